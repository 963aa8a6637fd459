/*
 * Native entry points that set up and clean up level data.
 */
package com.valvirio.android_googleplay.dq7j.level;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class LevelData extends MemBase_Object {
  public static native void setup();
  public static native void cleanup();
}
