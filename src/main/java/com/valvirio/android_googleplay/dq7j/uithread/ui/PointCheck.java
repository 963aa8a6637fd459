/*
 * Holds four boolean line flags, a corner type, a window min/max box and a point. It computes
 * nothing from them.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class PointCheck extends MemBase_Object
{
	boolean[] lineFlag = new boolean[4];
	public int cornerType;
	public int windowMinX;
	public int windowMinY;
	public int windowMaxX;
	public int windowMaxY;
	public int pointX = 0;
	public int pointY = 0;
	
	public PointCheck()
	{
		// Indexes run from 0 to 3. setLineFlag and getLineFlag throw
		// ArrayIndexOutOfBoundsException outside that range.
		for( int i = 0; i < 4; i++ )
		{
			lineFlag[i] = false;
		}
	}
	
	public void setLineFlag( int index, boolean flag )
	{
		lineFlag[index] = flag;
	}
	
	public boolean getLineFlag( int index )
	{
		return lineFlag[index];
	}


}
