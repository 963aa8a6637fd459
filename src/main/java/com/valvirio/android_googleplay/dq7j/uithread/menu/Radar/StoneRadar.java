/*
 * Draws a stone radar on screen: a base icon picked by the latest detection result, plus up to
 * three pulse effects. setup builds every image view once and adds the container; Open resets the
 * state. Each onUpdate advances the pulse sprites, starts new pulses at a rate set by the
 * detection level, polls the native detector once per 16 updates and steps any fade. onDraw then
 * rebuilds the container's children from that state. Nothing is shown while the script fade alpha
 * is 1.0, while delegate.PadEnable is false, or until the radar game flag is set.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Radar;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.util.ArrayList;

/************************************
**ストーンレーダークラス
**Access:UIThread
*************************************/
public class StoneRadar extends MemBase_Object
{
	/**
	 * Read when the instance is created; setup and onDraw use it with no null check.
	 */
	private final AppDelegate delegate = UIApplication.getDelegate();
	/**
	 * Values kept in Sprite.animationType; onUpdate chooses the animation step by them, and onDraw
	 * chooses the effect view list.
	 */
	public class ANIMATION_TYPE extends MemBase_Object
	{
		public final static int NONE_RESPONSE        = 0;
		public final static int AREA_RESPONSE = 1;
		public final static int FLOOR_RESPONSE        = 2;
	}
	
	/**
	 * State of one pulse: frame indexes that slot's prebuilt effect views, and alpha is multiplied
	 * by the overall radar alpha in onDraw.
	 */
	public class Sprite extends MemBase_Object
	{
		public boolean            display;
		public boolean            animation;
		public int         animationType;
		public int         parts;
		public int                frame;
		public float              scale;
		public float              alpha;		
	}
	
	public static final int SPRITE_MAX = 3;
	/**
	 * Area pulses use frames 0–30 and floor pulses 0–25, matching the 31 and 26 views built for
	 * each slot in setup.
	 */
	public static final int AREA_FRAME_MAX = 31;
	public static final int FLOOR_FRAME_MAX = 26;
	
	public static final int GETTING_RADAR_FLAG = 3643;	// get flag for stone radar.
	public static final int INVALID_PARTS = -1; 
	
	/**
	 * A non-invalid parts value p shows the icon imgView_[p - 1].
	 */
	public static final int RADAR_PARTS_NONE_RESPONSE = 1; 
	public static final int RADAR_PARTS_AREA_RESPONSE = 2; 
	public static final int RADAR_PARTS_FLOOR_RESPONSE = 3; 
	
	public static final int EFFECT_PARTS_AREA_RESPONSE = 0; 
	public static final int EFFECT_PARTS_FLOOR_RESPONSE = 1; 
	
	private final int FADE_TYPE_NONE = 0;
	private final int FADE_TYPE_IN = 1;
	private final int FADE_TYPE_OUT = 2;
	
	/**
	 * Set false in chapter 9; detection is then skipped and the result forced to
	 * RADAR_PARTS_NONE_RESPONSE.
	 */
	private boolean                   enable_;
	
	/**
	 * Count of updates since the last timed pulse; reset to 0 each time one is started.
	 */
	private int                       frame_;
	/**
	 * Slot that receives the next pulse, wrapping at SPRITE_MAX, so a fourth pulse reuses the
	 * oldest slot.
	 */
	private int              nextAnimationSprite_;
	private int                       fadeType_;
	private int                      fadeFrame_;	
	/**
	 * Overall alpha on a 0–255 scale; onDraw multiplies it by 1/255 (0.003921569) to get 0–1.
	 */
	private int                         alpha_;
	/**
	 * 4-bit counter; the detector runs only when it is 0.
	 */
	private int                   detectedCount;
	private int                 detectedResult;
	
	private Sprite[]                  sprites_;
	private ImageView[]               imgView_;// 検出情報を表示
	private FrameLayout               view_;        //レーダー表示用
	private ArrayList<ArrayList<ImageView>> effectViewArea_;  //エリアエフェクトデータ保持
	private ArrayList<ArrayList<ImageView>> effectViewFloor_;  //フロアエフェクトデータ保持
	private boolean open_;
	
	private int                  radarParts_;
	
	/**
	 * Parts value drawn by the last onDraw, with INVALID_PARTS meaning the container was emptied;
	 * a match lets onDraw keep the icon at child 0.
	 */
	private int lastRadarParts;
	
	/**
	 * Only resets state; the views are added later by onDraw.
	 */
	public void Open(){
		onOpen();
	}
	
	public void Close(){
		onClose();
	}
	
	public boolean isOpen(){
		return open_;
	}
	
	/**
	 * frame is the number of updates for a full 0–255 change; alpha_ is not reset, so the fade
	 * starts from its current value.
	 */
	public void fadeIn(int frame)
	{
		fadeType_  = FADE_TYPE_IN;
		fadeFrame_ = frame;
	}

	public void fadeOut(int frame)
	{
		fadeType_  = FADE_TYPE_OUT;
		fadeFrame_ = frame;
	}

	//スプライト取得処理
	public final Sprite getSprite(int index)
	{
		return sprites_[index];
	}
    
	//フレーム取得処理
	public int getFrame()
	{
		return frame_;
	}
	
	//フレームセット処理
	public void setFrame(int frame)
	{
		frame_ = frame;
	}
	
	//セットアップ処理
	public void setup(ViewGroup view)
	{
		view_ = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(view_, 0, 0, delegate.getFrameSize().x, delegate.getFrameSize().y);
		
		// エフェクト生成
		effectViewArea_ = new ArrayList<ArrayList<ImageView>>();
		effectViewFloor_ = new ArrayList<ArrayList<ImageView>>();
		
		sprites_ = new Sprite[SPRITE_MAX];
		imgView_ = new ImageView[3];
		
		Bitmap bmp = delegate.createBitmap(R.drawable.radar_01);	// Bitmapを展開
		imgView_[0] = delegate.createImageView(bmp);	// Bitmapを元にImageViewを生成
		delegate.setViewLayoutParams(imgView_[0], bmp.getWidth() * 2, bmp.getHeight() * 2);
		delegate.setViewCenter(imgView_[0], (int)(36 * 2), (int)(24 * 2)); // Android座標変換
		
		bmp = delegate.createBitmap(R.drawable.radar_02);	// Bitmapを展開
		imgView_[1] = delegate.createImageView(bmp);	// Bitmapを元にImageViewを生成
		delegate.setViewLayoutParams(imgView_[1], bmp.getWidth() * 2, bmp.getHeight() * 2);
		delegate.setViewCenter(imgView_[1], (int)(36 * 2), (int)(24 * 2)); // Android座標変換
		
		bmp = delegate.createBitmap(R.drawable.radar_03);	// Bitmapを展開
		imgView_[2] = delegate.createImageView(bmp);	// Bitmapを元にImageViewを生成
		delegate.setViewLayoutParams(imgView_[2], bmp.getWidth() * 2, bmp.getHeight() * 2);
		delegate.setViewCenter(imgView_[2], (int)(36 * 2), (int)(24 * 2)); // Android座標変換
		
		Bitmap bmpAreaEffect = delegate.createBitmap(R.drawable.radar_eff_01);
		Bitmap bmpFloorEffect = delegate.createBitmap(R.drawable.radar_eff_02);
		
		for ( int i = 0 ; i < 3 ; ++i )
		{
			ArrayList<ImageView>  arrayArea = new ArrayList<ImageView>();
			for ( int j = 0 ; j < 31 ; ++j )
			{
				ImageView effView = delegate.createImageView(bmpAreaEffect);
				arrayArea.add(effView);
				
				//**拡大縮小パラメータ
				float scale = (0.6f + 0.2f * (float)(j / 15.0f));
				
				if ( j > 15 ) scale = 1.6f - scale;
				
				// Doubled to match the 2x sizing of the base icons.
				effView.setScaleX(2.0f * scale);
				effView.setScaleY(2.0f * scale);
					
				delegate.setViewCenter(effView, (int)(36 * 2), (int)(24 * 2)); // Android座標変換
			}
			effectViewArea_.add(arrayArea);
			
			ArrayList<ImageView>  arrayFloor = new ArrayList<ImageView>();
			for ( int j = 0 ; j < 26 ; ++j )
			{
				ImageView effView = delegate.createImageView(bmpFloorEffect);
				arrayFloor.add(effView);
				
				//**拡大縮小パラメータ
				float scale;
				// Floor scale grows without a break: 0.25 to 0.8 over j=0..15, then 0.82 at j=16
				// up to 1.0 at j=25.
				if ( j > 15 )
				{
					scale = (0.8f + 0.2f * ((float)(j - 15) / 10.0f));
				}
				else
				{
					scale = (0.25f + 0.55f * (float)(j / 15.0f));
				}
					
				effView.setScaleX(2.0f * scale);
				effView.setScaleY(2.0f * scale);
					
				delegate.setViewCenter(effView, (int)(36 * 2), (int)(24 * 2)); // Android座標変換
			}
			effectViewFloor_.add(arrayFloor);
		}
		
		// Added once here; Close removes only the container's children, so the container stays
		// attached.
		view.addView(view_);
	}
	
	//オープン処理
	void onOpen()
	{
		// 変数の初期化
		for( int i = 0;i < SPRITE_MAX;i++)
		{
			clearSprite(i);
		}
		radarParts_ = INVALID_PARTS;
		nextAnimationSprite_ = 0;
		fadeType_ = FADE_TYPE_NONE;
		fadeFrame_ = 0;
		alpha_ = 255;
		enable_ = true;
		int nowChapter = GlobalStatus.getStoryStatus().getChapter();
		if ( nowChapter == 9 ) enable_ = false;
		frame_ = 0;
		detectedCount = 0;
		detectedResult = INVALID_PARTS;
		lastRadarParts = INVALID_PARTS;
		
		open_ = true;
	}

	void onClose(){
		open_ = false;
		lastRadarParts = INVALID_PARTS;
		view_.removeAllViews();
	}
	
	//draw処理
	public void onDraw()
	{
		// フェード中は表示しない
		float fadeAlpha = delegate.scriptFadeUp.getAlpha();
		// Empties the container and resets lastRadarParts so the next visible draw rebuilds from
		// scratch.
		if ( fadeAlpha == 1.0 ) {
			if (lastRadarParts != INVALID_PARTS) {
				lastRadarParts = INVALID_PARTS;
				view_.removeAllViews();
			}
        	return;
        }
        
        if ( ! delegate.PadEnable ) {
			if (lastRadarParts != INVALID_PARTS) {
				lastRadarParts = INVALID_PARTS;
				view_.removeAllViews();
			}
			return;
        }
        
        boolean readFlag = GlobalStatus.getGameFlag().check( 0, GETTING_RADAR_FLAG );
        
        // 未取得中は表示しない
		if ( readFlag ) {
        	if (radarParts_ != INVALID_PARTS) {	// 現在の状態に応じて表示させる
        		if (radarParts_ == lastRadarParts) {
        			imgView_[radarParts_ -1].setAlpha(alpha_ * 0.003921569f);
        			int size = view_.getChildCount();
        			// Removes index 1 size-1 times, leaving only the icon; e.g. 3 children lead to
        			// 2 removals.
        			for (int j = 1; j < size; j++)
        				view_.removeViewAt(1);
        		} else {
	                view_.removeAllViews();
	                ImageView v = imgView_[radarParts_ -1];
	                v.setAlpha(alpha_ * 0.003921569f);
	                view_.addView(v, 0);
        		}
        	} else {
 				if (lastRadarParts != INVALID_PARTS) {
					lastRadarParts = INVALID_PARTS;
					view_.removeAllViews();
				}
        	}
        	
	        // Adds the effect view for each shown sprite's current frame from that slot's own
	        // list.
	        for ( int i = 0 ; i < SPRITE_MAX ; ++i )
			{
				if (sprites_[i].display != true)
					continue;
						
				int parts = sprites_[i].parts;
				// The sprite alpha is scaled by the overall alpha and floored at 0 before
				// setAlpha.
				float alpha = sprites_[i].alpha * (alpha_ * 0.003921569f);
				if (alpha < 0) alpha = 0;
				
				// alphaの設定
				if (sprites_[i].animationType == ANIMATION_TYPE.AREA_RESPONSE) {
					ImageView v = effectViewArea_.get(i).get(sprites_[i].frame);
					v.setAlpha(alpha);
					
					view_.addView(v);
				} else {
					ImageView v = effectViewFloor_.get(i).get(sprites_[i].frame);
					v.setAlpha(alpha);
					
					view_.addView(v);
				}
			}
	        
	        // Remembered so the next draw can keep the icon when the parts value has not changed.
	        lastRadarParts = radarParts_;
	        return;
        }
        else {
			if (lastRadarParts != INVALID_PARTS) {
				lastRadarParts = INVALID_PARTS;
				view_.removeAllViews();
			}
			return;
        }
	}
	
	//update処理
	public void onUpdate(){
		// フェード中は更新しない
		float fadeAlpha = delegate.scriptFadeUp.getAlpha();
        if ( fadeAlpha == 1.0 ) { return; }
        
		for ( int i = 0 ; i < SPRITE_MAX ; ++i )
		{
			switch ( sprites_[i].animationType )
			{
			case ANIMATION_TYPE.AREA_RESPONSE:
				updateAreaResponseAnimation(i);
				break;
			case ANIMATION_TYPE.FLOOR_RESPONSE:
				updateFloorResponseAnimation(i);
				break;
			}
		}

		/***********************************************************************
		* レーダーの検出状態 放出間隔を制御
		***********************************************************************/
		switch ( radarParts_ )
		{
		case RADAR_PARTS_AREA_RESPONSE:
			// A pulse every 30 updates for an area response and every 15 for a floor response.
			if ( getFrame() >= 30 )
			{
				sprites_[nextAnimationSprite_].display       = true;
				sprites_[nextAnimationSprite_].animation     = true;
				sprites_[nextAnimationSprite_].animationType = ANIMATION_TYPE.AREA_RESPONSE;
				sprites_[nextAnimationSprite_].parts         = EFFECT_PARTS_AREA_RESPONSE;
				nextAnimationSprite_ += 1;
				if ( nextAnimationSprite_ >= SPRITE_MAX ) { nextAnimationSprite_ = 0; }
				setFrame(0);
			}
			break;
		case RADAR_PARTS_FLOOR_RESPONSE:
			if ( getFrame() >= 15 )
			{
				sprites_[nextAnimationSprite_].display       = true;
				sprites_[nextAnimationSprite_].animation     = true;
				sprites_[nextAnimationSprite_].animationType = ANIMATION_TYPE.FLOOR_RESPONSE;
				sprites_[nextAnimationSprite_].parts         = EFFECT_PARTS_FLOOR_RESPONSE;
				nextAnimationSprite_ += 1;
				if ( nextAnimationSprite_ >= SPRITE_MAX ) { nextAnimationSprite_ = 0; }
				setFrame(0);
			}
			break;
		default:
			break;
		}
        
		/***********************************************************************
		* 4:石検出パーツ
		***********************************************************************/
		if ( detectedCount == 0 )
		{
			detectedResult = enable_ ? detectStoneNative() : RADAR_PARTS_NONE_RESPONSE;
		}
		// Wraps 15 back to 0, so the detector runs on updates 0, 16, 32, and so on.
		detectedCount = ( ( detectedCount + 1 ) & 0x0F );
		// The immediate pulse does not reset frame_, so the next timed pulse may follow sooner
		// than the usual interval.
		if ( radarParts_ != detectedResult )
		{
			radarParts_ = detectedResult;
			
			// 即座に反映
			switch ( radarParts_ )
			{
			case RADAR_PARTS_AREA_RESPONSE:
				sprites_[nextAnimationSprite_].display       = true;
				sprites_[nextAnimationSprite_].animation     = true;
				sprites_[nextAnimationSprite_].animationType = ANIMATION_TYPE.AREA_RESPONSE;
				sprites_[nextAnimationSprite_].parts         = EFFECT_PARTS_AREA_RESPONSE;
				nextAnimationSprite_ += 1;
				if ( nextAnimationSprite_ >= SPRITE_MAX ) { nextAnimationSprite_ = 0; }
				break;
			case RADAR_PARTS_FLOOR_RESPONSE:
				sprites_[nextAnimationSprite_].display       = true;
				sprites_[nextAnimationSprite_].animation     = true;
				sprites_[nextAnimationSprite_].animationType = ANIMATION_TYPE.FLOOR_RESPONSE;
				sprites_[nextAnimationSprite_].parts         = EFFECT_PARTS_FLOOR_RESPONSE;
				nextAnimationSprite_ += 1;
				if ( nextAnimationSprite_ >= SPRITE_MAX ) { nextAnimationSprite_ = 0; }
				break;
			default:
				break;
			}
		}
		
		updateFade();
		
		++frame_;
	}
	
	/**
	 * Alpha rises from 0.5 toward 0.7 over frames 1–15, then falls as 1.4 minus that curve, e.g.
	 * frame 30 gives 1.4-0.9=0.5. The sprite is cleared at 31, so frame never passes the last
	 * index of the 31-view list.
	 */
	void updateAreaResponseAnimation(int index)
	{
		Sprite sprite = sprites_[index];
	    if ( ! sprite.animation ){ return; }
	    sprite.frame += 1;
	    sprite.alpha = 0.5f + 0.2f * (float)(sprite.frame / 15.0f);
	    if ( sprite.frame > 15 )
	    {
	    	if ( sprite.frame > 30 )
	    	{
	    		clearSprite(index);
	    	}
	        else
	        {
	          sprite.alpha = 1.4f - sprite.alpha;
	        }
	   }
	}

	/**
	 * Fades in linearly over frames 1–15 and out over frames 16–25 (frame 20 gives 0.5). The
	 * sprite is cleared at 26, within the 26-view list.
	 */
	void  updateFloorResponseAnimation(int index)
	{
		Sprite sprite = sprites_[index];
	    if ( ! sprite.animation ){ return; }
	    sprite.frame += 1;
	    if ( sprite.frame > 15 )
	    {
	        if ( sprite.frame > 25 )
	        {
	          clearSprite(index);
	        }
	        else
	        {
	          sprite.alpha = 0.0f + ( 1.0f - 0.0f ) * ( 1.0f - ( (float)(sprite.frame - 15) / 10.0f ) );
	        }
	    }
	    else
	    {
	      sprite.alpha = 0.0f + ( 1.0f - 0.0f ) * ( (float)(sprite.frame) / 15.0f );
	    }
	}
	
	/**
	 * Creates the slot lazily, because setup only sizes the array.
	 */
	void  clearSprite(int index)
	{
		Sprite sprite = sprites_[index];
		if (sprite == null) {
			sprite = new Sprite();
			sprites_[index] = sprite;
		}
		sprite.display       = false;
	    sprite.animation     = false;
	    sprite.animationType = ANIMATION_TYPE.NONE_RESPONSE;
	    sprite.parts         = INVALID_PARTS;
	    sprite.frame         = 0;
	    sprite.scale         = 0.0f;
	    sprite.alpha         = 0.0f; 
	}
	
	void updateFade() {
		if ( fadeType_ == FADE_TYPE_NONE ) { return; }
		// Integer step per update: fadeFrame_=10 gives 25, so a fade-in from 0 passes 255 on its
		// 11th step and is clamped. A frame count of 0 jumps by the full 255.
		int  a = ( fadeFrame_ != 0 ) ? (int)( 255 / fadeFrame_ ) : 255;
		switch ( fadeType_ )
		{
		    case FADE_TYPE_IN:  alpha_ += a; break;
		    case FADE_TYPE_OUT: alpha_ -= a; break;
		}
		if ( fadeType_ == FADE_TYPE_IN  && alpha_ >= 255 ) { alpha_ = 255; fadeType_ = FADE_TYPE_NONE; }
		if ( fadeType_ == FADE_TYPE_OUT && alpha_ < 0    ) { alpha_ = 0;   fadeType_ = FADE_TYPE_NONE; }
	}
    	
	//Native関数　周辺の石の状態を検出する
	public native int  detectStoneNative();
}
