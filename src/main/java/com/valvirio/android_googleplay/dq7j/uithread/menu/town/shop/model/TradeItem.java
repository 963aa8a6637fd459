/*
 * One display slot in a trade list, holding an item id, a count, a unit price, a sell flag and the
 * name text. A slot is filled by one of four setup methods, depending on the source: the bag, a
 * player's inventory, a shop record or a casino record. Each setup method returns whether the slot
 * got an item, so MenuTrade can count the filled slots. Bag and player slots use the item's sell
 * price, while shop and casino slots use its buy price or casino price.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.model;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopCasino;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopGeneral;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

public class TradeItem extends MemBase_Object
	{
	/**
	 * Slots 0–6 map to the record columns item1–item7; any other slot number leaves the item id at
	 * 0, so setup returns false.
	 */
	private static final int ITEM1 = 0;
	private static final int ITEM2 = 1;
	private static final int ITEM3 = 2;
	private static final int ITEM4 = 3;
	private static final int ITEM5 = 4;
	private static final int ITEM6 = 5;
	private static final int ITEM7 = 6;

	public int getItemId()
		{
		return itemId_;
		}

	public int getItemNum()
		{
		return itemNum_;
		}

	public void setNum( final int count )
		{
		itemNum_ = count;
		}

	public void addNum( final int count )
		{
		itemNum_ += count;
		}

	public int getItemMoney()
		{
		return itemMoney_;
		}

	public int getItemTotalMoney()
		{
		// An int product of unit price and count; for example, 25 × 4 = 100. This is the value the
		// money check compares.
		return itemMoney_ * itemNum_;
		}

	public	WordStringObject getItemName() { return itemName_; }

	public int getSellType()
		{
		return sell_;
		}

	/**
	 * The name object is kept and only its text is emptied, so a bag slot can be refilled without
	 * allocating a new one.
	 */
	public void clear()
		{
		itemNum_ = 0;
		itemId_ = 0;
		itemMoney_ = 0;
		sell_ = 0;
		if ( itemName_ != null )
			{
			itemName_.Clear();
			}
		}

	/**
	 * An index at or beyond the bag's count leaves the slot cleared and returns false; this marks
	 * the end of a partial page.
	 */
	public boolean setupHukuro( final int haveItemArrayIndex )
		{
		clear();

		final HaveItemSack haveItemSack = GlobalStatus.getPartyStatus().getFukuro();
		final int hukuroItemCount = haveItemSack.getCount();
		boolean ret = false;

		if ( haveItemArrayIndex < hukuroItemCount )
			{
			itemId_ = haveItemSack.getItem( haveItemArrayIndex );
			// Bag entries carry their own stack count, unlike player items, which count as 1.
			itemNum_ = haveItemSack.getItemCount( haveItemArrayIndex );

			// A name object is made for this slot if it has none yet, then the name is filled.
			if ( itemName_ == null )
				{
				itemName_ = new WordStringObject();
				}
			Message.Extract( itemName_, 922000, itemId_ );

			final int recodeId = LevelDataUtility.getItemIdToItemListRecord( itemId_ );
			final DQ7ItemList itemList = DQ7ItemList.getRecord( recodeId );

			itemMoney_ = itemList.getSellPrice();
			sell_ = itemList.getSell();

			ret = true;
			}
		return ret;
		}

	public boolean setupPlayer( final int playerIndex, final int itemArrayIndex )
		{
		// A new name object is made on every call, before clear runs.
		itemName_ = new WordStringObject();

		clear();

		final HaveStatusInfo	haveStatusInfo = PlayerParty.getInstance().getPlayerStatus( playerIndex ).getHaveStatusInfo();
		boolean ret = false;

		if ( itemArrayIndex < haveStatusInfo.getHaveItem().getCount() )
			{
			itemId_ = haveStatusInfo.getHaveItem().getItem( itemArrayIndex );
			itemNum_ = 1;

			final int recodeId = LevelDataUtility.getItemIdToItemListRecord( itemId_ );
			final DQ7ItemList itemList = DQ7ItemList.getRecord( recodeId );

			itemMoney_ = itemList.getSellPrice();
			sell_ = itemList.getSell();
			Message.Extract( itemName_, 922000, itemId_ );

			ret = true;
			}
		return ret;
		}

	/**
	 * The count is set to 1 here, so the total money equals the unit price until setNum or addNum
	 * changes it.
	 */
	public boolean setupShop( final int no, final int shopIndex )
		{
		boolean ret = false;
		itemNum_ = 1;
		itemId_ = 0;
		itemMoney_ = 0;

		final DQ7ShopGeneral shopGeneral = DQ7ShopGeneral.getRecord( shopIndex );

		switch ( no )
			{
			case ITEM1:
				itemId_ = shopGeneral.getItem1();
				break;

			case ITEM2:
				itemId_ = shopGeneral.getItem2();
				break;

			case ITEM3:
				itemId_ = shopGeneral.getItem3();
				break;

			case ITEM4:
				itemId_ = shopGeneral.getItem4();
				break;

			case ITEM5:
				itemId_ = shopGeneral.getItem5();
				break;

			case ITEM6:
				itemId_ = shopGeneral.getItem6();
				break;

			case ITEM7:
				itemId_ = shopGeneral.getItem7();
				break;
			}

		if ( itemId_ != 0 )
			{
			final int index = LevelDataUtility.getItemIdToItemListRecord( itemId_ );
			final DQ7ItemList itemList = DQ7ItemList.getRecord( index );

			// The buy price is cast to int for the money comparison.
			itemMoney_ = (int)itemList.getBuyPrice();
			itemName_ = new WordStringObject();
			Message.Extract(itemName_, 922000, itemId_ );

			ret = true;
			}
		return ret;
		}

	// カジノ用
	public boolean setupCasino( final int no, final int shopIndex )
		{
		boolean ret = false;
		itemNum_ = 1;
		itemId_ = 0;
		itemMoney_ = 0;

		final DQ7ShopCasino shopGeneral = DQ7ShopCasino.getRecord( shopIndex );

		switch ( no )
			{
			case ITEM1:
				itemId_ = shopGeneral.getItem1();
				break;

			case ITEM2:
				itemId_ = shopGeneral.getItem2();
				break;

			case ITEM3:
				itemId_ = shopGeneral.getItem3();
				break;

			case ITEM4:
				itemId_ = shopGeneral.getItem4();
				break;

			case ITEM5:
				itemId_ = shopGeneral.getItem5();
				break;

			case ITEM6:
				itemId_ = shopGeneral.getItem6();
				break;

			case ITEM7:
				itemId_ = shopGeneral.getItem7();
				break;
			}

		if ( itemId_ != 0 )
			{
			final int index = LevelDataUtility.getItemIdToItemListRecord( itemId_ );
			final DQ7ItemList itemList = DQ7ItemList.getRecord( index );

			// The casino price is in coins, and getReceiverMoney compares it with the party's coin
			// count.
			itemMoney_ = (int)itemList.getCasino();
			itemName_ = new WordStringObject();
			Message.Extract( itemName_, 922000, itemId_ );

			ret = true;
			}
		return ret;
		}

	/**
	 * Looks up the item list record on every call; this is the same type value that
	 * isReceiverEquip compares against 6.
	 */
	public int getItemKind()
		{
		final int index = LevelDataUtility.getItemIdToItemListRecord( itemId_ );
		final DQ7ItemList itemList = DQ7ItemList.getRecord( index );

		return itemList.getType();
		}

	public int getBattleAction()
		{
		final int index = LevelDataUtility.getItemIdToItemListRecord( itemId_ );
		final DQ7ItemList itemList = DQ7ItemList.getRecord( index );

		return itemList.getBattleAction();
		}

	private int 		 itemId_;					 // 送るアイテムのIDを入れる
	private int 		 itemNum_;					 // アイテム数
	private int 		 itemMoney_;				 // １つあたりのお金
	private int 		 sell_; 					// アイテムが売却できるかを表示
	private WordStringObject itemName_; 					// アイテム名
	}
