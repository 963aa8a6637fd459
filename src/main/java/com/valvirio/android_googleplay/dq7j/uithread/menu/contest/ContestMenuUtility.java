/*
 * Decides when a party member has newly taken first place in a contest ranking, which award
 * ceremony is pending, and reads the ranking boards that are in effect. isFirstTop checks the
 * section on screen and sets a prize record's script flag when a party entry is strictly first.
 * isCeremony, getCeremonyChara and getCeremonySection then scan for the first record whose script
 * flag is set and whose champion flag is clear, and whose champion is a living party member. The
 * board in use is chosen by isContestParamId from game flags. getRank and getStatus read a board's
 * columns, and getBonus totals equipment bonuses. Game flags and the static index_ and type_
 * fields are the shared state.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7ContestBonus;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7ContestParam;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7PrizeList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7RankingList;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class ContestMenuUtility extends MemBase_Object {
	
//コンテストテーブルのフラグ群。
public static final int STRING_FLAG_1 = 3737;	
public static final int BRAINS_FLAG_1 = 3738;	
public static final int COOL_FLAG_1   = 3739; 	
public static final int STRING_FLAG_2 = 3740;	
public static final int BRAINS_FLAG_2 = 3741;	
public static final int COOL_FLAG_2	  = 3742; 	
public static final int STRING_FLAG_4 = 3743;	
public static final int BRAINS_FLAG_4 = 3744;	
public static final int COOL_FLAG_4	  = 3745; 	
public static final int STRING_FLAG_5 = 3746;	
public static final int BRAINS_FLAG_5 = 3747;	
public static final int COOL_FLAG_5	  = 3748; 	
public static final int STRING_FLAG_6 = 3749;	
public static final int BRAINS_FLAG_6 = 3750;	
public static final int COOL_FLAG_6	  = 3751; 	
/**
 * isFirstTop clears and recomputes this flag whenever section 2 is on screen, so it reflects only
 * the current entries.
 */
public static final int COOL_RANKIN_FLAG	  = 3706; 	

	/**
	 * Written by isCeremony for each record it checks, and read by its party check.
	 */
	static int	index_;
	static int	type_;
	
	/**
	 * 表示中のセクションで初めて1位になったかを調べます
	 * @return
	 */
	public static boolean isFirstTop()
	{
		int size = (int)DQ7PrizeList.getArraySize();
		

		
		//人気ランキングのフラグを一旦クリアして判定し直す
		if(menu.contest.g_ContestRankingMenu.getSection() == 2)
		{
			// The flag is cleared first and then set if any of the six entries exceeds column 30
			// of the cool board, that is, the lowest listed value. Example: if value30 is 120 and
			// one entry is 130, the flag ends up set; if every entry is at most 120, it stays off.
			GlobalStatus.getGameFlag().remove( 0 , COOL_RANKIN_FLAG);
			
			for(int maxLooo = 0; maxLooo < 6; maxLooo++)
			{
				if(DQ7RankingList.getRecord(isCoolId()).getValue30() < GlobalStatus.getStoryStatus().getEntryStatus(maxLooo,2))
				{
					GlobalStatus.getGameFlag().set(0, COOL_RANKIN_FLAG);
				}
			}
			
		}
		
		// Record 0 is never examined. The method returns at the first qualifying record, so one
		// call sets at most one script flag.
		for(int localMaxLoop = 1; localMaxLoop < size; ++localMaxLoop)
		{
			DQ7PrizeList	work = DQ7PrizeList.getRecord(localMaxLoop);
			DQ7RankingList	ranking = null;
			// The ranking type in the table counts from 1; subtracting 1 gives the 0 to 2 section
			// number that getSection reports.
			int	type  = work.getRankingType() - 1;
			// The champion number counts from 1, so index - 1 is its slot in the story entry
			// status.
			int index = work.getChampion();
			boolean	top = true;
			
			// 表示中のセクションではない場合は飛ばす
			if(type != menu.contest.g_ContestRankingMenu.getSection())
			{
				continue;
			}
			
			// すでに表彰済みフラグがonのときは飛ばす
			if(GlobalStatus.getGameFlag().check( 0 , (int)work.getChampionFlag()))
			{
				continue;
			}
			
			switch(type)
			{
			case 0:
				// 力のコンテスト
				ranking = DQ7RankingList.getRecord(isStrengId());
				break;
			case 1:
				// 知力のコンテスト
				ranking = DQ7RankingList.getRecord(isBrainsId());
				break;
			case 2:
				// 人気のコンテスト
				ranking = DQ7RankingList.getRecord(isCoolId());
				break;
			default:
				break;
			}
			
			// ランキング1位の値を超えていなければ1位ではない
			if( ranking.getValue1() >= GlobalStatus.getStoryStatus().getEntryStatus(index-1, type))
			{
				top = false;
			}

			//全キャラクター通して、一位をとれているかを調べる
			for(int i = 0; i < 6; i++ )
			{

				//自分より数値が大きいものがいるなら false
				if(GlobalStatus.getStoryStatus().getEntryStatus(index-1, type) < GlobalStatus.getStoryStatus().getEntryStatus(i, type) )
				{
					top = false;
				}

				//同じ数値で、自分より前の位置にいるキャラがいる場合 false
				if(GlobalStatus.getStoryStatus().getEntryStatus(index-1, type) == GlobalStatus.getStoryStatus().getEntryStatus(i, type) &&  (((index - 1) > i)  )   )
				{
					top = false;
				}

				
			}
			
			//1位が自キャラなら top = trueとなっている
			if(top)
			{
				// Only the script flag is set here and the champion flag is left alone, so the
				// record stays pending for the ceremony methods below.
				GlobalStatus.getGameFlag().set( 0 , (int)work.getScriptFlag());
				return true;
			}
		}
		return false;
	}

	/**
	 * 1位になったことでの表彰を行うかを調べます
	 */
	public static boolean isCeremony()
	{
		// Uses the same record selection and party rule as getCeremonyChara and
		// getCeremonySection, so the three agree only while flags and party are unchanged; edit
		// them together.
		int size = (int)DQ7PrizeList.getArraySize();

		for(int i = 1; i < size; i++ )
		{

			
				final DQ7PrizeList	work = DQ7PrizeList.getRecord(i);
				// The party check and the menu context below read index_ and type_ for this record.
				type_  = work.getRankingType() - 1;
				index_ = work.getChampion();
			// まだ表彰済みでないなら
			if(!GlobalStatus.getGameFlag().check( 0 , (int)work.getChampionFlag()))
			{
				// 表彰スクリプトのフラグが立っている場合は
				if(GlobalStatus.getGameFlag().check( 0 ,(int)work.getScriptFlag()))
				{
		
					// Members with another index set partFlg to false and the loop moves on; the
					// first member that matches decides the result by whether it is dead, then the
					// loop stops. Example: party indices 2 and 5 with champion 5 gives false and
					// then true. If there is no match the result is false; with zero members the
					// loop never runs and the result stays true.
					boolean partFlg = true;
					// 1位のキャラクターがパーティーにいて、かつ生存しているときのみ
					for(int baseLoop = 0, length = PlayerParty.getInstance().getPlayerCharacterCount(); baseLoop < length; ++baseLoop )
					{
						// 同じインデックス
						
						if(index_ != PlayerParty.getInstance().getPlayerStatus(baseLoop).getIndex())
						{
							partFlg = false;
							continue;
						}
						
						
						if(PlayerParty.getInstance().getPlayerStatus(baseLoop).getHaveStatusInfo().isDeath())
						{
							partFlg = false;
						}
						else
						{
							partFlg = true;
						}
						
						break;
					}
		
					// 該当するプレイヤーキャラクターがいた場合
					if(partFlg){
						// メニューコンテキストにトップのセクションタイプのインデックスを格納
						menu.contest.g_ContestMenuContext.setTopPlayerIndex(index_);
						// type_ here is the 0-based section number.
						menu.contest.g_ContestMenuContext.setTopSection(type_);
						
						return true;
					}
				}
			}
		}
		// When nothing qualifies, index_ and type_ still hold the last record scanned; they are
		// not cleared.
		return false;
	}

	/**
	 * 1位になったことでプレイヤーの表彰の処理用の仲間を取得
	 */
	public static int getCeremonyChara()
	{
		int size = (int)DQ7PrizeList.getArraySize();

		for(int i = 1; i < size; i++ )
		{
			DQ7PrizeList	work = DQ7PrizeList.getRecord(i);
			// The short champion number is widened to int on return.
			short	index = work.getChampion();
			
			// まだ表彰済みでないなら
			if(!GlobalStatus.getGameFlag().check( 0 , (int)work.getChampionFlag()))
			{
				// 表彰スクリプトのフラグが立っている場合は
				if(GlobalStatus.getGameFlag().check( 0 ,(int)work.getScriptFlag()))
				{
		
					// Same party rule as isCeremony: the first matching member decides, by whether
					// it is dead.
					boolean partFlg = true;
					for(int baseLoop = 0, length = PlayerParty.getInstance().getPlayerCharacterCount(); baseLoop < length; ++baseLoop )
					{
						// 同じインデックス
						
						if(index != PlayerParty.getInstance().getPlayerStatus(baseLoop).getIndex())
						{
							partFlg = false;
							continue;
						}
						
						
						if(PlayerParty.getInstance().getPlayerStatus(baseLoop).getHaveStatusInfo().isDeath())
						{
							partFlg = false;
						}
						else
						{
							partFlg = true;
						}
						
						break;
					}
		
					// 該当するプレイヤーキャラクターがいた場合
					if(partFlg){
						return index;
					}
				}
			}
		}
		// Returns 0 when no pending ceremony has its champion alive in the party.
		return 0;
	}

	/**
	 * 1位になったことでプレイヤーの表彰の処理用のセクション番号取得
	 */
	public static int getCeremonySection()
	{
		// Returns the 0-based section of the first pending ceremony, using the same selection as
		// isCeremony.
		int size = (int)DQ7PrizeList.getArraySize();

		for(int i = 1; i < size; i++ )
		{
			DQ7PrizeList	work = DQ7PrizeList.getRecord(i);
			int	type  = work.getRankingType() - 1;
			int index = work.getChampion();
			
			// まだ表彰済みでないなら
			if(!GlobalStatus.getGameFlag().check( 0 , (int)work.getChampionFlag()))
			{
				// 表彰スクリプトのフラグが立っている場合は
				if(GlobalStatus.getGameFlag().check( 0 ,(int)work.getScriptFlag()))
				{
		
					boolean partFlg = true;
					for(int baseLoop = 0, length = PlayerParty.getInstance().getPlayerCharacterCount(); baseLoop < length; ++baseLoop )
					{
						// 同じインデックス
						
						if(index != PlayerParty.getInstance().getPlayerStatus(baseLoop).getIndex())
						{
							partFlg = false;
							continue;
						}
						
						
						if(PlayerParty.getInstance().getPlayerStatus(baseLoop).getHaveStatusInfo().isDeath())
						{
							partFlg = false;
						}
						else
						{
							partFlg = true;
						}
						
						break;
					}
		
					// 該当するプレイヤーキャラクターがいた場合
					if(partFlg){
						return type;
					}
				}
			}
		}
		// The not-found value 0 equals the first section number, so this result alone cannot tell
		// the two cases apart.
		return 0;
	}

	/**
	 * 指定したランキング種別のコンテストのフラグを降ろします
	 * @param section
	 */
	public static void resetContestFlag(char section)
	{
		int size = (int)DQ7PrizeList.getArraySize();
		// Unlike the other scans this starts at record 0, and it compares the raw ranking type
		// without subtracting 1. Passing 1 therefore clears the script flags of the records that
		// isFirstTop treats as section 0. Champion flags are left as they are.
		for(int i = 0; i < size; i++ )
		{
			if(DQ7PrizeList.getRecord(i).getRankingType() == section)
			{
				int flag = (int)DQ7PrizeList.getRecord(i).getScriptFlag();
				GlobalStatus.getGameFlag().remove( 0 , flag);
			}
		}
		
	}

	/**
	 * ランキングを取得します
	 */
	public static int getRank(char type, int rank)
	{
		// type 0, 1 or 2 picks the strength, brains or cool board for the current contest
		// parameters; rank 1 to 30 picks the matching rank column.
		DQ7RankingList	work = null;
		int rtn = 0;
		
		switch(type)
		{
		case 0:
			work = DQ7RankingList.getRecord(isStrengId());
			break;
		case 1:
			work = DQ7RankingList.getRecord(isBrainsId());
			break;
		case 2:
			work = DQ7RankingList.getRecord(isCoolId());
			break;
		default:
			break;
		}
		
		// Example: rank 3 returns getRank3; any rank outside 1 to 30 leaves rtn at 0.
		switch(rank)
		{
		case 1:
			rtn = work.getRank1();
			break;
		case 2:
			rtn = work.getRank2();
			break;
		case 3:
			rtn = work.getRank3();
			break;
		case 4:
			rtn = work.getRank4();
			break;
		case 5:
			rtn = work.getRank5();
			break;
		case 6:
			rtn = work.getRank6();
			break;
		case 7:
			rtn = work.getRank7();
			break;
		case 8:
			rtn = work.getRank8();
			break;
		case 9:
			rtn = work.getRank9();
			break;
		case 10:
			rtn = work.getRank10();
			break;
		case 11:
			rtn = work.getRank11();
			break;
		case 12:
			rtn = work.getRank12();
			break;
		case 13:
			rtn = work.getRank13();
			break;
		case 14:
			rtn = work.getRank14();
			break;
		case 15:
			rtn = work.getRank15();
			break;
		case 16:
			rtn = work.getRank16();
			break;
		case 17:
			rtn = work.getRank17();
			break;
		case 18:
			rtn = work.getRank18();
			break;
		case 19:
			rtn = work.getRank19();
			break;
		case 20:
			rtn = work.getRank20();
			break;
		case 21:
			rtn = work.getRank21();
			break;
		case 22:
			rtn = work.getRank22();
			break;
		case 23:
			rtn = work.getRank23();
			break;
		case 24:
			rtn = work.getRank24();
			break;
		case 25:
			rtn = work.getRank25();
			break;
		case 26:
			rtn = work.getRank26();
			break;
		case 27:
			rtn = work.getRank27();
			break;
		case 28:
			rtn = work.getRank28();
			break;
		case 29:
			rtn = work.getRank29();
			break;
		case 30:
			rtn = work.getRank30();
			break;
		default:
			break;
		}
		
		return rtn;
	}

	/**
	 * 能力値を取得します
	 */
	public static int getStatus(char type, int rank)
	{

		// The value columns read here are the same ones isFirstTop compares against (value 1 for
		// first place, value 30 for the cool flag).
		DQ7RankingList	work = null;
		int	status;
	
		status = 0;
		
		switch(type)
		{
		case 0:
			work = DQ7RankingList.getRecord(isStrengId());
			break;
		case 1:
			work = DQ7RankingList.getRecord(isBrainsId());
			break;
		case 2:
			work = DQ7RankingList.getRecord(isCoolId());
			break;
		default:
			break;
		}
		
		// A rank outside 1 to 30 returns 0.
		switch(rank)
		{
		case 1:
			status = (int)work.getValue1();
			break;
		case 2:
			status = (int)work.getValue2();
			break;
		case 3:
			status = (int)work.getValue3();
			break;
		case 4:
			status = (int)work.getValue4();
			break;
		case 5:
			status = (int)work.getValue5();
			break;
		case 6:
			status = (int)work.getValue6();
			break;
		case 7:
			status = (int)work.getValue7();
			break;
		case 8:
			status = (int)work.getValue8();
			break;
		case 9:
			status = (int)work.getValue9();
			break;
		case 10:
			status = (int)work.getValue10();
			break;
		case 11:
			status = (int)work.getValue11();
			break;
		case 12:
			status = (int)work.getValue12();
			break;
		case 13:
			status = (int)work.getValue13();
			break;
		case 14:
			status = (int)work.getValue14();
			break;
		case 15:
			status = (int)work.getValue15();
			break;
		case 16:
			status = (int)work.getValue16();
			break;
		case 17:
			status = (int)work.getValue17();
			break;
		case 18:
			status = (int)work.getValue18();
			break;
		case 19:
			status = (int)work.getValue19();
			break;
		case 20:
			status = (int)work.getValue20();
			break;
		case 21:
			status = (int)work.getValue21();
			break;
		case 22:
			status = (int)work.getValue22();
			break;
		case 23:
			status = (int)work.getValue23();
			break;
		case 24:
			status = (int)work.getValue24();
			break;
		case 25:
			status = (int)work.getValue25();
			break;
		case 26:
			status = (int)work.getValue26();
			break;
		case 27:
			status = (int)work.getValue27();
			break;
		case 28:
			status = (int)work.getValue28();
			break;
		case 29:
			status = (int)work.getValue29();
			break;
		case 30:
			status = (int)work.getValue30();
			break;
		default:
			break;
		}
		
		return status;
	}

	/**
	 * 装備によるボーナス値を取得します
	 */
	public static int getBonus(CharacterStatus chara)
	{

		
		int itemId, i;
		
		// Each bonus record can add its bonus once, and the bonuses of all qualifying records are
		// summed.
		int n = (int)DQ7ContestBonus.getArraySize();
		int bonus = 0;
		
		// 装備によるボーナスを調べる
		for(i = 0; i < n; ++i){
			
			// item調べる
			itemId = DQ7ContestBonus.getRecord(i).getItemId1();
			// Item IDs are checked in order, and a 0 ends the list. An ID of 0 in the first slot
			// adds the bonus with no equipment needed. A non-zero ID that is not equipped gives
			// nothing for the record. Example: IDs A, B, 0, 0 add the bonus only if both A and B
			// are equipped.
			if (itemId == 0)bonus += DQ7ContestBonus.getRecord(i).getBonus();
			else if (chara.getHaveStatusInfo().getHaveItem().isEquipmentInAllItem(itemId)){
				// item調べる
				itemId = DQ7ContestBonus.getRecord(i).getItemId2();
				if (itemId == 0)bonus += DQ7ContestBonus.getRecord(i).getBonus();
				else if (chara.getHaveStatusInfo().getHaveItem().isEquipmentInAllItem(itemId)){
					// item調べる
					itemId = DQ7ContestBonus.getRecord(i).getItemId3();
					if (itemId == 0)bonus += DQ7ContestBonus.getRecord(i).getBonus();
					else if (chara.getHaveStatusInfo().getHaveItem().isEquipmentInAllItem(itemId)){
						// item調べる
						itemId = DQ7ContestBonus.getRecord(i).getItemId4();
						if (itemId == 0)bonus += DQ7ContestBonus.getRecord(i).getBonus();
						else if (chara.getHaveStatusInfo().getHaveItem().isEquipmentInAllItem(itemId)){
							// Reached only when all four IDs are non-zero and equipped, so the ID
							// 30 deduction applies only to records of that shape.
							bonus += DQ7ContestBonus.getRecord(i).getBonus();
							
							// ID 30 のボーナスは 30 差し引く
							if ( DQ7ContestBonus.getRecord(i).getId() == 30 )
							{
								bonus -= 30;
							}

						}
					}
				}
			}
		}
		
		
		return bonus;
	}

	/**
	 * ランキング表のIDを取得します
	 */
	 //力
	public static char isStrengId()
	{
		// The board column of the selected parameter record is used as a record number in
		// DQ7RankingList; the three board getters differ only in which column they read.
		char id = isContestParamId();
		DQ7ContestParam work = DQ7ContestParam.getRecord(id);
		
		return (char)work.getStrengBoard();
	}
	
	 //クール
	public static char isCoolId()
	{

		
		char id = isContestParamId();
		DQ7ContestParam work = DQ7ContestParam.getRecord(id);
		
		return (char)work.getCoolBoard();
	}
	
	 //知力
	public static char isBrainsId()
	{

		
		char id = isContestParamId();
		DQ7ContestParam work = DQ7ContestParam.getRecord(id);
		
		return (char)work.getBrainsBoard();
	}
	
	 //データ
	 // 条件フラグが全てゲームフラグと一致する最初のパラメータIDを返す。無ければ1
	public static char isContestParamId()
	{
		// Also the result when the table has no record beyond 0 or when no record matches.
		char 	id = 1;
		int		size = (int)DQ7ContestParam.getArraySize();
		
		// Record 0 is never tested, so it can never be chosen.
		for(int i = 1; i < size; i++ )
		{
			DQ7ContestParam work = DQ7ContestParam.getRecord(i);
			int rawFlagId;
			// Each step requires the flag's current state to equal the expected boolean. Example:
			// an expectation of false rejects the record if that flag is set; an expectation of
			// true rejects it if the flag is clear.
			rawFlagId = (int)work.getAssumptionFlagA();
			boolean bool = work.getFlagA() ? true : false;
			if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
			{
				rawFlagId = (int)work.getAssumptionFlagB();
				bool = work.getFlagB() ? true : false;
				if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
				{
					rawFlagId = (int)work.getAssumptionFlagC();
					bool = work.getFlagC() ? true : false;
					if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
					{
						rawFlagId = (int)work.getAssumptionFlagD();
						bool = work.getFlagD() ? true : false;
						if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
						{
							// The last five pairs follow the same rule, using getFlag1 to getFlag5
							// with the flag IDs named beside them.
							rawFlagId = (int)work.getRose();
							bool = work.getFlag1() ? true : false;
							if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
							{
								rawFlagId = (int)work.getAzumofu();
								bool = work.getFlag2() ? true : false;
								if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
								{
									rawFlagId = (int)work.getBekku();
									bool = work.getFlag3() ? true : false;
									if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
									{
										rawFlagId = (int)work.getChishikinoboushi();
										bool = work.getFlag4() ? true : false;
										if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
										{
											rawFlagId = (int)work.getHatEvent();
											bool = work.getFlag5() ? true : false;
											if(bool == GlobalStatus.getGameFlag().check( 0 , rawFlagId))
											{
												// The first record that passes all nine checks wins,
												// so earlier table rows take priority when several
												// match.
												return (char)i;
											}
										}
									}
								}
							}                              
						}
					}
				}
			}
		}
		
		return id;
		
	}
}
