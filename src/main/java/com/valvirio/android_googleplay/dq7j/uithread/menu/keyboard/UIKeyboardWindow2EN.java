/*
 * Turns a vertical drag on a scrollbar track into movement of a slider thumb and a matching scroll
 * of the keyboard content. Both views are reached through the shared
 * menu.keyboard.g_KeyboardWindowEN object. A press records the on-screen rectangles of the track
 * and the thumb, plus the scale factors between them, and arms dragging only if it lands on the
 * thumb. Each move then shifts the thumb by the finger's vertical delta, clamps it to the track
 * and scrolls keyboardView in proportion, and release disarms. touchesBegan has to run before
 * touchesMoved, because it sets the rectangles and factors that touchesMoved reads.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_View;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

	@SuppressLint("ClickableViewAccessibility")
	public class UIKeyboardWindow2EN extends MemBase_View {

		private PointF touchPos = new PointF ();
		private PointF touchNow = new PointF ();
		private PointF touchMove = new PointF ();
		/**
		 * Ratios of this view's on-screen size to the width and height the delegate reports for
		 * it, used to map event coordinates into screen pixels.
		 */
		private float magFrameW, magFrameH;
		private boolean flag;
		/**
		 * Ratio of the thumb's screen top to its translationY, used to convert between screen
		 * pixels and translation units in both directions.
		 */
		private float mag;
		private Rect frame = new Rect();
		private Rect slideframe = new Rect();

		public UIKeyboardWindow2EN (Context context) {
			super (context);
			setOnTouchListener (new View.OnTouchListener () {

				@Override
				public boolean onTouch(View view, MotionEvent event) {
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

		private void touchesBegan (View view, MotionEvent event) {
			this.getGlobalVisibleRect (this.frame);
			menu.keyboard.g_KeyboardWindowEN.slideView.getGlobalVisibleRect (this.slideframe);
			float y = menu.keyboard.g_KeyboardWindowEN.slideView.getTranslationY ();
			// Example: a thumb whose screen top is 200 with translationY 100 gives mag 2.
			this.mag = ((float) this.slideframe.top) / ((float) y);
			this.magFrameW = ((float) (frame.right - frame.left)) / UIApplication.getDelegate ().getViewWidth (this);
			this.magFrameH = ((float) (frame.bottom - frame.top)) / UIApplication.getDelegate ().getViewHeight (this);
			// Local event coordinates are scaled, then offset by the track's screen origin, so the
			// point is in the same screen space as slideframe.
			this.touchPos.x = (event.getX () * this.magFrameW);
			this.touchPos.y = (event.getY () * this.magFrameH);
			this.touchPos.x += this.frame.left;
			this.touchPos.y += this.frame.top;
			// Dragging is armed only when the press falls inside the thumb; otherwise flag stays
			// as it was and moves only track the position.
			if (this.slideframe.contains ((int) touchPos.x, (int) touchPos.y)) {
				flag = true;
			}
		}

		private void touchesMoved (View view, MotionEvent event) {
			this.touchNow.x = ((float) (event.getX () * this.magFrameW) + (float) this.frame.left );
			this.touchNow.y = ((float) (event.getY () * this.magFrameH) + (float) this.frame.top);
			// The delta is taken from the previous sample, and touchPos is advanced so that the
			// next move is relative to this one.
			this.touchMove.x = this.touchNow.x - this.touchPos.x;
			this.touchMove.y = this.touchNow.y - this.touchPos.y;
			this.touchPos.x = this.touchNow.x;
			this.touchPos.y = this.touchNow.y;
			if (this.flag) {
				float y = (float) menu.keyboard.g_KeyboardWindowEN.slideView.getTranslationY ();
				y = y * this.mag;
				y += this.touchMove.y;
				// Keeps the thumb inside the track. For a track from 100 to 700 with a 100-pixel
				// thumb, y is held to the range 100 to 600.
				if (y > this.frame.bottom - (this.slideframe.bottom - this.slideframe.top)) {
					y = this.frame.bottom - (this.slideframe.bottom - this.slideframe.top);
				}
				if (y <= this.frame.top) {
					y = this.frame.top;
				}
				// Dividing by mag turns the clamped screen position back into a translation.
				menu.keyboard.g_KeyboardWindowEN.slideView.setTranslationY (y / this.mag);

				// Maps the thumb's offset within its travel onto the keyboard's overflow
				// (keyboardView height minus keyboardFrameView height). With 500 pixels of travel
				// and 800 of overflow, an offset of 250 gives 400, so the keyboard moves up 400.
				float value = ((y - this.frame.top) * ((float) menu.keyboard.g_KeyboardWindowEN.keyboardView.getHeight ()
						- menu.keyboard.g_KeyboardWindowEN.keyboardFrameView.getHeight ())) / ((this.frame.bottom - this.frame.top)
								- (this.slideframe.bottom - this.slideframe.top));
				menu.keyboard.g_KeyboardWindowEN.keyboardView.setTranslationY (-value);
			}
		}

		private void touchesEnded (View view, MotionEvent event) {
			// Disarming here means later moves without a fresh press on the thumb leave the views
			// alone.
			this.flag = false;
		}

}
