/*
 * Builds a full-screen debug overlay listing up to eight monsters for one page of the monster
 * book, so one can be picked for editing. Each slot number on the page is converted to a monster
 * id, and empty slots are skipped. Each remaining monster gets a button whose id indexes btns. A
 * tap goes through callReflection, which invokes the method named in that entry and so opens
 * UIMonsterBookDebugParam for the slot. page_ must be set before the list is built, since every
 * slot number is derived from it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.monsterbook;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookMenuUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class UIMonsterBookDebugMonster extends DebugViewInterface {
	private int page_;
	private ArrayList<String[]> btns;
	private RelativeLayout scroll;

	@SuppressWarnings("unused") // publicコンストラクタがある以上、このコンストラクタは使用されることがない
	private UIMonsterBookDebugMonster()
	{
		super(UIApplication.getDelegate().getContext());
	}
	/**
	 * モンスター中身パラメータ設定モンスター選択
	 */
	public UIMonsterBookDebugMonster(int page)
	{
		super(UIApplication.getDelegate().getContext());
		// Must run before the loop below, which derives every slot number from page_.
		this.setPage(page);

		AppDelegate delegate = UIApplication.getDelegate();
		// The overlay attaches itself to the root view when constructed, so callers only need to
		// create it.
		delegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		//ただ閉じるための「閉じる」ボタン
		Button btnClose = new Button(delegate.getContext());
		btnClose.setText("閉じる");
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14); //フォントサイズ
		btnClose.setOnClickListener(new View.OnClickListener() { public void onClick(View view) { close((Button)view); } });
		delegate.setViewFrame(btnClose, 20, 20, 200, 100);
		this.addView(btnClose);

		//前の画面に戻る
		Button btnBack = new Button(delegate.getContext());
		btnBack.setText("戻る");
		btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14); //フォントサイズ
		btnBack.setOnClickListener(new View.OnClickListener() { public void onClick(View view) { returnBtn((Button)view); } });
		delegate.setViewFrame(btnBack, 230, 20, 200, 100);
		this.addView(btnBack);

		ScrollView scrollView = new ScrollView(delegate.getContext());
		delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, (int)delegate.getFrameSize().y-130);
		this.addView(scrollView);

		scroll = new RelativeLayout(delegate.getContext());
		// Placeholder height; it is replaced once the number of buttons is known.
		delegate.setViewLayoutParams(scroll,(int)delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);

		// Each entry is {label, name of a public method here taking a Button, slot number}.
		// callReflection finds the method by that name.
		btns =new ArrayList<String[]>(8);

		MacroVariable mv = new MacroVariable();
		for(int i=0; i<8; ++i){
			// Slots run eight per page starting at 1: for page 2, i=0 gives slot 17 and i=7 gives
			// slot 24.
			int mid = MonsterBookMenuUtility.getMonsterId(i+1+page_*8);
			// Slots whose id is 0 are skipped, so btns can hold fewer than eight entries and its
			// indices need not match i.
			if (mid != 0){
				mv.Set(928000, mid);
				String monsterName;
				monsterName = mv.GetText();
				btns.add(new String[]{monsterName,"button",String.valueOf(i+1+page_*8)});
			}
		}
		int y = 0;
		for (int i = 0; i < btns.size(); ++i) {
			Button btn = new Button(delegate.getContext());
			// The id is the entry's index in btns, which callReflection and button use to find its
			// row.
			btn.setId(i);
			btn.setText(btns.get(i)[0]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14); //テキストサイズを設定
			// y steps by 45 and is doubled, so buttons sit 90 apart with 80-high frames, leaving a
			// 10-pixel gap.
			delegate.setViewFrame(btn, 20f, y*2, 600, 80);
			btn.setOnClickListener(new View.OnClickListener() { public void onClick(View view) { final Button btn = (Button) view; callReflection(btn); } });
			scroll.addView(btn);
			y += 45;
		}

		// Content height is entries times 90: five monsters give 450, and none gives 0.
		delegate.setViewLayoutParams(scroll,(int)delegate.getFrameSize().x, y*2);
	}

	private void callReflection(Button button) {
		try {
			String method_name = btns.get(button.getId())[1];
			Method method = null;
			// getMethod finds only public methods, so any named target must be public and take
			// exactly one Button; a failure is only printed.
			method = this.getClass().getMethod(method_name, new Class[] {Button.class});
			method.invoke(this, button);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void button(Button button)
	{
		// Reads the slot number stored with this button's entry in btns. The param screen
		// converts the slot to a monster id itself.
		UIMonsterBookDebugParam dev = new UIMonsterBookDebugParam(Integer.parseInt(btns.get(button.getId())[2]));
		dev.setPrevClose(this);  // UIMonsterBookDebugParamからcloseで戻る場合
	}

	private void setPage(int page)
	{
		page_ = page;
	}

}
