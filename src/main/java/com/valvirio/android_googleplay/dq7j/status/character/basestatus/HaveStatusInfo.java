/*
 * Gathers one character's status behind a single int key, accesser_, which the constructor hands
 * to seven helper objects and which every instance native call passes along so the native side
 * knows whose data to use. Many accessors simply forward to the HaveStatus or HaveJob helpers.
 * Stats such as strength, agility, protection, attack, defence, wisdom and cool go straight to
 * native methods, with an overload taking an item index and, for some stats, an Org getter and
 * setter pair. A few getters add Java-side rules: maximum HP and MP are clamped to 0..999, and
 * near-death is computed from HP against that clamped maximum.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class HaveStatusInfo extends MemBase_Object
{
	/**
	 * Key that names this character to the native layer; it is set once in the constructor and
	 * never reassigned, so an instance always describes the same character.
	 */
	private int						accesser_;
	/**
	 * Helper objects built once in the constructor; each getter below returns the same object for
	 * the life of this instance rather than a fresh one.
	 */
	private HaveStatus				haveStatus_;
	private HaveItem				haveItem_;
	private HaveAction				haveAction_;
	private HaveEquipment			haveEquipment_;
	private HaveJob					haveJob_;
	private MenuViewInfo			menuViewInfo_;
	private StatusChange			statusChange_;

	public HaveStatusInfo(int accesser)
	{
		accesser_		= accesser;
		
		// All seven helpers get the same key, so reads through any of them and through this
		// class's own native calls refer to one character.
		haveStatus_		= new HaveStatus( accesser_ );
		haveItem_		= new HaveItem( accesser_ );
		haveAction_		= new HaveAction( accesser_ );
		haveEquipment_	= new HaveEquipment( accesser_ );
		haveJob_		= new HaveJob( accesser_ );
		menuViewInfo_	= new MenuViewInfo( accesser_ );
		statusChange_	= new StatusChange( accesser_ );
	}
	
	public	HaveStatus				getHaveStatus()		{ return haveStatus_;		}
	public	HaveItem				getHaveItem()		{ return haveItem_;			}
	public	HaveAction				getHaveAction()		{ return haveAction_;		}
	public	HaveEquipment			getHaveEquipment()	{ return haveEquipment_;	}
	public	HaveJob					getHaveJob()		{ return haveJob_;			}
	public	MenuViewInfo			getMenuViewInfo()	{ return menuViewInfo_;		}
	public	StatusChange			getStatusChange()	{ return statusChange_;		}
	
	/**
	 * Command type lives in HaveStatus; these two only forward, so setting it here or through
	 * getHaveStatus() has the same effect.
	 */
	public	void setCommandType( int set) {haveStatus_.setCommand(set); }
	public	int  getCommandType() { return haveStatus_.getCommand(); }
	
	public int  getExp()	{ return haveStatus_.getExp(); }
	public void setExp( int set ) { haveStatus_.setExp( set ); }	
	public int  getLevelupExp(){ return haveStatus_.getLevelupExp(); }
	public int  getGold()	{ return haveStatus_.getGold(); }
	
	public short getHp()						{ return haveStatus_.getHp();						}
	/**
	 * Clamps the stored maximum to 0..999 before narrowing to short: a raw 1200 returns 999 and a
	 * raw -5 returns 0. setHpMax forwards its argument unclamped, so a value read back can differ
	 * from the one written.
	 */
	public short getHpMax()						{ return (short)Math.min( Math.max( 0, haveStatus_.getHpMax() ), 999 ); }
	public void  setHpMax( short set)			{ haveStatus_.setHpMax(set);						}
	public short getHpMaxOrg()					{ return haveStatus_.getHpMaxOrg(); }
	public void  setHpMaxOrg( short hp ) 		{ haveStatus_.setHpMaxOrg(hp);						}
	
	
	public short getMp()						{ return haveStatus_.getMp();						}
	public void  setMp(short set)				{ haveStatus_.setMp(set);							}
	/**
	 * Same 0..999 clamp as getHpMax, except that a raw maximum equal to 0xFF is passed through
	 * untouched; any other value, such as 1500, becomes 999. getMpMaxOrg applies no clamp.
	 */
	public short getMpMax()						{ return haveStatus_.getMpMax() == 0xFF ? 
															haveStatus_.getMpMax() : 
															(short)Math.min( Math.max( 0, haveStatus_.getMpMax() ), 999 ); }
	public void  setMpMax(short set)			{ haveStatus_.setMpMax(set);						}
	public short getMpMaxOrg()					{ return haveStatus_.getMpMaxOrg();					}
	public void  setMpMaxOrg( short mp ) 		{ haveStatus_.setMpMaxOrg(mp);						}
	
	/**
	 * Each no-argument stat getter delegates with item index 0; the one-argument form passes its
	 * index to native code along with the key.
	 */
	public short getStrength()					{ return getStrength(0);							}
	public short getStrength(int itemIndex)		{ return getStrengthNative(accesser_, itemIndex);	}
	/**
	 * Org getters and setters use their own native calls rather than the item-index getter; attack
	 * and defence have no Org pair here.
	 */
	public short getStrengthOrg()				{ return getStrengthOrgNative(accesser_); 			}
	public void  setStrengthOrg(short set)		{ setStrengthOrgNative(accesser_, set); 			}
	
	public short getAgility()                     { return getAgility(0);}
	public short getAgility(int itemIndex)        { return getAgilityNative(accesser_, itemIndex);}
	public short getAgilityOrg()                  { return getAgilityOrgNative(accesser_);}
	public void  setAgilityOrg(short set)         { setAgilityOrgNative(accesser_, set);}

	public short getProtection()                     { return getProtection(0);                                                   }
	public short getProtection(int itemIndex)        { return getProtectionNative(accesser_, itemIndex);                          }
	public short getProtectionOrg()                  { return getProtectionOrgNative(accesser_);                                          }
	public void  setProtectionOrg(short set)         { setProtectionOrgNative(accesser_, set);                                             }
	
	public short getAttack()                     { return getAttack(0);}
	public short getAttack(int itemIndex)        { return getAttackNative(accesser_, itemIndex);}

	public short getDefence()                     { return getDefence(0);}
	public short getDefence(int itemIndex)        { return getDefenceNative(accesser_, itemIndex);}

	public short getWisdom()					{ return getWisdom(0);										}
	public short getWisdom(int itemIndex)		{ return getWisdomNative(accesser_, itemIndex);				}
	public short getWisdomOrg()					{ return getWisdomOrgNative(accesser_);						}
	public void  setWisdomOrg(short set)		{ setWisdomOrgNative(accesser_, set); 						}
	
	public short getCool()						{ return getCool(0);										}
	public short getCool(int itemIndex)			{ return getCoolNative(accesser_, itemIndex);				}
	public short getCoolOrg()					{ return getCoolOrgNative(accesser_); 						}
	public void  setCoolOrg(short set)			{ setCoolOrgNative(accesser_, set); 						}
	
	/**
	 * Job data comes from the shared HaveJob helper; getJobLevel() with no argument passes job 0
	 * rather than the value of getJob().
	 */
	public	int  getJob()				{ return getHaveJob().getJob();				}
	public	int  getJobLevel()			{ return getJobLevel(0);					}
	public	int  getJobLevel(int job)	{ return getHaveJob().getJobLevel(job);		}
	public	int  getJobExp()			{ return getHaveJob().getExp();				}
	
	/**
	 * Returns false at 0 HP, so a dead character never counts as near death. HP of exactly 1
	 * counts whenever the clamped maximum is not 1. Otherwise the rule is HP <= max/4 - 1 with
	 * integer division: a maximum of 100 gives 24, so 24 HP is near death and 25 is not; a maximum
	 * of 3 gives -1, so only the HP-of-1 branch can return true.
	 */
	public	boolean isNearDeath()		{ return 	getHp() == 0 ? false : 
							(getHp() 	== 1 && getHpMax() != 1) ? true : 
							getHp() 	<= (getHpMax() /4 ) - 1  ? true : false; }
	
	/**
	 * Reads HP straight from HaveStatus with no clamp and treats only exactly 0 as dead; a
	 * negative value reads as alive.
	 */
	public	boolean isDeath()			{ return 	haveStatus_.getHp() == 0; }
	
	/**
	 * Each forwards the key to a private native of the same name.
	 */
	public	void rebirth()				{ rebirth( accesser_ );	}
	public	void revival()				{	revival( accesser_ );	}
	
	/**
	 * The Before and Change families cover strength, agility, wisdom, cool, attack and defence but
	 * not protection; each passes the key and item index to a private native, and nothing is
	 * cached on the Java side.
	 */
	public short getBeforeStrength( int itemIndex)  	{ return getBeforeStrength( accesser_,itemIndex); }
	public short getBeforeAgility(int itemIndex)  		{ return getBeforeAgility( accesser_,itemIndex); }
	public short getBeforeWisdom(int itemIndex)  		{ return getBeforeWisdom( accesser_,itemIndex); }
	public short getBeforeCool(int itemIndex)  			{ return getBeforeCool( accesser_,itemIndex); }
	public short getBeforeAttack(int itemIndex)  		{ return getBeforeAttack( accesser_,itemIndex); }
	public short getBeforeDefence(int itemIndex)  		{ return getBeforeDefence( accesser_,itemIndex); }
	
	public short getChangeStrength( int itemIndex)  	{ return getChangeStrength( accesser_,itemIndex); }
	public short getChangeAgility(int itemIndex)  		{ return getChangeAgility( accesser_,itemIndex); }
	public short getChangeWisdom(int itemIndex)  		{ return getChangeWisdom( accesser_,itemIndex); }
	public short getChangeCool(int itemIndex)  		{ return getChangeCool( accesser_,itemIndex); }
	public short getChangeAttack(int itemIndex)  		{ return getChangeAttack( accesser_,itemIndex); }
	public short getChangeDefence(int itemIndex)  		{ return getChangeDefence( accesser_,itemIndex); }
	
	/**
	 * Both take an item index and forward it with the key; neither checks the index or the current
	 * equipment here.
	 */
	public void  setEquipment(int itemIndex ) { setEquipment(accesser_,itemIndex ); }
	public void  resetEquipment(int itemIndex ) { resetEquipment(accesser_,itemIndex ); }

	/**
	 * Forwards the item index unchanged with the key.
	 */
	public void execThrow(int itemIndex)	{execThrow(accesser_, itemIndex);		}
	/**
	 * The JobChange getters cover seven stats plus HP and MP maximum; the int argument is passed
	 * through unchanged, and no 0..999 clamp is applied, unlike getHpMax and getMpMax.
	 */
	public short getJobChangeStrength( int set) { return getJobChangeStrength( accesser_, set); }
	public short getJobChangeAgility( int set) { return getJobChangeAgility( accesser_, set); }
	public short getJobChangeProtection( int set) { return getJobChangeProtection( accesser_, set); }
	public short getJobChangeWisdom( int set) { return getJobChangeWisdom( accesser_, set); }
	public short getJobChangeCool( int set) { return getJobChangeCool( accesser_, set); }
	public short getJobChangeAttack( int set) { return getJobChangeAttack( accesser_, set); }
	public short getJobChangeDefence( int set) { return getJobChangeDefence( accesser_, set); }
	public short getJobChangeHpMax( int set) { return getJobChangeHpMax( accesser_, set); }
	public short getJobChangeMpMax( int set) { return getJobChangeMpMax( accesser_, set); }
	
	/**
	 * Package-private, unlike its neighbours, so only code in this package can call it; it
	 * forwards to HaveJob.
	 */
	int getBattleCountJobLevelup(){ return getHaveJob().getBattleCountJobLevelup(); }
	
	/**
	 * getJobUseMp's native returns int, while getUseMp's native returns short, which is widened to
	 * int here.
	 */
	public int getJobUseMp(int actionIndex) { return getJobUseMp( accesser_, actionIndex); }
	public int getUseMp(int actionIndex) { return getUseMp( accesser_, actionIndex); }
	
	/**
	 * Both checks pass the item index through with the key and return the native answer as is.
	 */
	public boolean isEquipEnable( int itemIndex ) { return isEquipEnableNative( accesser_, itemIndex );	}
	public boolean isEquipEnableLevel( int itemIndex ) { return isEquipEnableLevelNative( accesser_, itemIndex );	}
	
	/**
	 * Delegates with isDebug false, so callers of this overload always take the non-debug path of
	 * changeJobNative.
	 */
	public void changeJob( int job )
	{
		changeJob( job, false );
	}
	public void changeJob( int job, boolean isDebug )
	{
		changeJobNative( accesser_, job, isDebug );
	}
	
	/**
	 * Writes through to native code at once, unlike the deferred setters in MenuViewInfo and
	 * PlayerData.
	 */
	public void setSpell( boolean set )
	{
		setSpell( accesser_, set );
	}
	public boolean isSpell()
	{
		return isSpell( accesser_ );
	}
	
	/**
	 * Forwards the key to native code; MenuViewInfo reads its display values through its own
	 * natives using the same key.
	 */
	public void updateMenuViewInfo()
	{
		updateMenuViewInfo( accesser_ );
	}
	
	public boolean isActionEnable()
	{
		return isActionEnable( accesser_ );
	}
	
	/**
	 * The source argument reaches native code as its param argument with no check here.
	 */
	public void levelup( int source )
	{
		levelup( accesser_, source );
	}
	
	/**
	 * cleanup, setup and levelupJob each forward their arguments with the key and add no Java-side
	 * logic.
	 */
	public	void cleanup()																{ cleanup(accesser_); }

	public	void setup( int element, int index )										{ setup(accesser_, element, index); }
	
	public	void levelupJob( int nextJob )												{ levelupJob(accesser_, nextJob); }
	
	/**
	 * Forwards the action index with the key to its native check.
	 */
	public boolean isRememberingEnableActionIndex( int actionIndex )					{ return isRememberingEnableActionIndexNative( accesser_, actionIndex); }

	/**
	 * These natives are static and take no key, so they are not tied to any one character and can
	 * be called without an instance.
	 */
	public	static native boolean isPlayerNoDamageEnable();
	public	static native void setPlayerNoDamageEnable(boolean set);
	
	public	static native boolean isMonsterNoDamageEnable();
	public	static native void setMonsterNoDamageEnable(boolean set);

	/**
	 * Instance natives receive the key as their first argument; because these are public, code can
	 * also call them directly with a different character's key.
	 */
	public	native boolean isEquipEnableNative( int accesser, int itemIndex );
	public	native boolean isEquipEnableLevelNative( int accesser, int itemIndex );
	
	public	native short getStrengthNative( int accesser,int itemIndex );
	public	native short getStrengthOrgNative( int accesser );
	public	native void setStrengthOrgNative( int accesser, short set);

	public native short getAgilityNative( int accesser, int itemIndex);
	public native short getAgilityOrgNative( int accesser);
	public native void   setAgilityOrgNative( int accesser, short set);

	public native short getProtectionNative(int accesser, int itemIndex);
	public native short getProtectionOrgNative( int accesser);
	public native void   setProtectionOrgNative(int accesser, short set);

	public native short getAttackNative( int accesser, int itemIndex);
	public native short getDefenceNative( int accesser, int itemIndex);

	public native short getWisdomNative( int accesser,int itemIndex );
	public native short getWisdomOrgNative( int accesser );
	public native void  setWisdomOrgNative( int accesser,short set);
	
	public native short getCoolNative( int accesser,int itemIndex );
	public native short getCoolOrgNative( int accesser );
	public native void  setCoolOrgNative( int accesser,short set);

	/**
	 * The private natives below back the same-named public wrappers above, which always supply
	 * accesser_, so callers cannot pass a different key.
	 */
	private native void rebirth( int accesser );
	private native void revival( int accesser );
	
	private native void setEquipment( int accesser, int itemIndex );
	private native void resetEquipment( int accesser, int itemIndex );

	private native short getBeforeStrength( int accesser,int itemIndex );
	private native short getBeforeAgility( int accesser,int itemIndex );
	private native short getBeforeWisdom( int accesser,int itemIndex );
	private native short getBeforeCool( int accesser,int itemIndex );
	private native short getBeforeAttack( int accesser,int itemIndex );
	private native short getBeforeDefence( int accesser,int itemIndex );
	
	private native short getChangeStrength( int accesser,int itemIndex );
	private native short getChangeAgility( int accesser,int itemIndex );
	private native short getChangeWisdom( int accesser,int itemIndex );
	private native short getChangeCool( int accesser,int itemIndex );
	private native short getChangeAttack( int accesser,int itemIndex );
	private native short getChangeDefence( int accesser,int itemIndex );
	
	
	private native void	execThrow(int accesser, int itemIndex);
	
	private native short getJobChangeStrength( int accesser, int set);
	private native short getJobChangeAgility( int accesser, int set);
	private native short getJobChangeProtection( int accesser, int set);
	private native short getJobChangeWisdom( int accesser, int set);
	private native short getJobChangeCool( int accesser, int set);
	private native short getJobChangeAttack( int accesser, int set);
	private native short getJobChangeDefence( int accesser, int set);
	private native short getJobChangeHpMax( int accesser, int set);
	private native short getJobChangeMpMax( int accesser, int set);
	
	private native int getJobUseMp(int accesser,int actionIndex );
	private native short getUseMp( int accesser, int actionIndex );
	
	private native void changeJobNative( int accesser, int job, boolean isDebug );
	
	private	native void setSpell( int accesser, boolean set);
	private	native boolean isSpell( int accesser);
	
	private native void updateMenuViewInfo( int accesser );
	
	private native boolean isActionEnable( int accesser );
	
	private native void	levelup( int accesser, int param );
	
	private native void cleanup( int accesser );

	private native void setup( int accesser, int element, int param );
	
	private native void levelupJob( int accesser, int param );
	
	private native boolean isRememberingEnableActionIndexNative( int accesser, int actionIndex );
}
