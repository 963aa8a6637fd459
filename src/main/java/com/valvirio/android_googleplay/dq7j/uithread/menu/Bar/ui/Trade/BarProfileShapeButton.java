/*
 * Shows one titled button above a character icon for a given shape id. initWithFrame creates and
 * sizes the view, and setup must run before setData because setData writes to the button. setData
 * sets the button's tag and title text and replaces any earlier icon with one decoded from packed
 * texture data. Release drops the button and clears the icon's image.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BarProfileShapeButton extends MemBase_RelativeLayout {
	private BitmapFontButton button;
	private ImageView iconView = null;
	
	/**
	 * Private constructor, so instances come only from initWithFrame.
	 */
	private BarProfileShapeButton(){
		super(UIApplication.getDelegate().getContext());
	}
	
    public static BarProfileShapeButton initWithFrame(int x, int y, int w, int h){
    	AppDelegate delegate = UIApplication.getDelegate();
    	BarProfileShapeButton instance = new BarProfileShapeButton();
    	delegate.setViewFrame(instance, x, y, w, h );
    	return instance;
    }
    
    public void Release(){
    	button = null;
		if( iconView != null ){
			iconView.setImageDrawable(null);
			iconView.setImageBitmap(null);
			iconView = null;
		}
    }
    
    public void setup(PushButton callbackSelector){
    	// The button sits at (8,148), just below the icon placed at y 12 with height 128 (12 + 128
    	// = 140).
    	button = UIMaker.makeButtonWithRect(8, 148, 188, 88, this, null, null);
    	// A null callback leaves the button's push behaviour as UIMaker created it.
    	if( callbackSelector != null ){
    		button.setPushCallBack(callbackSelector);
    	}
    }
    
    public void setData(int tag, int dataId){
    	button.tag = tag;
    	MacroVariable strMv = new MacroVariable();
		strMv.Set(958000,dataId);
    	String name = strMv.GetText2();
    	button.setTitle(name);
		
    	// Removes and clears the previous icon first, so repeated setData calls keep a single icon
    	// in the layout.
    	if( iconView != null ){
			removeView(iconView);
			iconView.setImageDrawable(null);
			iconView.setImageBitmap(null);
			iconView = null;
		}
    	
		int iconID = LevelDataUtility.getCharacterIdFromShapeAsHumanId(dataId);
		// The texture name is "s" plus the character id padded to four digits (id 7 gives
		// "s0007"), drawn 128x128 at (34,12).
		iconView = makeImageViewFromCore(String.format("s%04d", iconID), 34, 12, 128, 128, this, null);
    }
    
    /**
     * When the texture is missing or fails to decode, the error is logged and a null bitmap is
     * still passed to createImageView, so an ImageView is returned either way.
     */
    private ImageView makeImageViewFromCore( String name, int dirx, int diry, int width, int height, ViewGroup parent, ArrayList<ImageView> array){
		Bitmap icon = null;
		ByteBuffer bbuff = ZipResourceManager.getSurechigaiTextureData(name);
		if( bbuff != null) {
			// Copies capacity bytes, reading from the buffer's current position.
			byte[] ba = new byte[bbuff.capacity()];
			bbuff.get(ba);
			icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
		}
		
		if( icon == null ) DebugLog.e("BarProfileShapeButton","Failed PNG Convert > texSurechigai/"+name+".png");
		
		AppDelegate delegate = UIApplication.getDelegate();
		ImageView imageView = delegate.createImageView(icon);
		delegate.setViewFrame( imageView , dirx , diry , width , height );
		if( parent != null ) parent.addView(imageView);
		if( array != null ) array.add(imageView);
		return imageView;
	}
}
