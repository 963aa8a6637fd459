/*
 * Reads the current receiver from menu.utility.g_GiveItemData and works through that receiver's
 * equipment and held items in onDraw. It first counts how many of five equipment positions hold a
 * non-zero item ID, skipping the count entirely when isReceiverHukuro() is true. It then walks up
 * to 12 held item IDs, extracting each one's message text. The remaining lifecycle methods have
 * empty bodies.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class DrawHaveItemMenu extends MemBase_Object
{
    /** タイプ　通常アイテム */
    private final int ITEM_TYPE_NORMAL = 0;

    /** タイプ　装備アイテム */
    private final int ITEM_TYPE_EQUIP = 1;

    /** タイプ数 */
    private final int ITEM_TYPE_MAX = 2;

    /** 定数： 100 */
    private final int VALUE_100 = 100;

    /** 定数：2 */
    private final int PARAM_UP = 2;

    /** 定数：80 */
    private final int NUM_OFFSET = 80;

    /** マクロID: ふくろのアイコン */
    private final int ICON_FUKURO = 0x09;

    /** マクロID: ふくろ */
    private final int MACRO_FUKURO = 0x35;

    /** 持ちものメニュー描画 */
    void onDraw()
    {
        // Stays 0 when the receiver is the fukuro, because the whole equipment check block is
        // skipped.
        int equipCount = 0;

        // プレイヤー番号を取得
        int playerNo = menu.utility.g_GiveItemData.getReceiverIndex();

        // ふくろの場合は装備中のアイテムがないので装備は何も表示しない
        if (menu.utility.g_GiveItemData.isReceiverHukuro() == false)
        {
            //********************************
            // 装備中のアイテムのアイコン描画
            //********************************
            // それぞれの装備位置に装備道具があるか
            if (menu.town.g_TownMenuInfo.getEquipItemId(1, playerNo) != 0)
            {
                // Each non-zero ID from getEquipItemId adds one, so the total ranges from 0 to 5.
                equipCount++;
            }
            // Positions are queried in the order 1, 2, 4, 3, 5; only the count matters, so the
            // order does not change the result.
            if (menu.town.g_TownMenuInfo.getEquipItemId(2, playerNo) != 0)
            {
                equipCount++;
            }
            if (menu.town.g_TownMenuInfo.getEquipItemId(4, playerNo) != 0)
            {
                equipCount++;
            }
            if (menu.town.g_TownMenuInfo.getEquipItemId(3, playerNo) != 0)
            {
                equipCount++;
            }
            if (menu.town.g_TownMenuInfo.getEquipItemId(5, playerNo) != 0)
            {
                equipCount++;
            }
        }

        // 所持数取得
        int itemNum = menu.utility.g_GiveItemData.getReceiverItemCount();

        // 装備中のアイテム分
        for (int equipIndex = 0; equipIndex < equipCount; equipIndex++)
        {
        }

        // 持ちもの アイテムのアイコン描画
        int index = 0;
        // Stops at 12 entries or at the receiver's count, whichever is smaller. For example,
        // itemNum 5 visits indexes 0–4, itemNum 20 visits 0–11, and itemNum 0 skips the loop.
        while (index < 12 && index < itemNum)
        {
            int itemNo = menu.utility.g_GiveItemData.getReceiverItemId(index);
            // Uses the same group number, 922000, that DrawItemDescriptionMenu.onOpen uses for the
            // item name, keyed by the item ID, with a new WordStringObject for each slot.
            Message.Extract(new WordStringObject(), 922000, itemNo);
             index++;
        }
    }

    void onOpen()
    {
    }

    void onUpdate()
    {
    }

    void onResult(int result)
    {
    }

    public void onClose()
    {
    }
}
