/*
 * FrameLayout whose onTouchEvent returns true only for an ACTION_UP that follows an ACTION_DOWN
 * seen while enabled; being disabled drops any pending press.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

@SuppressLint("ClickableViewAccessibility")
public class MenuView extends FrameLayout
{
	boolean pushing_;
	
	public MenuView(Context context)
	{
		super(context);
		pushing_ = false;
	}

	@Override
    public boolean onTouchEvent(MotionEvent event)
	{
		boolean result = false;
		
		if(isEnabled()==false)										{ pushing_ = false; }
		else
		{
    		switch(event.getAction())
    		{
        		case MotionEvent.ACTION_DOWN:						{ pushing_ = true;		} break;
    			case MotionEvent.ACTION_MOVE: 						{								} break;
    			// With no break, ACTION_UP falls through into the ACTION_CANCEL case, which clears
    			// pushing_ again. result stays true there, so only a down-then-up sequence reports
    			// true, and a cancel in between discards the press.
    			case MotionEvent.ACTION_UP:
    			{
    				if( pushing_ == true ) 
    				{
    					pushing_ = false;
    					result = true;
    				}
    			}
    			case MotionEvent.ACTION_CANCEL:									{ pushing_ = false;						} break;
    			
    			default:									{								} break;
    		}
		}
		return result;
    }
}
