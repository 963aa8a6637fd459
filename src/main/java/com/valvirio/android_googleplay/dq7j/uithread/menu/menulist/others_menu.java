/*
 * Assigns a fixed int identifier to each of 143 entries labelled LISTTYPE:OTHERS, from 930001
 * through 930143. Every value is 930000 plus the index in its constant's name, so
 * DQ7MENULIST_OTHERS_108_7 is 930000 + 108 = 930108. The class has no methods and no instance
 * state, and callers read the constants directly, so there is no call order to respect. Each field
 * is a static final int set from a literal, which Java treats as a compile-time constant and
 * copies into every class that reads it, so changing a value means recompiling those readers or
 * they keep the old number.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Each constant has a comment above it naming its list type and the category word that also ends
 * its name. Values are unique and contiguous, stepping by exactly one with no gaps, so a new entry
 * following the pattern would be 930144; reordering the fields in the source changes no value.
 * Indices 72 and 73 both carry the category SUKUENI yet stay separate IDs, so only the number
 * tells them apart. Index 106 has an empty category and a name ending in an underscore, and index
 * 108's category is the digit 7.
 */
public class others_menu extends MemBase_Object
{
	/* LISTTYPE:OTHERS CATEGORY:SECTIONSONO1 */
	public static final int DQ7MENULIST_OTHERS_1_SECTIONSONO1                 = 930001;

	/* LISTTYPE:OTHERS CATEGORY:SECTIONSONO2 */
	public static final int DQ7MENULIST_OTHERS_2_SECTIONSONO2                 = 930002;

	/* LISTTYPE:OTHERS CATEGORY:SECTIONSONO3 */
	public static final int DQ7MENULIST_OTHERS_3_SECTIONSONO3                 = 930003;

	/* LISTTYPE:OTHERS CATEGORY:KEYWORDSSONO1 */
	public static final int DQ7MENULIST_OTHERS_4_KEYWORDSSONO1                = 930004;

	/* LISTTYPE:OTHERS CATEGORY:KEYWORDSSONO2 */
	public static final int DQ7MENULIST_OTHERS_5_KEYWORDSSONO2                = 930005;

	/* LISTTYPE:OTHERS CATEGORY:KEYWORDSSONO3 */
	public static final int DQ7MENULIST_OTHERS_6_KEYWORDSSONO3                = 930006;

	/* LISTTYPE:OTHERS CATEGORY:DAUGHTER */
	public static final int DQ7MENULIST_OTHERS_7_DAUGHTER                     = 930007;

	/* LISTTYPE:OTHERS CATEGORY:HUSIGINASEKIBANNSONO1 */
	public static final int DQ7MENULIST_OTHERS_8_HUSIGINASEKIBANNSONO1        = 930008;

	/* LISTTYPE:OTHERS CATEGORY:HUSIGINASEKIBANNSONO2 */
	public static final int DQ7MENULIST_OTHERS_9_HUSIGINASEKIBANNSONO2        = 930009;

	/* LISTTYPE:OTHERS CATEGORY:HUSIGINASEKIBANNSONO3 */
	public static final int DQ7MENULIST_OTHERS_10_HUSIGINASEKIBANNSONO3       = 930010;

	/* LISTTYPE:OTHERS CATEGORY:TYOUSIMOHURINIKU */
	public static final int DQ7MENULIST_OTHERS_11_TYOUSIMOHURINIKU            = 930011;

	/* LISTTYPE:OTHERS CATEGORY:YUMENOKYAMISO_RU */
	public static final int DQ7MENULIST_OTHERS_12_YUMENOKYAMISO_RU            = 930012;

	/* LISTTYPE:OTHERS CATEGORY:YUUSYANOKOKORO */
	public static final int DQ7MENULIST_OTHERS_13_YUUSYANOKOKORO              = 930013;

	/* LISTTYPE:OTHERS CATEGORY:SURARANN */
	public static final int DQ7MENULIST_OTHERS_14_SURARANN                    = 930014;

	/* LISTTYPE:OTHERS CATEGORY:NASSI */
	public static final int DQ7MENULIST_OTHERS_15_NASSI                       = 930015;

	/* LISTTYPE:OTHERS CATEGORY:HANAMI */
	public static final int DQ7MENULIST_OTHERS_16_HANAMI                      = 930016;

	/* LISTTYPE:OTHERS CATEGORY:BI_GONN */
	public static final int DQ7MENULIST_OTHERS_17_BI_GONN                     = 930017;

	/* LISTTYPE:OTHERS CATEGORY:DAKKURU */
	public static final int DQ7MENULIST_OTHERS_18_DAKKURU                     = 930018;

	/* LISTTYPE:OTHERS CATEGORY:DORASSU */
	public static final int DQ7MENULIST_OTHERS_19_DORASSU                     = 930019;

	/* LISTTYPE:OTHERS CATEGORY:BABU_RU */
	public static final int DQ7MENULIST_OTHERS_20_BABU_RU                     = 930020;

	/* LISTTYPE:OTHERS CATEGORY:KUPPO */
	public static final int DQ7MENULIST_OTHERS_21_KUPPO                       = 930021;

	/* LISTTYPE:OTHERS CATEGORY:SAKKURU */
	public static final int DQ7MENULIST_OTHERS_22_SAKKURU                     = 930022;

	/* LISTTYPE:OTHERS CATEGORY:ME_TANN */
	public static final int DQ7MENULIST_OTHERS_23_ME_TANN                     = 930023;

	/* LISTTYPE:OTHERS CATEGORY:MUTTYO */
	public static final int DQ7MENULIST_OTHERS_24_MUTTYO                      = 930024;

	/* LISTTYPE:OTHERS CATEGORY:MIKKURU */
	public static final int DQ7MENULIST_OTHERS_25_MIKKURU                     = 930025;

	/* LISTTYPE:OTHERS CATEGORY:PUTIRO */
	public static final int DQ7MENULIST_OTHERS_26_PUTIRO                      = 930026;

	/* LISTTYPE:OTHERS CATEGORY:TATUNONN */
	public static final int DQ7MENULIST_OTHERS_27_TATUNONN                    = 930027;

	/* LISTTYPE:OTHERS CATEGORY:SURAUSU */
	public static final int DQ7MENULIST_OTHERS_28_SURAUSU                     = 930028;

	/* LISTTYPE:OTHERS CATEGORY:KAMISAMA */
	public static final int DQ7MENULIST_OTHERS_29_KAMISAMA                    = 930029;

	/* LISTTYPE:OTHERS CATEGORY:GURANNESUTA_DOJYOU */
	public static final int DQ7MENULIST_OTHERS_30_GURANNESUTA_DOJYOU          = 930030;

	/* LISTTYPE:OTHERS CATEGORY:MAOUORUGO_DEMI_RA */
	public static final int DQ7MENULIST_OTHERS_31_MAOUORUGO_DEMI_RA           = 930031;

	/* LISTTYPE:OTHERS CATEGORY:KI_HUA */
	public static final int DQ7MENULIST_OTHERS_32_KI_HUA                      = 930032;

	/* LISTTYPE:OTHERS CATEGORY:BEBITANN */
	public static final int DQ7MENULIST_OTHERS_33_BEBITANN                    = 930033;

	/* LISTTYPE:OTHERS CATEGORY:SU_RANN */
	public static final int DQ7MENULIST_OTHERS_34_SU_RANN                     = 930034;

	/* LISTTYPE:OTHERS CATEGORY:ARU_ZI */
	public static final int DQ7MENULIST_OTHERS_35_ARU_ZI                      = 930035;

	/* LISTTYPE:OTHERS CATEGORY:RIKKU */
	public static final int DQ7MENULIST_OTHERS_36_RIKKU                       = 930036;

	/* LISTTYPE:OTHERS CATEGORY:SANNZOKU */
	public static final int DQ7MENULIST_OTHERS_37_SANNZOKU                    = 930037;

	/* LISTTYPE:OTHERS CATEGORY:GIGANNSU */
	public static final int DQ7MENULIST_OTHERS_38_GIGANNSU                    = 930038;

	/* LISTTYPE:OTHERS CATEGORY:REDDO */
	public static final int DQ7MENULIST_OTHERS_39_REDDO                       = 930039;

	/* LISTTYPE:OTHERS CATEGORY:AKU_DE */
	public static final int DQ7MENULIST_OTHERS_40_AKU_DE                      = 930040;

	/* LISTTYPE:OTHERS CATEGORY:DESUKA */
	public static final int DQ7MENULIST_OTHERS_41_DESUKA                      = 930041;

	/* LISTTYPE:OTHERS CATEGORY:META_ZU */
	public static final int DQ7MENULIST_OTHERS_42_META_ZU                     = 930042;

	/* LISTTYPE:OTHERS CATEGORY:EMIRINN */
	public static final int DQ7MENULIST_OTHERS_43_EMIRINN                     = 930043;

	/* LISTTYPE:OTHERS CATEGORY:PIRA */
	public static final int DQ7MENULIST_OTHERS_44_PIRA                        = 930044;

	/* LISTTYPE:OTHERS CATEGORY:GIZUMONN */
	public static final int DQ7MENULIST_OTHERS_45_GIZUMONN                    = 930045;

	/* LISTTYPE:OTHERS CATEGORY:METAPPA */
	public static final int DQ7MENULIST_OTHERS_46_METAPPA                     = 930046;

	/* LISTTYPE:OTHERS CATEGORY:METORONN */
	public static final int DQ7MENULIST_OTHERS_47_METORONN                    = 930047;

	/* LISTTYPE:OTHERS CATEGORY:BEHOMINN */
	public static final int DQ7MENULIST_OTHERS_48_BEHOMINN                    = 930048;

	/* LISTTYPE:OTHERS CATEGORY:HISAGONN */
	public static final int DQ7MENULIST_OTHERS_49_HISAGONN                    = 930049;

	/* LISTTYPE:OTHERS CATEGORY:PUKKURU */
	public static final int DQ7MENULIST_OTHERS_50_PUKKURU                     = 930050;

	/* LISTTYPE:OTHERS CATEGORY:MOGURANN */
	public static final int DQ7MENULIST_OTHERS_51_MOGURANN                    = 930051;

	/* LISTTYPE:OTHERS CATEGORY:TAWASURA */
	public static final int DQ7MENULIST_OTHERS_52_TAWASURA                    = 930052;

	/* LISTTYPE:OTHERS CATEGORY:DORABI */
	public static final int DQ7MENULIST_OTHERS_53_DORABI                      = 930053;

	/* LISTTYPE:OTHERS CATEGORY:HUARATO */
	public static final int DQ7MENULIST_OTHERS_54_HUARATO                     = 930054;

	/* LISTTYPE:OTHERS CATEGORY:KOKKO */
	public static final int DQ7MENULIST_OTHERS_55_KOKKO                       = 930055;

	/* LISTTYPE:OTHERS CATEGORY:ISININN */
	public static final int DQ7MENULIST_OTHERS_56_ISININN                     = 930056;

	/* LISTTYPE:OTHERS CATEGORY:KAGEO */
	public static final int DQ7MENULIST_OTHERS_57_KAGEO                       = 930057;

	/* LISTTYPE:OTHERS CATEGORY:RAKU */
	public static final int DQ7MENULIST_OTHERS_58_RAKU                        = 930058;

	/* LISTTYPE:OTHERS CATEGORY:KABOKO */
	public static final int DQ7MENULIST_OTHERS_59_KABOKO                      = 930059;

	/* LISTTYPE:OTHERS CATEGORY:BIPPURU */
	public static final int DQ7MENULIST_OTHERS_60_BIPPURU                     = 930060;

	/* LISTTYPE:OTHERS CATEGORY:DORATTI */
	public static final int DQ7MENULIST_OTHERS_61_DORATTI                     = 930061;

	/* LISTTYPE:OTHERS CATEGORY:PIRIHUA */
	public static final int DQ7MENULIST_OTHERS_62_PIRIHUA                     = 930062;

	/* LISTTYPE:OTHERS CATEGORY:HERUTTO */
	public static final int DQ7MENULIST_OTHERS_63_HERUTTO                     = 930063;

	/* LISTTYPE:OTHERS CATEGORY:KUKKU */
	public static final int DQ7MENULIST_OTHERS_64_KUKKU                       = 930064;

	/* LISTTYPE:OTHERS CATEGORY:DA_SUNN */
	public static final int DQ7MENULIST_OTHERS_65_DA_SUNN                     = 930065;

	/* LISTTYPE:OTHERS CATEGORY:AMAO */
	public static final int DQ7MENULIST_OTHERS_66_AMAO                        = 930066;

	/* LISTTYPE:OTHERS CATEGORY:KEDANN */
	public static final int DQ7MENULIST_OTHERS_67_KEDANN                      = 930067;

	/* LISTTYPE:OTHERS CATEGORY:NANOHUA */
	public static final int DQ7MENULIST_OTHERS_68_NANOHUA                     = 930068;

	/* LISTTYPE:OTHERS CATEGORY:NEZUNEZU */
	public static final int DQ7MENULIST_OTHERS_69_NEZUNEZU                    = 930069;

	/* LISTTYPE:OTHERS CATEGORY:DORARANN */
	public static final int DQ7MENULIST_OTHERS_70_DORARANN                    = 930070;

	/* LISTTYPE:OTHERS CATEGORY:RIZUNYA */
	public static final int DQ7MENULIST_OTHERS_71_RIZUNYA                     = 930071;

	/* LISTTYPE:OTHERS CATEGORY:SUKUENI */
	public static final int DQ7MENULIST_OTHERS_72_SUKUENI                     = 930072;

	/* LISTTYPE:OTHERS CATEGORY:SUKUENI */
	public static final int DQ7MENULIST_OTHERS_73_SUKUENI                     = 930073;

	/* LISTTYPE:OTHERS CATEGORY:HI_RO */
	public static final int DQ7MENULIST_OTHERS_74_HI_RO                       = 930074;

	/* LISTTYPE:OTHERS CATEGORY:TONNNURA */
	public static final int DQ7MENULIST_OTHERS_75_TONNNURA                    = 930075;

	/* LISTTYPE:OTHERS CATEGORY:SATOTI */
	public static final int DQ7MENULIST_OTHERS_76_SATOTI                      = 930076;

	/* LISTTYPE:OTHERS CATEGORY:SORO */
	public static final int DQ7MENULIST_OTHERS_77_SORO                        = 930077;

	/* LISTTYPE:OTHERS CATEGORY:ABERU */
	public static final int DQ7MENULIST_OTHERS_78_ABERU                       = 930078;

	/* LISTTYPE:OTHERS CATEGORY:EITO */
	public static final int DQ7MENULIST_OTHERS_79_EITO                        = 930079;

	/* LISTTYPE:OTHERS CATEGORY:NAINN */
	public static final int DQ7MENULIST_OTHERS_80_NAINN                       = 930080;

	/* LISTTYPE:OTHERS CATEGORY:EKKUSU */
	public static final int DQ7MENULIST_OTHERS_81_EKKUSU                      = 930081;

	/* LISTTYPE:OTHERS CATEGORY:REKKU */
	public static final int DQ7MENULIST_OTHERS_82_REKKU                       = 930082;

	/* LISTTYPE:OTHERS CATEGORY:ARUSU */
	public static final int DQ7MENULIST_OTHERS_83_ARUSU                       = 930083;

	/* LISTTYPE:OTHERS CATEGORY:NAITO */
	public static final int DQ7MENULIST_OTHERS_84_NAITO                       = 930084;

	/* LISTTYPE:OTHERS CATEGORY:MIRANN */
	public static final int DQ7MENULIST_OTHERS_85_MIRANN                      = 930085;

	/* LISTTYPE:OTHERS CATEGORY:MORIBANN */
	public static final int DQ7MENULIST_OTHERS_86_MORIBANN                    = 930086;

	/* LISTTYPE:OTHERS CATEGORY:DESSU */
	public static final int DQ7MENULIST_OTHERS_87_DESSU                       = 930087;

	/* LISTTYPE:OTHERS CATEGORY:EBI_NU */
	public static final int DQ7MENULIST_OTHERS_88_EBI_NU                      = 930088;

	/* LISTTYPE:OTHERS CATEGORY:NATTU */
	public static final int DQ7MENULIST_OTHERS_89_NATTU                       = 930089;

	/* LISTTYPE:OTHERS CATEGORY:TARURUNN */
	public static final int DQ7MENULIST_OTHERS_90_TARURUNN                    = 930090;

	/* LISTTYPE:OTHERS CATEGORY:MARONN */
	public static final int DQ7MENULIST_OTHERS_91_MARONN                      = 930091;

	/* LISTTYPE:OTHERS CATEGORY:PIKORINN */
	public static final int DQ7MENULIST_OTHERS_92_PIKORINN                    = 930092;

	/* LISTTYPE:OTHERS CATEGORY:KIRATYO */
	public static final int DQ7MENULIST_OTHERS_93_KIRATYO                     = 930093;

	/* LISTTYPE:OTHERS CATEGORY:MASSU */
	public static final int DQ7MENULIST_OTHERS_94_MASSU                       = 930094;

	/* LISTTYPE:OTHERS CATEGORY:BERU */
	public static final int DQ7MENULIST_OTHERS_95_BERU                        = 930095;

	/* LISTTYPE:OTHERS CATEGORY:SEBU_NN */
	public static final int DQ7MENULIST_OTHERS_96_SEBU_NN                     = 930096;

	/* LISTTYPE:OTHERS CATEGORY:PAPI */
	public static final int DQ7MENULIST_OTHERS_97_PAPI                        = 930097;

	/* LISTTYPE:OTHERS CATEGORY:HEIBA */
	public static final int DQ7MENULIST_OTHERS_98_HEIBA                       = 930098;

	/* LISTTYPE:OTHERS CATEGORY:SUMI_HU */
	public static final int DQ7MENULIST_OTHERS_99_SUMI_HU                     = 930099;

	/* LISTTYPE:OTHERS CATEGORY:IRUBI */
	public static final int DQ7MENULIST_OTHERS_100_IRUBI                      = 930100;

	/* LISTTYPE:OTHERS CATEGORY:RANI */
	public static final int DQ7MENULIST_OTHERS_101_RANI                       = 930101;

	/* LISTTYPE:OTHERS CATEGORY:SUTOMARU */
	public static final int DQ7MENULIST_OTHERS_102_SUTOMARU                   = 930102;

	/* LISTTYPE:OTHERS CATEGORY:SURASUKE */
	public static final int DQ7MENULIST_OTHERS_103_SURASUKE                   = 930103;

	/* LISTTYPE:OTHERS CATEGORY:DOKUZO */
	public static final int DQ7MENULIST_OTHERS_104_DOKUZO                     = 930104;

	/* LISTTYPE:OTHERS CATEGORY:JYANN */
	public static final int DQ7MENULIST_OTHERS_105_JYANN                      = 930105;

	/* LISTTYPE:OTHERS CATEGORY: */
	public static final int DQ7MENULIST_OTHERS_106_                           = 930106;

	/* LISTTYPE:OTHERS CATEGORY:SUMAIRU */
	public static final int DQ7MENULIST_OTHERS_107_SUMAIRU                    = 930107;

	/* LISTTYPE:OTHERS CATEGORY:7 */
	public static final int DQ7MENULIST_OTHERS_108_7                          = 930108;

	/* LISTTYPE:OTHERS CATEGORY:TUTAYA */
	public static final int DQ7MENULIST_OTHERS_109_TUTAYA                     = 930109;

	/* LISTTYPE:OTHERS CATEGORY:RO_SONN */
	public static final int DQ7MENULIST_OTHERS_110_RO_SONN                    = 930110;

	/* LISTTYPE:OTHERS CATEGORY:HUOZU */
	public static final int DQ7MENULIST_OTHERS_111_HUOZU                      = 930111;

	/* LISTTYPE:OTHERS CATEGORY:YOROSIKU */
	public static final int DQ7MENULIST_OTHERS_112_YOROSIKU                   = 930112;

	/* LISTTYPE:OTHERS CATEGORY:HAGUREMETARU */
	public static final int DQ7MENULIST_OTHERS_113_HAGUREMETARU               = 930113;

	/* LISTTYPE:OTHERS CATEGORY:REBERUAGE */
	public static final int DQ7MENULIST_OTHERS_114_REBERUAGE                  = 930114;

	/* LISTTYPE:OTHERS CATEGORY:MAMONONOKOKORO */
	public static final int DQ7MENULIST_OTHERS_115_MAMONONOKOKORO             = 930115;

	/* LISTTYPE:OTHERS CATEGORY:GO_RUDO */
	public static final int DQ7MENULIST_OTHERS_116_GO_RUDO                    = 930116;

	/* LISTTYPE:OTHERS CATEGORY:NONNBIRI */
	public static final int DQ7MENULIST_OTHERS_117_NONNBIRI                   = 930117;

	/* LISTTYPE:OTHERS CATEGORY:HAYATOKI */
	public static final int DQ7MENULIST_OTHERS_118_HAYATOKI                   = 930118;

	/* LISTTYPE:OTHERS CATEGORY:DORAKUE */
	public static final int DQ7MENULIST_OTHERS_119_DORAKUE                    = 930119;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU9 */
	public static final int DQ7MENULIST_OTHERS_120_ZENNHANNYOU9               = 930120;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU10 */
	public static final int DQ7MENULIST_OTHERS_121_ZENNHANNYOU10              = 930121;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU11 */
	public static final int DQ7MENULIST_OTHERS_122_ZENNHANNYOU11              = 930122;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU12 */
	public static final int DQ7MENULIST_OTHERS_123_ZENNHANNYOU12              = 930123;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU13 */
	public static final int DQ7MENULIST_OTHERS_124_ZENNHANNYOU13              = 930124;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU14 */
	public static final int DQ7MENULIST_OTHERS_125_ZENNHANNYOU14              = 930125;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU15 */
	public static final int DQ7MENULIST_OTHERS_126_ZENNHANNYOU15              = 930126;

	/* LISTTYPE:OTHERS CATEGORY:ZENNHANNYOU16 */
	public static final int DQ7MENULIST_OTHERS_127_ZENNHANNYOU16              = 930127;

	/* LISTTYPE:OTHERS CATEGORY:ONEGAISIMASU */
	public static final int DQ7MENULIST_OTHERS_128_ONEGAISIMASU               = 930128;

	/* LISTTYPE:OTHERS CATEGORY:IPPAI */
	public static final int DQ7MENULIST_OTHERS_129_IPPAI                      = 930129;

	/* LISTTYPE:OTHERS CATEGORY:YATTEMASU */
	public static final int DQ7MENULIST_OTHERS_130_YATTEMASU                  = 930130;

	/* LISTTYPE:OTHERS CATEGORY:ATUMETEMASU */
	public static final int DQ7MENULIST_OTHERS_131_ATUMETEMASU                = 930131;

	/* LISTTYPE:OTHERS CATEGORY:HUSOKUTYUU */
	public static final int DQ7MENULIST_OTHERS_132_HUSOKUTYUU                 = 930132;

	/* LISTTYPE:OTHERS CATEGORY:IKIMASYOU */
	public static final int DQ7MENULIST_OTHERS_133_IKIMASYOU                  = 930133;

	/* LISTTYPE:OTHERS CATEGORY:PUREITYUU */
	public static final int DQ7MENULIST_OTHERS_134_PUREITYUU                  = 930134;

	/* LISTTYPE:OTHERS CATEGORY:DAISUKI */
	public static final int DQ7MENULIST_OTHERS_135_DAISUKI                    = 930135;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU9 */
	public static final int DQ7MENULIST_OTHERS_136_KOUHANNYOU9                = 930136;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU10 */
	public static final int DQ7MENULIST_OTHERS_137_KOUHANNYOU10               = 930137;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU11 */
	public static final int DQ7MENULIST_OTHERS_138_KOUHANNYOU11               = 930138;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU12 */
	public static final int DQ7MENULIST_OTHERS_139_KOUHANNYOU12               = 930139;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU13 */
	public static final int DQ7MENULIST_OTHERS_140_KOUHANNYOU13               = 930140;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU14 */
	public static final int DQ7MENULIST_OTHERS_141_KOUHANNYOU14               = 930141;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU15 */
	public static final int DQ7MENULIST_OTHERS_142_KOUHANNYOU15               = 930142;

	/* LISTTYPE:OTHERS CATEGORY:KOUHANNYOU16 */
	public static final int DQ7MENULIST_OTHERS_143_KOUHANNYOU16               = 930143;
};
