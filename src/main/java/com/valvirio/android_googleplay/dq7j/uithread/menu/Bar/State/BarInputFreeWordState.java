/*
 * Runs a two-step free-word picker on one freeword menu: type_ 0 picks the prefix and type_ 1
 * picks the suffix. When a step is confirmed, or the suffix step is cancelled, closing_ is set,
 * and a later update re-enters the state through the context with the new type_. A confirmed
 * suffix builds the word from both stored IDs, saves it to the global status and shows the upper
 * menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileFreewordMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileFreewordUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/************************************************************************************************//**
 * @brief 禁断フリーワード
 ***************************************************************************************************
 */
public class BarInputFreeWordState extends MemBase_Object implements MenuStateBase
{
    private int type_;
    private boolean closing_;
    private int closeWait_;

    /**
     * Java defaults make closeWait_ 0 at first, so the first close re-enters on the very next
     * update. It is then set to 2, so later closes, while this object persists, count 2 and 1 and
     * re-enter on the third update.
     */
    public void update() {
        if (!closing_) {
            exec();
        } else if (closeWait_ == 0) {
            closing_ = false;
            closeWait_ = 2;
            menu.bar.g_BarMenuContext.changeToBarInputFreeWordState(type_);
        } else {
            --closeWait_;
        }
    }

    public int getType() { return type_; }

    public void setType(int type) { type_ = type; }

    private void exec()
    {
        // Results are read only once the menu has closed itself; 1 confirms, 2 cancels and
        // anything else keeps waiting.
        if (!BarProfileFreewordMenu.getInstance().isOpen()) {
            switch (BarProfileFreewordMenu.getInstance().getResult()) {
            case 1: ok(); break;
            case 2: cancel(); break;
            }
        }
    }

    private void ok()
    {
        if (type_ == 0) {
            int prefixId = BarProfileFreewordMenu.getInstance().getCursorId();
            // A negative cursor ID means no valid entry is chosen, so the picker ends with message
            // state 47 instead of storing it.
            if (prefixId < 0) {
                menu.bar.g_BarMenuContext.changeToBarMessageState(47);
            } else {
                menu.surechigai.g_SurechigaiMenuContext.setFreeWordPrefixId(prefixId);
                //禁断フリーワード接尾語
                type_ = 1;
                closing_ = true;
            }
        } else {
            int suffixId = BarProfileFreewordMenu.getInstance().getCursorId();
            if (suffixId < 0) {
                menu.bar.g_BarMenuContext.changeToBarMessageState(47);
            } else {
                menu.surechigai.g_SurechigaiMenuContext.setFreeWordSuffixId(suffixId);
                // Both the prefix and the suffix ID must be set before this call, because the word
                // is built from them and then read back by getFreeWord.
                menu.surechigai.g_SurechigaiMenuContext.setFreeWordFromId();
                String freeword = menu.surechigai.g_SurechigaiMenuContext.getFreeWord();
                GlobalStatus.getSurechigaiStatus().setFreeWord(freeword);
                menu.bar.g_BarMenuContext.changeToBarMessageState(125);
                if (!BarProfileFreewordUpperMenu.getInstance().isOpen()) {
                    BarProfileFreewordUpperMenu.getInstance().Open();
                }
            }
        }
    }

    private void cancel()
    {
        //禁断フリーワード　接頭語
        if (type_ == 0) {
            // Cancelling at the prefix step leaves the picker, choosing message state 124 when the
            // stone type menu item is 0 and 110 otherwise.
            int stoneTypeMenuItem = menu.bar.g_BarMenuContext.getStoneTypeMenuItem();
            if (stoneTypeMenuItem == 0) {
                menu.bar.g_BarMenuContext.changeToBarMessageState(124);
            } else {
                menu.bar.g_BarMenuContext.changeToBarMessageState(110);
            }
        } else {
            //接頭語に戻る
            type_ = 0;
            closing_ = true;
        }
    }
}
