/*
 * Builds a full-screen debug menu on the app's root view, with close and back buttons and a
 * scrolling column of buttons that each open another debug screen. Each row button's id is its row
 * index in btnList, and a click uses reflection to find the public method named in that row's
 * second column and call it with the button. Each of those handler methods builds the next debug
 * view and passes this view to its setPrevClose. Several of the category constants are given to
 * UIStatusDebugSelectParty as its constructor argument.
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
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.lang.reflect.Method;

public class UIStatusRootDebug extends DebugViewInterface{

	/**
	 * Category values for UIStatusDebugSelectParty; partyParam, haveItemMember, condition, Job and
	 * JobLevel pass PARAM, HAVE_ITEM, CONDITION, JOB_SELECT and JOB_LEVEL.
	 */
	static final int PARTY_STATUS_CATEGORY_HAVE_ITEM					= 0x0001;
	static final int PARTY_STATUS_CATEGORY_CONDITION					= 0x0002;
	static final int PARTY_STATUS_CATEGORY_SKILL						= 0x0003;
	static final int PARTY_STATUS_CATEGORY_PARAM						= 0x0004;

	static final int PARTY_STATUS_CATEGORY_JOB_SELECT		= 0x0005;
	static final int PARTY_STATUS_CATEGORY_JOB_CHANGE		= 0x0006;
	static final int PARTY_STATUS_CATEGORY_JOB_LEVEL		= 0x0007;

	static final int PARTY_STATUS_CATEGORY_MAGIC_RESISTANCE		= 0x0008;
	static final int PARTY_STATUS_CATEGORY_MAGIC_RESISTANCE1	= 0x0009;
	static final int PARTY_STATUS_CATEGORY_MAGIC_RESISTANCE2	= 0x000A;
	static final int PARTY_STATUS_CATEGORY_MAGIC_RESISTANCE3	= 0x000B;

	static final int NONE												= 0x0000;
	/**
	 * Each row holds a button label in column 0 and a handler method name in column 1; a row's
	 * index is also the id of its button, and callReflection depends on that.
	 */
	String[][] btnList;

	private RelativeLayout scroll;

	public UIStatusRootDebug(){

		super(UIApplication.getDelegate().getContext());

		final AppDelegate delegate = UIApplication.getDelegate();

		// The view adds itself to the root view, so constructing it is enough to show it.
		delegate.rootView.addView(this);

		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		Button btn;

		btn = new Button(delegate.getContext());
		btn.setText("閉じる");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close((Button)v);
			}
		});
		delegate.setViewFrame(btn, 20.0f, 20.0f, 200, 100);
		this.addView(btn);

		btn = new Button(delegate.getContext());
		btn.setText("戻る");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		delegate.setViewFrame(btn, 230.0f, 20.0f, 200, 100);
		this.addView(btn);

		ScrollView sv = new ScrollView(delegate.getContext());
		// The scroll view fills the frame below the 130 px band that holds the close and back
		// buttons.
		delegate.setViewFrame(sv, 0.0f, 130.0f, delegate.getFrameSize().x, delegate.getFrameSize().y - 130);
		this.addView(sv);

		scroll = new RelativeLayout(delegate.getContext());

		// The 900 px height is only a starting value and is replaced once the buttons are laid
		// out.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);

		sv.addView(scroll);

		// Column 1 must match a public method taking one Button exactly, including case (for
		// example "Job"), because callReflection looks it up with getMethod.
		String[][] btns = {
				{"パーティメンバー設定（PC）", "memPc"}
				,{"レベルアップ設定", "levelUp"}
				,{"もちもの設定（メンバー）", "haveItemMember"}
				,{"もちもの設定（パーティー）", "haveItemParty"}
				,{"状態異常設定", "condition"}
				,{"パラメータ設定", "partyParam"}
				,{"職業変更", "Job"}
				,{"職業レベル変更", "JobLevel"}
				,{"最強状態にする", "mostPowerful"}
		};

		btnList = btns;

		int h = 0;

		for(int i = 0; i < btns.length; i++){

			final Button b = new Button(delegate.getContext());

			// The id is the row index, which is how a click finds its row in btnList again.
			b.setId(i);
			b.setText(btns[i][0]);
			b.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);

			// The y position is h * 2 and h grows by 45 each row, so the rows sit at 0, 90, 180
			// and so on, 80 px tall with a 10 px gap.
			delegate.setViewFrame(b, 20.0f, h * 2, 600, 80);
			b.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					callReflection((Button)v);
				}
			});

			scroll.addView(b);

			h += 45;
		}

		// After the loop h is 9 * 45 = 405, so the content height is 810 px, which is exactly
		// enough to hold all nine rows.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, h * 2);


	}

	// ボタンに対応するメソッドを名前で呼び出す
	private void callReflection(Button button) {

		try {

			// getMethod finds only public methods. An unknown name throws NoSuchMethodException,
			// the catch below prints it, and no screen opens.
			Method method = getClass().getMethod(btnList[button.getId()][1], Button.class);

			// 呼び出し
			method.invoke(this, button);

		} catch (Exception e) {

			// 例外処理
			e.printStackTrace();
		}
	}

	public void button(Button button) {

	}

	public void memPc(Button button) {

		UIStatusDebugPartyMemberPc dev = new UIStatusDebugPartyMemberPc();
		dev.setPrevClose(this);

	}

	public void mostPowerful(Button button){

		UIStatusMostPowerfulDebug dev = new UIStatusMostPowerfulDebug();
		dev.setPrevClose(this);

	}

	public void levelUp(Button button){

		UIStatusLevelUpDebug dev = new UIStatusLevelUpDebug();
		dev.setPrevClose(this);

	}

	public void partyParam(Button button){

		UIStatusDebugSelectParty dev = new UIStatusDebugSelectParty(PARTY_STATUS_CATEGORY_PARAM);
		dev.setPrevClose(this);

	}

	public void haveItemMember(Button button){

		UIStatusDebugSelectParty dev = new UIStatusDebugSelectParty(PARTY_STATUS_CATEGORY_HAVE_ITEM);
		dev.setPrevClose(this);

	}

	public void haveItemParty(Button button){

		UIStatusPartyHaveStatusDebug dev = new UIStatusPartyHaveStatusDebug();
		dev.setPrevClose(this);

	}

	public void condition(Button button){

		UIStatusDebugSelectParty dev = new UIStatusDebugSelectParty(PARTY_STATUS_CATEGORY_CONDITION);
		dev.setPrevClose(this);

	}

	public void Job(Button button){

		UIStatusDebugSelectParty dev = new UIStatusDebugSelectParty(PARTY_STATUS_CATEGORY_JOB_SELECT);
		dev.setPrevClose(this);

	}

	public void JobLevel(Button button){

		UIStatusDebugSelectParty dev = new UIStatusDebugSelectParty(PARTY_STATUS_CATEGORY_JOB_LEVEL);
		dev.setPrevClose(this);

	}

}
