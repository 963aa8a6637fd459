/*
 * Routes game-parameter updates through UIGLInterface.registerStatusSet. Each public method wraps
 * the matching private native call in a UserFunc and registers it, rather than calling native code
 * directly. The arguments are captured as final locals, so each registered callback keeps the
 * values from its own call.
 */
package com.valvirio.android_googleplay.dq7j.main;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class GameParameter extends MemBase_Object {

    static private native void initializeNative(boolean isSoftwareReset);
    static private native void setFlagShopNative(int id);
    static private native void setBigEventNative(int id);
    static private native void setBossEventNative(int id);

    /**
     * Shorthand for initialize(false), the path that is not a software reset.
     */
    static public void initialize() {
        initialize(false);
    }

    /**
     * Only registers the callback; whether initializeNative has already run when this returns
     * depends on registerStatusSet.
     */
    static public void initialize(final boolean isSoftwareReset) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                initializeNative(isSoftwareReset);
            }
        });
    }

    /**
     * Each call registers its own callback with its own captured id, so two calls queue two
     * separate native calls.
     */
    static public void setFlagShop(final int id) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setFlagShopNative(id);
            }
        });
    }

    static public void setBigEvent(final int id) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setBigEventNative(id);
            }
        });
    }

    static public void setBossEvent(final int id) {
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setBossEventNative(id);
            }
        });
    }
}
