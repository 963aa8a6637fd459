/*
 * Shows a full-screen debug overlay with close and back buttons over a scrolling column of option
 * buttons. Each row of btnList pairs a label with the name of a public method that takes a Button.
 * A tap looks that method up by name through reflection and invokes it on this view. The single
 * entry toggles the global debug flag for drawing script trigger ranges and relabels its button to
 * match.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.town;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.lang.reflect.Method;

public class UITownRootDebug extends DebugViewInterface {
	
	public UITownRootDebug() {
		super(UIApplication.getDelegate().getContext());
		AppDelegate delegate = UIApplication.getDelegate();
		// The view adds itself to the root view, so constructing it is enough to display it.
		delegate.rootView.addView(this);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		Button btnClose = new Button(delegate.getContext());
		btnClose.setText("閉じる");
		btnClose.setTextSize(0, 14);
		btnClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				close((Button)v);
			}
		});
		delegate.setViewFrame(btnClose, 20, 20, 200, 100);
		addView(btnClose);

		Button btnBack = new Button(delegate.getContext());
		btnBack.setText("戻る");
		btnBack.setTextSize(0, 14);
		btnBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		delegate.setViewFrame(btnBack, 230, 20, 200, 100);
		addView(btnBack);

		ScrollView scrollView = new ScrollView(delegate.getContext());
		delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
		addView(scrollView);
		
		scroll = new RelativeLayout(delegate.getContext());
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);

		// The flag is read once and cached here; both the label and the later toggles start from
		// this copy.
		drawScriptTrigger_ = GlobalStatus.getDebugStatus().isDrawScriptTrigger();
		
		// Each entry: button label, name of the method invoked by reflection
		btnList = new String[][] {
				{"スクリプトトリガー範囲:" + (drawScriptTrigger_ ? "有効" : "無効"), "scriptTrigger"},
			};
		// y grows by 45 per button but positions use y*2, so buttons sit 90 px apart. The content
		// height y*2 equals 90 px per button.
		int y = 0;
		for( int i = 0; i < btnList.length; i++ ) {
			Button btn = new Button(delegate.getContext());
			// The id indexes btnList so callReflection can find the method name for this button.
			btn.setId(i);
			btn.setText(btnList[i][0]);
			btn.setTextSize(0, 14);
			delegate.setViewFrame(btn, 20, y*2, 600, 80);
			btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Button btn = (Button)v;
					callReflection(btn);
				}
			});
			scroll.addView(btn);
			y += 45;
		}
		
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y*2);
	}
	
	/**
	 * getMethod finds only public methods, which is why handlers such as scriptTrigger must be
	 * public. Any failure, whether the name is unknown or the handler itself throws, is caught and
	 * printed, and the button stays as it was.
	 */
	private void callReflection( Button button ) {
		try{
			Class thisObj = getClass();
			
			Method callback = thisObj.getMethod(
					btnList[button.getId()][1], Button.class);

			callback.invoke(this, button);
	        
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Flips the cached flag, writes it back to the global debug status and rewrites the label from
	 * the new value.
	 */
	public void scriptTrigger( Button button ) {
		drawScriptTrigger_ = !drawScriptTrigger_;
		GlobalStatus.getDebugStatus().setDrawScriptTrigger(drawScriptTrigger_);
		button.setText("スクリプトトリガー範囲:" + (drawScriptTrigger_ ? "有効" : "無効"));
	}
	
	
	private String[][] btnList;
	private RelativeLayout scroll;
	private boolean drawScriptTrigger_;
}
