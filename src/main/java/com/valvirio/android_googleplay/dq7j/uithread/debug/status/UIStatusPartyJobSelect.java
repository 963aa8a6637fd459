/*
 * Builds a full-screen debug overlay with one button per job name and, when one is pressed, queues
 * a native call with a character id and that job's index. The constructor stores the character id
 * and attaches the view to the delegate's root view. It adds close and back buttons and a
 * scrolling column of job buttons whose view ids are their menus indices. button chooses the id
 * passed to native code, registers the call with UIGLInterface.registerStatusSet and closes the
 * overlay.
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
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIStatusPartyJobSelect extends DebugViewInterface{

	/**
	 * Party index given to the constructor; a value equal to partyCount_ is sent to native code as
	 * -1.
	 */
	private int charaID_;
	private int partyCount_;
	private RelativeLayout scroll;
	
	private UIStatusPartyJobSelect()
	{
		super(UIApplication.getDelegate().getContext());
	}
	public UIStatusPartyJobSelect(final int id) {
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
		// Placeholder height, replaced once all job buttons are laid out.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		view.addView(scroll);
		

		partyCount_ = PlayerParty.getInstance().getPartyCount();
		String menus[] = {"無職","せんし" ,"ぶとうか" ,"まほうつかい" ,"そうりょ" ,"おどりこ" ,"とうぞく" ,"ぎんゆうしじん" ,"ふなのり" ,"ひつじかい" ,"わらわせし" ,"バトルマスター" ,"まほうせんし" ,"けんじゃ" ,"スーパースター" ,"まものハンター" ,"かいぞく" ,"パラディン" ,"ゴッドハンド" ,"てんちらいめいし" ,"ゆうしゃ" ,"スライム" ,"くさった死体" ,"エビルタートル" ,"おどる宝石" ,"はなカワセミ" ,"キメラ" ,"ホイミスライム" ,"リザードマン" ,"ばくだん岩" ,"リップス" ,"サンダーラット" ,"ミミック" ,"バーザーカー" ,"ダンビラムーチョ" ,"アンドレアル" ,"呪いのランプ" ,"ギャオース" ,"ヘルバトラー" ,"コスモファントム" ,"ドラゴスライム" ,"フライングデビル" ,"ゲリュオン" ,"死神きぞく" ,"プロトキラー" ,"ゴーレム" ,"いどまじん" ,"ダークビショップ" ,"まじんブドゥ" ,"ローズバトラー" ,"ギガミュータント" ,"プラチナキング" ,"エビルエスターク" ,"にじくじゃく" ,"デスマシーン"};
		int next = 0;
		for( int i = 0; i<menus.length; i++ ) {
			btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(menus[i]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// Each button is 80 high and placed 90 units below the previous one (next*2), so
			// button i starts at y = 90*i.
			delegate.setViewFrame(btn, 20.0f, next*2, 600, 80);
			btn.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					button((Button)v);
				}
			});
			scroll.addView(btn);
			next += 45;
		}
		// Final content height is 90 times the number of job names.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, next*2);
	}
	/**
	 * Copies read by the queued UserFunc when it runs, so a second press before then overwrites
	 * them.
	 */
	private int setStatus_charaId;
	private int setStatus_btntag;
	private void button(Button button) {
		// partyCount_ was read when the view was built, so a party change after that is not seen
		// here.
		if( charaID_ == partyCount_ ) {
			setStatus_charaId = -1;
		} else {
			setStatus_charaId = charaID_;
		}
		// The view id was set to the menus index in the constructor.
		setStatus_btntag = button.getId();
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				setStatusNative(setStatus_charaId, setStatus_btntag);
			}
		});
		
		// The overlay closes right after queuing, without waiting for the native call to run.
		close(null);
	}
	
	private native void setStatusNative(int id, int jobId);
	
	private void setID(int id)
	{
		charaID_ = id;
	}

}
