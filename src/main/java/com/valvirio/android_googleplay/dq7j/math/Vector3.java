package com.valvirio.android_googleplay.dq7j.math;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Float 3D vector whose operations write their result into this instance. The arguments may be
 * this instance itself.
 */
public class Vector3 extends MemBase_Object {
	public Vector3() {
		x = 0;
		y = 0;
		z = 0;
	}
	public Vector3(float x_, float y_, float z_) {
		x = x_;
		y = y_;
		z = z_;
	}
	public void set(final Vector3 o) {
		x = o.x;
		y = o.y;
		z = o.z;
	}
	public void set(float x_, float y_, float z_) {
		x = x_;
		y = y_;
		z = z_;
	}

	public void add(Vector3 v0, Vector3 v1) {
		x = v0.x + v1.x;
		y = v0.y + v1.y;
		z = v0.z + v1.z;
	}
	public void sub(Vector3 v0, Vector3 v1) {
		x = v0.x - v1.x;
		y = v0.y - v1.y;
		z = v0.z - v1.z;
	}
	public void multiply(Vector3 lhs, float rhs) {
		x = lhs.x * rhs;
		y = lhs.y * rhs;
		z = lhs.z * rhs;
	}
	public void cross(Vector3 v0, Vector3 v1) {
		float cx = v0.y * v1.z - v0.z * v1.y;
		float cy = v0.z * v1.x - v0.x * v1.z;
		float cz = v0.x * v1.y - v0.y * v1.x;
		x = cx;
		y = cy;
		z = cz;
	}
	public float dot(Vector3 o) {
		return x * o.x + y * o.y + z * o.z;
	}
	public float length() {
		return (float)Math.sqrt(x * x + y * y + z * z);
	}
	/**
	 * A zero-length vector is left as it is.
	 */
	public void normalize() {
		float len = length();
		if (len == 0.0f) {
			return;
		}
		x /= len;
		y /= len;
		z /= len;
	}

	public float x;
	public float y;
	public float z;
}
