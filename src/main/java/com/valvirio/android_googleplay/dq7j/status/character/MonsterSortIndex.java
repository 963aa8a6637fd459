/*
 * Hands each monster id a sort number, taken modulo 16, from a counter kept for one of eight group
 * slots. getSortIndex finds or claims the id's slot and asks getSortIndexInGroup for a number.
 * After setSortCountEnable(false) the next draw leaves the counter unchanged, and getSortIndex
 * turns counting back on once it returns.
 */
package com.valvirio.android_googleplay.dq7j.status.character;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class MonsterSortIndex extends StatusBase
{

	private static final int SORT_INDEX_MAX = 16;
	private static final int SORT_ARRAY_MAX = 8;

	private int[] sortIndex_ = new int[SORT_ARRAY_MAX];
	private int[] sortCount_ = new int[SORT_ARRAY_MAX];

	private boolean sortCountEnable_;

	public MonsterSortIndex()
	{
		initialize();
	}

	/**
	 *初期化
	 *全グループを未使用(-1)、カウントを0にする
	 */
	@Override
	public void initialize()
	{
		for(int i=0;i<SORT_ARRAY_MAX;i++){
			sortIndex_[i] = -1;
			sortCount_[i] = 0;
		}
		sortCountEnable_ = true;
	}

	/**
	 * モンスターのソートindexを取得する
	 * 未登録のモンスターは空いているグループに登録する
	 */
	public synchronized int getSortIndex(int id)
	{
		int sort = 0;

		// Stops at the first slot that holds the id or is free (-1), claiming a free one; if all
		// eight slots hold other ids the result stays 0 and no counter moves.
		for(int i=0;i<SORT_ARRAY_MAX;i++){
			if(sortIndex_[i] == id){
				sort = getSortIndexInGroup((i));
				break;
			} else if(sortIndex_[i] == -1){
				sortIndex_[i] = id;
				sort = getSortIndexInGroup((i));
				break;
			}
		}
		sortCountEnable_ = true;

		return sort;
	}


	public synchronized int getSortIndexInGroup(int groupIndex)
	{

		int sort;

		// 重複しないソートindexが見つかるまでカウントを進める
		do{

			sort = sortCount_[groupIndex];

			if(sortCountEnable_){
				sortCount_[groupIndex]++;
			}
			// Example: a counter of 17 yields 17 % 16 = 1, and with counting enabled the counter
			// moves on to 18.
			sort = sort%SORT_INDEX_MAX;
			if(!isSameSortIndex(sortIndex_[groupIndex], sort)){
				break;
			}

			if(!sortCountEnable_){
				sortCount_[groupIndex]++;
			}
		}while(true);

		return sort;
	}

	public synchronized int getSortCount(int id)
	{
		for(int i=0;i<SORT_ARRAY_MAX;i++){
			if(sortIndex_[i] == id){
				return sortCount_[i];
			}
		}
		// Ids with no slot report 0, so isSingled is false for them unless their id is in its
		// fixed list.
		return 0;
	}

	public synchronized void setSortCountEnable(boolean enable)
	{
		sortCountEnable_ = enable;
	}


	public synchronized boolean isSameSortIndex(int id, int index)
	{
		return false;
	}


	public synchronized void setSortIndexSub(int id)
	{
		for(int i=0;i<SORT_ARRAY_MAX;i++){
			if(sortIndex_[i] == id){
				sortCount_[i]--;
				break;
			}
		}
	}

	public static synchronized boolean isSortIndex(int id, int index)
	{
		return false;
	}


	public synchronized boolean isSingled(int id)
	{
		// 特定のモンスターは常に単独扱い、それ以外はカウントが1なら単独
		return id == 373 || id == 374 || id == 382 || id == 383
				|| id == 384 || id == 385 || id == 386 || id == 387
				|| id == 388 || getSortCount(id) == 1;
	}
}
