/*
 * Navigates from a native record to its CommonStoneInfo: native code returns the nested address,
 * which is logged and wrapped in a new CommonStoneInfo on each call.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.status.StructureObjectBase;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

public class MySurechigaiStone extends StructureObjectBase {

    public MySurechigaiStone(long nowAddr){
        super(nowAddr);
    }
    
    private native long getCommonStoneInfoNative(long addr);

    public CommonStoneInfo getCommonStoneInfo(){
        long addr = getCommonStoneInfoNative(getAddr());
        DebugLog.i("MySurechigaiStone", "getCommonStoneInfo() addr(CommonStoneInfo) = "+addr);
        return new CommonStoneInfo(addr);
    }
}
