/*
 * Holds one traced script-function call (its sequence number, name and a new flag) and lazily
 * turns it into a colored HTML line, which the log viewer joins with the others to show the script
 * page.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.logview;

import android.graphics.Color;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class ScriptLines extends MemBase_Object {
	int count;
	String str;
	boolean isNew;
	StringBuffer atstr;
    /**
     * Builds atstr only once and caches it, so later calls return at once. With isNew true, count
     * 42 and name f, it gives yellow "new", green " 000042:", then white "f" and a newline.
     * Otherwise three spaces take the place of "new".
     */
    void makeAttrString() {
    	if (atstr==null) {
	    	// For an opaque Color constant, toHexString gives eight digits; substring(2) drops the
	    	// alpha pair to leave RRGGBB.
	    	final String cy = "<font color=#"+Integer.toHexString(Color.YELLOW).substring(2)+">";
	    	final String cg = "<font color=#"+Integer.toHexString(Color.GREEN).substring(2)+">";
	    	final String cw = "<font color=#"+Integer.toHexString(Color.WHITE).substring(2)+">";
	    	final String end = "</font>";
	        atstr = new StringBuffer();
    		if (isNew) {
    	        atstr.append(cy);
    	        atstr.append("new");
    	        atstr.append(end);
            } else {
                atstr.append("   ");
            }
            atstr.append(cg);
            atstr.append(String.format(" %06d:", (Integer)count));
            atstr.append(end);
            atstr.append(cw);
            atstr.append(String.format("%s\n", str));
            atstr.append(end);
            isNew = false;
    	}
    }
}
