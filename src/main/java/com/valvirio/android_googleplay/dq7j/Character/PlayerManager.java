/*
 * Gives access to the player party. Positions, lock state and party objects are read directly
 * through native calls, while reset, sort, lock and debug-collision changes are wrapped in a
 * UserFunc and passed to UIGLInterface.registerStatusSet. One instance is created at class load
 * and returned by getInstance. The reset and sort native methods are public, so callers can also
 * reach them without going through the registerStatusSet wrappers.
 */
package com.valvirio.android_googleplay.dq7j.Character;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;

public class PlayerManager extends MemBase_Object
{
    private static PlayerManager		instance_ = new PlayerManager();

    /**
     * インスタンス取得IFです。
     * @return	インスタンス
     */
    public static PlayerManager getInstance() { return instance_; }

    public native boolean isEnableDebugCollOff();

    /**
     * パーティのリセット処理を実行する 
     */
    public void resetParty()
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                resetPartyNative();                
            }
        });
    }

    /**
     * Coordinates are fetched one axis per native call, so the three values for one objNo come
     * from separate reads.
     */
    public native float getPartyObjectPositionX(int objNo);
    public native float getPartyObjectPositionY(int objNo);
    public native float getPartyObjectPositionZ(int objNo);

    public void resetPlayerMariberu()
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                resetPlayerMariberuNative();                
            }
        });
    }

    /**
     * パーティー配列ソート処理です。
     * @param arg0	0は設定無し
     * @param arg1	
     * @param arg2	魂の番号が入る(魂当てた場合)	
     * @param arg3	予備を渡す
     */
    public void sortPlayerArray(final int arg0, final int arg1, final int arg2, final int arg3)
    {
        // All four arguments are captured as final values and forwarded in the same order to
        // sortPlayerArrayNative.
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                sortPlayerArrayNative(arg0, arg1, arg2, arg3);                
            }
        });
    }

    
    public void setLock(final boolean bLock)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setLockNative(bLock);                
            }
        });
    }

    /**
     * Asks the native side for the object handle twice. A zero from the first call means no object
     * at that slot and yields null; otherwise the second call's value is wrapped in a new
     * IRemoteObject.
     */
    public IRemoteObject getPartyObject(final int no)
    {
        if( getPartyObjectNative(no) == 0 )
        {
            return null;
        }

        return new IRemoteObject(getPartyObjectNative(no));
    }

    public void setEnableDebugCollOff(final boolean flag)
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run()
            {
                setEnableDebugCollOffNative(flag);                
            }
        });
    }

    public native void resetPartyNative();
    public native void resetPlayerMariberuNative();
    public native void sortPlayerArrayNative(int arg0, int arg1, int arg2, int arg3);

    public native boolean isLock();
    private native void setLockNative(boolean flag);

    private native long getPartyObjectNative(int no);
    private native void setEnableDebugCollOffNative(boolean flag);

    public native void execAtlas();
}
