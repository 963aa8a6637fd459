/*
 * Shows a full-screen debug overlay that lists sound file names as buttons in a two-column
 * scrolling grid. Category 2 takes its names from UISystemSoundDebug and builds them in delayed
 * batches, adding arrow buttons that page the list. Categories 0 and 1 read BgmIdTable or
 * MeIdTable at once. Tapping an entry stores its index, which travels as the button id, passes it
 * to callback and then leaves through the base returnBtn. The close and back buttons go straight
 * to the base close and returnBtn.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UISystemSoundSelectDebug extends DebugViewInterface {
	
	private UISystemSoundSelectDebug() {
		super(UIApplication.getDelegate().getContext());
	}
	
	/**
	 * category picks the source list: 2 for sound effects, 0 for BgmIdTable, 1 for MeIdTable. Any
	 * other value builds no entries and leaves a scroll height of 45.
	 */
	public UISystemSoundSelectDebug( int category ) {
		super(UIApplication.getDelegate().getContext());
		category_ = category;
		final AppDelegate delegate = UIApplication.getDelegate();
		// The view adds itself to the delegate's root view, so constructing it is enough to put it
		// on screen.
		delegate.rootView.addView(this);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		Button btnClose = new Button(delegate.getContext());
		btnClose.setText("閉じる");
		btnClose.setTextSize(0, 14);
		btnClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				close((Button)v);
			}
		});
		delegate.setViewFrame(btnClose, 20, 20, 200, 100);
		addView(btnClose);
		
		Button btnBack = new Button(delegate.getContext());
		btnBack.setText("戻る");
		btnBack.setTextSize(0, 14);
		btnBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		delegate.setViewFrame(btnBack, 230, 20, 200, 100);
		addView(btnBack);
		
		final ScrollView scrollView = new ScrollView(delegate.getContext());
		// The scroll area is inset 20 px on each side and starts below the 130 px band that holds
		// the top buttons.
		delegate.setViewFrame(scrollView, 20, 130, delegate.getFrameSize().x-40, delegate.getFrameSize().y-130);
		addView(scrollView);
		
		scroll = new RelativeLayout(delegate.getContext());
		// The 900 px height is only provisional; each branch below replaces it once the entry
		// count is known.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);

		if( category_ == 2 ) {
			Button btnDown = new Button(delegate.getContext());
			btnDown.setText("▼");
			btnDown.setTextSize(0, 15);
			btnDown.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int y = scrollView.getScrollY();
					// Each arrow press moves by half the content height, so with 2000 px of
					// content one press moves 1000 px.
					scrollView.setScrollY(y + (scroll.getHeight() / 2));
				}
			});
			delegate.setViewFrame(btnDown, 440, 20, 86,100);
			addView(btnDown);
			
			Button btnUp = new Button(delegate.getContext());
			btnUp.setText("▲");
			btnUp.setTextSize(0, 15);
			btnUp.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int y = scrollView.getScrollY();
					scrollView.setScrollY(y - (scroll.getHeight() / 2));
				}
			});
			delegate.setViewFrame(btnUp, 534, 20, 86,100);
			addView(btnUp);
			
			// Build the sound effect buttons in batches of 20 to spread the work over time
			Handler handler = new Handler();
			// There are SETABLE_SIZE / 20 batches of 20, rounded up, and the last one is clipped to
			// SETABLE_SIZE, so indices run 0..SETABLE_SIZE-1. The delay (sec % 25) * 300 reuses 25 time slots of
			// 0..7200 ms, so batches 0, 25, 50, 75 and 100 all run at 0 ms.
			for(int sec=0;sec<(UISystemSoundDebug.SETABLE_SIZE+19)/20;sec++) {
				final int sec_f = sec;
				// The Handler is tied to the looper of the constructing thread, so each batch runs
				// later on that same thread. Batch sec_f builds indices sec_f*20 up to
				// sec_f*20+19; batch 3, for example, builds 60 to 79.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						int max = sec_f*20+20;
						if( max > UISystemSoundDebug.SETABLE_SIZE ) {
							max = UISystemSoundDebug.SETABLE_SIZE;
						}
						for( int i=0+sec_f*20;i<max;i++ ) {
							String str = UISystemSoundDebug.getSeFileName(i);
							BtnMake(i,str);
						}
					}
				}, (sec % 25) * 300);
			}
			
			// The height is set before any batch runs, so the full scroll range exists while the
			// buttons are still arriving. Rows are 90 px apart, two entries a row, plus half a row.
			delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, (UISystemSoundDebug.SETABLE_SIZE+1)/2*90+45);
		} else {
			// Categories 0 and 1 build a fixed 34 or 35 entries from the start of their table.
			int max = 0;
			if( category_ == 0 ) {
				max = 34;
			} else if( category_ == 1 ) {
				max = 35;
			}
			for(int i = 0;i < max; i++) {
				String str = "";
				if( category_ == 0 ) {
					str = UISystemSoundDebugUtility.BgmIdTable[i].fileName;
				} else if( category_ == 1 ) {
					str = UISystemSoundDebugUtility.MeIdTable[i].fileName;
				}
				BtnMake(i,str);
			}
			
			// With 45 px per entry, 34 entries give 45*35 = 1575, which equals 17 rows of 90 px
			// plus half a row.
			delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 45*(max+1));
		}
		
		// num stays null until this point, so getNum must not be called before the constructor
		// finishes; from here on it reads 0 until an entry is picked.
		num = 0;
	}

	/**
	 * Entry id goes in column id%2, 310 px apart, and row id/2, 90 px apart, so id 5 lands at
	 * (310, 180). The id is stored on the button so okBtn can recover it.
	 */
	private void BtnMake( int id, String str ) {
		AppDelegate delegate = UIApplication.getDelegate();
		
		Button btn = new Button(delegate.getContext());
		btn.setText(str);
		btn.setTextSize(0, 14);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				okBtn((Button)v);
			}
		});
		delegate.setViewFrame(btn, (id%2)*310, (id/2)*90, 290, 80);
		btn.setId(id);
		scroll.addView(btn);
	}
	
	/**
	 * The chosen index is stored before callback runs, and only afterwards does the base class go
	 * back.
	 */
	protected void okBtn(Button button) {
		num = button.getId();
		
		callback(num);
		super.returnBtn(button);
	}

	protected int getNum() {
		int number = -1;
		try {
			number = num;
		}catch(NumberFormatException ex) {}
		return number;
	}
	
	/**
	 * Parses value and clamps the result to min..max. Text that does not parse becomes -1 before
	 * clamping. With 0..10, "abc" gives 0 and "50" gives 10. If min is greater than max, max wins
	 * because it is checked last.
	 */
	public static int getValue( String value, int min, int max ) {
		int number = -1;
		
		try {
			number = Integer.parseInt(value);
		}catch(NumberFormatException ex)
		{}
		
		if( number < min ) {
			number = min;
		}
		if( number > max ) {
			number = max;
		}
		return number;
	}
	
	/**
	 * Holds the index of the last picked entry, copied from the id of the tapped button.
	 */
	private Integer num;
	private RelativeLayout scroll;
	private int category_;
}
