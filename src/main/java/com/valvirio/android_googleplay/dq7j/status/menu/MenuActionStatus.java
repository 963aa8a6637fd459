/*
 * Forwards menu-action settings to native code: each public setter wraps its arguments in a
 * UserFunc closure and passes it to UIGLInterface.registerStatusSet, and the closure's run() calls
 * the matching private native method with the captured values. setJobChangeParam also stores its
 * id in a field first. The nested MenuActionType holds int codes numbered from zero upward.
 */
package com.valvirio.android_googleplay.dq7j.status.menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class MenuActionStatus extends StatusBase {

	/**
	 * Empty override, since the setters need no prior setup in this class.
	 */
	@Override
	public void initialize() {
	}

	public void setMenuAction(final int act) {
		// The argument is final so the anonymous class can capture it; this method never calls
		// native code itself, which happens only when the registered UserFunc's run() is invoked.
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				setMenuActionNative(act);
			}
		});
	}

	private int JobChangeParam_id;

	public void setJobChangeParam(final int id) {
		JobChangeParam_id = id;
		// The closure captures id when it is registered, so each call passes its own id even if a
		// later call happens before it runs.
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				setJobChangeParamNative(id);
			}
		});
	}

	public void setRuraParam(final int id, final boolean animation) {
		// Both id and animation are captured together, so the native call receives the pair
		// exactly as given in this call.
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				setRuraParamNative(id, animation);
			}
		});
	}

	/**
	 * These native methods are private, so other classes reach them only through the public
	 * setters that register closures.
	 */
	private native void setMenuActionNative(int act);

	private native void setJobChangeParamNative(int id);

	private native void setRuraParamNative(int id, boolean animation);

	/**
	 * Each code is chained by +1 from MENU_ACTION_NONE = 0, so it equals its position:
	 * MENU_ACTION_RURA is 3 and MENU_ACTION_MONSTER_STAMP is 12. Inserting a constant shifts every
	 * later value.
	 */
	public static class MenuActionType extends MemBase_Object {
		public static final int MENU_ACTION_NONE = 0;
		public static final int MENU_ACTION_SPEAK = MENU_ACTION_NONE + 1;
		public static final int MENU_ACTION_SEARCH = MENU_ACTION_SPEAK + 1;
		public static final int MENU_ACTION_RURA = MENU_ACTION_SEARCH + 1;
		public static final int MENU_ACTION_RIREMITO = MENU_ACTION_RURA + 1;
		public static final int MENU_ACTION_CARPET = MENU_ACTION_RIREMITO + 1;
		public static final int MENU_ACTION_SPHERE = MENU_ACTION_CARPET + 1;
		public static final int MANU_ACTION_JOBCHANGE = MENU_ACTION_SPHERE + 1;
		public static final int MENU_ACTION_REMIRAMA = MANU_ACTION_JOBCHANGE + 1;
		public static final int MENU_ACTION_HANABI = MENU_ACTION_REMIRAMA + 1;
		public static final int MENU_ACTION_FIRSTMEDAL = MENU_ACTION_HANABI + 1;
		public static final int MENU_ACTION_MONSTER_PICTORIAL = MENU_ACTION_FIRSTMEDAL + 1;
		public static final int MENU_ACTION_MONSTER_STAMP = MENU_ACTION_MONSTER_PICTORIAL + 1;
	}

}
