/*
 * Holds the command codes a keyboard key can carry, from no action through putting a character,
 * switching label or character sets, rewinding, ending and cancelling.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class Keyboard extends MemBase_Object
{
    final static public int KEYBOARD_COMMAND_NONE        = 0;
    final static public int KEYBOARD_COMMAND_PUT         = 1;
    final static public int KEYBOARD_COMMAND_CHANGE1     = 2;
    final static public int KEYBOARD_COMMAND_CHANGE2     = 3;
    final static public int KEYBOARD_COMMAND_KATAKANA    = 4;
    final static public int KEYBOARD_COMMAND_HIRAGANA    = 5;
    final static public int KEYBOARD_COMMAND_DIACRITICAL = 6;
    final static public int KEYBOARD_COMMAND_ALPHABET    = 7;
    final static public int KEYBOARD_COMMAND_REWIND      = 8;
    final static public int KEYBOARD_COMMAND_END         = 9;
    final static public int KEYBOARD_COMMAND_CANCEL      = 10;
    /**
     * KEYBOARD_COMMAND_MAX is one past the last code, so it can serve as a count or an upper
     * bound.
     */
    final static public int KEYBOARD_COMMAND_MAX = 11;

}
