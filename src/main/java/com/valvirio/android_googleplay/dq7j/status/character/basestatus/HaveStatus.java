/*
 * Wraps one character's status record held on the native side. The record is picked out by the
 * accesser_ handle given to the constructor, and every native call takes that handle as its first
 * argument. Getters call their native counterpart directly and return its result on the calling
 * thread. Most setters and adders make no native call themselves: they pass a UserFunc to
 * UIGLInterface.registerStatusSet, and the native write happens when that UserFunc runs. Set-style
 * methods keep the argument in a per-method field that the UserFunc reads later, while add-style
 * methods and levelup capture their final parameter; setCommand alone writes at once.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class HaveStatus extends MemBase_Object
{
 /**
  * Passed unchanged as the first argument of every native method in this class; it is set only by
  * the constructor and never reassigned.
  */
 private int accesser_;
 
 public HaveStatus( int accesser )
 {
  accesser_ = accesser;
 }
 
 /**
  * The queued UserFunc reads this field when it runs, not when it is queued. So setLevel(5)
  * followed by setLevel(7), both before the queue runs, leaves two runs that both pass 7. Every
  * set-style field below that a UserFunc reads works the same way.
  */
 private short setLevel_lvl;
 public void setLevel( short lvl )
 {
  setLevel_lvl = lvl;
  // The native write waits for this UserFunc, and getLevel is not queued. A getLevel call made
  // while this UserFunc is still pending sees the level the native side held before this call.
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setLevelNative( accesser_, setLevel_lvl );
    }
   });
 }
 public native void setLevelNative( int accesser, short lvl );
 public int getLevel()
 {
  return getLevelNative( accesser_ );
 }
 public native int getLevelNative( int accesser );
 
 private short setLevelValue_lvl;
 /**
  * Same deferred, last-value-wins pattern as setLevel, but it goes to the separate native entry
  * setLevelValueNative.
  */
 public void setLevelValue( short lvl )
 {
  setLevelValue_lvl = lvl;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setLevelValueNative( accesser_, setLevelValue_lvl );
    }
   });
 }
 public native void setLevelValueNative( int accesser, short lvl );
 
 /**
  * Takes a long and passes it to setExpNative as a long, with no narrowing on the Java side.
  * addExp takes an int delta and getExp returns an int.
  */
 private long setExp_exp;
 public void setExp( long exp )
 {
  setExp_exp = exp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setExpNative( accesser_, setExp_exp );
    }
   });
 }
 public native void setExpNative( int accesser, long exp );
 
 private int addExp_exp;
 /**
  * The native side adds a delta when the queued run happens, and each queued run passes the value
  * given to its own call. So addExp(10) then addExp(20) before the queue runs adds 30 in total.
  */
 public void addExp( final int exp )
 {
  addExp_exp = exp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addExpNative( accesser_, exp );
    }
   });
 }
 public native void addExpNative( int accesser, int exp );
 
 public int getExp()
 {
  return getExpNative( accesser_ );
 }
 public native int getExpNative( int accesser );
 
 /**
  * Has no argument, so nothing is stored before queuing. Each call queues its own native call that
  * carries only the handle.
  */
 public void setPlayerType()
 {
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setPlayerTypeNative( accesser_ );
    }
   });
 }
 public native void setPlayerTypeNative( int accesser );
 
 /**
  * Reads the native flag at once on the caller's thread, without going through the queue.
  */
 public boolean isLevelup()
 {
  return isLevelupNative( accesser_ );
 }
 public native boolean isLevelupNative( int accesser );
 
 /**
  * Package-private shorthand that queues a level-up with flag false through the overload below.
  */
 void levelup()
 {
  levelup( false );
 }
 private boolean levelup_flag;
 /**
  * Each queued run passes the flag given to its own call. Calling levelup(true) and then levelup()
  * before the queue runs queues two runs that pass true and then false.
  */
 void levelup( final boolean flag )
 {
  levelup_flag = flag;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     levelupNative( accesser_, flag );
    }
   });
 }
 public native void levelupNative( int accesser, boolean flag );
 
 public int getSex()
 {
  return getSexNative( accesser_ );
 }
 public native int getSexNative( int accesser );
 
 public short getSexId()
 {
  return getSexIdNative( accesser_ );
 }
 public native short getSexIdNative( int accesser );
 
 /**
  * The field written here is declared after this method, which Java allows. The UserFunc reads
  * setGold_gold when it runs, so the last setGold before the queue runs decides the gold that
  * every pending run passes.
  */
 public void setGold( int gold )
 {
  setGold_gold = gold;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setGoldNative( accesser_, setGold_gold );
    }
   });
 }
 private int setGold_gold;
 public native void setGoldNative( int accesser, int gold );
 
 public int getGold()
 {
  return getGoldNative( accesser_ );
 }
 public native int getGoldNative( int accesser );
 
 public int getLevelMax()
 {
  return getLevelMaxNative( accesser_ );
 }
 public native int getLevelMaxNative( int accesser );
 
 public int getLevelupExp()
 {
  return getLevelupExpNative( accesser_ );
 }
 public native int getLevelupExpNative( int accesser );
 
 private int setLevelupExp_val;
 /**
  * Deferred in the same way as the other setters. getLevelupExp above reads the native side
  * directly and does not wait for pending UserFuncs.
  */
 public void setLevelupExp( int val )
 {
  setLevelupExp_val = val;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setLevelupExpNative( accesser_, setLevelupExp_val );
    }
   });
 }
 public native void setLevelupExpNative( int accesser, int val );
 
 public int getEquipAttrIndex()
 {
  return getEquipAttrIndexNative( accesser_ );
 }
 public native int getEquipAttrIndexNative( int accesser );
 
 private short setStrength_str;
 public void setStrength( short str )
 {
  setStrength_str = str;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setStrengthNative( accesser_, setStrength_str );
    }
   });
 }
 public native void setStrengthNative( int accesser, short str );
 
 public short getStrength()
 {
  return getStrengthNative( accesser_ );
 }
 public native short getStrengthNative( int accesser );
 
 private short addStrength_str;
 /**
  * The UserFunc passes the final parameter str, not the addStrength_str field. So addStrength(3)
  * then addStrength(4) before the queue runs queues two native adds, of 3 and of 4, unlike the
  * set-style methods, which share one field. The addAgility, addProtection, addWisdom, addCool and
  * the max HP and MP adders below follow this same pattern.
  */
 public void addStrength( final short str )
 {
  addStrength_str = str;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addStrengthNative( accesser_, str );
    }
   });
 }
 public native void addStrengthNative( int accesser, short str );
 
 private short setAgility_agi;
 /**
  * Shares the deferred field pattern of setStrength. setAgility(5) then setAgility(9) before the
  * queue runs passes 9 in both runs.
  */
 public void setAgility( short agi )
 {
  setAgility_agi = agi;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setAgilityNative( accesser_, setAgility_agi );
    }
   });
 }
 public native void setAgilityNative( int accesser, short agi );
 
 public short getAgility()
 {
  return getAgilityNative( accesser_ );
 }
 public native short getAgilityNative( int accesser );
 
 private short addAgility_agi;
 public void addAgility( final short agi )
 {
  addAgility_agi = agi;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addAgilityNative( accesser_, agi );
    }
   });
 }
 public native void addAgilityNative( int accesser, short agi );
 
 private short setProtection_pro;
 public void setProtection( short pro )
 {
  setProtection_pro = pro;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setProtectionNative( accesser_, setProtection_pro );
    }
   });
 }
 public native void setProtectionNative( int accesser, short pro );
 
 public short getProtection()
 {
  return getProtectionNative( accesser_ );
 }
 public native short getProtectionNative( int accesser );
 
 private short addProtection_pro;
 public void addProtection( final short pro )
 {
  addProtection_pro = pro;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addProtectionNative( accesser_, pro );
    }
   });
 }
 public native void addProtectionNative( int accesser, short pro );
 
 private short setWisdom_wis;
 public void setWisdom( short wis )
 {
  setWisdom_wis = wis;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setWisdomNative( accesser_, setWisdom_wis );
    }
   });
 }
 public native void setWisdomNative( int accesser, short wis );
 
 public short getWisdom()
 {
  return getWisdomNative( accesser_ );
 }
 public native short getWisdomNative( int accesser );
 
 private short addWisdom_wis;
 public void addWisdom( final short wis )
 {
  addWisdom_wis = wis;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addWisdomNative( accesser_, wis );
    }
   });
 }
 public native void addWisdomNative( int accesser, short wis );
 
 private short setCool_cl;
 /**
  * setCool and addCool queue separately, so a pending set and a pending add reach the native side
  * as two distinct calls, in whatever order the queue runs them.
  */
 public void setCool( short cl )
 {
  setCool_cl = cl;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setCoolNative( accesser_, setCool_cl );
    }
   });
 }
 public native void setCoolNative( int accesser, short cl );
 
 private short addCool_cl;
 public void addCool( final short cl )
 {
  addCool_cl = cl;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addCoolNative( accesser_, cl );
    }
   });
 }
 public native void addCoolNative( int accesser, short cl );
 
 public short getCool()
 {
  return getCoolNative( accesser_ );
 }
 public native short getCoolNative( int accesser );
 
 private short setHp_hp;
 /**
  * Values are shorts, so the callers must keep hp within the short range before calling. The Java
  * side does no range check before queuing.
  */
 public void setHp( short hp )
 {
  setHp_hp = hp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setHpNative( accesser_, setHp_hp );
    }
   });
 }
 public native void setHpNative( int accesser, short hp );
 
 public short getHp()
 {
  return getHpNative( accesser_ );
 }
 public native short getHpNative( int accesser );
 
 private short setHpMax_hp;
 public void setHpMax( short hp )
 {
  setHpMax_hp = hp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setHpMaxNative( accesser_, setHpMax_hp );
    }
   });
 }
 public native void setHpMaxNative( int accesser, short hp );
 
 public short getHpMax()
 {
  return getHpMaxNative( accesser_ );
 }
 public native short getHpMaxNative( int accesser );
 
 private short setHpMaxOrg_hp;
 /**
  * Deferred like the plain HP setters, through its own native entry separate from setHpMax.
  */
 public void setHpMaxOrg( short hp )
 {
  setHpMaxOrg_hp = hp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setHpMaxOrgNative( accesser_, setHpMaxOrg_hp );
    }
   });
 }
 public native void setHpMaxOrgNative( int accesser, short hp );
 
 public short getHpMaxOrg()
 {
  return getHpMaxOrgNative( accesser_ );
 }
 public native short getHpMaxOrgNative( int accesser );
 
 private short addHpMaxOrg_hp;
 public void addHpMaxOrg( final short hp )
 {
  addHpMaxOrg_hp = hp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addHpMaxOrgNative( accesser_, hp );
    }
   });
 }
 public native void addHpMaxOrgNative( int accesser, short hp );
 
 private short addHpMax_hp;
 /**
  * Captures hp per call, as addHpMaxOrg does, so every pending run keeps its own delta.
  */
 public void addHpMax( final short hp )
 {
  addHpMax_hp = hp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addHpMaxNaitve( accesser_, hp );
    }
   });
 }
 public native void addHpMaxNaitve( int accesser, short hp );
 
 private short setMp_mp;
 /**
  * MP setters mirror the HP setters: a shared field for set-style calls and captured parameters
  * for the adders.
  */
 public void setMp( short mp )
 {
  setMp_mp = mp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setMpNative( accesser_, setMp_mp );
    }
   });
 }
 public native void setMpNative( int accesser, short mp );
 
 public short getMp()
 {
  return getMpNative( accesser_ );
 }
 public native short getMpNative( int accesser );
 
 private short setMpMax_mp;
 public void setMpMax( short mp )
 {
  setMpMax_mp = mp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setMpMaxNative( accesser_, setMpMax_mp );
    }
   });
 }
 public native void setMpMaxNative( int accesser, short mp );
 
 public short getMpMax()
 {
  return getMpMaxNative( accesser_ );
 }
 public native short getMpMaxNative( int accesser );
 
 private short setMpMaxOrg_mp;
 public void setMpMaxOrg( short mp )
 {
  setMpMaxOrg_mp = mp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     setMpMaxOrgNative( accesser_, setMpMaxOrg_mp );
    }
   });
 }
 public native void setMpMaxOrgNative( int accesser, short mp );
 
 public short getMpMaxOrg()
 {
  return getMpMaxOrgNative( accesser_ );
 }
 public native short getMpMaxOrgNative( int accesser );
 
 private short addMpMaxOrg_mp;
 public void addMpMaxOrg( final short mp )
 {
  addMpMaxOrg_mp = mp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addMpMaxOrgNative( accesser_, mp );
    }
   });
 }
 public native void addMpMaxOrgNative( int accesser, short mp );
 
 private short addMpMax_mp;
 public void addMpMax( final short mp )
 {
  addMpMax_mp = mp;
  UIGLInterface.registerStatusSet( new UserFunc()
   {
    @Override
    public void run()
    {
     addMpMaxNative( accesser_, mp );
    }
   });
 }
 public native void addMpMaxNative( int accesser, short mp );
 
 
 /**
  * There is no setter or adder for attack in this class. The value is only ever read from the
  * native side.
  */
 public short getAttack()
 {
  return getAttackNative( accesser_ );
 }
 public native short getAttackNative( int accesser );
 
 /**
  * Read-only here, like getAttack, and fetched directly through the native call.
  */
 public short getDefence()
 {
  return getDefenceNative( accesser_ );
 }
 public native short getDefenceNative( int accesser );

 private int setCommand_type;
 /**
  * setCommand does not go through the queue. A setCommand issued while earlier setters' UserFuncs
  * are still pending can reach the native side before them.
  */
 public void setCommand( int type )
 {
  setCommand_type = type;
  // applied immediately instead of being queued via registerStatusSet
  setCommandNatieve( accesser_, setCommand_type );
 }
 public native void setCommandNatieve( int accesser, int type );

 /**
  * Reads the native command value directly, on the caller's thread.
  */
 public int getCommand()
 {
  return getCommandNative( accesser_ );
 }
 public native int getCommandNative( int accesser );

 /**
  * The Java side never checks this flag before queuing setHp or addHpMax. Any effect it has is
  * handled on the native side.
  */
 public boolean isInfinityHp()
 {
  return isInfinityHpNative( accesser_ );
 }
 public native boolean isInfinityHpNative( int accesser );
 /**
  * Native-only flag read directly, the MP counterpart of isInfinityHp.
  */
 public boolean isInfinityMp()
 {
  return isInfinityMpNative( accesser_ );
 }
 public native boolean isInfinityMpNative( int accesser );
}
