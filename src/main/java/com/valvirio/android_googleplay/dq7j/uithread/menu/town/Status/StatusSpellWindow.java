/*
 * Builds and runs a full-screen status sub-menu that lists one party member's spells or skills, 36
 * names per page in two columns. setupMenu creates the root view and lays out the windows, buttons
 * and labels. It then fills listArray from the member's HaveAction and draws the title, the page
 * counter and the current page of labels. The change button toggles windowType between 0 and 1 and
 * rebuilds the list, while the arrow buttons cycle selectPage with wrap-around. Leaving through
 * the return button or the back key tears the view down and reopens StatusMenu for the same
 * member; all state lives on one shared instance.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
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
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;

/**
 * Nearly every field is created in setupMenu and set to null in removeAndNextMenu, so the other
 * instance methods only work between those two calls.
 */
public class StatusSpellWindow extends BaseWindow {

    // 表示項目数
    static final int NUM_OF_PAGE = 36;

    private static final int ST_BUTTON_SPELL = 0;
    private static final int ST_BUTTON_SKILL = 1;

    //画面サイズ定義
    private static final int viewWidth = 640;
    /**
     * Read once when the class loads, from the delegate's frame height rounded to an int; every
     * vertical position in setObject is measured up from this bottom edge.
     */
    private static final int viewHeight = (int) Math.round(UIApplication.getDelegate().getFrameSize().y);
    // ウィンドウタイプ定義
    static final int PAGE_WINDOW = 2;
    /**
     * Passed as the page argument to StatusMenu.setupMenu when this menu closes.
     */
    static final int RETURN_MENU_PAGE = 2;

    /**
     * Party index of the member being shown; used to look up HaveAction and handed back to
     * StatusMenu on return.
     */
    int selectMember;
    // Utility
    CreateWindowLine lineCreater;
    AppDelegate delegate_;
    // Window
    ConnectionWindowView[] windowArray;
    ViewGroup view;
    // Button
    BitmapFontButton pageButtonLeft;
    BitmapFontButton pageButtonRight;
    BitmapFontButton changeButton;
    /**
     * Zero-based page index, reset to 0 on setup and on toggle, and kept within 0 to
     * getMaxPage()-1 by the arrow handler.
     */
    int selectPage;

    private static final int ST_BUTTON_LEFT = 0;
    private static final int ST_BUTTON_RIGHT = 1;
    private static final int ST_BUTTON_CHANGE = 2;

    // Label
    ArrayList<BitmapFontLabel> labelArray;
    /**
     * Names in the order createListLabel appends them; page p shows indices p*36 through p*36+35.
     */
    ArrayList<String> listArray;
    BitmapFontLabel titleLabel;
    BitmapFontLabel pageNumLabel;

    // 引数
    int result;
    /**
     * 0 selects the spell bit and its texts, 1 the skill bit and its texts.
     */
    int windowType;
    // シングルトン
    private static StatusSpellWindow instance = new StatusSpellWindow();
    /*-------------------------------------------------------------------------------------------*/

    public StatusSpellWindow() {
        // Since the instance is static, this runs when the class loads.
        delegate_ = UIApplication.getDelegate();
    }

    /**
     * Order matters: setObject must build windowArray, the buttons and lineCreater before
     * createListLabel hides the page controls and redraws lines. The list must then be filled
     * before setData computes the page count.
     */
    void setupMenu(int member, int wndType) {
        // ビューの生成
        view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        delegate_.rootView.addView(view);
        // 線を作成するクリエイタを作成
        lineCreater = new CreateWindowLine();
        result = 0;
        selectMember = member;
        selectPage = 0;
        windowType = wndType;
        listArray = new ArrayList<String>();
        //オブジェクトの生成＆配置
        setObject();
        // 開いたメニューの情報保持用のマネージャを設定
        WindowDataUtility.setTownOpenedMenu(this);
        createListLabel();
        setData();
    }

    void setObject() {
        // ウィンドのサイズ設定
        int PAGE_WINDOW_Y = viewHeight - 96;
        int CHANGE_WINDOW_Y = PAGE_WINDOW_Y;
        // Example: with viewHeight 1136 the page row sits at y 1040, the main window at 384 and
        // the title at 340.
        int MAIN_WINDOW_Y = PAGE_WINDOW_Y - 656;
        int TITLE_WINDOW_Y = MAIN_WINDOW_Y - 44;
        int MAIN_L_Y = MAIN_WINDOW_Y;
        int MAIN_R_Y = MAIN_WINDOW_Y;
        // メインウィンドウの生成＆配置
        ConnectionWindowView titleWindow = ConnectionWindowView.initWithFrame(6, TITLE_WINDOW_Y, 628, 44);
        ConnectionWindowView mainWindow = ConnectionWindowView.initWithFrame(6, MAIN_WINDOW_Y, 628, 656);
        ConnectionWindowView pageWindow = ConnectionWindowView.initWithFrame(6, PAGE_WINDOW_Y, 392, 96);
        ConnectionWindowView changeWindow = ConnectionWindowView.initWithFrame(398, CHANGE_WINDOW_Y, 140, 96);
        // The bottom row tiles across the width: 6+392=398, 398+140=538 and 538+96=634, matching
        // the 628-wide main window starting at 6.
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, viewHeight - 96, 96, 96);
        windowArray = new ConnectionWindowView[]{
                titleWindow,
                mainWindow,
                pageWindow,
                changeWindow,
                returnWindow
        };
        // The array order matters, because index PAGE_WINDOW (2) is the page window that
        // createListLabel hides.
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
        // 枠線の生成＆配置
        lineCreater.createWindowLine(view, windowArray);

        // ページ送りボタン（左)生成＆配置
        pageButtonLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l), 22, PAGE_WINDOW_Y,
                96, 96, view, null);
        pageButtonLeft.tag = ST_BUTTON_LEFT;
        // Both arrows share one handler, which tells them apart by tag.
        pageButtonLeft.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
                pushedLeftRightButton(btn);
            }
        });
        // ページ送りボタン（右)生成＆配置
        pageButtonRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r), 286,
                PAGE_WINDOW_Y,
                96, 96, view, null);
        pageButtonRight.tag = ST_BUTTON_RIGHT;
        pageButtonRight.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
                pushedLeftRightButton(btn);
            }
        });

        // 呪文・特技切り替えボタンの生成
        changeButton = UIMaker.makeButtonWithRect(406, CHANGE_WINDOW_Y + 8, 124, 80, view, null, "じゅもん");
        changeButton.tag = ST_BUTTON_CHANGE;
        changeButton.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
                pushedChangeButton(btn);
            }
        });
        setReturnButton();

        // タイトルの配置（中央揃え）
        titleLabel = UIMaker.makeLabelWithRect(6, TITLE_WINDOW_Y + 4, 628, 80, view, null, null);
        titleLabel.setFontHAlignment(1);

        // ページナンバーの配置（中央揃え）
        pageNumLabel = UIMaker.makeLabelWithRect(14, PAGE_WINDOW_Y + 28, 376, 80, view, null, null);
        pageNumLabel.setFontHAlignment(1);


        // ３６個のリストラベルを配置
        labelArray = new ArrayList<BitmapFontLabel>();
        // Each row adds its left label (x 34) and then its right label (x 320), so labelArray
        // index is 2*row+column. Entry 0 is top left, entry 1 top right, entry 2 second row left.
        for (int i = 0; i < 18; i++) {
            UIMaker.makeLabelWithRect(34, MAIN_L_Y + 4 + (i * 36), 314, 36, view, labelArray, null);
            UIMaker.makeLabelWithRect(320, MAIN_R_Y + 4 + (i * 36), 314, 36, view, labelArray, null);
        }
    }

    // データの設定とボタンや表示の変更
    public void setData() {
        // Title and button text first, then the page counter, then the 36 labels for selectPage.
        labelStateChange();
        pageStateChange();
        setListLabel();
    }

    // ラベルの値を変更
    void setListLabel() {
        for (int i = 0; i < NUM_OF_PAGE; i++) {
            // Example: on selectPage 1, slot 0 shows item 36.
            int itemNum = selectPage * 36 + i;
            if (itemNum < listArray.size()) {
                BitmapFontLabel label = labelArray.get(i);
                label.setText(listArray.get(itemNum));
                label.drawLabel();
            } else {
                // Slots past the end are blanked, so a short last page does not keep names from
                // the page shown before.
                BitmapFontLabel label = labelArray.get(i);
                label.setText("");
                label.drawLabel();
            }
        }

    }

    // リスト生成と現在のページ数を計算
    void createListLabel() {
        // 選択しているメンバーの所持呪文リスト取得
        HaveAction haveAction = PlayerParty.getInstance().getPlayerStatus(selectMember).getHaveStatusInfo().getHaveAction();
        MacroVariable actionMv = new MacroVariable();

        // 説明
        // 01：呪文
        // 10：特技
        int select = (int) (windowType == 0 ? (1 << 0/*呪文*/) : (1 << 1/*特技*/));

        // Empties the list before rebuilding, so toggling does not append to the previous type's
        // names.
        for (int i = 0; i < listArray.size(); i++) {
            listArray.clear();
        }
        // 選択フラグの作成
        long type = (select | (1 << 2));
        // The action mode is set to 0 before each count-and-fetch pass.
        HaveAction.setActionMode(0);
        // 全アクションのリスト
        for (int i = 0, count = haveAction.getCountAll(type); i < count; i++) {
            // リストに名前を入れる
            actionMv.Set(944000, haveAction.getActionAll(i, type));
            listArray.add(actionMv.GetText());
        }

        // 選択フラグの作成
        type = (select | (1 << 3));
        HaveAction.setActionMode(0);
        // 全アクションのリスト
        for (int i = 0, count = haveAction.getCountAll(type); i < count; i++) {
            // リストに名前を入れる
            actionMv.Set(944000, haveAction.getActionAll(i, type));
            listArray.add(actionMv.GetText());
        }

        // 選択フラグの作成
        type = (select | (1 << 4));
        HaveAction.setActionMode(0);
        // 全アクションのリスト
        for (int i = 0, count = haveAction.getCountAll(type); i < count; i++) {
            // リストに名前を入れる
            actionMv.Set(944000, haveAction.getActionAll(i, type));
            listArray.add(actionMv.GetText());
        }

        // 呪文/特技が36個以下（ページ数が1）の場合にはページ送りボタン・ページナンバーを消す
        boolean isPageNumHidden = (getMaxPage() <= 1);

        ConnectionWindowView window = windowArray[PAGE_WINDOW];
        window.setHidden(isPageNumHidden);

        pageButtonLeft.setHidden(isPageNumHidden);
        pageButtonRight.setHidden(isPageNumHidden);
        pageNumLabel.setHidden(isPageNumHidden);

        //線の再描画
        lineCreater.createWindowLine(view, windowArray);
    }

    // じゅもん→とくぎ→じゅもん...
    void labelStateChange() {
        WordStringObject strObj = new WordStringObject();
        // The button title comes from the first ID, and strObj is then reused for the title-bar
        // ID.
        if (windowType == 0) {
            strObj.SetMenuListID(920012);
            changeButton.setTitle(strObj.Get());
            strObj.SetMenuListID(920270);
        } else if (windowType == 1) {
            strObj.SetMenuListID(920011);
            changeButton.setTitle(strObj.Get());
            strObj.SetMenuListID(920271);
        }
        titleLabel.setText(strObj.Get());
        titleLabel.drawLabel();
    }

    // もどる
    void setReturnButton() {
        // Return Button
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
        returnButton.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });
        // This back-key callback is pushed here and popped in removeAndNextMenu, so each open must
        // be paired with one close.
        AppBackKey.pushCallBack(new PushButton() {
            public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });
    }

    // メニュー消去
    public void removeMenu() {
        // view消去
        removeAndNextMenu();
        // This menu's views are torn down first, then StatusMenu is rebuilt for the same member.
        StatusMenu.getInstance().setupMenu(selectMember, RETURN_MENU_PAGE);
    }

    // メニューを消去と次のメニューを生成
    public void removeAndNextMenu() {
        // view消去
        delegate_.rootView.removeView(view);
        // After detaching from the root, child views are removed and the fields cleared; calls
        // into this menu before the next setupMenu would then hit null fields.
        UIUtility.removeSubViews(view);
        view = null;

        AppBackKey.popCallBack();

        // 各項目を破棄
        lineCreater = null;
        windowArray = null;
        labelArray = null;
        listArray = null;
        titleLabel = null;
        pageNumLabel = null;
        changeButton = null;
        pageButtonLeft = null;
        pageButtonRight = null;
    }

    void pushedChangeButton(BitmapFontButton button) {
        // Masking with 1 flips 0 to 1 and 1 to 0.
        windowType = (windowType + 1) & 1;
        selectPage = 0;
        // 表示呪文/特技のリスト生成＆各種変更
        createListLabel();
        setData();
    }

    // 右もしくは左ボタンを押下した時
    void pushedLeftRightButton(BitmapFontButton button) {
        int maxPage = getMaxPage();
        if (button.tag == ST_BUTTON_LEFT) {
            // Adding maxPage before the modulo keeps the result non-negative. With maxPage 3, page
            // 0 goes left to 2 and page 2 goes right to 0; with maxPage 1 the page stays 0.
            selectPage = ((selectPage - 1) + maxPage) % maxPage;
        } else if (button.tag == ST_BUTTON_RIGHT) {
            selectPage = ((selectPage + 1) + maxPage) % maxPage;
        } else {
            return;
        }
        setData();
    }

    // ページ数(現在ページ / 総ページ数)を変更
    void pageStateChange() {
        // 2 / 2のような表記にする
        String selectPageStr = String.format("%2d", (selectPage + 1))
                + "/" + String.format("%d", getMaxPage());
        // ページスイッチの状態を表すテキストフィールドの配置
        pageNumLabel.setText(BitmapFontInfo.convStrFull(selectPageStr));
        // Example: page index 0 of 2 formats as " 1/2", with the first number padded to width two,
        // and is converted to full-width characters before drawing.
        pageNumLabel.drawLabel();
    }

    // 表示呪文/特技の36個で何ページになるか判定
    int getMaxPage() {
        // Ceiling division with a minimum of 1: 0 names give 1 page, 36 give 1, 37 give 2 and 72
        // give 2.
        int spellMax = listArray.size();
        int maxPage;
        if (spellMax == 0)
            maxPage = 1;
        else {
            maxPage = spellMax / NUM_OF_PAGE;
            // マックスページ数に余りがあったら +1
            if (spellMax % NUM_OF_PAGE > 0) {
                maxPage++;
            }
        }
        return maxPage;
    }

    // インスタンス取得
    public static StatusSpellWindow getInstance() {
        // Returns the instance created when the class loads, so all callers share one set of menu
        // state.
        return instance;
    }
}
