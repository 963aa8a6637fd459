/*
 * Shows a choice menu of up to six buttons at the bottom of the screen and records which item the
 * player picks. The item list holds each of three stone items whose having flag is not set yet,
 * followed by three fixed item IDs. Open builds the view tree through the private setupMenu the
 * first time, then onOpen fills item_, and onDrawMenu fits the windows, buttons and title to the
 * number of rows needed. The view stays hidden until a status-set callback sets sync_ and onUpdate
 * finds the message window closed or finished. A press sets the chosen stone's flag, stores
 * cursor_ and result_, and Close tears the tree down, so the next Open rebuilds it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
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

public class KamisamaSelectMenu2 extends MemBase_Object
{
	public static final int WINDOW_1_X = 6;
	/**
	 * The right window starts where the 280-wide left window ends, at x 286.
	 */
	public static final int WINDOW_2_X = WINDOW_1_X + 280;
	public static final int WINDOW_1_WIDTH = 280;
	public static final int WINDOW_2_WIDTH = 348;
	public static final int WINDOW_HEIGHT = 312;
	/**
	 * Vertical values are offsets up from the bottom of the frame; the layout places views at
	 * frame height minus these values.
	 */
	public static final int WINDOW_Y = 408;
	public static final int WINDOW_NAME_HEIGHT = 44;
	/**
	 * 408 + 44 = 452, so the name strip sits directly above the two main windows.
	 */
	public static final int WINDOW_NAME_Y = WINDOW_Y + WINDOW_NAME_HEIGHT;
	/**
	 * Indices into windowArray_: 0 is the name strip, 1 the left window and 2 the right window;
	 * windowStateChange reads the name strip as WINDOW_LEFT - 1.
	 */
	public static final int WINDOW_LEFT = 1;
	public static final int WINDOW_RIGHT = 2;
	public static final int WINDOW_NAME = 0;
	
	/**
	 * Only marks the menu as not built and not open; the ViewController argument is not used, and
	 * the first Open creates the view tree.
	 */
	public void setupMenu(ViewController viewCon)
	{
		isSetupMenu = false;
		this.open_ = false;
	}
	
	/**
	 * Builds the view tree and leaves it hidden with no pending cursor; Open calls it only while
	 * isSetupMenu is false.
	 */
	private void setupMenu()
	{
		isSetupMenu = true;
		this.windowArray_ = new ArrayList<ConnectionWindowView>();
		this.buttonArray_ = new ArrayList<BitmapFontButton>();
		
		delegate_ = UIApplication.getDelegate();
		
		// The container covers the whole frame and is added to the delegate's root view, so
		// removeMenu has to detach it again.
		this.view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(this.view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(this.view);
		
		this.lineCreater_ = new CreateWindowLine();
		// Sized for the largest list: three possible stones plus three fixed items.
		item_ = new int[MAX_ITEMS];
		this.view.bringToFront();
		
		// These calls need view, lineCreater_ and delegate_ set above, and each one adds its views
		// on top of those added before it.
		setWindow();
		setButton();
		setLabelAndIcon();
		// isSetupMenu is already true here, so onClose hides the new tree.
		this.onClose();
		cursor_ = -1;
	}
	
	public void setWindow()
	{
		int delegateFrameHieght = delegate_.getFrameSize().y;
		// Uses MAX_ITEMS, so (6 + 1) / 2 = 3 rows and a shift of (3 - 3) * 96 = 0: the windows
		// start at full size, and onDrawMenu later fits them to the real item count.
		ConnectionWindowView cWindow1 = ConnectionWindowView.initWithFrame(
				WINDOW_1_X, delegateFrameHieght - WINDOW_NAME_Y + (3 - (MAX_ITEMS + 1)/2)*48*2, 
				WINDOW_1_WIDTH, WINDOW_NAME_HEIGHT);
		// Line flags are cleared on the sides where the name strip rests on the left window and
		// where the left window meets the right one.
		cWindow1.LineDown = false;
		ConnectionWindowView cWindow2 = ConnectionWindowView.initWithFrame(
				WINDOW_1_X, delegateFrameHieght - WINDOW_Y + (3 - (MAX_ITEMS + 1)/2)*48*2,
				WINDOW_1_WIDTH, WINDOW_HEIGHT - (3 - (MAX_ITEMS + 1)/2)*48*2);
		cWindow2.LineRight = false;
		ConnectionWindowView cWindow3 = ConnectionWindowView.initWithFrame(
				WINDOW_2_X, delegateFrameHieght - WINDOW_Y + (3 - (MAX_ITEMS + 1)/2)*48*2,
				WINDOW_2_WIDTH, WINDOW_HEIGHT - (3 - (MAX_ITEMS + 1)/2)*48*2);
		cWindow3.LineLeft = false;
		this.windowArray_ = new ArrayList<ConnectionWindowView>( Arrays.asList(cWindow1, cWindow2, cWindow3 ));
		for( int cnt = 0; cnt < windowArray_.size(); cnt++ ){
			ConnectionWindowView window = windowArray_.get( cnt );
			window.bringToFront();
		}  
		// One frame is built from all three windows together, then lineCreater_ draws their border
		// lines into the same view.
		this.view.addView( ConnectionWindowView.createWindowFrame(windowArray_));						
		this.lineCreater_.createWindowLine( this.view, windowArray_ );
	}
	
	/**
	 * Creates the six buttons in a fixed two-column, three-row grid, so buttonArray_ indices 0 to
	 * 5 run left then right, row by row from the top; buttonStateChange relies on this order. Rows
	 * sit 96 px apart, at 20, 116 and 212 px below the window top.
	 */
	public void setButton()
	{
		final int screen_width = delegate_.getFrameSize().x;
		final int screen_height = delegate_.getFrameSize().y;
		
		BitmapFontButton button;
		button = UIMaker.makeButtonWithRect(16, screen_height - WINDOW_Y + 20, 296, 80, this.view, this.buttonArray_, null);
		button.bringToFront();
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				KamisamaSelectMenu2.this.pushedButton(btn);
			}
		});
		button = UIMaker.makeButtonWithRect(screen_width/2 + 8, screen_height - WINDOW_Y + 20, 296, 80, this.view, this.buttonArray_, null);
		button.bringToFront();
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				KamisamaSelectMenu2.this.pushedButton(btn);
			}
		});
		button = UIMaker.makeButtonWithRect(16, screen_height - WINDOW_Y + 116, 296, 80, this.view, this.buttonArray_, null);
		button.bringToFront();
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				KamisamaSelectMenu2.this.pushedButton(btn);
			}
		});
		button = UIMaker.makeButtonWithRect(screen_width/2 + 8, screen_height - WINDOW_Y + 116, 296, 80, this.view, this.buttonArray_, null);
		button.bringToFront();
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				KamisamaSelectMenu2.this.pushedButton(btn);
			}
		});
		button = UIMaker.makeButtonWithRect(16, screen_height - WINDOW_Y + 212, 296, 80, this.view, this.buttonArray_, null);
		button.bringToFront();
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				KamisamaSelectMenu2.this.pushedButton(btn);
			}
		});
		button = UIMaker.makeButtonWithRect(screen_width/2 + 8, screen_height - WINDOW_Y + 212, 296, 80, this.view, this.buttonArray_, null);
		button.bringToFront();
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				KamisamaSelectMenu2.this.pushedButton(btn);
			}
		});
	}
	public void setLabelAndIcon()
	{
		int delegateFrameHieght = delegate_.getFrameSize().y;
		// The title text comes through the shared static messStrObj; the label starts at the full
		// three-row position until labelStateChange moves it.
		messStrObj.SetMessageIDwithoutRuby(921182);
		titleLbl_ = UIMaker.makeLabelWithRect(14, delegateFrameHieght - WINDOW_NAME_Y + 4, 280, 32, this.view, null, messStrObj.Get());
		titleLbl_.bringToFront();
	}
	/**
	 * Resets the per-open state and rebuilds item_ from the current game flags, then hides the
	 * view until onUpdate reveals it.
	 */
	public void onOpen()
	{
		this.itemCount_ = 0;
		this.end_ = false;
		result_ = 0;
		this.setVisible(false);
		
		// Offer the stones the player does not have yet, followed by the fixed items
		int type[] = new int[]{81, 82, 83 };
		int itemId[] = new int[]{581, 582, 583 };
		
		// A stone is listed only while its having flag is clear, so item_ gets 0 to 3 stone IDs
		// followed by the three fixed IDs, and itemCount_ ends between 3 and 6.
		for( int cnt = 0; cnt < 3; cnt++ ){
			int stoneFlag = DQ7StoneList.getRecord(type[cnt]).getHavingFlag();
			if( !( GlobalStatus.getGameFlag().check(0, stoneFlag) ) ){
				item_[itemCount_] = itemId[cnt]; itemCount_++;
			}
		}
		item_[itemCount_] = 256; itemCount_++;
		item_[itemCount_] = 122; itemCount_++;
		item_[itemCount_] = 393; itemCount_++;
		this.onDrawMenu();
		// sync_ is cleared before the callback is registered, so onUpdate waits for it; the
		// callback switches to the UI thread through runUI before setting the flag.
		sync_ = false;
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override			
			public void run()
			{
				UIGLInterface.runUI(new Runnable(){
					@Override
					public void run()
					{
						sync_ = true;
					}});
			}});
	}

	public void onDrawMenu()
	{
		windowStateChange();
		buttonStateChange();
		labelStateChange();
	}	
	public void windowStateChange()
	{
		int delegateFrameHieght = delegate_.getFrameSize().y;
		// Each unused button row moves the windows down and shrinks them
		int RETIO = (this.itemCount_ + 1)/2;
		ConnectionWindowView cWindow1 = windowArray_.get(WINDOW_LEFT - 1);
		delegate_.setViewFrame(cWindow1, 
				WINDOW_1_X, delegateFrameHieght - WINDOW_NAME_Y + (3 - RETIO)*48*2, 
				WINDOW_1_WIDTH, WINDOW_NAME_HEIGHT);
		ConnectionWindowView cWindow2 = windowArray_.get(WINDOW_LEFT);
		delegate_.setViewFrame(cWindow2, 
				WINDOW_1_X, delegateFrameHieght - WINDOW_Y + (3 - RETIO)*48*2, 
				WINDOW_1_WIDTH, WINDOW_HEIGHT - (3 - RETIO)*48*2);
		ConnectionWindowView cWindow3 = windowArray_.get(WINDOW_RIGHT);
		delegate_.setViewFrame(cWindow3, 
				WINDOW_2_X, delegateFrameHieght - WINDOW_Y + (3 - RETIO)*48*2,
				WINDOW_2_WIDTH, WINDOW_HEIGHT - (3 - RETIO)*48*2);
		// The border lines are redrawn because the window frames just changed.
		this.lineCreater_.createWindowLine( this.view, windowArray_ );
	}
	public void buttonStateChange()
	{
		int RETIO = (this.itemCount_ + 1)/2;
		WordStringObject strObj = new WordStringObject();
		for( int cnt = 0; cnt < MAX_ITEMS; cnt++ ){
			BitmapFontButton button = this.buttonArray_.get(cnt);
			// The visible buttons start at the first used row, and the bottom-right slot is
			// dropped when the count is odd. With 3 items, RETIO is 2 and cnt runs from 2 while
			// cnt < 6 - 1 = 5, so buttons 2, 3 and 4 show items 0, 1 and 2. With 5 items, buttons
			// 0 to 4 show and button 5 is hidden.
			if( ((3 - RETIO)*2 <= cnt) && (cnt < (MAX_ITEMS - (this.itemCount_ % 2))) ){
				strObj.SetWordTypeID(922000, item_[cnt - (3 - RETIO)*2] );
				button.setHidden(false);
				button.setTitle(strObj.Get());
				// The tag is an index into item_, not the button index; pushedButton and getItem
				// use it that way.
				button.tag = cnt - (3 - RETIO)*2;
			}
			else{
				button.setHidden(true);
			}
		}	
	}
	public void labelStateChange()
	{
		int RETIO = (this.itemCount_ + 1)/2;
		int delegateFrameHieght = delegate_.getFrameSize().y;
		// ((3 - RETIO) * 48 + 2) * 2 is the same 96 px row shift as the windows, plus the 4 px
		// inset used in setLabelAndIcon.
		delegate_.setViewFrame(titleLbl_, 14, delegateFrameHieght - WINDOW_NAME_Y + ( (3 - RETIO)*48 + 2)*2, 
								WINDOW_1_WIDTH, 32);
	}
	
	public void onUpdate()
	{
		// Acts only after sync_ is set and while the view is still hidden, then waits until any
		// open message window has finished before showing the menu.
		if ((sync_) && (view.getVisibility() == View.INVISIBLE)) {
			if (menu.system.g_MessageWindow.isOpen()) {
				if (menu.system.g_MessageWindow.isStatEnd()) {
					this.setVisible(true);
				}
			}
			else {
				this.setVisible(true);
			}
		}
	}
	/**
	 * The tag gives the item_ index; if that item is one of the three stones, its having flag is
	 * set, so later opens no longer list it. The press then ends the menu, closes the message
	 * window and discards the views, and result_ 1 tells the caller that a choice was made.
	 */
	public void pushedButton(BitmapFontButton btn){
		cursor_ = btn.tag;
		int type[] = new int[]{81, 82, 83 };
		int itemId[] = new int[]{581, 582, 583 };
		for( int cnt = 0; cnt < 3; cnt++ ){
			if( item_[cursor_] == itemId[cnt] ){
				int stoneFlag = DQ7StoneList.getRecord(type[cnt]).getHavingFlag();
				GlobalStatus.getGameFlag().set(0, stoneFlag);
			}	
		}
		this.end_ = true;
		menu.system.g_MessageWindow.onClose();
		this.Close();
		result_ = 1;
	}
	
	/**
	 * cursor must be an index below itemCount_ from the latest onOpen, such as a value from
	 * getCursor.
	 */
	public int getItem(int cursor)
	{
		return this.item_[cursor];
	}
	
	public boolean isEndMenu()
	{
		return this.end_;
	}
	
	/**
	 * Returns the picked index once and resets cursor_ to -1, so a second call reports no choice
	 * until the next press.
	 */
	public int getCursor()
	{
		int ret = cursor_;
		cursor_ = -1;
		return ret;
	}
	
	public int getResult()
	{
		return result_;
	}
	
	public void setVisible(boolean isVisible)
	{
		// Uses INVISIBLE rather than GONE, which is the exact state onUpdate tests for; view must
		// exist, so the menu has to be set up and not yet removed.
		int mode = (isVisible) ? View.VISIBLE : View.INVISIBLE;
		this.view.setVisibility(mode);
	}
	
	/**
	 * After setup, onOpen hides the view again, so the menu actually appears through onUpdate;
	 * bringToFront keeps it above the other root views.
	 */
	public void Open()
	{
		if( !isSetupMenu ){
			setupMenu();
		}
		setVisible(true);
		this.open_ = true;
		onOpen();
		this.view.bringToFront();
	}
	
	public void onClose()
	{
		// The guard keeps this away from view before setupMenu has built it.
		if( isSetupMenu ){
			this.setVisible(false);			
		}
		this.open_ = false;
	}
	
	/**
	 * Closing always discards the views; the next Open rebuilds them through setupMenu.
	 */
	public void Close()
	{
		onClose();
		removeMenu();
	}
	
	public boolean isOpen(){
		return this.open_;
	}
	
	/**
	 * Detaches the container from the root view, then clears its children and drops every view
	 * reference; resetting isSetupMenu makes the next Open rebuild everything.
	 */
	public void removeMenu(){
		delegate_.rootView.removeView(this.view);
		UIUtility.removeSubViews(this.view);
		this.view = null;
		if( this.lineCreater_ != null ){
			this.lineCreater_.reset();
			this.lineCreater_ = null;
		}
		if( this.windowArray_ != null ){
			this.windowArray_.clear();
			this.windowArray_ = null;			
		}
		if( this.buttonArray_ != null ){
			this.buttonArray_.clear();
			this.buttonArray_ = null;
		}
		this.titleLbl_ = null;
		this.delegate_ = null;
		isSetupMenu = false;
	}

	/**
	 * Number of valid entries at the front of item_, between 3 and 6 after onOpen.
	 */
	private int itemCount_;
	private int item_[];
	/**
	 * Set on the UI thread by the callback registered in onOpen; onUpdate does nothing until it is
	 * true.
	 */
	private boolean sync_;
	private AppDelegate delegate_;
	private CreateWindowLine lineCreater_;
	private FrameLayout view;
	private BitmapFontLabel titleLbl_;
	private ArrayList<ConnectionWindowView> windowArray_;
	private ArrayList<BitmapFontButton> buttonArray_;
	
	/**
	 * item_ index of the last pressed button, or -1 while no choice is pending.
	 */
	private int cursor_;
	private boolean end_;
	private boolean open_;
	boolean isSetupMenu;
	static final int MAX_ITEMS = 6;
	
	public static final int BUTTON_1 = 0;
	public static final int BUTTON_2 = 1;
	public static final int BUTTON_3 = 2;
	public static final int BUTTON_4 = 3;
	public static final int BUTTON_5 = 4;
	public static final int BUTTON_6 = 5;
	
	int result_;

	/**
	 * Static, so every instance shares one message object for the title text.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	
	/**
	 * The same stone record types that onOpen and pushedButton hold in their type arrays.
	 */
	public static final int FUSHIGINASEKIBANHATENA6_ID = 81;
	public static final int FUSHIGINASEKIBANHATENA7_ID = 82;
	public static final int FUSHIGINASEKIBANHATENA8_ID = 83;
	
};
