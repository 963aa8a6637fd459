/*
 * Builds and runs a town menu that sorts the party's sack in one of two ways after a yes/no
 * confirmation. setupMenu must run first: it creates a full-frame view under the view controller's
 * menu view and caches each member's window data. It then builds the windows, buttons and labels,
 * and registers itself as the open town menu. A button press stores the chosen sort, opens a
 * confirmation in the shared message window and hides the view. update, polled repeatedly, runs
 * sortOutSack on a yes and removes the menu once the end message closes; removal reopens either
 * the tactics top menu or the item select menu, depending on the flag given to setupMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * ふくろせいりメニュー
 */
public class TacticsSackSortMenu extends BaseWindow {

    // ====================================
    // フレームレイアウト
    // ====================================
    // メンバ1ウインドウ 横座標
    private static final int MEMBER_WINDOW_X = 6;
    // アイテム1〜4ウインドウ 横座標
    private static final int ITEM_WINDOW_1_2_3_4_X = 242;
    // アイテム5ウインドウ 横座標
    private static final int ITEM_WINDOW_5_X = 538;

    // メンバウインドウ 縦サイズ
    private static final int MEMBER_WINDOW_HEIGHT = 132;
    // メンバウインドウ 横サイズ
    private static final int MEMBER_WINDOW_WIDTH = 236;

    /**
     * Same height as a member window, so each of item windows 1 to 4 sits level with one member
     * window row.
     */
    private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
    /**
     * 242 + 296 = 538, which is ITEM_WINDOW_5_X, so item window 5 starts exactly at the right edge
     * of item windows 1 to 4.
     */
    private static final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;

    /**
     * Read once, when the class loads; the frame size must already be valid then, because every
     * vertical constant below is derived from it.
     */
    private static final AppDelegate delegate_ = UIApplication.getDelegate();
    /**
     * Vertical layout counts up from the bottom of the frame. With a height of 1280, the member
     * rows start at 656, 788, 920 and 1052, and the interrupt window starts at 1184 and ends at
     * 1280. The layout fills exactly the bottom 624 = 4 * 132 + 96 pixels.
     */
    private static final int viewHeight_ = delegate_.getFrameSize().y;
    // アイテムメンバ1ウインドウ 縦座標
    private static final int MEMBER_WINDOW_1_Y = viewHeight_ - 624;
    // アイテムメンバ2ウインドウ 縦座標
    private static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
    // アイテムメンバ3ウインドウ 縦座標
    private static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
    // アイテムメンバ4ウインドウ 縦座標
    private static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;

    // アイテム1ウインドウ 縦座標
    private static final int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
    // アイテム2ウインドウ 縦座標
    private static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
    // アイテム3ウインドウ 縦座標
    private static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
    // アイテム4ウインドウ 縦座標
    private static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;

    // 中断ウインドウ 縦座標
    private static final int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT;
    // 中断ウインドウ 横座標
    private static final int INTERRUPT_WINDOW_X = 242;
    // 中断ウインドウ 縦サイズ
    private static final int INTERRUPT_WINDOW_HEIGHT = 96;
    // 中断ウインドウ 横サイズ
    private static final int INTERRUPT_WINDOW_WIDTH = 296;

    /**
     * 528 = 4 * 132, so item window 5 spans all four member rows.
     */
    private static final int ITEM_WINDOW_5_HEIGHT = 528;
    private static final int ITEM_WINDOW_5_WIDTH = 96;

    // メンバウインドウのインデックス
    private static final int MEMBER_WINDOW1 = 0;
    /**
     * These indexes into windowArray depend on setWindow placing the four member windows first, in
     * top-to-bottom order.
     */
    private static final int MEMBER_WINDOW2 = 1;
    private static final int MEMBER_WINDOW3 = 2;
    private static final int MEMBER_WINDOW4 = 3;

    // メンバーウインドウデータ配列
    ArrayList<HashMap<String, Object>> memberDataArray_;
    // メンバー表示インデックス
    int memberPosIndexBase_;

    // ボタンタグ
    private static final int MENU_BUTTON_1 = 1;
    /**
     * pushedButton copies the pressed button's tag into index_. update maps tag 1 to
     * sortOutSack(0) and tag 2 to sortOutSack(1).
     */
    private static final int MENU_BUTTON_2 = 2;

    // アップデートステート
    private class STATE extends MemBase_Object {
        /**
         * update does nothing in STATE_NONE or STATE_MENU_SELECT; only the two message states
         * below do work.
         */
        public static final int STATE_NONE = 0;
        public static final int STATE_MENU_SELECT = 1;
        /**
         * Set by pushedButton while update waits for the confirmation's yes/no result.
         */
        public static final int STATE_YESNO_MESSAGE = 2;
        /**
         * Set after the sort has run; update removes the menu once the message window closes.
         */
        public static final int STATE_END_MESSAGE = 3;
    }

    // ビューコントローラ
    ViewController viewController_;
    /**
     * Tag of the last pressed sort button (1 or 2); set to 0 by setupMenu.
     */
    int index_;
    // 表情窓画像
    ArrayList<RelativeLayout> faceArray_;
    /**
     * Chooses which menu removeMenu reopens: the item select menu when true, the tactics top menu
     * otherwise.
     */
    private boolean isOpenFromItem_;
    int selectPage_;
    CreateWindowLine lineCreater_;

    // アップデートステート
    int state_;

    public TacticsSackSortMenu() {
        // Only the state is set here; views and lists are built in setupMenu, so setupMenu must
        // run before update or pushedButton.
        state_ = STATE.STATE_NONE;
    }

    /**
     * ふくろせいりメニューのセットアップ
     * @param viewCon
     * @param openFromItem アイテムメニューからの起動かどうか
     */
    public void setupMenu(ViewController viewCon, boolean openFromItem) {
        viewController_ = viewCon;
        // A new full-frame view is created on each setup and added to the controller's menu view;
        // all windows, labels and buttons are placed inside it.
        view = new FrameLayout(delegate_.getContext());
         delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        viewController_.menuView_.addView(view);
        lineCreater_ = new CreateWindowLine();
        // The lists are recreated on every setup because the single shared instance is reused, and
        // removeAndNextMenu nulls some of them.
        windowArray = new ArrayList<ConnectionWindowView>();
        memberDataArray_ = new ArrayList<HashMap<String, Object>>();
        labelArray = new ArrayList<BitmapFontLabel>();
        buttonArray = new ArrayList<BitmapFontButton>();
        faceArray_ = new ArrayList<RelativeLayout>();
        selectPage_ = 0;

        isOpenFromItem_ = openFromItem;

        // The member count is read here and again in setLabelAndIcon and windowStateChange; all
        // three must agree, because labels read memberDataArray_ by the same index.
        final int partyCount = WindowDataUtility.getMemberCount();

        for(int i = 0; i < partyCount; i++){
            HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
            memberDataArray_.add(memberData);
        }

        // データ詰める位置基準を決定
        memberPosIndexBase_ = 4;

        // WindowViewをセットアップする
        setWindow();
        // ButtonViewをセットアップする
        setButton();
        // ラベルとアイテムアイコンをセットアップする
        setLabelAndIcon();
        // 開いているメニューとして登録
        WindowDataUtility.setTownOpenedMenu(this);

        // Reset after the build so a selection from an earlier opening of the shared instance does
        // not carry over.
        state_ = STATE.STATE_NONE;
        index_ = 0;
    }

    /**
     * ウインドウのセットアップを
     */
    void setWindow(){
    	// Member windows turn off their right edge line because the item windows touch them on
    	// that side.
    	ConnectionWindowView member_W1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
    	member_W1.LineRight = false;
    	
    	ConnectionWindowView member_W2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
    	member_W2.LineRight = false;
    	
    	ConnectionWindowView member_W3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
    	member_W3.LineRight = false;
    	
    	ConnectionWindowView member_W4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
    	member_W4.LineRight = false;
    	
    	// Each item window turns off its edge lines where it touches another window. Window 1 has
    	// window 2 below it, and window 5 touches windows 1 to 4 on its left.
    	ConnectionWindowView item_W1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        item_W1.LineRight = false;
        item_W1.LineDown = false;
        
    	ConnectionWindowView item_W2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
    	item_W2.LineUp = false;
    	item_W2.LineRight = false;
    	item_W2.LineDown = false;
    	
    	ConnectionWindowView item_W3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        item_W3.LineUp = false;
        item_W3.LineRight = false;
        item_W3.LineDown = false;
        
        ConnectionWindowView item_W4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        item_W4.LineUp = false;
        item_W4.LineRight = false;
        
    	ConnectionWindowView item_W5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
        item_W5.LineLeft = false;
        
    	ConnectionWindowView interrupt_W = ConnectionWindowView.initWithFrame(INTERRUPT_WINDOW_X, INTERRUPT_WINDOW_Y, INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT);
        
        // Placed at height - 96, exactly where item window 5 ends (height - 624 + 528), so the
        // return window sits directly under it.
        ConnectionWindowView return_W = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight_ - INTERRUPT_WINDOW_HEIGHT, ITEM_WINDOW_5_WIDTH, INTERRUPT_WINDOW_HEIGHT);
        
        // The list order matters: indexes 0 to 3 are the member windows that windowStateChange
        // reaches through the MEMBER_WINDOW constants.
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
                member_W1, member_W2, member_W3, member_W4,
                item_W1, item_W2, item_W3, item_W4, item_W5, interrupt_W, return_W
        ));

        // ウィンドウフレーム作成
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));

        // 状態に応じてウィンドウの開閉
        windowStateChange();
    }

    /**
     * ラベルとアイテムアイコンのセットアップを
     */
    void setLabelAndIcon(){
        final int partyCount = WindowDataUtility.getMemberCount();

        // メンバ名前ラベル、HPMPラベル、顔アイコン
    	 for(int i = 0;i < partyCount;i++){
             // Status and member data are both looked up by the same index i, so the party order
             // and the member window data order must match.
             CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(i);
    	     // -1 is the default color. Near death is tested after death, so if both flags are
    	     // set, the near-death color wins.
    	     int color = -1;
 			 if (characterStatus.getHaveStatusInfo().getMenuViewInfo().isDeath()){
 				 // 死亡表示
 				 color = menu.STATUS_COLOR_DEATH;
 			 }
 			 if (characterStatus.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
 	           //瀕死表示
 	           color = menu.STATUS_COLOR_NEARDEATH;
 			 }

            // 下詰めで表示位置を決める
            int memberPosIndex = memberPosIndexBase_ - partyCount + i;

            // Members are packed into the bottom rows: memberPosIndex = 4 - partyCount + i. With 2
            // members, i = 0 lands on row 2 and i = 1 on row 3, matching the top windows that
            // windowStateChange hides.
            HashMap<String, Object> memberData = memberDataArray_.get(i);
            String name = (String)memberData.get("MEMBER_NAME");
            // Each row's labels and face sit 130 pixels below the previous row.
            BitmapFontLabel label = 
        		UIMaker.makeLabelWithRect(
    				108,
    				viewHeight_ - 606 + memberPosIndex * 130,
                    160, 30 * 2, view, labelArray, name);
            label.setTextColor(color);
            label.drawLabel();

            // The face view from the member data is attached to this view and kept in faceArray_,
            // which removeAndNextMenu clears.
            RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
            delegate_.setViewFrame(faceImage, 26, viewHeight_ - 610 + memberPosIndex * 130, 86 , 64);
            view.addView(faceImage);
            faceArray_.add(faceImage);

            label = UIMaker.makeLabelWithRect(
    				40,
    				viewHeight_ - 560 + memberPosIndex * 130,
                    160, 30 * 2, view, labelArray, "ＨＰ　　ＭＰ");
            label.setTextColor(color);
            label.drawLabel();

            int HP = (Integer)memberData.get("MEMBER_HP");
            int MP = (Integer)memberData.get("MEMBER_MP");
         	// HP and MP are printed as width-3 fields; HP 45 and MP 7 give " 45/  7", which is
         	// then converted to full-width characters.
         	String param = String.format(Locale.getDefault(), "%3d/%3d", HP, MP);
            label = UIMaker.makeLabelWithRect(
				40,
				viewHeight_ - 536 + memberPosIndex * 130,
                110 * 2, 30 * 2, view, labelArray,
                BitmapFontInfo.convStrFull(param));
            label.setTextColor(color);
            label.drawLabel();
    	 }
    	 // ふくろせいり
         BitmapFontLabel label = UIMaker.makeLabelWithRect(INTERRUPT_WINDOW_X + 4, INTERRUPT_WINDOW_Y + 16 * 2, 144 * 2, 46 * 2, view, labelArray, "ふくろせいり");
         label.setFontHAlignment(1);
         label.drawLabel();

		 labelStateChange();
    }

    /**
     * ボタンのセットアップを
     */
    void setButton(){

        // One word object is reused: its text is read with Get for button 1 before the list ID is
        // changed for button 2.
        WordStringObject strObj = new WordStringObject();
        strObj.SetMenuListID(920370);
        // Button 2 is placed 104 pixels below button 1, inside the item window area.
        final BitmapFontButton button1 = UIMaker.makeButtonWithRect(
                302, viewHeight_ - 590,
				140 * 2, 42 * 2, view, buttonArray, strObj.Get());
        button1.tag = MENU_BUTTON_1;
        // Both callbacks go to pushedButton, which tells the buttons apart only by tag.
        button1.setPushCallBack(new PushButton() {
            @Override
        	public void pushed(BitmapFontButton button)
        	{
        		TacticsSackSortMenu.this.pushedButton(button);
        	}
        });
        strObj.SetMenuListID(920371);
        BitmapFontButton button2 = UIMaker.makeButtonWithRect(
                302, viewHeight_ - 590 + 104,
				140 * 2, 42 * 2, view, buttonArray, strObj.Get() );
        button2.tag = MENU_BUTTON_2;
        button2.setPushCallBack(new PushButton() {
            @Override
        	public void pushed(BitmapFontButton button)
        	{
        		TacticsSackSortMenu.this.pushedButton(button);
        	}
        });

        // Also pushes a back-key callback; removeAndNextMenu pops it, so each setup is matched by
        // one removal.
        setReturnButton();

        buttonStateChange();
    }

    /**
     * ウインドウの状態変化
     */
    void windowStateChange(){
    	// Rows fill from the bottom: 4 - partyCount member windows at the top are hidden. The
    	// lines between visible neighbors are turned off. For example, with 2 members, windows 0
    	// and 1 are hidden, window 2 loses its bottom line and window 3 loses its top line.
    	int partyCount = WindowDataUtility.getMemberCount();

    	if(partyCount == 4){
    		ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
    		cWindow.setHidden(false);
    		cWindow.LineDown = false;

    		for(int i = MEMBER_WINDOW2;i <= MEMBER_WINDOW3;i++){
    			cWindow = windowArray.get(i);
    			cWindow.setHidden(false);
        		cWindow.LineDown = false;
        		cWindow.LineUp = false;
    		}

    		cWindow = windowArray.get(MEMBER_WINDOW4);
    		cWindow.setHidden(false);
    		cWindow.LineUp = false;
    	}
    	else if(partyCount == 3){
    		ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
    		cWindow.setHidden(true);

    		cWindow = windowArray.get(MEMBER_WINDOW2);
    		cWindow.LineDown = false;

    		cWindow = windowArray.get(MEMBER_WINDOW3);
    		cWindow.LineUp = false;
    		cWindow.LineDown = false;

    		cWindow = windowArray.get(MEMBER_WINDOW4);
    		cWindow.LineUp = false;
    	}
    	else if(partyCount == 2){
    		ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
    		cWindow.setHidden(true);

    		cWindow = windowArray.get(MEMBER_WINDOW2);
    		cWindow.setHidden(true);

    		cWindow = windowArray.get(MEMBER_WINDOW3);
    		cWindow.LineDown = false;

    		cWindow = windowArray.get(MEMBER_WINDOW4);
    		cWindow.LineUp = false;
    	}
    	else if(partyCount == 1){
    		for(int i = MEMBER_WINDOW1;i <= MEMBER_WINDOW3;i++){
    			ConnectionWindowView cWindow = windowArray.get(i);
    			cWindow.setHidden(true);
    		}
    	}

    	// Connecting lines are drawn only after the edge flags above are set, because the line
    	// creator reads them.
    	lineCreater_.createWindowLine(view, windowArray);
    }

    /**
     * ラベルの状態変化
     */
    void labelStateChange(){

    }

    /**
     * ボタンの状態変化
     */
    void buttonStateChange(){

    }

    /**
     * Tears this menu down, then rebuilds the menu it was opened from. The item select menu is
     * restored with the member index, page and second-window flag kept in WindowDataUtility.
     */
    public void removeMenu() {
        removeAndNextMenu();
    	// 前にいたメニューにもどる
        if(!isOpenFromItem_){
            TacticsTopMenu.getInstance().setupMenu(viewController_);
        }
        else{
            ItemSelectMenu.getInstance().setupMenu(viewController_, WindowDataUtility.getMemberIndex(),
                    WindowDataUtility.getMenuPage(), WindowDataUtility.getIsSecondWindowOpen());
        }
    }

    public void removeAndNextMenu(){
        super.removeAndNextMenu();
        // Back to STATE_NONE so a later update call does nothing after removal.
        state_ = STATE.STATE_NONE;

        // Matches the push made in setReturnButton; skipping it would leave this menu's back
        // handler active after it closes.
        AppBackKey.popCallBack();

        // The null checks let removal run again without throwing, since these fields are nulled
        // after the first run.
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
    }

    /**
     * もどるボタン設定処理
     */
    void setReturnButton(){
    	//もどるボタン
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, ITEM_WINDOW_5_X + 8, viewHeight_ - 88);
    	// The on-screen return button and the hardware back key both lead to removeMenu.
    	returnButton.setPushCallBack(new PushButton() {
        	public void pushed(BitmapFontButton btn)
        	{
                removeMenu();
        	}
        });
        AppBackKey.pushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
                TacticsSackSortMenu.this.removeMenu();
            }
        });

    	state_ = STATE.STATE_NONE;
    }

	/**
	 * ボタンの実行
	 * @param button 押されたボタン
	 */
    void pushedButton(BitmapFontButton button){
		// ---------
		// ボタン処理
		// ---------
		switch(button.tag){
		case MENU_BUTTON_1:
		case MENU_BUTTON_2:
			// The tag is kept so update knows which sort to run after the confirmation.
			index_ = button.tag;
			// ---------
			// 確認メッセージ
			// ---------
        	menu.system.g_MessageWindow.OpenMessage();
        	menu.system.g_MessageWindow.SetMessageAction(4);
        	switch (index_) {
			case MENU_BUTTON_1:
	        	menu.system.g_MessageWindow.AddMessage(805075, 1);
				break;
			case MENU_BUTTON_2:
	        	menu.system.g_MessageWindow.AddMessage(805077, 1);
				break;
			}
			 // The menu is hidden and the back key disabled while the confirmation is shown, so
			 // back cannot remove the menu mid-dialog; a "no" restores both.
			 view.setVisibility(View.INVISIBLE);
    		AppBackKey.setEnable(false);
	        state_ = STATE.STATE_YESNO_MESSAGE;
			break;
		}
    }

    int getMaxPage(){
        return 1;
    }

	/**
	 * アップデート
	 */
	public void update(){
		switch(state_)
		{
		case STATE.STATE_NONE:
			break;
		case STATE.STATE_MENU_SELECT:
			break;

		case STATE.STATE_YESNO_MESSAGE:
			// update waits until the message window reports it has ended before reading the yes/no
			// answer.
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				// A result of 0 runs the sort; any other value closes the dialog and returns to
				// the menu.
				if(menu.system.g_MessageWindow.GetYesNoResult()==0)
				{
					// ----------------
					// ふくろせいり実行
					// ----------------
					switch (index_) {
					case MENU_BUTTON_1:
		    			// Button 1 (tag 1) passes sort mode 0 and button 2 (tag 2) passes sort
		    			// mode 1.
		    			GlobalStatus.getPartyStatus().getFukuro().sortOutSack(0);
						break;
					case MENU_BUTTON_2:
		    			GlobalStatus.getPartyStatus().getFukuro().sortOutSack(1);
						break;
					}
					// The confirmation window may still be open, so it is reopened in place;
					// otherwise a new message is opened.
					if (menu.system.g_MessageWindow.isOpen()) {
						menu.system.g_MessageWindow.ReOpenMessage(0);
					}
					else {
						menu.system.g_MessageWindow.OpenMessage();
					}
		        	menu.system.g_MessageWindow.AddMessage(805079, 1);
		        	menu.system.g_MessageWindow.SetMessageAction(0);
					// The view stays hidden and the back key stays disabled; the menu is removed
					// once this message closes.
					state_ = STATE.STATE_END_MESSAGE;
				}
				else{
					menu.system.g_MessageWindow.onClose();
		    		view.setVisibility(View.VISIBLE);
		    		AppBackKey.setEnable(true);
	                // Returns to menu selection, which update ignores until another button is
	                // pressed.
	                state_ = STATE.STATE_MENU_SELECT;
				}
			}
			break;
		case STATE.STATE_END_MESSAGE:
			if(!menu.system.g_MessageWindow.isOpen())
			{
				// The sort has run and the message is closed, so the menu leaves and reopens the
				// previous one.
				removeMenu();
			}
			break;
		default:
			// Reached only if state_ holds a value other than the four states set in this class.
			DebugLog.ASSERT(false,"unexpected menu::town::TownBagSort::STATE!!!");
			break;
		}

	}

	/**
	 * A shared instance, created on first request. Each setupMenu call rebuilds its view and
	 * lists, so the instance can be reopened after removal.
	 */
	static TacticsSackSortMenu instance;

	/**
	 * ふくろせいりメニューのインスタンスを取得する
	 * @return ふくろせいりメニュー
	 */
	public static TacticsSackSortMenu getInstance(){
		if(instance == null){
			instance = new TacticsSackSortMenu();
		}
		return instance;
	}


}
