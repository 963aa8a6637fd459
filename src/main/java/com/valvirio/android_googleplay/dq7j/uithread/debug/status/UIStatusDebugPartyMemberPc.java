/*
 * Provides a debug overlay that builds a party of up to four from six characters and hands it to
 * native code. index_ holds a character number per slot (0 means empty), flag_ marks chosen
 * characters at index chara-1, and onDraw_ hides the button of each chosen character so that no
 * character can be added twice. Button ids carry the meaning: 0 deletes, 1 to 6 add that
 * character, and 7 confirms. Filling the fourth slot or pressing confirm calls setParty, which
 * registers a UserFunc with UIGLInterface that calls setPartyNative with the four slot values,
 * then closes the view.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.status;

import android.graphics.Color;
import android.util.TypedValue;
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
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIStatusDebugPartyMemberPc extends DebugViewInterface {
	private RelativeLayout scroll;
	private int index_[] = new int[4];
	private boolean flag_[] = new boolean[6];
	
	private Button[] charaBtns_;
	private TextView[] charaLbls_;
	
	public UIStatusDebugPartyMemberPc() {
		super(UIApplication.getDelegate().getContext());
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
		
	    for(int i = 0; i < 4; i++){
	    	index_[i] = 0;
	    }
	    for(int i = 0; i < 6; i++){
	    	flag_[i] = false;
	    }
	    
	    // Slot 0 starts as character 1, and that character is flagged so its button is hidden from
	    // the first draw.
	    index_[0] = 1;
	    flag_[0] = true;
	    
	    // Seven entries: the six characters at indexes 0 to 5 and the confirm button at index 6.
	    charaBtns_ = new Button[7];
	    
	    int y = 0;
	    MacroVariable mv = new MacroVariable();
		// The loop runs to 6 inclusive, so the seventh pass (chara 7) becomes the confirm button
		// instead of a character.
		for (int i = 0; i <= 6; i ++) {
			int chara = i + 1;
			Button btn = new Button(delegate.getContext());
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			String text;
			if(chara <= 6){
				mv.Set(948000, chara);
				text = mv.GetText();
				// The id is the character number itself, so button() can store it straight into a
				// slot.
				btn.setId(chara);	
				btn.setTextColor(Color.BLACK);
			}else{
				text = "決定";
				btn.setId(7);
				btn.setTextColor(Color.rgb(128, 128, 0));
			}
			btn.setText(text);
			delegate.setViewFrame(btn, 20, y*2, 280, 80);
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					button((Button)v);
				}
			});
			scroll.addView(btn);
			charaBtns_[i] = btn;
			y += 45;
		}
		// Seven rows of 90 units give a content height of 630.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y*2);
		
		//パーティーキャラ
		charaLbls_ = new TextView[4];
		for(int i = 0; i < 4; ++i){
			//ラベル
			TextView lbl = new TextView(delegate.getContext());
			lbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
			lbl.setGravity(android.view.Gravity.CENTER);
			lbl.setTextColor(Color.BLACK);
			lbl.setBackgroundColor(Color.GRAY);
			
			// flag_ is indexed by character but tested here by slot; at this point only flag_[0]
			// is set, so only the first label gets a name, that of character 1.
			if(flag_[i] == true){
				String text;
				mv.Set(948000, index_[i]);
				text = mv.GetText();
				lbl.setText(text);
			}
			
			// Labels sit in a column at x 340, one per slot, 80 units apart, ending at 320, just
			// above the delete button placed at 360.
			delegate.setViewFrame(lbl, 340, i*40*2, 280, 80);
			scroll.addView(lbl);
			
			charaLbls_[i] = lbl;
		}
		
		//削除ボタン
		Button btn = new Button(delegate.getContext());
		btn.setId(0);
		btn.setText("削除");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
		delegate.setViewFrame(btn, 340, 360, 280, 80);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				button((Button)v);
			}
		});
		scroll.addView(btn);
		
		onDraw_();
	}

	private void button(Button button) {
		if(button.getId() == 0){//削除
			//削除処理
			for(int i = 3; i > 0; i--){
				if(index_[i] != 0){
					int index = index_[i];
					index_[i] = 0;					
					flag_[index-1] = false;
					charaLbls_[i].setText("");					
					break;
				}
			}			
		}else if(button.getId() == 7){//決定
			//決定処理
			setParty();
			// Confirming closes the view, so there is nothing left to redraw.
			return;//決定するのでこの後の処理はいらない
		}else{//パーティー名を押した				
			//押されたボタンをパーティーに加える
			int chara = button.getId();
			MacroVariable mv = new MacroVariable();
			// Fills the first empty slot. A full party is never reached here, because filling slot
			// 3 confirms and closes at once.
			for(int i = 0; i < 4; ++i){
				if(index_[i] == 0){
					index_[i] = chara;
					flag_[chara-1] = true;
					TextView lbl = charaLbls_[i];
					String text;
					mv.Set(948000, chara);
					text = mv.GetText();
					lbl.setText(text);
					if(i == 3){
						//キャラ４人そろったので決定処理
						setParty();						
						return;
					}
					break;
				}
			}
			
		}
		
		onDraw_();
	}	

	//パーティーに追加可能な人は表示
	//不可能な人は非表示
	private void onDraw_(){
		// Only the six character buttons are touched; the confirm button at index 6 is always
		// visible.
		for(int i = 0; i < 6; ++i){
			if(flag_[i] == false){
				//表示
				charaBtns_[i].setVisibility(0);
			}else{
				//非表示
				charaBtns_[i].setVisibility(4);
			}
		}
	}
	
	private void setParty(){
		//パーティー設定
		UserFunc func = new UserFunc() {
			public void run() {
				// The slot fields are read when run() executes, not when it is registered, and
				// empty slots pass 0.
				setPartyNative(index_[0], index_[1], index_[2], index_[3]);
			}
		};
		UIGLInterface.registerStatusSet(func);	
		// A null Button is passed because no button triggered this close.
		close(null);
	}
	private native void setPartyNative(int chara1, int chara2, int chara3, int chara4);
}
