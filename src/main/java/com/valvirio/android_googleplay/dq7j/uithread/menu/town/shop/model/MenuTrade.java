/*
 * Holds the state of one shop or casino trade: the situation, the offered items, the receiver and
 * the selected slots. initShop or initCasino must run first, because initialize allocates the
 * display arrays that every item getter reads. Shop items fill a fixed 7-slot array. The
 * receiver's items are shown 12 at a time, and the bag is paged by dividing the selected absolute
 * index by 12. Money and equip checks read the selected display item together with the global
 * party status.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.model;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class MenuTrade extends MemBase_Object
	{
	/**
	 * Count of the 7 shop slots that got an item in initShop or initCasino; slots whose item id is
	 * 0 are not counted.
	 */
	private int itemDisplayCount_;

	public int getItemDisplayCount()
		{
		return itemDisplayCount_;
		}

	// 店に並ぶアイテムの最大数
	public static final int SHOP_ITEM_MAX = 7;
	public static final int SHOP_BUY_MAX = 9;

	// 取引カテゴリー
	public static final int TRADE_TYPE_NONE = 0;
	public static final int TRADE_TYPE_BUY	= 0;
	public static final int TRADE_TYPE_SELL = 0;

	private int    tradeType_;
	private int    tradeTypeIndex_;

	// 取引の状況
	public static final int 	 TRADE_SITUATION_NONE   = 0;
	public static final int      TRADE_SITUATION_SHOP   = 1;
	public static final int      TRADE_SITUATION_CASINO = 2;
	private int 				 tradeSituation_;
	private int	 				 tradeSituationIndex_;

	// 送り主の判定
	public static final int SENDER_NONE			  = 0;
	public static final int SENDER_SHOP			  = 3;
	public static final int SENDER_PARTY_MEMBER   = 1;
	public static final int SENDER_FUKURO		  = 2;

	private int sender_;
	private int	 	   	senderIndex_;

	// 受け取り主の判定
	public static final int RECEIVER_NONE	 	  = 0;
	public static final int RECEIVER_PARTY_MEMBER = 1;

	private int receiver_;
	private int receiverIndex_;

	/**
	 * The bag uses the index just past the last party member; with 4 members, indices 0–3 are
	 * players and 4 is the bag.
	 */
	public boolean receiverIsHukuro()
		{
		return ( receiverIndex_ == getHukuroIndex() );
		}


	private int sendItem_;				 // 送る予定のアイテムの表示配列上の位置
	private int shopRecodeIndex_;		 // お店IDインデックスNO
	public  int getShopRecodeIndex()
		{
		return shopRecodeIndex_;
		}

	private TradeItem[] tradeItemDisplay_;

	// 送り主のアイテムから抽出したデータ送る予定のアイテムを返す
	public TradeItem getDispItem( final int no )
		{
		return ( tradeItemDisplay_[ no ] );
		}

	/**
	 * Reads the slot chosen by selectSenderItem; that index must be below SHOP_ITEM_MAX, because
	 * there is no bounds check.
	 */
	public TradeItem getSelectDispItem()
		{
		return ( tradeItemDisplay_[ sendItem_ ] );
		}

	public final static int RECEIVER_HAVE_ITEM_MAX = 12;

	private int selectReceiverHaveItem_;
	private int receiverItemDisplayCount_;

	// 受け取り主が選択したアイテムの配列から抽出したデータを返す
	public TradeItem getSelectReceiverItem()
		{
		// The modulo maps the absolute index to a slot of the loaded page; for example, a
		// selection of 27 reads slot 3, which holds bag item 27 only after the page starting at 24
		// has been loaded.
		return ( receiverHaveItem_[ selectReceiverHaveItem_%RECEIVER_HAVE_ITEM_MAX ] );
		}

	public TradeItem getReceiverItem( final int no )
		{
		return ( receiverHaveItem_[ no ] );
		}

	// 選択している受け取り主の配列の場所を返す
	public int getSelectReciverItemArrayIndex()
		{
		// An absolute index into the receiver's items, not a slot number within the page.
		return ( selectReceiverHaveItem_ );
		}

	private TradeItem[] receiverHaveItem_;

	/**
	 * Party members plus one entry for the bag.
	 */
	public int getCountTargetPlayerWithHukuro()
		{
		return ( PlayerParty.getInstance().getPartyCount()+1 );
		}

	public int getCountTargetPlayer()
		{
		return ( PlayerParty.getInstance().getPartyCount() );
		}

	public int getHukuroIndex()
		{
		return ( PlayerParty.getInstance().getPartyCount() );
		}

	public int getReceiverPlayerIndex()
		{
		return PlayerParty.getInstance().getPlayerStatus( receiverIndex_ ).getIndex();
		}

	public int getReceiverArrayIndex()
		{
		return receiverIndex_;
		}

	/**
	 * Resets every field and allocates new TradeItem arrays, discarding items from any earlier
	 * trade; both init methods call it before doing anything else.
	 */
	void initialize()
		{
		tradeType_		 	 = TRADE_TYPE_NONE;
		tradeTypeIndex_	 	 = 0;
		tradeSituation_	 	 = TRADE_SITUATION_NONE;
		tradeSituationIndex_ = 0;

		sender_			= SENDER_NONE;
		senderIndex_	= 0;
		receiver_		= RECEIVER_NONE;
		receiverIndex_	= 0;
		sendItem_		= 0;

		shopRecodeIndex_ = 0;
		itemDisplayCount_ = 0;
		selectReceiverHaveItem_ = 0;
		receiverItemDisplayCount_ = 0;


		tradeItemDisplay_ = new TradeItem[ SHOP_ITEM_MAX ];
		for ( int i = 0; i < SHOP_ITEM_MAX; ++i )
			{
			tradeItemDisplay_[i] = new TradeItem();
			}

		receiverHaveItem_ = new TradeItem[ RECEIVER_HAVE_ITEM_MAX ];
		for ( int i = 0; i < RECEIVER_HAVE_ITEM_MAX; ++i )
			{
			receiverHaveItem_[i] = new TradeItem();
			}
		}


	public void setTradeType( final int type, final int index )
		{
		tradeType_ = type;
		tradeTypeIndex_ = index;
		}

	public void setSituation( final int situation, final int index )
		{
		tradeSituation_ = situation;
		tradeSituationIndex_ = index;
		}

	public void setSender( final int sender, final int index )
		{
		sender_ = sender;
		senderIndex_ = index;
		}

	public void setReceiver( final int index )
		{
		setReceiver( MenuTrade.RECEIVER_PARTY_MEMBER, index );
		}

	/**
	 * The selection is clamped before the page is reloaded, because the page base depends on it.
	 */
	public void setReceiver( final int receiver, final int index )
		{
		receiverItemDisplayCount_ = 0;
		receiver_ = receiver;
		// Must be assigned before the clamp, since getReceiverHaveItemCount reads receiverIndex_
		// to pick the bag or a player.
		receiverIndex_ = index;

		// Example: a bag of 30 items with a selection of 40 is clamped to 29; with an empty
		// inventory, count-1 gives -1 and the max below turns it into 0.
		if ( selectReceiverHaveItem_ >= getReceiverHaveItemCount() )
			{ // 選択位置が所持数を超えていたら末尾に戻す
			selectReceiverHaveItem_ = getReceiverHaveItemCount()-1;
			}

		selectReceiverHaveItem_ = Math.max( 0, selectReceiverHaveItem_ );

		if ( index == getHukuroIndex() )
			{
			for ( int i = 0; i < RECEIVER_HAVE_ITEM_MAX; ++i )
				{
				// Page base: selection 29 gives base 24, so slots 0–5 get items 24–29 and slots
				// 6–11 fail, leaving the count at 6.
				final int num = (selectReceiverHaveItem_/RECEIVER_HAVE_ITEM_MAX)*RECEIVER_HAVE_ITEM_MAX;
				if ( receiverHaveItem_[i].setupHukuro( num + i ) )
					{
					++receiverItemDisplayCount_;
					}
				}
			}
		else
			{
			// Player inventories are always loaded from item 0; no page offset is applied.
			for ( int i = 0; i < RECEIVER_HAVE_ITEM_MAX; ++i )
				{
				if ( receiverHaveItem_[i].setupPlayer( index, i ) )
					{
					++receiverItemDisplayCount_;
					}
				}
			}
		}

	// 現在受け取り主の持ち物の個数を返します（ふくろとそれ以外）
	public int getReceiverHaveItemCount()
		{
		int ret;
		if ( receiverIsHukuro() )
			{
			HaveItemSack haveItemSack = GlobalStatus.getPartyStatus().getFukuro();
			ret = haveItemSack.getCount();
			}
		else
			{
			HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus( receiverIndex_ ).getHaveStatusInfo();
			ret = haveStatusInfo.getHaveItem().getCount();
			}
		return ret;
		}

	public void selectSenderItem( final int itemIndex )
		{
		sendItem_ = itemIndex;
		}

	public int getSenderItem()
		{
		return sendItem_;
		}

	/**
	 * The page is reloaded only when the new index falls in a different block of 12; for example,
	 * moving from 11 to 12 loads bag items 12–23. The reload always reads the bag.
	 */
	public void selectReceiverHaveItem( final int itemIndex )
		{
		final int prev = (selectReceiverHaveItem_/RECEIVER_HAVE_ITEM_MAX);
		final int now  = (itemIndex/RECEIVER_HAVE_ITEM_MAX);

		selectReceiverHaveItem_ = itemIndex;
		receiverItemDisplayCount_ = 0;

		if ( prev != now )
			{
			final int num = (selectReceiverHaveItem_/RECEIVER_HAVE_ITEM_MAX)*RECEIVER_HAVE_ITEM_MAX;
			for ( int i = 0; i < RECEIVER_HAVE_ITEM_MAX; ++i )
				{
				if ( receiverHaveItem_[i].setupHukuro( num + i ) )
					{
					++receiverItemDisplayCount_;
					}
				}
			}
		}

	/**
	 * The area comes from the current floor, and the shop record is looked up by area and by the
	 * message type of the situation.
	 */
	public void initShop( final int situationIndex )
		{
		initialize();
		setSituation( TRADE_SITUATION_SHOP, situationIndex );

		final int areaId = LevelDataUtility.getMapIdToAreaNo( GlobalStatus.getMapChange().getFloorId() );
		final int mesType = getShopMessageType( tradeSituationIndex_ );
		shopRecodeIndex_ = LevelDataUtility.getAreaIdAndShopKindToShopIdRecoad( areaId, mesType );

			// これらの状況では次のお店レコードを使う
			switch ( tradeSituationIndex_ )
				{
				// Situations 12–16 share message types 1–5 with situations 1–5, so the record
				// after the one found is used; for example, 13 maps to type 2, like 2 does, and is
				// then advanced by one.
				case 12:
				case 13:
				case 14:
				case 15:
				case 16:
					shopRecodeIndex_++;
					break;
				}

		itemDisplayCount_ = 0;
		for ( int i = 0; i < SHOP_ITEM_MAX; ++i )
			{
			if ( tradeItemDisplay_[i].setupShop( i, shopRecodeIndex_ ) )
				{
				++itemDisplayCount_;
				}
			}
		}

	/**
	 * Casino records are looked up by area only, with no message type.
	 */
	public void initCasino( final int situationIndex )
		{
		initialize();
		setSituation( TRADE_SITUATION_CASINO, situationIndex );

		final int areaId = LevelDataUtility.getMapIdToAreaNo( GlobalStatus.getMapChange().getFloorId() );
		shopRecodeIndex_ = LevelDataUtility.getAreaIdToCasinoIdRecoad( areaId );

		itemDisplayCount_ = 0;
		for ( int i = 0; i < SHOP_ITEM_MAX; ++i )
			{
			if ( tradeItemDisplay_[i].setupCasino( i, shopRecodeIndex_ ) )
				{
				++itemDisplayCount_;
				}
			}
		}

	/**
	 * The argument selects the DQ7ShopMessage record; the situation picks which column is read,
	 * and any unlisted situation returns 0.
	 */
	public int getShopMessage( final int shopMessType )
		{
		DQ7ShopMessage shopMessage =  DQ7ShopMessage.getRecord( shopMessType );
		int message = 0;

		switch ( tradeSituationIndex_ )
			{
			case 1:
			case 12:
				message = (int)shopMessage.getWeaponMessage();
				break;

			case 2:
			case 13:
				message = (int)shopMessage.getArmorMessage();
				break;

			case 3:
			case 14:
				message = (int)shopMessage.getWeaponArmerMessage();
				break;

			case 4:
			case 15:
				message = (int)shopMessage.getItemMessage();
				break;

			case 5:
			case 16:
				message = (int)shopMessage.getYorozuMessage();
				break;

			case 6:
			case 36:
			case 37:
				message = (int)shopMessage.getAnimalMessage();
				break;
			}
		return message;
		}

	/**
	 * Maps a situation index to a shop kind for the record lookup; 6 and 36 both give 8, 26 gives
	 * 7, 37 gives 6, and any unlisted value gives 0.
	 */
	public int getShopMessageType( final int type )
		{
		int ret = 0;
		switch ( type )
			{
			case 1:
			case 12:
				ret = 1;
				break;

			case 2:
			case 13:
				ret = 2;
				break;

			case 3:
			case 14:
				ret = 3;
				break;

			case 4:
			case 15:
				ret = 4;
				break;

			case 5:
			case 16:
				ret =  5;
				break;

			case 6:
			case 36:
				ret = 8;
				break;

			case 26:
				ret =  7;
				break;

			case 37:
				ret =  6;
				break;
			}
		return ret;
		}

	/**
	 * Compares against unit price times count; for example, 120 × 3 = 360 against 350 gold returns
	 * false.
	 */
	public boolean isReceiverHaveEnoughMoneyToBuy()
		{
		final int money = getReceiverMoney();
		final int buyMoney = getSelectDispItem().getItemTotalMoney();

		return ( (money >= buyMoney) );
		}

	public void clearDisplayItem()
		{
		for ( int i = 0; i < SHOP_ITEM_MAX; ++i )
			{
			tradeItemDisplay_[i].clear();
			}
		}

	/**
	 * Casino trades are paid in casino coins; otherwise gold is returned for any receiver value.
	 */
	public int getReceiverMoney()
		{
		int ret;
		if ( tradeSituation_ == TRADE_SITUATION_CASINO )
			{
			ret = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
			}
		else
			{
			switch ( receiver_ )
				{
				case RECEIVER_PARTY_MEMBER:
					ret = (int)GlobalStatus.getPartyStatus().getGold();
					break;
				default:
					ret = (int)GlobalStatus.getPartyStatus().getGold();
				}
			}
		return ret;
		}

	/**
	 * Counts the non-zero equipment ids in slots 1 to 5 of the receiving player; the bag always
	 * gives 0.
	 */
	public int getReceiverEquipCount( )
		{
		int count = 0;

		if ( !receiverIsHukuro() )
			{
			if ( menu.town.g_TownMenuInfo.getEquipItemId( 1, receiverIndex_ ) != 0 )
				{
				count++;
				}
			if ( menu.town.g_TownMenuInfo.getEquipItemId( 2, receiverIndex_ ) != 0 )
				{
				count++;
				}
			if ( menu.town.g_TownMenuInfo.getEquipItemId( 4, receiverIndex_ ) != 0 )
				{
				count++;
				}
			if ( menu.town.g_TownMenuInfo.getEquipItemId( 3, receiverIndex_ ) != 0 )
				{
				count++;
				}
			if ( menu.town.g_TownMenuInfo.getEquipItemId( 5, receiverIndex_ ) != 0 )
				{
				count++;
				}
			}
		return count;
		}

	public boolean isReceiverEquip()
		{
		boolean ret = false;

		if ( !receiverIsHukuro() )  // ふくろなら装備できない扱い
			{ // ふくろでなかったら判定
			final int itemId = getSelectDispItem().getItemId();

			final int index = LevelDataUtility.getItemIdToItemListRecord( itemId );
			final DQ7ItemList itemList = DQ7ItemList.getRecord( index );

			// Item types below 6 are treated as equipment; other types always return false.
			if ( itemList.getType() < 6 )
				{ // 装備品なら
				final HaveStatusInfo haveStatusInfo = getReceiverHukuro();
				if ( itemList.getEquipLevel() <= haveStatusInfo.getHaveStatus().getLevel() )
					{ // 装備に必要なレベルが足りていれば着れる可能性あり
					ret = haveStatusInfo.isEquipEnable( itemId );
					}
				}
			}
		return ret;
		}

	/**
	 * Returns the status info of the player at receiverIndex_, so it needs a player index, not the
	 * bag index.
	 */
	public HaveStatusInfo getReceiverHukuro()
		{
		return PlayerParty.getInstance().getPlayerStatus( receiverIndex_ ).getHaveStatusInfo();
		}
	}
