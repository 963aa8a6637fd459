/*
 * Exposes one shared camera object whose state is held in native code, which callers reach through
 * getInstance and drive with native setters, adders, calculate and queries. The only Java logic is
 * a default-argument overload of setupMapCamera and getPlayerPosition2D.
 */
package com.valvirio.android_googleplay.dq7j.camera;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;

public class DQCameraManager extends MemBase_Object {
    
    /**
     * Created eagerly at class load, so getInstance never returns null and every caller shares
     * this one object.
     */
    private static DQCameraManager instance = new DQCameraManager();

    public static DQCameraManager getInstance() {
        return instance;
    }
    
    
    public native void setRotate(float param1, float param2, float param3, float param4);
    
    public native void setDistance(float param1);
    
    public native void addRotateX(float param1);
    
    public native void addRotateY(float param1);
    
    public native void calculate();
    
    public native float getFovY();
    
    public native void setStartCameraType(int param1);
    
    public native void setupMapCamera(int param1, int param2);
    
    public native void cleanupMapCamera();
    
    public native boolean isEndMoveCamera();
    
    public native float getPlayerRotate2D(float param1);
    
    /**
     * Passes 0 as the second argument to the two-argument native overload.
     */
    public void setupMapCamera(int restPosNo) {
        setupMapCamera(restPosNo, 0);
    }
    
    public native float getPlayerPosition2DX(float param1, float param2, float param3, float param4);
    
    public native float getPlayerPosition2DY(float param1, float param2, float param3, float param4);
    
    /**
     * Passes the same four components to two native calls, one per coordinate, and packs both
     * results into a new Vector2 on each call.
     */
    public Vector2 getPlayerPosition2D(Vector4 playerCenterPos) {
        return new Vector2(getPlayerPosition2DX(playerCenterPos.x, playerCenterPos.y, playerCenterPos.z, playerCenterPos.w), getPlayerPosition2DY(playerCenterPos.x, playerCenterPos.y, playerCenterPos.z, playerCenterPos.w));
    }
}
