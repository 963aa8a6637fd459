/*
 * Declares named integer and float constants, with no methods, no instance state and no order of
 * calls: top-level families such as FACILITY_TYPE_, FLOOR_, GLOBAL_FLAG_, SENTOUTOKUGI_,
 * SENTOUJUMON_ and WALK_EFFECT_, plus nested classes that each hold one small enumeration. Every
 * field is a static final primitive with a constant initializer, so javac copies each value into
 * the classes that read it. Changing a number here therefore reaches those classes only when they
 * are recompiled too. Many groups end in a _MAX or _COUNT entry one past their highest index,
 * which suits sizing arrays. Values repeat across groups, so a bare number does not tell which
 * group it came from.
 */
package com.valvirio.android_googleplay.dq7j;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Only constants are declared in dq7 and its nested classes, so callers name them through the
 * class, as dq7.FACILITY_TYPE_INN or dq7.status.STATUS_MAX_HP, and no instance is needed.
 * Extending MemBase_Object adds nothing to how these values are read.
 */
public class dq7 extends MemBase_Object {
    /**
     * In item-like names such as CHIKARANOTANE_245 the trailing number repeats the value, and that
     * suffix lets one stem appear twice, as DEAGO_39 and DEAGO_414. Numbered series do not keep
     * this rule (IMINN_STONE_03 is 11, GEAR_UID_1 is 502, CARD_POS_1 is 0), so never work out a
     * value from a name; read the initializer.
     */
    public static final int CHIKARANOTANE_245 = 245;
    public static final int CHIKARANOTATE_168 = 168;
    public static final int CHIKARANOYUBIWA_217 = 217;
    public static final int CHIRYOKUNOKABUTO_196 = 196;
    public static final int CHISHIKINOBOUSHI_180 = 180;
    /**
     * CHOKKINGAA_115 shares its value with DORAGONROOBU_115 further down. A switch that used both
     * as case labels would not compile, because Java rejects two case labels with the same
     * constant value.
     */
    public static final int CHOKKINGAA_115 = 115;
    public static final int CHOKKINGAA_TOKU_303 = 303;
    public static final int CHOUNEKUTAI_211 = 211;
    /**
     * CHOUROU_29 and DORAGOSURAIMU_29 both hold 29, so an int that came from one cannot be traced
     * back to its name by value alone.
     */
    public static final int CHOUROU_29 = 29;
    public static final int CHOUSHIAWASENOKUTSU_446 = 446;
    public static final int CHUUMAJUU_8 = 8;
    /**
     * CommandAttack through CommandUseSackItem run 0 to 4, CommandNoSelect is 5 and
     * CommandAISelect is 6. CallbackMonster is also 5, so a stored 5 matches both CallbackMonster
     * and CommandNoSelect. The two cannot be separate case labels in one switch.
     */
    public static final int CallbackMonster = 5;
    public static final int CommandAISelect = 6;
    public static final int CommandAttack = 0;
    public static final int CommandDefence = 1;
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
     * DAIMADOU_228 and DAICHINOAMYURETTO_228 share 228. Likewise DEAGO_39 matches
     * JOB_KOSUMOFANTOMU_39's value, and other such collisions exist across families.
     */
    public static final int DAIMADOU_228 = 228;
    public static final int DAISHINKANNOSHOJOU_314 = 314;
    public static final int DANBIRAMUUCHOKOKORO_373 = 373;
    public static final int DANBIRAMUUCHO_66 = 66;
    public static final int DANSHINGUMEIRU_134 = 134;
    public static final int DANSUNIIDORU_53 = 53;
    public static final int DASSHURAN_67 = 67;
    public static final int DEAGO_39 = 39;
    public static final int DEAGO_414 = 414;
    /**
     * DEATH_ERASE_FRAME and DEFAULT_FADE_FRAME both hold 15 but are separate constants, so
     * changing one leaves readers of the other on 15.
     */
    public static final int DEATH_ERASE_FRAME = 15;
    public static final int DEBIRUAAMAA_103 = 103;
    public static final int DEBIRUANKAA_267 = 267;
    public static final int DEBIRUMASUTASSHU_246 = 246;
    /**
     * DEBUG_MAP is 4500, which lies between the FLOOR_ slot-and-casino block (4014 to 4020) and
     * FLOOR_Z02N2F5 (4714) numerically.
     */
    public static final int DEBUG_MAP = 4500;
    public static final int DEDDODORAGUNAA_234 = 234;
    public static final int DEEMONRESURAE_191 = 191;
    public static final int DEEMONSUPIA_59 = 59;
    public static final int DEEMONTOEDO_168 = 168;
    /**
     * DEFAULT_BATTLE_FLOOR is 1, the same number as HERO_1, Hero, HUMAN and several other value-1
     * entries.
     */
    public static final int DEFAULT_BATTLE_FLOOR = 1;
    public static final int DEFAULT_FADE_FRAME = 15;
    /**
     * The f suffix is needed: 0.01 without it is a double literal, and Java will not assign a
     * double constant to a float field without a cast.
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
    /**
     * DQ7_APPLICATION_ID is a plain int; nothing in this class combines it with other constants.
     */
    public static final int DQ7_APPLICATION_ID = 1630;
    /**
     * The chapter numbering does not follow the order of the names. DQ7_CHAPTER_NONE is 0 and
     * DEBUG is 1. CHAPTER_1 through CHAPTER_4 are 2 through 5, so CHAPTER_n equals n + 1
     * (CHAPTER_3 is 3 + 1 = 4). ENDING, OPENING, DEMO and SURE follow as 6 through 9.
     */
    public static final int DQ7_CHAPTER_1 = 2;
    public static final int DQ7_CHAPTER_2 = 3;
    public static final int DQ7_CHAPTER_3 = 4;
    public static final int DQ7_CHAPTER_4 = 5;
    public static final int DQ7_CHAPTER_DEBUG = 1;
    public static final int DQ7_CHAPTER_DEMO = 8;
    public static final int DQ7_CHAPTER_ENDING = 6;
    /**
     * DQ7_CHAPTER_MAX is 10, one past the highest chapter value 9, so an array of length
     * DQ7_CHAPTER_MAX has a slot for each of the ten chapter constants, 0 through 9.
     */
    public static final int DQ7_CHAPTER_MAX = 10;
    public static final int DQ7_CHAPTER_NONE = 0;
    public static final int DQ7_CHAPTER_OPENING = 7;
    public static final int DQ7_CHAPTER_SURE = 9;
    /**
     * DQ7_CHAT_MESSAGE_SIZE and DQ7_NORMAL_NAME_SIZE are bare counts; the unit they count is not
     * fixed by this class.
     */
    public static final int DQ7_CHAT_MESSAGE_SIZE = 272;
    /**
     * Used as an array length, DQ7_MONSTERS_LIST_MAX of 601 gives indices 0 through 600.
     */
    public static final int DQ7_MONSTERS_LIST_MAX = 601;
    public static final int DQ7_NORMAL_NAME_SIZE = 26;
    public static final int DQ7_PLAYER_NO_MAX = 46;
    public static final int EBIRUBAIBURU_163 = 163;
    public static final int EBIRUESUTAAKUKOKORO_390 = 390;
    public static final int EBIRUESUTAAKU_252 = 252;
    public static final int EBIRUPURANTO_249 = 249;
    public static final int EBIRUTAATORUNOKOKORO_362 = 362;
    public static final int EBIRUTAATORU_268 = 268;
    /**
     * The EFFECT_ values 834, 930 and 1082 are independent numbers with no stated relation to each
     * other.
     */
    public static final int EFFECT_BIG_SHIP_WAVE2 = 1082;
    public static final int EFFECT_SHIP_WAVE2 = 930;
    public static final int EFFECT_WATER = 834;
    public static final int EIPUBATTO_46 = 46;
    public static final int EIYUUNOTSUE_55 = 55;
    public static final int EMIRIANOTEGAMI_308 = 308;
    /**
     * This top-level END_PART equals GAME_PART.END_PART (11), though the two are separate fields;
     * edits to one do not carry to the other.
     */
    public static final int END_PART = 11;
    public static final int ENTASHISUMAN_69 = 69;
    public static final int ENTASHISUMAN_TOKU_344 = 344;
    /**
     * EPISODE_COUNT_MAX is 720 and stands alone; no other constant here is derived from it.
     */
    public static final int EPISODE_COUNT_MAX = 720;
    public static final int EREFUROOPAO_270 = 270;
    public static final int ERUFUNOMIZUSASHI_306 = 306;
    public static final int ETEPONGE_333 = 333;
    /**
     * EXIT_FAKE_999 and EXIT_SURECHIGAI_ENTER share 999, and EXIT_OUT_AREA and EXIT_SURECHIGAI_SP1
     * share 100. Code that switches on exit numbers can hold only one name from each pair as a
     * case label.
     */
    public static final int EXIT_FAKE_999 = 999;
    /**
     * EXIT_M25N_ENT is 472, while EXIT_M25N_EXIT_1 through EXIT_M25N_EXIT_9 take the values 1
     * through 9, equal to their suffixes.
     */
    public static final int EXIT_M25N_ENT = 472;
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
    /**
     * FACILITY_TYPE_ values 0 through 50 are each used exactly once, and FACILITY_TYPE_MAX is 51,
     * so an array of length FACILITY_TYPE_MAX can be indexed by any of them. FACILITY_TYPE_NONE is
     * 0.
     */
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
     * FACILITY_TYPE_PUZZLE_MESSAGE_WINDOW_OPEN is 100, past FACILITY_TYPE_MAX (51). An array sized
     * by MAX has no slot for it, so any lookup keyed by facility type needs a separate branch for
     * 100.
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
    /**
     * FADE_TYPE_BLACK 0 and FADE_TYPE_WHITE 1 match the nested FadeType values. FADE_TYPE_MAX (2)
     * exists only here, as the count of the two kinds.
     */
    public static final int FADE_TYPE_BLACK = 0;
    public static final int FADE_TYPE_MAX = 2;
    public static final int FADE_TYPE_WHITE = 1;
    public static final int FAIYAAKEROGGU_128 = 128;
    public static final int FAIYAAKIZZU_131 = 131;
    public static final int FIRIA_31 = 31;
    /**
     * The FLAGSHOP_ values 1, 122 and 407 are independent numbers; FLAG_NONE_0 below is 0.
     */
    public static final int FLAGSHOP_AFTER_DAMA = 122;
    public static final int FLAGSHOP_AFTER_ENDING = 407;
    public static final int FLAGSHOP_OPENING = 1;
    public static final int FLAG_NONE_0 = 0;
    /**
     * FLOOR_100SLOT, 50SLOT, 10SLOT, 5SLOT, 1SLOT, LUCKY and POKER form the consecutive run 4014
     * through 4020. The slot floors run downward in coin value as the id rises: 100 coins is 4014,
     * 1 coin is 4018.
     */
    public static final int FLOOR_100SLOT = 4014;
    public static final int FLOOR_10SLOT = 4016;
    public static final int FLOOR_1SLOT = 4018;
    public static final int FLOOR_50SLOT = 4015;
    public static final int FLOOR_5SLOT = 4017;
    /**
     * The FLOOR_BTL_ values (241, 242, 408, 425, 476) are much smaller than the other FLOOR_ ids
     * that share their letter codes, so the two kinds of floor number do not overlap here.
     */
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
     * FLOOR_D12PIN1 to PIN5 are consecutive: PINn equals 1799 + n, so PIN4 is 1799 + 4 = 1803.
     */
    public static final int FLOOR_D12PIN1 = 1800;
    public static final int FLOOR_D12PIN2 = 1801;
    public static final int FLOOR_D12PIN3 = 1802;
    public static final int FLOOR_D12PIN4 = 1803;
    public static final int FLOOR_D12PIN5 = 1804;
    public static final int FLOOR_D20POUT = 2012;
    public static final int FLOOR_D20POUT2 = 2013;
    public static final int FLOOR_D22NB7 = 2078;
    /**
     * FLOOR_D24NIN1 to NIN4 follow the same pattern: NINn equals 2108 + n, so NIN3 is 2111.
     */
    public static final int FLOOR_D24NIN1 = 2109;
    public static final int FLOOR_D24NIN2 = 2110;
    public static final int FLOOR_D24NIN3 = 2111;
    public static final int FLOOR_D24NIN4 = 2112;
    /**
     * FLOOR_E29NIN and FLOOR_E37NIN are 4000 plus the number in their names: 4000 + 29 = 4029 and
     * 4000 + 37 = 4037.
     */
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
    /**
     * The M25N floors fill the consecutive run 1192 through 1199: OUT 1192, Y1F1 1193, Y1F2 1194,
     * K1F1 1195, K1F2 1196, M1F1 1197, M2F2 1198, IDO 1199.
     */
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
    /**
     * FLOOR_PAZZLE_S (5300) and FLOOR_PUZZLE_E (5333) bound a span of 5333 - 5300 + 1 = 34 values.
     * Both names are spelled as they stand and must be used that way.
     */
    public static final int FLOOR_PAZZLE_S = 5300;
    public static final int FLOOR_POKER = 4020;
    public static final int FLOOR_PUZZLE_E = 5333;
    public static final int FLOOR_S02POUT1 = 2615;
    public static final int FLOOR_S09PK1F1 = 2749;
    public static final int FLOOR_S11NIDO = 2790;
    public static final int FLOOR_S11PIDO = 2776;
    /**
     * The S22nm floors do not follow one formula. nm1 is 2952 and nm3 through nm7 are 2951 + k
     * (2954 to 2958). nm8 through nm12 are 2973 + k (2981 to 2985). No nm2 constant is declared.
     * The names are listed in string order, so nm10 appears before nm1.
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
    /**
     * FLOOR_WLD_ ids lie between 5025 and 5256, all above WORLD_FLOOR_ID (5000). FLOOR_WLD_N25A is
     * also declared a second time, as WLD_N25A, with the same 5161.
     */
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
    /**
     * FREEWORD_SWITCH (848999) is the largest value among the top-level constants. ITEM_SWITCH
     * further down is 999.
     */
    public static final int FREEWORD_SWITCH = 848999;
    public static final int FUBUKINOTSURUGI_22 = 22;
    public static final int FUEARIIRATTO_24 = 24;
    public static final int FUEEGONOKABUTO_200 = 200;
    public static final int FUKKATSUNOTSUE_53 = 53;
    public static final int FUORESUTOGAADO_94 = 94;

	/**
	 * From here on the alphabetical run of single constants continues with tab indentation; the
	 * change in layout has no effect on the values.
	 */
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
	 * The FUSHIGINASEKIBAN constants fill the unbroken run 501 through 583 in five colour-named
	 * series. KI is 500 + n (n 1 to 20), MIDORI is 520 + n (1 to 18), AKA is 538 + n (1 to 16), AO
	 * is 554 + n (1 to 11) and HATENA is 565 + n (1 to 18). In each series the name without a
	 * number is n = 1. As a check, 20 + 18 + 16 + 11 + 18 = 83 = 583 - 501 + 1.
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
	/**
	 * The AO series runs 555 to 565. Like the other series it is declared in string order (AO10,
	 * AO11, AO2 …), so the value, not the line position, gives the sequence.
	 */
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
	/**
	 * The HATENA series, 566 to 583, is the last of the five, and HATENA18_583 is the highest
	 * value in the whole run.
	 */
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
	/**
	 * The KI series, 501 to 520, is the first block numerically even though it is declared after
	 * AKA, AO and HATENA.
	 */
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
	/**
	 * The MIDORI series, 521 to 538, sits between KI and AKA. For example MIDORI9_529 is 520 + 9.
	 */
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
	public static final int FUURARU_10 = 10;
	public static final int FUURARU_24 = 24;
	public static final int FUURARU_SENTOUSANKAGATANPC_430 = 430;
	public static final int FUYUUJU_49 = 49;
	/**
	 * Friend (2) and Hero (1) use mixed-case names. Hero has the same value as HERO_1 and HUMAN,
	 * and Friend has the same value as GOD and Brains.GOD.
	 */
	public static final int Friend = 2;
	public static final int GAATAABERUTO_212 = 212;
	public static final int GABO_4 = 4;
	public static final int GABO_MOSHASUYOU_424 = 424;
	public static final int GAIAARANOYOROI_151 = 151;
	public static final int GAMADEUSU_370 = 370;
	public static final int GARASUNOKUTSU_214 = 214;
	public static final int GARUSHIA_324 = 324;
	/**
	 * GEAR_MOTION_FRAME (90) is six times DEFAULT_FADE_FRAME (15). GEAR_UID_1 to GEAR_UID_3 are
	 * 502 to 504, so GEAR_UID_3 has the same value as SKY_STONE_ID further down.
	 */
	public static final int GEAR_MOTION_FRAME = 90;
	public static final int GEAR_UID_1 = 502;
	public static final int GEAR_UID_2 = 503;
	public static final int GEAR_UID_3 = 504;
	/**
	 * The seven GENDAIORUGO_DEMIIRA constants run 382 through 388 in the order of their name
	 * parts. Several of them share values with other constants, such as 385 with
	 * DAAKUBISHOPPUKOKORO_385 and 388 with GIGAMYUUTANTOKOKORO_388.
	 */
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
	/**
	 * GLOBAL_FLAG_START_DARK and GLOBAL_FLAG_DARK_ENCOUNT_START are both 1740, and
	 * GLOBAL_FLAG_DARK is one less, 1739. GLOBAL_FLAG_DARK_ENCOUNT_END is 2000, so the numbers
	 * from start to end cover 2000 - 1740 + 1 = 261 values. GLOBAL_FLAG_FINISH_DARK (1903) falls
	 * numerically inside that span.
	 */
	public static final int GLOBAL_FLAG_97 = 97;
	public static final int GLOBAL_FLAG_AFTER_ENDING = 2122;
	public static final int GLOBAL_FLAG_DARK = 1739;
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
	public static final int GLOBAL_FLAG_START_DARK = 1740;
	public static final int GLOBAL_FLAG_STONE_15 = 3317;
	/**
	 * GOD (2) matches Brains.GOD, but it is a separate field.
	 */
	public static final int GOD = 2;
	public static final int GODEIASUNOKEN_20 = 20;
	/**
	 * GOLD_COUNT_MAX of 999999 is well inside the int range (up to 2147483647), so sums of two
	 * capped amounts cannot overflow an int.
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
	 * The first gray-scale set sums to 0.299 + 0.587 + 0.114 = 1.000, so a weighted sum of three
	 * channels each in 0 to 1 stays in 0 to 1. The second set (0.941, 0.784, 0.569) sums to 2.294,
	 * so the same bound does not hold for it.
	 */
	public static final float GRAY_SCALE_B1 = 0.114f;
	public static final float GRAY_SCALE_B2 = 0.569f;
	public static final float GRAY_SCALE_G1 = 0.587f;
	public static final float GRAY_SCALE_G2 = 0.784f;
	public static final float GRAY_SCALE_R1 = 0.299f;
	public static final float GRAY_SCALE_R2 = 0.941f;
	/**
	 * GROUP_TARGET_EQUIPMENT000 through 006 are consecutive (60 to 66), but 007 is 81, 008 is 402
	 * and 009 is 0. The suffix therefore gives order only, not value.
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
	 * Unlike its neighbours, HIGH_LOW_COUNT_MAX has no public modifier, so it is package-private
	 * and only code in com.valvirio.android_googleplay.dq7j can read it.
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
	/**
	 * HUMAN (1) matches Brains.HUMAN but is a separate field, as with GOD above.
	 */
	public static final int HUMAN = 1;
	public static final int Hero = 1;
	public static final int IBARANOMUCHI_60 = 60;
	public static final int IDOMAJINNOKOKORO_394 = 394;
	public static final int IDOMAJIN_112 = 112;
	public static final int IDOMAJIN_TOKU_340 = 340;
	public static final int IDOMANEKI_59 = 59;
	public static final int IKAZUCHINOTSUE_45 = 45;
	/**
	 * IMAGE_STYLE_MAX is 7; no IMAGE_STYLE_ entries are declared in this class to fill that range.
	 */
	public static final int IMAGE_STYLE_MAX = 7;
	/**
	 * The fifteen IMINN_STONE_ values rise strictly, from 1 to 434, with gaps. The two-digit
	 * suffix is a position, not the value: IMINN_STONE_03 is 11.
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
	/**
	 * IMINN_STONE_COUNT (15) is the number of IMINN_STONE_ entries. A per-stone array needs this
	 * length, since the largest stone value, 434, is far larger.
	 */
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
	 * ITEM_NONE_0 and FLAG_NONE_0 are both 0, the same as ItemType.ITEM_NONE.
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
	/**
	 * The JOB_ constants are listed alphabetically, not by value. Each value repeats its suffix,
	 * as JOB_BUDOUKA_2 = 2 and JOB_DESUMASHIIN_54 = 54.
	 */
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


	// 戦闘特技
	public static final int  SENTOUTOKUGI_MANEMANE                           = 0 ;
	/**
	 * SENTOUTOKUGI_TSUUJOUKOUGEKI and SENTOUTOKUGI_TSUUJOUKOUGEKI_80 are two names for 80, and the
	 * same pairing recurs for DAIBOUGYO, MIGAWARI, NIOUDACHI, UKENAGASHI, SUTEMI and SHIPPUUDUKI.
	 * Either name compiles to the same number, but only one of each pair can be a case label in a
	 * single switch.
	 */
	public static final int  SENTOUTOKUGI_TSUUJOUKOUGEKI                     = 80 ;
	public static final int  SENTOUTOKUGI_TSUUJOUKOUGEKI_80                  = 80 ;
	public static final int  SENTOUTOKUGI_BOUGYO1                            = 81 ;
	/**
	 * TSUUJOUKOUGEKI2 is 723, far above the main run of skill numbers (80 to 217). A table indexed
	 * by skill number would need at least 724 slots to hold it.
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
	 * BUKIMINAHIKARI_116 is declared before MABUSHIIHIKARI_115, and SHINKUUGIRI_183 before
	 * KAENGIRI_182 further down. Line order does not affect the values.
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
	 * SENTOUTOKUGI_GUNTAIYOBI_GOLD is 50, well below the 80-and-up skill numbers around it. Its
	 * value also matches SENTOUJUMON_TAHOIMI_50 and WARP_50.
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
	 * SENTOUJUMON_ values range from 1 to 68 and are declared out of numeric order, with gaps. The
	 * number in each name matches its value, so sort by the value when a table order is needed.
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
	 * SENTOUTOKUGI_BOUGYO1_81 and SENTOUTOKUGI_BOUGYO2_82 sit among the spell constants but repeat
	 * the values of SENTOUTOKUGI_BOUGYO1 (81) and SENTOUTOKUGI_BOUGYO2 (82) declared above.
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
	/**
	 * SUKARA_38, SUKARA_JI_39 and SUKARA_HOKA_40 are three consecutive values, followed by
	 * SUKURUTO_41.
	 */
	public static final int  SENTOUJUMON_SUKARA_JI_39                                = 39 ;
	public static final int  SENTOUJUMON_SUKARA_HOKA_40                              = 40  ;
	public static final int  SENTOUJUMON_SUKURUTO_41                                 = 41 ;
	public static final int  SENTOUJUMON_TABEHOIMI_53                                = 53 ;
	public static final int  SENTOUJUMON_TABEHOMA_56                                 = 56 ;
	public static final int  SENTOUJUMON_ZAORIKU_60                                  = 60 ;   // ザオリク
	/**
	 * ZAORIKU2_68 is separate from ZAORIKU_60. Its 68 is the highest SENTOUJUMON_ value declared
	 * here.
	 */
	public static final int  SENTOUJUMON_ZAORIKU2_68                                 = 68;
	public static final int  SENTOUJUMON_MEIRUSUTOROMU_14                            = 14 ;   //メイルストロム


	/**
	 * The alphabetical S-block resumes here. Its values repeat numbers from other families, such
	 * as SHIIDORAGONZU_273 and SHAKUNETSUNOKAGI_273.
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
	 * SOURYONOAKASHI_780 is the largest of the item-like constants in this class.
	 */
	public static final int  SOURYONOAKASHI_780                          = 780 ;


	// 性別
	public static final int  SEX_MALE                  = 0;
	public static final int  SEX_FEMALE                = 1;
	public static final int  SEX_NONE                  = 2;
	/**
	 * The menu-list numbers differ by one in the same order as the sex values:
	 * SEX_FEMALE_MENULIST_NO = SEX_MALE_MENULIST_NO + SEX_FEMALE, that is 271 + 1 = 272.
	 */
	public static final int  SEX_MALE_MENULIST_NO      = 271;
	public static final int  SEX_FEMALE_MENULIST_NO    = 272;


	/**
	 * SIL_FRIEND_CODE_SIZE is a bare count of 12; the unit is not fixed by this class.
	 */
	public static final int SIL_FRIEND_CODE_SIZE         = 12;


	// 船・天空の石のUID範囲とID
	public static final int  SHIP_UID_UNDER            = 30000;
	public static final int  SHIP_UID_TOP              = 40000;
	public static final int  SKY_STONE_UID_UNDER       = 50000;
	public static final int  SKY_STONE_UID_TOP         = 60000;
	/**
	 * SPECIAL_STONE_RULELESS_GROUP is 500, the same number as SHIP_01 and ZENMETSUNOISHI_500.
	 */
	public static final int  SPECIAL_STONE_RULELESS_GROUP = 500;

	/**
	 * SHIP_01 (500), SHIP_01_NAMI (501), SKY_STONE_ID (504) and SHIP_02 (506) all lie far below
	 * SHIP_UID_UNDER (30000). These ids therefore never fall inside the UID ranges above.
	 */
	public static final int  SHIP_01                   = 500;
	public static final int  SHIP_02                   = 506;
	public static final int  SHIP_01_NAMI              = 501;
	public static final int  SKY_STONE_ID              = 504;

	// モンスタースロット
	public static final int  SLOT_100_COIN              = 100;
	public static final int  SLOT_10_COIN               = 10;
	public static final int  SLOT_1_COIN                = 1;

	public static final int  SLOT_DIAMETER_x1           = 1;
	public static final int  SLOT_DIAMETER_x10          = 10;
	public static final int  SLOT_DIAMETER_x100         = 100;
	/**
	 * SLOT_DRUM_SIDE_32 is exactly twice SLOT_DRUM_SIDE_16.
	 */
	public static final int  SLOT_DRUM_SIDE_32          = 32;
	public static final int  SLOT_DRUM_SIDE_16          = 16;


	// スモールビンゴ
	public static final int   SMALL_BINGO						= 0;


	/// ショップリストの種類
	public static final int    SHOPLIST_TYPE_NONE              = 0;
	/**
	 * The shop-list kinds come in two sets of five, with each _2 equal to its _1 plus 5: WEAPON 1
	 * to 6, ARMOR 2 to 7, WEAPON_AND_ARMOR 3 to 8, ITEM 4 to 9, GENERAL 5 to 10. SHOPLIST_TYPE_MAX
	 * (11) is one past the last.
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
	public static final int    SHOPLIST_TYPE_MAX               = 11;
	
	/// ショップメッセージの種類
	public static final int    SHOP_MESSAGE_NONE			= 0;
	/**
	 * SHOP_MESSAGE_ runs 0 through 8 with no _MAX entry, so a table covering it needs nine slots.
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
	 * SS_BONUS_ENCOUNT_ runs 0 through 3 with NONE at 0, and SS_BONUS_ENCOUNT_MAX (4) counts all
	 * four, NONE included.
	 */
	public static final int    SS_BONUS_ENCOUNT_METARUSURAIMU	= 1;
	public static final int    SS_BONUS_ENCOUNT_HAGUREMETARU	= 2;
	public static final int    SS_BONUS_ENCOUNT_PURACHINAKINGU	= 3;
	public static final int    SS_BONUS_ENCOUNT_MAX			= 4;

	/**
	 * SS_FW_PREFIX and SS_FW_SUFFIX are indices 0 and 1, and SS_FW_MAX (2) is the length for a
	 * two-slot array.
	 */
	public static final int    SS_FW_PREFIX					= 0;
	public static final int    SS_FW_SUFFIX					= 1;
	public static final int    SS_FW_MAX					= 2;

	/// リスト表示形式
	public static final int    SS_LISTFORM_NONE				= 0;
	/**
	 * SS_LISTFORM_ values run 0 through 12 with no gaps, and SS_LISTFORM_MAX is 13.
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
	 * SS_PROFILE_ declares only HOME (1) and FREEWORD (6), with SS_PROFILE_MAX 7. Values 0 and 2
	 * to 5 have no name in this class.
	 */
	public static final int    SS_PROFILE_HOME				= 1;
	public static final int    SS_PROFILE_FREEWORD			= 6;
	public static final int    SS_PROFILE_MAX				= 7;


	/**
	 * This and the following nested classes are inner classes (no static modifier). Their fields
	 * are still reached by class name, as dq7.BATTLE_SPEED.BATTLE_SPEED_USUAL. Creating an
	 * instance would need an enclosing dq7. Before Java 16 an inner class may hold only static
	 * fields that are compile-time constants, so keep any new static fields here final with
	 * constant values.
	 */
	public class BATTLE_SPEED extends MemBase_Object
	{
		public static final int BATTLE_SPEED_FAS		= 0;
		public static final int BATTLE_SPEED_USUAL		= 1;
		public static final int BATTLE_SPEED_SLOW		= 2;
	}

	/**
	 * GAME_PART values run 0 through 11. NONE_PART (10) and END_PART (11) follow the ten working
	 * parts, 0 through 9.
	 */
	public class GAME_PART extends MemBase_Object {
		public static final int MENU_PART 						= 0;
		public static final int TOWN_PART 					= 1;
		public static final int BATTLE_PART 		= 2;
		public static final int TITLE_PART 						= 3;
		public static final int LOGO_PART 			= 4;
		public static final int CHARACTER_VIEWER_PART 	= 5;
		public static final int BATTLE_VIEWER_PART 		= 6;
		public static final int LOAD_PART 				= 7;
		public static final int CASINO_PART 			= 8;
		public static final int CHECK_PART 				= 9;
		public static final int NONE_PART 				= 10;
		public static final int END_PART 				= 11;
	};

	/**
	 * FadeType repeats the top-level FADE_TYPE_BLACK and FADE_TYPE_WHITE values but has no MAX
	 * entry.
	 */
	public class FadeType extends MemBase_Object
	{
		public static final int FADE_TYPE_BLACK = 0;
		public static final int FADE_TYPE_WHITE = 1;
	};

	/**
	 * CommandType runs 0 through 8, with COMMAND_NONE last at 8. It is a separate numbering from
	 * the top-level Command constants, so CommandType.COMMAND_DEBUG (6) and dq7.CommandAISelect
	 * (6) are equal only by value.
	 */
	public class CommandType extends MemBase_Object
	{
		public static final int COMMAND_GANGANIKOUZE	= 0;
		public static final int COMMAND_BACCHIRIGANBARE	= 1;
		public static final int COMMAND_ORENIMAKASERO	= 2;
		public static final int COMMAND_JYUMONTUKAUNA	= 3;
		public static final int COMMAND_INOCHIDAIZINI	= 4;
		public static final int COMMAND_MEIREISASERO	= 5;
		public static final int COMMAND_DEBUG			= 6;
		public static final int COMMAND_RANDOM			= 7;
		public static final int COMMAND_NONE			= 8;	// コマンドはない
	};

	/**
	 * Brains numbers NOBODY 0 through BOSS 3. HUMAN and GOD repeat the top-level HUMAN and GOD
	 * values, but BOSS has no top-level counterpart.
	 */
	public class Brains extends MemBase_Object
	{
		public static final int NOBODY 	= 0;
		public static final int HUMAN  	= 1;
		public static final int GOD		= 2;
		public static final int BOSS	= 3;	///< ボスモンスター用
	};

	/**
	 * Sex duplicates the three top-level SEX_ values exactly. The top level also has the menu-list
	 * numbers, which are not repeated here.
	 */
	public class Sex extends MemBase_Object
	{
		public static final int SEX_MALE			= 0;
		public static final int SEX_FEMALE			= 1;
		public static final int SEX_NONE			= 2;
	};

	/**
	 * CharacterType puts None at 0 and then Player, Monster and People at 1 to 3.
	 */
	public class CharacterType extends MemBase_Object
	{
		public static final int None		= 0;
		public static final int Player		= 1;
		public static final int Monster		= 2;
		public static final int People		= 3;
	};

	/**
	 * ANSWER_HIGH 0 and ANSWER_LOW 1 are the only two answers declared.
	 */
	public class ANSWER extends MemBase_Object
	{
		public static final int ANSWER_HIGH		= 0;	/** ハイを選択 */
		public static final int ANSWER_LOW 		= 1;	/** ローを選択 */
	}

	
	//-----------------------status------------------------
	public class status extends MemBase_Object
	{
		/**
		 * The field types matter. long constants promote arithmetic with int operands to long, and
		 * short constants must fit in -32768 to 32767. Every short value here does: the largest is
		 * STATUS_MAX_DAMAGE at 15000.
		 */
		public static final long		ACTION_EFFECT_WALK_COUNT		= 128;	// 歩きアクション時の毒の間隔
		/**
		 * 16777215 is 2^24 - 1, the largest value that fits in 24 unsigned bits. BATTLE_TURN_MAX
		 * below uses the same number.
		 */
		public static final long		STATUS_MAX_EXP					= 16777215;	// 経験値の上限値
		public static final long		STATUS_SUKARA_ADD_MAX			= 200;	// すからかめのスカラ入手上限
		public static final long		BATTLE_TURN_MAX					= 16777215 ; //バトルターン上限	
		public static final short		STATUS_MAX_HP					= 999;	// HPの基本値上限値
		public static final short		STATUS_MAX_MP					= 999;	// MPの基本値上限値
		
		/**
		 * DEAD is 0 and ALIVE is 1, so code can test life state against 0 or 1.
		 */
		public static final int 		ALIVE							= 1;		/**< 生きている */
		public static final int 		DEAD							= 0;		/**< 死んでいる */
		
		/**
		 * The magnitude 20000 of both the immediate-death damage and the rebirth heal is larger
		 * than every HP cap here (999 for players, 9999 for monsters). These two are int, not
		 * short, and 20000 would still fit in a short.
		 */
		public static final int			STATUS_IMMIDIATE_DEATH_DAMAGE		= -20000;	// 即死攻撃のダメージ量
		public static final int			STATUS_REBIRTH_HP					= 20000;		// 生き返りの回復量
		
		public static final short		STATUS_MAX_ATTACK				= 999;				//攻撃力の上限値
		public static final short		STATUS_MAX_DEFENCE				= 999;				//防御力の上限値
		public static final short		STATUS_MAX_AGILITY				= 999;				//素早さの上限値
		
		/**
		 * STATUS_MAX_DAMAGE (15000) is above the monster HP cap (9999) and below the
		 * immediate-death magnitude (20000).
		 */
		public static final short		STATUS_MAX_DAMAGE				= 15000;			//１攻撃のダメージの上限値

		public static final short		STATUS_MAX_WISDOM				= 999;				//賢さの上限値

		/**
		 * STATUS_MAX_HP_MONSTER and INFINITY_HP further down are both 9999, ten times the player
		 * cap of 999 minus nine.
		 */
		public static final short		STATUS_MAX_HP_MONSTER			= 9999;				//敵のHPの上限値
		public static final short		STATUS_MAX_HP_LVUP				= 999;				//プレイヤーのレベルアップ時のHPの最大値

		public static final short		STATUS_MAX_PROTECTION			= 999;				//守備力の上限値
		public static final short		STATUS_MAX_COOL					= 999;				//かっこよさの上限値
		public static final short		STATUS_MAX_STRENGTH				= 999;				//力の上限値

		public static final short		STATUS_MAX_LEVEL				= 99;				/**< レベルの最大値 */
		/**
		 * MaxLevel widens the short STATUS_MAX_LEVEL to int. Because the initializer is itself a
		 * constant expression, MaxLevel is still a compile-time constant equal to 99.
		 */
		public static final int			MaxLevel = STATUS_MAX_LEVEL;
		
		// バトルに関係する箇所
		
		public static final short		MAXIMUM_USE_MP		= 999;
		/**
		 * INFINITY_MP and ALL_MP_USE are both 255, which lies between MINIMUM_USE_MP (1) and
		 * MAXIMUM_USE_MP (999). A comparison with 255 matches both names.
		 */
		public static final short		INFINITY_MP			= 255;		// 無限MP
		public static final short		ALL_MP_USE			= 255;		// 全MPを使う時特殊な値
		public static final short		MINIMUM_USE_MP		= 1;
		/**
		 * ATTACH_MONSTER_MAX is 24, which sets how many targets one command may hit.
		 */
		public static final short		ATTACH_MONSTER_MAX	= 24;		//１つのコマンドで攻撃できる敵の最大数
		public static final short		INFINITY_HP			= 9999;		// 無限HP
		/**
		 * The forced just-guard window spans agility 400 to 500, a width of 100, and sits below
		 * the agility cap of 999.
		 */
		public static final short		JOUK_AGILITY_LOWER	= 400;		// 常時強制ジャストガードとなる素早さの下限
		public static final short		JOUK_AGILITY_UPPER	= 500;		// 常時強制ジャストガードとなる素早さの上限

	}

	
	//------------------------------------------------------

	public class ItemType extends MemBase_Object
	{
		/**
		 * ItemType runs 0 through 12 with no gaps. ITEM_NONE is 0, the same as dq7.ITEM_NONE_0.
		 */
		public static final int ITEM_NONE			= 0;	/**< なし */
		public static final int ITEM_WEAPON			= 1;	/**< 武器 */
		public static final int ITEM_ARMOR			= 2;	/**< 鎧 */
		public static final int ITEM_HELMET			= 3;	/**< 兜 */
	    public static final int ITEM_SHIELD			= 4;	/**< 盾 */
	    public static final int ITEM_ACCESSORY		= 5;	/**< アクセサリー */
	    public static final int ITEM_ITEM			= 6;	/**< アイテム */
	    public static final int ITEM_KEY			= 7;	/**< 鍵 */
	    public static final int ITEM_SPECIALTY		= 8;
	    public static final int ITEM_IMPORTANT		= 9;
	    public static final int ITEM_ETC			= 10;	/**< その他 */
	    public static final int ITEM_LITHOGRAPH		= 11;	/**< 石版 */
	    public static final int ITEM_DEBUG			= 12;	/**< デバッグ用 */
	}

	public class MiniGameType extends MemBase_Object
	{
		/**
		 * MiniGameType numbers poker 0, slot 1 and lucky 2. These are unrelated to FLOOR_POKER
		 * (4020) and FLOOR_LUCKY (4019).
		 */
		public static final int MINIGAME_POKER		= 0;	// ポーカー
		public static final int MINIGAME_SLOT		= 1;	// スロット
		public static final int MINIGAME_LUCKY		= 2;	// ラッキー
	};

	public class CARD_POS extends MemBase_Object
	{
		/**
		 * CARD_POS_n is n - 1, giving the five indices 0 through 4.
		 */
		public static final int CARD_POS_1 = 0;			/**< カード1枚目の位置(定数) */
		public static final int CARD_POS_2 = 1;			/**< カード2枚目の位置(定数) */
		public static final int CARD_POS_3 = 2;			/**< カード3枚目の位置(定数) */
		public static final int CARD_POS_4 = 3;			/**< カード4枚目の位置(定数) */
		public static final int CARD_POS_5 = 4;			/**< カード5枚目の位置(定数) */
	};

	public class CARD_NO extends MemBase_Object
	{
		/**
		 * CARD_NO_n is n - 1 (CARD_NO_13 is 12), and CARD_NO_MAX (13) is the count. CARD_NO_NONE
		 * is -1, outside every array index, so it has to be tested before it is used to index.
		 */
		public static final int CARD_NO_NONE = -1;		/**< カードがない状態または開始時(定数) */
		public static final int CARD_NO_1 = 0;			/**< カード1枚目(定数) */
		public static final int CARD_NO_2 = 1;			/**< カード2枚目(定数) */
		public static final int CARD_NO_3 = 2;			/**< カード3枚目(定数) */
		public static final int CARD_NO_4 = 3;			/**< カード4枚目(定数) */
		public static final int CARD_NO_5 = 4;			/**< カード5枚目(定数) */
		public static final int CARD_NO_6 = 5;			/**< カード6枚目(定数) */
		public static final int CARD_NO_7 = 6;			/**< カード7枚目(定数) */
		public static final int CARD_NO_8 = 7;			/**< カード8枚目(定数) */
		public static final int CARD_NO_9 = 8;			/**< カード9枚目(定数) */
		public static final int CARD_NO_10 = 9;			/**< カード10枚目(定数) */
		public static final int CARD_NO_11 = 10;		/**< カード11枚目(定数) */
		public static final int CARD_NO_12 = 11;		/**< カード12枚目(定数) */
		public static final int CARD_NO_13 = 12;		/**< カード13枚目(定数) */
		public static final int CARD_NO_MAX = 13;		/**< カード最大枚数(定数) */
	};

	public class CARD_TYPE extends MemBase_Object
	{
		/**
		 * CARD_TYPE_NONE is -1 and the six real types run 0 through 5, so CARD_TYPE_MAX (6) sizes
		 * a per-type array. As with CARD_NO, the -1 value cannot index it.
		 */
		public static final int CARD_TYPE_NONE = -1;	/**< カードがない状態(定数) */
		public static final int CARD_TYPE_SLIME = 0;	/**< スライム(定数) */
		public static final int CARD_TYPE_CROWN = 1;	/**< 王冠(定数) */
		public static final int CARD_TYPE_SWORD = 2;	/**< 剣(定数) */
		public static final int CARD_TYPE_SHIELD = 3;	/**< 盾(定数) */
		public static final int CARD_TYPE_JOKER = 4;	/**< ジョーカー(定数) */
		public static final int CARD_TYPE_SHINE = 5;	/**< きらきら(定数) */
		public static final int CARD_TYPE_MAX = 6;		/**< カードタイプ最大数(定数) */
	};

	public class COMBINATION extends MemBase_Object
	{
		/**
		 * COMBINATION runs 0 through 11 with no _MAX entry, so a table holding one slot per
		 * combination needs twelve.
		 */
		public static final int NO_PAIRS = 0;				/**< 役なし(定数) */
		public static final int ONE_PAIRS = 1;				/**< ワンペア(定数) */
		public static final int TWO_PAIRS = 2;				/**< ツーペア(定数) */
		public static final int THREE_CARD = 3;				/**< 3カード(定数) */
		public static final int STRAIGHT = 4;				/**< ストレート(定数) */
		public static final int FLASH = 5;					/**< フラッシュ(定数) */
		public static final int FULL_HOUSE = 6;				/**< フルハウス(定数) */
		public static final int FOUR_CARD = 7;				/**< 4カード(定数) */
		public static final int STRAIGHT_FLASH = 8;			/**< ストレートフラッシュ(定数) */
		public static final int FIVE_CARD = 9;				/**< 5カード(定数) */
		public static final int ROYAL_STRAIGHT_FLASH = 10;	/**< ロイヤルストレートフラッシュ(定数) */
		public static final int ROYAL_STRAIGHT_SLIME = 11;	/**< ロイヤルストレートスライム(定数) */
	};

	public class DOUBLEUP_TYPE extends MemBase_Object
	{
		/**
		 * DOUBLEUP_TYPE_MAX (2) counts HIGH_LOW and SELECT.
		 */
		public static final int DOUBLEUP_HIGH_LOW = 0;				/**< ハイロー(定数) */
		public static final int DOUBLEUP_SELECT = 1;				/**< カード選択(定数) */
		public static final int DOUBLEUP_TYPE_MAX = 2;				/**< ダブルアップ種別最大数(定数) */
	};

	public class DOUBLEUP_RESULT extends MemBase_Object
	{
		/**
		 * DOUBLEUP_RESULT has three outcomes, 0 to 2, and no MAX entry.
		 */
		public static final int RESULT_WIN = 0;		/**< 勝利(定数) */
		public static final int RESULT_LOSE = 1;	/**< 敗北(定数) */
		public static final int RESULT_DRAW = 2;	/**< 引き分け(定数) */
	};

	public class SURECHIGAI_LINK extends MemBase_Object
	{
		/**
		 * SURECHIGAI_LINK_ runs 0 through 4 with NONE at 0, and SURECHIGAI_LINK_MAX is 5.
		 */
		public static final int SURECHIGAI_LINK_NONE = 0;			/**< 何もない */
		public static final int SURECHIGAI_LINK_STEP_DOWN = 1;		/**< 低いほう */
		public static final int SURECHIGAI_LINK_STEP_UP = 2;		/**< 高いほう */
		public static final int SURECHIGAI_LINK_EXIT_UP = 3;		/**< 直接上 */
		public static final int SURECHIGAI_LINK_EXIT_DOWN = 4;		/**< 直接下 */
		public static final int SURECHIGAI_LINK_MAX = 5;			/**< MAX */
	};

	public class SLOT_TYPE extends MemBase_Object
	{
		/**
		 * SLOT_TYPE_ A through J are 0 through 9, the letter's position in the alphabet minus one:
		 * SLOT_TYPE_D is 3. There is no MAX entry.
		 */
		public static final int SLOT_TYPE_A = 0;	/**< A(定数) */
		public static final int SLOT_TYPE_B = 1;	/**< B(定数) */
		public static final int SLOT_TYPE_C = 2;	/**< C(定数) */
		public static final int SLOT_TYPE_D = 3;	/**< D(定数) */
		public static final int SLOT_TYPE_E = 4;	/**< E(定数) */
		public static final int SLOT_TYPE_F = 5;	/**< F(定数) */
		public static final int SLOT_TYPE_G = 6;	/**< G(定数) */
		public static final int SLOT_TYPE_H = 7;	/**< H(定数) */
		public static final int SLOT_TYPE_I = 8;	/**< I(定数) */
		public static final int SLOT_TYPE_J = 9;	/**< J(定数) */
	};

	public class SLOT_ID extends MemBase_Object
	{
		/**
		 * SLOT_ID_ puts NONE at 0, then 100 at 1, then 10B to 10E at 2 to 5, then 1B to 1J at 6 to
		 * 14. SLOT_ID_MAX (15) is one past the last.
		 */
		public static final int SLOT_ID_NONE = 0;	/**< なし(定数) */
		public static final int SLOT_ID_100 = 1;	/**< 100(定数) */
		public static final int SLOT_ID_10B = 2;	/**< 10B(定数) */
		public static final int SLOT_ID_10C = 3;	/**< 10C(定数) */
		public static final int SLOT_ID_10D = 4;	/**< 10D(定数) */
		public static final int SLOT_ID_10E = 5;	/**< 10E(定数) */
		public static final int SLOT_ID_1B = 6;		/**< 1B(定数) */
		public static final int SLOT_ID_1C = 7;		/**< 1C(定数) */
		public static final int SLOT_ID_1D = 8;		/**< 1D(定数) */
		public static final int SLOT_ID_1E = 9;		/**< 1E(定数) */
		public static final int SLOT_ID_1F = 10;	/**< 1F(定数) */
		public static final int SLOT_ID_1G = 11;	/**< 1G(定数) */
		public static final int SLOT_ID_1H = 12;	/**< 1H(定数) */
		public static final int SLOT_ID_1I = 13;	/**< 1I(定数) */
		public static final int SLOT_ID_1J = 14;	/**< 1J(定数) */
		public static final int SLOT_ID_MAX = 15;	/**< 種別最大値(定数) */
	};

	public class SLOT_IMG extends MemBase_Object
	{
		/**
		 * SLOT_IMG_ runs NONE 0 through CHERRY 7, with SLOT_IMG_MAX 8.
		 */
		public static final int SLOT_IMG_NONE = 0;		/**< なし(定数) */
		public static final int SLOT_IMG_SEVEN = 1;		/**< 7(定数) */
		public static final int SLOT_IMG_BAR = 2;		/**< BAR(定数) */
		public static final int SLOT_IMG_POT = 3;		/**< 壷(定数) */
		public static final int SLOT_IMG_RING = 4;		/**< 指輪(定数) */
		public static final int SLOT_IMG_LIME = 5;		/**< ライム(定数) */
		public static final int SLOT_IMG_SWORD = 6;		/**< 剣(定数) */
		public static final int SLOT_IMG_CHERRY = 7;	/**< さくらんぼ(定数) */
		public static final int SLOT_IMG_MAX = 8;		/**< 種別最大値(定数) */
	};

	public class SLOT_ANIM_5 extends MemBase_Object
	{
		/**
		 * The bet animations form a 3 by 3 grid: index = (bet - 1) × 3 + variant, where A, B and C
		 * are 0, 1 and 2. For example BET2_B is (2 - 1) × 3 + 1 = 4. HIT1 to HIT3 follow at 9 to
		 * 11, and SLOT_ANIM_5_MAX is 12.
		 */
		public static final int SLOT_ANIM_5_BET1_A = 0;	/**< BET1 A(定数) */
		public static final int SLOT_ANIM_5_BET1_B = 1;	/**< BET1 B(定数) */
		public static final int SLOT_ANIM_5_BET1_C = 2;	/**< BET1 C(定数) */
		public static final int SLOT_ANIM_5_BET2_A = 3;	/**< BET2 A(定数) */
		public static final int SLOT_ANIM_5_BET2_B = 4;	/**< BET2 B(定数) */
		public static final int SLOT_ANIM_5_BET2_C = 5;	/**< BET2 C(定数) */
		public static final int SLOT_ANIM_5_BET3_A = 6;	/**< BET3 A(定数) */
		public static final int SLOT_ANIM_5_BET3_B = 7;	/**< BET3 B(定数) */
		public static final int SLOT_ANIM_5_BET3_C = 8;	/**< BET3 C(定数) */
		public static final int SLOT_ANIM_5_HIT1 = 9;	/**< HIT1(定数) */
		public static final int SLOT_ANIM_5_HIT2 = 10;	/**< HIT2(定数) */
		public static final int SLOT_ANIM_5_HIT3 = 11;	/**< HIT3(定数) */
		public static final int SLOT_ANIM_5_MAX = 12;	/**< アニメ最大値(定数) */
	};

	public class SLOT_ANIM_3 extends MemBase_Object
	{
		/**
		 * Here each HITn equals BETn + 5 (BET3 is 2, HIT3 is 7), and SLOT_ANIM_3_MAX (10) is the
		 * total of five bets and five hits.
		 */
		public static final int SLOT_ANIM_3_BET1 = 0;	/**< BET1(定数) */
		public static final int SLOT_ANIM_3_BET2 = 1;	/**< BET2(定数) */
		public static final int SLOT_ANIM_3_BET3 = 2;	/**< BET3(定数) */
		public static final int SLOT_ANIM_3_BET4 = 3;	/**< BET4(定数) */
		public static final int SLOT_ANIM_3_BET5 = 4;	/**< BET5(定数) */
		public static final int SLOT_ANIM_3_HIT1 = 5;	/**< HIT1(定数) */
		public static final int SLOT_ANIM_3_HIT2 = 6;	/**< HIT2(定数) */
		public static final int SLOT_ANIM_3_HIT3 = 7;	/**< HIT3(定数) */
		public static final int SLOT_ANIM_3_HIT4 = 8;	/**< HIT4(定数) */
		public static final int SLOT_ANIM_3_HIT5 = 9;	/**< HIT5(定数) */
		public static final int SLOT_ANIM_3_MAX = 10;	/**< アニメ最大値(定数) */
	};

	public class MACHINE_TYPE extends MemBase_Object
	{
		/**
		 * MACHINE_TYPE_ runs 0 through 3 with MAX 4. Its numbering is separate from SLOT_ID, where
		 * the 100 machine is 1.
		 */
		public static final int MACHINE_TYPE_100 = 0;
		public static final int MACHINE_TYPE_10 = 1;
		public static final int MACHINE_TYPE_1A = 2;
		public static final int MACHINE_TYPE_1B = 3;
		public static final int MACHINE_TYPE_MAX = 4;

	};

	public class LUCKY_BET_TYPE extends MemBase_Object
	{
		/**
		 * Each LUCKY_BET_TYPE_ value equals its suffix, 0 through 4, and LUCKY_BET_TYPE_MAX is 5.
		 */
		public static final int LUCKY_BET_TYPE_0 = 0;	/**< 0(定数) */
		public static final int LUCKY_BET_TYPE_1 = 1;	/**< 1(定数) */
		public static final int LUCKY_BET_TYPE_2 = 2;	/**< 2(定数) */
		public static final int LUCKY_BET_TYPE_3 = 3;	/**< 3(定数) */
		public static final int LUCKY_BET_TYPE_4 = 4;	/**< 4(定数) */
		public static final int LUCKY_BET_TYPE_MAX = 5;	/**< MAX(定数) */
	};

	public class PANEL_TYPE extends MemBase_Object
	{
		/**
		 * PANEL_TYPE_MAX (3) counts ITEM, ASTERISM and OTHER.
		 */
		public static final int PANEL_TYPE_ITEM = 0;		/**< アイテム(定数) */
		public static final int PANEL_TYPE_ASTERISM = 1;	/**< アスタリスク(定数) */
		public static final int PANEL_TYPE_OTHER = 2;		/**< その他(定数) */
		public static final int PANEL_TYPE_MAX = 3;			/**< MAX(定数) */
	};

	public class CARD_ACTION extends MemBase_Object
	{
		/**
		 * CARD_ACTION_NONE is the last value, 4, and there is no MAX entry.
		 */
		public static final int CARD_ACTION_TABULATE = 0;	/**< 整列(定数) */
		public static final int CARD_ACTION_REVERSE = 1;	/**< めくる(定数) */
		public static final int CARD_ACTION_MOVE = 2;		/**< 移動(定数) */
		public static final int CARD_ACTION_FADE = 3;		/**< フェードアウト(定数) */
		public static final int CARD_ACTION_NONE = 4;		/**< 何もせず(定数) */
	};

//	=======================================================
//	定数定義
//	=======================================================

	public class STEREOVISION_VOLUME extends MemBase_Object
	{
		/**
		 * STEREOVISION_VOLUME has just two settings, WEAK 0 and STRONG 1.
		 */
		public static final int STEREOVISION_VOLUME_WEAK = 0;		// ステレオ　弱
		public static final int STEREOVISION_VOLUME_STRONG = 1;		// ステレオ　強
	};

	public class DQ7_BGCOMMON_LIST extends MemBase_Object
	{

		/**
		 * In DQ7_BGCOMMON_LIST each name that ends in _<number> carries its own value, as
		 * TABLE03_1502 = 1502. Values are grouped by their thousands and hundreds: doors from
		 * 5000, stairs from 5100, a chest at 5400. They are declared out of numeric order.
		 */
		public static final int SLOT01_100 = 100;			// スロット01
		public static final int SLOT02_101 = 101;			// スロット02
		public static final int SLOT03_102 = 102;			// スロット03
		public static final int CHDESK01_800 = 800;			// 机
		public static final int GYOKUZA01_700 = 700;		// 玉座 01
		public static final int GYOKUZA02_701 = 701;		// 玉座 02

		public static final int KAGAMI01_1200 = 1200;		// 鏡01

		public static final int TABLE01_1500 = 1500;		// テーブル01

		public static final int TANA01_1600 = 1600;			// 棚01
		public static final int TANA01_1601 = 1601;			// 棚01

		public static final int TABLE03_1502 = 1502;		// テーブル03

		public static final int HIKI01_1700 = 1700;

		public static final int TUBO01_3100 = 3100;			// つぼ
		public static final int TUBO02_3101 = 3101;			// つぼ

		public static final int TARU01_2800 = 2800;			// 樽
		public static final int TIZU01_2901 = 2901;			// 地図

		public static final int DOOR01_5000 = 5000;			// 扉01
		public static final int WDOOR01_5002 = 5002;		// 横開きドア 01
		public static final int WDOOR02_5003 = 5003;		// 横開きドア 02

		public static final int WTDOOR01_5014 = 5014;
		public static final int WDOOR03_5006 = 5006;
		public static final int DOOR02_5001 = 5001;			// 扉02

		public static final int WTDOOR03_5016 = 5016;

		public static final int DOOR03_5005 = 5005;			// 扉03
		public static final int DOOR06_5009 = 5009;

		public static final int WTDOOR04_5027 = 5027;
		public static final int WDOOR09P_5021 = 5021;

		public static final int DOOR07_5011 = 5011;
		public static final int WDOOR04_5007 = 5007;
		public static final int WDOOR05_5008 = 5008;
		/**
		 * The stairs pair up with U even and D odd, so each D_KAIDAN is its U_KAIDAN plus 1: 5100
		 * and 5101, 5102 and 5103.
		 */
		public static final int D_KAIDAN01_5101 = 5101;		// 階段 下
		public static final int U_KAIDAN01_5100 = 5100;		// 階段 上
		public static final int D_KAIDAN02_5103 = 5103;		// 階段 下
		public static final int U_KAIDAN02_5102 = 5102;		// 階段 上

		public static final int WDOOR06_5010 = 5010;
		public static final int WDOOR06B_5015 = 5015;
		/**
		 * WDOOR06_5010 and WDOOR06_5012 share a stem and are told apart only by their suffix;
		 * WDOOR06B_5015 is a third entry of that stem.
		 */
		public static final int WDOOR06_5012 = 5012;
		public static final int DOOR08_5017 = 5017;
		public static final int WDOOR08_5018 = 5018;
		public static final int WDOOR09B_5019 = 5019;
		public static final int WDOOR09G_5020 = 5020;
		public static final int WDOOR09R_5022 = 5022;
		public static final int WDOOR10_5023 = 5023;
		public static final int WDOOR11_5024 = 5024;
		public static final int WDOOR12_5025 = 5025;
		public static final int WDOOR13_5026 = 5026;
		public static final int DERSSER01_1201 = 1201;
		public static final int DERSSER02_1202 = 1202;

		public static final int T_BOX_5400 = 5400;			// 宝箱

		public static final int TBTB01_5500 = 5500;
		public static final int X09TABI_5501 = 5501;

		public static final int TDOOR01_5004 = 5004;
		public static final int TDOOR02_5013 = 5013;

		public static final int IDO01_3700 = 3700;			// 井戸
		public static final int TANSU01_1701 = 1701;		// たんす
		public static final int TANSU02_1702 = 1702;		// たんす
		public static final int TANSU03_1703 = 1703;		// たんす

		/**
		 * WORLD_ASASE01 and WORLD_HASI01 carry no numeric suffix. Their values are 5830 and 5831.
		 */
		public static final int WORLD_ASASE01 = 5830;		//ワールド 01
		public static final int WORLD_HASI01 =  5831;		//ワールド 02
	}
	/**
	 * WORLD_FLOOR_COUNT, WORLD_FLOOR_ID and WORLD_AREA_ID are top-level again, outside
	 * DQ7_BGCOMMON_LIST. WORLD_AREA_ID (400) has the same value as YOBI_400.
	 */
	public static final int WORLD_FLOOR_COUNT = 179;// ワールドの階層数
	public static final int WORLD_FLOOR_ID = 5000;// ワールドの階ID
	public static final int WORLD_AREA_ID = 400;// ワールドのエリアID
	
	/**
	 * The WALK_EFFECT_ masks use bits 0 through 10, each exactly once, so any mix can be stored in
	 * one int and read back bit by bit. OR-ing all eleven gives 2047 (2^11 - 1).
	 */
	public static final int WALK_EFFECT_POISON				= (1 << 0);
	public static final int WALK_EFFECT_VENOM				= (1 << 1);
	public static final int WALK_EFFECT_SLEEP				= (1 << 2);
	public static final int WALK_EFFECT_SHINPINOBISUCHIE	= (1 << 3);
	public static final int WALK_EFFECT_GAIAARANOYOROI		= (1 << 4);
	public static final int WALK_EFFECT_SHIAWASENOBOUSHI	= (1 << 5);
	public static final int WALK_EFFECT_SHIAWASENOKUTSU		= (1 << 6);
	/**
	 * MEGAMINOYUBIWA is declared before INOCHINOYUBIWA but uses the higher bit: 1 << 8 = 256
	 * against 1 << 7 = 128. Test against the constant, not the line order.
	 */
	public static final int WALK_EFFECT_MEGAMINOYUBIWA		= (1 << 8);
	public static final int WALK_EFFECT_INOCHINOYUBIWA		= (1 << 7);
	public static final int WALK_EFFECT_KAKKOIIBERUTO		= (1 << 9);
	public static final int WALK_EFFECT_CHOUSHIAWASENOKUTSU	= (1 << 10);						
	
	/**
	 * The _VALUE_ entries pair with the masks by suffix. All of them are 1 except
	 * CHOUSHIAWASENOKUTSU, which is 2. VENOM has a mask and a FOOT entry but no VALUE entry.
	 */
	public static final int WALK_EFFECT_VALUE_POISON					= 1;
	public static final int WALK_EFFECT_VALUE_SLEEP						= 1;
	public static final int WALK_EFFECT_VALUE_SHINPINOBISUCHIE			= 1;
	public static final int WALK_EFFECT_VALUE_GAIAARANOYOROI			= 1;
	public static final int WALK_EFFECT_VALUE_SHIAWASENOBOUSHI			= 1;
	public static final int WALK_EFFECT_VALUE_SHIAWASENOKUTSU			= 1;
	public static final int WALK_EFFECT_VALUE_INOCHINOYUBIWA			= 1;
	public static final int WALK_EFFECT_VALUE_MEGAMINOYUBIWA			= 1;
	public static final int WALK_EFFECT_VALUE_KAKKOIIBERUTO				= 1;
	public static final int WALK_EFFECT_VALUE_CHOUSHIAWASENOKUTSU		= 2;	
			
	/**
	 * The FOOT entries hold 8, 4 or 1 by suffix: POISON and VENOM 8; GAIAARANOYOROI,
	 * SHIAWASENOBOUSHI and MEGAMINOYUBIWA 4; the other six 1.
	 */
	public static final int WALK_EFFECT_FOOT_POISON				= 8;
	public static final int WALK_EFFECT_FOOT_VENOM				= 8;
	public static final int WALK_EFFECT_FOOT_SLEEP				= 1;
	public static final int WALK_EFFECT_FOOT_SHINPINOBISUCHIE	= 1;
	public static final int WALK_EFFECT_FOOT_GAIAARANOYOROI		= 4;
	public static final int WALK_EFFECT_FOOT_SHIAWASENOBOUSHI	= 4;
	public static final int WALK_EFFECT_FOOT_SHIAWASENOKUTSU	= 1;
	public static final int WALK_EFFECT_FOOT_INOCHINOYUBIWA		= 1;
	public static final int WALK_EFFECT_FOOT_MEGAMINOYUBIWA		= 4;
	public static final int WALK_EFFECT_FOOT_KAKKOIIBERUTO		= 1;
	public static final int WALK_EFFECT_FOOT_CHOUSHIAWASENOKUTSU	= 1;	
		
	/**
	 * The closing block lists constants with W, Y and Z stems out of alphabetical order; the
	 * values still repeat the suffixes, such as ZEPPERU1_363 and ZEPPERU2_364.
	 */
	public static final int ZEPPERU1_363 = 363 ;
	public static final int ZEPPERU2_364 = 364 ;

	public static final int YAMINOMAJIN_365 = 365 ;
	public static final int YAMINODORAGON_356 = 356 ;
	
	/**
	 * YOBI_400 matches WORLD_AREA_ID, but the two are separate fields.
	 */
	public static final int YOBI_400 = 400 ; 

	public static final int YUMENOKYAMISOORU_122 = 122 ;

	public static final int YUUWAKUNOKEN_13 = 13 ; //誘惑の剣

	public static final int YAIBANOBUUMERAN_69 = 69 ;
	public static final int ZAJI_12 = 12 ;

	public static final int ZONBIKIRAA_14 = 14 ;

	public static final int YUUSHANOKOKORO_393 = 393 ;

	/**
	 * ZENMETSUNOISHI_500 shares 500 with SHIP_01 and SPECIAL_STONE_RULELESS_GROUP.
	 */
	public static final int ZENMETSUNOISHI_500 = 500 ;  // 全滅の石
	
	public static final int ZONBISORUJAA_167 = 167;
	
	public static final int ZONBIIAI_34 = 34;
	public static final int YAMABIKONOBOUSHI_183 = 183;
	/**
	 * The _SENTOUSANKAGATANPC constants are HANKU 428, FUURARU 430, ZAJI 432, FUOZU 433 and
	 * HADEIITO 434. Each is a separate number from the same stem without that suffix, such as
	 * ZAJI_12.
	 */
	public static final int ZAJI_SENTOUSANKAGATANPC_432 = 432  ; 
	
    public static final int YAMINOKOROMO_106 = 106;
    public static final int YAMINORUBII_304 = 304;
    public static final int YAMINOTOUNOKAGI_272 = 272;
    public static final int YAMINOTOUZOKU_89 = 89;

	/**
	 * YOHAN_34 and ZONBIIAI_34 share 34, and YOZEFU_18 shares its value with
	 * SENTOUJUMON_RAIDEIN_18.
	 */
	public static final int YOHAN_34  = 34 ;
	public static final int YOZEFU_18 = 18 ;
	
	public static final int YUBAARUNOKEN_17 = 17 ;
	
	public static final int YAKUSOU_232 = 232 ;
	
	/**
	 * WLD_N25A is a second name for 5161, the value of FLOOR_WLD_N25A.
	 */
	public static final int WLD_N25A  =  5161;

	public static final int YOUSEINOKEN_8 = 8;
	public static final int YOROIRYUU_75 = 75;
	public static final int YOUKAIGYO_261 = 261;
	
	// WARP
	public static final int		WARP_40							= 40;
	public static final int		WARP_41							= 41;
	public static final int		WARP_42							= 42;
	public static final int		WARP_43							= 43;
	public static final int		WARP_44							= 44;
	public static final int		WARP_50							= 50;
	
	
	public static final int YAIBANOYOROI_138 = 138;
	
	public static final int WARAIBUKURO_51 = 51;

	/**
	 * WANDAAEGGU_96 is the last constant in the class, and its 96 is also the value of
	 * SENTOUTOKUGI_FUSHIGINAODORI_96.
	 */
	public static final int WANDAAEGGU_96 = 96;
}
