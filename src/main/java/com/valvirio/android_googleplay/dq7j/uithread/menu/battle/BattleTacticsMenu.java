/*
 * Builds and runs the battle menu that lists party members for changing battle tactics. setupMenu
 * must run first: it creates a hidden full-screen layer with five joined window frames, a 2x2 grid
 * of buttons with an icon, a name label and a tactics label per slot, and a close button. Open
 * shows the layer and calls onOpen, which counts members that canChange, shows that many slots
 * plus one extra last slot, and fills them through onDraw. A press on a slot closes this menu and
 * opens the tactics select menu; close or the device back key returns to the battle top menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

@SuppressLint("WrongCall")
public class BattleTacticsMenu extends MemBase_Object {
	/**
	 * Layout constants are in half-scale units and are doubled when used; Y values are distances
	 * up from the bottom of the frame.
	 */
	private static final int TACTICS_WINDOW_Y = 180;
	private static final int TACTICS_WINDOW_NAME_Y = 202;
	private static final int TACTICS_WINDOW_1_X = 3;
	private static final int TACTICS_WINDOW_2_X = 80;
	private static final int TACTICS_WINDOW_3_X = 269;
	private static final int TACTICS_WINDOW_1_WIDTH = 77;
	private static final int TACTICS_WINDOW_2_WIDTH = 189;
	private static final int TACTICS_WINDOW_3_WIDTH = 48;
	private static final int TACTICS_WINDOW_HEIGHT = 132;
	private static final int TACTICS_WINDOW_NAME_HEIGHT = 22;

	// 閉じるボタン
	private static final int RETURN_BUTTON = 4;

	FrameLayout view;
	BitmapFontLabel titleLabel_;				// タイトル
	ArrayList<BitmapFontLabel> nameLabelArray_;		// 名前を表示
	ArrayList<BitmapFontLabel> tacticsLabelArray_;	// 作戦を表示
	ArrayList<ConnectionWindowView> windowArray_;		// ウィンドウの配列
	ArrayList<BitmapFontButton> itemButtonArray_;		// アイテムボタンの配列
	ArrayList<ImageView> itemImageArray_;		// アイテムイメージ
	CreateWindowLine lineCreater_;
	/**
	 * Set to 0 on open and after a slot press, and to 2 when the menu is left by the close button
	 * or back key.
	 */
	int result;
	/**
	 * Number of visible slots: members that canChange plus one final slot with no character.
	 * Starts at 1 until onOpen counts the party.
	 */
	int itemCount_;
	
    public void setupMenu(ViewController viewCon) {
    	AppDelegate globalData = UIApplication.getDelegate();
    	view = new FrameLayout(globalData.getContext());
    	globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
    	globalData.rootView.addView(view);
    	
        lineCreater_ = new CreateWindowLine();
        
        windowArray_ = new ArrayList<ConnectionWindowView>();
    	nameLabelArray_ = new ArrayList<BitmapFontLabel>();
    	tacticsLabelArray_ = new ArrayList<BitmapFontLabel>();
    	itemImageArray_ = new ArrayList<ImageView>();
    	itemButtonArray_ = new ArrayList<BitmapFontButton>();
    	
        /* ウィンドウのセットアップ */
    	this.setWindow();
		/* ボタンのセットアップ */
    	this.setButton();
		/* ラベルとアイコンのセットアップ */
    	this.setLabelAndIcon();

    	itemCount_ = 1;
		
		// Stays hidden until Open. Views are added in order windows, buttons, then labels and
		// icons, so in the FrameLayout the labels draw above the buttons and frames.
		view.setVisibility(FrameLayout.INVISIBLE);
    }
	
	/**
	 * ウィンドウのセットアップ
	 */
	private void setWindow(){
		AppDelegate globalData = UIApplication.getDelegate();
		int viewSize = globalData.getFrameSize().y;
		ConnectionWindowView window;

		// タイトルのウィンドウ
		window = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_1_X * 2, viewSize - ((TACTICS_WINDOW_Y + TACTICS_WINDOW_NAME_HEIGHT + 0) * 2), TACTICS_WINDOW_1_WIDTH * 2, TACTICS_WINDOW_NAME_HEIGHT * 2);
		window.LineDown = false;
		BattleTacticsMenu.this.windowArray_.add(window);

		// キャラクタの名前とアイコンが出るウィンドウ
		window = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_1_X * 2, viewSize - TACTICS_WINDOW_Y * 2, TACTICS_WINDOW_1_WIDTH * 2, TACTICS_WINDOW_HEIGHT * 2);
		window.LineRight = false;
		BattleTacticsMenu.this.windowArray_.add(window);

		// キャラクタの作戦が出るウィンドウ
		window = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_2_X * 2, viewSize - TACTICS_WINDOW_Y * 2, TACTICS_WINDOW_2_WIDTH * 2, TACTICS_WINDOW_HEIGHT * 2);
		window.LineLeft = false;
		window.LineRight = false;
		BattleTacticsMenu.this.windowArray_.add(window);
		
		// 右端のウィンドウ
		window = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_3_X * 2, viewSize - TACTICS_WINDOW_Y * 2, TACTICS_WINDOW_3_WIDTH * 2, TACTICS_WINDOW_HEIGHT * 2);
		window.LineLeft = false;
		BattleTacticsMenu.this.windowArray_.add(window);

		// 戻るボタン
		window = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_3_X * 2, viewSize - TACTICS_WINDOW_3_WIDTH * 2, TACTICS_WINDOW_3_WIDTH * 2, TACTICS_WINDOW_3_WIDTH * 2);
		BattleTacticsMenu.this.windowArray_.add(window);

		FrameLayout lineImageView = ConnectionWindowView.createWindowFrame(this.windowArray_);
		view.addView(lineImageView);

		lineCreater_.createWindowLine(view, windowArray_);
	}
	
	/**
	 * ラベルとアイコンのセットアップ
	 */
	private void setLabelAndIcon(){
		AppDelegate globalData = UIApplication.getDelegate();
		int windowSize = globalData.getFrameSize().y;
		WordStringObject str = new WordStringObject();
		ByteBuffer buff;
		Bitmap bImage;
		BitmapFontLabel label;

        final int ITEM_WIDTH = 148;  // ボタンの幅
        final int MENBER_ITEM_HEIGHT = 48;
        
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				// アイコン画像
				buff = ZipResourceManager.getItemTextureData("item000");
				if (buff != null) {
					byte ba[] = new byte[buff.capacity()];
					buff.get(ba);
					bImage = BitmapFactory.decodeByteArray(ba, 0, ba.length);
				} else {
					bImage = null;
				}
				ImageView image = globalData.createImageView(bImage);
				// Row i, column j. For i=1, j=1: x = (24 + 148) * 2 = 344, y = viewSize - (166 -
				// 48) * 2 = viewSize - 236. Rows fill before columns advance, so list index is
				// i*2+j, the same as the button tags.
				globalData.setViewFrame(image, (24 + ITEM_WIDTH * j) * 2, windowSize - (166 - MENBER_ITEM_HEIGHT * i) * 2, 64, 64);
				image.setVisibility(ImageView.INVISIBLE);
				view.addView(image);
				itemImageArray_.add(image);
				// 名前ラベル
				label = UIMaker.makeLabelWithRect((24 + 36 + ITEM_WIDTH * j) * 2, windowSize - (166 - MENBER_ITEM_HEIGHT * i) * 2, 184, 40, view, nameLabelArray_, null);
				label.setVisibility(BitmapFontLabel.INVISIBLE);
				// 作戦ラベル
				label = UIMaker.makeLabelWithRect((24 + 36 + ITEM_WIDTH * j) * 2, windowSize - (166 - MENBER_ITEM_HEIGHT * i - 20) * 2, 184, 40, view, tacticsLabelArray_, null);
				label.setFontSize(0);
				label.setVisibility(BitmapFontLabel.INVISIBLE);
			}
		}

		// タイトルラベル
		str.SetMenuListIDwithMACRO(920002);
		titleLabel_ = UIMaker.makeLabelWithRect(TACTICS_WINDOW_1_X * 2, windowSize - (TACTICS_WINDOW_Y + 20) * 2, TACTICS_WINDOW_1_WIDTH * 2, 32, view, null, str.Get());
		titleLabel_.setFontHAlignment(1);
		titleLabel_.drawLabel();
	}
	
	/**
	 * ボタンのセットアップ
	 */
	private void setButton(){
        AppDelegate globalData = UIApplication.getDelegate();
        int viewSize = globalData.getFrameSize().y;
        final int ITEM_WIDTH = 148;  // ボタンの幅
        final int ITEM_HEIGHT = 48;
        
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				BitmapFontButton button = UIMaker.makeButtonWithRect((20 + ITEM_WIDTH * j) * 2, viewSize - (171 - ITEM_HEIGHT * i) * 2, 268, 84, view, itemButtonArray_, null);
				// Tags 0 to 3 match the list index in itemButtonArray_ and the label and image
				// lists, because all are built in the same loop order.
				button.tag = i * 2 + j;
				button.setPushCallBack(new BattleTacticsMenu.pushedButton());
			}
		}
		// 閉じるボタン
		BitmapFontButton button;
		button = UIMaker.makeReturnButtonWithView(view, null, 546, viewSize - 88);
		button.tag = RETURN_BUTTON;
		button.setPushCallBack(new BattleTacticsMenu.pushedButton());
	}
	
	/**
	 * 描画
	 */
	public void onDraw(){
		AppDelegate globalData = UIApplication.getDelegate();
		CharacterStatus status;
		int playerIndex;
		int tacticsType = 0;
		// Maps the command type from getCommandType (0 to 5) to menu text IDs; the order of
		// entries follows the type values, not the ID values.
		int TYPE_TEXT_MENU_ID[] = {
				920360,
				920361,
				920364,
				920362,
				920363,
				920365,
		};

		// Fills only character slots 0 to itemCount_ - 2; the last slot is handled after the loop.
		for (int i = 0; i < itemCount_ - 1; i++) {
			status = this.getStatus(i);
			playerIndex = status.getIndex();
			tacticsType = status.getCommandType();
			// 範囲外の作戦タイプは 0
			int menuID = (tacticsType >= 0 && tacticsType < TYPE_TEXT_MENU_ID.length) ? TYPE_TEXT_MENU_ID[tacticsType] : 0;
			// -1 is the default color; death takes priority over near death.
			int color = -1;
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			} else if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			// キャラクタイメージ
			ImageView image = itemImageArray_.get(i);
			// Picks the face image by offset from base_rgb_cm_face00, so it relies on the face
			// resources having consecutive IDs ordered by player index starting at 1.
			Bitmap bImage = globalData.createBitmap(R.drawable.base_rgb_cm_face00 + (playerIndex - 1));
			image.setImageBitmap(bImage);
			// キャラクタ名ラベル
			WordStringObject str = new WordStringObject();
			str.SetWordTypeIDwithMACROwithoutRuby(946000, playerIndex);
			BitmapFontLabel label = nameLabelArray_.get(i);
			label.setTextColor(color);
			label.setText(str.Get());
			label.drawLabel();
			// 作戦ラベル
			MacroVariable item = new MacroVariable();
			item.SetWID(menuID);
			label = tacticsLabelArray_.get(i);
			label.setText(item.GetText());
			label.setTextColor(color);
			label.drawLabel();
			label.setHidden(false);
		}
		
		// The last slot shows only text, so its icon is hidden and its tactics label is hidden
		// below.
		itemImageArray_.get(itemCount_ - 1).setVisibility(ImageView.INVISIBLE);
		
		// 最後の項目
		MacroVariable item = new MacroVariable();
		item.SetWID(920367);
		BitmapFontLabel label = nameLabelArray_.get(itemCount_ - 1);
		label.setText(item.GetText());
		label.setTextColor(-1);
		label.drawLabel();
		tacticsLabelArray_.get(itemCount_ - 1).setHidden(true);
	}

	/**
	 * 開く場合
	 */
	public void onOpen(){
		itemCount_ = 1;
		// A party of four with one member of index 1 gives itemCount_ = 3 + 1 = 4.
		int count = PlayerParty.getInstance().getPartyCount();
		int playerIndex = 0;
		for (int i = 0; i < count; i++) {
			playerIndex = PlayerParty.getInstance().getPlayerStatus(i).getIndex();
			if (canChange(playerIndex)) {
				itemCount_++;
			}
		}
		BitmapFontButton button ;
		BitmapFontLabel label1;
		BitmapFontLabel label2;
		ImageView image;
		for (int i = 0; i < 4; i++) {
			if (i < itemCount_) {
				button = itemButtonArray_.get(i);
				button.setVisibility(BitmapFontButton.VISIBLE);
				label1 = nameLabelArray_.get(i);
				label1.setVisibility(BitmapFontLabel.VISIBLE);
				label2 = tacticsLabelArray_.get(i);
				label2.setVisibility(BitmapFontLabel.VISIBLE);
				image = itemImageArray_.get(i);
				image.setVisibility(BitmapFontLabel.VISIBLE);
			} else {
				button = itemButtonArray_.get(i);
				button.setVisibility(BitmapFontButton.INVISIBLE);
				label1 = nameLabelArray_.get(i);
				label1.setVisibility(BitmapFontLabel.INVISIBLE);
				label2 = tacticsLabelArray_.get(i);
				label2.setVisibility(BitmapFontLabel.INVISIBLE);
				image = itemImageArray_.get(i);
				image.setVisibility(BitmapFontLabel.INVISIBLE);
			}
		}

		// onDraw runs after visibility is set so it can hide the last slot's icon and tactics
		// label again.
		onDraw();
	}

	/**
	 * 指定位置のキャラクタステータス取得(戦闘中のみ)
	 * @param getIndex 項目の位置
	 * @return キャラクタステータス
	 */
	private CharacterStatus getStatus(int getIndex) {
		// Counts members that cannot change among the first getIndex + 1 party entries and shifts
		// the index by that count. With party indices [1, 2, 3], getStatus(0) finds one such
		// member and returns party entry 1.
		int itemIndex = 0;
		int playerIndex = 0;
		for (int i = 0; i < getIndex + 1; i++) {
			playerIndex = PlayerParty.getInstance().getPlayerStatus(i).getIndex();
			if (!canChange(playerIndex)) {
				itemIndex++;
			}
		}
		
		CharacterStatus status;
		status = PlayerParty.getInstance().getPlayerStatus(getIndex + itemIndex);
		return status;
	}
	
	/**
	 * 指定キャラクタが作戦変更できるかどうかの判定(戦闘中のみ)
	 * @param playerIndex 対象キャラクタのインデックス
	 * @return true: 変更可
	 *　　　　　false: 変更不可
	 */
	private boolean canChange(int playerIndex) {
		// Only player index 1 is excluded from changing tactics; every other index can change.
		if (playerIndex == 1) {
			return false;
		} 
		
		return true;
	}
		
	/**
	 * メニューを開く 
	 */
	public void Open(){
		// Shown before onOpen runs, and result is reset so a stale 2 from a previous close does
		// not carry over.
		view.setVisibility(FrameLayout.VISIBLE);
		result = 0;

		// フレーム更新
		this.onOpen();
		
		// 端末の戻るキーが押された時の処理
		AppBackKey.pushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Close();
				menu.battle.g_BattleTopMenu.setVisible(true);
				result = 2;
			}
		});
	}
	
	/**
	 * 閉じる 
	 */
	public void Close(){
		view.setVisibility(FrameLayout.INVISIBLE);
		
		// 端末の戻るキーが押された時の処理の削除(今見えてるメニューの一つ下のメニューへ)
		AppBackKey.popCallBack();
	}
	
	/**
	 * 開いているかの問い合わせ
	 */
	public boolean isOpen(){
		// Only INVISIBLE counts as closed; any other visibility reports open.
		if(view.getVisibility() == FrameLayout.INVISIBLE){
			return false;
		}
		return true;
	}
		
	/**
	 * 選択結果受け取り
	 * @param ret		結果
	 */
	public void setResult(int ret){
		result = ret;
	}

	private class pushedButton extends PushButton {
		@Override
		public void pushed(BitmapFontButton button) {
			// Tags below 4 are slot buttons; tag 4 is RETURN_BUTTON.
			int elemement = 4; // １メニューの数
			
			//	作戦ボタンの押下処理
			if (button.tag < elemement) {
				// This menu is closed, and its back-key handler popped, before the select menu
				// opens.
				Close();
				// 最後の項目の場合はステータスなし
				if (button.tag == itemCount_ - 1) {
					menu.battle.g_BattleTacticsSelectMenu.setCharacterStatus(null);
				} else {
					CharacterStatus status = getStatus(button.tag);
					menu.battle.g_BattleTacticsSelectMenu.setCharacterStatus(status);
				}
				menu.battle.g_BattleTacticsSelectMenu.Open();
			} else if (button.tag == RETURN_BUTTON) {
				// 閉じるボタンの押下処理
				Close();
				menu.battle.g_BattleTopMenu.setVisible(true);
				result = 2;
				return;
			}
			// Reached after a slot press, and also for any tag that is neither a slot nor
			// RETURN_BUTTON.
			result = 0;
		}
	}

	/**
	 * 終了処理
	 */
	public void removeBattleTacticsMenu(){
		// Detaches the layer and its children and drops all references; setupMenu must run again
		// before any other method, since they all use view and the lists.
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		windowArray_ = null;
		titleLabel_ = null;
		nameLabelArray_ = null;
		tacticsLabelArray_ = null;
		itemButtonArray_ = null;
		itemImageArray_ = null;
		if (lineCreater_ != null) {
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
}
