/*
 * Defines integer IDs for spells and battle skills. Each ID is a fixed offset from the magic base
 * in the sibling menulist class, so it lands at 926000 plus its offset (for example 926000 + 1 =
 * 926001 for the first entry). The number in each constant name equals the offset it adds. The
 * offsets rise in declaration order but skip many values, so the set is sparse rather than a dense
 * run. Every offset lies between 1 and 743, which keeps every ID below the monster base of 928000
 * and inside the block for magic. No two names share a value.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds only static final int fields, with no instance state and no methods. Each field is
 * initialized from another class's compile-time constant plus a literal, so each is itself a
 * compile-time constant. The Java compiler copies such values into every class that reads them, so
 * changing the base or an offset means recompiling those readers. The fields can also serve as
 * case labels in a switch.
 */
public class magic_menu extends MemBase_Object
{
	// メラ
	public static final int DQ7MENULIST_MAGIC_1_MERA = menulist.DQ7MENULIST_MAGIC +1;
	// メラミ
	public static final int DQ7MENULIST_MAGIC_2_MERAMI = menulist.DQ7MENULIST_MAGIC +2;
	// メラゾーマ
	public static final int DQ7MENULIST_MAGIC_3_MERAZO_MA = menulist.DQ7MENULIST_MAGIC +3;
	// ギラ
	public static final int DQ7MENULIST_MAGIC_4_GIRA = menulist.DQ7MENULIST_MAGIC +4;
	// ベギラマ
	public static final int DQ7MENULIST_MAGIC_5_BEGIRAMA = menulist.DQ7MENULIST_MAGIC +5;
	// ベギラゴン
	public static final int DQ7MENULIST_MAGIC_6_BEGIRAGONN = menulist.DQ7MENULIST_MAGIC +6;
	// イオ
	public static final int DQ7MENULIST_MAGIC_7_IO = menulist.DQ7MENULIST_MAGIC +7;
	// イオラ
	public static final int DQ7MENULIST_MAGIC_8_IORA = menulist.DQ7MENULIST_MAGIC +8;
	// イオナズン
	public static final int DQ7MENULIST_MAGIC_9_IONAZUNN = menulist.DQ7MENULIST_MAGIC +9;
	// バギ
	public static final int DQ7MENULIST_MAGIC_10_BAGI = menulist.DQ7MENULIST_MAGIC +10;
	// バギマ
	public static final int DQ7MENULIST_MAGIC_11_BAGIMA = menulist.DQ7MENULIST_MAGIC +11;
	// バギクロス
	public static final int DQ7MENULIST_MAGIC_12_BAGIKUROSU = menulist.DQ7MENULIST_MAGIC +12;

	// コーラルレイン
	public static final int DQ7MENULIST_MAGIC_13_KO_RARUREINN = menulist.DQ7MENULIST_MAGIC +13;
	// メイルストロム
	public static final int DQ7MENULIST_MAGIC_14_MEIRUSUTOROMU = menulist.DQ7MENULIST_MAGIC +14;
	// ヒャド
	public static final int DQ7MENULIST_MAGIC_15_HYADO = menulist.DQ7MENULIST_MAGIC +15;
	// ヒャダルコ
	public static final int DQ7MENULIST_MAGIC_16_HYADARUKO = menulist.DQ7MENULIST_MAGIC +16;
	// マヒャド
	public static final int DQ7MENULIST_MAGIC_17_MAHYADO = menulist.DQ7MENULIST_MAGIC +17;
	// ライデイン
	public static final int DQ7MENULIST_MAGIC_18_RAIDEINN = menulist.DQ7MENULIST_MAGIC +18;
	// ギガデイン
	public static final int DQ7MENULIST_MAGIC_19_GIGADEINN = menulist.DQ7MENULIST_MAGIC +19;
	// ミナデイン
	public static final int DQ7MENULIST_MAGIC_20_MINADEINN = menulist.DQ7MENULIST_MAGIC +20;

	// ザキ
	public static final int DQ7MENULIST_MAGIC_21_ZAKI = menulist.DQ7MENULIST_MAGIC +21;
	// ザラキ
	public static final int DQ7MENULIST_MAGIC_22_ZARAKI = menulist.DQ7MENULIST_MAGIC +22;
	// ザラキーマ
	public static final int DQ7MENULIST_MAGIC_23_ZARAKI_MA = menulist.DQ7MENULIST_MAGIC +23;

	// ニフラム
	public static final int DQ7MENULIST_MAGIC_24_NIHURAMU = menulist.DQ7MENULIST_MAGIC +24;
	// メガンテ
	public static final int DQ7MENULIST_MAGIC_25_MEGANNTE = menulist.DQ7MENULIST_MAGIC +25;
	// ラリホー
	public static final int DQ7MENULIST_MAGIC_26_RARIHO = menulist.DQ7MENULIST_MAGIC +26;
	// ラリホーマ
	public static final int DQ7MENULIST_MAGIC_27_RARIHO_MA = menulist.DQ7MENULIST_MAGIC +27;
	// マホトーン
	public static final int DQ7MENULIST_MAGIC_28_MAHOTO_NN = menulist.DQ7MENULIST_MAGIC +28;
	// マヌーサ
	public static final int DQ7MENULIST_MAGIC_29_MANU_SA = menulist.DQ7MENULIST_MAGIC +29;
	// メダパニ
	public static final int DQ7MENULIST_MAGIC_30_MEDAPANI = menulist.DQ7MENULIST_MAGIC +30;
	/**
	 * Resolves to 926031, one past the entry above at 926030. The two are separate IDs, so a
	 * comparison against one never matches the other.
	 */
	public static final int DQ7MENULIST_MAGIC_31_MEDAPANI_MO = menulist.DQ7MENULIST_MAGIC +31;
	// マホトラ
	public static final int DQ7MENULIST_MAGIC_32_MAHOTORA = menulist.DQ7MENULIST_MAGIC +32;
	// マホカンタ
	public static final int DQ7MENULIST_MAGIC_33_MAHOKANNTA = menulist.DQ7MENULIST_MAGIC +33;
	// マホターン
	public static final int DQ7MENULIST_MAGIC_34_MAHOTA_NN = menulist.DQ7MENULIST_MAGIC +34;
	// マホキテ
	public static final int DQ7MENULIST_MAGIC_35_MAHOKITE = menulist.DQ7MENULIST_MAGIC +35;
	// ルカニ
	public static final int DQ7MENULIST_MAGIC_36_RUKANI = menulist.DQ7MENULIST_MAGIC +36;
	// ルカナン
	public static final int DQ7MENULIST_MAGIC_37_RUKANANN = menulist.DQ7MENULIST_MAGIC +37;
	// スカラ
	public static final int DQ7MENULIST_MAGIC_38_SUKARA = menulist.DQ7MENULIST_MAGIC +38;
	// スカラ(自分)
	public static final int DQ7MENULIST_MAGIC_39_SUKARA_ZI = menulist.DQ7MENULIST_MAGIC +39;
	// スカラ(他)
	public static final int DQ7MENULIST_MAGIC_40_SUKARA_HOKA = menulist.DQ7MENULIST_MAGIC +40;
	// スクルト
	public static final int DQ7MENULIST_MAGIC_41_SUKURUTO = menulist.DQ7MENULIST_MAGIC +41;
	// バイキルト
	public static final int DQ7MENULIST_MAGIC_42_BAIKIRUTO = menulist.DQ7MENULIST_MAGIC +42;
	// フバーハ
	public static final int DQ7MENULIST_MAGIC_43_HUBA_HA = menulist.DQ7MENULIST_MAGIC +43;
	// マジックバリア
	public static final int DQ7MENULIST_MAGIC_44_MAZIKKUBARIA = menulist.DQ7MENULIST_MAGIC +44;
	// ドラゴラム
	public static final int DQ7MENULIST_MAGIC_45_DORAGORAMU = menulist.DQ7MENULIST_MAGIC +45;
	// アストロン
	public static final int DQ7MENULIST_MAGIC_46_ASUTORONN = menulist.DQ7MENULIST_MAGIC +46;
	/**
	 * Resolves to 926047, directly after the entry above at 926046. As with offset 31, this
	 * suffixed name is a distinct ID, not an alias of its neighbour.
	 */
	public static final int DQ7MENULIST_MAGIC_47_ASUTORONN_MO = menulist.DQ7MENULIST_MAGIC +47;
	// ホイミ
	public static final int DQ7MENULIST_MAGIC_48_HOIMI = menulist.DQ7MENULIST_MAGIC +48;
	// ホイミ(自分)
	public static final int DQ7MENULIST_MAGIC_49_ZIHOIMI = menulist.DQ7MENULIST_MAGIC +49;
	// ホイミ(他)
	public static final int DQ7MENULIST_MAGIC_50_HOKAHOIMI = menulist.DQ7MENULIST_MAGIC +50;
	// ベホイミ
	public static final int DQ7MENULIST_MAGIC_51_BEHOIMI = menulist.DQ7MENULIST_MAGIC +51;
	// ベホイミ(自分)
	public static final int DQ7MENULIST_MAGIC_52_ZIBEHOIMI = menulist.DQ7MENULIST_MAGIC +52;
	// ベホイミ(他)
	public static final int DQ7MENULIST_MAGIC_53_HOKABEHOIMI = menulist.DQ7MENULIST_MAGIC +53;
	// ベホマ
	public static final int DQ7MENULIST_MAGIC_54_BEHOMA = menulist.DQ7MENULIST_MAGIC +54;
	// ベホマ(自分)
	public static final int DQ7MENULIST_MAGIC_55_ZIBEHOMA = menulist.DQ7MENULIST_MAGIC +55;
	// ベホマ(他)
	public static final int DQ7MENULIST_MAGIC_56_HOKABEHOMA = menulist.DQ7MENULIST_MAGIC +56;
	// ベホマラー
	public static final int DQ7MENULIST_MAGIC_57_BEHOMARA = menulist.DQ7MENULIST_MAGIC +57;
	// ベホマズン
	public static final int DQ7MENULIST_MAGIC_58_BEHOMAZUNN = menulist.DQ7MENULIST_MAGIC +58;
	// ザオラル
	public static final int DQ7MENULIST_MAGIC_59_ZAORARU = menulist.DQ7MENULIST_MAGIC +59;
	// ザオリク
	public static final int DQ7MENULIST_MAGIC_60_ZAORIKU = menulist.DQ7MENULIST_MAGIC +60;
	// メガザル
	public static final int DQ7MENULIST_MAGIC_61_MEGAZARU = menulist.DQ7MENULIST_MAGIC +61;
	// キアリー
	public static final int DQ7MENULIST_MAGIC_62_KIARI = menulist.DQ7MENULIST_MAGIC +62;
	// キアリク
	public static final int DQ7MENULIST_MAGIC_63_KIARIKU = menulist.DQ7MENULIST_MAGIC +63;
	// パルプンテ
	public static final int DQ7MENULIST_MAGIC_64_PARUPUNNTE = menulist.DQ7MENULIST_MAGIC +64;
	// バシルーラ
	public static final int DQ7MENULIST_MAGIC_65_BASIRU_RA = menulist.DQ7MENULIST_MAGIC +65;
	// マジャスティス
	public static final int DQ7MENULIST_MAGIC_66_MAJYASUTEISU = menulist.DQ7MENULIST_MAGIC +66;
	// ギガジャティス
	public static final int DQ7MENULIST_MAGIC_67_GIGAJYATEISU = menulist.DQ7MENULIST_MAGIC +67;

	/**
	 * Offsets 68 through 82 have no constant, so the IDs jump from 926067 to 926083. Code that
	 * counts upward from the first ID will meet values with no name.
	 */
	public static final int DQ7MENULIST_MAGIC_83_TIKARATAME  = menulist.DQ7MENULIST_MAGIC +83; // ちからため
	/**
	 * Shares its label with the offset 208 entry further down, whose name ends in 2. They resolve
	 * to 926084 and 926208, so each must be matched on its own.
	 */
	public static final int DQ7MENULIST_MAGIC_84_KIAITAME  = menulist.DQ7MENULIST_MAGIC +84; // 気合ため
	/**
	 * Offsets 83 through 213 form an unbroken run: all 131 values from 926083 to 926213 have
	 * exactly one name, and declaration order matches value order.
	 */
	public static final int DQ7MENULIST_MAGIC_85_MEISOU  = menulist.DQ7MENULIST_MAGIC +85; // 瞑想
	public static final int DQ7MENULIST_MAGIC_86_DAIBOUGYO  = menulist.DQ7MENULIST_MAGIC +86; // 大防御
	public static final int DQ7MENULIST_MAGIC_87_MIGAWARI  = menulist.DQ7MENULIST_MAGIC +87; // みがわり
	public static final int DQ7MENULIST_MAGIC_88_NIOUDATI  = menulist.DQ7MENULIST_MAGIC +88; // におうだち
	public static final int DQ7MENULIST_MAGIC_89_MIKAWASIKYAKU  = menulist.DQ7MENULIST_MAGIC +89; // みかわし脚
	public static final int DQ7MENULIST_MAGIC_90_SEIREINOUTA  = menulist.DQ7MENULIST_MAGIC +90; // 精霊の歌
	public static final int DQ7MENULIST_MAGIC_91_TENNSINOUTAGOE  = menulist.DQ7MENULIST_MAGIC +91; // 天使の歌声
	public static final int DQ7MENULIST_MAGIC_92_OIKAZE  = menulist.DQ7MENULIST_MAGIC +92; // 追い風
	public static final int DQ7MENULIST_MAGIC_93_U_RUGA_DO  = menulist.DQ7MENULIST_MAGIC +93; // ウールガード
	public static final int DQ7MENULIST_MAGIC_94_NOANOHAKOBUNE  = menulist.DQ7MENULIST_MAGIC +94; // ノアの箱船
	public static final int DQ7MENULIST_MAGIC_95_UKENAGASI  = menulist.DQ7MENULIST_MAGIC +95; // うけ流し
	public static final int DQ7MENULIST_MAGIC_96_HUSIGINAODORI  = menulist.DQ7MENULIST_MAGIC +96; // ふしぎな踊り
	public static final int DQ7MENULIST_MAGIC_97_SASOUODORI  = menulist.DQ7MENULIST_MAGIC +97; // 誘う踊り
	public static final int DQ7MENULIST_MAGIC_98_SINOODORI  = menulist.DQ7MENULIST_MAGIC +98; // 死の踊り
	public static final int DQ7MENULIST_MAGIC_99_HASSURUDANNSU  = menulist.DQ7MENULIST_MAGIC +99; // ハッスルダンス
	/**
	 * First three-digit offset, 926000 + 100 = 926100. Keeping the number in a new name equal to
	 * its offset lets a reader get the value from the name alone.
	 */
	public static final int DQ7MENULIST_MAGIC_100_MEGAZARUDANNSU  = menulist.DQ7MENULIST_MAGIC +100; // メガザルダンス
	public static final int DQ7MENULIST_MAGIC_101_MEDAPANIDANNSU  = menulist.DQ7MENULIST_MAGIC +101; // メダパニダンス
	public static final int DQ7MENULIST_MAGIC_102_MAHOTORAODORI  = menulist.DQ7MENULIST_MAGIC +102; // マホトラ踊り
	public static final int DQ7MENULIST_MAGIC_103_ODORIHUUZI  = menulist.DQ7MENULIST_MAGIC +103; // 踊りふうじ
	public static final int DQ7MENULIST_MAGIC_104_TURUGINOMAI  = menulist.DQ7MENULIST_MAGIC +104; // つるぎの舞
	public static final int DQ7MENULIST_MAGIC_105_MASSURUDANNSU  = menulist.DQ7MENULIST_MAGIC +105; // マッスルダンス
	public static final int DQ7MENULIST_MAGIC_106_SUTETEKODANNSU  = menulist.DQ7MENULIST_MAGIC +106; // ステテコダンス
	public static final int DQ7MENULIST_MAGIC_107_HITUZINODANNSU  = menulist.DQ7MENULIST_MAGIC +107; // 羊のダンス
	public static final int DQ7MENULIST_MAGIC_108_SINOBIWARAI  = menulist.DQ7MENULIST_MAGIC +108; // しのび笑い
	public static final int DQ7MENULIST_MAGIC_109_AMAIIKI  = menulist.DQ7MENULIST_MAGIC +109; // あまい息
	public static final int DQ7MENULIST_MAGIC_110_DOKUNOIKI  = menulist.DQ7MENULIST_MAGIC +110; // 毒の息
	public static final int DQ7MENULIST_MAGIC_111_MOUDOKUNOKIRI  = menulist.DQ7MENULIST_MAGIC +111; // 猛毒の霧
	public static final int DQ7MENULIST_MAGIC_112_YAKETUKUIKI  = menulist.DQ7MENULIST_MAGIC +112; // やけつく息
	public static final int DQ7MENULIST_MAGIC_113_AYASIIKIRI  = menulist.DQ7MENULIST_MAGIC +113; // あやしい霧
	public static final int DQ7MENULIST_MAGIC_114_SUNAKEMURI  = menulist.DQ7MENULIST_MAGIC +114; // 砂煙
	public static final int DQ7MENULIST_MAGIC_115_MABUSIIHIKARI  = menulist.DQ7MENULIST_MAGIC +115; // まぶしい光
	public static final int DQ7MENULIST_MAGIC_116_BUKIMINAHIKARI  = menulist.DQ7MENULIST_MAGIC +116; // ぶきみな光
	public static final int DQ7MENULIST_MAGIC_117_NAMEMAWASI  = menulist.DQ7MENULIST_MAGIC +117; // 舐めまわし
	public static final int DQ7MENULIST_MAGIC_118_HYAKURETUNAME  = menulist.DQ7MENULIST_MAGIC +118; // 百裂舐め
	public static final int DQ7MENULIST_MAGIC_119_NOROINOUTA  = menulist.DQ7MENULIST_MAGIC +119; // 呪いの歌
	public static final int DQ7MENULIST_MAGIC_120_TATAKAINOUTA  = menulist.DQ7MENULIST_MAGIC +120; // 戦いの歌
	public static final int DQ7MENULIST_MAGIC_121_SAZANAMINOUTA  = menulist.DQ7MENULIST_MAGIC +121; // さざ波の歌
	public static final int DQ7MENULIST_MAGIC_122_YURIKAGONOUTA  = menulist.DQ7MENULIST_MAGIC +122; // ゆりかごの歌
	public static final int DQ7MENULIST_MAGIC_123_HITUZIKAZOEUTA  = menulist.DQ7MENULIST_MAGIC +123; // ひつじ数え歌
	public static final int DQ7MENULIST_MAGIC_124_MAHUUZINOUTA  = menulist.DQ7MENULIST_MAGIC +124; // 魔封じの歌
	public static final int DQ7MENULIST_MAGIC_125_KOMIKKUSONNGU  = menulist.DQ7MENULIST_MAGIC +125; // コミックソング
	public static final int DQ7MENULIST_MAGIC_126_YASURAGINOUTA  = menulist.DQ7MENULIST_MAGIC +126; // 安らぎの歌
	public static final int DQ7MENULIST_MAGIC_127_MEZAMENOUTA  = menulist.DQ7MENULIST_MAGIC +127; // 目覚めの歌
	public static final int DQ7MENULIST_MAGIC_128_OTAKEBI  = menulist.DQ7MENULIST_MAGIC +128; // 雄叫び
	public static final int DQ7MENULIST_MAGIC_129_HOERO  = menulist.DQ7MENULIST_MAGIC +129; // ほえろ
	public static final int DQ7MENULIST_MAGIC_130_TUKITOBASI  = menulist.DQ7MENULIST_MAGIC +130; // つきとばし
	public static final int DQ7MENULIST_MAGIC_131_ASIBARAI  = menulist.DQ7MENULIST_MAGIC +131; // 足払い
	public static final int DQ7MENULIST_MAGIC_132_BOKE  = menulist.DQ7MENULIST_MAGIC +132; // ボケ
	public static final int DQ7MENULIST_MAGIC_133_TUKKOMI  = menulist.DQ7MENULIST_MAGIC +133; // ツッコミ
	public static final int DQ7MENULIST_MAGIC_134_IPPATUGYAGU  = menulist.DQ7MENULIST_MAGIC +134; // 一発ギャグ
	public static final int DQ7MENULIST_MAGIC_135_KUSUGURINOKEI  = menulist.DQ7MENULIST_MAGIC +135; // くすぐりの刑
	public static final int DQ7MENULIST_MAGIC_136_SIPPEGAESI  = menulist.DQ7MENULIST_MAGIC +136; // しっぺ返し
	public static final int DQ7MENULIST_MAGIC_137_ITETUKUHADOU  = menulist.DQ7MENULIST_MAGIC +137; // イテツク波動
	public static final int DQ7MENULIST_MAGIC_138_INAZUMA  = menulist.DQ7MENULIST_MAGIC +138; // イナズマ
	public static final int DQ7MENULIST_MAGIC_139_KAMAITATI  = menulist.DQ7MENULIST_MAGIC +139; // かまいたち
	/**
	 * Resolves to 926140. The entry named with a trailing 2 at offset 340 resolves to 926340, a
	 * gap of 200 that no arithmetic in the code ties to this one.
	 */
	public static final int DQ7MENULIST_MAGIC_140_HARIKE_NN  = menulist.DQ7MENULIST_MAGIC +140; // ハリケーン
	public static final int DQ7MENULIST_MAGIC_141_SINNKUUHA  = menulist.DQ7MENULIST_MAGIC +141; // 真空波
	public static final int DQ7MENULIST_MAGIC_142_HINOIKI  = menulist.DQ7MENULIST_MAGIC +142; // 火の息
	public static final int DQ7MENULIST_MAGIC_143_KAENNNOIKI  = menulist.DQ7MENULIST_MAGIC +143; // 火炎の息
	public static final int DQ7MENULIST_MAGIC_144_HAGESIIHONOO  = menulist.DQ7MENULIST_MAGIC +144; // 激しい炎
	public static final int DQ7MENULIST_MAGIC_145_SYAKUNETU  = menulist.DQ7MENULIST_MAGIC +145; // 灼熱
	public static final int DQ7MENULIST_MAGIC_146_RENNGOKUKAENN  = menulist.DQ7MENULIST_MAGIC +146; // 煉獄火炎
	public static final int DQ7MENULIST_MAGIC_147_TUMETAIIKI  = menulist.DQ7MENULIST_MAGIC +147; // 冷たい息
	public static final int DQ7MENULIST_MAGIC_148_KOORINOIKI  = menulist.DQ7MENULIST_MAGIC +148; // 氷の息
	public static final int DQ7MENULIST_MAGIC_149_KOGOERUHUBUKI  = menulist.DQ7MENULIST_MAGIC +149; // 凍える吹雪
	public static final int DQ7MENULIST_MAGIC_150_KAGAYAKUIKI  = menulist.DQ7MENULIST_MAGIC +150; // 輝く息
	/**
	 * Resolves to 926151. This entry and the next two have suffixed counterparts at offsets 294,
	 * 295 and 296, each exactly 143 higher. They are still independent constants, not values
	 * computed from these.
	 */
	public static final int DQ7MENULIST_MAGIC_151_TUNAMI  = menulist.DQ7MENULIST_MAGIC +151; // 津波
	/**
	 * Resolves to 926152, paired by name with the offset 295 entry at 926295.
	 */
	public static final int DQ7MENULIST_MAGIC_152_HIBASIRA  = menulist.DQ7MENULIST_MAGIC +152; // 火柱
	/**
	 * Resolves to 926153, paired by name with the offset 296 entry at 926296.
	 */
	public static final int DQ7MENULIST_MAGIC_153_MAGUMA  = menulist.DQ7MENULIST_MAGIC +153; // マグマ
	public static final int DQ7MENULIST_MAGIC_154_ZIWARE  = menulist.DQ7MENULIST_MAGIC +154; // 地割れ
	public static final int DQ7MENULIST_MAGIC_155_ZIHIBIKI  = menulist.DQ7MENULIST_MAGIC +155; // 地ひびき
	public static final int DQ7MENULIST_MAGIC_156_BIGGUBANN  = menulist.DQ7MENULIST_MAGIC +156; // ビッグバン
	public static final int DQ7MENULIST_MAGIC_157_ISITUBUTE  = menulist.DQ7MENULIST_MAGIC +157; // 石礫
	public static final int DQ7MENULIST_MAGIC_158_GANNSEKIOTOSI  = menulist.DQ7MENULIST_MAGIC +158; // 岩石落し
	public static final int DQ7MENULIST_MAGIC_159_MEIDOUHUUMA  = menulist.DQ7MENULIST_MAGIC +159; // めいどうふうま
	public static final int DQ7MENULIST_MAGIC_160_GURANNDOKUROSU  = menulist.DQ7MENULIST_MAGIC +160; // グランドクロス
	public static final int DQ7MENULIST_MAGIC_161_MADANNTE  = menulist.DQ7MENULIST_MAGIC +161; // マダンテ
	public static final int DQ7MENULIST_MAGIC_162_ZIGOSUPA_KU  = menulist.DQ7MENULIST_MAGIC +162; // ジゴスパーク
	public static final int DQ7MENULIST_MAGIC_163_MINAGOROSI  = menulist.DQ7MENULIST_MAGIC +163; // 皆殺し
	public static final int DQ7MENULIST_MAGIC_164_TAIATARI  = menulist.DQ7MENULIST_MAGIC +164; // タイアタリ
	public static final int DQ7MENULIST_MAGIC_165_BUTUKARE  = menulist.DQ7MENULIST_MAGIC +165; // ぶつかれ
	public static final int DQ7MENULIST_MAGIC_166_MATONNATAKKU  = menulist.DQ7MENULIST_MAGIC +166; // マトンアタック
	public static final int DQ7MENULIST_MAGIC_167_SUTEMI  = menulist.DQ7MENULIST_MAGIC +167; // 捨て身
	public static final int DQ7MENULIST_MAGIC_168_KYUUSYODUKI  = menulist.DQ7MENULIST_MAGIC +168; // 急所突き
	public static final int DQ7MENULIST_MAGIC_169_BAKURETUKENN  = menulist.DQ7MENULIST_MAGIC +169; // 爆裂拳
	public static final int DQ7MENULIST_MAGIC_170_MAZINNGIRI  = menulist.DQ7MENULIST_MAGIC +170; // 魔神斬り
	public static final int DQ7MENULIST_MAGIC_171_HAYABUSAGIRI  = menulist.DQ7MENULIST_MAGIC +171; // 隼斬り
	public static final int DQ7MENULIST_MAGIC_172_HENNTEKOGIRI  = menulist.DQ7MENULIST_MAGIC +172; // 変てこ斬り
	public static final int DQ7MENULIST_MAGIC_173_NUSUTTOGIRI  = menulist.DQ7MENULIST_MAGIC +173; // ヌスット斬り
	public static final int DQ7MENULIST_MAGIC_174_SAMIDAREKENN  = menulist.DQ7MENULIST_MAGIC +174; // さみだれ剣
	public static final int DQ7MENULIST_MAGIC_175_MU_NNSARUTO  = menulist.DQ7MENULIST_MAGIC +175; // ムーンサルト
	public static final int DQ7MENULIST_MAGIC_176_SIPPUUDUKI  = menulist.DQ7MENULIST_MAGIC +176; // 疾風突き
	public static final int DQ7MENULIST_MAGIC_177_MOROBAGIRI  = menulist.DQ7MENULIST_MAGIC +177; // モロバ斬り
	public static final int DQ7MENULIST_MAGIC_178_DORAGONNGIRI  = menulist.DQ7MENULIST_MAGIC +178; // ドラゴン斬り
	public static final int DQ7MENULIST_MAGIC_179_ZONNBIGIRI  = menulist.DQ7MENULIST_MAGIC +179; // ゾンビ斬り
	public static final int DQ7MENULIST_MAGIC_180_METARUGIRI  = menulist.DQ7MENULIST_MAGIC +180; // メタル斬り
	public static final int DQ7MENULIST_MAGIC_181_INAZUMAGIRI  = menulist.DQ7MENULIST_MAGIC +181; // イナズマ斬り
	public static final int DQ7MENULIST_MAGIC_182_KAENNGIRI  = menulist.DQ7MENULIST_MAGIC +182; // 火炎斬り
	public static final int DQ7MENULIST_MAGIC_183_SINNKUUGIRI  = menulist.DQ7MENULIST_MAGIC +183; // 真空斬り
	/**
	 * Resolves to 926184. Its name reuses the root of the offset 17 spell at 926017, but the two
	 * values are unrelated.
	 */
	public static final int DQ7MENULIST_MAGIC_184_MAHYADOGIRI  = menulist.DQ7MENULIST_MAGIC +184; // マヒャド斬り
	public static final int DQ7MENULIST_MAGIC_185_TOBIHIZAGERI  = menulist.DQ7MENULIST_MAGIC +185; // 飛びヒザ蹴り
	public static final int DQ7MENULIST_MAGIC_186_KAMOMEGAESI  = menulist.DQ7MENULIST_MAGIC +186; // カモメ返し
	public static final int DQ7MENULIST_MAGIC_187_SENNJYOUDANNSU  = menulist.DQ7MENULIST_MAGIC +187; // せんじょうダンス
	public static final int DQ7MENULIST_MAGIC_188_AMINAWA  = menulist.DQ7MENULIST_MAGIC +188; // あみなわ
	public static final int DQ7MENULIST_MAGIC_189_SUIMENNGERI  = menulist.DQ7MENULIST_MAGIC +189; // 水面蹴り
	public static final int DQ7MENULIST_MAGIC_190_MAWASIGERI  = menulist.DQ7MENULIST_MAGIC +190; // 回し蹴り
	public static final int DQ7MENULIST_MAGIC_191_SEIKENNDUKI  = menulist.DQ7MENULIST_MAGIC +191; // 正拳突き
	public static final int DQ7MENULIST_MAGIC_192_TOMOENAGE  = menulist.DQ7MENULIST_MAGIC +192; // 巴投げ
	public static final int DQ7MENULIST_MAGIC_193_MINEUTI  = menulist.DQ7MENULIST_MAGIC +193; // 峰打ち
	public static final int DQ7MENULIST_MAGIC_194_MAMONONARASI  = menulist.DQ7MENULIST_MAGIC +194; // 魔物ならし
	public static final int DQ7MENULIST_MAGIC_195_KAMITUKE  = menulist.DQ7MENULIST_MAGIC +195; // かみつけ
	public static final int DQ7MENULIST_MAGIC_196_HIKISAKE  = menulist.DQ7MENULIST_MAGIC +196; // 引き裂き
	public static final int DQ7MENULIST_MAGIC_197_TOOBOE  = menulist.DQ7MENULIST_MAGIC +197; // 遠吠え
	public static final int DQ7MENULIST_MAGIC_198_DOTOUNOHITUZI  = menulist.DQ7MENULIST_MAGIC +198; // 怒涛のひつじ
	public static final int DQ7MENULIST_MAGIC_199_GUNNTAIYOBI  = menulist.DQ7MENULIST_MAGIC +199; // 軍隊呼び
	public static final int DQ7MENULIST_MAGIC_200_GIGASURASSYU  = menulist.DQ7MENULIST_MAGIC +200; // ギガスラッシュ
	/**
	 * Resolves to 926201. The _MISU entry built on this name sits at offset 344, 143 higher, with
	 * no shared formula linking them.
	 */
	public static final int DQ7MENULIST_MAGIC_201_ARUTEMASO_DO  = menulist.DQ7MENULIST_MAGIC +201; // アルテマソード
	public static final int DQ7MENULIST_MAGIC_202_SYOUKANN  = menulist.DQ7MENULIST_MAGIC +202; // 召喚
	public static final int DQ7MENULIST_MAGIC_203_GENNMASYOUKANN  = menulist.DQ7MENULIST_MAGIC +203; // 幻魔召喚
	public static final int DQ7MENULIST_MAGIC_204_HENNSINN  = menulist.DQ7MENULIST_MAGIC +204; // 変身
	/**
	 * This entry and the next are consecutive IDs, 926205 and 926206. The second differs only by
	 * the trailing 2 in its name.
	 */
	public static final int DQ7MENULIST_MAGIC_205_PAHUPAHU  = menulist.DQ7MENULIST_MAGIC +205; // パフパフ
	public static final int DQ7MENULIST_MAGIC_206_PAHUPAHU2  = menulist.DQ7MENULIST_MAGIC +206; // パフパフ2
	/**
	 * Resolves to 926207, 124 above its namesake at offset 83. The next entry pairs with offset 84
	 * by the same 124, but other suffixed pairs differ by other amounts, such as 143 or 200.
	 */
	public static final int DQ7MENULIST_MAGIC_207_TIKARATAME2  = menulist.DQ7MENULIST_MAGIC +207; // ちからため2
	/**
	 * Resolves to 926208, against 926084 for the namesake at offset 84.
	 */
	public static final int DQ7MENULIST_MAGIC_208_KIAITAME2  = menulist.DQ7MENULIST_MAGIC +208; // 気合ため2
	public static final int DQ7MENULIST_MAGIC_209_NEMURIKOUGEKI  = menulist.DQ7MENULIST_MAGIC +209; // 眠り攻撃
	public static final int DQ7MENULIST_MAGIC_210_DOKUKOUGEKI  = menulist.DQ7MENULIST_MAGIC +210; // 毒攻撃
	public static final int DQ7MENULIST_MAGIC_211_MAHIKOUGEKI  = menulist.DQ7MENULIST_MAGIC +211; // マヒ攻撃
	public static final int DQ7MENULIST_MAGIC_212_KONNRANNKOUGEKI  = menulist.DQ7MENULIST_MAGIC +212; // 混乱攻撃
	/**
	 * Last entry of the dense run that started at offset 83, resolving to 926213.
	 */
	public static final int DQ7MENULIST_MAGIC_213_MISUKOUGEKI  = menulist.DQ7MENULIST_MAGIC +213; // ミス攻撃
	/**
	 * Offsets 214 and 215 have no name, so the IDs step from 926213 straight to 926216.
	 */
	public static final int DQ7MENULIST_MAGIC_216_ENNGOHOUGEKI  = menulist.DQ7MENULIST_MAGIC +216; // 援護砲撃
	/**
	 * Offset 217 has no name, so the IDs step from 926216 to 926218.
	 */
	public static final int DQ7MENULIST_MAGIC_218_POIZUNNDAGA  = menulist.DQ7MENULIST_MAGIC +218; // ポイズンダガー
	public static final int DQ7MENULIST_MAGIC_219_KABUTOWARI  = menulist.DQ7MENULIST_MAGIC +219; // かぶと割り
	public static final int DQ7MENULIST_MAGIC_220_MIRAKURUSO_DO  = menulist.DQ7MENULIST_MAGIC +220; // ミラクルソード
	/**
	 * Resolves to 926221. The next named offset is 227, so 222 through 226 are unused here.
	 */
	public static final int DQ7MENULIST_MAGIC_221_SEISINNTOUITU  = menulist.DQ7MENULIST_MAGIC +221; // 精神統一

	// 普通の魔法
	// ホイミ
	public static final int DQ7MENULIST_MAGIC_227_TUUJYOUHOIMI  = menulist.DQ7MENULIST_MAGIC +227;
	// ベホイミ
	public static final int DQ7MENULIST_MAGIC_228_TUUJYOUBEHOIMI  = menulist.DQ7MENULIST_MAGIC +228;
	// ベホマ
	public static final int DQ7MENULIST_MAGIC_229_TUUJYOUBEHOMA  = menulist.DQ7MENULIST_MAGIC +229;
	// ベホマラ
	public static final int DQ7MENULIST_MAGIC_230_TUUJYOUBEHOMARA  = menulist.DQ7MENULIST_MAGIC +230;
	// ベホマズン
	public static final int DQ7MENULIST_MAGIC_231_TUUJYOUBEHOMAZUNN  = menulist.DQ7MENULIST_MAGIC +231;
	// キアリー
	public static final int DQ7MENULIST_MAGIC_232_TUUJYOUKIARI  = menulist.DQ7MENULIST_MAGIC +232;
	// ザオラル
	public static final int DQ7MENULIST_MAGIC_233_TUUJYOUZAORARU  = menulist.DQ7MENULIST_MAGIC +233;
	// ザオリク
	public static final int DQ7MENULIST_MAGIC_234_TUUJYOUZAORIKU  = menulist.DQ7MENULIST_MAGIC +234;
	// ルーラ
	public static final int DQ7MENULIST_MAGIC_235_RU_RA  = menulist.DQ7MENULIST_MAGIC +235;
	// リレミト
	public static final int DQ7MENULIST_MAGIC_236_RIREMITO  = menulist.DQ7MENULIST_MAGIC +236;
	// トヘロス
	public static final int DQ7MENULIST_MAGIC_237_TOHEROSU  = menulist.DQ7MENULIST_MAGIC +237;
	// トラマナ
	public static final int DQ7MENULIST_MAGIC_238_TORAMANA  = menulist.DQ7MENULIST_MAGIC +238;
	// インパス
	public static final int DQ7MENULIST_MAGIC_239_INNPASU  = menulist.DQ7MENULIST_MAGIC +239;
	// フローミ
	public static final int DQ7MENULIST_MAGIC_240_HURO_MI  = menulist.DQ7MENULIST_MAGIC +240;
	// レミラーマ
	public static final int DQ7MENULIST_MAGIC_241_REMIRA_MA  = menulist.DQ7MENULIST_MAGIC +241;
	// 鷹の目
	public static final int DQ7MENULIST_MAGIC_242_TAKANOME  = menulist.DQ7MENULIST_MAGIC +242;
	// 海どりの目
	public static final int DQ7MENULIST_MAGIC_243_UMIDORINOME  = menulist.DQ7MENULIST_MAGIC +243;
	// 寝る
	public static final int DQ7MENULIST_MAGIC_244_NERU  = menulist.DQ7MENULIST_MAGIC +244;
	// 盗賊の鼻
	public static final int DQ7MENULIST_MAGIC_245_TOUZOKUNOHANA  = menulist.DQ7MENULIST_MAGIC +245;
	// しのび足
	public static final int DQ7MENULIST_MAGIC_246_SINOBIASI  = menulist.DQ7MENULIST_MAGIC +246;
	// 口笛
	public static final int DQ7MENULIST_MAGIC_247_KUTIBUE  = menulist.DQ7MENULIST_MAGIC +247;

	/**
	 * After offset 247 the next named offset is 294, so 248 through 293 are empty. This resolves
	 * to 926294, separate from the offset 151 entry at 926151.
	 */
	public static final int DQ7MENULIST_MAGIC_294_TUNAMI2  = menulist.DQ7MENULIST_MAGIC +294;
	/**
	 * Resolves to 926295, 143 above the offset 152 entry it is named after.
	 */
	public static final int DQ7MENULIST_MAGIC_295_HIBASIRA2  = menulist.DQ7MENULIST_MAGIC +295;
	/**
	 * Resolves to 926296. The next named offset is 337, so 297 through 336 have no constant.
	 */
	public static final int DQ7MENULIST_MAGIC_296_MAGUMA2  = menulist.DQ7MENULIST_MAGIC +296;
	// モシャス
	public static final int DQ7MENULIST_MAGIC_337_MOSYASU  = menulist.DQ7MENULIST_MAGIC +337;
	// ハリケーン2
	public static final int DQ7MENULIST_MAGIC_340_HARIKE_NN2  = menulist.DQ7MENULIST_MAGIC +340;
	// ギガデイン(ミス)
	public static final int DQ7MENULIST_MAGIC_341_GIGADEINN_MISU  = menulist.DQ7MENULIST_MAGIC +341;
	/**
	 * Resolves to 926342, while the offset 9 entry of the same root is 926009, a difference of
	 * 333. The entry above differs from its root by 341 − 19 = 322, so no single offset maps the
	 * _MISU names to their roots.
	 */
	public static final int DQ7MENULIST_MAGIC_342_IONAZUNN_MISU  = menulist.DQ7MENULIST_MAGIC +342;
	/**
	 * Resolves to 926343, against 926023 for the offset 23 entry, a difference of 320.
	 */
	public static final int DQ7MENULIST_MAGIC_343_ZARAKI_MA_MISU  = menulist.DQ7MENULIST_MAGIC +343;
	/**
	 * Resolves to 926344, against 926201 for the offset 201 entry, a difference of 143.
	 */
	public static final int DQ7MENULIST_MAGIC_344_ARUTEMASO_DO_MISU  = menulist.DQ7MENULIST_MAGIC +344;
	/**
	 * Resolves to 926345, against 926058 for the offset 58 entry, a difference of 287. The next
	 * named offset is 353.
	 */
	public static final int DQ7MENULIST_MAGIC_345_BEHOMAZUNN_MISU  = menulist.DQ7MENULIST_MAGIC +345;
	// さざなみの剣
	public static final int DQ7MENULIST_MAGIC_353_SAZANAMINOKENN  = menulist.DQ7MENULIST_MAGIC +353;
	/**
	 * Resolves to 926360, seven above the offset 353 entry before it and seven below the offset
	 * 367 entry after it.
	 */
	public static final int DQ7MENULIST_MAGIC_360_OTIEA_NONOKENN  = menulist.DQ7MENULIST_MAGIC +360;
	// 魔封じの杖
	public static final int DQ7MENULIST_MAGIC_367_MAHUUZINOTUE  = menulist.DQ7MENULIST_MAGIC +367;

	// 味方全員ドラゴンに変身
	public static final int DQ7MENULIST_MAGIC_668_MIKATAZENNINNDORAGONNNIHENNSINN = menulist.DQ7MENULIST_MAGIC +668;

	// 静寂の玉
	public static final int DQ7MENULIST_MAGIC_743_SEIJYAKUNOTAMA = menulist.DQ7MENULIST_MAGIC +743;
}
