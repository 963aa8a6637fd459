/*
 * Runs a contest party-member picker. On open it builds a FrameLayout, adds it to the delegate's
 * root view and fills it with a fixed set of window frames, four member name buttons, a choose
 * button, a return button and a status view. Tapping a name button stores that member index,
 * redraws the connecting window lines so the chosen row joins the status windows, and refreshes
 * the button highlights and the status view. Choosing stores the member's CharacterStatus in the
 * contest menu context and finishes with result 1, while the return button or back key finishes
 * with result 2. Callers call Open, then poll isFinish and getResult.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job.TownMenuCharactorButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status.StatusMenuStatus;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class ContestPlayerMenu extends MemBase_Object {
    // windowArray 内のインデックス
    private static final int MEMBER_WINDOW1 = 0;
    /**
     * Index of the first status window in windowArray; setWindow adds the four member windows at
     * indices 0 to 3 and stWindow1 to stWindow4 at indices 4 to 7, so row i's status window is at
     * ST_WINDOW1 + i.
     */
    private static final int ST_WINDOW1 = 4;

    /**
     * Fields initialize in textual order, so delegate_ must stay above VIEW_HEIGHT, which reads
     * the frame size once per instance; the layout does not follow later frame changes.
     */
    AppDelegate delegate_ = UIApplication.getDelegate();

    private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

    //メンバーウインドウ
    private final int MEMBER_WINDOW_X = 6;
    /**
     * Four rows of 132 take 528, and 624 - 528 = 96, so the bottom member row ends exactly at
     * VIEW_HEIGHT - 96, where the select and return windows start.
     */
    private final int MEMBER_WINDOW_1_Y = VIEW_HEIGHT - 624;
    private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
    private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
    private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
    private final int MEMBER_WINDOW_WIDTH = 236;
    private final int MEMBER_WINDOW_HEIGHT = 132;
    //ステータスとちゅんねるウインドウ
    private final int STATUS_WINDOW_1_2_3_4_X = 242;
    private final int STATUS_WINDOW_5_X = 538;

    private final int STATUS_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
    private final int STATUS_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
    private final int STATUS_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
    private final int STATUS_WINDOW_4_Y = MEMBER_WINDOW_4_Y;

    private final int STATUS_WINDOW_1_2_3_4_WIDTH = 296;
    private final int STATUS_WINDOW_5_WIDTH = 96;

    private final int STATUS_WINDOW_1_2_3_4_HEIGHT = 132;
    /**
     * 528 is four rows of 132, so this column spans all four member rows beside the status
     * windows.
     */
    private final int STATUS_WINDOW_5_HEIGHT = 528;
    //装備ウインドウ
    private final int STATUS_WINDOW_6_X = 242;
    private final int STATUS_WINDOW_6_Y = STATUS_WINDOW_1_5_Y + 0;
    private final int STATUS_WINDOW_6_WIDTH = 392;
    private final int STATUS_WINDOW_6_HEIGHT = 0;
    //ステータスとちゅんねるビュー
    private final int STATUS_SVIEW_WIDTH = 392;
    private final int STATUS_SVIEW_HEIGHT = 630;

    private final int STATUS_SVIEW_OFFSET_JOB = 0;
    private final int STATUS_SVIEW_OFFSET_EQUIP = 72;
    private final int STATUS_SVIEW_OFFSET_MAIN = 116;

    private final int STATUS_SVIEW_X = 242;
    /**
     * The status view starts 116 above the top row, matching JOB_WINDOW_HEIGHT, so its upper part
     * lines up with jobWindow, which also sits just above the top row.
     */
    private final int STATUS_SVIEW_Y = STATUS_WINDOW_6_Y - STATUS_SVIEW_OFFSET_MAIN;
    //ジョブ内容ウインドウ
    private final int JOB_WINDOW_WIDTH = 392;
    private final int JOB_WINDOW_HEIGHT = 116;
    private final int JOB_WINDOW_X = 242;
    private final int JOB_WINDOW_Y = STATUS_WINDOW_6_Y - JOB_WINDOW_HEIGHT;
    //えらぶウインドウ
    private final int SELECT_WINDOW_X = 242;
    private final int SELECT_WINDOW_Y = VIEW_HEIGHT - 96;
    private final int SELECT_WINDOW_WIDTH = 296;
    private final int SELECT_WINDOW_HEIGHT = 96;
    //構造要素
    private final int MEMBER_POS_INDEX_BASE = 4;
    private CreateWindowLine lineCreater;
    private StatusMenuStatus statusView;

    private FrameLayout view;
    private ArrayList<BitmapFontLabel> labelArray;
    private ArrayList<ConnectionWindowView> windowArray;
    private ArrayList<TownMenuCharactorButton> buttonArray;
    //状態
    private boolean open_;
    /**
     * result_ is 0 while the menu is open, 1 after a member is chosen and 2 after cancel; finish_
     * turns true on both exits.
     */
    public boolean finish_;
    public int selectMember;
    public int result_;

    /**
     * Party size captured at open; onDraw loops over this count, not over the live party.
     */
    private int itemCount_ = 0;

    public void Open() {
        onOpen();
    }

    public void Close() {
        onClose();
    }

    public boolean isOpen() {
        return open_;
    }

    public boolean isFinish() {
        return finish_;
    }

    public int getResult() {
        return result_;
    }

    public ContestPlayerMenu() {

    }

    //*************************************************************************
    //内部関数
    //*************************************************************************

    //-------------------------------------------------------------------------
    private void pushedTargetButton(BitmapFontButton button) {
        // The button's tag is used as the party member index, and the same value feeds the line
        // redraw and the highlight refresh.
        selectMember = button.tag;
        windowStateChange(WindowDataUtility.getMemberCount(), selectMember);
        menuObjectStateChange();
    }

    //-------------------------------------------------------------------------
    private void pushSelectButton(BitmapFontButton button) {
        // Removes the back-key handler that onOpen pushed; each exit path pops exactly once to
        // keep the callback stack balanced.
        AppBackKey.popCallBack();

        // Result and finish flag are set before Close, so a caller that polls sees them even
        // though onClose clears the views.
        result_ = 1;
        finish_ = true;

        int member = this.selectMember;
        CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(member);

        menu.contest.g_ContestMenuContext.setPlayer(player);

        // Close tears down the views, so nothing may touch the view fields after this call.
        Close();
    }

    //-------------------------------------------------------------------------
    private void removeMenu() {
        // Shared by the return button and the back key, so both cancel with result 2.
        AppBackKey.popCallBack();

        result_ = 2;
        Close();
        finish_ = true;
    }

    //*************************************************************************
    //外部関数
    //*************************************************************************

    //-------------------------------------------------------------------------
    public void onOpen() {

        // Pushed onto the back-key stack so the back key acts like the return button;
        // pushSelectButton and removeMenu pop it.
        AppBackKey.pushCallBack(new PushButton() {
            public void pushed(final BitmapFontButton btn) {
                removeMenu();
            }
        });

        // Read before the views are built; onDraw uses it later as its loop bound.
        itemCount_ = PlayerParty.getInstance().getPlayerCharacterCount();

        open_ = true;
        finish_ = false;
        result_ = 0;

        view = new FrameLayout(delegate_.getContext());
        lineCreater = new CreateWindowLine();

        // The container is attached before its children are built; setWindow, setMenuObject and
        // the state methods all add to this view.
        delegate_.rootView.addView(view);

        result_ = 0;
        // The order below matters: windowStateChange needs windowArray from setWindow, and the
        // init and state steps need buttonArray and statusView from setMenuObject.
        selectMember = 0;

        // メンバーより開く
        // 各種ウインドウの作成
        setWindow();
        // 各種メニュー関係オブジェクトの作成
        setMenuObject();
        // メニュー関係オブジェクトの全ミューテイブオブジェクトの初期化
        menuObjectStateInit();
        // ウインドウのステート変更
        windowStateChange(WindowDataUtility.getMemberCount(), selectMember);
        // メニュー関係オブジェクトのステート変更
        menuObjectStateChange();

        result_ = 0;
        selectMember = 0;
    }

    //-------------------------------------------------------------------------
    private void setWindow() {
        // Member windows drop their right edge line so they can join the status windows to their
        // right.
        ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow1.LineRight = false;
        ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow2.LineRight = false;
        ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow3.LineRight = false;
        ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow4.LineRight = false;

        // The four status windows stack with no shared horizontal edges between them; only the
        // outer top and bottom keep lines.
        ConnectionWindowView stWindow1 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_1_5_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
        stWindow1.LineRight = false;
        stWindow1.LineDown = false;
        ConnectionWindowView stWindow2 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_2_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
        stWindow2.LineUp = false;
        stWindow2.LineRight = false;
        stWindow2.LineDown = false;
        ConnectionWindowView stWindow3 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_3_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
        stWindow3.LineUp = false;
        stWindow3.LineRight = false;
        stWindow3.LineDown = false;
        ConnectionWindowView stWindow4 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_4_Y, STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
        stWindow4.LineUp = false;
        stWindow4.LineRight = false;

        ConnectionWindowView stWindow5 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_5_X, STATUS_WINDOW_1_5_Y, STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_HEIGHT);
        stWindow5.LineLeft = false;

        ConnectionWindowView stWindow6 = ConnectionWindowView.initWithFrame(STATUS_WINDOW_6_X, STATUS_WINDOW_6_Y, STATUS_WINDOW_6_WIDTH, STATUS_WINDOW_6_HEIGHT);
        stWindow6.LineDown = false;

        ConnectionWindowView jobWindow = ConnectionWindowView.initWithFrame(JOB_WINDOW_X, JOB_WINDOW_Y, JOB_WINDOW_WIDTH, JOB_WINDOW_HEIGHT);

        ConnectionWindowView selectWindow = ConnectionWindowView.initWithFrame(SELECT_WINDOW_X, SELECT_WINDOW_Y, SELECT_WINDOW_WIDTH, SELECT_WINDOW_HEIGHT);
        selectWindow.LineUp = false;

        // Return window sits below the tall right column at x 538, level with the select window.
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(STATUS_WINDOW_5_X, VIEW_HEIGHT - 96, 96, 96);

        // Order here defines the indices used by MEMBER_WINDOW1 and ST_WINDOW1; inserting a window
        // before index 8 shifts the status rows.
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
                memberWindow1, memberWindow2, memberWindow3, memberWindow4,
                stWindow1, stWindow2, stWindow3, stWindow4, stWindow5,
                jobWindow, selectWindow, returnWindow));

        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
    }

    //-------------------------------------------------------------------------
    private void setMenuObject() {
        // 名前ボタン
        buttonArray = new ArrayList<TownMenuCharactorButton>();
        for (int i = 0; i < 4; ++i) {
            // Buttons stack at the same 132 pitch as the member windows, 4 px inside them; all
            // four start hidden until menuObjectStateInit shows the filled slots.
            TownMenuCharactorButton charaButton = TownMenuCharactorButton.initWithFrame(10, VIEW_HEIGHT - 620 + i * 132, 250, 140);
            charaButton.setup(new PushButton() {
                public void pushed(final BitmapFontButton btn) {
                    pushedTargetButton(btn);
                }
            });
            view.addView(charaButton);
            buttonArray.add(charaButton);

            charaButton.setVisibility(View.INVISIBLE);
        }


        // えらぶボタン
        BitmapFontButton selectButton = UIMaker.makeButtonWithRect(SELECT_WINDOW_X + 4, SELECT_WINDOW_Y + 4, SELECT_WINDOW_WIDTH - 8, SELECT_WINDOW_HEIGHT - 8, view, null, "えらぶ");
        // The choose button sits inset by 4 px inside the select window, for example at x 246 with
        // width 288 and height 88.
        selectButton.setPushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                pushSelectButton(btn);
            }
        });

        // 返るボタン
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, STATUS_WINDOW_5_X + 8, VIEW_HEIGHT - 88);
        returnButton.setPushCallBack(new PushButton() {
            public void pushed(final BitmapFontButton btn) {
                removeMenu();
            }
        });

        // ビュー
        statusView = new StatusMenuStatus();
        // The status view is added last, so it is the last child added to the container.
        statusView.initWithFrame(STATUS_SVIEW_X, STATUS_SVIEW_Y, STATUS_SVIEW_WIDTH, STATUS_SVIEW_HEIGHT);

        view.addView(statusView);
    }

    //-------------------------------------------------------------------------
    private void menuObjectStateInit() {
        int memberCount = WindowDataUtility.getMemberCount();
        // With 3 members, offset is 1: slot 0 stays hidden and slots 1 to 3 show members 0 to 2.
        // The code relies on a party of at most four, since only four buttons exist.
        int offset = MEMBER_POS_INDEX_BASE - memberCount;

        // 名前ボタン
        for (int i = 0; i < offset; ++i) {
            buttonArray.get(i).setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < memberCount; ++i) {
            int memberPosIndex = offset + i;
            TownMenuCharactorButton charaButton = buttonArray.get(memberPosIndex);
            // Binds party member i to the button in slot offset + i.
            charaButton.setData(i);

            charaButton.setVisibility(View.VISIBLE);
        }
    }

    //-------------------------------------------------------------------------
    public void windowStateChange(int size, int select) {
        // The selected member index is shifted into slot space. With size 3 and select 1, s is 1
        // and sel is 2.
        int s = MEMBER_POS_INDEX_BASE - size;
        int sel = select + s;

        for (int i = 0; i < MEMBER_POS_INDEX_BASE; ++i) {
            ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1 + i);
            // Slots above the first filled one are hidden, so windows line up with the
            // bottom-aligned buttons.
            cWindow.setVisibility(s > i ? View.INVISIBLE : View.VISIBLE);
            // Only the first visible slot keeps a top line, and only slot 3 keeps a bottom line.
            // The selected slot gets both, which marks it off from its neighbours.
            cWindow.LineUp = (MEMBER_POS_INDEX_BASE - size == i);
            cWindow.LineDown = (i == 3);
            if (i == sel) {
                cWindow.LineDown = true;
                cWindow.LineUp = true;
            }
            cWindow = windowArray.get(ST_WINDOW1 + i);
            // The selected row's status window drops its left line, which opens the selected
            // member window into the status area.
            cWindow.LineLeft = (i != sel);
        }

        // Line drawing reads the Line flags just set, so it must run after the loop.
        lineCreater.createWindowLine(view, windowArray);
    }

    //-------------------------------------------------------------------------
    public void menuObjectStateChange() {

        int memberCount = WindowDataUtility.getMemberCount();
        int offset = MEMBER_POS_INDEX_BASE - memberCount;

        // Only the filled slots get the current selection; hidden slots are left as they were.
        for (int i = 0; i < memberCount; ++i) {

            int memberPosIndex = offset + i;
            TownMenuCharactorButton charaButton = buttonArray.get(memberPosIndex);
            charaButton.selectButton(this.selectMember);
        }

        // メニュービュー
        statusView.setData(this.selectMember);
    }

    //-------------------------------------------------------------------------
    public void onClose() {
        open_ = false;
        // The container is detached from the root before its children are removed, and then all
        // references are dropped so the next Open builds everything fresh. finish_ and result_ are
        // kept for the caller to read.
        delegate_.rootView.removeView(view);
        UIUtility.removeSubViews(view);
        view = null;
        windowArray = null;
        if (labelArray != null) {
            labelArray.clear();
            labelArray = null;
        }
        if (buttonArray != null) {
            buttonArray.clear();
            buttonArray = null;
        }

        if (lineCreater != null) {
            lineCreater.reset();
            lineCreater = null;
        }
        statusView = null;
    }

    //-------------------------------------------------------------------------
    public void onDraw() {
        // Walks the players counted at open. For each one it sets macro variable 948000 to the
        // player's index and asks for the condition texture parts.
        for (int i = 0; i < itemCount_; ++i) {
            CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(i);

            MacroVariable mv = new MacroVariable();
            mv.Set(948000, player.getIndex());

            player.getHaveStatusInfo().getMenuViewInfo().getConditionTexParts();
        }
    }

    //-------------------------------------------------------------------------
    public void onUpdate() {

    }

    //-------------------------------------------------------------------------
    void onResult(int input) {
        switch (input) {
            // Input 4 picks party member 0 for the contest context. Any other input does nothing.
            case 4: {
                int cursor_ = 0;

                CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(cursor_);

                menu.contest.g_ContestMenuContext.setPlayer(player);
                break;
            }
            default: {
            }
        }
    }

    //-------------------------------------------------------------------------
    void onChangeFocus() {

    }
}
