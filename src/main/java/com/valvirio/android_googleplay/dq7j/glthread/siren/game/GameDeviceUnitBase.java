/*
 * Abstract base for device units that GameDeviceUnitManager initializes and terminates; the
 * manager reads usedMemory_ after initialize.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

abstract public class GameDeviceUnitBase extends MemBase_Object {
    protected int       usedMemory_;
  public int getUsedMemory() {
    return usedMemory_;
  }
  public abstract void initialize();
  public abstract void terminate();
}
