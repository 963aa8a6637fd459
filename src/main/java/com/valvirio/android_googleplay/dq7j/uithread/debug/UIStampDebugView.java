/*
 * Debug overlay for inspecting and editing the monster stamp data held in
 * GlobalStatus.getBattleResult(). The constructor scans the 417 stamp slots to find the selected
 * monster's state and to count flagged and unflagged stamps. It then fills a scrolling column of
 * eight buttons whose text comes from the btnName formats and the cached fields. Tapping a button
 * either opens a monster or number picker whose callback updates the fields, or queues a stamp
 * edit through UIGLInterface.registerStatusSet; each queued edit refreshes the fields it affects
 * and schedules drawUpdate through UIGLInterface.runUI to rewrite every button's text.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.battle.UIBattleGroupSelectMonsterID;

/*
 * モンスタースタンプデバッグ画面
 */
public class UIStampDebugView extends DebugViewInterface {

	/**
	 * Cached state of monster_'s stamp: 0 not held, 1 held and not exchanged, 2 exchanged; it
	 * indexes a three-entry label array, so it must stay within 0–2.
	 */
	private int stamp_;
	/**
	 * Monster ID the screen is editing; the constructor starts it at 1 and monsterCallBack
	 * replaces it.
	 */
	private int monster_;
	/**
	 * Lowest stamp count over monster park IDs 1–600, capped at 99, or the value entered through
	 * button 3.
	 */
	private int count_;
	/**
	 * change_ and noChange_ count the occupied stamp slots with the change flag set and unset,
	 * recounted after most stamp edits.
	 */
	private int change_;
	private int noChange_;
	private boolean flag_;
	private int rand_;
	/**
	 * Stamp count of monster_, shown on button 2.
	 */
	private int monsterCount_;
	
	/**
	 * Bounds of the open number picker, set in selectBtn and read again by the callbacks to clamp
	 * through UINumDebug.getValue.
	 */
	private int min;
	private int max;
	
	private RelativeLayout scroll;
	
	/**
	 * btnName and btnArray share indices, and each button's id equals its index, which selectBtn
	 * switches on.
	 */
	private String btnName[];
	private Button btnArray[];
	public UIStampDebugView() {

		super(UIApplication.getDelegate().getContext());
		
	    AppDelegate appDelegate = UIApplication.getDelegate();
		appDelegate.rootView.addView(this);
		
		//クリアカラーを設定
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		

		Button btn;
	{
		//閉じるボタン
		btn = new Button(appDelegate.getContext());
		btn.setText("閉じる");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(new OnClickListener() { public void onClick(View v) { close((Button)v); } });
		appDelegate.setViewFrame(btn, 20, 20, 200, 100);
		addView(btn);
	}
	{
		//一覧に戻るボタン
		btn = new Button(appDelegate.getContext());
		btn.setText("戻る");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(new OnClickListener() { public void onClick(View v) { returnBtn((Button)v); } });
		appDelegate.setViewFrame(btn, 230, 20, 200, 100);
		addView(btn);
	}
		//スクロールビューを追加

	    ScrollView scrollView = new ScrollView( appDelegate.getContext() );
		// The scroll view fills the frame below the top 130 units, which hold the close and back
		// buttons.
		appDelegate.setViewFrame(scrollView, 0, 130, appDelegate.getFrameSize().x, appDelegate.getFrameSize().y - 130);
		addView(scrollView);
	    
		//スクロールビューの中身をつける.
	    scroll = new RelativeLayout( appDelegate.getContext() );
	    // A provisional height of 900; the constructor resizes it at the end, once the button
	    // count is known.
	    appDelegate.setViewLayoutParams(scroll, appDelegate.getFrameSize().x, 900);
		scrollView.addView( scroll );
		
		change_ = 0;
		noChange_ = 0;
		
		monster_ = 1;
		flag_ = true;
		
		rand_ = 1;
		// count_ has to be computed here, before the buttons are labelled from it.
		updateMinStampCount();
		
		monsterCount_ = (int)GlobalStatus.getBattleResult().getStampCount(monster_);

		
		//判別
		stamp_ = 0;
		// Finds the first of the 417 slots holding monster_; with no match stamp_ stays 0, and a
		// match gives 2 if its change flag is set and 1 otherwise.
		for (int i = 0; i < 417; ++i) {
			if (GlobalStatus.getBattleResult().getStampMonsterId(i) != monster_) continue;
			if (GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
				stamp_ = 2;
			} else {
				stamp_ = 1;
			}
			break;
		}
	
		//計算
		for (int i = 0; i < 417; ++i) {
			// Slots whose monster ID is 0 are skipped as empty; for example 5 flagged and 3
			// unflagged slots give change_ 5 and noChange_ 3.
			if (GlobalStatus.getBattleResult().getStampMonsterId(i) == 0) continue;
			if (GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
				change_ += 1;
			} else {
				noChange_ += 1;
			}
		}
		
		
		btnName = new String[] {
				"モンスター => %s",
				"状態 => %s",
				"押した数 => %d",
				"モンスタースタンプ周回数 => %d",
				"モンスタースタンプ全種類追加",
				"モンスタースタンプ150個追加",
				"交換済みモンスタースタンプ数 => %d",
				"未交換モンスタースタンプ数 => %d"
		};
		
		// Indexed like btnName: index 2 feeds monsterCount_ and index 3 feeds count_; the zeros at
		// 4 and 5 are never formatted, because those buttons show fixed text.
		int param[] = {
			monster_,
			stamp_,
			monsterCount_,
			count_,
			0,
			0,
			change_,
			noChange_
		};
		btnArray = new Button[btnName.length];
		for (int i = 0; i < btnName.length; ++i) {
			
			
			btn = new Button(appDelegate.getContext());
			// Ids 0–7 let one shared listener tell the buttons apart in selectBtn.
			btn.setId(i);
			// Buttons 4 and 5 are actions with no format argument; button 0 shows the monster name
			// from WordStringObject, and button 1 maps stamp_ to its label.
			if (i != 4 && i != 5) {
				if ( i == 0) {
					WordStringObject wordStringObject = new WordStringObject();
					wordStringObject.SetWordTypeIDwithMACROwithoutRuby(928000, monster_);
					btn.setText(String.format(btnName[i], wordStringObject.Get()));
				} else if (i == 1) {
					String str[] = new String[3];
					str[0] = "未入手";
					str[1] = "未交換";
					str[2] = "交換済";
					btn.setText(String.format(btnName[i], str[stamp_]));
				} else {
					btn.setText(String.format(btnName[i], param[i]));
				}
			} else {
				btn.setText(btnName[i]);
			}
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setGravity(Gravity.LEFT);
			// Rows are 110 apart with height 100, leaving a 10 gap; for example button 3 sits at
			// y=330.
			appDelegate.setViewFrame(btn, 60, i * 55 * 2, 520, 100);
			btn.setOnClickListener(new OnClickListener(){
                public void onClick(View v){
                	selectBtn((Button)v);
                }
              });
			scroll.addView(btn);
			btnArray[i] = btn;
		}
		
		// Sets the content height to 8 × 110 = 880, so the scroll range ends at the last row.
		appDelegate.setViewLayoutParams(scroll, appDelegate.getFrameSize().x, btnName.length * 55 * 2);
	}

	private void selectBtn(final Button idx) {
		// Buttons 0–3 open a picker whose callback writes the result back into the fields; buttons
		// 4 and 5 queue bulk stamp edits. Each picker receives this screen through setPrevClose.
		switch (idx.getId()) {
		case 0:
			{
				// The monster picker returns a Button, and monsterCallBack reads its id as the
				// chosen monster ID.
				UIBattleGroupSelectMonsterID td = new UIBattleGroupSelectMonsterID();
				td.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						
						monsterCallBack((Button)obj);
					}
				});
				td.setPrevClose(this);
			}
			break;
		case 1:
			{
				// min and max are stored in fields because stampCallBack clamps with them; 0–2
				// matches the three stamp states.
				min = 0;
				max = 2;
				UINumDebug td = new UINumDebug(min, max);
				td.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						
						stampCallBack(obj.toString());
					}
				});
				td.setPrevClose(this);
			}
			break;
		case 2:
			{
				// The same 0–99 range is used for both stamp count pickers; countCallBack and
				// monsterCountCallBack clamp to it.
				min = 0;
				max = 99;
				UINumDebug td = new UINumDebug(min, max);
				td.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						
						monsterCountCallBack(obj.toString());
					}
				});
				td.setPrevClose(this);
			}
			
			break;
		case 3:
			{
				min = 0;
				max = 99;
				UINumDebug td = new UINumDebug(min, max);
				td.setCallback(new CallBackObject() {
					public void callback(Object obj) {
						
						countCallBack(obj.toString());
					}
				});
				td.setPrevClose(this);
			}
			break;
		case 4:
			{
				//モンスターパークの全モンスターのスタンプを追加し、押した数を1増やす
				UIGLInterface.registerStatusSet(new UserFunc() {
					@Override
					public void run() {
						// Clears every stamp first, then registers each park monster ID in 1–600
						// once and adds one to its count.
						GlobalStatus.getBattleResult().ResetStamp();
						
						// Copies the park list's monster IDs, so the registration loop and the
						// minimum scan walk the same IDs.
						int mid[] = new int[(int) DQ7MonsterParkList.getArraySize()];
						for (int i = 0; i < mid.length; ++i) {
							mid[i] = DQ7MonsterParkList.getRecord(i).getMonsterID();
						}
						
						for (int i = 0; i < mid.length; ++i) {
							int id = mid[i];
							if (id < 1) continue;
							if (id >= 601) continue;
							
							GlobalStatus.getBattleResult().setStampMonsterId(id);							
							int c =(int) GlobalStatus.getBattleResult().getStampCount(id);
							GlobalStatus.getBattleResult().setStampCount(id, c + 1);
						}
						
						
						change_ = 0;
						noChange_ = 0;
						
						//計算
						for (int i = 0; i < 417; ++i) {
							if (GlobalStatus.getBattleResult().getStampMonsterId(i) == 0) continue;
							if (GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
								change_ += 1;
							} else {
								noChange_ += 1;
							}
						}
						
						
						// Recomputes the same minimum as updateMinStampCount; for example counts
						// 3, 1 and 4 give count_ 1.
						count_ = 99;
						for (int i = 0; i < mid.length; ++i) {
							int id = mid[i];
							if (id < 1) continue;
							if (id >= 601) continue;
							
							if (GlobalStatus.getBattleResult().getStampCount(id) < count_) {
								count_ = (int)GlobalStatus.getBattleResult().getStampCount(id);
							}
						}
						
						
						// The button text is refreshed through runUI only after the stamp data has
						// been edited.
						UIGLInterface.runUI(new Runnable() {
					        public void run() {
					        	drawUpdate();
					        }
					      });
					}
				});
				
			}
			break;
		case 5:
			{
				//モンスターIDが150以下のモンスターのスタンプを追加
				UIGLInterface.registerStatusSet(new UserFunc() {
					@Override
					public void run() {
						// Registers only park IDs 1–150 and leaves stamp counts unchanged, so
						// count_ is not recomputed here.
						GlobalStatus.getBattleResult().ResetStamp();
						
						int mid[] = new int[(int) DQ7MonsterParkList.getArraySize()];
						for (int i = 0; i < mid.length; ++i) {
							mid[i] = DQ7MonsterParkList.getRecord(i).getMonsterID();
						}
						
						for (int i = 0; i < mid.length; ++i) {
							int id = mid[i];
							if (id < 1) continue;
							if (id >= 151) continue;
							
							GlobalStatus.getBattleResult().setStampMonsterId(id);							
						}
						
						
						change_ = 0;
						noChange_ = 0;
						
						//計算
						for (int i = 0; i < 417; ++i) {
							if (GlobalStatus.getBattleResult().getStampMonsterId(i) == 0) continue;
							if (GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
								change_ += 1;
							} else {
								noChange_ += 1;
							}
						}
						
						
						
						UIGLInterface.runUI(new Runnable() {
					        public void run() {
					        	drawUpdate();
					        }
					      });
					}
				});
				
			}
			break;
		}
	
	}

	private void monsterCallBack(final Button idx) {

		// The picked button's id is taken as the monster ID.
		monster_ = idx.getId();
		flag_ = false;
		
		long arraySize = DQ7MonsterParkList.getArraySize();
		for (int i = 0; i < arraySize; ++i) {
			if (monster_ == DQ7MonsterParkList.getRecord(i).getMonsterID()) {
				flag_ = true;
				break;
			}
		}
		
		//判別
		stamp_ = 0;
		// Same lookup as in the constructor; drawUpdate is called directly here, with no
		// registerStatusSet step, because nothing is written.
		for (int i = 0; i < 417; ++i) {
			if (GlobalStatus.getBattleResult().getStampMonsterId(i) == monster_) {
				if (GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
					stamp_ = 2;
				} else {
					stamp_ = 1;
				}
				break;
			}
		}

		monsterCount_ = (int)GlobalStatus.getBattleResult().getStampCount(monster_);
		
		drawUpdate();

	}

	private void stampCallBack(final String str) {
		// The clamped value decides which rewrite the queued edit performs; stamp_ is updated
		// immediately, before that edit runs.
		stamp_ = UINumDebug.getValue(str, min, max);
		
		

		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				
				switch (stamp_) {
				case 0:
					{//消す
						GlobalStatus.getBattleResult().delStampMonsterId(monster_);
					}
					break;
				case 1:
					{//消して未交換として登録し直す
						// Deleting before re-adding removes any earlier slot for this monster, so
						// states 1 and 2 both start from a newly added slot.
						GlobalStatus.getBattleResult().delStampMonsterId(monster_);
						GlobalStatus.getBattleResult().setStampMonsterId(monster_);
					}
					break;
				case 2:
					{//交換済み
						GlobalStatus.getBattleResult().delStampMonsterId(monster_);
						GlobalStatus.getBattleResult().setStampMonsterId(monster_);
						
						// Flags every slot holding monster_, not only the first.
						for (int i = 0; i < 417; ++i) {

							if (GlobalStatus.getBattleResult().getStampMonsterId(i) != monster_) continue;
							
							GlobalStatus.getBattleResult().setStampChangeFlag(i, true);
						}
					}
					break;
				}
				

				// Recounts after the edit, because adding or deleting a slot changes both totals.
				change_ = 0;
				noChange_ = 0;
				
				//計算
				for (int i = 0; i < 417; ++i) {
					if (GlobalStatus.getBattleResult().getStampMonsterId(i) == 0) continue;
					if (GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
						change_ += 1;
					} else {
						noChange_ += 1;
					}
				}
				
				UIGLInterface.runUI(new Runnable() {
			        public void run() {
			        	drawUpdate();
			        }
			      });
			}
		});
	}
	
	//所持枚数の最小を計算
	private void updateMinStampCount() {
		// Starts at 99, so counts above 99 never show, and with no park ID in 1–600 count_ stays
		// 99; for example counts 7, 2 and 5 give 2.
		count_ = 99;
		int arraySize = (int)DQ7MonsterParkList.getArraySize();
		for (int i = 0; i < arraySize; ++i) {
			int  monsterID = DQ7MonsterParkList.getRecord(i).getMonsterID();
			if (monsterID < 1) continue;
			if (monsterID >= 601) continue;
			if (GlobalStatus.getBattleResult().getStampCount(monsterID) < count_) {
				count_ = (int)GlobalStatus.getBattleResult().getStampCount(monsterID);
			}
		}
	}
	
	private void monsterCountCallBack(final String str) {
		// Writes the count for monster_ only, then recomputes count_, since the minimum may
		// change.
		monsterCount_ = UINumDebug.getValue(str, min, max);

		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				
				GlobalStatus.getBattleResult().setStampCount(monster_, monsterCount_);
				
				updateMinStampCount();
				
				UIGLInterface.runUI(new Runnable() {
			        public void run() {
			        	drawUpdate();
			        }
			      });
			}
		});
	}
	
	private void countCallBack(final String str) {
		// Clears every stamp and sets the counts of IDs 1–600 to count_; change_, noChange_ and
		// stamp_ are zeroed to match, without rescanning the slots.
		count_ = UINumDebug.getValue(str, min, max);
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				
				GlobalStatus.getBattleResult().ResetStamp();
				
				for (int i = 1; i < 601; ++i) {
					GlobalStatus.getBattleResult().setStampCount(i, count_);
				}
				
				change_ = 0;
				noChange_ = 0;
				stamp_ = 0;
				// Rereads monster_'s count so button 2 shows the value just written.
				monsterCount_ = (int)GlobalStatus.getBattleResult().getStampCount(monster_);
				
				
				UIGLInterface.runUI(new Runnable() {
			        public void run() {
			        	drawUpdate();
			        }
			      });
			}
		});
	}

	

	private void drawUpdate() {

		// Rebuilt on each call from the current fields, in the same order as the constructor's
		// param array.
		int param[] = {
				monster_,
				stamp_,
				monsterCount_,
				count_,
				0,
				0,
				change_,
				noChange_
			};
		
		// Rewrites the text of the eight existing buttons instead of creating new ones; stamp_ is
		// used as an index, so it must be within 0–2.
		for (int i = 0; i < btnName.length; ++i) {

			Button btn = btnArray[i];
			
			if (i != 4 && i != 5) {
				if ( i == 0) {
					WordStringObject wordStringObject = new WordStringObject();
					wordStringObject.SetWordTypeIDwithMACROwithoutRuby(928000, monster_);
					btn.setText(String.format(btnName[i], wordStringObject.Get()));
				} else if (i == 1) {
					String str[] = new String[3];
					str[0] = "未入手";
					str[1] = "未交換";
					str[2] = "交換済";
					btn.setText(String.format(btnName[i], str[stamp_]));
				} else {
					btn.setText(String.format(btnName[i], param[i]));
				}
			} else {
				btn.setText(btnName[i]);
			}
		}
	}




}
