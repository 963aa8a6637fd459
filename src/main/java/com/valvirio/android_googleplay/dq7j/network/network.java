/*
 * Defines integer codes for load modes, request kinds, connection commands and device states, one
 * shared SilToRetroStoneDevice, and fixed-size record classes filled from or turned into byte
 * arrays. Parsing and serialising both go through readInt and writeInt, which use 4-byte
 * little-endian integers, so every multi-byte field in these layouts is low byte first. The
 * parsers copy into preallocated buffers and clamp counts to the array sizes. Rows and fields
 * beyond what a payload supplies keep their earlier contents unless the method clears them first.
 */
package com.valvirio.android_googleplay.dq7j.network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class network extends MemBase_Object {
	public final static int LOAD_NONE = 0;				// データ読み込み無し
	public final static int LOAD_PUBLIC_FILE = 1;		// 公開場所からのデータ読み込み
	public final static int LOAD_FILE = 2;				// ファイルからのデータ読み込み

	public final static int SAVE_FILE = 3;				// ファイルへのデータ保存

	public final static int REQ_NONE = 0;				// データ要求無し
	public final static int REQ_LOGIN = 1;				// ログイン情報要求(アカウント登録も含む)
	public final static int REQ_SERVER_INFORMATION = 2;	// サーバー情報要求
	public final static int REQ_LITHOGRAPH_LIST = 3;	// 石版情報要求
	public final static int REQ_MATCHING_INFO = 4;		// マッチング用情報要求(マッチング間隔など)
	public final static int REQ_MATCHING_LIST = 5;		// マッチングログイン要求
	public final static int REQ_MATCHING_DATA = 6;		// マッチング情報要求
	public final static int REQ_PRESENT_LIST = 7;		// プレゼントコード情報要求
	public final static int UP_LITHOGRAPH_DATA = 8;		// 石版情報送信
	public final static int RESET_ERROR_STAT = 9;		// エラー状態初期化
	public final static int REQ_SAVE_DATA = 10;			// サーバーにセーブデータダウンロード
	public final static int UP_SAVE_DATA = 9;			// サーバーにセーブデータアップロード

	public final static int ACCOUNT_REGISTER = 10;		// アカウント登録

	/**
	 * Alias of REQ_NONE, so a request value of 0 reads as both no request and idle.
	 */
	public final static int STANDBY = REQ_NONE;			// ネットワーク通信待機中

	public final static int AUTO_CONNECT = 1;		//自動接続
	public final static int CONNECT = 2;			//通常接続
	public final static int CONNECT_CANCEL = 3;	//通常接続用キャンセル中
	public final static int DISCONNECT = 4;		//切断
	public final static int FRIEND_LOGIN = 5;		//フレンド用接続
	public final static int FRIEND_LOGOUT = 6;		//フレンド用切断
	public final static int GET_AUTH_TOKEN = 7;	//認証トークン取得
	public final static int GET_AUTH_TOKEN_CANCEL = 8;	//認証トークン取得(キャンセル)
	public final static int ACCOUNT_LOGIN = 11;		//アカウント認証
	public final static int ALL_PROCESS_END = 12;	//全部の通信処理の終了

	/**
	 * Device states run from 0 to 21 without gaps; SILDEVICE_ALL is 22, one past the last state.
	 */
	public final static int SILDEVICE_STAT_STOP = 0;			// 停止中
	public final static int SILDEVICE_STAT_STANDBY = 1;		// 待機中
	public final static int SILDEVICE_STAT_ERROR = 2;			// エラー発生中
	public final static int SILDEVICE_STAT_FILENOTFOUND = 3;	// ファイルが無い

	public final static int SILDEVICE_AP_CONNECT_WAIT = 4;		// AP接続待ち中
	public final static int SILDEVICE_AP_CONNECT_SUCCESS = 5;	// AP接続成功
	public final static int SILDEVICE_AP_CONNECT_FAILURE = 6;	// AP接続失敗

	public final static int SILDEVICE_AP_DISCONNECT_WAIT = 7;		// AP切断待ち中
	public final static int SILDEVICE_AP_DISCONNECT_SUCCESS = 8;	// AP切断成功
	public final static int SILDEVICE_AP_DISCONNECT_FAILURE = 9;	// AP切断失敗


	public final static int SILDEVICE_FRIEND_LOGIN_WAIT = 10;		// フレンドログイン待ち中
	public final static int SILDEVICE_FRIEND_LOGIN_SUCCESS = 11;	// フレンド接続成功
	public final static int SILDEVICE_FRIEND_LOGIN_FAILURE = 12;	// フレンド接続失敗

	public final static int SILDEVICE_FRIEND_LOGOUT_WAIT = 13;		// フレンドログアウト待ち中
	public final static int SILDEVICE_FRIEND_LOGOUT_SUCCESS = 14;	// フレンド切断成功
	public final static int SILDEVICE_FRIEND_LOGOUT_FAILURE = 15;	// フレンド切断失敗

	public final static int SILDEVICE_ALLPROCESS_END_WAIT = 16;	 // 全処理の終了待ち中
	public final static int SILDEVICE_ALLPROCESS_END_SUCCESS = 17; // 全処理の終了成功


	public final static int SILDEVICE_TOKEN_WAIT = 18;	 	//トークン更新待ち中
	public final static int SILDEVICE_NETWORK_WAIT = 19;	 	//ネットワーク接続待ち中(通信を開始する前に必ず通る)
	public final static int SILDEVICE_STORAGE_ERROR = 20;	 	//ファイル書き込み中にエラーが起きた
	public final static int SILDEVICE_APPLI_PROCESS = 21; 		//アプリ内の処理(サーバーアクセスなし)
	
	public final static int SILDEVICE_ALL = 22;		//ALL

	/**
	 * Created once when the class initialises and shared through this static field by every
	 * caller.
	 */
	public static SilToRetroStoneDevice g_SilToStoneDevice = new SilToRetroStoneDevice();
	
	/**
	 * Writes the int low byte first: 0x12345678 becomes the bytes 78 56 34 12.
	 */
	private static void writeInt(ByteArrayOutputStream baos,
			int data) {
		baos.write(data >> 0 & 0xFF);
		baos.write(data >> 8 & 0xFF);
		baos.write(data >> 16 & 0xFF);
		baos.write(data >> 24 & 0xFF);
	}

	/**
	 * Rebuilds an int from four bytes, low byte first; masking with 0xFF keeps each byte unsigned
	 * before shifting. Bytes 10 00 00 00 give 16, and FF FF FF FF give -1 because the last byte
	 * lands in the sign bit.
	 */
	private static int readInt(ByteArrayInputStream bais) {
		int data = 0;
		int tmp;
		tmp = bais.read() & 0xFF;
		tmp <<= 0;
		data |= tmp;

		tmp = bais.read() & 0xFF;
		tmp <<= 8;
		data |= tmp;

		tmp = bais.read() & 0xFF;
		tmp <<= 16;
		data |= tmp;

		tmp = bais.read() & 0xFF;
		tmp <<= 24;
		data |= tmp;

		return data;
	}	
	
	public static class MatchingList extends MemBase_Object {
		/**
		 * Up to 16 records of 12 bytes; count says how many rows the last parse filled.
		 */
		byte[][] data = new byte[16][12];
		int count;

		/**
		 * Expects a 4-byte count followed by that many 12-byte records. A count of 20 is cut to 16
		 * and a negative one to 0, so the loop never indexes past data. Rows at or beyond count
		 * keep what an earlier parse left.
		 */
		void fromByteArray(byte[] dlData) {

			ByteArrayInputStream bais = new ByteArrayInputStream(dlData);

			if (bais != null) {

				int i = 0;
				try {
					count = readInt(bais);

					if(count > 16)
		                count = 16;
					if (count < 0)
						count = 0;
					
					for (i = 0; i < count; i++) {
						// read may return fewer than 12 bytes at the end of dlData; the rest of
						// the row is left unchanged.
						bais.read(data[i], 0, data[i].length);
					}
				} catch (Throwable e) {
					// 読み込めた件数までを有効にする
					count = i;
				} finally {
					try {
						bais.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}
	
	public static class MatchingInfo extends MemBase_Object {
        public int cycle;
        int interval;
        
		void fromByteArray(byte[] dlData) {

			ByteArrayInputStream bais = new ByteArrayInputStream(dlData);

			if (bais != null) {

				try {
					// Field order is fixed: the first four bytes are interval, the next four
					// cycle.
					interval = readInt(bais);
					cycle = readInt(bais);

				} finally {
					try {
						bais.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}
	
	
	static class ZoneData extends MemBase_Object {
		/**
		 * Serialises as the 36 data bytes followed by cardIdLow, cardIdHigh and saveId, 4 bytes
		 * each. That gives 48 bytes while data keeps its default length.
		 */
		byte[] data = new byte[36];
		int cardIdLow;
		int cardIdHigh;
		int saveId;
		
		byte[] toByteArray() {
			byte[] ret = null;
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				baos.write(data);

				writeInt(baos, cardIdLow);
				writeInt(baos, cardIdHigh);
				writeInt(baos, saveId);

				ret = baos.toByteArray();
				
				baos.close();

			} catch (IOException e) {
				// OutputStream.write(byte[]) declares IOException, hence the catch; on that path
				// the method returns null.
				e.printStackTrace();
			}
			
			return ret;

		}
		

	}

	public static class ServerInformation extends MemBase_Object {
		byte[] message = new byte[80];
		int result;

		
		void fromByteArray(byte[] dlData) {
			result = 1;	//エラーで初期化しておく

			// Cleared first so a payload shorter than 84 bytes leaves zeros, not old text, after
			// what it supplies.
			for (int i = 0; i < message.length; i++) {
				message[i] = 0;
			}
			
			ByteArrayInputStream bais = new ByteArrayInputStream(dlData);

			if (bais != null) {

				try {
					result = readInt(bais);
					bais.read(message, 0, message.length);
				} catch (Throwable e) {
				} finally {
					try {
						bais.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}

	public static class MatchingData extends MemBase_Object {

		/**
		 * Same row shape as LithographList.sekiban but capped at 16 records; no method in this
		 * class fills it.
		 */
		public byte[][] data = new byte[16][256];
		public int count;
	}

	public static class LithographList extends MemBase_Object {
		public byte[] message = new byte[80];
		public byte[][] sekiban = new byte[128][256];
		public int count;
		public int result;

		/**
		 * Layout is a 4-byte result, an 80-byte message, a 4-byte count, then count records of 256
		 * bytes. With count 3 the payload is 4+80+4+768 = 856 bytes; count is clamped to 0..128
		 * before the loop.
		 */
		void fromByteArray_Stone(byte[] dlData) {

			ByteArrayInputStream bais = new ByteArrayInputStream(dlData);

			if (bais != null) {

				try {
					result = readInt(bais);
					bais.read(message, 0, message.length);

					count = readInt(bais);
					if (count > sekiban.length)
						count = sekiban.length;
					if (count < 0)
						count = 0;
					for (int i = 0; i < count; i++) {
						bais.read(sekiban[i], 0, sekiban[i].length);
					}
				} finally {
					try {
						bais.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		/**
		 * Layout is a 4-byte count, then per record a 4-byte value and 256 bytes, so count 2 needs
		 * 4+2×260 = 524 bytes. result and message are not touched and keep earlier values.
		 */
		void fromByteArray_Retro(byte[] dlData) {

			ByteArrayInputStream bais = new ByteArrayInputStream(dlData);

			if (bais != null) {

				try {
					count = readInt(bais);
					if (count > sekiban.length)
						count = sekiban.length;
					if (count < 0)
						count = 0;
					for (int i = 0; i < count; i++) {
						// Consumes and discards the per-record int so the 256-byte read starts at
						// the record body.
						readInt(bais);
						bais.read(sekiban[i], 0, sekiban[i].length);
					}
				} finally {
					try {
						bais.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	
	public static class PresentList extends MemBase_Object {
		byte[] message = new byte[80];
		public byte[][] sekiban = new byte[1][256];
		int count;
		public int result;
		
		public void fromByteArray_Retro(byte[] dlData) {
					
					ByteArrayInputStream bais = new ByteArrayInputStream(dlData);
					int i; 
					// Resets both outputs and zeroes both buffers before reading, so nothing from
					// a previous call survives.
					result = 0;
					count = 0;
					

					for (i = 0; i < message.length; i++) {
						message[i] = 0;
					}
					
					for (i = 0; i < sekiban[0].length; i++) {
						sekiban[0][i] = 0;
					}

					if (bais != null) {

						// Copies up to 256 bytes; a shorter payload leaves the remaining bytes at
						// the zeros written above.
						bais.read(sekiban[0], 0, sekiban[0].length);
                        
                        // count becomes 1 whatever the payload length, including an empty dlData.
                        count = 1;
						try {
							bais.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					else{
						result = 1;
					}
		}
	}
	
	public static class PresentParam extends MemBase_Object {

        byte[] code = new byte[16];
        
	}
}
