/*
 * Shows a bank screen where the player sets an amount by raising or lowering its
 * hundred-thousands, ten-thousands and thousands digits, then confirms or backs out. The amount is
 * kept in menu.bank.g_BankMenuContext's transaction value, not in this object; a top item of 1
 * gives deposit wording and hides the balance window, and any other value gives withdraw wording
 * and shows the bank balance. Open builds the views. Each onDraw with isDraw_ false redraws the
 * digits and pushes a back-key callback, which every button handler pops again. The exec and
 * return handlers set the result to 1 or 2, set finish_ and close the views; the caller polls
 * isFinish and getResult.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.bank;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class BankGoldInputMenu extends MemBase_Object
{
	public static final int DIGIT_6_ = 1;
	public static final int DIGIT_5_ = 2;
	public static final int DIGIT_4_ = 3;
	public static final int DIGIT_3_ = 4;
	public static final int DIGIT_2_ = 5;
	public static final int DIGIT_1_ = 6;
	/**
	 * Place values; pushedInput only steps by the top three (DIGIT6_ONE, DIGIT5_ONE, DIGIT4_ONE),
	 * so the amount always moves in whole thousands.
	 */
	public static final int DIGIT2_ONE = 10;
	public static final int DIGIT3_ONE = 100;
	public static final int DIGIT4_ONE = 1000;
	public static final int DIGIT5_ONE = 10000;
	public static final int DIGIT6_ONE = 100000;
	private static final int MAX_DIGIT = 6;


	/**
	 * Set to 1 by pushedExec and 2 by pushedReturn.
	 */
	private int cursor_;
	private boolean open_;
	public boolean isDraw_;
	public boolean finish_;
	private int result_;
	/**
	 * Button tags: 1 to 3 raise and 4 to 6 lower the same three digits, ordered hundred-thousands,
	 * ten-thousands, thousands. The digit labels reuse 1 to 3 as their tags so getLabel can find
	 * them.
	 */
	public final static int DIGIT_INC_1 = 1;
	public final static int DIGIT_INC_2 = 2;
	public final static int DIGIT_INC_3 = 3;
	public final static int DIGIT_DEC_1 = 4;
	public final static int DIGIT_DEC_2 = 5;
	public final static int DIGIT_DEC_3 = 6;
	public final static int EXEC        = 7;
	public final static int RETURN      = 8;
	public final static int NONE        = 0;



	/**
	 * Field initializers run in declaration order, so the delegate and viewHeight are set before
	 * the layout constants below that depend on them.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	private int viewHeight = delegate_.getFrameSize().y;

	/**
	 * Windows are stacked upward from the frame bottom: with a height of 960, the return and exec
	 * rows sit at y 864, the command row at 624, and the question, gold and deposit row at 544.
	 */
	private final int RETURN_WINDOW_X      = 538;
	private final int RETURN_WINDOW_Y      = viewHeight - 96;
	private final int RETURN_WINDOW_WIDTH  = 96;
	private final int RETURN_WINDOW_HEIGHT = 96;
	private final int EXEC_WINDOW_X         = 338;
	private final int EXEC_WINDOW_Y         = RETURN_WINDOW_Y;
	private final int EXEC_WINDOW_WIDTH     = 200;
	private final int EXEC_WINDOW_HEIGHT    = 96;
	private final int COMMAND_WINDOW_X_1     = 6;
	private final int COMMAND_WINDOW_X_2     = 406;
	private final int COMMAND_WINDOW_Y       = RETURN_WINDOW_Y - 240;
	private final int COMMAND_WINDOW_WIDTH_1 = 400;
	private final int COMMAND_WINDOW_WIDTH_2 = 228;
	private final int COMMAND_WINDOW_HEIGHT= 240;
	private final int QUESTION_WINDOW_X        = 6;
	private final int QUESTION_WINDOW_Y        = COMMAND_WINDOW_Y - 80;
	private final int QUESTION_WINDOW_WIDTH    = 148;
	private final int QUESTION_WINDOW_HEIGHT   = 80;
	private final int GOLD_WINDOW_X        = 154;
	private final int GOLD_WINDOW_Y        = QUESTION_WINDOW_Y;
	private final int GOLD_WINDOW_WIDTH    = 212;
	private final int GOLD_WINDOW_HEIGHT   = 80;
	private final int DEPOSIT_WINDOW_X        = 366;
	private final int DEPOSIT_WINDOW_Y        = QUESTION_WINDOW_Y;
	private final int DEPOSIT_WINDOW_WIDTH    = 268;
	private final int DEPOSIT_WINDOW_HEIGHT   = 80;



	private FrameLayout view;					// Windowの大枠
	private ArrayList<ConnectionWindowView> windowArray;		// Windowの配列
	private ArrayList<BitmapFontLabel> labelArray;			// ラベルの配列
	private ArrayList<BitmapFontButton> buttonArray;			// ボタンの配列
	CreateWindowLine lineCreater;
	/**
	 * コンストラクタ
	 */
	public BankGoldInputMenu()
	{
	}


	public void Open()
	{
		this.onOpen();
	}
	public void Close()
	{
		this.onClose();
	}
	public boolean isOpen()
	{
		return open_;
	}
	public boolean isFinish()
	{
		return finish_;
	}
	public int getResult()
	{
		return result_;
	}
	public void setResult(int result)
	{
		result_ = result;
	}
	private void pushedInput(BitmapFontButton button)
	{
		// gold becomes the upper limit for the amount: on deposit, carried gold rounded down to a
		// thousand (12345 gives 12000); on withdraw, the bank balance capped at 999000.
		int now;
		int gold;
		int index = 0 ;
		int value;
		boolean up;

		now = menu.bank.g_BankMenuContext.getTopItem();

		switch(now)
		{
		case 1:
			gold = (int) (GlobalStatus.getPartyStatus().getGold() - GlobalStatus.getPartyStatus().getGold() % 1000);
			break;
		case 2:
			if (GlobalStatus.getPartyStatus().getBankMoney() >= 999000)
				gold = 999000;
			else
				gold = (int) GlobalStatus.getPartyStatus().getBankMoney();
			break;
		default:
			gold = 0;
			break;
		}

		// Tags 1 to 3 map to index 0 to 2 as raise; every other tag is treated as lower, so tags 4
		// to 6 map to the same indexes.
		if (button.tag >= DIGIT_INC_1 &&
				button.tag <= DIGIT_INC_3)
		{
			index = button.tag - DIGIT_INC_1;
			up = true;
		}
		else
		{
			index = button.tag - DIGIT_DEC_1;
			up = false;
		}

		switch(index)
		{
		case 0:
			value = DIGIT6_ONE;
			break;
		case 1:
			value = DIGIT5_ONE;
			break;
		case 2:
			value = DIGIT4_ONE;
			break;
		default:
			value = 0;
			break;
		}

		int money;

		money = menu.bank.g_BankMenuContext.getTransactionValue();

		// Raising clamps to the limit and lowering clamps to zero. For example, with a limit of
		// 12000 and an amount of 5000, raising the ten-thousands digit gives 15000, which becomes
		// 12000.
		if (up)
		{
			money += value;
			if (money >= gold)
				money = gold;
		}
		else
		{
			money -= value;
			if (money < 0)
				money = 0;
		}

		menu.bank.g_BankMenuContext.setTransactionValue(money);

		// Clearing isDraw_ makes the next onDraw redraw the digits and push a new back-key
		// callback, replacing the one popped here.
		isDraw_ = false;
		AppBackKey.popCallBack();
	}

	private void pushedExec()
	{
		// Pops the back-key callback that onDraw pushed before the views are torn down.
		AppBackKey.popCallBack();

		this.setResult(1);
		finish_ = true;

		Close();
	}

	private void pushedReturn()
	{
		AppBackKey.popCallBack();

		this.setResult(2);
		finish_ = true;
		Close();
	}


	/**
	 * 開く時の処理
	 */
	public void onOpen()
	{
		// Resets the flags so a reopened menu reports no finish and redraws its digits on the next
		// onDraw.
		open_ = true;
		finish_ = false;
		isDraw_ = false;

		// UIViewの生成
		view = new FrameLayout(delegate_.getContext());

		// ルートビューに追加
		delegate_.rootView.addView(view);

		lineCreater = new CreateWindowLine();

		// ラベル、ボタンなどのArray生成
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		// Windowの生成
		ConnectionWindowView waku01    = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT);
		ConnectionWindowView waku02    = ConnectionWindowView.initWithFrame(GOLD_WINDOW_X, GOLD_WINDOW_Y, GOLD_WINDOW_WIDTH, GOLD_WINDOW_HEIGHT);
		ConnectionWindowView waku03    = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X_1, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH_1, COMMAND_WINDOW_HEIGHT);
		// The two command windows touch (6 plus 400 is 406), so the shared edge line is turned off
		// on both sides to join them into one frame.
		waku03.LineRight = false;
		ConnectionWindowView waku04    = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X_2, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH_2, COMMAND_WINDOW_HEIGHT);
		waku04.LineLeft = false;
		ConnectionWindowView waku05    = ConnectionWindowView.initWithFrame(EXEC_WINDOW_X, EXEC_WINDOW_Y, EXEC_WINDOW_WIDTH, EXEC_WINDOW_HEIGHT);
		ConnectionWindowView waku06    = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		ConnectionWindowView waku07    = ConnectionWindowView.initWithFrame(DEPOSIT_WINDOW_X, DEPOSIT_WINDOW_Y, DEPOSIT_WINDOW_WIDTH, DEPOSIT_WINDOW_HEIGHT);


		// 配列にする
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				waku01, waku02, waku03, waku04, waku05, waku06, waku07));
		// 枠線を作成
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));

		// あずける場合は貯金額を非表示に
		if (menu.bank.g_BankMenuContext.getTopItem() ==
				1)
		{
			waku07.setVisibility(View.INVISIBLE);
		}

		// 残りの線を書く
		lineCreater.createWindowLine(view, windowArray);


		Bitmap button_u = delegate_.createBitmap(R.drawable.menu_cursor_u);
		Bitmap button_d = delegate_.createBitmap(R.drawable.menu_cursor_d);

		PushButton pb = new PushButton() {
			public void pushed(BitmapFontButton bitmapButton) {
				pushedInput(bitmapButton);
			}
		};

		int	x;

		// Up-arrow buttons sit 134 pixels apart, one per digit, and each gets tag 1, 2 or 3 so
		// pushedInput knows which place value to add.
		for (x = 0; x < 3; x++)
		{
			BitmapFontButton button;

			button = UIMaker.makeButtonWithRect(
					18 + 134 * x, COMMAND_WINDOW_Y + 18, 100, 60,
					view, button_u, 32, 32,
					buttonArray);
			button.tag = DIGIT_INC_1 + x;
			button.setPushCallBack(pb);
		}

		for (x = 0; x < 3; x++)
		{
			BitmapFontButton button;

			// Down-arrow buttons sit in the same columns, 140 pixels lower, leaving space between
			// the rows for the digit labels, and use tags 4 to 6.
			button = UIMaker.makeButtonWithRect(
					18 + 134 * x, COMMAND_WINDOW_Y + 18 + 60 + 80, 100, 60,
					view, button_d, 32, 32,
					buttonArray);
			button.tag = DIGIT_DEC_1 + x;

			button.setPushCallBack(pb);
		}

		String l;

		if (menu.bank.g_BankMenuContext.getTopItem() ==
				1)
		{
			l = "あずける";
		}
		else
		{
			l = "ひきだす";
		}
		BitmapFontButton button;

		button = UIMaker.makeButtonWithRect(342, EXEC_WINDOW_Y + 4, 192, 88, view, buttonArray, l);
		button.tag = EXEC;
		button.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton bitmapButton) {
				pushedExec();
			}
		});

		button = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		button.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton bitmapButton) {
				pushedReturn();
			}
		});
		if (menu.bank.g_BankMenuContext.getTopItem() ==
				1)
		{
			l = "いくら\nあずける？";
		}
		else
		{
			l = "いくら\nひきだす？";
		}

		BitmapFontLabel label;

		label = UIMaker.makeLabelWithRect(
				14, QUESTION_WINDOW_Y + 4,
				132, 72, view, labelArray,l);

		// 持ってるお金表示
		int money = menu.town.g_TownMenuInfo.getGold();
		// The gold amount is padded to six columns and converted to full-width characters, then
		// aligned with mode 2, for display in the gold window.
		String gold = String.format("%6dG" , money);
		label = UIMaker.makeLabelWithRect(
				GOLD_WINDOW_X, GOLD_WINDOW_Y + 18, 
				212 - 8, 80, view, labelArray, BitmapFontInfo.convStrFull(gold));
		label.setFontHAlignment(2);
		label.drawLabel();

		// These three labels start empty and get their digit text in onDraw. The tag is the only
		// way getLabel finds them again.
		for (int i = 0; i < 3; i++)
		{
			label = UIMaker.makeLabelWithRect(12 + 134*i, COMMAND_WINDOW_Y + 100, 110, 80, view, labelArray, null);
			//とりあえずここに現在の入力金額の桁を登録しておく。
			label.tag = DIGIT_INC_1 + i;
			label.setFontHAlignment(1);
		}

		// Three fixed full-width zeros and a "G" follow the digit labels, so the three chosen
		// digits read as a whole-thousands amount, such as 123 shown as 123000G.
		int X = 414;
		for (int i = 0; i < 3; i++)
		{
			label = UIMaker.makeLabelWithRect(X + 60*i, COMMAND_WINDOW_Y + 100, 60, 30, view, labelArray, "０");
		}

		label = UIMaker.makeLabelWithRect(414 + 60*3, COMMAND_WINDOW_Y + 100, 60, 30, view, labelArray, "G");


		// The bank balance label is only built when withdrawing, which matches the deposit window
		// being hidden on deposit.
		if ((menu.bank.g_BankMenuContext.getTopItem() ==
				1) == false)
		{
			//貯金額表示
			String l2 = String.format("%6dG" , GlobalStatus.getPartyStatus().getBankMoney());
			label = UIMaker.makeLabelWithRect(DEPOSIT_WINDOW_X, DEPOSIT_WINDOW_Y + 18, 
					DEPOSIT_WINDOW_WIDTH - 8, 80, view, labelArray, BitmapFontInfo.convStrFull(l2));
			label.setFontHAlignment(2);
			label.drawLabel();
		}
	}

	/**
	 * 閉じる時の処理
	 */
	public void onClose()
	{
		// The container is detached from the root view before its children are removed, and the
		// window list, label list and button list are then cleared and dropped. Open must run
		// again before onDraw can use them.
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;

		if (lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}

		if (windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}

		if (labelArray != null)
		{
			labelArray.clear();
			labelArray = null;
		}

		if (buttonArray != null)
		{
			buttonArray.clear();
			buttonArray = null;
		}

		open_ = false;
	}

	/**
	 * タグからラベルを取得
	 * @param aTag タグ
	 * @return ラベル
	 */
	private BitmapFontLabel getLabel(int aTag)
	{
		BitmapFontLabel label = null;
		// Linear search that returns the first label whose tag matches, or null when none does.
		// onDraw uses the returned label directly.
		for (int i = 0; i < labelArray.size(); i++)
		{
			label = (BitmapFontLabel) labelArray.get(i);
			if (label.tag == aTag)
			{
				return label;
			}
		}
		return null;
	}


	/**
	 * 描画時の処理
	 */
	public void onDraw()
	{
		// This runs only once after each change: it pushes a back-key callback that behaves like
		// the return button, then sets isDraw_ so later frames skip the work.
		if (isDraw_ == false)
		{
			//バックキーが押されたら
			AppBackKey.pushCallBack(new PushButton() {
				public void pushed(BitmapFontButton bitmapButton) {
					pushedReturn();
				}
			});
			int value = menu.bank.g_BankMenuContext.getTransactionValue();
			// Splits the amount into its top three digits; for example, 123000 gives 1, 2 and 3.
			int digit6 =  value / 100000 % 10;
			int digit5 =  value / 10000 % 10;
			int digit4 =  value / 1000 % 10;

			BitmapFontLabel label;

			label = getLabel(DIGIT_INC_1);
			// Each label is hidden while its text is replaced and redrawn, then shown again.
			label.setVisibility(View.INVISIBLE);
			String buf = String.format("%d" ,digit6);
			label.setText(BitmapFontInfo.convStrFull(buf));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);

			label = getLabel(DIGIT_INC_2);
			label.setVisibility(View.INVISIBLE);
			buf = String.format("%d" ,digit5);
			label.setText(BitmapFontInfo.convStrFull(buf));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);

			label = getLabel(DIGIT_INC_3);
			label.setVisibility(View.INVISIBLE);
			buf = String.format("%d" ,digit4);
			label.setText(BitmapFontInfo.convStrFull(buf));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		isDraw_ = true;
	}
	public void onUpdate()
	{
	}
	public void onResult(int rc)
	{
		int now;
		int gold;
		int money;


		// Only rc equal to DIGIT_DEC_1 is matched; any other code passes through the switch with
		// no effect.
		switch(rc)
		{
		case BankGoldInputMenu.DIGIT_DEC_1:
			now = menu.bank.g_BankMenuContext.getTopItem();

			switch(now)
			{
			case 1:
				gold = (int) (GlobalStatus.getPartyStatus().getGold() - GlobalStatus.getPartyStatus().getGold() % 1000);
				break;
			case 2:
				if (GlobalStatus.getPartyStatus().getBankMoney() >= 999000)
					gold = 999000;
				else
					gold = (int) GlobalStatus.getPartyStatus().getBankMoney();
				break;
			default:
				gold = 0;
				break;
			}

			money = menu.bank.g_BankMenuContext.getTransactionValue();

			menu.bank.g_BankMenuContext.setTransactionValue(money);
			break;
		}
	}
}
