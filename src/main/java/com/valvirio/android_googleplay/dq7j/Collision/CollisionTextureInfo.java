/*
 * Wraps a native address and converts a four-component position through native code, one component
 * per native call.
 */
package com.valvirio.android_googleplay.dq7j.Collision;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector4;

public class CollisionTextureInfo extends MemBase_Object{

	private long adrs_;
	
	public CollisionTextureInfo(long adrs){
		adrs_ = adrs;
	}
	
	public long getAddres(){
		return adrs_;
	}
	/**
	 * Copies the four inputs into locals, then calls all four native converters with the same
	 * address and inputs, each returning one output component; the result is a new Vector4 and
	 * pos3d itself is not written.
	 */
	public Vector4 getConvertPosition(Vector4 pos3d){
		float x=pos3d.x;
		float y=pos3d.y;
		float z=pos3d.z;
		float w=pos3d.w;
		Vector4 ret = new Vector4();
		ret.set(getConvertPositionX(adrs_,x,y,z,w),
				getConvertPositionY(adrs_,x,y,z,w),
				getConvertPositionZ(adrs_,x,y,z,w),
				getConvertPositionW(adrs_,x,y,z,w));
		return ret;		
	}
	private native float getConvertPositionX(long adrs,float x,float y,float z,float w);
	private native float getConvertPositionY(long adrs,float x,float y,float z,float w);
	private native float getConvertPositionZ(long adrs,float x,float y,float z,float w);
	private native float getConvertPositionW(long adrs,float x,float y,float z,float w);
	
}
