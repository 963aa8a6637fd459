/*
 * Wraps an index for native getters that return ids and four long flag values. getRecord only
 * stores the index, and every value comes from native code.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7IminnList extends MemBase_Object {
    
    private int record_;
    private DQ7IminnList(int record) {
        this.record_ = record;
    }
    
    /**
     * Returns a new object on each call and does not check the index against getArraySize.
     */
    public static DQ7IminnList getRecord(int record) {
        return new DQ7IminnList(record);
    }
    
    native public int     getId();
    native public int     getNameId();
    native public int     getCharacterId();
    native public long    getLithographId();
    native public int     getPlaceId();
    /**
     * This getter returns a short, narrower than the int ids beside it, so widen it before
     * comparing with them.
     */
    native public short   getReserveTarget();
    native public int     getCharId();
    native public long      getIminnAfterFlag();
    native public long      getIminnmachiFlag();
    native public long      getReserveFlag1();
    native public long      getReserveFlag2();
    
    native public static long  getArraySize();
}
