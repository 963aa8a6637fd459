/*
 * Builds a full-screen debug overlay that lists each job name with the chosen character's level in
 * it. Picking a job opens a number entry, and the clamped result goes to native code. The
 * constructor stores the character id, attaches the view to the delegate's root view and lays out
 * the buttons. A job button records its index in jobID_ and opens UINumDebug, whose callback calls
 * levelSet. levelSet queues the native call through UIGLInterface.registerStatusSet and then goes
 * back.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.status;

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
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

public class UIStatusPartyJobLevel extends DebugViewInterface{

	/**
	 * Party index of the character whose levels are shown; a value equal to partyCount_ skips both
	 * the level lookup and the native update.
	 */
	private int charaID_;
	/**
	 * Index into menus of the last job button pressed, set by button and read by levelSet.
	 */
	private int jobID_;
	private int partyCount_;
	private RelativeLayout scroll;
	
	private UIStatusPartyJobLevel()
	{
		super(UIApplication.getDelegate().getContext());
	}
	public UIStatusPartyJobLevel(final int id) {
		super(UIApplication.getDelegate().getContext());
		
		setID(id);
		
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(this);
		
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		Button btn = new Button(delegate.getContext());
		btn.setText("閉じる");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				close((Button)v);
			}
		});
		delegate.setViewFrame(btn, 20.0f, 20.0f, 200, 100);
		addView(btn);
		
		btn = new Button(delegate.getContext());
		btn.setText("戻る");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		delegate.setViewFrame(btn, 230.0f, 20.0f, 200, 100);
		addView(btn);
		
		ScrollView view = new ScrollView(delegate.getContext());
		delegate.setViewFrame(view, 0.0f, 130.0f, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
		addView(view);
		scroll = new RelativeLayout(delegate.getContext());
		// Placeholder height, replaced at the end of the constructor once the real content height
		// is known.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		view.addView(scroll);
		

		partyCount_ = PlayerParty.getInstance().getPartyCount();
		String menus[] = {"無職","せんし" ,"ぶとうか" ,"まほうつかい" ,"そうりょ" ,"おどりこ" ,"とうぞく" ,"ぎんゆうしじん" ,"ふなのり" ,"ひつじかい" ,"わらわせし" ,"バトルマスター" ,"まほうせんし" ,"けんじゃ" ,"スーパースター" ,"まものハンター" ,"かいぞく" ,"パラディン" ,"ゴッドハンド" ,"てんちらいめいし" ,"ゆうしゃ" ,"スライム" ,"くさった死体" ,"エビルタートル" ,"おどる宝石" ,"はなカワセミ" ,"キメラ" ,"ホイミスライム" ,"リザードマン" ,"ばくだん岩" ,"リップス" ,"サンダーラット" ,"ミミック" ,"バーザーカー" ,"ダンビラムーチョ" ,"アンドレアル" ,"呪いのランプ" ,"ギャオース" ,"ヘルバトラー" ,"コスモファントム" ,"ドラゴスライム" ,"フライングデビル" ,"ゲリュオン" ,"死神きぞく" ,"プロトキラー" ,"ゴーレム" ,"いどまじん" ,"ダークビショップ" ,"まじんブドゥ" ,"ローズバトラー" ,"ギガミュータント" ,"プラチナキング" ,"エビルエスターク" ,"にじくじゃく" ,"デスマシーン"};
		int next = 0;
		for( int i = 0; i<menus.length; i++ ) {
			btn = new Button(delegate.getContext());
			btn.setId(i);
			// When charaID_ equals the party count no status is read, so the button is left
			// without text.
			if( charaID_ != partyCount_ ) {
				CharacterStatus chara = PlayerParty.getInstance().getPlayerStatus(charaID_);
				int level = chara.getHaveStatusInfo().getHaveJob().getJobLevel(i);
				
				String label = String.format("%s Lv%d", menus[i], level );
				btn.setText(label);
			}
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// Buttons sit 90 units apart (next*2) and are 80 high, so button i starts at y = 90*i,
			// e.g. the third at 180.
			delegate.setViewFrame(btn, 20.0f, next*2, 600, 80);
			btn.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					button((Button)v);
				}
			});
			scroll.addView(btn);
			next += 45;
		}
		// Content height is 90 per button, so the scroll view can reach the last entry.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, next*2);
	}
	private void button(Button button) {
		// The view id was set to the menus index, so it serves as the job id.
		jobID_ = button.getId();
		
		// The number entered comes back as an object through the callback, and levelSet parses its
		// string form.
		final UINumDebug UInum = new UINumDebug(0, 8);
		UInum.setCallback(new CallBackObject() {
			public void callback(Object obj) {
				levelSet(obj.toString());
			}
		});
		UInum.setPrevClose(this);
	}

	/**
	 * Copies read by the queued UserFunc when it runs; a later levelSet before then overwrites
	 * them.
	 */
	private int levelSet_charaId;
	private int levelSet_jobId;
	private int levelSet_level;
	private void levelSet(String val) {
		// An unparsable value stays at -1 and is raised to 0; others are clamped to 0..8, so "12"
		// becomes 8.
		int num = -1;
		try {
			num = Integer.parseInt(val);
		} catch(NumberFormatException e) {
		}
		if( num < 0 ) num = 0;
		if( num > 8 ) num = 8;
		
		if( charaID_ != partyCount_ ) {
			levelSet_charaId = charaID_;
			levelSet_jobId = jobID_;
			levelSet_level = num;
			UIGLInterface.registerStatusSet(new UserFunc() {
				public void run() {
					levelSetNative(levelSet_charaId, levelSet_jobId, levelSet_level);
				}
			});
		}
		
		// Goes back whether or not an update was queued.
		returnBtn(null);
	}
	
	private native void levelSetNative(int id, int jobId, int level);
	
	private void setID(int id)
	{
		charaID_ = id;
	}

}
