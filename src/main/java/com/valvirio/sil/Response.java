/*
 * Sends a prepared HttpPost and decodes the reply into fields: the status line, two X-Sil headers,
 * and a body made of length-prefixed name/value records. executeAndParse first collects the
 * records into a name-to-bytes map, and setValue then copies known names into typed fields and
 * drops unknown ones. Timeouts become SocketTimeoutSILException or ConnectTimeoutSILException, and
 * other failures become a plain SILException. The client's connection manager is shut down on
 * every path.
 */
package com.valvirio.sil;

import com.valvirio.sil.exception.ConnectTimeoutSILException;
import com.valvirio.sil.exception.SILException;
import com.valvirio.sil.exception.SocketTimeoutSILException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * SILレスポンス
 */
class Response implements SILConstants {
	//Status-Line
	String statusLine = null;
	
	//X-Sil-Controller-Status(ヘッダ)
	String headControllerStatus = null;
	//X-Sil-Token(ヘッダ)
	String headToken = null;
	//Result(ボディ)
	String bodyResult = null;
	//Friend-Code(ボディ)
	String bodyFriendCode = null;
	//Nonce(ボディ)
	byte[] bodyNonce = null;
	//Token(ボディ)
	String bodyToken = null;
	//Content-Code(ボディ)
	String bodyContentCode = null;
	//Data(ボディ)
	byte[] bodyData = null;
	//File-Size(ボディ)
	String bodyFileSize = null;
	//Download-Count(ボディ)
	String bodyDownloadCount = null;
	//Url(ボディ)
	String bodyUrl = null;

	public String toString() {
		String TAG = "      ";

		StringBuffer sb = new StringBuffer();
		
		sb.append("<" + this.getClass().getName() + ">{\n");
		sb.append(TAG + "<statusLine>" + this.statusLine + "\n");
		sb.append(TAG + "<head>X-Sil-Controller-Status:" + headControllerStatus + "\n");
		sb.append(TAG + "<head>X-Sil-Token:" + headToken + "\n");
		sb.append(TAG + "<body>Result:" + bodyResult + "\n");
		sb.append(TAG + "<body>Friend-Code:" + bodyFriendCode + "\n");
		// Nonce is raw bytes, rendered as text here, while Data is printed only as an array
		// reference.
		sb.append(TAG + "<body>Nonce:" + ((bodyNonce==null)?bodyNonce:new String(bodyNonce)) + "\n");
		sb.append(TAG + "<body>Token:" + bodyToken + "\n");
		sb.append(TAG + "<body>Content-Code:" + bodyContentCode + "\n");
		sb.append(TAG + "<body>Data:" + bodyData + "\n");
		sb.append(TAG + "<body>File-Size:" + bodyFileSize + "\n");
		sb.append(TAG + "<body>Download-Count:" + bodyDownloadCount + "\n");
		sb.append(TAG + "<body>Url:" + bodyUrl + "\n");
		sb.append("}\n");

		return sb.toString();
	}
	
	static Response executeAndParse(HttpPost httppost, int timeout, boolean sslCheck) throws SILException {
		Response res = new Response();
		HttpClient httpclient = null;
		
		try {
			httpclient = new DefaultHttpClient();
			// The client actually executed and later shut down is whatever Util.wrapClient returns
			// for the timeout and sslCheck settings.
			httpclient = Util.wrapClient(httpclient, timeout, sslCheck);
			HttpResponse response = httpclient.execute(httppost);
			
			//Status Line
			res.statusLine = response.getStatusLine().toString();

			//ヘッダ
			Header headers[] = response.getAllHeaders();
			int i;
			// Names are compared case-sensitively, and if a header repeats, the last occurrence
			// wins.
			for(i=0; i<headers.length; i++) {
				Header header = headers[i];
				if (header.getName().equals("X-Sil-Controller-Status")) {
					res.headControllerStatus = header.getValue();
				}
				else if (header.getName().equals("X-Sil-Token")) {
					res.headToken = header.getValue();
				}
			}
			
			//ボディ
			long contentLength = response.getEntity().getContentLength();
			InputStream instream = response.getEntity().getContent();
			DataInputStream datastream = new DataInputStream(instream);
			Map<String, byte[]> map = new HashMap<String, byte[]>();
			try {
				// Each record is one name-length byte (0 to 255, since read returns an unsigned
				// value), the name bytes, a 4-byte value length, then the value bytes. For
				// example, a record with name Result and value OK is the byte 6, then Result, then
				// a length of 2, then OK.
				while (true) {
					int valuename = instream.read();
					// A -1 here means the stream ended cleanly between records; an empty body
					// gives an empty map and leaves every body field null.
					if (valuename == -1) break;

					//for valuename
					byte[] key = new byte[valuename];
					// readFully throws EOFException if the stream ends inside a record, and that
					// error is turned into a SILException below.
					datastream.readFully(key);
					//for valuelength
					byte[] valuelength = new byte[4];
					datastream.readFully(valuelength);
					int intvaluelength = Util.toIntFrom4Bytes(valuelength);
					// Rejects a negative length, or a length longer than the whole entity when its
					// size is known (getContentLength returns -1 when unknown), before the value
					// buffer is allocated.
					if (intvaluelength < 0 || (contentLength >= 0 && intvaluelength > contentLength)) {
						throw new IOException("Invalid value length: " + intvaluelength);
					}
					//for value
					byte[] value = Util.readFromStream(instream, intvaluelength);
					// The name is decoded with the platform default charset, and a repeated name
					// overwrites the earlier value.
					map.put(new String(key), value);
				}
			}
			catch (IOException e) {
				// SocketTimeoutException is an IOException, so a timeout while reading the body
				// lands here as a plain SILException rather than a SocketTimeoutSILException.
				throw new SILException(e.getMessage());
			}
			finally {
				try {instream.close();} catch (IOException e) {}
			}

			res.setValue(map);
			
		}
		catch(SocketTimeoutException e) {
			throw new SocketTimeoutSILException(e.getMessage());
		}
		catch(ConnectTimeoutException e) {
			throw new ConnectTimeoutSILException(e.getMessage());
		}
		catch(Exception e) {
			throw new SILException(e.getMessage());
		}
		finally {
			//ConnectionManagerのリソース解放
			if (httpclient != null) {
				// Runs on success and failure alike; the null check covers a failure before the
				// client exists.
				httpclient.getConnectionManager().shutdown();
			}
		}
		
		return res;
	}

	void setValue(Map<String, byte[]> map) {
		if (map != null) {
			for (String key : map.keySet()) {
				byte[] data = map.get(key);
				setValue(key, data);
			}
		}
	}
	
	/**
	 * File-Size and Download-Count arrive as 4-byte integers and are stored as decimal strings,
	 * which SIL later parses back with Integer.parseInt. Nonce and Data stay raw, and other known
	 * names are decoded as default-charset text.
	 */
	void setValue(String key, byte[] value) {
		if (key.equals("Result")) {
			this.bodyResult = new String(value);
		}
		else if (key.equals("Friend-Code")) {
			this.bodyFriendCode = new String(value);
		}
		else if (key.equals("Nonce")) {
			this.bodyNonce = value;
		}
		else if (key.equals("Token")) {
			this.bodyToken = new String(value);
		}
		else if (key.equals("Content-Code")) {
			this.bodyContentCode = new String(value);
		}
		else if (key.equals("Data")) {
			this.bodyData = value;
		}
		else if (key.equals("File-Size")) {
			int filesize = Util.toIntFrom4Bytes(value);
			this.bodyFileSize = String.valueOf(filesize);
		}
		else if (key.equals("Download-Count")) {
			int downloadcount = Util.toIntFrom4Bytes(value);
			this.bodyDownloadCount = String.valueOf(downloadcount);
		}
		else if (key.equals("Url")) {
			this.bodyUrl = new String(value);
		}
	}
}
