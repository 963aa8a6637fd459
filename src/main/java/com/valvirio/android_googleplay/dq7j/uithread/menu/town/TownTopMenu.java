/*
 * Builds, shows and tears down the town's top command menu: party member panels, six command
 * buttons and a return button, all inside one FrameLayout that is added to the controller's menu
 * view. Open runs setupMenu, which gathers member data and then draws windows, buttons and labels;
 * Open then shows the money menu and pushes a back-key callback that closes this menu. A command
 * button closes the money menu and, in most cases, removes this menu before building a sub-menu.
 * When spells are disabled it instead shows a message and hides this view until onUpdate sees the
 * message close.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status.StatusMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.equip.EquipTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.ReportTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TownTopMenu extends BaseWindow {
	
	private ViewController viewController;
	private AppDelegate delegate_;
	/**
	 * result_ and open_ become true in Open and false in setup and Close. message_ is set by the
	 * status callback registered on the spell-disabled path and cleared by onUpdate.
	 */
	private boolean result_,open_, message_;

	/**
	 * Per-member window data, fetched in setupMenu and indexed by party slot. setLabelAndIcon
	 * reads entries by the same index, so this list must be filled first; removeMenu sets it to
	 * null.
	 */
	private ArrayList<HashMap<String, Object>> memberDataArray;
	/**
	 * Draws the connecting lines between windows after windowStateChange has chosen which edges
	 * each window keeps.
	 */
	private CreateWindowLine lineCreater;
	
//----------------------------------------------------------------------------------------
	//各座標
	private static final int MEMBER_WINDOW_WIDTH = 236, MEMBER_WINDOW_HEIGHT = 132,
			MEMBER_WINDOW1 = 0, MEMBER_WINDOW2 = 1, MEMBER_WINDOW3 = 2, MEMBER_WINDOW4 = 3,
			MEMBER_WINDOW_X = 6, MEMBER_WINDOW_1_Y = 624, MEMBER_WINDOW_2_Y = 492,
			MEMBER_WINDOW_3_Y = 360, MEMBER_WINDOW_4_Y = 228;
	
	/**
	 * Command windows 1 to 3 start at x 242, exactly where the member windows end (6 + 236). They
	 * reuse the member Y offsets 492, 360 and 228, so each one lines up beside member windows 2 to
	 * 4.
	 */
	private static final int COMMAND_WINDOW_1_2_3_WIDTH = 296, COMMAND_WINDOW_1_2_3_HEIGHT = 132,
			COMMAND_WINDOW_1_2_3_X = 242, COMMAND_WINDOW_1_4_Y = 492,
			COMMAND_WINDOW_2_Y = 360, COMMAND_WINDOW_3_Y = 228;

	/**
	 * Command window 4 is 396 = 3 * 132 high, so it spans all three command rows as one column on
	 * the right, from x 538 to 634.
	 */
	private static final int COMMAND_WINDOW_4_WIDTH = 96, COMMAND_WINDOW_4_HEIGHT = 396,
			COMMAND_WINDOW_4_X = 538;

	/**
	 * Placed at viewHeight - 96 with height 96, so this window ends at the bottom edge of the
	 * frame, in the same column as command window 4.
	 */
	private static final int RETURN_WINDOW_WIDTH = 96, RETURN_WINDOW_HEIGHT = 96,
			RETURN_WINDOW_X = 538, RETURN_WINDOW_Y = 96;
	
	public TownTopMenu() {

	}
	
	/**
	 * Stores the controller and delegate that every later build and remove step dereferences, so
	 * this must run before Open.
	 */
	public void setup(ViewController viewCon,AppDelegate delegate) {
		viewController = viewCon;
		delegate_ = delegate;
		result_ = false;
		open_ = false;
	}

	/**
	 * Polled on each update, but acts only after the spell-disabled path has set message_. It
	 * waits until the message window has closed, then shows the view again, re-enables the back
	 * key and reopens the money menu. Clearing message_ stops this from repeating on later
	 * updates.
	 */
	public void onUpdate(){
		if(message_){
			if(!menu.system.g_MessageWindow.isOpen()){
				view.setVisibility(View.VISIBLE);
				AppBackKey.setEnable(true);
				menu.town.g_TownMoneyMenu.Open();
				message_ = false;
			}
		}
		
	}

	public void Open() {
		setupMenu();
		result_ = true;
		open_ = true;
		
		menu.town.g_TownMoneyMenu.Open();

		// The back key closes this menu. removeMenu pops this callback again.
		AppBackKey.pushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					Close();
				}
			}
		);
	}

	public void Close() {
		result_ = false;
		open_ = false;
		
		removeMenu();
		menu.town.g_TownMoneyMenu.Close();

		// Runs after removeMenu has already popped the callback pushed in Open, and clears the
		// back-key callbacks as well.
		AppBackKey.clearCallBack();
	}

	public boolean isResult() {
		return result_;
	}

	public boolean isOpen() {
		return open_;
	}
	
	/**
	 * Rebuilds the whole view from scratch and replaces the lists inherited from BaseWindow.
	 * memberDataArray is filled before setWindow, so setLabelAndIcon can read it.
	 */
	public void setupMenu() {

		// STEP 1
		//ラッパービューを作成
		view = new FrameLayout(delegate_.getContext());
		// The wrapper covers the full frame. Because of this, child positions below are frame
		// positions measured from its height.
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		// ArrayList初期化
		windowArray = new ArrayList<ConnectionWindowView>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		memberDataArray = new ArrayList<HashMap<String,Object>>();
		
		//窓組み立て用クラス初期化
		lineCreater = new CreateWindowLine();

		int partyCount = WindowDataUtility.getMemberCount();
		for(int i = 0; i < partyCount; i++){
			
			//メンバーデータの取得
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray.add(memberData);
		}
		
		// STEP 2
		//窓の描画
		setWindow();

		// STEP 3
		//ボタン描画
		setButton();
		
		// STEP 4
		//文字列などの描画
		setLabelAndIcon();
		
		// STEP 5
		viewController.menuView_.addView(view);

		//メニュー終了
		WindowDataUtility.setTownOpenedMenu(null);
		
	}
	
	/**
	 * 窓を設定、生成、描画
	 */
	private void setWindow() {

		// Every window is offset from the frame height, so the menu stays anchored to the bottom
		// edge. For example, with a 960-high frame, member window 1 starts at y 336.
		int viewHeight = (int) delegate_.getFrameSize().y;
		
		// 各メンバー窓
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, viewHeight - MEMBER_WINDOW_1_Y, 
														MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, viewHeight - MEMBER_WINDOW_2_Y, 
														MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, viewHeight - MEMBER_WINDOW_3_Y, 
														MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, viewHeight - MEMBER_WINDOW_4_Y, 
														MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		
		// 行動選択領域
		ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_1_2_3_X, viewHeight - COMMAND_WINDOW_1_4_Y, 
														COMMAND_WINDOW_1_2_3_WIDTH, COMMAND_WINDOW_1_2_3_HEIGHT);
		// 枠を消す方法
		commandWindow1.LineRight = false;
		commandWindow1.LineDown = false;
		
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_1_2_3_X, viewHeight - COMMAND_WINDOW_2_Y, 
														COMMAND_WINDOW_1_2_3_WIDTH, COMMAND_WINDOW_1_2_3_HEIGHT);
		// 枠を消す方法
		commandWindow2.LineUp = false;
		commandWindow2.LineRight = false;
		commandWindow2.LineDown = false;
		
		ConnectionWindowView commandWindow3 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_1_2_3_X, viewHeight - COMMAND_WINDOW_3_Y, 
														COMMAND_WINDOW_1_2_3_WIDTH, COMMAND_WINDOW_1_2_3_HEIGHT);
		// 枠を消す方法
		commandWindow3.LineUp = false;
		commandWindow3.LineRight = false;
		
		ConnectionWindowView commandWindow4 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_4_X, viewHeight - COMMAND_WINDOW_1_4_Y, 
														COMMAND_WINDOW_4_WIDTH, COMMAND_WINDOW_4_HEIGHT);
		// 枠を消す方法
		commandWindow4.LineLeft = false;
		commandWindow4.LineDown = false;
		
		//もどる領域
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, viewHeight - RETURN_WINDOW_Y, 
														RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);

		// windowStateChange relies on this order and treats indices 0 to 3 as the member windows
		// from top to bottom.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, 
				commandWindow1, commandWindow2, commandWindow3, commandWindow4, returnWindow));
		
		//ウィンドウとボタンとサブボタンとラベルの順で作る
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		//表示の際、値によっては描かなくても良い部分がある
		windowStateChange();
	}

	/**
	 * 文字やラベル等の配置.ボタンとラベルだけでできるものはここで
	 */
	private void setLabelAndIcon() {

		int viewHeight = (int) delegate_.getFrameSize().y;
		
		int partyCount = WindowDataUtility.getMemberCount();
		//各メンバー
		for(int i = 0; i < partyCount; i++){

			//対象がしんだりなど特殊なものの場合色を変える
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			
			int color = Color.WHITE;
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()) color = menu.STATUS_COLOR_DEATH;
			// Near death is checked last, so its color wins if both flags are set.
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) color = menu.STATUS_COLOR_NEARDEATH;

			// パーティ人数が少ないときは下詰めで表示する
			int memberPosIndex = 4 - partyCount + i;

			//各項目データの取得
			HashMap<String,Object> memberData = memberDataArray.get(i);

			//名前表示
			String name = (String) memberData.get("MEMBER_NAME");
			// Each slot sits 65 * 2 = 130 pixels lower. Slot 0's name row is at viewHeight - 606,
			// inside member window 1, which starts at viewHeight - 624.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108,viewHeight - 606 + memberPosIndex * 65 * 2,
					160, 60, view,labelArray,name);
			label.setTextColor(color);
			label.drawLabel();
			
			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			// The face view comes from the member data and is only moved into place here, using
			// the same 130-pixel step as the labels.
			delegate_.setViewTranslate(faceImage,26.0f, viewHeight - 610 + memberPosIndex * 130);
			view.addView(faceImage);
			
			//HPMP
			String param;
			label = UIMaker.makeLabelWithRect(40,viewHeight - 560 + memberPosIndex * 65 * 2,
					160, 60,view,labelArray,"ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel();
			
			int HP = (Integer) memberData.get("MEMBER_HP");
			int MP = (Integer) memberData.get("MEMBER_MP");
			// For example, HP 45 and MP 7 give " 45/  7" before convStrFull converts it for the
			// bitmap font.
			param = String.format("%3d",HP)+"/"+String.format("%3d",MP);
			label = UIMaker.makeLabelWithRect(40,viewHeight - 536 + memberPosIndex * 130 ,
					220, 60,view,labelArray,BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
			
		}
	}

	/**
	 * ボタンの描画、ダウンアップ時処理
	 */
	private void setButton() {
		int viewHeight = (int) delegate_.getFrameSize().y;

		//ボタン名のマクロID
		WordStringObject strObj = new WordStringObject();

		// Word IDs for the six commands. Each array position becomes the button tag, so this order
		// must match the tag branches in pushedButton.
		int[] tempButtonArray = new int[]{920101, 920104, 920102, 920106, 920103, 920107};
		
		int count = 0;
		// Fills a 3 by 2 grid row by row. k = 0 and 1 give x 264 and 448. i = 0, 1 and 2 give y
		// viewHeight - 454, - 338 and - 222. count runs from 0 to 5 and becomes the tag.
		for(int i = 0; i < 3; i++){
			for(int k = 0; k < 2; k++){
				//コマンド名設定. マクロIDで来るからMenuListからつくったり
				strObj.SetMenuListIDwithMACRO(tempButtonArray[count]);

				BitmapFontButton button =  UIMaker.makeButtonWithRect(
											(132 + k * 92) * 2,
											viewHeight + (i * 58 - 227) * 2,
											160,106,view,
											buttonArray,strObj.Get());
				button.tag = count;
				button.setPushCallBack(new PushButton() {
					@Override
					public void pushed(BitmapFontButton btn) {
						pushedButton(btn);
					}
				});
				count++;
			}
		}

		//もどるボタン
		BitmapFontButton returnButton = UIMaker
				.makeReturnButtonWithView(view, buttonArray, RETURN_WINDOW_X + 8 , viewHeight - RETURN_WINDOW_Y + 8);

		returnButton.setPushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					Close();
				}
			}
		);

	}

	/**
	 * パーティ人数に応じたウィンドウの変更
	 */
	private void windowStateChange() {

		int partyCount = WindowDataUtility.getMemberCount();
		// With four members, the four windows merge into one column: the inner up and down edges
		// are dropped. Windows 2 to 4 also lose their right edge where they touch the command
		// windows. Window 1 sits above the command area, so it keeps its right edge.
		if(partyCount == 4){
			ConnectionWindowView cWindow = windowArray.get(0);cWindow.LineDown = false;
			for(int i = 1; i <= 2; i++){
				ConnectionWindowView cWindow2 = windowArray.get(i);
				cWindow2.LineRight = false;cWindow2.LineDown = false;cWindow2.LineUp = false;
			}
			ConnectionWindowView cWindow3 = windowArray.get(3);
			cWindow3.LineRight = false;cWindow3.LineUp = false;
		}else if(partyCount == 3){
			// With fewer members, the top windows are hidden and the remaining ones stay packed at
			// the bottom. The topmost visible window keeps its upper edge.
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			ConnectionWindowView cWindow2 = windowArray.get(1);
			cWindow2.LineRight = false;cWindow2.LineDown = false;
			ConnectionWindowView cWindow3 = windowArray.get(2);
			cWindow3.LineRight = false;cWindow3.LineUp = false;cWindow3.LineDown = false;
			ConnectionWindowView cWindow4 = windowArray.get(3);
			cWindow4.LineRight = false;cWindow4.LineUp = false;
		}else if(partyCount == 2){
			// Hiding indices 0 and 1 matches slots 2 and 3, which setLabelAndIcon uses when the
			// party has two members.
			for(int i = 0; i <= 1; i++){
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
			ConnectionWindowView cWindow = windowArray.get(2);cWindow.LineRight = false;cWindow.LineDown = false;
			ConnectionWindowView cWindow2 = windowArray.get(3);
			cWindow2.LineRight = false;cWindow2.LineUp = false;
		}else if(partyCount == 1){
			// A single member keeps only the lowest window. It loses just its right edge, which
			// joins command window 3.
			for(int i = 0; i <= 2; i++){
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
			ConnectionWindowView cWindow = windowArray.get(3);cWindow.LineRight = false;
		}

		
		// Runs after the edge flags are set, so the drawn lines follow them. The frame itself was
		// already added in setWindow.
		lineCreater.createWindowLine(view, windowArray);
		
	}

	/**
	 * 各ボタン押されたときの処理
	 * @param btn
	 */
	private void pushedButton(BitmapFontButton btn){
		// The money menu closes for every command, including the spell-disabled path, which closes
		// it once more.
		menu.town.g_TownMoneyMenu.Close();
		if(btn.tag == 0){
			// removeMenu runs before each sub-menu is built, and it also pops the back-key
			// callback pushed in Open.
			removeMenu();
			// The item menu opens on the member index and page currently held by
			// WindowDataUtility.
			ItemSelectMenu.getInstance().setupMenu(viewController, WindowDataUtility.getMemberIndex(),WindowDataUtility.getMenuPage(),false);
			//アイテム
		}else if(btn.tag == 1){
			// 呪文可能かチェック
			if(HaveAction.isSkillMagicDisable()){
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.SetMessageAction(0);
				menu.system.g_MessageWindow.AddMessage(805517, 1);
				view.setVisibility(View.INVISIBLE);
				AppBackKey.setEnable(false);
				menu.town.g_TownMoneyMenu.Close();
				UIGLInterface.registerStatusSet(new UserFunc() {

					@Override
					public void run() {
						message_ = true;
					}
				});
			}else{
				removeMenu();
				SpellSelectMenu.getInstance().setupMenu(viewController,0 , 0, 0);
			}
			//呪文
		}else if(btn.tag == 2){
			removeMenu();
			StatusMenu.getInstance().setupMenu();
			//ステータス
		}else if(btn.tag == 3){
			//報告書
			removeMenu();
			ReportTopMenu.getInstance().setupMenu(viewController);
		}else if(btn.tag == 4){
			//そうび
			removeMenu();
			EquipTopMenu.getInstance().setupMenu(viewController);
		}else if(btn.tag == 5){
			//さくせん
			removeMenu();
			TacticsTopMenu.getInstance().setupMenu(viewController);
		}
	}
	

	@Override
	public void removeMenu() {

		// The null checks let this run even when a list was never built. Afterwards every list is
		// null, so setupMenu must run again before anything is drawn.
		if(windowArray != null) windowArray.clear();
		if(labelArray != null) labelArray.clear();
		if(buttonArray != null) buttonArray.clear();
			
		windowArray = null;
		labelArray = null;
		buttonArray = null;
		memberDataArray = null;
		lineCreater = null;
		
		// The view is detached from the menu view before its children are removed, and is then
		// dropped. popCallBack undoes the push made in Open.
		viewController.menuView_.removeView(view);
		
		UIUtility.removeSubViews(view);
		view = null;
		
		AppBackKey.popCallBack();
	}
}
