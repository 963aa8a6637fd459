package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds only static final int sound IDs and no instance state. Each is a compile-time constant, so
 * Java copies its value into every class that reads it; a changed value reaches a caller only once
 * that caller is recompiled. Every value in this class is distinct. If two were equal, a switch
 * listing both as case labels would not compile, and a lookup by value could not tell them apart.
 */
public class sound extends MemBase_Object
{

// =====================
// 効果音
// =====================
public static final int SND_SE_EVE_YAMIFLAME_LP				= 16777665;
public static final int SND_SE_EVE_YAMI_BURN				= 16777668;
public static final int SND_SE_EVE_YAMIFLAME_UP_LP			= 16777672;
public static final int SND_SE_EVE_WOOD_IMPACT				= 16777786;
/**
 * ZAP1 to ZAP5 are one unbroken run, 16777727 to 16777731, so ZAPn = 16777726 + n for n from 1 to
 * 5. They are declared after WOOD_IMPACT (16777786) yet are lower, so declaration order is not
 * value order anywhere in this class.
 */
public static final int SND_SE_EVE_ZAP1						= 16777727;
public static final int SND_SE_EVE_ZAP2						= 16777728;
public static final int SND_SE_EVE_ZAP3						= 16777729;
public static final int SND_SE_EVE_ZAP4						= 16777730;
public static final int SND_SE_EVE_ZAP5						= 16777731;
/**
 * A numbered suffix does not mean the next value: YAMIF_DEATH is 16777676 while YAMIF_DEATH2 is
 * 16777811.
 */
public static final int SND_SE_EVE_YAMIF_DEATH				= 16777676;
public static final int SND_SE_EVE_YAMIF_DEATH2				= 16777811;
public static final int SND_SE_EVE_YAMILIGHT_LP				= 16777829;
public static final int SND_SE_EVE_WSEIREI_LP				= 16777855;
public static final int SND_SE_EVE_WSEIREI_FUKATU			= 16777856;

/**
 * HIT_FIRE to HIT_THUNDER fill 16777428 to 16777434 with no gaps, and KIRA_MINADEIN takes the next
 * value, 16777435.
 */
public static final int SND_SE_HIT_FIRE						= 16777428;
public static final int SND_SE_HIT_GIRA						= 16777429;
public static final int SND_SE_HIT_IOS						= 16777430;
public static final int SND_SE_HIT_WIND						= 16777431;
public static final int SND_SE_HIT_WATER					= 16777432;
public static final int SND_SE_HIT_ICE						= 16777433;
public static final int SND_SE_HIT_THUNDER					= 16777434;
public static final int SND_SE_KIRA_MINADEIN				= 16777435;
/**
 * This is 16777437, and 16777436 has no constant in this class. Stepping +1 from KIRA_MINADEIN
 * therefore does not land on a name here.
 */
public static final int SND_SE_HIT_SLEEP					= 16777437;

/**
 * FTS_001 to FTS_022 are contiguous: FTS_nnn = 16777333 + nnn, so FTS_010 = 16777343 and FTS_022 =
 * 16777355.
 */
public static final int SND_SE_FTS_001						= 16777334;
public static final int SND_SE_FTS_002						= 16777335;
public static final int SND_SE_FTS_003						= 16777336;
public static final int SND_SE_FTS_004						= 16777337;
public static final int SND_SE_FTS_005						= 16777338;
public static final int SND_SE_FTS_006						= 16777339;
public static final int SND_SE_FTS_007						= 16777340;
public static final int SND_SE_FTS_008						= 16777341;
public static final int SND_SE_FTS_009						= 16777342;
public static final int SND_SE_FTS_010						= 16777343;
public static final int SND_SE_FTS_011						= 16777344;
public static final int SND_SE_FTS_012						= 16777345;
public static final int SND_SE_FTS_013						= 16777346;
public static final int SND_SE_FTS_014						= 16777347;
public static final int SND_SE_FTS_015						= 16777348;
public static final int SND_SE_FTS_016						= 16777349;
public static final int SND_SE_FTS_017						= 16777350;
public static final int SND_SE_FTS_018						= 16777351;
public static final int SND_SE_FTS_019						= 16777352;
public static final int SND_SE_FTS_020						= 16777353;
public static final int SND_SE_FTS_021						= 16777354;
public static final int SND_SE_FTS_022						= 16777355;

public static final int SND_SE_ITM_TOKISUNA					= 16777363;

// モンスターの攻撃
public static final int SND_SE_MAT_001_AT					= 16777898;
/**
 * The number in a MAT_ name does not track the value. MAT_001 starts at 16777898, MAT_002 at
 * 16777947 and MAT_004 at 16777942, below MAT_002.
 */
public static final int SND_SE_MAT_001_JU					= 16777901;
public static final int SND_SE_MAT_001_YOBI					= 16777902;
public static final int SND_SE_MAT_001_S1					= 16777903;
/**
 * AT2 and AT3 (16777899 and 16777900) fall between AT (16777898) and JU (16777901) even though
 * they are declared last. The MAT_001 group covers 16777898 to 16777903 without gaps.
 */
public static final int SND_SE_MAT_001_AT2					= 16777899;
public static final int SND_SE_MAT_001_AT3					= 16777900;

public static final int SND_SE_MAT_002_AT					= 16777947;
public static final int SND_SE_MAT_002_SP1					= 16777948;
public static final int SND_SE_MAT_002_SP2					= 16777949;
public static final int SND_SE_MAT_003_AT					= 16777950;

/**
 * Groups need not hold matching suffix sets. MAT_003 has SP2 but no SP1 here.
 */
public static final int SND_SE_MAT_003_SP2					= 16777951;
public static final int SND_SE_MAT_004_AT					= 16777942;
public static final int SND_SE_MAT_004_SP1					= 16777943;

public static final int SND_SE_MAT_006_AT					= 16777904;
public static final int SND_SE_MAT_006_SP1					= 16777905;
public static final int SND_SE_MAT_006_JU					= 16777906;

public static final int SND_SE_MAT_007_AT					= 16777944;
public static final int SND_SE_MAT_007_DNCE					= 16777946;
public static final int SND_SE_MAT_007_SP1					= 16777945;

public static final int SND_SE_MAT_008_AT					= 16777953;
public static final int SND_SE_MAT_008_JU					= 16777954;
public static final int SND_SE_MAT_008_SP1					= 16777955;
public static final int SND_SE_MAT_008_SP2					= 16777956;

public static final int SND_SE_MAT_009_JU					= 16777957;
public static final int SND_SE_MAT_010_SP2					= 16777958;

public static final int SND_SE_MAT_011_AT					= 16777960;
public static final int SND_SE_MAT_011_JU					= 16777961;
public static final int SND_SE_MAT_011_SP1					= 16777962;

public static final int SND_SE_MAT_012_AT					= 16777963;
public static final int SND_SE_MAT_012_TU					= 16777964;
public static final int SND_SE_MAT_012_SP1					= 16777965;
public static final int SND_SE_MAT_012_SP2					= 16777966;

public static final int SND_SE_MAT_014_AT					= 16777967;

public static final int SND_SE_MAT_015_AT					= 16777968;
public static final int SND_SE_MAT_015_YOBI					= 16777969;

public static final int SND_SE_MAT_016_AT					= 16777926;
public static final int SND_SE_MAT_016_JU					= 16777927;
public static final int SND_SE_MAT_016_YOBI					= 16777928;
public static final int SND_SE_MAT_016_SP1					= 16777929;

public static final int SND_SE_MAT_017_AT					= 16777993;
public static final int SND_SE_MAT_017_SP1					= 16777994;
public static final int SND_SE_MAT_017_SP2					= 16777995;

public static final int SND_SE_MAT_018_AT					= 16777973;
public static final int SND_SE_MAT_018_SP2					= 16777975;
public static final int SND_SE_MAT_018_BR					= 16777974;

public static final int SND_SE_MAT_019_AT					= 16777970;
public static final int SND_SE_MAT_019_YOBI					= 16777972;
public static final int SND_SE_MAT_019_JU					= 16777971;

public static final int SND_SE_MAT_023_AT					= 16777976;
public static final int SND_SE_MAT_023_SP1					= 16777977;

public static final int SND_SE_MAT_024_SP1					= 16777952;

public static final int SND_SE_MAT_026_AT					= 16777978;
public static final int SND_SE_MAT_026_YOBI					= 16777979;
public static final int SND_SE_MAT_026_SP1					= 16777980;
public static final int SND_SE_MAT_026_SP2					= 16777981;
public static final int SND_SE_MAT_026_SP3					= 16777982;
public static final int SND_SE_MAT_026_SP4					= 16777983;
public static final int SND_SE_MAT_026_SP5					= 16777984;
public static final int SND_SE_MAT_026_SP6					= 16777985;
public static final int SND_SE_MAT_026_DNCE					= 16777986;

public static final int SND_SE_MAT_027_AT					= 16777987;
public static final int SND_SE_MAT_027_JU					= 16777988;
/**
 * Unlike the rest of MAT_027 (16777987 and 16777988), SP1 is 16778378, outside that run. No group
 * can be assumed to sit in one contiguous block.
 */
public static final int SND_SE_MAT_027_SP1					= 16778378;

public static final int SND_SE_MAT_028_SP1					= 16777989;
public static final int SND_SE_MAT_028_SP2					= 16777990;
public static final int SND_SE_MAT_028_DNCE					= 16777991;
/**
 * SP3 (16778257) lies far from SP1, SP2 and DNCE (16777989 to 16777991).
 */
public static final int SND_SE_MAT_028_SP3					= 16778257;

public static final int SND_SE_MAT_029_JU					= 16777992;
public static final int SND_SE_MAT_030_AT					= 16777916;
public static final int SND_SE_MAT_030_SP1					= 16777918;
public static final int SND_SE_MAT_030_SP2					= 16777919;
/**
 * DNCE (16777917) sits between AT (16777916) and SP1 (16777918) despite being declared after SP2.
 */
public static final int SND_SE_MAT_030_DNCE					= 16777917;
public static final int SND_SE_MAT_030_JU					= 16777920;

public static final int SND_SE_MAT_032_SP1					= 16777997;
/**
 * SP1 here is one above SP2 (16777997 against 16777996), so suffix numbers do not order values.
 */
public static final int SND_SE_MAT_032_SP2					= 16777996;

public static final int SND_SE_MAT_034_AT					= 16778003;
public static final int SND_SE_MAT_034_JU					= 16778004;
public static final int SND_SE_MAT_034_JU2					= 16778005;
public static final int SND_SE_MAT_034_SP1					= 16778006;
public static final int SND_SE_MAT_034_SP2					= 16778007;

public static final int SND_SE_MAT_035_AT					= 16777912;
public static final int SND_SE_MAT_035_SP1					= 16777913;
public static final int SND_SE_MAT_035_JU					= 16777914;
public static final int SND_SE_MAT_035_TU					= 16777915;

public static final int SND_SE_MAT_036_AT					= 16777939;
public static final int SND_SE_MAT_036_TU					= 16777940;
public static final int SND_SE_MAT_036_SP1					= 16777941;

public static final int SND_SE_MAT_037_AT					= 16777907;
public static final int SND_SE_MAT_037_JU					= 16777908;
public static final int SND_SE_MAT_037_TU					= 16777909;
public static final int SND_SE_MAT_037_YOBI					= 16777910;
public static final int SND_SE_MAT_037_DNCE					= 16777911;

public static final int SND_SE_MAT_041_AT					= 16778008;
public static final int SND_SE_MAT_041_JU					= 16778009;
public static final int SND_SE_MAT_041_SP1					= 16778010;

public static final int SND_SE_MAT_043_AT					= 16778011;

public static final int SND_SE_MAT_047_AT					= 16778035;
public static final int SND_SE_MAT_047_SP1					= 16778036;
public static final int SND_SE_MAT_047_JU					= 16778037;
public static final int SND_SE_MAT_047_YOBI					= 16778038;

public static final int SND_SE_MAT_049_AT					= 16778033;
public static final int SND_SE_MAT_049_JU					= 16778034;

public static final int SND_SE_MAT_051_AT					= 16777930;
public static final int SND_SE_MAT_051_JU					= 16777931;
public static final int SND_SE_MAT_051_YOBI					= 16777932;
public static final int SND_SE_MAT_051_DNCE					= 16777933;

public static final int SND_SE_MAT_056_AT					= 16778031;
public static final int SND_SE_MAT_056_SP1					= 16778032;
/**
 * JU (16778256) is separate from AT and SP1 (16778031 and 16778032).
 */
public static final int SND_SE_MAT_056_JU					= 16778256;

public static final int SND_SE_MAT_059_AT					= 16777921;
public static final int SND_SE_MAT_059_SP1					= 16777923;
/**
 * SP2 (16777922) is lower than SP1 (16777923). The MAT_059 group still spans 16777921 to 16777925
 * without gaps.
 */
public static final int SND_SE_MAT_059_SP2					= 16777922;
public static final int SND_SE_MAT_059_JU					= 16777924;
public static final int SND_SE_MAT_059_JU2					= 16777925;

public static final int SND_SE_MAT_060_AT					= 16778020;
public static final int SND_SE_MAT_060_JU					= 16778021;
public static final int SND_SE_MAT_060_SP1					= 16778023;
/**
 * As in MAT_059, SP2 (16778022) is one below SP1 (16778023).
 */
public static final int SND_SE_MAT_060_SP2					= 16778022;

public static final int SND_SE_MAT_062_YOBI					= 16778017;
public static final int SND_SE_MAT_062_JU2					= 16778018;
public static final int SND_SE_MAT_062_JU					= 16778019;

public static final int SND_SE_MAT_063_AT					= 16778041;
public static final int SND_SE_MAT_063_JU2					= 16778042;

public static final int SND_SE_MAT_065_AT					= 16778354;
public static final int SND_SE_MAT_065_DEF1					= 16778355;
public static final int SND_SE_MAT_065_JU					= 16778356;
public static final int SND_SE_MAT_065_SP2					= 16778357;
public static final int SND_SE_MAT_065_SP1					= 16778358;

public static final int SND_SE_MAT_066_TU					= 16778070;
public static final int SND_SE_MAT_066_JU					= 16778071;
public static final int SND_SE_MAT_066_SP1					= 16778072;
public static final int SND_SE_MAT_066_SP2					= 16778073;

public static final int SND_SE_MAT_067_AT					= 16778047;
public static final int SND_SE_MAT_067_SP1					= 16778048;
public static final int SND_SE_MAT_067_SP2					= 16778049;

public static final int SND_SE_MAT_068_AT					= 16778050;
public static final int SND_SE_MAT_068_YOBI					= 16778051;
public static final int SND_SE_MAT_068_SP1					= 16778052;

public static final int SND_SE_MAT_069_AT					= 16778053;
public static final int SND_SE_MAT_069_DNCE					= 16778054;
public static final int SND_SE_MAT_069_JU					= 16778055;
public static final int SND_SE_MAT_069_JU2					= 16778056;

public static final int SND_SE_MAT_070_AT					= 16778057;
public static final int SND_SE_MAT_070_SP1					= 16778058;

public static final int SND_SE_MAT_072_SP1					= 16778059;
public static final int SND_SE_MAT_072_JU					= 16778060;
public static final int SND_SE_MAT_072_AT					= 16778061;

public static final int SND_SE_MAT_075_YOBI					= 16778062;
public static final int SND_SE_MAT_075_AT					= 16778063;

public static final int SND_SE_MAT_076_AT					= 16778359;
public static final int SND_SE_MAT_076_JU					= 16778360;
public static final int SND_SE_MAT_076_BR					= 16778361;
public static final int SND_SE_MAT_076_SP1					= 16778362;

public static final int SND_SE_MAT_077_SP1					= 16778066;
public static final int SND_SE_MAT_077_SP2					= 16778067;
public static final int SND_SE_MAT_077_SP3					= 16778068;
public static final int SND_SE_MAT_077_SP4					= 16778069;

public static final int SND_SE_MAT_078_AT					= 16778064;
public static final int SND_SE_MAT_078_BR					= 16778065;

public static final int SND_SE_MAT_079_AT					= 16778363;
public static final int SND_SE_MAT_079_SP1					= 16778364;
public static final int SND_SE_MAT_079_SP2					= 16778365;
public static final int SND_SE_MAT_079_JU					= 16778366;
public static final int SND_SE_MAT_079_JU2					= 16778367;
public static final int SND_SE_MAT_079_TU					= 16778368;

public static final int SND_SE_MAT_082_AT					= 16778074;
public static final int SND_SE_MAT_082_SP2					= 16778075;
public static final int SND_SE_MAT_082_SP1					= 16778076;

public static final int SND_SE_MAT_086_AT					= 16778077;
public static final int SND_SE_MAT_086_SP1					= 16778078;

public static final int SND_SE_MAT_087_AT					= 16778079;
public static final int SND_SE_MAT_087_SP3					= 16778080;
public static final int SND_SE_MAT_087_SP1					= 16778081;
public static final int SND_SE_MAT_087_SP2					= 16778082;
public static final int SND_SE_MAT_087_SP6					= 16778083;
public static final int SND_SE_MAT_087_JU					= 16778084;
public static final int SND_SE_MAT_087_JU2					= 16778085;
public static final int SND_SE_MAT_087_TAI					= 16778086;

public static final int SND_SE_MAT_088_AT					= 16778000;
public static final int SND_SE_MAT_088_JU					= 16778001;
public static final int SND_SE_MAT_088_SP1					= 16778002;

public static final int SND_SE_MAT_089_AT					= 16778087;
public static final int SND_SE_MAT_089_SP1					= 16778088;
public static final int SND_SE_MAT_089_SP4					= 16778089;
public static final int SND_SE_MAT_089_SP3					= 16778090;

public static final int SND_SE_MAT_093_AT					= 16778039;
public static final int SND_SE_MAT_093_SP1					= 16778040;

public static final int SND_SE_MAT_095_SP2					= 16778091;

public static final int SND_SE_MAT_097_AT					= 16778092;
public static final int SND_SE_MAT_097_TU					= 16778093;
public static final int SND_SE_MAT_097_SP2					= 16778094;
public static final int SND_SE_MAT_097_SP1					= 16778095;
public static final int SND_SE_MAT_097_SP3					= 16778096;

public static final int SND_SE_MAT_100_AT					= 16778027;
public static final int SND_SE_MAT_100_SP1					= 16778028;
public static final int SND_SE_MAT_100_SP2					= 16778029;
public static final int SND_SE_MAT_100_SP3					= 16778030;

public static final int SND_SE_MAT_101_SP1					= 16778097;
public static final int SND_SE_MAT_101_SP2					= 16778098;
public static final int SND_SE_MAT_101_SP3					= 16778099;

public static final int SND_SE_MAT_102_SP1					= 16778012;
public static final int SND_SE_MAT_102_AT					= 16778013;

public static final int SND_SE_MAT_103_TU					= 16778228;
public static final int SND_SE_MAT_103_SP1					= 16778229;
public static final int SND_SE_MAT_103_JU					= 16778230;
public static final int SND_SE_MAT_103_SP4					= 16778231;

public static final int SND_SE_MAT_108_AT					= 16778100;
public static final int SND_SE_MAT_108_BR					= 16778101;

public static final int SND_SE_MAT_113_AT					= 16778102;
public static final int SND_SE_MAT_113_JU					= 16778103;
public static final int SND_SE_MAT_113_TU					= 16778104;

public static final int SND_SE_MAT_114_TU					= 16778105;

public static final int SND_SE_MAT_120_AT					= 16777934;
public static final int SND_SE_MAT_120_JU					= 16777935;
public static final int SND_SE_MAT_120_YOBI					= 16777936;
public static final int SND_SE_MAT_120_DNCE					= 16777937;
public static final int SND_SE_MAT_120_SP1					= 16777938;

public static final int SND_SE_MAT_121_AT					= 16778216;
public static final int SND_SE_MAT_121_JU					= 16778217;
public static final int SND_SE_MAT_121_SP2					= 16778218;
public static final int SND_SE_MAT_121_SP1					= 16778219;

public static final int SND_SE_MAT_124_AT					= 16778212;
public static final int SND_SE_MAT_124_TU					= 16778213;
public static final int SND_SE_MAT_124_JU					= 16778214;
public static final int SND_SE_MAT_124_SP1					= 16778215;
/**
 * SP2 (16778255) sits away from the rest of MAT_124 (16778212 to 16778215).
 */
public static final int SND_SE_MAT_124_SP2					= 16778255;

public static final int SND_SE_MAT_127_JU					= 16778024;
public static final int SND_SE_MAT_127_JU2					= 16778025;
public static final int SND_SE_MAT_127_SP1					= 16778026;

public static final int SND_SE_MAT_131_AT					= 16778210;
public static final int SND_SE_MAT_131_JU					= 16778211;

public static final int SND_SE_MAT_135_SP1					= 16778014;
public static final int SND_SE_MAT_135_YOBI					= 16778015;

public static final int SND_SE_MAT_136_SP1					= 16778016;

public static final int SND_SE_MAT_150_AT					= 16778223;
public static final int SND_SE_MAT_150_JU					= 16778224;
public static final int SND_SE_MAT_150_YOBI					= 16778225;
public static final int SND_SE_MAT_150_SP1					= 16778226;
public static final int SND_SE_MAT_150_SP2					= 16778227;

public static final int SND_SE_MAT_153_AT					= 16778345;
public static final int SND_SE_MAT_153_SP1					= 16778346;
public static final int SND_SE_MAT_153_JU2					= 16778347;
public static final int SND_SE_MAT_153_BR					= 16778348;
public static final int SND_SE_MAT_153_JU					= 16778349;

public static final int SND_SE_MAT_154_AT					= 16778205;
public static final int SND_SE_MAT_154_JU					= 16778206;
public static final int SND_SE_MAT_154_SP1					= 16778207;
public static final int SND_SE_MAT_154_SP3					= 16778208;
public static final int SND_SE_MAT_154_DNCE					= 16778209;

public static final int SND_SE_MAT_155_AT					= 16778201;
public static final int SND_SE_MAT_155_SP1					= 16778202;
public static final int SND_SE_MAT_155_JU					= 16778203;
public static final int SND_SE_MAT_155_SP2					= 16778204;

public static final int SND_SE_MAT_158_SP2					= 16778197;

public static final int SND_SE_MAT_159_AT					= 16778192;
public static final int SND_SE_MAT_159_JU					= 16778193;
public static final int SND_SE_MAT_159_BR					= 16778194;
public static final int SND_SE_MAT_159_BR2					= 16778195;
public static final int SND_SE_MAT_159_SP1					= 16778196;

public static final int SND_SE_MAT_160_AT					= 16778187;
public static final int SND_SE_MAT_160_JU					= 16778188;
public static final int SND_SE_MAT_160_YOBI					= 16778189;

public static final int SND_SE_MAT_165_AT					= 16778183;
public static final int SND_SE_MAT_165_JU					= 16778184;
public static final int SND_SE_MAT_165_JU2					= 16778185;

/**
 * Declared last, but its value 16777959 fills the slot between MAT_010_SP2 (16777958) and
 * MAT_011_AT (16777960). Where a constant sits in the file follows neither the number in its name
 * nor its value.
 */
public static final int SND_SE_MAT_044_AT					= 16777959;

}
