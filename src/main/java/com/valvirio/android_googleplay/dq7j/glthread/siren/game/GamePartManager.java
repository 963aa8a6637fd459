/*
 * Static native bindings for the game-part loop: run performs one game step and is called from
 * GameDevice.run; the others read, check and set current, next and previous part numbers.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class GamePartManager extends MemBase_Object {

  public static native void run( boolean drawDisable );
  public static native boolean checkPart( int no );
  public static native int getCurrentPart();
  public static native int getNextPart();
  public static native int getPreviousPart();
  public static native void setCurrentPart( int no );
  public static native void setNextPart( int no );
  public static native void setPreviousPart( int no );  
}
