/*
 * A status object with no state of its own; the constructor runs an empty initialize().
 */
package com.valvirio.android_googleplay.dq7j.status.debug;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class StartUpStatus extends StatusBase{

	public StartUpStatus(){
		initialize();
	}
	
	@Override
	public void initialize() {

	}

}
