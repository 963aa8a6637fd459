/*
 * Builds a singleton town report screen: a column of party member panels (face, name, HP/MP) sits
 * bottom-aligned on the left, with two option buttons beside it. setupMenu must run first; it
 * creates the view and data lists, then calls setWindow, setButton and setLabelAndIcon in that
 * order, because the later steps use windowArray and the member data. Tapping a member panel
 * updates selectMember and redraws the window joins and button visibility. Tapping either option,
 * or going back, tears the screen down with removeAndNextMenu, which pops the back-key callback
 * pushed in setupMenu, and then opens ReportLearnedSkillSelectMenu or ReportTopMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ReportLearnedSkillTopMenu extends BaseWindow {
	/**
	 * Reused across openings by getInstance, so field initializers such as viewHeight run only
	 * once, when the first instance is created.
	 */
	static ReportLearnedSkillTopMenu instance;
	AppDelegate delegate_ = UIApplication.getDelegate();
	private ViewController viewController;
	private CreateWindowLine lineCreater;
	/**
	 * Both lists are indexed by party position, and each holds one map per member, filled in
	 * setupMenu.
	 */
	private ArrayList<HashMap<String, Object>> memberDataArray, spellDataArray;
	private ArrayList<String> menulistArray;
	private ArrayList<RelativeLayout> faceArray;
	/**
	 * selectMember is a party index (0-based), selectSpell is -1 when no option is masked, and
	 * memberPosIndexBase is the number of panel slots (4).
	 */
	private int selectMember, selectPage, selectSpell, memberPosIndexBase;

	private static final int NONE = 0;
	/**
	 * Indices into windowArray, valid only while setWindow builds that list in this exact order.
	 */
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	private static final int SPELL_WINDOW1 = 4;
	private static final int SPELL_WINDOW2 = 5;
	private static final int SPELL_WINDOW3 = 6;
	private static final int SPELL_WINDOW4 = 7;
	private static final int SPELL_WINDOW5 = 8;
	private static final int CONFIG_TYPE_WINDOW = 9;
	private static final int RETURN_WINDOW = 10;

	/**
	 * Button tags: 1-4 are member panels (tag minus 1 is the party index), 5-6 are the two
	 * options.
	 */
	private static final int MEMBER_BUTTON_1 = 1;
	private static final int MEMBER_BUTTON_2 = 2;
	private static final int MEMBER_BUTTON_3 = 3;
	private static final int MEMBER_BUTTON_4 = 4;
	private static final int SPELL_BUTTON_1 = 5;
	private static final int SPELL_BUTTON_2 = 6;
	private static final int RETURN_BUTTON = 7;

	private static final int SPELL_NAME_1 = 1;
	private static final int SPELL_NAME_2 = 2;
	private static final int SPELL_NAME_3 = 3;
	private static final int SPELL_NAME_4 = 4;
	private static final int MEMBER_MP_1 = 5;
	private static final int MEMBER_MP_2 = 6;
	private static final int MEMBER_MP_3 = 7;
	private static final int MEMBER_MP_4 = 8;
	private static final int USE_MP_1 = 9;
	private static final int USE_MP_2 = 10;
	private static final int USE_MP_3 = 11;
	private static final int USE_MP_4 = 12;
	private static final int SPELL_TEXT = 14;
	private static final int PAGE_NUM = 13;

	private int viewHeight = delegate_.getFrameSize().y;
	private final int MEMBER_WINDOW_X = 6;
	/**
	 * Four 132-high member slots stack up from here and end at viewHeight - 96, which leaves room
	 * for the return window below.
	 */
	private final int MEMBER_WINDOW_1_Y = viewHeight - 624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;

	private final int CONFIG_TYPE_WINDOW_X = 6;
	/**
	 * Sits directly on top of the first member slot.
	 */
	private final int CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 96;
	private final int CONFIG_TYPE_WINDOW_WIDTH = 236;
	private final int CONFIG_TYPE_WINDOW_HEIGHT = 96;

	private final int SPELL_WINDOW_1_2_3_4_X = 242;
	private final int SPELL_WINDOW_5_X = 538;
	private final int SPELL_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private final int SPELL_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int SPELL_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int SPELL_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	private final int SPELL_WINDOW_1_2_3_4_WIDTH = 296;
	private final int SPELL_WINDOW_5_WIDTH = 96;
	private final int SPELL_WINDOW_1_2_3_4_HEIGHT = 132;
	/**
	 * 528 = 4 × 132, so this column spans all four member slots.
	 */
	private final int SPELL_WINDOW_5_HEIGHT = 528;

	public static ReportLearnedSkillTopMenu getInstance() {
		if (instance == null) {
			instance = new ReportLearnedSkillTopMenu();
		}
		return instance;
	}

	public void setupMenu(ViewController viewCon) {
		// Pushed before anything else so that removeAndNextMenu can pop it, which keeps the
		// back-key stack balanced.
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				ReportLearnedSkillTopMenu.this.removeMenu();
				return;
			}
		});

		view = new FrameLayout(delegate_.getContext());
		viewController = viewCon;
		viewCon.menuView_.addView(view);

		lineCreater = new CreateWindowLine();

		memberDataArray = new ArrayList<HashMap<String, Object>>();
		spellDataArray = new ArrayList<HashMap<String, Object>>();

		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();

		menulistArray = new ArrayList<String>(Arrays.asList(new String[] {
				"\u3058\u3085\u3082\u3093\u3092\u307f\u308b",
				"\u3068\u304f\u304e\u3092\u307f\u308b",
		}));

		faceArray = new ArrayList<RelativeLayout>();

		selectMember = 0;
		selectPage = NONE;
		selectSpell = -1;

		int partyCount = WindowDataUtility.getMemberCount();

		for (int i = 0; i < partyCount; i++) {
			HashMap<String, Object> memberData = WindowDataUtility
					.getMemberWindowData(i);
			memberDataArray.add(memberData);

			HashMap<String, Object> spellData = WindowDataUtility
					.getSpellWindowData(i);
			spellDataArray.add(spellData);
		}

		// Members are bottom-aligned: party index i goes into slot memberPosIndexBase - partyCount
		// + i, so with 2 members the slots are 2 and 3.
		memberPosIndexBase = 4;

		// Order matters: the windows must exist before the buttons and labels are placed over
		// them.
		setWindow();
		setButton();
		setLabelAndIcon();

		WindowDataUtility.setTownOpenedMenu(this);
	}

	public void setWindow() {
		ConnectionWindowView memberWindow1 = ConnectionWindowView
				.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y,
						MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		ConnectionWindowView memberWindow2 = ConnectionWindowView
				.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y,
						MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView memberWindow3 = ConnectionWindowView
				.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y,
						MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView memberWindow4 = ConnectionWindowView
				.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y,
						MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		ConnectionWindowView spellWindow1 = ConnectionWindowView
				.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_1_5_Y,
						SPELL_WINDOW_1_2_3_4_WIDTH,
						SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow1.LineRight = false;
		spellWindow1.LineDown = false;
		ConnectionWindowView spellWindow2 = ConnectionWindowView
				.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_2_Y,
						SPELL_WINDOW_1_2_3_4_WIDTH,
						SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow2.LineUp = false;
		spellWindow2.LineRight = false;
		spellWindow2.LineDown = false;
		ConnectionWindowView spellWindow3 = ConnectionWindowView
				.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_3_Y,
						SPELL_WINDOW_1_2_3_4_WIDTH,
						SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow3.LineUp = false;
		spellWindow3.LineRight = false;
		spellWindow3.LineDown = false;
		ConnectionWindowView spellWindow4 = ConnectionWindowView
				.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_4_Y,
						SPELL_WINDOW_1_2_3_4_WIDTH,
						SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow4.LineUp = false;
		spellWindow4.LineRight = false;
		ConnectionWindowView spellWindow5 = ConnectionWindowView
				.initWithFrame(SPELL_WINDOW_5_X, SPELL_WINDOW_1_5_Y,
						SPELL_WINDOW_5_WIDTH, SPELL_WINDOW_5_HEIGHT);
		spellWindow5.LineLeft = false;

		ConnectionWindowView configTypeWindow = ConnectionWindowView
				.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y,
						CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);

		// Placed at the foot of the spell window 5 column, which ends at viewHeight - 96.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(
				SPELL_WINDOW_5_X, viewHeight - 96, 96, 96);

		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				memberWindow1, memberWindow2, memberWindow3, memberWindow4,
				spellWindow1, spellWindow2, spellWindow3, spellWindow4,
				spellWindow5, configTypeWindow, returnWindow));

		view.addView(ConnectionWindowView.createWindowFrame(windowArray));

		windowStateChange();
	}

	private void setLabelAndIcon() {
		int width = 0, height = 0;
		int color = Color.WHITE;
		BitmapFontLabel label;
		String name;
		new WordStringObject();

		int partyCount = WindowDataUtility.getMemberCount();

		for (int i = 0; i < partyCount; i++) {
			CharacterStatus status = PlayerParty.getInstance()
					.getPlayerStatus(i);
			color = Color.WHITE;
			// Near-death is checked second, so it overrides the death colour if both report true.
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}

			// Example: with 3 members, i = 0 gives slot 1, so the name label lands at y =
			// viewHeight + 130 - 606.
			int memberPosIndex = memberPosIndexBase - partyCount + i;
			HashMap<String, Object> memberData = memberDataArray.get(i);

			name = (String) memberData.get("MEMBER_NAME");
			width = 160;
			height = 60;
			label = UIMaker.makeLabelWithRect(108,
					viewHeight + (memberPosIndex * 130) - 606, width, height,
					view, labelArray, name);

			label.setTextColor(color);
			label.drawLabel();

			RelativeLayout faceImage = (RelativeLayout) memberData
					.get("MEMBER_FACE");
			delegate_.setViewTranslate(faceImage, 26,
					(viewHeight + (memberPosIndex * 130) - 610));
			view.addView(faceImage);
			faceArray.add(faceImage);

			name = "\uff28\uff30\u3000\u3000\uff2d\uff30";
			width = 160;
			height = 60;
			label = UIMaker.makeLabelWithRect(40,
					viewHeight + (memberPosIndex * 130) - 560, width, height,
					view, labelArray, name);

			label.setTextColor(color);
			label.drawLabel();

			int HP = (Integer) memberData.get("MEMBER_HP");
			int MP = (Integer) memberData.get("MEMBER_MP");
			// Pads each value to width 3, so HP 45 and MP 7 give " 45/  7" before convStrFull
			// converts it.
			String param = String.format("%3d/%3d", HP, MP);
			width = 220;
			height = 60;
			label = UIMaker.makeLabelWithRect(40,
					viewHeight + (memberPosIndex * 130) - 536, width, height,
					view, labelArray, BitmapFontInfo.convStrFull(param));

			label.setTextColor(color);
			label.drawLabel();
		}

		name = "\u304a\u307c\u3048\u305f\u3068\u304f\u304e";
		width = 228;
		height = 80;
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(10,
				CONFIG_TYPE_WINDOW_Y + 32, width, height, view, labelArray,
				name);

		configTypeLabel.setFontHAlignment(1);
		configTypeLabel.drawLabel();

		labelStateChange();
	}

	private void setButton() {
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				ReportLearnedSkillTopMenu.this.pushedButton(btn);

				return;
			}
		};

		BitmapFontButton button;
		int width = 228;
		int height = 124;
		int partyCount = WindowDataUtility.getMemberCount();

		for (int i = 0; i < partyCount; i++) {
			int memberPosIndex = memberPosIndexBase - partyCount + i;

			// The y value is 4 px below the top of the matching member window (viewHeight - 624 +
			// slot × 132), so the button covers that panel.
			button = UIMaker.makeButtonWithRect(10, viewHeight
					+ (memberPosIndex * 132) - 620, width, height, view,
					buttonArray, null);
			// Tag i + 1 lets pushedButton get the party index back as tag - 1.
			button.tag = i + 1;
			button.setPushCallBack(pb);
		}

		// The two option buttons sit 104 px apart and are tagged 5 and 6, which pushedButton turns
		// into option index 0 or 1.
		for (int i = 0; i < 2; i++) {
			button = UIMaker.makeButtonWithRect(302,
					viewHeight + (i * 104) - 590, 280, 84, view, buttonArray,
					menulistArray.get(i));
			button.tag = i + 5;
			button.setPushCallBack(pb);
		}

		setReturnButton();
		buttonStateChange();
	}

	/**
	 * Adjusts the Line* flags that createWindowLine reads when it draws the joins between windows,
	 * according to party size and the selected member.
	 */
	private void windowStateChange() {
		ConnectionWindowView cWindow;

		int partyCount = WindowDataUtility.getMemberCount();

		// Only the slots that hold members keep their windows visible. The flags on the outermost
		// visible window differ from those on the inner ones, depending on how many members there
		// are.
		if (partyCount == 4) {
			cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.LineDown = false;

			for (int i = 1; i <= 2; i++) {
				cWindow = windowArray.get(i);
				cWindow.LineUp = false;
				cWindow.LineDown = false;
			}

			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		} else if (partyCount == 3) {
			cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.LineDown = false;

			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineUp = false;
			cWindow.LineDown = false;

			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		} else if (partyCount == 2) {
			for (int i = 0; i <= 1; i++) {
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}

			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineDown = true;

			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
			cWindow.LineDown = true;
		} else if (partyCount == 1) {
			for (int i = 0; i <= 2; i++) {
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}

			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineDown = true;
		}

		// Resets all four spell windows so that only the one beside the selected member loses its
		// left line in the branches below.
		for (int i = 4; i <= 7; i++) {
			cWindow = windowArray.get(i);
			cWindow.LineLeft = true;
		}

		if (selectMember == 0) {
			// Worked index: memberPosIndexBase + 4 - partyCount is the spell window beside the top
			// member (4 for 4 members, 6 for 2 members). memberPosIndexBase - partyCount is that
			// member's window.
			cWindow = windowArray.get(memberPosIndexBase + 4 - partyCount);
			cWindow.LineLeft = false;

			cWindow = windowArray.get(memberPosIndexBase - partyCount);
			cWindow.LineDown = true;
		} else if (selectMember == 1 || selectMember == 2) {

			cWindow = windowArray.get(memberPosIndexBase + 4 - partyCount
					+ selectMember);
			cWindow.LineLeft = false;

			cWindow = windowArray
					.get(memberPosIndexBase - partyCount + selectMember);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		} else {
			// Reached for selectMember 3, which only a 4-member party can produce; that maps to
			// SPELL_WINDOW4 and MEMBER_WINDOW4.
			cWindow = windowArray.get(SPELL_WINDOW4);
			cWindow.LineLeft = false;

			if (selectMember == 3) {
				cWindow = windowArray.get(MEMBER_WINDOW4);
			}
			cWindow.LineUp = true;
		}

		lineCreater.createWindowLine(view, windowArray);
	}

	private void labelStateChange() {
	}

	/**
	 * Shows every member button that getButton finds for tags 1-4, then hides the one for the
	 * selected member. The null check covers tags with no member in smaller parties.
	 */
	private void buttonStateChange() {
		for (int i = 1; i <= 4; i++) {
			BitmapFontButton button = getButton(i);

			if (button != null) {
				button.setVisibility(View.VISIBLE);

				if (i - 1 == selectMember) {
					button.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	private void setReturnButton() {
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,
				null, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				// Same path as the back key: tear down, then reopen the top report menu.
				ReportLearnedSkillTopMenu.this.removeMenu();
				return;
			}
		});
	}

	private void pushedButton(BitmapFontButton button) {
		// Member tags 1-4 change the selection and clear any option mask, then refresh windows,
		// labels and buttons in place.
		if (button.tag >= MEMBER_BUTTON_1 && button.tag <= MEMBER_BUTTON_4) {
			selectMember = button.tag - 1;
			selectPage = NONE;

			if (selectSpell != -1) {
				BitmapFontButton maskedButton = getButton(SPELL_BUTTON_1
						+ selectSpell);
				UIMaker.removeButtonMask(maskedButton);
			}

			selectSpell = -1;

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		} else if (button.tag >= SPELL_BUTTON_1 && button.tag <= SPELL_BUTTON_2) {
			removeAndNextMenu();
			ReportLearnedSkillSelectMenu.getInstance().setupMenu(
					viewController, selectMember, button.tag - SPELL_BUTTON_1);
		}
	}

	@Override
	public void removeMenu() {
		removeAndNextMenu();
		ReportTopMenu.getInstance().setupMenu(viewController);
	}

	@Override
	public void removeAndNextMenu() {
		// Pops the callback pushed in setupMenu before the base class tears down the views.
		AppBackKey.popCallBack();

		super.removeAndNextMenu();

		// Drops the per-opening lists, because the singleton outlives the screen and setupMenu
		// rebuilds them on the next opening.
		memberDataArray = null;
		spellDataArray = null;
		menulistArray = null;
		faceArray = null;
		lineCreater = null;
	}

	private int getMaxPage() {
		return NONE;
	}
}
