/*
 * Gives the monster book access to native ordering and count lookups, and decides whether the book
 * counts as complete. isComplete returns true only if the party lacks item 221 and every
 * non-special entry has been encountered. Its result chooses the reward message path in
 * MonsterBookMenuMain.cancelMonsterBookTopMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7MonsterBookList;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class MonsterBookMenuUtility extends MemBase_Object {

    private static native int getMonsterId(int index, int nameMode);

    public static native int getNomalMonsterCount();

    public static native int getAiueoId(int index);

    public static native int getBookId(int index);

    public static native int getSpMonsterCount();

    public static native int getSpId(int index);

    /**
     * Adds the global main menu's current nameMode_ to the call, so the lookup follows the list
     * mode chosen on the top menu.
     */
    static public int getMonsterId(int getMonster) {
        return getMonsterId(getMonster, menu.monsterbook.g_MonsterBookMenuMain.getNameMode());
    }

    public int getMonsterCount() {
        int size = (int) DQ7MonsterBookList.getArraySize();
        return size;
    }

    public static boolean isComplete() {
        boolean bRet;
        // 簿冊達成フラグがたっているか
        if (PlayerPartyUtility.haveItem(221) == true) {
            bRet = false;
        } else {
            boolean complate = true;
            //全敵が出現済か
            int getSize = (int) DQ7MonsterBookList.getArraySize();
            // Record 0 is skipped. Records with a nonzero getSpMonster never block completion, so
            // a book missing only such entries still counts as complete.
            for (int i = 1; i < getSize; i++) {
                int getRecordId = DQ7MonsterBookList.getRecord(i).getMonsterId();
                if ((DQ7MonsterBookList.getRecord(i).getSpMonster() == 0) && (GlobalStatus.getBattleResult().isMonsterEncount(getRecordId) == false)) {
                    complate = false;
                    break;
                }
            }
            bRet = complate;
        }
        return bRet;
    }
}
