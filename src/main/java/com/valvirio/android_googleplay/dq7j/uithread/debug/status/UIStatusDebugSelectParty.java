/*
 * Builds a debug overlay that lists the current party members plus one extra entry, to pick the
 * target of a category-specific editor. The category is stored before the buttons are built,
 * because it picks the extra entry's label: "ふくろ" for category 1 and "ぜんいん" otherwise. Each
 * button's id is its row index, and callReflection looks up the method name in btnList and invokes
 * it. Every row names button(), which opens the editor for the category with that id and links it
 * back through setPrevClose.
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
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.lang.reflect.Method;

public class UIStatusDebugSelectParty extends DebugViewInterface {
	private RelativeLayout scroll;
	/**
	 * Rows of label and method name, indexed by button id; every row names button().
	 */
	String[][] btnList;
	
	private int category_;
	private void setCategory(int category){
		this.category_ = category;
	}
	
	private int partyCount_;
	/**
	 * Builds no UI and cannot be called from outside the class.
	 */
	private UIStatusDebugSelectParty()
	{
		super(UIApplication.getDelegate().getContext());
	}
	
	public UIStatusDebugSelectParty(int category) {		
		super(UIApplication.getDelegate().getContext());
		// Must run before the label choice below, which reads category_.
		this.setCategory(category);
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.addView(this);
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
	    delegate.setViewFrame(scroll_, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
	    addView(scroll_);
		
	    this.scroll = new RelativeLayout(delegate.getContext());
	    delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
	    scroll_.addView(scroll);
	    
	    partyCount_ = PlayerParty.getInstance().getPartyCount();
	    // One row per member plus the extra entry; with 3 members the ids run 0 to 3, and id 3 is
	    // the extra entry.
	    String btns[][] = new String[partyCount_ + 1][2];
	    MacroVariable mv = new MacroVariable();
	    for(int i = 0; i < partyCount_; i++){
	    	// Each member's label is the text MacroVariable returns for that player's index.
	    	mv.Set(948000,PlayerParty.getInstance().getPlayerStatus(i).getIndex());
	    	btns[i] = new String[]{mv.GetText(),"button"};
	    }
	    if(this.category_ == 1)
	    	btns[partyCount_] = new String[]{"ふくろ", "button"};
	    else
	    	btns[partyCount_] = new String[]{"ぜんいん", "button"};
	    
	    this.btnList = btns;
	    int y = 0;
	    for(int i = 0; i < btns.length; i++){
	    	Button btn = new Button(delegate.getContext());
	    	btn.setId(i);
	    	btn.setText(btns[i][0]);
	    	btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
	    	delegate.setViewFrame(btn, 20, y*2, 600, 80);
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
	    // Resizes the content to the rows actually built, 90 units per row.
	    delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y*2);
	}
	
	private void callReflection(Button button){
		try {
			// getMethod only sees public methods, which is why button() is public.
			Method method = this.getClass().getMethod(this.btnList[button.getId()][1],new Class[]{Button.class});
			method.invoke(this, new Object[]{button});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void button(Button button){
		// The id passed on is a party slot, or partyCount_ for the extra entry. Categories 3, 6
		// and any others open nothing, so the tap has no effect.
		switch(this.category_){
		case 1://所有アイテム
			UIStatusPartyHaveItemCategoryDebug dev1 = new UIStatusPartyHaveItemCategoryDebug(button.getId());
			dev1.setPrevClose(this);
			break;
		case 2://状態異常
			UIStatusPartyConditionDebug dev2 = new UIStatusPartyConditionDebug(button.getId());
			dev2.setPrevClose(this);
			break;
		case 4://ステータス
			UIStatusPartyParamDebug deb4 = new UIStatusPartyParamDebug(button.getId());
			deb4.setPrevClose(this);
			break;
		case 5://職業
			UIStatusPartyJobSelect dev5 = new UIStatusPartyJobSelect(button.getId());
			dev5.setPrevClose(this);
			break;
		case 7://職業レベル
			UIStatusPartyJobLevel dev7 = new UIStatusPartyJobLevel(button.getId());
			dev7.setPrevClose(this);
			break;
		default:
			break;
		}
	}
	
}
