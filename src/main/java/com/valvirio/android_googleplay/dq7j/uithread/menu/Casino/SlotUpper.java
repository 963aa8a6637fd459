/*
 * Builds the upper slot-machine panel: a background image with one overlay image per winning
 * combination, stacked in a frame. setupMenu creates the views and ends closed. Open reads 3 or 5
 * reels from SlotManager and builds 8 or 18 hidden overlays; Close tears them down again.
 * startHitBlink flags a combination, each onUpdate shows the flagged overlays and fades them over
 * a 30-frame cycle, and stopHitBlink clears the flags and hides the overlays.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Slot.SlotManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class SlotUpper extends MemBase_Object
{
	/**
	 * The delegate of the running activity, taken when the menu is made (the menus are made anew
	 * with each activity). The height is 3/8 of the width: a 1080-wide frame gives 405.
	 */
	private final AppDelegate delegate_ = UIApplication.getDelegate();
	final int viewWidth  = delegate_.getFrameSize().x;
	final int viewHeight = (int)(viewWidth * 3 / 8);

	FrameLayout view;
	ImageView imageView_;

	/**
	 * Overlays in the order they were added; index i matches hit_[i] and the combiID given to
	 * startHitBlink.
	 */
	ArrayList<ImageView> partsArray_;
	final static int SLOT_PARTS_MAX = 18;

	boolean open_;
	int blinkCount_;
	boolean blink_;
	static final int BLINK_FRAME = 30;

	boolean[] hit_;

	public static final int[] BLINKTABLE5REEL_ = {
			12, 13, 14 ,15, 16,  0, 17,  6, 7, 8, 9, 10
		,  0, 11,  0,  1, 2,  3,  4,  0, 5,
	};

	public static final int[] BLINKTABLE3REEL_ = {
		 0,  0,  0, 0, 0, 0, 7,  0,  1, 2, 3, 4, 5, 6,
	};
	
    
	public void setupMenu(ViewController viewCon)
	{
		// Do the initialization of the menu. (Set of the view or essential base process.)
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, viewWidth, viewHeight);
		viewCon.menuView_.addView(view);
		
		imageView_ = delegate_.createImageView(null);
		delegate_.setViewFrame(imageView_, 0, 0, viewWidth, viewHeight);
		imageView_.setScaleType(ImageView.ScaleType.FIT_XY);

		// The list and the flags must exist before the Close below, because Close runs onClose,
		// which clears partsArray_.
		partsArray_ = new ArrayList<ImageView>();

		hit_ = new boolean[SLOT_PARTS_MAX];
		
		Close();
	}
	
	void onOpen()
	{
		for(int i = 0; i < SLOT_PARTS_MAX; i++)
		{
			hit_[i] = false;
		}
		
		blink_ = false;
		partsArray_.clear();
		final int reel = SlotManager.getInstance().getSlotReel();
		if(reel == 3)
		{
			imageView_.setImageResource(R.drawable.slot3bg);
			// Added after Close has emptied the frame. Adding imageView_ while it still has a
			// parent makes Android's addView throw, so each Open needs a Close before it.
			view.addView(imageView_);
			for(int i = 0; i < 8; i++)
			{
				ImageView partsView  = delegate_.createImageView(null);
				delegate_.setViewFrame(partsView, 0, 0, viewWidth, viewHeight);
				partsView.setScaleType(ImageView.ScaleType.FIT_XY);
				
				// consecutive drawable resources for the 3-reel parts
				final int image = 2130838203 + i;
				partsView.setImageResource(image);
				partsView.setVisibility(View.INVISIBLE);
				
				view.addView(partsView);
				partsArray_.add(partsView);
			}
		}
		// Any reel count other than 3 or 5 leaves the frame empty and partsArray_ with no entries.
		if(reel == 5)
		{
			imageView_.setImageResource(R.drawable.slot5bg);
			view.addView(imageView_);
			for(int i = 0; i < 18; i++)
			{
				ImageView partsView  = delegate_.createImageView(null);
				delegate_.setViewFrame(partsView, 0, 0, viewWidth, viewHeight);
				partsView.setScaleType(ImageView.ScaleType.FIT_XY);

				// consecutive drawable resources for the 5-reel parts
				final int image = 2130838211 + i;
				partsView.setImageResource(image);
				partsView.setVisibility(View.INVISIBLE);
				
				view.addView(partsView);
				partsArray_.add(partsView);
			}
		}
		
	}

	public void onClose()
	{
		UIUtility.removeSubViews(view);
		partsArray_.clear();
		view.removeAllViews();
	}

	public void onUpdate()
	{
		boolean isHit = false;
		for(int i = 0; i < SLOT_PARTS_MAX; i++)
		{
			if(hit_[i] == true)
			{
				isHit = true;
				partsArray_.get(i).setVisibility(View.VISIBLE);
			}
		}
		if(isHit == true)
		{
			// Incremented before onDraw_ and reset only after it, so each cycle draws the counts 1
			// to 30.
			blinkCount_++;
			onDraw_();
			if(blinkCount_ == BLINK_FRAME)
			{
				blinkCount_ = 0;
				blink_ ^= true;
			}
		}

	}

	void onDraw_()
	{
		final int reel = SlotManager.getInstance().getSlotReel();
		int alpha;
		if(reel == 3)
		{
			for(int i = 0; i < 8; i++)
			{
				if(hit_[i] == true)
				{
					// Triangle fade over the cycle: counts up to 15 give count*17, so 15 gives 255
					// and is fully opaque. Above 15 the expression reduces to (30 - count)*17, so
					// 20 gives 170 and 30 gives 0.
					if(blinkCount_ <= BLINK_FRAME / 2)
					{
						alpha = blinkCount_ * 17;
					}
					else
					{
						alpha = (blinkCount_ - (blinkCount_ - BLINK_FRAME / 2) * 2) * 17;
					}
					partsArray_.get(i).setAlpha((float)alpha / 255.0f);
				}
			}
		}
		if(reel == 5)
		{
			for(int i = 0; i < 18; i++)
			{
				if(hit_[i] == true)
				{
					if(blinkCount_ <= BLINK_FRAME / 2)
					{
						alpha = blinkCount_ * 17;
					}
					else
					{
						alpha = (blinkCount_ - (blinkCount_ - BLINK_FRAME / 2) * 2) * 17;
					}
					partsArray_.get(i).setAlpha((float)alpha / 255.0f);
				}
			}
		}
	}
	
	/**
	 * combiID must be below the number of overlays built for the current reel count (8 or 18),
	 * since onUpdate looks up partsArray_ with the same index.
	 */
	public void startHitBlink(int combiID)
	{
		hit_[combiID] = true;
	}

	public void stopHitBlink()
	{
		// Resetting the count makes the next blink start its fade from the bottom of the cycle.
		blink_ = false;
		blinkCount_ = 0;
		final int reel = SlotManager.getInstance().getSlotReel();
		if(reel == 3)
		{
			for(int i = 0; i < 8; i++)
			{
				hit_[i] = false;
				partsArray_.get(i).setVisibility(View.INVISIBLE);
			}
		}
		if(reel == 5)
		{
			for(int i = 0; i < 18; i++)
			{
				hit_[i] = false;
				partsArray_.get(i).setVisibility(View.INVISIBLE);
			}
		}
	}

	public void setVisible(boolean isVisible)
	{
		// Only toggles the frame's visibility; unlike Open and Close it neither rebuilds the
		// overlays nor changes open_.
		view.setVisibility(isVisible == true ? View.VISIBLE : View.INVISIBLE);
	}

	public void Open()
	{
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}

	public void Close()
	{
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		onClose();
	}

	public boolean isOpen()
	{
		return open_;
	}

	public void removeMenu()
	{
		// After this every reference is null, so no other method may be called on this object.
		UIUtility.removeSubViews(view);
		delegate_.rootView.removeView(view);
		view = null;
		imageView_ = null;
		if(partsArray_  != null)
		{
			partsArray_.clear();
			partsArray_  = null;
		}
		hit_ = null;
	}


}
