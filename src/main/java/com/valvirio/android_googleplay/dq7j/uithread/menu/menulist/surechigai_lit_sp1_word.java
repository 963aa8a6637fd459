/*
 * Holds a block of 201 named integer constants, numbered 0 to 200 in their names and valued 962000
 * through 962200 with no gaps. Each value equals 962000 plus the number that follows WORD_ in its
 * name, so a value and its position in the list convert into each other by adding or subtracting
 * 962000. There are no methods and no mutable state here; other code reads these values by name,
 * and the only ordering rule is the numeric one built into the values themselves.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Serves only as a holder for static constants and declares no constructor, instance fields or
 * methods of its own, so any behaviour an instance has comes from MemBase_Object. Every member is
 * static final and initialised with a literal, so Java treats each as a compile-time constant and
 * copies its value into every class that uses it; changing a number here does not reach those
 * classes until they are recompiled as well.
 */
public class surechigai_lit_sp1_word extends MemBase_Object {
	/**
	 * Base of the block: index 0 maps to 962000, and each later entry adds its index, for example
	 * WORD_1 is 962000 + 1 = 962001. Nothing follows the index in this name, which is allowed
	 * because the index alone keeps the identifier unique.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_0_ = 962000;
	public static final int DQ7MENULIST_SR_SP1_WORD_1_MAZIKARU = 962001;
	public static final int DQ7MENULIST_SR_SP1_WORD_2_HAPPI = 962002;
	public static final int DQ7MENULIST_SR_SP1_WORD_3_DORI_MU = 962003;
	public static final int DQ7MENULIST_SR_SP1_WORD_4_RABURI = 962004;
	public static final int DQ7MENULIST_SR_SP1_WORD_5_SUMAIRU = 962005;
	public static final int DQ7MENULIST_SR_SP1_WORD_6_HAIPA = 962006;
	public static final int DQ7MENULIST_SR_SP1_WORD_7_MIRAKURU = 962007;
	public static final int DQ7MENULIST_SR_SP1_WORD_8_RAKKI = 962008;
	public static final int DQ7MENULIST_SR_SP1_WORD_9_SU_PA = 962009;
	public static final int DQ7MENULIST_SR_SP1_WORD_10_DOKIDOKI = 962010;
	public static final int DQ7MENULIST_SR_SP1_WORD_11_WAKUWAKU = 962011;
	public static final int DQ7MENULIST_SR_SP1_WORD_12_WANNDA = 962012;
	public static final int DQ7MENULIST_SR_SP1_WORD_13_MORIMORI = 962013;
	public static final int DQ7MENULIST_SR_SP1_WORD_14_KAWAII = 962014;
	public static final int DQ7MENULIST_SR_SP1_WORD_15_IYASI = 962015;
	public static final int DQ7MENULIST_SR_SP1_WORD_16_IKARI = 962016;
	public static final int DQ7MENULIST_SR_SP1_WORD_17_NAMIDA = 962017;
	public static final int DQ7MENULIST_SR_SP1_WORD_18_YOROKOBI = 962018;
	public static final int DQ7MENULIST_SR_SP1_WORD_19_KYOUHU = 962019;
	public static final int DQ7MENULIST_SR_SP1_WORD_20_ODOROKI = 962020;
	public static final int DQ7MENULIST_SR_SP1_WORD_21_OISII = 962021;
	public static final int DQ7MENULIST_SR_SP1_WORD_22_TANOSII = 962022;
	public static final int DQ7MENULIST_SR_SP1_WORD_23_URESII = 962023;
	public static final int DQ7MENULIST_SR_SP1_WORD_24_GENNKI = 962024;
	public static final int DQ7MENULIST_SR_SP1_WORD_25_SYOUGEKI = 962025;
	public static final int DQ7MENULIST_SR_SP1_WORD_26_HIMITU = 962026;
	public static final int DQ7MENULIST_SR_SP1_WORD_27_HIZOU = 962027;
	public static final int DQ7MENULIST_SR_SP1_WORD_28_NAZO = 962028;
	public static final int DQ7MENULIST_SR_SP1_WORD_29_ENN = 962029;
	public static final int DQ7MENULIST_SR_SP1_WORD_30_SEIRYUU = 962030;
	public static final int DQ7MENULIST_SR_SP1_WORD_31_RAIMEI = 962031;
	public static final int DQ7MENULIST_SR_SP1_WORD_32_IWAHOU = 962032;
	public static final int DQ7MENULIST_SR_SP1_WORD_33_SENNPUU = 962033;
	public static final int DQ7MENULIST_SR_SP1_WORD_34_KOUTETU = 962034;
	public static final int DQ7MENULIST_SR_SP1_WORD_35_OTAKARA = 962035;
	public static final int DQ7MENULIST_SR_SP1_WORD_36_SINN = 962036;
	public static final int DQ7MENULIST_SR_SP1_WORD_37_DENNSETU = 962037;
	/**
	 * The suffix MITIBIKARESI appears again at index 132 with value 962132; the two constants
	 * share the word after the index but not a value, so a caller must choose between them by
	 * index, not by that word.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_38_MITIBIKARESI = 962038;
	public static final int DQ7MENULIST_SR_SP1_WORD_39_TENNKUU = 962039;
	public static final int DQ7MENULIST_SR_SP1_WORD_40_MABOROSI = 962040;
	public static final int DQ7MENULIST_SR_SP1_WORD_41_EDENN = 962041;
	public static final int DQ7MENULIST_SR_SP1_WORD_42_HIMEGIMI = 962042;
	public static final int DQ7MENULIST_SR_SP1_WORD_43_HOSIZORA = 962043;
	public static final int DQ7MENULIST_SR_SP1_WORD_44_MEZAMESI = 962044;
	public static final int DQ7MENULIST_SR_SP1_WORD_45_YUUSYA = 962045;
	public static final int DQ7MENULIST_SR_SP1_WORD_46_MAOU = 962046;
	public static final int DQ7MENULIST_SR_SP1_WORD_47_RUI_DA = 962047;
	/**
	 * SURAIMU is reused at index 180, giving 962048 here and 962180 there; the difference of 132
	 * is exactly the difference between the two indices, as the 962000-plus-index rule requires.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_48_SURAIMU = 962048;
	public static final int DQ7MENULIST_SR_SP1_WORD_49_DORAGONN = 962049;
	public static final int DQ7MENULIST_SR_SP1_WORD_50_SENNPAI = 962050;
	public static final int DQ7MENULIST_SR_SP1_WORD_51_HONNDARA = 962051;
	public static final int DQ7MENULIST_SR_SP1_WORD_52_SEIREI = 962052;
	public static final int DQ7MENULIST_SR_SP1_WORD_53_YUUBONN = 962053;
	public static final int DQ7MENULIST_SR_SP1_WORD_54_HUZINORI = 962054;
	public static final int DQ7MENULIST_SR_SP1_WORD_55_VRYUU = 962055;
	public static final int DQ7MENULIST_SR_SP1_WORD_56_KYOUTEKISYUTUGENN = 962056;
	/**
	 * Shares its suffix with index 136; the values 962057 and 962136 differ by 79, the gap between
	 * their indices, so the two names are never interchangeable.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_57_SAIKYOU = 962057;
	public static final int DQ7MENULIST_SR_SP1_WORD_58_SAIGONO = 962058;
	public static final int DQ7MENULIST_SR_SP1_WORD_59_KEWASIKIMITI = 962059;
	public static final int DQ7MENULIST_SR_SP1_WORD_60_SIRENNNOYAMA = 962060;
	public static final int DQ7MENULIST_SR_SP1_WORD_61_SIRENNNOMORI = 962061;
	public static final int DQ7MENULIST_SR_SP1_WORD_62_SIRENNNOMITI = 962062;
	public static final int DQ7MENULIST_SR_SP1_WORD_63_KIKANNGENNTEI = 962063;
	public static final int DQ7MENULIST_SR_SP1_WORD_64_TEIKIHAISINN = 962064;
	/**
	 * This entry has an empty suffix after its index, and its value 962065 still follows the
	 * 962000-plus-index rule, so a blank suffix does not mark a hole in the numbering.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_65_ = 962065;
	public static final int DQ7MENULIST_SR_SP1_WORD_66_NAZONOYUUSYA = 962066;
	public static final int DQ7MENULIST_SR_SP1_WORD_67_NAZONORYOUSI = 962067;
	public static final int DQ7MENULIST_SR_SP1_WORD_68_NAZONOTENNTYOU = 962068;
	public static final int DQ7MENULIST_SR_SP1_WORD_69_TOKUBETU = 962069;
	public static final int DQ7MENULIST_SR_SP1_WORD_70_DAISUKI = 962070;
	public static final int DQ7MENULIST_SR_SP1_WORD_71_KIRAKIRA = 962071;
	public static final int DQ7MENULIST_SR_SP1_WORD_72_PIKAPIKA = 962072;
	public static final int DQ7MENULIST_SR_SP1_WORD_73_KAIHOUNOSYO = 962073;
	/**
	 * The digits after the index are part of the identifier only and play no part in the value,
	 * which comes from the index: 962000 + 74 = 962074. The next entry, also ending in digits,
	 * gets 962075 the same way.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_74_2013 = 962074;
	public static final int DQ7MENULIST_SR_SP1_WORD_75_2014 = 962075;
	public static final int DQ7MENULIST_SR_SP1_WORD_76_SINNSYUNN = 962076;
	public static final int DQ7MENULIST_SR_SP1_WORD_77_SETUBUNN = 962077;
	public static final int DQ7MENULIST_SR_SP1_WORD_78_HINAMATURI = 962078;
	public static final int DQ7MENULIST_SR_SP1_WORD_79_HARUITIBANN = 962079;
	public static final int DQ7MENULIST_SR_SP1_WORD_80_GW = 962080;
	public static final int DQ7MENULIST_SR_SP1_WORD_81_UYADORI = 962081;
	public static final int DQ7MENULIST_SR_SP1_WORD_82_NATUYASUMI = 962082;
	public static final int DQ7MENULIST_SR_SP1_WORD_83_NATUMATURI = 962083;
	public static final int DQ7MENULIST_SR_SP1_WORD_84_AKINOMIKAKU = 962084;
	public static final int DQ7MENULIST_SR_SP1_WORD_85_MOMIZIGARI = 962085;
	public static final int DQ7MENULIST_SR_SP1_WORD_86_SW = 962086;
	public static final int DQ7MENULIST_SR_SP1_WORD_87_NOTOSINOSE = 962087;
	public static final int DQ7MENULIST_SR_SP1_WORD_88_HUSIGI = 962088;
	/**
	 * Indices 89, 90, 91 and 92 share their suffixes with 161, 162, 163 and 165, and index 93
	 * shares its suffix with 137; each pair holds two distinct values, for example 962089 here
	 * against 962161 for the later BOUKENNSYA.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_89_BOUKENNSYA = 962089;
	public static final int DQ7MENULIST_SR_SP1_WORD_90_AYASII = 962090;
	public static final int DQ7MENULIST_SR_SP1_WORD_91_KEMONO = 962091;
	public static final int DQ7MENULIST_SR_SP1_WORD_92_SIRYOUTATI = 962092;
	public static final int DQ7MENULIST_SR_SP1_WORD_93_BOUREITATI = 962093;
	public static final int DQ7MENULIST_SR_SP1_WORD_94_AKUMATATI = 962094;
	public static final int DQ7MENULIST_SR_SP1_WORD_95_MAZINN = 962095;
	public static final int DQ7MENULIST_SR_SP1_WORD_96_UNNKAI = 962096;
	public static final int DQ7MENULIST_SR_SP1_WORD_97_KAKUSARETA = 962097;
	public static final int DQ7MENULIST_SR_SP1_WORD_98_TINNMOKU = 962098;
	public static final int DQ7MENULIST_SR_SP1_WORD_99_KIKAININNGYOU = 962099;
	/**
	 * Suffixes from this stretch come back later: YAMINO at 185, KAITEINO at 186, HARAPEKO at 187,
	 * OBAKE at 189 and MADAMINU at 184. Looking a constant up by the word alone would be
	 * ambiguous.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_100_YAMINO = 962100;
	public static final int DQ7MENULIST_SR_SP1_WORD_101_KOUNO = 962101;
	public static final int DQ7MENULIST_SR_SP1_WORD_102_KAITEINO = 962102;
	public static final int DQ7MENULIST_SR_SP1_WORD_103_HARAPEKO = 962103;
	public static final int DQ7MENULIST_SR_SP1_WORD_104_OBAKE = 962104;
	public static final int DQ7MENULIST_SR_SP1_WORD_105_MAJYUTUSI = 962105;
	public static final int DQ7MENULIST_SR_SP1_WORD_106_MOUJYUUTATI = 962106;
	public static final int DQ7MENULIST_SR_SP1_WORD_107_SINNIRI = 962107;
	public static final int DQ7MENULIST_SR_SP1_WORD_108_TIISANA = 962108;
	public static final int DQ7MENULIST_SR_SP1_WORD_109_OOKINA = 962109;
	public static final int DQ7MENULIST_SR_SP1_WORD_110_BENNRI = 962110;
	public static final int DQ7MENULIST_SR_SP1_WORD_111_MADAMINU = 962111;
	public static final int DQ7MENULIST_SR_SP1_WORD_112_OTUKIMI = 962112;
	/**
	 * Entries 113 through 130 form a run of eighteen constants with empty suffixes, valued 962113
	 * to 962130. They keep the sequence contiguous, so every entry from 131 onward still equals
	 * 962000 plus its index.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_113_ = 962113;
	public static final int DQ7MENULIST_SR_SP1_WORD_114_ = 962114;
	public static final int DQ7MENULIST_SR_SP1_WORD_115_ = 962115;
	public static final int DQ7MENULIST_SR_SP1_WORD_116_ = 962116;
	public static final int DQ7MENULIST_SR_SP1_WORD_117_ = 962117;
	public static final int DQ7MENULIST_SR_SP1_WORD_118_ = 962118;
	public static final int DQ7MENULIST_SR_SP1_WORD_119_ = 962119;
	public static final int DQ7MENULIST_SR_SP1_WORD_120_ = 962120;
	public static final int DQ7MENULIST_SR_SP1_WORD_121_ = 962121;
	public static final int DQ7MENULIST_SR_SP1_WORD_122_ = 962122;
	public static final int DQ7MENULIST_SR_SP1_WORD_123_ = 962123;
	public static final int DQ7MENULIST_SR_SP1_WORD_124_ = 962124;
	public static final int DQ7MENULIST_SR_SP1_WORD_125_ = 962125;
	public static final int DQ7MENULIST_SR_SP1_WORD_126_ = 962126;
	public static final int DQ7MENULIST_SR_SP1_WORD_127_ = 962127;
	public static final int DQ7MENULIST_SR_SP1_WORD_128_ = 962128;
	public static final int DQ7MENULIST_SR_SP1_WORD_129_ = 962129;
	public static final int DQ7MENULIST_SR_SP1_WORD_130_ = 962130;
	public static final int DQ7MENULIST_SR_SP1_WORD_131_BANNNINNGA = 962131;
	/**
	 * Second constant with this suffix after index 38. Here the value is 962132, 94 above the
	 * earlier one's 962038.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_132_MITIBIKARESI = 962132;
	public static final int DQ7MENULIST_SR_SP1_WORD_133_IWAKU = 962133;
	public static final int DQ7MENULIST_SR_SP1_WORD_134_ASASENO = 962134;
	public static final int DQ7MENULIST_SR_SP1_WORD_135_HOSIZORANO = 962135;
	public static final int DQ7MENULIST_SR_SP1_WORD_136_SAIKYOU = 962136;
	public static final int DQ7MENULIST_SR_SP1_WORD_137_BOUREITATI = 962137;
	public static final int DQ7MENULIST_SR_SP1_WORD_138_KISITATI = 962138;
	public static final int DQ7MENULIST_SR_SP1_WORD_139_UNABARANO = 962139;
	public static final int DQ7MENULIST_SR_SP1_WORD_140_AYATURININNGYOU = 962140;
	public static final int DQ7MENULIST_SR_SP1_WORD_141_DENNSETUNO = 962141;
	public static final int DQ7MENULIST_SR_SP1_WORD_142_KOAKUMANO = 962142;
	public static final int DQ7MENULIST_SR_SP1_WORD_143_EDENNNO = 962143;
	public static final int DQ7MENULIST_SR_SP1_WORD_144_ARAUMIWO = 962144;
	public static final int DQ7MENULIST_SR_SP1_WORD_145_SORATOUMITO = 962145;
	/**
	 * KAETTE appears again at index 159; the two values, 962146 and 962159, differ by 13, matching
	 * the distance between their indices.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_146_KAETTE = 962146;
	public static final int DQ7MENULIST_SR_SP1_WORD_147_JYAKKU = 962147;
	public static final int DQ7MENULIST_SR_SP1_WORD_148_AKA_AO = 962148;
	public static final int DQ7MENULIST_SR_SP1_WORD_149_TASUKETA = 962149;
	public static final int DQ7MENULIST_SR_SP1_WORD_150_ZONNBI = 962150;
	public static final int DQ7MENULIST_SR_SP1_WORD_151_NERAWARESI = 962151;
	public static final int DQ7MENULIST_SR_SP1_WORD_152_ITAZURA = 962152;
	public static final int DQ7MENULIST_SR_SP1_WORD_153_MOUJYUU = 962153;
	public static final int DQ7MENULIST_SR_SP1_WORD_154_SINNKAINO = 962154;
	public static final int DQ7MENULIST_SR_SP1_WORD_155_MAHOUTUKAI = 962155;
	public static final int DQ7MENULIST_SR_SP1_WORD_156_TENNKUUNO = 962156;
	public static final int DQ7MENULIST_SR_SP1_WORD_157_MAMONO = 962157;
	public static final int DQ7MENULIST_SR_SP1_WORD_158_AKURYOUNO = 962158;
	public static final int DQ7MENULIST_SR_SP1_WORD_159_KAETTE = 962159;
	public static final int DQ7MENULIST_SR_SP1_WORD_160_MABOROSINO = 962160;
	public static final int DQ7MENULIST_SR_SP1_WORD_161_BOUKENNSYA = 962161;
	public static final int DQ7MENULIST_SR_SP1_WORD_162_AYASII = 962162;
	public static final int DQ7MENULIST_SR_SP1_WORD_163_KEMONO = 962163;
	public static final int DQ7MENULIST_SR_SP1_WORD_164_INISIENORYUUGA = 962164;
	public static final int DQ7MENULIST_SR_SP1_WORD_165_SIRYOUTATI = 962165;
	public static final int DQ7MENULIST_SR_SP1_WORD_166_TIKARAZIMANN = 962166;
	public static final int DQ7MENULIST_SR_SP1_WORD_167_KOUTETUNO = 962167;
	public static final int DQ7MENULIST_SR_SP1_WORD_168_DAIAKUMANO = 962168;
	public static final int DQ7MENULIST_SR_SP1_WORD_169_OTAKARA = 962169;
	public static final int DQ7MENULIST_SR_SP1_WORD_170_METARI = 962170;
	public static final int DQ7MENULIST_SR_SP1_WORD_171_IKOUZE = 962171;
	/**
	 * JYANN is the most repeated suffix in the block, used at indices 172, 177, 183 and 190 with
	 * values 962172, 962177, 962183 and 962190. The full names differ only in their index part, so
	 * a rename that dropped the index would make these four collide.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_172_JYANN = 962172;
	public static final int DQ7MENULIST_SR_SP1_WORD_173_UNNKAINO = 962173;
	public static final int DQ7MENULIST_SR_SP1_WORD_174_KAKUSARETA = 962174;
	public static final int DQ7MENULIST_SR_SP1_WORD_175_KOORINORYUUGA = 962175;
	public static final int DQ7MENULIST_SR_SP1_WORD_176_SINO = 962176;
	public static final int DQ7MENULIST_SR_SP1_WORD_177_JYANN = 962177;
	public static final int DQ7MENULIST_SR_SP1_WORD_178_SIEI = 962178;
	public static final int DQ7MENULIST_SR_SP1_WORD_179_KAWARI = 962179;
	public static final int DQ7MENULIST_SR_SP1_WORD_180_SURAIMU = 962180;
	public static final int DQ7MENULIST_SR_SP1_WORD_181_BENNRINA = 962181;
	public static final int DQ7MENULIST_SR_SP1_WORD_182_GYOURETUNO = 962182;
	public static final int DQ7MENULIST_SR_SP1_WORD_183_JYANN = 962183;
	public static final int DQ7MENULIST_SR_SP1_WORD_184_MADAMINU = 962184;
	public static final int DQ7MENULIST_SR_SP1_WORD_185_YAMINO = 962185;
	public static final int DQ7MENULIST_SR_SP1_WORD_186_KAITEINO = 962186;
	public static final int DQ7MENULIST_SR_SP1_WORD_187_HARAPEKO = 962187;
	public static final int DQ7MENULIST_SR_SP1_WORD_188_YUUGANA = 962188;
	public static final int DQ7MENULIST_SR_SP1_WORD_189_OBAKE = 962189;
	public static final int DQ7MENULIST_SR_SP1_WORD_190_JYANN = 962190;
	public static final int DQ7MENULIST_SR_SP1_WORD_191_MAJYUTUSINO = 962191;
	public static final int DQ7MENULIST_SR_SP1_WORD_192_SANNTYOUNI = 962192;
	public static final int DQ7MENULIST_SR_SP1_WORD_193_MOUJYUUTATI = 962193;
	public static final int DQ7MENULIST_SR_SP1_WORD_194_PUREZENN = 962194;
	public static final int DQ7MENULIST_SR_SP1_WORD_195_AKASIWO = 962195;
	public static final int DQ7MENULIST_SR_SP1_WORD_196_HANN = 962196;
	public static final int DQ7MENULIST_SR_SP1_WORD_197_SUBAYAI = 962197;
	/**
	 * KAWAII also ends the names at indices 14 and 199, so three constants carry it: 962014,
	 * 962198 and 962199. The last two differ by one because their indices are adjacent.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_198_KAWAII = 962198;
	public static final int DQ7MENULIST_SR_SP1_WORD_199_KAWAII = 962199;
	/**
	 * Last and highest value in the block, 962200 for index 200, so every constant here lies in
	 * the closed range 962000 to 962200. An entry appended after it would take index 201 and value
	 * 962201 to keep the rule. Inserting one in the middle would force renumbering everything
	 * after it, and any value already stored or inlined elsewhere would then point at a different
	 * entry.
	 */
	public static final int DQ7MENULIST_SR_SP1_WORD_200_ = 962200;
}
