/*
 * Turns a result code string into the matching SILException subtype by exact, case-sensitive
 * comparison.
 */
package com.valvirio.sil.exception;

public class SILExceptionFactory {

	/**
	 * Codes are tested one at a time. A matched code yields a subtype built without a message, so
	 * getMessage() returns null and the type alone identifies the error.
	 */
	public static SILException newSILException(String resultCode) {
		if (resultCode == null) {
			// A null code gets a plain SILException with the message OTHER_REASON, since equals
			// cannot be called on null.
			return new SILException("OTHER_REASON");
		} else if (resultCode.equals("UNSUPPORTED_VERSION")) {
			return new UnsupportedVersionSILException();
		} else if (resultCode.equals("UNSUPPORTED_CLIENT")) {
			return new UnsupportedClientSILException();
		} else if (resultCode.equals("INVALID_TITLE")) {
			return new InvalidTitleSILException();
		} else if (resultCode.equals("INVALID_DATA")) {
			return new InvalidDataSILException();
		} else if (resultCode.equals("USER_EXISTS")) {
			return new UserExistsSILException();
		} else if (resultCode.equals("USER_NOT_EXIST")) {
			return new UserNotExistSILException();
		} else if (resultCode.equals("FILE_NOT_EXIST")) {
			return new FileNotExistSILException();
		} else if (resultCode.equals("INTERNAL_ERROR")) {
			return new InternalErrorSILException();
		} else if (resultCode.equals("OTEHR_CLIENT")) {
			return new OtherClientSILException();
		} else {
			// Any code not listed above becomes a plain SILException that carries the code as its
			// message.
			return new SILException(resultCode);
		}
	}
}
