/*
 * Builds and drives the town item-detail menu that opens after an item is picked from a party
 * member's bag or the sack. It draws framed windows, member faces with HP/MP, the item's type,
 * image, name, equipment stat comparison or comment, two message lines, and buttons for use,
 * deliver, equip, show, trash and return. setupMenu stores the selection in fields and mirrors it
 * into WindowDataUtility, then calls setWindow, setButton and setLabelAndIcon, and
 * windowStateChange and labelStateChange adjust edges and visibility for party size and sack mode.
 * Button handlers pass control to other menus or to the shared message window and town menu info,
 * usually after removeAndNextMenu. onUpdate is polled to advance the dead-member message and the
 * confirm-then-use flow through msgState_ and actionState_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.DQAction.UseAction.UseActionParam;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * One shared instance, reached through getInstance, is reused for every item selection; setupMenu
 * rebuilds the inherited view, windowArray, labelArray and buttonArray each time, so nothing from
 * an earlier selection carries over except the plain fields it overwrites.
 */
public class ItemSelectedMenu extends BaseWindow{
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	
	ViewController viewController_;
	CreateWindowLine lineCreater_;
	
	/**
	 * One map per party member in party order, filled from WindowDataUtility.getMemberWindowData;
	 * read through the keys MEMBER_NAME, MEMBER_FACE, MEMBER_HP, MEMBER_MP and the stat keys in
	 * setLabelAndIcon's paramTypeArray.
	 */
	ArrayList<HashMap<String, Object>> memberDataArray_;
	ArrayList<RelativeLayout> faceArray_;
	/**
	 * Item data keyed by "ITEMnn_..." strings, where nn is selectItemNum_ as two digits; for
	 * example item number 5 is read as "ITEM05_ID", "ITEM05_TYPE" and so on.
	 */
	HashMap<String, Object> itemData_;
	int itemId_;
	/**
	 * Party index 0 to 3, or SACK_NUMBER (4) when the item comes from the sack; windowStateChange
	 * uses 3 and 4 to choose between member window 3 and the sack window.
	 */
	int selectMember_;
	/**
	 * Index of the item in itemData_; when control returns to ItemSelectMenu it is passed as
	 * selectItemNum_/4, so item 9 gives 2.
	 */
	int selectItemNum_;
	/**
	 * When true the sack window is shown in place of the member windows and the member labels and
	 * faces are hidden.
	 */
	boolean isSecondWindowOpen_;
	boolean isSack_;
	
	static ItemSelectedMenu instance;
	//	コンストラクタ
	public ItemSelectedMenu() {
		super();
	}

//	定数
	private static final int viewHeight = delegate_.getFrameSize().y;
	/**
	 * Indices into windowArray, fixed by the order in which setWindow builds the list: members 0
	 * to 3, sack 4, narrow item strips 5 to 8, wide item columns 9 to 11, then text, equip type,
	 * equip name, status and return.
	 */
	private static final int SACK_WINDOW = 4;
	private static final int ITEM_WINDOW1 = 5;
	private static final int ITEM_WINDOW4 = ITEM_WINDOW1 + 3;
	/**
	 * Tags used with getLabel; they start at 13 because the member labels take tags 1 to 12 (three
	 * groups of four).
	 */
	private static final int ITEM_TYPE_LABEL = 13;
	private static final int ITEM_NAME_LABEL = 14;
	private static final int EFFECT_TITLE_LABEL1 = 15;
	private static final int EFFECT_TITLE_LABEL2 = 16;
	private static final int EFFECT_NUM_LABEL1 = 17;
	private static final int EFFECT_NUM_LABEL2 = 18;
	private static final int ITEM_TEXT_LABEL_1 = 19;
	private static final int ITEM_TEXT_LABEL_2 = 20;
	/**
	 * Value of selectMember_ that means the sack rather than a party member.
	 */
	private static final int SACK_NUMBER = 4;
	
	private static final int TEXT_WINDOW_X = 6;
	private static final int TEXT_WINDOW_Y = (viewHeight - 96);
	private static final int TEXT_WINDOW_WIDTH = 532;
	private static final int TEXT_WINDOW_HEIGHT = 96;
	
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = (MEMBER_WINDOW1 + 1);
	private static final int MEMBER_WINDOW3 = (MEMBER_WINDOW1 + 2);
	private static final int MEMBER_WINDOW4 = (MEMBER_WINDOW1 + 3);
	private static final int MEMBER_WINDOW_X = 6;
	private static final int MEMBER_WINDOW_WIDTH = 236;
	private static final int MEMBER_WINDOW_HEIGHT = 132;
	
	/**
	 * Four member windows of 132 are stacked directly above the 96-high text window; with
	 * viewHeight 640 this gives 16, 148, 280 and 412, and the text window starts at 544.
	 */
	private static final int MEMBER_WINDOW_1_Y = (viewHeight - (MEMBER_WINDOW_HEIGHT * 4) - TEXT_WINDOW_HEIGHT);
	private static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
	private static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
	private static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
	
	private static final int EQUIP_TYPE_WINDOW_X = TEXT_WINDOW_X;
	/**
	 * The equip type row (40 high) and equip name row (92 high) fill exactly one member-window
	 * height above member window 1, since 40 + 92 = 132.
	 */
	private static final int EQUIP_TYPE_WINDOW_Y = (MEMBER_WINDOW_1_Y - MEMBER_WINDOW_HEIGHT);
	
	private static final int EQUIP_TYPE_WINDOW_1_X = EQUIP_TYPE_WINDOW_X;
	private static final int EQUIP_TYPE_WINDOW_1_WIDTH = 236;
	private static final int EQUIP_TYPE_WINDOW_HEIGHT = 40;
	
	private static final int EQUIP_TYPE_WINDOW_2_X = (EQUIP_TYPE_WINDOW_1_X + EQUIP_TYPE_WINDOW_1_WIDTH);
	private static final int EQUIP_TYPE_WINDOW_2_WIDTH = 18;
	
	private static final int EQUIP_NAME_WINDOW_X = TEXT_WINDOW_X;
	/**
	 * Starts right under the equip type row, so its bottom edge lands on MEMBER_WINDOW_1_Y.
	 */
	private static final int EQUIP_NAME_WINDOW_Y = (EQUIP_TYPE_WINDOW_Y + EQUIP_TYPE_WINDOW_HEIGHT);
	
	private static final int EQUIP_NAME_WINDOW_1_X = EQUIP_NAME_WINDOW_X;
	private static final int EQUIP_NAME_WINDOW_1_WIDTH = 236;
	private static final int EQUIP_NAME_WINDOW_HEIGHT = 92;
	
	private static final int EQUIP_NAME_WINDOW_2_X = (EQUIP_NAME_WINDOW_1_X + EQUIP_NAME_WINDOW_1_WIDTH);
	private static final int EQUIP_NAME_WINDOW_2_WIDTH = 18;
	
	private static final int EQUIP_STATUS_WINDOW_X = 414;
	private static final int EQUIP_STATUS_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	private static final int EQUIP_STATUS_WINDOW_WIDTH = 220;
	/**
	 * Same total height as the type plus name rows, so the status window lines up with both and
	 * ends where the item columns begin.
	 */
	private static final int EQUIP_STATUS_WINDOW_HEIGHT = (40 + 92);
	
	/**
	 * Strips 1 to 4 are 18 wide and sit at x 242, right after the member windows (6 + 236); column
	 * 6 spans 260 to 414, column 7 spans 414 to 538, and column 5 spans 538 to 634.
	 */
	private static final int ITEM_WINDOW_1_2_3_4_X = 242;
	private static final int ITEM_WINDOW_5_X = 538;
	private static final int ITEM_WINDOW_6_X = 260;
	private static final int ITEM_WINDOW_7_X = 414;
	
	private static final int ITEM_WINDOW_1_2_3_4_WIDTH = 18;
	private static final int ITEM_WINDOW_5_WIDTH = 96;
	private static final int ITEM_WINDOW_6_WIDTH = (ITEM_WINDOW_7_X - ITEM_WINDOW_6_X);
	private static final int ITEM_WINDOW_7_WIDTH = ITEM_WINDOW_5_X - ITEM_WINDOW_7_X;
	
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	/**
	 * 528 equals four member-window heights, so the wide columns cover all four member rows.
	 */
	private static final int ITEM_WINDOW_5_6_7_HEIGHT = 528;
	
	private static final int ITEM_WINDOW_1_5_6_7_Y = MEMBER_WINDOW_1_Y;
	private static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	
	/**
	 * Tag bases for member i: its name label is 1 + i, its HP/MP title is 5 + i and its number
	 * label is 9 + i.
	 */
	private static final int MEMBER_NAME_LABEL1 = 1;
	private static final int MEMBER_HPMP_LABEL1 = 5;
	private static final int MEMBER_HPMP_NUM_LABEL1 = 9;
	
	/**
	 * Button tags assigned in setButton from each button's title ID and dispatched in
	 * pushedButton.
	 */
	private static final int USE_BUTTON = 1;
	private static final int DELIVER_BUTTON = (USE_BUTTON + 1);
	private static final int EQUIP_BUTTON = (USE_BUTTON + 2);
	private static final int SHOW_BUTTON = (USE_BUTTON + 3);
	private static final int TRASH_BUTTON = (USE_BUTTON + 4);
	
	/**
	 * actionState_ values: 0 idle, 1 waiting in stateUpdateUse for the item use to finish, 7
	 * waiting for the yes/no answer for item 329; onUpdate skips updateMessage when the state is
	 * 4.
	 */
	private static final int ITEM_ACTION_NONE = 0;
	private static final int ITEM_ACTION_USE = 1;
	private static final int ITEM_ACTION_OTHER = 7;
	
	
	/**
	 * Message ID and count shown by updateMessage once msgState_ is set to 1; useAction fills them
	 * for a dead target.
	 */
	int message_;
	int messageCount_;
	
//	変数
	ImageView sackImage_;
	BitmapFontLabel sackLabel_;
	/**
	 * Either 3 or 4; subtracting the party count gives the first row used, so members fill the
	 * rows just above row 3 when the party has three or fewer.
	 */
	int memberPosIndexBase_;
	
	/**
	 * actionState_ is set from callbacks passed to UIGLInterface.registerStatusSet and read in
	 * onUpdate; msgState_ steps through 0, 1, 2, 9 in updateMessage.
	 */
	int	actionState_;
	int msgState_;
	
	/**
	 * Full-size view laid over the root view in equipAction's curse branches to block touches;
	 * removeAndNextMenu removes it and clears the field.
	 */
	View buttonShutoutView;
	
	/**
	 * The parameters are copied into fields and into WindowDataUtility before anything is built,
	 * because the build methods and the menus opened later read them from there. setWindow needs
	 * itemData_ and memberPosIndexBase_, and setLabelAndIcon needs memberDataArray_, so the order
	 * of steps below matters.
	 */
	public void setupMenu(ViewController viewCon, HashMap<String, Object> selectedItemData, int selMember, int itemNum, boolean isSecondWindowOpen, boolean isSack) {
		//	ビュー
		view = new FrameLayout(delegate_.getContext());
    	// The new root view covers the whole frame and is attached to the controller's menuView_
    	// before any child is added to it.
    	delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		//	表示中のビューに載せる
		viewController_ = viewCon;
		
		viewController_.menuView_.addView(view);
		
		//	Line表示初期化
		lineCreater_ = new CreateWindowLine();
		//	各種配列初期化
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();
		itemData_ = selectedItemData;
		WindowDataUtility.setSelectedItemData(itemData_);
		selectMember_ = selMember;
		WindowDataUtility.setMemberIndex(selectMember_);
		selectItemNum_ = itemNum;
		WindowDataUtility.setItemSelectIndex(selectItemNum_);
		isSecondWindowOpen_ = isSecondWindowOpen;
		WindowDataUtility.setIsSecondWindowOpen(isSecondWindowOpen_);
		isSack_ = isSack;
		WindowDataUtility.setIsSack(isSack_);

		// Unboxing throws NullPointerException if the "ITEMnn_ID" key is missing, so the caller
		// must pass data that contains the selected item.
		itemId_ = (Integer) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_ID", selectItemNum_) );
		
		HashMap<String, Object> memberData;
		//	パーティデータ格納
    	int partyCount = WindowDataUtility.getMemberCount();
		// Member data is collected in party order, and setLabelAndIcon indexes it with the same
		// order.
		for (int i = 0; i < partyCount; i++) {
			memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		
		//	同メンバーは下段に来る
		if (partyCount <= 3) {
			memberPosIndexBase_ = 3;
		}else {
			memberPosIndexBase_ = 4;
		}
		
		//	ウィンドウ作成
    	setWindow();
    	//	ボタン作成
    	setButton();
    	//	ラベルやアイコン
    	setLabelAndIcon();
    	
    	// Registers this menu as the open town menu; removeAndNextMenu sets it back to null.
    	WindowDataUtility.setTownOpenedMenu(this);
    	
    	// Clears the use flag so stateUpdateUse does not act on a flag left over from an earlier
    	// use.
    	menu.town.g_TownMenuInfo.setUseItemFlag(false);
    	
    	//	初期状態
		actionState_ = ITEM_ACTION_NONE;
		msgState_ = 0;
		
		view.setVisibility(View.VISIBLE);
	}

	
	/**
	 * Builds all 19 frames and turns off edge-line flags on the sides where frames touch. The list
	 * order it builds is what the index constants and windowStateChange rely on.
	 */
	void setWindow() {
		
		//	メンバー窓作成
		ConnectionWindowView member1 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X				, MEMBER_WINDOW_1_Y,
				MEMBER_WINDOW_WIDTH			, MEMBER_WINDOW_HEIGHT
				);
		member1.LineRight = false;
		ConnectionWindowView member2 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X				, MEMBER_WINDOW_2_Y,
				MEMBER_WINDOW_WIDTH			, MEMBER_WINDOW_HEIGHT
				);
		member2.LineRight = false;
		ConnectionWindowView member3 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X				, MEMBER_WINDOW_3_Y,
				MEMBER_WINDOW_WIDTH			, MEMBER_WINDOW_HEIGHT
				);
		member3.LineRight = false;
		ConnectionWindowView member4 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X				, MEMBER_WINDOW_4_Y,
				MEMBER_WINDOW_WIDTH			, MEMBER_WINDOW_HEIGHT
				);
		member4.LineRight = false;
		
		//	倉庫作成
		ConnectionWindowView sack = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X				, MEMBER_WINDOW_4_Y,
				MEMBER_WINDOW_WIDTH			, MEMBER_WINDOW_HEIGHT
				);
		sack.LineRight = false;
		
		//	アイテム窓作成
		ConnectionWindowView item1 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X		, ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH	, ITEM_WINDOW_1_2_3_4_HEIGHT
				);
		item1.LineRight = false;
		item1.LineDown = false;
		ConnectionWindowView item2 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X		, ITEM_WINDOW_2_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH	, ITEM_WINDOW_1_2_3_4_HEIGHT
				);
		item2.LineUp = false;
		item2.LineRight = false;
		item2.LineDown = false;
		ConnectionWindowView item3 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X		, ITEM_WINDOW_3_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH	, ITEM_WINDOW_1_2_3_4_HEIGHT
				);
		item3.LineUp = false;
		item3.LineRight = false;
		item3.LineDown = false;
		ConnectionWindowView item4 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X		, ITEM_WINDOW_4_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH	, ITEM_WINDOW_1_2_3_4_HEIGHT
				);
		item4.LineUp = false;
		item4.LineRight = false;
		
		ConnectionWindowView item5 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X				, ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_5_WIDTH			, ITEM_WINDOW_5_6_7_HEIGHT
				);
		item5.LineLeft = false;
		ConnectionWindowView item6 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_6_X				, ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_6_WIDTH			, ITEM_WINDOW_5_6_7_HEIGHT
				);
		item6.LineLeft = false;
		item6.LineRight = false;
		ConnectionWindowView item7 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_7_X				, ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_7_WIDTH			, ITEM_WINDOW_5_6_7_HEIGHT
				);
		item7.LineLeft = false;
		item7.LineRight = false;
		
		//	テキスト窓
		ConnectionWindowView text = ConnectionWindowView.initWithFrame(
				TEXT_WINDOW_X				, TEXT_WINDOW_Y,
				TEXT_WINDOW_WIDTH			, TEXT_WINDOW_HEIGHT
				);
		text.LineUp = false;
		text.LineRight = false;
		
		//	装備種別名
		ConnectionWindowView equipType1 = ConnectionWindowView.initWithFrame(
				EQUIP_TYPE_WINDOW_1_X		, EQUIP_TYPE_WINDOW_Y,
				EQUIP_TYPE_WINDOW_1_WIDTH	, EQUIP_TYPE_WINDOW_HEIGHT
				);
		equipType1.LineDown = false;
		equipType1.LineRight = false;
		
		ConnectionWindowView equipType2 = ConnectionWindowView.initWithFrame(
				EQUIP_TYPE_WINDOW_2_X		, EQUIP_TYPE_WINDOW_Y,
				EQUIP_TYPE_WINDOW_2_WIDTH	, EQUIP_TYPE_WINDOW_HEIGHT
				);
		equipType2.LineDown = false;
		equipType2.LineLeft = false;
		
		//	装備名
		ConnectionWindowView equipName1 = ConnectionWindowView.initWithFrame(
				EQUIP_NAME_WINDOW_1_X		, EQUIP_NAME_WINDOW_Y,
				EQUIP_NAME_WINDOW_1_WIDTH	, EQUIP_NAME_WINDOW_HEIGHT
				);
		equipName1.LineRight = false;
		
		ConnectionWindowView equipName2 = ConnectionWindowView.initWithFrame(
				EQUIP_NAME_WINDOW_2_X		, EQUIP_NAME_WINDOW_Y,
				EQUIP_NAME_WINDOW_2_WIDTH	, EQUIP_NAME_WINDOW_HEIGHT
				);
		equipName2.LineLeft = false;
		
		// The equip name rows end at MEMBER_WINDOW_1_Y, so when member window 1 is visible (three
		// or more members and no sack view) their bottom edges are turned off to join it.
		if ((!isSecondWindowOpen_) &&
			(WindowDataUtility.getMemberCount() >= 3)) {
			equipName1.LineDown = false;
			equipName2.LineDown = false;
		}
		
		//	ステータス
		ConnectionWindowView equipStatus = ConnectionWindowView.initWithFrame(
				EQUIP_STATUS_WINDOW_X		, EQUIP_STATUS_WINDOW_Y,
				EQUIP_STATUS_WINDOW_WIDTH	, EQUIP_STATUS_WINDOW_HEIGHT
				);
		
		// Type of the first equipment effect; any value above zero means the status window shows
		// an effect, and its bottom edge is cleared to join the item columns that start right
		// below it.
		byte equiptype = (Byte) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_EQUIP_TYPE_%d", selectItemNum_, 1) );
		if (equiptype > 0) {
			//	効果がある場合は下の枠線を消す
			equipStatus.LineDown = false;
		}else {
			equipStatus.LineDown = true;
		}
		
		//	戻るボタン
		ConnectionWindowView returnView = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X		, (viewHeight - 96),
				96					, 96
				);
		
		//	配列に格納
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				member1	, member2	, member3, member4, sack,
				item1	, item2		, item3	, item4,
				item5, item6, item7,
				text,
				equipType1, equipType2,
				equipName1, equipName2, 
				equipStatus,
				returnView
				));
		
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		// Must run after windowArray is filled, because it reads windows by index and then draws
		// the connecting lines.
		windowStateChange();
	}

	/**
	 * Creates all labels and images: member rows, sack row, item type, image and name, the
	 * equipment comparison or the comment, and two text lines; the result is adjusted by
	 * labelStateChange at the end.
	 */
	void setLabelAndIcon() {
		//	メンバーデータ用
		HashMap<String, Object> memberData;
		//	文字列構築用
		WordStringObject strObj;
		strObj = new WordStringObject();
		//	アイテムデータ用
		String itemMes;

		int partyCount = WindowDataUtility.getMemberCount();
		int memberPosIndex;
		for (int i = 0; i < partyCount; i++) {
			//	上に詰めるのでパーティ人数に応じてインデックスを変える
			memberPosIndex = memberPosIndexBase_ - partyCount + i;
			
			memberData = memberDataArray_.get(i);
			
			//	名前
			String name = (String) memberData.get("MEMBER_NAME");
			// Added to labelArray and tagged so labelStateChange can find it with getLabel and
			// change its color and visibility.
			BitmapFontLabel nameLabel = UIMaker.makeLabelWithRect(
					108						, viewHeight - 606 + memberPosIndex * 130,
					160						, 60
					, view, labelArray, name);
			nameLabel.tag = MEMBER_NAME_LABEL1 + i;
			
			//	顔
			RelativeLayout face;
			// The face view comes ready-made from the member data; it is kept in faceArray_ so
			// labelStateChange can hide faces in sack mode.
			face = (RelativeLayout) memberData.get("MEMBER_FACE");
			
			delegate_.setViewFrame(face, 
					26								, viewHeight - 610 + memberPosIndex * 130,
					86								, 64);
			
			view.addView(face);
			
			faceArray_.add(face);
			
			//	HPタイトル
			BitmapFontLabel hpTitleLabel = UIMaker.makeLabelWithRect(
					40							, viewHeight - 560 + memberPosIndex * 130,
					160							, 60
					, view, labelArray, "ＨＰ　　ＭＰ");
			hpTitleLabel.tag = MEMBER_HPMP_LABEL1 + i;
			
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// Each value is padded to three characters, e.g. HP 45 and MP 7 give " 45/  7", then
			// passed through BitmapFontInfo.convStrFull before display.
			String param = String.format(Locale.getDefault(), "%3d/%3d", HP, MP);
			
			BitmapFontLabel hpLabel = UIMaker.makeLabelWithRect(
					40							, viewHeight - 536 + memberPosIndex * 130,
					220							, 60
					, view, labelArray, BitmapFontInfo.convStrFull(param));
			hpLabel.tag = MEMBER_HPMP_NUM_LABEL1 + i;
		}
		
		//	倉庫用
		sackLabel_ = UIMaker.makeLabelWithRect(
				108						, viewHeight - 606 + (130 * 3),
				160						, 60
				, view, null, WindowDataUtility.getSackName());
		sackImage_ = delegate_.createImageView(R.drawable.face009);
		
    	delegate_.setViewFrame(sackImage_, 
    			26								, viewHeight - 610 + (130 * 3),
    			64								, 64);
    	view.addView(sackImage_);
		

		//	アイテム分類
		int[] itemTypeArray = {
				0,
				920160,
				920161,
				920163,
				920162,
				920164,
				920165,
				920167,
				0,
				920166,
				920168,
				920916
				};
		
		// The same type value later decides the equipment branch: types 1 to 5 get the stat
		// comparison and all others get the comment text.
		int itemType = (Integer) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_TYPE", selectItemNum_) );
		
		strObj.SetMenuListIDwithMACRO( itemTypeArray[itemType] );	//	分類の表示
		BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect(
				EQUIP_TYPE_WINDOW_1_X + 20				, EQUIP_TYPE_WINDOW_Y,
				220										, 30
				, view, labelArray, strObj.Get());
		itemTypeLabel.setFontHAlignment(1);
		itemTypeLabel.drawLabel();
		itemTypeLabel.tag = ITEM_TYPE_LABEL;
		
    	//	アイテム画像
		Bitmap tempImageView = (Bitmap) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_IMAGE", selectItemNum_));
		ImageView image = delegate_.createImageView(tempImageView);
		delegate_.setViewFrame(image,
								EQUIP_NAME_WINDOW_1_X + 4							, EQUIP_NAME_WINDOW_Y + 16,
								64													, 64);
		view.addView(image);

		//	アイテム名
		String name = (String) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_NAME", selectItemNum_) );
		// Starts 68 px in to clear the 64 px image at +4; width is 236 + 18 - 68 - 6 = 180, so the
		// label ends 6 px before the right edge of the name frame.
		BitmapFontLabel nameLabel = UIMaker.makeLabelWithRect(
									EQUIP_NAME_WINDOW_1_X + 68		, EQUIP_NAME_WINDOW_Y,
									EQUIP_NAME_WINDOW_1_WIDTH + EQUIP_NAME_WINDOW_2_WIDTH - 68 - 6					, EQUIP_NAME_WINDOW_HEIGHT
									, view, labelArray, name);
		nameLabel.tag = ITEM_NAME_LABEL;
		nameLabel.setFontVAlignment(1);
		nameLabel.drawLabel();
		
		//	アイテムが装備品の場合
		if ((itemType >= 1) && (itemType <= 5)) {
			
			// Both arrays are indexed by the effect type 1 to 5: the first gives the title text
			// ID, the second the memberData key for the member's current value of that stat; index
			// 0 is the empty slot.
			int[] paramTitleArray = {
					0,
					920222,
					920223,
					920218,
					920220,
					920221
					};
			
			String[] paramTypeArray = {
					"NONE",
					"MEMBER_ATTACK",
					"MEMBER_DEFENCE",
					"MEMBER_AGILITY",
					"MEMBER_WISDOM",
					"MEMBER_COOL"
					};
			
			// Once an empty first slot has been seen, a later effect is drawn on the top row
			// instead of at i * 60. For example, slot 1 type 0 and slot 2 type 3 puts the title at
			// Y + 4, not Y + 64.
			boolean isNoneFirstEffect = false;
			
			//	能力種類
			for (int i = 0; i < 2; i++) {
				byte equipType = (Byte) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_EQUIP_TYPE_%d", selectItemNum_, i + 1));
				
				if (equipType == 0) {
					isNoneFirstEffect = true;
				}else {
					BitmapFontLabel effectNameLabel;
					strObj.SetMenuListIDwithMACRO( paramTitleArray[equipType] );
					if (isNoneFirstEffect == false) {
						effectNameLabel = UIMaker.makeLabelWithRect(
								EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 4 + (i * 60),
								EQUIP_STATUS_WINDOW_WIDTH - 4 - 4		, 30
								, view, labelArray, strObj.Get());
					}else {
						effectNameLabel = UIMaker.makeLabelWithRect(
								EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 4,
								EQUIP_STATUS_WINDOW_WIDTH - 4 - 4		, 30
								, view, labelArray, strObj.Get());
					}

					// The tag follows the slot index, not the row, so a second-slot effect drawn
					// on the top row is still tagged EFFECT_TITLE_LABEL2.
					effectNameLabel.tag = EFFECT_TITLE_LABEL1 + i;
					
					BitmapFontLabel effectLabel;
					BitmapFontLabel effectAfterLabel;
					String effectParam = null;
					String effectAfterParam = null;
					// Both stay 0 unless the comparison branch runs, so the color test below
					// changes nothing in the other branches.
					int beforeParam = 0;
					int afterParam = 0;
					
					if (isNoneFirstEffect == false) {
						// Two labels overlap on the same row: the 126-wide one holds the "before→"
						// text and the full-width one holds the value, right-aligned in the
						// branches below.
						effectLabel = UIMaker.makeLabelWithRect(
								EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 34 + (i * 60),
								126										, 30
								, view, labelArray, null);
						effectAfterLabel = UIMaker.makeLabelWithRect(
								EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 34 + (i * 60),
								EQUIP_STATUS_WINDOW_WIDTH - 4 - 4		, 30
								, view, labelArray, null);

					}else {
						effectLabel = UIMaker.makeLabelWithRect(
								EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 34,
								126										, 30
								, view, labelArray, null);
						effectAfterLabel = UIMaker.makeLabelWithRect(
								EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 34,
								EQUIP_STATUS_WINDOW_WIDTH - 4 - 4		, 30
								, view, labelArray, null);
					}
					
					// For an item already equipped, the member's current stat is shown with an E
					// prefix, e.g. 35 becomes "E 35".
					boolean isEquip = (Boolean) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_IS_EQUIP", selectItemNum_) );
					//	既に装備している場合
					if (isEquip == true) {
						HashMap<String, Object> memberData1 = memberDataArray_.get(selectMember_);
						
						String paramType = paramTypeArray[equipType];
						int param = (Integer) memberData1.get(paramType);

						effectAfterParam = String.format(Locale.getDefault(), "E%3d", param);
						
						effectAfterLabel.setFontHAlignment(2);
						effectAfterLabel.drawLabel();
					}else {
						//	倉庫以外で、装備可能な場合
						if ((selectMember_ != SACK_NUMBER) && 
							(menu.town.g_TownMenuInfo.isEquipEnable(selectMember_, itemId_) == true)) {
							
							HashMap<String, Object> memberData1 = memberDataArray_.get(selectMember_);
							
							String paramType = paramTypeArray[equipType];
							beforeParam = (Integer) memberData1.get(paramType);
							
							afterParam = WindowDataUtility.getMemberChangeParam(equipType, selectMember_, itemId_);

							effectParam = String.format(Locale.getDefault(), "%3d→", beforeParam);
							
							effectLabel.setFontHAlignment(2);
							effectLabel.drawLabel();
							
							effectAfterParam = String.format(Locale.getDefault(), "%3d", afterParam);
							effectAfterLabel.setFontHAlignment(2);
							effectAfterLabel.drawLabel();
							
						}else if (isSack_ == true) {
							//	倉庫の場合
							short param = (Short) itemData_.get(String.format( Locale.getDefault(), "ITEM%02d_EQUIP_EFFECT_%d", selectItemNum_, i + 1));
							
							effectAfterParam = String.format(Locale.getDefault(), "%3d", param);
							effectAfterLabel.setFontHAlignment(2);
							effectAfterLabel.drawLabel();
						}else {
							// The title is blanked, and only slot 0 gets the fixed text, so a
							// second slot ends with empty labels because effectAfterParam stays
							// null.
							effectNameLabel.setText(null);
							effectNameLabel.drawLabel();
							//	装備できないパターン
							if ( i == 0 ) {
								effectAfterParam = "そうびできない";
							}
						}
					}
					// effectParam is null in every branch except the comparison, so in those cases
					// convStrFull receives null.
					effectLabel.setText( BitmapFontInfo.convStrFull(effectParam) );
					effectLabel.drawLabel();
					
					//	高くなる場合緑に
					if (beforeParam < afterParam) {
						effectAfterLabel.setTextColor(Color.argb(0xFF, 0x00, 0xCC, 0x00) );
					//	低くなる場合赤に
					}else if (beforeParam > afterParam) {
						effectAfterLabel.setTextColor(Color.argb(0xFF, 0xCC, 0x00, 0x00) );
					}
					
					effectAfterLabel.tag = EFFECT_NUM_LABEL1 + i;
					effectAfterLabel.setText( BitmapFontInfo.convStrFull(effectAfterParam) );
					effectAfterLabel.drawLabel();
				}
			}
		}else {
			// Items that are not equipment show their comment text in an 80-high label; it is
			// tagged EFFECT_NUM_LABEL1 so labelStateChange keeps it visible in sack mode.
			String keyName = String.format(Locale.getDefault(), "ITEM%02d_COMMENT", selectItemNum_ );
			String commentMessage = (String) itemData_.get(keyName);
			
			BitmapFontLabel effectLabel = UIMaker.makeLabelWithRect(
					EQUIP_STATUS_WINDOW_X + 4				, EQUIP_STATUS_WINDOW_Y + 34,
					EQUIP_STATUS_WINDOW_WIDTH - 4 - 4		, 80
					, view, labelArray, 
					commentMessage
					);
			
			effectLabel.tag = EFFECT_NUM_LABEL1;
		}
		
		//	テキストメッセージ
		itemMes = (String) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_MESSAGE_1", selectItemNum_) );
		BitmapFontLabel itemTextLabel1 = UIMaker.makeLabelWithRect(
											TEXT_WINDOW_X + 8				, TEXT_WINDOW_Y + 12,
											TEXT_WINDOW_WIDTH				, TEXT_WINDOW_HEIGHT
											, view, labelArray, itemMes);
		itemTextLabel1.tag = ITEM_TEXT_LABEL_1;
		
		itemMes = (String) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_MESSAGE_2", selectItemNum_) );
		BitmapFontLabel itemTextLabel2 = UIMaker.makeLabelWithRect(
				TEXT_WINDOW_X + 8				, TEXT_WINDOW_Y + 46,
				TEXT_WINDOW_WIDTH				, TEXT_WINDOW_HEIGHT
				, view, labelArray, itemMes);
		itemTextLabel2.tag = ITEM_TEXT_LABEL_2;
		
		// Runs last, because it looks up the labels created above by tag.
		labelStateChange();
	}

	/**
	 * Chooses one of four title lists, creates one button per title tagged by its action, then
	 * adds the return button.
	 */
	void setButton() {
		//	ボタン
		//	文字列構築用
		WordStringObject strObj;
		strObj = new WordStringObject();
		// Lists 1 and 3 contain the show action (920137) and lists 1 and 2 contain the equip
		// action (920134); the selection below puts show only where some member passes
		// isPartyHaveINPAS, and equip only when the item is not in the sack.
		int[] buttonTitlieArray1 = {
				920132,
				920133,
				920134,
				920137,
				920135
				};
		
		int[] buttonTitlieArray2 = {
				920132,
				920133,
				920134,
				920135
				};
		int[] buttonTitlieArray3 = {
				920132,
				920133,
				920137,
				920135
				};
		
		int[] buttonTitlieArray4 = {
				920132,
				920133,
				920135
				};
		
		int tagNumber;
		boolean isHaveINPAS;
		
		isHaveINPAS = false;
		
		// Stops at the first member for which isPartyHaveINPAS is true, so the flag ends true if
		// any member qualifies.
		int partyCount = WindowDataUtility.getMemberCount();
		for (int i = 0; i < partyCount; i++) {
			isHaveINPAS = WindowDataUtility.isPartyHaveINPAS(i);
			if (isHaveINPAS == true) {
				break;
			}
		}
		
		int counter;
		
		// counter 5 uses list 1; 4 from the sack uses list 3; 4 outside the sack uses list 2; 3
		// uses list 4. The counter is also how many buttons the loop creates.
		if (isHaveINPAS) {
			counter = 5;
			if (isSack_ == true) {
				counter = 4;
			}
		}else {
			counter = 4;
			if (isSack_ == true) {
				counter = 3;
			}
		}
		int actionType;
		for (int i = 0; i < counter; i++) {
			tagNumber = -1;
			if (counter == 3) {
				strObj.SetMenuListIDwithMACRO(buttonTitlieArray4[i]);
				actionType = (buttonTitlieArray4[i]);
			}else if ( ( counter == 4 ) && ( isSack_ == false ) ){
				strObj.SetMenuListIDwithMACRO(buttonTitlieArray2[i]);
				actionType = (buttonTitlieArray2[i]);
			}else if ( ( counter == 4 ) && ( isSack_ == true ) ){
				strObj.SetMenuListIDwithMACRO(buttonTitlieArray3[i]);
				actionType = (buttonTitlieArray3[i]);
			}else {
				strObj.SetMenuListIDwithMACRO(buttonTitlieArray1[i]);
				actionType = (buttonTitlieArray1[i]);
			}
			
			// Every ID in the four lists matches one of these cases, so each button gets a tag
			// from 1 to 5 rather than the -1 default.
			if (actionType == 920132) {
				tagNumber = USE_BUTTON;
			}else if (actionType == 920133) {
				tagNumber = DELIVER_BUTTON;
			}else if (actionType == 920134) {
				tagNumber = EQUIP_BUTTON;
			}else if (actionType == 920137) {
				tagNumber = SHOW_BUTTON;
			}else if (actionType == 920135) {
				tagNumber = TRASH_BUTTON;
			}
			
			// Buttons are stacked 96 px apart from viewHeight - 590; with five buttons the last
			// starts at viewHeight - 206.
			BitmapFontButton button = UIMaker.makeButtonWithRect(
					302							, viewHeight - 590 + i * 96,
					280							, 84
					, view, buttonArray, strObj.Get());
			button.tag = tagNumber;
			button.setPushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					pushedButton(btn);
					}
				});
			}
		// The back-key callback pushed here is popped in removeAndNextMenu.
		setReturnButton();
	}
	
	/**
	 * Hides member windows that have no member and clears edges between stacked ones for the
	 * current party size. It then reopens the item strips' left edges, clears the one beside the
	 * selected row and sets edges on the selected window, and finally draws the lines with these
	 * settings.
	 */
	void windowStateChange() {
		
		int partyCount = WindowDataUtility.getMemberCount();
		
		//	パーティ人数別処理
		if (partyCount == 4) {
			if (isSecondWindowOpen_ == false) {
				ConnectionWindowView window = windowArray.get(0);
				window.setVisibility(View.VISIBLE);
				window.LineDown = false;
				
				for (int i = 1; i <= 2; i++) {
					window = windowArray.get(i);
					window.setVisibility(View.VISIBLE);
					window.LineDown = false;
					window.LineUp = false;
				}
				
				window = windowArray.get(3);
				window.setVisibility(View.VISIBLE);
				window.LineUp = false;
				
				window = windowArray.get(4);
				window.setVisibility(View.INVISIBLE);
			}else {
				for (int i = 0; i <= 3; i++) {
					ConnectionWindowView window = windowArray.get(i);
					window.setVisibility(View.INVISIBLE);
				}
				
				ConnectionWindowView window = windowArray.get(4);
				window.setVisibility(View.VISIBLE);
				window.LineUp = true;
				window.LineDown = true;
				window.LineLeft = true;
				
			}
		}else if (partyCount == 3){
			ConnectionWindowView window = windowArray.get(3);
			window.setVisibility(View.INVISIBLE);
			
			window = windowArray.get(0);
			window.LineDown = false;
			
			for (int i = 1; i <= 2; i++) {
				window = windowArray.get(i);
				window.LineUp = false;
				window.LineDown = false;
			}
			
			window = windowArray.get(4);
			window.LineUp = false;
		}else if (partyCount == 2){
			ConnectionWindowView window = windowArray.get(0);
			window.setVisibility(View.INVISIBLE);
			
			window = windowArray.get(3);
			window.setVisibility(View.INVISIBLE);
			
			window = windowArray.get(1);
			window.LineDown = false;
			
			window = windowArray.get(2);
			window.LineUp = false;
			window.LineDown = false;
			
			window = windowArray.get(4);
			window.LineUp = false;
		}else if (partyCount == 1){
			for (int i = 0; i <= 1; i++) {
				ConnectionWindowView window = windowArray.get(i);
				window.setVisibility(View.INVISIBLE);
			}
			
			ConnectionWindowView window = windowArray.get(3);
			window.setVisibility(View.INVISIBLE);
			
			window = windowArray.get(2);
			delegate_.setViewTranslateY(window, MEMBER_WINDOW_3_Y);
			window.LineDown = false;
			
			window = windowArray.get(4);
			window.LineUp = false;
		}
		
		// Restores the left edge on all four strips before the selection step below clears exactly
		// one of them.
		for (int i = 5; i <= 8; i++) {
			ConnectionWindowView window = windowArray.get(i);
			window.LineLeft = true;
		}
		
		// メンバー選択
		if (selectMember_ == 0) {
			ConnectionWindowView window = windowArray.get(memberPosIndexBase_ + 5 - partyCount);
			window.LineLeft = false;
			
			window = windowArray.get(memberPosIndexBase_ - partyCount);
			window.LineDown = true;
			
		}else if ((selectMember_ == 1) || (selectMember_ == 2)){
			ConnectionWindowView window = windowArray.get(memberPosIndexBase_ + 5 - partyCount + selectMember_);
			window.LineLeft = false;
			
			window = windowArray.get(memberPosIndexBase_ - partyCount + selectMember_);
			window.LineUp = true;
			window.LineDown = true;
			
		}else {
			ConnectionWindowView window = windowArray.get(8);
			window.LineLeft = false;
			
			if (selectMember_ == 3) {
				window = windowArray.get(3);
			}else if (selectMember_ == 4) {
				window = windowArray.get(4);
			}
			window.LineUp = true;
		}
		
		// Lines are drawn only after every edge flag above has been set; changing a flag after
		// this call is not part of the drawn result.
		lineCreater_.createWindowLine(view, windowArray);
		
		//	ウィンドウ表示
    	for (int i = 0; i < windowArray.size(); i++) {
			ConnectionWindowView window = windowArray.get(i);
			window.getHidden();
		}
	}
	
	/**
	 * Colors each member's labels by condition, then shows or hides labels and faces for sack
	 * mode, and last sets the second-effect labels by whether the item has a second effect.
	 */
	void labelStateChange() {
		
		//	枠線・ラベルの色
		int partyCount = WindowDataUtility.getMemberCount();
		//	ステータス画面
		for (int i = 0; i < partyCount; i++) {
			BitmapFontLabel mLabel = getLabel(MEMBER_NAME_LABEL1 + i);
			BitmapFontLabel hpTitleLabel = getLabel(MEMBER_HPMP_LABEL1 + i);
			BitmapFontLabel hpLabel = getLabel(MEMBER_HPMP_NUM_LABEL1 + i);
			
			// -1 is opaque white as an Android color int; near-death is checked after death, so it
			// wins if both report true.
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			int color = -1;
			
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			mLabel.setTextColor(color);
			mLabel.drawLabel();
			hpTitleLabel.setTextColor(color);
			hpTitleLabel.drawLabel();
			hpLabel.setTextColor(color);
			hpLabel.drawLabel();
		}
		
		//	倉庫画面に応じて
		if (isSecondWindowOpen_ == true) {
			for (int i = 0; i < labelArray.size(); i++) {
				labelArray.get(i).setVisibility(View.INVISIBLE);
			}
			sackLabel_.setVisibility(View.VISIBLE);
			sackImage_.setVisibility(View.VISIBLE);
			
			BitmapFontLabel label = getLabel(ITEM_TYPE_LABEL);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			
			label = getLabel(ITEM_NAME_LABEL);
			
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			
			label = getLabel(ITEM_TEXT_LABEL_1);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			label = getLabel(ITEM_TEXT_LABEL_2);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}

			label = getLabel(EFFECT_NUM_LABEL1);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			
			for (int i = 0; i < faceArray_.size(); i++) {
				faceArray_.get(i).setVisibility(View.INVISIBLE);
			}
		}else {
			// Normal view: all labels are shown; the sack row is hidden only with four members,
			// because with fewer members row 3 belongs to the sack.
			for (int i = 0; i < labelArray.size(); i++) {
				labelArray.get(i).setVisibility(View.VISIBLE);
			}
			
			if (WindowDataUtility.getMemberCount() == 4) {
				sackLabel_.setVisibility(View.INVISIBLE);
				sackImage_.setVisibility(View.INVISIBLE);
			}
			
			for (int i = 0; i < faceArray_.size(); i++) {
				faceArray_.get(i).setVisibility(View.VISIBLE);
			}
		}

		//	もう一つの効果アイテム
		byte equipType = (Byte)itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_EQUIP_TYPE_%d", selectItemNum_, 2) );
		if (equipType == 0) {
			BitmapFontLabel label = getLabel(EFFECT_TITLE_LABEL1);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			label = getLabel(EFFECT_TITLE_LABEL2);
			if (label != null) {
				label.setVisibility(View.INVISIBLE);
			}
			label = getLabel(EFFECT_NUM_LABEL2);
			if (label != null) {
				label.setVisibility(View.INVISIBLE);
			}
		}else {
			BitmapFontLabel label = getLabel(EFFECT_TITLE_LABEL1);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			
			label = getLabel(EFFECT_TITLE_LABEL2);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			
			label = getLabel(EFFECT_NUM_LABEL1);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
			
			label = getLabel(EFFECT_NUM_LABEL2);
			if (label != null) {
				label.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Used by the return button and the back key: removes this menu, then reopens ItemSelectMenu
	 * at the same member, at selectItemNum_/4, and in the same sack mode.
	 */
	public void removeMenu() {
		// 消す前に結果発生
		removeAndNextMenu();
		ItemSelectMenu menu = ItemSelectMenu.getInstance();
		menu.setupMenu(viewController_, selectMember_, selectItemNum_/4, isSecondWindowOpen_);
	}
	
	 /**
	  * Tears down this menu: the base class removal first, then the town-menu registration, the
	  * back-key callback, the member, face and line lists, and any touch-blocking view. Fields
	  * such as selectMember_ and selectItemNum_ are left as they are, so callers can still read
	  * them after this call.
	  */
	 public void removeAndNextMenu() {
    	super.removeAndNextMenu();
    	
    	WindowDataUtility.setTownOpenedMenu( null );

    	AppBackKey.popCallBack();
    	
    	//	各リスト削除
    	sackLabel_ = null;
    	sackImage_ = null;
    	if (memberDataArray_ != null) {
    	memberDataArray_.clear();
    	memberDataArray_ = null;
    	}
    	
    	if (faceArray_ != null) {
        	faceArray_.clear();
        	faceArray_ = null;
        	}
    	

    	if (lineCreater_ != null) {
    		lineCreater_.reset();
    		lineCreater_ = null;
        	}
		
		// buttonShutoutView is non-null only after one of equipAction's curse branches.
		delegate_.rootView.removeView(buttonShutoutView);
		buttonShutoutView = null;
        
	}
	 
	/**
	 * The on-screen return button and the back key both call removeMenu, so they behave the same.
	 */
	void setReturnButton() {
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(
				view, buttonArray
				, ITEM_WINDOW_5_X + 8		, viewHeight - 88
				);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				ItemSelectedMenu.this.removeMenu();
				}
			});
		
		AppBackKey.pushCallBack(
				new PushButton() {

					@Override
					public void pushed(BitmapFontButton btn) {
						ItemSelectedMenu.this.removeMenu();
					}
				}
		);
	}
	
	/**
	 * Polled repeatedly: the message steps run first unless the state is 4, then the action state
	 * decides whether to wait for an item use or for the yes/no answer.
	 */
	public void onUpdate() {
    	if ( actionState_ != 4 ) {
            updateMessage();
        }
        
        switch ( actionState_ )
        {

            	
            case ITEM_ACTION_USE:
            	stateUpdateUse();
                break;
            // Only item 329 waits here. Once the message window finishes, answer 0 uses the item
            // (kind 3 from a member, kind 4 from the sack) and moves to the use state; any other
            // answer closes the window and returns to ItemSelectMenu.
            case ITEM_ACTION_OTHER:
            	if (itemId_ == 329) {
            		if (menu.system.g_MessageWindow.isStatEnd() == true) {
                		//	使うを選んだ後に操作出来ないようにさせる
	                	if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
		                	menu.town.g_TownMenuInfo.setUseItemFlag(true);
		                	if ( ! isSack_ ) {
		    	        		// アイテム使用
		    	        		menu.town.g_TownMenuInfo.useItemAction(3, itemId_, false, selectMember_, selectMember_, selectItemNum_);
		                	}else {
		                		menu.town.g_TownMenuInfo.useItemAction(4, itemId_, false, selectMember_, selectMember_, selectItemNum_);
		                	}
		                	actionState_ = ITEM_ACTION_USE;
	                	}else {
	                		msgState_ = 0;
	                		menu.system.g_MessageWindow.onClose();
	                		removeAndNextMenu();
	                		ItemSelectMenu menu1 = ItemSelectMenu.getInstance();
	                		menu1.setupMenu(viewController_, selectMember_, selectItemNum_/4, isSecondWindowOpen_);
	                		actionState_ = ITEM_ACTION_NONE;
	                	}
            		}
            	}
            	
            	break;
            default:
                break;
        }
	}
	
	/**
	 * Acts only while the one-time flag is off and the use flag is on. It runs
	 * getBattleAction().execute() on each poll, and once that returns false it resets the party,
	 * chooses the next menu, and clears the use flag and the action type.
	 */
	void stateUpdateUse() {
    	if ( !(menu.town.g_TownMenuInfo.isUseItemOneFlag()) ) {
    		if ( menu.town.g_TownMenuInfo.isUseItemFlag() ) {
    			//	お金ウィンドウ非表示
	    		if (menu.town.g_TownMoneyMenu.goldWindow != null) {
	    			menu.town.g_TownMoneyMenu.goldWindow.setHidden(true);
	    		}
	    		if (menu.town.g_TownMoneyMenu.goldLabel != null) {
	    			menu.town.g_TownMoneyMenu.goldLabel.setHidden(true);
	    		}
	    		if (menu.town.g_TownMoneyMenu.lineCreater != null) {
	    			menu.town.g_TownMoneyMenu.lineCreater.root.setVisibility(View.INVISIBLE);
	    		}

    			if ( !(menu.town.g_TownMenuInfo.getBattleAction().execute()) ) {
    				
    				UseActionParam useActionParam = UseActionParam.getUseActionParam();
    				
    				PlayerManager.getInstance().resetParty();
    				
    				// These four item IDs set a menu action only when the use succeeded and close
    				// the town top menu; every other item returns to ItemSelectMenu.
    				switch ( itemId_ ) {
	    				case 298: 
	    					if ( useActionParam.isResult() ) {
								GlobalStatus.getMenuActionStatus().setMenuAction(5);
							}
	    					removeAndNextMenu();
	    					menu.town.g_TownTopMenu.Close();
	    					break;
	    				case 332: 
	    					if ( useActionParam.isResult() ) {
								GlobalStatus.getMenuActionStatus().setMenuAction(6);
							}
	    					removeAndNextMenu();
	    					menu.town.g_TownTopMenu.Close();
	    					break;
	    				case 474: 
	    					if ( useActionParam.isResult() ) {
								GlobalStatus.getMenuActionStatus().setMenuAction(9);
							}
	    					removeAndNextMenu();
	    					menu.town.g_TownTopMenu.Close();
	    					break;
	    				case 262: 
	    					if ( useActionParam.isResult() ) {
								GlobalStatus.getMenuActionStatus().setMenuAction(11);
							}
	    					removeAndNextMenu();
	    					menu.town.g_TownTopMenu.Close();
	    					break;
	    				default:
	    					removeAndNextMenu();
	    					ItemSelectMenu menu1 = ItemSelectMenu.getInstance();
	    					// Reads the member index back from WindowDataUtility rather than
	    					// selectMember_, so a change made there during the use decides which
	    					// member's list reopens.
	    					menu1.setupMenu( viewController_, WindowDataUtility.getMemberIndex(), selectItemNum_/4, isSecondWindowOpen_);
	    					break;
    				}
    				menu.town.g_TownMenuInfo.setUseItemFlag(false);
    				WindowDataUtility.setTownMenuActionType(0);
    			}
    		}
    	}
	}

	/**
	 * Dispatches on the tag set in setButton; a tag outside 1 to 5 does nothing.
	 */
	void pushedButton(BitmapFontButton button) {
		//	タグで分岐
	 	if (button.tag == USE_BUTTON) {
			// アクションを使う
			useAction();
		}else if (button.tag == DELIVER_BUTTON) {
			deliverAction();
		}else if (button.tag == EQUIP_BUTTON) {
			equipAction();
		}else if (button.tag == TRASH_BUTTON) {
			trashAction();
		}else if (button.tag == SHOW_BUTTON) {
			showAction();
		}
	}

	/**
	 * Decides how to use the item: event items hand over to the script status, a dead target gets
	 * a message, and other items either open a target or flight menu, ask for confirmation (item
	 * 329), or are used immediately. The state change to ITEM_ACTION_USE is passed through
	 * UIGLInterface.registerStatusSet rather than set directly.
	 */
	private void useAction() {
		UIGLInterface.registerStatusSet(new UserFunc() {

			@Override
			public void run() {
				ItemSelectedMenu.this.actionState_ = ITEM_ACTION_USE;
			}
		});

		WindowDataUtility.setSelectedItemData(itemData_);
		
		
		int target = selectMember_;
		int kind;
		
		// From the sack, kind is 4 and the target is the first party member for whom isDeath is
		// false; e.g. member 0 dead and member 1 alive gives target 1. If every member is dead,
		// target stays selectMember_.
		if (isSack_ == true) {
			int partyCount = PlayerParty.getInstance().getPartyCount();
			kind = 4;
			for (int i = 0; i < partyCount; i++) {
				if ( menu.town.g_TownMenuInfo.isDeath(i) == false ) {
					target = i;
					break;
				}
			}
		}else {
			kind = 3;
		}
		
		
		int itemKind = (Integer) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_TYPE", selectItemNum_) );
		
		// Event items only record who used them (index 0 from the sack), remove this menu and
		// close the town top menu; no use action runs here.
		if(GlobalStatus.getScriptStatus().isEventItem( itemId_ )){
			int playerIndex = PlayerParty.getInstance().getPlayerStatus(target).getIndex();
			if (isSack_ == true) {
				playerIndex = 0;
			}
			GlobalStatus.getScriptStatus().setItemUsePlayer(playerIndex);
			removeAndNextMenu();
			menu.town.g_TownTopMenu.Close();
			
		}else {
			//	死んでいる
			if ((isSack_ == false) && (menu.town.g_TownMenuInfo.isDeath(target) == true) ) {
				int itemId = itemId_;
				int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus(target).getIndex();
				int message = 805090;
				int messageCount = 1;
				MessageMacro.SET_MACRO_ACTOR( actorPlayerIndex );
				MessageMacro.SET_MACRO_I_NAME( itemId );
				message_ = message;
				messageCount_ = messageCount;
				msgState_ = 1;
			}else {
				//	分類別
				switch ( itemKind ) {
					case 6: {	// アイテム
						int direct = menu.town.g_TownMenuInfo.getItemDirect(itemId_);
						int range = menu.town.g_TownMenuInfo.getItemRange(itemId_);
						
						boolean callBackIsUse = true;
						//	味方
						if (direct == 2) {
							//	自分のみ
							if (range == 1) {
								removeAndNextMenu();
								ItemUseMenu menu1 = ItemUseMenu.getInstance();
								menu1.setupMenu(viewController_, itemData_, selectMember_, selectItemNum_, isSecondWindowOpen_, isSack_, kind);
							}else if (range == 3) {
								menu.town.g_TownMenuInfo.setUseItemFlag(callBackIsUse);
								menu.town.g_TownMenuInfo.useItemAction(kind, itemId_, true, selectMember_, 0, selectItemNum_);
								removeAndNextMenu();
							}
						}else if ((direct == 1) || (direct == 0)) {
							//	飛行用の二段メニューへ
							if (itemId_ == 235) {
								ItemUseFlightMenu menu1 = ItemUseFlightMenu.getInstance();
								removeAndNextMenu();
								menu1.setupMenu(viewController_, itemData_, selectMember_, selectItemNum_, isSecondWindowOpen_, isSack_, kind);
							}else {
								// Item 329 opens a confirmation message and leaves this menu open,
								// so onUpdate can read the answer once the registered callback
								// sets ITEM_ACTION_OTHER.
								if (itemId_ == 329) {
									menu.system.g_MessageWindow.OpenMessage();
									menu.system.g_MessageWindow.AddMessage( 805316, 3);
									menu.system.g_MessageWindow.SetMessageAction(5);
									//	使えることが確定したら使用状態にする
									UIGLInterface.registerStatusSet(new UserFunc() {
										
										@Override
										public void run() {
											ItemSelectedMenu.this.actionState_ = ITEM_ACTION_OTHER;
										}
									});
									
									WindowDataUtility.setTownMenuActionType(1);
								}else {
									menu.town.g_TownMenuInfo.setUseItemFlag(callBackIsUse);
									menu.town.g_TownMenuInfo.useItemAction(kind, itemId_, false, selectMember_, selectMember_, selectItemNum_);
									WindowDataUtility.setTownMenuActionType(1);
									removeAndNextMenu();
								}
							}
						}
						break;
					}
					default:
						//	飛行用の二段メニューへ
						if (itemId_ == 184) {
							ItemUseFlightMenu menu1 = ItemUseFlightMenu.getInstance();
							removeAndNextMenu();
							menu1.setupMenu(viewController_, itemData_, selectMember_, selectItemNum_, isSecondWindowOpen_, isSack_, kind);
						}else {
							if (itemId_ == 329) {
								removeAndNextMenu();
								menu.system.g_MessageWindow.OpenMessage();
								menu.system.g_MessageWindow.AddMessage( 805316, 3);
								menu.system.g_MessageWindow.SetMessageAction(5);
								
								WindowDataUtility.setTownMenuActionType(1);
								UIGLInterface.registerStatusSet(new UserFunc() {
									
									@Override
									public void run() {
										ItemSelectedMenu.this.actionState_ = ITEM_ACTION_OTHER;
									}
								});
							}else {
								//	使えることが確定したら使用状態にする
								boolean callBackIsUse = true;
								menu.town.g_TownMenuInfo.setUseItemFlag(callBackIsUse);
								menu.town.g_TownMenuInfo.useItemAction(kind, itemId_, false, selectMember_, selectMember_, selectItemNum_);
								WindowDataUtility.setTownMenuActionType(1);
								removeAndNextMenu();
							}
						}
						break;
				}
			}
		}
	}
	
	/**
	 * Hands off to ItemDeliverMenu with the same selection and 0 as the last argument.
	 */
	private void deliverAction() {
		removeAndNextMenu();
		ItemDeliverMenu menu1 = ItemDeliverMenu.getInstance();
		menu1.setupMenu( viewController_, itemData_, selectMember_, selectItemNum_, isSecondWindowOpen_, isSack_, 0 );
	}
	
	/**
	 * Checks, in order, whether the item can be equipped at all, whether this member can equip it,
	 * whether the member's level is enough, whether the item now worn in that slot is cursed, and
	 * whether the new item is cursed. The first check that applies decides the message or curse
	 * flow; only the last two branches keep this menu open.
	 */
	private void equipAction() {
		
		//	選んだメンバーとアイテムIDから
		int target = selectMember_;
		
		int equipType = (Integer) itemData_.get(String.format(Locale.getDefault(), "ITEM%02d_TYPE", selectItemNum_) );
		// The item the member now wears of the same type, checked below for a curse before it
		// would be replaced.
		int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId(equipType, target);
	
		int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus(target).getIndex();

		// The action flag and type 4 are set before any branch, so the later handling sees an
		// equip attempt even when it fails.
		WindowDataUtility.setItemActionFlag(true);
		WindowDataUtility.setTownMenuActionType(4);
		//	装備可能かフラグの読み込み
		if (menu.town.g_TownMenuInfo.isEquipEnableItem(itemId_) == false) {
			Message.SetMacro( "I_NAME", 922000, itemId_); 
			int message = 805053;
			int messageCount = 1;
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage( message, messageCount);
			removeAndNextMenu();
			delegate_.townMenuActionSync_ = false;
		}else {
			//	直接キャラを指定して装備可能か確認する
			HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus(target).getHaveStatusInfo();
			
			if ( haveStatusInfo.isEquipEnable(itemId_) == false ) {
				Message.SetMacro( "ACTOR", 948000, actorPlayerIndex );
				Message.SetMacro( "I_NAME", 922000, itemId_); 
				int message = 805055;
				int messageCount = 1;
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( message, messageCount);
				removeAndNextMenu();
				delegate_.townMenuActionSync_ = false;
			}else {
				//	装備レベルが足りない場合
				if (haveStatusInfo.isEquipEnableLevel(itemId_) == false) {
					Message.SetMacro( "ACTOR", 948000, actorPlayerIndex );
					Message.SetMacro( "I_NAME", 922000, itemId_); 
					Message.SetMacro( "LIMIT_LV", DQ7ItemList.getRecord(itemId_).getEquipLevel()); 
					int message = 805055;
					int messageCount = 1;
					menu.town.g_TownMenuInfo.setUseItemFlag(true); // 使えることが確定したら使用状態にする
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage( message, messageCount);
					removeAndNextMenu();
					delegate_.townMenuActionSync_ = false;
				}else {
					if (menu.town.g_TownMenuInfo.getCurse(equipItemId) > 0) {
						//	呪いアイテムを外そうとした
						DQSoundManager.getInstance().playInterruptMe(16777258);
						AppBackKey.setEnable(false);
						WindowDataUtility.setCurseItemId(equipItemId);
						WindowDataUtility.setMessage_(805497); 
					    WindowDataUtility.setMessageCount_(1);
					    
					    buttonShutoutView = new View(delegate_.getContext());
					    delegate_.setViewFrame(buttonShutoutView
								, delegate_.getViewTranslateX(delegate_.rootView), delegate_.getViewTranslateY(delegate_.rootView)
								, delegate_.getViewWidth(delegate_.rootView), delegate_.getViewHeight(delegate_.rootView) );
					    delegate_.rootView.addView(buttonShutoutView);
					    //	ボタンを無効にする
					    for (int i = 0; i < buttonArray.size(); i++) {
							BitmapFontButton button = buttonArray.get(i);
							button.setEnabledForCurse(false);
						}
					    
					    WindowDataUtility.setTownMenuActionType(13);
					    delegate_.townMenuActionSync_ = false;
			    		delegate_.townMenuActionEndSync_ = false;

					}else if (menu.town.g_TownMenuInfo.getCurse(itemId_) > 0) {
						//	呪いアイテムを装備しようとした
						DQSoundManager.getInstance().playInterruptMe(16777258);
						AppBackKey.setEnable(false);
						WindowDataUtility.setCurseItemId(itemId_);
						WindowDataUtility.setMessage_(805481); 
					    WindowDataUtility.setMessageCount_(1);
					    menu.town.g_TownMenuInfo.setEquipId(target, selectItemNum_);
					    
					    buttonShutoutView = new View(delegate_.getContext());
					    delegate_.setViewFrame(buttonShutoutView
								, delegate_.getViewTranslateX(delegate_.rootView), delegate_.getViewTranslateY(delegate_.rootView)
								, delegate_.getViewWidth(delegate_.rootView), delegate_.getViewHeight(delegate_.rootView) );
					    delegate_.rootView.addView(buttonShutoutView);
					    //	ボタンを無効にする
					    for (int i = 0; i < buttonArray.size(); i++) {
							BitmapFontButton button = buttonArray.get(i);
							button.setEnabledForCurse(false);
						}
					    
					    WindowDataUtility.setTownMenuActionType(13);
					    delegate_.townMenuActionSync_ = false;
					    delegate_.townMenuActionEndSync_ = false;
					}else {
						Message.SetMacro( "ACTOR", 948000, actorPlayerIndex );
						Message.SetMacro( "I_NAME", 922000, itemId_); 
						
						//	死亡時は別メッセージ
						if (PlayerParty.getInstance().getPlayerStatus(target).getHaveStatusInfo().isDeath() == true) {
							int message = 805047;
							int messageCount = 1;
							menu.system.g_MessageWindow.OpenMessage();
							menu.system.g_MessageWindow.AddMessage( message, messageCount);
							removeAndNextMenu();
							delegate_.townMenuActionSync_ = false;
						}else {
							int message = 805045;
							int messageCount = 1;
							//	装備
							menu.system.g_MessageWindow.OpenMessage();
							menu.system.g_MessageWindow.AddMessage( message, messageCount);
							removeAndNextMenu();
							delegate_.townMenuActionSync_ = false;
						}
						
						// Runs after removeAndNextMenu, which leaves target and selectItemNum_
						// unchanged, so the recorded equip uses this menu's selection.
						menu.town.g_TownMenuInfo.setEquipId(target, selectItemNum_);
					}
				}
			}
		}
	}
	
	/**
	 * Mirrors the selection into WindowDataUtility and sets action type 6, then checks whether the
	 * item can be thrown away, whether it is cursed and worn (not for the sack), and which message
	 * to show.
	 */
	private void trashAction() {
		
		int target = selectMember_;
		
		WindowDataUtility.setSelectedItemData(itemData_);
		
		WindowDataUtility.setItemSelectIndex(selectItemNum_);
		WindowDataUtility.setMemberIndex(selectMember_);
		
		WindowDataUtility.setItemActionFlag(true);
		WindowDataUtility.setTownMenuActionType(6);
		
		//	捨てられるかの確認
		if (menu.town.g_TownMenuInfo.getThrow(itemId_) != 1) {
			Message.SetMacro("I_NAME", 922000, itemId_);
			int message = 805064;
			int messageCount = 1;
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage( message, messageCount);
			removeAndNextMenu();
			
			delegate_.townMenuActionEndSync_ = false;
			delegate_.townMenuActionSync_ = false;
		}else {
			//	呪いアイテムが装備されている場合の確認（倉庫の場合は行わない）
			if ((menu.town.g_TownMenuInfo.getCurse(itemId_) > 0) && (isSack_ == false)) {
				HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus(target).getHaveStatusInfo();
	    		// Uses isSpell on the member's own copy at selectItemNum_. If it is true, the
	    		// curse flow runs with action type 14 and this menu registered as the target menu,
	    		// and the early return leaves the menu open with its buttons disabled.
	    		if (haveStatusInfo.getHaveItem().getItemData(selectItemNum_).isSpell() == true) {
	    			
			    	int message = 805497;
					int messageCount = 1;
					Message.SetMacro( "CURSED_ITEM", 922000, itemId_);

					DQSoundManager.getInstance().playInterruptMe(16777258);
					AppBackKey.setEnable(false);
					WindowDataUtility.setCurseItemId(itemId_);
					WindowDataUtility.setMessage_(message);
					WindowDataUtility.setMessageCount_(messageCount);
					WindowDataUtility.setTargetMenu(ItemSelectedMenu.this);
					
					//	ボタンを無効にする
					for (int i = 0; i < buttonArray.size(); i++) {
						BitmapFontButton button = buttonArray.get(i);
						button.setEnabledForCurse(false);
					}

		    		delegate_.townMenuActionEndSync_ = false;
		    		delegate_.townMenuActionSync_ = false;
		    		WindowDataUtility.setTownMenuActionType(14);

					return;
	    		}
			}
			
			//	売れないアイテムの場合
			if (menu.town.g_TownMenuInfo.getSell(itemId_) == 2) {
				Message.SetMacro("I_NAME", 922000, itemId_);
				int message = 805062;
				int messageCount = 1;
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( message, messageCount);
				menu.system.g_MessageWindow.SetMessageAction(5);
				removeAndNextMenu();
				delegate_.townMenuActionEndSync_ = false;
				delegate_.townMenuActionSync_ = false;
			}else {
				//	捨てる
				Message.SetMacro("I_NAME", 922000, itemId_);
				int message = 805058;
				int messageCount = 1;
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( message, messageCount );
				menu.system.g_MessageWindow.SetMessageAction(5);
				
				delegate_.townMenuActionEndSync_ = false;
				delegate_.townMenuActionSync_ = false;
				
				removeAndNextMenu();
    		}
		}
	}

	/**
	 * Prepares the show message for another menu to display: it sets the name, sell price and, for
	 * some action types, the PARAMETER macro, stores message ID, count and state in
	 * WindowDataUtility with action type 5, and removes this menu.
	 */
	private void showAction() {
		
		// Only item types 1 to 5 also set the macro that lists which members can equip the item.
		if (menu.town.g_TownMenuInfo.getItemType(itemId_) <= 5) {
			WindowDataUtility.setEquipablePcMacro(itemId_);
		}
    		
    	DQ7ItemList itemlist = DQ7ItemList.getRecord(itemId_);
    	int sellPrice = itemlist.getSellPrice();
        Message.SetMacro("VALUE", sellPrice );
        Message.SetMacro("I_NAME", 922000, itemId_);
        
        {
        	// メッセージマクロ( @PARAMETER )を上書き

        	int actionId = DQ7ItemList.getRecord(itemId_).getAction();
        	int type = DQ7ActionParam.getRecord(actionId).getTypeID();
        	// Only action types 11, 12, 13, 14 and 17 override the PARAMETER macro; for other
        	// types it keeps whatever value it had.
        	switch ( type ) {
				case 11:
					MessageMacro.SET_MACRO_PARAMETER(217);
					break;
				case 12:
					MessageMacro.SET_MACRO_PARAMETER(218);
					break;
				case 13:
					MessageMacro.SET_MACRO_PARAMETER(219);
					break;
				case 14:
					MessageMacro.SET_MACRO_PARAMETER(220);
					break;                    			
				case 17:
					MessageMacro.SET_MACRO_PARAMETER(221);
					break;
        	}
        }
        
        // The message ID is chosen by getInpusuMessage from the item, then stored for the next
        // menu instead of shown here.
        int message = menu.town.g_TownMenuInfo.getInpusuMessage(0, itemId_);
        WindowDataUtility.setMessage_(message);
        WindowDataUtility.setMessageCount_(1);
        int msgState = 1;
        WindowDataUtility.setMessageState_(msgState);
        WindowDataUtility.setSelectedItemData(itemData_);
        WindowDataUtility.setItemSelectIndex(selectItemNum_);
        
        WindowDataUtility.setTownMenuActionType(5);
        removeAndNextMenu();
	}
	
	/**
	 * Steps: 1 waits for the sound to end and the message window to close, then hides this view,
	 * disables the back key and shows message_; 2 waits for the message to finish; 9 waits for the
	 * window to close, then removes this menu and reopens ItemSelectMenu.
	 */
	private void updateMessage() {
		switch( msgState_ ) {
			case 1:
				if ( DQSoundManager.getInstance().isEndMe() ) {
					if ( ! menu.system.g_MessageWindow.isOpen() ) {
						view.setVisibility(View.INVISIBLE);
						AppBackKey.setEnable(false);
						// メッセージ表示
						menu.system.g_MessageWindow.OpenMessage();
						menu.system.g_MessageWindow.AddMessage( message_, messageCount_ );
						msgState_ = 2;
					}
				}
				break;
			case 2:
				if ( menu.system.g_MessageWindow.isStatEnd() ) {
					msgState_ = 9;
				}
				break;
			case 9:
				if ( ! menu.system.g_MessageWindow.isOpen() ) {
					msgState_ = 0;
					removeAndNextMenu();
					ItemSelectMenu menu1 = ItemSelectMenu.getInstance();
					menu1.setupMenu( viewController_, selectMember_, selectItemNum_/4, isSecondWindowOpen_ );
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards; its fields keep
	 * their last values until the next setupMenu overwrites them.
	 */
	public static ItemSelectedMenu getInstance() {
   		if ( instance == null )
   			instance = new ItemSelectedMenu();
   		return instance;
    }
}
