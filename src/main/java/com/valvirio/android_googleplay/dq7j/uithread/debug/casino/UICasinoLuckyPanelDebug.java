/*
 * Debug panel that fixes the prize on each of nine lucky panel slots. The constructor builds one
 * button per slot, sets every slot to prize index 0 in both type_ and LuckyManager, and labels the
 * buttons. Tapping a slot records it in select_ and opens a number picker bounded by the prize
 * table size. The picked value goes through itemSet, which clamps and stores it. It then pushes
 * all nine choices back to LuckyManager and relabels each button with the prize's word text.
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
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PanelPrize;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

public class UICasinoLuckyPanelDebug extends DebugViewInterface {

	private RelativeLayout scroll;

	/**
	 * Prize table index per slot, kept in step with LuckyManager by the constructor and by
	 * itemSet.
	 */
	private int[] type_ = new int[9];
	/**
	 * Slot whose button last opened the picker; the picker's callback writes into this slot.
	 */
	int select_;

	private Button[] btns_ = new Button[9];

	public UICasinoLuckyPanelDebug(){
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
			//初期値設定
		int y = 0;
		for( int i = 0; i < 9; i++ ) {
			// Starting at 0 and sending it to LuckyManager keeps the manager matching the "n:0"
			// labels before any edit.
			type_[i] = 0;
			LuckyManager.getInstance().setDebugPrize(i, type_[i]);	
			
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(String.format("%d:%s", i + 1, "0"));
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			delegate.setViewFrame(btn, 20,  y * 2, 600, 80);
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					button((Button) v);
				}
			});
			scroll.addView(btn);
			btns_[i] = btn;
			y += 45;
		}
		
		delegate.setViewLayoutParams(scroll, (int) delegate.getFrameSize().x,
					y * 2);
	}

	private void button(Button button) {
		
		select_ = button.getId();
		
		// The picker range covers every prize index, 0 through the table size minus one.
		UINumDebug dev = new UINumDebug(0, (int) (DQ7PanelPrize.getArraySize()-1));
		dev.setCallback(
				new DebugViewInterface.CallBackObject() {
					@Override
					public void callback(Object obj) {
						itemSet(obj.toString());
					}
				}
			);
		dev.setPrevClose(this);
	}
	
	private void itemSet(String str) {
		// -1 marks unparsable input so the first clamp turns it into 0.
		int value = -1;
		try {
			value = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		
		if(value<0) value = 0;
		// Values past the last index fall back to 0 rather than to the top of the range.
		if(value>DQ7PanelPrize.getArraySize()-1) value = 0;
		type_[select_] = value;

		WordStringObject strObj = new WordStringObject();
		// Every slot is re-sent and relabelled, not only the edited one.
		for( int i = 0; i < 9; i++ ) {
			LuckyManager.getInstance().setDebugPrize(i, type_[i]);	
			
			// The label shows the record's word text, looked up from its number, rather than the
			// raw index.
			int item = DQ7PanelPrize.getRecord(type_[i]).getNum();
			strObj.SetWordTypeID(922000, item);
			btns_[i].setText(String.format("%d: %s", i+1, strObj.Get()));
		}
	}
}
