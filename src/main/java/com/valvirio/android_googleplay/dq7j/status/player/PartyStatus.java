/*
 * Holds the player party's money and counters: battle experience and gold, gold, two medal-coin
 * totals, bank money, casino coins, max damage, total gained gold and the sack name with its
 * default and cursed flag, all kept in native code behind these accessors. The only Java-side
 * state is the item sack, which initialize creates.
 */
package com.valvirio.android_googleplay.dq7j.status.player;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;

/**
 * [概要]プレイヤーパーティーの状態を表すクラス.
 */
public class PartyStatus extends StatusBase {
	

	public native int getBattleExp();
	public native void setBattleExp(int exp);
	public native int getBattleGold();
	public native void setBattleGold(int battleGold);
	
	public native long getGold();
	public native void setGold(long gold);
	
	public native long getMedalCoin();
	public native void setMedalCoin(long medalCoin);
	public native long getPlayerMedalCoin();
	public native void setPlayerMedalCoin(long medalCoin);
	
	public native String getSackNameString();
	public native void setSackNameString(String name);
	public native boolean isCursedSackName();
	public native void setCursedSackName(boolean lock);
	public native String getDefaultSackNameString();
	public native void setDefaultSackNameString(String name);
	
	public native long getBankMoney();
	public native void setBankMoney(long bankMoney);
	public native long getCasinoCoin();
	public native void setCasinoCoin(long casinoCoin);
	public native void clearBattleExp();
	public native void clearBattleGold();
	
	public native void addBattleExp(int battleExp);
	public native void addBattleGold(int battleGold);
	
	/**
	 * Adds take an int for gold and casino coins while the matching subtractions take a long, so a
	 * single add is bounded by int range.
	 */
	public native void addGold(int gold);
	public native void subGold(long gold);
	
	public native void addPlayerMedalCoin(long medalCoin);
	public native void subPlayerMedalCoin(long medalCoin);
	
	public native void addMedalCoin(long medalCoin);
	public native void subMedalCoin(long medalCoin);
	public native void addBankMoney(long bankMoney);
	public native void subBankMoney(long bankMoney);
	public native void addCasinoCoin(int casinoCoin);
	public native void subCasinoCoin(long casinoCoin);
	public native void reflectBattleGold();
	public native long getMaxDamage();
	public native void setMaxDamage(int maxDamage);
	public native long getTotalGainGold();
	public native void setTotalGainGold(long totalGainGold);
	
	
	private HaveItemSack haveItemSack_;

	
	@Override
	public void initialize() {
		haveItemSack_ = new HaveItemSack();
	}
	
	/**
	 * Returns null until initialize has run, and each initialize replaces the sack with a new one.
	 */
	public HaveItemSack getFukuro(){
		return haveItemSack_;	
	}

}
