/*
 * Holds the data for one key of an on-screen keyboard: its ID, its position, a command, three
 * byte-array labels and four link values for moving left, right, up and down. The constructor
 * fills every field directly from its arguments.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class KeyboardDataRecord extends MemBase_Object
{
	
	//====================================================================
	// キーのID。
	//====================================================================
	int	ID;

	//====================================================================
	// キーボード上での位置とコマンド。
	//====================================================================
	int		positionX;
	int		positionY;
	int		command;
	
	//====================================================================
	// キーのラベル。
	//====================================================================
	byte		[]normalLabel;
	/**
	 * Alternative labels kept beside normalLabel for the keyboard's other label states.
	 */
	byte		[]change1Label;
	byte		[]change2Label;
	
	/**
	 * Link values for the keys reached by moving in each direction from this one.
	 */
	int		linkLeft;
	int		linkRight;
	int		linkUp;
	int		linkDown;

	public KeyboardDataRecord(int ID,
							 byte[] normalLabel,
							 byte[] change1Label,
							 byte[] change2Label,
							 int command,
							 int positionX,
							 int positionY,
							 int linkLeft,
							 int linkRight,
							 int linkUp,
							 int linkDown)
	{
		this.ID = ID;
		// The label arrays are stored as passed, not copied, so later changes the caller makes to
		// them show up in this record.
		this.normalLabel = normalLabel;
		this.change1Label = change1Label;
		this.change2Label = change2Label;
		this.command = command;
		this.positionX = positionX;
		this.positionY = positionY;
		this.linkLeft = linkLeft;
		this.linkRight = linkRight;
		this.linkUp = linkUp;
		this.linkDown = linkDown;
	
	}
	
	
}
