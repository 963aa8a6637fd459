/*
 * Wraps one native select-command record, named by the int handle accesser_, for reading and
 * changing a character's chosen command, action, item, group and targets. Every setter wraps its
 * native call in a UserFunc and hands it to UIGLInterface.registerStatusSet, so the native write
 * happens when that callback runs. Every getter calls its native method at once on the calling
 * thread. Several setters first copy their arguments into instance fields that the callback reads
 * when it runs, while the setActionCommandTarget overloads capture final parameters, so each of
 * their callbacks keeps its own call's values.
 */
package com.valvirio.android_googleplay.dq7j.status.character;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class SelectCommand extends MemBase_Object {
    /**
     * Handle set by the constructor and never reassigned; it is the first argument of every native
     * call this class makes.
     */
    private int accesser_;
    
    public SelectCommand(int newAccesser_) {
        accesser_ = newAccesser_;
    }
    
    public native void setSelectCommandNative(int accesser, int cmd, int value);
    
    public native int getSelectCommandNative(int accesser);
    
    public native void setSelectCommandIndexNative(int accesser, int value);
    
    public native int getSelectCommandIndexNative(int accesser);
    
    public native int getSelectItemIndexNative(int accesser);
    
    public native int getItemSortIndexNative(int accesser);
    
    public native void clearSelectCommandNative(int accesser);
    
    public native void dummySelectCommandNative(int accesser);
    
    public native void setSelectGroupNative(int accesser, int group);
    
    public native int getSelectGroupNative(int accesser);
    
    public native int getSelectActionIndexNative(int accesser);
    
    public native void setSelectActionIndexNative(int accesser, int actionIndex);
    
    public native void setActionCommandNative(int accesser, int cmd, int sortIndex, int action,
            int itemIndex);
    
    /**
     * Two target variants: this one takes an int target, and the next takes the long that
     * setActionCommandTarget(int, DQCharacter) gets from the character.
     */
    public native void setActionCommandTargetNative(int accesser, int groupIndex, int target);
    
    public native void setActionCommandTargetNative2(int accesser, int groupIndex, long target);
    
    public native void resetActionCommandTargetNative(int accesser, int groupIndex);
    
    public native boolean isRandomNative(int accesser);
    
    /**
     * Staging fields for setActionCommand: the queued callback reads them when it runs, not when
     * it is queued, so if a second call comes before the first callback runs, both callbacks send
     * the second call's values.
     */
    private int setActionCommand_command;
    private int setActionCommand_sortIndex;
    private int setActionCommand_actionIndex;
    private int setActionCommand_itemIndex;
    
    public void setActionCommand(int cmd, int sortIndex, int actionIndex, int itemIndex) {
        setActionCommand_command = cmd;
        setActionCommand_sortIndex = sortIndex;
        setActionCommand_actionIndex = actionIndex;
        setActionCommand_itemIndex = itemIndex;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setActionCommandNative(accesser_, setActionCommand_command,
                        setActionCommand_sortIndex, setActionCommand_actionIndex,
                        setActionCommand_itemIndex);
            }
        });
    }
    
    /**
     * Same as the four-argument form with itemIndex 0.
     */
    public void setActionCommand(int cmd, int sortIndex, int actionIndex) {
        setActionCommand(cmd, sortIndex, actionIndex, 0);
    }
    
    /**
     * groupIndex and target are final and captured, so each queued callback passes the values of
     * its own call, unlike the field-based setters.
     */
    public void setActionCommandTarget(final int groupIndex, final int target) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setActionCommandTargetNative(accesser_, groupIndex, target);
            }
        });
    }

    /**
     * The callback calls target.getAddres() only when it runs and sends that long through
     * setActionCommandTargetNative2, so a null target throws inside the callback, not at this
     * call.
     */
    public void setActionCommandTarget(final int groupIndex, final DQCharacter target) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setActionCommandTargetNative2(accesser_, groupIndex, target.getAddres());
            }
        });
    }
    
    /**
     * Read by the queued reset callback at run time, so a later reset before it runs changes the
     * group it sends, as with the setActionCommand fields.
     */
    private int resetActionCommandTarget_groupIndex;

    public void resetActionCommandTarget(int groupIndex) {
        resetActionCommandTarget_groupIndex = groupIndex;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                resetActionCommandTargetNative(accesser_, resetActionCommandTarget_groupIndex);
            }
        });
    }
    
    /**
     * value is stored in setSelectCommand_index and reaches native code as the third argument of
     * setSelectCommandNative.
     */
    private int setSelectCommand_command;
    private int setSelectCommand_index;

    public void setSelectCommand(int cmd, int value) {
        setSelectCommand_command = cmd;
        setSelectCommand_index = value;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setSelectCommandNative(accesser_, setSelectCommand_command,
                        setSelectCommand_index);
            }
        });
    }

    /**
     * Reads native state directly, not through registerStatusSet, so it does not wait for any
     * queued setter.
     */
    public int getSelectCommand() {
        return getSelectCommandNative(accesser_);
    }

    /**
     * Staging field read by the queued callback when it runs, so the latest setSelectCommandIndex
     * call before then wins.
     */
    private int setSelectCommandIndex_index;

    public void setSelectCommandIndex(int index) {
        setSelectCommandIndex_index = index;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setSelectCommandIndexNative(accesser_, setSelectCommandIndex_index);
            }
        });
    }
    
    public int getSelectCommandIndex() {
        return getSelectCommandIndexNative(accesser_);
    }
    
    /**
     * Item and sort indexes are only read here; no setter in this class writes them except through
     * setActionCommand, whose native call also takes them.
     */
    public int getSelectItemIndex() {
        return getSelectItemIndexNative(accesser_);
    }
    
    public int getItemSortIndex() {
        return getItemSortIndexNative(accesser_);
    }
    
    /**
     * clear and dummy take no arguments, so their callbacks need only accesser_ and nothing is
     * staged.
     */
    public void clearSelectCommand() {
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                clearSelectCommandNative(accesser_);
            }
        });
    }
    
    public void dummySelectCommand() {
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                dummySelectCommandNative(accesser_);
            }
        });
    }

    /**
     * Staging field with the same latest-call-wins rule as the other setter fields.
     */
    private int setSelectGroup_group;

    public void setSelectGroup(int group) {
        setSelectGroup_group = group;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setSelectGroupNative(accesser_, setSelectGroup_group);
            }
        });
    }

    public int getSelectGroup() {
        return getSelectGroupNative(accesser_);
    }

    /**
     * Read directly, like every getter here, while setSelectActionIndex below is queued.
     */
    public int getSelectActionIndex() {
        return getSelectActionIndexNative(accesser_);
    }

    /**
     * Staging field read by the queued callback when it runs.
     */
    private int setSelectActionIndex_actionIndex;

    public void setSelectActionIndex(int actionIndex) {
        setSelectActionIndex_actionIndex = actionIndex;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                setSelectActionIndexNative(accesser_, setSelectActionIndex_actionIndex);
            }
        });
    }
    
    public boolean isRandom() {
        return isRandomNative(accesser_);
    }
}
