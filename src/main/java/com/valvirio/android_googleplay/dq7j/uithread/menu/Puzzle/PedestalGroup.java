/*
 * Collects, for one stone color, the distinct pedestal indices that DQ7StoneList assigns to stones
 * of that color, so the puzzle screens can look them up. The constructor and clear() empty the
 * group, and setup(color) fills it. The getters assert that setup has run first.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

public class PedestalGroup extends MemBase_Object 
{
	public int [] pedestals_ = new int [MAX_COUNT];	//ペデスタルのインデックス
	public boolean initialized_;
	/**
	 * Number of valid leading entries in pedestals_, in the order setup found them.
	 */
	int count_;
	int color_;
    char
			pad[] = new char [3];

	public PedestalGroup()
	{
		initialized_ = false;
		clear();
	}
	
	//ペデスタル数としてカウントであることに注意
	public static final int MAX_COUNT = 5;
	
	public void clear()
	{
		count_ = 0;
		initialized_ = false;
		for(int i = 0; i < MAX_COUNT; i++)
		{
			pedestals_[i] = 0;
		}
        pad[0] = 0;pad[1] = 0;pad[2] = 0;
	}

	public void setup(int color)
	{
		count_ = 0;
		color_ = color;
		// Scans every stone record and keeps each matching pedestal once, in first-seen order:
		// matches at pedestals 4, 4, 7 give pedestals_ starting 4, 7 and count_ 2. The color must
		// map to at most MAX_COUNT distinct pedestals, which is the array's fixed length.
		int size = (int) DQ7StoneList.getArraySize();
		for(int i = 0; i < size; i++)
		{
			if(color == DQ7StoneList.getRecord(i).getColor())
			{
				//既にリストに登録されていなければ登録
				boolean is_regist = false;
				//チェック
				for(int check_index = 0; check_index < count_; check_index++)
				{
					if(pedestals_[check_index] == DQ7StoneList.getRecord(i).getPedestalIndex())
						is_regist = true;
				}
				//登録
				if(is_regist == false)
				{
					pedestals_[count_] = DQ7StoneList.getRecord(i).getPedestalIndex();
					count_++;
				}
			}
		}
		initialized_ = true;
	}
	public int getCount()
	{
		DebugLog.ASSERT((initialized_),"not initialized!!!");
		return count_;
	}
	public int getPedestal(int index)
	{
		DebugLog.ASSERT((initialized_),"not initialized!!!");
		return pedestals_[index];
	}
	int getColor()
	{
		DebugLog.ASSERT((initialized_),"not initialized!!!");
		return color_;
	}

	
}
