/*
 * Singleton front for the slot machine. Reel type, bet cost and coin, starting, the running check
 * and the final coin total are all handled by native methods on one shared instance created at
 * class load.
 */
package com.valvirio.android_googleplay.dq7j.Casino.Slot;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class SlotManager extends MemBase_Object
{
    private static SlotManager		instance = new SlotManager();

    /**
     * インスタンス取得IFです。
     * @return
     */
    public static SlotManager getInstance() { return instance; }

    public native int getSlotReel();	// 出ているスロットの種類取得

    public native void setBetCost(int e);
    public native void setBetCoin(int e);
    public native int getResultAllCoin();	// 最終的に結果が得られたコイン数
    public native boolean runningSlot();
    public native void startSlot();
    public native void setSlotType(int type1, int type2, int type3);	// スロット種類

}
