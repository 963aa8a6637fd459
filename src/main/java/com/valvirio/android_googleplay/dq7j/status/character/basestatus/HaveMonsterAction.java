/*
 * Holds a monster's accesser handle and sets its action index by queueing a native call through
 * UIGLInterface.registerStatusSet. The no-argument setActionIndex uses index 0, and the value is
 * applied only when the queued function runs.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

//	モンスター用のアクション管理クラス
public class HaveMonsterAction extends MemBase_Object {

	//コンストラクタ
	public HaveMonsterAction(int accesser){
		accesser_=accesser;
	}
	
	private int accesser_;
	private int setActionIndex_index;
	// アクションのインデックスを手動で決める
	public	void		setActionIndex( ){
		setActionIndex(0);
	}
	public	void		setActionIndex( int index ){
		
		setActionIndex_index=index;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				setActionIndexNative(accesser_,setActionIndex_index);
				
			}
		});
	}
	public native void		setActionIndexNative( int acc,int index );

}
