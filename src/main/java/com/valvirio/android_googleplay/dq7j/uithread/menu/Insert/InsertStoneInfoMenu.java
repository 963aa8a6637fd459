/*
 * Builds and runs a full-screen menu that shows one stone tablet's details with a row of action
 * buttons. OpenStand shows the stone currently in the stand, while Open shows a pageable list
 * taken from the shared stone menu info. Each open call creates a fresh FrameLayout, lays out
 * eight framed windows, creates the buttons, label, page component and three info views, attaches
 * everything to the root view, assigns button roles, fills the info views and then draws the
 * window lines. A button press records a result code and a cursor value and calls Close, which
 * pops the back-key callback, notifies the caller's callback, detaches the view and drops the
 * child references. The single instance keeps result, cursor and the open flag after closing so
 * they can still be read.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class InsertStoneInfoMenu extends MemBase_Object {
	/**
	 * Values stored in selectCursor by pushMoveButton (0) and pushRemoveButton (1), so a caller of
	 * the stand menu can tell which action closed it.
	 */
	public static final int BUTTON_MOVE = 0;
	public static final int BUTTON_REMOVE = 1;
	
	/**
	 * Fixed sizes in frame units. The windows are stacked upward from the bottom of the frame, so
	 * their combined heights (96 + 80 + 312 + 88 + 48 = 624) set how tall the frame must be for
	 * the type window to start at or below the top.
	 */
	private static final int TYPE_WINDOW_X = 6;
	private static final int TYPE_WINDOW_WIDTH = 240;
	private static final int TYPE_WINDOW_HEIGHT = 48;
	private static final int TITLE_WINDOW_X = 6;
	private static final int TITLE_WINDOW_HEIGHT = 88;
	private static final int MAIN_WINDOW_X = 6;
	private static final int MAIN_WINDOW_HEIGHT = 312;
	private static final int PAGE_WINDOW_X = 6;
	private static final int PAGE_WINDOW_HEIGHT = 80;
	private static final int BUTTON0_WINDOW_WIDTH = 176;
	private static final int BUTTON0_WINDOW_HEIGHT = 96;
	private static final int BUTTON1_WINDOW_WIDTH = 178;
	private static final int BUTTON1_WINDOW_HEIGHT = 96;
	private static final int BUTTON2_WINDOW_WIDTH = 178;
	private static final int BUTTON2_WINDOW_HEIGHT = 96;
	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	
	/**
	 * Positions in windowArray. They only hold because setWindow adds the windows in exactly this
	 * order; reordering the adds would make dataStateChange hide the wrong frames.
	 */
	private static final int WINDOW_ARRAY_TYPE = 0;
	private static final int WINDOW_ARRAY_TITLE = 1;
	private static final int WINDOW_ARRAY_MAIN = 2;
	private static final int WINDOW_ARRAY_PAGE = 3;
	private static final int WINDOW_ARRAY_BUTTON0 = 4;
	private static final int WINDOW_ARRAY_BUTTON1 = 5;
	private static final int WINDOW_ARRAY_BUTTON2 = 6;
	private static final int WINDOW_ARRAY_RETURN = 7;
	
	/**
	 * 0 while the menu is open, 1 after put, move or remove, and 2 after the return button's
	 * callback, which is also registered with AppBackKey.
	 */
	private int result;
	/**
	 * -1 until a button sets it. Put and return store the page component's offset index, while
	 * move and remove store BUTTON_MOVE or BUTTON_REMOVE.
	 */
	private int selectCursor;
	private boolean isOpen;
	/**
	 * Must stay declared before VIEW_WIDTH and VIEW_HEIGHT, because field initializers run in
	 * textual order and those two read the frame size through delegate_.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();
	
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	/**
	 * Positions are derived right-to-left and bottom-up from the frame size. For a frame of 960 by
	 * 640, the return window sits at x 858, y 544 and the page window at y 464. The three button
	 * windows sit at x 682, 504 and 326, each ending where the one to its right begins.
	 */
	private final int RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - TYPE_WINDOW_X;
	private final int RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH - PAGE_WINDOW_X * 2;
	private final int PAGE_WINDOW_Y = RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	
	private final int BUTTON0_WINDOW_X = RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
	private final int BUTTON0_WINDOW_Y = VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
	private final int BUTTON1_WINDOW_X = BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_Y = VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;
	private final int BUTTON2_WINDOW_X = BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_Y = VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;
	
	private final int MAIN_WINDOW_WIDTH = VIEW_WIDTH - MAIN_WINDOW_X * 2;
	/**
	 * Continuing the 640-high example, the main window starts at y 152, the title at 64 and the
	 * type window at 16.
	 */
	private final int MAIN_WINDOW_Y = PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;

	private final int TITLE_WINDOW_WIDTH = VIEW_WIDTH - TITLE_WINDOW_X * 2;
	private final int TITLE_WINDOW_Y = MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;

	private final int TYPE_WINDOW_Y = TITLE_WINDOW_Y - TYPE_WINDOW_HEIGHT;
	
	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine lineCreater;
	private FrameLayout view;
	private CallBackObject callback;
	
	private MenuPageComponent pageComp;
	private BitmapFontLabel typeLabel;
	private BitmapFontButton button0;
	private BitmapFontButton button1;
	private BitmapFontButton button2;
	/**
	 * Role aliases that point at button0 or button1 once setInitSetting or setInitSettingStand
	 * runs. pushedUnderButton compares against them by reference, and any alias left null never
	 * matches.
	 */
	private BitmapFontButton putButton;
	private BitmapFontButton removeButton;
	private BitmapFontButton moveButton;
	private BitmapFontButton returnButton;

	private StoneInfoName nameView;
	private StoneInfoNormal1 normal1View;
	private StoneInfoSpecial1 special1View;
	
	
	/**
	 * The instance is built when getInstance first touches this class, and class initialization
	 * runs once, so the whole process shares one menu object.
	 */
	private static class InstanceHolder extends MemBase_Object {
		private static final InsertStoneInfoMenu instance = new InsertStoneInfoMenu();
	}
	
	public static InsertStoneInfoMenu getInstance() {
		return InstanceHolder.instance;
	}
	
	private InsertStoneInfoMenu() {
		init();
	}
	
	/**
	 * Drops every child reference after Close has detached the view. Afterwards windowArray and
	 * the buttons are null, so dataStateChange or setView must not run until OpenStand or Open
	 * rebuilds them. result and selectCursor are left as they are.
	 */
	private void Release() {
		lineCreater = null;
		if (windowArray != null) {
			windowArray.clear();
			windowArray = null;
		}

		if (pageComp != null) {
			pageComp.Release();
			pageComp = null;
		}
		
		typeLabel = null;
		button0 = null;
		button1 = null;
		button2 = null;
		putButton = null;
		removeButton = null;
		moveButton = null;
		returnButton = null;
		
		if (nameView != null) {
			nameView.Release();
			nameView = null;
		}
		
		if (normal1View != null) {
			normal1View.Release();
			normal1View = null;
		}
		
		if (special1View != null) {
			special1View.Release();
			special1View = null;
		}
		
		UIUtility.removeSubViews(view);
		view = null;
	}
	

	/**
	 * Runs only from the constructor; later opens reset the cursor, result and open flag
	 * themselves.
	 */
	private void init() {
		view = null;
		result = 0;
		selectCursor = -1;
		isOpen = false;
	}
	
	/**
	 * Stand mode shows the stone held in the stand with move and remove buttons, gives the page
	 * component a single page (1, 1) and keeps no callback. setWindow and setMenuObject must run
	 * before the setting and view steps, because those use the buttons, label and info views they
	 * create. dataStateChange comes last because it reads the final button visibility.
	 */
	public void OpenStand() {
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		lineCreater = new CreateWindowLine();
		setWindow();
		setMenuObject();
		delegate_.rootView.addView(view);
		
		callback = null;
		selectCursor = -1;
		setInitSettingStand();
		pageComp.setData(1, 1);
		setViewStand();
		dataStateChange();
		
		result = 0;
		isOpen = true;
	}
	
	/**
	 * List mode gives the page component one entry per item of the shared stone menu info and
	 * starts it at cursor. setNowPage must come before setView, which reads the current page to
	 * pick the item.
	 */
	public void Open(CallBackObject callbackSelector, int cursor) {
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		lineCreater = new CreateWindowLine();
		setWindow();
		setMenuObject();
		delegate_.rootView.addView(view);
		
		callback = callbackSelector;
		selectCursor = -1;
		setInitSetting();
		int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();
		pageComp.setData(itemCount, 1);
		pageComp.setNowPage(cursor);
		setView();
		dataStateChange();
		
		result = 0;
		isOpen = true;
	}
	
	/**
	 * Pops the back-key callback that setMenuObject pushed, so opens and closes pair up. The
	 * caller's callback is told before the view is detached and the references are released.
	 */
	public void Close() {
		AppBackKey.popCallBack();
		if (callback != null) {
			callback.close();
			callback = null;
		}
		delegate_.rootView.removeView(view);
		Release();
		isOpen = false;
	}
	
	public boolean isOpen() {
		return isOpen;
	}
	
	public int getResult() {
		return result;
	}
	public void setResult(int res) {
		result = res;
	}
	public int getCursor() {
		return selectCursor;
	}
	public void setCursor(int cursor) {
		selectCursor = cursor;
	}

	private void setWindow() {
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView wnd;
		wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		windowArray.add(wnd);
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
		wnd = ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		// All eight frames are drawn as one view and added first, so the buttons and info views
		// added later are layered above it.
		view.addView((ConnectionWindowView.createWindowFrame(windowArray)));
	}
	
	private void setMenuObject() {
		// Buttons start hidden and inset 4 units inside their window. All three share
		// pushedUnderButton, which tells them apart by reference.
		button0 = UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4, 168, 88, view, null, null);
		button0.setVisibility(View.INVISIBLE);
		button0.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton button) {
				InsertStoneInfoMenu.this.pushedUnderButton(button);
			}
		});
		button1 = UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X + 4, BUTTON1_WINDOW_Y + 4, 170, 88, view, null, null);
		button1.setVisibility(View.INVISIBLE);
		button1.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton button) {
				InsertStoneInfoMenu.this.pushedUnderButton(button);
			}
		});
		button2 = UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X + 4, BUTTON2_WINDOW_Y + 4, 170, 88, view, null, null);
		button2.setVisibility(View.INVISIBLE);
		button2.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton button) {
				InsertStoneInfoMenu.this.pushedUnderButton(button);
			}
		});
		returnButton = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8);
		returnButton.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton button) {
				InsertStoneInfoMenu.this.pushReturnButton(button);
			}
		});
		// Registers the return action with the back key; Close pops it.
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		
		typeLabel = UIMaker.makeLabelWithRect(22, TYPE_WINDOW_Y + 4, 240, 40, view, null, null);
	
		pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton() {
			public void pushed(BitmapFontButton button) {
				InsertStoneInfoMenu.this.pushedPageComponentButton(button);
			}
		});
		view.addView(pageComp);
		
		nameView = StoneInfoName.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		view.addView(nameView);
	
		// Both main views share the main window's frame, and setView and setViewStand make exactly
		// one of them visible depending on specialStoneId.
		normal1View = StoneInfoNormal1.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		view.addView(normal1View);
		special1View = StoneInfoSpecial1.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		view.addView(special1View);
	}
	
	/**
	 * Copies each bottom button's visibility to its frame window so a hidden button leaves no
	 * empty frame. lineCreater then draws lines over the current window set.
	 */
	private void dataStateChange() {
		ConnectionWindowView wnd = windowArray.get(WINDOW_ARRAY_BUTTON0);
		wnd.setVisibility(button0.getVisibility());
		ConnectionWindowView wnd0 = windowArray.get(WINDOW_ARRAY_BUTTON1);
		wnd0.setVisibility(button1.getVisibility());
		ConnectionWindowView wnd1 = windowArray.get(WINDOW_ARRAY_BUTTON2);
		wnd1.setVisibility(button2.getVisibility());
		
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/**
	 * In the stand layout, button0 becomes the move button and button1 the remove button, button2
	 * stays hidden and putButton stays null. The type label gets a fixed text.
	 */
	private void setInitSettingStand() {
		// ALL OFF
		putButton = null;
		removeButton = null;
		moveButton = null;
		
		button0.setVisibility(View.INVISIBLE);
		button1.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);
		
		moveButton = button0;
		moveButton.setVisibility(View.VISIBLE);
		removeButton = button1;
		removeButton.setVisibility(View.VISIBLE);
		moveButton.setTitle("\u79fb\u52d5");
		removeButton.setTitle("\u306f\u305a\u3059");
		typeLabel.setText("\u53f0\u5ea7\u306e\u77f3\u7248");
		typeLabel.drawLabel();
	}
	
	private void setInitSetting() {
		// ALL OFF
		putButton = null;
		removeButton = null;
		moveButton = null;
		
		button0.setVisibility(View.INVISIBLE);
		button1.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);
		
		// Only button0 is used here, as the put button. Form 6 takes the stone type from the bar
		// menu context and any other form from the insert menu context. In both branches a type of
		// 1 selects menu list ID 920976 for the label, and anything else selects 920977.
		if (menu.common.g_CommonStoneMenuInfo.getForm() == 6) {
			putButton = button0;
			putButton.setVisibility(View.VISIBLE);
			putButton.setTitle("\u3048\u3089\u3076");
			
			WordStringObject strObj = new WordStringObject();
			if (menu.bar.g_BarMenuContext.getStoneTypeMenuItemAsEnum() == 1) {	
				strObj.SetMenuListID(920976);
				typeLabel.setText(strObj.Get());
				typeLabel.drawLabel();
			}else {			
				strObj.SetMenuListID(920977);
				typeLabel.setText(strObj.Get());
				typeLabel.drawLabel();
			}
		}
		else {
			putButton = button0;
			putButton.setVisibility(View.VISIBLE);
			// The put button's title depends on whether a stone is already inserted.
			if (GlobalStatus.getSurechigaiStatus().isExistInsertedStone()) {
				putButton.setTitle("\u4ea4\u63db\u3059\u308b");
			}
			else {
				putButton.setTitle("\u304a\u304f");
			}
			WordStringObject strObj = new WordStringObject();
			if (menu.insert.g_InsertMenuContext.getStoneTypeItemAsSSType() == 1) {
				strObj.SetMenuListID(920976);
				typeLabel.setText(strObj.Get());
				typeLabel.drawLabel();
			}else {
				strObj.SetMenuListID(920977);
				typeLabel.setText(strObj.Get());
				typeLabel.drawLabel();
			}
		}
	}
	
	/**
	 * Looks up the item at the current page and fills the name view and one of the two main views.
	 * A page index at or beyond the item count, as with any page when the list is empty, leaves
	 * every view as it was.
	 */
	private void setView() {
		SurechigaiData info;
		int pageIdx = pageComp.getNowPage();
		int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount() ;

		if (pageIdx < itemCount){
			info = menu.common.g_CommonStoneMenuInfo.getSelectedItem(pageIdx);
			
			nameView.setView(pageIdx);
			
			if (info.specialStoneId == 0) { // 0: normal stone tablet
				normal1View.setVisibility(android.view.View.VISIBLE);
				special1View.setVisibility(android.view.View.INVISIBLE);
				normal1View.setView(pageIdx);
			}
			else {
				normal1View.setVisibility(android.view.View.INVISIBLE);
				special1View.setVisibility(android.view.View.VISIBLE);
				special1View.setView(pageIdx);
			}
		}

	}
	
	/**
	 * An inserted type of 1 looks the stand's stone up through getMyStone, and any other type
	 * through getSurechigaiStone. Either result is converted to SurechigaiData so the overload
	 * below can choose the view.
	 */
	private void setViewStand() {
		int stoneItem;
		nameView.setViewStand();
		
		stoneItem = GlobalStatus.getSurechigaiStatus().getInsertedStoneIndex();
		
		if (GlobalStatus.getSurechigaiStatus().getInsertedStoneType() == 1) {
			MySurechigaiStone stone = GlobalStatus.getSurechigaiStatus().getMyStone(stoneItem);
			SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
			
			setViewStand(data);
		} else {
			OtherSurechigaiStone stone = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(stoneItem);
			SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
			
			setViewStand(data);
		}
	}
	
	/**
	 * Makes the same visibility choice as setView, but the chosen view fills itself from the stand
	 * through setViewStand rather than from a page index.
	 */
	private void setViewStand(SurechigaiData data) {
		if (data.specialStoneId == 0) { // 0: normal stone tablet
			normal1View.setVisibility(android.view.View.VISIBLE);
			special1View.setVisibility(android.view.View.INVISIBLE);
			normal1View.setViewStand();
		}
		else {
			normal1View.setVisibility(android.view.View.INVISIBLE);
			special1View.setVisibility(android.view.View.VISIBLE);
			special1View.setViewStand();
		}
	}
	
	/**
	 * These are separate ifs rather than else-if. At most one branch fires, because each setup
	 * assigns every role to a different button, and roles left null never equal a real button.
	 */
	private void pushedUnderButton(BitmapFontButton button) {
		if (button == putButton)
			pushPutButton();
		if (button == removeButton)
			pushRemoveButton();
		if (button == moveButton)
			pushMoveButton();
	}	
	/**
	 * Reports the current page component offset index so the caller learns which list item was
	 * shown, and result 1 marks an action.
	 */
	private void pushPutButton() {
		selectCursor = pageComp.getOffsetIdx();
		result = 1;
		Close();
	}
	private void pushMoveButton() {
		selectCursor = 0;
		result = 1;
		Close();
	}
	private void pushRemoveButton() {
		selectCursor = 1;
		result = 1;
		Close();
	}
	/**
	 * Page buttons only refresh the shown item; the buttons and lines stay as they were set at
	 * open.
	 */
	private void pushedPageComponentButton(BitmapFontButton button) {
		setView();
	}
	/**
	 * Also records the shown offset index, but result 2 tells the caller the menu was left without
	 * an action.
	 */
	private void pushReturnButton(BitmapFontButton button) {
		selectCursor = pageComp.getOffsetIdx();
		result = 2;
		Close();
	}	
	
}
