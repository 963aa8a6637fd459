/*
 * Runs the church conversation as a per-frame state machine. start() picks the speaker and save
 * permission from the church table, opens this window and the money window, and queues the first
 * message; onUpdate() then advances one step per frame. currentMenu_ names the active sub-window
 * (message window, top menu, character menu or log menu), and currentMenuState_ alternates between
 * STOP, where the next update opens that window and runs its start step, and RUN, where it waits
 * for completion and runs the matching result or end handler. Each numbered message has a
 * startChurchMessageN that shows text through the shared message window and an endChurchMessageN
 * that sets the next message number in the shared church context or switches currentMenu_. A save
 * or an ME sets writing_ or playingMe_, which holds back menu updates until it finishes; end()
 * closes every window and raises scriptEnd_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.church;

import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ChurchMessage;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopChurch;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

import java.util.Locale;

/**
 * 教会メニューメイン.
 */
public class ChurchMenuMain extends MemBase_Object {

    /**
     * Fade length in frames passed to stopBgm when the conversation leaves for the title screen in
     * endChurchMessage14.
     */
    static final int BGM_FADE_FRAME = 30;

    public static final int NONE = 0;//何でもない

    public static final int MESSAGE_WINDOW = 1;//メッセージウィンドウ

    public static final int CHURCH_TOP = 2;//教会最上位メニュー

    public static final int CHURCH_PLAYER = 3;//教会キャラクターメニュー

    public static final int LOG_MENU = 4;//ログメニュー

    /**
     * Read only by onUpdate to dispatch. It is set by start(), the result handlers and the message
     * end handlers, and end() resets it to NONE, after which no sub-menu is updated.
     */
    int currentMenu_ = NONE;//メニュー

    public static final int CURRENTMENU_STATE_NONE = 0;//何でもない

    public static final int CURRENTMENU_STATE_STOP = 1;//処理を止めている

    public static final int CURRENTMENU_STATE_RUN = 2;//処理を進めている

    /**
     * In STOP, the next update opens the window named by currentMenu_ and runs its start step. In
     * RUN, it waits for that window to finish, runs its end step and drops back to STOP, so a
     * change to currentMenu_ made in an end step takes effect on the following frame.
     */
    int currentMenuState_ = CURRENTMENU_STATE_NONE;//メニューの状態


    /**
     * Backs isOpen(); onOpen sets it and onClose clears it.
     */
    boolean open_;

    /**
     * メニュー中に音楽がかかっているか
     */
    boolean playingMe_ = false;

    /**
     * メニュー中に画面フェードしているか.
     */
    boolean fadingScreen_ = false;

    /**
     * 画面フェードの経過フレーム数.
     */
    int fadeFrame_ = 0;

    /**
     * 処理を進めない.
     */
    boolean stop_ = false;

    /**
     * セーブ中か.
     */
    boolean writing_ = false;

    /**
     * スクリプトが終了したことを通知する.
     */
    boolean scriptEnd_ = false;

    /**
     * コンストラクタ.
     */
    public ChurchMenuMain() {
    }

    /**
     * 初期化.
     */
    public void onOpen() {
        open_ = true;
        // Clearing the flag here means a scriptEnd_ raised by an earlier end() stops reporting the
        // script as finished once the window is opened again.
        scriptEnd_ = false;
    }

    /**
     * 終了.
     */
    public void onClose() {
        open_ = false;
    }

    /**
     * 毎フレームの処理.
     */
    public void onUpdate() {
        // The branches are exclusive and checked in priority order: a running save blocks
        // everything else, then a playing ME, then the screen fade, and the current sub-menu is
        // updated only when none of these is active and stop_ is clear. A message whose start step
        // began a save or an ME is therefore not checked for completion until both have finished.
        if (writing_) {
            // Clears writing_ as soon as the save controller reports it has ended;
            // endChurchMessage7 reads the result later.
            if (savedata.g_SaveDataAccessController.isEnd()) {
                writing_ = false;
            }
        } else if (playingMe_) {
            if (DQSoundManager.getInstance().isEndMe()) {
                playingMe_ = false;

                // The checks for 28 and 32 pair with endChurchMessage28 and endChurchMessage32,
                // which charge the fee and start the ME; the service itself is applied here, once
                // that ME has finished playing.
                if (menu.church.g_ChurchMenuContext.getPrevMessage() == 28) {
                    // 状態異常を解除する。
                    CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();
                    // Clears the same two status IDs that okChurchPlayerMenu tests with isEnable
                    // when it decides whether to price this service.
                    player.getHaveStatusInfo().getStatusChange().cleanup(38);
                    player.getHaveStatusInfo().getStatusChange().cleanup(39);
                }

                if (menu.church.g_ChurchMenuContext.getPrevMessage() == 32) {
                    // 呪いを解く処理用。
                    CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();
                    // Clears the flag that okChurchPlayerMenu tests through isSpell(), then checks
                    // each equipment slot on its own.
                    player.getHaveStatusInfo().setSpell(false);

                    // 呪われた装備を外す。
                    HaveItem haveItem = player.getHaveStatusInfo().getHaveItem();

                    int haveItemID;

                    // Equipment types 1, 2, 4, 3 and 5 are read in that order at index 0, and a
                    // type is reset only when its item record has curse value 1, so uncursed
                    // equipment stays on.
                    haveItemID = haveItem.getEquipmentItem(1, 0);
                    if (DQ7ItemList.getRecord(haveItemID).getCurse() == 1) {
                        haveItem.resetEquipmentWithItemType(1);
                    }

                    haveItemID = haveItem.getEquipmentItem(2, 0);
                    if (DQ7ItemList.getRecord(haveItemID).getCurse() == 1) {
                        haveItem.resetEquipmentWithItemType(2);
                    }

                    haveItemID = haveItem.getEquipmentItem(4, 0);
                    if (DQ7ItemList.getRecord(haveItemID).getCurse() == 1) {
                        haveItem.resetEquipmentWithItemType(4);
                    }

                    haveItemID = haveItem.getEquipmentItem(3, 0);
                    if (DQ7ItemList.getRecord(haveItemID).getCurse() == 1) {
                        haveItem.resetEquipmentWithItemType(3);
                    }

                    haveItemID = haveItem.getEquipmentItem(5, 0);
                    if (DQ7ItemList.getRecord(haveItemID).getCurse() == 1) {
                        haveItem.resetEquipmentWithItemType(5);
                    }

                    // breakSpell runs after the equipment pass, whether or not any cursed item was
                    // found.
                    haveItem.breakSpell();
                }
            }
        } else if (fadingScreen_) {
            // The counter moves up by one each frame. From 0 it reaches 17 on the 17th frame and
            // the flag clears on the 18th, so the fade holds back menu updates for 18 frames.
            if (fadeFrame_ >= 17) {
                fadingScreen_ = false;
            } else {
                fadeFrame_ += 1;
            }
        } else if (!stop_) {
            // 処理が止まっていない場合のみ更新処理を通す。
            if (currentMenu_ == MESSAGE_WINDOW) {
                updateMessageWindow();
            } else if (currentMenu_ == CHURCH_TOP) {
                updateChurchTopMenu();
            } else if (currentMenu_ == CHURCH_PLAYER) {
                updateChurchPlayerMenu();
            } else if (currentMenu_ == LOG_MENU) {
                updateLogMenu();
            }
        }

        // 所持金ウインドウを更新する。
        if (menu.town.g_TownMoneyMenu.isOpen()) {
            // Runs every frame whichever branch above was taken, so gold taken by
            // startChurchMessage24 or by the fee handlers appears at once.
            menu.town.g_TownMoneyMenu.setMoneyMenu();
        }
    }

    /**
     * 開始処理.
     */
    public void start() {
        // コンテキストをクリアする。
        menu.church.g_ChurchMenuContext.clear();

        // フラグの状態が一致するレコードをテーブルから選出する。
        DQ7ShopChurch record = null;

        // The current floor is converted to an area number, and only table rows for that area are
        // candidates.
        int areaID = LevelDataUtility.getMapIdToAreaNo(GlobalStatus.getMapChange().getFloorId());
        int size = (int) DQ7ShopChurch.getArraySize();

        // The scan never breaks early, so when several rows for the area match, the last one in
        // table order wins. A row matches when the game flag it names (group 0) equals its
        // required state, so a row can apply either while its flag is set or while it is clear.
        for (int i = 0; i < size; i++) {
            if (DQ7ShopChurch.getRecord(i).getArea() == areaID) {
                int flagNum = DQ7ShopChurch.getRecord(i).getFlagNum();
                boolean flagState = DQ7ShopChurch.getRecord(i).getFlagState();
                if (GlobalStatus.getGameFlag().check(0, flagNum) == flagState) {
                    record = DQ7ShopChurch.getRecord(i);
                }
            }
        }

        // 登場人物を設定する。
        if (record != null) {
            // The row's message type becomes the talker, which getMessageNum uses to choose the
            // text column. With no matching row the talker falls back to 1, the priest column.
            menu.church.g_ChurchMenuContext.setTalker(record.getMsgType());
        } else {
            menu.church.g_ChurchMenuContext.setTalker(1);
        }

        // ログの保存を許可するか設定する。
        if (record != null) {
            boolean saveFlag = record.getSaveFlag();

            // Saving is allowed when no row matched.
            menu.church.g_ChurchMenuContext.setSave(saveFlag);
        } else {
            menu.church.g_ChurchMenuContext.setSave(true);
        }

        // 時間帯に応じた最初のメッセージを設定する。
        if (GlobalStatus.getStageInfo().getTimeZone() == 2) {
            // Time zone 2 selects opening message 2 instead of 1; both end steps switch to the top
            // menu.
            menu.church.g_ChurchMenuContext.setMessage(2);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(1);
        }

        // ウインドウを開く。
        if (!isOpen()) {
            // Open only sets open_ and clears scriptEnd_, through onOpen.
            Open();
        }

        // お金ウインドウを開く。
        if (!menu.town.g_TownMoneyMenu.isOpen()) {
            menu.town.g_TownMoneyMenu.Open();
        }
        menu.town.g_TownMoneyMenu.setMoneyMenu();

        // 現在状態を設定する。
        currentMenu_ = MESSAGE_WINDOW;
        // MESSAGE_WINDOW together with STOP makes the first update open the message window and
        // start the opening message.
        currentMenuState_ = CURRENTMENU_STATE_STOP;

        // その他のフラグを設定する。
        playingMe_ = false;
        // All suspension flags are reset, so a stop_ left set by an earlier visit
        // (endChurchMessage15 or 40) does not freeze this one.
        fadingScreen_ = false;
        fadeFrame_ = 0;
        stop_ = false;
        writing_ = false;
    }

    /**
     * 終了処理.
     */
    public void end() {
        // 現在状態を設定する。
        if (currentMenu_ != NONE) {
            // Once this is NONE, onUpdate dispatches to no sub-menu, although the save, ME and
            // fade checks still run.
            currentMenu_ = NONE;
        }

        currentMenuState_ = CURRENTMENU_STATE_NONE;

        // コンテキストをクリアする。
        menu.church.g_ChurchMenuContext.clear();

        // ウインドウを閉じる。
        if (menu.church.g_ChurchPlayerMenu.isOpen()) {
            // Each sub-window is closed only if it is open; the message window is closed through
            // onClose rather than a Close method.
            menu.church.g_ChurchPlayerMenu.Close();
        }

        if (menu.church.g_ChurchTopMenu.isOpen()) {
            menu.church.g_ChurchTopMenu.Close();
        }

        if (menu.system.g_MessageWindow.isOpen()) {
            menu.system.g_MessageWindow.onClose();
        }

        if (menu.town.g_TownMoneyMenu.isOpen()) {
            menu.town.g_TownMoneyMenu.Close();
        }

        // The save icon is closed without checking, which also covers an end reached while a save
        // was still showing it.
        UIApplication.getDelegate().saveIcon.Close();

        // ウインドウを閉じる。
        if (isOpen()) {
            Close();
        }

        // Set last, so a caller polling isScriptEnd sees it only after every window is closed;
        // endChurchMessage14 clears it again right after calling end().
        scriptEnd_ = true;
    }

    /**
     * ウインドウを開く.
     */
    public void Open() {
        onOpen();
    }

    /**
     * ウインドウを閉じる.
     */
    public void Close() {
        onClose();
    }

    /**
     * ウインドウが開いているか.
     *
     * @return ウインドウが開いているか
     */
    public boolean isOpen() {
        return open_;
    }

    /**
     * スクリプトが終了したか.
     *
     * @return スクリプトが終了したか
     */
    public boolean isScriptEnd() {
        return scriptEnd_;
    }

    /**
     * メッセージIDを取得する.
     *
     * @return メッセージID
     */
    int getMessageNum(int message) {
        // Looks up the church message row by number and returns the text ID from the column for
        // the current talker. A talker outside 1 to 5 leaves the result at 0. Example: talker 2
        // with message 21 returns row 21's sister message.
        int result = 0;

        int talker = menu.church.g_ChurchMenuContext.getTalker();

        DQ7ChurchMessage record = DQ7ChurchMessage.getRecord(message);

        switch (talker) {
            case 1:// 神父。
                result = (int) record.getPriestMessage();
                break;

            case 2:// シスター。
                result = (int) record.getSisterMessage();
                break;

            case 3:// 村長。
                result = (int) record.getChiefMessage();
                break;

            case 4:// オラクル。
                result = (int) record.getOracleMessage();
                break;

            case 5:// デザート。
                result = (int) record.getDesertMessage();
                break;
        }


        return result;
    }

    /**
     * Expects the context to already hold a character. A character below the level cap gets
     * message 18 and one at or above it gets 17, and both end steps then move to the next party
     * member.
     */
    void setOmenMessage() {
        CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();

        int level = player.getHaveStatusInfo().getHaveStatus().getLevel();
        int levelMax = player.getHaveStatusInfo().getHaveStatus().getLevelMax();

        if (level < levelMax) {
            menu.church.g_ChurchMenuContext.setMessage(18);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(17);
        }
    }

    /**
     * Fills the macro values that message text can embed. It runs before every message start, so
     * the values reflect the context at that moment.
     */
    void setMessageMacro() {
        CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();

        // The character macros are set only when the context holds a player; otherwise these
        // setters are not called.
        if (player != null) {
            MessageMacro.SET_MACRO_CURRENT_PC(player.getIndex());
            MessageMacro.SET_MACRO_TARGET(player.getIndex());

            int exp = player.getHaveStatusInfo().getLevelupExp();
            // A negative experience-to-next-level value is shown as 0; for example -120 becomes 0.
            if (exp < 0) {
                exp = 0;
            }
            MessageMacro.SET_MACRO_EXP_TO_GO(exp);
        }

        // All three fee macros get the single cost in the context, because okChurchPlayerMenu
        // prices only one service at a time.
        int fee = menu.church.g_ChurchMenuContext.getCost();
        MessageMacro.SET_MACRO_RESURRECTION_FEE(fee);

        MessageMacro.SET_MACRO_PURIFICATION_FEE(fee);

        MessageMacro.SET_MACRO_BENEDICTION_FEE(fee);

        int saveID = menu.church.g_ChurchMenuContext.getSaveDataType();
        MessageMacro.SET_MACRO_SAVE_ID(saveID);

        // The hero name and play time come from the save slot currently chosen in the context.
        String heroName = GlobalStatus.getSystemSaveData().getHeroName(saveID);
        MessageMacro.SET_MACRO_LOG_HERO(heroName);

        saveID = menu.church.g_ChurchMenuContext.getSaveDataType();
        int playTime = (int) GlobalStatus.getSystemSaveData().getPlayTime(saveID);

        // Play time is split into hours and minutes and formatted as the hours, a separator string
        // taken from the menu list, then the minutes padded to two digits. For 3 hours 5 minutes
        // this gives "3", the separator, then "05".
        int hour = GameStatus.EXTRACT_HOUR(playTime);
        int minute = GameStatus.EXTRACT_MINUTE(playTime);
        WordStringObject colon = new WordStringObject();
        colon.SetMenuListID(942001);
        String str = String.format(Locale.getDefault(), "%d%s%02d", hour, colon.Get(), minute);

        MessageMacro.SET_MACRO_PLAY_TIME(str);
    }

    /**
     * Turns voice on or off for the message window from the current message's table row, before
     * the start step adds the text.
     */
    void setMessageSound() {
        boolean sound = false;

        int messageId = menu.church.g_ChurchMenuContext.getMessage();

        DQ7ChurchMessage record = DQ7ChurchMessage.getRecord(messageId);

        sound = record.getVocalSound();

        message.g_Message.enableVoice(sound);
    }

    void updateMessageWindow() {
        switch (currentMenuState_) {
            case CURRENTMENU_STATE_STOP:// ウィンドウを閉じている。
                // ウインドウを開く。
                if (!menu.system.g_MessageWindow.isOpen()) {
                    // OpenMessage is needed only when the window is closed; later messages reuse
                    // the open window through ReOpenMessage in their start steps.
                    menu.system.g_MessageWindow.OpenMessage();
                }

                // メッセージウインドウの処理開始。
                startMessageWindow();

                currentMenuState_ = CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:// ウィンドウを開いている。
                // When the text finishes, the end step picks the next message or sub-menu. Going
                // back to STOP makes the next frame start whatever it chose, which may be another
                // message in this same window.
                if (menu.system.g_MessageWindow.isStatEnd()) {
                    // 終了処理。
                    endMessageWindow();

                    // 状態を更新。
                    currentMenuState_ = CURRENTMENU_STATE_STOP;
                }
                break;
        }
    }

    void updateChurchTopMenu() {
        if (currentMenuState_ == CURRENTMENU_STATE_STOP) {// ウィンドウを閉じている。
            // ウインドウを開く。
            if (!menu.church.g_ChurchTopMenu.isOpen()) {
                menu.church.g_ChurchTopMenu.Open();
            }

            // 処理開始。
            startChurchTopMenu();

            // 状態を更新。
            currentMenuState_ = CURRENTMENU_STATE_RUN;
        } else if (currentMenuState_ == CURRENTMENU_STATE_RUN) {// ウィンドウを開いている。
            // A result other than 1 or 2 runs neither handler. currentMenu_ is then still
            // CHURCH_TOP, so the menu is closed and reopened on the next frame.
            if (menu.church.g_ChurchTopMenu.isFinish()) {
                // 結果に基づいた処理を行う。
                switch (menu.church.g_ChurchTopMenu.getResult()) {
                    case 1:
                        okChurchTopMenu();
                        break;
                    case 2:
                        cancelChurchTopMenu();
                        break;
                }

                // 終了処理。
                endChurchTopMenu();

                // 状態を更新。
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
        }
    }

    void updateChurchPlayerMenu() {
        if (currentMenuState_ == CURRENTMENU_STATE_STOP) {// ウィンドウを閉じている。

            // ウインドウを開く。
            if (!menu.church.g_ChurchPlayerMenu.isOpen()) {
                menu.church.g_ChurchPlayerMenu.Open();
            }

            // 処理開始。
            startChurchPlayerMenu();

            // 状態を更新。
            currentMenuState_ = CURRENTMENU_STATE_RUN;
        } else if (currentMenuState_ == CURRENTMENU_STATE_RUN) {// ウィンドウを開いている。
            // Result 1 prices the chosen service and result 2 goes to message 36. In either case
            // endChurchPlayerMenu closes this window before the message window takes over.
            if (menu.church.g_ChurchPlayerMenu.isFinish()) {
                // 結果に基づいて処理を行う。
                if (menu.church.g_ChurchPlayerMenu.getResult() == 1) {
                    okChurchPlayerMenu();
                } else if (menu.church.g_ChurchPlayerMenu.getResult() == 2) {
                    cancelChurchPlayerMenu();
                }

                // 終了処理。
                endChurchPlayerMenu();

                // 状態を更新。
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
        }
    }

    void updateLogMenu() {
        switch (currentMenuState_) {
            case CURRENTMENU_STATE_STOP:// ウィンドウを閉じている。
                // ウインドウを開く。
                if (!menu.system.g_LogMenu.isOpen()) {
                    menu.system.g_LogMenu.Open();
                }

                // 処理開始。
                startLogMenu();

                // 状態を更新。
                currentMenuState_ = CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:// ウィンドウを開いている。
                // The log menu is closed by okLogMenu or cancelLogMenu, not by endLogMenu.
                if (menu.system.g_LogMenu.isFinish()) {
                    // 結果に基づいて処理を行う。
                    switch (menu.system.g_LogMenu.getResult()) {
                        case 1:
                            okLogMenu();
                            break;
                        case 2:
                            cancelLogMenu();
                            break;
                    }

                    // 終了処理。
                    endLogMenu();

                    // 状態を更新。
                    currentMenuState_ = CURRENTMENU_STATE_STOP;
                }
                break;
        }
    }

    void startChurchTopMenu() {
        // canSave is queried each time the top menu is about to run.
        menu.church.g_ChurchMenuContext.canSave();
    }

    void endChurchTopMenu() {
        // ウインドウを閉じる。
        menu.church.g_ChurchTopMenu.Close();
    }

    void okChurchTopMenu() {
        // Each top item leads to the message that introduces it: 0 save (3), 1 oracle (16), 2
        // revival (19), 3 status cure (25) and 4 curse removal (29). Item 5 is treated as a
        // cancel, and an item outside 0 to 5 changes nothing, so the top menu reopens.
        int topItem = menu.church.g_ChurchMenuContext.getTopItem();

        switch (topItem) {
            case 0:// 記録。
                currentMenu_ = MESSAGE_WINDOW;
                menu.church.g_ChurchMenuContext.setMessage(3);
                break;
            case 1:// お告げ。
                currentMenu_ = MESSAGE_WINDOW;
                menu.church.g_ChurchMenuContext.setMessage(16);
                break;
            case 2:// 蘇生。
                currentMenu_ = MESSAGE_WINDOW;
                menu.church.g_ChurchMenuContext.setMessage(19);
                break;
            case 3:// 状態異常の解除。
                currentMenu_ = MESSAGE_WINDOW;
                menu.church.g_ChurchMenuContext.setMessage(25);
                break;
            case 4:// 呪いを解く。
                currentMenu_ = MESSAGE_WINDOW;
                menu.church.g_ChurchMenuContext.setMessage(29);
                break;
            case 5:// やめる。
                cancelChurchTopMenu();
                break;
        }
    }

    void cancelChurchTopMenu() {
        currentMenu_ = MESSAGE_WINDOW;
        // Message 38 ends the conversation through endChurchMessage38.
        menu.church.g_ChurchMenuContext.setMessage(38);
    }

    void startChurchPlayerMenu() {

    }

    void endChurchPlayerMenu() {
        menu.church.g_ChurchPlayerMenu.Close();
    }

    void okChurchPlayerMenu() {
        // Reads the chosen character from the context and prices the service named by the top
        // item. A character without the matching condition gets message 20, 26 or 30 instead, each
        // of which leads back to the top menu through 37.
        CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();
        HaveStatusInfo statusInfo = player.getHaveStatusInfo();


        int topItem = menu.church.g_ChurchMenuContext.getTopItem();

        if (topItem == 2) {
            // 蘇生。

            if (statusInfo.isDeath()) {
                int level = player.getHaveStatusInfo().getHaveStatus().getLevel();

                // The revival fee is the level squared plus 10, cut down to a multiple of 10 by
                // integer division. Level 5 gives (25+10)/10*10 = 30, and level 12 gives 154/10*10
                // = 150.
                int result = ((level * level) + 10) / 10 * 10;
                menu.church.g_ChurchMenuContext.setCost(result);

                menu.church.g_ChurchMenuContext.setMessage(21);
            } else {
                menu.church.g_ChurchMenuContext.setMessage(20);
            }
        } else if (topItem == 3) {
            // 状態異常の解除。

            if (statusInfo.getStatusChange().isEnable(38)
                    || statusInfo.getStatusChange().isEnable(39)) {

                // The cure fee is a flat 5 whatever the level.
                int result = 5;

                menu.church.g_ChurchMenuContext.setCost(result);

                menu.church.g_ChurchMenuContext.setMessage(27);
            } else {
                menu.church.g_ChurchMenuContext.setMessage(26);
            }
        } else if (topItem == 4) {
            // 呪いを解く。

            if (statusInfo.isSpell()) {
                int level = player.getHaveStatusInfo().getHaveStatus().getLevel();

                // The curse fee is 30 per level; for example level 10 costs 300.
                int result = level * 30;
                menu.church.g_ChurchMenuContext.setCost(result);

                menu.church.g_ChurchMenuContext.setMessage(31);
            } else {
                menu.church.g_ChurchMenuContext.setMessage(30);
            }
        }

        // Always returns to the message window, which starts the message chosen above on the next
        // frame.
        currentMenu_ = MESSAGE_WINDOW;
    }

    void cancelChurchPlayerMenu() {
        currentMenu_ = MESSAGE_WINDOW;
        menu.church.g_ChurchMenuContext.setMessage(36);
    }

    void startLogMenu() {// ウインドウの内容を設定する。
        // Sets log menu type 2 each time before the menu runs.
        menu.system.g_LogMenu.setLogmenuType(2);
    }

    void endLogMenu() {

    }

    void okLogMenu() {
        // 何番目のログを選択したか。
        int cursor = menu.system.g_LogMenu.cursor_;

        // データタイプを設定する。
        menu.church.g_ChurchMenuContext.setSaveDataType(cursor + 1);


        // データが存在するか確認する。
        int type = menu.church.g_ChurchMenuContext.getSaveDataType();


        if (savedata.g_SaveDataAccessController.isExistOnSaveData(type)) {
            menu.system.g_LogMenu.Close();
            currentMenu_ = MESSAGE_WINDOW;

            if (GlobalStatus.getSystemSaveData().isEndingFlag(type)) {
                menu.church.g_ChurchMenuContext.setMessage(43);
            }else {
                menu.church.g_ChurchMenuContext.setMessage(6);
            }
        } else {
            menu.system.g_LogMenu.Close();
            currentMenu_ = MESSAGE_WINDOW;
            menu.church.g_ChurchMenuContext.setMessage(7);
        }
    }

    void cancelLogMenu() {
        // Returns to the top menu through message 36 and then 37.
        menu.system.g_LogMenu.Close();

        currentMenu_ = MESSAGE_WINDOW;
        menu.church.g_ChurchMenuContext.setMessage(36);
    }

    /**
     * Macros and voice are set before the dispatch, so the text added by the start step can use
     * them. Message numbers outside 1 to 44 start nothing.
     */
    void startMessageWindow() {
        // メッセージマクロを設定する。
        setMessageMacro();

        // メッセージサウンドの設定を行う。
        setMessageSound();

        int message = menu.church.g_ChurchMenuContext.getMessage();

        switch (message) {
            case 1:
                startChurchMessage1();
                break;
            case 2:
                startChurchMessage2();
                break;
            case 3:
                startChurchMessage3();
                break;
            case 4:
                startChurchMessage4();
                break;
            case 5:
                startChurchMessage5();
                break;
            case 6:
                startChurchMessage6();
                break;
            case 7:
                startChurchMessage7();
                break;
            case 8:
                startChurchMessage8();
                break;
            case 9:
                startChurchMessage9();
                break;
            case 10:
                startChurchMessage10();
                break;
            case 11:
                startChurchMessage11();
                break;
            case 12:
                startChurchMessage12();
                break;
            case 13:
                startChurchMessage13();
                break;
            case 14:
                startChurchMessage14();
                break;
            case 15:
                startChurchMessage15();
                break;
            case 16:
                startChurchMessage16();
                break;
            case 17:
                startChurchMessage17();
                break;
            case 18:
                startChurchMessage18();
                break;
            case 19:
                startChurchMessage19();
                break;
            case 20:
                startChurchMessage20();
                break;
            case 21:
                startChurchMessage21();
                break;
            case 22:
                startChurchMessage22();
                break;
            case 23:
                startChurchMessage23();
                break;
            case 24:
                startChurchMessage24();
                break;
            case 25:
                startChurchMessage25();
                break;
            case 26:
                startChurchMessage26();
                break;
            case 27:
                startChurchMessage27();
                break;
            case 28:
                startChurchMessage28();
                break;
            case 29:
                startChurchMessage29();
                break;
            case 30:
                startChurchMessage30();
                break;
            case 31:
                startChurchMessage31();
                break;
            case 32:
                startChurchMessage32();
                break;
            case 33:
                startChurchMessage33();
                break;
            case 34:
                startChurchMessage34();
                break;
            case 35:
                startChurchMessage35();
                break;
            case 36:
                startChurchMessage36();
                break;
            case 37:
                startChurchMessage37();
                break;
            case 38:
                startChurchMessage38();
                break;
            case 39:
                startChurchMessage39();
                break;
            case 40:
                startChurchMessage40();
                break;
            case 41:
                startChurchMessage41();
                break;
            case 42:
                startChurchMessage42();
                break;
            case 43:
                startChurchMessage43();
                break;
            case 44:
                startChurchMessage44();
                break;
            default:
                break;
        }
    }

    /**
     * Each start step gets the talker's text ID, reopens the window with a mode flag of 0 or 1,
     * adds the text and sets the action that controls how the message ends. Every step whose end
     * handler reads GetYesNoResult uses action 5 or 7.
     */
    void startChurchMessage1() {
        int id = getMessageNum(1);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Same setup as message 1. The two differ only in which text is looked up, and start() chooses
     * between them by time zone.
     */
    void startChurchMessage2() {
        int id = getMessageNum(2);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Introduces saving; its end step always moves on to message 4.
     */
    void startChurchMessage3() {
        int id = getMessageNum(3);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Reopens with mode 0, unlike most messages, and ends with a yes/no choice: 0 leads to the log
     * menu through message 5, anything else to 10.
     */
    void startChurchMessage4() {
        int id = getMessageNum(4);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Its end step switches to the log menu.
     */
    void startChurchMessage5() {
        int id = getMessageNum(5);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Asked when the chosen slot already holds data. Answer 0 goes on to save through message 7,
     * anything else to 10.
     */
    void startChurchMessage6() {
        int id = getMessageNum(6);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Shows the text and starts the save in the same step. Because writing_ and playingMe_ are set
     * here, onUpdate holds the message window until the save controller finishes and then until
     * the ME ends, and only then can endChurchMessage7 read the save result.
     */
    void startChurchMessage7() {
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        int id = getMessageNum(7);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(8);

        // The church map name is set on the stage info before the save begins.
        GlobalStatus.getStageInfo().setChurchMapNameId();

        // セーブ処理を開始する。
        savedata.g_SaveDataAccessController.removeFromSaveData(4);

        // Save data 4 is removed first, then the slot chosen in okLogMenu is written.
        int saveID = menu.church.g_ChurchMenuContext.getSaveDataType();
        savedata.g_SaveDataAccessController.startSaveToSaveData(saveID);

        // セーブ音楽を再生する。
        DQSoundManager.getInstance().playInterruptMe(16777249);
        // playingMe_ takes effect only after writing_ clears, because onUpdate checks the save
        // first.
        playingMe_ = true;

        // セーブアイコン表示をする。
        UIApplication.getDelegate().saveIcon.Open();

        writing_ = true;
    }

    /**
     * Shown when the save result is not 1; it leads to message 40, which halts updates.
     */
    void startChurchMessage8() {
        int id = getMessageNum(8);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Shown after a save with result 1. Answer 0 ends the conversation through 38, and anything
     * else goes to 14, which returns to the title.
     */
    void startChurchMessage9() {
        int id = getMessageNum(9);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Reached when a save prompt is declined; it always continues to 11.
     */
    void startChurchMessage10() {
        int id = getMessageNum(10);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Answer 0 ends the conversation through 38, and anything else continues to 12.
     */
    void startChurchMessage11() {
        int id = getMessageNum(11);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Always continues to message 13.
     */
    void startChurchMessage12() {
        int id = getMessageNum(12);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Answer 0 leads to 14 and the title screen, and anything else goes back through message 5 to
     * the log menu.
     */
    void startChurchMessage13() {
        int id = getMessageNum(13);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(7);
    }

    /**
     * Its end step fades the BGM, starts the title and closes the church.
     */
    void startChurchMessage14() {
        int id = getMessageNum(14);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Its end step sets stop_, after which onUpdate stops advancing the church menus until start()
     * runs again.
     */
    void startChurchMessage15() {
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        int id = getMessageNum(15);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(8);
    }

    /**
     * Its end step starts the oracle walk at party position 0.
     */
    void startChurchMessage16() {
        int id = getMessageNum(16);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Reopens with mode 0. setOmenMessage shows either this message or message 18 once for each
     * party member in turn.
     */
    void startChurchMessage17() {
        int id = getMessageNum(17);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    void startChurchMessage18() {
        int id = getMessageNum(18);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Its end step opens the character menu so a character can be chosen for revival.
     */
    void startChurchMessage19() {
        int id = getMessageNum(19);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Shown for a character that is not dead; it returns to the top menu through 37.
     */
    void startChurchMessage20() {
        int id = getMessageNum(20);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Asks whether to pay the revival fee that okChurchPlayerMenu stored in the context.
     */
    void startChurchMessage21() {
        int id = getMessageNum(21);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Always continues to 23.
     */
    void startChurchMessage22() {
        int id = getMessageNum(22);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Its end step starts the ME and queues message 24.
     */
    void startChurchMessage23() {
        int id = getMessageNum(23);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    void startChurchMessage24() {
        // Applies the revival when this message starts, which is only after the ME started by
        // endChurchMessage23 has finished. HP and MP are set to their maxima, the stored fee is
        // taken from the party's gold and the party manager resets the party. The gold was
        // compared to the fee in endChurchMessage21 and is not checked again here.
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();

        int maxHp = player.getHaveStatusInfo().getHpMax();
        short maxMp = player.getHaveStatusInfo().getMpMax();

        player.setHp(maxHp);
        player.getHaveStatusInfo().setMp(maxMp);

        int money = menu.church.g_ChurchMenuContext.getCost();

        GlobalStatus.getPartyStatus().subGold(money);

        PlayerManager.getInstance().resetParty();

        int id = getMessageNum(24);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Its end step opens the character menu for the status cure.
     */
    void startChurchMessage25() {
        int id = getMessageNum(25);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Shown for a character without either status; it returns through 37.
     */
    void startChurchMessage26() {
        int id = getMessageNum(26);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Asks whether to pay the flat cure fee of 5.
     */
    void startChurchMessage27() {
        int id = getMessageNum(27);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Shown after the cure is accepted and affordable; its end step charges the fee and starts the
     * ME.
     */
    void startChurchMessage28() {
        int id = getMessageNum(28);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Its end step opens the character menu for curse removal.
     */
    void startChurchMessage29() {
        int id = getMessageNum(29);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    /**
     * Shown for a character without the curse flag; it returns through 37.
     */
    void startChurchMessage30() {
        int id = getMessageNum(30);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Asks whether to pay the curse fee of 30 per level.
     */
    void startChurchMessage31() {
        int id = getMessageNum(31);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Shown after curse removal is accepted and affordable; its end step charges the fee and
     * starts the ME.
     */
    void startChurchMessage32() {
        int id = getMessageNum(32);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Shown when a fee prompt is declined; it returns through 37.
     */
    void startChurchMessage33() {
        int id = getMessageNum(33);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Shown when the gold is less than the fee; it continues to 35 and then 37.
     */
    void startChurchMessage34() {
        int id = getMessageNum(34);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Reopens with mode 0 and returns to the top menu through 37.
     */
    void startChurchMessage35() {
        int id = getMessageNum(35);

        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Shown when the character menu or the log menu is cancelled; it returns through 37.
     */
    void startChurchMessage36() {
        int id = getMessageNum(36);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    void startChurchMessage37() {
        // Leads back to the top menu. When the context reports 24 as the previous message the
        // window reopens with mode 1, and otherwise with mode 0.
        int id = getMessageNum(37);

        if (menu.church.g_ChurchMenuContext.getPrevMessage() == 24) {
            menu.system.g_MessageWindow.ReOpenMessage(1);
        } else {
            menu.system.g_MessageWindow.ReOpenMessage(0);
        }

        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    void startChurchMessage38() {
        // Its end step calls end(), closing the church and raising scriptEnd_.
        int id = getMessageNum(38);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    void startChurchMessage39() {
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        int id = getMessageNum(39);


        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(8);
    }

    /**
     * Its end step sets stop_, as endChurchMessage15 does.
     */
    void startChurchMessage40() {
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        int id = getMessageNum(40);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(8);
    }

    void startChurchMessage41() {
        int id = getMessageNum(41);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    void startChurchMessage42() {
        int id = getMessageNum(42);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    /**
     * Asked when the chosen slot's log has its ending flag. Answer 0 saves through message 7, and
     * anything else goes to 10.
     */
    void startChurchMessage43() {
        int id = getMessageNum(43);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    /**
     * Uses action 7 and has the same outcomes as message 43.
     */
    void startChurchMessage44() {
        int id = getMessageNum(44);

        menu.system.g_MessageWindow.ReOpenMessage(1);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(7);
    }

    void endMessageWindow() {
        // Runs the end step for the message that just finished. Each step sets the next message
        // number or switches currentMenu_, and updateMessageWindow then returns to STOP so the
        // choice starts on the next frame. Numbers outside 1 to 44 change nothing.
        int message = menu.church.g_ChurchMenuContext.getMessage();

        switch (message) {
            case 1:
                endChurchMessage1();
                break;
            case 2:
                endChurchMessage2();
                break;
            case 3:
                endChurchMessage3();
                break;
            case 4:
                endChurchMessage4();
                break;
            case 5:
                endChurchMessage5();
                break;
            case 6:
                endChurchMessage6();
                break;
            case 7:
                endChurchMessage7();
                break;
            case 8:
                endChurchMessage8();
                break;
            case 9:
                endChurchMessage9();
                break;
            case 10:
                endChurchMessage10();
                break;
            case 11:
                endChurchMessage11();
                break;
            case 12:
                endChurchMessage12();
                break;
            case 13:
                endChurchMessage13();
                break;
            case 14:
                endChurchMessage14();
                break;
            case 15:
                endChurchMessage15();
                break;
            case 16:
                endChurchMessage16();
                break;
            case 17:
                endChurchMessage17();
                break;
            case 18:
                endChurchMessage18();
                break;
            case 19:
                endChurchMessage19();
                break;
            case 20:
                endChurchMessage20();
                break;
            case 21:
                endChurchMessage21();
                break;
            case 22:
                endChurchMessage22();
                break;
            case 23:
                endChurchMessage23();
                break;
            case 24:
                endChurchMessage24();
                break;
            case 25:
                endChurchMessage25();
                break;
            case 26:
                endChurchMessage26();
                break;
            case 27:
                endChurchMessage27();
                break;
            case 28:
                endChurchMessage28();
                break;
            case 29:
                endChurchMessage29();
                break;
            case 30:
                endChurchMessage30();
                break;
            case 31:
                endChurchMessage31();
                break;
            case 32:
                endChurchMessage32();
                break;
            case 33:
                endChurchMessage33();
                break;
            case 34:
                endChurchMessage34();
                break;
            case 35:
                endChurchMessage35();
                break;
            case 36:
                endChurchMessage36();
                break;
            case 37:
                endChurchMessage37();
                break;
            case 38:
                endChurchMessage38();
                break;
            case 39:
                endChurchMessage39();
                break;
            case 40:
                endChurchMessage40();
                break;
            case 41:
                endChurchMessage41();
                break;
            case 42:
                endChurchMessage42();
                break;
            case 43:
                endChurchMessage43();
                break;
            case 44:
                endChurchMessage44();
                break;
            default:
                break;
        }
    }

    void endChurchMessage1() {
        // Both opening messages hand over to the top menu.
        currentMenu_ = CHURCH_TOP;
    }

    void endChurchMessage2() {
        currentMenu_ = CHURCH_TOP;
    }

    void endChurchMessage3() {
        menu.church.g_ChurchMenuContext.setMessage(4);
    }

    void endChurchMessage4() {
        // Throughout this file, a GetYesNoResult of 0 takes the accepting branch and any other
        // value the declining one.
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(5);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(10);
        }
    }

    void endChurchMessage5() {
        currentMenu_ = LOG_MENU;
    }

    void endChurchMessage6() {
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(7);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(10);
        }
    }

    void endChurchMessage7() {
        // Runs only after writing_ and playingMe_ have both cleared, so the controller result is
        // settled here. Result 1 leads to 9 and any other value to 8.
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        // セーブアイコンを消す。
        UIApplication.getDelegate().saveIcon.Close();

        // セーブが成功したか判定する。
        if (savedata.g_SaveDataAccessController.getResult() == 1) {
            menu.church.g_ChurchMenuContext.setMessage(9);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(8);
        }
    }

    void endChurchMessage8() {
        // A save that did not return 1 goes to message 40, whose end step halts updates.
        menu.church.g_ChurchMenuContext.setMessage(40);
    }

    void endChurchMessage9() {
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(38);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(14);
        }
    }

    void endChurchMessage10() {
        menu.church.g_ChurchMenuContext.setMessage(11);
    }

    void endChurchMessage11() {
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(38);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(12);
        }
    }

    void endChurchMessage12() {
        menu.church.g_ChurchMenuContext.setMessage(13);
    }

    void endChurchMessage13() {
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(14);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(5);
        }
    }

    void endChurchMessage14() {
        // Fades the BGM over BGM_FADE_FRAME frames, starts the title and closes everything through
        // end().
        DQSoundManager.getInstance().stopBgm(BGM_FADE_FRAME);
        PartUtility.startTitle();
        end();

        // Clears the flag that end() just raised, so isScriptEnd reports false after this exit,
        // unlike the exit through message 38.
        scriptEnd_ = false;
    }

    void endChurchMessage15() {
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        // Stays set until start() runs again; until then onUpdate still polls saves, the ME and
        // the fade but no menu.
        stop_ = true;
    }

    void endChurchMessage16() {
        // The walk starts at party position 0.
        CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(0);

        menu.church.g_ChurchMenuContext.setPlayer(player);

        setOmenMessage();
    }

    void endChurchMessage17() {
        CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();

        int playerIndex = player.getIndex();
        // Finds the current character's position in the party array and moves to the next one.
        // With 3 members and the current one at index 2, the test 3 < 3 fails and message 37
        // returns to the top menu.
        int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(playerIndex);
        int partyCount = PlayerParty.getInstance().getPlayerCharacterCount();

        if (partyArrayIndex + 1 < partyCount) {
            CharacterStatus nextPlayer = PlayerParty.getInstance().getPlayerStatus(partyArrayIndex + 1);

            menu.church.g_ChurchMenuContext.setPlayer(nextPlayer);

            setOmenMessage();
        } else {
            menu.church.g_ChurchMenuContext.setMessage(37);
        }
    }

    void endChurchMessage18() {
        CharacterStatus player = menu.church.g_ChurchMenuContext.getPlayer();

        int playerIndex = player.getIndex();
        // Same walk as endChurchMessage17; messages 17 and 18 differ only in the text shown for
        // the character.
        int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(playerIndex);
        int partyCount = PlayerParty.getInstance().getPlayerCharacterCount();

        if (partyArrayIndex + 1 < partyCount) {
            // 次のキャラクターを設定する。
            CharacterStatus nextPlayer = PlayerParty.getInstance().getPlayerStatus(partyArrayIndex + 1);

            menu.church.g_ChurchMenuContext.setPlayer(nextPlayer);

            setOmenMessage();
        } else {
            menu.church.g_ChurchMenuContext.setMessage(37);
        }
    }

    void endChurchMessage19() {
        // Opens the character menu. okChurchPlayerMenu then checks the chosen character against
        // top item 2.
        currentMenu_ = CHURCH_PLAYER;
    }

    void endChurchMessage20() {
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage21() {
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            // Answer 0 compares the fee with the gold (cast to int), and an equal amount is
            // enough. With a fee of 150, 150 gold proceeds to 22 and 149 gold goes to 34. Any
            // other answer goes to 33.
            int money = (int) GlobalStatus.getPartyStatus().getGold();

            int cost = menu.church.g_ChurchMenuContext.getCost();

            if (cost <= money) {
                menu.church.g_ChurchMenuContext.setMessage(22);
            } else {
                menu.church.g_ChurchMenuContext.setMessage(34);
            }
        } else {
            menu.church.g_ChurchMenuContext.setMessage(33);
        }
    }

    void endChurchMessage22() {
        menu.church.g_ChurchMenuContext.setMessage(23);
    }

    void endChurchMessage23() {
        // playingMe_ keeps onUpdate from starting message 24, which performs the revival, until
        // this ME ends.
        DQSoundManager.getInstance().playInterruptMe(16777250);
        playingMe_ = true;

        menu.church.g_ChurchMenuContext.setMessage(24);
    }

    void endChurchMessage24() {
        // After the revival the conversation returns to the top menu through 37.
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage25() {
        currentMenu_ = CHURCH_PLAYER;
    }

    void endChurchMessage26() {
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage27() {
        // Same check as endChurchMessage21 with the cure fee: with a fee of 5, 4 gold goes to 34.
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {

            int money = (int) GlobalStatus.getPartyStatus().getGold();

            int cost = menu.church.g_ChurchMenuContext.getCost();
            if (cost <= money) {
                menu.church.g_ChurchMenuContext.setMessage(28);
            } else {
                menu.church.g_ChurchMenuContext.setMessage(34);
            }
        } else {
            menu.church.g_ChurchMenuContext.setMessage(33);
        }
    }

    void endChurchMessage28() {
        // Charges the fee now, but the status cleanup waits until onUpdate sees the ME end.
        // Message 37 is queued and starts after that.
        int money = menu.church.g_ChurchMenuContext.getCost();

        GlobalStatus.getPartyStatus().subGold(money);

        DQSoundManager.getInstance().playInterruptMe(16777250);
        playingMe_ = true;

        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage29() {
        currentMenu_ = CHURCH_PLAYER;
    }

    void endChurchMessage30() {
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage31() {
        // Same check as endChurchMessage21 with the curse fee: at level 10 the fee is 300, so 299
        // gold goes to 34.
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {

            int money = (int) GlobalStatus.getPartyStatus().getGold();

            int cost = menu.church.g_ChurchMenuContext.getCost();
            if (cost <= money) {
                menu.church.g_ChurchMenuContext.setMessage(32);
            } else {
                menu.church.g_ChurchMenuContext.setMessage(34);
            }
        } else {
            menu.church.g_ChurchMenuContext.setMessage(33);
        }
    }

    void endChurchMessage32() {
        // Charges the fee now, but the curse flag and cursed equipment are cleared in onUpdate
        // once the ME ends.
        int money = menu.church.g_ChurchMenuContext.getCost();

        GlobalStatus.getPartyStatus().subGold(money);


        DQSoundManager.getInstance().playInterruptMe(16777250);
        playingMe_ = true;

        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage33() {
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage34() {
        menu.church.g_ChurchMenuContext.setMessage(35);
    }

    void endChurchMessage35() {
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage36() {
        menu.church.g_ChurchMenuContext.setMessage(37);
    }

    void endChurchMessage37() {
        // Switching to the top menu lets updateChurchTopMenu reopen it on the next frame.
        currentMenu_ = CHURCH_TOP;
    }

    void endChurchMessage38() {
        end();
    }

    void endChurchMessage39() {
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();
    }

    void endChurchMessage40() {
        // Stops menu updates after the failed-save path through message 8.
        GlobalStatus.getScriptStatus().getTalkScriptCharacter();

        stop_ = true;
    }

    void endChurchMessage41() {
        // Always continues to message 42.
        menu.church.g_ChurchMenuContext.setMessage(42);
    }

    void endChurchMessage42() {

    }

    void endChurchMessage43() {
        // Answer 0 saves over the slot through message 7, and anything else goes to 10.
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(7);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(10);
        }
    }

    void endChurchMessage44() {
        // Same outcomes as endChurchMessage43.
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
            menu.church.g_ChurchMenuContext.setMessage(7);
        } else {
            menu.church.g_ChurchMenuContext.setMessage(10);
        }
    }
}
