/*
 * Client for the SIL service: newInstance validates the version, client and title code and builds
 * the common headers, then callers drive register or registerWithCISLogin, getNonce, login and the
 * file operations. Session state lives in headCommonMap: register stores the friend code and login
 * stores the token there, and each request works on a fresh copy of that map. login signs the
 * nonce saved by getNonce, so the usual order is register, getNonce, login, then file calls that
 * send X-Sil-Token. Every call goes through connect, and any bodyResult other than the accepted
 * values becomes an exception from SILExceptionFactory.
 */
package com.valvirio.sil;

import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.sil.exception.SILException;
import com.valvirio.sil.exception.SILExceptionFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SIL implements SILConstants {

	//接続先URL(ベース)
	String site = null;
	//シークレットキー
	String secretKey = null;
	//リクエストコード
	String requestCode = null;
	//nonce
	byte[] nonce = null;
	
	//共通ヘッダ
	Map<String, String> headCommonMap = null;
	
	//ログ出力の有効無効
	boolean logEnable = false;
	
	//CISのログインか否か
	boolean cisLoginEnable = false;

	//コネクション・ソケットタイムアウト
	private int connectionTimeout = 15;
	
	//SSLCheckか否か
	private boolean sslCheck = false;
	
	/**
	 * Instances come only from newInstance, which sets site and headCommonMap; the other methods
	 * rely on both being non-null.
	 */
	private SIL() {
	}
	
	public void setLogEnable(boolean logEnable) {
		this.logEnable = logEnable;
	}
	
	public void setCISLoginEnable(boolean enable) {
		this.cisLoginEnable = enable;
	}
	
	public boolean isCISLoginEnabled() {
		return this.cisLoginEnable;
	}
	
	//コネクション・ソケットタイムアウトの指定
	public void setConnectionTimeout(int timeout) {
		this.connectionTimeout = timeout;
	}
	
	/**
	 * secretKey is not checked here; register and login each reject a null or empty key
	 * themselves.
	 */
	public static SIL newInstance(String site, String secretKey,
									String silVersion, String silClient, String silTitlecode, boolean sslCheck)
																								throws SILException {
		//site
		if ((site == null) || (site.length() == 0)) {
			throw SILExceptionFactory.newSILException("NO_SITE");
		}
		//silVersion
		if ((silVersion == null) || (silVersion.length() == 0)) {
			throw SILExceptionFactory.newSILException("NO_VERSION");
		}
		//silClient
		if ((silClient == null) || (silClient.length() == 0)) {
			throw SILExceptionFactory.newSILException("NO_CLIENT");
		}
		//silTitlecode
		if ((silTitlecode == null) || (silTitlecode.length() == 0)) {
			throw SILExceptionFactory.newSILException("NO_TITLECODE");
		}

		SIL sil = new SIL();
		sil.site = site;
		sil.secretKey = secretKey;
		sil.sslCheck = sslCheck;
		
		Map<String, String> headCommonMap = new HashMap<String, String>();
		headCommonMap.put("X-Sil-Version", silVersion);
		headCommonMap.put("X-Sil-Client", silClient);
		headCommonMap.put("X-Sil-Title-Code", silTitlecode);
		headCommonMap.put("Content-Type", "application/octet-stream");
		// The null placeholders make the keys present, so getFriendCode and getToken return null
		// until register and login fill them in.
		headCommonMap.put("X-Sil-Friend-Code", null);
		headCommonMap.put("X-Sil-Token", null);
		headCommonMap.put("X-Sil-Digest", null);
		
		sil.headCommonMap = headCommonMap;
		
		return sil;
	}

	/**
	 * Appends url directly to site with no separator, so site must end with one; for example, a
	 * site ending in /api/ plus user/register gives /api/user/register.
	 */
	private Response connect(String url, Map<String, String> headMap, Map<byte[], byte[]> bodyMap)
																									throws SILException {
		//リクエスト
		Request request = Request.newInstance(
										new StringBuilder(String.valueOf(this.site))
													 .append(url)
													 .toString());
		if (headMap != null) request.setHead(headMap);
		if (bodyMap != null) request.setBody(bodyMap);
		
		//ダイジェスト
		request.putHead("X-Sil-Digest", Util.digest(request.getBody(), this.getToken(), this.secretKey));

		// toString is evaluated even when logging is off, which serializes the body one more time.
		log(request.toString());
		Response res = Response.executeAndParse(request.getHttpPost(), connectionTimeout, this.sslCheck);
		log(res.toString());

		return res;
	}
	
	public String register(String requestCode) throws SILException {
		// requestCode is stored before the key check, so getRequestCode returns it even when this
		// call throws; login later sends it again.
		this.requestCode = requestCode;
		
		//secretkeyチェック
		if ((secretKey == null) || (secretKey.length() == 0)) {
			throw SILExceptionFactory.newSILException("NO_SECRETKEY");
		}
		
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		Map<String, String> bodyMap = new HashMap<String, String>();
		bodyMap.put("Request-Code", requestCode);
		//送信ボディデータ(digest用)をstring形で求める
		bodyMap.put("Digest", Util.digest(requestCode, secretKey));
		//CISログインを使う場合はAuthentication-TokenとしてrequestCodeそのものを送信する
		String url = "user/register";
		if (isCISLoginEnabled()) {
			bodyMap.put("Authentication-Token", requestCode);
			url = "cuser/register";
		}
		Response res = connect(url, headMap, Util.toByteArrayMap(bodyMap));
		//OK,USER_EXISTS(ユーザ存在済みエラー)以外例外発生
		if ((res.bodyResult == null) ||
			(!res.bodyResult.equals("OK") &&
			 !res.bodyResult.equals("USER_EXISTS"))) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}
		
		//フレンドコードのセット
		headCommonMap.put("X-Sil-Friend-Code", res.bodyFriendCode);
		
		return res.bodyFriendCode;
	}
	
	//CISログインで登録を行う。authTokenは16進数文字列か、末尾が「token=16進数」のURLを許容する。
	public String registerWithCISLogin(String authToken) throws SILException {
		String token = null;

		//16進数文字列のマッチ
		if (authToken.matches("^[A-Fa-f0-9]+$")) {
			token = authToken;
		}
		//URLの場合、最後のtokenのマッチング
		else if (authToken.matches("^https?://.+token=[A-Fa-f0-9]+$")) {
			Pattern pattern = Pattern.compile("token=([A-Fa-f0-9]+)$");
			Matcher matcher = pattern.matcher(authToken);
			if (matcher.find()) {
				token = matcher.group(1);
			}
		}
		
		//その他
		if (token == null) {
			throw SILExceptionFactory.newSILException("INVALID_TOKEN");
		}
		
		// The CIS flag is set before register runs, so register and every later getNonce and login
		// use the cuser paths, and the flag stays set even if register fails.
		setCISLoginEnable(true);
		return register(token);
	}
	
	public byte[] getNonce() throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);

		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());

		String url = "user/getnonce";
		if (isCISLoginEnabled()) {
			url = "cuser/getnonce";
		}

		// Sends no body; the nonce is kept in a field because login signs it.
		Response res = connect(url, headMap, null);
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}
		nonce = res.bodyNonce;
		
		return res.bodyNonce;
	}
	
	public String login() throws SILException {
		//secretkeyチェック
		if ((secretKey == null) || (secretKey.length() == 0)) {
			throw SILExceptionFactory.newSILException("NO_SECRETKEY");
		}
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);

		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());

		Map<String, String> bodyMap = new HashMap<String, String>();
		bodyMap.put("Request-Code", getRequestCode());
		//送信ボディデータ(digest用)をbyte[]形で求める
		bodyMap.put("Digest", Util.digest(nonce, secretKey));

		
		String url = "user/login";
		if (isCISLoginEnabled()) {
			//CISログインを使う場合はAuthentication-TokenとしてrequestCodeそのものを送信する
			url = "cuser/login";
			bodyMap.put("Authentication-Token", getRequestCode());
		}
		
		Response res = connect(url, headMap, Util.toByteArrayMap(bodyMap));
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}
		
		//セッショントークンのセット
		headCommonMap.put("X-Sil-Token", res.bodyToken);
		
		return res.bodyToken;
	}
	
	public String uploadCommonFile(String filePath) throws SILException {
		return uploadFile(filePath, null);
	}
	
	public String uploadMyFile(String filePath) throws SILException {
		return uploadFile(filePath, getFriendCode());
	}
	
	/**
	 * A null ownerFriendCode sends no Friend-Code record, which is how uploadCommonFile differs
	 * from uploadMyFile. The result is the content code from the reply.
	 */
	public String uploadFile(String filePath, String ownerFriendCode) throws SILException {
		//ファイル存在チェック
		File f = new File(filePath);
		if (!f.exists() || !f.isFile()) {
			log("File not exist or no file:" + filePath);
			throw SILExceptionFactory.newSILException("FILE_NOT_EXIST");
		}

		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());

		
		Map<byte[], byte[]> bodyMap = new HashMap<byte[], byte[]>();
		try {
			// Record names and the file name are encoded as ISO-8859-1 bytes, and the whole file
			// is read into memory as the Data value.
			bodyMap.put("File-Name".getBytes("8859_1"), f.getName().getBytes("8859_1"));
			if (ownerFriendCode != null)
				bodyMap.put("Friend-Code".getBytes("8859_1"), ownerFriendCode.getBytes("8859_1"));
			bodyMap.put("Data".getBytes("8859_1"), Util.byteArrayFromFile(filePath));
		}
		catch (UnsupportedEncodingException e) {
			log("UnsupportedEncodingException:" + filePath);
			throw SILExceptionFactory.newSILException("OTHER_REASON");
		}

		Response res = connect("file/upload", headMap, bodyMap);
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		return res.bodyContentCode;
	}

	public boolean downloadMyFile(String fileName, String downloadFolder, String downloadFilename) throws SILException {
		return downloadByFilename(fileName, downloadFolder, downloadFilename, getFriendCode());
	}

	public boolean downloadCommonFile(String fileName, String downloadFolder, String downloadFilename) throws SILException {
		return downloadByFilename(fileName, downloadFolder, downloadFilename, null);
	}

	/**
	 * Uses the same Friend-Code convention as uploadFile. The result is whatever Util.writeToFile
	 * returns for the received Data bytes.
	 */
	public boolean downloadByFilename(String fileName, String downloadFolder, String downloadFilename, String ownerFriendCode) throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());

		
		Map<String, String> bodyMap = new HashMap<String, String>();

		bodyMap.put("File-Name", fileName);
		if (ownerFriendCode != null)
			bodyMap.put("Friend-Code", ownerFriendCode);

		Response res = connect("file/download", headMap, Util.toByteArrayMap(bodyMap));
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		// Joins the folder and the file name with a slash; for example, folder dl and name a.bin
		// give dl/a.bin.
		String downloadfilename = new StringBuilder(String.valueOf(downloadFolder)).append("/").append(downloadFilename).toString();
		
		return Util.writeToFile(downloadfilename, res.bodyData);
	}
	
	public boolean downloadByContentcode(String contentCode, String downloadFolder, String downloadFilename) throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());

		
		Map<String, String> bodyMap = new HashMap<String, String>();

		bodyMap.put("Content-Code", contentCode);

		Response res = connect("file/download", headMap, Util.toByteArrayMap(bodyMap));
		
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		String downloadfilename = new StringBuilder(String.valueOf(downloadFolder)).append("/").append(downloadFilename).toString();

		return Util.writeToFile(downloadfilename, res.bodyData);
	}
	
	public SILFileProperty getMyFileProperty(String fileName) throws SILException {
		return getPropertyByFilename(fileName, getFriendCode());
	}

	public SILFileProperty getCommonFileProperty(String fileName) throws SILException {
		return getPropertyByFilename(fileName, null);
	}
	
	public SILFileProperty getPropertyByFilename(String fileName, String ownerFriendCode) throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());


		
		Map<String, String> bodyMap = new HashMap<String, String>();

		bodyMap.put("File-Name", fileName);
		if (ownerFriendCode != null)
			bodyMap.put("Friend-Code", ownerFriendCode);

		Response res = connect("file/getproperties", headMap, Util.toByteArrayMap(bodyMap));
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		// If the reply lacks File-Size or Download-Count, the field is null and parseInt throws
		// NumberFormatException rather than a SILException.
		SILFileProperty prop = new SILFileProperty(Integer.parseInt(res.bodyFileSize),
												   res.bodyContentCode,
												   Integer.parseInt(res.bodyDownloadCount));

		return prop;
	}

	public SILFileProperty getPropertyByContentcode(String contentCode) throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());


		
		Map<String, String> bodyMap = new HashMap<String, String>();

		bodyMap.put("Content-Code", contentCode);

		Response res = connect("file/getproperties", headMap, Util.toByteArrayMap(bodyMap));
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		SILFileProperty prop = new SILFileProperty(Integer.parseInt(res.bodyFileSize),
												   res.bodyContentCode,
												   Integer.parseInt(res.bodyDownloadCount));

		return prop;
	}
	
	public boolean deleteMyFile(String fileName) throws SILException {
		return deleteByFilename(fileName, getFriendCode());
	}

	public boolean deleteCommonFile(String fileName) throws SILException {
		return deleteByFilename(fileName, null);
	}
	
	public boolean deleteByFilename(String fileName, String ownerFriendCode) throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", getFriendCode());
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());


		
		Map<String, String> bodyMap = new HashMap<String, String>();

		bodyMap.put("File-Name", fileName);
		if (ownerFriendCode != null)
			bodyMap.put("Friend-Code", ownerFriendCode);

		Response res = connect("file/delete", headMap, Util.toByteArrayMap(bodyMap));
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		return true;
	}
	
	/**
	 * Unlike the other file calls, this one puts the caller's friendCode in the header instead of
	 * the stored one.
	 */
	public boolean deleteByContentcode(String friendCode, String contentCode) throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);
		//フレンドコードセット
		headMap.put("X-Sil-Friend-Code", friendCode);
		//セッショントークンセット
		headMap.put("X-Sil-Token", getToken());

		Map<String, String> bodyMap = new HashMap<String, String>();

		bodyMap.put("Content-Code", contentCode);

		Response res = connect("file/delete", headMap, Util.toByteArrayMap(bodyMap));
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		return true;
	}

	/**
	 * Sends only the common headers, so the friend code and token may still be null placeholders
	 * when this runs before register.
	 */
	public String getCISUrl() throws SILException {
		Map<String, String> headMap = new HashMap<String, String>(headCommonMap);

		Response res = connect("cis/getauthurl", headMap, null);
		
		if (res.bodyResult == null || !res.bodyResult.equals("OK")) {
			throw SILExceptionFactory.newSILException(res.bodyResult);
		}

		return res.bodyUrl;
	}
	
	/**
	 * Reads from the shared map, so the result is null until login succeeds; getFriendCode below
	 * behaves the same way until register succeeds.
	 */
	public String getToken() {
		return this.headCommonMap.get("X-Sil-Token");
	}
	
	public String getFriendCode() {
		return this.headCommonMap.get("X-Sil-Friend-Code");
	}

	public String getRequestCode() {
		return this.requestCode;
	}
	
	/**
	 * Output goes to DebugLog under the tag System.out and is written only while logEnable is
	 * true.
	 */
	private void log(String s) {
		if (logEnable) {
			DebugLog.i("System.out", s);
		}
	}
}
