/*
 * Attaches a GL rendering thread to a new on-screen view. initView creates the thread, adds a new
 * SurfaceView or TextureView to the given layout and hands that view to the thread. The lifecycle
 * and start/stop methods then forward to that thread. initView must run before any other method,
 * because glThread_ is only assigned there.
 */
package com.valvirio.android_googleplay.dq7j.gl;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.AppExecuter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class GLView extends MemBase_Object {
	public enum ViewType {
		TYPE_SURFACE_VIEW,
		TYPE_TEXTURE_VIEW,
	};

	// thread
	private GLThread glThread_;
	
	private AppDelegate delegate_;
	private AppExecuter executer_;
	
	private ViewType type_;
	
	/**
	 * Only stores the collaborators; no thread or view exists until initView is called.
	 */
	public GLView(AppDelegate delegate, AppExecuter executer) {
		delegate_ = delegate;
		executer_ = executer;
	}
	
	
	/**
	 * Uses a SurfaceView when no view type is given.
	 */
	public void initView(ViewGroup layout) {
        initView( layout, ViewType.TYPE_SURFACE_VIEW );
	}
	
	public void initView(ViewGroup layout, final ViewType type) {
		type_ = type;
		
        // create glThread
        glThread_ = new GLThread(delegate_, executer_);
        
        switch( type_ ) {
        case TYPE_SURFACE_VIEW:{
        	SurfaceView view = new SurfaceView(delegate_.getContext());
        	layout.addView( view );
            
            // initialize glThread with a view
        	glThread_.initialize( view );
        }break;
        
        case TYPE_TEXTURE_VIEW:{
        	TextureView view = new TextureView(delegate_.getContext());
        	layout.addView( view );
            
            // initialize glThread with a view
        	glThread_.initialize( view );
        	// Only the TextureView path turns vsync off; the SurfaceView path keeps the thread's
        	// own setting.
        	glThread_.setVsyncEnable(false);
        }break;
        }
	}
	
	public void onResume() {
        glThread_.onResume();
	}
	
	public void onPause() {
        glThread_.onPause();
	}
	
	public void onDestroy() {
        // release glThread
        glThread_.onDestroy();
        
    	// Cleared after the thread is released, so calling initView afterwards would fail on
    	// delegate_.getContext().
    	delegate_ = null;
    	executer_ = null;
	}
	
	public void Start() {
		glThread_.start();
	}
	
	public void End() {
		glThread_.stop();
	}
	
	
    public boolean isRunGlThread() { return glThread_.isRun(); }
}
