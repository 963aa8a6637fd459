/*
 * Builds one present-code pane with a cyan title line, three detail lines, and a row of 16 yellow
 * character cells split into groups of four by dashes. initWithFrame sizes the pane and creates
 * every label, and then setTitle, setData and setCode fill them, hiding any text line given null.
 * Release only drops the label references and leaves the child views in place.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present;

import android.graphics.Color;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class BarPresentCodeView extends MemBase_RelativeLayout {
	// 各種定数
	private static final int TEXTLINE_X  = 16;
	private static final int TEXTLINE_T0_Y = 8;
	private static final int TEXTLINE_HEIGHT = 44;
	private static final int TEXTLINE_T1_Y = 50;
	private static final int TEXTLINE_T2_Y = 92;
	private static final int TEXTLINE_T3_Y = 134;
	private static final int TEXTLINE_T4_Y = 180;

	private BitmapFontLabel title;
	private BitmapFontLabel info1;
	private BitmapFontLabel info2;
	private BitmapFontLabel info3;
	private BitmapFontLabel code;

	private ArrayList<BitmapFontLabel> labelArray;

	private AppDelegate delegate_ = UIApplication.getDelegate();
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

	private final int TEXTLINE_X1 = 32;
	/**
	 * Label width comes from the whole frame width minus 32, not from the w given to
	 * initWithFrame.
	 */
	private final int TEXTLINE_WIDTH = this.VIEW_WIDTH - TEXTLINE_X1;

	private BarPresentCodeView() {
		super(UIApplication.getDelegate().getContext());
	}

	public static BarPresentCodeView initWithFrame(int x, int y, int w, int h) {
		AppDelegate delegate = UIApplication.getDelegate();
		BarPresentCodeView instance = new BarPresentCodeView();
		delegate.setViewFrame(instance, x, y, w, h);
		if(instance != null)
		{
			instance.initViewObject();
			return instance;
		}
		return instance;
	}

	public void Release() {
		// 開放
		this.title = null;
		this.info1 = null;
		this.info2 = null;
		this.info3 = null;
		this.code = null;
		if (this.labelArray != null)
		{
			this.labelArray.clear();
			this.labelArray = null;
		}
	}

	private void initViewObject() {
		this.title = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,this, null, null);
		this.title.setTextColor(Color.CYAN);
		this.info1 = UIMaker.makeLabelWithRect(TEXTLINE_X1, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,this, null, null);
		this.info2 = UIMaker.makeLabelWithRect(TEXTLINE_X1, TEXTLINE_T2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,this, null, null);
		this.info3 = UIMaker.makeLabelWithRect(TEXTLINE_X1, TEXTLINE_T3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,this, null, null);
		this.labelArray = new ArrayList<BitmapFontLabel>();
		int x = 60;

		// 4文字ごとに区切りの「-」を挟んで16文字分のラベルを並べる
		for(int i = 0;i < 19;i++)
		{
			if((i == 4) || (i == 9) || (i == 14))
			{
				BitmapFontLabel label = UIMaker.makeLabelWithRect(x, TEXTLINE_T4_Y,
						16, TEXTLINE_HEIGHT + 16,
						this, null, "-");
				x += 16;
				label.setFontSize(1);
				label.setTextColor(Color.YELLOW);
				label.setFontHAlignment(1);
				label.drawLabel();
			} else {
				BitmapFontLabel label = UIMaker.makeLabelWithRect(x, TEXTLINE_T4_Y,
						30, TEXTLINE_HEIGHT + 16,
						this, this.labelArray, "＿");
				x += 30;
				label.setFontSize(1);
				label.setTextColor(Color.YELLOW);
				label.setFontHAlignment(1);
				label.drawLabel();
			}
		}
	}

	/**
	 * A null title hides the label but keeps its old text. setData applies the same rule to each
	 * of its three lines on its own.
	 */
	public void setTitle(String buffer) {
		if (buffer != null)
		{
			this.title.setText(buffer);
			this.title.drawLabel();
			this.title.setVisibility(View.VISIBLE);
		}
		else
			this.title.setVisibility(View.INVISIBLE);
	}

	public void setData(String data1, String data2, String data3) {
		if (data1 != null)
		{
			this.info1.setText(data1);
			this.info1.drawLabel();
			this.info1.setVisibility(View.VISIBLE);
		}
		else
			this.info1.setVisibility(View.INVISIBLE);
		if (data2 != null)
		{
			this.info2.setText(data2);
			this.info2.drawLabel();
			this.info2.setVisibility(View.VISIBLE);
		}
		else
			this.info2.setVisibility(View.INVISIBLE);
		if (data3 != null)
		{
			this.info3.setText(data3);
			this.info3.drawLabel();
			this.info3.setVisibility(View.VISIBLE);
		}
		else
			this.info3.setVisibility(View.INVISIBLE);
	}

	/**
	 * Writes one UTF-16 unit per cell for the first 16 and resets the remaining cells to the
	 * placeholder. For example, "ABC" fills three cells and leaves thirteen placeholders, and
	 * anything past the 16th unit is ignored. buffer must be non-null because its length is read.
	 */
	public void setCode(String buffer) {
		for (int x = 0; x < 16; x++) {
			if (x < buffer.length()) {
				this.labelArray.get(x).setText(buffer.substring(x, x + 1));
				this.labelArray.get(x).drawLabel();
			} else {
				this.labelArray.get(x).setText("＿");
				this.labelArray.get(x).drawLabel();
			}
		}
	}
}
