/*
 * Write-only view of a native record at a given address; each setter forwards the getAddr() value
 * and one value to native code immediately, with no deferral.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.status.StructureObjectBase;

public class IminnData extends StructureObjectBase{
    public IminnData(long nowAddr) {
        super(nowAddr);
    }

    public void setMonsterNkId_(int data){
        setMonsterNkIdNative(getAddr(), data);
    }
    /**
     * Shape and talk ids are Java short, so int values must be cast down.
     */
    public void setShapeAsHumanId_(short data){
        setShapeAsHumanIdNative(getAddr(), data);
    }
    public void setTalkId_(short data){
        setTalkIdNative(getAddr(), data);
    }
    private native void setMonsterNkIdNative(long addr, int data);
    private native void setShapeAsHumanIdNative(long addr, short data);
    private native void setTalkIdNative(long addr, short data);
    
}
