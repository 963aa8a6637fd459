/*
 * Static helpers that count or find living and dead members of the monster and player parties. The
 * enemy helpers look only at groups 0 to 3 through countAliveEnemy. The player helpers scan
 * positions from 0 up to getPartyCount. The find helpers return the lowest matching index, or
 * NOT_FOUND.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

/*戦闘メニュー用ユーティリティクラス*/
public class BattleMenuUtility extends MemBase_Object
{
	public final static int NOT_FOUND = -1;
	
	/*指定グループの生存エネミー数を取得*/
	public static int countAliveEnemy( int target_group )
	{
		// Counts monsters in the given group that are not dead. A group with no monsters gives 0.
		int alive_enemy_count = 0;
		int enemy_count = MonsterParty.getInstance().getCount();
		
		for( int index = 0; index < enemy_count; index++ ) {
			int group = MonsterParty.getInstance().getGroup( index );
			if( group == target_group ) {
				if( !MonsterParty.getInstance().isDeath( index ) ) {
					alive_enemy_count++;
				}
			}
		}
		return alive_enemy_count;
	}
	
	/*生存エネミーグループ数を取得*/
	public static int countAliveEnemyGroup()
	{
		int group_number = 0;
		// Example: if only groups 0 and 2 have a living monster, this returns 2. Each group
		// rescans the whole monster list.
		for( int group_index = 0; group_index < 4; group_index++ ) {
			
			int enemy_count = countAliveEnemy( group_index );
			if( enemy_count > 0 ) {
				group_number++;
			}			
		}
		
		return group_number;
	}
	
	/*生存エネミーグループを取得*/
	public static int getAliveEnemyGroup()
	{
		// Returns the lowest group that has a living monster.
		int alive_group = NOT_FOUND;
		for( int group_index = 0; group_index < 4; group_index++ ) {
			
			int enemy_count = countAliveEnemy( group_index );
			if( enemy_count > 0 ) {
				alive_group = group_index;
				break;
			}			
		}
		
		return alive_group;
	}
	
	/*生存プレイヤー数を取得*/
	public static int countAlivePlayer()
	{
		int player_count = 0;
		int party_count = PlayerParty.getInstance().getPartyCount();

		for( int index = 0; index < party_count; index++ ) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( index );
			HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
			if( !haveStatusInfo.isDeath() ) {
				player_count++;
			}
		}
		return player_count;
	}

	/*生存プレイヤーを取得*/
	public static int getAlivePlayer()
	{
		int alive_player_id = NOT_FOUND;
		int party_count = PlayerParty.getInstance().getPartyCount();
		
		for( int index = 0; index < party_count; index++ ) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( index );
			HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
			if( !haveStatusInfo.isDeath() ) {
				alive_player_id = index;
				break;
			}			
		}
		
		return alive_player_id;
	}
	
	/*死亡プレイヤー数を取得*/
	public static int countDeadPlayer()
	{
		// Uses the same isDeath test and range as countAlivePlayer, so the two counts add up to
		// the party count.
		int dead_player_number = 0;
		int party_count = PlayerParty.getInstance().getPartyCount();
		
		for( int index = 0; index < party_count; index++ ) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( index );
			HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
			if( haveStatusInfo.isDeath() ) {
				dead_player_number++;
			}
		}
		return dead_player_number;
	}
	

	/*死亡プレイヤーを取得*/
	public static int getDeadPlayer()
	{
		int dead_player_id = NOT_FOUND;
		int party_count = PlayerParty.getInstance().getPartyCount();
		
		for( int index = 0; index < party_count; index++ ) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( index );
			HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
			if( haveStatusInfo.isDeath() ) {
				dead_player_id = index;
				break;
			}			
		}
		
		return dead_player_id;
	}
	
	/**
	 * The private constructor stops instances from being created; only the static methods are
	 * meant to be used.
	 */
	private BattleMenuUtility()
	{
	}
}
