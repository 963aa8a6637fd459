package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Wraps indices into a native message table of 21 named rows; each handle from getRecord answers,
 * through native getters, with the row's message value, vocal-sound byte and cursor byte.
 */
public class DQ7PanelMessage extends MemBase_Object {
	public static final int PANEL_MES0 = 0;
	public static final int PANEL_MES1 = 1;
	public static final int PANEL_MES2 = 2;
	public static final int PANEL_MES3 = 3;
	public static final int PANEL_MES4 = 4;
	public static final int PANEL_MES5 = 5;
	public static final int PANEL_MES6 = 6;
	public static final int PANEL_MES7 = 7;
	public static final int PANEL_MES8 = 8;
	public static final int PANEL_MES9 = 9;
	public static final int PANEL_MES10 = 10;
	public static final int PANEL_MES11 = 11;
	public static final int PANEL_MES12 = 12;
	public static final int PANEL_MES13 = 13;
	public static final int PANEL_MES14 = 14;
	public static final int PANEL_MES15 = 15;
	public static final int PANEL_MES16 = 16;
	public static final int PANEL_MES17 = 17;
	public static final int PANEL_MES18 = 18;
	public static final int PANEL_MES19 = 19;
	public static final int PANEL_MES20 = 20;

	/**
	 * PANEL_MES0 to PANEL_MES20 cover 0 to 20, so 21 rows.
	 */
	public static final int PANEL_MAX = 21;

	private int record_;

	/**
	 * Creates a new handle on each call, without a range check.
	 */
	public static DQ7PanelMessage getRecord(int index) {
		return new DQ7PanelMessage(index);
	}

	private DQ7PanelMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getMessage();
	public native byte getVocalSound();
	/**
	 * A signed Java byte, so raw values 128 to 255 come back as -128 to -1.
	 */
	public native byte getCursor();
}
