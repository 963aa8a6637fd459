/*
 * Gives names to int identifiers for sounds and for banks, players, sequence sets and WARC_ and
 * WAVE_ values; the one class declares only public static final int fields and no methods, so
 * nothing here runs. Each field is a compile-time constant that javac copies into every class
 * reading it, so a changed value reaches those classes only after they are recompiled. Values fall
 * into bands of 1 << 24: sound identifiers from 1 << 24, sequence sets and WAVE_SE at 2 << 24,
 * banks at 3 << 24, players at 4 << 24 and WARC_ values at 80 << 20, which equals 5 << 24. Name
 * order and value order differ throughout, so read each value from its own declaration.
 */
package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Every member is static, so callers read values as sound.NAME and never need an instance.
 * Extending MemBase_Object gives the class whatever that base defines, and nothing declared here
 * reads or overrides it. Because each field is final and set from a constant expression, it can
 * serve as a case label in a switch. The compiler does not check that two fields here hold
 * different numbers; a duplicate is reported only when both appear as labels in the same switch.
 */
public class sound extends MemBase_Object
{
    /**
     * The three banks count up from 3 << 24: 3 × 16777216 = 50331648 for BANK_DQ7SE, then 50331649
     * and 50331650. A bank value can therefore never equal a sound identifier, a player or a
     * sequence set, as long as each band's low part stays below 1 << 24.
     */
    public static final int BANK_DQ7SE = 50331648;
    public static final int BANK_DQ6SE = 50331649;
    public static final int BANK_SFX = 50331650;
    /**
     * Players count up from 4 << 24 = 67108864: PLAYER_BGM is 67108864, PLAYER_SE is 67108865 and
     * PLAYER_SFX is 67108866. Nothing in this class ties a player to a bank or to a sequence set,
     * so any pairing between them lives in the code that passes these values.
     */
    public static final int PLAYER_BGM = 67108864;
    public static final int PLAYER_SE = 67108865;
    public static final int PLAYER_SFX = 67108866;
    /**
     * The sequence sets run from 33554433 to 33554441, that is (2 << 24) + 1 through (2 << 24) +
     * 9. They share a band with WAVE_SE, which is 2 << 24 = 33554432, but none equals it because
     * the first set starts at +1.
     */
    public static final int SEQSET_SE_SYS = 33554433;
    public static final int SEQSET_SE_PCM = 33554434;
    public static final int SEQSET_SE_PCS = 33554435;
    public static final int SEQSET_SE_MOS = 33554436;
    public static final int SEQSET_SE_EVE = 33554437;
    public static final int SEQSET_SE_MAT = 33554438;
    /**
     * SEQSET_SE5_MAT (33554439) and SEQSET_SE6_MAT (33554440) carry the same name parts as the
     * SND_SE5_MAT_ constants (16778444 to 16779095) and the SND_SE6_MAT_ constants (16779096 to
     * 16779485). The class stores no link between a set and those identifiers.
     */
    public static final int SEQSET_SE5_MAT = 33554439;
    public static final int SEQSET_SE6_MAT = 33554440;
    /**
     * SEQSET_SE_WEP is the highest set, at 33554441. Its name part matches the SND_SE_WEP_
     * identifiers, which fill 16779486 to 16779545 further down.
     */
    public static final int SEQSET_SE_WEP = 33554441;
    /**
     * DQ7_BGM_M01_OVERTURE is 1 << 24 = 16777216 (0x1000000), the lowest sound identifier in the
     * class. Each following music constant adds one, so DQ7_BGM_M10_HOKORA is 16777216 + 9 =
     * 16777225. The hexadecimal literals further down count from this same base; for example,
     * 0x100006B = 16777216 + 107.
     */
    public static final int DQ7_BGM_M01_OVERTURE = 16777216;
    public static final int DQ7_BGM_M02_INTER = 16777217;
    public static final int DQ7_BGM_M03_EDEN = 16777218;
    public static final int DQ7_BGM_M04_SARABANDE = 16777219;
    public static final int DQ7_BGM_M05_HORN = 16777220;
    public static final int DQ7_BGM_M06_NODOKA = 16777221;
    public static final int DQ7_BGM_M07_MELANCHOLY = 16777222;
    public static final int DQ7_BGM_M08_TOWN = 16777223;
    public static final int DQ7_BGM_M09_PARADISE = 16777224;
    public static final int DQ7_BGM_M10_HOKORA = 16777225;
    public static final int DQ7_BGM_M11_HAPPY_TOWN = 16777226;
    public static final int DQ7_BGM_M12_FIELDS_PAST = 16777227;
    public static final int DQ7_BGM_M13_FIELDS_NOW = 16777228;
    public static final int DQ7_BGM_M14_DUNGEON1 = 16777229;
    public static final int DQ7_BGM_M15_DUNGEON2 = 16777230;
    public static final int DQ7_BGM_M16_DUNGEON3 = 16777231;
    public static final int DQ7_BGM_M17_FIGHT = 16777232;
    public static final int DQ7_BGM_M18_STRONGERS = 16777233;
    public static final int DQ7_BGM_M19_SPHINX = 16777234;
    public static final int DQ7_BGM_M20_SHRINE = 16777235;
    public static final int DQ7_BGM_M21_KOBUNE = 16777236;
    public static final int DQ7_BGM_M22_SEA = 16777237;
    public static final int DQ7_BGM_M23_MYLOVE = 16777238;
    public static final int DQ7_BGM_M24_FUKKATSU = 16777239;
    public static final int DQ7_BGM_M25_TULA = 16777240;
    public static final int DQ7_BGM_M26_TOWER = 16777241;
    /**
     * The name digits jump from M26 to M31, but the values do not: DQ7_BGM_M26_TOWER is 16777241
     * and DQ7_BGM_M31_ELEGY is 16777242. The digits in a name are labels, not offsets, so an
     * identifier cannot be computed from its name.
     */
    public static final int DQ7_BGM_M31_ELEGY = 16777242;
    public static final int DQ7_BGM_M32_VILLAGE = 16777243;
    public static final int DQ7_BGM_M33_CARPET = 16777244;
    public static final int DQ7_BGM_M34_FLY = 16777245;
    public static final int DQ7_BGM_M35_ORUGODEMIRA = 16777246;
    public static final int DQ7_BGM_M36_EPILOGUE = 16777247;
    /**
     * DQ7_BGM_M36_EPILOGUE (16777247) closes the music run, and DQ7_ME_M01_NAKAMA takes the next
     * value, 16777248. The DQ7_ME_ constants then continue one by one up to DQ7_ME_BANNER at
     * 16777260.
     */
    public static final int DQ7_ME_M01_NAKAMA = 16777248;
    public static final int DQ7_ME_M02_SAVE = 16777249;
    public static final int DQ7_ME_M03_NOCURSE = 16777250;
    public static final int DQ7_ME_M04_INN = 16777251;
    public static final int DQ7_ME_M05_FANFARE_S = 16777252;
    public static final int DQ7_ME_M06_FANFARE_M = 16777253;
    public static final int DQ7_ME_M07_FANFARE_L = 16777254;
    public static final int DQ7_ME_M08_LEVELUP = 16777255;
    public static final int DQ7_ME_M09_ITEM = 16777256;
    public static final int DQ7_ME_M10_IMP_ITEM = 16777257;
    public static final int DQ7_ME_M11_CURSE = 16777258;
    public static final int DQ7_ME_M12_TENSHOOKU = 16777259;
    public static final int DQ7_ME_BANNER = 16777260;
    /**
     * DQ7_ME_M13_BATTLE_WIN breaks the run. Instead of 16777261 it holds 16779546, one above
     * SND_SE_WEP_SUDE (16779545), the highest weapon identifier further down. Before adding an
     * identifier, search the whole class for the value, since declaration position says nothing
     * about which numbers are taken.
     */
    public static final int DQ7_ME_M13_BATTLE_WIN = 16779546;
    /**
     * 16777261, the value after DQ7_ME_BANNER, goes to DQ7_SFX_SEA_WAVE. The DQ7_SFX_ constants
     * then climb one by one to DQ7_SFX_WATERFALL at 16777276.
     */
    public static final int DQ7_SFX_SEA_WAVE = 16777261;
    public static final int DQ7_SFX_HVY_WIND = 16777262;
    public static final int DQ7_SFX_SEAWAVE_BOAT = 16777263;
    public static final int DQ7_SFX_SEA_BEACH = 16777264;
    public static final int DQ7_SFX_VOLCANO = 16777265;
    public static final int DQ7_SFX_FADEIN_RAIN = 16777266;
    public static final int DQ7_SFX_CUTIN_RAIN = 16777267;
    public static final int DQ7_SFX_JAMMING = 16777268;
    public static final int DQ7_SFX_SANDSTORM = 16777269;
    public static final int DQ7_SFX_RIVER = 16777270;
    public static final int DQ7_SFX_UNDERWATER = 16777271;
    /**
     * The three thunder variants A, B and C are separate identifiers at 16777272, 16777273 and
     * 16777274; nothing in this class chooses among them.
     */
    public static final int DQ7_SFX_THUNDER_A = 16777272;
    public static final int DQ7_SFX_THUNDER_B = 16777273;
    public static final int DQ7_SFX_THUNDER_C = 16777274;
    public static final int DQ7_SFX_AMB_MAKUKAN = 16777275;
    public static final int DQ7_SFX_WATERFALL = 16777276;
    /**
     * DQ7_SE_HETATULA1 to 5 take 16777277 to 16777281, so HETATULAn is 16777276 + n. The next
     * value, 16777282, belongs to SND_SFX_NAMI1_LP further down, so the DQ7_ and SND_ prefixes
     * draw from one shared numbering rather than separate ones.
     */
    public static final int DQ7_SE_HETATULA1 = 16777277;
    public static final int DQ7_SE_HETATULA2 = 16777278;
    public static final int DQ7_SE_HETATULA3 = 16777279;
    public static final int DQ7_SE_HETATULA4 = 16777280;
    public static final int DQ7_SE_HETATULA5 = 16777281;
    /**
     * The SND_SE5_MAT_ constants are listed in alphabetical order of their group code, and their
     * values rise with declaration order, starting at 16778444 for ANCO_AT. ANKL_AT is 16778444 +
     * 3 = 16778447 because ANCO has three entries (AT, JU, S1). Groups have different suffix sets,
     * so a group's offset has to be read from its constants, not worked out.
     */
    public static final int SND_SE5_MAT_ANCO_AT = 16778444;
    public static final int SND_SE5_MAT_ANCO_JU = 16778445;
    public static final int SND_SE5_MAT_ANCO_S1 = 16778446;
    /**
     * ANKL shows how suffix sets vary: AT, AT2, BR, JU, S1, S1B, S2 and S3 are eight consecutive
     * values, 16778447 to 16778454. A variant such as S1B is an identifier of its own, not a flag
     * added to S1.
     */
    public static final int SND_SE5_MAT_ANKL_AT = 16778447;
    public static final int SND_SE5_MAT_ANKL_AT2 = 16778448;
    public static final int SND_SE5_MAT_ANKL_BR = 16778449;
    public static final int SND_SE5_MAT_ANKL_JU = 16778450;
    public static final int SND_SE5_MAT_ANKL_S1 = 16778451;
    public static final int SND_SE5_MAT_ANKL_S1B = 16778452;
    public static final int SND_SE5_MAT_ANKL_S2 = 16778453;
    public static final int SND_SE5_MAT_ANKL_S3 = 16778454;
    public static final int SND_SE5_MAT_ARKD_AT = 16778455;
    public static final int SND_SE5_MAT_ARKD_BR = 16778456;
    public static final int SND_SE5_MAT_ARKD_JU = 16778457;
    public static final int SND_SE5_MAT_ARMY_AT = 16778458;
    public static final int SND_SE5_MAT_ARMY_S1 = 16778459;
    public static final int SND_SE5_MAT_ARMY_S2 = 16778460;
    public static final int SND_SE5_MAT_BABY_AT = 16778461;
    public static final int SND_SE5_MAT_BABY_BR = 16778462;
    public static final int SND_SE5_MAT_BABY_FO = 16778463;
    public static final int SND_SE5_MAT_BABY_JU = 16778464;
    public static final int SND_SE5_MAT_BABY_S1 = 16778465;
    public static final int SND_SE5_MAT_BAFF_AT = 16778466;
    public static final int SND_SE5_MAT_BAFF_JU = 16778467;
    public static final int SND_SE5_MAT_BAFF_S1 = 16778468;
    public static final int SND_SE5_MAT_BAFF_S3 = 16778469;
    public static final int SND_SE5_MAT_BAN_AT = 16778470;
    public static final int SND_SE5_MAT_BAN_S1 = 16778471;
    public static final int SND_SE5_MAT_BAT_AT = 16778472;
    public static final int SND_SE5_MAT_BAT_BR = 16778473;
    public static final int SND_SE5_MAT_BAT_JU = 16778474;
    public static final int SND_SE5_MAT_BAT_S1 = 16778475;
    public static final int SND_SE5_MAT_BAT_S5 = 16778476;
    public static final int SND_SE5_MAT_BBAN_AT = 16778477;
    public static final int SND_SE5_MAT_BBAN_JU = 16778478;
    public static final int SND_SE5_MAT_BBAN_S1 = 16778479;
    public static final int SND_SE5_MAT_BEGN_AT = 16778480;
    public static final int SND_SE5_MAT_BEGN_S1 = 16778481;
    public static final int SND_SE5_MAT_BERE_AT = 16778482;
    public static final int SND_SE5_MAT_BERE_JU = 16778483;
    public static final int SND_SE5_MAT_BERE_S1 = 16778484;
    public static final int SND_SE5_MAT_BERO_AT = 16778485;
    public static final int SND_SE5_MAT_BERO_JU = 16778486;
    public static final int SND_SE5_MAT_BERO_NA = 16778487;
    public static final int SND_SE5_MAT_BERO_S1 = 16778488;
    public static final int SND_SE5_MAT_BEYE_AT = 16778489;
    public static final int SND_SE5_MAT_BEYE_JU = 16778490;
    public static final int SND_SE5_MAT_BEYE_S1 = 16778491;
    public static final int SND_SE5_MAT_BEYE_TU = 16778492;
    public static final int SND_SE5_MAT_BIBI_AT = 16778493;
    public static final int SND_SE5_MAT_BIBI_BR = 16778494;
    public static final int SND_SE5_MAT_BIBI_JU = 16778495;
    public static final int SND_SE5_MAT_BIBI_NA = 16778496;
    public static final int SND_SE5_MAT_BIBI_S2 = 16778497;
    public static final int SND_SE5_MAT_BLUE_AT = 16778498;
    public static final int SND_SE5_MAT_BLUE_JU = 16778499;
    public static final int SND_SE5_MAT_BRWN_AT = 16778500;
    public static final int SND_SE5_MAT_BRWN_TU = 16778501;
    public static final int SND_SE5_MAT_BTFR_AT = 16778502;
    public static final int SND_SE5_MAT_BTFR_BR = 16778503;
    public static final int SND_SE5_MAT_BTFR_FO = 16778504;
    public static final int SND_SE5_MAT_BTFR_JU = 16778505;
    public static final int SND_SE5_MAT_BULL_AT = 16778506;
    public static final int SND_SE5_MAT_BULL_JU = 16778507;
    public static final int SND_SE5_MAT_BULL_S1 = 16778508;
    public static final int SND_SE5_MAT_BULL_S2 = 16778509;
    public static final int SND_SE5_MAT_BUON_AT = 16778510;
    public static final int SND_SE5_MAT_BUON_JU = 16778511;
    public static final int SND_SE5_MAT_BUON_S1 = 16778512;
    public static final int SND_SE5_MAT_BURN_AT = 16778513;
    public static final int SND_SE5_MAT_BURN_NA = 16778514;
    public static final int SND_SE5_MAT_BURN_S1 = 16778515;
    public static final int SND_SE5_MAT_BZUZ_AT = 16778516;
    public static final int SND_SE5_MAT_BZUZ_JU = 16778517;
    public static final int SND_SE5_MAT_CNDL_AT = 16778518;
    public static final int SND_SE5_MAT_CNDL_JU = 16778519;
    public static final int SND_SE5_MAT_DAI_AT = 16778520;
    public static final int SND_SE5_MAT_DAI_JU = 16778521;
    public static final int SND_SE5_MAT_DAI_S1 = 16778522;
    public static final int SND_SE5_MAT_DAI_S2 = 16778523;
    public static final int SND_SE5_MAT_DATA_AT = 16778524;
    public static final int SND_SE5_MAT_DATA_JU = 16778525;
    public static final int SND_SE5_MAT_DATA_S1 = 16778526;
    public static final int SND_SE5_MAT_DATA_TU = 16778527;
    public static final int SND_SE5_MAT_DEAD_AT = 16778528;
    public static final int SND_SE5_MAT_DEAD_NA = 16778529;
    public static final int SND_SE5_MAT_DEAD_S1 = 16778530;
    public static final int SND_SE5_MAT_DEMO_AT = 16778531;
    public static final int SND_SE5_MAT_DEMO_JU = 16778532;
    public static final int SND_SE5_MAT_DENT_AT = 16778533;
    public static final int SND_SE5_MAT_DENT_S2 = 16778534;
    public static final int SND_SE5_MAT_DENT_S3 = 16778535;
    public static final int SND_SE5_MAT_DENT_TU = 16778536;
    public static final int SND_SE5_MAT_DGON_AT = 16778537;
    public static final int SND_SE5_MAT_DGON_S1 = 16778538;
    public static final int SND_SE5_MAT_DGRY_AT = 16778539;
    public static final int SND_SE5_MAT_DGRY_S2 = 16778540;
    public static final int SND_SE5_MAT_DMAD_AT = 16778541;
    public static final int SND_SE5_MAT_DMAD_BR = 16778542;
    public static final int SND_SE5_MAT_DMAD_S1 = 16778543;
    public static final int SND_SE5_MAT_DNGO_AT = 16778544;
    public static final int SND_SE5_MAT_DNGO_BR = 16778545;
    public static final int SND_SE5_MAT_DOG_AT = 16778546;
    public static final int SND_SE5_MAT_DOG_BR = 16778547;
    public static final int SND_SE5_MAT_DOG_DK = 16778548;
    public static final int SND_SE5_MAT_DOG_JU = 16778549;
    public static final int SND_SE5_MAT_DOGU_AT = 16778550;
    public static final int SND_SE5_MAT_DOGU_FO = 16778551;
    public static final int SND_SE5_MAT_DOGU_JU = 16778552;
    public static final int SND_SE5_MAT_DOGU_S3 = 16778553;
    public static final int SND_SE5_MAT_DOGU_TU = 16778554;
    public static final int SND_SE5_MAT_DRKE_AT = 16778555;
    public static final int SND_SE5_MAT_DRKE_JU = 16778556;
    public static final int SND_SE5_MAT_DUCK_AT = 16778557;
    public static final int SND_SE5_MAT_DUCK_JU = 16778558;
    public static final int SND_SE5_MAT_EEL_AT = 16778559;
    public static final int SND_SE5_MAT_EEL_S1 = 16778560;
    public static final int SND_SE5_MAT_EGG_AT = 16778561;
    public static final int SND_SE5_MAT_EGG_BR = 16778562;
    public static final int SND_SE5_MAT_EGG_JU = 16778563;
    public static final int SND_SE5_MAT_EGG_S1 = 16778564;
    public static final int SND_SE5_MAT_EGG_S2 = 16778565;
    public static final int SND_SE5_MAT_EI_AT = 16778566;
    public static final int SND_SE5_MAT_EI_NA = 16778567;
    public static final int SND_SE5_MAT_EIGA_AT = 16778568;
    public static final int SND_SE5_MAT_EIGA_JU = 16778569;
    public static final int SND_SE5_MAT_EIGA_S1 = 16778570;
    public static final int SND_SE5_MAT_ESTK_AT = 16778571;
    public static final int SND_SE5_MAT_ESTK_BR = 16778572;
    public static final int SND_SE5_MAT_ESTK_S1 = 16778573;
    public static final int SND_SE5_MAT_ESTK_S2 = 16778574;
    public static final int SND_SE5_MAT_FACE_BR = 16778575;
    public static final int SND_SE5_MAT_FACE_JU = 16778576;
    public static final int SND_SE5_MAT_FACE_NA = 16778577;
    public static final int SND_SE5_MAT_FACE_S1 = 16778578;
    public static final int SND_SE5_MAT_FACE_S3 = 16778579;
    public static final int SND_SE5_MAT_FACE_S4 = 16778580;
    public static final int SND_SE5_MAT_FIGH_AT = 16778581;
    public static final int SND_SE5_MAT_FIGH_AT2 = 16778582;
    public static final int SND_SE5_MAT_FUKR_AT = 16778583;
    public static final int SND_SE5_MAT_FUKR_JU = 16778584;
    public static final int SND_SE5_MAT_FUKR_NA = 16778585;
    public static final int SND_SE5_MAT_GAME_AT = 16778589;
    public static final int SND_SE5_MAT_GAME_JU = 16778590;
    public static final int SND_SE5_MAT_GAON_AT = 16778591;
    public static final int SND_SE5_MAT_GAON_JU = 16778592;
    public static final int SND_SE5_MAT_GAON_NA = 16778593;
    public static final int SND_SE5_MAT_GAON_S1 = 16778594;
    public static final int SND_SE5_MAT_GCAP_AT = 16778595;
    public static final int SND_SE5_MAT_GCAP_JU = 16778596;
    public static final int SND_SE5_MAT_GCAP_NA = 16778597;
    public static final int SND_SE5_MAT_GDRA_AT = 16778598;
    public static final int SND_SE5_MAT_GDRA_BR = 16778599;
    public static final int SND_SE5_MAT_GDRA_JU = 16778600;
    public static final int SND_SE5_MAT_GDRA_NA = 16778601;
    public static final int SND_SE5_MAT_GDRA_S1 = 16778602;
    public static final int SND_SE5_MAT_GEMA_AT = 16778603;
    public static final int SND_SE5_MAT_GEMA_BR = 16778604;
    public static final int SND_SE5_MAT_GEMA_JU = 16778605;
    public static final int SND_SE5_MAT_GEMA_TU = 16778606;
    /**
     * GENR holds 22 identifiers here, from 16778607 (AT1) to 16778628 (NAME). SND_SE6_MAT_GENR_
     * repeats the same 22 suffixes in the same order at 16779096 to 16779117, so each SE6 GENR
     * value equals its SE5 twin plus 489. For example, SND_SE5_MAT_GENR_BR is 16778614, and
     * 16778614 + 489 = 16779103 = SND_SE6_MAT_GENR_BR.
     */
    public static final int SND_SE5_MAT_GENR_AT1 = 16778607;
    public static final int SND_SE5_MAT_GENR_AT2 = 16778608;
    public static final int SND_SE5_MAT_GENR_AT3 = 16778609;
    public static final int SND_SE5_MAT_GENR_AT4 = 16778610;
    public static final int SND_SE5_MAT_GENR_AT5 = 16778611;
    public static final int SND_SE5_MAT_GENR_BASHA = 16778612;
    public static final int SND_SE5_MAT_GENR_BODY = 16778613;
    public static final int SND_SE5_MAT_GENR_BR = 16778614;
    public static final int SND_SE5_MAT_GENR_BR2 = 16778615;
    public static final int SND_SE5_MAT_GENR_BR3 = 16778616;
    public static final int SND_SE5_MAT_GENR_BR4 = 16778617;
    public static final int SND_SE5_MAT_GENR_BR5 = 16778618;
    public static final int SND_SE5_MAT_GENR_JU = 16778619;
    public static final int SND_SE5_MAT_GENR_JU2 = 16778620;
    public static final int SND_SE5_MAT_GENR_JU3 = 16778621;
    public static final int SND_SE5_MAT_GENR_JU4 = 16778622;
    /**
     * JUA1, JUA2, JUA3 and JUA6 occupy 16778623 to 16778626 back to back. JUA6 is therefore
     * 16778626, not JUA1 + 5; here too, the digits in a suffix are not offsets.
     */
    public static final int SND_SE5_MAT_GENR_JUA1 = 16778623;
    public static final int SND_SE5_MAT_GENR_JUA2 = 16778624;
    public static final int SND_SE5_MAT_GENR_JUA3 = 16778625;
    public static final int SND_SE5_MAT_GENR_JUA6 = 16778626;
    public static final int SND_SE5_MAT_GENR_JUB4 = 16778627;
    /**
     * GENR_NAME ends the GENR group at 16778628, and GETA_AT takes 16778629, so the alphabetical
     * order of group codes continues without a break in value.
     */
    public static final int SND_SE5_MAT_GENR_NAME = 16778628;
    public static final int SND_SE5_MAT_GETA_AT = 16778629;
    public static final int SND_SE5_MAT_GETA_S1 = 16778630;
    public static final int SND_SE5_MAT_GGAN_AT = 16778631;
    public static final int SND_SE5_MAT_GGAN_S1 = 16778632;
    public static final int SND_SE5_MAT_GGLM_AT = 16778633;
    public static final int SND_SE5_MAT_GGLM_JU = 16778634;
    public static final int SND_SE5_MAT_GGLM_S1 = 16778635;
    public static final int SND_SE5_MAT_GGLM_TU = 16778636;
    public static final int SND_SE5_MAT_GIGA_AT = 16778637;
    public static final int SND_SE5_MAT_GIGA_BR = 16778638;
    public static final int SND_SE5_MAT_GIGA_JU = 16778639;
    public static final int SND_SE5_MAT_GIGA_S1 = 16778640;
    public static final int SND_SE5_MAT_GOLM_AT = 16778641;
    public static final int SND_SE5_MAT_GOLM_S1 = 16778642;
    public static final int SND_SE5_MAT_GOLM_TU = 16778643;
    public static final int SND_SE5_MAT_GOST_AT = 16778644;
    public static final int SND_SE5_MAT_GOST_AT2 = 16778645;
    public static final int SND_SE5_MAT_GOST_JU = 16778646;
    public static final int SND_SE5_MAT_GRET_AT = 16778647;
    public static final int SND_SE5_MAT_GRET_BR = 16778648;
    public static final int SND_SE5_MAT_GRET_NA = 16778649;
    public static final int SND_SE5_MAT_GRET_S1 = 16778650;

// Sound effect identifier constants for the SE5 and SE6 material sound groups.
	public static final int SND_SE5_MAT_PI_C_S2            = 16778912;
	/**
	 * The PI_ entries add a single letter (C, D, E, F, G) after PI_ as part of the group code.
	 * Their values rise one per line from PI_C_S2 at 16778912 to PI_G_S3 at 16778920.
	 */
	public static final int SND_SE5_MAT_PI_C_S3            = 16778913;
	public static final int SND_SE5_MAT_PI_D_AT            = 16778914;
	public static final int SND_SE5_MAT_PI_D_BR            = 16778915;
	public static final int SND_SE5_MAT_PI_D_S2            = 16778916;
	public static final int SND_SE5_MAT_PI_D_S3            = 16778917;
	public static final int SND_SE5_MAT_PI_E_AT            = 16778918;
	public static final int SND_SE5_MAT_PI_F_AT            = 16778919;
	public static final int SND_SE5_MAT_PI_G_S3            = 16778920;
	/**
	 * From PLNT_AT at 16778939 to ZOMB_AT at 16779095, the SE5 list is strictly consecutive: 157
	 * declarations span a difference of 156. A value inserted in this stretch without renumbering
	 * would collide with an existing constant.
	 */
	public static final int SND_SE5_MAT_PLNT_AT            = 16778939;
	public static final int SND_SE5_MAT_PLNT_JU            = 16778940;
	public static final int SND_SE5_MAT_PLNT_NA            = 16778941;
	public static final int SND_SE5_MAT_POMU_AT            = 16778942;
	public static final int SND_SE5_MAT_POMU_S1            = 16778943;
	public static final int SND_SE5_MAT_POMU_S2            = 16778944;
	public static final int SND_SE5_MAT_POMU_S3            = 16778945;
	public static final int SND_SE5_MAT_PPET_AT            = 16778946;
	public static final int SND_SE5_MAT_PPET_FO            = 16778947;
	public static final int SND_SE5_MAT_PPET_JU            = 16778948;
	public static final int SND_SE5_MAT_PRST_AT            = 16778949;
	public static final int SND_SE5_MAT_PRST_S1            = 16778950;
	public static final int SND_SE5_MAT_PUTE_AT            = 16778951;
	public static final int SND_SE5_MAT_PUTE_BR            = 16778952;
	public static final int SND_SE5_MAT_PUTE_JU            = 16778953;
	public static final int SND_SE5_MAT_PUTE_S5            = 16778954;
	public static final int SND_SE5_MAT_RAGO_AT            = 16778955;
	public static final int SND_SE5_MAT_RED_AT             = 16778956;
	public static final int SND_SE5_MAT_RED_AT2            = 16778957;
	public static final int SND_SE5_MAT_RED_S1             = 16778958;
	public static final int SND_SE5_MAT_RED_S2             = 16778959;
	public static final int SND_SE5_MAT_RED_S3             = 16778960;
	public static final int SND_SE5_MAT_RED_S4             = 16778961;
	public static final int SND_SE5_MAT_REUS_AT            = 16778962;
	public static final int SND_SE5_MAT_REUS_JU            = 16778963;
	public static final int SND_SE5_MAT_REUS_S1            = 16778964;
	public static final int SND_SE5_MAT_REUS_S2            = 16778965;
	public static final int SND_SE5_MAT_RIRI_AT            = 16778966;
	public static final int SND_SE5_MAT_RIRI_JU            = 16778967;
	public static final int SND_SE5_MAT_RIZA_AT            = 16778968;
	public static final int SND_SE5_MAT_RIZA_BR            = 16778969;
	public static final int SND_SE5_MAT_RIZA_JU            = 16778970;
	public static final int SND_SE5_MAT_RNGO_AT            = 16778971;
	public static final int SND_SE5_MAT_RNGO_JU            = 16778972;
	public static final int SND_SE5_MAT_SAI_AT             = 16778973;
	public static final int SND_SE5_MAT_SAI_JU             = 16778974;
	public static final int SND_SE5_MAT_SALA_AT            = 16778975;
	public static final int SND_SE5_MAT_SALA_BR            = 16778976;
	public static final int SND_SE5_MAT_SALA_JU            = 16778977;
	public static final int SND_SE5_MAT_SALA_S1            = 16778978;
	public static final int SND_SE5_MAT_SASO_AT            = 16778979;
	public static final int SND_SE5_MAT_SASO_JU            = 16778980;
	public static final int SND_SE5_MAT_SASO_TU            = 16778981;
	public static final int SND_SE5_MAT_SBTN_AT            = 16778982;
	public static final int SND_SE5_MAT_SBTN_FO            = 16778983;
	public static final int SND_SE5_MAT_SBTN_S1            = 16778984;
	public static final int SND_SE5_MAT_SEA_AT             = 16778985;
	public static final int SND_SE5_MAT_SHAD_AT            = 16778986;
	public static final int SND_SE5_MAT_SHAD_JU            = 16778987;
	public static final int SND_SE5_MAT_SHAD_S2            = 16778988;
	public static final int SND_SE5_MAT_SIHE_AT            = 16778989;
	public static final int SND_SE5_MAT_SIHE_DK            = 16778990;
	public static final int SND_SE5_MAT_SIHE_S1            = 16778991;
	public static final int SND_SE5_MAT_SIHE_S1B           = 16778992;
	public static final int SND_SE5_MAT_SIHE_S2            = 16778993;
	public static final int SND_SE5_MAT_SIKI_AT            = 16778994;
	public static final int SND_SE5_MAT_SIKI_BR            = 16778995;
	public static final int SND_SE5_MAT_SIKI_JU            = 16778996;
	public static final int SND_SE5_MAT_SIKI_NA            = 16778997;
	public static final int SND_SE5_MAT_SINI_AT            = 16778998;
	public static final int SND_SE5_MAT_SINI_JU            = 16778999;
	public static final int SND_SE5_MAT_SINI_S1            = 16779000;
	public static final int SND_SE5_MAT_SKLS_AT            = 16779001;
	public static final int SND_SE5_MAT_SKLS_NA            = 16779002;
	public static final int SND_SE5_MAT_SLIM_AT            = 16779003;
	public static final int SND_SE5_MAT_SLIM_AT2           = 16779004;
	public static final int SND_SE5_MAT_SLIM_AT3           = 16779005;
	public static final int SND_SE5_MAT_SLIM_JU            = 16779006;
	public static final int SND_SE5_MAT_SLIM_NA            = 16779007;
	public static final int SND_SE5_MAT_SLIM_S1            = 16779008;
	public static final int SND_SE5_MAT_SLMK_AT            = 16779009;
	public static final int SND_SE5_MAT_SLMK_JU            = 16779010;
	public static final int SND_SE5_MAT_SLMK_S2            = 16779011;
	public static final int SND_SE5_MAT_SLMK_TU            = 16779012;
	public static final int SND_SE5_MAT_SNKN_AT            = 16779013;
	public static final int SND_SE5_MAT_SNKN_JU            = 16779014;
	public static final int SND_SE5_MAT_SNKN_S1            = 16779015;
	public static final int SND_SE5_MAT_SPRT_AT            = 16779016;
	public static final int SND_SE5_MAT_SPRT_BR            = 16779017;
	public static final int SND_SE5_MAT_SPRT_S1            = 16779018;
	public static final int SND_SE5_MAT_SPRT_S2            = 16779019;
	public static final int SND_SE5_MAT_SPRT_S3            = 16779020;
	public static final int SND_SE5_MAT_SRYU_AT            = 16779021;
	public static final int SND_SE5_MAT_SYDW_AT            = 16779022;
	public static final int SND_SE5_MAT_SYDW_JU            = 16779023;
	public static final int SND_SE5_MAT_SYDW_S1            = 16779024;
	public static final int SND_SE5_MAT_TATE_AT            = 16779025;
	public static final int SND_SE5_MAT_TATE_JU            = 16779026;
	public static final int SND_SE5_MAT_TATE_S1            = 16779027;
	public static final int SND_SE5_MAT_TEBE_AT            = 16779028;
	public static final int SND_SE5_MAT_TEBE_BR            = 16779029;
	public static final int SND_SE5_MAT_TEBE_DK            = 16779030;
	public static final int SND_SE5_MAT_TEBE_NA            = 16779031;
	public static final int SND_SE5_MAT_TEKY_AT            = 16779032;
	public static final int SND_SE5_MAT_TEKY_S1            = 16779033;
	public static final int SND_SE5_MAT_TERA_AT            = 16779034;
	public static final int SND_SE5_MAT_TERA_DK            = 16779035;
	public static final int SND_SE5_MAT_TERA_NA            = 16779036;
	public static final int SND_SE5_MAT_TERA_S1            = 16779037;
	public static final int SND_SE5_MAT_TIGR_AT            = 16779038;
	public static final int SND_SE5_MAT_TIGR_JU            = 16779039;
	public static final int SND_SE5_MAT_TIGR_S1            = 16779040;
	/**
	 * TIKI has nine values, 16779041 to 16779049: AT, AT2, AT3, BR and S1 to S5. The suffix
	 * letters are shared across groups, but a given group uses only some of them.
	 */
	public static final int SND_SE5_MAT_TIKI_AT            = 16779041;
	public static final int SND_SE5_MAT_TIKI_AT2           = 16779042;
	public static final int SND_SE5_MAT_TIKI_AT3           = 16779043;
	public static final int SND_SE5_MAT_TIKI_BR            = 16779044;
	public static final int SND_SE5_MAT_TIKI_S1            = 16779045;
	public static final int SND_SE5_MAT_TIKI_S2            = 16779046;
	public static final int SND_SE5_MAT_TIKI_S3            = 16779047;
	public static final int SND_SE5_MAT_TIKI_S4            = 16779048;
	public static final int SND_SE5_MAT_TIKI_S5            = 16779049;
	public static final int SND_SE5_MAT_TMTE_AT            = 16779050;
	public static final int SND_SE5_MAT_TMTE_BR            = 16779051;
	public static final int SND_SE5_MAT_TMTE_JU            = 16779052;
	public static final int SND_SE5_MAT_TMTE_S1            = 16779053;
	public static final int SND_SE5_MAT_TODO_AT            = 16779054;
	public static final int SND_SE5_MAT_TODO_S5            = 16779055;
	public static final int SND_SE5_MAT_TOGE_AT            = 16779056;
	public static final int SND_SE5_MAT_TOGE_S1            = 16779057;
	public static final int SND_SE5_MAT_TOGE_S2            = 16779058;
	public static final int SND_SE5_MAT_TUBO_AT            = 16779059;
	public static final int SND_SE5_MAT_TUBO_JU            = 16779060;
	public static final int SND_SE5_MAT_TUBO_TU            = 16779061;
	public static final int SND_SE5_MAT_UO_AT              = 16779062;
	public static final int SND_SE5_MAT_UO_JU              = 16779063;
	public static final int SND_SE5_MAT_UO_S1              = 16779064;
	/**
	 * URA3, URA4 and URA4B are three distinct group codes with one entry each, at 16779065,
	 * 16779066 and 16779067. The digit and letter after URA belong to the code itself.
	 */
	public static final int SND_SE5_MAT_URA3_JU            = 16779065;
	public static final int SND_SE5_MAT_URA4_S1            = 16779066;
	public static final int SND_SE5_MAT_URA4B_S4           = 16779067;
	public static final int SND_SE5_MAT_USAG_AT            = 16779068;
	public static final int SND_SE5_MAT_USAG_S1            = 16779069;
	public static final int SND_SE5_MAT_WGHT_AT            = 16779070;
	public static final int SND_SE5_MAT_WGHT_JU            = 16779071;
	public static final int SND_SE5_MAT_WGHT_S1            = 16779072;
	public static final int SND_SE5_MAT_WIPS_AT            = 16779073;
	public static final int SND_SE5_MAT_WIPS_BR            = 16779074;
	public static final int SND_SE5_MAT_WIPS_JU            = 16779075;
	public static final int SND_SE5_MAT_WOLF_AT            = 16779076;
	public static final int SND_SE5_MAT_WOLF_S1            = 16779077;
	public static final int SND_SE5_MAT_WORM_AT            = 16779078;
	public static final int SND_SE5_MAT_WORM_BR            = 16779079;
	public static final int SND_SE5_MAT_YORO_AT            = 16779080;
	public static final int SND_SE5_MAT_YORO_JU            = 16779081;
	public static final int SND_SE5_MAT_YORO_NA            = 16779082;
	public static final int SND_SE5_MAT_YORO_S1            = 16779083;
	public static final int SND_SE5_MAT_YORO_S2            = 16779084;
	public static final int SND_SE5_MAT_YORO_S5            = 16779085;
	public static final int SND_SE5_MAT_YORO_TU            = 16779086;
	public static final int SND_SE5_MAT_ZAIL_AT            = 16779087;
	public static final int SND_SE5_MAT_ZAIL_JU            = 16779088;
	public static final int SND_SE5_MAT_ZAIL_S1            = 16779089;
	public static final int SND_SE5_MAT_ZAIL_S2            = 16779090;
	public static final int SND_SE5_MAT_ZARD_AT            = 16779091;
	public static final int SND_SE5_MAT_ZARD_JU            = 16779092;
	public static final int SND_SE5_MAT_ZARD_NA            = 16779093;
	public static final int SND_SE5_MAT_ZARD_S1            = 16779094;
	public static final int SND_SE5_MAT_ZOMB_AT            = 16779095;
	/**
	 * The SE6 list opens with GENR directly after the last SE5 value: ZOMB_AT at 16779095 plus one
	 * gives 16779096 for GENR_AT1. The SE5 and SE6 ranges therefore meet without overlapping.
	 */
	public static final int SND_SE6_MAT_GENR_AT1           = 16779096;
	public static final int SND_SE6_MAT_GENR_AT2           = 16779097;
	public static final int SND_SE6_MAT_GENR_AT3           = 16779098;
	public static final int SND_SE6_MAT_GENR_AT4           = 16779099;
	public static final int SND_SE6_MAT_GENR_AT5           = 16779100;
	public static final int SND_SE6_MAT_GENR_BASHA         = 16779101;
	public static final int SND_SE6_MAT_GENR_BODY          = 16779102;
	public static final int SND_SE6_MAT_GENR_BR            = 16779103;
	public static final int SND_SE6_MAT_GENR_BR2           = 16779104;
	public static final int SND_SE6_MAT_GENR_BR3           = 16779105;
	public static final int SND_SE6_MAT_GENR_BR4           = 16779106;
	public static final int SND_SE6_MAT_GENR_BR5           = 16779107;
	public static final int SND_SE6_MAT_GENR_JU            = 16779108;
	public static final int SND_SE6_MAT_GENR_JU2           = 16779109;
	public static final int SND_SE6_MAT_GENR_JU3           = 16779110;
	public static final int SND_SE6_MAT_GENR_JU4           = 16779111;
	public static final int SND_SE6_MAT_GENR_JUA1          = 16779112;
	public static final int SND_SE6_MAT_GENR_JUA2          = 16779113;
	public static final int SND_SE6_MAT_GENR_JUA3          = 16779114;
	public static final int SND_SE6_MAT_GENR_JUA6          = 16779115;
	public static final int SND_SE6_MAT_GENR_JUB4          = 16779116;
	public static final int SND_SE6_MAT_GENR_NAME          = 16779117;
	/**
	 * After GENR, the SE6 groups use M plus three digits and are listed in ascending order of
	 * those digits, from M001 to M246, with values continuing from 16779118. The digits skip (M018
	 * then M022) but the values do not, so M022_AT is 16779178, one above M018_S2.
	 */
	public static final int SND_SE6_MAT_M001_AT            = 16779118;
	public static final int SND_SE6_MAT_M001_AT2           = 16779119;
	public static final int SND_SE6_MAT_M001_JU            = 16779120;
	public static final int SND_SE6_MAT_M001_S1            = 16779121;
	public static final int SND_SE6_MAT_M002_AT            = 16779122;
	public static final int SND_SE6_MAT_M002_NA            = 16779123;
	public static final int SND_SE6_MAT_M002_S1            = 16779124;
	public static final int SND_SE6_MAT_M002_S2            = 16779125;
	public static final int SND_SE6_MAT_M003_AT            = 16779126;
	public static final int SND_SE6_MAT_M003_BR            = 16779127;
	public static final int SND_SE6_MAT_M003_FO            = 16779128;
	public static final int SND_SE6_MAT_M003_S1            = 16779129;
	public static final int SND_SE6_MAT_M003_S2            = 16779130;
	public static final int SND_SE6_MAT_M004_AT            = 16779131;
	public static final int SND_SE6_MAT_M004_BR            = 16779132;
	public static final int SND_SE6_MAT_M005_AT            = 16779133;
	public static final int SND_SE6_MAT_M005_DK            = 16779134;
	public static final int SND_SE6_MAT_M005_JU            = 16779135;
	public static final int SND_SE6_MAT_M005_S1            = 16779136;
	public static final int SND_SE6_MAT_M006_AT            = 16779137;
	public static final int SND_SE6_MAT_M006_S1            = 16779138;
	public static final int SND_SE6_MAT_M007_AT            = 16779139;
	public static final int SND_SE6_MAT_M007_JU            = 16779140;
	public static final int SND_SE6_MAT_M007_S2            = 16779141;
	public static final int SND_SE6_MAT_M008_AT            = 16779142;
	public static final int SND_SE6_MAT_M008_S1            = 16779143;
	public static final int SND_SE6_MAT_M008_S2            = 16779144;
	public static final int SND_SE6_MAT_M008_S3            = 16779145;
	public static final int SND_SE6_MAT_M009_AT            = 16779146;
	public static final int SND_SE6_MAT_M009_JU            = 16779147;
	public static final int SND_SE6_MAT_M009_S1            = 16779148;
	public static final int SND_SE6_MAT_M010_AT            = 16779149;
	public static final int SND_SE6_MAT_M011_AT            = 16779150;
	public static final int SND_SE6_MAT_M011_S2            = 16779151;
	public static final int SND_SE6_MAT_M012_AT            = 16779152;
	public static final int SND_SE6_MAT_M012_JU            = 16779153;
	public static final int SND_SE6_MAT_M013_AT            = 16779154;
	public static final int SND_SE6_MAT_M013_NA            = 16779155;
	public static final int SND_SE6_MAT_M013_S1            = 16779156;
	public static final int SND_SE6_MAT_M014_AT            = 16779157;
	public static final int SND_SE6_MAT_M014_DK            = 16779158;
	public static final int SND_SE6_MAT_M014_JU            = 16779159;
	public static final int SND_SE6_MAT_M015_AT            = 16779160;
	public static final int SND_SE6_MAT_M015_AT2           = 16779161;
	public static final int SND_SE6_MAT_M015_AT3           = 16779162;
	public static final int SND_SE6_MAT_M015_BR            = 16779163;
	public static final int SND_SE6_MAT_M015_JU            = 16779164;
	public static final int SND_SE6_MAT_M015_NA            = 16779165;
	public static final int SND_SE6_MAT_M015_S1            = 16779166;
	public static final int SND_SE6_MAT_M015_S2            = 16779167;
	public static final int SND_SE6_MAT_M016_AT            = 16779168;
	public static final int SND_SE6_MAT_M016_JU            = 16779169;
	public static final int SND_SE6_MAT_M016_S1            = 16779170;
	public static final int SND_SE6_MAT_M017_AT            = 16779171;
	public static final int SND_SE6_MAT_M017_JU            = 16779172;
	public static final int SND_SE6_MAT_M017_S1            = 16779173;
	public static final int SND_SE6_MAT_M018_AT            = 16779174;
	public static final int SND_SE6_MAT_M018_JU            = 16779175;
	public static final int SND_SE6_MAT_M018_S1            = 16779176;
	public static final int SND_SE6_MAT_M018_S2            = 16779177;
	public static final int SND_SE6_MAT_M022_AT            = 16779178;
	public static final int SND_SE6_MAT_M022_JU            = 16779179;
	public static final int SND_SE6_MAT_M022_NA            = 16779180;
	public static final int SND_SE6_MAT_M023_AT            = 16779181;
	public static final int SND_SE6_MAT_M023_JU            = 16779182;
	public static final int SND_SE6_MAT_M023_S2            = 16779183;
	public static final int SND_SE6_MAT_M023_TU            = 16779184;
	public static final int SND_SE6_MAT_M025_AT            = 16779185;
	public static final int SND_SE6_MAT_M025_FO            = 16779186;
	public static final int SND_SE6_MAT_M026_AT            = 16779187;
	public static final int SND_SE6_MAT_M026_JU            = 16779188;
	public static final int SND_SE6_MAT_M026_S1            = 16779189;
	public static final int SND_SE6_MAT_M026_S2            = 16779190;
	public static final int SND_SE6_MAT_M026_S4            = 16779191;
	public static final int SND_SE6_MAT_M027_AT            = 16779192;
	public static final int SND_SE6_MAT_M027_S1            = 16779193;
	public static final int SND_SE6_MAT_M027_S2            = 16779194;
	public static final int SND_SE6_MAT_M028_AT            = 16779195;
	public static final int SND_SE6_MAT_M028_BR            = 16779196;
	public static final int SND_SE6_MAT_M028_DK            = 16779197;
	public static final int SND_SE6_MAT_M028_JU            = 16779198;
	public static final int SND_SE6_MAT_M028_NA            = 16779199;
	public static final int SND_SE6_MAT_M028_S1            = 16779200;
	public static final int SND_SE6_MAT_M028_S2            = 16779201;
	public static final int SND_SE6_MAT_M030_AT            = 16779202;
	public static final int SND_SE6_MAT_M030_JU            = 16779203;
	public static final int SND_SE6_MAT_M030_NA            = 16779204;
	public static final int SND_SE6_MAT_M031_AT            = 16779205;
	public static final int SND_SE6_MAT_M031_JU            = 16779206;
	public static final int SND_SE6_MAT_M031_S1            = 16779207;
	public static final int SND_SE6_MAT_M032_AT            = 16779208;
	public static final int SND_SE6_MAT_M032_JU            = 16779209;
	public static final int SND_SE6_MAT_M033_AT            = 16779210;
	public static final int SND_SE6_MAT_M033_S1            = 16779211;
	public static final int SND_SE6_MAT_M033_S2            = 16779212;
	public static final int SND_SE6_MAT_M033_S3            = 16779213;
	public static final int SND_SE6_MAT_M037_AT            = 16779214;


    /**
     * From here the literals are written in hexadecimal, but the count carries on. 0x10007CF =
     * 0x1000000 + 0x7CF = 16777216 + 1999 = 16779215, one above SND_SE6_MAT_M037_AT. Java gives
     * both notations the same int, so comparisons, switch labels and collisions all work by value,
     * whatever form a literal is written in.
     */
    public static final int SND_SE6_MAT_M037_JU = 0x10007CF;
    public static final int SND_SE6_MAT_M037_S3 = 0x10007D0;
    public static final int SND_SE6_MAT_M038_AT = 0x10007D1;
    public static final int SND_SE6_MAT_M038_NA = 0x10007D2;
    public static final int SND_SE6_MAT_M038_S1 = 0x10007D3;
    public static final int SND_SE6_MAT_M038_S2 = 0x10007D4;
    public static final int SND_SE6_MAT_M038_S3 = 0x10007D5;
    public static final int SND_SE6_MAT_M040_AT = 0x10007D6;
    public static final int SND_SE6_MAT_M040_JU = 0x10007D7;
    public static final int SND_SE6_MAT_M040_S1 = 0x10007D8;
    public static final int SND_SE6_MAT_M040_S2 = 0x10007D9;
    public static final int SND_SE6_MAT_M040_S4 = 0x10007DA;
    public static final int SND_SE6_MAT_M041_AT = 0x10007DB;
    public static final int SND_SE6_MAT_M041_JU = 0x10007DC;
    public static final int SND_SE6_MAT_M041_S1 = 0x10007DD;
    public static final int SND_SE6_MAT_M045_AT = 0x10007DE;
    public static final int SND_SE6_MAT_M045_JU = 0x10007DF;
    public static final int SND_SE6_MAT_M045_NA = 0x10007E0;
    public static final int SND_SE6_MAT_M047_AT = 0x10007E1;
    public static final int SND_SE6_MAT_M047_JU = 0x10007E2;
    public static final int SND_SE6_MAT_M047_S1 = 0x10007E3;
    public static final int SND_SE6_MAT_M047_S2 = 0x10007E4;
    public static final int SND_SE6_MAT_M049_AT = 0x10007E5;
    public static final int SND_SE6_MAT_M049_NA = 0x10007E6;
    public static final int SND_SE6_MAT_M049_S1 = 0x10007E7;
    public static final int SND_SE6_MAT_M049_S2 = 0x10007E8;
    public static final int SND_SE6_MAT_M049_TU = 0x10007E9;
    public static final int SND_SE6_MAT_M050_AT = 0x10007EA;
    public static final int SND_SE6_MAT_M050_FO = 0x10007EB;
    public static final int SND_SE6_MAT_M050_JU = 0x10007EC;
    public static final int SND_SE6_MAT_M051_AT = 0x10007ED;
    public static final int SND_SE6_MAT_M051_DK = 0x10007EE;
    public static final int SND_SE6_MAT_M051_JU = 0x10007EF;
    public static final int SND_SE6_MAT_M051_NA = 0x10007F0;
    public static final int SND_SE6_MAT_M051_S1 = 0x10007F1;
    public static final int SND_SE6_MAT_M051_S2 = 0x10007F2;
    public static final int SND_SE6_MAT_M052_AT = 0x10007F3;
    public static final int SND_SE6_MAT_M052_JU = 0x10007F4;
    public static final int SND_SE6_MAT_M052_S1 = 0x10007F5;
    public static final int SND_SE6_MAT_M052_TAI = 0x10007F6;
    public static final int SND_SE6_MAT_M054_AT = 0x10007F7;
    public static final int SND_SE6_MAT_M054_JU = 0x10007F8;
    public static final int SND_SE6_MAT_M056_AT = 0x10007F9;
    public static final int SND_SE6_MAT_M056_DK = 0x10007FA;
    public static final int SND_SE6_MAT_M056_NA = 0x10007FB;
    public static final int SND_SE6_MAT_M056_S1 = 0x10007FC;
    public static final int SND_SE6_MAT_M056_S2 = 0x10007FD;
    public static final int SND_SE6_MAT_M056_S3 = 0x10007FE;
    public static final int SND_SE6_MAT_M056_S4 = 0x10007FF;
    /**
     * 0x1000800 is 16777216 + 2048 = 16779264. Only the written digits roll over from 0x7FF; the
     * value is still the previous constant plus one.
     */
    public static final int SND_SE6_MAT_M056_TU = 0x1000800;
    public static final int SND_SE6_MAT_M058_AT = 0x1000801;
    public static final int SND_SE6_MAT_M058_BR = 0x1000802;
    public static final int SND_SE6_MAT_M058_JU = 0x1000803;
    public static final int SND_SE6_MAT_M058_S1 = 0x1000804;
    public static final int SND_SE6_MAT_M058_S2 = 0x1000805;
    public static final int SND_SE6_MAT_M058_S3 = 0x1000806;
    public static final int SND_SE6_MAT_M059_AT = 0x1000807;
    public static final int SND_SE6_MAT_M059_JU = 0x1000808;
    public static final int SND_SE6_MAT_M059_S1 = 0x1000809;
    public static final int SND_SE6_MAT_M059_S2 = 0x100080A;
    public static final int SND_SE6_MAT_M059_S3 = 0x100080B;
    public static final int SND_SE6_MAT_M060_AT = 0x100080C;
    public static final int SND_SE6_MAT_M060_NA = 0x100080D;
    public static final int SND_SE6_MAT_M060_S1 = 0x100080E;
    public static final int SND_SE6_MAT_M060_S3 = 0x100080F;
    public static final int SND_SE6_MAT_M060_S4 = 0x1000810;
    public static final int SND_SE6_MAT_M060_TU = 0x1000811;
    public static final int SND_SE6_MAT_M061_AT = 0x1000812;
    public static final int SND_SE6_MAT_M061_JU = 0x1000813;
    public static final int SND_SE6_MAT_M061_S1 = 0x1000814;
    public static final int SND_SE6_MAT_M061_S2 = 0x1000815;
    public static final int SND_SE6_MAT_M061_S3 = 0x1000816;
    public static final int SND_SE6_MAT_M061_S4 = 0x1000817;
    public static final int SND_SE6_MAT_M062_AT = 0x1000818;
    public static final int SND_SE6_MAT_M062_S1 = 0x1000819;
    public static final int SND_SE6_MAT_M062_S2 = 0x100081A;
    public static final int SND_SE6_MAT_M062_S3 = 0x100081B;
    public static final int SND_SE6_MAT_M066_AT = 0x100081C;
    public static final int SND_SE6_MAT_M066_JU = 0x100081D;
    public static final int SND_SE6_MAT_M066_S1 = 0x100081E;
    public static final int SND_SE6_MAT_M067_AT = 0x100081F;
    public static final int SND_SE6_MAT_M067_JU = 0x1000820;
    public static final int SND_SE6_MAT_M067_NA = 0x1000821;
    public static final int SND_SE6_MAT_M067_S1 = 0x1000822;
    public static final int SND_SE6_MAT_M067_S2 = 0x1000823;
    public static final int SND_SE6_MAT_M072_AT = 0x1000824;
    public static final int SND_SE6_MAT_M072_JU = 0x1000825;
    public static final int SND_SE6_MAT_M072_TU = 0x1000826;
    public static final int SND_SE6_MAT_M073_AT = 0x1000827;
    public static final int SND_SE6_MAT_M073_JU = 0x1000828;
    public static final int SND_SE6_MAT_M073_S1 = 0x1000829;
    public static final int SND_SE6_MAT_M073_S2 = 0x100082A;
    public static final int SND_SE6_MAT_M073_S3 = 0x100082B;
    public static final int SND_SE6_MAT_M074_AT = 0x100082C;
    public static final int SND_SE6_MAT_M074_DK = 0x100082D;
    public static final int SND_SE6_MAT_M074_JU = 0x100082E;
    public static final int SND_SE6_MAT_M074_NA = 0x100082F;
    public static final int SND_SE6_MAT_M074_S1 = 0x1000830;
    public static final int SND_SE6_MAT_M074_S3 = 0x1000831;
    public static final int SND_SE6_MAT_M074_TU = 0x1000832;
    public static final int SND_SE6_MAT_M079_AT = 0x1000833;
    public static final int SND_SE6_MAT_M079_DK = 0x1000834;
    public static final int SND_SE6_MAT_M079_S1 = 0x1000835;
    public static final int SND_SE6_MAT_M079_S2 = 0x1000836;
    public static final int SND_SE6_MAT_M079_S3 = 0x1000837;
    public static final int SND_SE6_MAT_M080_AT = 0x1000838;
    public static final int SND_SE6_MAT_M080_JU = 0x1000839;
    public static final int SND_SE6_MAT_M080_S1 = 0x100083A;
    public static final int SND_SE6_MAT_M080_S2 = 0x100083B;
    public static final int SND_SE6_MAT_M081_AT = 0x100083C;
    public static final int SND_SE6_MAT_M081_BR = 0x100083D;
    public static final int SND_SE6_MAT_M081_S1 = 0x100083E;
    public static final int SND_SE6_MAT_M081_S2 = 0x100083F;
    public static final int SND_SE6_MAT_M085_AT = 0x1000840;
    public static final int SND_SE6_MAT_M085_NA = 0x1000841;
    public static final int SND_SE6_MAT_M091_AT = 0x1000842;
    public static final int SND_SE6_MAT_M091_BR = 0x1000843;
    public static final int SND_SE6_MAT_M091_JU = 0x1000844;
    public static final int SND_SE6_MAT_M092_AT = 0x1000845;
    public static final int SND_SE6_MAT_M093_AT = 0x1000846;
    public static final int SND_SE6_MAT_M093_BR = 0x1000847;
    public static final int SND_SE6_MAT_M093_S1 = 0x1000848;
    public static final int SND_SE6_MAT_M097_AT = 0x1000849;
    public static final int SND_SE6_MAT_M097_BR = 0x100084A;
    public static final int SND_SE6_MAT_M097_JU = 0x100084B;
    public static final int SND_SE6_MAT_M097_S1 = 0x100084C;
    public static final int SND_SE6_MAT_M097_S2 = 0x100084D;
    public static final int SND_SE6_MAT_M097_TU = 0x100084E;
    public static final int SND_SE6_MAT_M098_AT = 0x100084F;
    public static final int SND_SE6_MAT_M098_S1 = 0x1000850;
    public static final int SND_SE6_MAT_M098_S2 = 0x1000851;
    public static final int SND_SE6_MAT_M098_S3 = 0x1000852;
    public static final int SND_SE6_MAT_M105_AT = 0x1000853;
    public static final int SND_SE6_MAT_M105_S1 = 0x1000854;
    public static final int SND_SE6_MAT_M105_S3 = 0x1000855;
    public static final int SND_SE6_MAT_M105_S4 = 0x1000856;
    public static final int SND_SE6_MAT_M106_AT = 0x1000857;
    public static final int SND_SE6_MAT_M106_BR = 0x1000858;
    public static final int SND_SE6_MAT_M106_JU = 0x1000859;
    public static final int SND_SE6_MAT_M106_S2 = 0x100085A;
    public static final int SND_SE6_MAT_M106_S3 = 0x100085B;
    public static final int SND_SE6_MAT_M109_AT = 0x100085C;
    public static final int SND_SE6_MAT_M109_JU = 0x100085D;
    public static final int SND_SE6_MAT_M109_S1 = 0x100085E;
    public static final int SND_SE6_MAT_M109_S2 = 0x100085F;
    public static final int SND_SE6_MAT_M116_AT = 0x1000860;
    public static final int SND_SE6_MAT_M116_S1 = 0x1000861;
    public static final int SND_SE6_MAT_M116_S2 = 0x1000862;
    public static final int SND_SE6_MAT_M116_S3 = 0x1000863;
    public static final int SND_SE6_MAT_M116_S4 = 0x1000864;
    public static final int SND_SE6_MAT_M117_JU = 0x1000865;
    public static final int SND_SE6_MAT_M126_AT = 0x1000866;
    public static final int SND_SE6_MAT_M126_S1 = 0x1000867;
    public static final int SND_SE6_MAT_M126_S2 = 0x1000868;
    public static final int SND_SE6_MAT_M126_S3 = 0x1000869;
    public static final int SND_SE6_MAT_M128_AT = 0x100086A;
    public static final int SND_SE6_MAT_M128_BR = 0x100086B;
    public static final int SND_SE6_MAT_M128_JU = 0x100086C;
    public static final int SND_SE6_MAT_M128_S1 = 0x100086D;
    public static final int SND_SE6_MAT_M128_S2 = 0x100086E;
    public static final int SND_SE6_MAT_M128_S3 = 0x100086F;
    public static final int SND_SE6_MAT_M141_AT = 0x1000870;
    public static final int SND_SE6_MAT_M141_JU = 0x1000871;
    public static final int SND_SE6_MAT_M141_S1 = 0x1000872;
    public static final int SND_SE6_MAT_M147_AT = 0x1000873;
    public static final int SND_SE6_MAT_M147_DK = 0x1000874;
    public static final int SND_SE6_MAT_M147_JU = 0x1000875;
    public static final int SND_SE6_MAT_M147_S1 = 0x1000876;
    public static final int SND_SE6_MAT_M147_S2 = 0x1000877;
    public static final int SND_SE6_MAT_M149_AT = 0x1000878;
    public static final int SND_SE6_MAT_M149_S1 = 0x1000879;
    public static final int SND_SE6_MAT_M149_S2 = 0x100087A;
    public static final int SND_SE6_MAT_M149_S3 = 0x100087B;
    public static final int SND_SE6_MAT_M152_AT = 0x100087C;
    public static final int SND_SE6_MAT_M152_JU = 0x100087D;
    public static final int SND_SE6_MAT_M152_S1 = 0x100087E;
    public static final int SND_SE6_MAT_M152_S2 = 0x100087F;
    public static final int SND_SE6_MAT_M152_TU = 0x1000880;
    public static final int SND_SE6_MAT_M155_AT = 0x1000881;
    public static final int SND_SE6_MAT_M155_G1 = 0x1000882;
    public static final int SND_SE6_MAT_M155_JU = 0x1000883;
    public static final int SND_SE6_MAT_M155_S1 = 0x1000884;
    public static final int SND_SE6_MAT_M155_S2 = 0x1000885;
    public static final int SND_SE6_MAT_M158_AT = 0x1000886;
    public static final int SND_SE6_MAT_M158_JU = 0x1000887;
    public static final int SND_SE6_MAT_M158_S1 = 0x1000888;
    public static final int SND_SE6_MAT_M158_S2 = 0x1000889;
    public static final int SND_SE6_MAT_M158_S4 = 0x100088A;
    public static final int SND_SE6_MAT_M172_AT = 0x100088B;
    public static final int SND_SE6_MAT_M172_BR = 0x100088C;
    public static final int SND_SE6_MAT_M172_JU = 0x100088D;
    public static final int SND_SE6_MAT_M172_NA = 0x100088E;
    public static final int SND_SE6_MAT_M172_S1 = 0x100088F;
    public static final int SND_SE6_MAT_M172_S3 = 0x1000890;
    public static final int SND_SE6_MAT_M172_S4 = 0x1000891;
    public static final int SND_SE6_MAT_M173_S1 = 0x1000892;
    public static final int SND_SE6_MAT_M173_S2 = 0x1000893;
    public static final int SND_SE6_MAT_M173_S3 = 0x1000894;
    public static final int SND_SE6_MAT_M175_AT = 0x1000895;
    public static final int SND_SE6_MAT_M175_DK = 0x1000896;
    public static final int SND_SE6_MAT_M175_S1 = 0x1000897;
    public static final int SND_SE6_MAT_M177_AT = 0x1000898;
    public static final int SND_SE6_MAT_M177_JU = 0x1000899;
    public static final int SND_SE6_MAT_M177_S1 = 0x100089A;
    public static final int SND_SE6_MAT_M179_AT = 0x100089B;
    public static final int SND_SE6_MAT_M179_S1 = 0x100089C;
    public static final int SND_SE6_MAT_M180_AT = 0x100089D;
    public static final int SND_SE6_MAT_M180_JU = 0x100089E;
    public static final int SND_SE6_MAT_M180_S1 = 0x100089F;
    public static final int SND_SE6_MAT_M180_S2 = 0x10008A0;
    public static final int SND_SE6_MAT_M183_AT = 0x10008A1;
    public static final int SND_SE6_MAT_M183_DK = 0x10008A2;
    public static final int SND_SE6_MAT_M183_S1 = 0x10008A3;
    public static final int SND_SE6_MAT_M184_AT = 0x10008A4;
    public static final int SND_SE6_MAT_M184_S1 = 0x10008A5;
    public static final int SND_SE6_MAT_M185_AT = 0x10008A6;
    public static final int SND_SE6_MAT_M185_S1 = 0x10008A7;
    public static final int SND_SE6_MAT_M199_AT = 0x10008A8;
    public static final int SND_SE6_MAT_M199_BR = 0x10008A9;
    public static final int SND_SE6_MAT_M199_JU = 0x10008AA;
    public static final int SND_SE6_MAT_M199_S1 = 0x10008AB;
    public static final int SND_SE6_MAT_M200_S2 = 0x10008AC;
    public static final int SND_SE6_MAT_M200_S3 = 0x10008AD;
    public static final int SND_SE6_MAT_M206_AT = 0x10008AE;
    public static final int SND_SE6_MAT_M206_S1 = 0x10008AF;
    public static final int SND_SE6_MAT_M206_S2 = 0x10008B0;
    public static final int SND_SE6_MAT_M206_S3 = 0x10008B1;
    public static final int SND_SE6_MAT_M206_TU = 0x10008B2;
    public static final int SND_SE6_MAT_M213_JU = 0x10008B3;
    public static final int SND_SE6_MAT_M213_S1 = 0x10008B4;
    public static final int SND_SE6_MAT_M215_S3 = 0x10008B5;
    public static final int SND_SE6_MAT_M216_S2 = 0x10008B6;
    public static final int SND_SE6_MAT_M216_S3 = 0x10008B7;
    public static final int SND_SE6_MAT_M216_S4 = 0x10008B8;
    public static final int SND_SE6_MAT_M226_AT = 0x10008B9;
    public static final int SND_SE6_MAT_M226_JU = 0x10008BA;
    public static final int SND_SE6_MAT_M226_S1 = 0x10008BB;
    public static final int SND_SE6_MAT_M227_AT = 0x10008BC;
    public static final int SND_SE6_MAT_M227_JU = 0x10008BD;
    public static final int SND_SE6_MAT_M227_S1 = 0x10008BE;
    public static final int SND_SE6_MAT_M227_S2 = 0x10008BF;
    public static final int SND_SE6_MAT_M227_S3 = 0x10008C0;
    public static final int SND_SE6_MAT_M238_AT = 0x10008C1;
    public static final int SND_SE6_MAT_M238_BR = 0x10008C2;
    public static final int SND_SE6_MAT_M238_JU = 0x10008C3;
    public static final int SND_SE6_MAT_M238_S1 = 0x10008C4;
    public static final int SND_SE6_MAT_M238_S2 = 0x10008C5;
    public static final int SND_SE6_MAT_M238_S3 = 0x10008C6;
    public static final int SND_SE6_MAT_M240_AT = 0x10008C7;
    public static final int SND_SE6_MAT_M240_BR = 0x10008C8;
    public static final int SND_SE6_MAT_M240_DK = 0x10008C9;
    public static final int SND_SE6_MAT_M240_JU = 0x10008CA;
    public static final int SND_SE6_MAT_M240_S1 = 0x10008CB;
    public static final int SND_SE6_MAT_M240_S2 = 0x10008CC;
    public static final int SND_SE6_MAT_M240_TU = 0x10008CD;
    public static final int SND_SE6_MAT_M242_AT2 = 0x10008CE;
    public static final int SND_SE6_MAT_M242_G2 = 0x10008CF;
    public static final int SND_SE6_MAT_M244_AT = 0x10008D0;
    public static final int SND_SE6_MAT_M244_FO = 0x10008D1;
    public static final int SND_SE6_MAT_M244_JU = 0x10008D2;
    public static final int SND_SE6_MAT_M244_S1 = 0x10008D3;
    public static final int SND_SE6_MAT_M245_TU = 0x10008D4;
    public static final int SND_SE6_MAT_M246_BR = 0x10008D5;
    public static final int SND_SE6_MAT_M246_FO = 0x10008D6;
    public static final int SND_SE6_MAT_M246_JU = 0x10008D7;
    public static final int SND_SE6_MAT_M246_NA = 0x10008D8;
    public static final int SND_SE6_MAT_M246_S1 = 0x10008D9;
    public static final int SND_SE6_MAT_M246_S2 = 0x10008DA;
    public static final int SND_SE6_MAT_M246_S3 = 0x10008DB;
    public static final int SND_SE6_MAT_M246_S4 = 0x10008DC;
    /**
     * SND_SE6_MAT_M246_TU is 0x10008DD = 16779485. Counting from GENR_AT1 at 16779096, the SE6
     * list holds 390 consecutive values, one per constant, in declaration order. The next number,
     * 16779486, is SND_SE_WEP_HINOKI.
     */
    public static final int SND_SE6_MAT_M246_TU = 0x10008DD;
    /**
     * SND_SE_BAT_001 is 0x100006B = 16777323, one above SND_SE_SYS_029 (16777322) further down.
     * The ten BAT values run to 0x1000074 = 16777332, so BAT_n is 16777322 + n, and SND_SE_TEST
     * takes the next number, 16777333.
     */
    public static final int SND_SE_BAT_001 = 0x100006B;
    public static final int SND_SE_BAT_002 = 0x100006C;
    public static final int SND_SE_BAT_003 = 0x100006D;
    public static final int SND_SE_BAT_004 = 0x100006E;
    public static final int SND_SE_BAT_005 = 0x100006F;
    public static final int SND_SE_BAT_006 = 0x1000070;
    public static final int SND_SE_BAT_007 = 0x1000071;
    public static final int SND_SE_BAT_008 = 0x1000072;
    public static final int SND_SE_BAT_009 = 0x1000073;
    public static final int SND_SE_BAT_010 = 0x1000074;
    /**
     * The casino values are 0x100008C to 0x1000092, which is 16777356 to 16777362. They fill the
     * space between SND_SE_FTS_022 (16777355) and SND_SE_ITM_TOKISUNA (16777363). They are listed
     * alphabetically, so CARD (0x100008D) appears before COIN (0x100008C) even though its value is
     * higher.
     */
    public static final int SND_SE_CSI_CARD = 0x100008D;
    public static final int SND_SE_CSI_COIN = 0x100008C;
    public static final int SND_SE_CSI_PANEL = 0x1000092;
    public static final int SND_SE_CSI_SLOT_A = 0x100008E;
    public static final int SND_SE_CSI_SLOT_B = 0x100008F;
    public static final int SND_SE_CSI_SLOT_START_LP = 0x1000090;
    public static final int SND_SE_CSI_SLOT_STOP = 0x1000091;
    /**
     * 0x10000DC = 16777216 + 220 = 16777436. That places SND_SE_DEATH_KEMU between
     * SND_SE_KIRA_MINADEIN (16777435) and SND_SE_HIT_SLEEP (16777437), both declared further down
     * in decimal.
     */
    public static final int SND_SE_DEATH_KEMU = 0x10000DC;
    /**
     * The 3_9A series is 0x1000258 to 0x100025D, which is 16777816 to 16777821. The third step is
     * split into 3_A and 3_B as two separate identifiers, so the series holds six values, not
     * five.
     */
    public static final int SND_SE_EVE_3_9A_1 = 0x1000258;
    public static final int SND_SE_EVE_3_9A_2 = 0x1000259;
    public static final int SND_SE_EVE_3_9A_3_A = 0x100025A;
    public static final int SND_SE_EVE_3_9A_3_B = 0x100025B;
    public static final int SND_SE_EVE_3_9A_4 = 0x100025C;
    public static final int SND_SE_EVE_3_9A_5 = 0x100025D;
    /**
     * ATTACK_LP is 0x100028B = 16777867 and PALACE is 0x1000289 = 16777865. They are listed in the
     * opposite order to their values, just above SND_SE_EVE_WSEIREI_FUKATU (16777856) further
     * down.
     */
    public static final int SND_SE_EVE_4SEIREI_ATTACK_LP = 0x100028B;
    public static final int SND_SE_EVE_4SEIREI_PALACE = 0x1000289;


// =====================
// 効果音
// =====================
public static final int SND_SE_EVE_YAMIFLAME_LP				= 16777665;
/**
 * Past the first YAMI entry, the event constants are not in value order. YAMI_BURN is 16777668 and
 * YAMIFLAME_UP_LP is 16777672, then WOOD_IMPACT jumps to 16777786 while the ZAP entries after it
 * are lower.
 */
public static final int SND_SE_EVE_YAMI_BURN				= 16777668;
public static final int SND_SE_EVE_YAMIFLAME_UP_LP			= 16777672;
public static final int SND_SE_EVE_WOOD_IMPACT				= 16777786;
/**
 * ZAP1 to ZAP5 form a consecutive run: ZAPn is 16777726 + n, so ZAP3 is 16777729.
 */
public static final int SND_SE_EVE_ZAP1						= 16777727;
public static final int SND_SE_EVE_ZAP2						= 16777728;
public static final int SND_SE_EVE_ZAP3						= 16777729;
public static final int SND_SE_EVE_ZAP4						= 16777730;
public static final int SND_SE_EVE_ZAP5						= 16777731;
/**
 * YAMIF_DEATH (16777676) and YAMIF_DEATH2 (16777811) are 135 apart. A 2 in a name is not a
 * neighbouring value here either.
 */
public static final int SND_SE_EVE_YAMIF_DEATH				= 16777676;
public static final int SND_SE_EVE_YAMIF_DEATH2				= 16777811;
/**
 * YAMILIGHT_LP is 16777829, and WSEIREI_LP and WSEIREI_FUKATU follow at 16777855 and 16777856.
 * Those two are the only adjacent pair in this group apart from the ZAP run.
 */
public static final int SND_SE_EVE_YAMILIGHT_LP				= 16777829;
public static final int SND_SE_EVE_WSEIREI_LP				= 16777855;
public static final int SND_SE_EVE_WSEIREI_FUKATU			= 16777856;

/**
 * HIT_FIRE (16777428) is one above SND_SE_PCM_216 (16777427), declared further down. The HIT_
 * entries from FIRE to THUNDER take 16777428 to 16777434, and HIT_SLEEP (16777437) is separated
 * from them by KIRA_MINADEIN and SND_SE_DEATH_KEMU.
 */
public static final int SND_SE_HIT_FIRE						= 16777428;
public static final int SND_SE_HIT_GIRA						= 16777429;
public static final int SND_SE_HIT_IOS						= 16777430;
public static final int SND_SE_HIT_WIND						= 16777431;
public static final int SND_SE_HIT_WATER					= 16777432;
public static final int SND_SE_HIT_ICE						= 16777433;
public static final int SND_SE_HIT_THUNDER					= 16777434;
public static final int SND_SE_KIRA_MINADEIN				= 16777435;
public static final int SND_SE_HIT_SLEEP					= 16777437;

/**
 * FTS_001 to FTS_022 satisfy FTS_n = 16777333 + n, so FTS_010 is 16777343 and FTS_022 is 16777355.
 * The base 16777333 is SND_SE_TEST, so the FTS run begins right after it.
 */
public static final int SND_SE_FTS_001						= 16777334;
public static final int SND_SE_FTS_002						= 16777335;
public static final int SND_SE_FTS_003						= 16777336;
public static final int SND_SE_FTS_004						= 16777337;
public static final int SND_SE_FTS_005						= 16777338;
public static final int SND_SE_FTS_006						= 16777339;
public static final int SND_SE_FTS_007						= 16777340;
public static final int SND_SE_FTS_008						= 16777341;
public static final int SND_SE_FTS_009						= 16777342;
public static final int SND_SE_FTS_010						= 16777343;
public static final int SND_SE_FTS_011						= 16777344;
public static final int SND_SE_FTS_012						= 16777345;
public static final int SND_SE_FTS_013						= 16777346;
public static final int SND_SE_FTS_014						= 16777347;
public static final int SND_SE_FTS_015						= 16777348;
public static final int SND_SE_FTS_016						= 16777349;
public static final int SND_SE_FTS_017						= 16777350;
public static final int SND_SE_FTS_018						= 16777351;
public static final int SND_SE_FTS_019						= 16777352;
public static final int SND_SE_FTS_020						= 16777353;
public static final int SND_SE_FTS_021						= 16777354;
public static final int SND_SE_FTS_022						= 16777355;

/**
 * SND_SE_ITM_TOKISUNA (16777363) sits between the casino values and SND_SE_PCM_001 (16777364) and
 * is the only ITM_ name in the class.
 */
public static final int SND_SE_ITM_TOKISUNA					= 16777363;

// モンスターの攻撃
public static final int SND_SE_MAT_001_AT					= 16777898;
/**
 * The MAT groups are listed in ascending group number, but their values follow another order. 001
 * takes 16777898 to 16777903 (AT 898, AT2 899, AT3 900, JU 901, YOBI 902, S1 903), then 006, 037,
 * 035, 030, 059, 016, 051, 120, 036 and 004 take the next blocks. Within a group, suffixes are
 * also listed out of value order.
 */
public static final int SND_SE_MAT_001_JU					= 16777901;
public static final int SND_SE_MAT_001_YOBI					= 16777902;
public static final int SND_SE_MAT_001_S1					= 16777903;
public static final int SND_SE_MAT_001_AT2					= 16777899;
public static final int SND_SE_MAT_001_AT3					= 16777900;

/**
 * 002 (16777947 to 16777949), 003 (16777950 to 16777951) and 024_SP1 (16777952, listed further
 * down) together fill one stretch. 008 then starts at 16777953.
 */
public static final int SND_SE_MAT_002_AT					= 16777947;
public static final int SND_SE_MAT_002_SP1					= 16777948;
public static final int SND_SE_MAT_002_SP2					= 16777949;
public static final int SND_SE_MAT_003_AT					= 16777950;

public static final int SND_SE_MAT_003_SP2					= 16777951;
public static final int SND_SE_MAT_004_AT					= 16777942;
public static final int SND_SE_MAT_004_SP1					= 16777943;

public static final int SND_SE_MAT_006_AT					= 16777904;
public static final int SND_SE_MAT_006_SP1					= 16777905;
public static final int SND_SE_MAT_006_JU					= 16777906;

public static final int SND_SE_MAT_007_AT					= 16777944;
/**
 * Although listed second, DNCE is 16777946 while SP1 is 16777945. The 007 group follows 004
 * (16777942 to 16777943) in value, not 006.
 */
public static final int SND_SE_MAT_007_DNCE					= 16777946;
public static final int SND_SE_MAT_007_SP1					= 16777945;

public static final int SND_SE_MAT_008_AT					= 16777953;
public static final int SND_SE_MAT_008_JU					= 16777954;
public static final int SND_SE_MAT_008_SP1					= 16777955;
public static final int SND_SE_MAT_008_SP2					= 16777956;

/**
 * 009_JU is 16777957 and 010_SP2 is 16777958. The next number, 16777959, is SND_SE_MAT_044_AT,
 * listed at the end of the MAT block, and 011 resumes at 16777960.
 */
public static final int SND_SE_MAT_009_JU					= 16777957;
public static final int SND_SE_MAT_010_SP2					= 16777958;

public static final int SND_SE_MAT_011_AT					= 16777960;
public static final int SND_SE_MAT_011_JU					= 16777961;
public static final int SND_SE_MAT_011_SP1					= 16777962;

public static final int SND_SE_MAT_012_AT					= 16777963;
public static final int SND_SE_MAT_012_TU					= 16777964;
public static final int SND_SE_MAT_012_SP1					= 16777965;
public static final int SND_SE_MAT_012_SP2					= 16777966;

public static final int SND_SE_MAT_014_AT					= 16777967;

public static final int SND_SE_MAT_015_AT					= 16777968;
public static final int SND_SE_MAT_015_YOBI					= 16777969;

public static final int SND_SE_MAT_016_AT					= 16777926;
public static final int SND_SE_MAT_016_JU					= 16777927;
public static final int SND_SE_MAT_016_YOBI					= 16777928;
public static final int SND_SE_MAT_016_SP1					= 16777929;

public static final int SND_SE_MAT_017_AT					= 16777993;
public static final int SND_SE_MAT_017_SP1					= 16777994;
public static final int SND_SE_MAT_017_SP2					= 16777995;

public static final int SND_SE_MAT_018_AT					= 16777973;
/**
 * 019 (16777970 to 16777972) lies below 018 (16777973 to 16777975). Inside 018, SP2 is 16777975
 * and BR is 16777974, the reverse of how they are listed.
 */
public static final int SND_SE_MAT_018_SP2					= 16777975;
public static final int SND_SE_MAT_018_BR					= 16777974;

public static final int SND_SE_MAT_019_AT					= 16777970;
public static final int SND_SE_MAT_019_YOBI					= 16777972;
public static final int SND_SE_MAT_019_JU					= 16777971;

public static final int SND_SE_MAT_023_AT					= 16777976;
public static final int SND_SE_MAT_023_SP1					= 16777977;

public static final int SND_SE_MAT_024_SP1					= 16777952;

/**
 * The 026 group fills nine consecutive values, 16777978 to 16777986. Its SPn entries satisfy SPn =
 * 16777979 + n, so SP6 is 16777985.
 */
public static final int SND_SE_MAT_026_AT					= 16777978;
public static final int SND_SE_MAT_026_YOBI					= 16777979;
public static final int SND_SE_MAT_026_SP1					= 16777980;
public static final int SND_SE_MAT_026_SP2					= 16777981;
public static final int SND_SE_MAT_026_SP3					= 16777982;
public static final int SND_SE_MAT_026_SP4					= 16777983;
public static final int SND_SE_MAT_026_SP5					= 16777984;
public static final int SND_SE_MAT_026_SP6					= 16777985;
public static final int SND_SE_MAT_026_DNCE					= 16777986;

public static final int SND_SE_MAT_027_AT					= 16777987;
public static final int SND_SE_MAT_027_JU					= 16777988;
/**
 * 027_SP1 is 16778378, the highest SND_SE_MAT_ value and 390 above 027_JU (16777988), so the
 * group's entries are not neighbours.
 */
public static final int SND_SE_MAT_027_SP1					= 16778378;

public static final int SND_SE_MAT_028_SP1					= 16777989;
public static final int SND_SE_MAT_028_SP2					= 16777990;
public static final int SND_SE_MAT_028_DNCE					= 16777991;
/**
 * 028_SP3 (16778257), 056_JU (16778256) and 124_SP2 (16778255) are adjacent values that sit far
 * from the rest of their groups.
 */
public static final int SND_SE_MAT_028_SP3					= 16778257;

public static final int SND_SE_MAT_029_JU					= 16777992;
public static final int SND_SE_MAT_030_AT					= 16777916;
public static final int SND_SE_MAT_030_SP1					= 16777918;
public static final int SND_SE_MAT_030_SP2					= 16777919;
public static final int SND_SE_MAT_030_DNCE					= 16777917;
public static final int SND_SE_MAT_030_JU					= 16777920;

/**
 * 032_SP1 (16777997) is one above 032_SP2 (16777996). The 017 group (16777993 to 16777995), listed
 * earlier, lies between 029_JU and 032 in value.
 */
public static final int SND_SE_MAT_032_SP1					= 16777997;
public static final int SND_SE_MAT_032_SP2					= 16777996;

public static final int SND_SE_MAT_034_AT					= 16778003;
public static final int SND_SE_MAT_034_JU					= 16778004;
public static final int SND_SE_MAT_034_JU2					= 16778005;
public static final int SND_SE_MAT_034_SP1					= 16778006;
public static final int SND_SE_MAT_034_SP2					= 16778007;

public static final int SND_SE_MAT_035_AT					= 16777912;
public static final int SND_SE_MAT_035_SP1					= 16777913;
public static final int SND_SE_MAT_035_JU					= 16777914;
public static final int SND_SE_MAT_035_TU					= 16777915;

public static final int SND_SE_MAT_036_AT					= 16777939;
public static final int SND_SE_MAT_036_TU					= 16777940;
public static final int SND_SE_MAT_036_SP1					= 16777941;

public static final int SND_SE_MAT_037_AT					= 16777907;
public static final int SND_SE_MAT_037_JU					= 16777908;
public static final int SND_SE_MAT_037_TU					= 16777909;
public static final int SND_SE_MAT_037_YOBI					= 16777910;
public static final int SND_SE_MAT_037_DNCE					= 16777911;

/**
 * From 041 on, groups take short consecutive blocks in a mixed order: 041 at 16778008 to 16778010,
 * 043 at 16778011, 102 at 16778012 to 16778013, 135 at 16778014 to 16778015, 136 at 16778016, then
 * 062 at 16778017 to 16778019.
 */
public static final int SND_SE_MAT_041_AT					= 16778008;
public static final int SND_SE_MAT_041_JU					= 16778009;
public static final int SND_SE_MAT_041_SP1					= 16778010;

public static final int SND_SE_MAT_043_AT					= 16778011;

/**
 * 047 (16778035 to 16778038) comes after 049 (16778033 to 16778034) and 056 (16778031 to 16778032)
 * in value. 093 and 063 follow at 16778039 to 16778042.
 */
public static final int SND_SE_MAT_047_AT					= 16778035;
public static final int SND_SE_MAT_047_SP1					= 16778036;
public static final int SND_SE_MAT_047_JU					= 16778037;
public static final int SND_SE_MAT_047_YOBI					= 16778038;

public static final int SND_SE_MAT_049_AT					= 16778033;
public static final int SND_SE_MAT_049_JU					= 16778034;

public static final int SND_SE_MAT_051_AT					= 16777930;
public static final int SND_SE_MAT_051_JU					= 16777931;
public static final int SND_SE_MAT_051_YOBI					= 16777932;
public static final int SND_SE_MAT_051_DNCE					= 16777933;

public static final int SND_SE_MAT_056_AT					= 16778031;
public static final int SND_SE_MAT_056_SP1					= 16778032;
public static final int SND_SE_MAT_056_JU					= 16778256;

public static final int SND_SE_MAT_059_AT					= 16777921;
public static final int SND_SE_MAT_059_SP1					= 16777923;
public static final int SND_SE_MAT_059_SP2					= 16777922;
public static final int SND_SE_MAT_059_JU					= 16777924;
public static final int SND_SE_MAT_059_JU2					= 16777925;

public static final int SND_SE_MAT_060_AT					= 16778020;
public static final int SND_SE_MAT_060_JU					= 16778021;
public static final int SND_SE_MAT_060_SP1					= 16778023;
public static final int SND_SE_MAT_060_SP2					= 16778022;

/**
 * YOBI is 16778017, JU2 is 16778018 and JU is 16778019, so JU2 is numerically below JU in this
 * group.
 */
public static final int SND_SE_MAT_062_YOBI					= 16778017;
public static final int SND_SE_MAT_062_JU2					= 16778018;
public static final int SND_SE_MAT_062_JU					= 16778019;

public static final int SND_SE_MAT_063_AT					= 16778041;
public static final int SND_SE_MAT_063_JU2					= 16778042;

/**
 * 065 takes 16778354 to 16778358 and is the only group here with a DEF1 entry. Its neighbours in
 * value are 153 (16778345 to 16778349) below and 076 and 079 (16778359 to 16778368) above.
 */
public static final int SND_SE_MAT_065_AT					= 16778354;
public static final int SND_SE_MAT_065_DEF1					= 16778355;
public static final int SND_SE_MAT_065_JU					= 16778356;
public static final int SND_SE_MAT_065_SP2					= 16778357;
public static final int SND_SE_MAT_065_SP1					= 16778358;

public static final int SND_SE_MAT_066_TU					= 16778070;
public static final int SND_SE_MAT_066_JU					= 16778071;
public static final int SND_SE_MAT_066_SP1					= 16778072;
public static final int SND_SE_MAT_066_SP2					= 16778073;

public static final int SND_SE_MAT_067_AT					= 16778047;
public static final int SND_SE_MAT_067_SP1					= 16778048;
public static final int SND_SE_MAT_067_SP2					= 16778049;

public static final int SND_SE_MAT_068_AT					= 16778050;
public static final int SND_SE_MAT_068_YOBI					= 16778051;
public static final int SND_SE_MAT_068_SP1					= 16778052;

public static final int SND_SE_MAT_069_AT					= 16778053;
public static final int SND_SE_MAT_069_DNCE					= 16778054;
public static final int SND_SE_MAT_069_JU					= 16778055;
public static final int SND_SE_MAT_069_JU2					= 16778056;

public static final int SND_SE_MAT_070_AT					= 16778057;
public static final int SND_SE_MAT_070_SP1					= 16778058;

/**
 * 072 is listed SP1, JU, AT, and its values 16778059, 16778060 and 16778061 follow that same
 * listing order.
 */
public static final int SND_SE_MAT_072_SP1					= 16778059;
public static final int SND_SE_MAT_072_JU					= 16778060;
public static final int SND_SE_MAT_072_AT					= 16778061;

public static final int SND_SE_MAT_075_YOBI					= 16778062;
public static final int SND_SE_MAT_075_AT					= 16778063;

public static final int SND_SE_MAT_076_AT					= 16778359;
public static final int SND_SE_MAT_076_JU					= 16778360;
public static final int SND_SE_MAT_076_BR					= 16778361;
public static final int SND_SE_MAT_076_SP1					= 16778362;

/**
 * 077 fills 16778066 to 16778069 with SPn = 16778065 + n. 078 (16778064 to 16778065), listed after
 * it, lies just below it.
 */
public static final int SND_SE_MAT_077_SP1					= 16778066;
public static final int SND_SE_MAT_077_SP2					= 16778067;
public static final int SND_SE_MAT_077_SP3					= 16778068;
public static final int SND_SE_MAT_077_SP4					= 16778069;

public static final int SND_SE_MAT_078_AT					= 16778064;
public static final int SND_SE_MAT_078_BR					= 16778065;

public static final int SND_SE_MAT_079_AT					= 16778363;
public static final int SND_SE_MAT_079_SP1					= 16778364;
public static final int SND_SE_MAT_079_SP2					= 16778365;
public static final int SND_SE_MAT_079_JU					= 16778366;
public static final int SND_SE_MAT_079_JU2					= 16778367;
public static final int SND_SE_MAT_079_TU					= 16778368;

public static final int SND_SE_MAT_082_AT					= 16778074;
public static final int SND_SE_MAT_082_SP2					= 16778075;
public static final int SND_SE_MAT_082_SP1					= 16778076;

public static final int SND_SE_MAT_086_AT					= 16778077;
public static final int SND_SE_MAT_086_SP1					= 16778078;

/**
 * The eight 087 values run from 16778079 to 16778086. SP3 (16778080) comes before SP1 (16778081),
 * and SP6 (16778083) directly follows SP2, so suffix numbers tell nothing about spacing.
 */
public static final int SND_SE_MAT_087_AT					= 16778079;
public static final int SND_SE_MAT_087_SP3					= 16778080;
public static final int SND_SE_MAT_087_SP1					= 16778081;
public static final int SND_SE_MAT_087_SP2					= 16778082;
public static final int SND_SE_MAT_087_SP6					= 16778083;
public static final int SND_SE_MAT_087_JU					= 16778084;
public static final int SND_SE_MAT_087_JU2					= 16778085;
public static final int SND_SE_MAT_087_TAI					= 16778086;

public static final int SND_SE_MAT_088_AT					= 16778000;
public static final int SND_SE_MAT_088_JU					= 16778001;
public static final int SND_SE_MAT_088_SP1					= 16778002;

public static final int SND_SE_MAT_089_AT					= 16778087;
public static final int SND_SE_MAT_089_SP1					= 16778088;
public static final int SND_SE_MAT_089_SP4					= 16778089;
public static final int SND_SE_MAT_089_SP3					= 16778090;

public static final int SND_SE_MAT_093_AT					= 16778039;
public static final int SND_SE_MAT_093_SP1					= 16778040;

public static final int SND_SE_MAT_095_SP2					= 16778091;

public static final int SND_SE_MAT_097_AT					= 16778092;
public static final int SND_SE_MAT_097_TU					= 16778093;
public static final int SND_SE_MAT_097_SP2					= 16778094;
public static final int SND_SE_MAT_097_SP1					= 16778095;
public static final int SND_SE_MAT_097_SP3					= 16778096;

public static final int SND_SE_MAT_100_AT					= 16778027;
public static final int SND_SE_MAT_100_SP1					= 16778028;
public static final int SND_SE_MAT_100_SP2					= 16778029;
public static final int SND_SE_MAT_100_SP3					= 16778030;

/**
 * 101 starts at 16778097, one above 097_SP3 (16778096), and ends at 16778099. 108, 113 and 114_TU
 * then carry on from 16778100 to 16778105.
 */
public static final int SND_SE_MAT_101_SP1					= 16778097;
public static final int SND_SE_MAT_101_SP2					= 16778098;
public static final int SND_SE_MAT_101_SP3					= 16778099;

public static final int SND_SE_MAT_102_SP1					= 16778012;
public static final int SND_SE_MAT_102_AT					= 16778013;

public static final int SND_SE_MAT_103_TU					= 16778228;
public static final int SND_SE_MAT_103_SP1					= 16778229;
public static final int SND_SE_MAT_103_JU					= 16778230;
public static final int SND_SE_MAT_103_SP4					= 16778231;

/**
 * 108 is 16778100 to 16778101 and 113 is 16778102 to 16778104. That places them right after the
 * 101 group.
 */
public static final int SND_SE_MAT_108_AT					= 16778100;
public static final int SND_SE_MAT_108_BR					= 16778101;

public static final int SND_SE_MAT_113_AT					= 16778102;
public static final int SND_SE_MAT_113_JU					= 16778103;
public static final int SND_SE_MAT_113_TU					= 16778104;

public static final int SND_SE_MAT_114_TU					= 16778105;

public static final int SND_SE_MAT_120_AT					= 16777934;
public static final int SND_SE_MAT_120_JU					= 16777935;
public static final int SND_SE_MAT_120_YOBI					= 16777936;
public static final int SND_SE_MAT_120_DNCE					= 16777937;
public static final int SND_SE_MAT_120_SP1					= 16777938;

/**
 * Groups 121, 124, 131 and 154 through 165 take decreasing values as their group number rises,
 * from 121_AT at 16778216 down to 165_AT at 16778183. 150 sits above them all at 16778223 to
 * 16778227.
 */
public static final int SND_SE_MAT_121_AT					= 16778216;
public static final int SND_SE_MAT_121_JU					= 16778217;
public static final int SND_SE_MAT_121_SP2					= 16778218;
public static final int SND_SE_MAT_121_SP1					= 16778219;

public static final int SND_SE_MAT_124_AT					= 16778212;
public static final int SND_SE_MAT_124_TU					= 16778213;
public static final int SND_SE_MAT_124_JU					= 16778214;
public static final int SND_SE_MAT_124_SP1					= 16778215;
public static final int SND_SE_MAT_124_SP2					= 16778255;

public static final int SND_SE_MAT_127_JU					= 16778024;
public static final int SND_SE_MAT_127_JU2					= 16778025;
public static final int SND_SE_MAT_127_SP1					= 16778026;

public static final int SND_SE_MAT_131_AT					= 16778210;
public static final int SND_SE_MAT_131_JU					= 16778211;

public static final int SND_SE_MAT_135_SP1					= 16778014;
public static final int SND_SE_MAT_135_YOBI					= 16778015;

public static final int SND_SE_MAT_136_SP1					= 16778016;

public static final int SND_SE_MAT_150_AT					= 16778223;
public static final int SND_SE_MAT_150_JU					= 16778224;
public static final int SND_SE_MAT_150_YOBI					= 16778225;
public static final int SND_SE_MAT_150_SP1					= 16778226;
public static final int SND_SE_MAT_150_SP2					= 16778227;

/**
 * Within 153, JU2 (16778347) is two below JU (16778349), with BR between them at 16778348.
 */
public static final int SND_SE_MAT_153_AT					= 16778345;
public static final int SND_SE_MAT_153_SP1					= 16778346;
public static final int SND_SE_MAT_153_JU2					= 16778347;
public static final int SND_SE_MAT_153_BR					= 16778348;
public static final int SND_SE_MAT_153_JU					= 16778349;

public static final int SND_SE_MAT_154_AT					= 16778205;
public static final int SND_SE_MAT_154_JU					= 16778206;
public static final int SND_SE_MAT_154_SP1					= 16778207;
public static final int SND_SE_MAT_154_SP3					= 16778208;
public static final int SND_SE_MAT_154_DNCE					= 16778209;

public static final int SND_SE_MAT_155_AT					= 16778201;
public static final int SND_SE_MAT_155_SP1					= 16778202;
public static final int SND_SE_MAT_155_JU					= 16778203;
public static final int SND_SE_MAT_155_SP2					= 16778204;

public static final int SND_SE_MAT_158_SP2					= 16778197;

public static final int SND_SE_MAT_159_AT					= 16778192;
public static final int SND_SE_MAT_159_JU					= 16778193;
public static final int SND_SE_MAT_159_BR					= 16778194;
public static final int SND_SE_MAT_159_BR2					= 16778195;
public static final int SND_SE_MAT_159_SP1					= 16778196;

public static final int SND_SE_MAT_160_AT					= 16778187;
public static final int SND_SE_MAT_160_JU					= 16778188;
public static final int SND_SE_MAT_160_YOBI					= 16778189;

public static final int SND_SE_MAT_165_AT					= 16778183;
public static final int SND_SE_MAT_165_JU					= 16778184;
public static final int SND_SE_MAT_165_JU2					= 16778185;

/**
 * 044_AT is listed after 165 but takes 16777959, the slot between 010_SP2 and 011_AT. Its position
 * in the list has no bearing on its value.
 */
public static final int SND_SE_MAT_044_AT					= 16777959;


/**
 * Sound identifier constants for sound effects (MOS, PCM, PCS, SYS, SFX, WEP,
 * ROBOT and test entries) and the warc category and wave type values.
 */
	// サウンド定義
	public static final int WARC_BGM = 80 << 20;
	/**
	 * The parentheses matter because + binds tighter than << in Java. Without them, 80 << 20 + 1
	 * would be 80 << 21 = 167772160 instead of 83886081. WARC_BGM through WARC_ME are 80 << 20 =
	 * 83886080 plus 0 to 3, and 80 << 20 equals 5 << 24.
	 */
	public static final int WARC_SFX = (80 << 20) + 1;
	public static final int WARC_SE  = (80 << 20) + 2;
	public static final int WARC_ME  = (80 << 20) + 3;

	// ウェーブ定義
	public static final int WAVE_SE  = 2 << 24;

	// SE
	public static final int SND_SFX_NAMI1_LP = 16777282;
	/**
	 * The SFX group continues the sequence from DQ7_SE_HETATULA5 (16777281): NAMI1_LP is 16777282
	 * and FIRE_LP is 16777289. SND_SE_SYS_001 then takes 16777290.
	 */
	public static final int SND_SFX_NAMI2_LP = 16777283;
	public static final int SND_SFX_NAMI3_LP = 16777284;
	public static final int SND_SFX_RAIN_LP  = 16777285;
	public static final int SND_SFX_TAKI_LP  = 16777286;
	public static final int SND_SFX_WIND_LP  = 16777287;
	public static final int SND_SFX_STREAM_LP= 16777288;
	public static final int SND_SFX_FIRE_LP  = 16777289;

	/**
	 * SYS_001 to SYS_027 satisfy SYS_n = 16777289 + n, so SYS_012_LP is 16777301. The _LP in that
	 * name does not change its place in the count.
	 */
	public static final int SND_SE_SYS_001		= 16777290;
	public static final int SND_SE_SYS_002		= 16777291;
	public static final int SND_SE_SYS_003		= 16777292;
	public static final int SND_SE_SYS_004		= 16777293;
	public static final int SND_SE_SYS_005		= 16777294;
	public static final int SND_SE_SYS_006		= 16777295;
	public static final int SND_SE_SYS_007		= 16777296;
	public static final int SND_SE_SYS_008		= 16777297;
	public static final int SND_SE_SYS_009		= 16777298;
	public static final int SND_SE_SYS_010		= 16777299;
	public static final int SND_SE_SYS_011		= 16777300;
	public static final int SND_SE_SYS_012_LP	= 16777301;
	public static final int SND_SE_SYS_013		= 16777302;
	public static final int SND_SE_SYS_014		= 16777303;
	public static final int SND_SE_SYS_015		= 16777304;
	public static final int SND_SE_SYS_016		= 16777305;
	public static final int SND_SE_SYS_017		= 16777306;
	public static final int SND_SE_SYS_018		= 16777307;
	public static final int SND_SE_SYS_019		= 16777308;
	public static final int SND_SE_SYS_020		= 16777309;
	public static final int SND_SE_SYS_021		= 16777310;
	public static final int SND_SE_SYS_022		= 16777311;
	public static final int SND_SE_SYS_023		= 16777312;
	public static final int SND_SE_SYS_024		= 16777313;
	public static final int SND_SE_SYS_025		= 16777314;
	public static final int SND_SE_SYS_026		= 16777315;
	public static final int SND_SE_SYS_027		= 16777316;
	/**
	 * SYS_028_LP (16777320) and SYS_029 (16777322) are listed before the 002 to 004A loop variants
	 * but sit between and after them in value. The values 16777317 to 16777322 hold 002_LP,
	 * 003_LP, 004_LP, 028_LP, 004A_LP and 029, in that order.
	 */
	public static final int SND_SE_SYS_028_LP	= 16777320;
	public static final int SND_SE_SYS_029		= 16777322;
	public static final int SND_SE_SYS_002_LP	= 16777317;
	public static final int SND_SE_SYS_003_LP	= 16777318;
	public static final int SND_SE_SYS_004_LP	= 16777319;
	public static final int SND_SE_SYS_004A_LP	= 16777321;

	/**
	 * SND_SE_TEST is 16777333, between SND_SE_BAT_010 (16777332) and SND_SE_FTS_001 (16777334), so
	 * removing it would not shift either neighbour.
	 */
	public static final int SND_SE_TEST			= 16777333;

	public static final int SND_SE_PCM_CORALRAIN		= 16777376;

	/**
	 * PCM_001 to PCM_012 satisfy PCM_n = 16777363 + n, so PCM_007 is 16777370. The formula holds
	 * only up to 012, because CORALRAIN and MAELSTROM take 16777376 and 16777377.
	 */
	public static final int SND_SE_PCM_001	= 16777364;
	public static final int SND_SE_PCM_002	= 16777365;
	public static final int SND_SE_PCM_003	= 16777366;
	public static final int SND_SE_PCM_004	= 16777367;
	public static final int SND_SE_PCM_005	= 16777368;
	public static final int SND_SE_PCM_006	= 16777369;
	public static final int SND_SE_PCM_007	= 16777370;
	public static final int SND_SE_PCM_008	= 16777371;
	public static final int SND_SE_PCM_009	= 16777372;
	public static final int SND_SE_PCM_010	= 16777373;
	public static final int SND_SE_PCM_011	= 16777374;
	public static final int SND_SE_PCM_012	= 16777375;
	/**
	 * PCM_013 is 16777378, not 16777376. From here the number in a PCM name skips (014 to 016, 022
	 * to 026) while the values stay contiguous.
	 */
	public static final int SND_SE_PCM_013	= 16777378;
	public static final int SND_SE_PCM_014	= 16777379;
	public static final int SND_SE_PCM_016	= 16777380;
	public static final int SND_SE_PCM_017	= 16777381;
	public static final int SND_SE_PCM_018	= 16777382;
	public static final int SND_SE_PCM_019	= 16777383;
	public static final int SND_SE_PCM_020	= 16777384;
	public static final int SND_SE_PCM_022	= 16777385;
	public static final int SND_SE_PCM_026	= 16777386;
	public static final int SND_SE_PCM_027	= 16777387;
	public static final int SND_SE_PCM_028	= 16777388;
	public static final int SND_SE_PCM_029	= 16777389;
	public static final int SND_SE_PCM_030	= 16777390;
	public static final int SND_SE_PCM_031	= 16777391;
	public static final int SND_SE_PCM_032	= 16777392;
	public static final int SND_SE_PCM_034	= 16777393;
	public static final int SND_SE_PCM_035	= 16777394;
	public static final int SND_SE_PCM_036	= 16777396;
	public static final int SND_SE_PCM_043	= 16777401;
	/**
	 * PCM_044 is 16777400 and PCM_043 is 16777401, so the higher name number has the lower value.
	 */
	public static final int SND_SE_PCM_044	= 16777400;
	public static final int SND_SE_PCM_048	= 16777402;
	public static final int SND_SE_PCM_061	= 16777410;
	public static final int SND_SE_PCM_063	= 16777411;
	public static final int SND_SE_PCM_066	= 16777413;
	public static final int SND_SE_PCM_106	= 16777417;
	public static final int SND_SE_PCM_109	= 16777418;
	public static final int SND_SE_PCM_127	= 16777419;
	public static final int SND_SE_PCM_128	= 16777420;
	public static final int SND_SE_PCM_134	= 16777421;
	public static final int SND_SE_PCM_137	= 16777422;
	public static final int SND_SE_PCM_140	= 16777423;
	public static final int SND_SE_PCM_142	= 16777424;
	public static final int SND_SE_PCM_203	= 16777425;
	public static final int SND_SE_PCM_213	= 16777426;
	public static final int SND_SE_PCM_216	= 16777427;
	/**
	 * The named PCM entries fill slots among the numbered ones. MAELSTROM is 16777377, MAHOTURN
	 * 16777395, RUKANITXT to SUKARA 16777397 to 16777399, MBARRIER to ZAORIKU 16777403 to
	 * 16777409, MEGAZAL 16777412, and BASIRULA to GIGAJUSTICE 16777414 to 16777416.
	 */
	public static final int SND_SE_PCM_MAELSTROM		= 16777377;
	public static final int SND_SE_PCM_RUKANITXT		= 16777397;
	public static final int SND_SE_PCM_RUKANI			= 16777398;
	public static final int SND_SE_PCM_SUKARA			= 16777399;
	public static final int SND_SE_PCM_DRAGO_H			= 16777405;
	public static final int SND_SE_PCM_DRAGO_B			= 16777406;
	public static final int SND_SE_PCM_HOIMI			= 16777407;
	public static final int SND_SE_PCM_BASIRULA			= 16777414;
	public static final int SND_SE_PCM_ZAORAL			= 16777408;
	public static final int SND_SE_PCM_ZAORIKU			= 16777409;
	public static final int SND_SE_PCM_MEGAZAL			= 16777412;
	public static final int SND_SE_PCM_MAJUSTICE		= 16777415;
	public static final int SND_SE_PCM_GIGAJUSTICE		= 16777416;
	/**
	 * M_BARRIER (16777404) and MBARRIER (16777403) are two different identifiers whose names
	 * differ only by an underscore. Picking one for the other gives a different value.
	 */
	public static final int SND_SE_PCM_M_BARRIER		= 16777404;
	public static final int SND_SE_PCM_MBARRIER			= 16777403;
	public static final int SND_SE_PCM_MAHOTURN			= 16777395;
	/**
	 * HARRICANE is 16777520, inside the PCS range between SND_SE_PCS_CHARGE_ARMY_P (16777519) and
	 * SND_SE_PCS_ENGO (16777521), so the PCM_ prefix does not place it near the other PCM values.
	 */
	public static final int SND_SE_PCM_HARRICANE		= 16777520;
	/**
	 * AULA_MADANTE (16777438) and ULTIMA_SWORD (16777439) come right after SND_SE_HIT_SLEEP
	 * (16777437). SND_SE_PCS_FIRE_S then takes 16777440.
	 */
	public static final int SND_SE_PCM_AULA_MADANTE		= 16777438;
	public static final int SND_SE_PCM_ULTIMA_SWORD		= 16777439;

	/**
	 * These four mixed-prefix names take slots in other groups' ranges. P_DRGN_BM (16777481),
	 * M_P_MAJIN (16777522) and P_RYUSEI (16777523) fall in the PCS run, and ROBOT_ERIE (16777694)
	 * falls among the EVE values.
	 */
	public static final int SND_SE_P_DRGN_BM	= 16777481;
	public static final int SND_SE_M_P_MAJIN	= 16777522;
	public static final int SND_SE_ROBOT_ERIE	= 16777694;
	public static final int SND_SE_P_RYUSEI		= 16777523;

	/**
	 * The PCS-range identifiers are listed in no numeric order, yet 16777440 to 16777531 form one
	 * run with no value skipped. Besides the SND_SE_PCS_ names, P_DRGN_BM, PCM_HARRICANE,
	 * M_P_MAJIN and P_RYUSEI take slots in it.
	 */
	public static final int SND_SE_PCS_PLUS_FIRE	= 16777471;
	public static final int SND_SE_PCS_SYONIN		= 16777470;
	public static final int SND_SE_PCS_TOBIHIZA		= 16777497;
	public static final int SND_SE_PCS_NEGAERI		= 16777463;
	public static final int SND_SE_PCS_PLUS_DOKU	= 16777462;
	public static final int SND_SE_PCS_SEIREI		= 16777473;
	public static final int SND_SE_PCS_JIWARE		= 16777467;
	public static final int SND_SE_PCS_HYAKUNAME	= 16777478;
	public static final int SND_SE_PCS_BAKURETU		= 16777472;
	public static final int SND_SE_PCS_KOROSI		= 16777447;
	public static final int SND_SE_PCS_HIBASIRA		= 16777482;
	public static final int SND_SE_PCS_IWA			= 16777469;
	public static final int SND_SE_PCS_ISI			= 16777468;
	public static final int SND_SE_PCS_TUNAMI		= 16777466;
	public static final int SND_SE_PCS_AMAIKI		= 16777451;
	public static final int SND_SE_PCS_YAIBAYOROI	= 16777464;
	public static final int SND_SE_PCS_MOUDOKU		= 16777453;
	public static final int SND_SE_PCS_FUSIGI1		= 16777455;
	public static final int SND_SE_PCS_FUSIGI2		= 16777456;
	public static final int SND_SE_PCS_FUSIGI3		= 16777457;
	public static final int SND_SE_PCS_M_TUBUTE		= 16777591;
	public static final int SND_SE_PCS_NAME			= 16777460;
	public static final int SND_SE_PCS_OTAKEBI		= 16777461;
	public static final int SND_SE_PCS_BUKIMI		= 16777459;
	public static final int SND_SE_PCS_PETITSL		= 16777450;
	public static final int SND_SE_PCS_PETITSP		= 16777449;
	public static final int SND_SE_PCS_INAZUMA		= 16777448;
	public static final int SND_SE_PCS_MABUSI		= 16777458;
	public static final int SND_SE_PCS_DOKUIKI		= 16777452;
	public static final int SND_SE_PCS_ASIBARAI		= 16777465;
	public static final int SND_SE_PCS_AYASIKIRI	= 16777508;
	public static final int SND_SE_PCS_SAMIDARE		= 16777489;
	public static final int SND_SE_PCS_GIGASL		= 16777501;

	public static final int SND_SE_PCS_ODORI			= 16777474;
	public static final int SND_SE_PCS_SINOODORI		= 16777475;
	public static final int SND_SE_PCS_PANIDANCE		= 16777476;
	public static final int SND_SE_PCS_TUKITOBA			= 16777479;
	public static final int SND_SE_PCS_KAMAITATI		= 16777480;
	public static final int SND_SE_PCS_HAYABUSAGIRI		= 16777515;
	public static final int SND_SE_PCS_ODORIFUUJI		= 16777477;
	public static final int SND_SE_PCS_MEIDOU			= 16777514;
	public static final int SND_SE_PCS_TOBOE			= 16777525;
	public static final int SND_SE_PCS_KYUSHO			= 16777488;
	public static final int SND_SE_PCS_SUTEMI			= 16777487;
	public static final int SND_SE_PCS_JIHIBIKI			= 16777484;
	public static final int SND_SE_PCS_GRANDX			= 16777486;
	public static final int SND_SE_PCS_BIGBANG			= 16777485;
	public static final int SND_SE_PCS_SIPUDUKI			= 16777490;
	public static final int SND_SE_PCS_MAMONONA			= 16777531;
	/**
	 * MOON_FAN (16779513) and SUN_FAN (16779514) are listed among the PCS constants but belong to
	 * the weapon range 16779486 to 16779545, as do the SND_SE_WEP_ names listed further on.
	 */
	public static final int SND_SE_WEP_MOON_FAN			= 16779513;
	public static final int SND_SE_WEP_SUN_FAN			= 16779514;

	public static final int SND_SE_PCS_SUNAKEMU			= 16777507;
	public static final int SND_SE_PCS_CHARGE_SHEEP		= 16777510;
	public static final int SND_SE_PCS_MABUSI2			= 16777506;
	public static final int SND_SE_PCS_UTA				= 16777511;
	public static final int SND_SE_PCS_HOERO			= 16777512;
	public static final int SND_SE_PCS_P_TUBUTE			= 16777513;
	public static final int SND_SE_PCS_MAHYADOGIRI		= 16777496;
	public static final int SND_SE_PCS_TOMOE			= 16777500;
	public static final int SND_SE_PCS_DNCE				= 16777505;
	public static final int SND_SE_WEP_BRONZE			= 16779493;
	public static final int SND_SE_WEP_YUWAKUKEN		= 16779500;
	public static final int SND_SE_WEP_TOGAHONE			= 16779497;
	public static final int SND_SE_WEP_MADOROMI			= 16779501;
	public static final int SND_SE_WEP_CHAINCROSS		= 16779509;
	public static final int SND_SE_WEP_BOOMERANG		= 16779515;
	public static final int SND_SE_PCS_PAFPAF			= 16777502;
	public static final int SND_SE_WEP_HAKATETU			= 16779517;
	public static final int SND_SE_WEP_TENBATU			= 16779519;
	public static final int SND_SE_WEP_UMINARITUE		= 16779523;
	public static final int SND_SE_WEP_HONOBOOMERANG	= 16779524;
	public static final int SND_SE_WEP_HONOTUME			= 16779526;
	public static final int SND_SE_WEP_KOORIYAIBA		= 16779527;
	public static final int SND_SE_WEP_BTLAX			= 16779535;
	public static final int SND_SE_WEP_KIRAPIAS			= 16779540;
	public static final int SND_SE_WEP_RAMIAS			= 16779543;
	public static final int SND_SE_WEP_MAJINKANA		= 16779537;
	public static final int SND_SE_WEP_DEMONYARI		= 16779541;

	/**
	 * GRANDX_M (16777589) is one above MUASIPUDUKI (16777588), though listed first. Both sit near
	 * the top of the MOS values, just below SND_SE_PCS_M_TUBUTE (16777591) and MOS_GATTAIKEMU
	 * (16777592).
	 */
	public static final int SND_SE_MOS_GRANDX_M			= 16777589;
	public static final int SND_SE_MOS_MUASIPUDUKI		= 16777588;
	public static final int SND_SE_PCS_AMINAWA			= 16777529;
	public static final int SND_SE_PCS_KAMOMEGAESI		= 16777530;

	public static final int SND_SE_PCS_MATON			= 16777526;


	/**
	 * The numbers in these MOS names do not track their values. MOS_095 is 16777560 while MOS_096
	 * is 16777546, the lowest MOS value, and MOS_098 is 16777564, above MOS_232 and MOS_130.
	 */
	public static final int SND_SE_MOS_095	= 16777560;
	public static final int SND_SE_MOS_096	= 16777546;
	public static final int SND_SE_MOS_097	= 16777547;
	public static final int SND_SE_MOS_098	= 16777564;
	public static final int SND_SE_MOS_099	= 16777548;
	public static final int SND_SE_MOS_100	= 16777561;
	public static final int SND_SE_MOS_103	= 16777549;
	public static final int SND_SE_MOS_107	= 16777550;
	public static final int SND_SE_MOS_110	= 16777551;
	public static final int SND_SE_MOS_111	= 16777552;
	public static final int SND_SE_MOS_112	= 16777553;
	public static final int SND_SE_MOS_113	= 16777554;
	public static final int SND_SE_MOS_114	= 16777555;
	public static final int SND_SE_MOS_115	= 16777556;
	public static final int SND_SE_MOS_116	= 16777557;
	public static final int SND_SE_MOS_130	= 16777563;
	public static final int SND_SE_MOS_232	= 16777562;
	public static final int SND_SE_MOS_233	= 16777567;
	public static final int SND_SE_MOS_270	= 16777568;
	public static final int SND_SE_MOS_271	= 16777569;
	public static final int SND_SE_MOS_286	= 16777570;
	public static final int SND_SE_MOS_331	= 16777571;
	public static final int SND_SE_MOS_496	= 16777572;

	/**
	 * ANKOKU (16777573) directly follows MOS_496 (16777572). FIRE_EX, ICE_EX, GANSEKI_UP, GANSEKI
	 * and MAHYADOGIRI then take 16777574 to 16777578, and OIKAZE starts at 16777579.
	 */
	public static final int SND_SE_MOS_ANKOKU		= 16777573;
	public static final int SND_SE_MOS_GATTAIKEMU	= 16777592;

	public static final int SND_SE_MOS_NAKAMA	= 16777565;
	public static final int SND_SE_MOS_OIKAZE	= 16777579;
	public static final int SND_SE_MOS_MIKAWASI	= 16777580;
	public static final int SND_SE_MOS_MAGUMA	= 16777581;
	public static final int SND_SE_MOS_MEGAZARUD= 16777582;

	public static final int SND_SE_MOS_OOGOE1	= 16777583;
	public static final int SND_SE_MOS_OOGOE2	= 16777584;
	public static final int SND_SE_MOS_HIBASIRA		= 16777585;
	public static final int SND_SE_MOS_MUAOIKAZE	= 16777586;
	public static final int SND_SE_MOS_MUAANKOKU	= 16777587;

	public static final int SND_SE_MOS_FIRE_EX	= 16777574;
	public static final int SND_SE_MOS_ICE_EX	= 16777575;

	public static final int SND_SE_MOS_ICE_LL2	= 16777558;

	/**
	 * BARRIER is 16777566, between NAKAMA (16777565) and MOS_233 (16777567), so it belongs to the
	 * numbered MOS stretch rather than to the named entries around it.
	 */
	public static final int SND_SE_MOS_BARRIER = 16777566;

	public static final int SND_SE_MOS_GANSEKI_UP = 16777576;
	public static final int SND_SE_MOS_GANSEKI    = 16777577;
	public static final int SND_SE_MOS_MAHYADOGIRI= 16777578;

	/**
	 * The GIRI entries sit together in the PCS run: MOROBAGIRI 16777491, ZOMBIEGIRI 16777492,
	 * INAZUMAGIRI 16777493, KAENGIRI 16777494, SINKUGIRI 16777495 and MAHYADOGIRI 16777496.
	 */
	public static final int SND_SE_PCS_SINKUGIRI  = 16777495;
	public static final int SND_SE_PCS_INAZUMAGIRI= 16777493;
	public static final int SND_SE_PCS_KAENGIRI   = 16777494;

	public static final int SND_SE_PCS_A_METYA       = 16777503;
	public static final int SND_SE_PCS_A_PUNYU       = 16777504;
	public static final int SND_SE_PCS_BUKIMIHIKARI  = 16777518;
	public static final int SND_SE_PCS_CHARGE_ARMY_P = 16777519;
	public static final int SND_SE_PCS_ENGO          = 16777521;
	public static final int SND_SE_PCS_KAMITUKE      = 16777509;
	public static final int SND_SE_PCS_MAGUMA        = 16777483;
	public static final int SND_SE_PCS_MAWASIGERI    = 16777498;
	public static final int SND_SE_PCS_MOROBAGIRI    = 16777491;
	public static final int SND_SE_PCS_POISON_DAGGER = 16777528;
	public static final int SND_SE_PCS_SEIKEN        = 16777499;
	public static final int SND_SE_PCS_SEISINTOUITU  = 16777527;
	public static final int SND_SE_PCS_SHIP_NOA      = 16777516;
	public static final int SND_SE_PCS_SUMMON        = 16777524;
	public static final int SND_SE_PCS_WOOL_GUARD    = 16777517;
	public static final int SND_SE_PCS_YAKEIKI       = 16777454;
	public static final int SND_SE_PCS_ZOMBIEGIRI    = 16777492;

	/**
	 * The weapon identifiers, split between this alphabetical list and the PCS listing above, fill
	 * 16779486 (HINOKI) to 16779545 (SUDE) with no value skipped, sixty in all. Alphabetical
	 * position here says nothing about value; AKUMATUME, first in the list, is 16779531.
	 */
	public static final int SND_SE_WEP_AKUMATUME     = 16779531;
	public static final int SND_SE_WEP_BIGBOW        = 16779542;
	public static final int SND_SE_WEP_CALVEROBUTE   = 16779512;
	public static final int SND_SE_WEP_DOKUBARI      = 16779539;
	public static final int SND_SE_WEP_DOKUGA        = 16779498;
	public static final int SND_SE_WEP_DOUKEN        = 16779488;
	public static final int SND_SE_WEP_DRGNKILLER    = 16779499;
	public static final int SND_SE_WEP_FUBUKIKEN     = 16779505;
	public static final int SND_SE_WEP_FUKATUTUE     = 16779522;
	public static final int SND_SE_WEP_GRINGHAM      = 16779511;
	public static final int SND_SE_WEP_HAGANEKEN     = 16779489;
	public static final int SND_SE_WEP_HAGANEKIBA    = 16779529;
	public static final int SND_SE_WEP_HAGANEMUTI    = 16779510;
	public static final int SND_SE_WEP_HAJAKEN       = 16779490;
	public static final int SND_SE_WEP_HAYABUSAKEN   = 16779502;
	public static final int SND_SE_WEP_HINOKI        = 16779486;
	public static final int SND_SE_WEP_HONOKEN       = 16779507;
	public static final int SND_SE_WEP_IBARA         = 16779508;
	public static final int SND_SE_WEP_IKAZUTI       = 16779518;
	public static final int SND_SE_WEP_ISIKIBA       = 16779528;
	public static final int SND_SE_WEP_ISIONO        = 16779496;
	public static final int SND_SE_WEP_KANADUTI      = 16779534;
	public static final int SND_SE_WEP_KIDUTI        = 16779533;
	public static final int SND_SE_WEP_KISEKIKEN     = 16779503;
	public static final int SND_SE_WEP_KONBO         = 16779487;
	public static final int SND_SE_WEP_KOROSIKEN     = 16779516;
	public static final int SND_SE_WEP_KUSAKAMA      = 16779494;
	public static final int SND_SE_WEP_MAFUJITUE     = 16779520;
	public static final int SND_SE_WEP_MAGUMATUE     = 16779521;
	public static final int SND_SE_WEP_MAJUKIBA      = 16779532;
	public static final int SND_SE_WEP_METAKEN       = 16779506;
	public static final int SND_SE_WEP_NOKOGIRI      = 16779491;
	public static final int SND_SE_WEP_ORIKIBA       = 16779530;
	public static final int SND_SE_WEP_RAIMEIKEN     = 16779538;
	/**
	 * RAMIAS2 (16779544) directly follows SND_SE_WEP_RAMIAS (16779543), which is listed among the
	 * PCS constants further up.
	 */
	public static final int SND_SE_WEP_RAMIAS2       = 16779544;
	/**
	 * SUDE is 16779545, the top of the weapon range, and DQ7_ME_M13_BATTLE_WIN takes the next
	 * value, 16779546, even though it is declared near the start of the class.
	 */
	public static final int SND_SE_WEP_SUDE          = 16779545;
	public static final int SND_SE_WEP_TAKEYARI      = 16779492;
	public static final int SND_SE_WEP_TETUTUE       = 16779495;
	public static final int SND_SE_WEP_TETUTUME      = 16779525;
	public static final int SND_SE_WEP_WARHAMMER     = 16779536;
	public static final int SND_SE_WEP_ZOMBIEKILLER  = 16779504;

	/**
	 * The seven FIRE and ICE entries take 16777440 to 16777446, between SND_SE_PCM_ULTIMA_SWORD
	 * (16777439) and SND_SE_PCS_KOROSI (16777447). They close the last slots of an unbroken
	 * sequence that runs from DQ7_BGM_M01_OVERTURE (16777216) to SND_SE_PCS_MAMONONA (16777531)
	 * across the DQ7, SFX, SYS, BAT, TEST, FTS, CSI, ITM, PCM, HIT and PCS groups.
	 */
	public static final int SND_SE_PCS_FIRE_S     = 16777440;
	public static final int SND_SE_PCS_FIRE_M     = 16777441;
	public static final int SND_SE_PCS_FIRE_L     = 16777442;
	public static final int SND_SE_PCS_FIRE_LL    = 16777443;
	public static final int SND_SE_PCS_ICE_M      = 16777444;
	public static final int SND_SE_PCS_ICE_L      = 16777445;
	public static final int SND_SE_PCS_ICE_LL     = 16777446;
}
