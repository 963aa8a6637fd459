/*
 * Defines integer codes: a numeral type and word-type bases that split one id range into
 * categories.
 */
package com.valvirio.android_googleplay.dq7j.message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class text extends MemBase_Object
{
	public static final int NUMERAL_TYPE_HEADCOUNT = 0;
	/**
	 * Counts the numeral types as one past the last, so it is 1.
	 */
	public static final int NUMERAL_TYPE_MAX = NUMERAL_TYPE_HEADCOUNT+1;
	
	/**
	 * 単語の種類
	 */
	public static final int WORDTYPE_NONE =0;				// =0		// なし(damywordtype)
	/**
	 * Shares its value with WORDTYPE_FLOOR, so special ids start where floor names start.
	 */
	public static final int WORDTYPE_OFFSET=900000;			// =900000	// オフセット(特殊系)
	public static final int MAX_WORDTYPE_FLOOR=20000;		// マックスフロア数
	public static final int MAX_WORDTYPE_SR_LITWORD = 10000;// スクリプトの強引な言葉の最大数
	/**
	 * Floor ids run from 900000 up to 920000, which is exactly where WORDTYPE_COMMAND begins.
	 */
	public static final int WORDTYPE_FLOOR=900000;			// =900000	// フロア名(親)( + MAX_WORDTYPE_FLOOR )
	/**
	 * Category bases from WORDTYPE_COMMAND to WORDTYPE_SR_SP2_WORD step by this distance, e.g.
	 * ITEM is 920000 + 2000 = 922000, leaving each category 2000 ids.
	 */
	public static final int WORDTYPE_GROUP_DISTANCE=2000;		// グループ名間のディスタンス
	/**
	 * Every base below lies under this bound, the highest being 998000.
	 */
	public static final int WORDTYPE_LIMIT=1000000;			// =1000000	// 規定値
	public static final int WORDTYPE_COMMAND =920000;		// =920000	// 固定文字列
	public static final int WORDTYPE_ITEM	=922000;		// =922000	// アイテム
	public static final int WORDTYPE_JOBNAME	=924000;	// =924000	// 職業名
	public static final int WORDTYPE_MAGIC	=926000;		// =926000	// 魔法/特技
	public static final int WORDTYPE_MONSTER	=928000;	// =928000	// モンスター名
	public static final int WORDTYPE_OTHERS 	= 930000;	// =930000	// その他の用語
	public static final int WORDTYPE_PARTY_ORG 	= 932000;	// =932000	// パーティ順番用の用語
	public static final int WORDTYPE_PLACE	=934000;		// =934000	// 地名関連のフロア以外
	public static final int WORDTYPE_RANKING=936000;		// =936000	// ランキング名
	public static final int WORDTYPE_RECORD	=938000;		// =938000	// レコード名
	public static final int WORDTYPE_AREA	= 940000;		// =940000	// エリア名(zco名)
	public static final int WORDTYPE_SYSTEM = 942000;		// =942000	// システム名
	public static final int WORDTYPE_ACTION	= 944000;		// =944000	// アクション
	public static final int WORDTYPE_PARTY = 946000;		// =946000	// パーティ名用
	public static final int WORDTYPE_PLAYER = 948000;		// =948000	// プレイヤー/キャラ名関係
	public static final int WORDTYPE_SR_HOME = 950000;		// =950000	// スカ用(ホームドキュメント、というかその中の「ホーム」用)
	public static final int WORDTYPE_SR_TITLE = 952000;		// =952000	// スカ用項目（書籍や図鑑の種類名）
	public static final int WORDTYPE_SR_PERSONALITY = 954000;	// =954000	// スカ用性格
	public static final int WORDTYPE_SR_MONSTERNAME = 956000;	// =956000  // スカ用モンスター名
	public static final int WORDTYPE_SR_OBJ	= 958000;		// =958000  // スカ用その他の項目名
	public static final int WORDTYPE_SR_TALK_TYPE = 960000;	// =960000	// スカ用会話タイプ(喋り方令嬢など)
	public static final int WORDTYPE_SR_SP1_WORD = 962000;	// =962000	// スカ用スペシャル1=:$SR_SP1_WORD:workname:セリフ3行ゲーム専用データ名1
	public static final int WORDTYPE_SR_SP2_WORD = 964000;	// =964000	// スカ用スペシャル2=:$SR_SP2_WORD:workname:セリフ3行ゲーム専用データ名2
	/**
	 * With MAX_WORDTYPE_SR_LITWORD added, literal-word ids reach 980000, still below
	 * WORDTYPE_STRING.
	 */
	public static final int WORDTYPE_SR_LITWORD = 970000;	// =970000	// スカ用ベラボウに直接書く用単語(リテラルワード)
	/**
	 * Declared before WORDTYPE_STRING though its value is larger; ordered by value, STRING at
	 * 990000 comes first.
	 */
	public static final int WORDTYPE_NUMBER = 998000;		// =998000	// 数字
	public static final int WORDTYPE_STRING = 990000;		// =990000	// 通常文字列


}
