/*
 * Declares an empty MemBase_Object subclass with no members of its own.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class HaveActionFlag extends MemBase_Object {
}
