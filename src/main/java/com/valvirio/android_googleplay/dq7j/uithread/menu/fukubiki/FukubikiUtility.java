/*
 * Static fukubiki ticket and lottery helpers that read the live party and bag state. Counting and
 * removing tickets scans each party character's held items and then the party bag for item
 * FUKUBIKIKEN. The lottery draws a result from 0 to 6, and getLotteryItem turns that result into a
 * prize ID through the fukubiki list. isSortItem checks one character's unequipped items for any
 * with a nonzero sort order.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7FukubikiList;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

import java.util.Random;

public class FukubikiUtility extends MemBase_Object {
	
	// ===============================================================
	// @! Mark : 福引き用のアイテム数
	// ===============================================================
	
	/** 福引券のアイテムNo */
    public final static int FUKUBIKIKEN = 454;
	
    /** 福引きのアイテム数 */
    public final static int ITEM_MAX = 12;
    
    /** 福引きアニメ番号 */
    public final static int FUKUBIKI_ANIM = 501;
    
    // ===============================================================
	// @! Mark : 福引き用の確率
	// ===============================================================
    public final static int LOTTERY_BASE = 256;
    
    public final static int ODDS_0 = 256;
    
    public final static int ODDS_1 = 128;
    
    public final static int ODDS_2 = 32;
    
    public final static int ODDS_3 = 16;
    
    public final static int ODDS_4 = 8;
    
    public final static int ODDS_5 = 2;
    
    /**
     * Equals result 6 of stratLottery, its most frequent outcome.
     */
    public final static int LOTTERY_MISS = 6;

    // ===============================================================
	// @! Mark : 福引券の個数を取得する
	// ===============================================================
	/**
	 * @return 福引券の個数
	 * 
	 */
	public static int getFukubikiCount() {
		
		// Each character slot holding a ticket counts as one, while each bag entry adds its stack
		// count from getItemCount. The isItem check skips the slot scan for characters without a
		// ticket.
		int count = 0;
		final int MAX = PlayerParty.getInstance().getPlayerCharacterCount();
		
		for (int i = 0; i < MAX; i++) {
			
			CharacterStatus chara = PlayerParty.getInstance().getPlayerStatus(i);
			
			if ( chara.getHaveStatusInfo().getHaveItem().isItem(FUKUBIKIKEN) ) {
				
				for (int item = 0; item < chara.getHaveStatusInfo().getHaveItem().getCount(); item++) {
				
					if ( chara.getHaveStatusInfo().getHaveItem().getItem(item) == FUKUBIKIKEN ) {
						count++;
					}
				}
			}
		}
		
		if ( GlobalStatus.getPartyStatus().getFukuro().isItem(FUKUBIKIKEN)){
			
			for (int item = 0; item < GlobalStatus.getPartyStatus().getFukuro().getCount(); item++) {
				
				if ( GlobalStatus.getPartyStatus().getFukuro().getItem(item) == FUKUBIKIKEN ) {
					count += GlobalStatus.getPartyStatus().getFukuro().getItemCount(item);
				}
			}
		}
		
		return count;
	}
    /**
     * ふくびきけんを削除する
     */
    public static void deleteFukubiki(){
   	
    	// Only one ticket entry is removed: the first one found in party order stops both loops,
    	// and the bag is searched only when no character held a ticket.
    	boolean isDel = false;
    	final int MAX = PlayerParty.getInstance().getPlayerCharacterCount();
		
		for (int i = 0; i < MAX; i++) {
			
			CharacterStatus chara = PlayerParty.getInstance().getPlayerStatus(i);
			
			if ( chara.getHaveStatusInfo().getHaveItem().isItem(FUKUBIKIKEN) ) {
				
				for (int item = 0; item < chara.getHaveStatusInfo().getHaveItem().getCount(); item++) {
				
					if ( chara.getHaveStatusInfo().getHaveItem().getItem(item) == FUKUBIKIKEN ) {
						chara.getHaveStatusInfo().getHaveItem().del(item);
						isDel = true;
						break;
					}
				}
			}
			
			if ( isDel ) {
				break;
			}
		}
		
		if ( isDel == false ) {
			
			if ( GlobalStatus.getPartyStatus().getFukuro().isItem(FUKUBIKIKEN) ) {
				
				for (int item = 0; item < GlobalStatus.getPartyStatus().getFukuro().getCount(); item++) {
					
					if ( GlobalStatus.getPartyStatus().getFukuro().getItem(item) == FUKUBIKIKEN ) {
						GlobalStatus.getPartyStatus().getFukuro().del(item);
						break;
					}
				}
			}
    	}
    }
    
    /**
     * 指定のキャラクターがソートできるキャラクターか調べる
	 * @param int
	 * @return boolean
	 */
    public static boolean isSortItem(final int index){
    	
		// Returns true on the first unequipped item whose item list record has a nonzero sort
		// order. Equipped items are never considered, and an empty inventory gives false.
		final CharacterStatus who = PlayerParty.getInstance().getPlayerStatus( index );
		
		for (int i = 0; i < who.getHaveStatusInfo().getHaveItem().getCount(); i++) {
			
			if ( who.getHaveStatusInfo().getHaveItem().isEquipment(i) == false ) {
				
				int item = who.getHaveStatusInfo().getHaveItem().getItem(i);
				
				if ( DQ7ItemList.getRecord( item ).getOrderby() != 0 ){
					return true;
				}
			}
		}
		return false;
    }

    /**
     * 	抽選
     * 
     * 0〜6 の結果を返す（0 が最も出にくい）
     */
	public static int stratLottery() {
		
		// Every branch below overwrites this starting value.
		int result = 1;
		
		Random rand = new Random();
		
		// dice runs from 0 to 255, and the chained thresholds split that range into bands of 1, 2,
		// 8, 16, 32, 128 and 69 values for results 0 to 6. Result 0 therefore has a 1 in 256
		// chance and result 6 has 69 in 256; for example, dice 10 falls in the band 3 to 10 and
		// gives result 2.
		final int dice = rand.nextInt( LOTTERY_BASE );//256
		
		if (dice < 1){
			
			result = 0;
			
		}else if (dice < 3){
			
			result = 1;
			
		}else if (dice < 11){
			
			result = 2;
			
		}else if (dice < 27){
			
			result = 3;
			
		}else if (dice < 59){
			
			result = 4;
			
		}else if (dice < 187){
			
			result = 5;
			
		}else{
			
			result = 6;
			
		}
	
		return result;
	}

	/**
	 * 抽選結果の景品IDを取得する
	 */
	public static int getLotteryItem( final int result ) {
		
		// The list is read at result plus one, so result 0 reads record 1 and result 6 reads
		// record 7.
		return DQ7FukubikiList.getRecord(result + 1).getPrizeId();
	}
}
