/*
 * Builds a debug overlay that shows and toggles status conditions for one party member, or for the
 * whole party when the given id equals the party count. The constructor fills condition_ from the
 * member's status, or clears it in whole-party mode, and adds a stage flag. It then lays out
 * eleven buttons whose ids index array_. A tap flips the local flag, copies id, tag and flag, and
 * registers a task that calls setStatusNative. That task then asks UIGLInterface.runUI to run
 * update(), which re-reads state and rewrites the first nine labels.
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
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIStatusPartyConditionDebug extends DebugViewInterface {

	private int charaID_;
	private RelativeLayout scroll;
	
	/**
	 * Only the first nine array_ entries carry a flag; entries 9 and 10 are action buttons without
	 * state.
	 */
	private static final int CONDITION_MAX = 9;
	private int type_[] = {38,39,22,49,50,51,52};
	private String array_[] = {"しに","ひんし","どく","もうどく","まひ","トヘロス","しのびあし","ねむり","トラマナ","正常","トヘロス解除手前"};
	/**
	 * Index 0 is death, 1 is near death, 2 to 7 use type_[0] to type_[5], and 8 comes from the
	 * stage info rather than the member.
	 */
	private boolean condition_[] = new boolean[CONDITION_MAX];
	private Button[] btnArray_;
	private int partyCount_;
	
	private UIStatusPartyConditionDebug(){
		super(UIApplication.getDelegate().getContext());
	}

	//コンストラクタ
	public UIStatusPartyConditionDebug(int id){
		super(UIApplication.getDelegate().getContext());
		// Must happen before the layout code below, which compares charaID_ with the party count.
		setID(id);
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
					UIStatusPartyConditionDebug.this.close(button);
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
					UIStatusPartyConditionDebug.this.returnBtn(button);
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
		// In whole-party mode there is no single member to read, so flags start false; index 8 is
		// still read from the stage below.
		if(charaID_ == partyCount_){
			for(int i=0;i<CONDITION_MAX;i++){
				condition_[i] = false;
			}
		}
		else {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(charaID_);
			condition_[0] = status.getHaveStatusInfo().isDeath();
			condition_[1] = status.getHaveStatusInfo().isNearDeath();
			condition_[2] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[0]);
			condition_[3] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[1]);
			condition_[4] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[2]);
			condition_[5] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[3]);
			condition_[6] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[4]);
			condition_[7] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[5]);
		}
		
		condition_[8] = GlobalStatus.getStageInfo().isToramana();

		btnArray_ = new Button[array_.length];
		//ボタン配置
		int y = 0;
		// One button per array_ entry; ids 0 to 8 show "label: 有効/無効" and ids 9 and 10 show the
		// bare label.
		for(int i=0;i<11;i++) {
			Button btn = new Button(app.getContext());
			if(i < CONDITION_MAX){
				if(charaID_ == partyCount_) {
					//全員の場合は「しに」を表示しない
					if(i == 0){
						btn.setVisibility(View.INVISIBLE);
					}
					else{
						String text = String.format("%s: %s", array_[i],(condition_[i])?"有効":"無効");
						btn.setText(text);
					}
				}
				else{
					// For a single member the stage-wide entry 8 is hidden, though its text is
					// still set and update() keeps rewriting it.
					if(i == 8){
						btn.setVisibility(View.INVISIBLE);
					}
					String text = String.format("%s: %s", array_[i],(condition_[i])?"有効":"無効");
					btn.setText(text);
					
				}
			}
			else{
				btn.setText(array_[i]);
			}

			btn.setId(i);
			btn.setTextSize(0, 14);

			// Same 90 pitch as the other lists, with y stepping 45; eleven buttons give a content
			// height of 990.
			app.setViewFrame(btn, 20, y * 2, 600, 80);

			//ボタンが押された時に呼ばれるイベントの設定
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Button button = (Button)v;
					UIStatusPartyConditionDebug.this.button(button);
				}
			});

			//リスト配置
			scroll.addView(btn);
			
			btnArray_[i] = btn;
			y += 45;
		}

		//サイズ設定
		app.setViewLayoutParams(scroll, app.getFrameSize().x, y * 2);
	}
	
	private native void setStatusNative(int id, int tag, boolean condition);
	
	private void update(){
		// Only a single member is re-read; in whole-party mode flags 0 to 7 keep their local
		// toggled values and only index 8 is refreshed.
		if(charaID_ != partyCount_) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(charaID_);
			
			condition_[0] = status.getHaveStatusInfo().isDeath();
			condition_[1] = status.getHaveStatusInfo().isNearDeath();
			condition_[2] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[0]);
			condition_[3] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[1]);
			condition_[4] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[2]);
			condition_[5] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[3]);
			condition_[6] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[4]);
			condition_[7] = status.getHaveStatusInfo().getStatusChange().isEnable(type_[5]);
		}
		condition_[8] = GlobalStatus.getStageInfo().isToramana();
		
		// Rewrites labels 0 to 8 only; buttons 9 and 10 keep their fixed text.
		for(int i=0;i<CONDITION_MAX;i++){
			Button btn = btnArray_[i];
			String text = String.format("%s: %s", array_[i],(condition_[i])?"有効":"無効");
			btn.setText(text);
		}
	}
	
	/**
	 * These hold the arguments for the deferred native call. They are copied when the button is
	 * pressed, and the queued task uses those copies.
	 */
	private int setStatus_id;
	private int setStatus_tag;
	private boolean setStatus_condition;
	
	private void button(Button button){
		// Ids 9 and 10 do not toggle any flag.
		if(button.getId() < CONDITION_MAX){
			condition_[button.getId()] = !condition_[button.getId()];
		}

		setStatus_id = charaID_;
		setStatus_tag = button.getId();
		// For ids 9 and 10, setStatus_condition keeps the value stored by the previous press, or
		// false if there was none.
		if(button.getId() < CONDITION_MAX){
			setStatus_condition = condition_[button.getId()];
		}
		final int statusId = setStatus_id;
		final int statusTag = setStatus_tag;
		final boolean statusCondition = setStatus_condition;

		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				setStatusNative(statusId, statusTag, statusCondition);
				
				UIGLInterface.runUI(new Runnable() {
				
					public void run() {
						// In whole-party mode, id 9 (the 正常 button, equal to CONDITION_MAX) clears
						// every local flag before update() redraws; for a single member, update()
						// reads the flags back from the status instead.
						if(charaID_ == partyCount_ && statusTag == CONDITION_MAX){
							for(int i=0;i<CONDITION_MAX;i++){
								condition_[i] = false;
							}
						}
						update();
					}
				});
			}
		});
	}
	
	private void setID(int id){
		charaID_ = id;
	}
}
