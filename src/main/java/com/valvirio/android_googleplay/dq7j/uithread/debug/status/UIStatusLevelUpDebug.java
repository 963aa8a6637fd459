/*
 * Builds a full-screen debug overlay that lists each party member with their level, plus a final
 * all-members entry, and lets a level be chosen for one member or for everyone. A tap on a list
 * button goes through callReflection to button(). button() stores the tapped index in charaID_ and
 * opens a number picker. The picker's callback later runs levelSet, which reads charaID_ back,
 * applies the level, relabels buttons through charaBtns_, and queues levelSetNative through
 * UIGLInterface.registerStatusSet.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.status;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

import java.lang.reflect.Method;

public class UIStatusLevelUpDebug extends DebugViewInterface {
	private RelativeLayout scroll;
	/**
	 * Rows line up with button ids: column 0 is the label and column 1 names the public method
	 * callReflection invokes; the last row is the all-members entry.
	 */
	String[][] btnList;

	/**
	 * Index of the last tapped list button; a value equal to partyCount_ means the all-members
	 * entry.
	 */
	private int charaID_;
	private int partyCount_;
	
	/**
	 * Indexed like btnList, so levelSet can relabel a member's button by its party slot.
	 */
	private Button[] charaBtns_;
	/** コンストラクタ */
	public UIStatusLevelUpDebug() {
		super(UIApplication.getDelegate().getContext());
		AppDelegate app = UIApplication.getDelegate();

		app.rootView.addView(this);

		this.setLayoutParams(new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		//閉じるボタン
		{
			Button btn = new Button(app.getContext());

			btn.setText("閉じる");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusLevelUpDebug.this.close(button);
				}
			});

			app.setViewFrame(btn,	20,	20,	200, 100);

			this.addView(btn);
		}

		//戻るボタン
		{
			Button btn = new Button(app.getContext());

			btn.setText("戻る");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusLevelUpDebug.this.returnBtn(button);
				}
			});

			app.setViewFrame(btn,	230, 20, 200, 100);

			this.addView(btn);
		}

		//表示エリア作成
		ScrollView scrollview = new ScrollView(app.getContext());
		app.setViewFrame(scrollview, 0, 130, app.getFrameSize().x, app.getFrameSize().y - 130);
		this.addView(scrollview);

		scroll = new RelativeLayout(app.getContext());
		app.setViewLayoutParams(scroll, app.getFrameSize().x, 900);
		scrollview.addView(scroll);

		partyCount_ = PlayerParty.getInstance().getPartyCount();
		String[][] btns = new String[partyCount_+1][2];
		MacroVariable mv = new MacroVariable();
		for(int i=0;i<partyCount_;i++) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			mv.Set(948000, status.getIndex());
			String name = mv.GetText();
			btns[i] = new String[] { String.format("%s : %d", name, status.getHaveStatusInfo().getHaveStatus().getLevel()), "button" };
		}
		btns[partyCount_] = new String[] { "ぜんいん", "button" };
		btnList = btns;

		charaBtns_ = new Button[btns.length];

		//ボタン配置
		int y = 0;
		for(int i=0;i<btns.length;i++) {
			Button btn = new Button(app.getContext());

			btn.setId(i);
			btn.setText(btns[i][0]);
			btn.setTextSize(0, 14);

			// Each row adds 45 to y and the frame uses y * 2, which gives a 90 pitch for 80-high
			// buttons. With four members the five buttons sit at 0, 90, 180, 270 and 360, and the
			// final y * 2 of 450 becomes the content height.
			app.setViewFrame(btn, 20, y * 2, 600, 80);

			//ボタンが押された時に呼ばれるイベントの設定
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusLevelUpDebug.this.callReflection(button);
				}
			});

			//リスト配置
			scroll.addView(btn);
			charaBtns_[i] = btn;
			y += 45;
		}
		//サイズ設定
		app.setViewLayoutParams(scroll, app.getFrameSize().x, y * 2);
	}
	
	private void callReflection(Button button) {
		 // ボタンに対応するメソッドをリフレクションで実行
        try {
            // getMethod finds only a public method that takes a single Button; any lookup or
            // invocation failure is just printed, and the tap then does nothing.
            Method m = this.getClass().getMethod(btnList[button.getId()][1], new Class[]{Button.class});
            m.invoke(this, button);
        } catch (Exception e) {
            e.printStackTrace();
        }		
	}
	
	public void button(Button button){
		// Kept in a field because the picker answers later through a callback that does not carry
		// the button.
		charaID_ = button.getId();
		
		UINumDebug dev = new UINumDebug(1,99);
		dev.setCallback(new CallBackObject(){
			public void callback(Object obj){
				String num = obj.toString();
				UIStatusLevelUpDebug.this.levelSet(num);
			}
		});

		dev.setPrevClose(this);
	}

	private void levelSet(String num){
		// Starting at -1 sends unparseable text to the lower clamp: "abc" gives 1, "150" gives 99
		// and "0" gives 1.
		int levelup = -1;
		try{
			levelup = Integer.parseInt(num);
		}
		catch(NumberFormatException e){
			;
		}
		if(levelup < 1) {levelup = 1;}
		if(levelup > 99) {levelup = 99;}
		
		MacroVariable mv = new MacroVariable();
		
		if(charaID_ != partyCount_) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(charaID_);
			status.getHaveStatusInfo().levelup(levelup);
			mv.Set(948000, status.getIndex());
			String name = mv.GetText();
			Button btn = charaBtns_[charaID_];
			// The label is rebuilt from the level read after levelup, in the same "name : level"
			// form the constructor uses.
			btn.setText(String.format("%s : %d", name, status.getHaveStatusInfo().getHaveStatus().getLevel()));
		}
		else {
			for(int i=0;i<partyCount_;i++){
				CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
				status.getHaveStatusInfo().levelup(levelup);
				mv.Set(948000, status.getIndex());
				String name = mv.GetText();
				Button btn = charaBtns_[i];
				btn.setText(String.format("%s : %d", name, status.getHaveStatusInfo().getHaveStatus().getLevel()));
			}
		}
		
		// Registered once per levelSet call, after every Java-side change, whether one member or
		// the whole party was updated.
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				UIStatusLevelUpDebug.this.levelSetNative();
			}
		});

	}
	
	private native void levelSetNative();
}
