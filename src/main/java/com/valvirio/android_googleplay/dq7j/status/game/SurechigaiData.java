/*
 * Holds one record of exchanged stone data as public fields and moves it to and from native
 * memory. setTemp passes every field to setTempNative and stores the returned address in tempAddr.
 * getTempAddr and getSurechigaiDataArray both run setTemp first, so each call pushes the current
 * field values again. setSurechigaiDataArray goes the other way: the native parser returns an
 * address from a byte array, and getNative is called with it, as the address constructor also
 * does. clearData resets only the Java fields, and nothing reaches native code until the next
 * setTemp.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * The four byte arrays are allocated once per object with lengths 8, 8, 32 and 11. finderName and
 * senderName match SURECHIGAI_PLAYER_NAME_SIZE_JP, and freeWord matches SURECHIGAI_FREEWORD_SIZE.
 * clearData zero-fills them in place rather than replacing them.
 */
public class SurechigaiData extends MemBase_Object implements Cloneable {
	
	// フリーワードのバイト数
	public static final int SURECHIGAI_FREEWORD_SIZE = 32;
	
	// プレイヤー名バイト数（日本語版）
	public static final int SURECHIGAI_PLAYER_NAME_SIZE_JP = 8;
	
	public static final int SURECHIGAI_DATA_VERSION = 6;
	
	// バージョン
	public short version;
	
	private static final int SURECHIGAI_FREEWORD_COUNT = 16;
	
	// 発見者仲間ID
    public byte finderHomeId;
	
	// 発見者職業ID
    public byte finderJobId;
    
    // 発見者キャラID
    public byte finderCharaId;
    
    // ユニークID
    public long uniqueId;
    
    // 対象魔物のNkId
    public int monsterNkId;
    
    // 対象魔物Sub1のNkId
    public int sub1NkId;
    
    // 対象魔物Sub2のNkId
    public int sub2NkId;
    
    // 対象ボスId
    public int bossId;
    
    // 前置き文体１
    public int frontingWord;
    
    // 前置き文体2
    public int middleWord;
    
    // 特殊石Id
    public int specialStoneId;
    
    // クリアー回数
    public int clearCount;
    
    // すれちがい回数
    public int surechigaiCount;
    
    // 交換回数
    public int tradeCount;
    
    // マップテーブルID
    public int mapTableId;
    
    // 発見者名
    public byte[] finderName = new byte[8];
    
    // 送信者名
    public byte[] senderName = new byte[8];
    
    // フリーワード
    public byte[] freeWord = new byte[32];
    
    // 参照フロアリスト
    public byte[] refFloors = new byte[11];
    
    // アイテムID
    public int itemId;
    
    // 対象魔物のリーダーレベル
    public short leaderLevel;
    // 対象魔物のSub1レベル
    public short sub1Level;
    // 対象魔物のSub2レベル
    public short sub2Level;
    // 対象魔物のボスレベル
    public short bossLevel;

    // ボーナスエンカウント
    public short bonusEncount;
	
	// 送信者の仲間ID
	public byte senderHomeId;
	
	// 送信者の職業ID
	public byte senderJobId;
	
	// 送信者のキャラID
	public byte senderCharaId;
	
	// 送信者の人間時の姿ID
	public short shapeAsHumanId;
	
	// 送信者の会話ID
	public short talkId;
	
	// その他
	public short others;
	
	// 送信不可フラグ
	public short cannotSend;
	
	// 再送信フラグ
	public short resend;
    
    // 特殊テイマーNkId
    public short specialTamerNkId;
    
    // 特殊リーダーNkId
    public short specialLeaderNkId;
    
    // 特殊リーダーモンスターId
    public int specialLeaderMonsterId;
    
    // 特殊ワード１Id
    public short specialWord1Id;
    
    // 特殊ワード2Id
    public short specialWord2Id;
    
    // プレイヤーLV
    public short playerLevel;
    
    // 石の色
    public short color;
    
    // 一度クリアフラグ
    public short clearOnce;
	
	// オリジナルアドレス
	private long originalAddr = 0;
	
	// 一時アドレス
	private long tempAddr = 0;
	
	
	/**
	 * Leaves every field at its Java default and both addresses at 0.
	 */
	public SurechigaiData() {
	}

	public SurechigaiData(long addr) {
		// Only originalAddr takes the given address; tempAddr stays 0 until a later setTemp or
		// setSurechigaiDataArray.
		originalAddr = addr;
		getNative(addr);
	}
	
	/**
	 * originalAddr stays 0 here, and tempAddr becomes the address the native parser returns for
	 * the bytes.
	 */
	public SurechigaiData(byte[] data){
		setSurechigaiDataArray(data);
	}

	/**
	 * super.clone is the shallow Object copy, so the clone shares finderName, senderName, freeWord
	 * and refFloors with this object. Writing an element of one of those arrays, or calling
	 * clearData on either object, changes both.
	 */
	@Override
	public SurechigaiData clone() {
        try {
            return (SurechigaiData) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone does not throw this for a class that implements Cloneable, as this one
            // does.
            throw new InternalError(e.toString());
        }
	}
	
	public long setTemp() {
		// Argument order follows the setTempNative signature, not the field declaration order;
		// itemId, for example, goes after resend. Many neighbouring parameters share a type, so
		// reordering either side would shift values into the wrong parameter without a compile
		// error.
		tempAddr = setTempNative(
				
				this.version,
				this.finderHomeId,
				this.finderJobId,
				this.finderCharaId,
				this.uniqueId,
				this.monsterNkId,
				this.sub1NkId,
				this.sub2NkId,
				this.bossId,
				this.frontingWord,
				this.middleWord,
				this.specialStoneId,
				this.clearCount,
				this.surechigaiCount,
				this.tradeCount,
				this.mapTableId,
				this.finderName,
				this.senderName,
				this.freeWord,
				this.refFloors,
				this.leaderLevel,
				this.sub1Level,
				this.sub2Level,
				this.bossLevel,
				this.bonusEncount,
				this.senderHomeId,
				this.senderJobId,
				this.senderCharaId,
				this.shapeAsHumanId,
				this.talkId,
				this.others,
				this.cannotSend,
				this.resend,
				this.itemId,
				this.specialTamerNkId,
				this.specialLeaderNkId,
				this.specialLeaderMonsterId,
				this.specialWord1Id,
				this.specialWord2Id,
				this.playerLevel,
				this.color,
				this.clearOnce
				);
		
		return tempAddr;
	}
	
	public long getTempAddr() {
		// Not a plain getter: each call re-runs setTemp, pushing the fields again and replacing
		// tempAddr with whatever address the native call returns.
		return setTemp();
	}
	
	public byte[] getSurechigaiDataArray() {
		// Runs before the argument-less native serializer so the native side has the current field
		// values before the bytes are produced.
		setTemp();
		return getSurechigaiDataArrayNative();
	}
	
	public void setSurechigaiDataArray(byte[] data) {
		// The parsed address replaces tempAddr before getNative is called with it.
		tempAddr = setSurechigaiDataArrayNative(data);
		getNative( tempAddr );
	}
	
	/**
	 * Zeroes every data field and the array contents but leaves originalAddr and tempAddr
	 * unchanged.
	 */
	public void clearData(){
		this.version				=	0;
		this.finderHomeId			=	0;
		this.finderJobId			=	0;
		this.finderCharaId			=	0;
		this.uniqueId				=	0;
		this.monsterNkId			=	0;
		this.sub1NkId				=	0;
		this.sub2NkId				=	0;
		this.bossId					=	0;
		this.frontingWord			=	0;
		this.middleWord				=	0;
		this.specialStoneId			=	0;
		this.clearCount				=	0;
		this.surechigaiCount		=	0;
		this.tradeCount				=	0;
		this.mapTableId				=	0;
		for(int i=0;i<finderName.length;i++){
			finderName[i]			=	0x00;
		}
		for(int i=0;i<senderName.length;i++){
			senderName[i]			=	0x00;
		}
		for(int i=0;i<freeWord.length;i++){
			freeWord[i]			=	0x00;
		}
		for(int i=0;i<refFloors.length;i++){
			refFloors[i]		=	0x00;
		}
		this.leaderLevel	=	0;
		this.sub1Level		=	0;
		this.sub2Level		=	0;
		this.bossLevel		=	0;
		this.bonusEncount	=	0;
		this.senderHomeId	=	0;
		this.senderJobId	=	0;
		this.senderCharaId	=	0;
		this.shapeAsHumanId	=	0;
		this.talkId			=	0;
		this.others			=	0;
		this.cannotSend		=	0;
		this.resend			=	0;
		this.itemId			=	0;
		this.specialTamerNkId=	0;
		this.specialLeaderNkId=	0;
		this.specialLeaderMonsterId=	0;
		this.specialWord1Id	=	0;
		this.specialWord2Id	=	0;
		this.playerLevel	=	0;
		this.color			=	0;
		this.clearOnce		=	0;
	}
	
	private native long setTempNative(
			short version,
			byte finderHomeId,
			byte finderJobId,
			byte finderCharaId,
			long uniqueId,
			int monsterNkId,
			int sub1NkId,
			int sub2NkId,
			int bossId,
			int frontingWord,
			int middleWord,
			int specialStoneId,
			int clearCount,
			int surechigaiCount,
			int tradeCount,
			int mapTableId,
			byte[] finderName,
			byte[] senderName,
			byte[] freeWord,
			byte[] refFloors,
			short leaderLevel,
			short sub1Level,
			short sub2Level,
			short bossLevel,
			short bonusEncount,
			byte senderHomeId,
			byte senderJobId,
			byte senderCharaId,
			short shapeAsHumanId,
			short talkId,
			short others,
			short cannotSend,
			short resend,
			int itemId,
			short specialTamerNkId,
			short specialLeaderNkId,
			int specialLeaderMonsterId,
			short specialWord1Id,
			short specialWord2Id,
			short playerLevel,
			short color,
			short clearOnce
			);
	private native byte[] getSurechigaiDataArrayNative();
	private native long setSurechigaiDataArrayNative(byte[] data);
	private native void getNative(long addr);
	public native  void setSenderNameFromPlayerNameUTF16();
	public native  void setfreeWordFromFreeWordAddress();
	
}
