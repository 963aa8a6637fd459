/*
 * Declares an empty MemBase_Object subclass with no fields or methods.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class HaveItemFlag extends MemBase_Object {

}
