/*
 * Builds and runs the battle screen where the player picks one party member as the target of the
 * acting character's command. setupMenu builds the window frames, four member buttons (each with
 * three labels and a status icon), a return button and three header labels, then leaves the view
 * hidden. Open fills the header through Update, places the cursor and redraws the buttons through
 * onOpen and onDraw, and registers a back-key callback. Tapping a member stores that member as the
 * actor's first command target, writes the action and target names into the shared
 * action-and-target window group, and closes this menu and the other battle menus. Return or the
 * back key clears that text, shows the previous window again and closes; setActor and
 * setPrevWindow must be called before each Open because Close clears both.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

// バトルメニュー[味方選択]
@SuppressLint("WrongCall")
public class BattleTargetPlayerMenu extends MemBase_Object {

	// MARK: - Constant

	private static final int ITEM_WINDOW_1_X = 3;				// 各アイテムウィンドウの座標・サイズ
	private static final int ITEM_WINDOW_1_WIDTH = 77;
	private static final int ITEM_WINDOW_2_X = 80;
	private static final int ITEM_WINDOW_2_WIDTH = 77;
	private static final int ITEM_WINDOW_3_X = 157;
	private static final int ITEM_WINDOW_3_WIDTH = 43;
	private static final int ITEM_WINDOW_4_X = 200;
	private static final int ITEM_WINDOW_4_WIDTH = 69;
	private static final int ITEM_WINDOW_5_X = 269;
	private static final int ITEM_WINDOW_5_WIDTH = 48;
	private static final int ITEM_WINDOW_Y = 180;
	private static final int ITEM_WINDOW_HEIGHT =132;
	private static final int ITEM_WINDOW_NAME_HEIGHT = 22;		// 名前欄高さ
	private static final int ITEM_WINDOW_NAME_Y = 202;			// 名前欄Y座標

	/**
	 * Index into windowArray_, whose order is name 0, command 1, action 2; onOpen uses it to hide
	 * or show the action window.
	 */
	private static final int ACTION_WINDOW = 2;					// 行動ウィンドウ
	
	/**
	 * The three constants below are positions in each button's inner label list; setLabelAndIcon
	 * creates the labels in exactly that order: name, parameter name, parameter number.
	 */
	private static final int BUTTON_LABEL_MAX = 3;				// ボタンの持つラベルの個数
	private static final int BUTTON_NAME_LABEL = 0;				// 名前ラベルの位置
	private static final int BUTTON_PARAM_TEXT_LABEL = 1;		// パラメータ名ラベルの位置
	private static final int BUTTON_PARAM_NUM_LABEL = 2;		// パラメータ数値ラベルの位置

	/**
	 * Tag given to the return button; pushedButton treats any tag below 4 as a party slot and this
	 * value as cancel.
	 */
	private static final int RETURN_BUTTON = 4;					// もどるボタンの位置（仲間人数＋1）

	// MARK: - Member Variable
	
	int				cursor_;	// カーソル位置(０，１，２，３，４：４は「もどる」)
	/**
	 * Set to 1 on a choice and 2 on cancel, and reset to 0 only by onOpen; Close does not reset
	 * it, so a caller can still read it after the menu has closed.
	 */
	int				result_;	// 結果（０はなし、１は決定、２は戻る）

	boolean			open_ = false;			// オープン中かのフラグ
	/**
	 * Update, the choice path and the cancel path all dereference this, and onClose sets it to
	 * null, so setActor must run before every Open.
	 */
	CharacterStatus	pActor_ =null;			// 行動者
	/**
	 * Made visible again on cancel; it must be set before the player can press return or back.
	 */
	BattleWindowBase	pPrevWindow_ =null;	// 前ウィンドウ
	/**
	 * Only read by Update, where the values 1 and 2 choose the header verb for actions that are
	 * neither items nor attack.
	 */
	long			actionType_ =0;			// 行動タイプ
	FrameLayout		view;					// 画面

	/**
	 * The order is fixed by setWindow, and ACTION_WINDOW depends on the action window staying at
	 * index 2.
	 */
	ArrayList <ConnectionWindowView> windowArray_;			// 画面ウィンドウ配列
	ArrayList <BitmapFontButton> buttonArray_;				// ボタン配列
	/**
	 * One inner list per party slot (four in total), each filled with three labels by
	 * setLabelAndIcon.
	 */
	ArrayList <ArrayList <BitmapFontLabel>> buttonLabelArray_;		// ラベル配列
	/**
	 * Created in setupMenu but not attached; onDraw adds each icon to the view only while that
	 * member has a condition.
	 */
	ArrayList <ImageView> buttonStatusIconArray_;			// ＩＣＯＮ配列
	CreateWindowLine lineCreater_;		// ウィンドウを繋ぐ線を作る仕組み（WindowではなくViewに線を描くようにする）

	BitmapFontLabel nameLbl_;		// 対象者の名前ラベル
	BitmapFontLabel actionLbl_;		// 行動表記ラベル
	BitmapFontLabel actionLbl2_;	// 行動名称ラベル

	int[] monsterCount_;			// モンスター数


	// MARK: - SetupMenu

	// メニュー概略初期化
	public void setupMenu(ViewController viewCon )
	{
		// The steps below run in dependency order: the view and lineCreater_ must exist before
		// setWindow draws into them, and the label lists must exist before setLabelAndIcon fills
		// them.
		AppDelegate appDelegate = UIApplication.getDelegate ();

		// 画面
		view = new FrameLayout (appDelegate.getContext ());
		appDelegate.setViewFrame (view, 0, 0, appDelegate.getFrameSize ().x, appDelegate.getFrameSize ().y);
		// The full-frame view goes inside the controller's menu view, so all coordinates below are
		// relative to the whole frame.
		viewCon.menuView_.addView (view );

		lineCreater_ = new CreateWindowLine ();

		monsterCount_ = new int [4];

		windowArray_ = new  ArrayList <ConnectionWindowView> ();
		buttonArray_ = new  ArrayList <BitmapFontButton> ();
		// 4つのボタンに対応して、
		buttonLabelArray_ = new  ArrayList <ArrayList <BitmapFontLabel>> ();
		// One empty label list per party slot; setLabelAndIcon appends three labels to each.
		for (int k=0; k<4; k++)
		{
			buttonLabelArray_.add (k, new  ArrayList <BitmapFontLabel> ());
		}
		// Four icons are made up front so onDraw can fetch them by slot index without creating
		// views while drawing.
		buttonStatusIconArray_ = new  ArrayList <ImageView> (
			Arrays.asList (
				new ImageView (appDelegate.getContext ()),
				new ImageView (appDelegate.getContext ()),
				new ImageView (appDelegate.getContext ()),
				new ImageView (appDelegate.getContext ())));

		cursor_ =0;
		actionType_ =0;

		// setLabelAndIcon must follow setButton because it reads each button's position to place
		// that button's labels and icon.
		setWindow ();
		setButton ();
		setLabelAndIcon ();

		open_ =false;

		// The view stays hidden until Open shows it.
		view.setVisibility (View.INVISIBLE);	// 画面の隠蔽
		
	}

	// MARK: - SetWindow

	private void setWindow ()
	{
		AppDelegate appDelegate = UIApplication.getDelegate ();

		// Layout is anchored to the bottom of the frame; e.g. with a frame height of 720, the
		// header row at yTop - 404 starts at y = 316.
		int yTop = appDelegate.getFrameSize ().y;

		// 画面ウィンドウ

		ConnectionWindowView nameWindow = ConnectionWindowView.initWithFrame (6, yTop - (422 - 18), 154, 44);			// 名前
		// The Line flags say which sides get connecting lines from lineCreater_; a side is turned
		// off where it touches a neighbouring window so the row reads as one joined frame.
		nameWindow.LineRight = false;
		nameWindow.LineDown  = false;

		ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame (160, yTop - (422 - 18), 154, 44);		// コマンド
		commandWindow.LineDown = false;

		ConnectionWindowView actionWindow = ConnectionWindowView.initWithFrame (314, yTop - (422 - 18), 224, 44);		// 行動
		actionWindow.LineLeft = false;
		actionWindow.LineDown = false;

		// The list row starts at yTop - 360 and is 264 tall, so it ends at yTop - 96, exactly
		// where the 96-high return window begins and runs to the bottom edge.
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame (6, yTop - 360, 154, 264);			// 対象
		itemWindow1.LineRight = false;

		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame (160, yTop - 360, 154, 264);
		itemWindow2.LineLeft  = false;
		itemWindow2.LineRight = false;

		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame (314, yTop - 360, 86, 264);
		itemWindow3.LineLeft  = false;
		itemWindow3.LineRight = false;

		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame (400, yTop - 360, 138, 264);
		itemWindow4.LineLeft  = false;
		itemWindow4.LineRight = false;


		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame (538, yTop - 360, 96, 264);
		itemWindow5.LineLeft = false;

		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame (538, yTop - 96, 96, 96);		// 戻る
		
		// Order matters: ACTION_WINDOW and the line builder index this list by position.
		windowArray_ = new  ArrayList <ConnectionWindowView> (
					Arrays.asList (nameWindow, commandWindow, actionWindow,
				  				   itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5, returnWindow));
	
		// The frames are added first, and then the connecting lines are drawn over them for the
		// same window list.
		view.addView (ConnectionWindowView.createWindowFrame (windowArray_));

		// 画面ウィンドウの間に線を設定
		lineCreater_.createWindowLine (view, windowArray_);
	}

	// MARK: - SetButton

	private void setButton ()
	{
		AppDelegate appDelegate = UIApplication.getDelegate ();

		// キャラクター（上４つ）
		for (int i=0; i < 2; i++)
		{
			for (int j=0; j < 2; j++)
			{
				// Two rows by two columns; e.g. j = 1 gives x = (20 + 148) * 2 = 336, and i = 1
				// gives y = height - (169 - 58) * 2 = height - 222.
				BitmapFontButton button = UIMaker.makeButtonWithRect ((20 + 148 * j) * 2, appDelegate.getFrameSize ().y - (169 - 58 * i) * 2, 268, 84, view, buttonArray_, null);
				// Tags run row by row: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
				// Buttons are created in this same order, which setLabelAndIcon and onDraw rely on
				// when indexing buttonArray_ by slot.
				button.tag = i * 2 + j;		// ボタンタグの付け方：０〜３
				button.setPushCallBack (new pushedButton ());
			}
		}

		// もどる
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView (view, null, 546, appDelegate.getFrameSize ().y - (20 + 68));
		// The return button is not stored in buttonArray_; only its tag tells the handler apart
		// from the slot buttons.
		returnButton.tag = RETURN_BUTTON;		// 戻るボタン
		returnButton.setPushCallBack (new pushedButton ());
	}

	private class pushedButton extends PushButton
	{
		@Override
		public void pushed (BitmapFontButton button)
		{
			// Tags 0 to 3 are party slots, and the tag becomes the party position that is read
			// back through cursor_.
			if (button.tag < 4)
			{
				// updateActionAndTargetWindow must run before inputOk, because inputOk ends in
				// Close, which clears pActor_ that the update still needs. result_ becomes 1 only
				// after that Close has returned.
				cursor_ =button.tag;

				// 決定
				updateActionAndTargetWindow ();

				// 決定処理
				inputOk ();
			}
			else if (button.tag == RETURN_BUTTON)		// 戻るボタンの場合
			{
				// Cancel path; the back-key callback registered in Open repeats these same steps.
				result_ = 2;

				if (menu.battle.g_BattleMenuContext.isMinadeinFlag ())
				{
					menu.battle.g_BattleMenuContext.setMinadeinFlag (false);
				}

				// 選択後に名前ウィンドウの文字を消す(必要時)

				// 行動者の添え字を探す
				int chara_index =pActor_.getIndex ();
				// Turns the actor's character index into its slot in the action-and-target window
				// group, so only that actor's line is cleared.
				int array_index =PlayerPartyUtility.getPartyPositionArrayIndex(chara_index );

				// 配列から空文字セット
				menu.battle.g_ActionAndTargetWindowGroup.getChild(array_index).setString (null, null);

				if (result_ == 2)
				{
					pPrevWindow_.setVisible (true);	// 見えるように戻す
				}
				// Close comes last because it nulls pActor_ and pPrevWindow_, which are used
				// above.
				Close ();					// キャンセルされた場合は閉じる

				return;
			}

			// 決定
			result_ = 1;
		}
	}

	// ラベルとアイコン
	private void setLabelAndIcon ()
	{
		// Three header labels sit over the name, command and action windows at the same y as those
		// windows' top edge plus 4.
		AppDelegate appDelegate = UIApplication.getDelegate ();

		// 名前欄
		nameLbl_ = UIMaker.makeLabelWithRect (6, appDelegate.getFrameSize ().y - 400, 154, 32, view, null, null);
		nameLbl_.setFontHAlignment (1);

		// 行動
		actionLbl_ = UIMaker.makeLabelWithRect (160, appDelegate.getFrameSize ().y - 400, 154, 32, view, null, null);
		actionLbl_.setFontHAlignment (1);

		actionLbl2_ = UIMaker.makeLabelWithRect (314, appDelegate.getFrameSize ().y - 400, 224, 32, view, null, null);
		actionLbl2_.setFontHAlignment (1);

		// 一覧
		for (int i=0; i < 4; i++)
		{
			// Each button's on-screen position is read back so its labels and icon can be placed
			// relative to it.
			BitmapFontButton button = buttonArray_.get(i);
			int x = (int)appDelegate.getViewTranslateX (button);
			int y = (int)appDelegate.getViewTranslateY (button);

			// 名前（標準フォントラベル）
			BitmapFontLabel nameLabel = UIMaker.makeLabelWithRect (x + 4 * 2, y + 4 * 2, 90 * 2,  16 * 2, view, buttonLabelArray_.get (i), null);
			// Offsets are in doubled units: the name is 8 px right and 8 px down from the button
			// corner, and the parameter row is 40 px down.
			nameLabel.setFontHAlignment (0);

			// パラメータ名（標準フォントラベル）
			BitmapFontLabel paraTextLbl = UIMaker.makeLabelWithRect (x + 4 * 2, y + 20 * 2, 77 * 2,  16 * 2, view, buttonLabelArray_.get (i), null);
			paraTextLbl.setFontHAlignment (0);

			// パラメータ数値
			BitmapFontLabel paraNumLbl = UIMaker.makeLabelWithRect (x, y + 20 * 2, appDelegate.getViewWidth (button) - 4 * 2,  16 * 2, view, buttonLabelArray_.get (i), null);
			// The number label spans the button width less 8 and is right-aligned, so values line
			// up on the right while the parameter name sits on the left.
			paraNumLbl.setFontHAlignment (2);

			// ＩＣＯＮ
			ImageView icon =buttonStatusIconArray_.get (i);
			// Each icon sits 200 px right of its button's corner on the name row, 32 by 32 px.
			appDelegate.setViewFrame (icon, x + 100 * 2, y + 4 * 2, 16 * 2, 16 * 2);
		}
	}

	// MARK: - InputOk

	// カーソル位置を入力された
	private void inputOk ()
	{
		// 対象キャラクター
		DQCharacter player =PlayerParty.getInstance().getPlayerDQCharacter (cursor_);

		// 行動者に対象者を登録
		pActor_.setActionCommandTarget (0, player);

		// 次のメニューが開いていたら終わらせる
		menu.battle.g_BattleItemMenu.Close ();
		// With the item menu above, this closes every follow-on battle menu before this one
		// closes, so the command is complete once a target is set.
		menu.battle.g_BattleActionEffectMenu.Close ();
		menu.battle.g_BattleMagicAndSkillMenu.Close ();
		menu.battle.g_BattleCommandMenu.Close ();

		// このメニューを終了させる
		this.Close ();
	}

	// MARK: - UpdateActionAndTargetWindow

	// 行動・対象者窓の更新
	private void updateActionAndTargetWindow ()
	{
		
		// ウィンドウグループに数値セット
		int action = menu.battle.g_BattleMenuContext.getActionIndex ();			// 行動がアイテムか否かで変わる

		// 行動
		// 名前取得
		MacroVariable action_mv_ = new MacroVariable ();
		// The action's display name is fetched through a macro variable keyed by the action index;
		// it is used below only when the action is neither an item nor attack.
		action_mv_.Set (944000, action);
		String action_name = action_mv_.GetText2 ();

		// 味方の添え字を探す
		int player_index = PlayerParty.getInstance().getPlayerStatus (cursor_).getIndex();

		// 対象者の名前
		MacroVariable name_mv_ = new MacroVariable ();
		// The target is found from cursor_, which the tapped button's tag has just set.
		name_mv_.Set (948000, player_index);
		String name = name_mv_.GetText2 ();

		// キャラクターの添え字を探す
		int chara_index = pActor_.getIndex ();
		// Picks the actor's line in the shared action-and-target window group.
		int array_index = PlayerPartyUtility.getPartyPositionArrayIndex(chara_index );

		// 使用品目はアイテム特別
		if ((350 <= action && action < 630) || (736 <= action && action <= 780))
		{
			// 行動（アイテム）名取得
			int item_index = menu.battle.g_BattleMenuContext.getItemIndex ();
			// Item actions show the chosen item's name rather than the action's name.
			MacroVariable item_mv_ = new MacroVariable ();
			item_mv_.Set (922000, item_index);
			String item_name = item_mv_.GetText2 ();

			// 配列に特殊文字で検索文字セット
			menu.battle.g_ActionAndTargetWindowGroup.getChild(array_index).setString (item_name, name);
		}
		else if (action == 80)
		{
			// Attack shows a fixed menu word instead of a looked-up action name.
			WordStringObject attack_ws_ = new WordStringObject ();
			attack_ws_.SetMenuListID (920010);

			// 配列に特殊文字で検索文字セット
			menu.battle.g_ActionAndTargetWindowGroup.getChild(array_index).setString (attack_ws_.Get (), name);
		}
		else
		{
			// 配列に特殊文字で検索文字セット
			menu.battle.g_ActionAndTargetWindowGroup.getChild(array_index).setString (action_name, name);
		}
	}

	// MARK: - OnDraw

	// 画面描画
	public void onDraw ()
	{

		// Redraws all four slots; slots at or beyond the party size are hidden and emptied.
		int party_count= PlayerParty.getInstance().getPartyCount ();

		// 値をセレクトした後は、すべてのウィンドウに対して行う
		for (int i=0; i < 4; i++)
		{
			// E.g. with a party of 3, slots 0 to 2 are drawn and slot 3 takes the hiding branch
			// below.
			if (party_count > i)
			{

				// キャラクターステータスの取得
				CharacterStatus pPlayerStatus = PlayerParty.getInstance().getPlayerStatus (i);			// 現在の処理プレイヤー

				// 色を変える

				// カラー取得
				int red   = 255;
				int green = 255;
				int blue  = 255;
				// The default label colour is opaque white.
				int label_color =Color.rgb (red, green, blue);

				if (pPlayerStatus.getHaveStatusInfo().getMenuViewInfo().isDeath ())
				{
					label_color =menu.STATUS_COLOR_DEATH;
				}
				// This check comes second, so if both flags are set the near-death colour wins
				// over the death colour.
				if (pPlayerStatus.getHaveStatusInfo().getMenuViewInfo ().isNearDeath ())
				{
					label_color =menu.STATUS_COLOR_NEARDEATH;
				}
				for (int j=0; j <BUTTON_LABEL_MAX; j++)
				{
					BitmapFontLabel label = buttonLabelArray_.get (i).get (j);
					label.setTextColor (label_color);
					label.drawLabel ();
				}
				ImageView icon = buttonStatusIconArray_.get (i);
				icon.setColorFilter (label_color);
				// The icon is detached on every pass and attached again below only when needed, so
				// repeated draws never add a view that already has a parent, which Android would
				// reject.
				view.removeView (icon);

				// ボタン
				buttonArray_.get (i).setVisibility (View.VISIBLE);

				// パラメータ取得

				// 添え字確定して名前を取得する
				int player_index = PlayerParty.getInstance().getPlayerStatus (i).getIndex ();

				// キャラクター名(標準フォントラベル用）
				MacroVariable name_mv_ = new MacroVariable ();
				// The name text is built as the slot number, an ideographic space and the name;
				// e.g. slot 0 gives "1", a full-width space, then the name.
				name_mv_.Set (948000, player_index);
				String name = name_mv_.GetText2 ();

				// 添字「１」
				String position_number = String.format (Locale.getDefault(), "%d", i + 1);

				// 前に添字「１」を付け加える
				String str = String.format ("%s\u3000%s", position_number, name);

				// セット
				buttonLabelArray_.get (i).get (BUTTON_NAME_LABEL).setText (str);

				// 標準フォントで表示
				buttonLabelArray_.get (i).get (BUTTON_NAME_LABEL).drawLabel ();
				buttonLabelArray_.get (i).get (BUTTON_NAME_LABEL).setHidden (false);

				short para;
				short para2;

				int action = menu.battle.g_BattleMenuContext.getActionIndex ();
				// The type ID of the current action's parameter record decides which stat the
				// second line of each button shows.
				DQ7ActionParam action_param_ = DQ7ActionParam.getRecord (action);

				// MP and HP show current over maximum; the other listed types show a single value;
				// any unlisted type falls to HP.
				switch (action_param_.getTypeID())
				{
				case 5:		// 味方呪文
				case 16:		// 味方特技

					BitmapFontLabel TextMpLbl = buttonLabelArray_.get (i).get (BUTTON_PARAM_TEXT_LABEL);
					para = pPlayerStatus.getHaveStatusInfo().getMp ();
					para2 = pPlayerStatus.getHaveStatusInfo().getMpMax ();
					TextMpLbl.setText ("ＭＰ");
					TextMpLbl.drawLabel ();
					TextMpLbl.setVisibility (View.VISIBLE);

					BitmapFontLabel Mp = buttonLabelArray_.get (i).get(BUTTON_PARAM_NUM_LABEL);
					// %3d pads each value to three characters; e.g. MP 5 of 40 becomes "  5／ 40".
					String str_mp_ = String.format(Locale.getDefault (), "%3d／%3d",para, para2);
					Mp.setText(str_mp_);
					Mp.drawLabel();
					Mp.setVisibility(View.VISIBLE);
					break;

				case 13:		// 味方防御

					para = pPlayerStatus.getHaveStatusInfo().getProtectionOrg ();

					WordStringObject ws2_ = new WordStringObject();

					BitmapFontLabel TextProtectLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws2_.SetMenuListID(920219);
					TextProtectLbl.setText(ws2_.Get());
					TextProtectLbl.drawLabel();
					TextProtectLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel ProtectLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_protect_ = String.format(Locale.getDefault (), "%3d" ,para);
					ProtectLbl.setText(str_protect_);
					ProtectLbl.drawLabel();
					ProtectLbl.setVisibility(View.VISIBLE);
					break;

				case 26:		// 味方攻撃

					para = pPlayerStatus.getHaveStatusInfo().getAttack ();

					WordStringObject ws3_ = new WordStringObject();

					BitmapFontLabel TextAttackLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws3_.SetMenuListID(920222);
					TextAttackLbl.setText(ws3_.Get());
					TextAttackLbl.drawLabel();
					TextAttackLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel AttackLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_attack_ = String.format (Locale.getDefault (), "%3d" ,para);
					AttackLbl.setText(str_attack_);
					AttackLbl.drawLabel();
					AttackLbl.setVisibility(View.VISIBLE);
					break;

				case 56:		// 味方守備態勢

					para = pPlayerStatus.getHaveStatusInfo().getDefence ();

					WordStringObject ws7_ = new WordStringObject();

					BitmapFontLabel TextDefenceLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws7_.SetMenuListID(920223);
					TextDefenceLbl.setText(ws7_.Get());
					TextDefenceLbl.drawLabel();
					TextDefenceLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel DefenceLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_defence_ = String.format(Locale.getDefault (), "%3d" ,para);
					DefenceLbl.setText(str_defence_);
					DefenceLbl.drawLabel();
					DefenceLbl.setVisibility(View.VISIBLE);
					break;

				case 11:		// 味方力をあげる

					para = pPlayerStatus.getHaveStatusInfo().getStrengthOrg ();

					WordStringObject ws9_ = new WordStringObject();

					BitmapFontLabel TextStrengthLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws9_.SetMenuListID(920217);
					TextStrengthLbl.setText(ws9_.Get());
					TextStrengthLbl.drawLabel();
					TextStrengthLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel StrengthLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_strength_ = String.format(Locale.getDefault (), "%3d" ,para);
					StrengthLbl.setText(str_strength_);
					StrengthLbl.drawLabel();
					StrengthLbl.setVisibility(View.VISIBLE);
					break;

				case 12:		// 味方素早さをあげる

					para = pPlayerStatus.getHaveStatusInfo().getAgilityOrg ();

					WordStringObject ws10_ = new WordStringObject();

					BitmapFontLabel TextAgilityLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws10_.SetMenuListID(920172);
					TextAgilityLbl.setText(ws10_.Get());
					TextAgilityLbl.drawLabel();
					TextAgilityLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel AgilityLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_agility_ = String.format(Locale.getDefault (), "%3d" ,para);
					AgilityLbl.setText(str_agility_);
					AgilityLbl.drawLabel();
					AgilityLbl.setVisibility(View.VISIBLE);
					break;

				case 14:		// 味方賢さをあげる

					para = pPlayerStatus.getHaveStatusInfo().getWisdomOrg ();

					WordStringObject ws11_ = new WordStringObject();

					BitmapFontLabel TextWisdomLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws11_.SetMenuListID(920173);
					TextWisdomLbl.setText(ws11_.Get());
					TextWisdomLbl.drawLabel();
					TextWisdomLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel WisdomLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_wisdom_ = String.format(Locale.getDefault (), "%3d" ,para);
					WisdomLbl.setText(str_wisdom_);
					WisdomLbl.drawLabel();
					WisdomLbl.setVisibility(View.VISIBLE);
					break;

				case 17:		// 味方かっこよさ

					para = pPlayerStatus.getHaveStatusInfo().getCoolOrg ();

					WordStringObject ws_cool_ = new WordStringObject();

					BitmapFontLabel TextCoolLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_TEXT_LABEL);
					ws_cool_.SetMenuListID(920174);
					TextCoolLbl.setText(ws_cool_.Get());
					TextCoolLbl.drawLabel();
					TextCoolLbl.setVisibility(View.VISIBLE);

					BitmapFontLabel CoolLbl = buttonLabelArray_.get(i).get(BUTTON_PARAM_NUM_LABEL);
					String str_cool_ = String.format(Locale.getDefault (), "%3d" ,para);
					CoolLbl.setText(str_cool_);
					CoolLbl.drawLabel();
					CoolLbl.setVisibility(View.VISIBLE);
					break;

				default:		// HP表示

					BitmapFontLabel TextHpLbl = buttonLabelArray_.get (i).get (BUTTON_PARAM_TEXT_LABEL);
					// HP uses the same current-over-maximum layout as MP.
					para = pPlayerStatus.getHaveStatusInfo().getHp ();
					para2 = pPlayerStatus.getHaveStatusInfo().getHpMax ();

					WordStringObject ws_hp_ = new WordStringObject ();
					ws_hp_.SetMenuListID (920040);
					TextHpLbl.setText ("ＨＰ");
					TextHpLbl.drawLabel ();
					TextHpLbl.setVisibility (View.VISIBLE);

					BitmapFontLabel Hp = buttonLabelArray_.get (i).get (BUTTON_PARAM_NUM_LABEL);
					String str_hp_ = String.format (Locale.getDefault (), "%3d／%3d", para, para2);
					Hp.setText (str_hp_);
					Hp.drawLabel ();
					Hp.setVisibility (View.VISIBLE);
					break;

				}

				// ステータスＩＣＯＮ（あればＩＣＯＮセットして）
				int condition_id = pPlayerStatus.getHaveStatusInfo().getMenuViewInfo ().getConditionTexParts();
				// A zero condition part means no condition to show, so the icon stays hidden and
				// detached.
				if (condition_id != 0)
				{
					// ＩＣＯＮ
					icon.setImageBitmap (getIconImage (pPlayerStatus.getHaveStatusInfo().getMenuViewInfo ().getConditionMenuID ()));
					icon.setVisibility (View.VISIBLE);
					// This attachment is undone at the start of the next onDraw pass.
					view.addView (icon );
				}
				else
				{
					// 非表示
					buttonStatusIconArray_.get (i).setVisibility (View.INVISIBLE);
				}
			}
			else
			{
				// いない分は隠す
				buttonArray_.get (i).setVisibility (View.INVISIBLE );

				// テキストも隠す
				for (int j=0; j <BUTTON_LABEL_MAX; j++)
				{
					// Empty slots get their text cleared as well as hidden, so a member who left
					// the party leaves no old text behind.
					BitmapFontLabel label = buttonLabelArray_.get (i).get (j);
					label.setText (null);
					label.drawLabel ();
					label.setVisibility (View.INVISIBLE);
				}
				
				// ＩＣＯＮ非表示
				buttonStatusIconArray_.get (i).setVisibility (View.INVISIBLE);
			}
		}
	}

	// MARK: - OnOpen

	// 画面を開く
	public void onOpen ()
	{
		// Clears any earlier result so a caller polling result_ sees 0 until this opening ends.
		result_ = 0;

		// 死んでいる人を対象とする場合、最初にカーソル位置を死んだキャラに設定する
		int action = menu.battle.g_BattleMenuContext.getActionIndex ();			// 行動がアイテムか否かで変わる

		DQ7ActionParam c_action = DQ7ActionParam.getRecord (action);

		// For actions meant only for fallen members, the cursor starts on the first dead member by
		// party order; if no one is dead, cursor_ keeps its current value.
		if (c_action.getTypeID () == 4)		// 死んだ仲間専用の場合
		{
			int pMax =  PlayerParty.getInstance().getPartyCount ();
			for (int i=0; i < pMax; i++)
			{
				CharacterStatus player_status = PlayerParty.getInstance().getPlayerStatus (i);
				if (player_status.getHaveStatusInfo ().isDeath ())
				{
					cursor_ = i;
					break;
				}
			}
		}

		// 攻撃の場合は行動ウィンドウをＯＦＦ
		ConnectionWindowView cWindow = windowArray_.get (ACTION_WINDOW);

		// Attack needs no action-name window, so the window and its right and upper lines are
		// turned off; any other action turns them back on.
		if (menu.battle.g_BattleMenuContext.getActionIndex () == 80)		// 攻撃
		{
			cWindow.setVisibility (View.INVISIBLE);
			cWindow.LineRight = false;
			cWindow.LineUp    = false;
		}
		else
		{
			cWindow.setVisibility (View.VISIBLE);
			cWindow.LineRight = true;
			cWindow.LineUp    = true;
		}

		// 画面ウィンドウの間に線を設定
		lineCreater_.createWindowLine (view, windowArray_);

		// The lines are rebuilt above, before drawing, so they match the action window's new
		// visibility.
		onDraw ();	// 画面描画
	}

	// MARK: - OnClose

	// 画面を閉じる時の値のリセット
	public void onClose ()
	{
		// Clears the per-opening references; result_ is left untouched so it can still be read
		// after closing.
		pActor_          =null;
		pPrevWindow_   =null;

		cursor_ = 0;
	}

	// MARK: - Update

	// 更新
	public void Update ()
	{
		// 名前取得
		WordStringObject ws2_ = new WordStringObject();
		// The acting character's name comes from a macro lookup on the actor's index, which needs
		// pActor_ to be set.
		ws2_.SetWordTypeIDwithMACROwithoutRuby(946000, pActor_.getIndex ());
		nameLbl_.setText (ws2_.Get ());
		nameLbl_.drawLabel ();

		// The same index ranges as in updateActionAndTargetWindow: 350 to 629 and 736 to 780 are
		// item use, and 80 is attack.
		int action = menu.battle.g_BattleMenuContext.getActionIndex ();			// 行動がアイテムか否かで変わる

		// 行動は
		if ((350 <= action && action < 630) || (736 <= action && action <= 780))		// アイテム使用
		{
			// 行動テキスト
			WordStringObject ws_action_ = new WordStringObject ();
			ws_action_.SetMenuListID (920013);
			actionLbl_.setText (ws_action_.Get ());
			actionLbl_.drawLabel ();

			// アイテム名称ラベル更新
			int m_item_index = menu.battle.g_BattleMenuContext.getItemIndex ();
			MacroVariable item_mv_ = new MacroVariable ();
			item_mv_.Set (922000, m_item_index);
			String item_name = item_mv_.GetText ();
			actionLbl2_.setText (item_name);
			actionLbl2_.drawLabel ();
		}
		else if (action == 80)		// 攻撃
		{
			// 行動テキスト
			WordStringObject ws2_attack_ = new WordStringObject ();
			ws2_attack_.SetMenuListID (920010);
			actionLbl_.setText (ws2_attack_.Get ());
			actionLbl_.drawLabel ();

			// テキスト欄を空にする
			actionLbl2_.setText (null);
			actionLbl2_.drawLabel ();
		}
		else		// 攻撃以外
		{
			// 行動テキスト（行動タイプ１）
			if (actionType_ == 1)
			{
				// Any actionType_ other than 1 or 2 leaves actionLbl_ showing whatever text it had
				// before.
				WordStringObject attack_ws_ = new WordStringObject ();
				attack_ws_.SetMenuListID (920011);
				actionLbl_.setText (attack_ws_.Get ());
				actionLbl_.drawLabel ();
			}
			// 行動テキスト（行動タイプ２）
			if (actionType_ == 2)
			{
				WordStringObject attack2_ws_ = new WordStringObject ();
				attack2_ws_.SetMenuListID (920012);
				actionLbl_.setText (attack2_ws_.Get ());
				actionLbl_.drawLabel ();
			}

			// 名称ラベル更新
			MacroVariable action_mv_ = new MacroVariable ();
			// The lookup is keyed by action index, as in updateActionAndTargetWindow.
			action_mv_.Set (944000, action);
			String action_name = action_mv_.GetText ();
			actionLbl2_.setText (action_name);
			actionLbl2_.drawLabel ();
		}
	}

	// MARK: - open

	// オープン
	public void Open ()
	{
		// The view is shown before refreshing, so Update and onOpen draw into a visible view.
		open_ = true;
		view.setVisibility (View.VISIBLE);			// 画面表示

		// Update fills the header first; onOpen then resets result_, sets the cursor and draws the
		// slots.
		Update ();			// 更新
		onOpen ();			// オンオープン

		// バックキーの制御
		AppBackKey.setEnable (true);
		// Each Open pushes one back-key callback, and Close pops one, so every Open should be
		// matched by exactly one Close.
		AppBackKey.pushCallBack (new PushButton ()
		{
			@Override
			public void pushed (BitmapFontButton button)
			{
				// Same cancel steps as the return button: clear the actor's line, show the
				// previous window and close.
				result_ = 2;

				if (menu.battle.g_BattleMenuContext.isMinadeinFlag ())
				{
					menu.battle.g_BattleMenuContext.setMinadeinFlag (false);
				}

				// 選択後に名前ウィンドウの文字を消す(必要時)

				// 行動者の添え字を探す
				int chara_index =pActor_.getIndex ();
				int array_index =PlayerPartyUtility.getPartyPositionArrayIndex(chara_index );

				// 配列から空文字セット
				menu.battle.g_ActionAndTargetWindowGroup.getChild(array_index).setString (null, null);

				if (result_ == 2)
				{
					pPrevWindow_.setVisible (true);	// 見えるように戻す
				}
				BattleTargetPlayerMenu.this.Close ();					// キャンセルされた場合は閉じる
			}
		});
	}

	// MARK: - Close

	// 閉じる
	public void Close ()
	{
		// 値をリセット
		onClose ();

		// クローズ
		open_ = false;
		// 画面の隠蔽
		view.setVisibility (View.INVISIBLE);

		// Removes the callback that Open pushed; the cancel and choice paths both reach this
		// through Close.
		AppBackKey.popCallBack ();
	}

	// MARK: - isOpen

	// オープン中か
	public boolean isOpen ()
	{
		return open_;
	}

	// MARK: - removeMenu

	// 自身のメニュー解放
	public void removeMenu ()
	{
		// Detaches and empties the view, then drops every reference; setupMenu must run again
		// before this menu can be used.
		AppDelegate app_delegate_ = UIApplication.getDelegate();
		app_delegate_.rootView.removeView (view );

		UIUtility.removeSubViews(view );
		view = null;

		pPrevWindow_ = null;
		windowArray_ = null;
		buttonArray_ = null;
		buttonLabelArray_ = null;
		buttonStatusIconArray_ = null;
		monsterCount_ = null;
		pActor_ = null;
		nameLbl_ = null;
		actionLbl_ = null;
		actionLbl2_ = null;

		// The line builder is reset before it is dropped so the lines it drew are released too.
		if (lineCreater_ != null)
		{
			lineCreater_.reset ();
			lineCreater_ = null;
		}
	}

	// MARK: - setActor

	// キャラクターステートを登録する
	public void setActor (CharacterStatus pActor)
	{
		// Must be called before Open, because Close clears this reference.
		pActor_ = pActor;
	}

	// MARK: - setPrevWindow

	// 前ウィンドウを設定する
	public void setPrevWindow (BattleWindowBase pPrevWindow)
	{
		// Needed before a cancel can happen, because the cancel path shows this window again.
		pPrevWindow_ = pPrevWindow;
	}

	// MARK: - setActionType

	// アクションタイプを設定する
	public void setActionType (long type)
	{
		// Read only by Update, so set it before Open for the header to show the right verb.
		actionType_ = type;
	}

	// メニューIDからアイコン画像を取得
	private Bitmap getIconImage (int menuID)
	{
		// Maps groups of condition menu IDs onto three status icon images, so several IDs can
		// share one picture.
		AppDelegate app_delegate_ = UIApplication.getDelegate();

		Bitmap image = null;
		switch (menuID)
		{
		case 920050:
		case 920051:
			image = app_delegate_.createBitmap (R.drawable.status_01);
			break;

		case 920058:
		case 920059:
		case 920060:
		case 920061:
			image = app_delegate_.createBitmap (R.drawable.status_02);
			break;

		case 920066:
		case 920067:
			image = app_delegate_.createBitmap (R.drawable.status_03);
			break;

		default:
			break;

		}

		// Any ID not listed returns null.
		return image;
	}

}
