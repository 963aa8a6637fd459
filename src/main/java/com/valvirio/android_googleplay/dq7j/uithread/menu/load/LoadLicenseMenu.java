/*
 * Shows a full-screen license page made of two stacked images, scrolled with a LoadLicenseScroll
 * track and dismissed with a return button. Open builds the views hidden under a black fade layer
 * and starts STATE_OPEN_FADEOUT. Update must then be called once per frame, stepping 15-frame
 * fades until the page is shown, and at that point it enables the return button and registers it
 * with AppBackKey. Pressing return starts the mirrored close fades, and Close then removes the
 * views. LoadLicenseScroll reaches slideView and setY through menu.load.g_LoadLicenseMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

@SuppressLint("ClickableViewAccessibility")
public class LoadLicenseMenu extends MemBase_Object {

		/**
		 * Open sets OPEN_FADEOUT, which leads to OPEN_FADEIN and then NONE; pushedButton sets
		 * CLOSE_FADEOUT, which leads to CLOSE_FADEIN and then Close.
		 */
		static final byte STATE_NONE = 0;
		static final byte STATE_OPEN_FADEOUT = 1;
		static final byte STATE_OPEN_FADEIN = 2;
		static final byte STATE_CLOSE_FADEOUT = 3;
		static final byte STATE_CLOSE_FADEIN = 4;

		short state_;
		/**
		 * Frames elapsed in the current fade, from 0 up to 15.
		 */
		short fadeCount_;

		FrameLayout view;
		View fadeView;
		FrameLayout slideView;
		ImageView license1;
		ImageView license2;
		BitmapFontButton returnButton;
		LoadLicenseScroll scroll;
		/**
		 * True from Open until Close runs.
		 */
		boolean open_;

		public void Open () {
			AppDelegate delegate = UIApplication.getDelegate();

			fadeView = new View (delegate.getContext());
			fadeView.setBackgroundColor(0xFF000000);
			delegate.setViewFrame(fadeView, 0.0f, 0.0f, delegate.getFrameSize().x, delegate.getFrameSize().y);
			// Consumes every touch, so views beneath the fade layer get no input while it covers
			// them.
			fadeView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}

			});
			delegate.rootView.addView(fadeView);

			view = new FrameLayout(delegate.getContext());

			// ウインドウの設定
			view.setBackgroundColor(0xFF000000);
			delegate.setViewFrame(view, 0.0f, 0.0f, delegate.getFrameSize().x, delegate.getFrameSize().y);
			delegate.rootView.addView(view);

			// The frame height, used to place controls relative to the bottom edge.
			int BaseY = (int) delegate.getFrameSize().y;
			license1 = delegate.createImageView( R.drawable.license_01);
			delegate.setViewFrame(license1, 0.0f, 0, 640, 1820);
			view.addView(license1);

			license2 = delegate.createImageView( R.drawable.license_02);
			// license2 is placed directly below license1, at license1's height.
			delegate.setViewFrame(license2, 0.0f, delegate.getViewHeight(license1), 640, 1820);
			view.addView(license2);

			// Two bordered windows, one around the return button area and one along the scroll
			// track, are added and then handed with the view to CreateWindowLine.
			ConnectionWindowView[] aView = new ConnectionWindowView[] {
	        		ConnectionWindowView .initWithFrame(538f, BaseY-96, 96, 96),
	        		ConnectionWindowView .initWithFrame(594f, 6f, 40, BaseY-110),
	        	};
			for ( int i=0; i<aView.length; i++ ) {
				 ConnectionWindowView connectionWindow = aView[i];
				 view.addView(connectionWindow);
			}
			CreateWindowLine lineCreater = new CreateWindowLine();
			lineCreater.createWindowLine(view, aView );

			returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, BaseY-88);
			// The button stays disabled until the open fade finishes.
			returnButton.setEnabledForCurse(false);

			slideView = new FrameLayout (delegate.getContext());
			ImageView slideViewBtn = delegate.createImageView(R.drawable.button_frame);
			slideViewBtn.setScaleType(ImageView.ScaleType.FIT_XY);
			// The thumb is one seventh of the frame height, with its image inset 20 pixels within
			// the 62-pixel-wide frame.
			delegate.setViewFrame(slideView, 578.0f, 8, 62, BaseY/7);
			delegate.setViewFrame(slideViewBtn, 20.0f, 0.0f, 32,BaseY/7 );
			view.addView(slideView);
			slideView.addView(slideViewBtn);

			scroll = new LoadLicenseScroll ();
			// The scroll view covers the track area and overlaps slideView, so drags that start on
			// the thumb reach it.
			delegate.setViewFrame(scroll, 576.0f, 8.0f, 64, BaseY-114);
			view.addView(scroll);

			// The license view stays hidden while the fade layer darkens.
			view.setVisibility(View.INVISIBLE);

			open_ = true;
			state_ = STATE_OPEN_FADEOUT;
			fadeCount_ = 0;

			fadeView.setAlpha(fadeCount_ / 15.0f);

	        // setY(0) puts both images at their resting offsets.
	        this.setY(0.0f);
		}

		void Close () {
			AppDelegate delegate=UIApplication.getDelegate();
			// Clearing the references makes isOpen return false; returnButton is not cleared.
			delegate.rootView.removeView(view);
			UIUtility.removeSubViews(view);
			view=null;
			slideView=null;
			delegate.rootView.removeView(fadeView);
			fadeView=null;
			license1=null;
			license2=null;
			scroll=null;
			open_=false;
		}

		public boolean isOpen () {
			return open_;
		}

		public void Update () {
			// Each call advances fadeCount_ by one. At 15 the alpha reaches 15/15 = 1.0, and the
			// next state begins with the count reset.
			switch (state_) {
			case STATE_OPEN_FADEOUT:
				fadeCount_++;
				fadeView.setAlpha( fadeCount_ / 15.0f );
				if (fadeCount_ == 15) {
					state_ = STATE_OPEN_FADEIN;
					fadeCount_ = 0;
					// The license view is made visible starting from fully transparent.
					view.setAlpha(fadeCount_ / 15.0f);
					view.setVisibility(View.VISIBLE);
				}
				break;
			case STATE_OPEN_FADEIN:
				fadeCount_++;
				view.setAlpha( fadeCount_ / 15.0f );
				if ( fadeCount_ == 15 ) {
					state_ = STATE_NONE;
					fadeCount_ = 0;
					PushButton pb;
					// The callback is attached only once the fade-in ends, and the same PushButton
					// is pushed onto AppBackKey, so the back key closes the page like the return
					// button does.
					returnButton.setPushCallBack( pb = new PushButton() {

						@Override
						public void pushed(BitmapFontButton button) {
							pushedButton (button);
						}

					});
					returnButton.setEnabledForCurse(true);
					AppBackKey.pushCallBack( pb );
				}
				break;
			case STATE_CLOSE_FADEOUT:
				fadeCount_++;
				fadeView.setAlpha(fadeCount_ / 15.0f);
				if (fadeCount_ == 15) {
					// The license view is hidden while the fade layer is fully opaque.
					view.setVisibility(View.INVISIBLE);
					state_ = STATE_CLOSE_FADEIN;
					fadeCount_ = 0;
				}
				break;
			case STATE_CLOSE_FADEIN:
				fadeCount_++;
				// The fade layer clears again: a count of 5 gives alpha 10/15, about 0.67.
				fadeView.setAlpha(( 15-fadeCount_ ) / 15.0f);
				if ( fadeCount_ == 15 ) {
					Close ();
				}
				break;
			}
		}

	    public void setY (float scroll) {
	    	AppDelegate delegate=UIApplication.getDelegate();
	        // scroll is the fraction from LoadLicenseScroll, from 0 to 1. With license1 1820 high,
	        // scroll 0.5 shifts both images up by 1092. Applying the same shift to both keeps
	        // license2 directly under license1, and both sit 6 pixels below the top at scroll 0.
	        final float value2 = delegate.getViewHeight(license1) * scroll * 1.2f;
            delegate.setViewTranslateY(license1, 6F - value2 );
            delegate.setViewTranslateY(license2, (delegate.getViewHeight(license1) + 6) - value2);
	    }

		void pushedButton (BitmapFontButton button) {
			// This acts only in STATE_NONE, so presses during a fade or a second press are
			// ignored. The fade layer is brought above the page and reset to transparent, and the
			// back-key callback is popped.
			if ( state_ == STATE_NONE ) {
				fadeCount_ = 0;
				state_ = STATE_CLOSE_FADEOUT;
				fadeView.bringToFront();
				fadeView.setVisibility(View.VISIBLE);
				fadeView.setAlpha( 0.0f );
				AppBackKey.popCallBack();
			}
		}

	}
