/*
 * Views a record in native memory through its address: every accessor passes the current getAddr()
 * value to a private native method that reads or writes one field directly. Nothing is cached on
 * the Java side, so each read reflects the native record at that moment and each write takes
 * effect at once, unlike the status setters elsewhere that defer writes through UIGLInterface.
 * Fields come in three Java widths (int, short, byte), and each getter and setter pair uses the
 * same width.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.status.StructureObjectBase;

public class CommonStoneInfo extends StructureObjectBase {
    
    /**
     * The address goes to StructureObjectBase; this class fetches it through getAddr() on each
     * call, so every accessor works on whatever record that address denotes when it is called.
     */
    public CommonStoneInfo(long nowAddr){
        super(nowAddr);
    }

    /**
     * Getter and setter pairs like this one are thin forwards: the Java method adds only the
     * address argument.
     */
    public int monsterNkId_(){
        return monsterNkIdNative(getAddr());
    }
    public void setMonsterNkId_(int id){
        setMonsterNkIdNative(getAddr(), id);
    }
    /**
     * Native methods are private and take the address explicitly; only the public wrappers supply
     * it.
     */
    private native int monsterNkIdNative(long nowAddr);
    private native void setMonsterNkIdNative(long nowAddr, int id);
    
    public int sub1NkId_(){
        return sub1NkIdNative(getAddr());
    }
    public void setSub1NkId_(int id){
        setSub1NkIdNative(getAddr(), id);
    }
    private native int sub1NkIdNative(long nowAddr);
    private native void setSub1NkIdNative(long nowAddr, int id);
    
    public int sub2NkId_(){
        return sub2NkIdNative(getAddr());
    }
    public void setSub2NkId_(int id){
        setSub2NkIdNative(getAddr(), id);
    }
    private native int sub2NkIdNative(long nowAddr);
    private native void setSub2NkIdNative(long nowAddr, int id);
    
    public int bossId_(){
        return bossIdNative(getAddr());
    }
    /**
     * This setter is named without the trailing underscore the other setters carry, so callers
     * look for setBossId rather than setBossId_.
     */
    public void setBossId(int id){
        setBossIdNative(getAddr(), id);
    }
    private native int bossIdNative(long nowAddr);
    private native void setBossIdNative(long nowAddr, int id);
    
    public int frontingWord_(){
        return frontingWordNative(getAddr());
    }
    public void setFrontingWord_(int id){
        setFrontingWordNative(getAddr(), id);
    }
    private native int frontingWordNative(long nowAddr);
    private native void setFrontingWordNative(long nowAddr, int id);
    
    public int middleWord_(){
        return middleWordNative(getAddr());
    }
    public void setMiddleWord_(int id){
        setMiddleWordNative(getAddr(), id);
    }
    private native int middleWordNative(long nowAddr);
    private native void setMiddleWordNative(long nowAddr, int id);
   
    public int specialStoneId_(){
        return specialStoneIdNative(getAddr());
    }
    public void setSpecialStoneId_(int id){
        setSpecialStoneIdNative(getAddr(), id);
    }
    private native int specialStoneIdNative(long nowAddr);
    private native void setSpecialStoneIdNative(long nowAddr, int id);
    
    public int clearCount_(){
        return clearCountNative(getAddr());
    }
    public void setClearCount_(int id){
        setClearCountNative(getAddr(), id);
    }
    private native int clearCountNative(long nowAddr);
    private native void setClearCountNative(long nowAddr, int id);

    public int surechigaiCount_(){
        return surechigaiCountNative(getAddr());
    }
    public void setSurechigaiCount_(int id){
        setSurechigaiCountNative(getAddr(), id);
    }
    private native int surechigaiCountNative(long nowAddr);
    private native void setSurechigaiCountNative(long nowAddr, int id);
    
    public int tradeCount_(){
        return tradeCountNative(getAddr());
    }
    public void setTradeCount_(int id){
        setTradeCountNative(getAddr(), id);
    }
    private native int tradeCountNative(long nowAddr);
    private native void setTradeCountNative(long nowAddr, int id);
    
    public int itemId_(){
        return itemIdNative(getAddr());
    }
    public void setItemId_(int id){
        setItemIdNative(getAddr(), id);
    }
    private native int itemIdNative(long nowAddr);
    private native void setItemIdNative(long nowAddr, int id);
    
    /**
     * Level and encounter values travel as Java short, a signed 16-bit type with range -32768 to
     * 32767, and the setters take the same type, so callers cast an int down, e.g. (short) 40.
     */
    public short leaderLevel_(){
        return leaderLevelNative(getAddr());
    }
    public void setLeaderLevel_(short id){
        setLeaderLevelNative(getAddr(), id);
    }
    private native short leaderLevelNative(long nowAddr);
    private native void setLeaderLevelNative(long nowAddr, short id);
    
    public short bonusEncount_(){
        return bonusEncountNative(getAddr());
    }
    public void setBonusEncount_(short id){
        setBonusEncountNative(getAddr(), id);
    }
    private native short bonusEncountNative(long nowAddr);
    private native void setBonusEncountNative(long nowAddr, short id);
    
    /**
     * The finder fields are Java byte, signed 8-bit: a stored bit pattern 0xC8 reads back as -56,
     * and (value & 0xFF) turns it into 200 for comparison or indexing.
     */
    public byte finderHomeId_(){
        return finderHomeIdNative(getAddr());
    }
    public void setFinderHomeId_(byte id){
        setFinderHomeIdNative(getAddr(), id);
    }
    private native byte finderHomeIdNative(long nowAddr);
    private native void setFinderHomeIdNative(long nowAddr, byte id);
    
    public byte finderJobId_(){
        return finderJobIdNative(getAddr());
    }
    public void setFinderJobId_(byte id){
        setFinderJobIdNative(getAddr(), id);
    }
    private native byte finderJobIdNative(long nowAddr);
    private native void setFinderJobIdNative(long nowAddr, byte id);
    
    public byte finderCharaId_(){
        return finderCharaIdNative(getAddr());
    }
    public void setFinderCharaId_(byte id){
        setFinderCharaIdNative(getAddr(), id);
    }
    private native byte finderCharaIdNative(long nowAddr);
    private native void setFinderCharaIdNative(long nowAddr, byte id);
}
