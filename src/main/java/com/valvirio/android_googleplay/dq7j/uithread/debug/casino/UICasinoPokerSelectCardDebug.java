/*
 * Debug overlay for choosing a forced suit type and number for each of five poker card slots
 * stored in PokerManager. The constructor calls resetSelectDebugCard, reads each slot back into
 * type_ and num_, and builds one type button and one number button per slot, with the slot index
 * as the button id. A tap stores that id in select_ and opens a UINumDebug picker. The picker's
 * callback clamps the value into type_ or num_ at select_, and setTitle then relabels every button
 * and writes all five slots back to PokerManager.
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
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

public class UICasinoPokerSelectCardDebug extends DebugViewInterface {


	private RelativeLayout scroll;
	/**
	 * Index into typeStr, 0 to 5; PokerManager receives this value minus 1, so 0 becomes -1.
	 */
	private int[] type_ = new int[5];
	/**
	 * Number shown on each slot's number button, 1 to 13 once edited through numSet.
	 */
	private int[] num_ = new int[5];

	private Button[] typeBtns_ = new Button[5];
	private Button[] numBtns_ = new Button[5];

	private String[] typeStr = {
			"指定無し",
			"スライム",
			"王冠",
			"剣",
			"盾",
			"ジョーカー",
		};

	/**
	 * Slot index of the last tapped button, set in type or num before the picker opens and read by
	 * typeSet or numSet when the picker's callback runs.
	 */
	private int select_;

	public UICasinoPokerSelectCardDebug() {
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

		PokerManager.getInstance().resetSelectDebugCard();

		int max = 0;

		for(int i = 0;i < 5;i++){
			// Slot i maps to manager index i-1, so the five slots cover indexes -1 to 3; for
			// example, slot 0 reads index -1.
			type_[i] = PokerManager.getInstance().getSelectDebugCardType(i-1) + 1;
			// The card number read from the manager is shown plus 2.
			num_[i] = PokerManager.getInstance().getSelectDebugCardNo(i-1) + 2;

			Button btn = new Button(app.getContext());
			btn.setId(i);
			String str = String.format("(%d)type:%s", i+1, typeStr[type_[i]]);
			btn.setText(str);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// Rows are 90 px apart (45*max*2), so the third row (max=2) sits at y=180.
			app.setViewFrame(btn, 20, 45*max*2, 300, 80);
			btn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {type((Button)v);}
			});
			scroll.addView(btn);
			typeBtns_[i] = btn;

			btn = new Button(app.getContext());
			btn.setId(i);
			str = String.format("num:%d", num_[i]);
			btn.setText(str);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			app.setViewFrame(btn, 340, 45*max*2, 280, 80);
			btn.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {num((Button)v);}
			});
			scroll.addView(btn);
			numBtns_[i] = btn;
			max++;
		}
		// Shrinks the inner layout from its initial 900 to 450 px for the five rows, so the
		// ScrollView scrolls only over the buttons.
		app.setViewLayoutParams(scroll, app.getFrameSize().x, 45*max*2);
	}

	private void setTitle() {
		for(int i = 0;i < 5;i++){
			String str = String.format("(%d)type:%s", i+1, typeStr[type_[i]]);
			typeBtns_[i].setText(str);
			str = String.format("num:%d", num_[i]);
			numBtns_[i].setText(str);
			// Every slot is rewritten on each change, not only the edited one; num_ is sent minus
			// 1 and slot i goes to index i-1.
			PokerManager.getInstance().setSelectDebugCard(type_[i]-1, num_[i]-1, i-1);
		}
	}

	private void type(Button btn) {
		select_ = btn.getId();
		// The picker range 0 to 5 matches the six typeStr entries.
		UINumDebug dev = new UINumDebug(0, 5);
		dev.setCallback(new DebugViewInterface.CallBackObject() {
			@Override
			public void callback(Object object) {
				typeSet(object.toString());
			}
		});
		dev.setPrevClose(this);
	}

	private void num(Button btn) {
		select_ = btn.getId();
		// The picker range 1 to 13 matches the clamp in numSet.
		UINumDebug dev = new UINumDebug(1, 13);
		dev.setCallback(new DebugViewInterface.CallBackObject() {
			@Override
			public void callback(Object object) {
				numSet(object.toString());
			}
		});
		dev.setPrevClose(this);
	}

	@SuppressWarnings("unused")
	private void typeSet(String val) {
		int value = -1;
		// If parsing fails, value stays -1 and is clamped to 0; an input of 9 becomes 5.
		try{value = Integer.parseInt(val);}catch(NumberFormatException e){}
		if(value < 0) value = 0;
		if(value > 5) value = 5;
		type_[select_] = value;
		setTitle();
	}

	@SuppressWarnings("unused")
	private void numSet(String val) {
		int value = -1;
		// If parsing fails, value stays -1 and is clamped to 1; an input of 20 becomes 13.
		try{value = Integer.parseInt(val);}catch(NumberFormatException e){}
		if(value < 1) value = 1;
		if(value > 13) value = 13;
		num_[select_] = value;
		setTitle();
	}
}
