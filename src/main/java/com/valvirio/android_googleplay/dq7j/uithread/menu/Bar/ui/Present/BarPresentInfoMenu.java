/*
 * Shows a full-screen overlay describing one SurechigaiData record: a title panel and a main panel
 * filled from the data, a page strip, and a single confirm button at the bottom right. Window
 * positions are computed once from the frame size, stacked upward from the bottom edge. Open
 * builds the views and adds them to the root view; Close removes and releases them. The button is
 * the only way the menu closes itself, and it sets the result to 1 so callers polling isOpen and
 * getResult can see that it was confirmed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present;

import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneInfoName;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneInfoSpecial1;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class BarPresentInfoMenu extends MemBase_Object {

	private		AppDelegate		delegate_;
	private		final	int		VIEW_WIDTH;
	private		final	int		VIEW_HEIGHT;

	/**
	 * Only the heights and left margins are fixed; widths and Y positions depend on the frame size
	 * and are set in the constructor.
	 */
	private		static	final	int		TITLE_WINDOW_HEIGHT		= 88;
	private		static	final	int		TITLE_WINDOW_X			= 6;
	private		final	int		TITLE_WINDOW_WIDTH;
	private		final	int		TITLE_WINDOW_Y;

	private		static	final	int		MAIN_WINDOW_HEIGHT		= 312;
	private		static	final	int		MAIN_WINDOW_X			= 6;
	private		final	int		MAIN_WINDOW_WIDTH;
	private		final	int		MAIN_WINDOW_Y;

	private		static	final	int		PAGE_WINDOW_HEIGHT		= 80;
	private		static	final	int		PAGE_WINDOW_X			= 6;
	private		final	int		PAGE_WINDOW_WIDTH;
	private		final	int		PAGE_WINDOW_Y;

	private		static	final	int		BUTTON0_WINDOW_HEIGHT	= 96;
	private		static	final	int		BUTTON0_WINDOW_WIDTH	= 176;
	private		final	int		BUTTON0_WINDOW_X;
	private		final	int		BUTTON0_WINDOW_Y;

	/**
	 * These values match the order in which setWindow adds the windows to windowArray.
	 */
	private		static	final	int		WINDOW_ARRAY_TITLE		= 0;
	private		static	final	int		WINDOW_ARRAY_MAIN		= 1;
	private		static	final	int		WINDOW_ARRAY_PAGE		= 2;
	private		static	final	int		WINDOW_ARRAY_BUTTON0	= 3;

	private		ArrayList<ConnectionWindowView>		windowArray;
	private		CreateWindowLine					lineCreater;
		
	private		BarStoneInfoName					nameView;
	private		BarStoneInfoSpecial1				special1View;
		
	private		BitmapFontButton					button0;
		
	/**
	 * Set to 0 and false by init, and to 0 and true by Open; result becomes 1 only when the button
	 * is pushed.
	 */
	private		boolean					isOpen;
	private		FrameLayout				view;
	private		int						result;
		
	/**
	 * Positions are derived from the bottom up, so each Y depends on the one below it. For a
	 * 960x640 frame: button Y = 640-96 = 544, button X = 960-176-6 = 778, page Y = 544-80 = 464,
	 * main Y = 464-312 = 152, title Y = 152-88 = 64.
	 */
	private BarPresentInfoMenu(){
		
		delegate_ = UIApplication.getDelegate();
		VIEW_WIDTH = delegate_.getFrameSize().x;
		VIEW_HEIGHT = delegate_.getFrameSize().y;
		BUTTON0_WINDOW_Y = VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
		BUTTON0_WINDOW_X = VIEW_WIDTH - BUTTON0_WINDOW_WIDTH - PAGE_WINDOW_X;
		PAGE_WINDOW_Y = BUTTON0_WINDOW_Y - PAGE_WINDOW_HEIGHT;
		PAGE_WINDOW_WIDTH = VIEW_WIDTH - PAGE_WINDOW_X*2;
		MAIN_WINDOW_Y = PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;
		MAIN_WINDOW_WIDTH = VIEW_WIDTH - MAIN_WINDOW_X*2;
		TITLE_WINDOW_Y = MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;
		TITLE_WINDOW_WIDTH = VIEW_WIDTH - TITLE_WINDOW_X*2;
		init();
	}
		
	/**
	 * The holder class delays construction until the first call, so the delegate must already
	 * supply a frame size by then.
	 */
	public static	BarPresentInfoMenu		getInstance(){
		return InstanceHolder.instance;
	}
	private static	class	InstanceHolder extends MemBase_Object{
		private	static	final	BarPresentInfoMenu	instance = new BarPresentInfoMenu();
	}
		
	/**
	 * Drops every reference built by Open and empties the container; Close calls it only after the
	 * container has been detached from the root view.
	 */
	private void Release(){
			
		lineCreater = null;
			
		if(windowArray != null){
			windowArray.clear();
			windowArray = null;
		}
			
		if(nameView != null){
			nameView.Release();
			nameView = null;
		}
		if(special1View != null){
			special1View.Release();
			special1View = null;
		}
			
		button0 = null;
			
		UIUtility.removeSubViews(view);
		view = null;
			
	}
	private void init(){

		view = null;
			
		result = 0;
		isOpen = false;

	}
	/**
	 * The order matters: the container must exist before setWindow and setMenuObject add children
	 * to it, and setView needs the panels that setMenuObject creates.
	 */
	public void	Open(SurechigaiData data){
			
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
			
		lineCreater = new CreateWindowLine();
			
		setWindow();
			
		setMenuObject();
			
		delegate_.rootView.addView(view);

		setView(data);
		dataStateChange();

		result = 0;
		isOpen = true;			
	}
	public void	Close(){
        // The view is detached while the reference is still set, because Release nulls it.
        delegate_.rootView.removeView(view);
        Release();

		isOpen = false;
	}
	public boolean		isOpen(){
		return isOpen;
	}
	public int			getResult(){
		return result;
	}
		
	/**
	 * Clearing LineUp and LineDown on the middle windows leaves only the outer edges of the stack
	 * with those lines.
	 */
	private void		setWindow(){
			
		windowArray = new ArrayList<ConnectionWindowView>();
			
		ConnectionWindowView wnd;
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);
			
		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		wnd.LineUp = false;
		wnd.LineDown = false;
		windowArray.add(wnd);	
			
		wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		wnd.LineUp = false;
		windowArray.add(wnd);
			
		wnd = ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
		windowArray.add(wnd);
			
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
			
	}
	private void		setMenuObject(){
			
		// The button sits 4 px inside its window on each side, hence the width and height minus 8.
		button0 = UIMaker.makeButtonWithRect(
				BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4, 
				BUTTON0_WINDOW_WIDTH-8, BUTTON0_WINDOW_HEIGHT-8, 
				view, null, "けってい"
		);
			
		button0.setPushCallBack(new PushButton() {
				
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
			
			
		// Each panel uses the same rectangle as its window, so it draws inside that frame.
		nameView = BarStoneInfoName.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		view.addView(nameView);
			
		special1View = BarStoneInfoSpecial1.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		view.addView(special1View);
			
	}
	private void		dataStateChange(){
			
		// Runs after the windows and panels exist, because it draws onto the same container using
		// the window list.
		lineCreater.createWindowLine(view, windowArray);
			
	}
		
		
	/**
	 * Works only while the menu is open, since the panels exist only between Open and Close.
	 */
	public void			setView(SurechigaiData data){

		nameView.setViewData(data);
		special1View.setViewData(data);

	}
		
	public void			pushedUnderButton(BitmapFontButton button){
			
		// The result is set before Close and stays 1 afterwards until the next Open resets it.
		result = 1;
			
		Close();
			
	}
}
