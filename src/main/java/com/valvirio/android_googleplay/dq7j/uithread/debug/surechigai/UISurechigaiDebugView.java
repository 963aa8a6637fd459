/*
 * A debug panel with a scrolling list of eleven buttons that read and change the Surechigai state
 * held by GlobalStatus.getSurechigaiStatus(). setTitle copies counts and flags from that state
 * into the fields and rewrites every label, so each action that changes the state calls it
 * afterwards. selectBtn dispatches on the button's view id. Some entries toggle flags or add
 * stones directly. Others open a child debug view with setPrevClose(this) and take the result
 * through a callback into mons, level or special. The monster_ chosen here is the one whose level
 * the last button shows and sets.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.surechigai;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiMenuUtility;

public class UISurechigaiDebugView extends DebugViewInterface
{
	/**
	 * Monster named in the leader and level labels; starts at 1 in the constructor and changes
	 * only through mons.
	 */
	private int monster_;

	private boolean haveStoneFlag_; // すれちがい石版入手フラグ
	private boolean sendStoneFlag_; // すれちがい石版送信フラグ
	private int myStoneCount_; // 自分の石版の数
	private int surechigaiStoneCount_; // すれちがい石版の数
	private boolean settingProfileFlag_; // すれちがい石版のプロフィール設定フラグ

	/**
	 * Set just before a UINumDebug opens and read again in its callback, so level and special pass
	 * UINumDebug.getValue the same range as the dialog that produced the value.
	 */
	private int min; // UINumDebug の入力範囲
	private int max;


	private RelativeLayout scroll;


	/**
	 * Must match the btnName entries in setTitle and the cases 0 to 10 in selectBtn.
	 */
	private static final int BUTTON_COUNT=11;

	private Button btnArray[];
	public UISurechigaiDebugView() {
		super(UIApplication.getDelegate().getContext());
	    AppDelegate delegate = UIApplication.getDelegate();

	    // 親Viewに設定する
		delegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT ));
		this.setBackgroundColor(Color.argb(0x80, 0x10, 0x10, 0x10));

		// 閉じるボタン
		{
			Button btn = new Button(delegate.getContext());

			btn.setText("閉じる");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					close((Button)v);
				}});

			delegate.setViewFrame(btn, 20, 20, 200, 100);

			this.addView(btn);
		}

		{
			Button btn = new Button(delegate.getContext());

			btn.setText("戻る");
			btn.setTextSize(0, 14);

			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					returnBtn((Button)v);
				}});

			delegate.setViewFrame(btn, 200+30, 20, 200, 100);

			this.addView(btn);
		}

		// スクロールビューを生成
		{
			ScrollView scroll;

			scroll = new ScrollView(delegate.getContext());

			delegate.setViewFrame(scroll, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
			this.addView(scroll);

			this.scroll = new RelativeLayout(delegate.getContext());
			delegate.setViewLayoutParams(this.scroll, delegate.getFrameSize().x, 900);
			scroll.addView(this.scroll);
		}

		monster_ = 1;

		btnArray = new Button[BUTTON_COUNT];
		for (int i = 0; i < BUTTON_COUNT; i++) {

			Button btn = new Button(delegate.getContext());
			btn.setId(i);

			btn.setGravity(Gravity.LEFT);
			btn.setTextSize(0, 14);
			// The last (level) button starts at x 100 with width 520, so its right edge is still
			// at 620 like the others.
			if (i != BUTTON_COUNT-1) {
				delegate.setViewFrame(btn, 20, i*45*2, 600, 80);
			} else {
				delegate.setViewFrame(btn, 100, i*45*2, 520, 80);
			}
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					selectBtn((Button)v);
				}});

			this.scroll.addView(btn);

			btnArray[i] = btn;
		}
		// 11 rows of 90 pixels give a content height of 990.
		delegate.setViewLayoutParams(this.scroll, delegate.getFrameSize().x, (45*2)*BUTTON_COUNT);


		// Fills the labels and enabled states for the first time; until then the buttons have no
		// text.
		setTitle();
	}



	/**
	 * Re-reads every value from the status object instead of trusting the fields, so labels also
	 * reflect changes made by child views or random additions.
	 */
	void setTitle()
	{
		myStoneCount_ = GlobalStatus.getSurechigaiStatus().getMyStoneCount();
		surechigaiStoneCount_ = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
		haveStoneFlag_ = GlobalStatus.getSurechigaiStatus().isHaveStoneFlag();
		sendStoneFlag_ = GlobalStatus.getSurechigaiStatus().isSendStoneFlag();
		settingProfileFlag_ = GlobalStatus.getSurechigaiStatus().isSettingProfileFlag();

		// The level is looked up for the current monster_, so changing the monster in mons also
		// changes this label.
		int level = GlobalStatus.getSurechigaiStatus().getMonsterLevel(monster_);

		MacroVariable mv = new MacroVariable();
		mv.Set(928000, monster_);
		String name = mv.GetText();
		String btnName[] = new String[BUTTON_COUNT];
		btnName[0] = "自分の石版の情報を設定";
		btnName[1] = "貰った石版の情報を設定";
		btnName[2] = String.format("すれちがい石版を入手した:%s", (haveStoneFlag_)?("有効"):("無効"));
		btnName[3] = String.format("すれちがい石版を送った:%s", (sendStoneFlag_)?("有効"):("無効"));
		btnName[4] = String.format("すれちがい石版のプロフィール設定:%s", (settingProfileFlag_)?("有効"):("無効"));
		btnName[5] = String.format("自分の石版を追加 (%d)",myStoneCount_);
		btnName[6] = String.format("貰った石版を追加 (%d)",surechigaiStoneCount_);
		btnName[7] = "特殊石版を追加";
		btnName[8] = "石版情報全初期化";
		btnName[9] = String.format("リーダーモンスター設定:%s", name);
		btnName[10] = String.format("%sのレベル:%d", name, level);
		for (int i = 0; i < BUTTON_COUNT; i++) {
			btnArray[i].setText(btnName[i]);
		}
		// The two info-editing entries are disabled while their stone count is 0.
		btnArray[0].setEnabled(myStoneCount_ == 0 ? false : true );
		btnArray[1].setEnabled(surechigaiStoneCount_ == 0 ? false : true );
	}

	// デバッグ処理

	private void selectBtn(Button button)
	{
		// The view id equals the button's index in btnArray, as set in the constructor.
		int idx = button.getId();

		switch (idx)
		{
		case 0 : // 自分の石版の情報を設定
			// The child view is linked back to this panel through setPrevClose(this).
			UISurechigaiDebugInfoMyStone tdm0 = new UISurechigaiDebugInfoMyStone();
			tdm0.setPrevClose(this);
			break;
		case 1 : // 貰った石版の情報を設定
			UISurechigaiDebugInfoSurechigai tdm1 = new UISurechigaiDebugInfoSurechigai();
			tdm1.setPrevClose(this);
			break;
		case 2 : // すれちがい石版を入手した
			// Each toggle flips the local copy, writes it to the status, then calls setTitle to
			// redraw that label.
			haveStoneFlag_ = (haveStoneFlag_)?(false):(true);
			GlobalStatus.getSurechigaiStatus().setHaveStoneFlag(haveStoneFlag_);
			setTitle();
			break;
		case 3 : // すれちがい石版を送った
			sendStoneFlag_ = (sendStoneFlag_)?(false):(true);
			GlobalStatus.getSurechigaiStatus().setSendStoneFlag(sendStoneFlag_);
			setTitle();
			break;
		case 4 : // すれちがい石版のプロフィール設定
			settingProfileFlag_ = (settingProfileFlag_)?(false):(true);
			GlobalStatus.getSurechigaiStatus().setSettingProfileFlag(settingProfileFlag_);
			setTitle();
			break;
		case 5 : // 自分の石版を追加
			// setTitle afterwards updates the stone count shown on buttons 5 and 6 and may enable
			// buttons 0 and 1.
			SurechigaiMenuUtility.addMyStoneAtRandom();
			setTitle();
			break;
		case 6 : // 貰った石版を追加
			SurechigaiMenuUtility.addSurechigaiStoneAtRandom();
			setTitle();
			break;
		case 7 : // 特殊石版追加
			{
				// Special stone numbers are accepted in the range 1 to 510.
				min = 1;
				max = 510;
				UINumDebug dev = new UINumDebug(min, max);

				dev.setCallback(new CallBackObject() {
					@Override
					public void callback( Object obj)
					{
						special(obj.toString());
					}});

				dev.setPrevClose(this);
			}
			break;
		case 8 : // 石版情報全初期化
			// After resetting the status, setTitle re-reads every count and flag.
			GlobalStatus.getSurechigaiStatus().initialize();
			setTitle();
			break;
		case 9 : // リーダーモンスター設定
		{
			UISurechigaiDebugMonsterID dev = new UISurechigaiDebugMonsterID();
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback( Object obj)
				{
					// The monster picker's callback delivers the chosen id as an Integer.
					mons(((Integer)obj).intValue());
				}});

			dev.setPrevClose(this);
		}
			break;
		case 10: // レベル設定
			{
				// Levels are accepted in the range 0 to 99.
				min = 0;
				max = 99;
				UINumDebug dev = new UINumDebug(min, max);

				dev.setCallback(new CallBackObject() {
					@Override
					public void callback( Object obj)
					{
						level(obj.toString());
					}});

				dev.setPrevClose(this);
			}
			break;
		default :
			break;
		}
	}


	private void mons(int num)
	{
		monster_ = num;
		setTitle();
	}

	private void level(String str)
	{
		int value = UINumDebug.getValue(str, min, max);

		// The value is stored as a short; values within 0 to 99 fit without loss.
		GlobalStatus.getSurechigaiStatus().setMonsterLevel(monster_, (short)value);
		setTitle();
	}

	// 入力された番号の特殊石版を追加する。
	private void special(String str)
	{
		int value = UINumDebug.getValue(str, min, max);

		// A value of 0 adds nothing.
		if (value!=0) {
			// A special stone is added only while fewer than 24 received stones are held;
			// otherwise the input is dropped and the labels are left unchanged.
			if (GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount() < 24 ) {
				// 特殊石版追加
				GlobalStatus.getSurechigaiStatus().addSurechigaiSpecialStone(value);

				setTitle();
			}
		}

	}
}
