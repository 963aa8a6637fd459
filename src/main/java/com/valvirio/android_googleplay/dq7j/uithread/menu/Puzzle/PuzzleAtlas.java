/*
 * Tracks state for drawing the puzzle's pedestals. Open captures the selected color from the
 * puzzle status, and onUpdate advances a looping frame counter and refreshes that color. onDraw
 * walks pedestals 1 to DAIZA_COUNT, checking which are completed and which is selected.
 * getTexturePosition maps a pedestal ID to a fixed pair of texture coordinates.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class PuzzleAtlas extends MemBase_Object
{
	int
        color_,frame_;
	boolean
        open_;
	
	/**
	 * Pedestals are numbered from 1, so onDraw visits IDs 1 to 19.
	 */
	public static final int DAIZA_COUNT = 19;
	
	//--------------------------------------------
	//ライフサイクル
	//--------------------------------------------
	public void Open()
	{
		onOpen();
		open_ = true;
	}
	public void Close()
	{
		onClose();
		open_ = false;
	}
	public boolean isOpen()
	{
		return open_;
	}
	
	//--------------------------------------------
	//フレーム
	//--------------------------------------------
	public void setFrame(int frame)
	{
		frame_ = frame;
	}
	public int getFrame()
	{
		return frame_;
	}
	
	//--------------------------------------------
	//セットアップ
	//--------------------------------------------
	public void setup(ViewController v_c)
	{
	}
	
	//--------------------------------------------
	//イベント系
	//--------------------------------------------
	public void onOpen()
	{
		color_ = GlobalStatus.getPuzzleStatus().getColor();
	}
	public void onClose()
	{
	}
	public void onDraw()
	{
		//選択された色に応じた処理
		switch(GlobalStatus.getPuzzleStatus().getColor())
		{
		default:
			break;
		}
		
		for(int i = 0; i < DAIZA_COUNT; i++)
		{
			// The loop index is zero-based while pedestal IDs start at 1, so i = 0 checks pedestal
			// 1 and i = 18 checks pedestal 19.
			int pedestal = i+1;
			if(GlobalStatus.getPuzzleStatus().completed(pedestal))
			{
				//フロア3207で石碑メニューが開いている場合
				if((GlobalStatus.getStageAttribute().getFloorId() == 3207) && (menu.puzzle.g_PuzzleSteleMenu.isOpen()))
				{
					// Colors 0 and 5 skip the group lookup; any other color fetches its
					// PedestalGroup from the puzzle status and compares each member with this
					// pedestal.
					if(color_ != 0 && color_ != 5)
					{
						PedestalGroup pg = GlobalStatus.getPuzzleStatus().getPedestalGroup(color_);
						for(int pedestal_index = 0; pedestal_index < pg.getCount(); pedestal_index++)
						{
							if(pg.getPedestal(pedestal_index)==pedestal)
							{
								
							}
						}
					}
				}
				else
				{
					int st_pedestal = GlobalStatus.getPuzzleStatus().getPedestal();
					if(pedestal == st_pedestal)
					{
						//選択中
						float anim_rate_ = getFrame()/15.0f;
						if(getFrame() > 15)
						{
							anim_rate_ = 2.0f - anim_rate_;
						}
					}
				}
			}
		}
	}
	public void onUpdate()
	{
		// The wrap happens before the increment, so the counter runs 1 to 30: at 30 it resets to 0
		// and then becomes 1.
		if(getFrame() >= 30)
			setFrame(0);
		
		// Refreshed on every update, so a color change in the puzzle status reaches onDraw's group
		// lookup without reopening.
		color_ = GlobalStatus.getPuzzleStatus().getColor();
		frame_++;
	}
	public void onResult(int tag)
	{
		switch(tag)
		{
		}
	}
	
	//--------------------------------------------
	//機能
	//--------------------------------------------
	public IVector2 getTexturePosition(int id)
	{
		// Each known ID from 0 to 19 gets a hard-coded x, y pair. Any other ID trips the assertion
		// and returns the vector as freshly constructed.
		IVector2 ivec = new IVector2();
		switch(id)
		{
			case 6:ivec.x = 78 ; ivec.y = 101; break;
			case 12:ivec.x = 92 ; ivec.y = 49; break;
			case 13:ivec.x = 64 ; ivec.y = 24; break;
			case 8:ivec.x = 69 ; ivec.y = 63; break;
			case 1:ivec.x = 123 ; ivec.y = 82; break;
			case 10:ivec.x = 119 ; ivec.y = 24; break;
			case 11:ivec.x = 148 ; ivec.y = 24; break;
			case 14:ivec.x = 87 ; ivec.y = 24; break;
			case 3:ivec.x = 151 ; ivec.y = 45; break;
			case 0:ivec.x = 129 ; ivec.y = 104; break;
			case 5:ivec.x = 188 ; ivec.y = 76; break;
			case 7:ivec.x = 71 ; ivec.y = 127; break;
	        
			case 9:ivec.x = 64 ; ivec.y = 88; break;
			case 15:ivec.x = 138 ; ivec.y = 130; break;
			case 2:ivec.x = 185 ; ivec.y = 24; break;
	        
			case 4:ivec.x = 192 ; ivec.y = 35; break;
			case 18:ivec.x = 148 ; ivec.y = 152; break;
			case 17:ivec.x = 104 ; ivec.y = 152; break;
	        
			case 16:ivec.x = 179 ; ivec.y = 134; break;
			case 19:ivec.x = 192 ; ivec.y = 105; break;
			default:DebugLog.ASSERT((false),"unexpected pedestal ID!!!");break;
		}
		return ivec;
	}
}
