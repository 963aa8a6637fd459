/*
 * Declares 65 int constants from 952000 to 952064, one for each index from 0 to 64, each equal to
 * 952000 plus the number after TITLE_ in its name. The class only holds these static finals on top
 * of MemBase_Object and has no behaviour of its own. Its base is the lowest of the 952000, 954000,
 * 958000 and 960000 bases used by surechigai_title, surechigai_personality, surechigai_obj and
 * surechigai_talk_type, so no value here can coincide with one from the others.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class surechigai_title extends MemBase_Object{
	//すれ違い関連：MENU専用のヘッダーファイル
	public static final int DQ7MENULIST_SR_TITLE_0_=952000;
	public static final int DQ7MENULIST_SR_TITLE_1_YOUTIENNZI=952001;
	public static final int DQ7MENULIST_SR_TITLE_2_SYOUGAKUSEI=952002;
	public static final int DQ7MENULIST_SR_TITLE_3_TYUUGAKUSEI=952003;
	public static final int DQ7MENULIST_SR_TITLE_4_KOUKOUSEI=952004;
	public static final int DQ7MENULIST_SR_TITLE_5_DAIGAKUSEI=952005;
	public static final int DQ7MENULIST_SR_TITLE_6_DAIGAKUINNSEI=952006;
	public static final int DQ7MENULIST_SR_TITLE_7_ROUNINNSEI=952007;
	public static final int DQ7MENULIST_SR_TITLE_8_SARARI_MANN=952008;
	public static final int DQ7MENULIST_SR_TITLE_9_ZIEIGYOU=952009;
	public static final int DQ7MENULIST_SR_TITLE_10_HURI_TA=952010;
	public static final int DQ7MENULIST_SR_TITLE_11_A_TEISUTO=952011;
	public static final int DQ7MENULIST_SR_TITLE_12_AIDORU=952012;
	public static final int DQ7MENULIST_SR_TITLE_13_PURODYU_SA=952013;
	public static final int DQ7MENULIST_SR_TITLE_14_DEIREKUTA=952014;
	public static final int DQ7MENULIST_SR_TITLE_15_GE_MUPURANNNA=952015;
	public static final int DQ7MENULIST_SR_TITLE_16_DEZAINA=952016;
	public static final int DQ7MENULIST_SR_TITLE_17_PUROGURAMA=952017;
	public static final int DQ7MENULIST_SR_TITLE_18_ZIMUSYOKU=952018;
	public static final int DQ7MENULIST_SR_TITLE_19_RAITA=952019;
	public static final int DQ7MENULIST_SR_TITLE_20_OHUISUREDEI=952020;
	public static final int DQ7MENULIST_SR_TITLE_21_SUPO_TUSENNSYU=952021;
	public static final int DQ7MENULIST_SR_TITLE_22_SA_BISUGYOU=952022;
	public static final int DQ7MENULIST_SR_TITLE_23_MANNGAKA=952023;
	public static final int DQ7MENULIST_SR_TITLE_24_SYOUSETUKA=952024;
	public static final int DQ7MENULIST_SR_TITLE_25_MANE_JYA=952025;
	public static final int DQ7MENULIST_SR_TITLE_26_MYU_ZISYANN=952026;
	/**
	 * MEIDO appears here as TITLE_27 with 952027 and in surechigai_obj as OBJ_38 with 958038. They
	 * are distinct constants in separate ranges, so the shared name part does not make them
	 * interchangeable.
	 */
	public static final int DQ7MENULIST_SR_TITLE_27_MEIDO=952027;
	public static final int DQ7MENULIST_SR_TITLE_28_RYOURININN=952028;
	public static final int DQ7MENULIST_SR_TITLE_29_YOUZINNBOU=952029;
	public static final int DQ7MENULIST_SR_TITLE_30_HYOURONNKA=952030;
	public static final int DQ7MENULIST_SR_TITLE_31_SOMURIE=952031;
	public static final int DQ7MENULIST_SR_TITLE_32_OTOUSANN=952032;
	public static final int DQ7MENULIST_SR_TITLE_33_OKAASANN=952033;
	public static final int DQ7MENULIST_SR_TITLE_34_OJYOUSAMA=952034;
	/**
	 * Entries keep strict declaration order with no gaps, so a constant's place in this list
	 * matches its index. An entry inserted in the middle would shift every later value by one.
	 */
	public static final int DQ7MENULIST_SR_TITLE_35_OBOTTYAMA=952035;
	public static final int DQ7MENULIST_SR_TITLE_36_ONIITYANN=952036;
	public static final int DQ7MENULIST_SR_TITLE_37_ONEETYANN=952037;
	public static final int DQ7MENULIST_SR_TITLE_38_OTOUTO=952038;
	public static final int DQ7MENULIST_SR_TITLE_39_IMOUTO=952039;
	public static final int DQ7MENULIST_SR_TITLE_40_OZIITYANN=952040;
	public static final int DQ7MENULIST_SR_TITLE_41_OBAATYANN=952041;
	public static final int DQ7MENULIST_SR_TITLE_42_OMUKOSANN=952042;
	public static final int DQ7MENULIST_SR_TITLE_43_OYOMESANN=952043;
	public static final int DQ7MENULIST_SR_TITLE_44_SEIGINOMIKATA=952044;
	public static final int DQ7MENULIST_SR_TITLE_45_AKUNOTESAKI=952045;
	public static final int DQ7MENULIST_SR_TITLE_46_YOUSEI=952046;
	public static final int DQ7MENULIST_SR_TITLE_47_TIARI_DA=952047;
	public static final int DQ7MENULIST_SR_TITLE_48_GATENNKEI=952048;
	public static final int DQ7MENULIST_SR_TITLE_49_MOTOZIME=952049;
	public static final int DQ7MENULIST_SR_TITLE_50_KUMITYOU=952050;
	public static final int DQ7MENULIST_SR_TITLE_51_KOBUNN=952051;
	public static final int DQ7MENULIST_SR_TITLE_52_MAJYOKKO=952052;
	public static final int DQ7MENULIST_SR_TITLE_53_KOREKUTA=952053;
	public static final int DQ7MENULIST_SR_TITLE_54_SASURAININN=952054;
	public static final int DQ7MENULIST_SR_TITLE_55_HU_DOHUAITA=952055;
	public static final int DQ7MENULIST_SR_TITLE_56_SOKOSOKOSEREBU=952056;
	public static final int DQ7MENULIST_SR_TITLE_57_SEKAINOSYATYOU=952057;
	public static final int DQ7MENULIST_SR_TITLE_58_SUI_TUMANIA=952058;
	public static final int DQ7MENULIST_SR_TITLE_59_TAKANENOHANA=952059;
	public static final int DQ7MENULIST_SR_TITLE_60_KOSUPUREIYA=952060;
	public static final int DQ7MENULIST_SR_TITLE_61_TENNSYOKUMASUTA=952061;
	public static final int DQ7MENULIST_SR_TITLE_62_SEKIBANNRENNJYA=952062;
	public static final int DQ7MENULIST_SR_TITLE_63_PA_KUNOARUZI=952063;
	/**
	 * The final entry, 952064, tops the block, leaving 952065 to 953999 free below the
	 * surechigai_personality block at 954000.
	 */
	public static final int DQ7MENULIST_SR_TITLE_64_DORAKUEMASUTA=952064;
}
