/*
 * Wraps an index for native getters that return a monster id, a place word id, and int word ids
 * and String words in matching sets of three. getRecord only stores the index, and each value, the
 * Strings included, comes from native code.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7LithographNameList extends MemBase_Object {

    private int record_;
    private DQ7LithographNameList(int record) {
        this.record_ = record;
    }
    
    /**
     * Creates a new object per call, with no range check.
     */
    public static DQ7LithographNameList getRecord(int record) {
        return new DQ7LithographNameList(record);
    }
    
    native public int    getMonsterId();
    native public int getFrontingWordId1();
    native public int getFrontingWordId2();
    native public int getFrontingWordId3();
    native public int getPlaceWordId();
    native public String getFrontingWord1();
    native public String getFrontingWord2();
    native public String getFrontingWord3();
    native public int getMiddleWordId1();
    native public int getMiddleWordId2();
    native public int getMiddleWordId3();
    native public String getMiddleWord1();
    native public String getMiddleWord2();
    native public String getMiddleWord3();
    native public static long    getArraySize();
}
