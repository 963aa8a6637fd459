/*
 * File device unit registered fourth by GameDevice; initialize calls a mount step whose body, like
 * terminate, is empty here.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit;

import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GameDeviceUnitBase;

public class GameDeviceUnitFile extends GameDeviceUnitBase {

  public GameDeviceUnitFile() {}
  @Override
    public void initialize() {
    mountSdmcFile();
  }

  private void mountSdmcFile() {
  }

  @Override
    public void terminate() {

  }

}
