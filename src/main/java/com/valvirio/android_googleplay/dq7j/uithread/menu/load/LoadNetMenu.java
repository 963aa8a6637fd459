/*
 * Runs the network save-sync menu. The constructor builds an empty full-screen layer. Open
 * attaches windows, a label and three push buttons to the root view, and Close disconnects Google
 * Play services and removes them again. Each onUpdate call moves state_ by at most one step, and
 * most steps first wait until the shared message window reports its text has ended. Starting from
 * NET_STATE_INIT, the flow connects, asks for confirmation, polls cloud slot existence and
 * compares local and cloud timestamps; it then either uploads local slots or replaces them with
 * the cloud copies.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class LoadNetMenu extends MemBase_Object {

	/**
	 * State codes for onUpdate. getCloudState reuses NET_STATE_LATEST_APP, NET_STATE_LATEST_SERVER
	 * and NET_STATE_SAVEDATA_NONE as return values, so NET_STATE_SAVE_CHECK_END can branch on them
	 * and move to the state with the same number.
	 */
	static public final int NET_STATE_NONE					= 0;
	static public final int NET_STATE_INIT					= 1;
	static public final int NET_STATE_CONNECT_CHECK		= 2;
	static public final int NET_STATE_CONNECT_ERROR_CHECK	= 3;
	static public final int NET_STATE_CONNECT_ERROR_API		= 4;
	static public final int NET_STATE_CONNECT_ERROR_TIMEOUT	= 5;
	static public final int NET_STATE_CONNECT_ERROR_NOT_GOOGLE_SERVICE	= 6;
	static public final int NET_STATE_CONNECT_ERROR_INVALID_GOOGLE_SERVICE	= 7;
	static public final int NET_STATE_SERVER_CHECK			= 8;
	static public final int NET_STATE_SERVER_CHECK_VALID	= 9;
	static public final int NET_STATE_SERVER_CHECK_INVALID	= 10;
	static public final int NET_STATE_SAVE_CHECK			= 11;
	static public final int NET_STATE_LATEST_APP			= 12;
	static public final int NET_STATE_LATEST_SERVER			= 13;
	static public final int NET_STATE_SAVEDATA_NONE			= 14;
	static public final int NET_STATE_SAVEDATA_LOST			= 15;
	static public final int NET_STATE_SYNCHRONISM_APP		= 16;
	static public final int NET_STATE_SYNCHRONISM_SERVER	= 17;
	static public final int NET_STATE_SYNCHRONISM_VALID		= 18;
	static public final int NET_STATE_SAVE_CHECK_WAIT		= 19;
	static public final int NET_STATE_SAVE_CHECK_END		= 20;
	static public final int NET_STATE_SYNCHRONISM_APP_END		= 21;

	/**
	 * Receives the push callbacks of all three buttons and is also the callback that onOpen
	 * registers for the back key.
	 */
	public UILoadNetMenu menu_;
	public CreateWindowLine lineCreater;
	/**
	 * Holds the three window frames built in onOpen; it is null before the first onOpen and after
	 * each onClose.
	 */
	public ArrayList<ConnectionWindowView> windowArray;

	/**
	 * Last value given to onResult and returned by getResult; onOpen resets it to 0.
	 */
	public int input_;
	public int cursor_;

	public boolean open_;
	public boolean finish_;

	public FrameLayout menuView;

	/**
	 * The sync flow starts only when this is set to NET_STATE_INIT; within this class, onOpen and
	 * onClose set it to NET_STATE_NONE and onUpdate moves it between the other states.
	 */
	public int state_;

	/**
	 * Set to true by the matching deleteError method when it removes a slot that fails
	 * checkOnSaveData; this class only ever sets them to true.
	 */
	public boolean adventureDelete_;
	public boolean interruptDelete_;
	public boolean autoDelete_;
	
	//セーブデータが存在しているか
	private boolean isExistSave() {
		// Local slots 0 to 4 are checked here, while isExistCloud checks 0 to 5. If the only data
		// is cloud slot 5, getCloudState therefore sees cloud only and returns
		// NET_STATE_LATEST_SERVER.
		for(int i = 0; i <= 4; i++) {
			if(savedata.g_SaveDataAccessController.isExistOnSaveData(i)) {
				return true;
			}
		}
		return false;
	}

	//クラウドデータが存在しているか
	private boolean isExistCloud() {
		for(int i = 0; i <= 5; i++) {
			// A slot counts only when the answer is exactly 1; the unsettled 0 and any other value
			// count as absent here.
			if(savedata.g_SaveDataAccessController.isExistOnCloudData(i) == 1) {
				return true;
			}
		}
		return false;
	}

	//クラウド存在チェック開始
	private void checkExistCloud() {
		for(int i = 0; i <= 5; i++) {
			// Only sends the requests for all six slots; NET_STATE_SAVE_CHECK_WAIT later polls
			// their answers through isEndExistCloud.
			savedata.g_SaveDataAccessController.checkExistOnCloudData(i);
		}
	}

	/**
	 * A value of 0 means the check is not settled yet. The result is true only when every slot
	 * from 0 to 5 has a nonzero answer; slot 5's answer comes after its copy to save010.bin,
	 * which getCloudState reads.
	 */
	private boolean isEndExistCloud() {
		boolean result = true;
		for(int i = 0; i <= 5; i++) {
			//判定が取れてなければ終了していない
			int ret = savedata.g_SaveDataAccessController.isExistOnCloudData(i);
			if(ret == 0) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * The layer is built once and is not attached to anything until onOpen adds it to the root
	 * view.
	 */
	public LoadNetMenu() {
		AppDelegate globalData = UIApplication.getDelegate();
		menu_ = new UILoadNetMenu();
		menuView = new FrameLayout(globalData.getContext());
		menuView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
				));
		
		//テーブルのライン作成クラス
		lineCreater = new CreateWindowLine();

	}

	/**
	 * onOpen runs before open_ is set, so isOpen still returns false while the views are being
	 * built.
	 */
	public void Open() {
		onOpen();
		open_ = true;
	}

	public void Close() {
		onClose();
		open_ = false;
	}

	public boolean isOpen() {
		return open_;
	}
	
	public int getResult() {
		return input_;
	}

	public boolean isFinish() {
		return finish_;
	}

	public void onOpen() {
		AppDelegate globalData = UIApplication.getDelegate();
		
		//ルートViewに追加
		FrameLayout view = globalData.rootView;
		view.addView(menuView);
		menuView.setVisibility(View.VISIBLE);
		
		Point point = globalData.getFrameSize();
		
		//窓を作成
		ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame(6.0F , point.y-310, 360  , 56);
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(6.0F , point.y-254, 628  , 174);
		ConnectionWindowView commandWindow3 = ConnectionWindowView.initWithFrame(554.0F , point.y-80, 80  , 80);

		//配列に値を入れて、ウィンドウを作る
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(commandWindow1,commandWindow2,commandWindow3));
		
		//ウィンドウを追加
		menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		//ウィンドウのライン追加
		lineCreater.createWindowLine(menuView,windowArray);
		
		//ラベル作成
		BitmapFontLabel label = UIMaker.makeLabelWithRect(6, point.y-300, 360, 56, menuView,null,"なにをしますか？");
		label.setFontHAlignment(1);

		//再描画
		label.drawLabel();
		
		//メニューボタン生成
		BitmapFontButton button;

		//クラウドセーブ（tag 0 が同期を始める）
		button = UIMaker.makeButtonWithRect(20 , point.y-244, 600, 72, menuView, null, "クラウドセーブ");
		button.setPushCallBack(menu_);
		button.tag = 0;

		//ＳＱＥＸ ＢＲＩＤＧＥサイト
		button = UIMaker.makeButtonWithRect(20 , point.y-164, 600, 72, menuView, null, "ＳＱＥＸ ＢＲＩＤＧＥサイト");
		button.setPushCallBack(menu_);
		button.tag = 1;

		// 戻るボタン
		button = UIMaker.makeButtonWithRect(558, point.y-76, 72, 72, menuView,globalData.createBitmap(R.drawable.icon_05),72,72,null);
		button.setPushCallBack(menu_);
		button.tag = 7;

		//戻るボタン登録
		AppBackKey.pushCallBack(menu_);

		// The layer is hidden while the fields are reset and shown again afterwards.
		menuView.setVisibility(View.INVISIBLE);
		
		//Open時はNoneから始まる
		state_ = NET_STATE_NONE;
		
		cursor_ = 0;
		input_ = 0;
		finish_ = false;
		state_ = NET_STATE_NONE;

		menuView.setVisibility(View.VISIBLE);

	}

	/**
	 * The order matters here. Disconnecting first ends any connection that NET_STATE_INIT started,
	 * and the back-key callback is popped before the views are removed.
	 */
	public void onClose() {
		//接続を切る
		UIApplication.getDelegate().disconnectGooglePlayServices();
		AppBackKey.popCallBack();

		menuView.setVisibility(View.INVISIBLE);
		state_ = NET_STATE_NONE;

		// lineCreater lives as long as this object, so it is reset on every close before the next
		// onOpen draws lines again.
		lineCreater.reset();

		//ルートViewから除外
		FrameLayout view = UIApplication.getDelegate().rootView;
		view.removeView(menuView);
		menuView.removeAllViews();

		// windowArray is null before the first onOpen and after every onClose, hence this check.
		if(windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}

	}

	public void onDraw() {

	}

	public void onUpdate() {
		switch(state_) {
		case NET_STATE_NONE:
			// The back key is re-enabled on every idle call. NET_STATE_INIT disables it, so it
			// stays off through the whole flow until a step returns state_ to NET_STATE_NONE.
			AppBackKey.setEnable(true);
			break;

		case NET_STATE_INIT:
			//GooglePlayに接続して、ゲーム固有のデータが保存しているか調べる
			//メニュー操作を無効化する
			menuView.setVisibility(View.INVISIBLE);
			//メッセージコールバック設定
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(843042, 1);
			menu.system.g_MessageWindow.SetMessageAction(8);
			// The next state is set before the connection starts; its result is only read in
			// NET_STATE_SERVER_CHECK.
			state_ = NET_STATE_SERVER_CHECK;
			AppBackKey.setEnable(false);

			//接続開始
			UIApplication.getDelegate().connectGooglePlayServices();
			break;

		case NET_STATE_SERVER_CHECK:
			//接続チェック
			//メッセージ上げ終わりを待つ
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			// Any connection value other than CONNECT_SUCCESS or CONNECT_FAILED leaves state_
			// unchanged, so this case keeps polling on later calls.
			AppDelegate.GooglePlayServiceConnect con = UIApplication.getDelegate().googlePlayServiceConnect_;
			if(con == AppDelegate.GooglePlayServiceConnect.CONNECT_SUCCESS) {
				//サーバに接続済
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843052, 1);
				menu.system.g_MessageWindow.SetMessageAction(5);
				state_ = NET_STATE_SERVER_CHECK_VALID;
			} else if(con == AppDelegate.GooglePlayServiceConnect.CONNECT_FAILED) {
				//サーバ接続失敗
				//エラーメッセージを出す
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843054, 1);
				menu.system.g_MessageWindow.SetMessageAction(0);
				state_ = NET_STATE_SERVER_CHECK_INVALID;
			}
			break;

		case NET_STATE_SERVER_CHECK_VALID:
			//接続成功
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}
			// A yes/no result of 0 continues the flow; any other value closes the message and
			// shows the menu again.
			if(menu.system.g_MessageWindow.GetYesNoResult() == 0) {
				//状態チェックを行う
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843056, 1);
				menu.system.g_MessageWindow.SetMessageAction(8);
				state_ = NET_STATE_SAVE_CHECK;
			} else {
				//選択キャンセル、メニューウィンドウに戻る
				menu.system.g_MessageWindow.onClose();
				menuView.setVisibility(View.VISIBLE);
				state_ = NET_STATE_NONE;
			}
			break;

		case NET_STATE_SERVER_CHECK_INVALID:
			//状態チェックせずにメニューに戻る
			//メッセージが最後まで終わっている
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			menu.system.g_MessageWindow.onClose();
			menuView.setVisibility(View.VISIBLE);
			state_ = NET_STATE_NONE;
			break;

		case NET_STATE_SAVE_CHECK:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			//クラウド存在チェック開始
			checkExistCloud();

			state_ = NET_STATE_SAVE_CHECK_WAIT;
			break;

		case NET_STATE_LATEST_APP:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			if(menu.system.g_MessageWindow.GetYesNoResult() == 0) {
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843066, 1);
				menu.system.g_MessageWindow.SetMessageAction(8);
				state_ = NET_STATE_SYNCHRONISM_APP;
			} else {
				//選択キャンセル、メニューウィンドウに戻る
				menu.system.g_MessageWindow.onClose();
				menuView.setVisibility(View.VISIBLE);
				state_ = NET_STATE_NONE;
			}
			break;

		case NET_STATE_LATEST_SERVER:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			if(menu.system.g_MessageWindow.GetYesNoResult() == 0) {
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843066, 1);
				menu.system.g_MessageWindow.SetMessageAction(8);

				//同期開始
				//クラウドが新しい場合クラウドデータを同期させる
				//端末のセーブファイル削除
				for(int i = 0; i < 6; i++) {
					if(savedata.g_SaveDataAccessController.isExistOnSaveData(i)) {
						savedata.g_SaveDataAccessController.removeFromSaveData(i);
					}
				}

				//同期
				savedata.g_SaveDataAccessController.isEndLoadFromCloudData_ = false;
				for(int i = 0 ; i <= 4; i++ ) {
					if(savedata.g_SaveDataAccessController.isExistOnCloudData(i) == 1) {
						savedata.g_SaveDataAccessController.startLoadFromCloudData(i);
					}
				}

				state_ = NET_STATE_SYNCHRONISM_SERVER;
			} else {
				//選択キャンセル、メニューウィンドウに戻る
				menu.system.g_MessageWindow.onClose();
				menuView.setVisibility(View.VISIBLE);
				state_ = NET_STATE_NONE;
			}
			break;

		case NET_STATE_SAVEDATA_NONE:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			menu.system.g_MessageWindow.onClose();
			menuView.setVisibility(View.VISIBLE);
			state_ = NET_STATE_NONE;
			break;

		case NET_STATE_SAVEDATA_LOST:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			//そのままメニューに戻る
			menu.system.g_MessageWindow.onClose();
			menuView.setVisibility(View.VISIBLE);
			state_ = NET_STATE_NONE;
			break;

		case NET_STATE_SYNCHRONISM_APP:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			//クラウドのファイル削除
			for(int i = 0; i < 6; i++) {
				savedata.g_SaveDataAccessController.removeFromCloudData(i);

				//セーブファイルが存在しているなら同期する
				if(savedata.g_SaveDataAccessController.isExistOnSaveData(i)) {
					savedata.g_SaveDataAccessController.startSaveToCloudData(i);
				}
			}

			state_ = NET_STATE_SYNCHRONISM_APP_END;
			break;

		case NET_STATE_SYNCHRONISM_SERVER:
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			// Example: cloud slots 1 and 3 exist, slot 1's load result is nonzero and slot 3's is
			// 0. serverEnd becomes false, state_ stays the same, and the check repeats on the next
			// call.
			boolean serverEnd = true;
			for(int i = 0 ; i <= 4; i++ ) {
				//存在する場合のみチェックする
				if(savedata.g_SaveDataAccessController.isExistOnCloudData(i) == 1) {
					int ret = savedata.g_SaveDataAccessController.getResultLoadFromCloudData(i);
					if(ret == 0) {
						serverEnd = false;
					}
				}
			}

			if(serverEnd == false) {
				break;
			}

			//Systemデータロード
			loadSystem();
			//ダメなデータの削除（冒険の書バグ対策）
			deleteErrorAdventure();
			//ダメなデータの削除（中断データバグ対策）
			deleteErrorInterrupt();

			saveInit();

			menu.system.g_MessageWindow.ReOpenMessage(1);
			menu.system.g_MessageWindow.AddMessage(843068, 1);
			menu.system.g_MessageWindow.SetMessageAction(0);

			state_ = NET_STATE_SYNCHRONISM_VALID;

			break;

		case NET_STATE_SYNCHRONISM_VALID:
			//メッセージ待ち
			//終了して、メニューに戻る
			//メッセージ終了待ち
			if(menu.system.g_MessageWindow.isStatEnd() == false) {
				break;
			}

			menu.system.g_MessageWindow.onClose();
			menuView.setVisibility(View.VISIBLE);
			state_ = NET_STATE_NONE;
			break;

		case NET_STATE_SAVE_CHECK_WAIT:
			//状態未確定の間、止め続ける
			//クラウド存在チェックが終わるのを待つ
			if(isEndExistCloud() == false) {
				break;
			}

			state_ = NET_STATE_SAVE_CHECK_END;
			break;

		case NET_STATE_SAVE_CHECK_END:
			//保存ファイルアップデート状態を調べる
			int saveState = getCloudState();
			if(saveState == NET_STATE_LATEST_APP) {
				//アプリ側を最新に更新する確認を取る
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843058, 1);
				menu.system.g_MessageWindow.SetMessageAction(5);
				state_ = NET_STATE_LATEST_APP;
			} else if (saveState == NET_STATE_LATEST_SERVER) {
				//クラウド側を最新に更新させる確認を取る
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843060, 1);
				menu.system.g_MessageWindow.SetMessageAction(5);
				state_ = NET_STATE_LATEST_SERVER;
			} else if (saveState == NET_STATE_SAVEDATA_NONE) {
				//セーブデータもクラウドデータも無い
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843062, 1);
				menu.system.g_MessageWindow.SetMessageAction(0);
				state_ = NET_STATE_SAVEDATA_NONE;
			} else if (saveState == NET_STATE_SAVEDATA_LOST) {
				menu.system.g_MessageWindow.ReOpenMessage(1);
				menu.system.g_MessageWindow.AddMessage(843064, 1);
				menu.system.g_MessageWindow.SetMessageAction(0);
				state_ = NET_STATE_SAVEDATA_LOST;
			}

			break;

		case NET_STATE_SYNCHRONISM_APP_END:
			//クラウドのファイル削除が終わっている
			//すべてのファイルに対して通信が終わってるか？
			boolean isEnd = true;
			for(int i = 0; i < 6; i++) {
				//ファイルが存在して、通信が終わってない
				if(savedata.g_SaveDataAccessController.isExistOnSaveData(i) && savedata.g_SaveDataAccessController.getResultSaveToCloudData(i) == 0) {
					isEnd = false;
				}
			}

			if(isEnd == false) {
				//通信が終わっていない
				break;
			}

			menu.system.g_MessageWindow.ReOpenMessage(1);
			menu.system.g_MessageWindow.AddMessage(843068, 1);
			menu.system.g_MessageWindow.SetMessageAction(0);

			state_ = NET_STATE_SYNCHRONISM_VALID;
			break;
		}
	}

	/**
	 * Inputs 1 and 2 both set finish_; any other value, such as 0, is only stored. finish_ is
	 * cleared again only by onOpen.
	 */
	public void onResult(int input) {
		input_ = input;

		switch(input_) {
		case 1:
			finish_ = true;
			break;

		case 2:
			finish_ = true;
			break;

		default:
			break;
		}
	}

	/**
	 * When only one side has data, that side wins. When both do, the result comes from comparing
	 * the modification time of save005.bin with a time stored in save010.bin.
	 */
	public int getCloudState() {
		boolean existSave  = isExistSave();
		boolean existCloud = isExistCloud();

		if(existSave == false && existCloud == false) {
			//両方無い
			return NET_STATE_SAVEDATA_NONE;
		} else if(existCloud == false) {
			//セーブデータしかない
			return NET_STATE_LATEST_APP;
		} else if(existSave == false) {
			//クラウドしかない（復旧フェーズ）
			return NET_STATE_LATEST_SERVER;
		} else {
			//両方ある(タイムスタンプが一番重要)
			//タイムスタンプ取得

			Date serverTime;

			// If save010.bin is missing, the local side is treated as newest even though cloud
			// slots were reported.
			File cfile = new File(UIApplication.getDelegate().getSaveDirectoryPath()+"/save010.bin");
			if(cfile.exists() == false) {
				return NET_STATE_LATEST_APP;
			}

			File file=new File(UIApplication.getDelegate().getSaveDirectoryPath()+"/save005.bin");
			if(file.exists() == false) {
				return NET_STATE_LATEST_SERVER;
			}

			// Both times are in milliseconds. Example: local 1000 and server 2000 gives compareTo
			// < 0 and NET_STATE_LATEST_SERVER; equal times or local 3000 give
			// NET_STATE_LATEST_APP.
			Date localTime = new Date(file.lastModified());
			try {

				DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(UIApplication.getDelegate().getSaveDirectoryPath()+"/save010.bin")));
				try {
					// readLong takes the first 8 bytes as a big-endian long. A file shorter than 8
					// bytes throws EOFException, which is an IOException, so the result is
					// NET_STATE_LATEST_APP.
					serverTime = new Date(input.readLong());
				} finally {
					input.close();
				}

			} catch (FileNotFoundException e) {
				//Fileなければクラウドは無いものとする
				return NET_STATE_LATEST_APP;
			} catch (IOException e) {
				//読めなければクラウドは無いものとする
				return NET_STATE_LATEST_APP;
			}

			//端末とクラウドを比べる
			if(localTime.compareTo(serverTime) == 0) {
				//端末とクラウドの時刻が等しい
				return NET_STATE_LATEST_APP;
			} else if (localTime.compareTo(serverTime) > 0) {
				//端末が新しい
				return NET_STATE_LATEST_APP;
			} else if (localTime.compareTo(serverTime) < 0) {
				//端末が古い
				return NET_STATE_LATEST_SERVER;
			}
		}

		return NET_STATE_LATEST_APP;
	}

	/**
	 * These are native methods, implemented outside Java. Within this class only loadSystem and
	 * saveInit are called, around the corrupt-slot deletions in NET_STATE_SYNCHRONISM_SERVER.
	 */
	public native void loadSystem();
	private native void saveInit();
	public native void tryRepairSystem();

	/**
	 * Covers slots 1 to 3. A slot is removed only when it exists and checkOnSaveData returns
	 * false; absent slots are left alone.
	 */
	public void deleteErrorAdventure() {
		//冒険の書のIDに異常があるものを消す
		for(int i = 1; i < 4; i++) {

			//ファイルが存在して、ファイルエラー
			if(savedata.g_SaveDataAccessController.isExistOnSaveData(i)
					&& (savedata.g_SaveDataAccessController.checkOnSaveData(i) == false)) {
				savedata.g_SaveDataAccessController.removeFromSaveData(i);
				adventureDelete_ = true;
			}
		}
	}

	/**
	 * Applies the same existence-and-check rule to slot 0 alone.
	 */
	public void deleteErrorInterrupt() {
		//中断データの異常があるものを消す
		if(savedata.g_SaveDataAccessController.isExistOnSaveData(0)
			&& (savedata.g_SaveDataAccessController.checkOnSaveData(0) == false)) {
			savedata.g_SaveDataAccessController.removeFromSaveData(0);
			interruptDelete_ = true;
		}
	}
	
	/**
	 * Applies the same existence-and-check rule to slot 4 alone, setting autoDelete_ when that
	 * slot is removed.
	 */
	public void deleteErrorAuto() {
		//オートセーブデータの異常があるものを消す
		if(savedata.g_SaveDataAccessController.isExistOnSaveData(4)
				&& (savedata.g_SaveDataAccessController.checkOnSaveData(4) == false)) {
				savedata.g_SaveDataAccessController.removeFromSaveData(4);
				autoDelete_ = true;
			}
	}
}
