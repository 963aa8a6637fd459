/*
 * Builds and runs the item list screen of a town shop, where the player picks an item and an order
 * quantity. onDraw builds a FrameLayout with four joined window frames, one row per displayed item
 * (icon, name, price and, outside medal shops, a −/count/+ control), a return button and a prompt
 * label. The button callbacks change quantities or commit a choice. onUpdate is polled to move the
 * shop state kept in menu.town.g_TownMenuInfo through message-window steps, and onResult handles
 * yes, cancel and cursor input. All game state lives in shared menu singletons; onOpen resets the
 * selection before onDraw builds, isDrawed gates rebuilding, and onClose tears the views down.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Owns only the views, helper lists and the current merchant message id; selection, quantities and
 * shop state are read from and written to the menu.town globals, so other menus see every change
 * made here.
 */
public class TownShopItemMenu extends MemBase_Object {
	
	// delegate
	private final AppDelegate delegate_ = UIApplication.getDelegate();
	// mainView
	public boolean   open_;
	/**
	 * Created and attached to delegate_.rootView by onDraw, replaced on each rebuild, and null
	 * after onClose.
	 */
	public FrameLayout view;
	/**
	 * True once onDraw has built the screen; onOpen and the quantity buttons clear it so the next
	 * onDraw call rebuilds everything with the new values.
	 */
	public boolean   isDrawed;
	// 選択位置
	public int   cursor_;
	// フレームサイズ
    private static final int    viewHeight = UIApplication.getDelegate().getFrameSize().y;
    /**
     * Read once when the class is initialized, so the positions derived from viewHeight assume the
     * frame size does not change afterwards.
     */
    private static final int    viewWidth  = UIApplication.getDelegate().getFrameSize().x;
	// 各種ボタンのtag番号
	private static final int ITEM_BUTTON_1            = 1;		// アイテムボタン
	/**
	 * Item buttons use tags 1..7, increment buttons 8..14 and decrement buttons 15..21;
	 * subtracting the start of a range gives the row index, e.g. tag 10 is row 2 and tag 17 is row
	 * 2.
	 */
	private static final int ITEM_BUTTON_7            = 7;
	private static final int ITEM_INC_BUTTON_1        = 8;		// アイテムの注文数＋
	private static final int ITEM_INC_BUTTON_7        = 14;
	private static final int ITEM_DEC_BUTTON_1        = 15;		// アイテムの注文数－
	private static final int ITEM_DEC_BUTTON_7        = 21;
	// イベントフラグ
	private static final int SEKIBAN11_GLOBAL_FLAG = 3304;
	/**
	 * Game flags checked in onResult to refuse certain medal-shop items.
	 */
	private static final int SEISOKUZU_GLOBAL_FLAG_1  = 1129;
	private static final int SEISOKUZU_GLOBAL_FLAG_2  = 3805;
	
	// フレーム描画係
	private ArrayList<ConnectionWindowView>   windowArray;
	/**
	 * Draws the joining lines between the frames; recreated by each onDraw and reset in onClose.
	 */
	private CreateWindowLine         lineCreater;
	// アイテムラベル群描画係
	private ArrayList<BitmapFontLabel>        labelArray;
	// アイテムボタン群描画係
	private ArrayList<BitmapFontButton>       buttonArray;
	// 商人メッセージ
	public int shopMessage_;

	/// 描画定数
	/// 戻るウィンドウ
	// 座標
	private final int    RETURN_WINDOW_X      = 538;
	/**
	 * The layout is anchored to the bottom of the frame: with a frame height of 960 the return
	 * window sits at y 864, the command windows at 224 and the type window at 124.
	 */
	private final int    RETURN_WINDOW_Y      = viewHeight - 96;
	private final int    RETURN_WINDOW_WIDTH        = 96;
	private final int    RETURN_WINDOW_HEIGHT       = 96;
	// アイテムコマンドウィンドウ
	private final int    COMMAND_WINDOW_X_1         = 6;		// 商品名ウィンドウ
	private final int    COMMAND_WINDOW_X_2         = 146;		// その他ウィンドウ
	private final int    COMMAND_WINDOW_Y           = RETURN_WINDOW_Y - 640;
	private final int    COMMAND_WINDOW_WIDTH_1     = 140;		// 商品名ウィンドウ
	private final int    COMMAND_WINDOW_WIDTH_2     = 488;		// その他ウィンドウ
	/**
	 * onDraw moves the command windows down by ITEM_LABEL_HEIGHT and shortens them by the same
	 * amount, so their bottom edge stays at RETURN_WINDOW_Y.
	 */
	private final int    COMMAND_WINDOW_HEIGHT      = 640;
	private final int    TYPE_WINDOW_X              = 6;
	private final int    TYPE_WINDOW_Y              = COMMAND_WINDOW_Y - 100;
	private final int    TYPE_WINDOW_WIDTH          = 128;
	private final int    TYPE_WINDOW_HEIGHT         = 100;
	// アイテム行間
	private final int    ITEM_LABEL_HEIGHT          = 30;	
	
	//----------------------------------------------------------------------
	// 関数定義
	//----------------------------------------------------------------------
	
	// メニューが開いた状態ならtrue
	public boolean isOpen() { return open_; }
	
	//////////////////////////////////////////////////////////////////////////////
	// Button
	//////////////////////////////////////////////////////////////////////////////
	// ボタン押下
	private void pushedButton(BitmapFontButton btn) {
		/// アイテムボタン１～７（個別選択処理）
		if(btn.tag >= ITEM_BUTTON_1 && btn.tag <= ITEM_BUTTON_7) {
			// Choosing an item skips the confirmation messages and runs the same steps as the
			// state-10 branch of onUpdate: it pops the back-key callback pushed by onDraw, selects
			// row tag-1 (tag 1 is row 0), fills the give-item data from the bag with that item and
			// the receiver, then opens target selection and enters state 11.
			AppBackKey.popCallBack();
			menu.town.g_MenuTrade.selectSenderItem(btn.tag - 1);
		
			menu.utility.g_GiveItemData.setupWithHukuro();                           // 鞄から選択
	        menu.utility.g_GiveItemData.setGiveItemId(
	                menu.town.g_MenuTrade.getSelectDispItem().getItemId());
	        menu.utility.g_GiveItemData.setReceiverIndex(
	        		menu.town.g_MenuTrade.getReceiverArrayIndex());

			menu.town.g_TownShopMoneyMenu.setShopMode(7);     // TS_BUY_SELECT状態
	        menu.town.g_TownShopBuyTargetMenu.onOpen();            // 対象選択開始
			menu.town.g_TownShopBuyTargetMenu.onResult(4); 
			menu.town.g_TownMenuInfo.setShopState(11);                                       // 入手先選択状態に移行
	    	// This screen is closed last, after target selection has been opened.
	    	onClose();
		}
		
		/// アイテム注文数の増加処理
		else if(btn.tag >= ITEM_INC_BUTTON_1 && btn.tag <= ITEM_INC_BUTTON_7) {
			// Before switching rows, the previously selected item's count is reset to 1, because
			// getSelectDispItem still returns the old row here; e.g. row 0 at 5 then + on row 3
			// leaves row 0 at 1.
			if(menu.town.g_MenuTrade.getSenderItem() != (btn.tag - ITEM_INC_BUTTON_1)) {
				menu.town.g_MenuTrade.getSelectDispItem().setNum(1);
			}
	        menu.town.g_MenuTrade.selectSenderItem(btn.tag - ITEM_INC_BUTTON_1);
	        // The count cycles through 1..9: at 9 the check passes, addNum makes it 10, and the
	        // next test resets it to 1.
	        if(menu.town.g_MenuTrade.getSelectDispItem().getItemNum() <= 9) {                   // 10未満なら（買う最大数は9個まで）
	        	menu.town.g_MenuTrade.getSelectDispItem().addNum(1);                   // 注文数を１つ増やす
	        }
	        if(menu.town.g_MenuTrade.getSelectDispItem().getItemNum() > 9)                      // 10以上なら（買う最大数は9個まで）
	        	menu.town.g_MenuTrade.getSelectDispItem().setNum(1);                   // 注文数を１にする
	        // The rebuild shows the new count, and the callback is popped because the next onDraw
	        // pushes a fresh one.
	        isDrawed = false;
	        AppBackKey.popCallBack();
			
		}
		/// アイテム注文数の減少処理
		else if(btn.tag >= ITEM_DEC_BUTTON_1 && btn.tag <= ITEM_DEC_BUTTON_7) {
			// Same reset of the old row's count as in the increment branch.
			if(menu.town.g_MenuTrade.getSenderItem() != (btn.tag - ITEM_DEC_BUTTON_1)) {
				menu.town.g_MenuTrade.getSelectDispItem().setNum(1);;
			}
	        menu.town.g_MenuTrade.selectSenderItem(btn.tag - ITEM_DEC_BUTTON_1);
	        // The count cycles downward: 1 becomes 0, which the next test turns into 9.
	        if(menu.town.g_MenuTrade.getSelectDispItem().getItemNum() >= 1)                     // 1以上なら（買う最小数は1個まで）
	        	menu.town.g_MenuTrade.getSelectDispItem().addNum(-1);                  // 注文数を１つ減らす
	        if(menu.town.g_MenuTrade.getSelectDispItem().getItemNum() < 1)
	        	menu.town.g_MenuTrade.getSelectDispItem().setNum(9);                   // 注文数を９にする

	        isDrawed = false;
	        AppBackKey.popCallBack();
			
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// Button
	//////////////////////////////////////////////////////////////////////////////
	// 戻るボタンを押したら
	private void pushedReturn() {
		// Pops the back-key callback, restores money menu mode 1, and returns to buy-or-sell
		// selection (51) in normal shops or to state 54 in medal shops.
		AppBackKey.popCallBack();
		///　場面演出を戻す
		menu.town.g_TownShopMoneyMenu.setShopMode(1);
        /// 店の種類により処理が別れる
    	if(!menu.town.g_TownMenuInfo.isCasinoFlag())
            menu.town.g_TownMenuInfo.setShopState(51);                                       // 購入か売却か、選択状態に移行
    	else
            menu.town.g_TownMenuInfo.setShopState(54);
        // Only the currently selected item's count is reset to 1.
        menu.town.g_MenuTrade.getSelectDispItem().setNum(1);
        onClose();
	}
	//////////////////////////////////////////////////////////////////////////////
	// 基本型
	//////////////////////////////////////////////////////////////////////////////
	// 初期化
	public void onOpen() {
		// 選択位置を0にする
		menu.town.g_MenuTrade.selectSenderItem(0);
		// Clearing isDrawed makes the next onDraw build the screen; the money window is opened
		// only if it is not already open.
		open_ = true;
		isDrawed = false;
		/// システムお金窓が開いて無ければ開く
		if(!menu.town.g_TownShopMoneyMenu.isOpen())menu.town.g_TownShopMoneyMenu.Open();
	}
	
	// 破棄
	public void onClose() {
		// mainViewを破棄する
	    delegate_.rootView.removeView(view);
		// The view is detached from the root before its children are removed and the reference
		// dropped.
		UIUtility.removeSubViews(view);
		view = null;
		// フレーム描画係をリセット
		if(windowArray != null) {
			windowArray.clear();
			windowArray   = null;
		}
		// アイテムラベルを全て破棄する
		if(labelArray != null) {
			labelArray.clear();
			labelArray    = null;
		}
		// アイテムボタンを全て破棄する
		if(buttonArray != null) {
			buttonArray.clear();
			buttonArray   = null;
		}
		/// 直線描画係もリセット
		if(lineCreater != null) {
			// The line creator is reset before its reference is dropped, so the lines it drew are
			// cleared with it.
			lineCreater.reset();
			lineCreater   = null;
		}
		
		// Cleared only after teardown, so isOpen stays true until the views are gone.
		open_ = false;
	}
		
	// 更新＆描画
	public void onDraw() {
		// Returns at once while built, so it can be called every frame; a full build pushes a
		// back-key callback that leads to pushedReturn, which each button handler pops before
		// going on.
		if(isDrawed)return;
		// BackKey
		AppBackKey.pushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedReturn();
			}
		});
		// mainViewを破棄する
	    delegate_.rootView.removeView(view);
		// Each rebuild replaces the whole view; counts and prices are shown by rebuilding, not by
		// updating labels.
		view = null;
		// mainViewを生成する
	    view = new FrameLayout(delegate_.getContext());
	    // mainViewをrootViewに追加する
	    delegate_.rootView.addView(view);
		// フレーム生成
		ConnectionWindowView typeWindow = ConnectionWindowView.initWithFrame(
                                         TYPE_WINDOW_X,    TYPE_WINDOW_Y + ITEM_LABEL_HEIGHT,
                                         TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		// The name column (x 6, width 140) ends at x 146, where the detail column starts; turning
		// off window 1's right line and window 2's left line lets the two frames read as one
		// window.
		ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame(
                                         COMMAND_WINDOW_X_1,    COMMAND_WINDOW_Y + ITEM_LABEL_HEIGHT,
                                         COMMAND_WINDOW_WIDTH_1, COMMAND_WINDOW_HEIGHT - ITEM_LABEL_HEIGHT);
		commandWindow1.LineRight = false;
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(
                                         COMMAND_WINDOW_X_2,    COMMAND_WINDOW_Y + ITEM_LABEL_HEIGHT,
                                         COMMAND_WINDOW_WIDTH_2, COMMAND_WINDOW_HEIGHT - ITEM_LABEL_HEIGHT);
		commandWindow2.LineLeft = false;
		ConnectionWindowView returnWindow  = ConnectionWindowView.initWithFrame(
                                         RETURN_WINDOW_X,    RETURN_WINDOW_Y,
                                         RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		// 直線描画係のインスタンス化
		lineCreater = new CreateWindowLine();
		// フレーム描画係のインスタンス化
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(typeWindow, commandWindow1, commandWindow2, returnWindow));
		// The frame view is added first, then the line creator draws the joins over the same four
		// rectangles.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		// 製作した四角からコネクションウィンドウを作成
		lineCreater.createWindowLine(view, windowArray);
		
		// The row count comes from the trade data, not from the seven-row tag ranges.
		int shopItemCount = menu.town.g_MenuTrade.getItemDisplayCount();
		// One callback serves every item, increment and decrement button; pushedButton tells them
		// apart by tag.
		PushButton pb = new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);	
			}
		};
		///　------------------------------------------------------------------
		/// アイテムコマンド
		///　------------------------------------------------------------------
        // アイテムの商品名、値段、アイコン、注文数等を表示
        for(int i = 0; i < shopItemCount; ++i){
        	// A fresh MacroVariable per row is used only to fetch that item's name text.
        	MacroVariable macroObj = new MacroVariable();
        	// ボタン生成
        	BitmapFontButton button = UIMaker.makeButtonWithRect(
        			10,
        			COMMAND_WINDOW_Y + 12 + i * 40 * 2 + ITEM_LABEL_HEIGHT,
        			238,
        			80, view, buttonArray, null);
        	// Rows are 80 px apart starting 42 px below COMMAND_WINDOW_Y, e.g. row 2 at
        	// COMMAND_WINDOW_Y + 12 + 160 + 30 = +202; tag i+1 maps back to row i in pushedButton.
        	button.tag = i + 1;
        	button.setPushCallBack(pb);
        	Point buttonOrigin = new Point();
        	Point buttonSize   = new Point();
        	// tagを付けたボタンの座標と大きさを取得
        	buttonOrigin.x = (int)delegate_.getViewTranslateX(button);
        	buttonOrigin.y = (int)delegate_.getViewTranslateY(button);
        	buttonSize.x   =      delegate_.getViewWidth(button);
        	buttonSize.y   =      delegate_.getViewHeight(button);
        	// Texture name is the item id padded to three digits, e.g. id 5 gives "item005"; when
        	// no data is found the icon stays null.
        	ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format(Locale.getDefault(), "item%03d", menu.town.g_MenuTrade.getDispItem(i).getItemId()));
        	Bitmap icon = null;
    		if (bbuff != null) {
    			// ByteBuffer -> ByteArray
    			byte[] ba = new byte[bbuff.capacity()];
    			bbuff.get(ba);
    			// ByteArray -> Bitmap
    			icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
    		}
    		ImageView itemIcon = delegate_.createImageView(icon);
    		// The icon sits 2 px right of and 8 px below the button's origin.
    		delegate_.setViewTranslate(itemIcon, buttonOrigin.x + 2, buttonOrigin.y + 8);
    		view.addView(itemIcon);
        	macroObj.Set(922000, menu.town.g_MenuTrade.getDispItem(i).getItemId());
        	String itemName = macroObj.GetText2();
        	// アイテムの名前
        	UIMaker.makeLabelWithRect(buttonOrigin.x + 64 , buttonOrigin.y + 2, buttonSize.x, buttonSize.y, view, labelArray, itemName);
        	// Price is right-justified in six digits with a G suffix, or a 枚 suffix in medal
        	// shops, e.g. 120 gives "   120G", and is converted to full-width before display.
        	String param = null;
        	if(!menu.town.g_TownMenuInfo.isCasinoFlag())
        		// メダルではない場合はG値段
        		param = String.format(Locale.getDefault(), "%6dG", menu.town.g_MenuTrade.getDispItem(i).getItemTotalMoney());
        	else
        		// メダルを使う店の場合は枚数で表記
        		param = String.format(Locale.getDefault(), "%6d枚", menu.town.g_MenuTrade.getDispItem(i).getItemTotalMoney());
        	// アイテムの値段
        	BitmapFontLabel itemPriceLabel = UIMaker.makeLabelWithRect(viewWidth - 248, buttonOrigin.y + 20, buttonSize.x, buttonSize.y, view, labelArray, BitmapFontInfo.convStrFull(param));
        	itemPriceLabel.setFontHAlignment(2);
        	// The label is redrawn explicitly after its alignment changes.
        	itemPriceLabel.drawLabel();
        	// Quantity controls exist only in normal shops, so in medal shops the count stays at
        	// whatever is set elsewhere.
        	if(!menu.town.g_TownMenuInfo.isCasinoFlag()) {
        		// ×
        		UIMaker.makeLabelWithRect(buttonOrigin.x + buttonSize.x + 2, buttonOrigin.y + 20, buttonSize.x, buttonSize.y, view, labelArray, "×");
        		Bitmap bmp = delegate_.createBitmap(R.drawable.menu_cursor_l);
        		// ← 注文数を減らすボタン
        		BitmapFontButton decButton = UIMaker.makeButtonWithRect(
        				buttonOrigin.x + buttonSize.x + 34, buttonOrigin.y, 58, buttonSize.y, view, bmp, 32, 32, buttonArray);
        		// Decrement tags are i+15 and increment tags i+8, matching the ranges pushedButton
        		// tests.
        		decButton.tag = i + ITEM_DEC_BUTTON_1;
        		decButton.setPushCallBack(pb);
        		
        		// 注文数表記
        		param = String.format(Locale.getDefault(), "%d", menu.town.g_MenuTrade.getDispItem(i).getItemNum());
        		// Offsets from the button's right edge: decrement at +34 (58 wide), count label at
        		// +94, increment at +126 (34+58+4+30).
        		UIMaker.makeLabelWithRect(buttonOrigin.x + buttonSize.x + 34 + 58 + 2, buttonOrigin.y + 20, buttonSize.x, buttonSize.y, view, labelArray, BitmapFontInfo.convStrFull(param));
        		bmp = delegate_.createBitmap(R.drawable.menu_cursor_r);
        		// → 注文数を増やすボタン
        		BitmapFontButton incButton = UIMaker.makeButtonWithRect(
            			buttonOrigin.x + buttonSize.x + 34 + 58 + 4 + 30, buttonOrigin.y, 58, buttonSize.y, view, bmp, 32, 32, buttonArray);
        		incButton.tag = i + ITEM_INC_BUTTON_1;
        		incButton.setPushCallBack(pb);
        	}



        }
        
        ///　------------------------------------------------------------------
        ///　もどるボタン
		///　------------------------------------------------------------------
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		// The on-screen return button and the back key both lead to pushedReturn.
		returnButton.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedReturn();
			}
		});
		
		
		// どれを買う
		UIMaker.makeLabelWithRect(26, TYPE_WINDOW_Y + 40, 128, 100, view, null, "どれを\nかう？");
	    
		
		// Set last, so the early return in onDraw applies only once the screen is fully built.
		isDrawed = true;
	}
	
	///　------------------------------------------------------------------
	///　更新
	///　------------------------------------------------------------------
	public void onUpdate() {
		// Polled state machine. State 7, set by onResult after a confirmed purchase, shows the
		// stored message and moves to 9 only in a normal shop for item kind below 6 with a battle
		// action from 352 to 420 (351 gives 8, 420 gives 9); every other case goes to 8.
		if(menu.town.g_TownMenuInfo.getShopState() == 7) {
            menu.system.g_MessageWindow.ReOpenMessage(0);
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
            if(!menu.town.g_TownMenuInfo.isCasinoFlag())
            	
	        {
	            // メダルじゃない店なら
	            if(menu.town.g_MenuTrade.getSelectDispItem().getItemKind() < 6)
	            {
	            	int battleAction = menu.town.g_MenuTrade.getSelectDispItem().getBattleAction();
	                if(battleAction > 351
	                        && battleAction <= 420)                  // 特定範囲の特技を持つなら
	                {
	                	menu.town.g_TownMenuInfo.setShopState(9);                         // 追加メッセージ状態に移行
	                }
	                else
	                {
	                	menu.town.g_TownMenuInfo.setShopState(8);
	                }
	            }
	            else
	            {
	            	menu.town.g_TownMenuInfo.setShopState(8);
	            }
	        }
	        else
	        {
	        	menu.town.g_TownMenuInfo.setShopState(8);
	        }
		}
		
		// Checks are sequential ifs, not else-ifs, so a state set above can be handled by a later
		// block in the same call once its message-end test passes.
		if(menu.town.g_TownMenuInfo.getShopState() == 9
				&& menu.system.g_MessageWindow.isStatEnd()){
        	// State 9 shows one extra merchant message (6) and then joins the state-8 path.
        	shopMessage_ = menu.town.g_MenuTrade.getShopMessage(6);  // 商人のメッセージを設定
            menu.system.g_MessageWindow.ReOpenMessage(0);
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
            menu.town.g_TownMenuInfo.setShopState(8);
	    }
		
		if(menu.town.g_TownMenuInfo.getShopState() == 8
				&& menu.system.g_MessageWindow.isStatEnd()){                                            // メッセージウィンドウが完全に止まったら
	        
			// State 8 picks merchant message 7 for normal shops or gift message 5 for medal shops,
			// then waits in state 10.
			if(!menu.town.g_TownMenuInfo.isCasinoFlag())
	        {
	        	shopMessage_ = menu.town.g_MenuTrade.getShopMessage(7); // 商人のメッセージを設定
	        }
	        else
	        {
	        	shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(5);
	        }
            menu.system.g_MessageWindow.ReOpenMessage(0);
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
            menu.town.g_TownMenuInfo.setShopState(10);                                            // 購入確認ウィンドウ待ち
	    }
		
		if(menu.town.g_TownMenuInfo.getShopState() == 10
				&& menu.system.g_MessageWindow.isStatEnd()){                                             // メッセージウィンドウが完全に止まったら
	        
			// State 10 hands the purchase to target selection, with the same steps as choosing an
			// item button directly.
			menu.utility.g_GiveItemData.setupWithHukuro();                  // 鞄から選択 
	        menu.utility.g_GiveItemData.setGiveItemId(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
	        menu.utility.g_GiveItemData.setReceiverIndex(menu.town.g_MenuTrade.getReceiverArrayIndex());

	        menu.town.g_TownShopMoneyMenu.setShopMode(7);                // TS_BUY_SELECT状態
	        menu.town.g_TownShopBuyTargetMenu.onOpen();                       // 対象選択開始
            menu.town.g_TownShopBuyTargetMenu.onResult(4); 
            menu.town.g_TownMenuInfo.setShopState(11);                                  // 入手先選択状態に移行
	    }
		if(menu.town.g_TownMenuInfo.getShopState() == 29
				&& menu.system.g_MessageWindow.isStatEnd()){                                            // メッセージウィンドウが完全に止まったら（お金が足りない）
            // State 29 (not enough money) shows the message stored by onResult and returns to
            // buy-or-sell selection.
            menu.system.g_MessageWindow.ReOpenMessage(0);
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
	        menu.town.g_TownMenuInfo.setShopState(51);                                   // 購入か売却か、選択状態に移行
	    }
		
		// Unlike the other states, 58 does not wait for the message window to finish and uses
		// OpenMessage instead of ReOpenMessage before moving to 54.
		if(menu.town.g_TownMenuInfo.getShopState() == 58){                                            // 購入できないメッセージを表示
            menu.system.g_MessageWindow.OpenMessage();
            menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
            menu.system.g_MessageWindow.SetMessageAction(2);
	        menu.town.g_TownMenuInfo.setShopState(54);
	    }
		
		if(menu.town.g_TownMenuInfo.getShopState() == 52
				&& menu.system.g_MessageWindow.isStatEnd()){                                            // メッセージウィンドウが完全に止まったら
	        // State 52 closes this screen once its message ends and hands control to state 3.
	        onClose();
	        menu.town.g_TownMenuInfo.setShopState(3);
	    }
	}
	
	///　------------------------------------------------------------------ 
	
	public void onResult(int input) {
		// Input 1 confirms, 2 cancels and 4 syncs the selection with cursor_; other values are
		// ignored.
		switch(input) {
            case 1:                                                 // "はい"の時
            	// The inner if has its own else, so the else further down belongs to this outer
            	// check and handles medal shops.
            	if(!menu.town.g_TownMenuInfo.isCasinoFlag())
                	if(menu.town.g_MenuTrade.isReceiverHaveEnoughMoneyToBuy()){                     // お金が足りるなら
		            	menu.town.g_TownMenuInfo.setShopState(7);
		            	MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
		                // Buying more than one sets the unit-count macro and uses message 5; a
		                // single item uses message 4.
		                if(menu.town.g_MenuTrade.getSelectDispItem().getItemNum() > 1) {                    // 複数個購入の場合
                        	MessageMacro.SET_MACRO_X_UNITS(menu.town.g_MenuTrade.getSelectDispItem().getItemNum());
                        	shopMessage_ = menu.town.g_MenuTrade.getShopMessage(5);
		                }
		                else {                                                               // 一個のみの購入の場合
		                	shopMessage_ = menu.town.g_MenuTrade.getShopMessage(4);
		                }
		                menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
		            }
		            else{                                                               // お金が足りないなら
		            	menu.town.g_TownMenuInfo.setShopState(29);         //  お金が足りない…
		            	shopMessage_ = menu.town.g_MenuTrade.getShopMessage(3);
		                menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
		            }
                else {                                                                  // メダルの店なら
                	// In medal shops, item 0x240 is refused with gift message 24 and state 58 when
                	// SEKIBAN11_GLOBAL_FLAG is set.
                	if(menu.town.g_MenuTrade.getSelectDispItem().getItemId() == 0x240 &&
                			  GlobalStatus.getGameFlag().check(0, SEKIBAN11_GLOBAL_FLAG)){  // もし、セキバンの11を買おうとしたなら

					     menu.town.g_TownMenuInfo.setShopState(58);
					     MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
					     shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(24);
					     menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
					 }
					 else if(menu.town.g_MenuTrade.getSelectDispItem().getItemId() == 0x154 &&
							 (GlobalStatus.getGameFlag().check(0, SEISOKUZU_GLOBAL_FLAG_1) ||
			                   GlobalStatus.getGameFlag().check(0, SEISOKUZU_GLOBAL_FLAG_2) ||
			                   PlayerPartyUtility.haveItem(0x154))){                                     // もし、星屑の素を買おうとしたなら
					     menu.town.g_TownMenuInfo.setShopState(58);
					     MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
					     shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(24);
					     menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
					 }
					 else{
						 // Otherwise the medal balance decides: enough goes to state 7 with gift
						 // message 4, too few to state 58 with gift message 6.
						 if(menu.town.g_MenuTrade.isReceiverHaveEnoughMoneyToBuy()){                 // メダルがちゃんとあるなら
							 menu.town.g_TownMenuInfo.setShopState(7);
			                 MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
			                 shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(4);
				             menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
						 }
			             else{                                                           // メダルが足りないなら
			                 menu.town.g_TownMenuInfo.setShopState(58);
			                 MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
			                 shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(6);
			                 menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
		                 }
					 }
		             
				}
            	break;

		        case 2:                                                                     // キャンセル
	            // A normal shop returns to buy-or-sell selection and keeps this screen; a medal
	            // shop goes to state 54 and closes it.
	            menu.town.g_TownShopMoneyMenu.setShopMode(1);    // WRITE_WINDOW状態
	            if(!menu.town.g_TownMenuInfo.isCasinoFlag())
	            	// お店なら
		            menu.town.g_TownMenuInfo.setShopState(51);                                       // 購入か売却か、選択状態に移行
		        else{                                                                      // メダルならば
		        	menu.town.g_TownMenuInfo.setShopState(54);
		        	onClose();
		        }
		        break;
		        
		        case 4:
		            // Selects the row matching cursor_.
		            menu.town.g_MenuTrade.selectSenderItem(cursor_);	// 上の選択場所に対応した場所を選択
		            menu.town.g_TownMenuInfo.isCasinoFlag();
		            break;
		            
	        }
	}
	
	/**
	 * Clears the trade's display list; setShopItemMenu does only this, so rows must be refilled
	 * elsewhere before onDraw.
	 */
	void initShopItemMenu() {
		menu.town.g_MenuTrade.clearDisplayItem();
	}

	
	void setShopItemMenu() {
		initShopItemMenu();
	}
}
