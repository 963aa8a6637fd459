/*
 * Graphics device unit registered by GameDevice; initialize and terminate are empty, so
 * usedMemory_ stays at zero.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit;

import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GameDeviceUnitBase;

public class GameDeviceUnitGraphic extends GameDeviceUnitBase {

  public GameDeviceUnitGraphic() {}

  @Override
    public void initialize() {
    // ゲームデバイスグラフィックの初期化
  }

  @Override
    public void terminate() {
    // ゲームデバイスグラフィックの終了

  }

}
