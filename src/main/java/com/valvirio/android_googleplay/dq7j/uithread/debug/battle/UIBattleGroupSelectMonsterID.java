/*
 * Full-screen debug list with one button for each monster index from 0 to 600, labelled as "index
 * : name" using word type 928000. Tapping a button passes it to the callback that the opener
 * registers after construction, as UIBattleGroupSelectMonsterDebug does. The receiver reads the
 * monster index back from the button's view ID.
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

public class UIBattleGroupSelectMonsterID extends DebugViewInterface {
	/**
	 * Inner layout holding all 601 buttons; it starts 900 px tall and is resized after the loop.
	 */
	private RelativeLayout scroll;

	public UIBattleGroupSelectMonsterID() {
		super(UIApplication.getDelegate().getContext());

		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(this);

		// 自分のサイズ規定
		this.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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

		// モンスター名を取得する
		WordStringObject strObj = new WordStringObject();

		// ボタンに名前を付けて配置
		int y = 0;
		// Covers indices 0..600 inclusive, and each view ID equals its index. Tops sit at y*2 with
		// y stepping 45, so y ends at 27045 and the inner layout becomes 54090 px tall.
		for(int i=0; i<601; i++) {
			strObj.SetWordTypeIDwithMACROwithoutRuby(928000, i);
			String str = String.format("%d : %s", i, strObj.Get());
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
			
			// 位置決め
			y += 45;
		}

		// スクロールサイズの再設定
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y * 2);
	}

	/**
	 * Runs the opener's callback with the tapped button first, so the caller's data and labels are
	 * updated before the inherited returnBtn runs.
	 */
	private void button(Button button) {
		callback(button);
		super.returnBtn(button);
		return;
	}
}
