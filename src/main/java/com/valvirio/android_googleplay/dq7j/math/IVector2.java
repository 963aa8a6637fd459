/*
 * Holds a mutable integer 2D vector whose methods overwrite the receiver in place from their
 * arguments, so one instance can be reused for each result.
 */
package com.valvirio.android_googleplay.dq7j.math;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class IVector2 extends MemBase_Object {
	public IVector2() {
		x = 0;
		y = 0;
	}
	public IVector2(int x_, int y_) {
		x = x_;
		y = y_;
	}
	public IVector2(final IVector2 o) {
		set(o);
	}
	public void set(final IVector2 o) {
		x = o.x;
		y = o.y;
	}
	public void set(int x_,int y_)
	{
		x = x_;
		y = y_;
	}

	public void sub(IVector2 v0, IVector2 v1) {
		x = v0.x - v1.x;
		y = v0.y - v1.y;
	}
	/**
	 * Truncates the Euclidean length toward zero, e.g. (3,4) gives 5 and (1,1) gives 1.
	 */
	public int length() {
		return (int)Math.sqrt(x * x + y * y);
	}
	/**
	 * Integer division leaves each component in -1..1, e.g. (3,4) becomes (0,0) and (5,0) becomes
	 * (1,0); a zero vector makes len 0 and throws ArithmeticException.
	 */
	public void normalize() {
		int len = length();
		x /= len;
		y /= len;
	}

	public void multiply(IVector2 lhs, int rhs) {
		x = lhs.x * rhs;
		y = lhs.y * rhs;
	}
	public void multiply(IVector2 lhs, IVector2 rhs) {
		x = lhs.x * rhs.x;
		y = lhs.y * rhs.y;
	}

	@Override
	public boolean equals(final Object o)
	{
		IVector2 v = (IVector2) o;
		return (v.x == x)&&(v.y == y);
	}
	

	public int[] toIntArray() {
		int[] ret ={x ,y };
		return ret;
	}
	
	public int x;
	public int y;
}
