/*
 * Defines integer IDs for the entries of a home-location menu list, each a public static final int
 * constant set to 950000 plus the number in its name, covering 950000 to 950064 without gaps.
 * Entries 1 through 47 name Japanese prefectures in the standard prefecture-code order from
 * Hokkaido to Okinawa. Entries 48 through 53 name world regions including Antarctica, and entries
 * 54 through 64 name descriptive or imaginary places such as a seaside, the past world and
 * cyberspace. Entry 0 carries no name, and the class holds no state or methods.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/*
================================================================================
すれちがいホームメニューID
================================================================================
*/

public class surechigai_home extends MemBase_Object {

	/**
	 * This is the base value at offset 0, with no place comment. The 950000 block does not overlap
	 * the 936000 to 936085 ranking block, so the two lists in these files never share an ID.
	 */
	public static final int DQ7MENULIST_SR_HOME_0_				= 950000;
	/**
	 * Offsets 1 to 47 follow the usual national prefecture numbering. For example, Tokyo is
	 * prefecture 13, so its ID is 950000 + 13 = 950013.
	 */
	public static final int DQ7MENULIST_SR_HOME_1_HOKKAIDOU		= 950001;		//北海道
	public static final int DQ7MENULIST_SR_HOME_2_AOMORIKENN	= 950002;		//青森県
	public static final int DQ7MENULIST_SR_HOME_3_IWATEKENN		= 950003;		//岩手県
	public static final int DQ7MENULIST_SR_HOME_4_MIYAGIKENN	= 950004;		//宮城県
	public static final int DQ7MENULIST_SR_HOME_5_AKITAKENN		= 950005;		//秋田県
	public static final int DQ7MENULIST_SR_HOME_6_YAMAGATAKENN	= 950006;		//山形県
	public static final int DQ7MENULIST_SR_HOME_7_HUKUSIMAKENN	= 950007;		//福島県
	public static final int DQ7MENULIST_SR_HOME_8_IBARAKIKENN	= 950008;		//茨城県
	public static final int DQ7MENULIST_SR_HOME_9_TOTIGIKENN	= 950009;		//栃木県
	public static final int DQ7MENULIST_SR_HOME_10_GUNNMAKENN	= 950010;		//群馬県
	public static final int DQ7MENULIST_SR_HOME_11_SAITAMAKENN	= 950011;		//埼玉県
	public static final int DQ7MENULIST_SR_HOME_12_TIBAKENN		= 950012;		//千葉県
	public static final int DQ7MENULIST_SR_HOME_13_TOUKYOUTO	= 950013;		//東京都
	public static final int DQ7MENULIST_SR_HOME_14_KANAGAWAKENN	= 950014;		//神奈川県
	public static final int DQ7MENULIST_SR_HOME_15_NIIGATAKENN	= 950015;		//新潟県
	public static final int DQ7MENULIST_SR_HOME_16_TOYAMAKENN	= 950016;		//富山県
	public static final int DQ7MENULIST_SR_HOME_17_ISIKAWAKENN	= 950017;		//石川県
	public static final int DQ7MENULIST_SR_HOME_18_HUKUIKENN	= 950018;		//福井県
	public static final int DQ7MENULIST_SR_HOME_19_YAMANASIKENN	= 950019;		//山梨県
	public static final int DQ7MENULIST_SR_HOME_20_NAGANOKENN	= 950020;		//長野県
	public static final int DQ7MENULIST_SR_HOME_21_GIHUKENN		= 950021;		//岐阜県
	public static final int DQ7MENULIST_SR_HOME_22_SIZUOKAKENN	= 950022;		//静岡県
	public static final int DQ7MENULIST_SR_HOME_23_AITIKENN		= 950023;		//愛知県
	public static final int DQ7MENULIST_SR_HOME_24_MIEKENN		= 950024;		//三重県
	public static final int DQ7MENULIST_SR_HOME_25_SIGAKENN		= 950025;		//滋賀県
	public static final int DQ7MENULIST_SR_HOME_26_KYOUTOHU		= 950026;		//京都府
	public static final int DQ7MENULIST_SR_HOME_27_OOSAKAHU		= 950027;		//大阪府
	public static final int DQ7MENULIST_SR_HOME_28_HYOUGOKENN	= 950028;		//兵庫県
	public static final int DQ7MENULIST_SR_HOME_29_NARAKENN		= 950029;		//奈良県
	public static final int DQ7MENULIST_SR_HOME_30_WAKAYAMAKENN	= 950030;		//和歌山県
	public static final int DQ7MENULIST_SR_HOME_31_TOTTORIKENN	= 950031;		//鳥取県
	public static final int DQ7MENULIST_SR_HOME_32_SIMANEKENN	= 950032;		//島根県
	public static final int DQ7MENULIST_SR_HOME_33_OKAYAMAKENN	= 950033;		//岡山県
	public static final int DQ7MENULIST_SR_HOME_34_HIROSIMAKENN	= 950034;		//広島県
	public static final int DQ7MENULIST_SR_HOME_35_YAMAGUTIKENN	= 950035;		//山口県
	public static final int DQ7MENULIST_SR_HOME_36_TOKUSIMAKENN	= 950036;		//徳島県
	public static final int DQ7MENULIST_SR_HOME_37_KAGAWAKENN	= 950037;		//香川県
	public static final int DQ7MENULIST_SR_HOME_38_EHIMEKENN	= 950038;		//愛媛県
	public static final int DQ7MENULIST_SR_HOME_39_KOUTIKENN	= 950039;		//高知県
	public static final int DQ7MENULIST_SR_HOME_40_HUKUOKAKENN	= 950040;		//福岡県
	public static final int DQ7MENULIST_SR_HOME_41_SAGAKENN		= 950041;		//佐賀県
	public static final int DQ7MENULIST_SR_HOME_42_NAGASAKIKENN	= 950042;		//長崎県
	public static final int DQ7MENULIST_SR_HOME_43_KUMAMOTOKENN	= 950043;		//熊本県
	public static final int DQ7MENULIST_SR_HOME_44_OOITAKENN	= 950044;		//大分県
	public static final int DQ7MENULIST_SR_HOME_45_MIYAZAKIKENN	= 950045;		//宮崎県
	public static final int DQ7MENULIST_SR_HOME_46_KAGOSIMAKENN	= 950046;		//鹿児島県
	public static final int DQ7MENULIST_SR_HOME_47_OKINAWAKENN	= 950047;		//沖縄県
	/**
	 * After the last prefecture, Okinawa at offset 47 and ID 950047, the list moves on to regions
	 * outside Japan, starting with Asia at offset 48.
	 */
	public static final int DQ7MENULIST_SR_HOME_48_AZIA			= 950048;		//アジア
	public static final int DQ7MENULIST_SR_HOME_49_AHURIKA		= 950049;		//アフリカ
	public static final int DQ7MENULIST_SR_HOME_50_AMERIKA		= 950050;		//アメリカ
	public static final int DQ7MENULIST_SR_HOME_51_YO_ROPPA		= 950051;		//ヨーロッパ
	public static final int DQ7MENULIST_SR_HOME_52_OSEANIA		= 950052;		//オセアニア
	public static final int DQ7MENULIST_SR_HOME_53_NANNKYOKU	= 950053;		//南極
	/**
	 * From offset 54 on, the entries name kinds of places rather than real regions, starting with
	 * a seaside at 950054. They continue the same unbroken run as the earlier groups.
	 */
	public static final int DQ7MENULIST_SR_HOME_54_UMIBE		= 950054;		//海辺
	public static final int DQ7MENULIST_SR_HOME_55_YAMAOKU		= 950055;		//山奥
	public static final int DQ7MENULIST_SR_HOME_56_NYU_TAUNN	= 950056;		//ニュータウン
	public static final int DQ7MENULIST_SR_HOME_57_DOINAKA		= 950057;		//ど田舎
	public static final int DQ7MENULIST_SR_HOME_58_DAITOKAI		= 950058;		//大都会
	public static final int DQ7MENULIST_SR_HOME_59_SIMAGUNI		= 950059;		//島国
	public static final int DQ7MENULIST_SR_HOME_60_KAKONOSEKAI	= 950060;		//過去の世界
	public static final int DQ7MENULIST_SR_HOME_61_GENNDAISEKAI	= 950061;		//現代世界
	public static final int DQ7MENULIST_SR_HOME_62_SOKORAHENN	= 950062;		//そこらへん
	public static final int DQ7MENULIST_SR_HOME_63_HIMITUNOBASYO= 950063;		//秘密の場所
	/**
	 * The final entry, cyberspace, takes offset 64, so valid IDs in this block run from 950000 to
	 * 950064 inclusive. A new entry would take 950065 to keep the run unbroken.
	 */
	public static final int DQ7MENULIST_SR_HOME_64_DENNNOUKUUKANN= 950064;		//電脳空間
}
