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

public class PokerSelectCard extends MemBase_Object{
	
	// ---------- DQ7定義 ----------
    private static final char SELECTCARD_ANIM_NONE = 0x00;
    private static final char SELECTCARD_ANIM_REVERSE = 0x01;
    private static final char SELECTCARD_ANIM_OPENONE = 0x02;
    private static final char SELECTCARD_ANIM_OPENALL = 0x03;
	
    private static final char SELECTCARD_MODE_START1 = 0x00;
    private static final char SELECTCARD_MODE_START2 = 0x01;
    private static final char SELECTCARD_MODE_STARTMES = 0x03;
    private static final char SELECTCARD_MODE_DOUBLEUP = 0x02;
	private static final char SELECTCARD_MODE_JUDGE = 0x04;
	private static final char SELECTCARD_MODE_WIN = 0x05;
	private static final char SELECTCARD_MODE_DRAW = 0x06;
	private static final char SELECTCARD_MODE_LOSE = 0x07;
	private static final char SELECTCARD_MODE_DRAW_START = 0x08;
	private static final char SELECTCARD_MODE_MAX = 0x09;
	private static final char SELECTCARD_MODE_ENDMES = 0x0A;
	private static final char SELECTCARD_MODE_END = 0x0B;
	
	static final char ANIM_CHANGE_COUNT = 10;
	static final int DOUBLEUP_MAX = 12;
	static final int FANFARE_M_COIN = 500;
	static final int FANFARE_L_COIN = 5000;
	static final int CURSOR_MAX = 4;
    
    
	ConnectionWindowView[] windowArray_; // ウィンドウ群
    boolean open_;
    
    CreateWindowLine lineCreater_; // ウィンドウ作成器
    
    ArrayList<PokerSelectButton> button_; // ボタン群
	
    final AppDelegate delegate_ = UIApplication.getDelegate(); // アプリデリゲート
    
	char mode_;       //メインモード
	char cursor_;     //モード中カーソル位置
	int doubleupCount_;
	boolean draw_;
	char anim_;
	int animCount_;
	int yesno_;
	
	FrameLayout view;
	
	// メニューの作成
	public void setupMenu(ViewController viewCon){
		
		//---------作成------------
		
				view = new FrameLayout(delegate_.getContext());
		    	delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		    	viewCon.menuView_.addView(view);
		    	
		    	
		// --------------- ウィンドウ群 ---------------
		    	lineCreater_ = new CreateWindowLine();
		    	
		    	//---------ボタンの作成----------
		    	
		    	button_ = new ArrayList<PokerSelectButton>();
		    	setButton();
		    	
		    	Close();
		
	}
	
	// ボタンの初期設定 
	void setButton() {
		
		final int height = delegate_.getFrameSize().y;
		
		for(int i = 0; i < 4; i++) {
			PokerSelectButton button = PokerSelectButton.makeButtonWithRect(140 + 124 * i, height - 288, 112, 60, view, button_);
			button.tag = i;
			button.setPushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton button) {
					pushedButton(button);
				}
			});
			button.setHidden(true);
		}	
		
	}
	
	// オープン時に呼ばれる
	void onOpen() {
		
		mode_ = SELECTCARD_MODE_START1;
		doubleupCount_ = 0;
		anim_ = SELECTCARD_ANIM_NONE;
		
		for(int i = 0; i < 4; i++) {
    		button_.get(i).setType(PokerSelectButton.BUTTON_TYPE_ERABU);
    	}
		
	}
	
	// クローズ時に呼ばれる
	void onClose() {
		
		for(int i = 0; i < 4; i++) {
    		button_.get(i).setHidden(true);
    	}
		
	}
	
	// ボタンが押されたとき
	void pushedButton(BitmapFontButton button) {
		switch(mode_) {
		case SELECTCARD_MODE_DOUBLEUP:
			doubleup(button.tag);
			break;
		}
	}	
	
	
	//------------- 更新 ---------------
	
	// フレーム更新
	public void onUpdate() {
		
		switch(anim_){
            case SELECTCARD_ANIM_NONE:
            	if (DQSoundManager.getInstance().isEndMe()){
                    switch(mode_){
                        case SELECTCARD_MODE_START1:
                            modeStart1();
                            break;
                        case SELECTCARD_MODE_START2:
                            modeStart2();
                            break;
                        case SELECTCARD_MODE_STARTMES:
                            if (menu.system.g_MessageWindow.isStatEnd()){
                            	for(int i = 0; i < 4; i++) {
                            		button_.get(i).setHidden(false);
                                }
                            	menu.system.g_MessageWindow.onClose();
                                mode_ = SELECTCARD_MODE_DOUBLEUP;
                            }
                            break;
                        case SELECTCARD_MODE_JUDGE:
                            judgement();
                            break;
                        case SELECTCARD_MODE_DRAW:
                            draw();
                            break;
                        case SELECTCARD_MODE_DRAW_START:
                            drawStart();
                            break;
                        case SELECTCARD_MODE_WIN:
                            win();
                            break;
                        case SELECTCARD_MODE_LOSE:
                            lose();
                            break;
                        case SELECTCARD_MODE_MAX:
                            coinMax();
                            break;
                        case SELECTCARD_MODE_ENDMES:
                            if (menu.system.g_MessageWindow.isStatEnd()){
                            	menu.system.g_MessageWindow.onClose();
                                mode_ = SELECTCARD_MODE_END;
                            }
                            break;
                        case SELECTCARD_MODE_END:
                            if (menu.system.g_MessageWindow.isStatEnd()){
                                if (doubleupCount_ == DOUBLEUP_MAX){
                                	menu.casino.g_PokerMainMenu.setMode('\u0007');	
                                }
                                doubleupCount_ = 0;
                                menu.casino.g_PokerMainMenu.setVisible(true);
                                Close();
                            }
                            break;
            		}
                }
                break;
            case SELECTCARD_ANIM_REVERSE:
                if (reverseAnim()){
                	anim_ = SELECTCARD_ANIM_OPENONE;
                }
                break;
            case SELECTCARD_ANIM_OPENONE:
                if (openOneAnim()){
                	int messageNum;
                    messageNum = (int)DQ7PokerMessage.getRecord(9).getMessage();
                    menu.system.g_MessageWindow.OpenMessage();
                	menu.system.g_MessageWindow.AddMessage(messageNum);
                	menu.system.g_MessageWindow.SetMessageAction(0);
                }
                break;
            case SELECTCARD_ANIM_OPENALL:
            	openAllAnim();
                break;
		}
		
	}
	
	//---ダブルアップの開始 1----
	void modeStart1() {
		
		int messageNum;
		int getCoin = PokerManager.getInstance().getGetCoin();
		if (menu.system.g_MessageWindow.isStatEnd()){
			doubleupCount_++;
			if (doubleupCount_ == DOUBLEUP_MAX){
				messageNum = (int)DQ7PokerMessage.getRecord(7).getMessage();
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(messageNum);
				menu.system.g_MessageWindow.SetMessageAction(3);
				mode_ = SELECTCARD_MODE_END;
			}else{
				messageNum = (int)DQ7PokerMessage.getRecord(8).getMessage();
				MessageMacro.SET_MACRO_TOKEN_STAKES(getCoin * 2);
				MessageMacro.SET_MACRO_DOUBLE_UPS(doubleupCount_);
				menu.system.g_MessageWindow.OpenMessage();
                menu.system.g_MessageWindow.AddMessage(messageNum);
                menu.system.g_MessageWindow.SetMessageAction(5);
                mode_ = SELECTCARD_MODE_START2;
                yesno_ = 2;
			}
        }
	}
	
	//---ダブルアップの開始 2----
	void modeStart2() {
		
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				yesno_ = menu.system.g_MessageWindow.GetYesNoResult();
			}
		});
		
		int getCoin = PokerManager.getInstance().getGetCoin(); // 獲得コイン枚数をゲット
        if (yesno_ == 0){//はい
        	PokerManager poker = PokerManager.getInstance();
        	menu.casino.g_PokerBetCoin.setType(0);
            poker.setBetCoin(getCoin);
            menu.casino.g_PokerBetCoin.onDraw_();
            poker.startSelectCard();
            if (poker.getSelectCardType(0) == 4){
                mode_ = SELECTCARD_MODE_LOSE;
            }else{
                mode_ = SELECTCARD_MODE_STARTMES;
            }
            menu.system.g_MessageWindow.onClose();
            anim_ = SELECTCARD_ANIM_REVERSE;
        }else if (yesno_ == 1){//いいえ
            menu.casino.g_PokerMainMenu.setMode('\u0007'); 
            mode_ = SELECTCARD_MODE_END;
        }
		
	}
	
	//---ダブルアップ----
	void doubleup(int input) {
		
		DQSoundManager.getInstance().playSe(16777290);
        PokerManager.getInstance().setSelectCard(input); // 選んだカードをセット

        mode_ = SELECTCARD_MODE_JUDGE;
        anim_ = SELECTCARD_ANIM_OPENALL;
        for(int i = 0; i < 4; i++) {
    		button_.get(i).setHidden(true);
    	}
		
	}
	
	//---判定----
	void judgement() {
		
		PokerManager poker = PokerManager.getInstance();
        int getCoin = poker.getBetCoin() * 2;

        switch (poker.getSelectCardResult()){
        case 0:
            if (getCoin >= FANFARE_L_COIN){
            	DQSoundManager.getInstance().playInterruptMe(16777254);
            }else if (getCoin >= FANFARE_M_COIN){
            	DQSoundManager.getInstance().playInterruptMe(16777253);
            }else{
            	DQSoundManager.getInstance().playInterruptMe(16777252);
            	}
            mode_ = SELECTCARD_MODE_WIN;
            break;
        case 1:
        	menu.casino.g_PokerMainMenu.setMode('\u0005');
            mode_ = SELECTCARD_MODE_LOSE;
            break;
        case 2:
            mode_ = SELECTCARD_MODE_DRAW;
            break;
        }
		
	}
	
	//---勝ち----
	void win() {
		
		int messageNum;
		PokerManager poker = PokerManager.getInstance();
        int getCoin = poker.getBetCoin() * 2;
        poker.setGetCoin(getCoin);
        int haveCoin = (int) GlobalStatus.getPartyStatus().getCasinoCoin();
        menu.casino.g_PokerBetCoin.setType(1);
        menu.casino.g_PokerBetCoin.onDraw_();
        MessageMacro.SET_MACRO_TOKENS_GAINED(getCoin);
        if(haveCoin + getCoin >= 9999999) {
			messageNum = (int)DQ7PokerMessage.getRecord(11).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(messageNum);
            menu.system.g_MessageWindow.SetMessageAction(3);
            mode_ = SELECTCARD_MODE_MAX;
		} else {
			messageNum = (int)DQ7PokerMessage.getRecord(11).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(messageNum);
            menu.system.g_MessageWindow.SetMessageAction(3);
            mode_ = SELECTCARD_MODE_START1;	
		}
		
	}
	
	//---ドロー----
	void draw() {
		
		int messageNum = (int)DQ7PokerMessage.getRecord(12).getMessage();
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum);
        menu.system.g_MessageWindow.SetMessageAction(3);
        mode_ = SELECTCARD_MODE_DRAW_START;
		
	}
	
	//---ドローの開始----
	void drawStart() {
		
		int getCoin;
        if (menu.system.g_MessageWindow.isStatEnd()){
        	getCoin = PokerManager.getInstance().getGetCoin();
        	PokerManager poker = PokerManager.getInstance();
        	menu.casino.g_PokerBetCoin.setType(0);
            poker.setBetCoin(getCoin);
            menu.casino.g_PokerBetCoin.onDraw_();
            poker.startSelectCard();
            if (poker.getSelectCardType(0) == 4){
                mode_ = SELECTCARD_MODE_LOSE;
            }else{
                mode_ = SELECTCARD_MODE_STARTMES;
            }
            menu.system.g_MessageWindow.onClose();
            anim_ = SELECTCARD_ANIM_REVERSE;
        }	
	}
	
	//---負け----
	void lose() {
		
		int messageNum;
		PokerManager.getInstance().setGetCoin(0);
        menu.casino.g_PokerBetCoin.setType(1);
        menu.casino.g_PokerBetCoin.onDraw_();
        messageNum = (int)DQ7PokerMessage.getRecord(15).getMessage();
        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(messageNum);
        menu.system.g_MessageWindow.SetMessageAction(3);
        menu.casino.g_PokerMainMenu.setMode('\u0005');
        mode_ = SELECTCARD_MODE_END;
		
	}
	
	//---最大値----
	void coinMax() {
		
		int messageNum;
        if (menu.system.g_MessageWindow.isStatEnd()){
        	messageNum = (int)DQ7PokerMessage.getRecord(13).getMessage();
        	menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(messageNum);
            menu.system.g_MessageWindow.SetMessageAction(5); 
        }
        if (menu.system.g_MessageWindow.GetYesNoResult() == 0){
            mode_ = SELECTCARD_MODE_START1;
        }else if (menu.system.g_MessageWindow.GetYesNoResult() == 1){
            mode_ = SELECTCARD_MODE_END;
            menu.casino.g_PokerMainMenu.setMode('\u0007');
        }
		
	}
	
	//---------アニメーション------------
	
	//---リバースアニメーション----
	boolean reverseAnim() {
		boolean result = false;
		for(int i = 0; i < 5; i++){
            if (animCount_ == (i*ANIM_CHANGE_COUNT)){
                PokerModel.getInstance().closeCard(i);
            }
        }
        if (animCount_ > (50) && PokerModel.getInstance().isEndMotion()){
            anim_ = SELECTCARD_ANIM_NONE;
            animCount_ = 0;
            result = true;
        }else{
            animCount_++;
        }
        
        return result;		
	}
	
	//---オープンアニメーション 1枚----
	boolean openOneAnim() {
		boolean result = false;
		int type, no;

        PokerManager poker = PokerManager.getInstance();
        
        if (animCount_ == 0){
            type = poker.getSelectCardType(0);
            no = poker.getSelectCardNo(0);
            PokerModel.getInstance().setPokerCard(0,type,no);
            PokerModel.getInstance().openCard(0);
        } else if(PokerModel.getInstance().isEndMotion()){
            anim_ = SELECTCARD_ANIM_NONE;
            animCount_ = 0;
            return true;
        }
        animCount_++;
		
        return result;
	}
	
	//---オープンアニメーション 全て----
	void openAllAnim() {
		
		PokerManager poker = PokerManager.getInstance();
        int type, no;
        for(int i = 1; i < 5; i++){
            if (animCount_ == ((ANIM_CHANGE_COUNT*i) - ANIM_CHANGE_COUNT)){
                type = poker.getSelectCardType(i);
                no = poker.getSelectCardNo(i);
                PokerModel.getInstance().setPokerCard(i,type,no);
                PokerModel.getInstance().openCard(i);
            }
        }
        if (animCount_ > (50) && PokerModel.getInstance().isEndMotion() ){
            anim_ = SELECTCARD_ANIM_NONE;
            animCount_ = 0;
        }else{
            animCount_++;
        }
		
	}
	
	//------------開閉------------------
	// 表示状態をセット
	public void setVisible(boolean isOpen) {
		view.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
	}
	
	// ウィンドウを開く
	public void Open() {
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}
	
	// ウィンドウを閉じる
	public void Close() {
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		onClose();
	}
	
	// ウィンドウが開いているか
	public boolean isOpen() {
		return open_;
	}
	
	//-----------終了
	public void removeMenu() {
		
		// 子供をすべて削除
		UIUtility.removeSubViews(view);
		delegate_.rootView.removeView(view);
		view = null;
		windowArray_ = null;
		if (lineCreater_ != null) {
			lineCreater_.reset();
			lineCreater_ = null;
		}
		if(button_ != null) {
			button_.clear();
			button_ = null;
		}
		
	}
	
	
}
