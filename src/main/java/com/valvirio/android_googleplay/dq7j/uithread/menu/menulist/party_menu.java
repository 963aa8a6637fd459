/*
 * Assigns a fixed int identifier to each of 55 entries labelled LISTTYPE:PARTY, from 946000
 * through 946054. Each value is 946000 plus the index in its constant's name, so
 * DQ7MENULIST_PARTY_54_KANNOKE is 946000 + 54 = 946054. Unlike the OTHERS identifiers, which begin
 * at index 1, this range begins at index 0, and the two ranges do not overlap. The class has no
 * methods or instance state, and its static final literals are compile-time constants inlined into
 * every reader, so changing a value means recompiling those readers.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Values are unique and step by one with no gaps, so an entry appended after the pattern would be
 * 946055; the order of fields in the source has no effect on any value. Category labels repeat
 * while the IDs stay distinct: KIKORI at indices 9 and 19, HU_RARU at 10 and 24, MERUBINN at 5 and
 * 37, and YOBI across the seven indices 46 to 52, so only the numeric value separates entries
 * sharing a label. Index 0 has an empty category and its name ends in an underscore.
 */
public class party_menu extends MemBase_Object
{
	/* LISTTYPE:PARTY CATEGORY: */
	public static final int DQ7MENULIST_PARTY_0_                              = 946000;

	/* LISTTYPE:PARTY CATEGORY:SYUZINNKOU */
	public static final int DQ7MENULIST_PARTY_1_SYUZINNKOU                    = 946001;

	/* LISTTYPE:PARTY CATEGORY:MARIBERU */
	public static final int DQ7MENULIST_PARTY_2_MARIBERU                      = 946002;

	/* LISTTYPE:PARTY CATEGORY:KI_HUA */
	public static final int DQ7MENULIST_PARTY_3_KI_HUA                        = 946003;

	/* LISTTYPE:PARTY CATEGORY:GABO */
	public static final int DQ7MENULIST_PARTY_4_GABO                          = 946004;

	/* LISTTYPE:PARTY CATEGORY:MERUBINN */
	public static final int DQ7MENULIST_PARTY_5_MERUBINN                      = 946005;

	/* LISTTYPE:PARTY CATEGORY:AIRA */
	public static final int DQ7MENULIST_PARTY_6_AIRA                          = 946006;

	/* LISTTYPE:PARTY CATEGORY:MATIRUDA */
	public static final int DQ7MENULIST_PARTY_7_MATIRUDA                      = 946007;

	/* LISTTYPE:PARTY CATEGORY:HANNKU */
	public static final int DQ7MENULIST_PARTY_8_HANNKU                        = 946008;

	/* LISTTYPE:PARTY CATEGORY:KIKORI */
	public static final int DQ7MENULIST_PARTY_9_KIKORI                        = 946009;

	/* LISTTYPE:PARTY CATEGORY:HU_RARU */
	public static final int DQ7MENULIST_PARTY_10_HU_RARU                      = 946010;

	/* LISTTYPE:PARTY CATEGORY:KASIMU */
	public static final int DQ7MENULIST_PARTY_11_KASIMU                       = 946011;

	/* LISTTYPE:PARTY CATEGORY:ZAZI */
	public static final int DQ7MENULIST_PARTY_12_ZAZI                         = 946012;

	/* LISTTYPE:PARTY CATEGORY:HUOZU */
	public static final int DQ7MENULIST_PARTY_13_HUOZU                        = 946013;

	/* LISTTYPE:PARTY CATEGORY:HADEI_TO */
	public static final int DQ7MENULIST_PARTY_14_HADEI_TO                     = 946014;

	/* LISTTYPE:PARTY CATEGORY:ROUGAKUSI */
	public static final int DQ7MENULIST_PARTY_15_ROUGAKUSI                    = 946015;

	/* LISTTYPE:PARTY CATEGORY:SAI_DO */
	public static final int DQ7MENULIST_PARTY_16_SAI_DO                       = 946016;

	/* LISTTYPE:PARTY CATEGORY:KAIZOKUTATI */
	public static final int DQ7MENULIST_PARTY_17_KAIZOKUTATI                  = 946017;

	/* LISTTYPE:PARTY CATEGORY:YOZEHU */
	public static final int DQ7MENULIST_PARTY_18_YOZEHU                       = 946018;

	/* LISTTYPE:PARTY CATEGORY:KIKORI */
	public static final int DQ7MENULIST_PARTY_19_KIKORI                       = 946019;

	/* LISTTYPE:PARTY CATEGORY:TORADDO */
	public static final int DQ7MENULIST_PARTY_20_TORADDO                      = 946020;

	/* LISTTYPE:PARTY CATEGORY:ARUMANN */
	public static final int DQ7MENULIST_PARTY_21_ARUMANN                      = 946021;

	/* LISTTYPE:PARTY CATEGORY:JYANN */
	public static final int DQ7MENULIST_PARTY_22_JYANN                        = 946022;

	/* LISTTYPE:PARTY CATEGORY:DA_TU */
	public static final int DQ7MENULIST_PARTY_23_DA_TU                        = 946023;

	/* LISTTYPE:PARTY CATEGORY:HU_RARU */
	public static final int DQ7MENULIST_PARTY_24_HU_RARU                      = 946024;

	/* LISTTYPE:PARTY CATEGORY:KOUKOGAKUSYA */
	public static final int DQ7MENULIST_PARTY_25_KOUKOGAKUSYA                 = 946025;

	/* LISTTYPE:PARTY CATEGORY:PEPE */
	public static final int DQ7MENULIST_PARTY_26_PEPE                         = 946026;

	/* LISTTYPE:PARTY CATEGORY:SURATTI */
	public static final int DQ7MENULIST_PARTY_27_SURATTI                      = 946027;

	/* LISTTYPE:PARTY CATEGORY:BURUZIO */
	public static final int DQ7MENULIST_PARTY_28_BURUZIO                      = 946028;

	/* LISTTYPE:PARTY CATEGORY:TYOUROU */
	public static final int DQ7MENULIST_PARTY_29_TYOUROU                      = 946029;

	/* LISTTYPE:PARTY CATEGORY:SI_BURU */
	public static final int DQ7MENULIST_PARTY_30_SI_BURU                      = 946030;

	/* LISTTYPE:PARTY CATEGORY:HUIRIA */
	public static final int DQ7MENULIST_PARTY_31_HUIRIA                       = 946031;

	/* LISTTYPE:PARTY CATEGORY:RUKASU */
	public static final int DQ7MENULIST_PARTY_32_RUKASU                       = 946032;

	/* LISTTYPE:PARTY CATEGORY:SINNPU */
	public static final int DQ7MENULIST_PARTY_33_SINNPU                       = 946033;

	/* LISTTYPE:PARTY CATEGORY:YOHANN */
	public static final int DQ7MENULIST_PARTY_34_YOHANN                       = 946034;

	/* LISTTYPE:PARTY CATEGORY:PAMIRA */
	public static final int DQ7MENULIST_PARTY_35_PAMIRA                       = 946035;

	/* LISTTYPE:PARTY CATEGORY:SEHUA_NA */
	public static final int DQ7MENULIST_PARTY_36_SEHUA_NA                     = 946036;

	/* LISTTYPE:PARTY CATEGORY:MERUBINN */
	public static final int DQ7MENULIST_PARTY_37_MERUBINN                     = 946037;

	/* LISTTYPE:PARTY CATEGORY:TATTUU */
	public static final int DQ7MENULIST_PARTY_38_TATTUU                       = 946038;

	/* LISTTYPE:PARTY CATEGORY:DEAGO */
	public static final int DQ7MENULIST_PARTY_39_DEAGO                        = 946039;

	/* LISTTYPE:PARTY CATEGORY:SAMUSINN */
	public static final int DQ7MENULIST_PARTY_40_SAMUSINN                     = 946040;

	/* LISTTYPE:PARTY CATEGORY:BAZUU */
	public static final int DQ7MENULIST_PARTY_41_BAZUU                        = 946041;

	/* LISTTYPE:PARTY CATEGORY:KAKARONN */
	public static final int DQ7MENULIST_PARTY_42_KAKARONN                     = 946042;

	/* LISTTYPE:PARTY CATEGORY:BARUBARU */
	public static final int DQ7MENULIST_PARTY_43_BARUBARU                     = 946043;

	/* LISTTYPE:PARTY CATEGORY:KUSYARAMI */
	public static final int DQ7MENULIST_PARTY_44_KUSYARAMI                    = 946044;

	/* LISTTYPE:PARTY CATEGORY:DOMEDEI */
	public static final int DQ7MENULIST_PARTY_45_DOMEDEI                      = 946045;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_46_YOBI                         = 946046;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_47_YOBI                         = 946047;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_48_YOBI                         = 946048;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_49_YOBI                         = 946049;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_50_YOBI                         = 946050;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_51_YOBI                         = 946051;

	/* LISTTYPE:PARTY CATEGORY:YOBI */
	public static final int DQ7MENULIST_PARTY_52_YOBI                         = 946052;

	/* LISTTYPE:PARTY CATEGORY:HUKURO */
	public static final int DQ7MENULIST_PARTY_53_HUKURO                       = 946053;

	/* LISTTYPE:PARTY CATEGORY:KANNOKE */
	public static final int DQ7MENULIST_PARTY_54_KANNOKE                      = 946054;
};
