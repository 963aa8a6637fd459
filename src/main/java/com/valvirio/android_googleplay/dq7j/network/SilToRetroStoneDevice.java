/*
 * Runs a polled, step-by-step network session over a SIL_Controler. The request and upload methods
 * stage any payload to a file, record the request in inner_reqtype and call startReq. Each later
 * update() call, reached through Update, isEnd or getSilStat, then moves inner_state forward. When
 * there is no login, the session first logs in and downloads server information, then returns to
 * the requested step; that step starts one transfer through startUpDownload and polls it in
 * STRSD_STATE_WAIT. STRSD_STATE_END0 parses the download into the network.* object that the get*
 * methods return, and can chain follow-up requests. In debug-offline mode the getters fill those
 * objects with a fixed dummy stone.
 */
package com.valvirio.android_googleplay.dq7j.network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.io.UnsupportedEncodingException;

public class SilToRetroStoneDevice extends MemBase_Object {
	static final String SAVE_PATH	= "/data/data/com.valvirio.android_googleplay.dq7j/";

	/**
	 * Transfer kinds passed to startUpDownload, which branches only on the numeric value. Because
	 * several names share a value, TYPE_REQUEST_SAVEDATA (2) takes the same download path as the
	 * list requests, and TYPE_REQUEST_LITHOGRAPHDATA (1) takes the same path as the server-info
	 * request.
	 */
	private final static int TYPE_REQUEST_SERVER_INFO	= 1;
	private final static int TYPE_REQUEST_LITHOGRAPH_LIST	= 2;
	private final static int TYPE_REQUEST_MATCHING_INFO	= 2;
	private final static int TYPE_REQUEST_MATCHING_LIST	= 2;
	private final static int TYPE_REQUEST_MATCHING_DATA	= 2;
	private final static int TYPE_REQUEST_PRESENT_PARAM	= 2;
	private final static int TYPE_REQUEST_LITHOGRAPHDATA	= 1;
	private final static int TYPE_REQUEST_SAVEDATA	= 2;

	private final static int TYPE_UPLOAD_LITHOGRAPHDATA	= 3;
	private final static int TYPE_UPLOAD_PRESENT_PARAM	= 3;
	private final static int TYPE_UPLOAD_ZONE_DATA	= TYPE_UPLOAD_LITHOGRAPHDATA;
	private final static int TYPE_UPLOAD_FILETYPE_SAVEDATA	= 3;

	/**
	 * State codes for inner_state. The REQ_* values also serve as request ids in inner_reqtype, so
	 * after login update() can set inner_state = inner_reqtype and land on the case that starts
	 * the request.
	 */
	private final static int STRSD_STATE_NONE	= 0;
	private final static int STRSD_STATE_REQ_LOGIN	= 1;
	private final static int STRSD_STATE_WAIT_LOGIN	= 2;
	private final static int STRSD_STATE_REQ_CIS_LOGIN	= 3;
	private final static int STRSD_STATE_WAIT_CIS_LOGIN	= 4;
	private final static int STRSD_STATE_CANCEL_CIS_LOGIN	= 5;
	private final static int STRSD_STATE_REQ_SERVER_INFO	= 6;
	private final static int STRSD_STATE_WAIT_SERVER_INFO	= 7;
	private final static int STRSD_STATE_REQ_ZONE_DATA	= 8;
	private final static int STRSD_STATE_WAIT_ZONEDATA	= 9;
	private final static int STRSD_STATE_REQ_LITHOGRAPH_LIST	= 20;
	private final static int STRSD_STATE_REQ_MATCHING_INFO	= 21;
	private final static int STRSD_STATE_REQ_MATCHING_LIST	= 22;
	private final static int STRSD_STATE_REQ_MATCHING_DATA	= 23;
	private final static int STRSD_STATE_REQ_PRESENT_LIST	= 24;
	private final static int STRSD_STATE_REQ_PRESENT_LIST_DL	= 25;
	private final static int STRSD_STATE_REQ_UP_LITHOGRAPH_DATA	= 26;
	private final static int STRSD_STATE_REQ_SAVE_DATA	= 27;
	private final static int STRSD_STATE_REQ_LOAD_DATA	= 28;

	private final static int STRSD_STATE_WAIT	= 50;
	private final static int STRSD_STATE_END0	= 51;
	private final static int STRSD_STATE_END	= 52;
	private final static int STRSD_STATE_ERROR	= 53;

	public static boolean isMatchingTimeThrough = false;

	private SIL_Controler sil = null;

	private static final String FILENAME_SERVER_INFO = "ServerInformation.bin";
	private static final String FILENAME_LITHOGRAPHDATA = "LithographData.bin";
	private static final String FILENAME_MATCHING_INFO = "MatchingInfo.bin";
	private static final String FILENAME_MATCHING_DATA = "LithographData.bin";
	private static final String FILENAME_LITHOGRAPH_LIST = "LithographList.bin";
	private static final String FILENAME_LITHOGRAPH_LIST_RETRO = "LithListAll.bin";
	private static final String FILENAME_MATCHING_LIST = "MatchingList.bin";
	private static final String FILENAME_PRESENT_PARAM = "PresentParam.bin";
	private static final String FILENAME_PRESENT_CODE = "PresentCode.bin";
	private static final String FILENAME_SAVEDATA1 = "SaveData1.bin";
	private static final String FILENAME_SAVEDATA2 = "SaveData2.bin";
	private static final String FILENAME_SAVEDATA3 = "SaveData3.bin";
	private static final String FILENAME_ZONE_DATA = "ZoneData.bin";

	/**
	 * Request being served; after login and server info, update() jumps back to it.
	 */
	int inner_reqtype;
	/**
	 * Current step of the state machine; NONE, END and ERROR are the idle values that isBusy
	 * checks.
	 */
	int inner_state;
	/**
	 * Save slot 1..3 used by the save-data upload and load states; other values start no transfer.
	 */
	int inner_idx;
	/**
	 * Login attempts since startReq reset it to 0. The WAIT error path retries through a fresh
	 * login only while this is below 1.
	 */
	int inner_loginTest;
	/**
	 * Caller-facing request code 1..9. firstReqtype is what getReqState reports, and
	 * requestMatchingData does not change it, so a chained matching fetch still reports 5.
	 */
	int reqtype;
	int firstReqtype;

	private network.ServerInformation	serverInformation_ = new network.ServerInformation();
	private network.LithographList		lithographList_ = new network.LithographList();
	private network.MatchingInfo		matchingInfo_ = new network.MatchingInfo();
	private network.MatchingList		matchingList_ = new network.MatchingList();
	private network.MatchingData		matchingData_ = new network.MatchingData();
	private network.PresentParam		presentParam_ = new network.PresentParam();
	private network.PresentList			presentList_ = new network.PresentList();

	/**
	 * Zero-padded copy of the latest matching-data download; it is later appended to
	 * matchingData_.data.
	 */
	private byte[] matchingLithographData = new byte[256];
	private byte[] dummy_sekiban = new byte[256];
	private boolean isDummySekibanUp = false;
	private byte[] dummyUpSekibanData = new byte[256];
	/**
	 * Friend code for the current matching-data download, built from 12 bytes of a matchingList_
	 * entry.
	 */
	String reqFriend;
	int matchingDataCount;
	int matchingDataLast;

	/**
	 * Fills every SurechigaiData field with fixed values, serializes it and copies the first 256
	 * bytes into dummy_sekiban. It returns that shared buffer, so each call rewrites the same
	 * array. It needs getSurechigaiDataArray to return at least 256 bytes.
	 */
	private byte[] getDummyStone(){
		SurechigaiData s = new SurechigaiData();
		//全可変要素埋め
		s.version = 6;

		//勇者の背景
		s.finderHomeId = 13;
		s.finderJobId = 17;
		s.finderCharaId = 48;

		s.uniqueId = 10001;
		s.monsterNkId = 92;
		s.sub1NkId = 81;
		s.sub2NkId = 55;
		s.bossId = 455;

		s.frontingWord = 169;
		s.middleWord = 8;
		s.specialStoneId = 0;


		s.clearCount = 999;
		s.surechigaiCount = 999;
		s.tradeCount = 999;

		//プレイしたゾーン
		s.mapTableId = 20;
		charStr_To_UTF16LEwchar("ハッケン", s.finderName);
		charStr_To_UTF16LEwchar("ハイシン", s.senderName);
		charStr_To_UTF16LEwchar("クポ～", s.freeWord);

		s.leaderLevel = 99;
		s.sub1Level = 99;
		s.sub2Level = 99;
		s.bossLevel = 99;
		s.bonusEncount = 3;
		s.senderHomeId = 14;
		s.senderJobId = 19;
		s.senderCharaId = 10;

		s.shapeAsHumanId = 38;
		s.talkId = 28;

		s.others = 1;//クリア済み
		s.cannotSend = 0;
		s.resend = 0;
		s.itemId = 408;
		s.specialTamerNkId = 34;
		s.specialLeaderNkId = 137;
		s.specialLeaderMonsterId = 6;
		s.specialWord1Id = 41;
		s.specialWord2Id = 12;
		s.playerLevel = 99;
		s.color = 0;

		s.clearOnce = 1;

		byte[] getByte = s.getSurechigaiDataArray();

		for(int i = 0; i < 256; ++i){
			dummy_sekiban[i] = getByte[i];
		}

		return dummy_sekiban;
	}

	/**
	 * Initialize creates the controller before the request and state fields are zeroed.
	 */
	public SilToRetroStoneDevice() {
		Initialize();

		inner_reqtype = 0;
		inner_state = 0;
		reqtype = 0;
		firstReqtype = 0;
	}

	private boolean isBusy(){
		// Busy means a request is still in a login, transfer or parse step. Each request method
		// checks this and calls abort before it starts.
		return (inner_state != STRSD_STATE_NONE && inner_state != STRSD_STATE_END && inner_state != STRSD_STATE_ERROR);
	}
	private boolean isEnd(){
		// Polls by running one update step before it tests for a final state, so calling it has
		// side effects.
		update();
		return (inner_state == STRSD_STATE_END || inner_state == STRSD_STATE_ERROR);
	}
	private boolean isError(){
		return (inner_state == STRSD_STATE_ERROR);
	}

	/**
	 * Logs out and drops the controller when the object is garbage-collected.
	 */
	@Override
	protected void finalize() throws Throwable {
		Finalize();
	}

	public void Initialize() {
		if (true) {
			// Creates and initializes the controller only once; later calls do nothing while one
			// exists.
			if(sil == null) {
				sil = new SIL_Controler();
				sil.initTypeRelease();
			}
		}
	}

	public void Finalize() {
		if (true) {
			// After this, the next update or startReq recreates the controller through Initialize.
			if(sil != null) {
				sil.logout();
				sil = null;
			}
		}
	}

	/**
	 * No friend code; the download is requested without one.
	 */
	private void startUpDownload(int mode, String file)
	{
		startUpDownload(mode, file, null);
	}
	private void startUpDownload(int mode, String file, String frcode)
	{
		String fileName = file;
		String dir = SIL_Controler.getSavePath();
		// At most one branch matches, since the values tested are 2, 3 and 1. Value 2 downloads
		// with first argument 1 and adds frcode when one is given. Value 3 uploads the staged
		// file. Value 1 downloads with first argument 0. Any other mode starts nothing.
		if(mode == TYPE_REQUEST_LITHOGRAPH_LIST || mode == TYPE_REQUEST_MATCHING_INFO
				|| mode == TYPE_REQUEST_MATCHING_LIST || mode == TYPE_REQUEST_MATCHING_DATA){
			if(frcode == null){
				sil.download  ( 1,fileName, dir);
			}else{
				sil.download  ( 1,fileName, dir, frcode);
			}
		}
		if(mode == TYPE_UPLOAD_LITHOGRAPHDATA || mode == TYPE_UPLOAD_PRESENT_PARAM
			|| mode == TYPE_UPLOAD_ZONE_DATA	|| mode == TYPE_UPLOAD_FILETYPE_SAVEDATA){
			sil.upload  ( 1,fileName, dir);
		}
		if(mode == TYPE_REQUEST_LITHOGRAPHDATA  || mode == TYPE_REQUEST_SERVER_INFO  ){
			sil.download  ( 0,fileName, dir);
		}
	}
	private void update()
	{
		// Lazily recreates a controller dropped by Finalize before stepping.
		if(sil == null)Initialize();
		if(sil == null)inner_state = STRSD_STATE_ERROR;
		switch(inner_state){
		case STRSD_STATE_NONE:
		case STRSD_STATE_END:
		case STRSD_STATE_ERROR:
			break;
		case STRSD_STATE_REQ_LOGIN:
			// Counts this attempt so the error paths can tell a first failure from a repeat. The
			// login runs asynchronously, and later calls poll it in WAIT_LOGIN.
			inner_loginTest++;
			sil.login();
			inner_state = STRSD_STATE_WAIT_LOGIN;
			break;
		// Every successful login is followed by a server-information download before the original
		// request continues.
		case STRSD_STATE_WAIT_LOGIN:
			if(sil.isEnd()){
				if(sil.isError()){
					//TODO:リトライできないやつ
					inner_state = STRSD_STATE_ERROR;
				}else if(sil.isLogin()){
					startUpDownload(TYPE_REQUEST_SERVER_INFO, FILENAME_SERVER_INFO);
					inner_state = STRSD_STATE_WAIT_SERVER_INFO;
				}else{
					inner_state = STRSD_STATE_ERROR;
				}
			}
			break;
		// Already logged in: download directly and parse in END0. Otherwise the login path
		// downloads server info first and then repeats this download.
		case STRSD_STATE_REQ_SERVER_INFO:
			if(sil.isLogin()){
				startUpDownload(TYPE_REQUEST_SERVER_INFO, FILENAME_SERVER_INFO);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_WAIT_SERVER_INFO:
		case STRSD_STATE_WAIT_ZONEDATA:
			if(sil.isEnd()){
				if(sil.isError()){
					// The count check below runs after this switch and sets the final state. At 0
					// it logs out and logs in again; otherwise the result is ERROR, whatever the
					// error type.
					switch(sil.getErrorType()){
					case 6:
					case 9:
						inner_state = STRSD_STATE_ERROR;
						break;
					case 11:
						sil.logout();
						inner_state = STRSD_STATE_REQ_LOGIN;
						break;
					}
					if(inner_loginTest < 1){
						sil.logout();
						inner_state = STRSD_STATE_REQ_LOGIN;
					}else{
						inner_state = STRSD_STATE_ERROR;
					}
				}else{
					if(inner_state == STRSD_STATE_WAIT_SERVER_INFO){
						byte[] data = sil.getLastDownloadData();
						serverInformation_.fromByteArray(data);
						// A nonzero result field in the server information stops the session here.
						if(serverInformation_.result != 0)inner_state = STRSD_STATE_ERROR;
						else inner_state = STRSD_STATE_WAIT_ZONEDATA;
					}
					// This falls through in the same call, so a successful server-info step moves
					// straight on to the original request state (or to END0 for a login-only
					// request).
					if(inner_state == STRSD_STATE_WAIT_ZONEDATA){
						// 本来の要求へ進む(ログインのみの要求ならここで完了)
						if(inner_reqtype != STRSD_STATE_REQ_LOGIN) inner_state = inner_reqtype;
						else inner_state = STRSD_STATE_END0;
					}
				}
			}

			break;
		// Like each REQ_* case below, this starts exactly one transfer when logged in, and
		// otherwise detours through login. The login path comes back to this same case.
		case STRSD_STATE_REQ_UP_LITHOGRAPH_DATA:
			if(sil.isLogin()){
				startUpDownload(TYPE_UPLOAD_LITHOGRAPHDATA, FILENAME_LITHOGRAPHDATA);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_REQ_LITHOGRAPH_LIST:
			if(sil.isLogin()){
				startUpDownload(TYPE_REQUEST_LITHOGRAPH_LIST, FILENAME_LITHOGRAPH_LIST_RETRO);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_REQ_MATCHING_INFO:
			if(sil.isLogin()){
				startUpDownload(TYPE_REQUEST_MATCHING_INFO, FILENAME_MATCHING_INFO);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_REQ_MATCHING_LIST:
			if(sil.isLogin()){
				startUpDownload(TYPE_REQUEST_MATCHING_LIST, FILENAME_MATCHING_LIST);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_REQ_MATCHING_DATA:
			if(sil.isLogin()){
				startUpDownload(TYPE_REQUEST_MATCHING_DATA, FILENAME_MATCHING_DATA, reqFriend);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_REQ_PRESENT_LIST:
			if(sil.isLogin()){
				//パラメータのアップロードから
				startUpDownload(TYPE_UPLOAD_PRESENT_PARAM, FILENAME_PRESENT_PARAM);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		// Used only as an inner_reqtype during the chained present download; as a state it does
		// nothing.
		case STRSD_STATE_REQ_PRESENT_LIST_DL:
			break;
		case STRSD_STATE_REQ_SAVE_DATA:
			if(sil.isLogin()){
				// An inner_idx outside 1..3 starts no upload but still moves to WAIT, which then
				// relies on the controller's end and error flags.
				if(inner_idx == 1)startUpDownload(TYPE_UPLOAD_FILETYPE_SAVEDATA, FILENAME_SAVEDATA1);
				if(inner_idx == 2)startUpDownload(TYPE_UPLOAD_FILETYPE_SAVEDATA, FILENAME_SAVEDATA2);
				if(inner_idx == 3)startUpDownload(TYPE_UPLOAD_FILETYPE_SAVEDATA, FILENAME_SAVEDATA3);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_REQ_LOAD_DATA:
			if(sil.isLogin()){
				if(inner_idx == 1)startUpDownload(TYPE_REQUEST_SAVEDATA, FILENAME_SAVEDATA1);
				if(inner_idx == 2)startUpDownload(TYPE_REQUEST_SAVEDATA, FILENAME_SAVEDATA2);
				if(inner_idx == 3)startUpDownload(TYPE_REQUEST_SAVEDATA, FILENAME_SAVEDATA3);
				inner_state = STRSD_STATE_WAIT;
			}else{
				inner_state = STRSD_STATE_REQ_LOGIN;
			}
			break;
		case STRSD_STATE_WAIT_CIS_LOGIN:
			break;
		case STRSD_STATE_WAIT:
			if(sil.isEnd()){
				// Error types 6, 9 and 12 force inner_loginTest to 1, so they end in ERROR. Any
				// other error on a session that did not log in during this request, for example an
				// expired login, logs out and retries once through login and server info.
				if(sil.isError()){
					//TODO:リトライできないやつ
					switch(sil.getErrorType()){
					case 6:
					case 9:
						inner_loginTest = 1;
						inner_state = STRSD_STATE_ERROR;
						break;
					case 12:
						inner_loginTest = 1;
						inner_state = STRSD_STATE_ERROR;
						break;
					}
					if(inner_loginTest < 1){
						sil.logout();
						inner_state = STRSD_STATE_REQ_LOGIN;
					}else{
						inner_state = STRSD_STATE_ERROR;
					}
				}else{
					inner_state = STRSD_STATE_END0;
				}
			}
			break;
		// Parses the last download into the result object that matches inner_reqtype. Request
		// kinds with nothing to parse go straight to END.
		case STRSD_STATE_END0:
			byte[] tmp;
			switch(inner_reqtype){
			case STRSD_STATE_NONE:
				break;
			case STRSD_STATE_REQ_LOGIN:
				break;
			case STRSD_STATE_WAIT_LOGIN:
				break;
			case STRSD_STATE_REQ_CIS_LOGIN:
				break;
			case STRSD_STATE_WAIT_CIS_LOGIN:
				break;
			case STRSD_STATE_REQ_SERVER_INFO:
				serverInformation_.fromByteArray(sil.getLastDownloadData());
				break;
			case STRSD_STATE_WAIT_SERVER_INFO:
				break;
			case STRSD_STATE_REQ_ZONE_DATA:
				break;
			case STRSD_STATE_REQ_LITHOGRAPH_LIST:
				lithographList_.fromByteArray_Retro(sil.getLastDownloadData());
				break;
			case STRSD_STATE_REQ_MATCHING_INFO:
				matchingInfo_.fromByteArray(sil.getLastDownloadData());
				break;
			case STRSD_STATE_REQ_MATCHING_LIST:
				matchingList_.fromByteArray(sil.getLastDownloadData());
				break;
			case STRSD_STATE_REQ_MATCHING_DATA:
				tmp = sil.getLastDownloadData();
				// The buffer is zeroed before copying, so a short download leaves the tail zero.
				// For example, 100 downloaded bytes leave bytes 100..255 as 0, and anything beyond
				// 256 bytes is dropped.
				int copy_size = Math.min(tmp.length,  matchingLithographData.length);
				for(int i = 0; i < matchingLithographData.length; ++i){
					matchingLithographData[i] = 0;
				}
				System.arraycopy (tmp, 0, matchingLithographData, 0, copy_size);
				break;
			case STRSD_STATE_REQ_PRESENT_LIST:
				// The content code returned after the parameter upload must be numeric, or
				// Integer.parseInt throws NumberFormatException. Code "7" downloads
				// DownLoadLithograph0007.bin, and a negative code ends with an empty present list.
				String code = sil.getContentCode();
				int codeNo = Integer.parseInt(code);

				if(codeNo >= 0){
					String lithName = String.format("DownLoadLithograph%04d.bin", codeNo);

					startUpDownload(TYPE_REQUEST_LITHOGRAPHDATA, lithName);
					// Changes the request id so the next END0 parses this download as the present
					// lithograph. The return skips the END assignment below.
					inner_reqtype = STRSD_STATE_REQ_PRESENT_LIST_DL;
					inner_state =STRSD_STATE_WAIT;
					return;
				}else{
					presentList_.result = 1;
					presentList_.count = 0;
					inner_state = STRSD_STATE_END;
					return;
				}
			case STRSD_STATE_REQ_PRESENT_LIST_DL:
				tmp = sil.getLastDownloadData();
				presentList_.fromByteArray_Retro(tmp);
				break;
			case STRSD_STATE_REQ_UP_LITHOGRAPH_DATA:
				break;
			case STRSD_STATE_REQ_SAVE_DATA:
				break;
			case STRSD_STATE_END0:
				break;
			case STRSD_STATE_END:
				break;
			case STRSD_STATE_ERROR:
			case STRSD_STATE_WAIT:
				break;
			}
			inner_state = STRSD_STATE_END;
			// A non-empty matching list chains one matching-data request per entry, capped at 3.
			// For example, count 5 gives matchingDataLast 3 and fetches entries 0, 1 and 2.
			if(inner_reqtype == STRSD_STATE_REQ_MATCHING_LIST){
				//マッチング数
				matchingData_.count = 0;
				if(matchingList_.count != 0){
					matchingDataCount = 0;
					matchingDataLast = matchingList_.count;
					if(matchingDataLast > 3)matchingDataLast = 3;
					requestMatchingData();
					break;
				}
			}
			if(inner_reqtype == STRSD_STATE_REQ_MATCHING_DATA){
				// Appends this fetch at matchingData_.count and requests the next entry until
				// matchingDataLast is reached. The last fetch leaves the state at END.
				for(int i = 0; i < 256; ++i){
					matchingData_.data[matchingData_.count][i]	= matchingLithographData[i];
				}
				matchingData_.count++;
				matchingDataCount++;
				if(matchingDataCount < matchingDataLast)requestMatchingData();
			}
			break;
		}
	}
	private void startReq(int reqtype){
		// The request id is also its starting state. Without a login, the state becomes REQ_LOGIN,
		// and the request resumes after login and server info.
		inner_reqtype = reqtype;
		inner_state = reqtype;
		if(sil==null)Initialize();
		if(!sil.isLogin())inner_state = STRSD_STATE_REQ_LOGIN;


		inner_loginTest = 0;
		sil.resetError();
		// Runs the first step immediately, so a logged-in request has its transfer started before
		// this returns.
		update();
	}
	private int getReqState(){
		return firstReqtype;
	}
	/**
	 * Forces the idle state and clears the controller's last state and error flags.
	 */
	private void initReqState(){
		if(isBusy()){
			abort();
		}
		inner_state = 0;
		reqtype = STRSD_STATE_NONE;
		firstReqtype = STRSD_STATE_NONE;
		sil.resetLastState();
		sil.resetError();
	}
	/**
	 * 通信リクエスト作成
	 */
	private void requestLogin(){
		// The login-only request ends at END0 right after the server-information download.
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "requestLoginログイン");
		reqtype	= 1;
		firstReqtype	= 1;
		startReq(STRSD_STATE_REQ_LOGIN);
	}
	private void requestServerInformation(){
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "requestServerInformationサーバーインフォ");
		reqtype	= 2;
		firstReqtype	= 2;
		startReq(STRSD_STATE_REQ_SERVER_INFO);
	}
	public void requestLithographList(){
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "requestLithographList石版リスト");
		// Downloads LithListAll.bin and parses it with fromByteArray_Retro in END0.
		reqtype	= 3;
		firstReqtype	= 3;
		startReq(STRSD_STATE_REQ_LITHOGRAPH_LIST);
	}
	public void requestMatchingInfo(){
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "requestMatchingInfoマッチング情報");
		reqtype	= 4;
		firstReqtype	= 4;
		startReq(STRSD_STATE_REQ_MATCHING_INFO);
	}
	public void requestMatchingList(){
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "requestMatchingListマッチングリスト　鋭意制作中");
		// Clears earlier results, because END0 appends each chained matching-data fetch at
		// matchingData_.count.
		matchingData_.count = 0;
		for(int i = 0; i < matchingData_.data.length; ++i){
			for(int j = 0; j < matchingData_.data[i].length; ++j){
				matchingData_.data[i][j] = 0;
			}
		}
		reqtype	= 5;
		firstReqtype	= 5;
		startReq(STRSD_STATE_REQ_MATCHING_LIST);
	}
	private void requestMatchingData(){
		if(isBusy()){
			abort();
		}
		// Copies 12 bytes of the current list entry and decodes them with the platform default
		// charset, since no charset is given.
		byte[] temp = new byte[12];
		for(int i = 0; i < temp.length; ++i){
			temp[i] = matchingList_.data[matchingDataCount][i];
		}

		reqFriend = new String(temp);
		showMessage("通信リクエスト",
				String.format("requestMatchingDataマッチングデータ 鋭意制作中\nマッチング:%d/%d\n%s\n",
						(matchingDataCount+1), matchingDataLast, temp));

		reqtype	= 6;
		startReq(STRSD_STATE_REQ_MATCHING_DATA);
	}
	public void requestPresentList(final byte[] code, final int saveid, final int cardIdHigh, final int cardIdLow){
		if(isBusy()){
			abort();
		}
		// Resets the list to result 1 with count 0, so the caller gets an empty list unless the
		// download completes.
		showMessage("通信リクエスト", "requestPresentListプレゼントリスト　鋭意制作中");
		presentList_.result = 1;
		presentList_.count = 0;
		for(int i = 0; i < presentList_.message.length; ++i){
			presentList_.message[i] = 0;
		}
		for(int i = 0; i < presentList_.sekiban[0].length; ++i){
			presentList_.sekiban[0][i] = 0;
		}


		// Online, the code is staged in PresentParam.bin, which REQ_PRESENT_LIST uploads before
		// the content-code step.
		if(SIL_Controler.isDebugOffline()==false){
			SIL_Controler.fwrite(FILENAME_PRESENT_PARAM, code, true);
		}
		reqtype	= 7;
		firstReqtype	= 7;
		startReq(STRSD_STATE_REQ_PRESENT_LIST);
	}
	public void uploadLithographData(final byte[] data, final int size){
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "uploadLithographData:石版アップ開始");
		byte[] data1 = data;
		int len = size;
		// A null buffer or a non-positive size is replaced by the 256-byte dummy stone.
		if(data1==null || len <= 0){
			//石版がない時のダミー
			data1 = getDummyStone();
			len = 256;
		}
		// Offline, the stone is kept in memory instead: it is clamped to 256 bytes and
		// zero-padded, so getLithographList can return it as a second entry. For example, size 100
		// leaves bytes 100..255 as 0.
		if(SIL_Controler.isDebugOffline() == true){
			isDummySekibanUp = true;
			if(len > 256)len = 256;
			for(int i = 0; i < len; ++i){
				dummyUpSekibanData[i] = data1[i];
			}
			for(int i = len; i < 256; ++i){
				dummyUpSekibanData[i] = 0;
			}
		}else{
			SIL_Controler.fwrite(FILENAME_LITHOGRAPHDATA, data1, true);
		}
		reqtype	= 8;
		firstReqtype	= 8;
		startReq(STRSD_STATE_REQ_UP_LITHOGRAPH_DATA);
	}
	public byte[] getSaveData(int idx){
		DebugLog.i("System.out", "getSaveData " + idx + " start");

		// Slot 2 reads save002.bin from the application's save directory. The result may be null,
		// which the log shows as "null".
		String filePath = String.format("save%03d.bin", idx);
		byte[] dat = SIL_Controler.freadFullPath(UIApplication.getDelegate().getSaveDirectoryPath() + "/" + filePath);

		DebugLog.i("System.out", "getSaveData " + idx + " end  " + ((dat != null)? dat.length : "null"));
		return dat;
	}
	public void uploadSaveData(final byte[] data, final int idx){
		if(isBusy()){
			abort();
		}
		showMessage("通信リクエスト", "セーブデータ " + idx);
		// Online, a slot outside 1..3 or null data sets ERROR without any transfer, so getSilStat
		// reports the failure on its next poll.
		if(SIL_Controler.isDebugOffline() == false ){
			String FILENAME=null;
			if(idx == 1)FILENAME	= FILENAME_SAVEDATA1;
			if(idx == 2)FILENAME	= FILENAME_SAVEDATA2;
			if(idx == 3)FILENAME	= FILENAME_SAVEDATA3;
			if(FILENAME != null)SIL_Controler.fwrite   (FILENAME, data, true);
			if(data == null || FILENAME == null){
				inner_idx = idx;
				reqtype  = 9;
				firstReqtype  = 9;
				inner_reqtype = STRSD_STATE_ERROR;
				inner_state = STRSD_STATE_ERROR;
				return;
			}
		}
		inner_idx = idx;
		reqtype  = 9;
		firstReqtype  = 9;
		startReq(STRSD_STATE_REQ_SAVE_DATA);
	}

	private network.ServerInformation getServerInformation(){
		if(isBusy()){
			// TODO: 例外処理
			abort();
		}

		showMessage("通信結果確認", "getServerInformation");
		// Offline, a successful result and a fixed message are reported instead of downloaded
		// data.
		if(SIL_Controler.isDebugOffline() == true){
			serverInformation_.result = 0;
			charStr_To_UTF16LEwchar("はらひれほろはれ", serverInformation_.message);
		}
		return serverInformation_;
	}
	public network.LithographList getLithographList(){
		if(isBusy()){
			// TODO: 例外処理
			abort();
		}
		showMessage("通信結果確認", "getLithographList");
		// Offline, the list holds one dummy stone, plus the stone stored by uploadLithographData
		// when there is one (count 2).
		if(SIL_Controler.isDebugOffline() == true){
			lithographList_.result = 0;
			charStr_To_UTF16LEwchar("石版げっとだぜ！", lithographList_.message);
			lithographList_.count = 1;

			byte[] bytedata = getDummyStone();
			for(int i = 0; i < 256; ++i){
				lithographList_.sekiban[0][i] = bytedata[i];
			}
			if(isDummySekibanUp){
				lithographList_.count = 2;
				for(int i = 0; i < 256; ++i){
					lithographList_.sekiban[1][i] = dummyUpSekibanData[i];
				}
			}
		}
		return lithographList_;
	}
	public network.MatchingInfo getMatchingInfo(){
		if(isBusy()){
			// TODO: 例外処理
			abort();
		}

		// The message formats cycle seconds as hh:mm:ss; for example, 3725 shows as 01:02:05.
		if(SIL_Controler.isDebugOffline() == true){
			matchingInfo_.interval = 24*60*60;
			matchingInfo_.cycle = 0;
		}
		showMessage("通信結果確認",
				String.format("getMatchingInfo\n次のマッチまで、%02d:%02d:%02d",
						matchingInfo_.cycle / 60 / 60, matchingInfo_.cycle / 60 % 60, matchingInfo_.cycle % 60));
		return matchingInfo_;
	}
	private network.MatchingList getMatchingList(){
		if(isBusy()){
			// TODO: 例外処理
			abort();
		}
		showMessage("通信結果確認", "getMatchingList");
		if(SIL_Controler.isDebugOffline() == true){
			matchingList_.count = 24*60*60;

			String dummyFriendCode = "1234567890";

			byte[] b = dummyFriendCode.getBytes();
			for(int i = 0; i < b.length; ++i){
				matchingList_.data[0][i] = b[i];
			}
		}
		return matchingList_;
	}
	public network.MatchingData getMatchingData(){
		if(isBusy()){
			// TODO: 例外処理
			abort();
		}
		// Offline, the result is one dummy stone in entry 0.
		if(SIL_Controler.isDebugOffline() == true){
			matchingData_.count = 1;


			byte[] bytedata = getDummyStone();
			for(int i = 0; i < 256; ++i){
				matchingData_.data[0][i] = bytedata[i];
			}
		}
		showMessage("通信結果確認", String.format("getMatchingData マッチ数=%d", matchingData_.count));
		return matchingData_;
	}
	public network.PresentList getPresentList(){
		if(isBusy()){
			// TODO: 例外処理
			abort();
		}
		showMessage("通信結果確認", "getPresentList");
		// Offline, the result is a successful list with one dummy stone and a fixed message.
		if(SIL_Controler.isDebugOffline() == true){
			presentList_.result = 0;
			charStr_To_UTF16LEwchar("プレゼントげっとだぜ！", presentList_.message);
			presentList_.count = 1;

			byte[] bytedata = getDummyStone();
			for(int i = 0; i < 256; ++i){
				presentList_.sekiban[0][i] = bytedata[i];
			}
		}
		return presentList_;
	}

	public boolean isUnknownError(){
		return isError();
	}

	public void Update(){
		update();
	}

	/**
	 * Polling this also advances the session, because isEnd runs update. It returns 10 while
	 * running and 11 on success. On failure, error type 9 gives 6, type 11 gives 12, and any other
	 * type except 6 and 10 gives 2.
	 */
	public int getSilStat(){

		int stat = 3;
		if(isEnd() == false){
			stat = 10;
		}else{
			if(isError()){
				showMessage("通信結果",
						String.format("通信エラーを感知した可能性あり!!"));
				// エラー種別 6 と 10 は初期値のまま
				if(sil.getErrorType() != 6 && sil.getErrorType() != 10){
					if(sil.getErrorType() == 9){
						stat = 6;
					}else if(sil.getErrorType() == 11){
						stat = 12;
					}else{
						stat = 2;
					}
				}
			}else{
				stat = 11;
			}
		}
		return stat;
	}

	/**
	 * Only code 1 starts a request (a login). Codes 0 and 6 do nothing, and every other code goes
	 * to abort.
	 */
	public void request(int code){
		switch(code){
		case 0:
		case 6:
			break;
		case 1:
			requestLogin();
			break;
		case 2:
		case 3:
		case 4:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		default:
			abort();
			break;
		}
		return;
	}


	/**
	 * Switches the controller's static offline flag. After that the getters return dummy data and
	 * the upload methods skip their file writes.
	 */
	private void setDebugOffline(){
		SIL_Controler.setDebugOffline();
	}

///////////
	private void abort(){
	}

	private void showMessage(String title, String message){
	}


	/**
	 * UTF16LEwchar文字列をchar文字列文字列に変換.
	 * @param src_str				変換元の文字列
	 * @param dest_str				出力バッファ
	 */
	private void UTF16LEu_shorto_charStr (byte[] src_str, byte[] dest_str)
	{
		byte[] bstr;
		try {
			// Decodes the UTF-16LE bytes, re-encodes them as UTF-8, then truncates or zero-pads to
			// the destination length. If the charset is unsupported, dest_str is left unchanged.
			String str = new String(src_str, "UTF-16LE");
			bstr = str.getBytes("UTF-8");
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
			return;
		}
		for(int i = 0; i < dest_str.length; ++i){
			dest_str[i] = (i<bstr.length? bstr[i] : 0);
		}
	}
	private void charStr_To_UTF16LEwchar(byte[] src_str, byte[] dest_str){
		String str;
		try{
			// Decodes the source as UTF-8, then writes it as UTF-16LE through the String overload.
			str = new String(src_str, "UTF-8");
			charStr_To_UTF16LEwchar(str, dest_str);
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
	}
	private void charStr_To_UTF16LEwchar(String src_str, byte[] dest_str)
	{
		byte[] bstr;
		try {
			// The "UTF-16LE" charset writes no byte-order mark. "ハッケン" becomes 8 bytes, and the
			// rest of the destination is zero-filled; a shorter destination truncates the text.
			bstr = src_str.getBytes("UTF-16LE");
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
			return;
		}
		for(int i = 0; i < dest_str.length; ++i){
			dest_str[i] = (i<bstr.length? bstr[i] : 0);
		}
	}
}
