/*
 * Groups the integer constants that script code uses for flags, coordinates, speeds, directions,
 * talk types and message macros, each set in its own nested class. The nested classes are
 * non-static inner classes, but their members are compile-time constants, so they are read through
 * the class name, such as script.SCRIPT_DIR.SCRIPT_DIR_EAST, with no instance. Speed values are
 * fixed-point numbers built from FX32_ONE and FX32_HALF. Two groups end in a _MAX count equal to
 * the number of entries before it.
 */
package com.valvirio.android_googleplay.dq7j.script;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class script extends MemBase_Object {
	public static final int SCRIPT_COMMAND_PARAM_MAX = 8;	// パラメータの最大数
	
	/**
	 * FX32_HALF is exactly half of FX32_ONE (0x800 = 2048 against 0x1000 = 4096), so either one
	 * scales a value without rounding.
	 */
	public static final int FX32_HALF						= 0x800;
	public static final int FX32_ONE						= 0x1000;
	
	// フラグ操作のタイプ
	public class SCRIPT_FLAG_TYPE extends MemBase_Object {
		public static final int SCRIPT_FLAG_TYPE_GLOBAL						= 0;
		public static final int SCRIPT_FLAG_TYPE_AREA						= 1;
		public static final int SCRIPT_FLAG_TYPE_LOCAL						= 2;
	}
	
	// システムフラグ
	public class SYSTEM_FLAG extends MemBase_Object {
		public static final int SYSTEM_FLAG_RURA					= 0;		// ルーラ
		public static final int SYSTEM_FLAG_RIREMITO				= 1;		// リレミト
		public static final int SYSTEM_FLAG_ENCOUNT					= 2;		// エンカウント
		public static final int SYSTEM_FLAG_ENCOUNT_MAP				= 3;		// マップエンカウント
		public static final int SYSTEM_FLAG_DEMOLITION				= 4;
		public static final int SYSTEM_FLAG_VEHICLE					= 5;		// 乗り物
		public static final int SYSTEM_FLAG_MAGIC					= 6;		// 魔法
		public static final int SYSTEM_FLAG_RETURN_MESSAGE			= 7;
		/**
		 * Count of system flags: the entries above run 0 to 7, so 8 sizes an array with one slot
		 * per flag, and any value at or above it is outside the set.
		 */
		public static final int SYSTEM_FLAG_MAX						= 8;
	}
	
	// 座標系
	public class SCRIPT_MOVE_TYPE extends MemBase_Object {
		public static final int SCRIPT_MOVE_TYPE_XZ								= 0;		//　XZ座標系
		public static final int SCRIPT_MOVE_TYPE_ZX								= 1;
		public static final int SCRIPT_MOVE_TYPE_AIRLINE						= 2;
	}
	
	// XYZ座標系
	public class SCRIPT_SET_DIR_TYPE extends MemBase_Object {
		public static final int SET_DIR_X										= 0;
		public static final int SET_DIR_Y										= 1;
		public static final int SET_DIR_Z										= 2;
	}
	
	// 速度(タイプ)
	public class SCRIPT_SPD_TBL extends MemBase_Object {
		/**
		 * Index form of each speed, running 0 for _025 up to 13 for _400; each suffix matches the
		 * SCRIPT_SPD_VAL constant with the same suffix.
		 */
		public static final int SCRIPT_SPD_TBL_025							= 0;
		public static final int SCRIPT_SPD_TBL_050							= 1;
		public static final int SCRIPT_SPD_TBL_075							= 2;
		public static final int SCRIPT_SPD_TBL_100							= 3;
		public static final int SCRIPT_SPD_TBL_110							= 4;
		public static final int SCRIPT_SPD_TBL_120							= 5;
		public static final int SCRIPT_SPD_TBL_130							= 6;
		public static final int SCRIPT_SPD_TBL_140							= 7;
		public static final int SCRIPT_SPD_TBL_150							= 8;
		public static final int SCRIPT_SPD_TBL_175							= 9;
		public static final int SCRIPT_SPD_TBL_200							= 10;
		public static final int SCRIPT_SPD_TBL_250							= 11;
		public static final int SCRIPT_SPD_TBL_300							= 12;
		public static final int SCRIPT_SPD_TBL_400							= 13;
	}
	
	// 速度(値)
	public class SCRIPT_SPD_VAL extends MemBase_Object {
		/**
		 * Each value is FX32_ONE times twice the suffix read as hundredths: _025 gives 0.5 × 4096
		 * = 2048 (FX32_HALF), _100 gives 2 × 4096 = 8192, and _400 gives 8 × 4096 = 32768.
		 */
		public static final int SCRIPT_SPD_VAL_025							= FX32_HALF;
		public static final int SCRIPT_SPD_VAL_050							= FX32_ONE;
		public static final int SCRIPT_SPD_VAL_075							= FX32_HALF*3;
		public static final int SCRIPT_SPD_VAL_100							= FX32_ONE*2;
		/**
		 * The cast truncates toward zero, so a product with a fraction loses it: 4096 × 2.2 =
		 * 9011.2 becomes 9011, and 4096 × 2.6 = 10649.6 becomes 10649, not 10650.
		 */
		public static final int SCRIPT_SPD_VAL_110							= (int)(FX32_ONE*2.2);
		public static final int SCRIPT_SPD_VAL_120							= (int)(FX32_ONE*2.4);
		public static final int SCRIPT_SPD_VAL_130							= (int)(FX32_ONE*2.6);
		public static final int SCRIPT_SPD_VAL_140							= (int)(FX32_ONE*2.8);
		public static final int SCRIPT_SPD_VAL_150							= FX32_ONE*3;
		/**
		 * 4096 × 3.5 = 14336 exactly, so this cast loses nothing.
		 */
		public static final int SCRIPT_SPD_VAL_175							= (int)(FX32_ONE*3.5);
		public static final int SCRIPT_SPD_VAL_200							= FX32_ONE*4;
		public static final int SCRIPT_SPD_VAL_250							= FX32_ONE*5;
		public static final int SCRIPT_SPD_VAL_300							= FX32_ONE*6;
		public static final int SCRIPT_SPD_VAL_400							= FX32_ONE*8;
	}
	
	// ON/OFFスイッチ
	public class SCRIPT_SWITCH extends MemBase_Object {
	    public static final int SCRIPT_SWITCH_OFF        = 0;    // OFFの状態
	    public static final int SCRIPT_SWITCH_ON         = 1;    // ONの状態
	}
	
	// 目線を変えるか
	public class SCRIPT_EYE_CHANGE extends MemBase_Object {
		public static final int SCRIPT_EYE_DEFAULT								= 0;	//　変えない
		public static final int SCRIPT_EYE_JUST									= 1;	//　ちらっと目線を変える
	}
	
	// 移動ごとに目線を替えるタイプ
	public class SCRIPT_MOT_CONTINUE extends MemBase_Object {
		public static final int SCRIPT_MOT_CONTINUE_OFF							= 0;
		public static final int SCRIPT_MOT_CONTINUE_ON							= 1;
	}
	
	// 目線を変えられない時のタイプ
	public class SCRIPT_MOVE_SET_TYPE extends MemBase_Object {
		/**
		 * MOVE_SET_XZ and MOVE_SET_ZX are 1 and 2, while SCRIPT_MOVE_TYPE gives XZ and ZX as 0 and
		 * 1, so values from one set cannot be passed for the other.
		 */
		public static final int MOVE_SET_SHORT									= 0;	//　近い方
		public static final int MOVE_SET_XZ										= 1;
		public static final int MOVE_SET_ZX										= 2;
	}
	
	// 方向ピン(MAX8方向)
	public class SCRIPT_DIR extends MemBase_Object {
		/**
		 * The four cardinal points take 0 to 3 in the order south, west, north, east, and the
		 * diagonals take 4 to 7.
		 */
		public static final int SCRIPT_DIR_SOUTH									= 0;
		public static final int SCRIPT_DIR_WEST										= 1;
		public static final int SCRIPT_DIR_NORTH									= 2;
		public static final int SCRIPT_DIR_EAST										= 3;
		public static final int SCRIPT_DIR_S_WEST									= 4;
		public static final int SCRIPT_DIR_N_WEST									= 5;
		public static final int SCRIPT_DIR_N_EAST									= 6;
		public static final int SCRIPT_DIR_S_EAST									= 7;
	}
	
	// 方向ピン(MAX4方向)
	public class SCRIPT_DIR_TILT extends MemBase_Object {
		/**
		 * These reuse the values 0 to 3 that SCRIPT_DIR gives to compass points, with a different
		 * meaning, so the two sets are not interchangeable.
		 */
		public static final int SCRIPT_DIR_UP										= 0;
		public static final int SCRIPT_DIR_DOWN										= 1;
		public static final int SCRIPT_DIR_RIGHT									= 2;
		public static final int SCRIPT_DIR_LEFT										= 3;
	}
	
	// 方向番号回転版
	public class SCRIPT_DIR_ROTATE extends MemBase_Object {
		/**
		 * Angles in degrees, 45 apart, going from south through east, north and west. The order
		 * differs from SCRIPT_DIR, so an index cannot become an angle by multiplying by 45:
		 * SCRIPT_DIR_EAST is 3, yet 3 × 45 = 135 is NORTH_EAST here, while EAST is 90.
		 */
		public static final int SOUTH								= 0;
		public static final int SOUTH_EAST							= 45;
		public static final int EAST								= 90;
		public static final int NORTH_EAST							= 135;
		public static final int NORTH								= 180;
		public static final int NORTH_WEST							= 225;
		public static final int WEST								= 270;
		public static final int SOUTH_WEST							= 315;
	}
	
	// 会話のタイプ
	public class SCRIPT_TALK_TYPE extends MemBase_Object {
		public static final int SCRIPT_TALK_TYPE_ALL							= 0;
		public static final int SCRIPT_TALK_TYPE_COUNTER						= 1;
		public static final int SCRIPT_TALK_TYPE_CHARACTER						= 2;
	}
	// ジャンプタイプ
	public class SCRIPT_JUMP_MOVE_TYPE extends MemBase_Object {
		public static final int SCRIPT_JUMP_MOVE_OFF							= 0;
		public static final int SCRIPT_JUMP_MOVE_TARGET							= 1;	// ジャンプが対象
	}
	
	// マクロタイプ
	public class SCRIPT_MACRO extends MemBase_Object {
		public static final int SCRIPT_MACRO_ACTOR								= 0;	// アクター
		public static final int SCRIPT_MACRO_TARGET								= 1;	// ターゲット名
		public static final int SCRIPT_MACRO_TARGET_INDEX						= 2;
		public static final int SCRIPT_MACRO_I_NAME								= 3;	// アイテム名
		public static final int SCRIPT_MACRO_M_NAME								= 4;	// モンスター名
		public static final int SCRIPT_MACRO_SPELL								= 5;	// 呪文名
		public static final int SCRIPT_MACRO_G_INN_BILL							= 6;	// 宿代
		public static final int SCRIPT_MACRO_SURVIVORS							= 7;	// 生き残り数
		public static final int SCRIPT_MACRO_HALF_G_INN_BILL					= 8;	// 宿代の半分
		public static final int SCRIPT_MACRO_DAYS_STAYS							= 9;	// 連泊
		public static final int SCRIPT_MACRO_G_STAYS							= 10;
		public static final int SCRIPT_MACRO_LIT_NAME							= 11;
		/**
		 * Count of macro kinds, one past the last value, SCRIPT_MACRO_LIT_NAME at 11.
		 */
		public static final int SCRIPT_MACRO_MAX								= 12;
	}
}
