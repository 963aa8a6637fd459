/*
 * Holds one shared instance of each game status object, kept both in a static field and in the
 * StatusBase array status_. initialize() must run first. It creates all 23 instances, records each
 * in its field and in the next array slot, then calls clear(), which resets every registered
 * object through its own initialize(). The static getters then hand those same instances to the
 * rest of the program, and before initialize() runs they return null.
 */
package com.valvirio.android_googleplay.dq7j.status;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.battle.BattleResult;
import com.valvirio.android_googleplay.dq7j.status.battle.BattleStatus;
import com.valvirio.android_googleplay.dq7j.status.character.MonsterSortIndex;
import com.valvirio.android_googleplay.dq7j.status.debug.DebugStatus;
import com.valvirio.android_googleplay.dq7j.status.debug.StartUpStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.status.game.IminnStatus;
import com.valvirio.android_googleplay.dq7j.status.game.OptionStatus;
import com.valvirio.android_googleplay.dq7j.status.game.ScriptStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SilStatus;
import com.valvirio.android_googleplay.dq7j.status.game.StoryStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiStatus;
import com.valvirio.android_googleplay.dq7j.status.menu.MenuActionStatus;
import com.valvirio.android_googleplay.dq7j.status.menu.PuzzleStatus;
import com.valvirio.android_googleplay.dq7j.status.menu.WorldAtlasStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PartyStatus;
import com.valvirio.android_googleplay.dq7j.status.stage.AreaInfo;
import com.valvirio.android_googleplay.dq7j.status.stage.MapChange;
import com.valvirio.android_googleplay.dq7j.status.stage.StageAttribute;
import com.valvirio.android_googleplay.dq7j.status.stage.StageInfo;

public class GlobalStatus extends MemBase_Object {

	private static BattleResult battleResult_;
	private static BattleStatus battleStatus_;
	private static MonsterSortIndex monsterSortIndex_;
	private static DebugStatus debugStatus_;
	private static StartUpStatus startUpStatus_;
	private static GameFlag gameFlag_;
	private static GameStatus gameStatus_;
	private static OptionStatus optionStatus_;
	private static ScriptStatus scriptStatus_;
	private static StoryStatus storyStatus_;
	private static SurechigaiStatus SurechigaiStatus_;
	private static IminnStatus IminnStatus_;
	private static SilStatus    silStatus_;
	private static PartyStatus	partyStatus_;
	private static AreaInfo	areaInfo_;
	private static MapChange	mapChange_;
	private static StageAttribute	stageAttribute_;
	private static StageInfo	stageInfo_;
	private static MenuActionStatus	menuActionStatus_;
	private static PuzzleStatus	puzzleStatus_;
	private static WorldAtlasStatus	worldAtlasStatus_;
	private static SystemSaveData systemSaveData_;
	private static SymbolEncountStatus symbolEncountStatus_;

	/**
	 * Capacity of status_. initialize() fills 23 slots, so 9 more objects fit before idx runs past
	 * the end and an ArrayIndexOutOfBoundsException is thrown.
	 */
	private static final int STATUS_MAX = 32;

	/**
	 * Registration list walked by clear(). Slots after the last registered object stay null, which
	 * is why clear() skips nulls.
	 */
	private static StatusBase[] status_ = new StatusBase[STATUS_MAX];
	
	/**
	 * Calling this again builds fresh instances and overwrites both the fields and the slots.
	 * References taken from the getters earlier keep pointing at the old objects.
	 */
	public static void initialize() {
		// Next free slot in status_. Each assignment below post-increments it, so array order
		// matches construction order here: battleResult_ lands in slot 0 and symbolEncountStatus_
		// in slot 22.
		int idx=0;

		battleResult_ = new BattleResult();
			status_[idx++]=battleResult_;

		battleStatus_ = new BattleStatus();
			status_[idx++]=battleStatus_;
			
		monsterSortIndex_= new MonsterSortIndex();
			status_[idx++] = monsterSortIndex_ ;

		debugStatus_ = new DebugStatus();
			status_[idx++]=debugStatus_;
			
		startUpStatus_ = new StartUpStatus();
			status_[idx++]=startUpStatus_;

		gameFlag_ = new GameFlag();
			status_[idx++]=gameFlag_;

		gameStatus_ = new GameStatus();
			status_[idx++]=gameStatus_;

		optionStatus_ = new OptionStatus();
			status_[idx++]=optionStatus_;

		scriptStatus_ = new ScriptStatus();
			status_[idx++]=scriptStatus_;

		storyStatus_ = new StoryStatus();
			status_[idx++]=storyStatus_;
		
		SurechigaiStatus_ = new SurechigaiStatus();
			status_[idx++]=SurechigaiStatus_;
		
		IminnStatus_ = new IminnStatus();
			status_[idx++]=IminnStatus_;
			
		silStatus_ = new SilStatus();
			status_[idx++]=silStatus_;

		menuActionStatus_ = new MenuActionStatus();
			status_[idx++]=menuActionStatus_;
			
		puzzleStatus_ = new PuzzleStatus();
			status_[idx++] = puzzleStatus_ ;

		worldAtlasStatus_ = new WorldAtlasStatus();
			status_[idx++] = worldAtlasStatus_ ;
		
		partyStatus_ = new PartyStatus();
			status_[idx++]=partyStatus_;
			
		areaInfo_ = new AreaInfo();
			status_[idx++]=areaInfo_;

		mapChange_ = new MapChange();
			status_[idx++]=mapChange_;

		stageAttribute_ = new StageAttribute();
			status_[idx++]=stageAttribute_;

		stageInfo_ = new StageInfo();
			status_[idx++]=stageInfo_;
			
		systemSaveData_ = new SystemSaveData();
			status_[idx++]=systemSaveData_;

		symbolEncountStatus_ = new SymbolEncountStatus();
			status_[idx++] = symbolEncountStatus_ ;

		// The reset runs only after all 23 fields are assigned, so a getter called from inside any
		// object's initialize() returns a constructed object, not null.
		clear();
	}

	/**
	 * Resets the registered objects in slot order without replacing them, so existing references
	 * stay valid. As a static synchronized method it locks the GlobalStatus class, so two clear()
	 * calls cannot interleave; the getters and initialize() take no lock.
	 */
	synchronized public static void clear() {
		for (StatusBase s : status_) if (s != null) s.initialize();
	}

	/**
	 * Each getter returns the instance created by the latest initialize(), or null if initialize()
	 * has not run yet.
	 */
	public static BattleResult getBattleResult(){ return battleResult_; };

	public static BattleStatus getBattleStatus(){ return battleStatus_; }

	public static MonsterSortIndex getMonsterSortIndex(){ return monsterSortIndex_ ; }

	public static DebugStatus getDebugStatus(){ return debugStatus_; };
	
	public static StartUpStatus getStartUpStatus(){ return startUpStatus_; };

	public static GameFlag getGameFlag(){ return gameFlag_; };

	public static GameStatus getGameStatus(){ return gameStatus_; };

	public static OptionStatus getOptionStatus(){ return optionStatus_; };

	public static ScriptStatus getScriptStatus(){ return scriptStatus_; };

	public static StoryStatus getStoryStatus(){ return storyStatus_; };
	
	public static SurechigaiStatus getSurechigaiStatus(){ return SurechigaiStatus_; };
	
	public static IminnStatus getIminnStatus(){ return IminnStatus_; };
	
	public static SilStatus getSilStatus(){ return silStatus_; };

	public static PartyStatus getPartyStatus(){ return partyStatus_; }

	public static AreaInfo getAreaInfo(){ return areaInfo_; }

	public static MapChange getMapChange(){ return mapChange_; }

	public static StageAttribute getStageAttribute(){ return stageAttribute_; }

	public static StageInfo getStageInfo(){ return stageInfo_; }
	
	public static MenuActionStatus getMenuActionStatus() { return menuActionStatus_; }

	public static PuzzleStatus getPuzzleStatus(){ return puzzleStatus_; }

	public static WorldAtlasStatus getWorldAtlasStatus(){ return worldAtlasStatus_; }
	
	/**
	 * Answered by native code rather than by any of the objects held here.
	 */
	public static  native boolean  isFrameSkipMode();
	
	public static SystemSaveData getSystemSaveData(){ return systemSaveData_; }
	
	public static SymbolEncountStatus	getSymbolEncountStatus(){ return symbolEncountStatus_; }
}
