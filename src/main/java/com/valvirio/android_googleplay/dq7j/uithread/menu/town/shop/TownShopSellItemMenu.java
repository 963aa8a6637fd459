/*
 * Runs the selling step of a town shop as a state machine over the shop state held in
 * g_TownMenuInfo, which it shares with the target and bag sell menus. onResult(4) passes the
 * cursor to g_MenuTrade to select an item, and onResult(1) routes that selected item into a
 * starting state. Each onUpdate call then waits for the message window to finish, shows the next
 * shop message and moves the state on. The path ends in a completed sale, where gold is added and
 * execThrow runs on the seller's items, or in states 51 and 31. setItemMenu separately caches the
 * receiver's equipped item ids.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.model.TradeItem;

public class TownShopSellItemMenu extends MemBase_Object {
    float baseWindowX_;
    float baseWindowY_;
    /**
     * Row index in this menu; onResult(4) hands it to g_MenuTrade.selectReceiverHaveItem.
     */
    public int cursor_;
    boolean cursor_f_;
    boolean equipEnabele_;
    /**
     * Holds five equipment slot ids, filled by setItemMenu in slot-type order 1, 2, 4, 3, 5, with
     * 0 where nothing is equipped.
     */
    int[] equipId_;
    /**
     * Counts the nonzero entries of equipId_, not the index of the last filled slot, so a gap
     * still lowers the count.
     */
    int equipNum_;
    int fontSize_;
    public boolean isDrawed;
    int marginX_;
    int marginY_;
    int messageCount_;
    int message_;
    int mode_;
    int msgState_;
    /**
     * Set only by onOpen and cleared only by onClose; isOpen reports it.
     */
    private boolean open_;
    int shopMessage_;
    int shopMode_;
    int stringOffsetX_;
    int stringOffsetY_;
    int stringPosX_;
    int stringPosY_;
    int windowFrameHeight_;
    int windowFrameWidth_;
    float windowPosX_;
    float windowPosY_;
    /**
     * Several of these match literals in onOpen: WINDOW_SIZE_X and WINDOW_SIZE_Y equal the 201 and
     * 9 used for the window position.
     */
    private static final int MENU_WIDTH = 216;
    private static final int WINDOW_HEIGHT = 227;
    private static final int WINDOW_WIDTH = 159;
    private static final int WINDOW_SIZE_X = 201;
    private static final int WINDOW_SIZE_Y = 9;
    private static final int MENU_LAYOUT_POSX = 128;

    void setCursorEnable(boolean f) {
        cursor_f_ = f;
    }

    public void setMenuMode(int mode) {
        mode_ = mode;
    }

    public boolean isOpen() {
        return open_;
    }

    /**
     * Resets layout and flags each time the menu opens. It does not touch the shared shop state,
     * so the state that onResult or another menu set survives a reopen.
     */
    public void onOpen() {
        marginX_ = 1;
        marginY_ = 1;
        // With both margins at 1, the window sits at (200, 8) and the frame insets are 5 by 5.
        windowPosX_ = (float) (201 - marginX_);
        windowPosY_ = (float) (9 - marginY_);
        windowFrameWidth_ = marginX_ + 4;
        windowFrameHeight_ = marginY_ + 4;
        fontSize_ = 12;
        // With fontSize_ 12, text starts at (17, 9), and each further row steps 12 across and 18
        // down.
        stringPosX_ = windowFrameWidth_ + fontSize_;
        stringPosY_ = windowFrameHeight_ + 4;
        stringOffsetX_ = fontSize_;
        stringOffsetY_ = fontSize_ + 6;
        cursor_f_ = false;
        mode_ = 1;
        shopMode_ = 0;
        equipEnabele_ = false;
        msgState_ = 0;
        open_ = true;
    }

    public void onClose() {
        open_ = false;
    }

    // Only the party state is queried here; nothing is drawn.
    public void onDraw() {
        int i;
        int select = menu.town.g_TownShopSellTargetMenu.cursor_;
        for (i = 0; i < 12; i++) {
            TradeItem item = menu.town.g_MenuTrade.getReceiverItem(i);
            if (item.getItemId() != 0) {
                if (item.getSellType() == 1
                        || item.getSellType() == 2) {
                    if (select >= menu.town.g_TownMenuInfo.getPartyNum()
                            || menu.town.g_TownMenuInfo.isDeath(select)
                            || menu.town.g_TownMenuInfo.isNearDeath(select)) {
                    }
                } else if (select >= menu.town.g_TownMenuInfo.getPartyNum()
                        || menu.town.g_TownMenuInfo.isDeath(select)
                        || menu.town.g_TownMenuInfo.isNearDeath(select)) {
                }
            }
        }
        if (!menu.town.g_TownMenuInfo.isBagIsTargetFlag()) {
            for (i = 0; i < equipNum_; i++) {
                if (select >= menu.town.g_TownMenuInfo.getPartyNum()
                        || menu.town.g_TownMenuInfo.isDeath(select)
                        || menu.town.g_TownMenuInfo.isNearDeath(select)) {
                }
            }
        }
        for (i = 0; i < 12; i++) {
            if (select >= menu.town.g_TownMenuInfo.getPartyNum()
                    || menu.town.g_TownMenuInfo.isDeath(select)
                    || menu.town.g_TownMenuInfo.isNearDeath(select)) {
            }
        }
    }

    /**
     * The blocks are separate ifs checked in a fixed order, so a state set by an earlier block is
     * tested again by a later block in the same call. For example, 42 becomes 43, and 47 becomes
     * 46. Whether such a chain goes on at once depends on isStatEnd after the new message is
     * added. Most blocks wait for isStatEnd; state 47 does not.
     */
    public void onUpdate() {
        // State 34 comes from the cursed-equipment check in state 47. It shows shop message 35 and
        // goes to 51.
        if (menu.town.g_TownMenuInfo.getShopState() == 34
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(35);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(1);
            menu.town.g_TownMenuInfo.setShopState(51);
        }
        // Refusal path for items whose sell value is 0. State 42 opens message 27, then 43 reopens
        // the window with message 28 and ends in 51.
        if (menu.town.g_TownMenuInfo.getShopState() == 42
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(27);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
            menu.town.g_TownMenuInfo.setShopState(43);
        }
        if (menu.town.g_TownMenuInfo.getShopState() == 43
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(28);
            menu.system.g_MessageWindow.ReOpenMessage(0);
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(1);
            menu.town.g_TownMenuInfo.setShopState(51);
        }
        // Path for sell value 2. Message 26 is shown with action 6, and state 45 then reads its
        // yes/no answer.
        if (menu.town.g_TownMenuInfo.getShopState() == 44
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(26);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(6);
            menu.town.g_TownMenuInfo.setShopState(45);
        }
        // Sets the item-name and total-price macros before message 30 so the text can show them.
        // Action 5 leads to the yes/no read in state 47.
        if (menu.town.g_TownMenuInfo.getShopState() == 33
                && menu.system.g_MessageWindow.isStatEnd()) {
            if (menu.town.g_TownMenuInfo.getPartyNum()
                    > menu.town.g_TownShopSellTargetMenu.cursor_) {
                MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade
                        .getSelectReceiverItem().getItemId());
            } else {
                MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade
                        .getSelectReceiverItem().getItemId());
            }
            MessageMacro.SET_MACRO_PRICE(menu.town.g_MenuTrade.getSelectReceiverItem()
                    .getItemTotalMoney());
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(30);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(5);
            menu.town.g_TownMenuInfo.setShopState(47);
        }
        // Answer 0 carries on the sale: in bag mode it reopens the bag menu and picks 35 for a
        // stack of more than one or 37 for a single item, and otherwise it goes to 33. Answer 1
        // goes to 51. Any other result leaves the state at 45 for the next call.
        if (menu.town.g_TownMenuInfo.getShopState() == 45
                && menu.system.g_MessageWindow.isStatEnd()) {
            if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
                if (menu.town.g_TownMenuInfo.isBagFlag()) {
                    menu.town.g_TownShopSellBagMenu.onOpen();
                    menu.town.g_TownShopSellBagMenu.isDrawed = true;
                    if (menu.town.g_MenuTrade.getSelectReceiverItem().getItemNum() > 1) {
                        menu.town.g_TownMenuInfo.setShopState(35);
                    } else {
                        menu.town.g_TownMenuInfo.setShopState(37);
                    }
                } else {
                    menu.town.g_TownMenuInfo.setShopState(33);
                }
            } else if (menu.system.g_MessageWindow.GetYesNoResult() == 1) {
                menu.town.g_TownMenuInfo.setShopState(51);
            }
        }
        // State 40 shows message 33, then 41 shows message 34, and both lead to the closing
        // message through 46.
        if (menu.town.g_TownMenuInfo.getShopState() == 40
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(33);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
            menu.town.g_TownMenuInfo.setShopState(41);
        }
        if (menu.town.g_TownMenuInfo.getShopState() == 41
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(34);
            menu.system.g_MessageWindow.ReOpenMessage(0);
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
            menu.town.g_TownMenuInfo.setShopState(46);
        }
        // Polled on every update without waiting for isStatEnd. The state stays at 47 until the
        // yes/no result is 0 or 1.
        if (menu.town.g_TownMenuInfo.getShopState() == 47) {
            menu.system.g_MessageWindow.GetYesNoResult();
            if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
                // Gold of exactly 999999 blocks the sale and goes to state 40 instead.
                if (menu.town.g_TownMenuInfo.getGold() == 999999) {
                    menu.town.g_TownMenuInfo.setShopState(40);
                } else {
                    boolean check2_f = false;
                    int cursor = menu.town.g_TownShopSellTargetMenu.cursor_;
                    int target = menu.town.g_TownShopSellTargetMenu.selectMember;
                    // Only when the target menu cursor is below the party count. It takes the item
                    // at that cursor for the selected member, finds its type, and compares it with
                    // what that member has equipped in that type's slot. A match with a curse
                    // value above 0 routes to state 34 and skips the sale.
                    if (menu.town.g_TownMenuInfo.getPartyNum() > cursor) {
                        int equipId = menu.town.g_TownMenuInfo.getItemId(target, cursor);
                        int equipType = menu.town.g_TownMenuInfo.getItemType(equipId);
                        int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId(equipType, target);
                        if (equipItemId == equipId
                                && DQ7ItemList.getRecord(equipItemId).getCurse() > 0) {
                            menu.town.g_TownMenuInfo.setShopState(34);
                            check2_f = true;
                        }
                    }
                    // Completes the sale: message 36 is queued, then the state moves to 46 for the
                    // closing message.
                    if (!check2_f) {
                        shopMessage_ = menu.town.g_MenuTrade.getShopMessage(36);
                        menu.system.g_MessageWindow.ReOpenMessage(0);
                        menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
                        menu.system.g_MessageWindow.SetMessageAction(2);
                        menu.town.g_TownMenuInfo.setShopState(46);
                        // The price is read from the selected item before execThrow runs on the
                        // held items of the member at getReceiverArrayIndex, using the selected
                        // item's array index.
                        GlobalStatus.getPartyStatus().addGold(menu.town.g_MenuTrade
                                .getSelectReceiverItem().getItemTotalMoney());
                        PlayerParty.getInstance()
                                .getPlayerStatus(menu.town.g_MenuTrade
                                        .getReceiverArrayIndex())
                                .getHaveStatusInfo()
                                .execThrow(menu.town.g_MenuTrade
                                        .getSelectReciverItemArrayIndex());
                    }
                }
            } else if (menu.system.g_MessageWindow.GetYesNoResult() == 1) {
                // Answer 1 declines with message 32 and also ends through state 46.
                shopMessage_ = menu.town.g_MenuTrade.getShopMessage(32);
                menu.system.g_MessageWindow.ReOpenMessage(0);
                menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
                menu.system.g_MessageWindow.SetMessageAction(2);
                menu.town.g_TownMenuInfo.setShopState(46);
            }
        }
        // State 35 shows message 29 with action 1. Then 36 clears the bag menu's isDrawed flag,
        // opens it only if it is closed, and hands off to state 81.
        if (menu.town.g_TownMenuInfo.getShopState() == 35
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(29);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(1);
            menu.town.g_TownMenuInfo.setShopState(36);
        }
        if (menu.town.g_TownMenuInfo.getShopState() == 36
                && menu.system.g_MessageWindow.isStatEnd()) {
            menu.town.g_TownShopSellBagMenu.isDrawed = false;
            if (!menu.town.g_TownShopSellBagMenu.isOpen()) {
                menu.town.g_TownShopSellBagMenu.onOpen();
            }
            menu.town.g_TownMenuInfo.setShopState(81);
        }
        // Shared exit of the completed, declined and blocked sales. It shows message 37, clears
        // the shop update flag and returns to state 31.
        if (menu.town.g_TownMenuInfo.getShopState() == 46
                && menu.system.g_MessageWindow.isStatEnd()) {
            shopMessage_ = menu.town.g_MenuTrade.getShopMessage(37);
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(1);
            menu.town.g_TownMenuInfo.setShopUpdate(false);
            menu.town.g_TownMenuInfo.setShopState(31);
        }
    }

    /**
     * Values other than 1, 2 and 4 are ignored.
     */
    public void onResult(int result) {
        switch (result) {
            case 1:
                // Bag mode opens the bag menu first and branches on the item's own sell type. Type
                // 0 goes to 42 and type 2 to 44; any other type goes to 35 when more than one is
                // held and to 37 for a single one.
                if (menu.town.g_TownMenuInfo.isBagFlag()) {
                    menu.town.g_TownShopSellBagMenu.onOpen();
                    if (menu.town.g_MenuTrade.getSelectReceiverItem().getSellType() == 0) {
                        menu.town.g_TownMenuInfo.setShopState(42);
                        return;
                    } else if (menu.town.g_MenuTrade.getSelectReceiverItem().getSellType()
                            == 2) {
                        menu.town.g_TownMenuInfo.setShopState(44);
                        return;
                    } else if (menu.town.g_MenuTrade.getSelectReceiverItem().getItemNum()
                            > 1) {
                        menu.town.g_TownMenuInfo.setShopState(35);
                        return;
                    } else {
                        menu.town.g_TownMenuInfo.setShopState(37);
                        return;
                    }
                }
                // Outside bag mode the sell value comes from getSell on the item id, with the same
                // 0 → 42 and 2 → 44 mapping. Every other value goes to 33, the price prompt.
                if (menu.town.g_TownMenuInfo.getSell(menu.town.g_MenuTrade.getSelectReceiverItem()
                        .getItemId()) == 0) {
                    menu.town.g_TownMenuInfo.setShopState(42);
                    return;
                } else if (menu.town.g_TownMenuInfo.getSell(menu.town.g_MenuTrade
                        .getSelectReceiverItem().getItemId()) == 2) {
                    menu.town.g_TownMenuInfo.setShopState(44);
                    return;
                } else {
                    menu.town.g_TownMenuInfo.setShopState(33);
                    return;
                }
            // Puts the shop mode back to 0 and turns the cursor off.
            case 2:
                setShopMode(0);
                setCursorEnable(false);
                break;
            case 4:
                menu.town.g_MenuTrade.selectReceiverHaveItem(cursor_);
                break;
            default:
        }
    }

    /**
     * Allocates a new five-slot array on each call, so ids from an earlier receiver never carry
     * over.
     */
    private void initItemMenu() {
        equipNum_ = 0;
        equipId_ = new int[5];
        for (int i = 0; i < 5; i++) {
            equipId_[i] = 0;
        }
    }

    /**
     * When receiverIsHukuro is true, the array stays all zero and equipNum_ stays 0. Otherwise the
     * receiver is looked up by getReceiverArrayIndex.
     */
    public void setItemMenu() {
        initItemMenu();
        if (!menu.town.g_MenuTrade.receiverIsHukuro()) {
            int arrayIndex = menu.town.g_MenuTrade.getReceiverArrayIndex();
            equipId_[0] = menu.town.g_TownMenuInfo.getEquipItemId(1, arrayIndex);
            equipId_[1] = menu.town.g_TownMenuInfo.getEquipItemId(2, arrayIndex);
            equipId_[2] = menu.town.g_TownMenuInfo.getEquipItemId(4, arrayIndex);
            equipId_[3] = menu.town.g_TownMenuInfo.getEquipItemId(3, arrayIndex);
            equipId_[4] = menu.town.g_TownMenuInfo.getEquipItemId(5, arrayIndex);
            // Counts only positive ids. For example, slots {5, 0, 7, 0, 9} give equipNum_ 3.
            for (int i = 0; i < 5; i++) {
                if (equipId_[i] > 0) {
                    equipNum_++;
                }
            }
        }
    }

    public void setShopMode(int mode) {
        shopMode_ = mode;
    }
}
