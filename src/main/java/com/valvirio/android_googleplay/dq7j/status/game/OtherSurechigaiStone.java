/*
 * Wraps a native structure found by an address and holds none of its values in Java. Every getter
 * and setter passes getAddr() to a private native method, so each read or write goes straight to
 * native memory. The integer width of each accessor (int, short or byte) is the width the native
 * side receives. getCommonStoneInfo reads the address of a nested structure and wraps it in a
 * CommonStoneInfo of its own.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.status.StructureObjectBase;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

public class OtherSurechigaiStone extends StructureObjectBase
{
  /**
   * The address goes to the base class; every accessor below reads it back through getAddr() on
   * each call.
   */
  public OtherSurechigaiStone(long addr)
  {
    super(addr);
  }

  /**
   * Asks native code for the nested structure's address, logs it, and builds a new wrapper on
   * every call; wrappers are not cached, so two calls give two distinct Java objects.
   */
  public CommonStoneInfo getCommonStoneInfo()
  {
    long addr = getCommonStoneInfoNative(getAddr());
    DebugLog.i("OtherSurechigaiStone", "getCommonStoneInfo() addr(CommonStoneInfo) = " + addr);
    return new CommonStoneInfo(addr);
  }

  private native long getCommonStoneInfoNative(long addr);

  public int getSpecialLeaderMonsterId()
  {
    return getSpecialLeaderMonsterIdNative(getAddr());
  }

  private native int getSpecialLeaderMonsterIdNative(long addr);

  public void setSpecialLeaderMonsterId(int id)
  {
    setSpecialLeaderMonsterIdNative(getAddr(), id);
  }

  private native void setSpecialLeaderMonsterIdNative(long addr, int id);

  /**
   * The id crosses as a Java short, so it keeps its sign: an id stored natively as 40000 would
   * come back here as -25536.
   */
  public short getSpecialTamerNkId()
  {
    return getSpecialTamerNkIdNative(getAddr());
  }

  private native short getSpecialTamerNkIdNative(long addr);

  public void setSpecialTamerNkId(short id)
  {
    setSpecialTamerNkIdNative(getAddr(), id);
  }

  private native void setSpecialTamerNkIdNative(long addr, short id);

  public short getSpecialLeaderNkId()
  {
    return getSpecialLeaderNkIdNative(getAddr());
  }

  private native short getSpecialLeaderNkIdNative(long addr);

  public void setSpecialLeaderNkId(short id)
  {
    setSpecialLeaderNkIdNative(getAddr(), id);
  }

  private native void setSpecialLeaderNkIdNative(long addr, short id);

  public short getSpecialWord1Id()
  {
    return getSpecialWord1IdNative(getAddr());
  }

  private native short getSpecialWord1IdNative(long addr);

  public void setSpecialWord1Id(short id)
  {
    setSpecialWord1IdNative(getAddr(), id);
  }

  private native void setSpecialWord1IdNative(long addr, short id);

  public short getSpecialWord2Id()
  {
    return getSpecialWord2IdNative(getAddr());
  }

  private native short getSpecialWord2IdNative(long addr);

  public void setSpecialWord2Id(short id)
  {
    setSpecialWord2IdNative(getAddr(), id);
  }

  private native void setSpecialWord2IdNative(long addr, short id);

  /**
   * Java bytes are signed, so a caller holding a value above 127 must cast it, and it reads back
   * negative: (byte) 200 is -56.
   */
  public byte getSenderShapeId()
  {
    return getSenderShapeIdNative(getAddr());
  }

  private native byte getSenderShapeIdNative(long addr);

  public void setSenderShapeId(byte id)
  {
    setSenderShapeIdNative(getAddr(), id);
  }

  private native void setSenderShapeIdNative(long addr, byte id);

  public byte getSenderTalkId()
  {
    return getSenderTalkIdNative(getAddr());
  }

  private native byte getSenderTalkIdNative(long addr);

  public void setSenderTalkId(byte id)
  {
    setSenderTalkIdNative(getAddr(), id);
  }

  private native void setSenderTalkIdNative(long addr, byte id);
}
