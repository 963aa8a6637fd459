/*
 * Gives debug code one static access point to two kinds of value. A CPU-profiling flag is kept in
 * a Java field. The other values are set and read through native methods, with each native setter
 * paired with a getter or is-method of the same name and type. Every member is static, so no
 * instance is needed.
 */
package com.valvirio.android_googleplay.dq7j.debug;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class RetroDebugInfo extends MemBase_Object {
    /**
     * Lives only in Java and no native method here touches it. It is a plain static without
     * volatile or locking, so a change made on one thread has no guaranteed visibility on another.
     */
    private static boolean isCpuProf_ = false;
    
    /**
     * Start and stop only overwrite the flag, with no counting, so calling either twice in a row
     * leaves the same state as calling it once.
     */
    public static void startCpuProfiling() {
        isCpuProf_ = true;
    }
    
    public static void stopCpuProfiling() {
        isCpuProf_ = false;
    }
    
    public static boolean isCpuProfiling() {
        return isCpuProf_;
    }
    
    
    public static native void setis_Retro7ChangeFieldCamera(boolean p);
    public static native boolean getis_Retro7ChangeFieldCamera();
    
    public static native void setBigEventIndex(int p);
    public static native int getBigEventIndex();
    
    public static native void setBossEventIndex(int p);
    public static native int getBossEventIndex();
    
    public static native void setEncountEnableFlag(boolean p);
    public static native boolean getEncountEnableFlag();
    
    public static native void setMenuVisible(boolean p);
    public static native boolean isMenuVisible();
    
    public static native void setDebugTest_CmdSetEventStartIsSkipMode(boolean p);
    public static native boolean getDebugTest_CmdSetEventStartIsSkipMode();
    
    public static native void setRunSpeed(float p);
    public static native float getRunSpeed();
    
    public static native void setDashSpeed(float p);
    public static native float getDashSpeed();
    
    public static native void setWalkType(boolean p);
    public static native boolean getWalkType();
    
    public static native void setEncountType(boolean p);
    public static native boolean getEncountType();
    
    public static native boolean isMessage();
    public static native void setMessage(boolean p);
    
    /**
     * There are three camera settings: control type and camera type take ints, and the auto flag
     * takes a boolean, each with its own native getter.
     */
    public static native void setCameraControlType(int p);
    public static native void setCameraType(int p);
    public static native void setCameraAutoType(boolean p);
    public static native int getCameraControlType();
    public static native int getCameraType();
    public static native boolean getCameraAutoType();
    
    public static native void setBtlCameraType(int p);
    public static native void setBtlMapX(int p);
    public static native int getBtlCameraType();
    public static native int getBtlMapX();
    
    public static native void setDebugPadType(int p);
    public static native void setDebugPadSize(int p);
    public static native int getDebugPadType();
    public static native int getDebugPadSize();
    
    public static native void setTypeCharaFlag(boolean p);
    public static native boolean isTypeCharaFlag();
    
    public static native void setSurfaceIndex(int p);
    public static native int getSurfaceIndex();
    
    /**
     * Type, group and state are each set separately; the getters list state before group, so match
     * each getter to its setter by name rather than by position.
     */
    public static native void setMapDebugType(int p);
    public static native void setMapDebugGroup(int p);
    public static native void setMapDebugState(int p);
    public static native int getMapDebugType();
    public static native int getMapDebugState();
    public static native int getMapDebugGroup();
}
