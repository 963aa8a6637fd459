/*
 * Shows a full-screen, semi-transparent debug overlay with close and back buttons, two value rows
 * labelled min and max, and a toggle between linear and squared modes. setValueBtn lays out one
 * row per call from a row index, wiring the caller's decrement and increment listeners plus a
 * multiplier button. The toggle and the multipliers keep their current setting in the button's
 * view id. Each click reads that id, rewrites it and updates the visible text to match.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.map;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

//--------------------------------------------------------------------------
//! マップフォグ調整画面
//--------------------------------------------------------------------------
public class UIMapFogDebug extends DebugViewInterface {
	/**
	 * Value display and multiplier button of the min row, laid out by setValueBtn as row 0.
	 */
	private TextView fogMinText;
	private Button minRate;
	/**
	 * Value display and multiplier button of the max row, laid out as row 1.
	 */
	private TextView fogMaxText;
	private Button maxRate;

	//--------------------------------------------------------------------------
	//! コンストラクタ
	//--------------------------------------------------------------------------
	public UIMapFogDebug() {
		super( UIApplication.getDelegate().getContext() );
		AppDelegate app = UIApplication.getDelegate();

		app.rootView.addView( this );
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		this.setLayoutParams( layoutParams );
		this.setBackgroundColor( Color.argb(128, 16, 16, 16) );

		Button button = new Button( app.getContext() );
     	button.setText( "閉じる" );
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		button.setOnClickListener(
   				new View.OnClickListener() {
   					public void onClick(View v) {close((Button) v);}
           		}
       	);
     	app.setViewFrame( button, (float)20, (float)20, 200, 100 );
		this.addView(button);

		button = new Button( app.getContext() );
     	button.setText( "戻る" );
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		button.setOnClickListener(
   				new View.OnClickListener() {
   					public void onClick(View v) {returnBtn((Button) v);}
           		}
       	);
		app.setViewFrame( button, (float)230, (float)20, 200, 100 );
		this.addView(button);

		fogMinText = new TextView( app.getContext() );
		minRate = new Button( app.getContext() );
		// Decrement and increment listeners for the min row, passed to setValueBtn; ll and rl are
		// then reassigned for the max row.
		OnClickListener ll = new View.OnClickListener() {
				public void onClick(View v) { minLeftBtn((Button) v);}
		};
		OnClickListener rl = new View.OnClickListener() {
				public void onClick(View v) { minRightBtn((Button) v);}
		};
		setValueBtn("min", minRate, fogMinText, ll, rl, 0);

		fogMaxText = new TextView( app.getContext() );
		maxRate = new Button( app.getContext() );
		ll = new View.OnClickListener() {
				public void onClick(View v) { maxLeftBtn((Button) v);}
		};
		rl = new View.OnClickListener() {
				public void onClick(View v) { maxRightBtn((Button) v);}
		};
		setValueBtn("max", maxRate, fogMaxText, ll, rl, 1);

		button = new Button( app.getContext() );
		button.setText( "リニア" );
		// Id 0 marks linear mode, the starting state, which powSwitch flips to 1 for squared.
		button.setId(0);
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		button.setOnClickListener(
   			new View.OnClickListener() {
                public void onClick(View v) { powSwitch((Button) v);}
            }
		);
     	app.setViewFrame( button, (float)200, (float)140, 160, 80 );
     	this.addView(button);
	}

	/**
	 * Swaps between id 0 (linear) and id 1 (squared) and changes the label to match; any other id
	 * leaves the button as it is.
	 */
	private void powSwitch(Button b) {
		if (b.getId() == 0) {
			b.setText("二乗");
			b.setId(1);
		} else if (b.getId() == 1) {
			b.setText("リニア");
			b.setId(0);
		}
	}

	private void maxLeftBtn(Button b) {}
	private void maxRightBtn(Button b) {}
	private void minLeftBtn(Button b) {}
	private void minRightBtn(Button b) {}

	/**
	 * Adds one row at y (120 + 35*idx)*2, so row 0 sits at 240 and row 1 at 310. The caller
	 * creates t and rate so it keeps references to them; the value text first shows the label
	 * text.
	 */
	private void setValueBtn(String text, Button rate, TextView t, OnClickListener ll, OnClickListener rl, int idx) {
		AppDelegate app = UIApplication.getDelegate();

		//ラベル
		TextView min = new TextView(app.getContext());
		min.setText(text);
        min.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        min.setGravity(Gravity.CENTER);
        min.setTextColor(Color.BLACK);
        min.setBackgroundColor(Color.GRAY);
        app.setViewFrame(min, (float)10, (float)(120 + 35*idx)*2, 80, 60);
        addView(min);

		//-1
		Button btn = new Button(app.getContext());
        btn.setText("-1");
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        btn.setOnClickListener(ll);
        // The -1 button sits at x 180, value at 270, +1 at 420 and multiplier at 500, all on the
        // row's y.
        app.setViewFrame(btn, (float)180, (float)(120 + 35*idx)*2, 80, 60);
        addView(btn);

        //値
        t.setText(text);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.BLACK);
        t.setBackgroundColor(Color.GRAY);
        app.setViewFrame(t, (float)270, (float)(120 + 35*idx)*2, 120, 60);
        addView(t);

        //+1
        btn = new Button(app.getContext());
        btn.setText("+1");
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        btn.setOnClickListener(rl);
        app.setViewFrame(btn, (float)420, (float)(120 + 35*idx)*2, 80, 60);
        addView(btn);

        //乗算
        rate.setText("x1");
        // The id doubles as the multiplier and starts at 1, matching the "x1" text.
        rate.setId(1);
        rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        rate.setOnClickListener(
   			new View.OnClickListener() {
               public void onClick(View v) { mulBtn((Button) v);}
           }
		);
        app.setViewFrame(rate, (float)500, (float)(120 + 35*idx)*2, 100, 60);
        addView(rate);
	}

	/**
	 * Cycles the multiplier 1 to 10 to 100 and back to 1, storing it in the id and showing it as
	 * text; other ids are left unchanged.
	 */
	private void mulBtn(Button b) {
		if (b.getId() == 1) {
			b.setId(10);
			b.setText("x10");
		} else if (b.getId() == 10) {
			b.setId(100);
			b.setText("x100");
		} else if (b.getId() == 100) {
			b.setId(1);
			b.setText("x1");
		}
	}
}
