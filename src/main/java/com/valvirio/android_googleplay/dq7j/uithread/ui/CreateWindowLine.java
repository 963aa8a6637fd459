/*
 * Draws the frame lines that join a group of window views. Each call first drops the line images
 * it drew before. It then collects the distinct corners of every non-hidden window and lays
 * 16-pixel-thick strips along each side a window flags. Last, it places a 16 by 16 joint image on
 * every corner. reviseCorner picks each joint's shape by marking which directions (up, right,
 * down, left) a flagged edge leaves the point in; probes 10 pixels around the point for visible
 * windows then refine it. All images come from the delegate's menuImageArray and go into one
 * FrameLayout, root, sized like the host view, and the lines list keeps them so the next call can
 * detach them.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.util.ArrayList;

public class CreateWindowLine extends MemBase_Object {
	/**
	 * Container for every line image. It is built on the first call with the host view's position
	 * and size, and reset detaches it.
	 */
	public FrameLayout root;
	/**
	 * Every ImageView this instance has added, so a redraw can detach them; a new list is made
	 * whenever root is rebuilt.
	 */
	private ArrayList<ImageView> lines;
	
	/**
	 * Side indexes for the four line flags, clockwise: 0 up, 1 right, 2 down, 3 left.
	 */
	static final int LOCATION_UP = 0;
	static final int LOCATION_RIGHT = 1;
	static final int LOCATION_DOWN = 2;
	static final int LOCATION_DOWN_RIGHT = 2;
	static final int LOCATION_LEFT = 3;
	/**
	 * The diagonal names share the side values: UP_LEFT is 0, UP_RIGHT 1, DOWN_RIGHT 2, DOWN_LEFT
	 * 3. The joint tests below therefore read the up, right, down and left direction flags, not
	 * quadrants.
	 */
	static final int LOCATION_UP_LEFT = 0;
	static final int LOCATION_UP_RIGHT = 1;
	static final int LOCATION_DOWN_LEFT = 3;
	
	/**
	 * Rebuilds every line for the given windows inside view. Where two windows share a corner, the
	 * first one in the list supplies that corner's data. Hidden windows add neither corners nor
	 * strips, yet the visibility probes below still look at every window in the list.
	 */
	public void createWindowLine(ViewGroup view, ArrayList<ConnectionWindowView> views) {
		AppDelegate myApp;
		myApp = UIApplication.getDelegate();
		int[] images;
		
		// First call, or first call after reset: build the container, frame it at the host's
		// position and size, attach it, and start a fresh list.
		if(root == null) {
			root = new FrameLayout(myApp.getContext());
			root.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			myApp.setViewFrame(root,
			                   myApp.getViewTranslateX(view),
			                   myApp.getViewTranslateY(view),
							   myApp.getViewWidth(view),
							   myApp.getViewHeight(view));
			view.addView(root);
			lines = new ArrayList<ImageView>();
		}
		else {
			// Later calls reuse root but detach every earlier line image from its parent, so
			// repeated calls do not stack copies.
			for(int i=0; i<lines.size(); i++) {
				ImageView l = lines.get(i);
				if(l.getParent() != null) {
					((ViewGroup)l.getParent()).removeView(l);
				}
			}
			lines.clear();
		}
		
		// Image table read by the fixed slot numbers below; each slot is handed to
		// setImageResource or createImageView.
		images = myApp.menuImageArray;

		ArrayList<PointCheck> cornerPoints = new ArrayList<PointCheck>();
		// Fixed strip image per side. Slot 0 (up) gives image 5 and slot 3 (left) image 6, while
		// right and down strips choose their image in their own methods.
		int[] mainLineImageNo = new int[4];
		mainLineImageNo[0] = 5;
		mainLineImageNo[1] = 7;
		mainLineImageNo[2] = 8;
		mainLineImageNo[3] = 6;
		int[] lineIndexes = new int[8];
		lineIndexes[0] = 0;
		lineIndexes[1] = 1;
		lineIndexes[2] = 1;

		lineIndexes[3] = 2;
		lineIndexes[4] = 2;
		lineIndexes[5] = 3;
		lineIndexes[6] = 3;
		lineIndexes[7] = 0;

		//角の抜き出し
		for(int i=0; i<views.size(); i++) {
			ConnectionWindowView v = views.get(i);
			if(!v.getHidden()){
				int vpX[] = new int[4];
				int vpY[] = new int[4];
				
				// Corners clockwise from top-left, truncated to int: 0 top-left, 1 top-right, 2
				// bottom-right, 3 bottom-left.
				vpX[0] = (int) myApp.getViewTranslateX(v);
				vpY[0] = (int) myApp.getViewTranslateY(v);
				vpX[1] = vpX[0] + (int) myApp.getViewWidth(v);
				vpY[1] = vpY[0];
				vpX[2] = vpX[0] + (int) myApp.getViewWidth(v);
				vpY[2] = vpY[0] + (int) myApp.getViewHeight(v);
				vpX[3] = vpX[0];
				vpY[3] = vpY[0] + (int) myApp.getViewHeight(v);
				
				for(int ii=0; ii<4; ii++) {
					PointCheck p = new PointCheck();
					p.pointX = vpX[ii];
					p.pointY = vpY[ii];
					// Which corner of its window the point is; the up-right-down joint later tests
					// it.
					p.cornerType = ii;
					p.windowMaxX = vpX[0] + (int) myApp.getViewWidth(v);
					p.windowMaxY = vpY[0] + (int) myApp.getViewHeight(v);
					p.windowMinX = vpX[0];
					p.windowMinY = vpY[0];
					boolean equal = false;
					// Deduplicate by exact coordinates. A point such as (300,50), which is one
					// window's top-right and the next window's top-left, is kept once, with the
					// first window's cornerType and bounds.
					for(int j=0; j<cornerPoints.size(); j++) {
						PointCheck conparePointCheck = cornerPoints.get(j);
						if((p.pointX == conparePointCheck.pointX) &&
						   (p.pointY == conparePointCheck.pointY)) {
							equal = true;
							break;
						}
					}
					if(!equal)
						cornerPoints.add(p);
				}
			}
		}
		
		//直線の作成
		for(int i=0; i<views.size(); i++) {
			ConnectionWindowView v = views.get(i);
			if(!v.getHidden()){
				// Which sides of this window carry a line, in slot order up, right, down, left.
				boolean[] lineFlag = new boolean[4];
				lineFlag[0] = v.LineUp;
				lineFlag[1] = v.LineRight;
				lineFlag[2] = v.LineDown;
				lineFlag[3] = v.LineLeft;
				int[][] mainLineRect = new int[4][];

				int windowMinX = (int) myApp.getViewTranslateX(v);
				int windowMinY = (int) myApp.getViewTranslateY(v);
				int windowMaxX = windowMinX + (int) myApp.getViewWidth(v);
				int windowMaxY = windowMinY + (int) myApp.getViewHeight(v);

				// Each strip is 16 pixels thick, centred on its edge, and 8 pixels short at both
				// ends so the corner joints fill the gap. For a window at (100,50) sized 200 by
				// 120, the top strip is x 108, y 42, 184 by 16, and the right strip is x 292, y
				// 58, 16 by 104.
				mainLineRect[0] = new int[]{
				windowMinX + 8,
				windowMinY - 8,
				(int) myApp.getViewWidth(v) - 8 - 8,
				8 + 8};
				mainLineRect[1] = new int[]{
				windowMaxX - 8,
				windowMinY + 8,
				8 + 8,
				(int) myApp.getViewHeight(v) - 8 - 8};
				mainLineRect[2] = new int[]{
				windowMinX + 8,
				windowMaxY - 8,
				(int) myApp.getViewWidth(v) - 8 - 8,
				8 + 8};
				mainLineRect[3] = new int[]{
				windowMinX - 8,
				windowMinY + 8,
				8 + 8,
				(int) myApp.getViewHeight(v) - 8 - 8};

				for(int ii=0; ii<4; ii++) {
					if(lineFlag[ii] == true) {
						int imageNo;
						
						// Bottom and right strips pick their image from neighbouring windows; top
						// and left strips take the fixed image from mainLineImageNo.
						if(ii == LOCATION_DOWN) {
							setMainLineUnder(root,
											 mainLineRect[ii][0],
											 mainLineRect[ii][1],
										     mainLineRect[ii][2],
										     mainLineRect[ii][3],
											 views,
											 images);
						}
						else if(ii == LOCATION_RIGHT) {
							setMainLineRight(root,
											 mainLineRect[ii][0],
											 mainLineRect[ii][1],
										     mainLineRect[ii][2],
										     mainLineRect[ii][3],
											 views,
											 images);
						}
						else {
							imageNo = mainLineImageNo[ii];
							setMainLine(root,
										mainLineRect[ii][0],
										mainLineRect[ii][1],
										mainLineRect[ii][2],
										mainLineRect[ii][3],
										images[imageNo]);
						}
					}
				}
			}
		}
		
		//角補正
		reviseCorner(cornerPoints, views);
	
		//角ライン作成
		for(int i=0; i<cornerPoints.size(); i++) {
			// Flags on p were set by reviseCorner just before this loop. The joint frame is 16 by
			// 16 centred on the point, matching the strip thickness; for example, point (300,50)
			// gives the frame (292,42,16,16). The branches below choose its image.
			PointCheck p = cornerPoints.get(i);
			int[] r = new int[4];
			r[0] = p.pointX - 8;
			r[1] = p.pointY - 8;
			r[2] = 8 + 8;
			r[3] = 8 + 8;

			ImageView l = myApp.createImageView(null);
			myApp.setViewFrame(l,
							   r[0],
							   r[1],
							   r[2],
							   r[3]);
				
			// Right and down only gives the top-left joint ┏. The chain covers every mix of two,
			// three or four directions; a point with one direction or none matches no branch.
			// Among the fixed picks, ┏ is image 1, ┗ is 4, and up-right-down ┣ is 18 when the
			// point was first stored as a bottom-right corner, otherwise 9.
			if (!p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && !p.getLineFlag(LOCATION_DOWN_LEFT)) {
				l.setImageResource(images[1]); // ┏
			}

			else if(!p.getLineFlag(LOCATION_UP_LEFT) && !p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┓
				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// A visible window containing the point 10 pixels to the right, at the same
					// height, gives image 24 and stops the loop. Each non-matching window before
					// it sets image 2, so with an empty list no image is set.
					if((p.pointX+10 >= l_minX) && (p.pointX+10 <= (int) myApp.getViewTranslateX(v) + (int) myApp.getViewWidth(v)) && (p.pointY >= l_minY) && (p.pointY <= l_maxY) && (v.getVisibility() == View.VISIBLE)) {
						l.setImageResource(images[24]);
						break;
					}
					l.setImageResource(images[2]);
				}
			}

			else if(p.getLineFlag(LOCATION_UP_LEFT) && !p.getLineFlag(LOCATION_UP_RIGHT) && !p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┛
				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// Probes 10 pixels right and 10 down: a visible window there gives image 23;
					// otherwise image 3 remains from the non-matching windows.
					if((p.pointX+10 >= l_minX) && (p.pointX+10 <= l_maxX) && (p.pointY+10 >= (int) myApp.getViewTranslateY(v)) && (p.pointY+10 <= l_maxY) && (v.getVisibility() == View.VISIBLE)) {
						l.setImageResource(images[23]);
						break;
					}
					l.setImageResource(images[3]);
				}
			}

			else if (p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && !p.getLineFlag(LOCATION_DOWN_RIGHT) && !p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// Up and right only: bottom-left joint ┗.
				l.setImageResource(images[4]); // ┗
			}

			else if (!p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && !p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ━
				boolean imageSetFlag = false;
				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// Horizontal centre read back from the joint frame set above. The test mirrors
					// setMainLineUnder: a visible window spanning that x and containing the point
					// 10 pixels down gives image 5, otherwise image 8.
					int l_center = (int) (myApp.getViewTranslateX(l) + myApp.getViewWidth(l)/2);
					if((p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY) && (l_minX <= l_center) && (l_center <= l_maxX)){
						if(v.getVisibility() == View.VISIBLE) {
							l.setImageResource(images[5]);
							imageSetFlag = true;
							break;
						}
					}
				}
				if(!imageSetFlag) l.setImageResource(images[8]);
			}

			else if (p.getLineFlag(LOCATION_UP_LEFT) && !p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && !p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┃
				boolean imageSetFlag = false;
				// Vertical run: image 6 if any window, visible or not, starts to the right of the
				// point, otherwise image 7. Unlike setMainLineRight, this checks only each
				// window's left x.
				for(int j=0; j<views.size(); j++) {
					ConnectionWindowView v = views.get(j);

					int l_minX = (int) myApp.getViewTranslateX(v);
					
					if(p.pointX < l_minX) {
						l.setImageResource(images[6]);
						imageSetFlag = true;
						break;						
					}
				}
				if(!imageSetFlag) l.setImageResource(images[7]);
			}

			else if (p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && !p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┣
				if(p.cornerType == LOCATION_DOWN_RIGHT) l.setImageResource(images[18]);
				else l.setImageResource(images[9]);
			}

			else if (p.getLineFlag(LOCATION_UP_LEFT) && !p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┫
				boolean imageSetFlag1 = false;
				boolean imageSetFlag2 = false;

				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// flag1: a visible window contains the point 10 left and 10 down. flag2: one
					// contains the point 10 right at the same height.
					if((p.pointX-10 >= l_minX) && (p.pointX-10 <= l_maxX) && (p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag1 = true;
						}
					}

					if((p.pointX+10 >= l_minX) && (p.pointX+10 <= l_maxX) && (p.pointY >= l_minY) && (p.pointY <= l_maxY)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag2 = true;
						}
					}
					
					// The image is reassigned after every window, so the last pick uses flags
					// gathered over the whole list. No window to the right gives 10, both probes
					// give 14, and only the right probe gives 29.
					if(!imageSetFlag2) l.setImageResource(images[10]);
					else if(imageSetFlag1) l.setImageResource(images[14]);
					else l.setImageResource(images[29]);
				}
			}

			else if (!p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┳
				boolean imageSetFlag1 = false;
				boolean imageSetFlag2 = false;

				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// flag1 probes 10 right and 10 down; flag2 probes 10 left and 10 down. Both
					// need a visible window.
					if((p.pointX+10 >= l_minX) && (p.pointX+10 <= l_maxX) && (p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag1 = true;
						}
					}

					if((p.pointX-10 >= l_minX) && (p.pointX-10 <= l_maxX) && (p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag2 = true;
						}
					}
					
					// Both probes give 11, only the left-below probe 27, only the right-below
					// probe 15. With neither, this branch sets no image.
					if((imageSetFlag1)&&(imageSetFlag2)) l.setImageResource(images[11]);
					else if((!imageSetFlag1)&&(imageSetFlag2)) l.setImageResource(images[27]);
					else if((imageSetFlag1)&&(!imageSetFlag2)) l.setImageResource(images[15]);

				}
			}

			else if (p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && !p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ┻
				boolean imageSetFlag1 = false;
				boolean imageSetFlag2 = false;
				boolean imageSetFlag3 = false;

				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// flag1 probes 10 right and 10 up, flag2 10 left and 10 up, and flag3 the
					// point's own x 10 down.
					if((p.pointX+10 >= l_minX) && (p.pointX+10 <= l_maxX) && (p.pointY-10 >= l_minY) && (p.pointY-10 <= l_maxY)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag1 = true;
						}
					}

					if((p.pointX-10 >= l_minX) && (p.pointX-10 <= l_maxX) && (p.pointY-10 >= l_minY) && (p.pointY-10 <= l_maxY)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag2 = true;
						}
					}
					
					if((p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY) && (p.pointX >= l_minX) && (p.pointX <= l_maxX)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag3 = true;
						}
					}
					
					// The first test reduces to flag1 alone. With a window up-right, the joint is
					// 21 if a window also lies below, else 12. Only up-left gives 22, and neither
					// sets nothing.
					if((imageSetFlag1)&&(imageSetFlag2) || (imageSetFlag1)&&(!imageSetFlag2)) {
						if(imageSetFlag3) l.setImageResource(images[21]);
						else l.setImageResource(images[12]);
					}
					else if ((!imageSetFlag1)&&(imageSetFlag2)) {
						l.setImageResource(images[22]);
					}
				}
			}

			else if (p.getLineFlag(LOCATION_UP_LEFT) && p.getLineFlag(LOCATION_UP_RIGHT) && p.getLineFlag(LOCATION_DOWN_RIGHT) && p.getLineFlag(LOCATION_DOWN_LEFT)) {
				// ╋
				boolean imageSetFlag1 = false;
				boolean imageSetFlag2 = false;
				boolean imageSetFlag3 = false;
				boolean imageSetFlag4 = false;

				for(ConnectionWindowView v:views) {
					int l_minX = (int) myApp.getViewTranslateX(v);
					int l_maxX = l_minX + (int) myApp.getViewWidth(v);
					int l_minY = (int) myApp.getViewTranslateY(v);
					int l_maxY = l_minY + (int) myApp.getViewHeight(v);
					
					// Quadrant probes 10 pixels out: flag1 up-right, flag2 down-right, flag3
					// up-left, flag4 down-left. Each needs a visible window.
					if((p.pointY-10 >= l_minY) && (p.pointY-10 <= l_maxY) && (p.pointX+10 >= l_minX) && (p.pointX+10 <= l_maxX)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag1 = true;
						}
					}

					if((p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY) && (p.pointX+10 >= l_minX) && (p.pointX+10 <= l_maxX)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag2 = true;
						}
					}

					if((p.pointY-10 >= l_minY) && (p.pointY-10 <= l_maxY) && (p.pointX-10 >= l_minX) && (p.pointX-10 <= l_maxX)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag3 = true;
						}
					}

					if((p.pointY+10 >= l_minY) && (p.pointY+10 <= l_maxY) && (p.pointX-10 >= l_minX) && (p.pointX-10 <= l_maxX)) {
						if(v.getVisibility() == View.VISIBLE) {
							imageSetFlag4 = true;
						}
					}

					// All four, or all but up-left, give 13. Missing up-right gives 19, missing
					// down-right 20, and missing down-left 26. Only down-right and up-left gives
					// 28; other mixes leave the joint unset here.
					if(((imageSetFlag1)&&(imageSetFlag2)&&(imageSetFlag3)&&(imageSetFlag4))||((imageSetFlag1)&&(imageSetFlag2)&&(!imageSetFlag3)&&(imageSetFlag4)))
						l.setImageResource(images[13]);
					else if((!imageSetFlag1)&&(imageSetFlag2)&&(imageSetFlag3)&&(imageSetFlag4))
						l.setImageResource(images[19]);
					else if((imageSetFlag1)&&(!imageSetFlag2)&&(imageSetFlag3)&&(imageSetFlag4))
						l.setImageResource(images[20]);
					else if((imageSetFlag1)&&(imageSetFlag2)&&(imageSetFlag3)&&(!imageSetFlag4))
						l.setImageResource(images[26]);
					else if((!imageSetFlag1)&&(imageSetFlag2)&&(imageSetFlag3)&&(!imageSetFlag4))
						l.setImageResource(images[28]);
				}
			}

			// Stretch the image over the 16 by 16 frame, then add it to root and record it for the
			// next redraw.
			l.setScaleType(ScaleType.FIT_XY);

			root.addView(l);
			lines.add(l);
		}
	}

	/**
	 * Array form: copies the windows into a list in the same order and delegates.
	 */
	public void createWindowLine(ViewGroup view, ConnectionWindowView[] views) {
		ArrayList<ConnectionWindowView> views_ = new ArrayList<ConnectionWindowView>();
		for(ConnectionWindowView v: views) views_.add(v);		
		createWindowLine(view, views_);
	}

	/**
	 * Detaches root from its parent and drops it. The next createWindowLine then sees a null root
	 * and builds a new container and a new lines list, so the old images leave with the old
	 * container.
	 */
	public void reset() {
		if(root != null) {
			if(root.getParent() != null) {
				((ViewGroup)root.getParent()).removeView(root);
			}
		}
		root = null;
	}
	
	/**
	 * Marks one side next to index. With flag false it marks the next side clockwise (up to right,
	 * right to down, down to left, left to up); with flag true it marks the next side
	 * counter-clockwise. Indexes outside 0 to 3 change nothing.
	 */
	private void setCornerFlag(PointCheck point, int index, boolean flag) {
		//線補正
		if(flag == false) {
			if (index == LOCATION_UP) {
				point.setLineFlag(LOCATION_RIGHT, true);
			}
			else if (index == LOCATION_RIGHT) {
				point.setLineFlag(LOCATION_DOWN, true);
			}
			else if (index == LOCATION_DOWN) {
				point.setLineFlag(LOCATION_LEFT, true);
			}
			else if (index == LOCATION_LEFT) {
				point.setLineFlag(LOCATION_UP, true);
			}
		}
		else {
			if (index == LOCATION_UP) {
				point.setLineFlag(LOCATION_LEFT, true);
			}
			else if (index == LOCATION_RIGHT) {
				point.setLineFlag(LOCATION_UP, true);
			}
			else if (index == LOCATION_DOWN) {
				point.setLineFlag(LOCATION_RIGHT, true);
			}
			else if (index == LOCATION_LEFT) {
				point.setLineFlag(LOCATION_DOWN, true);
			}
		}
	}
	
	/**
	 * Adds one strip with a fixed image to view, stretched over the given rectangle, and records
	 * it in lines.
	 */
	private void setMainLine(ViewGroup view, int rectX, int rectY, int rectW, int rectH, int image) {
		AppDelegate myApp = UIApplication.getDelegate();
	
		ImageView l = myApp.createImageView(image);
		myApp.setViewFrame(l,
						   rectX,
						   rectY,
						   rectW,
						   rectH);
		
		l.setScaleType(ScaleType.FIT_XY);
		
		view.addView(l);
		lines.add(l);
	}
	
	/**
	 * Bottom strip. rectY is the window's bottom minus 8, so rectY+10 probes 2 pixels below that
	 * edge at the strip's horizontal centre. A visible window there gives image 5, the top-strip
	 * image, otherwise image 8. For example, a bottom at 170 probes y 172, which a window starting
	 * at 170 covers but the window itself does not.
	 */
	private void setMainLineUnder(ViewGroup view,
	                              int rectX,
	                              int rectY,
	                              int rectW,
	                              int rectH,
								  ArrayList<ConnectionWindowView> views,
								  int[] images) {
		AppDelegate myApp = UIApplication.getDelegate();
	
		ImageView l = new ImageView(myApp.getContext());
		myApp.setViewFrame(l,
						   rectX,
						   rectY,
						   rectW,
						   rectH);
		
		l.setScaleType(ScaleType.FIT_XY);
		
		boolean setImageFlag = false;
		for(int i=0; i<views.size(); i++) {
			ConnectionWindowView v = views.get(i);

			int l_minX = (int) myApp.getViewTranslateX(v);
			int l_maxX = l_minX + (int) myApp.getViewWidth(v);
			int l_minY = (int) myApp.getViewTranslateY(v);
			int l_maxY = l_minY + (int) myApp.getViewHeight(v);
			
			int l_center = rectX + rectW/2;
			if((rectY+10 >= l_minY) && (rectY+10 <= l_maxY) && (l_minX <= l_center) && (l_center <= l_maxX)){
				if(v.getVisibility() == View.VISIBLE) {
					l.setImageResource(images[5]);
					setImageFlag = true;
					break;
				}
			}
		}
		if(!setImageFlag) l.setImageResource(images[8]);
		
		view.addView(l);
		lines.add(l);
	}
	
	/**
	 * Right strip. rectX is the window's right edge minus 8, so rectX+20 probes 12 pixels past
	 * that edge at the strip's vertical centre. A visible window there gives image 6, the
	 * left-strip image, otherwise image 7. For example, a right edge at 300 probes x 312.
	 */
	private void setMainLineRight(ViewGroup view,
	                              int rectX,
	                              int rectY,
	                              int rectW,
	                              int rectH,
								  ArrayList<ConnectionWindowView> views,
								  int[] images) {
		AppDelegate myApp = UIApplication.getDelegate();

		ImageView l = new ImageView(myApp.getContext());
		myApp.setViewFrame(l,
						   rectX,
						   rectY,
						   rectW,
						   rectH);
		
		l.setScaleType(ScaleType.FIT_XY);
		
		boolean setImageFlag = false;
		for(int i=0; i<views.size(); i++) {
			ConnectionWindowView v = views.get(i);

			int l_minX = (int) myApp.getViewTranslateX(v);
			int l_maxX = l_minX + (int) myApp.getViewWidth(v);
			int l_minY = (int) myApp.getViewTranslateY(v);
			int l_maxY = l_minY + (int) myApp.getViewHeight(v);
			
			int l_center = rectY + rectH/2;
			if((rectX+20 >= l_minX) && (rectX+20 <= l_maxX) && (l_minY <= l_center) && (l_center <= l_maxY)){
				if(v.getVisibility() == View.VISIBLE) {
					l.setImageResource(images[6]);
					setImageFlag = true;
					break;
				}
			}
		}
		if(!setImageFlag) l.setImageResource(images[7]);

		view.addView(l);
		lines.add(l);
	}
	
	//指定した頂点が長方形内にあるかをチェック
	private boolean CGRectContainsPoint(float[] rect, float x, float y) {
		// rect is x, y, width, height, and the test is inclusive on every edge, so the point (x+w,
		// y+h) counts as inside.
		boolean xMinOk, yMinOk, xMaxOk, yMaxOk = true;
			xMinOk = rect[0] <= x;
			yMinOk = rect[1] <= y;
			xMaxOk = rect[0] + rect[2] >= x;
			yMaxOk = rect[1] + rect[3] >= y;
		return (xMinOk && yMinOk && xMaxOk && yMaxOk);
	}
	
	//指定した長方形が他の長方形に内包されているのかをチェック
	private boolean CGRectContainsRect(float rect1x, float rect1y, float rect1w, float rect1h, int rect2x, int rect2y, int rect2w, int rect2h) {
		// Inclusive test that the second rectangle lies wholly within the first; equal rectangles
		// pass.
		boolean xMinOk, yMinOk, xMaxOk, yMaxOk = true;
			xMinOk = rect1x <= rect2x;
			yMinOk = rect1y <= rect2y;
			xMaxOk = rect1x + rect1w >= rect2x + rect2w;
			yMaxOk = rect1y + rect1h >= rect2y + rect2h;
		return (xMinOk && yMinOk && xMaxOk && yMaxOk);
	}
	
	/**
	 * For each corner point, checks every window that is not INVISIBLE (GONE ones included) and
	 * marks on the point each direction a flagged edge runs from it. Flags are only ever set true,
	 * so edges from several windows add up. Coordinates are whole numbers, so the TOLERANCE tests
	 * act as exact equality.
	 */
	private void reviseCorner(ArrayList<PointCheck> cornerPoints, ArrayList<ConnectionWindowView> views) {
		AppDelegate myApp = UIApplication.getDelegate();
		float TOLERANCE = 0.0002f;
		
		//角点補正(別のウィンドウの一部に被っている場合の対処）
		for(int i=0; i<cornerPoints.size(); i++) {
			PointCheck p = cornerPoints.get(i);
			float y = p.pointY;
			float x = p.pointX;
			
			for(int j=0; j<views.size(); j++) {
				ConnectionWindowView v = views.get(j);
				if(v.getVisibility() != View.INVISIBLE) {
					int vx[] = new int[4];
					int vy[] = new int[4];
					vx[0] = (int) myApp.getViewTranslateX(v);
					vy[0] = (int) myApp.getViewTranslateY(v);
					vx[1] = vx[0] + (int) myApp.getViewWidth(v);
					vy[1] = vy[0];
					vx[2] = vx[1];
					vy[2] = vy[0] + (int) myApp.getViewHeight(v);
					vx[3] = vx[0];
					vy[3] = vy[2];
					
					//上線だぶり
					if(v.LineUp == true) {
						// Point on this top edge's line: at the left end the edge leaves to the
						// right, at the right end to the left, and strictly between it leaves both
						// ways. For a top edge from x 100 to 300 at y 50, the point (200,50) gets
						// left and right. Points beyond the ends get nothing.
						if((float)Math.abs(y - (float)vy[0]) < TOLERANCE) {
							if((float)Math.abs(x - (float)vx[0]) < TOLERANCE) {
								p.setLineFlag(LOCATION_RIGHT, true);
							}
							else if((float)Math.abs(x - (float)vx[1]) < TOLERANCE) {
								p.setLineFlag(LOCATION_LEFT, true);
							}
							else if((x > (float)vx[0]) && (x < (float)vx[1])) {
								p.setLineFlag(LOCATION_LEFT, true);
								p.setLineFlag(LOCATION_RIGHT, true);
							}
						}
					}
					//下線だぶり
					if(v.LineDown == true) {
						// Same for the bottom edge, using the bottom-left and bottom-right
						// corners.
						if((float)Math.abs(y - (float)vy[3]) < TOLERANCE) {
							if((float)Math.abs(x - (float)vx[3]) < TOLERANCE) {
								p.setLineFlag(LOCATION_RIGHT, true);
							}
							else if((float)Math.abs(x - (float)vx[2]) < TOLERANCE) {
								p.setLineFlag(LOCATION_LEFT, true);
							}
							else if((x > (float)vx[3]) && (x < (float)vx[2])) {
								p.setLineFlag(LOCATION_LEFT, true);
								p.setLineFlag(LOCATION_RIGHT, true);
							}
						}
					}
					//左線だぶり
					if(v.LineLeft == true) {
						// Left edge: the top end marks down, the bottom end marks up, and points
						// strictly between mark both.
						if((float)Math.abs(x - (float)vx[0]) < TOLERANCE) {
							if((float)Math.abs(y - (float)vy[0]) < TOLERANCE) {
								p.setLineFlag(LOCATION_DOWN, true);
							}
							else if((float)Math.abs(y - (float)vy[3]) < TOLERANCE) {
								p.setLineFlag(LOCATION_UP, true);
							}
							else if((y > (float)vy[0]) && (y < (float)vy[3])) {
								p.setLineFlag(LOCATION_UP, true);
								p.setLineFlag(LOCATION_DOWN, true);
							}
						}
					}
					//右線だぶり
					if(v.LineRight == true) {
						// Right edge, likewise from the top-right and bottom-right corners.
						if((float)Math.abs(x - (float)vx[1]) < TOLERANCE) {
							if((float)Math.abs(y - (float)vy[1]) < TOLERANCE) {
								p.setLineFlag(LOCATION_DOWN, true);
							}
							else if((float)Math.abs(y - (float)vy[2]) < TOLERANCE) {
								p.setLineFlag(LOCATION_UP, true);
							}
							else if((y > (float)vy[1]) && (y < (float)vy[2])) {
								p.setLineFlag(LOCATION_UP, true);
								p.setLineFlag(LOCATION_DOWN, true);
							}
						}
					}
				}
			}
		}
	}
	
	//角補正
	private void reviseCorner(ArrayList<PointCheck> cornerPoints, ConnectionWindowView[] views) {
		// Array overload with the same tests as the list version; createWindowLine calls the list
		// form.
		AppDelegate myApp = UIApplication.getDelegate();
		float TOLERANCE = 0.0002f;
		
		//角点補正(別のウィンドウの一部に被っている場合の対処）
		for(int i=0; i<cornerPoints.size(); i++) {
			PointCheck p = cornerPoints.get(i);
			float y = p.pointY;
			float x = p.pointX;
			
			for(int j=0; j<views.length; j++) {
				ConnectionWindowView v = views[j];
				if(v.getVisibility() != View.INVISIBLE) {
					int vx[] = new int[4];
					int vy[] = new int[4];
					vx[0] = (int) myApp.getViewTranslateX(v);
					vy[0] = (int) myApp.getViewTranslateY(v);
					vx[1] = vx[0] + (int) myApp.getViewWidth(v);
					vy[1] = vy[0];
					vx[2] = vx[1];
					vy[2] = vy[0] + (int) myApp.getViewHeight(v);
					vx[3] = vx[0];
					vy[3] = vy[2];
					
					//上線だぶり
					if(v.LineUp == true) {
						if((float)Math.abs(y - vy[0]) < TOLERANCE) {
							if((float)Math.abs(x - vx[0]) < TOLERANCE) {
								p.setLineFlag(LOCATION_RIGHT, true);
							}
							else if((float)Math.abs(x - vx[1]) < TOLERANCE) {
								p.setLineFlag(LOCATION_LEFT, true);
							}
							else if((x > (float)vx[0]) && (x < (float)vx[1])) {
								p.setLineFlag(LOCATION_LEFT, true);
								p.setLineFlag(LOCATION_RIGHT, true);
							}
						}
					}
					//下線だぶり
					if(v.LineDown == true) {
						if((float)Math.abs(y - (float)vy[3]) < TOLERANCE) {
							if((float)Math.abs(x - (float)vx[3]) < TOLERANCE) {
								p.setLineFlag(LOCATION_RIGHT, true);
							}
							else if((float)Math.abs(x - (float)vx[2]) < TOLERANCE) {
								p.setLineFlag(LOCATION_LEFT, true);
							}
							else if((x > (float)vx[3]) && (x < (float)vx[2])) {
								p.setLineFlag(LOCATION_LEFT, true);
								p.setLineFlag(LOCATION_RIGHT, true);
							}
						}
					}
					//左線だぶり
					if(v.LineLeft == true) {
						if((float)Math.abs(x - vx[0]) < TOLERANCE) {
							if((float)Math.abs(y - vy[0]) < TOLERANCE) {
								p.setLineFlag(LOCATION_DOWN, true);
							}
							else if((float)Math.abs(y - vy[3]) < TOLERANCE) {
								p.setLineFlag(LOCATION_UP, true);
							}
							else if((y > (float)vy[0]) && (y < (float)vy[3])) {
								p.setLineFlag(LOCATION_UP, true);
								p.setLineFlag(LOCATION_DOWN, true);
							}
						}
					}
					//右線だぶり
					if(v.LineRight == true) {
						if((float)Math.abs(x - vx[1]) < TOLERANCE) {
							if((float)Math.abs(y - vy[1]) < TOLERANCE) {
								p.setLineFlag(LOCATION_DOWN, true);
							}
							else if((float)Math.abs(y - vy[2]) < TOLERANCE) {
								p.setLineFlag(LOCATION_UP, true);
							}
							else if((y > (float)vy[1]) && (y < (float)vy[2])) {
								p.setLineFlag(LOCATION_UP, true);
								p.setLineFlag(LOCATION_DOWN, true);
							}
						}
					}
				}
			}
		}
	}
}
