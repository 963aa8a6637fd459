/*
 * Holds only an open/closed flag, with the same lifecycle shape as the other puzzle windows; every
 * hook is empty, so Open and Close just toggle what isOpen reports.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class PuzzleContentGuideWindow extends MemBase_Object
{
	boolean
			open_;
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
	
	public void setup()
	{
	}
	public void onOpen()
	{
	}
	public void onClose()
	{
	}
	public void onDraw()
	{
	}
	public void onUpdate()
	{

	}
	public void onResult(int tag)
	{
	}
}
