/*
 * Queues changes to game flags addressed by a type and an index, and reads them back directly.
 * set, remove and clear do not touch native state themselves; each registers a UserFunc with
 * UIGLInterface.registerStatusSet, and the native write happens when that task runs. check calls
 * native code at once, so it sees a change only after its task has run.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

import java.util.ArrayDeque;

public class GameFlag extends StatusBase {
	public static final int DATA_SIZE_GAME_FLAG  = 592;
	 
	public static final int FLAG_TYPE_GLOBAL = 0;
	public static final int FLAG_TYPE_AREA   = 1;
	public static final int FLAG_TYPE_LOCAL  = 2;
	public static final int FLAG_TYPE_ALL    = 3;
	
	private static final int GLOBAL_FLAG_MAX = 4096;
	private static final int AREA_FLAG_MAX   = 512;
	private static final int LOCAL_FLAG_MAX  = 4096;

	private int clear_type;

	/**
	 * Paired queues: set appends a type and an index together, and each task polls one of each
	 * from the head, so pairs are applied in the order set was called, whichever task object runs.
	 */
	private ArrayDeque<Integer> set_type    = new ArrayDeque<Integer>();
	private ArrayDeque<Integer> set_index   = new ArrayDeque<Integer>();
	private ArrayDeque<Integer> remove_type = new ArrayDeque<Integer>();
	private ArrayDeque<Integer> remove_index = new ArrayDeque<Integer>();
	public GameFlag(){
		
	}
	
	@Override
	public void initialize() {

	}

	private native void setNative(int type, int index);
	private native void removeNative(int type, int index);
	private native void clearNative(int type);
	
	public native boolean check(int type, int index);
	
	public void set(int type, int index){
		set_type.add(type);
		set_index.add(index);
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				if(set_type.size() > 0){
					setNative(set_type.poll(), set_index.poll());
				}
			}
		});
	}
	
	public void remove(int type, int index){
		remove_type.add(type);
		remove_index.add(index);
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				if(remove_type.size() > 0){
					removeNative(remove_type.poll(), remove_index.poll());
				}
			}
		});
	}
	
	/**
	 * The task uses the type given to this call, even if clear is called again before it runs.
	 */
	public void clear(final int type){
		clear_type = type;
		UIGLInterface.registerStatusSet(new UserFunc() {
			public void run() {
				clearNative(type);
			}
		});
	}
}
