package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerManager;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerModel;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PokerMessage;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class PokerHiAndLow extends MemBase_Object {

	//ハイ＆ロー
	static final int DOUBLEUP_MAX = 12;
	boolean open_;

	FrameLayout view;
	ConnectionWindowView windowArray_;	//ウインドウ画像配列
	CreateWindowLine lineCreater_;	//ウインドウの線
	ArrayList<PokerSelectButton> button_;	//選択ボタン

	int yesno_;	//はい　いいえ
	int cursor_;	//カーソル

	int doubleupCount_;	//倍付け回数
	static final int CURSOR_MAX = 2;	//選択肢の数
	char mode_;

	boolean draw_;

	static final int FANFARE_M_COIN = 500;
	static final int FANFARE_L_COIN = 5000;

	//モード
	private final static char HIANDLOW_MODE_START1 = 0;
	private final static char HIANDLOW_MODE_START2 = 1;
	private final static char HIANDLOW_MODE_SETUP_ANIM_START = 2;
	private final static char HIANDLOW_MODE_SETUP_ANIM_END = 3;
	private final static char HIANDLOW_MODE_STARTMES = 4;
	private final static char HIANDLOW_MODE_DOUBLEUP = 5;
	private final static char HIANDLOW_MODE_JUDGE = 6;
	private final static char HIANDLOW_MODE_WIN = 7;
	private final static char HIANDLOW_MODE_DRAW = 8;
	private final static char HIANDLOW_MODE_DRAW_START = 9;
	private final static char HIANDLOW_MODE_LOSE = 10;
	private final static char HIANDLOW_MODE_MAX = 11;
	private final static char HIANDLOW_MODE_END = 12;

	final AppDelegate delegate_ = UIApplication.getDelegate();

	//メニュー作成
	public void setupMenu(ViewController viewCon) {
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0,
				delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewCon.menuView_.addView(view);

		lineCreater_ = new CreateWindowLine();
		//ボタン配列作成
		button_ = new ArrayList<PokerSelectButton>();

		//選択肢作成
		setButton();

		Close();
	}

	//ボタン作成
	void setButton() {
		final int height = (int)delegate_.getFrameSize().y;
		PokerSelectButton b;
		for(int i=0; i<CURSOR_MAX; ++i) {
			b = PokerSelectButton.makeButtonWithRect(350, height - 288 + i * 72, 112, 60, view, button_);
			b.tag = i;
			b.setPushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton button) {
					PokerHiAndLow.this.pushedButton(button);
				}
			});
			b.setHidden(true);
		}
	}

	//オープン時
	void onOpen() {
		//初期化
		doubleupCount_ = 0;
		//ボタンのタイプ変更
		button_.get(0).setType(4);
		button_.get(1).setType(5);

		PokerManager.getInstance().startHighAndLow();
		mode_ = HIANDLOW_MODE_SETUP_ANIM_START;
		cursor_ = -1;
	}

	//クローズ時
	void onClose() {
		for(int i=0; i<CURSOR_MAX; ++i) {
			button_.get(i).setHidden(true);
		}
	}

	//ボタンを押したら
	void pushedButton(final BitmapFontButton button) {
		if(mode_ == HIANDLOW_MODE_DOUBLEUP) {
			cursor_ = (int) button.tag;
		}
	}

	//更新
	public void onUpdate() {
		//ME再生終了後に更新
		if(DQSoundManager.getInstance().isEndMe()) {
			switch(mode_) {
			case HIANDLOW_MODE_START1:
				modeStart1();
				break;

			case HIANDLOW_MODE_START2:
				modeStart2();
				break;

			case HIANDLOW_MODE_SETUP_ANIM_START:
				setupAnimStart();
				break;

			case HIANDLOW_MODE_SETUP_ANIM_END:
				setupAnimEnd();
				break;

			case HIANDLOW_MODE_STARTMES:
				startMes();
				break;

			case HIANDLOW_MODE_DOUBLEUP:
				if(cursor_ != -1) {	//選択してあったら
					doubleup(cursor_);
				}
				break;

			case HIANDLOW_MODE_JUDGE :
				judgement();
				break;

			case HIANDLOW_MODE_WIN :
				win();
				break;

			case HIANDLOW_MODE_DRAW :
				draw();
				break;

			case HIANDLOW_MODE_DRAW_START :
				drawStart();
				break;

			case HIANDLOW_MODE_LOSE :
				lose();
				break;

			case HIANDLOW_MODE_MAX :
				coinMax();
				break;

			case HIANDLOW_MODE_END :
				end();
				break;

			}
		}
	}

	//モード(START1)
	void modeStart1() {

		final int bulk = PokerManager.getInstance().getGetCoin();
		//メッセージが出終わるまで
		if(menu.system.g_MessageWindow.isStatEnd()) {
			//倍付け回数
			doubleupCount_++;

			if(doubleupCount_ == DOUBLEUP_MAX) {
				//ハイ＆ロー終了
				final int num = (int) DQ7PokerMessage.getRecord(7).getMessage();
				//メッセージ
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(num);
				menu.system.g_MessageWindow.SetMessageAction(3);
				mode_ = HIANDLOW_MODE_END;
			}
			else {

				final int num = (int) DQ7PokerMessage.getRecord(8).getMessage();
				MessageMacro.SET_MACRO_TOKEN_STAKES(bulk * 2);
				MessageMacro.SET_MACRO_DOUBLE_UPS(doubleupCount_);
				//メッセージ
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(num);
				menu.system.g_MessageWindow.SetMessageAction(5);
				yesno_ = 2;
				mode_ = HIANDLOW_MODE_START2;
			}

		}
	}

	//モード(START2)
	void modeStart2() {

		//はい　いいえノンブロック化
		final int bulk = PokerManager.getInstance().getGetCoin();
		UIGLInterface.registerStatusSet(
				new UserFunc(){
					@Override
					public void run() {
						yesno_ = menu.system.g_MessageWindow.GetYesNoResult();
					}
				});

		if(yesno_ == 0) {
			//倍付け後のベットコイン取得
			PokerManager poker = PokerManager.getInstance();
			//ベット額更新
			menu.casino.g_PokerBetCoin.setType(0);

			poker.setBetCoin(bulk);
			menu.casino.g_PokerBetCoin.onDraw_();

			//メッセージ
			final int num = (int) DQ7PokerMessage.getRecord(10).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(num);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = HIANDLOW_MODE_STARTMES;

			menu.casino.g_PokerMainMenu.setHiAndLow(true);
		}
		else if(yesno_ == 1) {
			//ポーカーのモード変更
			menu.casino.g_PokerMainMenu.setMode('\u0007');
			mode_ = HIANDLOW_MODE_END;

			menu.casino.g_PokerMainMenu.setHiAndLow(true);
		}
	}

	//モード(SETUPANIM)
	void setupAnimStart() {

		final PokerManager poker = PokerManager.getInstance();

		//メッセージが出終わるまで
		if(menu.system.g_MessageWindow.isStatEnd()) {
			if(doubleupCount_ == 0) {
				PokerModel.getInstance().setupHighAndLow(poker.getHighAndLowCardType(true), poker.getHighAndLowCardNo(true));
			}
			else {
				//現在のカード取得
				PokerModel.getInstance().setHighAndLowNextGame(poker.getHighAndLowCardType(true), poker.getHighAndLowCardNo(true));
			}
			mode_ = HIANDLOW_MODE_SETUP_ANIM_END;
		}
	}

	//モード(SETUPANIMEND)
	void setupAnimEnd() {
		if(PokerModel.getInstance().getPokerState() == PokerModel.POKER_STATE_GAME) {
			if(draw_) {	//あいこだったら
				//ドロー
				mode_ = HIANDLOW_MODE_DRAW_START;
				draw_ = false;
			}
			else {	//通常
				mode_ = HIANDLOW_MODE_START1;
			}
		}
	}

	//メッセージ後にボタン表示
	void startMes() {
		//メッセージが出終わるまで
		if(menu.system.g_MessageWindow.isStatEnd()) {
			for(int i=0; i<CURSOR_MAX; ++i) {
				button_.get(i).setHidden(false);
			}

			menu.system.g_MessageWindow.onClose();
			mode_ = HIANDLOW_MODE_DOUBLEUP;
			return;
		}
	}

	//モード(DOUBLEUP)
	void doubleup(final int input) {
		final PokerManager poker = PokerManager.getInstance();
		final PokerManager poker_input = PokerManager.getInstance();
		poker_input.setAnswer(input);
		//プレイヤーの裏面カード確定
		PokerModel.getInstance().setPokerCard(1, poker.getHighAndLowCardType(false), poker.getHighAndLowCardNo(false));
		PokerModel.getInstance().openCard(1);
		//カードが開いたら次へ
		mode_ = HIANDLOW_MODE_JUDGE;
		//ボタンを戻す
		for(int i=0; i<CURSOR_MAX; ++i) {
			button_.get(i).setHidden(true);
		}
		//カーソルリセット
		cursor_ = -1;
	}

	//モード(JUDGE)
	void judgement() {
		final PokerManager poker = PokerManager.getInstance();
		final int bulk = poker.getBetCoin() * 2;

		final int result = poker.getHighAndLowResult();

		switch(result) {
			case 0 :
				//勝利ファンファーレ
				if(bulk >= FANFARE_L_COIN) {
					DQSoundManager.getInstance().playInterruptMe(16777254);
				}
				else if(bulk >= FANFARE_M_COIN) {
					DQSoundManager.getInstance().playInterruptMe(16777253);
				}
				else {
					DQSoundManager.getInstance().playInterruptMe(16777252);
				}
				 mode_ = HIANDLOW_MODE_WIN;
				 break;

			case 1 :
				//ポーカーのモード変更
				menu.casino.g_PokerMainMenu.setMode('\u0005');
				mode_ = HIANDLOW_MODE_LOSE;
				break;
			case 2 :
				mode_ = HIANDLOW_MODE_DRAW;
				break;

			default :
				break;
		}
	}

	//モード(WIN)
	void win() {
		final PokerManager poker = PokerManager.getInstance();
		final int bulk = poker.getBetCoin() * 2;
		poker.setGetCoin(bulk);

		//現在の所持コイン
		final int coin = (int) GlobalStatus.getPartyStatus().getCasinoCoin();

		//ベット額更新
		menu.casino.g_PokerBetCoin.setType(1);
		menu.casino.g_PokerBetCoin.onDraw_();

		//獲得コインセット
		MessageMacro.SET_MACRO_TOKENS_GAINED(bulk);

		//コイン最大値であれば　最大値のモードへ
		if(coin + bulk >= 9999999) {
			final int num = (int) DQ7PokerMessage.getRecord(11).getMessage();
			//メッセージ
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(num);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = HIANDLOW_MODE_MAX;
		}
		else {
			final int num = (int) DQ7PokerMessage.getRecord(11).getMessage();
			//メッセージ
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(num);
			menu.system.g_MessageWindow.SetMessageAction(3);

			//次のゲームの準備へ
			mode_ = HIANDLOW_MODE_SETUP_ANIM_START;
		}
	}

	//引き分け
	void draw() {
		//あいこ:数字が同じの場合
		final int num = (int) DQ7PokerMessage.getRecord(12).getMessage();
		//メッセージ
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(num);
		menu.system.g_MessageWindow.SetMessageAction(3);

		//次のゲームの準備へ
		mode_ = HIANDLOW_MODE_SETUP_ANIM_START;

		//ドローにしておく
		draw_ = true;
	}

	//ドローの始まり
	void drawStart() {
		//ドローの番はコインは変わらない
		final PokerManager poker = PokerManager.getInstance();
		final int bulk = poker.getGetCoin();

		//メッセージが出終わるまで
		if(menu.system.g_MessageWindow.isStatEnd()) {
			//ベット額更新
			menu.casino.g_PokerBetCoin.setType(0);

			poker.setBetCoin(bulk);
			menu.casino.g_PokerBetCoin.onDraw_();

			menu.casino.g_PokerMainMenu.setHiAndLow(true);

			//メッセージ
			final int num = (int) DQ7PokerMessage.getRecord(10).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(num);
			menu.system.g_MessageWindow.SetMessageAction(3);
			mode_ = HIANDLOW_MODE_STARTMES;

		}
	}

	//モード(LOSE)
	void lose() {
		//敗北
		final PokerManager poker = PokerManager.getInstance();
		poker.setGetCoin(0);

		//取得コインセット
		menu.casino.g_PokerBetCoin.setType(1);
		menu.casino.g_PokerBetCoin.onDraw_();

		final int num = (int) DQ7PokerMessage.getRecord(15).getMessage();
		//メッセージ
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(num);
		menu.system.g_MessageWindow.SetMessageAction(3);
		mode_ = HIANDLOW_MODE_END;
	}

	//コインマックス
	void coinMax() {
		int num;
		//メッセージが出終わるまで
		if(menu.system.g_MessageWindow.isStatEnd()) {
			num = (int) DQ7PokerMessage.getRecord(13).getMessage();
			//メッセージ
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(num);
			menu.system.g_MessageWindow.SetMessageAction(5);
		}

		if(menu.system.g_MessageWindow.GetYesNoResult() == 0) {//はい
			mode_ = HIANDLOW_MODE_SETUP_ANIM_START;
		}
		else if(menu.system.g_MessageWindow.GetYesNoResult() == 1) {
			//ハイ＆ロー終了
			mode_ = HIANDLOW_MODE_END;
			//ポーカーのモード変更
			menu.casino.g_PokerMainMenu.setMode('\u0007');
		}

	}

	//ハイ＆ローをやめるときの最終メッセージ
	void end() {
		//メッセージが出終わるまで
		if(menu.system.g_MessageWindow.isStatEnd()) {
			//最大回数まで倍付けしたか
			if(doubleupCount_ == DOUBLEUP_MAX) {
				//ポーカーのモード変更
				menu.casino.g_PokerMainMenu.setMode('\u0007');
			}
			//回数リセット
			doubleupCount_ = 0;
			//ポーカー再び表示
			menu.casino.g_PokerMainMenu.setVisible(true);
			Close();
		}
	}

	//オープン クローズ
	public void setVisible(final boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}
	public void Open() {
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}
	public void Close() {
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		onClose();
	}
	public boolean isOpen() { return open_; }

	//終了
	public void removeMenu() {
		UIUtility.removeSubViews(view);
		delegate_.rootView.removeView(view);
		view = null;
		windowArray_ = null;
		if(lineCreater_ != null) {
			lineCreater_.reset();
			lineCreater_ = null;
		}

		if(button_ != null) {
			button_.clear();
			button_ = null;
		}
	}


}
