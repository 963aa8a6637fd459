/*
 * Provides a full-screen panel for choosing a monster by ID and editing its six action IDs, its
 * intelligence and its action pattern, writing each change straight into that monster's
 * DQ7MonsterParam record. The constructor attaches the panel to the delegate's root view, adds
 * close and back buttons and a scrolling column of ten row buttons, loads the selected monster's
 * values through initialize, then fills in the row labels with setAllText. Tapping a row either
 * opens a child ID-picker screen, whose callback returns a Button whose view id is the chosen
 * value, or cycles a value in place. The fields mirror the current record and must be reloaded
 * whenever index_ changes, because setAllText uses them as array indexes.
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

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.chara.DQ7MonsterParam;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

//*****************************************************************************
// モンスター行動設定
//*****************************************************************************
public class UIBattleMonsterActionSetting extends DebugViewInterface {

	/**
	 * Rows in the same order as the btns labels; each row's view id equals its array index, which
	 * is the value button() switches on.
	 */
	private Button[] btnArray;

	/**
	 * Content layout inside the ScrollView; its height is recalculated from the row count once all
	 * rows are added.
	 */
	private RelativeLayout scroll;

	/**
	 * Passed to DQ7MonsterParam.getRecord and to the name macro in setAllText; starts at 1.
	 */
	private int index_;			// 選択中のモンスターID

	/**
	 * Each action ID is used as an index into UIBattleMonsterActionSettingID.monsterActionName, so
	 * it must be a valid index there.
	 */
	private int actionId1_;		// 行動1
	private int actionId2_;		// 行動2
	private int actionId3_;		// 行動3
	private int actionId4_;		// 行動4
	private int actionId5_;		// 行動5
	private int actionId6_;		// 行動6

	/**
	 * Cycles through 0..2 and indexes the three intelligence labels in setAllText.
	 */
	private int integer_;		// 知能
	/**
	 * Cycles through 0..7 and indexes the eight pattern labels in setAllText.
	 */
	private int pattern_;		// 行動パターン

	//------------------------------------------------------------------------------------------------
	/**
	 * コンストラクタ
	 */
	//------------------------------------------------------------------------------------------------
	public UIBattleMonsterActionSetting() {
		super(UIApplication.getDelegate().getContext());

		AppDelegate delegate	= UIApplication.getDelegate();

		//  基準層
		delegate.rootView.addView(this);
		// Covers the whole root view; the 0x80 alpha keeps the dark background half transparent,
		// so the screen underneath stays visible.
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(0x80, 0x10, 0x10, 0x10));

		{
			//  閉じるボタン
			Button	btnClose = new Button(delegate.getContext());
			btnClose.setText("閉じる");
			btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			btnClose.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					UIBattleMonsterActionSetting.this.close((Button)v);
				}
			});
			delegate.setViewFrame( btnClose, 20, 20, 200, 100 );
			this.addView(btnClose);
		}


		{
			//  戻るボタン
			Button	btnBack = new Button(delegate.getContext());
			btnBack.setText("戻る");
			btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			btnBack.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					UIBattleMonsterActionSetting.this.returnBtn((Button)v);
				}
			});
			delegate.setViewFrame( btnBack, 230, 20, 200, 100 );
			this.addView(btnBack);
		}

		// スクロール
		ScrollView	scrollView;

		scrollView = new ScrollView(delegate.getContext());
		// Starts at y=130, just below the close and back buttons (y 20 plus height 100), and fills
		// the remaining frame height.
		delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
		this.addView(scrollView);

		// スクロールベース
		scroll = new RelativeLayout(delegate.getContext());
		// This height is replaced at the end of the constructor once the number of rows is known.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);


		// 行動
		String[] btns = {
				"1:スライム",
				"行動1：",
				"行動2：",
				"行動3：",
				"行動4：",
				"行動5：",
				"行動6：",
				"知能：",
				"行動パターン：",
				"行動1-6設定",
		};

		btnArray = new Button[btns.length];

		// Must be set before initialize, which reads the record for this index.
		index_ = 1;

		// Loads the record values into the fields; setAllText below depends on them being filled
		// in.
		initialize();

		// ボタン生成
		int y = 0;	// スクロールの大きさをコントロールする
		for( int i = 0; i < btns.length; i++ ) {
			Button	btn = new Button(delegate.getContext());
			// The id links the row to its case in button(): 0 monster, 1-6 actions, 7
			// intelligence, 8 pattern, 9 all actions.
			btn.setId(i);
			btn.setText(btns[i]);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			btn.setGravity(Gravity.LEFT);
			// The frame y is y*2 and y grows by 45, so rows sit 90 apart with height 80; for
			// example, row 3 is at 270.
			delegate.setViewFrame( btn, 20, y*2, 600, 80 );
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					UIBattleMonsterActionSetting.this.button((Button)v);
				}
			});
			scroll.addView(btn);

			btnArray[i] = btn;

			// 改行
			y += 45;
		}
		// After the loop y is 10*45=450, so the content height is 900; adding labels to btns grows
		// it automatically.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y*2);


		// ボタン制御
		setAllText();
	}

	//----------------------------------------------------------------------------
	/**
	 *	テキストすべて設定
	 */
	//----------------------------------------------------------------------------
	private void setAllText() {

		WordStringObject	strObj = new WordStringObject();
		// Builds the selected monster's display name from word type 928000 with index_ as the
		// macro argument.
		strObj.SetWordTypeIDwithMACROwithoutRuby(928000, index_);
		String[] array_ = UIBattleMonsterActionSettingID.monsterActionName;

		// %3d pads the ID to three characters, for example "  1: " followed by the name.
		btnArray[0].setText(String.format("%3d: %s", index_, strObj.Get()));
		btnArray[1].setText(String.format("行動1:(%3d) %s", actionId1_, array_[actionId1_]));
		btnArray[2].setText(String.format("行動2:(%3d) %s", actionId2_, array_[actionId2_]));
		btnArray[3].setText(String.format("行動3:(%3d) %s", actionId3_, array_[actionId3_]));
		btnArray[4].setText(String.format("行動4:(%3d) %s", actionId4_, array_[actionId4_]));
		btnArray[5].setText(String.format("行動5:(%3d) %s", actionId5_, array_[actionId5_]));
		btnArray[6].setText(String.format("行動6:(%3d) %s", actionId6_, array_[actionId6_]));
		// The intelligence value read from the record must be 0..2, or this lookup throws
		// ArrayIndexOutOfBoundsException.
		String[] strInteger = { "バカ", "人間", "神" };
		btnArray[7].setText(String.format("知能:%s",    strInteger[integer_]));
		String[] strPattern = { "平地", "坂", "がけ", "階段", "回転A", "回転B", "回転C", "グループ回転" };
		btnArray[8].setText(String.format("行動パターン:%s", strPattern[pattern_]));
	}

	
	/**
	 * ボタン押下時の処理
	 * @param button 押されたボタン
	 */
	private void button(Button button) {
		// Cases 0-6 and 9 open a picker that receives this panel through setPrevClose; the
		// picker's callback passes back a Button whose id is the chosen value.
		switch (button.getId()) {
		  case 0:
			{
				UIBattleGroupSelectMonsterID
				dev = new UIBattleGroupSelectMonsterID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						// Picking a monster only changes the selection; nothing is written to any
						// record.
						IdSetMonster((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 1:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						// Each action row has its own picker and callback, so each choice updates
						// only its matching slot.
						IdSetAction1((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 2:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						IdSetAction2((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 3:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						IdSetAction3((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 4:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						IdSetAction4((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 5:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						IdSetAction5((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 6:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						IdSetAction6((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		  case 7:
			// Wraps around, for example 2 becomes 3 and then 0, and the new value is written to
			// the record immediately.
			integer_++;
			integer_ = (integer_) % 3;
			DQ7MonsterParam.getRecord(index_).setInteger(integer_);
			setAllText();
			break;

		  case 8:
			pattern_++;
			// Same wrap-around as intelligence over eight patterns, for example 7 becomes 0.
			pattern_ = (pattern_) % 8;
			DQ7MonsterParam.getRecord(index_).setPattern(pattern_);
			setAllText();
			break;

		  case 9:
			{
				UIBattleMonsterActionSettingID
				dev = new UIBattleMonsterActionSettingID();
				dev.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						// Row 9 fills all six action slots with one chosen ID.
						IdSetAction99((Button)obj);
					}
				});
				dev.setPrevClose(this);
			}
			break;

		}
	}

	//************************************************************************
	//	IDを取得
	//************************************************************************
	private void IdSetMonster(Button btn) {
		// Reloading before redrawing is needed, or the labels would show the previous monster's
		// values beside the new name.
		index_ = btn.getId();
		initialize();
		setAllText();
	}
	private void IdSetAction1(Button btn) {
		actionId1_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction1(actionId1_);
		setAllText();
	}
	private void IdSetAction2(Button btn) {
		actionId2_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction2(actionId2_);
		setAllText();
	}
	private void IdSetAction3(Button btn) {
		actionId3_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction3(actionId3_);
		setAllText();
	}
	private void IdSetAction4(Button btn) {
		actionId4_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction4(actionId4_);
		setAllText();
	}
	private void IdSetAction5(Button btn) {
		actionId5_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction5(actionId5_);
		setAllText();
	}
	private void IdSetAction6(Button btn) {
		actionId6_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction6(actionId6_);
		setAllText();
	}
	private void IdSetAction99(Button btn) {
		// The chained assignment copies the picked ID into all six fields, then each slot is
		// written to the record separately.
		actionId1_ = actionId2_ = actionId3_ = actionId4_ = actionId5_ = actionId6_ = btn.getId();
		DQ7MonsterParam.getRecord(index_).setAction1(actionId1_);
		DQ7MonsterParam.getRecord(index_).setAction2(actionId2_);
		DQ7MonsterParam.getRecord(index_).setAction3(actionId3_);
		DQ7MonsterParam.getRecord(index_).setAction4(actionId4_);
		DQ7MonsterParam.getRecord(index_).setAction5(actionId5_);
		DQ7MonsterParam.getRecord(index_).setAction6(actionId6_);
		setAllText();
	}

	//************************************************************************
	//	選択中モンスターの設定値を読み込む
	//************************************************************************
	private void initialize() {
		// Only reads the record; edits are written back by the button and callback handlers as
		// they happen.
		DQ7MonsterParam	monsterParam = DQ7MonsterParam.getRecord(index_);
		actionId1_ = monsterParam.getAction1();
		actionId2_ = monsterParam.getAction2();
		actionId3_ = monsterParam.getAction3();
		actionId4_ = monsterParam.getAction4();
		actionId5_ = monsterParam.getAction5();
		actionId6_ = monsterParam.getAction6();
		integer_ = monsterParam.getInteger();
		pattern_ = monsterParam.getPattern();
	}
}
