/*
 * Slider track that drags a knob image and scrolls the key grid with it; both views belong to the
 * global keyboard window. A touch down inside the knob's on-screen rectangle arms flag. Each move
 * then shifts the knob by the finger's vertical change, clamps it to the track, and moves the key
 * view up in proportion. Up or cancel disarms flag. touchesBegan must run first, because it
 * captures the frames and scale factors that touchesMoved reads.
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
public class UIKeyboardWindow2 extends MemBase_View{
	
	private PointF touchPos = new PointF();
	private PointF touchNow = new PointF();
	private PointF touchMove = new PointF();
	
	private float magFrameW;
	private float magFrameH;
	
	private float mag;
	
	private Rect			frame			= new Rect();
	private Rect			slideframe	= new Rect();
	
	private boolean 		flag;
	
	public UIKeyboardWindow2(Context context)
	{
		super(context);
		
		setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
            	switch(event.getAction()) {
        		case MotionEvent.ACTION_DOWN:
        		case MotionEvent.ACTION_POINTER_DOWN:
        			touchesBegan(v, event);
            		break;
            		
        		case MotionEvent.ACTION_MOVE:
        			touchesMoved(v, event);
            		break;
            	case MotionEvent.ACTION_UP:
        		case MotionEvent.ACTION_CANCEL:
        		case MotionEvent.ACTION_POINTER_UP:
        			touchesEnded(v, event);
            		break;
        	}
                // Returns true for every event, so this view keeps receiving the rest of the
                // gesture.
                return true;
            }
        });
	}
	
	private void touchesBegan(View v, MotionEvent event)
	{
		
		getGlobalVisibleRect(frame);
		menu.keyboard.g_KeyboardWindow.slideView.getGlobalVisibleRect(slideframe);
		
		float slideY = menu.keyboard.g_KeyboardWindow.slideView.getTranslationY();
		// Ratio of the knob's on-screen top to its translationY, used to convert translation into
		// screen pixels and back.
		mag = slideframe.top / slideY;

		// Ratio of on-screen size to layout size. Event coordinates are local, so they are scaled
		// and then offset by frame.left and frame.top to match slideframe's screen coordinates.
		magFrameW = (float)(frame.right - frame.left) / UIApplication.getDelegate().getViewWidth(this);
		magFrameH = (float)(frame.bottom - frame.top) / UIApplication.getDelegate().getViewHeight(this);
		
		touchPos.x = event.getX() * magFrameW;
		touchPos.y = event.getY() * magFrameH;
		
		touchPos.x += frame.left;
		touchPos.y += frame.top;
		
		if (slideframe.contains((int)touchPos.x, (int)touchPos.y))
			flag = true;
	}
	
	private void touchesMoved(View v, MotionEvent event)
	{

		touchNow.x = event.getX() * magFrameW + frame.left;
		touchNow.y = event.getY() * magFrameH + frame.top;
		
		touchMove.x = touchNow.x - touchPos.x;
		touchMove.y = touchNow.y - touchPos.y;
		
		touchPos.x = touchNow.x;
		touchPos.y = touchNow.y;
		
		if (flag){
			float y = menu.keyboard.g_KeyboardWindow.slideView.getTranslationY() * mag;
			
			y += touchMove.y;
			
			// Keeps the knob inside the track. For example, with a track spanning 100 to 500 and a
			// 100 px knob, y is held between 100 and 400.
			if (y > frame.bottom - (slideframe.bottom - slideframe.top))
				y = frame.bottom - (slideframe.bottom - slideframe.top);
			if (y <= frame.top)
				y = frame.top;

			menu.keyboard.g_KeyboardWindow.slideView.setTranslationY(y / mag);
			
			// Maps knob travel onto the scroll range. With the 100-to-500 track and 100 px knob, y
			// = 250 is 150/300 of the way. If keyboardView is 928 tall and its frame is 450, the
			// range is 478, so the grid shifts up by 239.
			float value = (y - frame.top) * (menu.keyboard.g_KeyboardWindow.keyboardView.getHeight() - menu.keyboard.g_KeyboardWindow.keyboardFrameView.getHeight()) 
					/ ((frame.bottom - frame.top) - (slideframe.bottom - slideframe.top));
			menu.keyboard.g_KeyboardWindow.keyboardView.setTranslationY(-value);
		}
	}
	
	private void touchesEnded(View v, MotionEvent event)
	{
		flag = false;
	}
}
