/*
 * Holds one shared encounter object whose tile ID and per-index monster index and count are read
 * and written through native methods.
 */
package com.valvirio.android_googleplay.dq7j.encount;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class Encount extends MemBase_Object {
    /**
     * Created eagerly when the class loads, so getSingleton never returns null.
     */
    private static Encount instance = new Encount();
    public static Encount getSingleton() { return instance; }
    public native int getTileId();
    public native void setTileId(int _tile_id);
    public native int getMonsterIndex(int idx);
    public native int getMonsterCount(int idx);
}
