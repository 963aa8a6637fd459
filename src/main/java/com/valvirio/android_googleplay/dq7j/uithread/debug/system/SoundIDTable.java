/*
 * Plain holder grouping an int ID, a long name value and a file name.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

class SoundIDTable {
	int		ID;
	long	name;
	String	fileName;

	public SoundIDTable(int ID, long name, String fileName) {
		this.ID = ID;
		this.name = name;
		this.fileName = fileName;
	}
}
