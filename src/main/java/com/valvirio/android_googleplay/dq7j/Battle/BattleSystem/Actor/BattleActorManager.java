/*
 * Exposes one shared instance, created when the class loads, whose escape flag is set and read
 * through native methods.
 */
package com.valvirio.android_googleplay.dq7j.Battle.BattleSystem.Actor;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Java側のBattleActorManager
 * メソッドをjniで接続するので、名前等の整合性には要注意
 *
 */
public class BattleActorManager extends MemBase_Object {
    private static BattleActorManager inst_ = new BattleActorManager();

    public static BattleActorManager getSingleton(){    return inst_;    }


    /**
     * The no-argument form always sets the flag to true.
     */
    public void setEscape() { setEscape(true); }
    public void setEscape(boolean flag) {  setEscapeNative(flag);  }

    public native boolean isEscape();
    public native void setEscapeNative(boolean flag);


    }
