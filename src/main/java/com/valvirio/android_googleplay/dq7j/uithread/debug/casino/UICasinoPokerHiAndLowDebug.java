/*
 * Debug panel that forces the two cards used in poker's high-and-low round. Row 0 maps to the
 * manager calls made with true and row 1 to those made with false. Each row has a type button and
 * a number button carrying the row index as view ID. Values are read from PokerManager with a +1
 * offset and edited through number pickers, whose callbacks clamp them and store them into the row
 * in select_. setTitle then relabels both rows and writes both cards back with the offset removed.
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

public class UICasinoPokerHiAndLowDebug extends DebugViewInterface {

	private RelativeLayout scroll;

	/**
	 * Type per row as a typeStr index 0 to 5, the manager's value plus one.
	 */
	private int[] type_ = new int[2];
	/**
	 * Card number per row, the manager's value plus one, kept within 1 to 13 once edited.
	 */
	private int[] num_ = new int[2];
	/**
	 * Row of the button that last opened a picker; the pending callback applies to this row.
	 */
	private int select_;

	private Button[] typeBtns_ = new Button[2];
	private Button[] numBtns_ = new Button[2];
	
	  private String[] typeStr = {
	    "指定無し",
	    "スライム",
	    "王冠",
	    "剣",
	    "盾",
	    "ジョーカー",
	  };

	public UICasinoPokerHiAndLowDebug(){
		super(UIApplication.getDelegate().getContext());
		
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

		// カードボタン配置
			//ラベル設定
		type_[0] = PokerManager.getInstance().getHighAndLowCardType(true)+1;
		num_[0] = PokerManager.getInstance().getHighAndLowCardNo(true)+1;
		type_[1] = PokerManager.getInstance().getHighAndLowCardType(false)+1;
		num_[1] = PokerManager.getInstance().getHighAndLowCardNo(false)+1;
		int y = 0;
		for( int i = 0; i < 2; i++ ) {
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(String.format("(%d)type:%s", i+1, typeStr[type_[i]]));
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// Rows sit 90 px apart (45 doubled); the number button sits beside this one at x 340.
			delegate.setViewFrame(btn, 20,  y * 2, 300, 80);
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					type((Button) v);
				}
			});
			scroll.addView(btn);
			typeBtns_[i] = btn;
			
			Button btn1 = new Button(delegate.getContext());
			btn1.setId(i);
			btn1.setText(String.format("num:%d", num_[i]));
			btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			delegate.setViewFrame(btn1, 340,  y * 2, 280, 80);
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					num((Button) v);
				}
			});
			scroll.addView(btn1);
			numBtns_[i] = btn1;
			y += 45;
		}
		
		delegate.setViewLayoutParams(scroll, (int) delegate.getFrameSize().x,
					y * 2);
	}

	private void setTitle() {
		for( int i = 0; i < 2; i++ ) {
			typeBtns_[i].setText(String.format("(%d)type:%s", i+1, typeStr[type_[i]]));
			numBtns_[i].setText(String.format("num:%d", num_[i]));
		}
		// Both cards are written on every change, even when only one row was edited; the -1 undoes
		// the read offset, so type 0 goes back as -1.
		PokerManager.getInstance().setDebugHighAndLow(type_[0]-1, num_[0]-1, true);
		PokerManager.getInstance().setDebugHighAndLow(type_[1]-1, num_[1]-1, false);
	}

	private void type(Button button) {
		select_ = button.getId();
		
		// The range matches typeStr's six entries.
		UINumDebug dev = new UINumDebug(0, 5);
		dev.setCallback(
				new DebugViewInterface.CallBackObject() {
					@Override
					public void callback(Object obj) {
						typeSet(obj.toString());
					}
				}
			);
		dev.setPrevClose(this);
	}
	
	private void num(Button button) {
		select_ = button.getId();
		// Range 1 to 13 matches the clamp in numSet.
		UINumDebug dev = new UINumDebug(1, 13);
		dev.setCallback(
				new DebugViewInterface.CallBackObject() {
					@Override
					public void callback(Object obj) {
						numSet(obj.toString());
					}
				}
			);
		dev.setPrevClose(this);
	}
	
	private void typeSet(String str) {
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		
		if(value<0) value = 0;
		// Over-range values are pinned to 5 so the typeStr lookup in setTitle stays in bounds.
		if(value>5) value = 5;
		type_[select_] = value;
		
		setTitle();
	}
	
	private void numSet(String str) {
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		
		// Bad or missing input arrives as -1 and becomes 1.
		if(value<1) value = 1;
		if(value>13) value = 13;
		num_[select_] = value;
		
		setTitle();
	}
}
