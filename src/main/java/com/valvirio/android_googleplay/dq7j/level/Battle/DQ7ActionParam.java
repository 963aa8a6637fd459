/*
 * Holds one record of a battle action parameter table, plus the integer code groups that go with
 * it. A caller first gets an instance from getRecord(int), which stores the index in record_, and
 * then reads fields through the native getters. The Java side keeps no other state, and nothing in
 * the Java code changes record_ after construction. Every constant group ends in a _MAX that is
 * one past its largest value, so it can serve as a count or array length.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ActionParam extends MemBase_Object {
	/**
	 * The DIRECT codes run 0 to 4 and DIRECT_MAX is 5. Each code is derived from the one before
	 * it, so inserting a line shifts every later value and DIRECT_MAX along with it.
	 */
	public static final int DIRECT_NONE	= 0;					//しない
	public static final int DIRECT_ME		= DIRECT_NONE+1;		//自分だけ
	public static final int DIRECT_FRIEND	= DIRECT_ME+1;			//味方だけ
	public static final int DIRECT_ENEMY	= DIRECT_FRIEND+1;		//敵だけ
	public static final int DIRECT_BOTH	= DIRECT_ENEMY+1;		//両方
	public static final int DIRECT_MAX		= DIRECT_BOTH+1;
	
	/**
	 * The RANGE codes chain the same way: RANGE_NONE 0, RANGE_ONE 1, RANGE_GP 2, RANGE_ALL 3,
	 * RANGE_HORSE 4, RANGE_NORMAL_HORSE 5 and RANGE_BATTLE_HORSE 6, which makes RANGE_MAX 7.
	 */
	public static final int RANGE_NONE			= 0;			//しない
	public static final int RANGE_ONE				= RANGE_NONE+1;	//単体
	public static final int RANGE_GP				= RANGE_ONE+1;	//隊
	public static final int RANGE_ALL				= RANGE_GP+1;		//全体
	public static final int RANGE_HORSE			= RANGE_ALL+1;			//馬
	public static final int RANGE_NORMAL_HORSE		= RANGE_HORSE+1;	//おりる
	public static final int RANGE_BATTLE_HORSE		= RANGE_NORMAL_HORSE+1;	//のる
	public static final int RANGE_MAX				= RANGE_BATTLE_HORSE+1;
	
	/**
	 * The KIND codes run from 0 up to KIND_ADD_EFFECT at 10, giving KIND_MAX 11. The spelling
	 * KIND_COFUSE is the name other code must use.
	 */
	public static final int KIND_NONE				= 0;			//なし
	public static final int KIND_BATTLE_MAGIC		= KIND_NONE+1;	//戦闘のみ魔法
	public static final int KIND_BATTLE_SKILL		= KIND_BATTLE_MAGIC+1;	//戦闘のみ特技
	public static final int KIND_NORMAL_MAGIC		= KIND_BATTLE_SKILL+1;	//通常魔法
	public static final int KIND_NORMAL_SKILL		= KIND_NORMAL_MAGIC+1;	//通常特技
	public static final int KIND_ENEMY_ACTION		= KIND_NORMAL_SKILL+1;	//敵単体行動
	public static final int KIND_BATTLE_ITEM		= KIND_ENEMY_ACTION+1;	//戦闘時アイテム
	public static final int KIND_NORMAL_ITEM		= KIND_BATTLE_ITEM+1;	//常時アイテム
	public static final int KIND_COFUSE				= KIND_NORMAL_ITEM+1;	//混乱
	public static final int KIND_PARUPUNTE			= KIND_COFUSE+1;	//パルプンテ
	public static final int KIND_ADD_EFFECT			= KIND_PARUPUNTE+1;	//状態異常追加効果
	public static final int KIND_MAX				= KIND_ADD_EFFECT+1;

	/**
	 *ダメージ種別 
	 */
	public static final int ACTIONTYPE_NONE			= 0;			//未使用
	/**
	 * Each ACTIONTYPE value is the previous one plus one, starting from NONE at 0. Tracing the
	 * chain gives KAIFUKU 2, MAHI 22, KONRAN 36 and MSG_ONLY 53. Any value stored elsewhere as a
	 * plain number stays correct only while this order is left as it is.
	 */
	public static final int ACTIONTYPE_DAMAGE		= ACTIONTYPE_NONE+1;			//ダメージ
	public static final int ACTIONTYPE_KAIFUKU		= ACTIONTYPE_DAMAGE+1;			//回復
	public static final int ACTIONTYPE_SOKUSHI		= ACTIONTYPE_KAIFUKU+1;			//即死
	public static final int ACTIONTYPE_FUKKATSU		= ACTIONTYPE_SOKUSHI+1;			//復活
	public static final int ACTIONTYPE_MP_ADD		= ACTIONTYPE_FUKKATSU+1;			//MP回復
	public static final int ACTIONTYPE_MP_SUB		= ACTIONTYPE_MP_ADD+1;			//MP消費
	public static final int ACTIONTYPE_ST_CLR		= ACTIONTYPE_MP_SUB+1;			//ステータス回復
	public static final int ACTIONTYPE_NAKAMAYOBI	= ACTIONTYPE_ST_CLR+1;			//なかまよび
	public static final int ACTIONTYPE_SAKUSENHENKOU	= ACTIONTYPE_NAKAMAYOBI+1;	//作戦変更
	public static final int ACTIONTYPE_DISAPPEAR	= ACTIONTYPE_SAKUSENHENKOU+1;		//姿を消す
	public static final int ACTIONTYPE_STR_PLUS		= ACTIONTYPE_DISAPPEAR+1;			//攻撃力UP
	public static final int ACTIONTYPE_SPD_PLUS		= ACTIONTYPE_STR_PLUS+1;			//すばやさUP
	public static final int ACTIONTYPE_DEF_PLUS		= ACTIONTYPE_SPD_PLUS+1;			//守備力UP
	public static final int ACTIONTYPE_INT_PLUS		= ACTIONTYPE_DEF_PLUS+1;			//賢さUP
	public static final int ACTIONTYPE_MAXHP_PLUS	= ACTIONTYPE_INT_PLUS+1;			//最大HP増加
	public static final int ACTIONTYPE_MAXMP_PLUS	= ACTIONTYPE_MAXHP_PLUS+1;			//最大MP増加
	public static final int ACTIONTYPE_BEA_PLUS		= ACTIONTYPE_MAXMP_PLUS+1;			//BEA上昇
	public static final int ACTIONTYPE_ASTORON		= ACTIONTYPE_BEA_PLUS+1;			//アストロン
	public static final int ACTIONTYPE_ASTORON_MONSTER	= ACTIONTYPE_ASTORON+1;				//アストロン2
	public static final int ACTIONTYPE_NOAH			= ACTIONTYPE_ASTORON_MONSTER+1;				//ノア
	public static final int ACTIONTYPE_NOAH_MONSTER	= ACTIONTYPE_NOAH+1;				//ノア2
	public static final int ACTIONTYPE_MAHI			= ACTIONTYPE_NOAH_MONSTER+1;				//マヒ
	public static final int ACTIONTYPE_NEMURI		= ACTIONTYPE_MAHI+1;				//ねむり
	public static final int ACTIONTYPE_MANUSA		= ACTIONTYPE_NEMURI+1;				//マヌーサ
	public static final int ACTIONTYPE_MABUSHIIHIKARI	= ACTIONTYPE_MANUSA+1;				//まぶしいひかり
	/**
	 * From BAIKIRUTO (26) through TORAMANA (52), several entries carry no trailing note. They
	 * still take the next value in the chain, so they cannot be removed without renumbering
	 * everything after them.
	 */
	public static final int	ACTIONTYPE_BAIKIRUTO	= ACTIONTYPE_MABUSHIIHIKARI+1;
	public static final int	ACTIONTYPE_M_DF_HENKA	= ACTIONTYPE_BAIKIRUTO+1;
	public static final int	ACTIONTYPE_FUBAHA		= ACTIONTYPE_M_DF_HENKA+1;				//ふばは
	public static final int	ACTIONTYPE_OIKAZE		= ACTIONTYPE_FUBAHA+1;				//おいかぜ
	public static final int	ACTIONTYPE_MAHOKANTA	= ACTIONTYPE_OIKAZE+1;				//マホカンタ
	public static final int	ACTIONTYPE_MAHOTAN		= ACTIONTYPE_MAHOKANTA+1;
	public static final int	ACTIONTYPE_MOSYASU		= ACTIONTYPE_MAHOTAN+1;
	public static final int	ACTIONTYPE_TAMEKEI		= ACTIONTYPE_MOSYASU+1;
	public static final int	ACTIONTYPE_MAHOTON		= ACTIONTYPE_TAMEKEI+1;
	public static final int	ACTIONTYPE_DORAGORAM	= ACTIONTYPE_MAHOTON+1;
	public static final int	ACTIONTYPE_KONRAN		= ACTIONTYPE_DORAGORAM+1;				//混乱
	public static final int	ACTIONTYPE_PATH_1		= ACTIONTYPE_KONRAN+1;
	public static final int	ACTIONTYPE_DOKU			= ACTIONTYPE_PATH_1+1;				//毒
	public static final int	ACTIONTYPE_MOUDOKU		= ACTIONTYPE_DOKU+1;				//猛毒
	public static final int	ACTIONTYPE_MAHOKITE		= ACTIONTYPE_MOUDOKU+1;
	public static final int	ACTIONTYPE_YOYAKUKEI	= ACTIONTYPE_MAHOKITE+1;
	public static final int	ACTIONTYPE_GIGAJATISU	= ACTIONTYPE_YOYAKUKEI+1;
	public static final int	ACTIONTYPE_FIZZLEZONE	= ACTIONTYPE_GIGAJATISU+1;
	public static final int	ACTIONTYPE_MIKAWASIKYAKU= ACTIONTYPE_FIZZLEZONE+1;
	public static final int	ACTIONTYPE_NODANCE		= ACTIONTYPE_MIKAWASIKYAKU+1;
	public static final int	ACTIONTYPE_SEIREINOUTA	= ACTIONTYPE_NODANCE+1;
	public static final int	ACTIONTYPE_TENSHINOUTAGOE= ACTIONTYPE_SEIREINOUTA+1;
	public static final int	ACTIONTYPE_TUKITOBASHI	= ACTIONTYPE_TENSHINOUTAGOE+1;
	public static final int	ACTIONTYPE_TOHEROSU		= ACTIONTYPE_TUKITOBASHI+1;
	public static final int	ACTIONTYPE_SINOBIASI	= ACTIONTYPE_TOHEROSU+1;
	public static final int	ACTIONTYPE_NORMAL_NEMURI= ACTIONTYPE_SINOBIASI+1;
	public static final int	ACTIONTYPE_TORAMANA		= ACTIONTYPE_NORMAL_NEMURI+1;
	/**
	 * The three message codes come out as MSG_ONLY 53, MSG_SUCCESS 54 and MSG_FAILED 55. They are
	 * followed by DEFENCE_UP 56 through CONDITION_CHANGE 63.
	 */
	public static final int	ACTIONTYPE_MSG_ONLY		= ACTIONTYPE_TORAMANA+1;				//メッセージのみ
	public static final int	ACTIONTYPE_MSG_SUCCESS	= ACTIONTYPE_MSG_ONLY+1;
	public static final int	ACTIONTYPE_MSG_FAILED	= ACTIONTYPE_MSG_SUCCESS+1;
	public static final int	ACTIONTYPE_DEFENCE_UP	= ACTIONTYPE_MSG_FAILED+1;
	public static final int	ACTIONTYPE_DEFENCE_DOWN	= ACTIONTYPE_DEFENCE_UP+1;
	public static final int	ACTIONTYPE_MAMONONARASHI	= ACTIONTYPE_DEFENCE_DOWN+1;
	public static final int	ACTIONTYPE_MONSTER_CHANGE	= ACTIONTYPE_MAMONONARASHI+1;
	public static final int	ACTIONTYPE_MONEY_SUB	= ACTIONTYPE_MONSTER_CHANGE+1;
	public static final int	ACTIONTYPE_ICE			= ACTIONTYPE_MONEY_SUB+1;
	public static final int	ACTIONTYPE_MP_HEAL_RESERVATION				= ACTIONTYPE_ICE+1;
	public static final int	ACTIONTYPE_CONDITION_CHANGE	= ACTIONTYPE_MP_HEAL_RESERVATION+1;
	/**
	 * GENKIDAMA is CONDITION_CHANGE + 2, which is 65, not + 1. This leaves 64 for ITEM, declared
	 * on the next line. As a result, value order and declaration order differ at this point.
	 */
	public static final int ACTIONTYPE_GENKIDAMA		= ACTIONTYPE_CONDITION_CHANGE + 2;
	/**
	 * ITEM is 64, which sits between CONDITION_CHANGE (63) and GENKIDAMA (65) even though it is
	 * written after GENKIDAMA. A change to either of these lines can make two codes equal.
	 */
	public static final int	ACTIONTYPE_ITEM				= ACTIONTYPE_CONDITION_CHANGE+1;
	/**
	 * KUISHIBARI follows GENKIDAMA, not ITEM, so it is 66. That makes ACTIONTYPE_MAX 67, one past
	 * the largest action type.
	 */
	public static final int ACTIONTYPE_KUISHIBARI		= ACTIONTYPE_GENKIDAMA+1;
	public static final int	ACTIONTYPE_MAX				= ACTIONTYPE_KUISHIBARI+1;

	/**
	 * The MSGMACRO codes run 0 to 21 and MSGMACRO_MAX is 22. The notes give a bracketed tag ending
	 * in # for entries 1 through 18, for example ABILITY 1 and X_PRM 18.
	 */
	public static final int	MSGMACRO_NONE		= 0;			//マクロなし
	public static final int	MSGMACRO_ABILITY	= MSGMACRO_NONE+1;	//[ABILITY]#
	public static final int	MSGMACRO_ASSUMED_NAME	= MSGMACRO_ABILITY+1;	//[ASSUMED NAME]#
	public static final int	MSGMACRO_BREATH		= MSGMACRO_ASSUMED_NAME+1;	//[BREATH]#
	public static final int	MSGMACRO_DIST_EAST	= MSGMACRO_BREATH+1;	//[DIST EAST]#
	public static final int	MSGMACRO_F_NAME		= MSGMACRO_DIST_EAST+1;	//[F_Name]#
	public static final int	MSGMACRO_I_NAME		= MSGMACRO_F_NAME+1;	//[I_Name]#
	public static final int	MSGMACRO_M_NAME		= MSGMACRO_I_NAME+1;	//[M_Name]#
	public static final int	MSGMACRO_M_NAME1	= MSGMACRO_M_NAME+1;	//[M_Name1]#
	public static final int	MSGMACRO_M_NAME2	= MSGMACRO_M_NAME1+1;	//[M_Name2]#
	public static final int	MSGMACRO_NEW_SPELL	= MSGMACRO_M_NAME2+1;	//[NEW SPELL]#
	public static final int	MSGMACRO_NO_OF_TREASURES	= MSGMACRO_NEW_SPELL+1;	//[NO OF TREASURES]#
	public static final int	MSGMACRO_OWNER		= MSGMACRO_NO_OF_TREASURES+1;	//[OWNER]#
	public static final int	MSGMACRO_SHOP		= MSGMACRO_OWNER+1;	//[SHOP]#
	public static final int	MSGMACRO_SPIRIT		= MSGMACRO_SHOP+1;	//[SPIRIT]#
	public static final int	MSGMACRO_T_NAME		= MSGMACRO_SPIRIT+1;	//[T_Name]#
	public static final int	MSGMACRO_X_HP		= MSGMACRO_T_NAME+1;	//[X HP]#
	public static final int	MSGMACRO_X_MP		= MSGMACRO_X_HP+1;	//[X MP]#
	public static final int	MSGMACRO_X_PRM		= MSGMACRO_X_MP+1;	//[X PRM]#
	/**
	 * WORD (19), GENMA (20) and G_STEAL (21) have no tag noted beside them. They are still
	 * consecutive with X_PRM, so MSGMACRO_MAX stays at 22.
	 */
	public static final int	MSGMACRO_WORD		= MSGMACRO_X_PRM+1;
	public static final int	MSGMACRO_GENMA		= MSGMACRO_WORD+1;
	public static final int	MSGMACRO_G_STEAL	= MSGMACRO_GENMA+1;
	public static final int	MSGMACRO_MAX		= MSGMACRO_G_STEAL+1;

	/**
	 * The DEFENCETYPE codes are ten consecutive values from TYPE_A at 0. DEFENCETYPE_MAX is 10.
	 */
	public static final int DEFENCETYPE_TYPE_A		= 0;
	public static final int DEFENCETYPE_TYPE_B		= DEFENCETYPE_TYPE_A+1;
	public static final int DEFENCETYPE_TYPE_C		= DEFENCETYPE_TYPE_B+1;
	public static final int DEFENCETYPE_TYPE_D		= DEFENCETYPE_TYPE_C+1;
	public static final int DEFENCETYPE_TYPE_E		= DEFENCETYPE_TYPE_D+1;
	public static final int DEFENCETYPE_TYPE_F		= DEFENCETYPE_TYPE_E+1;
	public static final int DEFENCETYPE_TYPE_G		= DEFENCETYPE_TYPE_F+1;
	public static final int DEFENCETYPE_TYPE_H		= DEFENCETYPE_TYPE_G+1;
	/**
	 * The letters jump from H to Y, but the values do not: TYPE_Y is 8 and TYPE_Z is 9, right
	 * after TYPE_H at 7.
	 */
	public static final int DEFENCETYPE_TYPE_Y		= DEFENCETYPE_TYPE_H+1;
	public static final int DEFENCETYPE_TYPE_Z		= DEFENCETYPE_TYPE_Y+1;
	public static final int DEFENCETYPE_MAX			= DEFENCETYPE_TYPE_Z+1;
	
	//defenceid
	public static final int DEFENCE_MERA		= 0x00;    
	/**
	 * Unlike the chained groups above, the defence ids are written as hexadecimal literals. Each
	 * value must be typed by hand, and duplicates or gaps are not caught by the code. The current
	 * list runs without gaps from MERA at 0x00.
	 */
	public static final int DEFENCE_GIRA		= 0x01;    
	public static final int DEFENCE_IO		= 0x02;    
	public static final int DEFENCE_HYADO		= 0x03;    
	public static final int DEFENCE_BAGI		= 0x04;    
	public static final int DEFENCE_DEIN		= 0x05;    
	public static final int DEFENCE_ZAKI		= 0x06;    
	public static final int DEFENCE_MEGANTE	= 0x07;    
	public static final int DEFENCE_NIFRAM	= 0x08;    
	public static final int DEFENCE_MANUSA	= 0x09;    
	public static final int DEFENCE_MEDAPANI	= 0x0A; 
	public static final int DEFENCE_RARIHO	= 0x0B; 
	public static final int DEFENCE_MAHOTON	= 0x0C; 
	public static final int DEFENCE_MAHOTORA	= 0x0D; 
	public static final int DEFENCE_RUKANI	= 0x0E; 
	public static final int DEFENCE_SUKARA	= 0x0F; 
	public static final int DEFENCE_FIRE		= 0x10;    
	public static final int DEFENCE_BLIZZARD	= 0x11;    
	public static final int DEFENCE_POISON	= 0x12;    
	public static final int DEFENCE_VENOM		= 0x13;    
	public static final int DEFENCE_PARALYSIS = 0x14;   
	public static final int DEFENCE_REST		= 0x15;    
	public static final int DEFENCE_ALL		= 0x16;    
	public static final int DEFENCE_HALF		= 0x17;    
	public static final int DEFENCE_SUCCESS_4TH	= 0x18; 
	public static final int DEFENCE_SUCCESS_6TH	= 0x19; 
	public static final int DEFENCE_SUCCESS_8TH	= 0x1A; 
	public static final int DEFENCE_SUCCESS_3_4	= 0x1B; 
	public static final int DEFENCE_SUCCESS_3_8	= 0x1C; 
	public static final int DEFENCE_SUCCESS_5_8	= 0x1D; 
	public static final int DEFENCE_ENCOUNT	= 0x1E; 
	public static final int DEFENCE_RARIHOMA	= 0x1F; 

	/**
	 * The ids continue at 0x20 (32) after RARIHOMA at 0x1F (31), so the blank line above marks no
	 * gap in numbering.
	 */
	public static final int DEFENCE_RUKANAN	= 0x20; 
	public static final int DEFENCE_NODANCE	= 0x21; 
	public static final int DEFENCE_CLAP		= 0x22; 
	public static final int DEFENCE_TROOPS	= 0x23; 
	public static final int DEFENCE_MAHOKANTA = 0x24;
	public static final int DEFENCE_SPEED_DOWN				= 0x25;
	/**
	 * DEFENCE_MAX is 0x26, which is 38 in decimal. It is one past SPEED_DOWN at 0x25, so a table
	 * indexed by defence id needs 38 slots.
	 */
	public static final int DEFENCE_MAX		= 0x26; 	
	
	/**
	 * Every field accessor is a native instance method. The Java side supplies only this object,
	 * whose one field is record_, so what each getter returns is decided in native code. The
	 * return widths differ: byte, short, int and long are all used.
	 */
	public native byte getNormalID();
	public native byte getDefaultSkill();
	public native int getStartSE();
	public native short getActionTypeNo();
	public native short getTypeID();
	/**
	 * The byte getters return a signed Java byte. A stored value above 127 would come back
	 * negative unless the caller masks it with 0xFF. The small codes defined above, such as RANGE_
	 * and DIRECT_, fit without masking.
	 */
	public native byte getType();
	public native int getExecMsgMacro();
	public native int getResultMsgMacro();
	public native byte getRange();			//選択範囲
	public native byte getDirect();
	public native byte getBifurcatio();
	public native byte getFukusuu();
	/**
	 * getSpecialDmgCalc and getUseMP return short, unlike the byte-sized fields around them, so
	 * they can return values past 127 without going negative.
	 */
	public native short getSpecialDmgCalc();
	public native byte getEventBattle();
	public native byte getDMD();
	public native byte getDMC();
	public native short getUseMP();
	/**
	 * getHP and getMP return byte, while getUseMP, above, returns short. Code that combines them
	 * should widen to int before doing arithmetic.
	 */
	public native byte getHP(); 
	public native byte getMP();
	public native byte getDeathFlag();
	public native byte getCounterblow();
	public native byte getDefencetype();
	public native byte getDefencetypePlayer();
	public native byte getMuchi();
	public native byte getFubaha();
	public native byte getWoolGuard();
	public native byte getCounter();
	public native byte getSeisi();
	public native byte getTikaratame();
	public native byte getDaibougyo();
	/**
	 * The message getters from getMenuMes through getEndMes, and the action message getters
	 * further down, return long. Storing their results in an int would drop the upper 32 bits.
	 */
	public native long getMenuMes();
	public native long getBeforeActionMes();
	public native long getMonsterSuccessMes();
	public native long getMonsterFailedMes();
	public native long getPlayerSuccessMes();
	public native long getPlayerFailedMes();
	public native long getPlurallySuccesMessasge();
	public native long getPlurallyFailedMessasge();
	public native long getEndMes();

	/**
	 * getActionSuccessMes and getActionFailedMes form a separate success and failure pair. They
	 * are distinct from the monster, player and plural pairs above.
	 */
	public native long getActionSuccessMes();
	public native long getActionFailedMes();

	public native long getActionMes();
	/**
	 * getActionSE and getActionSuccessSE return int, but getMissSE returns byte. Sound values read
	 * from these getters therefore do not share one type.
	 */
	public native int getActionSE();
	public native byte getMissSE();
	public native byte getMissA();
	public native int getActionSuccessSE();
	/**
	 * The minimum and maximum getters return int, with separate player and monster ranges. Nothing
	 * in the Java code checks that each minimum is not greater than its maximum.
	 */
	public native int getPlayerMin();
	public native int getPlayerMax();
	public native int getMonsterMin();
	public native int getMonsterMax();
	public native byte getKaijo();
	public native byte getKaisin();
	public native byte getTokusyu();
	public native byte getOmake();
	public native byte getBaikiru();
	public native byte getSaseru();
	public native byte getScapegoat();
	public native byte getMohokite();
	public native byte getMahoton();
	public native byte getCategory();
	public native int getMosyasuAction();
	public native byte getMikawasi();
	public native byte getNoDance();
	public native byte getMosyasu();
	public native byte getFollowingWind();		//おいかぜ
	public native byte getMahokanta();
	public native byte getOmiyage();
	public native byte getTame();		//ため
	public native byte getManusa();		//マヌーサ
	public native byte getEnableRebirth();	//復活対象
	public native byte getAstron();		//あすとろん
	public native byte getParry();		//はじきがえす
	public native byte getSyuutyuu();	//集中
	public native byte getWater();			//水
	/**
	 * getGod, getHuman, getFool and getMagictype2 return int, unlike most flag-like getters in
	 * this class, which return byte.
	 */
	public native int getGod();
	public native int getHuman();
	public native int getFool();
	public native int getMagictype2();
	public native byte getBattleID();
	public native byte getAI();
	/**
	 * getEffectEnemy and getEffectFriend return int. getAdditionalActionID also returns int, and
	 * getIsMonsterJob returns byte.
	 */
	public native int getEffectEnemy();
	public native int getEffectFriend();
	public native int getAdditionalActionID();
	public native byte getIsMonsterJob();
	/**
	 * record_ is the only instance field. It holds the int passed to getRecord and is never
	 * written again after the constructor, so an instance stays tied to one record for its whole
	 * life.
	 */
	private int record_;
	/**
	 * コンストラクタ 
	 * 外部からのコンストラクタ呼び出しを防ぐ
	 */
	private DQ7ActionParam(int it) {
		super();
		// The MemBase_Object superclass constructor runs first, and then the index is stored. No
		// range check is made on it, so negative or oversized values are accepted here.
		record_ = it;
	}
	/**
	 * Each call builds a new wrapper and nothing is cached. Calling getRecord(3) twice gives two
	 * distinct objects with equal record_, so compare records by their index or fields, not by
	 * reference.
	 */
	public static DQ7ActionParam getRecord(int it) {
		return new DQ7ActionParam(it);
	}
	/**
	 * getArraySize is a static native method that needs no instance. It returns long, so compare
	 * it against an index widened to long, or check its range before casting it down to int.
	 */
	public static native long getArraySize();

	/**
	 * The ACTION_SE codes are explicit literals from 0 to 2, and ACTION_SE_MAX is 3.
	 */
	public static final int ACTION_SE_NONE	= 0;
	public static final int ACTION_SE_MAGIC	= 1;
	public static final int ACTION_SE_ATTACK	= 2;
	public static final int ACTION_SE_MAX	= 3;

	/**
	 * The AI codes chain from AI_NONE at 0 up to AI_AID at 4, which makes AI_MAX 5. The spelling
	 * AI_DEFFENCE is the name other code must use.
	 */
	public static final int AI_NONE		= 0;
	public static final int AI_HEAL		= AI_NONE+1;
	public static final int AI_ATTACK	= AI_HEAL+1;
	public static final int AI_DEFFENCE	= AI_ATTACK+1;
	public static final int AI_AID		= AI_DEFFENCE+1;
	public static final int AI_MAX		= AI_AID+1;

	/**
	 * The AI_SELECTABLE_ACTION codes repeat the numbers of the AI codes exactly: NONE 0, KAIFUKU
	 * 1, KOUGEKI 2, BOUGYO 3, HOJO 4, MAX 5. A value from one group therefore equals the
	 * same-position value from the other.
	 */
	public static final int AI_SELECTABLE_ACTION_NONE		= 0;
	public static final int AI_SELECTABLE_ACTION_KAIFUKU	= AI_SELECTABLE_ACTION_NONE+1;
	public static final int AI_SELECTABLE_ACTION_KOUGEKI	= AI_SELECTABLE_ACTION_KAIFUKU+1;
	public static final int AI_SELECTABLE_ACTION_BOUGYO		= AI_SELECTABLE_ACTION_KOUGEKI+1;
	public static final int AI_SELECTABLE_ACTION_HOJO		= AI_SELECTABLE_ACTION_BOUGYO+1;
	public static final int AI_SELECTABLE_ACTION_MAX		= AI_SELECTABLE_ACTION_HOJO+1;

	/**
	 * The DEAD codes are chained from DEAD_DEAD at 0, so DEAD_ALIVE is 1, DEAD_DEATH is 2 and
	 * DEAD_MAX is 3.
	 */
	public static final int DEAD_DEAD	= 0;
	public static final int DEAD_ALIVE	= DEAD_DEAD+1;
	public static final int DEAD_DEATH	= DEAD_ALIVE+1;
	public static final int DEAD_MAX	= DEAD_DEATH+1;
	
	/**
	 * The SECONDCHECK codes are written as decimal literals from 0 to 87, with no gaps. Many of
	 * them come as adjacent _HUMAN and _GOD pairs, such as HP_HUMAN 6 and HP_GOD 7. Inserting a
	 * code means renumbering every later line by hand.
	 */
	public static final int SECONDCHECK_DS2NDCHK_LIVE_TARGET	= 0;
	public static final int SECONDCHECK_DS2NDCHK_LIVE_FRIEND_1_TANIN_YUUSEN	= 1;
	public static final int SECONDCHECK_DS2NDCHK_MAHOKANTAKEI	= 2;
	public static final int SECONDCHECK_DS2NDCHK_NG	= 3;
	public static final int SECONDCHECK_DS2NDCHK_NIFURAMU_HUMAN	= 4;
	public static final int SECONDCHECK_DS2NDCHK_NIFURAMU_GOD	= 5;
	public static final int SECONDCHECK_DS2NDCHK_HP_HUMAN	= 6;
	public static final int SECONDCHECK_DS2NDCHK_HP_GOD	= 7;
	public static final int SECONDCHECK_DS2NDCHK_RARIHO_HUMAN	= 8;
	public static final int SECONDCHECK_DS2NDCHK_RARIHO_GOD	= 9;
	public static final int SECONDCHECK_DS2NDCHK_MAHOTON_HUMAN	= 10;
	public static final int SECONDCHECK_DS2NDCHK_MAHOTON_GOD	= 11;
	public static final int SECONDCHECK_DS2NDCHK_MANUSA	= 12;
	public static final int SECONDCHECK_DS2NDCHK_MEDAPANI_HUMAN	= 13;
	public static final int SECONDCHECK_DS2NDCHK_MEDAPANI_GOD	= 14;
	public static final int SECONDCHECK_DS2NDCHK_MAHOTORA	= 15;
	public static final int SECONDCHECK_DS2NDCHK_MAHOKANTA_HUMAN	= 16;
	public static final int SECONDCHECK_DS2NDCHK_MAHOKANTA_GOD	= 17;
	public static final int SECONDCHECK_DS2NDCHK_MAHOKITE_HUMAN	= 18;
	public static final int SECONDCHECK_DS2NDCHK_RUKANI_HUMAN	= 19;
	public static final int SECONDCHECK_DS2NDCHK_RUKANI_GOD	= 20;
	/**
	 * RUKANAN has only a _GOD variant, at 21, placed directly after the RUKANI pair at 19 and 20.
	 * Not every check has a matching _HUMAN entry.
	 */
	public static final int SECONDCHECK_DS2NDCHK_RUKANAN_GOD	= 21;
	public static final int SECONDCHECK_DS2NDCHK_SUKARA_HUMAN	= 22;
	public static final int SECONDCHECK_DS2NDCHK_SUKARA_GOD	= 23;
	public static final int SECONDCHECK_DS2NDCHK_MYSKARA	= 24;
	public static final int SECONDCHECK_DS2NDCHK_THERE_SUKARA_HUMAN	= 25;
	public static final int SECONDCHECK_DS2NDCHK_THERE_SUKARA_GOD	= 26;
	public static final int SECONDCHECK_DS2NDCHK_BAIKIRUTO_HUMAN	= 27;
	public static final int SECONDCHECK_DS2NDCHK_BAIKIRUTO_GOD	= 28;
	public static final int SECONDCHECK_DS2NDCHK_FUBAHA	= 29;
	public static final int SECONDCHECK_DS2NDCHK_MAJIKKUBARIA_HUMAN	= 30;
	public static final int SECONDCHECK_DS2NDCHK_MAJIKKUBARIA_GOD	= 31;
	public static final int SECONDCHECK_DS2NDCHK_MOSYASU_CRAZY	= 32;
	public static final int SECONDCHECK_DS2NDCHK_MOSYASU_HUMAN	= 33;
	public static final int SECONDCHECK_DS2NDCHK_MOSYASU_GOD	= 34;
	public static final int SECONDCHECK_DS2NDCHK_HOIMI	= 35;
	public static final int SECONDCHECK_DS2NDCHK_MYHOIMI	= 36;
	public static final int SECONDCHECK_DS2NDCHK_THERE_HOIMI	= 37;
	public static final int SECONDCHECK_DS2NDCHK_BEHOMARA	= 38;
	public static final int SECONDCHECK_DS2NDCHK_REVIVAL	= 39;
	public static final int SECONDCHECK_DS2NDCHK_MEGAZARU	= 40;
	public static final int SECONDCHECK_DS2NDCHK_KIARI	= 41;
	public static final int SECONDCHECK_DS2NDCHK_KIARIKU	= 42;
	public static final int SECONDCHECK_DS2NDCHK_PARUPUNTE	= 43;
	public static final int SECONDCHECK_DS2NDCHK_MAJASUTHISU	= 44;
	public static final int SECONDCHECK_DS2NDCHK_GIGAJATHISU	= 45;
	public static final int SECONDCHECK_DS2NDCHK_KOUGEKI_GOD	= 46;
	public static final int SECONDCHECK_DS2NDCHK_TAMEKEI	= 47;
	public static final int SECONDCHECK_DS2NDCHK_MIGAWARI_HUMAN	= 48;
	public static final int SECONDCHECK_DS2NDCHK_MIGAWARI_GOD	= 49;
	public static final int SECONDCHECK_DS2NDCHK_NIOUDATI_GOD	= 50;
	public static final int SECONDCHECK_DS2NDCHK_MIKAWASIKYAKU	= 51;
	public static final int SECONDCHECK_DS2NDCHK_OIKAZE	= 52;
	public static final int SECONDCHECK_DS2NDCHK_URUGADO	= 53;
	public static final int SECONDCHECK_DS2NDCHK_HASSURUDANSU	= 54;
	public static final int SECONDCHECK_DS2NDCHK_MEGAZARUDANSU	= 55;
	public static final int SECONDCHECK_DS2NDCHK_ODORIFUUJI	= 56;
	public static final int SECONDCHECK_DS2NDCHK_AMAIIKI	= 57;
	public static final int SECONDCHECK_DS2NDCHK_DOKUNOIKI	= 58;
	public static final int SECONDCHECK_DS2NDCHK_MOUDOKU	= 59;
	public static final int SECONDCHECK_DS2NDCHK_YAKETSUKUIKI	= 60;
	public static final int SECONDCHECK_DS2NDCHK_AYASHIIKIRI	= 61;
	public static final int SECONDCHECK_DS2NDCHK_BUKIMI	= 62;
	/**
	 * YASUMIKEI (63) and YASUMIKEI2 (69) are separate codes with different values. Code must not
	 * treat one as the other.
	 */
	public static final int SECONDCHECK_DS2NDCHK_YASUMIKEI	= 63;
	public static final int SECONDCHECK_DS2NDCHK_NOROINOUTA_GOD	= 64;
	public static final int SECONDCHECK_DS2NDCHK_NEMURIUTA_GOD	= 65;
	public static final int SECONDCHECK_DS2NDCHK_HITHUJIKAZOEUTA	= 66;
	public static final int SECONDCHECK_DS2NDCHK_MAFUUJINOUTA_GOD	= 67;
	public static final int SECONDCHECK_DS2NDCHK_MEZAMENOUTA	= 68;
	public static final int SECONDCHECK_DS2NDCHK_YASUMIKEI2	= 69;
	public static final int SECONDCHECK_DS2NDCHK_TUKITOBASI	= 70;
	public static final int SECONDCHECK_DS2NDCHK_ITETSUKUHADOU	= 71;
	public static final int SECONDCHECK_DS2NDCHK_BREATH_GOD	= 72;
	public static final int SECONDCHECK_DS2NDCHK_TSUNAMI_GOD	= 73;
	public static final int SECONDCHECK_DS2NDCHK_MINAGOROSI	= 74;
	public static final int SECONDCHECK_DS2NDCHK_MINEUTI	= 75;
	public static final int SECONDCHECK_DS2NDCHK_SYOUKAN	= 76;
	public static final int SECONDCHECK_DS2NDCHK_KAISHIN_GOD	= 77;
	public static final int SECONDCHECK_DS2NDCHK_GATTAI	= 78;
	public static final int SECONDCHECK_DS2NDCHK_NIGERU	= 79;
	public static final int SECONDCHECK_DS2NDCHK_NAKAMAYOBI	= 80;
	public static final int SECONDCHECK_DS2NDCHK_NUSUMU	= 81;
	public static final int SECONDCHECK_DS2NDCHK_INORU	= 82;
	public static final int SECONDCHECK_DS2NDCHK_NINGYONOTUKI	= 83;
	public static final int SECONDCHECK_DS2NDCHK_YAKUSOU	= 84;
	public static final int SECONDCHECK_DS2NDCHK_KENJYANOISI	= 85;
	public static final int SECONDCHECK_DS2NDCHK_NAGEKI	= 86;
	public static final int SECONDCHECK_DS2NDCHK_NIKUHEN	= 87;
	/**
	 * SECONDCHECK_MAX is 88, one past NIKUHEN at 87. That is the number of second-check codes and
	 * the length of any table indexed by them.
	 */
	public static final int SECONDCHECK_MAX	= 88;
	
}
