package com.valvirio.android_googleplay.dq7j.math;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Float 4D vector whose operations write their result into this instance. A new Vector4 is
 * (0,0,0,0).
 */
public class Vector4 extends MemBase_Object {
	public Vector4() {
		x = 0;
		y = 0;
		z = 0;
		w = 0;
	}
	public Vector4(float x_, float y_, float z_, float w_) {
		x = x_;
		y = y_;
		z = z_;
		w = w_;
	}
	public void set(float x_, float y_, float z_, float w_) {
		x = x_;
		y = y_;
		z = z_;
		w = w_;
	}

	public void add(Vector4 v0, Vector4 v1) {
		x = v0.x + v1.x;
		y = v0.y + v1.y;
		z = v0.z + v1.z;
		w = v0.w + v1.w;
	}
	public void multiply(Vector4 lhs, float rhs) {
		x = lhs.x * rhs;
		y = lhs.y * rhs;
		z = lhs.z * rhs;
		w = lhs.w * rhs;
	}

	public float[] toFloatArray() {
		float[] ret = { x, y, z, w };
		return ret;
	}

	public float x;
	public float y;
	public float z;
	public float w;
}
