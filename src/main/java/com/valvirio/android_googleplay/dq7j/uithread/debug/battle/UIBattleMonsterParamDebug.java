/*
 * Lists every character on the current battle's enemy side followed by the battle NPCs as a
 * scrolling column of entries, each labelled with text that MacroVariable produces from the
 * character's native index. Monsters with HP of zero or less are shown as grey, untappable labels,
 * while NPCs are always tappable. Each tappable button's id is its position in the combined list.
 * Tapping it opens UIBattleMonsterParamChangeDebug with that position, which the change panel
 * turns back into a monster or NPC index.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.util.ArrayList;

//--------------------------------------------------------------------------
//バトルモンスターパラメータ
//--------------------------------------------------------------------------
public class UIBattleMonsterParamDebug extends DebugViewInterface
{
	public UIBattleMonsterParamDebug()
	{
		super(UIApplication.getDelegate().getContext());
		AppDelegate delegate = UIApplication.getDelegate();

		// Adding itself to the root view is what displays the panel. The close and back buttons
		// and the scroll area below 130 px use the same layout as the change panel.
		delegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor( Color.argb(128, 16, 16, 16));


		//閉じるボタン
		{
			Button btn = new Button(delegate.getContext());
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					UIBattleMonsterParamDebug.this.close((Button)v);
				}
			});
			delegate.setViewFrame(btn, 20, 20, 200, 100);
			this.addView(btn);
		}


		//戻るボタン
		{
			Button btn = new Button(delegate.getContext());
			btn.setText("戻る");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					UIBattleMonsterParamDebug.this.returnBtn((Button)v);
				}
			});
			delegate.setViewFrame(btn, 230, 20, 200, 100);
			this.addView(btn);
		}

		//スクロール位置
		ScrollView scrollView = new ScrollView(delegate.getContext());
		delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
		this.addView(scrollView);

		scroll = new RelativeLayout(delegate.getContext());
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);


		{
			MacroVariable v = new MacroVariable();

			{
				//モンスターを取得
				int index;
				// Monsters fill list positions 0 to count - 1, the range the change panel treats
				// as monsters.
				int max = MonsterParty.getInstance().getCount();
				
				//IDとステータスは引数に別ける
				ArrayList<String> strArray = new ArrayList<String>();
				ArrayList<Boolean> aliveArray = new ArrayList<Boolean>();
				{
					for(int a=0;a<max;a++)
					{
						// The native character index, not the loop position, drives the label
						// text. The loop position is what becomes the button id.
						index = MonsterParty_getCharacterStatus_getIndex(a);
						v.Set(928000, index);
						strArray.add(v.GetText());

						short hp = MonsterParty_getCharacterStatus_HaveStatusInfo_getHp(a);
						// HP is read natively as a short, and any value at or below zero marks the
						// entry as defeated.
						aliveArray.add((hp <= 0)? false:true);
					}
				}


				//プレイヤーを取得					
				max = PlayerParty.getInstance().getPlayerCharacterCount();				
				// NPCs are counted as the total with NPCs minus the plain player count, and their
				// native indices start at the player count. For example, 4 players and 1 NPC give
				// the single index 4.
				int battleNpcMax = PlayerParty.getInstance().getPlayerCharacterWithBattleNpcCount()-max;
				for(int a=max;a<(max+battleNpcMax);a++)
				{
					index = PlayerParty_getPlayerStatusWithBattleNpc_getIndex(a);
					v.Set(946000, index);
					strArray.add(v.GetText());

					// NPCs are always listed as alive, so they always get a button.
					aliveArray.add(true);
				}
				
				int y=0;
				for(int a=0;a<strArray.size();a++)
				{
					boolean isAlive = aliveArray.get(a);
					// Both branches use the same frame and the same y step, so a defeated entry
					// still takes its slot and positions stay aligned with ids.
					if( isAlive )
					{
						Button btn = new Button(delegate.getContext());
						btn.setId(a);
						btn.setText(strArray.get(a));
						btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
						delegate.setViewFrame(btn, 20, y*2, 600, 80);
						btn.setOnClickListener(new OnClickListener(){
							public void onClick(View v) {
								UIBattleMonsterParamDebug.this.button((Button)v);
							}
						});
						scroll.addView(btn);
					}
					else
					{
						TextView lbl = new TextView(delegate.getContext());
						lbl.setText(strArray.get(a));
						lbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
						lbl.setGravity(Gravity.CENTER);
						lbl.setTextColor(Color.BLACK);
						lbl.setBackgroundColor(Color.GRAY);
						delegate.setViewFrame(lbl, 20, y*2, 600, 80);
						scroll.addView(lbl);
					}
					y+=45;
				}
				
				//スクロールサイズ
				delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y*2);
			}
		}
	}


	private void button( Button button )
	{
		// The id is the combined list position; the change panel's constructor decides whether it
		// is a monster or an NPC.
		int selectIndex = button.getId();
		
		//変更
		UIBattleMonsterParamChangeDebug dev = new UIBattleMonsterParamChangeDebug(selectIndex);
		dev.setPrevClose(this);
	}

	private RelativeLayout scroll;

	private native int MonsterParty_getCharacterStatus_getIndex(int index);
	private native int PlayerParty_getPlayerStatusWithBattleNpc_getIndex(int index);
	private native short MonsterParty_getCharacterStatus_HaveStatusInfo_getHp(int index);

}
