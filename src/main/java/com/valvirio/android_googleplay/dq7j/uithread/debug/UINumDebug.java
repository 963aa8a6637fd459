/*
 * Provides a reusable full-screen numeric keypad for debug views that need a number. Digit buttons
 * append to the num string, CE and CR edit it, and OK hands a non-empty string to callback before
 * returning. Subclasses can instead override okBtn and read the parsed value through getNum. When
 * min is not greater than max, a small label shows the range, and getValue parses and clamps a
 * string against such bounds.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class UINumDebug extends DebugViewInterface {
	/**
	 * Protected so subclasses can read the raw digits; it holds only digits, because only the
	 * digit buttons append to it.
	 */
	protected String num;
	private TextView messageLabel;
	private TextView maxLabel;
	
	private int min;
	private int max;
	
	@SuppressWarnings("unused")
	private UINumDebug() {
		super(UIApplication.getDelegate().getContext());
	}
	
	@SuppressWarnings("deprecation")
	public UINumDebug(int min_, int max_)
	{
		super(UIApplication.getDelegate().getContext());
		min = min_;
		max = max_;
		AppDelegate appDelegate = UIApplication.getDelegate();
		appDelegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		Button btn_close = new Button(appDelegate.getContext());
		btn_close.setText("閉じる");
		btn_close.setTextSize(0, 14);
		btn_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UINumDebug.this.close((Button) v);
			}
		});
		appDelegate.setViewFrame(btn_close, 20, 20, 200, 100);
		this.addView(btn_close);
		
		Button btn = new Button(appDelegate.getContext());
		btn.setText("戻る");
		btn.setTextSize(0, 14);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UINumDebug.this.returnBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btn, 230, 20, 200, 100);
		this.addView(btn);
		
		Button btnCE = new Button(appDelegate.getContext());
		btnCE.setText("CE");
		btnCE.setTextSize(0, 14);
		btnCE.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UINumDebug.this.ceBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btnCE, 124*2, 210, 146, 96);
		this.addView(btnCE);
		
		Button btnCR = new Button(appDelegate.getContext());
		btnCR.setText("CR");
		btnCR.setTextSize(0, 14);
		btnCR.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UINumDebug.this.crBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btnCR, 205*2, 210, 146, 96);
		this.addView(btnCR);

		int[] numPosx = {43, 43, 124, 205, 43, 124, 205, 43, 124, 205};
		int[] numPosy = {444, 388, 388, 388, 332, 332, 332, 276, 276, 276};
		final OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				UINumDebug.this.numBtn((Button) v);
			}
		};
		for (int i=0; i<10; i++) {
			final Button btnNum = new Button(appDelegate.getContext());
			btnNum.setText(""+i);
			btnNum.setTextSize(0, 14);
			btnNum.setOnClickListener(listener);
			// Positions are half-scale and doubled after shifting y up by 115: digit 5 at (124,
			// 332) is drawn at (248, 434).
			appDelegate.setViewFrame(btnNum, numPosx[i]*2, (numPosy[i]-115)*2, 146, 96);
			this.addView(btnNum);
		}
		
		Button btnOK = new Button(appDelegate.getContext());
		btnOK.setText("決定");
		btnOK.setTextSize(0, 14);
		btnOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UINumDebug.this.okBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btnOK, 124*2, (444-115)*2, 308, 96);
		this.addView(btnOK);
		
		messageLabel = new TextView(appDelegate.getContext());
		messageLabel.setBackgroundColor(Color.GRAY);
		messageLabel.setTextColor(Color.WHITE);
		messageLabel.setPadding(0, 10, 0, 0);
		messageLabel.setTextSize(0, 16);
		appDelegate.setViewFrame(messageLabel, 43*2, 195-65, 235*2, 32*2);
		this.addView(messageLabel);
		
		if (min <= max) {
			maxLabel = new TextView(appDelegate.getContext());
			maxLabel.setBackgroundColor(Color.TRANSPARENT);
			maxLabel.setTextColor(Color.BLACK);
			// Shows, for example, "1〜99" for min 1 and max 99, in a strip half the height of the
			// display label it overlaps (32 against 64).
			maxLabel.setText(String.format("%d\u301c%d", min, max));
			maxLabel.setTextSize(0, 10);
			appDelegate.setViewFrame(maxLabel, 43*2, 195-65, 235*2, 32);
			this.addView(maxLabel);
		}

		num = "";
	}
	
	private void ceBtn(Button btn) {
		if (num.isEmpty() == false) {
			num = num.substring(0, num.length()-1);
			messageLabel.setText(num);
		}
	}
	
	private void crBtn(Button btn) {
		num = "";
		messageLabel.setText(num);
	}
	
	private void numBtn(Button btn) {
		num = num + btn.getText();
		messageLabel.setText(num);
	}
	
	/**
	 * An empty entry skips callback, but the view returns in either case.
	 */
	protected void okBtn(Button b) {
		if (num.isEmpty() == false) {
			this.callback(num);
		}
		super.returnBtn(b);
	}
	
	protected int getNum() {
		// Returns -1 when num is empty or does not fit in an int, so callers can treat a negative
		// result as no input; "0042" gives 42.
		int preNum = -1;
		try {
			preNum = Integer.parseInt(num);
		}
		catch (NumberFormatException e) {
		}
		return preNum;
	}
	
	public static int getValue(final String str, int min, int max)
	{
		// Unparsable input starts at -1 and is then clamped like any other value: getValue("abc",
		// 1, 99) gives 1 and getValue("250", 0, 99) gives 99. If min exceeds max, the second check
		// runs last, so the result is max.
		int preNum = -1;
		try {
			preNum = Integer.parseInt(str);
		}
		catch (NumberFormatException e) {
		}
		
		if (preNum < min) {
			preNum = min;
		}
		if (preNum > max) {
			preNum = max;
		}
		
		return preNum;
	}
}
