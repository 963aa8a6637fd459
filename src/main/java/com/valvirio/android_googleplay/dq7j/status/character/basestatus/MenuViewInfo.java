/*
 * Reads a character's menu display values (level, HP, MP, condition and death flags) from native
 * code keyed by accesser_, with each getter calling its native counterpart directly. Only the
 * reflect-end flag has a setter. That write is wrapped in a UserFunc and handed to
 * UIGLInterface.registerStatusSet instead of being made inside the setter.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class MenuViewInfo extends MemBase_Object
{
	private int accesser_;
	
	public MenuViewInfo( int accesser )
	{
		accesser_ = accesser;
	}
	
	public	boolean isReflectEndFlag()
	{
		return isReflectEndFlagNative( accesser_ );
	}
	/**
	 * The flag is captured as a final parameter, and the native write happens only when the
	 * registered task's run() is invoked; until then isReflectEndFlag may still return the earlier
	 * value.
	 */
	public	void setReflectEndFlag( final boolean reflectEndFlag )
	{
		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run() 
			{ 
				setReflectEndFlagNative( accesser_, reflectEndFlag );
			}
		});
	}
	
	public int getLevel()
	{
		return getLevelNative( accesser_ );
	}
	public short getHp()
	{
		return getHpNative( accesser_ );
	}
	public short getHpMax()
	{
		return getHpMaxNative( accesser_ );
	}
	public	short getMp()
	{
		return getMpNative( accesser_ );
	}
	public short getMpMaxOrg()
	{
		return getMpMaxOrgNative( accesser_ );
	}
	public	boolean isNearDeath()
	{
		return isNearDeathNative( accesser_ );
	}
	public boolean isDeath()
	{
		return isDeathNative( accesser_ );
	}
	public int getConditionMenuID()
	{
		return getConditionMenuIDNative( accesser_ );
	}
	public int getConditionTexParts()
	{
		return getConditionTexPartsNative( accesser_ );
	}
	
	public native boolean isReflectEndFlagNative( int accesser_ );
	public native void setReflectEndFlagNative( int accesser_, boolean reflectEndFlag );
	public native int getLevelNative( int accesser_ );
	public native short getHpNative( int accesser_ );
	public native short getHpMaxNative( int accesser_ );
	public native	short getMpNative( int accesser_ );
	public native short getMpMaxOrgNative( int accesser_ );
	public native	boolean isNearDeathNative( int accesser_ );
	public native boolean isDeathNative( int accesser_ );
	public native int getConditionMenuIDNative( int accesser_ );
	public native int getConditionTexPartsNative( int accesser_ );
	
}
