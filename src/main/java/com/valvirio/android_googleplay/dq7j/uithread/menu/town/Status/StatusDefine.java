/*
 * Layout constants for the town status screens: integer IDs for windows, buttons and pages, plus
 * pixel positions and sizes for a 640-wide layout. The Y positions hang off the device frame
 * height, which is read once when the class initializes. Those fields are therefore not
 * compile-time constants, and the UIApplication delegate must already report its frame size before
 * this class is first touched. The other fields are fixed numbers or sums of earlier fields, so
 * changing one base value moves everything derived from it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class StatusDefine extends MemBase_Object {
	
	public static final int STATUS_PGE_INFO			= 0;
	public static final int STATUS_PGE_EQUIP		= STATUS_PGE_INFO + 1;
	public static final int STATUS_PGE_CANUSE		= STATUS_PGE_INFO + 2;
	/**
	 * Counts the three per-member pages: 0, 1 and 2.
	 */
	public static final int STATUS_PGE_MEMBER_MAX	= STATUS_PGE_INFO + 3;
	
	public static final int STATUS_PGE_STATUS		= 0;
	public static final int STATUS_PGE_ALLSTATUS	= STATUS_PGE_STATUS + 1;
	/**
	 * Counts the two all-member pages, 0 and 1.
	 */
	public static final int STATUS_PGE_ALLMEMBER_MAX= STATUS_PGE_STATUS + 2;
	
	public static final int STATUS_SVIEW_OFFSET_JOB		= 0;
	public static final int STATUS_SVIEW_OFFSET_EQUIP	= 72;
	/**
	 * 116 equals JOB_WINDOW_HEIGHT, and 72 equals 116 minus EQUIP_WINDOW_HEIGHT.
	 */
	public static final int STATUS_SVIEW_OFFSET_MAIN	= 116;
	
	public static final int ALLMEMBER_NUMBER = 4;
	
	// ウィンドウオブジェ
	// window
	public static final int MEMBER_WINDOW1 = 0;
	public static final int MEMBER_WINDOW2 = MEMBER_WINDOW1 + 1;
	public static final int MEMBER_WINDOW3 = MEMBER_WINDOW1 + 2;
	public static final int MEMBER_WINDOW4 = MEMBER_WINDOW1 + 3;
	
	/**
	 * Window IDs run 0 to 15 with no repeats: member windows 0-3, these 4-8, SI 9, send 10-11,
	 * JYUKUREN 12, job 13, equip 14, return 15.
	 */
	public static final int ST_WINDOW1 = MEMBER_WINDOW1 + 4;
	public static final int ST_WINDOW2 = MEMBER_WINDOW1 + 5;
	public static final int ST_WINDOW3 = MEMBER_WINDOW1 + 6;
	public static final int ST_WINDOW4 = MEMBER_WINDOW1 + 7;
	public static final int ST_WINDOW5 = MEMBER_WINDOW1 + 8;
	
	public static final int SI_WINDOW6 = MEMBER_WINDOW1 + 9;
	// Button
	public static final int MEMBER_BUTTON_1 = MEMBER_WINDOW1 + 0;
	/**
	 * Button IDs are counted separately from window IDs and run 0 to 9 with no repeats.
	 */
	public static final int MEMBER_BUTTON_2 = MEMBER_WINDOW1 + 1;
	public static final int MEMBER_BUTTON_3 = MEMBER_WINDOW1 + 2;
	public static final int MEMBER_BUTTON_4 = MEMBER_WINDOW1 + 3;
	
	public static final int ST_BUTTON_LEFT = MEMBER_WINDOW1 + 6;
	public static final int ST_BUTTON_RIGHT = MEMBER_WINDOW1 + 7;
	
	public static final int JYUKUREN_BUTTON = MEMBER_WINDOW1 + 8;
	public static final int RETURN_BUTTON = MEMBER_WINDOW1 + 9;
	
	// 仲間へ送るボタン
	public static final int MEMBER_SEND_BUTTON_UP = 4;
	public static final int MEMBER_SEND_BUTTON_DOWN = 5;
	
	public static final int MEMBER_POS_INDEX_BASE = 4;
	
	// root view -------------------------------------------------------------------------------
	// parent view
	private static final float viewHeight = UIApplication.getDelegate().getFrameSize().y;
	
	// ステータス画面共通ウィンドウ・ボタン座標配置情報
	// member window origin
	public static final int MEMBER_WINDOW_X = 6;
	/**
	 * Pins the member column to the bottom of the frame: with a height of 960, window 1 sits at
	 * 336, then 468, 600 and 732.
	 */
	public static final int MEMBER_WINDOW_1_Y = (int)viewHeight - 768 + 144;
	/**
	 * Each step of 132 equals MEMBER_WINDOW_HEIGHT, so the four member windows touch with no gap.
	 */
	public static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	public static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	public static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	
	public static final int MEMBER_WINDOW_WIDTH = 236;
	public static final int MEMBER_WINDOW_HEIGHT = 132;
	
	// [1]~[4], [5]~[6] window origin
	public static final int STATUS_WINDOW_1_2_3_4_X = 242;
	public static final int STATUS_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	public static final int STATUS_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	public static final int STATUS_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	public static final int STATUS_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	/**
	 * Window 6 sits directly above status window 1, 64 px up, which is its own height.
	 */
	public static final int STATUS_WINDOW_6_Y = STATUS_WINDOW_1_5_Y - 64;
	
	/**
	 * 538 is 242 plus 296, the right edge of status windows 1-4.
	 */
	public static final int STATUS_WINDOW_5_X = 538;
	
	public static final int STATUS_WINDOW_1_2_3_4_WIDTH = 296;
	public static final int STATUS_WINDOW_1_2_3_4_HEIGHT = 132;
	
	public static final int STATUS_WINDOW_5_WIDTH = 96;
	/**
	 * 528 is 4 × 132, so window 5 spans all four member rows.
	 */
	public static final int STATUS_WINDOW_5_HEIGHT = 528;
	
	public static final int STATUS_WINDOW_6_X = STATUS_WINDOW_1_2_3_4_X;
	public static final int STATUS_WINDOW_6_WIDTH = 392;
	public static final int STATUS_WINDOW_6_HEIGHT = 64;
	
	public static final int RETURN_WINDOW = 15;
	
	// 仲間へ送るウィンドウ-----------
	public static final int SEND_WINDOW_UP = 10;
	public static final int SEND_WINDOW_DOWN = 11;
	// ウィンドウサイズ、座標
	public static final int SEND_WINDOW_X = MEMBER_WINDOW_X;
	/**
	 * Sits 96 px above member window 1, its own height, so the two touch.
	 */
	public static final int SEND_WINDOW_UP_Y = MEMBER_WINDOW_1_Y-96;
	/**
	 * Equals MEMBER_WINDOW_4_Y + 132, which works out to height − 228 + 132. The lower send window
	 * therefore sits right under member window 4.
	 */
	public static final int SEND_WINDOW_DOWN_Y = (int)viewHeight - 96;
	
	public static final int SEND_WINDOW_WIDTH = MEMBER_WINDOW_WIDTH;
	public static final int SEND_WINDOW_HEIGHT = 96;
	
	// ウィンドウサイズ、座標
	public static final int JOB_WINDOW = 13;
	public static final int JOB_WINDOW_X = STATUS_WINDOW_6_X;
	/**
	 * Stacks the job window directly on top of window 6.
	 */
	public static final int JOB_WINDOW_Y = STATUS_WINDOW_6_Y-116;
	
	public static final int JOB_WINDOW_WIDTH = STATUS_WINDOW_6_WIDTH;
	public static final int JOB_WINDOW_HEIGHT = 116;
	
	public static final int STATUS_SVIEW_X = STATUS_WINDOW_6_X;
	public static final int STATUS_SVIEW_Y = STATUS_WINDOW_6_Y-116;
	
	public static final int STATUS_SVIEW_WIDTH = STATUS_WINDOW_6_WIDTH;
	public static final int STATUS_SVIEW_HEIGHT = 640;
	
	public static final int EQUIP_WINDOW = 14;
	public static final int EQUIP_WINDOW_X = STATUS_WINDOW_6_X;
	/**
	 * The equip window also stacks on window 6, but it is only 44 px tall.
	 */
	public static final int EQUIP_WINDOW_Y = STATUS_WINDOW_6_Y-44;
	
	public static final int EQUIP_WINDOW_WIDTH = STATUS_WINDOW_6_WIDTH;
	public static final int EQUIP_WINDOW_HEIGHT = 44;
	
	public static final int JYUKUREN_WINDOW = 12;
	public static final int JYUKUREN_WINDOW_X = 242;
	/**
	 * Shares the bottom row with the lower send window, and its X and width match the status
	 * column.
	 */
	public static final int JYUKUREN_WINDOW_Y = SEND_WINDOW_DOWN_Y;
	
	public static final int JYUKUREN_WINDOW_WIDTH = 296;
	public static final int JYUKUREN_WINDOW_HEIGHT = 96;

}
