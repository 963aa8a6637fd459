/*
 * Runs the monster book screen as a state machine advanced once per onUpdate call. currentMenu_
 * picks the sub-menu: top, name list, look view or message. currentMenuState_ moves that sub-menu
 * from STOP, where it opens and resets its widget, to RUN, where it waits for the widget to
 * finish, sends result 1 to the ok handler and 2 to the cancel handler, then returns to STOP.
 * initialize must run before start: it queues createBook and opens this menu and the top menu, but
 * leaves the state at NONE, so nothing advances until start sets STOP. Cancelling the top menu
 * either ends at once or, when MonsterBookMenuUtility.isComplete holds, shows two messages and
 * adds 221 to getFukuro before ending; terminate closes every window and queues destroyBook.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7MonsterBookList;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class MonsterBookMenuMain extends MemBase_Object {
    public static final int WINDOW_Y = 360;
    public static final int WINDOW_NAME_Y = 404;
    public static final int WINDOW_1_X = 6;
    public static final int WINDOW_1_WIDTH = 154;
    public static final int WINDOW_2_X = 160;
    public static final int WINDOW_2_WIDTH = 154;
    public static final int WINDOW_3_X = 314;
    public static final int WINDOW_3_WIDTH = 86;
    public static final int WINDOW_4_X = 400;
    public static final int WINDOW_4_WIDTH = 138;
    public static final int WINDOW_5_X = 538;
    public static final int WINDOW_5_WIDTH = 96;
    public static final int WINDOW_TEXT_WIDTH = 532;
    public static final int WINDOW_HEIGHT = 264;
    public static final int WINDOW_NAME_HEIGHT = 44;
    /**
     * Entry offsets used by okMonsterBookTopMenu's indexTable. Top items 2 to 11 map to them in
     * this order, minus one.
     */
    public static final int LINE_A_TOP = 1;
    public static final int LINE_KA_TOP = 43;
    public static final int LINE_SA_TOP = 88;
    public static final int LINE_TA_TOP = 130;
    public static final int LINE_NA_TOP = 181;
    public static final int LINE_HA_TOP = 193;
    public static final int LINE_MA_TOP = 265;
    public static final int LINE_YA_TOP = 299;
    public static final int LINE_RA_TOP = 304;
    public static final int LINE_WA_TOP = 318;
    /**
     * Values of currentMenu_ and beforeMenu_. onUpdate uses them to choose which update method
     * runs.
     */
    public static final int BOOK_MENU_TOP = 0;
    public static final int BOOK_MENU_NAME = 1;
    public static final int BOOK_MENU_LOOK = 2;
    public static final int BOOK_MENU_MESSAGE = 3;
    /**
     * Values of currentMenuState_. NONE matches no case in the update switches, so the current
     * sub-menu stays idle until something sets STOP.
     */
    public static final int CURRENTMENU_STATE_NONE = 0;
    public static final int CURRENTMENU_STATE_STOP = 1;
    public static final int CURRENTMENU_STATE_RUN = 2;
    public static final int MESSAGE_1 = 805499;
    public static final int MESSAGE_2 = 805512;
    boolean open_;
    private boolean endFlag_;
    int topItem_;
    /**
     * List mode for the name menu: 0 is the full list, 1 starts from a top-menu row, and 2 comes
     * from top item 12. MonsterBookMenuUtility.getMonsterId reads it through getNameMode.
     */
    char nameMode_;
    int monsterItem_;
    int monsterId_;
    int currentMenu_;
    int currentMenuState_;
    /**
     * The sub-menu the look view returns to when it is cancelled: TOP when reached from top item
     * 0, NAME when reached from the name list.
     */
    int beforeMenu_;
    private final AppDelegate delegate_ = UIApplication.getDelegate();
    /**
     * Once true, onUpdate ignores currentMenu_ and only polls DQSoundManager.isEndMe before
     * closing the message window and calling menuEnd.
     */
    boolean endWait_;
    /**
     * Selects the message: 1 and then 2. endMessage1 moves it from 1 to 2.
     */
    int mes_;
    float preBackR;
    float preBackG;
    float preBackB;

    public void setupMenu(ViewController viewCon) {
        // Close runs onClose, which removes the three widgets and resets the map colour scale to
        // 1.
        Close();
    }

    public void onOpen() {
        topItem_ = 0;
        nameMode_ = 0;
        monsterId_ = 1;
        monsterItem_ = 0;
        endFlag_ = false;
        endWait_ = false;
        // Scales the map colour to zero while the book is open. onClose sets it back to 1, 1, 1.
        DQMapManager.getInstance().setRgbScale(0, 0, 0);
    }

    public void onClose() {
        // Re-enables the top menu, which startMessageWindow disables while a message is shown.
        menu.monsterbook.g_MonsterBookTopMenu.setEnable(true);
        DQMapManager.getInstance().setRgbScale(1, 1, 1);
        menu.monsterbook.g_MonsterBookTopMenu.removeMenu();
        menu.monsterbook.g_MonsterBookNameMenu.removeMenu();
        menu.monsterbook.g_MonsterBookLookMenu.removeMenu();
    }

    public void onUpdate() {
        // Checked before currentMenu_ because endMessage2 sets currentMenu_ back to TOP at the
        // same time it sets this flag. Checking in this order keeps the top menu from reopening
        // while the end sound plays.
        if (endWait_ == true) {
            if (DQSoundManager.getInstance().isEndMe() == true) {
                menu.system.g_MessageWindow.onClose();
                menuEnd();
            }
        } else if (currentMenu_ == BOOK_MENU_MESSAGE) {
            updateMessageWindow();
        } else if (currentMenu_ == BOOK_MENU_TOP) {
            updateMonsterBookTopMenu();
        } else if (currentMenu_ == BOOK_MENU_NAME) {
            updateMonsterBookNameMenu();
        } else if (currentMenu_ == BOOK_MENU_LOOK) {
            updateMonsterBookLookMenu();
        }
    }

    public void initialize() {
        // createBook is not called directly here. It is passed to UIGLInterface as a UserFunc
        // callback, and terminate passes destroyBook the same way.
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                createBook();
            }
        });
        // Open also runs onOpen, which resets topItem_, nameMode_, monsterItem_, the end flags and
        // monsterId_ (to 1).
        if (!isOpen()) {
            Open();
        }
        currentMenu_ = BOOK_MENU_TOP;
        // NONE keeps updateMonsterBookTopMenu idle until start sets STOP.
        currentMenuState_ = CURRENTMENU_STATE_NONE;
        if (!menu.monsterbook.g_MonsterBookTopMenu.isOpen()) {
            menu.monsterbook.g_MonsterBookTopMenu.Open();
        }

    }

    public void terminate() {
        if (menu.monsterbook.g_MonsterBookTopMenu.isOpen() == true) {
            menu.monsterbook.g_MonsterBookTopMenu.Close();
        }
        if (menu.monsterbook.g_MonsterBookNameMenu.isOpen() == true) {
            menu.monsterbook.g_MonsterBookNameMenu.Close();
        }
        if (menu.monsterbook.g_MonsterBookLookMenu.isOpen() == true) {
            menu.monsterbook.g_MonsterBookLookMenu.Close();
        }
        // The message window is closed with onClose, the same call onUpdate uses after the end
        // sound.
        if (menu.system.g_MessageWindow.isOpen() == true) {
            menu.system.g_MessageWindow.onClose();
        }
        // Closing this menu last runs onClose, which restores the colour scale and removes the
        // widgets just closed above.
        if (isOpen()) {
            Close();
        }
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                destroyBook();
            }
        });
    }

    public void start() {
        currentMenuState_ = CURRENTMENU_STATE_STOP;
    }


    private native int createBook();

    private native void destroyBook();

    public void menuEnd() {
        currentMenuState_ = CURRENTMENU_STATE_NONE;
        endFlag_ = true;
    }

    /**
     * In STOP, shows the message chosen by mes_. In RUN, waits for isStatEnd and then runs
     * endMessageWindow. After message 1, the next STOP shows message 2.
     */
    public void updateMessageWindow() {
        switch (currentMenuState_) {
            case CURRENTMENU_STATE_STOP:
                if (menu.system.g_MessageWindow.isOpen() == false) {
                    menu.system.g_MessageWindow.onOpen();
                }
                startMessageWindow();
                currentMenuState_ = CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                if (menu.system.g_MessageWindow.isStatEnd() == true) {
                    endMessageWindow();
                    // This overwrites the NONE that endMessage2 sets. After message 2, updates
                    // stop because endWait_ is true, not because of this state.
                    currentMenuState_ = CURRENTMENU_STATE_STOP;
                }
                break;
        }
    }

    public void updateMonsterBookTopMenu() {
        switch (currentMenuState_) {
            case CURRENTMENU_STATE_STOP:
                if (menu.monsterbook.g_MonsterBookTopMenu.isOpen() == false) {
                    menu.monsterbook.g_MonsterBookTopMenu.Open();
                }
                // Resets the result to 0, which matches neither case below, so a 1 or 2 from an
                // earlier pass is not handled again.
                menu.monsterbook.g_MonsterBookTopMenu.setResult(0);
                startMonsterBookTopMenu();
                currentMenuState_ = CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                if (menu.monsterbook.g_MonsterBookTopMenu.isFinish() == true) {
                    // Any other result still reaches endMonsterBookTopMenu and STOP. If
                    // currentMenu_ is unchanged, the top menu opens again next pass.
                    switch (menu.monsterbook.g_MonsterBookTopMenu.getResult()) {
                        case 1:
                            okMonsterBookTopMenu();
                            break;
                        case 2:
                            cancelMonsterBookTopMenu();
                            break;
                    }
                    endMonsterBookTopMenu();
                    // After an ok or cancel that changed currentMenu_, this STOP is picked up by
                    // the newly chosen sub-menu's update on the next pass.
                    currentMenuState_ = CURRENTMENU_STATE_STOP;
                }
                break;
        }
    }

    public void updateMonsterBookNameMenu() {
        switch (currentMenuState_) {
            case CURRENTMENU_STATE_STOP:
                if (menu.monsterbook.g_MonsterBookNameMenu.isOpen() == false) {
                    menu.monsterbook.g_MonsterBookNameMenu.Open();
                }
                menu.monsterbook.g_MonsterBookNameMenu.setResult(0);
                startMonsterBookNameMenu();
                currentMenuState_ = CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                if (menu.monsterbook.g_MonsterBookNameMenu.isFinish() == true) {
                    switch (menu.monsterbook.g_MonsterBookNameMenu.getResult()) {
                        case 1:
                            okMonsterBookNameMenu();
                            break;
                        case 2:
                            cancelMonsterBookNameMenu();
                            break;
                    }
                    endMonsterBookNameMenu();
                    currentMenuState_ = CURRENTMENU_STATE_STOP;
                }
                break;
        }
    }

    public void updateMonsterBookLookMenu() {
        switch (currentMenuState_) {
            case CURRENTMENU_STATE_STOP:
                if (menu.monsterbook.g_MonsterBookLookMenu.isOpen() == false) {
                    menu.monsterbook.g_MonsterBookLookMenu.Open();
                }
                menu.monsterbook.g_MonsterBookLookMenu.setResult(0);
                startMonsterBookLookMenu();
                currentMenuState_ = CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                if (menu.monsterbook.g_MonsterBookLookMenu.isFinish() == true) {
                    switch (menu.monsterbook.g_MonsterBookLookMenu.getResult()) {
                        case 1:
                            okMonsterBookLookMenu();
                            break;
                        case 2:
                            cancelMonsterBookLookMenu();
                            break;
                    }
                    endMonsterBookLookMenu();
                    currentMenuState_ = CURRENTMENU_STATE_STOP;
                }
                break;
        }
    }

    public void startMonsterBookTopMenu() {
    }


    public void endMonsterBookTopMenu() {
    }

    public void okMonsterBookTopMenu() {
        // Indexed by topItem_ - 2 for top items 2 to 11. Other topItem_ values never read it.
        int[] indexTable = new int[]{LINE_A_TOP, LINE_KA_TOP, LINE_SA_TOP, LINE_TA_TOP, LINE_NA_TOP, LINE_HA_TOP, LINE_MA_TOP, LINE_YA_TOP, LINE_RA_TOP, LINE_WA_TOP};
        boolean end;
        switch (topItem_) {
            case 0: {
                beforeMenu_ = currentMenu_;
                end = false;
                // Finds the lowest id from 1 to 600 that has been encountered and also appears in
                // the book list from record 1 upward. If none is found, monsterId_ keeps its
                // previous value, which is 1 after onOpen.
                for (int i = 1; i < 601; i++) {
                    if (GlobalStatus.getBattleResult().isMonsterEncount(i)) {
                        int getSize = (int) DQ7MonsterBookList.getArraySize();
                        for (int j = 1; j < getSize; j++) {
                            int getRecordId = DQ7MonsterBookList.getRecord(j).getMonsterId();
                            if (getRecordId == i) {
                                monsterId_ = i;
                                end = true;
                                break;
                            }
                        }
                        if (end == true) {
                            break;
                        }
                    }
                }
                monsterItem_ = 0;
                nameMode_ = 0;
                currentMenu_ = BOOK_MENU_LOOK;
                menu.monsterbook.g_MonsterBookTopMenu.Close();
                break;
            }
            case 1:
                monsterItem_ = 0;
                nameMode_ = 0;
                currentMenu_ = BOOK_MENU_NAME;
                menu.monsterbook.g_MonsterBookTopMenu.Close();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Example: topItem_ 3 picks indexTable[1], which is 43, so monsterItem_ is 42.
                // topItem_ 2 gives 1 - 1 = 0.
                monsterItem_ = indexTable[topItem_ - 2] - 1;
                nameMode_ = 1;
                currentMenu_ = BOOK_MENU_NAME;
                menu.monsterbook.g_MonsterBookTopMenu.Close();
                break;
            // topItem_ values above 12 or below 0 change nothing and close nothing, so the top
            // menu reopens on the next STOP.
            case 12:
                monsterItem_ = 0;
                nameMode_ = 2;
                currentMenu_ = BOOK_MENU_NAME;
                menu.monsterbook.g_MonsterBookTopMenu.Close();
                break;
        }
    }


    public void cancelMonsterBookTopMenu() {
        // A complete book goes to the two-message reward path. Otherwise the menu ends on the next
        // onUpdate, because endWait_ is true.
        if (MonsterBookMenuUtility.isComplete() == true) {
            currentMenu_ = BOOK_MENU_MESSAGE;
            mes_ = 1;
        } else {
            endWait_ = true;
        }
    }

    public void startMonsterBookNameMenu() {
    }

    public void endMonsterBookNameMenu() {
    }

    public void okMonsterBookNameMenu() {
        // An unencountered monsterId_ leaves the name menu open. It passes through STOP again, its
        // result is reset, and it keeps running.
        if (GlobalStatus.getBattleResult().isMonsterEncount(monsterId_) == true) {
            beforeMenu_ = currentMenu_;
            currentMenu_ = BOOK_MENU_LOOK;
            menu.monsterbook.g_MonsterBookNameMenu.Close();
        }
    }

    public void cancelMonsterBookNameMenu() {
        menu.monsterbook.g_MonsterBookNameMenu.Close();
        currentMenu_ = BOOK_MENU_TOP;
    }

    public void startMonsterBookLookMenu() {
    }

    public void endMonsterBookLookMenu() {
    }

    public void okMonsterBookLookMenu() {
    }

    public void cancelMonsterBookLookMenu() {
        // Returns to the top menu or the name list, whichever opened the look view.
        currentMenu_ = beforeMenu_;
        menu.monsterbook.g_MonsterBookLookMenu.Close();
        MonsterParty monster = MonsterParty.getInstance();
        // Removes whatever character sits in MonsterParty slot 0, if any, when leaving the look
        // view.
        if (monster.getCharacter(0) != null) {
            monster.del(monster.getCharacter(0));
        }
    }

    public void startMessageWindow() {
        switch (mes_) {
            case 1:
                startMessage1();
                break;
            case 2:
                startMessage2();
                break;
            default:
                // Any mes_ other than 1 or 2 only asserts. The top menu is still disabled and the
                // message window is still brought to the front.
                DebugLog.ASSERT(false, "unexpected Contest message!!!");
                break;
        }
        menu.monsterbook.g_MonsterBookTopMenu.setEnable(false);
        delegate_.messageWindow.setBringToFront();
    }

    public void startMessage1() {
        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(MESSAGE_1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    public void startMessage2() {
        int playerIndex = PlayerPartyUtility.getLeaderIndex();
        // Sets the leader macro from the party leader index before MESSAGE_2 is added.
        MessageMacro.SET_MACRO_LEADER(playerIndex);
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(MESSAGE_2);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    public void endMessageWindow() {
        switch (mes_) {
            case 1:
                endMessage1();
                break;
            case 2:
                endMessage2();
                break;
        }
    }

    public void endMessage1() {
        mes_ = 2;
    }

    public void endMessage2() {
        // Ends the reward path: adds 221 to getFukuro, plays the interrupt sound, and sets
        // endWait_, so onUpdate calls menuEnd only once isEndMe reports the sound has ended.
        currentMenuState_ = CURRENTMENU_STATE_NONE;
        // This is the same id that isComplete checks with PlayerPartyUtility.haveItem. isComplete
        // returns false once that item is held.
        GlobalStatus.getPartyStatus().getFukuro().add(221);
        DQSoundManager.getInstance().playInterruptMe(16777257);
        currentMenu_ = BOOK_MENU_TOP;
        endWait_ = true;
    }

    public boolean isEnd() {
        return endFlag_;
    }

    public int getTopItem() {
        return topItem_;
    }

    public void setTopItem(int topItem) {
        topItem_ = topItem;
    }

    public int getMonsterItem() {
        return monsterItem_;
    }

    public void setMonsterItem(int monsterItem) {
        monsterItem_ = monsterItem;
    }

    public int getNameMode() {
        return nameMode_;
    }

    public void setNameMode(int nameMode) {
        // Casting to char keeps only the low 16 bits, so a negative argument is read back as a
        // large positive value by getNameMode.
        nameMode_ = (char) nameMode;
    }

    public int getMonsterId() {
        return monsterId_;
    }

    public void setMonsterId(int monsterId) {
        monsterId_ = monsterId;
    }

    public void Open() {
        // Open and Close set the flag before calling the hooks, so isOpen already reports the new
        // state inside onOpen and onClose.
        open_ = true;
        onOpen();
    }

    public void Close() {
        open_ = false;
        onClose();
    }

    public boolean isOpen() {
        return open_;
    }

    public void removeMenu() {
    }
}
