/*
 * Holds play-time, item-time, save, ending and related state in native code and converts frame
 * counts to clock parts. Getters are native calls that return current values at once. Setters
 * register a UserFunc with UIGLInterface.registerStatusSet, so the native write happens later,
 * when that task runs. Most setters first copy their argument into a private field that the task
 * reads when it runs; the two add methods and setBeforeOpening capture the argument instead, and
 * resetSuid takes none.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class GameStatus extends StatusBase{
    /**
     * Time is counted in frames at 30 per second, so a minute is 1800 frames and an hour 108000.
     */
    private static final int FRAME_OF_SECOND = 30;
    private static final int FRAME_OF_MINUTE = 60*FRAME_OF_SECOND;
    private static final int FRAME_OF_HOUR = 60*FRAME_OF_MINUTE;
    private static final int UNIQUE_ID_RAND_MAX = 0x7FFFFFFF;
    private static final int UNIQUE_ID_RESERVED_MAX = 9999;

    /**
     * HOURS and MINITES scale a count to frames; PLAY_TIME_MAX comes to 999*108000 + 59*1800 =
     * 107998200, well inside int range, while TRIAL_TIME_MAX is 21600 and ITEM_TIME_MAX 54000
     * frames.
     */
    private static int HOURS(int hour) { return FRAME_OF_HOUR * hour; }
    private static int MINITES(int minute) { return FRAME_OF_MINUTE * minute; }
    private static int PLAY_TIME_MAX()  { return    HOURS(999) + MINITES(59); } /* 999時間59分 */
    private static int TRIAL_TIME_MAX() { return                 MINITES(12); } /* 12分 */
    private static int ITEM_TIME_MAX()  { return                 MINITES(30); } /* 30分 */

    /**
     * The EXTRACT functions peel a frame count into clock parts by successive remainders. For
     * 113445 frames: hour 113445/108000 = 1, remainder 5445; minute 5445/1800 = 3, remainder 45;
     * second 45/30 = 1, remainder 15; hundredth 15*100/30 = 50, giving 1:03:01.50.
     */
    public static int EXTRACT_HOUR(int frame)    { return  frame/(    FRAME_OF_HOUR);                }
    public static int EXTRACT_MINUTE(int frame)   { return (frame%(    FRAME_OF_HOUR))/FRAME_OF_MINUTE;  }
    public static int EXTRACT_SECOND(int frame)   { return ((frame%(    FRAME_OF_HOUR))%FRAME_OF_MINUTE)/FRAME_OF_SECOND; }
    /**
     * Hundredths come from the leftover frames 0 to 29, so they step by about 3.3 and top out at
     * 96, never 99; a negative frame count yields negative parts because the Java remainder keeps
     * the sign of the dividend.
     */
    public static int EXTRACT_HUNDREDTH(int frame){ return (((frame%(   FRAME_OF_HOUR))%FRAME_OF_MINUTE)%FRAME_OF_SECOND)*100/FRAME_OF_SECOND; }
    
    public GameStatus(){
        
    }
    
    public void initialize(){
        
    }
    
    private native void setPlayTimeNative(int time);
    public native int  getPlayTime();
    private native void addPlayTimeNative(int time);
    private native void setItemTimeNative(int time);
    public native int  getItemTime();
    public native boolean isEndItemTime();
    public native boolean isItemTime();
    private native void addItemTimeNative(int count);
    private native void setItemFlagNative(boolean on);
    public native int  getGenkidamaTimeMax();
    private native void setSavedNative(boolean on);
    public native boolean isSaved();
    private native void setGenkidamaTimeMaxNative(int time);
    private native void setFlagGenkidamaNative(boolean on);
    public native boolean isFlagGenkidama();
    private native void setSuidNative(int id);
    public native int  getSuid();
    private native void resetSuidNative();
    private native void setAfterEndingNative(boolean on);
    public native boolean isAfterEnding();
    private native void setBeforeOpeningNative(boolean on);
    public native boolean isBeforeOpening();

    /**
     * The task reads setPlayTime_time when it runs, not when queued, so two calls made before
     * either task runs both write the second value.
     */
    public void setPlayTime(int time){
        setPlayTime_time = time;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setPlayTimeNative(setPlayTime_time);
            }
        });
    }
    
    /**
     * Because time is captured as a final parameter, each queued add applies its own amount; calls
     * with 10 and 20 add 30 in total once both tasks have run.
     */
    public void addPlayTime(final int time){
        addPlayTime_time = time;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                addPlayTimeNative(time);
            }
        });
    }
    public void setItemTime(int time){
        setItemTime_time = time;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setItemTimeNative(setItemTime_time);
            }
        });
    }
    public void addItemTime(final int time){
        addItemTime_time = time;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                addItemTimeNative(time);
            }
        });
    }
    
    public void setItemFlag(boolean on){
        setItemFlag_flag = on;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setItemFlagNative(setItemFlag_flag);
            }
        });
    }
    
    /**
     * resetSuid takes no argument, so nothing is stored; a getSuid call made before the task runs
     * still returns the old id.
     */
    public void resetSuid(){
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                resetSuidNative();
            }
        });
    }
    
    public void setSuid(int id){
        setSuid_id = id;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setSuidNative(setSuid_id);
            }
        });
    }
    
    public void setAfterEnding(boolean on){
        setAfterEnding_flag = on;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setAfterEndingNative(setAfterEnding_flag);
            }
        });
    }
    
    /**
     * Unlike the other boolean setters, this one captures on directly, so each queued task writes
     * the value it was given.
     */
    public void setBeforeOpening(final boolean on){
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setBeforeOpeningNative(on);
            }
        });
    }
    public void setGenkidamaTimeMax(int time){
        setGenkidamaTimeMax_time = time;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setGenkidamaTimeMaxNative(setGenkidamaTimeMax_time);
            }
        });
    }
    
    public void setFlagGenkidama(boolean on){
        setFlagGenkidama_flag = on;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setFlagGenkidamaNative(setFlagGenkidama_flag);
            }
        });
    }
    
    public void setSaved(boolean on){
        setSaved_flag = on;
        UIGLInterface.registerStatusSet(new UserFunc() {
            public void run() {
                setSavedNative(setSaved_flag);
            }
        });
    }
    
    //=============================================
    // プレイ時間
    //=============================================
    private int setPlayTime_time;
    private int addPlayTime_time;
    
    //=============================================
    // アイテム利用時間
    //=============================================
    private int setItemTime_time;
    private int addItemTime_time;

    private boolean setItemFlag_flag;

    //===========================================
    // 元気玉最大回数 
    //===========================================
    private int setGenkidamaTimeMax_time;
    private boolean setFlagGenkidama_flag;

    //===========================================
    // セーブ状態
    //===========================================
    private boolean setSaved_flag;
    private int setSuid_id;

    //===========================================
    // エンディング後フラグ
    //===========================================
    private boolean setAfterEnding_flag;

    //===========================================
    // オープニング前フラグ
    //===========================================
    private boolean setBeforeOpening_flag;
}
