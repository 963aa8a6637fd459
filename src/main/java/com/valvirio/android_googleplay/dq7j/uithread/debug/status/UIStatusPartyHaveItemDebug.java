/*
 * Shows a scrollable overlay with one button per item ID from min to max inclusive and adds the
 * tapped item to a character or to the party bag. Each button is labelled with the zero-padded ID
 * and the text fetched through WordStringObject. The constructor stores the range and character
 * ID, attaches itself to the delegate's root view, and builds close and back buttons above the
 * list. Each button's view ID is its item ID, which button() passes on as the item to add.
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
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.util.Locale;

/**
 * アイテムデバッグクラス
 */
public class UIStatusPartyHaveItemDebug extends DebugViewInterface {

	/** ワークプライベート */
	private RelativeLayout	scroll;
	/** キャラID */
	private int	charaID_;
	/** アイテムマスタ開始番号 */
	private int min_;
	/** アイテムマスタ終了番号 */
	private int max_;

	/**コンストラクタ（隠蔽）*/
	private UIStatusPartyHaveItemDebug(){
		super(UIApplication.getDelegate().getContext());
	}
	/**
	 * コンストラクタ
	 * @param cID
	 */
	public UIStatusPartyHaveItemDebug(int min,int max, int cID) {
		super(UIApplication.getDelegate().getContext());
		// Bounds are inclusive; if min exceeds max the loop builds no buttons and the list height
		// becomes 0.
		min_ = min;
		max_ = max;

		setID(cID);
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
		dele.setViewFrame(sc,
				0 , 130,
				dele.getFrameSize().x , dele.getFrameSize().y - 130);
		addView(sc);

		scroll = new RelativeLayout(dele.getContext());
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, 900);
		sc.addView(scroll);

		int y = 0;
		// One WordStringObject serves every row; it is set again for each ID before Get() is read.
		WordStringObject	obj = new WordStringObject();
		for(int i = min_;i <= max_;i++){
			Button	but = new Button(dele.getContext());
			// The view ID is the item ID itself, which button() hands to add().
			but.setId(i);
			// The item ID is passed together with the fixed type 922000, and the text from Get()
			// becomes the label.
			obj.SetWordTypeIDwithMACROwithoutRuby(922000, i);
			// For ID 5 the label starts "005:"; three digits cover every range the category screen
			// passes, up to 583.
			String	str = String.format(Locale.getDefault(), "%03d:%s", i, obj.Get());
			but.setText(str);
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

			y+= 45;
		}
		// For the range 1 to 87, y ends at 3915 and the list becomes 7830 tall.
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, y*2);

	}

	/**
	 * ボタンを押した時
	 * @param btn
	 */
	private void button(Button btn){
		// The party count is read again at tap time; a character ID equal to it selects the party
		// bag, the same rule the category screen uses to offer the bag actions.
		if(charaID_ != PlayerParty.getInstance().getPartyCount()){
			CharacterStatus	stat = PlayerParty.getInstance().getPlayerStatus(charaID_);
			int	itemID = btn.getId();
			// Each tap calls add once with the item ID of the tapped button.
			stat.getHaveStatusInfo().getHaveItem().add(itemID);
		}else{
			GlobalStatus.getPartyStatus().getFukuro().add(btn.getId());
		}
	}

	/**
	 * setID
	 * @param cID
	 */
	private void setID(int cID) {
		charaID_ = cID;
	}
}
