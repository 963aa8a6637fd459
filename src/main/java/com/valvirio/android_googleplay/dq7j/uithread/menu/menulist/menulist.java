/*
 * Sets the base number for each family of menu list IDs. The magic list adds small offsets to one
 * of these bases. Most bases sit 2000 apart, so an offset below 2000 keeps an ID out of the next
 * family's range.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class menulist extends MemBase_Object
{
	public static final int DQ7MENULIST_FLOOR = 900000;

	public static final int DQ7MENULIST_COMMAND = 920000;
	
	public static final int DQ7MENULIST_ITEM = 922000;
	
	public static final int DQ7MENULIST_JOB_NAME = 924000;

	/**
	 * Base for magic_menu, whose largest offset, 743, gives 926743, still below the 928000 monster
	 * base.
	 */
	public static final int DQ7MENULIST_MAGIC = 926000;
	
	public static final int DQ7MENULIST_MONSTER = 928000;

	public static final int DQ7MENULIST_OTHERS = 930000;

	public static final int DQ7MENULIST_PLACE = 934000;
	
	public static final int DQ7MENULIST_RANKING = 936000;
	
	public static final int DQ7MENULIST_RECORD = 938000;
	
	public static final int DQ7MENULIST_AREA = 940000;
	
	public static final int DQ7MENULIST_SYSTEM = 942000;

	public static final int DQ7MENULIST_PARTY = 946000;

	public static final int DQ7MENULIST_SR_HOME = 950000;

	/**
	 * Declared before the title base but larger than it (954000 against 952000), so file order
	 * here differs from value order.
	 */
	public static final int DQ7MENULIST_SR_PERSONALITY = 954000;
	
	public static final int DQ7MENULIST_SR_TITLE = 952000;

	public static final int DQ7MENULIST_SR_MONSTERNAME = 956000;
	
	public static final int DQ7MENULIST_SR_OBJ = 958000;

	public static final int DQ7MENULIST_SR_TALK_TYPE = 960000;

	public static final int DQ7MENULIST_SR_SP1_WORD = 962000;

	public static final int DQ7MENULIST_SR_SP2_WORD = 964000;

	public static final int DQ7MENULIST_SR_LITWORD = 970000;
}
