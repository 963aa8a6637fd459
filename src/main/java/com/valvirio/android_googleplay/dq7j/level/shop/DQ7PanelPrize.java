/*
 * Wraps an index into a native prize table whose size comes only from getArraySize; the handle's
 * getters return int type and num fields, four casino bytes, and long piece-count and section
 * values.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PanelPrize extends MemBase_Object {
	private int record_;

	public static DQ7PanelPrize getRecord(int index) {
		return new DQ7PanelPrize(index);
	}

	private DQ7PanelPrize(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getType();
	public native int getNum();
	public native byte getCasinoA();
	public native byte getCasinoB();
	public native byte getCasinoC();
	public native byte getCasinoD();
	public native long getNumberOfPieces();
	public native long getSection();
}
