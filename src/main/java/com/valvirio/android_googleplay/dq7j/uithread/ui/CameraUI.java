/*
 * Builds a camera control overlay near the bottom of the given layout: a frame, a left button, a
 * right button and a home button. It turns touches on the left and right buttons into
 * UIGLInterface pad key values for keys 7 and 8. initCamera must run first, because it creates the
 * views that every other method uses. Hit rectangles are read from the views once, on the first
 * touch query, and then cached. A touch that begins on L or R stores its pointer id, and later
 * events for that pointer update the same key.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;

public class CameraUI extends MemBase_Object
{
	/**
	 * Pointer id of the touch that began on L or R, compared with TouchInfo.touchPointerID; null
	 * when none.
	 */
	public Integer TouchHash_;
	public Integer swipeHash_;
	
	private ImageView cameraFrame_;
	private ImageView cameraHome_;
	private ImageView cameraL_;
	private ImageView cameraR_;
	
	/**
	 * Hit rectangles in global coordinates; they stay null until initFrame fills them and are then
	 * never refreshed.
	 */
	private Rect cameraFrame_frame = null;
	private Rect cameraHome_frame = null;
	private Rect cameraL_frame = null;
	private Rect cameraR_frame = null;
	
	private AppDelegate delegate_;
	/**
	 * Set by initCamera; until then CameraExec only takes the reset branch.
	 */
	private boolean cameraValid_;
	/**
	 * Starts true to match the views' default visibility, so a first setCameraVisible(true)
	 * changes nothing.
	 */
	private boolean cameraVisible = true;
	
	public CameraUI( AppDelegate delegate )
	{
		delegate_ = delegate;
	}
	
	public void initCamera( ViewGroup layout )
	{
		cameraValid_ = true;
		Bitmap frameImage = UIMaker.makeButtonImage( 842, 96, 0 );
		cameraFrame_ = delegate_.createImageView( frameImage );
		layout.addView( cameraFrame_ );
		// The frame sits 100 left of the origin and 62 above the bottom edge. With pivotY 0 and
		// scaleY 0.375, its top edge stays put while its height shrinks to 3/8.
		delegate_.setViewTranslate( cameraFrame_, -100.0f, delegate_.getFrameSize().y-62.0f );
		cameraFrame_.setPivotY( 0.0f );
		cameraFrame_.setScaleY( 0.375f );
		
		cameraL_ = delegate_.createImageView( R.drawable.camera_l );
		layout.addView( cameraL_ );
		delegate_.setViewTranslate( cameraL_, 0.0f, delegate_.getFrameSize().y-64.0f );
		
		cameraR_ = delegate_.createImageView( R.drawable.camera_r );
		layout.addView( cameraR_ );
		// L sits at x 0 and R at x 576, and home is centred by subtracting 96 from the center x.
		// All three sit 64 above the bottom edge.
		delegate_.setViewTranslate( cameraR_, 576.0f, delegate_.getFrameSize().y-64.0f );
		
		cameraHome_ = delegate_.createImageView( R.drawable.camera_home );
		layout.addView( cameraHome_ );
		delegate_.setViewTranslate( cameraHome_, delegate_.getCenter().x-96.0f, delegate_.getFrameSize().y-64.0f );
		
		// Clearing the ids stops a pointer id stored in an earlier session from matching new
		// events.
		TouchHash_ = null;
		swipeHash_ = null;
	}
	
	public void setCameraVisible( boolean flag )
	{
		// The guard skips views when the state is unchanged. INVISIBLE rather than GONE keeps each
		// view's layout space.
		if( cameraVisible != flag )
		{
			cameraVisible = flag;
			
			int hideFlag = View.INVISIBLE;
			if( flag ) hideFlag = View.VISIBLE;
			
			cameraL_.setVisibility( hideFlag );
			cameraR_.setVisibility( hideFlag );
			cameraHome_.setVisibility( hideFlag );
			cameraFrame_.setVisibility( hideFlag );
		}
	}
	
	/**
	 * On touch begin, a press on L or R sets that key to 1. While that pointer moves, the key is 2
	 * if the finger is still inside the rect it began in and 3 once it slides out. On release the
	 * key is set to 3.
	 */
	public void CameraExec( TouchInfo info )
	{
		// Both the camera flag and delegate_.PadEnable are needed; otherwise every call releases
		// both keys.
		if( cameraValid_&&delegate_.PadEnable )
		{
			// タッチ開始
			if( info.touchBeginFlag )
			{
				// Must run before the contains checks, because the rects are null until the first
				// call.
				initFrame();
				// LR取得
				if( cameraL_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
				{
					// Both keys are set to 3 before the pressed one is set to 1, so pressing L
					// while R was held also releases R.
					UIGLInterface.setPadKeyValue( 7, 3 );
					UIGLInterface.setPadKeyValue( 8, 3 );
					UIGLInterface.setPadKeyValue( 7, 1 );	// 画面などに依存なし
					// The id stays stored after release; only cameraEnd or the disabled branch
					// clears it.
					TouchHash_ = info.touchPointerID;
				}
				// RR取得
				if( cameraR_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
				{
					UIGLInterface.setPadKeyValue( 7, 3 );
					UIGLInterface.setPadKeyValue( 8, 3 );
					UIGLInterface.setPadKeyValue( 8, 1 );	// 画面などに依存なし
					TouchHash_ = info.touchPointerID;
				}
			}
			else
			{
				// タッチ中
				if( TouchHash_ != null )
				{
					// スライド時の処理
					if( info.touchFlag && info.touchPointerID.equals( TouchHash_ ))
					{
						// 左IN
						if( cameraL_frame.contains( (int)info.touchPos.x, (int)info.touchPos.y ) &&
						   cameraL_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
							UIGLInterface.setPadKeyValue( 7, 2 );
						//左OUT
						else if( cameraL_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
							UIGLInterface.setPadKeyValue( 7, 3 );
						//右IN
						if( cameraR_frame.contains( (int)info.touchPos.x, (int)info.touchPos.y ) &&
						   cameraR_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
							UIGLInterface.setPadKeyValue( 8, 2 );
						//右OUT
						else if( cameraR_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
							UIGLInterface.setPadKeyValue( 8, 3 );
					}
					// 離した時の処理
					else if( info.touchEndFlag && info.touchPointerID.equals( TouchHash_ ))
					{
						//左OUT
						if( cameraL_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
							UIGLInterface.setPadKeyValue( 7, 3 );
						//右OUT
						if( cameraR_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ))
							UIGLInterface.setPadKeyValue( 8, 3 );
					}
				}
			}
		}
		else
		{
			// This branch runs on every call while disabled, so the keys are forced to 3 each
			// time.
			TouchHash_ = null;
			swipeHash_ = null;
			UIGLInterface.setPadKeyValue( 8, 3 );
			UIGLInterface.setPadKeyValue( 7, 3 );
		}
	}
	
	public void cameraEnd()
	{
		TouchHash_ = null;
		swipeHash_ = null;
		UIGLInterface.setPadKeyValue( 7, 3 );
		UIGLInterface.setPadKeyValue( 8, 3 );
	}
	
	public boolean isTourch( PointF pos )
	{
		initFrame();
		// True for a point inside the frame, L or R rect.
		return cameraFrame_frame.contains( (int)pos.x, (int)pos.y ) ||
		cameraL_frame.contains( (int)pos.x, (int)pos.y ) ||
		cameraR_frame.contains( (int)pos.x, (int)pos.y );
	}
	
	public boolean isFrameTourch( PointF pos )
	{
		initFrame();
		// True only for the frame background, that is, inside the frame but outside both buttons.
		return cameraFrame_frame.contains( (int)pos.x, (int)pos.y ) &&
		!cameraL_frame.contains( (int)pos.x, (int)pos.y ) &&
		!cameraR_frame.contains( (int)pos.x, (int)pos.y );
	}
	
	public boolean isHomeTourch( TouchInfo info )
	{
		initFrame();
		// Both the start and the current position must lie inside home, so a drag that starts on
		// home and leaves does not count.
		return cameraHome_frame.contains( (int)info.touchBeginPos.x, (int)info.touchBeginPos.y ) &&
		cameraHome_frame.contains( (int)info.touchPos.x, (int)info.touchPos.y );
	}
	
	private void initFrame()
	{
		// The rects are read once. Later moves or visibility changes of the views are not picked
		// up, because the null check skips re-reading them.
		if( cameraFrame_frame == null )
		{
			cameraFrame_frame = new Rect();
			cameraHome_frame = new Rect();
			cameraL_frame = new Rect();
			cameraR_frame = new Rect();
		
			cameraFrame_.getGlobalVisibleRect( cameraFrame_frame );
			cameraHome_.getGlobalVisibleRect( cameraHome_frame );
			cameraL_.getGlobalVisibleRect( cameraL_frame );
			cameraR_.getGlobalVisibleRect( cameraR_frame );
		}
	}
}
