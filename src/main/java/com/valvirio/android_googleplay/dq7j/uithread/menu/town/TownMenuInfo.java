/*
 * Keeps the town menu's running state and answers the menu's questions about party members, items
 * and actions. Int state codes for the shop, inn, job, spell and item-menu flows are stored in
 * plain fields through setter and getter pairs. Status queries look up a member by party index
 * through PlayerParty and read its HaveStatusInfo. Item and action queries map an item id to an
 * item list record, and from there to a DQ7ActionParam record. useAction and useItemAction clear
 * the shared battleAction_ and useActionParam_, register the parameter with UseActionParam, then
 * fill in actor, action and targets, reusing the actor and target fields between calls.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

import com.valvirio.android_googleplay.dq7j.Battle.BattleAction.NormalActor;
import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.DQAction.UseAction.UseActionParam;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7AppriseItem;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobMessage;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7CoinMessage;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7GiftMessage;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7InnMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellUseMenu;

/**
 * Instance fields hold the state that menu code sets and reads across frames; the nested classes
 * only group int codes, and nothing here enforces which code may follow which.
 */
public class TownMenuInfo extends MemBase_Object {

	public static final int MAGIC_MAX = 33;
    /**
     * Bounds the per-member item slot index accepted by getItemId (0 to 11) and caps the cursor
     * range returned by getBagCursorMax.
     */
    public static final int ITEM_MAX = 12;

    public static final int USE_MAGIC_MAX = 8;

    public static final int ICON_FUKURO = 9;

    public static final int SHOP_ITEM_MAX = 7;
    public static final int SHOP_BUY_MAX = 9;

    public static final int STATUS_PARAM_TYPE = 9;

    public static final int NUM_OFFSET = 80;
    public static final int CENTER_OFFSET = 64;

    public static final int BRAVE_ASSUMPTION = 3;

    public static final int JOB_PAGE_MAX = 7;
    public static final int JOB_LEVEL_MAX = 8;

    public static final int BONE_MAX = 7;
    public static final int EQUIP_MAX = 5;
    public static final int PLAYER_MAX = 6;

    public static final int MACRO_FUKURO = 53;
    public static final int FUKURO_MAX = 99;

    public static final int SEX_TYPE = 2;
    public static final int PARAM_UP = 2;

    /**
     * These codes are plain ints compared with ==, so the values inside one group must stay
     * distinct; the groups reuse the same small numbers, and nothing stops a code from one group
     * being stored in a field meant for another.
     */
    public static class MESSAGE_STATE extends MemBase_Object{
        public static final int MESSAGE_STATE_NONE = 0;
        public static final int MESSAGE_STATE_START = 1;
        public static final int MESSAGE_STATE_RUN = 2;
        public static final int MESSAGE_STATE_DELETE = 3;
        public static final int MESSAGE_STATE_NONDELETE = 4;
        public static final int MESSAGE_STATE_EQUIP_START = 5;
        public static final int MESSAGE_STATE_EQUIP_END = 6;
        public static final int MESSAGE_STATE_CURSE_1 = 7;
        public static final int MESSAGE_STATE_CURSE_2 = 8;
        public static final int MESSAGE_STATE_END = 9;
    }

    public static class ITEMSELL extends MemBase_Object{
        public static final int ITEMSELL_NO = 0;
        public static final int ITEMSELL_YES = 1;
        public static final int ITEMSELL_IMPORTANT = 2;
    }

    public static class ITEMKIND extends MemBase_Object{
        public static final int ITEMKIND_WEAPON = 0;
        public static final int ITEMKIND_ARMOR = 1;
        public static final int ITEMKIND_SHIELD = 2;
        public static final int ITEMKIND_HELMET = 3;
        public static final int ITEMKIND_ACCESSORY = 4;
        public static final int ITEMKIND_MAX = 5;
    }

    public static class MEZARE_EVENT extends MemBase_Object{
        public static final int MEZARE_EVENT_WEAPON = 0;
        public static final int MEZARE_EVENT_ARMOR = 1;
        public static final int MEZARE_EVENT_SHIELD = 2;
        public static final int MEZARE_EVENT_HELMET = 3;
        public static final int MEZARE_EVENT_ITEM = 4;
        public static final int MEZARE_EVENT_IMPORTANT = 5;
        public static final int MEZARE_EVENT_NINGYO = 6;
        public static final int MEZARE_EVENT_UMANOHUN = 7;
    }

    public static class PLAYER_STATE extends MemBase_Object{
        public static final int PLAYER_STATE_NONE = 0;
        public static final int PLAYER_STATE_NOROI = 1;
        public static final int PLAYER_STATE_DEATH = 2;
        public static final int PLAYER_STATE_END = 3;
    }

    public static class INPASU_STATE extends MemBase_Object{
        public static final int INPASU_STATE_NONE = 0;
        public static final int INPASU_STATE_START = 1;
        public static final int INPASU_STATE_RUN = 2;
        public static final int INPASU_STATE_MESSAGE2 = 3;
        public static final int INPASU_STATE_MESSAGE3 = 4;
        public static final int INPASU_STATE_MESSAGE4 = 5;
        public static final int INPASU_STATE_MESSAGE5 = 6;
        public static final int INPASU_STATE_MESSAGE6 = 7;
        public static final int INPASU_STATE_MESSAGE7 = 8;
        public static final int INPASU_STATE_MESSAGE8 = 9;
        public static final int INPASU_STATE_MESSAGE9 = 10;
        public static final int INPASU_STATE_END_START = 11;
        public static final int INPASU_STATE_END = 12;
    }

    public static class INPASU_KIND_MESSAGE extends MemBase_Object{
        public static final int INPASU_MESSAGE_1 = 0;
        public static final int INPASU_MESSAGE_2 = 1;
        public static final int INPASU_MESSAGE_3 = 2;
        public static final int INPASU_MESSAGE_4 = 3;
        public static final int INPASU_MESSAGE_5 = 4;
        public static final int INPASU_MESSAGE_6 = 5;
        public static final int INPASU_MESSAGE_7 = 6;
        public static final int INPASU_MESSAGE_8 = 7;
        public static final int INPASU_MESSAGE_9 = 8;
    }

    public static class INN_STATE extends MemBase_Object{
        public static final int INN_STATE_NONE = 0;
        public static final int INN_STATE_START = 1;
        public static final int INN_STATE_START_END = 2;
        public static final int INN_STATE_SELECT = 3;
        public static final int INN_STATE_STAY = 4;
        public static final int INN_STATE_FADE_OUT = 5;
        public static final int INN_STATE_FADE_IN  = 6;
        public static final int INN_STATE_CANCEL = 7;
        public static final int INN_STATE_CANCEL_END = 8;
        public static final int INN_STATE_END_START = 9;
        public static final int INN_STATE_END = 10;
    }

    /**
     * getInnMessage reads innKind_ against these values; INN_KIND_NONE, and any value not listed,
     * gives message 0.
     */
    public static class INN_KIND extends MemBase_Object{
        public static final int INN_KIND_NONE = 0;
        public static final int INN_KIND_NORMAL = 1;
        public static final int INN_KIND_LIETROOD = 2;
        public static final int INN_KIND_ANIMAL = 3;
    }

    /**
     * Job flow codes sit directly on the outer class rather than in a nested class, and are stored
     * through setJobState.
     */
    public static final int JOB_STATE_NONE = 0;
    public static final int JOB_STATE_START = 1;
    public static final int JOB_STATE_START_END = 2;
    public static final int JOB_STATE_SELECT = 3;
    public static final int JOB_STATE_CHARACTER_SELECT_START = 4;
    public static final int JOB_STATE_CHARACTER_SELECT = 5;
    public static final int JOB_STATE_CHARACTER_SELECT_END = 6;
    public static final int JOB_STATE_JOB_SELECT_START = 7;
    public static final int JOB_STATE_JOB_SELECT = 8;
    public static final int JOB_STATE_JOB_SELECT_END = 9;
    public static final int JOB_STATE_JOB_DICIDE_START = 10;
    public static final int JOB_STATE_JOB_DICIDE = 11;
    public static final int JOB_STATE_JOB_CHANGE_ANIMATION = 12;
    public static final int JOB_STATE_JOB_CHANGE_ANIMATION_END = 13;
    public static final int JOB_STATE_JOB_DICIDE_END = 14;
    public static final int JOB_STATE_JOB_CHANGE_START = 15;
    public static final int JOB_STATE_JOB_CHANGE = 16;
    public static final int JOB_STATE_JOB_CHANGE_END = 17;
    public static final int JOB_STATE_JOB_MAX_START = 18;
    public static final int JOB_STATE_JOB_MAX = 19;
    public static final int JOB_STATE_JOB_MAX_END = 20;
    public static final int JOB_STATE_PLAYER_DEATH_START = 21;
    public static final int JOB_STATE_PLAYER_DEATH = 22;
    public static final int JOB_STATE_JOB_SELECT_NONE_START = 23;
    public static final int JOB_STATE_JOB_SELECT_NONE = 24;
    public static final int JOB_STATE_JOB_SELECT_NONE_MES1 = 25;
    public static final int JOB_STATE_JOB_SELECT_NONE_MES2 = 26;
    public static final int JOB_STATE_JOB_SELECT_NONE_MES3 = 27;
    public static final int JOB_STATE_JOB_SELECT_NONE_END = 28;
    public static final int JOB_STATE_JOB_NOT = 29;
    public static final int JOB_STATE_CHARACTER_SELECT_RESTART = 30;
    public static final int JOB_STATE_CHARACTER_SELECT_RESTART_END = 31;
    public static final int JOB_STATE_JOB_SELECT_CHANCEL = 32;
    public static final int JOB_STATE_NISEJOB_START = 33;
    public static final int JOB_STATE_NISEJOB_DISIDE_START = 34;
    public static final int JOB_STATE_NISEJOB_DISIDE = 35;
    public static final int JOB_STATE_NISEJOB_FIRST_CANCEL = 36;
    public static final int JOB_STATE_NISEJOB_FIRST_CANCEL_END = 37;
    public static final int JOB_STATE_NISEJOB_CANCEL = 38;
    public static final int JOB_STATE_CANCEL = 39;
    public static final int JOB_STATE_CANCEL_END = 40;
    public static final int JOB_STATE_END_START = 41;
    public static final int JOB_STATE_END = 42;
    public static final int JOB_NORMAL = 10;
    public static final int JOB_UPPER = 9;

    /**
     * getJobMessage gives the Foz column only for DARMA_KIND_FOZ; DARMA_KIND_NONE,
     * DARMA_KIND_FLAMEN and any other value all give the Flamen column.
     */
    public static final int DARMA_KIND_NONE = 0;
    public static final int DARMA_KIND_FOZ = 1;
    public static final int DARMA_KIND_FLAMEN = 2;

    /**
     * SHOP_STATE_SELL_BAG_SELECT_WAIT takes 81, above SHOP_STATE_END, so the numeric order of
     * these codes does not follow the order of the sell-bag steps; compare them only for equality.
     */
    public static class SHOP_STATE extends MemBase_Object{
        public static final int SHOP_STATE_NONE = 0;
        public static final int SHOP_STATE_START = 1;
        public static final int SHOP_STATE_START_END = 2;
        public static final int SHOP_STATE_SELECT = 3;
        public static final int SHOP_STATE_SELECT_BUY_END = 4;
        public static final int SHOP_STATE_SELECT_SELL_END = 5;
        public static final int SHOP_STATE_BUY_START = 6;
        public static final int SHOP_STATE_BUY = 7;
        public static final int SHOP_STATE_BUY_ITEM = 8;
        public static final int SHOP_STATE_BUY_BATTLE_EFFECT = 9;
        public static final int SHOP_STATE_BUY_WHO = 10;
        public static final int SHOP_STATE_BUY_WHO_SELECT = 11;
        public static final int SHOP_STATE_BUY_WHO_END = 12;
        public static final int SHOP_STATE_BUY_WHO_GIVE = 13;
        public static final int SHOP_STATE_BUY_WHO_GIVE_END = 14;
        public static final int SHOP_STATE_BUY_ITEM_MAX = 15;
        public static final int SHOP_STATE_BUY_ITEM_MAX_END = 16;
        public static final int SHOP_STATE_BUY_EQUIP_START = 17;
        public static final int SHOP_STATE_BUY_EQUIP = 18;
        public static final int SHOP_STATE_BUY_EQUIP_END = 19;
        public static final int SHOP_STATE_BUY_EQUIP_CURSE = 20;
        public static final int SHOP_STATE_BUY_EQUIP_CURSE_END = 21;
        public static final int SHOP_STATE_BUY_EQUIP_NO = 22;
        public static final int SHOP_STATE_BUY_EQUIP_NO_END = 23;
        public static final int SHOP_STATE_BUY_GIVE = 24;
        public static final int SHOP_STATE_BUY_OVER = 25;
        public static final int SHOP_STATE_BUY_GIVE_END = 26;
        public static final int SHOP_STATE_BUY_RETRY = 27;
        public static final int SHOP_STATE_BUY_END = 28;
        public static final int SHOP_STATE_NO_MONEY = 29;
        public static final int SHOP_STATE_NO_MONEY_END = 30;
        public static final int SHOP_STATE_SELL_START = 31;
        public static final int SHOP_STATE_SELL = 32;
        public static final int SHOP_STATE_SELL_ITEM = 33;
        public static final int SHOP_STATE_SELL_CURSE = 34;
        public static final int SHOP_STATE_SELL_BAG_START = 35;
        public static final int SHOP_STATE_SELL_BAG_SELECT = 36;
        public static final int SHOP_STATE_SELL_BAG = 37;
        public static final int SHOP_STATE_SELL_BAG_END = 38;
        public static final int SHOP_STATE_SELL_BAG_NO = 39;
        public static final int SHOP_STATE_SELL_MONEY_MAX_START = 40;
        public static final int SHOP_STATE_SELL_MONEY_MAX_END = 41;
        public static final int SHOP_STATE_SELL_NON_START = 42;
        public static final int SHOP_STATE_SELL_NON = 43;
        public static final int SHOP_STATE_SELL_ONLY = 44;
        public static final int SHOP_STATE_SELL_ONLY_END = 45;
        public static final int SHOP_STATE_SELL_RETRY = 46;
        public static final int SHOP_STATE_SELL_END = 47;
        public static final int SHOP_STATE_NO_ITEM = 48;
        public static final int SHOP_STATE_NO_ITEM_BUG = 49;
        public static final int SHOP_STATE_NO_ITEM_END = 50;
        public static final int SHOP_STATE_CANCEL = 51;
        public static final int SHOP_STATE_CANCEL_END = 52;

        public static final int SHOP_STATE_CASINO_START = 53;
        public static final int SHOP_STATE_CASINO_START_MSG = 54;
        public static final int SHOP_STATE_CASINO_START_END = 55;
        public static final int SHOP_STATE_CASINO_EMPTY_COIN = 56;
        public static final int SHOP_STATE_CASINO_EMPTY_COIN_END = 57;
        public static final int SHOP_STATE_CASINO_NO_COIN = 58;
        public static final int SHOP_STATE_CASINO_NO_COIN_END = 59;
        public static final int SHOP_STATE_CASINO_COIN_MAX = 60;
        public static final int SHOP_STATE_CASINO_COIN_MAX_END = 61;
        public static final int SHOP_STATE_CASINO_BUY_START = 62;
        public static final int SHOP_STATE_CASINO_BUY_START_END = 63;
        public static final int SHOP_STATE_CASINO_BUY_SELECT = 64;
        public static final int SHOP_STATE_CASINO_BUY_SELECT_END = 65;
        public static final int SHOP_STATE_CASINO_BUY_NO_MONEY = 66;
        public static final int SHOP_STATE_CASINO_BUY_NO_MONEY_END = 67;
        public static final int SHOP_STATE_CASINO_BUY = 68;
        public static final int SHOP_STATE_CASINO_BUY_LIMIT = 69;
        public static final int SHOP_STATE_CASINO_BUY_LIMIT_END = 70;
        public static final int SHOP_STATE_CASINO_BUY_END = 71;
        public static final int SHOP_STATE_CASINO_BUY_CHECK = 72;
        public static final int SHOP_STATE_CASINO_BUY_CANCEL = 73;
        public static final int SHOP_STATE_CASINO_SELECT_START = 74;
        public static final int SHOP_STATE_CASINO_SELECT = 75;
        public static final int SHOP_STATE_CASINO_MORE = 76;
        public static final int SHOP_STATE_CASINO_CANCEL = 77;

        public static final int SHOP_STATE_END_START = 78;
        public static final int SHOP_STATE_END_MESSAGE = 79;
        public static final int SHOP_STATE_END = 80;
        public static final int SHOP_STATE_SELL_BAG_SELECT_WAIT = 81;
    }

    public static class MAGIC_STATE extends MemBase_Object{
        public static final int MAGIC_STATE_NONE = 0;
        public static final int MAGIC_STATE_START = 1;
        public static final int MAGIC_STATE_RUN = 2;
        public static final int MAGIC_STATE_RURA_SUCCESS = 3;
        public static final int MAGIC_STATE_RURA_MISS = 4;
        public static final int MAGIC_STATE_RURA_IMPOSSIBILITY = 5;
        public static final int MAGIC_STATE_RURA_END = 6;
        public static final int MAGIC_STATE_RIREMITO_SUCCESS = 7;
        public static final int MAGIC_STATE_RIREMITO_MISS = 8;
        public static final int MAGIC_STATE_RIREMITO_END = 9;
        public static final int MAGIC_STATE_END = 10;
    }

    /**
     * Stored through setItemMenuMode and read back through getItemMenuMode; MENU_MODE_MAX counts
     * the modes and is not itself a mode.
     */
    public static class MENU_MODE extends MemBase_Object{
        public static final int MENU_MODE_USE = 0;
        public static final int MENU_MODE_GIVE = 1;
        public static final int MENU_MODE_ITEM = 2;
        public static final int MENU_MODE_BUY = 3;
        public static final int MENU_MODE_SELL = 4;
        public static final int MENU_MODE_MAX = 5;
    }

    public static class ITEM_TYPE extends MemBase_Object{
        public static final int ITEM_TYPE_NORMAL = 0;
        public static final int ITEM_TYPE_EQUIP = 1;
        public static final int ITEM_TYPE_MAX = 2;
    }

    public static class MENU extends MemBase_Object{
        public static final int MENU_TALK = 0;
        public static final int MENU_MAGIC = 1;
        public static final int MENU_ITEM = 2;
        public static final int MENU_SEARCH = 3;
        public static final int MENU_STATUS = 4;
        public static final int MENU_HISTORY = 5;
        public static final int MENU_TRIM = 6;
        public static final int MENU_TACTICS = 7;
        public static final int MENU_MAX = 8;
    }

    public static class ITEM_ACTION extends MemBase_Object{
        public static final int ITEM_ACTION_USE = 0;
        public static final int ITEM_ACTION_GIVE = 1;
        public static final int ITEM_ACTION_FITUP = 2;
        public static final int ITEM_ACTION_DELETE = 3;
        public static final int ITEM_ACTION_INPASU = 4;
        public static final int ITEM_ACTION_CANCELE = 5;
        public static final int ITEM_ACTION_MAX = 6;
    }

	/**
	 * Each boolean below backs exactly one setter and getter pair and is never changed by any
	 * other method here.
	 */
	private boolean			bagFlag_;
	private boolean			bagIsTargetFlag_;
	private boolean			casinoFlag_;
	/**
	 * Field behind setNiseJobFlag and isNiseJobFlag.
	 */
	private boolean			niseDamaFlag_;
	private boolean			mezareFlag_;
	private boolean			useItemFlag_;
	private boolean			useItemOneFlag_;
	private boolean 		useActionFlag_;
	/**
	 * Field behind setShopUpdate and isShopUpdate.
	 */
	private boolean			update_;

	private int 		menuMode_;
	private int 		shopState_;
	private int 		shopKind_;
	private int 		jobState_;
	private int 		jobKind_;
	private int 		innKind_;
	private int 		innState_;
	private int 		buyNum_;
	private int 		playerState_;
	/**
	 * Eight slots filled together by setMezareEventFlagNumber; getMezareEventFlagNumber with an
	 * index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
	 */
	private int[]		flagNumber_ = new int[8];
	HaveItemSack 	haveItemSack_;
	/**
	 * Overwritten by useAction and useItemAction; any branch that does not assign them leaves the
	 * value from the previous call in place, which then flows into useActionParam_.
	 */
	DQCharacter 	actor;
	DQCharacter 	target;
	/**
	 * One instance made with the object and cleared at the start of each use call rather than
	 * replaced; getBattleAction() hands out this same object.
	 */
	NormalActor battleAction_ = new NormalActor();
	/**
	 * Reused across calls: cleared, registered with UseActionParam.setUseActionParam, and then
	 * filled with actor, action index and targets.
	 */
	UseActionParam	useActionParam_ = new UseActionParam();

    /**
     * Holds the result of the most recent isMagicId call as well as returning it.
     */
    private boolean isMagic_;

	
	public void setShopState(int state) {
		shopState_ = state;
	}
	public int getShopState() {
		return shopState_;
	}
	public void setShopUpdate(boolean state) {
		update_ = state;
	}
	public boolean isShopUpdate() {
		return update_;
	}
	public void setCasinoFlag(boolean state) {
		casinoFlag_ = state;
	}
	public boolean isCasinoFlag() {
		return casinoFlag_;
	}
	public void setNiseJobFlag(boolean state) {
		niseDamaFlag_ = state;
	}
	public boolean isNiseJobFlag() {
		return niseDamaFlag_;
	}
	public void setJobKind(int kind) {
		jobKind_ = kind;
	}
	public int getJobKind() {
		return jobKind_;
	}
	public void setJobState(int state) {
		jobState_ = state;
	}
	public int getJobState() {
		return jobState_;
	}
	/**
	 * Looks up the member's HaveStatusInfo by party index and lets it do the change; if
	 * getPlayerStatus returns null for the index, the chained call throws NullPointerException, as
	 * with every lookup of this form below.
	 */
	public void changeJob(int targetIndex, int job) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		haveStatusInfo.changeJob(job);
	}

	public void setInnKind(int kind) {
		innKind_ = kind;
	}
	public int getInnKind() {
		return innKind_;
	}
	public void setInnState(int state) {
		innState_ = state;
	}
	public int getInnState() {
		return innState_;
	}
	/**
	 * Revives the member at the party index by delegating to HaveStatusInfo.revival.
	 */
	public void setRevival(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		haveStatusInfo.revival();
	}
	
	/**
	 * Counts the entries in the member's action list; getMagicId and getMagicUseMp accept indexes
	 * below this count.
	 */
	public int getMagicNum(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.getHaveAction().getCount();
	}

	/**
	 * These four getters pass the member's current and maximum MP and HP straight through, with no
	 * clamping.
	 */
	public int getMp(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.getMp();
	}
	public int getMaxMp(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.getMpMax();
	}
	public int getHp(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.getHp();
	}
	public int getMaxHp(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.getHpMax();
	}

    /**
     * The base MP cost is read only when index is below the action count; otherwise 0 is used.
     * Either way the value passes through getJobUseMp, so an out-of-range index returns
     * getJobUseMp(0), which need not be 0. Example: 3 spells and index 5 give useMp 0, and the
     * result is getJobUseMp(0).
     */
    public int getMagicUseMp(int targetIndex, int index) {
        HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
        int magicCount = haveStatusInfo.getHaveAction().getCount();
        int useMp = 0;
        if (magicCount > index) {
            DQ7ActionParam actionParam = DQ7ActionParam.getRecord(haveStatusInfo.getHaveAction().getAction(index));
            useMp = actionParam.getUseMP();
        }
        return haveStatusInfo.getJobUseMp(useMp);
    }

	/**
	 * Returns 0 when index is at or past the action count. Example: with 2 actions, index 2 gives
	 * 0.
	 */
	public int getMagicId(int targetIndex, int index) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		int magicCount = haveStatusInfo.getHaveAction().getCount();
		int magicId = 0;
		if (magicCount > index) {
			magicId = haveStatusInfo.getHaveAction().getAction(index);
		}
		return magicId;
	}
	/**
	 * Single-target form; passes group as false.
	 */
	public void useAction(int command, int actionId) {
		useAction(command, actionId, false);
	}

	/**
	 * Fills useActionParam_ for casting a spell from the town menu; command 2 takes actor and
	 * target from the spell menus, and any other command reuses the actor and target left by an
	 * earlier call.
	 */
	public void useAction(int command, int actionId, boolean group) {
		// All three shared objects are reset first so that no targets or flags from the previous
		// use carry into this one.
		battleAction_.clear();
		battleAction_.clearFlag();
		useActionParam_.clear();
		// Actor is the member picked in SpellSelectMenu; target comes from SpellUseMenu only while
		// it is open and is null otherwise. The chosen command, spell and action id are then
		// recorded on the actor's status.
		if (command == 2) {
			actor = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(SpellSelectMenu.getInstance().getSelectMember());
			if (SpellUseMenu.getInstance().isOpen()) {
				target = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(SpellUseMenu.getInstance().getTarget());
			} else {
				target = null;
			}
			actor.getCharacterStatus().setActionCommand(command, SpellSelectMenu.getInstance().getSelectSpell(),actionId);
		}
		// UseActionParam is pointed at useActionParam_ before the action index, actor and targets
		// are written into it.
		UseActionParam.setUseActionParam(useActionParam_);
		useActionParam_.setActionIndex(actionId);
		useActionParam_.setActorCharacter(actor);
		// Group targets are built only when the actor has no selected target character; otherwise
		// the target list stays as clear() left it.
		if (group) {
			if(actor.getCharacterStatus().getSelectTargetCharacter() == null){
				int count = PlayerParty.getInstance().getPlayerCharacterCount();
				int resistCount = 0;
				for (int i = 0; i < count; i++) {
					DQCharacter target = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(i);
					// && binds tighter than ||, so a member is skipped only when the action id is
					// 230, 231 or 447 and that member is dead. Example: 4 members, member 2 dead,
					// action 230 gives targets 0, 1 and 3 in slots 0 to 2 and a count of 3; any
					// other action gives all 4.
					if (actionId!=230 && actionId!=231 && actionId!=447 || !((DQCharacter)target).getCharacterStatus().getHaveStatusInfo().isDeath()) {
						useActionParam_.setTargetCharacter(resistCount, target);
						resistCount++;
					}
				}
				useActionParam_.setTargetCount(resistCount);
			}
		} else {
			// Target is read again from SpellUseMenu. Slot 0 then holds it, unless the action
			// record has range 0 or direct 1, in which case the actor replaces it; either
			// condition alone is enough.
			if (SpellUseMenu.getInstance().isOpen()) {
				target = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(SpellUseMenu.getInstance().getTarget());
			} else {
				target = null;
			}
			useActionParam_.setTargetCount(1);
			useActionParam_.setTargetCharacter(0, target);
			if (DQ7ActionParam.getRecord(actionId).getRange() == 0) {
				useActionParam_.setTargetCharacter(0, actor);
			}
			if (DQ7ActionParam.getRecord(actionId).getDirect() == 1) {
				useActionParam_.setTargetCharacter(0, actor);
			}
		}
	}
	/**
	 * Linear scan of the member's action list that stops at the first entry equal to magicIndex;
	 * with an empty list it returns false.
	 */
	public boolean isMagicId(int targetIndex, int magicIndex) {
        isMagic_ = false;
        HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
        int count = haveStatusInfo.getHaveAction().getCount();
        for(int i=0;i<count;i++){
            int id = haveStatusInfo.getHaveAction().getAction(i);
            if(magicIndex==id){
                isMagic_ = true;
                break;
            }
        }
        return isMagic_;
    }
	public int getItemNum(int targetIndex) {
        // The assert runs only when assertions are enabled; without them a null status fails with
        // NullPointerException on the next line instead.
        assert(PlayerParty.getInstance().getPlayerStatus(targetIndex)!=null) : "NULLASSERT";
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.getHaveItem().getCount();
	}

	/**
	 * Only indexes 0 to ITEM_MAX-1 read a slot; anything else returns 0. The assert trips only for
	 * indexes of ITEM_MAX or above, and only with assertions enabled, so a negative index returns
	 * 0 silently. Example: index 12 gives 0 (assert error if enabled), index -1 gives 0.
	 */
	public int getItemId(int targetIndex, int index) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		int itemId;
		if (-1 < index && index < ITEM_MAX) {
			itemId = haveStatusInfo.getHaveItem().getItem(index);
		} else {
			assert(index < ITEM_MAX) : "Cursol Index Over!!";
			itemId = 0;
		}
		return itemId;
	}

	/**
	 * Shorter forms pass 0 for every index they omit, so actor, target and item slot default to
	 * party index 0 and slot 0.
	 */
	public void useItemAction(int command, int itemId, boolean group) {
		useItemAction(command, itemId, group, 0, 0, 0);
	}

	public void useItemAction(int command, int itemId, boolean group, int actorIndex) {
		useItemAction(command, itemId, group, actorIndex, 0, 0);
	}

	public void useItemAction(int command, int itemId, boolean group, int actorIndex, int targetIndex) {
		useItemAction(command, itemId, group, actorIndex, targetIndex, 0);
	}
	
	/**
	 * Fills useActionParam_ for using an item from the town menu: command 3 uses a member's own
	 * item, command 4 uses the party bag. The battle status command task flag is set first, on
	 * every call, whatever the command.
	 */
	public void useItemAction(int command, int itemId, boolean group, int actorIndex, int targetIndex, int itemIndex) {
        GlobalStatus.getBattleStatus().setCommandTaskFlag(true);
		battleAction_.clear();
		battleAction_.clearFlag();
		useActionParam_.clear();
		int i;
		int playerParty;
        int actionId;
		// Actor and target come straight from the given party indexes; an item whose action has
		// direct 1 is aimed at the actor.
		if (command == 3) {                     //プレイヤーの道具選択
			actor = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(actorIndex);
			target = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(targetIndex);
			if (getItemDirect(itemId) == 1) {
				target = actor;
			}
			actionId = (int)menu.town.g_TownMenuInfo.getItemActionIndex(itemId);
			actor.getCharacterStatus().setActionCommand(command, itemIndex, actionId, itemId);
		} else if (command == 4) {              //アイテム袋の道具選択
			playerParty = (int)menu.town.g_TownMenuInfo.getPartyNum();
			useActionParam_.setActorHaveItemSack(GlobalStatus.getPartyStatus().getFukuro());
			for (i = 0; i < playerParty; i++) {
				if (!menu.town.g_TownMenuInfo.isDeath(i)) {
					actor = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(i);
					break;
				}
			}
			// A target index of 4 or more leaves target unchanged from the previous call.
			if (targetIndex < 4) {
				target = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(targetIndex);
			}
			// Direct values 1 and 0 both aim the item at the actor, so the chosen target is kept
			// only when direct is some other value.
			if (getItemDirect(itemId) == 1) {
				target = actor;
			}
			if (getItemDirect(itemId) == 0) {
				target = actor;
			}
			actionId = (int)menu.town.g_TownMenuInfo.getItemActionIndex(itemId);
			actor.getCharacterStatus().setActionCommand(command, itemIndex , actionId, itemId);
		}
		UseActionParam.setUseActionParam(useActionParam_);
		// The action index is taken again from this instance, independent of the command branch,
		// so the code below works from the item's action even for commands other than 3 and 4.
		useActionParam_.setActionIndex(getItemActionIndex(itemId));
        actionId =getItemActionIndex(itemId);

		useActionParam_.setActorCharacter(actor);
		// Unlike useAction, the group case always rebuilds the list without first checking for a
		// selected target; the same rule skips dead members only for actions 230, 231 and 447.
		if (group) {
			int count = PlayerParty.getInstance().getPlayerCharacterCount();
			int resistCount = 0;
			for (i = 0; i < count; i++) {
				DQCharacter target = (DQCharacter)PlayerParty.getInstance().getPlayerDQCharacter(i);
				if (actionId!=230 && actionId!=231 && actionId!=447|| !((DQCharacter)target).getCharacterStatus().getHaveStatusInfo().isDeath()) {
					useActionParam_.setTargetCharacter(resistCount, target);
					resistCount++;
				}
			}
			useActionParam_.setTargetCount(resistCount);
		} else {
			// Single target: a range of 0 sends the action to the actor. Direct is checked only
			// inside the command 3 and 4 branches above, not here.
			useActionParam_.setTargetCount(1);
			useActionParam_.setTargetCharacter(0, target);
			if (DQ7ActionParam.getRecord(getItemActionIndex(itemId)).getRange() == 0) {
				useActionParam_.setTargetCharacter(0, actor);
			}
		}
	}

	/**
	 * Returns the first slot holding itemId, or 0 when the item is absent, which reads the same as
	 * a match in slot 0; isHaveItem tells the two cases apart.
	 */
	public int getItemCursor(int targetIndex, int itemId) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		int num = haveStatusInfo.getHaveItem().getCount();
		int cursor;
		for (int i = 0; i < num; i++) {
			if (itemId == haveStatusInfo.getHaveItem().getItem(i)) {
				cursor = i;
				return cursor;
			}
		}
		cursor = 0;
		return cursor ;
	}

	/**
	 * Item ids above 0 are resolved to text by a MacroVariable set with the fixed key 922000 and
	 * the item id; 0 or a negative id gives an empty string without a lookup.
	 */
	public final String getItemName(int itemId) {
		MacroVariable mv = new MacroVariable();
		String s;
		if (itemId > 0) {
			mv.Set(922000, itemId);
			s = mv.GetText();
		} else {
			s = "";
		}
		return s;
	}

	/**
	 * Linear scan over the member's item slots up to their count; true on the first match.
	 */
	public boolean isHaveItem(int targetIndex, int itemId) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		int num = haveStatusInfo.getHaveItem().getCount();
        boolean b;
		for (int i = 0; i < num; i++) {
			if (itemId == haveStatusInfo.getHaveItem().getItem(i)) {
				b = true;
				return b;
			}
		}
		b = false;
		return b;
	}

	public void setMezareEvent(boolean state) {
		mezareFlag_ = state;
	}
	public boolean isMezareEvent() {
		return mezareFlag_;
	}

	/**
	 * Overwrites all eight slots in argument order; num0 goes to slot 0 and num7 to slot 7.
	 */
	public void setMezareEventFlagNumber(int num0, int num1, int num2, int num3, int num4, int num5, int num6, int num7) {
		flagNumber_[0] = num0;
		flagNumber_[1] = num1;
		flagNumber_[2] = num2;
		flagNumber_[3] = num3;
		flagNumber_[4] = num4;
		flagNumber_[5] = num5;
		flagNumber_[6] = num6;
		flagNumber_[7] = num7;
	}

	public int getMezareEventFlagNumber(int num) {
		return flagNumber_[num];
	}

	/**
	 * Count of items in the party bag, the same sack that useItemAction hands to the actor for
	 * command 4.
	 */
	public int getBagItemNum() {
		HaveItemSack haveItemSack = GlobalStatus.getPartyStatus().getFukuro();
		int count = haveItemSack.getCount();
		return count;
	}
	/**
	 * The bag count is capped at ITEM_MAX. Example: 20 items give 12, while 5 items give 5.
	 */
	public int getBagCursorMax() {
		int count  = getBagItemNum();
		if (count > ITEM_MAX) {
			count = ITEM_MAX;
		}
		return count;
	}
	public void setBagFlag(boolean state) {
		bagFlag_ = state;
	}
	public boolean isBagFlag() {
		return bagFlag_;
	}

	/**
	 * Field behind setBagIsTargetFlag and isBagIsTargetFlag.
	 */
	public void setBagIsTargetFlag(boolean state) {
		bagIsTargetFlag_ = state;
	}
	public boolean isBagIsTargetFlag() {
		return bagIsTargetFlag_;
	}

    public void setEquipId(int targetCursor, int itemCursor) {
        HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().
                getPlayerStatus(targetCursor).getHaveStatusInfo()));
        // Equips only a slot that is not already equipped. Equipment slot 2, which matches
        // ITEMKIND_SHIELD's value, is read before and after setEquipment so that the change can be
        // compared.
        if (!haveStatusInfo.getHaveItem().isEquipment(itemCursor)) {
            int preEquip = haveStatusInfo.getHaveEquipment().getEquipment(2);
            haveStatusInfo.setEquipment(itemCursor);
            int nowEquip = haveStatusInfo.getHaveEquipment().getEquipment(2);
            //盾を装備した場合はマリベルリセット
            if (PlayerParty.getInstance().getPlayerStatus(targetCursor).getIndex() == 2) {
                // Only for the member whose status index is 2, and only when item 122 is in slot 2
                // before or after. Example: 122 replaced by another item resets; swapping two
                // other items does not.
                if ((preEquip == 122) || (nowEquip == 122)) {
                    PlayerManager.getInstance().resetPlayerMariberu();                    
                }
            }
        }
    }

    public void resetEquipId(int targetCursor, int itemCursor) {
        HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().
                getPlayerStatus(targetCursor).getHaveStatusInfo()));
        // Unequips only a slot that is equipped; since removal can only take item 122 away, just
        // the value before the change is checked.
        if (haveStatusInfo.getHaveItem().isEquipment(itemCursor)) {
            int preEquip = haveStatusInfo.getHaveEquipment().getEquipment(2);
            haveStatusInfo.resetEquipment(itemCursor);
            if (PlayerParty.getInstance().getPlayerStatus(targetCursor).getIndex() == 2) {
                if (preEquip == 122) {
                    PlayerManager.getInstance().resetPlayerMariberu();
                }
            }
        }
    }

    /**
     * Only the item list type matters: types below 6 count as equippable. Example: type 5 gives
     * true and type 6 gives false; no member's level or class is checked.
     */
    public boolean isEquipEnableItem(int itemId) {
        int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
        DQ7ItemList itemList = DQ7ItemList.getRecord(index);
        return (itemList.getType() < 6);
    }

	/**
	 * Three checks in order: type below 6, the item's equip level at or below the member's level,
	 * and then HaveStatusInfo.isEquipEnable. The member is looked up only after the type check
	 * passes. Example: equip level 10 with a level 8 member returns false without asking
	 * HaveStatusInfo.
	 */
	public boolean isEquipEnable(int targetIndex, int itemId) {
        boolean b = false;
        int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
        DQ7ItemList itemList = DQ7ItemList.getRecord(index);
        if (itemList.getType() < 6) {
            HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)PlayerParty.getInstance()
                    .getPlayerStatus(targetIndex).getHaveStatusInfo());
            if (itemList.getEquipLevel() <= haveStatusInfo.getHaveStatus().getLevel()) {
                b = haveStatusInfo.isEquipEnable(itemId);
            }
        }
        return b;
	}

    /**
     * Asks the member's equipment container whether this item id is worn, with no slot index.
     */
    public boolean isEquip(int targetIndex, int itemId) {
        boolean b;
        HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
        b = haveStatusInfo.getHaveEquipment().isEquipment(itemId);
        return b;
    }

    /**
     * type is passed as the slot number to getEquipment and is not checked here.
     */
    public int getEquipItemId(int type, int targetIndex) {
        HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
        return haveStatusInfo.getHaveEquipment().getEquipment(type);
    }

    public void setPlayerState(int state) {
        playerState_ = state;
    }
    public int getPlayerState() {
        return playerState_;
    }

	/**
	 * Item id is turned into an item list record index by LevelDataUtility, and that record's
	 * action field is returned; the item getters below use the same two-step lookup.
	 */
	public int getItemActionIndex(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getAction();
	}
	public int getActionType(int actionId) {
		DQ7ActionParam actionParam = DQ7ActionParam.getRecord(actionId);
		return actionParam.getTypeID();
	}
	/**
	 * Three lookups: item id, item list record, then the action record of that item's action,
	 * whose direct value is returned.
	 */
	public int getItemDirect(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		DQ7ActionParam actionParam = DQ7ActionParam.getRecord(itemList.getAction());
		return actionParam.getDirect();
	}
	public int getItemRange(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		DQ7ActionParam actionParam = DQ7ActionParam.getRecord(itemList.getAction());
		return actionParam.getRange();
	}
	/**
	 * Same as getItemDirect and getItemRange but starting from an action id, so no item list
	 * lookup happens.
	 */
	public int getActionDirect(int actionId) {
		DQ7ActionParam actionParam = DQ7ActionParam.getRecord(actionId);
		return actionParam.getDirect();
	}

	public int getActionRange(int actionId) {
		DQ7ActionParam actionParam = DQ7ActionParam.getRecord(actionId);
		return actionParam.getRange();
	}

	public int getItemType(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getType();
	}

	public int getItemStatusUp(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getChange1();
	}

	public int getThrow(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getThrow();
	}

	public int getSell(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getSell();
	}

	public int getOrderby(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getOrderby();
	}
	
	public int getCurse(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getCurse();
	}

	public int getBattleAction(int itemId) {
		int index = LevelDataUtility.getItemIdToItemListRecord(itemId);
		DQ7ItemList itemList = DQ7ItemList.getRecord(index);
		return itemList.getBattleAction();
	}

	/**
	 * The inn message record is always fetched, then the column is picked by innKind_.
	 * INN_KIND_NONE or any unlisted kind returns 0.
	 */
	public int getInnMessage(int messageNo) {
		int message = 0;
		DQ7InnMessage innMessage = DQ7InnMessage.getRecord(messageNo);
		switch (getInnKind()){
			case INN_KIND.INN_KIND_NONE:
				break;
			case INN_KIND.INN_KIND_NORMAL:
				message = (int)innMessage.getNormalInn();
				break;
			case INN_KIND.INN_KIND_LIETROOD:
				message = (int)innMessage.getMaidInn();
				break;
			case INN_KIND.INN_KIND_ANIMAL:
				message = (int)innMessage.getAnimalInn();
				break;
		}
		return message;
	}

	/**
	 * Any job kind other than DARMA_KIND_FOZ, including DARMA_KIND_NONE, gets the Flamen column.
	 */
	public int getJobMessage(int messageNo) {
		DQ7JobMessage jobMessage = DQ7JobMessage.getRecord(messageNo);
		int message;
		switch (getJobKind()){
			case DARMA_KIND_FOZ:
				message = (int)jobMessage.getFozMessage();
				break;
			default:
				message = (int)jobMessage.getFlamenMessage();
				break;
		}
		return message;
	}

	public int getCoinMessage(int messageNo) {
		DQ7CoinMessage coinMessage = DQ7CoinMessage.getRecord(messageNo);
		return (int)coinMessage.getCoinMessage();
	}

	public int getGiftMessage(int messageNo) {
		DQ7GiftMessage giftMessage = DQ7GiftMessage.getRecord(messageNo);
		return (int)giftMessage.getGiftMessage();
	}

	/**
	 * Unlike the item getters, itemId is used directly as the DQ7AppriseItem record index, with no
	 * LevelDataUtility mapping. Kinds 0 to 8 pick message 1 to 9; any other kind returns 0.
	 */
	public int getInpusuMessage(int kind, int itemId) {
		int message = 0;
		DQ7AppriseItem appriseItem = DQ7AppriseItem.getRecord(itemId);
		switch (kind) {
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_1:
				message = (int)appriseItem.getMessage1();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_2:
				message = (int)appriseItem.getMessage2();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_3:
				message = (int)appriseItem.getMessage3();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_4:
				message = (int)appriseItem.getMessage4();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_5:
				message = (int)appriseItem.getMessage5();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_6:
				message = (int)appriseItem.getMessage6();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_7:
				message = (int)appriseItem.getMessage7();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_8:
				message = (int)appriseItem.getMessage8();
				break;
			case INPASU_KIND_MESSAGE.INPASU_MESSAGE_9:
				message = (int)appriseItem.getMessage9();
				break;
		}
		return message;
	}

	/**
	 * This no-argument form returns the shared NormalActor, while getBattleAction(int) reads the
	 * item list's battle action value.
	 */
	public NormalActor getBattleAction() {
		return battleAction_;
	}

	public void setUseItemFlag(boolean state) {
		useItemFlag_ = state;
	}

	public boolean isUseItemFlag() {
		return useItemFlag_;
	}

	public void setUseItemOneFlag(boolean state) {
		useItemOneFlag_ = state;
	}

	public boolean isUseItemOneFlag() {
		return useItemOneFlag_;
	}


	public void setUseActionFlag(boolean state) {
		useActionFlag_ = state;
	}

	public boolean isUseActionFlag() {
		return useActionFlag_;
	}
	/**
	 * Expects a MENU_MODE value; nothing here checks the range.
	 */
	public void setItemMenuMode(int mode) {
		menuMode_ = mode;
	}
	public int getItemMenuMode() {
		return menuMode_;
	}

	/**
	 * Used by useItemAction to skip dead members when choosing the actor for a bag item.
	 */
	public boolean isDeath(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.isDeath();
	}
	public boolean isNearDeath(int targetIndex) {
		HaveStatusInfo haveStatusInfo = ((HaveStatusInfo)(PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo()));
		return haveStatusInfo.isNearDeath();
	}

	/**
	 * Counts with getPartyCount, while the group loops in useAction and useItemAction count with
	 * getPlayerCharacterCount; the two counts are not assumed to be equal.
	 */
	public int getPartyNum() {
		return PlayerParty.getInstance().getPartyCount();
	}
	public int getGold() {
		int g = (int)GlobalStatus.getPartyStatus().getGold();
		return g;
	}
	public int getCoin() {
		int coin = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
		return coin;
	}
	// Maps the item list type of an item to the grave event kind
	public int getMezareEventType(int itemId) {
		int itemKind = getItemType(itemId);
		int result;
		// Item types do not match MEZARE_EVENT values one for one: type 3 gives HELMET (3) but
		// type 4 gives SHIELD (2). Type 5 gives NINGYO only for item 225, type 6 gives UMANOHUN
		// only for item 258, and types 9, 0, 7, 8 or any other give IMPORTANT. Example: a type 6
		// item other than 258 gives MEZARE_EVENT_ITEM (4).
		switch (itemKind) {
			case 1:
				result = MEZARE_EVENT.MEZARE_EVENT_WEAPON;
				break;
			case 2:
				result = MEZARE_EVENT.MEZARE_EVENT_ARMOR;
				break;
			case 3:
				result = MEZARE_EVENT.MEZARE_EVENT_HELMET;
				break;
			case 4:
				result = MEZARE_EVENT.MEZARE_EVENT_SHIELD;
				break;
			case 5:
				if (itemId == 225) {
					result = MEZARE_EVENT.MEZARE_EVENT_NINGYO;
				} else {
					result = MEZARE_EVENT.MEZARE_EVENT_IMPORTANT;
				}
				break;
			case 6:
				if (itemId == 258) {
					result = MEZARE_EVENT.MEZARE_EVENT_UMANOHUN;
				} else {
					result = MEZARE_EVENT.MEZARE_EVENT_ITEM;
				}
				break;
			case 9:
				result = MEZARE_EVENT.MEZARE_EVENT_IMPORTANT;
				break;
			default:
				result = MEZARE_EVENT.MEZARE_EVENT_IMPORTANT;
				break;
		}
		return result;
	}
}
