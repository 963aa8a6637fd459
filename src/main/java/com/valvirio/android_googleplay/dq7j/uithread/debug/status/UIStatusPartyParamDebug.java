/*
 * Builds a full-screen debug overlay that lists ten stats as buttons in a scrolling column, for
 * one party member or for the whole party, and lets each stat be edited through a number picker.
 * The constructor reads the party size and the chosen index, then fills the column. A tap goes to
 * button(), which sets the shared min and max fields and opens a UINumDebug whose callback hands
 * the typed text to one setter. Each setter clamps that text through getValue against those
 * fields, writes it into the character status held by PlayerParty, relabels the row when one
 * member is edited, and ends by calling statusSet. Because of this, min and max must be set before
 * the picker's callback fires.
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
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

/**
 * An index equal to the party size selects whole-party mode, where the rows show bare stat names
 * and each setter loops over every member; a lower index edits that one member.
 */
public class UIStatusPartyParamDebug extends DebugViewInterface {

	/**
	 * Private, so outside callers must use the constructor that takes a character index.
	 */
	private UIStatusPartyParamDebug(){
		super(UIApplication.getDelegate().getContext());
	}
	
	/**
	 * コンストラクタ
	 * @param id : キャラID
	 */
	public UIStatusPartyParamDebug(int id) {
		super(UIApplication.getDelegate().getContext());
		// The index is stored first because the label choice below and every setter read charaID_.
		this.setID(id);
		
		AppDelegate app = UIApplication.getDelegate();
		// The overlay adds itself to the app's root view, so building it is enough to put it on
		// screen.
		app.rootView.addView(this);
		
		this.setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		// Alpha 128 leaves the screen behind the overlay dimly visible.
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		{
			Button button = new Button(app.getContext());
			button.setText("閉じる");
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					close((Button)v);
				}
			});
			app.setViewFrame(button,20, 20,200, 100);
			this.addView(button);
		}
		{
			Button button = new Button(app.getContext());
			button.setText("戻る");
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					returnBtn((Button)v);
				}
			});
			app.setViewFrame(button,230, 20,200, 100);
			this.addView(button);
		}
		ScrollView scroll01 = new ScrollView(app.getContext());
		// The scroll area starts at 130, just under the two buttons that sit at y 20 and are 100
		// high, and it fills the rest of the frame height.
		app.setViewFrame(scroll01,0, 130,app.getFrameSize().x, app.getFrameSize().y - 130);
		this.addView(scroll01);
		{
			scroll = new RelativeLayout(app.getContext());
			// The 900 height is provisional; it is replaced after the loop with the height the
			// rows need.
			app.setViewLayoutParams(scroll,app.getFrameSize().x, 900);
			scroll01.addView(scroll);
		}
		partyCount_ = PlayerParty.getInstance().getPartyCount();
		// The order here must match texts, because the setters relabel charaBtns_ by the same
		// index as these ids.
		int[] btns = {BUTTON_HPMAX,BUTTON_HP,BUTTON_MPMAX,BUTTON_MP,BUTTON_STR,BUTTON_AGI,BUTTON_DEF,BUTTON_WIS,BUTTON_COOL,BUTTON_EXP};
		String[] texts;
		// Only a real member index shows current values; the whole-party index gets plain stat
		// names, since there is no single member to read.
		if (charaID_ != partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			texts = new String[]{	String.format("HPMAX　：%d",p.getHaveStatusInfo().getHpMaxOrg()),	//─HPMAX
					String.format("HP　：%d",p.getHaveStatusInfo().getHp()),	//─HP
					String.format("MPMAX　：%d",p.getHaveStatusInfo().getMpMaxOrg()),	//─MPMAX
					String.format("MP　：%d",p.getHaveStatusInfo().getMp()),	//─MP
					String.format("ちから　：　%d",p.getHaveStatusInfo().getStrengthOrg()),	//─ちから
					String.format("すばやさ　：　%d",p.getHaveStatusInfo().getAgilityOrg()),	//─すばやさ
					String.format("みのまもり　：　%d",p.getHaveStatusInfo().getProtectionOrg()),	//─みのまもり
					String.format("かしこさ　：　%d",p.getHaveStatusInfo().getWisdomOrg()),	//─かしこさ
					String.format("かっこよさ　：　%d",p.getHaveStatusInfo().getCoolOrg()),	//─かっこよさ
					String.format("EXP　：　%d",p.getHaveStatusInfo().getExp()),	//─EXP
			};			
		}else{
			texts = new String[]{	"HPMAX",	//─HPMAX
									"HP",	//─HP
									"MPMAX",	//─MPMAX
									"MP",	//─MP
									"ちから",	//─ちから
									"すばやさ",	//─すばやさ
									"みのまもり",	//─みのまもり
									"かしこさ",	//─かしこさ
									"かっこよさ",	//─かっこよさ
									"EXP"	//─EXP
			};
		}
		charaBtns_ = new Button[texts.length];
		int y = 0;
		for (int i = 0; i < texts.length; i++) {
			Button button = new Button(app.getContext());
			button.setId(btns[i]);
			button.setText(texts[i]);
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// Rows are 2*y apart. y grows by 47/2 + 44/2 = 23 + 22 = 45, so the buttons sit at 0,
			// 90, 180 and so on, and each 80-high button leaves a 10 gap.
			app.setViewFrame(button,20, y * 2,600, 80);
			button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					button((Button)v);
				}
			});
			scroll.addView(button);
			charaBtns_[i] = button;
			y += 47 / 2 + 44 / 2;
		}	
		// After ten rows y is 450, so the content height becomes 900, the same as the provisional
		// value.
		app.setViewLayoutParams(scroll,app.getFrameSize().x, y * 2);
	}
	/**
	 * Chooses the range and setter for the tapped row. With one member, HP and MP are capped by
	 * that member's current getHpMax or getMpMax; for the whole party the cap is 999. EXP allows 0
	 * to 9999999, and the other stats allow 1 to 999.
	 */
	public void button(Button btn){
		UINumDebug dev = null;
		switch (btn.getId()) {
		case BUTTON_HPMAX:	//─HPMAX
			// min and max are fields, not locals, because getValue reads them later when the
			// picker calls back; opening another picker replaces them.
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					hpMaxSet(object.toString());
				}
			});
			break;
		case BUTTON_HP:	//─HP
			min = 0;
			if (charaID_ < partyCount_){
				max = PlayerParty.getInstance().getPlayerStatus(charaID_).getHaveStatusInfo().getHpMax();
			}else{
				max = 999;
			}
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					hpSet(object.toString());
				}
			});
			break;
		case BUTTON_MPMAX:	//─MPMAX
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					mpMaxSet(object.toString());
				}
			});
			break;
		case BUTTON_MP:	//─MP
			min = 0;
			if (charaID_ < partyCount_){
				max = PlayerParty.getInstance().getPlayerStatus(charaID_).getHaveStatusInfo().getMpMax();
			}else{
				max = 999;
			}
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					mpSet(object.toString());
				}
			});
			break;
		case BUTTON_STR:	//─ちから
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					strSet(object.toString());
				}
			});
			break;
		case BUTTON_AGI:	//─すばやさ
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					agiSet(object.toString());
				}
			});
			break;
		case BUTTON_DEF:	//─みのまもり
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					defSet(object.toString());
				}
			});
			break;
		case BUTTON_WIS:	//─かしこさ
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					wisSet(object.toString());
				}
			});
			break;
		case BUTTON_COOL:	//─かっこよさ
			min = 1;
			max = 999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					coolSet(object.toString());
				}
			});
			break;
		case BUTTON_EXP:	//─EXP
			min = 0;
			max = 9999999;
			dev = new UINumDebug(min, max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object object) {
					expSet(object.toString());
				}
			});
			break;
		// An unknown id leaves dev null, so the setPrevClose call below is skipped.
		default:
			break;
		}
		if (dev!=null){
			
			dev.setPrevClose(this);
		}
	}
	/**
	 * With one member, only the current maximum is set, and the label shows the entered value;
	 * whole-party mode also writes the Org maximum for each member. The cast to short keeps the
	 * value because v is at most 999.
	 */
	private void hpMaxSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setHpMax((short)v);;
			charaBtns_[0].setText(String.format("HPMAX　：%d",v));
		}else{
			// Whole-party mode gives every member the same value and leaves the labels as plain
			// names.
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setHpMax((short)v);
				p.getHaveStatusInfo().setHpMaxOrg((short)v);
			}
		}
		statusSet();
	}
	/**
	 * HP is written through getHaveStatus, not directly on the status info. Its upper bound was
	 * taken when the picker opened, so a value above that member's maximum at that time is clamped
	 * down to it.
	 */
	private void hpSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().getHaveStatus().setHp((short)v);;
			charaBtns_[1].setText(String.format("HP　：%d",v));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().getHaveStatus().setHp((short)v);
			}
		}
		statusSet();
	}
	/**
	 * Works like hpMaxSet, with the same one-member versus whole-party difference in which
	 * maximums are written.
	 */
	private void mpMaxSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setMpMax((short)v);;
			charaBtns_[2].setText(String.format("MPMAX　：%d",v));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setMpMax((short)v);
				p.getHaveStatusInfo().setMpMaxOrg((short)v);
			}
		}
		statusSet();
	}
	private void mpSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().getHaveStatus().setMp((short)v);;
			charaBtns_[3].setText(String.format("MP　：%d",v));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().getHaveStatus().setMp((short)v);
			}
		}
		statusSet();
	}
	/**
	 * From here on, the setters label the row with the value read back from the status instead of
	 * v.
	 */
	private void strSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setStrengthOrg((short)v);;
			charaBtns_[4].setText(String.format("ちから　：%d",p.getHaveStatusInfo().getStrengthOrg()));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setStrengthOrg((short)v);
			}
		}
		statusSet();
	}
	/**
	 * Registers a UserFunc through UIGLInterface.registerStatusSet that calls statusSetNative;
	 * every setter ends here, so the registration always comes after the write.
	 */
	private void statusSet(){
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				statusSetNative();
			}
		});
	}
	private native void statusSetNative();
	private void agiSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setAgilityOrg((short)v);;
			charaBtns_[5].setText(String.format("すばやさ　：%d",p.getHaveStatusInfo().getAgilityOrg()));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setAgilityOrg((short)v);
			}
		}
		statusSet();
	}
	private void defSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setProtectionOrg((short)v);;
			charaBtns_[6].setText(String.format("みのまもり　：%d",p.getHaveStatusInfo().getProtectionOrg()));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setProtectionOrg((short)v);
			}
		}
		statusSet();
	}
	private void wisSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setWisdomOrg((short)v);
			charaBtns_[7].setText(String.format("かしこさ　：%d",p.getHaveStatusInfo().getWisdomOrg()));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setWisdomOrg((short)v);
			}
		}
		statusSet();
	}
	private void coolSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setCoolOrg((short)v);
			charaBtns_[8].setText(String.format("かっこよさ　：%d",p.getHaveStatusInfo().getCoolOrg()));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setCoolOrg((short)v);
			}
		}
		statusSet();
	}
	/**
	 * EXP is passed as an int, not a short, because its range reaches 9999999, which is beyond a
	 * short's 32767.
	 */
	private void expSet(String value){
		int v = getValue(value);
		if (charaID_ < partyCount_){
			CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(charaID_);
			p.getHaveStatusInfo().setExp(v);
			charaBtns_[9].setText(String.format("EXP　：%d",v));
		}else{
			for (int i = 0; i < partyCount_; i++){
				CharacterStatus p = PlayerParty.getInstance().getPlayerStatus(i);
				p.getHaveStatusInfo().setExp(v);
			}
		}
		statusSet();
	}
	private void setID(int id){
		charaID_ = id;
	}
	/**
	 * Parses the picker text and clamps it to the range [min, max]. Text that is not an integer
	 * leaves v at -1, which the lower bound raises to min. For example, "abc" with min 1 gives 1,
	 * and "1200" with max 999 gives 999.
	 */
	private int getValue(String string){
		int v = -1;
		try {
			v = Integer.parseInt(string);
		} catch (NumberFormatException e) {
		}
		if (v < min){
			v = min;
		}
		if (v > max){
			v = max;
		}
		return v;
	}
	/**
	 * Index of the member being edited, or the party size for whole-party mode.
	 */
	private int charaID_;
	/**
	 * Range of the picker opened most recently; getValue clamps with it.
	 */
	private int min;
	private int max;
	private RelativeLayout scroll;
	/**
	 * Party size, read once during construction; later changes to the party do not reach this
	 * overlay.
	 */
	private int partyCount_;
	/**
	 * The ten value buttons, indexed like the BUTTON ids, so each setter relabels its own row.
	 */
	private Button[] charaBtns_;	
	/**
	 * These ids double as indexes into btns, texts and charaBtns_, so they must stay 0 to 9 in
	 * this order.
	 */
	private final static int BUTTON_HPMAX = 0;
	private final static int BUTTON_HP = 1;
	private final static int BUTTON_MPMAX = 2;
	private final static int BUTTON_MP = 3;
	private final static int BUTTON_STR = 4;
	private final static int BUTTON_AGI = 5;
	private final static int BUTTON_DEF = 6;
	private final static int BUTTON_WIS = 7;
	private final static int BUTTON_COOL = 8;
	private final static int BUTTON_EXP = 9;
}
