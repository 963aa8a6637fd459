/*
 * Shows a paged list of report episodes for one chapter and division, six rows per page, beside
 * the party's member windows, and lets the player open one of them as a message. setupMenu fills
 * the per-open state: the party data, the filtered record indices in episodes_, and the page and
 * row. setWindow, setButton and setLabelAndIcon then build the views, and the state-change methods
 * redraw labels, masks and arrows from selectPage_ and selectScenario_ after each tap. Tapping the
 * highlighted row again, or the decide button, runs scenarioSet, which queues the episode's
 * messages, marks it read and closes this menu. The back key and the return button close it and
 * reopen the division menu for the same chapter.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7ReportMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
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
import java.util.Locale;

public class ReportQuestSelectMenu extends BaseWindow {
    // tag
    private final static int NONE = 0;
    /**
     * Row button tags. pushedButton tests the literal range 1 to 6 rather than these names, and a
     * tag minus one gives the row slot stored in selectScenario_.
     */
    private final static int TACTICS_BUTTON_1 = 1;
    private final static int TACTICS_BUTTON_2 = 2;
    private final static int TACTICS_BUTTON_3 = 3;
    private final static int TACTICS_BUTTON_4 = 4;
    private final static int TACTICS_BUTTON_5 = 5;
    private final static int TACTICS_BUTTON_6 = 6;
    /**
     * Label tag for the page counter. Label and button tags overlap in value: 1 here and
     * TACTICS_BUTTON_1, or 9 for MIDOKU_LABEL_2 and SET_BUTTON. This class reads labels only
     * through getLabel and buttons only through getButton.
     */
    private final static int PAGE_NUM = 1;
    // member window indices
    private final static int MEMBER_WINDOW1 = 0;
    private final static int MEMBER_WINDOW2 = 1;
    private final static int MEMBER_WINDOW3 = 2;
    private final static int MEMBER_WINDOW4 = 3;
    // page buttons
    private final static int ITEM_SEND_BUTTON_RIGHT = 7;
    private final static int ITEM_SEND_BUTTON_LEFT = 8;
    // episode labels
    private final static int EPISODE_LABEL_1 = 2;
    private final static int EPISODE_LABEL_2 = 3;
    private final static int EPISODE_LABEL_3 = 4;
    private final static int EPISODE_LABEL_4 = 5;
    private final static int EPISODE_LABEL_5 = 6;
    private final static int EPISODE_LABEL_6 = 7;
    // unread marks
    private final static int MIDOKU_LABEL_1 = 8;
    private final static int MIDOKU_LABEL_2 = 9;
    private final static int MIDOKU_LABEL_3 = 10;
    private final static int MIDOKU_LABEL_4 = 11;
    private final static int MIDOKU_LABEL_5 = 12;
    private final static int MIDOKU_LABEL_6 = 13;
    private final static int PLACE_LABEL = 14;
    private final static int SET_BUTTON = 9;

    // Window rectangle
    private final int MEMBER_WINDOW_X = 6;
    /**
     * Vertical positions are set in the constructor from the frame height, so these blank finals
     * stay fixed for the life of the shared instance.
     */
    private final int MEMBER_WINDOW_1_Y;
    private final int MEMBER_WINDOW_2_Y;
    private final int MEMBER_WINDOW_3_Y;
    private final int MEMBER_WINDOW_4_Y;
    private final int MEMBER_WINDOW_WIDTH = 236;
    private final int MEMBER_WINDOW_HEIGHT = 132;
    private final int CONFIG_TYPE_WINDOW_X = 6;
    private final int CONFIG_TYPE_WINDOW_Y;
    private final int CONFIG_TYPE_WINDOW_WIDTH = 236;
    private final int CONFIG_TYPE_WINDOW_HEIGHT = 96;
    private final int ITEM_WINDOW_1_2_3_4_6_X = 242;
    private final int ITEM_WINDOW_5_X = 538;
    private final int ITEM_WINDOW_1_5_Y;
    private final int ITEM_WINDOW_2_Y;
    private final int ITEM_WINDOW_3_Y;
    private final int ITEM_WINDOW_4_Y;
    private final int ITEM_WINDOW_6_Y;
    private final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
    private final int ITEM_WINDOW_5_WIDTH = 96;
    private final int ITEM_WINDOW_6_WIDTH = 392;
    private final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
    private final int ITEM_WINDOW_5_HEIGHT = 528;
    private final int ITEM_WINDOW_6_HEIGHT = 186;
    private final int SET_WINDOW_X = 390;
    private final int SET_WINDOW_Y;
    private final int SET_WINDOW_WIDTH = 148;
    private final int SET_WINDOW_HEIGHT = 96;
    private final int TEXT_WINDOW_X = 6;
    private final int TEXT_WINDOW_Y;
    private final int TEXT_WINDOW_WIDTH = 402;
    private final int TEXT_WINDOW_HEIGHT = 96;

    /**
     * Built at class initialisation, so UIApplication.getDelegate() must already return a delegate
     * with its frame size set when this class is first touched.
     */
    private static ReportQuestSelectMenu instance = new ReportQuestSelectMenu();
    /**
     * Chapter and division are zero-based. Record matching and the heading both use them plus one.
     */
    private int selectChapter_;
    private int selectDivision_;
    /**
     * Highlighted row on the current page, 0 to 5. It is reset to 0 whenever the page changes.
     */
    private int selectScenario_;
    /**
     * Zero-based page. Row i on it shows episodes_[selectPage_ * 6 + i].
     */
    private int selectPage_;
    /**
     * Number of member slots. setLabelAndIcon subtracts the party size from it, so a smaller party
     * fills the bottom slots.
     */
    private int memberPosIndexBase_;
    private CreateWindowLine lineCreater_;
    private ViewController viewController;
    AppDelegate delegate_;
    private int viewHeight;

    /**
     * One map per party member from WindowDataUtility, read by the keys MEMBER_NAME, MEMBER_FACE,
     * MEMBER_HP and MEMBER_MP.
     */
    private ArrayList<HashMap<String, Object>> memberDataArray_;
    /**
     * Indices of DQ7ReportMessage records for this chapter and division, in ascending record
     * order. Both the row display and the page maths index into it.
     */
    private ArrayList<Integer> episodes_;

    public ReportQuestSelectMenu()
    {
        delegate_ = UIApplication.getDelegate();
        viewHeight = delegate_.getFrameSize().y;
        // The four 132-high member windows stack from 624 above the bottom down to 96 above it,
        // where the text and set windows begin. With a 960-high frame they sit at y 336, 468, 600
        // and 732, and the text window sits at 864.
        MEMBER_WINDOW_1_Y = viewHeight - 624;
        MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
        MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
        MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
        // The config window sits directly above the first member window, 720 above the bottom.
        CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - CONFIG_TYPE_WINDOW_HEIGHT;
        ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
        ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
        ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
        ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
        // Item window 6 sits directly on top of item windows 1 and 5, 810 above the bottom.
        ITEM_WINDOW_6_Y = ITEM_WINDOW_1_5_Y - ITEM_WINDOW_6_HEIGHT;
        // The set window starts where item window 4 ends, 96 above the bottom, level with the text
        // window.
        SET_WINDOW_Y = ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT;
        TEXT_WINDOW_Y = viewHeight - TEXT_WINDOW_HEIGHT;
    }

    /**
     * Rebuilds all per-open state and views on the shared instance, so it must run before any
     * other method uses the lists. selectPage is taken as given and is not clamped to the episode
     * count.
     */
    public void setupMenu(ViewController viewCon,int selectChapter, int selectDivision, int selectPage)
    {
        // on-press back key
        AppBackKey.pushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });

        // Full-frame container that every window, label and button of this menu is added to.
        view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        viewController = viewCon;
        viewController.menuView_.addView(view);

        // line creater
        lineCreater_ = new CreateWindowLine();

        // initialize arrays
        memberDataArray_ = new ArrayList<>();
        buttonArray = new ArrayList<>();
        labelArray = new ArrayList<>();
        episodes_ = new ArrayList<>();

        selectChapter_ = selectChapter;
        selectDivision_ = selectDivision;
        selectScenario_ = 0;
        selectPage_ = selectPage;

        // set member data
        int partyCount = WindowDataUtility.getMemberCount();
        for (int i= 0; i < partyCount; ++i) {
            HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
            memberDataArray_.add(memberData);
        }

        // get episodes data
        long size = DQ7ReportMessage.getArraySize();
        for (int i = 0; i < size; ++i) {
            DQ7ReportMessage episode = DQ7ReportMessage.getRecord(i);
            // Records store one-based chapter and division numbers, hence the plus one. Records
            // that fail checkEndOfEpisode are left out of the list.
            if (episode.getChapter() == selectChapter + 1 && episode.getDivision() == selectDivision + 1) {
                if (ReportMenuUtility.checkEndOfEpisode(i)) {
                    episodes_.add(i);
                }
            }
        }

        // position index set
        memberPosIndexBase_ = 4;

        // Order matters. setButton's buttonStateChange and setLabelAndIcon's page count both read
        // episodes_, which must already be filled, and labelStateChange needs the labels that
        // setLabelAndIcon creates.
        setWindow();
        setButton();
        setLabelAndIcon();

        WindowDataUtility.setTownOpenedMenu(this);
    }
    
    //----------------------------------------------
    // Create UI object methods
    //----------------------------------------------
    @SuppressWarnings("null")
    private void setWindow()
    {
        //-- draw window
        ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow1.LineRight = false;
        ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow2.LineRight = false;
        ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow3.LineRight = false;
        ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow4.LineRight = false;
        ConnectionWindowView sackWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        sackWindow.LineRight = false;
        ConnectionWindowView ItemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        ItemWindow1.LineRight = false;
        ItemWindow1.LineDown = false;
        ItemWindow1.LineUp = false;
        ConnectionWindowView ItemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        ItemWindow2.LineUp = false;
        ItemWindow2.LineRight = false;
        ItemWindow2.LineDown = false;
        ConnectionWindowView ItemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        ItemWindow3.LineUp = false;
        ItemWindow3.LineRight = false;
        ItemWindow3.LineDown = false;
        ConnectionWindowView ItemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        ItemWindow4.LineUp = false;
        ItemWindow4.LineRight = false;
        ConnectionWindowView ItemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X,ITEM_WINDOW_1_5_Y,ITEM_WINDOW_5_WIDTH,ITEM_WINDOW_5_HEIGHT);
        ItemWindow5.LineLeft = false;
        ItemWindow5.LineUp = false;
        ConnectionWindowView ItemWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_6_Y, ITEM_WINDOW_6_WIDTH,ITEM_WINDOW_6_HEIGHT);
        ItemWindow6.LineDown = false;
        ConnectionWindowView ConfigTypeWindow = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);
        ConnectionWindowView SetWindow = ConnectionWindowView.initWithFrame(SET_WINDOW_X,SET_WINDOW_Y,SET_WINDOW_WIDTH,SET_WINDOW_HEIGHT);
        ConnectionWindowView Explain = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X,TEXT_WINDOW_Y,TEXT_WINDOW_WIDTH,TEXT_WINDOW_HEIGHT);
        Explain.LineUp = false;
        Explain.LineRight = false;
        // The return window is the 96-pixel square below item window 5 and holds the return
        // button.
        ConnectionWindowView ReturnWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X,viewHeight - 96,96,96);

        windowArray = new ArrayList<>(Arrays.asList(memberWindow1,memberWindow2,memberWindow3,memberWindow4,ItemWindow1,ItemWindow2,ItemWindow3,ItemWindow4,ItemWindow5,ItemWindow6,ConfigTypeWindow,SetWindow,Explain,ReturnWindow));

        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
        // Adjusts visibility and shared edges for the party size, then draws the connecting lines.
        windowStateChange();
    }
    
    private void setLabelAndIcon()
    {
        int partyCount = WindowDataUtility.getMemberCount();
        // Member i goes to slot memberPosIndexBase_ - partyCount + i, so with two members they
        // take slots 2 and 3, the two bottom windows that windowStateChange leaves visible. Slots
        // are 130 px apart; for example, the name in slot 3 sits at y = frame height - 606 + 390.
        for (int i = 0; i < partyCount; ++i) {
            // check status
            CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
            // -1 is opaque white as an Android color int. Near death is tested last, so if both
            // flags were set its colour wins.
            int color = -1;
            if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
                color = menu.STATUS_COLOR_DEATH;
            if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
                color = menu.STATUS_COLOR_NEARDEATH;

            int memberPosIndex = memberPosIndexBase_ - partyCount + i;
            HashMap<String, Object> memberData = memberDataArray_.get(i);

            // set name
            String name = (String)memberData.get("MEMBER_NAME");
            BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + (memberPosIndex * 130), 160, 60, view, labelArray, name);
            label.setTextColor(color);
	        label.drawLabel();

            // set face image
            RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
            delegate_.setViewTranslate(faceImage, 26, viewHeight - 610 + (memberPosIndex * 130));
            view.addView(faceImage);

            //  set status
            label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + (memberPosIndex * 130), 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
            label.setTextColor(color);
	        label.drawLabel();

            int HP = (int) memberData.get("MEMBER_HP");
            int MP = (int) memberData.get("MEMBER_MP");
            // Each value is right-aligned in three columns: HP 45 and MP 7 give " 45/  7" before
            // convStrFull.
            String param = String.format("%3d", HP) + "/" + String.format("%3d", MP);
            label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + (memberPosIndex * 130), 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
            label.setTextColor(color);
	        label.drawLabel();
        }

        // set episode data
        for (int i = 0; i < 6; ++i)
        {
            // scenario name label
            BitmapFontLabel label = UIMaker.makeLabelWithRect(342, viewHeight - 784 + (i * 104), 280, 84, view, labelArray, null);
            label.tag = EPISODE_LABEL_1 + i;
            label.setFontVAlignment(1);
            // unread mark
            BitmapFontLabel midokuLabel = UIMaker.makeLabelWithRect((int)delegate_.getViewTranslateX(label) - 30, (int)delegate_.getViewTranslateY(label) + 24, 30, 60, view, labelArray, "！");
            midokuLabel.tag = MIDOKU_LABEL_1 + i;
        }

        // set window state
        String name = String.format(Locale.getDefault(), "第%d章\nその%d", selectChapter_ + 1, selectDivision_ + 1);
        BitmapFontLabel configTypeLabel;
        configTypeLabel = UIMaker.makeLabelWithRect(10, CONFIG_TYPE_WINDOW_Y + 18, CONFIG_TYPE_WINDOW_WIDTH - 8, 80, view, labelArray, BitmapFontInfo.convStrFull(name));
        configTypeLabel.setFontHAlignment(1);
        configTypeLabel.drawLabel();

        // Label in the text window for the selected episode's place text. It is created empty and
        // filled by labelStateChange.
        BitmapFontLabel placeLabel = UIMaker.makeLabelWithRect(10, TEXT_WINDOW_Y + 30, TEXT_WINDOW_WIDTH - 8, 80, view, labelArray, null);
        placeLabel.tag = PLACE_LABEL;

        int maxPage = getMaxPage();
        // set page number
        String selectPageStr = String.format(Locale.getDefault(), "%2d/%d", selectPage_ + 1, maxPage + 1);
        BitmapFontLabel label = UIMaker.makeLabelWithRect(354, viewHeight - 156, 150, 80, view, labelArray, BitmapFontInfo.convStrFull(selectPageStr));
        label.tag = PAGE_NUM;
        label.setFontHAlignment(1);
        label.drawLabel();

        // set current state
        labelStateChange();
    }
    
    /**
     * Creates the six row buttons, the page arrows and the decide button, all routed to
     * pushedButton by tag, plus the return button, then sets their initial visibility.
     */
    private void setButton()
    {
        // set quest button
        for (int i = 0; i < 6; ++i)
        {
            // Row buttons start at x 302, 40 px left of the row labels, on the same 104 px rows.
            BitmapFontButton button = UIMaker.makeButtonWithRect(ITEM_WINDOW_1_2_3_4_6_X + 60, viewHeight - 784 + (i * 104), 280, 84, view, buttonArray, null);
            button.tag = TACTICS_BUTTON_1 + i;
            button.setPushCallBack(new PushButton() {

                @Override
                public void pushed(BitmapFontButton btn)
                {
                    pushedButton(btn);
                }
            });
        }

        Bitmap bitmap = delegate_.createBitmap(R.drawable.menu_yaji_l);
        // The arrows sit 186 above the bottom, the left one at x 270 and the right one at x 520.
        BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(bitmap, ITEM_WINDOW_1_2_3_4_6_X + 28, viewHeight - 186, 96, 96, view, buttonArray);
        itemButtonLeft.tag = ITEM_SEND_BUTTON_LEFT;
        itemButtonLeft.setPushCallBack(new PushButton() {

            @Override
            public void pushed(BitmapFontButton btn)
            {
                pushedButton(btn);
            }
        });

        bitmap = delegate_.createBitmap(R.drawable.menu_yaji_r);
        BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(bitmap, ITEM_WINDOW_1_2_3_4_6_X + 278, viewHeight - 186, 96, 96, view, buttonArray);
        itemButtonRight.tag = ITEM_SEND_BUTTON_RIGHT;
        itemButtonRight.setPushCallBack(new PushButton() {

            @Override
            public void pushed(BitmapFontButton btn)
            {
                pushedButton(btn);
            }
        });

        // set OK button
        BitmapFontButton ketteiButton = UIMaker.makeButtonWithRect(SET_WINDOW_X + 4, SET_WINDOW_Y + 4, 140, 88, view, buttonArray,"けってい");
        ketteiButton.tag = SET_BUTTON;
        ketteiButton.setPushCallBack(new PushButton() {

            @Override
            public void pushed(BitmapFontButton btn)
            {
                pushedButton(btn);
            }
        });

        // set return button
        setReturnButton();

        buttonStateChange();
    }
    
    
    //----------------------------------------------
    // State change methods
    //----------------------------------------------
    private void windowStateChange()
    {
        int partyCount = WindowDataUtility.getMemberCount();
        if (partyCount == 4) {
            ConnectionWindowView cWindow = windowArray.get(0);
            cWindow.setVisibility(View.VISIBLE);
            cWindow.LineDown = false;
            for (int i = 1; i <= 2; ++i) {
                cWindow = windowArray.get(i);
                cWindow.setVisibility(View.VISIBLE);
                cWindow.LineDown = false;
                cWindow.LineUp = false;
            }
            cWindow = windowArray.get(MEMBER_WINDOW4);
            cWindow.setVisibility(View.VISIBLE);
            cWindow.LineUp = false;
        } else if (partyCount == 3) {
            ConnectionWindowView cWindow = windowArray.get(0);
            cWindow.setVisibility(View.INVISIBLE);
            cWindow = windowArray.get(1);
            cWindow.LineDown = false;
            cWindow = windowArray.get(2);
            cWindow.LineUp = false;
            cWindow.LineDown = false;
            cWindow = windowArray.get(3);
            cWindow.LineUp = false;
        } else if (partyCount == 2) {
            ConnectionWindowView cWindow = windowArray.get(0);
            cWindow.setVisibility(View.INVISIBLE);
            cWindow = windowArray.get(1);
            cWindow.setVisibility(View.INVISIBLE);
            cWindow = windowArray.get(2);
            cWindow.LineDown = false;
            cWindow = windowArray.get(3);
            cWindow.LineUp = false;

        } else if (partyCount == 1) {
            for (int i = 0; i <= 2; ++i) {
                ConnectionWindowView cWindow = windowArray.get(i);
                cWindow.setVisibility(View.INVISIBLE);
            }
        }

        // Redraws the connecting lines from the current flags. pushedButton calls this method
        // again on each page turn.
        lineCreater_.createWindowLine(view, windowArray);
    }
    
    /**
     * Redraws every label from selectPage_ and selectScenario_. Row i shows episodes_[selectPage_
     * * 6 + i] when that index exists. With 8 episodes on page 1, rows 0 and 1 show entries 6 and
     * 7, and rows 2 to 5 are hidden along with their unread marks.
     */
    private void labelStateChange()
    {
        // current mass set
        BitmapFontLabel label;
        for (int i = 0; i < 6; ++i)
        {
            label = getLabel(EPISODE_LABEL_1 + i);
            int episodeID = -1;
            if (selectPage_ * 6 + i < episodes_.size())
                episodeID = episodes_.get(selectPage_ * 6 + i);
            if (episodeID != -1)
            {
                DQ7ReportMessage episode = DQ7ReportMessage.getRecord(episodeID);
                MacroVariable macroVariable = new MacroVariable();
                // Row text is fetched through MacroVariable, keyed by the record's global hint ID.
                macroVariable.Set(938000, episode.getGlobalHintID());
                String text = macroVariable.GetText2();
                label.setText(text);
                label.setVisibility(View.VISIBLE);

                // set color
                label.setTextColor(Color.WHITE);
                // The selected row is drawn black and the others white, matching the row whose
                // button buttonStateChange masks.
                if (selectScenario_ == i)
                    label.setTextColor(Color.BLACK);

	            label.drawLabel();

                // unread mark
                label = getLabel(MIDOKU_LABEL_1 + i);
                // The mark hides once the episode's read flag is set, which scenarioSet does when
                // an episode is opened.
                label.setHidden(GlobalStatus.getStoryStatus().checkEpisodeReadFlag(episodeID));

                // set color
                label.setTextColor(Color.WHITE);
                if (selectScenario_ == i)
                    label.setTextColor(Color.BLACK);
                label.drawLabel();
            }
            else
            {
                label.setVisibility(View.INVISIBLE);
                label = getLabel(MIDOKU_LABEL_1 + i);
                label.setVisibility(View.INVISIBLE);
            }
        }
        
        // set place name
        int episodeID = -1;
        // Place text follows the selected row and is fetched through MacroVariable with the
        // record's menu ID. It is hidden when that row has no episode.
        if (selectScenario_ + (selectPage_ * 6) < episodes_.size())
            episodeID = episodes_.get(selectScenario_ + (selectPage_ * 6));
        label = getLabel(PLACE_LABEL);
        if (episodeID != -1)
        {
            DQ7ReportMessage episode = DQ7ReportMessage.getRecord(episodeID);
            label.setVisibility(View.VISIBLE);
            MacroVariable macroVariable = new MacroVariable();
            macroVariable.Set(934000, (int)episode.getMenuID());
            label.setText(macroVariable.GetText());
	        label.drawLabel();
        } else {
            label.setVisibility(View.INVISIBLE);
        }
        
        // make page number visible
        int maxPage = getMaxPage();
        label = getLabel(PAGE_NUM);
        // The counter shows only when there is more than one page, that is, when maxPage is above
        // 0.
        if (maxPage > 0)
        {
            String selectPageStr = String.format(Locale.getDefault(), "%2d/%d", selectPage_ + 1, maxPage + 1);
            label.setText(BitmapFontInfo.convStrFull(selectPageStr));
	        label.drawLabel();
            label.setVisibility(View.VISIBLE);
        } else
            label.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Row buttons are shown only for rows that hold an episode. The mask is cleared from all six
     * buttons and put back on the selected one.
     */
    private void buttonStateChange()
    {
        // set quest state
        for (int i = 0; i < 6; ++i)
        {
            BitmapFontButton button = getButton(TACTICS_BUTTON_1 + i);
            if (selectPage_ * 6 + i < episodes_.size())
                button.setVisibility(View.VISIBLE);
            else
                button.setVisibility(View.INVISIBLE);
            UIMaker.removeButtonMask(button);
            if (selectScenario_ == i)
                UIMaker.buttonMasking(button);
        }
        
        // set page button visible
        int maxPage = getMaxPage();
        BitmapFontButton buttonRight = getButton(ITEM_SEND_BUTTON_RIGHT);
        BitmapFontButton buttonLeft = getButton(ITEM_SEND_BUTTON_LEFT);
        // The arrows follow the same rule as the page counter: visible only when maxPage is above
        // 0.
        if (maxPage > 0)
        {
            buttonRight.setVisibility(View.VISIBLE);
            buttonLeft.setVisibility(View.VISIBLE);
        }
        else
        {
            buttonRight.setVisibility(View.INVISIBLE);
            buttonLeft.setVisibility(View.INVISIBLE);
        }
    }
    
    
    //----------------------------------------------
    // Public methods
    //----------------------------------------------
    @Override
    public void removeMenu()
    {
        // Closes this menu, then reopens the division list for the same chapter. Both the back key
        // and the return button come here, while scenarioSet skips the reopening by calling
        // removeAndNextMenu directly.
        removeAndNextMenu();
        ReportDivisionSelectMenu.getInstance().setupMenu(viewController, selectChapter_);
    }

    @Override
    public void removeAndNextMenu()
    {
        // Pops the back-key callback pushed in setupMenu before the base removal runs.
        AppBackKey.popCallBack();
        super.removeAndNextMenu();
        // The null checks skip lists and a line creator that are already released. setupMenu
        // creates them afresh on the next opening.
        if(memberDataArray_ != null){
            memberDataArray_.clear();
            memberDataArray_ =null;
        }
        if (episodes_ != null)
        {
            episodes_.clear();
            episodes_ = null;
        }
        if (lineCreater_ != null) {
            lineCreater_.reset();
            lineCreater_ = null;
        }
    }
    
    
    //----------------------------------------------
    // Button setting
    //---------------------------------------------- 
    private void setReturnButton()
    {
        // Placed 8 px inside the return window on both axes, at x 546 and 88 above the bottom.
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,null,ITEM_WINDOW_5_X+8,viewHeight - 88);
        returnButton.setPushCallBack(new PushButton() {

            @Override
            public void pushed(BitmapFontButton btn)
            {
                removeMenu();
            }
        });
    }
    
    
    //----------------------------------------------
    // Button methods 
    //----------------------------------------------
    private void scenarioSet()
    {
        // Opens the selected episode. The list index is the row plus the page times six, so row 2
        // on page 1 gives index 8. The page, chapter and division are stored through
        // WindowDataUtility, and the record's messages are added to the shared message window. The
        // read flag is set so the unread mark stays hidden, and the menu closes without reopening
        // the division list.
        WindowDataUtility.setMenuPage(selectPage_);

        int index = selectScenario_;
        index += (selectPage_ * 6);

        int episodeID = episodes_.get(index);
        DQ7ReportMessage rm = DQ7ReportMessage.getRecord(episodeID);
        int messageCount = rm.getMessageCount();
        int messageNum = (int)rm.getMessageNum();

        menu.system.g_MessageWindow.OpenMessage();
        menu.system.g_MessageWindow.AddMessage(messageNum, messageCount);
        WindowDataUtility.setChapter(selectChapter_);
        WindowDataUtility.setDivision(selectDivision_);
        GlobalStatus.getStoryStatus().setEpisodeReadFlag(episodeID);
        WindowDataUtility.setTownMenuActionType(9);

        // remove report menu
        removeAndNextMenu();
    }
    
    /**
     * A row tap selects first and opens on a second tap of the same row, while the decide button
     * opens the current row directly. The page arrows wrap around and reset the selection to row
     * 0: with maxPage 2, left on page 0 goes to page 2, and right on page 2 goes to page 0.
     */
    private void pushedButton(BitmapFontButton button)
    {
        if (button.tag >= 1 && button.tag <= 6)
        {
            // tag - 1 turns the row tag into a slot from 0 to 5.
            if (selectScenario_ != button.tag - 1)
            {
                selectScenario_ = button.tag - 1;
                buttonStateChange();
                labelStateChange();
            }
            else
                scenarioSet();
        }
        else if (button.tag == SET_BUTTON)
            scenarioSet();
        // left page button
        else if (button.tag == ITEM_SEND_BUTTON_LEFT)
        {
            --selectPage_;
            int maxPage = getMaxPage();
            if (selectPage_ < 0)
                selectPage_ = maxPage;
            selectScenario_ = 0;
            windowStateChange();
            labelStateChange();
            buttonStateChange();
        }
        // right page button
        else if (button.tag == ITEM_SEND_BUTTON_RIGHT)
        {
            ++selectPage_;
            int maxPage = getMaxPage();
            if (selectPage_ > maxPage)
                selectPage_ = 0;
            selectScenario_ = 0;
            windowStateChange();
            labelStateChange();
            buttonStateChange();
        }
    }
    
    /**
     * Returns the zero-based last page index. With q = count / 6 in integer division, the result
     * is q when q * 6 is below the listed episode count, q - 1 when it equals it, and otherwise q
     * + 1. For example, count 8 with 8 listed gives 1 (two pages), and count 6 with 6 listed gives
     * 0. Count 0 with none listed gives -1, which keeps the counter and arrows hidden.
     */
    private int getMaxPage()
    {
        int count = ReportMenuUtility.countEpisodeDivision(selectChapter_ + 1, selectDivision_ + 1, true);
        return (count / 6) * 6 < episodes_.size() ? count / 6 : ((count / 6) * 6 == episodes_.size() ? count / 6 - 1 : count / 6 + 1);
    }

    /**
     * Returns the single shared instance, which each opening reuses through setupMenu.
     */
    public static ReportQuestSelectMenu getInstance() {
        return instance;
    }
}
