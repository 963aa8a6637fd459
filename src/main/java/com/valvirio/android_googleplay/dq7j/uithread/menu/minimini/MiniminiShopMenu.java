/*
 * Runs a three-item shop screen. Open builds an overlay of windows, item buttons showing icon,
 * name and price, and a return button. onUpdate, called repeatedly from outside, then steps a
 * state machine driven by the shared message window: each stage opens a message, waits for
 * isStatEnd, and moves on. Button and back-key callbacks only start a message, set the next state
 * and hide the overlay. A purchase checks the party's gold against the item's sell price, deducts
 * it, and shows a chain of messages before Close removes the overlay and closes the town money
 * menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.minimini;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7MiniminiMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MiniminiShopMenu extends	MemBase_Object
{
	/**
	 * Button tags for the three item buttons; pushedButton subtracts one from a tag to index the
	 * display item arrays.
	 */
	public static final int ITEM_BUTTON_1	= 1;	
	public static final int ITEM_BUTTON_2	= 2;
	public static final int ITEM_BUTTON_3	= 3;
	
	/**
	 * Layout values are computed in the constructor from the frame height, so they are
	 * per-instance finals rather than static constants.
	 */
	private final int RETURN_WINDOW_X;
	private final int RETURN_WINDOW_Y;
	private final int RETURN_WINDOW_WIDTH;
	private final int RETURN_WINDOW_HEIGHT;
	
	private final int COMMAND_WINDOW_X;
	private final int COMMAND_WINDOW_Y;
	private final int COMMAND_WINDOW_WIDTH;
	private final int COMMAND_WINDOW_HEIGHT;
	
	private final int TYPE_WINDOW_X;
	private final int TYPE_WINDOW_Y;
	private final int TYPE_WINDOW_WIDTH;
	private final int TYPE_WINDOW_HEIGHT;
	
	public static final int	STATE_START_MESSAGE				= 0;
	public static final int	STATE_MENU_SELECT				= 1;
	public static final int	STATE_CONFIRM_MESSAGE_START		= 2;
	public static final int	STATE_CANCEL_MESSAGE			= 3;
	public static final int	STATE_FINISH_MESSAGE			= 4;
	public static final int	STATE_CONFIRM_MESSAGE_SUCCESS	= 5;
	public static final int	STATE_CONFIRM_MESSAGE_FAILED	= 6;
	
	public static final int	NONE		= 0;
	/**
	 * Holds one of the STATE_ values; onUpdate switches on it every tick.
	 */
	public int				state_;
	
	private int				viewHeight;
	/**
	 * Item id that onUpdate adds to the party's bag when a "yes" answer is processed.
	 */
	static final int ACTUAL_ITEM = 258;
	
	/**
	 * Offset into the follow-up message records after a purchase attempt; onOpen resets it to
	 * zero.
	 */
	private int	messageCounter;
	public int		cursor_;
	private boolean			open_;
	public boolean			isDrawed;
	public FrameLayout view;
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine lineCreater;


	/**
	 * Item ids shown on buttons one to three, in this order; onOpen and onUpdate each build their
	 * own array from them, so both arrays must keep the same order.
	 */
	static final int DISPLAY_ITEM1	= 232;
	static final int DISPLAY_ITEM2	= 233;
	static final int DISPLAY_ITEM3	= 152;
	static final int DISPLAY_ITEM_COUNT	= 3;

	
	AppDelegate delegate_ = UIApplication.getDelegate();
	
	/**
	 * Stacks the windows upward from the bottom of the frame. For a frame height of 1136, the
	 * return window starts at y 1040, the command window at 400, and the type window at 300.
	 */
	public MiniminiShopMenu()
	{
		viewHeight = delegate_.getFrameSize().y;
		
		RETURN_WINDOW_X = 538;
		RETURN_WINDOW_Y = viewHeight - 96;
		RETURN_WINDOW_WIDTH = 96;
		RETURN_WINDOW_HEIGHT = 96;
		
		COMMAND_WINDOW_X = 6;
		COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 640;
		COMMAND_WINDOW_WIDTH = 628;
		COMMAND_WINDOW_HEIGHT = 640;
		
		TYPE_WINDOW_X = 6;
		TYPE_WINDOW_Y = COMMAND_WINDOW_Y - 100;
		TYPE_WINDOW_WIDTH = 140;
		TYPE_WINDOW_HEIGHT = 100;
	}

	public void Open()
	{
		onOpen();
	}

	public void Close()
	{
		onClose();
	}

	public boolean isOpen()
	{
		return open_;
	}
	
	/**
	 * Handles an item button press: it records the chosen index, asks for confirmation with
	 * message record 2, and hides the overlay until the answer is read in
	 * STATE_CONFIRM_MESSAGE_START.
	 */
	private void pushedButton(BitmapFontButton sender)
	{
		switch(sender.tag)
		{
		case ITEM_BUTTON_1:
		case ITEM_BUTTON_2:
		case ITEM_BUTTON_3:
			// Tags 1 to 3 become cursor values 0 to 2.
			cursor_ = sender.tag - 1;
			int messageID = getMessageNum(2);
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(messageID);
			menu.system.g_MessageWindow.SetMessageAction(5);
			state_ = STATE_CONFIRM_MESSAGE_START;
			view.setVisibility(View.INVISIBLE);
			// Removes the back-key handler pushed when the menu became selectable, so the back key
			// no longer cancels during the confirmation.
			AppBackKey.popCallBack();
			break;
		}
	}
	
	/**
	 * Used by both the return button and the back key. It shows cancel message record 6, and
	 * onUpdate calls Close once that message ends.
	 */
	private void pushedReturn()
	{
		AppBackKey.popCallBack();
		int messageID = getMessageNum(6);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageID);
		menu.system.g_MessageWindow.SetMessageAction(0);
		state_ = STATE_CANCEL_MESSAGE;
		view.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Shows the greeting (record 1) and builds the whole overlay, but leaves it hidden. onUpdate
	 * reveals it after the greeting ends.
	 */
	public void onOpen()
	{
		messageCounter = 0;
		int messageID = getMessageNum(1);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageID);
		menu.system.g_MessageWindow.SetMessageAction(1);
		//End Message
		
		//Open Window
		
		view = new FrameLayout(delegate_.getContext());
		delegate_.rootView.addView(this.view);
		
		ConnectionWindowView typeWindow= ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		ConnectionWindowView commandWindow= ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
		ConnectionWindowView returnWindow= ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		
		lineCreater = new CreateWindowLine();
		
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(typeWindow,commandWindow,returnWindow));
		// The frame and the connecting lines are both built from the same windowArray, so its
		// order is shared between them.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		lineCreater.createWindowLine(view ,windowArray);
		
		int[] itemIdArray =
			{
			DISPLAY_ITEM1,
			DISPLAY_ITEM2,
			DISPLAY_ITEM3
			};
		
		labelArray = new ArrayList<BitmapFontLabel>();
		UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 20,TYPE_WINDOW_Y + 16, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT, view,labelArray, "どれを\nかう？");
		
		PushButton pb= new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				pushedButton(btn);
			}
		};
		
		// Rows are 80 pixels apart, starting 12 below the command window's top. Row 2 sits at
		// COMMAND_WINDOW_Y + 172.
		for(int cnt = 0; cnt < 3; cnt++)
		{
			final int ITEM_BUTTON_WIDTH = 240;
			final int ITEM_BUTTONHEIGHT = 80;
			final int ITEM_BUTTON_X = 10;
			final int ITEM_BUTTON_Y = COMMAND_WINDOW_Y + 12;
			MacroVariable macroObj = new MacroVariable();
			//Item Button
			BitmapFontButton button = UIMaker.makeButtonWithRect(ITEM_BUTTON_X,ITEM_BUTTON_Y + ITEM_BUTTONHEIGHT * cnt,ITEM_BUTTON_WIDTH,ITEM_BUTTONHEIGHT,view, null, null);
			button.tag = cnt + 1;
			button.setPushCallBack(pb);
			
			//Get Button Position and Size
			Point buttonOrigin = new Point();
			// Label and icon positions are taken from the button as laid out, not recomputed from
			// the constants.
			buttonOrigin.x = (int)delegate_.getViewTranslateX(button);
			buttonOrigin.y = (int)delegate_.getViewTranslateY(button);
			Point buttonSize = new Point();
			buttonSize.x = delegate_.getViewWidth(button);
			buttonSize.y = delegate_.getViewHeight(button);
			
			//Get Item Texture
			ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format(Locale.US, "item%03d",itemIdArray[cnt]));
			Bitmap icon = null;
			if(bbuff != null)
			{
				// Copies the buffer from its current position into a byte array sized to its
				// capacity, then decodes that array as an image.
				byte[] ba = new byte[bbuff.capacity()];
				bbuff.get(ba);
				icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			}
			
			//itemIcon
			ImageView itemIcon = delegate_.createImageView(icon);
			final int ICON_XOFFSET	= 4;
			final int ICON_YOFFSET	= 8;
			delegate_.setViewTranslate(itemIcon,buttonOrigin.x+ICON_XOFFSET,buttonOrigin.y+ICON_YOFFSET);
			this.view.addView(itemIcon);
			
			// The item name comes from the macro text for this item id.
			macroObj.Set(922000, itemIdArray[cnt]);
	        String itemName = macroObj.GetText2();
	        
	        //ITEM NAME
			final int ITEM_NAME_X_OFFSET		= 72;
			final int ITEM_NAME_Y_OFFSET		= 4;
			UIMaker.makeLabelWithRect(
					buttonOrigin.x + ITEM_NAME_X_OFFSET,
					buttonOrigin.y + ITEM_NAME_Y_OFFSET,
					buttonSize.x,
					buttonSize.y,
					this.view,
					this.labelArray,
					itemName);

			//ITEM PRICE
			final int ITEM_PRICE_X_OFFSET		= COMMAND_WINDOW_WIDTH - 38;
			final int ITEM_PRICE_Y_OFFSET		= 20;
			
			final int itemPrice_ID = itemIdArray[cnt];

			// The item id is mapped to an item list record before reading the sell price. onUpdate
			// repeats the same lookup, so the price shown and the price charged come from the same
			// source.
			int itemPriceID = LevelDataUtility.getItemIdToItemListRecord(itemPrice_ID);
			DQ7ItemList itemList = DQ7ItemList.getRecord(itemPriceID);
			int price = itemList.getSellPrice(); 

			// Pads the price to six characters before the G. A price of 50 becomes "    50G".
			String param = String.format(Locale.getDefault(), "%6dG", price);
	        
			
			BitmapFontLabel itemPriceLabel = 
				UIMaker.makeLabelWithRect(
						ITEM_PRICE_X_OFFSET - 200,
						buttonOrigin.y + ITEM_PRICE_Y_OFFSET,
						240,
						40,
						view,
						labelArray,
						BitmapFontInfo.convStrFull(param));
			
			itemPriceLabel.setFontHAlignment(2);
			itemPriceLabel.drawLabel();
		}

		// The return button is placed 8 pixels inside the return window, at the same height as
		// that window's top plus 8.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X + 8, viewHeight - 88);
		returnButton.setPushCallBack
		(	
			new PushButton()
			{
				@Override
				public void pushed(BitmapFontButton btn)
				{
					pushedReturn();
				}
			}
		);

		// The overlay stays invisible during the greeting. Visibility is handled only through
		// state transitions from here on.
		state_ = STATE_START_MESSAGE;
		view.setVisibility(View.INVISIBLE);
		open_ = true;
	}

	/**
	 * Reverses onOpen and also closes the money menu opened in STATE_START_MESSAGE. Nulling the
	 * fields means the next onOpen rebuilds everything.
	 */
	public void onClose()
	{
		open_ = false;
		menu.town.g_TownMoneyMenu.Close();
		// The view is detached from the root before its children are removed.
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		if(lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}
		if(windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}
		if(labelArray != null)
		{
			labelArray.clear();
			labelArray = null;
		}
	}
		
	public void onDraw()
	{
	}


	/**
	 * Each waiting state acts only after the message window reports isStatEnd, so every branch
	 * runs once per finished message.
	 */
	public void onUpdate()
	{
		switch(state_)
		{
		case STATE_START_MESSAGE:
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				// The money display and the back-key cancel handler are both enabled here, so both
				// are active only while the item buttons are shown.
				menu.town.g_TownMoneyMenu.Open();
				menu.town.g_TownMoneyMenu.setMoneyMenu();
				state_ = STATE_MENU_SELECT;
				AppBackKey.pushCallBack
				(
					new PushButton()
					{
						@Override
						public void pushed(BitmapFontButton btn)
						{
							pushedReturn();
						}
					}
				);
				view.setVisibility(View.VISIBLE);
			}
			break;
			
		case STATE_CANCEL_MESSAGE:
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				Close();
			}
			break;
			
		case STATE_CONFIRM_MESSAGE_START:
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				int result = menu.system.g_MessageWindow.GetYesNoResult();
				// A result of 0 proceeds with the purchase; any other result is treated as a
				// cancel, with record 6.
				if(result == 0)
				{
					int cursor = cursor_;
			    	int[] _DISPLAY_ITEM =
			    		{
			    		DISPLAY_ITEM1,
			    		DISPLAY_ITEM2,
			    		DISPLAY_ITEM3,
			    		};

			    	int itemPriceId = LevelDataUtility.getItemIdToItemListRecord(_DISPLAY_ITEM[cursor]);
			    	DQ7ItemList itemList = DQ7ItemList.getRecord(itemPriceId);
					int price = itemList.getSellPrice(); 
					// Gold is cast to int before being compared with the price. When gold equals
					// the price, the purchase succeeds and leaves zero.
					int gold = (int) GlobalStatus.getPartyStatus().getGold();
					if(price <= gold)
					{
						GlobalStatus.getPartyStatus().subGold(price);
						// Refreshes the money display right after the deduction, so it matches
						// while the success messages play.
						menu.town.g_TownMoneyMenu.setMoneyMenu();
						int messageID = getMessageNum(3);
						menu.system.g_MessageWindow.OpenMessage();
						menu.system.g_MessageWindow.AddMessage(messageID);
						menu.system.g_MessageWindow.SetMessageAction(2);
						state_ = STATE_CONFIRM_MESSAGE_SUCCESS;
					}else
					{
						int messageID = getMessageNum(7);
						menu.system.g_MessageWindow.OpenMessage();
						menu.system.g_MessageWindow.AddMessage(messageID);
						menu.system.g_MessageWindow.SetMessageAction(2);
						state_ = STATE_CONFIRM_MESSAGE_FAILED;
					}
					GlobalStatus.getPartyStatus().getFukuro().add(ACTUAL_ITEM);
				}else
				{
					int messageID = getMessageNum(6);
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(messageID);
					menu.system.g_MessageWindow.SetMessageAction(0);
					state_ = STATE_CANCEL_MESSAGE;
				}
			}
			break;
			
		// Nothing happens here; this state is left only through the button and back-key callbacks.
		case STATE_MENU_SELECT:
			break;
			
		// messageCounter starts at 0, so the messages run as record 8 (counter 1, which is then
		// set to -4), then record 4 (counter -3), then record 5 (counter -2), which switches to
		// action 0 and finishes.
		case STATE_CONFIRM_MESSAGE_FAILED:
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				messageCounter++;
				int messageID = getMessageNum(7 + messageCounter);
				menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(messageID);
				
				// After the first failure message, jump back into the success messages
				if(messageCounter == 1)
				{
					messageCounter = -4;
					menu.system.g_MessageWindow.SetMessageAction(2);
				}else
				if(messageCounter == -2)
				{
					menu.system.g_MessageWindow.SetMessageAction(0);
					state_ = STATE_FINISH_MESSAGE;
				}else
				{
					menu.system.g_MessageWindow.SetMessageAction(2);
				}
			}
			break;
			
		// Starting from counter 0, this shows record 4 and then record 5. Reaching record 5 at
		// counter 2 switches to action 0 and finishes, the same closing record the failure chain
		// reaches.
		case STATE_CONFIRM_MESSAGE_SUCCESS:
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				messageCounter++;
				int messageID = getMessageNum(3 + messageCounter);
				menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(messageID);
				
				if(messageCounter == 2)
				{
					menu.system.g_MessageWindow.SetMessageAction(0);
					state_ = STATE_FINISH_MESSAGE;
				}else
				{
					menu.system.g_MessageWindow.SetMessageAction(2);
				}
			}
			break;
			
		case STATE_FINISH_MESSAGE:
			if(menu.system.g_MessageWindow.isStatEnd())
			{
				Close();
			}
			break;
		}
	}

	public void onResult()
	{
	}

	/**
	 * Turns a shop message index into a message id by reading that record from DQ7MiniminiMessage
	 * and casting its message value to int. The indices used are 1 to 8.
	 */
	public int getMessageNum(int message)
	{
    	DQ7MiniminiMessage record = DQ7MiniminiMessage.getRecord(message);
    	int messageNum = (int) record.getMessage();
    	return messageNum;
	}
}
