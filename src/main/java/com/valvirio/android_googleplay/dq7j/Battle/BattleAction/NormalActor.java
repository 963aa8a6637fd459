/*
 * Wraps a native battle action object whose handle is kept as a long. The constructor creates the
 * object, and execute, clear and clearFlag pass that handle to their native counterparts.
 * Finalization frees the object.
 */
package com.valvirio.android_googleplay.dq7j.Battle.BattleAction;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class NormalActor extends MemBase_Object {
    // C++のインスタンス
    protected long inst_;


	/**
	 * コンストラクタ
	 *
	 */
	public NormalActor() {
		// C++インスタンス生成
		inst_ = construction();
	}
	/**
	 * Frees the native object after the superclass finalizer runs, even if that finalizer throws,
	 * and then zeroes the stored handle.
	 */
	@Override
	public void finalize() throws Throwable {
		try {
			super.finalize();
		} finally {
			destruction(inst_);
			inst_ = 0;
		}

	}

    // 実行
    public boolean execute() {
        return execute(inst_);
    }

    // クリア
    public void clear() {
        clear(inst_);
    }

    // クリアフラグ
    public void clearFlag() {
        clearFlag(inst_);
    }

    /**
     * C++インスタンス生成、CPP側で_newしたものをjlongで返す
     *
     * @return C++インスタンス
     */
    private native long construction();
    /**
     * C++インスタンス破棄
     *
     * @param inst
     *            C++のインスタンス
     */
    private native void destruction(long inst);
    // 実行
    public native boolean execute(long inst);
    // クリア
    public native void clear(long inst);
    // クリアフラグ
    public native void clearFlag(long inst);
}
