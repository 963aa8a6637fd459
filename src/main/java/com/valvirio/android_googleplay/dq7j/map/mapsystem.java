/*
 * Holds one shared DQMapLinkRequest, created when the class loads, for global access.
 */
package com.valvirio.android_googleplay.dq7j.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class mapsystem extends MemBase_Object {
    public static DQMapLinkRequest g_DQMapLinkRequest = new DQMapLinkRequest();
}
