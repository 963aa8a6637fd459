/*
 * Lists the floors of one battle-map area, or all floor records, as buttons, and launches the
 * chosen battle map for debugging. The constructor only builds the frame. setLabel(floor, area)
 * must be called afterwards to fill the list and to store, in inFloor_, startIndex_ and
 * floorRecord_, what animBtn needs to turn a button id back into a table record. In floor mode a
 * button maps to record id + startIndex_; in area mode it maps to floorRecord_[id], the record
 * resolved while the list was built. animBtn then sets the debug battle map index, requests the
 * next game part, raises the debug battle map flag and closes the panel.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.map;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7BattleMap;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIMapBattleDebug extends DebugViewInterface
{
    private RelativeLayout scroll;

    // フロアかどうか
    private boolean inFloor_;
    /**
     * Zero-based area number, counted by non-empty area names from record 1. It is read only while
     * setLabel runs in area mode.
     */
    private int area_;
    
    // フロア一覧の開始レコード
    private int startIndex_;
    
    // フロアで記録する配列
    private DQ7BattleMap floorRecord_[] = new DQ7BattleMap[6];

    // エリアのフロア名からエリアを特定するための情報
    private int record_;

	//-------------------------------------------------------------------------------------------
	// 初期化
	//-------------------------------------------------------------------------------------------
	public UIMapBattleDebug()
    {
		super(UIApplication.getDelegate().getContext());

		AppDelegate dele = (AppDelegate)UIApplication.getDelegate();

		dele.rootView.addView(this);

		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
    			FrameLayout.LayoutParams.MATCH_PARENT, 
    			FrameLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(layout);
		setBackgroundColor(Color.argb(128, 16, 16, 16));

		// ×ボタン
		Button btnClose = new Button(dele.getContext());
		btnClose.setText("閉じる");
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnClose.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				close((Button)v);
			}
		});
		dele.setViewFrame(btnClose, 20, 20, 200, 100);
		addView(btnClose);

		// 戻るボタン
		Button btnBack = new Button(dele.getContext());
		btnBack.setText("戻る");
		btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnBack.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		dele.setViewFrame(btnBack, 230, 20, 200, 100);
		addView(btnBack);

		// スクロールビュー
		ScrollView scrollView = new ScrollView(dele.getContext());
		dele.setViewFrame(scrollView, 0, 130, 
				dele.getFrameSize().x, dele.getFrameSize().y - 130);
		addView(scrollView);

		//スクロールビュー用のレイアウト
		scroll = new RelativeLayout(dele.getContext());
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, 900);
		scrollView.addView(scroll);
		
    }

	//-------------------------------------------------------------------------------------------
	// ラベル
	//-------------------------------------------------------------------------------------------

	// ラベル設定
	public void setLabel(boolean floor, int area){

		inFloor_ = floor;
		area_ = area;

		AppDelegate dele = (AppDelegate)UIApplication.getDelegate();
		
		DQ7BattleMap data;
		String str;
		int i;
		i = 0;
		while(i < 6){
			floorRecord_[i] = null;
			i++;
		}
		// Clearing the slots and resetting both counters first keeps a second setLabel call from
		// reusing values left by the first.
		startIndex_ = 1;
		record_ = 1;

		int count = 0;
		if(inFloor_){

			int size = (int)DQ7BattleMap.getArraySize();
			for(i = 1;i < size;i++){
				data = DQ7BattleMap.getRecord(i);

				// Records with a map index below 401 are skipped but counted into startIndex_,
				// which ends as 1 plus their number. So id + startIndex_ in animBtn lands on a
				// button's record only while every such record comes before the rest of the table.
				if(data.getMapIndex() < 401){
					startIndex_++;
					continue;
				}
				
				str = data.getFloor();
				
				Button btn = new Button(dele.getContext());
				btn.setId(count);
				btn.setText(str);
				btn.setGravity(Gravity.LEFT);
				btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				dele.setViewFrame(btn, 20, (55 * count)*2, 600, 100);
				btn.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						animBtn((Button)v);
					}
				});
				scroll.addView(btn);

				count++;

				String checkName;
				
				// A record that refers to itself or to 0 is checked under its own floor name. Any
				// other record is checked under the floor name of the record the scan finds with a
				// map index equal to the reference.
				if((data.getMapIndex() == data.getReferenceMapIndex()) || (data.getReferenceMapIndex() == 0)){

					checkName = data.getFloor();
				}
				else{
					DQ7BattleMap tempData = DQ7BattleMap.getRecord(0);
					int i2;
					for(i2 = 0;i2 < size;i2++){
						
						if(data.getReferenceMapIndex() == tempData.getMapIndex()){
							break;
						}
						else{
							tempData = DQ7BattleMap.getRecord(i2);
						}
					}
					checkName = tempData.getFloor();
				}
				// When this check returns false for the name, the button stays in the list but is
				// disabled.
				if(!ZipResourceManager.MapModelsOpenFirstDirectory(checkName)){
					btn.setEnabled(false);
				}
			}
		}
		else{
		
			// 選択したエリアの値を特定
			int area_id = 0;
			int size = (int)DQ7BattleMap.getArraySize();
			for(i = 1;i < size;i++){
				// Each non-empty area name starts a new area, and record_ stops at the record
				// where area number area_ begins. For example, with areas starting at records 1
				// and 4, area_ 1 leaves record_ at 4.
				data = DQ7BattleMap.getRecord(i);
				
				if(!data.getArea().isEmpty()){
					area_id++;
				}
				
				if(area_id-1 == area_){
					break;
				}
	
				// 選択したエリアの開始レコード
				record_++;
			}
	
			// 2番目のエリアの開始位置を特定
			int area_id2 = 0;
			int record_count = 0;
			// record_count ends as the record index where the second area begins, because counting
			// starts at record 1 and includes the record that breaks the loop; in the example
			// above it is 4.
			for(i = 1;i < size;i++){
				data = DQ7BattleMap.getRecord(i);
	
				if(!data.getArea().isEmpty()){
					area_id2++;
				}
	
				record_count++;
	
				// エリア２
				if(area_id2 == 2){
					break;
				}
			}
	
			int count2 = 0;
			for(i = record_;i < size;i++){
				// The area's first record always gets a button, and the loop ends at the next
				// record that starts a new area.
				if((i != record_) && !DQ7BattleMap.getRecord(i).getArea().isEmpty()){
					break;
				}
				data = DQ7BattleMap.getRecord(i);
				str = data.getFloor();
				
				Button btn = new Button(dele.getContext());
				btn.setId(count);
				btn.setText(str);
				btn.setGravity(Gravity.LEFT);
				btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				dele.setViewFrame(btn, 20, (55 * count)*2, 600, 100);
				btn.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						animBtn((Button)v);
					}
				});
				scroll.addView(btn);
	
				// count and count2 rise together, so each button id equals the floorRecord_ slot
				// filled for it. Because there are six slots, an area listed in this mode can hold
				// at most six records.
				count++;
				// A nonzero reference is replaced by the first record in the table, searching from
				// record 0, whose map index equals it. If none matches, the floor's own record is
				// kept.
				if(data.getReferenceMapIndex() != 0){
					int i3;
					for(i3 = 0;i3 < size;i3++){
						if(DQ7BattleMap.getRecord(i3).getMapIndex() == data.getReferenceMapIndex()){
							data = DQ7BattleMap.getRecord(i3);
							break;
						}
					}
				}
				else{
					// With no reference, the choice depends on the ninth character of the floor
					// name, so such names must be at least nine characters long. 'p' picks record
					// record_count + count2; any other character picks record count2 + 1.
					Character left = data.getFloor().charAt(8);
					if(left == 'p'){
						data = DQ7BattleMap.getRecord(record_count + count2);
					}
					else{
						data = DQ7BattleMap.getRecord(count2 + 1);
					}
				}
				
				floorRecord_[count2] = data;
				count2++;
				// This availability check uses the resolved record's floor name, not the name
				// shown on the button.
				if(!ZipResourceManager.MapModelsOpenFirstDirectory(data.getFloor())){
					btn.setEnabled(false);
				}
			}
		}

    	// スクロールできる範囲を設定
    	dele.setViewLayoutParams(
    			scroll, 
    			dele.getFrameSize().x,
    			(55 * count)*2);
	}

	// ボタン
	private void animBtn(Button button){
		int id = button.getId();

		DQ7BattleMap data;
		if(inFloor_){
			// In floor mode the record is read again by offset, and a record that refers to a
			// different map index is swapped for the record whose map index matches. In area mode
			// the record stored during setLabel is used directly.
			data = DQ7BattleMap.getRecord(id + startIndex_);
			if((data.getMapIndex() == data.getReferenceMapIndex()) || (data.getReferenceMapIndex() == 0)){
				// そのまま使用
			}
			else{
				DQ7BattleMap tempData = DQ7BattleMap.getRecord(0);
				int size = (int)DQ7BattleMap.getArraySize();
				for(int i = 0;i < size;i++){
					
					if(data.getReferenceMapIndex() == tempData.getMapIndex()){
						data = tempData;
						break;
					}
					tempData = DQ7BattleMap.getRecord(i);
				}
			}
		}
		else{
			data = floorRecord_[id];
		}

		
		//起動するマップIDをセットし画面遷移処理を開始する
		DQMapManager.getInstance().setDebugBattleMap(data.getMapIndex());
		// 画面遷移(バトルマップ)
		GamePartManager.setNextPart(6);
				
		// デバッグ用マップフラグのセット
	    GlobalStatus.getDebugStatus().setDebugBattleMapFlag(true);

		// close runs last, after the map index, the next part and the debug flag have been set.
		close(button);
	}

}
