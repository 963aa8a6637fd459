/*
 * Root system debug panel: a translucent full-screen view with close and back buttons and a
 * scrolling list built from the btns table. Each list button's ID is its table row. A tap looks up
 * that row's method name and invokes the public method by reflection, which opens a sound or
 * chapter sub-panel and registers this panel with it through setPrevClose. onDraw_ rewrites the
 * chapter button's label from the stored story chapter, and the chapter panel calls it when it
 * returns.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.util.ArrayList;

public class UISystemRootDebug extends DebugViewInterface {

	private static final int BUTTON_SOUND		= 0;
	private static final int BUTTON_CHAPTER		= 1;
	
	
	
	
	/**
	 * Each row holds a label and then the name of a public method on this class that takes one
	 * Button. callReflection depends on that name existing, and a row's index must match the
	 * BUTTON_ constants.
	 */
	private static final String[][] btns = {
		{"サウンド",	"button"},
		{"章設定",	"chapter"},
	};

	
	private RelativeLayout scroll;
	private int		 chapterNum_;
	private		ArrayList<Button> btnArray;		///< ボタン一覧

	
	
	public UISystemRootDebug() {
		super(UIApplication.getDelegate().getContext());
			
		final AppDelegate app = UIApplication.getDelegate();
		
		app.rootView.addView(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(lp);
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		{
			Button btnClose = new Button(app.getContext());
			btnClose.setText("閉じる");
			btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			btnClose.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					close((Button)v);
				}
			});
			app.setViewFrame(btnClose, 20.0f, 20.0f, 200, 100);
			addView(btnClose);
		}
		{
			Button btnBack = new Button(app.getContext());
			btnBack.setText("戻る");
			btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			btnBack.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					returnBtn((Button)v);
				}
			});
			app.setViewFrame(btnBack, 230.0f, 20.0f, 200, 100);
			addView(btnBack);
		}

		
		{
			ScrollView scrollView = new ScrollView(app.getContext());
			app.setViewFrame(scrollView, 0.0f, 130.0f, app.getFrameSize().x, app.getFrameSize().y - 130);
			addView(scrollView);
			
			
			// コンテンツ用の中身

			scroll = new RelativeLayout(app.getContext());
			app.setViewLayoutParams(scroll, app.getFrameSize().x, 900);

			scrollView.addView(scroll);
			
			int y = 0;

			{
				btnArray = new ArrayList<Button>(btns.length);
				for(int i = 0; i < btns.length; i++) {
					Button btn = new Button(app.getContext());
					btn.setId(i);
					btn.setText(btns[i][0]);
					btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
					app.setViewFrame(btn, 20.0f, y*2, 600, 80);
					btn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Button btn = (Button)v;
							{
								callReflection(btn);
							}
						}
					});
					scroll.addView(btn);
					btnArray.add(btn);
					y += 45;
				}
			}
			app.setViewLayoutParams(scroll, app.getFrameSize().x, y*2);	
			// Called after all buttons exist so the chapter label shows the current chapter from
			// the start.
			onDraw_();

		}
	}

	void onDraw_() {

		for(Button btn : btnArray) {
			switch(btn.getId()) {
			case BUTTON_CHAPTER:
			{
				chapterNum_ = GlobalStatus.getStoryStatus().getChapter();
				String[] chapterStr = {"無効章", "デバッグ章", "1章", "2章", "3章", "4章", "エンディング", "オープニング", "タイトルデモ", "すれちがい"};
				// The stored chapter indexes the label array directly; for example, chapter 2
				// gives "章設定 : 1章".
				String s = "章設定 : " + chapterStr[chapterNum_];
				btn.setText(s);
			}
			break;

			}
		}
		
		
	

	}
	
	// リフレクションで実行.
	private void callReflection(Button button) {
		try {
			// getMethod finds only public methods, so the targets must stay public. Any lookup or
			// invocation failure is caught and printed, leaving the panel unchanged.
			java.lang.reflect.Method method = getClass().getMethod(btns[button.getId()][1], new Class[] {Button.class});
			method.invoke(this, button);
		} catch (Exception e) { e.printStackTrace(); }
		
	}

	/**
	 * Target of row 0; it opens the sound panel with this panel registered as its previous one.
	 */
	public void button(Button button) {
		UISystemSoundDebug d = new UISystemSoundDebug();
		d.setPrevClose(this);
	}
	
	public void chapter(Button button) {
		UISystemChapterDebug d = new UISystemChapterDebug();
		d.setPrevClose(this);
	}
	

}
