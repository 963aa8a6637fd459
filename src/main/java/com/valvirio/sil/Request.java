/*
 * Holds the URL, header map and byte-keyed body map for one outgoing call and turns them into an
 * Apache HttpPost. SIL.connect fills a Request, adds a digest header computed from getBody, and
 * then passes getHttpPost to Response.executeAndParse. getBody serializes bodyMap through
 * Util.toByteArray on every call, so the digest, the sent entity and the logged hex each come from
 * their own serialization of the same map.
 */
package com.valvirio.sil;

import com.valvirio.sil.exception.SILException;

import java.util.Iterator;
import java.util.Map;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

/**
 * SILリクエスト
 */
class Request implements SILConstants {

	//URL(サービスURLも含む)
	String url = null;
	
	//送信ヘッダ
	Map<String, String> headMap = null;

	//送信ボディ
	Map<byte[], byte[]> bodyMap = null;

	static Request newInstance(String url) {
		Request req = new Request();
		req.url = url;
		return req;
	}

	void setHead(Map<String, String> value) {
		headMap = value;
	}
	
	/**
	 * Writes into the map given to setHead, not a copy, so setHead must run first and the caller's
	 * map gains the entry too.
	 */
	void putHead(String key, String value) {
		headMap.put(key, value);
	}
	
	void setBody(Map<byte[], byte[]> value) throws SILException {
		bodyMap = value;
	}
	
	byte[] getBody() throws SILException {
		return Util.toByteArray(bodyMap);
	}
	
	HttpPost getHttpPost() throws SILException {
		HttpPost httppost = new HttpPost(url);
		
		//header
		if (headMap != null) {
			Iterator<String> it = headMap.keySet().iterator();
			while(it.hasNext()) {
				String key = (String)it.next();
				String value = (String)headMap.get(key);
				httppost.addHeader(key, value);
			}
		}
		
		//body
		httppost.setEntity(new ByteArrayEntity(getBody()));
		
		return httppost;
	}
	
	public String toString() {
		String TAG = "      ";

		StringBuffer sb = new StringBuffer();
		
		sb.append("<" + this.getClass().getName() + ">{\n");
		sb.append(TAG + "<url>" + this.url + "\n");
		if (headMap != null) {
			Iterator<String> it = headMap.keySet().iterator();
			while(it.hasNext()) {
				String key = it.next();
				String value = headMap.get(key);
				sb.append(TAG + "<head>" + key + ":" + value + "\n");
			}
		}
		if (bodyMap != null) {
			Iterator<byte[]> it = bodyMap.keySet().iterator();
			while(it.hasNext()) {
				byte[] key = it.next();
				byte[] value = bodyMap.get(key);
				sb.append(TAG + "<body>" + key + ":" + value + "\n");
			}
		}
		
		//送信ボディデータ
		try {
			sb.append(TAG + "<body>送信ボディ:" + Util.toHexString(getBody()) + "\n");
		}
		catch(SILException e) {
		}
		sb.append("}\n");

		return sb.toString();
	}
}
