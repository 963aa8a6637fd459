/*
 * Reads and writes battle speed and BGM and sound-effect volumes directly through native methods;
 * volume getters return char, an unsigned 16-bit type, while setters take int.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class OptionStatus extends StatusBase{


	public native int getBattleSpeed();
	public native void setBattleSpeed(int speed);
	public native char getBgmVolume();
	public native void setBgmVolume(int volume);
	public native char getSeVolume();
	public native void setSeVolume(int volume);

	public OptionStatus(){
		
	}

	public void initialize() {
		
	}
	
}
