/*
 * Shows, for one party member, the spells or the skills that member can learn, twelve per page in
 * a 4×3 button grid, and for the chosen entry fills a job window with the jobs and levels that
 * teach it. setupMenu builds the windows, buttons and labels, then createList scans the action
 * table into parallel spell and skill lists of action indices and message ids. typeStateChange
 * points targetIndex/targetMsgId at one pair of lists, and the page, button and job-label
 * refreshes all read from that pair plus selectPage and selectCursor. The arrow buttons, the
 * change button and the grid buttons each update that shared state and rerun the refreshes. Back
 * or return closes this menu and reopens ReportLearnedSkillTopMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveJob;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerDataContainer;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;

/**
 * Single shared instance, so the fields below carry over from one setupMenu call to the next
 * unless setupMenu or removeAndNextMenu resets them.
 */
public class ReportLearnedSkillSelectMenu extends BaseWindow {

	/**
	 * Values stored in button.tag for the non-grid buttons; pushedLeftRightButton tells the two
	 * arrows apart by them.
	 */
	private static final int PAGE_SEND_BUTTON_LEFT	= 0;
	private static final int PAGE_SEND_BUTTON_RIGHT = 1;
	private static final int CHANGE_BUTTON			= 2;

	/**
	 * Positions in windowArray, matching the order in which setWindow adds the frames.
	 */
	private static final int JOB_TITLE_WINDOW		= 0;
		private static final int JOB_WINDOW			= 1;
		private static final int MEMBER_WINDOW		= 2;
		private static final int SKILL_TITLE_WINDOW	= 3;
		private static final int SKILL_SELECT_WINDOW= 4;
	private static final int PAGE_SEND_WINDOW		= 5;
		private static final int TYPE_CHANGE_WINDOW	= 6;
	private static final int RETURN_WINDOW			= 7;

	/**
	 * The only two values selectType should hold; pushedChangeButton flips between them with "&=
	 * 1", and typeStateChange leaves the target lists unchanged for any other value.
	 */
	private static final int SELECT_SPELL			= 0;
	private static final int SELECT_SKILL			= 1;
	
	AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Read once when the singleton is built, so every layout value derived from these stays fixed
	 * for the instance's lifetime.
	 */
	private int viewWidth = delegate_.getFrameSize().x;
	private int viewHeight = delegate_.getFrameSize().y;
	private final int PAGE_SEND_WINDOW_WIDTH = 392;
	private final int PAGE_SEND_WINDOW_HEIGHT = 96;
	private final int PAGE_SEND_WINDOW_X = 6;
	/**
	 * Windows stack upward from the bottom edge: page row 96, skill grid 360, member/title row 50,
	 * job list 232, job title 50, so the job title's top is viewHeight - 788.
	 */
	private final int PAGE_SEND_WINDOW_Y = viewHeight - PAGE_SEND_WINDOW_HEIGHT;
	
	private final int TYPE_CHANGE_WINDOW_WIDTH = 140;
	private final int TYPE_CHANGE_WINDOW_HEIGHT = 96;
	private final int TYPE_CHANGE_WINDOW_X = 398;
	private final int TYPE_CHANGE_WINDOW_Y = viewHeight - TYPE_CHANGE_WINDOW_HEIGHT;
	
	private final int SKILL_SELECT_WINDOW_WIDTH = viewWidth - 12;
	private final int SKILL_SELECT_WINDOW_HEIGHT = 360;
	private final int SKILL_SELECT_WINDOW_X = 6;
	private final int SKILL_SELECT_WINDOW_Y = PAGE_SEND_WINDOW_Y - SKILL_SELECT_WINDOW_HEIGHT;
	
	private final int MEMBER_WINDOW_WIDTH = 160;
	private final int MEMBER_WINDOW_HEIGHT =50;
	private final int MEMBER_WINDOW_X = 6;
	private final int MEMBER_WINDOW_Y = SKILL_SELECT_WINDOW_Y - MEMBER_WINDOW_HEIGHT;
	
	/**
	 * The skill title shares the member window's row and fills the rest of its width, starting at
	 * x = 6 + 160 = 166.
	 */
	private final int SKILL_TITLE_WINDOW_WIDTH = SKILL_SELECT_WINDOW_WIDTH - MEMBER_WINDOW_WIDTH;
	private final int SKILL_TITLE_WINDOW_HEIGHT =50;
	private final int SKILL_TITLE_WINDOW_X = MEMBER_WINDOW_X + MEMBER_WINDOW_WIDTH;
	private final int SKILL_TITLE_WINDOW_Y = MEMBER_WINDOW_Y;
	
	private final int JOB_WINDOW_WIDTH = SKILL_SELECT_WINDOW_WIDTH;
	private final int JOB_WINDOW_HEIGHT = 58 * 4;
	private final int JOB_WINDOW_X = 6;
	private final int JOB_WINDOW_Y = MEMBER_WINDOW_Y - JOB_WINDOW_HEIGHT;
	
	private final int JOB_TITLE_WINDOW_WIDTH = JOB_WINDOW_WIDTH;
	private final int JOB_TITLE_WINDOW_HEIGHT =50;
	private final int JOB_TITLE_WINDOW_X = 6;
	private final int JOB_TITLE_WINDOW_Y = JOB_WINDOW_Y - JOB_TITLE_WINDOW_HEIGHT;
	
	private final int SELECT_BUTTON_MAX = 12;
	
	private CreateWindowLine lineCreater; 
	private BitmapFontLabel namelabel;
	private BitmapFontLabel skillTitleLabel;
	private BitmapFontLabel pageNumLabel;
	private BitmapFontButton changeButton;
	
	/**
	 * Absolute index into targetIndex/targetMsgId of the selected entry, or -1 when nothing is
	 * selected.
	 */
	private int selectCursor;
	private int selectType;
	private ArrayList<Integer> spellIndex;
	private ArrayList<Integer> spellMsgId;
	private ArrayList<Integer> skillIndex;
	private ArrayList<Integer> skillMsgId;
	/**
	 * Aliases of either the spell lists or the skill lists, never copies; typeStateChange
	 * reassigns them.
	 */
	private ArrayList<Integer> targetIndex;
	private ArrayList<Integer> targetMsgId;
	/**
	 * Max pages count pages (at least 1 after createList); final pages count entries on the last
	 * page.
	 */
	private int spellMaxPage;
	private int skillMaxPage;
	private int spellFinalPage;
	private int skillFinalPage;
	private int selectPage;
	private int selectMember;
	private BitmapFontButton selectedButton;
	private ViewController viewController;
	public boolean isRelocated;
	
	/**
	 * Holder idiom: the instance is created on first getInstance call, during class initialization
	 * of the holder.
	 */
	private static class InstanceHolder extends MemBase_Object {
		private static final ReportLearnedSkillSelectMenu instance = new ReportLearnedSkillSelectMenu();
	}

	public static ReportLearnedSkillSelectMenu getInstance() {
		return InstanceHolder.instance;
	}
	private ReportLearnedSkillSelectMenu() {
		initMenu();
	}
	
	private void initMenu() {
		isRelocated = false;
	}
	
	/**
	 * selType must be SELECT_SPELL or SELECT_SKILL, and selMember is passed to
	 * PlayerParty.getPlayerStatus. The back-key callback pushed here is popped in
	 * removeAndNextMenu.
	 */
	public void setupMenu(ViewController viewCon, int selMember, int selType) {
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(final BitmapFontButton btn) {					
				Close();
			}
		});

		// A new full-screen FrameLayout is built on every call; windows go in first so the buttons
		// and labels added after them draw on top.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		lineCreater = new CreateWindowLine();
		setWindow();
		setMenuObject();
		this.viewController = viewCon;
		viewCon.menuView_.addView(view);
		selectMember = selMember;
		selectType = selType;
		// Start on the first page with no selection, so the pushedButton call below sees a changed
		// tag and selects the first entry.
		selectPage = 0;
		selectCursor = -1;
		if (selectedButton != null) {
			UIMaker.removeButtonMask(selectedButton);
			selectedButton = null;
		}
		{
			// Order matters: createList fills the page counts that pageStateChange reads, and
			// typeStateChange sets targetMsgId before buttonStateChange indexes it.
			windowStateChange();
			namelabelStateChange();
			createList();
			pageStateChange();
			typeStateChange();
			buttonStateChange();
			// If the list is empty, button 0 has tag -1, which equals selectCursor, so nothing is
			// selected or masked.
			pushedButton(buttonArray.get(0));
		}
		WindowDataUtility.setTownOpenedMenu(this);
		if (!isRelocated) {
			isRelocated = true;
		}
	}
	
	/**
	 * Tears this menu down first, then rebuilds the top report menu into the same ViewController.
	 */
	private void Close() {					
		removeAndNextMenu();
		ReportLearnedSkillTopMenu.getInstance().setupMenu(viewController);
	}
	
	@Override
	public void removeAndNextMenu() {
		super.removeAndNextMenu();
		// Balances the pushCallBack made in setupMenu.
		AppBackKey.popCallBack();
		if (selectedButton != null) {
			UIMaker.removeButtonMask(selectedButton);
			selectedButton = null;
		}
		
		if (lineCreater != null) {
			lineCreater.reset();
			lineCreater = null;
		}

		namelabel 		= null;
		skillTitleLabel = null;
		pageNumLabel 	= null;
		changeButton 	= null;
		spellIndex  = null;
		spellMsgId	= null;
		skillIndex	= null;
		skillMsgId	= null;
		targetIndex	= null;
		targetMsgId	= null;
		
	}
	
	/**
	 * Eight frames are added in the order of the *_WINDOW index constants; createWindowFrame and
	 * the line creator both read windowArray.
	 */
	private void setWindow() {

		windowArray = new ArrayList<ConnectionWindowView>(); 
		
		ConnectionWindowView wnd = ConnectionWindowView.initWithFrame(
				JOB_TITLE_WINDOW_X, JOB_TITLE_WINDOW_Y, JOB_TITLE_WINDOW_WIDTH, 50);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(
				JOB_WINDOW_X, JOB_WINDOW_Y, JOB_WINDOW_WIDTH, JOB_WINDOW_HEIGHT);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_Y, MEMBER_WINDOW_WIDTH, 50);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(
				SKILL_TITLE_WINDOW_X, SKILL_TITLE_WINDOW_Y, SKILL_TITLE_WINDOW_WIDTH, 50);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(
				SKILL_SELECT_WINDOW_X, SKILL_SELECT_WINDOW_Y, SKILL_SELECT_WINDOW_WIDTH, SKILL_SELECT_WINDOW_HEIGHT);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(
				PAGE_SEND_WINDOW_X, PAGE_SEND_WINDOW_Y, PAGE_SEND_WINDOW_WIDTH, PAGE_SEND_WINDOW_HEIGHT);
		windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(
				TYPE_CHANGE_WINDOW_X, TYPE_CHANGE_WINDOW_Y, TYPE_CHANGE_WINDOW_WIDTH, TYPE_CHANGE_WINDOW_HEIGHT);
		windowArray.add(wnd);
		// Square 96×96 frame at x = 398 + 140 = 538, right of the change window, holding the
		// return button.
		wnd = ConnectionWindowView.initWithFrame(
				TYPE_CHANGE_WINDOW_X + TYPE_CHANGE_WINDOW_WIDTH, viewHeight - TYPE_CHANGE_WINDOW_HEIGHT,
				TYPE_CHANGE_WINDOW_HEIGHT, TYPE_CHANGE_WINDOW_HEIGHT);
		windowArray.add(wnd);
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
	}
	
	private void setMenuObject() {
		buttonArray		= new ArrayList<BitmapFontButton>(12);
		
		// Row-major fill, so buttonArray index = y * 3 + x matches list order: columns at x 34,
		// 236, 438, rows 88 apart, each 180×80.
		for (int y = 0; y < 4; y++) {
			for (int x = 0; x < 3; x++) {
				BitmapFontButton button = UIMaker.makeButtonWithRect(x * (101*2) + 34,
						SKILL_SELECT_WINDOW_Y + 8 + y * (44 * 2),
						180, 80, 
						view, buttonArray, null);
				button.setPushCallBack(new PushButton() {
					@Override
					public void pushed(final BitmapFontButton btn) {
						pushedButton(btn);
					}
				});
			}
		}
		

		{
			// Arrow buttons sit inside the page window at x 22 and 286 and are not added to
			// buttonArray.
			BitmapFontButton button = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l),
					22, PAGE_SEND_WINDOW_Y, 96, 96, view, null);
			button.tag = PAGE_SEND_BUTTON_LEFT;					
			button.setPushCallBack(new PushButton() {		
				@Override
				public void pushed(final BitmapFontButton btn) {					
					pushedLeftRightButton(btn);
				}
			});
			button = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r ), 286, 
					PAGE_SEND_WINDOW_Y, 96, 96, view, null);
			button.tag = PAGE_SEND_BUTTON_RIGHT;					
			button.setPushCallBack(new PushButton() {		
				@Override
				public void pushed(final BitmapFontButton btn) {					
					pushedLeftRightButton(btn);
				}
			});
		}
		// Passed a null list, so the change button stays out of buttonArray and buttonStateChange
		// never touches its tag.
		changeButton = UIMaker.makeButtonWithRect(406, TYPE_CHANGE_WINDOW_Y + 8, 124, 80, view, null, null);
		changeButton.tag = CHANGE_BUTTON;				
		changeButton.setPushCallBack(new PushButton() {		
			@Override
			public void pushed(final BitmapFontButton btn) {					
				pushedChangeButton(btn);
			}
		});
		
		setReturnButton();
		
		
		labelArray		= new ArrayList<BitmapFontLabel>();
		{
			BitmapFontLabel label = UIMaker.makeLabelWithRect(JOB_TITLE_WINDOW_X, JOB_TITLE_WINDOW_Y + 6, JOB_TITLE_WINDOW_WIDTH, 42, view,
					null, getString(920328));
			label.setFontHAlignment(1);
			label.drawLabel();
			
			// Six rows, each adding a left then a right label, giving twelve labels filled left to
			// right, top to bottom by jobLabelStateChange.
			for (int i = 0; i < 6; i++) {
				UIMaker.makeLabelWithRect(JOB_WINDOW_X + 28, JOB_WINDOW_Y + 8 + (i * 18*2),
						JOB_WINDOW_WIDTH / 2, 60, view, labelArray, null);
				UIMaker.makeLabelWithRect(viewWidth / 2, JOB_WINDOW_Y + 8 + (i * 18*2), 
						JOB_WINDOW_WIDTH / 2, 60, view, labelArray, null);
			}
		}		

		namelabel		= UIMaker.makeLabelWithRect(MEMBER_WINDOW_X + 8, MEMBER_WINDOW_Y + 6, 144, 42, view, null, null);
		
		skillTitleLabel = UIMaker.makeLabelWithRect(SKILL_TITLE_WINDOW_X, SKILL_TITLE_WINDOW_Y + 3, 
				SKILL_TITLE_WINDOW_WIDTH, 50, view, null, null);		
		skillTitleLabel.setFontHAlignment(1);
		
		pageNumLabel	= UIMaker.makeLabelWithRect(PAGE_SEND_WINDOW_X, PAGE_SEND_WINDOW_Y + 28, PAGE_SEND_WINDOW_WIDTH, 80, view, null, null);		
		pageNumLabel.setFontHAlignment(1);
	}
	
	private void setReturnButton() {
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 
				546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {		
			@Override
			public void pushed(final BitmapFontButton btn) {					
				Close();
			}
		});
	}
	
	private void windowStateChange() {
		lineCreater.createWindowLine(view, windowArray);
	}
	
	private void namelabelStateChange() {
		CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember);		
		WordStringObject strObj = new WordStringObject();
		// Name comes from word type 946000 keyed by the member's status index, with ruby omitted.
		strObj.SetWordTypeIDwithMACROwithoutRuby(946000, status.getIndex());		
		namelabel.setText(strObj.Get());
		namelabel.drawLabel();		
	}
	
	/**
	 * The change button is titled with the other list's name, "とくぎ" while spells are shown and
	 * "じゅもん" while skills are shown.
	 */
	private void typeStateChange() {
		if (selectType == SELECT_SPELL) {
			skillTitleLabel.setText(getString(920326));
			skillTitleLabel.drawLabel();
			changeButton.setTitle("とくぎ");

			targetIndex = spellIndex;
			targetMsgId = spellMsgId;
		} else if (selectType == SELECT_SKILL) {
			skillTitleLabel.setText(getString(920327));
			skillTitleLabel.drawLabel();
			changeButton.setTitle("じゅもん");

			targetIndex = skillIndex;
			targetMsgId = skillMsgId;
		}
	}
	
	private void pageStateChange() {
		// Example: page index 0 of 3 formats as " 1/3" before convStrFull converts it for the
		// bitmap font.
		String selectPageStr = String.format("%2d/%d", selectPage + 1, getMaxPage());
		pageNumLabel.setText(BitmapFontInfo.convStrFull(selectPageStr));
		pageNumLabel.drawLabel();
	}
	
	/**
	 * Each visible button's tag becomes its absolute list index, selectPage * 12 + i, which
	 * pushedButton copies into selectCursor.
	 */
	private void buttonStateChange() {	
		int listCount = getListCount();
		int index = selectPage * 12;
		MacroVariable strObj = new MacroVariable();
		for (int i = 0; i < 12; i++) {
			BitmapFontButton button = buttonArray.get(i);
			if (i < listCount) {
				button.tag = index;
				String strButtonText;
				int mid = targetMsgId.get(index);
				// Entries tagged 926000 in createList get their text built by MacroVariable from
				// the action index; every other message id is read as a plain menu string.
				if (mid == 926000) {
					int actionIndex = targetIndex.get(index);
					strObj.Set(926000, actionIndex);
					strButtonText = strObj.GetText2();
				} else {
					strButtonText = getString(mid);
				}
				button.setTitle(strButtonText);
				button.setVisibility(View.VISIBLE);
			} else {
				// Tag -1 marks a hidden slot, so it never matches a real index.
				button.tag = -1;
				button.setVisibility(View.INVISIBLE);
			}
			index = index + 1;
		}
	}
	
	private void jobLabelStateChange() {
		// No selection: blank all twelve job labels and stop before indexing targetIndex with -1.
		if (selectCursor < 0) {
			for (int i = 0; i < labelArray.size(); i++) {
				BitmapFontLabel label = labelArray.get(i);
				label.setText("");
				label.drawLabel();
			}
			return;
		}
		int actionIndex = targetIndex.get(selectCursor);
		// In the skill list, action 206 is looked up as 205 for the job search.
		if ((selectType == SELECT_SKILL) && (actionIndex == 206)) {
			actionIndex = 205;
		}
		
		WordStringObject word = new WordStringObject();

		int positionIndex = 0;
		// Scans jobs 0–54 and levels 1–8; each job/level pair that teaches the action takes the
		// next label. It shows the job's name if some member has reached that job level, otherwise
		// message 920329.
		for (int i = 0; i < 55; i++) {
			int job = (i ) ;
			for (int lv = 1; lv <= 8; lv++) {
				if (HaveJob.isJobMagic(job, actionIndex, lv)) {	
					BitmapFontLabel label = labelArray.get(positionIndex);
					if (existUpperJobLevel(job, lv)) {						
						word.SetWordTypeID(924000, job);
					} else {
						word.SetMenuListID(920329);
					}
					label.setText(word.Get());
					label.drawLabel();
					positionIndex++;
				}
			}
		}

		// Blanks labels left over from a previous selection that had more matches.
		for (int i = positionIndex; i < labelArray.size(); i++) {
			BitmapFontLabel label = labelArray.get(i);
			label.setText("");
			label.drawLabel();
		}

	}

	private void pushedButton(BitmapFontButton button) {
		// Pressing the already selected entry does nothing; otherwise the mask moves to the new
		// button and the job labels are rebuilt.
		if (selectCursor != button.tag) {
			if (selectedButton != null) {
				UIMaker.removeButtonMask(selectedButton);
				selectedButton = null;
			}
			selectedButton = button;
			UIMaker.buttonMasking(selectedButton);
			selectCursor = button.tag;
			jobLabelStateChange();
		}
	}

	private void pushedLeftRightButton(BitmapFontButton button) {
		int maxPage = getMaxPage();
		if (button.tag == PAGE_SEND_BUTTON_LEFT) {
			// Wraps around: with 3 pages, left on page 0 gives (0 - 1 + 3) % 3 = 2, and right on
			// page 2 gives (2 + 1 + 3) % 3 = 0. maxPage is at least 1, so no division by zero.
			selectPage = (selectPage - 1 + maxPage) % maxPage;
		} else if (button.tag == PAGE_SEND_BUTTON_RIGHT) {
			selectPage = (selectPage + 1 + maxPage) % maxPage;				
		} else {
			return;
		}
		pageStateChange();
		buttonStateChange();
		// Selects the first entry of the new page; its tag is selectPage * 12, so it normally
		// differs from the old cursor.
		pushedButton(buttonArray.get(0));
	}
	
	private void pushedChangeButton(BitmapFontButton button) {
		selectType++;
		// Toggles 0 ↔ 1: 0 + 1 = 1 and 1 = 1; 1 + 1 = 2 and 1 = 0.
		selectType &= 1;
		selectPage = 0;
		selectCursor = -1;
		typeStateChange();
		pageStateChange();
		buttonStateChange();
		// Clears the job labels explicitly, because if the new list is empty, button 0's tag -1
		// equals the reset cursor and pushedButton would not refresh them.
		jobLabelStateChange();
		pushedButton(buttonArray.get(0));	
	}
	
	private int getMaxPage() {
		return selectType == SELECT_SPELL ? spellMaxPage : skillMaxPage;
	}
	
	/**
	 * Example: 25 spells give 3 pages; pages 0 and 1 show 12, and page 2 shows spellFinalPage = 1.
	 */
	private int getListCount() {
		int lastpage = getMaxPage() - 1;
		return selectPage < lastpage ? SELECT_BUTTON_MAX :
				selectType == SELECT_SPELL ? spellFinalPage : skillFinalPage;
	}

	private void createList() {
		CharacterStatus status_ = PlayerParty.getInstance().getPlayerStatus(selectMember);
		
		HaveStatusInfo haveStatusInfo = status_.getHaveStatusInfo();
		ArrayList<Integer> spellIndexArray = new ArrayList<Integer>();
		ArrayList<Integer> spellMsgIdArray = new ArrayList<Integer>();
		ArrayList<Integer> skillIndexArray = new ArrayList<Integer>();
		ArrayList<Integer> skillMsgIdArray = new ArrayList<Integer>();
		
		
		// Walks every action record; ones with nonzero category that the member can learn go to
		// the spell or skill list. The index and message-id lists get one entry each in the same
		// branch, so they stay aligned position by position.
		for (int i = 0; i < 736; i++) {
			int actionIndex = i;
			if ((DQ7ActionParam.getRecord(i).getCategory() != 0) && canLearn(actionIndex)) {
				ArrayList<Integer> targetArray;
				if (isMagic(actionIndex)) {
					spellIndexArray.add(actionIndex);
					targetArray = spellMsgIdArray;					
				} else if (isSkill(actionIndex)) {					
					skillIndexArray.add(actionIndex);
					targetArray = skillMsgIdArray;
				} else {
					continue;
				}
				// Actions the member has or remembers are marked 926000, shown by name in
				// buttonStateChange; the rest get 920329.
				if (haveStatusInfo.getHaveAction().isAction(actionIndex) || haveStatusInfo.getHaveAction().isRememberingAction(actionIndex)) {
					targetArray.add(926000);
				} else {
					targetArray.add(920329);
				}
			}
		}
		spellIndex = spellIndexArray;
		spellMsgId = spellMsgIdArray;
		skillIndex = skillIndexArray;
		skillMsgId = skillMsgIdArray;
		// a completely filled last page holds twelve entries
		spellMaxPage = spellIndexArray.size() / 12;
		spellFinalPage = spellIndexArray.size() % 12;
		// Examples: 24 entries give 2 pages with 12 on the last; 25 give 2 + 1 = 3 pages with 1 on
		// the last; 0 entries take the else branch, giving 1 page with 0 entries, so every button
		// is hidden.
		if (spellFinalPage == 0 && spellIndexArray.size() > 0) {
			spellFinalPage = 12;
		} else {
			spellMaxPage++;
		}
		skillMaxPage = skillIndexArray.size() / 12;
		skillFinalPage = skillIndexArray.size() % 12;
		if (skillFinalPage == 0 && skillIndexArray.size() > 0) {
			skillFinalPage = 12;
		} else {
			skillMaxPage++;
		}		
	}
	/**
	 * Record types 1 and 3 count as spells; types 2 and 4 count as skills in isSkill, and
	 * createList skips any other type.
	 */
	private boolean isMagic(int actionIndex) {
		DQ7ActionParam record = DQ7ActionParam.getRecord(actionIndex);
		return (record.getType() == 1) || (record.getType() == 3); 
	}
    
	private boolean isSkill(int actionIndex) {
		DQ7ActionParam record = DQ7ActionParam.getRecord(actionIndex); 
		return (record.getType() == 2) || (record.getType() == 4);
	}
	/**
	 * Looks the member up again for each of the 736 actions. Status index 1 may also learn actions
	 * 66 and 67 even when the remembering check fails.
	 */
	private boolean canLearn(int actionIndex) {
		CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember);
		HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
		return (haveStatusInfo.isRememberingEnableActionIndex(actionIndex) 
				|| ((status.getIndex() == 1) && (actionIndex == 66))
				|| ((status.getIndex() == 1) && (actionIndex == 67)));
		
	}
	/**
	 * True if any of player data entries 1, 2, 4, 5 and 6 (3 is skipped) has the given job at or
	 * above level; only then does the job label show the job's name.
	 */
	private boolean existUpperJobLevel(int job, int level) {
		for (int i = 1; i <= 6; i++) {
			if (i == 3) continue;
			PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(i);
			int currentLevel = playerData.getJobLevel(job);			
			if (currentLevel >= level) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Resolves a menu-list message id to its display text through a fresh WordStringObject.
	 */
	private String getString(int mID) {
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
	}


}
