/*
 * Counts the frames of the closing fade-out and decides where to go once frame_ reaches 0x11 (17).
 * With DEBUG_NO_CONNECT false it goes straight to the exit fade-in. With it true, it first checks
 * the stone device link. An unknown error flags an error and shows message 24, an error SIL status
 * flags an error and shows message 136, and any other status also goes to the exit fade-in.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Fade;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/************************************************************************************************//**
 * @brief メニュー閉じるフェードアウト
 ***************************************************************************************************
 */
public class BarExitFadeOutState extends MemBase_Object implements MenuStateBase
{
    private int frame_;

    public void update() {
        if (frame_ >= 0x11) {

            if (!BarMenuState.DEBUG_NO_CONNECT) {
                menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
            } else {
                BarMenuState.DEBUG_CONNECT_TEST_STEP(99);
                if (network.g_SilToStoneDevice.isUnknownError()) {
                    menu.bar.g_BarMenuContext.setErrorMessage(true);
                    menu.bar.g_BarMenuContext.changeToBarMessageState(24);
                } else {
                    // Statuses 2, 3, 6, 9, 12 and 20 are the same error set that SaveMessageState
                    // watches while connected. In both error branches setErrorMessage(true) is
                    // called before the message change.
                    int state = network.g_SilToStoneDevice.getSilStat();
                    //通信エラーの状態ならエラーメッセージへ
                    switch (state) {
                    case 2:
                    case 3:
                    case 6:
                    case 9:
                    case 12:
                    case 20:
                        menu.bar.g_BarMenuContext.setErrorMessage(true);
                        menu.bar.g_BarMenuContext.changeToBarMessageState(136);
                        break;

                    default:
                        menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
                        break;
                    }
                }
            }

        } else {
            frame_++;
        }
    }

    public int getFrame() { return frame_; }

    public void setFrame(int frame) { frame_ = frame; }
}
