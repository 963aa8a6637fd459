/*
 * Builds and drives a battle-settings screen where the player picks BGM and sound-effect volume on
 * two rows of five numbered buttons. setupMenu must run first: it creates a full-frame view
 * attached to the view controller, adds connected windows, the level buttons, a decide and a
 * return button and the labels, then hides the view. Open shows it and highlights the buttons
 * matching the stored volumes. pushedButton moves the highlights and writes each choice to the
 * option status at once. Close clears the highlights and pops the back-key callback that onOpen
 * pushed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

// 音量変更メニュー.
public class BattleSettingVolumeMenu extends MemBase_Object{

	//ステータスウィンドウ項目位置
	public static final int ITEM_WINDOW_1_X         =    3;
	/**
	 * Widths and heights here are half-size values that setWindow doubles, so ITEM_WINDOW_1_WIDTH
	 * 77 gives a 154-pixel window.
	 */
	public static final int ITEM_WINDOW_1_WIDTH     =    77;
	public static final int ITEM_WINDOW_2_X         =    80;
	public static final int ITEM_WINDOW_2_WIDTH     =    77;
	
	public static final int ITEM_WINDOW_3_X         =    157;
	public static final int ITEM_WINDOW_3_WIDTH     =    43;
	public static final int ITEM_WINDOW_4_X         =    200;
	public static final int ITEM_WINDOW_4_WIDTH     =    69;
	public static final int ITEM_WINDOW_5_X         =    269;
	public static final int ITEM_WINDOW_5_WIDTH     =    48;
	public static final int ITEM_WINDOW_Y           =    180;
	public static final int ITEM_WINDOW_HEIGHT      =    132;
	
	public static final int ITEM_WINDOW_NAME_Y      =    202;
	public static final int ITEM_WINDOW_NAME_HEIGHT =    22;
	
	/**
	 * BGM tags 0 to 4 are also the volume level stored and the index into buttonArray_, because
	 * setButton creates these buttons first.
	 */
	public static final int BGM_BUTTON1 =    0;
	public static final int BGM_BUTTON2 =    1;
	public static final int BGM_BUTTON3 =    2;
	public static final int BGM_BUTTON4 =    3;
	public static final int BGM_BUTTON5 =    4;
	
	/**
	 * SE tags 5 to 9 map to volume level tag minus 5, so SE_BUTTON8 (7) stores level 2.
	 */
	public static final int SE_BUTTON6  =    5;
	public static final int SE_BUTTON7  =    6;
	public static final int SE_BUTTON8  =    7;
	public static final int SE_BUTTON9  =    8;
	public static final int SE_BUTTON10 =    9;
	
	/**
	 * The decide and return tags sit past the ten level tags, so the range checks in pushedButton
	 * never catch them.
	 */
	public static final int DECIDE_BUTTON =    10;
	public static final int RETURN_BUTTON =    11;
	
	FrameLayout           view;
	CreateWindowLine      lineCreater_;
	ArrayList<ConnectionWindowView> windowArray_;
	BitmapFontButton      equipButton_;
	BitmapFontLabel       nameLabel_;
	BitmapFontLabel       titleLabel_;
	/**
	 * pushedButton, onOpen and Close read this list by index cursorBgm_ and cursorSe_+5, so the
	 * ten level buttons must stay at indices 0 to 9 in creation order.
	 */
	ArrayList<BitmapFontButton>    buttonArray_;
	/**
	 * Both cursors hold levels 0 to 4; the SE cursor is offset by 5 whenever it is used as a
	 * button index.
	 */
	int                   cursorBgm_;
	int                   cursorSe_;

	//メニューをセットアップ.
	public void setupMenu(ViewController ViewCon){

		AppDelegate globalData = UIApplication.getDelegate();

		//サイズ.
		view = new FrameLayout(globalData.getContext());

		// The menu view spans the whole frame, and every child is placed relative to its height.
		globalData.setViewFrame(view, 0.0f, 0.0f, globalData.getFrameSize().x, globalData.getFrameSize().y);

		
		//ViewControllerにつなげておく.
		ViewCon.menuView_.addView(view);

		//ライン作成モジュールの作成.
		lineCreater_ = new CreateWindowLine();
		
		//生成されたウィンドウを格納.
		windowArray_ = new ArrayList<ConnectionWindowView>();
		//生成されたボタンを格納.
		buttonArray_ = new ArrayList<BitmapFontButton>();


		//windowを設定.
		setWindow();
		
		//ボタンを設定.
		setButton();

		//ラベルの設定.
		setLabelAndIcon();

		
		// The menu stays hidden after setup until Open is called.
		view.setVisibility(View.INVISIBLE);
	}



	/******************:*
	 * ウィンドウの生成.
	 * 
	 *******************/
	private void setWindow(){
		AppDelegate globalData = UIApplication.getDelegate();

		// All windows are anchored to the bottom of the frame by subtracting from its height sy.
		int sy = globalData.getFrameSize().y;
		
		//名前ウィンドウ.
		ConnectionWindowView nameWindow = ConnectionWindowView.initWithFrame(6 ,sy-404, ITEM_WINDOW_1_WIDTH * 2, ITEM_WINDOW_NAME_HEIGHT * 2);
		// The line flags are passed with windowArray_ to createWindowLine; edges shared with a
		// neighbour are turned off, since this window ends at x 6+154=160, where actionTypeWindow
		// starts.
		nameWindow.LineRight = false;
		nameWindow.LineDown = false;

		//選択項目ウィンドウ.
		ConnectionWindowView actionTypeWindow = ConnectionWindowView.initWithFrame(160 , sy-404, 240, ITEM_WINDOW_NAME_HEIGHT * 2);
		actionTypeWindow.LineDown = false;

		//ウィンドウ1.
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(6, sy-360, ITEM_WINDOW_1_WIDTH * 2, ITEM_WINDOW_HEIGHT * 2);
		itemWindow1.LineRight = false;

		//ウィンドウ2.
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(160, sy-360, ITEM_WINDOW_1_WIDTH * 2, ITEM_WINDOW_HEIGHT * 2);
		// The five item windows sit side by side: 160+154=314, 314+86=400 and 400+138=538, so only
		// the outer edges of the row keep their lines.
		itemWindow2.LineLeft  = false;
		itemWindow2.LineRight = false;

		//ウィンドウ3.
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(314, sy-360, ITEM_WINDOW_3_WIDTH * 2, ITEM_WINDOW_HEIGHT * 2);
		itemWindow3.LineLeft  = false;
		itemWindow3.LineRight = false;

		//ウィンドウ4.
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(400, sy-360, ITEM_WINDOW_4_WIDTH * 2, ITEM_WINDOW_HEIGHT * 2);
		itemWindow4.LineLeft  = false;
		itemWindow4.LineRight = false;

		//ウィンドウ5.
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(538, sy-360, ITEM_WINDOW_5_WIDTH * 2, ITEM_WINDOW_HEIGHT * 2);
		itemWindow5.LineLeft  = false;

		//ウィンドウ(equip).
		ConnectionWindowView itemEquipWindow = ConnectionWindowView.initWithFrame(314, sy-96, 112 * 2, 48 * 2);

		//ウィンドウ(return).
		ConnectionWindowView ReturnWindow = ConnectionWindowView.initWithFrame(538, sy-96, ITEM_WINDOW_5_WIDTH * 2, 48 * 2);

		//配列に入れる.
		windowArray_ = new ArrayList<ConnectionWindowView>(
										Arrays.asList(
												nameWindow,					//名前ウィンドウ.
												actionTypeWindow,			//アクションテキストウィンドウ.
												itemWindow1,				//ウィンドウ1.
												itemWindow2,				///ウィンドウ2.
												itemWindow3,				//ウィンドウ3.
												itemWindow4,				//ウィンドウ4.
												itemWindow5,				//ウィンドウ5.
												itemEquipWindow,			//決定ウィンドウ.
												ReturnWindow				//もどるウィンドウ.
									));

		//枠を生成.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));

		//ラインを生成.
		lineCreater_.createWindowLine(view, windowArray_);
	}

	private void setLabelAndIcon() {

		AppDelegate globalData = UIApplication.getDelegate();
		int sy = globalData.getFrameSize().y;

		WordStringObject     string = new WordStringObject();

		//選択タイトル.
		string.SetMenuListIDwithMACRO(920004);
		// The label x of 3*2=6 lines up with the name window's left edge.
		nameLabel_ = UIMaker.makeLabelWithRect(3*2, sy-400, ITEM_WINDOW_1_WIDTH * 2, 16 * 2,view,null,string.Get());
		nameLabel_.setFontHAlignment(1);
		nameLabel_.drawLabel();

		//「音量」.
		titleLabel_ = UIMaker.makeLabelWithRect(166, sy-400, 228, 16 * 2,view,null,"音量");

		//「ＢＧＭ音量」.
		string.SetMenuListIDwithMACRO(920375);
		UIMaker.makeLabelWithRect(24, sy-314, ITEM_WINDOW_1_WIDTH * 2, 16 * 2,view,null,string.Get());

		//「ＳＥ音量」.
		string.SetMenuListIDwithMACRO(920376);
		UIMaker.makeLabelWithRect(24, sy-186, ITEM_WINDOW_1_WIDTH * 2, 16 * 2,view,null,string.Get());

		//「よわい」.
		string.SetMenuListIDwithMACRO(920381);
		UIMaker.makeLabelWithRect(114, sy-256, 40, 16 * 2,view,null,string.Get());
		
		//「つよい」.
		string.SetMenuListIDwithMACRO(920382);
		UIMaker.makeLabelWithRect(594, sy-256, 40, 16 * 2,view,null,string.Get());
		
	}


	// ボタンを生成.
	private void setButton(){
		AppDelegate globalData = UIApplication.getDelegate();

		int sy = globalData.getFrameSize().y;

		new WordStringObject();
		BitmapFontButton   bt = null;

		//ＢＧＭ・ＳＥボタン.
		for (int n = 0; n < 2 ;n++){
			for (int m = 0; m < 5 ;m++){
				// Button captions are the text "1" to "5" for both rows, one above the level index
				// m.
				String name = String.format("%d",m+1);
				// Positions are in half units then doubled: for n=1, m=2 the x is (65+100)*2=330
				// and the y is sy-(169-64)*2=sy-210, while the BGM row (n=0) sits at sy-338.
				bt = UIMaker.makeButtonWithRect((65+m*50)*2, sy-(169-n*64)*2, 80,80, view ,buttonArray_,name);
				// Tag n*5+m gives 0 to 4 for the BGM row and 5 to 9 for the SE row, matching the
				// constants above.
				bt.tag = n*5 + m;
				bt.setPushCallBack(new pushedButton());
			}
		}
		
		//決定ボタン.
		equipButton_ = UIMaker.makeButtonWithRect(318, sy-46*2, 108*2,44 * 2,view,buttonArray_,"けってい");
		equipButton_.tag = DECIDE_BUTTON;
		equipButton_.setPushCallBack(new pushedButton());

		//もどるボタン.
		bt = UIMaker.makeReturnButtonWithView(view,null, 546, sy-44*2);
		bt.tag = RETURN_BUTTON;
		bt.setPushCallBack(new pushedButton());
	}



	// ボタン：プッシュ通知.
	private class pushedButton extends PushButton{
		@Override
		public void pushed(BitmapFontButton	btn ){
			// A first tap on a different level moves the highlight and applies the volume
			// immediately; tapping the already highlighted level applies it again and returns to
			// the top settings menu.
			if ( btn.tag < 5 ){
				if ( btn.tag != cursorBgm_ ){
					UIMaker.removeButtonMask(buttonArray_.get(cursorBgm_));
					cursorBgm_ = btn.tag;
					UIMaker.buttonMasking(buttonArray_.get(cursorBgm_));
					GlobalStatus.getOptionStatus().setBgmVolume(cursorBgm_);
				}
				else {
					GlobalStatus.getOptionStatus().setBgmVolume(cursorBgm_);
					Close();
					menu.battle.g_BattleSettingTopMenu.Open();
				}
			}
			else if ( btn.tag < 10){
				// The tag is compared with cursorSe_+5 because SE tags are offset by 5 from the SE
				// level.
				if ( btn.tag != cursorSe_+5 ){
					UIMaker.removeButtonMask(buttonArray_.get(cursorSe_+5));
					cursorSe_ = btn.tag - 5;
					UIMaker.buttonMasking(buttonArray_.get(cursorSe_+5));
					GlobalStatus.getOptionStatus().setSeVolume(cursorSe_);
				}
				else {
					GlobalStatus.getOptionStatus().setSeVolume(cursorSe_);
					Close();
					menu.battle.g_BattleSettingTopMenu.Open();
				}
			}
			else if ( btn.tag == DECIDE_BUTTON ){
				Close();
				menu.battle.g_BattleSettingTopMenu.Open();
			}
			else if ( btn.tag == RETURN_BUTTON ){
				Close();
				menu.battle.g_BattleSettingTopMenu.Open();
			}
		}
	};

	public void onOpen(){
		
		// 現在の音量を選択状態にする.
		cursorBgm_ = GlobalStatus.getOptionStatus().getBgmVolume();
		cursorSe_  = GlobalStatus.getOptionStatus().getSeVolume();
		UIMaker.buttonMasking(buttonArray_.get(cursorBgm_));
		UIMaker.buttonMasking(buttonArray_.get(cursorSe_+5));


		// Each Open pushes one back-key callback and each Close pops one, so every Open must be
		// paired with a Close.
		AppBackKey.pushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton bt) {
				Close();
				menu.battle.g_BattleSettingTopMenu.Open();
			}
		});
	}

	public void Open(){
		view.setVisibility(View.VISIBLE);
		onOpen();
	}

	public void Close(){
		view.setVisibility(View.INVISIBLE);
		// The masks are removed at the current cursors, which onOpen re-applies from the stored
		// volumes on the next Open.
		UIMaker.removeButtonMask(buttonArray_.get(cursorBgm_));
		UIMaker.removeButtonMask(buttonArray_.get(cursorSe_+5));
		AppBackKey.popCallBack();
	}

	public boolean isOpen(){
		// Any visibility other than INVISIBLE, including GONE, counts as open.
		return view.getVisibility() == View.INVISIBLE ? false : true;
	}
	

	//削除.
	public void removeBattleSettingVolumeMenu() {

		AppDelegate globalData = UIApplication.getDelegate();

		//親(rootView)からはviewを削除.
		globalData.rootView.removeView(view);
		
		//サブViewを削除.
		UIUtility.removeSubViews(view);
	
		// After these fields are nulled, Open, Close or isOpen would throw a NullPointerException
		// until setupMenu runs again.
		view 			  = null;		//ビュー.
		windowArray_ 	  = null;		//ステータスウィンドウ.
		equipButton_ 	  = null;		//決定ボタン.
		nameLabel_ 	  	  = null;		//名前.
		titleLabel_       = null;       //タイトル.
		buttonArray_      = null;		//選択項目ボタン.
		
		// reset is called before the field is dropped, and the null check lets this block be
		// skipped when no line creator exists.
		if (lineCreater_ != null){
			lineCreater_.reset();
			lineCreater_  = null;		//ライン生成.
		}
		

	}

}
