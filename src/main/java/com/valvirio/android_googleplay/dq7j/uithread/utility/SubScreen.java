/*
 * Draws a spinning feedback trail of a captured screen image onto an overlay TextureView while the
 * type is battle. setup must run first to build the paint, the matrix and the hidden view. start
 * captures the screen into a bitmap and allocates two buffers, and stop fades the view out over
 * 3000 ms before resetting the type. A separate thread renders every 30 ms; it starts when the
 * surface is available and ends when the surface is destroyed. The type, counter and bitmaps are
 * read by that thread and written on the UI side.
 */
package com.valvirio.android_googleplay.dq7j.uithread.utility;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/**
 * The surface callbacks start and end the loop in run, which this same object provides.
 */
public class SubScreen extends MemBase_Object  implements TextureView.SurfaceTextureListener, Runnable {

	public static final int TYPE_NONE   = 0;
	public static final int TYPE_CAMERA = 1;
	public static final int TYPE_BATTLE = 2;

	private TextureView view_;

	private int type_;
	/**
	 * Frame counter that serves as the rotation angle in degrees and chooses which buffer is
	 * written.
	 */
	private int count_;

	/**
	 * volatile so the render loop sees the field cleared or replaced by the surface callbacks.
	 */
	private volatile Thread thread;

	private ObjectAnimator fadeAnimation_;

	static final int FRAME_MS = 30;

	private Matrix screenMatrix_;
	private Paint  screenPaint_;
	private float centerX_;
	private float centerY_;

	private Bitmap screenImage_;

	private Bitmap view0Image_;
	private Canvas view0Canvas_;

	private Bitmap view1Image_;
	private Canvas view1Canvas_;

	public void setup( final ViewGroup parent ) {

		AppDelegate g =  UIApplication.getDelegate();

		screenPaint_ = new Paint();
		// Each layer is drawn at 224/255, about 88% opacity, so older layers fade as new ones
		// cover them.
		screenPaint_.setAlpha( 224 );

		screenMatrix_ = new Matrix();

		centerX_ = g.getDisplaySize().x / 2;
		centerY_ = g.getDisplaySize().y / 2;

		screenMatrix_.postRotate( 1.0f, centerX_, centerY_ );

		view_ = new TextureView( g.getContext() );
		view_.setSurfaceTextureListener( this );
		view_.setVisibility( View.INVISIBLE );

		parent.addView( view_ );

		type_ = TYPE_NONE;

		screenImage_ = null;
	}

	public void start( final int type ) {
		AppDelegate g =  UIApplication.getDelegate();

		// Android's cancel also fires onAnimationEnd, which hides the view and resets the type, so
		// visibility and type are set after this step.
		if( fadeAnimation_ != null ) {
			fadeAnimation_.cancel();
			fadeAnimation_ = null;
		}

		view_.bringToFront();
		view_.setVisibility( View.VISIBLE );
		view_.setAlpha( 1.0f );

		// Three display-size ARGB_8888 bitmaps at 4 bytes per pixel; 1080x1920 gives about 8.3 MB
		// each.
		screenImage_ = Bitmap.createBitmap( g.getDisplaySize().x, g.getDisplaySize().y, Bitmap.Config.ARGB_8888 );

		view0Image_ = Bitmap.createBitmap( g.getDisplaySize().x, g.getDisplaySize().y, Bitmap.Config.ARGB_8888 );
		view1Image_ = Bitmap.createBitmap( g.getDisplaySize().x, g.getDisplaySize().y, Bitmap.Config.ARGB_8888 );

		view0Canvas_ = new Canvas( view0Image_ );
		view1Canvas_ = new Canvas( view1Image_ );

		g.getScreenImage( screenImage_ );

		// Resets the rotation to 0 degrees for the new run.
		count_ = 0;
		type_  = type;
	}

	public void stop() {
		// Drawing continues during the fade, since only the end callback clears type_.
		ObjectAnimator animation = ObjectAnimator.ofFloat( view_, "alpha", 1.0f, 0.0f );
		animation.setDuration( 3000 );
		animation.addListener( new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart( final Animator animation ) {
			}

			@Override
			public void onAnimationRepeat( final Animator animation ) {
			}

			@Override
			public void onAnimationEnd( final Animator animation ) {
				type_ = TYPE_NONE;
				view_.setVisibility( View.INVISIBLE );
			}

			@Override
			public void onAnimationCancel( final Animator animation ) {
			}
		} );

		fadeAnimation_ = animation;
		animation.start();
	}

	/**
	 * The view is made INVISIBLE only in setup and at the end of the fade, so it counts as active
	 * throughout the fade-out.
	 */
	public boolean isActive() {
		return view_.getVisibility() != View.INVISIBLE;
	}

	private void onFrame() {
		if( type_ == TYPE_BATTLE ) {
			// lockCanvas gives null when the surface cannot be drawn; the frame is then skipped
			// and count_ is not advanced.
			Canvas canvas = view_.lockCanvas();

			if( canvas != null && screenImage_ != null && view0Image_ != null && view1Image_ != null ) {

				screenMatrix_.reset();
				screenMatrix_.postRotate( count_, centerX_, centerY_ );

				// Ping-pong: even frames draw the screenshot rotated by count_ degrees into buffer
				// 0, then buffer 1 (the previous frame) over it; odd frames swap the two. Frame 0
				// combines the screenshot with the empty buffer 1, frame 1 combines it rotated 1
				// degree with buffer 0, and so on.
				if( count_ % 2 == 0 ) {
					view0Canvas_.drawBitmap( screenImage_, screenMatrix_, screenPaint_ );
					view0Canvas_.drawBitmap( view1Image_, 0, 0, screenPaint_ );
					canvas.drawBitmap( view0Image_, 0, 0, null );
				} else {
					view1Canvas_.drawBitmap( screenImage_, screenMatrix_, screenPaint_ );
					view1Canvas_.drawBitmap( view0Image_, 0, 0, screenPaint_ );
					canvas.drawBitmap( view1Image_, 0, 0, null );
				}

				count_++;

				view_.unlockCanvasAndPost( canvas );

				UIGLInterface.GLThreadWait();
			}
		}
	}

	@Override
	public void run() {
		// The loop ends once thread no longer refers to this thread.
		while( thread == Thread.currentThread() ) {
			onFrame();

			long curTickMs = System.currentTimeMillis();
			try {
				// Sleeps to the next 30 ms mark on the wall clock: at 1012 ms the remainder is 22,
				// so it sleeps 8 ms. Interruptions are ignored and the loop condition is checked
				// again.
				Thread.sleep( FRAME_MS - curTickMs % FRAME_MS );
			} catch( final Exception e ) {

			}
		}
	}

	@Override
	public void onSurfaceTextureAvailable( final SurfaceTexture surface, final int width, final int height ) {
		// A new loop thread starts each time the surface becomes available; replacing the field
		// makes any older loop exit at its next check.
		thread = new Thread( this );
		thread.start();
	}

	@Override
	public void onSurfaceTextureSizeChanged( final SurfaceTexture surface, final int width, final int height ) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed( final SurfaceTexture surface ) {
		// Clearing the field ends the loop at its next check, and returning true lets the
		// TextureView release the surface.
		thread = null;
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated( final SurfaceTexture surface ) {
	}
}
