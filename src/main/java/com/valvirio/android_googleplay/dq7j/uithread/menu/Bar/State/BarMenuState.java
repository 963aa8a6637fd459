/*
 * Holds static flags and step hooks shared by the bar states. The exit fade-out and the save
 * message read DEBUG_NO_CONNECT to decide whether they run their network status checks.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/************************************************************************************************//**
 * @brief Barメニュー用状態
 ***************************************************************************************************
 */
public class BarMenuState extends MemBase_Object
{
    public static boolean DEBUG_NO_CONNECT = false;
    public static boolean DEBUG_NO_CHECK = false;

    public static void DEBUG_CONNECT_TEST_STEP(int step)
    {
    }

    public static void DEBUG_CONNECT_TEST()
    {
    }
}
