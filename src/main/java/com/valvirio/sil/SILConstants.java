/*
 * Shared string constants for the client. They cover relative endpoint paths for the user, file,
 * cis and cuser services, and the HTTP header names. They also cover the keys of request and
 * response body fields, the result codes a response can carry and the message codes for
 * SILException. The binary content type and the charset name used when turning strings into bytes
 * complete the set. Fields of an interface are implicitly public, static and final, so any class
 * can read them directly or by implementing the interface.
 */
package com.valvirio.sil;

public interface SILConstants {
	/**
	 * Paths carry no scheme, host or leading slash; each is a service segment followed by an
	 * action.
	 */
	static final String URL_GETNONCE = "user/getnonce";
	static final String URL_REGISTER = "user/register";
	static final String URL_LOGIN = "user/login";
	static final String URL_UPLOAD = "file/upload";
	static final String URL_DOWNLOAD = "file/download";
	static final String URL_DELETE = "file/delete";
	static final String URL_GETPROPERTIES = "file/getproperties";
	static final String URL_GETAUTHURL = "cis/getauthurl";

	/**
	 * The cuser paths mirror the getnonce, register and login trio of the user paths.
	 */
	static final String URL_CIS_GETNONCE = "cuser/getnonce";
	static final String URL_CIS_REGISTER = "cuser/register";
	static final String URL_CIS_LOGIN = "cuser/login";


	static final String RESPONSE_HEAD_TOKEN = "X-Sil-Token";
	/**
	 * The request token header reuses the response header name, so a token read from one response
	 * goes back under the same name.
	 */
	static final String REQUEST_HEAD_TOKEN = RESPONSE_HEAD_TOKEN;
	static final String REQUEST_HEAD_FRIENDCODE = "X-Sil-Friend-Code";
	static final String REQUEST_HEAD_CLIENT = "X-Sil-Client";
	static final String REQUEST_HEAD_VERSION = "X-Sil-Version";
	static final String REQUEST_HEAD_TITLECODE = "X-Sil-Title-Code";
	static final String REQUEST_HEAD_DIGEST = "X-Sil-Digest";
	static final String REQUEST_HEAD_CONTENTTYPE = "Content-Type";
	static final String RESPONSE_HEAD_CONTROLLERSTATUS = "X-Sil-Controller-Status";

	/**
	 * Keys used inside request bodies, as distinct from the header names above.
	 */
	static final String REQUEST_BODY_AUTHENTICATION_TOKEN = "Authentication-Token";
	static final String REQUEST_BODY_DATA = "Data";
	static final String REQUEST_BODY_CONTENTCODE = "Content-Code";
	static final String REQUEST_BODY_FRIENDCODE = "Friend-Code";
	static final String REQUEST_BODY_REQUESTCODE = "Request-Code";
	static final String REQUEST_BODY_DIGEST = "Digest";
	static final String REQUEST_BODY_FILENAME = "File-Name";
	static final String RESPONSE_BODY_NONCE = "Nonce";
	static final String RESPONSE_BODY_RESULT = "Result";
	static final String RESPONSE_BODY_TOKEN = "Token";
	/**
	 * Several response keys share values with request keys: Data, Content-Code and Friend-Code are
	 * the same strings in both directions.
	 */
	static final String RESPONSE_BODY_DATA = "Data";
	static final String RESPONSE_BODY_FILESIZE = "File-Size";
	static final String RESPONSE_BODY_CONTENTCODE = "Content-Code";
	static final String RESPONSE_BODY_DOWNLOADCOUNT = "Download-Count";
	static final String RESPONSE_BODY_FRIENDCODE = "Friend-Code";
	static final String RESPONSE_BODY_URL = "Url";

	static final String RESULT_OK = "OK";
	static final String RESULT_USER_EXISTS = "USER_EXISTS";
	static final String RESULT_USER_NOT_EXIST = "USER_NOT_EXIST";
	static final String RESULT_INVALID_DATA = "INVALID_DATA";
	static final String RESULT_FILE_NOT_EXIST = "FILE_NOT_EXIST";
	/**
	 * The value is spelled exactly as the constant name, so the two must change together.
	 */
	static final String RESULT_OTEHR_CLIENT = "OTEHR_CLIENT";
	static final String RESULT_INTERNAL_ERROR = "INTERNAL_ERROR";
	static final String RESULT_UNSUPPORTED_CLIENT = "UNSUPPORTED_CLIENT";
	static final String RESULT_UNSUPPORTED_VERSION = "UNSUPPORTED_VERSION";
	static final String RESULT_INVALID_TITLE = "INVALID_TITLE";

	/**
	 * These are SILException messages rather than result codes; FILE_NOT_EXIST has the same value
	 * as RESULT_FILE_NOT_EXIST.
	 */
	static final String SILEXCEPTION_MESSAGE_NO_SECRETKEY = "NO_SECRETKEY";
	static final String SILEXCEPTION_MESSAGE_NO_CLIENT = "NO_CLIENT";
	static final String SILEXCEPTION_MESSAGE_NO_SITE = "NO_SITE";
	static final String SILEXCEPTION_MESSAGE_NO_VERSION = "NO_VERSION";
	static final String SILEXCEPTION_MESSAGE_NO_TITLECODE = "NO_TITLECODE";
	static final String SILEXCEPTION_MESSAGE_INVALID_TOKEN = "INVALID_TOKEN";
	static final String SILEXCEPTION_MESSAGE_OTHER_REASON = "OTHER_REASON";
	static final String SILEXCEPTION_MESSAGE_FILE_NOT_EXIST = "FILE_NOT_EXIST";

	static final String DATA_CONTENTTYPE = "application/octet-stream";
	/**
	 * "8859_1" is the Java alias for ISO-8859-1, which maps each char 0 to 255 to exactly one
	 * byte.
	 */
	static final String SIL_CHARSET = "8859_1";
}
