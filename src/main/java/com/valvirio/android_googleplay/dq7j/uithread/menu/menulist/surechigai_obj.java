/*
 * Declares a block of int constants on the 958000 base, one for each index from 0 to 64. Each
 * value equals 958000 plus the number that follows OBJ_ in its name. The class holds no instance
 * state and defines no methods of its own on top of MemBase_Object, so its members are read
 * statically. Because the values are compile-time constants, Java copies them into every class
 * that references them, so a change here reaches those classes only after they are recompiled.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class surechigai_obj extends MemBase_Object{
	//すれ違い関連：MENU専用のヘッダーファイル
	public static final int DQ7MENULIST_SR_OBJ_0_=958000;
	public static final int DQ7MENULIST_SR_OBJ_1_SEINENN=958001;
	public static final int DQ7MENULIST_SR_OBJ_2_JYOSEI=958002;
	public static final int DQ7MENULIST_SR_OBJ_3_OZISANN=958003;
	public static final int DQ7MENULIST_SR_OBJ_4_OBASANN=958004;
	public static final int DQ7MENULIST_SR_OBJ_5_ROUZINN=958005;
	public static final int DQ7MENULIST_SR_OBJ_6_ROUBA=958006;
	public static final int DQ7MENULIST_SR_OBJ_7_OTOKONOKO=958007;
	public static final int DQ7MENULIST_SR_OBJ_8_ONNNANOKO=958008;
	public static final int DQ7MENULIST_SR_OBJ_9_NOUHU=958009;
	public static final int DQ7MENULIST_SR_OBJ_10_SYOUNINN=958010;
	public static final int DQ7MENULIST_SR_OBJ_11_TABINOSYOUNINN=958011;
	public static final int DQ7MENULIST_SR_OBJ_12_ARAKURE=958012;
	public static final int DQ7MENULIST_SR_OBJ_13_SENNINN=958013;
	public static final int DQ7MENULIST_SR_OBJ_14_KOKKU=958014;
	public static final int DQ7MENULIST_SR_OBJ_15_SYUUZINN=958015;
	public static final int DQ7MENULIST_SR_OBJ_16_HEISI=958016;
	public static final int DQ7MENULIST_SR_OBJ_17_HEISITYOU=958017;
	public static final int DQ7MENULIST_SR_OBJ_18_SENNSI=958018;
	public static final int DQ7MENULIST_SR_OBJ_19_KENNSI=958019;
	public static final int DQ7MENULIST_SR_OBJ_20_ONNNASENNSI=958020;
	public static final int DQ7MENULIST_SR_OBJ_21_BUTOUKA=958021;
	public static final int DQ7MENULIST_SR_OBJ_22_SINNPU=958022;
	public static final int DQ7MENULIST_SR_OBJ_23_SISUTA=958023;
	public static final int DQ7MENULIST_SR_OBJ_24_MAZA=958024;
	public static final int DQ7MENULIST_SR_OBJ_25_MADOUSI=958025;
	public static final int DQ7MENULIST_SR_OBJ_26_MAJYO=958026;
	public static final int DQ7MENULIST_SR_OBJ_27_ODORIKO=958027;
	public static final int DQ7MENULIST_SR_OBJ_28_BANI=958028;
	public static final int DQ7MENULIST_SR_OBJ_29_BA_TENN=958029;
	public static final int DQ7MENULIST_SR_OBJ_30_SIZINN=958030;
	public static final int DQ7MENULIST_SR_OBJ_31_GAKUSYA=958031;
	/**
	 * The run has no gaps: entries 1 through 64 take 958001 through 958064 in declaration order. A
	 * range test from 958000 to 958064 inclusive therefore covers the whole block, and inserting
	 * an entry in the middle would mean renumbering every constant after it.
	 */
	public static final int DQ7MENULIST_SR_OBJ_32_OUSAMA=958032;
	public static final int DQ7MENULIST_SR_OBJ_33_OUHI=958033;
	public static final int DQ7MENULIST_SR_OBJ_34_SEINENNOU=958034;
	public static final int DQ7MENULIST_SR_OBJ_35_OUZI=958035;
	public static final int DQ7MENULIST_SR_OBJ_36_HIME=958036;
	public static final int DQ7MENULIST_SR_OBJ_37_DAIZINN=958037;
	public static final int DQ7MENULIST_SR_OBJ_38_MEIDO=958038;
	public static final int DQ7MENULIST_SR_OBJ_39_URANAIBABA=958039;
	public static final int DQ7MENULIST_SR_OBJ_40_SINNKANNOTOKO=958040;
	public static final int DQ7MENULIST_SR_OBJ_41_SINNKANNJYO=958041;
	public static final int DQ7MENULIST_SR_OBJ_42_AYASIIOTOKO=958042;
	public static final int DQ7MENULIST_SR_OBJ_43_SABAKUNODANNSEI=958043;
	public static final int DQ7MENULIST_SR_OBJ_44_SABAKUNOJYOSEI=958044;
	public static final int DQ7MENULIST_SR_OBJ_45_SABAKUNOOZISANN=958045;
	public static final int DQ7MENULIST_SR_OBJ_46_SABAKUNOZIJYO=958046;
	public static final int DQ7MENULIST_SR_OBJ_47_RUROUNOTAMINOZOKUTYOU=958047;
	public static final int DQ7MENULIST_SR_OBJ_48_RUROUNOTAMINODANNSEI=958048;
	public static final int DQ7MENULIST_SR_OBJ_49_RUROUNOTAMINOJYOSEI=958049;
	public static final int DQ7MENULIST_SR_OBJ_50_RIHUAZOKUDANNSEI=958050;
	public static final int DQ7MENULIST_SR_OBJ_51_RIHUAZOKUJYOSEI=958051;
	public static final int DQ7MENULIST_SR_OBJ_52_RIHUAZOKUNOOTOKONOKO=958052;
	public static final int DQ7MENULIST_SR_OBJ_53_RIHUAZOKUNOONNNANOKO=958053;
	public static final int DQ7MENULIST_SR_OBJ_54_HOBITTOTYOUROU=958054;
	public static final int DQ7MENULIST_SR_OBJ_55_HOBITTODANNSEI=958055;
	public static final int DQ7MENULIST_SR_OBJ_56_HOBITTOJYOSEI=958056;
	public static final int DQ7MENULIST_SR_OBJ_57_KENN=958057;
	public static final int DQ7MENULIST_SR_OBJ_58_TORANEKO=958058;
	public static final int DQ7MENULIST_SR_OBJ_59_ROSIANNBURU=958059;
	public static final int DQ7MENULIST_SR_OBJ_60_SYAMUNEKO=958060;
	public static final int DQ7MENULIST_SR_OBJ_61_UMA=958061;
	public static final int DQ7MENULIST_SR_OBJ_62_USI=958062;
	public static final int DQ7MENULIST_SR_OBJ_63_BUTA=958063;
	/**
	 * The last entry, 958064, is the top of the block. The surechigai_talk_type block starts at
	 * 960000, so 958065 to 959999 is free, and entries appended here stay distinct from it.
	 */
	public static final int DQ7MENULIST_SR_OBJ_64_NIWATORI=958064;
}
