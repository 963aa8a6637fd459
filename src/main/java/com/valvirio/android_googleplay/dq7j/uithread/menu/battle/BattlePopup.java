/*
 * Animates bouncing damage numbers as per-digit image views. setPopup splits a number into digits
 * and puts each into the first free of 40 slots, with a delayed start and a left-to-right stagger.
 * When kaishin is set it adds a larger image. Each onUpdate counts every active slot down and
 * hides its view. onDraw then shows the slots whose countdown has reached the popupdb table and
 * places them by the table's offset. setup must run before any view is touched, and a slot is free
 * again at countdown 0.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.util.ArrayList;

public class BattlePopup extends MemBase_Object {
	private static final int POPUP_MAX = 40;
	static final int END_CODE = 9999;
	private static final int FONT_WD = 12;
	private static final int DIGIT4_ONE = 1000;
	private static final int DIGIT3_ONE = 100;
	private static final int DIGIT2_ONE = 10;

	/*
	 * ポップアップパーツ
	 */
	private class PopupInfo extends MemBase_Object {
		/**
		 * 0 means free; values of popupdb.length or more mean the part has not started.
		 */
		public int frame;
		public int px;		//ワールド座標
		public int py;
		public int dx;		//スクリーン
		public int dy;
		public int num;
	}
	
	 /**
	  * One vertical offset per step. The length, 21, is stepmax, and END_CODE entries are steps
	  * where the part is placed but left hidden.
	  */
	 int popupdb[] = {0,-2,-3,-3,-2,-1,0,-1,-2,-1,0,0,0,0,0,0,0,0,0,9999,9999};
	 
	private boolean open_;
	private PopupInfo[]	popupInfo_ = new PopupInfo[POPUP_MAX];
	private ArrayList<Bitmap> image;
	private ArrayList<ImageView> parts;
	
	public BattlePopup(){
		for (int i = 0; i < POPUP_MAX; i++) {
			popupInfo_[i] = new PopupInfo();
		}
		clearPopup();
	}
	
	private void setPopupOne( int frame, int px, int py, int dx, int dy, int num ){
		for( int i= 0; i < POPUP_MAX; i++ ) {
			// The first free slot wins; when all 40 are busy the part is dropped.
			if( popupInfo_[i].frame == 0 ) {
				popupInfo_[i].frame = frame;
				popupInfo_[i].px = px;
				popupInfo_[i].py = py;
				popupInfo_[i].dx = dx;
				popupInfo_[i].dy = dy;
				popupInfo_[i].num = num;
				break;
			}
		}
	}
	
	private void clearPopup() {
		for( int i= 0; i < POPUP_MAX; i++ ) {
			popupInfo_[i].frame = 0;
			popupInfo_[i].px = 0;
			popupInfo_[i].py = 0;
			popupInfo_[i].dx = 0;
			popupInfo_[i].dy = 0;
			popupInfo_[i].num = 0;
			// parts is null before setup and after cleanup, so then only the data is reset.
			if(parts != null){
				parts.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}

	public void setup(ViewGroup view)
	{
		final int IMAGE_MAX = 11;
		AppDelegate globalData = UIApplication.getDelegate();

		image = new ArrayList<Bitmap>();
		parts = new ArrayList<ImageView>();
		int[] resId = { R.drawable.num_0, R.drawable.num_1,	R.drawable.num_2,
						R.drawable.num_3, R.drawable.num_4, R.drawable.num_5,
						R.drawable.num_6, R.drawable.num_7, R.drawable.num_8,
						R.drawable.num_9, R.drawable.num_10};
		// 画像のセット
		for( int i= 0; i < IMAGE_MAX; i++ ){
			Bitmap img = globalData.createBitmap(resId[i]);
			image.add(img);
		}
		// パーツの生成
		for( int i = 0; i < POPUP_MAX; i++ ){
	        ImageView imgView = globalData.createImageView( image.get(0) );
	        imgView.setVisibility(View.INVISIBLE);		//初期値は非表示
	        view.addView( imgView );
	        parts.add(imgView);
		}
	}
	public void cleanup(){
		Close();
		image = null;
		parts = null;
	}
	
	public void onOpen(){
		open_ = true;
	}
	public void onClose(){
		clearPopup();
		open_ = false;
	}
	public void onDraw(){
		AppDelegate globalData = UIApplication.getDelegate();
		int stepmax = popupdb.length;
		for( int i= 0; i < POPUP_MAX; i++ ) {
			// With frame f below 21, step is 21 - f, so frames 20 down to 1 play steps 1 to 20.
			if( popupInfo_[i].frame == 0 || popupInfo_[i].frame >= stepmax ) continue;
			int step = stepmax - popupInfo_[i].frame;
			int x = popupInfo_[i].dx;
			int y = popupInfo_[i].dy;
			
			x += popupInfo_[i].px;
			y += popupInfo_[i].py;
			// Scales by 240/192 and truncates toward zero: -3 becomes (int)-3.25 = -3, so the part
			// sits (-3 - 10) * 2 = -26 pixels from dy plus py.
			int s = (int) (popupdb[step] * 240.0f / 192.0f + 0.5f);
			int num = popupInfo_[i].num;
			//ここでは縦を２倍にしている
			if( num == 10 ) {
				globalData.setViewFrame( parts.get(i), x, (s - DIGIT2_ONE)*2 + y, 128, 128 );
			}
			else {
				globalData.setViewFrame( parts.get(i), x, (s - DIGIT2_ONE)*2 + y, 32, 64 );
			}
			parts.get(i).setImageBitmap(image.get(num));
			if( popupdb[step] != END_CODE ) {
				parts.get(i).setVisibility(View.VISIBLE);
			}
		}
	}
	public void onUpdate(){
		for( int i= 0; i < POPUP_MAX; i++ ) {
			if( popupInfo_[i].frame != 0 ) {
				popupInfo_[i].frame --;
				// onDraw shows the part again only while its step is not END_CODE.
				parts.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}
	
	//========================================================================
	//アクセサ
	public boolean	isOpen(){
		return open_;
	}
	public void		Open(){
		onOpen();
	}
	public void		Close(){
		onClose();
	}

	public void setPopup( int frame, int px, int py, int dx, int dy, int num, boolean kaishin  ) {
		if( !isOpen() ) Open();
		
		int stepmax = popupdb.length;
		// Adding stepmax makes the caller's frame a delay, because onDraw skips slots until they
		// fall below stepmax.
		frame += stepmax;

		int digitX;
		{
			int topx = 0;
			int lftx = 0;
			// The left edge moves 12 pixels left per digit, so the 24-pixel-spaced digits center
			// on dx. The kaishin part goes at topx with a fixed Y of -32.
			if( num >= DIGIT4_ONE ){
				topx = -60;
				lftx = dx - 48;
			} else if( num >= DIGIT3_ONE ){
				topx = -60;
				lftx = dx - 36;
			} else if( num >= DIGIT2_ONE ){
				topx = -60;
				lftx = dx - 24;
			} else {
				topx = -48;
				lftx = dx - 12;
			}
			//できれば開始フレームを調整したい。
			if( kaishin ) {
				setPopupOne( frame, px, py, topx, -32, 10 );
			}
			digitX = lftx;
		}
		// Example num 123: len 3 and d 100 give digits 1, 2, 3 at frames 21, 24, 27 and x dx-36,
		// dx-12, dx+12.
		int len = String.valueOf(num).length();
		int d = (int) Math.pow( 10, len - 1 );
		{
			int n = num;
			for( int i= 0; i < len; i++ ) {
				setPopupOne( frame, px, py, digitX, dy, n/d );

				frame+=3;
				digitX += FONT_WD * 2;
				n %= d;
				d/=10;
			}
		}
	}

	public void stopPopupOne( int px, int py ){
		for( int i= 0; i < POPUP_MAX; i++ ) {
			// Stops every slot at that world position, including the kaishin part.
			if( popupInfo_[i].px == px && popupInfo_[i].py == py ){
				popupInfo_[i].frame = 0;
				parts.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}
}
