/*
 * Wraps one row of a lithograph table behind a stored int. Every field is read through a native
 * getter, and getArraySize is static. Floor, link, next floor and next link ids each run over ten
 * numbered slots, alongside an id, a name id, an item table id and a send byte.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SurechigaiLithograph extends MemBase_Object {
	private DQ7SurechigaiLithograph(int recordOffset) {
		record_ = recordOffset;
	}

	/**
	 * Never read in Java; it is the only per-instance state this class adds.
	 */
	private int record_;

	/**
	 * Makes a new object on each call; the int is not validated here.
	 */
	public static DQ7SurechigaiLithograph getRecord(int record) {
		return new DQ7SurechigaiLithograph(record);
	}

	public native int getId();
	/**
	 * Floor ids, link ids, next floor ids and next link ids each run from slot 1 to 10. That gives
	 * four parallel groups of ten int getters, none with an indexed form.
	 */
	public native int getFloorId1();
	public native int getFloorId2();
	public native int getFloorId3();
	public native int getFloorId4();
	public native int getFloorId5();
	public native int getFloorId6();
	public native int getFloorId7();
	public native int getFloorId8();
	public native int getFloorId9();
	public native int getFloorId10();
	public static native long getArraySize();

	public native int getLinkId1();
	public native int getLinkId2();
	public native int getLinkId3();
	public native int getLinkId4();
	public native int getLinkId5();
	public native int getLinkId6();
	public native int getLinkId7();
	public native int getLinkId8();
	public native int getLinkId9();
	public native int getLinkId10();
	public native short getReserve();
	public native int getNameId();
	public native int getNextfloorId1();
	public native int getNextfloorId2();
	public native int getNextfloorId3();
	public native int getNextfloorId4();
	public native int getNextfloorId5();
	public native int getNextfloorId6();
	public native int getNextfloorId7();
	public native int getNextfloorId8();
	public native int getNextfloorId9();
	public native int getNextfloorId10();
	public native int getItemTableId();
	public native int getNextLinkId1();
	public native int getNextLinkId2();
	public native int getNextLinkId3();
	public native int getNextLinkId4();
	public native int getNextLinkId5();
	public native int getNextLinkId6();
	public native int getNextLinkId7();
	public native int getNextLinkId8();
	public native int getNextLinkId9();
	public native int getNextLinkId10();
	public native byte getSend();
};
