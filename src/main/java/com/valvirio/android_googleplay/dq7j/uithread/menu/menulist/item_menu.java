/*
 * Defines a flat table of 616 int item codes, where each constant's value is 922000 plus the
 * number written right after ITEM_ in its name, so TIKARANOTANE, entry 245, is 922245. The class
 * declares no instance fields and no methods of its own, and other code reads the values through
 * the class name. Values rise strictly down the list from 922000 to 922907 and no two are equal,
 * but ten spans inside that range have no constant, so a number between the bounds need not match
 * any entry. Twelve entries end in a bare underscore after the number and carry no further name
 * text.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Every field is a public static final int set from a literal, so each is a compile-time constant
 * that the Java compiler copies into any class that reads it. After changing a value, every class
 * that uses it must be recompiled, or it keeps the old number. All members are static, so reading
 * a code never needs an instance of item_menu, and no constant's value depends on anything in the
 * superclass.
 */
public class item_menu extends MemBase_Object {

	/**
	 * Entry 0 holds the base value 922000, the lowest in the table, and has no name text after its
	 * number. Converting in either direction is one subtraction or addition against this base:
	 * 922137 - 922000 = 137, which is ATUDENOYOROI, and 401 + 922000 = 922401, which is
	 * MIZUDEPPOU. Any value below 922000 lies outside the table.
	 */
	public static final int DQ7MENULIST_ITEM_0_ = 922000;
	/**
	 * From here through 922395 the codes run without a break, so every integer from 922000 to
	 * 922395 has exactly one constant, 396 values counting entry 0. This is the longest unbroken
	 * stretch in the table; the next longest, from 922499 to 922585, holds only 87. An array
	 * indexed by value minus 922000 with 396 slots would therefore have no empty slot over this
	 * stretch.
	 */
	public static final int DQ7MENULIST_ITEM_1_HINOKINOBOU = 922001;	//１ひのきのぼう
	public static final int DQ7MENULIST_ITEM_2_KONNBOU = 922002;	//２こんぼう
	public static final int DQ7MENULIST_ITEM_3_DOUNOTURUGI = 922003;	//３どうのつるぎ
	public static final int DQ7MENULIST_ITEM_4_HAGANENOTURUGI = 922004;	//４はがねのつるぎ
	public static final int DQ7MENULIST_ITEM_5_HAJYANOTURUGI = 922005;	//５はじゃのつるぎ
	public static final int DQ7MENULIST_ITEM_6_NOKOGIRIGATANA = 922006;	//６のこぎりガタナ
	public static final int DQ7MENULIST_ITEM_7_SAZANAMINOKENN = 922007;	//７さざなみのけん
	public static final int DQ7MENULIST_ITEM_8_YOUSEINOKENN = 922008;	//８ようせいのけん
	public static final int DQ7MENULIST_ITEM_9_PURATINASO_DO = 922009;	//９プラチナソード
	public static final int DQ7MENULIST_ITEM_10_KOORINOYAIBA = 922010;	//１０こおりのやいば
	public static final int DQ7MENULIST_ITEM_11_MADOROMINOKENN = 922011;	//１１まどろみのけん
	public static final int DQ7MENULIST_ITEM_12_HAYABUSANOKENN = 922012;	//１２はやぶさのけん
	public static final int DQ7MENULIST_ITEM_13_YUUWAKUNOKENN = 922013;	//１３ゆうわくのけん
	public static final int DQ7MENULIST_ITEM_14_ZONNBIKIRA = 922014;	//１４ゾンビキラー
	public static final int DQ7MENULIST_ITEM_15_DORAGONNKIRA = 922015;	//１５ドラゴンキラー
	public static final int DQ7MENULIST_ITEM_16_HONOONOTURUGI = 922016;	//１６ほのおのつるぎ
	/**
	 * Some entries, such as this one, have no kana comment beside them. That is only source text:
	 * the value still follows the base-plus-number rule, here 922000 + 17 = 922017.
	 */
	public static final int DQ7MENULIST_ITEM_17_YUBA_RUNOKENN = 922017;
	public static final int DQ7MENULIST_ITEM_18_MINAGOROSINOKENN = 922018;	//１８みなごろしのけん
	public static final int DQ7MENULIST_ITEM_19_RAIMEINOKENN = 922019;	//１９らいめいのけん
	public static final int DQ7MENULIST_ITEM_20_GODEIASUNOKENN = 922020;	//２０ごでいあすのけん
	public static final int DQ7MENULIST_ITEM_21_KISEKINOTURUGI = 922021;	//２１きせきのつるぎ
	public static final int DQ7MENULIST_ITEM_22_HUBUKINOTURUGI = 922022;	//２２ふぶきのつるぎ
	public static final int DQ7MENULIST_ITEM_23_BASUTA_DOSO_DO = 922023;	//２３バスタードソード
	public static final int DQ7MENULIST_ITEM_24_HAKAINOTURUGI = 922024;	//２４はかいのつるぎ
	public static final int DQ7MENULIST_ITEM_25_MOROHANOTURUGI = 922025;
	public static final int DQ7MENULIST_ITEM_26_OUJYANOTURUGI = 922026;	//２６おうじゃのつるぎ
	public static final int DQ7MENULIST_ITEM_27_SUIRYUUNOKENN = 922027;	//２７すいりゅうのけん
	public static final int DQ7MENULIST_ITEM_28_METARUKINNGUNOKENN = 922028;	//２８メタルきんぐのけん
	public static final int DQ7MENULIST_ITEM_29_OTIEA_NONOKENN = 922029;
	public static final int DQ7MENULIST_ITEM_30_TOGATTAHONE = 922030;	//３０とがったホネ
	public static final int DQ7MENULIST_ITEM_31_BURONNZUNAIHU = 922031;	//３１ブロンズナイフ
	public static final int DQ7MENULIST_ITEM_32_SEINARUNAIHU = 922032;	//３２せいなるナイフ
	public static final int DQ7MENULIST_ITEM_33_DOKUGANONAIHU = 922033;
	public static final int DQ7MENULIST_ITEM_34_ASASINNDAGA = 922034;
	/**
	 * Apart from RU_NNSUTAHHU at 922050, names ending in TUE fill 922043 to 922055. Three more
	 * names with that ending appear much later, at 922400, 922404 and 922405, and MAHUKKATUNOTUE
	 * there is a separate code from HUKKATUNOTUE at 922053. So membership in this name family
	 * cannot be tested with a single value range.
	 */
	public static final int DQ7MENULIST_ITEM_35_ISINOONO = 922035;	//３５いしのおの
	public static final int DQ7MENULIST_ITEM_36_TETUNOONO = 922036;	//３６てつのおの
	public static final int DQ7MENULIST_ITEM_37_BATORUAKKUSU = 922037;	//３７バトルアックス
	public static final int DQ7MENULIST_ITEM_38_MAZINNNOONO = 922038;	//３８マジンのおの
	public static final int DQ7MENULIST_ITEM_39_OOKIDUTI = 922039;	//３９おおきづち
	public static final int DQ7MENULIST_ITEM_40_OOKANADUTI = 922040;	//４０オオカナヅチ
	public static final int DQ7MENULIST_ITEM_41_UO_HANNMA = 922041;
	public static final int DQ7MENULIST_ITEM_42_MAZINNNOKANADUTI = 922042;	//４２マジンのかなづち
	public static final int DQ7MENULIST_ITEM_43_MADOUSINOTUE = 922043;	//４３まどうしのつえ
	public static final int DQ7MENULIST_ITEM_44_SYUKUHUKUNOTUE = 922044;	//４４しゅくふくのつえ
	public static final int DQ7MENULIST_ITEM_45_IKAZUTINOTUE = 922045;	//４５いかづちのつえ
	public static final int DQ7MENULIST_ITEM_46_NEMURINOTUE = 922046;	//４６ねむりのつえ
	public static final int DQ7MENULIST_ITEM_47_TENNBATUNOTUE = 922047;	//４７てんばつのつえ
	public static final int DQ7MENULIST_ITEM_48_SABAKINOTUE = 922048;	//４８さばきのつえ
	public static final int DQ7MENULIST_ITEM_49_MAHUUZINOTUE = 922049;	//４９まふうじのつえ
	public static final int DQ7MENULIST_ITEM_50_RU_NNSUTAHHU = 922050;
	public static final int DQ7MENULIST_ITEM_51_KENNJYANOTUE = 922051;	//５１けんじゃのつえ
	public static final int DQ7MENULIST_ITEM_52_MAGUMANOTUE = 922052;	//５２マグマのつえ
	public static final int DQ7MENULIST_ITEM_53_HUKKATUNOTUE = 922053;	//５３ふっかつのつえ
	public static final int DQ7MENULIST_ITEM_54_UMINARINOTUE = 922054;	//５４うみなりのつえ
	public static final int DQ7MENULIST_ITEM_55_EIYUUNOTUE = 922055;	//５５えいゆうのつえ
	public static final int DQ7MENULIST_ITEM_56_TAKENOYARI = 922056;	//５６たけのやり
	public static final int DQ7MENULIST_ITEM_57_TETUNOYARI = 922057;	//５７てつのやり
	public static final int DQ7MENULIST_ITEM_58_HO_RI_RANNSU = 922058;	//５８ホーリーランス
	public static final int DQ7MENULIST_ITEM_59_DE_MONNSUPIA = 922059;	//５９デーモンスピア
	public static final int DQ7MENULIST_ITEM_60_IBARANOMUTI = 922060;	//６０いばらのむち
	public static final int DQ7MENULIST_ITEM_61_GAWANOMUTI = 922061;	//６１かわのむち
	public static final int DQ7MENULIST_ITEM_62_TIE_NNKUROSU = 922062;	//６２ちぇーんくろす
	public static final int DQ7MENULIST_ITEM_63_DORAGONNTEIRU = 922063;	//６３ドラゴンテイル
	public static final int DQ7MENULIST_ITEM_64_HAGANENOMUTI = 922064;	//６４はがねのむち
	public static final int DQ7MENULIST_ITEM_65_GURINNGAMUNOMUTI = 922065;	//６５グリンガムのむち
	public static final int DQ7MENULIST_ITEM_66_MO_NINNGUSUTA = 922066;	//６６モーニングスター
	public static final int DQ7MENULIST_ITEM_67_HAKAINOTEKKYUU = 922067;	//６７はかいのてっきゅう
	public static final int DQ7MENULIST_ITEM_68_BU_MERANN = 922068;	//６８ブーメラン
	public static final int DQ7MENULIST_ITEM_69_YAIBANOBU_MERANN = 922069;	//６９やいばのブーメラン
	public static final int DQ7MENULIST_ITEM_70_ENNNOBU_MERANN = 922070;	//７０えんのブーメラン
	public static final int DQ7MENULIST_ITEM_71_TETUNOTUME = 922071;	//７１てつのつめ
	public static final int DQ7MENULIST_ITEM_72_HONOONOTUME = 922072;	//７２ほのおのつめ
	public static final int DQ7MENULIST_ITEM_73_DORAGONNKUROU = 922073;	//７３ドラゴンクロウ
	public static final int DQ7MENULIST_ITEM_74_AKUMANOTUME = 922074;	//７４あくまのつめ
	public static final int DQ7MENULIST_ITEM_75_MAJYUUNOTUME = 922075;	//７５まじゅうのつめ
	public static final int DQ7MENULIST_ITEM_76_ISINOKIBA = 922076;
	public static final int DQ7MENULIST_ITEM_77_HAGANENOKIBA = 922077;	//７７はがねのきば
	public static final int DQ7MENULIST_ITEM_78_MAJYUUNOKIBA = 922078;	//７８まじゅうのきば
	public static final int DQ7MENULIST_ITEM_79_ORIHARUKONNNOKIBA = 922079;	//７９オリハルコンのきば
	public static final int DQ7MENULIST_ITEM_80_TUKINOOUGI = 922080;	//８０つきのおうぎ
	public static final int DQ7MENULIST_ITEM_81_TAIYOUNOOUGI = 922081;	//８１たいようのおうぎ
	public static final int DQ7MENULIST_ITEM_82_DOKUBARI = 922082;	//８２どくバリ
	public static final int DQ7MENULIST_ITEM_83_KIRA_PIASU = 922083;
	public static final int DQ7MENULIST_ITEM_84_KUSARIGAMA = 922084;	//８４くさりがま
	public static final int DQ7MENULIST_ITEM_85_PAWA_NAKKURU = 922085;	//８５パワーナックル
	public static final int DQ7MENULIST_ITEM_86_OOBASAMI = 922086;	//８６おおばさみ
	public static final int DQ7MENULIST_ITEM_87_BIKKUBOUGANN = 922087;
	public static final int DQ7MENULIST_ITEM_88_NUNONOHUKU = 922088;	//８８ぬののふく
	public static final int DQ7MENULIST_ITEM_89_TABIBITONOHUKU = 922089;	//８９たびびとのふく
	public static final int DQ7MENULIST_ITEM_90_KINUNOTAKISI_DO = 922090;
	public static final int DQ7MENULIST_ITEM_91_SURAIMUNOHUKU = 922091;	//９１スライムのふく
	public static final int DQ7MENULIST_ITEM_92_ODORIKONOHUKU = 922092;	//９２おどりこのふく
	public static final int DQ7MENULIST_ITEM_93_KIZOKUNOHUKU = 922093;	//９３きぞくのふく
	public static final int DQ7MENULIST_ITEM_94_MIKAWASINOHUKU = 922094;	//９４みかわしのふく
	public static final int DQ7MENULIST_ITEM_95_HADENAHUKU = 922095;	//９５はでなふく
	public static final int DQ7MENULIST_ITEM_96_KAIZOKUNOHUKU = 922096;	//９６かいぞくのふく
	public static final int DQ7MENULIST_ITEM_97_OSYARENASU_TU = 922097;	//９７おしゃれなスーツ
	public static final int DQ7MENULIST_ITEM_98_MAZIKARUSUKA_TO = 922098;	//９８マジカルスカート
	public static final int DQ7MENULIST_ITEM_99_GAWANODORESU = 922099;	//９９かわのドレス
	public static final int DQ7MENULIST_ITEM_100_PA_TEIDORESU = 922100;
	public static final int DQ7MENULIST_ITEM_101_SUPANNKO_RUDORESU = 922101;	//１０１スパンコールドレス
	public static final int DQ7MENULIST_ITEM_102_HIKARINODORESU = 922102;	//１０２ひかりのドレス
	public static final int DQ7MENULIST_ITEM_103_TADANONUNOKIRE = 922103;	//１０３ただのぬのきれ
	public static final int DQ7MENULIST_ITEM_104_KEGAWANOMANNTO = 922104;	//１０４けがわのマント
	public static final int DQ7MENULIST_ITEM_105_HUSIGINABORERO = 922105;	//１０５ふしぎなボレロ
	public static final int DQ7MENULIST_ITEM_106_YAMINOKOROMO = 922106;	//１０６やみのころも
	public static final int DQ7MENULIST_ITEM_107_KINUNORO_BU = 922107;	//１０７きぬのローブ
	public static final int DQ7MENULIST_ITEM_108_MAHOUNOHOUI = 922108;	//１０８まほうのほうい
	public static final int DQ7MENULIST_ITEM_109_MADOUSINORO_BU = 922109;	//１０９まどうしのローブ
	public static final int DQ7MENULIST_ITEM_110_KAZENORO_BU = 922110;	//１１０かぜのローブ
	public static final int DQ7MENULIST_ITEM_111_TENNSINORO_BU = 922111;	//１１１てんしのローブ
	public static final int DQ7MENULIST_ITEM_112_KIYOKIKOROMO = 922112;	//１１２きよきころも
	public static final int DQ7MENULIST_ITEM_113_MIZUNOHAGOROMO = 922113;	//１１３みずのはごろも
	public static final int DQ7MENULIST_ITEM_114_PURINNSESURO_BU = 922114;
	public static final int DQ7MENULIST_ITEM_115_DORAGONNRO_BU = 922115;	//１１５ドラゴンローブ
	public static final int DQ7MENULIST_ITEM_116_SUTETEKOPANNTU = 922116;	//１１６すてテコパンツ
	public static final int DQ7MENULIST_ITEM_117_GAWANOKOSIMAKI = 922117;	//１１７かわのこしまき
	public static final int DQ7MENULIST_ITEM_118_BANI_SU_TU = 922118;	//１１８バニースーツ
	public static final int DQ7MENULIST_ITEM_119_TENNSINOREOTA_DO = 922119;
	public static final int DQ7MENULIST_ITEM_120_SIRUKUNOBISUTIE = 922120;
	public static final int DQ7MENULIST_ITEM_121_SINNPINOBISUTIE = 922121;
	public static final int DQ7MENULIST_ITEM_122_YUMENOKYAMISO_RU = 922122;	//１２２ゆめのキャミソール
	public static final int DQ7MENULIST_ITEM_123_TETUNOMUNEATE = 922123;	//１２３てつのむねあて
	public static final int DQ7MENULIST_ITEM_124_GINNNOMUNEATE = 922124;	//１２４ぎんのむねあて
	/**
	 * Names ending in YOROI cluster between 922125 and 922151, but they share that span with other
	 * endings such as MEIRU, A_MA and KOURA. Two more YOROI names sit outside it, at 922282 and
	 * 922417. As with the TUE names, a name ending and a value range do not pick out the same set.
	 */
	public static final int DQ7MENULIST_ITEM_125_GAWANOYOROI = 922125;	//１２５かわのよろい
	public static final int DQ7MENULIST_ITEM_126_UROKONOYOROI = 922126;	//１２６ウロコのよろい
	public static final int DQ7MENULIST_ITEM_127_KOURANOYOROI = 922127;
	public static final int DQ7MENULIST_ITEM_128_KUSARIKATABIRA = 922128;	//１２８くさりかたびら
	public static final int DQ7MENULIST_ITEM_129_SEIDOUNOYOROI = 922129;	//１２９せいどうのよろい
	public static final int DQ7MENULIST_ITEM_130_TETUNOYOROI = 922130;	//１３０てつのよろい
	public static final int DQ7MENULIST_ITEM_131_KAMENOKOURA = 922131;
	public static final int DQ7MENULIST_ITEM_132_HAGANENOYOROI = 922132;	//１３２はがねのよろい
	public static final int DQ7MENULIST_ITEM_133_BAIKINNGUA_MA = 922133;	//１３３バイキングアーマー
	public static final int DQ7MENULIST_ITEM_134_DANNSINNGUMEIRU = 922134;	//１３４ダンシングメイル
	public static final int DQ7MENULIST_ITEM_135_SIRUBA_MEIRU = 922135;	//１３５シルバーメイル
	public static final int DQ7MENULIST_ITEM_136_MAHOUNOYOROI = 922136;	//１３６まほうのよろい
	public static final int DQ7MENULIST_ITEM_137_ATUDENOYOROI = 922137;	//１３７あつでのよろい
	public static final int DQ7MENULIST_ITEM_138_YAIBANOYOROI = 922138;	//１３８やいばのよろい
	public static final int DQ7MENULIST_ITEM_139_SEIREINOYOROI = 922139;	//１３９せいれいのよろい
	public static final int DQ7MENULIST_ITEM_140_DORAGONNMEIRU = 922140;	//１４０ドラゴンメイル
	public static final int DQ7MENULIST_ITEM_141_ZIGOKUNOYOROI = 922141;	//１４１ジゴクのよろい
	public static final int DQ7MENULIST_ITEM_142_PURATINAMEIRU = 922142;	//１４２プラチナメイル
	public static final int DQ7MENULIST_ITEM_143_HONOONOYOROI = 922143;	//１４３ほのおのよろい
	public static final int DQ7MENULIST_ITEM_144_SURAIMUA_MA = 922144;	//１４４スライムあーまー
	public static final int DQ7MENULIST_ITEM_145_SINNPINOYOROI = 922145;	//１４５しんぴのよろい
	public static final int DQ7MENULIST_ITEM_146_MAZINNNOYOROI = 922146;	//１４６まじんのよろい
	public static final int DQ7MENULIST_ITEM_147_GIGANNTOA_MA = 922147;
	public static final int DQ7MENULIST_ITEM_148_MIRA_A_MA = 922148;
	public static final int DQ7MENULIST_ITEM_149_OUKENOYOROI = 922149;	//１４９おうけのよろい
	public static final int DQ7MENULIST_ITEM_150_METARUKINNGUYOROI = 922150;
	public static final int DQ7MENULIST_ITEM_151_GAIA_RANOYOROI = 922151;
	/**
	 * ONABENOHUTA at 922152 and TYOUONABENOHUTA at 922427 differ by 275. Other plain and
	 * TYOU-prefixed pairs differ by other amounts: DOKUBARI 922082 and TYOUDOKUBARI 922407 differ
	 * by 325, and GENNKIDAMA 922460 and TYOUGENNKIDAMA 922473 differ by 13. No single offset links
	 * a plain name to its prefixed form.
	 */
	public static final int DQ7MENULIST_ITEM_152_ONABENOHUTA = 922152;	//１５２おなべのふた
	public static final int DQ7MENULIST_ITEM_153_GAWANOTATE = 922153;	//１５３かわのたて
	public static final int DQ7MENULIST_ITEM_154_UROKONOTATE = 922154;	//１５４ウロコのたて
	public static final int DQ7MENULIST_ITEM_155_KITONNSI_RUDO = 922155;	//１５５キトンシールド
	public static final int DQ7MENULIST_ITEM_156_SEIDOUNOTATE = 922156;	//１５６せいどうのたて
	public static final int DQ7MENULIST_ITEM_157_TETUNOTATE = 922157;	//１５７てつのたて
	public static final int DQ7MENULIST_ITEM_158_SIRUBA_TOREI = 922158;	//１５８シルバトレイ
	public static final int DQ7MENULIST_ITEM_159_HOWAITOSI_RUDO = 922159;	//１５９ホワイトシールド
	public static final int DQ7MENULIST_ITEM_160_MAHOUNOTATE = 922160;	//１６０まほうのたて
	public static final int DQ7MENULIST_ITEM_161_PURATINASI_RUDO = 922161;	//１６１プラチナシールド
	public static final int DQ7MENULIST_ITEM_162_KOORINOTATE = 922162;
	public static final int DQ7MENULIST_ITEM_163_DORAGONNSI_RUDO = 922163;	//１６３ドラゴンシールド
	public static final int DQ7MENULIST_ITEM_164_DORUHUINNSI_RUDO = 922164;	//１６４ドルフインシールド
	public static final int DQ7MENULIST_ITEM_165_HUUZINNNOTATE = 922165;	//１６５ふうじんのたて
	public static final int DQ7MENULIST_ITEM_166_HONOONOTATE = 922166;	//１６６ほのおのたて
	public static final int DQ7MENULIST_ITEM_167_NAGEKINOTATE = 922167;	//１６７なげきのたて
	public static final int DQ7MENULIST_ITEM_168_TIKARANOTATE = 922168;	//１６８ちからのたて
	public static final int DQ7MENULIST_ITEM_169_O_GASI_RUDO = 922169;	//１６９オガシールド
	public static final int DQ7MENULIST_ITEM_170_MIKAGAMINOTATE = 922170;	//１７０みかがみのたて
	public static final int DQ7MENULIST_ITEM_171_HAMETUNOTATE = 922171;	//１７１はめつのたて
	public static final int DQ7MENULIST_ITEM_172_TORUNA_DONOTATE = 922172;	//１７２トルナドのたて
	public static final int DQ7MENULIST_ITEM_173_METARUKINNGUNOTATE = 922173;	//１７３メタルキングのたて
	public static final int DQ7MENULIST_ITEM_174_GAWANOBOUSI = 922174;	//１７４かわのぼうし
	public static final int DQ7MENULIST_ITEM_175_TONNGARIBOUSI = 922175;	//１７５とんがりぼうし
	public static final int DQ7MENULIST_ITEM_176_KINOBOUSI = 922176;	//１７６きのぼうし
	public static final int DQ7MENULIST_ITEM_177_KAIGARABOUSI = 922177;	//１７７かいがらぼうし
	public static final int DQ7MENULIST_ITEM_178_HUSIGINABOUSI = 922178;	//１７８ふしぎなぼうし
	public static final int DQ7MENULIST_ITEM_179_KEGAWANOHU_DO = 922179;
	public static final int DQ7MENULIST_ITEM_180_TISIKINOBOUSI = 922180;	//１８０ちしきのぼうし
	public static final int DQ7MENULIST_ITEM_181_SIRUKUHATTO = 922181;	//１８１シルクハット
	public static final int DQ7MENULIST_ITEM_182_KYAPUTENNHATTO = 922182;	//１８２キャプテンハット
	public static final int DQ7MENULIST_ITEM_183_YAMABIKONOBOUSI = 922183;	//１８３やまびこのぼうし
	public static final int DQ7MENULIST_ITEM_184_KAZENOBOUSI = 922184;	//１８４かぜのぼうし
	public static final int DQ7MENULIST_ITEM_185_SIAWASENOBOUSI = 922185;	//１８５しあわせのぼうし
	public static final int DQ7MENULIST_ITEM_186_HEABANNDO = 922186;	//１８６へあばんど
	public static final int DQ7MENULIST_ITEM_187_TA_BANN = 922187;
	public static final int DQ7MENULIST_ITEM_188_GINNNOKAMIKAZARI = 922188;	//１８８ギンのかみかざり
	public static final int DQ7MENULIST_ITEM_189_USAMIMIBANNDO = 922189;	//１８９うさみみバンド
	public static final int DQ7MENULIST_ITEM_190_TETUKABUTO = 922190;	//１９０てつかぶと
	public static final int DQ7MENULIST_ITEM_191_TEKKAMENN = 922191;	//１９１てっカめん
	public static final int DQ7MENULIST_ITEM_192_BAIKINNGUMETTO = 922192;	//１９２バイキングメット
	public static final int DQ7MENULIST_ITEM_193_PURATINAHEDDO = 922193;	//１９３プラチナヘッド
	public static final int DQ7MENULIST_ITEM_194_MISURIRUHERUMU = 922194;	//１９４ミスリルヘルム
	public static final int DQ7MENULIST_ITEM_195_BA_SAKAHERUMU = 922195;
	public static final int DQ7MENULIST_ITEM_196_TIRYOKUNOKABUTO = 922196;	//１９６ちりょくのかぶと
	public static final int DQ7MENULIST_ITEM_197_OUGONNNOTEIARA = 922197;	//１９７おうごんのティアラ
	public static final int DQ7MENULIST_ITEM_198_DYUGONNNOKABUTO = 922198;	//１９８ヂューゴンのカブト
	public static final int DQ7MENULIST_ITEM_199_GURE_TOHERUMU = 922199;	//１９９グレートヘルム
	public static final int DQ7MENULIST_ITEM_200_HUE_GONOKABUTO = 922200;
	public static final int DQ7MENULIST_ITEM_201_METARUKINNGUHERUMU = 922201;	//２０１メタルキングヘルム
	public static final int DQ7MENULIST_ITEM_202_HOSIHURUUDEWA = 922202;
	public static final int DQ7MENULIST_ITEM_203_MEGANNTENOUDEWA = 922203;	//２０３メガンテのうでわ
	public static final int DQ7MENULIST_ITEM_204_MEGAZARUNOUDEWA = 922204;	//２０４メガザルのうでわ
	public static final int DQ7MENULIST_ITEM_205_KINNNOBURESURETTO = 922205;	//２０５きんのブレスレット
	public static final int DQ7MENULIST_ITEM_206_GOUKETUNOUDEWA = 922206;	//２０６ごうけつのうでわ
	public static final int DQ7MENULIST_ITEM_207_OSYARENABANNDANA = 922207;	//２０７おしゃれなバンダナ
	public static final int DQ7MENULIST_ITEM_208_SIPPUUNOBANNDANA = 922208;	//２０８しっぷうのバンダナ
	public static final int DQ7MENULIST_ITEM_209_HURUBITAMEGANE = 922209;	//２０９ふるびためがね
	public static final int DQ7MENULIST_ITEM_210_INNTERIMEGANE = 922210;	//２１０インテリめがね
	public static final int DQ7MENULIST_ITEM_211_TYOUNEKUTAI = 922211;	//２１１ちょうねくたい
	public static final int DQ7MENULIST_ITEM_212_GA_TA_BERUTO = 922212;
	public static final int DQ7MENULIST_ITEM_213_AMITAITU = 922213;	//２１３あみたいつ
	public static final int DQ7MENULIST_ITEM_214_GARASUNOKUTU = 922214;	//２１４ガラスのくつ
	public static final int DQ7MENULIST_ITEM_215_SIAWASENOKUTU = 922215;	//２１５しあわせのくつ
	public static final int DQ7MENULIST_ITEM_216_INORINOYUBIWA = 922216;	//２１６いのりのゆびわ
	public static final int DQ7MENULIST_ITEM_217_TIKARANOYUBIWA = 922217;	//２１７ちからのゆびわ
	public static final int DQ7MENULIST_ITEM_218_INOTINOYUBIWA = 922218;	//２１８いのちのゆびわ
	public static final int DQ7MENULIST_ITEM_219_HAYATENORINNGU = 922219;	//２１９はやてのリング
	public static final int DQ7MENULIST_ITEM_220_MEGAMINOYUBIWA = 922220;	//２２０メガミのゆびわ
	public static final int DQ7MENULIST_ITEM_221_GOSUPERURINNGU = 922221;
	public static final int DQ7MENULIST_ITEM_222_HOSINOKAKERA = 922222;	//２２２ホシのかけら
	public static final int DQ7MENULIST_ITEM_223_PINNKUPA_RU = 922223;
	public static final int DQ7MENULIST_ITEM_224_USAGINOSIPPO = 922224;	//２２４うさぎのしっぽ
	public static final int DQ7MENULIST_ITEM_225_NINNGYONOTUKI = 922225;	//２２５にんぎょのつき
	public static final int DQ7MENULIST_ITEM_226_SURAIMUPIASU = 922226;	//２２６スライムピアス
	public static final int DQ7MENULIST_ITEM_227_MAMORINORUBI = 922227;	//２２７まもりのルビー
	public static final int DQ7MENULIST_ITEM_228_DAITINOAMYURETTO = 922228;	//２２８ダイチのあみゅれっと
	public static final int DQ7MENULIST_ITEM_229_ENNNOAMYURETTO = 922229;	//２２９エンのあみゅれっと
	public static final int DQ7MENULIST_ITEM_230_SUINOAMYURETTO = 922230;	//２３０スイのあみゅれっと
	public static final int DQ7MENULIST_ITEM_231_HUUNOAMYURETTO = 922231;	//２３１フウのあみゅれっと
	/**
	 * YAKUSOU at 922232 shares its stem with JYOUYAKUSOU at 922471 and YAKUSOUKAKERU3 at 922900,
	 * yet the values have no arithmetic link: 922471 - 922232 = 239 and 922900 - 922232 = 668.
	 * Only the full constant identifies an entry, and similar names never imply nearby or related
	 * codes.
	 */
	public static final int DQ7MENULIST_ITEM_232_YAKUSOU = 922232;	//２３２やくそう
	public static final int DQ7MENULIST_ITEM_233_DOKUKESISOU = 922233;	//２３３どくけしそう
	public static final int DQ7MENULIST_ITEM_234_SEISUI = 922234;	//２３４せいすい
	public static final int DQ7MENULIST_ITEM_235_KIMERANOTUBASA = 922235;	//２３５キメラのつばさ
	public static final int DQ7MENULIST_ITEM_236_SEKAIJYUNOHA = 922236;	//２３６せかいじゅのは
	public static final int DQ7MENULIST_ITEM_237_SEKAIJYUNOSIZUKU = 922237;	//２３７せかいじゅのしずく
	public static final int DQ7MENULIST_ITEM_238_MANNGETUSOU = 922238;	//２３８まんげつそう
	public static final int DQ7MENULIST_ITEM_239_MAHOUNOSEISUI = 922239;	//２３９まほうのせいすい
	public static final int DQ7MENULIST_ITEM_240_AMITTOSENNBEI = 922240;	//２４０アミットせんべい
	public static final int DQ7MENULIST_ITEM_241_AMITTOMANNJYUU = 922241;	//２４１アミットまんじゅう
	public static final int DQ7MENULIST_ITEM_242_KISEKINOISI = 922242;
	public static final int DQ7MENULIST_ITEM_243_KENNJYANOISI = 922243;	//２４３けんじゃのいし
	public static final int DQ7MENULIST_ITEM_244_TOKINOSUNA = 922244;	//２４４ときのすな
	public static final int DQ7MENULIST_ITEM_245_TIKARANOTANE = 922245;	//２４５ちからのたね
	public static final int DQ7MENULIST_ITEM_246_SUBAYASANOTANE = 922246;	//２４６すばやさのたね
	public static final int DQ7MENULIST_ITEM_247_KASIKOSANOTANE = 922247;	//２４７かしこさのたね
	public static final int DQ7MENULIST_ITEM_248_MAMORINOTANE = 922248;	//２４８まもりのたね
	public static final int DQ7MENULIST_ITEM_249_INOTINOKINOMI = 922249;	//２４９いのちのきのみ
	public static final int DQ7MENULIST_ITEM_250_HUSIGINAKINOMI = 922250;	//２５０ふしぎなきのみ
	public static final int DQ7MENULIST_ITEM_251_UTUKUSISOU = 922251;
	public static final int DQ7MENULIST_ITEM_252_MADARAKUMOITO = 922252;	//２５２まだらくもいと
	public static final int DQ7MENULIST_ITEM_253_DOKUGANOKONA = 922253;	//２５３どくがのこな
	public static final int DQ7MENULIST_ITEM_254_MAMONONOESA = 922254;	//２５４まものえさ
	public static final int DQ7MENULIST_ITEM_255_HONETUKINIKU = 922255;
	public static final int DQ7MENULIST_ITEM_256_TYOUSIMOHURINIKU = 922256;
	public static final int DQ7MENULIST_ITEM_257_INOTINOISI = 922257;	//２５７いのちのいし
	public static final int DQ7MENULIST_ITEM_258_UMANOHUNN = 922258;	//２５８うまのふん
	public static final int DQ7MENULIST_ITEM_259_ANNTYOBISANNDO = 922259;
	public static final int DQ7MENULIST_ITEM_260_KOZAKANANOTUKUDANI = 922260;
	public static final int DQ7MENULIST_ITEM_261_SEKIBANNNOSYO = 922261;	//２６１せきばんのしょ
	public static final int DQ7MENULIST_ITEM_262_MONNSUTA_ZUKANN = 922262;	//２６２モンスター図鑑
	/**
	 * Every name ending in KAGI sits in one unbroken block, 922263 through 922276, fourteen
	 * values, and no other constant in the table has that ending. For this family alone, a range
	 * test on the value and a test on the name ending give the same answer.
	 */
	public static final int DQ7MENULIST_ITEM_263_KODAINOKAGI = 922263;
	public static final int DQ7MENULIST_ITEM_264_TOUZOKUNOKAGI = 922264;	//２６４とうぞくのカギ
	public static final int DQ7MENULIST_ITEM_265_DA_MANOKAGI = 922265;
	public static final int DQ7MENULIST_ITEM_266_SANNZOKUNOKAGI = 922266;	//２６６さんぞくのカギ
	public static final int DQ7MENULIST_ITEM_267_SOUKONOKAGI = 922267;	//２６７そうこのカギ
	public static final int DQ7MENULIST_ITEM_268_KUROIKAGI = 922268;	//２６８くろいカギ
	public static final int DQ7MENULIST_ITEM_269_TOKEITOUNOKAGI = 922269;	//２６９とけいとうのカギ
	public static final int DQ7MENULIST_ITEM_270_MAHOUNOKAGI = 922270;	//２７０まほうのカギ
	public static final int DQ7MENULIST_ITEM_271_SINNPUNOKAGI = 922271;	//２７１しんぷのカギ
	public static final int DQ7MENULIST_ITEM_272_YAMINOTOUNOKAGI = 922272;	//２７２やみのとうのカギ
	public static final int DQ7MENULIST_ITEM_273_SYAKUNETUNOKAGI = 922273;	//２７３しゃくねつのカギ
	public static final int DQ7MENULIST_ITEM_274_OUKENOKAGI = 922274;	//２７４おうけのカギ
	public static final int DQ7MENULIST_ITEM_275_HUUINNNOHOKORANOKAGI = 922275;	//２７５ふういんのほこらのカギ
	public static final int DQ7MENULIST_ITEM_276_SAIGONOKAGI = 922276;
	public static final int DQ7MENULIST_ITEM_277_TIISANAMEDARU = 922277;	//２７７ちいさなメダル
	public static final int DQ7MENULIST_ITEM_278_OUKENOKOMONNJYO = 922278;
	public static final int DQ7MENULIST_ITEM_279_SINNJYUDAMA = 922279;	//２７９しんじゅだま
	public static final int DQ7MENULIST_ITEM_280_HOTTOSUTO_NN = 922280;	//２８０ホットストーン
	public static final int DQ7MENULIST_ITEM_281_SEIJYANOTURUGI = 922281;	//２８１せいじゃのつるぎ
	public static final int DQ7MENULIST_ITEM_282_SEIJYANOYOROI = 922282;	//２８２せいじゃのよろい
	public static final int DQ7MENULIST_ITEM_283_SEIJYANOTATE = 922283;	//２８３せいじゃのたて
	public static final int DQ7MENULIST_ITEM_284_SEIJYANOKABUTO = 922284;	//２８４せいじゃのかぶと
	public static final int DQ7MENULIST_ITEM_285_KINONINNGYOU = 922285;
	public static final int DQ7MENULIST_ITEM_286_MIDORIIRONOHOUGYOKU = 922286;
	public static final int DQ7MENULIST_ITEM_287_SUGOISEISUI = 922287;	//２８７すごいせいすい
	public static final int DQ7MENULIST_ITEM_288_SUGOISEISUINOBINN = 922288;	//２８８すごいせいすいのびん
	public static final int DQ7MENULIST_ITEM_289_NANAIRONOSIZUKU = 922289;
	public static final int DQ7MENULIST_ITEM_290_MANNMARUBOTANN = 922290;	//２９０マンマルボタン
	public static final int DQ7MENULIST_ITEM_291_TENNSINONAMIDA = 922291;	//２９１テンシのなみだ
	public static final int DQ7MENULIST_ITEM_292_KARAKURIPA_TU = 922292;
	public static final int DQ7MENULIST_ITEM_293_PAMIRANOHIYAKU = 922293;	//２９３パミラのひやく
	public static final int DQ7MENULIST_ITEM_294_GUREIPUNOGURASU = 922294;
	public static final int DQ7MENULIST_ITEM_295_DAITINOSUZU = 922295;
	public static final int DQ7MENULIST_ITEM_296_KI_HUANOTEGAMI = 922296;
	public static final int DQ7MENULIST_ITEM_297_MAHOUNOJYUUTANN = 922297;	//２９７まほうのじゅうたん
	/**
	 * MAHOUNOJYUUTANN2 differs from MAHOUNOJYUUTANN only by a trailing 2 and follows it directly,
	 * 922297 then 922298. The trailing digit is name text, not an offset: the value comes from the
	 * 298 after ITEM_.
	 */
	public static final int DQ7MENULIST_ITEM_298_MAHOUNOJYUUTANN2 = 922298;
	public static final int DQ7MENULIST_ITEM_299_SABAKUNOOMAMORI = 922299;	//２９９さばくの　おまもり
	public static final int DQ7MENULIST_ITEM_300_JYOOUNOKUBIKAZARI = 922300;
	public static final int DQ7MENULIST_ITEM_301_JYOOUNOTEGAMI = 922301;
	public static final int DQ7MENULIST_ITEM_302_KODAINOKASEKI = 922302;	//３０２こだいのかせき
	public static final int DQ7MENULIST_ITEM_303_TEIRANOSUNOHONE = 922303;	//３０３テイラのすのホネ
	public static final int DQ7MENULIST_ITEM_304_YAMINORUBI = 922304;	//３０４やみのルビー
	public static final int DQ7MENULIST_ITEM_305_OKANETOTEGAMI = 922305;	//３０５おかねとてがみ
	public static final int DQ7MENULIST_ITEM_306_ERUHUNOMIZUSASI = 922306;	//３０６エルフのみずさし
	public static final int DQ7MENULIST_ITEM_307_SINNBOKUNOASATUYU = 922307;	//３０７しんぼくのあさつゆ
	public static final int DQ7MENULIST_ITEM_308_EMIRIANOTEGAMI = 922308;	//３０８エミリアのてがみ
	public static final int DQ7MENULIST_ITEM_309_RYUUNOHITOMI = 922309;	//３０９りゅうのひとみ
	public static final int DQ7MENULIST_ITEM_310_MURASAKINOKOBINN = 922310;
	public static final int DQ7MENULIST_ITEM_311_RO_ZUNOTEGAMI = 922311;
	public static final int DQ7MENULIST_ITEM_312_TIBIINOKATAMI = 922312;	//３１２ちびぃのかたみ
	public static final int DQ7MENULIST_ITEM_313_KOUTAIGOUNOSYOJYOU = 922313;	//３１３コウタイゴウのしょうじょう
	public static final int DQ7MENULIST_ITEM_314_DAISINNKANNNOSYOJYOU = 922314;	//３１４ダイシンカンのしょうじょう
	public static final int DQ7MENULIST_ITEM_315_DAITINOTOU_RA = 922315;
	public static final int DQ7MENULIST_ITEM_316_HOSIZORANOKESSYOU = 922316;	//３１６ほしぞらのけっしょう
	public static final int DQ7MENULIST_ITEM_317_MEGAMINOE = 922317;	//３１７メガミノエ
	public static final int DQ7MENULIST_ITEM_318_MEGAMIZOUNOJYOUHANNSINN = 922318;
	public static final int DQ7MENULIST_ITEM_319_MEGAMIZOUNOKAHANNSINN = 922319;
	public static final int DQ7MENULIST_ITEM_320_KAMINOISI = 922320;	//３２０かみのいし
	public static final int DQ7MENULIST_ITEM_321_HURUBITASEKIHI = 922321;	//３２１ふるびたせきひ
	public static final int DQ7MENULIST_ITEM_322_HIKARIGOKE = 922322;
	public static final int DQ7MENULIST_ITEM_323_KOSUTA_RUOUNOSINNSYO = 922323;
	public static final int DQ7MENULIST_ITEM_324_SEINARUTANEBI = 922324;	//３２４せいなるたねび
	public static final int DQ7MENULIST_ITEM_325_KIREINIHIKARUSEISUI = 922325;	//３２５きれいにひかるせいすい
	public static final int DQ7MENULIST_ITEM_326_MOERUMIZU = 922326;	//３２６もえるみず
	public static final int DQ7MENULIST_ITEM_327_MANAZASINOHOUSEKI = 922327;	//３２７まなざしのホウセキ
	public static final int DQ7MENULIST_ITEM_328_RU_JYUNOHOUSEKI = 922328;	//３２８るじゅのホウセキ
	public static final int DQ7MENULIST_ITEM_329_HA_TOGATANOHOUSEKI = 922329;
	public static final int DQ7MENULIST_ITEM_330_PIASUNOHOUSEKI = 922330;	//３３０ぴあすのホウセキ
	public static final int DQ7MENULIST_ITEM_331_NO_ZUNOHOUSEKI = 922331;
	public static final int DQ7MENULIST_ITEM_332_SEIHUUNOKOUKYUU = 922332;
	public static final int DQ7MENULIST_ITEM_333_RA_NOKAGAMI = 922333;
	public static final int DQ7MENULIST_ITEM_334_KOWARETASEKIBANN = 922334;
	/**
	 * Nine entries share the stem MAMONOSEISOKUZU, from 922335 to 922343. The first has no digit
	 * suffix and the rest end in 2 to 9, so the copy with suffix k sits at 922334 + k; suffix 5,
	 * for example, is 922339. Their kana comments are identical, so only the constant name or its
	 * value tells the copies apart.
	 */
	public static final int DQ7MENULIST_ITEM_335_MAMONOSEISOKUZU = 922335;	//３３５まものせいそくず
	public static final int DQ7MENULIST_ITEM_336_MAMONOSEISOKUZU2 = 922336;	//３３６まものせいそくず
	public static final int DQ7MENULIST_ITEM_337_MAMONOSEISOKUZU3 = 922337;	//３３７まものせいそくず
	public static final int DQ7MENULIST_ITEM_338_MAMONOSEISOKUZU4 = 922338;	//３３８まものせいそくず
	public static final int DQ7MENULIST_ITEM_339_MAMONOSEISOKUZU5 = 922339;	//３３９まものせいそくず
	public static final int DQ7MENULIST_ITEM_340_MAMONOSEISOKUZU6 = 922340;	//３４０まものせいそくず
	public static final int DQ7MENULIST_ITEM_341_MAMONOSEISOKUZU7 = 922341;	//３４１まものせいそくず
	public static final int DQ7MENULIST_ITEM_342_MAMONOSEISOKUZU8 = 922342;	//３４２まものせいそくず
	public static final int DQ7MENULIST_ITEM_343_MAMONOSEISOKUZU9 = 922343;	//３４３まものせいそくず
	/**
	 * Three stems follow with five copies each: TIKARAZIMANNSYOU at 922344 to 922348, KASIKOSASYOU
	 * at 922349 to 922353, and KAKKOYOSASYOU at 922354 to 922358. Within each stem the unsuffixed
	 * first copy has the lowest value, and suffix k adds k - 1, so KASIKOSASYOU4 is 922349 + 3 =
	 * 922352.
	 */
	public static final int DQ7MENULIST_ITEM_344_TIKARAZIMANNSYOU = 922344;	//３４４ちからじまんしょう
	public static final int DQ7MENULIST_ITEM_345_TIKARAZIMANNSYOU2 = 922345;	//３４５ちからじまんしょう
	public static final int DQ7MENULIST_ITEM_346_TIKARAZIMANNSYOU3 = 922346;	//３４６ちからじまんしょう
	public static final int DQ7MENULIST_ITEM_347_TIKARAZIMANNSYOU4 = 922347;	//３４７ちからじまんしょう
	public static final int DQ7MENULIST_ITEM_348_TIKARAZIMANNSYOU5 = 922348;	//３４８ちからじまんしょう
	public static final int DQ7MENULIST_ITEM_349_KASIKOSASYOU = 922349;	//３４９かしこさしょう
	public static final int DQ7MENULIST_ITEM_350_KASIKOSASYOU2 = 922350;	//３５０かしこさしょう
	public static final int DQ7MENULIST_ITEM_351_KASIKOSASYOU3 = 922351;	//３５１かしこさしょう
	public static final int DQ7MENULIST_ITEM_352_KASIKOSASYOU4 = 922352;	//３５２かしこさしょう
	public static final int DQ7MENULIST_ITEM_353_KASIKOSASYOU5 = 922353;	//３５３かしこさしょう
	public static final int DQ7MENULIST_ITEM_354_KAKKOYOSASYOU = 922354;	//３５４かっこよさしょう
	public static final int DQ7MENULIST_ITEM_355_KAKKOYOSASYOU2 = 922355;	//３５５かっこよさしょう
	public static final int DQ7MENULIST_ITEM_356_KAKKOYOSASYOU3 = 922356;	//３５６かっこよさしょう
	public static final int DQ7MENULIST_ITEM_357_KAKKOYOSASYOU4 = 922357;	//３５７かっこよさしょう
	public static final int DQ7MENULIST_ITEM_358_KAKKOYOSASYOU5 = 922358;	//３５８かっこよさしょう
	public static final int DQ7MENULIST_ITEM_359_TOKUBETUKAIINNSYOU = 922359;	//３５９とくべつかいいんしょう
	/**
	 * Names ending in KOKORO appear only between 922360 and 922394. Six values in that span end in
	 * SINN instead: 922373, 922378, 922380, 922385, 922388 and 922390. So the span and the name
	 * ending do not select the same entries.
	 */
	public static final int DQ7MENULIST_ITEM_360_SURAIMUNOKOKORO = 922360;	//３６０スライムのココロ
	public static final int DQ7MENULIST_ITEM_361_KUSATTASITAINOKOKORO = 922361;	//３６１くさったしたいのこころ
	public static final int DQ7MENULIST_ITEM_362_EBIRUTA_TORUNOKOKORO = 922362;	//３６２エビルタトルのこころ
	public static final int DQ7MENULIST_ITEM_363_ODORUHOUSEKINOKOKORO = 922363;
	public static final int DQ7MENULIST_ITEM_364_HANAKAWASEMINOKOKORO = 922364;	//３６４ハナカワセミのこころ
	public static final int DQ7MENULIST_ITEM_365_KIMERANOKOKORO = 922365;	//３６５キメラのココロ
	public static final int DQ7MENULIST_ITEM_366_HOIMISURAIMUNOKOKORO = 922366;
	public static final int DQ7MENULIST_ITEM_367_RIZA_DOMANNNOKOKORO = 922367;
	public static final int DQ7MENULIST_ITEM_368_BAKUDANNIWANOKOKORO = 922368;
	public static final int DQ7MENULIST_ITEM_369_RIPPUSUNOKOKORO = 922369;
	public static final int DQ7MENULIST_ITEM_370_SANNDA_RATTONOKOKORO = 922370;	//３７０サンダラットのココロ
	public static final int DQ7MENULIST_ITEM_371_MIMIKKUNOKOKORO = 922371;	//３７１ミミックのココロ
	public static final int DQ7MENULIST_ITEM_372_BA_SA_KA_NOKOKORO = 922372;
	public static final int DQ7MENULIST_ITEM_373_DANNBIRAMU_TYOSINN = 922373;
	public static final int DQ7MENULIST_ITEM_374_ANNDOREARUNOKOKORO = 922374;
	public static final int DQ7MENULIST_ITEM_375_NOROINORANNPUNOKOKORO = 922375;
	public static final int DQ7MENULIST_ITEM_376_GYAO_SUNOKOKORO = 922376;
	public static final int DQ7MENULIST_ITEM_377_HERUBATORA_NOKOKORO = 922377;
	public static final int DQ7MENULIST_ITEM_378_KOSUMOHUANNTOMUSINN = 922378;
	public static final int DQ7MENULIST_ITEM_379_DORAGOSURAIMUNOKOKORO = 922379;
	public static final int DQ7MENULIST_ITEM_380_HURAINNGUDEBIRUSINN = 922380;	//３８０フライングデビルシン
	public static final int DQ7MENULIST_ITEM_381_GERYUONNNOKOKORO = 922381;	//３８１ゲリュオンノココロ
	public static final int DQ7MENULIST_ITEM_382_SINIGAMIKIZOKUNOKOKORO = 922382;	//３８２シニガミキゾクノココロ
	public static final int DQ7MENULIST_ITEM_383_PUROTOKIRA_NOKOKORO = 922383;	//３８３プロトキラノココロ
	public static final int DQ7MENULIST_ITEM_384_GO_REMUNOKOKORO = 922384;
	public static final int DQ7MENULIST_ITEM_385_DA_KUBISYOPPUSINN = 922385;	//３８５ダークビショップシン
	public static final int DQ7MENULIST_ITEM_386_MAZINNBUDOUNOKOKORO = 922386;
	public static final int DQ7MENULIST_ITEM_387_RO_ZUBATORA_NOKOKORO = 922387;
	public static final int DQ7MENULIST_ITEM_388_GIGAMYU_TANNTOSINN = 922388;	//３８８ギガミュタントシン
	public static final int DQ7MENULIST_ITEM_389_PURATINAKINNGUNOKOKORO = 922389;
	public static final int DQ7MENULIST_ITEM_390_EBIRUESUTA_KUSINN = 922390;	//３９０エビルエスタクシン
	public static final int DQ7MENULIST_ITEM_391_NIZIKUJYAKUNOKOKORO = 922391;	//３９１にじくじゃくのココロ
	public static final int DQ7MENULIST_ITEM_392_DESUMASI_NNNOKOKORO = 922392;
	public static final int DQ7MENULIST_ITEM_393_YUUSYANOKOKORO = 922393;
	public static final int DQ7MENULIST_ITEM_394_IDOMAZINNNOKOKORO = 922394;	//３９４イドマジンノココロ
	/**
	 * Entry 395 has no name text and closes the opening unbroken run. The values 922396 to 922399
	 * have no constant at all, so the next value is 922400.
	 */
	public static final int DQ7MENULIST_ITEM_395_ = 922395;
	/**
	 * Codes resume at 400 and run unbroken to 922410. Because the skipped values are simply left
	 * unassigned, value minus 922000 still equals the number in the name after the gap, with no
	 * shift.
	 */
	public static final int DQ7MENULIST_ITEM_400_AMAGUMONOTUE = 922400;
	public static final int DQ7MENULIST_ITEM_401_MIZUDEPPOU = 922401;	//４０１みずでっぽう
	public static final int DQ7MENULIST_ITEM_402_KARUBEROBYU_TO = 922402;
	public static final int DQ7MENULIST_ITEM_403_HURAIPANN = 922403;	//４０３フライパン
	public static final int DQ7MENULIST_ITEM_404_MAKIBANOTUE = 922404;	//４０４まきばのつえ
	public static final int DQ7MENULIST_ITEM_405_MAHUKKATUNOTUE = 922405;	//４０５マフッカツのつえ
	public static final int DQ7MENULIST_ITEM_406_SINNMAZINNNOKANADUTI = 922406;	//４０６しんマジンのかなづち
	public static final int DQ7MENULIST_ITEM_407_TYOUDOKUBARI = 922407;	//４０７ちょうどくバリ
	public static final int DQ7MENULIST_ITEM_408_SURAIMUSUTEKKI = 922408;	//４０８スライムステッキ
	public static final int DQ7MENULIST_ITEM_409_SIPPUUNOREIPIA = 922409;	//４０９シップウのレイピア
	/**
	 * Entry 410 is nameless and ends its run. The values 922411 and 922412 are unassigned, and the
	 * next entry is 413.
	 */
	public static final int DQ7MENULIST_ITEM_410_ = 922410;
	public static final int DQ7MENULIST_ITEM_413_MINNKUNOKO_TO = 922413;
	public static final int DQ7MENULIST_ITEM_414_OUJYANOMANNTO = 922414;	//４１４おうじゃのマント
	public static final int DQ7MENULIST_ITEM_415_HUROSIKIMANNTO = 922415;	//４１５ふろしきマント
	/**
	 * MAHUSIGINABORERO at 922416 and HUSIGINABORERO at 922105 differ by 311, while MASINNPINOYOROI
	 * at 922417 and SINNPINOYOROI at 922145 differ by 272. As with the TYOU names, the MA-prefixed
	 * forms follow no fixed offset from their plain counterparts.
	 */
	public static final int DQ7MENULIST_ITEM_416_MAHUSIGINABORERO = 922416;
	public static final int DQ7MENULIST_ITEM_417_MASINNPINOYOROI = 922417;	//４１７ましんぴのよろい
	/**
	 * Nameless entry 418 again ends a run. It is followed by four unassigned values, 922419 to
	 * 922422.
	 */
	public static final int DQ7MENULIST_ITEM_418_ = 922418;
	public static final int DQ7MENULIST_ITEM_423_KOUNOTATE = 922423;
	public static final int DQ7MENULIST_ITEM_424_MEGAMINOTATE = 922424;	//４２４めがみノタテ
	public static final int DQ7MENULIST_ITEM_425_HYAKKAZITENN = 922425;	//４２５ひゃっかじてん
	public static final int DQ7MENULIST_ITEM_426_MATIKARANOTATE = 922426;	//４２６まちからのたて
	public static final int DQ7MENULIST_ITEM_427_TYOUONABENOHUTA = 922427;
	public static final int DQ7MENULIST_ITEM_428_SURAIMUTOREI = 922428;
	/**
	 * Nameless entry 429 ends a run of seven, 922423 to 922429. The values 922430 to 922432 have
	 * no constant.
	 */
	public static final int DQ7MENULIST_ITEM_429_ = 922429;
	public static final int DQ7MENULIST_ITEM_433_HANNNYANOMENN = 922433;
	public static final int DQ7MENULIST_ITEM_434_TAIYOUNOKANNMURI = 922434;
	public static final int DQ7MENULIST_ITEM_435_SURAIMUNOKANNMURI = 922435;	//４３５スライムのかんむり
	public static final int DQ7MENULIST_ITEM_436_TETUNABE = 922436;
	public static final int DQ7MENULIST_ITEM_437_MAHUSIGINABOUSI = 922437;
	/**
	 * Nameless entry 438 closes a run of six. The values 922439 to 922442 are unassigned before
	 * 443 starts the next run.
	 */
	public static final int DQ7MENULIST_ITEM_438_ = 922438;
	public static final int DQ7MENULIST_ITEM_443_RUBISUNOMAMORI = 922443;	//４４３ルビスノマモリ
	public static final int DQ7MENULIST_ITEM_444_HUUNOMANNTO = 922444;	//４４４フウノマント
	public static final int DQ7MENULIST_ITEM_445_HI_RO_BERUTO = 922445;
	public static final int DQ7MENULIST_ITEM_446_TYOUSIAWASENOKUTU = 922446;	//４４６ちょうしあわせのくつ
	public static final int DQ7MENULIST_ITEM_447_SENNSINOAKASI = 922447;
	public static final int DQ7MENULIST_ITEM_448_SOURYONOAKASI = 922448;	//４４８そうりょのあかし
	public static final int DQ7MENULIST_ITEM_449_RAKKI_PENNDANNTO = 922449;	//４４９ラッキーペンダント
	public static final int DQ7MENULIST_ITEM_450_HAYABUSANOKUTU = 922450;	//４５０はやぶさのくつ
	/**
	 * 922451 has no constant. The entry just before it, HAYABUSANOKUTU at 922450, has a full name,
	 * so the bare-underscore entries do not mark every gap.
	 */
	public static final int DQ7MENULIST_ITEM_452_TAIYOUNOISI = 922452;	//４５２たいようのいし
	public static final int DQ7MENULIST_ITEM_453_NIZINOSIZUKU = 922453;	//４５３にじのしずく
	public static final int DQ7MENULIST_ITEM_454_HUKUBIKIKENN = 922454;	//４５４ふくびきけん
	public static final int DQ7MENULIST_ITEM_455_MAHOUNOTAMA = 922455;	//４５５まほうのたま
	public static final int DQ7MENULIST_ITEM_456_SEIJYAKUNOTAMA = 922456;	//４５６せいじゃくのたま
	public static final int DQ7MENULIST_ITEM_457_KOUNOTAMA = 922457;	//４５７こうのたま
	public static final int DQ7MENULIST_ITEM_458_YAMINORANNPU = 922458;	//４５８やみのランプ
	public static final int DQ7MENULIST_ITEM_459_ERUHUNONOMIGUSURI = 922459;
	public static final int DQ7MENULIST_ITEM_460_GENNKIDAMA = 922460;	//４６０げんきだま
	public static final int DQ7MENULIST_ITEM_461_GENNMANOKA_DO = 922461;
	public static final int DQ7MENULIST_ITEM_462_SEIREINOKA_DO = 922462;
	public static final int DQ7MENULIST_ITEM_463_OHISAMABO_RU = 922463;	//４６３おひさまボール
	public static final int DQ7MENULIST_ITEM_464_TYOUTIKARANOTANE = 922464;	//４６４ちょうちからノタネ
	public static final int DQ7MENULIST_ITEM_465_TYOUSUBAYASANOTANE = 922465;	//４６５ちょうすばやさのたね
	public static final int DQ7MENULIST_ITEM_466_TYOUKASIKOSANOTANE = 922466;	//４６６ちょうかしこさのたね
	public static final int DQ7MENULIST_ITEM_467_TYOUMAMORINOTANE = 922467;	//４６７ちょうまもりのタネ
	public static final int DQ7MENULIST_ITEM_468_TYOUINOTINOKINOMI = 922468;	//４６８ちょういのちのきのみ
	public static final int DQ7MENULIST_ITEM_469_TYOUHUSIGINAKINOMI = 922469;
	public static final int DQ7MENULIST_ITEM_470_TYOUUTUKUSISOU = 922470;
	public static final int DQ7MENULIST_ITEM_471_JYOUYAKUSOU = 922471;	//４７１じょうやくそう
	public static final int DQ7MENULIST_ITEM_472_MAHOUNOKOBINN = 922472;	//４７２まほうのこびん
	public static final int DQ7MENULIST_ITEM_473_TYOUGENNKIDAMA = 922473;	//４７３ちょうげんきだま
	/**
	 * Seven entries from here to 922470 pair with seven earlier ones by a fixed offset of 219, in
	 * the same order. TIKARANOTANE 922245 pairs with TYOUTIKARANOTANE 922464, continuing through
	 * UTUKUSISOU 922251 and TYOUUTUKUSISOU 922470. The offset is a property of the listed numbers
	 * only; nothing in this class computes one code from another.
	 */
	public static final int DQ7MENULIST_ITEM_474_KIRAKIRATAMA = 922474;	//４７４きらきらたま
	/**
	 * Nameless entry 475 ends the run from 922452 to 922475. The next 23 values, 922476 to 922498,
	 * are unassigned.
	 */
	public static final int DQ7MENULIST_ITEM_475_ = 922475;
	/**
	 * MIMIKKUNOISI at 499 starts an unbroken run of 87 values that reaches 922585. It is the
	 * second longest run in the table, after the opening one.
	 */
	public static final int DQ7MENULIST_ITEM_499_MIMIKKUNOISI = 922499;	//４９９ミミックのイシ
	public static final int DQ7MENULIST_ITEM_500_ZENNMETUNOISI = 922500;	//５００ゼンメツノイシ
	/**
	 * Five name stems fill 922501 to 922583 back to back with no gap: HUSIGINASEKIBANNKI (20
	 * entries), then the MIDORI (18), AKA (16) and AO (11) variants, and plain HUSIGINASEKIBANN
	 * (18), 83 values in all. In each stem the first entry has no digit suffix and suffix k adds k
	 * - 1, so HUSIGINASEKIBANNKI7 is 922501 + 6 = 922507.
	 */
	public static final int DQ7MENULIST_ITEM_501_HUSIGINASEKIBANNKI = 922501;
	public static final int DQ7MENULIST_ITEM_502_HUSIGINASEKIBANNKI2 = 922502;
	public static final int DQ7MENULIST_ITEM_503_HUSIGINASEKIBANNKI3 = 922503;
	public static final int DQ7MENULIST_ITEM_504_HUSIGINASEKIBANNKI4 = 922504;
	public static final int DQ7MENULIST_ITEM_505_HUSIGINASEKIBANNKI5 = 922505;
	public static final int DQ7MENULIST_ITEM_506_HUSIGINASEKIBANNKI6 = 922506;
	public static final int DQ7MENULIST_ITEM_507_HUSIGINASEKIBANNKI7 = 922507;
	public static final int DQ7MENULIST_ITEM_508_HUSIGINASEKIBANNKI8 = 922508;
	public static final int DQ7MENULIST_ITEM_509_HUSIGINASEKIBANNKI9 = 922509;
	public static final int DQ7MENULIST_ITEM_510_HUSIGINASEKIBANNKI10 = 922510;
	public static final int DQ7MENULIST_ITEM_511_HUSIGINASEKIBANNKI11 = 922511;
	public static final int DQ7MENULIST_ITEM_512_HUSIGINASEKIBANNKI12 = 922512;
	public static final int DQ7MENULIST_ITEM_513_HUSIGINASEKIBANNKI13 = 922513;
	public static final int DQ7MENULIST_ITEM_514_HUSIGINASEKIBANNKI14 = 922514;
	public static final int DQ7MENULIST_ITEM_515_HUSIGINASEKIBANNKI15 = 922515;
	public static final int DQ7MENULIST_ITEM_516_HUSIGINASEKIBANNKI16 = 922516;
	public static final int DQ7MENULIST_ITEM_517_HUSIGINASEKIBANNKI17 = 922517;
	public static final int DQ7MENULIST_ITEM_518_HUSIGINASEKIBANNKI18 = 922518;
	public static final int DQ7MENULIST_ITEM_519_HUSIGINASEKIBANNKI19 = 922519;
	public static final int DQ7MENULIST_ITEM_520_HUSIGINASEKIBANNKI20 = 922520;
	/**
	 * The MIDORI stem starts at 922521, right after HUSIGINASEKIBANNKI20 at 922520. Its eighteenth
	 * copy, MIDORI18, is 922521 + 17 = 922538.
	 */
	public static final int DQ7MENULIST_ITEM_521_HUSIGINASEKIBANNMIDORI = 922521;
	public static final int DQ7MENULIST_ITEM_522_HUSIGINASEKIBANNMIDORI2 = 922522;
	public static final int DQ7MENULIST_ITEM_523_HUSIGINASEKIBANNMIDORI3 = 922523;
	public static final int DQ7MENULIST_ITEM_524_HUSIGINASEKIBANNMIDORI4 = 922524;
	public static final int DQ7MENULIST_ITEM_525_HUSIGINASEKIBANNMIDORI5 = 922525;
	public static final int DQ7MENULIST_ITEM_526_HUSIGINASEKIBANNMIDORI6 = 922526;
	public static final int DQ7MENULIST_ITEM_527_HUSIGINASEKIBANNMIDORI7 = 922527;
	public static final int DQ7MENULIST_ITEM_528_HUSIGINASEKIBANNMIDORI8 = 922528;
	public static final int DQ7MENULIST_ITEM_529_HUSIGINASEKIBANNMIDORI9 = 922529;
	public static final int DQ7MENULIST_ITEM_530_HUSIGINASEKIBANNMIDORI10 = 922530;
	public static final int DQ7MENULIST_ITEM_531_HUSIGINASEKIBANNMIDORI11 = 922531;
	public static final int DQ7MENULIST_ITEM_532_HUSIGINASEKIBANNMIDORI12 = 922532;
	public static final int DQ7MENULIST_ITEM_533_HUSIGINASEKIBANNMIDORI13 = 922533;
	public static final int DQ7MENULIST_ITEM_534_HUSIGINASEKIBANNMIDORI14 = 922534;
	public static final int DQ7MENULIST_ITEM_535_HUSIGINASEKIBANNMIDORI15 = 922535;
	public static final int DQ7MENULIST_ITEM_536_HUSIGINASEKIBANNMIDORI16 = 922536;
	public static final int DQ7MENULIST_ITEM_537_HUSIGINASEKIBANNMIDORI17 = 922537;
	public static final int DQ7MENULIST_ITEM_538_HUSIGINASEKIBANNMIDORI18 = 922538;
	/**
	 * The AKA stem covers 922539 to 922554, sixteen entries, so AKA16 at 922554 is its last.
	 */
	public static final int DQ7MENULIST_ITEM_539_HUSIGINASEKIBANNAKA = 922539;
	public static final int DQ7MENULIST_ITEM_540_HUSIGINASEKIBANNAKA2 = 922540;
	public static final int DQ7MENULIST_ITEM_541_HUSIGINASEKIBANNAKA3 = 922541;
	public static final int DQ7MENULIST_ITEM_542_HUSIGINASEKIBANNAKA4 = 922542;
	public static final int DQ7MENULIST_ITEM_543_HUSIGINASEKIBANNAKA5 = 922543;
	public static final int DQ7MENULIST_ITEM_544_HUSIGINASEKIBANNAKA6 = 922544;
	public static final int DQ7MENULIST_ITEM_545_HUSIGINASEKIBANNAKA7 = 922545;
	public static final int DQ7MENULIST_ITEM_546_HUSIGINASEKIBANNAKA8 = 922546;
	public static final int DQ7MENULIST_ITEM_547_HUSIGINASEKIBANNAKA9 = 922547;
	public static final int DQ7MENULIST_ITEM_548_HUSIGINASEKIBANNAKA10 = 922548;
	public static final int DQ7MENULIST_ITEM_549_HUSIGINASEKIBANNAKA11 = 922549;
	public static final int DQ7MENULIST_ITEM_550_HUSIGINASEKIBANNAKA12 = 922550;
	public static final int DQ7MENULIST_ITEM_551_HUSIGINASEKIBANNAKA13 = 922551;
	public static final int DQ7MENULIST_ITEM_552_HUSIGINASEKIBANNAKA14 = 922552;
	public static final int DQ7MENULIST_ITEM_553_HUSIGINASEKIBANNAKA15 = 922553;
	public static final int DQ7MENULIST_ITEM_554_HUSIGINASEKIBANNAKA16 = 922554;
	/**
	 * The AO stem is the shortest of the five, with eleven entries from 922555 to 922565.
	 */
	public static final int DQ7MENULIST_ITEM_555_HUSIGINASEKIBANNAO = 922555;
	public static final int DQ7MENULIST_ITEM_556_HUSIGINASEKIBANNAO2 = 922556;
	public static final int DQ7MENULIST_ITEM_557_HUSIGINASEKIBANNAO3 = 922557;
	public static final int DQ7MENULIST_ITEM_558_HUSIGINASEKIBANNAO4 = 922558;
	public static final int DQ7MENULIST_ITEM_559_HUSIGINASEKIBANNAO5 = 922559;
	public static final int DQ7MENULIST_ITEM_560_HUSIGINASEKIBANNAO6 = 922560;
	public static final int DQ7MENULIST_ITEM_561_HUSIGINASEKIBANNAO7 = 922561;
	public static final int DQ7MENULIST_ITEM_562_HUSIGINASEKIBANNAO8 = 922562;
	public static final int DQ7MENULIST_ITEM_563_HUSIGINASEKIBANNAO9 = 922563;
	public static final int DQ7MENULIST_ITEM_564_HUSIGINASEKIBANNAO10 = 922564;
	public static final int DQ7MENULIST_ITEM_565_HUSIGINASEKIBANNAO11 = 922565;
	/**
	 * The plain stem HUSIGINASEKIBANN is a prefix of every other stem in this block. A test that
	 * the text after the number starts with it therefore matches all 83 entries, not just the 18
	 * here from 922566 to 922583.
	 */
	public static final int DQ7MENULIST_ITEM_566_HUSIGINASEKIBANN = 922566;
	public static final int DQ7MENULIST_ITEM_567_HUSIGINASEKIBANN2 = 922567;
	public static final int DQ7MENULIST_ITEM_568_HUSIGINASEKIBANN3 = 922568;
	public static final int DQ7MENULIST_ITEM_569_HUSIGINASEKIBANN4 = 922569;
	public static final int DQ7MENULIST_ITEM_570_HUSIGINASEKIBANN5 = 922570;
	public static final int DQ7MENULIST_ITEM_571_HUSIGINASEKIBANN6 = 922571;
	public static final int DQ7MENULIST_ITEM_572_HUSIGINASEKIBANN7 = 922572;
	public static final int DQ7MENULIST_ITEM_573_HUSIGINASEKIBANN8 = 922573;
	public static final int DQ7MENULIST_ITEM_574_HUSIGINASEKIBANN9 = 922574;
	public static final int DQ7MENULIST_ITEM_575_HUSIGINASEKIBANN10 = 922575;
	public static final int DQ7MENULIST_ITEM_576_HUSIGINASEKIBANN11 = 922576;
	public static final int DQ7MENULIST_ITEM_577_HUSIGINASEKIBANN12 = 922577;
	public static final int DQ7MENULIST_ITEM_578_HUSIGINASEKIBANN13 = 922578;
	public static final int DQ7MENULIST_ITEM_579_HUSIGINASEKIBANN14 = 922579;
	public static final int DQ7MENULIST_ITEM_580_HUSIGINASEKIBANN15 = 922580;
	public static final int DQ7MENULIST_ITEM_581_HUSIGINASEKIBANN16 = 922581;
	public static final int DQ7MENULIST_ITEM_582_HUSIGINASEKIBANN17 = 922582;
	public static final int DQ7MENULIST_ITEM_583_HUSIGINASEKIBANN18 = 922583;
	/**
	 * Entries 584 and 585 are both nameless and adjacent. After 922585, the values 922586 to
	 * 922600 have no constant.
	 */
	public static final int DQ7MENULIST_ITEM_584_ = 922584;
	public static final int DQ7MENULIST_ITEM_585_ = 922585;
	/**
	 * Three stems of twenty fill 922601 to 922660 with no gap: SURETIGAISEKIBANNJYOU, then TYUU
	 * from 922621, then SITA from 922641. For JYOU and SITA the unsuffixed first entry is followed
	 * by suffixes 2 to 20, so suffix k sits at the stem's first value plus k - 1; SITA15, for
	 * example, is 922641 + 14 = 922655.
	 */
	public static final int DQ7MENULIST_ITEM_601_SURETIGAISEKIBANNJYOU = 922601;
	public static final int DQ7MENULIST_ITEM_602_SURETIGAISEKIBANNJYOU2 = 922602;
	public static final int DQ7MENULIST_ITEM_603_SURETIGAISEKIBANNJYOU3 = 922603;
	public static final int DQ7MENULIST_ITEM_604_SURETIGAISEKIBANNJYOU4 = 922604;
	public static final int DQ7MENULIST_ITEM_605_SURETIGAISEKIBANNJYOU5 = 922605;
	public static final int DQ7MENULIST_ITEM_606_SURETIGAISEKIBANNJYOU6 = 922606;
	public static final int DQ7MENULIST_ITEM_607_SURETIGAISEKIBANNJYOU7 = 922607;
	public static final int DQ7MENULIST_ITEM_608_SURETIGAISEKIBANNJYOU8 = 922608;
	public static final int DQ7MENULIST_ITEM_609_SURETIGAISEKIBANNJYOU9 = 922609;
	public static final int DQ7MENULIST_ITEM_610_SURETIGAISEKIBANNJYOU10 = 922610;
	public static final int DQ7MENULIST_ITEM_611_SURETIGAISEKIBANNJYOU11 = 922611;
	public static final int DQ7MENULIST_ITEM_612_SURETIGAISEKIBANNJYOU12 = 922612;
	public static final int DQ7MENULIST_ITEM_613_SURETIGAISEKIBANNJYOU13 = 922613;
	public static final int DQ7MENULIST_ITEM_614_SURETIGAISEKIBANNJYOU14 = 922614;
	public static final int DQ7MENULIST_ITEM_615_SURETIGAISEKIBANNJYOU15 = 922615;
	public static final int DQ7MENULIST_ITEM_616_SURETIGAISEKIBANNJYOU16 = 922616;
	public static final int DQ7MENULIST_ITEM_617_SURETIGAISEKIBANNJYOU17 = 922617;
	public static final int DQ7MENULIST_ITEM_618_SURETIGAISEKIBANNJYOU18 = 922618;
	public static final int DQ7MENULIST_ITEM_619_SURETIGAISEKIBANNJYOU19 = 922619;
	public static final int DQ7MENULIST_ITEM_620_SURETIGAISEKIBANNJYOU20 = 922620;
	public static final int DQ7MENULIST_ITEM_621_SURETIGAISEKIBANNTYUU = 922621;
	/**
	 * In the TYUU stem, the second and third entries end in NI and SANN where the other stems use
	 * the digits 2 and 3. Digit suffixes resume at 4 (922624), so a name built by appending a
	 * digit finds no constant named TYUU2 or TYUU3.
	 */
	public static final int DQ7MENULIST_ITEM_622_SURETIGAISEKIBANNTYUUNI = 922622;
	public static final int DQ7MENULIST_ITEM_623_SURETIGAISEKIBANNTYUUSANN = 922623;
	public static final int DQ7MENULIST_ITEM_624_SURETIGAISEKIBANNTYUU4 = 922624;
	public static final int DQ7MENULIST_ITEM_625_SURETIGAISEKIBANNTYUU5 = 922625;
	public static final int DQ7MENULIST_ITEM_626_SURETIGAISEKIBANNTYUU6 = 922626;
	public static final int DQ7MENULIST_ITEM_627_SURETIGAISEKIBANNTYUU7 = 922627;
	public static final int DQ7MENULIST_ITEM_628_SURETIGAISEKIBANNTYUU8 = 922628;
	public static final int DQ7MENULIST_ITEM_629_SURETIGAISEKIBANNTYUU9 = 922629;
	public static final int DQ7MENULIST_ITEM_630_SURETIGAISEKIBANNTYUU10 = 922630;
	public static final int DQ7MENULIST_ITEM_631_SURETIGAISEKIBANNTYUU11 = 922631;
	public static final int DQ7MENULIST_ITEM_632_SURETIGAISEKIBANNTYUU12 = 922632;
	public static final int DQ7MENULIST_ITEM_633_SURETIGAISEKIBANNTYUU13 = 922633;
	public static final int DQ7MENULIST_ITEM_634_SURETIGAISEKIBANNTYUU14 = 922634;
	public static final int DQ7MENULIST_ITEM_635_SURETIGAISEKIBANNTYUU15 = 922635;
	public static final int DQ7MENULIST_ITEM_636_SURETIGAISEKIBANNTYUU16 = 922636;
	public static final int DQ7MENULIST_ITEM_637_SURETIGAISEKIBANNTYUU17 = 922637;
	public static final int DQ7MENULIST_ITEM_638_SURETIGAISEKIBANNTYUU18 = 922638;
	public static final int DQ7MENULIST_ITEM_639_SURETIGAISEKIBANNTYUU19 = 922639;
	public static final int DQ7MENULIST_ITEM_640_SURETIGAISEKIBANNTYUU20 = 922640;
	public static final int DQ7MENULIST_ITEM_641_SURETIGAISEKIBANNSITA = 922641;
	public static final int DQ7MENULIST_ITEM_642_SURETIGAISEKIBANNSITA2 = 922642;
	public static final int DQ7MENULIST_ITEM_643_SURETIGAISEKIBANNSITA3 = 922643;
	public static final int DQ7MENULIST_ITEM_644_SURETIGAISEKIBANNSITA4 = 922644;
	public static final int DQ7MENULIST_ITEM_645_SURETIGAISEKIBANNSITA5 = 922645;
	public static final int DQ7MENULIST_ITEM_646_SURETIGAISEKIBANNSITA6 = 922646;
	public static final int DQ7MENULIST_ITEM_647_SURETIGAISEKIBANNSITA7 = 922647;
	public static final int DQ7MENULIST_ITEM_648_SURETIGAISEKIBANNSITA8 = 922648;
	public static final int DQ7MENULIST_ITEM_649_SURETIGAISEKIBANNSITA9 = 922649;
	public static final int DQ7MENULIST_ITEM_650_SURETIGAISEKIBANNSITA10 = 922650;
	public static final int DQ7MENULIST_ITEM_651_SURETIGAISEKIBANNSITA11 = 922651;
	public static final int DQ7MENULIST_ITEM_652_SURETIGAISEKIBANNSITA12 = 922652;
	public static final int DQ7MENULIST_ITEM_653_SURETIGAISEKIBANNSITA13 = 922653;
	public static final int DQ7MENULIST_ITEM_654_SURETIGAISEKIBANNSITA14 = 922654;
	public static final int DQ7MENULIST_ITEM_655_SURETIGAISEKIBANNSITA15 = 922655;
	public static final int DQ7MENULIST_ITEM_656_SURETIGAISEKIBANNSITA16 = 922656;
	public static final int DQ7MENULIST_ITEM_657_SURETIGAISEKIBANNSITA17 = 922657;
	public static final int DQ7MENULIST_ITEM_658_SURETIGAISEKIBANNSITA18 = 922658;
	public static final int DQ7MENULIST_ITEM_659_SURETIGAISEKIBANNSITA19 = 922659;
	/**
	 * SITA20 at 922660 is the top of this block. The values 922661 to 922666 have no constant, and
	 * this entry, like HAYABUSANOKUTU before the 922451 gap, has a full name.
	 */
	public static final int DQ7MENULIST_ITEM_660_SURETIGAISEKIBANNSITA20 = 922660;
	/**
	 * Three nameless entries in a row, 922667 to 922669, sit between two gaps. Nothing is assigned
	 * from 922661 to 922666 before them or from 922670 to 922899 after them.
	 */
	public static final int DQ7MENULIST_ITEM_667_ = 922667;
	public static final int DQ7MENULIST_ITEM_668_ = 922668;
	public static final int DQ7MENULIST_ITEM_669_ = 922669;
	/**
	 * Codes resume at 900 after the widest gap in the table, 230 unassigned values. The trailing 3
	 * in YAKUSOUKAKERU3 is name text; the value is 922900 and does not depend on that digit.
	 */
	public static final int DQ7MENULIST_ITEM_900_YAKUSOUKAKERU3 = 922900;
	/**
	 * In the five names from 901 to 905, a second number follows the index: 50, 100, 500, 1000 and
	 * 5000. Only the index before it sets the value, so 50GO_RUDO is 922901 and 5000GO_RUDO is
	 * 922905, a difference of 4, not 4950.
	 */
	public static final int DQ7MENULIST_ITEM_901_50GO_RUDO = 922901;
	public static final int DQ7MENULIST_ITEM_902_100GO_RUDO = 922902;
	public static final int DQ7MENULIST_ITEM_903_500GO_RUDO = 922903;
	public static final int DQ7MENULIST_ITEM_904_1000GO_RUDO = 922904;
	public static final int DQ7MENULIST_ITEM_905_5000GO_RUDO = 922905;
	public static final int DQ7MENULIST_ITEM_906_TYANNSUPANERU = 922906;	//チャンスパネル
	/**
	 * 922907 is the highest value in the table, so every constant lies between 922000 and 922907.
	 * That span holds 908 integers but only 616 constants, leaving 292 values with no entry, so a
	 * bounds check alone cannot confirm that a code exists.
	 */
	public static final int DQ7MENULIST_ITEM_907_SYAHHURUPANERU = 922907;	//シャッフルパネル
}
