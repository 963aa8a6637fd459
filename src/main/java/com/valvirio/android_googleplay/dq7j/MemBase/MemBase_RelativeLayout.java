/*
 * RelativeLayout base whose three constructors all register the instance with MemBase, and whose
 * finalize removes it before the parent finalizer runs.
 */
package com.valvirio.android_googleplay.dq7j.MemBase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MemBase_RelativeLayout extends RelativeLayout {
	
    public MemBase_RelativeLayout(Context context)
    {
        super(context);
        // AddClass must follow super, since Java runs the superclass constructor first.
        MemBase.AddClass( this );
    }
    
    public MemBase_RelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        MemBase.AddClass( this );
    }
    
    public MemBase_RelativeLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        MemBase.AddClass( this );
    }
	
	@Override
	protected void finalize() throws Throwable {
		MemBase.DelClass( this );
		super.finalize();
	}
}
