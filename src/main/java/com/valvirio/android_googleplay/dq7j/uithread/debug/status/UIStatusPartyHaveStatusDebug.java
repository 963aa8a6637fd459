/*
 * Shows a debug overlay listing nine party and battle counters from GlobalStatus as buttons, and
 * lets each be replaced by a number typed into a UINumDebug dialog. Tapping a button sets the
 * shared min and max fields to that counter's bounds, opens the dialog with them, and registers a
 * callback for the matching setter. Each setter parses and clamps the entered text through
 * getValue(), writes the result to GlobalStatus, then reads it back to relabel the button kept at
 * the same index in charaBtns_. Because getValue() reads min and max when the callback runs, the
 * bounds in effect are those set by the latest tap.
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
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

/**
 * パーティステータスの所持のステータスデバッグ処理
 */
public class UIStatusPartyHaveStatusDebug extends DebugViewInterface {

	/** ワークプライベート */
	private RelativeLayout	scroll;
	/** キャラID */
	private int	charaID_;
	/** パーティ人数 */
	private int partyCount_;
	/** キャラボタン */
	private Button[]	charaBtns_;
	/**	最低値*/
	private int min;
	/**	最高値*/
	private int max;

	/**
	 * コンストラクタ
	 */
	public UIStatusPartyHaveStatusDebug( ) {
		super(UIApplication.getDelegate().getContext());

		AppDelegate dele = UIApplication.getDelegate();

		// Attaching to the root view puts the overlay on screen at construction.
		dele.rootView.addView(this);

		setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		Button btn = new Button(dele.getContext());
		btn.setText("閉じる");
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				close((Button)v);
			}
		});
		dele.setViewFrame(btn,
				20 , 20,
				200 , 100);
		addView(btn);

		Button btnReturn = new Button(dele.getContext());
		btnReturn.setText("戻る");
		btnReturn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnReturn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		dele.setViewFrame(btnReturn,
				230 , 20,
				200 , 100);
		addView(btnReturn);

		ScrollView	sc = new ScrollView(dele.getContext());
		// The list sits 130 below the top, under the close and back buttons, and fills the rest of
		// the frame height.
		dele.setViewFrame(sc,
				0 , 130,
				dele.getFrameSize().x , dele.getFrameSize().y - 130);
		addView(sc);

		scroll = new RelativeLayout(dele.getContext());
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, 900);
		sc.addView(scroll);

		partyCount_ = PlayerParty.getInstance().getPartyCount();

		String[]	strs;

		// Order fixes the button IDs and charaBtns_ indices; each case in button() and each setter
		// relies on the same position, for example index 1 is bank money.
		strs = new String[]{
				String.format("所持金:%d",GlobalStatus.getPartyStatus().getGold()),
				String.format("預金:%d",GlobalStatus.getPartyStatus().getBankMoney()),
				String.format("カジノコイン:%d",GlobalStatus.getPartyStatus().getCasinoCoin()),
				String.format("預けたメダル:%d",GlobalStatus.getPartyStatus().getMedalCoin()),
				String.format("預けてないメダル:%d",GlobalStatus.getPartyStatus().getPlayerMedalCoin()),
				String.format("戦闘回数:%d",GlobalStatus.getBattleResult().getBattleCount()),
				String.format("倒した匹数:%d",GlobalStatus.getBattleResult().getTotalMonsterCount()),
				String.format("勝利回数:%d",GlobalStatus.getBattleResult().getVictoryCount()),
				String.format("全獲得ゴールド:%d",GlobalStatus.getPartyStatus().getTotalGainGold()),
		};

		// Kept so a setter can relabel its button after a change; sized to the labels so index i
		// holds the button with ID i.
		charaBtns_ = new Button[strs.length];

		int y = 0;
		for(int i = 0;i < strs.length;i++){
			Button but = new Button(dele.getContext());
			but.setId(i);
			but.setText(strs[i]);
			but.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			dele.setViewFrame(but,
					20 , y*2,
					600 , 80);
			but.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					button((Button)v);
				}
			});
			scroll.addView(but);
			charaBtns_[i] = but;
			y+= 45;
		}
		// Nine rows leave y at 405, so the list becomes 810 tall.
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, y*2);

	}

	/**
	 * ボタンを押した時
	 * @param btn
	 */
	private void button(Button btn){
		UINumDebug	dev = null;
		// Every counter has a floor of 0; max is chosen per case and stays in the field for
		// getValue() to use later.
		min = 0;
		switch (btn.getId()) {
		case 0:
			// Gold accepts up to 999999, so an entry of 1234567 is stored as 999999.
			max = 999999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					// The dialog's result arrives as an Object and is turned into text before
					// parsing.
					setGold(obj.toString());
				}
			});
			break;
		case 1:
			max = 99999000;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					BankMoney(obj.toString());
				}
			});
			break;
		case 2:
			max = 9999999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setCasinoCoin(obj.toString());
				}
			});
			break;
		case 3:
			// Bounds differ per counter, from 999 for medals up to 99999000 for bank money, and
			// all fit in an int.
			max = 999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setMedalCoin(obj.toString());
				}
			});
			break;
		case 4:
			max = 999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setPlayerMedalCoin(obj.toString());
				}
			});
			break;
		case 5:
			max = 99999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setBattleCount(obj.toString());
				}
			});
			break;
		case 6:
			max = 99999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setTotalMonsterCount(obj.toString());
				}
			});
			break;
		case 7:
			max = 99999;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setVictoryCount(obj.toString());
				}
			});
			break;
		case 8:
			max = 99990000;
			dev = new UINumDebug(min , max);
			dev.setCallback(new CallBackObject() {
				@Override
				public void callback(Object obj) {
					setTotalGainGold(obj.toString());
				}
			});
			break;
		default:
			break;
		}

		// An ID outside 0 to 8 leaves dev null, so no dialog opens.
		if(dev != null){
			dev.setPrevClose(this);
		}
	}

	/**	ゴールド	所持金*/
	private void setGold(String str){
		// set is already within the bounds of the latest tap when it reaches GlobalStatus.
		int	set = getValue(str);

		GlobalStatus.getPartyStatus().setGold(set);

		Button btn = charaBtns_[0];
		// The label is rebuilt from the getter rather than from set, so it shows whatever
		// GlobalStatus actually kept.
		btn.setText(String.format("所持金:%d",GlobalStatus.getPartyStatus().getGold()));
	}
	/**	預金	*/
	private void BankMoney(String str){
		int	set = getValue(str);

		GlobalStatus.getPartyStatus().setBankMoney(set);

		Button btn = charaBtns_[1];
		btn.setText(String.format("預金:%d",GlobalStatus.getPartyStatus().getBankMoney()));
	}
	/**	カジノコイン	*/
	private void setCasinoCoin(String str){
		int	set = getValue(str);

		GlobalStatus.getPartyStatus().setCasinoCoin(set);

		Button btn = charaBtns_[2];
		btn.setText(String.format("カジノコイン:%d",GlobalStatus.getPartyStatus().getCasinoCoin()));
	}
	/**	預けたメダル	*/
	private void setMedalCoin(String str){
		int	set = getValue(str);

		GlobalStatus.getPartyStatus().setMedalCoin(set);

		Button btn = charaBtns_[3];
		btn.setText(String.format("預けたメダル:%d",GlobalStatus.getPartyStatus().getMedalCoin()));
	}
	/**	預けてないメダル	*/
	private void setPlayerMedalCoin(String str){
		int	set = getValue(str);

		GlobalStatus.getPartyStatus().setPlayerMedalCoin(set);

		Button btn = charaBtns_[4];
		btn.setText(String.format("預けてないメダル:%d",GlobalStatus.getPartyStatus().getPlayerMedalCoin()));
	}
	/**	戦闘回数	*/
	private void setBattleCount(String str){
		int	set = getValue(str);

		// The three battle counters are written to the battle result, while the other six go to
		// the party status.
		GlobalStatus.getBattleResult().setBattleCount(set);;

		Button btn = charaBtns_[5];
		btn.setText(String.format("戦闘回数:%d",GlobalStatus.getBattleResult().getBattleCount()));
	}
	/**	倒した匹数	*/
	private void setTotalMonsterCount(String str){
		int	set = getValue(str);

		GlobalStatus.getBattleResult().setTotalMonsterCount(set);;

		Button btn = charaBtns_[6];
		btn.setText(String.format("倒した匹数:%d",GlobalStatus.getBattleResult().getTotalMonsterCount()));
	}
	/**	勝利回数	*/
	private void setVictoryCount(String str){
		int	set = getValue(str);

		GlobalStatus.getBattleResult().setVictoryCount(set);;

		Button btn = charaBtns_[7];
		btn.setText(String.format("勝利回数:%d",GlobalStatus.getBattleResult().getVictoryCount()));
	}
	/**	全獲得ゴールド	*/
	private void setTotalGainGold(String str){
		int	set = getValue(str);

		GlobalStatus.getPartyStatus().setTotalGainGold(set);;

		Button btn = charaBtns_[8];
		btn.setText(String.format("全獲得ゴールド:%d",GlobalStatus.getPartyStatus().getTotalGainGold()));
	}

	/** 入力文字列を数値にし、min〜maxの範囲に収める */
	private int getValue(String str){
		int	set;
		try{
			// Text that is not an int, including numbers beyond int range such as 99999999999,
			// fails here.
			set = Integer.parseInt(str);
		}catch(NumberFormatException e){
			// -1 is always below the floor of 0 set in button(), so unreadable input ends up as 0.
			set = -1;
		}
		// Clamps to the bounds of the last tap: "-5" gives 0, and "1000" with a max of 999 gives
		// 999.
		if(set < min){
			set = min;
		}
		if(set > max){
			set = max;
		}
		return set;
	}
}
