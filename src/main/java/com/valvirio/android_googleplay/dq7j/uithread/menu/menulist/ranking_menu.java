/*
 * Defines integer IDs for the entries of a ranking menu list, one per name, as public static final
 * int constants that callers read directly. The class holds no state and has no methods, so the
 * only rule here is the numbering. Each ID is 936000 plus the number written in its constant name,
 * giving one unbroken run from 936000 to 936085 with no gaps or repeats. Entries 1 through 85
 * carry the names in their trailing kana comments, which run in Japanese kana order, while entry 0
 * carries no name.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/*
================================================================================
ランキングメニューID
================================================================================
*/

public class ranking_menu extends MemBase_Object {

	/**
	 * Slot 0 is the block's base value and, unlike each later entry, has no name comment.
	 * Subtracting 936000 from any ID here gives the number in its constant name, so 936000 maps to
	 * 0 and stands apart from the 85 named entries.
	 */
	public static final int DQ7MENULIST_RANKING_0_				= 936000;
	/**
	 * Named entries start at offset 1, so the first name sits at base plus 1, which is 936001. The
	 * trailing kana comment gives the name that the romanized constant spells out.
	 */
	public static final int DQ7MENULIST_RANKING_1_A_MO			= 936001;			//あーも
	public static final int DQ7MENULIST_RANKING_2_AZUMOHU		= 936002;			//あずもふ
	public static final int DQ7MENULIST_RANKING_3_ARUBA_TO		= 936003;			//あるばーと
	public static final int DQ7MENULIST_RANKING_4_ANNZI			= 936004;			//あんじ
	public static final int DQ7MENULIST_RANKING_5_IAO			= 936005;			//いあお
	public static final int DQ7MENULIST_RANKING_6_IRAIZA		= 936006;			//いらいざ
	public static final int DQ7MENULIST_RANKING_7_IRUSIA		= 936007;			//いるしあ
	public static final int DQ7MENULIST_RANKING_8_UENNDEI		= 936008;			//うえんでい
	public static final int DQ7MENULIST_RANKING_9_ESERU			= 936009;			//えせる
	public static final int DQ7MENULIST_RANKING_10_ETEPONNGE	= 936010;			//えてぽんげ
	public static final int DQ7MENULIST_RANKING_11_ERIOTTO		= 936011;			//えりおっと
	public static final int DQ7MENULIST_RANKING_12_ERUROI		= 936012;			//えるろい
	public static final int DQ7MENULIST_RANKING_13_ENNNA		= 936013;			//えんな
	public static final int DQ7MENULIST_RANKING_14_ORIONN		= 936014;			//おりおん
	public static final int DQ7MENULIST_RANKING_15_GA_BERU		= 936015;			//がーべる
	public static final int DQ7MENULIST_RANKING_16_KAITO		= 936016;			//かいと
	public static final int DQ7MENULIST_RANKING_17_GAZU			= 936017;			//がず
	public static final int DQ7MENULIST_RANKING_18_GARUSIA		= 936018;			//がるしあ
	public static final int DQ7MENULIST_RANKING_19_GANNTETU		= 936019;			//がんてつ
	public static final int DQ7MENULIST_RANKING_20_KI_RA		= 936020;			//きーら
	public static final int DQ7MENULIST_RANKING_21_KUINN		= 936021;			//くいん
	public static final int DQ7MENULIST_RANKING_22_KURISA_NA	= 936022;			//くりさーな
	public static final int DQ7MENULIST_RANKING_23_GURE_TE		= 936023;			//ぐれーて
	public static final int DQ7MENULIST_RANKING_24_KEITO		= 936024;			//けいと
	public static final int DQ7MENULIST_RANKING_25_GOMESU		= 936025;			//ごめす
	public static final int DQ7MENULIST_RANKING_26_GORUBASU		= 936026;			//ごるばす
	public static final int DQ7MENULIST_RANKING_27_SATIMARI		= 936027;			//さちまり
	public static final int DQ7MENULIST_RANKING_28_SAHUAIA		= 936028;			//さふぁいあ
	/**
	 * Worked example: DANNPAHUPA is entry 43, so its ID is 936000 + 43 = 936043. Changing a value
	 * without matching the number in its name would break the base-plus-offset rule that every
	 * other line keeps.
	 */
	public static final int DQ7MENULIST_RANKING_29_SARA			= 936029;			//さら
	public static final int DQ7MENULIST_RANKING_30_SIERA		= 936030;			//しえら
	public static final int DQ7MENULIST_RANKING_31_SIGEKI_NN	= 936031;			//しげきーん
	/**
	 * Adding a name in kana order above this point would shift this ID and every later one by one.
	 * Each later constant would then need renumbering to keep the run unbroken and each value
	 * equal to base plus its name's number.
	 */
	public static final int DQ7MENULIST_RANKING_32_SIMO_NU		= 936032;			//しもーぬ
	public static final int DQ7MENULIST_RANKING_33_JYAKKU		= 936033;			//じゃっく
	public static final int DQ7MENULIST_RANKING_34_JYURIA		= 936034;			//じゅりあ
	public static final int DQ7MENULIST_RANKING_35_SUTANNRI		= 936035;			//すたんり
	public static final int DQ7MENULIST_RANKING_36_SUMISU		= 936036;			//すみす
	public static final int DQ7MENULIST_RANKING_37_SE_RA		= 936037;			//せーら
	public static final int DQ7MENULIST_RANKING_38_SESIRU		= 936038;			//せしる
	public static final int DQ7MENULIST_RANKING_39_SEHUA_NA		= 936039;			//せふぁーな
	public static final int DQ7MENULIST_RANKING_40_SERUGEI		= 936040;			//せるげい
	public static final int DQ7MENULIST_RANKING_41_SERUJYUA		= 936041;			//せるじゅあ
	public static final int DQ7MENULIST_RANKING_42_SOHUIA		= 936042;			//そふぃあ
	public static final int DQ7MENULIST_RANKING_43_DANNPAHUPA	= 936043;			//だんぱふぱ
	public static final int DQ7MENULIST_RANKING_44_TIE_RU		= 936044;			//ちえーる
	public static final int DQ7MENULIST_RANKING_45_DEIZI		= 936045;			//でいじ
	public static final int DQ7MENULIST_RANKING_46_TEIBERUTO	= 936046;			//ていべると
	public static final int DQ7MENULIST_RANKING_47_DOANN		= 936047;			//どあん
	public static final int DQ7MENULIST_RANKING_48_NI_RU		= 936048;			//にーる
	public static final int DQ7MENULIST_RANKING_49_NEHUTEISU	= 936049;			//ねふていす
	public static final int DQ7MENULIST_RANKING_50_NERUSONN		= 936050;			//ねるそん
	public static final int DQ7MENULIST_RANKING_51_PA_ZI		= 936051;			//ぱーじ
	public static final int DQ7MENULIST_RANKING_52_HANNNA		= 936052;			//はんな
	public static final int DQ7MENULIST_RANKING_53_BIZE			= 936053;			//びぜ
	public static final int DQ7MENULIST_RANKING_54_HUANNGU		= 936054;			//ふぁんぐ
	public static final int DQ7MENULIST_RANKING_55_BU_NN		= 936055;			//ぶーん
	public static final int DQ7MENULIST_RANKING_56_HUZISSA		= 936056;			//ふじっさ
	public static final int DQ7MENULIST_RANKING_57_BURIZITTO	= 936057;			//ぶりじっと
	public static final int DQ7MENULIST_RANKING_58_BUROA		= 936058;			//ぶろあ
	public static final int DQ7MENULIST_RANKING_59_BEATORISU	= 936059;			//べあとりす
	public static final int DQ7MENULIST_RANKING_60_HEIZU		= 936060;			//へいず
	public static final int DQ7MENULIST_RANKING_61_HEREDONA		= 936061;			//へれどな
	public static final int DQ7MENULIST_RANKING_62_MA_SYA		= 936062;			//まーしゃ
	public static final int DQ7MENULIST_RANKING_63_MAKKUSU		= 936063;			//まっくす
	public static final int DQ7MENULIST_RANKING_64_MARIRINN		= 936064;			//まりりん
	public static final int DQ7MENULIST_RANKING_65_MIRINNDA		= 936065;			//みりんだ
	public static final int DQ7MENULIST_RANKING_66_MIWARINN		= 936066;			//みわりん
	public static final int DQ7MENULIST_RANKING_67_MUTOU		= 936067;			//むとう
	public static final int DQ7MENULIST_RANKING_68_MEIDEI		= 936068;			//めいでい
	public static final int DQ7MENULIST_RANKING_69_YAMANANN		= 936069;			//やまなん
	public static final int DQ7MENULIST_RANKING_70_YU_SIA		= 936070;			//ゆーしあ
	/**
	 * ROMU at 936085 is the top of the range. Here 85 is both the count of named entries and the
	 * highest offset, so a valid ID in this block lies between 936000 and 936085 inclusive.
	 */
	public static final int DQ7MENULIST_RANKING_71_YUUBO_NN		= 936071;			//ゆうぼーん
	public static final int DQ7MENULIST_RANKING_72_YOHANN		= 936072;			//よはん
	public static final int DQ7MENULIST_RANKING_73_RAGUREI		= 936073;			//らぐれい
	public static final int DQ7MENULIST_RANKING_74_RADEI_NI		= 936074;			//らでいーに
	public static final int DQ7MENULIST_RANKING_75_RABA_TO		= 936075;			//らばーと
	public static final int DQ7MENULIST_RANKING_76_RANNGA		= 936076;			//らんが
	public static final int DQ7MENULIST_RANKING_77_RI_JYU		= 936077;			//りーじゅ
	public static final int DQ7MENULIST_RANKING_78_RURIA		= 936078;			//るりあ
	public static final int DQ7MENULIST_RANKING_79_REO			= 936079;			//れお
	public static final int DQ7MENULIST_RANKING_80_RO_ZU		= 936080;			//ろーず
	public static final int DQ7MENULIST_RANKING_81_ROZARINN		= 936081;			//ろざりん
	public static final int DQ7MENULIST_RANKING_82_RODORIGESU	= 936082;			//ろどりげす
	public static final int DQ7MENULIST_RANKING_83_ROBINN		= 936083;			//ろびん
	public static final int DQ7MENULIST_RANKING_84_ROMARIO		= 936084;			//ろまりお
	public static final int DQ7MENULIST_RANKING_85_ROMU			= 936085;			//ろむ
}
