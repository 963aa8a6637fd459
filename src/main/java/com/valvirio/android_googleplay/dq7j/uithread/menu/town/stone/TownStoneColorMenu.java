/*
 * Shows the stone colour menu: a titled window with six buttons (all stones and five colours) plus
 * a return button, laid over the stone atlas. Open builds the views once, then onOpen registers a
 * back-key handler, opens the atlas and retitles each button according to whether any stone of
 * that kind is held. A button push stores its tag in cursor_ and calls onResult(1); choosing a
 * kind with held stones closes this menu and opens the stone piece menu for that colour. Cancel
 * and the back key only set a fade-out state, and the following onUpdate closes the menu and
 * returns to the report top menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.ReportTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

/************************************************************************/
/*
 *	ストーン色選択メニュー
 */
/************************************************************************/
public class TownStoneColorMenu extends MemBase_Object {
	
 	/**
 	 * Menu states; onUpdate moves FADEIN to SELECT on the next update and acts on FADEOUT.
 	 */
 	private static final int STATE_NONE		= 0;
 	private static final int STATE_SELECT		= 1;
 	private static final int STATE_FADEIN	= 2;
 	private static final int STATE_FADEOUT	= 3;
 	
	/**
	 * Button tags, which also serve as indices into btnArray for the six colour buttons.
	 */
	private static final int MENU_ALL_STONE = 0;
	private static final int MENU_YELLOW_STONE = 1;
	private static final int MENU_BLUE_STONE = 2;
	private static final int MENU_RED_STONE = 3;
	private static final int MENU_GREEN_STONE = 4;
	private static final int MENU_GRAY_STONE = 5;
	
	/**
	 * Tag of the return button, which is not added to btnArray.
	 */
	private static final int MENU_CANCEL				= 6;
	private static final int MENU_MAX				= 7;

	public RelativeLayout menuView;
	public CreateWindowLine lineCreater;
	public ArrayList<ConnectionWindowView> windowArray;	
	public ArrayList<BitmapFontButton> btnArray;
		
	public ViewController viewController;
	
	/**
	 * Tag of the last pushed button, read by onResult(1).
	 */
	public int cursor_;
	
	public boolean open_;
	
	private int state_ = STATE_NONE;
	
	private int frameCount_ = 0;
	
	boolean isSetupMenu;
	
	/**
	 * Frame size is captured once at construction, and every window and button position in setup()
	 * derives from it.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	private int viewHeight = delegate_.getFrameSize().y;
	private int viewWidth = delegate_.getFrameSize().x;
		
	public TownStoneColorMenu() {
		
	}
	
	// *********************************************

	public void Open() {

		if(!isSetupMenu) {
			setup();
		}
		
		onOpen();

		open_ = true;
	}

	public void Close() {

		if(isSetupMenu) {
			onClose();
		}
		
		open_ = false;
	}

	public boolean isOpen() {

		return open_;
	}

	// *********************************************
	
	private void Button(BitmapFontButton btn) {
		
		// The shared callback identifies the button only by its tag, so each tag must match a
		// MENU_ constant handled in onResult.
		cursor_ = btn.tag;
		
		onResult(1);
	}

	// *********************************************

	public void setup(ViewGroup view){
		
		// Only resets the flags; the views are still built by the next Open.
		isSetupMenu = false;
		open_ = false;
	}
	
	private void setup(){

		isSetupMenu = true;
		
		//  読み込み
		ViewGroup view = delegate_.rootView;

		menuView = new RelativeLayout(delegate_.getContext());
		view.addView(menuView);

		// コマンドウィンドウ

		ConnectionWindowView commandWindow_1 = ConnectionWindowView.initWithFrame(1.0f * 6.0f, 1.0f * (float)(viewHeight - 400), 628, 56);
		// Windows are placed relative to the frame height, so the menu sits at the bottom of the
		// screen.
		ConnectionWindowView commandWindow_2 = ConnectionWindowView.initWithFrame(1.0f * 6.0f, 1.0f * (float)(viewHeight - 344), 628, 248);
		ConnectionWindowView escapeWindow = ConnectionWindowView.initWithFrame(1.0f * 538.0f, 1.0f * (float)(viewHeight - 96), 96, 96);
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(commandWindow_1, commandWindow_2, escapeWindow));		
		menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));

		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuView, windowArray);
		
		// ボタン
		btnArray = new ArrayList<BitmapFontButton>();		
		WordStringObject word = new WordStringObject();
		word.SetMenuListIDwithMACRO(920450);
		BitmapFontLabel title = UIMaker.makeLabelWithRect(6, viewHeight - 386, 628, 56, menuView, null, word.Get());
		title.setFontHAlignment(1);
		title.drawLabel();

		// One callback is shared by all seven buttons.
		PushButton pb = new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);				
			}
		};
		
		
		word.SetMenuListIDwithMACRO(920451);
		// Buttons form two columns at x 48 and 344 in three rows; creation order must match the
		// tags because onOpen retitles them by btnArray index.
		BitmapFontButton item = UIMaker.makeButtonWithRect(48, viewHeight - 324, 248, 60, menuView, btnArray, word.Get());
		item.tag = MENU_ALL_STONE;
		item.setPushCallBack(pb);
		
		word.SetMenuListIDwithMACRO(920452);
		item = UIMaker.makeButtonWithRect(344, viewHeight - 324, 248, 60, menuView, btnArray, word.Get());
		item.tag = MENU_YELLOW_STONE;
		item.setPushCallBack(pb);
		
		word.SetMenuListIDwithMACRO(920453);
		item = UIMaker.makeButtonWithRect(48, viewHeight - 252, 248, 60, menuView, btnArray, word.Get());
		item.tag = MENU_BLUE_STONE;
		item.setPushCallBack(pb);
		
		word.SetMenuListIDwithMACRO(920454);
		item = UIMaker.makeButtonWithRect(344, viewHeight - 252, 248, 60, menuView, btnArray, word.Get());
		item.tag = MENU_RED_STONE;
		item.setPushCallBack(pb);
		
		word.SetMenuListIDwithMACRO(920455);
		item = UIMaker.makeButtonWithRect(48, viewHeight - 172, 248, 60, menuView, btnArray, word.Get());
		item.tag = MENU_GREEN_STONE;
		item.setPushCallBack(pb);
		
		word.SetMenuListIDwithMACRO(920456);
		item = UIMaker.makeButtonWithRect(344, viewHeight - 172, 248, 60, menuView, btnArray, word.Get());
		item.tag = MENU_GRAY_STONE;
		item.setPushCallBack(pb);
		
		//戻る
        BitmapFontButton btn = UIMaker.makeReturnButtonWithView(menuView, null, 546, viewHeight - 88); 
        btn.setPushCallBack(pb);   
        btn.tag = MENU_CANCEL;
		
		menuView.setVisibility(View.INVISIBLE);
	}
	
	public void onOpen() {
		
		// BACKキーを有効化
		AppBackKey.pushCallBack(new PushButton() { // 何も無い場合
			
			@Override
			public void pushed(BitmapFontButton btn) {
				onResult(2); // 戻る
				
			}
		});
		
		state_ = STATE_FADEIN;
		frameCount_ = 0;
		
		// The atlas is opened first and this menu is then brought to front, so its windows draw
		// above the atlas layer.
		menu.town.g_TownStoneAtlas.Open();
		
		menuView.bringToFront();
		
		WordStringObject word = new WordStringObject();
		// With no stones held, the all-stones button shows a different message instead of its
		// label.
		if(GlobalStatus.getPuzzleStatus().getAllTakingStoneCount() != 0) {
			word.SetMenuListIDwithMACRO(920451);
		} else  {
			word.SetMenuListIDwithMACRO(920468);			
		}
		btnArray.get(MENU_ALL_STONE).setTitle(word.Get());
		
		// Colour codes in button order yellow, blue, red, green, gray; e.g. i = 2 is the red
		// button, which checks colour 3 and uses message 920452 + 2.
		int[] color = { 1, 4, 3, 2, 5 };
		for(int i=0; i<5; i++) {
			if(GlobalStatus.getPuzzleStatus().getTakingStoneCount(color[i]) != 0) {
				word.SetMenuListID(920452 + i);
			} else {
				word.SetMenuListIDwithMACRO(920468);
			}
			btnArray.get(1 + i).setTitle(word.Get());
		}
		
		
		menuView.setVisibility(View.VISIBLE);
	}
	
	public void onClose() {
		
		//　BACKキーを削除
		AppBackKey.popCallBack();
		
		// The piece menu is closed too, so leaving this menu by any path also removes a piece menu
		// opened from it.
		if(menu.town.g_TownStonePieceMenu.isOpen()) {
			menu.town.g_TownStonePieceMenu.Close();
		}
		
		menu.town.g_TownStoneAtlas.Close();
		
		menuView.setVisibility(View.INVISIBLE);
	}

	public void onUpdate() {
		
		switch(state_){
		case STATE_NONE:
			break;
		case STATE_SELECT:
			break;
		case STATE_FADEIN:
			state_ = STATE_SELECT;
			break;
		case STATE_FADEOUT:
			// Closing and returning to the report top menu run from the update loop rather than
			// from the button callback.
			Close();
			
			ReportTopMenu reportTopMenu = ReportTopMenu.getInstance();
			reportTopMenu.setupMenu(viewController);
			WindowDataUtility.setTownMenuActionType(0);
			break;
		}
	}

	/**
	 * Command 1 acts on the button in cursor_; command 2 cancels, as sent by the back key or the
	 * return button.
	 */
	public void onResult(int command) {

		switch(command){
		case 1:
			switch(cursor_){
			case MENU_CANCEL:
				onResult(2);
				break;    		
			case MENU_ALL_STONE:
				// 所持ストーンがあるか
				if(GlobalStatus.getPuzzleStatus().getAllTakingStoneCount() != 0) {
					// This menu is closed before the piece menu opens because onClose closes any
					// open piece menu; the reverse order would close it straight away.
					Close();
					menu.town.g_TownStonePieceMenu.setColor(MENU_ALL_STONE);
					menu.town.g_TownStonePieceMenu.Open();
				}
				break;
			case MENU_YELLOW_STONE:
			case MENU_BLUE_STONE:
			case MENU_RED_STONE:
			case MENU_GREEN_STONE:
			case MENU_GRAY_STONE:
				int color = MENU_ALL_STONE;
				
				// Same colour mapping as the codes in onOpen, e.g. the blue button selects colour
				// 4.
				switch(cursor_) {
				case MENU_YELLOW_STONE:	color = 1;	break;
				case MENU_BLUE_STONE:	color = 4;	break;
				case MENU_RED_STONE:	color = 3;		break;
				case MENU_GREEN_STONE:	color = 2;	break;
				case MENU_GRAY_STONE:	color = 5;	break;
				}
				
				// A colour with no held stones is ignored, leaving this menu open.
				if(color != MENU_ALL_STONE && GlobalStatus.getPuzzleStatus().getTakingStoneCount(color) != 0) {
					Close();
					menu.town.g_TownStonePieceMenu.setColor(color);
					menu.town.g_TownStonePieceMenu.Open();
				}
				break;
				
			}// swich end.
			break;
			
		case 2:
			respondCancel();			
			break;
		}		
	}

	/**
	 * Only marks the fade-out; the menu actually closes on the next onUpdate.
	 */
	public void respondCancel() {
		state_ = STATE_FADEOUT;
	}
}
