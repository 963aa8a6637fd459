/*
 * Holds the native interface for stage state that persists across maps: the restart position,
 * world-atlas and overview-map positions, symbol and furniture flags, monster-park houses, time
 * zone and vehicle state, together with int constants for record numbers and flag ids. Positions
 * cross the native boundary one float component at a time. The two vehicle-position methods
 * reassemble those components into a Vector4. The static itemMenuDataInitialize resets item-menu
 * selection through WindowDataUtility and needs no instance.
 */
package com.valvirio.android_googleplay.dq7j.status.stage;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

public class StageInfo extends StatusBase {
	@Override
	public void initialize() {
	}

	// アイテムメニューの選択状態を初期化
	public static void itemMenuDataInitialize() {
		// メニューページを先頭にセット
		WindowDataUtility.setMenuPage(0);
		// 選択メンバーを先頭にセット
		WindowDataUtility.setMemberIndex(0);
	}

	// リレミトのデフォルト値
    public static final int DEFAULT_RIREMITO_MAP = -1;
    /**
     * Both Riremito defaults use the same sentinel value, -1.
     */
    public static final int DEFAULT_RIREMITO_SYMBOL = -1;

	// プレイヤー位置を再開位置に設定します
	public native void setPlayerPositionRestart();

	// フロアＩＤを取得します
	public native int getFloorId();

	// ワールドアトラス情報のフロアＩＤを取得します。
	public native int getWorldAtlasInfoFloorID();

	// ワールドアトラス情報の位置を取得します。
	public native float getWorldAtlasInfoPosX();
	/**
	 * Each component of the atlas position is fetched by its own native call, so a caller needs
	 * four calls to rebuild one position.
	 */
	public native float getWorldAtlasInfoPosY();
	public native float getWorldAtlasInfoPosZ();
	public native float getWorldAtlasInfoPosW();

	// ワールドアトラス情報の回転を取得します。
	public native float getWorldAtlasInfoRot();

	// ワールドアトラス情報のフロアＩＤを設定します。
	public native void setWorldAtlasInfoFloorID(int floorID);

	// ワールドアトラス情報の位置を設定します。
	public native void setWorldAtlasInfoPosX(float value);
	/**
	 * The setters mirror the getters, so writing a full position means four separate calls, one
	 * for each of X, Y, Z and W.
	 */
	public native void setWorldAtlasInfoPosY(float value);
	public native void setWorldAtlasInfoPosZ(float value);
	public native void setWorldAtlasInfoPosW(float value);

	// ワールドアトラス情報の回転を設定します。
	public native void setWorldAtlasInfoRot(float value);

	// 全体地図情報の位置と回転を取得します。
	public native float getOverviewInfoPosX();
	/**
	 * The overview-map position uses the same per-component scheme as the atlas position, with one
	 * extra float for rotation.
	 */
	public native float getOverviewInfoPosY();
	public native float getOverviewInfoPosZ();
	public native float getOverviewInfoPosW();
	public native float getOverviewInfoRot();

	// 全体地図情報の位置と回転を設定します。
	public native void setOverviewInfoPosX(float value);
	public native void setOverviewInfoPosY(float value);
	public native void setOverviewInfoPosZ(float value);
	public native void setOverviewInfoPosW(float value);
	public native void setOverviewInfoRot(float value);

	//------------------------------------------------------------------

	// シンボル数
    public static final int SYMBOL_MAX = 512;
    /**
     * The symbol count limit is 512, and the field symbol flag limit is 64.
     */
    public static final int FIELD_SYMBOL_FLAG_MAX = 64;

	// シンボルフラグのセット
	public native void setSymbolFlag(int flag);

	// シンボルフラグの取得
	public native boolean isSymbolFlag(int flag);

	// すれちがいから戻ってくる場所レコード
    public static final int SUREDHIGAI_RETURN_RECORD_1 = 85;
    /**
     * The four return-record constants run consecutively from 85 to 88, one per numbered slot.
     */
    public static final int SUREDHIGAI_RETURN_RECORD_2 = 86;
    public static final int SUREDHIGAI_RETURN_RECORD_3 = 87;
    public static final int SUREDHIGAI_RETURN_RECORD_4 = 88;
	// 教会のマップ名ＩＤを設定します。
    public static final int RETURN_CHURCH_M01 = 2;
	/**
	 * Takes no argument, so whichever map name id it sets is chosen on the native side;
	 * RETURN_CHURCH_M01 is declared beside it.
	 */
	public native void setChurchMapNameId();
	// エンディング後の教会に戻る処理をします。
    public static final int ENDING_CHURCH_RECORD = 75;
	/**
	 * Takes no argument; ENDING_CHURCH_RECORD, with the value 75, is declared beside it.
	 */
	public native void setChurchAfterEnding();

	//------------------------------------------------------------------

    // 家具フラグの管理
	public native void initFurnFlagForSurechigai();
	/**
	 * The type argument is passed unchanged to native code; Java applies no range check.
	 */
	public native boolean isFurnFlag(int type);

	//------------------------------------------------------------------

	public native boolean isToramana();		// トラマナ

	//------------------------------------------------------------------

	// モンスターパークの家
    public static final int MONSTER_PARK_HOUSE_MAX = 10;
	/**
	 * number and id go straight to native code; MONSTER_PARK_HOUSE_MAX is declared beside them,
	 * but nothing in Java checks number against it.
	 */
	public native void setMonsterParkHouseId(int number, int id);
	public native int getMonsterParkHouseId(int number);

	// モンスターパークからの出口
	public native int getMonstarParkExit(int monNO);

	//------------------------------------------------------------------

	// 時間帯を変更しないフラグ
    public static final int NO_CHANGE_TIME_ZONE_FLAG_1739 = 1739;
    /**
     * Each constant's value is the same number as its name's suffix, 1739 and 1790.
     */
    public static final int NO_CHANGE_TIME_ZONE_FLAG_1790 = 1790;
	// シナリオフラグ
    public static final int M15P_SCENARIO_FLAG_1 = 820;
    /**
     * The values 820 and 815 are not in ascending order with the constants' numbering; keep each
     * value as it stands.
     */
    public static final int M15P_SCENARIO_FLAG_2 = 815;

	//------------------------------------------------------------------

	// 時間帯ＩＤ
	public native int getTimeZone();

	//------------------------------------------------------------------

	// どの乗り物に乗ってるか
	public class RIDE_VEHICLE_TYPE extends MemBase_Object {
		/**
		 * A nested class used only as a holder of int codes 0 to 5, read through the class name,
		 * with 0 named RIDE_NONE.
		 */
		public static final int RIDE_NONE = 0;
		public static final int RIDE_SHIP = 1;
		public static final int RIDE_IKADA = 2;
		public static final int RIDE_KOBUNE = 3;
		public static final int RIDE_CARPET = 4;
		public static final int RIDE_SKY_STONE = 5;
	}
	/**
	 * Returns a plain int rather than a RIDE_VEHICLE_TYPE instance.
	 */
	public native int getRideVehicle();

	// 空を飛ぶ乗り物に乗ったフロアＩＤを取得
	public native int getRideSkyVehicleFloor();

	private native float getRideShipVehiclePosX();
	private native float getRideShipVehiclePosY();
	private native float getRideShipVehiclePosZ();
	private native float getRideShipVehiclePosW();
	/**
	 * Makes four separate native calls, in X, Y, Z, W order, and returns a new Vector4 on every
	 * call, so changing the result never changes native state.
	 */
	public Vector4 getRideShipVehiclePos() {
		return new Vector4(getRideShipVehiclePosX(), getRideShipVehiclePosY(), getRideShipVehiclePosZ(), getRideShipVehiclePosW());
	}

	private native float getRideSkyVehiclePosX();
	private native float getRideSkyVehiclePosY();
	private native float getRideSkyVehiclePosZ();
	private native float getRideSkyVehiclePosW();
	public Vector4 getRideSkyVehiclePos() {
		// Same four-call assembly as the ship position, but reading the sky-vehicle components.
		return new Vector4(getRideSkyVehiclePosX(), getRideSkyVehiclePosY(), getRideSkyVehiclePosZ(), getRideSkyVehiclePosW());
	}

	//------------------------------------------------------------------

	// 船マップＩＤ取得
	public native int getShipMapId();
}
