package com.valvirio.android_googleplay.dq7j;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holder of numeric constant groups. Every member is a static final compile-time constant, so it
 * is read as dq7.status.STATUS_MAX_HP with no instance of dq7 or of the nested class. Such
 * constants are inlined into each class that reads them, so after a value changes, every user must
 * be rebuilt.
 */
public class dq7 extends MemBase_Object
{

	public class BATTLE_SPEED extends MemBase_Object
	{
		public static final int BATTLE_SPEED_FAS		= 0;
		public static final int BATTLE_SPEED_USUAL		= 1;
		public static final int BATTLE_SPEED_SLOW		= 2;
	}

	public class GAME_PART extends MemBase_Object {
		/**
		 * NONE_PART and END_PART come after the parts numbered 0 to 9.
		 */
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

	public class FadeType extends MemBase_Object
	{
		public static final int FADE_TYPE_BLACK = 0;
		public static final int FADE_TYPE_WHITE = 1;
	};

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
		/**
		 * COMMAND_NONE, 8, is above every other command value, including DEBUG and RANDOM.
		 */
		public static final int COMMAND_NONE			= 8;	// コマンドはない
	};

	public class Brains extends MemBase_Object
	{
		public static final int NOBODY 	= 0;
		public static final int HUMAN  	= 1;
		public static final int GOD		= 2;
		public static final int BOSS	= 3;	///< ボスモンスター用
	};

	public class Sex extends MemBase_Object
	{
		public static final int SEX_MALE			= 0;
		public static final int SEX_FEMALE			= 1;
		public static final int SEX_NONE			= 2;
	};

	public class CharacterType extends MemBase_Object
	{
		public static final int None		= 0;
		public static final int Player		= 1;
		public static final int Monster		= 2;
		public static final int People		= 3;
	};

	public class ANSWER extends MemBase_Object
	{
		public static final int ANSWER_HIGH		= 0;	/** ハイを選択 */
		public static final int ANSWER_LOW 		= 1;	/** ローを選択 */
	}

	
	//-----------------------status------------------------
	public class status extends MemBase_Object
	{
		public static final long		ACTION_EFFECT_WALK_COUNT		= 128;	// 歩きアクション時の毒の間隔
		/**
		 * 16777215 is 2^24 - 1, the largest unsigned 24-bit value. It is beyond the short limit of
		 * 32767, so it is held in a long, as is BATTLE_TURN_MAX.
		 */
		public static final long		STATUS_MAX_EXP					= 16777215;	// 経験値の上限値
		public static final long		STATUS_SUKARA_ADD_MAX			= 200;	// すからかめのスカラ入手上限
		public static final long		BATTLE_TURN_MAX					= 16777215 ; //バトルターン上限	
		public static final short		STATUS_MAX_HP					= 999;	// HPの基本値上限値
		public static final short		STATUS_MAX_MP					= 999;	// MPの基本値上限値
		
		/**
		 * ALIVE is 1 and DEAD is 0, so the state reads as a nonzero-means-alive flag.
		 */
		public static final int 		ALIVE							= 1;		/**< 生きている */
		public static final int 		DEAD							= 0;		/**< 死んでいる */
		
		/**
		 * Its magnitude, 20000, is above STATUS_MAX_HP (999), STATUS_MAX_HP_MONSTER (9999) and the
		 * per-hit cap STATUS_MAX_DAMAGE (15000), so it exceeds any HP those caps allow.
		 */
		public static final int			STATUS_IMMIDIATE_DEATH_DAMAGE		= -20000;	// 即死攻撃のダメージ量
		/**
		 * 20000 is above every HP cap in this class, so as a recovery amount it is never smaller
		 * than the HP a capped character can be missing.
		 */
		public static final int			STATUS_REBIRTH_HP					= 20000;		// 生き返りの回復量
		
		public static final short		STATUS_MAX_ATTACK				= 999;				//攻撃力の上限値
		public static final short		STATUS_MAX_DEFENCE				= 999;				//防御力の上限値
		public static final short		STATUS_MAX_AGILITY				= 999;				//素早さの上限値
		
		/**
		 * 15000 fits a short, whose limit is 32767. Any short cap in this class raised past that
		 * needs a wider type.
		 */
		public static final short		STATUS_MAX_DAMAGE				= 15000;			//１攻撃のダメージの上限値

		public static final short		STATUS_MAX_WISDOM				= 999;				//賢さの上限値

		public static final short		STATUS_MAX_HP_MONSTER			= 9999;				//敵のHPの上限値
		public static final short		STATUS_MAX_HP_LVUP				= 999;				//プレイヤーのレベルアップ時のHPの最大値

		public static final short		STATUS_MAX_PROTECTION			= 999;				//守備力の上限値
		public static final short		STATUS_MAX_COOL					= 999;				//かっこよさの上限値
		public static final short		STATUS_MAX_STRENGTH				= 999;				//力の上限値

		public static final short		STATUS_MAX_LEVEL				= 99;				/**< レベルの最大値 */
		/**
		 * Same value, 99, as STATUS_MAX_LEVEL, widened from short to int.
		 */
		public static final int			MaxLevel = STATUS_MAX_LEVEL;
		
		// バトルに関係する箇所
		
		public static final short		MAXIMUM_USE_MP		= 999;
		/**
		 * INFINITY_MP and ALL_MP_USE share the value 255, so a comparison against either one also
		 * matches the other. 255 lies inside the 1 to 999 range set by MINIMUM_USE_MP and
		 * MAXIMUM_USE_MP.
		 */
		public static final short		INFINITY_MP			= 255;		// 無限MP
		public static final short		ALL_MP_USE			= 255;		// 全MPを使う時特殊な値
		public static final short		MINIMUM_USE_MP		= 1;
		public static final short		ATTACH_MONSTER_MAX	= 24;		//１つのコマンドで攻撃できる敵の最大数
		public static final short		INFINITY_HP			= 9999;		// 無限HP
		/**
		 * The band runs from 400 to 500, both inside STATUS_MAX_AGILITY of 999. Keep the lower
		 * bound below the upper one.
		 */
		public static final short		JOUK_AGILITY_LOWER	= 400;		// 常時強制ジャストガードとなる素早さの下限
		public static final short		JOUK_AGILITY_UPPER	= 500;		// 常時強制ジャストガードとなる素早さの上限

	}

	
	//------------------------------------------------------

	public class ItemType extends MemBase_Object
	{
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
		public static final int MINIGAME_POKER		= 0;	// ポーカー
		public static final int MINIGAME_SLOT		= 1;	// スロット
		public static final int MINIGAME_LUCKY		= 2;	// ラッキー
	};

	public class CARD_POS extends MemBase_Object
	{
		/**
		 * Positions 0 to 4 equal CARD_NO_1 to CARD_NO_5 in value.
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
		 * Valid card indices run from 0 to 12. -1 marks no card, and CARD_NO_MAX, 13, is the count
		 * and fits as an array length.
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
		 * As with CARD_NO, -1 means none, and CARD_TYPE_MAX, 6, counts the types 0 to 5.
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
		 * Values run from 0 to 11 in declaration order with no gaps.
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
		public static final int DOUBLEUP_HIGH_LOW = 0;				/**< ハイロー(定数) */
		public static final int DOUBLEUP_SELECT = 1;				/**< カード選択(定数) */
		/**
		 * DOUBLEUP_TYPE_MAX, 2, counts the types 0 and 1.
		 */
		public static final int DOUBLEUP_TYPE_MAX = 2;				/**< ダブルアップ種別最大数(定数) */
	};

	public class DOUBLEUP_RESULT extends MemBase_Object
	{
		public static final int RESULT_WIN = 0;		/**< 勝利(定数) */
		public static final int RESULT_LOSE = 1;	/**< 敗北(定数) */
		public static final int RESULT_DRAW = 2;	/**< 引き分け(定数) */
	};

	public class SURECHIGAI_LINK extends MemBase_Object
	{
		public static final int SURECHIGAI_LINK_NONE = 0;			/**< 何もない */
		public static final int SURECHIGAI_LINK_STEP_DOWN = 1;		/**< 低いほう */
		public static final int SURECHIGAI_LINK_STEP_UP = 2;		/**< 高いほう */
		public static final int SURECHIGAI_LINK_EXIT_UP = 3;		/**< 直接上 */
		public static final int SURECHIGAI_LINK_EXIT_DOWN = 4;		/**< 直接下 */
		/**
		 * SURECHIGAI_LINK_MAX, 5, counts the values 0 to 4, with 0 meaning none.
		 */
		public static final int SURECHIGAI_LINK_MAX = 5;			/**< MAX */
	};

	public class SLOT_TYPE extends MemBase_Object
	{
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
		 * 0 means none, so real IDs run from 1 to 14. An array indexed directly by these values
		 * needs SLOT_ID_MAX, 15, entries.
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
		 * Same layout as SLOT_ID: 0 is none, images are 1 to 7, and SLOT_IMG_MAX is 8.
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
		 * Three bet levels times three variants fill 0 to 8, and the three hits follow at 9 to 11,
		 * so SLOT_ANIM_5_MAX is 12. Inserting an entry shifts everything after it, including MAX.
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
		 * Five bets fill 0 to 4 and five hits fill 5 to 9, so HITn always sits at BETn + 5, and
		 * MAX is 10.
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
		public static final int MACHINE_TYPE_100 = 0;
		public static final int MACHINE_TYPE_10 = 1;
		public static final int MACHINE_TYPE_1A = 2;
		public static final int MACHINE_TYPE_1B = 3;
		/**
		 * MACHINE_TYPE_MAX, 4, counts the types 0 to 3.
		 */
		public static final int MACHINE_TYPE_MAX = 4;

	};

	public class LUCKY_BET_TYPE extends MemBase_Object
	{
		public static final int LUCKY_BET_TYPE_0 = 0;	/**< 0(定数) */
		public static final int LUCKY_BET_TYPE_1 = 1;	/**< 1(定数) */
		public static final int LUCKY_BET_TYPE_2 = 2;	/**< 2(定数) */
		public static final int LUCKY_BET_TYPE_3 = 3;	/**< 3(定数) */
		public static final int LUCKY_BET_TYPE_4 = 4;	/**< 4(定数) */
		/**
		 * LUCKY_BET_TYPE_MAX, 5, counts the types 0 to 4.
		 */
		public static final int LUCKY_BET_TYPE_MAX = 5;	/**< MAX(定数) */
	};

	public class PANEL_TYPE extends MemBase_Object
	{
		public static final int PANEL_TYPE_ITEM = 0;		/**< アイテム(定数) */
		public static final int PANEL_TYPE_ASTERISM = 1;	/**< アスタリスク(定数) */
		public static final int PANEL_TYPE_OTHER = 2;		/**< その他(定数) */
		/**
		 * PANEL_TYPE_MAX, 3, counts the types 0 to 2.
		 */
		public static final int PANEL_TYPE_MAX = 3;			/**< MAX(定数) */
	};

	public class CARD_ACTION extends MemBase_Object
	{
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
		public static final int STEREOVISION_VOLUME_WEAK = 0;		// ステレオ　弱
		public static final int STEREOVISION_VOLUME_STRONG = 1;		// ステレオ　強
	};

	public class DQ7_BGCOMMON_LIST extends MemBase_Object
	{

		/**
		 * Each name ends in its own value, except the two WORLD entries, so keep the suffix in
		 * step when a value changes. Values are declared out of numeric order but are all distinct
		 * within this class, so any of them can share one switch as case labels.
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
		public static final int D_KAIDAN01_5101 = 5101;		// 階段 下
		public static final int U_KAIDAN01_5100 = 5100;		// 階段 上
		public static final int D_KAIDAN02_5103 = 5103;		// 階段 下
		public static final int U_KAIDAN02_5102 = 5102;		// 階段 上

		public static final int WDOOR06_5010 = 5010;
		public static final int WDOOR06B_5015 = 5015;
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

		public static final int WORLD_ASASE01 = 5830;		//ワールド 01
		public static final int WORLD_HASI01 =  5831;		//ワールド 02
	}
	/**
	 * WORLD_FLOOR_ID has the same value as DOOR01_5000, and WORLD_AREA_ID the same as YOBI_400.
	 * They are separate names that happen to share a number.
	 */
	public static final int WORLD_FLOOR_COUNT = 179;// ワールドの階層数
	public static final int WORLD_FLOOR_ID = 5000;// ワールドの階ID
	public static final int WORLD_AREA_ID = 400;// ワールドのエリアID
	
	/**
	 * Each walk effect is a distinct single bit, so several can be OR'd into one mask and tested
	 * with AND. Bits 0 to 10 are all taken, giving a full mask of 2047. MEGAMINOYUBIWA holds bit 8
	 * and INOCHINOYUBIWA bit 7, against their order of declaration, so check the shifts rather
	 * than the line order before adding a bit.
	 */
	public static final int WALK_EFFECT_POISON				= (1 << 0);
	public static final int WALK_EFFECT_VENOM				= (1 << 1);
	public static final int WALK_EFFECT_SLEEP				= (1 << 2);
	public static final int WALK_EFFECT_SHINPINOBISUCHIE	= (1 << 3);
	public static final int WALK_EFFECT_GAIAARANOYOROI		= (1 << 4);
	public static final int WALK_EFFECT_SHIAWASENOBOUSHI	= (1 << 5);
	public static final int WALK_EFFECT_SHIAWASENOKUTSU		= (1 << 6);
	public static final int WALK_EFFECT_MEGAMINOYUBIWA		= (1 << 8);
	public static final int WALK_EFFECT_INOCHINOYUBIWA		= (1 << 7);
	public static final int WALK_EFFECT_KAKKOIIBERUTO		= (1 << 9);
	public static final int WALK_EFFECT_CHOUSHIAWASENOKUTSU	= (1 << 10);						
	
	/**
	 * Amounts paired by name with the bits above. CHOUSHIAWASENOKUTSU is the only one set to 2.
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
	 * Step counts paired by name with the bits above. POISON and VENOM both use 8.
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
	 * These top-level IDs also carry their value as a name suffix.
	 */
	public static final int ZEPPERU1_363 = 363 ;
	public static final int ZEPPERU2_364 = 364 ;

	public static final int YAMINOMAJIN_365 = 365 ;
	public static final int YAMINODORAGON_356 = 356 ;
	
	public static final int YOBI_400 = 400 ; 

	public static final int YUMENOKYAMISOORU_122 = 122 ;

	public static final int YUUWAKUNOKEN_13 = 13 ; //誘惑の剣

	public static final int YAIBANOBUUMERAN_69 = 69 ;
	public static final int ZAJI_12 = 12 ;

	public static final int ZONBIKIRAA_14 = 14 ;

	public static final int YUUSHANOKOKORO_393 = 393 ;

	public static final int ZENMETSUNOISHI_500 = 500 ;  // 全滅の石
	
	public static final int ZONBISORUJAA_167 = 167;
	
	public static final int ZONBIIAI_34 = 34;
	public static final int YAMABIKONOBOUSHI_183 = 183;
	public static final int ZAJI_SENTOUSANKAGATANPC_432 = 432  ; 
	
    public static final int YAMINOKOROMO_106 = 106;
    public static final int YAMINORUBII_304 = 304;
    public static final int YAMINOTOUNOKAGI_272 = 272;
    public static final int YAMINOTOUZOKU_89 = 89;

	/**
	 * YOHAN_34 and ZONBIIAI_34 share 34, so the two cannot be case labels in the same switch. The
	 * same holds for YOBI_400 and WORLD_AREA_ID.
	 */
	public static final int YOHAN_34  = 34 ;
	public static final int YOZEFU_18 = 18 ;
	
	public static final int YUBAARUNOKEN_17 = 17 ;
	
	public static final int YAKUSOU_232 = 232 ;
	
	public static final int WLD_N25A  =  5161;

	public static final int YOUSEINOKEN_8 = 8;
	public static final int YOROIRYUU_75 = 75;
	public static final int YOUKAIGYO_261 = 261;
	
	// WARP
	public static final int		WARP_40							= 40;
	/**
	 * Named after their values: 40 to 44, then 50.
	 */
	public static final int		WARP_41							= 41;
	public static final int		WARP_42							= 42;
	public static final int		WARP_43							= 43;
	public static final int		WARP_44							= 44;
	public static final int		WARP_50							= 50;
	
	
	public static final int YAIBANOYOROI_138 = 138;
	
	public static final int WARAIBUKURO_51 = 51;

	public static final int WANDAAEGGU_96 = 96;
}
