/*
 * Builds the list of monster rows that an Iminn menu shows, reading everything from global status
 * and the scenario tables. `createList` branches on the context's type item. When it is 0, the
 * list holds the surechigai slots not flagged by `isGeihinnkannMonster`. Only in menu state 4 does
 * it also append rows built from `DQ7IminnList` records whose normal-monster flag is set. When the
 * type item is anything else, the list holds only the flagged slots.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7IminnList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7IminnPlacementList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.IminnData;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.util.ArrayList;

/**
 * One display row. A numeric field left at -1 means that value was not filled in, and `ownerName`
 * is null for rows built from the static table.
 */
public class IminnMonsterInfo extends MemBase_Object {
	public String monsterName;
	public String raceName;
	public int		 lv;
	public String ownerName;
	public String areaName;
	public String stoneName;
	public int stoneLv;
	public int sureNum;
	public int tradeNum;

	public static ArrayList<IminnMonsterInfo> createList() {
		ArrayList<IminnMonsterInfo> dataArray = new ArrayList<IminnMonsterInfo>();

		IminnMonsterInfo data;

		// The two branches split the slots on `isGeihinnkannMonster`, so for a given type item
		// each slot index yields at most one row.
		if( menu.iminn.g_IminnMenuContext.getTypeItem() == 0 ) {
			int size = IminnMenuUtility.getSurechigaiMonsterCount( );
			for( int i = 0 ; i < size ; i++ ) {
				IminnData iminnData;
				SurechigaiData surechigaiData;

				// Skips flagged slots here because the else branch is the one that lists them.
				if( GlobalStatus.getIminnStatus().isGeihinnkannMonster( i ) ) {
					continue;
				}

				iminnData = GlobalStatus.getIminnStatus().getIminnData( i );
				// This converted record is the source of every string on the row, while the
				// numbers come from the slot index.
				surechigaiData = SurechigaiUtility.getSurechigaiData( iminnData );


				data = new IminnMonsterInfo( );

				data.monsterName = SurechigaiUtility.extractLeaderName( surechigaiData );
				data.raceName    = SurechigaiUtility.extractLeaderType( surechigaiData );
				data.lv          = -1;
				data.ownerName   = SurechigaiUtility.extractFinderName( surechigaiData );
				data.areaName    = SurechigaiUtility.extractFinderHomeWord( surechigaiData );
				data.stoneName   = SurechigaiUtility.extractStoneName( surechigaiData );
				data.stoneLv     = -1;
				data.sureNum     = -1;
				data.tradeNum    = -1;

				// Level, stone level and counts are filled in only when `specialStoneId` is 0.
				// With any other id, for example 5, all four stay at -1.
				if( 0 == surechigaiData.specialStoneId ) {
					data.lv = GlobalStatus.getIminnStatus().getMonsterLevel( i );
					data.stoneLv  = GlobalStatus.getIminnStatus().getMonsterLevel( i );
					data.sureNum  = GlobalStatus.getIminnStatus().getSurehcgaiCount( i );
					// Even for an ordinary stone, `tradeNum` stays -1 until the trade has been
					// explained.
					if( GlobalStatus.getSilStatus().isExplainedTrade() ) {
						data.tradeNum = GlobalStatus.getIminnStatus().getTradeCount( i );
					}
				}

				dataArray.add( data );
			}

			// Returns early so that table rows are appended only in menu state 4, after all slot
			// rows.
			if( menu.iminn.g_IminnMenuMain.getMenuState() != 4 ) {
				return dataArray;
			}

			int arraySize = (int)DQ7IminnList.getArraySize( );
			// The same index `i` reads both `DQ7IminnList` and `DQ7IminnPlacementList`, so the two
			// tables must line up record for record.
			for( int i = 0 ; i < arraySize ; i++ ) {
				if(IminnMenuUtility.isNomalMonsterIminnFlag(i))
				{
					WordStringObject monsterName = new WordStringObject( );
					WordStringObject raceName = new WordStringObject( );
					WordStringObject areaName = new WordStringObject( );
					WordStringObject stoneName = new WordStringObject( );

					monsterName.SetWordTypeID( 930000, (int)DQ7IminnList.getRecord(i).getNameId() );
					// A record with char id 139 reuses its name word as the race name. Others
					// subtract 1000 from the char id, so char id 1005 becomes word 5 of type
					// 928000.
					if( DQ7IminnList.getRecord(i).getCharId() == 139 )
					{
						raceName.SetWordTypeID( 930000, (int)DQ7IminnList.getRecord(i).getNameId() );
					}
					else
					{
						raceName.SetWordTypeID( 928000, (int)DQ7IminnList.getRecord(i).getCharId() - 1000 );
					}
					areaName.SetWordTypeID( 900000, (int)DQ7IminnPlacementList.getRecord(i).getFloorId() );
					// Shifts the lithograph id by 799, so id 1 looks up word 800.
					stoneName.SetWordTypeID( 940000, (int)DQ7IminnList.getRecord(i).getLithographId() + 799 );

					data = new IminnMonsterInfo( );
					data.monsterName = monsterName.Get( );
					data.raceName    = raceName.Get( );
					data.lv          = -1;
					// Table rows have no finder, so `ownerName` stays null and the menu must
					// handle that.
					data.ownerName   = null;
					data.areaName    = areaName.Get( );
					data.stoneName   = stoneName.Get( );
					data.stoneLv     = -1;
					data.sureNum     = -1;
					data.tradeNum    = -1;
					dataArray.add( data );
				}
			}

		} else {
			// Mirrors the first branch but keeps only flagged slots and never appends table rows.
			int size = IminnMenuUtility.getSurechigaiMonsterCount( );
			for( int i = 0 ; i < size ; i++ ) {
				IminnData iminnData;
				SurechigaiData surechigaiData;
	
				if( GlobalStatus.getIminnStatus().isGeihinnkannMonster( i ) == false ) {
					continue;
				}
	
				iminnData = GlobalStatus.getIminnStatus().getIminnData( i );
				surechigaiData = SurechigaiUtility.getSurechigaiData( iminnData );
	
	
				data = new IminnMonsterInfo( );

				data.monsterName = SurechigaiUtility.extractLeaderName( surechigaiData );
				data.raceName    = SurechigaiUtility.extractLeaderType( surechigaiData );
				data.lv          = -1;
				data.ownerName   = SurechigaiUtility.extractFinderName( surechigaiData );
				data.areaName    = SurechigaiUtility.extractFinderHomeWord( surechigaiData );
				data.stoneName   = SurechigaiUtility.extractStoneName( surechigaiData );
				data.stoneLv     = -1;
				data.sureNum     = -1;
				data.tradeNum    = -1;
	
				if( 0 == surechigaiData.specialStoneId ) {
					data.lv = (int)GlobalStatus.getIminnStatus().getMonsterLevel( i );
					data.stoneLv  = (int)GlobalStatus.getIminnStatus().getMonsterLevel( i );
					data.sureNum  = (int)GlobalStatus.getIminnStatus().getSurehcgaiCount( i );
					if( GlobalStatus.getSilStatus().isExplainedTrade() ) {
						data.tradeNum = GlobalStatus.getIminnStatus().getTradeCount( i );
					}
				}
	
				dataArray.add( data );
			}
		}
		
		return dataArray;
	}
}
