/*
 * Holds the input state of a game pad: one int per button code, two analog axis values and a swipe
 * rotation. Input code writes them through setters and game code polls them through getters. While
 * the lock flag is set, every setter ignores its write, so the last values stay frozen but can
 * still be read.
 */
package com.valvirio.android_googleplay.dq7j.uithread.device;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class Pad extends MemBase_Object {
	public static final int STATE_NONE = 0;
	public static final int STATE_EDGE = 1;
	public static final int STATE_PUSH = 2;
	public static final int STATE_RELEASE = 3;

	/**
	 * Button codes index buttonState_, which has 13 slots for codes 0 to 12. Any other code throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int PAD_NULL = 0;
	public static final int PAD_A = 1;
	public static final int PAD_B = 2;
	public static final int PAD_C = 3;
	public static final int PAD_D = 4;
	public static final int PAD_X = 5;
	public static final int PAD_Y = 6;
	public static final int PAD_L1 = 7;
	public static final int PAD_R1 = 8;
	public static final int PAD_L2 = 9;
	public static final int PAD_R2 = 10;
	public static final int PAD_START = 11;
	public static final int PAD_SELECT = 12;

	/**
	 * Returns the live array rather than a copy, so writes through it bypass the lock.
	 */
	public int[] getButtonState() {
		return buttonState_;
	}

	public float getAxisAX() {
		return x_;
	}

	public float getAxisAY() {
		return y_;
	}

	public void setKeyValue(int keyCode, int keyValue) {
		if (lock_ == false) {
			// setKeyValue stores any int without checking it against the STATE_ values.
			buttonState_[keyCode] = keyValue;
		}
	}

	public int getKeyValue(int keyCode) {
		return buttonState_[keyCode];
	}

	public void setAxisAX(float value) {
		if (lock_ == false) {
			x_ = value;
		}
	}

	public void setAxisAY(float value) {
		if (lock_ == false) {
			y_ = value;
		}
	}
	
	public void setSwipeRotate( float value)
	{
		if (lock_ == false) {
			swipeRot_ = value;
		}
	}
	
	public float getSwipeRotate( )
	{
		return swipeRot_;
	}
	
	/**
	 * Affects only later writes; values already stored are kept as they are.
	 */
	public void setLock(boolean lock)
	{
		lock_ = lock;
	}

	
	private int[] buttonState_ = new int[13];
	private float x_;
	private float y_;
	private float swipeRot_;
	private boolean lock_ = false;
}
