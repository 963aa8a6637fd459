/*
 * Holds script state in Java objects: fixed-size arrays of small nested records, all built once in
 * the constructor and then changed in place. initialize() gives them their start values; it
 * creates saveData_ and calls init(). init() resets the touch counters and the effect slots, and
 * cleanup() resets only the touch counters. Many queries and setters at the end are native
 * methods, so their results come from native code, not from the Java code in this class. The
 * constructor must run before any reset, and saveData_ stays null until initialize() runs.
 */
package com.valvirio.android_googleplay.dq7j.status.game;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class ScriptStatus extends StatusBase
{
  /**
   * The constructor and initialize() size and walk the arrays with literal numbers equal to these
   * constants, so changing a constant alone resizes nothing.
   */
  private static final int OBJECT_COLOR_MAX = 32;
  private static final int CHARA_TALK_COUNT_MAX = 16;
  private static final int CHANGE_MAP_LINK_MAX = 64;
  private static final int TOUCH_MAP_OBJECT_COUNT_MAX = 32;
  public static final int SCRIPT_EFFECT_COUNT = 32;
  public static final int SCRIPT_MAPLINK_STATUS_COUNT = 64;
  public static final int SCRIPT_SAVE_NPC_COUNT = 32;
  public static final int EVENT_ITEM_MAX = 8;
  public static final int DATA_SIZE_SCRIPT_STATUS = 48;
  public static final int MOVE_PRIMITIVE_COUNT = 16;
  public static final int DAY_COUNTER_MAX = 8;
  /**
   * Equal to the 9999 that initialize() writes into winNo_ and loseNo_, which use the literal
   * rather than this name.
   */
  public static final int UNUSED_FLAG_NO = 9999;
  private boolean talkHold_;
  private boolean fadeDisable_;
  private int eventMagic_;
  private boolean useMagic_;
  private boolean eventRunningFlag_;
  private boolean mapSepiaFlag_;
  private int innPlayerCount_;
  private int fadeNullify_;
  private boolean mapLinkArrow_;
  private int mapRotId_;
  private int process_;
  private int checkTouchMapObjCount_;
  private int playerTouchMapObj_;
  private SetWarpOnOffStatus[] setWarpOnOff_;
  private KeyInput keyInput_;
  private int scriptSaveNpcPosCount_;
  private int[] cancelPartyJob_;
  private SetMaplinkOnOffStatus[] setMaplinkOnOff_;
  private int[] scriptEffectCtrl_;
  private int[] useEffectCtrl_;
  private long[] scriptEffectHandle_;
  private long[] useEffectHandle_;
  private TouchMapObjData[] scriptCheckTouchMapObj_;
  private ObjectColor[] objctColor_;
  private int useItemPlayer_;
  private SetMapObjectStatus setMapObjectStatus_;
  private LithographStatus lithographStatus_;
  private ScriptMoveData scriptMoveData_;
  private EventItem[] eventItem_;
  private int prevPlayerTouchMapObj_;
  private TouchSurfaceStatus touchSurfaceStatus_;
  private SetMaplinkPlayerStatus setMapLinkPlayerPosStatus_;
  private BattleResultFlag battleResultFlag_;
  private TalkCharaData talkCharaData_;
  private MapBlendColor mapBlendColor_;
  private int[] tempParty_;
  private ChangeMapLink[] changeMapLink_;
  private int changeMapLinkSetCount_;
  private MapObjectSearchStatus mapObjectSearchStatus_;
  private SaveNpcPosision[] scriptSaveNpcPos_;
  /**
   * Null until initialize() creates it; code that reads day counters before then meets a null.
   */
  private SaveData saveData_ = null;
  private CharaTalkStatus charaTalkStatus_;

  /**
   * This and the other constant-only classes below group int codes for int fields; for example
   * curveType can take CURVE_NONE or CURVE_SPLINE. The nested classes are non-static inner
   * classes, so each instance needs an enclosing ScriptStatus, which is why the constructor
   * creates them.
   */
  public class CURVE_TYPE extends MemBase_Object
  {
    public static final int CURVE_NONE = 0;
    public static final int CURVE_SPLINE = 1;

    public CURVE_TYPE()
    {
    }
  }

  public class SCRIPT_EFFECT extends MemBase_Object
  {
    public int ctrl_;
    public boolean flag_;

    public SCRIPT_EFFECT()
    {
    }
  }

  public class MAP_BLEND_TYPE extends MemBase_Object
  {
    public static final int MAP_BLEND_TYPE_RGB = 0;
    public static final int MAP_BLEND_TYPE_RESTOR = 1;
    public static final int MAP_BLEND_TYPE_SEPIA = 2;
    public static final int MAP_BLEND_TYPE_RESTOR_SEPIA = 3;
    public static final int MAP_BLEND_TYPE_MAX = 4;

    public MAP_BLEND_TYPE()
    {
    }
  }

  public class MOVE_PRIMITIVE_TYPE extends MemBase_Object
  {
    public static final int MOVE_POSITION = 0;
    public static final int MOVE_CAHRA = 1;
    public static final int MOVE_PARTY_LAST = 2;

    public MOVE_PRIMITIVE_TYPE()
    {
    }
  }

  public class MOVE_AXIS extends MemBase_Object
  {
    public static final int MOVE_NORMAL = 0;
    public static final int MOVE_AXIS_X = 1;
    public static final int MOVE_AXIS_Y = 2;
    public static final int MOVE_AXIS_Z = 3;

    public MOVE_AXIS()
    {
    }
  }

  public class MOVE_TYPE extends MemBase_Object
  {
    public static final int MOVE_NONE = 0;
    public static final int MOVE_FRAME = 1;
    public static final int MOVE_SPEED = 2;

    public MOVE_TYPE()
    {
    }
  }

  public class LINE_TYPE extends MemBase_Object
  {
    public static final int LINE_LINEAR = 0;
    public static final int LINE_SPLINE = 1;

    public LINE_TYPE()
    {
    }
  }

  public class FADE_NULLIFY_TYPE extends MemBase_Object
  {
    public static final int FADE_NULLIFY_TYPE_NORMAL = 0;
    public static final int FADE_NULLIFY_TYPE_UP = 1;
    public static final int FADE_NULLIFY_TYPE_DOWN = 2;
    public static final int FADE_NULLIFY_TYPE_MAX = 3;

    public FADE_NULLIFY_TYPE()
    {
    }
  }

  public class PROCESS_STATE extends MemBase_Object
  {
    public static final int PROCESS_INIT = 0;
    public static final int PROCESS_TERM = 1;
    public static final int PROCESS_EXEC = 2;
    public static final int PROCESS_DRAW = 3;

    public PROCESS_STATE()
    {
    }
  }

  public class LithographStatus extends MemBase_Object
  {
    public int stepNo;

    public LithographStatus()
    {
    }
  }

  public class MapObjectSearchStatus extends MemBase_Object
  {
    public boolean isMatchMapObj;
    /**
     * The constructor allocates searchId with the literal 128, the same as this constant.
     */
    public static final int SEARCH_COUNT = 128;
    public int[] searchId;
    public int setCount_;

    public MapObjectSearchStatus()
    {
      this.searchId = new int[128];
    }
  }

  public class SetMapObjectStatus extends MemBase_Object
  {
    public int placeNoListNumber;

    public SetMapObjectStatus()
    {
    }
  }

  public class MapBlendColor extends MemBase_Object
  {
    public int flag_;
    public float r_;
    public float g_;
    public float b_;

    public MapBlendColor()
    {
    }
  }

  public class BattleResultFlag extends MemBase_Object
  {
    public int winFlag_;
    public int winNo_;
    public int loseFlag_;
    public int loseNo_;

    public BattleResultFlag()
    {
    }
  }

  public class CharaTalkStatus extends MemBase_Object
  {
    public boolean isTalk;
    public boolean isCounter;

    public CharaTalkStatus()
    {
    }
  }

  /**
   * point is never allocated here and stays null until something assigns it; chara is what
   * getTalkScriptCharacter returns.
   */
  private class TalkCharaData extends MemBase_Object
  {
    public long chara;
    public boolean swing;
    public int charaIndex;
    public Vector4 point;

    private TalkCharaData()
    {
    }
  }

  public class TouchSurfaceStatus extends MemBase_Object
  {
    public int surfaceNo;
    public boolean isTouchSurface;

    public TouchSurfaceStatus()
    {
    }
  }

  public class SetMaplinkPlayerStatus extends MemBase_Object
  {
    public Vector4 pos;
    public float dir;
    public boolean isSetPlayerStatus;

    public SetMaplinkPlayerStatus()
    {
      this.pos = new Vector4();
    }
  }

  public class SetMaplinkOnOffStatus extends MemBase_Object
  {
    public int surfaceNo;
    public boolean isMaplink;

    public SetMaplinkOnOffStatus()
    {
    }
  }

  private class TouchMapObjData extends MemBase_Object
  {
    public int placeNoUnder;
    public int placeNoUpper;

    private TouchMapObjData()
    {
    }
  }

  public class ObjectColor extends MemBase_Object
  {
    public long obj_;
    public int type_;
    public float colorR_;
    public float colorG_;
    public float colorB_;

    public ObjectColor()
    {
    }
  }

  public class KeyInput extends MemBase_Object
  {
    public boolean flag_;
    public int type_;
    public int frame_;
    public int count_;

    public KeyInput()
    {
    }
  }

  public class SetWarpOnOffStatus extends MemBase_Object
  {
    public int surfaceNo;
    public boolean isMaplink;

    public SetWarpOnOffStatus()
    {
    }
  }

  /**
   * The fields are package-private; initialize() sets all three to 0 for each of the 64 entries.
   */
  public class ChangeMapLink extends MemBase_Object
  {
    int preExit;
    int nextMapId;
    int nextExit;

    public ChangeMapLink()
    {
    }
  }

  public class EventItem extends MemBase_Object
  {
    public int item;
    public boolean useItem;

    public EventItem()
    {
    }
  }

  /**
   * Creates all 16 primitives up front (MOVE_PRIMITIVE_COUNT), so movePrimitive never holds nulls;
   * movePrimitiveCount presumably tells how many are in use.
   */
  public class ScriptMoveData extends MemBase_Object
  {
    public int centerObjNull;
    public int movePrimitiveCount;
    public ScriptMovePrimitive[] movePrimitive;
    public long centerObj;
    public int moveType;
    public int frame;
    public float speed;
    public boolean speedUp;
    public boolean speedDown;
    public boolean loop;
    public boolean swing;
    public boolean motion;
    public int curveType;

    public ScriptMoveData()
    {
      this.movePrimitive = new ScriptMovePrimitive[16];
      for (int i = 0; i < 16; ++i)
        this.movePrimitive[i] = new ScriptMovePrimitive();
    }
  }

  /**
   * Has no explicit constructor, so positon and offset start null, unlike SaveNpcPosision, which
   * allocates its vectors.
   */
  public class ScriptMovePrimitive extends MemBase_Object
  {
    public long obj;
    public Vector4 positon;
    public Vector4 offset;
    public int type;
    public boolean absFlag;
    public int moveAxis;
  }

  /**
   * initialize() sets counter to -1 and endCount to 0 for every entry of the array.
   */
  public class DayCounter extends MemBase_Object
  {
    public byte counter;
    public byte endCount;

    public DayCounter()
    {
    }
  }

  public class SaveNpcPosision extends MemBase_Object
  {
    public int ctrl_;
    public boolean vis_;
    public Vector4 pos_;
    public Vector4 rot_;

    public SaveNpcPosision()
    {
      this.pos_ = new Vector4();
      this.rot_ = new Vector4();
    }
  }

  /**
   * Always has 8 counters (DAY_COUNTER_MAX), each created at once so initialize() can write to
   * them without null checks.
   */
  private class SaveData extends MemBase_Object
  {
    public ScriptStatus.DayCounter[] dayCounter_;

    public SaveData()
    {
      this.dayCounter_ = new ScriptStatus.DayCounter[8];
      for (int i = 0; i < 8; ++i)
        this.dayCounter_[i] = new ScriptStatus.DayCounter();
    }
  }

  /**
   * Allocates every array and fills each object array with fresh records; int and long arrays
   * start at 0 and booleans at false. tempParty_ (4) and cancelPartyJob_ (6) have no named size
   * constant.
   */
  public ScriptStatus()
  {
    this.setMaplinkOnOff_ = new SetMaplinkOnOffStatus[64];
    this.setWarpOnOff_ = new SetWarpOnOffStatus[64];
    this.scriptCheckTouchMapObj_ = new TouchMapObjData[32];
    this.eventItem_ = new EventItem[8];
    this.changeMapLink_ = new ChangeMapLink[64];
    this.tempParty_ = new int[4];
    this.scriptEffectCtrl_ = new int[32];
    this.scriptEffectHandle_ = new long[32];
    this.useEffectCtrl_ = new int[32];
    this.useEffectHandle_ = new long[32];
    this.scriptSaveNpcPos_ = new SaveNpcPosision[32];
    this.objctColor_ = new ObjectColor[32];
    this.cancelPartyJob_ = new int[6];

    this.charaTalkStatus_ = new CharaTalkStatus();

    this.mapObjectSearchStatus_ = new MapObjectSearchStatus();

    this.setMapObjectStatus_ = new SetMapObjectStatus();

    this.lithographStatus_ = new LithographStatus();

    // A single counter is reused by each of the following fill loops.
    int i;
    for (i = 0; i < 64; ++i)
      this.setMaplinkOnOff_[i] = new SetMaplinkOnOffStatus();

    this.setMapLinkPlayerPosStatus_ = new SetMaplinkPlayerStatus();

    this.touchSurfaceStatus_ = new TouchSurfaceStatus();

    for (i = 0; i < 64; ++i)
      this.setWarpOnOff_[i] = new SetWarpOnOffStatus();

    this.talkCharaData_ = new TalkCharaData();

    for (i = 0; i < 32; ++i)
      this.scriptCheckTouchMapObj_[i] = new TouchMapObjData();

    for (i = 0; i < 8; ++i)
      this.eventItem_[i] = new EventItem();

    for (i = 0; i < 64; ++i)
      this.changeMapLink_[i] = new ChangeMapLink();

    this.scriptMoveData_ = new ScriptMoveData();

    this.battleResultFlag_ = new BattleResultFlag();

    this.mapBlendColor_ = new MapBlendColor();

    this.keyInput_ = new KeyInput();

    for (i = 0; i < 32; ++i)
      this.scriptSaveNpcPos_[i] = new SaveNpcPosision();

    for (i = 0; i < 32; ++i)
      this.objctColor_[i] = new ObjectColor();
  }

  /**
   * Replaces saveData_ with a new one on every call, so earlier day counters are dropped. init()
   * already resets the effect slots, and the loop further down writes the same values again. This
   * method itself is not synchronized, although init() is.
   */
  public void initialize()
  {
    this.saveData_ = new SaveData();
    init();
    int i;
    for (i = 0; i < 8; ++i)
    {
      this.saveData_.dayCounter_[i].counter = -1;
      this.saveData_.dayCounter_[i].endCount = 0;
    }

    for (i = 0; i < 8; ++i)
    {
      this.eventItem_[i].item = 0;
      this.eventItem_[i].useItem = false;
    }
    // Clearing the count together with all 64 entries leaves no entry from an earlier run looking
    // set.
    this.changeMapLinkSetCount_ = 0;
    for (i = 0; i < 64; ++i)
    {
      this.changeMapLink_[i].preExit = 0;
      this.changeMapLink_[i].nextMapId = 0;
      this.changeMapLink_[i].nextExit = 0;
    }
    for (i = 0; i < 4; ++i)
      this.tempParty_[i] = 0;
    this.useItemPlayer_ = 0;

    // Control ids are set to -1 and handles to 0, the same values init() writes.
    for (i = 0; i < 32; ++i)
    {
      this.scriptEffectCtrl_[i] = -1;
      this.scriptEffectHandle_[i] = 0L;
      this.useEffectCtrl_[i] = -1;
      this.useEffectHandle_[i] = 0L;
    }
    // Each of the 64 entries starts with isMaplink true and surfaceNo -1; the warp table below is
    // reset the same way.
    for (i = 0; i < 64; ++i)
    {
      this.setMaplinkOnOff_[i].isMaplink = true;
      this.setMaplinkOnOff_[i].surfaceNo = -1;
    }
    for (i = 0; i < 64; ++i)
    {
      this.setWarpOnOff_[i].isMaplink = true;
      this.setWarpOnOff_[i].surfaceNo = -1;
    }
    this.fadeDisable_ = false;
    this.eventMagic_ = 0;
    this.useMagic_ = false;
    // Both win and lose start at flag 2 with number 9999, the value of UNUSED_FLAG_NO.
    this.battleResultFlag_.winFlag_ = 2;
    this.battleResultFlag_.winNo_ = 9999;
    this.battleResultFlag_.loseFlag_ = 2;
    this.battleResultFlag_.loseNo_ = 9999;
    this.mapSepiaFlag_ = false;
    this.eventRunningFlag_ = false;
    // Sets flag to 1 and all three colour components to 1.0.
    this.mapBlendColor_.flag_ = 1;
    this.mapBlendColor_.r_ = 1.0F;
    this.mapBlendColor_.g_ = 1.0F;
    this.mapBlendColor_.b_ = 1.0F;
    // Resets key input so that count_ is -1 and the other fields are 0 or false.
    initKeyInput();
    this.innPlayerCount_ = 0;
    this.fadeNullify_ = 0;
    this.talkHold_ = false;
    this.mapLinkArrow_ = true;
    this.mapRotId_ = 0;
    initObjectColorParam();
    for (i = 0; i < 6; ++i)
      this.cancelPartyJob_[i] = 0;
  }

  /**
   * Does not touch saveData_, so it can run before initialize(); initialize() calls it after
   * creating saveData_.
   */
  public synchronized void init()
  {
    this.checkTouchMapObjCount_ = 0;
    this.playerTouchMapObj_ = 0;
    for (int i = 0; i < 32; ++i)
    {
      this.scriptEffectCtrl_[i] = -1;
      this.scriptEffectHandle_[i] = 0L;
      this.useEffectCtrl_[i] = -1;
      this.useEffectHandle_[i] = 0L;
    }
  }

  /**
   * Unlike init(), leaves the effect ctrl and handle slots as they are.
   */
  public synchronized void cleanup()
  {
    this.checkTouchMapObjCount_ = 0;
    this.playerTouchMapObj_ = 0;
  }

  /**
   * talkCharaData_ is created in the constructor, so this never dereferences null; it returns 0
   * until chara is assigned.
   */
  public synchronized long getTalkScriptCharacter()
  {
    return this.talkCharaData_.chara;
  }

  /**
   * The no-argument form sets the player to 0, the same value initialize() uses.
   */
  public synchronized void setItemUsePlayer()
  {
    setItemUsePlayer(0);
  }

  public synchronized void setItemUsePlayer(int playerId)
  {
    this.useItemPlayer_ = playerId;
  }

  public synchronized void initKeyInput()
  {
    this.keyInput_.flag_ = false;
    this.keyInput_.type_ = 0;
    this.keyInput_.frame_ = 0;
    this.keyInput_.count_ = -1;
  }

  /**
   * Resets all 32 colour entries to object 0, type 0 and components of 1.0.
   */
  public synchronized void initObjectColorParam()
  {
    for (int i = 0; i < 32; ++i)
    {
      this.objctColor_[i].obj_ = 0L;
      this.objctColor_[i].type_ = 0;
      this.objctColor_[i].colorR_ = 1.0F;
      this.objctColor_[i].colorG_ = 1.0F;
      this.objctColor_[i].colorB_ = 1.0F;
    }
  }

  /**
   * These methods are declared native and bound to native code; none of them reads or writes the
   * Java fields set in initialize().
   */
  public native boolean isEventItem(int id);

  public native boolean isScriptMapLink(int no);

  public native boolean isEventMagic(int id);

  public native boolean isRuraDisable();

  public native boolean isScriptFadeDisable();

  public native boolean isRiremitoDisable();

  public native boolean isEventRunningFlag();

  public native void setEventRunningFlag(boolean flag);

  public native void setRuraDisable(boolean flag);

  public native void setRiremitoDisable(boolean flag);

  public native void setScriptFadeDisable(boolean flag);

  public native void setInnPlayerCount(int count);
}
