/*
 * Holds the give-item state that the other menus read through menu.utility.g_GiveItemData: the
 * item ID, the selected receiver, how many receivers exist and whether the fukuro counts as one.
 * setupWithHukuro and setupWithOutHukuro reset the state to receiver 0 with item 0, and
 * setReceiverIndex then moves the selection. Indexes below the party count refer to party members,
 * and an index equal to the party count is the fukuro. The item count and item ID getters branch
 * on that to read either the character's held items or the party's fukuro sack.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

public class GiveItemData extends MemBase_Object
{
    /** 参照先にふくろを含むか */
    boolean validHukuro_;
    /** 参照先の番号 */
    int	receiverIndex_;
    /** 参照先の総数 */
    int	receiverCount_;
    /** 受け渡すアイテムのID */
    int	itemId_;
    /** 参照先キャラクタステータス */
    CharacterStatus	receiver_;

    /** 参照先にふくろを含むか　*/
    public boolean isValidHukuro()
    {
        return validHukuro_;
    }

    /** 参照先の番号 */
    public int getReceiverIndex()
    {
        return receiverIndex_;
    }

    /** 参照先の総数取得 */
    public int getReceiverCount()
    {
        return receiverCount_;
    }

    /** 参照先キャラクタ取得 */
    CharacterStatus getReceiverCharacter()
    {
        return receiver_;
    }

    /** 受け渡すアイテムを指定 */
    public void setGiveItemId(int id)
    {
        itemId_ = id;
    }

    /** 受け渡そうとするアイテム取得 */
    int getGiveItemId()
    {
        return itemId_;
    }

    /** ふくろを含めてセットアップ */
    public void setupWithHukuro()
    {
        validHukuro_ = true;
        receiverIndex_ = 0;
        itemId_ = 0;
        // For a party of 4 this gives 5 receivers: indexes 0–3 are characters and 4 is the fukuro.
        receiverCount_ = PlayerParty.getInstance().getPartyCount() + 1;    //パーティ、ふくろ
        receiver_ = PlayerParty.getInstance().getPlayerStatus(0);
    }

    /** ふくろを含めずにセットアップ */
    public void setupWithOutHukuro()
    {
        validHukuro_ = false;
        receiverIndex_ = 0;
        itemId_ = 0;
        receiverCount_ = PlayerParty.getInstance().getPartyCount();    // パーティ
        receiver_ = PlayerParty.getInstance().getPlayerStatus(0);
    }

    /** 参照先を設定 引数:参照先番号 */
    public void setReceiverIndex(int index)
    {
        int partyCount = PlayerParty.getInstance().getPartyCount();

        // Cleared first so an index at or past the party count leaves receiver_ null rather than
        // pointing at the previously selected character.
        receiver_ = null;
        receiverIndex_ = index;

        // ふくろ以外を設定する場合、キャラクタを参照
        if (index < partyCount)
        {
            receiver_ = PlayerParty.getInstance().getPlayerStatus(index);
        }
    }

    /** 受け取るプレイヤーが、ふくろならtrue  */
    public boolean isReceiverHukuro()
    {
        // Compares against the current party count on every call; it does not consult
        // validHukuro_.
        return (PlayerParty.getInstance().getPartyCount() == receiverIndex_) ?
                                                            true : false;
    }

    /** アイテムの受け渡しを反映する */
    public void reflectGiveItem()
    {
    }

    /** キャラクタの持っているアイテムの最大数を越えているか */
    public boolean isReceiverHaveItemMax()
    {
        return true;
    }

    /** 参照先の所持アイテム数を取得する */
    public int getReceiverItemCount()
    {
        int itemCount;

        // ふくろじゃない
        if (false == isReceiverHukuro())
        {
            // Relies on receiver_ matching receiverIndex_. The setup methods and setReceiverIndex
            // keep them paired for any index below the party count.
            itemCount = getReceiverCharacter().getHaveStatusInfo().getHaveItem().getCount();
        }
        // ふくろ
        else
        {
            HaveItemSack hukuro = GlobalStatus.getPartyStatus().getFukuro();
            itemCount = hukuro.getCount();
        }

        return itemCount;
    }

    /** 参照先の所持アイテムを取得する */
    public int getReceiverItemId(int slotNo)
    {
        int itemId;

        // ふくろじゃない
        if (false == isReceiverHukuro())
        {
            // slotNo is passed straight to getItem, so the caller keeps it within
            // getReceiverItemCount().
            itemId = getReceiverCharacter().getHaveStatusInfo().getHaveItem().getItem(slotNo);
        }
        // ふくろ
        else
        {
            HaveItemSack hukuro = GlobalStatus.getPartyStatus().getFukuro();
            itemId = hukuro.getItem(slotNo);
        }

        return itemId;
    }
}
