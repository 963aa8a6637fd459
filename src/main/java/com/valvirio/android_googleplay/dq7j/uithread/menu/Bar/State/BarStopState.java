/*
 * A state whose update does nothing, so the bar menu reacts to no input while it is current.
 * Leaving it depends on other code calling one of the context's change methods.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;

/************************************************************************************************//**
 * @brief 常時入力停止
 ***************************************************************************************************
 */
public class BarStopState extends MemBase_Object implements MenuStateBase
{
    public void update() {
        //入力を止めるだけ
    }
}
