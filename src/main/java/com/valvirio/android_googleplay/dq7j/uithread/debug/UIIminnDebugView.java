/*
 * Builds a full-screen debug panel over the app's root view for editing Iminn state directly in
 * GlobalStatus and IminnMenuUtility. The constructor places close and return buttons and a scroll
 * view. init then reads the current values into the cached fields and builds one row per btnName
 * entry inside the scroll view. Rows 2 and 3 act on a single tap through selectBtn. The other rows
 * get "<<" and ">>" buttons routed to upDownBtn, which steps the cached value within its bounds,
 * writes it back and redraws that row's label.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7IminnList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkList;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn.IminnMenuUtility;

import java.util.ArrayList;

public class UIIminnDebugView extends DebugViewInterface
{
	private String[] btnName = {"固定移民数 => %d", "すれちがい移民数 => %d", "すれちがい移民追加", "迎賓館 => %s", "移民町レベル => %d", "迎賓館レベル => %d"};
	private String[] onoff = {"無効", "有効"};
	/**
	 * Row label buttons in btnName order, so index i holds the button whose id is i; every handler
	 * fetches a row by this index to rewrite its text.
	 */
	private ArrayList<Button> btnArray;
	
	private RelativeLayout scroll;
	private ScrollView scrollView;

	/**
	 * Cached copies of the values shown in rows 0, 1, 3, 4 and 5; handlers change the cache first,
	 * format the label from it, then write it to game state.
	 */
	private int nomalCount_;
	private int count_;
	private boolean geihinnkann_;
	private int level_;
	private int geihinnkannLevel_;
	private boolean type_;
	@SuppressWarnings("deprecation")
	public UIIminnDebugView()
	{
		// The view attaches itself to the root view before building its children, so it is on
		// screen as soon as it is constructed.
		super(UIApplication.getDelegate().getContext());
		AppDelegate appDelegate = UIApplication.getDelegate();
		appDelegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		// Alpha 128 of 255 gives a half-transparent dark backdrop, leaving the game visible
		// underneath.
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		Button btn_close = new Button(appDelegate.getContext());
		btn_close.setText("閉じる");
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is 14 raw pixels.
		btn_close.setTextSize(0, 14);
		btn_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIIminnDebugView.this.close((Button) v);
			}
		});
		appDelegate.setViewFrame(btn_close, 20, 20, 200, 100);
		this.addView(btn_close);
		
		Button btn = new Button(appDelegate.getContext());
		btn.setText("戻る");
		btn.setTextSize(0, 14);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIIminnDebugView.this.returnBtn((Button) v);
			}
		});
		appDelegate.setViewFrame(btn, 230, 20, 200, 100);
		this.addView(btn);
		
		scrollView = new ScrollView(appDelegate.getContext());
		// The scroll area runs from y 128 to the bottom of the frame, under the two top buttons.
		appDelegate.setViewFrame(scrollView, 0, 128, appDelegate.getFrameSize().x, appDelegate.getFrameSize().y - 128);
		this.addView(scrollView);
		
		// init adds its content to scrollView, so it has to run after scrollView is created.
		init();
	}
	
	@SuppressWarnings("deprecation")
	private void init() {
		AppDelegate appDelegate = UIApplication.getDelegate();
		scroll = new RelativeLayout(appDelegate.getContext());

		nomalCount_ = IminnMenuUtility.getNomalIminnMonsterCount();
		count_ = IminnMenuUtility.getSurechigaiMonsterCount();
		geihinnkann_ = GlobalStatus.getIminnStatus().isGeihinnkannFlag();
		level_ = IminnMenuUtility.getIminnLevel();
		geihinnkannLevel_ = IminnMenuUtility.getGeihinnkannLevel();
		// Values per row, aligned with btnName: row 2 has no value because its text is not
		// formatted, and row 3 turns the flag into 0 or 1 to index onoff.
		int[] num = {nomalCount_, count_, 0, (geihinnkann_ == false) ? 0 : 1, level_, geihinnkannLevel_};
		
		btnArray = new ArrayList<Button>(btnName.length);
		for (int i=0; i<btnName.length; i++) {
			Button btn = new Button(appDelegate.getContext());
			// Rows are 110 pixels apart (55*2) with 100-high buttons, so row i starts at y i*110;
			// the label sits at x 140, between the arrow buttons at x 20 and x 520.
			appDelegate.setViewFrame(btn, 140, i*55*2, 360, 100);
			btn.setTextSize(0, 14);
			if (i == 2) {
				btn.setText(btnName[i]);
			}
			else if (i == 3)
			{
				btn.setText(String.format(btnName[i], onoff[num[i]]));
			}
			else {
				btn.setText(String.format(btnName[i], num[i]));
			}
			btn.setGravity(Gravity.LEFT);
			// The id doubles as the row index that selectBtn switches on and that upDownBtn uses
			// to look up btnArray.
			btn.setId(i);
			scroll.addView(btn);
			btnArray.add(btn);
			
			// Rows 2 and 3 are actions rather than counters, so they respond to a tap and get no
			// arrow buttons.
			if (i == 2 || i == 3) {
				btn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						UIIminnDebugView.this.selectBtn((Button) v);
					}
				});
			}
			else {
				Button btn2 = new Button(appDelegate.getContext());
				btn2.setTextSize(0, 14);
				appDelegate.setViewFrame(btn2, 20, i*55*2, 100, 100);
				// The down button's id is the bare row index, so bit 16 is clear and upDownBtn
				// reads it as a decrement.
				btn2.setId(i);
				btn2.setText("<<");
				btn2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						UIIminnDebugView.this.upDownBtn((Button) v);
					}
				});
				scroll.addView(btn2);
				
				Button btn3 = new Button(appDelegate.getContext());
				btn3.setTextSize(0, 14);
				appDelegate.setViewFrame(btn3, 520, i*55*2, 100, 100);
				// upper 16 bits mark the "up" button, lower bits hold the row index
				btn3.setId(0x01<<16|i);
				btn3.setText(">>");
				btn3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						UIIminnDebugView.this.upDownBtn((Button) v);
					}
				});
				scroll.addView(btn3);
			}
		}
		// Content height is rows times 110 (660 for six rows), so the scroll view can scroll when
		// the frame is shorter than that.
		appDelegate.setViewLayoutParams(scroll, appDelegate.getFrameSize().x, btnName.length*55*2);
		scrollView.addView(scroll);
	}
	
	private void selectBtn(Button btn) {
		switch (btn.getId()) {
		case 2:
			addIminn();
			break;
			
		case 3:
			// Toggles the cached flag, redraws row 3 from it, then stores it in the Iminn status.
			geihinnkann_ = (geihinnkann_ == false) ? true : false;
			btn.setText(String.format(btnName[btn.getId()], this.onoff[(geihinnkann_ == false) ? 0 : 1]));
			GlobalStatus.getIminnStatus().setGeihinnkannFlag(geihinnkann_);
			
			break;
		}
	}
	
	private void upDownBtn(Button btn) {
		// Decodes the id set in init: for the ">>" button of row 4 the id is 0x10004 (65540), so
		// shifting by 16 gives 1 (up) and masking with 0xffff gives 4.
		final boolean updownFlag = ( btn.getId() >> 16 == 0 ) ? false : true; 
		final int id = 0xffff & btn.getId();

		Button tbtn = btnArray.get(id);
		switch (id) {
		case 0:
			if (updownFlag == true) {
				// The count ranges from 0 to the list size minus 1; a press at either end leaves
				// it unchanged but still rewrites the label and the flags below.
				if (nomalCount_ < DQ7IminnList.getArraySize()-1) {
					nomalCount_++;
				}
			}
			else {
				if (nomalCount_ > 0) {
					nomalCount_--;
				}
			}
			
			tbtn.setText(String.format(btnName[id], nomalCount_));
			
			// Walks list indices from 1 upward: with nomalCount_ 3, indices 1 to 3 go through
			// setNomalMonsterIminnFlag with true and every higher index through
			// setNomalMonsterFlag with false.
			for (int i=1; i<DQ7IminnList.getArraySize(); i++) {
				if (i <= nomalCount_) {
					IminnMenuUtility.setNomalMonsterIminnFlag((int)i, true);
				}
				else {
					IminnMenuUtility.setNomalMonsterFlag((int) i, false);
				}
			}
			break;
			
		case 1:
			if (updownFlag == true) {
				// Capped at 40, the same limit addIminn checks; only the count is stored here, and
				// no per-slot data is written.
				if (count_ < 40) {
					count_++;
				}
			}
			else {
				if (count_ > 0) {
					count_--;
				}
			}
			
			tbtn.setText(String.format(btnName[id], count_));
			GlobalStatus.getIminnStatus().setIminnCount(count_);
			
			break;
		
		case 4:
			if (updownFlag == true) {
				// The level runs from 1 to 4 and is written to both GlobalStatus and
				// IminnMenuUtility.
				if (level_ < 4) {
					level_++;
				}
			}
			else {
				if (level_ > 1) {
					level_--;
				}
			}
			
			tbtn.setText(String.format(btnName[id], level_));
			GlobalStatus.getIminnStatus().setIminnLevel(level_);
			IminnMenuUtility.setIminnLevel(level_);
			
			break;
			
		case 5:
			if (updownFlag == true) {
				// This level runs from 1 to 5 and is stored only through the game flags below.
				if (geihinnkannLevel_ < 5) {
					geihinnkannLevel_++;
				}
			}
			else {
				if (geihinnkannLevel_ > 1) {
					geihinnkannLevel_--;
				}
			}
			
			tbtn.setText(String.format(btnName[id], geihinnkannLevel_));
			
			// All four flags are cleared first so that lowering the level drops flags set earlier.
			// Flag i is then set when the level exceeds i+1: level 1 sets none, level 3 sets 229
			// and 230, and level 5 sets all four.
			int[] flag = {229, 230, 231, 232};
			for (int i=0; i<flag.length; i++) {
				GlobalStatus.getGameFlag().remove(0, flag[i]);
			}
			for (int i=0; i<flag.length; i++) {
				if (geihinnkannLevel_ > i+1) {
					GlobalStatus.getGameFlag().set(0, flag[i]);
				}
			}
			
			break;
			
		}
	}
	
	private void addIminn() {
		// The current count is the index of the slot to fill; at 40 or more the method does
		// nothing and no label changes.
		int count = GlobalStatus.getIminnStatus().getIminnCount();
		if (count < 40) {
			// The slot gets its position id before the count is raised, so getPositionId(count)
			// below reads the value just assigned.
			GlobalStatus.getIminnStatus().setPositionId(count, GlobalStatus.getIminnStatus().getNextPositionId());
			GlobalStatus.getIminnStatus().setIminnCount(count+1);

			// Draws a random park-list index with bounds 1 and size minus 1, converts it to a
			// monster id, then to that monster's nickname id with second argument 0.
			int random_id = math.Rand.rand(1, (int) (DQ7MonsterParkList.getArraySize()-1));
			int monster_id = LevelDataUtility.getMonsterIdFromDQ7MonsterParkList(random_id);

			int nickname_id = LevelDataUtility.getNicknameIDFromMonsterID(monster_id, 0);
			GlobalStatus.getIminnStatus().getIminnData(count).setMonsterNkId_((short)nickname_id);

			// Talk id and human shape id are drawn with bounds 1 to 32 and 1 to 44; all three ids
			// are narrowed to short for the slot's setters.
			int talk_id = math.Rand.rand(1, 32);
			GlobalStatus.getIminnStatus().getIminnData(count).setTalkId_((short)talk_id);

			int chara = math.Rand.rand(1, 44);
			GlobalStatus.getIminnStatus().getIminnData(count).setShapeAsHumanId_((short)chara);
			
			WordStringObject heroWord = new WordStringObject();
			// Hero name and free word both become the decimal text of the slot's position id; for
			// example, position id 7 gives "7".
			heroWord.Set(String.format("%d", GlobalStatus.getIminnStatus().getPositionId(count)));
			GlobalStatus.getIminnStatus().setHeroName(count, heroWord.Get());

			GlobalStatus.getIminnStatus().setFreeWord(count, heroWord.Get());
			
			// Reloads the cached fields from game state so later arrow presses start from the
			// stored values; row 1 shows count+1, which is the newly stored count, and row 0 is
			// left as it was.
			count_ = GlobalStatus.getIminnStatus().getIminnCount();
			geihinnkann_ = GlobalStatus.getIminnStatus().isGeihinnkannFlag();
			level_ = IminnMenuUtility.getIminnLevel();
			geihinnkannLevel_ = IminnMenuUtility.getGeihinnkannLevel();
			Button btn = btnArray.get(1);
			btn.setText(String.format(btnName[1], count+1));
			btn = btnArray.get(3);
			btn.setText(String.format(btnName[3], onoff[(geihinnkann_ == false) ? 0 : 1]));
			btn = btnArray.get(4);
			btn.setText(String.format(btnName[4], level_));
			btn = btnArray.get(5);
			btn.setText(String.format(btnName[5], geihinnkannLevel_));
		}
	}
}
