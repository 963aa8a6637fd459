/*
 * Presents a full-screen, semi-transparent debug overlay for picking a map in three stages: map
 * type, then a group within that type, then a map within that group. It then starts the chosen map
 * in town mode. A single MapName cursor is stepped forward and back to list each level. Each menu
 * method rewinds its level before and after listing, so a button's id equals the number of forward
 * steps needed to reach its entry. Stage, type and group are written to RetroDebugInfo, and the
 * constructor reads them back to reopen at the same stage.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.map;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.utility.MapName;

//--------------------------------------------------------------------------
//! マップ選択画面
//--------------------------------------------------------------------------
public class UIMapDebugView extends DebugViewInterface {
	/**
	 * Scroll area below the close and back buttons, starting at y 128, that hosts whichever menu
	 * layout is current.
	 */
	public ScrollView scrollView;
	/**
	 * Current menu's content layout. A ScrollView holds only one direct child, so removeAllLabel
	 * must detach the old layout before a set*Menu call adds a new one.
	 */
	public RelativeLayout scroll;
	public String str1;
	public String str2;
	public String str3;

	private int type_;			//!< マップ種別
	private int group_ = 0;		//!< マップグルーピング
	private MapName mapName_;	//!< マップ名データ

	/**
	 * Stage shown now: STATE_1 is the type menu, STATE_2 the group menu, STATE_3 the map menu.
	 * Each menu method sets it at its end, and saveState stores it.
	 */
	public int state = 0;			//!< 選択段階
	//--------------------------------------------------------------------------
	//! コンストラクタ
	//--------------------------------------------------------------------------
	public UIMapDebugView() {
		super( UIApplication.getDelegate().getContext() );
		AppDelegate app = UIApplication.getDelegate();

		app.rootView.addView(this);
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		this.setLayoutParams(param);
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		mapName_ = new MapName();
		// Puts the type and group cursors at index 0, so the restore loops below step forward from
		// the first entry.
		mapName_.setMapTypeIndex(0);
		mapName_.setMapGroupIndex(0);

		Button btn = new Button( app.getContext() );
     	btn.setText( "閉じる" );
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
     	btn.setOnClickListener(
     				new View.OnClickListener() {
     					public void onClick(View v) { close((Button) v); }
     			}
     	);
     	app.setViewFrame( btn, (float)20, (float)20, 200, 100 );
     	this.addView(btn);

		btn = new Button( app.getContext() );
     	btn.setText( "戻る" );
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(
	  				new View.OnClickListener() {
 					public void onClick(View v) { returnBtn((Button) v); }
			}
	  );
		app.setViewFrame( btn, (float)230, (float)20, 200, 100 );
		this.addView(btn);

		scrollView = new ScrollView( app.getContext() );
		app.setViewFrame( scrollView, (float)0, (float)128, app.getFrameSize().x, app.getFrameSize().y-128 );
		this.addView(scrollView);

		// type_ was saved after typeBtn's remapping (10 for the world map), so the same number of
		// nextMapType steps reaches the same entry again.
		type_ = RetroDebugInfo.getMapDebugType();
		group_ =  RetroDebugInfo.getMapDebugGroup();
		state = RetroDebugInfo.getMapDebugState();

		// Rebuilds the saved stage; any other saved value falls back to the type menu.
		if (state == STATE_1) {
			setTypeMenu();
		} else if (state == STATE_2) {
			for (int i=0; i < type_; i++) {
				mapName_.nextMapType();
			}
			removeAllLabel();
			setGroupMenu();
		} else if (state == STATE_3) {
			for (int i=0; i < type_; i++) {
				mapName_.nextMapType();
			}
			for (int i=0; i < group_; i++) {
				mapName_.nextMapGroup();
			}
			removeAllLabel();
			setMapMenu();
		} else {
			setTypeMenu();
		}
	}

	/**
	 * Saves stage and selection before the base class closes the view, so the next instance
	 * reopens at this point.
	 */
	public void close(Button button) {
		saveState();
		super.close(button);
	}


	/**
	 * Goes back one stage by swapping in the previous menu. Only from the type menu does it save
	 * state and hand off to the base class's back action.
	 */
	public void returnBtn(Button button) {
		if (state == STATE_1) {
			saveState();
			super.returnBtn(button);
		} else if (state == STATE_2) {
			removeAllLabel();
			setTypeMenu();
		} else if (state == STATE_3) {
			removeAllLabel();
			setGroupMenu();
		}
	}

	/**
	 * The button id is the row in the type menu. Row 8, the world map, becomes 10 because
	 * getFloorNameJP indexes thFloor with type_, where slots 8 and 9 (TYPE_E, TYPE_Z) have no
	 * button and slot 10 is TYPE_WP.
	 */
	void typeBtn(Button button) {
		type_ = button.getId();
		if (type_ == 8) type_ = 10;

		// Steps forward from the position setTypeMenu rewound to; pressing "d" (id 3), for
		// example, steps three times.
		for (int i=0; i < type_; i++) {
			mapName_.nextMapType();
		}

		removeAllLabel();

		setGroupMenu();
	}

	/**
	 * setGroupMenu leaves the group cursor rewound, so advancing by the pressed row index lands on
	 * the chosen group.
	 */
	void groupBtn(Button button) {
		group_ = button.getId();

		for (int i=0; i < group_; i++) {
			mapName_.nextMapGroup();
		}

		removeAllLabel();

		setMapMenu();
	}

	/**
	 * Saves before the cursor moves, so stage 3 is stored with the current type and group.
	 */
	void mapBtn(Button button) {
		saveState();
		int mapidx = button.getId();
		// setMapMenu left the map cursor rewound, so id steps reach the chosen map. Its name goes
		// to the map change, then the town part starts and this view closes.
		for (int i=0; i < mapidx; i++) {
			mapName_.nextMapName();
		}
		GlobalStatus.getMapChange().setMapName( mapName_.getMapName() );

		PartUtility.startTown();
		super.close(button);
	}

	/**
	 * Opens the indoor battle background debug view on top and registers this view with it through
	 * setPrevClose.
	 */
	void btlBtn(Button button) {
		UIMapBattleDebug dev = new UIMapBattleDebug();
		dev.setLabel( true, 0 );
		dev.setPrevClose( this );
	}

	/**
	 * Opens the outdoor battle area view with this view registered through setPrevClose; unlike
	 * btlBtn, no label is set.
	 */
	void wldBtlBtn(Button button) {
		UIMapBattleAreaDebug dev = new UIMapBattleAreaDebug();
		dev.setPrevClose( this );
	}

	//--------------------------------------------------------------------------
	//! トップメニュー表示
	//--------------------------------------------------------------------------
	void setTypeMenu() {
		AppDelegate app = UIApplication.getDelegate();
		scroll = new RelativeLayout(app.getContext());

		String[] str = new String[] {
				"c 城",
				"h 城下町",
				"m 町",
				"d 洞くつ",
				"t 塔",
				"s ほこら",
				"x 神殿",
				"f フィールド",
				"w ワールドマップ",
				"btl 戦闘背景（屋内）",
				"btl_wld 戦闘背景（屋外）",
		};

		// Rewinds the type cursor MAP_TYPE_MAX times, so typeBtn's forward steps count from this
		// position.
		for (int i=0; i < MAP_TYPE_MAX; i++) {
			mapName_.backMapType();
		}

		for (int i=0; i < MAP_TYPE_MAX; i++) {
			Button btn = new Button(app.getContext());
			// Rows are 110 px apart (55*2) and 100 px tall; 11 rows make the 1210 px content
			// height set below.
			app.setViewFrame( btn, 20, (float)i*55*2, 600, 100);
			btn.setId(i);
			btn.setText( str[i] );
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// The two battle background rows (ids 9 and 10) open their own debug views instead of
			// the group menu. Routing matches the exact label text, so editing these strings
			// changes which handler runs.
			if (str[i].equals("btl 戦闘背景（屋内）")) {
				btn.setOnClickListener(
			  				new View.OnClickListener() {
		 					public void onClick(View v) { btlBtn((Button) v); }
		  					}
				);
			} else if (str[i].equals("btl_wld 戦闘背景（屋外）")) {
				btn.setOnClickListener(
		  				new View.OnClickListener() {
	 					public void onClick(View v) { wldBtlBtn((Button) v); }
	  					}
			);
			} else {
				btn.setOnClickListener(
			  				new View.OnClickListener() {
		 					public void onClick(View v) { typeBtn((Button) v); }
		  		}
			);
			}
			scroll.addView(btn);
		}
		app.setViewLayoutParams( scroll, app.getFrameSize().x, (int)(1210));
		scrollView.addView(scroll);

		state = STATE_1;
	}

	//--------------------------------------------------------------------------
	//! メニュー表示
	//--------------------------------------------------------------------------
	void setGroupMenu() {
		AppDelegate app = UIApplication.getDelegate();
		scroll = new RelativeLayout(app.getContext());

		String strold = new String("");
		int cnt=0;
		String groupName;
		// Rewinds the group cursor first, so row i is the group reached by i forward steps.
		for (int i=0; i < MAP_GROUP_MAX; i++) {
			mapName_.backMapGroup();
		}

		// マップ数を取得
		for (int i=0; i < MAP_GROUP_MAX; i++){
			groupName = mapName_.getMapGroup();
			// A name equal to the previous row's ends the list, which also cuts it off at two
			// adjacent equal names; MAP_GROUP_MAX caps the rows.
			if ( strold.equals(groupName) ) break;
			String str = String.format("%s %s", groupName, getAreaNameJP(groupName));
			Button btn = new Button(app.getContext());
			app.setViewFrame( btn, 20, (float)i*55*2, 600, 100);
			btn.setId(i);
			btn.setText( str );
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(
 				new View.OnClickListener() {
 					public void onClick(View v) { groupBtn((Button) v); }
         		}
			);
			scroll.addView(btn);
			strold = new String(groupName);
			mapName_.nextMapGroup();

			cnt++;
		}
		// Rewinds again, so groupBtn can advance by the pressed row index from here.
		for (int i=0; i < MAP_GROUP_MAX; i++) {
			mapName_.backMapGroup();
		}

		// Height fits only the rows made; 5 groups, for example, give 550 px.
		app.setViewLayoutParams( scroll, app.getFrameSize().x, (int)(cnt*55*2));
		scrollView.addView(scroll);

		state = STATE_2;
	}

	//--------------------------------------------------------------------------
	//! マップ選択画面のボタン設定
	//--------------------------------------------------------------------------
	void setMapMenu() {
		AppDelegate app = UIApplication.getDelegate();
		scroll = new RelativeLayout(app.getContext());

		String strold = new String("");
		int cnt=0;
		String mapName;
		// Rewinds the map cursor, so row i is the map reached by i forward steps.
		for (int i=0; i < MAP_MAP_MAX; i++) {
			mapName_.backMapName();
		}

		//マップ数を取得
		for (int i=0; i < MAP_MAP_MAX; i++){
			mapName = mapName_.getMapName();
			// Same end rule as the group menu: a name repeating the previous row's stops the
			// listing.
			if ( strold.equals(mapName) ) break;
			String str = String.format("%s %s", mapName, getFloorNameJP(mapName));
			DebugLog.i("DEBUG", str);
			final Button btn = new Button(app.getContext());
			app.setViewFrame( btn, 20, (float)i*55*2, 600, 100);
			btn.setId(i);
			btn.setText( str );
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(
	 				new View.OnClickListener() {
	 					public void onClick(View v) {mapBtn((Button) v);}
	         		}
			);

			scroll.addView(btn);

			// A map whose first model directory cannot be opened from the zip resources stays
			// listed but disabled, which keeps row ids in line with cursor steps.
			if ( !ZipResourceManager.MapModelsOpenFirstDirectory(mapName) ) {
				btn.setEnabled(false);
			}

			strold = new String(mapName);
			mapName_.nextMapName();

			cnt++;
		}
		// Leaves the map cursor rewound so mapBtn can advance by the pressed row index.
		for (int i=0; i < MAP_MAP_MAX; i++) {
			mapName_.backMapName();
		}

		app.setViewLayoutParams( scroll, app.getFrameSize().x, (int)(cnt*55*2));
		scrollView.addView(scroll);

		state = STATE_3;
	}

	//--------------------------------------------------------------------------
	//! マップ選択画面のボタン削除
	//--------------------------------------------------------------------------
	void removeAllLabel() {
		// Removes only the current menu layout; the close and back buttons on this view stay.
		scrollView.removeView(scroll);
	}

	//--------------------------------------------------------------------------
	//! 日本語名取得
	//--------------------------------------------------------------------------
	String getAreaNameJP(String areaName) {
		// Scans area list rows from 0 for one whose column 0 equals areaName and returns column 1
		// of that row. The loop has no upper bound and ends only on a match.
		int i=0;
		String name;
		for ( ; ; i++) {
			name = MapName.getAreaListMember( i, 0, false );
			if ( name.equals(areaName) ) break;
		}
		return MapName.getAreaListMember( i, 1, true );
	}

	//--------------------------------------------------------------------------
	//! マップ日本語名取得
	//--------------------------------------------------------------------------
	String getFloorNameJP(String floorName) {
		int t = type_;
		int s, e;
		s = 0;
		e = 0;
		String name;

		// A world map type with group 1 switches to the TYPE_WN slice instead of TYPE_WP.
		if (t == 10 && group_ == 1) {
			t = 11;
		}

		int thFloor[] = new int[]{
				TYPE_C,
				TYPE_H,
				TYPE_M,
				TYPE_D,
				TYPE_T,
				TYPE_S,
				TYPE_X,
				TYPE_F,
				TYPE_E,
				TYPE_Z,
				TYPE_WP,
				TYPE_WN,
				TYPE_END
		};

		// Searches the floor rows from thFloor[t] up to, but not including, thFloor[t+1]. For
		// example, type_ 3 gives s 743 and e 1116; a null name stops early, and no match returns
		// "-".
		s = thFloor[t];
		e = thFloor[t+1];

		int i=s;
		for ( ; i < e; i++) {
			name = MapName.getFloorListMember( i, 0, false );
			if (name == null) break;
			if ( name.equals(floorName) ) {
				return MapName.getFloorListMember( i, 1, true );
			}
		}

		return new String("-");
	}

	//--------------------------------------------------------------------------
	//! 状態保存
	//--------------------------------------------------------------------------
	void saveState() {
		// Stores exactly the three values the constructor reads back to choose and rebuild the
		// stage.
		RetroDebugInfo.setMapDebugType(type_);
		RetroDebugInfo.setMapDebugGroup(group_);
		RetroDebugInfo.setMapDebugState(state);
	}

	public final static int MAP_TYPE_MAX = 11;		//!< マップ種類最大数
	public final static int MAP_GROUP_MAX = 200;	//!< マップグループ最大数
	public final static int MAP_MAP_MAX = 200;		//!< マップ数最大

	public final static int STATE_1 = 1;		//!< 選択段階1
	public final static int STATE_2 = 2;		//!< 選択段階2
	public final static int STATE_3 = 3;		//!< 選択段階3
	public final static int STATE_4 = 4;		//!< 選択段階4

	/**
	 * Start row of each type's slice in the floor list. Each slice ends where the next begins, and
	 * TYPE_END closes the last one.
	 */
	public final static int TYPE_C = 0;			//!< マップ種別（城）開始
	public final static int TYPE_H = 155;		//!< マップ種別（城下町）開始
	public final static int TYPE_M = 221;		//!< マップ種別（町）開始
	public final static int TYPE_D = 743;		//!< マップ種別（洞くつ）開始
	public final static int TYPE_T = 1116;		//!< マップ種別（塔）開始
	public final static int TYPE_S = 1223;		//!< マップ種別（ほこら）開始
	public final static int TYPE_X = 1376;		//!< マップ種別（神殿）開始
	public final static int TYPE_F = 1398;		//!< マップ種別（フィールド）開始
	public final static int TYPE_E = 1542;		//!< マップ種別（e）開始
	public final static int TYPE_Z = 1614;		//!< マップ種別（z）開始
	public final static int TYPE_WP = 1698;		//!< マップ種別（ワールドマップ）開始
	public final static int TYPE_WN = 1767;		//!< マップ種別（ワールドマップ）開始
	public final static int TYPE_END = 1894;	//!< マップ種別（終端）
}
