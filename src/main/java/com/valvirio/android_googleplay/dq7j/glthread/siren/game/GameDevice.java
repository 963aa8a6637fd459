/*
 * Runs the game's device layer and its per-frame step. initialize stores the delegate, prepares
 * zip resources, registers four device units with a unit manager and runs the library and user
 * hooks. terminate runs the same stages in reverse. run wraps one native game step: when
 * UIGLInterface.uiThread_Sleep is set it calls the UI thread wait routine before the step and the
 * restart routine after it, and it adds the step's elapsed nanoseconds to a static total. A static
 * used-memory value is shared through a setter and getter.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game;

import android.content.res.AssetManager;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit.GameDeviceUnitFile;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit.GameDeviceUnitGraphic;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit.GameDeviceUnitMemory;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.unit.GameDeviceUnitSound;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;

public class GameDevice extends MemBase_Object {

  protected AppDelegate       delegate_;
  private GameDeviceUnitManager     gameDeviceUnitManager_ = new GameDeviceUnitManager();
  private GameDeviceUnitGraphic     gameDeviceUnitGraphic_ = new GameDeviceUnitGraphic();
  private GameDeviceUnitMemory      gameDeviceUnitMemory_  = new GameDeviceUnitMemory();
  private GameDeviceUnitSound       gameDeviceUnitSound_   = new GameDeviceUnitSound();
  private GameDeviceUnitFile        gameDeviceUnitFile_    = new GameDeviceUnitFile();

  
  // ゲームが使用しているメモリサイズ
  private static int      usedMemory_ = 0;

  // GamePartManager.run の累積実行時間（ナノ秒）
  public static long timerunwait = 0;

  /**
   * delegate_ must be assigned before initializeDevice, because that method reads
   * delegate_.getContext() to set up ZipResourceManager.
   */
  public void initialize( AppDelegate delegate ) {
    delegate_ = delegate;
    initializeDevice();
    initializeLibrary();
    initializeUser();
  }

  /**
   * Stages run in the reverse of initialize: user, then library, then device.
   */
  public void terminate() {
    terminateUser();
    terminateLibrary();
    terminateDevice();
  }

  public void run( boolean drawDisable ) {

    // UIスレッドの停止を待つ
    if( UIGLInterface.uiThread_Sleep == true ) {
      UIGLInterface.UIThreadCallingAndWait();
    }
    
    long timeglstart = System.nanoTime();

    // ゲームの実行
    GamePartManager.run( drawDisable );
    
    long timeglend   = System.nanoTime();
    // The total is never reset here and grows across frames; a 16 ms step adds 16,000,000 to it.
    timerunwait += timeglend - timeglstart;

    // UIスレッドを動作を再開させる
    if( UIGLInterface.uiThread_Sleep == true ) {
      UIGLInterface.UIThreadCallingAndRestart();
    }
    
  }

  /**
   * Units are initialized in registration order, memory, graphic, sound, file, because enregister
   * fills the first free slot and execInitialize walks slots from index 0. ZipResourceManager is
   * set up before any unit initializes.
   */
  public void initializeDevice() {
    // ゲームデバイスユニットの初期化
    { 
      ZipResourceManager.setup(delegate_.getContext());
      gameDeviceUnitManager_.initialize();
      gameDeviceUnitManager_.enregister(gameDeviceUnitMemory_);
      gameDeviceUnitManager_.enregister(gameDeviceUnitGraphic_);
      gameDeviceUnitManager_.enregister(gameDeviceUnitSound_);
      gameDeviceUnitManager_.enregister(gameDeviceUnitFile_);
      gameDeviceUnitManager_.execInitialize();
    }
  }

  /**
   * Units terminate in registration order, not reversed; ZipResourceManager is cleaned up only
   * after every unit and the manager have finished.
   */
  public void terminateDevice() {
    // ゲームデバイスユニットの終了
    {
        gameDeviceUnitManager_.execTerminate();
        gameDeviceUnitManager_.terminate();
        ZipResourceManager.cleanup();
    }  
  }

  /**
   * This and the hooks below have empty bodies here, so initialize and terminate reach them as
   * no-ops unless a subclass overrides them.
   */
  public void initializeLibrary() {
  }

  public void terminateLibrary() {
  }

  public void initializeUser() {
  }

  public void terminateUser() {
  }

  public void initializeGraphics() {
  }

  public void terminateGraphics() {
  }

  public void initializeCanvas() {
  }

  public void terminateCanvas() {
  }

  public void initializeSound() {
  }

  public void terminateSound() {
  }

  public void initializeDebugMenu() {
  }

  public void terminateDebugMenu() {
  }

  public void initializeMessage() {
  }

  public void terminateMessage() {
  }

  public void initializeGamePart() {
  }

  public void terminateGamePart() {
  }

  public void initializeGame() {
  }

  public void terminateGame() {
  }

  /**
   * Static, so one value is shared by every GameDevice; the unit manager keeps its own separate
   * count.
   */
  public static void setUsedMemory( int mem ) {
    usedMemory_ = mem;
  }

  public static int getUsedMemory() {
    return usedMemory_;
  }

  public native void sendAssetManagerToNative(AssetManager assetmgr);
}
