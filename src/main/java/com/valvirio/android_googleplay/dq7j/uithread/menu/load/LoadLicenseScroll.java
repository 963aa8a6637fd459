/*
 * Scroll track for LoadLicenseMenu. A vertical drag that starts on the menu's slideView thumb
 * moves the thumb within this view's bounds and passes a 0 to 1 scroll fraction to the menu's
 * setY. A press records this view's and the thumb's screen rectangles and the scale factors, and
 * arms dragging when it hits the thumb. Moves apply the finger's delta, and release disarms. The
 * menu must be open, because slideView is read through menu.load.g_LoadLicenseMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_View;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

	class LoadLicenseScroll extends MemBase_View {

		float touchMoveX;
		float touchMoveY;
		float touchPosX;
		float touchPosY;
		private float touchNowX;
		private float touchNowY;
		private float magFrameW, magFrameH;
		boolean flag;
		private float mag;
		private Rect frame = new Rect();
		private Rect slideframe = new Rect();

		public LoadLicenseScroll () {
			super (UIApplication.getDelegate().getContext());
			setOnTouchListener (new View.OnTouchListener () {

				@Override
				public boolean onTouch (View view, MotionEvent event) {
					// The raw action value is compared, pointer index bits included
					int action_ = event.getAction ();
					switch (action_) {
					default:
						break;
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
						touchesBegan (view, event);
						break;
					case MotionEvent.ACTION_MOVE:
						touchesMoved (view, event);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_POINTER_UP:
						touchesEnded (view, event);
						break;
					}
					// Consuming every event keeps the rest of the gesture coming to this listener.
					return true;
				}
			});
		}

		void touchesBegan (View pView, MotionEvent event) {
			this.getGlobalVisibleRect (this.frame);
			menu.load.g_LoadLicenseMenu.slideView.getGlobalVisibleRect (this.slideframe);
			float y = menu.load.g_LoadLicenseMenu.slideView.getTranslationY ();
			// Ratio of the thumb's screen top to its translationY, used to convert between screen
			// pixels and translation units.
			this.mag = ((float) this.slideframe.top) / ((float) y);
			this.magFrameW = ((float) (frame.right - frame.left)) / UIApplication.getDelegate ().getViewWidth (this);
			this.magFrameH = ((float) (frame.bottom - frame.top)) / UIApplication.getDelegate ().getViewHeight (this);
			// Event coordinates are scaled to screen pixels and offset by this view's screen
			// origin to match slideframe.
			this.touchPosX = (event.getX () * this.magFrameW);
			this.touchPosY = (event.getY () * this.magFrameH);
			this.touchPosX += this.frame.left;
			this.touchPosY += this.frame.top;
			if (this.slideframe.contains ((int) touchPosX, (int) touchPosY)) {
				flag = true;
			}
		}

		void touchesMoved (View pView, MotionEvent event) {
			this.touchNowX = ((float) (event.getX () * this.magFrameW) + (float) this.frame.left );
			this.touchNowY = ((float) (event.getY () * this.magFrameH) + (float) this.frame.top);
			// The delta is taken from the previous sample, and the stored position is then
			// advanced.
			this.touchMoveX = this.touchNowX - this.touchPosX;
			this.touchMoveY = this.touchNowY - this.touchPosY;
			this.touchPosX = this.touchNowX;
			this.touchPosY = this.touchNowY;
			if (this.flag) {
				float y = menu.load.g_LoadLicenseMenu.slideView.getTranslationY ();
				y = y * this.mag;
				y += this.touchMoveY;
				// Clamps the thumb so it neither passes the bottom of the track nor rises above
				// its top.
				if (y > this.frame.bottom - (this.slideframe.bottom - this.slideframe.top)) {
					y = this.frame.bottom - (this.slideframe.bottom - this.slideframe.top);
				}
				if (y <= this.frame.top) {
					y = this.frame.top;
				}
				// Dividing by mag turns the clamped screen position back into a translation.
				menu.load.g_LoadLicenseMenu.slideView.setTranslationY (y / this.mag);

				// Fraction of the travel used. A track 600 high with a thumb 100 high, at 250
				// below the top, gives 250 / 500 = 0.5, and the top of the track gives 0.
				float value = (y - this.frame.top) / (frame.height()-menu.load.g_LoadLicenseMenu.slideView.getHeight());
		        menu.load.g_LoadLicenseMenu.setY( value );
			}
		}

		void touchesEnded (View pView, MotionEvent event) {
			// Disarming here means moves after release leave the thumb and page alone.
			this.flag = false;
		}

	}
