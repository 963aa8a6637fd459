/*
 * Builds and runs a full-screen debug overlay that holds a grid of labelled buttons, each of which
 * runs a public method of this class chosen by name. createSingleton makes the one instance, adds
 * it hidden to a layout, and startSetup must then run once to build the camera-guide mask, the
 * position label, the version label and the scrolling button grid. Each button's id is its row
 * index in btnList; callReflection uses that index to look up the matching method name and invoke
 * it. Opening the overlay hides the view held in root, and closing it shows root again. Action
 * methods either flip a debug setting and relabel their button, open a sub-panel, or start a game
 * action and then close the overlay.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.map.mapsystem;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.network.SilToRetroStoneDevice;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.script.ScriptSystem;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.battle.UIBattleRootDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.battle.UIBattleSettingDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.casino.UICasinoRootDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.logview.UIDebugLogView;
import com.valvirio.android_googleplay.dq7j.uithread.debug.map.UIBorderDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.map.UIMapDebugView;
import com.valvirio.android_googleplay.dq7j.uithread.debug.map.UIMapFogDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.monsterbook.UIMonsterBookDebugTop;
import com.valvirio.android_googleplay.dq7j.uithread.debug.status.UIStatusRootDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.surechigai.UISurechigaiDebugView;
import com.valvirio.android_googleplay.dq7j.uithread.debug.system.UISystemRootDebug;
import com.valvirio.android_googleplay.dq7j.uithread.debug.town.UITownRootDebug;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

import java.lang.reflect.Method;

/**
 * Debug menu view kept as a single static instance; the private constructor means only
 * createSingleton can make one, and every button action is a public method taking the pressed
 * Button so reflection can find it.
 */
@SuppressLint("WrongCall")
public class UIRootDebugView extends DebugViewInterface {
	/**
	 * Delegate passed to createSingleton; supplies the Context, the frame size and the
	 * view-placement helpers.
	 */
	private AppDelegate delegate_;
	/**
	 * View hidden while this overlay is shown and shown again when it closes; also used as the
	 * insertion point for the helper overlays. Every use checks it for null or tolerates null.
	 */
	public View root;
	/**
	 * Full-screen layer holding the DS-ratio guide lines, their caption and CameraInfo; it is
	 * toggled by caminfo.
	 */
	private FrameLayout CameraMask;
	private TextView CameraInfo;
	/**
	 * Floating label showing the floor name and party leader position; updatePosLabel refreshes it
	 * only while it is visible.
	 */
	private TextView posLabel;
	//-------------------------------------------
	//RetroiOSのデバッグUIのアクションが必ずしもこのクラス内のメソッドと対応しなさそうなので
	//ボタンID一覧としての魔法の文字列を上手くリフレクションでつじつま合わせする
	//
    //サイズが可変のため一旦遅延代入とする
	String[][] btnList;
	
	//-------------------------------------------
	
	private static UIRootDebugView obj = null;
	
	/**
	 * Static flag that outside code can set through setThrough; open, close and returnBtn always
	 * reset it to false.
	 */
	private static boolean isThrough = false;//Bool
	public static void setThrough(boolean flag){
		isThrough = flag;
	}
	public static boolean getThrough(){
		return isThrough;
	}
	
	private UIRootDebugView(Context context) {
		super(context);
	}
	
	/**
	 * Builds the instance only on the first call and ignores later delegate and layout arguments,
	 * returning the existing object. The new view fills its parent, gets a half-transparent dark
	 * background and starts INVISIBLE, so open must be called before it shows.
	 */
	public static UIRootDebugView createSingleton(AppDelegate delegate, ViewGroup layout)
	{
		if (obj == null)
		{
			obj = new UIRootDebugView(delegate.getContext());
			obj.delegate_ = delegate;
			obj.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			obj.setBackgroundColor(Color.argb(128, 16, 16, 16));
			obj.setVisibility(View.INVISIBLE);
			layout.addView(obj);
		}
		return obj;
	}
	
	public static UIRootDebugView getSingleton()
	{
		return obj;
	}
	
	/**
	 * Only clears the static reference; the view stays in any layout it was added to, and the next
	 * createSingleton builds and adds a new one.
	 */
	public static void cleanup()
	{
		obj = null;
	}

	/**
	 * Builds all child views and must run once after createSingleton, because the action methods
	 * use posLabel, CameraMask and CameraInfo, which are created here. Layout helpers come from
	 * UIApplication.getDelegate() while the Context comes from delegate_.
	 */
	public void startSetup()
	{
		RelativeLayout scroll;
		AppDelegate delegate = UIApplication.getDelegate();
		
		//カメラ調査GUI
		caminfoInit();
		
		// 現在地表示
		posLabel = new TextView(delegate_.getContext());
		posLabel.setBackgroundColor(Color.argb(128, 68, 68, 68));
		posLabel.setTextColor(Color.WHITE);
		posLabel.setVisibility(View.INVISIBLE);
		delegate.setViewFrame(posLabel, 40, 40, 560, 120);
		// Inserting at root's index puts the label just below root in drawing order; if root is
		// not a child, indexOfChild gives -1 and addView appends it at the end.
		int index = delegate.rootView.indexOfChild(root);
		delegate.rootView.addView(posLabel, index);
		
		int x = 0;
		int y = 0;
		
		Button button = new Button(delegate_.getContext());
		button.setText("閉じる");
		button.setTextSize(0, 14);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				close((Button) v);
			}
		});
		// With x and y still 0 this places the close button at (20, 20), size 200 by 100.
		delegate.setViewFrame(button, 20+x*3f, 20+y*4f, 200, 100);
		addView(button);
		
		
		// バージョン表示ラベル
		String ver = "Build Version ";
		String PACKAGE_NAME = delegate_.getContext().getPackageName();
		PackageManager pm = null; 
		pm = delegate_.getContext().getPackageManager();
		// If the package cannot be found, the exception is printed and the label reads "Build
		// Version ???" instead of failing setup.
		try {		
			PackageInfo packageInfo = pm.getPackageInfo(PACKAGE_NAME,PackageManager.GET_META_DATA);
			ver += packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			ver += "???";
		}
		
		TextView verLabel = new TextView(delegate_.getContext());
		verLabel.setText(ver);
		verLabel.setTextSize(0, 28);
		verLabel.setGravity(Gravity.CENTER);
		verLabel.setTextColor(Color.BLACK);
		verLabel.setBackgroundColor(Color.GRAY);
		delegate.setViewFrame(verLabel, 240, 20, 380, 100);
		addView(verLabel);

		ScrollView scrollView = new ScrollView(delegate_.getContext());
		// The scroll area starts at y 128, below the close button and version label, and is 160
		// shorter than the frame.
		delegate.setViewFrame(scrollView, 0, 128, delegate_.getFrameSize().x, delegate_.getFrameSize().y - 160);
		addView(scrollView);

		scroll = new RelativeLayout(delegate_.getContext());

		x = 0;
		y = 0;
		
		String camEnable = "カメラタイプ ";
		// The text of each toggle button is built from the current setting, so it matches the
		// state the button's action method flips.
		camEnable += RetroDebugInfo.getis_Retro7ChangeFieldCamera() ? "1" : "2";
		
		String mapColl = "MAPコリジョン無効 ";
		mapColl += PlayerManager.getInstance().isEnableDebugCollOff() ? "ON" : "OFF";
		
		String encountEnable = "エンカウント ";
		encountEnable += RetroDebugInfo.getEncountEnableFlag() ? "ON" : "OFF";

		String menuEnable = "メニュー表示 ";
		menuEnable += RetroDebugInfo.isMenuVisible() ? "ON" : "OFF";

		String[] encounts = {"ランダムエンカウント", "シンボルエンカウント"};

		btnList = new String[][] {
				{"どこでもルーラ", "map"},
				{"フラグショップ", "flag"},
				{"ゲームシステム", "system"},
				{"カメラ", "camera"},
				{"フォグ", "fog"},
				{"見切れ", "border"},
				{"戦闘テスト", "battle"},
				{"戦闘各種設定", "battleSetting"},
				{"パーティステータス変更", "status"},
				{"メッセージ", "message"},
				{mapColl, "mapColl"},
				{encountEnable, "encountEnable"},
				{"現在地表示 OFF", "pos"},
				{"カメラ画角調査用 OFF", "caminfo"},
				{"移動速度", "speed"},
				{encounts[RetroDebugInfo.getEncountType() ? 1 : 0], "encount"},
				{menuEnable, "menuVisible"},
				{"デバッグログ", "debuglog"},
				{"デバッグコマンド", "debugcom"},
				{"ロゴパートへ", "logo"},
				{"ロードパートへ", "load"},
				{"キャラビューア", "viewer"},
				{"バトルビューア", "btlViewer"},
				{"タウン", "town"},
				{"カジノ", "casino"},
				{"施設メニュー", "facility"},
				{"デバッグセーブ", "save"},
				{"デバッグロード", "saveload"},
				{"MonsterPark開放", "unlockMonsterpark"},
				{"モンスター図鑑", "monsterBook"},	
				{"モンスタースタンプ", "monsterStamp"},
				{"ふくびきけん追加", "fukubiki"},
				{"移民の町設定", "Iminn"},
				{"ちいさなメダル増殖", "medal"},
				{"すれちがい石版", "SurechigaiStone"},
				{"sc石版捨てる", "scThrowStone"},
				{SilToRetroStoneDevice.isMatchingTimeThrough ? "石版交換待ち時間 無効" : "石版交換待ち時間 有効", "matchingThrough"},
				{camEnable, "cameraType"},
				{RetroDebugInfo.getDebugTest_CmdSetEventStartIsSkipMode() ? "EventStart=Skip" : "EventStart=通常", "EventStartType"},
				{"SepiaTest", "setSepia"},
				{"CPU計測", "cpu_profile"},
				{"メモリ", "memory_status"}
		};
		
		// The memory-debug entry can only be added by copying into an array one row longer,
		// because btnList is a fixed-size array. The rows are shared by reference, not copied, and
		// the new row goes last so the existing ids stay unchanged.
		if(MemBase.isMemoryDebug) {
			//メモリデバッグ
			//最終行に追加
			String[][] dst = new String[btnList.length+1][2];
			for (int i=0; i<btnList.length; i++) {
				dst[i] = btnList[i];
			}
			dst[btnList.length] = new String[]{"Memory Debug", "MemDebug"};
			btnList = dst;
		}

		
		
		Button btn;
		// The loop index becomes the button id, and callReflection depends on that id, so
		// reordering btnList changes which method each button runs.
		for (int i = 0; i < btnList.length; i++) {
			btn = new Button(delegate_.getContext());
			btn.setId(i);
			btn.setText(btnList[i][0]);
			btn.setTextSize(0, 14);
			// Two columns 300 apart, with rows 90 apart: button 0 sits at (20, 0), button 1 at
			// (320, 0), button 2 at (20, 90).
			delegate.setViewFrame(btn, 10 * 2 + 150 * x * 2, y * 45 * 2, 280, 80);
			
			btn.setOnClickListener(new OnClickListener(){
				@Override
				//calls the method mapped to the button
				public void onClick(View v) {
					Button btn = (Button) v;
					callReflection(btn);
				}
			});
			
			scroll.addView(btn);
			
			// x alternates 0, 1, 0 and so on, and y only advances after the right-hand column is
			// placed.
			if (x != 0){
				x = 0;
				y++;
			}else{
				x = 1;
			}
		}

		// With an odd count the last row holds a single left button, and this extra step still
		// counts it. For example, 43 buttons end with x = 1 and y = 21, giving y = 22 and a height
		// of 1980.
		if (x != 0){
			y++;
		}
		
		// The inner layout's height must cover every row, or the ScrollView could not scroll to
		// the last buttons. The default 42 entries give y = 21 and a height of 1890.
		delegate.setViewLayoutParams(scroll, delegate_.getFrameSize().x, y * 45 * 2);

		scrollView.addView(scroll);
	}
	
	/**
	 * Showing the overlay hides root and brings this view to the front; hiding it restores root.
	 * The two states always swap together.
	 */
	private void setVisible(boolean flag){
		if (flag){
			if(root != null){
				root.setVisibility(View.INVISIBLE);
			}
			setVisibility(View.VISIBLE);
			bringToFront();
		}else{
			if(root != null){
				root.setVisibility(View.VISIBLE);
			}
			setVisibility(View.INVISIBLE);
		}
	}
	
	
	/**
	 * Looks up a public method named by the second column of the button's row that takes one
	 * Button, and invokes it on this view. A misspelt name gives NoSuchMethodException, and an
	 * exception thrown by the action arrives wrapped in InvocationTargetException; both are only
	 * printed, so the tap does nothing visible.
	 */
	void callReflection(Button button){
		try {
			Method method = getClass().getMethod(btnList[button.getId()][1], Button.class);
			method.invoke(this, button);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void open() {
		isThrough = false;
		setVisible(true);
	}

	@Override
	public void close(Button button) { //@DebugViewInterface
		isThrough = false;
		setVisible(false);
	}
	
	@Override
	public void returnBtn(Button button) { //@DebugViewInterface
		isThrough = false;
		setVisible(false);
	}

	/**
	 * Builds the map debug panel and passes this view through setPrevClose. Every sub-panel action
	 * below follows the same two steps and leaves this overlay as it is.
	 */
	public void map(Button button) {
		UIMapDebugView dev;
		dev = new UIMapDebugView();
		dev.setPrevClose(this);
	}

	public void flag(Button button) {
		UIFlagShopDebugView dev;
		dev = new UIFlagShopDebugView();
		dev.setPrevClose(this);
	}

	public void border(Button button) {
		UIBorderDebug dev;
		dev = new UIBorderDebug();
		dev.setPrevClose(this);
	}

	public void fog(Button button) {
		UIMapFogDebug dev;
		dev = new UIMapFogDebug();
		dev.setPrevClose(this);
	}

	public void camera(Button button) {
		UICameraDebugView dev;
		dev = new UICameraDebugView();
		dev.setPrevClose(this);
	}
	
	public void message(Button button){
		UIMessageDebugView dev;
		dev = new UIMessageDebugView();
		dev.setPrevClose(this);
	}
	
	public void medal(Button button){
		UIMedalDebugView dev;
		dev = new UIMedalDebugView();
		dev.setPrevClose(this);
	}
	
	public void speed(Button button){
		UISpeedDebugView dev;
		dev = new UISpeedDebugView();
		dev.setPrevClose(this);
	}
	
	/**
	 * The button starts as "OFF" because posLabel is created INVISIBLE, and each tap flips both
	 * the label and the button text.
	 */
	public void pos(Button button){
		if(posLabel.getVisibility() == View.INVISIBLE){
			posLabel.setVisibility(View.VISIBLE);
			button.setText("現在地表示 ON");
		}else{
			posLabel.setVisibility(View.INVISIBLE);
			button.setText("現在地表示 OFF");
		}
	}
	/**
	 * Does nothing while the label is hidden. Otherwise it reads the position of party member 0
	 * and prints the floor name followed by the three coordinates to one decimal place, for
	 * example "name   (1.0,0.0,-5.5)".
	 */
	public void updatePosLabel(){
		if(posLabel.getVisibility() == View.VISIBLE){
			float x = PlayerManager.getInstance().getPartyObjectPositionX(0);
			float y = PlayerManager.getInstance().getPartyObjectPositionY(0);
			float z = PlayerManager.getInstance().getPartyObjectPositionZ(0);
			posLabel.setText(String.format("%s   (%.1f,%.1f,%.1f)",  GlobalStatus.getMapChange().getFloorName(), x, y, z));
		}
	}
	
	/**
	 * Flips the encounter type and picks the label by the new value: true shows index 1 and false
	 * shows index 0, the same mapping startSetup uses for the initial text.
	 */
	public void encount(Button button){
		boolean next = !RetroDebugInfo.getEncountType();
		RetroDebugInfo.setEncountType(next);
		String[] encounts = {"ランダムエンカウント", "シンボルエンカウント"};
		button.setText(encounts[next ? 1 : 0]);
	}
	
	/**
	 * Flips the walk type and relabels in the same way as encount, using the walkTypes pair.
	 */
	public void walk(Button button){
		boolean next = !RetroDebugInfo.getWalkType();
		RetroDebugInfo.setWalkType(next);
		String[] walkTypes = {"歩行タイプ１", "歩行タイプ２"};
		button.setText(walkTypes[next ? 1 : 0]);
	}

	/**
	 * Adds a 400 by 24 caption at the given point inside CameraMask, so the caption shows and
	 * hides with the mask.
	 */
	void caminfoAddHelpGuide(float x, float y, String str, int col){
		TextView label = new TextView(delegate_.getContext());
		label.setBackgroundColor(Color.TRANSPARENT);
		label.setTextColor(col);
		label.setText(str);
		label.setTextSize(0, 20);
		delegate_.setViewFrame(label, x, y, 400, 24);
		CameraMask.addView(label);
	}

	/**
	 * Builds the camera guide: two white 2-pixel lines that mark a band with a 400:240 aspect
	 * ratio across the full frame width, centred vertically. For a frame of 800 by 600, the band
	 * height is 240 × (800 / 400) = 480 and the margin is (600 − 480) / 2 = 60, so the lines sit
	 * at y 58 and y 540.
	 */
	public void caminfoInit(){
		CameraMask = new FrameLayout(delegate_.getContext());
		CameraMask.setVisibility(View.INVISIBLE);
		delegate_.setViewFrame(CameraMask, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		// Like posLabel, the mask is inserted at root's index so it sits just below root.
		int index = delegate_.rootView.indexOfChild(root);
		delegate_.rootView.addView(CameraMask, index);

		// DS画面比(400x240)の領域を上下のラインで示す
		float ip_w = delegate_.getFrameSize().x;
		float ip_h = delegate_.getFrameSize().y;
		float ds_w = 400;
		float ds_h = 240;
		float ip_dh = ds_h * (ip_w / ds_w);
		float ip1maskh = (ip_h - ip_dh) / 2;

		View maskl1 = new View(delegate_.getContext());
		delegate_.setViewFrame(maskl1, 0, ip1maskh - 2, (int) ip_w, 2);
		View maskl2 = new View(delegate_.getContext());
		delegate_.setViewFrame(maskl2, 0, ip_h - ip1maskh, (int) ip_w, 2);
		maskl1.setBackgroundColor(Color.WHITE);
		maskl2.setBackgroundColor(Color.WHITE);
		CameraMask.addView(maskl1);
		CameraMask.addView(maskl2);

		caminfoAddHelpGuide(delegate_.getViewTranslateX(maskl1) + 8, delegate_.getViewTranslateY(maskl1) + 8, "DS画面比の領域", Color.WHITE);

		CameraInfo = new TextView(delegate_.getContext());
		CameraInfo.setBackgroundColor(Color.TRANSPARENT);
		CameraInfo.setTextColor(Color.WHITE);
		CameraInfo.setVisibility(View.INVISIBLE);
		// CameraInfo fills the bottom margin below the lower line: with the 800 by 600 example it
		// starts at y 545 and is 50 high.
		delegate_.setViewFrame(CameraInfo, 20, delegate_.getFrameSize().y - ip1maskh + 5, 280, (int) (ip1maskh - 10));
		CameraMask.addView(CameraInfo);
	}

	/**
	 * CameraMask and CameraInfo are always shown or hidden together; the button starts as "OFF"
	 * because both are created INVISIBLE.
	 */
	public void caminfo(Button button){
		String title = "カメラ画角調査用 ";
		if(CameraMask.getVisibility() == View.VISIBLE){
			CameraMask.setVisibility(View.INVISIBLE);
			CameraInfo.setVisibility(View.INVISIBLE);
			title += "OFF";
		}else{
			CameraMask.setVisibility(View.VISIBLE);
			CameraInfo.setVisibility(View.VISIBLE);
			title += "ON";
		}
		button.setText(title);
	}

    /**
     * Flips the field-camera flag; true is labelled type 1 and false type 2, matching the initial
     * label in startSetup.
     */
    public void cameraType(Button button){
		boolean flag = !RetroDebugInfo.getis_Retro7ChangeFieldCamera();
		RetroDebugInfo.setis_Retro7ChangeFieldCamera(flag);
		String menuEnable = "カメラタイプ ";
		menuEnable += flag ? "1" : "2";
		button.setText(menuEnable);
	}

	/**
	 * isEnable is the new state of the collision-off flag, so "ON" means map collision is turned
	 * off.
	 */
	public void mapColl(Button button){
		boolean isEnable = !PlayerManager.getInstance().isEnableDebugCollOff();
		PlayerManager.getInstance().setEnableDebugCollOff(isEnable);
		String mapColl = "MAPコリジョン無効 ";
		mapColl += isEnable ? "ON" : "OFF";
		button.setText(mapColl);
	}

    //エンカウント有効・無効
    public void encountEnable(Button button){
        // Flips the stored flag first, then reads it back, so the label and the two
        // symbol-encounter settings all use the new value.
        RetroDebugInfo.setEncountEnableFlag( ! RetroDebugInfo.getEncountEnableFlag() );
        String encountEnable = "エンカウント ";
        encountEnable += RetroDebugInfo.getEncountEnableFlag() ? "ON" : "OFF";
        button.setText(encountEnable);

        GlobalStatus.getSymbolEncountStatus().setEncountValid(RetroDebugInfo.getEncountEnableFlag());
        GlobalStatus.getSymbolEncountStatus().setPopUpValid(RetroDebugInfo.getEncountEnableFlag());
    }

    public void menuVisible(Button button){
        RetroDebugInfo.setMenuVisible( ! RetroDebugInfo.isMenuVisible() );
        String menuEnable = "メニュー表示 ";
        menuEnable += RetroDebugInfo.isMenuVisible() ? "ON" : "OFF";
        button.setText(menuEnable);
    }

    public void debuglog(Button button){
        UIDebugLogView dev;
        dev = new UIDebugLogView();
        dev.setPrevClose(this);
    }

    public void debugcom(Button button){
        UICommandTest dev;
        dev = new UICommandTest();
        dev.setPrevClose(this);
    }
    
    /**
     * The game action is started before close, so the overlay is already hidden when the new part
     * takes over.
     */
    public void logo(Button button){
    	PartUtility.startLogo();
    	close(button);
    }
    
    public void load(Button button){
    	PartUtility.startLoadPart();
    	close(button);
    }
    
    public void viewer(Button button){
    	GamePartManager.setNextPart(5);
    	close(button);
    }
    
    public void btlViewer(Button button){
    	GamePartManager.setNextPart(6);
    	close(button);
    }
    
    public void town(Button button){
    	UITownRootDebug dev;
		dev = new UITownRootDebug();
		dev.setPrevClose(this);
    }
    
    public void casino(Button button){
    	UICasinoRootDebug dev;
    	dev = new UICasinoRootDebug();
    	dev.setPrevClose(this);
    }
    
    /**
     * Sets the story chapter and enables the script system before requesting the map link, so the
     * destination loads with those settings. The overlay then closes.
     */
    public void facility(Button button){
    	Vector4 dir = new Vector4(0, 0, 0, 0);
		Vector4 pos = new Vector4(-2, 0,-5,0);
		GlobalStatus.getStoryStatus().setChapter(2);
		ScriptSystem.getSingleton().setEnable(true);
		mapsystem.g_DQMapLinkRequest.requestMapLink(4704, pos, dir);
		
		close(button);
    }
    
    public void battle(Button button){
    	UIBattleRootDebug dev;
        dev = new UIBattleRootDebug();
        dev.setPrevClose(this);
    }
    
    public void battleSetting(Button button){
    	UIBattleSettingDebug dev;
        dev = new UIBattleSettingDebug();
        dev.setPrevClose(this);
    }
    
    public void status(Button button){
    	UIStatusRootDebug dev;
        dev = new UIStatusRootDebug();
        dev.setPrevClose(this);
    }
    
    /**
     * Starts a save with the same argument that saveload passes to load, then closes the overlay.
     */
    public void save(Button button){
    	savedata.g_SaveDataAccessController.startSaveToSaveData(4);
    	close(button);
    }

    public void saveload(Button button){
    	savedata.g_SaveDataAccessController.startLoadFromSaveData(4);
    	close(button);
    }
    
    /**
     * Does not call the native unlock directly; it wraps the call in a UserFunc and hands it to
     * UIGLInterface.registerStatusSet, which decides when it runs.
     */
    public void unlockMonsterpark(Button button){
    	UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				unlockMonsterparkNative();
			}
		});
    }
    private native void unlockMonsterparkNative();
    
    public void monsterBook(Button button){
    	UIMonsterBookDebugTop dev;
		dev = new UIMonsterBookDebugTop();
		dev.setPrevClose(this);
    }

    public void monsterStamp(Button button) {
    	UIStampDebugView dev;
    	dev = new UIStampDebugView();
    	dev.setPrevClose(this);
    }

    /**
     * Adds the two item ids to the party bag on each tap, so repeated taps add them again.
     */
    public void fukubiki(Button button) {
    	GlobalStatus.getPartyStatus().getFukuro().add(454);
    	GlobalStatus.getPartyStatus().getFukuro().add(262);
    }
    
    public void Iminn(Button button) {
		UIIminnDebugView dev;
		dev = new UIIminnDebugView();
		dev.setPrevClose(this);
    }
    
    public void SurechigaiStone(Button button) {
		UISurechigaiDebugView dev;
		dev = new UISurechigaiDebugView();
		dev.setPrevClose(this);
    }
    
    /**
     * Takes the player's own stone at index 0, converts it to SurechigaiData, and starts the throw
     * menu with it before closing the overlay.
     */
    public void scThrowStone(Button button) {
    	MySurechigaiStone stone = GlobalStatus.getSurechigaiStatus().getMyStone(0);
    	SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
    	menu.iminn.g_IminnThrowMenuMain.start(data);
    	close(button);
    }
    
    // 待ち時間無効/有効
    public void matchingThrough(Button button) {
    	// The static flag is flipped in place; the true state is labelled with the 無効 text,
    	// matching the initial label built in startSetup.
    	SilToRetroStoneDevice.isMatchingTimeThrough = !SilToRetroStoneDevice.isMatchingTimeThrough;
    	button.setText(SilToRetroStoneDevice.isMatchingTimeThrough ? "石版交換待ち時間 無効" : "石版交換待ち時間 有効");
    }
    
    public void system(Button button){
    	UISystemRootDebug dev;
        dev = new UISystemRootDebug();
        dev.setPrevClose(this);
    }
	
	/**
	 * Flips the event-start skip mode, labelling true as Skip and false as normal, the same
	 * mapping startSetup uses.
	 */
	public void EventStartType(Button button){
		boolean flag = !RetroDebugInfo.getDebugTest_CmdSetEventStartIsSkipMode();
		RetroDebugInfo.setDebugTest_CmdSetEventStartIsSkipMode(flag);
		button.setText(flag ? "EventStart=Skip" : "EventStart=通常");
	}

	public void setSepia(Button button){
	}
	private native void setSepiaNative(boolean flag, float red, float green, float blue, float whitness, float interpolation, float saturation);
	

	/**
	 * Starts CPU profiling, then closes the overlay so the profiled run is not covered by the
	 * menu.
	 */
	public void cpu_profile(Button button) {
		RetroDebugInfo.startCpuProfiling();
		close(button);
	}
	
	public void memory_status(Button button) {
		// Runs garbage collection first so that free memory reflects the state after a collection;
		// use is total minus free. All three values are in bytes and are both logged and shown in
		// a dialog.
		System.gc();
    	long total = Runtime.getRuntime().totalMemory();
    	long use = total - Runtime.getRuntime().freeMemory();
    	long max = Runtime.getRuntime().maxMemory();
    	DebugLog.i("UIRootDebugView", "total=" + total);
    	DebugLog.i("UIRootDebugView", "use  =" + use);
    	DebugLog.i("UIRootDebugView", "max  =" + max);
    	DebugDialog.show("メモリ", "total=" + total + "\n" + "use=" + use + "\n" + "max=" + max);
	}
	
	/**
	 * Opens a message window attached to this view and shows a short sample text in it.
	 */
	public void test_hirono(Button button) {
		UIMessageWindow messageWindow = new UIMessageWindow();
		messageWindow.setupWindowWithView(this);
		
		messageWindow.showMessageWindow();
		messageWindow.setMessage("あいうえお", 0, 14, 14, 3);
	}
	
	/**
	 * Adds 1000 casino coins and three bag items, and overwrites the bank balance with a fixed
	 * amount rather than adding to it.
	 */
	public void coin(Button button) {
		GlobalStatus.getPartyStatus().addCasinoCoin(1000);
		GlobalStatus.getPartyStatus().setBankMoney(99998000);
		GlobalStatus.getPartyStatus().getFukuro().add(232);
		GlobalStatus.getPartyStatus().getFukuro().add(184);
		GlobalStatus.getPartyStatus().getFukuro().add(235);
	}

	/**
	 * Clears the debug log, then writes one sample of each log kind: key log, coloured key log,
	 * loaded-file entry and file-error entry.
	 */
	public void test(Button button) {
		//----------------------------------
        //デバッグlog
        UIDebugLogView.UIDebugLogReset();
        UIDebugLogView.DebugKeyLog("keyTest", "ろぐてすと");
        UIDebugLogView.DebugKeyColorLog("keyTest", 0xff00ffff, "ろぐてすと2");
        UIDebugLogView.DebugLogLoadFile("読めたファイル");
        UIDebugLogView.DebugLogLoadFileError("エラーファイル");
	}
	
	/**
	 * Reachable from the menu only when MemBase.isMemoryDebug was true at setup, because only then
	 * is the MemDebug row appended to btnList.
	 */
	public void MemDebug(Button button) {
		MemBase.Log();
	}
	
	
	
	
	
} // class UIRootDebugView end
