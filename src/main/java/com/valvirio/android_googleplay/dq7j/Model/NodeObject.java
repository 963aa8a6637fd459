/*
 * Wraps a native node handle and reads its place number and translation through native calls that
 * take that handle.
 */
package com.valvirio.android_googleplay.dq7j.Model;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector4;

public class NodeObject extends MemBase_Object{
	private long adrs_;
	
	public NodeObject(long adrs){
		adrs_ = adrs;
	}
	
	private native int getPlaceNumber(long adrs);
	
	public int getPlaceNumber(){
		return getPlaceNumber( adrs_ );
	}
	
	private native float getTranslationX(long adrs);
	private native float getTranslationY(long adrs);
	private native float getTranslationZ(long adrs);
	private native float getTranslationW(long adrs);
	
	/**
	 * Four separate native reads fill the Vector4 in x, y, z, w order.
	 */
	public Vector4 getTranslation(){
		return new Vector4(
			getTranslationX( adrs_ ),
			getTranslationY( adrs_ ),
			getTranslationZ( adrs_ ),
			getTranslationW( adrs_ ));
	}
}
