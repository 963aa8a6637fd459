/*
 * Builds a full-screen debug overlay that offers up to three word choices for one monster record
 * and reports the picked word id back through the callback. The public constructor attaches the
 * view to the delegate's root view and adds close and back buttons. It then adds a scroll view
 * holding a RelativeLayout, reads three word ids from DQ7LithographNameList according to the type,
 * turns each id into text, and adds one button per id. Tapping a word button passes that word's id
 * to callback and then returns to the previous view.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.surechigai;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7LithographNameList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UISurechigaiDebugLitWord extends DebugViewInterface
{

	public static final int LITWORD_FRONT = 0; // 「前つけセリフ」
	/**
	 * Type value that selects the middle-word getters; any type other than these two leaves all
	 * three ids at 0, so every word button is hidden.
	 */
	public static final int LITWORD_MIDDLE = 1;

	private RelativeLayout scroll;
	/**
	 * The word button whose view id is i reports strId[i], so the array index and the button id
	 * must stay equal.
	 */
	private int strId[];
	private int type_;
	private int monsterId_;

	/**
	 * Only allocates the id array; it builds no views and does not attach to the root view.
	 */
	private UISurechigaiDebugLitWord() {
		super(UIApplication.getDelegate().getContext());
		strId = new int[3];
     }

	public UISurechigaiDebugLitWord( int type, int monsterId ) {
		super(UIApplication.getDelegate().getContext());
		strId = new int[3];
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

			// The scroll area starts at y 130, just below the button row that spans y 20 to 120,
			// and fills the rest of the frame height.
			delegate.setViewFrame(scroll, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
			this.addView(scroll);

			this.scroll = new RelativeLayout(delegate.getContext());
			// The content height of 900 is only provisional and is replaced once the word buttons
			// are placed.
			delegate.setViewLayoutParams(this.scroll, delegate.getFrameSize().x, 900);
			scroll.addView(this.scroll);
		}

		setType(type);
		setMonsterId(monsterId);
		// The monster record is fetched once per getter; each branch fills all three slots from
		// the same record.
		if (type_==LITWORD_FRONT) {
			strId[0]
					= DQ7LithographNameList.getRecord(monsterId_).getFrontingWordId1();
			strId[1]
					= DQ7LithographNameList.getRecord(monsterId_).getFrontingWordId2();
			strId[2]
					= DQ7LithographNameList.getRecord(monsterId_).getFrontingWordId3();
		} else if (type_==LITWORD_MIDDLE) {
			strId[0]
					= DQ7LithographNameList.getRecord(monsterId_).getMiddleWordId1();
			strId[1]
					= DQ7LithographNameList.getRecord(monsterId_).getMiddleWordId2();
			strId[2]
					= DQ7LithographNameList.getRecord(monsterId_).getMiddleWordId3();
		} else {
			strId[0] = 0;
			strId[1] = 0;
			strId[2] = 0;
		}
		WordStringObject strObj = new WordStringObject();
		int y = 0;
		for (int i=0; i < 3; i++) {

			// The raw id is turned into display text with word type 970000; one WordStringObject
			// is reused for all three words.
			strObj.SetWordTypeIDwithMACROwithoutRuby(970000,strId[i]);
			String str = strObj.Get();

			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(str);
			btn.setTextSize(0, 14);
			// A zero id keeps its button in the layout but invisible, so the slot positions stay
			// fixed.
			btn.setVisibility((strId[i] == 0) ? INVISIBLE : VISIBLE);

			// y grows by 45 and is doubled, so the tops are 0, 90 and 180, leaving 10 pixels
			// between 80-pixel buttons.
			delegate.setViewFrame(btn, 20, y * 2, 600, 80);

			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					button((Button)v);
				}});

			this.scroll.addView(btn);

			y += 45;
		}
		// After three rows y is 135, so the content height becomes 270.
		delegate.setViewLayoutParams(this.scroll, delegate.getFrameSize().x, y * 2);
	}

	private void setType(int type) {
		type_ = type;
	}
	private void setMonsterId(int monsterId) {
		monsterId_ = monsterId;
	}


	private void button(Button button)
	{
		// The button's view id indexes strId, so the callback receives the word id, not the slot
		// number; returnBtn then leaves this overlay.
		callback(new Integer(strId[button.getId()]));
		super.returnBtn(button);
	}
}
