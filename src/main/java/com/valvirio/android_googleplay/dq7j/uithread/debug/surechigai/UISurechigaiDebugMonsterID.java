/*
 * Lists, inside a scrolling overlay on the root view, every monster id from 1 to 600 that occurs
 * in DQ7MonsterParkList. Each id gets a button labelled with the number and the text looked up for
 * it, alongside close and back buttons. Picking a button hands its id to the registered callback
 * as an Integer and returns to the previous view. The main Surechigai debug view opens it to
 * choose the leader monster.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.surechigai;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.util.ArrayList;

public class UISurechigaiDebugMonsterID extends DebugViewInterface {

	private RelativeLayout scroll;

	public UISurechigaiDebugMonsterID() {
		super(UIApplication.getDelegate().getContext());
	    AppDelegate delegate = UIApplication.getDelegate();

	    // 親Viewに設定する
		delegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT ));
		this.setBackgroundColor(Color.argb(0x80, 0x10, 0x10, 0x10));

		// 閉じるボタン
		{
			Button btn = new Button(delegate.getContext());

			btn.setText("閉じる");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					close((Button)v);
				}});

			delegate.setViewFrame(btn, 20, 20, 200, 100);

			this.addView(btn);
		}

		{
			Button btn = new Button(delegate.getContext());

			btn.setText("戻る");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					returnBtn((Button)v);
				}});

			delegate.setViewFrame(btn, 200+30, 20, 200, 100);

			this.addView(btn);
		}

		// スクロールビューを生成
		{
			ScrollView scroll;

			scroll = new ScrollView(delegate.getContext());

			delegate.setViewFrame(scroll, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
			this.addView(scroll);

			this.scroll = new RelativeLayout(delegate.getContext());
			delegate.setViewLayoutParams(this.scroll, delegate.getFrameSize().x, 900);
			scroll.addView(this.scroll);
		}


		// すべてのモンスターID
		int size = (int)DQ7MonsterParkList.getArraySize();
		// Collects the monster id of every park record, duplicates included, for the membership
		// test below.
		ArrayList<Integer> recArray = new ArrayList<Integer>(size);
		{
			for (int i = 0; i < size; i++) {
				int mid = DQ7MonsterParkList.getRecord(i).getMonsterID();
				recArray.add(mid);
			}
		}
		WordStringObject strObj = new WordStringObject();
		String str;
		int y = 0;
		// Only ids 1 to 600 are tested, so a park id outside that range never gets a button;
		// walking i rather than the list also yields one button per id even if the id occurs
		// twice, in ascending order.
		for (int i = 1; i <= 600; i++) {
			if (recArray.contains(i)) {
				// Uses word type 928000, the same one the main view uses to name the leader
				// monster.
				strObj.SetWordTypeIDwithMACROwithoutRuby(928000,i);
				str = String.format("%d : %s", i,  strObj.Get());
				Button btn = new Button(delegate.getContext());
				// The view id is the monster id itself, so button() can return it without a lookup
				// table.
				btn.setId(i);
				btn.setText(str);
				btn.setGravity(Gravity.LEFT);
				btn.setTextSize(0, 14);

				// Rows are 90 pixels apart, 45 doubled, with 80-pixel buttons.
				delegate.setViewFrame(btn, 20, y*2, 600, 80);

				btn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						button((Button)v);
					}});

				this.scroll.addView(btn);

				y += 45;
			}
		}
		// Content height is 90 per listed monster; with no matching ids it is 0.
		delegate.setViewLayoutParams(this.scroll, delegate.getFrameSize().x, y*2);
	}

	private void button(Button button)
	{
		// Reports the monster id stored as the view id, then goes back to the view that opened
		// this one.
		callback(new Integer(button.getId()));
		super.returnBtn(button);
	}
}
