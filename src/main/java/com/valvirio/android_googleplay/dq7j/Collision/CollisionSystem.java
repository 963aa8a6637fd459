/*
 * Native check of whether a given surface type is disabled at a surface index.
 */
package com.valvirio.android_googleplay.dq7j.Collision;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class CollisionSystem extends MemBase_Object{
	
	public static native boolean isSurfaceDisable(int posSurfaceIndex,int surfaceType);

}
