/*
 * Shows a numeric keypad over the game for opening a message window by message number. Digits
 * build the num string. OK parses it, opens g_MessageWindow with that number and hides the keypad
 * panel, while the transparent root stays in place to catch touches. Each touch release then sends
 * a key to the message window and shows the panel again if isOpen returns true.
 * RetroDebugInfo.setMessage is switched on in the constructor and off by both close and returnBtn.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class UIMessageDebugView extends DebugViewInterface
{
	/**
	 * Digits typed so far, where empty means there is nothing to submit; only the digit buttons
	 * append to it, so it never holds anything but digits.
	 */
	private String num;
	private TextView messageLabel;
	private FrameLayout parts;
	
	@SuppressWarnings("deprecation")
	public UIMessageDebugView()
	{
		super(UIApplication.getDelegate().getContext());
		AppDelegate appDelegate = UIApplication.getDelegate();
		appDelegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		// The root is transparent so the message window stays visible while the panel is hidden;
		// the dark tint is on parts instead.
		this.setBackgroundColor(Color.TRANSPARENT);
		this.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch on this view, and only the release acts, so
				// one tap or drag counts as one key press.
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					UIMessageDebugView.this.touchesBegan();
					break;
				case MotionEvent.ACTION_CANCEL:
					break;
				}
				return true;
			}
		});
		
		// Every control goes into parts so okBtn can hide them as one group without removing the
		// touch-catching root.
		parts = new FrameLayout(appDelegate.getContext());
		parts.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		parts.setBackgroundColor(Color.argb(128, 16, 16, 16));
		this.addView(parts);
		
		Button btn_close = new Button(appDelegate.getContext());
		btn_close.setText("閉じる");
		btn_close.setTextSize(0, 14);
		btn_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIMessageDebugView.this.close((Button) v);
			}
		});
		appDelegate.setViewFrame(btn_close, 20, 20, 200, 100);
		parts.addView(btn_close);
		
		Button btn = new Button(appDelegate.getContext());
		btn.setText("戻る");
		btn.setTextSize(0, 14);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIMessageDebugView.this.returnBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btn, 230, 20, 200, 100);
		parts.addView(btn);
		
		Button btnCE = new Button(appDelegate.getContext());
		btnCE.setText("CE");
		btnCE.setTextSize(0, 14);
		btnCE.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIMessageDebugView.this.ceBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btnCE, 124*2, 210, 146, 96);
		parts.addView(btnCE);
		
		Button btnCR = new Button(appDelegate.getContext());
		btnCR.setText("CR");
		btnCR.setTextSize(0, 14);
		btnCR.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIMessageDebugView.this.crBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btnCR, 205*2, 210, 146, 96);
		parts.addView(btnCR);
		
		// Keypad positions are in half-scale units: each is doubled after y is shifted up by 115.
		// Digit 0 at (43, 444) lands at (86, 658) and digit 7 at (43, 276) at (86, 322), so 7 to 9
		// form the top row.
		int[] numPosx = {43, 43, 124, 205, 43, 124, 205, 43, 124, 205};
		int[] numPosy = {444, 388, 388, 388, 332, 332, 332, 276, 276, 276};
		final OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIMessageDebugView.this.numBtn((Button) v);
			}
		};
		for (int i=0; i<10; i++) {
			final Button btnNum = new Button(appDelegate.getContext());
			btnNum.setText(""+i);
			btnNum.setTextSize(0, 14);
			btnNum.setOnClickListener(listener);
			appDelegate.setViewFrame(btnNum, numPosx[i]*2, (numPosy[i]-115)*2, 146, 96);
			parts.addView(btnNum);
		}
		
		Button btnOK = new Button(appDelegate.getContext());
		btnOK.setText("決定");
		btnOK.setTextSize(0, 14);
		btnOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIMessageDebugView.this.okBtn((Button) v);
			}
		});
		// OK sits beside 0 on the bottom row and is twice a digit button's width (308 against
		// 146).
		appDelegate.setViewFrame(btnOK, 124*2, (444-115)*2, 308, 96);
		parts.addView(btnOK);
		
		messageLabel = new TextView(appDelegate.getContext());
		messageLabel.setBackgroundColor(Color.GRAY);
		messageLabel.setTextColor(Color.WHITE);
		appDelegate.setViewFrame(messageLabel, 43*2, 195-65, 235*2, 32*2);
		parts.addView(messageLabel);

		num = "";
		RetroDebugInfo.setMessage(true);
	}
	
	@Override
	public void close(Button button) {
		super.close(button);
		RetroDebugInfo.setMessage(false);
	}
	
	@Override
	public void returnBtn(Button b)
	{
		super.returnBtn(b);
		RetroDebugInfo.setMessage(false);
	}

	private void ceBtn(Button btn) {
		if (num.isEmpty() == false) {
			// Removes the last digit; on an empty string nothing happens.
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
	
	private void okBtn(Button btn) {
		if (num.isEmpty() == false) {
			try {
				// A digit string too large for an int throws NumberFormatException, which is
				// swallowed, so the panel stays shown and num is kept.
				int preNum = Integer.parseInt(num);
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( preNum, 1);
				parts.setVisibility(View.INVISIBLE);
			}
			catch (NumberFormatException e) {
			}
		}
	}
	private void touchesBegan()
	{
		// The key is sent on every release before the visibility check, whether or not the panel
		// is currently shown.
		menu.system.g_MessageWindow.setKey(true);
		if (menu.system.g_MessageWindow.isOpen()) {
			parts.setVisibility(View.VISIBLE);
		}
	}
}
