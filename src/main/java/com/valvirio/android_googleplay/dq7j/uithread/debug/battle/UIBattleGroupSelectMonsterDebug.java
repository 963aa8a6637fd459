/*
 * Debug screen for editing four monster groups, A to D, each with a monster and a count, stored on
 * the previous UIBattleGroupSelectDebug view. The constructor adds the screen to the root view and
 * lays out close and back buttons plus a scroll list of eight buttons, then setAllText fills their
 * labels from that previous view. An even button opens the UIBattleGroupSelectMonsterID list and
 * an odd button opens UINumDebug. Each picker's callback goes through an IdSet or numSet method,
 * which writes into the previous view and then relabels every button. The previous view must be a
 * UIBattleGroupSelectDebug, because every handler casts getPrev() to that type.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

public class UIBattleGroupSelectMonsterDebug extends DebugViewInterface {
	/**
	 * Inner layout inside the ScrollView that holds the eight group buttons; it starts 900 px tall
	 * and is resized to fit them after the loop.
	 */
	private RelativeLayout scroll;
	/**
	 * Buttons indexed by their view ID 0..7, kept so setAllText can relabel them: entry 2g is
	 * group g's monster and entry 2g+1 is its count.
	 */
	private Button[] btnArray;
	
	/**
	 * Private, so callers must use the constructor that takes prev; this one sets no prev, which
	 * every handler here relies on.
	 */
	@SuppressWarnings("unused")
	private UIBattleGroupSelectMonsterDebug() {
		super(UIApplication.getDelegate().getContext());
	}

	public UIBattleGroupSelectMonsterDebug(DebugViewInterface prev) {
		super(UIApplication.getDelegate().getContext());
		// The prev must be set before setAllText runs at the end of the constructor, because that
		// method reads the group data from it; any other type than UIBattleGroupSelectDebug throws
		// ClassCastException there.
		this.setPrev(prev);

		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(this);

		// 自分のサイズ規定
		this.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Semi-transparent dark backdrop (alpha 0x80) over the whole frame.
		this.setBackgroundColor(Color.argb(0x80, 0x10, 0x10, 0x10));

		// 〆るボタンを配置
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
		this.addView(btnClose);

		// 戻るボタンを配置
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
		this.addView(btnBack);

		// なんちゃってスクロールを配置
		ScrollView scrollView = new ScrollView(delegate.getContext());
		// The ScrollView fills the frame below the 130 px strip taken by the close and back
		// buttons (top 20, height 100).
		delegate.setViewFrame(scrollView,
				0,
				130,
				delegate.getFrameSize().x,
				delegate.getFrameSize().y - 130);
		this.addView(scrollView);

		// とりあえずスクロール内に機能ボタンを配置しようと考えてみる
		this.scroll = new RelativeLayout(delegate.getContext());
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);

		// Placeholder labels, overwritten by setAllText at the end of the constructor; their order
		// fixes the IDs that button() switches on.
		String[] btns = {
				"AグループID スライム",
				"匹数",
				"BグループID スライム",
				"匹数",
				"CグループID スライム",
				"匹数",
				"DグループID スライム",
				"匹数"
		};
		this.btnArray = new Button[btns.length];

		// ボタンに名前を付けて配置
		int y = 0;
		// Each button's view ID is its index. Tops sit at y*2 with y stepping 45, so they fall at
		// 0, 90, 180 and so on, and each 80 px button leaves a 10 px gap; after eight buttons y is
		// 360, so the inner layout is resized to 720.
		for(int i=0; i<btns.length; i++) {
			String str = btns[i];
			Button btn = new Button(delegate.getContext());

			// 数値を別途設定
			btn.setId(i);

			// テキストを設定
			btn.setText(str);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);

			// フレームを設定
			delegate.setViewFrame(btn, 20, y * 2, 600, 80);

			// 処理
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					button((Button)v);
				}
			});

			// スクロールにボタンを追加
			scroll.addView(btn);

			// ボタンを配列に格納
			this.btnArray[i] = btn;
			
			// 位置決め
			y += 45;
		}

		// スクロールサイズの再設定
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y * 2);

		// すべてのテキストを指定する
		this.setAllText();
	}
	
	/**
	 * Rebuilds all eight labels from the previous view's current state, so every setter below
	 * calls it and the list matches the stored groups. Names come from word type 928000 looked up
	 * by each group's monster ID. One WordStringObject is reused, so each Get() is read before the
	 * next lookup.
	 */
	private void setAllText() {
		WordStringObject strObj = new WordStringObject();
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		strObj.SetWordTypeIDwithMACROwithoutRuby(928000, p.getMonsterId(0));
		this.btnArray[0].setText(String.format("AグループID %s", strObj.Get()));
		this.btnArray[1].setText(String.format("匹数 %d", p.getMonsterCount(0)));
		strObj.SetWordTypeIDwithMACROwithoutRuby(928000, p.getMonsterId(1));
		this.btnArray[2].setText(String.format("BグループID %s", strObj.Get()));
		this.btnArray[3].setText(String.format("匹数 %d", p.getMonsterCount(1)));
		strObj.SetWordTypeIDwithMACROwithoutRuby(928000, p.getMonsterId(2));
		this.btnArray[4].setText(String.format("CグループID %s", strObj.Get()));
		this.btnArray[5].setText(String.format("匹数 %d", p.getMonsterCount(2)));
		strObj.SetWordTypeIDwithMACROwithoutRuby(928000, p.getMonsterId(3));
		this.btnArray[6].setText(String.format("DグループID %s", strObj.Get()));
		this.btnArray[7].setText(String.format("匹数 %d", p.getMonsterCount(3)));
	}

	/**
	 * Dispatches on the view ID set in the constructor: IDs 0, 2, 4 and 6 open the monster list
	 * for groups A to D, and 1, 3, 5 and 7 open number entry for their counts; any other ID does
	 * nothing.
	 */
	private void button(Button button) {
		switch(button.getId()) {
		// The callback receives the tapped list button, whose view ID is the chosen monster index.
		case 0: { // モンスター ID セット
			// 管理デバッグを開く
			UIBattleGroupSelectMonsterID dev = new UIBattleGroupSelectMonsterID();
			dev.setCallback(new CallBackObject(){
				@Override
				public void callback(Object obj) {
					IdSetA( (Button) obj );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 2:
		{ // モンスター ID セット
			// 管理デバッグを開く
			UIBattleGroupSelectMonsterID dev = new UIBattleGroupSelectMonsterID();
			dev.setCallback(new CallBackObject(){
				@Override
				public void callback(Object obj) {
					IdSetB( (Button) obj );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 4: { // モンスター ID セット
			// 管理デバッグを開く
			UIBattleGroupSelectMonsterID dev = new UIBattleGroupSelectMonsterID();
			dev.setCallback(new CallBackObject(){
				@Override
				public void callback(Object obj) {
					IdSetC( (Button) obj );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 6: { // モンスター ID セット
			// 管理デバッグを開く
			UIBattleGroupSelectMonsterID dev = new UIBattleGroupSelectMonsterID();
			dev.setCallback(new CallBackObject(){
				@Override
				public void callback(Object obj) {
					IdSetD( (Button) obj );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		// Group A passes 1 and 8, the same bounds numSetA clamps to; groups B to D pass 0 and 8,
		// matching their 0..8 clamp, so only group A cannot be empty.
		case 1: {
			// 数値デバッグを開く
			UINumDebug dev = new UINumDebug(
					1,
					8);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					numSetA( obj.toString() );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 3: {
			// 数値デバッグを開く
			UINumDebug dev = new UINumDebug(
					0,
					8);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					numSetB( obj.toString() );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 5: {
			// 数値デバッグを開く
			UINumDebug dev = new UINumDebug(
					0,
					8);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					numSetC( obj.toString() );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 7: {
			// 数値デバッグを開く
			UINumDebug dev = new UINumDebug(
					0,
					8);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					numSetD( obj.toString() );
				}
			});
			dev.setPrevClose(this);
			break;
		}
		}
	}
	
	/**
	 * Parses the entered text and clamps it to 1..8 as group A's count. Unparseable text leaves
	 * -1, which clamps to 1; "12" becomes 8.
	 */
	private void numSetA(String str) {
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch(NumberFormatException ex) {
		}
		if(value < 1) value = 1;
		if(value > 8) value = 8;
		
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterCount(0, value);
		this.setAllText();
	}
	/**
	 * Same as numSetA but with a floor of 0, so group B may be empty and unparseable text stores
	 * 0.
	 */
	private void numSetB(String str) {
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch(NumberFormatException ex) {
		}
		if(value < 0) value = 0;
		if(value > 8) value = 8;
		
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterCount(1, value);
		this.setAllText();
	}
	/**
	 * Group C's count, clamped to 0..8 as in numSetB.
	 */
	private void numSetC(String str) {
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch(NumberFormatException ex) {
		}
		if(value < 0) value = 0;
		if(value > 8) value = 8;
		
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterCount(2, value);
		this.setAllText();
	}
	/**
	 * Group D's count, clamped to 0..8 as in numSetB.
	 */
	private void numSetD(String str) {
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch(NumberFormatException ex) {
		}
		if(value < 0) value = 0;
		if(value > 8) value = 8;
		
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterCount(3, value);
		this.setAllText();
	}
	/**
	 * The monster list sets each button's view ID to its index, so getId() here is the chosen
	 * monster index 0..600, stored as group A's ID.
	 */
	private void IdSetA(Button btn) {
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterId(0, btn.getId());
		this.setAllText();
	}
	/**
	 * As IdSetA, for group B (index 1).
	 */
	private void IdSetB(Button btn) {
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterId(1, btn.getId());
		this.setAllText();
	}
	/**
	 * As IdSetA, for group C (index 2).
	 */
	private void IdSetC(Button btn) {
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterId(2, btn.getId());
		this.setAllText();
	}
	/**
	 * As IdSetA, for group D (index 3).
	 */
	private void IdSetD(Button btn) {
		UIBattleGroupSelectDebug p = (UIBattleGroupSelectDebug) this.getPrev();
		p.setMonsterId(3, btn.getId());
		this.setAllText();
	}
}
