/*
 * Runs the battle-speed choice screen. setupMenu builds a hidden full-frame layer of joined
 * windows, three speed buttons, a decide button and a return button. Open shows it and highlights
 * the button matching the stored battle speed. Tapping a different speed button moves the
 * highlight, and tapping the highlighted one, decide, return or the back key saves the speed and
 * hands control back to the battle settings top menu. cursor_ and buttonArray_ are the state
 * shared by the open, close and press paths.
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

public class BattleSettingSpeedMenu extends MemBase_Object{
	/**
	 * Root layer holding every window, button and label of this screen; it is null after
	 * removeBattleSettingSpeedMenu, so Open or Close after that would fail.
	 */
	FrameLayout view;	//Ｖｉｅｗ
    ArrayList <ConnectionWindowView> windowArray;//ウインドウのＵＩ
	CreateWindowLine lineCreater_; //ウィンドウ生成｜＿◇

	/**
	 * Index of the highlighted speed button, 0 to 2; onOpen loads it from the stored battle speed
	 * and every commit path writes it back unchanged.
	 */
	int cursor_;	//現在位置 初期表示位置の計算で利用
	/**
	 * The tags 0 to 2 double as buttonArray_ indices and battle speed values, and pushedButton
	 * relies on tag < 3 meaning "speed button", so these three must stay the lowest tags.
	 */
	public static final int SPEED_BUTTON1      =0;
	public static final int SPEED_BUTTON2      =1;
	public static final int SPEED_BUTTON3      =2;
	public static final int DECIDE_BUTTON 		=3;
	public static final int RETURN_BUTTON      =4;

    public static final int ITEM_WINDOW_1_WIDTH  =77;
    public static final int ITEM_WINDOW_1_X    =3;
    public static final int ITEM_WINDOW_2_WIDTH  =77;
    public static final int ITEM_WINDOW_2_X    =80;
    public static final int ITEM_WINDOW_3_WIDTH =43;
    public static final int ITEM_WINDOW_3_X    =157;
    public static final int ITEM_WINDOW_4_WIDTH =69;
    public static final int ITEM_WINDOW_4_X    =200;
    public static final int ITEM_WINDOW_5_WIDTH   =48;
    public static final int ITEM_WINDOW_5_X     =269;
    public static final int ITEM_WINDOW_HEIGHT =132;
    public static final int ITEM_WINDOW_Y      =180;
    public static final int ITEM_WINDOW_NAME_HEIGHT  =22;
    public static final int ITEM_WINDOW_NAME_Y  =202;

	BitmapFontButton equipButton_;
	BitmapFontLabel nameLabel_;
	BitmapFontLabel titleLabel_;
    /**
     * Receives only the three speed buttons, in tag order, so buttonArray_.get(cursor_) is
     * expected to be the button whose tag equals cursor_; decide and return are created with a
     * null list.
     */
    ArrayList<BitmapFontButton> buttonArray_;    //ボタンを管理する配列

	/**
	 * Must run once before Open. The lists and the line builder are created before setWindow and
	 * setButton because both use them.
	 */
	public void setupMenu(ViewController viewCon){
                //Root Flame Layout
		AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
		view=new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0.0f,0.0f, globalData.getFrameSize().x, globalData.getFrameSize().y);
        viewCon.menuView_.addView((View) view);
        lineCreater_ = new CreateWindowLine();
        windowArray = new ArrayList<ConnectionWindowView>();
        buttonArray_ = new ArrayList<BitmapFontButton>();
        //ウインドウの生成
		setWindow();
        //ボタンの生成
        setButton();
        //ラベルとアイコン
        setLabelAndIcon();

		// Stays hidden until Open so that it can be built ahead of time.
		view.setVisibility(View.INVISIBLE);
	}
	public void setWindow(){
        AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
		// Windows are stacked upward from the bottom of the frame: the 44-high name row starts at
		// viewHeight-404, the 264-high choice row at viewHeight-360, and the 96-high button row at
		// viewHeight-96, so the bottom row ends exactly at viewHeight.
		int viewHeight=globalData.getFrameSize().y;
		final int commandWidth=154;
		final int WindowWidth=268;
		final int rightWidth=96;
		final int upperHeight=44;
		final int w100Height=264;
		final int w200Height=96;

		//名前窓
		ConnectionWindowView actionNameWindow   =ConnectionWindowView.initWithFrame(6.0f, viewHeight-(upperHeight+w100Height+w200Height), commandWidth,upperHeight);
		// The name window's right edge meets the type window at x 160 (6+154) and its bottom meets
		// the row below, so those edge flags are cleared; the same is done for every shared edge
		// that follows.
		actionNameWindow.LineRight=false;
		actionNameWindow.LineDown=false;
		//アクションタイプ窓
        ConnectionWindowView actionTypeWindow    =ConnectionWindowView.initWithFrame(160, viewHeight-(upperHeight+w100Height+w200Height), 240,upperHeight);
		actionTypeWindow.LineDown=false;
		//アイテムフィルタ窓（左）
        ConnectionWindowView itemWindow1     =ConnectionWindowView.initWithFrame(6, viewHeight-(w100Height+w200Height), commandWidth,w100Height);
		itemWindow1.LineRight=false;
		//アイテムフィルタ窓（真ん中）
        ConnectionWindowView itemWindow2     =ConnectionWindowView.initWithFrame(160, viewHeight-(w100Height+w200Height), commandWidth,w100Height);
        itemWindow2.LineLeft=false;
        itemWindow2.LineRight=false;
		//アイテムフィルタ窓（右）
        ConnectionWindowView itemWindow3     =ConnectionWindowView.initWithFrame(314, viewHeight-(w100Height+w200Height), 86,w100Height);
        itemWindow3.LineLeft=false;
        itemWindow3.LineRight=false;
		//アイテムフィルタ窓（右）
        ConnectionWindowView itemWindow4     =ConnectionWindowView.initWithFrame(400, viewHeight-(w100Height+w200Height), 138,w100Height);
		itemWindow4.LineLeft=false;
        itemWindow4.LineRight=false;
		//アイテムフィルタ窓（右）
        ConnectionWindowView itemWindow5     =ConnectionWindowView.initWithFrame(538, viewHeight-(w100Height+w200Height), 96,w100Height);
		itemWindow5.LineLeft=false;
		//決定ボタン窓
        ConnectionWindowView itemEquipWindow =ConnectionWindowView.initWithFrame(314, viewHeight-w200Height, WindowWidth-44,w200Height);

        //もどるボタン窓
        ConnectionWindowView returnWindow  =ConnectionWindowView.initWithFrame(538, viewHeight-w200Height, rightWidth,w200Height);
        //ウィンドウ配列の作成
        windowArray= new ArrayList<ConnectionWindowView>(Arrays.asList(actionNameWindow, actionTypeWindow, itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5, itemEquipWindow, returnWindow));
		//ウィンドウFrameViewをWindowArrayを使って作成
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		//ウィンドウ同士の線の作成（外枠も行う）
        lineCreater_.createWindowLine(view, windowArray);
	}
    private void setLabelAndIcon(){
        AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
        int viewHeight=globalData.getFrameSize().y;

        WordStringObject strObj=new WordStringObject();
        //アクションＮＡＭＥ
        strObj.SetMenuListIDwithMACRO(920004);
        nameLabel_=UIMaker.makeLabelWithRect(6, viewHeight-(400), 154, 32, view, null, strObj.Get());
        nameLabel_.setFontHAlignment(1);
        nameLabel_.drawLabel();

        //タイトル
        strObj.SetMenuListIDwithMACRO(920374);
        titleLabel_=UIMaker.makeLabelWithRect(8+154+4, viewHeight-400, 114*2, 32, view, null, strObj.Get());
    }
	private void setButton(){
        AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
        int viewHeight=globalData.getFrameSize().y;
        WordStringObject strObj=new WordStringObject();
		//速度
        strObj.SetMenuListIDwithMACRO(920378);
        // Speed buttons are 180 wide at x 24, 228 and 432, from (12+102*i)*2, which leaves a
        // 24-pixel gap between them.
        BitmapFontButton speedButton1=UIMaker.makeButtonWithRect(12*2, viewHeight-338, 90*2, 88, view, buttonArray_, strObj.Get());
		speedButton1.tag=SPEED_BUTTON1;
		speedButton1.setPushCallBack(new pushedButton());
		//速度
        strObj.SetMenuListIDwithMACRO(920379);
        BitmapFontButton speedButton2=UIMaker.makeButtonWithRect((12+102)*2, viewHeight-338, 90*2, 88, view, buttonArray_, strObj.Get());
		speedButton2.tag=SPEED_BUTTON2;
		speedButton2.setPushCallBack(new pushedButton());
		//速度
        strObj.SetMenuListIDwithMACRO(920380);
        BitmapFontButton speedButton3=UIMaker.makeButtonWithRect((12+102*2)*2, viewHeight-338, 90*2, 88, view, buttonArray_, strObj.Get());
		speedButton3.tag=SPEED_BUTTON3;
		speedButton3.setPushCallBack(new pushedButton());


		//決定
        strObj.SetMenuListIDwithMACRO(920035);
        // Kept in a field rather than buttonArray_, so it never gets the speed highlight.
        equipButton_=UIMaker.makeButtonWithRect(159*2, viewHeight-92, 108*2, 88, view, null, strObj.Get());
		equipButton_.tag=DECIDE_BUTTON;
		equipButton_.setPushCallBack(new pushedButton());


		//もどる
        BitmapFontButton returnButton=UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight-88);
		returnButton.tag=RETURN_BUTTON;
		returnButton.setPushCallBack(new pushedButton());

	}

	public void onOpen(){
        // cursor_ is used directly as an index, so a stored speed outside 0 to 2 would fail here.
        cursor_=GlobalStatus.getOptionStatus().getBattleSpeed();
        //カーソルの位置を入れる
        UIMaker.buttonMasking(buttonArray_.get(cursor_));
        //戻るボタンを押したときの処理
        AppBackKey.pushCallBack(new PushButton(){
            @Override
            public void pushed(BitmapFontButton btn){
                GlobalStatus.getOptionStatus().setBattleSpeed(cursor_);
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
        // Clears the highlight on the current cursor_ so the next onOpen can mask a possibly
        // different button without leaving two highlighted.
        UIMaker.removeButtonMask(buttonArray_.get(cursor_));
        AppBackKey.popCallBack();
	}
	public boolean isOpen(){// 表示・非表示
		// Only INVISIBLE counts as closed; any other visibility value reports open.
		if(view.getVisibility()==View.INVISIBLE) return false;
		else return true;
	}

	public void removeBattleSettingSpeedMenu(){
		//全て後始末
		AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
		globalData.rootView.removeView(view);
        // Fields are nulled after the child views are removed, so the screen must be rebuilt with
        // setupMenu before it can be shown again.
        UIUtility.removeSubViews(view);
		view = null;
		windowArray = null;
		equipButton_ = null;
		nameLabel_ = null;
		titleLabel_ = null;
        buttonArray_ = null;
        if(lineCreater_!=null){
            lineCreater_.reset();
            lineCreater_=null;
        }
	}	//クリーンナップ
	private class pushedButton extends PushButton{
		@Override
		public void pushed(BitmapFontButton btn){
			if(btn.tag<3){//選択肢ボタンのどれかをおしたとき
                // A first tap selects and a second tap on the same button confirms: with cursor_
                // 1, tapping tag 2 moves the mask from index 1 to 2, and tapping tag 2 again saves
                // speed 2 and returns to the top menu.
                if(btn.tag!=cursor_){
                    UIMaker.removeButtonMask(buttonArray_.get(cursor_));
                    cursor_=btn.tag;
                    UIMaker.buttonMasking(buttonArray_.get(cursor_));
                }else{ //カーソルと同じボタンを二度おしたとき
                    GlobalStatus.getOptionStatus().setBattleSpeed(cursor_);
                    Close();
                    menu.battle.g_BattleSettingTopMenu.Open();
                }
			}else if(btn.tag==DECIDE_BUTTON){
                GlobalStatus.getOptionStatus().setBattleSpeed(cursor_);
                Close();
                menu.battle.g_BattleSettingTopMenu.Open();
            }else if(btn.tag==RETURN_BUTTON){
                GlobalStatus.getOptionStatus().setBattleSpeed(cursor_);
				Close();
                menu.battle.g_BattleSettingTopMenu.Open();
			}
		}
	}			//ボタン押下イベントのコールバック
}
