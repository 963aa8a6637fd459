/*
 * Builds the Monster Park map panel: a background image and, for each of ten homes, an optional
 * vacant-lot overlay and a hidden cursor mask, then shows one mask at a time to mark the focused
 * home. The owner creates it with initWithFrame, calls loadImage to fill both lists and add the
 * image views, then calls setFocusedHome as the selection changes; Release drops both lists.
 * closeArray and cursorArray are filled in the same loop, so index i in each describes home i+1.
 * Positions come from two fixed half-scale tables and are doubled when placed, as are bitmap
 * sizes.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.util.ArrayList;

public class MonsterParkAtlas extends MemBase_RelativeLayout {
	/**
	 * One initially hidden mask per home, in home order; index i is home i+1.
	 */
	private ArrayList<ImageView> cursorArray;
	/**
	 * Parallel to cursorArray: 0 marks a home with furniture but no resident monster, drawn as a
	 * vacant lot and never given a visible cursor; 1 marks every other home.
	 */
	private ArrayList<Integer> closeArray;
	
	private MonsterParkAtlas() {
		super(UIApplication.getDelegate().getContext());
	}

	public static MonsterParkAtlas initWithFrame(float dirx, float diry, int w, int h) {
		AppDelegate delegate_ = UIApplication.getDelegate();
		MonsterParkAtlas view_ = new MonsterParkAtlas();
		delegate_.setViewFrame(view_, dirx, diry, w, h);
		if (view_ != null) {
			view_.initViewObject();
		}
		
		return view_;
	}
	
	public void Release() {
		if (closeArray != null) {
			closeArray.clear();
			closeArray = null;
		}
		if (cursorArray != null) {
			cursorArray.clear();
			cursorArray = null;
		}
	}

	private void initViewObject() {
	}
	
	/**
	 * Must run before setFocusedHome, which reads both lists created here.
	 */
	public void loadImage() {
		cursorArray = new ArrayList<ImageView>();
		closeArray = new ArrayList<Integer>();
		
		//背景マップ
		makeImageView(R.drawable.mpark_map, 0, 0, this, null);
		{
			// Index 0 is a placeholder so both tables can be indexed directly by home number 1–10.
			int[] mpark_m = new int[] {
					0, R.drawable.mpark_m01, R.drawable.mpark_m02, R.drawable.mpark_m03, R.drawable.mpark_m04,
					R.drawable.mpark_m05, R.drawable.mpark_m06, R.drawable.mpark_m07, R.drawable.mpark_m08, R.drawable.mpark_m09,
					R.drawable.mpark_m10 };
			int[] mpark_h = new int[] {
					0, R.drawable.mpark_h01, R.drawable.mpark_h02, R.drawable.mpark_h03, R.drawable.mpark_h04,
					R.drawable.mpark_h05, R.drawable.mpark_h06, R.drawable.mpark_h07, R.drawable.mpark_h08, R.drawable.mpark_h09,
					R.drawable.mpark_h10 };

				for (int i = 1; i <= 10; i++) {
					// exist is true when the game flag named by this home's stay flag passes
					// check(0, ...).
					int existFlag = (int)DQ7MonsterParkHomeList.getRecord(i).getStayFlag();
					boolean exist = GlobalStatus.getGameFlag().check(0, existFlag);
					int itemID = DQ7MonsterParkHomeList.getRecord(i).getItemId(); // 対応する家具ID
					
					if (itemID != 0 && !exist) { // 家具がおいてあるが、モンスターがいない場合ーー＞Close
					// 空地
						PointF pos_m = getHomeTexPosition(i);
						// Half-scale coordinates are doubled to match the doubled image size, e.g.
						// home 1 at (135,137) is placed at (270,274).
						makeImageView(mpark_m[i], 2 * pos_m.x, 2 * pos_m.y, this, null);
						closeArray.add(0);
					}
					else {
						closeArray.add(1);
					}
					// カーソルマスク
					PointF pos_h = getCursorTexPosition(i);
					// Every home gets a mask, closed or not, so cursorArray always ends with ten
					// entries in home order.
					ImageView temp = makeImageView(mpark_h[i], 2 * pos_h.x, 2 * pos_h.y, this, cursorArray);
					temp.setVisibility(ImageView.INVISIBLE);
				}
			}
	}

	private ImageView makeImageView(int resId, float dirx, float diry, ViewGroup view_, ArrayList<ImageView> array) {
		AppDelegate delegate_ = UIApplication.getDelegate();
		
		Bitmap bmp = delegate_.createBitmap(resId, false);
		ImageView imgView = delegate_.createImageView(bmp);
		// The frame is twice the bitmap's pixel size, matching the doubled positions passed in by
		// loadImage.
		delegate_.setViewFrame(imgView, dirx, diry, 2 * bmp.getWidth(), 2 * bmp.getHeight());
		if (view_ != null) {
			view_.addView(imgView);
		}
		if (array != null) {
			array.add(imgView);
		}
		
		return imgView;
	}
	
	/**
	 * num is a 0-based list index: num 0 shows home 1's mask. A closed home, or any num outside
	 * 0–9, such as 10 for the extra entry in the habitat menu, leaves every mask hidden.
	 */
	public void setFocusedHome(int num) {
		for (int i = 0; i < cursorArray.size(); i++) {
			ImageView imageView = cursorArray.get(i);
			boolean isHidden = true;
			if (i == num && closeArray.get(i) != 0)
				isHidden = false;
			imageView.setVisibility(isHidden ? ImageView.INVISIBLE : ImageView.VISIBLE);
		}
	}
	
	/**
	 * Returns the half-scale top-left of the vacant-lot overlay for home IDs 1–10; any other ID
	 * trips the debug assertion and yields (0,0).
	 */
	private PointF getHomeTexPosition(int ID) { //プライベートメソッド
		PointF pos = new PointF();
		switch (ID) {
		case 1:
			pos.x = 135f;
			pos.y = 137f;
			break;
		case 2:
			pos.x = 171f;
			pos.y = 49f;
			break;
		case 3:
			pos.x = 29f;
			pos.y = 98f;
			break;
		case 4:
			pos.x = 55f;
			pos.y = 148f;
			break;
		case 5:
			pos.x = 177f;
			pos.y = 96f;
			break;
		case 6:
			pos.x = 102f;
			pos.y = 88f;
			break;
		case 7:
			pos.x = 222f;
			pos.y = 147f;
			break;
		case 8:
			pos.x = 60f;
			pos.y = 51f;
			break;
		case 9:
			pos.x = 110f;
			pos.y = 35f;
			break;
		case 10:
			pos.x = 227f;
			pos.y = 67f;
			break;
		default:
			DebugLog.ASSERT(false, "unexpected park home ID!!!");
			break;
		}
		return pos;
	}
	
	/**
	 * Same scheme for the cursor masks; each sits up and left of its lot, e.g. home 1 at (105,100)
	 * against (135,137).
	 */
	private PointF getCursorTexPosition(int ID) { //プライベートメソッド
		PointF pos = new PointF();
		switch (ID) {
		case 1:
			pos.x = 105f;
			pos.y = 100f;
			break;
		case 2:
			pos.x = 142f;
			pos.y = 17f;
			break;
		case 3:
			pos.x = 0f;
			pos.y = 64f;
			break;
		case 4:
			pos.x = 24f;
			pos.y = 112f;
			break;
		case 5:
			pos.x = 147f;
			pos.y = 62f;
			break;
		case 6:
			pos.x = 70f;
			pos.y = 56f;
			break;
		case 7:
			pos.x = 192f;
			pos.y = 112f;
			break;
		case 8:
			pos.x = 29f;
			pos.y = 20f;
			break;
		case 9:
			pos.x = 78f;
			pos.y = 3f;
			break;
		case 10:
			pos.x = 192f;
			pos.y = 37f;
			break;
		default:
			DebugLog.ASSERT(false, "unexpected park home ID!!!");
			break;
		}
		return pos;
	}
}
