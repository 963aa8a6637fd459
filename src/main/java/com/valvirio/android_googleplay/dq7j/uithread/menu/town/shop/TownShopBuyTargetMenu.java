/*
 * Runs the shop step where the player picks who gets a bought item: a party member or the shared
 * bag. When isDrawed is false, onDraw rebuilds the whole view: the frame windows, the item's type,
 * icon, name, and stats or comment, plus a 2x2 grid of target buttons for each page with a stat
 * preview for each member. A target press in pushedButton stores the receiver in the shared
 * menu.town and menu.utility objects and sets the shared shop state. Each onUpdate call then moves
 * that state number forward, waiting on the message window, while setBuy stores the items and
 * takes gold or casino coins. onOpen must run before drawing, and onClose removes the view and
 * drops its lists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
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
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TownShopBuyTargetMenu extends MemBase_Object
{

	/**
	 * Game flag index checked in the casino path of pushedButton to refuse item 576 when it is
	 * already held, and set by setBuy when item 576 is bought.
	 */
	public static final int SEKIBAN11_GLOBAL_FLAG  = 3304;

	/**
	 * The casino path treats item 340 as already held when either of these flags is set or the
	 * party holds item 340.
	 */
	final public static int SEISOKUZU_GLOBAL_FLAG_1 = 1129;
	final public static int SEISOKUZU_GLOBAL_FLAG_2 = 3805;
	
    /**
     * Screen height, read once when the class loads from the delegate's frame size. Every window y
     * below is measured up from it, so the delegate must exist before this class is first used.
     */
    private static final int viewHeight = UIApplication.getDelegate().getFrameSize().y;

	
    /**
     * Button tags that pushedButton dispatches on: 1 to 4 are member slots (MEMBER_BUTTON_1 plus
     * the grid slot), 5 is the bag, and 6 and 7 are the page arrows.
     */
    private static final int SACK_BUTTON		= 5;
	private static final int PAGE_SEND_BUTTON_R	= 6;
	private static final int PAGE_SEND_BUTTON_L	= 7;
	private static final int MEMBER_BUTTON_1	= 1;
	
	/**
	 * While false, the next onDraw rebuilds the view from scratch; onOpen and both page arrows
	 * clear it, and onDraw sets it as its last step.
	 */
	public boolean isDrawed = false;
	private boolean open_ = false;
	/**
	 * Message id for the next message-window text. pushedButton stores the not-enough-money
	 * message here, and each onUpdate state picks the message for its step.
	 */
	public int shopMessage_;	
	
	/**
	 * Bottom row: the return window sits at x 538 and the description window starts at x 6 and is
	 * 532 wide, so the two meet at x 538 (6 + 532). Both are 96 high and end at the screen bottom.
	 */
	private final int RETURN_WINDOW_X		= 480 + 58;
	private final int RETURN_WINDOW_Y		= viewHeight - 96;
	private final int RETURN_WINDOW_WIDTH	= 96;
	private final int RETURN_WINDOW_HEIGHT	= 96;

	private final int DESCRIPT_WINDOW_X		= 6;
	private final int DESCRIPT_WINDOW_Y		= RETURN_WINDOW_Y;
	private final int DESCRIPT_WINDOW_WIDTH	= 480 + 52;
	private final int DESCRIPT_WINDOW_HEIGHT= 96;

	private final int COMMAND_WINDOW_X		= 6;
	/**
	 * The command window's bottom edge is RETURN_WINDOW_Y, so it sits directly on the bottom row;
	 * for a 1136-high frame its top is 1136 - 96 - 620 = 420.
	 */
	private final int COMMAND_WINDOW_Y		= RETURN_WINDOW_Y - 620;
	private final int COMMAND_WINDOW_WIDTH	= 528 + 100;
	private final int COMMAND_WINDOW_HEIGHT	= 620;
    
	private final int TYPE_WINDOW_X			= 6;
	/**
	 * Top row, 132 high, directly above the command window. The type column spans x 6 to 122, the
	 * equip columns 122 to 362, and the status column 362 to 634, which matches the command
	 * window's right edge (6 + 628).
	 */
	private final int TYPE_WINDOW_Y			= COMMAND_WINDOW_Y - 132;
	private final int TYPE_WINDOW_WIDTH		= 116;
	private final int TYPE_WINDOW_HEIGHT	= 132;
    
	private final int EQUIP_TYPE_WINDOW_X		= 6 + 116;
	private final int EQUIP_TYPE_WINDOW_Y		= COMMAND_WINDOW_Y - 132;
	private final int EQUIP_TYPE_WINDOW_WIDTH	= 240;
	private final int EQUIP_TYPE_WINDOW_HEIGHT	= 40;
    
	private final int EQUIP_NAME_WINDOW_X		= 6 + 116;
	/**
	 * The name window is stacked under the 40-high type strip, so 40 + 92 fills the 132-high row.
	 */
	private final int EQUIP_NAME_WINDOW_Y		= EQUIP_TYPE_WINDOW_Y + EQUIP_TYPE_WINDOW_HEIGHT;
	private final int EQUIP_NAME_WINDOW_WIDTH	= 240;
	private final int EQUIP_NAME_WINDOW_HEIGHT	= 92;

	private final int EQUIP_STATUS_WINDOW_X			= 6 + 116 + 240;
	private final int EQUIP_STATUS_WINDOW_Y			= EQUIP_TYPE_WINDOW_Y;
	private final int EQUIP_STATUS_WINDOW_WIDTH		= 272;
	private final int EQUIP_STATUS_WINDOW_HEIGHT	= 132;

	/**
	 * Lists handed to UIMaker and the window builders while the view is built; onClose clears them
	 * and sets them to null.
	 */
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<BitmapFontButton> buttonArray;
	/**
	 * Item window data for each member, built in onDraw only when a member cannot equip an item
	 * whose first change value is -1.
	 */
	private ArrayList<HashMap<String, Object>> itemDataArray;
	private CreateWindowLine lineCreater;

	/**
	 * Set by setBuy when a member cannot hold all the bought items and the extra goes to the bag.
	 * States 19 and 24 then go to state 25 to report the overflow instead of going straight to 26.
	 */
	private boolean butt_f_;

	private final int ITEM_LABEL_HEIGHT		= 35;
	private final int ITEM_LABEL_UPHEIGHT	= (36/2);
    
	/**
	 * Static and shared by every instance; onDraw reuses it to load the comment and description
	 * message text.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
    
	public FrameLayout view;
	
	/**
	 * Current page of the target grid; onDraw wraps it into the range 0 to getMaxPage() before it
	 * draws.
	 */
	public int selectPage;
    
	public boolean isOpen() {
		return open_;
	}


	/**
	 * Tags 1 to 5 pick the receiver: member tag n becomes index n - 1, and the bag becomes the
	 * party count, so with 3 members the bag is receiver 3. The normal shop then checks money and
	 * a full inventory; the casino path first handles items 576 and 340, then checks coins.
	 */
	private void pushedButton(BitmapFontButton button)
	{
		if(button.tag >= 1 && button.tag <= 5)
		{
			// 戻るキーのコールバック削除
			AppBackKey.popCallBack();

			if(button.tag != 5) {
				menu.utility.g_GiveItemData.setReceiverIndex(button.tag-1);

				menu.town.g_MenuTrade.setReceiver(button.tag-1);
			}
			else {
				menu.utility.g_GiveItemData.setReceiverIndex(PlayerParty.getInstance().getPartyCount());

				menu.town.g_MenuTrade.setReceiver(PlayerParty.getInstance().getPartyCount());
			}
			
			if(!menu.town.g_TownMenuInfo.isCasinoFlag())
			{
				if (menu.town.g_MenuTrade.isReceiverHaveEnoughMoneyToBuy() == false)
				{
					// お金足りない
					menu.town.g_TownMenuInfo.setShopState(29);
					// State 29 makes onUpdate show this stored message, set state 51 and close the
					// menu.
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(3);
	            	view.setVisibility(View.INVISIBLE);
					menu.town.g_TownShopMoneyMenu.setShopMode(1);
				}
				else
				{
					// State 12 is resolved by the first block of onUpdate into state 24, 17 or 22.
					// A member receiver that already holds 12 items overrides it to state 15,
					// which asks about the full inventory.
					menu.town.g_TownMenuInfo.setShopState(12);
	            	view.setVisibility(View.INVISIBLE);
					menu.town.g_TownShopMoneyMenu.setShopMode(1);//購入モード

					if(menu.town.g_TownMenuInfo.isCasinoFlag()){}
					else if (menu.town.g_MenuTrade.receiverIsHukuro() == false)
					{
						// 道具袋でない
						if(menu.town.g_MenuTrade.getReceiverHaveItemCount() == 12)
						{
							//荷物がいっぱい
							menu.town.g_TownMenuInfo.setShopState(15);
						}
					}
				}
			}
			else
			{
				// Casino path for item 576: it reopens the item menu hidden and restores its
				// sender selection. If the flag shows the item is already held, it sets state 58
				// with gift message 24 and ends without buying.
				if (menu.town.g_MenuTrade.getSelectDispItem().getItemId() == 576) {
					// The sender index is saved before the item menu's onOpen and selected again
					// after it, so the selection survives the reopen.
					int tempIndex = menu.town.g_MenuTrade.getSenderItem();
					menu.town.g_TownShopItemMenu.onOpen();
					menu.town.g_MenuTrade.selectSenderItem(tempIndex);
					if(menu.town.g_TownShopItemMenu.view != null) {
						menu.town.g_TownShopItemMenu.view.setVisibility(View.INVISIBLE);
					}
					menu.town.g_TownShopItemMenu.isDrawed = true;
					
					//既にあるとき
					if(GlobalStatus.getGameFlag().check(0,SEKIBAN11_GLOBAL_FLAG)) {
						menu.town.g_TownMenuInfo.setShopState(58);
						MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
		        		menu.town.g_TownShopItemMenu.shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(24);
		        		menu.town.g_TownShopBuyTargetMenu.onClose();
		        		return;
					}
				}
				
				if (menu.town.g_MenuTrade.getSelectDispItem().getItemId() == 340) {
					int tempIndex = menu.town.g_MenuTrade.getSenderItem();
					menu.town.g_TownShopItemMenu.onOpen();
					menu.town.g_MenuTrade.selectSenderItem(tempIndex);
					if(menu.town.g_TownShopItemMenu.view != null) {
						menu.town.g_TownShopItemMenu.view.setVisibility(View.INVISIBLE);
					}
					menu.town.g_TownShopItemMenu.isDrawed = true;
					
					//既にあるとき
					if(GlobalStatus.getGameFlag().check(0,SEISOKUZU_GLOBAL_FLAG_1) ||
							GlobalStatus.getGameFlag().check(0,SEISOKUZU_GLOBAL_FLAG_2) ||
							 PlayerPartyUtility.haveItem(340)
							)
					 {
						  menu.town.g_TownMenuInfo.setShopState(58);
						  MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
		        		menu.town.g_TownShopItemMenu.shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(24);
		        		onClose();
		        		return;
					 }
				}

				//お金が足りるか
				 if(menu.town.g_MenuTrade.isReceiverHaveEnoughMoneyToBuy())
				 {
					  menu.town.g_TownMenuInfo.setShopState(12);
					  MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
					  menu.town.g_TownShopItemMenu.shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(4);
					  if(view != null) {
						  view.setVisibility(View.INVISIBLE);
					  }
					  menu.town.g_TownShopMoneyMenu.setShopMode(1);//購入モード
				      if (menu.town.g_MenuTrade.receiverIsHukuro() == false)
					  {
				    	// 道具袋でない
					    if(menu.town.g_MenuTrade.getReceiverHaveItemCount() == 12)
						{
							//荷物がいっぱい
						   menu.town.g_TownMenuInfo.setShopState(15);
						}
					}
				 }
				 else
				 {
					  //お金が足りない
					  int tempIndex = menu.town.g_MenuTrade.getSenderItem();
					  menu.town.g_TownShopItemMenu.onOpen();
					  menu.town.g_MenuTrade.selectSenderItem(tempIndex);
					  if(menu.town.g_TownShopItemMenu.view != null) {
						   menu.town.g_TownShopItemMenu.view.setVisibility(View.INVISIBLE);
					  }
					  menu.town.g_TownShopItemMenu.isDrawed = true;
					  menu.town.g_TownMenuInfo.setShopState(58);
					  MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
					  menu.town.g_TownShopItemMenu.shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(6);
					  if(view != null) {
						  view.setVisibility(View.INVISIBLE);
					  }
					  menu.town.g_TownShopMoneyMenu.setShopMode(1);//購入モード
				}
			}
		}
		else if(button.tag == PAGE_SEND_BUTTON_R) {
			// The page arrows only change selectPage and clear isDrawed; the next onDraw wraps the
			// value, so -1 becomes the last page and one past the last page becomes 0.
			selectPage++;
			isDrawed = false;
			
			// 戻るキーのコールバック削除
			AppBackKey.popCallBack();
		}
		else if(button.tag == PAGE_SEND_BUTTON_L) {
			selectPage--;
			isDrawed = false;
			
			// 戻るキーのコールバック削除
			AppBackKey.popCallBack();
		}
	}

	/**
	 * Backs out of target selection. The normal shop sets state 51 and closes fully. The casino
	 * sets state 26 and only hides the view, and the close comes later in state 27. On pad devices
	 * the money menu that onOpen closed is reopened.
	 */
	private void pushedReturn()
	{
		// 戻るキーのコールバック削除
		AppBackKey.popCallBack();

		menu.town.g_TownShopMoneyMenu.setShopMode(1);//購入モード
		if(!menu.town.g_TownMenuInfo.isCasinoFlag()) {
			menu.town.g_TownMenuInfo.setShopState(51);
			onClose();
		}
		else {
			menu.town.g_TownMenuInfo.setShopState(26);
			view.setVisibility(View.INVISIBLE);
		}
		
		if(UIApplication.getDelegate().isPadDevice()) {
			menu.town.g_TownShopMoneyMenu.Open();
		}
	}


    
//////////////////////////////////////////////
//メンバ関数


	public void onOpen()
	{
		// Clears the overflow flag left over from a previous purchase, before setBuy can set it
		// again.
		butt_f_ = false;
		open_ = true;
		isDrawed = false;
		
		// On pad devices the money menu is closed while this menu is open; pushedReturn opens it
		// again.
		if(UIApplication.getDelegate().isPadDevice()) {
			menu.town.g_TownShopMoneyMenu.Close();
		}
	}

	public void onClose()
	{

		// The selected display item's quantity is set back to 1 on every close.
		menu.town.g_MenuTrade.getSelectDispItem().setNum( 1 );

		//ビュー解放
		AppDelegate delegate = UIApplication.getDelegate();
		// The view is detached from the root and its child views are removed before the reference
		// is dropped.
		delegate.rootView.removeView( view );
		UIUtility.removeSubViews( view );

		// pushedButton and onDraw check or replace view, so a closed menu leaves it null.
		view = null;

		if( windowArray != null ) {
			windowArray.clear();
			windowArray = null;
		}
		if( labelArray != null ) {
			labelArray.clear();
			labelArray = null;
		}
		if( buttonArray != null ) {
			buttonArray.clear();
			buttonArray = null;
		}
		if( itemDataArray != null ) {
			itemDataArray.clear();
			itemDataArray = null;
		}
		if( lineCreater != null ) {
			lineCreater.reset();
			lineCreater = null;
		}
		
		open_ = false;
	}
	
	
	/**
	 * Does nothing while isDrawed is true. Otherwise it rebuilds the windows, labels and buttons
	 * in full and sets isDrawed only at the end, so an exception thrown partway through leaves it
	 * false.
	 */
	public void onDraw()
	{
		if(isDrawed == false) {
			//ビュー解放
			AppDelegate delegate = UIApplication.getDelegate();
			// Removes the previous view first, so a rebuild after a page change does not stack a
			// second view on the root.
			delegate.rootView.removeView( view );
			view = null;
			
			// 戻るキー（ボタン・コールバック追加）
			AppBackKey.pushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {pushedReturn();}
			});

			view = new FrameLayout(delegate.getContext());
			delegate.rootView.addView( view );
	    
			WordStringObject strObj = new WordStringObject();
			
			// With more than 3 members getMaxPage is 1, so page -1 wraps to 1 and page 2 wraps to
			// 0; with 3 or fewer members only page 0 exists.
			if(selectPage < 0) {
				selectPage = getMaxPage();
			}
			else if(selectPage > getMaxPage()) {
				selectPage = 0;
			}
			
			
	    
			//窓生成
			ConnectionWindowView typeWindow			= ConnectionWindowView.initWithFrame( TYPE_WINDOW_X,		TYPE_WINDOW_Y + 36,			TYPE_WINDOW_WIDTH,			TYPE_WINDOW_HEIGHT - 1 );
			ConnectionWindowView commandWindow		= ConnectionWindowView.initWithFrame( COMMAND_WINDOW_X,		COMMAND_WINDOW_Y + 35,		COMMAND_WINDOW_WIDTH,		COMMAND_WINDOW_HEIGHT - 35 );
			ConnectionWindowView returnWindow		= ConnectionWindowView.initWithFrame( RETURN_WINDOW_X,		RETURN_WINDOW_Y,			RETURN_WINDOW_WIDTH,		RETURN_WINDOW_HEIGHT );
			ConnectionWindowView textWindow			= ConnectionWindowView.initWithFrame( DESCRIPT_WINDOW_X,	DESCRIPT_WINDOW_Y,			DESCRIPT_WINDOW_WIDTH,		DESCRIPT_WINDOW_HEIGHT );
			// The text window's top edge touches the command window and its right edge touches the
			// return window, so those two edge lines are turned off.
			textWindow.LineUp = false;
			textWindow.LineRight = false;
			// Made 2 px taller with its bottom line turned off, so it overlaps the name window
			// that starts 40 + 36 below EQUIP_TYPE_WINDOW_Y.
			ConnectionWindowView equipTypeWindow	= ConnectionWindowView.initWithFrame( EQUIP_TYPE_WINDOW_X,	EQUIP_TYPE_WINDOW_Y + 36,	EQUIP_TYPE_WINDOW_WIDTH,	EQUIP_TYPE_WINDOW_HEIGHT + 2 );
			equipTypeWindow.LineDown = false;
			ConnectionWindowView equipNameWindow	= ConnectionWindowView.initWithFrame( EQUIP_NAME_WINDOW_X,	EQUIP_NAME_WINDOW_Y + 36,	EQUIP_NAME_WINDOW_WIDTH,	EQUIP_NAME_WINDOW_HEIGHT - 1 );
			ConnectionWindowView equipStatusWindow	= ConnectionWindowView.initWithFrame( EQUIP_STATUS_WINDOW_X,EQUIP_STATUS_WINDOW_Y + 36, EQUIP_STATUS_WINDOW_WIDTH,	EQUIP_STATUS_WINDOW_HEIGHT - 1 );

			lineCreater = new CreateWindowLine();  
			
			// This list is the input to both the frame builder and the line builder that follow.
			windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
					typeWindow,
					commandWindow,
					returnWindow,
					textWindow,
					equipTypeWindow,
					equipNameWindow,
					equipStatusWindow
					));
			
	    
			view.addView(ConnectionWindowView.createWindowFrame(windowArray));
			lineCreater.createWindowLine(view, windowArray);

			//stringID生成
			ArrayList<Integer> itemTypeArray = new ArrayList<Integer>(Arrays.asList(
					0,				// 0は未使用
					920160,
					920161,
					920163,
					920162,
					920164,
					920165,
					920167,
					0,				// 0は未使用
					920166,
					920168,
					920916
					));

			//選択したアイテムの種類を表示
			int i = menu.town.g_MenuTrade.getSenderItem();
			int itemId = menu.town.g_MenuTrade.getDispItem(i).getItemId();
			int recIndex = LevelDataUtility.getItemIdToItemListRecord(itemId);
			DQ7ItemList itemList = DQ7ItemList.getRecord(recIndex);
			int itemType = itemList.getType();

			//種類名表示
			strObj.SetMenuListIDwithMACRO(itemTypeArray.get(itemType));//選択アイテムをセット

			// x is 6 + 116 = 122, which lines the label up with the equip type column.
			BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect( COMMAND_WINDOW_X + 116,EQUIP_TYPE_WINDOW_Y + 35,EQUIP_TYPE_WINDOW_WIDTH,EQUIP_TYPE_WINDOW_HEIGHT ,view, labelArray,strObj.Get());
			itemTypeLabel.setFontHAlignment( 1 );
			itemTypeLabel.setFontVAlignment( 1 );
			itemTypeLabel.drawLabel();

			//アイテムのテクスチャ表示
			Bitmap icon = null;
			
			// The texture name is "item" plus the id zero-padded to three digits, e.g. 7 gives
			// "item007". With no data, icon stays null and is passed to createImageView as null.
			ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format("item%03d", itemId)); 
			if (bbuff != null) {
				// Reads capacity() bytes from the buffer's current position;
				// ByteBuffer.get(byte[]) throws BufferUnderflowException if fewer bytes remain.
				byte[] ba = new byte[bbuff.capacity()];
				bbuff.get(ba);
				icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			}
			ImageView tempImage = delegate.createImageView(icon);
			delegate.setViewTranslate(tempImage,COMMAND_WINDOW_X + 116 + 4,EQUIP_NAME_WINDOW_Y + 35 + 16);
			view.addView(tempImage);

			//アイテムの名前表示
			MacroVariable macroObj = new MacroVariable();
			// The item name comes from macro table 922000 keyed by item id, read through GetText2.
			macroObj.Set(922000, menu.town.g_MenuTrade.getDispItem(i).getItemId());
			String itemName = macroObj.GetText2();

			BitmapFontLabel itemNameLabel = UIMaker.makeLabelWithRect( 68+122,EQUIP_NAME_WINDOW_Y + 35,240-60,92,view, labelArray,itemName);
			itemNameLabel.setFontVAlignment( 1 );
			itemNameLabel.drawLabel();

			//装備品ステータス
			if((itemType >= 1) && (itemType <= 5))
			{
			   // Title ids indexed by the record's change value 1 to 5; change 0 means no effect,
			   // so index 0 is never read.
			   ArrayList<Integer> paramTitleArray = new ArrayList<Integer>(Arrays.asList(
					   0,
					   920222,
					   920223,
					   920218,
					   920220,
					   920221
					   ));
				BitmapFontLabel effectLabel;

				// 効果がない欄があれば次の効果を上段に詰める
				boolean isNoneFirstEffect = false;
				for(int j=0; j < 2; j++)
				{
					int equipType;
					if(j==0)
					{
						equipType = itemList.getChange1();
					}
					else
					{
						equipType = itemList.getChange2();
					}

					if( equipType == 0 )
					{
						isNoneFirstEffect = true;
					}
					else
					{
						strObj.SetMenuListIDwithMACRO(paramTitleArray.get(equipType));
							
						if(isNoneFirstEffect)
						{
							effectLabel = UIMaker.makeLabelWithRect( EQUIP_STATUS_WINDOW_X + 4,EQUIP_STATUS_WINDOW_Y + 35 + 4,264,30,view, labelArray,strObj.Get());
						}
						else
						{
							effectLabel = UIMaker.makeLabelWithRect( EQUIP_STATUS_WINDOW_X + 4,EQUIP_STATUS_WINDOW_Y + 35 + 4+ j*60,264,30,view, labelArray,strObj.Get());
						}
							
							
						if(isNoneFirstEffect)
						{
							// The value label is created empty, and its text is set below once the
							// effect number is known.
							effectLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4,EQUIP_STATUS_WINDOW_Y + 35 + 4 + 30,264,30,view, labelArray,null);
						}
						else
						{
							effectLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X + 4,EQUIP_STATUS_WINDOW_Y + 35 + 4 + 30 + j*60,264,30,view, labelArray,null);
						}
						int param;
						if(j==0)
						{
							param = itemList.getEffect1();
						}
						else
						{
							param = itemList.getEffect2();
						}
							
						// %3d pads to three characters, e.g. 7 becomes "  7"; the result goes
						// through convStrFull before display.
						String effectParam = String.format("%3d",param);

						effectLabel.setFontHAlignment( 2 );
						effectLabel.setText( BitmapFontInfo.convStrFull( effectParam ) );
						effectLabel.drawLabel();
					}
				}
						
			///その他アイテムステータス
			}
			else
			{
				int commentMessageNum;
				String commentMessage;
				// The comment text comes from the record's comment message id, loaded without ruby
				// through the shared static message object.
				commentMessageNum = (int)itemList.getCommentMsg();
				messStrObj.SetMessageIDwithoutRuby(commentMessageNum);
				commentMessage = messStrObj.Get();
				UIMaker.makeLabelWithRect( EQUIP_STATUS_WINDOW_X + 4,EQUIP_STATUS_WINDOW_Y + 35 + 4 + 30,264,80,view, labelArray,commentMessage);
			}



			// One callback is shared by every target button and both page arrows; pushedButton
			// tells them apart by tag.
			PushButton pb = new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn)
				{
					pushedButton(btn);
				}
			};
			
			
			int partyCount = PlayerParty.getInstance().getPartyCount();

			// count is the grid slot 0 to 3, and slot number selectPage*4 + count is compared with
			// partyCount. The slot equal to partyCount holds the bag, lower slots hold members,
			// and higher slots stay empty. With 3 members, page 0 shows members in slots 0 to 2
			// and the bag in slot 3. With 4 members, page 1 shows only the bag.
			int count = 0;
			
			for( int y = 0; y < 2; y++ )
			{
				for( int x = 0; x < 2; x++ )
				{
					if(partyCount >= (selectPage*4 + count)) {
						
						if(partyCount==(selectPage*4 + count)) {
							//荷物袋
							BitmapFontButton partyButton = UIMaker.makeButtonWithRect(x * 310 + 36,(COMMAND_WINDOW_Y+35) + 20 + y * (224+36),250,220,view,buttonArray,null);
							partyButton.tag = SACK_BUTTON;
							partyButton.setPushCallBack( pb );

							Point partyButtonOrigin = new Point();
							partyButtonOrigin.x = (int)delegate.getViewTranslateX( partyButton );
							partyButtonOrigin.y = (int)delegate.getViewTranslateY( partyButton );

							Point partyButtonSize = new Point();
							partyButtonSize.x = delegate.getViewWidth( partyButton );
							partyButtonSize.y = delegate.getViewHeight( partyButton );

							// Word type 946000 entry 53 gives the bag's name; onUpdate also passes
							// 53 to SET_MACRO_BAG.
							strObj.SetWordTypeID( 946000, 53 );
							String memberName = strObj.Get();
							UIMaker.makeLabelWithRect(partyButtonOrigin.x + 80 +20, partyButtonOrigin.y + 30, partyButtonSize.x,partyButtonSize.y,view, labelArray, memberName);

							// The bag uses the drawable face009 as its 64x64 face icon instead of
							// a member face.
							Bitmap bmp = delegate.createBitmap(R.drawable.face009);//道具袋のアイコン
							ImageView image = delegate.createImageView(bmp);
							RelativeLayout faceIcon = new RelativeLayout(delegate.getContext());
							delegate.setViewFrame(image, 0,0,64,64);
							faceIcon.addView(image);
							delegate.setViewTranslate(faceIcon,partyButtonOrigin.x + 10,partyButtonOrigin.y+4);
							view.addView( faceIcon );

							//道具袋の所持数表示
							int itemCount = 0;
							// Stays "not in bag" unless the scan below finds the selected item,
							// and then becomes the "in bag" text with that entry's count.
							String exist = "はいっていない";
								


							for(int k = 0; k < GlobalStatus.getPartyStatus().getFukuro().getCount(); k++ ) {
								int selectId = menu.town.g_MenuTrade.getDispItem(i).getItemId();

								//道具袋の要素
								HaveItemSack fukuro = GlobalStatus.getPartyStatus().getFukuro();
								ItemData item = fukuro.getItemData(k);
								// Bag entries store an index, which is mapped through its item
								// list record back to an item id before the compare.
								int itemId_ = DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(item.getIndex())).getItemID();
								if(selectId == itemId_) {
									exist = "はいっている";
									itemCount = item.getCount();
									break;
								}
							
					
							}
							// The count label is added only when the label text is the "in bag"
							// string, e.g. a count of 3 gives "× 3" right-aligned below.
							BitmapFontLabel label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84, partyButtonSize.x,partyButtonSize.y,view, labelArray, exist);
							String count_exist = "はいっている";
							if(label.getText().equals(count_exist)) {
								label = UIMaker.makeLabelWithRect(partyButtonOrigin.x, partyButtonOrigin.y + 114, partyButtonSize.x,partyButtonSize.y,view, labelArray, String.format("×%2d",itemCount));
								label.setFontHAlignment( 2 );
								label.drawLabel();
							}
								
						}
						else {
							BitmapFontButton partyButton = UIMaker.makeButtonWithRect(x * 310 + 36,(COMMAND_WINDOW_Y+35) + 20 + y * (224+36),250,220,view,buttonArray,null);
							// Tag is count + 1, so pushedButton's tag - 1 gives back the grid slot
							// as the receiver index.
							partyButton.tag = count + MEMBER_BUTTON_1;
							partyButton.setPushCallBack( pb );

							// メンバー表示
							{
								// ボタンの位置とサイズを得る
								Point partyButtonOrigin = new Point();
								partyButtonOrigin.x = (int)delegate.getViewTranslateX( partyButton );
								partyButtonOrigin.y = (int)delegate.getViewTranslateY( partyButton );

								Point partyButtonSize = new Point();
								partyButtonSize.x = delegate.getViewWidth( partyButton );
								partyButtonSize.y = delegate.getViewHeight( partyButton );

								// -1 is the default text color. Near death is checked after death,
								// so when both are true the near-death color wins.
								int color = -1;
								// 色を判断し、テキストカラーを変更する
								{

									CharacterStatus statusForColor = PlayerParty.getInstance().getPlayerStatus( count );
									if(statusForColor.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
										color = menu.STATUS_COLOR_DEATH;
									}
									if(statusForColor.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
										color = menu.STATUS_COLOR_NEARDEATH;
									}
								}

								// 顔追加
								RelativeLayout faceIcon = UIMaker.getFaceImageView(count);
								delegate.setViewTranslate(faceIcon,partyButtonOrigin.x + 10,partyButtonOrigin.y+4);

								view.addView(faceIcon);

								// 名前を得る
								int playerIndex;

								playerIndex = PlayerParty.getInstance().getPlayerStatus( count ).getIndex();
								MacroVariable mv = new MacroVariable();
								mv.Set(948000,playerIndex);//キャラネーム
								String memberName = mv.GetText();

								BitmapFontLabel label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 80 +20, partyButtonOrigin.y + 30, partyButtonSize.x,partyButtonSize.y,view, labelArray, memberName);
								label.setTextColor(color);
								label.drawLabel();

								// The stat preview uses the trade's selected display item, while
								// the header above used the display item at the sender index.
								int itemId_ = menu.town.g_MenuTrade.getSelectDispItem().getItemId();//ターゲット選択時のアイテムID
							


								// Slot 0 holds the stat chosen by getItemStatusUp and slot 1 holds
								// cool. When that stat is 0, cool moves to slot 0 and slot 1 is
								// set to -1, marking an item that changes one stat only.
								int[] status = new int[2];	//ステータス		*装備前,攻撃力or知力 , 運の強さ
								int[] statusUp = new int[2];	//ステータスアップ	*装備後,攻撃力or知力 , 運の強さ
								int statusName = 0;

								int equip = menu.town.g_TownMenuInfo.getItemStatusUp( itemId_ );
								HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus(count).getHaveStatusInfo();

								// Values 1 to 4 pick attack, defence, agility or wisdom together
								// with their title ids; any other value leaves statusName at 0 and
								// slot 0 as set below.
								switch( equip )
								{//攻撃・防御・素早さ・賢さ

									case 1 :	status[0] = haveStatusInfo.getAttack();	statusUp[0] = haveStatusInfo.getChangeAttack( itemId_ );	statusName = 920222;	break;
									case 2 :  status[0] = haveStatusInfo.getDefence();	statusUp[0] = haveStatusInfo.getChangeDefence( itemId_ );	statusName = 920223;	break;
									case 3 :	status[0] = haveStatusInfo.getAgility();	statusUp[0] = haveStatusInfo.getChangeAgility( itemId_ );	statusName = 920218;	break;
									case 4 :	status[0] = haveStatusInfo.getWisdom();		statusUp[0] = haveStatusInfo.getChangeWisdom( itemId_ );	statusName = 920220;	break;
								}
						
								if(equip!=0)
								{
									status[1] = haveStatusInfo.getCool();		 
								}
								else
								{
										status[0] = haveStatusInfo.getCool();
										status[1] = -1;
								}
								if(equip!=0)
								{
									statusUp[1] = haveStatusInfo.getChangeCool( itemId_ );
								}
								else
								{
									statusUp[0] = haveStatusInfo.getChangeCool( itemId_ );
									statusUp[1] = -1;
								}

								String equipEffectName;

								// Three cases per member: already equipped shows "E" plus the
								// current values, cannot equip shows a have/cannot text, and can
								// equip shows "old→new".
								if( menu.town.g_TownMenuInfo.isEquip( count, itemId_ ))
								{//メンバーが装備している
									if(status[1]!=-1)
									{
										strObj.SetMenuListIDwithMACROwithoutRuby(statusName);
									}
									else
									{
										strObj.SetMenuListIDwithMACROwithoutRuby(920221);
									}
									equipEffectName = strObj.Get();//idから文字列取得

									label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84, partyButtonSize.x,partyButtonSize.y,view, labelArray, equipEffectName);
									label.setTextColor(color);
									label.drawLabel();

									// e.g. attack 45 gives "E 45", which is right-aligned after
									// convStrFull.
									String equipPreEffect =  String.format("E%3d",  status[0]) ;
									BitmapFontLabel preEffectLabel = UIMaker.makeLabelWithRect(partyButtonOrigin.x, partyButtonOrigin.y + 114, partyButtonSize.x-8,partyButtonSize.y,view,labelArray,BitmapFontInfo.convStrFull( equipPreEffect ));

									preEffectLabel.setFontHAlignment( 2 ); 
									preEffectLabel.setTextColor(color);
									preEffectLabel.drawLabel();
									if(status[1]!=-1)
									{
										strObj.SetMenuListIDwithMACROwithoutRuby(920221);
										equipEffectName = strObj.Get();//idから文字列取得

										label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84 + 60, partyButtonSize.x,partyButtonSize.y,view, labelArray, equipEffectName);
										label.setTextColor(color);
										label.drawLabel();
											

										equipPreEffect =  String.format("E%3d",status[1]) ;
										preEffectLabel = UIMaker.makeLabelWithRect(partyButtonOrigin.x, partyButtonOrigin.y + 114 + 60, partyButtonSize.x-8,partyButtonSize.y,view,labelArray,BitmapFontInfo.convStrFull( equipPreEffect ));
										preEffectLabel.setFontHAlignment( 2 ); 
										preEffectLabel.setTextColor(color);
										preEffectLabel.drawLabel();
									}
								
								}
								else if( !(menu.town.g_TownMenuInfo.isEquipEnable( count, itemId_ )) )
								{//メンバーが装備できない状態
									LevelDataUtility.getItemIdToItemListRecord(itemId_);
									DQ7ItemList.getRecord(recIndex);
								
										// A first change of -1 makes the label say whether this
										// member holds the item; any other value shows "cannot
										// equip".
										int equipType = itemList.getChange1();	//変化属性１

										if(equipType ==-1)
										{
											// 所持しているかチェック
											itemDataArray =  new ArrayList<HashMap<String,Object>>();
									
											for(int j =0;j<partyCount;j++)
											{
												HashMap<String,Object> itemData_ =WindowDataUtility.getItemWindowData(j);
												itemDataArray.add(itemData_);

											}
											

											//アイテムを持っているか
											for(int j=0; j<12; j++)
											{
												HashMap<String,Object> itemData = itemDataArray.get(count);
												// Reads keys "ITEM00_ID" to "ITEM11_ID"; a missing
												// key returns null, and unboxing it throws
												// NullPointerException.
												int iterItemId = (int)(Integer)itemData.get(String.format("ITEM%02d_ID",j));
						
												// Compares with itemId from the header, not itemId_.
												// A match shows "have" and stops; reaching slot 11
												// without a match shows "don't have", and a match in
												// slot 11 takes the first branch.
												if(iterItemId==itemId)
												{
													BitmapFontLabel statusUp_equip_Label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84, partyButtonSize.x,partyButtonSize.y,view, labelArray,"もっている");
													statusUp_equip_Label.setTextColor(color);
													statusUp_equip_Label.drawLabel();
													break;
												}
												else if(j==11)
												{
													BitmapFontLabel statusUp_equip_Label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84, partyButtonSize.x,partyButtonSize.y,view, labelArray,"もっていない");					
													statusUp_equip_Label.setTextColor(color);
													statusUp_equip_Label.drawLabel();
												}
											}
										}
										else
										{
											BitmapFontLabel statusUp_equip_Label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84, partyButtonSize.x,partyButtonSize.y,view, labelArray,"そうびできない");
											statusUp_equip_Label.setTextColor(color);
											statusUp_equip_Label.drawLabel();
										}
							



								}
								else if( menu.town.g_TownMenuInfo.isEquipEnable( count, itemId_ ))
								{//メンバーが装備できる状態						
									// The title id is chosen in the same way as in the equipped
									// branch: the stat title when there are two values, or 920221
									// when slot 1 is -1.
									strObj.SetMenuListIDwithMACROwithoutRuby(statusName);//上に表示された種類と同じ
									if(status[1]!=-1)
									{
										strObj.SetMenuListIDwithMACROwithoutRuby(statusName);
									}
									else
									{
										strObj.SetMenuListIDwithMACROwithoutRuby(920221);
									}
									equipEffectName = strObj.Get();//idから文字列取得

									BitmapFontLabel statusUp_equip_Label = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84, partyButtonSize.x,partyButtonSize.y,view, labelArray, equipEffectName);
									statusUp_equip_Label.setTextColor(color);
									statusUp_equip_Label.drawLabel();

									// e.g. attack 45 rising to 52 gives " 45→ 52" before
									// convStrFull.
									String statusUp_equip_String = String.format("%3d→%3d",status[0],statusUp[0]);
									BitmapFontLabel statusUp_equip_value_Label = UIMaker.makeLabelWithRect(partyButtonOrigin.x, partyButtonOrigin.y + 114, partyButtonSize.x-8,partyButtonSize.y,view, labelArray, BitmapFontInfo.convStrFull( statusUp_equip_String ));
									statusUp_equip_value_Label.setFontHAlignment( 2 ); 
									statusUp_equip_value_Label.setTextColor(color);
									statusUp_equip_value_Label.drawLabel();
									if(status[1]!=-1)
									{
										strObj.SetMenuListIDwithMACROwithoutRuby(920221);
										equipEffectName = strObj.Get();//idから文字列取得
										BitmapFontLabel statusUp_equip_Label1 = UIMaker.makeLabelWithRect(partyButtonOrigin.x + 8, partyButtonOrigin.y + 84 + 60, partyButtonSize.x,partyButtonSize.y,view, labelArray, equipEffectName);
										statusUp_equip_Label1.setTextColor(color);
										statusUp_equip_Label1.drawLabel();
											

										statusUp_equip_String =  String.format("%3d→%3d",status[1],statusUp[1]) ;
										BitmapFontLabel statusUp_equip_value_Label1 = UIMaker.makeLabelWithRect(partyButtonOrigin.x, partyButtonOrigin.y + 114 + 60, partyButtonSize.x-8,partyButtonSize.y,view,labelArray,BitmapFontInfo.convStrFull( statusUp_equip_String ));
										statusUp_equip_value_Label1.setFontHAlignment( 2 ); 
										statusUp_equip_value_Label1.setTextColor(color);
										statusUp_equip_value_Label1.drawLabel();
									}
								}
							} //メンバー表示おわり。
						}
					}
					count++;
				}
			}



			// More than 3 members matches getMaxPage returning 1. The label shows the 1-based page
			// over the page count, e.g. page 0 gives " 1/2".
			if(partyCount > 3)
			{
				{
					Bitmap bmp = delegate.createBitmap(R.drawable.menu_yaji_l);
					BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(bmp ,100,viewHeight-186,96,96,view,buttonArray);
					itemButtonLeft.tag = PAGE_SEND_BUTTON_L;
					itemButtonLeft.setPushCallBack( pb );

					int maxPage = getMaxPage();
					String selectPageStr = String.format("%2d/%d",selectPage+1,maxPage+1);
					UIMaker.makeLabelWithRect( 260, viewHeight-156, 280,80,view, labelArray, BitmapFontInfo.convStrFull( selectPageStr ) );
				}

				{
					Bitmap bmp = delegate.createBitmap(R.drawable.menu_yaji_r);
					BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(bmp ,460,viewHeight-186,96,96,view,buttonArray);
					itemButtonRight.tag = PAGE_SEND_BUTTON_R;
					itemButtonRight.setPushCallBack( pb );
				}
			}


			UIMaker.makeLabelWithRect( 22, TYPE_WINDOW_Y + 32 + 35, 116,132,view, labelArray, "だれが\nもつ？");
			// 説明文を改行位置で2行に分けて表示
			String tempStr1;
			String tempStr2 = new String();

			int menuMesNum;
			String str;

			// Splits the description at its first newline: "ab\ncd" gives "ab\n" and "cd". Without
			// a newline, the whole text goes in the first label and the second gets an empty
			// string.
			menuMesNum = (int)itemList.getMenuMes();
			messStrObj.SetMessageIDwithoutRuby(menuMesNum);
			str = messStrObj.Get();
			tempStr1 = str;

			for(int j = 0; j < str.length(); j++) {
				String s = str.substring(j,j+1);
				if(s.equals("\n")) {
					tempStr1 = str.substring(0, j+1);
					tempStr2 = str.substring(j+1, str.length());
					break;
				}
			}

			UIMaker.makeLabelWithRect( DESCRIPT_WINDOW_X+8, DESCRIPT_WINDOW_Y+12,800,120, view, labelArray, tempStr1);
			UIMaker.makeLabelWithRect( DESCRIPT_WINDOW_X+8, DESCRIPT_WINDOW_Y+46,800,120, view, labelArray, tempStr2);



			// The on-screen return button and the back key both lead to pushedReturn.
			BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,null ,RETURN_WINDOW_X+8,RETURN_WINDOW_Y+8);
			returnButton.setPushCallBack( new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn)
				{
					pushedReturn();
				}
			});

			
			isDrawed = true;
		}
	}
	
	/**
	 * Each block tests the shared shop state one after another, so a block that changes the state
	 * can be followed by the next state's block in the same call. For example, state 12 becomes
	 * 24, and the state-24 block runs at once if the message window has finished. Most steps wait
	 * for isStatEnd, open a message, and set the next state.
	 */
	public void onUpdate()
	{
		if(menu.town.g_TownMenuInfo.getShopState() == 12)
		{
			// Item kinds 6, 11 and 7 skip the equip question and go straight to the purchase in
			// state 24; a bag receiver goes there too.
			if	( 
					( menu.town.g_MenuTrade.getSelectDispItem().getItemKind() == 6 ) ||
					( menu.town.g_MenuTrade.getSelectDispItem().getItemKind() == 11 ) ||
					( menu.town.g_MenuTrade.getSelectDispItem().getItemKind() == 7 ) 
				)
			{
				menu.town.g_TownMenuInfo.setShopState(24);
			}
			else if(menu.town.g_MenuTrade.receiverIsHukuro() == false)
			{
				// 装備かどうか調べる
				if(menu.town.g_MenuTrade.isReceiverEquip())
				{
					menu.town.g_TownMenuInfo.setShopState(17);
				}
				else
				{
					menu.town.g_TownMenuInfo.setShopState(22);
				}
			}
			else
			{
				menu.town.g_TownMenuInfo.setShopState(24);
			}
		}


		if(menu.town.g_TownMenuInfo.getShopState() == 17)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(13);
				}
				else
				{
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(13);
				}
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				// Actions 5 and 4 are set before states that read GetYesNoResult; the states that
				// follow actions 2 and 1 do not read it.
				menu.system.g_MessageWindow.SetMessageAction(5);
				menu.town.g_TownMenuInfo.setShopState(18);
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 15)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				int playerIndex = menu.town.g_MenuTrade.getReceiverPlayerIndex();
				MessageMacro.SET_MACRO_TARGET(playerIndex);

				if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(9);
				}
				else
				{
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(8);
				}

				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(5);

				menu.town.g_TownMenuInfo.setShopState(16);
			}
		}
		if(menu.town.g_TownMenuInfo.getShopState() == 16)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				// Result 0 is yes and 1 is no in every yes/no state here; other values leave the
				// state unchanged, so the check repeats on the next call.
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )
				{
					// 装備していない重要アイテムを持っているか
					boolean important_f = false;
					// Scans the receiver's 12 slots and stops at the first item that is not
					// equipped and whose getOrderby is 1.
					for( int i = 0; i < 12; i++ )
					{
						int itemId = menu.town.g_TownMenuInfo.getItemId( menu.town.g_MenuTrade.getReceiverArrayIndex(), i );
						if( !(menu.town.g_TownMenuInfo.isEquip( menu.town.g_MenuTrade.getReceiverArrayIndex(), itemId )) ) {
							if( menu.town.g_TownMenuInfo.getOrderby(itemId) == 1 ) {//重要アイテム
									important_f = true;
									break;
								}
								else
								{
									continue;
								}
						}
					}

					// Without such an item, state 13 follows. Otherwise the receiver's held items
					// are passed to the bag's sortOutItem and the state goes back to 12 to try the
					// purchase again.
					if(!important_f)
					{
						int playerIndex = menu.town.g_MenuTrade.getReceiverPlayerIndex();
						MessageMacro.SET_MACRO_TARGET(playerIndex);
						if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
						{
							shopMessage_ = menu.town.g_MenuTrade.getShopMessage(11);
						}
						else
						{
							shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(9);
						}
						menu.town.g_TownMenuInfo.setShopState(13);
					}
					else
					{
						if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
						{
							shopMessage_ = menu.town.g_MenuTrade.getShopMessage(10);
						}
						else
						{
							shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(11);
						}
						HaveItem tempHaveItem = menu.town.g_MenuTrade.getReceiverHukuro().getHaveItem();
						GlobalStatus.getPartyStatus().getFukuro().sortOutItem(tempHaveItem);
						menu.town.g_TownMenuInfo.setShopState(12);
					}
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
					menu.system.g_MessageWindow.SetMessageAction(2);
				}
				else if( menu.system.g_MessageWindow.GetYesNoResult() ==  1 )
				{
					//キャンセル
					menu.town.g_TownMenuInfo.setShopState(26);
				}

			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 13)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(12);
				}
				else
				{
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(10);
				}
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(4);

				menu.town.g_TownMenuInfo.setShopState(14);
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 14)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )
				{
					// Yes returns to the item menu by setting its open_ flag and state 10. No ends
					// the visit: state 51 for the normal shop or 26 for the casino.
					menu.town.g_TownShopItemMenu.open_ = true;
					menu.town.g_TownMenuInfo.setShopState(10);
				}
				else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 )
				{
					if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
					{
						menu.town.g_TownMenuInfo.setShopState(51);
					}
					else
					{
						menu.town.g_TownMenuInfo.setShopState(26);
					}
				}
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 18)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if (menu.system.g_MessageWindow.GetYesNoResult() == 0 )
				{
					// Finds the item the receiver has equipped in the same type slot as the new
					// item, to check whether it is cursed before swapping.
					int equipType = menu.town.g_TownMenuInfo.getItemType(menu.town.g_MenuTrade.getSelectDispItem().getItemId());
					int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId( equipType, menu.town.g_MenuTrade.getReceiverArrayIndex() );

					{
						// A cursed equipped item (getCurse 1) blocks the swap: it goes to state 20
						// without buying. Otherwise setBuy runs here and state 19 equips the item,
						// so this route never reaches state 24's setBuy.
						if( DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(equipItemId)).getCurse() == 1 )
						{
							if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
							{
								MessageMacro.SET_MACRO_I_NAME(equipItemId);
								shopMessage_ = menu.town.g_MenuTrade.getShopMessage(17);
							}
							else
							{
								MessageMacro.SET_MACRO_CURSED_ITEM(equipItemId);
								shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(22);
							}
							menu.town.g_TownMenuInfo.setShopState(20);
						}
						else
						{
							if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
							{
								shopMessage_ = menu.town.g_MenuTrade.getShopMessage(14);
							}
							else
							{
								shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(14);
							}
							setBuy();
							menu.town.g_TownMenuInfo.setShopState(19);
						}

					}
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
					menu.system.g_MessageWindow.SetMessageAction(2);

				}
				else if(menu.system.g_MessageWindow.GetYesNoResult() == 1)
				{
					// Declining to equip still buys the item, through state 24.
					menu.town.g_TownMenuInfo.setShopState(24);
				}
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 20)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if(menu.town.g_TownMenuInfo.isCasinoFlag() == false)
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(18);
				}
				else
				{
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(23);
				}

				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(5);

				menu.town.g_TownMenuInfo.setShopState(21);
			}
		}


		if(menu.town.g_TownMenuInfo.getShopState() == 21)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if (menu.system.g_MessageWindow.GetYesNoResult() == 0)
				{
					menu.town.g_TownMenuInfo.setShopState(24);
				}
				else if( menu.system.g_MessageWindow.GetYesNoResult() == 1)
				{
					menu.town.g_TownMenuInfo.setShopState(26);
				}
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 19)
		{
			if( menu.system.g_MessageWindow.isStatEnd() == true )
			{
				int playerIndex = menu.town.g_MenuTrade.getReceiverPlayerIndex();
				MessageMacro.SET_MACRO_TARGET(playerIndex);
				MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectDispItem().getItemId());

				if(menu.town.g_TownMenuInfo.isCasinoFlag() == false)
				{
					GlobalStatus.getScriptStatus().getTalkScriptCharacter();
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(15);
				}
				else
				{
					GlobalStatus.getScriptStatus().getTalkScriptCharacter();
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(15);
				}

				// 買ったアイテムを装備する
				HaveStatusInfo tempCharacterHaveStatusInfo = menu.town.g_MenuTrade.getReceiverHukuro();
				int haveCount = tempCharacterHaveStatusInfo.getHaveItem().getCount();
				// Calls setEquipment for each slot whose item id matches the purchase, so a
				// receiver holding several copies has every matching slot passed to it.
				for (int m = 0; m < haveCount; ++m)
				{
					if (tempCharacterHaveStatusInfo.getHaveItem().getItem(m) == menu.town.g_MenuTrade.getSelectDispItem().getItemId()) {
						tempCharacterHaveStatusInfo.setEquipment(m);
					}
				}

				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(2);

				// An overflow recorded by setBuy sends the flow through state 25, which reports
				// the extra items going to the bag, before the farewell in 26.
				if( butt_f_ )
				{
					menu.town.g_TownMenuInfo.setShopState(25);
				}
				else
				{
					menu.town.g_TownMenuInfo.setShopState(26);
				}
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 22)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				int playerIndex = menu.town.g_MenuTrade.getReceiverPlayerIndex();
				MessageMacro.SET_MACRO_TARGET(playerIndex);

				if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(16);
				}
				else
				{
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(12);
				}

				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(5);

				menu.town.g_TownMenuInfo.setShopState(23);
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 23)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )
				{
					menu.town.g_TownMenuInfo.setShopState(24);
				}
				else if( menu.system.g_MessageWindow.GetYesNoResult() == 1)
				{
					menu.town.g_TownMenuInfo.setShopState(26);
				}

			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 24)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				// The message depends on the receiver: the bag, a dead member (a separate
				// message), or a living member. setBuy runs before the message opens, whichever
				// receiver it is.
				if(menu.town.g_MenuTrade.receiverIsHukuro())
				{
					MessageMacro.SET_MACRO_BAG(53);
					if(menu.town.g_TownMenuInfo.isCasinoFlag() == false)
					{
						shopMessage_ = menu.town.g_MenuTrade.getShopMessage(8);
					}
					else
					{
						shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(7);
					}
				}
				else
				{
					int playerIndex = menu.town.g_MenuTrade.getReceiverPlayerIndex();
					MessageMacro.SET_MACRO_TARGET(playerIndex);
					if(menu.town.g_TownMenuInfo.isDeath(menu.town.g_MenuTrade.getReceiverArrayIndex()))
					{
						if(menu.town.g_TownMenuInfo.isCasinoFlag() == false)
						{
							shopMessage_ = menu.town.g_MenuTrade.getShopMessage(20);
						}
						else
						{
							shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(17);
						}
					}
					else if(menu.town.g_TownMenuInfo.isCasinoFlag() == false)
					{
						shopMessage_ = menu.town.g_MenuTrade.getShopMessage(19);
					}
					else
					{
						shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(16);
					}
				}
				setBuy();
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(2);

				if( butt_f_ )
				{
					menu.town.g_TownMenuInfo.setShopState(25);
				}
				else
				{
					menu.town.g_TownMenuInfo.setShopState(26);
				}
			}
		}

		if(menu.town.g_TownMenuInfo.getShopState() == 25)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				// The overflow notice always takes its message from getShopMessage, in the casino
				// as well as the normal shop.
				MessageMacro.SET_MACRO_BAG(53);
				GlobalStatus.getScriptStatus().getTalkScriptCharacter();
				shopMessage_ = menu.town.g_MenuTrade.getShopMessage(21);
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				menu.system.g_MessageWindow.SetMessageAction(2);

				menu.town.g_TownMenuInfo.setShopState(26);
			}
		}


		if(menu.town.g_TownMenuInfo.getShopState() == 26)
		{
			if(menu.system.g_MessageWindow.isStatEnd() == true)
			{
				GlobalStatus.getScriptStatus().getTalkScriptCharacter();
				if(menu.town.g_TownMenuInfo.isCasinoFlag() == false)
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(22);
				}
				else
				{
					shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage(18);
				}

				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
				// Action 1 closes the farewell, and state 27 then removes both menus.
				menu.system.g_MessageWindow.SetMessageAction(1);

				menu.town.g_TownMenuInfo.setShopState(27);
			}
		}

		if( menu.town.g_TownMenuInfo.getShopState() == 27 )
		{
			if( menu.system.g_MessageWindow.isStatEnd() == true )
			{
				// Closes this menu and the item menu, then returns the shop to state 6, or to
				// state 75 for the casino.
				onClose();
				menu.town.g_TownShopItemMenu.onClose();
				menu.town.g_TownMenuInfo.setShopUpdate(false);
				if(!menu.town.g_TownMenuInfo.isCasinoFlag()) {
					menu.town.g_TownMenuInfo.setShopState(6);
				}
				else {
					menu.town.g_TownMenuInfo.setShopState(75);
					menu.town.g_TownMenuInfo.setShopUpdate(false);
				}
			}
		}


		if( menu.town.g_TownMenuInfo.getShopState() == 29 )
		{
			if( menu.system.g_MessageWindow.isStatEnd() == true )
			{
				//メンバー選択ウィンドウ・お金に関するエラーメッセージ・戻る
				{
					// Shows the stored money message and then closes at once, without waiting for
					// the message to finish.
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
					menu.system.g_MessageWindow.SetMessageAction(1);

					menu.town.g_TownMenuInfo.setShopState(51);
					onClose();
				}
			}
		}
	}

	public void onResult(int input) {
		
	}	

	/**
	 * Stores the bought quantity with the receiver and takes the total price in gold or casino
	 * coins. A member gets as many copies as fit under 12, and the rest go to the bag.
	 */
	private void setBuy()
	{
		// 道具袋に買った商品を入れる
		if(menu.town.g_MenuTrade.receiverIsHukuro())	// 道具袋
		{
			// A bag receiver takes the full quantity in one add call.
			GlobalStatus.getPartyStatus().getFukuro().add( menu.town.g_MenuTrade.getSelectDispItem().getItemId(), menu.town.g_MenuTrade.getSelectDispItem().getItemNum() );
			if(menu.town.g_MenuTrade.getSelectDispItem().getItemId() == 576) {
				GlobalStatus.getGameFlag().set(0, SEKIBAN11_GLOBAL_FLAG);
			}

		}
		else
		{
			// １２個所持してるかチェック
			HaveStatusInfo tempCharacterHaveStatusInfo = menu.town.g_MenuTrade.getReceiverHukuro();
			int haveCount = tempCharacterHaveStatusInfo.getHaveItem().getCount();
			// Free slots. For example, a member holding 10 items who buys 5 has room for 2: two
			// are added, butt_f_ is set, and the check below sends 5 + 10 - 12 = 3 to the bag.
			int addCount = 12 - haveCount;

			if( addCount >= menu.town.g_MenuTrade.getSelectDispItem().getItemNum() )
			{
				butt_f_ = false;//あふれた分の処理を行わない

				int buyNum = menu.town.g_MenuTrade.getSelectDispItem().getItemNum();
				for( int j = 0; j < buyNum; j++ )
				{

					tempCharacterHaveStatusInfo.getHaveItem().add( menu.town.g_MenuTrade.getSelectDispItem().getItemId() );
				}
			}
			else
			{
				butt_f_ = true; //後であふれた分の処理を行う
				for( int j = 0; j < addCount; j++ )
				{
					tempCharacterHaveStatusInfo.getHaveItem().add( menu.town.g_MenuTrade.getSelectDispItem().getItemId() );
				}
			}
			// Runs only when held plus bought is more than 12; otherwise nothing goes to the bag.
			if( menu.town.g_MenuTrade.getSelectDispItem().getItemNum() + haveCount > 12 )//12個より多いとき
			{
				int butt = menu.town.g_MenuTrade.getSelectDispItem().getItemNum() + haveCount - 12;
				GlobalStatus.getPartyStatus().getFukuro().add( menu.town.g_MenuTrade.getSelectDispItem().getItemId(), butt );
			}
		}

		// お金を消費する
		int money = ( menu.town.g_MenuTrade.getSelectDispItem().getItemTotalMoney() );
		if( menu.town.g_TownMenuInfo.isCasinoFlag() == false )
		{
			GlobalStatus.getPartyStatus().subGold( money );

		}
		else
		{
			GlobalStatus.getPartyStatus().subCasinoCoin( money );
		}


		// Sets the flag for item 576 for any receiver; the bag branch above has already set it for
		// the bag.
		if (menu.town.g_MenuTrade.getSelectDispItem().getItemId() == 576) {
			GlobalStatus.getGameFlag().set(0, SEKIBAN11_GLOBAL_FLAG);
		}

		// Bought item ids 335 to 343 inclusive all set game flag 1121.
		if((menu.town.g_MenuTrade.getSelectDispItem().getItemId() >= 335) &&
				(menu.town.g_MenuTrade.getSelectDispItem().getItemId() <= 343))
		{
			GlobalStatus.getGameFlag().set(0, 1121);
		}
	}

	/**
	 * Returns the last page index, not a page count: 1 when there are more than 3 members (with 4
	 * members page 1 holds only the bag), otherwise 0.
	 */
	private int getMaxPage() {
		if(PlayerParty.getInstance().getPartyCount() > 3) {
			return 1;
		}
		else {
			return 0;
		}
	}
}
