/*
 * Builds one row of the stone list: a bitmap-font button covering the row, with an icon and four
 * labels placed over it. A row is made with initWithFrame, and setup must then run once to create
 * its children, which are sized from the row's own frame. After that, either setData overload
 * fills the row. Presses on the inner button are forwarded to the PushStoneListButton callback
 * along with this row. Release drops every child reference and the callback.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

// 石版リストの1行分のボタン
public class StoneListButton extends MemBase_RelativeLayout
{
	/**
	 * The listener receives the row rather than the inner button, so it can read the row's tag
	 * through getBtnTag.
	 */
	public interface PushStoneListButton{ void pushed(StoneListButton btn); }
	/**
	 * Set by setup and cleared by Release; while it is null, pushedTargetButton ignores presses.
	 */
	private PushStoneListButton	callback;
	        
    private BitmapFontButton    button;
     private BitmapFontLabel     labelStone;
     private BitmapFontLabel     labelName;
    private BitmapFontLabel     labelLv;
    private BitmapFontLabel     labelLevel;
    private ImageView           iconTrade;

    /**
     * Private so that rows are only built through initWithFrame, which also gives each row its
     * frame.
     */
    private StoneListButton()
    {
        super( UIApplication.getDelegate().getContext() );
    }
    
    // 生成
    public static StoneListButton initWithFrame( float x, float y, int width, int height )
    {
        AppDelegate d = UIApplication.getDelegate();
        
        StoneListButton view = new StoneListButton();
        // setup later reads this frame back through getViewWidth and getViewHeight, so setup must
        // come after this call.
        d.setViewFrame( view, x, y, width, height);
        return view;
    }
    
    // 破棄
    public void Release()
    {
        button = null;
         labelStone = null;
         labelName = null;
        labelLv = null;
        labelLevel = null;
        // The icon's image is cleared before its reference is dropped, so the view no longer holds
        // the bitmap; the null check lets Release run before setup, or run twice.
        if( iconTrade != null )
        {
            iconTrade.setImageDrawable( null );
            iconTrade.setImageBitmap( null );
            iconTrade = null;
        }
        callback = null;
    }
    
    // セットアップ
    public void setup( PushStoneListButton callback )
    {
        AppDelegate d = UIApplication.getDelegate();
        int         centerX;
        int         centerY;
        int         width = d.getViewWidth( this );
        int         height = d.getViewHeight( this );
        
        // The button is inset 8 pixels on every side, so a 96-high, 500-wide row gets an 80-high,
        // 484-wide button.
        button = UIMaker.makeButtonWithRect( 8, 8, width - 16, height - 16, this, null, null );
        button.setPushCallBack( new PushButton(){
			@Override
			public void pushed(BitmapFontButton button) {
				pushedTargetButton( button );
			} } );
        
        this.callback = callback;
        
        // centerX holds half the row height and is used as a y offset. For a 96-high row, centerX
        // is 48 and centerY is 48 - 36 = 12, so the stone label sits at y 12 and the name and
        // level labels sit at y 48.
        centerX = height / 2;
		centerY = 0 + centerX - 36;
        
        // The icon goes at x 16 and y centerX - 32, which is 16 for a 96-high row; makeImageView
        // sizes it at twice its bitmap.
        iconTrade = makeImageView( R.drawable.sekiban_08, 16.0f, centerX-32, this, null );
        labelStone = UIMaker.makeLabelWithRect( 96, centerY, (width - 48), 60, this, null, null );
        labelName = UIMaker.makeLabelWithRect( 96, centerX, 136, 60, this, null, null );
        // The Lv label starts at 96 + 136 = 232, right after the 136-wide name label; the level
        // number follows at x 292 with width 80.
        labelLv = UIMaker.makeLabelWithRect( 96 + 136, centerX, 120, 60, this, null, "Ｌｖ．" );
        labelLevel = UIMaker.makeLabelWithRect( 292, centerX, 80, 60, this, null, null );
        labelLevel.setFontHAlignment(2);
    }
    
    /**
     * Fills the row for an entry that may carry a level. The tag is what getBtnTag later returns
     * to the list's listener. The icon shows only when go is true. A negative level hides both
     * level labels, and any other value is printed.
     */
    public void setData( int tag, String name, String levelName, int level, boolean emblem, boolean go )
    {
        button.tag = tag;
        
        iconTrade.setVisibility( go == true ? View.VISIBLE : View.INVISIBLE );
        
        labelStone.setText( name );
        labelStone.drawLabel();
        
        labelName.setText( levelName );
        labelName.drawLabel();
        
        if( level < 0 )
        {
            labelLv.setVisibility( View.INVISIBLE );
            labelLevel.setVisibility( View.INVISIBLE );
        }
        else
        {
            labelLv.setVisibility( View.VISIBLE );
            labelLevel.setVisibility( View.VISIBLE );
            // %2d pads to at least two characters with a leading space, so 5 becomes " 5" and 12
            // stays "12"; longer numbers are not cut. The result goes through
            // BitmapFontInfo.convStrFull before it is drawn.
            labelLevel.setText( BitmapFontInfo.convStrFull( String.format( "%2d", level ) ) );
            labelLevel.drawLabel();
        }
        
    }
    
    /**
     * Fills the row as a plain text entry. Both text labels take the given color, and the icon and
     * level labels are hidden whatever their state was. The color stays until another call changes
     * the text colors, such as buttonMasking or removeButtonMask.
     */
    public void setData( int tag, String name, String levelName, int color )
    {
        button.tag = tag;
        
        labelStone.setText( name );
        labelName.setText( levelName);
        
        labelStone.setTextColor( color );
        labelName.setTextColor( color );
        
        labelStone.drawLabel();
        labelName.drawLabel();
        
        iconTrade.setVisibility( View.INVISIBLE );
        labelLv.setVisibility( View.INVISIBLE );
        labelLevel.setVisibility( View.INVISIBLE );
    }
    
	/**
	 * Turns every label black, applies UIMaker's mask to the inner button and redraws each label
	 * so the new color shows, then returns the inner button. removeButtonMask undoes this the same
	 * way, with white.
	 */
	public BitmapFontButton buttonMasking()
	{
        labelStone.setTextColor( android.graphics.Color.BLACK );
        labelName.setTextColor( android.graphics.Color.BLACK );
        labelLv.setTextColor( android.graphics.Color.BLACK );
        labelLevel.setTextColor( android.graphics.Color.BLACK );
        
		UIMaker.buttonMasking( button );
        
        labelStone.drawLabel();
        labelName.drawLabel();
        labelLv.drawLabel();
        labelLevel.drawLabel();
        
		return button;
	}
	
	public BitmapFontButton removeButtonMask()
	{
        labelStone.setTextColor( android.graphics.Color.WHITE );
        labelName.setTextColor( android.graphics.Color.WHITE );
        labelLv.setTextColor( android.graphics.Color.WHITE );
        labelLevel.setTextColor( android.graphics.Color.WHITE );
        
		UIMaker.removeButtonMask( button );
        
        labelStone.drawLabel();
        labelName.drawLabel();
        labelLv.drawLabel();
        labelLevel.drawLabel();
        
		return button;
	}
    
    /**
     * The pressed inner button is ignored; the callback always gets this row.
     */
    private void pushedTargetButton( BitmapFontButton button )
    {
        if( callback != null )
        {
            callback.pushed( this );
        }
    }
    
    public int getBtnTag(){ return button.tag; }
    
    /**
     * Loads the drawable as a bitmap and makes an ImageView at (dirX, dirY) sized at twice the
     * bitmap's width and height, so a 32x32 bitmap gives a 64x64 view. The view is added to view_
     * and to array only when each of them is non-null.
     */
    private ImageView makeImageView( int id, float dirX, float dirY, ViewGroup view_, ArrayList<ImageView> array )
	{
		AppDelegate d = UIApplication.getDelegate();
		
		Bitmap bmp = d.createBitmap( id );
		ImageView view = d.createImageView( bmp );
		d.setViewFrame( view, dirX, dirY, ( bmp.getWidth() * 2), ( bmp.getHeight() * 2) );
		
		if( view_ != null ) { view_.addView( view ); }
		if( array != null ) { array.add(view); }
		
		return view;
	}
}
