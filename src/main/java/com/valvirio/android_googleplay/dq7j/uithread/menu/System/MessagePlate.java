/*
 * Declares integer codes for left, center and right message alignment, plus MESSAGE_ALIGN_MAX,
 * which equals the number of alignment choices.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class MessagePlate extends MemBase_Object
{
    // メッセージ描画パラメータ
    public final static int MESSAGE_ALIGN_LEFT      = 0;    //!< 左寄せ
    public final static int MESSAGE_ALIGN_CENTER    = 1;    //!< 中央揃え
    public final static int MESSAGE_ALIGN_RIGHT     = 2;    //!< 右寄せ
    public final static int MESSAGE_ALIGN_MAX       = 3;    //!< 最大値
}
