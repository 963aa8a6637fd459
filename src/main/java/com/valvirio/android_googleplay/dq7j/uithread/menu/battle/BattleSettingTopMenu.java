/*
 * Runs the top battle settings menu, a hidden full-frame layer with a name window, a wide command
 * row holding speed and volume buttons, and a return button. Open shows it and registers a
 * back-key handler. The speed and volume buttons close this layer and open their submenus, while
 * return or back closes it and shows the battle top menu again. result records the outcome for
 * callers: 0 after Open, 1 after a submenu was opened, and 2 after leaving.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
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

public class BattleSettingTopMenu extends MemBase_Object{
	FrameLayout view;	//Ｖｉｅｗ
	/**
	 * Ordered list of the windows; the frame and the connecting lines are both drawn from it.
	 */
	ArrayList <ConnectionWindowView> windowArray;//ウインドウのＵＩ
	CreateWindowLine lineCreater; //ウィンドウ生成｜＿◇

	/**
	 * Outcome code read through getResult: 0 while open, 1 once a submenu was opened, 2 after
	 * return or back.
	 */
	int result;
	private static final int SPEED_BUTTON      =0;
	private static final int VOLUME_BUTTON     =1;
	private static final int RETURN_BUTTON      =2;

	private static final int ACTION_WINDOW_1_WIDTH  =77;
	private static final int ACTION_WINDOW_1_X    =3;
	private static final int ACTION_WINDOW_2_WIDTH  =189;
	private static final int ACTION_WINDOW_2_X    =80;
	private static final int ACTION_WINDOW_3_WIDTH   =48;
	private static final int ACTION_WINDOW_3_X     =269;
	private static final int ACTION_WINDOW_HEIGHT =132;
	private static final int ACTION_WINDOW_Y      =180;
	private static final int ACTION_WINDOW_NAME_HEIGHT  =22;
	private static final int ACTION_WINDOW_NAME_Y  =202;

	BitmapFontLabel nameLabel_;

	/**
	 * Unlike the speed submenu, this layer is attached to the root view; it stays hidden until
	 * Open.
	 */
	public void setupMenu(ViewController viewCon){
        AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
		view=new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0.0f,0.0f, globalData.getFrameSize().x, globalData.getFrameSize().y);
		globalData.rootView.addView(view);
		lineCreater = new CreateWindowLine();
		windowArray = new ArrayList<ConnectionWindowView>();
		//ウインドウの生成
		setWindow();
		//ボタンの生成
		setButton();
		//ラベルとアイコン
		setLabelAndIcon();
		view.setVisibility(View.INVISIBLE);
	}
	private void setWindow(){
        AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
		int viewHeight=globalData.getFrameSize().y;
		final int commandWidth=154;
		final int rightWidth=96;
		final int upperHeight=44;
		final int w100Height=264;
		//名前窓
		ConnectionWindowView actionNameWindow =ConnectionWindowView.initWithFrame(6f, viewHeight-404, commandWidth,upperHeight);
		actionNameWindow.LineDown=false;
		//コマンド窓（左）
		ConnectionWindowView commandWindow1=ConnectionWindowView.initWithFrame(6, viewHeight-360, commandWidth,w100Height);
		commandWindow1.LineRight=false;
		//コマンド窓（真ん中）
		ConnectionWindowView commandWindow2=ConnectionWindowView.initWithFrame(160, viewHeight-360, 378,w100Height);
		commandWindow2.LineLeft=false;
		commandWindow2.LineRight=false;
		//コマンド窓（右）
		ConnectionWindowView commandWindow3 =ConnectionWindowView.initWithFrame(538, viewHeight-360, rightWidth,w100Height);
		commandWindow3.LineLeft=false;
		//もどるボタン窓
		ConnectionWindowView returnWindow   =ConnectionWindowView.initWithFrame(538, viewHeight-96, rightWidth,w100Height-168);
		//ウィンドウ配列の作成
		windowArray= new ArrayList<ConnectionWindowView>(Arrays.asList(actionNameWindow, commandWindow1, commandWindow2, commandWindow3, returnWindow));
		//ウィンドウFrameViewをWindowArrayを使って作成
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		//ウィンドウ同士の線の作成（外枠も行う）
		lineCreater.createWindowLine(view,windowArray);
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
    }
	private void setButton(){
        AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
        int viewHeight=globalData.getFrameSize().y;
        WordStringObject strObj=new WordStringObject();
		//戦闘速度
        strObj.SetMenuListIDwithMACRO(920374);
        // Both buttons are 268 wide on the same line: speed covers x 40 to 308 and volume covers
        // 336 to 604.
        BitmapFontButton speedButton=UIMaker.makeButtonWithRect(20+20, viewHeight-342, 134*2, 88, view, null, strObj.Get());
		speedButton.tag=SPEED_BUTTON;
		speedButton.setPushCallBack(new SettingPushButton());
		//音量
		BitmapFontButton volumeButton=UIMaker.makeButtonWithRect(336, viewHeight-342, 134*2, 88, view, null, "音量");
		volumeButton.tag=VOLUME_BUTTON;
		volumeButton.setPushCallBack(new SettingPushButton());
		//もどる
		BitmapFontButton returnButton=UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight-88);
		returnButton.tag=RETURN_BUTTON;
		returnButton.setPushCallBack(new SettingPushButton());
	}
	public void Open(){
        view.setVisibility(View.VISIBLE);
        // Resetting result here lets a caller tell a fresh open from the outcome of the last
        // visit.
        result=0;
        //戻るボタンを押したときの処理
        AppBackKey.pushCallBack(new PushButton(){
            @Override
            public void pushed(BitmapFontButton btn){
                result=2;
                Close();
	            menu.battle.g_BattleTopMenu.setVisible(true);
            }
        });
	}
	public void Close(){
        view.setVisibility(View.INVISIBLE);
        // Popping here happens before a submenu's Open pushes its own back handler, so only one
        // back handler for these screens is active at a time.
        AppBackKey.popCallBack();

	}
	public boolean isOpen(){// 表示・非表示
		if(view.getVisibility()==View.INVISIBLE) return false;
		else return true;
	}

	public void removeBattleSettingTopMenu(){
		//全て後始末
		AppDelegate globalData=(AppDelegate)UIApplication.getDelegate();
		globalData.rootView.removeView(view);
        UIUtility.removeSubViews(view);
		view = null;
		windowArray = null;
		nameLabel_ = null;
		if(lineCreater!=null){
			lineCreater.reset();
			lineCreater=null;
		}
	}	//クリーンナップ
	private class SettingPushButton extends PushButton{
		@Override
		public void pushed(BitmapFontButton btn){
			// The submenu is opened after Close, so its callback goes on top of an already-popped
			// stack.
			if(btn.tag==SPEED_BUTTON){
                Close();
                menu.battle.g_BattleSettingSpeedMenu.Open();
			}else if(btn.tag==VOLUME_BUTTON){
                Close();
                menu.battle.g_BattleSettingVolumeMenu.Open();
			}else if(btn.tag==RETURN_BUTTON){
                result=2;
				Close();
                menu.battle.g_BattleTopMenu.setVisible(true);
				// The early return keeps result at 2. Every other path, including an unknown tag,
				// falls through and sets result to 1.
				return;
			}
			result=1;
		}
	}			//ボタン押下イベントのコールバック
    public int getResult(){return result;}
    /**
     * Lets a caller clear or override the outcome after reading it.
     */
    public void setResult(int ret){ result=ret; }

}
