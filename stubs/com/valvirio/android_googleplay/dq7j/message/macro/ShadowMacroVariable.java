// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine expands a macro variable (a monster's, member's or item's name) from its data tables;
// with no tables here the text is empty, so the screens that measure a name can go on.
package com.valvirio.android_googleplay.dq7j.message.macro;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MacroVariable.class)
public class ShadowMacroVariable {

	@Implementation
	protected String GetText(long address) {
		return "";
	}

	@Implementation
	protected String GetText2(long address) {
		return "";
	}
}
