/*
 * Full-screen translucent debug panel that lists chapter choices as buttons. Tapping one stores
 * that button's index as the story chapter, refreshes the previous panel and goes back. The
 * constructor attaches the panel to the app root view, then builds close and back buttons and a
 * scrolling column of buttons. Each button's view ID is its index in the label array, and that ID
 * is the value passed to setChapter, so the label order defines the chapter numbers.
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

public class UISystemChapterDebug extends DebugViewInterface {


	private RelativeLayout scroll;
		
	public UISystemChapterDebug() {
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
			
			// The order of these labels fixes the chapter number sent on a tap, and it matches the
			// labels UISystemRootDebug.onDraw_ uses to show the current chapter.
			String[] chapterStr = {"無効章", "デバッグ章", "1章", "2章", "3章", "4章", "エンディング", "オープニング", "タイトルデモ", "すれちがい"};
			int y = 0;

			{
				int count = 0;
				for(String btninf : chapterStr) {
					Button btn = new Button(app.getContext());
					btn.setText(btninf);
					btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
					btn.setId(count);
					btn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							button((Button)v);
						}
					});
					// y grows by 45 per button and is doubled for placement, so the 80-high
					// buttons sit 90 apart; the third button (y=90) lands at 180.
					app.setViewFrame(btn, 20.0f, y*2, 600, 80);
					scroll.addView(btn);
					y += 45;
					count++;
				}
			}
			// Resizes the content to fit every button: ten labels leave y=450, so the height
			// becomes 900.
			app.setViewLayoutParams(scroll, app.getFrameSize().x, y*2);	
		}
	}
		
	private void button(Button button) {
		GlobalStatus.getStoryStatus().setChapter(button.getId());
		
		// getPrev is cast to UISystemRootDebug, so this panel must be opened from that panel, as
		// its chapter() method does. The refresh runs before returning so the root's label already
		// shows the new chapter.
		UISystemRootDebug p = (UISystemRootDebug)getPrev();
		p.onDraw_();
		super.returnBtn(button);

	}


}
