/*
 * Shows the stone atlas: a black full-screen layer holding a background map, a pedestal image for
 * every completed stone puzzle, and one highlight image marking the pedestal of the chosen stone.
 * Open builds the views once through setup(), then onOpen rebuilds the pedestal images from the
 * puzzle status, and Close only hides the layer. setStone records the chosen stone, derives its
 * pedestal from the stone list record and calls onDraw_, which swaps in the highlight.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.nio.ByteBuffer;

public class TownStoneAtlas extends MemBase_Object {

	/**
	 * Full-screen layer created in setup(); Close and onClose only toggle its visibility, so it
	 * stays in the root view once added.
	 */
	public RelativeLayout menuView;
	public RelativeLayout atlas;
	public ImageView select;
	
	public boolean open_;	
	
	/**
	 * stone_ is the stone passed to setStone; pedestal_ is the pedestal ID to highlight, and 0
	 * matches no pedestal in onDraw_, so none is shown.
	 */
	private int stone_;
	private int pedestal_;
	
	// *********************************************
	
	boolean isSetupMenu;
	
	/**
	 * Frame size is read once at construction, so later frame changes do not move the views built
	 * by setup().
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	private int viewHeight = delegate_.getFrameSize().y;
	private int viewWidth = delegate_.getFrameSize().x;
		
	// *********************************************

	public TownStoneAtlas() {

	}

	// *********************************************

	public void Open() {

		// setup() runs only on the first Open; later opens reuse the same views.
		if(!isSetupMenu) {
			setup();
		}
		
		onOpen();

		open_ = true;
	}

	public void Close() {

		// Before the first Open the views do not exist, so onClose is skipped.
		if(isSetupMenu) {
			onClose();
		}
		
		open_ = false;
	}

	public boolean isOpen() {

		return open_;
	}

	// *********************************************

	public void setup(ViewGroup view) {
		
		isSetupMenu = false;
		open_ = false;
	}
	
	public void setup(){

		isSetupMenu = true;
		
		//  読み込み
		menuView = new RelativeLayout(delegate_.getContext());
		delegate_.setViewFrame(menuView, 0.0f, 0.0f, viewWidth* 2, viewHeight * 2);
		menuView.setBackgroundColor(0xff000000);
		delegate_.rootView.addView(menuView);
		
		// A negative offset is halved, e.g. a height of 800 gives -88 and then -44, while 960
		// gives 72 unchanged.
		int offSetY = viewHeight - 888;
		if(offSetY < 0)
			offSetY /= 2;		
		
		Bitmap bmp = delegate_.createBitmap(R.drawable.lower_map);
		ImageView back = delegate_.createImageView(bmp);
		delegate_.setViewFrame(back, 0.0f, offSetY, 640, 480);
		menuView.addView(back);
		
		atlas = new RelativeLayout(delegate_.getContext());
		delegate_.setViewFrame(atlas, 0.0f, offSetY, 640, 480);
		menuView.addView(atlas);
		
		// 選択中
		select = new ImageView(delegate_.getContext());;
		delegate_.setViewFrame(select, 0.0f, 0.0f, 640, 480);
		atlas.addView(select);
		
		menuView.setVisibility(View.INVISIBLE);
	}
	
	public void onOpen() {
		
		// Opening clears any previous stone choice, so no highlight shows until setStone is
		// called.
		stone_ = 0;
		pedestal_ = 0;
			
		// Drops the previous pedestal and highlight views, including select, so reopening does not
		// stack duplicates.
		atlas.removeAllViews();
		
		// Stone IDs run from 1 to 19, and only completed puzzles get a pedestal image.
		for(int i=0; i<19; i++) {	
			int stoneID = i+1;
			
			if(GlobalStatus.getPuzzleStatus().completed(stoneID)){
				ByteBuffer bbuff;
				Bitmap img;
				String res;
				IVector2 pos;
				
				// Resource names pad the ID to two digits, e.g. stone 7 loads daiza_i07.
				res = String.format("daiza_i%02d", stoneID);
				bbuff = ZipResourceManager.getAtlasStoneTextureData(res);
				if(bbuff != null) {
					// Copies the whole buffer into a byte array for BitmapFactory; a missing
					// resource yields a view with no bitmap and no frame.
					byte[] ba = new byte[bbuff.capacity()];
					bbuff.get(ba);
					img = BitmapFactory.decodeByteArray(ba, 0, ba.length);
				} else {
					img = null;
				}
				pos = menu.puzzle.g_PuzzleAtlas.getTexturePosition(stoneID);
				ImageView atlas = delegate_.createImageView(img);
				if(img != null) {
					// Positions and bitmap sizes are doubled, e.g. position (10, 20) with a 30x40
					// image gives a frame at (20, 40) sized 60x80.
					delegate_.setViewFrame(atlas, pos.x * 2, pos.y * 2, img.getWidth() * 2, img.getHeight() * 2);
				}
				this.atlas.addView(atlas);
			}
		}
		
		// 土台画像
		if(true) {
			ByteBuffer bbuff;
			Bitmap img;
			String res = String.format("daiza_i00");
			bbuff = ZipResourceManager.getAtlasStoneTextureData(res);
			if(bbuff != null) {
				byte[] ba = new byte[bbuff.capacity()];
				bbuff.get(ba);
				img = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			} else {
				img = null;
			}
			IVector2 pos = menu.puzzle.g_PuzzleAtlas.getTexturePosition(0);
			ImageView atlas = delegate_.createImageView(img);
			delegate_.setViewFrame(atlas, pos.x * 2, pos.y * 2, img.getWidth()*2, img.getHeight()*2);
			this.atlas.addView(atlas);
		}
		
		select.setVisibility(View.INVISIBLE);
		
		menuView.setVisibility(View.VISIBLE);
	}
	
	public void onClose() {

		menuView.setVisibility(View.INVISIBLE);
	}

	public void onUpdate() {


	}

	public void onDraw_() {
		
		select.setVisibility(View.INVISIBLE);
		
		int id = LevelDataUtility.getStoneListRecordFromStoneID(stone_);
		int color = DQ7StoneList.getRecord(id).getColor();
		
		// ストーンの色ごとの色味
		int r = 0xff;
		int g = 0xff;
		int b = 0xff;
		switch(color) {
		case 1:
			r = 240;
			g = 200;
			b = 128;
			break;
		case 2:
			r = 128;
			g = 180;
			b = 128;
			break;
		case 3:
			r = 200;
			g = 160;
			b = 150;
			break;
		case 4:
			r = 255;
			g = 200;
			b = 255;
			break;
		case 5:
			r = 128;
			g = 128;
			b = 128;
			break;
		}
		
		r = (int) (r + (255 - r) * 0.5);
		g = (int) (g + (255 - g) * 0.5);
		b = (int) (b + (255 - b) * 0.5);
		
		// The previous highlight is detached before a new one is built, so at most one highlight
		// stays in atlas.
		atlas.removeView(select);
		
		for(int i=0; i<19; i++) {	
			int stoneID = i+1;
			
			if(GlobalStatus.getPuzzleStatus().completed(stoneID)){
				// Only the completed stone whose ID equals pedestal_ is highlighted; pedestal_ 0
				// or an uncompleted pedestal leaves select hidden and detached.
				if(stoneID == pedestal_) {
					ByteBuffer bbuff;
					Bitmap img;
					String res;
					IVector2 pos;
					
					res = String.format("daiza_h%02d", stoneID);
					bbuff = ZipResourceManager.getAtlasStoneTextureData(res);
					if(bbuff != null) {
						byte[] ba = new byte[bbuff.capacity()];
						bbuff.get(ba);
						img = BitmapFactory.decodeByteArray(ba, 0, ba.length);
					} else {
						img = null;
					}
					pos = menu.puzzle.g_PuzzleAtlas.getTexturePosition(stoneID);
					// Replaces the select field with a new view, so callers must read select after
					// setStone rather than keep an older reference.
					select = delegate_.createImageView(img);
					delegate_.setViewFrame(select, pos.x * 2, pos.y * 2, img.getWidth() * 2, img.getHeight() * 2);
					atlas.addView(select);
					
					select.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
	public void onResult() {
		
	}
	
	public void setStone(int stoneID) {
		
		stone_ = stoneID;
		
		int id = LevelDataUtility.getStoneListRecordFromStoneID(stone_);
		
		int color = DQ7StoneList.getRecord(id).getColor();
		
		// Colours 1 to 4 take the record's pedestal index, and any other colour is highlighted
		// only when that index is 19, e.g. colour 5 with index 7 gives pedestal_ 0 and no
		// highlight.
		if(color == 2 || color == 4 
				|| color == 3 || color == 1) {
			pedestal_ = DQ7StoneList.getRecord(id).getPedestalIndex();
		} else {
			if(DQ7StoneList.getRecord(id).getPedestalIndex() == 19)
				pedestal_ = DQ7StoneList.getRecord(id).getPedestalIndex();
			else
				pedestal_ = 0; 
		}
		
		// Redraws at once, so the highlight follows every setStone call.
		onDraw_();
	}
	
}
