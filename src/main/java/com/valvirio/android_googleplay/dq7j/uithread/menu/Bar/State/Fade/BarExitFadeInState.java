/*
 * Counts update calls in frame_ during the closing fade-in and hands over to the context's finish
 * state once frame_ reaches 0x11 (17). Starting from 0, updates 1 to 17 only count and the 18th
 * finishes. setFrame lets the caller choose the starting count.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Fade;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/************************************************************************************************//**
 * @brief メニュー閉じるフェードイン
 ***************************************************************************************************
 */
public class BarExitFadeInState extends MemBase_Object implements MenuStateBase
{
    private int frame_;

    public void update() {
        if (frame_ >= 0x11) {
            menu.bar.g_BarMenuContext.changeToBarFinishState();
        } else {
            frame_++;
        }
    }

    public int getFrame() { return frame_; }

    public void setFrame(int frame) { frame_ = frame; }
}
