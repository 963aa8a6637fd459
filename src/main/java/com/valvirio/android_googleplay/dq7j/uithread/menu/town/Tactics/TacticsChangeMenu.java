/*
 * Builds and runs the town menu for changing each party member's battle tactics, apart from the
 * member whose status index is 1. setupMenu creates the member windows, selection buttons, tactics
 * buttons and labels, in that order, on a full-frame view inside the view controller's menu view.
 * Member buttons and the "all" button set selectMember_. Tactics buttons write a command type into
 * the matching CharacterStatus, or into every non-index-1 member, and then rewrite the command
 * labels. Closing by the return button or back key tears the menu down and opens TacticsTopMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * One instance is shared through getInstance. Each open calls setupMenu, which replaces the views
 * and lists from the previous open.
 */
public class TacticsChangeMenu extends BaseWindow{
	
	//view表示座標XY
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * This is read once, when the class loads, so every Y coordinate below follows the frame
	 * height at that moment.
	 */
	private static final int viewHeight_ = delegate_.getFrameSize().y;
	
	/**
	 * Holds a display row from 0 to 3, where 3 means the "all" row. Members fill rows bottom-up,
	 * so a party of 3 uses rows 1 and 2.
	 */
	int selectMember_;				//選択中のメンバー
	ViewController viewController_;
	/**
	 * Created lazily on first use and never cleared here.
	 */
	static TacticsChangeMenu instance;
	
	public static TacticsChangeMenu getInstance(){
		if(instance == null){
			instance = new TacticsChangeMenu();
		}
		return instance;
	}	
	
	//ウインドウ
	private static final int MEMBER_WINDOW_1_Y = viewHeight_ - 624;
	/**
	 * Rows are 132 apart, so the four member rows cover 528 pixels starting 624 above the bottom
	 * edge.
	 */
	private static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	private static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	
	private static final int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	/**
	 * Works out to viewHeight_ - 624 + 4*132 = viewHeight_ - 96. With height 96, the interrupt
	 * window ends exactly at the bottom edge.
	 */
	private static final int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y + 132;
	
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	private static final int ITEM_WINDOW1 = 4;
	private static final int ITEM_WINDOW2 = 5;
	private static final int ITEM_WINDOW3 = 6;
	private static final int ITEM_WINDOW4 = 7;
	
	private static final int MEMBER_WINDOW_X = 6;
	private static final int MEMBER_WINDOW_WIDTH = 236;
	private static final int MEMBER_WINDOW_HEIGHT = 132;
	
	/**
	 * The columns meet edge to edge: member windows span x 6+236=242, command windows span
	 * 242+296=538, and the right column spans 538+96=634.
	 */
	private static final int ITEM_WINDOW_1_2_3_4_6_X = 242;
	private static final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	private static final int ITEM_WINDOW_5_X = 538;
	private static final int ITEM_WINDOW_5_WIDTH = 96;
	/**
	 * Spans all four member rows, 132*4 = 528.
	 */
	private static final int ITEM_WINDOW_5_HEIGHT = MEMBER_WINDOW_HEIGHT * 4;
	
	private static final int INTERRUPT_WINDOW_X = ITEM_WINDOW_1_2_3_4_6_X;
	private static final int INTERRUPT_WINDOW_WIDTH = ITEM_WINDOW_1_2_3_4_WIDTH;
	private static final int INTERRUPT_WINDOW_HEIGHT = 96;
	
	/**
	 * Member buttons use tags 7 to 9 and the "all" button uses 10. This works because
	 * MEMBER_BUTTON_1 + 3 == ALL_BUTTON, so buttonStateChange finds the "all" button when
	 * selectMember_ is 3.
	 */
	private static final int MEMBER_BUTTON_1 = 7;
	private static final int MEMBER_BUTTON_3 = 9;
	private static final int ALL_BUTTON = 10; 
	
	/**
	 * Tactics buttons take tags 1 to 6, which do not overlap the member tags, so pushedButton can
	 * dispatch on tag range alone.
	 */
	private static final int TACTICS_BUTTON_1 = 1;
	private static final int TACTICS_BUTTON_6 = 6;
	
	//行動
	ArrayList<RelativeLayout> faceArray_;	//顔アイコンViewの配列
	/**
	 * Holds one command label per non-index-1 member, in party order. labelStateChange rewrites
	 * them by that same order.
	 */
	ArrayList<BitmapFontLabel> commandArray;
	/**
	 * Holds one entry per party slot, including index 1, as returned by
	 * WindowDataUtility.getMemberWindowData.
	 */
	ArrayList<HashMap<String,Object>> memberDataArray_;	//パーティ情報の配列
	CreateWindowLine lineCreater_;						//ウインドウの接続線
	int memberPosIndexBase_;
	
	
	/**
	 * メニューを作成
	 */
	public void setupMenu(ViewController viewCon){
		
		// Kept so that removeMenu can pass the same controller to TacticsTopMenu.
		viewController_ = viewCon;
		
		//View作成
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		// Every window, button and label below is added to this view, so adding it first places
		// the whole menu under the controller's menu view.
		viewController_.menuView_.addView(view);
		
		//コマンド作る前処理とか
		lineCreater_ = new CreateWindowLine();
		// These lists must exist before setWindow, setButton and setLabelAndIcon run, because
		// those methods fill them and read them back.
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		commandArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();
		
		//現在の人数
		int partyCount = WindowDataUtility.getMemberCount();
		// Starts on the first occupied row. For example, 4 members gives row 0 and 2 members gives
		// row 2.
		selectMember_ = 4-partyCount; //主人公は操作しない
		
		//メンバーデータ作成
		for(int i=0; i<partyCount; i++){
			// Slot i lines up with PlayerParty.getPlayerStatus(i), which setLabelAndIcon relies
			// on.
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		memberPosIndexBase_ = 4;
		
		//----------------------------------------------------------
		//メンバーウインドウ作成
		setWindow();
		
		//ボタン作成
		setButton();
		
		//ラベルとアイコン
		setLabelAndIcon();
		//----------------------------------------------------------
		
		//町で開いているメニューとして登録
		WindowDataUtility.setTownOpenedMenu(this);
	}
	
	/*
	 * ウィンドウ作成
	 */
	void setWindow(){
		//各メンバーウィンドウ
		ConnectionWindowView cWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		// Member windows turn off their right line so they join the command column.
		// windowStateChange sets the vertical lines afterwards.
		cWindow1.LineRight = false;
		ConnectionWindowView cWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X	, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);cWindow2.LineRight = false;
		ConnectionWindowView cWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);cWindow3.LineRight = false;
		ConnectionWindowView cWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);cWindow4.LineRight = false;
		ConnectionWindowView cWindow5 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);cWindow5.LineRight = false;
		
		//行動画面
		ConnectionWindowView cWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			cWindow6.LineRight = false;
			cWindow6.LineDown = false;
		ConnectionWindowView cWindow7 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			cWindow7.LineUp = false;
			cWindow7.LineRight = false;
			cWindow7.LineDown = false;
		ConnectionWindowView cWindow8 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			cWindow8.LineUp = false;
			cWindow8.LineRight = false;
			cWindow8.LineDown = false;
		ConnectionWindowView cWindow9 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			cWindow9.LineUp = false;
			cWindow9.LineRight = false;
		ConnectionWindowView cWindow11 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
			cWindow11.LineLeft = false;
		//割り込みコマンド
		ConnectionWindowView cWindow12 = ConnectionWindowView.initWithFrame(INTERRUPT_WINDOW_X, INTERRUPT_WINDOW_Y, INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT);
		
		//もどるウィンドウ
		ConnectionWindowView cWindow24 = ConnectionWindowView.initWithFrame(538, viewHeight_ - 96, 96, 96);
		
		// This order fixes the indices windowStateChange uses: 0-3 are member rows, 4-7 are
		// command rows, 8 is the right column, 9 is the interrupt window and 10 is the return
		// window.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				cWindow1, cWindow2, cWindow3, cWindow4,
				cWindow6, cWindow7, cWindow8, cWindow9, cWindow11, cWindow12,
				cWindow24));
		
		//ウィンドウ作成、view配置
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		//ほかウィンドウの状態更新
		windowStateChange();
	}
	
	/*
	 * ラベルとアイコン作成
	 */
	void setLabelAndIcon(){
		BitmapFontLabel label;
		HashMap<String, Object> memberData;
		
		//現在の人数
		int partyCount = WindowDataUtility.getMemberCount();

		// Starts at the first occupied row, matching selectMember_ and the visible member buttons.
		int labelCount = 4 - partyCount;
		//ラベル作成、主人公は飛ばす
		for(int i=0; i<partyCount; i++){
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			// The member with status index 1 gets no row, label or face. Each row index therefore
			// counts only the other members.
			if( status.getIndex() == 1 ){
				continue;
			}
			//名前カラー
			int nameColor = -1;
			// Near-death is checked after death, so if both flags are set the near-death color
			// wins. If neither is set, the color stays -1.
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()){
				nameColor = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
				nameColor = menu.STATUS_COLOR_NEARDEATH;
			}
			
			//名前ラベル作成
			memberData = memberDataArray_.get(i);
			String textName = (String)memberData.get("MEMBER_NAME");
			// Rows step by 130 here. A party of 3 puts its first label at viewHeight_ - 606 + 130.
			label = UIMaker.makeLabelWithRect(108, viewHeight_ - 606 + labelCount*130, 160, 60, view, labelArray, textName);
			label.setTextColor(nameColor);
			label.drawLabel();
			
			//顔アイコン作成
			RelativeLayout face = (RelativeLayout)memberData.get("MEMBER_FACE");
			// The face view comes from the member data and is placed on the same row as the name
			// label.
			delegate_.setViewFrame(face, 26, viewHeight_ - 610 + labelCount*130, 86, 64);
			view.addView(face);
			faceArray_.add(face);
			
			//行動ラベル作成
			int wordID = 0;
			// The initial command label comes from MEMBER_TACTICS in the member data.
			// labelStateChange reads getCommandType instead.
			int workInt = (Integer)memberData.get("MEMBER_TACTICS");
			
			//作戦の種類から表示する文言のIDを決める
			switch(workInt){
			// Maps tactics types 0 to 5 to word IDs. The mapping is not monotonic: 2 maps to
			// 920364 and 3 maps to 920362. labelStateChange repeats the same table, so a change
			// here must be mirrored there.
			case 0:
				wordID = 920360;
				break;
			case 1:
				wordID = 920361;
				break;
			case 2:
				wordID = 920364;
				break;
			case 3:
				wordID = 920362;
				break;
			case 4:
				wordID = 920363;
				break;
			case 5:
				wordID = 920365;
				break;
			default:
				// Any other type leaves wordID at 0, and that value is still passed to SetWID.
				DebugLog.ASSERT(false, "unexpected tactics type!!!");
				break;
			}
			MacroVariable variable = new MacroVariable();
			variable.SetWID(wordID);
			
			// Being added to commandArray gives this label its position for later rewrites.
			label = UIMaker.makeLabelWithRect(40, viewHeight_ - 570 + labelCount*132, 160, 80, view, commandArray, variable.GetText2());
			label.setTextColor(nameColor);
			label.drawLabel();
			// Only non-skipped members advance the row.
			labelCount++;
		}
		//ぜんいんラベル作成　全員選択用の
		String textName = "\u305c\u3093\u3044\u3093";
		// The "all" label sits on row 3, which is the row of the ALL_BUTTON.
		label = UIMaker.makeLabelWithRect(108, viewHeight_ - 606 + 3*130, 160, 60, view, labelArray, textName);	
		
		//割り込みコマンドラベル
		String cLabelText = "\u3055\u304f\u305b\u3093\u304c\u3048";
		BitmapFontLabel cLabel = UIMaker.makeLabelWithRect(246, INTERRUPT_WINDOW_Y + 32, ITEM_WINDOW_1_2_3_4_WIDTH - 8, 92, view, labelArray, cLabelText);
		// Centers the text horizontally across the interrupt window.
		cLabel.setFontHAlignment(1);
		cLabel.drawLabel();
		
		//ラベル状態更新
		labelStateChange();
	}
	
	/*
	 * ボタン作成
	 */
	void setButton(){
		
		//コールバック関数作成
		PushButton pb = new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn){
				// One shared callback forwards every menu button to pushedButton, which tells them
				// apart by tag.
				pushedButton(btn);
			}
		};
		
		//各メンバー選択ボタン
		int i;
		// Creates three member buttons on rows 0 to 2 with tags 7, 8 and 9. buttonStateChange
		// hides the ones above the party.
		for(i=0; i<3; i++){
			BitmapFontButton mBtn1 = UIMaker.makeButtonWithRect(10, viewHeight_ - 620 + (MEMBER_WINDOW_HEIGHT * i), 228, 124, view, buttonArray, null);
			mBtn1.tag = MEMBER_BUTTON_1 + i;
			mBtn1.setPushCallBack(pb);
		}
		// The fourth row is reserved for the "all" button.
		BitmapFontButton mBtn3 = UIMaker.makeButtonWithRect(10, (viewHeight_ - 620 + (MEMBER_WINDOW_HEIGHT * 3)), 228, 124, view, buttonArray, null);
		mBtn3.tag = ALL_BUTTON;
		mBtn3.setPushCallBack(pb);
		
		String[] textArray = {"\u30ac\u30f3\u30ac\u30f3\u3044\u3053\u3046\u305c","\u30d0\u30c3\u30c1\u30ea\u304c\u3093\u3070\u308c","\u304a\u308c\u306b\u307e\u304b\u305b\u308d",
				"\u3058\u3085\u3082\u3093\u3064\u304b\u3046\u306a","\u3044\u306e\u3061\u3060\u3044\u3058\u306b","\u3081\u3044\u308c\u3044\u3055\u305b\u308d"};
		
		//戦い方選択ボタン
		for(i=0; i<6; i++){
			// Six buttons, 84 apart, whose tags 1 to 6 become commands 0 to 5 in pushedButton.
			BitmapFontButton commandBtn = UIMaker.makeButtonWithRect(302, viewHeight_ - 600 + (i*84), 280, 68, view, buttonArray, textArray[i]);
			commandBtn.tag = TACTICS_BUTTON_1 + i;
			commandBtn.setPushCallBack(pb);
		}
		
		//もどるボタン作成
		setReturnButton();
		
		//ボタン状態更新
		buttonStateChange();
	}
	
	/*
	 * ウインドウの状態更新
	 */
	void windowStateChange(){
		
		//現在の人数
		int partyCount = WindowDataUtility.getMemberCount();
		
		ConnectionWindowView cWindow;
		int i;
		
		//パーティの人数で切り替え
		if(partyCount == 4){
			// With 4 members, all four rows show. The inner rows drop both vertical lines and the
			// ends drop the line facing outward.
			cWindow = windowArray.get(0);
			cWindow.setHidden(false);
			cWindow.LineDown = false;
			for(i=1; i<=2; i++){
				cWindow = windowArray.get(i);
				cWindow.setHidden(false);
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			cWindow = windowArray.get(3);
			cWindow.setHidden(false);
			cWindow.LineUp = false;
		}
		else if(partyCount == 3){
			// With 3 members, row 0 is hidden. Only rows 1 to 3 have their vertical lines cleared.
			cWindow = windowArray.get(0);
			cWindow.setHidden(true);
			cWindow = windowArray.get(1);
			cWindow.LineDown = false;
			cWindow = windowArray.get(2);
			cWindow.LineUp = false;
			cWindow.LineDown = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
		}
		else if(partyCount == 2){
			// With 2 members, rows 0 and 1 are hidden.
			cWindow = windowArray.get(0);
			cWindow.setHidden(true);
			cWindow = windowArray.get(1);
			cWindow.setHidden(true);
			cWindow = windowArray.get(2);
			cWindow.LineDown = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
		}
		
		//コマンドウィンドウ
		for(i=4; i<=7; i++){
			// First gives every command row a left line. The block below then removes it on the
			// selected row.
			cWindow = windowArray.get(i);
			cWindow.LineLeft = true;
		}
		//選択されている位置
		if( selectMember_ == 0 ){
			// The selected member window opens its vertical lines toward the command column, and
			// the command row on the same index loses its left line.
			cWindow = windowArray.get(4);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(0);
			cWindow.LineDown = true;
		}
		else if(selectMember_ == 1){
			cWindow = windowArray.get(5);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(1);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		}
		else if(selectMember_ == 2){
			cWindow = windowArray.get(6);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(2);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		}
		else{
			// Covers selectMember_ 3, the "all" row, and any value other than 0 to 2.
			cWindow = windowArray.get(7);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = true;
		}
		
		//ウインドウの接続線
		lineCreater_.createWindowLine(view, windowArray);
	}
	
	/**
	 * Rebuilds the member data, then rewrites each command label from the live command type. It
	 * must run after setLabelAndIcon has filled commandArray.
	 */
	void labelStateChange(){
		
		//メンバーデータ更新
		memberDataArray_.clear();
		int partyCount = WindowDataUtility.getMemberCount();
		// Refreshes every party slot, in the same order as setupMenu.
		for(int i=0; i<partyCount; i++){
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		// Counts only members that have a command label, so index-1 members do not shift the
		// labels.
		int indexCount = 0;
		for(int i=0; i<partyCount; i++){
			
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			if( status.getIndex() == 1 ){
				continue;
			}
			
			int wordID = 0;
			// Reads the current command type, so the label shows changes just made by
			// pushedButton.
			int workInt = status.getCommandType();
			
			switch(workInt){
			case 0:
				wordID = 920360;
				break;
			case 1:
				wordID = 920361;
				break;
			case 2:
				wordID = 920364;
				break;
			case 3:
				wordID = 920362;
				break;
			case 4:
				wordID = 920363;
				break;
			case 5:
				wordID = 920365;
				break;
			default:
				DebugLog.ASSERT(false, "unexpected tactics type!!!");
				break;
			}
			MacroVariable variable = new MacroVariable();
			variable.SetWID(wordID);
			
			BitmapFontLabel label = commandArray.get(indexCount);
			label.setText(variable.GetText2());
			label.drawLabel();
			indexCount++;
		}
	}
	
	/**
	 * Shows a member button only for occupied rows, then hides the selected one. For example, with
	 * 2 members and selectMember_ 2, all three member buttons end up hidden.
	 */
	void buttonStateChange(){
		//有効無効切り替え
		
		//現在の人数
		int partyCount = WindowDataUtility.getMemberCount();
		
		for(int i=0; i<3; i++){
			BitmapFontButton button = getButton(MEMBER_BUTTON_1 + i);
			// Rows below 4 - partyCount have no member, so their buttons stay hidden.
			if( i < (4-partyCount) ){
				button.setHidden(true);
			}
			else{
				button.setHidden(false);
			}
		}
		BitmapFontButton button = getButton(ALL_BUTTON);
		button.setHidden(false);
		
		//選択されているボタン
		button = getButton(MEMBER_BUTTON_1 + selectMember_);
		// When selectMember_ is 3, this hides the "all" button.
		button.setHidden(true);
	}
	
	/*
	 * ウィンドウ、ボタン非表示、ラベル削除
	 * 次のコマンド実行
	 * オーバーライド：削除項目追加版
	 */
	@Override
	public void removeMenu(){
		// Tears everything down first, then opens the tactics top menu on the same controller.
		removeAndNextMenu();
		TacticsTopMenu.getInstance().setupMenu(viewController_);
	}
	/**
	 * After the base teardown, this drops the lists this menu owns and pops the back-key callback
	 * pushed in setReturnButton. Each setupMenu therefore needs exactly one call here.
	 */
	@Override
	public void removeAndNextMenu(){
		
		//基本削除実行
		super.removeAndNextMenu();
		
		//コマンド固有アイテムの削除
		if(lineCreater_!=null){
			// Reset is called before the reference is dropped.
			lineCreater_.reset();
			lineCreater_ = null;
		}
		if(memberDataArray_ != null){
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if(faceArray_ != null){
			faceArray_.clear();
			faceArray_ = null;
		}
		if(commandArray != null){
			commandArray.clear();
			commandArray = null;
		}
		
		//バックキーコールバック削除
		AppBackKey.popCallBack();
	}
	
	/*
	 * 復帰ボタン
	 */
	void setReturnButton(){
		
		//作成、コールバック
		BitmapFontButton btn = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight_ - 88);
		// Both the on-screen return button and the back key route to removeMenu.
		btn.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				//Menu回収
				removeMenu();
			}
		});
		//バックボタンにも割り当て
		AppBackKey.pushCallBack(new PushButton(){
			// This callback stays pushed until removeAndNextMenu pops it.
			@Override
			public void pushed(BitmapFontButton btn){
				removeMenu();
			}
		});
	}
	
	/*
	 * 各ボタン押した時のコールバック
	 */
	void pushedButton(BitmapFontButton button){
		//メンバー選択ボタン
		if(button.tag >= MEMBER_BUTTON_1 && button.tag <= MEMBER_BUTTON_3){
			//選択中キャラ更新
			selectMember_ = button.tag - MEMBER_BUTTON_1;
			
			// The window lines and button visibility both follow the new selection, so they are
			// refreshed together.
			windowStateChange();
			buttonStateChange();
		}
		//ぜんいんボタン
		else if(button.tag == ALL_BUTTON){
			// Row 3 marks the "all" selection.
			selectMember_ = 3;
			
			windowStateChange();
			buttonStateChange();
		}
		else if(button.tag >= TACTICS_BUTTON_1 && button.tag <= TACTICS_BUTTON_6){
			//行動を変更
			int command = button.tag-1;
			
			// Turns a display row into a party index. It subtracts the empty rows, 4 - partyCount,
			// then steps past the index-1 member.
			if( selectMember_ != 3 ){
				//個人選択状態の場合、主人公の位置を探す
				int heroIndex = 0;
				int partyCount = WindowDataUtility.getMemberCount();
				// If no member has status index 1, heroIndex stays 0.
				for(int i=0; i<partyCount; i++){
					CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
					if(status.getIndex() == 1){
						heroIndex = i;
						break;
					}
				}
				
				//表示位置からパーティ内の位置へ（人数分ずらし、主人公を飛ばす）
				int member = selectMember_;
				// The shift is 1 for 3 members, 2 for 2 members and 0 for 4. For example, with 3
				// members and row 2, member becomes 1.
				if(partyCount == 3){
					member--;
				}
				else if(partyCount == 2){
					member -= 2;
				}
				CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(member);
				// Ranks at or past the index-1 member move up one slot. For example, with the
				// index-1 member in slot 0, rank 1 becomes party slot 2.
				if(member >= heroIndex){
					status = PlayerParty.getInstance().getPlayerStatus(member + 1);
				}
				// Tag minus 1 gives commands 0 to 5, the range the label switch handles.
				status.setCommandType(command);
			}
			else{
				//全員状態の場合、主人公以外の全員を変更
				int partyCount = PlayerParty.getInstance().getPartyCount();
				// The "all" case uses PlayerParty's own party count and skips status index 1.
				for(int i=0; i<partyCount; i++){
					CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
					if(status.getIndex() != 1){
						status.setCommandType(command);
					}
				}
			}
			
			//ラベル状態更新
			labelStateChange();
		}
	}
	
	/**
	 * Returns 0 whatever the party size or selection.
	 */
	int getMaxPage(){
		return 0;
	}
}
