/*
 * Holds one shared SaveDataAccessController instance in a public static field for other code.
 */
package com.valvirio.android_googleplay.dq7j.savedata;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class savedata extends MemBase_Object{
	static public SaveDataAccessController g_SaveDataAccessController = new SaveDataAccessController();
}
