/*
 * Builds the town tactics config screen for choosing between two camera types. It adds a
 * full-screen FrameLayout with bordered windows for the party members, two option buttons, a
 * confirm button and a return button. setupMenu copies the current camera flag from RetroDebugInfo
 * into selectButton_, gathers member data, then calls setWindow, setButton and setLabelAndIcon in
 * that order, and registers itself as the open town menu. Choosing the other option writes the new
 * flag at once and moves the highlight. Choosing the highlighted option, confirm, return or the
 * back key all go through removeMenu, which tears the screen down and reopens TacticsConfigMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsConfigMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class ConfigCameraTypeMenu extends BaseWindow
{

	private static final AppDelegate delegate_;
	/**
	 * Frame height is captured once when the class loads, and every vertical position below is
	 * measured up from it, so a later change in frame size is not reflected in this layout.
	 */
	private static final int viewHeight_;

	private static final int MEMBER_WINDOW_WIDTH = 236;
	private static final int MEMBER_WINDOW_HEIGHT = 132;
	private static final int ITEM_WINDOW_1_2_3_4_6_WIDTH = 296;
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	private static final int ITEM_WINDOW_5_WIDTH = 96;
	private static final int ITEM_WINDOW_5_HEIGHT = 528;
	private static final int ITEM_WINDOW_6_HEIGHT = 96;
	private static final int CONFIG_TYPE_WINDOW_WIDTH = MEMBER_WINDOW_WIDTH;
	private static final int CONFIG_TYPE_WINDOW_HEIGHT = ITEM_WINDOW_6_HEIGHT;
	private static final int INTERRUPT_WINDOW_WIDTH = ITEM_WINDOW_1_2_3_4_6_WIDTH;
	private static final int INTERRUPT_WINDOW_HEIGHT = ITEM_WINDOW_6_HEIGHT;


	/**
	 * Tags 1 and 2 also serve as the selectButton_ value: 1 means the automatic camera flag is off
	 * and 2 means it is on.
	 */
	private static final int MENU_BUTTON_1 = 1;
	private static final int MENU_BUTTON_2 = 2;
	private static final int MENU_BUTTON_3 = 3;

	private static final int SET_BUTTON = 4;
	private static final int RETURN_BUTTON = 5;

	/**
	 * These indices into windowArray must match the order passed to Arrays.asList in setWindow,
	 * because windowStateChange looks windows up by these values.
	 */
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	private static final int ITEM_WINDOW1 = 4;
	private static final int ITEM_WINDOW2 = 5;
	private static final int ITEM_WINDOW3 = 6;
	private static final int ITEM_WINDOW4 = 7;
	private static final int ITEM_WINDOW5 = 8;
	private static final int CONFIG_TYPE_WINDOW = 9;
	private static final int INTERRUPT_WINDOW = 10;
	private static final int RETURN_WINDOW = 11;

	private static final int MEMBER_WINDOW_1_Y;
	private static final int MEMBER_WINDOW_2_Y;
	private static final int MEMBER_WINDOW_3_Y;
	private static final int MEMBER_WINDOW_4_Y;
	private static final int MEMBER_WINDOW_X = 6;
	private static final int CONFIG_TYPE_WINDOW_Y;
	private static final int CONFIG_TYPE_WINDOW_X = MEMBER_WINDOW_X;
	private static final int ITEM_WINDOW_1_Y;
	private static final int ITEM_WINDOW_2_Y;
	private static final int ITEM_WINDOW_3_Y;
	private static final int ITEM_WINDOW_4_Y;
	private static final int ITEM_WINDOW_5_Y;
	private static final int ITEM_WINDOW_6_Y;
	private static final int ITEM_WINDOW_1_2_3_4_6_X = 242;
	private static final int ITEM_WINDOW_5_X = 538;
	private static final int INTERRUPT_WINDOW_Y;
	private static final int INTERRUPT_WINDOW_X = ITEM_WINDOW_1_2_3_4_6_X;

	/**
	 * Slot count used to bottom-align members: a member's slot is this base, minus the party size,
	 * plus its party index.
	 */
	int memberPosIndexBase_;

	CreateWindowLine lineCreater_;

	ArrayList<HashMap<String, Object>> memberDataArray_;
	ArrayList<RelativeLayout> faceArray_;

	ViewController viewController_;
	static ConfigCameraTypeMenu instance;
	/**
	 * Tag of the highlighted camera option; setupMenu overwrites this default from RetroDebugInfo
	 * before any button is built.
	 */
	int selectButton_ = 2;

	static
	{
		delegate_ = UIApplication.getDelegate();
		viewHeight_ = delegate_.getFrameSize().y;
		// Worked example with a 720-pixel frame: member windows start at 96, 228, 360 and 492, the
		// camera-type window at 0 and the confirm window at 624. The 96-high confirm window
		// therefore always ends at the frame bottom (viewHeight_ minus 624 plus 4 × 132 equals
		// viewHeight_ minus 96).
		MEMBER_WINDOW_1_Y = (viewHeight_ - 624);
		MEMBER_WINDOW_2_Y = (MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT);
		MEMBER_WINDOW_3_Y = (MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT);
		MEMBER_WINDOW_4_Y = (MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT);
		CONFIG_TYPE_WINDOW_Y = (MEMBER_WINDOW_1_Y - CONFIG_TYPE_WINDOW_HEIGHT);
		ITEM_WINDOW_1_Y = MEMBER_WINDOW_1_Y;
		ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
		ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
		ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
		// The tall right-hand window spans all four member rows (528 = 4 × 132), leaving the
		// bottom 96 pixels of its column for the return window.
		ITEM_WINDOW_5_Y = MEMBER_WINDOW_1_Y;
		ITEM_WINDOW_6_Y = CONFIG_TYPE_WINDOW_Y;
		INTERRUPT_WINDOW_Y = (ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT);
	}

	public void setupMenu( ViewController viewCon )
	{
		this.viewController_ = viewCon;

		// メインとなるViewを作成
		this.view = new FrameLayout( ConfigCameraTypeMenu.delegate_.getContext() );
		delegate_.setViewFrame( this.view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y );
		this.viewController_.menuView_.addView( this.view );

		// ライン生成インスタンス取得
		this.lineCreater_ = new CreateWindowLine();

		// ウィンドウデータ初期化
		this.windowArray = new ArrayList<>();
		// メンバ(キャラのデータ)を初期化
		this.memberDataArray_ = new ArrayList<>();
		// ラベル(文字列)
		this.labelArray = new ArrayList<>();
		// ボタン
		this.buttonArray = new ArrayList<>();
		// 仲間の顔
		this.faceArray_ = new ArrayList<>();

		// 現在の設定を反映
		if( RetroDebugInfo.getCameraAutoType() )
		{
			// The stored flag is mapped to a button tag here because buttonStateChange, which runs
			// inside setButton, masks this tag and so needs it set first.
			selectButton_ = 2;
		}
		else
		{
			selectButton_ = 1;
		}

		// 味方のデータ取得
		int partyCount = WindowDataUtility.getMemberCount();
		// memberDataArray_ is indexed by party position and must be filled before setLabelAndIcon
		// reads it.
		for( int i = 0; i < partyCount; i++ )
		{
			// メンバーウインドウのステータス情報
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData( i );
			this.memberDataArray_.add( memberData );
		}

		// ウインドウIndex変換基準
		this.memberPosIndexBase_ = 4;

		// ウインドウ枠の設置
		setWindow();

		// ボタンの設置
		setButton();

		// 仲間のラベルと顔アイコンの設置
		setLabelAndIcon();

		//現在開いているウインドウに自らをセット
		WindowDataUtility.setTownOpenedMenu( this );
	}

	// -------------------------------------------------------------------------------
	// windowArrayに各ウィンドウをセットする
	// -------------------------------------------------------------------------------
	void setWindow()
	{
		// ウインドウのFrame作成
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame( MEMBER_WINDOW_X,
																				MEMBER_WINDOW_1_Y,
																				MEMBER_WINDOW_WIDTH,
																				MEMBER_WINDOW_HEIGHT );
		// Member windows border the item windows on their right, so the right line flag is cleared
		// here. The up and down flags between members depend on party size and are set later by
		// windowStateChange.
		memberWindow1.LineRight = false;

		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame( MEMBER_WINDOW_X,
																				MEMBER_WINDOW_2_Y,
																				MEMBER_WINDOW_WIDTH,
																				MEMBER_WINDOW_HEIGHT );
		memberWindow2.LineRight = false;

		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame( MEMBER_WINDOW_X,
																				MEMBER_WINDOW_3_Y,
																				MEMBER_WINDOW_WIDTH,
																				MEMBER_WINDOW_HEIGHT );
		memberWindow3.LineRight = false;

		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame( MEMBER_WINDOW_X,
																				MEMBER_WINDOW_4_Y,
																				MEMBER_WINDOW_WIDTH,
																				MEMBER_WINDOW_HEIGHT );
		memberWindow4.LineRight = false;

		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame( ITEM_WINDOW_1_2_3_4_6_X,
																				ITEM_WINDOW_1_Y,
																				ITEM_WINDOW_1_2_3_4_6_WIDTH,
																				ITEM_WINDOW_1_2_3_4_HEIGHT );
		// The four item windows stack into one column. Only the top one keeps LineUp, only the
		// bottom one keeps LineDown, and none keeps LineRight where the tall window joins.
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;

		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame( ITEM_WINDOW_1_2_3_4_6_X,
																				ITEM_WINDOW_2_Y,
																				ITEM_WINDOW_1_2_3_4_6_WIDTH,
																				ITEM_WINDOW_1_2_3_4_HEIGHT );
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;

		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame( ITEM_WINDOW_1_2_3_4_6_X,
																				ITEM_WINDOW_3_Y,
																				ITEM_WINDOW_1_2_3_4_6_WIDTH,
																				ITEM_WINDOW_1_2_3_4_HEIGHT );
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;

		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame( ITEM_WINDOW_1_2_3_4_6_X,
																				ITEM_WINDOW_4_Y,
																				ITEM_WINDOW_1_2_3_4_6_WIDTH,
																				ITEM_WINDOW_1_2_3_4_HEIGHT );
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;

		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame( ITEM_WINDOW_5_X,
																				ITEM_WINDOW_5_Y,
																				ITEM_WINDOW_5_WIDTH,
																				ITEM_WINDOW_5_HEIGHT );
		itemWindow5.LineLeft = false;

		ConnectionWindowView interruptWindow = ConnectionWindowView.initWithFrame( INTERRUPT_WINDOW_X,
																					INTERRUPT_WINDOW_Y,
																					INTERRUPT_WINDOW_WIDTH,
																					INTERRUPT_WINDOW_HEIGHT );

		ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame( CONFIG_TYPE_WINDOW_X,
																					CONFIG_TYPE_WINDOW_Y,
																					CONFIG_TYPE_WINDOW_WIDTH,
																					CONFIG_TYPE_WINDOW_HEIGHT );

		// The return window shares the tall window's column and fills the last 96 pixels of the
		// frame.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame( ITEM_WINDOW_5_X,
																				viewHeight_ - ITEM_WINDOW_6_HEIGHT,
																				ITEM_WINDOW_5_WIDTH,
																				ITEM_WINDOW_6_HEIGHT );

		// The order of this list defines the MEMBER_WINDOW1 to RETURN_WINDOW index constants.
		this.windowArray = new ArrayList<>( Arrays.asList( memberWindow1, memberWindow2,
															memberWindow3, memberWindow4,
															itemWindow1, itemWindow2,
															itemWindow3, itemWindow4,
															itemWindow5,
															configTypeWindow,
															interruptWindow,
															returnWindow ) );

		// 線描画の親Viewにウインドウ枠を登録
		this.view.addView( ConnectionWindowView.createWindowFrame( this.windowArray ) );

		// ウインドウ枠の内容の下準備
		windowStateChange();
	}

	// 2 ラベルとアイコン関連(各々リンク状態のみのものはここには記述しない)
	void setLabelAndIcon()
	{
		final String format = "%1$3d/%2$3d";
		int HP, MP;
		HashMap<String, Object> memberData;
		BitmapFontLabel label;

		String hpText;
		String name, str;
		int memberPosIndex;

		int memberCount2 = WindowDataUtility.getMemberCount();
		for( int i = 0; i < memberCount2; i++ )
		{
			// 生死確認をして色変え
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( i );
			// -1 is the default colour. Near-death is tested after death, so if both flags were
			// set the near-death colour would win.
			int color = -1;
			//死んだ時
			if( status.getHaveStatusInfo().getMenuViewInfo().isDeath() )
				color = menu.STATUS_COLOR_DEATH;
			//瀕死の時
			if( status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() )
				color = menu.STATUS_COLOR_NEARDEATH;
			// This pushes members into the bottom slots. With two members, i = 0 gives slot 2 and
			// i = 1 gives slot 3, matching the two lower member windows that windowStateChange
			// leaves visible.
			memberPosIndex = memberPosIndexBase_ - memberCount2 + i;
			//MEMBER
			memberData = this.memberDataArray_.get( i );
			name = (String)memberData.get( "MEMBER_NAME" );
			// For slot 0 the name row sits 606 pixels above the frame bottom, and each further
			// slot adds 130 pixels.
			label = UIMaker.makeLabelWithRect( 108, viewHeight_ - 606 + (memberPosIndex * 130), 160, 60,
												this.view, this.labelArray, name );
			label.setTextColor( color );
			label.drawLabel();

			// The face view comes ready-made from the member data map. It is positioned, added to
			// this view and tracked in faceArray_ so that removeAndNextMenu can drop the
			// references.
			RelativeLayout faceImage = (RelativeLayout)memberData.get( "MEMBER_FACE" );
			delegate_.setViewFrame( faceImage, 26, viewHeight_ - 610 + (memberPosIndex * 130), 86, 64 );
			this.view.addView( faceImage );
			this.faceArray_.add( faceImage );

			label = UIMaker.makeLabelWithRect( 40, viewHeight_ - 560 + (memberPosIndex * 130), 160, 60,
												this.view, this.labelArray,
												"\uff28\uff30\u3000\u3000\uff2d\uff30" );
			label.setTextColor( color );
			label.drawLabel();

			HP = (Integer)memberData.get( "MEMBER_HP" );
			MP = (Integer)memberData.get( "MEMBER_MP" );
			// Each value is right-aligned in three columns: for example, HP 45 and MP 7 give " 45/
			// 7". Values over 999 widen the field. The text then passes through
			// BitmapFontInfo.convStrFull before display.
			hpText = String.format( Locale.getDefault(), format, HP, MP );

			label = UIMaker.makeLabelWithRect( 40, viewHeight_ - 536 + (memberPosIndex * 130), 220, 60,
												this.view, this.labelArray, BitmapFontInfo.convStrFull( hpText ) );
			label.setTextColor( color );
			label.drawLabel();
		}


		// The title label is placed inside the camera-type window, 32 pixels below its top.
		str = "カメラタイプ";
		BitmapFontLabel label2 = UIMaker.makeLabelWithRect( 10, CONFIG_TYPE_WINDOW_Y + 32,
															228, 80, this.view, this.labelArray, str );
		label2.setFontHAlignment( 1 );
		label2.drawLabel();


		// ウィンドウ枠の内容の下準備
		labelStateChange();
	}



	// 3 ボタンの用意
	void setButton()
	{
		final String[] strs_ = {
				"タイプ１",
				"タイプ２", };


		// One shared callback sends every option press and the confirm press to pushedButton,
		// which tells them apart by tag.
		PushButton pb = new PushButton() {

			@Override
			public void pushed( BitmapFontButton button )
			{
				pushedButton( button );
			}
		};

		// These menu list IDs are resolved through WordStringObject into the two option captions,
		// in tag order.
		final int[] menulist = {
				920383,
				920384	};

		BitmapFontButton menuButton;
		BitmapFontButton button;
		final int buttonWidth = 280;
		final int buttonHeight = 84;
		final int menuButtonBaseX = ITEM_WINDOW_1_2_3_4_6_X + 60;
		String str;

		WordStringObject wsobj = new WordStringObject();
		for( int i = 0; i < 2; i++ )
		{
			wsobj.SetMenuListID( menulist[i] );
			str = wsobj.Get();


			// Options sit 104 pixels apart, 60 pixels in from the item column's left edge. The tag
			// 1 + i links each option to its camera setting.
			button = UIMaker.makeButtonWithRect( menuButtonBaseX, viewHeight_ - 590 + i * 104,
													buttonWidth, buttonHeight,
													this.view, this.buttonArray, str );

			button.tag = MENU_BUTTON_1 + i;
			button.setPushCallBack( pb );
		}

		int x, y, w, h;
		x = INTERRUPT_WINDOW_X + 8;
		y = INTERRUPT_WINDOW_Y + 4;
		w = buttonWidth;
		h = 88;
		// The confirm button goes in the window directly below the four item windows.
		menuButton = UIMaker.makeButtonWithRect( x, y, w, h, this.view, this.buttonArray, "けってい" );
		menuButton.tag = SET_BUTTON;
		menuButton.setPushCallBack( pb );

		setReturnButton();

		// ボタンの選択状態を変更
		buttonStateChange();
	}

	//----------------------------------------------------------------------------
	//ウィンドウ関連(Create)
	//----------------------------------------------------------------------------
	// リンク数に変動があった場合
	void windowStateChange()
	{
		// 味方の数取得
		int partyCount = WindowDataUtility.getMemberCount();
		// 味方4人の場合
		if( partyCount == 4 )
		{
			// With four members, every member window is shown and the up and down line flags are
			// cleared on each edge shared by neighbours.
			ConnectionWindowView cWindow;
			int i;

			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW1 );
			cWindow.setHidden( false );
			cWindow.LineDown = false;
			for( i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++ )
			{
				cWindow = (ConnectionWindowView)this.windowArray.get( i );
				cWindow.setHidden( false );
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW4 );
			cWindow.setHidden( false );
			cWindow.LineUp = false;
		}
		// 味方3人の場合
		else if( partyCount == 3 )
		{
			// Smaller parties hide the top windows so the visible ones stay bottom-aligned,
			// matching the slot math in setLabelAndIcon. A party count outside 1 to 4 changes no
			// window.
			ConnectionWindowView cWindow;

			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW1 );
			cWindow.setHidden( true );
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW2 );
			cWindow.LineDown = false;
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW3 );
			cWindow.LineUp = false;
			cWindow.LineDown = false;
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW4 );
			cWindow.LineUp = false;
		}
		// 味方2人の場合
		else if( partyCount == 2 )
		{
			ConnectionWindowView cWindow;

			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW1 );
			cWindow.setHidden( true );
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW2 );
			cWindow.setHidden( true );
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW3 );
			cWindow.LineDown = false;
			cWindow = (ConnectionWindowView)this.windowArray.get( MEMBER_WINDOW4 );
			cWindow.LineUp = false;
		}
		// 味方1人の場合
		else if( partyCount == 1 )
		{
			ConnectionWindowView cWindow;

			for( int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW3; i++ )
			{
				cWindow = (ConnectionWindowView)this.windowArray.get( i );
				cWindow.setHidden( true );
			}
		}
		// Lines are drawn only after the hidden states and line flags are settled, since
		// createWindowLine receives the whole windowArray.
		this.lineCreater_.createWindowLine( this.view, this.windowArray );
	}

	//----------------------------------------------------------------------------
	//ウィンドウ関連(CreateLabel)
	//----------------------------------------------------------------------------
	// リンク数に変動があった場合
	void labelStateChange()
	{

	}

	//----------------------------------------------------------------------------
	//ボタン関連
	//----------------------------------------------------------------------------
	void buttonStateChange()
	{
		BitmapFontButton button;

		// getButton fetches the option whose tag is in selectButton_, and UIMaker.buttonMasking
		// marks it. The previous highlight is cleared separately in pushedButton.
		button = getButton( selectButton_ );
		UIMaker.buttonMasking( button );
	}

	//----------------------------------------------------------------------------
	//ウインドウを削除
	//----------------------------------------------------------------------------
	@Override
	public void removeMenu()
	{
		// The screen is torn down first, then the parent tactics config menu is rebuilt on the
		// same ViewController, so leaving always lands there.
		removeAndNextMenu();
		TacticsConfigMenu.getInstance().setupMenu( viewController_ );
	}

	@Override
	public void removeAndNextMenu()
	{
		super.removeAndNextMenu();


		// This balances the AppBackKey.pushCallBack made in setReturnButton, so the back key stops
		// reaching this menu once it is gone.
		AppBackKey.popCallBack();

		// 味方のステータス情報をクリア
		if( this.memberDataArray_ != null )
		{
			// The null checks let teardown run on a menu whose lists were already released.
			this.memberDataArray_.clear();
			this.memberDataArray_ = null;
		}

		// 仲間の顔クリア
		if( this.faceArray_ != null )
		{
			this.faceArray_.clear();
			this.faceArray_ = null;
		}

		if( this.lineCreater_ != null )
		{
			this.lineCreater_.reset();
			this.lineCreater_ = null;
		}
	}


	//----------------------------------------------------------------------------
	//ボタン関連
	//----------------------------------------------------------------------------
	void setReturnButton()
	{
		// 「もどルボタン」表示設置
		int x = ITEM_WINDOW_5_X + 8;
		int y = viewHeight_ - 88;
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(
																			this.view, null, x, y );

		// The on-screen return button and the back key callback below both close the menu through
		// removeMenu, so they behave the same way.
		returnButton.setPushCallBack( new PushButton() {

			@Override
			public void pushed( BitmapFontButton btn )
			{
				removeMenu();
			}
		} );

		AppBackKey.pushCallBack( new PushButton() {

			@Override
			public void pushed( BitmapFontButton btn )
			{
				removeMenu();
			}
		} );

	}


	//----------------------------------------------------------------------------
	//ボタンが押されたとき
	//----------------------------------------------------------------------------
	void pushedButton( BitmapFontButton button )
	{
		final BitmapFontButton masekdButton_;


		// Only the two option tags enter this branch. The confirm tag falls to the else branch,
		// and any other tag is ignored.
		if( button.tag >= MENU_BUTTON_1 && button.tag <= MENU_BUTTON_2 )
		{
			if( button.tag == selectButton_ )
			{
				// Pressing the option that is already in effect just closes the menu.
				removeMenu();
			}
			else
			{
				// To switch options, the old highlight is cleared, the new tag is recorded and
				// highlighted, and the flag is stored at once. The choice therefore holds even if
				// the user then leaves by the return button.
				masekdButton_ = getButton( selectButton_ );

				UIMaker.removeButtonMask( masekdButton_ );

				selectButton_ = button.tag;

				UIMaker.buttonMasking( button );

				if( selectButton_ == MENU_BUTTON_1 )
				{
					RetroDebugInfo.setCameraAutoType( false );
				}

				if( selectButton_ == MENU_BUTTON_2 )
				{
					RetroDebugInfo.setCameraAutoType( true );
				}

				buttonStateChange();
			}
		}
		else if( button.tag == SET_BUTTON )
		{
			// Confirm only closes the menu; the setting was already written when the option was
			// pressed.
			removeMenu();
		}
	}

	//----------------------------------------------------------------------------
	//ConfigWindowのInstance取得
	//----------------------------------------------------------------------------
	public static ConfigCameraTypeMenu getInstance()
	{
		// The instance is created on the first call and reused afterwards. setupMenu reinitialises
		// the lists and the selection each time, so a reopened menu starts fresh.
		if( instance == null )
			instance = new ConfigCameraTypeMenu();
		return instance;
	}

}
