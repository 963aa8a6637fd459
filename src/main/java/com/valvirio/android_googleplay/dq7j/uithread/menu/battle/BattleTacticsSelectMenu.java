/*
 * Builds and runs a battle panel where the player picks a tactic either for one party member or,
 * when no member is set, for every member except the one whose getIndex() is 1. setupMenu must run
 * first: it creates the hidden view, then setWindow, setButton and setLabelAndIcon fill it. Open
 * resets to page 1, writes the name label through onOpen, fills the four tactic buttons through
 * Update and pushes a back-key callback. The pushedButton handler applies a tactic through
 * inputOK, flips the page, or leaves; each exit calls Close and then reopens the tactics menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

//================================================================================
// 戦術選択
//================================================================================
public class BattleTacticsSelectMenu extends MemBase_Object {
	
	/**
	 * Target of the choice; null means inputOK gives the tactic to the whole party and onOpen
	 * shows a shared text. Set through setCharacterStatus before Open, since onOpen reads it.
	 */
	CharacterStatus			pCharacterStatus_;
	FrameLayout				view;
	CreateWindowLine		lineCreater_;
	ArrayList<ConnectionWindowView> windowArray_;
	
	BitmapFontButton		leftButton_;
	BitmapFontButton		rightButton_;
	BitmapFontLabel			titleLabel_;
	BitmapFontLabel			nameLabel_;
	BitmapFontLabel			pageLabel_;
	
	ArrayList<BitmapFontLabel>	itemLabelArray_;
	/**
	 * setButton passes this list to UIMaker for each of the four tactic buttons and then for the
	 * two arrows, and Update reads indices 0 to 3 as the tactic slots.
	 */
	ArrayList<BitmapFontButton>	itemButtonArray_;
	
	/**
	 * Cursor values accepted by inputOK; a cursor is (page_ - 1) * 4 + button tag, so page 1
	 * reaches 0 to 3 and page 2 reaches 4 and 5.
	 */
	private static final int MENU_GANGANIKOUZE		= 0;
	private static final int MENU_BACCHIRIGANBARE	= 1;
	private static final int MENU_ORENIMAKASERO		= 2;
	private static final int MENU_JYUMONTUKAUNA		= 3;
	private static final int MENU_INOCHIDAIZINI		= 4;
	private static final int MENU_MEIREISASERO		= 5;
	
	
	/**
	 * Button tags start at 4, so every tag below LEFT_BUTTON is one of the four tactic slots.
	 */
	private static final int LEFT_BUTTON			= 4;
	private static final int RIGHT_BUTTON			= 5;
	private static final int RETURN_BUTTON			= 6;

	private static final int ITEM_WINDOW_1_X		= 3;
	private static final int ITEM_WINDOW_1_WIDTH	= 77;
	private static final int ITEM_WINDOW_2_X		= 80;
	private static final int ITEM_WINDOW_2_WIDTH	= 77;
	private static final int ITEM_WINDOW_3_X		= 157;
	private static final int ITEM_WINDOW_3_WIDTH	= 112;
	private static final int ITEM_WINDOW_4_X		= 269;
	private static final int ITEM_WINDOW_4_WIDTH	= 48;
	private static final int ITEM_WINDOW_Y			= 180;
	private static final int ITEM_WINDOW_HEIGHT		= 132;
	private static final int ITEM_WINDOW_NAME_Y		= 202;
	private static final int ITEM_WINDOW_NAME_HEIGHT = 22;
	
	/**
	 * Current page, 1 or 2; six tactics at four per page need two pages.
	 */
	int page_;
		
	//------------------------------------------------------------
	// 生成
	//------------------------------------------------------------
	public void setupMenu(ViewController viewCon) {
		AppDelegate globalData = UIApplication.getDelegate();

		view = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
		viewCon.menuView_.addView(view);
		
		lineCreater_ = new CreateWindowLine();
		
		windowArray_ = new ArrayList<ConnectionWindowView>();
		itemLabelArray_ = new ArrayList<BitmapFontLabel>();
		itemButtonArray_ = new ArrayList<BitmapFontButton>();
		
		// Windows are added first, so the buttons and labels added after them are stacked above
		// the frames in the FrameLayout.
		setWindow();
		setButton();
		setLabelAndIcon();
		
		page_ = 1;
		
		view.setVisibility(View.INVISIBLE);
	}
	
	//------------------------------------------------------------
	// ウィンドウ
	//------------------------------------------------------------
	private void setWindow() {
		AppDelegate globalData = UIApplication.getDelegate();
		int height = globalData.getFrameSize().y;
		// The top strip starts at height - 404 and is 44 high, so its bottom edge at height - 360
		// is where the 264-high middle row starts; that row ends at height - 96, where
		// buttonWindow begins.
		ConnectionWindowView nameWindow = ConnectionWindowView.initWithFrame(6.0f, height - (180 + 44 + 180), 154, 44);
		// Each flag cleared here and below is on an edge that meets another window: across the row
		// each x equals the previous x plus width (6 + 154 = 160, 160 + 154 = 314, 314 + 224 =
		// 538), ending at 634.
		nameWindow.LineRight = false;
		nameWindow.LineDown	= false;
		
		ConnectionWindowView infoWindow1 = ConnectionWindowView.initWithFrame(160.0f, height - (180 + 44 + 180), 154, 44);
		infoWindow1.LineDown = false;

		ConnectionWindowView infoWindow2 = ConnectionWindowView.initWithFrame(6.0f, height - (96 + 264), 154, 264);
		infoWindow2.LineRight = false;

		ConnectionWindowView infoWindow3 = ConnectionWindowView.initWithFrame(160.0f, height - (96 + 264), 154, 264);
		infoWindow3.LineRight = false;
		infoWindow3.LineLeft = false;

		ConnectionWindowView infoWindow4 = ConnectionWindowView.initWithFrame(314.0f, height - (96 + 264), 224, 264);
		infoWindow4.LineRight = false;
		infoWindow4.LineLeft = false;

		ConnectionWindowView infoWindow5 = ConnectionWindowView.initWithFrame(538.0f, height - (96 + 264), 96, 264);
		infoWindow5.LineLeft = false;

		ConnectionWindowView buttonWindow = ConnectionWindowView.initWithFrame(538.0f, height - 96, 96, 96);
		
		// Replaces the list made in setupMenu; the same list goes to both the frame builder and
		// lineCreater_, so both see the same windows in the same order.
		windowArray_ = new ArrayList<ConnectionWindowView> (Arrays.asList(nameWindow, infoWindow1, infoWindow2, infoWindow3, infoWindow4, infoWindow5, buttonWindow));
		
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
		
		lineCreater_.createWindowLine(view, windowArray_);
	}
	
	//------------------------------------------------------------
	// ラベルとアイコン
	//------------------------------------------------------------
	private void setLabelAndIcon() {
		AppDelegate globalData = UIApplication.getDelegate();
		int height = globalData.getFrameSize().y;
		
		//------------------------------------------------------------
		// ハードコードなラベル生成
		//------------------------------------------------------------
		
		BitmapFontLabel			tempLabel;
		WordStringObject		strObj = new WordStringObject();

		//------------------------------------------------------------
		// ITEM_WINDOW
		//------------------------------------------------------------
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				// Two by two grid: j = 0 and 1 give x 48 and 344, and i = 0 and 1 give y height -
				// 332 and height - 428.
				tempLabel = UIMaker.makeLabelWithRect( (24 + j * 148) * 2, height - (166 + i * 48) * 2, 256, 80, view, itemLabelArray_, null);
				tempLabel.setFontHAlignment(1);
				tempLabel.setVisibility( View.INVISIBLE );
			}
		}
		
		//------------------------------------------------------------
		// ITEM_WINDOW_NAME
		//------------------------------------------------------------
		strObj.SetMenuListIDwithMACRO(920002);
		// The title is set and drawn once here; titleLabel_ gets no other text in this class.
		titleLabel_ =  UIMaker.makeLabelWithRect(6, (height - 400), 154, 32, view, null, strObj.Get());
		titleLabel_.setFontHAlignment(1);
		titleLabel_.drawLabel();

		//------------------------------------------------------------
		// ITEM_WINDOW_INFO
		//------------------------------------------------------------

		nameLabel_ = UIMaker.makeLabelWithRect(160, (height - 400), 154, 32, view, null, null);
		// Left empty here; onOpen fills it on each Open because the target character can differ
		// between openings.
		nameLabel_.setFontHAlignment(1);

		//------------------------------------------------------------
		// ITEM_WINDOW_PAGE
		//------------------------------------------------------------

		pageLabel_ = UIMaker.makeLabelWithRect(200, (height - 144), 240, 32, view, null, null);
		// Empty until Update writes the page text.
		pageLabel_.setFontHAlignment(1);
	}
	
	//------------------------------------------------------------
	// ボタン
	//------------------------------------------------------------
	private void setButton() {
		AppDelegate globalData = UIApplication.getDelegate();
		int height = globalData.getFrameSize().y;
		
		//------------------------------------------------------------
		// 戦術
		//------------------------------------------------------------
		
		BitmapFontButton		tempButton;
		
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				// j gives x 40 or 336 and i gives y height - 342 or height - 246; tag i * 2 + j
				// numbers the slots 0, 1 on the first row and 2, 3 on the second, matching the
				// offset that Update and pushed add to the page.
				tempButton = UIMaker.makeButtonWithRect( (20 + j * 148) * 2, height - (171 - i * 48) * 2, 268, 84, view, itemButtonArray_, null);
				tempButton.tag = i * 2 + j;
				// Hidden until Update decides which slots have a tactic on the current page.
				tempButton.setVisibility( View.INVISIBLE );
				tempButton.setPushCallBack( new pushedButton() );
			}
		}
		
		// The arrows go into itemButtonArray_ after the four tactic buttons, which keeps indices 0
		// to 3 for the grid.
		leftButton_ = UIMaker.makeButtonWithImage(globalData.createBitmap(R.drawable.menu_yaji_l), 0, (height - 168), 84, 84, view, itemButtonArray_);
		leftButton_.tag = LEFT_BUTTON;
		leftButton_.setPushCallBack( new pushedButton() );
		rightButton_ = UIMaker.makeButtonWithImage(globalData.createBitmap(R.drawable.menu_yaji_r), 556, height - 168, 84, 84, view, itemButtonArray_);
		rightButton_.tag = RIGHT_BUTTON;
		rightButton_.setPushCallBack( new pushedButton() );

		//------------------------------------------------------------
		// 戻るボタン
		//------------------------------------------------------------
		tempButton = UIMaker.makeReturnButtonWithView(view, null, 546, height - 88);
		// The return button is given no list, so it stays out of itemButtonArray_.
		tempButton.tag = RETURN_BUTTON;
		tempButton.setPushCallBack( new pushedButton() );
	}
	
	//------------------------------------------------------------
	// 戦術入力された
	//------------------------------------------------------------
	private void inputOK(int cursor) {
		
		// For cursors 0 to 5 the value equals the cursor, e.g. page 2, tag 1 gives cursor 5 and
		// tactic 5; any other cursor leaves 8.
		int selectTactics = 8;
		
		switch ( cursor ) {
		case MENU_GANGANIKOUZE:
			selectTactics = 0;
			break;
		case MENU_BACCHIRIGANBARE:
			selectTactics = 1;
			break;
		case MENU_ORENIMAKASERO:
			selectTactics = 2;
			break;
		case MENU_JYUMONTUKAUNA:
			selectTactics = 3;
			break;
		case MENU_INOCHIDAIZINI:
			selectTactics = 4;
			break;
		case MENU_MEIREISASERO:
			selectTactics = 5;
			break;
		}
		
		if (pCharacterStatus_ != null) {
			pCharacterStatus_.setCommandType(selectTactics);
		} else {
			// Whole-party branch: each member from 0 to getPartyCount() - 1 gets the tactic,
			// except one whose getIndex() is 1.
			int playerCount = PlayerParty.getInstance().getPartyCount();
			for (int i = 0; i < playerCount; i++) {
				CharacterStatus pStatus = PlayerParty.getInstance().getPlayerStatus(i);

				// 主人公はスキップ
				if (pStatus.getIndex() == 1) {
					continue;
				}
				pStatus.setCommandType(selectTactics);
			}
		}
		
		// アンダースクリーンの情報を更新
		menu.battle.g_BattleMenuMain.updateUnderScreenInfo();
	}

	//------------------------------------------------------------
	// ボタン
	//------------------------------------------------------------
	private class pushedButton extends PushButton {

		@Override
		public void pushed(BitmapFontButton pButton) {
			
			// Tags 0 to 3 pick a tactic; inputOK runs before Close so the choice is stored before
			// this menu hides, then the tactics menu is reopened.
			if (pButton.tag < LEFT_BUTTON) {
				inputOK( (page_ - 1) * 4 + pButton.tag );
				Close();
				menu.battle.g_BattleTacticsMenu.Open();
			} else if (pButton.tag == LEFT_BUTTON) {
				// With only two pages, both arrows toggle between 1 and 2, so they act the same.
				if (page_ == 1) {
					page_ = 2;
				} else if (page_ == 2) {
					page_ = 1;
				}
				Update();
			} else if (pButton.tag == RIGHT_BUTTON) {
				if (page_ == 1) {
					page_ = 2;
				} else if (page_ == 2) {
					page_ = 1;
				}
				Update();	
			} else if (pButton.tag == RETURN_BUTTON) {
				// Same exit as the back-key callback pushed in Open.
				Close();
				menu.battle.g_BattleTacticsMenu.Open();
			}
		}
	}
	
	//------------------------------------------------------------
	// ページ表示と戦術ボタンの更新
	//------------------------------------------------------------
	private void Update() {
		WordStringObject		strObj = new WordStringObject();
		
		// Page text such as "1/2" is built with the default locale and passed through
		// BitmapFontInfo.convStrFull before display.
		String contents = String.format(Locale.getDefault(), "%d/2", page_);
		pageLabel_.setText( BitmapFontInfo.convStrFull( contents ) );
		pageLabel_.drawLabel();
		
		BitmapFontButton	tempButton;
		final int			TACTICS = 6;
		// Position p in this array is the text shown for cursor p, and inputOK turns cursor p into
		// tactic value p.
		int[]				tacticsArray = {920360, 920361, 920364, 920362, 920363, 920365};
		
		for (int i = 0; i < 4; i++) {
			tempButton = itemButtonArray_.get(i);
			// Slot i shows entry (page_ - 1) * 4 + i only when it is below 6: page 1 fills all
			// four slots, page 2 fills slots 0 and 1 with entries 4 and 5 and hides slots 2 and 3.
			if ( ((page_ - 1) * 4) + i < TACTICS ) {
				strObj.SetMenuListIDwithMACRO( tacticsArray[(page_ - 1) * 4 + i] );
				tempButton.setTitle(strObj.Get());
				tempButton.setVisibility(View.VISIBLE);
			} else {
				tempButton.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	//------------------------------------------------------------
	// 名前表示
	//------------------------------------------------------------
	public void onOpen() {
		if (pCharacterStatus_ != null) {

			//------------------------------------------------------------
			// 名前
			//------------------------------------------------------------

			int index = pCharacterStatus_.getIndex();
			WordStringObject		strObj = new WordStringObject();
			// The character's index selects which word entry is shown in nameLabel_.
			strObj.SetWordTypeIDwithMACROwithoutRuby(946000, index);
			nameLabel_.setText(strObj.Get());
			nameLabel_.drawLabel();

		} else {
			//------------------------------------------------------------
			// みんなに指示
			//------------------------------------------------------------
			MacroVariable mv = new MacroVariable();
			// Fixed text used when no single character is set.
			mv.SetWID(920367);
			nameLabel_.setText(mv.GetText());
			nameLabel_.drawLabel();
		}
	}
	
	//------------------------------------------------------------
	//　開く
	//------------------------------------------------------------
	public void Open() {
		view.setVisibility(View.VISIBLE);

		// Each opening starts on page 1; page_ must be reset before Update, which reads it.
		page_ = 1;
		onOpen();
		Update();
		
		// バックキー登録
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton pButton) {
				Close();
				menu.battle.g_BattleTacticsMenu.Open();
			}}
		);
	}

	//------------------------------------------------------------
	//　閉じる
	//------------------------------------------------------------
	public void Close() {
		view.setVisibility(View.INVISIBLE);

		AppBackKey.popCallBack();
	}
	
	//------------------------------------------------------------
	//　開いてる？
	//------------------------------------------------------------
	public boolean isOpen() {
		// Visibility doubles as the open state: VISIBLE or GONE count as open, only INVISIBLE as
		// closed.
		return view.getVisibility() != View.INVISIBLE;
	}

	//------------------------------------------------------------
	//　削除
	//------------------------------------------------------------
	public void removeBattleTacticsSelectMenu() {

		// After this, view and the label fields are null, so setupMenu must run again before Open,
		// Close or isOpen is used.
		pCharacterStatus_ = null;
		
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		
		view = null;
		
		windowArray_ = null;
		
		leftButton_ = null;
		rightButton_ = null;

		titleLabel_ = null;
		nameLabel_ = null;
		pageLabel_ = null;
		
		itemLabelArray_ = null;
		itemButtonArray_ = null;
		
		
		if (lineCreater_ != null) {
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
	
	
	//------------------------------------------------------------
	//　キャラクターステータス設定
	//------------------------------------------------------------
	public void setCharacterStatus(CharacterStatus pCharacterStatus) {
		// Call before Open; passing null selects the whole-party mode.
		pCharacterStatus_ = pCharacterStatus;
	}
}
