/*
 * Shows the encounter announcement window, revealing one line per monster group over successive
 * frames and then hiding itself. setup must run first to build the window and its four labels.
 * onOpen then counts the occupied groups from the Encount singleton and resets the counters. Each
 * onUpdate call advances a frame counter that gates when the next line appears and when the window
 * closes, and onDraw writes text into every label below currentLine_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.encount.Encount;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

import java.util.ArrayList;

public class EncountMessageWindow extends MemBase_Object
{	
	/**
	 * Number of frames between revealed lines; it is also the wait before the first line appears.
	 */
	static final private int LINE_WAIT = 12;
	/**
	 * Number of frames after the last reveal before the window closes, counted from the reset of
	 * frame_ at that reveal.
	 */
	static final private int CLOSE_WAIT = 46;
	
	private boolean open_;
	private int frame_;
	private int lineCount_;
	private int currentLine_;
	
	private FrameLayout messageWindow;
	private ArrayList<BitmapFontLabel> messagelabel;
	
	private MessageStringObject strObj_ = new MessageStringObject();
	
	public void Open() { this.onOpen(); }
	public void Close() { this.onClose(); }
	public boolean isOpen() { return open_; }
	
	public void onOpen()
	{
		messageWindow.setVisibility(View.VISIBLE);
		
		// Only groups with a nonzero count add a line, so groups of 3, 0, 1 and 0 give a
		// lineCount_ of 2.
		lineCount_ = 0;
		for (int i = 0; i < 4; i++)
		{
			if (Encount.getSingleton().getMonsterCount(i) != 0)
				lineCount_++;
			
			messagelabel.get(i).setText("");
			messagelabel.get(i).drawLabel();
		}
		
		currentLine_ = 0;
		
		open_ = true;
		frame_ = 0;
	}

	public void onClose()
	{
		messageWindow.setVisibility(View.INVISIBLE);
		open_ = false;
	}
	
	public void onDraw() 
	{
		UIApplication.getDelegate();
		
		int [] monsterIndex = new int [4];
		int [] monsterCount = new int [4];
		
		for (int i = 0; i < 4; i++)
		{
			monsterIndex[i] = Encount.getSingleton().getMonsterIndex(i);
			monsterCount[i] = Encount.getSingleton().getMonsterCount(i);
		}

		// currentLine_ counts the revealed lines, so only slots below it get text, and slots with
		// no monsters stay blank.
		for (int i = 0; i < currentLine_; i++)
		{
			if (monsterCount[i] != 0)
			{
				MessageMacro.SET_MACRO_M_NAME(monsterIndex[i]);
				// A count of exactly 1 selects the singular message and any larger count the
				// plural one; both read the monster name from the macro set just above.
				if (monsterCount[i] == 1)
				{
					strObj_.SetMessageIDwithoutRuby(801002);
					messagelabel.get(i).setText(strObj_.Get());
					messagelabel.get(i).drawLabel();
				}
				else
				{
					strObj_.SetMessageIDwithoutRuby(801006);
					messagelabel.get(i).setText(strObj_.Get());
					messagelabel.get(i).drawLabel();
				}
			}
		}
	}

	public void onUpdate()
	{
		int speed = GlobalStatus.getOptionStatus().getBattleSpeed();
		
		int wait = 0;
		// Speeds 0 to 2 share LINE_WAIT; any other value leaves wait at 0, so a new line appears
		// on every update.
		switch(speed)
		{
		case 0:
		case 1:
		case 2:
			wait = LINE_WAIT;
		}
			
		// frame_ counts from 0 at open, so with LINE_WAIT at 12 the 13th update sees frame_ at 12,
		// reveals the first line and resets frame_. Once every line is shown, closing waits until
		// frame_ reaches 46.
		if (wait <= frame_)
		{
			if (currentLine_ < lineCount_)
			{
				currentLine_++;
				frame_ = 0;
			}
			else if (CLOSE_WAIT <= frame_)
			{
				this.onClose();
			}
		}
		frame_++;
	}
	
	public void setup(ViewGroup view)
	{
		AppDelegate delegate = UIApplication.getDelegate();

		messageWindow = new FrameLayout( delegate.getContext() );
		messageWindow.setBackgroundResource( R.drawable.window_00);
		delegate.setViewFrame(messageWindow, 0.0F, 624.0F, 640, 168);
		messageWindow.setVisibility(View.INVISIBLE);
		view.addView(messageWindow);
		
		messagelabel = new ArrayList<BitmapFontLabel>();
		BitmapFontLabel label;
		// y advances by 18 and is doubled, so the labels sit at 16, 52, 88 and 124 inside the
		// window, each 60 tall.
		int y = 8;
		for (int i = 0; i < 4; i++)
		{
			label = new BitmapFontLabel(0, y * 2, 640, 60);
			label.setFontSize(3);
			label.setFontHAlignment(1);
			messageWindow.addView(label);
			messagelabel.add(label);
			y += 18;
		}
	}
}
