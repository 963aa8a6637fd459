/*
 * Drives the poker table's visual side: card open and close, material animations and high-low card
 * setup. Each mutating method wraps its native counterpart in a UserFunc and hands it to
 * UIGLInterface.registerStatusSet instead of calling it directly, while getPokerState and
 * isEndMotion are called straight through. Arguments are captured as final parameters, so the
 * deferred call receives the values passed when the request was made. One instance is created at
 * class load and returned by getInstance.
 */
package com.valvirio.android_googleplay.dq7j.Casino.Poker;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class PokerModel extends MemBase_Object
{
    private static PokerModel		instance_ = new PokerModel();

    /**
     * インスタンス取得IFです。
     * @return
     */
    public static PokerModel getInstance() { return instance_; }


    /**
     * Each state is its predecessor plus one, giving GAME 0, DEAL 1, DOUBLEUP_REMOVE 2,
     * DOUBLEUP_DEAL 3, DOUBLEUP_NEXT 4, DOUBLEUP_END 5 and MAX 6. Inserting a state shifts every
     * later value, and MAX stays one past the last state.
     */
    public static int POKER_STATE_GAME = 0;				// ゲーム中
    public static int POKER_STATE_DEAL = POKER_STATE_GAME + 1;			// カード配置動作中
    public static int POKER_STATE_DOUBLEUP_REMOVE = POKER_STATE_DEAL + 1;			// ダブルアップカード消去動作中
    public static int POKER_STATE_DOUBLEUP_DEAL = POKER_STATE_DOUBLEUP_REMOVE + 1;	// ダブルアップカード配置動作中
    public static int POKER_STATE_DOUBLEUP_NEXT = POKER_STATE_DOUBLEUP_DEAL + 1;	// ダブルアップ次へ行く選択動作中
    public static int POKER_STATE_DOUBLEUP_END = POKER_STATE_DOUBLEUP_NEXT + 1;		// ダブルアップ終了動作中
    public static int POKER_STATE_MAX = POKER_STATE_DOUBLEUP_END + 1;

    /**
     * Read directly rather than through registerStatusSet, so it returns whatever the native side
     * reports at the moment of the call.
     */
    public native int getPokerState();

    public void setHighAndLowEnd()
    {
        // The anonymous UserFunc defers the native call by handing it to registerStatusSet, and
        // each wrapper below repeats this pattern with its own native method.
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setHighAndLowEndNative();
            }
        });
    }

    public void closeCard(final int cardNum)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                closeCardNative(cardNum);
            }
        });
    }

    public void setMaterialAnim(final int bNext)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setMaterialAnimNative(bNext);
            }
        });
    }

    public void openCard(final int cardNum)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                openCardNative(cardNum);
            }
        });
    }

    public void releaseMaterialAnim(final int bNext)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                releaseMaterialAnimNative(bNext);
            }
        });
    }

    public void setupHighAndLow(final int cardType, final int cardNum)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setupHighAndLowNative(cardType, cardNum);
            }
        });
    }

    public void setHighAndLowNextGame(final int cardType, final int cardNum)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setHighAndLowNextGameNative(cardType, cardNum);
            }
        });
    }

    /**
     * cardNo, cardType and no are forwarded in that order to setPokerCardNative, and no is a third
     * value separate from cardNo.
     */
    public void setPokerCard(final int cardNo, final int cardType, final int no)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setPokerCardNative(cardNo, cardType, no);
            }
        });
    }

    public native boolean isEndMotion();

    private native void setHighAndLowEndNative();
    private native void closeCardNative(int cardNum);
    private native void setMaterialAnimNative(int bNext);
    private native void openCardNative(int cardNum);
    private native void releaseMaterialAnimNative(int cardNum);
    private native void setupHighAndLowNative(int cardType, int cardNum);
    private native void setHighAndLowNextGameNative(int cardType, int cardNum);
    private native void setPokerCardNative(int cardNo, int cardType, int no);
}
