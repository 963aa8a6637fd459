/*
 * Shows a debug editor for one of the player's own stones from the surechigai status in
 * GlobalStatus, as twelve buttons that each show one field of that stone's CommonStoneInfo.
 * Tapping a row opens a number, word or monster picker. The picker's callback writes the chosen
 * value into info_ and then calls setTitle, which reads every field again and relabels all the
 * rows. The min and max fields are shared: selectBtn sets them just before it opens a UINumDebug,
 * and that picker's callback passes the same bounds to UINumDebug.getValue. Choosing a stone
 * number reloads info_ from another stone, and deleting refreshes the previous
 * UISurechigaiDebugView before returning to it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.surechigai;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7LithographNameList;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.CommonStoneInfo;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiMenuUtility;

public class UISurechigaiDebugInfoMyStone extends DebugViewInterface{

	private RelativeLayout scroll;

	/**
	 * Index in this array = button id = row in setTitle = case in selectBtn.
	 */
	private Button[] btnArray;		// ボタン配列

	/**
	 * These bounds are used both to build a UINumDebug and, in its callback, to read the typed
	 * value back.
	 */
	private int min;				// 最小値
	private int max;				// 最大値

	/**
	 * Index of the edited stone in the own-stone list, from 0 to getMyStoneCount() - 1.
	 */
	private int num_;				// 石板番号

	private int frontingWord_;		// 前置き
	private int middleWord_;		// 中置き
	private int placeWord_;
	private int monsterId_;			// リーダーモンスター
	private int sub1Id_;			// おともモンスター1
	private int sub2Id_;			// おともモンスター2
	private int stoneId_;
	private int clearCount_;		// クリア回数
	private int surechigaiCount_;	// すれちがい回数
	private int tradeCount_;		// 交換回数
	private int leaderLevel_;		// リーダーモンスターレベル
	private boolean send_;
	/**
	 * Every edit goes through this object's setters, and setTitle reads the display fields back
	 * from it.
	 */
	private CommonStoneInfo info_;
	private int bonusEncount_;

	/**
	 * Must stay 12, because setTitle labels rows 0 to 11 and selectBtn handles cases 0 to 11.
	 */
	private int buttonCount_;

	public UISurechigaiDebugInfoMyStone(){

		super(UIApplication.getDelegate().getContext());

		final AppDelegate delegate = UIApplication.getDelegate();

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
		delegate.setViewFrame(sv, 0.0f, 130.0f, delegate.getFrameSize().x, delegate.getFrameSize().y - 130);
		this.addView(sv);

		scroll = new RelativeLayout(delegate.getContext());

		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);

		sv.addView(scroll);

		num_			= 0;
		frontingWord_	= 0;
		middleWord_		= 0;
		placeWord_		= 0;
		monsterId_		= 0;
		sub1Id_			= 0;
		sub2Id_			= 0;
		stoneId_		= 0;
		clearCount_		= 0;
		surechigaiCount_= 0;
		tradeCount_		= 0;
		leaderLevel_	= 0;
		send_			= false;

		num_ = 0;
		// The screen opens on stone 0, so getMyStone(0) has to succeed when it is constructed.
		info_ = GlobalStatus.getSurechigaiStatus().getMyStone(num_).getCommonStoneInfo();
		bonusEncount_	= 0;

		buttonCount_ = 12;

		btnArray = new Button[buttonCount_];

		for(int i = 0; i < buttonCount_; i++){

			final Button b = new Button(delegate.getContext());

			b.setId(i);
			b.setGravity(Gravity.LEFT);
			b.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);

			// Row i sits at y = i * 90, so the last row is at 990; the content height set below is
			// 12 * 90 = 1080.
			delegate.setViewFrame(b, 20.0f, (i * 45) * 2, 600, 80);
			b.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					selectBtn((Button)v);
				}
			});

			scroll.addView(b);

			btnArray[i] = b;
		}

		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, buttonCount_ * 45 * 2);

		setTitle();

	}

	// タイトルを設定
	private void setTitle(){

		// The text in tagArray is indexed by bonusEncount_, so only the values 0 to 3 can be
		// shown, matching the 0 to 3 range that case 11 offers.
		MacroVariable mv = new MacroVariable();
		String[] tagArray = {"なし", "メタルスライム", "はぐれメタル", "プラチナキング"};

		btnArray[0].setText(String.format("石板番号:%d", num_));
		btnArray[1].setText("この石板を削除する");

		// The local copies are refreshed from info_ on every call, so the labels always show the
		// stored values rather than earlier picks.
		frontingWord_ = info_.frontingWord_();
		middleWord_ = info_.middleWord_();
		// The stone stores nickname ids, which are turned into monster ids here; selectBtn then
		// passes sub1Id_ and monsterId_ to the word pickers.
		monsterId_ = LevelDataUtility.getMonsterIDFromNicknameID(info_.monsterNkId_());
		sub1Id_ = LevelDataUtility.getMonsterIDFromNicknameID(info_.sub1NkId_());
		sub2Id_ = LevelDataUtility.getMonsterIDFromNicknameID(info_.sub2NkId_());
		clearCount_ = info_.clearCount_();
		surechigaiCount_ = info_.surechigaiCount_();
		tradeCount_ = info_.tradeCount_();
		leaderLevel_ = info_.leaderLevel_();
		bonusEncount_ = info_.bonusEncount_();

		SurechigaiMenuUtility.setMyStoneNameFromWord(num_);

		// The id is set on the MacroVariable and GetText gives the text for the label; the first
		// argument differs between word rows (970000) and monster rows (928000).
		mv.Set(970000, frontingWord_);
		btnArray[2].setText(String.format("前置ワード:%s", mv.GetText()));

		mv.Set(970000, middleWord_);
		btnArray[3].setText(String.format("中間ワード:%s", mv.GetText()));

		mv.Set(928000, monsterId_);
		btnArray[4].setText(String.format("リーダーモンスター:%s", mv.GetText()));

		mv.Set(928000, sub1Id_);
		btnArray[5].setText(String.format("おとも1:%s", mv.GetText()));

		mv.Set(928000, sub2Id_);
		btnArray[6].setText(String.format("おとも2:%s", mv.GetText()));

		btnArray[7].setText(String.format("クリア回数:%d", clearCount_));
		btnArray[8].setText(String.format("すれちがい回数:%d", surechigaiCount_));
		btnArray[9].setText(String.format("交換回数:%d", tradeCount_));
		btnArray[10].setText(String.format("リーダーモンスターレベル:%d", leaderLevel_));
		btnArray[11].setText(String.format("ボーナスエンカウント:%s", tagArray[bonusEncount_]));
	}

	// ボタンを選んだ
	private void selectBtn(Button button){

		// The id was set to the row index when the button was made.
		int idx = button.getId();

		switch (idx) {

		case 0:

			min = 0;
			// The upper bound is the stone count minus one; for example, with 5 stones the range
			// is 0 to 4.
			max = GlobalStatus.getSurechigaiStatus().getMyStoneCount() - 1;

			UINumDebug dev2 = new UINumDebug(min, max);

			dev2.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					num(obj.toString());
				}
			});
			dev2.setPrevClose(this);

			break;
		case 1: // 石板を消す

			// After the delete, the previous screen is cast to UISurechigaiDebugView to refresh
			// its labels, so this screen must have been opened from one, and then returnBtn(null)
			// leaves this screen.
			GlobalStatus.getSurechigaiStatus().MyStoneDelete(num_);

			((UISurechigaiDebugView)getPrev()).setTitle();

			returnBtn(null);

			break;

		case 2: // 前置きワード

			// The fronting-word picker gets the first companion's monster id, the same record
			// getFrontingWordAtRandom draws from, while the middle-word picker below gets the
			// leader's id.
			UISurechigaiDebugLitWord dev = new UISurechigaiDebugLitWord(0, sub1Id_);

			dev.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					fronting((Integer)obj);
				}
			});
			dev.setPrevClose(this);

			break;

		case 3: // 中間ワード

			UISurechigaiDebugLitWord dev2b = new UISurechigaiDebugLitWord(1, monsterId_);

			dev2b.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					middle((Integer)obj);
				}
			});
			dev2b.setPrevClose(this);

			break;

		case 4:

			// Rows 4 to 6 share this monster picker; it returns a monster id that the callbacks
			// turn into a nickname id.
			UISurechigaiDebugMonsterID dev3 = new UISurechigaiDebugMonsterID();

			dev3.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					leaderMonster((Integer)obj);
				}
			});
			dev3.setPrevClose(this);

			break;
		case 5:

			UISurechigaiDebugMonsterID dev4 = new UISurechigaiDebugMonsterID();

			dev4.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {

					sub1((Integer)obj);
				}
			});
			dev4.setPrevClose(this);

			break;
		case 6:

			UISurechigaiDebugMonsterID dev5 = new UISurechigaiDebugMonsterID();

			dev5.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {

					sub2((Integer)obj);
				}
			});
			dev5.setPrevClose(this);

			break;
		case 7:

			// Each number row sets its own bounds: clears 0 to 999, passes and trades 0 to 9999,
			// level 0 to 99, bonus 0 to 3.
			min = 0;
			max = 999;

			UINumDebug dev6 = new UINumDebug(min, max);

			dev6.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					clearCount(obj.toString());
				}
			});
			dev6.setPrevClose(this);

			break;
		case 8:

			min = 0;
			max = 9999;

			UINumDebug dev7 = new UINumDebug(min, max);

			dev7.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					surechigai(obj.toString());
				}
			});
			dev7.setPrevClose(this);

			break;
		case 9:

			min = 0;
			max = 9999;

			UINumDebug dev8 = new UINumDebug(min, max);

			dev8.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					trade(obj.toString());
				}
			});
			dev8.setPrevClose(this);

			break;
		case 10: // レベル

			min = 0;
			max = 99;

			UINumDebug dev8b = new UINumDebug(min, max);

			dev8b.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					level(obj.toString());
				}
			});
			dev8b.setPrevClose(this);

			break;

		case 11: //ボーナスエンカウント有無

			min = 0;
			max = 3;

			UINumDebug dev9 = new UINumDebug(min, max);

			dev9.setCallback(new CallBackObject() {

				@Override
				public void callback(Object obj) {
					bonus(obj.toString());
				}
			});
			dev9.setPrevClose(this);
			break;
		}
	}

	// レベル
	private void level(String str){
		int value = UINumDebug.getValue(str, min, max);
		// This cap keeps the value within 99 before it is narrowed to short for the leader level
		// setter.
		if (value > 99) {
			value = 99;
		}
		info_.setLeaderLevel_((short) value);
		setTitle();
	}

	// 石板番号
	private void num(String str){

		// Replacing info_ points all later edits and labels at the newly chosen stone.
		num_ = UINumDebug.getValue(str, min, max);
		info_ = GlobalStatus.getSurechigaiStatus().getMyStone(num_).getCommonStoneInfo();

		setTitle();
	}

	// リーダーモンスター
	private void leaderMonster(int value){

		// The monster is stored as its nickname id with second argument 0, and a new middle word
		// is drawn from the new leader's record so that the word follows the leader.
		info_.setMonsterNkId_(LevelDataUtility.getNicknameIDFromMonsterID(value, 0));
		info_.setMiddleWord_(getMiddleWordAtRandom(value));

		setTitle();
	}

	// サブモンスター１
	private void sub1(int value){

		info_.setSub1NkId_(LevelDataUtility.getNicknameIDFromMonsterID(value, 0));
		// Changing the first companion also draws a new fronting word from its record, while sub2
		// below changes no word.
		info_.setFrontingWord_(getFrontingWordAtRandom(value));

		setTitle();
	}

	// サブモンスター２
	private void sub2(int value){

		info_.setSub2NkId_(LevelDataUtility.getNicknameIDFromMonsterID(value, 0));

		setTitle();
	}

	// クリア回数
	private void clearCount(String str){

		int value = UINumDebug.getValue(str, min, max);

		info_.setClearCount_(value);

		setTitle();
	}

	// すれちがい回数
	private void surechigai(String str){

		int value = UINumDebug.getValue(str, min, max);

		info_.setSurechigaiCount_(value);

		setTitle();
	}

	// 交換回数
	private void trade(String str){

		int value = UINumDebug.getValue(str, min, max);

		info_.setTradeCount_(value);

		setTitle();
	}

	// ボーナスエンカウント有無
	private void bonus(String str){

		int value = UINumDebug.getValue(str, min, max);

		info_.setBonusEncount_((short)value);

		setTitle();
	}

	private void fronting(int value){

		// The word id comes straight from the word picker and is stored without any check.
		info_.setFrontingWord_(value);

		setTitle();
	}

	private void middle(int value){

		info_.setMiddleWord_(value);

		setTitle();
	}

	// 中間ワードをランダムでとる
	private int getMiddleWordAtRandom(int leaderId){

		int middleId = 0;

		// Results 0 and 1 pick words 1 and 2, and any other result falls to word 3.
		switch (math.Rand.rand(3)) {
		case 0:

			middleId = DQ7LithographNameList.getRecord(leaderId).getMiddleWordId1();

			break;

		case 1:

			middleId = DQ7LithographNameList.getRecord(leaderId).getMiddleWordId2();

			break;

		default:

			middleId = DQ7LithographNameList.getRecord(leaderId).getMiddleWordId3();
			break;
		}

		// 取得したワードが0の場合1番目のワードにする
		if (middleId == 0) {

			middleId = DQ7LithographNameList.getRecord(leaderId).getMiddleWordId1();
		}

		// The result can still be 0 if word 1 of the record is itself 0.
		return middleId;
	}

	// 前置きワードをランダムでとる
	private int getFrontingWordAtRandom(int sub1Id){

		int frontingId = 0;

		// As in getMiddleWordAtRandom, but it reads the fronting words of the first companion's
		// record.
		switch (math.Rand.rand(3)) {
		case 0:

			frontingId = DQ7LithographNameList.getRecord(sub1Id).getFrontingWordId1();

			break;

		case 1:

			frontingId = DQ7LithographNameList.getRecord(sub1Id).getFrontingWordId2();

			break;

		default:

			frontingId = DQ7LithographNameList.getRecord(sub1Id).getFrontingWordId3();

			break;
		}

		// 取得したワードが0の場合1番目のワードにする
		if (frontingId == 0) {

			frontingId = DQ7LithographNameList.getRecord(sub1Id).getFrontingWordId1();
		}

		// As above, this is 0 if the record's first fronting word is 0.
		return frontingId;
	}
}
