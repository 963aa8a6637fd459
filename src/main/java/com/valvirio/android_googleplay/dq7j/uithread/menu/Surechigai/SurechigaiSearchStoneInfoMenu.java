/*
 * Shows a singleton, full-screen summary of the stone returned by
 * SurechigaiMenuUtility.getCreatedStone and asks whether to accept it or try again. Open builds
 * six joined windows (type, title, main and three button slots), their buttons, a type label and
 * the StoneInfoName and StoneInfoNormal1 views. It then fills these from the SurechigaiData
 * derived from that stone. Only button0 and button1 are shown, as retry and accept; pressing
 * either sets result 2 or 1 and calls Close, which detaches the view and nulls every reference in
 * Release. Callers poll isOpen and getResult.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoName;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneInfoNormal1;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

/** 画面：すれちがい石版せんたくひょうじ */
public class SurechigaiSearchStoneInfoMenu extends MemBase_Object {
	
	/** シングルトンインスタンス取得 */
	public static SurechigaiSearchStoneInfoMenu getInstance() {
		return InstanceHolder.instance;
	}

	/** インスタンスホルダー */
	private static class InstanceHolder extends MemBase_Object {
		private static final SurechigaiSearchStoneInfoMenu instance
			= new SurechigaiSearchStoneInfoMenu();
	}

	/** コンストラクタ：シングルトンなのでプライベートにします */
	private SurechigaiSearchStoneInfoMenu() {
		init();
	}

	/**
	 * Leaves view and all controls null, so a new Open is needed before the screen can be shown
	 * again.
	 */
	private void Release(){
		lineCreater = null;
		
		if (windowArray!=null){
			windowArray.clear();
			windowArray = null;
		}
		
		typeLabel = null;
		button0 = null; //ボタンの解放はView側で行う（ここで解放してもViewに登録されたまま）
		button1 = null;
		button2 = null;
		getButton = null;
		retryButton = null;
		returnButton = null;
		
		if (nameView!=null){
			// The two info views get their own Release; the plain buttons and the label are only
			// dropped.
			nameView.Release();
			nameView = null;
		}
		if (normal1View!=null){
			normal1View.Release();
			normal1View = null;
		}
		
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	/** 初期化処理 */
	private void init(){
		// Only state is reset here; the views are built in Open.
		view = null;
		result = 0;
		isOpen = false;
	}
	
	/** 開く */
	public void Open(){
		// Each Open builds a new FrameLayout sized to the whole frame, so nothing carries over
		// from an earlier open.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view,0,0,delegate_.getFrameSize().x,delegate_.getFrameSize().y);
		
		lineCreater = new CreateWindowLine();
		setWindow();
		setMenuObject();
		delegate_.rootView.addView(view);
		// setInitSetting needs the buttons made by setMenuObject, and dataStateChange must follow
		// it because it copies the buttons' final visibility onto their windows.
		setInitSetting();
		setView();
		dataStateChange();
		
		result = 0;
		isOpen = true;
	}
	
	/** 閉じる */
	public void Close(){
		delegate_.rootView.removeView(view);
		Release();
		
		isOpen = false;
	}
	
	public boolean isOpen()
	{
		return isOpen;
	}
	
	/** 結果を取得 */
	public int getResult(){
		return result;
	}
	public void setResult(int res){
		result = res;
	}

	/** ウインドウ作成 */
	private void setWindow(){
		windowArray = new ArrayList<ConnectionWindowView>();

		//タイプ部分
		ConnectionWindowView wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y,
				TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		windowArray.add(wnd);

		//タイトル部分
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y,
				TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);

		//メイン部分
		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y,
				MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		// The main window drops its top edge to join the title window above it.
		wnd.LineUp = false;
		windowArray.add(wnd);

		//ボタン０部分
		wnd = ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y,
				BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
		windowArray.add(wnd);
				
		//ボタン１部分
		wnd = ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y,
				BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		//ボタン２部分
		wnd = ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y,
				BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
		windowArray.add(wnd);

		// The add order above fixes the indices in the WINDOW_ARRAY_* constants, and
		// dataStateChange reads windows 3 to 5 by those indices.
		View wndFrame = ConnectionWindowView.createWindowFrame(windowArray);
		view.addView(wndFrame);
	}
	
	/** メニューオブジェクト使用準備 */
	private void setMenuObject(){
		//ボタン０の作成
		button0 = UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X+4, BUTTON0_WINDOW_Y+4,
				BUTTON0_WINDOW_WIDTH-8, BUTTON0_WINDOW_HEIGHT-8,
				view, null, null);
		button0.setVisibility(View.INVISIBLE);
		
		//ボタンのコールバック
		button0.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {pushedUnderButton(btn);}
		});

		//ボタン１の作成
		button1 = UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X+4, BUTTON1_WINDOW_Y+4,
				BUTTON1_WINDOW_WIDTH-8, BUTTON1_WINDOW_HEIGHT-8,
				view, null, null);
		button1.setVisibility(View.INVISIBLE);
		
		//ボタンのコールバック
		button1.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {pushedUnderButton(btn);}
		});

		//ボタン２の作成
		button2 = UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X+4, BUTTON2_WINDOW_Y+4,
				BUTTON2_WINDOW_WIDTH-8, BUTTON2_WINDOW_HEIGHT-8,
				view, null, null);
		button2.setVisibility(View.INVISIBLE);
		//ボタンのコールバック
		button2.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {pushedUnderButton(btn);}
		});

		//すれちがい石版の種類を表示するラベル
		typeLabel = UIMaker.makeLabelWithRect(22, TYPE_WINDOW_Y+4,
				TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT-8,
				view, null, null);
		
		nameView = StoneInfoName.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		view.addView(nameView);

		normal1View = StoneInfoNormal1.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		view.addView(normal1View);
	}
	
	private void dataStateChange(){
		// Each button window takes its button's visibility, so the hidden button2 also hides its
		// window before the joining lines are drawn.
		ConnectionWindowView wnd = windowArray.get(WINDOW_ARRAY_BUTTON0);
		wnd.setVisibility(button0.getVisibility());
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON1);
		wnd.setVisibility(button1.getVisibility());
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON2);
		wnd.setVisibility(button2.getVisibility());
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/** 起動時に固定ですべき初期設定 */
	private void setInitSetting(){
		//ボタンの表示設定
		//button0はやりなおすボタン／button1はうけとるボタン
		button0.setVisibility(View.INVISIBLE);
		button1.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);
		
		// retryButton and getButton are aliases for button0 and button1 that pushedUnderButton
		// compares against; button2 stays hidden and has no role.
		retryButton = button0;
		retryButton.setVisibility(View.VISIBLE);
		getButton = button1;
		getButton.setVisibility(View.VISIBLE);
		
		//ボタンの表示
		retryButton.setTitle("やりなおす");
		getButton.setTitle("うけとる");
		
		//種類を表示
		typeLabel.setText("みつけた石版");
		typeLabel.drawLabel();
	}
	
	/** 生成した石版のデータを反映 */
	private void setView(){
		// Builds SurechigaiData from the created stone through SurechigaiUtility and hands the
		// same object to both info views.
		MySurechigaiStone stone=SurechigaiMenuUtility.getCreatedStone();
		SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
		nameView.setViewData(data);
		normal1View.setViewData(data);
	}
	
	/** ボタンの処理分配 */
	public void pushedUnderButton(BitmapFontButton button){
		// The two tests are independent; after the first branch runs, Close has nulled
		// retryButton, so the second test fails and only one result is set, and button2 matches
		// neither.
		if (button==getButton) pushGetButton();
		if (button==retryButton) pushRetryButton();
	}
	
	/** 「うけとる」を押した処理 */
	private void pushGetButton(){
		// Result 1 means the stone was accepted; pushRetryButton sets 2 for trying again.
		result = 1;
		Close();
	}
	
	/** 「やりなおす」を押した処理 */
	private void pushRetryButton(){
		result = 2;
		Close();
	}
	
	/**
	 * Declared before VIEW_WIDTH and VIEW_HEIGHT because instance fields initialize in source
	 * order and those fields read delegate_ during construction.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();

	private CreateWindowLine lineCreater;
	private ArrayList<ConnectionWindowView> windowArray;
	private BitmapFontButton button0;
	private BitmapFontButton button1;
	private BitmapFontButton button2;
	private BitmapFontButton retryButton;
	private BitmapFontButton getButton;
	private BitmapFontButton returnButton;
	private BitmapFontLabel typeLabel;
	private StoneInfoName nameView;
	private StoneInfoNormal1 normal1View;
	
	private FrameLayout view;
	private boolean isOpen;
	/**
	 * 0 while open, 1 after accepting, 2 after choosing to retry.
	 */
	private int result;
	
	private static final int MAIN_WINDOW_HEIGHT = 52*3 + 156*1;
	private static final int TITLE_WINDOW_HEIGHT= 88;
	private static final int TYPE_WINDOW_HEIGHT= 48;
	private static final int BUTTON0_WINDOW_WIDTH= 88*2;
	private static final int BUTTON0_WINDOW_HEIGHT= 96;
	private static final int BUTTON1_WINDOW_WIDTH= 89*2;
	private static final int BUTTON1_WINDOW_HEIGHT= 96;
	private static final int BUTTON2_WINDOW_WIDTH= 89*2;
	private static final int BUTTON2_WINDOW_HEIGHT= 96;


	private static final int WINDOW_ARRAY_TYPE= 0;
	private static final int WINDOW_ARRAY_TITLE= 1;
	private static final int WINDOW_ARRAY_MAIN= 2;
	private static final int WINDOW_ARRAY_BUTTON0= 3;
	private static final int WINDOW_ARRAY_BUTTON1= 4;
	private static final int WINDOW_ARRAY_BUTTON2= 5;
	
	private static final int TYPE_WINDOW_X= 6;
	private static final int TYPE_WINDOW_WIDTH= 120*2;
	private static final int TITLE_WINDOW_X= 6;
	private static final int MAIN_WINDOW_X= 6;
	
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

	/**
	 * The button windows run right to left along the bottom edge: for a 640-wide frame button0
	 * starts at x 458, button1 at 280 and button2 at 102, each 96 pixels high.
	 */
	private final int BUTTON0_WINDOW_X = VIEW_WIDTH - BUTTON0_WINDOW_WIDTH - 6;
	private final int BUTTON0_WINDOW_Y = VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;

	private final int BUTTON1_WINDOW_X = BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_Y = VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;

	private final int BUTTON2_WINDOW_X = BUTTON1_WINDOW_X- BUTTON2_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_Y = VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;
	
	private final int MAIN_WINDOW_WIDTH = VIEW_WIDTH - MAIN_WINDOW_X*2;
	/**
	 * The other windows stack upward from the button row: with a 960-high frame the buttons sit at
	 * y 864, the 312-high main window at 552, the title at 464 and the type window at 416.
	 */
	private final int MAIN_WINDOW_Y= BUTTON0_WINDOW_Y - MAIN_WINDOW_HEIGHT;
	private final int TITLE_WINDOW_WIDTH= VIEW_WIDTH - TITLE_WINDOW_X*2;
	private final int TITLE_WINDOW_Y= MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;
	private final int TYPE_WINDOW_Y= TITLE_WINDOW_Y - TYPE_WINDOW_HEIGHT;
	
};
