/*
 * Builds the list of sent monsters that can still be shown, with at most one entry per monster id
 * from 1 to 600. A table of DQ7SurechigaiMonsterName record ids is built first so that a monster
 * id can be turned into its position there, and that position picks the name text.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7SurechigaiMonsterName;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.util.ArrayList;

public class SurechigaiMonsterInfo extends MemBase_Object {
	
	public String monsterName;
	public String raceName;
	public int Monsterid;
	public int lv;
	
	static public ArrayList<SurechigaiMonsterInfo> createList() {
		ArrayList<SurechigaiMonsterInfo> dataArray = new ArrayList<SurechigaiMonsterInfo>();
		
		WordStringObject WSO_monsterName = new WordStringObject();
		WordStringObject WSO_raceName = new WordStringObject();
		
		// Table position, not record id, is what the name lookup below is indexed by.
		int arraySize = (int)DQ7SurechigaiMonsterName.getArraySize();
		ArrayList<Integer> arrayId = new ArrayList<Integer>(arraySize);
		
		for (int i = 0; i < arraySize; i++) {
			DQ7SurechigaiMonsterName oneData = DQ7SurechigaiMonsterName.getRecord(i);
			arrayId.add(Integer.valueOf(oneData.getId()));
		}

		// 全モンスター中から送信済みのモンスターを選定する
		for (int i = 1; i < 601; i++) {
			GlobalStatus.getBattleResult().updateSendMonster();
			if (GlobalStatus.getBattleResult().isMonsterSend(i) && GlobalStatus.getBattleResult().getMonsterAttachCount(i) > 0) {
				// sub counts how many of the leader and sub1 slots hold this id, from 0 to 2, and
				// the monster is kept only if its attach count exceeds that. With a count of 2 and
				// the leader equal to i, sub is 1, so the monster stays and is named from its
				// table position plus 1.
				int sub = 0;
				if (menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId() == i) sub++;
				if (menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterId() == i) sub++;
				if (GlobalStatus.getBattleResult().getMonsterAttachCount(i) > sub) {
					WSO_raceName.SetWordTypeID(928000, i);
					int index = arrayId.indexOf(i);
					if (index >= 0) {
						WSO_monsterName.SetWordTypeID(956000, index + sub);
					}
					SurechigaiMonsterInfo info = new SurechigaiMonsterInfo();
					info.monsterName = WSO_monsterName.Get();
					info.raceName = WSO_raceName.Get();
					info.lv = GlobalStatus.getSurechigaiStatus().getMonsterLevel(i);
					dataArray.add(info);
				}
			}
		}
		arrayId.clear();
		
		return dataArray;
	}
}
