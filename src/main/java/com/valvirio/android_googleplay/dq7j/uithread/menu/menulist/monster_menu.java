/*
 * Defines a flat table of 600 public int constants, one per name, with values running from 928001
 * to 928600 and no methods or instance state. Each value equals 928000 plus the decimal index
 * written right after MONSTER_ in its name, so converting between a value and its index is a
 * single addition or subtraction of 928000. Every field is a compile-time constant: it can serve
 * as a switch case label, and its value is copied into each class that references it when that
 * class is compiled. Three runs of entries carry either YOBI or nothing at all after the index,
 * yet they still take their places in the unbroken numbering.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * No constructor is declared, so Java supplies a public no-argument one that only runs the
 * MemBase_Object no-argument constructor. Every field is static, so an instance carries none of
 * this table. Callers read the values through the class name, as in
 * monster_menu.DQ7MENULIST_MONSTER_1_SURAIMU, and need no object. Because the fields are static
 * final ints initialised with literals, the compiler inlines them at each use site. After any
 * value here is edited, every class that reads it must be recompiled, or it keeps the old number.
 */
public class monster_menu extends MemBase_Object {
	/**
	 * The table starts at index 1, so no name here carries 928000. Subtracting 928000 gives the
	 * one-based index: 928001 gives 1. Subtracting 928001 instead gives a zero-based position for
	 * a 600-slot array, running from 928001 to 0 up to 928600 to 599. Mixing the two offsets
	 * shifts every lookup by one entry.
	 */
	public static final int DQ7MENULIST_MONSTER_1_SURAIMU                    = 928001;// スライム 
	public static final int DQ7MENULIST_MONSTER_2_NASUBINA_RA                = 928002;// ナスビナーラ 
	public static final int DQ7MENULIST_MONSTER_3_ONIMUKADE                  = 928003;// オニムカデ 
	public static final int DQ7MENULIST_MONSTER_4_RIPPUSU                    = 928004;// リップス 
	public static final int DQ7MENULIST_MONSTER_5_MIMITOBINEZUMI             = 928005;// ミミトビネズミ 
	public static final int DQ7MENULIST_MONSTER_6_BABURUSURAIMU              = 928006;// バブルスライム 
	public static final int DQ7MENULIST_MONSTER_7_SABOTENNBO_RU              = 928007;// サボテンボール 
	public static final int DQ7MENULIST_MONSTER_8_TYUUMAJYUU                 = 928008;// チューマジュウ 
	public static final int DQ7MENULIST_MONSTER_9_NEKOMADOU                  = 928009;// ネコマドウ 
	public static final int DQ7MENULIST_MONSTER_10_SO_DOWARABI               = 928010;// ソードワラビ 
	public static final int DQ7MENULIST_MONSTER_11_HANAKAWASEMI              = 928011;// ハナカワセミ 
	/**
	 * This line has no trailing text comment, but the declaration follows the same rule as its
	 * neighbours: index 12 gives 928000 + 12 = 928012. Across the table, a missing trailing
	 * comment never changes a value or its position in the sequence.
	 */
	public static final int DQ7MENULIST_MONSTER_12_MORINOBANNNINN            = 928012;
	public static final int DQ7MENULIST_MONSTER_13_HARISENNMOGURA            = 928013;// ハリセンモグラ 
	public static final int DQ7MENULIST_MONSTER_14_INNPU                     = 928014;// インプ 
	public static final int DQ7MENULIST_MONSTER_15_KANIOTOKO                 = 928015;// カニオトコ 
	public static final int DQ7MENULIST_MONSTER_16_HOIMISURAIMU              = 928016;// ホイミスライム 
	public static final int DQ7MENULIST_MONSTER_17_SORANOKARYUUDO            = 928017;// ソラノカリュウド 
	public static final int DQ7MENULIST_MONSTER_18_TOSAKAHEBI                = 928018;// トサカヘビ 
	public static final int DQ7MENULIST_MONSTER_19_MADOHANNDO                = 928019;// マドハンド 
	public static final int DQ7MENULIST_MONSTER_20_DOKUAOMUSI                = 928020;// ドクアオムシ 
	public static final int DQ7MENULIST_MONSTER_21_SURAIMUBESU               = 928021;// スライムベス 
	public static final int DQ7MENULIST_MONSTER_22_MERANNZA_NA               = 928022;// メランザーナ 
	public static final int DQ7MENULIST_MONSTER_23_TE_RUMONNKI               = 928023;// テールモンキー 
	public static final int DQ7MENULIST_MONSTER_24_HUEARI_RATTO              = 928024;// フェアリーラット 
	/**
	 * Another declaration without a trailing comment. The value still sits exactly one above the
	 * line before it: 928024 + 1 = 928025. This matches the index 25 in the name, so the
	 * contiguous run is unbroken here.
	 */
	public static final int DQ7MENULIST_MONSTER_25_BEBI_GOIRU                = 928025;
	public static final int DQ7MENULIST_MONSTER_26_KUSATTASITAI              = 928026;// クサッタシタイ 
	/**
	 * The extra space before the equals sign only changes column alignment, which Java ignores.
	 * Index 27 gives 928027, one above 928026 on the line before.
	 */
	public static final int DQ7MENULIST_MONSTER_27_DA_KUDOWA_HU             = 928027;// ダークドワーフ 
	public static final int DQ7MENULIST_MONSTER_28_HU_GA                     = 928028;// フーガ 
	public static final int DQ7MENULIST_MONSTER_29_DORAGOSURAIMU             = 928029;// ドラゴスライム 
	public static final int DQ7MENULIST_MONSTER_30_DORONINNGYOU              = 928030;// ドロニンギョウ 
	public static final int DQ7MENULIST_MONSTER_31_JYAGA_MEIZI               = 928031;// ジャガーメイジ 
	public static final int DQ7MENULIST_MONSTER_32_KUBIKARIZOKU              = 928032;// クビカリゾク 
	public static final int DQ7MENULIST_MONSTER_33_BUTYUTYUNNPA              = 928033;// ブチュチュンパ 
	public static final int DQ7MENULIST_MONSTER_34_ZONNBI_AI                 = 928034;// ゾンビアイ 
	public static final int DQ7MENULIST_MONSTER_35_SURAIMUNAITO              = 928035;// スライムナイト 
	public static final int DQ7MENULIST_MONSTER_36_SASORIA_MA                = 928036;// サソリアーマ 
	public static final int DQ7MENULIST_MONSTER_37_HITOKUIBAKO               = 928037;// ヒトクイバコ 
	public static final int DQ7MENULIST_MONSTER_38_BABURINN                  = 928038;// バブリン 
	public static final int DQ7MENULIST_MONSTER_39_RIBINNGUHANNMA            = 928039;// リビングハンマ 
	public static final int DQ7MENULIST_MONSTER_40_BUTAAKUMA                 = 928040;// ブタアクマ 
	public static final int DQ7MENULIST_MONSTER_41_SASORIKAMAKIRI            = 928041;// サソリカマキリ 
	public static final int DQ7MENULIST_MONSTER_42_SUTORO_MAUSU              = 928042;// ストロマウス 
	public static final int DQ7MENULIST_MONSTER_43_TOTUGEKIHO_NN             = 928043;
	public static final int DQ7MENULIST_MONSTER_44_KIMERA                    = 928044;// キメラ 
	public static final int DQ7MENULIST_MONSTER_45_POIZUNNBA_DO              = 928045;// ポイズンバード 
	public static final int DQ7MENULIST_MONSTER_46_EIPUBATTO                 = 928046;// エイプバット 
	public static final int DQ7MENULIST_MONSTER_47_SUMO_KUPOTTO              = 928047;// スモークポット 
	public static final int DQ7MENULIST_MONSTER_48_ASASINNKURO               = 928048;// アサシンクロウ 
	/**
	 * The same word after the index appears again at index 230. The two constants hold 928055 and
	 * 928230, which differ by 175. A comparison by value therefore always keeps them apart. Only a
	 * lookup keyed on the text after the index would treat them as one entry.
	 */
	public static final int DQ7MENULIST_MONSTER_49_HUYUUJYU                  = 928049;// フユウジュ 
	public static final int DQ7MENULIST_MONSTER_50_HANNGUDOEIPU              = 928050;// ハングドエイプ 
	public static final int DQ7MENULIST_MONSTER_51_WARAIBUKURO               = 928051;// ワライブクロ 
	public static final int DQ7MENULIST_MONSTER_52_WA_TAIGA                  = 928052;// ワータイガ 
	public static final int DQ7MENULIST_MONSTER_53_DANNSUNI_DORU            = 928053;// ダンスニードール 
	public static final int DQ7MENULIST_MONSTER_54_SANNDA_RATTO              = 928054;// サンダーラット 
	/**
	 * All values fit an int with room to spare: 928600 is far below 2147483647. They do not fit a
	 * short, which holds at most 32767. A narrowing cast keeps only the low 16 bits, so (short)
	 * 928001 becomes 928001 − 14 × 65536 = 10497, losing the table's offset entirely.
	 */
	public static final int DQ7MENULIST_MONSTER_55_METARUSURAIMU             = 928055;// メタルスライム 
	public static final int DQ7MENULIST_MONSTER_56_AKUMANOTUBO               = 928056;// アクマノツボ 
	public static final int DQ7MENULIST_MONSTER_57_MOKUBANOKISI              = 928057;// モクバノキシ 
	public static final int DQ7MENULIST_MONSTER_58_SUMAIRUROKKU              = 928058;// スマイルロック 
	public static final int DQ7MENULIST_MONSTER_59_IDOMANEKI                 = 928059;// イドマネキ 
	public static final int DQ7MENULIST_MONSTER_60_TAMAGORONN                = 928060;// タマゴロン 
	public static final int DQ7MENULIST_MONSTER_61_KIRA_MANNTEISU            = 928061;// キラマンテイス 
	public static final int DQ7MENULIST_MONSTER_62_DORONU_BA                 = 928062;
	public static final int DQ7MENULIST_MONSTER_63_KITOUSI                   = 928063;// キトウシ 
	public static final int DQ7MENULIST_MONSTER_64_SUTO_NNMANN               = 928064;// ストーンマン 
	public static final int DQ7MENULIST_MONSTER_65_AIANNTA_TORU              = 928065;
	public static final int DQ7MENULIST_MONSTER_66_DANNBIRAMU_TYO            = 928066;// ダンビラムーチョ 
	public static final int DQ7MENULIST_MONSTER_67_DASSYURANN                = 928067;// ダッシュラン 
	public static final int DQ7MENULIST_MONSTER_68_SUKAIHUROGGU              = 928068;// スカイフロッグ 
	public static final int DQ7MENULIST_MONSTER_69_ENNTASISUMANN             = 928069;// エンタシスマン 
	public static final int DQ7MENULIST_MONSTER_70_ABAREASIDORI              = 928070;// アバレアシドリ 
	public static final int DQ7MENULIST_MONSTER_71_AMANOJYAKU                = 928071;// アマノジャク 
	public static final int DQ7MENULIST_MONSTER_72_SINIGAMIHEI               = 928072;// シニガミヘイ 
	public static final int DQ7MENULIST_MONSTER_73_HERUJYANNPA               = 928073;// ヘルジャンパ 
	public static final int DQ7MENULIST_MONSTER_74_PINNKUO_KU                = 928074;// ピンクオーク 
	public static final int DQ7MENULIST_MONSTER_75_YOROIRYUU                 = 928075;// ヨロイリュウ 
	public static final int DQ7MENULIST_MONSTER_76_AKUMANOSYO                = 928076;// アクマノショ 
	public static final int DQ7MENULIST_MONSTER_77_KIRA_SUTO_KA              = 928077;// キラーストーカ 
	public static final int DQ7MENULIST_MONSTER_78_GURI_NNDORAGONN           = 928078;// グリーンドラゴン 
	public static final int DQ7MENULIST_MONSTER_79_SYADO_NAITO               = 928079;// シャドーナイト 
	public static final int DQ7MENULIST_MONSTER_80_PURAZUMAMAUSU             = 928080;// プラズママウス 
	public static final int DQ7MENULIST_MONSTER_81_BEHOMASURAIMU             = 928081;// ベホマスライム 
	public static final int DQ7MENULIST_MONSTER_82_MASAKARIZOKU              = 928082;// マサカリゾク 
	public static final int DQ7MENULIST_MONSTER_83_RAINOKINNGU               = 928083;// ライノキング 
	public static final int DQ7MENULIST_MONSTER_84_TOKAGEDORI                = 928084;// トカゲドリ 
	public static final int DQ7MENULIST_MONSTER_85_BEBI_DEBIRU               = 928085;// ベビーデビル 
	public static final int DQ7MENULIST_MONSTER_86_KINNGUSURAIMU             = 928086;// キングスライム 
	public static final int DQ7MENULIST_MONSTER_87_RYUUKIHEI                 = 928087;// リュウキヘイ 
	public static final int DQ7MENULIST_MONSTER_88_KIRA_SUTA                 = 928088;// キラースタ 
	public static final int DQ7MENULIST_MONSTER_89_YAMINOTOUZOKU             = 928089;// ヤミノトウゾク 
	public static final int DQ7MENULIST_MONSTER_90_REDDOSUKO_PIONN           = 928090;// レッドスコピオン 
	public static final int DQ7MENULIST_MONSTER_91_DOKUDOKUZONNBI            = 928091;// ドクドクゾンビ 
	public static final int DQ7MENULIST_MONSTER_92_METARURAIDA               = 928092;// メタルライダ 
	public static final int DQ7MENULIST_MONSTER_93_NEIRUBI_SUTO              = 928093;// ネイルビースト 
	public static final int DQ7MENULIST_MONSTER_94_HUORESUTOGA_DO            = 928094;// フォレストガード 
	public static final int DQ7MENULIST_MONSTER_95_RESSA_DE_MONN             = 928095;// レッサーデーモン 
	public static final int DQ7MENULIST_MONSTER_96_WANNDA_EGGU               = 928096;// ワンダーエッグ 
	public static final int DQ7MENULIST_MONSTER_97_PONNKOTUHEI               = 928097;// ポンコツヘイ 
	public static final int DQ7MENULIST_MONSTER_98_SURAIMUBURESU             = 928098;// スライムブレス 
	public static final int DQ7MENULIST_MONSTER_99_MEIZIKIMERA               = 928099;// メイジキメラ 
	/**
	 * This is the first three-digit index. The indexes are not zero-padded, so sorting constant
	 * names as text puts ..._100_... before ..._2_... and breaks numeric order. Declaration order
	 * and value order agree throughout the file, so only the values, not the spelled names, sort
	 * reliably.
	 */
	public static final int DQ7MENULIST_MONSTER_100_DONNGANNBA               = 928100;// ドンガンバ 
	public static final int DQ7MENULIST_MONSTER_101_INOBUTAMANN              = 928101;// イノブタマン 
	public static final int DQ7MENULIST_MONSTER_102_SUNO_BATTO               = 928102;// スノーバット 
	public static final int DQ7MENULIST_MONSTER_103_DEBIRUA_MA               = 928103;// デビルアーマ 
	public static final int DQ7MENULIST_MONSTER_104_MAZIKKURIPPUSU           = 928104;// マジックリップス 
	public static final int DQ7MENULIST_MONSTER_105_SUMO_RUDEDDO             = 928105;// スモールデッド 
	public static final int DQ7MENULIST_MONSTER_106_BA_SA_KA                 = 928106;// バーサーカ 
	public static final int DQ7MENULIST_MONSTER_107_BENNGARUKU_NN            = 928107;// ベンガルクーン 
	public static final int DQ7MENULIST_MONSTER_108_BUGATTEI                 = 928108;// ブガッテイ 
	/**
	 * A name with this same stem followed by _TOKU appears at index 303. The two values, 928115
	 * and 928303, are 188 apart. Nothing in the numbering ties the two together: pairing them
	 * would have to rely on the spelled names, not on arithmetic.
	 */
	public static final int DQ7MENULIST_MONSTER_109_KINNGUMU_TYO             = 928109;// キングムーチョ 
	public static final int DQ7MENULIST_MONSTER_110_GURONN                   = 928110;// グローン 
	public static final int DQ7MENULIST_MONSTER_111_PAPETTOMANN              = 928111;// パペットマン 
	public static final int DQ7MENULIST_MONSTER_112_IDOMAZINN                = 928112;
	public static final int DQ7MENULIST_MONSTER_113_UINNGUTAIGA              = 928113;// ウイングタイガ 
	public static final int DQ7MENULIST_MONSTER_114_O_GASORUJYA              = 928114;// オオガソルジャ 
	public static final int DQ7MENULIST_MONSTER_115_TYOKKINNGA               = 928115;// チョッキンガ 
	public static final int DQ7MENULIST_MONSTER_116_PUYONNTA_GETTO           = 928116;// プヨンタゲット 
	public static final int DQ7MENULIST_MONSTER_117_BUTTYOMANN               = 928117;// ブッチョマン 
	public static final int DQ7MENULIST_MONSTER_118_UDDEIAI                  = 928118;// ウッデイアイ 
	public static final int DQ7MENULIST_MONSTER_119_URUHUDEBIRU              = 928119;// ウルフデビル 
	public static final int DQ7MENULIST_MONSTER_120_ODORUHOUSEKI             = 928120;// オドルホウセキ 
	public static final int DQ7MENULIST_MONSTER_121_ZIGOKUNOPIERO            = 928121;// ジゴクノピエロ 
	public static final int DQ7MENULIST_MONSTER_122_TERANORAINA              = 928122;// テラノライナ 
	public static final int DQ7MENULIST_MONSTER_123_HAGUREMETARU             = 928123;// ハグレメタル 
	public static final int DQ7MENULIST_MONSTER_124_RENOHUAITA               = 928124;// レノファイター 
	public static final int DQ7MENULIST_MONSTER_125_HERUBAIPA                = 928125;// ヘルバイパ 
	public static final int DQ7MENULIST_MONSTER_126_ZIERI_MANN               = 928126;// ジエリーマン 
	public static final int DQ7MENULIST_MONSTER_127_BAKUDANNIWA              = 928127;// バクダンニワ 
	public static final int DQ7MENULIST_MONSTER_128_HUAIYA_KEROGGU           = 928128;
	public static final int DQ7MENULIST_MONSTER_129_PUROTOKIRA               = 928129;// プロトキラ 
	public static final int DQ7MENULIST_MONSTER_130_AKUMASINNKANN            = 928130;// アクマシンカン 
	public static final int DQ7MENULIST_MONSTER_131_HUAIYA_KIZZU             = 928131;
	public static final int DQ7MENULIST_MONSTER_132_MIMIKKU                  = 928132;// ミミック 
	/**
	 * The stem of this name recurs at indexes 336 and 337, each with TOKU and a trailing digit.
	 * That gives three separate values: 928139, 928336 and 928337. Only the last two are adjacent.
	 */
	public static final int DQ7MENULIST_MONSTER_133_O_KUDEBIRU               = 928133;// オークデビル 
	public static final int DQ7MENULIST_MONSTER_134_SI_PUDAKKU               = 928134;// シープダック 
	public static final int DQ7MENULIST_MONSTER_135_NOROINORANNPU            = 928135;// のろいのらんぷ 
	public static final int DQ7MENULIST_MONSTER_136_KUBINAGARYUU             = 928136;// クビナガリュウ 
	public static final int DQ7MENULIST_MONSTER_137_SURAIMUBEHOMAZUNN        = 928137;
	public static final int DQ7MENULIST_MONSTER_138_GO_RUDOMANN              = 928138;
	public static final int DQ7MENULIST_MONSTER_139_PIGUMONNEBIRU            = 928139;
	public static final int DQ7MENULIST_MONSTER_140_SANNDOWA_MU              = 928140;// サンドワーム 
	public static final int DQ7MENULIST_MONSTER_141_TUBOKKU                  = 928141;// ツボック 
	public static final int DQ7MENULIST_MONSTER_142_ZIGOKUNOBANNNINN         = 928142;
	public static final int DQ7MENULIST_MONSTER_143_MAGUMARONN               = 928143;// マグマロン 
	public static final int DQ7MENULIST_MONSTER_144_MA_ZIINNPU               = 928144;
	public static final int DQ7MENULIST_MONSTER_145_MISUTERIPIRA             = 928145;// ミステリピラ 
	public static final int DQ7MENULIST_MONSTER_146_DA_KUPANNSA              = 928146;// ダークパンサ 
	public static final int DQ7MENULIST_MONSTER_147_RIZA_DOMANN              = 928147;// リザードマン 
	public static final int DQ7MENULIST_MONSTER_148_NOROINOBOTORU            = 928148;// ノロイノボトル 
	public static final int DQ7MENULIST_MONSTER_149_BEBI_KURAUDO             = 928149;// ベビークラウド 
	public static final int DQ7MENULIST_MONSTER_150_KUMONODAIOU              = 928150;// クモノダイオウ 
	public static final int DQ7MENULIST_MONSTER_151_HU_GABESSAMU             = 928151;
	public static final int DQ7MENULIST_MONSTER_152_DA_KUA_MA                = 928152;// ダークアーマ 
	public static final int DQ7MENULIST_MONSTER_153_ANNKURUHO_NN             = 928153;
	/**
	 * The same stem followed by _TOKU appears at index 335. The values 928160 and 928335 differ by
	 * 175, the same gap as between the two entries that share one trailing word at indexes 55 and
	 * 230.
	 */
	public static final int DQ7MENULIST_MONSTER_154_RIBINNGUSUTATYU          = 928154;// リビングスタチュ 
	public static final int DQ7MENULIST_MONSTER_155_GO_RUDENNSURAIMU         = 928155;// ゴールデンスライム 
	public static final int DQ7MENULIST_MONSTER_156_HERUJYURASIKKU           = 928156;// ヘルジュラシック 
	public static final int DQ7MENULIST_MONSTER_157_KOSUMOHUANNTOMU          = 928157;// コスモファントム 
	public static final int DQ7MENULIST_MONSTER_158_SUKARUBURE_DO            = 928158;
	public static final int DQ7MENULIST_MONSTER_159_RO_ZUBATORA              = 928159;// ローズバトラ 
	public static final int DQ7MENULIST_MONSTER_160_BO_NNRAIDA               = 928160;// ボーンライダ 
	public static final int DQ7MENULIST_MONSTER_161_UINNGUDORAGONN           = 928161;// ウイングドラゴン 
	public static final int DQ7MENULIST_MONSTER_162_AIANNKIZZU               = 928162;// アイアンキッズ 
	public static final int DQ7MENULIST_MONSTER_163_EBIRUBAIBURU             = 928163;// エビルバイブル 
	public static final int DQ7MENULIST_MONSTER_164_MADDOHUARUKONN           = 928164;// マッドファルコン 
	public static final int DQ7MENULIST_MONSTER_165_HURAINNGUDEBIRU          = 928165;// フライングデビル 
	public static final int DQ7MENULIST_MONSTER_166_SI_RUDOO_GA              = 928166;
	public static final int DQ7MENULIST_MONSTER_167_ZONNBISORUJYA            = 928167;// ゾンビソルジャ 
	public static final int DQ7MENULIST_MONSTER_168_DE_MONNTO_DO             = 928168;// デーモントード 
	public static final int DQ7MENULIST_MONSTER_169_BURADDOHANNDO            = 928169;// ブラッドハンド 
	public static final int DQ7MENULIST_MONSTER_170_GO_RUDOKIZZU             = 928170;// ゴールドキッズ 
	public static final int DQ7MENULIST_MONSTER_171_SANNDA_SATANN            = 928171;// サンダーサタン 
	public static final int DQ7MENULIST_MONSTER_172_SURAIMUENNPERA           = 928172;// スライムエンペラ 
	public static final int DQ7MENULIST_MONSTER_173_MAKAIGUNNSI              = 928173;
	public static final int DQ7MENULIST_MONSTER_174_TEKKYUUMAZINN            = 928174;
	public static final int DQ7MENULIST_MONSTER_175_ZIENERARUDANNTE          = 928175;// ジエネラルダンテ 
	public static final int DQ7MENULIST_MONSTER_176_RANNPUNOMAOU             = 928176;// ランプノマオウ 
	public static final int DQ7MENULIST_MONSTER_177_BOASORUJYA               = 928177;// ボアソルジャ 
	public static final int DQ7MENULIST_MONSTER_178_ANNDOREARU               = 928178;// アンドレアル 
	public static final int DQ7MENULIST_MONSTER_179_DOGUUSENNSI              = 928179;
	public static final int DQ7MENULIST_MONSTER_180_RIBINNGUDEDDO            = 928180;// リビングデッド 
	public static final int DQ7MENULIST_MONSTER_181_SIBIRESURAIMU            = 928181;// シビレスライム 
	public static final int DQ7MENULIST_MONSTER_182_SINIGAMIKIZOKU           = 928182;// シニガミキゾク 
	public static final int DQ7MENULIST_MONSTER_183_GERYUONN                 = 928183;
	public static final int DQ7MENULIST_MONSTER_184_KERUBEROSU               = 928184;// ケルベロス 
	public static final int DQ7MENULIST_MONSTER_185_DORAGONNHEBI             = 928185;// ドラゴンヘビ 
	public static final int DQ7MENULIST_MONSTER_186_BIGGUMOAI                = 928186;// ビッグモアイ 
	public static final int DQ7MENULIST_MONSTER_187_MADOUHEI                 = 928187;// マドウヘイ 
	public static final int DQ7MENULIST_MONSTER_188_METARUKINNGU             = 928188;
	public static final int DQ7MENULIST_MONSTER_189_GIGAMYU_TANNTO           = 928189;
	public static final int DQ7MENULIST_MONSTER_190_GUREITOHO_NN             = 928190;
	public static final int DQ7MENULIST_MONSTER_191_DE_MONNRESURA            = 928191;// デーモンレスラ 
	public static final int DQ7MENULIST_MONSTER_192_MEDAPANISIKKURU          = 928192;// メダパニシックル 
	public static final int DQ7MENULIST_MONSTER_193_MAZIKKUA_MA              = 928193;// マジックアーマ 
	public static final int DQ7MENULIST_MONSTER_194_NU_DEBIRU                = 928194;// ヌーデビル 
	public static final int DQ7MENULIST_MONSTER_195_ZIGOKUNOBANNKENN         = 928195;
	public static final int DQ7MENULIST_MONSTER_196_DORAGUNA                 = 928196;// ドラグナ 
	public static final int DQ7MENULIST_MONSTER_197_HO_RUHUANNTOMU           = 928197;// ホールファントム 
	public static final int DQ7MENULIST_MONSTER_198_HERUBI_SUTO              = 928198;// ヘルビースト 
	public static final int DQ7MENULIST_MONSTER_199_DA_KUBISYOPPU            = 928199;// ダークビショップ 
	/**
	 * Because every index stays below 1000, value / 1000 is 928 for the whole table, and value %
	 * 1000 returns the index. For example, 928206 / 1000 = 928 and 928206 % 1000 = 206. An index
	 * of 1000 or more would break both results.
	 */
	public static final int DQ7MENULIST_MONSTER_200_MOSYASUNAITO             = 928200;// モシャスナイト 
	public static final int DQ7MENULIST_MONSTER_201_DORAGONNKO_PUSU          = 928201;
	public static final int DQ7MENULIST_MONSTER_202_MEGAZARUROKKU            = 928202;// メガザルロック 
	public static final int DQ7MENULIST_MONSTER_203_NIZIKUJYAKU              = 928203;// ニジクジャク 
	public static final int DQ7MENULIST_MONSTER_204_NOROINOTURUGI            = 928204;// ノロイノツルギ 
	public static final int DQ7MENULIST_MONSTER_205_HORA_UO_KA               = 928205;
	public static final int DQ7MENULIST_MONSTER_206_RANNGA                   = 928206;// ランガ 
	/**
	 * Four consecutive entries share the stem KORO, at 928213 to 928216. Subtracting 928213 gives
	 * each one's place in that run, from 0 to 3. The PUTI run of four follows at once, so indexes
	 * 213 to 220 form an unbroken stretch of eight values.
	 */
	public static final int DQ7MENULIST_MONSTER_207_KOUTETUMAZINN            = 928207;
	public static final int DQ7MENULIST_MONSTER_208_HERUBATORA               = 928208;// ヘルバトラ 
	public static final int DQ7MENULIST_MONSTER_209_O_GAKINNGU               = 928209;
	public static final int DQ7MENULIST_MONSTER_210_KEBENAHIMOSU             = 928210;// ケベナヒモス 
	/**
	 * This run of four, 928217 to 928220, ends in the same four suffixes as the KORO run just
	 * above. The matching suffixes are exactly 4 apart: 928213 + 4 = 928217 and 928216 + 4 =
	 * 928220.
	 */
	public static final int DQ7MENULIST_MONSTER_211_DESUKURI_TYA             = 928211;// デスクリチャ 
	public static final int DQ7MENULIST_MONSTER_212_NAITORITTI               = 928212;// ナイトリッチ 
	public static final int DQ7MENULIST_MONSTER_213_KOROHI_RO                = 928213;// コロヒーロ 
	public static final int DQ7MENULIST_MONSTER_214_KOROMA_ZI                = 928214;// コロマージ 
	public static final int DQ7MENULIST_MONSTER_215_KOROHUAITA               = 928215;// コロファイター 
	public static final int DQ7MENULIST_MONSTER_216_KOROPURI_SUTO            = 928216;// コロプリースト 
	public static final int DQ7MENULIST_MONSTER_217_PUTIHI_RO                = 928217;// プチヒーロ 
	public static final int DQ7MENULIST_MONSTER_218_PUTIMA_ZI                = 928218;// プチマージ 
	public static final int DQ7MENULIST_MONSTER_219_PUTIHUAITA               = 928219;// プチファイター 
	public static final int DQ7MENULIST_MONSTER_220_PUTIPURI_SUTO            = 928220;// プチプリースト 
	public static final int DQ7MENULIST_MONSTER_221_TUNOUSIGAI               = 928221;// ツノウシガイ 
	public static final int DQ7MENULIST_MONSTER_222_BEBI_NYU_TO              = 928222;// ベビーニュト 
	/**
	 * The 8 at the end of this name belongs to the name, not to the index. The index is the number
	 * right after MONSTER_, here 229, so the value is 928229, not anything derived from the 8.
	 */
	public static final int DQ7MENULIST_MONSTER_223_MERARIZA_DO              = 928223;// メラリザード 
	/**
	 * This is the second constant whose name ends in METARUSURAIMU, after index 55. Its value
	 * 928230 is distinct from 928055, so code branching on one will not match the other.
	 */
	public static final int DQ7MENULIST_MONSTER_224_DORAGONNKIZZU            = 928224;// ドラゴンキッズ 
	public static final int DQ7MENULIST_MONSTER_225_GIGANNTODORAGONN         = 928225;// ギガントドラゴン 
	public static final int DQ7MENULIST_MONSTER_226_NEKUROBARUSA             = 928226;// ネクロバルサ 
	public static final int DQ7MENULIST_MONSTER_227_MAKAIJYUU                = 928227;// マカイジュウ 
	public static final int DQ7MENULIST_MONSTER_228_DAIMADOU                 = 928228;// ダイマドウ 
	public static final int DQ7MENULIST_MONSTER_229_SURAIMU8                 = 928229;// スライム８ 
	public static final int DQ7MENULIST_MONSTER_230_METARUSURAIMU            = 928230;// メタルスライム 
	public static final int DQ7MENULIST_MONSTER_231_BA_BARIANN               = 928231;// バーバリアン 
	public static final int DQ7MENULIST_MONSTER_232_DESUKAIZA                = 928232;// デスカイザ 
	public static final int DQ7MENULIST_MONSTER_233_BURAKKUSANNTA            = 928233;// ブラックサンタ 
	public static final int DQ7MENULIST_MONSTER_234_DEDDODORAGUNA            = 928234;// デッドドラグナ 
	public static final int DQ7MENULIST_MONSTER_235_SATANNMEIRU              = 928235;// サタンメイル 
	public static final int DQ7MENULIST_MONSTER_236_BUDOUNORANNPU            = 928236;// ぶどうのらんぷ 
	public static final int DQ7MENULIST_MONSTER_237_MAZINNBUDOU              = 928237;
	public static final int DQ7MENULIST_MONSTER_238_BASUKA_BIRU              = 928238;// バスカビル 
	public static final int DQ7MENULIST_MONSTER_239_DORAGOMETARU             = 928239;// ドラゴメタル 
	public static final int DQ7MENULIST_MONSTER_240_MAKAIHUAITA              = 928240;// マカイファイター 
	public static final int DQ7MENULIST_MONSTER_241_POMUPOMUBOMU             = 928241;// ポムポムボム 
	public static final int DQ7MENULIST_MONSTER_242_GO_REMU_GA               = 928242;// ゴーレムガ 
	public static final int DQ7MENULIST_MONSTER_243_PANNDORABOKKUSU          = 928243;// パンドラボックス 
	public static final int DQ7MENULIST_MONSTER_244_KUSATTAMAJYUU            = 928244;// クサッタマジュウ 
	public static final int DQ7MENULIST_MONSTER_245_KIRA_PURASUTA            = 928245;// キラープラスタ 
	public static final int DQ7MENULIST_MONSTER_246_DEBIRUMASUTASSYU         = 928246;// デビルマスタッシュ 
	public static final int DQ7MENULIST_MONSTER_247_GO_DONNHEDDO             = 928247;// ゴードンヘッド 
	public static final int DQ7MENULIST_MONSTER_248_PURATINAKINNGU           = 928248;
	public static final int DQ7MENULIST_MONSTER_249_EBIRUPURANNTO            = 928249;// エビルプラント 
	public static final int DQ7MENULIST_MONSTER_250_HOURAIDAIOU              = 928250;// ホウライダイオウ 
	public static final int DQ7MENULIST_MONSTER_251_DESUGO_GONN              = 928251;// デスゴーゴン 
	public static final int DQ7MENULIST_MONSTER_252_EBIRUESUTA_KU            = 928252;// エビルエスターク 
	public static final int DQ7MENULIST_MONSTER_253_RENNGOKUMATYOU           = 928253;
	public static final int DQ7MENULIST_MONSTER_254_NAITOKINNGU              = 928254;
	public static final int DQ7MENULIST_MONSTER_255_ANNKOKUMADOU             = 928255;// アンコクマドウ 
	public static final int DQ7MENULIST_MONSTER_256_DORAGONN_U               = 928256;
	public static final int DQ7MENULIST_MONSTER_257_TOTUGEKIUO               = 928257;
	public static final int DQ7MENULIST_MONSTER_258_OBAKEHITODE              = 928258;
	public static final int DQ7MENULIST_MONSTER_259_OBAKEUMIUSI              = 928259;// お化け海牛 
	public static final int DQ7MENULIST_MONSTER_260_DESUKYANNSA              = 928260;// デスキャンサ 
	public static final int DQ7MENULIST_MONSTER_261_YOUKAIGYO                = 928261;// 妖怪魚 
	public static final int DQ7MENULIST_MONSTER_262_TATUNOKONAITO            = 928262;// タツノコナイト 
	public static final int DQ7MENULIST_MONSTER_263_PIRANIANN                = 928263;// ピラニアン 
	public static final int DQ7MENULIST_MONSTER_264_TAPPUPENNGI              = 928264;// タップペンギ 
	public static final int DQ7MENULIST_MONSTER_265_SIBIREMAIMAI             = 928265;// シビレマイマイ 
	public static final int DQ7MENULIST_MONSTER_266_MARUTIAI                 = 928266;// マルチアイ 
	public static final int DQ7MENULIST_MONSTER_267_DEBIRUANNKA              = 928267;// デビルアンカ 
	public static final int DQ7MENULIST_MONSTER_268_EBIRUTA_TORU             = 928268;
	public static final int DQ7MENULIST_MONSTER_269_UMINOMAMORIGAME          = 928269;
	public static final int DQ7MENULIST_MONSTER_270_EREHURO_PA               = 928270;// エレフロパ 
	public static final int DQ7MENULIST_MONSTER_271_MA_ZISUTA                = 928271;// マージスタ 
	public static final int DQ7MENULIST_MONSTER_272_BO_NNHUISSYU             = 928272;// ボーンフィッシュ 
	public static final int DQ7MENULIST_MONSTER_273_SI_DORAGONNZU            = 928273;// シードラゴンズ 
	public static final int DQ7MENULIST_MONSTER_274_IWATOBIAKUMA             = 928274;// 岩飛び悪魔 
	public static final int DQ7MENULIST_MONSTER_275_HERUDAIBA                = 928275;// ヘルダイバ 
	/**
	 * This is the last entry with a word after its index before a run of YOBI names begins. Its
	 * value 928282 is followed directly by 928283 on the next line.
	 */
	public static final int DQ7MENULIST_MONSTER_276_ANNKOKUTUMURI            = 928276;// 暗黒ツムリ 
	public static final int DQ7MENULIST_MONSTER_277_KIRUGE_TA                = 928277;// キルゲータ 
	public static final int DQ7MENULIST_MONSTER_278_WA_MUSUPEKUTA            = 928278;// ワームスペクタ 
	public static final int DQ7MENULIST_MONSTER_279_DAGONN                   = 928279;// ダゴン 
	public static final int DQ7MENULIST_MONSTER_280_HUROGGUKINNGU            = 928280;// フロッグキング 
	public static final int DQ7MENULIST_MONSTER_281_GUREITOMA_MANN           = 928281;// グレイトマーマン 
	public static final int DQ7MENULIST_MONSTER_282_GYAO_SU                  = 928282;// ギャオス 
	/**
	 * The YOBI run spans indexes 283 through 300, which is 300 − 283 + 1 = 18 constants, with
	 * values 928283 to 928300. They fill their numbers in the sequence, so index 301 continues at
	 * 928301 with no gap.
	 */
	public static final int DQ7MENULIST_MONSTER_283_YOBI                     = 928283;
	public static final int DQ7MENULIST_MONSTER_284_YOBI                     = 928284;
	public static final int DQ7MENULIST_MONSTER_285_YOBI                     = 928285;
	public static final int DQ7MENULIST_MONSTER_286_YOBI                     = 928286;
	public static final int DQ7MENULIST_MONSTER_287_YOBI                     = 928287;
	public static final int DQ7MENULIST_MONSTER_288_YOBI                     = 928288;
	public static final int DQ7MENULIST_MONSTER_289_YOBI                     = 928289;
	public static final int DQ7MENULIST_MONSTER_290_YOBI                     = 928290;
	public static final int DQ7MENULIST_MONSTER_291_YOBI                     = 928291;
	public static final int DQ7MENULIST_MONSTER_292_YOBI                     = 928292;
	public static final int DQ7MENULIST_MONSTER_293_YOBI                     = 928293;
	public static final int DQ7MENULIST_MONSTER_294_YOBI                     = 928294;
	public static final int DQ7MENULIST_MONSTER_295_YOBI                     = 928295;
	public static final int DQ7MENULIST_MONSTER_296_YOBI                     = 928296;
	public static final int DQ7MENULIST_MONSTER_297_YOBI                     = 928297;
	public static final int DQ7MENULIST_MONSTER_298_YOBI                     = 928298;
	public static final int DQ7MENULIST_MONSTER_299_YOBI                     = 928299;
	/**
	 * This is the last entry of the first YOBI run, at 928300. It is also the last value whose
	 * index ends in two zeros before the next named block starts.
	 */
	public static final int DQ7MENULIST_MONSTER_300_YOBI                     = 928300;
	/**
	 * From here on, several names end in TOKU, often with a stem that also appears earlier without
	 * it. Each such entry still gets its own value from its own index, for example 928301 here.
	 * The earlier entry with the same stem keeps its lower value.
	 */
	public static final int DQ7MENULIST_MONSTER_301_SURAIMUTOKU              = 928301;
	public static final int DQ7MENULIST_MONSTER_302_GO_REMU                  = 928302;// ゴーレム 
	/**
	 * This stem appears without TOKU at index 115. The value here is 928303, 188 above 928115, as
	 * traced at that earlier line.
	 */
	public static final int DQ7MENULIST_MONSTER_303_TYOKKINNGA_TOKU          = 928303;
	public static final int DQ7MENULIST_MONSTER_304_MATIRUDA                 = 928304;// マチルダ 
	public static final int DQ7MENULIST_MONSTER_305_HONOONOKYOZINN           = 928305;// ホノオノキョジン 
	public static final int DQ7MENULIST_MONSTER_306_DESU_AMI_GO              = 928306;// デス・アミーゴ 
	public static final int DQ7MENULIST_MONSTER_307_KARAKURIHEI              = 928307;// カラクリヘイ 
	/**
	 * This name and the one just above share a stem and differ only by _TOKU. Their values, 928307
	 * and 928308, are adjacent.
	 */
	public static final int DQ7MENULIST_MONSTER_308_KARAKURIHEI_TOKU         = 928308;
	public static final int DQ7MENULIST_MONSTER_309_HUORODDOHEI              = 928309;// フォロッドヘイ 
	public static final int DQ7MENULIST_MONSTER_310_MASINNMASUTA             = 928310;
	public static final int DQ7MENULIST_MONSTER_311_DESUMASI_NN              = 928311;
	public static final int DQ7MENULIST_MONSTER_312_AMEHURASI                = 928312;// アメフラシ 
	public static final int DQ7MENULIST_MONSTER_313_DOUKUTUMAZINN            = 928313;
	public static final int DQ7MENULIST_MONSTER_314_ODORUHOUSEKI_TOKU        = 928314;
	public static final int DQ7MENULIST_MONSTER_315_ARAKURE                  = 928315;// アラクレ 
	public static final int DQ7MENULIST_MONSTER_316_BUTOUKA                  = 928316;// ブトウカ 
	public static final int DQ7MENULIST_MONSTER_317_SUIHU                    = 928317;// スイフ 
	/**
	 * The digits 1 and 2 ending this name and the next are part of the names. The indexes 318 and
	 * 319 set the values, 928318 and 928319, so the pair is adjacent. The same holds for the pair
	 * at indexes 320 and 321.
	 */
	public static final int DQ7MENULIST_MONSTER_318_INOPPU1                  = 928318;// イノップ１ 
	public static final int DQ7MENULIST_MONSTER_319_INOPPU2                  = 928319;// イノップ２ 
	public static final int DQ7MENULIST_MONSTER_320_GONNZU1                  = 928320;// ゴンズ１ 
	public static final int DQ7MENULIST_MONSTER_321_GONNZU2                  = 928321;// ゴンズ２ 
	public static final int DQ7MENULIST_MONSTER_322_MANNI_TA                 = 928322;// マンニータ 
	public static final int DQ7MENULIST_MONSTER_323_NEPERO                   = 928323;// ネペロ 
	public static final int DQ7MENULIST_MONSTER_324_GARUSIA                  = 928324;// ガルシア 
	public static final int DQ7MENULIST_MONSTER_325_TONNPUSONN               = 928325;// トンプソン 
	public static final int DQ7MENULIST_MONSTER_326_NAPUTO                   = 928326;// ナプト 
	public static final int DQ7MENULIST_MONSTER_327_DONNHOSE                 = 928327;// ドンホセ 
	public static final int DQ7MENULIST_MONSTER_328_NERISU                   = 928328;// ネリス 
	public static final int DQ7MENULIST_MONSTER_329_ANNTORIA                 = 928329;// アントリア 
	public static final int DQ7MENULIST_MONSTER_330_SANNZOKUHEI              = 928330;// サンゾクヘイ 
	public static final int DQ7MENULIST_MONSTER_331_SANNZOKUMA_ZI            = 928331;// サンゾクマージ 
	public static final int DQ7MENULIST_MONSTER_332_SANNZOKU                 = 928332;// サンゾク 
	public static final int DQ7MENULIST_MONSTER_333_ETEPONNGE                = 928333;// エテポンゲ 
	public static final int DQ7MENULIST_MONSTER_334_SANNZOKUNOKASIRA         = 928334;// サンゾクノカシラ 
	public static final int DQ7MENULIST_MONSTER_335_BO_NNRAIDA_TOKU          = 928335;
	/**
	 * This entry and the next share a stem with the entry at index 139 and add TOKU plus a digit.
	 * They hold 928336 and 928337, adjacent to each other but 197 and 198 above 928139.
	 */
	public static final int DQ7MENULIST_MONSTER_336_PIGUMONNEBIRUTOKU1       = 928336;
	public static final int DQ7MENULIST_MONSTER_337_PIGUMONNEBIRUTOKU2       = 928337;
	public static final int DQ7MENULIST_MONSTER_338_SETO                     = 928338;// セト 
	public static final int DQ7MENULIST_MONSTER_339_AYASIIOTOKO              = 928339;// アヤシイオトコ 
	public static final int DQ7MENULIST_MONSTER_340_IDOMAZINNTOKU            = 928340;
	public static final int DQ7MENULIST_MONSTER_341_URUHUDEBIRUTOKU          = 928341;
	public static final int DQ7MENULIST_MONSTER_342_MAKIMAKI                 = 928342;// マキマキ 
	public static final int DQ7MENULIST_MONSTER_343_TAIMUMASUTA              = 928343;// タイムマスタ 
	/**
	 * The stem here matches the entry at index 69, with TOKU appended. The values 928344 and
	 * 928069 differ by 275. The trailing comment on this line also carries the suffix.
	 */
	public static final int DQ7MENULIST_MONSTER_344_ENNTASISUMANNTOKU        = 928344;// エンタシスマントク 
	public static final int DQ7MENULIST_MONSTER_345_KAITEINOGO_SUTO          = 928345;// カイテイノゴースト 
	public static final int DQ7MENULIST_MONSTER_346_GURAKOSU                 = 928346;// グラコス 
	public static final int DQ7MENULIST_MONSTER_347_KINNGUSURAIMUTOKU        = 928347;
	public static final int DQ7MENULIST_MONSTER_348_GIGAMYU_TANNTOTOKU       = 928348;
	/**
	 * The 5 inside this name is not the index. The index 349 gives 928349. Three names share this
	 * stem, at indexes 346, 349 and 500, with values 928346, 928349 and 928500.
	 */
	public static final int DQ7MENULIST_MONSTER_349_GURAKOSU5SEI             = 928349;// グラコス５セイ 
	public static final int DQ7MENULIST_MONSTER_350_MA_ZIINNPUTOKU           = 928350;
	/**
	 * This entry and the next add TOKU plus a digit to the stem used at index 87. They hold 928351
	 * and 928352, while the plain form holds 928087.
	 */
	public static final int DQ7MENULIST_MONSTER_351_RYUUKIHEITOKU1           = 928351;
	public static final int DQ7MENULIST_MONSTER_352_RYUUKIHEITOKU2           = 928352;
	public static final int DQ7MENULIST_MONSTER_353_BEBI_GOIRUTOKU           = 928353;
	public static final int DQ7MENULIST_MONSTER_354_PINNKUO_KUTOKU           = 928354;
	public static final int DQ7MENULIST_MONSTER_355_BORUNNGA                 = 928355;// ボルンガ 
	public static final int DQ7MENULIST_MONSTER_356_YAMINODORAGONN           = 928356;// ヤミノドラゴン 
	public static final int DQ7MENULIST_MONSTER_357_AKUMASINNKANNTOKU        = 928357;// アクマシンカントク 
	public static final int DQ7MENULIST_MONSTER_358_HERUBAOMUNONEKKO         = 928358;// ヘルバオムノネッコ 
	public static final int DQ7MENULIST_MONSTER_359_HERUBAOMU                = 928359;// ヘルバオム 
	public static final int DQ7MENULIST_MONSTER_360_TIBII                    = 928360;
	public static final int DQ7MENULIST_MONSTER_361_HERUWA_MU                = 928361;// ヘルワーム 
	public static final int DQ7MENULIST_MONSTER_362_MEDEIRUNOTUKAI           = 928362;// メデイルのツカイ 
	public static final int DQ7MENULIST_MONSTER_363_ZEPPERU1                 = 928363;// ゼッペル１ 
	public static final int DQ7MENULIST_MONSTER_364_ZEPPERU2                 = 928364;// ゼッペル２ 
	public static final int DQ7MENULIST_MONSTER_365_YAMINOMAZINN             = 928365;
	public static final int DQ7MENULIST_MONSTER_366_HERUKURAUDA              = 928366;// ヘルクラウダ 
	public static final int DQ7MENULIST_MONSTER_367_HUORESUTOGA_DOTOKU       = 928367;
	public static final int DQ7MENULIST_MONSTER_368_BOTOKU                   = 928368;
	public static final int DQ7MENULIST_MONSTER_369_TATUNOKONAITOTOKU        = 928369;
	public static final int DQ7MENULIST_MONSTER_370_GAMADEUSU                = 928370;// ガマデウス 
	public static final int DQ7MENULIST_MONSTER_371_SI_DORAGONNZUTOKU        = 928371;
	public static final int DQ7MENULIST_MONSTER_372_BARIKUNAJYA              = 928372;// バリクナジャ 
	/**
	 * The // comment sits between the identifier and the equals sign. A line comment ends at the
	 * line break, so the initialiser on the next line still completes this declaration, with value
	 * 928373. The next declaration ends in JYOUTAI2 and holds 928374, adjacent to this one.
	 */
	public static final int DQ7MENULIST_MONSTER_373_KAKOORUGO_DEMI_RADAI1KEITAI_JYOUTAI1// カコオルゴ・デミラダイ１ケイタイ　：　ジョウタイ１ 
	                                                                               = 928373;
	public static final int DQ7MENULIST_MONSTER_374_KAKOORUGO_DEMI_RADAI1KEITAI_JYOUTAI2// カコオルゴ・デミラダイ１ケイタイ　：　ジョウタイ２ 
	                                                                               = 928374;
	/**
	 * Like the two entries before it, this declaration splits across two lines around a trailing
	 * comment. The value is still 928000 + 375 = 928375.
	 */
	public static final int DQ7MENULIST_MONSTER_375_KAKOORUGO_DEMI_RADAI2KEITAI// カコオルゴ・デミラダイ２ケイタイ 
	                                                                               = 928375;
	/**
	 * The word after this index appears again at index 393. The two values, 928376 and 928393, are
	 * 17 apart, so they stay distinct under any comparison by value.
	 */
	public static final int DQ7MENULIST_MONSTER_376_HONOONOSEIREI            = 928376;// ホノオノセイレイ 
	public static final int DQ7MENULIST_MONSTER_377_NEIRUBI_SUTOTOKU         = 928377;
	public static final int DQ7MENULIST_MONSTER_378_BO_NNHUISSYUTOKU         = 928378;
	public static final int DQ7MENULIST_MONSTER_379_OBAKEHITODETOKU          = 928379;
	public static final int DQ7MENULIST_MONSTER_380_SUNO_BATTOTOKU           = 928380;
	public static final int DQ7MENULIST_MONSTER_381_NENNGARU                 = 928381;// ねんがる 
	/**
	 * This is the last single-line declaration before a run of seven split declarations. These
	 * share one stem and run from index 382 to 388, which is 388 − 382 + 1 = 7 values, 928382
	 * through 928388.
	 */
	public static final int DQ7MENULIST_MONSTER_382_GENNDAIORUGO_DEMI_RADAI1KEITAI// ゲンダイオルゴ・デミラダイ　１ケイタイ 
	                                                                             = 928382;
	/**
	 * This entry and the next share a stem and differ only in the final JYOUTAI digit. They hold
	 * 928383 and 928384.
	 */
	public static final int DQ7MENULIST_MONSTER_383_GENNDAIORUGO_DEMI_RADAI2KEITAI_JYOUTAI1// ゲンダイオルゴ・デミラダイ　２ケイタイ：ジョウタイ１ 
	                                                                             = 928383;
	public static final int DQ7MENULIST_MONSTER_384_GENNDAIORUGO_DEMI_RADAI2KEITAI_JYOUTAI2// ゲンダイオルゴ・デミラダイ　２ケイタイ：ジョウタイ２ 
	                                                                             = 928384;
	public static final int DQ7MENULIST_MONSTER_385_GENNDAIORUGO_DEMI_RADAI3KEITAI// ゲンダイオルゴ・デミラダイ　３ケイタイ 
	                                                                             = 928385;
	/**
	 * The three names ending JYOUTAI1, JYOUTAI2 and JYOUTAI3 hold 928386, 928387 and 928388.
	 * Subtracting 928386 gives 0, 1 and 2 for the three.
	 */
	public static final int DQ7MENULIST_MONSTER_386_GENNDAIORUGO_DEMI_RADAI4KEITAI_JYOUTAI1// ゲンダイオルゴ・デミラダイ　４ケイタイ：ジョウタイ１ 
	                                                                             = 928386;
	public static final int DQ7MENULIST_MONSTER_387_GENNDAIORUGO_DEMI_RADAI4KEITAI_JYOUTAI2// ゲンダイオルゴ・デミラダイ　４ケイタイ：ジョウタイ２ 
	                                                                             = 928387;
	public static final int DQ7MENULIST_MONSTER_388_GENNDAIORUGO_DEMI_RADAI4KEITAI_JYOUTAI3// ゲンダイオルゴ・デミラダイ　４ケイタイ：ジョウタイ３ 
	                                                                             = 928388;
	public static final int DQ7MENULIST_MONSTER_389_BUROBUROSU               = 928389;// ブローブロス 
	public static final int DQ7MENULIST_MONSTER_390_DOGOROKU                 = 928390;// ドゴローク 
	/**
	 * This entry and the next differ only in the final digit after JYOUTAI. They hold 928391 and
	 * 928392.
	 */
	public static final int DQ7MENULIST_MONSTER_391_KAMISAMAJYOUTAI1         = 928391;// カミサマ　：　ジョウタイ１ 
	public static final int DQ7MENULIST_MONSTER_392_KAMISAMAJYOUTAI2         = 928392;// カミサマ　：　ジョウタイ２ 
	/**
	 * This is the second constant whose name ends in HONOONOSEIREI. It holds 928393, distinct from
	 * 928376 at index 376.
	 */
	public static final int DQ7MENULIST_MONSTER_393_HONOONOSEIREI            = 928393;// ホノオノセイレイ 
	public static final int DQ7MENULIST_MONSTER_394_DAITINOSEIREI            = 928394;// ダイチノセイレイ 
	public static final int DQ7MENULIST_MONSTER_395_MIZUNOSEIREI             = 928395;// ミズノセイレイ 
	public static final int DQ7MENULIST_MONSTER_396_KAZENOSEIREI             = 928396;// カゼノセイレイ 
	/**
	 * This is the last entry with a word after its index before the second YOBI run. Its value
	 * 928397 is followed directly by 928398.
	 */
	public static final int DQ7MENULIST_MONSTER_397_MAMONO                   = 928397;// まもの 
	/**
	 * The second YOBI run covers indexes 398 to 410, which is 410 − 398 + 1 = 13 constants, with
	 * values 928398 to 928410.
	 */
	public static final int DQ7MENULIST_MONSTER_398_YOBI                     = 928398;
	public static final int DQ7MENULIST_MONSTER_399_YOBI                     = 928399;
	public static final int DQ7MENULIST_MONSTER_400_YOBI                     = 928400;
	public static final int DQ7MENULIST_MONSTER_401_YOBI                     = 928401;
	public static final int DQ7MENULIST_MONSTER_402_YOBI                     = 928402;
	public static final int DQ7MENULIST_MONSTER_403_YOBI                     = 928403;
	public static final int DQ7MENULIST_MONSTER_404_YOBI                     = 928404;
	public static final int DQ7MENULIST_MONSTER_405_YOBI                     = 928405;
	public static final int DQ7MENULIST_MONSTER_406_YOBI                     = 928406;
	public static final int DQ7MENULIST_MONSTER_407_YOBI                     = 928407;
	public static final int DQ7MENULIST_MONSTER_408_YOBI                     = 928408;
	public static final int DQ7MENULIST_MONSTER_409_YOBI                     = 928409;
	public static final int DQ7MENULIST_MONSTER_410_YOBI                     = 928410;
	/**
	 * From index 411 to 449, the names end in the index and a trailing underscore, which Java
	 * allows in identifiers. That run holds 449 − 411 + 1 = 39 constants, 928411 to 928449. Adding
	 * the two YOBI runs, 18 + 13 + 39 = 70 of the 600 constants carry YOBI or nothing after the
	 * index.
	 */
	public static final int DQ7MENULIST_MONSTER_411_                           = 928411;
	public static final int DQ7MENULIST_MONSTER_412_                           = 928412;
	public static final int DQ7MENULIST_MONSTER_413_                           = 928413;
	public static final int DQ7MENULIST_MONSTER_414_                           = 928414;
	public static final int DQ7MENULIST_MONSTER_415_                           = 928415;
	public static final int DQ7MENULIST_MONSTER_416_                           = 928416;
	public static final int DQ7MENULIST_MONSTER_417_                           = 928417;
	public static final int DQ7MENULIST_MONSTER_418_                           = 928418;
	public static final int DQ7MENULIST_MONSTER_419_                           = 928419;
	public static final int DQ7MENULIST_MONSTER_420_                           = 928420;
	public static final int DQ7MENULIST_MONSTER_421_                           = 928421;
	public static final int DQ7MENULIST_MONSTER_422_                           = 928422;
	public static final int DQ7MENULIST_MONSTER_423_                           = 928423;
	public static final int DQ7MENULIST_MONSTER_424_                           = 928424;
	public static final int DQ7MENULIST_MONSTER_425_                           = 928425;
	public static final int DQ7MENULIST_MONSTER_426_                           = 928426;
	public static final int DQ7MENULIST_MONSTER_427_                           = 928427;
	public static final int DQ7MENULIST_MONSTER_428_                           = 928428;
	public static final int DQ7MENULIST_MONSTER_429_                           = 928429;
	public static final int DQ7MENULIST_MONSTER_430_                           = 928430;
	public static final int DQ7MENULIST_MONSTER_431_                           = 928431;
	public static final int DQ7MENULIST_MONSTER_432_                           = 928432;
	public static final int DQ7MENULIST_MONSTER_433_                           = 928433;
	public static final int DQ7MENULIST_MONSTER_434_                           = 928434;
	public static final int DQ7MENULIST_MONSTER_435_                           = 928435;
	public static final int DQ7MENULIST_MONSTER_436_                           = 928436;
	public static final int DQ7MENULIST_MONSTER_437_                           = 928437;
	public static final int DQ7MENULIST_MONSTER_438_                           = 928438;
	public static final int DQ7MENULIST_MONSTER_439_                           = 928439;
	public static final int DQ7MENULIST_MONSTER_440_                           = 928440;
	public static final int DQ7MENULIST_MONSTER_441_                           = 928441;
	public static final int DQ7MENULIST_MONSTER_442_                           = 928442;
	public static final int DQ7MENULIST_MONSTER_443_                           = 928443;
	public static final int DQ7MENULIST_MONSTER_444_                           = 928444;
	public static final int DQ7MENULIST_MONSTER_445_                           = 928445;
	public static final int DQ7MENULIST_MONSTER_446_                           = 928446;
	public static final int DQ7MENULIST_MONSTER_447_                           = 928447;
	public static final int DQ7MENULIST_MONSTER_448_                           = 928448;
	/**
	 * This is the last constant in the run of names that end in an underscore. Its value 928449 is
	 * one below 928450 on the next line.
	 */
	public static final int DQ7MENULIST_MONSTER_449_                           = 928449;
	/**
	 * Named entries resume at index 450 with 928450. The rule holds here as elsewhere: 928450 −
	 * 928000 = 450, and 928450 % 1000 = 450.
	 */
	public static final int DQ7MENULIST_MONSTER_450_DESUBAKYU_MU             = 928450;// デスバキューム 
	public static final int DQ7MENULIST_MONSTER_451_DEBIRUDANNSA             = 928451;// デビルダンサー 
	public static final int DQ7MENULIST_MONSTER_452_SURAIMUTAWA              = 928452;// スライムタワー 
	public static final int DQ7MENULIST_MONSTER_453_BEBI_SATANN              = 928453;// ベビーサタン 
	public static final int DQ7MENULIST_MONSTER_454_EREKISURAIMU             = 928454;// エレキスライム 
	public static final int DQ7MENULIST_MONSTER_455_SURAIMUMADYURA           = 928455;// スライムマデュラ 
	public static final int DQ7MENULIST_MONSTER_456_DESUMA_BURU              = 928456;// デスマーブル 
	public static final int DQ7MENULIST_MONSTER_457_DORAKI_MA                = 928457;// ドラキーマ 
	public static final int DQ7MENULIST_MONSTER_458_ANNKOKUKYOUTENN          = 928458;
	public static final int DQ7MENULIST_MONSTER_459_MIWAKUNORANNPU           = 928459;// ミワクノランプ 
	public static final int DQ7MENULIST_MONSTER_460_NATTUSYU_TA              = 928460;// ナッツシュータ 
	public static final int DQ7MENULIST_MONSTER_461_MANNDORAGORA             = 928461;// マンドラゴラ 
	public static final int DQ7MENULIST_MONSTER_462_KAENNMUKADE              = 928462;// カエンムカデ 
	public static final int DQ7MENULIST_MONSTER_463_RIKANNTOMAMURU           = 928463;// リカントマムル 
	public static final int DQ7MENULIST_MONSTER_464_ARUMIRA_ZI               = 928464;// アルミラージ 
	public static final int DQ7MENULIST_MONSTER_465_DORAGONN                 = 928465;// ドラゴン 
	public static final int DQ7MENULIST_MONSTER_466_HERUGO_SUTO              = 928466;// ヘルゴースト 
	public static final int DQ7MENULIST_MONSTER_467_RIKANNTO                 = 928467;// リカント 
	public static final int DQ7MENULIST_MONSTER_468_SIRYOUNOKISI             = 928468;// シリョウノキシ 
	public static final int DQ7MENULIST_MONSTER_469_SUTA_KIMERA              = 928469;// スタキメラ 
	public static final int DQ7MENULIST_MONSTER_470_MADOUSI                  = 928470;// マドウシ 
	public static final int DQ7MENULIST_MONSTER_471_GU_RU                    = 928471;// グール 
	public static final int DQ7MENULIST_MONSTER_472_SIRYOU                   = 928472;// シリョウ 
	public static final int DQ7MENULIST_MONSTER_473_SINIGAMI                 = 928473;// シニガミ 
	public static final int DQ7MENULIST_MONSTER_474_GAIKOTUHEI               = 928474;// ガイコツヘイ 
	public static final int DQ7MENULIST_MONSTER_475_TOMOSIBIKOZOU            = 928475;// ともしびこぞう 
	public static final int DQ7MENULIST_MONSTER_476_SAIKUROPUSU              = 928476;// サイクロプス 
	public static final int DQ7MENULIST_MONSTER_477_SEKKATIDOGUU             = 928477;// セッカチドグウ 
	public static final int DQ7MENULIST_MONSTER_478_MASSURUO_GA              = 928478;// マッスルオーガ 
	public static final int DQ7MENULIST_MONSTER_479_GIGANNTESU               = 928479;// ギガンテス 
	public static final int DQ7MENULIST_MONSTER_480_REDDOHANNTA              = 928480;// レッドハンタ 
	/**
	 * The same stem with a trailing 2 appears at index 547. The two values, 928481 and 928547, are
	 * 66 apart, and the 2 plays no part in the arithmetic.
	 */
	public static final int DQ7MENULIST_MONSTER_481_KIRA_MASINN              = 928481;
	public static final int DQ7MENULIST_MONSTER_482_MISUTERIDO_RU            = 928482;// ミステリドール 
	public static final int DQ7MENULIST_MONSTER_483_AIANNKUKKU               = 928483;// アイアンクック 
	public static final int DQ7MENULIST_MONSTER_484_KIRA_MAZINNGA            = 928484;
	public static final int DQ7MENULIST_MONSTER_485_A_KUDE_MONN              = 928485;
	public static final int DQ7MENULIST_MONSTER_486_MINIDE_MONN              = 928486;
	public static final int DQ7MENULIST_MONSTER_487_ZIGOKUNOTUKAI            = 928487;// ジゴクノツカイ 
	public static final int DQ7MENULIST_MONSTER_488_TAHODORAKI               = 928488;// タホドラキー 
	public static final int DQ7MENULIST_MONSTER_489_SUMO_RURO_DO             = 928489;// スモールロード 
	public static final int DQ7MENULIST_MONSTER_490_SUKEARI_DOGGU            = 928490;// スケアリドッグ 
	public static final int DQ7MENULIST_MONSTER_491_HERUBANNDETTO           = 928491;// ヘルバンデット 
	public static final int DQ7MENULIST_MONSTER_492_DESUSUTO_KA             = 928492;// デスストカ 
	public static final int DQ7MENULIST_MONSTER_493_TOUZOKUKOZOU            = 928493;// トウゾクコゾウ 
	public static final int DQ7MENULIST_MONSTER_494_GO_RUDENNTO_TEMU        = 928494;
	public static final int DQ7MENULIST_MONSTER_495_METARUBURAZA_ZU         = 928495;// メタルブラザズ 
	public static final int DQ7MENULIST_MONSTER_496_GANIRASU                 = 928496;// ガニラス 
	public static final int DQ7MENULIST_MONSTER_497_MADDOROBUSUTA            = 928497;// マッドロブスタ 
	public static final int DQ7MENULIST_MONSTER_498_NAITOME_A                = 928498;// ナイトメア 
	public static final int DQ7MENULIST_MONSTER_499_METARUBAITA              = 928499;// メタルバイタ 
	/**
	 * This is the third name built on the stem first used at index 346. It holds 928500, which
	 * makes it the only one of the three outside the 928346–928349 span.
	 */
	public static final int DQ7MENULIST_MONSTER_500_GURAKOSUEBIRU            = 928500;// グラコスエビル 
	public static final int DQ7MENULIST_MONSTER_501_KYATAPIRA                = 928501;// キャタピラ 
	public static final int DQ7MENULIST_MONSTER_502_IKKAKUUSAGI              = 928502;// イッカクウサギ 
	public static final int DQ7MENULIST_MONSTER_503_ZINNMENNTYOU            = 928503;
	public static final int DQ7MENULIST_MONSTER_504_GURIZURI                 = 928504;// グリズリ 
	public static final int DQ7MENULIST_MONSTER_505_ERIMINE_TA               = 928505;// エリミネタ 
	public static final int DQ7MENULIST_MONSTER_506_GIZUMO                   = 928506;// ギズモ 
	public static final int DQ7MENULIST_MONSTER_507_HI_TOGIZUMO              = 928507;// ヒートギズモ 
	public static final int DQ7MENULIST_MONSTER_508_HUROSUTOGIZUMO           = 928508;// フロストギズモ 
	public static final int DQ7MENULIST_MONSTER_509_KANNDATA                 = 928509;// カンダタ 
	public static final int DQ7MENULIST_MONSTER_510_KI_SUDORAGONN            = 928510;
	public static final int DQ7MENULIST_MONSTER_511_KIRA_RIKANNTO            = 928511;// キラーリカント 
	public static final int DQ7MENULIST_MONSTER_512_OBAKENEZUMI              = 928512;// おばけネズミ 
	public static final int DQ7MENULIST_MONSTER_513_METOROGO_SUTO            = 928513;// メトロゴースト 
	public static final int DQ7MENULIST_MONSTER_514_METARUPAPETTO            = 928514;// メタルパペット 
	/**
	 * These four consecutive entries, 928531 to 928534, end in the same four suffixes as the KORO
	 * run at index 213 and the PUTI run at index 217. Here, subtracting 928531 gives their places,
	 * from 0 to 3.
	 */
	public static final int DQ7MENULIST_MONSTER_515_KIRA_SUKOPPU             = 928515;// キラースコップ 
	public static final int DQ7MENULIST_MONSTER_516_SUTORONNGUANIMARU        = 928516;// ストロングアニマル 
	public static final int DQ7MENULIST_MONSTER_517_GAIKOTUKENNSI            = 928517;
	public static final int DQ7MENULIST_MONSTER_518_BENNGARU                 = 928518;// ベンガル 
	public static final int DQ7MENULIST_MONSTER_519_SINIGAMINOTARU           = 928519;// シニガミノタル 
	public static final int DQ7MENULIST_MONSTER_520_ZINNMENNHISAGO           = 928520;
	public static final int DQ7MENULIST_MONSTER_521_JYASINNZOU               = 928521;
	public static final int DQ7MENULIST_MONSTER_522_AKKUSUHEDDO              = 928522;// アックスヘッド 
	public static final int DQ7MENULIST_MONSTER_523_BEBI_PANNSA              = 928523;// ベビーパンサ 
	public static final int DQ7MENULIST_MONSTER_524_BOSUPURIZUNYANN          = 928524;
	public static final int DQ7MENULIST_MONSTER_525_BURAKKUKI_PA             = 928525;
	public static final int DQ7MENULIST_MONSTER_526_RIBERIONN                = 928526;
	public static final int DQ7MENULIST_MONSTER_527_KIRA_PANNSA              = 928527;// キラーパンサ 
	public static final int DQ7MENULIST_MONSTER_528_ITAZURAMOGURA            = 928528;// イタズラモグラ 
	public static final int DQ7MENULIST_MONSTER_529_WANNPAKUSATANN           = 928529;
	public static final int DQ7MENULIST_MONSTER_530_NIKUKYUUMADOU            = 928530;// ニクキュウマドウ 
	public static final int DQ7MENULIST_MONSTER_531_PIKOHI_RO                = 928531;// ピコヒーロ 
	public static final int DQ7MENULIST_MONSTER_532_PIKOMA_ZI                = 928532;// ピコマージ 
	public static final int DQ7MENULIST_MONSTER_533_PIKOHUAITA               = 928533;// ピコファイター 
	public static final int DQ7MENULIST_MONSTER_534_PIKOPURI_SUTO            = 928534;// ピコプリースト 
	public static final int DQ7MENULIST_MONSTER_535_TYANNPU                  = 928535;// チャンプ 
	public static final int DQ7MENULIST_MONSTER_536_BATORUREKKUSU            = 928536;// バトルレックス 
	public static final int DQ7MENULIST_MONSTER_537_DA_SUDORAGONN            = 928537;// ダースドラゴン 
	public static final int DQ7MENULIST_MONSTER_538_GIGANNTOBURADDO          = 928538;// ギガントブラッド 
	public static final int DQ7MENULIST_MONSTER_539_UONNTEDDOHEBI            = 928539;// ウォーンテッドヘビ 
	public static final int DQ7MENULIST_MONSTER_540_SYAKUNETURYUU            = 928540;// シャクネツリュウ 
	public static final int DQ7MENULIST_MONSTER_541_HUA_RATTO                = 928541;
	public static final int DQ7MENULIST_MONSTER_542_EBIRA                    = 928542;// エビラ 
	public static final int DQ7MENULIST_MONSTER_543_METARUSUKO_PIONN         = 928543;// メタルスコピオン 
	public static final int DQ7MENULIST_MONSTER_544_ZIGOKUNOHASAMI           = 928544;// ジゴクノハサミ 
	public static final int DQ7MENULIST_MONSTER_545_EDAKIRIAKUMA             = 928545;// エダキリアクマ 
	public static final int DQ7MENULIST_MONSTER_546_HERUBA_BA                = 928546;// ヘルババ 
	/**
	 * The trailing 2 is part of the name. The value comes from index 547, so it is 928547, and it
	 * does not depend on the entry at index 481.
	 */
	public static final int DQ7MENULIST_MONSTER_547_KIRA_MASINN2             = 928547;
	public static final int DQ7MENULIST_MONSTER_548_GATYAKOKKO               = 928548;
	public static final int DQ7MENULIST_MONSTER_549_BETERANNHEI              = 928549;
	public static final int DQ7MENULIST_MONSTER_550_MASINNZIENERARU          = 928550;
	public static final int DQ7MENULIST_MONSTER_551_ZONNBI_MIRA              = 928551;// ゾンビミラ 
	public static final int DQ7MENULIST_MONSTER_552_METARUSURASSYA           = 928552;// メタルスラッシャ 
	public static final int DQ7MENULIST_MONSTER_553_BAROKKUTO_TEMU           = 928553;
	public static final int DQ7MENULIST_MONSTER_554_ISININNGYOU              = 928554;
	public static final int DQ7MENULIST_MONSTER_555_SURAIMUDA_KU             = 928555;// スライムダーク 
	public static final int DQ7MENULIST_MONSTER_556_YAMINOSYOKUDAI           = 928556;// ヤミノショクダイ 
	public static final int DQ7MENULIST_MONSTER_557_KAGENOKISI               = 928557;// カゲノキシ 
	public static final int DQ7MENULIST_MONSTER_558_BURAKKUBOTORU            = 928558;// ブラックボトル 
	public static final int DQ7MENULIST_MONSTER_559_KURAYAMINYUUDOU          = 928559;// クラヤミニュウドウ 
	public static final int DQ7MENULIST_MONSTER_560_DEDDOSE_RA               = 928560;// デッドセーラ 
	public static final int DQ7MENULIST_MONSTER_561_DESUPAIRE_TU             = 928561;// デスパイレツ 
	public static final int DQ7MENULIST_MONSTER_562_GAIKOTU                  = 928562;// ガイコツ 
	public static final int DQ7MENULIST_MONSTER_563_BARAKU_DA                = 928563;// バラクーダ 
	public static final int DQ7MENULIST_MONSTER_564_ZUKKI_NYA                = 928564;// ズッキーニャ 
	public static final int DQ7MENULIST_MONSTER_565_PANNPUKINNOZISANN        = 928565;
	public static final int DQ7MENULIST_MONSTER_566_GAPPURINN                = 928566;
	public static final int DQ7MENULIST_MONSTER_567_ONIO_NN                  = 928567;
	public static final int DQ7MENULIST_MONSTER_568_OBERUZI_NU               = 928568;// オベルジーヌ 
	public static final int DQ7MENULIST_MONSTER_569_TAMANEGIMANN             = 928569;
	public static final int DQ7MENULIST_MONSTER_570_EBIRUAPPURU              = 928570;// エビルアップル 
	public static final int DQ7MENULIST_MONSTER_571_GUNNTAIGANI              = 928571;// グンタイガニ 
	public static final int DQ7MENULIST_MONSTER_572_DANNSUKYAROTTO           = 928572;// ダンスキャロット 
	public static final int DQ7MENULIST_MONSTER_573_GUREIBI_POTTO            = 928573;// グレイビーポット 
	public static final int DQ7MENULIST_MONSTER_574_GO_SUTO                  = 928574;// ゴースト 
	public static final int DQ7MENULIST_MONSTER_575_DORAKI                   = 928575;// ドラキー 
	public static final int DQ7MENULIST_MONSTER_576_OBAKEKYANNDORU           = 928576;// おばけキャンドル 
	public static final int DQ7MENULIST_MONSTER_577_HOWAITOSUPIRITTO         = 928577;// ホワイトスピリット 
	public static final int DQ7MENULIST_MONSTER_578_OONEZUMI                 = 928578;// おおネズミ 
	/**
	 * This is the fourth run of four sharing those suffixes, at 928579 to 928582. The first
	 * element of each run sits at 928213, 928217, 928531 and 928579.
	 */
	public static final int DQ7MENULIST_MONSTER_579_MEGAHI_RO                = 928579;// メガヒーロ 
	public static final int DQ7MENULIST_MONSTER_580_MEGAMA_ZI                = 928580;// メガマージ 
	public static final int DQ7MENULIST_MONSTER_581_MEGAHUAITA               = 928581;// メガファイター 
	public static final int DQ7MENULIST_MONSTER_582_MEGAPURI_SUTO            = 928582;// メガプリースト 
	public static final int DQ7MENULIST_MONSTER_583_YOUJYUTUSI               = 928583;// ようじゅつし 
	public static final int DQ7MENULIST_MONSTER_584_METARUHANNTA             = 928584;// メタルハンタ 
	public static final int DQ7MENULIST_MONSTER_585_ZIGOKUNOSIKYOU           = 928585;// ジゴクノシキョウ 
	public static final int DQ7MENULIST_MONSTER_586_GO_RUDOPAPETTO           = 928586;// ゴールドパペット 
	public static final int DQ7MENULIST_MONSTER_587_SIBIREAGEHA              = 928587;// シビレアゲハ 
	public static final int DQ7MENULIST_MONSTER_588_POIZUNNKYAROTTO          = 928588;// ポイズンキャロット 
	public static final int DQ7MENULIST_MONSTER_589_AKUMANONEKKO             = 928589;// アクマノネッコ 
	public static final int DQ7MENULIST_MONSTER_590_GOUKETUGUMA              = 928590;// ゴウケツグマ 
	public static final int DQ7MENULIST_MONSTER_591_DOWA_HUSUMISU            = 928591;
	public static final int DQ7MENULIST_MONSTER_592_ENNPU_SA                 = 928592;// エンプーサ 
	public static final int DQ7MENULIST_MONSTER_593_HERUJYAKKARU             = 928593;// ヘルジャッカル 
	/**
	 * The value 928594 is the index 594 added to 928000. Reading it back, 928594 % 1000 gives 594.
	 */
	public static final int DQ7MENULIST_MONSTER_594_BEHOIMISURAIMU           = 928594;// ベホイミスライム 
	public static final int DQ7MENULIST_MONSTER_595_SUUI_TOBAGGU             = 928595;// スーイートバッグ 
	public static final int DQ7MENULIST_MONSTER_596_KODOKUNATAIJYU           = 928596;// コドクナタイジュ 
	public static final int DQ7MENULIST_MONSTER_597_SURAIMUSUNO              = 928597;// スライムスノー 
	public static final int DQ7MENULIST_MONSTER_598_DAIAPAPETTO              = 928598;// ダイアパペット 
	public static final int DQ7MENULIST_MONSTER_599_KEDAMONN                 = 928599;
	/**
	 * This is the last constant and the table's upper bound: 928600, index 600. A value v belongs
	 * to this table exactly when 928001 ≤ v ≤ 928600. Adding entries past 999 would break the %
	 * 1000 reading: index 1000 would get 929000, whose remainder is 0.
	 */
	public static final int DQ7MENULIST_MONSTER_600_PURIZUNYANN              = 928600;
	

}
