/*
 * Builds a full-screen translucent debug overlay that lists item categories as buttons for one
 * character ID, and opens an item list for the chosen category's ID range. The constructor
 * attaches the view to the delegate's root view and adds close and back buttons above a scroll
 * view. It then fills the scroll view with one button per label, using the label's array index as
 * the button ID. button() reads that ID to pick an ID range and passes the stored character ID on
 * to UIStatusPartyHaveItemDebug. When the character ID equals the party count, two extra buttons
 * fill or empty the party bag instead of opening a list.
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

/**
 * アイテム画面のデバッグクラス
 */
public class UIStatusPartyHaveItemCategoryDebug extends DebugViewInterface {

	/** ワークプライベート */
	private RelativeLayout	scroll;
	/** キャラID */
	private int	charaID_;
	/** パーティ人数 */
	private int partyCount_;

	/**コンストラクタ（隠蔽）*/
	private UIStatusPartyHaveItemCategoryDebug(){
		// Builds only the base view; it is not attached to the root view and gets no buttons.
		super(UIApplication.getDelegate().getContext());
	}
	/**
	 * コンストラクタ
	 * @param cID
	 */
	public UIStatusPartyHaveItemCategoryDebug(int cID) {
		super(UIApplication.getDelegate().getContext());

		// Stored before the party count is read below, because the choice of labels compares the
		// two.
		setID(cID);
		AppDelegate dele = UIApplication.getDelegate();

		// Attaching to the root view is what puts the overlay on screen as soon as it is
		// constructed.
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
		// The list starts 130 down and takes the frame height minus 130, so it sits under the two
		// top buttons.
		dele.setViewFrame(sc,
				0 , 130,
				dele.getFrameSize().x , dele.getFrameSize().y - 130);
		addView(sc);

		scroll = new RelativeLayout(dele.getContext());
		// Initial height of 900, reset after the loop to fit the buttons actually added.
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, 900);
		sc.addView(scroll);

		partyCount_ = PlayerParty.getInstance().getPartyCount();

		String[]	strs;

		// Any character ID other than the party count gets the eleven range labels; an equal ID
		// also gets the two bag actions, whose indices 11 and 12 match the cases in button().
		if(charaID_ != partyCount_){
			strs = new String[]{
					"武器(No1-87)",
					"服/鎧(No88-151)",
					"盾(No152-173)",
					"帽子/兜(No174-201)",
					"装飾品(No202-231)",
					"道具(No232-262)",
					"重要アイテム(No263-343)",
					"心(No360-394)",
					"新アイテム(No400-474)",
					"デバッグ(No499-500)",
					"石板(No501-583)",
			};
		}else{
			strs = new String[]{
					"武器(No1-87)",
					"服/鎧(No88-151)",
					"盾(No152-173)",
					"帽子/兜(No174-201)",
					"装飾品(No202-231)",
					"道具(No232-262)",
					"重要アイテム(No263-343)",
					"心(No360-394)",
					"新アイテム(No400-474)",
					"デバッグ(No499-500)",
					"石板(No501-583)",
					"ふくろいっぱい",
					"ふくろすてる",
			};
		}

		int y = 0;
		for(int i = 0;i < strs.length;i++){
			Button but = new Button(dele.getContext());
			// The array index becomes the view ID that button() switches on, so label order must
			// match the case order there.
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

			// Rows advance 45 and are placed at y*2, so tops are 90 apart for 80-high buttons.
			y+= 45;
		}
		// Height follows the row count: 11 labels leave y at 495, giving 990; 13 labels give 1170.
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, y*2);

	}

	/**
	 * ボタンを押した時
	 * @param btn
	 */
	private void button(Button btn){
		UIStatusPartyHaveItemDebug	dev = null;
		// Cases 0 to 10 map one-to-one onto the range labels, so the bounds passed here must agree
		// with the label text.
		switch (btn.getId()) {
		case 0:
			dev = new UIStatusPartyHaveItemDebug(1 , 87 ,charaID_);
			break;
		case 1:
			dev = new UIStatusPartyHaveItemDebug(88 , 151 ,charaID_);
			break;
		case 2:
			dev = new UIStatusPartyHaveItemDebug(152 , 173 ,charaID_);
			break;
		case 3:
			dev = new UIStatusPartyHaveItemDebug(174 , 201 ,charaID_);
			break;
		case 4:
			dev = new UIStatusPartyHaveItemDebug(202 , 231 ,charaID_);
			break;
		case 5:
			dev = new UIStatusPartyHaveItemDebug(232 , 262 ,charaID_);
			break;
		case 6:
			dev = new UIStatusPartyHaveItemDebug(263 , 343 ,charaID_);
			break;
		case 7:
			dev = new UIStatusPartyHaveItemDebug(360 , 394 ,charaID_);
			break;
		case 8:
			dev = new UIStatusPartyHaveItemDebug(400 , 474 ,charaID_);
			break;
		case 9:
			dev = new UIStatusPartyHaveItemDebug(499 , 500 ,charaID_);
			break;
		case 10:
			dev = new UIStatusPartyHaveItemDebug(501 , 583 ,charaID_);
			break;
		case 11:
			// Acts on the shared party bag directly and returns without opening another view.
			GlobalStatus.getPartyStatus().getFukuro().fill();
			return;
		case 12:
			GlobalStatus.getPartyStatus().getFukuro().clear();
			return;
		default:
			break;
		}

		// Only a newly opened item list receives this view through setPrevClose; an ID outside the
		// cases leaves dev null and nothing happens.
		if(dev != null){
			dev.setPrevClose(this);
		}
	}

	// getter/setter
	/**
	 * @param cID セットする cID
	 */
	private void setID(int cID) {
		this.charaID_ = cID;
	}
}
