/*
 * Shows the division picker for one chapter of the past-quest report. The party's status windows
 * run down the left. On the right are up to six division buttons per page, page arrows with a page
 * counter, and a return button. setupMenu builds the screen in a fixed order: windows, then
 * buttons, then labels. It then registers the menu through WindowDataUtility. The shared fields
 * selectPage and selectChapter drive every refresh: arrow presses change selectPage and rerun the
 * three state-change methods, while a division press tears the menu down and opens
 * ReportQuestSelectMenu. The back key and the return button both lead to ReportPastQuestMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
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

public class ReportDivisionSelectMenu extends BaseWindow{

	/**
	 * One shared instance, built when the class loads and handed out by getInstance; every
	 * setupMenu call reinitialises its per-screen fields, and removeAndNextMenu drops them again.
	 */
	private static ReportDivisionSelectMenu instance = new ReportDivisionSelectMenu();
	
	/* 選択なし */
	private static final int NONE = 0;
	
	/* チームメンバー用 */
	private static final int MEMBER_WINDOW1 = 0;
	/**
	 * Indexes into windowArray; setWindow puts the four member windows in slots 0 to 3 so these
	 * match.
	 */
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	
	/**
	 * Used both as the +1 that turns zero-based chapter and page values into the numbers shown,
	 * and as the tag of the page-counter label.
	 */
	private static final int PAGE_NUM = 1;

	
	/* ページナビ用 */
	private static final int ITEM_SEND_BUTTON_RIGHT = 7;
	/**
	 * Arrow tags are kept apart from the division tags 1 to 6 so pushedButton can route by tag
	 * alone.
	 */
	private static final int ITEM_SEND_BUTTON_LEFT = 8;

	/* メニューボタン用 */
	private static final int MENU_BUTTON_1 = 1;
	private static final int MENU_BUTTON_2 = 2;
	private static final int MENU_BUTTON_3 = 3;
	private static final int MENU_BUTTON_4 = 4;
	private static final int MENU_BUTTON_5 = 5;
	private static final int MENU_BUTTON_6 = 6;
	

	/* 戻るボタン */
	private static final int RETURN_BUTTON = 9;
	
	/* 開いたViewController */
	private ViewController viewController;

	/* メニューリスト */
	private ArrayList<String> menulistArray;

	/* 選択ページ */
	private int selectPage;
	
	/**
	 * Zero-based: ReportMenuUtility and the chapter label both receive selectChapter + 1, while
	 * ReportQuestSelectMenu gets the raw value.
	 */
	private int selectChapter;
	
	/* チームメンバーのデータ */
	private ArrayList<HashMap<String, Object>> memberDataArray;


	/* メンバー位置インデックス */
	private int memberPosIndexBase;
	
	/* ラインオブジェクト */
	private CreateWindowLine lineCreater;

	/* AppDelegate */
	AppDelegate delegate_ = UIApplication.getDelegate();

	/* 画面高さ */
	private int viewHeight = delegate_.getFrameSize().y;
	
	/* メンバーウィンドウ関連 */
	private final int MEMBER_WINDOW_X = 6;
	/**
	 * These offsets read viewHeight, and Java runs instance initializers top to bottom, so
	 * delegate_ and viewHeight must stay declared above them or they would see default values.
	 * Since instance is built at class load, viewHeight is the frame height at that moment. Four
	 * rows of 132 span 528 and end at viewHeight - 96.
	 */
	private final int MEMBER_WINDOW_1_Y = viewHeight - 624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;

	/* configタイプ窓関連 */
	private final int CONFIG_TYPE_WINDOW_X = 6;
	/**
	 * The config window spans viewHeight - 720 to viewHeight - 624, directly above member row 1.
	 */
	private final int CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 96;
	private final int CONFIG_TYPE_WINDOW_WIDTH = 236;
	private final int CONFIG_TYPE_WINDOW_HEIGHT = 96;
	
	/* アイテム欄窓関連 */
	private final int ITEM_WINDOW_1_2_3_4_6_X = 242;
	private final int ITEM_WINDOW_5_X = 538;
	private final int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	/**
	 * Item window 6 is 186 high starting at viewHeight - 810, so it ends exactly where row 1
	 * begins.
	 */
	private final int ITEM_WINDOW_6_Y = ITEM_WINDOW_1_5_Y - 186;
	private final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
	private final int ITEM_WINDOW_5_WIDTH = 96;
	private final int ITEM_WINDOW_6_WIDTH = 392;
	private final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	/**
	 * 528 equals four rows of 132, so item window 5 is one column beside all member rows.
	 */
	private final int ITEM_WINDOW_5_HEIGHT = 528;
	private final int ITEM_WINDOW_6_HEIGHT = 186;
	
	
	private final int INTERRUPT_WINDOW_X = 242;
	/**
	 * Starts at viewHeight - 96, just below the fourth row.
	 */
	private final int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y + 132;
	private final int INTERRUPT_WINDOW_WIDTH = 296;
	private final int INTERRUPT_WINDOW_HEIGHT = 96;
	

	
	/* コンストラクタ */
	public ReportDivisionSelectMenu()
	{
	}

	/*
	 * メニューをセットアップする
	 * 
	 * @param viewCon ViewController
	 * @param selChapter 章数
	 */
	public void setupMenu( ViewController viewCon, int selChapter )
	{

		// Paired with popCallBack in removeAndNextMenu, so the device back key behaves like the
		// return button while this menu is open.
		AppBackKey.pushCallBack( new PushButton() {
			@Override
			public void pushed( BitmapFontButton btn )
			{
				removeMenu();
			}
		});
		
		/* View生成 */
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		/* ViewControllerを登録 */
		viewController = viewCon;
		// viewController is kept so the next or previous menu can be opened in the same
		// controller.
		viewCon.menuView_.addView(view);

		// Must exist before setWindow, because windowStateChange draws the connecting lines
		// through it.
		lineCreater = new CreateWindowLine();
		
		/* 選択パラメータの初期化 */
		selectPage = NONE;
		// selectPage is reset to the first page on every setup, while the chapter comes from the
		// caller.
		selectChapter = selChapter;

		/* メンバーデータの取得 */
		memberDataArray = new ArrayList<HashMap<String,Object>>();
		
		buttonArray = new ArrayList<BitmapFontButton>();
		labelArray = new ArrayList<BitmapFontLabel>();
		
		//パーティデータの作成
		int partyCount = WindowDataUtility.getMemberCount();
		// memberDataArray position i is read back as party slot i in setLabelAndIcon.
		for( int i = NONE; i < partyCount; i++ )
		{
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray.add(memberData);
		}
		// 4 is the number of member rows; setLabelAndIcon subtracts the party size from it so
		// members fill the bottom rows.
		memberPosIndexBase = 4;
		
		// Windows go into view first, so buttons and labels added afterwards are layered above
		// them.
		setWindow();
		setButton();
		setLabelAndIcon();
		
		WindowDataUtility.setTownOpenedMenu(this);
	}

	/*
	 * ウィンドウをセットアップ
	 */
	private void setWindow()
	{
		ConnectionWindowView member1Window = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		member1Window.LineRight = false;

		ConnectionWindowView member2Window = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		member2Window.LineRight = false;

		ConnectionWindowView member3Window = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		member3Window.LineRight = false;

		ConnectionWindowView member4Window = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		member4Window.LineRight = false;

		ConnectionWindowView item1Window = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_1_5_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		item1Window.LineRight = false;
		item1Window.LineDown = false;
		item1Window.LineUp = false;

		ConnectionWindowView item2Window = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_2_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		item2Window.LineUp = false;
		item2Window.LineRight = false;
		item2Window.LineDown = false;

		ConnectionWindowView item3Window = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_3_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		item3Window.LineUp = false;
		item3Window.LineRight = false;
		item3Window.LineDown = false;

		ConnectionWindowView item4Window = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_4_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		item4Window.LineUp = false;
		item4Window.LineRight = false;

		ConnectionWindowView item5Window = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y,
				ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
		item5Window.LineLeft = false;
		item5Window.LineUp = false;

		ConnectionWindowView item6Window = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_6_Y,
				ITEM_WINDOW_6_WIDTH, ITEM_WINDOW_6_HEIGHT);
		item6Window.LineDown = false;

		ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(
				CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y,
				CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);

		// A 96 by 96 box at the bottom of the item-5 column, where setReturnButton places its
		// button.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X, viewHeight - 96,
				ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_WIDTH);
		// The list order gives the MEMBER_WINDOW indexes their meaning; the member windows must
		// stay in slots 0 to 3.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				member1Window,
				member2Window,
				member3Window,
				member4Window,
				item1Window,
				item2Window,
				item3Window,
				item4Window,
				item5Window,
				item6Window,
				configTypeWindow,
				returnWindow
				));

		view.addView(ConnectionWindowView.createWindowFrame(windowArray));

		// Applies party-size visibility before the connecting lines are built.
		windowStateChange();
	}

	/*
	 * ラベル・アイコンをセットアップ
	 */
	private void setLabelAndIcon()
	{
		// HPとMPを表示
		int partyCount = WindowDataUtility.getMemberCount();
		for( int i = NONE; i < partyCount; i++ )
		{
			/* 生成するラベル用変数 */
			BitmapFontLabel label;

			// ステータス取得
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);

			// Starts at -1. Near-death is checked after death, so if both flags are set the
			// near-death colour wins.
			int color = -1;

			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()){
				color = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			/* メンバーインデックスの作成 */
			int memberPosIndex = memberPosIndexBase - partyCount + i;
			
			/* メンバーデータの取得 */ 
			HashMap<String, Object> memberData = memberDataArray.get(i);

			/* 名前の表示 */
			String name = (String)memberData.get("MEMBER_NAME");
			// Each row moves 130 pixels down; row 2's name sits at viewHeight - 606 + 260.
			label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + memberPosIndex * 130, 160, 60, view, labelArray, name);
			label.setTextColor(color);
			label.drawLabel();

			/* 顔画像の表示 */
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE"); 
			delegate_.setViewTranslate(faceImage, 26, viewHeight - 610 + memberPosIndex * 130);
			view.addView(faceImage);
			
			/* HPラベル */
			label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + memberPosIndex * 130, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel(); 

			/* HP/MPラベル */
			int HP = (int)((Integer)memberData.get("MEMBER_HP")).intValue();
			int MP = (int)((Integer)memberData.get("MEMBER_MP")).intValue();
			
			// Each value is padded to three characters, so HP 45 and MP 7 give " 45/  7" before
			// convStrFull.
			String param = String.format("%3d",HP) + "/" + String.format("%3d",MP);
			label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + memberPosIndex * 130, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
		}
		// selectChapter 0 is shown as 第1章.
		String name = String.format( "第%d章", selectChapter + PAGE_NUM );
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(10, CONFIG_TYPE_WINDOW_Y + 32, 228, 80, view, labelArray, BitmapFontInfo.convStrFull(name));
		configTypeLabel.setFontHAlignment(1);
		configTypeLabel.drawLabel();

		int maxPage = this.getMaxPage();
		// On page 0 with maxPage 1 this gives " 1/2".
		String selectPageStr = String.format("%2d/%d", selectPage + PAGE_NUM, maxPage + PAGE_NUM );
		BitmapFontLabel label = UIMaker.makeLabelWithRect(360, viewHeight - 156, 150, 80, view, labelArray, BitmapFontInfo.convStrFull(selectPageStr));
		// The tag lets labelStateChange find this label again through getLabel(PAGE_NUM).
		label.tag = PAGE_NUM;
		label.setFontHAlignment(1);	
		label.drawLabel();
		
		// Hides the counter again when the chapter fits on one page.
		labelStateChange();
	}

	/*
	 * ボタンをセットアップ
	 */
	private void setButton()
	{

		/* 各メニューボタン生成 */
		BitmapFontButton button;
		// Six slots from viewHeight - 784, 104 apart; titles stay null until buttonStateChange
		// fills them.
		for(int i=0;i<6;i++){
			button	= UIMaker.makeButtonWithRect(
					302,
					viewHeight - 784 + i * 104,
					280, 84, view, buttonArray, null );

			// Tags 1 to 6 mark the slot, not the division; the division number is derived from the
			// tag and selectPage.
			button.tag = MENU_BUTTON_1 + i;
			button.setPushCallBack( new PushButton() {
				@Override
				public void pushed( BitmapFontButton btn )
				{
					pushedButton( btn );
				}
			});
		}

		Bitmap bitmap;

		/* アイテムボタンL生成 */
		bitmap = delegate_.createBitmap( R.drawable.menu_yaji_l );
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(
				bitmap, 270, viewHeight - 186, 96, 96, view, buttonArray );
		itemButtonLeft.tag = ITEM_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				pushedButton(btn);
			}
		});

		/* アイテムボタンR生成 */
		bitmap = delegate_.createBitmap( R.drawable.menu_yaji_r );
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(
				bitmap, 520, viewHeight - 186, 96, 96, view, buttonArray );
		itemButtonRight.tag = ITEM_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				pushedButton(btn);
			}
		});

		/* 戻るボタン */
		setReturnButton();

		// Runs after the arrows exist, since it looks them up by the same values stored in their
		// tags.
		buttonStateChange();
	}

	/*
	 * ウィンドウの状態を更新
	 */
	private void windowStateChange()
	{
		/* 配置とるれるウィンドウ */
		int partyCount = WindowDataUtility.getMemberCount();
		// Members fill the bottom windows: 3 members hide window 1, 2 hide windows 1 and 2, and 1
		// leaves only window 4. Inner edges between visible neighbours have their lines turned
		// off.
		if( partyCount == 4 )
		{
			//1番目
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setVisibility( View.VISIBLE );
			cWindow.LineDown = false;

			//2,3番目
			for( int i=MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++ )
			{
				cWindow = windowArray.get(i);
				cWindow.setVisibility( View.VISIBLE );
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			//4番目
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility( View.VISIBLE );
			cWindow.LineUp = false;
		}
		else if ( partyCount == 3 )
		{
			//1番目
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setVisibility( View.INVISIBLE );

			//2番目
			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.LineDown = false;

			//3番目
			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineUp = false;
			cWindow.LineDown = false;

			//4番目
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;

		}
		else if ( partyCount == 2 )
		{
			//1番目
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setVisibility( View.INVISIBLE );

			//2番目
			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.setVisibility( View.INVISIBLE );

			//3番目
			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineDown = false;

			//4番目
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		}
		else if ( partyCount == 1 )
		{
			for( int i=MEMBER_WINDOW1; i <= MEMBER_WINDOW3; i++ )
			{
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility( View.INVISIBLE );
			}
		}
		
		// Rebuilt on every call, including page changes, from the current window flags.
		lineCreater.createWindowLine(view, windowArray);
	}

	/*
	 * ラベルの状態を更新
	 */
	private void labelStateChange()
	{
		int maxPage = getMaxPage();
		BitmapFontLabel label = getLabel(PAGE_NUM);
		// maxPage is a zero-based last-page index, so a value above 0 means at least two pages.
		if ( maxPage > 0 )
		{
			String selectPageStr = String.format("%2d/%d", selectPage + PAGE_NUM, maxPage + PAGE_NUM );
			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		else
		{
			label.setVisibility(View.INVISIBLE);
		}
	}

	/*
	 * ボタンの状態を更新(切り替えたタブに対応する状態に変更)
	 */
	private void buttonStateChange()
	{
		int maxPage = getMaxPage();
		
		BitmapFontButton button;
		for ( int i=0; i < 6; i++ )
		{
			button = getButton(i+1);
			
			// Page 1, slot i = 2 gives division 3 + 6 = 9, titled その9.
			int division = i+1+selectPage*6;
			// A division with no episodes keeps its slot hidden, so the last page can show fewer
			// than six buttons.
			if ( ReportMenuUtility.countEpisodeDivision
					(selectChapter+1, division, true) != NONE )
			{
				button.setVisibility(View.INVISIBLE);
				
				String divisionText = String.format("その%d", division);
				/* 項目を変更 */
				button.setTitle(BitmapFontInfo.convStrFull(divisionText));
				button.setVisibility(View.VISIBLE);
			}
			else
			{
				button.setVisibility(View.INVISIBLE);
			}
		}
		
		BitmapFontButton buttonRight = getButton(ITEM_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(ITEM_SEND_BUTTON_LEFT);
		
		// Arrows appear only when there is more than one page.
		if ( maxPage > 0 )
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

	/***************
	 * 削除関数
	 ***************/

	/*
	 * メニューを削除
	 */
	@Override
	public void removeMenu() {
		// Backs out to the past-quest menu in the same ViewController.
		removeAndNextMenu();
		ReportPastQuestMenu.getInstance().setupMenu(viewController);
	}

	/*
	 * メニューを削除
	 */
	@Override
	public void removeAndNextMenu() {
		// Pops the back-key callback pushed in setupMenu, removes the views, then drops the
		// per-screen data so a later setupMenu starts fresh.
		AppBackKey.popCallBack();
		super.removeAndNextMenu();
		if(memberDataArray != null){
			memberDataArray.clear();
			memberDataArray = null;
		}
		
		if(menulistArray != null){
			menulistArray.clear();
			menulistArray = null;
		}
		
		if ( lineCreater != null )
		{
			lineCreater.reset();
			lineCreater = null;
		}
	}

	/***************
	 * イベント関数
	 ***************/

	/*
	 * 戻るボタンをセットアップ
	 */
	private void setReturnButton() {
		
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		returnButton.setPushCallBack( new PushButton() {
			@Override
			public void pushed( BitmapFontButton btn )
			{
				removeMenu();
			}
		});
	}

	/*
	 * ボタン押下時
	 */
	private void pushedButton(BitmapFontButton button)
	{
		// Slot tag 1 to 6 becomes a zero-based division index: page 1, tag 3 passes 6 + 2 = 8, the
		// button titled その9.
		if( (button.tag >= MENU_BUTTON_1) && (button.tag <= MENU_BUTTON_6) )
		{
			int index = button.tag - 1;
			// This menu and its back-key callback are removed before the next menu is set up.
			removeAndNextMenu();
			ReportQuestSelectMenu.getInstance().setupMenu(viewController, selectChapter, selectPage*6+index, NONE);
		}
		else if( button.tag == ITEM_SEND_BUTTON_LEFT )
		{
			selectPage -= 1;
			int maxPage = getMaxPage();
			// Paging left from the first page wraps to the last page.
			if ( selectPage < 0 )
			{
				selectPage = maxPage;
			}

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if( button.tag == ITEM_SEND_BUTTON_RIGHT )
		{
			selectPage += 1;
			int maxPage = getMaxPage();
			// Paging right past the last page wraps to page 0.
			if ( selectPage > maxPage )
			{
				selectPage = 0;
			}
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}
	
	/*
	 * 最大ページ数を取得
	 */
	private int getMaxPage()
	{	
		// Counts consecutive non-empty divisions from 1, stopping at the first empty one and
		// checking at most 15.
		int count = 0;
		while ( count < 15 )
		{
			if ( ReportMenuUtility.countEpisodeDivision
					( selectChapter + PAGE_NUM , count + 1, true ) == NONE )
			{
				break;
			}
			++count;
		}
		
		int maxPage = NONE;
		// Six divisions per page: 1 to 6 give 0, 7 to 12 give 1, and 13 to 15 give 2. For example,
		// 8 divisions return 1, meaning two pages.
		if ( count > 12 )
		{
			maxPage = 2;
		}
		else if ( count > 6 )
		{
			maxPage = PAGE_NUM;
		}
		
		return maxPage;
	}

	/**
	 * Returns the shared instance; the caller must run setupMenu before the menu is shown.
	 */
	public static ReportDivisionSelectMenu getInstance(){

		return instance;
	}
}
