/*
 * Builds the battle debug menu as a translucent full-screen overlay on the app's root view. Close
 * and back buttons sit at the top, above a scrolling column of item buttons. Each item button's id
 * is its index in the label array, and button() switches on that id. Depending on the id, it opens
 * a sub-panel, toggles a no-damage flag, cycles the opening camera or starts a battle on the
 * current tile. The two no-damage flags are cached in fields at construction and written back to
 * HaveStatusInfo on every toggle, so each label tracks the cached value.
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
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.encount.Encount;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class UIBattleRootDebug extends DebugViewInterface{
	
	/** スクロール用のレイアウト */
	private RelativeLayout scroll = null;
	/**
	 * Copy of HaveStatusInfo's party no-damage flag, read once in the constructor; case 3 flips it
	 * and writes it back.
	 */
	private boolean player_;
	/**
	 * Same arrangement for the monster no-damage flag, toggled by case 4.
	 */
	private boolean monster_;
	
	public UIBattleRootDebug(){
		// 作成
		super(UIApplication.getDelegate().getContext());
		
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(UIBattleRootDebug.this);
		UIBattleRootDebug.this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		UIBattleRootDebug.this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		// 閉じるボタン
		{
			Button btn = new Button( delegate.getContext() );
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					UIBattleRootDebug.this.close((Button)v);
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
					UIBattleRootDebug.this.returnBtn((Button)v);
				}
			});
			delegate.setViewFrame(btn, 230, 20, 200, 100);
			this.addView(btn);
		}
		
		// スクロールviewを追加
		{
			ScrollView sc = new ScrollView(delegate.getContext());
			// The scroll area starts 130 px down, just below the top buttons (y 20, height 100),
			// and fills the rest of the frame height.
			delegate.setViewFrame(sc, 0, 130, (int)delegate.getFrameSize().x, (int)delegate.getFrameSize().y - 130);
			UIBattleRootDebug.this.addView(sc);
			
			scroll = new RelativeLayout(delegate.getContext());
			// 900 is only a provisional height; it is replaced after the loop once the button
			// count is known.
			delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, 900);
			sc.addView(scroll);
		}
		
		// Index 0 means off and 1 means on, so a boolean picks its label via flag?1:0; strCamera
		// is indexed by the camera type 0..2 that case 5 cycles through.
		final String[] strVisible = new String[]{ "無効", "有効" };
		final String[] strCamera = new String[]{ "時計", "反時計", "正面" };
		
		player_ = HaveStatusInfo.isPlayerNoDamageEnable();
		monster_ = HaveStatusInfo.isMonsterNoDamageEnable();
		int cameraType = RetroDebugInfo.getBtlCameraType();
		
		// Order matters: each button's id is its position here and button() switches on those ids,
		// so reordering or inserting entries requires changing the switch cases to match.
		String[] btns = new String[]{
							"グループ選択バトル",
							"タイル選択バトル",
							"今のタイルでバトル",
							String.format("パーティ無敵 %s", strVisible[player_?1:0]),
							String.format("モンスター無敵 %s", strVisible[monster_?1:0]),
							String.format("戦闘開始カメラ： %s", strCamera[cameraType]),
						    "行動設定" };
		
		int y = 0;
		for (int i = 0; i < btns.length; i++) {
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(btns[i]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// y steps by 45 and is doubled, so buttons sit at 0, 90, 180 and so on, and their 80
			// px height leaves a 10 px gap.
			delegate.setViewFrame(btn, 20, y*2, 600, 80);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					UIBattleRootDebug.this.button((Button)v);
				}
			});
			scroll.addView(btn);
			y += 45;
		}
		// With 7 buttons y ends at 315, so the content height becomes 630, enough to cover the
		// last button ending at 620.
		delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, y*2);
	}
	
	/** 項目ボタン押下時の処理 */
	private void button(Button btn){
		final String[] strVisible = new String[]{ "無効", "有効" };
		DebugViewInterface dev;
		
		switch(btn.getId()) {
		case 0:
			dev = new UIBattleGroupSelectDebug();
			dev.setPrevClose(this);
			break;
		case 1:
			dev = new UIBattleTileSelectDebug();
			dev.setPrevClose(this);
			break;
		case 2:
			// The function is registered through UIGLInterface.registerStatusSet. It reads the
			// encounter tile, prepares the battle natively, and only then hands startBattle to
			// runUI, so setup precedes the battle start.
			UIGLInterface.registerStatusSet(new UserFunc() {
				@Override
				public void run() {
					int index = Encount.getSingleton().getTileId();
					// A tile id of 0 skips both setup and battle start, yet the panel is still
					// closed below.
					if (index != 0) {
						battleSettingNative(index);
						
						UIGLInterface.runUI(new Runnable() {
							@Override
							public void run() {
								PartUtility.startBattle();
							}
						});
					}
				}
			});
			super.close(btn);
			break;
		case 3:
			player_ = !player_;
			HaveStatusInfo.setPlayerNoDamageEnable(player_);
			btn.setText( String.format("パーティ無敵 %s", strVisible[player_?1:0]) );
			break;
		case 4:
			monster_ = !monster_;
			HaveStatusInfo.setMonsterNoDamageEnable(monster_);
			btn.setText( String.format("モンスター無敵 %s", strVisible[monster_?1:0]) );
			break;
		case 5:{
			final String[] strCamera = new String[]{ "時計", "反時計", "正面" };
			int cameraType = RetroDebugInfo.getBtlCameraType();
			// Cycles 0, 1, 2 and back: from 2 the pre-increment gives 3, which wraps to 0.
			if (++cameraType >= 3) { cameraType = 0; }
			RetroDebugInfo.setBtlCameraType(cameraType);
			btn.setText( String.format("戦闘開始カメラ： %s", strCamera[cameraType]) );
		}	break;
		case 6:
			dev = new UIBattleMonsterActionSetting();
			dev.setPrevClose(this);
			break;
		}
	}
	
	/**
	 * Implemented in native code; takes the tile id the battle is prepared from.
	 */
	private native void battleSettingNative(int tileId);
}
