/*
 * DialogFragment base that registers each instance with MemBase in its constructor and removes it
 * again during finalization.
 */
package com.valvirio.android_googleplay.dq7j.MemBase;

import android.app.DialogFragment;

public class MemBase_DialogFragment extends DialogFragment {
	public MemBase_DialogFragment(){
		MemBase.AddClass( this );
	}
	@Override
	protected void finalize() throws Throwable {
		MemBase.DelClass( this );
		super.finalize();
	}
}
