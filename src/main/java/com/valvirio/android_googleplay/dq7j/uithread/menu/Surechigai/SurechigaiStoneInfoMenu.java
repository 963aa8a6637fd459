/*
 * Shows stone entries one per page in a full-screen detail menu built on a singleton. Open builds
 * a FrameLayout of eight framed windows, labels, buttons and stone-info subviews, then pages
 * through the shared g_CommonStoneMenuInfo list from the caller's cursor. Open runs its steps in a
 * fixed order: windows, widgets, attach to rootView, type and button layout by form, page data,
 * setView to fill the entry, then dataStateChange to set window visibility and draw the connecting
 * lines. The select and return buttons record result 1 or 2 and the current page in selectCursor;
 * the back key is bound to the return button's callback. Close then pops the back key, runs the
 * caller's callback and releases the views, so the callback can still read getResult and
 * getCursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoName;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoNormal1;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoPage2;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoPage3;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoResend1;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoSpecial1;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class SurechigaiStoneInfoMenu extends MemBase_Object {
    /**
     * delegate_ must stay declared above VIEW_WIDTH and VIEW_HEIGHT, because those final fields
     * read it during field initialization, which runs in declaration order.
     */
    private AppDelegate delegate_ = UIApplication.getDelegate();

    /**
     * Holder idiom: the single instance is built on the first getInstance call, and the frame size
     * that all layout positions derive from is read at that moment.
     */
    private static class InstanceHolder extends MemBase_Object
    {
        private static final SurechigaiStoneInfoMenu instance = new SurechigaiStoneInfoMenu();
    }
    public static SurechigaiStoneInfoMenu getInstance()
    {
        return InstanceHolder.instance;
    }
    /**
     * Private, so getInstance is the only way in; the same object is reopened many times, with
     * Open rebuilding every view on each opening.
     */
    private SurechigaiStoneInfoMenu()
    {
        // init runs only here; Open resets result, selectCursor and isOpen on its own, so
        // reopening does not depend on it.
        init();
    }

    /**
     * Drops the views and helpers built by Open so the next Open starts from scratch; Close calls
     * it after the base view has been removed from rootView, and subviews with their own Release
     * are released before being nulled.
     */
    private void Release()
    {
        // 線でつなぐライン作成管理
        lineCreater = null;

        // ウインドウ管理
        if( windowArray != null )
        {
            windowArray.clear();
            windowArray = null;
        }

        // ページコンポーネント管理
        if( pageComp != null )
        {
            pageComp.Release();
            pageComp = null;
        }
        if( infoPageComp != null )
        {
            infoPageComp.Release();
            infoPageComp = null;
        }

        // タイプ
        typeLabel = null;

        // ボタン
        button0 = null;
        returnButton = null;

        // Name
        if( nameView != null )
        {
            nameView.Release();
            nameView = null;
        }

        // Normal1
        if( normal1View != null )
        {
            normal1View.Release();
            normal1View = null;
        }

        // Special1
        if( special1View != null )
        {
            special1View.Release();
            special1View = null;
        }

        // Resend1
        if( resend1View != null )
        {
            resend1View.Release();
            resend1View = null;
        }

        // Sub1
        if( page2View != null )
        {
            page2View.Release();
            page2View = null;
        }

        // Sub2
        if( page3View != null )
        {
            page3View.Release();
            page3View = null;
        }

        // ベースビュー
        UIUtility.removeSubViews( view );
        view = null;
    }
    private void init()
    {
        view = null;

        result = 0;
        selectCursor = -1;
        isOpen = false;
    }

    //==========================================================================================
    public void Open( CallBackObject callbackSelector, int cursor )
    {
        // The base view covers the whole frame, so the window positions below, measured from the
        // frame's right and bottom edges, line up with the screen.
        view = new FrameLayout( delegate_.getContext() );
        delegate_.setViewFrame( view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y );

        // dataStateChange uses this later to draw the lines between the windows in windowArray.
        lineCreater = new CreateWindowLine();

        // setWindow must come before setMenuObject and setInitSetting: the window frames are added
        // first so widgets draw over them, and setInitSetting fetches window 5 from windowArray.
        setWindow();
        setMenuObject();

        delegate_.rootView.addView( view );

        // コールバックを保存
        callback = callbackSelector;
        // Stored after setMenuObject has pushed the return button's callback onto AppBackKey;
        // Close pops that again before invoking this callback.
        selectCursor = -1;

        // Picks the type text and, by form, whether the page strip shares its row with button0.
        setInitSetting();

        // ページ更新
        int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();
        // One item per page, so the page index doubles as the item index; for example cursor 3
        // opens on item 3.
        pageComp.setData( itemCount, 1 );
        pageComp.setNowPage( cursor );

        // 表示データの更新
        setView();

        // ステータス更新
        dataStateChange();

        // 初期化
        result = 0;
        // result was cleared just above, so an outcome left from the previous opening is not
        // reported.
        isOpen = true;
    }
    public void Close()
    {
        // Popped first, so the back key no longer targets this menu's return button once closing
        // begins.
        AppBackKey.popCallBack();

        // コールバックルーチンを呼び出す
        if( callback != null )
        {
            callback.close();
            callback = null;
        }

        // ビューから削除
        delegate_.rootView.removeView( view );

        // 解放
        Release();

        isOpen = false;
    }
    public boolean isOpen()
    {
        return isOpen;
    }
    public int getResult()
    {
        return result;
    }
    public void setResult( int res )
    {
        result = res;
    }
    public int getCursor()
    {
        return selectCursor;
    }
    public void setCursor( int cursor )
    {
        selectCursor = cursor;
    }

    //==========================================================================================
    // 表示データ更新
    //==========================================================================================
    private void dataStateChange()
    {
        //-----------------------------------------------------------
        // ウインドウ表示
        //-----------------------------------------------------------
        ConnectionWindowView wndBtn = windowArray.get( WINDOW_ARRAY_SELECT );
        // Window 5 holds button0 and window 6 holds the narrowed page strip; their visibility
        // follows the widgets placed in them.
        ConnectionWindowView wndPage = windowArray.get( WINDOW_ARRAY_PAGE_WB );
        
        // Window 5 is hidden only when pageComp and button0 are both invisible. With button0
        // hidden but pageComp visible it stays shown, since windows 6 and 5 together then cover
        // the full-width page strip.
        boolean hidden_wndBtn = false;
        if( pageComp.getVisibility() == View.INVISIBLE && button0.getVisibility() == View.INVISIBLE )
        {
            hidden_wndBtn = true;
        }
        
        // ページコンポーネントの状態にあわせて
        wndBtn.setVisibility( (hidden_wndBtn==true) ? (View.INVISIBLE) : (View.VISIBLE) );
        wndPage.setVisibility( pageComp.getVisibility() );

        // ライン更新
        lineCreater.createWindowLine( view, windowArray );
    }

    //==========================================================================================
    // UIセットアップ
    //==========================================================================================
    private void setWindow()
    {
        // The add order below must match WINDOW_ARRAY_TYPE through WINDOW_ARRAY_RETURN (0 to 7),
        // because dataStateChange and setInitSetting fetch windows 5 and 6 by those indices.
        windowArray = new ArrayList<ConnectionWindowView>();

        ConnectionWindowView wnd;
        wnd = ConnectionWindowView.initWithFrame( TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT ); // 0
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT ); // 1
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT ); // 2
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( SUB_WINDOW_X, SUB_WINDOW_Y, SUB_WINDOW_WIDTH, SUB_WINDOW_HEIGHT ); // 3
        // The sub window (3) and the info-page window (4) are stacked with no gap (SUB_WINDOW_Y +
        // 160 = INFOPAGE_WINDOW_Y), and each clears its flag for that shared edge.
        wnd.LineDown = false;
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( INFOPAGE_WINDOW_X, INFOPAGE_WINDOW_Y, INFOPAGE_WINDOW_WIDTH, INFOPAGE_WINDOW_HEIGHT );
        wnd.LineUp = false;
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT ); // 5
        // Windows 5 and 6 touch side by side at x = W - 278 for frame width W, and each clears the
        // flag for that shared side; setInitSetting sets window 5's LineLeft back to true when
        // button0 is shown.
        wnd.LineLeft = false;
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( PAGE_WB_WINDOW_X, PAGE_WB_WINDOW_Y, PAGE_WB_WINDOW_WIDTH, PAGE_WB_WINDOW_HEIGHT ); // 6
        wnd.LineRight = false;
        windowArray.add( wnd );
        wnd = ConnectionWindowView.initWithFrame( RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT ); // 7
        windowArray.add( wnd );

        // The frames are added before any widget, so everything created in setMenuObject is drawn
        // on top of them.
        view.addView( ConnectionWindowView.createWindowFrame( windowArray ) );
    }
    /**
     * Creates the buttons, the type label, the six stone-info subviews and the two page components
     * inside their windows' rects, and wires each push callback to a handler here. Normal1,
     * Resend1, Special1 and Page3 share the main window's rect; setView and
     * pushedInfoPageComponentButton leave at most one of them visible.
     */
    private void setMenuObject()
    {
        // ビューの作成
        button0 = UIMaker.makeButtonWithRect(
                BUTTON0_WINDOW_X + 4,
                BUTTON0_WINDOW_Y + 4,
                BUTTON0_WINDOW_WIDTH - 8,
                BUTTON0_WINDOW_HEIGHT - 8,
                view, null, null );
        // button0 is inset 4 px inside window 5 and hidden by default; setInitSetting shows it
        // only for forms 2 and 10.
        button0.setVisibility( View.INVISIBLE );
        button0.setPushCallBack( new PushButton() {
            @Override
            public void pushed( BitmapFontButton btn ) {
                 pushSelectButton( btn );
            }
        } );
        
        returnButton = UIMaker.makeReturnButtonWithView( view, null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8 );
        returnButton.setPushCallBack( new PushButton() {
            @Override
            public void pushed( BitmapFontButton btn ) {
                pushReturnButton( btn );
            }
        } );
        // Binds the hardware back key to the return button's handler, so back also records result
        // 2 and closes; Close pops it again.
        AppBackKey.pushCallBack( returnButton.getPushCallBack() );

        // Inset 16 px from the left and 4 px from the top of the type window.
        typeLabel = UIMaker.makeLabelWithRect(
                TYPE_WINDOW_X + 16,
                TYPE_WINDOW_Y + 4,
                240,
                40,
                view, null, null );

        //-----------------------------------------------------------
        // 表示ビュー
        //-----------------------------------------------------------
        // Name
        nameView = StoneInfoName.initWithFrame( TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT );
        view.addView( nameView );
        // Normal1
        normal1View = StoneInfoNormal1.initWithFrame( MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT );
        view.addView( normal1View );
        // Resend1
        resend1View = StoneInfoResend1.initWithFrame( MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT );
        view.addView( resend1View );
        // Special1
        special1View = StoneInfoSpecial1.initWithFrame( MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT );
        view.addView( special1View );
        // Sub2
        page3View = StoneInfoPage3.initWithFrame( MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT );
        view.addView( page3View );

        // Sub1
        page2View = StoneInfoPage2.initWithFrame( SUB_WINDOW_X, SUB_WINDOW_Y, SUB_WINDOW_WIDTH, SUB_WINDOW_HEIGHT );
        // Page2 is the only stone-info view in the sub window, so it stays visible on both info
        // pages.
        view.addView( page2View );

        //-----------------------------------------------------------
        // ページコンポーネント
        //-----------------------------------------------------------
        pageComp = MenuPageComponent.initWithFrame( PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT );
        // A page change on pageComp re-runs setView for the new item; infoPageComp instead
        // switches between the main status view and page3View for the same item.
        pageComp.setup( new PushButton() {
            @Override
            public void pushed( BitmapFontButton button ) {
                pushedPageComponentButton( button );
            }
        });
        view.addView( pageComp );
        infoPageComp = MenuPageComponent.initWithFrame( INFOPAGE_WINDOW_X, INFOPAGE_WINDOW_Y, INFOPAGE_WINDOW_WIDTH, INFOPAGE_WINDOW_HEIGHT );
        infoPageComp.setup( new PushButton() {
            @Override
            public void pushed( BitmapFontButton button ) {
                pushedInfoPageComponentButton( button );
            }
        });
        view.addView( infoPageComp );
    }

    //==========================================================================================
    // 各種設定ルーチン
    //==========================================================================================
    private void setInitSetting()
    {
        WordStringObject strObj = new WordStringObject();

        // フォーム
        int form = menu.common.g_CommonStoneMenuInfo.getForm();
        // Form 10 always uses text 920977 whatever the SS-type flag says; other forms use 920976
        // when the flag is 1 and 920977 otherwise.
        if( form == 10 )
        {
            strObj.SetMenuListID( 920977 );
        }
        // SS型の場合
        else if( menu.surechigai.g_SurechigaiMenuContext.getSelectStoneItemAsSSType() == 1 )
        {
            strObj.SetMenuListID( 920976 );
        }
        else
        {
            strObj.SetMenuListID( 920977 );
        }
        
        typeLabel.setText( strObj.Get() );
        typeLabel.drawLabel();

        ConnectionWindowView wndBtn = windowArray.get( WINDOW_ARRAY_SELECT );
        
        // フォームごとにボタンの説明が違う (TODO:ここを変えるとwindowARrayの接続も変わる)
        if( (form==2) || (form==10) )
        {
            // For forms 2 and 10 the page strip shrinks to window 6's rect to make room for
            // button0; x stays PAGE_WINDOW_X, which equals PAGE_WB_WINDOW_X (both 6).
            pageComp.setRect( PAGE_WINDOW_X, PAGE_WB_WINDOW_Y, PAGE_WB_WINDOW_WIDTH, PAGE_WB_WINDOW_HEIGHT );

            wndBtn.LineLeft = true;
            button0.setVisibility( View.VISIBLE );
            
            strObj.SetMenuListID( 920135 );
            button0.setTitle( strObj.Get() );
        }
        else
        {
            // Other forms spread the page strip over the whole width left of the return window,
            // spanning windows 6 and 5, so window 5's left line is turned off and button0 stays
            // hidden.
            pageComp.setRect( PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT );

            wndBtn.LineLeft = false;
            button0.setVisibility( View.INVISIBLE );
        }
    }
    /**
     * Fills the views for the item on pageComp's current page and resets infoPageComp's page count
     * for it. If the page index is not below itemCount, for example with an empty list, nothing is
     * changed and the views keep their earlier state.
     */
    private void setView()
    {
        int pageIdx = pageComp.getNowPage();
        int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();
        if( pageIdx < itemCount )
        {
            SurechigaiData info = menu.common.g_CommonStoneMenuInfo.getSelectedItem( pageIdx );

            int form = menu.common.g_CommonStoneMenuInfo.getForm();
            
            // 名前
            nameView.setView( pageIdx );
            
            //----------------------------------------
            // ステータスの表示
            //----------------------------------------
            // リセンドデータ
            if( (info.others != 0) && (form==4) )
            {
                // Resend entries (others non-zero) get this layout only for form 4; for other
                // forms they go to the normal or special layout below. This layout has no second
                // info page, and page2View is hidden too, so infoPageComp is given one page.
                normal1View.setVisibility( View.INVISIBLE );
                special1View.setVisibility( View.INVISIBLE );
                resend1View.setVisibility( View.VISIBLE );
                resend1View.setView();
                page2View.setVisibility( View.INVISIBLE );
                page3View.setVisibility( View.INVISIBLE );
                // viewType records which main view page 0 of infoPageComp should bring back: 0
                // normal, 1 special, 2 resend.
                viewType = 2;
                
                infoPageComp.setData( 1, 1 );
            }

            // 通常とスペシャル
            else
            {
                // A specialStoneId of 0 selects normal1View; any other value selects special1View.
                if( info.specialStoneId == 0 )
                {
                    normal1View.setVisibility( View.VISIBLE );
                    special1View.setVisibility( View.INVISIBLE );
                    resend1View.setVisibility( View.INVISIBLE );
                    normal1View.setView( pageIdx );
                    viewType = 0;
                }
                else
                {
                    normal1View.setVisibility( View.INVISIBLE );
                    special1View.setVisibility( View.VISIBLE );
                    resend1View.setVisibility( View.INVISIBLE );
                    special1View.setView( pageIdx );
                    viewType = 1;
                }
                
                page2View.setVisibility( View.VISIBLE );
                page2View.setView( pageIdx );
                
                // resendに対応していたらコンポーネントの更新が必要
                if( info.resend != 0 )
                {
                    // A second info page exists only when info.resend is non-zero; page3View is
                    // filled now but stays hidden until infoPageComp moves to page 1.
                    page3View.setView( pageIdx );
                    infoPageComp.setData( 2, 1 );
                }
                else
                {
                    infoPageComp.setData( 1, 1 );
                }
                // Hidden after every refresh, so each item opens on its first info page.
                page3View.setVisibility( View.INVISIBLE );
            }
        }
    }

    //==========================================================================================
    // プッシュルーチン
    //==========================================================================================
    public void pushedPageComponentButton( BitmapFontButton button )
    {
        // ページ切り替え
        setView();
    }
    /**
     * Page 0 shows only the main view chosen by viewType, and page 1 shows only page3View. For
     * example, with viewType 1, page 0 shows special1View, while page 1 hides all three main views
     * and shows page3View. page2View keeps the state setView gave it.
     */
    public void pushedInfoPageComponentButton( BitmapFontButton button )
    {
        int page = infoPageComp.getNowPage();
        
        // 可視状態
        boolean normal1View_hidden = true;
        if( (page == 0) && (viewType==0) ) { normal1View_hidden = false; }
        boolean special1View_hidden = true;
        if( (page == 0) && (viewType==1) ) { special1View_hidden = false; }
        boolean resend1View_hidden = true;
        if( (page == 0) && (viewType==2) ) { resend1View_hidden = false; }
        boolean page3View_hidden = true;
        if( page == 1 ) { page3View_hidden = false; }
        
        normal1View.setVisibility( (normal1View_hidden) ? (View.INVISIBLE) : (View.VISIBLE) );
        special1View.setVisibility( (special1View_hidden) ? (View.INVISIBLE) : (View.VISIBLE) );
        resend1View.setVisibility( (resend1View_hidden) ? (View.INVISIBLE) : (View.VISIBLE) );
        page3View.setVisibility( (page3View_hidden) ? (View.INVISIBLE) : (View.VISIBLE) );
    }

    public void pushSelectButton( BitmapFontButton button )
    {
        // The current page is recorded as the chosen item index, with result 1, before Close, so
        // the caller's callback can read both.
        selectCursor = pageComp.getNowPage();
        result = 1;

        // メニュー 終了
        Close();
    }
    public void pushReturnButton( BitmapFontButton button )
    {
        // メニュー 終了
        selectCursor = pageComp.getNowPage();
        // Also records the current page, with result 2; the back key reaches this method through
        // the callback pushed in setMenuObject.
        result = 2;

        Close();
    }

    //==========================================================================================
    // メンバ変数
    //==========================================================================================
    private CallBackObject callback;

    // ベースビュー
    private FrameLayout view;
    
    // 画面サイズ
    private final int VIEW_WIDTH = delegate_.getFrameSize().x;
    /**
     * Both sizes are read once, when the singleton is constructed; every derived position below
     * depends on them.
     */
    private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

    //-----------------------------------------------------------
    // ウインドウにかかわる定数
    //-----------------------------------------------------------
    private static final int WINDOW_ARRAY_TYPE = 0;
    private static final int WINDOW_ARRAY_TITLE = 1;
    private static final int WINDOW_ARRAY_MAIN = 2;
    private static final int WINDOW_ARRAY_SUB = 3;
    private static final int WINDOW_ARRAY_INFOPAGE = 4;
    private static final int WINDOW_ARRAY_SELECT = 5;
    private static final int WINDOW_ARRAY_PAGE_WB = 6;
    private static final int WINDOW_ARRAY_RETURN = 7;

    /**
     * The left-column windows share x = 6, and their heights stack upward from the bottom edge.
     */
    private static final int TYPE_WINDOW_X = 6;
    private static final int TYPE_WINDOW_WIDTH = 240;
    private static final int TYPE_WINDOW_HEIGHT = 48;
    private static final int TITLE_WINDOW_X = 6;
    private static final int TITLE_WINDOW_HEIGHT = 88;
    private static final int MAIN_WINDOW_X = 6;
    private static final int MAIN_WINDOW_HEIGHT = 312;
    private static final int SUB_WINDOW_X = 6;
    private static final int SUB_WINDOW_HEIGHT = 160;
    private static final int INFOPAGE_WINDOW_X = 6;
    private static final int INFOPAGE_WINDOW_HEIGHT = 96;
    
    private static final int RETURN_WINDOW_WIDTH = 96;
    private static final int RETURN_WINDOW_HEIGHT = 96;
    /**
     * The return window sits in the bottom-right corner, 6 px from the right edge; for W = 960,
     * RETURN_WINDOW_X = 960 - 96 - 6 = 858.
     */
    private final int RETURN_WINDOW_X = (VIEW_WIDTH - RETURN_WINDOW_WIDTH - 6);
    private final int RETURN_WINDOW_Y = (VIEW_HEIGHT - RETURN_WINDOW_HEIGHT);
    
    private static final int BUTTON0_WINDOW_WIDTH = 176;
    private static final int BUTTON0_WINDOW_HEIGHT = 96;
    /**
     * button0's window sits directly left of the return window; for W = 960, BUTTON0_WINDOW_X =
     * 858 - 176 = 682.
     */
    private final int BUTTON0_WINDOW_X = (RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH);
    private final int BUTTON0_WINDOW_Y = (VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT);

    private static final int PAGE_WINDOW_X = 6;
    private static final int PAGE_WINDOW_HEIGHT = 96;
    /**
     * Runs from x = 6 up to the return window: W - 12 - 96, for example 852 for W = 960, ending at
     * 858.
     */
    private final int PAGE_WINDOW_WIDTH = (VIEW_WIDTH - 12 - RETURN_WINDOW_WIDTH);
    private final int PAGE_WINDOW_Y = (VIEW_HEIGHT - PAGE_WINDOW_HEIGHT);

    private static final int PAGE_WB_WINDOW_X = 6;
    private static final int PAGE_WB_WINDOW_HEIGHT = 96;
    /**
     * Narrowed by button0's width to W - 284, for example 676 for W = 960, so it ends at x = 682,
     * where window 5 begins.
     */
    private final int PAGE_WB_WINDOW_WIDTH = (VIEW_WIDTH - 12 - BUTTON0_WINDOW_WIDTH - RETURN_WINDOW_WIDTH);
    private final int PAGE_WB_WINDOW_Y = (VIEW_HEIGHT - PAGE_WB_WINDOW_HEIGHT);

    private final int INFOPAGE_WINDOW_WIDTH = (VIEW_WIDTH - 12);
    /**
     * Each window is placed directly above the one declared before it, which is why these must
     * stay in this order; with H = 800, PAGE_WINDOW_Y = 704, INFOPAGE 608, SUB 448, MAIN 136 and
     * TITLE 48.
     */
    private final int INFOPAGE_WINDOW_Y = (PAGE_WINDOW_Y - INFOPAGE_WINDOW_HEIGHT);

    private final int SUB_WINDOW_WIDTH = (VIEW_WIDTH - 12);
    private final int SUB_WINDOW_Y = (INFOPAGE_WINDOW_Y - SUB_WINDOW_HEIGHT);

    private final int MAIN_WINDOW_WIDTH = (VIEW_WIDTH - 12);
    private final int MAIN_WINDOW_Y = (SUB_WINDOW_Y - MAIN_WINDOW_HEIGHT);

    private final int TITLE_WINDOW_WIDTH = (VIEW_WIDTH - 12);
    private final int TITLE_WINDOW_Y = (MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT);

    /**
     * The full column is 800 px tall (96 + 96 + 160 + 312 + 88 + 48), so TYPE_WINDOW_Y = H - 800.
     */
    private final int TYPE_WINDOW_Y = (TITLE_WINDOW_Y - TYPE_WINDOW_HEIGHT);

    // 各種情報
    private int result;
    /**
     * result is 0 while open, 1 after the select button and 2 after return or back; selectCursor
     * is -1 until one of those records the current page.
     */
    private int selectCursor;

    // 表示タイプ
    private int viewType;
    
    // ページ類
    private MenuPageComponent pageComp;
    /**
     * pageComp steps through items one per page; infoPageComp steps through the current item's one
     * or two info pages.
     */
    private MenuPageComponent infoPageComp;

    // 開いているか
    private boolean isOpen;
    
    private CreateWindowLine lineCreater;
    /**
     * Indexed by the WINDOW_ARRAY_* constants; rebuilt by each Open and cleared by Release.
     */
    private ArrayList<ConnectionWindowView> windowArray;

    // タイプ
    private BitmapFontLabel typeLabel;
    // ボタン
    private BitmapFontButton button0;
    private BitmapFontButton returnButton;

    // 表示データ
    private StoneInfoName nameView;
    private StoneInfoNormal1 normal1View;
    private StoneInfoSpecial1 special1View;
    private StoneInfoResend1 resend1View;
    private StoneInfoPage2 page2View;
    private StoneInfoPage3 page3View;
}
