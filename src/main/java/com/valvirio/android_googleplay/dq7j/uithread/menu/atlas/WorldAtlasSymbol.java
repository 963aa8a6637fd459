/*
 * Draws blinking markers for field symbols on the world atlas. Open attaches a fresh overlay to
 * the app root view, collects the positions of symbols whose flag is set and that are outside
 * their invisible term, and creates one 6x6 image for each position. In the current world every
 * such record counts, while in the past world only those in the current area do. onUpdate steps a
 * colour back and forth between red and yellow and tints every marker with it. Close detaches the
 * markers and drops the overlay, and setVisible(true) reopens it when needed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.atlas;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7FieldSymbol;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class WorldAtlasSymbol extends MemBase_Object {
	/**
	 * Native record tables are indexed by world type (0 now, 1 past), and getSymbolRecordIndex
	 * maps a position in that table to a record index for DQ7FieldSymbol.getRecord.
	 */
	native int getSymbolRecordCount( int type );
	native int getSymbolRecordIndex( int type, int index );

	FrameLayout view;
	boolean open_;
	private boolean menuViewVisible;
	private int color_;
	private int frame_;
	private boolean reverseFlag_;
	/**
	 * Number of filled entries in symbolPositions_; at most 512 accepted symbols fit.
	 */
	private int symbolPositionCount_;
	/**シンボルの座標*/
	IVector2 symbolPositions_[] = new IVector2[512];
	
	private final int WORLD_TYPE_NOW = 0;
	private final int WORLD_TYPE_PAST = 1;
	static final int WORLD_FLOOR_NOW = 5080;
	static final int DRAW_WORLD_ATLAS_SYMBOL = 1;
	/**
	 * 開く
	 */
	void Open()
	{
		onOpen();
		open_ = true;
	}
	/**
	 * 閉じる
	 */
	void Close()
	{
		onClose();
		open_ = false;
	}
	/**
	 * 開いているか
	 */
	public boolean isOpen()
	{
		return open_;
	}
	/** 現在のカラーマスク値を取得する
	 *
	 * @return color
	 */
	int getColor(){ return color_; }

	public boolean isVisible()
	{
		return menuViewVisible;
	}
	public void setup( ViewGroup parent )
	{}

	/**
	 * Creates a new overlay on every open, hidden until setVisible(true), and resets the blink to
	 * its start colour.
	 */
	void onOpen()
	{
		view = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(view, 0, 0, 640, 480);
		UIApplication.getDelegate().rootView.addView(view);
		view.setVisibility(View.INVISIBLE);
		menuViewVisible = false;

		color_ = Color.argb(SRC_A, SRC_R, SRC_G, SRC_B);
		frame_ = 0;
		reverseFlag_ = false;
		
		// Entries are replaced on each open so no coordinates survive from an earlier session.
		for( int i=0; i<symbolPositions_.length; i++ )
		{
			symbolPositions_[i] = new IVector2(0, 0);
		}

		symbolPositionCount_ = 0;
		
		setupSymbolPositions();
		createTexture();
	}
	/**
	 * Each marker is detached from its parent before the remaining subviews are removed; with view
	 * set to null, the next setVisible(true) opens again.
	 */
	void onClose()
	{
		if( array != null ){
			for( View v : array ){
				ViewGroup vg = (ViewGroup)v.getParent();
				if( vg != null ) vg.removeView(v);
			}
			array.clear();
			array = null;
		}
		UIUtility.removeSubViews(view);
		view = null;
	}
	/**
	 * Opens lazily when view is null, which is the case on the first show or after Close.
	 */
	void setVisible(boolean b)
	{
		if( b == true ){
			if( view == null ){
				Open();
			}
			view.setVisibility(View.VISIBLE);
			menuViewVisible = true;
			view.bringToFront();
		}
		else{
			view.setVisibility(View.INVISIBLE);
			menuViewVisible = false;
		}
	}
	void onDraw(){}
	/**
	 * Must run between Open and Close, since array is used without a null check. Only VAR_G is
	 * non-zero ((255-0)/15 = 17), so green climbs from 0 to 255 in steps of 17 while red stays
	 * 255, giving red to yellow. At frame 15 or 0 one update only flips the direction, so each end
	 * colour is shown twice.
	 */
	public void onUpdate(){
		int r = (int)( SRC_R + VAR_R * frame_ );
		int g = (int)( SRC_G + VAR_G * frame_ );
		int b = (int)( SRC_B + VAR_B * frame_ );
		int a = (int)( SRC_A + VAR_A * frame_ );
		color_ = Color.argb(a, r, g, b);

		if( reverseFlag_ == false )
		{
			if( frame_ < TOTAL_FRAME )
			{
				frame_++;
			}
			else
			{
				reverseFlag_ = true;
			}
		}
		else
		{
			if( frame_ > 0 )
			{
				frame_--;
			}
			else
			{
				reverseFlag_ = false;
			}
		}
		
		for( ImageView v : array ){
			v.setColorFilter(color_);
		}
	}	
	/**
	 * ワールドアトラスにのせるシンボルの設定
	*/
	void setupSymbolPositions()
	{
		// The world type is chosen by whether the current map is the now world.
		if( GlobalStatus.getMapChange().isNow() )
		{
			int recNum = getSymbolRecordCount( WORLD_TYPE_NOW );
			for( int i=0; i<recNum; i++ )
			{
				DQ7FieldSymbol inRecord = getSymbolRecord( WORLD_TYPE_NOW, i );
				int symbolId = inRecord.getSymbolID();
				int invisible_begin_flag = inRecord.getInvisibleBiginFlag();
				int invisible_end_flag = inRecord.getInvisibleEndFlag();
				// A symbol is kept when its stage flag is set and it is not inside its invisible
				// term.
				if( GlobalStatus.getStageInfo().isSymbolFlag( symbolId ) &&
						isInvisibleTerm( invisible_begin_flag, invisible_end_flag ) == false )
				{
					// The record's X and Z become the 2D map x and y, truncated to int.
					symbolPositions_[symbolPositionCount_].x = (int)inRecord.getPosX();
					symbolPositions_[symbolPositionCount_].y = (int)inRecord.getPosZ();
					symbolPositionCount_++;
				}
			}
		}
		else
		{
			int recNum = getSymbolRecordCount( WORLD_TYPE_PAST );
			for( int i=0; i<recNum; i++ )
			{
				DQ7FieldSymbol inRecord = getSymbolRecord( WORLD_TYPE_PAST, i );
				int symbolId = inRecord.getSymbolID();
				int invisible_begin_flag = inRecord.getInvisibleBiginFlag();
				int invisible_end_flag = inRecord.getInvisibleEndFlag();
				int worldFloorId = inRecord.getWorldFloorID();
				// Past symbols are additionally limited to the area matching the current area,
				// derived from the record's floor id.
				int worldAreaNo = LevelDataUtility.getMapIdToAreaNo(worldFloorId);
				
				if( GlobalStatus.getStageInfo().isSymbolFlag( symbolId ) &&
						isInvisibleTerm( invisible_begin_flag, invisible_end_flag ) == false &&
						worldAreaNo == GlobalStatus.getMapChange().getAreaId() )
				{
					symbolPositions_[symbolPositionCount_].x = (int)inRecord.getPosX();
					symbolPositions_[symbolPositionCount_].y = (int)inRecord.getPosZ();
					symbolPositionCount_++;
				}
			}
		}
	}
	DQ7FieldSymbol getSymbolRecord( int type, int index )
	{
	    return DQ7FieldSymbol.getRecord( getSymbolRecordIndex( type, index ));
	}
	/**
	 * Returns true when the begin flag is set and either the end flag is not set or end is 0; if
	 * begin is not set, the symbol is never in its invisible term.
	 */
	boolean isInvisibleTerm( int begin, int end )
	{
		boolean result = false;
		
		if( GlobalStatus.getGameFlag().check(0, begin ) )
		{
			if( !GlobalStatus.getGameFlag().check(0, end ) )
			{
				result = true;
			}
			if( end == 0 )
			{
				result = true;
			}
		}
		return result;
	}

	private static final int TOTAL_FRAME = 15;

	private static final int SRC_R = 255;
	private static final int SRC_G = 0;
	private static final int SRC_B = 0;
	private static final int SRC_A = 255;

	private static final int DST_R = 255;
	private static final int DST_G = 255;
	private static final int DST_B = 0;
	private static final int DST_A = 255;

	private static final int VAR_R = ( DST_R - SRC_R ) / TOTAL_FRAME;
	private static final int VAR_G = ( DST_G - SRC_G ) / TOTAL_FRAME;
	private static final int VAR_B = ( DST_B - SRC_B ) / TOTAL_FRAME;
	private static final int VAR_A = ( DST_A - SRC_A ) / TOTAL_FRAME;
	
	private final AppDelegate delegate = UIApplication.getDelegate();
	
	ArrayList<ImageView> array;

	/**
	 * Uses the same (64,24) offset and doubling as the player marker, plus 6; for example, symbol
	 * (10,20) gives centre ((64+10+6)*2, (24+20+6)*2) = (160,100).
	 */
	void createTexture()
	{		
		array = new ArrayList<ImageView>();
		for( int i=0; i<symbolPositionCount_; i++ )
		{
			int sx = 64+symbolPositions_[i].x +6;
			int sy = 24+symbolPositions_[i].y +6;
			ImageView v = delegate.createImageView( R.drawable.worldsymbol );
			delegate.setViewLayoutParams(v, 6, 6);
			delegate.setViewCenter(v, sx*2, sy*2);
			view.addView(v);
			array.add(v);
		}
	}
}
