/*
 * Runs the casino slot screen as a per-frame state machine driven by onUpdate. setupMenu builds
 * the windows, buttons and labels once and leaves the screen hidden. setSlotId must come before
 * Open, because onOpen hands the machine settings to SlotManager. Modes that show text open the
 * shared message window, park in MODE_MESSAGE until it finishes, then jump to nextMode_. Button
 * presses reach bet through pushedButton and move party casino coins straight into the bet and
 * back. The held-coin window is redrawn after every update, except while a fanfare plays or in
 * MODE_END.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Slot.SlotManager;
import com.valvirio.android_googleplay.dq7j.Casino.Slot.SlotModel;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7SlotMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.Locale;

public class SlotMainMenu extends MemBase_Object{
	/** アプリケーションデリゲート .お約束*/
	AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * One shared text holder serves every message lookup. Each SetMessageIDwithoutRuby call
	 * overwrites the previous text, so Get() is read right after setting the ID.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	FrameLayout view;
	CreateWindowLine lineCreater_;
	/**
	 * Holds five windows: the title bar, the left body, the middle body, the right body and the
	 * return-button box. The cleared Line flags let the line creator draw them as one joined
	 * frame.
	 */
	ConnectionWindowView[] windowArray_;
	FrameLayout haveCoinWindowParent_;
	ImageView haveCoinWindow_;
	BitmapFontButton hiddenButton_;
	BitmapFontLabel coinLbl_;	//所持コイン
	BitmapFontLabel betLbl_;	//賭けコイン

	/**
	 * Set when the full-screen hidden button is tapped during payout. coin() reads it once, then
	 * clears it.
	 */
	boolean coinAddSkipFlag_;
	boolean open_;
	boolean cheatFlag_;
	/**
	 * True while a win fanfare plays. onUpdate then only polls me(), which freezes the mode
	 * machine until the fanfare ends.
	 */
	boolean meFlag_;
	int mode_;
	/**
	 * The mode that message() switches to once the open message window reports it has ended.
	 */
	int nextMode_;
	int slotId_;
	/**
	 * Counted in bet units, not coins. The label shows betCoin_ * betCost_, so 3 units at cost 10
	 * display 30.
	 */
	int betCoin_;	//ベットしたコイン
	int getCoin_;	//ゲットしたコイン
	/**
	 * Counts how many of getCoin_ have already been credited one by one in coin().
	 */
	int addCoin_;	//加算したコイン
	int machine_;
	int reelCount_;
	int betCost_;
	int betMax_;
	/**
	 * The Y values are offsets from the bottom edge: each window's top is the frame height minus
	 * the constant.
	 */
	private static final int TACTICS_WINDOW_NAME_HEIGHT = 44;
	private static final int TACTICS_WINDOW_HEIGHT = 200;
	private static final int TACTICS_WINDOW_1_WIDTH = 280;
	private static final int TACTICS_WINDOW_Y = 296;
	private static final int TACTICS_WINDOW_2_X = 286;
	private static final int TACTICS_WINDOW_2_WIDTH = 252;
	private static final int TACTICS_WINDOW_1_X = 6;
	private static final int TACTICS_WINDOW_NAME_Y = 340;
	private static final int TACTICS_WINDOW_3_WIDTH = 96;
	private static final int TACTICS_WINDOW_3_X = 538;
	/**
	 * Values of mode_, dispatched in onUpdate. The gaps are filled by message() returning to
	 * nextMode_.
	 */
	private static final int MODE_START = 0;
	private static final int MODE_BET= 1;
	private static final int MODE_GAME = 2;
	private static final int MODE_RESULT_ME = 3;
	private static final int MODE_RESULT = 4;
	private static final int MODE_COIN= 5;
	private static final int MODE_RETRY = 6;
	private static final int MODE_RETRY_RESULT = 7;
	private static final int MODE_RESTART = 8;
	private static final int MODE_END = 9;
	private static final int MODE_MESSAGE = 10;
	/**
	 * Button tags read by bet(). RETURN_BUTTON is also used in setWindow as a multiplier: 4 * 24 =
	 * 96 pixels above the bottom.
	 */
	private static final int BUTTON_NONE = 0;
	private static final int BUTTON_UP = 1;
	private static final int BUTTON_DOWN = 2;
	private static final int BUTTON_START = 3;
	private static final int RETURN_BUTTON = 4;
	/**
	 * Win sizes that choose the fanfare in resultMe(). At or above 5000 picks the large one,
	 * 1000–4999 the middle one, and anything lower the small one.
	 */
	private static final int FANFARE_M_COIN = 1000;
	private static final int FANFARE_L_COIN = 5000;


	
	/**
	 * The order matters. view must exist before setWindow adds to it, and setLabelAndIcon puts the
	 * coin label into haveCoinWindowParent_, which setWindow creates. The final Close leaves
	 * everything hidden until Open.
	 */
	public void setupMenu(ViewController viewCon) {
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view , 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewCon.menuView_.addView(view);
		//線生成
		lineCreater_ = new CreateWindowLine();
		
		/**ウィンドウ生成**/
		setWindow();
		
		/**ボタン生成**/
		setButton();
		
		/**ラベル・アイコン生成**/
		setLabelAndIcon();
		
		Close();
	}

	/**ウィンドウ生成**/
	public void setWindow(){
		int winHeight = delegate_.getFrameSize().y;
		ConnectionWindowView itemWindow1 = 
				ConnectionWindowView.initWithFrame(TACTICS_WINDOW_1_X, 
						winHeight - TACTICS_WINDOW_NAME_Y, TACTICS_WINDOW_1_WIDTH, 
						TACTICS_WINDOW_NAME_HEIGHT);
		itemWindow1.LineDown = false;
		ConnectionWindowView itemWindow2head = 
				ConnectionWindowView.initWithFrame(TACTICS_WINDOW_1_X, 
						winHeight - TACTICS_WINDOW_Y, TACTICS_WINDOW_1_WIDTH, 
						TACTICS_WINDOW_HEIGHT);
		itemWindow2head.LineRight = false;
		ConnectionWindowView itemWindow2 = 
				ConnectionWindowView.initWithFrame(TACTICS_WINDOW_2_X, 
						winHeight - TACTICS_WINDOW_Y, TACTICS_WINDOW_2_WIDTH, 
						TACTICS_WINDOW_HEIGHT);
		itemWindow2.LineLeft = false;
		itemWindow2.LineRight = false;
		ConnectionWindowView itemWindow3 = 
				ConnectionWindowView.initWithFrame(TACTICS_WINDOW_3_X, 
						winHeight - TACTICS_WINDOW_Y, TACTICS_WINDOW_3_WIDTH, 
						TACTICS_WINDOW_HEIGHT);
		itemWindow3.LineLeft = false;
		// Square 96x96 box whose top sits 96 pixels above the bottom, behind the return button
		// placed at winHeight - 88.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(
				TACTICS_WINDOW_3_X, winHeight - (RETURN_BUTTON * 24), TACTICS_WINDOW_3_WIDTH, TACTICS_WINDOW_3_WIDTH);
		windowArray_ = new ConnectionWindowView[]{
				itemWindow1,itemWindow2head,itemWindow2,itemWindow3,returnWindow
		};
		FrameLayout windowFrame = ConnectionWindowView.createWindowFrame(windowArray_);
		view.addView(windowFrame);
		
		/** 線描画    **/
		lineCreater_.createWindowLine(view, windowArray_);
		
		/**所持ウィンドウ生成**/
		haveCoinWindowParent_ = new FrameLayout(delegate_.getContext());
		// Attached to rootView rather than view, so its visibility is controlled separately.
		// onOpen shows it and MODE_END hides it, even while setVisible(false) hides the buttons.
		delegate_.setViewFrame(haveCoinWindowParent_ , 386, 236, 254, 64);
		haveCoinWindow_ = UIMaker.makeWindowWithImage(delegate_.createBitmap(R.drawable.menu), haveCoinWindowParent_, null, 0, 64, 254, 64);
		delegate_.rootView.addView(haveCoinWindowParent_);
		haveCoinWindowParent_.setVisibility(View.INVISIBLE);
	}
	/**ボタン生成**/	
	void setButton(){
		// One callback is shared by every button. pushedButton tells them apart by their tag.
		PushButton pb = new PushButton(){
			@Override
			public void pushed(BitmapFontButton button) {
				pushedButton(button);
			}
		};
		int winHeight = delegate_.getFrameSize().y;
		// Transparent catcher covering the screen below y = 128, tagged BUTTON_NONE. It stays
		// hidden except during coin payout, where a tap skips the one-by-one count.
		hiddenButton_ = UIMaker.makeTransparentButtonWithRect(0, 128,640, winHeight - 128, delegate_.rootView, null);
		hiddenButton_.tag = BUTTON_NONE;
		hiddenButton_.setPushCallBack(pb);
		hiddenButton_.setHidden(true);

		BitmapFontButton buttonU;
		buttonU = UIMaker.makeButtonWithRect(166, winHeight - 288, 114, 64, view, null, null);
		buttonU.tag = BUTTON_UP;
		buttonU.setPushCallBack(pb);
		
		BitmapFontButton buttonD;
		buttonD = UIMaker.makeButtonWithRect(166, winHeight - 168, 114, 64, view, null, null);
		buttonD.tag = BUTTON_DOWN;
		buttonD.setPushCallBack(pb);

		messStrObj.SetMessageIDwithoutRuby(920887);
		BitmapFontButton buttonS;
		buttonS = UIMaker.makeButtonWithRect(356, winHeight - 236, 184, 80, view, null, messStrObj.Get());
		buttonS.tag = BUTTON_START;
		buttonS.setPushCallBack(pb);

		//戻るボタン
		BitmapFontButton returnButton = 
				UIMaker.makeReturnButtonWithView(view, 
						null, 546, winHeight - 88);
		returnButton.setPushCallBack(pb);
		returnButton.tag = RETURN_BUTTON;
	}
	/**アイコン・ラベル生成**/
	void setLabelAndIcon(){
		int winHeight = delegate_.getFrameSize().y;
		//▲▼生成
		ImageView upImage = delegate_.createImageView(R.drawable.menu_cursor_u);
		// Centred on the up button: x 166 + (114 - 32) / 2 = 207, so about 208, and 16 pixels down
		// inside the 64-pixel-high button. The down arrow uses the same offsets.
		delegate_.setViewFrame(upImage, 208, winHeight - 288 + 16, 32, 32);
		view.addView(upImage);
		ImageView downImage = delegate_.createImageView(R.drawable.menu_cursor_d);
		delegate_.setViewFrame(downImage, 208, winHeight - 168 + 16, 32, 32);
		view.addView(downImage);
		//賭ける
		messStrObj.SetMessageIDwithoutRuby(920886);
		UIMaker.makeLabelWithRect(14, winHeight - 340 + 4, 280, 32, view, null, messStrObj.Get());
		//賭けコイン
		betLbl_ = UIMaker.makeLabelWithRect(166, winHeight - 288 + 64 + 8, 114, 32, view, null, null);
		betLbl_.setFontHAlignment(1);
		//コイン
		messStrObj.SetMessageIDwithoutRuby(920859);
		UIMaker.makeLabelWithRect(280, winHeight - 288 + 64 + 8, 32, 32, view, null, messStrObj.Get());
		//所持コイン
		coinLbl_ = UIMaker.makeLabelWithRect(0, 14, 240, 32, haveCoinWindowParent_, null, null);
		coinLbl_.setFontHAlignment(2);
	}
	
	
	/**オープンされたときの処理**/
	void onOpen(){
		// Back key builds a throwaway button tagged RETURN_BUTTON. Back therefore takes the same
		// path as the return button: refund the bet and end.
		AppBackKey.pushCallBack( new PushButton(){ 
			public void pushed(BitmapFontButton btn){
				BitmapFontButton button = new BitmapFontButton(0, 0, 1, 1);
				button.tag = RETURN_BUTTON;
				pushedButton(button);
			}});
		haveCoinWindowParent_.setVisibility(View.VISIBLE);
		meFlag_ = false;
		betCoin_ = 0;
		getCoin_ = 0;
		addCoin_ = 0;
		// Uses the values chosen by setSlotId, so that call must precede Open.
		SlotManager.getInstance().setSlotType(slotId_, reelCount_, machine_);
		SlotManager.getInstance().setBetCost(betCost_);
		
		int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
		// With zero coins, the player only gets a message, then the screen goes straight to
		// MODE_END.
		if (haveCoin == 0) {
			int messageNum = 834006;//コインがない！
			menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = MODE_MESSAGE;
			nextMode_ = MODE_END;
		}else{
			mode_ = MODE_START;
		}
		// Buttons stay hidden and the back key is disabled until the first update in MODE_BET
		// shows them.
		setVisible(false);//ボタン使用禁止
		menu.casino.g_SlotUpper.Open();
		String mutableParam = String.valueOf((betCoin_ * betCost_));
		betLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
		betLbl_.drawLabel();
		coinAddSkipFlag_ = false;
	 }
	public void onUpdate(){
		if (meFlag_) {
			me();
		}else{
			switch (mode_) {
			case MODE_START:
				start();
				break;
			case MODE_BET:
				// Shows the buttons once on entering MODE_BET. After that, input arrives only
				// through pushedButton.
				if (view.getVisibility() != View.VISIBLE) {
					setVisible(true);
				}
				break;
			case MODE_GAME:
				game();
				break;
			case MODE_RESULT:
				result();
				break;
			case MODE_RESULT_ME:
				resultMe();
				break;
			case MODE_COIN:
				coin();
				break;
			case MODE_RETRY:
				retry();
				break;
			case MODE_RETRY_RESULT:
				retryResult();
				break;
			case MODE_RESTART:
				reStart();
				break;
			// Returns early, so coinWindowUpdate is skipped. The coin window is hidden and the
			// screen is closed before moving to town.
			case MODE_END:
				haveCoinWindowParent_.setVisibility(View.INVISIBLE);
				Close();
				PartUtility.startTown(15, 0);
				DebugLog.i("SlotMain", "mode_end");
				menu.system.g_MessageWindow.onClose();
				DebugLog.i("SlotMainMenu", "スロット終わり");
				return;
			case MODE_MESSAGE:
				message();
				break;
			}
			coinWindowUpdate();
		}
	}
	
	/**
	 * ボタン処理
	 * @param button 押されたボタン
	 */
	void pushedButton(BitmapFontButton button){
		// A tap on the hidden catcher only requests a payout skip. Every other tag is a bet
		// action.
		if (button.tag == BUTTON_NONE) {
			DebugLog.i("Slot", "NONE");
			coinAddSkipFlag_ = true;
		}else{
			bet(button.tag);
		}
	}
	/**モード０：行動選択画面へ**/
	void start(){
		int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
		// The player must afford at least one bet unit, else the game ends after a message.
		if (haveCoin >= betCost_) {
			int messageNum = 834010;
			menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(0);
			mode_ = MODE_MESSAGE;
			nextMode_ = MODE_BET;
			
		}else{
			int messageNum = 834008;//コインがない！
			menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = MODE_MESSAGE;
			nextMode_ = MODE_END;
		}
	}
	
	/**コイン数変動（ボタン取得**/
	void bet(int input){
		int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
		switch (input) {
		case BUTTON_UP:
			//コイン加算限界
			if (betCoin_ >= betMax_) {
				//スロットスタート
				mode_ = MODE_GAME;
				SlotManager.getInstance().setBetCoin(betCoin_);
				SlotManager.getInstance().startSlot();
				DQSoundManager.getInstance().playSe(16777360);
				setVisible(false);
				break;
			}
			//コインを出せるかチェック
			if (haveCoin >= betCost_) {
				//所持金減らして
				GlobalStatus.getPartyStatus().setCasinoCoin(haveCoin - betCost_);
				betCoin_ += 1;
				SlotModel.getInstance().setCoinBetAnim(betCoin_);
				//カチャ
				DQSoundManager.getInstance().playSe(16777358);
				String mutableParam = String.valueOf((betCoin_ * betCost_));
				betLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
				betLbl_.drawLabel();
			}
			break;
			
		case BUTTON_DOWN:
			//コイン摘めるかチェック
			if (betCoin_ >=1) {
				SlotModel.getInstance().stopCoinBetAnim(betCoin_);
				betCoin_ -= 1;
				GlobalStatus.getPartyStatus().addCasinoCoin(betCost_);	//コインを戻す
				DQSoundManager.getInstance().playSe(16777359);
				String mutableParam = String.valueOf((betCoin_ * betCost_));
				betLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
				betLbl_.drawLabel();
			}
			break;
		case BUTTON_START:
			// Starting needs at least one unit bet.
			if (betCoin_ >=1) {
				DQSoundManager.getInstance().playSe(16777290);
				mode_ = MODE_GAME;
				SlotManager.getInstance().setBetCoin(betCoin_);
				SlotManager.getInstance().startSlot();
				DQSoundManager.getInstance().playSe(16777360);
				setVisible(false);
			}
			break;
		case RETURN_BUTTON:
			// Refunds the whole stake: 4 units at cost 10 return 40 coins. Then the case falls
			// through to default, which does nothing.
			GlobalStatus.getPartyStatus().addCasinoCoin(betCoin_ * betCost_);
			betCoin_ = 0;
			mode_ = MODE_END;
			
		default:
			break;
		}
	}

	/**モード２：スロット回転(動作はスロットクラスに投げるので何もしない**/
	void game(){
		// Polled every frame. Once runningSlot() returns true, the total win is read and the
		// result phase begins.
		if (SlotManager.getInstance().runningSlot() == true) {
			getCoin_ = SlotManager.getInstance().getResultAllCoin();
			mode_ = MODE_RESULT_ME;
		}
	}
	
	/**モード３：获得信息**/
	void resultMe(){
		// A zero win plays no fanfare and goes straight to the result message.
		if (getCoin_ >= 1) {
			//獲得コインによってファンファーレ
			if (getCoin_ >= FANFARE_L_COIN) {
				DQSoundManager.getInstance().playInterruptMe(16777254);
			}else if (getCoin_ >= FANFARE_M_COIN) {
				DQSoundManager.getInstance().playInterruptMe(16777253);
			}else{
				DQSoundManager.getInstance().playInterruptMe(16777252);
			}
			// Makes onUpdate wait in me() until the fanfare finishes before result() runs.
			meFlag_ = true;
		}
		mode_ = MODE_RESULT;
	}
	
	
	/**モード４：スロット結果画面**/
	void result(){
		int messageNum;
		if (getCoin_ >= 1){
			// The gained amount is set into the message macro before record 6 is opened, so that
			// text can include it.
			MessageMacro.SET_MACRO_TOKENS_GAINED(getCoin_);
			messageNum = (int) DQ7SlotMessage.getRecord(6).getMessage();
		}else{
			messageNum = (int) DQ7SlotMessage.getRecord(7).getMessage();
		}
		menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
		menu.system.g_MessageWindow.AddMessage(messageNum);
		menu.system.g_MessageWindow.SetMessageAction(3);
		mode_ = MODE_MESSAGE;
		nextMode_ = MODE_COIN;
	}

	/**モード５：獲得コインを１枚ずつ加算（タップでスキップ）**/
	void coin(){
		// Shows the catcher and brings it to the front so taps reach it over other root views.
		if (hiddenButton_.getHidden() == true) {
			hiddenButton_.setHidden(false);
			delegate_.rootView.bringChildToFront(hiddenButton_);
		}
		if (coinAddSkipFlag_ == true) {
			// Skipping credits the unpaid rest in one step: a win of 50 with 12 already counted
			// adds 38.
			GlobalStatus.getPartyStatus().addCasinoCoin(getCoin_ - addCoin_);
			addCoin_ = 0;
			mode_ = MODE_RETRY;
			coinAddSkipFlag_ = false;
			hiddenButton_.setHidden(true);
		}else{
			// Otherwise one coin is credited per update until addCoin_ reaches getCoin_.
			if (addCoin_ >= getCoin_) {
				mode_ = MODE_RETRY;
				addCoin_ = 0;
				hiddenButton_.setHidden(true);
			}else{
				addCoin_++;
				DQSoundManager.getInstance().playSe(16777356);
				GlobalStatus.getPartyStatus().addCasinoCoin(1);
			}
		}
	}
	/**モード６：２択の選択画面**/
	void retry(){
		int haveCoin = (int) GlobalStatus.getPartyStatus().getCasinoCoin();
		int messageNum;
		// At 9999999 coins or more, record 8 is shown instead of record 9. Both lead to the same
		// yes/no step.
		if (haveCoin >= 9999999) {
			messageNum = (int) DQ7SlotMessage.getRecord(8).getMessage();
			menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(5);	
		}else{
			//もう一度？
			messageNum = (int) DQ7SlotMessage.getRecord(9).getMessage();
			menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(5);
		}
		mode_ = MODE_MESSAGE;
		nextMode_ = MODE_RETRY_RESULT;
	}
	
	/**モード７：選択画面結果**/
	void retryResult(){
		// A result of 0 replays and 1 leaves. Any other value keeps the mode, so it is polled
		// again next frame.
		if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
			menu.system.g_MessageWindow.onClose();
			mode_ = MODE_RESTART;
		}else if (menu.system.g_MessageWindow.GetYesNoResult() == 1) {
			menu.system.g_MessageWindow.onClose();
			mode_ = MODE_END;
		}
	}
	/**
	 * Replays with the previous bet. If it can't be afforded, the bet is rebuilt from as many
	 * units as the coins cover, up to betMax_. With cost 10, a previous bet of 5 and 32 coins,
	 * three units are taken, leaving 2.
	 */
	void reStart(){
		int haveCoin = (int) GlobalStatus.getPartyStatus().getCasinoCoin();
		int messageNum;
		// Can't afford even one unit: a message, then end. The animation and label reset below
		// still run in this case.
		if (haveCoin < betCost_){
			messageNum = (int) DQ7SlotMessage.getRecord(3).getMessage();
			menu.system.g_MessageWindow.OpenMessage();//渡すのはＩＤだけ
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = MODE_MESSAGE;
			nextMode_ = MODE_END;
		}else{
			//コインの数に合わせて持っているだけベットする
			if (haveCoin < betCost_ * betCoin_) {
				//コインの代わりに持っているだけベット
				betCoin_ = 0;
				// Each pass rereads the total and takes one unit until the coins or betMax_ run
				// out.
				for (int cnt = 0; cnt < betMax_; cnt++) {
					 haveCoin = (int) GlobalStatus.getPartyStatus().getCasinoCoin();
					 if (haveCoin < betCost_) {
						break;
					}
					betCoin_++;
					GlobalStatus.getPartyStatus().setCasinoCoin(haveCoin - betCost_);
				}
			}else{
				//いつも通りのベット
				GlobalStatus.getPartyStatus().setCasinoCoin(haveCoin - (betCost_ * betCoin_));
			}
			
				mode_ = MODE_BET;
		}
	
		//リトライ処理
		menu.casino.g_SlotUpper.stopHitBlink();
		SlotModel.getInstance().stopAllAnim();
		for (int cnt = 0; cnt <= betCoin_; cnt++) {
			SlotModel.getInstance().setCoinBetAnim(cnt);
		}
		String mutableParam = String.format(Locale.getDefault(), "%d", (betCoin_ * betCost_));
		betLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
		betLbl_.drawLabel();
	}
	/**モード１０：メッセージ**/
	void message(){
		// Waits for the message window to report its end, then enters the mode chosen by whoever
		// opened the message.
		if (menu.system.g_MessageWindow.isStatEnd() == true) {
			mode_ = nextMode_;
		}
	}
	void me(){
		if (DQSoundManager.getInstance().isEndMe() == true) {
			meFlag_ = false;
		}
	}
	/**
	 * Text is the held count followed by the coin word from message 920859, redrawn every update.
	 */
	void coinWindowUpdate(){
		messStrObj.SetMessageIDwithoutRuby(920859);
		String coinStr = messStrObj.Get();
		
		int haveCoin = (int) GlobalStatus.getPartyStatus().getCasinoCoin();
		String mutableParam = String.valueOf(haveCoin);
		mutableParam = new StringBuilder(String.valueOf(mutableParam)).append(coinStr).toString();
		coinLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
		coinLbl_.drawLabel();
	}
	
	
	/**
	 * Maps ranges of ids to machine settings: 10 and above cost 1 with 3 reels, max 5, machine 3.
	 * 6–9 cost 1 with 5 reels, max 9. 2–5 cost 10. Below 2 cost 100. The last three all use 5
	 * reels and max 9.
	 */
	public void setSlotId(int id){
		slotId_ = id;
		if (slotId_ >= 10) {
			betCost_ = 1;
			reelCount_ = 3;
			betMax_ = 5;
			machine_ = 3;
		}else if (slotId_ >= 6) {
			betCost_ = 1;
			reelCount_ = 5;
			betMax_ = 9;	
			machine_ = 2;
		}else if (slotId_ >= 2) {
			betCost_ = 10;
			reelCount_ = 5;
			betMax_ = 9;
			machine_ = 1;
		}else{
			betCost_ = 100;
			reelCount_ = 5;
			betMax_ = 9;
			machine_ = 0;
		}
		
	}
	
	/**
	 * Enables the back key together with the buttons, so Back works only while betting is
	 * possible.
	 */
	public void setVisible(boolean flag){
		view.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
		AppBackKey.setEnable(flag);
	
	}
	/**
	 * Shows the screen and runs onOpen, which resets the bet counters and picks the starting mode.
	 */
	public void Open(){
		view.setVisibility(View.VISIBLE);
		open_ = true;	
		onOpen();
	}
	/**
	 * Also pops the top back-key callback, balancing the push made in onOpen.
	 */
	public void Close(){
		view.setVisibility(View.INVISIBLE);
		open_ = false;	
		AppBackKey.popCallBack();
	}
	public boolean isOpen(){
		return open_;
	}
	
	/**
	 * Detaches the main view, the coin window and the hidden catcher from rootView and drops the
	 * references. The screen can't be opened again without setupMenu.
	 */
	public void removeMenu(){
		UIUtility.removeSubViews(view);
	 	delegate_.rootView.removeView(view);
	 	view = null;
	 	windowArray_ = null;
	 	
	 	if (lineCreater_ != null) {
	 		lineCreater_.reset();
	 		lineCreater_ = null;//リセット
		}
	 	
	 	UIUtility.removeSubViews(haveCoinWindowParent_);
	 	delegate_.rootView.removeView(haveCoinWindowParent_);
	 	haveCoinWindowParent_ = null;
	 	haveCoinWindow_ = null;
	 	coinLbl_ = null;
	 	betLbl_ = null;
	 	
	 	delegate_.rootView.removeView(hiddenButton_);
	 	hiddenButton_ = null;
	} 
	
	public void setCheat(boolean flag){
		cheatFlag_ = flag;
	}
	
	public boolean isCheat(){
		return cheatFlag_;
	}

}
