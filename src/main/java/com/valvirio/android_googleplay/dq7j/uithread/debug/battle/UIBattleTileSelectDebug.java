/*
 * Provides a debug panel for starting a battle from a chosen encounter tile. Close and back
 * buttons sit above a scrolling list whose item buttons carry their index as id. button() switches
 * on that id to open numeric entry for the tile number, open the battle background panel, set the
 * battle floor to the current stage's battle map, or start the battle. The tile number is held in
 * tile_, starts at 1 and is otherwise changed only through tileIdSet.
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
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7EncountData;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class UIBattleTileSelectDebug extends DebugViewInterface{
	
	/** スクロール用のレイアウト */
	private RelativeLayout scroll = null;
	
	private int tile_;
	
	public UIBattleTileSelectDebug(){
		// 作成
		super(UIApplication.getDelegate().getContext());
		
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(UIBattleTileSelectDebug.this);
		UIBattleTileSelectDebug.this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		UIBattleTileSelectDebug.this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		// 閉じるボタン
		{
			Button btn = new Button( delegate.getContext() );
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					UIBattleTileSelectDebug.this.close((Button)v);
				}
			});
			delegate.setViewFrame(btn, 20, 20, 200, 100);
			this.addView(btn);
		}
		
		// 戻るボタン
		{
			Button btn = new Button( delegate.getContext() );
			btn.setText("戻る");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					UIBattleTileSelectDebug.this.returnBtn((Button)v);
				}
			});
			delegate.setViewFrame(btn, 230, 20, 200, 100);
			this.addView(btn);
		}
		
		// スクロールviewを追加
		{
			ScrollView sc = new ScrollView(delegate.getContext());
			delegate.setViewFrame(sc, 0, 130, (int)delegate.getFrameSize().x, (int)delegate.getFrameSize().y - 130);
			UIBattleTileSelectDebug.this.addView(sc);
			
			scroll = new RelativeLayout(delegate.getContext());
			delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, 900);
			sc.addView(scroll);
		}
		
		String[] btns = new String[]{
							"タイル番号",
							"戦闘背景設定",
							"現在のフロアの戦闘背景を設定",
							"バトル開始",
							};
		
		int y = 0;
		for (int i = 0; i < btns.length; i++) {
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(btns[i]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			delegate.setViewFrame(btn, 20, y*2, 600, 80);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					UIBattleTileSelectDebug.this.button((Button)v);
				}
			});
			scroll.addView(btn);
			y += 45;
		}
		delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, y*2);
		
		// Without any number being entered, the battle starts with tile 1.
		tile_ = 1;
	}
	
	/** 項目ボタン押下時の処理 */
	private void button(Button btn){
		DebugViewInterface dev;
		
		switch(btn.getId()) {
		case 0:{
			// The entry panel is given 1 and the encounter data size. The chosen value comes back
			// through the callback as an object whose string form tileIdSet parses and clamps.
			UINumDebug numDev = new UINumDebug(1, (int)DQ7EncountData.getArraySize());
			numDev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					UIBattleTileSelectDebug.this.tileIdSet(obj.toString());
				}
			});
			numDev.setPrevClose(this);
		}	break;
			
		case 1:
			dev = new UIBattleBackGroundChangeDebug();
			dev.setPrevClose(this);
			break;
		case 2:
			// Copies the current stage's battle map into the map-change state as the battle floor
			// id; nothing on screen changes.
			GlobalStatus.getMapChange().setBtlFloorId(GlobalStatus.getStageAttribute().getBattleMap());
			break;
		case 3:
			// Native setup with tile_ is done inside the registered function before startBattle is
			// handed to runUI; the panel is closed once the function is registered.
			UIGLInterface.registerStatusSet(new UserFunc() {
				@Override
				public void run() {
					battleSettingNative(tile_);
					
					UIGLInterface.runUI(new Runnable() {
						@Override
						public void run() {
							PartUtility.startBattle();
						}
					});
				}
			});
			super.close(btn);
			break;
		}
	}
	
	private void tileIdSet(String num){
		int max = (int)DQ7EncountData.getArraySize();
		
		// Text that is not an integer becomes -1 and is then raised to 1. For example, "abc" gives
		// 1, "0" gives 1, and with a data size of 300, "450" is lowered to 300.
		int num_;
		try {
			num_ = Integer.parseInt(num);
		} catch (NumberFormatException e) {
			num_ = -1;
		}
		
		if( num_<1 ){
			num_ = 1;
		}
		if( num_>max ){
			num_ = max;
		}
		tile_ = num_;
	}
	
	/**
	 * Implemented in native code; takes the tile id the battle is prepared from.
	 */
	private native void battleSettingNative(int tileId);
}
