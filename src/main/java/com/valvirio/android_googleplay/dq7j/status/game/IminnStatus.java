/*
 * Manages a list of entries held in native code: it adds entries built from a SurechigaiData,
 * hands out IminnData views by index, and reads and writes per-entry words, names and positions
 * plus list-wide level, counts and flags. Reads are immediate native calls. Writes are deferred:
 * each setter registers a UserFunc with UIGLInterface.registerStatusSet. Per-index setters push
 * their arguments onto paired ArrayDeques that the task drains from the head, while single-value
 * setters store into a field the task reads when it runs.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

import java.util.ArrayDeque;

public class IminnStatus extends StatusBase{

    public IminnStatus(){
        initialize();
    }
    
    public void initialize(){
    }
    
    /**
     * IMINN_MAX is public; the other constants are package-private, visible only within this
     * package.
     */
    static final int IMINN_START_FLAG = 0xe46;
    public static final int IMINN_MAX = 40;
    static final int GEIHINNKANN_MAX = 40;
    static final int IMINN_LEVEL_MAX = 5;
    static final int POS_RANK_MAX = 40;
    static final int POS_MIN_NUM = 10000;
    
    static final int DEFAULT_PLACE_WORD = 700;
    static final int DEFAULT_MIDDLE_WORD = 3001;

    /**
     * The entry is passed as the address from data.getTempAddr(), so this call copies nothing on
     * the Java side; the boolean result comes straight from native code.
     */
    public boolean addIminnData(SurechigaiData data){
        return addIminnDataNative(data.getTempAddr());
    }
    
    private native boolean addIminnDataNative(long addr);
    
    /**
     * A new IminnData wrapper is built on every call around whatever address native code returns
     * for index, so two calls with the same index give distinct wrappers.
     */
    public IminnData getIminnData(int index){
        return new IminnData(getIminnDataNative(index));
    }
    
    private native long getIminnDataNative(int index);

    /**
     * Each call enqueues one index and one name and registers one task that polls one of each, so
     * entries are applied first-in first-out. The task polls without a size check; poll on an
     * empty ArrayDeque returns null, which throws NullPointerException when unboxed to int, so
     * these queues are drained only by these tasks.
     */
    public void setFreeWord(int index, String name){
        setFreeWord_index.add(index);
        setFreeWord_name.add(name);
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setFreeWordNative(setFreeWord_index.poll(), setFreeWord_name.poll());
            }
        });
    }
    
    /**
     * Same queue pattern as setFreeWord with a Boolean queue; order holds because both queues grow
     * and shrink together.
     */
    public void setGeihinnkannMonster(int index, boolean on){
        setGeihinnkannMonster_index.add(index);
        setGeihinnkannMonster_flag.add(on);
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setGeihinnkannMonsterNative(setGeihinnkannMonster_index.poll(), setGeihinnkannMonster_flag.poll());
            }
        });
    }
    
    public void setPositionId(int index, int id){
        setPositionId_index.add(index);
        setPositionId_id.add(id);
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setPositionIdNative(setPositionId_index.poll(), setPositionId_id.poll());
            }
        });
    }
    
    public void setHeroName(int index, String name){
        setHeroName_index.add(index);
        setHeroName_name.add(name);
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setHeroNameNative(setHeroName_index.poll(), setHeroName_name.poll());
            }
        });
    }
    
    private native void setFreeWordNative(int index, String word);
    private native void setGeihinnkannMonsterNative(int index, boolean on);
    private native void setPositionIdNative(int index, int id);
    private native void setHeroNameNative(int index, String name);
    
    /**
     * These getters call native code directly, so after setFreeWord or setHeroName the matching
     * getter returns the new text only once the queued task has run.
     */
    public native short getMonsterLevel(int id);
    public native int getTradeCount(int id);
    public native int getSurehcgaiCount(int id);
    
    public native boolean isGeihinnkannMonster(int id);
    public native int getPositionId(int id);
    public native String getFreeWord(int id);
    public native String getHeroName(int id);

    public native int getIminnLevel();
    private native void setIminnLevelNative(int level);
    
    /**
     * The task reads setIminnLevel_level when it runs, so if the level is set to 3 and then 4
     * before either task runs, both tasks write 4.
     */
    public void setIminnLevel(int level){
        setIminnLevel_level = level;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setIminnLevelNative(setIminnLevel_level);
            }
        });
    }
    
    public native int getNewcomerCount();
    private native void setNewcomerCountNative(int count);

    public void setNewcomerCount(int count){
        setNewcomerCount_count = count;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setNewcomerCountNative(setNewcomerCount_count);
            }
        });
    }
    
    public native boolean isGeihinnkannFlag();
    private native void setGeihinnkannFlagNative(boolean isCall);

    public void setGeihinnkannFlag(boolean on){
        setGeihinnkannFlag_flag = on;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setGeihinnkannFlagNative(setGeihinnkannFlag_flag);
            }
        });
    }
    
    public native boolean isGeihinnkannCall();
    private native void setGeihinnkannCallNative(boolean isCall);
    /**
     * Follows the field pattern: setGeihinnkannFlag and setGeihinnkannCall each keep only the
     * latest value for their pending tasks.
     */
    public void setGeihinnkannCall(boolean on){
        setGeihinnkannCall_flag = on;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setGeihinnkannCallNative(setGeihinnkannCall_flag);
            }
        });
    }
    
    public native int getIminnCount();
    private native void setIminnCountNative(int count);
    public void setIminnCount(int count){
        setIminnCount_count = count;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                setIminnCountNative(setIminnCount_count);
            }
        });
    }
    
    public native int getNextPositionId();
    public native int getNextGeihinkanPositionId();
    
    /**
     * Deletion uses a single index queue; each task removes the oldest pending index, so two
     * deletes run in the order they were requested.
     */
    public void deleteSurechigaiMonster(int index){
        deleteSurechigaiMonster_index.add(index);
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                deleteSurechigaiMonsterNative(deleteSurechigaiMonster_index.poll());
            }
        });
    }
    
    private native void initializeNative();
    private native void deleteSurechigaiMonsterNative(int id);

    private ArrayDeque<Integer> setFreeWord_index = new ArrayDeque<Integer>();
    private ArrayDeque<String>  setFreeWord_name = new ArrayDeque<String>();
    private ArrayDeque<Integer> setGeihinnkannMonster_index = new ArrayDeque<Integer>();
    private ArrayDeque<Boolean> setGeihinnkannMonster_flag = new ArrayDeque<Boolean>();
    private ArrayDeque<Integer> setPositionId_index = new ArrayDeque<Integer>();
    private ArrayDeque<Integer> setPositionId_id = new ArrayDeque<Integer>();
    private ArrayDeque<Integer> setHeroName_index = new ArrayDeque<Integer>();
    private ArrayDeque<String> setHeroName_name = new ArrayDeque<String>();

    private int setIminnLevel_level;
    private ArrayDeque<Integer> deleteSurechigaiMonster_index = new ArrayDeque<Integer>();

    private int setNewcomerCount_count;
    
    
    private boolean setGeihinnkannFlag_flag;
    private boolean setGeihinnkannCall_flag;
    private int setIminnCount_count;
}
