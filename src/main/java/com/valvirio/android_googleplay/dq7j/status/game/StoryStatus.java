/*
 * Exposes story progress flags that live in native code, mostly through direct native getters and
 * setters. Only setDamaTemple defers its write: it stores the flag in a field and registers a
 * UserFunc through UIGLInterface.registerStatusSet that later calls the native setter with that
 * field. Until that callback runs, isDamaTemple still returns the native value set before.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class StoryStatus extends StatusBase
{
  private boolean setDamaTemple_flag;

  public void initialize()
  {
  }

  public native int getChapter();

  public native void setChapter(int chapter);

  /**
   * Two calls made before the callbacks run both write the later flag, because each callback reads
   * the field rather than its own argument.
   */
  public void setDamaTemple(boolean flag)
  {
    this.setDamaTemple_flag = flag;
    UIGLInterface.registerStatusSet(new UserFunc()
    {
      public void run()
      {
        StoryStatus.this.setDamaTempleNative(StoryStatus.this.setDamaTemple_flag);
      }
    });
  }

  /**
   * Public, so a caller can also write the flag at once and skip the deferred path in
   * setDamaTemple.
   */
  public native void setDamaTempleNative(boolean flag);

  public native boolean isDamaTemple();

  public native boolean isUseBank();

  public native void setUseBank(boolean flag);

  /**
   * The get and set pairs below take the same two int keys, so a value written with one pair of
   * keys is read back only with that same pair.
   */
  public native boolean isEntryRanking(int first, int second);

  public native void setEntryRanking(boolean flag, int first, int second);

  public native boolean isCheckStele();

  public native void setCheckStele(boolean flag);

  public native int getEntryStatus(int first, int second);

  public native void setEntryStatus(int first, int second, int status);

  public native boolean isChangeName();

  public native void setChangeName(boolean flag);

  public native boolean isSkillActionDisable();

  public native boolean checkEpisodeReadFlag(int episode);

  public native void setEpisodeReadFlag(int episode);
}
