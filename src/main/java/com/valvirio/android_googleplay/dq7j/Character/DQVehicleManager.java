/*
 * Static native queries reporting whether the sky stone and the ship are drawn.
 */
package com.valvirio.android_googleplay.dq7j.Character;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQVehicleManager extends MemBase_Object
{
    public static native boolean isDrawSkyStone();
    public static native boolean isDrawShip();
}
