/*
 * Tracks two guide-cursor animations, left and right, each following a puzzle status flag. Each
 * side counts frames 0 to 15 while it animates, and it stops only when its flag is false and the
 * counter has wrapped back to 0, so a started cycle always finishes. onOpen resets both sides and
 * places the cursors.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;

public class PuzzleOperationGuide extends MemBase_Object
{
public	void	Open() { onOpen(); open_=true; }
public	void	Close(){ onClose(); open_=false;}
public	boolean	isOpen(){ return open_; }
// --------------------------------------
//  ゲッター、セッター
// --------------------------------------
public	IVector2	getCursorPositionL(){ return cursorPositionL_; }
public	IVector2	getCursorPositionR(){ return cursorPositionR_; }
/**
 * The setters store the given object itself, so onOpen later writes its start coordinates into
 * that same object.
 */
public	void		setCursorPositionL( IVector2 pos ){ cursorPositionL_ = pos; }
public	void		setCursorPositionR( IVector2 pos ){ cursorPositionR_ = pos; }

public	void	setup( ViewController parent ){}
public	void	onOpen()
		{
			cursorAnimationFrameL_ = 0;
			cursorAnimationFrameR_ = 0;
			
			animationL_ = false;
			animationR_ = false;

			// 演出開始位置
			cursorPositionL_.x = 140;
			cursorPositionL_.y = 170;
			cursorPositionR_.x = 226;
			cursorPositionR_.y = 170;
		}
public	void		onClose(){}
public	void		onDraw(){}
public	void		onUpdate()
		{

			if( animationL_ )
			{
				// If the flag drops while the counter is 5, counts 6 to 15 still run, the counter
				// wraps to 0, and the next update ends the animation.
				if( GlobalStatus.getPuzzleStatus().isPuzzleCursorAnimationL() == false && cursorAnimationFrameL_ == 0 )
				{
					// 終端
					animationL_ = false;
				}
				else
				{
					cursorAnimationFrameL_++;
					if( cursorAnimationFrameL_ >= 16 )
					{
						cursorAnimationFrameL_ = 0;
					}
				}
			}
			else
			{
				if( GlobalStatus.getPuzzleStatus().isPuzzleCursorAnimationL() == true && cursorAnimationFrameR_ == 0 )
				{
					// 始点
					animationL_ = true;
				}
			}

			
			if( animationR_ )
			{
				if( GlobalStatus.getPuzzleStatus().isPuzzleCursorAnimationR() == false && cursorAnimationFrameR_ == 0 )
				{
					// 終端
					animationR_ = false;
				}
				else
				{
					cursorAnimationFrameR_++;
					if( cursorAnimationFrameR_ >= 16 )
					{
						cursorAnimationFrameR_ = 0;
					}
				}
			}
			else
			{
				if( GlobalStatus.getPuzzleStatus().isPuzzleCursorAnimationR() == true && cursorAnimationFrameL_ == 0 )
				{
					// 始点
					animationR_ = true;
				}
			}

		}
public	void	onResult( int nResult ){}
	
	
boolean				open_;

boolean 			animationL_;
int     			cursorAnimationFrameL_;
IVector2	cursorPositionL_;

boolean     		animationR_;
int     			cursorAnimationFrameR_;
IVector2	cursorPositionR_;
}
