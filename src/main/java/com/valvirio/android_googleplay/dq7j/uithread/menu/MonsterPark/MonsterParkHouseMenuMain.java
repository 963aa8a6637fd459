/*
 * Drives the dialogue for placing a monster in a park house as a frame-by-frame state machine.
 * onUpdate routes on currentMenu_ to the message window, the house selector or the monster
 * selector. Each of those runs a two-phase cycle: the STOP state opens and fills the widget, and
 * the RUN state waits for it to finish and then applies the step's outcome. Outcome handlers
 * mostly rewrite message_ and currentMenu_, so the next STOP phase picks up the next message or
 * selector. start() must run first to seed the mode, state and opening message, and end() tears
 * the menu down. House occupancy and sent-monster data are read from and written to GlobalStatus,
 * and text macros are set through MessageMacro before the messages that use them are started.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

//モンスターのいるおうちメニューメイン
public class MonsterParkHouseMenuMain extends MemBase_Object
{
    // モンスターのいるおうちメイン メッセージ
    public static final int MESSAGE_NUM_01 = 108098;
    public static final int MESSAGE_NUM_02 = 108099;
    public static final int MESSAGE_NUM_03 = 108100;
    public static final int MESSAGE_NUM_04 = 108101;
    public static final int MESSAGE_NUM_05 = 108102;
    public static final int MESSAGE_NUM_06 = 108103;
    public static final int MESSAGE_NUM_07 = 108104;
    public static final int MESSAGE_NUM_08 = 108105;
    public static final int MESSAGE_NUM_09 = 108106;
    public static final int MESSAGE_NUM_10 = 108108;
    public static final int MESSAGE_NUM_11 = 108109;
    public static final int MESSAGE_NUM_12 = 108110;
    public static final int MESSAGE_NUM_13 = 108111;
    public static final int MESSAGE_NUM_14 = 108112;
    public static final int MESSAGE_NUM_15 = 108113;
    public static final int MESSAGE_NUM_16 = 108114;
    public static final int MESSAGE_NUM_17 = 108115;
    public static final int MESSAGE_NUM_18 = 108116;
    public static final int MESSAGE_NUM_19 = 108117;
    public static final int MESSAGE_NUM_20 = 108118;
    public static final int MESSAGE_NUM_21 = 108119;
    public static final int MESSAGE_NUM_23 = 108122;
    public static final int MESSAGE_NUM_22 = 108125;

    /**
     * Modes for currentMenu_. onUpdate tests only MESSAGE and HOUSE and sends every other value to
     * the monster-selection update.
     */
    private static final int CURRENTMENU_MODE_NULL=0;           //ナル処理、または処理待機状態
    private static final int CURRENTMENU_MODE_MESSAGE=1;        //メッセージ処理
    private static final int CURRENTMENU_MODE_HOUSE=2;          //おうち選択
    private static final int CURRENTMENU_MODE_MONSTER=3;        //モンスター選択

    /**
     * States for currentMenuState_. Each update method opens its widget in STOP and switches to
     * RUN. Once the widget has finished it returns to STOP, so the following frame starts whatever
     * step the outcome handler chose.
     */
    private static final int CURRENTMENU_STATE_NONE=0;       //ナル処理、または処理待機状態
    private static final int CURRENTMENU_STATE_STOP=1;      //処理受け付け状態
    private static final int CURRENTMENU_STATE_RUN=2;       //処理実行中状態
    private int     currentMenu_            =0;                 //現在実行中のメニュー要求(0=なし,1=メッセージ,2=house,3=monster)
    private int     currentMenuState_      =0;                 //現在の実行ステート
    /**
     * Holds one of the MESSAGE_NUM_ values. It is passed straight to AddMessage as the text id and
     * also keys both dispatch switches, so a value outside the constants reaches the assert.
     */
    private int     message_                    =0;                 //表示中メッセージ
    /**
     * Slot index from which endMonsterParkMessage11/12 resume scanning for the next listed house.
     * It is set to 0 only in onOpen.
     */
    private int     houseCount_                 =0;                 //住戸カウンタ
    private boolean Open_                       =false;             //開いているかフラグ


    //オープンイベント処理
    public void onOpen() {
        // start() calls Open only when the menu is closed, so the house report restarts from slot
        // 0 only on a fresh open.
        houseCount_=0; //住戸カウンタ初期化
        Open_=true;
    }
    //クローズイベント処理
    public void onClose() {
        // Closes the shared message window that the message steps opened through menu.system.
        menu.system.g_MessageWindow.onClose();
        System.gc();
        Open_=false;
    }

    //描画イベント処理
    public void onDraw() {
    }

    //更新イベント処理
    public void onUpdate() {
        // Routing depends only on currentMenu_; the state switch inside each branch decides
        // whether to open the widget or poll it.
        if( currentMenu_==CURRENTMENU_MODE_MESSAGE ) {
            updateMessageWindow();
        } else
        if( currentMenu_==CURRENTMENU_MODE_HOUSE ) {
            updateMonsterParkHouseSelectMenu();
        } else {
            // Reached for CURRENTMENU_MODE_MONSTER and also for any other value of currentMenu_.
            updateMonsterParkHouseMonsterMenu();
        }
    }

    /**
     * Entry point. It must run before onUpdate so that the mode is MESSAGE and the state is STOP
     * when the first frame arrives.
     */
    public void start() {
        if( !isOpen()) { Open(); }
        currentMenu_=CURRENTMENU_MODE_MESSAGE;
        currentMenuState_=CURRENTMENU_STATE_STOP;
        // If MonsterParkUtility reports a housed monster, the run starts with the house-by-house
        // report at message 10. Otherwise it starts with the greeting chain at message 1.
        if( MonsterParkUtility.isHouseMonster() ) {
            //おうちにモンスターがいた場合
            message_= MESSAGE_NUM_10;
        } else {
            //おうちにモンスターがいない場合
            message_= MESSAGE_NUM_01;
        }
    }
    /**
     * Called from the terminal message handlers (7, 9 and 20); closing also closes the shared
     * message window via onClose.
     */
    public void end() {
        currentMenu_=CURRENTMENU_MODE_NULL;
        currentMenuState_=CURRENTMENU_STATE_NONE;
        Close();
    }
    //OPEN
    public void Open() {
        onOpen();
    }
    //CLOSE
    public void Close() {
        onClose();
    }
    //オープンフラグ
    public boolean isOpen() { return Open_;}

    //メッセージウィンドウアップデート
    private void updateMessageWindow() {
        switch( currentMenuState_ ) {
            case CURRENTMENU_STATE_STOP:
                // Opens the window only when it is closed. The per-message starter then chooses
                // between OpenMessage and ReOpenMessage.
                if( !menu.system.g_MessageWindow.isOpen()) { menu.system.g_MessageWindow.onOpen(); }
                // メッセージ表示
                startMessageWindow();
                currentMenuState_= CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                // isStatEnd is polled every frame. Until it reports the end, the step stays in RUN
                // and nothing changes.
                if( menu.system.g_MessageWindow.isStatEnd()) {
                    // メッセージ後処理
                    endMessageWindow();
                    // This also runs after end() has set the state to NONE, so a finished menu is
                    // left in NULL mode with STOP state.
                    currentMenuState_=CURRENTMENU_STATE_STOP;
                }
                break;
            default:
                DebugLog.ASSERT( false, "unexpected menu state!!!" );
                break;
        }
    }
    //ハウス選択アップデート
    private void updateMonsterParkHouseSelectMenu() {
        switch( currentMenuState_ ) {
            case CURRENTMENU_STATE_STOP:
                // The selector singleton keeps its own open flag, so it is opened here only if it
                // is not already open.
                if( !MonsterParkHouseSelect.getInstance().isOpen()) { MonsterParkHouseSelect.getInstance().Open(); }
                // 小屋選択 表示
                startMonsterParkHouseSelectMenu();
                currentMenuState_=CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                // The selector closing is the signal that a choice was made; getResult is read
                // only after that.
                if( !MonsterParkHouseSelect.getInstance().isOpen()) {
                    // Results 1 and 2 switch to message mode. Any other result leaves currentMenu_
                    // at HOUSE, so the STOP set below reopens the house selector on the next
                    // frame.
                    switch( MonsterParkHouseSelect.getInstance().getResult() ) {
                        case 1: // 決定
                            okMonsterParkHouseSelectMenu();
                            break;
                        case 2: // キャンセル
                            cancelMonsterParkHouseSelectMenu();
                            break;
                        default:
                            break;
                    }
                    // 小屋選択 後処理
                    endMonsterParkHouseSelectMenu();
                    currentMenuState_=CURRENTMENU_STATE_STOP;
                }
                break;
            default:
                DebugLog.ASSERT( false, "unexpected menu state!!!" );
                break;
        }
    }
    //モンスターセレクト
    private void updateMonsterParkHouseMonsterMenu() {
        switch( currentMenuState_ ) {
            case CURRENTMENU_STATE_STOP:
                if( !MonsterParkMonsterSelect.getInstance().isOpen()) { MonsterParkMonsterSelect.getInstance().Open(); }
                // モンスター選択 表示
                startMonsterParkHouseMonsterMenu();
                currentMenuState_=CURRENTMENU_STATE_RUN;
                break;
            case CURRENTMENU_STATE_RUN:
                if( !MonsterParkMonsterSelect.getInstance().isOpen()) {
                    // As with the house selector, an unrecognised result keeps MONSTER mode, and
                    // the selector is opened again on the next frame.
                    switch( MonsterParkMonsterSelect.getInstance().getResult() ) {
                        case 1: // 決定
                            okMonsterParkHouseMonsterMenu();
                            break;
                        case 2: // キャンセル
                            cancelMonsterParkHouseMonsterMenu();
                            break;
                        default:
                            break;
                    }
                    // モンスター選択 後処理
                    endMonsterParkHouseMonsterMenu();
                    currentMenuState_=CURRENTMENU_STATE_STOP;
                }
                break;
            default:
                DebugLog.ASSERT( false, "unexpected menu state!!!" );
                break;
        }
        
    }
    
    
    //ハウスセレクトメニュー表示処理
    private void startMonsterParkHouseSelectMenu() {
    }
    //ハウスセレクトメニュー後処理
    private void endMonsterParkHouseSelectMenu() {
    }
    
    /**
     * Maps the house selector's cursor back to a slot and picks the next message. Listed slots are
     * those whose record has item id 0 or whose stay flag is set, and a cursor equal to
     * getMonsterParkHouseCount() is the quit entry.
     */
    private void okMonsterParkHouseSelectMenu() {
        int cursor  = MonsterParkHouseSelect.getInstance().getCursor();
        
        int house=0;
        // A cursor equal to the house count is treated as quit, which shows message 7 and then
        // ends the menu.
        if( cursor!=MonsterParkUtility.getMonsterParkHouseCount() ) {
            //おうちを選択した場合
            int  n=0;
            // Walks the slots in order, counting listed ones, and takes the 0-based slot whose
            // count equals the cursor. Example: slots 0 and 2 listed, slot 1 not, cursor 1. i=0
            // gives n=0, i=1 is skipped, i=2 gives n=1, so house=2. Records are looked up as i+1
            // while house ids use i. If nothing matches, house stays 0.
            for( int i=0;i<10;i++) {
                boolean stayFlg=GlobalStatus.getGameFlag().check(0, (int) DQ7MonsterParkHomeList.getRecord(i+1).getStayFlag() );
                if( DQ7MonsterParkHomeList.getRecord(i+1).getItemId()==0 ||
                        stayFlg ) {
                    if( n==cursor ) {
                        house=i;
                    }
                    n++;
                }
            }
            // A nonzero id is the monster living in that house. Message 15 is used, with the
            // occupant's name and the house's monster count set as macros.
            if( GlobalStatus.getStageInfo().getMonsterParkHouseId(house)!=0 ) {
                //おうちには現在主人がいるよーの場合
                currentMenu_=CURRENTMENU_MODE_MESSAGE;
                message_= MESSAGE_NUM_15;
                int mno=GlobalStatus.getStageInfo().getMonsterParkHouseId(house);
                // The macros must be in place before message 15 is started on the next frame,
                // because AddMessage is called then.
                MessageMacro.SET_MACRO_M_NAME(mno);                                                                                              //M_NAMEタグ設定
                MessageMacro.SET_MACRO_NUMBER_OF_MONSTER( GlobalStatus.getBattleResult().getMonsterParkHouseMonsterCount(house) ); //いた人数を示すタグ
            } else {
                //おうちに主人がいない場合
                currentMenu_=CURRENTMENU_MODE_MESSAGE;
                // Empty house: message 21 leads straight to message 5, which checks whether any
                // monster can be chosen.
                message_= MESSAGE_NUM_21;
            }
        } else {
            // やっぱりやめる　を選択した場合
            currentMenu_=CURRENTMENU_MODE_MESSAGE;
            message_= MESSAGE_NUM_07;
        }
        if( !menu.system.g_MessageWindow.isOpen()) { menu.system.g_MessageWindow.OpenMessage(); }
    }
    private void cancelMonsterParkHouseSelectMenu() {
        // Cancelling the house selector takes the same path as the quit entry: message 7, then
        // end().
        currentMenu_=CURRENTMENU_MODE_MESSAGE;
        message_= MESSAGE_NUM_07;
    }
    private void startMonsterParkHouseMonsterMenu() {
    }
    private void endMonsterParkHouseMonsterMenu() {
    }
    
    /**
     * Places the chosen monster in the house picked earlier, or treats the cursor as quit. The
     * house index is rebuilt from MonsterParkHouseSelect's cursor, so that selector must still
     * hold the choice made before messages 15 and 21.
     */
    private void okMonsterParkHouseMonsterMenu() {
        //モンスター選択カーソル決定
        int mOnHome=0;
        int mno=MonsterParkMonsterSelect.getInstance().getCursor();
        
        // Counts sent monsters that are eligible for a house across ids 0..600, calling
        // updateSendMonster once per id inside the loop.
        for( int i=0;i<601;i++ ) {
            GlobalStatus.getBattleResult().updateSendMonster();
            if( GlobalStatus.getBattleResult().isMonsterSend(i) ) {
                if( MonsterParkUtility.isMonsterParkSelectMosterHome(i) ) {
                    mOnHome++;
                }
            }
        }
        // One is subtracted for each occupied house, and the result is the cursor value treated as
        // quit. Example: 5 eligible sent monsters and 2 occupied houses give 3, so cursor 3 leads
        // to message 6 and cursor 0..2 moves a monster in.
        for(int i=0;i<10;i++ ) {
            //主人がいる場所は除いておく
            if ( GlobalStatus.getStageInfo().getMonsterParkHouseId(i)!=0 ) { mOnHome--; }
        }
        if( mno!=mOnHome ) {
            // MonsterParkUtility converts the cursor to a monster id. The name macro below is the
            // one message 8 uses.
            int monsterId=MonsterParkUtility.getMonsterId(mno);
            //おうちに住ませるおしごと
            int cursor  = MonsterParkHouseSelect.getInstance().getCursor();
            int n=0;
            int house=0;
            MessageMacro.SET_MACRO_M_NAME(monsterId); //モンスター名
            //選択されたおうちを探す
            for( int i=0;i<10;i++) {
                boolean stayFlg=GlobalStatus.getGameFlag().check(0, (int) DQ7MonsterParkHomeList.getRecord(i+1).getStayFlag() );
                if( DQ7MonsterParkHomeList.getRecord(i+1).getItemId()==0 ||
                        stayFlg ) {
                    if( n==cursor ) {
                        house=i;
                        break;
                    }
                    n++;
                }
            }
            //お引越しに関わるおしごと
            int inOldOwnerMonster=GlobalStatus.getStageInfo().getMonsterParkHouseId(house);
            if ( inOldOwnerMonster!=0 ) {
                GlobalStatus.getBattleResult().setMonsterAttachCount(inOldOwnerMonster, 0);
                GlobalStatus.getBattleResult().setMonsterAttach(inOldOwnerMonster, false);
                GlobalStatus.getBattleResult().setMonsterSend(inOldOwnerMonster, false);
                GlobalStatus.getBattleResult().setMonsterParkHouseMonsterCount(house, (byte) 0);
            }
            // 旧住人を追い出して、新住人さん入居
            GlobalStatus.getStageInfo().setMonsterParkHouseId(house, monsterId);
            GlobalStatus.getBattleResult().setMonsterParkHouseMonsterCount(house, (byte)1);
            
            currentMenu_=CURRENTMENU_MODE_MESSAGE;
            message_= MESSAGE_NUM_08;
        } else {
            // Quit entry: message 6 is a yes/no step. Result 0 returns to house selection via
            // message 4, and anything else ends via message 7.
            currentMenu_=CURRENTMENU_MODE_MESSAGE;
            message_= MESSAGE_NUM_06;
        }
        if( !menu.system.g_MessageWindow.isOpen()) { menu.system.g_MessageWindow.OpenMessage(); }
    }
    private void cancelMonsterParkHouseMonsterMenu() {
        // Cancelling the monster selector shares the quit path through message 6.
        currentMenu_=CURRENTMENU_MODE_MESSAGE;
        message_= MESSAGE_NUM_06;
    }
    
    //メッセージウィドウ表示処理
    private void startMessageWindow() {
        // Each id has its own starter, so the window-opening call and the action can differ per
        // message. An id with no case reaches the assert.
        switch( message_ ) {
            case MESSAGE_NUM_01:	startMonsterParkMessage1(); break;
            case MESSAGE_NUM_02:	startMonsterParkMessage2(); break;
            case MESSAGE_NUM_03:	startMonsterParkMessage3(); break;
            case MESSAGE_NUM_04:	startMonsterParkMessage4(); break;
            case MESSAGE_NUM_05:	startMonsterParkMessage5(); break;
            case MESSAGE_NUM_06:	startMonsterParkMessage6(); break;
            case MESSAGE_NUM_07:	startMonsterParkMessage7(); break;
            case MESSAGE_NUM_08:	startMonsterParkMessage8(); break;
            case MESSAGE_NUM_09:	startMonsterParkMessage9(); break;
            case MESSAGE_NUM_10:	startMonsterParkMessage10(); break;
            case MESSAGE_NUM_11:	startMonsterParkMessage11(); break;
            case MESSAGE_NUM_12:	startMonsterParkMessage12(); break;
            case MESSAGE_NUM_13:	startMonsterParkMessage13(); break;
            case MESSAGE_NUM_14:	startMonsterParkMessage14(); break;
            case MESSAGE_NUM_15:	startMonsterParkMessage15(); break;
            case MESSAGE_NUM_16:	startMonsterParkMessage16(); break;
            case MESSAGE_NUM_17:	startMonsterParkMessage17(); break;
            case MESSAGE_NUM_18:	startMonsterParkMessage18(); break;
            case MESSAGE_NUM_19:	startMonsterParkMessage19(); break;
            case MESSAGE_NUM_20:	startMonsterParkMessage20(); break;
            case MESSAGE_NUM_21:	startMonsterParkMessage21(); break;
            case MESSAGE_NUM_23:    startMonsterParkMessage23(); break;
            case MESSAGE_NUM_22:	startMonsterParkMessage22(); break;
            default:
                DebugLog.ASSERT( false, "unexpected iminn message!!!" );
                break;
        }
    }
    
    // メッセージ表示（アクション5ははい/いいえ選択）
    private void startMonsterParkMessage1(){
        // The first message of each path (1, 8, 10, 15, 21) uses OpenMessage. The others continue
        // in the already open window with ReOpenMessage(0).
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }

    private void startMonsterParkMessage2(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }
    private void startMonsterParkMessage3(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        // Action 5 is set on exactly the messages whose end handler reads GetYesNoResult: 3, 6,
        // 13, 16 and 18.
        menu.system.g_MessageWindow.SetMessageAction(5);
    }
    private void startMonsterParkMessage4(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }
    
    private void startMonsterParkMessage5(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
        // 派出モンスターを更新
        GlobalStatus.getBattleResult().updateSendMonster( );
    }
    private void startMonsterParkMessage6(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }
    private void startMonsterParkMessage7(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }
    
    private void startMonsterParkMessage8(){
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage9(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }
    
    private void startMonsterParkMessage10(){
        // Opens the window for the house report that start() selects when a monster is already
        // housed.
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage11(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage12(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage13(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }
    private void startMonsterParkMessage14(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }
    private void startMonsterParkMessage15(){
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage16(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }
    private void startMonsterParkMessage17(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage18(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(5);
    }
    private void startMonsterParkMessage19(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage20(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(0);
    }
    private void startMonsterParkMessage21(){
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(2);
    }
    private void startMonsterParkMessage22(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    private void startMonsterParkMessage23(){
        menu.system.g_MessageWindow.ReOpenMessage(0);
        menu.system.g_MessageWindow.AddMessage(message_, 1);
        menu.system.g_MessageWindow.SetMessageAction(3);
    }
    //メッセージ表示後処理
    private void endMessageWindow() {
        // Called once the window reports the end of the shown message; at that point message_
        // still holds the id that was displayed.
        switch( message_ ) {
            case MESSAGE_NUM_01:	endMonsterParkMessage1(); break;
            case MESSAGE_NUM_02:	endMonsterParkMessage2(); break;
            case MESSAGE_NUM_03:	endMonsterParkMessage3(); break;
            case MESSAGE_NUM_04:	endMonsterParkMessage4(); break;
            case MESSAGE_NUM_05:	endMonsterParkMessage5(); break;
            case MESSAGE_NUM_06:	endMonsterParkMessage6(); break;
            case MESSAGE_NUM_07:	endMonsterParkMessage7(); break;
            case MESSAGE_NUM_08:	endMonsterParkMessage8(); break;
            case MESSAGE_NUM_09:	endMonsterParkMessage9(); break;
            case MESSAGE_NUM_10:	endMonsterParkMessage10(); break;
            case MESSAGE_NUM_11:	endMonsterParkMessage11(); break;
            case MESSAGE_NUM_12:	endMonsterParkMessage12(); break;
            case MESSAGE_NUM_13:	endMonsterParkMessage13(); break;
            case MESSAGE_NUM_14:	endMonsterParkMessage14(); break;
            case MESSAGE_NUM_15:	endMonsterParkMessage15(); break;
            case MESSAGE_NUM_16:	endMonsterParkMessage16(); break;
            case MESSAGE_NUM_17:	endMonsterParkMessage17(); break;
            case MESSAGE_NUM_18:	endMonsterParkMessage18(); break;
            case MESSAGE_NUM_19:	endMonsterParkMessage19(); break;
            case MESSAGE_NUM_20:	endMonsterParkMessage20(); break;
            case MESSAGE_NUM_21:	endMonsterParkMessage21(); break;
            case MESSAGE_NUM_23:	endMonsterParkMessage23(); break;
            case MESSAGE_NUM_22:	endMonsterParkMessage22(); break;
            default:
                DebugLog.ASSERT( false, "unexpected iminn message!!!" );
                break;
        }
    }
    
    // メッセージ後処理
    private void endMonsterParkMessage1(){
        // Messages 1 and 2 simply chain to the next message. Message 3 is the first yes/no step.
        message_= MESSAGE_NUM_02;
    }
		private void endMonsterParkMessage2(){
        message_= MESSAGE_NUM_03;
		}
	 		private void endMonsterParkMessage3(){
        // Result 0 continues to message 4 and then house selection. Any other value goes to
        // message 7, which ends the menu.
        if( menu.system.g_MessageWindow.GetYesNoResult()==0 ) {
            message_= MESSAGE_NUM_04;
        } else {
            message_= MESSAGE_NUM_07;
        }
		}
	 		/**
	 		 * message_ is left at 4. The house selector takes over from the next frame, and its
	 		 * handlers set the following message.
	 		 */
	 		private void endMonsterParkMessage4(){
        // おうち選択モードに移行
        currentMenu_=CURRENTMENU_MODE_HOUSE;
 
		}
    
	 		private void endMonsterParkMessage5(){
        // Counts monsters with ids 1..600 that are sent, eligible for a house and not already
        // housed. If none remain, messages 23 and 9 end the menu instead of opening the monster
        // selector.
        int nowMonster=0; //選択できるモンスターの総数を計測
        for( int iMid=1;iMid<601;iMid++ ){
            if( GlobalStatus.getBattleResult().isMonsterSend(iMid) ) {
                if( MonsterParkUtility.isMonsterParkSelectMosterHome(iMid) ) {
                    //すでにおうちにいるモンスターは数えない
                    if( MonsterParkUtility.isMonsterParkHouseMonster(iMid)==false) {
                        nowMonster++;
                    }
                }
            }
        }
        if( nowMonster>0 ) {
            // モンスター選択モードに移行
            currentMenu_= CURRENTMENU_MODE_MONSTER;
        } else {
            message_= MESSAGE_NUM_23;
        }
		}
	 		private void endMonsterParkMessage6(){
        // Branches the same way as message 3: result 0 returns to house selection via message 4,
        // and anything else ends via message 7.
        if( menu.system.g_MessageWindow.GetYesNoResult()==0 ) {
            message_= MESSAGE_NUM_04;
        } else {
            message_= MESSAGE_NUM_07;
        }
		}
	 		private void endMonsterParkMessage7(){
        end();
		} 
	 		private void endMonsterParkMessage8(){
        // After a monster has been moved in, message 8 is followed by message 9, which ends the
        // menu.
        message_= MESSAGE_NUM_09;
		}
	 		private void endMonsterParkMessage9(){
        end();
		}
    
    // おうち選択メッセージ後処理
	 		private void endMonsterParkMessage10(){
        // Message 10 reuses the house scan, so the report starts from houseCount_, which onOpen
        // set to 0.
        endMonsterParkMessage11();
		}
    // おうち選択メッセージ後処理（次のおうちを探す）
	 		private void endMonsterParkMessage11(){
        // Stays true when no listed slot remains from houseCount_ onward.
        boolean fullFlag=true;
        
        // Resumes at houseCount_ and stops at the first slot whose record has item id 0 or whose
        // stay flag is set. Example with slots 0 and 3 listed: the first call reports slot 0 and
        // leaves houseCount_ at 1. The next reports slot 3 and leaves 4, and the third finds
        // nothing and switches to message 13.
        for( int i=houseCount_;i<10;i++ ) {
            boolean stayFlg=GlobalStatus.getGameFlag().check(0, (int) DQ7MonsterParkHomeList.getRecord(i+1).getStayFlag() );
            if( DQ7MonsterParkHomeList.getRecord(i+1).getItemId()==0 ||
                    stayFlg ) {
                houseCount_=i;fullFlag=false;
                break;
            }
        }
        if( fullFlag ) {
            message_= MESSAGE_NUM_13;
        } else {
            // The pen macro is the 1-based slot number, not the position among listed slots, so
            // slot 3 is shown as 4.
            MessageMacro.SET_MACRO_NUMBER_OF_PEN(houseCount_+1); //〜小屋を示すタグ
            //おうちには現在主人がいるかな
            if( GlobalStatus.getStageInfo().getMonsterParkHouseId(houseCount_)!=0 ) {
                //おうちには現在主人がいるよーの場合
                message_= MESSAGE_NUM_11;
                // Occupied slots get message 11 with the occupant's name, and empty ones get
                // message 12. Either way, that message's end handler continues the scan.
                MessageMacro.SET_MACRO_M_NAME( GlobalStatus.getStageInfo().getMonsterParkHouseId(houseCount_));  //モンスター名
            } else {
                //おうちには誰もいない場合
                message_= MESSAGE_NUM_12;
            }
            // Moving past the reported slot makes the next scan start one slot further on.
            houseCount_++;
        }
		}
    // おうち選択メッセージ後処理（次のおうちを探す）
	 		private void endMonsterParkMessage12(){
        // Identical to endMonsterParkMessage11, so messages 11 and 12 both advance the same report
        // loop.
        boolean fullFlag=true;
        
        for( int i=houseCount_;i<10;i++ ) {
            boolean stayFlg=GlobalStatus.getGameFlag().check(0, (int) DQ7MonsterParkHomeList.getRecord(i+1).getStayFlag() );
            if( DQ7MonsterParkHomeList.getRecord(i+1).getItemId()==0 ||
                    stayFlg ) {
                houseCount_=i;fullFlag=false;
                break;
            }
        }
        if( fullFlag ) {
            message_= MESSAGE_NUM_13;
        } else {
            MessageMacro.SET_MACRO_NUMBER_OF_PEN(houseCount_+1); //〜小屋を示すタグ
            //おうちには現在主人がいるかな
            if( GlobalStatus.getStageInfo().getMonsterParkHouseId(houseCount_)!=0 ) {
                //おうちには現在主人がいるよーの場合
                message_= MESSAGE_NUM_11;
                MessageMacro.SET_MACRO_M_NAME( GlobalStatus.getStageInfo().getMonsterParkHouseId(houseCount_));  //モンスター名
            } else {
                //おうちには誰もいない場合
                message_= MESSAGE_NUM_12;
            }
            houseCount_++;
        }
		}
	 		private void endMonsterParkMessage13(){
        // After the report, result 0 leads to house selection via message 14, and anything else
        // ends through message 9.
        if( menu.system.g_MessageWindow.GetYesNoResult()==0 ) {
            message_= MESSAGE_NUM_14;
        } else {
            message_= MESSAGE_NUM_09;
        }
		}
	 		/**
	 		 * message_ stays 14 while the house selector runs.
	 		 */
	 		private void endMonsterParkMessage14(){
        // おうち選択モードに移行
        currentMenu_= CURRENTMENU_MODE_HOUSE;
		}
	 		private void endMonsterParkMessage15(){
        // Message 15, shown for an occupied house, is followed by the yes/no message 16.
        message_= MESSAGE_NUM_16;
		}
	 		private void endMonsterParkMessage16(){
        // Result 0 goes to message 5, which checks for selectable monsters. Anything else moves to
        // the yes/no message 18.
        if( menu.system.g_MessageWindow.GetYesNoResult()==0 ) {
            message_= MESSAGE_NUM_05;
        } else {
            message_= MESSAGE_NUM_18;
        }
		}
	 		private void endMonsterParkMessage17(){
		}
	 		private void endMonsterParkMessage18(){
        // Result 0 returns to house selection via message 14, and anything else ends via message
        // 20.
        if( menu.system.g_MessageWindow.GetYesNoResult()==0 ) {
            message_= MESSAGE_NUM_14;
        } else {
            message_= MESSAGE_NUM_20;
        }
		}
	 		private void endMonsterParkMessage19(){
		}
	 		private void endMonsterParkMessage20(){
        end();
		}
	 		private void endMonsterParkMessage21(){
        // An empty house was chosen, so the flow goes straight to the monster availability check
        // in message 5.
        message_= MESSAGE_NUM_05;
		}
	 		private void endMonsterParkMessage23(){
        // No selectable monster was found, so message 23 is followed by message 9, which ends the
        // menu.
        message_= MESSAGE_NUM_09;
		}
	 		private void endMonsterParkMessage22(){
		}

    
}
