/*
 * Records flags and counts for a feature by handing each write to UIGLInterface.registerStatusSet
 * as a UserFunc callback that calls the native setter. Reads go straight to native getters, so a
 * read made before the callback has run still sees the old native value. The two flag setters save
 * their argument in a field that the callback reads when it runs. If one of them is called twice
 * before its callbacks run, both callbacks pass the later value.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class SilStatus extends StatusBase
{
  private boolean setExplainedTrade_flag;
  private boolean setExplainedCode_flag;
  private int addTradeCount_count;

  /**
   * Empty: this class has no Java-side state to reset.
   */
  public void initialize()
  {
  }

  /**
   * The callback reads setExplainedTrade_flag when it runs, not the argument given here.
   */
  public void setExplainedTrade(boolean flag)
  {
    this.setExplainedTrade_flag = flag;
    UIGLInterface.registerStatusSet(new UserFunc()
    {
      public void run()
      {
        SilStatus.this.setExplainedTradeNative(SilStatus.this.setExplainedTrade_flag);
      }
    });
  }

  private native void setExplainedTradeNative(boolean flag);

  public native boolean isExplainedTrade();

  /**
   * Works like setExplainedTrade, with a field of its own, so the two flags never overwrite each
   * other.
   */
  public void setExplainedCode(boolean flag)
  {
    this.setExplainedCode_flag = flag;
    UIGLInterface.registerStatusSet(new UserFunc()
    {
      public void run()
      {
        SilStatus.this.setExplainedCodeNative(SilStatus.this.setExplainedCode_flag);
      }
    });
  }

  private native void setExplainedCodeNative(boolean flag);

  public native boolean isExplainedCode();

  /**
   * The count is also kept in a field, but each callback passes the count given to its own call.
   */
  public void addTradeCount(final int count)
  {
    this.addTradeCount_count = count;
    UIGLInterface.registerStatusSet(new UserFunc()
    {
      public void run()
      {
        SilStatus.this.addTradeCountNative(count);
      }
    });
  }

  private native void addTradeCountNative(int count);
}
