/*
 * Requests slot coin-bet animations and stops them by wrapping each native call in a UserFunc
 * passed to UIGLInterface.registerStatusSet, on one instance created at class load. betCoin is
 * captured as a final parameter, so the deferred call uses the amount given at request time, and
 * stopAllAnim takes no argument.
 */
package com.valvirio.android_googleplay.dq7j.Casino.Slot;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class SlotModel extends MemBase_Object
{
    private static SlotModel		instance = new SlotModel();

    /**
     * インスタンス取得IFです。
     * @return
     */
    public static SlotModel getInstance() { return instance; }

    /**
     * Passes betCoin unchanged, and no range check is done on the Java side.
     */
    public void setCoinBetAnim(final int betCoin)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
            	setCoinBetAnimNative(betCoin);
            }
        });
    }

    public void stopCoinBetAnim(final int betCoin)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
            	stopCoinBetAnimNative(betCoin);
            }
        });
    }

    public void stopAllAnim()
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
            	stopAllAnimNative();
            }
        });
    }

    private native void setCoinBetAnimNative(int betCoin);
    private native void stopCoinBetAnimNative(int betCoin);
    private native void stopAllAnimNative();
}
