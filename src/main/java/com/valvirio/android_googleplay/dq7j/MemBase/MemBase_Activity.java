/*
 * Activity base whose instances register with MemBase on construction and deregister when
 * finalized.
 */
package com.valvirio.android_googleplay.dq7j.MemBase;

import android.app.Activity;

public class MemBase_Activity extends Activity {
	public MemBase_Activity(){
		MemBase.AddClass( this );
	}
	@Override
	protected void finalize() throws Throwable {
		MemBase.DelClass( this );
		super.finalize();
	}
}
