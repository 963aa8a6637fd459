/*
 * Exposes stone-exchange state kept in native code through thin Java wrappers. Simple setters
 * record their argument in a private field and call the matching native method right away on the
 * caller's thread, and most getters are direct native declarations. Stone lookups get an address
 * from native code, log it through DebugLog and wrap it in a MySurechigaiStone,
 * OtherSurechigaiStone or CommonStoneInfo object. addMyStone, removeInsertedStone, setTradeStone,
 * setReturn and setReturnFromSurechigaiSearch do not call native code themselves. Each of them
 * wraps the call in a UserFunc and hands it to UIGLInterface.registerStatusSet.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

public class SurechigaiStatus extends StatusBase {
	
	public static final int SEARCH_STATE_NONE			= 0;	//サーチ未実行
	public static final int SEARCH_STATE_START			= 1;	//サーチ実行中
	public static final int SEARCH_STATE_FINISH		= 2;	//サーチ完了
	public static final int SEARCH_STATE_MAX			= 3;	//最大値 
	
	/**
	 * Left empty because this class keeps no state of its own to set up beyond the last argument
	 * of each setter.
	 */
	@Override
	public void initialize() {}
    
    private byte setCharaId_id;
    /**
     * Like each simple setter that follows, this stores its argument in a field and then passes
     * the stored value to native code synchronously, unlike the registerStatusSet methods further
     * down.
     */
    public void setCharaId(byte charaId) {
    	this.setCharaId_id = charaId;
    	setCharaIdNative(this.setCharaId_id);
    }
    
	private boolean setHaveStoneFlagNative_flag;
	public void setHaveStoneFlag(boolean flag) {
		this.setHaveStoneFlagNative_flag = flag;
		setHaveStoneFlagNative(this.setHaveStoneFlagNative_flag);
	}
	
    private short setShapeId_id;
    public void setShapeId(short shapeId) {
    	this.setShapeId_id = shapeId;
    	setShapeIdNative(this.setShapeId_id);
    }
    
	private boolean setTrueShape_flag;
	public void setTrueShape(boolean flag) {
		this.setTrueShape_flag = flag;
		setTrueShapeNative(this.setTrueShape_flag);
	}
    
	private String setFreeWord_word;
	public void setFreeWord(String word) {
		this.setFreeWord_word = word;
		setFreeWordNative(this.setFreeWord_word);
	}
	
    private byte setJobId_id;
    public void setJobId(byte jobId) {
    	this.setJobId_id = jobId;
    	setJobIdNative(this.setJobId_id);
    }

    private short setTalkId_id;
    public void setTalkId(short talkId){
    	this.setTalkId_id = talkId;
    	setTalkIdNative(this.setTalkId_id);
    }
    
    private byte setHomeId_id;
    public void setHomeId(byte homeId) {
    	this.setHomeId_id = homeId;
    	setHomeIdNative(this.setHomeId_id);
    }
	
	private boolean setSendStoneFlagNative_flag;
	public void setSendStoneFlag(boolean flag) {
		this.setSendStoneFlagNative_flag = flag;
		setSendStoneFlagNative(this.setSendStoneFlagNative_flag);
	}
	
    private short setMonsterLevel_level;
    private int setMonsterLevel_index;
	/**
	 * Both arguments are stored, then index is passed before level to setMonsterLevelNative.
	 */
	public void setMonsterLevel(int index, short level) {
		this.setMonsterLevel_index = index;
		this.setMonsterLevel_level = level;
		setMonsterLevelNative(this.setMonsterLevel_index, this.setMonsterLevel_level);
	}
	
	private boolean setSettingProfileFlag_flag;
	public void setSettingProfileFlag(boolean flag) {
		this.setSettingProfileFlag_flag = flag;
		setSettingProfileFlagNative(this.setSettingProfileFlag_flag);
	}

	public native byte getCharaId();
	public native String getFreeWord();
	public native byte getHomeId();
	public native int getInsertedStoneIndex();
	public native String getInsertedStoneName();
	public native int getInsertedStoneType();
	public native byte getJobId();
	public native int getMonsterLevel(int kind);
	public native int getMyStoneCount();
	public native int getSearchState();
	public native short getShapeId();
	public native int getSurechigaiStoneCount();
	public native short getTalkId();
	public native int getTotalStoneCount();
	public native boolean isExistInsertedStone();
	public native boolean isHaveStoneFlag();
	public native boolean isSendStoneFlag();
	public native boolean isSendingStone(int type, int index);
	public native boolean isSettingProfileFlag();
	public native boolean isTakeStoneFlag();
	public native boolean isTradeStone(int type, int index);
	public native boolean isTrueShape();
	public native void startSurechigaiSearch(int index1, int index2, int flags);
	
	/**
	 * The native address is logged and passed to a new MySurechigaiStone, so each call gives a
	 * separate wrapper object, even for the same index.
	 */
	public MySurechigaiStone getMyStone(int index){
		long addr_MySurechigaiStone = getMyStoneNative(index);
		DebugLog.i("SurechigaiStatus", "getMyStone("+index+") addr(MySurechigaiStone) = "+addr_MySurechigaiStone);
		MySurechigaiStone obj = new MySurechigaiStone(addr_MySurechigaiStone);

		return obj;
	}
	
	/**
	 * The task passed to registerStatusSet uses the address captured when it is registered. This
	 * field keeps the address the latest addMyStone call stored.
	 */
	private long addMyStone_addr;
	public void addMyStone( MySurechigaiStone mySurechigaiStone){
		addMyStone_addr = mySurechigaiStone.getAddr();
		// The value is copied into a final local so the anonymous UserFunc can capture it.
		final long addr = addMyStone_addr;
		UIGLInterface.registerStatusSet(
				new UserFunc() {
					public void run() {
						addMyStoneNative(addr);
					}
				});
	}
	
	/**
	 * Unlike addMyStone, this deletion calls native code directly instead of going through
	 * registerStatusSet.
	 */
	public void MyStoneDelete(int index){
		MyStoneDeleteNative(index);
	}
	
	/**
	 * Follows the same pattern as getMyStone, but the address is wrapped in an
	 * OtherSurechigaiStone.
	 */
	public OtherSurechigaiStone getSurechigaiStone(int index){
		long addr_SurechigaiStone = getSurechigaiStoneNative(index);
		DebugLog.i("SurechigaiStatus", "getSurechigaiStone("+index+") addr(OtherSurechigaiStone) = "+addr_SurechigaiStone);
		OtherSurechigaiStone obj = new OtherSurechigaiStone(addr_SurechigaiStone);
		return obj;
	}
	
	public void addSurechigaiStone(SurechigaiData surechigai){
		// getTempAddr re-runs setTemp on the record, so the native add receives the record's field
		// values as they are at this call. The call is made directly, not through
		// registerStatusSet.
		addSurechigaiStoneNative(surechigai.getTempAddr());
	}
	
	public void addSurechigaiSpecialStone(int id){
		addSurechigaiSpecialStoneNative(id);
	}
	
	public void SurechigaiStoneDelete(int index){
		SurechigaiStoneDeleteNative(index);
	}
	
	public CommonStoneInfo getInsertedStone(){
		// getInsertedStoneNative is static, so it needs no instance. The address it returns is
		// logged and then wrapped in a CommonStoneInfo.
		long dataAddr = getInsertedStoneNative();
		DebugLog.i("SurechigaiStatus", "getInsertedStone CommonStoneInfo addr = "+dataAddr);
		CommonStoneInfo commonStoneInfo = new CommonStoneInfo(dataAddr);
		return commonStoneInfo;
	}
	
	public void setInsertedStone(int stoneType, int index){
		// Setting the inserted stone calls native code directly, whereas removeInsertedStone goes
		// through registerStatusSet.
		setInsertedStoneNative(stoneType, index);
	}
	
	public void removeInsertedStone(){
		// The task carries no arguments; the removal is done inside the registered task rather
		// than in this method.
		UIGLInterface.registerStatusSet(
				new UserFunc() {
					public void run() {
						removeInsertedStoneNative();
					}
				});
	}
	
	/**
	 * The task reads these fields when it runs, so a later setTradeStone call replaces the type and
	 * index it sees.
	 */
	private int setTradeStone_type;
	private int setTradeStone_index;
	public void setTradeStone(int stoneType, int index){
		this.setTradeStone_type = stoneType;
		this.setTradeStone_index = index;
		UIGLInterface.registerStatusSet(
				new UserFunc() {
					public void run() {
						setTradeStoneNative(setTradeStone_type, setTradeStone_index);
					}
				});
	}
	
	/**
	 * Registered the same way as removeInsertedStone, with nothing captured;
	 * setReturnFromSurechigaiSearch below follows the same pattern.
	 */
	public void setReturn(){
		UIGLInterface.registerStatusSet(
				new UserFunc() {
					public void run() {
						setReturnNative();
					}
				});
	}
	
	public void setReturnFromSurechigaiSearch(){
		UIGLInterface.registerStatusSet(
				new UserFunc() {
					public void run() {
						setReturnFromSurechigaiSearchNative();
					}
				});
	}
    
    
    private native void MyStoneDeleteNative(int index);
    private native void SurechigaiStoneDeleteNative(int index);
    private native void addMyStoneNative(long addr);
    private native void addSurechigaiSpecialStoneNative(int id);
    private native void addSurechigaiStoneNative(long addr);
    private native void removeInsertedStoneNative();
    private native void setCharaIdNative(byte charaId);
    private native void setFreeWordNative(String str);
    private native void setHaveStoneFlagNative(boolean flag);
    private native void setHomeIdNative(byte homeId);
    private native void setInsertedStoneNative(int stoneType, int index);
    private native void setJobIdNative(byte jobId);
    private native void setMonsterLevelNative(int index, short level);
    private native void setReturnFromSurechigaiSearchNative();
    private native void setReturnNative();
    private native void setSendStoneFlagNative(boolean flag);
    private native void setSettingProfileFlagNative(boolean flag);
    private native void setShapeIdNative(short shapeId);
    private native void setTalkIdNative(short talkId);
    private native void setTradeStoneNative(int stoneType, int index);
    private native void setTrueShapeNative(boolean flag);
    private static native long getInsertedStoneNative();
    private native long getMyStoneNative(int index);
    private native long getSurechigaiStoneNative(int index);
}
