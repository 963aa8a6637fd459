/*
 * Shows a three-choice menu below a fixed question window and reports the chosen button index
 * through the shared menu.system.g_KeywordSelectMenu instance. Open builds a new full-screen
 * container, then onOpen adds the windows, buttons and question label and leaves the view hidden
 * until onUpdate finds the message window closed or finished. A press stores the button tag as
 * cursor_, sets result_ to 1 and closes both this menu and the message window. onClose removes and
 * drops every view, so each Open starts from scratch.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class KeywordSelectMenu extends MemBase_Object
{
	public static final int MENU_TYPE_TESTWORD = 0;
	public static final int MENU_TYPE_MAX = 1;
	
	private FrameLayout view;
	private ArrayList<ConnectionWindowView> windowArray_;
	private ArrayList<BitmapFontButton> buttonArray;
	private ArrayList<BitmapFontLabel> labelArray;
	private CreateWindowLine lineCreater_;

	private int cursor_;

	private boolean open_;
	int result_;
	private int type_;

	public KeywordSelectMenu()
	{
		this.open_ = false;
	}	
	
	public void Open()
	{
		// setupMenu has to run first, because onOpen adds its views to the container that
		// setupMenu creates.
		setupMenu();
		onOpen();
	}
	public void Close() { onClose(); }
	
	public void setCursor(int cursor) { cursor_ = cursor; }
	public int getCursor() { return cursor_; }
	
	public void setResult(int result) { result_ = result; }
	public int getResult() { return result_; }
	
	public boolean isOpen() { return open_; }
	
	private void setupMenu(){
		this.windowArray_ = new ArrayList<ConnectionWindowView>();

		AppDelegate delegate_ = UIApplication.getDelegate();
		
		this.view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(this.view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(this.view);
		
		this.lineCreater_ = new CreateWindowLine();
		
		this.buttonArray = new ArrayList<BitmapFontButton>();
		this.labelArray = new ArrayList<BitmapFontLabel>();
	}
	/**
	 * Works on the global menu.system.g_KeywordSelectMenu rather than on this object; the tag is
	 * 0, 1 or 2, as set in setWindow.
	 */
	public void pushedButton(BitmapFontButton btn){
		menu.system.g_KeywordSelectMenu.setCursor(btn.tag);
		menu.system.g_KeywordSelectMenu.setResult(1);
		menu.system.g_KeywordSelectMenu.Close();
		menu.system.g_MessageWindow.onClose();
	}
	
	/**
	 * cursor_ -1 and result_ 0 mean no choice yet, and the view stays hidden until onUpdate shows
	 * it.
	 */
	public void onOpen()
	{
		this.result_ = 0;
		this.type_ = MENU_TYPE_TESTWORD;
		this.cursor_ = -1;
		setWindow();		
		this.setVisible(false);
		this.open_ = true;
	}
	
	public void setWindow()
	{
		// Offsets from the bottom of the screen
		final int RETURN_WINDOW_Y = 96;
		// The command window spans from 420 to 96 px above the bottom (height 324), and the 48 px
		// question window sits directly on top of it at 468.
		final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y + 324;
		final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y + 48;
		int delegateFrameHieght = UIApplication.getDelegate().getFrameSize().y;
		ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(
				6, delegateFrameHieght - QUESTION_WINDOW_Y, 
				400, 48);
		ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(
				6, delegateFrameHieght - COMMAND_WINDOW_Y,
				628, 324);
		this.windowArray_ = new ArrayList<ConnectionWindowView>( Arrays.asList(questionWindow, commandWindow));
		this.view.addView( ConnectionWindowView.createWindowFrame(this.windowArray_));						
		this.lineCreater_.createWindowLine( this.view, windowArray_ );

		WordStringObject strObj = new WordStringObject();
		BitmapFontButton button;
		
		int tempButtonArray[] =	new int[]{930004, 930005, 930006};
		for( int cnt = 0; cnt < tempButtonArray.length; cnt++ ){
			strObj.SetMenuListIDwithMACRO(tempButtonArray[cnt]);
			// Buttons are 92 px tall on a 104 px pitch, starting 12 px into the command window, so
			// the third ends at 12 + 2 * 104 + 92 = 312, inside the 324 px window.
			button = UIMaker.makeButtonWithRect(14, delegateFrameHieght - COMMAND_WINDOW_Y + 12 + cnt*104, 612, 92, 
										this.view, this.buttonArray, strObj.Get());
			// The tag is the value that pushedButton reports as the cursor.
			button.tag = cnt;
			button.setPushCallBack(new PushButton(){
				@Override 
				public void pushed(BitmapFontButton btn)
				{ pushedButton(btn); }
			});
		}
		
		UIMaker.makeLabelWithRect(14, delegateFrameHieght - QUESTION_WINDOW_Y + 4, 384, 40, this.view, this.labelArray, "ダーマは　どっちの方角だ？");
	}
	public void onClose()
	{
		// Removes the container from the root view, then clears its children and nulls the
		// references, so setVisible and onUpdate must not run again until the next Open.
		UIApplication.getDelegate().rootView.removeView(this.view);
		UIUtility.removeSubViews(this.view);
		this.view = null;
		windowArray_ = null;
		buttonArray = null;
		labelArray = null;
		lineCreater_ = null;
		this.open_ = false;
	}
	public void onDraw()
	{
		
	}
	public void onUpdate()
	{
		// Shows the menu once no message window is open or the open one has finished; it needs the
		// view that Open builds.
		if (menu.system.g_MessageWindow.isOpen()) {
			if (menu.system.g_MessageWindow.isStatEnd()) {
				this.setVisible(true);
			}
		}
		else {
			this.setVisible(true);
		}
	}
	public void onResult(int input)
	{
		
	}
	
	public void setType(int type) { type_ = type; }
	
	public void setVisible(boolean isVisible)
	{
		int mode = (isVisible) ? View.VISIBLE : View.INVISIBLE;
		this.view.setVisibility(mode);
	}
};
