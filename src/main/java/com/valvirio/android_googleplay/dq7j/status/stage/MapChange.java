/*
 * Wraps native map state. Setting the map name is deferred through
 * UIGLInterface.registerStatusSet, while the floor, area and predicate queries go straight to
 * native methods with no Java-side state.
 */
package com.valvirio.android_googleplay.dq7j.status.stage;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class MapChange extends StatusBase {
	@Override
	public void initialize() {
	}

	// マップ名を設定します
	public void setMapName(String name) {
		// A null name throws NullPointerException here, before anything is registered. The copy is
		// held in a field that the queued callback reads only when it runs, so a second call made
		// before then replaces the name it will pass.
		setMapName_name = new String(name);
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				setMapNameNative(setMapName_name);
			}
		});
	}
	private native void setMapNameNative(String name);
	private String setMapName_name;

	// マップ名のフロア名を取得
	public native String getFloorName();

	public native void setBtlFloorId(int floorId);

	// 適用しているフロアID
	public native int getFloorId();

	// 前のエリアID
	public native int getPreAreaId();

	public native boolean isWorld();
	public native boolean isVehicle();
	public native boolean isAreaD();
	public native boolean isAreaE();
	public native boolean isAreaT();
	public native boolean isAreaX();
	public native boolean isAreaChange();

	public native boolean isNow();

	// エリアID
	public native int getAreaId();
}
