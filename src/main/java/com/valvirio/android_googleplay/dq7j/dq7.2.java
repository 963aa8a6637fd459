package com.valvirio.android_googleplay.dq7j;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds only numeric constants. Because they are static final primitives, Java copies their values
 * into every class that reads them, so a changed value here only reaches callers once those
 * callers are recompiled. In most names the number after the last underscore repeats the value.
 * The same value often appears under several names (165, 376, 388 and 502 to 504, among others),
 * so a bare int does not show which constant it came from. Keep constants from different groups
 * out of a single switch or map keyed by value.
 */
public class dq7 extends MemBase_Object
{
	public static final int FUORESUTOGAADO_TOKU_367 = 367;
	public static final int FUORODDOHEI_309 = 309;
	public static final int FUOZU_13 = 13;
	public static final int FUOZU_SENTOUSANKAGATANPC_433 = 433;
	public static final int FURAINGUDEBIRUKOKORO_380 = 380;
	public static final int FURAINGUDEBIRU_165 = 165;
	public static final int FUROGGUKINGU_280 = 280;
	public static final int FURUBITAMEGANE_209 = 209;
	public static final int FURUBITASEKIHI_321 = 321;
	public static final int FUSHIGINABORERO_105 = 105;
	public static final int FUSHIGINABOUSHI_178 = 178;
	public static final int FUSHIGINAKINOMI_250 = 250;
	/**
	 * The FUSHIGINASEKIBAN groups form contiguous runs that together cover 501 to 583 with no
	 * gaps: KI 501-520, MIDORI 521-538, AKA 539-554, AO 555-565, HATENA 566-583. In each group the
	 * name without a digit is member 1 and member n is base + n - 1; for example KI9 is 501 + 8 =
	 * 509. Inserting a member shifts every later run.
	 */
	public static final int FUSHIGINASEKIBANAKA10_548 = 548;
	public static final int FUSHIGINASEKIBANAKA11_549 = 549;
	public static final int FUSHIGINASEKIBANAKA12_550 = 550;
	public static final int FUSHIGINASEKIBANAKA13_551 = 551;
	public static final int FUSHIGINASEKIBANAKA14_552 = 552;
	public static final int FUSHIGINASEKIBANAKA15_553 = 553;
	public static final int FUSHIGINASEKIBANAKA16_554 = 554;
	public static final int FUSHIGINASEKIBANAKA2_540 = 540;
	public static final int FUSHIGINASEKIBANAKA3_541 = 541;
	public static final int FUSHIGINASEKIBANAKA4_542 = 542;
	public static final int FUSHIGINASEKIBANAKA5_543 = 543;
	public static final int FUSHIGINASEKIBANAKA6_544 = 544;
	public static final int FUSHIGINASEKIBANAKA7_545 = 545;
	public static final int FUSHIGINASEKIBANAKA8_546 = 546;
	public static final int FUSHIGINASEKIBANAKA9_547 = 547;
	public static final int FUSHIGINASEKIBANAKA_539 = 539;
	public static final int FUSHIGINASEKIBANAO10_564 = 564;
	public static final int FUSHIGINASEKIBANAO11_565 = 565;
	public static final int FUSHIGINASEKIBANAO2_556 = 556;
	public static final int FUSHIGINASEKIBANAO3_557 = 557;
	public static final int FUSHIGINASEKIBANAO4_558 = 558;
	public static final int FUSHIGINASEKIBANAO5_559 = 559;
	public static final int FUSHIGINASEKIBANAO6_560 = 560;
	public static final int FUSHIGINASEKIBANAO7_561 = 561;
	public static final int FUSHIGINASEKIBANAO8_562 = 562;
	public static final int FUSHIGINASEKIBANAO9_563 = 563;
	public static final int FUSHIGINASEKIBANAO_555 = 555;
	public static final int FUSHIGINASEKIBANHATENA10_575 = 575;
	public static final int FUSHIGINASEKIBANHATENA11_576 = 576;
	public static final int FUSHIGINASEKIBANHATENA12_577 = 577;
	public static final int FUSHIGINASEKIBANHATENA13_578 = 578;
	public static final int FUSHIGINASEKIBANHATENA14_579 = 579;
	public static final int FUSHIGINASEKIBANHATENA15_580 = 580;
	public static final int FUSHIGINASEKIBANHATENA16_581 = 581;
	public static final int FUSHIGINASEKIBANHATENA17_582 = 582;
	public static final int FUSHIGINASEKIBANHATENA18_583 = 583;
	public static final int FUSHIGINASEKIBANHATENA2_567 = 567;
	public static final int FUSHIGINASEKIBANHATENA3_568 = 568;
	public static final int FUSHIGINASEKIBANHATENA4_569 = 569;
	public static final int FUSHIGINASEKIBANHATENA5_570 = 570;
	public static final int FUSHIGINASEKIBANHATENA6_571 = 571;
	public static final int FUSHIGINASEKIBANHATENA7_572 = 572;
	public static final int FUSHIGINASEKIBANHATENA8_573 = 573;
	public static final int FUSHIGINASEKIBANHATENA9_574 = 574;
	public static final int FUSHIGINASEKIBANHATENA_566 = 566;
	public static final int FUSHIGINASEKIBANKI10_510 = 510;
	public static final int FUSHIGINASEKIBANKI11_511 = 511;
	public static final int FUSHIGINASEKIBANKI12_512 = 512;
	public static final int FUSHIGINASEKIBANKI13_513 = 513;
	public static final int FUSHIGINASEKIBANKI14_514 = 514;
	public static final int FUSHIGINASEKIBANKI15_515 = 515;
	public static final int FUSHIGINASEKIBANKI16_516 = 516;
	public static final int FUSHIGINASEKIBANKI17_517 = 517;
	public static final int FUSHIGINASEKIBANKI18_518 = 518;
	public static final int FUSHIGINASEKIBANKI19_519 = 519;
	public static final int FUSHIGINASEKIBANKI20_520 = 520;
	public static final int FUSHIGINASEKIBANKI2_502 = 502;
	public static final int FUSHIGINASEKIBANKI3_503 = 503;
	public static final int FUSHIGINASEKIBANKI4_504 = 504;
	public static final int FUSHIGINASEKIBANKI5_505 = 505;
	public static final int FUSHIGINASEKIBANKI6_506 = 506;
	public static final int FUSHIGINASEKIBANKI7_507 = 507;
	public static final int FUSHIGINASEKIBANKI8_508 = 508;
	public static final int FUSHIGINASEKIBANKI9_509 = 509;
	public static final int FUSHIGINASEKIBANKI_501 = 501;
	public static final int FUSHIGINASEKIBANMIDORI10_530 = 530;
	public static final int FUSHIGINASEKIBANMIDORI11_531 = 531;
	public static final int FUSHIGINASEKIBANMIDORI12_532 = 532;
	public static final int FUSHIGINASEKIBANMIDORI13_533 = 533;
	public static final int FUSHIGINASEKIBANMIDORI14_534 = 534;
	public static final int FUSHIGINASEKIBANMIDORI15_535 = 535;
	public static final int FUSHIGINASEKIBANMIDORI16_536 = 536;
	public static final int FUSHIGINASEKIBANMIDORI17_537 = 537;
	public static final int FUSHIGINASEKIBANMIDORI18_538 = 538;
	public static final int FUSHIGINASEKIBANMIDORI2_522 = 522;
	public static final int FUSHIGINASEKIBANMIDORI3_523 = 523;
	public static final int FUSHIGINASEKIBANMIDORI4_524 = 524;
	public static final int FUSHIGINASEKIBANMIDORI5_525 = 525;
	public static final int FUSHIGINASEKIBANMIDORI6_526 = 526;
	public static final int FUSHIGINASEKIBANMIDORI7_527 = 527;
	public static final int FUSHIGINASEKIBANMIDORI8_528 = 528;
	public static final int FUSHIGINASEKIBANMIDORI9_529 = 529;
	public static final int FUSHIGINASEKIBANMIDORI_521 = 521;
	public static final int FUUGABESSAMU_151 = 151;
	public static final int FUUGA_28 = 28;
	public static final int FUUINNOHOKORANOKAGI_275 = 275;
	public static final int FUUJINNOTATE_165 = 165;
	public static final int FUUNOAMYURETTO_231 = 231;
	public static final int FUUNOROOBU_110 = 110;
	/**
	 * FUURARU_10 and FUURARU_24 share a base name but differ in value. HONOONOSEIREI_376 and
	 * HONOONOSEIREI_393 behave the same way. Choose between them by the suffix, never by the base
	 * name alone.
	 */
	public static final int FUURARU_10 = 10;
	public static final int FUURARU_24 = 24;
	public static final int FUURARU_SENTOUSANKAGATANPC_430 = 430;
	public static final int FUYUUJU_49 = 49;
	/**
	 * Friend and Hero take the values 2 and 1. GOD, HUMAN and HERO_1 use those same numbers, so a
	 * comparison against one of these names also matches the others with the same value.
	 */
	public static final int Friend = 2;
	public static final int GAATAABERUTO_212 = 212;
	public static final int GABO_4 = 4;
	public static final int GABO_MOSHASUYOU_424 = 424;
	public static final int GAIAARANOYOROI_151 = 151;
	public static final int GAMADEUSU_370 = 370;
	public static final int GARASUNOKUTSU_214 = 214;
	public static final int GARUSHIA_324 = 324;
	public static final int GEAR_MOTION_FRAME = 90;
	/**
	 * These three take the same values as FUSHIGINASEKIBANKI2 to FUSHIGINASEKIBANKI4 (502 to 504),
	 * so a test against one name also matches the other.
	 */
	public static final int GEAR_UID_1 = 502;
	public static final int GEAR_UID_2 = 503;
	public static final int GEAR_UID_3 = 504;
	public static final int GENDAIORUGO_DEMIIRA_DAI1KEITAI_382 = 382;
	public static final int GENDAIORUGO_DEMIIRA_DAI2KEITAI_JOUTAI1_383 = 383;
	public static final int GENDAIORUGO_DEMIIRA_DAI2KEITAI_JOUTAI2_384 = 384;
	public static final int GENDAIORUGO_DEMIIRA_DAI3KEITAI_385 = 385;
	public static final int GENDAIORUGO_DEMIIRA_DAI4KEITAI_JOUTAI1_386 = 386;
	public static final int GENDAIORUGO_DEMIIRA_DAI4KEITAI_JOUTAI2_387 = 387;
	public static final int GENDAIORUGO_DEMIIRA_DAI4KEITAI_JOUTAI3_388 = 388;
	public static final int GERYUONNOKOKORO_381 = 381;
	public static final int GERYUON_183 = 183;
	public static final int GIGAMYUUTANTOKOKORO_388 = 388;
	public static final int GIGAMYUUTANTO_189 = 189;
	public static final int GIGAMYUUTANTO_TOKU_348 = 348;
	public static final int GIGANTOAAMAA_147 = 147;
	public static final int GIGANTODORAGON_225 = 225;
	public static final int GINNOKAMIKAZARI_188 = 188;
	public static final int GINNOMUNEATE_124 = 124;
	public static final int GLOBAL_FLAG_97 = 97;
	public static final int GLOBAL_FLAG_AFTER_ENDING = 2122;
	public static final int GLOBAL_FLAG_DARK = 1739;
	/**
	 * Together with GLOBAL_FLAG_DARK_ENCOUNT_START these bound the flag numbers 1740 to 2000.
	 * GLOBAL_FLAG_DARK, at 1739, sits one below that span. GLOBAL_FLAG_FINISH_DARK, at 1903, falls
	 * inside it, so a range check over the span also covers that flag.
	 */
	public static final int GLOBAL_FLAG_DARK_ENCOUNT_END = 2000;
	public static final int GLOBAL_FLAG_DARK_ENCOUNT_START = 1740;
	public static final int GLOBAL_FLAG_FINISH_DARK = 1903;
	public static final int GLOBAL_FLAG_FREE_SHIP = 141;
	public static final int GLOBAL_FLAG_GET_MAMONONOESA = 1120;
	public static final int GLOBAL_FLAG_GET_MAMONONOESA_ON_BOOK = 3689;
	public static final int GLOBAL_FLAG_GET_MARL_SHIP = 2027;
	public static final int GLOBAL_FLAG_GET_SKY_STONE = 1568;
	public static final int GLOBAL_FLAG_GET_TOUZOKUNOKAGI = 582;
	public static final int GLOBAL_FLAG_GOD_EMIGRATION = 3671;
	public static final int GLOBAL_FLAG_PUT_SURECHIGAI_STONE = 3810;
	public static final int GLOBAL_FLAG_REBIRTH_PARK = 1119;
	public static final int GLOBAL_FLAG_STAMP = 3656;
	/**
	 * This has the same value as GLOBAL_FLAG_DARK_ENCOUNT_START, so both names refer to flag 1740.
	 */
	public static final int GLOBAL_FLAG_START_DARK = 1740;
	public static final int GLOBAL_FLAG_STONE_15 = 3317;
	public static final int GOD = 2;
	public static final int GODEIASUNOKEN_20 = 20;
	/**
	 * 999999 is the largest six-digit decimal value. Two amounts at this cap add up to 1999998,
	 * well below Integer.MAX_VALUE, so an int sum of two capped values cannot overflow before it
	 * is clamped.
	 */
	public static final int GOLD_COUNT_MAX = 999999;
	public static final int GONZU_1_320 = 320;
	public static final int GONZU_2_321 = 321;
	public static final int GOODONHEDDO_247 = 247;
	public static final int GOOREMUNOKOKORO_384 = 384;
	public static final int GOOREMUOGA_242 = 242;
	public static final int GOOREMU_302 = 302;
	public static final int GOORUDENSURAIMU_155 = 155;
	public static final int GOORUDOKIZZU_170 = 170;
	public static final int GOORUDOMAN_138 = 138;
	public static final int GOSUPERURINGU_221 = 221;
	public static final int GOUKETSUNOUDEWA_206 = 206;
	/**
	 * R1, G1 and B1 are 0.299, 0.587 and 0.114, which sum to 1.0. A weighted sum of channels in
	 * 0..1 therefore stays in 0..1: white gives 1.0 and pure red gives 0.299. R2, G2 and B2 sum to
	 * 2.294 instead, so weighting white by that set gives 2.294, not 1.0.
	 */
	public static final float GRAY_SCALE_B1 = 0.114f;
	public static final float GRAY_SCALE_B2 = 0.569f;
	public static final float GRAY_SCALE_G1 = 0.587f;
	public static final float GRAY_SCALE_G2 = 0.784f;
	public static final float GRAY_SCALE_R1 = 0.299f;
	public static final float GRAY_SCALE_R2 = 0.941f;
	/**
	 * These values do not follow the index. 000 to 006 run from 60 to 66, then come 81, 402 and 0.
	 * Look them up by name rather than by base plus offset. 009 has the same value as ITEM_NONE_0.
	 */
	public static final int GROUP_TARGET_EQUIPMENT000 = 60;
	public static final int GROUP_TARGET_EQUIPMENT001 = 61;
	public static final int GROUP_TARGET_EQUIPMENT002 = 62;
	public static final int GROUP_TARGET_EQUIPMENT003 = 63;
	public static final int GROUP_TARGET_EQUIPMENT004 = 64;
	public static final int GROUP_TARGET_EQUIPMENT005 = 65;
	public static final int GROUP_TARGET_EQUIPMENT006 = 66;
	public static final int GROUP_TARGET_EQUIPMENT007 = 81;
	public static final int GROUP_TARGET_EQUIPMENT008 = 402;
	public static final int GROUP_TARGET_EQUIPMENT009 = 0;
	public static final int GURAKOSU5SEI_349 = 349;
	public static final int GURAKOSU_346 = 346;
	public static final int GUREETOHERUMU_199 = 199;
	public static final int GUREIPUNOGURASU_294 = 294;
	public static final int GUREITOHOON_190 = 190;
	public static final int GUREITOMAAMAN_281 = 281;
	public static final int GURIINDORAGON_78 = 78;
	public static final int GURINGAMUNOMUCHI_65 = 65;
	public static final int GURON_110 = 110;
	public static final int GYAOOSUNOKOKORO_376 = 376;
	public static final int GYAOOSU_282 = 282;
	public static final int HAATOGATANOHOUSEKI_329 = 329;
	public static final int HADEIITO_14 = 14;
	public static final int HADEIITO_SENTOUSANKAGATANPC_434 = 434;
	public static final int HADENAFUKU_95 = 95;
	public static final int HAGANENOKIBA_77 = 77;
	public static final int HAGANENOMUCHI_64 = 64;
	public static final int HAGANENOTSURUGI_4 = 4;
	public static final int HAGANENOYOROI_132 = 132;
	public static final int HAGUREMETARU_123 = 123;
	public static final int HAJANOTSURUGI_5 = 5;
	public static final int HAKAINOTEKKYUU_67 = 67;
	public static final int HAKAINOTSURUGI_24 = 24;
	public static final int HAMETSUNOTATE_171 = 171;
	public static final int HANAKAWASEMINOKOKORO_364 = 364;
	public static final int HANAKAWASEMI_11 = 11;
	public static final int HANGUDOEIPU_50 = 50;
	public static final int HANKU_8 = 8;
	public static final int HANKU_SENTOUSANKAGATANPC_428 = 428;
	public static final int HARISENMOGURA_13 = 13;
	public static final int HAYABUSANOKEN_12 = 12;
	public static final int HAYABUSANOKUTU_450 = 450;
	public static final int HAYATENORINGU_219 = 219;
	public static final int HEABANDO_186 = 186;
	public static final int HENSHIN_412 = 412;
	public static final int HERO_1 = 1;
	public static final int HERUBAIPAA_125 = 125;
	public static final int HERUBAOMUNONEKKO_358 = 358;
	public static final int HERUBAOMU_359 = 359;
	public static final int HERUBATORAANOKOKORO_377 = 377;
	public static final int HERUBATORAA_208 = 208;
	public static final int HERUBIISUTO_198 = 198;
	public static final int HERUDAIBAA_275 = 275;
	public static final int HERUJANPAA_73 = 73;
	public static final int HERUJURASHIKKU_156 = 156;
	public static final int HERUKURAUDAA_366 = 366;
	public static final int HERUWAAMU_361 = 361;
	/**
	 * Unlike the rest of the class, this constant has package access, so only classes in this
	 * package can read it.
	 */
	static final int HIGH_LOW_COUNT_MAX = 10;
	public static final int HIJIRIFUUNOHIKARITAMA_332 = 332;
	public static final int HIKARIGOKE_322 = 322;
	public static final int HIKARINODORESU_102 = 102;
	public static final int HINOKINOBOU_1 = 1;
	public static final int HITOKUIBAKO_37 = 37;
	public static final int HOIMISURAIMUNOKOKORO_366 = 366;
	public static final int HOIMISURAIMU_16 = 16;
	public static final int HONETSUKINIKU_255 = 255;
	public static final int HONOONOAMYURETTO_229 = 229;
	public static final int HONOONOBUUMERAN_70 = 70;
	public static final int HONOONOKYOJIN_305 = 305;
	public static final int HONOONOSEIREI_376 = 376;
	public static final int HONOONOSEIREI_393 = 393;
	public static final int HONOONOTATE_166 = 166;
	public static final int HONOONOTSUME_72 = 72;
	public static final int HONOONOTSURUGI_16 = 16;
	public static final int HONOONOYOROI_143 = 143;
	public static final int HOORIORANSU_58 = 58;
	public static final int HOORUFANTOMU_197 = 197;
	public static final int HORAAUOAKAA_205 = 205;
	public static final int HOSHIFURUUDEWA_202 = 202;
	public static final int HOSHINOKAKERA_222 = 222;
	public static final int HOSHIZORANOKESSHOU_316 = 316;
	public static final int HOTTOSUTOON_280 = 280;
	public static final int HOURAIDAIOU_250 = 250;
	public static final int HOWAITOSHIIRUDO_159 = 159;
	public static final int HUMAN = 1;
	public static final int Hero = 1;
	public static final int IBARANOMUCHI_60 = 60;
	public static final int IDOMAJINNOKOKORO_394 = 394;
	public static final int IDOMAJIN_112 = 112;
	public static final int IDOMAJIN_TOKU_340 = 340;
	public static final int IDOMANEKI_59 = 59;
	public static final int IKAZUCHINOTSUE_45 = 45;
	public static final int IMAGE_STYLE_MAX = 7;
	/**
	 * These values are unevenly spaced, so an index cannot be turned into a stone value by
	 * arithmetic. IMINN_STONE_COUNT must equal the number of IMINN_STONE_nn names, currently 15.
	 * IMINN_STONE_15 has the same value as HADEIITO_SENTOUSANKAGATANPC_434.
	 */
	public static final int IMINN_STONE_01 = 1;
	public static final int IMINN_STONE_02 = 2;
	public static final int IMINN_STONE_03 = 11;
	public static final int IMINN_STONE_04 = 24;
	public static final int IMINN_STONE_05 = 27;
	public static final int IMINN_STONE_06 = 29;
	public static final int IMINN_STONE_07 = 38;
	public static final int IMINN_STONE_08 = 47;
	public static final int IMINN_STONE_09 = 48;
	public static final int IMINN_STONE_10 = 55;
	public static final int IMINN_STONE_11 = 66;
	public static final int IMINN_STONE_12 = 132;
	public static final int IMINN_STONE_13 = 217;
	public static final int IMINN_STONE_14 = 262;
	public static final int IMINN_STONE_15 = 434;
	public static final int IMINN_STONE_COUNT = 15;
	public static final int INOBUTAMAN_101 = 101;
	public static final int INOCHINOISHI_257 = 257;
	public static final int INOCHINOKINOMI_249 = 249;
	public static final int INOCHINOYUBIWA_218 = 218;
	public static final int INOPPU_1_318 = 318;
	public static final int INOPPU_2_319 = 319;
	public static final int INORINOYUBIWA_216 = 216;
	public static final int INPU_14 = 14;
	public static final int INTERIMEGANE_210 = 210;
	public static final int ISHINOKIBA_76 = 76;
	public static final int ISHINOONO_35 = 35;
	/**
	 * Zero here means no item. GROUP_TARGET_EQUIPMENT009 also holds 0, so a test for ITEM_NONE_0
	 * matches that group entry too.
	 */
	public static final int ITEM_NONE_0 = 0;
	public static final int ITEM_SWITCH = 999;
	public static final int IWATOBIAKUMA_274 = 274;
	public static final int JAGAAMEIJI_31 = 31;
	public static final int JAN_22 = 22;
	public static final int JIENERARUDANTE_175 = 175;
	public static final int JIERIIMAN_126 = 126;
	public static final int JIGOKUNOBANKEN_195 = 195;
	public static final int JIGOKUNOBANNIN_142 = 142;
	public static final int JIGOKUNOPIERO_121 = 121;
	public static final int JIGOKUNOYOROI_141 = 141;
	public static final int JINOSUNA_244 = 244;
	public static final int JOB_ANDOREARU_35 = 35;
	public static final int JOB_BAAZAAKAA_33 = 33;
	public static final int JOB_BAKUDANIWA_29 = 29;
	public static final int JOB_BATORUMASUTAA_11 = 11;
	public static final int JOB_BUDOUKA_2 = 2;
	public static final int JOB_DAAKUBISHOPPU_47 = 47;
	public static final int JOB_DANBIRAMUUCHO_34 = 34;
	public static final int JOB_DESUMASHIIN_54 = 54;
	public static final int JOB_DORAGONSURAIMU_40 = 40;
	public static final int JOB_EBIRUESUTAAKU_52 = 52;
	public static final int JOB_EBIRUTAATORU_23 = 23;
	public static final int JOB_FUNANORI_8 = 8;
	public static final int JOB_FURAINGUDEBIRU_41 = 41;
	public static final int JOB_GERYUON_42 = 42;
	public static final int JOB_GIGAMYUUTANTO_50 = 50;
	public static final int JOB_GINYUUSHIJIN_7 = 7;
	public static final int JOB_GODDOHANDO_18 = 18;
	public static final int JOB_GOOREMU_45 = 45;
	public static final int JOB_GYAOOSU_37 = 37;
	public static final int JOB_HANAKAWASEMI_25 = 25;
	public static final int JOB_HERUBATORAA_38 = 38;
	public static final int JOB_HITSUJIKAI_9 = 9;
	public static final int JOB_HOIMISURAIMU_27 = 27;
	public static final int JOB_IDOMAJIN_46 = 46;
	public static final int JOB_KAIZOKU_16 = 16;
	public static final int JOB_KENJA_13 = 13;
	public static final int JOB_KIMERA_26 = 26;
	public static final int JOB_KOSUMOFANTOMU_39 = 39;
	public static final int JOB_KUSATTASHITAI_22 = 22;
	public static final int JOB_MAHOUSENSHI_12 = 12;
	public static final int JOB_MAHOUTSUKAI_3 = 3;
}
