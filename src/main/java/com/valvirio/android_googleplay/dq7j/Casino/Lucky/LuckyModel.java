/*
 * Forwards drawing requests for the lucky card game to native code through one shared instance
 * created when the class loads. Cursor-off, card open and close, and hit animation requests are
 * each wrapped in a UserFunc and passed to UIGLInterface.registerStatusSet, and their native calls
 * happen inside that callback's run. isEndMotion is a direct native query.
 */
package com.valvirio.android_googleplay.dq7j.Casino.Lucky;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

/**
 * ラッキーの描画＝＞game制御用のモデル
 *
 */
public class LuckyModel extends MemBase_Object {

	private static LuckyModel instance = new LuckyModel();

	public static LuckyModel getInstance() {
		return instance;
	}



	public void cursorOff(){
	    UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                cursorOffNative();
            }
        } );
	}

	/**
	 * The index is final so the anonymous callback can capture it, and the value passed here is
	 * the one used whenever run executes.
	 */
	public void openCard( final int index ){
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                openCardNative(index);
            }
        } );
	}

	public void closeCard( final int index ){
	    UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                closeCardNative(index);
            }
        } );
	}

	public void setHitAnim( final int index ){
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                setHitAnimNative(index);
            }
        } );
	}

	/**
	 * Both index and section are captured in the same way for the native call made in run.
	 */
	public void setHitAfterAnim( final int index, final int section ){
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                setHitAfterAnimNative(index, section);
            }
        } );
	}

	public native boolean isEndMotion();

	private native void cursorOffNative();

	public native void openCardNative( int index );

	public native void closeCardNative( int index );

	public native void setHitAnimNative( int index );

	public native void setHitAfterAnimNative( int index, int section );
}
