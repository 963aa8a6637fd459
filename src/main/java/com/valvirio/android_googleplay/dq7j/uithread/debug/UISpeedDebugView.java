/*
 * Debug overlay that shows and adjusts two speed values kept in RetroDebugInfo: run speed and dash
 * speed. The constructor attaches itself to the delegate's root view. It then builds close and
 * back buttons and, for each speed, a decrease button, a title, a value readout and an increase
 * button, seeding each readout from RetroDebugInfo. Each arrow button moves its value by 0.025,
 * clamps it to 0–10, writes it back to RetroDebugInfo and rewrites the matching readout, so the
 * number shown follows the last write made from this screen.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/*
 * 移動速度デバッグ画面
 */
public class UISpeedDebugView extends DebugViewInterface {

	private TextView runTitle;
	/**
	 * Readout for the run speed, kept as a field because leftBtn and rightBtn rewrite its text
	 * after each step.
	 */
	private TextView runText;
	
	private TextView dashTitle;
	/**
	 * Readout for the dash speed, rewritten by leftBtn2 and rightBtn2 after each step.
	 */
	private TextView dashText;

	public UISpeedDebugView() {

		super(UIApplication.getDelegate().getContext());
		
	    AppDelegate appDelegate = UIApplication.getDelegate();
		// The view attaches itself to the delegate's root view here, so a caller only has to
		// construct it.
		appDelegate.rootView.addView(this);
		
		//クリアカラーを設定
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Alpha 128 of 255 makes the dark backdrop about half transparent, so the screen
		// underneath stays visible.
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		

		// One local is reused for every button; after addView each button is held by this view,
		// and its listener keeps working once the variable is reassigned.
		Button btn;
		{
			//閉じるボタン
			btn = new Button(appDelegate.getContext());
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) { close((Button)v); }
              });
			appDelegate.setViewFrame(btn, 20, 20, 200, 100);
			addView(btn);
		}
		
		{
			//一覧に戻るボタン
			btn = new Button(appDelegate.getContext());
			btn.setText("戻る");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) { returnBtn((Button)v); }
              });
			appDelegate.setViewFrame(btn, 230, 20, 200, 100);
			addView(btn);
		}
		
		//走る制御
		{
			//速度を下げるボタン
			btn = new Button(appDelegate.getContext());
			btn.setText("＜＜＜");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) { leftBtn((Button)v); }
              });
			appDelegate.setViewFrame(btn, 20, 250, 200, 100);
			addView(btn);
		}
		//走る数値の表示
		{
			runTitle = new TextView(appDelegate.getContext());
			runTitle.setText("run Speed");
			runTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			runTitle.setGravity(Gravity.CENTER);
			runTitle.setTextColor(Color.BLACK);
			runTitle.setBackgroundColor(Color.GRAY);
			appDelegate.setViewFrame(runTitle, 230, 190, 200, 50);
			addView(runTitle);
		}
		
		{
			runText = new TextView(appDelegate.getContext());
			// %f prints six decimals, so 1.5 shows as 1.500000; String.format uses the default
			// locale, so the decimal separator can differ between devices.
			runText.setText(String.format("%f", RetroDebugInfo.getRunSpeed()));
			runText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			runText.setGravity(Gravity.CENTER);
			runText.setTextColor(Color.BLACK);
			runText.setBackgroundColor(Color.GRAY);
			appDelegate.setViewFrame(runText, 230, 250, 200, 100);
			addView(runText);
		}
		
		{
			//速度を上げるボタン
			btn = new Button(appDelegate.getContext());
			btn.setText("＞＞＞");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) { rightBtn((Button)v); }
              });
			appDelegate.setViewFrame(btn, 440, 250, 200, 100);
			addView(btn);
		}
		
		//ダッシュ制御
		{
			//速度を下げるボタン
			btn = new Button(appDelegate.getContext());
			btn.setText("＜＜＜");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) { leftBtn2((Button)v); }
              });
			appDelegate.setViewFrame(btn, 20, 480, 200, 100);
			addView(btn);
		}
		//ダッシュ数値の表示
		{
			dashTitle = new TextView(appDelegate.getContext());
			dashTitle.setText("dash Speed");
			dashTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			dashTitle.setGravity(Gravity.CENTER);
			dashTitle.setTextColor(Color.BLACK);
			dashTitle.setBackgroundColor(Color.GRAY);
			appDelegate.setViewFrame(dashTitle, 230, 420, 200, 50);
			addView(dashTitle);
		}
		
		{
			dashText = new TextView(appDelegate.getContext());
			dashText.setText(String.format("%f", RetroDebugInfo.getDashSpeed()));
			dashText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			dashText.setGravity(Gravity.CENTER);
			dashText.setTextColor(Color.BLACK);
			dashText.setBackgroundColor(Color.GRAY);
			appDelegate.setViewFrame(dashText, 230, 480, 200, 100);
			addView(dashText);
		}
		
		{
			//速度を上げるボタン
			btn = new Button(appDelegate.getContext());
			btn.setText("＞＞＞");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) { rightBtn2((Button)v); }
              });
			appDelegate.setViewFrame(btn, 440, 480, 200, 100);
			addView(btn);
		}
	}
	
	private void leftBtn(final Button btn) {
		// Steps down by 0.025 and clamps into 0–10; for example 0.01 becomes -0.015 and is clamped
		// to 0, so repeated presses stop at 0.
		float speed = RetroDebugInfo.getRunSpeed() - 0.025f;
		if (speed > 10.0f) {
			speed=10.0f;
		} else if(speed < 0.0f) {
			speed = 0.0f;
		}
		// Writes the clamped value back before refreshing the text, so RetroDebugInfo and the
		// readout show the same number.
		RetroDebugInfo.setRunSpeed(speed);
		runText.setText(String.format("%f", speed));
	}
	
	private void rightBtn(final Button btn) {
		// Steps up by 0.025; for example 9.99 becomes 10.015, is clamped to 10 and stays there on
		// further presses.
		float speed = RetroDebugInfo.getRunSpeed() + 0.025f;
		if (speed > 10.0f) {
			speed=10.0f;
		} else if(speed < 0.0f) {
			speed = 0.0f;
		}
		RetroDebugInfo.setRunSpeed(speed);
		runText.setText(String.format("%f", speed));
	}
	
	private void leftBtn2(final Button btn) {
		// Same step and 0–10 clamp as leftBtn, applied to the dash speed and its readout.
		float speed = RetroDebugInfo.getDashSpeed() - 0.025f;
		if (speed > 10.0f) {
			speed=10.0f;
		} else if(speed < 0.0f) {
			speed = 0.0f;
		}
		RetroDebugInfo.setDashSpeed(speed);
		dashText.setText(String.format("%f", speed));
	}
	
	private void rightBtn2(final Button btn) {
		// Same step and clamp as rightBtn, applied to the dash speed; for example 9.98 becomes
		// 10.005 and is stored as 10.
		float speed = RetroDebugInfo.getDashSpeed() + 0.025f;
		if (speed > 10.0f) {
			speed=10.0f;
		} else if(speed < 0.0f) {
			speed = 0.0f;
		}
		RetroDebugInfo.setDashSpeed(speed);
		dashText.setText(String.format("%f", speed));
	}

}
