/*
 * Root casino debug menu: it builds a scrolling column of buttons from a table of label and
 * method-name pairs. Each tap resolves the named public method by reflection and invokes it with
 * the button. Those methods either change state directly (coins, the slot cheat flag, the lucky
 * panel turn count) or open a sub-overlay or number picker. setTitle enables buttons by game part:
 * away from part 8 only the launch buttons are active, at part 8 only the setting buttons are
 * active. The coin button stays enabled in both cases.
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
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class UICasinoRootDebug extends DebugViewInterface {


	private RelativeLayout scroll;
	private int turn_;
	/**
	 * Cached copy of the slot cheat flag; it is refreshed only in setTitle's part-8 branch, and
	 * slotCheet reads it to choose the new value.
	 */
	private boolean slotCheet_; // ステータス保持
	private int slotType_;
	private int pokerType_;
	private int luckyType_;
	/**
	 * Row i holds {label, method name}; button ids equal the row index, so callReflection can find
	 * the method name.
	 */
	String[][] btnList;
	/**
	 * Kept in btnList order; setTitle relies on these positions, with index 4 being the slot cheat
	 * button.
	 */
	private ArrayList<Button> btns_;

	public UICasinoRootDebug() {
		super(UIApplication.getDelegate().getContext());
		AppDelegate app = UIApplication.getDelegate();
		app.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		final Button closeBtn = new Button(app.getContext());
		closeBtn.setText("閉じる");
		closeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		closeBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {close((Button)v);}
		});
		app.setViewFrame(closeBtn, 20, 20, 200, 100);
		this.addView(closeBtn);

		final Button returnBtn = new Button(app.getContext());
		returnBtn.setText("戻る");
		returnBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		returnBtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {returnBtn((Button)v);}
		});
		app.setViewFrame(returnBtn, 230, 20, 200, 100);
		this.addView(returnBtn);

		ScrollView s = new ScrollView(app.getContext());
		app.setViewFrame(s, 0, 130, app.getFrameSize().x, app.getFrameSize().y-130);
		this.addView(s);
		scroll = new RelativeLayout(app.getContext());
		app.setViewLayoutParams(scroll, app.getFrameSize().x, 900);
		s.addView(scroll);

		// Each second entry must name a public method of this class taking one Button, because
		// getMethod finds only public methods; a mismatch fails only with a printed stack trace.
		String[][] btns={
				{"コイン1000枚追加","coin"},
				{"スロット起動","slotStart"},
				{"ポーカー起動","pokerStart"},
				{"ラッキーパネル起動","luckyStart"},
				{"スロット手動機能","slotCheet"},
				{"ポーカー配布カード選択","pokerSet"},
				{"ハイ＆ロー設定","hilowSet"},
				{"選択ダブルアップ設定","selectSet"},
				{"ラッキーパネル景品選択","luckySet"},
				{"ラッキーパネルターン数設定","luckyTurn"},
		};

		btnList=btns;

		btns_ = new ArrayList<Button>(btns.length);

		int max = 0;

		for(int i=0;i<btns.length;i++){
			Button btn = new Button(app.getContext());
			btn.setId(i);
			btn.setText(btns[i][0]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			app.setViewFrame(btn, 20, 45*max*2, 600, 80);
			btn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {Button btn=(Button)v;callReflection(btn);}
			});
			scroll.addView(btn);
			btns_.add(btn);
			max++;
		}

		// Ten rows at 90 px each give 900 px, the same as the initial height.
		app.setViewLayoutParams(scroll, app.getFrameSize().x, 45*max*2);

		setTitle();
	}



	private void setTitle() {
		if(GamePartManager.getCurrentPart()!=8)
		{
			//カジノ移行前のメニュー
			for(int i=1;i<btns_.size();i++)
			{
				// The loop starts at 1, so the coin button is never disabled; before part 8 only
				// ids 1 to 3, the launch buttons, are enabled.
				btns_.get(i).setEnabled(i<4);
			}
		}
		else
		{
			for(int i=1;i<btns_.size();i++)
			{
				// At part 8 the launch buttons are disabled and ids 4 to 9, the setting buttons,
				// are enabled.
				btns_.get(i).setEnabled(i>=4);
			}
			//ステータス保持
			slotCheet_=menu.casino.g_SlotMainMenu.isCheat();
			btns_.get(4).setText(String.format("スロット手動機能:%s",(slotCheet_? "有効":"無効")));
		}
	}


	void callReflection(Button btn)
	{
		try {
			// Lookup and invoke errors, including exceptions thrown inside the action, are caught
			// and printed, so a failing action leaves the menu open.
			Method method = this.getClass().getMethod(btnList[btn.getId()][1],Button.class);
			method.invoke(this, btn);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	// コイン追加
	@SuppressWarnings("unused")
	public void coin(final Button btn)
	{
		GlobalStatus.getPartyStatus().addCasinoCoin(1000);
	}


	// スロット起動
	@SuppressWarnings("unused")
	public void slotStart(final Button btn)
	{
		UICasinoDebugSetStartID dev=new UICasinoDebugSetStartID(1);
		dev.setPrevClose(this);
	}
	// ポーカー起動
	@SuppressWarnings("unused")
	public void pokerStart(final Button btn)
	{
		UICasinoDebugSetStartID dev=new UICasinoDebugSetStartID(0);
		dev.setPrevClose(this);
	}
	// ラッキー起動
	@SuppressWarnings("unused")
	public void luckyStart(final Button btn)
	{
		UICasinoDebugSetStartID dev=new UICasinoDebugSetStartID(2);
		dev.setPrevClose(this);
	}

	// スロット手動機能切替
	@SuppressWarnings("unused")
	public void slotCheet(final Button btn)
	{
		// Inverts the cached flag, then setTitle re-reads the real flag so the cache and the label
		// agree.
		menu.casino.g_SlotMainMenu.setCheat(!slotCheet_);
		setTitle();
	}

	// ポーカー配布カード選択
	@SuppressWarnings("unused")
	public void pokerSet(final Button btn)
	{
		UICasinoPokerDealCardDebug debug=new UICasinoPokerDealCardDebug();
		debug.setPrevClose(this);
	}
	// ハイ＆ロー設定
	@SuppressWarnings("unused")
	public void hilowSet(final Button btn)
	{
		UICasinoPokerHiAndLowDebug debug=new UICasinoPokerHiAndLowDebug();
		debug.setPrevClose(this);
	}
	// 選択ダブルアップ設定
	@SuppressWarnings("unused")
	public void selectSet(final Button btn)
	{
		UICasinoPokerSelectCardDebug debug=new UICasinoPokerSelectCardDebug();
		debug.setPrevClose(this);
	}
	// ラッキー景品選択
	@SuppressWarnings("unused")
	public void luckySet(final Button btn)
	{
		UICasinoLuckyPanelDebug debug=new UICasinoLuckyPanelDebug();
		debug.setPrevClose(this);
	}

	// ターン数選択
	@SuppressWarnings("unused")
	public void luckyTurn(final Button btn)
	{
		// Turn count picker limited to 1 to 100, matching the clamp in luckyTurnBack.
		UINumDebug dev = new UINumDebug(1,100);
		dev.setCallback(new DebugViewInterface.CallBackObject() {
			@Override
			public void callback(Object object) {
				luckyTurnBack(object.toString());
			}
		});
		dev.setPrevClose(this);
	}

	private void luckyTurnBack(String val) {
		int value = -1;
		try{value = Integer.parseInt(val);}catch(NumberFormatException e){}
		// If parsing fails, the value becomes 1; 150 is clamped to 100.
		if(value < 1) value = 1;
		if(value > 100) value = 100;
		// The turn count is stored first, then the lucky panel's turn display is redrawn so it
		// shows the new count.
		LuckyManager.getInstance().setTurnCount(value);
		//カウント更新
		menu.casino.g_LuckyHaveCoin.onDrawTurn();
	}
}
