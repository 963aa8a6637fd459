/*
 * Builds window panel views with the window_00 background. initWithFrame creates and places one
 * window, and createWindowFrame stacks several into a full-screen FrameLayout with a hardware
 * layer. Both createWindowFrame overloads do the same work for a list or an array.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_FrameLayout;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.util.ArrayList;

public class ConnectionWindowView extends MemBase_FrameLayout
{
	/**
	 * The four line flags start true; this class never reads them.
	 */
	public boolean LineUp = true;
	public boolean LineDown = true;
	public boolean LineLeft = true;
	public boolean LineRight = true;
	private boolean touchStopper_;
	
	public static FrameLayout createWindowFrame( ArrayList<ConnectionWindowView> windowArray )
	{
		AppDelegate delegate = UIApplication.getDelegate();
		final FrameLayout wview = new FrameLayout( delegate.getContext() );
		delegate.setViewFrame( wview, 0.0f, 0.0f, delegate.getFrameSize().x, delegate.getFrameSize().y);
		// The container gets a hardware layer so that its child windows are drawn through it.
		wview.setLayerType( View.LAYER_TYPE_HARDWARE, null );
		for( final ConnectionWindowView window : windowArray )
		{
			wview.addView( window );
		}
		return wview;
	}
	
	public static FrameLayout createWindowFrame( ConnectionWindowView[] windowArray )
	{
		AppDelegate delegate = UIApplication.getDelegate();
		final FrameLayout wview = new FrameLayout( delegate.getContext() );
		delegate.setViewFrame( wview, 0.0f, 0.0f, delegate.getFrameSize().x, delegate.getFrameSize().y);
		wview.setLayerType( View.LAYER_TYPE_HARDWARE, null );
        for( final ConnectionWindowView window : windowArray )
		{
			wview.addView( window );
		}
		return wview;
	}
	
	/**
	 * Private, so initWithFrame is the only way to create a window, always with the delegate's
	 * context.
	 */
	private ConnectionWindowView( Context context )
	{
		super(context);
		setBackgroundResource( R.drawable.window_00 );
		touchStopper_ = true;
	}
	
	public static ConnectionWindowView initWithFrame( float x, float y, int w, int h )
	{
		AppDelegate delegate = UIApplication.getDelegate();
		ConnectionWindowView cw = new ConnectionWindowView( delegate.getContext() );
		delegate.setViewFrame( cw, x, y, w, h );
		return cw;
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	// Returning touchStopper_, true by default, consumes touches that reach the window so
    	// views beneath it do not receive them. setTouchStopper(false) lets them through.
    	return touchStopper_;
    }
	
	public void setHidden( boolean flag )
	{
		// INVISIBLE keeps the window's frame. getHidden reports true for any state other than
		// VISIBLE, GONE included.
		if( flag ) setVisibility( INVISIBLE );
		else setVisibility( VISIBLE );
	}
	
	public boolean getHidden()
	{
		return getVisibility() != VISIBLE;
	}
	
	public void setTouchStopper( boolean flag )
	{
		touchStopper_ = flag;
	}
}
