/*
 * Reads one record of a message table through native getters. getRecord wraps a record number in a
 * new handle. Sixteen int getters, getApplicableActionID1 to getApplicableActionID16, and the
 * short getApplicableState come first, followed by a long run of getters that each return a long
 * for the case named by the getter, ranging from status effects and target counts to directions
 * and item outcomes. No Java logic chooses among these getters, so the caller decides which one
 * fits the situation it is reporting and calls only that one. Every getter except getArraySize is
 * an instance method, so each needs a handle.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * The action IDs are spread across sixteen numbered getters rather than one indexed getter, so a
 * loop over them must call each by name, getApplicableActionID1 through getApplicableActionID16 in
 * order.
 */
public class DQ7SplitMessage extends MemBase_Object {
	/**
	 * Holds the record number stored by getRecord and is the object's only Java field.
	 */
	private int record_;

	/**
	 * Private, so getRecord is the only way to obtain an instance.
	 */
	private DQ7SplitMessage( int record ) { record_ = record; }

	/**
	 * Each call builds a new handle, so handles are never shared between callers, and no range
	 * check is made in Java.
	 */
	public static DQ7SplitMessage getRecord( int record ) { return new DQ7SplitMessage( record ); }

	/**
	 * Static, so the table size is available before any handle exists. Its long result must be
	 * narrowed to int before it can be passed to getRecord as a record number.
	 */
	public static native long getArraySize();

	//! 行動必須状態ID1
	public native int getApplicableActionID1();

	//! 行動必須状態ID2
	public native int getApplicableActionID2();

	//! 行動必須状態ID3
	public native int getApplicableActionID3();

	//! 行動必須状態ID4
	public native int getApplicableActionID4();

	//! 行動必須状態ID5
	public native int getApplicableActionID5();

	//! 行動必須状態ID6
	public native int getApplicableActionID6();

	//! 行動必須状態ID7
	public native int getApplicableActionID7();

	//! 行動必須状態ID8
	public native int getApplicableActionID8();

	//! 行動必須状態ID9
	public native int getApplicableActionID9();

	//! 行動必須状態ID10
	public native int getApplicableActionID10();

	//! 行動必須状態ID11
	public native int getApplicableActionID11();

	//! 行動必須状態ID12
	public native int getApplicableActionID12();

	//! 行動必須状態ID13
	public native int getApplicableActionID13();

	//! 行動必須状態ID14
	public native int getApplicableActionID14();

	//! 行動必須状態ID15
	public native int getApplicableActionID15();

	//! 行動必須状態ID16
	public native int getApplicableActionID16();

	//! 総称状態
	public native short getApplicableState();

	//! 状態異常
	public native long getVenom();

	//! 即死
	public native long getInstantDeath();

	//! 死亡
	public native long getDead();

	//! 麻痺状態
	public native long getParalysis();

	//! 眠り状態
	public native long getSleep();

	//! 排除状態
	public native long getNoTarget();

	//! 目の前（Uターン）
	public native long getPass();

	//! へび（直線）
	public native long getStrait();

	//! まわりこめる
	public native long getBranch();

	//! 動物等に「あそぶ」
	public native long getUseInField();

	//! ふくろ
	public native long getBag();

	//! 使用不可
	public native long getNotbag();

	//! いろいろエラー、カロスの魔除け、ぜいたくカオルーラ、手ぶらハンプティ
	public native long getEmpty();

	//! 魔物いない/戦闘中/ダンジョン外 //フィールドに出さないエラーもここで
	public native long getNotempty();

	//! 手ぶらハンプティ
	public native long getManusa();

	//! いろいろエラー、カロスの魔除け、ぜいたくカオルーラ、手ぶらハンプティ以外の敵の索敵効果によらないアイテム
	public native long getNotmanusa();

	//! 手ぶらハンプティ
	public native long getMoshasu();

	//! ポケットに残り５個
	public native long getNotmoshasu();

	//! いろいろエラー、カロスの魔除け、ぜいたくカオルーラ以外の手ぶらハンプティ以外の索敵效果アイテム
	public native long getMan();

	//! カロスの魔除け、ぜいたくカオルーラ
	public native long getWoman();

	//! エラー、飛空艇、カロスの魔除け、ぜいたくカオルーラ、手ぶらハンプティ以外のアリアハンのうみで不要
	public native long getRiremito();

	//! 解毒用（マガの実、神のゆきけしそう等、該当状態以外は使用をメッセージで拒否）
	public native long getNotvenom();

	//! （雪の耳飾りなど、該当状態以外は使用をメッセージで拒否）
	public native long getNotImmobile();

	//! 蘇生薬草　(蘇生対象がない場合、空箱のデバッグ文出す)
	public native long getVegSuccess();

	//! 蘇生薬草　(ポケットに残り５個)
	public native long getVegFailure();

	//! 儀式のレリーフ(祝福を受けていない)
	public native long getRura();

	//! 貝殻の盾　(攻撃ではない)
	public native long getParrySuccess();

	//! 貝殻の盾　(戦闘中ではない)
	public native long getParryFailure();

	//! おとりで使う(ふうせんはactionと合わせる)
	public native long getBallup();

	//! カウンター薬・波
	public native long getCounterBlowFailure();

	//! カウンター薬・波
	public native long getCounterBlowSuccess();

	//! 魔物
	public native long getMonsterMultiUnit();

	//! 魔物(複数グループ)
	public native long getMonsterMultiGroup();

	//! 魔物
	public native long getMonsterOneUnit();

	//! プレイヤー
	public native long getPlayerAliveOne();
	
	//! プレイヤー
	public native long getPlayerAliveMany();

	//! プレイヤー
	public native long getMoribundPlayer();

	//! 魔物
	public native long getMoribundMonster();

	//! プレイヤー
	public native long getTargetIsPlayer();

	//! 魔物
	public native long getTargetIsMonster();

	//! プレイヤー
	public native long getTargetsArePlayers();

	//! 魔物
	public native long getTargetsAreMonsters();

	//! 魔物グループ
	public native long getTargetIsMonsterGroup();

	//! 魔物グループ
	public native long getTargetsAreMonstersGroup();

	//! プレイヤー
	public native long getAlive();

	//! 全員無効
	public native long getAllInvalid();

	/**
	 * The first in the run of getTarget* getters, all of which return a long from native code with
	 * no check on the Java side.
	 */
	public native long getTargetOne();

	//! 補助かつ全体のみ（各消費の値によってこのメッセージ）
	public native long getTargetMany();

	//! 攻撃かつ全体のみ（補助などの瀬瀬種をすべて撃で足る場合生の攻撃にこのメッセージ）
	public native long getTargetManyAberrance();

	//! 補助行動
	public native long getTargetManyNoAberrance();

	//! 攻撃と補助がまとめて撃で足る場合
	public native long getTargetManyValidAndInvalid();

	//! 全部あり得る個体がいない状況
	public native long getTargetManyInvalidMonster();

	//! 全部あり得る個体がいない状況
	public native long getTargetManyInvalidPlayer();

	//! 数値エラー、範囲外
	public native long getInvalidArea();

	//! 範囲外でも屋内
	public native long getInsideFloorInValidArea();

	/**
	 * Like the direction getters that follow it, returns a long from native code, and the Java
	 * side does no check on the value.
	 */
	public native long getTargetImmobile();

	//! 北東
	public native long getNorthEast();

	//! 北西
	public native long getNorthWest();

	//! 南西
	public native long getSouthWest();

	//! 南東
	public native long getSouthEast();

	//! ルラムーン草が空というメッセージを出す
	public native long getWastePlace();
	
	//! ルラムーン草が生えないという情報を出す
	public native long getGroundNull();
	
	//! ルラムーン草が植えられないという情報を出す
	public native long getGroundFailure();
	
	//! 植えて、生えるというねり強さチェックをする
	public native long getFeedSuccess();
	
	//! 植えて、生えないというねり強さチェックをする
	public native long getFeedFailure();
	
	//! どうぐを酒場に預ける
	public native long getBattleUseActionExist();
	
	//! まほうを酒場に預ける
	public native long getBattleUseActionNotExsit();
	
	//! うみで「うみをわたる」を使うという情報を出す
	public native long getUseNotInField();
	
	//! どうぐつながりなどエンカウントの殴られ判定をしない情報を出す
	public native long getUseInFieldWithoutEncount();
	
	//! 上陸できる場所にいる
	public native long getFlyable();
	
	//! 宝箱を調べるアクション
	public native long getCofferItem();
	
	//! 宝箱を調べるアクション
	public native long getCofferGold();
	
	//! 宝箱を調べるアクション
	public native long getCofferNothing();
	
	//! 宝箱を調べるアクション
	public native long getCofferMonster();
	
	//! どうぐを調べるアクション
	public native long getTuboItem();
	
	//! どうぐを調べるアクション
	public native long getTuboGold();
	
	//! どうぐを調べるアクション
	public native long getTuboNothing();
	
	//! どうぐを調べるアクション
	public native long getTuboMonster();
	
	//! りんごのかおりなど、動物引き寄せどうぐ
	public native long getActionIsSong();
	
	//! どうぐを使う行動
	public native long getActionIsNotSong();
	
	//! うみで「うみをわたる」を使うという情報を出す
	public native long getUseRideOn();
}
