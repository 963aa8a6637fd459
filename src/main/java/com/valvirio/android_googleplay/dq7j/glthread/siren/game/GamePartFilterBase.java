/*
 * Base for filters polled by GamePartChange: isFinish runs one exec step, checks isEnd, and
 * disables the filter once it reports ending.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public abstract class GamePartFilterBase extends MemBase_Object {

    protected boolean enable_ = false;
    protected int      frame_  = 0;

    /**
     * Each call runs exec once, so polling it more than once per frame steps the filter extra
     * times.
     */
    public boolean isFinish() {
      exec();
      boolean flag = isEnd();
      if( flag == true ) {
        setEnable( false );
      }
      return flag;
    }
    public void setFrame( int frame ) {
    	frame_ = frame;
    }

    public void setEnable( boolean flag ) {
        enable_ = flag;
    }

    public boolean isEnable() {
        return enable_;
    }

    // セットアップ処理
    public abstract void setup();
    // 実行処理
    public abstract void exec();
    // フィルター終了チェック
    public abstract boolean isEnd();
    // クリーンアップ処理
    public abstract void cleanup();
}
