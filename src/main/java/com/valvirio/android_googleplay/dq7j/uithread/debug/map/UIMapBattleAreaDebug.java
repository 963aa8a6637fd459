/*
 * Lists battle-map areas as buttons in a full-screen scrolling debug panel and passes the chosen
 * area on to a floor list. setLabel, called once from the constructor, walks the battle map table
 * from record 1. It makes a button for each record with a non-empty area name and stops at the
 * first record whose map index is 400 or more. A button's id is its position in that list, and
 * animBtn passes it as the area number to a new UIMapBattleDebug.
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
import com.valvirio.android_googleplay.dq7j.level.map.DQ7BattleMap;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIMapBattleAreaDebug extends DebugViewInterface
{
    private RelativeLayout scroll;

	//-------------------------------------------------------------------------------------------
	// 初期化
	//-------------------------------------------------------------------------------------------
	public UIMapBattleAreaDebug()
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

		setLabel();
    }

	//-------------------------------------------------------------------------------------------
	// ラベル
	//-------------------------------------------------------------------------------------------

	// ラベル設定
	private void setLabel(){
		
		AppDelegate dele = (AppDelegate)UIApplication.getDelegate();
		
		DQ7BattleMap data;
		String str;
		// The loop starts at 1, so record 0 is never listed. A record with an empty area name
		// continues the previous area and gets no button.
		int size = (int)DQ7BattleMap.getArraySize();
		int count = 0;
		for(int i = 1;i < size;i++){
			data = DQ7BattleMap.getRecord(i);
			if(data.getMapIndex() >= 400){
				break;
			}
			
			str = data.getArea();
			if(!str.isEmpty()){

				Button btn = new Button(dele.getContext());
				btn.setId(count);
				btn.setText(str);
				btn.setGravity(Gravity.LEFT);
				btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				// Each button sits 110 below the previous one, so ids 0, 1 and 2 land at 0, 110
				// and 220.
				dele.setViewFrame(btn, 20, (55 * count)*2, 600, 100);
				btn.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						animBtn((Button)v);
					}
				});
				scroll.addView(btn);
		    	
				// count ends as the number of area buttons. The content height set next is exactly
				// 110 per button and replaces the initial 900 even when smaller; three areas give
				// 330.
				count++;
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

		// フロア名の設定
		UIMapBattleDebug dev = new UIMapBattleDebug();
		// The new panel adds itself to the root view when it is constructed, but its constructor
		// builds no list, so setLabel must follow. Passing false selects its area mode, where the
		// id is read as a zero-based area number.
		dev.setLabel(false, button.getId());

		// setPrevClose receives this panel; its handling of it belongs to DebugViewInterface.
		dev.setPrevClose(this);
	}
}
