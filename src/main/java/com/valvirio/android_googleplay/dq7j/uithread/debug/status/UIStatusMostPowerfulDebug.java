/*
 * Builds a debug overlay with one button per party member plus a final all-members entry; a tap
 * maxes out that member, or every member, and then returns. Taps reach button() through
 * callReflection, which looks the method up by the name stored in btnList. button() runs
 * setPowerful on its target. It then runs cleanup and setup on the status info of every party
 * member, even when only one was changed, and finally calls returnBtn(null).
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.status;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.lang.reflect.Method;

public class UIStatusMostPowerfulDebug extends DebugViewInterface {

	private RelativeLayout scroll;
	/**
	 * Column 1 holds the method name callReflection invokes for each row; the row at index
	 * partyCount_ is the all-members entry.
	 */
	String[][] btnList;

	private int partyCount_;
	/** コンストラクタ */
	public UIStatusMostPowerfulDebug() {
		super(UIApplication.getDelegate().getContext());
		AppDelegate app = UIApplication.getDelegate();

		app.rootView.addView(this);

		this.setLayoutParams(new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		//閉じるボタン
		{
			Button btn = new Button(app.getContext());

			btn.setText("閉じる");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusMostPowerfulDebug.this.close(button);
				}
			});

			app.setViewFrame(btn,	20,	20,	200, 100);

			this.addView(btn);
		}

		//戻るボタン
		{
			Button btn = new Button(app.getContext());

			btn.setText("戻る");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusMostPowerfulDebug.this.returnBtn(button);
				}
			});

			app.setViewFrame(btn,	230, 20, 200, 100);

			this.addView(btn);
		}

		//表示エリア作成
		ScrollView scrollview = new ScrollView(app.getContext());
		app.setViewFrame(scrollview, 0, 130, app.getFrameSize().x, app.getFrameSize().y - 130);
		this.addView(scrollview);

		scroll = new RelativeLayout(app.getContext());
		app.setViewLayoutParams(scroll, app.getFrameSize().x, 900);
		scrollview.addView(scroll);

		partyCount_ = PlayerParty.getInstance().getPartyCount();
		String[][] btns = new String[partyCount_+1][2];
		MacroVariable mv = new MacroVariable();
		for(int i=0;i<partyCount_;i++) {
			mv.Set(948000, PlayerParty.getInstance().getPlayerStatus(i).getIndex());
			btns[i] = new String[] { mv.GetText(), "button" };
		}
		btns[partyCount_] = new String[] { "ぜんいん", "button" };

		btnList = btns;

		//ボタン配置
		int y = 0;
		for(int i=0;i<btns.length;i++) {
			Button btn = new Button(app.getContext());

			btn.setId(i);
			btn.setText(btns[i][0]);
			btn.setTextSize(0, 14);

			app.setViewFrame(btn, 20, y * 2, 600, 80);

			//ボタンが押された時に呼ばれるイベントの設定
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusMostPowerfulDebug.this.callReflection(button);
				}
			});

			//リスト配置
			scroll.addView(btn);
			y += 45;
		}
		//サイズ設定
		app.setViewLayoutParams(scroll, app.getFrameSize().x, y * 2);
	}
	
	private void callReflection(Button button) {
		 // ボタンに対応するメソッドをリフレクションで実行
        try {
            // Only a public method taking one Button is found; failures are printed and otherwise
            // ignored.
            Method m = this.getClass().getMethod(btnList[button.getId()][1], new Class[]{Button.class});
            m.invoke(this, button);
        } catch (Exception e) {
            e.printStackTrace();
        }		
	}
	
	public void button(Button button){
		// An id equal to partyCount_ is the extra last button, so any other id is a party slot
		// index.
		if(button.getId() != partyCount_){
			setPowerful(PlayerParty.getInstance().getPlayerStatus(button.getId()));
		}
		else{
			for(int i=0;i<partyCount_;i++) {
				setPowerful(PlayerParty.getInstance().getPlayerStatus(i));
			}
		}

		// Runs for the whole party even when only one member was changed.
		for(int i=0;i<partyCount_;i++) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			int index = status.getIndex();

			status.getHaveStatusInfo().cleanup();
			// setup gets 1 and the member's own index, which is read before cleanup runs.
			status.getHaveStatusInfo().setup(1, index);
		}

		returnBtn(null);
	}

	private void setPowerful(CharacterStatus status){

		// Cleared first, so the following levelup(99) and stat writes start from an empty action
		// list.
		status.getHaveStatusInfo().getHaveAction().clear();

		status.getHaveStatusInfo().levelup(99);

		// These writes come after levelup(99), so the fixed values replace whatever the level-up
		// left; current HP and MP and both pairs of maxima all become 999.
		status.getHaveStatusInfo().getHaveStatus().setHpMax((short)999);
		status.getHaveStatusInfo().getHaveStatus().setMpMax((short)999);
		status.getHaveStatusInfo().getHaveStatus().setHpMaxOrg((short)999);
		status.getHaveStatusInfo().getHaveStatus().setMpMaxOrg((short)999);
		status.getHaveStatusInfo().getHaveStatus().setHp((short)999);
		status.getHaveStatusInfo().getHaveStatus().setMp((short)999);
		status.getHaveStatusInfo().getHaveStatus().setStrength((short)999);
		status.getHaveStatusInfo().getHaveStatus().setAgility((short)999);
		status.getHaveStatusInfo().getHaveStatus().setProtection((short)999);
		status.getHaveStatusInfo().getHaveStatus().setWisdom((short)999);
		status.getHaveStatusInfo().getHaveStatus().setCool((short)999);
		status.getHaveStatusInfo().getHaveStatus().setExp(16777215L);

		// For each of 55 job ids the current job is read, the member switches to job i and gets
		// levelupJob(8), then switches back. The job held before the loop is therefore restored
		// after every step.
		for(int i=0;i<55;i++){
			int job = status.getHaveStatusInfo().getJob();
			status.getHaveStatusInfo().changeJob(i,true);
			status.getHaveStatusInfo().levelupJob(8);
			status.getHaveStatusInfo().changeJob(job, true);
		}
	}
}
