// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine keeps each save slot as save<NNN>.bin in the save directory, where the cloud jobs read
// and write it, so a slot exists when that file does.
package com.valvirio.android_googleplay.dq7j.savedata;

import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(SaveDataAccessController.class)
public class ShadowSaveDataAccessController {

	@Implementation
	protected boolean isExistOnSaveData(int type) {
		return new File(UIApplication.getDelegate().getSaveDirectoryPath(), String.format("save%03d.bin", type)).exists();
	}
}
