/*
 * Wraps one item record addressed by a native long, inst_, which is fixed at construction. Each
 * accessor passes that address to a private native of the same name, so the object keeps no item
 * state of its own. getAddress exposes the raw address.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class ItemData extends MemBase_Object
{
	private long inst_;
	
	public long getAddress() { return inst_; }
	
	public ItemData( long inst ) { inst_ = inst; }
	
	public void clear() { clear( inst_ ); }
	public void setEquipment( boolean set ) { setEquipment( inst_, set ); }
	public boolean isEquipment() { return isEquipment(inst_); }
	public void setSpell( boolean set ) { setSpell( inst_, set ); }
	public boolean isSpell() { return isSpell(inst_); }
	public void setIndex( short index ) { setIndex( inst_, index ); }
	public short	getIndex() { return getIndex(inst_); }
	/**
	 * Count is a byte, so on the Java side it spans -128..127.
	 */
	public void	setCount( byte set ) { setCount(inst_, set); }
	public byte	getCount() { return getCount(inst_); }
	
	private native void clear( long inst_ );
	private native void	setEquipment(long inst, boolean set);
	private native boolean	isEquipment(long inst);
	private native void	setSpell(long inst, boolean set);
	private native boolean	isSpell(long inst);
	private native void	setIndex(long inst, short index);
	private native short	getIndex(long inst);
	private native void	setCount(long inst, byte set);
	private native byte	getCount(long inst);
}
