/*
 * Runs the casino panel-matching game screen. It lays out 20 transparent panel buttons and a quit
 * button over a full-screen frame, then advances a mode-driven state machine once per frame from
 * onUpdate. The state machine moves through betting, flipping cards, pair checks, shuffle and
 * chance effects, the final reveal, rewards and exit. Taps reach pushedButton, which acts only in
 * the first-select and game modes. Most steps open a message window, set nextMode_ and switch to
 * LUCKY_MODE_MESSAGE, and message() moves to nextMode_ once the window reports it has ended. Card
 * data lives in the LuckyManager singleton and card motions in LuckyModel, while sync_,
 * motionSync_ and meFlag_ gate progress until callbacks, motions and music effects finish.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Lucky.LuckyManager;
import com.valvirio.android_googleplay.dq7j.Casino.Lucky.LuckyModel;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PanelMessage;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class LuckyMainMenu extends MemBase_Object
{
	//UI
	FrameLayout view;
	
	ConnectionWindowView[] windowArray_;
	/**
	 * Created in setupMenu and reset, then dropped, in removeMenu.
	 */
	CreateWindowLine lineCreater_;
	
	//所持コイン表示関連
	ImageView haveCoinWindow_;
	BitmapFontLabel coinLbl_;
	BitmapFontLabel betLbl_;
	
	//ボタン
	ArrayList<BitmapFontButton> panelButtons_;
	/**
	 * Quit button with tag RETURN_BUTTON. It shares the panel callback, so firstSelect tells it
	 * apart from panels by its tag.
	 */
	BitmapFontButton yameruButton_;
	
	//押せるフラグ(メニュの押し押せる制御)
	boolean pushable_;
	
	//内部モード
	char mode_;
	/**
	 * Mode that message() copies into mode_ once the message window ends; it holds one of the
	 * LUCKY_MODE_ values.
	 */
	char nextMode_;
	
	/**
	 * Frame counter that paces openPanel; it is reset on open, on each new bet, before the final
	 * reveal and after it.
	 */
	int animCount_;
	
	/**
	 * Shared by every instance; here it only fetches the quit button's label.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	
	/**
	 * While true, onUpdate and pushedButton do nothing but poll me() until the music effect ends.
	 */
	boolean meFlag_;
	
	/**
	 * Set true by callbacks registered with UIGLInterface. pair, noPair and chance wait for it and
	 * clear it, so each of them acts once per flip.
	 */
	boolean sync_ = false;
	/**
	 * Set by the callback registered after each flip. Once the card motion has ended, every update
	 * that sees it true lowers isMotion_.
	 */
	boolean motionSync_ = false;
	/**
	 * Settle count set to 3 on every flip. For example, once the motion ends with motionSync_ set,
	 * updates take it 3 to 2 to 1 to 0, and the mode switch runs again on the third of them.
	 */
	int isMotion_ = 0;
	
	/**
	 * Sits just past the panel tags 0 to 19, so one callback can serve all 21 buttons.
	 */
	private static final int RETURN_BUTTON = 20;
	
	AppDelegate delegate_ = UIApplication.getDelegate();
	
	//ゲームの内部モード
	public static final int LUCKY_MODE_START = 0;		//ゲーム開始モード
	public static final int LUCKY_MODE_BET = 1;			//ベットモード
	public static final int LUCKY_MODE_FIRST_SELECT = 2;//一枚目を選んでいる中
	public static final int LUCKY_MODE_CLOSE = 3;		//各パネルタイプ処理後にすべて閉じる場合
	public static final int LUCKY_MODE_GAME = 4;		//ゲーム中に一枚めくるまま
	public static final int LUCKY_MODE_GAME_MES = 5;	//メッセージ再生後にゲーム中に戻る場合
	public static final int LUCKY_MODE_PAIR = 6;		//絵合わせ
	public static final int LUCKY_MODE_NOPAIR = 7;		//絵合わせ失敗
	public static final int LUCKY_MODE_OPEN = 8;		//すべてのパネルを開く
	public static final int LUCKY_MODE_RETRY = 9;		//ゲームリトライ
	public static final int LUCKY_MODE_WIN_ME = 10;		//ゲームクリア演出３パネルが同じ絵
	public static final int LUCKY_MODE_WIN_MES = 11;	//ゲームクリアメッセージ表示
	public static final int LUCKY_MODE_WIN = 12;		//リワード取得
	public static final int LUCKY_MODE_END = 13;		//終了
	public static final int LUCKY_MODE_MESSAGE = 14;	//メッセージだけの流れ
	public static final int LUCKY_MODE_ME = 15;			//三枚そろう以外のME表示
	public static final int LUCKY_MODE_SHUFFLE_ME = 16;	//シャッフルの演出ME
	public static final int LUCKY_MODE_SHUFFLE_MES = 17;//シャッフルの演出メッセージ表示
	public static final int LUCKY_MODE_SHUFFLE = 18;	//シャッフルの演出
	public static final int LUCKY_MODE_CHANCE = 19;		//チャンスカードの演出
	
	/**
	 * Must run before Open. It builds a frame of the full frame size under viewCon.menuView_,
	 * makes the buttons, then calls Close so the menu starts hidden with its side windows closed.
	 */
	public void setupMenu(ViewController viewCon)
	{
		//フレーム作成
		view = new FrameLayout(delegate_.getContext());
		//フレームサイズセット
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewCon.menuView_.addView(view);
		
		//ウィンドウ作成準備
		lineCreater_ = new CreateWindowLine();
		
		//押せるフラグ
		pushable_ = false;
		
		// Created before setButton because the buttons are registered into it. Later code reads it
		// with get(tag), which assumes button i sits at index i.
		panelButtons_ = new ArrayList<BitmapFontButton>();
		
		//ボタンの作成
		setButton();
		
		//クローズ
		Close();
	}
	
	//ボタン作成
	void setButton()
	{
		int height = delegate_.getFrameSize().y;
		//コールバック関数を設定(ボタンが押された時の処理の設定)
		PushButton pb = new PushButton() 
		{	//インナークラスオーバーライド
			@Override
			public void pushed(BitmapFontButton button)
			{
				pushedButton(button);
			}
		};
		
		//5列×4行のパネルボタンを配置（行ごとに横位置をずらす）
		int posX = 0;
		int posY = 0;
    	for(int j = 0; j <4; j++){
    		for(int i = 0;i < 5;i++){
    			// The (i - 2) * j / 2 term fans the outer columns out more on lower rows. With
    			// Java integer division: i=0,j=0 gives (0+11+0)*2=22; i=0,j=3 gives (0+11-3)*2=16;
    			// i=4,j=3 gives (248+11+3)*2=524; i=1,j=1 gives -1/2=0, so no shift.
    			posX = (i * 62 + 11 +(i - 2) * j / 2) * 2;
    			// Rows sit 125 apart around the vertical centre. With height 960, the rows land at
    			// 207, 332, 457 and 582.
    			posY = (int)(height / 2.0f - 273.0f + 125.0f * j);
    			//パネルのボタン
             	BitmapFontButton b = UIMaker.makeTransparentButtonWithRect(posX, posY, 100,100,
        		 view, panelButtons_);
    			//タグを設定
            	b.tag = j * 5 + i;
            	//コールバック関数を設定
             	b.setPushCallBack(pb);
             	// Panel tags run row by row, so the tag equals the panel index used by
             	// LuckyManager and LuckyModel.
             	b.setHidden(false);
            }
    	}
    	
    	//やめるボタン
		messStrObj.SetMessageIDwithoutRuby(920890);
		// Full-width 640 by 80 bar at the bottom of the frame. It gets a null list, so it is not
		// among panelButtons_ and the loops over 20 panels never touch it.
		yameruButton_ = UIMaker.makeButtonWithRect(
	    			0,height - (80),640,80,view,null,messStrObj.Get());
    	yameruButton_.setPushCallBack(pb);
    	yameruButton_.tag = RETURN_BUTTON;
	}
	
		//Open処理
    void onOpen(){
    	// Reached through Open. It resets the panel data and every counter, so each opening starts
    	// a fresh session at LUCKY_MODE_START.
    	setVisible(true);
    	
    	//パネルデータの初期化
    	LuckyManager.getInstance().initialize();
    	
    	//所持コイン・アイテムウィンドウを開く
    	menu.casino.g_LuckyHaveCoin.Open();
    	// The coin and item windows live outside this class; Close shuts both of them again.
    	menu.casino.g_LuckyItemWindow.Open();
    	
    	//メニューのモードを初期化
    	mode_ = LUCKY_MODE_START;
    	// Setting both modes to START means the next update runs start().
    	nextMode_ = LUCKY_MODE_START;
    	
    	//ゲーム中に使うカウンタの初期化
    	subCount_ = 0;
    	
    	//MEフラグを初期化
    	meFlag_ = false;
    	
    	//アニメーションカウントを初期化
    	animCount_ = 0;
    	
    	//カーソルを消す
    	LuckyModel.getInstance().cursorOff();
    	// Clears the cursor model and the remembered index, so pair, shuffle and chance never read
    	// a stale panel.
    	cursor_ = 0;
    	
    	//やめるボタンを見えないようにする
    	yameruButton_.setHidden(true);
    }
    
    /**
     * Tag of the last panel tapped in a select or game mode; pair, shuffle and chance act on that
     * panel.
     */
    int cursor_;
    /**
     * Cards turned in the current second-phase turn: 0 means the first card is next, 1 means the
     * second. Shuffle and chance panels take back their count.
     */
    char subCount_;
    
  	//毎フレーム呼び出す
    public void onUpdate()
	{
    	// Frame tick. It advances the hit animations first, then returns early while a music
    	// effect plays, a card motion runs or isMotion_ is still positive. Otherwise it dispatches
    	// on mode_.
    	LuckyManager panel = LuckyManager.getInstance();

    	int i;
    	
    	//パネルアニメーション
    	for(i = 0; i < 20; i++)
    	{
    		// Each hit animation runs for 60 frames; after that the flag and count reset and the
    		// model switches the panel to its after-hit look for its section.
    		if(panel.isPanelHitAnimFlag(i))
    		{
    			panel.addPanelAnimCount(i);
    			if(panel.getPanelAnimCount(i) >= 60)
    			{
    				panel.setPanelHitAnimFlag(i, false);
    				panel.setPanelAnimCount(i, 0);
		    		LuckyModel.getInstance().setHitAfterAnim(i, panel.getPanelSection(i));
    			}
    		}
    	}
    	
    	// The music effect wait takes priority over the mode switch and over motion gating.
    	if(meFlag_)	//MEフラグが立っていたらMEの終了を待つ
    	{
    		me();
    		return;
    	}
    	else if(!LuckyModel.getInstance().isEndMotion())
    	{
    		//モーション中はパネルオープン以外進めない
    		if(mode_ != LUCKY_MODE_OPEN)
    		{
    			// Only the reveal mode keeps advancing during a card motion, so openPanel can
    			// queue the next card while the previous one is still turning.
    			return;
    		}
    	}
    	else
    	{
    		if(motionSync_ == true)
    		{
    			isMotion_--;
    		}
    		// Reached only once the motion has ended; the mode switch is held until the settle
    		// count drops to 0.
    		if(isMotion_ > 0){
    			return;
    		}
    	}
    	
    	switch(mode_ )
    	{
    	case LUCKY_MODE_START:		//カジノ起動時
    		start();
    		break;
    	case LUCKY_MODE_BET:		//コインを掛ける
    		bet();
    		break;
    	case LUCKY_MODE_FIRST_SELECT:		//一枚目の選択
    		// While pushable_ is false, the buttons of face-down panels are shown and those of
    		// face-up panels are hidden, so a turned card cannot be chosen twice.
    		if(!pushable_)
			{
				for(i = 0; i < 20; i++)
				{
					//めくった場合はボタンが押せないようにする
					if(panel.isFrontFlag(i))
					{
						panelButtons_.get(i).setHidden(true);
					}
					else
					{
						panelButtons_.get(i).setHidden(false);
					}
				}
			}
    		//残りターンが無くなったらメッセージを出してパネルを閉じる
    		if(panel.getTurnCount() == 0)
    		{
    			//メッセージ表示を出現
    			int messageID = (int) DQ7PanelMessage.getRecord(9).getMessage();
        		// With 0 turns left, the first phase ends; after the message, CLOSE runs
        		// closePanel, which starts the second phase with 3 turns.
        		menu.system.g_MessageWindow.OpenMessage();
        		menu.system.g_MessageWindow.AddMessage(messageID);
        		menu.system.g_MessageWindow.SetMessageAction(0);
        		mode_ = LUCKY_MODE_MESSAGE;
        		nextMode_ = LUCKY_MODE_CLOSE;
        		
        		//ボタンの機能を非表示（押せないようにする）
        		pushable_ = false;
				for(i = 0; i < 20; i++)
				{
					panelButtons_.get(i).setHidden(true);
				}
    		}
    		break;
    	case LUCKY_MODE_GAME:		//開始時
    		//ボタンの機能を非表示（押せないようにする）
    		if(!pushable_)
			{
				for(i = 0; i < 20; i++)
				{
					//めくった場合はボタンが押せないようにする
					if(panel.isFrontFlag(i))
					{
						panelButtons_.get(i).setHidden(true);
					}
					else
					{
						panelButtons_.get(i).setHidden(false);
					}
				}
			}
    		break;
    	case LUCKY_MODE_PAIR:		//絵合わせが成功したとき(ME・メッセージ・次モード切替・・・)
    		pair();
    		break;
    	case LUCKY_MODE_GAME_MES:
    		gameMes();
    		break;
    	case LUCKY_MODE_NOPAIR:		//絵合わせが失敗した時
    		noPair();
    		break;
    	case LUCKY_MODE_OPEN:		//最後のパネルオープンアニメーションループ
    		openPanel();
    		break;
    	case LUCKY_MODE_RETRY:		//リトライするかどうか
    		retry();
    		break;
    	case LUCKY_MODE_WIN_ME:		//揃ったend時
    		winMe();
    		break;
    	case LUCKY_MODE_WIN_MES:
    		winMes();
    		break;
    	case LUCKY_MODE_WIN:
    		win();
    		break;
    	case LUCKY_MODE_CLOSE:
    		closePanel();
    		break;
    	case LUCKY_MODE_END:		//終了
    		end();
    		break;
    	case LUCKY_MODE_MESSAGE:	//メッセージだけ流れる場合に使う処理
    		message();
    		break;
    	case LUCKY_MODE_SHUFFLE_ME:	//シャッフルミニゲーム開始
    		shuffleMe();
    		break;
    	case LUCKY_MODE_SHUFFLE_MES: 
    		shuffleMes();
    		break;
    	case LUCKY_MODE_SHUFFLE:	//シャッフルミニゲーム処理部分
    		shuffle();
    		break;
    	case LUCKY_MODE_CHANCE:		//チャンスカード獲得
    		chance();
    		break;
    	default: break;
    	}
	}
    //ボタンを押した時の処理
    void pushedButton(BitmapFontButton button)
	{
    	// Taps during a music effect only poll me(). Taps during a motion are dropped unless the
    	// mode is the reveal, which never handles taps anyway.
    	if(meFlag_)	//MEフラグが立っていたらMEの終了を待つ
    	{
    		me();
    		return;
    	}
    	else if(!LuckyModel.getInstance().isEndMotion()
    	 && mode_ != LUCKY_MODE_OPEN)
    	{
    		return;
    	}
    	
    	//タグ番号でどのボタンがおされたかを判断する
    	if(mode_ == LuckyMainMenu.LUCKY_MODE_FIRST_SELECT)
    	{
    		// The tag is kept as cursor_ so later modes know which panel was tapped.
    		cursor_ = (int)(button.tag);
    		firstSelect(button.tag);
    	}
    	else if(mode_ == LuckyMainMenu.LUCKY_MODE_GAME)
    	{
    		cursor_ = (int)(button.tag);
    		game(button.tag);
    	}
	}
    
    //ゲーム開始
    void start()
    {
		//コイン所持チェック
		int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
		// With 0 coins, a message runs and the menu ends. Otherwise the bet amount is put into the
		// message macro and bet() reads the answer once the message ends.
		int betCoin = LuckyManager.getInstance().getBetCoin();
		if(haveCoin == 0)
		{
			int obj = (int)DQ7PanelMessage.getRecord(4).getMessage();
		    menu.system.g_MessageWindow.OpenMessage();
		    menu.system.g_MessageWindow.AddMessage(obj);
		    menu.system.g_MessageWindow.SetMessageAction(3);
		    mode_ = LUCKY_MODE_MESSAGE;
		    nextMode_ = LUCKY_MODE_END;
		}
		else
		{
			//コイン数の表示
			MessageMacro.SET_MACRO_TOKENS_TO_PLAY(betCoin);
			
			int obj = (int)DQ7PanelMessage.getRecord(3)
				.getMessage();
		    menu.system.g_MessageWindow.OpenMessage();
		    menu.system.g_MessageWindow.AddMessage(obj);
		    
		    menu.system.g_MessageWindow.SetMessageAction(4);
		    mode_ = LUCKY_MODE_MESSAGE;
		    nextMode_ = LUCKY_MODE_BET;
		}
		// The item window stays hidden until the first card of a round is turned.
		menu.casino.g_LuckyItemWindow.setVisible(false);
    }
    
    //ベットを処理する部分
    void bet()
    {
    	int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
		int betCoin = LuckyManager.getInstance().getBetCoin();
    	
    	// Result 0 deals a round and result 1 ends the menu; any other result leaves mode_
    	// unchanged, so bet() asks again on the next frame.
    	if(menu.system.g_MessageWindow.GetYesNoResult() == 0)
    	{
    		// Coins are only checked here and taken on the first flip, in firstSelect.
    		if(haveCoin >= betCoin)
        	{
    			//パネルデータの初期化
    	    	LuckyManager.getInstance().initialize();
    	    	// The panel data is reset and dealt again, so a retry starts from fresh cards.
    	    	LuckyManager.getInstance().dealCardJava();
    			menu.casino.g_LuckyItemWindow.clearItem();
    	    	menu.casino.g_LuckyItemWindow.onDraw_();
    	    	//アニメーションカウントを初期化
    	    	animCount_ = 0;
    	    	//ターン数の初期化
    	    	LuckyManager.getInstance().setTurnCount(6);
    	    	// Type 0 with a count of 6 sets the display for the first phase; closePanel later
    	    	// switches it to type 1.
    	    	menu.casino.g_LuckyHaveCoin.setType((char)0);	//残り回数の表示ができるように
    	    	menu.casino.g_LuckyHaveCoin.onDrawCoin();
    	    	menu.casino.g_LuckyHaveCoin.onDrawTurn();
    	    	// No nextMode_ is needed here because this step moves straight to the mode that
    	    	// waits for taps.
    	    	mode_ = LUCKY_MODE_FIRST_SELECT;
    	    	
    	    	menu.casino.g_LuckyHaveCoin.onDrawMessage();
    	    	
    	    	//やめるボタンを表示
    	    	yameruButton_.setHidden(false);
        	}
        	else
        	{
    			int obj = (int)DQ7PanelMessage.getRecord(5)
    				.getMessage();
    		    menu.system.g_MessageWindow.OpenMessage();
    		    menu.system.g_MessageWindow.AddMessage(obj);
    		    menu.system.g_MessageWindow.SetMessageAction(0);
    		    mode_ = LUCKY_MODE_MESSAGE;
    		    nextMode_ = LUCKY_MODE_END;
        	}
    	}
    	else if(menu.system.g_MessageWindow.GetYesNoResult() == 1)
    	{
    		mode_ = LUCKY_MODE_END;
    	}
    }

    //一枚目の選択
    void firstSelect(int input)
    {
    	// First phase: every tap turns one card and uses one of the 6 turns, and a match is
    	// checked after each single flip.
    	LuckyManager panel = LuckyManager.getInstance();
    	
    	if(input == RETURN_BUTTON)
    	{
    		mode_ = LUCKY_MODE_END;
    	}
    	else
    	{
    		DQSoundManager.getInstance().playSe(16777290);
    		
    		//表になっているパネルは無視する
    		if(panel.isFrontFlag(input))
    			return;
    		// The turn count is still 6 only before the round's first flip, so the bet is taken
    		// once per round; for example 100 coins with a bet of 10 leaves 90.
    		if(panel.getTurnCount() == 6)
    		{
    			//ベット数を減らして、所持コインを更新する
    			int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
    			int betCoin = LuckyManager.getInstance().getBetCoin();
    			GlobalStatus.getPartyStatus().setCasinoCoin(haveCoin - betCoin);
    			menu.casino.g_LuckyHaveCoin.onDrawCoin();
    			
    			//やめるボタンを隠す
    			yameruButton_.setHidden(true);
    			menu.casino.g_LuckyItemWindow.setVisible(true);
    		}
    		
    		// The face-up flag is set before the motion starts, so repeated taps on the same panel
    		// return early above.
    		panel.setFrontFlag(input, true);
    		LuckyModel.getInstance().openCard(input);
    		// Arms the settle wait; the UI-thread callback sets motionSync_ so onUpdate can count
    		// isMotion_ down.
    		isMotion_ = 3;
    		UIGLInterface.registerStatusSet(new UserFunc() {
				public void run() 
				{
					motionSync_ = true; 
					}
				});
    		// The turn is used before the match check, so a flip that uses the last turn is still
    		// judged.
    		panel.subTurnCount();
    		// On a match, pair() runs once the sync_ callback fires and returns here through
    		// nextMode_ = FIRST_SELECT.
    		if(panel.judgementCombination(input)){
    			mode_ = LUCKY_MODE_PAIR;
    			UIGLInterface.registerStatusSet(new UserFunc() {
    				
    				public void run() 
    				{
    					sync_ = true; 
    					}
    				});
    			nextMode_ = LUCKY_MODE_FIRST_SELECT;
    		}
    		menu.casino.g_LuckyHaveCoin.onDrawTurn();
    		menu.casino.g_LuckyItemWindow.onDraw_();
    		
    		//ボタンを押せないようにする
    		pushable_ = false;
    		// Every panel button is hidden until the FIRST_SELECT branch of onUpdate shows the
    		// face-down ones again.
    		for(int i = 0; i < 20; i++)
    		{
    			panelButtons_.get(i).setHidden(true);
    		}
    	}
		return;
    }
    
    /**
     * Starts the second phase: unmatched cards turn back, 3 turns are granted and subCount_
     * restarts at 0, so gameMes prompts for the first card.
     */
    void closePanel()
    {
    	LuckyManager.getInstance().reverseNoCombinationJava();
		LuckyManager.getInstance().setTurnCount(3);
		menu.casino.g_LuckyHaveCoin.setType((char)1);	//残り回数の表示ができるように
    	menu.casino.g_LuckyHaveCoin.onDrawTurn();
    	
    	subCount_ = 0;
    	mode_ = LUCKY_MODE_GAME_MES;
    }
    
    /**
     * Chooses the prompt from how many cards are turned this turn: at 0 it also turns back the
     * unmatched cards and asks for card 1, and at 1 it asks for card 2.
     */
    void gameMes()
    {
    	//めくった枚数に応じてメッセージを切り替える
    	if(subCount_== 0)
    	{
    		LuckyManager panel = LuckyManager.getInstance();
    		panel.reverseNoCombinationJava();
    		menu.casino.g_LuckyHaveCoin.setCardNum(1);
    		menu.casino.g_LuckyHaveCoin.onDrawMessage();
    	}
    	if(subCount_ == 1)
    	{
    		menu.casino.g_LuckyHaveCoin.setCardNum(2);
    		menu.casino.g_LuckyHaveCoin.onDrawMessage();
    	}
    	mode_ = LUCKY_MODE_GAME;
    }
    
    /**
     * Second phase: one tap turns one card. Shuffle (117) and chance (116) panels branch off at
     * once; otherwise the first card prompts for a second, and the second card decides pair or no
     * pair.
     */
    void game(int input)
    {	
    	LuckyManager panel = LuckyManager.getInstance();
    	
    	DQSoundManager.getInstance().playSe(16777290);
    	
		// Face-up panels are ignored, although the tap sound has already played.
		if(panel.isFrontFlag(input))
			return;
		panelButtons_.get(input).setHidden(true);
		//めくったカードをカウント
		subCount_++;
		//カードを表にする
		panel.setFrontFlag(input, true);
		//めくった後の状態にして、モーションを再生
		LuckyModel.getInstance().openCard(input);
		isMotion_ = 3;
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				motionSync_ = true; 
				}
			});
    	// The shuffle branch sets no sync_ callback because shuffleMe does not wait on it.
    	if(panel.getPanelNum(input) == 117)
    	{	
    		//シャッフルパネル
    		mode_ = LUCKY_MODE_SHUFFLE_ME;

    		pushable_ = false;
			for(int i = 0; i < 20; i++)
			{
				panelButtons_.get(i).setHidden(true);
			}
    		
    		return;
    	}
    	else if(panel.getPanelNum(input) == 116)
    	{
    		//チャンスパネル
    		mode_ = LUCKY_MODE_CHANCE;
    		UIGLInterface.registerStatusSet(new UserFunc() {
				public void run() {
					sync_ = true; 
					}
				});
			
    		pushable_ = false;
			for(int i = 0; i < 20; i++)
			{
				panelButtons_.get(i).setHidden(true);
			}
			
		}
		else if(subCount_ == 1){
			mode_ = LUCKY_MODE_GAME_MES;
			
			pushable_ = false;
			for(int i = 0; i < 20; i++)
			{
				panelButtons_.get(i).setHidden(true);
			}
    	}
		else if(subCount_ == 2){
			
			//２枚目をめくったら絵合わせを判定する
			if(panel.judgementCombination(input)){
				
				// A match keeps the turn; nextMode_ = GAME_MES starts the next turn after the
				// message.
				mode_ = LUCKY_MODE_PAIR;
				UIGLInterface.registerStatusSet(new UserFunc() {
					public void run() {
						sync_ = true; 
						}
					});
				nextMode_ = LUCKY_MODE_GAME_MES;
	    		pushable_ = false;
				for(int i = 0; i < 20; i++)
				{
					panelButtons_.get(i).setHidden(true);
				}
	    	}
			else{
				// A miss goes to noPair, which takes a turn once sync_ is set.
				mode_ = LUCKY_MODE_NOPAIR;
				UIGLInterface.registerStatusSet(new UserFunc() {
					public void run() {
						sync_ = true; 
						}
					});
				pushable_ = false;
				for(int i = 0; i < 20; i++)
				{
					panelButtons_.get(i).setHidden(true);
				}
	    	}

    	}
    }

    //絵合わせ成功
    void pair()
    {
    	// Runs once per match, when the flip's sync_ callback fires. For prize panels it names the
    	// prize in the message, adds it to the item window, plays a music effect and starts the
    	// hit animation on every panel that shares the tapped panel's number.
    	if(sync_)
    	{
    		sync_ = false;
    		int obj = 0;
	    	LuckyManager panel = LuckyManager.getInstance();
	    	int type = panel.getPanelType(cursor_);
	    	if(type == 0){
	    		//賞品パネルの場合
    	    	MacroVariable mv = new MacroVariable();
    	    	mv.Set(922000, panel.getPanelPrize(cursor_));
    	    	Message.SetMacro("PANEL_PRIZE", mv.GetText());
    	    	obj = (int)DQ7PanelMessage.getRecord(8)
    	    		.getMessage();
    			menu.casino.g_LuckyItemWindow.addItem(panel.getPanelPrize(cursor_));
    			
    			menu.casino.g_LuckyItemWindow.onDraw_();
    			
    	    	DQSoundManager.getInstance().playInterruptMe(16777252);
    	    	meFlag_ = true;
    	    	
    			for(int i = 0; i < 20; i++)
    			{
    				// Compares against the tapped panel's number, so the tapped card is among
    				// those animated.
    				if(panel.getPanelNum(cursor_) == panel.getPanelNum(i)){
    					LuckyModel.getInstance().setHitAnim(i);
    					panel.setPanelHitAnimFlag(i, true);
        				panel.setPanelAnimCount(i, 0);
    				}
    			}
	    	}

	    	// Action 8 is also used by winMe for its message.
	    	menu.system.g_MessageWindow.OpenMessage();
	    	menu.system.g_MessageWindow.AddMessage(obj);
	    	menu.system.g_MessageWindow.SetMessageAction(8);
	    	//クリア処理へ
	    	if(LuckyManager.getInstance().judgementGameClear()){
    			// On a game clear the message leads to WIN_ME. Otherwise nextMode_ keeps the value
    			// the caller set: FIRST_SELECT in the first phase, GAME_MES in the second.
    			mode_ = LUCKY_MODE_MESSAGE;
    			nextMode_ = LUCKY_MODE_WIN_ME;
	    	}else{
	    		mode_ = LUCKY_MODE_MESSAGE;
	    	}
	    	
	    	// A new turn starts, so gameMes prompts for the first card again.
	    	subCount_ = 0;
    	}
    }
    
  	//絵合わせ失敗
	void noPair()
    {
		// Runs once per missed pair after sync_ fires; each miss costs one turn, and for example 2
		// turns left become 1.
		if(sync_)
		{
			sync_ = false;
			//ターンを減らす
			LuckyManager panel = LuckyManager.getInstance();
			panel.subTurnCount();
			// With turns left, the new count goes into the message and the game returns to the
			// first-card prompt; at 0 the remaining cards are revealed.
			if(panel.getTurnCount() >= 1){
				//メッセージだけ表示
				MessageMacro.SET_MACRO_TURN_FREQUENCY(LuckyManager.getInstance().getTurnCount());
				int obj = (int)DQ7PanelMessage.getRecord(12).getMessage();
		    	menu.system.g_MessageWindow.OpenMessage();
		    	menu.system.g_MessageWindow.AddMessage(obj);
		    	menu.system.g_MessageWindow.SetMessageAction(0);
		    	mode_ = LUCKY_MODE_MESSAGE;
		    	nextMode_ = LUCKY_MODE_GAME_MES;
			}else{
				//もう無いならパネルを全部開くメッセージを表示
				int obj = (int)DQ7PanelMessage.getRecord(19).getMessage();
		    	menu.system.g_MessageWindow.OpenMessage();
		    	menu.system.g_MessageWindow.AddMessage(obj);
		    	menu.system.g_MessageWindow.SetMessageAction(0);
		    	mode_ = LUCKY_MODE_MESSAGE;
		    	nextMode_ = LUCKY_MODE_OPEN;
		    	// Reset so the reveal opens its first card at once, since 0 % 5 == 0.
		    	animCount_ = 0;
			}
			
			subCount_ = 0;
			
			// Redrawn after the turn change so the display matches the count used in the message.
			menu.casino.g_LuckyHaveCoin.onDrawTurn();
			menu.casino.g_LuckyItemWindow.onDraw_();	
		}

    }
	
	//シャッフルのME再生
	void shuffleMe()
	{
		// Flagging the effect makes onUpdate wait in me() before SHUFFLE_MES shows the message.
		DQSoundManager.getInstance().playInterruptMe(16777258);
		meFlag_ = true;
		mode_ = LUCKY_MODE_SHUFFLE_MES;
	}
	
	//シャッフルのメッセージ表示
	void shuffleMes()
	{
		int obj = (int)DQ7PanelMessage.getRecord(14).getMessage();
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(obj);
		menu.system.g_MessageWindow.SetMessageAction(0);
		//シャッフルパネルはめくった枚数に数えない
		subCount_--;
		// The subCount_ decrement above means a shuffle drawn as the first card takes subCount_
		// from 1 back to 0, so the prompt asks for a first card again.
		mode_ = LUCKY_MODE_MESSAGE;
		nextMode_ = LUCKY_MODE_SHUFFLE;
	}
	
	//パネルをシャッフルする
	void shuffle()
	{
		LuckyManager panel = LuckyManager.getInstance();
		// The shuffle panel is flagged as combined before the cards are reshuffled.
		panel.setCombinationFlag(cursor_, true);
		panel.shufflePanelJava();
		mode_ = LUCKY_MODE_GAME_MES;
		menu.casino.g_LuckyHaveCoin.onDrawTurn();
		menu.casino.g_LuckyItemWindow.onDraw_();
	}
	
	//チャンスカード：ターンを一回増やす
	void chance()
	{
		// Waits for the chance flip's sync_, then grants one extra turn; for example 2 turns
		// become 3.
		if(sync_)
		{
			sync_ = false;
			LuckyManager panel = LuckyManager.getInstance();
			panel.setCombinationFlag(cursor_, true);
			int count = panel.getTurnCount();
			panel.setTurnCount(count + 1);
			int obj = (int)DQ7PanelMessage.getRecord(13).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(obj);
			menu.system.g_MessageWindow.SetMessageAction(0);
			//チャンスパネルはめくった枚数に数えない
			subCount_--;
			// This effect is played without meFlag_, so onUpdate does not wait on it.
			DQSoundManager.getInstance().playMe(16779546);
			mode_ = LUCKY_MODE_MESSAGE;
			nextMode_ = LUCKY_MODE_GAME_MES;
			menu.casino.g_LuckyHaveCoin.onDrawTurn();
			menu.casino.g_LuckyItemWindow.onDraw_();
		}
	}
	
	//5フレームごとに裏のパネルを一枚ずつ開く
	void openPanel()
	{
		// Opens the first face-down card every 5th frame, so n hidden cards take about 5n frames.
		// The retry message appears only after a pass finds none left.
		if(animCount_ % 5 == 0)
		{
			boolean flag = true;
			for(int i = 0; i < 20; i++)
			{
				if(!LuckyManager.getInstance().isFrontFlag(i))
				{
					LuckyManager.getInstance().setFrontFlag(i, true);
					LuckyModel.getInstance().openCard(i);
					flag = false;
					break;
				}
			}
			//すべて開いたらリトライ確認へ
			if(flag)
			{
				int obj = (int)DQ7PanelMessage.getRecord(20).getMessage();
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(obj);
				menu.system.g_MessageWindow.SetMessageAction(5);
				mode_ = LUCKY_MODE_MESSAGE;
				nextMode_ = LUCKY_MODE_RETRY;
				menu.casino.g_LuckyItemWindow.onDraw_();
				animCount_ = 0;
				return;
			}
		}
		// Skipped on the final pass because the counter was just reset to 0.
		animCount_++;
	}
	
	//リトライするかどうか
	void retry()
	{
		// Result 0 turns every card model back and restarts from START, which checks the coins
		// again. Result 1 ends the menu, and any other result waits.
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0)
		{
			mode_ = LUCKY_MODE_START;
			for(int i = 0; i < 20; i++)
			{
				LuckyModel.getInstance().closeCard(i);
			}
			menu.casino.g_LuckyHaveCoin.onDrawMessage();
			return;
		}
		if(menu.system.g_MessageWindow.GetYesNoResult() == 1)
		{
			mode_ = LUCKY_MODE_END;
		}
	}
	
    /**
     * The win effect and its message start together; meFlag_ holds the machine until the effect
     * ends, and me() then closes the window.
     */
    void winMe()
    {
    	DQSoundManager.
    		getInstance().playInterruptMe(16777253);
    	meFlag_ = true;
    	
    	int obj = (int)DQ7PanelMessage.getRecord(15).getMessage();
    	menu.system.g_MessageWindow.OpenMessage();
    	menu.system.g_MessageWindow.AddMessage(obj);
    	menu.system.g_MessageWindow.SetMessageAction(8);
    	
    	mode_ = LUCKY_MODE_MESSAGE;
    	nextMode_ = LUCKY_MODE_WIN_MES;
    }
    
    /**
     * Goes through MESSAGE once more before WIN, so the reward step waits for the message window
     * to report it has ended.
     */
    void winMes()
    {
    	mode_ = LUCKY_MODE_MESSAGE;
    	nextMode_ = LUCKY_MODE_WIN;
    }
    
    /**
     * Pays out the 9 prize slots. Gold (type 103) is added up to a cap of 999999; prize value 900
     * becomes three of item 232, and every other prize goes into the bag as is.
     */
    void win()
    {
    	//ゴールドとその他の賞品を分けて処理する
    	LuckyManager panel = LuckyManager.getInstance();
    	boolean goldMaxFlag = false;
		for(int i = 0; i < 9; i++)
		{
			if(panel.getPrizeType(i) == 103)
			{
				//リワードがゴールドの場合
				int gold = (int)(GlobalStatus.getPartyStatus().getGold());
				int goldSum = panel.getPrizeCount(i);
				
				//所持ゴールドの上限は999999
				if(gold + goldSum > 999999){
					goldMaxFlag = true;
					GlobalStatus.getPartyStatus().setGold(999999L);
				}else{
					GlobalStatus.getPartyStatus().addGold(goldSum);
				}
				
			}else if(panel.getPrizePrize(i) == 900){
				GlobalStatus.getPartyStatus().getFukuro().add(232, 3);
			
			}else{
				GlobalStatus.getPartyStatus().getFukuro().add(panel.getPrizePrize(i));
			}
		}
		
		int obj = 0;
		
		//ゴールドが上限を超えた場合
		if(goldMaxFlag){
			int haveCoin = (int)(GlobalStatus.getPartyStatus().getCasinoCoin());
			int betCoin = LuckyManager.getInstance().getBetCoin();
			if(haveCoin >= betCoin)
        	{
				//再度プレイする
				obj = (int)DQ7PanelMessage.getRecord(17)
					.getMessage();
		    	menu.system.g_MessageWindow.OpenMessage();
		    	menu.system.g_MessageWindow.AddMessage(obj);
		    	menu.system.g_MessageWindow.SetMessageAction(5);
		    	
		    	mode_ = LUCKY_MODE_MESSAGE;
		    	nextMode_ = LUCKY_MODE_RETRY;
        	}
        	else
        	{
				//コインが足りずプレイ出来ない
        		obj = (int)DQ7PanelMessage.getRecord(18)
    				.getMessage();
        		menu.system.g_MessageWindow.OpenMessage();
        		menu.system.g_MessageWindow.AddMessage(obj);
        		menu.system.g_MessageWindow.SetMessageAction(0);
    		    
        		mode_ = LUCKY_MODE_MESSAGE;
        		nextMode_ = LUCKY_MODE_END;
        	}
		}else{
			obj = (int)DQ7PanelMessage.getRecord(20)
					.getMessage();
	    	menu.system.g_MessageWindow.OpenMessage();
	    	menu.system.g_MessageWindow.AddMessage(obj);
	    	menu.system.g_MessageWindow.SetMessageAction(5);
	    	
	    	mode_ = LUCKY_MODE_MESSAGE;
	    	nextMode_ = LUCKY_MODE_RETRY;
		}
    }
    
    /**
     * Shuts the menu and its side windows, then leaves for the town scene.
     */
    void end()
    {	
    	Close();
    	PartUtility.startTown(15, 0);
    }
    
    /**
     * Waits here every frame until the message window ends, then takes the queued mode.
     */
    void message()
	{
		if(menu.system.g_MessageWindow.isStatEnd())
		{
			mode_ = nextMode_;
		}
	}
    
    /**
     * Polled while meFlag_ is set. When the effect ends it clears the flag and closes the message
     * window that was shown with the effect.
     */
    void me()
	{
		if(DQSoundManager.getInstance().isEndMe())
		{
			meFlag_ = false;
			menu.system.g_MessageWindow.onClose();
		}
	}

    public char getMode()
	{
		return mode_;
	}
    
	public void setVisible(boolean flag)
    {
    	view.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }
    
	/**
	 * open_ is set before onOpen runs, so isOpen already reports true while the state is reset.
	 */
	public void Open()
	{
		view.setVisibility(View.VISIBLE);
		this.open_ = true;
    	onOpen();
	}
	
	/**
	 * Closes the shared message, coin and item windows as well, so none of them stay on screen
	 * after the menu hides.
	 */
	public void Close()
	{
    	menu.system.g_MessageWindow.onClose();
    	menu.casino.g_LuckyHaveCoin.Close();
    	menu.casino.g_LuckyItemWindow.Close();
    	
		view.setVisibility(View.INVISIBLE);
		this.open_ = false;
	}
	
	boolean open_;
	
	public boolean isOpen()
	{
		return open_;
	}
	
	/**
	 * After this, view and panelButtons_ are null, so setupMenu must run again before Open, Close
	 * or setVisible is called.
	 */
	public void removeMenu()
    {
		//ビュー削除
    	UIUtility.removeSubViews(view);
    	delegate_.rootView.removeView(view);
    	view = null;
    	
    	windowArray_ = null;
    	if(lineCreater_ != null)
    	{
    		lineCreater_.reset();
    		lineCreater_ = null;
    	}
    	haveCoinWindow_ = null;
    	coinLbl_ = null;
    	betLbl_ = null;
    	if(panelButtons_ != null)
    	{
    		panelButtons_.clear();
    		panelButtons_ = null;
    	}
    	yameruButton_ = null;
    }
}
