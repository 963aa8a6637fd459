/*
 * Exposes native getters for monster counts, flags and levels, and wraps native setters so each
 * call hands a task to UIGLInterface.registerStatusSet instead of calling native code directly. A
 * setter with arguments first pushes them onto static deques, and its task later polls them back
 * off the front. Arguments therefore pair with tasks correctly only if registered tasks run in the
 * order they were registered. Getters call native code at once and return its value.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

import java.util.ArrayDeque;

public class IminnMenuUtility extends MemBase_Object {
	public static native int getAllMonsterCount( );
	public static native int getNomalMonsterCount( );
	public static native int getNewNomalMonsterCount( );
	public static native boolean isNomalMonsterFlag( int index );
	public static native int getNomalIminnMonsterCount( );
	public static native boolean isNomalMonsterIminnFlag( int index );
	public static native int getSurechigaiMonsterCount( );
	public static native int getGeihinnkannMonsterCount( );
	public static native int getIminnLevel( );
	public static native int getGeihinnkannLevel( );
	/**
	 * Index and flag deques are always added together and polled together, so their entries stay
	 * aligned.
	 */
	private static ArrayDeque<Integer> setNomalMonsterFlag_index = new ArrayDeque<Integer>();
	private static ArrayDeque<Boolean> setNomalMonsterFlag_flag = new ArrayDeque<Boolean>();
	private static native void setNomalMonsterFlagNative( int index, boolean flag );

	public static void setNomalMonsterFlag( int index, boolean flag ) {
		// Arguments are stored before the task is registered, so they are in place whenever the
		// task runs.
		setNomalMonsterFlag_index.add(index);
		setNomalMonsterFlag_flag.add(flag);
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				// Each task removes one entry from each deque; poll returns null on an empty
				// deque, and unboxing that to a primitive argument would throw.
				IminnMenuUtility.setNomalMonsterFlagNative(setNomalMonsterFlag_index.poll(), setNomalMonsterFlag_flag.poll());
			}
		});
	}
	/**
	 * Same queue-then-register pattern as the flag setter above, with its own pair of deques.
	 */
	private static ArrayDeque<Integer> setNomalMonsterIminnFlag_index = new ArrayDeque<Integer>();
	private static ArrayDeque<Boolean> setNomalMonsterIminnFlag_flag = new ArrayDeque<Boolean>();
	private static native void setNomalMonsterIminnFlagNative( int index, boolean flag );
	public static void setNomalMonsterIminnFlag( int index, boolean flag ) {
		setNomalMonsterIminnFlag_index.add(index);
		setNomalMonsterIminnFlag_flag.add(flag);
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				IminnMenuUtility.setNomalMonsterIminnFlagNative(setNomalMonsterIminnFlag_index.poll(), setNomalMonsterIminnFlag_flag.poll());
			}
		});
	}
	private static native void setNewNomalMonsterNative( );
	public static void setNewNomalMonster() {
		// No arguments, so nothing is queued; only the task is registered.
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				IminnMenuUtility.setNewNomalMonsterNative();
			}
		});
	}  
	private static ArrayDeque<Integer> setStoneName_index = new ArrayDeque<Integer>();
	private static native void setStoneNameNative( int index );
	public static void setStoneName( int index ) {
		// Single deque, polled once by the task this call registers.
		setStoneName_index.add(index);
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				IminnMenuUtility.setStoneNameNative(setStoneName_index.poll());
			}
		});
	}
	private static native void setGeihinnkannLevelNative();
	public static void setGeihinnkannLevel() {
		// No arguments, so only the task is registered.
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				IminnMenuUtility.setGeihinnkannLevelNative();
			}
		});
	}
	private static ArrayDeque<Integer> setIminnLevel_level = new ArrayDeque<Integer>();
	private static native void setIminnLevelNative( int level );
	public static void setIminnLevel( int level ) {
		// Queued before registration so the task's poll finds this value.
		IminnMenuUtility.setIminnLevel_level.add(level);
		UIGLInterface.registerStatusSet(new UserFunc(){
			@Override
			public void run() {
				IminnMenuUtility.setIminnLevelNative(setIminnLevel_level.poll());
			}
		});
	}
}
