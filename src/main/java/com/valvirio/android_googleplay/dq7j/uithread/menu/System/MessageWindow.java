/*
 * Wraps a message window whose state lives in native code: each command method records its
 * arguments in Java fields and registers a UserFunc with UIGLInterface.registerStatusSet, and that
 * callback later makes the matching native call. The open methods set the static isWaitOpen_
 * before registering and clear it inside the callback once the native open has returned. While it
 * is set, the status queries (isStatEnd, isStatPut, isKeyWait) return false instead of asking
 * native code. Only actionFlag_ is kept on the Java side, so getMessageActionFlag can answer
 * without a native call.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

///////////////////////////////////////////////////////////////////////
//
// [概要]
//		MessageWindowクラスはUI用のクラスです。
//
// [補足]
//		●処理はUIGLInterface経由でネイティブ側に渡す。
//
///////////////////////////////////////////////////////////////////////
public class MessageWindow extends MemBase_Object {
	//================================================================-----
	//!< 定数
	//----------------------------------------------------------------

	//-------------------------------------------------
	//!< メッセージウィンドウ位置定数
	//-------------------------------------------------
	public static final int MESSAGE_POS_TOP				=0;			//上
	/**
	 * Window placement values; MESSAGE_POS_MAX (3) is the count of positions, one past the last
	 * valid value.
	 */
	public static final int MESSAGE_POS_MIDDLE			=1;			//真ん中
	public static final int MESSAGE_POS_BOTTOM			=2;			//下
	public static final int MESSAGE_POS_MAX				=3;
	//-------------------------------------------------
	//!< メッセージウィンドウアクション定数
	//-------------------------------------------------
	public static final int MESSAGE_ACTION_WAIT						=0;		//ウェイト後、閉じる

	/**
	 * Action values form a continuous range 0..9; SetMessageAction treats 4..7 as the yes/no
	 * actions.
	 */
	public static final int MESSAGE_ACTION_WAIT_CURSOR				=1;		//カーソル点滅、ウェイト後、閉じる。
	public static final int MESSAGE_ACTION_WAIT_CURSOR_NOTCLOSE	=2;		//カーソル点滅、ウェイト後、閉じない。
	public static final int MESSAGE_ACTION_WAIT_NOTCLOSE			=3;		//ウェイト後、閉じない。
	public static final int MESSAGE_ACTION_YESNO						=4;		//ウェイト後、選択肢を出す。選択後、閉じる。
	public static final int MESSAGE_ACTION_YESNO_NOTCLOSE			=5;		//ウェイト後、選択肢を出す。選択後、閉じない。
	public static final int MESSAGE_ACTION_NOYES						=6;		//ウェイト後、選択肢を出す。選択後、閉じる。
	public static final int MESSAGE_ACTION_NOYES_NOTCLOSE		=7;		//ウェイト後、選択肢を出す。選択後、閉じない。
	public static final int MESSAGE_ACTION_NOTCLOSE				=8;		//閉じない
	public static final int MESSAGE_ACTION_CURSOR_NOTCLOSE	=9;		//カーソル点滅、閉じない。
	public static final int MESSAGE_ACTION_MAX				=10;
	//-------------------------------------------------
	//!< メッセージウィンドウアクションフラグ定数
	//-------------------------------------------------
	public static final int MESSAGE_ACTION_FLAG_NONE				=0x00;	//無し
	/**
	 * The flag constants are single bits (1, 2, 4 ... 0x40), so they can be combined with OR and
	 * tested with AND.
	 */
	public static final int MESSAGE_ACTION_FLAG_INT_WAIT			=0x01;	//開始ウェイト
	public static final int MESSAGE_ACTION_FLAG_END_WAIT			=0x02;	//終了ウェイト

	public static final int MESSAGE_ACTION_FLAG_INT_CURSOR		=0x04;	//カーソル点滅
	public static final int MESSAGE_ACTION_FLAG_END_CURSOR		=0x08;	//カーソル点滅

	public static final int MESSAGE_ACTION_FLAG_CLOSE				=0x10;	//閉じる
	public static final int MESSAGE_ACTION_FLAG_YESNO				=0x20;	//選択肢表示
	public static final int MESSAGE_ACTION_FLAG_DEFAULT_NO		=0x40;	//選択肢カーソル初期位置が"NO"

	public static final int MESSAGE_ACTION_FLAG_MAX				=8;
	
	//-------------------------------------------------
	//!< メッセージウィンドウステータス定数
	//-------------------------------------------------
	public static final int MESSAGE_STAT_END =0;			//終了状態
	public static final int MESSAGE_STAT_RUN =1;			//実行状態
	public static final int MESSAGE_STAT_PUT =2;			//文字送り状態。
	public static final int MESSAGE_STAT_KEYWAIT =3;		//キー待ち中
	public static final int MESSAGE_STAT_ROLLUP =4;		//枠拡大状態
	public static final int MESSAGE_STAT_ROLLUPWAIT =5;	//枠固定状態
	/**
	 * Status values skip 6 to 9, so MESSAGE_STAT_MAX (14) is an upper bound on the values, not the
	 * number of statuses.
	 */
	public static final int MESSAGE_STAT_PRE_END =10;		//枠縮小状態
	public static final int MESSAGE_STAT_ENDYESNO =11;	//YESNO最終状態
	public static final int MESSAGE_STAT_ENDKEY =12;		//キー終了待機状態
	public static final int MESSAGE_STAT_PRE_CLOSE =13;	//クローズ待機状態
	public static final int MESSAGE_STAT_MAX=14;

	//-------------------------------------------------
	//!< メッセージウィンドウ再起動定数
	//-------------------------------------------------
	public static final int MESSAGE_REOPEN_CONTINUE	=0;
	public static final int MESSAGE_REOPEN_RESET		=1;
	public static final int MESSAGE_REOPEN_MAX		=2;
	
	// まとめて管理
	static final int MESSAGE_PLATE_MAX  				= 10;		// MessageWindowの管理最大数
	static final int MESSAGE_HISTORY_MAX  				= 32;		// メッセージ履歴の数
	
	//!< メッセージウィンドウ静的メンバ変数
	static float				putMasterSpeed_;
	static float				putMasterRollup_;
	
	//================================================================-----
	//!< 定数：初期設定パラメータ
	//----------------------------------------------------------------
	static final int DEFAULT_LINE_X_LARGE	=14;		//ラージテキストのX幅
	static final int DEFAULT_LINE_Y_LARGE	=14;		//ラージテキストのY幅
			
	static final int DEFAULT_LINE_X_NORMAL=14;
	static final int DEFAULT_LINE_Y_NORMAL=14;
	
	static final int DEFAULT_LINE=3;
	static final int DEFAULT_MARGINE_LEFT=32;
	static final int DEFAULT_MARGINE_BOTTOM=4;
	static final int DEFAULT_MARGINE_RIGHT=32;
	
	static final int DEFAULT_LINE_TOP_NORMAL=10;
	static final int DEFAULT_LINE_TOP_LARGE=17;
		
	static final int DEFAULT_X=32;
	static final int DEFAULT_Y=144;
	static final int DEFAULT_W=336;
	static final int DEFAULT_YESNO_X=285;
	static final int DEFAULT_YESNO_Y=73;
	static final int DEFAULT_YESNO_W=84;
	static final int DEFAULT_YESNO_H=62;
	static final int DEFAULT_LINESPACE_NORMAL=25;
	static final int DEFAULT_LINESPACE_LARGE=20;
		
	static final int ETERNAL_DELAY=999999;
	
	//================================================================-----
	//!< オープン処理待ちフラグ(ネイティブ側で開くまでtrue)
	//----------------------------------------------------------------
	static boolean isWaitOpen_=false;
	
	//================================================================-----
	//!< 静的ステータス
	//----------------------------------------------------------------
	static int m_Stat_=0;			//メッセージステータス

	//================================================================-----
	//!< 変数 : ステータス値
	//----------------------------------------------------------------
	int m_EmptyLine;
	int m_LineEnable;
	
	int m_LineSeek;

	//ファイル閲覧用
	int m_MessageHistoryIndex_;

	boolean m_DebugUse_;
	int m_Delay_;
	
	boolean m_DispCursor_;
	//!< 動作状態
	//!< オートキーチェンジで必要になるメンバ自動キーステップ
	int autoKeyFrame_;						//自動キーステップ
	int autoKeyFrameTmp_;					//自動キーステップテンポラリ
	int autoKeyEnable_;					//自動キー実行中フラグ

	boolean m_Lbutton_;					//左クリックしたフラグ
	boolean m_key_;						//キー入力有効フラグ
	boolean m_EnableStartKey_;			//キー入力有効フラグ（内部制御）
		
	int yesno_;							//yesnoの結果(0=yes)
	/**
	 * In the shown code this is only ever MESSAGE_ACTION_FLAG_NONE or MESSAGE_ACTION_FLAG_YESNO:
	 * OpenMessage and ReOpenMessage reset it, and SetMessageAction sets it.
	 */
	int actionFlag_;						//メッセージ種別フラグ

	int mYesNoX_;
	int mYesNoY_;
	int mLine_;
	int mOffSetX_;
	int mFont_;
	int mBaseX_;
	int mBaseY_;
	int mBaseTop_;
	int mLineSpace_;
	int mLineFeed_;
	int m_Align_;
	
	//整数で移動させるための対応(保持用メンバを用意する)
	int m_basex;
    int m_basey;
    int w_;
    int h_;
    int x_;
    int y_;
    
	//後から設定させるための対応(保持用メンバを用意する)
	int shakeCount_;//本来のカウント。
	int shakeCountStep_;//本来のカウント。
	int m_usePlate;

	private int SetMessageAction_act;
	private int AddMessage0_mess;

	float putRoll_;
	float putSpeed_;
	float putDelay_;					//文字送り速度倍率

	/**
	 * Reads the open state from the messageWindow field of the application delegate, not from any
	 * field of this object.
	 */
	public boolean isOpen(){
		return UIApplication.getDelegate().messageWindow.isOpen();
	}
	
    public native void onUpdate();
    public native void onDrawNative();
    private native void onOpenNative();
    private native void onCloseNative();

    
	/**
	 * Keeps the last flag passed to setKey on the Java side; the native side receives it only when
	 * the registered callback runs.
	 */
	private boolean setKey_flag;//for UIGLInterface.java
	// キー入力フラグをネイティブ側に渡す
	public void setKey(boolean flag){
		setKey_flag = flag;
    
		// The lambda captures the parameter itself, so each registered callback passes the value
		// given to its own call, even if setKey is called again first.
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				setKeyNative(flag);
			}
		});
	}
	public native void setKeyNative(boolean flag);
	
	/**
	 * Answered from Java state with no native call, so it reflects the most recent
	 * SetMessageAction, OpenMessage or ReOpenMessage as soon as that call returns.
	 */
	public int getMessageActionFlag(){
		return actionFlag_;
	}

	public void onOpen(){
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				onOpenNative();
			}
		});
	}
	
	public void onClose(){
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				onCloseNative();
			}
		});
	}
	
	//////////////////////////////////////////////////////////////////////////
	// OpenMessage
	// [概要]
	//		メッセージウィンドウを開く
	//
	// [動作および補足]
	//		ネイティブ側で開き終わるまでisWaitOpen_をtrueにする。
	//////////////////////////////////////////////////////////////////////////
	public void OpenMessage(){
		// Set before registering, so a status query made right after this call returns false
		// rather than reporting the state from before the window opened.
		isWaitOpen_ = true;
		actionFlag_ = MESSAGE_ACTION_FLAG_NONE;

		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				OpenMessageNative();
				// Cleared only after the native open returns, inside the same callback, so the
				// queries resume with the new window's state. isWaitOpen_ is static, so this wait
				// is shared by every instance.
				isWaitOpen_ = false;
			}
		});
	}
	public native void OpenMessageNative();
	
	public void OpenMessageDelay(){
		// Unlike OpenMessage, this variant leaves actionFlag_ unchanged.
		isWaitOpen_ = true;

		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				OpenMessageDelayNative();
				isWaitOpen_ = false;
			}
		});
	}
	public native void OpenMessageDelayNative();
	
	private int OpenMessageDelay_delay;
	public void OpenMessageDelay(int delay){
		isWaitOpen_ = true;

		OpenMessageDelay_delay = delay;
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				OpenMessageDelayNative2(delay);
				isWaitOpen_ = false;
			}
		});
	}
	public native void OpenMessageDelayNative2(int delay);

	//////////////////////////////////////////////////////////////////////////
	// ReOpenMessage
	// [概要]
	//		メッセージウィンドウを再度開く
	//
	// [引数]
	//		int	再起動定数(MESSAGE_REOPEN_*)
	//////////////////////////////////////////////////////////////////////////
    private int ReOpenMessage_act;
	public void ReOpenMessage(int act) {
		isWaitOpen_ = true;
		
		// Resets actionFlag_ like OpenMessage, so a yes/no action must be set again after
		// reopening if getMessageActionFlag should report it.
		ReOpenMessage_act = act;
		actionFlag_ = MESSAGE_ACTION_FLAG_NONE;
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				ReOpenMessageNative(act);
				isWaitOpen_ = false;
			}
		});
	}
	public native void ReOpenMessageNative(int act);

	//////////////////////////////////////////////////////////////////////////
	// AddMessage
	// [概要]
	//		メッセージを表示
	//
	// [動作および補足]
	//		メッセージIDをセットする。
	//
	// [引数]
	//		int	新しく表示させるメッセージID
	//		int	メッセージカウント
	//////////////////////////////////////////////////////////////////////////
	
	public void AddMessage(int mess){
		// Only registers the native call; the message is handed over when the callback runs, and
		// isWaitOpen_ is not touched.
		AddMessage0_mess = mess;
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				AddMessageNative0(mess);
			}
		});
	}
	private native void AddMessageNative0(int mess);
	
	private int AddMessage1_mess;
	private int AddMessage1_cnt;
	public void AddMessage(int mess, int cnt){
		AddMessage1_mess = mess;
		AddMessage1_cnt = cnt;
		
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				AddMessageNative1(mess, cnt);
			}
		});
	}	
	private native void AddMessageNative1(int mess, int cnt);

	//////////////////////////////////////////////////////////////////////////
	// AddMessageArray
	// [概要]
	//		メッセージを複数セット
	//
	// [備考]
	// 		  現在最大8セットまで。メッセージIDが0の所で終了する。
	//
	// [引数]
	//		int[]	メッセージID
	//		int[]	メッセージカウント
	//////////////////////////////////////////////////////////////////////////
	private int[] AddMessage_mess_array = new int[8]; 
	private int[] AddMessage_messcount_array = new int[8]; 
	public void AddMessageArray(int[] mess, int[] messCount){

		// messCount must be at least as long as the part of mess that is copied, or messCount[i]
		// throws ArrayIndexOutOfBoundsException.
		int count = mess.length;
		int i;

		// Zeroes all 8 slots first, so a shorter array than the previous call leaves no old IDs
		// behind; the zero after the last ID ends the loop in the callback.
		for(i = 0;i < 8;i++){
			AddMessage_mess_array[i] = 0;
			AddMessage_messcount_array[i] = 0;
		}

		for(i = 0;i < count;i++){
			// Entries past the eighth are dropped. For example, a 10-entry mess array sends only
			// its first 8 IDs.
			if(i == 8){
				break;
			}
			
			AddMessage_mess_array[i] = mess[i];
			AddMessage_messcount_array[i] = messCount[i];
		}
		// The callback gets copies, so a later AddMessageArray call that rewrites the member
		// buffers cannot change a batch that is still waiting to run.
		final int[] AddMessage_mess_array = this.AddMessage_mess_array.clone();
		final int[] AddMessage_messcount_array = this.AddMessage_messcount_array.clone();

		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				int count = AddMessage_mess_array.length;
				for(int i = 0;i < count;i++){
					
					// The first ID of 0 ends the batch, so a 0 inside the array also drops every
					// entry after it.
					if( (AddMessage_mess_array[i]==0) ){
						break;
					}
					
					// Example: mess={5,7}, messCount={1,3} gives AddMessageNative0(5), then
					// AddMessageNative1(7,3), then slot 2 holds 0 and the loop stops.
					if( (AddMessage_messcount_array[i]==1) ){		//メッセージカウントが1ならば
						AddMessageNative0(AddMessage_mess_array[i]);
					}
					else{										//メッセージカウントが1以外ならば
						AddMessageNative1(AddMessage_mess_array[i],AddMessage_messcount_array[i]);
					}
				}
			}
		});
	}

	//////////////////////////////////////////////////////////////////////////
	// isStatEnd
	// [概要]
	//		メッセージのステータスを返す。
	//
	// [戻値]
	//		bool	停止ステータス(MESSAGE_STAT_END)ならtrue。
	//				オープン処理待ち中はfalse。
	//////////////////////////////////////////////////////////////////////////
	
	public boolean isStatEnd(){
		// Returns false during the open wait even when the native side would report
		// MESSAGE_STAT_END, so a loop polling for the end cannot finish before the window has
		// opened.
		if(isWaitOpen_)	return false;
		return isStatEndNative();
	}
	public native boolean isStatEndNative();
	
	//////////////////////////////////////////////////////////////////////////
	// isStatPut
	// [概要]
	//		メッセージのステータスを返す。
	//
	// [戻値]
	//		bool	文字送りステータス(MESSAGE_STAT_PUT)ならtrue。
	//				オープン処理待ち中はfalse。
	//////////////////////////////////////////////////////////////////////////
	
	public boolean isStatPut(){
		if(isWaitOpen_)	return false;
		return isStatPutNative();
	}
	public native boolean isStatPutNative();

	//////////////////////////////////////////////////////////////////////////
	// isKeyWait
	// [概要]
	//		メッセージのステータスを返す。
	//
	// [戻値]
	//		bool	キー待ち中ならtrue。
	//				オープン処理待ち中はfalse。
	//////////////////////////////////////////////////////////////////////////
	public boolean isKeyWait(){
		if(isWaitOpen_)	return false;
		return isKeyWaitNative();
	}
	public native boolean isKeyWaitNative();

	//////////////////////////////////////////////////////////////////////////
	// clearMessageStat
	// [概要]
	//		messageStatusをクリアする。 
	////////////////////////////////////////////////////////////////////////////////////
	public void clearMessageStat(){
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				clearMessageStatNative();
			}
		});
	}
	
	public native void clearMessageStatNative();
	
	//////////////////////////////////////////////////////////////////////////
	// GetYesNoResult
	// [概要]
	//		yesnoの結果を返す 
	//
	// [戻値]
	//		int	yesnoの結果
	////////////////////////////////////////////////////////////////////////////////////
	public native int GetYesNoResult();

	//////////////////////////////////////////////////////////////////////////
	// SetMessageAction
	// [概要]
	//		メッセージアクションをセットする 
	//
	// [引数]
	//		int	アクション定数(MESSAGE_ACTION_*)
	////////////////////////////////////////////////////////////////////////////////////

	public void SetMessageAction(int act){
		// Call this after OpenMessage or ReOpenMessage, because both reset actionFlag_ to
		// MESSAGE_ACTION_FLAG_NONE and would hide the yes/no flag set here.
		SetMessageAction_act = act;
		// The yes/no actions (YESNO..NOYES_NOTCLOSE) show the choice; getMessageActionFlag reports it.
		actionFlag_ = (act >= MESSAGE_ACTION_YESNO && act <= MESSAGE_ACTION_NOYES_NOTCLOSE) ? MESSAGE_ACTION_FLAG_YESNO : MESSAGE_ACTION_FLAG_NONE;
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				SetMessageActionNative(act);
			}
		});
	}
	public native void SetMessageActionNative(int act);

}
