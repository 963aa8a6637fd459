/*
 * Holds one named log channel: an HTML buffer of colored lines, plus an optional script-call list
 * and command-usage table that the viewer shows instead of the text when present. create starts a
 * state in white at size 10.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.logview;

import android.graphics.Color;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

import java.util.ArrayList;
import java.util.HashMap;

// ---------------------------------------------------------
// ------------------- UIDebugLogState ---------------------
// ---------------------------------------------------------
public class UIDebugLogState extends MemBase_Object {
    String key;
    StringBuffer text;
    ArrayList<ScriptLines> scripts;
    HashMap<String,String> scriptUseCheck;
    boolean nowView;
	private int fontcolor, fontsize;
	
	static UIDebugLogState create() {
		UIDebugLogState t = new UIDebugLogState();
		t.text = new StringBuffer();
		t.fontcolor = Color.WHITE;
		t.fontsize = 10;
        return t;
	}
	
	void setColor(int col) {
		fontcolor = col;
		setAttr();
	}
	
	void setSize(int size) {
		fontsize = size;
		setAttr();
	}
	private void setAttr() {
	}
	/**
	 * Wraps msg in a font tag of the current color and ends it with <br>, because the buffer is
	 * later parsed as HTML. substring(2) expects the eight-digit hex form of an opaque color.
	 */
	void appendStringln(String msg) {
        text.append("<font color=#"+Integer.toHexString(fontcolor).substring(2)+">");
        text.append(msg);
        text.append("</font><br>");
	}
}
