/*
 * Builds the description window state for the item held in menu.utility.g_GiveItemData. onOpen
 * derives the window layout from the constants and margins, extracts the item name, looks up the
 * item-list record for its menu message number, and scans the party's fukuro sack for the same
 * item to record its count and a digit offset. onDraw re-reads the item and receiver index. For an
 * equippable item and a receiver inside the party, it picks one stat to compare plus cool, then
 * runs equip, death and value checks on each pair.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class DrawItemDescriptionMenu extends MemBase_Object
{
    /** タイプ　通常アイテム */
    public static final int ITEM_TYPE_NORMAL = 0;

    /** タイプ　装備アイテム */
    public static final int ITEM_TYPE_EQUIP = 1;

    /** タイプ数 */
    public static final int ITEM_TYPE_MAX = 2;

    /** 定数： 100 */
    public static final int VALUE_100 = 100;

    /** 定数：2 */
    public static final int PARAM_UP = 2;

    /** 定数：80 */
    public static final int NUM_OFFSET = 80;

    /** マクロID: ふくろのアイコン */
    public static final int ICON_FUKURO = 0x09;

    /** マクロID: ふくろ */
    public static final int MACRO_FUKURO = 0x35;

    // window
    /** Windowsサイズ:幅 */
    public static final int WINDOW_SIZE_X = 0xE9;
    /** Windowsサイズ:縦幅 */
    public static final int WINDOW_SIZE_Y = 0x8D;
    /** Windowsサイズ:高さ */
    public static final int WINDOW_HEIGHT = 0x63;
    /** Windowsサイズ:幅 */
    public static final int WINDOW_WIDTH = 0x87;
    /** 文字描画オフセット */
    public static final int HLINE_OFFSET = 0x39;

    public void onOpen ()
    {
        // マージン
        marginX_ = 1;
        marginY_ = 1;
        // ウィンドウ開始位置
        windowPosX_ = WINDOW_SIZE_X - marginX_;
        // With margin 1 this gives windowPosX_ = 0xE9 − 1 = 232 and windowPosY_ = 0x8D − 1 = 140.
        windowPosY_ = WINDOW_SIZE_Y - marginY_;
        // ウィンドウ枠の幅
        windowFrameWidth_ = marginX_ + 4;
        // The frame is the margin plus 4, so 5 on each axis with the values set above.
        windowFrameHeight_ = marginY_ + 4;
        // 文字描画サイズ
        fontSize_ = 12;
        stringPosX_ = windowFrameWidth_ + 4;
        // Text starts 4 past the frame: 5 + 4 = 9 on both axes.
        stringPosY_ = windowFrameHeight_ + 4;
        stringOffsetX_ = fontSize_;
        // The horizontal step is one font width (12), and the vertical step adds 6 spacing, giving
        // 18 per line.
        stringOffsetY_ = fontSize_ + 6;

        isHaveItemSack_ = false;
        haveItemSackCount_ = 0;
        // These are reset on every open so a previous item's sack match does not carry over; with
        // no match they stay false, 0 and 1.
        valueOffset_ = 1;

        // 渡すアイテムを取得
        int itemId = menu.utility.g_GiveItemData.getGiveItemId();
        // アイテムの名前をセットアップ
        Message.Extract(itemName_, 922000, itemId);

        // レコードを取得
        int listID = LevelDataUtility.getItemIdToItemListRecord(itemId);
        // The item ID is first mapped to an item-list record index by LevelDataUtility, and the
        // record for that index is fetched.
        DQ7ItemList record = DQ7ItemList.getRecord(listID);

        // メッセージ番号はこれです
        messageNo_ = (int)record.getMenuMes();

        // ふくろに同じアイテムがあるか
        HaveItemSack hukuro = GlobalStatus.getPartyStatus().getFukuro();
        int itemMax = hukuro.getCount();
        // A linear scan over the sack; the break stops at the first slot with the same ID, so only
        // that slot's count is recorded.
        for (int i = 0; i < itemMax; ++i)
        {
            int haveItemId = hukuro.getItem(i);

            if (itemId == haveItemId)
            {
                isHaveItemSack_ = true;
                haveItemSackCount_ = hukuro.getItemCount(i);

                // 2桁以上はアイコンから1桁分ずらす
                if (haveItemSackCount_ > 9)
                {
                    // The threshold is on the count's digit width: a count of 9 keeps offset 1,
                    // while a count of 10 makes it 2.
                    valueOffset_ = 2;
                }

                break;
            }
        }
    }

    public void onClose()
    {
        ;
    }

    void onDraw()
    {
        // 渡すアイテムを取得
        int itemId = menu.utility.g_GiveItemData.getGiveItemId();
        // 参照先キャラクタインデックス取得
        int index = menu.utility.g_GiveItemData.getReceiverIndex();

        // 装備できるアイテムなら
        if (menu.town.g_TownMenuInfo.isEquipEnableItem(itemId) == true)
        {
            int baseStatusValue[] = new int[2]; // 0:上がるステータス 1:かっこよさ
            int addValue[] = new int[2];

            // A receiver index that is not below getPartyNum(), such as the fukuro index that
            // equals the party size, skips all stat work.
            if (menu.town.g_TownMenuInfo.getPartyNum() > index)
            {
                int itemUpType = menu.town.g_TownMenuInfo.getItemStatusUp(itemId);
                // このキャラクタが参照しているカーソル番号のステータスを取得
                CharacterStatus charStatus = PlayerParty.getInstance().getPlayerStatus(index);
                HaveStatusInfo status = charStatus.getHaveStatusInfo();

                // Types 1–4 select attack, defence, agility or wisdom. Any other value, including
                // 0, falls to default and uses cool, so for those types both slots hold cool.
                switch (itemUpType)
                {
                // 攻撃力アップ
                case 1:
                    baseStatusValue[0] = status.getAttack();
                    addValue[0] = status.getChangeAttack(itemId);
                    break;

                // 守備力アップ
                case 2:
                    baseStatusValue[0] = status.getDefence();
                    addValue[0] = status.getChangeDefence(itemId);
                    break;

                //すばやさアップ
                case 3:
                    baseStatusValue[0] = status.getAgility();
                    addValue[0] = status.getChangeAgility(itemId);
                    break;

                // かしこさアップ
                case 4:
                    baseStatusValue[0] = status.getWisdom();
                    addValue[0] = status.getChangeWisdom(itemId);
                    break;

                // かっこよさアップ
                default:
                    baseStatusValue[0] = status.getCool();
                    addValue[0] = status.getChangeCool(itemId);
                    break;
                }

                // かっこよさ
                baseStatusValue[1] = status.getCool();
                // Slot 1 always holds cool, whatever itemUpType selected for slot 0.
                addValue[1] = status.getChangeCool(itemId);

                // 装備中なら表示しない
                if (menu.town.g_TownMenuInfo.isEquip(index, itemId) == true)
                {
                }
                // 装備できるなら
                else if (menu.town.g_TownMenuInfo.isEquipEnable(index, itemId) == true)
                {
                    // do/while(false) runs once and lets each break leave early. The pair is
                    // skipped for a dead or near-death character, or when the base is below the
                    // change value, for example base 10 with change 15.
                    do
                    {
                        // 死亡中はステータス表示しない
                        if (menu.town.g_TownMenuInfo.isDeath(index) == true || menu.town.g_TownMenuInfo.isNearDeath(index) == true)
                        {
                            break;
                        }

                        // 危険な値になる場合はステータス表示しない
                        if (baseStatusValue[0] < addValue[0])
                        {
                            break;
                        }

                        int baseValue = baseStatusValue[0];
                        int addUpValue = addValue[0];
                    } while (false);

                    // 上がるステータスがある場合
                    if (itemUpType != 0)
                    {
                        do
                        {
                            // 死亡中は表示しない
                            if (menu.town.g_TownMenuInfo.isDeath(index) == true || menu.town.g_TownMenuInfo.isNearDeath(index) == true)
                            {
                                break;
                            }

                            // 危険な値になる場合はステータス表示しない
                            if (baseStatusValue[1] < addValue[1])
                            {
                                break;
                            }

                            int baseValue = baseStatusValue[1];
                            int addUpValue = addValue[1];
                        }
                        while (false);
                    }
                }
            }
        }
    }

    void onUpdate()
    {
        ;
    }

    void onResult( int result )
    {
        // Only a default case exists, so every result value leads to the same empty branch.
        switch (result)
        {
        default:
            break;
        }
    }

    // プライベートフィールド
    int windowPosX_;            // ウィンドウ開始位置
    int windowPosY_;            //
    int windowFrameWidth_;      // マージン＋ウィンドウの枠
    int windowFrameHeight_;     //
    int marginX_;               // マージン値
    int marginY_;
    int fontSize_;              // フォントサイズ
    int stringPosX_;            // ウィンドウ上の文字描画開始位置
    int stringPosY_;            //
    int stringOffsetX_;         // オフセット値
    int stringOffsetY_;
    /**
     * Created with the instance and refilled by each onOpen through Message.Extract.
     */
    WordStringObject itemName_ = new WordStringObject();  // アイテム名
    int messageNo_;             // 道具説明メッセージ
    boolean isHaveItemSack_;      // ふくろにアイテムがあるか
    int haveItemSackCount_;     // ふくろにある個数
    /**
     * Holds 1 or 2; onOpen sets it from haveItemSackCount_.
     */
    int valueOffset_;           // 1桁ならずらさない、2桁ならアイコン分1文字分ずらす
}
