/*
 * Passes a SurechigaiData to native code as its getTempAddr value and returns the native int
 * result as is.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;

public class BarMenuUtility extends MemBase_Object
{
	public static native int findFromHavingOtherStonesNative( long surechigai_ );

	public static int findFromHavingOtherStones( SurechigaiData surechigai_ )
	{
		return findFromHavingOtherStonesNative( surechigai_.getTempAddr() );
	}
	
}
