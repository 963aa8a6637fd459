/*
 * Runs the OpenGL render loop on its own thread, paced to about 30 frames a second, and reacts to
 * surface events from either a SurfaceView or a TextureView. The volatile status_ field is shared
 * between the UI-side surface callbacks and the render loop. Callbacks set PAUSE so the loop
 * unbinds the EGL device, change the surface, then restore the saved status. Callers must call
 * initialize before the surface appears and onResume before frames are drawn; until then status_
 * is null and the loop neither renders nor stops.
 */
package com.valvirio.android_googleplay.dq7j.gl;

import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.AppExecuter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Thread;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.util.concurrent.TimeUnit;

public class GLThread extends MemBase_Thread {
	private enum Status {
		RUN,
		PAUSE,
		DESTROY
	}

	static long timewaits;
	static long timewaitsGL;
	static long timewaitsWait;
	static long timecount = -1L;
	static long testcount = 0L;

	/**
	 * Written by lifecycle and surface callbacks and polled by run(), so it is volatile. Only
	 * DESTROY ends the loop.
	 */
	private volatile Status status_;
	private boolean isVsyncEnable_ = false;
	
	private AppDelegate delegate_;
	private AppExecuter executer_;

	
	public GLThread(AppDelegate _delegate, AppExecuter _executer) {
		delegate_ = _delegate;
		executer_ = _executer;
	}
	
	public void initialize(View v) {
		if ( v instanceof SurfaceView ) {
		    SurfaceHolder holder = ((SurfaceView) v).getHolder();
		    holder.setFormat( PixelFormat.TRANSLUCENT );
		    holder.addCallback( new SurfaceHolderCallbackImpl() );
		}else if ( v instanceof TextureView ){
		    ((TextureView) v).setSurfaceTextureListener( new SurfaceTextureListenerImpl() );
		}else{
		    DebugLog.e("Render", "failed to initialize");
		    DebugLog.e("Render", "サーフェイスが非対応です");
		}
		
		delegate_.getEGLManager().initialize(EGLManager.ColorSpec.RGBA8);
		delegate_.setScreenView(v);
	}
	
	public void onResume() {
		status_ = Status.RUN;
	}
	
	public void onPause() {
		status_ = Status.PAUSE;
	}
	
	public void onDestroy() {
		// Repeated calls do nothing once DESTROY is set. interrupt() cuts short any sleep in
		// progress, and the loop then sees DESTROY and exits.
		if ( status_ != Status.DESTROY ) {
			status_ = Status.DESTROY;
			if( isAlive() ) {
				interrupt();
				try{
					
					DebugLog.i("DEVUSER","GL終了 前");
					DebugLog.i("DEVUSER","GL終了 後");

				}catch( Exception e ){
					
				}
			}
		}
	}
	
	public void setVsyncEnable(boolean _isEnable) {
		isVsyncEnable_ = _isEnable;
	}
	
	private boolean isAvailable() {
		return status_ != Status.DESTROY;
	}
	
	public boolean isRun() {
		return status_ == Status.RUN;
	}
	
	@Override
	public void run() {
		DebugLog.i("DEVUSER","GL スレッド 0");
		// The EGLDevice is created by a surface callback, so the loop polls every 1 ms until it
		// appears. If DESTROY arrives first, the thread returns without initializing.
		while(delegate_.getEGLDevice() == null && isAvailable()) {
			sleep(1);
		}
		if ( delegate_.getEGLDevice() == null ) {
			return;
		}

		EGLDevice device = delegate_.getEGLDevice();
		
		while( !device.isSurfaceAvailable() && isAvailable() ) {
			sleep(1);
		}

		device.bind();

		DebugLog.i("DEVUSER","GL スレッド 1");
		executer_.onInitialize( delegate_ );
		DebugLog.i("DEVUSER","GL スレッド 2");
		long prevNanoTime = System.nanoTime();
		while( isAvailable() ) {
			// While not running, or while the surface is gone, the else branch releases the
			// device. That lets waitUnbindDevice in a callback on another thread stop waiting.
			if ( status_ == Status.RUN && device.isSurfaceAvailable() ) {
				
				UIGLInterface.updateWait();
				
				UIGLInterface.WaitUI();
				
				UIGLInterface.ThreadLock(UIGLInterface.THREAD_LOCKTYPE_GL);

				
				// Rebinds after the else branch unbound the device during a pause or a surface
				// change.
				if ( !device.isBinded() ) {
					device.bind();
				}
				
				// UIスレッドの変更を同期する
				UIGLInterface.synchronism();
				
				executer_.onExecute();
				
				delegate_.getEGLDevice().postFrontBuffer();

				UIGLInterface.ThreadUnLock(UIGLInterface.THREAD_LOCKTYPE_GL);

			    // タイマー処理
				long wait_time = (1000000000L/30) - (System.nanoTime() - prevNanoTime);
				if ( wait_time > 0 ) {
					try {
						TimeUnit.NANOSECONDS.sleep(wait_time);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				prevNanoTime = System.nanoTime();
			}else {
				if ( device.isBinded() ) {
					device.unbind();
				}
				sleep( 1 );
			}
		}
		DebugLog.i("DEVUSER","GL スレッド 3");
		executer_.onDestroy();
		DebugLog.i("DEVUSER","GL スレッド 4");
		device.unbind();
	}

	private void sleep( int _time ) {
		try {
			Thread.sleep( _time );
		} catch (InterruptedException ex) {
			DebugLog.i("DEBUG", "スリープ割り込み");
		}
	}
	
	/**
	 * Callers must set status_ to PAUSE first; otherwise the render loop never unbinds, and this
	 * spins indefinitely when called from a thread other than the device's.
	 */
	private void waitUnbindDevice() {
		EGLDevice device = delegate_.getEGLDevice();
		if ( device.isDeviceThread() == false ) {
			while ( device.isBinded() ) {
				sleep( 1 );
			}
		}else {
			device.unbind();
		}
	}
	
	private class SurfaceHolderCallbackImpl extends MemBase_Object implements SurfaceHolder.Callback {
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			if( delegate_.getEGLDevice() == null ) {
				EGLDevice device = new EGLDevice( delegate_.getEGLManager() );
				delegate_.setEGLDevice( device );
			}
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			EGLDevice device = delegate_.getEGLDevice();
			// Saves the status so that a running loop resumes, and a paused one stays paused, once
			// the surface is reconfigured.
			Status temp = status_;
			
			status_ = Status.PAUSE;
			waitUnbindDevice();
			
			device.onSurfaceChanged(holder, width, height);
	    
			delegate_.changeDisplaySize(width, height);
			
			status_ = temp;
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			EGLDevice device = delegate_.getEGLDevice();
			// Keeps DESTROY so that the device and the EGL manager are torn down below, not just
			// the surface.
			if ( status_ != Status.DESTROY ) {
				status_ = Status.PAUSE;
			}
			
			waitUnbindDevice();
			
			device.onSurfaceDestroyed();
			
			if ( status_ == Status.DESTROY ) {
				device.destroy();
				delegate_.getEGLManager().destroy();
			}
		}
	}
	
	private class SurfaceTextureListenerImpl  extends MemBase_Object implements TextureView.SurfaceTextureListener {
		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
			if ( delegate_.getEGLDevice() == null ) {
				EGLDevice device = new EGLDevice( delegate_.getEGLManager() );
				delegate_.setEGLDevice( device );
			}
			// Goes through the size-change path so the new surface is attached and the display
			// size is set, pausing the loop as a surface change does.
			onSurfaceTextureSizeChanged(st, width, height);
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
			EGLDevice device = delegate_.getEGLDevice();
			Status temp = status_;
			
			status_ = Status.PAUSE;
			waitUnbindDevice();
			
			device.onSurfaceChanged(st, width, height);
			
			delegate_.changeDisplaySize(width, height);
			
			status_ = temp;
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
			EGLDevice device = delegate_.getEGLDevice();
			if ( status_ != Status.DESTROY ) {
				status_ = Status.PAUSE;
			}
			
			waitUnbindDevice();
			
			device.onSurfaceDestroyed();
			
			if ( status_ == Status.DESTROY ) {
				device.destroy();
				delegate_.getEGLManager().destroy();
			}
			
			// Returning true tells TextureView that the SurfaceTexture may be released now that
			// the device has let go of it.
			return true;
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture st) {

		}
	}
}
