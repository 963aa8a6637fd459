/*
 * Holds up to 16 device units in a fixed array and calls their initialize or terminate in slot
 * order, skipping empty slots.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class GameDeviceUnitManager extends MemBase_Object {

  protected static final int UNIT_MAX = 16;

  GameDeviceUnitBase[]  array_  = new GameDeviceUnitBase[UNIT_MAX];

  private int usedMemory = 0;

  /**
   * Clears every slot, dropping any unit registered before this call.
   */
  public void initialize() {
    for( int i = 0 ; i < UNIT_MAX ; i++ ) {
      array_[i] = null;
    }
  }

  public void terminate() {

  }

  /**
   * When all 16 slots are taken the unit is silently not stored; registering the same unit twice
   * fills two slots, so it is initialized and terminated twice.
   */
  public void enregister( GameDeviceUnitBase unit ) {
    for( int i = 0 ; i < UNIT_MAX ; i++ ) {
      if( array_[i] == null ) {
        array_[i] = unit;
        break;
      }
    }
  }

  public void deregister( GameDeviceUnitBase unit ) {
    for( int i = 0 ; i < UNIT_MAX ; i++ ) {
      if( array_[i] == unit ) {
        array_[i] = null;
        break;
      }
    }
  }

  public void execInitialize() {
    for( int i = 0 ; i < UNIT_MAX ; i++ ) {
      if( array_[i] != null ) {
        array_[i].initialize();
        // Overwritten on every unit, so after the loop it holds the last non-null slot's value,
        // not a sum.
        usedMemory = array_[i].getUsedMemory();
      }
    }
  }

  public void execTerminate() {
    for( int i = 0 ; i < UNIT_MAX ; i++ ) {
      if( array_[i] != null ) {
        array_[i].terminate();
      }
    }
  }

}
