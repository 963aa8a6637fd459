package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds the integer IDs for sound banks, players, sequence sets and individual sequences. Each
 * family shares its top byte and counts upward in the low bits. All fields are compile-time
 * constants, so Java inlines their values into calling classes; after changing a value, every
 * class that uses it must be recompiled or it keeps the old number.
 */
public class sound extends MemBase_Object
{
    /**
     * Banks use top byte 0x03: 50331648 is 0x03000000, and the next two banks are +1 and +2. Keep
     * new banks inside this prefix so they cannot collide with the player, set or sequence ranges.
     */
    public static final int BANK_DQ7SE = 50331648;
    public static final int BANK_DQ6SE = 50331649;
    public static final int BANK_SFX = 50331650;
    /**
     * Players use top byte 0x04: 67108864 is 0x04000000, so PLAYER_BGM, PLAYER_SE and PLAYER_SFX
     * are offsets 0, 1 and 2.
     */
    public static final int PLAYER_BGM = 67108864;
    public static final int PLAYER_SE = 67108865;
    public static final int PLAYER_SFX = 67108866;
    /**
     * Sequence sets use top byte 0x02 (33554432 is 0x02000000), but this family starts at offset
     * 1, not 0. SEQSET_SE_SYS is 0x02000001 and SEQSET_SE_WEP is 0x02000009, so the value
     * 0x02000000 itself is never assigned here.
     */
    public static final int SEQSET_SE_SYS = 33554433;
    public static final int SEQSET_SE_PCM = 33554434;
    public static final int SEQSET_SE_PCS = 33554435;
    public static final int SEQSET_SE_MOS = 33554436;
    public static final int SEQSET_SE_EVE = 33554437;
    public static final int SEQSET_SE_MAT = 33554438;
    public static final int SEQSET_SE5_MAT = 33554439;
    public static final int SEQSET_SE6_MAT = 33554440;
    public static final int SEQSET_SE_WEP = 33554441;
    /**
     * Sequences use top byte 0x01: 16777216 is 0x01000000. Values from here through
     * DQ7_SE_HETATULA5 (16777281, offset 65) run one apart with no gaps. Inserting a name in the
     * middle therefore forces every later value to shift, so new sequences should take unused
     * offsets instead.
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
     * The M-numbers in these names jump from M26 to M31, but the values do not. DQ7_BGM_M26_TOWER
     * is 16777241 and this one is 16777242, the very next integer, so a name's M-number cannot be
     * used to compute its value.
     */
    public static final int DQ7_BGM_M31_ELEGY = 16777242;
    public static final int DQ7_BGM_M32_VILLAGE = 16777243;
    public static final int DQ7_BGM_M33_CARPET = 16777244;
    public static final int DQ7_BGM_M34_FLY = 16777245;
    public static final int DQ7_BGM_M35_ORUGODEMIRA = 16777246;
    public static final int DQ7_BGM_M36_EPILOGUE = 16777247;
    /**
     * Music-effect IDs continue the same block right after the last BGM entry.
     * DQ7_BGM_M36_EPILOGUE is offset 31 (16777247) and DQ7_ME_M01_NAKAMA is offset 32 (16777248).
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
     * This value is out of sequence with its neighbours. 16779546 - 16777216 = 2330, far past
     * DQ7_ME_BANNER at offset 44, so the ME entries do not form one contiguous range and cannot be
     * checked with a simple min/max test.
     */
    public static final int DQ7_ME_M13_BATTLE_WIN = 16779546;
    /**
     * SFX IDs pick up at offset 45 (16777261), one past DQ7_ME_BANNER, and run without gaps to
     * DQ7_SFX_WATERFALL at offset 60.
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
    public static final int DQ7_SFX_THUNDER_A = 16777272;
    public static final int DQ7_SFX_THUNDER_B = 16777273;
    public static final int DQ7_SFX_THUNDER_C = 16777274;
    public static final int DQ7_SFX_AMB_MAKUKAN = 16777275;
    public static final int DQ7_SFX_WATERFALL = 16777276;
    /**
     * These five IDs sit directly after the SFX entries, at offsets 61 through 65 (16777277 to
     * 16777281). Adding more IDs to this family would run into whatever uses offset 66 and beyond.
     */
    public static final int DQ7_SE_HETATULA1 = 16777277;
    public static final int DQ7_SE_HETATULA2 = 16777278;
    public static final int DQ7_SE_HETATULA3 = 16777279;
    public static final int DQ7_SE_HETATULA4 = 16777280;
    public static final int DQ7_SE_HETATULA5 = 16777281;
    /**
     * The SE5_MAT IDs share the 0x01 prefix with the music above but start at offset 1228
     * (16778444 - 16777216). The range in between is not assigned in this class. Within a creature
     * prefix, suffixes such as AT, JU and S1 are just consecutive values in name order, not bit
     * fields.
     */
    public static final int SND_SE5_MAT_ANCO_AT = 16778444;
    public static final int SND_SE5_MAT_ANCO_JU = 16778445;
    public static final int SND_SE5_MAT_ANCO_S1 = 16778446;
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
    /**
     * Values 16778586 to 16778588 are skipped: FUKR_NA is 16778585 and GAME_AT is 16778589. Any
     * code that walks this range by offset must tolerate those three missing entries.
     */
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
     * The GENR entries run unbroken from 16778607 to 16778628, so GENR_AT1 through GENR_NAME span
     * 22 values. Their numbered suffixes are not offsets: JUA6 is 16778626, only three past JUA1
     * at 16778623.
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
    public static final int SND_SE5_MAT_GENR_JUA1 = 16778623;
    public static final int SND_SE5_MAT_GENR_JUA2 = 16778624;
    public static final int SND_SE5_MAT_GENR_JUA3 = 16778625;
    public static final int SND_SE5_MAT_GENR_JUA6 = 16778626;
    public static final int SND_SE5_MAT_GENR_JUB4 = 16778627;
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
}
