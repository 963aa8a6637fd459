/*
 * Holds the Java side of the lucky card game through one shared instance created when the class
 * loads. Queries and setters for panels, prizes, turns and bets call native code directly.
 * Dealing, reversing unmatched cards and shuffling are not called directly. Each is wrapped in a
 * UserFunc and handed to UIGLInterface.registerStatusSet, and its native method runs inside that
 * callback's run. Callers therefore start these three actions through the public methods ending in
 * Java.
 */
package com.valvirio.android_googleplay.dq7j.Casino.Lucky;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

/**
 * ラッキーの処理マネージャー
 */
public class LuckyManager extends MemBase_Object {

	private static LuckyManager instance = new LuckyManager();

	public static LuckyManager getInstance() {
		return instance;
	}



	/**
	 * The private native dealCard can only be reached through the run method of the callback
	 * registered here. The same pattern is used for reverseNoCombination and shufflePanel below.
	 */
	public void dealCardJava(){
		UIGLInterface.registerStatusSet(new UserFunc(){
	        @Override
	        public void run(){
	            dealCard();
	        }
	    } );
	}

    public void reverseNoCombinationJava(){
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                reverseNoCombination();
            }
        } );
    }

    public void shufflePanelJava(){
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                shufflePanel();
            }
        } );
    }


	public native void initialize();

	public native int getPanelType( int index );

	public native int getPanelNum( int index );

	public native int getPanelPrize( int index );

	public native int getPanelSection( int index );

	public native boolean isPanelHitAnimFlag( int index );

	public native void setPanelHitAnimFlag( int index, boolean flag );

    public native void setPanelAnimCount( int index, int count );

    /**
     * Unlike its neighbours, this takes no panel index, only the count argument.
     */
    public native void addPanelAnimCount(int next_count);

    public native int getPanelAnimCount( int index );

	public native boolean isFrontFlag( int index );

	public native void setFrontFlag( int index, boolean flag );

    public native boolean judgementCombination( int index );

	private native void dealCard();

	private native void reverseNoCombination();

	private native void shufflePanel();

	public native void subTurnCount();

	public native int getPrizeType( int index );

	public native int getPrizeNum( int index );

	public native int getPrizePrize( int index );

	public native void setCombinationFlag( int index, boolean flag );

	/**
	 * Takes a section rather than a panel index.
	 */
	public native int getPrizeCount( int section );

	public native boolean judgementGameClear();

	public native int getTurnCount();

	public native void setTurnCount(int cnt);

	public native int getBetCoin();

	public native void setLuckyType( int type );

	public native void setDebugPrize(int index, int prize);
}
