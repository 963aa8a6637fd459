/*
 * Builds a three-section text panel for one job and fills it from that job's message record.
 * initWithFrame frames the view and calls initViewObject, which places three fixed titles and
 * collects the body labels into three lists: two ability lines, four trait lines and one
 * practice-speed line. setData(jobID) reads the record, splits each message on newlines and writes
 * one piece per label, blanking any leftovers. The two static string objects are shared by every
 * instance, and Release drops the lists, so setData works only between initViewObject and Release.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobTraitMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class TownJobDescriptionMenu extends MemBase_RelativeLayout {
	// 文字列取得
	static MessageStringObject messStrObj = new MessageStringObject();
	static WordStringObject wordStrObj = new WordStringObject();

	private ArrayList<BitmapFontLabel> abilityArray;
	private ArrayList<BitmapFontLabel> traitArray;
	private ArrayList<BitmapFontLabel> practiceArray;

	private TownJobDescriptionMenu() {
		super(UIApplication.getDelegate().getContext());
	}

	/*
	 * 作成
	 */
	public static TownJobDescriptionMenu initWithFrame(float x, float y, int w, int h) {
		AppDelegate appDelegate = UIApplication.getDelegate();

		TownJobDescriptionMenu view = new TownJobDescriptionMenu();
		// The constructor is private, so this is the only way to create the panel; it frames the
		// view before initViewObject adds labels to it.
		appDelegate.setViewFrame(view, x, y, w, h);

		if (view != null) {
			view.initViewObject();
		}

		return view;
	}

	/*
	 * 解放
	 */
	public void Release() {
		// Only the lists are cleared; the labels themselves stay attached to the view.
		if (this.abilityArray != null) {
			this.abilityArray.clear();
			this.abilityArray = null;
		}
		if (this.traitArray != null) {
			this.traitArray.clear();
			this.traitArray = null;
		}
		if (this.practiceArray != null) {
			this.practiceArray.clear();
			this.practiceArray = null;
		}
	}

	/*
	 * レイアウト
	 */
	public void initViewObject() {
		// Every heading is a menu word followed by the string from ID 942001.
		String strKoron = getString(942001);
		String strAbillityTitle = getString(920628) + strKoron;
		String strTraitTitle = getString(920629) + strKoron;
		String strPracticeTitle = getString(920630) + strKoron;

		// 題名１（スキル・アビリティ）
		UIMaker.makeLabelWithRect(4, 20, 388, 44, this, null, strAbillityTitle);

		// 題名２（職業特性）
		UIMaker.makeLabelWithRect(4, 160, 388, 44, this, null, strTraitTitle);

		// 題名３（修練速度）
		UIMaker.makeLabelWithRect(4, 380, 388, 44, this, null, strPracticeTitle);

		// 説明文１
		this.abilityArray = new ArrayList<BitmapFontLabel>(2);
		// Rows step 40 pixels, so the ability lines sit at y 60 and 100, between the titles at 20
		// and 160; setData walks these lists by size, so it writes only to labels that end up in
		// them.
		for (int i = 0; i < 2; i++) {
			UIMaker.makeLabelWithRect(4, 60 + i * 40, 388, 44, this, this.abilityArray, null);
		}

		// 説明文２
		this.traitArray = new ArrayList<BitmapFontLabel>(4);
		// Trait lines land at y 200, 240, 280 and 320, above the third title at 380.
		for (int i = 0; i < 4; i++) {
			UIMaker.makeLabelWithRect(4, 200 + i * 40, 388, 44, this, this.traitArray, null);
		}

		// 説明文３
		this.practiceArray = new ArrayList<BitmapFontLabel>(1);
		for (int i = 0; i < 1; i++) {
			UIMaker.makeLabelWithRect(4, 420 + i * 40, 388, 44, this, this.practiceArray, null);
		}
	}

	/*
	 * データセット
	 */
	public void setData(int jobID) {
		DQ7JobTraitMessage message = DQ7JobTraitMessage.getRecord(jobID);

		// スキル・アビリティ
		int oAbilityMes = (int) message.getAbilityMes();
		// A message ID of 0 means no text: the first label shows a placeholder and the rest are
		// cleared.
		if (oAbilityMes != 0) {
			// 改行で分割
			String strAbillity = getStringMessage(oAbilityMes);
			// Lines beyond the label count are dropped and missing ones become blank; for example
			// "A\nB" on the four trait labels gives A, B, blank, blank. split also discards
			// trailing empty strings.
			String[] strAbillityArray = strAbillity.split("\n");
			for (int i=0; i < this.abilityArray.size(); i++) {
				BitmapFontLabel label = this.abilityArray.get(i);
				if(i < strAbillityArray.length) {
					label.setText(strAbillityArray[i]);
					label.drawLabel();
				} else {
					label.setText("");
					label.drawLabel();
				}
			}
		} else {
			for (int i=0; i < this.abilityArray.size(); i++) {
				BitmapFontLabel label = this.abilityArray.get(i);
				if(i==0) {label.setText("？？？");} else {label.setText("");}
				label.drawLabel();
			}
		}

		// 職業特性
		int oTraitMes = (int) message.getTraitMes();
		// Same per-label rule as the ability section, over four labels.
		if (oTraitMes != 0) {
			// 改行で分割
			String strTrait = getStringMessage(oTraitMes);
			String[] strTraitArray = strTrait.split("\n");
			for (int i=0; i < this.traitArray.size(); i++) {
				BitmapFontLabel label = this.traitArray.get(i);
				if(i < strTraitArray.length) {
					label.setText(strTraitArray[i]);
					label.drawLabel();
				} else {
					label.setText("");
					label.drawLabel();
				}
			}
		} else {
			for (int i=0; i < this.traitArray.size(); i++) {
				BitmapFontLabel label = this.traitArray.get(i);
				if(i==0) {label.setText("？？？");} else {label.setText("");}
				label.drawLabel();
			}
		}

		// 修練速度
		int oPracticeSpeedMes = (int) message.getPracticeSpeedMes();
		// There is one label here, so only the first line of the message is shown.
		if (oPracticeSpeedMes != 0) {
			// 改行で分割
			String strPracticeSpeed = getStringMessage(oPracticeSpeedMes);
			String[] strPracticeSpeedArray = strPracticeSpeed.split("\n");
			for (int i=0; i < this.practiceArray.size(); i++) {
				BitmapFontLabel label = this.practiceArray.get(i);
				if(i < strPracticeSpeedArray.length) {
					label.setText(strPracticeSpeedArray[i]);
					label.drawLabel();
				} else {
					label.setText("");
					label.drawLabel();
				}
			}
		} else {
			for (int i=0; i < this.practiceArray.size(); i++) {
				BitmapFontLabel label = this.practiceArray.get(i);
				if(i==0) {label.setText("？？？");} else {label.setText("");}
				label.drawLabel();
			}
		}

	}

	private String getString(int mID) {
		wordStrObj.SetMenuListID(mID);
		return wordStrObj.Get();
	}

	/**
	 * Message IDs from the record are resolved through the shared message object, which keeps its
	 * last ID between calls.
	 */
	private String getStringMessage(int mID) {
		messStrObj.SetMessageID(mID);
		return messStrObj.Get();

	}

}
