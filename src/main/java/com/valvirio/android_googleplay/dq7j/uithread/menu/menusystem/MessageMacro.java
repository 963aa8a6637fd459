/*
 * Gives each named text macro its own static setter: every method forwards a fixed macro name and
 * its argument to Message.SetMacro or Message.SetMacroNumeral and returns nothing. Four call
 * shapes recur: a name with a plain number or a string; a name with a numeric block base and a
 * number; the same with an extra ID; and that with a trailing true flag. The base picks the block
 * the number is paired with, so the party wrappers pass 948000 and the monster wrappers pass
 * 928000 for the same macro names. The class keeps no state of its own; how a value is stored or
 * used is decided in Message.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.Message;

public class MessageMacro extends MemBase_Object {

	/**
	 * Used only by SET_MACRO_JOB_LEVEL: with tp = 1 and no = 1 the result is 61, so the first
	 * job-level entry sits 61 places into the 924000 block.
	 */
	public static final int WORD_JOB_LEVEL_OFFSET = 61;
	/**
	 * Width of each tp's run in SET_MACRO_JOB_LEVEL; with 8, tp 1 covers 61 to 68 and tp 2 covers
	 * 69 to 76.
	 */
	public static final int WORD_JOB_LEVEL_COUNT = 8;

	/**
	 * Like every party-side name wrapper here, passes the 948000 base and the caller's number
	 * unchanged, with no range check.
	 */
	public static void SET_MACRO_LEADER(int no) {
		Message.SetMacro( "LEADER", 948000, no );
	}
	public static void SET_MACRO_MOST_HEROIC(int no) {
		Message.SetMacro( "MOST_HEROIC", 948000, no );
	}
	public static void SET_MACRO_SPIRIT(int no) {
		Message.SetMacro( "SPIRIT", 948000, no );
	}
	public static void SET_MACRO_GENMA(int no) {
		Message.SetMacro( "GENMA", 948000, no );
	}
	/**
	 * SET_MACRO_ACTOR and SET_MACRO_ACTOR_PARTY make the identical call, so either gives the same
	 * result.
	 */
	public static void SET_MACRO_ACTOR(int no) {
		Message.SetMacro( "ACTOR", 948000, no );
	}
	public static void SET_MACRO_ACTOR_PARTY(int no) {
		Message.SetMacro( "ACTOR", 948000, no );
	}
	/**
	 * ACTOR2 is set independently of ACTOR and has the same forms: party, monster, monster with
	 * ID, and party with fake ID.
	 */
	public static void SET_MACRO_ACTOR2_PARTY(int no) {
		Message.SetMacro( "ACTOR2", 948000, no );
	}
	/**
	 * Same macro name as SET_MACRO_ACTOR but with base 928000, so the wrapper the caller picks,
	 * not the macro name, decides which block the number is paired with.
	 */
	public static void SET_MACRO_ACTOR_MONSTER(int no) {
		Message.SetMacro( "ACTOR", 928000 , no );
	}
	public static void SET_MACRO_ACTOR2_MONSTER(int no) {
		Message.SetMacro( "ACTOR2", 928000 , no );
	}
	/**
	 * The _ID forms pass ID as a fourth argument; the name and base match the plain monster form.
	 */
	public static void SET_MACRO_ACTOR_MONSTER_ID(int no, int ID) {
		Message.SetMacro( "ACTOR", 928000, no, ID  );
	}
	public static void SET_MACRO_ACTOR2_MONSTER_ID(int no, int ID) {
		Message.SetMacro( "ACTOR2", 928000, no, ID  );
	}
	/**
	 * Adds a trailing true to the five-argument overload; the plain party forms take no ID, so the
	 * fake-ID form is the only party form that carries one.
	 */
	public static void SET_MACRO_ACTOR_PARTY_FAKE_ID(int no, int ID)	{	
		Message.SetMacro( "ACTOR", 948000, no, ID ,true );	// FAKE INDEXなら
	}
	public static void SET_MACRO_ACTOR2_PARTY_FAKE_ID(int no, int ID) {
		Message.SetMacro( "ACTOR2", 948000, no, ID ,true );	// FAKE INDEXなら
	}
	
	/**
	 * M_NAME, M_NAME1 and M_NAME2 are separate macros, each on the 928000 base; only M_NAME has an
	 * ID form.
	 */
	public static void SET_MACRO_M_NAME(int no) {
		Message.SetMacro( "M_NAME", 928000, no );
	}
	public static void SET_MACRO_M_NAME1(int no) {
		Message.SetMacro( "M_NAME1", 928000, no );
	}
	public static void SET_MACRO_M_NAME2(int no) {
		Message.SetMacro( "M_NAME2", 928000, no );
	}
	public static void SET_MACRO_M_NAME_ID(int no, int ID) {
		Message.SetMacro( "M_NAME", 928000, no , ID );
	}
	
	/**
	 * SET_MACRO_TARGET and SET_MACRO_TARGET_PARTY make the identical call; TARGET2 to TARGET4 have
	 * only the suffixed forms.
	 */
	public static void SET_MACRO_TARGET(int no) {
		Message.SetMacro( "TARGET", 948000, no );
	}
	public static void SET_MACRO_TARGET_PARTY(int no) {
		Message.SetMacro( "TARGET", 948000, no );
	}
	public static void SET_MACRO_TARGET_MONSTER(int no) {
		Message.SetMacro( "TARGET", 928000, no );
	}		
	public static void SET_MACRO_TARGET_MONSTER_ID(int no, int ID) {
		Message.SetMacro( "TARGET", 928000, no , ID );
	}
	public static void SET_MACRO_TARGET_PARTY_FAKE_ID(int no, int ID) {
		Message.SetMacro( "TARGET", 948000, no , ID ,true);
	}	

	/**
	 * TARGET2, TARGET3 and TARGET4 repeat the TARGET pattern exactly, differing only in the macro
	 * name string.
	 */
	public static void SET_MACRO_TARGET2_PARTY(int no) {
		Message.SetMacro( "TARGET2", 948000, no );
	}
	public static void SET_MACRO_TARGET2_MONSTER(int no) {
		Message.SetMacro( "TARGET2", 928000, no );
	}
	public static void SET_MACRO_TARGET2_MONSTER_ID(int no, int ID) {
		Message.SetMacro( "TARGET2", 928000, no, ID );
	}
	public static void SET_MACRO_TARGET2_PARTY_FAKE_ID(int no, int ID) {
		Message.SetMacro( "TARGET2",	948000, no , ID ,true );		
	}

	public static void SET_MACRO_TARGET3_PARTY(int no) {
		Message.SetMacro( "TARGET3", 948000, no );
	}
	public static void SET_MACRO_TARGET3_MONSTER(int no) {
		Message.SetMacro( "TARGET3", 928000, no );
	}
	public static void SET_MACRO_TARGET3_MONSTER_ID(int no, int ID) {
		Message.SetMacro( "TARGET3", 928000, no, ID );
	}
	public static void SET_MACRO_TARGET3_PARTY_FAKE_ID(int no, int ID) {
		Message.SetMacro( "TARGET3", 948000, no , ID ,true );
	}
	public static void SET_MACRO_TARGET4_PARTY(int no) {
		Message.SetMacro( "TARGET4", 948000, no );
	}
	public static void SET_MACRO_TARGET4_MONSTER(int no) {
		Message.SetMacro( "TARGET4", 928000, no );
	}
	public static void SET_MACRO_TARGET4_MONSTER_ID(int no, int ID) {
		Message.SetMacro( "TARGET4", 928000, no, ID );
	}
	public static void SET_MACRO_TARGET4_PARTY_FAKE_ID(int no, int ID) {
		Message.SetMacro( "TARGET4", 948000, no , ID ,true );
	}	
	
	/**
	 * Shares the 928000 base with the monster wrappers but sets its own macro name.
	 */
	public static void SET_MACRO_TREASURE_M_NAME(int no) {
		Message.SetMacro( "TREASURE_M_NAME", 928000, no );
	}

	/**
	 * The item-name macros, CURSED_ITEM included, all use the 922000 base.
	 */
	public static void SET_MACRO_I_NAME(int no) {
		Message.SetMacro( "I_NAME", 922000, no );
	}
	public static void SET_MACRO_I_NAME1(int no) {
		Message.SetMacro( "I_NAME1", 922000, no );
	}
	public static void SET_MACRO_I_NAME2(int no) {
		Message.SetMacro( "I_NAME2", 922000, no );
	}
	public static void SET_MACRO_CURSED_ITEM(int no) {
		Message.SetMacro( "CURSED_ITEM", 922000, no );
	}
	/**
	 * SPELL, ABILITY, BREATH, STATUS and ACTION all use 944000, so only the macro name tells them
	 * apart.
	 */
	public static void SET_MACRO_SPELL(int no) {
		Message.SetMacro( "SPELL", 944000, no );
	}
	public static void SET_MACRO_ABILITY(int no) {
		Message.SetMacro( "ABILITY", 944000, no );
	}
	public static void SET_MACRO_BREATH(int no) {
		Message.SetMacro( "BREATH", 944000, no );
	}
	public static void SET_MACRO_STATUS(int no) {
		Message.SetMacro( "STATUS", 944000, no );
	}
	public static void SET_MACRO_ACTION(int no) {
		Message.SetMacro( "ACTION", 944000, no );
	}	
	/**
	 * From here many wrappers use the two-argument number overload, so no goes to Message with no
	 * block base beside it.
	 */
	public static void SET_MACRO_G_INN_BILL(int no) {
		Message.SetMacro( "G_INN_BILL", no );
	}
	public static void SET_MACRO_HALF_G_INN_BILL(int no) {
		Message.SetMacro( "HALF_G_INN_BILL", no );
	}
	public static void SET_MACRO_DAYS_STAYS(int no) {
		Message.SetMacro( "DAYS_STAYS", no );
	}
	public static void SET_MACRO_G_STAYS(int no) {
		Message.SetMacro( "G_STAYS", no );
	}
	public static void SET_MACRO_G_GAINED(int no) {
		Message.SetMacro( "G_GAINED", no );
	}	
	public static void SET_MACRO_SURVIVORS(int no) {
		Message.SetMacro( "SURVIVORS", no );
	}
	/**
	 * PARAMETER uses 920000, the base also used by CHOICE_SECTION, TOP_SECTION, PARK_PLACE and
	 * COLORSTONE.
	 */
	public static void SET_MACRO_PARAMETER(int no) {
		Message.SetMacro( "PARAMETER", 920000, no );
	}
	public static void SET_MACRO_X_PRM(int no) {
		Message.SetMacro( "X_PRM", no );
	}
	public static void SET_MACRO_TOKENS_TO_PLAY(int no) {
		Message.SetMacro( "TOKENS_TO_PLAY", no );
	}		
	/**
	 * Generic forms: the caller supplies the macro name and, for WTYPE, the base, and both are
	 * passed on unchecked.
	 */
	public static void SET_MACRO_WTYPE(String Mac, int type,int no) {
		Message.SetMacro( Mac, type, no );
	}
	public static void SET_MACRO_STR(String Mac, String str) {
		Message.SetMacro( Mac, str );
	}
	public static void SET_MACRO_NUM(String Mac, int num) {
		Message.SetMacro( Mac, num );
	}
	/**
	 * The inner braces wrap a single statement and change nothing; tp goes straight to the 924000
	 * base with no offset.
	 */
	public static void SET_MACRO_JOB(int tp ) {
		{
			Message.SetMacro( "JOB", 924000, tp );
		}
	}
	/**
	 * Maps 1-based tp and no into the 924000 block as (tp-1)*8+61+(no-1); tp=2, no=3 gives 8+61+2
	 * = 71. A no above 8 runs into the next tp's run, so tp=1, no=9 and tp=2, no=1 both give 69,
	 * and tp=0, no=1 gives 53, below the offset.
	 */
	public static void SET_MACRO_JOB_LEVEL(int tp, int no) {
		Message.SetMacro( "JOB_LEVEL", 924000, (tp-1)*WORD_JOB_LEVEL_COUNT+WORD_JOB_LEVEL_OFFSET+(no-1));
	}		
	public static void SET_MACRO_MEDALS_HELD(int no) {
		Message.SetMacro( "MEDALS_HELD", no );
	}
	public static void SET_MACRO_MEDALS_NEEDED(int no) {
		Message.SetMacro( "MEDALS_NEEDED", no );
	}
	public static void SET_MACRO_MEDALS_GIVEN(int no) {
		Message.SetMacro( "MEDALS_GIVEN", no );
	}
	public static void SET_MACRO_MEDALS_TO_GO(int no) {
		Message.SetMacro( "MEDALS_TO_GO", no );
	}		
	public static void SET_MACRO_DAMAGE(int no) {
		Message.SetMacro( "DAMAGE",no );
	}
	public static void SET_MACRO_DAMAGE2(int no) {
		Message.SetMacro( "DAMAGE2",no );
	}
	public static void SET_MACRO_X_HP(int no) {
		Message.SetMacro( "X_HP", no );
	}
	public static void SET_MACRO_X_MP(int no) {
		Message.SetMacro( "X_MP", no );
	}
	public static void SET_MACRO_G_STEAL(int no) {
		Message.SetMacro( "G_STEAL", no );
	}									
	public static void SET_MACRO_NO_OF_TREASURES(int no) {
		Message.SetMacro( "NO_OF_TREASURES", no );
	}	
	

	/**
	 * F_NAME can be set two ways under the same macro name: by a number on the 900000 base here,
	 * or by literal text in SET_MACRO_F_NAME_STR.
	 */
	public static void SET_MACRO_F_NAME(int no) {
		Message.SetMacro( "F_NAME", 900000, no );
	}
	public static void SET_MACRO_F_NAME_STR(String str) {
		Message.SetMacro( "F_NAME", str );
	}
	
	/**
	 * ASSUMED_NAME, TOP_RANKER and CURRENT_PC use the 948000 base that the party wrappers use.
	 */
	public static void SET_MACRO_ASSUMED_NAME(int no) {
		Message.SetMacro( "ASSUMED_NAME", 948000, no );
	}	
	public static void SET_MACRO_EXP_GAINED(int no) {
		Message.SetMacro( "EXP_GAINED", no );
	}
	public static void SET_MACRO_X_LV(int no) {
		Message.SetMacro( "X_LV", no );
	}
	public static void SET_MACRO_X_PRM1(int no) {
		Message.SetMacro( "X_PRM1",no );
	}						
	public static void SET_MACRO_X_PRM2(int no) {
		Message.SetMacro( "X_PRM2",no );
	}	
	public static void SET_MACRO_X_PRM3(int no) {
		Message.SetMacro( "X_PRM3", no );
	}
	public static void SET_MACRO_X_PRM4(int no) {
		Message.SetMacro( "X_PRM4", no );
	}
	public static void SET_MACRO_X_PRM5(int no) {
		Message.SetMacro( "X_PRM5",no );
	}
	public static void SET_MACRO_MIN_DAMAGE(int no) {
		Message.SetMacro( "MIN_DAMAGE", no );
	}
	public static void SET_MACRO_MAX_DAMAGE(int no) {
		Message.SetMacro( "MAX_DAMAGE", no );
	}
	public static void SET_MACRO_MIN_PRM(int no) {
		Message.SetMacro( "MIN_PRM", no );
	}
	public static void SET_MACRO_MAX_PRM(int no) {
		Message.SetMacro( "MAX_PRM", no );
	}
	public static void SET_MACRO_TOKENS_GAINED(int no) {
		Message.SetMacro( "TOKENS_GAINED", no );
	}
	public static void SET_MACRO_TOKEN_GAINED(int no) {
		Message.SetMacro( "TOKEN_GAINED", no );
	}
	public static void SET_MACRO_TOKEN_STAKES(int no) {
		Message.SetMacro( "TOKEN_STAKES", no );
	}
	public static void SET_MACRO_DOUBLE_UPS(int no) {
		Message.SetMacro( "DOUBLE_UPS", no );
	}
	public static void SET_MACRO_HAND(int no) {
		Message.SetMacro( "HAND", no );
	}
	public static void SET_MACRO_PANEL_PRIZE(int no) {
		Message.SetMacro( "PANEL_PRIZE", no );
	}
	public static void SET_MACRO_TURN_FREQUENCY(int no) {
		Message.SetMacro( "TURN_FREQUENCY", no );
	}
	public static void SET_MACRO_PANEL_PRIZE1(int no) {
		Message.SetMacro( "PANEL_PRIZE1", no );
	}
	public static void SET_MACRO_PANEL_PRIZE2(int no) {
		Message.SetMacro( "PANEL_PRIZE2", no );
	}
	public static void SET_MACRO_PANEL_PRIZE3(int no) {
		Message.SetMacro( "PANEL_PRIZE3", no );
	}
	
	public static void SET_MACRO_CURRENT_TOKENS(int no) {
		Message.SetMacro( "CURRENT_TOKENS", no );
	}
	public static void SET_MACRO_TOKENS_TO_BUY(int no) {
		Message.SetMacro( "TOKENS_TO_BUY", no );
	}
	public static void SET_MACRO_TOKEN_TOTAL_G(int no) {
		Message.SetMacro( "TOKEN_TOTAL_G", no );
	}
	public static void SET_MACRO_MAX_TOKENS(int no) {
		Message.SetMacro( "MAX_TOKENS", no );
	}
	public static void SET_MACRO_TOKEN_MAX_G(int no) {
		Message.SetMacro( "TOKEN_MAX_G", no );
	}
	public static void SET_MACRO_X_UNITS(int no) {
		Message.SetMacro( "X_UNITS", no );
	}
	public static void SET_MACRO_PRICE(int no) {
		Message.SetMacro( "PRICE",no );
	}
	/**
	 * BAG is the only wrapper on the 946000 base.
	 */
	public static void SET_MACRO_BAG(int no) {
		Message.SetMacro( "BAG", 946000, no );
	}
	public static void SET_MACRO_VALUE(int no) {
		Message.SetMacro( "VALUE", no );
	}
	public static void SET_MACRO_TOP_RANKER(int no) {
		Message.SetMacro( "TOP_RANKER", 948000, no );
	}
	public static void SET_MACRO_CHOICE_SECTION(int no) {
		Message.SetMacro( "CHOICE_SECTION", 920000, no );
	}
	public static void SET_MACRO_TOP_SECTION(int no) {
		Message.SetMacro( "TOP_SECTION", 920000, no );
	}
	public static void SET_MACRO_LOTTERY_TICKETS(int no) {
		Message.SetMacro( "LOTTERY_TICKETS", no );
	}	
	public static void SET_MACRO_LOTTERY_RANK(int no) {
		Message.SetMacro( "LOTTERY_RANK", no );
	}
	/**
	 * Takes text rather than a number, unlike the lottery wrappers just above it.
	 */
	public static void SET_MACRO_BALL_COLOR(String str) {
		Message.SetMacro( "BALL_COLOR", str );
	}
	/**
	 * PRE_WORD and MID_WORD share the 970000 base.
	 */
	public static void SET_MACRO_PRE_WORD(int no) {
		Message.SetMacro( "PRE_WORD",970000, no );
	}
	public static void SET_MACRO_MID_WORD(int no) {
		Message.SetMacro( "MID_WORD", 970000, no );
	}	
	/**
	 * These two each have their own base, 962000 and 964000, which no other wrapper here uses.
	 */
	public static void SET_MACRO_SPECIAL_TIE_UP_NAME(int no) {
		Message.SetMacro( "SPECIAL_TIE_UP_NAME", 962000, no );
	}
	public static void SET_MACRO_SPECIAL_LIT_NAME(int no) {
		Message.SetMacro( "SPECIAL_LIT_NAME", 964000, no );
	}	
	public static void SET_MACRO_X_STAMP(int no) {
		Message.SetMacro( "X_STAMP", no );
	}
	public static void SET_MACRO_X_TICKET(int no) {
		Message.SetMacro( "X_TICKET", no );
	}
	public static void SET_MACRO_X_PLUS_TICKET(int no) {
		Message.SetMacro( "X_PLUS_TICKET", no );
	}	
	public static void SET_MACRO_CHANGE_STAMP(int no) {
		Message.SetMacro( "CHANGE_STAMP", no );
	}	
	public static void SET_MACRO_NEXT_STAMP(int no) {
		Message.SetMacro( "NEXT_STAMP", no );
	}
	public static void SET_MACRO_NUMBER_OF_MONSTER(int no) {
		Message.SetMacro( "NUMBER_OF_MONSTER", no );
	}
	public static void SET_MACRO_NUMBER_OF_PEN(int no) {
		Message.SetMacro( "NUMBER_OF_PEN", no );
	}
	
	
	public static void SET_MACRO_PARK_PLACE(int no) {
		Message.SetMacro( "PARK_PLACE", 920000, no );
	}
	/**
	 * Uses SetMacroNumeral instead of SetMacro, always with 0 as the middle argument; XX_X_EMIG
	 * and XX_NO_OFEMIG follow the same shape.
	 */
	public static void SET_MACRO_X_EMIG(int no) {
		Message.SetMacroNumeral( "X_EMIG", 0, no );
	}
	public static void SET_MACRO_XX_X_EMIG(int no) {
		Message.SetMacroNumeral( "XX_X_EMIG", 0, no );
	}
	/**
	 * EMIG_NAME mirrors F_NAME: a number form on the 956000 base here and a string form below for
	 * the same macro name.
	 */
	public static void SET_MACRO_EMIG_NAME(int no) {
		Message.SetMacro( "EMIG_NAME", 956000, no );
	}
	public static void SET_MACRO_EMIG_NAME_STR(String str) {
		Message.SetMacro( "EMIG_NAME", str );
	}	

	/**
	 * Most of the remaining wrappers take a ready string or a plain number with no base; PLACE,
	 * COLORSTONE and CURRENT_PC are the exceptions.
	 */
	public static void SET_MACRO_XX_HERO(String str) {
		Message.SetMacro( "XX_HERO", str );
	}
	public static void SET_MACRO_X_LIT(int no) {
		Message.SetMacro( "X_LIT", no );
	}

	public static void SET_MACRO_LV_M(int no) {
		Message.SetMacro( "LV_M", no );
	}

	public static void SET_MACRO_LIT_NAME(String str) {
		Message.SetMacro( "LIT_NAME", str );
	}

	public static void SET_MACRO_LEAD_M_NAME(String str) {
		Message.SetMacro( "LEAD_M_NAME", str );
	}

	public static void SET_MACRO_SUB_M_NAME(String str) {
		Message.SetMacro( "SUB_M_NAME", str );
	}	
	
	public static void SET_MACRO_SUB_M_NAME2(String str) {
		Message.SetMacro( "SUB_M_NAME2", str );
	}

	public static void SET_MACRO_OLD_LIT_NAME(String str) {
		Message.SetMacro( "OLD_LIT_NAME", str );
	}
	
	public static void SET_MACRO_FREE_WORD(String str)
	{Message.SetMacro( "FREE_WORD",str);
	}

	public static void SET_MACRO_OVER_X_LIT(int no)
	{Message.SetMacro( "OVER_X_LIT",no);
	}

	public static void SET_MACRO_NEW_NAME(String str)
	{Message.SetMacro( "NEW_NAME",str);
	}

	public static void SET_MACRO_LOG_HERO(String str)
	{Message.SetMacro( "LOG_HERO",str);
	}

	public static void SET_MACRO_SAVE_ID(int no)
	{Message.SetMacro( "SAVE_ID",no);
	}

	public static void SET_MACRO_PLAY_TIME(String str)
	{Message.SetMacro( "PLAY_TIME",str);
	}

	public static void SET_MACRO_H_LV(int no)
	{Message.SetMacro( "H_LV",no);
	}

	/**
	 * PLACE uses 900000, the same base as SET_MACRO_F_NAME.
	 */
	public static void SET_MACRO_PLACE(int no)
	{Message.SetMacro( "PLACE",900000,no);
	}
	public static void SET_MACRO_COLORSTONE(int no)
	{Message.SetMacro( "COLORSTONE",920000,no);
	}
	public static void SET_MACRO_CURRENT_PC(int no)
	{Message.SetMacro( "CURRENT_PC",948000,no);
	}
	public static void SET_MACRO_EXP_TO_GO(int no)
	{Message.SetMacro( "EXP_TO_GO",no);
	}
	public static void SET_MACRO_RESURRECTION_FEE(int no)
	{Message.SetMacro( "RESURRECTION_FEE",no);
	}
	public static void SET_MACRO_PURIFICATION_FEE(int no)
	{Message.SetMacro( "PURIFICATION_FEE",no);
	}
	public static void SET_MACRO_BENEDICTION_FEE(int no)
	{ Message.SetMacro( "BENEDICTION_FEE",no );
	}
	
	// G_MAXBALANCE
	public static void SET_MACRO_G_MAXBALANCE( int g )
	{
		// g is forwarded with no range or sign check, as in the other gold wrappers below.
		Message.SetMacro( "G_MAXBALANCE", g );
	}
	
	// 預金取り下ろし可能ゴールド
	// G_DEPOSIT
	public static void SET_MACRO_G_DEPOSIT( int g )
	{
		Message.SetMacro( "G_DEPOSIT", g );
	}
	
	// G_WITHDRAWAL
	public static void SET_MACRO_G_WITHDRAWAL( int g )
	{
		Message.SetMacro( "G_WITHDRAWAL", g );
	}

	public static void SET_MACRO_G_BALANCE(int  g )
	{Message.SetMacro( "G_BALANCE", g );
	}
	
	//! モンスターパークエミグランテ登場回数
	public static void SET_MACRO_XX_NO_OFEMIG(int  count )
	{Message.SetMacroNumeral( "XX_NO_OFEMIG", 0, count );
	}

	//! モンスターパーク、ライバル名
	public static void SET_MACRO_XX_LIT_NAME( String name )
	{
		// name is handed on as given; an empty or null name is not screened here.
		Message.SetMacro( "XX_LIT_NAME",name );
	}

	public static void SET_MACRO_LIMIT_LV(int  lv )
	{Message.SetMacro( "LIMIT_LV", lv );
	}
	
	/**
	 * value may be any int; like LIMIT_LV above, no bounds are applied before it reaches Message.
	 */
	public static void SET_MACRO_TURNS(int value )
	{Message.SetMacro( "TURNS", value );
	}
	
	public static void SET_MACRO_X_TIMES_TO_BATTLE(int value )
	{Message.SetMacro( "X_TIMES_TO_BATTLE", value );
	}

}
