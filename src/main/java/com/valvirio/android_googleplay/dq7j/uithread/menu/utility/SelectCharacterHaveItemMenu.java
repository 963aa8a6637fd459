/*
 * Keeps an open flag and a result-event reference for a menu listing party members and,
 * optionally, the fukuro. Open and Close delegate to onOpen and onClose, which set and clear the
 * open_ flag that isOpen reports. onDraw walks every party member, setting a name macro from the
 * character's status index and computing dead and near-death flags. It then sets the fukuro name
 * only when g_GiveItemData includes the fukuro.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class SelectCharacterHaveItemMenu extends MemBase_Object
{
    /** Windowsサイズ:幅 */
    static final int WINDOW_SIZE_X =    0xE9;

    /** Windowsサイズ:縦幅 */
    static final int WINDOW_SIZE_Y =    0x2D;

    /** Windowsサイズ:幅 */
    static final int WINDOW_WIDTH = 0x4F;

    /** マクロID: ふくろのアイコン */
    static final int ICON_FUKURO = 0x09;

    /** マクロID: ふくろ */
    static final int MACRO_FUKURO = 0x35;


    // Open立ち上げ
    public void Open()
    {
        onOpen();
    }

    // 閉じる
    public void Close()
    {
        onClose();
    }

    // 開いているか
    public boolean isOpen()
    {
        return open_;
    }

    // 結果イベントを設定する
    public void setMenuResutlEvent(MenuResultEvent evt)
    {
        event_ = evt;
    }

    public void	onOpen()
    {
        open_ = true;
    }

    public void	onClose()
    {
        open_ = false;
    }

    public void onDraw()
    {
        // パーティ全員分
        int partyCount = PlayerParty.getInstance().getPartyCount();
        // Covers indexes 0 to partyCount − 1; a party count of 0 skips the loop.
        for (int i = 0; i < partyCount; ++i)
        {
            // キャラクタ取得
            int	playerIndex	= PlayerParty.getInstance().getPlayerStatus(i).getIndex();
            // キャラクタ名
            new MacroVariable().Set(948000, playerIndex);

            // 死亡・瀕死の判定
            boolean isDead = PlayerParty.getInstance().getPlayerStatus(i).getHaveStatusInfo().isDeath();
            // Near-death is evaluated only when the character is not dead, so at most one of the
            // two flags is true.
            boolean isNearDeath = !isDead && PlayerParty.getInstance().getPlayerStatus(i).getHaveStatusInfo().isNearDeath();
        }

        // ふくろ
        if (menu.utility.g_GiveItemData.isValidHukuro() != false)
        {
            // ふくろの名前を設定
            new WordStringObject().SetWordTypeID(946000, MACRO_FUKURO);
        }
    }

    ;
    MenuResultEvent event_;
    /**
     * Starts false and becomes true only through Open or onOpen.
     */
    boolean open_;
    DrawHaveItemMenu haveItem_;
    DrawItemDescriptionMenu discription_;
    int cursor_;
}
