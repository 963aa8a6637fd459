/*
 * Runs an end-credits scroll made of twelve images, stacked below the screen inside a container
 * view that is added to the view controller's menu view. onOpen builds the container and the
 * images and works out the scroll speed and where the scroll stops. onUpdate, called once per
 * frame, moves every image up by the same step until the scroll position passes that stop.
 * onClose, or staffEnd, removes everything again, and isOpen and bringToFront act on the container
 * only while it exists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.staff;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.util.ArrayList;

public class StaffMenu extends MemBase_Object {

	private boolean open_ = false;
	/**
	 * Scroll position: it starts at 0 and falls by staffRollVec_ on each update, and scrolling
	 * stops once it is no longer above staffRollEnd_.
	 */
	private float staffRollPos_;
	private float staffRollEnd_;
	private float staffRollVec_;
	public static final int ENDROLL_MAX = 12;
	private FrameLayout menuView_;
	
	ArrayList<ImageView> imageViewArray_;
	
	public void onOpen() {

		imageViewArray_ = new ArrayList<ImageView>();
		//	オブジェクト作成
		AppDelegate delegate = UIApplication.getDelegate();
		FrameLayout parentView = UIGLInterface.getViewController().menuView_;
		menuView_ = new FrameLayout(delegate.getContext());
		// The container is 640 wide and 1820 (1940-120) high in the delegate's layout units, and
		// its measured size below becomes the size of every image.
		delegate.setViewFrame(menuView_, 0.0f, 0.0f, 640, 1940-120);
		parentView.addView(menuView_);
		
		//	位置調整	
		Point frame = delegate.getFrameSize();
		float width = delegate.getViewWidth(menuView_);
		float height = delegate.getViewHeight(menuView_);
		float per_bg = frame.x / 640.0f;
		
		final int[] staff_roll_resources = {
			R.drawable.endroll_01,
			R.drawable.endroll_02,
			R.drawable.endroll_03,
			R.drawable.endroll_04,
			R.drawable.endroll_05,
			R.drawable.endroll_06,
			R.drawable.endroll_07,
			R.drawable.endroll_08,
			R.drawable.endroll_09,
			R.drawable.endroll_10,
			R.drawable.endroll_11,
			R.drawable.endroll_12

		};
		
		float moveFrame = 0.0f;
		for (int i=0;i<ENDROLL_MAX;i++) {
			ImageView img = delegate.createImageView(staff_roll_resources[i]);
			// Image i sits at frame.y + i*height, so the first image starts right at the bottom
			// edge of the screen and the rest follow end to end.
			delegate.setViewFrame(img, 0.0f, frame.y + (i * height), (int)width, (int)height);
			moveFrame += height;
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			menuView_.addView(img);
			imageViewArray_.add(img);
		}
		
		open_ = true;
	
		
		//	スタッフロール画面外到達位置
		float staffRollY = ((1128.0f*(frame.x/720.0f)) - (frame.y / 2));
		//	スタッフロールの移動量
		float offset = moveFrame - staffRollY;

		//	ロールする速さ
		float addspeed = 2.24f * per_bg;

		//	スタッフロール開始位置
		staffRollPos_ = 0.0f;
		//	スタッフロールベクタ
		staffRollVec_ = -addspeed;
		//	スタッフロール終了位置
		staffRollEnd_ = -offset;
		

	}
	
	public void onClose() {
		// ViewFrameから除去
		menuView_.removeAllViews();
		imageViewArray_.clear();
		menuView_.setVisibility(View.INVISIBLE);		
		UIGLInterface.getViewController().menuView_.removeView(menuView_);
		// オブジェクトおよび動的生成用Viewを削除
		menuView_ = null;
		open_ = false;
		
	}

	/**
	 * This uses the twelve views made by onOpen, so it is meant to be called only while the menu
	 * is open.
	 */
	public void onUpdate() {
		//	スタッフロール実行
		if (staffRollPos_ > staffRollEnd_) {
			//	スタッフロールを行う
			staffRollPos_ += staffRollVec_;
			
			for (int i=0;i<ENDROLL_MAX;i++) {
				ImageView img = imageViewArray_.get(i);
				img.setY(img.getY()+staffRollVec_);
			}
		}
		
	}

	public void staffEnd() {
		onClose();
	}
	
	public void bringToFront() {
		if (isOpen()) {
			menuView_.bringToFront();
		}
	}
	
	public boolean isOpen() {
		return open_;
	}

}
