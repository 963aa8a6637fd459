/*
 * Shows one status window per party member across a fixed row of four slots. setup must run first:
 * it builds the four windows, lays them out side by side, syncs them with the party through
 * resetChildren, then closes them all. Open later shows only the first partyCount_ slots, and
 * onUpdate updates and draws only the windows that are open. cleanup removes the windows and nulls
 * the list, so setup must run again before any other call.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Common;

import android.annotation.SuppressLint;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("WrongCall")
public class CommonStatusWindowGroup extends MemBase_Object
{
	ArrayList<CommonStatusWindow> children_;
	
	int partyCount_;
	/**
	 * Party size seen by the previous resetChildren; it starts at 0, so the first reset with a
	 * non-empty party refreshes every filled slot.
	 */
	int prePartyCount_;
	
	public void setup(ViewController viewCon)
	{
		children_ = new ArrayList<CommonStatusWindow>(Arrays.asList(
				new CommonStatusWindow(),
				new CommonStatusWindow(),
				new CommonStatusWindow(),
				new CommonStatusWindow()
				));
		
		for( int i = 0;i < 4;++i )
		{
			// Slots are 80 apart with a 3 offset, e.g. slot 2 sits at x = 163.
			children_.get(i).setXpos((i * 80) + 3);
			children_.get(i).setupMenu(viewCon);
		}
		
		resetChildren();
		
		for( int i = 0;i < 4;++i )
		{
			children_.get(i).Close();
		}
	}
	
	public void removeMenu()
	{
		
	}
	
	public void cleanup()
	{
		for( int i = 0;i < 4; i++ )
		{
			children_.get(i).removeCommonStatusWindow();
		}
		children_ = null;
	}
	
	public void Open()
	{
		for( int i = 0;i < 4; i++ )
		{
			if( i < partyCount_ )
			{
				children_.get(i).Open();
			}
			else
			{
				children_.get(i).Close();
			}
		}
	}
	
	public void Close()
	{		
		for( int i = 0;i < 4;i++ )
		{
			children_.get(i).Close();
		}
	}
	
	public void onUpdate()
	{
		for( int i = 0;i < 4;i++ )
		{
			if( children_.get(i).isOpen() )
			{
				children_.get(i).onUpdate();
				children_.get(i).onDraw();
			}
		}
	}
	
	
	public void resetChildren()
	{
		partyCount_ = PlayerParty.getInstance().getPlayerCharacterCount();
		
		for( int i = 0;i < 4;++i )
		{
			if( i < partyCount_ )
			{
				CharacterStatus cs = PlayerParty.getInstance().getPlayerStatus(i);
				children_.get(i).setStatus(cs);
				children_.get(i).Open();
				
				// Refresh is requested only when the party size changed since the last reset, e.g.
				// after a member joins or leaves.
				if( partyCount_ != prePartyCount_ )
				{
					children_.get(i).setRefresh();
				}
			}
			else
			{
				children_.get(i).Close();
			}
		}

		prePartyCount_ = partyCount_;
	}
	
	/**
	 * The index is not range-checked here, so only 0 to 3 are valid.
	 */
	public CommonStatusWindow getChild(int index)
	{
		CommonStatusWindow cs = children_.get(index);
		return cs;
	}
}
