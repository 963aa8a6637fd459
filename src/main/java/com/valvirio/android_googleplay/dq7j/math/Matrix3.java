/*
 * Wraps an android.graphics.Matrix as a 3x3 affine transform; element access round-trips through a
 * fresh nine-float array, and the factories start from the identity a new Matrix holds.
 */
package com.valvirio.android_googleplay.dq7j.math;

import android.graphics.Matrix;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class Matrix3 extends MemBase_Object {
	Matrix dat = new Matrix();

	public void set(float m00, float m01, float m02,
			float m10, float m11, float m12,
			float m20, float m21, float m22) {
		float[] array = new float[] {
				m00,m01,m02,
				m10,m11,m12,
				m20,m21,m22
		};
		dat.setValues(array);
	}
	
	public void set(float mxy, int x, int y) {
		float[] array = new float[9];
		dat.getValues(array);
		// Index is row-major with x as the row, so set(v, 0, 2) writes slot 2, the X translation.
		int xy = x * 3 + y;
		array[xy] = mxy;
		dat.setValues(array);
	}
	
	public float get(int x, int y) {
		float[] array = new float[9];
		dat.getValues(array);
		int xy = x * 3 + y;
		return array[xy];
	}
	
	static public Matrix3 Identity() {
		Matrix3 m = new Matrix3();
		return m;
	}
	
	/**
	 * Writes m's inverse into ret; for a singular m it returns false and leaves ret as it was.
	 */
	static public boolean Invert(Matrix3 ret, Matrix3 m) {
		return m.dat.invert(ret.dat);
	}
	
	static public Matrix3 MakeTranslate(float x, float y) {
		Matrix3 m = new Matrix3();
		m.dat.setTranslate(x, y);
		return m;
	}
	
	static public Matrix3 MakeScale(float x, float y) {
		Matrix3 m = new Matrix3(); 
		m.dat.setScale(x, y);
		return m;
	}
}
