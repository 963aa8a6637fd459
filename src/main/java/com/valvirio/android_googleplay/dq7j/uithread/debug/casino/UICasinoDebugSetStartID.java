/*
 * Shows a full-screen debug panel where the tester picks a starting variant for one casino
 * mini-game, then launches that game. The constructor stores the game kind and attaches the panel
 * to the root view. It then builds close and back buttons and a scrolling column with one button
 * per variant of that kind. Tapping a variant passes the button's index to the matching game
 * manager, resets the player's restart position, starts the casino for the same kind and closes
 * the panel.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.casino;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Lucky.LuckyManager;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class UICasinoDebugSetStartID extends DebugViewInterface {

	private RelativeLayout scroll;

	/**
	 * Mini-game kind chosen at construction: 0 poker, 1 slot, 2 lucky card, matching the switch
	 * cases; any other value leaves the panel with no variant buttons.
	 */
	private int type_;


	private UICasinoDebugSetStartID(){
		super(UIApplication.getDelegate().getContext());
	}

	public UICasinoDebugSetStartID(int type){
		super(UIApplication.getDelegate().getContext());
		// Must run before the switch further down, which reads type_ to pick the labels.
		setMiniGame(type);
		
		// AppDelegate取得
		AppDelegate delegate = UIApplication.getDelegate();

		// 画面設定
		delegate.rootView.addView(this);
		setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		// 閉じるボタン
		Button btnClose = new Button(delegate.getContext());
		btnClose.setText("閉じる");
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				close((Button) v);
			}
		});
		delegate.setViewFrame(btnClose, 20, 20, 200, 100);
		addView(btnClose);

		// 戻るボタン
		Button btnBack = new Button(delegate.getContext());
		btnBack.setText("戻る");
		btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn((Button) v);
			}
		});
		delegate.setViewFrame(btnBack, 230, 20, 200, 100);
		addView(btnBack);

		// スクロール設定
		ScrollView scrollView = new ScrollView(delegate.getContext());
		delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x,
				(int) delegate.getFrameSize().y - 130);
		addView(scrollView);
		scroll = new RelativeLayout(delegate.getContext());
		delegate.setViewLayoutParams(scroll, (int) delegate.getFrameSize().x,
				900);
		scrollView.addView(scroll);
		
		// タイトル
		String[] btns = null;
		switch(type_){
		case 0:	//ポーカー
			btns = new String[]{
					"ハイアンドロー",
					"選択式ダブルアップ",
			};
			break;
			
		case 1:	//スロット
			btns = new String[]{
					"100A",
					"10B",
					"10C",
					"10D",
					"10E",
					"1B",
					"1C",
					"1D",
					"1E",
					"1F",
					"1G",
					"1H",
					"1I",
					"1J",
					
			};
			break;
			
		case 2:	//ラッキーカード
			btns = new String[]{
					"0",
					"1",
					"2",
					"3",
			};
			break;
		}
		//開始ID選択ボタン配置
		if(btns != null) {
			// y advances 45 per button and is doubled when placed, so rows sit 90 px apart with 80
			// px tall buttons, leaving a 10 px gap.
			int y = 0;
			for(int i = 0; i < btns.length; i++) {
				Button btn = new Button(delegate.getContext());
				// The view ID is the label's index in btns; button() reads it back as the variant
				// number.
				btn.setId(i);
				btn.setText(btns[i]);
				btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				delegate.setViewFrame(btn, 20,  y * 2, 600, 80);
				btn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						button((Button) v);
					}
				});
				scroll.addView(btn);
				y += 45;
			}
			// Resizes the scroll content to fit the rows: after 14 slot buttons y is 630, giving a
			// height of 1260 px.
			delegate.setViewLayoutParams(scroll, (int) delegate.getFrameSize().x,
					y * 2);
		}
	}
	
	private void button(Button button) {
		
		// The same type_ that chose the labels chooses which manager receives the index, so a
		// button's ID always means a variant of this panel's game.
		switch(type_){
		case 0:	//ポーカー
			PokerManager.getInstance().setDoubleUpType(button.getId());
			break;
		
		case 1:
			// Example: the first slot button, "100A", has ID 0 and selects slot 1.
			menu.casino.g_SlotMainMenu.setSlotId(button.getId() + 1);	//IDは１始まりなので+1
			break;
		
		case 2:
			LuckyManager.getInstance().setLuckyType(button.getId());
			break;
		}
		
		// The variant is stored and the restart position reset before the casino is started, and
		// the panel closes only after the start call.
		GlobalStatus.getStageInfo().setPlayerPositionRestart();

		//カジノ開始
		PartUtility.startCasino(type_);
		super.close(null);
	}
	
	private void setMiniGame( int type) {
		type_ = type;
		
		
	}
	
}
