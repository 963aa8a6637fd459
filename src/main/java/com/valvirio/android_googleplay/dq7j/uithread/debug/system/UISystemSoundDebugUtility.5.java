package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

/**
 * Static table of weapon sound-effect entries, each holding a number, a long value and a name. The
 * first sixty entries run from 4000 to 4059 with no gaps, so for those the array index equals the
 * first value minus 4000: SeWepIdTable[12] holds 4012. The final entry breaks this rule: it sits
 * at index 60, carries 4088, a long value of 0 and a name that is only the shared prefix. The long
 * values do not follow the first values in order (4052 pairs with 16779491, below 4011's
 * 16779490), so neither value can be derived from the other and must be read from the entry.
 */
public class UISystemSoundDebugUtility{
	
	/// <summary>
	/// SE武器テーブル
	/// </summary>
	public static final SoundIDTable[] SeWepIdTable = {
		new SoundIDTable(4000, 16779486L,			"SND_SE_WEP_HINOKI"),
		new SoundIDTable(4001, 16779492L,			"SND_SE_WEP_TAKEYARI"),
		new SoundIDTable(4002, 16779487L,			"SND_SE_WEP_KONBO"),
		new SoundIDTable(4003, 16779493L,			"SND_SE_WEP_BRONZE"),
		new SoundIDTable(4004, 16779488L,			"SND_SE_WEP_DOUKEN"),
		new SoundIDTable(4005, 16779494L,			"SND_SE_WEP_KUSAKAMA"),
		new SoundIDTable(4006, 16779495L,			"SND_SE_WEP_TETUTUE"),
		new SoundIDTable(4007, 16779496L,			"SND_SE_WEP_ISIONO"),
		new SoundIDTable(4008, 16779497L,			"SND_SE_WEP_TOGAHONE"),
		new SoundIDTable(4009, 16779498L,			"SND_SE_WEP_DOKUGA"),
		new SoundIDTable(4010, 16779489L,		"SND_SE_WEP_HAGANEKEN"),
		new SoundIDTable(4011, 16779490L,			"SND_SE_WEP_HAJAKEN"),
		new SoundIDTable(4012, 16779499L,		"SND_SE_WEP_DRGNKILLER"),
		new SoundIDTable(4013, 16779500L,		"SND_SE_WEP_YUWAKUKEN"),
		new SoundIDTable(4014, 16779501L,			"SND_SE_WEP_MADOROMI"),
		new SoundIDTable(4015, 16779502L,		"SND_SE_WEP_HAYABUSAKEN"),
		new SoundIDTable(4016, 16779503L,		"SND_SE_WEP_KISEKIKEN"),
		new SoundIDTable(4017, 16779504L,		"SND_SE_WEP_ZOMBIEKILLER"),
		new SoundIDTable(4018, 16779505L,		"SND_SE_WEP_FUBUKIKEN"),
		new SoundIDTable(4019, 16779506L,			"SND_SE_WEP_METAKEN"),
		new SoundIDTable(4020, 16779507L,			"SND_SE_WEP_HONOKEN"),
		new SoundIDTable(4021, 16779508L,			"SND_SE_WEP_IBARA"),
		new SoundIDTable(4022, 16779509L,		"SND_SE_WEP_CHAINCROSS"),
		new SoundIDTable(4023, 16779510L,		"SND_SE_WEP_HAGANEMUTI"),
		new SoundIDTable(4024, 16779511L,			"SND_SE_WEP_GRINGHAM"),
		new SoundIDTable(4025, 16779512L,		"SND_SE_WEP_CALVEROBUTE"),
		new SoundIDTable(4026, 16779513L,			"SND_SE_WEP_MOON_FAN"),
		new SoundIDTable(4027, 16779514L,			"SND_SE_WEP_SUN_FAN"),
		new SoundIDTable(4028, 16779515L,		"SND_SE_WEP_BOOMERANG"),
		new SoundIDTable(4029, 16779516L,		"SND_SE_WEP_KOROSIKEN"),

		new SoundIDTable(4030, 16779517L,			"SND_SE_WEP_HAKATETU"),
		new SoundIDTable(4031, 16779518L,			"SND_SE_WEP_IKAZUTI"),
		new SoundIDTable(4032, 16779519L,			"SND_SE_WEP_TENBATU"),
		new SoundIDTable(4033, 16779520L,		"SND_SE_WEP_MAFUJITUE"),
		new SoundIDTable(4034, 16779521L,		"SND_SE_WEP_MAGUMATUE"),
		new SoundIDTable(4035, 16779522L,		"SND_SE_WEP_FUKATUTUE"),
		new SoundIDTable(4036, 16779523L,		"SND_SE_WEP_UMINARITUE"),
		new SoundIDTable(4037, 16779524L,	"SND_SE_WEP_HONOBOOMERANG"),
		new SoundIDTable(4038, 16779525L,			"SND_SE_WEP_TETUTUME"),
		new SoundIDTable(4039, 16779526L,			"SND_SE_WEP_HONOTUME"),
		new SoundIDTable(4040, 16779527L,		"SND_SE_WEP_KOORIYAIBA"),
		new SoundIDTable(4041, 16779528L,			"SND_SE_WEP_ISIKIBA"),
		new SoundIDTable(4042, 16779529L,		"SND_SE_WEP_HAGANEKIBA"),
		new SoundIDTable(4043, 16779530L,			"SND_SE_WEP_ORIKIBA"),
		new SoundIDTable(4044, 16779531L,		"SND_SE_WEP_AKUMATUME"),
		new SoundIDTable(4045, 16779532L,		"SND_SE_WEP_MAJUKIBA"),
		new SoundIDTable(4046, 16779533L,		"SND_SE_WEP_KIDUTI"),
		new SoundIDTable(4047, 16779534L,		"SND_SE_WEP_KANADUTI"),
		new SoundIDTable(4048, 16779535L,		"SND_SE_WEP_BTLAX"),
		new SoundIDTable(4049, 16779536L,	"SND_SE_WEP_WARHAMMER"),
		new SoundIDTable(4050, 16779537L,	"SND_SE_WEP_MAJINKANA"),
		new SoundIDTable(4051, 16779538L,	"SND_SE_WEP_RAIMEIKEN"),

		new SoundIDTable(4052, 16779491L,		"SND_SE_WEP_NOKOGIRI"),
		new SoundIDTable(4053, 16779539L,		"SND_SE_WEP_DOKUBARI"),
		new SoundIDTable(4054, 16779540L,		"SND_SE_WEP_KIRAPIAS"),
		new SoundIDTable(4055, 16779541L,	"SND_SE_WEP_DEMONYARI"),
		new SoundIDTable(4056, 16779542L,		"SND_SE_WEP_BIGBOW"),
		new SoundIDTable(4057, 16779543L,		"SND_SE_WEP_RAMIAS"),
		new SoundIDTable(4058, 16779544L,		"SND_SE_WEP_RAMIAS2"),
		new SoundIDTable(4059, 16779545L,			"SND_SE_WEP_SUDE"),
	
		new SoundIDTable(4088, 0L,							"SND_SE_WEP_"),
	};
	
}
