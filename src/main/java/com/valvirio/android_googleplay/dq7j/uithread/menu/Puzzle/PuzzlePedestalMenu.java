/*
 * Presents a choice of five puzzle pedestals as an overlay: frame windows, a title label, five
 * pedestal buttons, a look (OK) button and a return button. Open builds the views on first use,
 * places the cursor from the stored pedestal location and shows the overlay. Button presses and
 * the back key go through Button into onResult, which moves the cursor, confirms or cancels.
 * Moving the cursor records a pedestal number keyed by puzzle color; confirming stores a pedestal
 * location and advances the puzzle, cancelling clears it and steps back, and both then Close.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

public class PuzzlePedestalMenu extends MemBase_Object {
	private ArrayList<ConnectionWindowView> windowArray;
	private FrameLayout menuView;
	private CreateWindowLine lineCreater;
	private ArrayList<BitmapFontButton> buttonArray;
	/**
	 * Tag of the highlighted button, in the MENU_* range.
	 */
	private int cursor_;
	private AppDelegate delegate;
	boolean isSetupMenu;
	private boolean open_;
	/**
	 * Cursor value that respondOK turns into a stored pedestal location.
	 */
	private int selectPedestal_;
	public static final int MENU_TOPLEFT = 0;
	public static final int MENU_TOPRIGHT = 1;
	public static final int MENU_CENTER = 2;
	public static final int MENU_BOTTOMLEFT = 3;
	public static final int MENU_BOTTOMRIGHT = 4;
	public static final int MENU_OK = 5;
	public static final int MENU_RETURN = 6;
	public static final int MENU_MAX = 7;
	/**
	 * Cursor at the last cursor move, compared in onResult to spot a second press of the same
	 * pedestal.
	 */
	private int prev;

	/**
	 * Views are built only on the first Open. The back-key callback pushed here is popped in
	 * Close, so each Open needs a matching Close to keep the back-key stack balanced.
	 */
	public void Open() {
		if(!isSetupMenu)
			setup();
		this.onOpen();
		this.open_ = true;
		AppBackKey.pushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(null);
			}
			
		});
	}

	public void Close() {
		AppBackKey.popCallBack();
		if(isSetupMenu)
			this.onClose();
		this.open_ = false;
	}

	public boolean isOpen() {
		return this.open_;
	}
	/**
	 * A null button stands for the back key and acts as return. Results go to the shared
	 * menu.puzzle.g_PuzzlePedestalMenu instance, not necessarily this one. Its cursor_ is set to
	 * the tag first so onResult sees the pressed pedestal. Any pedestal sends 4, OK sends 1 and
	 * return sends 2; an unknown tag sets cursor_ but sends nothing.
	 */
	public void Button(BitmapFontButton button) {
		if(button==null){
			menu.puzzle.g_PuzzlePedestalMenu.cursor_ = MENU_RETURN;
			menu.puzzle.g_PuzzlePedestalMenu.onResult(2);
			return;
		}
		menu.puzzle.g_PuzzlePedestalMenu.cursor_ = button.tag;
		
		switch (button.tag) {
		case MENU_TOPLEFT:
		case MENU_TOPRIGHT:
		case MENU_CENTER:
		case MENU_BOTTOMLEFT:
		case MENU_BOTTOMRIGHT:
			menu.puzzle.g_PuzzlePedestalMenu.onResult(4);
			break;

		case MENU_OK:
			menu.puzzle.g_PuzzlePedestalMenu.onResult(1);
			break;
		case MENU_RETURN:
			menu.puzzle.g_PuzzlePedestalMenu.onResult(2);
			break;
		default:
			break;
		}
	}
	/**
	 * Only resets the flags and allocates empty lists. The private setup that runs on the first
	 * Open fills buttonArray and uses lineCreater, so this must run before Open.
	 */
	public void setup(ViewController view) {
		this.isSetupMenu = false;
		this.open_ = false;
		windowArray = new ArrayList<ConnectionWindowView>();
		lineCreater = new CreateWindowLine();
		buttonArray = new ArrayList<BitmapFontButton>();
	}
	/**
	 * Buttons are added to buttonArray in tag order, so index equals tag and onOpen can fetch
	 * buttonArray.get(MENU_CENTER). The return button gets a null list and is left out of masking.
	 * Positions are offsets from the frame height h: with h = 960 the title window sits at y 560
	 * and the bottom row at y 864.
	 */
	private void setup(){
		isSetupMenu = true;
		this.delegate = UIApplication.getDelegate();
		this.menuView = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(menuView, 0.0F, 0.0F, delegate.getFrameSize().x, delegate.getFrameSize().y);
		delegate.rootView.addView(menuView);
		
		int h = delegate.getFrameSize().y;
		ConnectionWindowView w1 = ConnectionWindowView.initWithFrame(6.0F, h-400, 628, 56);
		ConnectionWindowView w2 = ConnectionWindowView.initWithFrame(6.0F, h-344, 628, 248);
		ConnectionWindowView w3 = ConnectionWindowView.initWithFrame(538.0F, h-96, 96, 96);
		ConnectionWindowView w4 = ConnectionWindowView.initWithFrame(398.0F, h-96, 140, 96);

		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(w1, w2, w3, w4));
		menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
		lineCreater.createWindowLine(menuView, windowArray);
		
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListIDwithMACRO(920925);
		BitmapFontLabel label = UIMaker.makeLabelWithRect(6, h-386, 628, 56, menuView, null, strObj.Get());
		label.setFontHAlignment(1);
		label.drawLabel();

		BitmapFontButton button = UIMaker.makeButtonWithRect(48, h-324, 248, 60, menuView, buttonArray, "左上の台座");
		button.tag = MENU_TOPLEFT;
		button.setPushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
			
		});

		button = UIMaker.makeButtonWithRect(344, h-324, 248, 60, menuView, buttonArray, "右上の台座");
		button.tag = MENU_TOPRIGHT;
		button.setPushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
			
		});
		
		button = UIMaker.makeButtonWithRect(196, h-252, 248, 60, menuView, buttonArray, "中央の台座");
		button.tag = MENU_CENTER;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
		});
		button = UIMaker.makeButtonWithRect(48, h-172, 248, 60, menuView, buttonArray, "左下の台座");
		button.tag = MENU_BOTTOMLEFT;
		button.setPushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
			
		});
		button = UIMaker.makeButtonWithRect(344, h-172, 248, 60, menuView, buttonArray, "右下の台座");
		button.tag = MENU_BOTTOMRIGHT;
		button.setPushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
			
		});
		button = UIMaker.makeButtonWithRect(402, h-92, 132, 88, menuView, buttonArray, "見る");
		button.tag = MENU_OK;
		button.setPushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
			
		});
		BitmapFontButton cancelButton = UIMaker.makeReturnButtonWithView(menuView, null, 546, h-88);
		cancelButton.tag = MENU_RETURN;
		cancelButton.setPushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				PuzzlePedestalMenu.this.Button(btn);
			}
			
		});
		// Stays hidden until onOpen shows it.
		menuView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Maps the stored location to a cursor: 0 and 1 give top-left, 3 and 4 both give center, and 5
	 * and 6 give the bottom row. Any other value leaves cursor_ at 0.
	 */
	public void onOpen() {
		
		cursor_ = 0;
		switch (GlobalStatus.getPuzzleStatus().getPedestalLocation()) {
		case 0:// none
			cursor_ = MENU_TOPLEFT;
			break;
		case 1:
			cursor_ = MENU_TOPLEFT;
			break;
		case 2:
			cursor_ = MENU_TOPRIGHT;
			break;
		case 3:
			cursor_ = MENU_CENTER;
			break;
		case 4:
			cursor_ = MENU_CENTER;
			break;
		case 5:
			cursor_ = MENU_BOTTOMLEFT;
			break;
		case 6:
			cursor_ = MENU_BOTTOMRIGHT;
			break;
		default:
			break;
		}
		selectPedestal_ = cursor_;
		if(GlobalStatus.getPuzzleStatus().completed(0x01)){
			menu.puzzle.g_PuzzleDestinationAreaWindow.Open();
		}
		// This also sets prev to the starting cursor, so a first press on the preselected pedestal
		// confirms at once.
		respondCursorMove();
        int color = GlobalStatus.getPuzzleStatus().getColor();
		// colors 2 and 4 have no center pedestal
		if( color == 2 || color == 4)
			buttonArray.get(MENU_CENTER).setVisibility(View.INVISIBLE);
		else
			buttonArray.get(MENU_CENTER).setVisibility(View.VISIBLE);
		// Only the button whose tag equals the cursor keeps its mask.
		int max = buttonArray.size();
		for (int i =0; i < max; i++ ) {
			if(cursor_==buttonArray.get(i).tag){
				UIMaker.buttonMasking(buttonArray.get(i));
			} else {
				UIMaker.removeButtonMask(buttonArray.get(i));
			}
		}
		menuView.setVisibility(View.VISIBLE);
		// Raises the overlay above views added to the root after it.
		menuView.bringToFront();
	}

	public void onClose() {
		menuView.setVisibility(View.INVISIBLE);
		menu.puzzle.g_PuzzleDestinationAreaWindow.Close();
	}

	public void onDraw() {

	}

	public void onUpdate() {

	}

	/**
	 * Code 4 confirms only when the pressed pedestal equals prev; any other pedestal just moves
	 * the cursor. So pressing one pedestal twice selects it.
	 */
	public void onResult(int input) {
		switch (input) {
		case 1:
			respondOK();
		break;
		case 2:
			respondCancel();
			break;
		case 4:
			if(prev==cursor_){
				respondOK();
			} else {
				respondCursorMove();	
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Turns the cursor back into a location: 0→1, 1→2, 2→3, 3→5 and 4→6. A center opened from
	 * location 4 is therefore saved as 3. The OK and return tags (5, 6) reach the assert.
	 */
	public void respondOK() {
		switch (selectPedestal_) {
		case 0:	GlobalStatus.getPuzzleStatus().setPedestalLocation(1); break;
		case 1:	GlobalStatus.getPuzzleStatus().setPedestalLocation(2); break;
		case 2:	GlobalStatus.getPuzzleStatus().setPedestalLocation(3); break;
		case 3:	GlobalStatus.getPuzzleStatus().setPedestalLocation(5); break;
		case 4:	GlobalStatus.getPuzzleStatus().setPedestalLocation(6); break;
		default:
			DebugLog.ASSERT(false, "unexpected pedestal location!!!");
			break;
		}
		GlobalStatus.getPuzzleStatus().changeNext();
		this.Close();
	}

	/**
	 * A location of 0 is later read by onOpen as top-left.
	 */
	public void respondCancel() {
		GlobalStatus.getPuzzleStatus().changePrev();
		GlobalStatus.getPuzzleStatus().setPedestalLocation(0);
		this.Close();
	}
	
	/**
	 * Highlights the cursor button, then records a pedestal number from color and cursor. Colors 1
	 * and 3 use five numbers (1–5 and 10–14), and colors 2 and 4 use four with no center (6–9 and
	 * 15–18). For example, color 3 with MENU_CENTER (2) stores 12, and other colors store nothing.
	 */
	public void respondCursorMove() {
        int oldCursor = cursor_;
        int color = GlobalStatus.getPuzzleStatus().getColor();
		int max = buttonArray.size();
		for (int i =0; i < max; i++ ) {
			if(cursor_==buttonArray.get(i).tag){
				UIMaker.buttonMasking(buttonArray.get(i));
			} else {
				UIMaker.removeButtonMask(buttonArray.get(i));
			}
		}
        switch (color) {
		case 1:

            switch ( oldCursor ) {
            case MENU_TOPLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(1); break;
            case MENU_TOPRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(2); break;
            case MENU_CENTER:	GlobalStatus.getPuzzleStatus().setPedestal(3); break;
            case MENU_BOTTOMLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(4); break;
            case MENU_BOTTOMRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(5); break;
            default: break;
            }

            break;
        case 2:

            switch ( oldCursor ) {
            case MENU_TOPLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(6); break;
            case MENU_TOPRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(7); break;
            case MENU_BOTTOMLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(8); break;
            case MENU_BOTTOMRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(9); break;
            default: break;
            }

            break;
        case 3:

            switch ( oldCursor ) {
            case MENU_TOPLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(10); break;
            case MENU_TOPRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(11); break;
            case MENU_CENTER:	GlobalStatus.getPuzzleStatus().setPedestal(12); break;
            case MENU_BOTTOMLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(13); break;
            case MENU_BOTTOMRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(14); break;
            default: break;
            }

            break;
        case 4:

            switch ( oldCursor ) {
            case MENU_TOPLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(15); break;
            case MENU_TOPRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(16); break;
            case MENU_BOTTOMLEFT:	GlobalStatus.getPuzzleStatus().setPedestal(17); break;
            case MENU_BOTTOMRIGHT:	GlobalStatus.getPuzzleStatus().setPedestal(18); break;
            default: break;
            }

            break;

		default:
			break;
		}
        cursor_ = oldCursor;
        // Saving the cursor as prev lets a later press of the same pedestal confirm. Saving it as
        // selectPedestal_ tells respondOK which pedestal to store.
        prev = cursor_;
        selectPedestal_ = cursor_;
		menu.puzzle.g_PuzzleAtlas.setFrame(0);
	}
}
