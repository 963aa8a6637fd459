/*
 * Builds and runs the battle overlay in which the acting party member picks one of four monster
 * groups as a target. setupMenu builds the views once: a dimming mask layer, joined window frames,
 * header labels, a 2×2 grid of group buttons with decide and return buttons, and an animated
 * cursor. Open starts from the member's previous target, and Update refreshes the labels and shows
 * buttons only for groups with living monsters; onDraw then frames the chosen group. A choice is
 * written to the actor through inputOk; return or the back key reshows the previous window.
 * setActor and setPrevWindow must be called before Open, because onClose clears both.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterPartyUtility;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.math.Vector2;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The class's own onDraw is a plain method called directly from pushed and Update, and lint flags
 * direct onDraw calls under this check.
 */
@SuppressLint("WrongCall")
public class BattleTargetMonsterMenu extends MemBase_Object {
	// メニュー開きフラグ
	boolean open_;
	
	// フレーム
	FrameLayout maskView;
	/**
	 * Holds the windows, labels and buttons; setupMenu brings it in front of the mask images that
	 * share maskView with it.
	 */
	FrameLayout view;
	/**
	 * Holds the five scaled mask images; it renders as a hardware layer.
	 */
	FrameLayout maskImageViewGroup;
	
	// ウィンドウ
	CreateWindowLine lineCreater_;
	/**
	 * Draws lines for every window except the action window; onOpen shows exactly one of the two
	 * line sets.
	 */
	CreateWindowLine lineCreater2_;
	/**
	 * The order is fixed by setWindow, and onOpen reads the action window at index ACTION_WINDOW.
	 */
	ArrayList<ConnectionWindowView> windowArray_;
	/**
	 * Indices 0–3 are the group buttons and match group numbers, so targetCursor_ indexes it
	 * directly.
	 */
	ArrayList<BitmapFontButton> buttonArray_;
	ArrayList<BitmapFontLabel> labelArray_;
	/**
	 * Index 0 is the target frame; 1–4 are the top, bottom, left and right dimming strips.
	 */
	ArrayList<ImageView> maskArray_;
	/**
	 * Centre points of the four group buttons, taken once the grid exists.
	 */
	PointF[] buttonPos_;
	/**
	 * Living monsters per group, recounted on every Update; a group with 0 gets no button.
	 */
	int[] monsterCount_;

	// ポインタ
	CharacterStatus pActor_;				// 行動キャラ
	/**
	 * Shown again when the menu is left by return or the back key.
	 */
	BattleWindowBase pPrevWindow_;			// 1つ前のウィンドウ
	
	// ラベル
	BitmapFontLabel nameLbl_;
	BitmapFontLabel actionLbl_;
	BitmapFontLabel actionLbl2_;
	
	// カーソル
	ImageView cursorImage;
	/**
	 * Runs on cursorImage, which sits on the root view rather than inside this menu.
	 */
	AnimationDrawable cursorAnim;									// カーソルアニメーション

	// 変数
	int result_;
	/**
	 * Group index 0–3 of the current target; onClose resets it to 0.
	 */
	int targetCursor_;
	/**
	 * Update shows one header for 1 and another for 2; any other value leaves that label
	 * unchanged.
	 */
	long actionType_;
	
	/**
	 * Shared scratch corners filled by getMonsterGroupScreenPosition; they are static and so
	 * shared by every instance.
	 */
	static Vector2 s_lu = new Vector2(), s_rd = new Vector2();
	static WordStringObject s_strObj = new WordStringObject();
	static MacroVariable s_mv = new MacroVariable();

	// 定数
	private static final int ACTION_WINDOW = 1+1;
	
	private static final int MASK_OFFSET_X = 32;
	/**
	 * onDraw doubles both offsets, giving 64 px of padding on each side of the group.
	 */
	private static final int MASK_OFFSET_Y = 32;
	
	/**
	 * Tags 4 and 5 sit above the group tags 0–3, so pushed can test tag < 4 first.
	 */
	private static final int DECIDE_BUTTON = 3+1;
	private static final int RETURN_BUTTON = 4+1;
	
	// ↓ターゲットウィンドウ
	private static final int ITEM_WINDOW_1_X = 3;
	private static final int ITEM_WINDOW_1_WIDTH = 154/2;
	private static final int ITEM_WINDOW_2_X = 160/2;
	private static final int ITEM_WINDOW_2_WIDTH = 154/2;
	private static final int ITEM_WINDOW_3_X = 314/2;
	private static final int ITEM_WINDOW_3_WIDTH = 86/2;
	private static final int ITEM_WINDOW_4_X = 400/2;
	private static final int ITEM_WINDOW_4_WIDTH = 138/2;
	private static final int ITEM_WINDOW_5_X = 538/2;
	private static final int ITEM_WINDOW_5_WIDTH = 96/2;
	private static final int ITEM_WINDOW_Y = 180;
	// ↓高さ
	private static final int ITEM_WINDOW_HEIGHT = 264/2;
	// ↓モンスター名ウィンドウY
	private static final int ITEM_WINDOW_NAME_Y = 202;
	// ↓モンスター名ウィンドウ高さ
	private static final int ITEM_WINDOW_NAME_HEIGHT = 44/2;
	
	private class pushedButton extends PushButton {
		/**
		 * A tap on the already chosen group confirms it; a tap on another group only moves the
		 * cursor, mask and action line. The field result_ ends as 1 after any path except return,
		 * which sets 2.
		 */
		public void pushed(BitmapFontButton pButton) {
			if( pButton.tag < 4 ) {
				if (targetCursor_ == pButton.tag) {
					UIMaker.removeButtonMask(buttonArray_.get(targetCursor_));
					
					// 入力完了
					inputOk();
				} else {
					// The mask must leave the old button before targetCursor_ changes, or it would
					// stay there.
					UIMaker.removeButtonMask(buttonArray_.get(targetCursor_));
					
					// 位置更新
					targetCursor_ = pButton.tag;
					UIMaker.buttonMasking(buttonArray_.get(targetCursor_));

					// 更新＋描画
					updateActionAndTargetWindow();
					onDraw();
				}
			} else if( pButton.tag == DECIDE_BUTTON ) {
				UIMaker.removeButtonMask(buttonArray_.get(targetCursor_));
				
				// 入力完了
				inputOk();
			} else if( pButton.tag == RETURN_BUTTON ) {
				// 処理後
				result_ = 2;
	    		// Leaving by return clears this context flag, just as the back key does.
	    		if (menu.battle.g_BattleMenuContext.isMinadeinFlag()) {
	    			menu.battle.g_BattleMenuContext.setMinadeinFlag(false);
	    		}
    			int getSrcIndex = pActor_.getIndex();
				int partyPosArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(getSrcIndex);
				// Clears this member's action-and-target line, written earlier by
				// updateActionAndTargetWindow.
				menu.battle.g_ActionAndTargetWindowGroup.getChild(partyPosArrayIndex).setString(null, null);
				if( result_ == 2 ) {
					pPrevWindow_.setVisible(true);
				}
				
				Close();
				return;
			}
			result_ = 1;
		}
	};
	
	/**
	 * Must run once before any Open; the build order matters, because the mask images are created
	 * first and buttonPos_ reads buttons that setButton has made.
	 */
	public void setupMenu(ViewController viewCon) {
		AppDelegate globalData = UIApplication.getDelegate();

		// サーフェース関係
		// フレーム設定
	    maskView = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(maskView, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
	    viewCon.menuView_.addView(maskView);
	    
		view = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
	    maskView.addView(view);

		maskImageViewGroup = new FrameLayout(globalData.getContext());
	    globalData.setViewFrame(maskImageViewGroup, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
	    maskImageViewGroup.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	    maskView.addView(maskImageViewGroup);
	    
	    lineCreater_ = new CreateWindowLine();
	    lineCreater2_ = new CreateWindowLine();
	    buttonPos_ = new PointF[4];
	    monsterCount_ = new int[4];
	    
		windowArray_ = new ArrayList<ConnectionWindowView>();
		buttonArray_ = new ArrayList<BitmapFontButton>();
	    labelArray_ = new ArrayList<BitmapFontLabel>();
	    maskArray_ = new ArrayList<ImageView>();
	    
	    targetCursor_ = 0;
	    actionType_ = 0;
		
	    // マスクパーツ作成
		setTargetMask();
		
		// 各ウィンドウ作成
		setWindow();
		
		// 各ウィンドウアイコンラベル作成
		setLabelAndIcon();
		
		// ボタン設定
		setButton();
		
		// カーソル
		initCursorImage();

		// ボタンの中心座標
		for (int i = 0; i < 4; i++) {
			buttonPos_[i] = globalData.getViewCenter(buttonArray_.get(i));
		}
		
		// 開きフラグOFF
		open_ = false;
		
		// 非表示
		maskView.setVisibility(View.INVISIBLE);
		// Puts the window view above the mask image group that was added after it, so the dimming
		// never covers the buttons.
		maskView.bringChildToFront(view);
	}

	// 各ウィンドウ作成
	private void setWindow() {
		AppDelegate globalData = UIApplication.getDelegate();
		// All windows are placed up from the frame bottom so the layout follows screen height.
		int heightWin = globalData.getFrameSize().y;
		
		// 名前ウィンドウ
		ConnectionWindowView commandNameWindow = ConnectionWindowView.initWithFrame(
				6.0f, heightWin - 404, 154,   44);
		// Clearing a side's line lets this window join the next one without a border between.
		commandNameWindow.LineRight = false;
		commandNameWindow.LineDown = false;

		// コマンドウィンドウ
		ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(
				160.0f, heightWin - 404,  154,   44);
		commandWindow.LineDown = false;
		
		// アクションウィンドウ
		ConnectionWindowView commandActionWindow = ConnectionWindowView.initWithFrame(
				314.0f, heightWin - 404, 224,  44);
		commandActionWindow.LineLeft = false;
		commandActionWindow.LineDown= false;

		// 各コンテントウィンドウ
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(6.0f, heightWin - 360, 154, 264);
		itemWindow1.LineRight = false;

		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(160.0f, heightWin - 360, 154, 264);
		itemWindow2.LineLeft = itemWindow2.LineRight =  false;

		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(314.0f, heightWin - 360, 86, 264);
		itemWindow3.LineLeft = itemWindow3.LineRight =  false;

		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(400.0f, heightWin - 360, 138, 264);
		itemWindow4.LineLeft = itemWindow4.LineRight =  false;

		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(538.0f, heightWin - 360, 96, 264);
		itemWindow5.LineLeft = false;

		// 決定＆戻る
		ConnectionWindowView orderButtonWindow = ConnectionWindowView.initWithFrame(314.0f, heightWin - 96, 224, 96);
		ConnectionWindowView returnButtonWindow = ConnectionWindowView.initWithFrame(538.0f, heightWin - 96, 96, 96);
		
		// ナンバリング
		windowArray_ = new ArrayList<ConnectionWindowView>
	           (Arrays.asList(commandNameWindow,commandWindow, commandActionWindow,
	        		   itemWindow1,itemWindow2,itemWindow3,itemWindow4,itemWindow5,
	        		   orderButtonWindow,returnButtonWindow));
		// Every window is drawn as one frame; only the line sets differ.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
		
		// ライン作成
		ArrayList<ConnectionWindowView> etc1WindowArray = new ArrayList<ConnectionWindowView>
	     (Arrays.asList(commandNameWindow,commandWindow,
	    		 itemWindow1,itemWindow2,itemWindow3,itemWindow4,itemWindow5,
	    		 orderButtonWindow,returnButtonWindow));
		// Both line sets go into view, and onOpen hides one of them.
		lineCreater_.createWindowLine(view,windowArray_);
		lineCreater2_.createWindowLine(view,etc1WindowArray);
	}
	
	// 各ウィンドウアイコンラベル作成
	private void setLabelAndIcon() {		
		AppDelegate globalData = UIApplication.getDelegate();
		int heightWin = globalData.getFrameSize().y;

		// 名前ウィンドウ
		nameLbl_ = UIMaker.makeLabelWithRect(6, heightWin - 400, 154, 32, view, labelArray_, null);
		// Labels start 4 px below their window tops (400 vs 404) and span the same widths.
		nameLbl_.setFontHAlignment(1);

		// コマンドウィンドウ
		actionLbl_ = UIMaker.makeLabelWithRect(160, heightWin - 400, 154, 32, view, labelArray_, null);
		actionLbl_.setFontHAlignment(1);

		// アクションウィンドウ
		actionLbl2_ = UIMaker.makeLabelWithRect(314, heightWin - 400, 224, 32, view, labelArray_, null);
		actionLbl2_.setFontHAlignment(1);
	}

	// ボタン設定
	private void setButton() {
		BitmapFontButton button;
		AppDelegate globalData = UIApplication.getDelegate();
		int heightWin = globalData.getFrameSize().y;

		// 2*2ボタン
		for( int i = 0; i < 2; i++ ) {
			for( int j = 0; j < 2; j++ ) {
				// Row i and column j give tag i*2+j; for i=1, j=0 the button sits at x=40,
				// y=heightWin−454 with tag 2.
				button = UIMaker.makeButtonWithRect((20+148*j)*2, heightWin - (169+58*i)*2, 268,  84, view, buttonArray_, null);
				button.tag = i*2+j;
				button.setPushCallBack(new pushedButton());
			}
		}
		
		// 決定ボタン
		button = UIMaker.makeButtonWithRect(318, heightWin - 92, 216,  88, view, buttonArray_, "けってい");
		button.tag = DECIDE_BUTTON;
		button.setPushCallBack(new pushedButton());

		// 戻る
		button = UIMaker.makeReturnButtonWithView(view, null, 273*2, heightWin - 88);
		button.tag = RETURN_BUTTON;
		// The return button is appended by hand after the decide button, as its maker gets no
		// list.
		buttonArray_.add(button);
		button.setPushCallBack(new pushedButton());
	}
		
	// マスク設定
	private void setTargetMask() {
		AppDelegate globalData = UIApplication.getDelegate();
		ImageView maskImageView;

		// ターゲットマスク
		maskImageView = globalData.createImageView(R.drawable.battle_mask);
		// Each mask is a 1×1 view with its pivot at the top-left, so onDraw's scale values act as
		// pixel width and height, anchored at the translated corner.
		globalData.setViewFrame(maskImageView, 0, 0, 1, 1);
		maskImageView.setPivotX(0);
		maskImageView.setPivotY(0);
		maskImageViewGroup.addView(maskImageView);
		maskImageView.setVisibility(View.INVISIBLE);
		
		maskArray_.add(maskImageView);
		
		// バックマスク
		for (int i = 0; i < 4; i++) {
			maskImageView = globalData.createImageView(R.drawable.battle_mask2);
			globalData.setViewFrame(maskImageView, 0, 0, 1, 1);
			maskImageView.setPivotX(0);
			maskImageView.setPivotY(0);
			maskImageViewGroup.addView(maskImageView);
			maskImageView.setVisibility(View.INVISIBLE);

			maskArray_.add(maskImageView);
		}
	}

	// 入力完了
	private void inputOk() {
		// Stores the chosen group index as the actor's target.
		pActor_.setActionCommandTarget(targetCursor_, 0);
		menu.battle.g_BattleItemMenu.Close();
		menu.battle.g_BattleActionEffectMenu.Close();
		menu.battle.g_BattleMagicAndSkillMenu.Close();
		menu.battle.g_BattleCommandMenu.Close();
		int getSrcIndex = pActor_.getIndex();
		// Saved so the next Open for this member starts on the same group; it is read before
		// Close, because onClose clears pActor_ and resets the cursor.
		menu.battle.g_BattleMenuContext.setPreTarget(getSrcIndex,targetCursor_);
		Close();
	}

	// 開く
	public void onOpen() {
		// Reset to 0 on each open; pushed sets 1 or 2 later.
		result_ = 0;
		
		// アクションウィンドウ
		ConnectionWindowView commandActionWindow = windowArray_.get(ACTION_WINDOW);
		
		// 逃げる
		if (menu.battle.g_BattleMenuContext.getActionIndex() == 80) {
			// アクションウィンドウ invisible
			commandActionWindow.setVisibility(View.INVISIBLE);
			// ライン
			lineCreater_.root.setVisibility(View.INVISIBLE);
			// For action index 80 the action window is hidden, so the line set drawn without it is
			// shown instead.
			lineCreater2_.root.setVisibility(View.VISIBLE);
		} else {
			// アクションウィンドウ visible
			commandActionWindow.setVisibility(View.VISIBLE);
			// ライン
			lineCreater_.root.setVisibility(View.VISIBLE);
			lineCreater2_.root.setVisibility(View.INVISIBLE);
		}
		
		// 更新
		updateActionAndTargetWindow();
	}

	// 閉じる
	public void onClose() {
		// Runs before targetCursor_ is reset, so the mask is taken off the button that really
		// holds it.
		UIMaker.removeButtonMask(buttonArray_.get(targetCursor_));

		if (cursorAnim.isRunning()) {
			DebugLog.i("LoadIcon", "LoadIcon End");
			cursorImage.setVisibility(View.INVISIBLE);
			cursorAnim.stop();
		}
		cursorImage.setVisibility(View.INVISIBLE);
		
		// After this the menu holds no actor or previous window until the setters run again.
		pActor_ = null;
		pPrevWindow_ = null;
		targetCursor_ = 0;
	}

	// 描画
	public void onDraw() {
		AppDelegate globalData = UIApplication.getDelegate();
		int heightWin = globalData.getFrameSize().y;
		int widthWin = globalData.getFrameSize().x;
		ImageView imageView;
		
		// Fills s_lu and s_rd with the top-left and bottom-right of the chosen group on screen.
		MonsterPartyUtility.getMonsterGroupScreenPosition(
				targetCursor_, s_lu, s_rd);
		
		int posX = (int)s_lu.x;
		int posY = (int)s_lu.y;
		int maskWidth = (int)(s_rd.x - s_lu.x);
		int maskHeight = (int)(s_rd.y - s_lu.y);
		
		// Example: corners (200,150) and (400,350) give posX 136, posY 86, width 328 and height
		// 328.
		posX -= MASK_OFFSET_X*2;
		posY -= MASK_OFFSET_Y*2;
		maskWidth += MASK_OFFSET_X*4;
		maskHeight += MASK_OFFSET_Y*4;
		
		// ターゲットマスク
		imageView = maskArray_.get(0);
		globalData.setViewTranslate(imageView, posX, posY);
		// Scale equals size because each mask is 1×1.
		imageView.setScaleX(maskWidth);
		imageView.setScaleY(maskHeight);
		imageView.setVisibility(View.VISIBLE);
		
		// バックマスク
		// ↓上
		imageView = maskArray_.get(1);
		// The four strips tile the screen around the padded rectangle: above it, below it, and
		// left and right within its band; in the example, top runs y 0–86 and bottom from 414.
		globalData.setViewTranslate(imageView, 0, 0);
		imageView.setScaleX(widthWin);
		imageView.setScaleY(posY);
		imageView.setVisibility(View.VISIBLE);

		// ↓下
		imageView = maskArray_.get(2);
		globalData.setViewTranslate(imageView, 0, posY+maskHeight);
		imageView.setScaleX(widthWin);
		imageView.setScaleY(heightWin-posY-maskHeight);
		imageView.setVisibility(View.VISIBLE);

		// ←左
		imageView = maskArray_.get(3);
		globalData.setViewTranslate(imageView, 0, posY);
		imageView.setScaleX(posX);
		imageView.setScaleY(maskHeight);
		imageView.setVisibility(View.VISIBLE);

		// →右
		imageView = maskArray_.get(4);
		globalData.setViewTranslate(imageView, posX+maskWidth, posY);
		imageView.setScaleX(widthWin-posX-maskWidth);
		imageView.setScaleY(maskHeight);
		imageView.setVisibility(View.VISIBLE);
		
		// 名前ウィンドウ表示切替
		for( int i = 0; i < 4; i++ ) {
			// Only the targeted group's name window comes forward; the others are moved to index 0
			// of the root view, behind all its children.
			BattleMonsterNameWindow nameWin =  menu.battle.g_BattleMonsterNameWindowGroup.getChild(i);
			if( targetCursor_ == i ) {
				nameWin.getWindow().bringToFront();
			} else {
				// 最背面へ移動
				AppDelegate delegate = UIApplication.getDelegate();
				delegate.rootView.removeView(nameWin.getWindow());
				delegate.rootView.addView(nameWin.getWindow(),0);
			}
		}
		
		// カーソル
		posX = (int)menu.battle.g_BattleMonsterNameWindowGroup.getChild(targetCursor_).getXpos();
		posY = (int)menu.battle.g_BattleMonsterNameWindowGroup.getChild(targetCursor_).getYpos();
		globalData.setViewCenter(cursorImage,posX,posY + 28);
		cursorImage.setVisibility(View.VISIBLE);
		
		// The animation starts only once; later draws just move the view.
		if (!cursorAnim.isRunning()) {
			cursorImage.bringToFront();
			cursorImage.setVisibility(View.VISIBLE);
			cursorAnim.start();
		}
		// Raised again because bringToFront on a name window may have covered it.
		cursorImage.bringToFront();
	}
	
	// 更新
	private void updateActionAndTargetWindow() {
		// Builds this member's action-and-target line from the action index, the selected group
		// and possibly the item index.
		int getSrcIndex;
		int partyPosArrayIndex;
		String monsterName;
		String actionName;
		int actionID;
		
		// アクション名
		actionID = menu.battle.g_BattleMenuContext.getActionIndex();
		// The macro variable is reused: each Set replaces its value before the matching GetText2.
		s_mv.Set(944000, actionID);
		actionName = s_mv.GetText2();

		// ターゲット
		int targetMonsterID = MonsterParty.getInstance().getMonsterIndexInGroup(targetCursor_);
		s_mv.Set(928000, targetMonsterID);
		
		// When this status check holds for the group's first monster, the name comes from
		// getMosyasIndex through another macro and overrides the one just set.
		boolean isFunbarexAisinai = MonsterParty.getInstance().isStatusChangeEnable(
										targetCursor_, 0, 32);
		if( isFunbarexAisinai ) {
			int idx = MonsterParty.getInstance().getMosyasIndex(targetCursor_,0);
			MessageMacro.SET_MACRO_ACTOR_PARTY_FAKE_ID(idx,-1);
			s_mv.Set(948000, idx, -1, true);
		}
		monsterName = s_mv.GetText2();

		// プレイヤーインデックス
		getSrcIndex = pActor_.getIndex();
		
		partyPosArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(getSrcIndex);
		
		// アクション、ターゲット反映
		if( 350 <= actionID && actionID < 630
				|| 736 <= actionID && actionID <= 780 ) {
			// Action indices 350–629 and 736–780 show the item name from the item index instead of
			// the action name.
			int itemID = menu.battle.g_BattleMenuContext.getItemIndex();
			s_mv.Set(922000, itemID);
			String itemName = s_mv.GetText2();
			menu.battle.g_ActionAndTargetWindowGroup.getChild(partyPosArrayIndex).setString(itemName, monsterName);
		} 
		else if( actionID == 80 ) {
			// Action index 80 shows a fixed menu string in place of an action name.
			s_strObj.SetMenuListID(920010);
			menu.battle.g_ActionAndTargetWindowGroup.getChild(partyPosArrayIndex).setString(s_strObj.Get(), monsterName);
		} else {
			menu.battle.g_ActionAndTargetWindowGroup.getChild(partyPosArrayIndex).setString(actionName, monsterName);
		}
	}

	// 更新
	public void Update() {
		// Refreshes every header, rebuilds the button grid from live monster counts, masks the
		// chosen button and redraws.
		AppDelegate globalData = UIApplication.getDelegate();
		// プレイヤー名
		s_strObj.SetWordTypeIDwithMACROwithoutRuby(946000, pActor_.getIndex());
		nameLbl_.setText(s_strObj.Get());
		nameLbl_.drawLabel();

		// アクション名
		int actionID = menu.battle.g_BattleMenuContext.getActionIndex();

		// The same item ranges as updateActionAndTargetWindow; there the command label gets a
		// fixed string and the second label gets the item name.
		if( 350 <= actionID && actionID < 630
				|| 736 <= actionID && actionID <= 780 ) {
			s_strObj.SetMenuListID(920013);
			actionLbl_.setText(s_strObj.Get());
			actionLbl_.drawLabel();
			
			int itemID = menu.battle.g_BattleMenuContext.getItemIndex();
			s_mv.Set(922000, itemID);
			String itemName = s_mv.GetText();
			actionLbl2_.setText(itemName);
			actionLbl2_.drawLabel();
		} else if( actionID == 80 ) {
			s_strObj.SetMenuListID(920010);
			actionLbl_.setText(s_strObj.Get());
			actionLbl_.drawLabel();

			actionLbl2_.setText(null);
			actionLbl2_.drawLabel();
		} else {
			// The two checks are separate; with actionType_ neither 1 nor 2, actionLbl_ keeps its
			// old text.
			if( actionType_ == 1 ) {
				s_strObj.SetMenuListID(920011);
				actionLbl_.setText(s_strObj.Get());
				actionLbl_.drawLabel();
			}
			if( actionType_ == 2 ) {
				s_strObj.SetMenuListID(920012);
				actionLbl_.setText(s_strObj.Get());
				actionLbl_.drawLabel();
			}

			s_mv.Set(944000, actionID);
			String actionName = s_mv.GetText();
			actionLbl2_.setText(actionName);
			actionLbl2_.drawLabel();
		}
		
		// モンスター生存確認
		for( int i = 0; i < 4; i++ ) {
			// Counts must be cleared first because Update runs again on each Open.
			monsterCount_[i] = 0;
		}
		
		int mnstrCount = MonsterParty.getInstance().getCount();
		for( int i = 0; i < mnstrCount; i++ ) {
			// The group id indexes a four-slot array, so it must be 0–3.
			int grpid = MonsterParty.getInstance().getGroup(i);
			if( MonsterParty.getInstance().isDeath(i) == false ) {
				monsterCount_[grpid]++;
			}
		}

		// ボタン表示切替
		/*
		 * 2*2
		 * 0 1
		 * 2 3
		 */
		int idx = 0;
		// Visible buttons are packed into slots in group order by idx; with only groups 0 and 2
		// alive, group 2 takes slot 1 at x=336.
		for( int i = 0; i < 4; i++ ) {
			
			// 存在すれば表示
			if( monsterCount_[i] > 0 ) {
				
				// ターゲットが倒されていれば他のグループを選択
				if( monsterCount_[targetCursor_] == 0 ) {
					// Moves the target to the first living group when the current one has none;
					// after that its count is above zero, so later groups leave it alone.
					targetCursor_ = i;
				}
				
				BitmapFontButton button = buttonArray_.get(i);
				button.setVisibility(View.VISIBLE);
				globalData.setViewFrame(button, (20+148*(idx%2))*2, globalData.getFrameSize().y-(169-58*(idx/2))*2, 268,  84);
				
				// Button titles come from the name windows, so those must already hold current
				// text.
				String targetMonsterName = menu.battle.g_BattleMonsterNameWindowGroup.getChild(i).getText();

				button.setTitle(targetMonsterName);
				
				idx++;
			} else {
				BitmapFontButton button = buttonArray_.get(i);
				button.setVisibility(View.INVISIBLE);
			}
		}

		// マスク
		{
			// Runs after the loop so the mask goes on the button of the target it settled on.
			UIMaker.buttonMasking(buttonArray_.get(targetCursor_));
		}
		
		// 描画
		onDraw();
	}

	// 開く
	public void Open() {
		// The previous target is read before Update, which may move it off a beaten group.
		open_ = true;
		maskView.setVisibility(View.VISIBLE);
		// The group this member chose last in this battle comes first; Update moves off it if it
		// has fallen.
		targetCursor_ = menu.battle.g_BattleMenuContext.getPreTarget(pActor_.getIndex());
		
		// Update runs before onOpen, so onOpen's action line uses the settled cursor.
		Update();		
		onOpen();
		
		AppBackKey.setEnable(true);
		// The back key repeats the return button's steps; Close pops this callback, so each Open
		// must be matched by one Close.
		AppBackKey.pushCallBack(new PushButton() {
			public void pushed(BitmapFontButton pButton) {

				// Marks the exit as a return to the previous window.
				result_ = 2;	// 戻るへ
	    		// 戻る際、ミナデインフラグは無効にする
	    		if (menu.battle.g_BattleMenuContext.isMinadeinFlag()) {
	    			menu.battle.g_BattleMenuContext.setMinadeinFlag(false);
	    		}

				int getSrcIndex = pActor_.getIndex();
				int partyPosArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(getSrcIndex);
				menu.battle.g_ActionAndTargetWindowGroup.getChild(partyPosArrayIndex).setString(null, null);
				
				if( result_ == 2 ) {
					pPrevWindow_.setVisible(true);
				}
				
				// Close also pops this same callback from the back-key stack.
				Close();
			}
		});
	}

	// 閉じる
	public void Close() {
		// onClose runs first, while pActor_ and targetCursor_ still hold their values.
		onClose();
		open_ = false;
		maskView.setVisibility(View.INVISIBLE);
		AppBackKey.popCallBack();
	}

	// 外部からの決定（SE再生あり）
	public void setOutSideViewCommand() {
		// Confirms the current target without a tap, playing a sound after the choice is stored.
		UIMaker.removeButtonMask(buttonArray_.get(targetCursor_));

		inputOk();

		DQSoundManager.getInstance().playSe(16777290);
	}
	
	public boolean isOpen() {
		return open_;
	}

	/**
	 * Tears down the built views and helpers; setupMenu must run again before this object can be
	 * opened.
	 */
	public void removeBattleTargetMonsterMenu() {
		UIApplication.getDelegate().rootView.removeView(maskView);
		UIUtility.removeSubViews(maskView);
		maskView = null;
		
		view = null;
		maskView = null;
		maskImageViewGroup = null;
		
		pPrevWindow_ = null;
		
	    windowArray_ = null;
		buttonArray_ = null;
	    labelArray_ = null;
	    maskArray_ = null;
	    buttonPos_ = null;
	    monsterCount_ = null;
		
		pActor_ = null;						// 開放しない
		
		nameLbl_ = null;
		actionLbl_ = null;
		actionLbl2_ = null;

		cursorImage = null;
		cursorAnim = null;
		
		// LineCreater
		if (lineCreater_ != null) {
			// The line creators are reset before being dropped.
			lineCreater_.reset();
			lineCreater_ = null;
		}

		if (lineCreater2_ != null) {
			lineCreater2_.reset();
			lineCreater2_ = null;
		}
	}

	// アクター設定
	public void setActor(CharacterStatus pActor) {
		// Must be set before Open, Update and any button push, all of which read the actor's
		// index.
		pActor_ = pActor;
	}
	
	/**
	 * Needed by the return paths, which make this window visible again.
	 */
	public void setPrevWindow(BattleWindowBase pPrevWindow) {
		pPrevWindow_ = pPrevWindow;
	}
	
	/**
	 * Read by Update to pick the command header.
	 */
	public void setActionType(long type) {
		actionType_ = type;
	}

	/**
	 * The group index 0–3 currently chosen.
	 */
	public int getTargetCursor(){
		return targetCursor_;
	}

	// カーソルアニメーション
	private void initCursorImage() {
		// Cuts four 32×32 frames from a horizontal strip in the cursor bitmap, each shown for 125
		// ms, a 500 ms loop.
		AppDelegate globalData = UIApplication.getDelegate();

		cursorImage = new ImageView(globalData.getContext());
		globalData.setViewFrame(cursorImage, 0, 0, 64,  64);
		
		Bitmap imageBitmap = globalData.createBitmap(R.drawable.cursor);
		
		// アニメーション
		cursorAnim = new AnimationDrawable();
		for (int i = 0; i < 4; i++) {
			// Frame i starts at x = i*32, so the strip must be at least 128 px wide.
			Bitmap cursorBitmap = Bitmap.createBitmap(imageBitmap, i * 32, 0, 32, 32);
			Drawable cursorDraw = new BitmapDrawable(globalData.getContext().getResources(), cursorBitmap);
			cursorAnim.addFrame(cursorDraw, 125);
		}
		
		// ループ再生
		cursorAnim.setOneShot(false);
		
		// The source is recycled only after every frame is cut from it.
		imageBitmap.recycle();
		
		// ビットマップ反映
		cursorImage.setImageDrawable(cursorAnim);
		
		// 一旦非表示化
		globalData.rootView.addView(cursorImage);
		// Hidden until onDraw first places it.
		cursorImage.setVisibility(View.INVISIBLE);
	}
}
