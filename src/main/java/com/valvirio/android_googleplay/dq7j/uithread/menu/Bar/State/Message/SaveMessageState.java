/*
 * Drives the bar menu's save dialogue. Each update first watches for a dropped connection, then
 * dispatches on the save message ID once the message controller reports that the current message
 * has ended. Yes/no questions 33, 34 and 38 chain to message 4 on yes or to 32 on no. Finishing 4
 * runs the actual save and picks a save state from the top menu item, 32 opens log selection, and
 * 3 and 5 stop input.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/************************************************************************************************//**
 * @brief セーブメッセージ
 ***************************************************************************************************
 */
public class SaveMessageState extends MemBase_Object implements MenuStateBase
{
    public void update()
    {
        if (!BarMenuState.DEBUG_NO_CONNECT) {

            BarMenuState.DEBUG_CONNECT_TEST_STEP(20);

            //接続中の通信エラーを検出
            if (menu.bar.g_BarMenuContext.isConnected()) {
                int state = network.g_SilToStoneDevice.getSilStat();
                switch (state) {
                case 2:
                case 3:
                case 6:
                case 9:
                case 12:
                case 20:
                    // The error flag keeps a connect error from being raised again while an error
                    // message is already showing. The update does not return here, so finish can
                    // still run in the same call.
                    if (!menu.bar.g_BarMenuContext.isErrorMessage()) {
                        menu.bar.g_BarMenuContext.changeToBarConnectError();
                    }
                    break;
                }
            }
        }

        if (menu.bar.g_BarMessageController.isEnd()) {
            finish();
        }
    }

    private void finish()
    {
        int msg = menu.bar.g_BarMessageController.getSaveMessage();
        // Any ID not listed changes nothing here.
        switch (msg) {
        case 3: finishSaveMessage3(); break;
        case 4: finishSaveMessage4(); break;
        case 5: finishSaveMessage5(); break;
        case 32: finishSaveMessage32(); break;
        case 33: finishSaveMessage33(); break;
        case 34: finishSaveMessage34(); break;
        case 38: finishSaveMessage38(); break;
        }
    }

    private void finishSaveMessage3()
    {
        menu.bar.g_BarMenuContext.changeToBarStopState();
    }

    private void finishSaveMessage4()
    {
        GlobalStatus.getStageInfo().setChurchMapNameId();
        // The save is started before the ME, the save icon and the state change, and its type is
        // taken from the log menu item.
        savedata.g_SaveDataAccessController.removeFromSaveData(4);
        int type = menu.bar.g_BarMenuContext.getLogMenuItem();
        savedata.g_SaveDataAccessController.startSaveToSaveData(type);

        DQSoundManager.getInstance().playInterruptMe(16777249);

        UIApplication.getDelegate().saveIcon.Open();
        int topMenuItem = menu.bar.g_BarMenuContext.getTopMenuItem();
        // Top menu items 0, 1, 2 and 4 each have their own save state; 3 and any other value fall
        // through to the start-save state.
        switch (topMenuItem) {
        case 0:
            menu.bar.g_BarMenuContext.changeToBarTradeSaveState();
            break;

        case 1:
            menu.bar.g_BarMenuContext.changeToBarDLSaveState();
            break;

        case 2:
            menu.bar.g_BarMenuContext.changeToBarCodeSaveState();
            break;

        case 4:
            menu.bar.g_BarMenuContext.changeToBarLogoutSaveState();
            break;

        default:
            menu.bar.g_BarMenuContext.changeToBarStartSaveState();
            break;
        }
    }

    private void finishSaveMessage5()
    {
        menu.bar.g_BarMenuContext.changeToBarStopState();
    }

    private void finishSaveMessage32()
    {
        menu.bar.g_BarMenuContext.changeToBarSelectLogState();
    }

    private void finishSaveMessage33()
    {
        // Result 0 is taken as yes and starts message 4, whose end triggers the save in
        // finishSaveMessage4. Any other result starts message 32, which leads to log selection.
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0) {
            menu.bar.g_BarMessageController.startSaveMessage(4);
        } else {
            menu.bar.g_BarMessageController.startSaveMessage(32);
        }
    }

    private void finishSaveMessage34()
    {
        // Uses the same yes/no branching as message 33.
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0) {
            menu.bar.g_BarMessageController.startSaveMessage(4);
        } else {
            menu.bar.g_BarMessageController.startSaveMessage(32);
        }
    }

    private void finishSaveMessage38()
    {
        // Uses the same yes/no branching as message 33.
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0) {
            menu.bar.g_BarMessageController.startSaveMessage(4);
        } else {
            menu.bar.g_BarMessageController.startSaveMessage(32);
        }
    }
}
