package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

// Sound effect identifier constants for the SE5 and SE6 material sound groups.
public class sound extends MemBase_Object
{
	/**
	 * Every id in this class is a compile-time constant, so Java copies the literal into each
	 * class that reads it. Changing a value here only reaches callers once they are recompiled as
	 * well.
	 */
	public static final int SND_SE5_MAT_PI_C_S2            = 16778912;
	public static final int SND_SE5_MAT_PI_C_S3            = 16778913;
	public static final int SND_SE5_MAT_PI_D_AT            = 16778914;
	public static final int SND_SE5_MAT_PI_D_BR            = 16778915;
	public static final int SND_SE5_MAT_PI_D_S2            = 16778916;
	public static final int SND_SE5_MAT_PI_D_S3            = 16778917;
	public static final int SND_SE5_MAT_PI_E_AT            = 16778918;
	public static final int SND_SE5_MAT_PI_F_AT            = 16778919;
	/**
	 * After this id, the run breaks. The next constant is 16778939, so 16778921 through 16778938
	 * (18 values) have no name in this class.
	 */
	public static final int SND_SE5_MAT_PI_G_S3            = 16778920;
	/**
	 * Past the gap, numbering again rises by exactly one per line, through the last SE5 id.
	 */
	public static final int SND_SE5_MAT_PLNT_AT            = 16778939;
	public static final int SND_SE5_MAT_PLNT_JU            = 16778940;
	public static final int SND_SE5_MAT_PLNT_NA            = 16778941;
	public static final int SND_SE5_MAT_POMU_AT            = 16778942;
	public static final int SND_SE5_MAT_POMU_S1            = 16778943;
	public static final int SND_SE5_MAT_POMU_S2            = 16778944;
	public static final int SND_SE5_MAT_POMU_S3            = 16778945;
	public static final int SND_SE5_MAT_PPET_AT            = 16778946;
	public static final int SND_SE5_MAT_PPET_FO            = 16778947;
	public static final int SND_SE5_MAT_PPET_JU            = 16778948;
	public static final int SND_SE5_MAT_PRST_AT            = 16778949;
	public static final int SND_SE5_MAT_PRST_S1            = 16778950;
	public static final int SND_SE5_MAT_PUTE_AT            = 16778951;
	public static final int SND_SE5_MAT_PUTE_BR            = 16778952;
	public static final int SND_SE5_MAT_PUTE_JU            = 16778953;
	public static final int SND_SE5_MAT_PUTE_S5            = 16778954;
	public static final int SND_SE5_MAT_RAGO_AT            = 16778955;
	public static final int SND_SE5_MAT_RED_AT             = 16778956;
	public static final int SND_SE5_MAT_RED_AT2            = 16778957;
	public static final int SND_SE5_MAT_RED_S1             = 16778958;
	public static final int SND_SE5_MAT_RED_S2             = 16778959;
	public static final int SND_SE5_MAT_RED_S3             = 16778960;
	public static final int SND_SE5_MAT_RED_S4             = 16778961;
	public static final int SND_SE5_MAT_REUS_AT            = 16778962;
	public static final int SND_SE5_MAT_REUS_JU            = 16778963;
	public static final int SND_SE5_MAT_REUS_S1            = 16778964;
	public static final int SND_SE5_MAT_REUS_S2            = 16778965;
	public static final int SND_SE5_MAT_RIRI_AT            = 16778966;
	public static final int SND_SE5_MAT_RIRI_JU            = 16778967;
	public static final int SND_SE5_MAT_RIZA_AT            = 16778968;
	public static final int SND_SE5_MAT_RIZA_BR            = 16778969;
	public static final int SND_SE5_MAT_RIZA_JU            = 16778970;
	public static final int SND_SE5_MAT_RNGO_AT            = 16778971;
	public static final int SND_SE5_MAT_RNGO_JU            = 16778972;
	public static final int SND_SE5_MAT_SAI_AT             = 16778973;
	public static final int SND_SE5_MAT_SAI_JU             = 16778974;
	public static final int SND_SE5_MAT_SALA_AT            = 16778975;
	public static final int SND_SE5_MAT_SALA_BR            = 16778976;
	public static final int SND_SE5_MAT_SALA_JU            = 16778977;
	public static final int SND_SE5_MAT_SALA_S1            = 16778978;
	public static final int SND_SE5_MAT_SASO_AT            = 16778979;
	public static final int SND_SE5_MAT_SASO_JU            = 16778980;
	public static final int SND_SE5_MAT_SASO_TU            = 16778981;
	public static final int SND_SE5_MAT_SBTN_AT            = 16778982;
	public static final int SND_SE5_MAT_SBTN_FO            = 16778983;
	public static final int SND_SE5_MAT_SBTN_S1            = 16778984;
	public static final int SND_SE5_MAT_SEA_AT             = 16778985;
	public static final int SND_SE5_MAT_SHAD_AT            = 16778986;
	public static final int SND_SE5_MAT_SHAD_JU            = 16778987;
	public static final int SND_SE5_MAT_SHAD_S2            = 16778988;
	public static final int SND_SE5_MAT_SIHE_AT            = 16778989;
	public static final int SND_SE5_MAT_SIHE_DK            = 16778990;
	public static final int SND_SE5_MAT_SIHE_S1            = 16778991;
	/**
	 * S1B sorts between S1 and S2 because ASCII order compares characters, not numbers. Its value
	 * sits between theirs for the same reason, since the values follow the name order.
	 */
	public static final int SND_SE5_MAT_SIHE_S1B           = 16778992;
	public static final int SND_SE5_MAT_SIHE_S2            = 16778993;
	public static final int SND_SE5_MAT_SIKI_AT            = 16778994;
	public static final int SND_SE5_MAT_SIKI_BR            = 16778995;
	public static final int SND_SE5_MAT_SIKI_JU            = 16778996;
	public static final int SND_SE5_MAT_SIKI_NA            = 16778997;
	public static final int SND_SE5_MAT_SINI_AT            = 16778998;
	public static final int SND_SE5_MAT_SINI_JU            = 16778999;
	public static final int SND_SE5_MAT_SINI_S1            = 16779000;
	public static final int SND_SE5_MAT_SKLS_AT            = 16779001;
	public static final int SND_SE5_MAT_SKLS_NA            = 16779002;
	public static final int SND_SE5_MAT_SLIM_AT            = 16779003;
	/**
	 * AT2 and AT3 come straight after AT and before JU, again by character order. The suffix digit
	 * does not feed into the value.
	 */
	public static final int SND_SE5_MAT_SLIM_AT2           = 16779004;
	public static final int SND_SE5_MAT_SLIM_AT3           = 16779005;
	public static final int SND_SE5_MAT_SLIM_JU            = 16779006;
	public static final int SND_SE5_MAT_SLIM_NA            = 16779007;
	public static final int SND_SE5_MAT_SLIM_S1            = 16779008;
	public static final int SND_SE5_MAT_SLMK_AT            = 16779009;
	public static final int SND_SE5_MAT_SLMK_JU            = 16779010;
	public static final int SND_SE5_MAT_SLMK_S2            = 16779011;
	public static final int SND_SE5_MAT_SLMK_TU            = 16779012;
	public static final int SND_SE5_MAT_SNKN_AT            = 16779013;
	public static final int SND_SE5_MAT_SNKN_JU            = 16779014;
	public static final int SND_SE5_MAT_SNKN_S1            = 16779015;
	public static final int SND_SE5_MAT_SPRT_AT            = 16779016;
	public static final int SND_SE5_MAT_SPRT_BR            = 16779017;
	public static final int SND_SE5_MAT_SPRT_S1            = 16779018;
	public static final int SND_SE5_MAT_SPRT_S2            = 16779019;
	public static final int SND_SE5_MAT_SPRT_S3            = 16779020;
	public static final int SND_SE5_MAT_SRYU_AT            = 16779021;
	public static final int SND_SE5_MAT_SYDW_AT            = 16779022;
	public static final int SND_SE5_MAT_SYDW_JU            = 16779023;
	public static final int SND_SE5_MAT_SYDW_S1            = 16779024;
	public static final int SND_SE5_MAT_TATE_AT            = 16779025;
	public static final int SND_SE5_MAT_TATE_JU            = 16779026;
	public static final int SND_SE5_MAT_TATE_S1            = 16779027;
	public static final int SND_SE5_MAT_TEBE_AT            = 16779028;
	public static final int SND_SE5_MAT_TEBE_BR            = 16779029;
	public static final int SND_SE5_MAT_TEBE_DK            = 16779030;
	public static final int SND_SE5_MAT_TEBE_NA            = 16779031;
	public static final int SND_SE5_MAT_TEKY_AT            = 16779032;
	public static final int SND_SE5_MAT_TEKY_S1            = 16779033;
	public static final int SND_SE5_MAT_TERA_AT            = 16779034;
	public static final int SND_SE5_MAT_TERA_DK            = 16779035;
	public static final int SND_SE5_MAT_TERA_NA            = 16779036;
	public static final int SND_SE5_MAT_TERA_S1            = 16779037;
	public static final int SND_SE5_MAT_TIGR_AT            = 16779038;
	public static final int SND_SE5_MAT_TIGR_JU            = 16779039;
	public static final int SND_SE5_MAT_TIGR_S1            = 16779040;
	public static final int SND_SE5_MAT_TIKI_AT            = 16779041;
	public static final int SND_SE5_MAT_TIKI_AT2           = 16779042;
	public static final int SND_SE5_MAT_TIKI_AT3           = 16779043;
	public static final int SND_SE5_MAT_TIKI_BR            = 16779044;
	public static final int SND_SE5_MAT_TIKI_S1            = 16779045;
	public static final int SND_SE5_MAT_TIKI_S2            = 16779046;
	public static final int SND_SE5_MAT_TIKI_S3            = 16779047;
	public static final int SND_SE5_MAT_TIKI_S4            = 16779048;
	public static final int SND_SE5_MAT_TIKI_S5            = 16779049;
	public static final int SND_SE5_MAT_TMTE_AT            = 16779050;
	public static final int SND_SE5_MAT_TMTE_BR            = 16779051;
	public static final int SND_SE5_MAT_TMTE_JU            = 16779052;
	public static final int SND_SE5_MAT_TMTE_S1            = 16779053;
	public static final int SND_SE5_MAT_TODO_AT            = 16779054;
	public static final int SND_SE5_MAT_TODO_S5            = 16779055;
	public static final int SND_SE5_MAT_TOGE_AT            = 16779056;
	public static final int SND_SE5_MAT_TOGE_S1            = 16779057;
	public static final int SND_SE5_MAT_TOGE_S2            = 16779058;
	public static final int SND_SE5_MAT_TUBO_AT            = 16779059;
	public static final int SND_SE5_MAT_TUBO_JU            = 16779060;
	public static final int SND_SE5_MAT_TUBO_TU            = 16779061;
	public static final int SND_SE5_MAT_UO_AT              = 16779062;
	public static final int SND_SE5_MAT_UO_JU              = 16779063;
	public static final int SND_SE5_MAT_UO_S1              = 16779064;
	public static final int SND_SE5_MAT_URA3_JU            = 16779065;
	public static final int SND_SE5_MAT_URA4_S1            = 16779066;
	/**
	 * URA4B_S4 follows URA4_S1 by name order alone. The value is one higher whatever the prefix or
	 * suffix, so no part of the name can be turned back into its id.
	 */
	public static final int SND_SE5_MAT_URA4B_S4           = 16779067;
	public static final int SND_SE5_MAT_USAG_AT            = 16779068;
	public static final int SND_SE5_MAT_USAG_S1            = 16779069;
	public static final int SND_SE5_MAT_WGHT_AT            = 16779070;
	public static final int SND_SE5_MAT_WGHT_JU            = 16779071;
	public static final int SND_SE5_MAT_WGHT_S1            = 16779072;
	public static final int SND_SE5_MAT_WIPS_AT            = 16779073;
	public static final int SND_SE5_MAT_WIPS_BR            = 16779074;
	public static final int SND_SE5_MAT_WIPS_JU            = 16779075;
	public static final int SND_SE5_MAT_WOLF_AT            = 16779076;
	public static final int SND_SE5_MAT_WOLF_S1            = 16779077;
	public static final int SND_SE5_MAT_WORM_AT            = 16779078;
	public static final int SND_SE5_MAT_WORM_BR            = 16779079;
	public static final int SND_SE5_MAT_YORO_AT            = 16779080;
	public static final int SND_SE5_MAT_YORO_JU            = 16779081;
	public static final int SND_SE5_MAT_YORO_NA            = 16779082;
	public static final int SND_SE5_MAT_YORO_S1            = 16779083;
	public static final int SND_SE5_MAT_YORO_S2            = 16779084;
	public static final int SND_SE5_MAT_YORO_S5            = 16779085;
	public static final int SND_SE5_MAT_YORO_TU            = 16779086;
	public static final int SND_SE5_MAT_ZAIL_AT            = 16779087;
	public static final int SND_SE5_MAT_ZAIL_JU            = 16779088;
	public static final int SND_SE5_MAT_ZAIL_S1            = 16779089;
	public static final int SND_SE5_MAT_ZAIL_S2            = 16779090;
	public static final int SND_SE5_MAT_ZARD_AT            = 16779091;
	public static final int SND_SE5_MAT_ZARD_JU            = 16779092;
	public static final int SND_SE5_MAT_ZARD_NA            = 16779093;
	public static final int SND_SE5_MAT_ZARD_S1            = 16779094;
	/**
	 * This is the highest SE5 id. The SE6 group starts at the very next integer, so the two groups
	 * share one contiguous range with no spare values between them.
	 */
	public static final int SND_SE5_MAT_ZOMB_AT            = 16779095;
	/**
	 * SE6 ids span 16779096 to 16779214. That makes 119 values for the 119 constants here, with no
	 * gap. Any id added to this group has to fall outside that range.
	 */
	public static final int SND_SE6_MAT_GENR_AT1           = 16779096;
	public static final int SND_SE6_MAT_GENR_AT2           = 16779097;
	public static final int SND_SE6_MAT_GENR_AT3           = 16779098;
	public static final int SND_SE6_MAT_GENR_AT4           = 16779099;
	public static final int SND_SE6_MAT_GENR_AT5           = 16779100;
	/**
	 * BASHA, BODY and NAME slot among the two-letter suffixes purely by ASCII order of the full
	 * name.
	 */
	public static final int SND_SE6_MAT_GENR_BASHA         = 16779101;
	public static final int SND_SE6_MAT_GENR_BODY          = 16779102;
	public static final int SND_SE6_MAT_GENR_BR            = 16779103;
	public static final int SND_SE6_MAT_GENR_BR2           = 16779104;
	public static final int SND_SE6_MAT_GENR_BR3           = 16779105;
	public static final int SND_SE6_MAT_GENR_BR4           = 16779106;
	public static final int SND_SE6_MAT_GENR_BR5           = 16779107;
	public static final int SND_SE6_MAT_GENR_JU            = 16779108;
	public static final int SND_SE6_MAT_GENR_JU2           = 16779109;
	public static final int SND_SE6_MAT_GENR_JU3           = 16779110;
	public static final int SND_SE6_MAT_GENR_JU4           = 16779111;
	public static final int SND_SE6_MAT_GENR_JUA1          = 16779112;
	public static final int SND_SE6_MAT_GENR_JUA2          = 16779113;
	public static final int SND_SE6_MAT_GENR_JUA3          = 16779114;
	/**
	 * The suffix jumps from JUA3 to JUA6, but the value only goes up by one. Missing suffix
	 * numbers do not reserve values.
	 */
	public static final int SND_SE6_MAT_GENR_JUA6          = 16779115;
	public static final int SND_SE6_MAT_GENR_JUB4          = 16779116;
	public static final int SND_SE6_MAT_GENR_NAME          = 16779117;
	/**
	 * The numbered M groups begin directly after GENR_NAME. Each M prefix takes as many
	 * consecutive values as it has suffixes, from 1 up to 8, as M015 shows.
	 */
	public static final int SND_SE6_MAT_M001_AT            = 16779118;
	public static final int SND_SE6_MAT_M001_AT2           = 16779119;
	public static final int SND_SE6_MAT_M001_JU            = 16779120;
	public static final int SND_SE6_MAT_M001_S1            = 16779121;
	public static final int SND_SE6_MAT_M002_AT            = 16779122;
	public static final int SND_SE6_MAT_M002_NA            = 16779123;
	public static final int SND_SE6_MAT_M002_S1            = 16779124;
	public static final int SND_SE6_MAT_M002_S2            = 16779125;
	public static final int SND_SE6_MAT_M003_AT            = 16779126;
	public static final int SND_SE6_MAT_M003_BR            = 16779127;
	public static final int SND_SE6_MAT_M003_FO            = 16779128;
	public static final int SND_SE6_MAT_M003_S1            = 16779129;
	public static final int SND_SE6_MAT_M003_S2            = 16779130;
	public static final int SND_SE6_MAT_M004_AT            = 16779131;
	public static final int SND_SE6_MAT_M004_BR            = 16779132;
	public static final int SND_SE6_MAT_M005_AT            = 16779133;
	public static final int SND_SE6_MAT_M005_DK            = 16779134;
	public static final int SND_SE6_MAT_M005_JU            = 16779135;
	public static final int SND_SE6_MAT_M005_S1            = 16779136;
	public static final int SND_SE6_MAT_M006_AT            = 16779137;
	public static final int SND_SE6_MAT_M006_S1            = 16779138;
	public static final int SND_SE6_MAT_M007_AT            = 16779139;
	public static final int SND_SE6_MAT_M007_JU            = 16779140;
	public static final int SND_SE6_MAT_M007_S2            = 16779141;
	public static final int SND_SE6_MAT_M008_AT            = 16779142;
	public static final int SND_SE6_MAT_M008_S1            = 16779143;
	public static final int SND_SE6_MAT_M008_S2            = 16779144;
	public static final int SND_SE6_MAT_M008_S3            = 16779145;
	public static final int SND_SE6_MAT_M009_AT            = 16779146;
	public static final int SND_SE6_MAT_M009_JU            = 16779147;
	public static final int SND_SE6_MAT_M009_S1            = 16779148;
	public static final int SND_SE6_MAT_M010_AT            = 16779149;
	public static final int SND_SE6_MAT_M011_AT            = 16779150;
	public static final int SND_SE6_MAT_M011_S2            = 16779151;
	public static final int SND_SE6_MAT_M012_AT            = 16779152;
	public static final int SND_SE6_MAT_M012_JU            = 16779153;
	public static final int SND_SE6_MAT_M013_AT            = 16779154;
	public static final int SND_SE6_MAT_M013_NA            = 16779155;
	public static final int SND_SE6_MAT_M013_S1            = 16779156;
	public static final int SND_SE6_MAT_M014_AT            = 16779157;
	public static final int SND_SE6_MAT_M014_DK            = 16779158;
	public static final int SND_SE6_MAT_M014_JU            = 16779159;
	public static final int SND_SE6_MAT_M015_AT            = 16779160;
	public static final int SND_SE6_MAT_M015_AT2           = 16779161;
	public static final int SND_SE6_MAT_M015_AT3           = 16779162;
	public static final int SND_SE6_MAT_M015_BR            = 16779163;
	public static final int SND_SE6_MAT_M015_JU            = 16779164;
	public static final int SND_SE6_MAT_M015_NA            = 16779165;
	public static final int SND_SE6_MAT_M015_S1            = 16779166;
	public static final int SND_SE6_MAT_M015_S2            = 16779167;
	public static final int SND_SE6_MAT_M016_AT            = 16779168;
	public static final int SND_SE6_MAT_M016_JU            = 16779169;
	public static final int SND_SE6_MAT_M016_S1            = 16779170;
	public static final int SND_SE6_MAT_M017_AT            = 16779171;
	public static final int SND_SE6_MAT_M017_JU            = 16779172;
	public static final int SND_SE6_MAT_M017_S1            = 16779173;
	public static final int SND_SE6_MAT_M018_AT            = 16779174;
	public static final int SND_SE6_MAT_M018_JU            = 16779175;
	public static final int SND_SE6_MAT_M018_S1            = 16779176;
	public static final int SND_SE6_MAT_M018_S2            = 16779177;
	/**
	 * M019 to M021 have no constants, yet M022_AT is just one above M018_S2 (16779177 to
	 * 16779178). An M number cannot be used to compute its id.
	 */
	public static final int SND_SE6_MAT_M022_AT            = 16779178;
	public static final int SND_SE6_MAT_M022_JU            = 16779179;
	public static final int SND_SE6_MAT_M022_NA            = 16779180;
	public static final int SND_SE6_MAT_M023_AT            = 16779181;
	public static final int SND_SE6_MAT_M023_JU            = 16779182;
	public static final int SND_SE6_MAT_M023_S2            = 16779183;
	public static final int SND_SE6_MAT_M023_TU            = 16779184;
	/**
	 * M024 is skipped here too, with no hole in the values. M025_AT comes directly after M023_TU.
	 */
	public static final int SND_SE6_MAT_M025_AT            = 16779185;
	public static final int SND_SE6_MAT_M025_FO            = 16779186;
	public static final int SND_SE6_MAT_M026_AT            = 16779187;
	public static final int SND_SE6_MAT_M026_JU            = 16779188;
	public static final int SND_SE6_MAT_M026_S1            = 16779189;
	public static final int SND_SE6_MAT_M026_S2            = 16779190;
	public static final int SND_SE6_MAT_M026_S4            = 16779191;
	public static final int SND_SE6_MAT_M027_AT            = 16779192;
	public static final int SND_SE6_MAT_M027_S1            = 16779193;
	public static final int SND_SE6_MAT_M027_S2            = 16779194;
	public static final int SND_SE6_MAT_M028_AT            = 16779195;
	public static final int SND_SE6_MAT_M028_BR            = 16779196;
	public static final int SND_SE6_MAT_M028_DK            = 16779197;
	public static final int SND_SE6_MAT_M028_JU            = 16779198;
	public static final int SND_SE6_MAT_M028_NA            = 16779199;
	public static final int SND_SE6_MAT_M028_S1            = 16779200;
	public static final int SND_SE6_MAT_M028_S2            = 16779201;
	/**
	 * M029 is absent and M030_AT follows M028_S2 by one. The same holds where M034 to M036 are
	 * absent before M037_AT.
	 */
	public static final int SND_SE6_MAT_M030_AT            = 16779202;
	public static final int SND_SE6_MAT_M030_JU            = 16779203;
	public static final int SND_SE6_MAT_M030_NA            = 16779204;
	public static final int SND_SE6_MAT_M031_AT            = 16779205;
	public static final int SND_SE6_MAT_M031_JU            = 16779206;
	public static final int SND_SE6_MAT_M031_S1            = 16779207;
	public static final int SND_SE6_MAT_M032_AT            = 16779208;
	public static final int SND_SE6_MAT_M032_JU            = 16779209;
	public static final int SND_SE6_MAT_M033_AT            = 16779210;
	public static final int SND_SE6_MAT_M033_S1            = 16779211;
	public static final int SND_SE6_MAT_M033_S2            = 16779212;
	public static final int SND_SE6_MAT_M033_S3            = 16779213;
	/**
	 * This is the highest id in the class. A constant added after it would be the first to need
	 * 16779215 or above.
	 */
	public static final int SND_SE6_MAT_M037_AT            = 16779214;

}
