/*
 * Builds and runs one shared town menu screen for picking a party member. Open lays out twelve
 * framed windows, four character buttons, a select button, a return button and a status panel,
 * then shows the first member as selected. Tapping a character button moves the selection, which
 * resets the window border flags and refreshes the buttons and status panel. The select button
 * sets the result to 1, and the return button, which is also the back-key handler, sets it to 2.
 * Both close the screen, which pops that handler and drops the views, so callers read getResult
 * and getCursor once isOpen turns false.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status.StatusMenuStatus;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class TownJobCharacterMenu extends MemBase_Object {
	/**
	 * Number of member slots. Buttons and windows are bottom-aligned, so the first 4 - memberCount
	 * slots stay empty: with 3 members, slot 0 is hidden and members 0..2 fill slots 1..3.
	 */
	private static final int MEMBER_POS_INDEX_BASE = 4;
	/**
	 * Indices into windowArray; they must match the order in which setWindow lists the windows.
	 */
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	private static final int ST_WINDOW1 = 4;
	private static final int ST_WINDOW2 = 5;
	private static final int ST_WINDOW3 = 6;
	private static final int ST_WINDOW4 = 7;
	private static final int ST_WINDOW5 = 8;
	private static final int JOB_WINDOW = 9;
	private static final int SELECT_WINDOW = 10;
	private static final int RETURN_WINDOW = 11;
	
	/**
	 * Member windows span x 6..242 and end where the status rows begin.
	 */
	private static final int MEMBER_WINDOW_X = 6;
	private static final int MEMBER_WINDOW_WIDTH = 236;
	private static final int MEMBER_WINDOW_HEIGHT = 132;
	
	/**
	 * Starting at 242 and 296 wide, these rows end at 538, the x of the tall column and the return
	 * window.
	 */
	private static final int STATUS_WINDOW_1_2_3_4_X = 242;
	private static final int STATUS_WINDOW_1_2_3_4_WIDTH = 296;
	private static final int STATUS_WINDOW_1_2_3_4_HEIGHT = 132;
	
	private static final int STATUS_WINDOW_5_X = 538;
	private static final int STATUS_WINDOW_5_WIDTH = 96;
	/**
	 * 528 is four 132-high rows, so this column runs beside all member rows.
	 */
	private static final int STATUS_WINDOW_5_HEIGHT = 528;
	
	private static final int STATUS_WINDOW_6_X = 242;
	private static final int STATUS_WINDOW_6_WIDTH = 392;
	/**
	 * A height of 0 makes STATUS_WINDOW_6_Y equal the top row's y, and the job window and status
	 * panel are placed from that y.
	 */
	private static final int STATUS_WINDOW_6_HEIGHT = 0;
	
	private static final int SELECT_WINDOW_X = STATUS_WINDOW_1_2_3_4_X;
	private static final int SELECT_WINDOW_WIDTH = STATUS_WINDOW_1_2_3_4_WIDTH;
	/**
	 * Placed at VIEW_HEIGHT - 96, directly under the fourth row, which ends there.
	 */
	private static final int SELECT_WINDOW_HEIGHT = 96;
	
	/**
	 * Created fresh on each Open and dropped on Release; windowStateChange uses it to redraw the
	 * border lines.
	 */
	private CreateWindowLine lineCreater;
	/**
	 * The only instance comes from InstanceHolder. The field initializers below (delegate_,
	 * VIEW_HEIGHT and the positions) run before this body.
	 */
	private TownJobCharacterMenu() {
		setupMenu();
	}
	
	/**
	 * Called only from Close, after view has been detached from the root view; each character
	 * button is released before the list is cleared.
	 */
	private void Release() {
		lineCreater = null;
		statusView = null;
		if( windowArray != null ){
			windowArray.clear();
			windowArray = null;
		}
		if (charaButtonArray != null) {
			for (TownMenuCharactorButton btn : charaButtonArray ) {
				btn.Release();
			}
			charaButtonArray.clear();
			charaButtonArray = null;
		}
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	/**
	 * Resets state at construction; Open resets result and selectMember again itself.
	 */
	private void setupMenu() {
		view = null;
		result = 0;
		selectMember = 0;
		isOpen_ = false;		
	}
	
	/**
	 * Order matters: windows and buttons must exist before menuObjectStateInit and
	 * windowStateChange index into windowArray and charaButtonArray, and lineCreater must exist
	 * before windowStateChange draws lines.
	 */
	public void Open(){
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		lineCreater = new CreateWindowLine();
		
		setWindow();
		setMenuObject();
		delegate_.rootView.addView(view);
		
		result = 0;
		selectMember = 0;
		
		menuObjectStateInit();
		windowStateChange(WindowDataUtility.getMemberCount(), selectMember);
		menuObjectStateChange();
		
		isOpen_ = true;
	}
	
	/**
	 * Does nothing unless open, so the back-key callback is popped once per Open. The result is
	 * left as it was, which is 0 when the close comes from outside.
	 */
	public void Close() {
		if(isOpen_){
			AppBackKey.popCallBack();
			delegate_.rootView.removeView(view);
			Release();
			isOpen_ = false;
		}
	}
	
	public boolean isOpen(){
		return isOpen_;
	}
	
	/**
	 * 0 while open or after an outside Close, 1 after the select button, 2 after return or back.
	 */
	public int getResult() {
		return result;
	}
	
	/**
	 * Index of the selected member, counted from the first member and not from the button slot.
	 */
	public int getCursor() {
		return selectMember;
	}
	
	/**
	 * Lays out four member rows on the left, four status rows beside them, a tall column to their
	 * right, the job window above the status rows, and the select and return windows along the
	 * bottom. Flags set false here stay fixed; windowStateChange later rewrites the member
	 * windows' up and down flags and the status rows' left flag.
	 */
	private void setWindow() {
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		ConnectionWindowView stWindow1 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_1_5_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow1.LineRight = false;
		stWindow1.LineDown = false;
		ConnectionWindowView stWindow2 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_2_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow2.LineUp = false;
		stWindow2.LineRight = false;
		stWindow2.LineDown = false;
		ConnectionWindowView stWindow3 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_3_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow3.LineUp = false;
		stWindow3.LineRight = false;
		stWindow3.LineDown = false;
		ConnectionWindowView stWindow4 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_4_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow4.LineUp = false;
		stWindow4.LineRight = false;
		ConnectionWindowView stWindow5 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_5_X, STATUS_WINDOW_1_5_Y, STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_HEIGHT);
		stWindow5.LineLeft = false;
		
		ConnectionWindowView jobWindow = ConnectionWindowView.initWithFrame(STATUS_WINDOW_6_X, JOB_WINDOW_Y, JOB_WINDOW_WIDTH, JOB_WINDOW_HEIGHT);
		ConnectionWindowView selectWindow = ConnectionWindowView.initWithFrame(SELECT_WINDOW_X, SELECT_WINDOW_Y, SELECT_WINDOW_WIDTH, SELECT_WINDOW_HEIGHT);
		selectWindow.LineUp = false;
		// A 96 x 96 square in the bottom right corner, under the tall column.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(STATUS_WINDOW_5_X, VIEW_HEIGHT - STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_WIDTH);
		
		// This order defines the index constants MEMBER_WINDOW1..RETURN_WINDOW.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, stWindow1, stWindow2, stWindow3, stWindow4, stWindow5, jobWindow, selectWindow, returnWindow));
		
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
	
	/**
	 * All four character buttons start invisible; menuObjectStateInit shows only the slots in use.
	 */
	private void setMenuObject() {
		charaButtonArray = new ArrayList<TownMenuCharactorButton>(4);
		for( int i = 0; i < 4; i++ ){
			// Each button starts 4 px below its member window's top (VIEW_HEIGHT - 620 against -
			// 624), one 132 row apart.
			TownMenuCharactorButton charaButton = TownMenuCharactorButton.initWithFrame(10f, (VIEW_HEIGHT-620)+(132*i), 250, 140);
			charaButton.setup(new PushButton(){
				@Override
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}
			});
			view.addView(charaButton);
			charaButtonArray.add(charaButton);
			charaButton.setVisibility(View.INVISIBLE);
		}
		
		// Inset 2 px from the left and 4 px from the top, and shrunk to stay inside the select
		// window.
		BitmapFontButton selectButton = UIMaker.makeButtonWithRect( SELECT_WINDOW_X + 2, VIEW_HEIGHT - SELECT_WINDOW_HEIGHT + 4, SELECT_WINDOW_WIDTH - 6, SELECT_WINDOW_HEIGHT - 8, view, null, "えらぶ" );
		selectButton.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				pushSelectButton(btn);
			}
		});
		
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView( view, null, STATUS_WINDOW_5_X + 8, VIEW_HEIGHT - STATUS_WINDOW_5_WIDTH + 8);
		returnButton.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
		// The back key runs the same callback as the return button; Close pops it.
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		
		// 背景のステータステーブルを取得します
		statusView = new StatusMenuStatus();
		// The top is the job window's top, VIEW_HEIGHT - 740, so the panel starts above the status
		// rows; its height is 0 + 630.
		statusView.initWithFrame(STATUS_WINDOW_6_X, STATUS_SVIEW_Y, STATUS_WINDOW_6_WIDTH, STATUS_WINDOW_6_HEIGHT + STATUS_SVIEW_HEIGHT);
		view.addView(statusView);
	}
	
	/**
	 * Member i goes to slot offset + i, and slots before offset stay hidden. This assumes at most
	 * four members, since a larger count makes offset negative.
	 */
	private void menuObjectStateInit() {
		int memberCount = WindowDataUtility.getMemberCount();
		int offset = (MEMBER_POS_INDEX_BASE - memberCount);
		
		for(int i = 0; i < offset; i++) {
			charaButtonArray.get(i).setVisibility(View.INVISIBLE);
		}
		for(int i = 0; i < memberCount; i++) {
			int memberPosIndex = offset + i;
			TownMenuCharactorButton charaButton = charaButtonArray.get(memberPosIndex);
			charaButton.setData(i);
			charaButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Worked case: 3 members with selectMember 0 give memberCursor 1. Window 0 is hidden, window 1
	 * (the top visible one) gets LineUp, window 3 gets LineDown, and window 1 as the cursor gets
	 * both. Status row 1 gets LineLeft false and the others true. The flags show only after
	 * createWindowLine redraws.
	 */
	private void windowStateChange(int memberCount, int selectMember) {
		int memberCursor = (MEMBER_POS_INDEX_BASE - memberCount)+selectMember;
		for (int i = 0; i < 4; i++) {
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1+i);
			cWindow.setVisibility( MEMBER_POS_INDEX_BASE - memberCount > i ? View.INVISIBLE : View.VISIBLE);
			
			cWindow.LineUp 		= ( MEMBER_POS_INDEX_BASE - memberCount) == i;
			cWindow.LineDown 	= ( i == 3 );

			if ( i == memberCursor ) {
				cWindow.LineDown = true;
				cWindow.LineUp 	= true;
			}
			
			ConnectionWindowView stWindow = windowArray.get(ST_WINDOW1+i);
			stWindow.LineLeft = i != memberCursor;
		}
				
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/**
	 * Every visible button gets the same selectMember, and the status panel shows that member's
	 * data.
	 */
	private void menuObjectStateChange() {
		int memberCount = WindowDataUtility.getMemberCount();
		int offset = (MEMBER_POS_INDEX_BASE - memberCount);
		
		for(int i = 0; i < memberCount; i++) {
			int memberPosIndex = offset + i;
			TownMenuCharactorButton charaButton = charaButtonArray.get(memberPosIndex);
			charaButton.selectButton(selectMember);
		}
		statusView.setData(selectMember);
	}
	
	/**
	 * Runs for both the return button and the back key.
	 */
	private void removeMenu() {
		result = 2;
		Close();
	}
	
	/**
	 * Takes the new selection from the button's tag, then updates the frames before the buttons
	 * and status panel, the same order Open uses.
	 */
	private void pushedTargetButton(BitmapFontButton button) {
		// 選択状態の変更
		selectMember = button.tag;
		
		// フレームの状態変更
		windowStateChange(WindowDataUtility.getMemberCount(), selectMember);
		// オプジェクトの状態更新
		menuObjectStateChange();
	}
	
	/**
	 * Public, so outside code can confirm the current cursor the same way the button does.
	 */
	public void pushSelectButton(BitmapFontButton button) {
		result = 1;
		Close();
	}
	
	/**
	 * Must be declared before VIEW_HEIGHT, which reads it while the singleton is built.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();
	
	/**
	 * Frame height captured once, when the singleton is built; every y position below derives from
	 * it.
	 */
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	/**
	 * 624 is 96 for the bottom row plus four 132 rows, so the fourth row ends at VIEW_HEIGHT - 96.
	 */
	private final int MEMBER_WINDOW_1_Y = VIEW_HEIGHT - 624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	
	private final int STATUS_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private final int STATUS_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int STATUS_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int STATUS_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	private final int STATUS_WINDOW_6_Y = STATUS_WINDOW_1_5_Y + STATUS_WINDOW_6_HEIGHT;
	
	
	private final int STATUS_SVIEW_WIDTH 			= 392;
	private final int STATUS_SVIEW_HEIGHT 			= 630;
	private final int STATUS_SVIEW_OFFSET_JOB 		= 0;
	private final int STATUS_SVIEW_OFFSET_EQUIP 	= 72;
	private final int STATUS_SVIEW_OFFSET_MAIN		= 116;
	
	private final int STATUS_SVIEW_X = STATUS_WINDOW_6_X;
	/**
	 * 116 above the top row, the band the job window fills.
	 */
	private final int STATUS_SVIEW_Y = STATUS_WINDOW_6_Y - STATUS_SVIEW_OFFSET_MAIN;
	
	private final int JOB_WINDOW_WIDTH = 392;
	private final int JOB_WINDOW_HEIGHT = STATUS_SVIEW_OFFSET_MAIN;
	private final int JOB_WINDOW_X = STATUS_WINDOW_6_X;
	private final int JOB_WINDOW_Y = STATUS_WINDOW_6_Y - STATUS_SVIEW_OFFSET_MAIN;
	
	private final int SELECT_WINDOW_Y = VIEW_HEIGHT - SELECT_WINDOW_HEIGHT;
	
	// EndImplement
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<TownMenuCharactorButton> charaButtonArray;
	private FrameLayout view;
	private StatusMenuStatus statusView;
	private int result;
	private int selectMember;
	private boolean isOpen_;
	// InstanceManagement
	private static class InstanceHolder extends MemBase_Object {
		/**
		 * Built on the first getInstance call, since the JVM initializes this holder class only
		 * then.
		 */
		private static final TownJobCharacterMenu instance = new TownJobCharacterMenu();
	}
	public static TownJobCharacterMenu getInstance() {
		return InstanceHolder.instance;
	}
}
