/*
 * Builds a full-screen debug overlay that shows and edits one monster's battle-result record in
 * GlobalStatus. The constructor turns the given slot into a monster id. It caches six values from
 * the record and creates one button per row of btns, labelled with the current value. Taps are
 * dispatched by reflection through the method name stored in btnList. The two flags are toggled
 * and written at once. The four counts open a UINumDebug entry whose callback range-checks the
 * value, writes it and refreshes the labels. The reset row clears the record on the status side
 * and then reloads the cached values on the UI thread.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.monsterbook;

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
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookMenuUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class UIMonsterBookDebugParam extends DebugViewInterface {
	private int monsterId_;
	private boolean encount_;
	private boolean send_;
	private int attach_;
	private int count_;
	private int level_;
	private int item_;
	private int initialize_index;
	String[][] btnList;
	private RelativeLayout scroll;
	private ArrayList<Button> btnArray_;

	@SuppressWarnings("unused") // publicコンストラクタがある以上、このコンストラクタは使用されることがない
	private UIMonsterBookDebugParam()
	{
		super(UIApplication.getDelegate().getContext());
	}
	/**
	 * モンスター中身パラメータ設定パラメータ選択
	 */
	public UIMonsterBookDebugParam(int mid)
	{
		super(UIApplication.getDelegate().getContext());
		// The argument is a slot number; it must be converted before the name lookup and the
		// record reads below, which all use monsterId_.
		this.setMonsterId(mid);

		AppDelegate delegate = UIApplication.getDelegate();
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
		delegate.setViewLayoutParams(scroll,(int)delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);

		MacroVariable mv = new MacroVariable();
		mv.Set(928000, monsterId_);
		final String name = mv.GetText();
		TextView lbl = new TextView(delegate.getContext());
		lbl.setText(name);
		lbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		lbl.setGravity(Gravity.CENTER);
		lbl.setTextColor(Color.BLACK);
		lbl.setBackgroundColor(Color.GRAY);
		// The name label takes the top 80 pixels; the buttons start at 90 so they sit below it.
		delegate.setViewFrame(lbl, 20f, 0f, 600, 80);
		scroll.addView(lbl);

		// These cached copies drive the toggles and the labels, and they are only reread here and
		// in paramInit.
		encount_ = GlobalStatus.getBattleResult().isMonsterEncount(monsterId_);
		count_ = GlobalStatus.getBattleResult().getMonsterCount(monsterId_);
		item_ = GlobalStatus.getBattleResult().getMonsterItemCount(monsterId_);
		level_ = GlobalStatus.getBattleResult().getMonsterLevel(monsterId_);
		attach_ = GlobalStatus.getBattleResult().getMonsterAttachCount(monsterId_);
		send_ = GlobalStatus.getBattleResult().isMonsterSend(monsterId_);
		String dea = String.format("出会ったフラグ:%s", encount_? "有効":"無効");
		String oku = String.format("送った確認フラグ:%s", send_? "有効":"無効");
		String natsu = String.format("なついた匹数:%d", attach_);
		String tao = String.format("たおした匹数:%d", count_);
		String shu = String.format("取得アイテム数:%d", item_);
		String haji = String.format("はじめてたおしたレベル:%d", level_);

		// Each row is {label, name of a public method taking a Button}. Rows 0 to 5 must stay in
		// the order update assumes for btnArray_. The last row is never relabelled.
		String btns[][] = new String[][] {
				{dea, "deatta"},
				{oku, "okutta"},
				{natsu, "natsuita"},
				{tao, "taoshita"},
				{shu, "item"},
				{haji, "hajimete"},
				{"パラメータ初期化", "paramInit"}};
		btnList = btns;
		btnArray_ = new ArrayList<Button>(btns.length);
		// ボタン設置
		int y = 45;
		for (int i = 0; i < btns.length; ++i) {
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setText(btns[i][0]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14); //テキストサイズを設定
			delegate.setViewFrame(btn, 20f, y*2, 600, 80);
			btn.setOnClickListener(new View.OnClickListener() { public void onClick(View view) { final Button btn = (Button) view; callReflection(btn); } });
			scroll.addView(btn);
			btnArray_.add(btn);
			y += 45;
		}

		delegate.setViewLayoutParams(scroll,(int)delegate.getFrameSize().x, y*2);
	}

	//反射メソッド呼び出し
	void callReflection(Button button) {
		try {
			Method method = null;
			method = this.getClass().getMethod(btnList[button.getId()][1], new Class[] {Button.class});
			method.invoke(this, button);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//出会ったフラグ
	public void deatta(Button button){
		// The cached flag is flipped first, then written to the record, so the label and the
		// stored value agree.
		encount_ = !encount_;
		GlobalStatus.getBattleResult().setMonsterEncount(monsterId_, encount_);
		button.setText(String.format("出会ったフラグ:%s", encount_? "有効":"無効"));
	}

	//送った確認フラグ
	public void okutta(Button button){
		send_ = !send_;
		GlobalStatus.getBattleResult().setMonsterSend(monsterId_, send_);
		button.setText(String.format("送った確認フラグ:%s", send_? "有効":"無効"));
	}

	//なついた匹数
	public void natsuita(Button button)
	{
		// Opens a number entry with bounds 0 and 24, the same range natsuitaCallBack enforces. The
		// result arrives later through the callback as an object turned into a string.
		UINumDebug dev = new UINumDebug(0, 24);
		dev.setCallback(new DebugViewInterface.CallBackObject(){
			public void callback(Object obj)
			{
				final String msg = obj.toString();
				natsuitaCallBack(msg);
			}
		});
		dev.setPrevClose(this);
	}
	public void natsuitaCallBack(String str)
	{
		// -1 is outside every accepted range, so text that does not parse is ignored: "abc" and
		// "25" both leave the record unchanged.
		int n = -1;
		try {
			n = Integer.parseInt(str);
		} catch (NumberFormatException e) { /* 今は何もしない */ }
		if(n >= 0 && n <= 24){
			attach_ = n;
			GlobalStatus.getBattleResult().setMonsterAttachCount(monsterId_, attach_);
			// A count of 0 also clears the send flag, in both the cached field and the record.
			if(attach_ == 0){
				send_ = false;
				GlobalStatus.getBattleResult().setMonsterSend(monsterId_, send_);
			}
			this.update();
		}
	}

	//たおした匹数
	public void taoshita(Button button)
	{
		// Same flow as natsuita, with a range of 0 to 999 checked again in taoshitaCallBack.
		UINumDebug dev = new UINumDebug(0, 999);
		dev.setCallback(new DebugViewInterface.CallBackObject(){
			public void callback(Object obj)
			{
				final String msg = obj.toString();
				taoshitaCallBack(msg);
			}
		});
		dev.setPrevClose(this);
	}
	public void taoshitaCallBack(String str)
	{
		int n = -1;
		try {
			n = Integer.parseInt(str);
		} catch (NumberFormatException e) { /* 今は何もしない */ }
		if(n >= 0 && n <= 999){
			count_ = n;
			GlobalStatus.getBattleResult().setMonsterCount(monsterId_, count_);
			this.update();
		}
	}

	//取得アイテム数
	public void item(Button button)
	{
		// Same flow, with a range of 0 to 999 checked in itemCallBack.
		UINumDebug dev = new UINumDebug(0, 999);
		dev.setCallback(new DebugViewInterface.CallBackObject(){
			public void callback(Object obj)
			{
				final String msg = obj.toString();
				itemCallBack(msg);
			}
		});
		dev.setPrevClose(this);
	}
	public void itemCallBack(String str)
	{
		int n = -1;
		try {
			n = Integer.parseInt(str);
		} catch (NumberFormatException e) { /* 今は何もしない */ }
		if(n >= 0 && n <= 999){
			item_ = n;
			GlobalStatus.getBattleResult().setMonsterItemCount(monsterId_, item_);
			this.update();
		}
	}

	//はじめてたおしたレベル
	public void hajimete(Button button)
	{
		// Same flow, with a range of 0 to 99 checked in hajimeteCallBack.
		UINumDebug dev = new UINumDebug(0, 99);
		dev.setCallback(new DebugViewInterface.CallBackObject(){
			public void callback(Object obj)
			{
				final String msg = obj.toString();
				hajimeteCallBack(msg);
			}
		});
		dev.setPrevClose(this);
	}
	public void hajimeteCallBack(String str)
	{
		int n = -1;
		try {
			n = Integer.parseInt(str);
		} catch (NumberFormatException e) { /* 今は何もしない */ }
		if(n >= 0 && n <= 99){
			level_ = n;
			GlobalStatus.getBattleResult().setMonsterLevel(monsterId_, level_);
			this.update();
		}
	}

	//パラメータ初期化
	public void paramInit(Button button)
	{
		// The id is copied into a field before the callback is queued; the callback reads this
		// copy when it runs.
		initialize_index = monsterId_;
		// The reset runs inside the callback given to UIGLInterface.registerStatusSet. The reload
		// then goes back through runUI because it touches views, so the labels change only after
		// both steps have run.
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				GlobalStatus.getBattleResult().initialize(initialize_index);
				UIGLInterface.runUI(new Runnable(){
					public void run(){
						encount_ = GlobalStatus.getBattleResult().isMonsterEncount(monsterId_);
						count_ = GlobalStatus.getBattleResult().getMonsterCount(monsterId_);
						item_ = GlobalStatus.getBattleResult().getMonsterItemCount(monsterId_);
						level_ = GlobalStatus.getBattleResult().getMonsterLevel(monsterId_);
						attach_ = GlobalStatus.getBattleResult().getMonsterAttachCount(monsterId_);
						send_ = GlobalStatus.getBattleResult().isMonsterSend(monsterId_);
						update();
					}
				});
			}
		});
	}

	/**
	 * Labels are rebuilt from the cached fields only, not from the record. Index i of btnArray_ is
	 * the button for row i of btns.
	 */
	private void update()
	{
		btnArray_.get(0).setText(String.format("出会ったフラグ:%s", encount_? "有効":"無効"));
		btnArray_.get(1).setText(String.format("送った確認フラグ:%s", send_? "有効":"無効"));
		btnArray_.get(2).setText(String.format("なついた匹数:%d", attach_));
		btnArray_.get(3).setText(String.format("たおした匹数:%d", count_));
		btnArray_.get(4).setText(String.format("取得アイテム数:%d", item_));
		btnArray_.get(5).setText(String.format("はじめてたおしたレベル:%d", level_));
	}
	
	private void setMonsterId(int sub)
	{
		// Converts a monster-book slot number to the monster id used for every record read and
		// write.
		monsterId_ = MonsterBookMenuUtility.getMonsterId(sub);
	}

	//	ネイティブメソッド
	private native void initializeNative(int index);

}
