package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Sound identifier constants for sound effects (MOS, PCM, PCS, SYS, SFX, WEP,
 * ROBOT and test entries) and the warc category and wave type values.
 */
public class sound extends MemBase_Object {
	// サウンド定義
	public static final int WARC_BGM = 80 << 20;
	/**
	 * WARC_BGM above is 80 << 20 = 83886080, and these follow as 83886081, 83886082 and 83886083,
	 * so the four warc categories are consecutive ints and a further one would be (80 << 20) + 4.
	 */
	public static final int WARC_SFX = (80 << 20) + 1;
	public static final int WARC_SE  = (80 << 20) + 2;
	public static final int WARC_ME  = (80 << 20) + 3;

	// ウェーブ定義
	public static final int WAVE_SE  = 2 << 24;

	// SE
	public static final int SND_SFX_NAMI1_LP = 16777282;
	/**
	 * NAMI1_LP above is 16777282 = (1 << 24) + 66. Every SE identifier in this class lies between
	 * 1 << 24 and WAVE_SE = 2 << 24 = 33554432, so none equals WAVE_SE or a WARC value. The SFX
	 * and SYS entries run without a gap from 16777282 to 16777322.
	 */
	public static final int SND_SFX_NAMI2_LP = 16777283;
	public static final int SND_SFX_NAMI3_LP = 16777284;
	public static final int SND_SFX_RAIN_LP  = 16777285;
	public static final int SND_SFX_TAKI_LP  = 16777286;
	public static final int SND_SFX_WIND_LP  = 16777287;
	public static final int SND_SFX_STREAM_LP= 16777288;
	public static final int SND_SFX_FIRE_LP  = 16777289;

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
	 * Declaration order does not follow value order here. SYS_028_LP is 16777320 and SYS_029 is
	 * 16777322, while the _LP entries below take 16777317 to 16777319 and 16777321. To keep values
	 * distinct, check the whole range for a free value rather than adding one to the line above.
	 */
	public static final int SND_SE_SYS_028_LP	= 16777320;
	public static final int SND_SE_SYS_029		= 16777322;
	public static final int SND_SE_SYS_002_LP	= 16777317;
	public static final int SND_SE_SYS_003_LP	= 16777318;
	public static final int SND_SE_SYS_004_LP	= 16777319;
	public static final int SND_SE_SYS_004A_LP	= 16777321;

	/**
	 * 16777323 to 16777332 are not used by any constant in this class.
	 */
	public static final int SND_SE_TEST			= 16777333;

	/**
	 * CORALRAIN falls inside the PCM range, between PCM_012 (16777375) and PCM_013 (16777378).
	 * MAELSTROM takes the 16777377 between them.
	 */
	public static final int SND_SE_PCM_CORALRAIN		= 16777376;

	/**
	 * The PCM values fill 16777364 to 16777427 with no gap and no repeat, numbered and named
	 * entries mixed. The number in a name is not an offset: PCM_016 is 16777380, directly after
	 * PCM_014 at 16777379.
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
	/**
	 * Value order runs against name order here: PCM_043 is 16777401 and PCM_044 is 16777400.
	 */
	public static final int SND_SE_PCM_043	= 16777401;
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
	 * M_BARRIER (16777404) and MBARRIER (16777403) are two separate identifiers despite the
	 * near-identical names.
	 */
	public static final int SND_SE_PCM_M_BARRIER		= 16777404;
	public static final int SND_SE_PCM_MBARRIER			= 16777403;
	public static final int SND_SE_PCM_MAHOTURN			= 16777395;
	/**
	 * HARRICANE carries a PCM name but its value sits in the PCS range, between PCS_CHARGE_ARMY_P
	 * (16777519) and PCS_ENGO (16777521).
	 */
	public static final int SND_SE_PCM_HARRICANE		= 16777520;
	/**
	 * These two take 16777438 and 16777439, directly below PCS_FIRE_S at 16777440. They leave
	 * 16777428 to 16777437 unused.
	 */
	public static final int SND_SE_PCM_AULA_MADANTE		= 16777438;
	public static final int SND_SE_PCM_ULTIMA_SWORD		= 16777439;

	/**
	 * P_DRGN_BM, M_P_MAJIN and P_RYUSEI take values inside the PCS range (16777481, 16777522 and
	 * 16777523). ROBOT_ERIE at 16777694 lies apart from every other range in this class.
	 */
	public static final int SND_SE_P_DRGN_BM	= 16777481;
	public static final int SND_SE_M_P_MAJIN	= 16777522;
	public static final int SND_SE_ROBOT_ERIE	= 16777694;
	public static final int SND_SE_P_RYUSEI		= 16777523;

	/**
	 * The PCS constants, together with HARRICANE, P_DRGN_BM, M_P_MAJIN and P_RYUSEI, fill 16777440
	 * to 16777531 with no gap and no repeat. They are declared in mixed order across several
	 * groups, so find the highest value, not the last line, before adding one.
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
	/**
	 * PCS_M_TUBUTE is 16777591, which places it among the MOS values between MOS_GRANDX_M
	 * (16777589) and MOS_GATTAIKEMU (16777592), outside the PCS range.
	 */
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
	 * The WEP constants, spread over several groups, fill 16779486 to 16779545: 60 values with no
	 * gap and no repeat. That is (1 << 24) + 2270 upward, well above every other SE range here.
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
	 * These two hold 16777589 and 16777588, the top of the MOS range.
	 */
	public static final int SND_SE_MOS_GRANDX_M			= 16777589;
	public static final int SND_SE_MOS_MUASIPUDUKI		= 16777588;
	public static final int SND_SE_PCS_AMINAWA			= 16777529;
	public static final int SND_SE_PCS_KAMOMEGAESI		= 16777530;

	public static final int SND_SE_PCS_MATON			= 16777526;


	/**
	 * MOS names do not sort by value. MOS_095 is 16777560 while MOS_096 is 16777546, the lowest
	 * MOS value. The MOS constants fill 16777546 to 16777592 except 16777559 and 16777590;
	 * 16777591 belongs to PCS_M_TUBUTE.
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

	public static final int SND_SE_MOS_BARRIER = 16777566;

	public static final int SND_SE_MOS_GANSEKI_UP = 16777576;
	public static final int SND_SE_MOS_GANSEKI    = 16777577;
	public static final int SND_SE_MOS_MAHYADOGIRI= 16777578;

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
	public static final int SND_SE_WEP_RAMIAS2       = 16779544;
	public static final int SND_SE_WEP_SUDE          = 16779545;
	public static final int SND_SE_WEP_TAKEYARI      = 16779492;
	public static final int SND_SE_WEP_TETUTUE       = 16779495;
	public static final int SND_SE_WEP_TETUTUME      = 16779525;
	public static final int SND_SE_WEP_WARHAMMER     = 16779536;
	public static final int SND_SE_WEP_ZOMBIEKILLER  = 16779504;

	/**
	 * Although declared last, FIRE and ICE hold the lowest PCS values, 16777440 to 16777446, and
	 * KOROSI continues at 16777447.
	 */
	public static final int SND_SE_PCS_FIRE_S     = 16777440;
	public static final int SND_SE_PCS_FIRE_M     = 16777441;
	public static final int SND_SE_PCS_FIRE_L     = 16777442;
	public static final int SND_SE_PCS_FIRE_LL    = 16777443;
	public static final int SND_SE_PCS_ICE_M      = 16777444;
	public static final int SND_SE_PCS_ICE_L      = 16777445;
	public static final int SND_SE_PCS_ICE_LL     = 16777446;
}
