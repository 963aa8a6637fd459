/*
 * Defines bit flags for a character object's state word. Each constant is a distinct single bit,
 * so flags combine with OR and are tested with AND.
 */
package com.valvirio.android_googleplay.dq7j.Character.Object;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class CharacterObject extends MemBase_Object
{
    /**
     * The 24 constants use every bit from 0x1 through 0x800000 exactly once, though not in
     * declaration order: WINK_ENABLE 0x4 follows SYNC_ENABLE 0x8, and TALK 0x4000 fills the gap
     * between PRICKLE and COLL_FIX. A new flag must take an unused bit such as 0x01000000.
     */
    public final static int STATE_SWING_ROUND 	= 0x00000001; // スイングモーションが一周した事を意味する
    public final static int STATE_ROTATE_LOCK 	= 0x00000002; // 回転禁止
    public final static int STATE_SYNC_ENABLE 	= 0x00000008; // オブジェクトの大きさセンサーを同期させている
    public final static int STATE_WINK_ENABLE 	= 0x00000004; // まばたき許可
    /**
     * Example: enabling floor and wall collision together gives 0x10 | 0x20 = 0x30.
     */
    public final static int STATE_COLL_TO_FLOOR = 0x00000010; // 床との衝突有効
    public final static int STATE_COLL_TO_WALL  = 0x00000020; // 壁との衝突有効
    public final static int STATE_COLL_TO_CHARA = 0x00000040; // キャラクターとの衝突有効
    public final static int STATE_MOTION_LOCK   = 0x00000080; // モーションの禁止（＝タッチ判定）
    public final static int STATE_MOVE_SWING    = 0x00000100; // スイングモーションをかける（但し座標更新転送時にこのフラグは外れる）
    public final static int STATE_MOVE_MOTION   = 0x00000200; // 移動モーションをかける（但し座標更新転送時にこのフラグは外れる）
    public final static int STATE_BLINK   		= 0x00000400; // 点滅フラグ
    public final static int STATE_POISON   		= 0x00000800; // 毒フラグ
    public final static int STATE_BARRIER		= 0x00001000; // 障壁フラグ
    public final static int STATE_PRICKLE   	= 0x00002000; // ツブラを凸凹にするフラグ
    public final static int STATE_COLL_FIX   	= 0x00008000; // 移動があってもセットした座標をコリジョンで保障する
    public final static int STATE_COLL_TO_PC   	= 0x00010000; // プレイヤーキャラクターとの衝突有効

    public final static int STATE_TALK		   	= 0x00004000;

    public final static int STATE_EYE_LOCK		 	= 0x00020000;
    public final static int STATE_MOVE_LOCK		 	= 0x00040000;

    public final static int STATE_COL_TAIL		 	= 0x00080000;

    public final static int STATE_SHADOW_OFF		= 0x00100000; // 影の非表示

    public final static int STATE_RESET_ARRAY		= 0x00200000;
    public final static int STATE_NONE_ORDER		= 0x00400000;
    public final static int STATE_ALPHA_VISIBLE		= 0x00800000;
}
