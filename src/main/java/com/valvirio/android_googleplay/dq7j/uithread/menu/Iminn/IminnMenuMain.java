/*
 * Drives the conversation with the Iminn character as a state machine that advances one step each
 * time onUpdate() is called. start() picks an opening message and enters the message state, and
 * onUpdate() then runs the UI that menuState_ names. Each UI has two phases, tracked by
 * currentMenuState_. The STOP phase opens and starts it. The RUN phase waits until it finishes,
 * then runs an OK, cancel or end handler that chooses the next state. Messages chain through the
 * shared menu.iminn.g_IminnMenuContext: a start handler per message id shows text and sometimes
 * edits GlobalStatus Iminn data, and an end handler stores the next id or switches to a selection
 * menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7IminnMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

/**
 * Holds only the session's UI state; the data shown and changed lives in GlobalStatus, the shared
 * context and the menu singletons. start() resets the shared context and the reopen flag each
 * time, so the same instance can run the conversation again after end().
 */
public class IminnMenuMain extends MemBase_Object {
    /**
     * Values for menuState_, read by onUpdate(). MESSAGE is the hub: every OK and cancel handler
     * returns to it, and only message end handlers switch to TOP, TYPE, MONSTER, DELETE, CALL or
     * BACK.
     */
    public static final int MENU_STATE_NONE         = 0;  // 何もしない
    public static final int MENU_STATE_MESSAGE      = 1;  // メッセージウィンドウ
    public static final int MENU_STATE_TOP          = 2;  // 異名との会話トップメニュー
    public static final int MENU_STATE_TYPE         = 3;  // 対象モンスター選択タイプメニュー
    public static final int MENU_STATE_MONSTER      = 4;  // モンスター選択
    public static final int MENU_STATE_DELETE       = 5;  // 離れさせるモンスター選択
    public static final int MENU_STATE_CALL         = 6;  // 呼び戻すモンスター選択
    public static final int MENU_STATE_BACK         = 7;  // 自分の所に置くモンスター選択
    public static final int MENU_STATE_MAX          = 8;  // これより値が大きくなることはない

    /**
     * Phase of the UI named by menuState_. NONE means no session, STOP means the next onUpdate()
     * must open and start that UI, and RUN means it is open and being polled for completion.
     */
    private static final int CURRENTMENU_STATE_NONE  = 0;  // 現在のUIは存在しない
    private static final int CURRENTMENU_STATE_STOP  = 1;  // 現在のUIは存在するが、実行していない
    private static final int CURRENTMENU_STATE_RUN   = 2;  // 現在のUIは存在し、実行している

    // メニューのステータス
    private int  menuState_;

    /**
     * Starts at NONE, and every sub-update asserts on NONE, so start() must set STOP before the
     * first onUpdate() call.
     */
    private int  currentMenuState_ = CURRENTMENU_STATE_NONE;
    
    // メッセージ42を表示する際にウィンドウを開き直すかを示すフラグ
    private boolean reOpenMessage_;
    
    // 開いているかを示すフラグ
    boolean Open_ = false;

    /**
     * Only sets the flag that isOpen() reports; start() checks it so it does not open a menu that
     * is already open.
     */
    public void onOpen() {
        Open_ = true;
    }

    /**
     * Asks the JVM for a garbage collection with System.gc(), which the runtime may ignore, and
     * then clears the open flag.
     */
    public void onClose() {
        System.gc();
        Open_ = false;
    }

    public void onDraw() {

    }

    /**
     * Called once per update tick. A handler may change menuState_ during the call, but the new
     * state only runs on the next call, and it starts in its STOP phase because each sub-update
     * resets currentMenuState_ after its handlers.
     */
    public void onUpdate() {
        switch ( menuState_ ) {
        case MENU_STATE_NONE:
            // NONE holds only before start() or after end(), so reaching it means onUpdate() ran
            // outside a session.
            DebugLog.ASSERT(false, "unexpected menu!!!");
            break;
        case MENU_STATE_MESSAGE:
            updateMessageWindow();
            break;
        case MENU_STATE_TOP:
            updateIminnTopMenu();
            break;
        case MENU_STATE_TYPE:
            updateIminnTypeMenu();
            break;
        case MENU_STATE_MONSTER:
            updateIminnMonsterMenu();
            break;
        case MENU_STATE_DELETE:
            updateIminnMonsterDeleteMenu();
            break;
        case MENU_STATE_CALL:
            updateIminnMonsterCallMenu();
            break;
        case MENU_STATE_BACK:
            updateIminnMonsterBackMenu();
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu!!!");
            break;
        }
    }
    
    /**
     * Begins a session by clearing the shared context, choosing the opening message and putting
     * the menu in MESSAGE/STOP, so the next onUpdate() shows that message. The checks go in
     * priority order: new normal monsters give 39, then newcomers give 41, then the one-time
     * Geihinnkann talk gives 42 once the level reaches 4, and anything else gives the plain
     * greeting 44.
     */
    public void start() {
        menu.iminn.g_IminnMenuContext.clear();
        // True by default; only the branch where 42 is the very first message clears it, and
        // startIminnMessage42() is the only reader.
        reOpenMessage_ = true;
        
        //=========================================================
        // まずはじめのメッセージを設定する
        //=========================================================
        if ( IminnMenuUtility.getNewNomalMonsterCount() != 0 ) {
            // 新しく参加したモンスターがいる
            menu.iminn.g_IminnMenuContext.setMessage( 39 );
        }
        else if ( GlobalStatus.getIminnStatus().getNewcomerCount() != 0 ) {
            // 育てられたモンスターが来ている
            menu.iminn.g_IminnMenuContext.setMessage( 41 );
        }
        else if ( !GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
            // A level of 4 or 5 takes the 42 branch and sets the flag. A level of 3 falls to 44
            // and leaves the flag unset, so the talk is offered again when a later session starts.
            if ( IminnMenuUtility.getIminnLevel() >= 4 ) {
                // 藝人館についての会話をまだしてない。会話を開始させる。
                GlobalStatus.getIminnStatus().setGeihinnkannFlag(true);
                menu.iminn.g_IminnMenuContext.setMessage( 42 );
                // With 42 as the first message, startIminnMessage42() calls OpenMessage() like the
                // other opening messages 39, 41 and 44. When 42 follows 39, 40 or 41, the flag
                // stays true and ReOpenMessage(0) is used instead.
                reOpenMessage_ = false;
            }
            else {
                menu.iminn.g_IminnMenuContext.setMessage( 44 );
            }
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 44 );
        }
        // Open() only sets the flag, so the guard just skips a redundant call when start() runs
        // while the menu is already open.
        if ( !isOpen() ) {
            Open();
        }
        // メニューの設定
        currentMenuState_  = CURRENTMENU_STATE_STOP;
        // STOP together with MESSAGE makes the next updateMessageWindow() open the shared window
        // and run the start handler for the id stored above.
        menuState_         = MENU_STATE_MESSAGE;
        // 藝人館のレベルを設定する
        IminnMenuUtility.setGeihinnkannLevel();
    }

    /**
     * Ends the session by resetting both state fields to NONE, clearing the shared context and
     * closing the message window and this menu. After this, onUpdate() asserts until start() runs
     * again.
     */
    public void end() {
        // UIの設定
        currentMenuState_  = CURRENTMENU_STATE_NONE;
        menuState_         = MENU_STATE_NONE;
        // この画面で記憶しているすべての値をクリアする
        menu.iminn.g_IminnMenuContext.clear();
        // この画面で利用しているメッセージ画面を終了させる
        menu.system.g_MessageWindow.onClose();
        Close();
    }

    /**
     * Lets callers see which UI is active, for example to tell whether a session is running (any
     * value other than NONE).
     */
    public int getMenuState() {
        return menuState_;
    }
    
    /**
     * Public entry point that delegates to onOpen(); start() goes through it rather than writing
     * Open_ directly.
     */
    public void Open() {
        onOpen();
    }

    public void Close() {
        onClose();
    }

    public boolean isOpen() {
        return Open_;
    }

    /**
     * Maps a conversation step id (39 to 78 here) to the message number stored in its
     * DQ7IminnMessage record. The cast narrows getMessage()'s value to the int that AddMessage()
     * takes.
     */
    private int getMessageNum(int id) {
        DQ7IminnMessage Temp = DQ7IminnMessage.getRecord(id);
        int result = (int)Temp.getMessage();
        return result;
    }

    private void setMessageMacro() {
    }
    
    // メッセージウィンドウ
    private void updateMessageWindow() {
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メッセージを開く
            if ( !menu.system.g_MessageWindow.isOpen() ) {
                menu.system.g_MessageWindow.onOpen();
            }
            // メッセージを開始
            startMessageWindow();
            // メッセージを開いているよという状態に設定する
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        // While the text is still running nothing changes; isStatEnd() is checked once per tick
        // until the window reports the message finished.
        case CURRENTMENU_STATE_RUN:
            // メッセージが終了するのを示した場合
            if ( menu.system.g_MessageWindow.isStatEnd() ) {
                // メッセージの後処理を設定する
                endMessageWindow();
                // メッセージを開いていないよという状態に設定する
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }

    // トップメニュー
    private void updateIminnTopMenu() {
        // Same STOP/RUN pattern as the message window, applied to the IminnTopMenu singleton. The
        // menu closing itself is the completion signal, and getResult() then tells the OK choice
        // (1) from cancel (2).
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メニューを開く
            if ( !IminnTopMenu.getInstance().isOpen() ) {
                IminnTopMenu.getInstance().Open();
            }
            // 開始。
            startIminnTopMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        case CURRENTMENU_STATE_RUN:
            // メニュー画面が終了するのを示した場合
            if ( !IminnTopMenu.getInstance().isOpen() ) {
                // Any other result runs neither handler, so menuState_ stays TOP and the STOP
                // phase reopens the menu on the next tick, calling startIminnTopMenu() again.
                switch ( IminnTopMenu.getInstance().getResult() ) {
                case 1:
                    // OKを選択した
                    okIminnTopMenu();
                    break;
                case 2:
                    // Cancelを選択した
                    cancelIminnTopMenu();
                    break;
                default:
                    break;
                }
                // 終了処理
                endIminnTopMenu();
                // Set after the handlers so the state they chose, here always MESSAGE, begins with
                // its STOP phase on the next tick.
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }

    // 対象モンスタータイプ選択メニュー
    private void updateIminnTypeMenu() {
        // Runs IminnSelectTypeMenu the same way. okIminnTypeMenu() reads its cursor as 0 or 1 and
        // branches on the top item stored earlier by okIminnTopMenu().
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メニューを開く
            if ( !IminnSelectTypeMenu.getInstance().isOpen() ) {
                IminnSelectTypeMenu.getInstance().Open();
            }
            // 開始。
            startIminnTypeMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        case CURRENTMENU_STATE_RUN:
            // メニュー画面が終了するのを示した場合
            if ( !IminnSelectTypeMenu.getInstance().isOpen() ) {
                // As in the top menu, a result other than 1 or 2 leaves menuState_ at TYPE, so the
                // type menu opens again next tick.
                switch ( IminnSelectTypeMenu.getInstance().getResult() ) {
                case 1:
                    // OKを選択した
                    okIminnTypeMenu();
                    break;
                case 2:
                    // Cancelを選択した
                    cancelIminnTypeMenu();
                    break;
                default:
                    break;
                }
                // 終了処理
                endIminnTypeMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }

    // 対象モンスター選択メニュー
    private void updateIminnMonsterMenu() {
        // Plain monster selection, reached only after message 50. Both OK and cancel lead to
        // message 47 and from there back to the top menu.
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メニューを開く
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                IminnMonsterMenu.getInstance().Open();
            }
            // 開始。
            startIminnMonsterMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        case CURRENTMENU_STATE_RUN:
            // メニュー画面が終了するのを示した場合
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                switch ( IminnMonsterMenu.getInstance().getResult() ) {
                case 1:
                    // OKを選択した
                    okIminnMonsterMenu();
                    break;
                case 2:
                    // Cancelを選択した
                    cancelIminnMonsterMenu();
                    break;
                default:
                    break;
                }
                // 終了処理
                endIminnMonsterMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }
    
    // 藝人館から離れさせるモンスター選択メニュー
    private void updateIminnMonsterDeleteMenu() {
        // Reuses the IminnMonsterMenu singleton that the plain, call and back modes also use. Only
        // the OK and cancel handlers differ, so the mode is told apart by menuState_, not by the
        // menu object.
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メニューを開く
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                IminnMonsterMenu.getInstance().Open();
            }
            // 開始。
            startIminnMonsterDeleteMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        case CURRENTMENU_STATE_RUN:
            // メニュー画面が終了するのを示した場合
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                switch ( IminnMonsterMenu.getInstance().getResult() ) {
                case 1:
                    // OKを選択した
                    okIminnMonsterDeleteMenu();
                    break;
                case 2:
                    // Cancelを選択した
                    cancelIminnMonsterDeleteMenu();
                    break;
                default:
                    break;
                }
                // 終了処理
                endIminnMonsterDeleteMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }

    // 呼び戻すモンスター選択メニュー
    private void updateIminnMonsterCallMenu() {
        // Reached after message 70, which stores type item 0 before switching here; the OK path
        // confirms through message 71.
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メニューを開く
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                IminnMonsterMenu.getInstance().Open();
            }
            // 開始。
            startIminnMonsterCallMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        case CURRENTMENU_STATE_RUN:
            // メニュー画面が終了するのを示した場合
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                switch ( IminnMonsterMenu.getInstance().getResult() ) {
                case 1:
                    // OKを選択した
                    okIminnMonsterCallMenu();
                    break;
                case 2:
                    // Cancelを選択した
                    cancelIminnMonsterCallMenu();
                    break;
                default:
                    break;
                }
                // 終了処理
                endIminnMonsterCallMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }

    // 自分の所に置くモンスター選択メニュー
    private void updateIminnMonsterBackMenu() {
        // Reached after message 75, which stores type item 1 before switching here; the OK path
        // confirms through message 76.
        switch ( currentMenuState_ ) {
        case CURRENTMENU_STATE_STOP:
            // メニューを開く
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                IminnMonsterMenu.getInstance().Open();
            }
            // 開始。
            startIminnMonsterBackMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;
        case CURRENTMENU_STATE_RUN:
            // メニュー画面が終了するのを示した場合
            if ( !IminnMonsterMenu.getInstance().isOpen() ) {
                switch ( IminnMonsterMenu.getInstance().getResult() ) {
                case 1:
                    // OKを選択した
                    okIminnMonsterBackMenu();
                    break;
                case 2:
                    // Cancelを選択した
                    cancelIminnMonsterBackMenu();
                    break;
                default:
                    break;
                }
                // 終了処理
                endIminnMonsterBackMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
    }

    // トップメニュー
    private void startIminnTopMenu() {
        // 新しくモンスターが来たらセットされてしまうので、ここでクリアしてしまう。
        GlobalStatus.getIminnStatus().setNewcomerCount(0);
    }
    
    /**
     * Runs after the OK or cancel handler and before the phase returns to STOP, in the same place
     * as the end hooks of the other selection menus.
     */
    private void endIminnTopMenu() {

    }
    
    /**
     * Maps the top menu cursor to the next message and always stays in the MESSAGE state. Each
     * branch first checks that the chosen action has candidates; otherwise it shows 46 (74 for
     * cursor 3), which leads to 47 and back to the top menu. The cursor is stored as the top item
     * because the type menu handlers branch on it later.
     */
    private void okIminnTopMenu() {
        int result = IminnTopMenu.getInstance().getCursor();
        // メニュー選択結果の設定
        menu.iminn.g_IminnMenuContext.setTopItem(result);
        
        //
        // 選択結果から対応するトップ会話メッセージを設定する
        //
        switch ( result ) {
        // Needs at least one normal Iminn monster. Once the Geihinnkann flag is set, message 48
        // leads to the type menu; before that, 50 goes straight to monster selection.
        case 0: // 藝人の大会へ連れていく
            if ( IminnMenuUtility.getNomalIminnMonsterCount() != 0 ) {
                // 連れていくことの了解を取ることと、連れていくタイプを選択する画面に移行する
                menuState_ = MENU_STATE_MESSAGE;
                if ( GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
                    // 藝人の大会へ連れていくことの了解を取る
                    menu.iminn.g_IminnMenuContext.setMessage( 48 );
                    // 異名に近いモンスターを選択状態にする
                    menu.iminn.g_IminnMenuContext.setTypeItem(0);
                }
                else {
                    // モンスター選択へ移行するメッセージを表示する
                    menu.iminn.g_IminnMenuContext.setMessage( 50 );
                }
            }
            else {
                // 連れていく対象がいないのでメッセージを表示して分岐メニューに戻す
                menuState_ = MENU_STATE_MESSAGE;
                menu.iminn.g_IminnMenuContext.setMessage( 46 );
            }
            break;
        // Any Surechigai monster qualifies. 51 chains to 52, whose end handler picks 53 (type
        // menu) or 54 (delete menu) depending on the Geihinnkann flag.
        case 1: // 異名の望みを叶えるような感じの芸を見せる
            if ( IminnMenuUtility.getSurechigaiMonsterCount() != 0 ) {
                // 異名のためにサーカスを開く
                menuState_ = MENU_STATE_MESSAGE;
                menu.iminn.g_IminnMenuContext.setMessage( 51 );
            }
            else {
                // 連れていく対象がいないのでメッセージを表示して分岐メニューに戻す
                menuState_ = MENU_STATE_MESSAGE;
                menu.iminn.g_IminnMenuContext.setMessage( 46 );
            }
            break;
        case 2: // 藝人館に入って貰う
            // The difference counts Surechigai monsters not yet in the Geihinnkann. For example,
            // counts of 5 and 2 give 3 and enter the branch, while 3 and 3 give 0 and show 46.
            if ( (IminnMenuUtility.getSurechigaiMonsterCount() - IminnMenuUtility.getGeihinnkannMonsterCount()) != 0 ) {
                // 了解を取る
                if ( !GlobalStatus.getIminnStatus().isGeihinnkannCall() ) {
                    // 一度目の会話時はメッセージをだす。
                    menuState_ = MENU_STATE_MESSAGE;
                    // The first request plays messages 60 through 67 and then 70. The flag set
                    // next sends every later request to the checks below instead.
                    menu.iminn.g_IminnMenuContext.setMessage( 60 );
                    // 二度目以降はこのメッセージを出さないようにフラグを立てる
                    GlobalStatus.getIminnStatus().setGeihinnkannCall( true );
                }
                else {
                    // 藝人館に入ってもらえる数を超えていないかをチェックする
                    if ( IminnMenuUtility.getGeihinnkannMonsterCount() >= (IminnMenuUtility.getGeihinnkannLevel() * 4) ) {
                        // これ以上、藝人館に入れない旨をメッセージで伝える
                        menuState_ = MENU_STATE_MESSAGE;
                        // Capacity is four per Geihinnkann level. At level 2 the limit is 8, so
                        // with 8 monsters inside, 68 plays and chains through 69 to 47; with 7
                        // inside, 70 leads to the call selection.
                        menu.iminn.g_IminnMenuContext.setMessage( 68 );
                    }
                    else {
                        // これ以後は藝人館に入ってもらうのメッセージの表示
                        menuState_ = MENU_STATE_MESSAGE;
                        menu.iminn.g_IminnMenuContext.setMessage( 70 );
                    }
                }
            }
            else {
                // 連れていく対象がいないのでメッセージを表示して分岐メニューに戻す
                menuState_ = MENU_STATE_MESSAGE;
                menu.iminn.g_IminnMenuContext.setMessage( 46 );
            }
            break;
        case 3: // 藝人館に居る奴を呼び戻す
            // Only monsters already in the Geihinnkann can be taken back. With none inside, 74 is
            // shown and leads to 47.
            if ( IminnMenuUtility.getGeihinnkannMonsterCount() != 0 ) {
                // 自分のところに居て貰う相談を持ちかける
                menuState_ = MENU_STATE_MESSAGE;
                menu.iminn.g_IminnMenuContext.setMessage( 75 );
            }
            else {
                // 連れていく対象がいないのでメッセージを表示して分岐メニューに戻す
                menuState_ = MENU_STATE_MESSAGE;
                menu.iminn.g_IminnMenuContext.setMessage( 74 );
            }
            break;
        default:
            // The top menu offers cursors 0 to 3; any other value leaves menuState_ at TOP, so the
            // menu opens again next tick.
            DebugLog.ASSERT(false, "unexpected menu!!!");
            break;
        }
    }

    /**
     * Within this class, this is the only path to end(): message 45 closes the window and calls
     * end() when it finishes.
     */
    private void cancelIminnTopMenu() {
        // Cancelを選択したため、分岐メニューに戻す
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 45 );
    }
    
    // 対象モンスタータイプ選択メニュー
    private void startIminnTypeMenu() {

    }
    
    private void endIminnTypeMenu() {

    }
    
    /**
     * Stores the type cursor (0 for monsters outside the Geihinnkann, 1 for those inside, matching
     * the list filters in the message handlers) and branches on the stored top item. On the
     * tournament path a non-empty pool leads to 50 and monster selection; on the other path it
     * leads to 54 and the delete menu. An empty pool shows 49, which reopens the type menu.
     */
    private void okIminnTypeMenu() {
        int result = IminnSelectTypeMenu.getInstance().getCursor();
        // メニュー選択結果の設定
        menu.iminn.g_IminnMenuContext.setTypeItem(result);
        
        //
        // 選択結果から対応するトップ会話メッセージを設定する
        //
        if ( menu.iminn.g_IminnMenuContext.getTopItem() == 0 ) {
            //=============================
            //==  藝人の大会へ連れていく ==
            //=============================
            switch ( result ) {
            case 0: // 異名に近いモンスター
                // On the tournament path, type 0 draws on getAllMonsterCount(). On the other path,
                // type 0 uses the Surechigai count minus the Geihinnkann count.
                if ( IminnMenuUtility.getAllMonsterCount() != 0 ) {
                    // モンスター選択へ移行する
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 50 );
                }
                else {
                    // 対象となるモンスターがいない旨を表示して、分岐メニューに戻す。
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 49 );
                }
                break;
            case 1: // 藝人館に居るモンスター
                if ( IminnMenuUtility.getGeihinnkannMonsterCount() != 0 ) {
                    // モンスター選択へ移行する
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 50 );
                }
                else {
                    // 対象となるモンスターがいない旨を表示して、分岐メニューに戻す。
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 49 );
                }
                break;
            // A cursor other than 0 or 1 changes neither the message nor menuState_, so the type
            // menu reopens on the next tick.
            default:
                break;
            }
        }
        else {
            //================================
            //==  異名の望みを叶えるような感じ ==
            //================================
            switch ( result ) {
            case 0: // 異名に近いモンスター
                // For example, 4 Surechigai monsters with 1 in the Geihinnkann leave 3 candidates,
                // so 54 follows; 2 and 2 leave none, so 49 follows.
                if ( (IminnMenuUtility.getSurechigaiMonsterCount() - IminnMenuUtility.getGeihinnkannMonsterCount()) != 0 ) {
                    // モンスター選択へ移行する
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 54 );
                }
                else {
                    // 対象となるモンスターがいない旨を表示して、分岐メニューに戻す。
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 49 );
                }
                break;
            case 1: // 藝人館に居るモンスター
                if ( IminnMenuUtility.getGeihinnkannMonsterCount() != 0 ) {
                    // モンスター選択へ移行する
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 54 );
                }
                else {
                    // 対象となるモンスターがいない旨を表示して、分岐メニューに戻す。
                    menuState_ = MENU_STATE_MESSAGE;
                    menu.iminn.g_IminnMenuContext.setMessage( 49 );
                }
                break;
            default:
                break;
            }
        }
    }
    
    /**
     * Backing out returns to the top menu either directly through 47 (tournament path) or through
     * 55 and then 47.
     */
    private void cancelIminnTypeMenu() {
        if ( menu.iminn.g_IminnMenuContext.getTopItem() == 0 ) {
            menuState_ = MENU_STATE_MESSAGE;
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
        else {
            menuState_ = MENU_STATE_MESSAGE;
            menu.iminn.g_IminnMenuContext.setMessage( 55 );
        }
    }

    // モンスター選択メニュー
    private void startIminnMonsterMenu() {

    }

    private void endIminnMonsterMenu() {

    }

    /**
     * OK and cancel behave the same here: no cursor is stored, and 47 returns to the top menu.
     */
    private void okIminnMonsterMenu() {
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }

    private void cancelIminnMonsterMenu() {
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }
    
    // 藝人館から離れさせるモンスター選択メニュー
    private void startIminnMonsterDeleteMenu() {

    }

    private void endIminnMonsterDeleteMenu() {

    }

    /**
     * The cursor is an index into the filtered list, not a slot number. startIminnMessage56() and
     * startIminnMessage58() turn it back into a slot by counting the monsters that match the type
     * item.
     */
    private void okIminnMonsterDeleteMenu() {
        int result = IminnMonsterMenu.getInstance().getCursor();
        // メニュー選択結果の設定
        menu.iminn.g_IminnMenuContext.setListItem(result);
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 56 );
    }

    /**
     * Cancel returns through 47 directly, while the call and back menus cancel through 55 first.
     */
    private void cancelIminnMonsterDeleteMenu() {
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }

    // 呼び戻すモンスター選択メニュー
    private void startIminnMonsterCallMenu() {

    }
    
    private void endIminnMonsterCallMenu() {

    }
    
    /**
     * The stored index is turned into a slot by startIminnMessage71() and startIminnMessage72(),
     * which both count only monsters outside the Geihinnkann.
     */
    private void okIminnMonsterCallMenu() {
        int result = IminnMonsterMenu.getInstance().getCursor();
        // メニュー選択結果の設定
        menu.iminn.g_IminnMenuContext.setListItem(result);
        // 確認メッセージへ移行する
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 71 );
    }

    /**
     * Cancelling shows 55, whose end handler stores 47 to return to the top menu.
     */
    private void cancelIminnMonsterCallMenu() {
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 55 );
    }

    // 自分の所に置くモンスター選択メニュー
    private void startIminnMonsterBackMenu() {

    }

    private void endIminnMonsterBackMenu() {

    }

    /**
     * The stored index is turned into a slot by startIminnMessage76() and startIminnMessage77(),
     * which both count only monsters inside the Geihinnkann.
     */
    private void okIminnMonsterBackMenu() {
        int result = IminnMonsterMenu.getInstance().getCursor();
        // メニュー選択結果の設定
        menu.iminn.g_IminnMenuContext.setListItem(result);
        // 確認メッセージへ移行する
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 76 );
    }

    /**
     * Cancelling shows 55 and then 47, like the call menu.
     */
    private void cancelIminnMonsterBackMenu() {
        menuState_ = MENU_STATE_MESSAGE;
        menu.iminn.g_IminnMenuContext.setMessage( 55 );
    }
    
    //=========================================================================================
    //  開始：メッセージウィンドウ
    //=========================================================================================
    // メッセージウィンドウの開始
    private void startMessageWindow() {
        // メッセージマクロの設定
        setMessageMacro();
        // The id comes from the previous end handler, from an OK or cancel handler, or from
        // start(); nothing writes it while a message is showing. Ids outside 39 to 78 only trigger
        // the assertion.
        int id = menu.iminn.g_IminnMenuContext.getMessage();
        switch ( id ) {
        case 39:
            startIminnMessage39();
            break;
        case 40:
            startIminnMessage40();
            break;
        case 41:
            startIminnMessage41();
            break;
        case 42:
            startIminnMessage42();
            break;
        case 43:
            startIminnMessage43();
            break;
        case 44:
            startIminnMessage44();
            break;
        case 45:
            startIminnMessage45();
            break;
        case 46:
            startIminnMessage46();
            break;
        case 47:
            startIminnMessage47();
            break;
        case 48:
            startIminnMessage48();
            break;
        case 49:
            startIminnMessage49();
            break;
        case 50:
            startIminnMessage50();
            break;
        case 51:
            startIminnMessage51();
            break;
        case 52:
            startIminnMessage52();
            break;
        case 53:
            startIminnMessage53();
            break;
        case 54:
            startIminnMessage54();
            break;
        case 55:
            startIminnMessage55();
            break;
        case 56:
            startIminnMessage56();
            break;
        case 57:
            startIminnMessage57();
            break;
        case 58:
            startIminnMessage58();
            break;
        case 59:
            startIminnMessage59();
            break;
        case 60:
            startIminnMessage60();
            break;
        case 61:
            startIminnMessage61();
            break;
        case 62:
            startIminnMessage62();
            break;
        case 63:
            startIminnMessage63();
            break;
        case 64:
            startIminnMessage64();
            break;
        case 65:
            startIminnMessage65();
            break;
        case 66:
            startIminnMessage66();
            break;
        case 67:
            startIminnMessage67();
            break;
        case 68:
            startIminnMessage68();
            break;
        case 69:
            startIminnMessage69();
            break;
        case 70:
            startIminnMessage70();
            break;
        case 71:
            startIminnMessage71();
            break;
        case 72:
            startIminnMessage72();
            break;
        case 73:
            startIminnMessage73();
            break;
        case 74:
            startIminnMessage74();
            break;
        case 75:
            startIminnMessage75();
            break;
        case 76:
            startIminnMessage76();
            break;
        case 77:
            startIminnMessage77();
            break;
        case 78:
            startIminnMessage78();
            break;
        default:
            DebugLog.ASSERT(false, "unexpected iminn message!!!");
            break;
        }
    }
    
    // ある程度の強さのお客さんが連れてきたということを伝える
    private void startIminnMessage39() {
        // The count macro is set before the message is added so the text can use it. It is read
        // before endIminnMessage39() calls setNewNomalMonster().
        MessageMacro.SET_MACRO_X_EMIG(IminnMenuUtility.getNewNomalMonsterCount());
        // メッセージの設定
        int id = getMessageNum( 39 );
        // OpenMessage() is used here and for 41, 44, 55, 71, 76 and the first-message case of 42;
        // every other message calls ReOpenMessage(0).
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    // 育ててもらったモンスターが後ろで待っていることを伝える
    private void startIminnMessage40() {
        // Reached only from endIminnMessage39(), so it shows the newcomer count in the window that
        // 39 already opened; the count is cleared later, when the top menu starts.
        MessageMacro.SET_MACRO_XX_X_EMIG(GlobalStatus.getIminnStatus().getNewcomerCount());
        // メッセージの設定
        int id = getMessageNum( 40 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    
    // 育ててもらったモンスターが来たことを伝える
    private void startIminnMessage41() {
        // Same newcomer macro as 40, but this message can open a session, so it uses
        // OpenMessage(). startIminnTopMenu() clears the count only after this point.
        MessageMacro.SET_MACRO_XX_X_EMIG(GlobalStatus.getIminnStatus().getNewcomerCount());
        // メッセージの設定
        int id = getMessageNum( 41 );
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    // 藝人館で結婚などのことを教えるメッセージ１
    private void startIminnMessage42() {
        // メッセージの設定
        int id = getMessageNum( 42 );
        // True whenever 42 follows 39, 40 or 41, and false only when start() chose 42 as the
        // session's first message.
        if ( reOpenMessage_ ) {
            menu.system.g_MessageWindow.ReOpenMessage(0);
        }
        else {
            menu.system.g_MessageWindow.OpenMessage();
        }
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    // 藝人館で結婚などのことを教えるメッセージ２
    private void startIminnMessage43() {
        // メッセージの設定
        int id = getMessageNum( 43 );
        // Always follows 42, since endIminnMessage42() is the only place that stores 43; its end
        // handler then stores 44.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    // いつでも利用してねというメッセージ
    private void startIminnMessage44() {
        // メッセージの設定
        int id = getMessageNum( 44 );
        // Opens a window even when reached from 39, 40, 41 or 43. Its end handler moves to the top
        // menu, so every session passes through here before the first top menu.
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 興味がない場合のメッセージ
    private void startIminnMessage45() {
        // メッセージの設定
        int id = getMessageNum( 45 );
        // Set only when the top menu is cancelled; its end handler closes the window and ends the
        // session.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 藝人の大会に連れていくメニューで対象となるモンスターがいない場合
    private void startIminnMessage46() {
        // メッセージの設定
        int id = getMessageNum( 46 );
        // Shown when the chosen top action has no candidates; its end handler stores 47 to return
        // to the top menu.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    // 最初の分岐メッセージに戻ってきた際に表示するメッセージ
    private void startIminnMessage47() {
        // メッセージの設定
        int id = getMessageNum( 47 );
        // After the first top menu, every route back to it passes through this message, because 44
        // is only reachable at the start of a session.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 藝人の大会に連れていく一度目のメッセージ
    private void startIminnMessage48() {
        // メッセージの設定
        int id = getMessageNum( 48 );
        // Stored only on the tournament path once the Geihinnkann flag is set; its end handler
        // opens the type menu.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 藝人の大会に連れていくで対象となるモンスターがいない場合
    private void startIminnMessage49() {
        // メッセージの設定
        int id = getMessageNum( 49 );
        // Shown when the chosen type has no monsters; its end handler reopens the type menu so
        // another type can be picked.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // これ以後は藝人の大会へ連れていくのメッセージの表示
    private void startIminnMessage50() {
        // メッセージの設定
        int id = getMessageNum( 50 );
        // Its end handler switches to the plain monster menu; it is reached from top cursor 0 or
        // from the tournament type menu.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 異名の望む芸を見せる場合、綺麗な公演の開催が必要で、そのためにはある程度のお金が必要なことを伝える
    private void startIminnMessage51() {
        // メッセージの設定
        int id = getMessageNum( 51 );
        // First message of top cursor 1; its end handler always moves on to 52.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 資金に空きがある場合、これでいいかを選択させる
    private void startIminnMessage52() {
        // メッセージの設定
        int id = getMessageNum( 52 );
        // Its end handler picks 53 when the Geihinnkann flag is set and 54 when it is not.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // はした金だってさがペナルティーとして出るメッセージ
    private void startIminnMessage53() {
        // メッセージの設定
        int id = getMessageNum( 53 );
        // Its end handler opens the type menu; it is reached from 52 or from message 59.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 異名のファンはいなくならないよということを伝え、確認する
    private void startIminnMessage54() {
        // メッセージの設定
        int id = getMessageNum( 54 );
        // Its end handler opens the delete menu. It is also reached when message 57 gets a result
        // other than 0 and from message 59.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 異名の望みを叶えるや自分のところに居てもらうが利用できないときに表示するメッセージ
    private void startIminnMessage55() {
        // メッセージの設定
        int id = getMessageNum( 55 );
        // Used when the type menu or the call or back menus are cancelled; it opens a window and
        // its end handler stores 47.
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }

    // 選択された対象を別のものにするかの確認メッセージ
    private void startIminnMessage56() {
        // 名前を取得するのに利用する
        WordStringObject temp = new WordStringObject();
        // Turns the delete menu's list index into a Surechigai slot. The loop walks every slot,
        // counts only those on the side chosen by the type item, and takes the slot whose running
        // count equals the index. For example, inside flags false, true, false, false for slots 0
        // to 3, with type item 0 and index 1, give matching slots 0, 2 and 3, so slot 2 supplies
        // the leader name.
        int count = IminnMenuUtility.getSurechigaiMonsterCount();
        int num = 0;
        if ( menu.iminn.g_IminnMenuContext.getTypeItem() == 0 ) {
            for ( int i=0; i<count; i++ ) {
                if ( !GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                    // The loop keeps going after the match, but num has moved past the index, so
                    // no later slot can match. If the index is at or beyond the matching count,
                    // this call sets no name macro.
                    if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                        SurechigaiData data = SurechigaiUtility.getSurechigaiData(GlobalStatus.getIminnStatus().getIminnData(i));
                        MessageMacro.SET_MACRO_EMIG_NAME_STR(SurechigaiUtility.extractLeaderName(data));
                    }
                    num++;
                }
            }
        }
        else {
            for ( int i=0; i<count; i++ ) {
                if ( GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                    // Same walk for type item 1, counting only slots inside the Geihinnkann; e.g.
                    // with slots 1 and 4 inside, index 1 selects slot 4.
                    if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                        SurechigaiData data = SurechigaiUtility.getSurechigaiData(GlobalStatus.getIminnStatus().getIminnData(i));
                        MessageMacro.SET_MACRO_EMIG_NAME_STR(SurechigaiUtility.extractLeaderName(data));
                    }
                    num++;
                }
            }
        }
        // メッセージの設定
        int id = getMessageNum( 56 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 対象はどうなるかの告知メッセージ
    private void startIminnMessage57() {
        // メッセージの設定
        int id = getMessageNum( 57 );
        // Its end handler moves on to 58 and the deletion on result 0; any other result goes back
        // to 54 and the delete menu.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        // Action 5 is set on exactly the messages whose end handlers read GetYesNoResult(): 57,
        // 59, 71, 73, 76 and 78.
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    // これ以後は何を選択するの問い合わせメッセージ
    private void startIminnMessage58() {
        // メッセージの設定
        int id = getMessageNum( 58 );
        // The text is queued before the deletion below. The deletion uses the same index-to-slot
        // walk as startIminnMessage56(), and only message 57 runs between the two, so it removes
        // the monster whose name 56 showed.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
        int count = IminnMenuUtility.getSurechigaiMonsterCount();
        int num = 0;
        // 選択したモンスターを削除する
        if ( menu.iminn.g_IminnMenuContext.getTypeItem() == 0 ) {
            for ( int i=0; i<count; i++ ) {
                if ( !GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                    if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                        // 選択したモンスターデータのクリア
                        GlobalStatus.getIminnStatus().deleteSurechigaiMonster(i);
                        // Leaving right after one deletion means at most one monster is removed
                        // per message.
                        return;
                    }
                    num++;
                }
            }
        }
        else {
            for ( int i=0; i<count; i++ ) {
                if ( GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                    if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                        // 選択したモンスターデータのクリア
                        GlobalStatus.getIminnStatus().deleteSurechigaiMonster(i);
                        // break has the same effect as the return in the other branch, because
                        // nothing follows the loop.
                        break;
                    }
                    num++;
                }
            }
        }
    }

    // 別の異名のことを決めないかの確認メッセージ
    private void startIminnMessage59() {
        // メッセージの設定
        int id = getMessageNum( 59 );
        // Asks whether to choose again. Its end handler uses the Geihinnkann flag to pick 53 or 54
        // on result 0, and returns to 47 otherwise.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    // 藝人館に入って貰う一度目の問い合わせメッセージ
    private void startIminnMessage60() {
        // メッセージの設定
        int id = getMessageNum( 60 );
        // First of the messages 60 to 67, shown only on the first Geihinnkann request. Each end
        // handler stores the next id without reading an answer, and 67 leads to 70.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館に入って貰う二度目の問い合わせメッセージ
    private void startIminnMessage61() {
        // メッセージの設定
        int id = getMessageNum( 61 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館に入って貰う三度目の問い合わせメッセージ
    private void startIminnMessage62() {
        // メッセージの設定
        int id = getMessageNum( 62 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館に入って貰う四度目の問い合わせメッセージ
    private void startIminnMessage63() {
        // メッセージの設定
        int id = getMessageNum( 63 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館に入って貰う五度目の問い合わせメッセージ
    private void startIminnMessage64() {
        // メッセージの設定
        int id = getMessageNum( 64 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館に入って貰う六度目の問い合わせメッセージ
    private void startIminnMessage65() {
        // メッセージの設定
        int id = getMessageNum( 65 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館に入って貰う七度目の問い合わせメッセージ
    private void startIminnMessage66() {
        // メッセージの設定
        int id = getMessageNum( 66 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館が豪華になればOKだよ。で終わったメッセージ、さらにこの後に選択肢メッセージあり
    private void startIminnMessage67() {
        // メッセージの設定
        int id = getMessageNum( 67 );
        // Last of the first-request chain; its end handler stores 70 and the call selection
        // follows.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 施設の限界の告知
    private void startIminnMessage68() {
        // メッセージの設定
        int id = getMessageNum( 68 );
        // Shown when the Geihinnkann is full; its end handler chains to 69, which returns to 47.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 藝人館が豪華でもどうにもならない場合のメッセージ
    private void startIminnMessage69() {
        // メッセージの設定
        int id = getMessageNum( 69 );
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // モンスターがお金をはたいて入ってくるよという告知。
    private void startIminnMessage70() {
        // メッセージの設定
        int id = getMessageNum( 70 );
        // Reached from the first-request chain, from the capacity check with room left, from a
        // non-zero answer to 71, and from result 0 of 73. Its end handler opens the call menu with
        // type item 0.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 異名に、藝人館に入って貰うということを告げ、了承を取る
    private void startIminnMessage71() {
        // 名前を取得するのに利用する
        WordStringObject temp = new WordStringObject();
        // Counts only monsters outside the Geihinnkann, whatever the stored type item, matching
        // the filter that startIminnMessage72() uses to move the same monster.
        int count = IminnMenuUtility.getSurechigaiMonsterCount();
        int num = 0;
        for ( int i=0; i<count; i++ ) {
            if ( !GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                    SurechigaiData data = SurechigaiUtility.getSurechigaiData(GlobalStatus.getIminnStatus().getIminnData(i));
                    MessageMacro.SET_MACRO_EMIG_NAME_STR(SurechigaiUtility.extractLeaderName(data));
                }
                num++;
            }
        }
        // メッセージの設定
        int id = getMessageNum( 71 );
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    // 選択したモンスターを藝人館に入れる
    private void startIminnMessage72() {
        // メッセージの設定
        int id = getMessageNum( 72 );
        // The text is queued first; the walk then marks the chosen outside slot as inside and
        // gives it the next Geihinnkann position id, cast to short for setPositionId().
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
        int count = IminnMenuUtility.getSurechigaiMonsterCount();
        int num = 0;
        for ( int i=0; i<count; i++ ) {
            if ( !GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                    GlobalStatus.getIminnStatus().setGeihinnkannMonster(i, true);
                    // 藝人館での位置IDを設定しておく
                    GlobalStatus.getIminnStatus().setPositionId(i, (short)GlobalStatus.getIminnStatus().getNextGeihinkanPositionId());
                    // Returns after the first match, so one monster moves per confirmation. An
                    // index beyond the outside count moves nothing.
                    return;
                }
                num++;
            }
        }
    }

    // 真名のことを忘れるかのメッセージ
    private void startIminnMessage73() {
        // メッセージの設定
        int id = getMessageNum( 73 );
        // Its end handler goes back to 70 for another monster on result 0, and to 47 otherwise.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    // 自分に居てもらうのが利用できないというメッセージ
    private void startIminnMessage74() {
        // メッセージの設定
        int id = getMessageNum( 74 );
        // Shown when top cursor 3 finds nobody inside the Geihinnkann; its end handler stores 47.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    // 自分の所に置いてもらう場合の相談を持ちかける
    private void startIminnMessage75() {
        // メッセージの設定
        int id = getMessageNum( 75 );
        // Reached from top cursor 3, from a non-zero answer to 76, and from result 0 of 78. Its
        // end handler opens the back menu with type item 1.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }

    // 結婚させるかのメッセージ
    private void startIminnMessage76() {
        // 名前を取得するのに利用する
        WordStringObject temp = new WordStringObject();
        // Counts only monsters inside the Geihinnkann, the same filter that startIminnMessage77()
        // uses to move the named monster out.
        int count = IminnMenuUtility.getSurechigaiMonsterCount();
        int num = 0;
        for ( int i=0; i<count; i++ ) {
            if ( GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                    SurechigaiData data = SurechigaiUtility.getSurechigaiData(GlobalStatus.getIminnStatus().getIminnData(i));
                    MessageMacro.SET_MACRO_EMIG_NAME_STR(SurechigaiUtility.extractLeaderName(data));
                }
                num++;
            }
        }
        // メッセージの設定
        int id = getMessageNum( 76 );
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }

    // 結婚させて自分の所に置いてもらう
    private void startIminnMessage77() {
        // メッセージの設定
        int id = getMessageNum( 77 );
        // After queueing the text, the walk clears the inside flag of the chosen slot and assigns
        // the next general position id from getNextPositionId() instead of the Geihinnkann one.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
        int count = IminnMenuUtility.getSurechigaiMonsterCount();
        int num = 0;
        for ( int i=0; i<count; i++ ) {
            if ( GlobalStatus.getIminnStatus().isGeihinnkannMonster(i) ) {
                if ( menu.iminn.g_IminnMenuContext.getListItem() == num ) {
                    GlobalStatus.getIminnStatus().setGeihinnkannMonster(i, false);
                    // 位置IDを設定しておく
                    GlobalStatus.getIminnStatus().setPositionId(i, (short)GlobalStatus.getIminnStatus().getNextPositionId());
                    // Returns after the first match, so one monster leaves per confirmation. An
                    // index beyond the inside count changes nothing.
                    return;
                }
                num++;
            }
        }
    }

    // 別に利用する候補がいないかの確認
    private void startIminnMessage78() {
        // メッセージの設定
        int id = getMessageNum( 78 );
        // Its end handler reopens the back selection through 75 on result 0, and returns to 47
        // otherwise.
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(id, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }
    //=========================================================================================
    //  終了：メッセージウィンドウ
    //=========================================================================================
    
    // メッセージウィンドウの終了
    private void endMessageWindow() {
        // Runs once the current message reports its end. Each end handler either stores the next
        // message id, leaving menuState_ at MESSAGE so updateMessageWindow() plays it next tick,
        // or switches menuState_ to a selection menu.
        int id = menu.iminn.g_IminnMenuContext.getMessage();
        switch ( id ) {
        case 39:
            endIminnMessage39();
            break;
        case 40:
            endIminnMessage40();
            break;
        case 41:
            endIminnMessage41();
            break;
        case 42:
            endIminnMessage42();
            break;
        case 43:
            endIminnMessage43();
            break;
        case 44:
            endIminnMessage44();
            break;
        case 45:
            endIminnMessage45();
            break;
        case 46:
            endIminnMessage46();
            break;
        case 47:
            endIminnMessage47();
            break;
        case 48:
            endIminnMessage48();
            break;
        case 49:
            endIminnMessage49();
            break;
        case 50:
            endIminnMessage50();
            break;
        case 51:
            endIminnMessage51();
            break;
        case 52:
            endIminnMessage52();
            break;
        case 53:
            endIminnMessage53();
            break;
        case 54:
            endIminnMessage54();
            break;
        case 55:
            endIminnMessage55();
            break;
        case 56:
            endIminnMessage56();
            break;
        case 57:
            endIminnMessage57();
            break;
        case 58:
            endIminnMessage58();
            break;
        case 59:
            endIminnMessage59();
            break;
        case 60:
            endIminnMessage60();
            break;
        case 61:
            endIminnMessage61();
            break;
        case 62:
            endIminnMessage62();
            break;
        case 63:
            endIminnMessage63();
            break;
        case 64:
            endIminnMessage64();
            break;
        case 65:
            endIminnMessage65();
            break;
        case 66:
            endIminnMessage66();
            break;
        case 67:
            endIminnMessage67();
            break;
        case 68:
            endIminnMessage68();
            break;
        case 69:
            endIminnMessage69();
            break;
        case 70:
            endIminnMessage70();
            break;
        case 71:
            endIminnMessage71();
            break;
        case 72:
            endIminnMessage72();
            break;
        case 73:
            endIminnMessage73();
            break;
        case 74:
            endIminnMessage74();
            break;
        case 75:
            endIminnMessage75();
            break;
        case 76:
            endIminnMessage76();
            break;
        case 77:
            endIminnMessage77();
            break;
        case 78:
            endIminnMessage78();
            break;
        default:
            DebugLog.ASSERT(false, "unexpected iminn message!!!");
            break;
        }
    }

    // ある程度の強さのお客さんが連れてきたことを伝える
    private void endIminnMessage39() {
        // 新しく異名に近いモンスターになったモンスターをセットする
        IminnMenuUtility.setNewNomalMonster();
        // setNewNomalMonster() runs first. The remaining checks repeat start()'s order without the
        // new-monster test, and newcomers get 40 instead of 41 because the window is already open.
        if ( GlobalStatus.getIminnStatus().getNewcomerCount() != 0 ) {
            // 育てられたモンスターが来ている
            menu.iminn.g_IminnMenuContext.setMessage( 40 );
        }
        else if ( !GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
            // The level test matches start(): level 4 or more sets the flag and stores 42. Because
            // reOpenMessage_ is still true here, 42 reopens the existing window.
            if ( IminnMenuUtility.getIminnLevel() >= 4 ) {
                // 藝人館についての会話をまだしてない。会話を開始させる。
                GlobalStatus.getIminnStatus().setGeihinnkannFlag(true);
                menu.iminn.g_IminnMenuContext.setMessage( 42 );
            }
            else {
                menu.iminn.g_IminnMenuContext.setMessage( 44 );
            }
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 44 );
        }
    }

    // 育ててもらったモンスターが後ろで待っていることを伝える
    private void endIminnMessage40() {
        // Same Geihinnkann test as in start(); it runs after message 40, so 42, if chosen, reuses
        // the open window.
        if ( !GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
            if ( IminnMenuUtility.getIminnLevel() >= 4 ) {
                // 藝人館についての会話をまだしてない。会話を開始させる。
                GlobalStatus.getIminnStatus().setGeihinnkannFlag(true);
                menu.iminn.g_IminnMenuContext.setMessage( 42 );
            }
            else {
                menu.iminn.g_IminnMenuContext.setMessage( 44 );
            }
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 44 );
        }
    }
    
    // 育ててもらったモンスターが来たことを伝える
    private void endIminnMessage41() {
        // Same test after message 41, which start() chose as the opening message; 42 then reuses
        // its window because reOpenMessage_ is true.
        if ( !GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
            if ( IminnMenuUtility.getIminnLevel() >= 4 ) {
                // 藝人館についての会話をまだしてない。会話を開始させる。
                GlobalStatus.getIminnStatus().setGeihinnkannFlag(true);
                menu.iminn.g_IminnMenuContext.setMessage( 42 );
            }
            else {
                menu.iminn.g_IminnMenuContext.setMessage( 44 );
            }
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 44 );
        }
    }

    // 藝人館で結婚などのことを教えるメッセージ１
    private void endIminnMessage42() {
        // 42 always continues with 43.
        menu.iminn.g_IminnMenuContext.setMessage( 43 );
    }
    
    // 藝人館で結婚などのことを教えるメッセージ２
    private void endIminnMessage43() {
        // イベント終了
        menu.iminn.g_IminnMenuContext.setMessage( 44 );
    }

    // いつでも利用してねというメッセージ
    private void endIminnMessage44() {
        // イベントメニュー選択へ移行する。
        menuState_ = MENU_STATE_TOP;
    }

    // 興味がない場合のメッセージ
    private void endIminnMessage45() {
        // メッセージ画面を閉じる
        if ( menu.system.g_MessageWindow.isOpen() ) {
            // The window is closed only if still open. end() then clears the context and sets
            // menuState_ to NONE.
            menu.system.g_MessageWindow.onClose();
        }
        // Afterwards menuState_ is NONE, so onUpdate() asserts until start() is called again.
        end();
    }
        
    // 藝人の大会に連れていくメニューで対象となるモンスターがいない場合
    private void endIminnMessage46() {
        // 最初の分岐メッセージに戻す
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }
    
    // 最初の分岐メッセージに戻ってきた際に表示するメッセージ
    private void endIminnMessage47() {
        // イベントメニュー選択へ移行する。
        menuState_ = MENU_STATE_TOP;
    }

    // 藝人の大会に連れていく一度目のメッセージ
    private void endIminnMessage48() {
        // Opens the type menu after the tournament request (48).
        menuState_ = MENU_STATE_TYPE;
    }

    // 藝人の大会に連れていくで対象となるモンスターがいない場合
    private void endIminnMessage49() {
        // Reopens the type menu so the player can pick a type that has monsters.
        menuState_ = MENU_STATE_TYPE;
    }

    // これ以後は藝人の大会へ連れていくのメッセージの表示
    private void endIminnMessage50() {
        // モンスター選択メニューへ移行する
        menuState_ = MENU_STATE_MONSTER;
    }

    // 異名の望む芸を見せる場合、綺麗な公演の開催が必要で、そのためにはある程度のお金が必要なことを伝える
    private void endIminnMessage51() {
        // 51 always continues with 52.
        menu.iminn.g_IminnMenuContext.setMessage( 52 );
    }

    // 資金に空きがある場合、これでいいかを選択させる
    private void endIminnMessage52() {
        // The Geihinnkann flag decides whether the type menu is offered first (53) or the delete
        // menu opens straight after 54.
        if ( GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
            menu.iminn.g_IminnMenuContext.setMessage( 53 );
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 54 );
        }
    }

    // はした金だってさがペナルティーとして出るメッセージ
    private void endIminnMessage53() {
        // タイプ選択メニューに移行する
        menuState_ = MENU_STATE_TYPE;
    }

    // 異名のファンはいなくならないよということを伝え、確認する
    private void endIminnMessage54() {
        // 離れさせるモンスターの選択メニューに移行する
        menuState_ = MENU_STATE_DELETE;
    }

    // 異名の望みを叶えるや自分のところに居てもらうが利用できないときに表示するメッセージ
    private void endIminnMessage55() {
        // 最初の分岐メッセージに戻す
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }

    // 選択された対象を別のものにするかの確認メッセージ
    private void endIminnMessage56() {
        menu.iminn.g_IminnMenuContext.setMessage( 57 );
    }

    // 対象はどうなるかの告知メッセージ
    private void endIminnMessage57() {
        // メッセージ結果を取得して、分岐させる
        if ( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
            // A result of 0 continues to 58 and the deletion; any other result goes back to 54 and
            // the delete menu.
            menu.iminn.g_IminnMenuContext.setMessage( 58 );
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 54 );
        }
    }

    // これ以後は何を選択するの問い合わせメッセージ
    private void endIminnMessage58() {
        // Checked after 58 has deleted one monster. If both counts are 0, for example, nothing is
        // left to choose, so 47 returns to the top menu instead of asking with 59.
        if ( (IminnMenuUtility.getAllMonsterCount() + IminnMenuUtility.getGeihinnkannMonsterCount()) != 0 ) {
            menu.iminn.g_IminnMenuContext.setMessage( 59 );
        }
        else {
            // これからなにもなくなるから終わらせる
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
    }

    // 別の異名のことを決めないかの確認メッセージ
    private void endIminnMessage59() {
        // メッセージ結果を取得して、分岐させる
        if ( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
            // 別のを選択するときのメッセージへ
            if ( GlobalStatus.getIminnStatus().isGeihinnkannFlag() ) {
                // Same flag split as endIminnMessage52(): the type menu comes first when the flag
                // is set.
                menu.iminn.g_IminnMenuContext.setMessage( 53 );
            }
            else {
                menu.iminn.g_IminnMenuContext.setMessage( 54 );
            }
        }
        else {
            // 最初の分岐メッセージに戻す
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
    }

    // 藝人館に入って貰う一度目の問い合わせメッセージ
    private void endIminnMessage60() {
        // Messages 60 to 66 each pass straight to the next id; no answer is read along the chain.
        menu.iminn.g_IminnMenuContext.setMessage( 61 );
    }
    
    // 藝人館に入って貰う二度目の問い合わせメッセージ
    private void endIminnMessage61() {
        menu.iminn.g_IminnMenuContext.setMessage( 62 );
    }

    // 藝人館に入って貰う三度目の問い合わせメッセージ
    private void endIminnMessage62() {
        menu.iminn.g_IminnMenuContext.setMessage( 63 );
    }

    // 藝人館に入って貰う四度目の問い合わせメッセージ
    private void endIminnMessage63() {
        menu.iminn.g_IminnMenuContext.setMessage( 64 );
    }

    // 藝人館に入って貰う五度目の問い合わせメッセージ
    private void endIminnMessage64() {
        menu.iminn.g_IminnMenuContext.setMessage( 65 );
    }

    // 藝人館に入って貰う六度目の問い合わせメッセージ
    private void endIminnMessage65() {
        menu.iminn.g_IminnMenuContext.setMessage( 66 );
    }

    // 藝人館に入って貰う七度目の問い合わせメッセージ
    private void endIminnMessage66() {
        menu.iminn.g_IminnMenuContext.setMessage( 67 );
    }

    // 藝人館が豪華になればOKだよ。で終わったメッセージ、さらにこの後に選択肢メッセージあり
    private void endIminnMessage67() {
        // The first-request chain ends by moving to 70 and the call selection.
        menu.iminn.g_IminnMenuContext.setMessage( 70 );
    }

    // 限界を超えている場合、そのことを伝える。 さらに次のメッセージへ
    private void endIminnMessage68() {
        // 68 always continues with 69, whose end handler returns to 47.
        menu.iminn.g_IminnMenuContext.setMessage( 69 );
    }

    // 限界を超えていることを伝える
    private void endIminnMessage69() {
        // 最初の分岐メッセージに戻す
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }

    // モンスターがお金をはたいて入ってくるよという告知。
    private void endIminnMessage70() {
        // モンスター選択メニューへ移行する
        menuState_ = MENU_STATE_CALL;
        // Type 0 matches the outside-the-Geihinnkann filter that startIminnMessage71() and
        // startIminnMessage72() apply to the list index.
        menu.iminn.g_IminnMenuContext.setTypeItem(0);
    }

    // 異名に、藝人館に入って貰うということを告げ、了承を取る
    private void endIminnMessage71() {
        // メッセージ結果を取得して、分岐させる
        if ( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
            // Result 0 continues to 72, which moves the monster in; any other result goes back to
            // 70 and the call menu.
            menu.iminn.g_IminnMenuContext.setMessage( 72 );
        }
        else {
            // 選択に戻す。
            menu.iminn.g_IminnMenuContext.setMessage( 70 );
        }
    }

    // 藝人館に入って貰った後、さらに別のモンスターを入れるかを判断する
    private void endIminnMessage72() {
        // 限界をチェックする
        if ( IminnMenuUtility.getGeihinnkannMonsterCount() >= (IminnMenuUtility.getGeihinnkannLevel() * 4) ) {
            // 限界に達しているため、分岐メッセージに戻す
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
        else if ( (IminnMenuUtility.getSurechigaiMonsterCount() - IminnMenuUtility.getGeihinnkannMonsterCount()) != 0 ) {
            // Checked after the move in 72. For example, level 1 gives a limit of 4, so the fourth
            // monster entering ends at 47; with room left, 73 is offered only while some
            // Surechigai monster is still outside.
            menu.iminn.g_IminnMenuContext.setMessage( 73 );
        }
        else {
            // 対象がいないため、分岐メッセージに戻す
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
    }
    
    // 真名のことを忘れるかのメッセージ
    private void endIminnMessage73() {
        // メッセージ結果を取得して、分岐させる
        if ( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
            // Result 0 goes back to 70 to add another monster; any other result returns to 47.
            menu.iminn.g_IminnMenuContext.setMessage( 70 );
        }
        else {
            // 最初の分岐メッセージに戻す
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
    }

    // 自分に居てもらうのが利用できないというメッセージ
    private void endIminnMessage74() {
        // 最初の分岐メッセージに戻す
        menu.iminn.g_IminnMenuContext.setMessage( 47 );
    }

    // 自分の所に置いてもらう場合の相談を持ちかける
    private void endIminnMessage75() {
        // モンスター選択メニューへ移行する
        menuState_ = MENU_STATE_BACK;
        // Type 1 matches the inside-the-Geihinnkann filter that startIminnMessage76() and
        // startIminnMessage77() apply to the list index.
        menu.iminn.g_IminnMenuContext.setTypeItem(1);
    }

    // 結婚させるかのメッセージ
    private void endIminnMessage76() {
        // メッセージ結果を取得して、分岐させる
        if ( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
            // Result 0 continues to 77, which moves the monster out; any other result reopens the
            // back selection through 75.
            menu.iminn.g_IminnMenuContext.setMessage( 77 );
        }
        else {
            menu.iminn.g_IminnMenuContext.setMessage( 75 );
        }
    }

    // 結婚させて自分の所に置いてもらう
    private void endIminnMessage77() {
        // 対象が別にいないか
        if ( IminnMenuUtility.getGeihinnkannMonsterCount() != 0 ) {
            // Checked after 77 has moved one monster out; 78 offers another choice only while
            // someone is still inside.
            menu.iminn.g_IminnMenuContext.setMessage( 78 );
        }
        else {
            // 最初の分岐メッセージに戻す
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
    }
    
    // 別に利用する候補がいないかの確認
    private void endIminnMessage78() {
        // メッセージ結果を取得して、分岐させる
        if ( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
            // Result 0 reopens the back selection through 75; any other result returns to 47 and
            // the top menu.
            menu.iminn.g_IminnMenuContext.setMessage( 75 );
        }
        else {
            // 最初の分岐メッセージに戻す
            menu.iminn.g_IminnMenuContext.setMessage( 47 );
        }
    }
}
