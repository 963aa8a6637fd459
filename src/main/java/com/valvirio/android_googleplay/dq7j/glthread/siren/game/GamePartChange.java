/*
 * Tracks a pending switch to another game part with optional fade-out and fade-in filters. Callers
 * set the next part and the filters, start them, then poll execute each frame: it checks the
 * fade-in on every call and the fade-out only while a next part is set, returning true on the call
 * where the fade-out finishes. A finished filter is cleaned up and dropped, so each filter reports
 * completion at most once. A filter is polled only while it is enabled.
 */
package com.valvirio.android_googleplay.dq7j.glthread.siren.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class GamePartChange extends MemBase_Object {

    private int nextPart_;
    private GamePartFilterBase gamePartFilterFadeOut_;
    private GamePartFilterBase gamePartFilterFadeIn_;

    public GamePartChange() {
        // -1 means no pending part; execute skips the fade-out while it holds.
        nextPart_ = -1;
        gamePartFilterFadeOut_ = null;
        gamePartFilterFadeIn_ = null;
    }

    public void setGamePartFilterFadeOut( GamePartFilterBase gamePartFilr ) {
        gamePartFilterFadeOut_ = gamePartFilr;
    }

    public void setGamePartFilterFadeIn( GamePartFilterBase gamePartFilr ) {
    	gamePartFilterFadeIn_ = gamePartFilr;
    }

    public void setNextPart( int no ) { nextPart_ = no; }

    // 次のパートが設定されていてフェードアウトが終了した時に true を返す
    public boolean execute() {
    	// The fade-in result is discarded; only the fade-out decides what execute returns.
    	boolean overrapEnd = false;

    	execFadeIn();
        // フェードアウト
        if( nextPart_ != -1 ) {
            boolean fadeOutEnd = execFadeOut();
            if( fadeOutEnd == true ) {
                overrapEnd = true;
            }
        }

        return overrapEnd;
    }
    
    /**
     * True only on the call where an enabled filter reports finished; the field is then null, so
     * later calls return false until a new filter is set.
     */
    public boolean execFadeOut() {
    	boolean fadeOutEnd = false;
    	
        if( gamePartFilterFadeOut_ != null ) {
            if( gamePartFilterFadeOut_.isEnable() == true ) {
                if( gamePartFilterFadeOut_.isFinish() == true ) {
                    gamePartFilterFadeOut_.cleanup();
                    gamePartFilterFadeOut_ = null;
                    fadeOutEnd = true;
                }
            }
        }

        return fadeOutEnd;
    }

    public boolean execFadeIn() {
    	boolean fadeInEnd = false;
    	
    	// フェードイン
        if( gamePartFilterFadeIn_ != null ) {
            if( gamePartFilterFadeIn_.isEnable() == true ) {
                if( gamePartFilterFadeIn_.isFinish() == true ) {
                    gamePartFilterFadeIn_.cleanup();
                    gamePartFilterFadeIn_ = null;
                    fadeInEnd = true;
                }
            }
        }
        
        return fadeInEnd;
    }
    
    /**
     * フェードイン開始
     */
    public void startFadeIn() {
    	// With no filter set, starting is a no-op.
    	if( gamePartFilterFadeIn_ != null ) {
            gamePartFilterFadeIn_.setup();
        }
    }
    
    /**
     * フェードアウト開始
     */
    public void startFadeOut() {
    	if( gamePartFilterFadeOut_ != null ) {
            gamePartFilterFadeOut_.setup();
        }
    }
    
    public int getNextPart() {
    	return nextPart_;
    }

    /**
     * Until this is called execute keeps treating a part as pending; once the fade-out has been
     * dropped it returns false on every such call.
     */
    public void clearNextPart() {
    	nextPart_ = -1;
    }
}
