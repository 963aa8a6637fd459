/*
 * Callback with one no-argument run method, passed to UIGLInterface.registerStatusSet.
 */
package com.valvirio.android_googleplay.dq7j;

/**
 * gl--SurfaceViewからUI側へ関数をコールする場合の、インターフェースクラス
 *
 */
public interface UserFunc {
	public void run();
}
