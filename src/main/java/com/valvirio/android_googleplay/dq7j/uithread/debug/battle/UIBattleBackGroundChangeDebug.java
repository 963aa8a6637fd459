/*
 * Builds a full-screen debug overlay that lists the usable battle background maps as buttons, each
 * labeled with its map index and floor name. Map indices run from 1 up to the map index of the
 * last battle map record. Indices in a fixed skip list, and indices with no record, are passed
 * over. The button for the map currently stored in RetroDebugInfo is scrolled into view once the
 * list is built. Clicking a map tries to open that floor's model directory first, and only if that
 * succeeds stores the index as the battle floor and returns.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7BattleMap;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIBattleBackGroundChangeDebug extends DebugViewInterface{

	/**	リスト表示用	*/
	private RelativeLayout		scroll;
	private ScrollView			scrollView;
	/**
	 * Layout Y of the button for the current map, in the same half-scale units as y, so it is
	 * doubled when scrolling.
	 */
	private int					posY = 0;

	/**	コンストラクタ	 */
	public UIBattleBackGroundChangeDebug(){
		super( UIApplication.getDelegate().getContext() );
		AppDelegate app = UIApplication.getDelegate();

		//	画面をブラックアウトする
		app.rootView.addView(this);
		this.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT ) );
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		/*	閉じるボタン 	*/
		Button button = new Button(app.getContext());
		button.setText("閉じる");
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
		button.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close( (Button)v );
			}
		});
		app.setViewFrame( button , 20 , 20 , 200 , 100 );
		this.addView(button);

		/*	戻るボタン 	*/
		button = new Button(app.getContext());
		button.setText("戻る");
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
		button.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn( (Button)v );
			}
		});
		app.setViewFrame( button , 230 , 20 , 200 , 100 );
		this.addView(button);


		scrollView = new ScrollView(app.getContext());
		app.setViewFrame( scrollView , 0 , 130 , app.getFrameSize().x , app.getFrameSize().y - 130 );
		this.addView(scrollView);

		scroll = new RelativeLayout(app.getContext());
		app.setViewLayoutParams( scroll , app.getFrameSize().x , 900 );
		scrollView.addView(scroll);

		final int SIZE = (int) DQ7BattleMap.getArraySize();
		// The loop's upper bound comes from the last record's map index plus one, so the list
		// covers every index up to that record's.
		final int MAXBTLMAP = DQ7BattleMap.getRecord( (SIZE-1) ).getMapIndex() + 1;

		int		y = 0;				//	配置Y,表示処理で使用
		// Index 0 is never listed; indices in the skip list below are passed over before any
		// record lookup is made.
		for( int i=1 ; i < MAXBTLMAP ; i++ ){
			//バトルマップインデックスが使用出来ない状態の物をスキップ
			if((i >= 11 && i <= 25) ||
					i == 27 || i == 28 || i == 30 || i == 32 ||i == 33 ||
					(i >= 35 && i <= 107) || (i >= 109 && i <= 112) ||
					(i >= 114 && i <= 120) || i ==122 || (i >= 125 && i <= 145) ||
					(i >= 147 && i <= 240) || (i >= 243 && i <= 400) ||
					i == 468 || i >= 519){
				continue;
			}

			// A result of -1 means no record exists for this index, so no button is made; every
			// button that is created therefore has a valid record.
			int record = LevelDataUtility.getBattleMapRecord(i);
			if( record == -1 ){		//発見できない場合は無視
				continue;
			}
			String floorName_ = DQ7BattleMap.getRecord(record).getFloor();
			String text = String.format("%d : %s", i , floorName_ );

			Button btn = new Button(app.getContext());
			// The map index is stored as the view id so button() can read it back without a
			// separate table.
			btn.setId(i);
			btn.setText(text);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
			// y advances by 45 and is doubled here, so buttons sit 90 px apart with a height of
			// 80; for example, the third button is at 90*2 = 180.
			app.setViewFrame( btn , 20 , y*2 , 600 , 80 );
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					button( (Button)v );
				}
			});
			scroll.addView(btn);
			//	現在位置ならポイントしておく
			if( i == RetroDebugInfo.getBtlMapX() ){
				// If the current map is among the skipped or missing indices, posY stays 0 and the
				// list opens at the top.
				posY = y;
			}
			//	次の位置に移動する
			y += 45;
		}

		// The content height is resized to the real list length, replacing the 900 placeholder;
		// for example, 3 buttons give y = 135 and a height of 270.
		app.setViewLayoutParams( scroll , app.getFrameSize().x , y*2 );
		// The scroll is posted rather than run directly, so it happens after construction has
		// finished and the resized content can take the offset.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, posY*2 );
			}
		});
	}

	//	キーが押された通知
	private void button( Button button_ ){
		//戦闘マップIDから、指定されたIDの戦闘マップのレコードを調べる
		int record = LevelDataUtility.getBattleMapRecord(button_.getId());

		// The record cannot be -1 here, since buttons exist only for indices whose record was
		// found.
		String floorName_ = DQ7BattleMap.getRecord(record).getFloor();
		boolean opened = ZipResourceManager.MapModelsOpenFirstDirectory(floorName_);
		// If the directory does not open, nothing is stored and the list stays on screen.
		if(opened){
			GlobalStatus.getMapChange().setBtlFloorId( button_.getId() );
			RetroDebugInfo.setBtlMapX( button_.getId() );
			// Leaves by the same path as the 戻る button, passing null because no button view is
			// forwarded.
			super.returnBtn(null);
		}
	}

}
