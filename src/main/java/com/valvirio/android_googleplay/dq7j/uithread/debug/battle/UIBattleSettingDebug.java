/*
 * Shows the battle settings debug panel as a translucent full-screen overlay with close and back
 * buttons and a scrolling list of item buttons. Each row of btnList pairs a label with the name of
 * a public method of this class. A click looks that method up by name via reflection and calls it
 * with the clicked button. Two rows open sub-panels and two toggle BattleReward's debug drop
 * flags, relabelling the button on each press.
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
import com.valvirio.android_googleplay.dq7j.status.character.BattleReward;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.lang.reflect.Method;

public class UIBattleSettingDebug extends DebugViewInterface {
	
	/** スクロール用のレイアウト */
	private RelativeLayout scroll = null;
	
	/**
	 * Cached copies of BattleReward's debug item and heart drop flags, read once in the
	 * constructor and written back on each toggle.
	 */
	private boolean itemDrop_;
	private boolean heartDrop_;
	
	/** ボタンリスト */
	String[][] btnList = null;
	
	public UIBattleSettingDebug(){
		// 作成
		super(UIApplication.getDelegate().getContext());
		
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(UIBattleSettingDebug.this);
		UIBattleSettingDebug.this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		UIBattleSettingDebug.this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		// 閉じるボタン
		{
			Button btn = new Button( delegate.getContext() );
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					UIBattleSettingDebug.this.close((Button)v);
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
					UIBattleSettingDebug.this.returnBtn((Button)v);
				}
			});
			delegate.setViewFrame(btn, 230, 20, 200, 100);
			this.addView(btn);
		}
		
		// スクロールviewを追加
		{
			ScrollView sc = new ScrollView(delegate.getContext());
			delegate.setViewFrame(sc, 0, 130, (int)delegate.getFrameSize().x, (int)delegate.getFrameSize().y - 130);
			UIBattleSettingDebug.this.addView(sc);
			
			scroll = new RelativeLayout(delegate.getContext());
			delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, 900);
			sc.addView(scroll);
		}
		
		itemDrop_ = BattleReward.getSingleton().isDebugItemFlag();
		heartDrop_ = BattleReward.getSingleton().isDebugHeartFlag();
		
		// Column 1 must exactly match a public method taking a single Button, because
		// Class.getMethod finds only public methods with that exact signature. A row without such
		// a method only prints a stack trace when clicked.
		String[][] btns = new String[][]{
								{"モンスターパラメータ設定",     "monsterParam"},
								{"状態異常設定",                 "condition"},
								{String.format("アイテム落とす:%s", itemDrop_ ? "有効" : "無効"),     "itemDrop"},
								{String.format("こころ落とす:%s", heartDrop_ ? "有効" : "無効"),     "heartDrop"},
							    };
		
		btnList = btns;
		
		int y = 0;
		for (int i = 0; i < btns.length; i++) {
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(btns[i][0]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// Rows are spaced 90 px apart (y doubled, stepping by 45), so the four rows give the
			// content height of 360 set after the loop.
			delegate.setViewFrame(btn, 20, y*2, 600, 80);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v){
					Button btn = (Button)v;
					UIBattleSettingDebug.this.callReflection(btn);
				}
			});
			scroll.addView(btn);
			y += 45;
		}
		delegate.setViewLayoutParams(scroll, (int)delegate.getFrameSize().x, y*2);
	}
	@SuppressWarnings("rawtypes")
	void callReflection(Button button) {
		Class cls = this.getClass();
		try {
			int id = button.getId();
			// メソッド名からメソッドを取得して呼び出す
			Method method = cls.getMethod(btnList[id][1], Button.class);
			method.invoke(this, button);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void monsterParam(Button button) {
		UIBattleMonsterParamDebug dev = new UIBattleMonsterParamDebug();
		dev.setPrevClose(this);
	}
	public void condition(Button button) {
		UIBattleConditionDebug dev = new UIBattleConditionDebug();
		dev.setPrevClose(this);
	}
	public void itemDrop(Button button) {
		itemDrop_ = !itemDrop_;
		BattleReward.getSingleton().setDebugItemFlag(itemDrop_);
		// The label format must match the one built in the constructor so the button reads
		// consistently before and after toggling.
		button.setText( String.format("アイテム落とす:%s", itemDrop_ ? "有効" : "無効") );
	}
	
	public void heartDrop(Button button) {
		heartDrop_ = !heartDrop_;
		BattleReward.getSingleton().setDebugHeartFlag(heartDrop_);
		// Same toggle-and-relabel pattern as itemDrop, for the heart drop flag.
		button.setText( String.format("こころ落とす:%s", heartDrop_ ? "有効" : "無効") );
	}
}
