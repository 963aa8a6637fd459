/*
 * Builds and runs the battle item menu. It shows a full-screen layer of joined window panels, a
 * 2x2 grid of carried items (four per page), page arrows, an equip button, a description label and
 * a return button. setupMenu builds everything once and leaves it hidden, and setActor must supply
 * the character before Open. Open resets to page 1, slot 0 and fills the grid through pageChange
 * and cursorChange. Taps reach the inner pushedButton handler, which moves the cursor, turns
 * pages, equips or, on a second tap of the highlighted slot, records the item action and picks or
 * asks for a target. page_ and cursor_ together address the carried item at (page_ - 1) * 4 +
 * cursor_, and onUpdate must be polled so the menu reappears when an equip message closes.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * バトルシステムのアイテムメニュー
 *
 */
public class BattleItemMenu extends BattleWindowBase{
	/**
	 * アイテムウィンドウの１つ目のX座標
	 */
	public static final int ITEM_WINDOW_1_X = 3;
	/**
	 * アイテムウィンドウの２つ目のX座標
	 */
	public static final int ITEM_WINDOW_2_X = 80;
	/**
	 * アイテムウィンドウの３つ目のX座標
	 */
	public static final int ITEM_WINDOW_3_X = 157;
	/**
	 * アイテムウィンドウの４つ目のX座標
	 */
	public static final int ITEM_WINDOW_4_X = 200;
	/**
	 * アイテムウィンドウの５つ目のX座標
	 */
	public static final int ITEM_WINDOW_5_X = 269;
	/**
	 * アイテムウィンドウのY座標
	 */
	public static final int ITEM_WINDOW_Y = 180;
	/**
	 * アイテムウィンドウの１つ目の幅
	 */
	public static final int ITEM_WINDOW_1_WIDTH = 77;
	/**
	 * アイテムウィンドウの２つ目の幅
	 */
	public static final int ITEM_WINDOW_2_WIDTH = 77;
	/**
	 * アイテムウィンドウの３つ目の幅
	 */
	public static final int ITEM_WINDOW_3_WIDTH = 43;
	/**
	 * アイテムウィンドウの４つ目の幅
	 */
	public static final int ITEM_WINDOW_4_WIDTH = 69;
	/**
	 * アイテムウィンドウの５つ目の幅
	 */
	public static final int ITEM_WINDOW_5_WIDTH = 48;
	/**
	 * アイテムウィンドウの高さ
	 */
	public static final int ITEM_WINDOW_HEIGHT = 132;
	/**
	 * 名称ウィンドウの高さ
	 */
	public static final int ITEM_WINDOW_NAME_HEIGHT = 22;
	/**
	 * 名称ウィンドウのY座標
	 */
	public static final int ITEM_WINDOW_NAME_Y = 202;
	/**
	 * 説明文ウィンドウの幅
	 */
	public static final int ITEM_WINDOW_TEXT_WIDTH = 197;
	/**
	 * アイテムボタン1
	 */
	public static final int ITEM_BUTTON1 = 0;
	/**
	 * アイテムボタン2
	 */
	public static final int ITEM_BUTTON2 = 1;
	/**
	 * アイテムボタン3
	 */
	public static final int ITEM_BUTTON3 = 2;
	/**
	 * アイテムボタン4
	 */
	public static final int ITEM_BUTTON4 = 3;
	/**
	 * 装備ボタン
	 */
	public static final int EQUIP_BUTTON = 6;
	/**
	 * 左ボタン
	 */
	public static final int LEFT_BUTTON = 4;
	/**
	 * 右ボタン
	 */
	public static final int RIGHT_BUTTON = 5;
	/**
	 * 戻るボタン
	 */
	public static final int RETURN_BUTTON = 7;
	
	/**
	 * カーソル
	 */
	int cursor_;
	/**
	 * カーソル初期化フラグ
	 */
	boolean initializedCursor_;
	/**
	 * レイヤー
	 */
	FrameLayout view;
	/**
	 * 表示フラグ
	 */
	boolean open_;
	/**
	 * 行動アイテムメニューが表示されている間のプレイヤーのポインタ
	 */
	CharacterStatus pActor_;
	/**
	 * ウィンドウの配列
	 */
	ConnectionWindowView[] windowArray;
	/**
	 * 現在のページ数
	 */
	int page_;
	/**
	 * アイテムラベルの配列
	 */
	ArrayList<BitmapFontLabel> itemLabelArray_;
	/**
	 * アイテムボタンの配列
	 */
	ArrayList<BitmapFontButton> itemButtonArray_;
	/**
	 * アイテム画像の配列
	 */
	ArrayList<ImageView> itemImageArray_;
	/**
	 * 装備中アイコンの配列
	 */
	ArrayList<ImageView> equipIconArray_;
	
	/**
	 * 装備ボタン
	 */
	BitmapFontButton equipButton_;
	/**
	 * 左ボタン
	 */
	BitmapFontButton leftButton_;
	/**
	 * 右ボタン
	 */
	BitmapFontButton rightButton_;

	/**
	 * 行動者名称ラベル
	 */
	BitmapFontLabel nameLabel_;
	/**
	 * タイトル(道具種類)ラベル
	 */
	BitmapFontLabel titleLabel_;
	/**
	 * ページラベル
	 */
	BitmapFontLabel pageLabel_;
	/**
	 * アイテム説明文ラベル
	 */
	BitmapFontLabel textLabel_;

	/**
	 * ウィンドウ線を作るクラス
	 */
	CreateWindowLine lineCreater_;
	/**
	 * メッセージ表示中フラグ
	 */
	boolean messageFlag_;

	/**
	 * Static, so every instance shares it; each use sets an ID and reads Get right after, before
	 * any other set, so the calls must not interleave.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	/**
	 * Shared the same way as messStrObj: set an ID, then read Get immediately.
	 */
	static WordStringObject wordStrObj = new WordStringObject();

	/**
	 * Builds the whole menu once. setButton runs before setLabelAndIcon so the four item buttons
	 * take indices 0 to 3 of itemButtonArray_ ahead of the arrows, and so labels and icons are
	 * added to the FrameLayout later and drawn above the buttons. The dammy argument is not read.
	 */
	@Override
	public void setupMenu(ViewController dammy) {
		AppDelegate delegate = UIApplication.getDelegate();

		view = new FrameLayout(delegate.getContext());
		// The layer covers the whole frame, and every child position below is computed from its
		// height.
		delegate.setViewFrame(view, 0.0F, 0.0F, (int)delegate.getFrameSize().x, (int)delegate.getFrameSize().y);
		delegate.rootView.addView(view);

		lineCreater_ = new CreateWindowLine();

		itemLabelArray_ = new ArrayList<BitmapFontLabel>();
		itemImageArray_ = new ArrayList<ImageView>();
		itemButtonArray_ = new ArrayList<BitmapFontButton>();
		equipIconArray_ = new ArrayList<ImageView>();

		setWindow();
		setButton();
		setLabelAndIcon();

		// page_ is 1-based and cursor_ is a slot 0 to 3 on that page.
		page_ = 1;
		cursor_ = 0;

		initializedCursor_ = false;


		// Leaves the menu hidden after building; it is shown only through Open.
		Close();

	}

	/**
	 * アイテムメニューウィンドウの設定
	 */
	private void setWindow(){
		AppDelegate delegate = UIApplication.getDelegate();
		// Coordinates here use a half-scale layout: x and sizes are doubled, and y is measured up
		// from the bottom. For example, frameY - 202*2 puts a window's top 404 pixels above the
		// bottom edge.
		int frameY = (int)delegate.getFrameSize().y;

		//行動者名称ウィンドウ
		ConnectionWindowView nameWindow =
			ConnectionWindowView.initWithFrame(
					3*2, frameY - 202*2,
					77*2, 22*2 );
		// Turning off the border on a shared side lets neighbouring windows join into one panel;
		// the name window joins the action-type window on its right and the item windows below.
		nameWindow.LineRight = false;
		nameWindow.LineDown = false;

		//行動タイプウィンドウ
		ConnectionWindowView actionTypeWindow =
			ConnectionWindowView.initWithFrame(
					3*2+77*2, frameY - 202*2,
					77*2, 22*2);
		actionTypeWindow.LineDown = false;


		// Item windows start at frameY - 360 and are 264 tall, so they end at frameY - 96 where
		// the bottom row starts, and their top meets the bottom of the 44-tall header windows at
		// frameY - 404 + 44.
		int y = frameY - ITEM_WINDOW_Y*2;
		//アイテムウィンドウを作成
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_X*2, y,
				ITEM_WINDOW_1_WIDTH*2, ITEM_WINDOW_HEIGHT*2);
		// The five item columns touch edge to edge: 3+77=80, 80+77=157, 157+43=200, 200+69=269,
		// ending at 317; only the outer sides of the first and last keep a border.
		itemWindow1.LineRight = false;
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_2_X*2, y,
				ITEM_WINDOW_2_WIDTH*2, ITEM_WINDOW_HEIGHT*2);
		itemWindow2.LineLeft = false;
		itemWindow2.LineRight = false;

		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_3_X*2, y,
				ITEM_WINDOW_3_WIDTH*2, ITEM_WINDOW_HEIGHT*2);
		itemWindow3.LineLeft = false;
		itemWindow3.LineRight = false;
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_4_X*2, y,
				ITEM_WINDOW_4_WIDTH*2, ITEM_WINDOW_HEIGHT*2);
		itemWindow4.LineLeft = false;
		itemWindow4.LineRight = false;
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X*2, y,
				ITEM_WINDOW_5_WIDTH*2, ITEM_WINDOW_HEIGHT*2);
		itemWindow5.LineLeft = false;

		//下段のウィンドウを作成
		y = frameY - 96;
		//アイテム説明文ウィンドウ
		ConnectionWindowView itemTextWindow = ConnectionWindowView.initWithFrame(
				3*2, y, 197*2, 96);
		//アイテム装備ウィンドウ
		ConnectionWindowView itemEquipWindow = ConnectionWindowView.initWithFrame(
				200*2, y,
				ITEM_WINDOW_4_WIDTH*2, 96);
		//アイテム戻るウィンドウ
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(
				269*2, y,
				ITEM_WINDOW_5_WIDTH*2, 96);


		// The bottom row uses a raw height of 96, or 48 layout units, at frameY - 96. The
		// description window spans columns 1 to 3 (3 to 200), and the equip and return windows
		// line up with columns 4 and 5.
		windowArray = new ConnectionWindowView[]{nameWindow,actionTypeWindow,
				itemWindow1,
				itemWindow2,
				itemWindow3,
				itemWindow4,
				itemWindow5,
				itemTextWindow,
				itemEquipWindow,
				returnWindow};

		// Frame and border lines are both built from this same ten-window array, so a window added
		// to the array gets both.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));

		lineCreater_.createWindowLine(view, windowArray);
	}

	/**
	 * ラベルとアイコンの設定
	 */
	private void setLabelAndIcon(){
		AppDelegate delegate = UIApplication.getDelegate();

		int frameY = (int)delegate.getFrameSize().y;
		//アイテムラベルの設定
		Bitmap bmp;
		// Builds the four slot placeholders in the same row-major order as the item buttons, so
		// index hCnt*2 + wCnt of each list refers to the same on-screen slot; hCnt 0 is the upper
		// row.
		for( int hCnt=0; hCnt<2; hCnt++){
			for( int wCnt=0; wCnt<2; wCnt++){
				//ID=000だけ読み込み
				ByteBuffer bbuff = ZipResourceManager.getItemTextureData("item000");
				// Every placeholder starts from the same texture, and pageChange swaps in each
				// item's own image later; a missing texture gives an image view with a null
				// bitmap.
				if( bbuff != null ){
					// The buffer's contents are copied into a byte array because
					// BitmapFactory.decodeByteArray decodes from an array.
					byte[] ba = new byte[bbuff.capacity()];
					bbuff.get(ba);
					bmp = BitmapFactory.decodeByteArray(ba, 0, ba.length);
				}
				else{
					bmp = null;
				}
				ImageView imageView = delegate.createImageView(bmp);

				// Slots are 148 units apart across and 48 down; the 32x32 image sits at x 24 or
				// 172 and top 166 or 118 above the bottom.
				delegate.setViewFrame(
						imageView, (24 + wCnt * 148) * 2,
						frameY - (166 - 48 * hCnt)*2, 32 * 2, 32 * 2);
				imageView.setVisibility(View.INVISIBLE);
				view.addView(imageView);
				itemImageArray_.add(imageView);
				//装備中アイコン
				ImageView equipIcon = delegate.createImageView(R.drawable.equip);
				// The equip marker's top is 24 units below the image top (142 against 166) and it
				// is 8 tall, so it fills the image's lower-left corner: the image spans 166 down
				// to 134 and the marker 142 down to 134.
				delegate.setViewFrame(
						equipIcon, (24 + wCnt * 148) * 2,
						frameY - (142 - 48 * hCnt) * 2, 8 * 2, 8 * 2);
				equipIcon.setVisibility(View.INVISIBLE);
				view.addView(equipIcon);
				equipIconArray_.add(equipIcon);
				//ラベル
				BitmapFontLabel label = UIMaker.makeLabelWithRect(
						(24 + 36 + wCnt * 148) * 2, frameY - (166 - 48 * hCnt)*2,
						92 * 2, 32 * 2, view,itemLabelArray_, null);
				// The label begins at x 60, 4 units past the 32-wide image, and shares the image's
				// top and height.
				label.setFontVAlignment(1);
				// Stays hidden until pageChange finds an item for this slot.
				label.setVisibility(View.INVISIBLE);
			}
		}

		//名称ラベルの設定
		nameLabel_ = UIMaker.makeLabelWithRect(3 * 2, frameY - 200 * 2,
				77 * 2, 16 * 2, view, null, null);
		nameLabel_.setFontHAlignment(1);
		//タイトルラベルの設定(アイテム)
		wordStrObj.SetMenuListIDwithMACRO(920013);
		// The title label gets its fixed text here and is drawn once; nothing else in this menu
		// changes it.
		titleLabel_ = UIMaker.makeLabelWithRect(80 * 2, frameY - 200 * 2,
				77 * 2, 16 * 2, view, null, wordStrObj.Get());
		titleLabel_.setFontHAlignment(1);
		titleLabel_.drawLabel();

		//ページラベルの設定
		pageLabel_ = UIMaker.makeLabelWithRect(100 * 2, frameY - 72 * 2,
				120 * 2, 16 * 2, view, null, null);
		// Filled by pageChange with the current and total page.
		pageLabel_.setFontHAlignment(1);

		//選択したアイテムの説明ラベルの設定
		textLabel_ = UIMaker.makeLabelWithRect(5 * 2, frameY - 44 * 2,
				261 * 2, 40 * 2, view, null, null);
	}

	/**
	 * ボタン類の表示
	 */
	private void setButton(){
		AppDelegate delegate = UIApplication.getDelegate();

		int frameY = (int)delegate.getFrameSize().y;

		//アイテムボタンの設定
		for( int hCnt=0; hCnt<2; hCnt++){
			for( int wCnt=0; wCnt<2; wCnt++){
				// Each 134x42 button encloses its slot's image and label: x runs from 20 to 154,
				// and its top at 171 sits above the image's 166.
				BitmapFontButton button = UIMaker.makeButtonWithRect((20 + wCnt * 148) * 2,
						frameY - (171 - 48 * hCnt)*2,
						134 * 2, 42 * 2, view, itemButtonArray_, null);
				// The tag is the slot index 0 to 3 that pushedButton compares with cursor_; since
				// these buttons are added first, they also hold indices 0 to 3 of
				// itemButtonArray_.
				button.tag = hCnt * 2 + wCnt;
				button.setVisibility(View.INVISIBLE);
				// Each button gets its own handler instance, but being a non-static inner class,
				// all of them work on this menu's fields.
				button.setPushCallBack(new pushedButton());
			}
		}

		//左右ボタンの設定
		Bitmap bmp;
		bmp = delegate.createBitmap(R.drawable.menu_yaji_l);
		// The arrows are appended to itemButtonArray_ too, at indices 4 and 5, matching
		// LEFT_BUTTON and RIGHT_BUTTON; pageChange and cursorChange only read indices 0 to 3.
		leftButton_ = UIMaker.makeButtonWithImage(bmp,
				0, frameY - 84*2,
				42 * 2, 42 * 2, view, itemButtonArray_);
		leftButton_.tag = LEFT_BUTTON;
		leftButton_.setPushCallBack(new pushedButton());
		// Hidden until onOpen sees more than four items.
		leftButton_.setVisibility(View.INVISIBLE);

		bmp = delegate.createBitmap(R.drawable.menu_yaji_r);
		rightButton_ = UIMaker.makeButtonWithImage(bmp,
				278 * 2, frameY - 84*2,
				42 * 2, 42 * 2, view, itemButtonArray_);
		rightButton_.tag = RIGHT_BUTTON;
		rightButton_.setPushCallBack(new pushedButton());
		rightButton_.setVisibility(View.INVISIBLE);

		//装備ボタンの追加
		wordStrObj.SetMenuListIDwithMACRO(920031);
		// Created with one title; cursorChange rewrites the title and the enabled state for each
		// highlighted item.
		equipButton_ = UIMaker.makeButtonWithRect(202*2, frameY - 46*2,
				65*2, 44*2, view, null, wordStrObj.Get());
		equipButton_.tag = EQUIP_BUTTON;
		equipButton_.setVisibility(View.VISIBLE);
		equipButton_.setPushCallBack(new pushedButton());

		//戻るボタンの追加
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 273*2, frameY - 44*2);
		// This tag closes the menu and shows the command menu again, the same as the back-key
		// callback pushed in Open.
		returnButton.tag = RETURN_BUTTON;
		returnButton.setPushCallBack(new pushedButton());
	}

	/**
	 * 使用処理
	 */
	private void menuUse(){
		// Maps the highlighted slot to the carried-item position: page 2, cursor 3 gives (2 - 1) *
		// 4 + 3 = 7.
		int sortedInd = (page_ - 1) * 4 + cursor_;
		int use_item_id = pActor_.getHaveStatusInfo().getHaveItem().getItem(sortedInd);
		int battle_action_id = DQ7ItemList.getRecord(use_item_id).getBattleAction();

		// The item ID and its battle action go into the shared battle menu context before any
		// target menu is opened below.
		menu.battle.g_BattleMenuContext.setItemIndex(use_item_id);
		menu.battle.g_BattleMenuContext.setActionIndex(battle_action_id);

		//使用アイテムをセット
		pActor_.setActionCommand(3, sortedInd, battle_action_id, use_item_id);

		//ターゲット
		byte targ = DQ7ActionParam.getRecord(battle_action_id).getDirect();
		// The action's direct and range values choose how the target is set. After a target is
		// stored, this menu, the effect menu and the command menu are all closed; where a choice
		// is needed, this menu is only hidden so a target menu can return to it.
		byte range = DQ7ActionParam.getRecord(battle_action_id).getRange();
		// A direct value not listed falls to default, which leaves the menu open with the action
		// command set but no target stored.
		switch(targ){
		case 0:
		case 4:
			pActor_.setActionCommandTarget( -1, 0);
			Close();
			menu.battle.g_BattleActionEffectMenu.Close();
			menu.battle.g_BattleCommandMenu.Close();
			break;
		case 1:
		{
			// Targets the character whose command is being chosen, read from the shared context
			// rather than from pActor_.
			int tmpIndex = menu.battle.g_BattleMenuContext.getCurrentPlayer();
			DQCharacter tar = PlayerParty.getInstance().getPlayerDQCharacter(tmpIndex);
			pActor_.setActionCommandTarget( 0, tar);
			Close();
			menu.battle.g_BattleActionEffectMenu.Close();
			menu.battle.g_BattleCommandMenu.Close();
			break;
		}
		case 2:
			// Only range 1 asks for a single party member; any other range stores target (0, 0)
			// and closes.
			if (range == 1) {
				int live_num = PlayerParty.getInstance().getPartyCount();
				// With one party member there is nothing to pick, so that member is targeted
				// directly and the action window text is filled here, since no target menu will
				// run.
				if (live_num == 1) {
					//一人の場合はその一人を対象にする
					DQCharacter target = PlayerParty.getInstance().getPlayerDQCharacter(0);
					pActor_.setActionCommandTarget(0, target);
					//道具名テキストセット
					MacroVariable mv = new MacroVariable();
					mv.Set(922000, use_item_id);
					String txt = mv.GetText2();
					int actorIndex = pActor_.getIndex();
					//道具と味方名を表示する
					MacroVariable macroPlayerName = new MacroVariable();
					macroPlayerName.Set(948000, actorIndex);
					String actorName = macroPlayerName.GetText2();		//（どうぐ）（ひと）
					// The action window is indexed by party position, not by the character's own
					// index.
					int index = PlayerPartyUtility.getPartyPositionArrayIndex(actorIndex);
					menu.battle.g_ActionAndTargetWindowGroup.getChild(index).setString(txt, actorName);
					Close();
					menu.battle.g_BattleActionEffectMenu.Close();
					menu.battle.g_BattleCommandMenu.Close();

				} else {
					// Hidden, not closed, so the back-key callback stays pushed and the target
					// player menu, given this menu as its previous window, can bring it back.
					setVisible(false);
					//ターゲットプレイヤーメニュー
					menu.battle.g_BattleTargetPlayerMenu.setActor(pActor_);
					menu.battle.g_BattleTargetPlayerMenu.setPrevWindow(this);
					menu.battle.g_BattleTargetPlayerMenu.Open();
				}
			} else {
				pActor_.setActionCommandTarget(0, 0);
				Close();
				menu.battle.g_BattleActionEffectMenu.Close();
				menu.battle.g_BattleCommandMenu.Close();
			}
			break;
		case 3:
			// Ranges 1 and 2 target an enemy group; other ranges store target (-1, 0) without
			// asking.
			if (range == 1 || range == 2) {
				int enemy_group_cnt = BattleMenuUtility.countAliveEnemyGroup();
				// Two or more living groups open the monster target menu; with one,
				// getAliveEnemyGroup picks it automatically.
				if (enemy_group_cnt >= 2) {
					//生存が２つ以上の場合はモンスターターゲットメニューを開く
					setVisible(false);
					menu.battle.g_BattleTargetMonsterMenu.setActor(pActor_);
					menu.battle.g_BattleTargetMonsterMenu.setPrevWindow(this);
					menu.battle.g_BattleTargetMonsterMenu.Open();
				} else {
					//生存が一つの場合は一つにスキップ
					int tar = BattleMenuUtility.getAliveEnemyGroup();
					pActor_.setActionCommandTarget(tar, 0);
					// ターゲット変更時のテキスト更新
					MacroVariable mv = new MacroVariable();
					mv.Set(922000, use_item_id);
					String txt = mv.GetText2();
					int monsterindex = MonsterParty.getInstance().getMonsterIndexInGroup(tar);
					MacroVariable macromons = new MacroVariable();
					macromons.Set(928000, monsterindex);
					// When this check on the target group holds, the name macro is set again from
					// the index getMosyasIndex returns, so the shown name comes from that index
					// instead.
					boolean ret = MonsterParty.getInstance().isStatusChangeEnable(tar, 0, 32);
					if( ret == true ){
						int tmpMConsIndex = MonsterParty.getInstance().getMosyasIndex(tar, 0);
						MessageMacro.SET_MACRO_ACTOR_PARTY_FAKE_ID(tmpMConsIndex, -1);
						macromons.Set(948000, tmpMConsIndex, -1, true);
					}
					//ターゲットテキストセット
					String monsterName = macromons.GetText2();
					int actorIndex = pActor_.getIndex();
					int index = PlayerPartyUtility.getPartyPositionArrayIndex(actorIndex);
					menu.battle.g_ActionAndTargetWindowGroup.getChild(index).setString(txt, monsterName);
					Close();
					menu.battle.g_BattleActionEffectMenu.Close();
					menu.battle.g_BattleCommandMenu.Close();
				}

			} else {
				pActor_.setActionCommandTarget( -1, 0);
				Close();
				menu.battle.g_BattleActionEffectMenu.Close();
				menu.battle.g_BattleCommandMenu.Close();
			}

			break;
		default:
			break;
		}
	}


	/**
	 * 道具メニューの装備ボタン処理
	 */
	private void menuEquip(){
		// Same page-and-slot mapping as menuUse; index is the item ID and sortedInd its position
		// in the carried list.
		int sortedInd = (page_ - 1) * 4 + cursor_;
		int index = pActor_.getHaveStatusInfo().getHaveItem().getItem(sortedInd);
		DQCharacter tar = null;
		// An item already equipped is taken off; any other item is put on if the checks below
		// pass.
		if(pActor_.getHaveStatusInfo().getHaveEquipment().isEquipment(index)){
			//装備をはずす
			int itemType = DQ7ItemList.getRecord(index).getType();
			int playerIndex = pActor_.getIndex();
			int partyIndex = PlayerPartyUtility.getPartyPositionArrayIndex(playerIndex);
			//現在装備しているアイテム
			int equipIndex = pActor_.getHaveStatusInfo().getHaveEquipment().getEquipment(itemType);

			// The item in the slot for this item's type is checked for the curse flag. A cursed
			// item cannot come off, so a message is shown and the menu hides until onUpdate sees
			// the message closed; the early return skips pageChange.
			if (DQ7ItemList.getRecord(equipIndex).getCurse() == 1) {
				MessageMacro.SET_MACRO_CURSED_ITEM(equipIndex);
				menu.battle.g_BattleMessageBackplate.Open();
				menu.battle.g_BattleMessageWindow.setAutoFeed(false);
				menu.battle.g_BattleMessageWindow.start(805497);
				setVisible(false);
				messageFlag_ = true;
				return;
			}
			else{
				//装備を外す
				pActor_.getHaveStatusInfo().resetEquipment(sortedInd);
				if(playerIndex == 2){
					if( index == 122 ){
						int tmp = menu.battle.g_BattleMenuContext.getCurrentPlayer();
						tar = PlayerParty.getInstance().getPlayerDQCharacter(tmp);
						tar.reset();
					}
				}
				//パーティ内での装備を空に
				if( itemType == 1){
					PlayerPartyUtility.changeBattleWeapon(partyIndex, 0);
				}
				if( itemType == 4){
					PlayerPartyUtility.changeBattleShield(partyIndex, 0);
				}
			}
		} else {
			//装備できるアイテムかチェック
			if(pActor_.getHaveStatusInfo().isEquipEnable(index)){
				// Equipping needs both the character check and the level check; each failure shows
				// its own message and hides the menu until onUpdate restores it.
				if(pActor_.getHaveStatusInfo().isEquipEnableLevel(index)){
					int itemType = DQ7ItemList.getRecord(index).getType();
					int equipIndex = pActor_.getHaveStatusInfo().getHaveEquipment().getEquipment(itemType);

					// Equipping replaces whatever the item's type slot holds, so a cursed item
					// already there blocks the change before anything is modified.
					if(DQ7ItemList.getRecord(equipIndex).getCurse() == 1){
						MessageMacro.SET_MACRO_CURSED_ITEM(equipIndex);
						menu.battle.g_BattleMessageBackplate.Open();
						menu.battle.g_BattleMessageWindow.setAutoFeed(false);
						menu.battle.g_BattleMessageWindow.start(805497);
						setVisible(false);
						messageFlag_ = true;
						return;
					} else {
						//装備処理 元の装備IDを取得
						int oldEquip = pActor_.getHaveStatusInfo().getHaveEquipment().getEquipment(2);
						//装備を付ける
						pActor_.getHaveStatusInfo().setEquipment(sortedInd);
						//パーティ情報の装備アイテムを更新
						int playerIndex = pActor_.getIndex();
						int partyIndex = PlayerPartyUtility.getPartyPositionArrayIndex(playerIndex);
						// Types 1 and 4 set the party's battle weapon or shield to the new item
						// ID; other types change only the character's equipment.
						if( itemType == 1){
							PlayerPartyUtility.changeBattleWeapon(partyIndex, index);
						}
						if( itemType == 4){
							PlayerPartyUtility.changeBattleShield(partyIndex, index);
						}
						// oldEquip was read from slot 2 before setEquipment overwrote it, so this
						// check sees item 122 whether it was just replaced or just equipped.
						if(pActor_.getIndex() == 2){
							if((oldEquip == 122)||(index == 122)){
								int tmp = menu.battle.g_BattleMenuContext.getCurrentPlayer();
								tar = PlayerParty.getInstance().getPlayerDQCharacter(tmp);
								tar.reset();
							}
						}
						// A cursed item is still equipped; the message only reports it, and the
						// menu waits for onUpdate like the other message paths.
						if(DQ7ItemList.getRecord(index).getCurse() == 1){
							//呪い装備
							MessageMacro.SET_MACRO_I_NAME(index);
							menu.battle.g_BattleMessageBackplate.Open();
							menu.battle.g_BattleMessageWindow.setAutoFeed(false);
							menu.battle.g_BattleMessageWindow.start(805481);
							setVisible(false);
							messageFlag_ = true;
						}
					}
				} else {
					//レベル不足で装備できない
					MessageMacro.SET_MACRO_ACTOR(pActor_.getIndex());
					MessageMacro.SET_MACRO_I_NAME(index);
					menu.battle.g_BattleMessageBackplate.Open();
					menu.battle.g_BattleMessageWindow.setAutoFeed(false);
					menu.battle.g_BattleMessageWindow.start(801142);
					setVisible(false);
					messageFlag_ = true;
				}
			} else {
				//装備できないアイテム
				MessageMacro.SET_MACRO_ACTOR(pActor_.getIndex());
				MessageMacro.SET_MACRO_I_NAME(index);
				menu.battle.g_BattleMessageBackplate.Open();
				menu.battle.g_BattleMessageWindow.setAutoFeed(false);
				menu.battle.g_BattleMessageWindow.start(801047);
				setVisible(false);
				messageFlag_ = true;
			}
		}
		// Reached after a removal or an equip and after the level or equippable refusals, so the
		// page's equip markers are redrawn; the caller then refreshes the cursor.
		pageChange();
	}

	/**
	 * ページの切替
	 */
	private void pageChange(){

		// Redraws the four slots for page_; a slot is shown only when its list position is below
		// count.
		int count = pActor_.getHaveStatusInfo().getHaveItem().getCount();

		for(int i=0; i<4; i++){
			BitmapFontLabel label = itemLabelArray_.get(i);
			BitmapFontButton button = itemButtonArray_.get(i);
			ImageView image = itemImageArray_.get(i);
			ImageView equip = equipIconArray_.get(i);

			// For example, page 3 with 10 items shows positions 8 and 9 in slots 0 and 1 and hides
			// slots 2 and 3.
			if ((page_ - 1) * 4 + i < count) {
				int itemIndex = pActor_.getHaveStatusInfo().getHaveItem().getItem((page_ - 1) * 4 + i);
				MacroVariable obj = new MacroVariable();
				obj.Set(922000, itemIndex);
				label.setText(obj.GetText2());
				label.drawLabel();

				// Texture names pad the item ID to three digits, so ID 7 looks up item007.
				ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String.format(Locale.US, "item%03d", itemIndex));

				Bitmap changeImage;
				// If no texture is found, the image view keeps the bitmap it showed before.
				if( bbuff != null ){
					byte[] ba = new byte[bbuff.capacity()];
					bbuff.get(ba);
					changeImage = BitmapFactory.decodeByteArray(ba, 0, ba.length);
					image.setImageBitmap(changeImage);
				}
				label.setVisibility(View.VISIBLE);
				image.setVisibility(View.VISIBLE);
				button.setVisibility(View.VISIBLE);

				// Equipped state is read from the carried list by list position here.
				if(pActor_.getHaveStatusInfo().getHaveItem().isEquipment((page_ - 1) * 4 + i)){
					equip.setVisibility(View.VISIBLE);
				} else {
					equip.setVisibility(View.INVISIBLE);
				}
			} else {
				label.setVisibility(View.INVISIBLE);
				image.setVisibility(View.INVISIBLE);
				button.setVisibility(View.INVISIBLE);
				equip.setVisibility(View.INVISIBLE);
			}
			// Every slot loses its highlight and goes back to white text, so a cursorChange call
			// must follow to highlight the selection; Open and the arrow handlers call
			// cursorChange(0) right after.
			UIMaker.removeButtonMask(itemButtonArray_.get(i));

			itemLabelArray_.get(i).setTextColor(Color.WHITE);
			itemLabelArray_.get(i).drawLabel();

		}

		// Total pages is (count - 1) / 4 + 1. Nine items give 3 pages, and 0 items give 1 because
		// -1 / 4 truncates to 0 in Java.
		String mutableParam = String.format(Locale.getDefault(), "%d/%d", page_, (count - 1) / 4 + 1);
		pageLabel_.setText(BitmapFontInfo.convStrFull(mutableParam));
		pageLabel_.drawLabel();
	}

	/**
	 * カーソルの切替
	 * @param cursor カーソル位置
	 */
	public void cursorChange(int cursor){
		// Clears the highlight on the old slot before cursor_ changes; the value passed must be 0
		// to 3, the slot range of the lists.
		UIMaker.removeButtonMask(itemButtonArray_.get(cursor_));
		itemLabelArray_.get(cursor_).setTextColor(Color.WHITE);
		itemLabelArray_.get(cursor_).drawLabel();
		cursor_ = cursor;
		UIMaker.buttonMasking(itemButtonArray_.get(cursor_));
		itemLabelArray_.get(cursor_).setTextColor(Color.BLACK);
		itemLabelArray_.get(cursor_).drawLabel();

		textLabel_.setText(null);
		textLabel_.drawLabel();
		int itemIndex = pActor_.getHaveStatusInfo().getHaveItem().getItem((page_ - 1) * 4 + cursor_);
		// The item's menu message ID is loaded without ruby into the shared messStrObj, and its
		// text becomes the description.
		int recIndex = LevelDataUtility.getItemIdToItemListRecord(itemIndex);
		DQ7ItemList itemList = DQ7ItemList.getRecord(recIndex);
		int menuMesNum = (int) itemList.getMenuMes();
		messStrObj.SetMessageIDwithoutRuby(menuMesNum);
		String str = messStrObj.Get();

		textLabel_.setText(str);
		textLabel_.drawLabel();


		int itemType = DQ7ItemList.getRecord(itemIndex).getType();
		// Types 1 to 5 can be equipped, so the button is enabled and titled for equipping or
		// removing depending on whether the item is worn now. Any other type disables the button
		// and keeps the equip title.
		switch(itemType){
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
				equipButton_.setEnabled(true);
				if(!pActor_.getHaveStatusInfo().getHaveEquipment().isEquipment(itemIndex)){
					//未装備
					wordStrObj.SetMenuListIDwithMACRO(920031);	//そうび
				} else {
					//装備済みアイテム
					wordStrObj.SetMenuListIDwithMACRO(921038);	//はずす
				}
				equipButton_.setTitle(wordStrObj.Get());
			break;
		default:
			//装備なし：、使用のみアイテム
				equipButton_.setEnabled(false);
				wordStrObj.SetMenuListIDwithMACRO(920031);	//そうび
				equipButton_.setTitle(wordStrObj.Get());
			break;
		}

		// Runs on every cursor move so the action window names the highlighted item.
		updateActionAndTargetWindow();
	}

	/**
	 * オープン時
	 */
	private void onOpen(){
		//パーティ名
		wordStrObj.SetWordTypeIDwithMACROwithoutRuby(946000, pActor_.getIndex());
		nameLabel_.setText(wordStrObj.Get());
		nameLabel_.drawLabel();

		// The arrows appear only when there is more than one page, that is, more than four items.
		int num = pActor_.getHaveStatusInfo().getHaveItem().getCount();
		if(num <= 4){
			leftButton_.setVisibility(View.INVISIBLE);
			rightButton_.setVisibility(View.INVISIBLE);
		} else {
			leftButton_.setVisibility(View.VISIBLE);
			rightButton_.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Needs setActor to have been called first. Each Open goes back to page 1 and slot 0, so the
	 * previous position is not kept.
	 */
	@Override
	public void Open() {
		view.setVisibility(View.VISIBLE);

		open_ = true;
		page_ = 1;
		cursor_ = 0;
		initializedCursor_ = false;
		onOpen();
		pageChange();
		cursorChange(0);

		// The back key does the same as RETURN_BUTTON; Close pops this callback again.
		AppBackKey.pushCallBack(new PushButton() {
			 @Override
			 public void pushed(BitmapFontButton btn) {
				BattleItemMenu.this.Close();
				menu.battle.g_BattleCommandMenu.setVisible(true);
			}
		});
	}

	/**
	 * Pops the back-key callback, so each Open should be matched by one Close; where the menu must
	 * come back, setVisible(false) is used instead.
	 */
	@Override
	public void Close() {
		//非表示
		open_ = false;
		view.setVisibility(View.INVISIBLE);
		AppBackKey.popCallBack();
	}

	/**
	 * Shows or hides the layer without touching open_ or the callback stack, and only enables or
	 * disables the back key. Showing again rewrites the action window with the highlighted item.
	 */
	@Override
	public void setVisible(boolean flag) {
		if(flag){
			view.setVisibility(View.VISIBLE);
			updateActionAndTargetWindow();
		}
		else{
			view.setVisibility(View.INVISIBLE);
		}
		AppBackKey.setEnable(flag);
	}

	@Override
	public boolean isOpen() {
		return open_;
	}

	/**
	 * Routes taps by tag: 0 to 3 are item slots, where tapping the highlighted slot uses the item
	 * and tapping another only moves the cursor.
	 */
	private class pushedButton extends PushButton{
		@Override
		public void pushed(BitmapFontButton button) {
			if(button.tag < 4){
				if(cursor_ == button.tag){
					menuUse();
				}
				else{
					cursorChange(button.tag);
				}

			}
			else if(button.tag == EQUIP_BUTTON){
				//装備
				menuEquip();
				// Refreshes the description and the equip button title after the equip state may
				// have changed.
				cursorChange(cursor_);
			}
			else if(button.tag == LEFT_BUTTON){
				//左
				page_--;
				// Stepping left from page 1 wraps to the last page; with 9 items that is (9 - 1) /
				// 4 + 1 = 3.
				if (page_ == 0) {
					int count = pActor_.getHaveStatusInfo().getHaveItem().getCount();
					page_ = (count - 1) / 4 + 1;
				}
				pageChange();
				cursorChange(0);
			}
			else if(button.tag == RIGHT_BUTTON){
				//右
				page_++;
				int count = pActor_.getHaveStatusInfo().getHaveItem().getCount();
				// Stepping right past the last page wraps to page 1.
				if (page_ > (count - 1) / 4 + 1) {
					page_ = 1;
				}
				pageChange();
				cursorChange(0);
			}
			else if(button.tag == RETURN_BUTTON){
				//戻る
				BattleItemMenu.this.Close();
				menu.battle.g_BattleCommandMenu.setVisible(true);
			}
		}
	}

	/**
	 * 更新処理
	 */
	public void onUpdate(){
		// Polled: once a message started by menuEquip has closed, the backplate is closed and the
		// menu shown again; messageFlag_ keeps this from firing when no equip message was started.
		if(( messageFlag_ == true ) && ( !menu.battle.g_BattleMessageWindow.isOpen() )){
			menu.battle.g_BattleMessageBackplate.Close();
			setVisible(true);
			messageFlag_ = false;
		}
	}

	/**
	 * 行動ターゲットウィンドウのテキストを更新
	 */
	private void updateActionAndTargetWindow(){
		// Puts the fixed title text and the highlighted item's name in the actor's action window,
		// found by party position.
		int sortedInd = (page_ - 1) * 4 + cursor_;
		//道具名テキストセット
		int index = pActor_.getHaveStatusInfo().getHaveItem().getItem(sortedInd);
		MacroVariable mv = new MacroVariable();
		mv.Set(922000, index);
		String txt = mv.GetText2();
		int actorIndex = pActor_.getIndex();
		int plIndex = PlayerPartyUtility.getPartyPositionArrayIndex(actorIndex);
		wordStrObj.SetMenuListID(920013);
		menu.battle.g_ActionAndTargetWindowGroup.getChild(plIndex).setString(wordStrObj.Get(), txt);
	}

	/**
	 * Tears down what setupMenu built: detaches the layer from the root view, clears its children
	 * and drops every reference, so setupMenu must run again before the next Open.
	 */
	public void removeBattleItemMenu(){
		// ここで参照を切っておく
		pActor_ = null;

		// ビューの削除
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		// メンバー変数の削除
		windowArray = null;
		pActor_ = null;
		equipButton_ = null;
		leftButton_ = null;
		rightButton_ = null;
		nameLabel_ = null;
		titleLabel_ = null;
		pageLabel_ = null;
		textLabel_ = null;

		// Listの削除
		if( itemLabelArray_ != null ){
			itemLabelArray_.clear();
			itemLabelArray_ = null;
		}
		if( itemButtonArray_ != null ){
			itemButtonArray_.clear();
			itemButtonArray_ = null;
		}
		if( itemImageArray_ != null ){
			itemImageArray_.clear();
			itemImageArray_ = null;
		}
		if( equipIconArray_ != null ){
			equipIconArray_.clear();
			equipIconArray_ = null;
		}
		// 線作成クラスの削除
		if( lineCreater_ != null ){
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}

	/**
	 * 選択キャラクターのセット
	 * @param actor 行動アイテムを選択したキャラクター
	 */
	public void setActor(CharacterStatus actor) {
		// Must be called before Open; every method that reads the carried items or sets the action
		// works on this character.
		pActor_ = actor;
	}
}
