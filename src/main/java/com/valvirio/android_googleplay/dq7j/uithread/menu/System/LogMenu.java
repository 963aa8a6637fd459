/*
 * Shows a menu of saved adventures, laid out as slot 0 for an interrupted session, slots 1 to 3 as
 * regular slots and slot 4 for the auto-save. updateLog copies each slot's data from the save-data
 * controller into parallel arrays. onOpen builds the views, resets state and draws them.
 * setLogmenuType picks the mode and cursor, then reloads and redraws. Each button press goes to
 * menu_. onResult stores the choice and getSelectedItem turns the cursor into a slot number. Open
 * must run before any drawing or type change, and each Open must be paired with a Close, which
 * releases the views and the back-key callback.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7MapChurch;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

/********************************************************
 スレッドバージョンUI
 ********************************************************/

public class LogMenu extends MemBase_Object
{
    //定数
    public static final int LOGMENU_TYPE_INVALID = 0;				// 初期化状態
    public static final int LOGMENU_TYPE_LOAD_ADVENTURE = 1;		// 冒険再開
    public static final int LOGMENU_TYPE_SAVE_ADVENTURE = 2;		// セーブ
    public static final int LOGMENU_TYPE_DELETE_ADVENTURE = 3;		// 冒険削除
    public static final int LOGMENU_TYPE_MAKE_ADVENTURE = 4;		// 冒険つくる
    public static final int LOGMENU_TYPE_LOAD_INTERRUPTED = 5;		// 前回異常終了時
    public static final int LOGMENU_TYPE_LOAD_AUTO = 6;				// オートセーブ


    /**
     * Set by Open and cleared by Close, after their onOpen and onClose calls run.
     */
    public boolean open_;
    /**
     * Cleared by onOpen and set only by onResult for inputs 1 and 2; nothing else resets it while
     * the menu stays open.
     */
    public boolean finish_;
    /**
     * These five parallel arrays are indexed by save slot 0 to 4, as filled by updateLog, and the
     * other arrays are meaningful only where exist_ is true.
     */
    private boolean []	exist_ = new boolean[5];
    private int []	level_ = new int[5];
    private long []	playTime_ = new long[5];
    private int []	floorId_ = new int[5];
    private boolean []	ending_ = new boolean[5];
    private String []	heroName_ = new String[5];
    /**
     * One of the LOGMENU_TYPE constants; it decides which window set, which slots and which title
     * onDraw_ shows.
     */
    private int type_;
    /**
     * Zero-based position among the regular slots, so slot = cursor_ + 1; getSelectedItem maps 0,
     * 1 and 2 to slots 1, 2 and 3.
     */
    public int cursor_;
    public int input_;


    /**
     * Every slot button, the back button and the back key forward their presses here.
     */
    UILogMenu menu_ = new UILogMenu();

    // コンテキストやレイアウト系
    FrameLayout menuView;
    public ArrayList<ConnectionWindowView> windowArray1;
    public ArrayList<ConnectionWindowView> windowArray2;
    public ArrayList<ConnectionWindowView> windowArray3;
    public CreateWindowLine lineCreater1;
    public CreateWindowLine lineCreater2;
    public CreateWindowLine lineCreater3;
    public ArrayList <BitmapFontButton> buttonArray;
    public ArrayList <BitmapFontLabel> labelArray;
    public ArrayList <BitmapFontLabel> labelArray2;
    BitmapFontLabel name1;
    BitmapFontLabel name2;
    BitmapFontLabel name3;



    //記憶を更新する
    //****************
    //****************
    private void updateLog()
    {
        // If the controller has not finished, nothing is refreshed and the arrays keep their
        // earlier values.
        if(savedata.g_SaveDataAccessController.isEnd())
        {
            for(int i=0; i < 5; ++i)
            {
                // For a slot that has no data only exist_ is cleared, so its old level, time and
                // name stay in the arrays; drawLog checks exist_ before it reads them.
                if(savedata.g_SaveDataAccessController.isExistOnSaveData(i))
                {
                    exist_[i] = true;

                    level_[i] = GlobalStatus.getSystemSaveData().getLevel(i);

                    playTime_[i] = GlobalStatus.getSystemSaveData().getPlayTime(i);

                    // The floor id is narrowed to int; 0 is treated later as "no place recorded".
                    floorId_[i] = (int) GlobalStatus.getSystemSaveData().getFloorId(i);

                    ending_[i] = GlobalStatus.getSystemSaveData().isEndingFlag(i);

                    heroName_[i] = GlobalStatus.getSystemSaveData().getHeroName(i);
                }
                else
                {
                    exist_[i] = false;
                }
            }
        }
    }

    //記憶を描画する
    //*******************************************
    //*******************************************
    private void drawLog(int y, int type)
    {
        {
            // The row is cleared and unhidden before it is refilled, so text from an earlier draw
            // never remains; onDraw_ then hides the rows the current mode does not use.
            buttonArray.get(type).setTitle("");
            labelArray.get(type).setText("");;
            labelArray2.get(type).setText("");;

            buttonArray.get(type).setHidden(false);
            labelArray.get(type).setHidden(false);
            labelArray2.get(type).setHidden(false);


            if (exist_[type])
            {
                String charName = heroName_[type];
                int level = level_[type];
                long playTime = playTime_[type];
                // The stored play time goes through the GameStatus helpers to give hours and
                // minutes; the minutes are zero-padded to two digits, so 5 becomes "05".
                long time = GameStatus.EXTRACT_HOUR((int) playTime);
                long minits = GameStatus.EXTRACT_MINUTE((int) playTime);

                WordStringObject wordobj = new WordStringObject();
                wordobj.Set(String.format("%02d",minits));

                long floorID = floorId_[type];

                String menuStr;
                String menuPle;

                int areaID = LevelDataUtility.getMapIdToAreaNo((int) floorID);

                // Interrupted and auto-save rows name the area with macro 940000 and the area
                // number. Regular slots instead name the save place of the church record that
                // matches the floor.
                if( type_ == LOGMENU_TYPE_LOAD_INTERRUPTED ||  type_ == LOGMENU_TYPE_LOAD_AUTO )
                {
                    // For these modes the title is only the hero name, with no slot number.
                    buttonArray.get(type).setTitle(String.format(" %s", charName));

                    if (floorID != 0)
                    {
                        MacroVariable macroBuff = new MacroVariable();
                        macroBuff.Set(940000, areaID);

                        if (ending_[type])
                        {
                            // A ★ marks a slot whose ending flag is set; otherwise two spaces take
                            // its place so the level column lines up.
                            menuStr = String.format("★Lv　%2d\n%s", level, macroBuff.GetText2());
                            String []array = menuStr.split("\n");
                            int number = array.length;
                            if( number == 2 )
                            {
                                // %3d right-aligns the hours in three columns: 7 hours and 5
                                // minutes give "  7：05".
                                menuPle = String.format("%3d：%s\n ", time, wordobj.Get());
                            }
                            else
                                menuPle = String.format("%3d：%s\n\n ", time, wordobj.Get());
                        }
                        else
                        {
                            menuStr = String.format("  Lv　%2d\n%s", level, macroBuff.GetText2());
                            String []array = menuStr.split("\n");
                            int number = array.length;
                            if( number == 2 )
                            {
                                menuPle = String.format("%3d：%s\n ", time, wordobj.Get());
                            }
                            else
                                menuPle = String.format("%3d：%s\n\n ", time, wordobj.Get());
                        }
                        labelArray.get(type).setText(menuStr);;
                        labelArray2.get(type).setText(menuPle);;

                    }

                    else
                    {
                        // With no floor recorded, both labels are single-line: level on the left,
                        // time on the right.
                        if (ending_[type])
                        {
                            menuStr = String.format("★Lv　%2d", level);
                            menuPle = String.format("%3d：%s", time, wordobj.Get());
                        }
                        else {
                            menuStr = String.format("  Lv　%2d", level);
                            menuPle = String.format("%3d：%s", time, wordobj.Get());
                        }
                        labelArray.get(type).setText(menuStr);;
                        labelArray2.get(type).setText(menuPle);;
                    }

                }
                else
                {
                    buttonArray.get(type).setTitle(String.format("　%d ：%s", type, charName));
                    if (floorID != 0)
                    {
                        MacroVariable macroBuff = new MacroVariable();
                        // If no church record matches the floor, macroBuff is left without a Set
                        // call before GetText2 is read below.
                        DQ7MapChurch record = findMapChurchRecord((int) floorID);
                        if (record != null) {
                            macroBuff.Set(934000, record.getSavePlace());
                        }
                        if (ending_[type])
                        {
                            menuStr = String.format("★Lv　%2d\n%s", level, macroBuff.GetText2());
                            String []array = menuStr.split("\n");
                            int number = array.length;
                            if( number == 2 )
                            {
                                menuPle = String.format("%3d：%s\n ", time, wordobj.Get());
                            }
                            else
                                menuPle = String.format("%3d：%s\n\n ", time, wordobj.Get());
                        }
                        else
                        {
                            menuStr = String.format("  Lv　%2d\n%s", level, macroBuff.GetText2());
                            String []array = menuStr.split("\n");
                            int number = array.length;
                            if( number == 2 )
                            {
                                menuPle = String.format("%3d：%s\n ", time, wordobj.Get());
                            }
                            else
                                menuPle = String.format("%3d：%s\n\n ", time, wordobj.Get());
                        }
                        labelArray.get(type).setText(menuStr);;
                        labelArray2.get(type).setText(menuPle);;
                    }

                    else {
                        if (ending_[type])
                        {
                            menuStr = String.format("★Lv　%2d", level);
                            menuPle = String.format("%3d：%s", time, wordobj.Get());
                        }
                        else {
                            menuStr = String.format("  Lv　%2d", level);
                            menuPle = String.format("%3d：%s", time, wordobj.Get());
                        }
                        labelArray.get(type).setText(menuStr);;
                        labelArray2.get(type).setText(menuPle);;
                    }

                }

            }
            else
            {
                // An empty slot shows only the menu-list text 920584 as its title; both labels
                // stay blank because they were cleared above.
                WordStringObject wordobj = new WordStringObject();
                wordobj.SetMenuListIDwithMACRO(920584);
                buttonArray.get(type).setTitle(String.format("　%s", wordobj.Get()));
            }
        }

        // Both labels are drawn in every case, including the blank ones for empty slots.
        labelArray.get(type).drawLabel();
        labelArray2.get(type).drawLabel();

    }

    //教会のデータベースから探してくる
    //*********************************
    //*********************************
    private DQ7MapChurch findMapChurchRecord(int floorID) {
        // Floor 0 returns null without a scan. Otherwise the records are searched in order and the
        // first whose floor matches is returned.
        DQ7MapChurch ret = null;
        if (floorID != 0) {
            int max = (int)DQ7MapChurch.getArraySize();
            for (int i = 0; i < max; ++i) {
                ret = DQ7MapChurch.getRecord(i);
                if (floorID == ret.getFloor())
                    return ret;
            }
        }
        // Reached when floorID is 0 or no record matches.
        return null;
    }

    //公開メソッド
    //****************
    //****************
    public LogMenu()
    {
    }

    //開く
    public void Open()
    {
        // onOpen runs first, so open_ turns true only after the views exist and the first draw is
        // done.
        onOpen();
        open_ = true;
    }

    //閉じる
    public void Close()
    {
        // onClose runs first, so open_ turns false only after the views are released.
        onClose();
        open_ = false;
    }

    //開いているか？
    public boolean isOpen()
    {
        return open_;
    }

    //選択結果を返す
    public int  getResult()
    {
        return input_;
    }

    //終わったか？
    public boolean isFinish()
    {
        return finish_;
    }

    public void onOpen()
    {
        AppDelegate dele = UIApplication.getDelegate();

        // A new full-screen FrameLayout is created on each open and added to the delegate's root
        // view; every window, button and label below is a child of it.
        menuView = new FrameLayout(dele.getContext());
        menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dele.rootView.addView(menuView);

        //ウィンドウ作成
        int h = dele.getFrameSize().y;
        // Three window sets are laid out from the bottom of the frame. Set 1 serves the
        // interrupted mode, set 2 the auto-save mode, and set 3 the slot list; set 3 is 100 taller
        // and moved up 100 to fit three rows. With h = 640, set 3's main window spans y 296 to
        // 560. Each set's 80×80 corner window frames the back button at (558, h - 76).
        ConnectionWindowView wind0 = ConnectionWindowView.initWithFrame(6, h - 300, 360, 56);
        ConnectionWindowView wind1 = ConnectionWindowView.initWithFrame(6, h - 244, 628, 164);
        ConnectionWindowView wind2 = ConnectionWindowView.initWithFrame(554, h - 80, 80, 80);
        windowArray1 = new ArrayList<ConnectionWindowView>(Arrays.asList(wind0, wind1, wind2));

        wind0 = ConnectionWindowView.initWithFrame(6, h - 300, 360, 56);
        wind1 = ConnectionWindowView.initWithFrame(6, h - 244, 628, 164);
        wind2 = ConnectionWindowView.initWithFrame(554, h - 80, 80, 80);
        windowArray2 = new ArrayList<ConnectionWindowView>(Arrays.asList(wind0, wind1, wind2));

        wind0 = ConnectionWindowView.initWithFrame(6, h - 400, 360, 56);
        wind1 = ConnectionWindowView.initWithFrame(6, h - 344, 628, 264);
        wind2 = ConnectionWindowView.initWithFrame(554, h - 80, 80, 80);
        windowArray3 = new ArrayList<ConnectionWindowView>(Arrays.asList(wind0, wind1, wind2));


        //ウィンドウに線を付ける
        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray1));
        // Each set gets its own frame and line creator; onDraw_ shows only one line root at a
        // time.
        lineCreater1 = new CreateWindowLine();
        lineCreater1.createWindowLine(menuView, windowArray1);

        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray2));
        lineCreater2 = new CreateWindowLine();
        lineCreater2.createWindowLine(menuView, windowArray2);

        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray3));
        lineCreater3 = new CreateWindowLine();
        lineCreater3.createWindowLine(menuView, windowArray3);

        //ボタン・ラベル作成
        buttonArray = new ArrayList<BitmapFontButton>();
        labelArray = new ArrayList<BitmapFontLabel>();
        labelArray2 = new ArrayList<BitmapFontLabel>();

        // name1 and name2 share one position above the single-row windows; name3 sits 104 higher,
        // above the taller list window.
        name1 = UIMaker.makeLabelWithRect(6, h - 286, 360, 56, menuView, null, "");
        name1.setFontHAlignment(1);

        name2 = UIMaker.makeLabelWithRect(6, h - 286, 360, 56, menuView, null, "");
        name2.setFontHAlignment(1);

        name3 = UIMaker.makeLabelWithRect(6, h - 390, 360, 56, menuView, null, "");
        name3.setFontHAlignment(1);

        // 要素順に揃えるため明示的に0〜4の各要素を代入・更新しています
        // 前回異常終了時
        BitmapFontButton btn = UIMaker.makeButtonWithRect(20, h - 222, 600, 120, menuView, buttonArray, "");
        btn.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton buttonAccess) {

                menu_.Button_(buttonAccess);

            }
        });
        btn.setFontHAlignment(0);
        btn.setHidden(true);
        btn.tag = 0;


        // スロット1〜3
        btn = UIMaker.makeButtonWithRect(20, h - 328, 600, 72, menuView, buttonArray, "");
        btn.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton buttonAccess) {

                menu_.Button_(buttonAccess);

            }
        });
        btn.setFontHAlignment(0);
        // The tags of the regular-slot buttons are 0, 1 and 2, matching the cursor_ value of each
        // slot; the interrupted and auto-save buttons also carry 0.
        btn.tag = 0;

        btn = UIMaker.makeButtonWithRect(20, h - 246, 600, 72, menuView, buttonArray, "");
        btn.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton buttonAccess) {

                menu_.Button_(buttonAccess);

            }
        });
        btn.setFontHAlignment(0);
        btn.tag = 1;

        btn = UIMaker.makeButtonWithRect(20, h - 164, 600, 72, menuView, buttonArray, "");
        btn.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton buttonAccess) {

                menu_.Button_(buttonAccess);

            }
        });
        btn.setFontHAlignment(0);
        btn.tag = 2;

        // オートセーブ
        btn = UIMaker.makeButtonWithRect(20, h - 222, 600, 120, menuView, buttonArray, "");
        btn.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton buttonAccess) {

                menu_.Button_(buttonAccess);

            }
        });
        btn.setFontHAlignment(0);
        btn.setHidden(true);
        btn.tag = 0;


        // 要素順に揃えるため明示的に0〜5の各要素を代入・更新しています
        // 前回異常終了時
        BitmapFontLabel lbl = UIMaker.makeLabelWithRect(270, h - 212, 600, 100, menuView, labelArray, "");
        lbl.setFontVAlignment(1);
        lbl.setHidden(true);

        // スロット1
        UIMaker.makeLabelWithRect(270, h - 328, 600, 72, menuView, labelArray, "").setFontVAlignment(1);

        // スロット2
        UIMaker.makeLabelWithRect(270, h - 246, 600, 72, menuView, labelArray, "").setFontVAlignment(1);

        // スロット3
        UIMaker.makeLabelWithRect(270, h - 164, 600, 72, menuView, labelArray, "").setFontVAlignment(1);

        // オートセーブ
        lbl = UIMaker.makeLabelWithRect(270, h - 212, 600, 100, menuView, labelArray, "");
        lbl.setFontVAlignment(1);
        lbl.setHidden(true);


        // This appends a sixth, hidden label at index 5; drawLog and onDraw_ only touch indices 0
        // to 4, and labelArray2 has five entries.
        lbl = UIMaker.makeLabelWithRect(270, h - 212, 600, 100, menuView, labelArray, "");
        lbl.setFontVAlignment(1);
        lbl.setHidden(true);


        // 要素順に揃えるため明示的に0〜4の各要素を代入・更新しています
        // 前回異常終了時
        lbl = UIMaker.makeLabelWithRect(470, h - 212, 600, 100, menuView, labelArray2, "");
        lbl.setFontVAlignment(1);
        lbl.setHidden(true);

        // スロット1
        UIMaker.makeLabelWithRect(470, h - 328, 600, 72, menuView, labelArray2, "").setFontVAlignment(1);

        // スロット2
        UIMaker.makeLabelWithRect(470, h - 246, 600, 72, menuView, labelArray2, "").setFontVAlignment(1);

        // スロット3
        UIMaker.makeLabelWithRect(470, h - 164, 600, 72, menuView, labelArray2, "").setFontVAlignment(1);

        // オートセーブ
        lbl = UIMaker.makeLabelWithRect(470, h - 212, 600, 100, menuView, labelArray2, "");
        lbl.setFontVAlignment(1);
        lbl.setHidden(true);


        //戻る
        btn = UIMaker.makeButtonWithRect(558, h - 76, 72, 72, menuView, dele.createBitmap(R.drawable.icon_05), 72, 72, null);
        btn.setPushCallBack(new PushButton() {
            public void pushed(BitmapFontButton buttonAccess) {

                menu_.Button_(buttonAccess);

            }
        });
        // Tag 7 marks the back button, outside the 0 to 2 slot tags.
        btn.tag = 7;

        // バックキー
        AppBackKey.pushCallBack(new PushButton() {
			public void pushed(BitmapFontButton buttonAccess) {
                menu_.Button_(null);
			}
		});

        menuView.setVisibility(View.INVISIBLE);
        menuView.setVisibility(View.VISIBLE);

        // With type_ INVALID, the first onDraw_ shows the list windows with an empty title until
        // setLogmenuType is called.
        type_ = LOGMENU_TYPE_INVALID;
        cursor_ = 0;
        input_ = 0;
        finish_ = false;


        // ログを取得して表示
        updateLog();
        // Slot data is loaded before the first draw, because drawLog reads the arrays that
        // updateLog fills.
        onDraw_();

    }

    public void onClose()
    {
        // The back-key callback is popped even when menuView is already null.
        AppBackKey.popCallBack();

        if( menuView != null )
        {
            menuView.setVisibility(View.INVISIBLE);
            UIGLInterface.getViewController().menuView_.removeView(menuView);

            // After these references are nulled, onDraw_ and setLogmenuType must not be called
            // until onOpen runs again, since both dereference these fields.
            UIUtility.removeSubViews(menuView);

            menuView = null;
            windowArray1   = null;
            windowArray2   = null;
            windowArray3   = null;
            lineCreater1    = null;
            lineCreater2    = null;
            lineCreater3    = null;
            name1      = null  ;
            name2      = null ;
            name3       = null ;
            buttonArray = null;
            labelArray = null;
            labelArray2 = null;
        }
    }

    public void onDraw_()
    {
        WordStringObject wordobj = new WordStringObject();
        // All five rows are filled first, in slot order 1, 2, 3, 0, 4. The code below then hides
        // every window set, line root and title and reveals only what the current mode uses.
        drawLog(0, 1);
        drawLog(0, 2);
        drawLog(0, 3);
        drawLog(0, 0);
        drawLog(0, 4);

        for(int i = 0; i < windowArray1.size(); i++)
            windowArray1.get(i).setHidden(true);
        for(int i = 0; i < windowArray2.size(); i++)
            windowArray2.get(i).setHidden(true);
        for(int i = 0; i < windowArray3.size(); i++)
            windowArray3.get(i).setHidden(true);

        lineCreater1.root.setVisibility(View.INVISIBLE);
        lineCreater2.root.setVisibility(View.INVISIBLE);
        lineCreater3.root.setVisibility(View.INVISIBLE);

        name1.setHidden(true);
        name2.setHidden(true);
        name3.setHidden(true);

        // Interrupted mode shows window set 1 and hides rows 1 to 4, leaving only row 0.
        if(type_ == LOGMENU_TYPE_LOAD_INTERRUPTED)
        {
            for(int i = 0; i < windowArray1.size(); i++)
                windowArray1.get(i).setHidden(false);

            lineCreater1.root.setVisibility(View.VISIBLE);

            name1.setHidden(false);
            buttonArray.get(1).setHidden(true);
            labelArray.get(1).setHidden(true);
            labelArray2.get(1).setHidden(true);

            buttonArray.get(2).setHidden(true);
            labelArray.get(2).setHidden(true);
            labelArray2.get(2).setHidden(true);

            buttonArray.get(3).setHidden(true);
            labelArray.get(3).setHidden(true);
            labelArray2.get(3).setHidden(true);

            buttonArray.get(4).setHidden(true);
            labelArray.get(4).setHidden(true);
            labelArray2.get(4).setHidden(true);

        }
        else if(type_ == LOGMENU_TYPE_LOAD_AUTO)
        {
            for(int i = 0; i < windowArray2.size(); i++)
                windowArray2.get(i).setHidden(false);

            lineCreater2.root.setVisibility(View.VISIBLE);

            name2.setHidden(false);
            buttonArray.get(1).setHidden(true);
            labelArray.get(1).setHidden(true);
            labelArray2.get(1).setHidden(true);

            buttonArray.get(2).setHidden(true);
            labelArray.get(2).setHidden(true);
            labelArray2.get(2).setHidden(true);

            buttonArray.get(3).setHidden(true);
            labelArray.get(3).setHidden(true);
            labelArray2.get(3).setHidden(true);

            buttonArray.get(0).setHidden(true);
            labelArray.get(0).setHidden(true);
            labelArray2.get(0).setHidden(true);
        }
        else {

            // Every other type, INVALID included, shows window set 3 and hides rows 0 and 4,
            // leaving slots 1 to 3.
            for(int i = 0; i < windowArray3.size(); i++)
                windowArray3.get(i).setHidden(false);

            lineCreater3.root.setVisibility(View.VISIBLE);

            name3.setHidden(false);
            buttonArray.get(0).setHidden(true);
            labelArray.get(0).setHidden(true);
            labelArray2.get(0).setHidden(true);

            buttonArray.get(4).setHidden(true);
            labelArray.get(4).setHidden(true);
            labelArray2.get(4).setHidden(true);
        }

        // The title goes into the label of whichever set is visible. Two modes use fixed text and
        // the rest use menu-list IDs. INVALID leaves the title as it was.
        switch (type_) {
            case LOGMENU_TYPE_INVALID:
                break;
            case LOGMENU_TYPE_LOAD_ADVENTURE:
                wordobj.SetMenuListIDwithMACRO(920580);
                name3.setText(wordobj.Get());
                name3.drawLabel();
                break;
            case LOGMENU_TYPE_SAVE_ADVENTURE:
                name3.setText("おいのりをする");
                name3.drawLabel();
                break;
            case LOGMENU_TYPE_DELETE_ADVENTURE:
                wordobj.SetMenuListIDwithMACRO(920583);
                name3.setText(wordobj.Get());
                name3.drawLabel();
                break;
            case LOGMENU_TYPE_MAKE_ADVENTURE:
                wordobj.SetMenuListIDwithMACRO(920582);
                name3.setText(wordobj.Get());
                name3.drawLabel();
                break;
            case LOGMENU_TYPE_LOAD_INTERRUPTED:
                wordobj.SetMenuListIDwithMACRO(920581);
                name1.setText(wordobj.Get());
                name1.drawLabel();
                break;
            case LOGMENU_TYPE_LOAD_AUTO:
                name2.setText("オートセーブから再開する");
                name2.drawLabel();
                break;
            default:
                break;
        }
    }

    public void onUpdate()
    {
        // Only reloads the slot arrays; nothing on screen changes until onDraw_ runs.
        updateLog();
    }

    public void onResult(int input)
    {
        // Every input is stored for getResult, but only 1 and 2 end the menu. The other values
        // leave finish_ unchanged.
        input_ = input;

        switch (input_) {
            case 0:
                break;
            case 1:
                finish_ = true;
                break;
            case 2:
                finish_ = true;
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                break;
        }
    }

    //その他メソッド
    //****************
    //****************

    //動作タイプ設定
    public void setLogmenuType(int type)
    {
        type_ = type;

        //現在のスロットを合わせる
        switch (type_) {
            case LOGMENU_TYPE_INVALID:
                break;
            case LOGMENU_TYPE_LOAD_ADVENTURE: {
                cursor_ = 0;

                //最後に使ったスロットのカーソル合わせ
                int save = GlobalStatus.getSystemSaveData().getLastSave();

                // If the last-saved slot still exists the cursor moves to it, for example last
                // save 2 gives cursor_ 1; otherwise cursor_ stays 0.
                if (exist_[save])
                    cursor_ = save - 1;
            }
                break;
            case LOGMENU_TYPE_SAVE_ADVENTURE:
                //おいのり用
                cursor_ = 0;
                // If the game has not been saved, the cursor follows the last loaded slot, but
                // only a load of 1 to 3. Otherwise it follows the last save with no range check.
                if (!GlobalStatus.getGameStatus().isSaved()) {
                    int load = GlobalStatus.getSystemSaveData().getLastLoad();
                    if (load >= 1 && load <= 3)
                        cursor_ = load - 1;
                } else {
                    int save = GlobalStatus.getSystemSaveData().getLastSave();
                    cursor_ = save - 1;

                }


                break;
            case LOGMENU_TYPE_DELETE_ADVENTURE: {
                cursor_ = 0;

                //最後に使ったスロットのカーソル合わせ
                int save = GlobalStatus.getSystemSaveData().getLastSave();
                if (exist_[save])
                    cursor_ = save - 1;
            }
                break;
            case LOGMENU_TYPE_MAKE_ADVENTURE: {
                cursor_ = 0;
                // The cursor goes to the first empty slot from index 1 upward. With slot 1 full
                // and slot 2 empty, i = 2 gives cursor_ 1. If all of 1 to 4 are full, cursor_
                // stays 0. If only index 4 is empty, cursor_ becomes 3, which getSelectedItem maps
                // to 0.
                for (int i = 0; i < 5; ++i) {
                    if (i != 0)//0は通常スロットではないので
                    {
                        //空いてるスロットを探す
                        if (exist_[i] == false) {
                            cursor_ = i - 1;
                            break;
                        }
                    }

                }
            }
                break;
            case LOGMENU_TYPE_LOAD_INTERRUPTED:
                break;
            case LOGMENU_TYPE_LOAD_AUTO:
                break;
            default:
                break;
        }

        // The arrays are reloaded and the screen redrawn, so each type change is shown at once.
        updateLog();
        onDraw_();
    }

    //選択されたアイテムの取得
    public int getSelectedItem()
    {
        int ret = 0;
        // The interrupted mode always yields slot 0 and auto-save always yields slot 4. Otherwise
        // cursor_ 0 to 2 gives slots 1 to 3, and any other cursor gives 0.
        if(type_ == LOGMENU_TYPE_LOAD_INTERRUPTED)//異常終了時
            return ret;
        else if(type_ == LOGMENU_TYPE_LOAD_AUTO)
            return 4;//オートセーブ
        else {
            switch (cursor_) {
                case 0:
                    ret = 1;
                    break;

                case 1:
                    ret = 2;
                    break;
                case 2:
                    ret = 3;
                    break;

                default:
                    break;
            }

        }
        return ret;
    }

}
