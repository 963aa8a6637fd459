/*
 * Waits for the music effect to finish. Each update polls the sound manager, and the bar menu
 * moves to message state 60 only once the manager reports that the ME has ended, so the message
 * does not start while the ME still plays.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/************************************************************************************************//**
 * @brief MEを鳴らし中
 ***************************************************************************************************
 */
public class BarPlayMEState extends MemBase_Object implements MenuStateBase
{
    public void update()
    {
        if (DQSoundManager.getInstance().isEndMe()) {
            menu.bar.g_BarMenuContext.changeToBarMessageState(60);
        }
    }
}
