/*
 * Wraps the native list of actions a character has, reached through the int handle accesser_,
 * together with static calls for a global action mode. Changes to the list (add, del, delAll,
 * forget, clearRememberingAction) and setActionMode are queued through
 * UIGLInterface.registerStatusSet and reach native code when their UserFunc runs, while clear()
 * and every query call native code at once. Most query methods come in pairs: the one-argument
 * form passes TypeAll as the type filter and the two-argument form forwards the caller's type with
 * accesser_. isSkillMagicDisable reads the story status from GlobalStatus, not from this object.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;

public class HaveAction extends MemBase_Object {
    /**
     * Returns the handle given to the constructor, which is never reassigned.
     */
    public int getAccesser(){ return accesser_; }
    private int accesser_;
    /**
     * Values meant for setActionMode; getActionMode returns an int read from native code.
     */
    public static final int TownMode = 0;
    public static final int BattleMode = 1;
    public static native int getActionMode();
    /**
     * Static, so shared by all instances: setActionMode stores md here and the queued callback
     * reads it when it runs, so the mode sent is that of the latest setActionMode call before
     * then.
     */
    private static int setActionModeNative_md;
    private static native void setActionModeNative(int md);
    public static native boolean isTownMode();
    /**
     * Type filters passed as the long type argument of the queries; TypeAll (3) has the same bits
     * as TypeMagic | TypeSkill (1 | 2), while TypeDamage (4) and TypeEtc (16) lie outside those
     * bits.
     */
    public static final long TypeMagic = 1;
    public static final long TypeSkill = 2;
    public static final long TypeAll = 3;
    public static final long TypeDamage = 4;
    public static final long TypeEtc = 16;
    /**
     * Depends only on the story status in GlobalStatus, so it is static and needs no handle.
     */
    public static boolean isSkillMagicDisable() {
        return GlobalStatus.getStoryStatus().isSkillActionDisable();
    }
    public static void setActionMode(int md) {
        setActionModeNative_md = md;
        UIGLInterface.registerStatusSet(new UserFunc() {

            public void run() {
                setActionModeNative(setActionModeNative_md);
            }
        });
    }
    public HaveAction(int num) {
        accesser_ = num;
    }
    private native void clear(int accesser);
    /**
     * Calls native code right away instead of queuing, so it runs ahead of any add, del or forget
     * whose callback has not run yet.
     */
    public void clear() { clear(accesser_); }
    private native void addNative(int accesser, int battleAction, int normalAction, boolean simulateBattle);
    /**
     * The parameters are final and the callback reads them, so each add call passes its own
     * values. These fields hold the values of the last add call.
     */
    private int add_battleAction;
    private int add_normalAction;
    private boolean add_flag;
    /**
     * Passes true as flag, which reaches addNative as its simulateBattle argument.
     */
    public void add(int battleAction, int normalAction) {
        add(battleAction, normalAction, true);
    }
    public void add(final int battleAction, final int normalAction, final boolean flag) {
        add_battleAction = battleAction;
        add_normalAction = normalAction;
        add_flag = flag;
        
        UIGLInterface.registerStatusSet(new UserFunc() {

            public void run() {
                addNative(accesser_,battleAction,normalAction,flag);
            }
        });
    }

    private native void delNative(int accesser, int battleAction, int normalAction);
    /**
     * As in add, the callback passes this call's own values; these fields hold the last call's.
     */
    private int del_battleAction;
    private int del_normalAction;
    public void del(final int battleAction, final int normalAction) {
        del_battleAction = battleAction;
        del_normalAction = normalAction;
        
        UIGLInterface.registerStatusSet(new UserFunc() {

            public void run() {
                delNative(accesser_,battleAction,normalAction);
            }
        });
    }

    private native void delAllNative(int accesser, int battleAction, int normalAction);
    /**
     * As in add: delAllNative gets the values given to this call.
     */
    private int delAll_battleAction;
    private int delAll_normalAction;
    public void delAll(final int battleAction, final int normalAction) {
        delAll_battleAction = battleAction;
        delAll_normalAction = normalAction;
        
        UIGLInterface.registerStatusSet(new UserFunc() {

            public void run() {
                delAllNative(accesser_,battleAction,normalAction);
            }
        });
    }

    /**
     * Equivalent to getAction(downIndex, TypeAll).
     */
    public int getAction(int downIndex) {
        return getAction(downIndex,TypeAll);
    }
    /**
     * Each Down, Town, Battle, Have and All variant below follows this pattern: the handle, the
     * index and the type filter go to its own native method, and the int it returns comes back
     * unchanged.
     */
    public int getAction(int downIndex, long type) {
        return getActionNative(accesser_,downIndex, type);
    }
    private native int getActionNative(int accesser, int index, long type);
    public int getActionDown(int downIndex) {
        return getActionDown(downIndex,TypeAll);
    }
    public int getActionDown(int downIndex, long type) {
        return getActionDownNative(accesser_,downIndex,type);
    }
    private native int getActionDownNative(int accesser, int index, long type);
    public int getTownAction(int downIndex) {
        return getTownAction(downIndex,TypeAll);
    }
    public int getTownAction(int downIndex, long type) {
        return getTownActionNative(accesser_,downIndex,type);
    }
    private native int getTownActionNative(int accesser, int index, long type);
    public int getTownActionDown(int downIndex) {
        return getTownActionDown(downIndex,TypeAll);
    }
    public int getTownActionDown(int downIndex, long type) {
        return getTownActionDownNative(accesser_,downIndex,type);
    }
    private native int getTownActionDownNative(int accesser, int index, long type);
    public int getBattleAction(int downIndex) {
        return getBattleAction(downIndex,TypeAll);
    }
    public int getBattleAction(int downIndex, long type) {
        return getBattleActionNative(accesser_,downIndex,type);
    }
    private native int getBattleActionNative(int accesser, int index, long type);
    public int getBattleActionDown(int downIndex) {
        return getBattleActionDown(downIndex,TypeAll);
    }
    public int getBattleActionDown(int downIndex, long type) {
        return getBattleActionDownNative(accesser_,downIndex,type);
    }
    private native int getBattleActionDownNative(int accesser, int index, long type);
    public int getHaveAction(int downIndex) {
        return getHaveAction(downIndex,TypeAll);
    }
    public int getHaveAction(int downIndex, long type) {
        return getHaveActionNative(accesser_,downIndex,type);
    }
    private native int getHaveActionNative(int accesser, int index, long type);
    /**
     * Count queries take only the type filter, no index; for example getBattleCount() is
     * getBattleCount(3), since TypeAll is 3.
     */
    public int getCount() {
        return getCount(TypeAll);
    }
    public int getCount(long type) {
        return getCountNative(accesser_, type);
    }
    private native int getCountNative(int accesser, long type);
    public int getBattleCount() {
        return getBattleCount(TypeAll);
    }
    public int getBattleCount(long type) {
        return getBattleCountNative(accesser_, type);
    }
    private native int getBattleCountNative(int accesser, long type);
    public int getNormalCount() {
        return getNormalCount(TypeAll);
    }
    public int getNormalCount(long type) {
        return getNormalCountNative(accesser_, type);
    }
    private native int getNormalCountNative(int accesser, long type);
    public int getCountAll() {
        return getCountAll(TypeAll);
    }
    public int getCountAll(long type) {
        return getCountAllNative(accesser_,type);
    }
    private native int getCountAllNative(int accesser, long type);
    public int getActionAll(int downIndex) {
        return getActionAll(downIndex,TypeAll);
    }
    public int getActionAll(int downIndex, long type) {
        return getActionAllNative(accesser_,downIndex,type);
    }
    private native int getActionAllNative(int accesser, int index, long type);
    /**
     * Takes no type filter; the action value goes to the native method's index parameter as given.
     */
    public boolean isAction(int action) {
        return isActionNative(accesser_, action);
    }
    private native boolean isActionNative(int accesser, int index);
    /**
     * The remembering reads go straight to native code, while clearRememberingAction below is
     * queued through registerStatusSet.
     */
    public int getRememberingAction() {
        return getRememberingActionNative(accesser_);
    }
    private native int getRememberingActionNative(int accesser);
    public boolean isRemembering() {
        return isRememberingNative(accesser_);
    }
    private native boolean isRememberingNative(int accesser);
    public void clearRememberingAction() {
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                clearRememberingActionNative(accesser_);
            }
        });
    }
    private native void clearRememberingActionNative(int accesser);
    /**
     * Count and index pair for remembering-enabled actions; neither takes a type filter.
     */
    public int getRememberingEnableActionCount(){
        return getRememberingEnableActionCountNative(accesser_);
    }
    private native int getRememberingEnableActionCountNative(int accesser);
    public int getRememberingEnableActionIndex(int downIndex) {
        return getRememberingEnableActionIndexNative(accesser_,downIndex);
    }
    private native int getRememberingEnableActionIndexNative(int accesser, int index);
    public boolean isRememberingAction(int actionIndex) {
        return isRememberingActionNative(accesser_,actionIndex);
    }
    private native boolean isRememberingActionNative(int accesser, int actionIndex);

    private native void forgetNative(int accesser, int battleAct, int normalAct);
    /**
     * As in add: forgetNative receives the values given to this call.
     */
    private int forget_battleAct;
    private int forget_normalAct;
    public void forget(final int battleAct, final int normalAct) {
        forget_battleAct = battleAct;
        forget_normalAct = normalAct;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                forgetNative(accesser_,battleAct,normalAct);
            }
        });
    }
}
