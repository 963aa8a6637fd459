package com.valvirio.android_googleplay.dq7j;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Only compile-time int constants live here. javac copies such values into every class that reads
 * them, so after changing a number, recompile all users or they keep the old value. The groups use
 * separate numbering spaces, so equal values in different groups are not related.
 */
public class dq7 extends MemBase_Object {

	// 戦闘特技
	public static final int  SENTOUTOKUGI_MANEMANE                           = 0 ;
	/**
	 * Skill ids run from 80 to 217, plus 0 above and 723 below. A plain name and its
	 * numbered-suffix twin name one id (80 twice here). Edit both together, or code using either
	 * spelling will disagree.
	 */
	public static final int  SENTOUTOKUGI_TSUUJOUKOUGEKI                     = 80 ;
	public static final int  SENTOUTOKUGI_TSUUJOUKOUGEKI_80                  = 80 ;
	public static final int  SENTOUTOKUGI_BOUGYO1                            = 81 ;
	/**
	 * 723 lies far outside the 80–217 run. Any table or range check built on that run will not
	 * cover this id.
	 */
	public static final int  SENTOUTOKUGI_TSUUJOUKOUGEKI2                    = 723 ;
	public static final int  SENTOUTOKUGI_TSUUJOUKOUGEKI2_723                = 723 ;
	public static final int  SENTOUTOKUGI_BOUGYO2                            = 82 ;
	public static final int  SENTOUTOKUGI_CHIKARATAME_83                     = 83 ;
	public static final int  SENTOUTOKUGI_KIAITAME_84                        = 84 ;
	public static final int  SENTOUTOKUGI_MEISOU_85                          = 85 ;
	public static final int  SENTOUTOKUGI_DAIBOUGYO                          = 86 ;
	public static final int  SENTOUTOKUGI_DAIBOUGYO_86                       = 86 ;
	public static final int  SENTOUTOKUGI_MIGAWARI                           = 87 ;
	public static final int  SENTOUTOKUGI_MIGAWARI_87                        = 87 ;
	public static final int  SENTOUTOKUGI_NIOUDACHI                          = 88 ;
	public static final int  SENTOUTOKUGI_NIOUDACHI_88                       = 88 ;
	public static final int  SENTOUTOKUGI_MIKAWASHIKYAKU_89                  = 89 ;
	public static final int  SENTOUTOKUGI_SEIREINOUTA_90                     = 90 ;
	public static final int  SENTOUTOKUGI_TENSHINOUTAGOE_91                  = 91 ;
	public static final int  SENTOUTOKUGI_OIKAZE_92                          = 92 ;
	public static final int  SENTOUTOKUGI_UURUGAUDO_93                       = 93 ;
	public static final int  SENTOUTOKUGI_NOANOHAKOBUNE_94                   = 94 ;
	public static final int  SENTOUTOKUGI_UKENAGASHI                         = 95 ;
	public static final int  SENTOUTOKUGI_UKENAGASHI_95                      = 95 ;
	public static final int  SENTOUTOKUGI_FUSHIGINAODORI_96                  = 96 ;
	public static final int  SENTOUTOKUGI_SASOUODORI_97                      = 97 ;
	public static final int  SENTOUTOKUGI_SHINOODORI_98                      = 98 ;
	public static final int  SENTOUTOKUGI_HASSURUDANSU_99                    = 99 ;
	public static final int  SENTOUTOKUGI_MEGAZARUDANSU_100                  = 100 ;
	public static final int  SENTOUTOKUGI_MEDAPANIDANSU_101                  = 101 ;
	public static final int  SENTOUTOKUGI_MAHOTORAODORI_102                  = 102 ;
	public static final int  SENTOUTOKUGI_ODORIFUUJI_103                     = 103 ;
	public static final int  SENTOUTOKUGI_TSURUGINOMAI_104                   = 104 ;
	public static final int  SENTOUTOKUGI_MASSURUDANSU_105                   = 105 ;
	public static final int  SENTOUTOKUGI_SUTETEKODANSU_106                  = 106 ;
	public static final int  SENTOUTOKUGI_HITSUJINODANSU_107                 = 107 ;
	public static final int  SENTOUTOKUGI_SHINOBIWARAI_108                   = 108 ;
	public static final int  SENTOUTOKUGI_AMAIIKI_109                        = 109 ;
	public static final int  SENTOUTOKUGI_DOKUNOIKI_110                      = 110 ;
	public static final int  SENTOUTOKUGI_MOUDOKUNOKIRI_111                  = 111 ;
	public static final int  SENTOUTOKUGI_YAKETSUKUIKI_112                   = 112 ;
	public static final int  SENTOUTOKUGI_AYASHIIKIRI_113                    = 113 ;
	public static final int  SENTOUTOKUGI_SUNAKEMURI_114                     = 114 ;
	/**
	 * Source order does not follow the values here (116 is declared before 115). The value gives
	 * the id, not the position, so do not build a sequence from declaration order.
	 */
	public static final int  SENTOUTOKUGI_BUKIMINAHIKARI_116                 = 116 ;
	public static final int  SENTOUTOKUGI_MABUSHIIHIKARI_115                 = 115 ;
	public static final int  SENTOUTOKUGI_NAMEMAWASHI_117                    = 117 ;
	public static final int  SENTOUTOKUGI_HYAKURETSUNAME_118                 = 118 ;
	public static final int  SENTOUTOKUGI_NOROINOUTA_119                     = 119 ;
	public static final int  SENTOUTOKUGI_TATAKAINOUTA_120                   = 120 ;
	public static final int  SENTOUTOKUGI_SAZANAMINOUTA_121                  = 121 ;
	public static final int  SENTOUTOKUGI_YURIKAGONOUTA_122                  = 122 ;
	public static final int  SENTOUTOKUGI_HITSUJIKAZOEUTA_123                = 123 ;
	public static final int  SENTOUTOKUGI_MAFUUJINOUTA_124                   = 124 ;
	public static final int  SENTOUTOKUGI_KOMIKKUSONGU_125                   = 125 ;
	public static final int  SENTOUTOKUGI_YASURAGINOUTA_126                  = 126 ;
	public static final int  SENTOUTOKUGI_MEZAMENOUTA_127                    = 127 ;
	public static final int  SENTOUTOKUGI_OTAKEBI_128                        = 128 ;
	public static final int  SENTOUTOKUGI_HOERO_129                          = 129 ;
	public static final int  SENTOUTOKUGI_TSUKITOBASHI_130                   = 130 ;
	public static final int  SENTOUTOKUGI_ASHIBARAI_131                      = 131 ;
	public static final int  SENTOUTOKUGI_BOKE_132                           = 132 ;
	public static final int  SENTOUTOKUGI_TSUKKOMI_133                       = 133 ;
	public static final int  SENTOUTOKUGI_IPPATSUGYAGU_134                   = 134 ;
	public static final int  SENTOUTOKUGI_KUSUGURINOKEI_135                  = 135 ;
	public static final int  SENTOUTOKUGI_SHIPPEGAESHI_136                   = 136 ;
	public static final int  SENTOUTOKUGI_ITETSUKUHADOU_137                  = 137 ;
	public static final int  SENTOUTOKUGI_INAZUMA_138                        = 138 ;
	public static final int  SENTOUTOKUGI_KAMAITACHI_139                     = 139 ;
	public static final int  SENTOUTOKUGI_HARIKEEN_140                       = 140 ;
	public static final int  SENTOUTOKUGI_SHINKUUHA_141                      = 141 ;
	public static final int  SENTOUTOKUGI_HINOIKI_142                        = 142 ;
	public static final int  SENTOUTOKUGI_KAENNOIKI_143                      = 143 ;
	public static final int  SENTOUTOKUGI_HAGESHIIHONOO_144                  = 144 ;
	public static final int  SENTOUTOKUGI_SHAKUNETSU_145                     = 145 ;
	public static final int  SENTOUTOKUGI_RENGOKUKAEN_146                    = 146 ;
	public static final int  SENTOUTOKUGI_TSUMETAIIKI_147                    = 147 ;
	public static final int  SENTOUTOKUGI_KOORINOIKI_148                     = 148 ;
	public static final int  SENTOUTOKUGI_KOGOERUFUBUKI_149                  = 149 ;
	public static final int  SENTOUTOKUGI_KAGAYAKUIKI_150                    = 150 ;
	public static final int  SENTOUTOKUGI_TSUNAMI_151                        = 151 ;
	public static final int  SENTOUTOKUGI_HIBASHIRA_152                      = 152 ;
	public static final int  SENTOUTOKUGI_MAGUMA_153                         = 153 ;
	public static final int  SENTOUTOKUGI_JIWARE_154                         = 154 ;
	public static final int  SENTOUTOKUGI_JIHIBIKI_155                       = 155 ;
	public static final int  SENTOUTOKUGI_BIGGUBAN_156                       = 156 ;
	public static final int  SENTOUTOKUGI_ISHITSUBUTE_157                    = 157 ;
	public static final int  SENTOUTOKUGI_GANSEKIOTOSHI_158                  = 158 ;
	public static final int  SENTOUTOKUGI_MEIDOUFUUMA_159                    = 159 ;
	public static final int  SENTOUTOKUGI_GURANDOKUROSU_160                  = 160 ;
	public static final int  SENTOUTOKUGI_MADANTE_161                        = 161 ;
	public static final int  SENTOUTOKUGI_JIGOSUPAAKU_162                    = 162 ;
	public static final int  SENTOUTOKUGI_MINAGOROSHI_163                    = 163 ;
	public static final int  SENTOUTOKUGI_TAIATARI_164                       = 164 ;
	public static final int  SENTOUTOKUGI_BUTSUKARE_165                      = 165 ;
	public static final int  SENTOUTOKUGI_MATONATAKKU_166                    = 166 ;
	public static final int  SENTOUTOKUGI_SUTEMI                             = 167 ;
	public static final int  SENTOUTOKUGI_SUTEMI_167                         = 167 ;
	public static final int  SENTOUTOKUGI_KYUUSHODUKI_168                    = 168 ;
	public static final int  SENTOUTOKUGI_BAKURETSUKEN_169                   = 169 ;
	public static final int  SENTOUTOKUGI_MAJINGIRI_170                      = 170 ;
	public static final int  SENTOUTOKUGI_HAYABUSAGIRI_171                   = 171 ;
	public static final int  SENTOUTOKUGI_HENTEKOGIRI_172                    = 172 ;
	public static final int  SENTOUTOKUGI_NUSUTTOGIRI_173                    = 173 ;
	public static final int  SENTOUTOKUGI_SAMIDAREKEN_174                    = 174 ;
	public static final int  SENTOUTOKUGI_MUUNSARUTO_175                     = 175 ;
	public static final int  SENTOUTOKUGI_SHIPPUUDUKI                        = 176 ;
	public static final int  SENTOUTOKUGI_SHIPPUUDUKI_176                    = 176 ;
	public static final int  SENTOUTOKUGI_MOROBAGIRI_177                     = 177 ;
	public static final int  SENTOUTOKUGI_DORAGONGIRI_178                    = 178 ;
	public static final int  SENTOUTOKUGI_ZONBIGIRI_179                      = 179 ;
	public static final int  SENTOUTOKUGI_METARUGIRI_180                     = 180 ;
	public static final int  SENTOUTOKUGI_INAZUMAGIRI_181                    = 181 ;
	/**
	 * This is the same kind of swap: 183 is declared before 182.
	 */
	public static final int  SENTOUTOKUGI_SHINKUUGIRI_183                    = 183 ;
	public static final int  SENTOUTOKUGI_KAENGIRI_182                       = 182 ;
	public static final int  SENTOUTOKUGI_MAHYADOGIRI_184                    = 184 ;
	public static final int  SENTOUTOKUGI_TOBIHIZAGERI_185                   = 185 ;
	public static final int  SENTOUTOKUGI_KAMOMEGAESHI_186                   = 186 ;
	public static final int  SENTOUTOKUGI_SENJOUDANSU_187                    = 187 ;
	public static final int  SENTOUTOKUGI_AMINAWA_188                        = 188 ;
	public static final int  SENTOUTOKUGI_SUIMENGERI_189                     = 189 ;
	public static final int  SENTOUTOKUGI_MAWASHIGERI_190                    = 190 ;
	public static final int  SENTOUTOKUGI_SEIKENDUKI_191                     = 191 ;
	public static final int  SENTOUTOKUGI_TOMOENAGE_192                      = 192 ;
	public static final int  SENTOUTOKUGI_MINEUCHI_193                       = 193 ;
	public static final int  SENTOUTOKUGI_MAMONONARASHI_194                  = 194 ;
	public static final int  SENTOUTOKUGI_KAMITSUKE_195                      = 195 ;
	public static final int  SENTOUTOKUGI_HIKISAKE_196                       = 196 ;
	public static final int  SENTOUTOKUGI_TOOBOE_197                         = 197 ;
	public static final int  SENTOUTOKUGI_DOTOUNOHITSUJI_198                 = 198 ;
	public static final int  SENTOUTOKUGI_GUNTAIYOBI_199                     = 199 ;
	/**
	 * 50 is outside the skill id run, and no skill in this group uses it. Despite the prefix, it
	 * is not one of the skill ids listed here.
	 */
	public static final int  SENTOUTOKUGI_GUNTAIYOBI_GOLD                    = 50 ;
	public static final int  SENTOUTOKUGI_GIGASURASSHU_200                   = 200 ;
	public static final int  SENTOUTOKUGI_ARUTEMASOODO_201                   = 201 ;
	public static final int  SENTOUTOKUGI_SHOUKAN_202                        = 202 ;
	public static final int  SENTOUTOKUGI_GENMASHOUKAN_203                   = 203 ;
	public static final int  SENTOUTOKUGI_HENSHIN_204                        = 204 ;
	public static final int  SENTOUTOKUGI_PAFUPAFU_205                       = 205 ;
	public static final int  SENTOUTOKUGI_PAFUPAFU2_206                      = 206 ;
	public static final int  SENTOUTOKUGI_CHIKARATAME2_207                   = 207 ;
	public static final int  SENTOUTOKUGI_KIAITAME2_208                      = 208 ;
	public static final int  SENTOUTOKUGI_NEMURIKOUGEKI_209                  = 209 ;
	public static final int  SENTOUTOKUGI_DOKUKOUGEKI_210                    = 210 ;
	public static final int  SENTOUTOKUGI_MAHIKOUGEKI_211                    = 211 ;
	public static final int  SENTOUTOKUGI_KONRANKOUGEKI_212                  = 212 ;
	public static final int  SENTOUTOKUGI_MISUKOUGEKI_213                    = 213 ;
	public static final int  SENTOUTOKUGI_TSUMEKOUGEKI_214                   = 214 ;
	public static final int  SENTOUTOKUGI_HENSHINKOUGEKI_215                 = 215 ;
	public static final int  SENTOUTOKUGI_ENGOHOUGEKI_216                    = 216 ;
	public static final int  SENTOUTOKUGI_KAISHINKOUGEKI_217                 = 217 ;


	// 戦闘呪文
	public static final int  SENTOUJUMON_NIFURAMU_24                                 = 24 ;
	/**
	 * These spell ids span 1 to 68, and each suffix matches its value (MERA_1 is 1). They do not
	 * overlap the skill ids above, but they are declared out of order.
	 */
	public static final int  SENTOUJUMON_MERA_1                                      = 1 ;
	public static final int  SENTOUJUMON_MERAMI_2                                    = 2 ;
	public static final int  SENTOUJUMON_MERAZOOMA_3                                 = 3 ;
	public static final int  SENTOUJUMON_ZAKI_21                                     = 21 ;
	public static final int  SENTOUJUMON_ZARAKI_22                                   = 22 ;
	public static final int  SENTOUJUMON_ZARAKIIMA_23                                = 23 ;
	public static final int  SENTOUJUMON_MEGANTE_25                                  = 25 ;
	public static final int  SENTOUJUMON_RARIHOOMA_27                                = 27 ;
	public static final int  SENTOUJUMON_RARIHOO_26                                  = 26 ;
	public static final int  SENTOUJUMON_MEDAPANI_30                                 = 30 ;
	public static final int  SENTOUJUMON_MINADEIN_20                                 = 20 ;
	public static final int  SENTOUJUMON_MAJIKKUBARIA_44                             = 44 ;   //ﾏｼﾞｯｸﾊﾞﾘｱ
	public static final int  SENTOUJUMON_MEDAPANI_MO_31                              = 31 ;
	public static final int  SENTOUJUMON_MANUUSA_29                                  = 29 ;   //マヌーサ
	/**
	 * These two repeat BOUGYO1 and BOUGYO2 (81, 82) under suffixed names. They are skill ids
	 * despite sitting among the spells, and they must stay equal to the originals.
	 */
	public static final int  SENTOUTOKUGI_BOUGYO1_81                                 = 81 ;
	public static final int  SENTOUTOKUGI_BOUGYO2_82                                 = 82 ;
	public static final int  SENTOUJUMON_MAHYADO_17                                  = 17 ;
	public static final int  SENTOUJUMON_MAJASUTEISU_66                              = 66;
	public static final int  SENTOUJUMON_MEGAZARU_61                                 = 61;
	public static final int  SENTOUJUMON_PARUPUNTE_64                                = 64;   // パルプンテ
	public static final int  SENTOUJUMON_ZAORARU_59                                  = 59 ;
	public static final int  SENTOUJUMON_MAHOTORA_32                                 = 32 ;   //マホトラ
	public static final int  SENTOUJUMON_RAIDEIN_18                                  = 18 ;   //ライデイン
	public static final int  SENTOUJUMON_TAHOIMI_50                                  = 50 ;
	public static final int  SENTOUJUMON_RUKANI_36                                   = 36 ;
	public static final int  SENTOUJUMON_RUKANAN_37                                  = 37 ;
	public static final int  SENTOUJUMON_SUKARA_38                                   = 38 ;   //スカラ
	public static final int  SENTOUJUMON_SUKARA_JI_39                                = 39 ;
	public static final int  SENTOUJUMON_SUKARA_HOKA_40                              = 40  ;
	public static final int  SENTOUJUMON_SUKURUTO_41                                 = 41 ;
	public static final int  SENTOUJUMON_TABEHOIMI_53                                = 53 ;
	public static final int  SENTOUJUMON_TABEHOMA_56                                 = 56 ;
	public static final int  SENTOUJUMON_ZAORIKU_60                                  = 60 ;   // ザオリク
	public static final int  SENTOUJUMON_ZAORIKU2_68                                 = 68;
	public static final int  SENTOUJUMON_MEIRUSUTOROMU_14                            = 14 ;   //メイルストロム


	/**
	 * Values repeat across different names in this block. 273 is used by both SHAKUNETSUNOKAGI and
	 * SHIIDORAGONZU, and 181 by both SHIBIREMAIMAI's neighbour SHIBIRESURAIMU and SHIRUKUHATTO. A
	 * number here therefore cannot be mapped back to a single name.
	 */
	public static final int  SETO_338                                    = 338 ;
	public static final int  SHADOONAITO_79                              = 79 ;
	public static final int  SHAKUNETSUNOKAGI_273                        = 273 ;
	public static final int  SHIAWASENOBOUSHI_185                        = 185 ;
	public static final int  SHIAWASENOKUTSU_215                         = 215 ;
	public static final int  SHIBIREMAIMAI_265                           = 265 ;
	public static final int  SHIBIRESURAIMU_181                          = 181 ;
	public static final int  SHIIBURU_30                                 = 30 ;
	public static final int  SHIIDORAGONZU_273                           = 273 ;
	public static final int  SHIIDORAGONZU_TOKU_371                      = 371 ;
	public static final int  SHIIPUDAKKU_134                             = 134 ;
	public static final int  SHIIRUDOOIGA_166                            = 166 ;
	public static final int  SHINIGAMIHEI_72                             = 72 ;
	public static final int  SHINIGAMIKIZOKUNOKOKORO_382                 = 382 ;
	public static final int  SHINIGAMIKIZOKU_182                         = 182 ;
	public static final int  SHINJUTAMA_279                              = 279 ;
	public static final int  SHINPINOBISUCHIE_121                        = 121 ;
	public static final int  SHINPINOYOROI_145                           = 145 ;
	public static final int  SHINPUNOKAGI_271                            = 271 ;
	public static final int  SHINPU_33                                   = 33 ;
	public static final int  SHIPPUUNOBANDANA_208                        = 208 ;
	public static final int  SHIRUBAAMEIRU_135                           = 135 ;
	public static final int  SHIRUBAATOREI_158                           = 158 ;
	public static final int  SHIRUKUHATTO_181                            = 181 ;
	public static final int  SHIRUKUNOBISUCHIE_120                       = 120 ;
	public static final int  SHUJINKOU_MOSHASUYOU_421                    = 421 ;
	public static final int  SHUKUFUKUNOTSUE_44                          = 44 ;
	public static final int  SOODOWARABIO_10                             = 10 ;
	public static final int  SORANOKARYUUDO_17                           = 17 ;
	public static final int  SOUKONOKAGI_267                             = 267 ;
	/**
	 * 780 is far above every other value in this block, so a table sized from the others will not
	 * reach it.
	 */
	public static final int  SOURYONOAKASHI_780                          = 780 ;


	// 性別
	public static final int  SEX_MALE                  = 0;
	/**
	 * Sex has three codes, 0 to 2. A check against SEX_MALE alone does not separate FEMALE from
	 * NONE.
	 */
	public static final int  SEX_FEMALE                = 1;
	public static final int  SEX_NONE                  = 2;
	/**
	 * These are menu list numbers, not sex codes. FEMALE is MALE + 1 (271, 272), so
	 * SEX_MALE_MENULIST_NO + sex works only for MALE and FEMALE. NONE would give 273, which has no
	 * name here.
	 */
	public static final int  SEX_MALE_MENULIST_NO      = 271;
	public static final int  SEX_FEMALE_MENULIST_NO    = 272;


	public static final int SIL_FRIEND_CODE_SIZE         = 12;


	// 船・天空の石のUID範囲とID
	public static final int  SHIP_UID_UNDER            = 30000;
	/**
	 * Ship UIDs (30000–40000) and sky stone UIDs (50000–60000) are separated by a 10000 gap. A UID
	 * can therefore fall in at most one of the two ranges.
	 */
	public static final int  SHIP_UID_TOP              = 40000;
	public static final int  SKY_STONE_UID_UNDER       = 50000;
	public static final int  SKY_STONE_UID_TOP         = 60000;
	/**
	 * 500 equals SHIP_01, so a raw 500 cannot tell this group from that id. Compare each only in
	 * its own context.
	 */
	public static final int  SPECIAL_STONE_RULELESS_GROUP = 500;

	/**
	 * These ids are not sequential by kind. SHIP_01 is 500, its NAMI variant 501, the sky stone
	 * 504, and SHIP_02 506. 502, 503 and 505 have no name here.
	 */
	public static final int  SHIP_01                   = 500;
	public static final int  SHIP_02                   = 506;
	public static final int  SHIP_01_NAMI              = 501;
	public static final int  SKY_STONE_ID              = 504;

	// モンスタースロット
	public static final int  SLOT_100_COIN              = 100;
	/**
	 * Coin counts and the multipliers below share the values 1, 10 and 100 but are separate names.
	 * Swapping one for the other compiles and gives the same number only while both sets keep
	 * these values.
	 */
	public static final int  SLOT_10_COIN               = 10;
	public static final int  SLOT_1_COIN                = 1;

	public static final int  SLOT_DIAMETER_x1           = 1;
	public static final int  SLOT_DIAMETER_x10          = 10;
	public static final int  SLOT_DIAMETER_x100         = 100;
	public static final int  SLOT_DRUM_SIDE_32          = 32;
	public static final int  SLOT_DRUM_SIDE_16          = 16;


	// スモールビンゴ
	public static final int   SMALL_BINGO						= 0;


	/// ショップリストの種類
	public static final int    SHOPLIST_TYPE_NONE              = 0;
	/**
	 * Each shop type has a second variant 5 higher: WEAPON_1 1 becomes WEAPON_2 6, and GENERAL_1 5
	 * becomes GENERAL_2 10. NONE takes 0, so an array indexed by type needs SHOPLIST_TYPE_MAX (11)
	 * slots, not 10.
	 */
	public static final int    SHOPLIST_TYPE_WEAPON_1          = 1;
	public static final int    SHOPLIST_TYPE_ARMOR_1           = 2;
	public static final int    SHOPLIST_TYPE_WEAPON_AND_ARMOR_1 = 3;
	public static final int    SHOPLIST_TYPE_ITEM_1            = 4;
	public static final int    SHOPLIST_TYPE_GENERAL_1         = 5;
	public static final int    SHOPLIST_TYPE_WEAPON_2          = 6;
	public static final int    SHOPLIST_TYPE_ARMOR_2           = 7;
	public static final int    SHOPLIST_TYPE_WEAPON_AND_ARMOR_2 = 8;
	public static final int    SHOPLIST_TYPE_ITEM_2            = 9;
	public static final int    SHOPLIST_TYPE_GENERAL_2         = 10;
	/**
	 * MAX is one past the last type: a count, not a valid type. Adding a type means placing it
	 * before MAX and raising MAX by one.
	 */
	public static final int    SHOPLIST_TYPE_MAX               = 11;
	
	/// ショップメッセージの種類
	public static final int    SHOP_MESSAGE_NONE			= 0;
	/**
	 * Unlike the shop list types, message kinds have no MAX constant. The largest is 8, so
	 * anything indexed by them needs 9 slots.
	 */
	public static final int    SHOP_MESSAGE_WEAPON			= 1;
	public static final int    SHOP_MESSAGE_ARMOR			= 2;
	public static final int    SHOP_MESSAGE_WEAPON_ARMOR	= 3;
	public static final int    SHOP_MESSAGE_ITEM			= 4;
	public static final int    SHOP_MESSAGE_YOROZU			= 5;
	public static final int    SHOP_MESSAGE_ANIMAL_WEAPON	= 6;
	public static final int    SHOP_MESSAGE_MINIMINI		= 7;
	public static final int    SHOP_MESSAGE_ANIMAL_ITEM		= 8;


	// ボーナスエンカウントの種類
	public static final int    SS_BONUS_ENCOUNT_NONE			= 0;
	/**
	 * MAX (4) counts NONE plus the three encounter kinds, so it is one past the last valid kind.
	 */
	public static final int    SS_BONUS_ENCOUNT_METARUSURAIMU	= 1;
	public static final int    SS_BONUS_ENCOUNT_HAGUREMETARU	= 2;
	public static final int    SS_BONUS_ENCOUNT_PURACHINAKINGU	= 3;
	public static final int    SS_BONUS_ENCOUNT_MAX			= 4;

	/**
	 * Prefix and suffix are indices 0 and 1, and MAX (2) is their count.
	 */
	public static final int    SS_FW_PREFIX					= 0;
	public static final int    SS_FW_SUFFIX					= 1;
	public static final int    SS_FW_MAX					= 2;

	/// リスト表示形式
	public static final int    SS_LISTFORM_NONE				= 0;
	/**
	 * Forms run from 0 to 12, and MAX (13) is the count including NONE. A new form goes before
	 * MAX, with MAX raised by one.
	 */
	public static final int    SS_LISTFORM_LOOK				= 1;
	public static final int    SS_LISTFORM_THROW			= 2;
	public static final int    SS_LISTFORM_SEND				= 3;
	public static final int    SS_LISTFORM_PROFILE			= 4;
	public static final int    SS_LISTFORM_PUT				= 5;
	public static final int    SS_LISTFORM_TRADE			= 6;
	public static final int    SS_LISTFORM_DL				= 7;
	public static final int    SS_LISTFORM_SEAL				= 8;
	public static final int    SS_LISTFORM_TALK				= 9;
	public static final int    SS_LISTFORM_IMINN_THROW		= 10;
	public static final int    SS_LISTFORM_LOOK_THROW		= 11;
	public static final int    SS_LISTFORM_LOOK_PAGE1		= 12;
	public static final int    SS_LISTFORM_MAX				= 13;

	/**
	 * Profile indices are sparse: HOME is 1 and FREEWORD 6, with 0 and 2–5 unnamed here. MAX (7)
	 * is one past FREEWORD, so an array indexed by these needs 7 slots even though only two are
	 * named.
	 */
	public static final int    SS_PROFILE_HOME				= 1;
	public static final int    SS_PROFILE_FREEWORD			= 6;
	public static final int    SS_PROFILE_MAX				= 7;
}
