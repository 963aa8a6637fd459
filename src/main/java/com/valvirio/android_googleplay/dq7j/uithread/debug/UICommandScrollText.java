/*
 * Shows white text in a transparent label held by a MemBase_ScrollView.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_ScrollView;

public class UICommandScrollText extends MemBase_ScrollView
{

    private TextView label;

    public UICommandScrollText(Context context) {
        super(context);

        // Created once in the constructor as the scroll view's only child.
        label = new TextView(context);
        label.setBackgroundColor(Color.TRANSPARENT);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        addView(label);
    }

    public void setText( String value )
    {
        // Replaces the whole text; nothing is appended.
        label.setText( value );
    }

}
