/*
 * Defines the integer IDs used to look up message texts, one public static final int per message,
 * with no methods or state. Each constant's value is the same number as the digits at the end of
 * its name, so a value seen at run time can be traced back to its constant by searching for those
 * digits. The constants are not kept in numeric order, so check a new ID against the whole list
 * for a clash, not just its neighbours. These are compile-time constants, so Java copies them into
 * the classes that use them, and changing a value means rebuilding those classes too.
 */
package com.valvirio.android_googleplay.dq7j.uithread.message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * The class is final and holds only static constants, so it cannot be subclassed and never needs
 * an instance. Like the message class beside it, it extends MemBase_Object.
 */
public final class dq7_message_ref extends MemBase_Object {
	/* 메시지 ID 상수.
	이름의 접두어(ACTOR, TARGET, LEADER, I_NAME, M_NAME, BAG 등)는 메시지에 들어가는 인자를, 끝의 숫자는 메시지 번호를 나타낸다.
	*/
	public static final int DQ7MESS_M_NAME_801002 = 801002;
	/**
	 * The M_NAME IDs in this run step by exactly two, from 801002 to 801038. No constant here
	 * takes the odd numbers between them.
	 */
	public static final int DQ7MESS_M_NAME_801004 = 801004;
	public static final int DQ7MESS_M_NAME_801006 = 801006;
	public static final int DQ7MESS_M_NAME_801008 = 801008;
	public static final int DQ7MESS_M_NAME_801010 = 801010;
	public static final int DQ7MESS_M_NAME_801012 = 801012;
	public static final int DQ7MESS_M_NAME_801014 = 801014;
	public static final int DQ7MESS_M_NAME_801016 = 801016;
	public static final int DQ7MESS_M_NAME_801018 = 801018;
	public static final int DQ7MESS_M_NAME_801020 = 801020;
	public static final int DQ7MESS_M_NAME_801022 = 801022;
	public static final int DQ7MESS_M_NAME_801024 = 801024;
	public static final int DQ7MESS_M_NAME_801026 = 801026;
	public static final int DQ7MESS_M_NAME_801028 = 801028;
	public static final int DQ7MESS_M_NAME_801030 = 801030;
	public static final int DQ7MESS_M_NAME_801032 = 801032;
	public static final int DQ7MESS_M_NAME_801034 = 801034;
	public static final int DQ7MESS_M_NAME_801036 = 801036;
	public static final int DQ7MESS_M_NAME_801038 = 801038;
	/**
	 * From here the values turn odd (801041, 801043, 801045), but 801054 and 801056 below are even
	 * again. Parity is no rule to rely on when picking a new ID.
	 */
	public static final int DQ7MESS_801041 = 801041;
	public static final int DQ7MESS_801043 = 801043;
	public static final int DQ7MESS_801045 = 801045;
	public static final int DQ7MESS_ACTOR_I_NAME_801047 = 801047;
	public static final int DQ7MESS_ACTOR_801049 = 801049;
	public static final int DQ7MESS_801051 = 801051;
	public static final int DQ7MESS_LEADER_801054 = 801054;
	public static final int DQ7MESS_LEADER_801056 = 801056;
	/**
	 * From 801061 to 801117 each value is exactly two above the one before, with no gaps. The next
	 * constant jumps to 801121, so 801119 is the one odd number in this stretch left unused.
	 */
	public static final int DQ7MESS_M_NAME_801061 = 801061;
	public static final int DQ7MESS_M_NAME_801063 = 801063;
	public static final int DQ7MESS_M_NAME_801065 = 801065;
	public static final int DQ7MESS_M_NAME_801067 = 801067;
	public static final int DQ7MESS_M_NAME_801069 = 801069;
	public static final int DQ7MESS_M_NAME_801071 = 801071;
	public static final int DQ7MESS_M_NAME_801073 = 801073;
	public static final int DQ7MESS_M_NAME_801075 = 801075;
	public static final int DQ7MESS_M_NAME_801077 = 801077;
	public static final int DQ7MESS_EXP_GAINED_801079 = 801079;
	public static final int DQ7MESS_TARGET_X_LV_801081 = 801081;
	public static final int DQ7MESS_X_HP_801083 = 801083;
	public static final int DQ7MESS_X_MP_801085 = 801085;
	public static final int DQ7MESS_TARGET_801087 = 801087;
	public static final int DQ7MESS_X_PRM1_X_PRM2_X_PRM3_X_PRM4_X_PRM5_801089 = 801089;
	public static final int DQ7MESS_SPELL_801091 = 801091;
	public static final int DQ7MESS_ABILITY_801093 = 801093;
	public static final int DQ7MESS_TARGET_JOB_JOB_LEVEL_801095 = 801095;
	public static final int DQ7MESS_TARGET_SPELL_801097 = 801097;
	public static final int DQ7MESS_TARGET_ABILITY_801099 = 801099;
	public static final int DQ7MESS_G_GAINED_801101 = 801101;
	/**
	 * DQ7MESS_TARGET_801087 above has the same name parts. Only the trailing number keeps the two
	 * names, and their values, apart.
	 */
	public static final int DQ7MESS_TARGET_801103 = 801103;
	public static final int DQ7MESS_LEADER_801105 = 801105;
	public static final int DQ7MESS_I_NAME_801107 = 801107;
	public static final int DQ7MESS_TARGET_I_NAME_801109 = 801109;
	public static final int DQ7MESS_LEADER_I_NAME_BAG_801111 = 801111;
	public static final int DQ7MESS_TARGET_I_NAME_801113 = 801113;
	public static final int DQ7MESS_801115 = 801115;
	public static final int DQ7MESS_M_NAME_801117 = 801117;
	public static final int DQ7MESS_M_NAME_801121 = 801121;
	public static final int DQ7MESS_M_NAME_801123 = 801123;
	public static final int DQ7MESS_ACTOR_M_NAME_801127 = 801127;
	public static final int DQ7MESS_ACTOR_M_NAME_801130 = 801130;
	public static final int DQ7MESS_ACTOR_M_NAME_801133 = 801133;
	public static final int DQ7MESS_M_NAME_801136 = 801136;
	public static final int DQ7MESS_801138 = 801138;
	public static final int DQ7MESS_801140 = 801140;
	public static final int DQ7MESS_I_NAME_ACTOR_801142 = 801142;
	/**
	 * The 802xxx block starts here, jumping from 801142 to 802004. Inside it the gaps are
	 * irregular, for example 802086 to 802461.
	 */
	public static final int DQ7MESS_802004 = 802004;
	public static final int DQ7MESS_802006 = 802006;
	public static final int DQ7MESS_LEADER_802084 = 802084;
	public static final int DQ7MESS_LEADER_802086 = 802086;
	public static final int DQ7MESS_I_NAME_802461 = 802461;
	public static final int DQ7MESS_ACTOR_TARGET_802465 = 802465;
	public static final int DQ7MESS_802476 = 802476;
	public static final int DQ7MESS_802478 = 802478;
	public static final int DQ7MESS_802541 = 802541;
	public static final int DQ7MESS_ACTOR_TARGET_802623 = 802623;
	/**
	 * In the 803xxx block, the four DAMAGE IDs sit two apart, 803002 to 803008. After them the
	 * values spread out up to 803481.
	 */
	public static final int DQ7MESS_TARGET_DAMAGE_803002 = 803002;
	public static final int DQ7MESS_TARGET_DAMAGE_803004 = 803004;
	public static final int DQ7MESS_TARGET_DAMAGE_TARGET_803006 = 803006;
	public static final int DQ7MESS_TARGET_DAMAGE_TARGET_803008 = 803008;
	public static final int DQ7MESS_TARGET_803018 = 803018;
	public static final int DQ7MESS_803025 = 803025;
	public static final int DQ7MESS_TARGET_803033 = 803033;
	public static final int DQ7MESS_803036 = 803036;
	public static final int DQ7MESS_TARGET2_803112 = 803112;
	public static final int DQ7MESS_ACTOR_803162 = 803162;
	public static final int DQ7MESS_803168 = 803168;
	public static final int DQ7MESS_TARGET_803182 = 803182;
	public static final int DQ7MESS_TARGET_803194 = 803194;
	public static final int DQ7MESS_803236 = 803236;
	public static final int DQ7MESS_803340 = 803340;
	public static final int DQ7MESS_803396 = 803396;
	public static final int DQ7MESS_TARGET2_ACTION_803479 = 803479;
	public static final int DQ7MESS_TARGET_803481 = 803481;
	/**
	 * This is the only ID in the 804xxx range. The 805xxx block that follows is the largest run in
	 * the table.
	 */
	public static final int DQ7MESS_ACTOR_804002 = 804002;
	public static final int DQ7MESS_805002 = 805002;
	public static final int DQ7MESS_805004 = 805004;
	public static final int DQ7MESS_ACTOR_805006 = 805006;
	public static final int DQ7MESS_805009 = 805009;
	public static final int DQ7MESS_ACTOR_I_NAME_805012 = 805012;
	public static final int DQ7MESS_LEADER_I_NAME_ACTOR_ACTOR_805014 = 805014;
	public static final int DQ7MESS_ACTOR_I_NAME_TARGET_805016 = 805016;
	public static final int DQ7MESS_ACTOR_I_NAME_TARGET_805018 = 805018;
	public static final int DQ7MESS_TARGET_I_NAME_ACTOR_805020 = 805020;
	public static final int DQ7MESS_LEADER_I_NAME_ACTOR_TARGET_805022 = 805022;
	public static final int DQ7MESS_ACTOR_I_NAME1_TARGET_I_NAME2_805024 = 805024;
	public static final int DQ7MESS_LEADER_ACTOR_I_NAME1_TARGET_I_NAME2_805026 = 805026;
	public static final int DQ7MESS_ACTOR_I_NAME_BAG_805028 = 805028;
	public static final int DQ7MESS_LEADER_ACTOR_I_NAME_BAG_805030 = 805030;
	public static final int DQ7MESS_TARGET_BAG_I_NAME_805032 = 805032;
	public static final int DQ7MESS_LEADER_I_NAME_BAG_TARGET_805034 = 805034;
	public static final int DQ7MESS_BAG_I_NAME1_TARGET_I_NAME2_805036 = 805036;
	public static final int DQ7MESS_LEADER_BAG_I_NAME1_TARGET_I_NAME2_805038 = 805038;
	public static final int DQ7MESS_LEADER_BAG_I_NAME_805040 = 805040;
	public static final int DQ7MESS_805042 = 805042;
	public static final int DQ7MESS_ACTOR_I_NAME_805045 = 805045;
	public static final int DQ7MESS_LEADER_ACTOR_I_NAME_805047 = 805047;
	public static final int DQ7MESS_TARGET_I_NAME_805049 = 805049;
	public static final int DQ7MESS_LEADER_TARGET_I_NAME_805051 = 805051;
	public static final int DQ7MESS_I_NAME_805053 = 805053;
	public static final int DQ7MESS_ACTOR_I_NAME_805055 = 805055;
	public static final int DQ7MESS_I_NAME_805058 = 805058;
	public static final int DQ7MESS_I_NAME_805060 = 805060;
	public static final int DQ7MESS_I_NAME_805062 = 805062;
	public static final int DQ7MESS_I_NAME_805064 = 805064;
	public static final int DQ7MESS_805067 = 805067;
	public static final int DQ7MESS_805069 = 805069;
	public static final int DQ7MESS_BAG_805071 = 805071;
	public static final int DQ7MESS_BAG_805073 = 805073;
	public static final int DQ7MESS_BAG_805075 = 805075;
	public static final int DQ7MESS_BAG_805077 = 805077;
	public static final int DQ7MESS_BAG_805079 = 805079;
	public static final int DQ7MESS_BAG_805081 = 805081;
	public static final int DQ7MESS_ACTOR_805084 = 805084;
	public static final int DQ7MESS_ACTOR_805086 = 805086;
	public static final int DQ7MESS_ACTOR_805088 = 805088;
	public static final int DQ7MESS_ACTOR_I_NAME_805090 = 805090;
	/**
	 * Declaration order carries no meaning. 815030 and 814062 are declared between 805090 and
	 * 805316, and are out of order with each other too.
	 */
	public static final int DQ7MESS_TARGET_I_NAME_815030 = 815030;
	public static final int DQ7MESS_I_NAME_X_UNITS_PRICE_814062 = 814062;
	public static final int DQ7MESS_805316 = 805316;
	public static final int DQ7MESS_805406 = 805406;
	public static final int DQ7MESS_I_NAME_805481 = 805481;
	public static final int DQ7MESS_I_NAME_806026 = 806026;
	/**
	 * These three are listed in falling order: 806034, 806032, 806030. They also come after 805481
	 * and before 805488, another place where listing order differs from numeric order.
	 */
	public static final int DQ7MESS_LEADER_I_NAME_BAG_806034 = 806034;
	public static final int DQ7MESS_TARGET_I_NAME_806032 = 806032;
	public static final int DQ7MESS_LEADER_I_NAME_806030 = 806030;
	public static final int DQ7MESS_805488 = 805488;
	public static final int DQ7MESS_805492 = 805492;
	public static final int DQ7MESS_CURSED_ITEM_805497 = 805497;
	public static final int DQ7MESS_805515 = 805515;
	public static final int DQ7MESS_805517 = 805517;
	public static final int DQ7MESS_I_NAME_ACTOR_LIMIT_LV_805519 = 805519;
	public static final int DQ7MESS_805531 = 805531;
	public static final int DQ7MESS_805533 = 805533;
	public static final int DQ7MESS_805535 = 805535;
	public static final int DQ7MESS_805549 = 805549;
	/**
	 * The 844xxx save IDs interleave with these two. Sorted, they run 844065, 844067, 844069,
	 * 844071, 844073, 844075, though 844065 and 844071 are declared first.
	 */
	public static final int DQ7MESS_844065 = 844065;
	public static final int DQ7MESS_844071 = 844071;
	public static final int DQ7MESS_SAVE_ID_HERO_PLAY_TIME_844067 = 844067;
	public static final int DQ7MESS_SAVE_ID_HERO_PLAY_TIME_844069 = 844069;
	public static final int DQ7MESS_SAVE_ID_HERO_PLAY_TIME_844073 = 844073;
	public static final int DQ7MESS_SAVE_ID_HERO_PLAY_TIME_844075 = 844075;
	/**
	 * The name keeps its leading zeros but the literal drops them. Written as 009348, the literal
	 * would not compile: a leading 0 makes a Java int literal octal, and 9 and 8 are not octal
	 * digits.
	 */
	public static final int DQ7MESS_ACTOR_009348 = 9348;
	/**
	 * The zero is dropped here for the same reason. Written as 054222, the literal would be read
	 * as octal and give 22674 instead of 54222, so any new ID whose digits start with 0 must be
	 * written without the zero.
	 */
	public static final int DQ7MESS_054222 = 54222;
	public static final int DQ7MESS_054223 = 54223;
	public static final int DQ7MESS_054224 = 54224;
	public static final int DQ7MESS_054225 = 54225;
	public static final int DQ7MESS_054228 = 54228;
	public static final int DQ7MESS_054229 = 54229;
	public static final int DQ7MESS_054234 = 54234;
	public static final int DQ7MESS_054235 = 54235;
	public static final int DQ7MESS_054237 = 54237;
	public static final int DQ7MESS_054238 = 54238;
	/**
	 * 852002 is declared among the 054xxx IDs. The two after it, 54247 and 54227, are also out of
	 * order with each other.
	 */
	public static final int DQ7MESS_852002 = 852002;
	public static final int DQ7MESS_TARGET_054247 = 54247;
	public static final int DQ7MESS_TARGET_JOB_054227 = 54227;
	public static final int DQ7MESS_851004 = 851004;
	/**
	 * The 850xxx and 851xxx IDs follow no fixed order: 850008, 850010, 850012 and 850018 come
	 * first, then 850006 down to 850002. Scan the whole group before adding a number here.
	 */
	public static final int DQ7MESS_COLORSTONE_850008 = 850008;
	public static final int DQ7MESS_850010 = 850010;
	public static final int DQ7MESS_850012 = 850012;
	public static final int DQ7MESS_850018 = 850018;
	public static final int DQ7MESS_850006 = 850006;
	public static final int DQ7MESS_850004 = 850004;
	public static final int DQ7MESS_850002 = 850002;
	public static final int DQ7MESS_HERO_850014 = 850014;
	public static final int DQ7MESS_HERO_850016 = 850016;
	public static final int DQ7MESS_HERO_851002 = 851002;
	public static final int DQ7MESS_850020 = 850020;
	/**
	 * This is the only ID in the 820xxx range.
	 */
	public static final int DQ7MESS_CURRENT_PC_EXP_TO_GO_820036 = 820036;
	/**
	 * Next come the 843xxx and 844xxx IDs. From 844014 to 844038 they step by two, in order.
	 */
	public static final int DQ7MESS_843002 = 843002;
	public static final int DQ7MESS_843004 = 843004;
	public static final int DQ7MESS_844014 = 844014;
	public static final int DQ7MESS_844020 = 844020;
	public static final int DQ7MESS_844022 = 844022;
	public static final int DQ7MESS_844024 = 844024;
	public static final int DQ7MESS_844026 = 844026;
	public static final int DQ7MESS_844028 = 844028;
	public static final int DQ7MESS_844030 = 844030;
	public static final int DQ7MESS_844032 = 844032;
	public static final int DQ7MESS_844034 = 844034;
	public static final int DQ7MESS_844036 = 844036;
	public static final int DQ7MESS_844038 = 844038;
	/**
	 * This is the last constant declared and the only one in the 845xxx range. It is not the
	 * largest value, since 852002 is higher.
	 */
	public static final int DQ7MESS_845234 = 845234;
}
