/*
 * Shows the confirmation screen for selling one item from the bag in a town shop, and runs the
 * sale as a small state machine over the shared shop state. onOpen resets the count and marks the
 * screen stale. onDraw then rebuilds the whole window set from the item that g_MenuTrade has
 * selected, and rebuilds it again whenever a button clears isDrawed. Button and back-key
 * callbacks, together with onResult, move the shop state to 37 (sell) or 39 (leave). onUpdate,
 * polled repeatedly, advances through states 37, 38, 40, 41 and 39 each time the message window
 * finishes, and ends at 46 by calling onClose.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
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

public class TownShopSellBagMenu extends MemBase_Object {
	/**
	 * Set by onOpen and cleared by onClose, so callers can tell whether this menu is active.
	 */
	private boolean open_;
	public boolean isOpen()
	{
		return open_;
	}
	
	/**
	 * Read once when the class is initialised, so the app delegate must already report its frame
	 * size by then.
	 */
	private final static int viewHeight = UIApplication.getDelegate().getFrameSize().y;
	private final static int viewWidth = UIApplication.getDelegate().getFrameSize().x;
	
	/**
	 * Number of units to sell, kept between 1 and the selected item's stack count by the
	 * wrap-around in pushedButton.
	 */
	private int sellNum_;
	
	private static final int ITEM_INC_BUTTON = 0;
	private static final int ITEM_DEC_BUTTON = 1;
	private static final int SELL_BUTTON = 2;
	
	private static final int COMMAND_WINDOW_WIDTH = 628;
	private static final int COMMAND_WINDOW_HEIGHT = 100;
	private static final int COMMAND_WINDOW_X = 6;
	/**
	 * RETURN_WINDOW_HEIGHT is declared further down; the class-qualified name is what allows this
	 * forward reference, and because it is a constant variable its value 96 is already in place.
	 * With a frame height of 480, this gives 480 - 96 - 100 = 284.
	 */
	private static final int COMMAND_WINDOW_Y = viewHeight - TownShopSellBagMenu.RETURN_WINDOW_HEIGHT - COMMAND_WINDOW_HEIGHT;
	private static final int QUESTION_WINDOW_X = 6;
	/**
	 * The question, type and item windows share this top edge, one type-window height (132) above
	 * the command window; with the 284 example that is 152.
	 */
	private static final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - TownShopSellBagMenu.TYPE_WINDOW_HEIGHT;
	private static final int QUESTION_WINDOW_WIDTH = 116;
	private static final int QUESTION_WINDOW_HEIGHT = 132;
	private static final int TYPE_WINDOW_X = 362;
	private static final int TYPE_WINDOW_Y = QUESTION_WINDOW_Y;
	private static final int TYPE_WINDOW_WIDTH = 272;
	private static final int TYPE_WINDOW_HEIGHT = 132;
	private static final int ITEM_WINDOW_X = 122;
	private static final int ITEM_WINDOW_Y = QUESTION_WINDOW_Y;
	private static final int ITEM_WINDOW_WIDTH = 240;
	private static final int ITEM_WINDOW_HEIGHT = 40;
	private static final int NAME_WINDOW_X = 122;
	private static final int NAME_WINDOW_Y = ITEM_WINDOW_Y + ITEM_WINDOW_HEIGHT;
	private static final int NAME_WINDOW_WIDTH = 240;
	/**
	 * Fills the gap between the item-kind strip and the command window, which is always 132 - 40 =
	 * 92 pixels whatever the frame height is.
	 */
	private static final int NAME_WINDOW_HEIGHT = COMMAND_WINDOW_Y - NAME_WINDOW_Y;
	private static final int TEXT_WINDOW_X = 6;
	private static final int TEXT_WINDOW_Y = viewHeight - TownShopSellBagMenu.RETURN_WINDOW_HEIGHT;
	private static final int TEXT_WINDOW_WIDTH = 532;
	private static final int TEXT_WINDOW_HEIGHT = 96;
	
	private static final int SELL_WINDOW_X = 418;
	private static final int SELL_WINDOW_Y = viewHeight - TownShopSellBagMenu.RETURN_WINDOW_HEIGHT;
	private static final int SELL_WINDOW_WIDTH = 120;
	private static final int SELL_WINDOW_HEIGHT = 96;
	private static final int RETURN_WINDOW_X = 538;
	private static final int RETURN_WINDOW_Y = viewHeight - TownShopSellBagMenu.RETURN_WINDOW_HEIGHT;
	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	
	private FrameLayout view;
	private CreateWindowLine lineCreater;
	
	/**
	 * When false, the next onDraw tears down and rebuilds every view; the count buttons clear it
	 * to redraw the new number and total.
	 */
	public boolean isDrawed;

	private int shopMessage_;
	/**
	 * One static object shared by every instance; each SetMessageIDwithoutRuby overwrites it, so
	 * each Get must come straight after its own Set.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	
	
	/**
	 * All three buttons share this handler and are told apart by tag. Each branch pops the
	 * back-key callback that onDraw pushed, which keeps the back-key stack balanced when onDraw
	 * pushes a fresh one on the next rebuild.
	 */
	private void pushedButton(BitmapFontButton btn)
	{
    	if(btn.tag == ITEM_INC_BUTTON)
		{
			sellNum_ ++;				/* 個数をプラス */
			// The count wraps around: with a stack of 3, pressing increase at 3 gives 1, and
			// pressing decrease at 1 gives 3.
			if(sellNum_ > menu.town.g_MenuTrade.getSelectReceiverItem().getItemNum())
			{
				sellNum_ = 1;
			}
			isDrawed = false;			/* 個数の再描画 */
			AppBackKey.popCallBack();
		}
		else if(btn.tag == ITEM_DEC_BUTTON)
		{
			sellNum_ --;				/* 個数をマイナス */
			if(sellNum_ < 1)
			{
				sellNum_ = menu.town.g_MenuTrade.getSelectReceiverItem().getItemNum();
			}
			isDrawed = false;			/* 個数の再描画 */
			AppBackKey.popCallBack();
		}
		else if(btn.tag == SELL_BUTTON)
		{
			AppBackKey.popCallBack();
			// State 37 is picked up by onUpdate, which opens the sell confirmation once the
			// message window has finished. The view is removed here rather than kept.
			menu.town.g_TownMenuInfo.setShopState(37);
			UIApplication.getDelegate().rootView.removeView(view);
			view = null;
		}
	}
	
	/**
	 * Shared by the back key and the return button. It hides the view instead of removing it and
	 * sets state 39, whose branch in onUpdate shows the leaving message and calls onClose.
	 */
	private void pushedReturn()
	{
		AppBackKey.popCallBack();
		menu.town.g_TownMenuInfo.setShopState(39);
		view.setVisibility(View.INVISIBLE);
	}
	

	public void onOpen()
	{
		// Every open starts at one unit and forces onDraw to build the screen.
		sellNum_ = 1;
		open_ = true;
		isDrawed = false;
	}

	/**
	 * Removes the frame and its children and resets the window lines, so a later onDraw starts
	 * from nothing.
	 */
	public void onClose()
	{
		UIApplication.getDelegate().rootView.removeView(view);	
		UIUtility.removeSubViews(view);
		view = null;

		if(lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}
		open_	= false;
	}
	
	/**
	 * Does nothing while isDrawed is true. Otherwise it discards the old frame, builds a new one,
	 * registers the back key, lays out eight connected windows and fills them from the selected
	 * item, then sets isDrawed.
	 */
	public void onDraw()
	{
		AppDelegate workAppDelegate = UIApplication.getDelegate();
		if(!isDrawed)
		{
			workAppDelegate.rootView.removeView(view);
			view = null;
			
			view = new FrameLayout(workAppDelegate.getContext());
			workAppDelegate.rootView.addView(view);
			
			lineCreater = new CreateWindowLine();
			
			//-------------------------------------------
			// 戻るボタン登録
			//-------------------------------------------
			AppBackKey.pushCallBack(new PushButton() {
				public void pushed(BitmapFontButton btn)
				{
					pushedReturn();
				}
			});
			
	    	//----------------------------------------
			// ウィンドウの表示
			//----------------------------------------
			ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
			ConnectionWindowView sellWindow = ConnectionWindowView.initWithFrame(SELL_WINDOW_X, SELL_WINDOW_Y, SELL_WINDOW_WIDTH, SELL_WINDOW_HEIGHT);
			ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X, TEXT_WINDOW_Y, TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
			ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
			ConnectionWindowView typeWindow = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
			ConnectionWindowView itemWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_X, ITEM_WINDOW_Y, ITEM_WINDOW_WIDTH, ITEM_WINDOW_HEIGHT);
			ConnectionWindowView nameWindow = ConnectionWindowView.initWithFrame(NAME_WINDOW_X, NAME_WINDOW_Y, NAME_WINDOW_WIDTH, NAME_WINDOW_HEIGHT);
			ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT);
			
			ArrayList<ConnectionWindowView> windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(returnWindow,
																											sellWindow,
																											textWindow,
																											commandWindow,
																											typeWindow,
																											itemWindow,
																											nameWindow,
																											questionWindow));
			
			// The window frame and the connecting lines are both built from the same list, so a
			// window added to one must also go into windowArray.
			view.addView(ConnectionWindowView.createWindowFrame(windowArray));
			lineCreater.createWindowLine(view,windowArray);
			
			//----------------------
			// ボタン登録(売るアイテム数操作)
			//----------------------
			PushButton pushButton1 = new PushButton() {
    			public void pushed(BitmapFontButton btn)
            	{
    				pushedButton(btn);
            	}
			};
			
			Bitmap decpict = workAppDelegate.createBitmap(R.drawable.menu_cursor_l);
			// The decrease arrow sits 62 pixels into the item column, 20 pixels below the command
			// window's top edge.
			BitmapFontButton dec_button = UIMaker.makeButtonWithRect(ITEM_WINDOW_X + 62, COMMAND_WINDOW_Y + 20, 52, 60, view, decpict, 32, 32, null);
			dec_button.tag = ITEM_DEC_BUTTON;
			dec_button.setPushCallBack(pushButton1);

			// The on-screen position and size of the decrease button anchor the "×" label, the
			// count label and the increase button, so moving it moves those too.
			int dec_buttonX = (int)workAppDelegate.getViewTranslateX(dec_button);
			int dec_buttonY = (int)workAppDelegate.getViewTranslateY(dec_button);
			int dec_buttonW = (int)workAppDelegate.getViewWidth(dec_button);
			int dec_buttonH = (int)workAppDelegate.getViewHeight(dec_button);
			
			Bitmap incpict = workAppDelegate.createBitmap(R.drawable.menu_cursor_r);
			// Placed after the decrease button's measured width plus 148; if that width is 52, the
			// x is 122 + 52 + 148 = 322.
			BitmapFontButton inc_button = UIMaker.makeButtonWithRect(ITEM_WINDOW_X + dec_buttonW + 148, COMMAND_WINDOW_Y + 20, 52, 60, view, incpict, 32, 32, null);
			inc_button.tag = ITEM_INC_BUTTON;
			inc_button.setPushCallBack(pushButton1);
			
			//----------------------
			// ボタン登録(売る)
			//----------------------
			BitmapFontButton sell_button = UIMaker.makeButtonWithRect(SELL_WINDOW_X + 4, SELL_WINDOW_Y + 4, SELL_WINDOW_WIDTH - 8, SELL_WINDOW_HEIGHT - 8, view, null, "うる");
			sell_button.tag = SELL_BUTTON;
			sell_button.setPushCallBack(pushButton1);

			//----------------------
			// ボタン登録(戻る)
			//----------------------
			BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X + 8, viewHeight - RETURN_WINDOW_HEIGHT+8);
			returnButton.setPushCallBack(new PushButton() {
				public void pushed(BitmapFontButton btn)
        		{
					pushedReturn();
        		}
			});
			
			//アイテムのIndexを取得
			menu.town.g_MenuTrade.getSenderItem();
			// The item ID drives the item-list record, the name macro and the icon file name
			// below.
			int iItemIndex = menu.town.g_MenuTrade.getSelectReceiverItem().getItemId();
			DQ7ItemList itemdata = DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(iItemIndex));
			
			//ラベル「×」
			BitmapFontLabel bake = UIMaker.makeLabelWithRect(dec_buttonX - 28, dec_buttonY + 12, dec_buttonW, dec_buttonH, view, null, "×");
			
			//アイテムタイプ
			String itemtypename[] = { "NONE", "ぶき", "よろい", "かぶと", "たて", "そうしょくひん", "どうぐ" }; 
			
			int itemTypeNum = menu.town.g_MenuTrade.getSelectReceiverItem().getItemKind();
			String itemKindName = itemtypename[itemTypeNum];
		
			BitmapFontLabel itemKindLabel = UIMaker.makeLabelWithRect(ITEM_WINDOW_X, ITEM_WINDOW_Y, ITEM_WINDOW_WIDTH, ITEM_WINDOW_HEIGHT,view, null, itemKindName);
			itemKindLabel.setFontHAlignment(1);
			itemKindLabel.setFontVAlignment(1);
			itemKindLabel.drawLabel();
			
			//アイテム(名前)
			MacroVariable macroObj = new MacroVariable();
			// GetText2 expands the item name from this macro setting, keyed by the selected item's
			// ID.
			macroObj.Set(922000, menu.town.g_MenuTrade.getSelectReceiverItem().getItemId());
			String itemNameString = macroObj.GetText2();
			
			BitmapFontLabel itemNameLabel = UIMaker.makeLabelWithRect(ITEM_WINDOW_X + 64, NAME_WINDOW_Y, ITEM_WINDOW_WIDTH, NAME_WINDOW_HEIGHT, view, null, itemNameString);
			itemNameLabel.setFontVAlignment(1);
			itemNameLabel.drawLabel();

			//個数ラベル
			BitmapFontLabel num_label = UIMaker.makeLabelWithRect(dec_buttonX + dec_buttonW, (int)workAppDelegate.getViewTranslateY(bake), 86, 40, view, null, BitmapFontInfo.convStrFull(String.format("%d", sellNum_)));
			num_label.setFontHAlignment(1);
			num_label.drawLabel();
			
			// For example, a unit price of 150 with sellNum_ 3 gives 450, padded by %6dG to "
			// 450G" before the full-width conversion. The label is right-aligned.
			int sellValue = menu.town.g_MenuTrade.getSelectReceiverItem().getItemMoney() * sellNum_;		// 金額：売値(1個の値段)×個数
			String valueString = BitmapFontInfo.convStrFull(String.format("%6dG", sellValue));
			
			BitmapFontLabel valueLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X, (int)workAppDelegate.getViewTranslateY(bake), 248, 40, view, null, valueString);
			valueLabel.setFontHAlignment(2);
			valueLabel.drawLabel();

			String questionString = "いくつ\nうる？";
			
			BitmapFontLabel questionLabel = UIMaker.makeLabelWithRect(QUESTION_WINDOW_X + 12, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT, view, null, questionString);
			questionLabel.setFontVAlignment(1);
			questionLabel.drawLabel();
			
			//アイテムのアイコン画像の読み取り
			ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format("item%03d",iItemIndex));
			Bitmap bitmap;
			// With no texture data the bitmap stays null and is still handed to createImageView.
			if(bbuff != null) 
			{
				// Copies the whole buffer, sized by its capacity, into an array so BitmapFactory
				// can decode it.
				byte[] reads = new byte[bbuff.capacity()];
				bbuff.get(reads);
				bitmap = BitmapFactory.decodeByteArray(reads, 0, reads.length);
			}
			else
			{
				bitmap = null;
			}
			//アイテム画像表示
			ImageView localImage = workAppDelegate.createImageView(bitmap);
			workAppDelegate.setViewTranslate(localImage, ITEM_WINDOW_X+4, NAME_WINDOW_Y + 8);
			view.addView(localImage);
			
			//アイテムの種類(AtkとかVitとかItemListから取得して表示)
			if(itemTypeNum ==  6)		// どうぐの場合
			{
				//どうぐはテキストデータがある
				int itemListRecord = (int)itemdata.getCommentMsg();
				messStrObj.SetMessageIDwithoutRuby(itemListRecord);
				String text_message = messStrObj.Get();
				UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 4, TYPE_WINDOW_Y + 4 + 30,TYPE_WINDOW_WIDTH - 8, TYPE_WINDOW_HEIGHT - 52, view, null, text_message);
			}
			else
			{
				//Arrayタイプ定義
				int[] paramTitleArray = {
						0, 
						920222,
						920223,
						920218,
						920220,
						920221,
				};
				// Slot a=0 uses Change1/Effect1 and a=1 uses Change2/Effect2. Each non-zero slot
				// gets a title row and, 30 pixels lower, its value row, with slots 60 pixels
				// apart. For a=1 the title is at TYPE_WINDOW_Y+64 and the value at +94.
				for(int a = 0; a < 2; a++)				//Change1/Change2とEffect1/Effect2の取得
				{
					int changeVal = 0;
					if(a == 0)
					{
						changeVal = (int)itemdata.getChange1();
					}
					else
					{
						changeVal = (int)itemdata.getChange2();
					}
					if(changeVal != 0)
					{
						WordStringObject wordstringObj = new WordStringObject();
						wordstringObj.SetMenuListIDwithMACRO(paramTitleArray[changeVal]);

						if((a==1) &&(changeVal==0))
						{
							UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 4, TYPE_WINDOW_Y+4, TYPE_WINDOW_WIDTH - 8, 30, view, null, wordstringObj.Get());
						}
						else
						{
							UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 4, TYPE_WINDOW_Y+4+a*60, TYPE_WINDOW_WIDTH - 8, 30, view, null, wordstringObj.Get());
						}
						BitmapFontLabel effectValueLabel;
						if((a==1)&&(changeVal==0))
						{
							effectValueLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 4, TYPE_WINDOW_Y+4+30, TYPE_WINDOW_WIDTH - 8, 30, view, null, null);
						}
						else
						{
							effectValueLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 4, TYPE_WINDOW_Y+4+30+a*60, TYPE_WINDOW_WIDTH - 8, 30, view, null, null);
						}
						
						//ＤＢ値が入る
						int effectValue;
						if(a == 0)
						{
							effectValue =itemdata.getEffect1();
						}
						else
						{
							effectValue =itemdata.getEffect2();
						}
						//エフェクト欄に文字を表示
						String effectValString = String.format("%3d" ,effectValue);
						effectValueLabel.setFontHAlignment(2);
						effectValueLabel.setText(effectValString);
						effectValueLabel.drawLabel();
					}
				}
			}
			
			// The item's menu message is shown across two labels in the text window, 34 pixels
			// apart.
			int commentMessageId = (int)itemdata.getMenuMes();
			messStrObj.SetMessageIDwithoutRuby(commentMessageId);
			String commentText = messStrObj.Get();
			String commentTextViewString1 = commentText;
			String commentTextViewString2 = new String();
			// 最初の改行で1行目と2行目に分ける
			for (int c = 0; c < commentText.length(); c++) {
				String commentTextView1 = commentText.substring(c, c+1);
				if(commentTextView1.equals("\n")){
					commentTextViewString1 = commentText.substring(0, c+1);
					commentTextViewString2 = commentText.substring(c+1, commentText.length());
					break;
				}
			}
			UIMaker.makeLabelWithRect(TEXT_WINDOW_X + 8, TEXT_WINDOW_Y + 12, 800, 120, view, null, commentTextViewString1);
			UIMaker.makeLabelWithRect(TEXT_WINDOW_X + 8, TEXT_WINDOW_Y + 46, 800, 120, view, null, commentTextViewString2);

			isDrawed = true;
		}
	}
	
	/**
	 * Polled repeatedly. Each branch runs only when the shop state matches and the message window
	 * reports it has finished, then queues a message and moves the state on. The branches are
	 * checked in sequence, so one call can pass through several of them.
	 */
	public void onUpdate()
	{
		if((menu.town.g_TownMenuInfo.getShopState() == 37) && (menu.system.g_MessageWindow.isStatEnd() == true))
		{
			// More than one unit uses shop message 31 with the count and the total price. A single
			// unit uses message 30 with just the unit price.
			if(sellNum_ > 1)
			{
				MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectReceiverItem().getItemId());
				MessageMacro.SET_MACRO_X_UNITS(sellNum_);
				MessageMacro.SET_MACRO_PRICE(menu.town.g_MenuTrade.getSelectReceiverItem().getItemMoney() * sellNum_);
				shopMessage_ = menu.town.g_MenuTrade.getShopMessage(31);
			}
			else
			{
				MessageMacro.SET_MACRO_I_NAME(menu.town.g_MenuTrade.getSelectReceiverItem().getItemId());
				MessageMacro.SET_MACRO_PRICE(menu.town.g_MenuTrade.getSelectReceiverItem().getItemMoney());
				shopMessage_ = menu.town.g_MenuTrade.getShopMessage(30);
			}
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(5);
			menu.town.g_TownMenuInfo.setShopState(38);
		}	
		if((menu.town.g_TownMenuInfo.getShopState() == 38) && (menu.system.g_MessageWindow.isStatEnd() == true))
		{
			// Yes/no result 0 goes on to the sale and 1 goes to state 39. Any other value leaves
			// the state at 38, so this check repeats on the next call.
			if(menu.system.g_MessageWindow.GetYesNoResult() == 0)
			{
				// When the gold is exactly 999999, no sale is made and the flow goes to state 40,
				// which shows messages 33 and then 34 before closing.
				if(menu.town.g_TownMenuInfo.getGold() != 999999)
				{
					shopMessage_ = menu.town.g_MenuTrade.getShopMessage(36);
					int monyevalue;
					// The amount credited is the same unit price × count that the screen showed as
					// the total.
					monyevalue  = menu.town.g_MenuTrade.getSelectReceiverItem().getItemMoney() * sellNum_;				//お金の処理
					GlobalStatus.getPartyStatus().addGold(monyevalue);												//お金を追加
					
					// Calls execThrow sellNum_ times on the same bag slot index, fetching the bag
					// afresh on each pass.
					for(int k = 0; k < sellNum_; k++)																//アイテムとばす
					{
						HaveItemSack fuku = GlobalStatus.getPartyStatus().getFukuro();
						fuku.execThrow(menu.town.g_MenuTrade.getSelectReciverItemArrayIndex());
					}
					
					menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
					menu.system.g_MessageWindow.SetMessageAction(1);
					menu.town.g_TownMenuInfo.setShopState(46);
					onClose();
				}
				else
				{
					menu.town.g_TownMenuInfo.setShopState(40);
				}
			}
			else if(menu.system.g_MessageWindow.GetYesNoResult() == 1)
			{
				menu.town.g_TownMenuInfo.setShopState(39);
			}
		}	
		if((menu.town.g_TownMenuInfo.getShopState() == 40) && (menu.system.g_MessageWindow.isStatEnd() == true))
		{
			shopMessage_ = menu.town.g_MenuTrade.getShopMessage(33);
			menu.system.g_MessageWindow.ReOpenMessage(0);
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(2);
			menu.town.g_TownMenuInfo.setShopState(41);
		}
		if((menu.town.g_TownMenuInfo.getShopState() == 41) && (menu.system.g_MessageWindow.isStatEnd() == true))
		{
			shopMessage_ = menu.town.g_MenuTrade.getShopMessage(34);
			menu.system.g_MessageWindow.ReOpenMessage(0);
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(1);
			menu.town.g_TownMenuInfo.setShopState(46);
			onClose();
		}
		// Both the return paths and a "no" answer end here. This branch opens the window with
		// OpenMessage rather than ReOpenMessage, shows message 32, and closes the menu.
		if((menu.town.g_TownMenuInfo.getShopState() == 39) && (menu.system.g_MessageWindow.isStatEnd() == true))
		{
			shopMessage_ = menu.town.g_MenuTrade.getShopMessage(32);
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(1);
			menu.town.g_TownMenuInfo.setShopState(46);
			onClose();
		}
	}
	
	/**
	 * Maps message-window results to shop states: 1 sends the flow to the sell confirmation (37),
	 * 2 to the leaving branch (39), and any other value changes nothing.
	 */
	public void onResult(int result)
	{
		switch(result)
		{
		case 1:		//売る確認へ
			menu.town.g_TownMenuInfo.setShopState(37);
			break;
		case 2:		//メニューへ戻る
			menu.town.g_TownMenuInfo.setShopState(39);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Resets the count to one unit, the same reset that onOpen performs.
	 */
	private void initShopSellBagMenu()
	{
		sellNum_ = 1;
	}
	
	private void setShopSellBagMenu()
	{
		initShopSellBagMenu();
	}
}
