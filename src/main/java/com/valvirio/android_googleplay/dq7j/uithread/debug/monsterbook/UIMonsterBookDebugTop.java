/*
 * Builds a full-screen debug overlay with close and back buttons above a scrolling column of
 * action buttons. Each row of btns pairs a label with the name of a public method taking a Button,
 * and callReflection uses the clicked button's id, which is its row index, to look up and invoke
 * that method. The first six rows write encounter, attach, send and defeat data into the battle
 * result for monster IDs 0 to 600, and the other forty rows each open a per-page monster view. The
 * constructor also caches the monster IDs of the park list in recordId, which limits three of the
 * actions to placed monsters.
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
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkList;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookMenuUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class UIMonsterBookDebugTop extends DebugViewInterface {
	private RelativeLayout scroll;
	private ArrayList<String[]> btns;
	private ArrayList<Integer> recordId;
	/**
	 * Equals the number of fixed action rows added before the page rows, so button() subtracts it
	 * from an id to get a zero-based page index (id 6 gives page 0).
	 */
	private static final int FIXMENUITEM = 6;
	
	public UIMonsterBookDebugTop(){
		super(UIApplication.getDelegate().getContext());
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(this);
		// -1 is MATCH_PARENT for both axes, so the overlay covers the whole root view it was just
		// added to.
		setLayoutParams(new FrameLayout.LayoutParams(-1,-1));
		setBackgroundColor(Color.argb(128, 16, 16, 16));
		
	    Button btnClose = new Button(delegate.getContext());
	    btnClose.setText("閉じる");
	    btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
	    btnClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				close((Button)v);
			}
	    });
	    delegate.setViewFrame(btnClose, 20, 20, 200, 100);
	    addView(btnClose);
	    
	    Button btnBack = new Button(delegate.getContext());
	    btnBack.setText("戻る");
	    btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
	    btnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn((Button)v);
			}
	    });
	    delegate.setViewFrame(btnBack, 230, 20, 200, 100);
	    addView(btnBack);
	    
	    ScrollView scroll_ = new ScrollView(delegate.getContext());
	    // The top buttons span y 20 to 120, so the scroll area starts at 130 and takes the rest of
	    // the frame height.
	    delegate.setViewFrame(scroll_, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
	    addView(scroll_);
		
	    this.scroll = new RelativeLayout(delegate.getContext());
	    // 900 is only a starting height; it is replaced once the real button count is known.
	    delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
	    scroll_.addView(scroll);
	    int i;
		int pageNum = 40;
	    this.btns = new ArrayList<String[]>(6+pageNum);
	    this.btns.add(new String[]{"全ページオープン","allPageOpen"});
	    this.btns.add(new String[]{"モンスター図鑑初期化","bookInit"});
	    this.btns.add(new String[]{"モンスター全て送った(未確認)","mikakunin"});
	    this.btns.add(new String[]{"モンスター全て送った(確認済)","kakuninzumi"});
	    this.btns.add(new String[]{"モンスター全て送った(通常モンスター)","tsuujou"});
	    this.btns.add(new String[]{"モンスター全て倒した匹数最大値","taoshita"});
	    
	    MacroVariable mv = new MacroVariable();
	    for ( i = 0; i < pageNum; i++){
	    	// Each page label uses the first of eight entries on that page: i=0 asks for entry 1,
	    	// i=1 for entry 9, and the label shows the text MacroVariable returns for that
	    	// monster.
	    	int monsterId = MonsterBookMenuUtility.getMonsterId(i * 8 + 1);
	    	mv.Set(928000,monsterId);
	    	String name = mv.GetText();
	    	String buttonName = String.format("%dページ目(%s~)",i+1,name);
	    	this.btns.add(new String[]{buttonName,"button"});
	    }
	    
	    int y = 0;
	    for(i = 0; i < this.btns.size(); i++){
	    	Button btn = new Button(delegate.getContext());
	    	// The id must equal the row index in btns, because callReflection reads the method
	    	// name through it.
	    	btn.setId(i);
	    	btn.setText(this.btns.get(i)[0]);
	    	btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
	    	// y grows by 45 and is doubled, so buttons sit every 90 units with a 10-unit gap under
	    	// each 80-unit button.
	    	delegate.setViewFrame(btn, 20.0f, y*2, 600, 80);
	    	btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
			    	Button btn = (Button)v;
					callReflection(btn);
				}
	    	});
	    	scroll.addView(btn);
	    	y+=45;
	    }
	    // With 46 rows y ends at 2070, so the content height becomes 4140, enough to scroll to the
	    // last page button.
	    delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y*2);
	    
	    // モンスター配置データからモンスターID取得
	    int num = (int) DQ7MonsterParkList.getArraySize();
	    recordId = new ArrayList<Integer>(num);
	    // Duplicate IDs may be stored; the actions only test presence with indexOf, so repeats
	    // change nothing.
	    for (int a = 0; a < num; a++){
	    	recordId.add(DQ7MonsterParkList.getRecord(a).getMonsterID());
	    }
	}
	
	private void callReflection(Button button){
		try {
			String methodName = this.btns.get(button.getId())[1];
			// getMethod only finds public methods, so every action named in btns must stay public
			// with exactly one Button parameter.
			Method method = this.getClass().getMethod(methodName,new Class[]{Button.class});
			method.invoke(this, new Object[]{button});
		} catch (Exception e) {
			// A missing method or a failure inside the action is printed and swallowed, so the
			// view stays open.
			e.printStackTrace();
		}
	}
	
	public void allPageOpen(Button button){
		int i;
		// Covers IDs 0 to 600 without checking recordId, so unplaced IDs are marked as encountered
		// too.
		for(i = 0; i < 601; i++){
			GlobalStatus.getBattleResult().setMonsterEncount(i, true);
			GlobalStatus.getBattleResult().addMonsterItemCount(i, 0);
		}
	}
	
	public void bookInit(Button button){
		// 図鑑初期化メソッドないの？
	}
	public void mikakunin(Button button){
		// 配置してある全てのモンスターを送った状態にする
		int i;
		for(i = 0; i < 601; i++){
			// indexOf scans the whole list for every ID, so this costs 601 times the park list
			// size, which is fine for a one-off debug tap.
			if(recordId.indexOf(i) >= 0){
				GlobalStatus.getBattleResult().setMonsterAttachCount(i, 1);
			}
		}
	}
	
	public void kakuninzumi(Button button){
		// 配置してある全てのモンスターを送った
		int i;
		for(i = 0; i < 601; i++){
			if(recordId.indexOf(i) >= 0){
				// Unlike mikakunin, this also sets the send flag alongside the attach count.
				GlobalStatus.getBattleResult().setMonsterSend(i,true);
				GlobalStatus.getBattleResult().setMonsterAttachCount(i, 1);
			}
		}
	}
	
	public void tsuujou(Button button){
		// 配置してある通常モンスター(ID400未満)のみ送った状態にする
		int i;
		for(i = 0; i < 400; i++){
			if(recordId.indexOf(i) >= 0){
				GlobalStatus.getBattleResult().setMonsterAttachCount(i, 1);
			}
		}
	}
	
	public void taoshita(Button button){
		// 全モンスターの倒した匹数を最大にする(999)
		int i;
		for(i = 0; i < 601; i++){
			GlobalStatus.getBattleResult().setMonsterCount(i, 999);
		}
	}
	
	public void button(Button button){
		// The new view gets a page index from 0 to 39, and setPrevClose hands it this overlay so
		// it can return here.
		UIMonsterBookDebugMonster dev = new UIMonsterBookDebugMonster(button.getId()-FIXMENUITEM);
		dev.setPrevClose(this);
	}
}
