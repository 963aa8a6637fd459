/*
 * Moves items from one character's slots, or from a sack, into another character's slots. A
 * destination index of -1 means a plain transfer through give, which fills a free destination slot
 * or, when the destination is full, trades with its last item. Any other index swaps the item ids
 * of the two chosen slots. In the swap paths, equipped slots are unequipped through resetEquipment
 * first, and sortEquipment runs on the character lists afterwards.
 */
package com.valvirio.android_googleplay.dq7j.DQAction.UseItem;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;

public class UseItem extends MemBase_Object {

    public static void give2(HaveStatusInfo srcHaveStatusInfo, int srcIndex, HaveStatusInfo desHaveStatusInfo, int desIndex) {
        // Stays 0 when the source slot is not equipped, and resetEquipment is still called with
        // that 0 below.
        int srcItemIndex = 0;

        if (desIndex == -1) {
            if (srcHaveStatusInfo.getHaveItem().isEquipment(srcIndex)) {
                srcItemIndex = srcHaveStatusInfo.getHaveItem().getItem(srcIndex);
            }
            give(srcHaveStatusInfo.getHaveItem(), srcIndex, desHaveStatusInfo.getHaveItem());
            srcHaveStatusInfo.getHaveEquipment().resetEquipment(srcItemIndex);
        } else {
            if (srcHaveStatusInfo.getHaveItem().isEquipment(srcIndex)) {
                srcItemIndex = srcHaveStatusInfo.getHaveItem().getItem(srcIndex);
                srcHaveStatusInfo.getHaveEquipment().resetEquipment(srcItemIndex);
            }
            if (desHaveStatusInfo.getHaveItem().isEquipment(desIndex)) {
                int desItemIndex = desHaveStatusInfo.getHaveItem().getItem(desIndex);
                desHaveStatusInfo.getHaveEquipment().resetEquipment(desItemIndex);
            }
            ItemData srcItemData = srcHaveStatusInfo.getHaveItem().getItemData(srcIndex);
            ItemData desItemData = desHaveStatusInfo.getHaveItem().getItemData(desIndex);

            srcItemData.setEquipment(false);
            desItemData.setEquipment(false);

            // Swap the item ids held by the two slots: a source holding id 12 and a destination
            // holding id 30 end up holding 30 and 12, both unequipped.
            short index = srcItemData.getIndex();
            srcItemData.setIndex(desItemData.getIndex());
            desItemData.setIndex(index);

            srcHaveStatusInfo.getHaveItem().sortEquipment();
            desHaveStatusInfo.getHaveItem().sortEquipment();
        }
    }

    public static void give2(HaveItemSack srcHaveItemSack, int srcIndex, HaveStatusInfo desHaveStatusInfo, int desIndex) {
        if (desIndex == -1) {
            give(srcHaveItemSack, srcIndex, desHaveStatusInfo.getHaveItem());
        } else {
            // As in the other overload, stays 0 when the destination slot is not equipped, yet
            // still reaches resetEquipment.
            int desItemIndex = 0;
            if (desHaveStatusInfo.getHaveItem().isEquipment(desIndex)) {
                desItemIndex = desHaveStatusInfo.getHaveItem().getItem(desIndex);
            }
            desHaveStatusInfo.getHaveEquipment().resetEquipment(desItemIndex);

            ItemData srcItemData = srcHaveItemSack.getItemData(srcIndex);
            ItemData desItemData = desHaveStatusInfo.getHaveItem().getItemData(desIndex);

            // The destination's old id is saved first. The slot then takes the sack item's id, and
            // the sack entry is deleted before the old id is added back to the sack.
            short index = desItemData.getIndex();
            desItemData.setIndex(srcItemData.getIndex());
            desItemData.setEquipment(false);
            srcHaveItemSack.del(srcIndex);
            srcHaveItemSack.add(index);
            desHaveStatusInfo.getHaveItem().sortEquipment();
        }
    }

    /**
     * Moves one item into desHaveItem. When the destination is full, its last item is removed
     * first, the source item is added in its place, and the removed id goes to the source; with
     * count and max both 8, slot 7 is evicted. A full destination whose max is 99 is left as is
     * and nothing moves.
     */
    static void give(HaveItem srcHaveItem, int index, HaveItem desHaveItem) {
        if (desHaveItem.getCount() == desHaveItem.getItemMax()) {
            if (desHaveItem.getItemMax() != 99) {
                int itemIndex = desHaveItem.getItem(desHaveItem.getCount() - 1);
                desHaveItem.del(desHaveItem.getCount() - 1);
                desHaveItem.add(srcHaveItem.getItem(index));        //空きを一箇所にまとめてからやらないとアイテムが消える可能性が
                srcHaveItem.del(index);
                srcHaveItem.add(itemIndex);
            }
        } else {
            // The id is read from the source before it is deleted there.
            desHaveItem.add(srcHaveItem.getItem(index));
            srcHaveItem.del(index);
        }
    }
    /**
     * Same steps as the HaveItem overload, with a sack as the source.
     */
    static void give(HaveItemSack srcHaveItem, int index, HaveItem desHaveItem) {
        if (desHaveItem.getCount() == desHaveItem.getItemMax()) {
            if (desHaveItem.getItemMax() != 99) {
                int itemIndex = desHaveItem.getItem(desHaveItem.getCount() - 1);
                desHaveItem.del(desHaveItem.getCount() - 1);
                desHaveItem.add(srcHaveItem.getItem(index));        //空きを一箇所にまとめてからやらないとアイテムが消える可能性が
                srcHaveItem.del(index);
                srcHaveItem.add(itemIndex);
            }
        } else {
            desHaveItem.add(srcHaveItem.getItem(index));
            srcHaveItem.del(index);
        }
    }
}
