/*
 * Shows a full-screen splash screen, then moves on to LicenseActivity. onCreate first bumps a
 * launch counter kept in private shared preferences. It then builds the layout in code: a blue
 * background, a full-size image and a smaller spinning image, with both images loaded from app
 * assets. The spin and the timer both last 10000 ms, so the single turn ends as the next screen
 * opens and this one finishes.
 */
package com.tordevia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.LicenseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class Onihack extends Activity {

	/**
	 * Adds one to the stored count and writes it back with commit, which saves synchronously,
	 * before returning, so the first launch returns 1.
	 */
	public int getStartCount(Context context)
	{
		SharedPreferences sp = context.getSharedPreferences("hackoni", MODE_PRIVATE);
		//起動回数のデフォルト値0を取得
		int StartCount = sp.getInt("StartCount", 0);
		StartCount = StartCount + 1;
		sp.edit().putInt("StartCount", StartCount).commit();
		return StartCount;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		int StartCount = getStartCount(this);
		if (StartCount == 1)
		{
		}
		super.onCreate(savedInstanceState);


		//タイトルバーの削除
		getWindow() .setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView below, since Android rejects window feature requests
		// once content has been added.
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);


		RelativeLayout localRelativeLayout = new RelativeLayout(this);
		localRelativeLayout.setBackgroundColor(Color.parseColor("#00a0e9"));

		//イメージの設定
		ImageView aiwuLogo = GetAssetsImage("hAkbgrd.bin");
		RelativeLayout.LayoutParams Logoparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		aiwuLogo.setLayoutParams(Logoparams);

		//ローディング・イメージを生成する、についてはあとから画像サイズ指定して追加する
		ImageView LoadingImage = GetAssetsImage("hAkbgrd_loading.bin");


		//デバイスの画面サイズを取得する
		int DeviceWidth = getWindowManager().getDefaultDisplay().getWidth();
		int DeviceHeight = getWindowManager().getDefaultDisplay().getHeight();
		RelativeLayout.LayoutParams params;

		// The spinner's left margin is half the screen width minus half its own size, which
		// centres it; integer division applies, e.g. 1080x1920 gives a 154 px square at left 463,
		// top 1440.
		if(DeviceWidth < DeviceHeight)
		{
			//縦向きの設定
			params = new RelativeLayout.LayoutParams(DeviceWidth/7, DeviceWidth/7);
			int LoadingImageLeftisntMargin = DeviceWidth/2 - DeviceWidth/14;
			int LoadingImageTopisntMargin = (int)(DeviceHeight * 0.75);
			params.setMargins(LoadingImageLeftisntMargin, LoadingImageTopisntMargin, 0, 0);
			LoadingImage.setLayoutParams(params);
		}
		else
		{
			//横向きの設定
			params = new RelativeLayout.LayoutParams(DeviceHeight/8, DeviceHeight/8);
			// In landscape the size follows the height instead, e.g. 1920x1080 gives 135 px at
			// left 893, top 864.
			int LoadingImageLeftisntMargin = DeviceWidth/2 - DeviceHeight/16;
			int LoadingImageTopisntMargin = (int)(DeviceHeight * 0.8);
			params.setMargins(LoadingImageLeftisntMargin, LoadingImageTopisntMargin, 0, 0);
			LoadingImage.setLayoutParams(params);
		}

		// The logo is added first so the spinner draws on top of it.
		localRelativeLayout.addView(aiwuLogo);
		localRelativeLayout.addView(LoadingImage);
		setContentView(localRelativeLayout);

		//LoadingImageに対して位置とサイズを指定する。
		LoadingImage.setLayoutParams(params);


		//アニメーションの設定
		//RotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue)
		RotateAnimation Animation_Loading = new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
		Animation_Loading.setDuration(10000);
		LoadingImage.startAnimation(Animation_Loading);

		final Intent localIntent = new Intent(this, LicenseActivity.class);
		//10秒後に遷移させる
		new Timer().schedule(new TimerTask() {
			// Runs on the Timer's own thread; finish keeps Back from returning to the splash.
			public void run() {
				startActivity(localIntent);
				finish();
			}
		}, 10000);
	}

	 /**
	  * Closes the stream in finally even if decoding throws; any IOException yields null rather
	  * than a view.
	  */
	 private ImageView GetAssetsImage(String ImagePath) {
		ImageView localImageView = new ImageView(this);
		Drawable drawable;

		try {
			InputStream is = getAssets().open(ImagePath);
			try {
				drawable = Drawable.createFromStream(is, null);
			} finally {
				is.close();
			}

		} catch (IOException e) {
			return null;
		}
		localImageView.setImageDrawable(drawable);
		return localImageView;
	}
}
