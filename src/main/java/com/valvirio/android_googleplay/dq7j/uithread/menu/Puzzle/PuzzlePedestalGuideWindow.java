/*
 * Keeps only an open flag: Open and Close call the empty onOpen and onClose hooks and then set or
 * clear open_, and onResult's switch has no cases, so every result is ignored.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;

public class PuzzlePedestalGuideWindow extends MemBase_Object
{

	public	void	setup( ViewController parent ){}
		
	public	void	onOpen(){}
		
	public	void	onClose(){}
		
	public	void	onDraw(){}

	public	void	onUpdate(){}

	public	void	onResult( int nResult )
	{
		switch( nResult )
		{
		}
	}
	
	public	void	Open() { onOpen(); open_=true; }
	public	void	Close(){ onClose(); open_=false;}
	public	boolean	isOpen(){ return open_; }

	boolean				open_;
}
