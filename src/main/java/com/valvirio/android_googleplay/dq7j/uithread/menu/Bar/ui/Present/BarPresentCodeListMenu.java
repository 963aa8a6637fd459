/*
 * Shows a singleton full-screen list of present codes. Open builds a FrameLayout, stacks five
 * window frames in it and adds a return button, a title, a page component and two code panes, then
 * attaches it to the root view and fills the panes. Every window position is worked out once, when
 * the instance is built, from the frame size, going upward from the bottom edge. The return
 * button's callback is pushed on AppBackKey in Open and popped in Close, so each Close must follow
 * one Open. Pressing return sets the result to 2 and closes the menu, and Open resets the result
 * to 0.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class BarPresentCodeListMenu extends MemBase_Object
{
	// 各種定数
	
	// ウィンドウ関係
	private static final int TITLE_WINDOW_X = 6;
	private static final int TITLE_WINDOW_HEIGHT = 48;
	private static final int MAIN1_WINDOW_X = 6;
	private static final int MAIN1_WINDOW_HEIGHT = 240;
	private static final int MAIN2_WINDOW_X = 6;
	private static final int MAIN2_WINDOW_HEIGHT = 240;
	private static final int PAGE_WINDOW_X = 6;
	private static final int PAGE_WINDOW_HEIGHT = 80;
	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;

	
	/**
	 * Drops every reference built by Open and strips the child views from the root FrameLayout.
	 * Close calls it only after the view is detached from rootView, and a later Open rebuilds
	 * everything from scratch.
	 */
	private void Release()
	{
		// 各Objectの開放
		this.lineCreater = null;
		
		if (this.windowArray != null)
		{
			this.windowArray.clear();
			this.windowArray = null;
		}
		if (this.dataArray != null)
		{
			this.dataArray.clear();
			this.dataArray = null;
		}
		if (this.pageComp != null)
		{
			this.pageComp.Release();
			this.pageComp = null;
		}
		this.titleLabel = null;
		this.returnButton = null;
		if (this.bankU != null)
		{
			this.bankU.Release();
			this.bankU = null;
		}
		if (this.bankD != null)
		{
			this.bankD.Release();
			this.bankD = null;
		}
		
		// サブViewの削除
        UIUtility.removeSubViews(this.view);
		this.view = null;
	}
	
	private FrameLayout view;
	private boolean isOpen;

	/**
	 * Instance fields initialize in textual order, so the delegate and frame size must stay above
	 * the geometry fields that read them. The singleton reads the frame size only once, so the
	 * layout does not follow a later size change.
	 */
	private AppDelegate	delegate_	= UIApplication.getDelegate();
	
	private final int	VIEW_WIDTH	= delegate_.getFrameSize().x;
	private final int	VIEW_HEIGHT	= delegate_.getFrameSize().y;
	
	private void		init()
	{
		// 変数初期化
		this.view = null;
		this.result = 0;
		this.isOpen = false;
	}

	private BarPresentCodeListMenu()
	{
		super();
		this.init();
	}
	
	/**
	 * The steps run in a fixed order. The window frames are added before the labels and panes so
	 * they draw beneath them, setData must come before setViewInfo because setViewInfo reads the
	 * page count, and dataStateChange needs lineCreater and windowArray already built.
	 */
	public void Open()
	{
		// 大元のView設置
		this.view = new FrameLayout(this.delegate_.getContext());
		this.delegate_.setViewFrame(this.view, 0, 0,
				this.delegate_.getFrameSize().x, this.delegate_.getFrameSize().y);
		
		// ライン描画生成
		this.lineCreater = new CreateWindowLine();

		// ウィンドウ設定
		this.setWindow();
		
		// メニュー内オブジェクトの設定
		this.setMenuObject();
		
		this.delegate_.rootView.addView(this.view);
		this.pageComp.setData(5, 2);
		
		this.setViewInfo();
		
		// 画面の調整
		this.dataStateChange();
		
		// メニューを開いているフラグ
		this.result = 0;
		this.isOpen = true;
	}
	
	/**
	 * Pops the one back-key callback pushed by setMenuObject, then detaches the view and releases
	 * it, clearing isOpen last.
	 */
	public void Close()
	{
		// 逆順にremove
		AppBackKey.popCallBack();
		
		this.delegate_.rootView.removeView(this.view);
		
		this.Release();
		this.isOpen = false;
	}
	
	public boolean isOpen()
	{
		return this.isOpen;
	}
	
	//------------------------------
	// 0 待機
	// 2 ウィンドウ閉じる
	//------------------------------
	private int result;
	/**
	 * Reads 0 while the menu waits and 2 once the return button has closed it. The value survives
	 * Close, so it can still be read after isOpen turns false.
	 */
	public int getResult()
	{
		return this.result;
	}

	private CreateWindowLine	lineCreater;			// ウィンドウライン描画
	
	private ArrayList<ConnectionWindowView> windowArray;	// ウィンドウ配列
	private ArrayList<Integer> dataArray;

	private MenuPageComponent	pageComp;				// ページコンポーネント
	private BitmapFontLabel		titleLabel;				// タイトルラベル
	private BitmapFontButton	returnButton;
	
	private BarPresentCodeView bankU;
	private BarPresentCodeView bankD;
	
	private static final int   WINDOW_ARRAY_TITLE = 0;		// 配列のインデックス
	private static final int   WINDOW_ARRAY_MAIN1 = 1;		// 配列のインデックス
	private static final int   WINDOW_ARRAY_MAIN2 = 2;		// 配列のインデックス
	private static final int   WINDOW_ARRAY_PAGE = 3;		// 配列のインデックス
	private static final int   WINDOW_ARRAY_RETURN = 4;		// 配列のインデックス
	//----------------------------------------------------
	// 各ウィンドウのX,Y
	//----------------------------------------------------
	private final int RETURN_WINDOW_X = this.VIEW_WIDTH - RETURN_WINDOW_WIDTH - 6;
	/**
	 * Windows are placed bottom-up, each Y being the Y of the window below minus its own height.
	 * For a 640x960 frame the return window sits at (538, 864), the page window at Y 784, main2 at
	 * 544, main1 at 304 and the title at 256, and the full-width windows are 628 wide.
	 */
	private final int RETURN_WINDOW_Y  = this.VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
	
	private final int PAGE_WINDOW_WIDTH = this.VIEW_WIDTH - PAGE_WINDOW_X * 2;
	private final int PAGE_WINDOW_Y     = this.RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	
	private final int MAIN2_WINDOW_WIDTH     = this.PAGE_WINDOW_WIDTH;
	private final int MAIN2_WINDOW_Y         = this.PAGE_WINDOW_Y -MAIN2_WINDOW_HEIGHT;
	
	private final int MAIN1_WINDOW_WIDTH = this.PAGE_WINDOW_WIDTH;
	private final int MAIN1_WINDOW_Y     = this.MAIN2_WINDOW_Y - MAIN1_WINDOW_HEIGHT;

	private final int TITLE_WINDOW_WIDTH = this.VIEW_WIDTH - TITLE_WINDOW_X * 2;
	private final int TITLE_WINDOW_Y     = this.MAIN1_WINDOW_Y - TITLE_WINDOW_HEIGHT;
	
	//------------------------------------
	// Window設置
	//------------------------------------
	private void setWindow()
	{
		// Each add uses an index equal to the list's current size, so the five windows must be
		// added in this order; an index larger than the size would throw
		// IndexOutOfBoundsException.
		this.windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView subView = null;
		
		subView = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, this.TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		this.windowArray.add(WINDOW_ARRAY_TITLE, subView);
		subView = null;

		subView = ConnectionWindowView.initWithFrame(MAIN1_WINDOW_X, this.MAIN1_WINDOW_Y, MAIN1_WINDOW_WIDTH, MAIN1_WINDOW_HEIGHT);
		subView.LineUp = false;
		this.windowArray.add(WINDOW_ARRAY_MAIN1, subView);
		subView = null;
		
		subView = ConnectionWindowView.initWithFrame(MAIN2_WINDOW_X, this.MAIN2_WINDOW_Y, MAIN2_WINDOW_WIDTH, MAIN2_WINDOW_HEIGHT);
		subView.LineUp = false;
		subView.LineDown = false;
		this.windowArray.add(WINDOW_ARRAY_MAIN2, subView);
		subView = null;
		
		subView = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, this.PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		subView.LineUp = false;
		this.windowArray.add(WINDOW_ARRAY_PAGE, subView);
		subView = null;
		
		subView = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		this.windowArray.add(WINDOW_ARRAY_RETURN, subView);
		subView = null;
			
		this.view.addView(ConnectionWindowView.createWindowFrame(this.windowArray));
	}

	private void	setMenuObject()
	{
		int		  x,y;
		int		  w,h;
		View	  wnd;

		//-------------------------------------------------------
		// 戻るボタン
		//-------------------------------------------------------
		this.returnButton = UIMaker.makeReturnButtonWithView(this.view, null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8);
		this.returnButton.setPushCallBack(new PushButton(){
			@Override
			public void pushed( BitmapFontButton pushbutton )
			{
				pushReturnButton(pushbutton);
			}});
		// Registers the button's own push callback with AppBackKey; Close pops it again.
		AppBackKey.pushCallBack(this.returnButton.getPushCallBack()); 

		//-------------------------------------------------------
		// paremeterタイトル
		//-------------------------------------------------------
		x = 22;
		y = TITLE_WINDOW_Y + 4;
		w = TITLE_WINDOW_WIDTH;
		h = 40;
		this.titleLabel = UIMaker.makeLabelWithRect(x, y, w, h, this.view, null, "プレゼントコード一覧");
		this.titleLabel.setFontHAlignment(1);
		this.titleLabel.drawLabel();
		
		//-------------------------------------------------------
		// ページ
		//-------------------------------------------------------
		wnd = this.pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		this.pageComp.setup(new PushButton(){
			@Override
			public void pushed( BitmapFontButton pushbutton )
			{
				pushedPageComponentButton(pushbutton);
			}});
		this.view.addView(wnd);

		// bankU covers the main1 window and bankD the main2 window, and setViewInfo treats them as
		// slots 0 and 1.
		this.bankU = BarPresentCodeView.initWithFrame(MAIN1_WINDOW_X, MAIN1_WINDOW_Y, MAIN1_WINDOW_WIDTH, MAIN1_WINDOW_HEIGHT);
		this.view.addView(this.bankU);
		
		this.bankD = BarPresentCodeView.initWithFrame(MAIN2_WINDOW_X, MAIN2_WINDOW_Y, MAIN2_WINDOW_WIDTH, MAIN2_WINDOW_HEIGHT);
		this.view.addView(this.bankD);
	}

	//------------------------------------
	// データ変更処理
	//------------------------------------
	private void	dataStateChange()
	{
		// Hands the root view and the five windows to lineCreater. Both must be non-null, so this
		// can only run between setWindow and Release.
		this.lineCreater.createWindowLine(this.view, this.windowArray);
	}

	//------------------------------------
	// 画面情報変更
	//------------------------------------
	private void	setViewInfo()
	{
		int		  i,l,offset;
		
		offset = 0;
		// Slot i is shown only when i + offset is below the page component's count. With offset 0,
		// a count of 1 shows bankU and hides bankD, and a count of 0 hides both. Every visible
		// slot gets the same literal title, three detail lines and 16-character code.
		l = pageComp.getPageOfNum();
		for (i = 0;i < 2;i++)
		{
			BarPresentCodeView bank;
			if (i == 0) bank = this.bankU;
			else        bank = this.bankD;
			if (i + offset < l)
			{
				bank.setTitle("すばやい剣プレゼント");
				bank.setData("キャンペーン詳細一行目ですあいうえおかき", "キャンペーン詳細二行目ですあいうえおかき", "キャンペーン詳細三行目ですあいうえおかき");
				bank.setCode("ABCDEFGHIJKLMNOP");
				bank.setVisibility(View.VISIBLE);
			}
			else
			{
				bank.setVisibility(View.INVISIBLE);
			}
		}
	}

	//-------------------------------------------------------
	// ページコンポーネントタッチ
	//-------------------------------------------------------
	public void	pushedPageComponentButton( BitmapFontButton button )
	{
	    // Whatever the button's tag, the panes are refilled afterwards through setViewInfo.
	    if (button.tag == 0)
	    {
	    }
	    else
	    {
	    }
	    
		this.setViewInfo();
	    
	}

	//------------------------------------
	// 戻るボタン
	//------------------------------------
	public void	pushReturnButton( BitmapFontButton pushbutton )
	{
		this.result = 2;
		this.Close();
	}
    
    /**
     * The holder class defers building the single instance until the first getInstance call, and
     * JVM class initialization makes that creation happen once.
     */
    private static class InstanceHolder extends MemBase_Object{
        private static final BarPresentCodeListMenu instance = new BarPresentCodeListMenu();
    }

    public static BarPresentCodeListMenu getInstance() {
        return InstanceHolder.instance;
    }
}
