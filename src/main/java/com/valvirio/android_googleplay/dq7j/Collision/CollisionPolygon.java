package com.valvirio.android_googleplay.dq7j.Collision;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class CollisionPolygon extends MemBase_Object{

    /**
     * Values fall in three bands: 1–9, 16–25 and 32–39, leaving 10–15 and 26–31 unused.
     */
    static final public int SURFACE_TYPE_EXIT = 1;
    static final public int SURFACE_TYPE_DOKU = 2; // kokume - type
    static final public int SURFACE_TYPE_DAMG = 3; // kokume - type
    static final public int SURFACE_TYPE_KAIF = 4; // kokume - type
    static final public int SURFACE_TYPE_ROPE = 5; // kokume - type
    static final public int SURFACE_TYPE_SUBE = 6; // kokume - type
    static final public int SURFACE_TYPE_EFFE = 7; // kokume - type
    static final public int SURFACE_TYPE_SHIP = 8; // kokume - type
    static final public int SURFACE_TYPE_FALL = 9; // kokume - type
    static final public int SURFACE_TYPE_CTR  = 16; // chizu - type
    static final public int SURFACE_TYPE_ICE  = 17; // chizu - type
    static final public int SURFACE_TYPE_YGN  = 18; // chizu - type
    static final public int SURFACE_TYPE_WARP = 19; // chizu - type
    static final public int SURFACE_TYPE_IWA  = 20; // chizu - type
    static final public int SURFACE_TYPE_MORI = 21; // chizu - type
    static final public int SURFACE_TYPE_SIBA = 22; // chizu - type
    static final public int SURFACE_TYPE_SIGE = 23; // chizu - type
    static final public int SURFACE_TYPE_YAMA = 24; // chizu - type
    /**
     * Band members share neighbouring numbers; keep new types inside their band's range so range
     * checks on the number still hold.
     */
    static final public int SURFACE_TYPE_BELT = 25; //SpotScript for conveyor belt
    static final public int SURFACE_TYPE_HSG = 32;  //SpotScript for HighSpeedGlider
    static final public int SURFACE_TYPE_TRAP = 33; // tuchi
    /**
     * Sits in the 32–39 band with the ones marked below.
     */
    static final public int SURFACE_TYPE_HARI = 34;
    static final public int SURFACE_TYPE_MIZU = 35; // tuchi
    static final public int SURFACE_TYPE_BFAL = 36; // tuchi
    static final public int SURFACE_TYPE_SHOF = 37; // tuchi
    static final public int SURFACE_TYPE_LOOP = 38; // tuchi
    static final public int SURFACE_TYPE_UTIL = 39; // tuchi

}
