/*
 * Builds and drives a hidden progress overlay with one window frame and a horizontal gauge bar.
 * setupMenu must run first: Open, isOpen and setProgress use view and bar_ without null checks.
 * Open resets the bar to zero width and shows the overlay, and setProgress then scales the bar.
 * Close hides the overlay, and removeMenu detaches and releases the views. After removeMenu, only
 * Close still guards against the null view.
 */
package com.valvirio.android_googleplay.dq7j.resource;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class UIOBBDownloader extends MemBase_Object {
	private FrameLayout view;	
	private ImageView bar_;
	private ImageView barFrame_;
	private FrameLayout barView_;
	private CreateWindowLine lineCreater;
	private ArrayList<ConnectionWindowView> windowArray;


	public void setupMenu(ViewController viewCon) {
        AppDelegate globalData = UIApplication.getDelegate();
        
		view = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, 1280);
		globalData.rootView.addView(view);
		
		//----------------------------------
		//窓とバー
		//----------------------------------
		lineCreater = new CreateWindowLine();
		windowArray = new ArrayList<ConnectionWindowView>();
    	ConnectionWindowView window = ConnectionWindowView.initWithFrame(12.0f, 512.0f, 616, 64);

		// The single window goes both to createWindowFrame for its frame view and to
		// createWindowLine, which draws into the overlay.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(window));
    	view.addView(ConnectionWindowView.createWindowFrame(windowArray));
    	
        lineCreater.createWindowLine(view, windowArray);
				
        //バー
        bar_ = globalData.createImageView(R.drawable.guage_a2, 552, 32);	
        globalData.setViewTranslate(bar_,44.0f, 528.0f);
        view.addView(bar_);
        // The pivot sits at the left edge, so setScaleX grows the bar rightward from x=44 instead
        // of shrinking it toward its centre.
        bar_.setPivotX(0.0f);
        bar_.setVisibility(View.VISIBLE);   
        //バー枠
        barFrame_ = globalData.createImageView(R.drawable.guage_a1, 552, 32);	
        globalData.setViewTranslate(barFrame_,44.0f, 528.0f);
        view.addView(barFrame_);
        barFrame_.setVisibility(View.VISIBLE);   
		
        // The overlay stays hidden until Open is called.
        view.setVisibility(View.INVISIBLE);		
	}

	public void removeMenu() {
		UIApplication.getDelegate().rootView.removeView(view);
		// The view is taken off the root before its children are cleared, and then every reference
		// is dropped.
		UIUtility.removeSubViews(view);
		view = null;
		windowArray = null;
		lineCreater = null;
	}

	public void Open() {
		bar_.setScaleX(0);
		view.setVisibility(View.VISIBLE);
	}
	public void Close() {
        if(view != null)            
            view.setVisibility(View.INVISIBLE);
	}
	public boolean isOpen() {
		return view.getVisibility() == View.VISIBLE;
	}
	public void setProgress(float t) {
		float t2 = t;
		// Only the upper end is clamped. For example, t=1.3 draws the full 552-wide bar and t=0.5
		// draws half of it, while values below zero are passed through unchanged.
		if(t2 > 1.0f) t2 = 1.0f;
		bar_.setScaleX(t2);
	}
	

}
