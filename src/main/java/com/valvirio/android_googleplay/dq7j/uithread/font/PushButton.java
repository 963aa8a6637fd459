/*
 * Abstract callback type whose single method receives the BitmapFontButton it is invoked for.
 */
package com.valvirio.android_googleplay.dq7j.uithread.font;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public abstract class PushButton extends MemBase_Object
{
	public abstract void pushed( BitmapFontButton button );
}
