/*
 * Declares a table of int codes and nothing else. Each public static final field holds 964000 plus
 * the index written in its name, so the values run without gaps from 964000 to 964200, 201 codes
 * in all. There are no methods, no instance state and no call order: other code can only read
 * these values. Every field is a constant set from a literal, so the Java compiler copies each
 * value into the classes that use it. Changing a number here takes effect only in those classes
 * once they are recompiled.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * The body adds only static constants, so an instance of this class carries nothing of its own.
 * Callers read the fields through the class name. Because the values are compile-time constants,
 * they can serve as case labels in a switch.
 */
public class surechigai_lit_sp2_word extends MemBase_Object
{

    /**
     * Nothing follows the trailing underscore at index 0. The value still follows the base rule,
     * 964000 + 0 = 964000, and it is the lowest code in the table.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_0_ = 964000;

    /**
     * Names from here come in runs of three that share one stem: the bare stem, then the stem
     * prefixed with NA, then with NO, as at 964001, 964002 and 964003. Code compares only the int,
     * so the suffix text has no effect on behaviour.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_1_MAKUDONARUDO = 964001;

    public static final int DQ7MENULIST_SR_SP2_WORD_2_NAMAKUDONARUDO = 964002;

    public static final int DQ7MENULIST_SR_SP2_WORD_3_NOMAKUDONARUDO = 964003;

    public static final int DQ7MENULIST_SR_SP2_WORD_4_TUTAYA = 964004;

    public static final int DQ7MENULIST_SR_SP2_WORD_5_NATUTAYA = 964005;

    public static final int DQ7MENULIST_SR_SP2_WORD_6_NOTUTAYA = 964006;

    public static final int DQ7MENULIST_SR_SP2_WORD_7_SEBUNNIREBUNN = 964007;

    public static final int DQ7MENULIST_SR_SP2_WORD_8_NASEBUNNIREBUNN = 964008;

    public static final int DQ7MENULIST_SR_SP2_WORD_9_NOSEBUNNIREBUNN = 964009;

    public static final int DQ7MENULIST_SR_SP2_WORD_10_SUKUENI = 964010;

    public static final int DQ7MENULIST_SR_SP2_WORD_11_NASUKUENI = 964011;

    public static final int DQ7MENULIST_SR_SP2_WORD_12_NOSUKUENI = 964012;

    public static final int DQ7MENULIST_SR_SP2_WORD_13_VJYANNPU = 964013;

    public static final int DQ7MENULIST_SR_SP2_WORD_14_NAVJYANNPU = 964014;

    public static final int DQ7MENULIST_SR_SP2_WORD_15_NOVJYANNPU = 964015;

    public static final int DQ7MENULIST_SR_SP2_WORD_16_SAIKYOUJYANNPU = 964016;

    public static final int DQ7MENULIST_SR_SP2_WORD_17_NASAIKYOUJYANNPU = 964017;

    public static final int DQ7MENULIST_SR_SP2_WORD_18_NOSAIKYOUJYANNPU = 964018;

    /**
     * This run puts the NO form before the NA form (964020, then 964021), unlike the run at
     * 964001. Adding one fixed offset to a stem's code therefore reaches a different form for
     * different stems.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_19_IY = 964019;

    public static final int DQ7MENULIST_SR_SP2_WORD_20_NOIY = 964020;

    public static final int DQ7MENULIST_SR_SP2_WORD_21_NAIY = 964021;

    /**
     * The order returns to NA then NO, so 964023 is the NA form and 964024 the NO form, as in the
     * first runs.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_22_RO_SONN = 964022;

    public static final int DQ7MENULIST_SR_SP2_WORD_23_NARO_SONN = 964023;

    public static final int DQ7MENULIST_SR_SP2_WORD_24_NORO_SONN = 964024;

    public static final int DQ7MENULIST_SR_SP2_WORD_25_GE_MUSYOU = 964025;

    public static final int DQ7MENULIST_SR_SP2_WORD_26_NAGE_MUSYOU = 964026;

    public static final int DQ7MENULIST_SR_SP2_WORD_27_NOGE_MUSYOU = 964027;

    public static final int DQ7MENULIST_SR_SP2_WORD_28_JYANNHUESU = 964028;

    public static final int DQ7MENULIST_SR_SP2_WORD_29_NAJYANNHUESU = 964029;

    public static final int DQ7MENULIST_SR_SP2_WORD_30_NOJYANNHUESU = 964030;

    /**
     * 964031 has no partner forms, so the stride of three that began at 964001 ends here. The next
     * runs, 964032 to 964034 and 964035 to 964037, again list the NO form before the NA form.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_31_KARANOTYOUSENN = 964031;

    public static final int DQ7MENULIST_SR_SP2_WORD_32_SURAIMUNOOHEYA = 964032;

    public static final int DQ7MENULIST_SR_SP2_WORD_33_NOSURAIMUNOOHEYA = 964033;

    public static final int DQ7MENULIST_SR_SP2_WORD_34_NASURAIMUNOOHEYA = 964034;

    public static final int DQ7MENULIST_SR_SP2_WORD_35_KINENN = 964035;

    public static final int DQ7MENULIST_SR_SP2_WORD_36_NOKINENN = 964036;

    public static final int DQ7MENULIST_SR_SP2_WORD_37_NAKINENN = 964037;

    public static final int DQ7MENULIST_SR_SP2_WORD_38_ANNKO_RU = 964038;

    public static final int DQ7MENULIST_SR_SP2_WORD_39_NAANNKO_RU = 964039;

    public static final int DQ7MENULIST_SR_SP2_WORD_40_NOANNKO_RU = 964040;

    public static final int DQ7MENULIST_SR_SP2_WORD_41_RAIJYOUKINENN = 964041;

    public static final int DQ7MENULIST_SR_SP2_WORD_42_NARAIJYOUKINENN = 964042;

    public static final int DQ7MENULIST_SR_SP2_WORD_43_NORAIJYOUKINENN = 964043;

    /**
     * From 964044 to 964056, stems already used above appear again, each only in its bare form.
     * The stem here matches 964001, but the two values differ by 43, so an equal stem never means
     * an equal code.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_44_MAKUDONARUDO = 964044;

    public static final int DQ7MENULIST_SR_SP2_WORD_45_TUTAYA = 964045;

    public static final int DQ7MENULIST_SR_SP2_WORD_46_SUKUENI = 964046;

    public static final int DQ7MENULIST_SR_SP2_WORD_47_VJYANNPU = 964047;

    public static final int DQ7MENULIST_SR_SP2_WORD_48_SAIKYOUJYANNPU = 964048;

    /**
     * The empty suffix leaves the value on the base rule, 964000 + 49 = 964049.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_49_ = 964049;

    public static final int DQ7MENULIST_SR_SP2_WORD_50_RO_SONN = 964050;

    public static final int DQ7MENULIST_SR_SP2_WORD_51_GE_MUSYOU = 964051;

    public static final int DQ7MENULIST_SR_SP2_WORD_52_JYANNHUESU = 964052;

    public static final int DQ7MENULIST_SR_SP2_WORD_53_SURAIMUNOOHEYA = 964053;

    public static final int DQ7MENULIST_SR_SP2_WORD_54_KINENN = 964054;

    public static final int DQ7MENULIST_SR_SP2_WORD_55_ANNKO_RU = 964055;

    public static final int DQ7MENULIST_SR_SP2_WORD_56_RAIJYOUKINENN = 964056;

    public static final int DQ7MENULIST_SR_SP2_WORD_57_ = 964057;

    public static final int DQ7MENULIST_SR_SP2_WORD_58_YOYAKUTOKUTENN = 964058;

    public static final int DQ7MENULIST_SR_SP2_WORD_59_KOUSIKIGAIDOTOKUTENN = 964059;

    public static final int DQ7MENULIST_SR_SP2_WORD_60_HATUBAIKINENN = 964060;

    public static final int DQ7MENULIST_SR_SP2_WORD_61_KARANOPUREZENNTO = 964061;

    public static final int DQ7MENULIST_SR_SP2_WORD_62_PUREZENNTO = 964062;

    public static final int DQ7MENULIST_SR_SP2_WORD_63_NOSAKABA = 964063;

    /**
     * The number after SONO is the field index minus 63. SONO1 is index 64, giving 964064, and
     * SONO10 is index 73, giving 964073. The last one, SONO15, is 964078.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_64_SONO1 = 964064;

    public static final int DQ7MENULIST_SR_SP2_WORD_65_SONO2 = 964065;

    public static final int DQ7MENULIST_SR_SP2_WORD_66_SONO3 = 964066;

    public static final int DQ7MENULIST_SR_SP2_WORD_67_SONO4 = 964067;

    public static final int DQ7MENULIST_SR_SP2_WORD_68_SONO5 = 964068;

    public static final int DQ7MENULIST_SR_SP2_WORD_69_SONO6 = 964069;

    public static final int DQ7MENULIST_SR_SP2_WORD_70_SONO7 = 964070;

    public static final int DQ7MENULIST_SR_SP2_WORD_71_SONO8 = 964071;

    public static final int DQ7MENULIST_SR_SP2_WORD_72_SONO9 = 964072;

    public static final int DQ7MENULIST_SR_SP2_WORD_73_SONO10 = 964073;

    public static final int DQ7MENULIST_SR_SP2_WORD_74_SONO11 = 964074;

    public static final int DQ7MENULIST_SR_SP2_WORD_75_SONO12 = 964075;

    public static final int DQ7MENULIST_SR_SP2_WORD_76_SONO13 = 964076;

    public static final int DQ7MENULIST_SR_SP2_WORD_77_SONO14 = 964077;

    public static final int DQ7MENULIST_SR_SP2_WORD_78_SONO15 = 964078;

    public static final int DQ7MENULIST_SR_SP2_WORD_79_KANN = 964079;

    /**
     * 964080 to 964083 form two pairs with no bare stem, each with the NO form first. The stride
     * between these pairs is two, not three.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_80_NOYAKATA = 964080;

    public static final int DQ7MENULIST_SR_SP2_WORD_81_NAYAKATA = 964081;

    public static final int DQ7MENULIST_SR_SP2_WORD_82_NOTATAKAI = 964082;

    public static final int DQ7MENULIST_SR_SP2_WORD_83_NATATAKAI = 964083;

    /**
     * 964084 to 964087 give one stem four forms. The fourth form adds the KARANO prefix, which
     * moves every later run along by one.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_84_TEIKIHAISINN = 964084;

    public static final int DQ7MENULIST_SR_SP2_WORD_85_NOTEIKIHAISINN = 964085;

    public static final int DQ7MENULIST_SR_SP2_WORD_86_NATEIKIHAISINN = 964086;

    public static final int DQ7MENULIST_SR_SP2_WORD_87_KARANOTEIKIHAISINN = 964087;

    public static final int DQ7MENULIST_SR_SP2_WORD_88_MITIKUSA = 964088;

    public static final int DQ7MENULIST_SR_SP2_WORD_89_NOMITIKUSA = 964089;

    public static final int DQ7MENULIST_SR_SP2_WORD_90_NAMITIKUSA = 964090;

    public static final int DQ7MENULIST_SR_SP2_WORD_91_MORI = 964091;

    public static final int DQ7MENULIST_SR_SP2_WORD_92_NOMORI = 964092;

    public static final int DQ7MENULIST_SR_SP2_WORD_93_NAMORI = 964093;

    public static final int DQ7MENULIST_SR_SP2_WORD_94_DOUKUTU = 964094;

    public static final int DQ7MENULIST_SR_SP2_WORD_95_NODOUKUTU = 964095;

    public static final int DQ7MENULIST_SR_SP2_WORD_96_NADOUKUTU = 964096;

    public static final int DQ7MENULIST_SR_SP2_WORD_97_UTAGE = 964097;

    public static final int DQ7MENULIST_SR_SP2_WORD_98_NOUTAGE = 964098;

    public static final int DQ7MENULIST_SR_SP2_WORD_99_NAUTAGE = 964099;

    /**
     * Here the bare name differs from the stem in the NO and NA forms at 964101 and 964102.
     * Grouping forms by their text alone would not put 964100 in the same run as the two after it.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_100_SANN = 964100;

    public static final int DQ7MENULIST_SR_SP2_WORD_101_NOYAMA = 964101;

    public static final int DQ7MENULIST_SR_SP2_WORD_102_NAYAMA = 964102;

    public static final int DQ7MENULIST_SR_SP2_WORD_103_TOU = 964103;

    public static final int DQ7MENULIST_SR_SP2_WORD_104_NOTOU = 964104;

    public static final int DQ7MENULIST_SR_SP2_WORD_105_NATOU = 964105;

    public static final int DQ7MENULIST_SR_SP2_WORD_106_SOUDATUSENN = 964106;

    public static final int DQ7MENULIST_SR_SP2_WORD_107_NOGYAKUSYUU = 964107;

    public static final int DQ7MENULIST_SR_SP2_WORD_108_HASYA = 964108;

    public static final int DQ7MENULIST_SR_SP2_WORD_109_NOHASYA = 964109;

    public static final int DQ7MENULIST_SR_SP2_WORD_110_SEBUNNSUPOTTO = 964110;

    public static final int DQ7MENULIST_SR_SP2_WORD_111_NASEBUNNSUPOTTO = 964111;

    public static final int DQ7MENULIST_SR_SP2_WORD_112_NOSEBUNNSUPOTTO = 964112;

    /**
     * This field has the same suffix as 964110 but is a separate code, 964113. Java accepts both
     * fields because the index in each name keeps the identifiers distinct.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_113_SEBUNNSUPOTTO = 964113;

    public static final int DQ7MENULIST_SR_SP2_WORD_114_SIRENNNOYAMA = 964114;

    public static final int DQ7MENULIST_SR_SP2_WORD_115_SIRENNNOTOU = 964115;

    public static final int DQ7MENULIST_SR_SP2_WORD_116_SIRENNNODOUKUTU = 964116;

    public static final int DQ7MENULIST_SR_SP2_WORD_117_OUJYAKETTEISENN = 964117;

    /**
     * This field shares its full suffix with 964117 one line above. The two are different codes,
     * 964117 and 964118, and no shown code ties them together.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_118_OUJYAKETTEISENN = 964118;

    public static final int DQ7MENULIST_SR_SP2_WORD_119_KAKURESYO = 964119;

    public static final int DQ7MENULIST_SR_SP2_WORD_120_NOKAKURESYO = 964120;

    public static final int DQ7MENULIST_SR_SP2_WORD_121_NAKAKURESYO = 964121;

    public static final int DQ7MENULIST_SR_SP2_WORD_122_JYOU = 964122;

    /**
     * Like 964100, the bare name at 964122 differs from the stem in its NO and NA forms at 964123
     * and 964124.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_123_NOSIRO = 964123;

    public static final int DQ7MENULIST_SR_SP2_WORD_124_NASIRO = 964124;

    public static final int DQ7MENULIST_SR_SP2_WORD_125_MATI = 964125;

    public static final int DQ7MENULIST_SR_SP2_WORD_126_NOMATI = 964126;

    public static final int DQ7MENULIST_SR_SP2_WORD_127_NAMATI = 964127;

    /**
     * Indexes 128, 129 and 130 all have empty suffixes, giving three consecutive codes, 964128 to
     * 964130, that differ only by number.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_128_ = 964128;

    public static final int DQ7MENULIST_SR_SP2_WORD_129_ = 964129;

    public static final int DQ7MENULIST_SR_SP2_WORD_130_ = 964130;

    public static final int DQ7MENULIST_SR_SP2_WORD_131_MAMORUMORI = 964131;

    /**
     * Seven fields end in exactly MAMONOTATI: 964132, 964135, 964141, 964143, 964156, 964158 and
     * 964160. A search on that name fragment also matches 964145, whose suffix contains it.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_132_MAMONOTATI = 964132;

    public static final int DQ7MENULIST_SR_SP2_WORD_133_TUKINOHAIKYO = 964133;

    public static final int DQ7MENULIST_SR_SP2_WORD_134_BI_TI = 964134;

    public static final int DQ7MENULIST_SR_SP2_WORD_135_MAMONOTATI = 964135;

    public static final int DQ7MENULIST_SR_SP2_WORD_136_KURONISOMARUMORI = 964136;

    public static final int DQ7MENULIST_SR_SP2_WORD_137_NOPA_TEI = 964137;

    public static final int DQ7MENULIST_SR_SP2_WORD_138_NOHUZINN = 964138;

    public static final int DQ7MENULIST_SR_SP2_WORD_139_SIHAISYA = 964139;

    public static final int DQ7MENULIST_SR_SP2_WORD_140_SINOYAKATA = 964140;

    public static final int DQ7MENULIST_SR_SP2_WORD_141_MAMONOTATI = 964141;

    public static final int DQ7MENULIST_SR_SP2_WORD_142_SUMUDOUKUTU = 964142;

    public static final int DQ7MENULIST_SR_SP2_WORD_143_MAMONOTATI = 964143;

    public static final int DQ7MENULIST_SR_SP2_WORD_144_SUBERUMAMONO = 964144;

    public static final int DQ7MENULIST_SR_SP2_WORD_145_DAITITOMAMONOTATI = 964145;

    public static final int DQ7MENULIST_SR_SP2_WORD_146_KITAHI_RO = 964146;

    public static final int DQ7MENULIST_SR_SP2_WORD_147_INNZABOKKUSU = 964147;

    public static final int DQ7MENULIST_SR_SP2_WORD_148_KIIRO = 964148;

    public static final int DQ7MENULIST_SR_SP2_WORD_149_KAMENITURERARETE = 964149;

    public static final int DQ7MENULIST_SR_SP2_WORD_150_ZONNBIZONNBI = 964150;

    public static final int DQ7MENULIST_SR_SP2_WORD_151_MORI = 964151;

    public static final int DQ7MENULIST_SR_SP2_WORD_152_ZUKITATINOOTYAKAI = 964152;

    public static final int DQ7MENULIST_SR_SP2_WORD_153_TYUUI = 964153;

    public static final int DQ7MENULIST_SR_SP2_WORD_154_BOSI = 964154;

    public static final int DQ7MENULIST_SR_SP2_WORD_155_NOYUME = 964155;

    public static final int DQ7MENULIST_SR_SP2_WORD_156_MAMONOTATI = 964156;

    public static final int DQ7MENULIST_SR_SP2_WORD_157_TATI = 964157;

    public static final int DQ7MENULIST_SR_SP2_WORD_158_MAMONOTATI = 964158;

    /**
     * The suffix contains OUJYAKETTEISENN, but the value, 964159, is separate from every field
     * ending in that word.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_159_KITAOUJYAKETTEISENN = 964159;

    public static final int DQ7MENULIST_SR_SP2_WORD_160_MAMONOTATI = 964160;

    public static final int DQ7MENULIST_SR_SP2_WORD_161_TATINOMITIKUSA = 964161;

    public static final int DQ7MENULIST_SR_SP2_WORD_162_KOJYOU = 964162;

    public static final int DQ7MENULIST_SR_SP2_WORD_163_TATINOMORI = 964163;

    public static final int DQ7MENULIST_SR_SP2_WORD_164_SUMUDOUKUTU = 964164;

    public static final int DQ7MENULIST_SR_SP2_WORD_165_NOUTAGE = 964165;

    public static final int DQ7MENULIST_SR_SP2_WORD_166_TATINOYAMA = 964166;

    public static final int DQ7MENULIST_SR_SP2_WORD_167_TAIYOU = 964167;

    public static final int DQ7MENULIST_SR_SP2_WORD_168_SUMUTOU = 964168;

    public static final int DQ7MENULIST_SR_SP2_WORD_169_SOUDATUSENN = 964169;

    public static final int DQ7MENULIST_SR_SP2_WORD_170_KUHUESUTEIBARU = 964170;

    /**
     * Index 171 has an empty suffix. Its value is still 964171 by the base rule.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_171_ = 964171;

    public static final int DQ7MENULIST_SR_SP2_WORD_172_PUKYOUSYAHENOSIRENN = 964172;

    public static final int DQ7MENULIST_SR_SP2_WORD_173_HASYA = 964173;

    public static final int DQ7MENULIST_SR_SP2_WORD_174_ZAIHOU = 964174;

    public static final int DQ7MENULIST_SR_SP2_WORD_175_SUMUDOUKUTU = 964175;

    public static final int DQ7MENULIST_SR_SP2_WORD_176_KYUUDENN = 964176;

    public static final int DQ7MENULIST_SR_SP2_WORD_177_PUKOUUNNWOMOTOMERUBOUKENN = 964177;

    public static final int DQ7MENULIST_SR_SP2_WORD_178_KU = 964178;

    public static final int DQ7MENULIST_SR_SP2_WORD_179_MONOTATINOYAMA = 964179;

    /**
     * This is the third field ending exactly in OUJYAKETTEISENN, after 964117 and 964118. The
     * three share no value.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_180_OUJYAKETTEISENN = 964180;

    /**
     * This is the third field ending exactly in SEBUNNSUPOTTO, after 964110 and 964113. Each keeps
     * its own code.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_181_SEBUNNSUPOTTO = 964181;

    public static final int DQ7MENULIST_SR_SP2_WORD_182_DEKIRUBIYOUINN = 964182;

    public static final int DQ7MENULIST_SR_SP2_WORD_183_PUSORAKARANOMITIBIKI = 964183;

    public static final int DQ7MENULIST_SR_SP2_WORD_184_SIRENNNOSIRO = 964184;

    public static final int DQ7MENULIST_SR_SP2_WORD_185_DOUKUTU = 964185;

    public static final int DQ7MENULIST_SR_SP2_WORD_186_BOUREI = 964186;

    public static final int DQ7MENULIST_SR_SP2_WORD_187_MATURI = 964187;

    public static final int DQ7MENULIST_SR_SP2_WORD_188_BANNSANN = 964188;

    public static final int DQ7MENULIST_SR_SP2_WORD_189_TAIZI = 964189;

    public static final int DQ7MENULIST_SR_SP2_WORD_190_PUSYUGOWOERUTABI = 964190;

    public static final int DQ7MENULIST_SR_SP2_WORD_191_TOU = 964191;

    public static final int DQ7MENULIST_SR_SP2_WORD_192_SAKUHANA = 964192;

    public static final int DQ7MENULIST_SR_SP2_WORD_193_NOMORI = 964193;

    public static final int DQ7MENULIST_SR_SP2_WORD_194_TOWOTORIKAESE = 964194;

    public static final int DQ7MENULIST_SR_SP2_WORD_195_SAZUKARISIMONOTATI = 964195;

    public static final int DQ7MENULIST_SR_SP2_WORD_196_BA_GA = 964196;

    /**
     * 964197 to 964199 all end in PUREZENNTO, as 964062 does. They are separate codes, not
     * variants reached by an offset from 964062.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_197_KENNPUREZENNTO = 964197;

    public static final int DQ7MENULIST_SR_SP2_WORD_198_SUTEKKIPUREZENNTO = 964198;

    public static final int DQ7MENULIST_SR_SP2_WORD_199_TOREIPUREZENNTO = 964199;

    /**
     * This is the highest code: 964200 = 964000 + 200. Together with index 0, that gives the
     * table's 201 values, and no two fields share a value.
     */
    public static final int DQ7MENULIST_SR_SP2_WORD_200_ = 964200;
}
