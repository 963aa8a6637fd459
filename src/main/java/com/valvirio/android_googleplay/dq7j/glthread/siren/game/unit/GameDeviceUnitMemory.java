/*
 * Memory device unit registered first by GameDevice; initialize and terminate are empty, so
 * usedMemory_ stays at zero.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit;

import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GameDeviceUnitBase;

public class GameDeviceUnitMemory extends GameDeviceUnitBase {

  public GameDeviceUnitMemory() {}

  @Override
  public void initialize() {
    // ゲームデバイスメモリの初期化
  }

  @Override
  public void terminate() {
    // ゲームデバイスメモリの終了

  }

}
