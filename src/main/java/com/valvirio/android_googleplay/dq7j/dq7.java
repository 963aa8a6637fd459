package com.valvirio.android_googleplay.dq7j;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds nothing but static final constants, listed by name rather than by value. The int and float
 * ones are compile-time constants, so Java copies their values into every class that uses them. An
 * edited value takes effect only once those classes are recompiled.
 */
public class dq7 extends MemBase_Object {
    /**
     * In each name that ends in a number, the number equals the value. These number spaces
     * overlap: 168 belongs to both CHIKARANOTATE_168 and DEEMONTOEDO_168. A bare value therefore
     * does not identify one name, and a switch with two such names as case labels will not
     * compile.
     */
    public static final int CHIKARANOTANE_245 = 245;
    /**
     * This name shares 168 with DEEMONTOEDO_168. Changing one of them does not change the other.
     */
    public static final int CHIKARANOTATE_168 = 168;
    public static final int CHIKARANOYUBIWA_217 = 217;
    public static final int CHIRYOKUNOKABUTO_196 = 196;
    public static final int CHISHIKINOBOUSHI_180 = 180;
    public static final int CHOKKINGAA_115 = 115;
    public static final int CHOKKINGAA_TOKU_303 = 303;
    public static final int CHOUNEKUTAI_211 = 211;
    public static final int CHOUROU_29 = 29;
    public static final int CHOUSHIAWASENOKUTSU_446 = 446;
    public static final int CHUUMAJUU_8 = 8;
    /**
     * This name shares 5 with CommandNoSelect. Comparing against the wrong one of the two still
     * matches.
     */
    public static final int CallbackMonster = 5;
    public static final int CommandAISelect = 6;
    /**
     * CommandAttack through CommandUseSackItem run 0 to 4 with no gap. CommandNoSelect (5) and
     * CommandAISelect (6) follow directly after. A new command value placed in 0 to 6 would
     * collide with an existing one.
     */
    public static final int CommandAttack = 0;
    public static final int CommandDefence = 1;
    /**
     * This name shares 5 with CallbackMonster.
     */
    public static final int CommandNoSelect = 5;
    public static final int CommandUseAction = 2;
    public static final int CommandUseItem = 3;
    public static final int CommandUseSackItem = 4;
    public static final int DAAKUAAMAA_152 = 152;
    public static final int DAAKUBISHOPPUKOKORO_385 = 385;
    public static final int DAAKUBISHOPPU_199 = 199;
    public static final int DAAKUDOWAAFU_27 = 27;
    public static final int DAAKUPANSAA_146 = 146;
    public static final int DAAMANOKAGI_265 = 265;
    public static final int DAATSU_23 = 23;
    public static final int DAGON_279 = 279;
    public static final int DAICHINOAMYURETTO_228 = 228;
    public static final int DAICHINOSEIREI_394 = 394;
    public static final int DAICHINOSUZU_295 = 295;
    public static final int DAICHINOTOUURA_315 = 315;
    /**
     * This name shares 228 with DAICHINOAMYURETTO_228.
     */
    public static final int DAIMADOU_228 = 228;
    public static final int DAISHINKANNOSHOJOU_314 = 314;
    public static final int DANBIRAMUUCHOKOKORO_373 = 373;
    public static final int DANBIRAMUUCHO_66 = 66;
    public static final int DANSHINGUMEIRU_134 = 134;
    public static final int DANSUNIIDORU_53 = 53;
    public static final int DASSHURAN_67 = 67;
    /**
     * DEAGO_39 and DEAGO_414 share a stem but hold different values. Only the numeric suffix tells
     * them apart, and DOMEDEI_45 and DOMEDEI_420 work the same way.
     */
    public static final int DEAGO_39 = 39;
    public static final int DEAGO_414 = 414;
    /**
     * This holds the same 15 as DEFAULT_FADE_FRAME, but the two are separate constants. Retuning
     * one leaves the other at 15.
     */
    public static final int DEATH_ERASE_FRAME = 15;
    public static final int DEBIRUAAMAA_103 = 103;
    public static final int DEBIRUANKAA_267 = 267;
    public static final int DEBIRUMASUTASSHU_246 = 246;
    public static final int DEBUG_MAP = 4500;
    public static final int DEDDODORAGUNAA_234 = 234;
    public static final int DEEMONRESURAE_191 = 191;
    public static final int DEEMONSUPIA_59 = 59;
    public static final int DEEMONTOEDO_168 = 168;
    public static final int DEFAULT_BATTLE_FLOOR = 1;
    public static final int DEFAULT_FADE_FRAME = 15;
    /**
     * This is the only float here. The f suffix keeps it a float constant instead of a double.
     */
    public static final float DEFAULT_SHADOW_HEIGHT = 0.01f;
    public static final int DEGONNOKABUTO_198 = 198;
    public static final int DESUGOOGON_251 = 251;
    public static final int DESUKAIZAA_232 = 232;
    public static final int DESUKURIICHAI_211 = 211;
    public static final int DESUKYANSAA_260 = 260;
    public static final int DESUMASHIINNOKOKORO_392 = 392;
    public static final int DESUMASHIIN_311 = 311;
    public static final int DESU_AMIIGO_306 = 306;
    public static final int DOGOROKU_390 = 390;
    public static final int DOGUUSENSHI_179 = 179;
    public static final int DOKUAOMUSHI_20 = 20;
    public static final int DOKUBARI_82 = 82;
    public static final int DOKUDOKUZONBI_91 = 91;
    public static final int DOKUGANOKONA_253 = 253;
    public static final int DOKUGANONAIFU_33 = 33;
    public static final int DOKUKESHISOU_233 = 233;
    public static final int DOMEDEI_420 = 420;
    public static final int DOMEDEI_45 = 45;
    public static final int DONGANBA_100 = 100;
    public static final int DONHOSE_327 = 327;
    public static final int DORAGOMETARU_239 = 239;
    public static final int DORAGONHEBII_185 = 185;
    public static final int DORAGONKIRAA_15 = 15;
    public static final int DORAGONKIZZU_224 = 224;
    public static final int DORAGONKOOPUSU_201 = 201;
    public static final int DORAGONKUROU_73 = 73;
    public static final int DORAGONMEIRU_140 = 140;
    public static final int DORAGONROOBU_115 = 115;
    public static final int DORAGONSHIIRUDO_163 = 163;
    public static final int DORAGONTEIRU_63 = 63;
    public static final int DORAGON_UU_256 = 256;
    public static final int DORAGORAMU_411 = 411;
    public static final int DORAGOSURAIMUNOKOKORO_379 = 379;
    public static final int DORAGOSURAIMU_29 = 29;
    public static final int DORAGUNAA_196 = 196;
    public static final int DORONINGYOU_30 = 30;
    public static final int DORONUUBA_62 = 62;
    public static final int DORUFINSHIIRUDO_164 = 164;
    public static final int DOUKUTSUMAJIN_313 = 313;
    public static final int DOUNOTSURUGI_3 = 3;
    public static final int DQ7_APPLICATION_ID = 1630;
    /**
     * Chapter values run 0 to 9 with no gaps, ending at DQ7_CHAPTER_SURE = 9. The order is not
     * play order alone, since DQ7_CHAPTER_DEBUG = 1 comes before the four story chapters (2 to 5).
     */
    public static final int DQ7_CHAPTER_1 = 2;
    public static final int DQ7_CHAPTER_2 = 3;
    public static final int DQ7_CHAPTER_3 = 4;
    public static final int DQ7_CHAPTER_4 = 5;
    public static final int DQ7_CHAPTER_DEBUG = 1;
    public static final int DQ7_CHAPTER_DEMO = 8;
    public static final int DQ7_CHAPTER_ENDING = 6;
    /**
     * This is one more than the highest chapter value, 9. A table of length DQ7_CHAPTER_MAX
     * therefore has a slot for every chapter, 0 through 9. A new chapter needs this raised too.
     */
    public static final int DQ7_CHAPTER_MAX = 10;
    public static final int DQ7_CHAPTER_NONE = 0;
    public static final int DQ7_CHAPTER_OPENING = 7;
    public static final int DQ7_CHAPTER_SURE = 9;
    public static final int DQ7_CHAT_MESSAGE_SIZE = 272;
    public static final int DQ7_MONSTERS_LIST_MAX = 601;
    public static final int DQ7_NORMAL_NAME_SIZE = 26;
    public static final int DQ7_PLAYER_NO_MAX = 46;
    public static final int EBIRUBAIBURU_163 = 163;
    public static final int EBIRUESUTAAKUKOKORO_390 = 390;
    public static final int EBIRUESUTAAKU_252 = 252;
    public static final int EBIRUPURANTO_249 = 249;
    public static final int EBIRUTAATORUNOKOKORO_362 = 362;
    public static final int EBIRUTAATORU_268 = 268;
    public static final int EFFECT_BIG_SHIP_WAVE2 = 1082;
    public static final int EFFECT_SHIP_WAVE2 = 930;
    public static final int EFFECT_WATER = 834;
    public static final int EIPUBATTO_46 = 46;
    public static final int EIYUUNOTSUE_55 = 55;
    public static final int EMIRIANOTEGAMI_308 = 308;
    public static final int END_PART = 11;
    public static final int ENTASHISUMAN_69 = 69;
    public static final int ENTASHISUMAN_TOKU_344 = 344;
    public static final int EPISODE_COUNT_MAX = 720;
    public static final int EREFUROOPAO_270 = 270;
    public static final int ERUFUNOMIZUSASHI_306 = 306;
    public static final int ETEPONGE_333 = 333;
    /**
     * 999 is also EXIT_SURECHIGAI_ENTER, and 100 appears both as EXIT_OUT_AREA and as
     * EXIT_SURECHIGAI_SP1. A bare 999 or 100 cannot show which name it came from.
     */
    public static final int EXIT_FAKE_999 = 999;
    public static final int EXIT_M25N_ENT = 472;
    /**
     * EXIT_M25N_EXIT_n equals n for n = 1 to 9. EXIT_M25N_ENT = 472 lies outside that run.
     */
    public static final int EXIT_M25N_EXIT_1 = 1;
    public static final int EXIT_M25N_EXIT_2 = 2;
    public static final int EXIT_M25N_EXIT_3 = 3;
    public static final int EXIT_M25N_EXIT_4 = 4;
    public static final int EXIT_M25N_EXIT_5 = 5;
    public static final int EXIT_M25N_EXIT_6 = 6;
    public static final int EXIT_M25N_EXIT_7 = 7;
    public static final int EXIT_M25N_EXIT_8 = 8;
    public static final int EXIT_M25N_EXIT_9 = 9;
    public static final int EXIT_OUT_AREA = 100;
    public static final int EXIT_SURECHIGAI_ENTER = 999;
    public static final int EXIT_SURECHIGAI_SP1 = 100;
    public static final int EXIT_SURECHIGAI_SP2 = 200;
    public static final int FACILITY_TYPE_ANIMAL = 6;
    public static final int FACILITY_TYPE_ANIMAL_ITEM = 36;
    public static final int FACILITY_TYPE_ANIMAL_WEAPON = 37;
    public static final int FACILITY_TYPE_ARMOR = 2;
    public static final int FACILITY_TYPE_ARMOR2 = 13;
    public static final int FACILITY_TYPE_BANK = 9;
    public static final int FACILITY_TYPE_BRAINS_RANKING = 31;
    public static final int FACILITY_TYPE_CHANGE_NAME = 17;
    public static final int FACILITY_TYPE_CHURCH = 8;
    public static final int FACILITY_TYPE_COIN = 10;
    public static final int FACILITY_TYPE_CONTEST = 28;
    public static final int FACILITY_TYPE_COOL_RANKING = 30;
    public static final int FACILITY_TYPE_DAMA = 18;
    public static final int FACILITY_TYPE_ENDING_SAVE = 24;
    public static final int FACILITY_TYPE_IMINN_STONE_THROW = 49;
    public static final int FACILITY_TYPE_IMMIGRANT = 39;
    public static final int FACILITY_TYPE_INN = 7;
    public static final int FACILITY_TYPE_INN_LIETROOD = 22;
    public static final int FACILITY_TYPE_INN_ORUFI = 21;
    public static final int FACILITY_TYPE_INTERNET_BAR = 40;
    public static final int FACILITY_TYPE_ITEM = 4;
    public static final int FACILITY_TYPE_ITEM2 = 15;
    public static final int FACILITY_TYPE_JOB_LEVEL = 46;
    public static final int FACILITY_TYPE_JOB_RESERVE = 47;
    public static final int FACILITY_TYPE_LOTTERY = 42;
    /**
     * Facility types 0 through 50 are all assigned, with no gaps. FACILITY_TYPE_MAX = 51 is one
     * past the last, so a table of length 51 covers them. A new type should take 51 and move this
     * up.
     */
    public static final int FACILITY_TYPE_MAX = 51;
    public static final int FACILITY_TYPE_MEDAL = 27;
    public static final int FACILITY_TYPE_MINIMINI = 26;
    public static final int FACILITY_TYPE_MONSTER_PARK = 43;
    public static final int FACILITY_TYPE_MONSTER_PARK_HOUSE = 44;
    public static final int FACILITY_TYPE_MONSTER_STAMP = 45;
    public static final int FACILITY_TYPE_MONSTER_STAMP_150 = 50;
    public static final int FACILITY_TYPE_MONSTER_STAMP_ALL = 48;
    public static final int FACILITY_TYPE_NISEDAMA = 20;
    public static final int FACILITY_TYPE_NONE = 0;
    public static final int FACILITY_TYPE_PAMIRA_SAVE = 25;
    public static final int FACILITY_TYPE_PRIZE = 11;
    /**
     * At 100, this is above FACILITY_TYPE_MAX (51). A table sized by that maximum has no slot for
     * it, and a range check of value < FACILITY_TYPE_MAX rejects it.
     */
    public static final int FACILITY_TYPE_PUZZLE_MESSAGE_WINDOW_OPEN = 100;
    public static final int FACILITY_TYPE_STONE = 19;
    public static final int FACILITY_TYPE_STONE_L19_QS = 32;
    public static final int FACILITY_TYPE_STONE_L20_QS = 33;
    public static final int FACILITY_TYPE_STONE_L21_QS = 34;
    public static final int FACILITY_TYPE_STONE_L22_QL = 35;
    public static final int FACILITY_TYPE_STRENG_RANKING = 29;
    public static final int FACILITY_TYPE_SURECHIGAI_STONE = 38;
    public static final int FACILITY_TYPE_SURECHIGAI_STONE_PUT = 41;
    public static final int FACILITY_TYPE_UNPEOPLED_SAVE = 23;
    public static final int FACILITY_TYPE_WEAPON = 1;
    public static final int FACILITY_TYPE_WEAPON2 = 12;
    public static final int FACILITY_TYPE_WEAPON_ARMOR = 3;
    public static final int FACILITY_TYPE_WEAPON_ARMOR2 = 14;
    public static final int FACILITY_TYPE_YOROZU = 5;
    public static final int FACILITY_TYPE_YOROZU2 = 16;
    public static final int FADE_TYPE_BLACK = 0;
    /**
     * This is one past FADE_TYPE_WHITE. Black (0) and white (1) are the only two fade types.
     */
    public static final int FADE_TYPE_MAX = 2;
    public static final int FADE_TYPE_WHITE = 1;
    public static final int FAIYAAKEROGGU_128 = 128;
    public static final int FAIYAAKIZZU_131 = 131;
    public static final int FIRIA_31 = 31;
    /**
     * The FLAGSHOP values increase in the order OPENING (1), AFTER_DAMA (122), AFTER_ENDING (407).
     * Any comparison by size depends on that order staying as it is.
     */
    public static final int FLAGSHOP_AFTER_DAMA = 122;
    public static final int FLAGSHOP_AFTER_ENDING = 407;
    public static final int FLAGSHOP_OPENING = 1;
    public static final int FLAG_NONE_0 = 0;
    /**
     * The slot floors are numbered by falling suffix: 100 is 4014, 50 is 4015, 10 is 4016, 5 is
     * 4017, 1 is 4018. FLOOR_LUCKY (4019) and FLOOR_POKER (4020) follow directly. These five
     * values are not in the order they are declared here.
     */
    public static final int FLOOR_100SLOT = 4014;
    public static final int FLOOR_10SLOT = 4016;
    public static final int FLOOR_1SLOT = 4018;
    public static final int FLOOR_50SLOT = 4015;
    public static final int FLOOR_5SLOT = 4017;
    public static final int FLOOR_BTL_D02C = 408;
    public static final int FLOOR_BTL_D12B = 425;
    public static final int FLOOR_BTL_N25_A = 241;
    public static final int FLOOR_BTL_N25_B = 242;
    public static final int FLOOR_BTL_X09B = 476;
    public static final int FLOOR_C03NB3B = 80;
    public static final int FLOOR_C03NB3C = 81;
    public static final int FLOOR_C06NF1B = 204;
    public static final int FLOOR_C06NF2B = 205;
    public static final int FLOOR_C06NF3B = 206;
    public static final int FLOOR_D02NB3 = 1570;
    public static final int FLOOR_D02NOUT = 1559;
    public static final int FLOOR_D03POUT2 = 1592;
    public static final int FLOOR_D08PB5 = 1738;
    public static final int FLOOR_D10NOUT = 1769;
    /**
     * FLOOR_D12PIN1 to 5 are 1800 to 1804, and FLOOR_D24NIN1 to 4 are 2109 to 2112. In both runs
     * the last digit of the name counts up by one with the value.
     */
    public static final int FLOOR_D12PIN1 = 1800;
    public static final int FLOOR_D12PIN2 = 1801;
    public static final int FLOOR_D12PIN3 = 1802;
    public static final int FLOOR_D12PIN4 = 1803;
    public static final int FLOOR_D12PIN5 = 1804;
    public static final int FLOOR_D20POUT = 2012;
    public static final int FLOOR_D20POUT2 = 2013;
    public static final int FLOOR_D22NB7 = 2078;
    public static final int FLOOR_D24NIN1 = 2109;
    public static final int FLOOR_D24NIN2 = 2110;
    public static final int FLOOR_D24NIN3 = 2111;
    public static final int FLOOR_D24NIN4 = 2112;
    public static final int FLOOR_E29NIN = 4029;
    public static final int FLOOR_E37NIN = 4037;
    public static final int FLOOR_F02POUT = 3729;
    public static final int FLOOR_F02POUT2 = 3730;
    public static final int FLOOR_F03POUT = 3741;
    public static final int FLOOR_F03POUT2 = 3742;
    public static final int FLOOR_F04NOUT = 3753;
    public static final int FLOOR_F05NOUT = 3777;
    public static final int FLOOR_F05POUT = 3764;
    public static final int FLOOR_F08NOUT = 3836;
    public static final int FLOOR_H01NOUT1 = 301;
    public static final int FLOOR_H02NOUT2 = 369;
    public static final int FLOOR_H02POUT2 = 344;
    public static final int FLOOR_H02POUT3 = 345;
    public static final int FLOOR_LUCKY = 4019;
    public static final int FLOOR_M01NK1F1 = 404;
    public static final int FLOOR_M01NOUT = 401;
    public static final int FLOOR_M07PK1F1 = 621;
    public static final int FLOOR_M15NM5F1 = 828;
    public static final int FLOOR_M15NT1F3 = 875;
    public static final int FLOOR_M15PT1F3 = 850;
    public static final int FLOOR_M20POUT = 1017;
    public static final int FLOOR_M24EV4 = 1185;
    public static final int FLOOR_M24NOUT = 1175;
    public static final int FLOOR_M25NIDO = 1199;
    public static final int FLOOR_M25NK1F1 = 1195;
    public static final int FLOOR_M25NK1F2 = 1196;
    public static final int FLOOR_M25NM1F1 = 1197;
    public static final int FLOOR_M25NM2F2 = 1198;
    public static final int FLOOR_M25NOUT = 1192;
    public static final int FLOOR_M25NY1F1 = 1193;
    public static final int FLOOR_M25NY1F2 = 1194;
    public static final int FLOOR_M26NB1 = 1211;
    public static final int FLOOR_M27NB1 = 1225;
    public static final int FLOOR_M28NB1 = 1239;
    public static final int FLOOR_M29NB1 = 1252;
    public static final int FLOOR_M29NC1B1 = 1253;
    public static final int FLOOR_PAZZLE_S = 5300;
    public static final int FLOOR_POKER = 4020;
    public static final int FLOOR_PUZZLE_E = 5333;
    public static final int FLOOR_S02POUT1 = 2615;
    public static final int FLOOR_S09PK1F1 = 2749;
    public static final int FLOOR_S11NIDO = 2790;
    public static final int FLOOR_S11PIDO = 2776;
    /**
     * In the S22nm series no single offset turns the index into the floor. nm1 is 2952, nm2 is
     * absent, and nm3 to nm7 are 2954 to 2958. nm8 to nm12 then jump to 2981 to 2985. For example,
     * nm8 is 2981, while nm1 plus 7 would give 2959.
     */
    public static final int FLOOR_S22nm10f1 = 2983;
    public static final int FLOOR_S22nm11f1 = 2984;
    public static final int FLOOR_S22nm12f1 = 2985;
    public static final int FLOOR_S22nm1f1 = 2952;
    public static final int FLOOR_S22nm3f1 = 2954;
    public static final int FLOOR_S22nm4f1 = 2955;
    public static final int FLOOR_S22nm5f1 = 2956;
    public static final int FLOOR_S22nm6f1 = 2957;
    public static final int FLOOR_S22nm7f1 = 2958;
    public static final int FLOOR_S22nm8f1 = 2981;
    public static final int FLOOR_S22nm9f1 = 2982;
    public static final int FLOOR_S25NOUT = 3040;
    public static final int FLOOR_S25POUT = 3029;
    public static final int FLOOR_T01OUT = 2301;
    public static final int FLOOR_T01PF1 = 2302;
    public static final int FLOOR_T01PF4 = 2305;
    public static final int FLOOR_T02NF3 = 2321;
    public static final int FLOOR_T03NF4 = 2357;
    public static final int FLOOR_T03NF5 = 2358;
    public static final int FLOOR_T03PEV1 = 2342;
    public static final int FLOOR_T03PEV3 = 2344;
    public static final int FLOOR_T03PEV4 = 2345;
    public static final int FLOOR_T03PF2B = 2346;
    public static final int FLOOR_T03PF3A = 2338;
    public static final int FLOOR_T04NF10 = 2379;
    public static final int FLOOR_T04POUT = 2520;
    public static final int FLOOR_T06NF3 = 2450;
    public static final int FLOOR_T06NF7 = 2454;
    public static final int FLOOR_T06PF3 = 2429;
    public static final int FLOOR_T06PF7 = 2433;
    public static final int FLOOR_T07NOUT = 2468;
    public static final int FLOOR_WLD_N01A = 5080;
    public static final int FLOOR_WLD_N01B = 5081;
    public static final int FLOOR_WLD_N01C = 5082;
    public static final int FLOOR_WLD_N03A = 5089;
    public static final int FLOOR_WLD_N04A = 5095;
    public static final int FLOOR_WLD_N08D = 5250;
    public static final int FLOOR_WLD_N10A = 5116;
    public static final int FLOOR_WLD_N13E = 5256;
    public static final int FLOOR_WLD_N17C = 5142;
    public static final int FLOOR_WLD_N20A = 5152;
    public static final int FLOOR_WLD_N20B = 5153;
    public static final int FLOOR_WLD_N21A = 5064;
    public static final int FLOOR_WLD_N22A = 5067;
    public static final int FLOOR_WLD_N25A = 5161;
    public static final int FLOOR_WLD_N25B = 5162;
    public static final int FLOOR_WLD_N25C = 5163;
    public static final int FLOOR_WLD_P08D = 5200;
    public static final int FLOOR_WLD_P09A = 5025;
    public static final int FLOOR_WLD_P09B = 5026;
    public static final int FLOOR_WLD_P10A = 5028;
    public static final int FLOOR_WLD_P10B = 5029;
    public static final int FLOOR_WLD_P13A2 = 5041;
    public static final int FLOOR_WLD_P20A = 5061;
    public static final int FLOOR_WLD_P20B = 5062;
    public static final int FLOOR_X01NB1 = 3208;
    public static final int FLOOR_X01NB2 = 3209;
    public static final int FLOOR_X01NF1F = 3207;
    public static final int FLOOR_X02POUT3 = 3269;
    public static final int FLOOR_X04PF3B = 3333;
    public static final int FLOOR_X06NOUT = 3433;
    public static final int FLOOR_X07NM1B1 = 3454;
    public static final int FLOOR_X07NM3B1 = 3457;
    public static final int FLOOR_X07NOUT = 3451;
    public static final int FLOOR_X09NBOSS = 3548;
    public static final int FLOOR_X09NIN3B1 = 3540;
    public static final int FLOOR_X09NIN3F1A = 3538;
    public static final int FLOOR_X09NIN3F1C = 3541;
    public static final int FLOOR_Z02N2F5 = 4714;
    public static final int FLOOR_Z02N2F6 = 4715;
    public static final int FREEWORD_SWITCH = 848999;
    public static final int FUBUKINOTSURUGI_22 = 22;
    public static final int FUEARIIRATTO_24 = 24;
    public static final int FUEEGONOKABUTO_200 = 200;
    public static final int FUKKATSUNOTSUE_53 = 53;
    public static final int FUORESUTOGAADO_94 = 94;
}
