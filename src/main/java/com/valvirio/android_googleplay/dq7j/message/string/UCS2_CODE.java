package com.valvirio.android_googleplay.dq7j.message.string;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

//文字コードクラス
public class UCS2_CODE  extends MemBase_Object 
{

		/**
		 * Character codes are held in int but stay in the UCS-2 range 0x0000 to 0xFFFF.
		 */
		public final static int NULLCODE = 0x0000;				// NULL文字
		public final static int EOT = 0xFFFF;					//!end of text 文字列最終文字
		public final static int CR = 0x000D;					//!キャリッジリターン
		public final static int LF = 0x000A;					//!ライン フィード
		public final static int TAB = 0x0009;					//!タブ
		public final static int BOM_LITTLE = 0xFEFF;			//!リトルエンディアン用BOM
		/**
		 * 0xFFFE is 0xFEFF with its two bytes swapped, which is how a BOM reads under the other
		 * byte order.
		 */
		public final static int BOM_BIG = 0xFFFE;				//!ビッグエンディアン用BOM
		public final static int ESCAPE = 0x001B;				//!エスケープ
		
		/**
		 * Codes 0x0000 to 0x001F form the control range, and SPACE 0x0020 is the first code after
		 * it.
		 */
		public final static int LAST_CODE_OF_CONTROL = 0x001F;	//!制御文字の最終文字コード
		public final static int SPACE = 0x0020;					//!空白文字
		public final static int ATMARK = 0x0040;				//!アットマーク

		public final static int LAST_CODE_OF_LATIN = 0x007F;	//!ラテン文字の最終文字コード
		public final static int LAST_CODE_OF_ASCII = 0x00FF;	//!半角の最終文字コード

		// 全角関連
		public final static int ZSPACE			= 0x3000;		//!全角空白
		public final static int ZEXCLAMATION	= 0xFF01;		//!全角「!」
		public final static int ZQUESTION		= 0xFF1F;		//!全角「?」
		public final static int Z3DOT			= 0x2026;		//!全角「…」

		
		/**
		 * These are stored as char codes: '$' is 0x24 and ';' is 0x3B.
		 */
		public final static int ARDQ_LF_NH			= '$';			//!「特殊単語タイプ」「スペース改行」文字
		public final static int ARDQ_LF_H			= ';';			//!「特殊単語タイプ」「ハイフォンあり改行」文字
		
		/**
		 * The digit codes are consecutive, so a digit's value is code - num0. For example, num7
		 * 0x37 - 0x30 = 7.
		 */
		public final static int num0 = 0x30;				//!<数字0。
		public final static int num1 = 0x31;				//!<数字1。
		public final static int num2 = 0x32;				//!<数字2。
		public final static int num3 = 0x33;				//!<数字3。
		public final static int num4 = 0x34;				//!<数字4。
		public final static int num5 = 0x35;				//!<数字5。
		public final static int num6 = 0x36;				//!<数字6。
		public final static int num7 = 0x37;				//!<数字7。
		public final static int num8 = 0x38;				//!<数字8。
		public final static int num9 = 0x39;				//!<数字9。

		
		
		public final static int SLASH	= 0x002F;				//!<スラッシュ
		public final static int HYPHEN	= '-';					//!<ハイフォン
		public final static int ZPERIOD = 0xFF0E;				//!全角「.」
		
}
