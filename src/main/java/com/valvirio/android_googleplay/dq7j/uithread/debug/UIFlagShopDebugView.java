/*
 * Builds a full-screen debug overlay for choosing an entry from game event tables. A top menu of
 * seven buttons groups entries by event index range or by the big-event and boss lists. Choosing a
 * group replaces the scroll content with a submenu built from DQ7EventList, DQ7BigEvent or
 * DQ7BossFlag, and choosing an entry passes its number to GameParameter and closes the overlay.
 * The state field records which level is shown, so the back button returns from a submenu to the
 * top menu or, at the top, defers to the base class.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7BigEvent;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7BossFlag;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7EventList;
import com.valvirio.android_googleplay.dq7j.main.GameParameter;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/**
 * デバッグドクエダイアログ
 */
public class UIFlagShopDebugView extends DebugViewInterface {

	public ScrollView scrollView;
	public RelativeLayout scroll;
	/**
	 * 1 while the top menu is shown and 2 while a submenu is shown; returnBtn branches on it.
	 */
	public int state;

	public UIFlagShopDebugView() {
		super(UIApplication.getDelegate().getContext());

		int x,y;
		AppDelegate delegate = UIApplication.getDelegate();

		setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		delegate.rootView.addView(this);

		// 閉じるボタン
		Button btnClose = new Button(delegate.getContext());
		x = 20;
		y = 20;
		btnClose.setText("閉じる");
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
		btnClose.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close((Button) v);
			}
		});
		delegate.setViewFrame(btnClose, x, y, 200, 100);
		addView(btnClose);

		// 戻るボタン
		Button btnBack = new Button(delegate.getContext());
		x = 230;
		y = 20;
		btnBack.setText("戻る");
		btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
		btnBack.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn((Button) v);
			}
		});
		delegate.setViewFrame(btnBack, x, y, 200, 100);
		addView(btnBack);

		//スクロールバーつける
		scrollView = new ScrollView(delegate.getContext());
		// The scroll area starts 128 units down, below the 100-tall buttons at 20, and is 160
		// units shorter than the frame.
		delegate.setViewFrame(scrollView, 0, 0 + 64 * 2, delegate.getFrameSize().x, delegate.getFrameSize().y - 80 * 2);
		addView(scrollView);

		setTopMenu();
	}

	public void setTopMenu() {

		AppDelegate delegate = UIApplication.getDelegate();

		scroll = new RelativeLayout(delegate
				.getContext());

		String[] str = {"１〜９９まで","１００〜１９９まで","２００〜２９９まで","３００〜３９９まで","４００〜","大イベント","ボス戦闘"};

		// Each button's id is its position 0 to 6, which setSubMenu reads back: 0 to 4 pick
		// hundred-wide index ranges, 5 the big-event list and 6 the boss list. The loop count has
		// to match the length of str.
		for (int i = 0; i < 7; i++) {
			Button btn = new Button(delegate.getContext());
			// Rows are 110 apart for 100-tall buttons; the content height set below is 7 × 110 =
			// 770, which lets the scroll view scroll.
			delegate.setViewFrame(btn, 20, ( i * 110) , 600, 100);
			btn.setId(i);
			String bName = str[i];
			btn.setText(bName);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			btn.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setSubMenu((Button) v);
				}
			});
			scroll.addView(btn);
		}
		delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, 7 * 110);
		scrollView.addView(scroll);
		state = 1;
	}

	void setSubMenu(Button button) {
		// A ScrollView accepts only one direct child, so the old layout is detached before the new
		// one is added.
		removeAllLabel();

		AppDelegate delegate = UIApplication.getDelegate();

		scroll = new RelativeLayout(delegate
				.getContext());
		int kakuninindex = 0;

		int index = (int)button.getId();
		DQ7EventList eventListObj;
		// リストから読み出し表示
		if (index < 5) {
			// For index 2 the range is 200 ≤ n < 300; index 0 starts at 1 instead of 0, so event
			// index 0 is never listed.
			int nstart  = index*100;
			int nend    = (index+1)*100;

			if( nstart == 0 )
			{
				nstart = 1;
			}

			//イベント管理リスト
			int max = (int)DQ7EventList.getArraySize();
			for (int i = 0; i < max; i++) {
				eventListObj	= DQ7EventList.getRecord(i);
				//表示できるもの表示
				if( nstart <= eventListObj.getIndex() && eventListObj.getIndex() < nend)
				{
					String str;
					String bName = eventListObj.getCaption();
	
					str = String.format("%d:%s", eventListObj.getIndex(), bName );
	
					Button btn = new Button(delegate.getContext());
					delegate.setViewFrame(btn, 20, (kakuninindex * 110), 600, 100);
					// The id stores the table row i, not the event index, so setFlagShop looks the
					// record up again by row.
					btn.setId((int)i);
					btn.setText(str);
					btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
					btn.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							setFlagShop((Button) v);
						}
					});
					scroll.addView(btn);
	
					kakuninindex++;
				}
			}
		} else if (index == 5) {
			//大イベントリスト
			int max = (int)DQ7BigEvent.getArraySize();
			//0番は表示しない。
			for (int i = 1; i < max; i++) {
				// Row 0 is skipped and entries with empty captions are left out; the id is the row
				// number itself.
				DQ7BigEvent mapObj	= DQ7BigEvent.getRecord(i);
				String bName = mapObj.getCaption();
				if( !bName.equals( "" ) )
				{
					String str;
					str = String.format("%d:%s", i, bName );
	
					Button btn = new Button(delegate.getContext());
					delegate.setViewFrame(btn, 20, (kakuninindex * 110), 600, 100);
					btn.setId(i);
					btn.setText(str);
					btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
					btn.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							setFlagShop2((Button) v);
						}
					});
					scroll.addView(btn);
	
					kakuninindex++;
				}
			}
		} else if (index == 6) {
			//ボス戦闘リスト
			int max = (int)DQ7BossFlag.getArraySize();
			for (int i = 1; i < max; i++) {
				DQ7BossFlag mapObj	= DQ7BossFlag.getRecord(i);
				String bName = mapObj.getEventName();
				if( !bName.equals( "" ) )
				{
					String str;
					str = String.format("%d:%s", i,bName );
	
					Button btn = new Button(delegate.getContext());
					delegate.setViewFrame(btn, 20, (kakuninindex * 110), 600, 100);
					btn.setId(i);
					btn.setText(str);
					btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
					btn.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							setFlagShop3((Button) v);
						}
					});
					scroll.addView(btn);
	
					kakuninindex++;
				}
			}
		}
		// The height comes from the buttons actually added, e.g. 12 entries give 1320; with none
		// it is 0.
		delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, kakuninindex * 110);
		scrollView.addView(scroll);

		state = 2;
	}

	void setFlagShop(Button button) {
		// Converts the row id back to its record and passes the record's event index, not the row.
		DQ7EventList eventListObj	= DQ7EventList.getRecord(button.getId());

		GameParameter.setFlagShop(eventListObj.getIndex());
		removeAllLabel();
		close(button);
	}

	void setFlagShop2(Button button) {
		// The big-event row number goes to GameParameter as is; setFlagShop3 does the same with
		// the boss row.
		GameParameter.setBigEvent(button.getId());
		removeAllLabel();
		close(button);
	}

	void setFlagShop3(Button button) {
		GameParameter.setBossEvent(button.getId());
		removeAllLabel();
		close(button);
	}


	@Override
	public void returnBtn(Button button){
		// At the top menu the base class handles back; from a submenu the top menu is rebuilt in
		// place.
		if (state == 1) {
			super.returnBtn(button);
		} else {
			removeAllLabel();
			setTopMenu();
		}
	}

	void removeAllLabel() {
		// Only detaches the content; callers either build new content or close the overlay, and
		// state is left for them to set.
		scrollView.removeView(scroll);
	}

}
