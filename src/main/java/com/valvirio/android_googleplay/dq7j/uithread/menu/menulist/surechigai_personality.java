/*
 * Declares 65 int constants from 954000 to 954064, one for each index from 0 to 64, where each
 * value is 954000 plus the number after PERSONALITY_ in its name. The class carries only these
 * static finals, adds no fields or methods to MemBase_Object, and needs no instance to be read.
 * The 954000 base keeps this block apart from the 952000, 958000 and 960000 blocks in the sibling
 * classes, so an int from any of the four can be told apart by its range alone.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class surechigai_personality extends MemBase_Object{
	//すれ違い関連：MENU専用のヘッダーファイル
	public static final int DQ7MENULIST_SR_PERSONALITY_0_=954000;
	public static final int DQ7MENULIST_SR_PERSONALITY_1_EAMAENNBOU=954001;
	public static final int DQ7MENULIST_SR_PERSONALITY_2_HARAGUROI=954002;
	public static final int DQ7MENULIST_SR_PERSONALITY_3_ROMANNTISUTO=954003;
	public static final int DQ7MENULIST_SR_PERSONALITY_4_MAZIME=954004;
	public static final int DQ7MENULIST_SR_PERSONALITY_5_KU_RU=954005;
	public static final int DQ7MENULIST_SR_PERSONALITY_6_KINAKIMUSI=954006;
	public static final int DQ7MENULIST_SR_PERSONALITY_7_HINEKUREMONO=954007;
	public static final int DQ7MENULIST_SR_PERSONALITY_8_NARUSISUTO=954008;
	public static final int DQ7MENULIST_SR_PERSONALITY_9_INOTISIRAZU=954009;
	public static final int DQ7MENULIST_SR_PERSONALITY_10_SEKENNSIRAZU=954010;
	public static final int DQ7MENULIST_SR_PERSONALITY_11_HITOMISIRI=954011;
	public static final int DQ7MENULIST_SR_PERSONALITY_12_ITAZURASUKI=954012;
	public static final int DQ7MENULIST_SR_PERSONALITY_13_IKARINNBO=954013;
	public static final int DQ7MENULIST_SR_PERSONALITY_14_SINNSETU=954014;
	public static final int DQ7MENULIST_SR_PERSONALITY_15_OTENNBA=954015;
	public static final int DQ7MENULIST_SR_PERSONALITY_16_MAKEZUKIRAI=954016;
	public static final int DQ7MENULIST_SR_PERSONALITY_17_KAMOKU=954017;
	public static final int DQ7MENULIST_SR_PERSONALITY_18_HHUTOPPARA=954018;
	public static final int DQ7MENULIST_SR_PERSONALITY_19_HOUKOUONNTI=954019;
	public static final int DQ7MENULIST_SR_PERSONALITY_20_OMASE=954020;
	public static final int DQ7MENULIST_SR_PERSONALITY_21_NONNKI=954021;
	public static final int DQ7MENULIST_SR_PERSONALITY_22_WAGAMAMA=954022;
	public static final int DQ7MENULIST_SR_PERSONALITY_23_GANNKO=954023;
	public static final int DQ7MENULIST_SR_PERSONALITY_24_SYOUZIKIMONO=954024;
	public static final int DQ7MENULIST_SR_PERSONALITY_25_KITYOUMENN=954025;
	public static final int DQ7MENULIST_SR_PERSONALITY_26_ISIKUISINNBOU=954026;
	public static final int DQ7MENULIST_SR_PERSONALITY_27_MAIPE_SU=954027;
	public static final int DQ7MENULIST_SR_PERSONALITY_28_OHITOYOSI=954028;
	public static final int DQ7MENULIST_SR_PERSONALITY_29_KOAKUMATEKI=954029;
	public static final int DQ7MENULIST_SR_PERSONALITY_30_OSYARESUKI=954030;
	public static final int DQ7MENULIST_SR_PERSONALITY_31_DANNDEI=954031;
	/**
	 * These values are compile-time constants, so each can label a case in a switch and is inlined
	 * at every use. Editing a number here leaves already-compiled callers with the old value until
	 * they are rebuilt.
	 */
	public static final int DQ7MENULIST_SR_PERSONALITY_32_IKUZINASI=954032;
	public static final int DQ7MENULIST_SR_PERSONALITY_33_HAZUKASIGARIYA=954033;
	public static final int DQ7MENULIST_SR_PERSONALITY_34_RAKUTENNKA=954034;
	public static final int DQ7MENULIST_SR_PERSONALITY_35_IIWAKEJYOUZU=954035;
	public static final int DQ7MENULIST_SR_PERSONALITY_36_KENAMAKEMONO=954036;
	public static final int DQ7MENULIST_SR_PERSONALITY_37_ATAMADEKKATI=954037;
	public static final int DQ7MENULIST_SR_PERSONALITY_38_IPPIKIOOKAMI=954038;
	public static final int DQ7MENULIST_SR_PERSONALITY_39_UKKARIMONO=954039;
	public static final int DQ7MENULIST_SR_PERSONALITY_40_OTYOUSIMONO=954040;
	public static final int DQ7MENULIST_SR_PERSONALITY_41_KIREMONO=954041;
	public static final int DQ7MENULIST_SR_PERSONALITY_42_KUROUNINN=954042;
	public static final int DQ7MENULIST_SR_PERSONALITY_43_SAMISIGARIYA=954043;
	public static final int DQ7MENULIST_SR_PERSONALITY_44_MIEPPARI=954044;
	public static final int DQ7MENULIST_SR_PERSONALITY_45_KAWARIMONO=954045;
	public static final int DQ7MENULIST_SR_PERSONALITY_46_HITORIYOGARI=954046;
	public static final int DQ7MENULIST_SR_PERSONALITY_47_HIKYOUMONO=954047;
	public static final int DQ7MENULIST_SR_PERSONALITY_48_EREGANNTO=954048;
	public static final int DQ7MENULIST_SR_PERSONALITY_49_ZUNOUMEISEKI=954049;
	public static final int DQ7MENULIST_SR_PERSONALITY_50_SINNKEISITU=954050;
	public static final int DQ7MENULIST_SR_PERSONALITY_51_SITTOHUKAI=954051;
	public static final int DQ7MENULIST_SR_PERSONALITY_52_KAWAII=954052;
	public static final int DQ7MENULIST_SR_PERSONALITY_53_YASASII=954053;
	public static final int DQ7MENULIST_SR_PERSONALITY_54_YUUKANN=954054;
	/**
	 * OSYABERI is index 55, so it holds 954055. Every entry keeps the same step of one, so a
	 * constant's position in the list always matches the last digits of its value.
	 */
	public static final int DQ7MENULIST_SR_PERSONALITY_55_OSYABERI=954055;
	public static final int DQ7MENULIST_SR_PERSONALITY_56_YANNTYA=954056;
	public static final int DQ7MENULIST_SR_PERSONALITY_57_IZIHARI=954057;
	public static final int DQ7MENULIST_SR_PERSONALITY_58_WANNPAKU=954058;
	public static final int DQ7MENULIST_SR_PERSONALITY_59_MUJYAKI=954059;
	public static final int DQ7MENULIST_SR_PERSONALITY_60_JYOUNETUTEKI=954060;
	public static final int DQ7MENULIST_SR_PERSONALITY_61_REISEI=954061;
	public static final int DQ7MENULIST_SR_PERSONALITY_62_DORYOKUKA=954062;
	public static final int DQ7MENULIST_SR_PERSONALITY_63_SYAKOUTEKI=954063;
	/**
	 * The highest entry, 954064, ends the block. The surechigai_title block lies below at 952000
	 * and the surechigai_obj block above at 958000, which leaves 954065 to 957999 free for further
	 * entries before any overlap.
	 */
	public static final int DQ7MENULIST_SR_PERSONALITY_64_DOKUSOUTEKI=954064;
}
