/*
 * Wraps a 16-float column-major array for android.opengl.Matrix and applies translate, rotate,
 * scale, multiply and invert either in place or through static factories that return new matrices.
 * In-place operations first copy the array into a scratch buffer, because the library's result
 * array must not overlap its inputs. The scratch buffer, column cache and vector buffers are
 * static, so all instances and threads share one copy of each.
 */
package com.valvirio.android_googleplay.dq7j.math;

import android.opengl.Matrix;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class Matrix4 extends MemBase_Object {
	/**
	 * One cached array per column index; getColumn returns this shared array, so a later
	 * getColumn(c) on any matrix overwrites what an earlier caller holds.
	 */
	static float[][] column = new float[4][4];
	static float[] calc = new float[4];
	static float[] cal2 = new float[4];
	
	public Matrix4() {
		Matrix.setIdentityM(dat, 0);
	}

	
	private static float[] temp = new float[16];
	private static void tempCopy(float[] d) {
		System.arraycopy(d, 0, temp, 0, 16);
	}
	
	
	/**
	 * Column-major: slots 4c..4c+3 form column c, with the translation in slots 12 to 14.
	 */
	private float[] dat = new float[16];
	
	public void identity() {
		Matrix.setIdentityM(dat, 0);
	}
	
	public float[] getFloatArray() {
		return dat;
	}
	
	
	/**
	 * Arguments fill the array in order, so m00..m03 become the first column, not the first row.
	 */
	public void set(float m00, float m01, float m02, float m03,
	                float m10, float m11, float m12, float m13,
	                float m20, float m21, float m22, float m23,
	                float m30, float m31, float m32, float m33) {
		dat[0] = m00; dat[1] = m01; dat[2] = m02; dat[3] = m03;
		dat[4] = m10; dat[5] = m11; dat[6] = m12; dat[7] = m13;
		dat[8] = m20; dat[9] = m21; dat[10] = m22; dat[11] = m23;
		dat[12] = m30; dat[13] = m31; dat[14] = m32; dat[15] = m33;
	}
	public void set(float[] m) {
		System.arraycopy(m, 0, this.dat, 0, 16);
	}
	
	public void set(float mxy, int x, int y) {
		// With column-major storage x picks the column and y the row, e.g. (3, 0) is slot 12, the
		// X translation.
		int xy = x * 4 + y;
		dat[xy] = mxy;
	}
	
	public void set(int index , float value)
	{
		dat[index] = value;
	}
	
	public float get(int x, int y) {
		int xy = x * 4 + y;
		return dat[xy];
	}
	
	public float get(int index)
	{
		return dat[index];
	}
	
	
	public float[] getColumn(int c) {
		int tc = c * 4;
		for (int i=0; i<4; i++) {
			column[c][i] = dat[tc+i];
		}
		return column[c];
	}
	
	
	/**
	 * Writes through the shared column cache, so it also replaces what getColumn(c) last returned.
	 */
	public void setColumn(int c, float x, float y, float z, float w)
	{
		column[c][0] = x;
		column[c][1] = y;
		column[c][2] = z;
		column[c][3] = w;
		int tc = c * 4;
		for (int i=0; i<4; i++) {
			dat[tc+i] = column[c][i];
		}
	}
	
	public void translate(float x, float y, float z) {
		tempCopy(dat);
		// dat をインプットにして x, y, z 分込みの result を算出しdatに入れる。
		Matrix.translateM(dat, 0, temp, 0, x, y, z);
	}
	
	
	/**
	 * r is in radians and converted because rotateM takes degrees; the rotation is applied after
	 * the current matrix, as current * R.
	 */
	public void rotate(float r, float x, float y, float z) {
		float dr = (float)Math.toDegrees(r);
		tempCopy(dat);
		// dat をインプットにして x, y, z 分込みの result を算出しdatに入れる。
		Matrix.rotateM(dat, 0, temp, 0, dr, x, y, z);
	}
	
	
	public void scale(float x, float y, float z) {
		tempCopy(dat);
		// dat をインプットにして x, y, z 分込みの result を算出しdatに入れる。
		Matrix.scaleM(dat, 0, temp, 0, x, y, z);
	}

	
	public void multiply(Matrix4 rhs) {
		// 現在の matrix と rhs とを乗算する。結果は現在の matrix に格納される。current * rhs。
		tempCopy(dat);
		Matrix.multiplyMM(dat, 0, temp, 0, rhs.dat, 0);
	}
	
	public void multiplyR(Matrix4 lhs) {
	    // 逆順の乗算。
		// 現在の matrix と lhs とを乗算する。結果は現在の matrix に格納される。lhs * current。
		tempCopy(dat);
		Matrix.multiplyMM(dat, 0, lhs.dat, 0, temp, 0);
	}
	
	/**
	 * this must not be lhs or rhs, since multiplyMM needs a result array separate from its inputs.
	 */
	public void multiply(Matrix4 lhs, Matrix4 rhs) {
		// 現在の matrix に lhs * rhs の乗算結果を格納する。
		Matrix.multiplyMM(dat, 0, lhs.dat, 0, rhs.dat, 0);
	}
	
	public boolean invert() {
	    // 引数間で上書きすると上手くいかないので
		tempCopy(dat);
		return Matrix.invertM(dat, 0, temp, 0);
	}

	static public Matrix4 Identity() {
		Matrix4 m = new Matrix4();
		return m;
	}
	
	static public boolean Invert(Matrix4 ret, Matrix4 m) {
		return Matrix.invertM(ret.dat,0, m.dat,0);
	}
	
	static public Matrix4 MakeTranslate(float x, float y, float z) {
		Matrix4 m = new Matrix4(); 
		Matrix.translateM(m.dat, 0, x,y,z);
		return m;
	}
	
	/**
	 * Unlike rotate, r is passed straight to rotateM, so here it is taken in degrees.
	 */
	static public Matrix4 MakeRotate(float r, float x, float y, float z) {
		Matrix4 m = new Matrix4(); 
		Matrix.rotateM(m.dat, 0, r,x,y,z);
		return m;
	}
	
	static public Matrix4 MakeScale(float x, float y, float z) {
		Matrix4 m = new Matrix4(); 
		Matrix.scaleM(m.dat, 0, x,y,z);
		return m;
	}
	
	static public Matrix4 Translate(Matrix4 mat, float x, float y, float z) {
		Matrix4 m = new Matrix4(); 
		Matrix.translateM(m.dat, 0, mat.dat, 0, x,y,z);
		return m;
	}
	
	static public Matrix4 Rotate(Matrix4 mat, float r, float x, float y, float z) {
		Matrix4 m = new Matrix4(); 
		Matrix.rotateM(m.dat, 0, mat.dat, 0, r,x,y,z);
		return m;
	}
	
	static public Matrix4 Scale(Matrix4 mat, float x, float y, float z) {
		Matrix4 m = new Matrix4(); 
		Matrix.scaleM(m.dat, 0, mat.dat, 0, x,y,z);
		return m;
	}
	
	static public Matrix4 Multiply(Matrix4 lhs, Matrix4 rhs) {
		Matrix4 m = new Matrix4(); 
		Matrix.multiplyMM(m.dat, 0, lhs.dat, 0, rhs.dat, 0);
		return m;
	}
	
	/**
	 * The fourth result component is dropped and w is set to 1.
	 */
	static public void Multiply(Vector4 ret, Matrix4 lhs, Vector4 rhs) {
		Matrix.multiplyMV(calc, 0, lhs.dat, 0, rhs.toFloatArray(), 0);
		ret.set(calc[0], calc[1], calc[2], 1);
	}
	
	/**
	 * rhs is treated as a point with w = 1, so translation applies, and no divide by the resulting
	 * w is done.
	 */
	static public void MultiplyVector3(Vector3 ret, Matrix4 lhs, Vector3 rhs) {
		cal2[0] = rhs.x;
		cal2[1] = rhs.y;
		cal2[2] = rhs.z;
		cal2[3] = 1;
		Matrix.multiplyMV(calc, 0, lhs.dat, 0, cal2, 0);
		ret.set(calc[0], calc[1], calc[2]);
	}
}
