/*
 * Wraps a native object at the address held in inst_ and exposes its position, rotation and motion
 * through native methods keyed by that address. The getters and setMotion call the native side
 * directly on the caller's thread. setVisible does not call native code itself: it stores the flag
 * and hands the native call to UIGLInterface.registerStatusSet as a UserFunc.
 */
package com.valvirio.android_googleplay.dq7j.remote;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.status.StructureObjectBase;

public class IRemoteObject extends StructureObjectBase{
    public IRemoteObject(long instance_value) {
        super(instance_value);
    }

	private boolean setVisible_flag;
	private native void setVisibleNative(long addr,boolean visible);
	public void setVisible(boolean flag) {
		// The callback reads this field rather than the argument, so a later setVisible call made
		// before the callback runs changes the value it sends.
		setVisible_flag = flag;
	    UIGLInterface.registerStatusSet(new UserFunc() {
	        @Override
	        public void run() {
	            setVisibleNative(IRemoteObject.this.getAddr(),setVisible_flag);
	        }
		});
	}
	public Vector4 getPosition() {
		return new Vector4(getPositionX(inst_),getPositionY(inst_),getPositionZ(inst_),getPositionW(inst_));
	}
	public Vector4 getRotate() {
		// The W component is fixed at 0.0f because only three native rotation values exist.
		return new Vector4(getRotateX(inst_),getRotateY(inst_),getRotateZ(inst_),0.0f);
	}
	public float getRotateY() {
		return getRotateY(inst_);
	}
    public boolean isEndMotion() {
        return isEndMotion(inst_);
    }
	public void setMotion(int label) {
	    setMotion(inst_,label);
	}
	
	public native float getPositionX(long addr);
	public native float getPositionY(long addr);
	public native float getPositionZ(long addr);
	public native float getPositionW(long addr);
	public native float getRotateX(long addr);
	public native float getRotateY(long addr);
	public native float getRotateZ(long addr);

	public native void setMotion(long addr,int label);
    public native boolean isEndMotion(long addr);
}
