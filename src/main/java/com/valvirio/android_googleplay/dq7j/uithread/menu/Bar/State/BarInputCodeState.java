/*
 * Reads the result of the English keyboard window on each update and moves the bar menu on once
 * the player confirms or cancels. A confirmed string becomes the context's code and the code upper
 * menu is shown before going to message state 47's counterpart, state 78. A cancel goes straight
 * to message state 47.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentCodeUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/************************************************************************************************//**
 * @brief キーボードでコード入力中
 ***************************************************************************************************
 */
public class BarInputCodeState extends MemBase_Object implements MenuStateBase
{
    /**
     * Result 1 confirms and 2 cancels; any other value keeps this state waiting for the next
     * update.
     */
    public void update() {
        switch (menu.keyboard.g_KeyboardWindowEN.getResult()) {
        case 1: ok(); break;
        case 2: cancel(); break;
        }
    }

    private void ok()
    {
        String input = menu.keyboard.g_KeyboardWindowEN.getString();
        menu.bar.g_BarMenuContext.setCode(input);
        // The open check keeps an already shown upper menu from being opened a second time.
        if (!BarPresentCodeUpperMenu.getInstance().isOpen()) {
            BarPresentCodeUpperMenu.getInstance().Open();
        }
        menu.bar.g_BarMenuContext.changeToBarMessageState(78);
    }

    private void cancel()
    {
        menu.bar.g_BarMenuContext.changeToBarMessageState(47);
    }
}
