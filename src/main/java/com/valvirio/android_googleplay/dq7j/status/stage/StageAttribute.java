/*
 * Declares the native interface to the current stage's attributes: a setup and cleanup pair, plus
 * getter and setter pairs for flags such as action lock, save blocking, Rura, Riremito, shop lists
 * and encounters, and for values such as the battle backdrop, camera mode and base BGM. Every
 * member except the empty initialize is native, so this class keeps no state of its own and each
 * value lives on the native side.
 */
package com.valvirio.android_googleplay.dq7j.status.stage;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class StageAttribute extends StatusBase {
	@Override
	public void initialize() {
	}

	// ステージセットアップ
	public native void setup(int stage_id);

	// 各種設定値を初期化します
	public native void cleanup();

	public native boolean isNow();

	public native boolean isWorld();

	// フロアID
	public native int getFloorId();

	// 行動不可
	public native boolean isActionDisable();
	/**
	 * Each setter takes the new flag value, and the is-prefixed method above it is its getter.
	 */
	public native void setActionDisable(boolean set);

	// セーブ阻止
	public native boolean isInterruptSave();
	public native void setInterruptSave(boolean set);

	// 戦闘背景
	public native int getBattleMap();
	public native void setBattleMap(int map);

	// イベント戦闘背景
	public native int getEventBattleMap();
	public native void setEventBattleMap(int map);

	// カメラ操作
	public static final int CAMERA_CONTROL_NG = 0;
	/**
	 * Camera-control codes 0 to 3, kept as plain ints like the argument of setCameraControl and
	 * the result of getCameraControl.
	 */
	public static final int CAMERA_CONTROL_FREE = 1;
	public static final int CAMERA_CONTROL_LOOK_DOWN = 2;
	public static final int CAMERA_CONTROL_LOOK_DOWN2 = 3;
	public native int getCameraControl();
	public native void setCameraControl(int type);

	// ルーラ
	public native boolean isRura();
	/**
	 * Rura has two separate flags, each with its own getter and setter; nothing in Java combines
	 * them.
	 */
	public native boolean isRuraDisable();
	public native void setRura(boolean set);
	public native void setRuraDisable(boolean set);

	// タウンマップ
	public native boolean isTownMap();
	public native void setTownMap(boolean set);

	// ショップリスト
	public native boolean isShopList();
	/**
	 * Shop lists likewise have separate enable and disable flags, alongside per-list visibility
	 * addressed by listid.
	 */
	public native boolean isShopListDisable();
	public native void setShopList(boolean set);
	public native void setShopListDisable(boolean set);
	public native boolean isAllShoplistVisible(boolean set);		// ショップリストがすべて表示可能か
	public native boolean isShoplistVisible(int listid);			// ショップリストが表示可能か
	public native void setShoplistVisible(int listid, boolean set);	// ショップリストの表示を設定

	// リレミト
	public native boolean isRiremito();
	public native void setRiremito(boolean set);
	/**
	 * Riremito follows the same pattern as Rura: a flag and a separate disable flag, each with its
	 * own accessor.
	 */
	public native boolean isRiremitoDisable();
	public native void setRiremitoDisable(boolean set);

	// BGM
	public native int getBaseBgm();
	public native void setBaseBgm(int bgm);

	// マップエフェクト
	public native boolean isMapEffect();
	public native void setMapEffect(boolean set);

	// 暗いフロア
	public native boolean isDarkFloor();

	// エンカウント
	public native boolean isEncount();
	public native void setEncount(boolean set);

	// イベントエンカウント
	public native boolean isEventEncount();
	public native void setEventEncount(boolean set);
}
