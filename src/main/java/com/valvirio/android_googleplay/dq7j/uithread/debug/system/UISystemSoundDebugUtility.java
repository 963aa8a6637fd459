package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

public class UISystemSoundDebugUtility {
	/**
	 * BGMサウンドIdテーブルの要素数
	 */
	public static final int BGMIDTABLE_SIZE = 34;
	/**
	 * MEサウンドIdテーブルの要素数
	 */
	public static final int MEIDTABLE_SIZE = 35;
	/**
	 * SEサウンドIdテーブルの要素数
	 */
	public static final int SEBASEIDTABLE_SIZE = 73;
	/**
	 * SEサウンドIdテーブルの要素数
	 */
	public static final int SESFXIDTABLE_SIZE = 291;
	/**
	 * SEサウンドIdテーブルの要素数
	 */
	public static final int SEPCMIDTABLE_SIZE = 169;
	/**
	 * SEサウンドIdテーブルの要素数
	 */
	public static final int SEMATIDTABLE_SIZE = 1602;
	/**
	 * SEサウンドIdテーブルの要素数
	 */
	public static final int SEMOMIDTABLE_SIZE = 122;
	/**
	 * SEサウンドIdテーブルの要素数
	 */
	public static final int SEWEPIDTABLE_SIZE = 61;
	
	/******************************** テーブルデータ **********************************/
	
	
	/**
	 * BGMサウンドIDテーブル
	 */
	public static final SoundIDTable[] BgmIdTable = { new SoundIDTable( 0	,0x01000000	,"DQ7_BGM_M01_OVERTURE"),		//オープニング
														new SoundIDTable( 1	,0x01000001	,"DQ7_BGM_M02_INTER"),
														new SoundIDTable( 2	,0x01000002	,"DQ7_BGM_M03_EDEN"),			// エデン
														new SoundIDTable( 3	,0x01000003	,"DQ7_BGM_M04_SARABANDE"),		// サラバンデ
														new SoundIDTable( 4	,0x01000004	,"DQ7_BGM_M05_HORN"),			// ホルン
														new SoundIDTable( 5	,0x01000005	,"DQ7_BGM_M06_NODOKA"),			// ノドカ
														new SoundIDTable( 6	,0x01000006	,"DQ7_BGM_M07_MELANCHOLY"),		// メランコリー
														new SoundIDTable( 7	,0x01000007	,"DQ7_BGM_M08_TOWN"),			// 街
														new SoundIDTable( 8	,0x01000008	,"DQ7_BGM_M09_PARADISE"),
														new SoundIDTable( 9	,0x01000009	,"DQ7_BGM_M10_HOKORA"),			// ホコラ
														new SoundIDTable( 10,0x0100000A	,"DQ7_BGM_M11_HAPPY_TOWN"),		// 幸せの街
														new SoundIDTable( 11,0x0100000B	,"DQ7_BGM_M12_FIELDS_PAST"),	// 過去フィールド
														new SoundIDTable( 12,0x0100000C	,"DQ7_BGM_M13_FIELDS_NOW"),
														new SoundIDTable( 13,0x0100000D	,"DQ7_BGM_M14_DUNGEON1"),
														new SoundIDTable( 14,0x0100000E	,"DQ7_BGM_M15_DUNGEON2"),
														new SoundIDTable( 15,0x0100000F	,"DQ7_BGM_M16_DUNGEON3"),
														new SoundIDTable( 16,0x01000010	,"DQ7_BGM_M17_FIGHT"),			// たたかう
														new SoundIDTable( 17,0x01000011	,"DQ7_BGM_M18_STRONGERS"),		// つよきもの
														new SoundIDTable( 18,0x01000012	,"DQ7_BGM_M19_SPHINX"),			// スフィンクス
														new SoundIDTable( 19,0x01000013	,"DQ7_BGM_M20_SHRINE"),			// 祠
														new SoundIDTable( 20,0x01000014	,"DQ7_BGM_M21_KOBUNE"),			// 小舟
														new SoundIDTable( 21,0x01000015	,"DQ7_BGM_M22_SEA"),
														new SoundIDTable( 22,0x01000016	,"DQ7_BGM_M23_MYLOVE"),			//マイラブ
														new SoundIDTable( 23,0x01000017	,"DQ7_BGM_M24_FUKKATSU"),		//ふっかつ
														new SoundIDTable( 24,0x01000018	,"DQ7_BGM_M25_TULA"),			//トゥーラ
														new SoundIDTable( 25,0x01000019	,"DQ7_BGM_M26_TOWER"),
														new SoundIDTable( 26,0x0100001A	,"DQ7_BGM_M31_ELEGY"),
														new SoundIDTable( 27,0x0100001B	,"DQ7_BGM_M32_VILLAGE"),
														new SoundIDTable( 28,0x0100001C	,"DQ7_BGM_M33_CARPET"),
														new SoundIDTable( 29,0x0100001D	,"DQ7_BGM_M34_FLY"),
														new SoundIDTable( 30,0x0100001E	,"DQ7_BGM_M35_ORUGODEMIRA"),
														new SoundIDTable( 31,0x0100001F	,"DQ7_BGM_M36_EPILOGUE"),
														new SoundIDTable( 32,0	,"DQ7_BGM_M37_RIICHI"),
														new SoundIDTable( 33,0	,"DQ7_BGM_M38_BONUSGAME")
	};
	
	/**
	 * MEサウンドIDテーブル
	 */
	public static final SoundIDTable[] MeIdTable = { new SoundIDTable( 36	,0x01000020	,"DQ7_ME_M01_NAKAMA"),			//なかま
														new SoundIDTable( 37	,0x01000021	,"DQ7_ME_M02_SAVE"),			//セーブ
														new SoundIDTable( 38	,0x01000022	,"DQ7_ME_M03_NOCURSE"),
														new SoundIDTable( 39	,0x01000023	,"DQ7_ME_M04_INN"),				//泊まった時
														new SoundIDTable( 40	,0x01000024	,"DQ7_ME_M05_FANFARE_S"),		//Sファンファーレ
														new SoundIDTable( 41	,0x01000025	,"DQ7_ME_M06_FANFARE_M"),		//M ファンファーレ
														new SoundIDTable( 42	,0x01000026	,"DQ7_ME_M07_FANFARE_L"),		//Lファンファーレ
														new SoundIDTable( 43	,0x01000027	,"DQ7_ME_M08_LEVELUP"),			//レベルアップ
														new SoundIDTable( 44	,0x01000028	,"DQ7_ME_M09_ITEM"),			//アイテム
														new SoundIDTable( 45	,0x01000029	,"DQ7_ME_M10_IMP_ITEM"),		//念願のアイテムを入手！
														new SoundIDTable( 46	,0x0100002A	,"DQ7_ME_M11_CURSE"),			//呪い
														new SoundIDTable( 47	,0x0100002B	,"DQ7_ME_M12_TENSHOOKU"),
														new SoundIDTable( 48	,0x0100002C	,"DQ7_ME_BANNER"),
														new SoundIDTable( 49,0x0100091A	,"DQ7_ME_M13_BATTLE_WIN"),

														/********
														 *   SE
														 *   SE(BGM扱い)
														 ********/
														new SoundIDTable( 1000	,0x0100002D	,"DQ7_SFX_SEA_WAVE"),
														new SoundIDTable( 1001	,0x0100002E	,"DQ7_SFX_HVY_WIND"),
														new SoundIDTable( 1002	,0x0100002F	,"DQ7_SFX_SEAWAVE_BOAT"),		//波音
														new SoundIDTable( 1003	,0x01000030	,"DQ7_SFX_SEA_BEACH"),			//浜辺の波音
														new SoundIDTable( 1004	,0x01000031	,"DQ7_SFX_VOLCANO"),
														new SoundIDTable( 1005	,0x01000032	,"DQ7_SFX_FADEIN_RAIN"),
														new SoundIDTable( 1006	,0x01000033	,"DQ7_SFX_CUTIN_RAIN"),
														new SoundIDTable( 1007	,0x01000034	,"DQ7_SFX_JAMMING"),
														new SoundIDTable( 1008	,0x01000035	,"DQ7_SFX_SANDSTORM"),
														new SoundIDTable( 1009	,0x01000036	,"DQ7_SFX_RIVER"),
														new SoundIDTable( 1010	,0x01000037	,"DQ7_SFX_UNDERWATER"),
														new SoundIDTable( 1011	,0x01000038	,"DQ7_SFX_THUNDER_A"),
														new SoundIDTable( 1012	,0x01000039	,"DQ7_SFX_THUNDER_B"),
														new SoundIDTable( 1013	,0x0100003A	,"DQ7_SFX_THUNDER_C"),
														new SoundIDTable( 1014	,0x0100003B	,"DQ7_SFX_AMB_MAKUKAN"),
														new SoundIDTable( 1015	,0x0100003C	,"DQ7_SFX_WATERFALL"),

														new SoundIDTable( 1016	,0x0100003D	,"DQ7_SE_HETATULA1"),
														new SoundIDTable( 1017	,0x0100003E	,"DQ7_SE_HETATULA2"),
														new SoundIDTable( 1018	,0x0100003F	,"DQ7_SE_HETATULA3"),
														new SoundIDTable( 1019	,0x01000040	,"DQ7_SE_HETATULA4"),
														new SoundIDTable( 1020	,0x01000041	,"DQ7_SE_HETATULA5")
	};
	
	/**
	 * SEサウンドIDテーブル
	 */
	public static final SoundIDTable[] SeBaseIdTable = {new SoundIDTable( 50	,0x0100004A	,"SND_SE_SYS_001"),
														new SoundIDTable( 51	,0x0100004B	,"SND_SE_SYS_002"),
														new SoundIDTable( 52	,0x0100004C	,"SND_SE_SYS_003"),
														new SoundIDTable( 53	,0x0100004D	,"SND_SE_SYS_004"),
														new SoundIDTable( 54	,0x0100004E	,"SND_SE_SYS_005"),
														new SoundIDTable( 55	,0x0100004F	,"SND_SE_SYS_006"),
														new SoundIDTable( 56	,0x01000050	,"SND_SE_SYS_007"),
														new SoundIDTable( 57	,0x01000051	,"SND_SE_SYS_008"),
														new SoundIDTable( 58	,0x01000052	,"SND_SE_SYS_009"),
														new SoundIDTable( 59	,0x01000053	,"SND_SE_SYS_010"),
														new SoundIDTable( 60	,0x01000054	,"SND_SE_SYS_011"),
														new SoundIDTable( 61	,0x01000055	,"SND_SE_SYS_012_LP"),
														new SoundIDTable( 62	,0x01000056	,"SND_SE_SYS_013"),
														new SoundIDTable( 63	,0x01000057	,"SND_SE_SYS_014"),
														new SoundIDTable( 64	,0x01000058	,"SND_SE_SYS_015"),
														new SoundIDTable( 65	,0x01000059	,"SND_SE_SYS_016"),
														new SoundIDTable( 66	,0x0100005A	,"SND_SE_SYS_017"),
														new SoundIDTable( 67	,0x0100005B	,"SND_SE_SYS_018"),
														new SoundIDTable( 68	,0x0100005C	,"SND_SE_SYS_019"),
														new SoundIDTable( 69	,0x0100005D	,"SND_SE_SYS_020"),
														new SoundIDTable( 70	,0x0100005E	,"SND_SE_SYS_021"),
														new SoundIDTable( 71	,0x0100005F	,"SND_SE_SYS_022"),
														new SoundIDTable( 72	,0x01000060	,"SND_SE_SYS_023"),
														new SoundIDTable( 73	,0x01000061	,"SND_SE_SYS_024"),
														new SoundIDTable( 74	,0x01000062	,"SND_SE_SYS_025"),
														new SoundIDTable( 75	,0x01000063	,"SND_SE_SYS_026"),
														new SoundIDTable( 76	,0x01000064	,"SND_SE_SYS_027"),
														new SoundIDTable( 77	,0x01000065	,"SND_SE_SYS_002_LP"),
														new SoundIDTable( 78	,0x01000066	,"SND_SE_SYS_003_LP"),
														new SoundIDTable( 79	,0x01000067	,"SND_SE_SYS_004_LP"),
														new SoundIDTable( 80	,0x01000068	,"SND_SE_SYS_028_LP"),
														new SoundIDTable( 81	,0x01000069	,"SND_SE_SYS_004A_LP"),
														new SoundIDTable( 82	,0x0100006A	,"SND_SE_SYS_029"),
														new SoundIDTable( 83	,0x0100006B	,"SND_SE_BAT_001"),
														new SoundIDTable( 84	,0x0100006C	,"SND_SE_BAT_002"),
														new SoundIDTable( 85	,0x0100006D	,"SND_SE_BAT_003"),
														new SoundIDTable( 86	,0x0100006E	,"SND_SE_BAT_004"),
														new SoundIDTable( 87	,0x0100006F	,"SND_SE_BAT_005"),
														new SoundIDTable( 88	,0x01000070	,"SND_SE_BAT_006"),
														new SoundIDTable( 89	,0x01000071	,"SND_SE_BAT_007"),
														new SoundIDTable( 90	,0x01000072	,"SND_SE_BAT_008"),
														new SoundIDTable( 91	,0x01000073	,"SND_SE_BAT_009"),
														new SoundIDTable( 92	,0x01000074	,"SND_SE_BAT_010"),
														new SoundIDTable( 93	,0x0100008C	,"SND_SE_CSI_COIN"),
														new SoundIDTable( 94	,0x0100008D	,"SND_SE_CSI_CARD"),
														new SoundIDTable( 95	,0x0100008E	,"SND_SE_CSI_SLOT_A"),
														new SoundIDTable( 96	,0x0100008F	,"SND_SE_CSI_SLOT_B"),
														new SoundIDTable( 97	,0x01000090	,"SND_SE_CSI_SLOT_START_LP"),
														new SoundIDTable( 98	,0x01000091	,"SND_SE_CSI_SLOT_STOP"),
														new SoundIDTable( 99	,0x01000092	,"SND_SE_CSI_PANEL"),
														new SoundIDTable( 218	,0x01000093	,"SND_SE_ITM_TOKISUNA"),
														new SoundIDTable( 300	,0x01000076	,"SND_SE_FTS_001"),
														new SoundIDTable( 301	,0x01000077	,"SND_SE_FTS_002"),
														new SoundIDTable( 302	,0x01000078	,"SND_SE_FTS_003"),
														new SoundIDTable( 303	,0x01000079	,"SND_SE_FTS_004"),
														new SoundIDTable( 304	,0x0100007A	,"SND_SE_FTS_005"),
														new SoundIDTable( 305	,0x0100007B	,"SND_SE_FTS_006"),
														new SoundIDTable( 306	,0x0100007C	,"SND_SE_FTS_007"),
														new SoundIDTable( 307	,0x0100007D	,"SND_SE_FTS_008"),
														new SoundIDTable( 308	,0x0100007E	,"SND_SE_FTS_009"),
														new SoundIDTable( 309	,0x0100007F	,"SND_SE_FTS_010"),
														new SoundIDTable( 310	,0x01000080	,"SND_SE_FTS_011"),
														new SoundIDTable( 311	,0x01000081	,"SND_SE_FTS_012"),
														new SoundIDTable( 312	,0x01000082	,"SND_SE_FTS_013"),
														new SoundIDTable( 313	,0x01000083	,"SND_SE_FTS_014"),
														new SoundIDTable( 314	,0x01000084	,"SND_SE_FTS_015"),
														new SoundIDTable( 315	,0x01000085	,"SND_SE_FTS_016"),
														new SoundIDTable( 316	,0x01000086	,"SND_SE_FTS_017"),
														new SoundIDTable( 317	,0x01000087	,"SND_SE_FTS_018"),
														new SoundIDTable( 318	,0x01000088	,"SND_SE_FTS_019"),
														new SoundIDTable( 319	,0x01000089	,"SND_SE_FTS_020"),
														new SoundIDTable( 320	,0x0100008A	,"SND_SE_FTS_021"),
														new SoundIDTable( 321	,0x0100008B	,"SND_SE_FTS_022")

	}; 
}
