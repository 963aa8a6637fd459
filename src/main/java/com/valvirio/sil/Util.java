/*
 * Static helpers for file and stream reads, file writes, MD5 digests as hex text, little-endian
 * packing of ints and chars, a length-prefixed binary encoding of byte maps, and construction of
 * an Apache HttpClient with timeouts and http/https schemes. Most methods wrap any exception into
 * a SILException that keeps only the original message. The map and three-argument digest helpers
 * encode strings with 8859_1, so each char 0 to 255 becomes one byte. The other string conversions
 * use the platform default charset.
 */
package com.valvirio.sil;

import com.valvirio.sil.exception.SILException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class Util {

	/*
	 * stringfileから文字列を一括で取得する
	 */
	public static String stringFromFile(String filePath) throws SILException {
		String ret = "";
		try {
			// Decodes with the platform default charset; closing the reader in finally also closes
			// the FileInputStream.
			final InputStream in = new FileInputStream(filePath);
			final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			try {
				final StringBuilder sb = new StringBuilder();
				final char[] buffer = new char[1024];
				int len = 0;
				while (true) {
					// read returns -1 at end of file, which ends the loop; an empty file yields
					// "".
					len = reader.read(buffer);
					if (len < 0)
						break;
					sb.append(buffer, 0, len);
				}
				ret = sb.toString();
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
		return ret;
	}

	/*
	 * inputstreamからlength分のbyte配列を取得する
	 */
	public static byte[] readFromStream(InputStream instream, int length) throws SILException {
		try {
			// Reads one byte at a time until length bytes or end of stream; if the stream ends
			// early, the rest stays zero, e.g. length 4 with 2 bytes left gives [b0, b1, 0, 0].
			byte[] b = new byte[length];
			byte[] buf = new byte[1];
			for (int i = 0; i < length; i++) {
				if (instream.read(buf) != -1) {
					b[i] = buf[0];
				} else {
					break;
				}
			}
			return b;
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
	}

	/*
	 * ファイル書き込み
	 */
	public static boolean writeToFile(String filepath, byte[] data) throws SILException {
		try {
			// Creates or truncates the file; success returns true and failure throws, so false is
			// never returned.
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(filepath));
			try {
				out.write(data);
				out.flush();
			} finally {
				out.close();
			}
			return true;
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
	}

	/*
	 * MD5
	 */
	public static String digest(String nonce, String secretkey) throws SILException {
		String place = "";
		// A null nonce is treated as empty, so the hash then covers only the secret key.
		if (nonce != null) place = nonce;
		return digest(place.getBytes(), secretkey);
	}

	/*
	 * MD5
	 */
	public static String digest(byte[] nonce, String secretkey) throws SILException {
		try {
			// Nonce bytes come first and secret key bytes follow, forming one array that is
			// hashed.
			byte[] secretkeyByte = new byte[nonce.length + secretkey.length()];
			System.arraycopy(nonce, 0, secretkeyByte, 0, nonce.length);
			System.arraycopy(secretkey.getBytes(), 0, secretkeyByte, nonce.length, secretkey.length());

			MessageDigest md = MessageDigest.getInstance("MD5");
			final byte[] array = md.digest(secretkeyByte);
			final StringBuffer sb = new StringBuffer(array.length * 2);
			for (int i = 0; i < array.length; i++) {
				// Masking with 0xff makes each byte unsigned, and single-digit values get a
				// leading zero, e.g. 0x0a gives "0a", so the 16-byte MD5 always yields 32 hex
				// chars.
				final String s = Integer.toHexString(0xff & array[i]);
				if (s.length() == 1) {
					sb.append("0");
				}
				sb.append(s);
			}
			return sb.toString();
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
	}	

	/*
	 * MD5ダイジェスト値を生成
	 * nonce + token + secretkeyの順序で連結
	 */
	public static String digest(byte[] nonce, String token, String secretkey) throws SILException {
		String ret = "";
		// Any null argument yields an empty string rather than an exception.
		if (nonce == null || token == null || secretkey == null) {
			return ret;
		}

		try {
			ByteArrayOutputStream sec = new ByteArrayOutputStream();
			// The order nonce, token, secret key is part of the result; a different order gives a
			// different hash.
			sec.write(nonce);
			sec.write(token.getBytes("8859_1"));
			sec.write(secretkey.getBytes("8859_1"));

			MessageDigest md = MessageDigest.getInstance("MD5");
			ret = Util.makeHexString(md.digest(sec.toByteArray()));
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
		return ret;
	}
	
	private static String makeHexString(byte[] inputString) {
		StringBuilder builder = new StringBuilder(inputString.length * 2);
		for (int i = 0; i < inputString.length; i++) {
			// %02x formats a negative Byte as unsigned, e.g. -1 becomes "ff", so each byte always
			// takes two lowercase chars.
			builder.append(String.format("%02x", inputString[i]));
		}
		return builder.toString();
	}

	/*
	 * 1バイトのint値をhex文字列に変換する
	 */
	public static String toOneStringHex(int hex) {
		final char[] s = new char[1];
		// The cast keeps the low 16 bits of the int, e.g. 65 gives "A".
		s[0] = (char) (hex);
		final String result = new String(s);
		return result;
	}

	/*
	 * 4バイトのint値をhex文字列に変換する
	 */
	public static String toFourStringHex(int hex) {
		final char[] s = new char[4];
		// Packs the int little-endian into four chars of 0 to 255, e.g. 0x04030201 gives chars 1,
		// 2, 3, 4 in that order.
		s[0] = (char) (hex & 0xFF);
		s[1] = (char) ((hex >> 8) & 0xFF);
		s[2] = (char) ((hex >> 16) & 0xFF);
		s[3] = (char) ((hex >> 24) & 0xFF);
		final String result = new String(s);
		return result;
	}

	/*
	 * バイト配列からint値を生成する
	 */
	public static int toIntFrom4Bytes(byte[] data) {
		// Reads data[0..3] as little-endian unsigned bytes. A negative byte cast to char becomes
		// 0xFFxx, and % 256 keeps its low byte, e.g. -1 becomes 65535 and then 255. Bytes
		// [1,0,0,0] give 1, a fourth byte of 128 or more makes the result negative, and arrays
		// shorter than four throw.
		final int c1 = ((char) data[0]) % 256;
		final int c2 = ((char) data[1]) % 256;
		final int c3 = ((char) data[2]) % 256;
		final int c4 = ((char) data[3]) % 256;
		final int intvaluelength = c1 + (c2 * 256) + (c3 * 256 * 256)
				+ (c4 * 256 * 256 * 256);
		return intvaluelength;
	}

	/*
	 * バイト配列から大文字の16進文字列を取得する
	 */
	public static String toHexString(byte[] messageDigest) {
		StringBuilder stringBuffer = new StringBuilder();
		for (byte b : messageDigest) {
			// Masking with 0xFF before formatting keeps the byte unsigned, and upper-casing turns
			// 0xab into "AB".
			stringBuffer.append(String.format("%02x", Integer.valueOf(b & 0xFF)).toUpperCase());
		}
		return stringBuffer.toString();
	}

	/*
	 * 文字列のMapをバイト配列のMapに変換する
	 */
	public static Map<byte[], byte[]> toByteArrayMap(Map<String, String> map) throws SILException {
		// byte[] keys compare by identity, so a lookup needs the same array instance; a null value
		// throws NullPointerException rather than SILException.
		Map<byte[], byte[]> retMap = new HashMap<byte[], byte[]>();
		try {
			for (String key : map.keySet()) {
				byte[] data = map.get(key).getBytes("8859_1");
				retMap.put(key.getBytes("8859_1"), data);
			}
		} catch (UnsupportedEncodingException e) {
			throw new SILException(e.getMessage());
		}
		return retMap;
	}

	/*
	 * バインドリトル形式のバイト配列を作成
	 */
	public static byte[] toByteArray(Map<byte[], byte[]> bindBig) throws SILException {
		// A null map gives an empty array. Each entry is written as one key-length byte, the key,
		// a four-byte little-endian data length and the data, in HashMap iteration order. For
		// example, key "A" with 2 data bytes gives 01 41 02 00 00 00 and then the two bytes.
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		if (bindBig != null) {
			try {
				for (byte[] key : bindBig.keySet()) {
					byte[] data = bindBig.get(key);
					// write(int) keeps only the low 8 bits, so this field holds 0 to 255.
					buf.write((byte) key.length);
					buf.write(key);
					buf.write(int32ToBytes(data.length));
					buf.write(data);
				}
			} catch (IOException e) {
				throw new SILException(e.getMessage());
			}
		}
		return buf.toByteArray();
	}

	/*
	 * 4バイトのint値をリトルエンディアンに
	 */
	private static byte[] int32ToBytes(int value) {
		byte[] data = new byte[4];
		// Reversing the bytes and then emitting them high byte first yields little-endian order:
		// 0x01020304 becomes 04 03 02 01.
		int val = Integer.reverseBytes(value);
		data[0] = (byte) ((val & 0xFF000000) >> 24);
		data[1] = (byte) ((val & 0x00FF0000) >> 16);
		data[2] = (byte) ((val & 0x0000FF00) >> 8);
		data[3] = (byte) ((val & 0x000000FF) >> 0);
		return data;
	}

	/*
	 * ファイルをバイト配列で読み込む
	 */
	public static byte[] byteArrayFromFile(String filePath) throws SILException {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			final FileInputStream fis = new FileInputStream(filePath);
			try {
				final byte[] read = new byte[1024];
				while (true) {
					// Reads up to 1024 bytes per call and appends exactly the count read; -1 marks
					// end of file.
					int rcount = fis.read(read, 0, read.length);
					if (rcount == -1)
						break;
					os.write(read, 0, rcount);
				}
			} finally {
				fis.close();
			}
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
		return os.toByteArray();
	}

	/*
	 * タイムアウトとhttp/httpsスキームを設定したHttpClientを生成する
	 */
	public static HttpClient wrapClient(HttpClient client, int timeout, boolean isOkCertification) throws SILException {

		try {
			SSLSocketFactory sf = getSocketFactory(isOkCertification);

			// The settings go into the params object taken from the given client, and that object
			// is then shared by the new client and its connection manager.
			HttpParams params = client.getParams();
			// The connect timeout is given in seconds and converted to milliseconds; the read
			// timeout stays fixed at 10 seconds.
			HttpConnectionParams.setConnectionTimeout(params, timeout * 1000);
			HttpConnectionParams.setSoTimeout(params, 10 * 1000);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http",
			PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", sf, 443));
			// ThreadSafeClientConnManager pools connections, so the returned client can serve
			// several threads at once.
			ClientConnectionManager ccm = new ThreadSafeClientConnManager( params, schemeRegistry);
			// A new client is returned; the one passed in only supplies the params.
			return new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			throw new SILException(e.getMessage());
		}
	}

	/*
	 * プラットフォーム標準の証明書チェックを行うSSLSocketFactoryを取得する
	 */
	private static SSLSocketFactory getSocketFactory(boolean isOkCertification) throws Exception {
		SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
		return sf;
	}
}
