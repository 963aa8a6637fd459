/*
 * Java-side singleton over the native map manager. Plain getters call native code directly, while
 * setupExitInfo, setMapObjectVisible, stopMovingFloor and setMotionRemoteObject queue their native
 * work through UIGLInterface.registerStatusSet. Native addresses are wrapped in IRemoteObject or
 * CollisionTextureInfo, and vector getters build a Vector4 from four scalar native calls. A
 * volatile checkFlag makes isEndMotionRemoteObject report false from the moment a motion is queued
 * until its callback has run.
 */
package com.valvirio.android_googleplay.dq7j.map;

import com.valvirio.android_googleplay.dq7j.Collision.CollisionTextureInfo;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Model.FldModel;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;

public class DQMapManager extends MemBase_Object {

    public static DQMapManager getInstance() {
        return inst_;
    }
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    private static DQMapManager inst_ = new DQMapManager();

    public native void setDebugBattleMap(int mapId);

    public native float getMapBackColorR();
    public native float getMapBackColorG();
    public native float getMapBackColorB();
    private native static long getInstanceNative();

    /**
     * Returns null when native code reports address 0. Otherwise it builds a new IRemoteObject on
     * every call, so two calls yield distinct wrapper objects.
     */
    public IRemoteObject getRemoteObject(int pid) {
        long addr = getRemoteObjectNative(pid);
        if (addr == 0) {
            return null;
        }
        return new IRemoteObject(addr);
    }
    private native long getRemoteObjectNative(int pid);

    /**
     * Only queues the setup; the getExitInfo getters below call native code directly and do not
     * wait for it.
     */
    public void setupExitInfo() {
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setupExitInfoNative();
            }
        });
    }
    public native void setupExitInfoNative();
    public native int getExitInfoCount();
    public native int getExitInfoId(int index);
    private native float getExitInfoPosX(int index);
    private native float getExitInfoPosY(int index);
    private native float getExitInfoPosZ(int index);
    private native float getExitInfoPosW(int index);
    public native float getExitInfoRot(int index);

    public native int getStoneCount();
    public native int getStoneDataItemId(int index);
    public native float getStoneDataPosX(int index);
    public native float getStoneDataPosY(int index);
    public native float getStoneDataPosZ(int index);
    public native float getStoneDataPosW(int index);

    /**
     * Makes four separate native calls, one per component; index is not checked against
     * getStoneCount here.
     */
    public Vector4 getStoneDataPos(int index) {
        Vector4 ret = new Vector4();
        ret.set(
            getStoneDataPosX(index),
            getStoneDataPosY(index),
            getStoneDataPosZ(index),
            getStoneDataPosW(index)
        );
        return ret;
    }
    public CollisionTextureInfo getCollisionTextureInfo() {
        // Wraps the returned address without the zero check that getRemoteObject applies.
        return new CollisionTextureInfo(getCollisionTextureInfoNative());
    }
    public FldModel getFldModel() {
        // Delegates to the FldModel singleton; nothing map-specific is passed.
        return FldModel.getInstance();
    }
    private native long getCollisionTextureInfoNative();

    /**
     * Same four-call pattern as getStoneDataPos, but it uses the private exit-info component
     * getters.
     */
    public Vector4 getExitInfoPos(int index) {
        Vector4 ret = new Vector4(
            getExitInfoPosX(index),
            getExitInfoPosY(index),
            getExitInfoPosZ(index),
            getExitInfoPosW(index)
        );
        return ret;
    }

    public native void setRgbScale(float r, float g, float b);

    /**
     * Fixed eight-slot buffers shared by all calls, which caps how many entries one call can pass.
     */
    private int setMapObjectVisible_index[] = new int[8];
    private int setMapObjectVisible_count;
    private boolean setMapObjectVisible_flag[] = new boolean[8];
    public native boolean isFLDVisible(int index);

    /**
     * count above 8, or larger than either array, throws before anything is queued. The arrays are
     * copied, so the caller may reuse them; each queued call keeps its own copy of the buffers.
     */
    public void setMapObjectVisible(int[] index, boolean[] flag, final int count) {
        setMapObjectVisible_count = count;
        // Only the first count slots are overwritten. Slots past count keep values from earlier
        // calls, but the callback's loop never reads them, and a count of 0 or less queues a
        // callback that does nothing.
        for (int i = 0; i < count; i++) {
            setMapObjectVisible_index[i] = index[i];
            setMapObjectVisible_flag[i] = flag[i];
        }
        final int[] queuedIndex = setMapObjectVisible_index.clone();
        final boolean[] queuedFlag = setMapObjectVisible_flag.clone();
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    // count is this call's captured final, so it always matches the copies taken
                    // for this call.
                    setMapObjectVisibleNative(queuedIndex[i], queuedFlag[i]);
                }
            }
        });
    }

    private native void setMapObjectVisibleNative(int index, boolean flag);

    /**
     * Public as well, so callers can apply the change immediately instead of through the queue.
     */
    public native void stopMovingFloorNative(boolean isStop);

    /**
     * Queued form of stopMovingFloorNative with the flag captured per call.
     */
    public void stopMovingFloor(final boolean b) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                stopMovingFloorNative(b);
            }
        });
    }


    /**
     * Queues a motion for the remote object with the given pid.
     * Until the queued request has run, isEndMotionRemoteObject reports false.
     */
    public void setMotionRemoteObject(final int pid, final int label) {
        setMotionRemoteObject_pid = pid;
        setMotionRemoteObject_label = label;
        // Set before registering, so a poll made between this call and the native motion start
        // cannot see an end state left over from a previous motion.
        checkFlag = true;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                // Cleared after the native call, inside the queued step.
                setMotionRemoteObjectNative(pid, label);
                checkFlag = false;
            }
        });
    }

    public native void setMotionRemoteObjectNative(int pid, int label);

    /**
     * Whether the motion of the remote object with the given pid has ended.
     */
    public boolean isEndMotionRemoteObject(int pid) {
        // checkFlag is one flag for all pids: a pending motion for any pid makes this return false
        // for every pid.
        return checkFlag ? false : isEndMotionRemoteObjectNative(pid);
    }

    public native boolean isEndMotionRemoteObjectNative(int pid);

    private int setMotionRemoteObject_pid;
    private int setMotionRemoteObject_label;
    /**
     * Volatile, so a clear made by whichever thread runs the callback is seen by threads polling
     * isEndMotionRemoteObject.
     */
    private volatile boolean checkFlag = false;
}
