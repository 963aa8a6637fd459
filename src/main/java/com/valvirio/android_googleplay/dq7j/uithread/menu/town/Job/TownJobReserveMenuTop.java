/*
 * Runs a paged selection menu over a fixed list of eleven IDs, seven rows per page. Open builds a
 * full-frame layout, draws the bordered windows (setWindow), adds the row buttons, page arrows,
 * confirm and return buttons and a detail panel (setMenuObject), then refreshes rows, borders and
 * the detail panel. A row press changes selectIndex; an arrow press changes selectPage and moves
 * selectIndex to that page's first entry; each change re-runs the same refresh calls. Confirm or
 * return sets result to 1 or 2 and calls Close, which pops the back-key callback that Open pushed,
 * detaches the layout and releases the views; result and the cursor stay readable afterwards.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import android.view.View;
import android.widget.FrameLayout;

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

import java.util.ArrayList;
import java.util.Arrays;

public class TownJobReserveMenuTop extends MemBase_Object {

	private static final int	JOBLIST_WINDOW_X			= 6;
	private static final int	JOBLIST_WINDOW_WIDTH		= 236;
	private static final int	JOBLIST_WINDOW_HEIGHT		= 80;
	private static final int	SEND_WINDOW_X				= JOBLIST_WINDOW_X;
	private static final int	SEND_WINDOW_WIDTH			= JOBLIST_WINDOW_WIDTH;
	private static final int	SEND_WINDOW_HEIGHT			= 96;
	private static final int	TAB_WINDOW_X				= 242;
	private static final int	TAB_WINDOW_WIDTH			= 296;
	private static final int	TAB_WINDOW_HEIGHT			= 80;
	private static final int	TAB_RIGHT_WINDOW_WIDTH		= 96;
	private static final int	TAB_RIGHT_WINDOW_HEIGHT		= 560;
	private static final int	TAB_TOP_WINDOW_HEIGHT		= 0;
	private static final int	STATUS_SVIEW_X				= 242;
	private static final int	STATUS_SVIEW_WIDTH			= 392;
	private static final int	STATUS_SVIEW_HEIGHT			= 560;
	private static final int	SELECT_WINDOW_X				= 242;
	private static final int	SELECT_WINDOW_WIDTH			= 296;
	private static final int	SELECT_WINDOW_HEIGHT		= SEND_WINDOW_HEIGHT;

	/**
	 * These are positions in windowArray, so they only hold while setWindow adds windows in this
	 * order: seven list rows (0-6), seven tab rows (7-13), the right tab (14), the upper and lower
	 * arrow windows (15, 16), confirm (17) and return (18).
	 */
	private static final int	JOBLIST_WINDOW1				= 0;
	private static final int	JOBLIST_WINDOW2				= JOBLIST_WINDOW1 + 1;
	private static final int	JOBLIST_WINDOW3				= JOBLIST_WINDOW1 + 2;
	private static final int	JOBLIST_WINDOW4				= JOBLIST_WINDOW1 + 3;
	private static final int	JOBLIST_WINDOW5				= JOBLIST_WINDOW1 + 4;
	private static final int	JOBLIST_WINDOW6				= JOBLIST_WINDOW1 + 5;
	private static final int	JOBLIST_WINDOW7				= JOBLIST_WINDOW1 + 6;
	private static final int	SEND_WINDOW_UP				= 15;
	private static final int	SEND_WINDOW_DOWN			= 16;
	private static final int	TAB_RIGHT_WINDOW			= 14;
	private static final int	RETURN_WINDOW				= 18;
	private static final int	SELECT_WINDOW				= 17;
	private static final int	TAB_WINDOW1					= 7;
	private static final int	TAB_WINDOW2					= TAB_WINDOW1 + 1;
	private static final int	TAB_WINDOW3					= TAB_WINDOW1 + 2;
	private static final int	TAB_WINDOW4					= TAB_WINDOW1 + 3;
	private static final int	TAB_WINDOW5					= TAB_WINDOW1 + 4;
	private static final int	TAB_WINDOW6					= TAB_WINDOW1 + 5;
	private static final int	TAB_WINDOW7					= TAB_WINDOW1 + 6;
	/**
	 * Equal to JOBLIST_SIZE, so base minus the number of rows on the page gives the first visible
	 * slot and short pages fill from the bottom.
	 */
	private static final int	JOBLIST_POS_INDEX_BASE		= 7;
	
	private static final int	JOBLIST_SIZE				= 7;
	
	private static final int	BUTTON_UP		= 0;
	private static final int	BUTTON_DOWN		= 1;
	
	private static final int	TAB_TOP_WINDOW_X	= TAB_WINDOW_X;
	private static final int	TAB_TOP_WINDOW_WIDTH	= 392;
	private static final int	TAB_RIGHT_WINDOW_X	= 538;
	
	/**
	 * The frame height is read once, when the singleton is built, so every Y below is fixed for
	 * the life of the instance.
	 */
	private AppDelegate			delegate_					= UIApplication.getDelegate();
	private final int			VIEW_HEIGHT					= delegate_.getFrameSize().y;

	/**
	 * The seven 80-pixel rows (560) plus the 96-pixel lower arrow window sit at the bottom of the
	 * frame; with a height of 1000, rows start at 344, the lower arrow window at 904 and the upper
	 * one at 248.
	 */
	private final int			JOBLIST_WINDOW_Y	= VIEW_HEIGHT - SEND_WINDOW_HEIGHT - STATUS_SVIEW_HEIGHT;
	private final int			SEND_WINDOW_UP_Y	= JOBLIST_WINDOW_Y - SEND_WINDOW_HEIGHT;
	private final int			SEND_WINDOW_DOWN_Y	= VIEW_HEIGHT - SEND_WINDOW_HEIGHT;
	private final int			SEND_BUTTON_UP_Y	= SEND_WINDOW_UP_Y + 4;
	private final int			SEND_BUTTON_DOWN_Y	= SEND_WINDOW_DOWN_Y + 4;
	private final int			TAB_WINDOW_Y		= JOBLIST_WINDOW_Y;
	private final int			TAB_RIGHT_WINDOW_Y	= JOBLIST_WINDOW_Y;
	private final int			TAB_TOP_WINDOW_Y	= TAB_WINDOW_Y + TAB_TOP_WINDOW_HEIGHT;
	private final int			STATUS_SVIEW_Y		= TAB_TOP_WINDOW_Y;
	private final int			SELECT_WINDOW_Y		= VIEW_HEIGHT - SELECT_WINDOW_HEIGHT;

	private FrameLayout						view;

	private ArrayList<ConnectionWindowView>	windowArray;
	private ArrayList<TownMenuReserveButton>	jobButtonArray;
	private BitmapFontButton				btnUp;
	private BitmapFontButton				btnDown;
	private TownJobChangeReserveMenu		descriptView;
	
	/**
	 * IDs handed to the row buttons; maxPage and finalPageJobNum are derived from its size in
	 * Open.
	 */
	private ArrayList<Integer>					upperJobNameArray;
	private int								maxPage;
	private int								finalPageJobNum;

	private int								result;				// 0:none 1:select 2:cancel
	/**
	 * selectIndex is an index into upperJobNameArray across all pages, not a row number;
	 * getIndexOffset turns it into a row within the current page.
	 */
	private int								selectPage;
	private int								selectIndex;

	private CreateWindowLine lineCreater;
	private boolean							isOpen_;

	/**
	 * Holder idiom: the instance is created when getInstance first touches this class, and the
	 * JVM's class initialization makes that creation happen only once.
	 */
	private static class InstanceHolder extends MemBase_Object{
		private static final TownJobReserveMenuTop instance = new TownJobReserveMenuTop();
	}
	/**
	 * Only resets state; no views exist until Open.
	 */
	private TownJobReserveMenuTop() {
		setupMenu();
	}

	/**
	 * Called from Close after the layout has been removed from the root view; view is cleared last
	 * because removeSubViews still needs it.
	 */
	private void Release() {
		lineCreater = null;
		
		if( windowArray != null ){
			windowArray.clear();
			windowArray = null;
		}
		if (jobButtonArray != null) {
			for (TownMenuReserveButton btn : jobButtonArray) {
				btn.Release();
			}
			jobButtonArray.clear();
			jobButtonArray = null;
		}
		if (upperJobNameArray != null) {
			upperJobNameArray.clear();
			upperJobNameArray = null;
		}
		if (descriptView != null) {
			descriptView.Release();
			descriptView = null;
		}
		btnUp = null;
		btnDown = null;
		UIUtility.removeSubViews(view);
		view = null;
	}

	/**
	 * Leaves the menu closed with no layout; Open later recreates everything.
	 */
	public void setupMenu() {
		view = null;
		result = 0;
		selectPage = 0;
		selectIndex = 0;

		isOpen_ = false;
	}

	/**
	 * lineCreater must exist before windowStateChange runs, and both arrays must be filled by
	 * setWindow and setMenuObject before the three refresh calls at the end.
	 */
	public void Open()
	{
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		
		//最初にUtility部品を初期化
		lineCreater = new CreateWindowLine();
							
		result = 0;
		selectPage = 0;
		selectIndex = 0;

// 上級職リストを作成		
		upperJobNameArray =  new ArrayList<Integer>( Arrays.asList(
												924011
												,924012
												,924013
												,924014
												,924015
												,924016
												,924017
												,924018
												,924019
												,924020
												,920633
									));
		
		//ページ数初期化
		//１ページに表示されるリストの数は７個
		maxPage = (upperJobNameArray.size()/JOBLIST_SIZE);
		// With 11 IDs: 11/7 gives 1 full page and a remainder of 4, so maxPage becomes 2 and the
		// last page shows 4 rows; 14 IDs would give 2 pages with a full last page of 7.
		finalPageJobNum = (upperJobNameArray.size()%JOBLIST_SIZE);
		if( finalPageJobNum == 0 ){
			finalPageJobNum = JOBLIST_SIZE;
		}
		else {
			maxPage++;
		}
		
		setWindow();
		setMenuObject();
		delegate_.rootView.addView(view);
		
		result = 0;
		selectPage = 0;
		selectIndex = 0;
		
		// menuObjectStateInit assigns data and visibility to the rows; windowStateChange then sets
		// the borders around the selection; menuObjectStateChange highlights the row and fills the
		// detail panel.
		menuObjectStateInit();
		windowStateChange(getListCount(),getIndexOffset());
		menuObjectStateChange();
		
		isOpen_ = true;
	}

	/**
	 * The back-key callback is popped first, matching the push in setMenuObject; result is left as
	 * set by the caller path (1 confirm, 2 cancel).
	 */
	public void Close(){
		AppBackKey.popCallBack();
		delegate_.rootView.removeView( view );
		Release();
		
		isOpen_ = false;
	}
	
	public boolean isOpen() {
		return isOpen_;
	}
	public int getResult() {
		return result;
	}
	/**
	 * Returns the selection as 1-based, the same value passed to the detail panel.
	 */
	public int getCursor() {
		return selectIndex+1;
	}

	/**
	 * Builds windowArray in the index order the constants above expect; the seven list windows
	 * stack 80 pixels apart from JOBLIST_WINDOW_Y, and so do the seven tab windows beside them.
	 */
	private void setWindow() {
		
		int i;
		ConnectionWindowView wnd;
		windowArray = new  ArrayList<ConnectionWindowView>();
		for (i = 0; i < JOBLIST_SIZE; i++) {
			wnd = ConnectionWindowView.initWithFrame(JOBLIST_WINDOW_X,JOBLIST_WINDOW_Y + (i * JOBLIST_WINDOW_HEIGHT),
																				JOBLIST_WINDOW_WIDTH,JOBLIST_WINDOW_HEIGHT);
			wnd.LineRight = false;
			windowArray.add( wnd );
		}
		for (i = 0; i < JOBLIST_SIZE; i++) {
			wnd = ConnectionWindowView.initWithFrame(TAB_WINDOW_X,TAB_WINDOW_Y + (i * TAB_WINDOW_HEIGHT),
																				TAB_WINDOW_WIDTH,TAB_WINDOW_HEIGHT);
			// Only the top tab window keeps its upper border and only the bottom one keeps its
			// lower border, so the seven read as one column.
			if (i == 0) {
				wnd.LineRight = false;
				wnd.LineDown = false;
			} 
			else if (i == (JOBLIST_SIZE-1)) {
				wnd.LineUp = false;
				wnd.LineRight = false;
			}
			else {
				wnd.LineUp = false;
				wnd.LineRight = false;
				wnd.LineDown = false;
			}
			windowArray.add( wnd );
		}
		wnd = ConnectionWindowView.initWithFrame(TAB_RIGHT_WINDOW_X,TAB_RIGHT_WINDOW_Y,
																		TAB_RIGHT_WINDOW_WIDTH,TAB_RIGHT_WINDOW_HEIGHT);
		wnd.LineLeft = false;
		windowArray.add( wnd );
		
		wnd = ConnectionWindowView.initWithFrame(SEND_WINDOW_X,SEND_WINDOW_UP_Y,
																			SEND_WINDOW_WIDTH,SEND_WINDOW_HEIGHT);
		wnd.LineDown = false;
		windowArray.add( wnd );
		
		wnd = ConnectionWindowView.initWithFrame(SEND_WINDOW_X,SEND_WINDOW_DOWN_Y,
																		SEND_WINDOW_WIDTH,SEND_WINDOW_HEIGHT);
		wnd.LineUp = false;
		windowArray.add( wnd );
		
		wnd = ConnectionWindowView.initWithFrame(SELECT_WINDOW_X,SELECT_WINDOW_Y,
																		SELECT_WINDOW_WIDTH,SELECT_WINDOW_HEIGHT);
		wnd.LineUp = false;
		windowArray.add( wnd );
		
		// Square return window of side 96 in the bottom-right corner, below the right tab.
		wnd = ConnectionWindowView.initWithFrame(TAB_RIGHT_WINDOW_X,VIEW_HEIGHT-TAB_RIGHT_WINDOW_WIDTH,
				TAB_RIGHT_WINDOW_WIDTH,TAB_RIGHT_WINDOW_WIDTH);
		windowArray.add( wnd );

		view.addView( ConnectionWindowView.createWindowFrame(windowArray) );
	}

	/**
	 * Row buttons start invisible; menuObjectStateInit shows only those the current page needs.
	 */
	private void setMenuObject() {
		
		jobButtonArray = new  ArrayList<TownMenuReserveButton>(JOBLIST_SIZE);
		TownMenuReserveButton jobButton;
		

		for (int i = 0; i < JOBLIST_SIZE; i++) {
			jobButton = TownMenuReserveButton.initWithFrame(10,JOBLIST_WINDOW_Y+(i*80), SELECT_WINDOW_X, 80);

			jobButton.setup(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}
			});
			view.addView(jobButton);
			jobButtonArray.add(jobButton);
			jobButton.setVisibility( View.INVISIBLE );
		}
		btnUp = UIMaker.makeButtonWithRect( 10, SEND_BUTTON_UP_Y, SEND_WINDOW_WIDTH -4-4, SEND_WINDOW_HEIGHT-4-4,
				view,
				delegate_.createBitmap(R.drawable.menu_cursor_u),
				64, 64,
				null);
		btnUp.tag = BUTTON_UP;
		btnUp.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUpDownButton(btn);
			}
		});

		btnDown = UIMaker.makeButtonWithRect( 10, SEND_BUTTON_DOWN_Y, SEND_WINDOW_WIDTH -4-4, SEND_WINDOW_HEIGHT-4-4,
				view,
				delegate_.createBitmap(R.drawable.menu_cursor_d),
				64, 64,
				null);
		btnDown.tag = BUTTON_DOWN;
		btnDown.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUpDownButton(btn);
			}
		});

		BitmapFontButton selectButton = UIMaker.makeButtonWithRect(SELECT_WINDOW_X+2, SELECT_WINDOW_Y+4, SELECT_WINDOW_WIDTH-4-2, SELECT_WINDOW_HEIGHT-4-4,
				view,
				null,
				"けってい" );
		selectButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushSelectButton(btn);
			}
		});

	    BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,
	    		null,
	    		TAB_RIGHT_WINDOW_X + 4+4,VIEW_HEIGHT - TAB_RIGHT_WINDOW_WIDTH + 8);
	    returnButton.setPushCallBack(new PushButton() {
	        public void pushed(BitmapFontButton btn) {
	        	removeMenu();
	        }
	    });
	    // The return button's handler is also pushed as the back-key action, so the back key
	    // cancels like the return button; Close pops it.
	    AppBackKey.pushCallBack( returnButton.getPushCallBack() );

		descriptView = TownJobChangeReserveMenu.initWithFrame( STATUS_SVIEW_X
				, STATUS_SVIEW_Y
				, STATUS_SVIEW_WIDTH
				, STATUS_SVIEW_HEIGHT );
		view.addView(descriptView);

	}
	
	/**
	 * With page 1 of 11 IDs: listCount 4, first slot 7-4=3, slots 0-2 hidden, slots 3-6 get IDs
	 * 7-10, and the up-arrow Y becomes its resting Y plus 3*80=240 so it sits just above the first
	 * visible row.
	 */
	private void menuObjectStateInit() {

		//リスト数を取得
		int listCount = getListCount();
		//リスト表示位置 
		int listPosIndex = JOBLIST_POS_INDEX_BASE - listCount;
		
		//ページIndex
		int index = selectPage*JOBLIST_SIZE;
		int i;

		for (i = 0; i < (JOBLIST_SIZE-listCount); i++) {
			jobButtonArray.get(i).setVisibility( View.INVISIBLE);
		}
		
		TownMenuReserveButton jobButton;
		for (i = 0; i < listCount; i++,listPosIndex++,index++) {
			jobButton = jobButtonArray.get(listPosIndex);
			jobButton.setData( index, upperJobNameArray.get(index) );
			jobButton.setVisibility( View.VISIBLE);
		}
		int btn_y = SEND_BUTTON_UP_Y + (((JOBLIST_SIZE - listCount)) * JOBLIST_WINDOW_HEIGHT);
		delegate_.setViewTranslateY(btnUp,btn_y);

	}
	/**
	 * size is the page's row count and select the row offset within the page; the offset is
	 * shifted by the empty top slots to get a window slot.
	 */
	private void windowStateChange(int size, int select) {
		
		// Example: page 1 with selectIndex 9 gives offset 2, plus 7-4 empty slots, so sel is 5,
		// the same slot the button for index 9 occupies.
		int sel = select + (JOBLIST_SIZE - size);
		
		int i;
		ConnectionWindowView cWindow;
		for( i=0; i < JOBLIST_SIZE; i++ ){
			cWindow = windowArray.get(JOBLIST_WINDOW1 + i);
			cWindow.setVisibility( ((JOBLIST_SIZE-size) > i)? View.INVISIBLE : View.VISIBLE );
			// Only the first visible row draws a top border and only the last draws a bottom
			// border; the selected row then gets both.
			cWindow.LineUp = ((JOBLIST_SIZE-size) == i) ;
			cWindow.LineDown = (i == (JOBLIST_SIZE-1)) ;
			if( i == sel ){
				cWindow.LineDown = true ;
				cWindow.LineUp = true ;
			}
			cWindow = windowArray.get(TAB_WINDOW1 + i);
			// The tab window beside the selected row drops its left border so the selected row
			// opens into the tab area.
			cWindow.LineLeft = (i!=sel) ;
		}
		
		// The upper arrow window moves down by 80 per empty slot, matching the arrow button moved
		// in menuObjectStateInit.
		int wnd_y = (SEND_WINDOW_UP_Y) + ((JOBLIST_SIZE - size) * JOBLIST_WINDOW_HEIGHT);
		cWindow = windowArray.get(SEND_WINDOW_UP);
		delegate_.setViewTranslateY(cWindow,wnd_y);

		//横線生成
		lineCreater.createWindowLine(view, windowArray);
}
	
	/**
	 * Each visible row is given the absolute selectIndex to compare with its own data; the detail
	 * panel gets the 1-based value, as getCursor returns.
	 */
	private void menuObjectStateChange() {
		
		//リスト数を取得
		int listCount = getListCount();
		//リスト表示位置 
		int listPosIndex = JOBLIST_POS_INDEX_BASE - listCount;
		
		TownMenuReserveButton jobButton;
		for (int i = 0; i < listCount; i++,listPosIndex++) {
				jobButton = jobButtonArray.get(listPosIndex);
				jobButton.selectButton(selectIndex);
		}
				
		//選択している情報を右側に		
		descriptView.setData( selectIndex + 1 );
	}

	/**
	 * Result 2 marks a cancel for getResult.
	 */
	private void removeMenu() {
		result = 2;
		Close();
	}

	private void pushedTargetButton(BitmapFontButton button) {
		selectIndex = button.tag;
		windowStateChange(getListCount(),getIndexOffset());
		menuObjectStateChange();
	}

	/**
	 * Result 1 marks a confirm; getCursor then reports which entry.
	 */
	private void pushSelectButton(BitmapFontButton button) {
			result = 1;
			Close();
	}

	private void pushedUpDownButton( BitmapFontButton button ){
		
		if( button.tag == BUTTON_UP ){
			//選択しているページをマイナス
			selectPage = (selectPage - 1 + maxPage)%maxPage;
		}
		else if( button.tag == BUTTON_DOWN ) {
			// Pages wrap: with maxPage 2, up from page 0 gives (0-1+2)%2=1 and down from page 1
			// gives (1+1+2)%2=0; adding maxPage keeps the up case non-negative.
			selectPage = (selectPage + 1 + maxPage)%maxPage;
		}
		else{
			return;
		}
		// The selection jumps to the first entry of the new page so getIndexOffset stays within 0
		// and listCount-1.
		selectIndex = selectPage*JOBLIST_SIZE;
		menuObjectStateInit();
		windowStateChange(getListCount(),getIndexOffset());
		menuObjectStateChange();
	}									 

	/**
	 * Every page before the last shows seven rows; the last shows finalPageJobNum, which is 7 when
	 * the list divides evenly.
	 */
	private int getListCount( ){
		int listCount;
		int lastpage = maxPage - 1;
		if( selectPage < lastpage ){
			listCount = JOBLIST_SIZE;
		}
		else{
			listCount = finalPageJobNum;
		}
		return listCount;
	}
	/**
	 * Example: selectIndex 9 on page 1 gives 9-7=2.
	 */
	private int getIndexOffset( ){
		
		return selectIndex - (selectPage*JOBLIST_SIZE);
	}
	public static TownJobReserveMenuTop getInstance() {
		return InstanceHolder.instance;
	}
}
