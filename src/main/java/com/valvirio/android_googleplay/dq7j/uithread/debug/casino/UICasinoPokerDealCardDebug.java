/*
 * Debug panel that forces the five cards of a poker deal. Each row has a type button and a number
 * button, both carrying the row index as view ID. The constructor clears PokerManager's debug
 * cards, then reads them back to fill type_ and num_ and to label the rows. Either button opens a
 * number picker whose callback clamps the value and stores it in the row held in select_. setTitle
 * then relabels all rows and writes every card back to PokerManager.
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

public class UICasinoPokerDealCardDebug extends DebugViewInterface {

	private RelativeLayout scroll;

	/**
	 * Type per card as an index into typeStr, 0 through 5, where 0 is the unspecified entry.
	 */
	private int[] type_ = new int[5];
	/**
	 * Card number per row, kept in the 1 to 13 range once edited through numSet.
	 */
	private int[] num_ = new int[5];
	/**
	 * Row that last opened a picker; the type and number callbacks share it, so only the most
	 * recent picker's row is updated.
	 */
	private int select_;

	private Button[] typeBtns_ = new Button[5];
	private Button[] numBtns_ = new Button[5];
	
	  /**
	   * Label for each type value; index 0 means no type is specified.
	   */
	  private String[] typeStr = {
	    "指定無し",
	    "スライム",
	    "王冠",
	    "剣",
	    "盾",
	    "ジョーカー",
	  };

	public UICasinoPokerDealCardDebug(){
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
		PokerManager.getInstance().clearDebugCard();
		int y = 0;
		for( int i = 0; i < 5; i++ ) {
			// The +1 shifts the manager's type onto typeStr, so a manager value of -1 shows as
			// 指定無し.
			type_[i] = PokerManager.getInstance().getDebugCardType(i)+1;
			num_[i] = PokerManager.getInstance().getDebugCardNo(i)+2;
			
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(String.format("(%d)type:%s", i+1, typeStr[type_[i]]));
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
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
			// Same ID as the type button in this row; the listener, not the ID, tells the two
			// apart.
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

	/**
	 * Runs after every edit and rebuilds the labels from type_ and num_.
	 */
	private void setTitle() {
		for( int i = 0; i < 5; i++ ) {
			typeBtns_[i].setText(String.format("(%d)type:%s", i+1, typeStr[type_[i]]));
			numBtns_[i].setText(String.format("num:%d", num_[i]));
			// Values go back shifted down by one: type 0 becomes -1 and number 13 becomes 12.
			PokerManager.getInstance().setDebugCard(i, type_[i]-1, num_[i]-1);
		}
	}

	private void type(Button button) {
		select_ = button.getId();
		
		// Range 0 to 5 covers every typeStr index.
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
		// Clamping keeps type_ a valid index into typeStr for setTitle.
		if(value>5) value = 5;
		type_[select_] = value;
		
		setTitle();
	}
	
	private void numSet(String str) {
		// Unparsable input stays -1 and is clamped up to 1.
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		
		if(value<1) value = 1;
		if(value>13) value = 13;
		num_[select_] = value;
		
		setTitle();
	}
}
