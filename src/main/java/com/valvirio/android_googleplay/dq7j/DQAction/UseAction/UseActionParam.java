/*
 * Java handle for a native action-parameter block: the caller fills in action, actor, targets and
 * count, then reads the result. Every instance method forwards the static address inst_, not the
 * instance's own ownInst_, so the block made or set most recently is the one acted on.
 */
package com.valvirio.android_googleplay.dq7j.DQAction.UseAction;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;

public class UseActionParam extends MemBase_Object{
	/**
	 * Address of the current native block, shared by all instances; set to 0 when the block it
	 * points at is finalized.
	 */
	private static long inst_;
	
	private static UseActionParam pUseActionParam_;
	private final long ownInst_;
	private long getInst(){
		return inst_;
	}
	
	public UseActionParam(){
		ownInst_ = construction();
		inst_ = ownInst_;
		pUseActionParam_ = this;
	}
	@Override
	public void finalize()  throws Throwable{
		try {
			super.finalize();
		}
		finally{
			destruction(ownInst_);
			// Clear the shared address only if it still points at this block, so finalizing an
			// older instance leaves a newer current block in place.
			if(inst_ == ownInst_){
				inst_ = 0L;
			}
		}
	}
	/**
	 * Refreshes the shared address from native code but returns the last Java object recorded by
	 * the constructor or setUseActionParam.
	 */
	static public UseActionParam getUseActionParam(){
		inst_ = getUseActionParamNative();
		return pUseActionParam_;
	}
	static public void setUseActionParam(UseActionParam param){
		pUseActionParam_ = param;
		inst_ = param.getInst();
		setUseActionParam(inst_);
	}

	public void clear(){
		clear(inst_);
	}
	public void setActionIndex(int actionId){
		setActionIndex(actionId,inst_);
	}
	public void setActorCharacter(DQCharacter chara){
		setActorCharacter(chara.getAddres(),inst_);
	}
	public void setTargetCharacter(int index,DQCharacter chara){
		// A null target is sent as address 0.
		if(chara!=null){
			setTargetCharacter(index,chara.getAddres(),inst_);
		}else{
			setTargetCharacter(index,0L,inst_);
		}
	}
	public void setTargetCount(int resistCount){
		setTargetCount(resistCount, inst_);
	}
	public void setActorHaveItemSack(HaveItemSack fukuro){
		setActorHaveItemSack(inst_);
	}
	public boolean isResult(){
		return isResult(inst_);
	}
	
	private native long construction();
	private native void destruction(long adrs);
	private native void clear(long adrs);
	private native void setActionIndex(int actionIndex,long adrs);
	public native void setActorCharacter(long charaAdrs,long adrs);
	public native void setTargetCharacter(int index,long charctaAdrs,long adrs);
	public native void setTargetCount(int count,long adrs);
	public native void setActorHaveItemSack(long adrs);
	public native boolean isResult(long adrs);
	
	public static native long getUseActionParamNative();
	private static native void setUseActionParam(long adrs);
	
}
