/*
 * Runs one hand of video poker as a per-frame state machine. setupMenu builds the card and deal
 * buttons once. Open resets state and deals, and onUpdate advances mode_ each frame, while anim_
 * selects which card animation runs inside a mode. Button presses arrive through pushedButton and
 * only take effect in card-selection and coin-counting modes. Card data comes from PokerManager,
 * card drawing from PokerModel and text from the shared message window, and payouts go to the
 * party's casino coins. A hand goes from deal to selection, change and judging, then to double-up
 * or retry, and finally to the next bet or back to town.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerManager;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerModel;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PokerMessage;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class PokerMainMenu extends MemBase_Object
{
	/**
	 * Codes stored in anim_; within a mode onUpdate dispatches on them, and each animation method
	 * sets anim_ to ANIM_NONE, or on to ANIM_CHANGE_OPEN, once its card motion ends.
	 */
	class POKER_ANIMATION extends MemBase_Object
	{
		public static final int ANIM_NONE = 0;
		public static final int ANIM_DEAL = 1;
		public static final int ANIM_CHANGE_CLOSE = 2;
		public static final int ANIM_CHANGE_OPEN = 3;
		public static final int ANIM_JUDGE = 4;
		public static final int ANIM_REVERSE = 5;
		public static final int ANIM_DOUBLEUP = 6;
		public static final int ANIM_FADE = 7;
		public static final int ANIM_HIANDLOW = 8;
	}

	// 小役フラッシュの頻度
	static final int	LIGHT_EFFECT_COUNT = 90;
	// 小役フラッシュの色替えの頻度
	static final int	ANIM_CHANGE_COUNT = 10;
	// カーソル項目数
	static final int	CURSOR_MAX = 6;
	// カーソルタグ
	private static final int BUTTON_KUBARU = 5;
	/**
	 * Tag of the full-screen transparent button. Tags 0 to 4 are the card buttons and
	 * BUTTON_KUBARU (5) is the deal button, and selectCard uses the tag as an index into button_,
	 * so tag 6 matches neither of its branches.
	 */
	private static final int BUTTON_HIDDEN = 6;
	// ダブルアイアン音を鳴らすコインの数
	static final int	FANFARE_M_COIN = 500;
	// ブラックガーランド音を鳴らすコインの数
	static final int	FANFARE_L_COIN = 5000;

	// ポーカーゲームの処理モード
	public static final char POKER_MODE_START = 0;		// 初期
	/**
	 * Values stored in mode_ and dispatched by onUpdate; no method in this class assigns
	 * POKER_MODE_GET, so it is reached only through setMode.
	 */
	public static final char POKER_MODE_CARD = 1;		// カード選択
	public static final char POKER_MODE_DEAL = 2;		// チェンジモードへ移行
	public static final char POKER_MODE_CHECK = 3;		// 役判定
	public static final char POKER_MODE_DOUBLE = 4;		// 役判定後、コイン獲得へ移行
	public static final char POKER_MODE_RETRY = 5;		// 役なし　やり直しモードへ移行
	public static final char POKER_MODE_MORE = 6;		//遊び続けるか否か
	public static final char POKER_MODE_GET = 7;		// コイン獲得処理開始
	public static final char POKER_MODE_WAIT = 8;		// コイン獲得終了
	public static final char POKER_MODE_MAX = 9;
	public static final char POKER_MODE_END = 10;		// ゲーム終了へ
	
	/**
	 * Set through setHiAndLow; retry reads it to choose the hi-and-low ending instead of the card
	 * reversal, and gameStart and endHiAndLow clear it.
	 */
	boolean hiAndLow_;	// ハイアンドローへ移行したかどうか
	/**
	 * getCoin_ is the payout to credit after coinGet caps it, and addCoin_ counts how much of it
	 * coinWait has credited so far; the skip path adds the difference.
	 */
	int getCoin_;	//獲得コイン数
	int addCoin_;	// 加算したコイン数
	char mode_;		// 処理モード
	char anim_;		// アニメーションモード
	/**
	 * Frame counter shared by every card animation; each one resets it to 0 when it finishes so
	 * the next animation starts at frame 0.
	 */
	int animCount_;	// カードアニメーション従属カウンタ
	
	FrameLayout view;
	boolean open_;
	CreateWindowLine lineCreater_;
	ArrayList<PokerSelectButton> button_;
	/**
	 * Set by a tap on hiddenButton_ during POKER_MODE_WAIT; coinWait consumes it and clears it
	 * again.
	 */
	boolean coinAddSkipFlag_;
	BitmapFontButton hiddenButton_;

	final AppDelegate delegate_ = UIApplication.getDelegate();

	/** コンストラクタ */
	public PokerMainMenu() {
		super();
	}

	/**
	 * Must run before Open, since onOpen reads button_ and Open uses view; it ends with Close so
	 * the menu starts invisible with open_ false.
	 */
	public void setupMenu( ViewController viewCon )
	{
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewCon.menuView_.addView(view);
		lineCreater_ = new CreateWindowLine();
		button_ = new ArrayList<PokerSelectButton>();
		coinAddSkipFlag_ = false;
		setButton();
		Close();
	}

	/**
	 * Card buttons are 112 px wide every 124 px from x=16, so they sit at 16, 140, 264, 388 and
	 * 512; the deal button reuses x=264 to sit under the middle card, 72 px lower. All start
	 * hidden and share one callback that routes to pushedButton.
	 */
	void setButton(){
	    int viewHeight = delegate_.getFrameSize().y;
	    
		PushButton pb = new PushButton() {

	    	public void pushed(BitmapFontButton button)
	    	{
	    		pushedButton( button );
	    	}
	    };

		// Covers from y=128 to the bottom of the frame and is added to rootView rather than view,
		// so setVisible and Close do not hide it; only its own hidden flag does.
		hiddenButton_ = UIMaker.makeTransparentButtonWithRect(0, 96+32, 640, viewHeight-128,  delegate_.rootView, null);
		hiddenButton_.tag = BUTTON_HIDDEN;
		hiddenButton_.setPushCallBack(pb);
		hiddenButton_.setHidden(true);

	    for (int i = 0; i < 5; i++) {
	    	PokerSelectButton button = PokerSelectButton.makeButtonWithRect(16 + 124 * i, viewHeight - 288, 112, 60, view, button_);
			button.tag = i;
			button.setPushCallBack(pb);
			button.setHidden(true);
			button.setType(1);
		}
	    PokerSelectButton button = PokerSelectButton.makeButtonWithRect(264, viewHeight - 288 + 72, 112, 60, view, button_);
		button.tag = BUTTON_KUBARU;
		button.setPushCallBack(pb);
		button.setHidden(true);
		button.setType(3);
	}

	// 確実に仮想呼び出される関数
	void onOpen()	{
		mode_ = POKER_MODE_START;
		anim_ = POKER_ANIMATION.ANIM_NONE;
		animCount_ = 0;
		addCoin_ = 0;
		getCoin_ = 0;
		int i;
		for(i = 0; i < 5; i++){
			PokerSelectButton button = button_.get(i);
			button.setType(1);
		}
		// カード配札
		PokerManager poker = PokerManager.getInstance();
		poker.dealCard();
		for(i = 0; i < 5; i++){
			poker.setSelectCardFlag(i, false);
		}
		anim_ = POKER_ANIMATION.ANIM_DEAL;
	}
	
	/**
	 * In card mode every tag goes to selectCard; in wait mode only the hidden button counts, and
	 * only as a request to skip the coin count-up. Presses in other modes are logged and ignored.
	 */
	void pushedButton(BitmapFontButton button) {

		switch(mode_){
		case POKER_MODE_CARD:		// カード選択処理
			selectCard(button.tag);
			break;
		case POKER_MODE_WAIT:
			if(button.tag == BUTTON_HIDDEN){
				coinAddSkipFlag_ = true;
			}
			break;
		default:
	    	DebugLog.i("Poker", "NONE");
			break;
		}
	}
	
	// 確実に仮想呼び出される関数
	public void onUpdate(){
		// Nothing advances while isEndMe is false, which also holds the state machine during the
		// fanfares that dealAnim and changeOpenAnim start with playInterruptMe.
		if(!DQSoundManager.getInstance().isEndMe()){
			return;
		}
		switch(mode_){
		case POKER_MODE_START:		// ゲーム開始
			if(anim_ == POKER_ANIMATION.ANIM_DEAL){
				dealAnim();
			}
			else{
				gameStart();	/** ポーカーゲーム開始 */
			}
			break;
		case POKER_MODE_CARD:		// カード選択処理
	 		// The six buttons appear only after the current message ends, so cards cannot be
	 		// picked while text is still running.
	 		if(menu.system.g_MessageWindow.isStatEnd()){
	 			menu.system.g_MessageWindow.onClose();
	 			for(int i = 0; i < CURSOR_MAX; i++){
	 				PokerSelectButton button = button_.get(i);
	 				button.setHidden(false);
	 			}
			}
			break;
		case POKER_MODE_DEAL:		//	カード交換処理
		    if(anim_ == POKER_ANIMATION.ANIM_CHANGE_CLOSE){		// 交換後のカードを裏にする
		    	changeCloseAnim();
		    	DebugLog.i("Poker", "CloseAnim");
		    }
		    else if(anim_ == POKER_ANIMATION.ANIM_CHANGE_OPEN){	// 交換後のカードを表にする
		    	changeOpenAnim();
		    	DebugLog.i("Poker", "OpenAnim");
		    }
		    else{
			    // With no card animation pending the change is complete, and the hand is judged on
			    // the next frame.
			    mode_ = POKER_MODE_CHECK;
		    }
			break;
		case POKER_MODE_CHECK:		// 役判定
			checkCard();
			break;
		case POKER_MODE_DOUBLE:		// コイン獲得前処理
			// Waits until neither double-up menu is open and the message has ended, then hides the
			// poker view; this case never changes mode_ itself, so leaving it relies on setMode.
			if(!menu.casino.g_PokerSelectCard.isOpen() && !menu.casino.g_PokerHiAndLow.isOpen() && menu.system.g_MessageWindow.isStatEnd()){
				setVisible(false);	 // ハイアンドロー選択中はしまう
				// Double-up type 1 opens the card-selection game; any other value opens
				// hi-and-low.
				if(PokerManager.getInstance().getDoubleUpType() == 1){
					menu.casino.g_PokerSelectCard.Open();
				}
				else{
					menu.casino.g_PokerHiAndLow.Open();
				}				
			}
			break;
		case POKER_MODE_RETRY:		// やりなおし処理
			retry();
			break;
		case POKER_MODE_GET:		// コイン獲得処理開始
			coinGet();
			break;
		case POKER_MODE_WAIT:		// コイン獲得処理終了待ち
			coinWait();
			break;
		case POKER_MODE_MORE:		//遊び続けるか否か
		    if(anim_ == POKER_ANIMATION.ANIM_HIANDLOW){
		    	endHiAndLow();
		    }
		    else if(anim_ == POKER_ANIMATION.ANIM_REVERSE){
		    	reverseAnim();
		    }
		    else{
				// After the ending animation finishes, the poker view closes and the bet menu is
				// reset with no hand shown, ready for the next bet.
				Close();
				menu.casino.g_PokerBetCoin.initialize();
				menu.casino.g_PokerBetCoin.setCombination(0);
				menu.casino.g_PokerBetCoin.combinationDraw();
			}
			break;
		case POKER_MODE_END:		//ゲーム終了へ
			menu.system.g_MessageWindow.onClose();
			menu.casino.g_PokerBetCoin.Close();
			for(int i = 0; i < CURSOR_MAX; i++){
			}
			Close();
			PartUtility.startTown(15, 0);
			break;
		}
	}

	/** ポーカーゲーム開始 */
	void gameStart(){
		// メッセージ表示
		int messageNum = (int) DQ7PokerMessage.getRecord( 5 ).getMessage();
		// Judging the freshly dealt hand lets a hand that already scores show its payout, hand
		// name and glowing cards before the player chooses which to hold.
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum);
		menu.system.g_MessageWindow.SetMessageAction(3);
		addCoin_ = 0;
		getCoin_ = 0;
		hiAndLow_ = false;
		// 役判定実行
		int judge = PokerManager.getInstance().judgementCombination();
		// 役あり？
		if(judge > 0){
			// 獲得コイン数算出
			int betCoin = PokerManager.getInstance().getBetCoin();
			// Payout is the bet times the multiple from the judged hand, e.g. 10 coins at multiple
			// 5 gives 50; PokerManager keeps it for coinGet to read later.
			int getCoin = betCoin * PokerManager.getInstance().getMultiple();
			PokerManager.getInstance().setGetCoin(getCoin);
			hiAndLow_ = false;
			menu.casino.g_PokerBetCoin.setType( 1 );
			menu.casino.g_PokerBetCoin.onDraw_();
			// 役表示
			menu.casino.g_PokerBetCoin.setCombination(judge);
			menu.casino.g_PokerBetCoin.combinationDraw();
			for(int i = 0; i < 5; i++){
				if(PokerManager.getInstance().getCombinationCard(i)){
					PokerModel.getInstance().setMaterialAnim(i);					// 役構成カードを光らせる
				}
			}
		}
		// Card selection is entered whether or not the dealt hand scores.
		mode_ = POKER_MODE_CARD;	// カード選択モードへ移行する
	}
	// カード選択時の処理
	// ＜引数＞
	// input・・・選択カード種類
	void selectCard(int input){
		// カード選択？
		if(input < CURSOR_MAX-1){
			// Tags 0 to 4 toggle the button between type 2 (held) and type 1 and flip the matching
			// hold flag in PokerManager, keeping display and data in step.
			PokerSelectButton button = button_.get(input);
			if(button.getType() == 2)
			{
				// 選択カードフラグをfalseにする
				button.setType(1);
			}
			else{
				// 選択カードフラグをtrueにする
				button.setType( 2 );
			}
			PokerManager.getInstance().reverseSelectCardFlag(input);
		}
		// カードチェンジ？
		else if( input == CURSOR_MAX-1 ){
			// Tag 5 hides all six buttons so no press reaches selectCard during the change, then
			// redeals the unheld cards and switches to the change animations.
			for(int i = 0; i < CURSOR_MAX; i++){
				PokerSelectButton button = button_.get(i);
				button.setHidden(true);
			}
			changeCard();	// カードチェンジ
			mode_ = POKER_MODE_DEAL;
			return;
		}
	}
	// カードチェンジ処理
	void changeCard(){
		// Every card stops glowing and only cards whose hold flag is false are redealt; the new
		// faces are drawn later by changeOpenAnim.
		PokerManager poker = PokerManager.getInstance();
		for(int i = 0; i < 5; i++){
			PokerModel.getInstance().releaseMaterialAnim(i);	// 役構成光りを終える
			// 非選択カード?
			if( !poker.getSelectCardFlag(i)){
				poker.dealCard(i);									// 再配札
			}
		}
		anim_ = POKER_ANIMATION.ANIM_CHANGE_CLOSE;												// カード交換（裏にする）モードへ移行
	}
	// 役判定処理
	void checkCard(){
		// 役判定実行
		int judge = PokerManager.getInstance().judgementCombination();
		// 役成立?
		if(judge > 0){
			// 獲得コイン数算出
			int betCoin = PokerManager.getInstance().getBetCoin();
			int getCoin = betCoin * PokerManager.getInstance().getMultiple();
			PokerManager.getInstance().setGetCoin(getCoin);
			menu.casino.g_PokerBetCoin.setType( 1 );
			menu.casino.g_PokerBetCoin.onDraw_();
			menu.casino.g_PokerBetCoin.setCombination(judge);
			menu.casino.g_PokerBetCoin.combinationDraw();
			for(int i = 0; i < 5; i++){
				if(PokerManager.getInstance().getCombinationCard(i)){
					PokerModel.getInstance().setMaterialAnim(i);					// 役構成カードを光らせる
				}
			}
		      // Hand codes 2 to 11 each pick a list entry for the HAND macro, and other codes
		      // leave it unset. Both macros are filled before message record 6 is added so that
		      // message can show the hand name and payout.
		      WordStringObject str = new WordStringObject();
			  // 役名をメッセージマクロに設定
			  switch(judge){
			  case 2:
				  str.SetMenuListID(920874);
				  break;
			  case 3:
				  str.SetMenuListID(920873);
				  break;
			  case 4:
				  str.SetMenuListID(920872);
				  break;
			  case 5:
				  str.SetMenuListID(920871);
				  break;
			  case 6:
				  str.SetMenuListID(920870);
				  break;  
			  case 7:
				  str.SetMenuListID(920869);
				  break;
			  case 8:
				  str.SetMenuListID(920868);
				  break;
			  case 9:
				  str.SetMenuListID(920867);
				  break;
			  case 10:
				  str.SetMenuListID(920866);
				  break;
			  case 11:
			  	  str.SetMenuListID(920865);
			      break;
			  }
			  Message.SetMacro("HAND", str.Get());
			MessageMacro.SET_MACRO_TOKENS_GAINED(getCoin);
			// コイン獲得処理
			// メッセージ表示
			int messageNum = (int) DQ7PokerMessage.getRecord( 6 ).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = POKER_MODE_DOUBLE;
		}
		else{
			// A losing hand stores a payout of 0, clears the displayed hand and moves to retry
			// after showing record 15.
			PokerManager.getInstance().setGetCoin(0);
			menu.casino.g_PokerBetCoin.setType( 1 );
			menu.casino.g_PokerBetCoin.onDraw_();
			menu.casino.g_PokerBetCoin.setCombination(0);
			menu.casino.g_PokerBetCoin.combinationDraw();
			// やり直しチェック
			int messageNum = (int) DQ7PokerMessage.getRecord( 15 ).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = POKER_MODE_RETRY;
		}
	}
	// コイン獲得開始
	void coinGet(){
		// Caps the payout so coins never pass 9999999: with 9999000 held and 2000 won, getCoin_
		// becomes 999.
		getCoin_ = PokerManager.getInstance().getGetCoin();
		int haveCoin = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
		// 現在コイン数より計算したら上限値を超えるよ
		if(haveCoin + getCoin_ > 9999999){
			getCoin_ = 9999999 - haveCoin;
		}
		// ボタン押下可能へ
		int messageNum = (int) DQ7PokerMessage.getRecord( 14 ).getMessage();
		MessageMacro.SET_MACRO_TOKENS_GAINED(getCoin_);	// 取得数を
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum);
		menu.system.g_MessageWindow.SetMessageAction(8);
		// addCoin_ restarts at 0 so coinWait counts up from nothing.
		addCoin_ = 0;
		mode_ = POKER_MODE_WAIT;
	}
	// ボタン押下
	void coinWait(){
		// On the first frame the transparent button is shown and raised to the front of rootView
		// so a tap anywhere in its rectangle reaches pushedButton.
		if(hiddenButton_.getHidden()){
			hiddenButton_.setHidden( false );
			delegate_.rootView.bringChildToFront(hiddenButton_);
		}
		if(menu.system.g_MessageWindow.isStatEnd()){
	 		// コイン加算スキップ可能？
			if(coinAddSkipFlag_){
				GlobalStatus.getPartyStatus().addCasinoCoin(getCoin_-addCoin_);
				menu.casino.g_PokerBetCoin.onDraw_();
				mode_ = POKER_MODE_RETRY;
				if(GlobalStatus.getPartyStatus().getCasinoCoin() >= 9999999){
					menu.system.g_MessageWindow.onClose();
					mode_ = POKER_MODE_END;
				}
				coinAddSkipFlag_ = false;
				hiddenButton_.setHidden( true );
			}
			else{
				// Otherwise one coin per frame is credited with a sound; once addCoin_ equals
				// getCoin_ this does nothing and mode_ stays POKER_MODE_WAIT until the hidden
				// button is pressed.
				if(addCoin_ < getCoin_){
					addCoin_++;
					GlobalStatus.getPartyStatus().addCasinoCoin(1);
					DQSoundManager.getInstance().playSe(16777356);
					menu.casino.g_PokerBetCoin.onDraw_();;
				}
			}
		}
	}
	// やりなおし
	void retry(){
		// Whenever the window reports its message ended, record 16 is posted with yes/no action 5.
		if(menu.system.g_MessageWindow.isStatEnd()){
			int messageNum = (int) DQ7PokerMessage.getRecord( 16 ).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(messageNum);
			// はい・いいえ
			menu.system.g_MessageWindow.SetMessageAction( 5 );
		}
		// やりなおす
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
			// Result 0 plays again: hi-and-low needs its own ending, otherwise the cards are
			// turned face down. Result 1 ends the game, and any other result keeps waiting.
			if(hiAndLow_ )
			{
				anim_ = POKER_ANIMATION.ANIM_HIANDLOW;
				PokerModel.getInstance().setHighAndLowEnd();
			}
			else
				anim_ = POKER_ANIMATION.ANIM_REVERSE;	// 裏返しモードへ移行
			menu.system.g_MessageWindow.onClose();

			mode_ = POKER_MODE_MORE;
		}
		// 辞める
		else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 ){
			menu.system.g_MessageWindow.onClose();
			mode_ = POKER_MODE_END;
		}
	}
	// カード配札アニメーション（カード表にする）
	void dealAnim(){
		// Flips card i face up at animCount_ == i * ANIM_CHANGE_COUNT, that is frames 0, 10, 20,
		// 30 and 40. Once the count passes 50 it waits for PokerModel's motion to end, resets the
		// counter and, if the hand scores, plays one of three fanfares for 5000 or more coins, 500
		// or more, or less, the values of FANFARE_L_COIN and FANFARE_M_COIN.
		PokerManager poker = PokerManager.getInstance();
		for(int i = 0; i < 5; i++){
			if(animCount_ == i * ANIM_CHANGE_COUNT){
				int type = poker.getCardType(i);
				int no = poker.getCardNo(i);
				PokerModel.getInstance().setPokerCard(i, type, no);
				PokerModel.getInstance().openCard(i);
			}
		}
		animCount_++;
		if(animCount_ > 5 * ANIM_CHANGE_COUNT){
			if( PokerModel.getInstance().isEndMotion() ){
				anim_ = POKER_ANIMATION.ANIM_NONE;
				animCount_ = 0;
				// 役判定
				int judge = PokerManager.getInstance().judgementCombination();
				// 役あり？
				if(judge > 0){
					// 獲得コイン数算出
					int betCoin = PokerManager.getInstance().getBetCoin();
					int getCoin = betCoin * PokerManager.getInstance().getMultiple();
					if( getCoin >= 5000 ) {
						DQSoundManager.getInstance().playInterruptMe(16777254);
					}
					else if( getCoin >= 500 ) {
						DQSoundManager.getInstance().playInterruptMe(16777253);
					}
					else {
						DQSoundManager.getInstance().playInterruptMe(16777252);
					}
				}
			}
		}
	}
	// カード交換アニメーション（カード裏にする）
	void changeCloseAnim(){
		// A held card adds ANIM_CHANGE_COUNT inside the loop, so its slot is skipped in the same
		// frame: with cards 0 and 1 held, the count jumps from 0 to 20 and card 2 closes on the
		// first frame. The open phase follows once the count passes 50 and motion has ended.
		PokerManager poker = PokerManager.getInstance();
		for(int i = 0; i < 5; i++){
			if(animCount_ == i * ANIM_CHANGE_COUNT){
				// 選択カード？
				if(poker.getSelectCardFlag(i) ){
					animCount_ += ANIM_CHANGE_COUNT;
				}
				else{
					PokerModel.getInstance().closeCard(i);
				}
			}
		}
		animCount_++;
		if(animCount_ > 5 * ANIM_CHANGE_COUNT){
			if( PokerModel.getInstance().isEndMotion() ){
				anim_ = POKER_ANIMATION.ANIM_CHANGE_OPEN;														//次は表へアニメにする
				animCount_ = 0;
			}
		}
	}
	// カード交換アニメーション（カード表にする）
	void changeOpenAnim(){
		// Skips held cards the same way, loading each new card's type and number into PokerModel
		// before opening it, then judges the changed hand only to choose the fanfare; checkCard
		// judges it again for the payout.
		PokerManager poker = PokerManager.getInstance();
		for(int i = 0; i < 5; i++){
			if(animCount_ == i * ANIM_CHANGE_COUNT){
				// 選択カード？
				if(poker.getSelectCardFlag(i) ){
					animCount_ += ANIM_CHANGE_COUNT;
				}
				else{
					int type = poker.getCardType(i);
					int no = poker.getCardNo(i);
					PokerModel.getInstance().setPokerCard(i, type, no);
					PokerModel.getInstance().openCard(i);
				}
			}
		}
		animCount_++;
		if(animCount_ > 5 * ANIM_CHANGE_COUNT){
			if( PokerModel.getInstance().isEndMotion() ){
				anim_ = POKER_ANIMATION.ANIM_NONE;
				animCount_ = 0;
				// 再度役判定実行
				int judge = PokerManager.getInstance().judgementCombination();
				if(judge > 0){
					// 獲得コイン算出
					int betCoin = PokerManager.getInstance().getBetCoin();
					int getCoin = betCoin * PokerManager.getInstance().getMultiple();
					if(getCoin >= 5000 ){
						DQSoundManager.getInstance().playInterruptMe(16777254);
					}
					else if( getCoin >= 500 ){
						DQSoundManager.getInstance().playInterruptMe(16777253);
					}
					else{
						DQSoundManager.getInstance().playInterruptMe(16777252);
					}
				}
			}
		}
	}
	// カード表裏返しアニメーション
	void reverseAnim(){
		// 5枚のカードを終了まで回す
		for(int i = 0; i < 5; i++){
			// Turns all five cards face down, one every 10 frames, with none skipped.
			if( animCount_ == i * ANIM_CHANGE_COUNT ){
				PokerModel.getInstance().closeCard( i );
			}
		}

		animCount_++;
		// 回転モーション終了待ち
		if( animCount_ > 5 * ANIM_CHANGE_COUNT )
		{
			if( PokerModel.getInstance().isEndMotion() )
			{
				anim_ = POKER_ANIMATION.ANIM_NONE;
				animCount_ = 0;
			}
		}
	}
	// ハイアンドローの終了処理
	void endHiAndLow(){
		// Waits until PokerModel is back in its game state before clearing anim_, which lets
		// POKER_MODE_MORE close the menu on the next frame.
		if( PokerModel.getInstance().getPokerState() == PokerModel.POKER_STATE_GAME )
		{
			hiAndLow_ = false;
			anim_ = POKER_ANIMATION.ANIM_NONE;
		}
	}
	// 処理モード設定
	public void setMode( char mode ){
		mode_ = mode;
	}
	// 処理モード取得
	public char getGameMode(){
		return mode_;
	}
	// ハイアンドロー
	public void setHiAndLow( boolean flag ) {
		hiAndLow_ = flag;
	}
	/**
	 * Only changes the view's visibility; open_ and hiddenButton_ are left as they are.
	 */
	public void setVisible( boolean flag ) {
		if(flag){
			view.setVisibility(View.VISIBLE);
		}
    	else{
    		view.setVisibility(View.INVISIBLE);
    	}
	}
	// ポーカーMENU OPEN
	public void Open(){
		// Shows the view and deals at once through onOpen.
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}
	// ポーカーMENU CLOSE
	public void Close(){
		view.setVisibility(View.INVISIBLE);
		open_ = false;
	}
	public boolean isOpen(){
		return open_;
	}
	public void removeMenu() {
		// Afterwards view, hiddenButton_ and button_ are null, so setupMenu must run again before
		// Open or onUpdate use them.
		delegate_.rootView.removeView(view);
		view = null;
		if(lineCreater_ != null){
			lineCreater_.reset();
			lineCreater_ = null;
		}
		delegate_.rootView.removeView(hiddenButton_);
		UIUtility.removeSubViews(hiddenButton_);
		hiddenButton_ = null;
		if(button_ != null){
			button_.clear();
			button_ = null;
		}
	}
}
