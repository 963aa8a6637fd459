package com.valvirio.android_googleplay.dq7j.math;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Float 2D vector. The native side fills x and y by field name, so they stay public floats.
 */
public class Vector2 extends MemBase_Object {
	public Vector2() {
		x = 0;
		y = 0;
	}
	public Vector2(float x_, float y_) {
		x = x_;
		y = y_;
	}
	public void set(float x_, float y_) {
		x = x_;
		y = y_;
	}

	public float x;
	public float y;
}
