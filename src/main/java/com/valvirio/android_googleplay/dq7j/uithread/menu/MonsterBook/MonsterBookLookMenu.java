/*
 * Shows the detail page for one monster of the monster book: three windows along the bottom,
 * arrow, action and return buttons, and 22 labels filled from GlobalStatus battle results and
 * DQ7MonsterParam records. Open builds the views on first use through the private setupMenu, then
 * onOpen loads the model and fills the labels with onDraw_; repeated onUpdate calls then run
 * onResult, which turns pages, repeats them while an arrow is held, or finishes. Arrow and action
 * presses only store their tag in input_ for the next onResult, while the return button and the
 * back key set result_ to 2 at once. Most native model, rotation and front-view work is passed as
 * a UserFunc to UIGLInterface.registerStatusSet. The selected monster id lives in
 * menu.monsterbook.g_MonsterBookMenuMain and is read again at each step rather than cached.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7MonsterBookList;
import com.valvirio.android_googleplay.dq7j.level.chara.DQ7MonsterParam;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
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
import java.util.Locale;

/**
 * Every view field stays null until the private setupMenu runs, and removeMenu sets them back to
 * null.
 */
public class MonsterBookLookMenu extends MemBase_Object {
    private final AppDelegate delegate_ = UIApplication.getDelegate();
    /**
     * The frame size is read once, when this object is created, so all later layout uses that size
     * even if Open comes much later.
     */
    private final int viewHeight = delegate_.getFrameSize().y;
    private final int viewWidth = delegate_.getFrameSize().x;

    // ボタンのキー
    private static final int BUTTON_NONE = 0;
    /**
     * Tags put on each button and copied into input_ by pushedButton; BUTTON_NONE (0) is the idle
     * value that onResult restores at the end of every pass.
     */
    private static final int BUTTON_LEFT = 1;
    private static final int BUTTON_RIGHT = 2;
    private static final int BUTTON_ACTION = 3;
    private static final int BUTTON_CANCEL = 4;
    /**
     * Sizes motionIndex_ and actionResultCount_; onOpen writes indices 0 to 8, so it must stay at
     * least 9.
     */
    public static final int ACTION_MAX = 9;

    // 行動ごとの回数制限
    public static final int MONSTER_COUNT_1 = 0;
    /**
     * onOpen copies MONSTER_COUNT_1 to _9 into actionResultCount_[0..8] in this order; the values
     * never decrease from one to the next.
     */
    public static final int MONSTER_COUNT_2 = 20;
    public static final int MONSTER_COUNT_3 = 50;
    public static final int MONSTER_COUNT_4 = 90;
    public static final int MONSTER_COUNT_5 = 140;
    public static final int MONSTER_COUNT_6 = 190;
    public static final int MONSTER_COUNT_7 = 200;
    public static final int MONSTER_COUNT_8 = 200;
    public static final int MONSTER_COUNT_9 = 200;

    // 図鑑の回転角
    public static final float MONSTER_BOOK_ROT = 5.0f;

    // ｗｉｎｄｏｗまわり.
    public static final int WINDOW_1_WIDTH = 364;
    /**
     * The _Y values are distances from the bottom: setWindow places each window at viewHeight
     * minus _Y, so with viewHeight 960 both windows start at y 864, and since HEIGHT equals Y they
     * reach the bottom edge.
     */
    public static final int WINDOW_1_HEIGHT = 96;
    public static final int WINDOW_1_X = 6;
    public static final int WINDOW_1_Y = 96;

    /**
     * Window 2 starts at x 370, exactly where window 1 ends (6 + 364); the 96-wide return window
     * follows at 370 + 168 = 538.
     */
    public static final int WINDOW_2_WIDTH = 168;
    public static final int WINDOW_2_HEIGHT = 96;
    public static final int WINDOW_2_X = 370;
    public static final int WINDOW_2_Y = 96;

    // ラベルのキー
    private static final int LABEL_NAME = 0;
    /**
     * Indices into labelArray_ that hold only because setLabelAndIcon adds the labels in exactly
     * this order; adding, removing or reordering a label there shifts every later key.
     */
    private static final int LABEL_BEAT_L = 1;
    private static final int LABEL_BEAT_R = 2;
    private static final int LABEL_EXP_L = 3;
    private static final int LABEL_EXP_R = 4;
    private static final int LABEL_TOTAL_EXP_L = 5;
    private static final int LABEL_TOTAL_EXP_R = 6;
    private static final int LABEL_GOLD_L = 7;
    private static final int LABEL_GOLD_R = 8;

    private static final int LABEL_TOTAL_GOLD_L = 9;
    private static final int LABEL_TOTAL_GOLD_R = 10;
    private static final int LABEL_ITEM_L = 11;
    private static final int LABEL_ITEM_R = 12;
    private static final int LABEL_TOTAL_ITEM_L = 13;
    private static final int LABEL_TOTAL_ITEM_R = 14;
    private static final int LABEL_LV_L = 15;
    private static final int LABEL_LV_R = 16;
    private static final int LABEL_NATSUKI_L = 17;
    private static final int LABEL_NATSUKI_R = 18;
    /**
     * LABEL_KOKORO is a single left-half label with no heading, which is why the stamp keys that
     * follow are 20 and 21.
     */
    private static final int LABEL_KOKORO = 19;
    private static final int LABEL_STAMP_L = 20;
    private static final int LABEL_STAMP_R = 21;

    // ボス戦のステータス.
    private static final int BOOK_BATTLE_TYPE_NONE = 0;
    /**
     * Compared with getBattleCondition of a DQ7MonsterBookList record in onDraw_; only BOSS and
     * CHECK change how the item line is chosen.
     */
    private static final int BOOK_BATTLE_TYPE_NOMAL = 1;
    private static final int BOOK_BATTLE_TYPE_BOSS = 2;
    private static final int BOOK_BATTLE_TYPE_CHECK = 3;
    private static final int BOOK_BATTLE_TYPE_NOMAL_CHECK = 4;

    /**
     * True once the private setupMenu has built the views; Open, Close and removeMenu branch on
     * it.
     */
    boolean isSetupMenu;

    //--------------------------------------------------------------------
    // 変数.
    //--------------------------------------------------------------------
    FrameLayout view;
    /**
     * Shows the position counter; it is made with a null list, so it is not part of labelArray_
     * and has no LABEL_ key.
     */
    BitmapFontLabel pageLabel_;
    /**
     * Visible only when the battle result reports isMonsterSend for the shown monster.
     */
    ImageView natsukiicon_;
    CreateWindowLine lineCreater_;
    ArrayList<ConnectionWindowView> windowArray_;
    ArrayList<BitmapFontLabel> labelArray_;
    boolean open_;
    /**
     * 0 while the menu runs; pushedButton and the back key set 2, and isFinish reports any nonzero
     * value.
     */
    int result_;
    /**
     * Tag of the last pushed button, cleared to BUTTON_NONE at the end of each onResult so one
     * press is handled once.
     */
    int input_;
    /**
     * Java copies of the rotation and front flag; pageRight and pageLeft reset both and push them
     * to native code with setRotNum and setFrontFlag.
     */
    float rot_;
    /**
     * Number of onResult calls since the last page turn while an arrow is held, compared with the
     * wait table in onResult.
     */
    int count_;
    /**
     * Direction of a page turn made in the current onResult (BOOK_ANIM_*); onUpdate clears it
     * before each call.
     */
    char animType_;
    /**
     * Countdown for the extra page turn after a very long press is released; afterPage_ marks that
     * the countdown is running.
     */
    int afterCount_;
    /**
     * Repeat stage 0 to 3 that indexes the wait table in onResult; 3 is the fastest stage and
     * marks a very long press.
     */
    char waitType_;
    boolean front_;
    boolean afterPage_;
    /**
     * Counts onUpdate calls so the model check runs only on every 10th one.
     */
    int modelWaitCount_;
    /**
     * Book index handed to setMonsterModelNative2; setMonsterModel writes it and its queued
     * callback reads this field when it runs.
     */
    int bookId_;
    /**
     * Id of the monster whose model was last requested; it is 0 after a page turn until the check
     * in onUpdate reloads, and BUTTON_ACTION acts only when it equals the selected id.
     */
    int modelId_;
    int actionCount_;
    int selectAction_;
    /**
     * Filled from the MONSTER_COUNT_ constants by onOpen; it is allocated by the private
     * setupMenu, so onOpen must not run before setup.
     */
    int[] actionResultCount_;
    int[] motionIndex_;

    //--------------------------------------------------------------------
    // 定数.
    //--------------------------------------------------------------------
    private static final int BOOK_ANIM_NONE = 0;
    private static final int BOOK_ANIM_RIGHT = 1;
    private static final int BOOK_ANIM_LEFT = 2;

    //--------------------------------------------------------------------
    // パブリック関数.
    //--------------------------------------------------------------------
    public void setupMenu( ViewController viewCon ) {
        //--------------------------------------------------------------------
        // メンバー変数の初期化
        //--------------------------------------------------------------------
        isSetupMenu = false;
        // This public overload only resets flags and does not use viewCon; the views are built
        // later by the private setupMenu when Open first runs, and isSetupMenu false forces that.
        open_ = false;          //メニューの開閉状態を表すフラグ.
        result_ = 0;            //このメニュー単体での処理結果.
        input_ = 0;             //このメニューへの入力情報.
    }

    //--------------------------------------------------------------------
    // privateメンバ関数.
    //--------------------------------------------------------------------
    private void setupMenu() {
        // Set first so the Close call below passes its isSetupMenu check and really hides the view
        // and queues onClose.
        isSetupMenu = true;
        // Both arrays hold ACTION_MAX entries; onOpen writes actionResultCount_ by index.
        motionIndex_ = new int[ACTION_MAX];
        actionResultCount_ = new int[ACTION_MAX];

        //--------------------------------------------------------------------
        // 各種レイアウト部品の生成
        //--------------------------------------------------------------------
        view = new FrameLayout( delegate_.getContext() );
        // The view is attached to the root before any child is created, so every part below lands
        // in an already visible hierarchy.
        delegate_.rootView.addView( view );

        lineCreater_ = new CreateWindowLine();
        labelArray_ = new ArrayList<>();

        // Order matters: setWindow needs view and lineCreater_, setLabelAndIcon needs labelArray_,
        // and since a FrameLayout draws later children on top, buttons and labels appear above the
        // window frame.
        setWindow();

        setButton();

        setLabelAndIcon();

        // Keeps the new view hidden until Open makes it visible.
        Close(); //メニューが表示されているのなら非表示にします.

        result_ = 0;            //このメニュー単体での処理結果.
        input_ = 0;             //このメニューへの入力情報.
    }

    //--------------------------------------------------------------------
    // 各種部品を生成する.
    //--------------------------------------------------------------------
    public void setWindow() {
        // All three windows share the same top edge, viewHeight - 96.
        ConnectionWindowView tokubetsuWindow = ConnectionWindowView.initWithFrame(WINDOW_1_X, viewHeight - WINDOW_1_Y, WINDOW_1_WIDTH, WINDOW_1_HEIGHT);
        // Only the first two windows get LineRight false; returnWindow, the rightmost, leaves it
        // unchanged.
        tokubetsuWindow.LineRight = false;
        ConnectionWindowView lookWindow = ConnectionWindowView.initWithFrame(WINDOW_2_X, viewHeight - WINDOW_2_Y, WINDOW_2_WIDTH, WINDOW_2_HEIGHT);
        lookWindow.LineRight = false;
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(WINDOW_2_X + WINDOW_2_WIDTH, viewHeight - WINDOW_2_Y, 96, 96);
        windowArray_ = new ArrayList<>( Arrays.asList(
                tokubetsuWindow,
                lookWindow,
                returnWindow ) );
        // createWindowFrame builds the frame for the whole list, and createWindowLine adds lines
        // into the same view through lineCreater_, which removeMenu later resets.
        view.addView( ConnectionWindowView.createWindowFrame( windowArray_ ) );
        lineCreater_.createWindowLine( view, windowArray_ );
    }

    /**
     * Builds pageLabel_, the icon and the 22 labels; each row is a heading taken from a menu
     * string id and drawn at once, plus a value label in the right half left empty for onDraw_.
     * With viewHeight 960 and viewWidth 640, name_y = 480 - 480 + 104 = 104 with rows every 40 px
     * down to 304, and item_y = 960 - 96 - 240 - 32 = 592 with rows down to 792, so the last row
     * ends at 824, above the windows at 864.
     */
    public void setLabelAndIcon() {
        BitmapFontLabel label;
        WordStringObject strObj = new WordStringObject();

        // pageLabel_ sits 36 px below the top of window 1 (viewHeight - 96 + 36) and spans its
        // full 364 px width.
        pageLabel_ = UIMaker.makeLabelWithRect( WINDOW_1_X, viewHeight - WINDOW_1_HEIGHT + 36, WINDOW_1_WIDTH, 32, view, null, null );
        pageLabel_.setFontHAlignment( 1 );

        int color = Color.rgb( 63, 43, 35 );

        int name_y = (int)((viewHeight * 0.5f - 480) + 104);
        // LABEL_NAME starts with null text; onDraw_ fills it with the monster name.
        label = UIMaker.makeLabelWithRect( 40, name_y,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, null );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );

        Bitmap bmp = delegate_.createBitmap( R.drawable.icon_11 );
        natsukiicon_ = delegate_.createImageView( bmp );
        // The icon sits at x 350 next to the name row, 16 px above it, and onDraw_ shows or hides
        // it per monster.
        delegate_.setViewFrame( natsukiicon_, 350, name_y - 16, 64, 64 );
        view.addView( natsukiicon_ );

        strObj.SetMenuListID( 920814 );
        label = UIMaker.makeLabelWithRect( 40, name_y + 40,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        // Value labels start at viewWidth / 2 and are 40 px narrower, so with width 640 they cover
        // 320 to 600, leaving the same 40 px margin that the headings have at x 40.
        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), name_y + 40,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920815 );
        label = UIMaker.makeLabelWithRect( 40, name_y + 80,
                (int)(viewWidth * 0.5), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), name_y + 80,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920816 );
        label = UIMaker.makeLabelWithRect( 40, name_y + 120,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), name_y + 120,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920817 );
        label = UIMaker.makeLabelWithRect( 40, name_y + 160,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), name_y + 160,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920818 );
        label = UIMaker.makeLabelWithRect( 40, name_y + 200,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), name_y + 200,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        int item_y = ((int)(viewHeight * 0.5f) + 480) - WINDOW_1_HEIGHT - 240 - 32;
        strObj.SetMenuListID( 920819 );
        label = UIMaker.makeLabelWithRect( 40, item_y,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), item_y,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920821 );
        label = UIMaker.makeLabelWithRect( 40, item_y + 40,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), item_y + 40,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920822 );
        label = UIMaker.makeLabelWithRect( 40, item_y + 80,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), item_y + 80,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        strObj.SetMenuListID( 920823 );
        label = UIMaker.makeLabelWithRect( 40, item_y + 120,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, strObj.Get() );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );
        label.drawLabel();

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), item_y + 120,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );

        // LABEL_KOKORO has no separate heading; onDraw_ sets its whole text from heartStr.
        label = UIMaker.makeLabelWithRect( 40, item_y + 160,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, null );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );

        // LABEL_STAMP_L and LABEL_STAMP_R start empty; onDraw_ fills them only for monsters with a
        // nonzero tame ratio.
        label = UIMaker.makeLabelWithRect( 40, item_y + 200,
                (int)(viewWidth * 0.5f), 32, view, labelArray_, null );
        label.setFontHAlignment( 0 );
        label.setTextColor( color );

        label = UIMaker.makeLabelWithRect( (int)(viewWidth * 0.5f), item_y + 200,
                (int)(viewWidth * 0.5f - 40), 32, view, labelArray_, null );
        label.setFontHAlignment( 2 );
        label.setTextColor( color );
    }

    /**
     * Creates four buttons that share one PushButton routing every press to pushedButton; only the
     * tag tells them apart, so a new button needs its own BUTTON_ constant.
     */
    public void setButton() {
        PushButton pb = new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                pushedButton( btn );
            }
        };

        BitmapFontButton button;
        WordStringObject strObj = new WordStringObject();

        Bitmap bmp = delegate_.createBitmap( R.drawable.menu_yaji_l );
        // Both arrows sit at viewHeight - 96 inside window 1, at x 10 and x 270.
        button = UIMaker.makeButtonWithImage( bmp, 10, viewHeight - WINDOW_1_HEIGHT, 96, 96, view, null );
        button.tag = BUTTON_LEFT;
        button.setPushCallBack( pb );

        bmp = delegate_.createBitmap( R.drawable.menu_yaji_r );
        button = UIMaker.makeButtonWithImage( bmp, 270, viewHeight - WINDOW_1_HEIGHT, 96, 96, view, null );
        button.tag = BUTTON_RIGHT;
        button.setPushCallBack( pb );

        strObj.SetMenuListID( 920836 );
        // The action button is inset 4 px inside window 2: x 374, size 160 x 88 within the 168 x
        // 96 window.
        button = UIMaker.makeButtonWithRect( WINDOW_2_X + 4, viewHeight - WINDOW_1_HEIGHT + 4, 160, 88,
                view, null, strObj.Get() );
        button.tag = BUTTON_ACTION;
        button.setPushCallBack( pb );

        // Placed at x 546, inside the return window that starts at 538.
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView( view, null, 546, viewHeight - 88 );
        returnButton.setPushCallBack( pb );
        returnButton.tag = BUTTON_CANCEL;
    }

    //--------------------------------------------------------------------
    // パブリック関数.
    //--------------------------------------------------------------------
    public void onOpen(){
        // Unlike the return button, the back key leaves input_ as it is, so its onResult call
        // takes the branch for the current input_ (BUTTON_NONE when idle) rather than the cancel
        // branch.
        AppBackKey.pushCallBack( new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                AppBackKey.popCallBack();
                result_ = 2;
                onResult();
            }
        } );

        // Resets repeat, rotation and front state so each opening starts from the side view with
        // no pending page turn.
        result_ = 0;
        actionResultCount_[0] = MONSTER_COUNT_1;
        actionResultCount_[1] = MONSTER_COUNT_2;
        actionResultCount_[2] = MONSTER_COUNT_3;
        actionResultCount_[3] = MONSTER_COUNT_4;
        actionResultCount_[4] = MONSTER_COUNT_5;
        actionResultCount_[5] = MONSTER_COUNT_6;
        actionResultCount_[6] = MONSTER_COUNT_7;
        actionResultCount_[7] = MONSTER_COUNT_8;
        actionResultCount_[8] = MONSTER_COUNT_9;

        actionCount_ = 0;
        selectAction_ = 0;
        front_ = false;
        rot_ = 0.0f;
        count_ = 0;
        afterCount_ = 0;
        waitType_ = 0;
        afterPage_ = false;
        // modelId_ starts equal to the selected id, so BUTTON_ACTION works at once and the check
        // in onUpdate does not request the same model again.
        modelId_ = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();
        final int id = modelId_;

        setMonsterModel( id );

        // Registered after the two model callbacks queued by setMonsterModel.
        UIGLInterface.registerStatusSet( new UserFunc() {
            @Override
            public void run() {
                onOpenNative();
            }
        } );

        onDraw_();
    }

    public void onDraw_() {
        // The id is read again from g_MonsterBookMenuMain, so the page always shows the monster
        // currently selected, including right after pageRight or pageLeft changed it.
        final int id = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();
        int item = GlobalStatus.getBattleResult().getMonsterItemIndex( id );
        int bookId;
        WordStringObject itemStr = new WordStringObject();
        // Example: with getNomalMonsterCount 10, special id 1 maps to record 1 + 10 - 1 = 10.
        if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
            // Special entries are numbered after the normal ones in DQ7MonsterBookList, as in
            // onUpdate.
            bookId = MonsterBookMenuUtility.getSpId( id ) + MonsterBookMenuUtility.getNomalMonsterCount() - 1;
        } else {
            bookId = MonsterBookMenuUtility.getBookId( id ) ;
        }

        // Boss and check records always take the item from the monster's own parameter record,
        // whatever the battle result holds; other records use the recorded index, where -1 and 0
        // each pick a fixed message and any other value names that item through 922000.
        if( DQ7MonsterBookList.getRecord(bookId).getBattleCondition() == BOOK_BATTLE_TYPE_BOSS ||
                DQ7MonsterBookList.getRecord(bookId).getBattleCondition() == BOOK_BATTLE_TYPE_CHECK ){
            item = DQ7MonsterParam.getRecord( id ).getItem();
            Message.Extract( itemStr, 922000, item );
        }else{
            if (item == -1) {
                // 名前を取得
                Message.Extract( itemStr, 920820 );
            } else if( item == 0 ){
                // 名前を取得
                Message.Extract( itemStr, 920831 );
            } else {
                // 名前を取得
                Message.Extract( itemStr, 922000, item );
            }
        }

        // Tame ratios 0 to 5 each pick one message; any other value leaves tameStr unset.
        char tameRatio = (char)DQ7MonsterParam.getRecord( id ).getTameRatio();
        WordStringObject tameStr = new WordStringObject();
        switch ( tameRatio ) {
            case 0:
                Message.Extract( tameStr, 920832 );
                break;
            case 1:
                Message.Extract( tameStr, 920828 );
                break;
            case 2:
                Message.Extract( tameStr, 920827 );
                break;
            case 3:
                Message.Extract( tameStr, 920826 );
                break;
            case 4:
                Message.Extract( tameStr, 920825 );
                break;
            case 5:
                Message.Extract( tameStr, 920824 );
                break;
        }

        // Only zero and nonzero are told apart; both choices come from menu messages.
        char heart = (char)DQ7MonsterParam.getRecord( id ).getHeartRatio();
        WordStringObject heartStr = new WordStringObject();
        if( heart == 0 ){
            Message.Extract( heartStr, 920830 );
        }else {
            Message.Extract( heartStr, 920829 );
        }

        WordStringObject stampStr = new WordStringObject();
        // A stamp count of zero gives fixed text, otherwise the count is formatted into a
        // sentence; the stamp row is shown further down only when tameRatio is nonzero.
        if( GlobalStatus.getBattleResult().getStampCount( id ) == 0 ){
            stampStr.Set("まだ押していない");
        }else {
            String tempStr = String.format( Locale.getDefault(), "%d回押した",
                    (long)GlobalStatus.getBattleResult().getStampCount( id ) );
            stampStr.Set( tempStr );
        }

        String str;

        WordStringObject strObj = new WordStringObject();
        Message.Extract( strObj, 928000, id );
        str = strObj.Get();
        // Text for the name and value labels goes through BitmapFontInfo.convStrFull before
        // display; only the stamp labels below are set with unconverted text.
        labelArray_.get(LABEL_NAME).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_NAME).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (int)GlobalStatus.getBattleResult().getMonsterCount( id ) );
        labelArray_.get(LABEL_BEAT_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_BEAT_R).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (long)GlobalStatus.getBattleResult().getMonsterExp( id ) );
        labelArray_.get(LABEL_EXP_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_EXP_R).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (long)GlobalStatus.getBattleResult().getMonsterTotalExp( id ) );
        labelArray_.get(LABEL_TOTAL_EXP_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_TOTAL_EXP_R).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (long)GlobalStatus.getBattleResult().getMonsterGold( id ) );
        labelArray_.get(LABEL_GOLD_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_GOLD_R).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (long)GlobalStatus.getBattleResult().getMonsterTotalGold( id ) );
        labelArray_.get(LABEL_TOTAL_GOLD_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_TOTAL_GOLD_R).drawLabel();

        str = itemStr.Get();
        labelArray_.get(LABEL_ITEM_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_ITEM_R).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (int)GlobalStatus.getBattleResult().getMonsterItemCount( id ) );
        labelArray_.get(LABEL_TOTAL_ITEM_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_TOTAL_ITEM_R).drawLabel();

        str = String.format( Locale.getDefault(), "%d",
                (short)GlobalStatus.getBattleResult().getMonsterLevel( id ) );
        labelArray_.get(LABEL_LV_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_LV_R).drawLabel();

        str = tameStr.Get();
        labelArray_.get(LABEL_NATSUKI_R).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_NATSUKI_R).drawLabel();

        str = heartStr.Get();
        labelArray_.get(LABEL_KOKORO).setText( BitmapFontInfo.convStrFull( str ) );
        labelArray_.get(LABEL_KOKORO).drawLabel();

        // Without a tame ratio both stamp labels are set to null, so text from the previously
        // shown monster does not remain.
        if( tameRatio != 0 ) {
            strObj.SetMenuListID( 920319 );
            labelArray_.get(LABEL_STAMP_L).setText( strObj.Get() );
            labelArray_.get(LABEL_STAMP_L).drawLabel();
            str = stampStr.Get();
            labelArray_.get(LABEL_STAMP_R).setText( str );
            labelArray_.get(LABEL_STAMP_R).drawLabel();
        }else{
            labelArray_.get(LABEL_STAMP_L).setText( null );
            labelArray_.get(LABEL_STAMP_L).drawLabel();
            labelArray_.get(LABEL_STAMP_R).setText( null );
            labelArray_.get(LABEL_STAMP_R).drawLabel();
        }

        // Called just before isMonsterSend is read for the icon.
        GlobalStatus.getBattleResult().updateSendMonster();

        if (GlobalStatus.getBattleResult().isMonsterSend( id )) {
            natsukiicon_.setVisibility(View.VISIBLE);
        } else{
            natsukiicon_.setVisibility(View.INVISIBLE);
        }

        // The counter shows the index in the ordering of the current name mode over count - 1;
        // with "%3d/%3d", index 7 and a count of 151 give "  7/150".
        String selectPageStr;
        if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
            selectPageStr = String.format( Locale.getDefault(), "%3d/%3d",
                    (int)(MonsterBookMenuUtility.getSpId( id )),
                    (int)(MonsterBookMenuUtility.getSpMonsterCount() - 1));
        }else if(menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 0) {
            selectPageStr = String.format( Locale.getDefault(), "%3d/%3d",
                    (int)(MonsterBookMenuUtility.getBookId( id )),
                    (int)(MonsterBookMenuUtility.getNomalMonsterCount() - 1));
        }else{
            selectPageStr = String.format( Locale.getDefault(), "%3d/%3d",
                    (int)(MonsterBookMenuUtility.getAiueoId( id )),
                    (int)(MonsterBookMenuUtility.getNomalMonsterCount() - 1));
        }

        pageLabel_.setText( BitmapFontInfo.convStrFull( selectPageStr ) );
        pageLabel_.drawLabel();
    }

    public void onUpdate() {
        // While native code reports the front view, setFront is queued on every call; the finals
        // id_ and bookId_ fix the values the callback will use.
        if( getFrontFlag() ){
            final int id = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();
            int bookId;
            if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
                bookId = MonsterBookMenuUtility.getSpId( id ) + MonsterBookMenuUtility.getNomalMonsterCount() - 1;
            } else {
                bookId = MonsterBookMenuUtility.getBookId( id );
            }
            final int id_ = id;
            final int bookId_ = bookId;

            UIGLInterface.registerStatusSet(new UserFunc() {
                @Override
                public void run() {
                    setFront(id_, bookId_);
                }
            });
        }

        // Cleared so that only a page turn made in this same onResult call sets a direction.
        animType_ = BOOK_ANIM_NONE;
        // The model refresh is throttled: only every 10th call compares modelId_ with the selected
        // id, so after a page turn the new model is requested within the next 10 calls.
        modelWaitCount_++;
        if( modelWaitCount_ >= 10 ){
            modelWaitCount_ = 0;
            if( modelId_ != menu.monsterbook.g_MonsterBookMenuMain.getMonsterId() ){
                setMonsterModel( menu.monsterbook.g_MonsterBookMenuMain.getMonsterId() );
                modelId_ = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();
            }
        }

        onResult();

    }

    /**
     * Only records the tag for the next onResult, except BUTTON_CANCEL, which pops the back-key
     * callback, sets result_ to 2 and runs onResult at once, queueing onResultCancelCase.
     */
    public void pushedButton( BitmapFontButton button ){
        input_ = button.tag;

        if(input_ == BUTTON_CANCEL) {
            AppBackKey.popCallBack();
            result_ = 2;
            onResult();
        }
    }

    /**
     * Held-arrow repeat: count_ grows on each call while an arrow is in input_, and a page turns
     * when count_ reaches wait[waitType_]. Trace: at stage 0, count_ 1 >= 0 turns at once and
     * moves to stage 1; the next turn needs 11 calls, then 6, then every 3 calls at stage 3.
     * Because input_ is cleared at the end, counting continues only while pushedButton sets an
     * arrow tag again before each call.
     */
    public void onResult(){
        if( input_ == BUTTON_RIGHT || input_ == BUTTON_LEFT ) {
            count_++;
        }else{
            // On release the counters restart; a release from stage 3 also starts afterPage_, a
            // four-call countdown that turns one more page in the direction held in animType_, if
            // any.
            if( !afterPage_ ){
                if( waitType_ == 3) {  // 超長押し.
                    count_ = 0;
                    waitType_ = 0;
                    afterCount_ = 0;
                    afterPage_ = true;
                }else {
                    count_ = 0;
                    waitType_ = 0;
                    afterCount_ = 0;
                }
            }
            if( afterPage_ ){
                afterCount_++;
                if( afterCount_ >= 4 ){
                    if( animType_ == BOOK_ANIM_RIGHT ){
                        pageRight();
                    }
                    if( animType_ == BOOK_ANIM_LEFT ){
                        pageLeft();
                    }
                    afterCount_ = 0;
                    afterPage_ = false;
                }
            }
        }

        switch(input_){
            case BUTTON_NONE:
                onResultNoneCase();
                break;
            case BUTTON_LEFT:
            case BUTTON_RIGHT:
                onResultLeftRightCase();
                if( input_ == BUTTON_RIGHT ){
                    // Entry 0 is 0 so a fresh press always turns at once; waitType_ never goes
                    // past 3, which keeps the index in range.
                    final int[] wait = { 0, 11, 6, 3 };
                    if( count_ >= wait[waitType_] ){
                        count_ = 0;
                        animType_ = BOOK_ANIM_RIGHT;
                        if( waitType_ < 3 ) waitType_++;
                        pageRight();
                    }
                }
                if( input_ == BUTTON_LEFT ){
                    final int[] wait = { 0, 11, 6, 3 };
                    if( count_ >= wait[waitType_] ){
                        count_ = 0;
                        animType_ = BOOK_ANIM_LEFT;
                        if( waitType_ < 3 ) waitType_++;
                        pageLeft();
                    }
                }
                break;
            case BUTTON_ACTION:
                // Action runs only when the displayed model matches the selected monster;
                // otherwise, for example after a page turn while modelId_ is still 0, control
                // falls through to the cancel branch below.
                if( modelId_ == menu.monsterbook.g_MonsterBookMenuMain.getMonsterId() ){
                    onResultActionCase();
                    // Outside the front view setRot is queued; the callback reads modelId_ when it
                    // runs.
                    if( !getFrontFlag() ){
                        final int bookId_;
                        if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
                            bookId_ = MonsterBookMenuUtility.getSpId( modelId_ ) + MonsterBookMenuUtility.getNomalMonsterCount() - 1;
                        } else {
                            bookId_ = MonsterBookMenuUtility.getBookId( modelId_ );
                        }

                        UIGLInterface.registerStatusSet( new UserFunc() {
                            @Override
                            public void run() {
                                setRot( modelId_, bookId_ );
                            }
                        } );
                    }
                    break;
                }
                // モデルが切り替わっていない場合はキャンセル処理へ続く.
            case BUTTON_CANCEL:
                UIGLInterface.registerStatusSet( new UserFunc() {
                    @Override
                    public void run() {
                        onResultCancelCase();
                    }
                } );
                break;
        }

        // Cleared so one press is handled once; the pending result in result_ stays for isFinish.
        input_ = BUTTON_NONE;

    }

    private native void onOpenNative();

    /**
     * The second argument, named count, receives the book index computed in onUpdate.
     */
    private native void setFront( int char_id, int count );

    private native void setFrontFlag( boolean flag );

    private native void setRotNum( float rot );

    private native void onResultNoneCase();

    private native void onResultLeftRightCase();

    /**
     * As with setFront, count receives a book index, here computed from modelId_.
     */
    private native void setRot( int char_id, int count );

    private native void onResultActionCase();

    private native void monsterDelete();

    /**
     * Public, and queued by Close through registerStatusSet.
     */
    public native void onClose();

    private native void onResultCancelCase();

    /**
     * Queues two native steps in order: setMonsterModelNative1 with the given index, then
     * setMonsterModelNative2 with the book index of the monster selected in g_MonsterBookMenuMain;
     * the callers in this class pass that same selected id.
     */
    private void setMonsterModel( final int index ) {
        UIGLInterface.registerStatusSet( new UserFunc() {
            @Override
            public void run() {
                setMonsterModelNative1( index );
            }
        } );
        final int id = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();
        bookId_ = 0;
        if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
            bookId_ = MonsterBookMenuUtility.getSpId( id ) + MonsterBookMenuUtility.getNomalMonsterCount() - 1;
        } else {
            bookId_ = MonsterBookMenuUtility.getBookId( id );
        }

        UIGLInterface.registerStatusSet( new UserFunc() {
            @Override
            public void run() {
                setMonsterModelNative2( bookId_ );
            }
        } );
    }

    private native void setMonsterModelNative1( int index );

    private native void setMonsterModelNative2( int count );

    /**
     * Moves to the next encountered monster in the order of the current name mode, then redraws;
     * the old model is deleted here and the new one is loaded later by the throttled check in
     * onUpdate.
     */
    private void pageRight(){
        final int id = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();

        UIGLInterface.registerStatusSet( new UserFunc() {
            @Override
            public void run() {
                monsterDelete();
            }
        } );

        // 0 differs from any nonzero selected id, so onUpdate will request the new model and
        // BUTTON_ACTION waits until it has.
        modelId_ = 0;

        int bookId;
        if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
            bookId = MonsterBookMenuUtility.getSpId( id );
        }else if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 0) {
            bookId = MonsterBookMenuUtility.getBookId( id );
        }else{
            bookId = MonsterBookMenuUtility.getAiueoId( id );
        }

        int monsId;

        // Indices run from 1 to count - 1 and wrap: with count 5, index 4 steps to 5, which
        // becomes 1. Monsters never met are skipped, so the loop ends only once it meets an
        // encountered monster.
        do{
            bookId++;
            if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
                if(bookId >= MonsterBookMenuUtility.getSpMonsterCount()) {
                    bookId = 1;
                }
            }else {
                if (bookId >= MonsterBookMenuUtility.getNomalMonsterCount()) {
                    bookId = 1;
                }
            }
            monsId = MonsterBookMenuUtility.getMonsterId( bookId );

        }while( !GlobalStatus.getBattleResult().isMonsterEncount( monsId ) );

        menu.monsterbook.g_MonsterBookMenuMain.setMonsterId( monsId );
        // setMonsterItem gets the zero-based position, one less than the 1-based index.
        menu.monsterbook.g_MonsterBookMenuMain.setMonsterItem( bookId - 1 );

        onDraw_();

        // Turning a page resets Java and native state to the side view with no rotation;
        // setFrontFlag and setRotNum are called directly, not through registerStatusSet.
        front_ = false;
        setFrontFlag( false );
        rot_ = 0.0f;
        setRotNum( rot_ );
    }

    /**
     * Mirror of pageRight that steps backward through the same index range.
     */
    private void pageLeft(){
        final int id = menu.monsterbook.g_MonsterBookMenuMain.getMonsterId();

        UIGLInterface.registerStatusSet( new UserFunc() {
            @Override
            public void run() {
                monsterDelete();
            }
        } );

        modelId_ = 0;

        int bookId;
        if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
            bookId = MonsterBookMenuUtility.getSpId( id );
        }else if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 0) {
            bookId = MonsterBookMenuUtility.getBookId( id );
        }else{
            bookId = MonsterBookMenuUtility.getAiueoId( id );
        }

        int monsId;

        do{
            // Index 0 is skipped by wrapping: with count 5, index 1 steps to 0, which becomes 4.
            bookId--;
            if (menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == 2) {
                if(bookId <= 0) {
                    bookId = MonsterBookMenuUtility.getSpMonsterCount() - 1;
                }
            }else {
                if (bookId <= 0) {
                    bookId = MonsterBookMenuUtility.getNomalMonsterCount() - 1;
                }
            }

            monsId = MonsterBookMenuUtility.getMonsterId( bookId );
        }while( !GlobalStatus.getBattleResult().isMonsterEncount( monsId ) );

        menu.monsterbook.g_MonsterBookMenuMain.setMonsterId( monsId );
        menu.monsterbook.g_MonsterBookMenuMain.setMonsterItem( bookId - 1 );

        onDraw_();

        front_ = false;
        setFrontFlag( false );
        rot_ = 0.0f;
        setRotNum( rot_ );
    }

    /**
     * Builds on first use, shows the view, sets open_ and only then runs onOpen, which needs the
     * arrays created by setupMenu.
     */
    public void Open() {
        if( !isSetupMenu ) {
            setupMenu(); //準備されていないなら、ここで初期化.
        }

        view.setVisibility( View.VISIBLE );

        //メニューのフラグを「開かれた」ことを表す値に.
        open_ = true;

        //続けて「開かれた」ことを知らせるためのメソッドを呼ぶ.
        onOpen();
    }
    //--------------------------------------------------------------------
    // パブリック関数.
    //--------------------------------------------------------------------
    public void Close(){
        // Does nothing before setup; otherwise hides the view and queues onClose, keeping every
        // widget so a later Open reuses them.
        if( isSetupMenu ) {
            view.setVisibility(View.INVISIBLE);

            //メニューのフラグを「閉じられた」ことを表す値に.
            open_ = false;

            UIGLInterface.registerStatusSet(new UserFunc() {
                @Override
                public void run() {
                    onClose();
                }
            });
        }
    }

    public boolean isOpen() {
        return open_;
    }

    /**
     * Changes only visibility, not open_, and needs the view to have been built.
     */
    public void setVisible(boolean visible) {
        if( visible ) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Detaches and drops every widget so the next Open rebuilds them from scratch through
     * setupMenu; unlike Close it does not queue onClose.
     */
    public void removeMenu() {
        delegate_.rootView.removeView( view );
        UIUtility.removeSubViews( view );
        view = null;
        if( lineCreater_ != null ) {
            lineCreater_.reset();
            lineCreater_ = null;
        }
        if( windowArray_ != null ) {
            windowArray_.clear();
            windowArray_ = null;
        }

        if( labelArray_!= null ) {
            labelArray_.clear();
            labelArray_ = null;
        }

        pageLabel_ = null;

        natsukiicon_ = null;

        //メニュー部品が初期化されていないことを表す値にする.
        isSetupMenu = false;

        //--------------------------------------------------------------------
        // 終了.
        //--------------------------------------------------------------------
        open_ = false;
        result_ = 0;            //このメニュー単体での処理結果.
        input_ = 0;             //このメニューへの入力情報.
    }

    /**
     * 2 after the return button or back key; 0 while the menu runs.
     */
    public int getResult() {
        return result_;
    }

    /**
     * Writing 0 makes isFinish false again.
     */
    public void setResult(int result) {
        result_ = result;
    }

    public boolean isFinish() {
        return result_ != 0;
    }


    /**
     * Front state is read from native code, not from front_, by onUpdate and by the action branch
     * of onResult.
     */
    private native boolean getFrontFlag();
}
