package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/**
 * Transparent view laid over the battle field while commands are chosen. A tap on it, a press
 * and a release, sets BattleMenuMain.tapFlag_ for the next update.
 */
@SuppressLint("ClickableViewAccessibility")
public class UIBattleMenuMain extends View
{
	boolean pushing_;

	public UIBattleMenuMain(Context context)
	{
		super(context);
		pushing_ = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				pushing_ = true;
				break;
			case MotionEvent.ACTION_UP:
				if( pushing_ ) {
					pushing_ = false;
					menu.battle.g_BattleMenuMain.tapFlag_ = true;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				pushing_ = false;
				break;
			default:
				break;
		}
		return true;
	}
}
