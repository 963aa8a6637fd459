/*
 * Gathers, under one class, the shared constants and the global slots for the game's on-screen
 * menus and windows. The integer codes name the inputs a window can receive and the result it can
 * report. The ARGB colour values are built once from their red, green and blue parts with
 * Color.argb. Each nested static class groups one static field per window, state or controller
 * object for one feature area, so other code can reach that single instance as
 * menu.<area>.g_<Type>. No field here is given an object in this file, so every slot reads as null
 * until some other code stores an instance in it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu;

import android.graphics.Color;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.resource.UIOBBDownloader;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.BarMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.BarMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.BarMessageController;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarInputCodeState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarInputFreeWordState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarPlayMEState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarStopState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Fade.BarEnterFadeInState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Fade.BarEnterFadeOutState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Fade.BarExitFadeInState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Fade.BarExitFadeOutState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Message.BarMessageState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Message.SaveMessageState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarCodeCheckState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarCycleCheckState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarDLCodeListState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarDLState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarTryConnectState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarULSaveState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network.BarULStoneState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save.BarCodeSaveState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save.BarDLSaveState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save.BarLogoutSaveState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save.BarStartSaveState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save.BarTradeSaveState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectCodeListState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectDLState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectLogState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectPresentState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectProfileState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectStoneTypeState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectThrowState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectTopState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select.BarSelectTradeState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.LuckyHaveCoin;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.LuckyItemWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.LuckyMainMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.LuckyRoot;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.PokerBetCoin;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.PokerHiAndLow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.PokerMainMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.PokerRoot;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.PokerSelectCard;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.SlotMainMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Casino.SlotUpper;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CommonStatusWindowGroup;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn.IminnMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn.IminnMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn.IminnThrowMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.CommonStoneMenuInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.InsertMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.InsertMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookLookMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookNameMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook.MonsterBookTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark.MonsterParkHouseMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark.MonsterParkMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterStamp.MonsterStamp150Menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterStamp.MonsterStampAllMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterStamp.MonsterStampMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleAtlas;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleControlMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleDestinationAreaWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleDestinationWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleHavingPieceWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleHermitMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleHermitMenu2;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleOperationGuide;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzlePedestalGuideWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzlePedestalMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle.PuzzleSteleMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Radar.StoneRadar;
import com.valvirio.android_googleplay.dq7j.uithread.menu.ShopList.ShopListBackground;
import com.valvirio.android_googleplay.dq7j.uithread.menu.ShopList.ShopListWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave.SpecialSaveMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave.SpecialSaveMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.KamisamaSelectMenu1;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.KamisamaSelectMenu2;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.KeywordSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.LogMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.PartyChangeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.PartyChangeMenuHaveItem;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.PartyChangeMenuStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.SimpleMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIYesNoWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIYesNoWindowForBattle;
import com.valvirio.android_googleplay.dq7j.uithread.menu.atlas.DungeonAtlas;
import com.valvirio.android_googleplay.dq7j.uithread.menu.atlas.StoneIcon;
import com.valvirio.android_googleplay.dq7j.uithread.menu.atlas.TownAtlas;
import com.valvirio.android_googleplay.dq7j.uithread.menu.atlas.WorldAtlas;
import com.valvirio.android_googleplay.dq7j.uithread.menu.atlas.WorldAtlasLarge;
import com.valvirio.android_googleplay.dq7j.uithread.menu.atlas.WorldAtlasSymbol;
import com.valvirio.android_googleplay.dq7j.uithread.menu.bank.BankGoldInputMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.bank.BankMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.bank.BankMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.bank.BankTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.ActionAndTargetWindowGroup;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleActionEffectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCommandMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleItemMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleMagicAndSkillMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleMessageBackplate;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleMonsterNameWindowGroup;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattlePopup;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleSettingSpeedMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleSettingTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleSettingVolumeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleTacticsMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleTacticsSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleTargetMonsterMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleTargetPlayerMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.EncountMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.church.ChurchMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.church.ChurchMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.church.ChurchPlayerMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.church.ChurchTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestPlayerMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestRankingMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestSectionMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki.FukubikiItemMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki.FukubikiMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki.FukubikiTargetMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.KeyboardWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.KeyboardWindowEN;
import com.valvirio.android_googleplay.dq7j.uithread.menu.load.LoadLicenseMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.load.LoadMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.load.LoadNetMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.load.LoadTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.logo.LogoMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.medal.MedalMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.minimini.MiniminiShopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.name.NameMenuContext;
import com.valvirio.android_googleplay.dq7j.uithread.menu.name.NameMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.name.NamePlayerMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.name.NameTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.staff.StaffMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job.JobLevelMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job.JobReserveMenuMain;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job.TownJobMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job.TownTopJobMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownMenuInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownMoneyMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownPlaceWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.inn.TownInnTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.MonsterStampMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.TownSurechigaiStoneTypeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownCoinShopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownGiftMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopBuyTargetMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopItemMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopMoneyMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopSellBagMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopSellItemMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.TownShopSellTargetMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.control.ControlShopRoot;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.model.MenuTrade;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone.TownStoneAtlas;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone.TownStoneColorMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone.TownStoneHavingStateWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone.TownStonePieceMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.utility.GiveItemData;
import com.valvirio.android_googleplay.dq7j.uithread.menu.utility.SelectCharacterHaveItemMenu;

/**
 * Serves only as a container: it declares no instance fields or methods, and all members are
 * static constants or static nested classes. Because the class is named menu inside a package that
 * also ends in menu, code elsewhere must import or qualify it explicitly. Inside this file the
 * nested class names such as atlas shadow the same-named package segment for simple-name lookups,
 * while the single-type imports above still resolve normally.
 */
public class menu extends MemBase_Object
{
	/**
	 * Input codes run densely from 0 to 12 with no gaps, so a code can index an array or serve as
	 * a switch case directly. Zero means no input, which is also the value a freshly zeroed int
	 * field holds. Adding a code means renumbering the ones after it and CANVASWINDOW_INPUT_MAX
	 * together.
	 */
	public static final int CANVASWINDOW_INPUT_NONE = 0;
	public static final int CANVASWINDOW_INPUT_OK = 1;
	public static final int CANVASWINDOW_INPUT_CANCEL = 2;
	public static final int CANVASWINDOW_INPUT_SUPERCANCEL = 3;
	public static final int CANVASWINDOW_INPUT_CHANGE = 4;
	public static final int CANVASWINDOW_INPUT_X = 5;
	public static final int CANVASWINDOW_INPUT_L = 6;
	public static final int CANVASWINDOW_INPUT_R = 7;
	public static final int CANVASWINDOW_INPUT_START = 8;
	public static final int CANVASWINDOW_INPUT_UP = 9;
	public static final int CANVASWINDOW_INPUT_DOWN = 10;
	public static final int CANVASWINDOW_INPUT_LEFT = 11;
	public static final int CANVASWINDOW_INPUT_RIGHT = 12;
	/**
	 * Sits one past the last real code (12), so it works as a count or array length for per-input
	 * tables and as an exclusive upper bound when checking a code's range. It is not itself a
	 * valid input.
	 */
	public static final int CANVASWINDOW_INPUT_MAX = 13;

	/**
	 * Result codes are a separate set, yet their values 0, 1 and 2 match the NONE, OK and CANCEL
	 * input codes one for one. A mix-up between an input code and a result code therefore compiles
	 * and can even compare equal, so callers have to keep track of which set a value comes from.
	 */
	public static final int CANVASWINDOW_RESULT_NONE = 0;
	public static final int CANVASWINDOW_RESULT_OK = 1;
	public static final int CANVASWINDOW_RESULT_CANCEL = 2;
	
	/**
	 * Each colour has its channels stored as separate compile-time int constants next to the
	 * packed value built from them. Because javac inlines such constants into any class that reads
	 * them, changing a channel here also needs those classes recompiled before they see the new
	 * number.
	 */
	public static final int STATUS_COLOR_DEATH_R	= 248;	// 瀕死
	public static final int STATUS_COLOR_DEATH_G	= 38;
	public static final int STATUS_COLOR_DEATH_B	= 41;
	/**
	 * Color.argb packs alpha, red, green and blue into one int as 0xAARRGGBB. With alpha 255 the
	 * colour is fully opaque: (255, 248, 38, 41) gives 0xFFF82629. The top bit is set, so the int
	 * is negative when printed as a signed decimal. Since it is built by a method call, it is not
	 * a compile-time constant and is computed once when menu is initialised.
	 */
	public static final int STATUS_COLOR_DEATH = Color.argb(255, STATUS_COLOR_DEATH_R, STATUS_COLOR_DEATH_G, STATUS_COLOR_DEATH_B);
	/**
	 * Built from the same channels, each halved with integer division so that odd values round
	 * down: 248/2 = 124, 38/2 = 19 and 41/2 = 20, giving 0xFF7C1314. Alpha stays 255, so the
	 * result is an opaque darker shade rather than a translucent one.
	 */
	public static final int STATUS_COLOR_DEATH_IA  = Color.argb(255, STATUS_COLOR_DEATH_R/2, STATUS_COLOR_DEATH_G/2, STATUS_COLOR_DEATH_B/2);
	public static final int STATUS_COLOR_NEARDEATH_R	= 255;	// 風前の灯
	public static final int STATUS_COLOR_NEARDEATH_G	= 239;
	public static final int STATUS_COLOR_NEARDEATH_B	= 52;
	/**
	 * (255, 239, 52) packs to 0xFFFFEF34 under the same 0xAARRGGBB layout as the colour above.
	 */
	public static final int STATUS_COLOR_NEARDEATH = Color.argb(255, STATUS_COLOR_NEARDEATH_R, STATUS_COLOR_NEARDEATH_G, STATUS_COLOR_NEARDEATH_B);
	/**
	 * Halving gives 255/2 = 127, 239/2 = 119 and 52/2 = 26, so the darker form is 0xFF7F771A.
	 */
	public static final int STATUS_COLOR_NEARDEATH_IA  = Color.argb(255, STATUS_COLOR_NEARDEATH_R/2, STATUS_COLOR_NEARDEATH_G/2, STATUS_COLOR_NEARDEATH_B/2);
	
	/**
	 * Uses the same literal channels as STATUS_COLOR_NEARDEATH, so both ints are equal
	 * (0xFFFFEF34) and code cannot tell the two apart by value alone. They are written separately,
	 * though, so editing one does not change the other.
	 */
	public static final int STATUS_COLOR_MASTERJOB  = Color.argb(255, 255, 239, 52);
	/**
	 * Written with literal halves rather than named channels. Integer division gives 127, 119 and
	 * 26, so this equals STATUS_COLOR_NEARDEATH_IA exactly and needs editing by hand if
	 * STATUS_COLOR_MASTERJOB is changed.
	 */
	public static final int STATUS_COLOR_MASTERJOB_IA  = Color.argb(255, 255/2, 239/2, 52/2);

	/**
	 * Opaque colour with channels (1, 223, 6), which pack to 0xFF01DF06.
	 */
	public static final int FONT_COLOR_GREEN = Color.argb(255, 1, 223, 6);
	/**
	 * Packs (255, 30, 30) to 0xFFFF1E1E, fully opaque like every colour in this class.
	 */
	public static final int FONT_COLOR_PARAM_DOWN = Color.argb(255,255, 30, 30); // HP/MP/EXP減った時
	
	/**
	 * All four channels are 255, so the packed value is 0xFFFFFFFF, which reads as -1 as a signed
	 * int. A check that treats -1 as "no colour" would match this value.
	 */
	public static final int FONT_COLOR_LIGHT = Color.argb(255,255, 255, 255); // 白
	/**
	 * Equal red, green and blue of 140 pack to 0xFF8C8C8C.
	 */
	public static final int FONT_COLOR_DARK = Color.argb(255,140, 140, 140); // 濃いグレー


	/**
	 * Declares no members, so nothing can be read from it. Like every nested class here it is
	 * static, so it needs no menu instance to exist.
	 */
	public static class menusystem extends MemBase_Object
	{
	}
	/**
	 * Holds one global slot per map or icon view. The slots are plain static fields: a new
	 * assignment replaces the instance for every reader at once, and a read before any assignment
	 * returns null.
	 */
	public static class atlas extends MemBase_Object
	{
		public static TownAtlas			g_TownAtlas;
		public static WorldAtlas		g_WorldAtlas;
		public static WorldAtlasLarge	g_WorldAtlasLarge;
		public static WorldAtlasSymbol  g_WorldAtlasSymbol;
		public static DungeonAtlas		g_DungeonAtlas;
		public static StoneIcon			g_StoneIcon;
	}
	/**
	 * Collects the general-purpose dialogs shared across feature areas, such as the message
	 * window, the yes/no prompts, the party change screens and the log. Because one instance sits
	 * in each slot, two features that use the same dialog share that single object and its state.
	 */
	public static class system extends MemBase_Object
	{
		public static MessageWindow			g_MessageWindow; // メッセージウィンドウ
		public static UIYesNoWindow			g_YesNoWindow; //ユーザーにYesNoをせまる
		public static UIYesNoWindowForBattle g_YesNoWindowForBattle; // 戦闘中ユーザーにYesNoをせまる
		/**
		 * The three-line comments on this field and the next two read as one phrase spread across
		 * them, with one part on each selection menu in turn.
		 */
		public static KamisamaSelectMenu1	g_KamisamaSelectMenu1;	// *カテゴリーを
		public static KamisamaSelectMenu2	g_KamisamaSelectMenu2;	// *選択して
		public static KeywordSelectMenu		g_KeywordSelectMenu;	// *答え下さい
		public static PartyChangeMenu		g_PartyChangeMenu;
		public static PartyChangeMenuStatus		g_PartyChangeMenuStatus;
		public static PartyChangeMenuHaveItem	g_PartyChangeMenuHaveItem;
		public static SimpleMenu g_SimpleMenu;
		public static LogMenu g_LogMenu;
		
		/**
		 * The explicit null matches the default value a static reference field gets anyway. It
		 * only makes it clear that the slot starts out empty until a downloader instance is stored
		 * in it.
		 */
		public static UIOBBDownloader	g_UIOBBDownloader = null; // OBBのダウンロード
	}
	/**
	 * The name-entry feature gets four slots of its own: player and top menus, a context object
	 * and a main object.
	 */
	public static class name extends MemBase_Object
	{
		public static NamePlayerMenu		g_NamePlayerMenu;
		public static NameTopMenu			g_NameTopMenu;
		public static NameMenuContext		g_NameMenuContext;
		public static NameMenuMain			g_NameMenuMain;
	}
	/**
	 * The church area keeps the same four-slot layout of player menu, top menu, context and main
	 * as the name group.
	 */
	public static class church extends MemBase_Object
	{
		public static ChurchPlayerMenu		g_ChurchPlayerMenu;
		public static ChurchTopMenu			g_ChurchTopMenu;
		public static ChurchMenuContext		g_ChurchMenuContext;
		public static ChurchMenuMain		g_ChurchMenuMain;
	}
	/**
	 * The largest feature group, holding the town top menu, shop, stone, job, inn and trade
	 * screens. Its types come from several subpackages, so a new screen needs both an import and a
	 * field added here.
	 */
	public static class town extends MemBase_Object
	{
		public static TownCoinShopMenu				g_TownCoinShopMenu;
		public static TownGiftMenu					g_TownGiftMenu;
		public static TownMenuInfo					g_TownMenuInfo;
		public static TownTopMenu					g_TownTopMenu;
		public static TownPlaceWindow				g_TownPlaceWindow;
		public static TownTopJobMenu				g_TownTopJobMenu;
		public static TownShopBuyTargetMenu			g_TownShopBuyTargetMenu;
		public static TownShopItemMenu				g_TownShopItemMenu;
		public static TownShopMenu					g_TownShopMenu;
		public static TownShopMoneyMenu				g_TownShopMoneyMenu;
		public static TownShopSellBagMenu			g_TownShopSellBagMenu;
		public static TownShopSellItemMenu			g_TownShopSellItemMenu;
		public static TownShopSellTargetMenu		g_TownShopSellTargetMenu;
		/**
		 * The type of this slot comes from the shop's control subpackage rather than the main shop
		 * package its neighbours use.
		 */
		public static ControlShopRoot              g_ControlShopRoot;
		public static TownStoneAtlas				g_TownStoneAtlas;
		public static TownStoneColorMenu			g_TownStoneColorMenu;
		public static TownStoneHavingStateWindow	g_TownStoneHavingStateWindow;
		public static TownStonePieceMenu			g_TownStonePieceMenu;
		public static MonsterStampMenu				g_MonsterStampMenu;
		public static TownJobMenu					g_TownJobMenu;
		public static JobLevelMenuMain				g_JobLevelMenuMain;
		public static JobReserveMenuMain			g_JobReserveMenuMain;
		public static TownInnTopMenu				g_TownInnTopMenu;

		/**
		 * The money window and the stone-type menu come from the town and report packages. They
		 * are set apart by a blank line but live in the same namespace as the fields above.
		 */
		public static TownMoneyMenu					g_TownMoneyMenu;
		public static TownSurechigaiStoneTypeMenu	g_TownSurechigaiStoneTypeMenu;
		
		/**
		 * The type of this slot comes from the shop's model subpackage.
		 */
		public static MenuTrade g_MenuTrade;
	}
	/**
	 * Gathers the bank screens, which include a gold input menu next to the usual top, context and
	 * main slots.
	 */
	public static class bank extends MemBase_Object
	{
		public static BankTopMenu			g_BankTopMenu;
		public static BankMenuContext		g_BankMenuContext;
		public static BankMenuMain			g_BankMenuMain;
		public static BankGoldInputMenu		g_BankGoldInputMenu;
	}
	/**
	 * Holds the contest screens, with a section menu and a ranking menu besides the usual top,
	 * player, context and main slots.
	 */
	public static class contest extends MemBase_Object
	{
		public static ContestTopMenu		g_ContestTopMenu;
		public static ContestSectionMenu	g_ContestSectionMenu;
		public static ContestPlayerMenu		g_ContestPlayerMenu;
		public static ContestMenuContext	g_ContestMenuContext;
		public static ContestMenuMain		g_ContestMenuMain;
		public static ContestRankingMenu	g_ContestRankingMenu;
	}
	/**
	 * Keeps a context object with two main objects, one of them for the throw menu.
	 */
	public static class iminn extends MemBase_Object
	{
		public static IminnMenuContext		g_IminnMenuContext;
		public static IminnMenuMain			g_IminnMenuMain;
		public static IminnThrowMenuMain	g_IminnThrowMenuMain;
	}
	
	/**
	 * Holds only a context and a main object for this feature.
	 */
	public static class surechigai extends MemBase_Object
	{
		public static SurechigaiMenuContext		g_SurechigaiMenuContext;
		public static SurechigaiMenuMain		g_SurechigaiMenuMain;
	}
	/**
	 * Holds a context and a main object. The shared stone info these screens may draw on lives in
	 * common, even though its type is imported from the Insert package.
	 */
	public static class insert extends MemBase_Object
	{
		public static InsertMenuContext		g_InsertMenuContext;
		public static InsertMenuMain		g_InsertMenuMain;
	}
	/**
	 * Gathers every battle window and menu under one namespace: command, item, spell, tactics,
	 * targeting, settings, messages and pop-ups. All of them are single shared instances, so
	 * showing the same window twice at once is not possible through these slots.
	 */
	public static class battle extends MemBase_Object
	{
		public static ActionAndTargetWindowGroup	g_ActionAndTargetWindowGroup;
		public static EncountMessageWindow g_EncountMessageWindow; // エンカウントメッセージウインドウ
		public static BattleActionEffectMenu		g_BattleActionEffectMenu;
		public static BattleCommandMenu	g_BattleCommandMenu;
		public static BattleItemMenu		g_BattleItemMenu;
		public static BattleMagicAndSkillMenu		g_BattleMagicAndSkillMenu;
		public static BattleMenuContext				g_BattleMenuContext;
		public static BattleMenuMain				g_BattleMenuMain;
		public static BattleMessageBackplate 		g_BattleMessageBackplate;
		public static BattleMessageWindow 			g_BattleMessageWindow;
		public static BattleMonsterNameWindowGroup	g_BattleMonsterNameWindowGroup;
		public static BattlePopup			g_BattlePopup;
		public static BattleSettingSpeedMenu		g_BattleSettingSpeedMenu;
		public static BattleSettingTopMenu			g_BattleSettingTopMenu;
		public static BattleSettingVolumeMenu		g_BattleSettingVolumeMenu;
		public static BattleTacticsMenu				g_BattleTacticsMenu;
		public static BattleTacticsSelectMenu		g_BattleTacticsSelectMenu;
		public static BattleTargetMonsterMenu		g_BattleTargetMonsterMenu;
		public static BattleTargetPlayerMenu		g_BattleTargetPlayerMenu;
		public static BattleTopMenu					g_BattleTopMenu;
	}
	/**
	 * Holds objects that the imports place in different feature packages (Common and Insert) but
	 * which are reached through this shared group.
	 */
	public static class common extends MemBase_Object
	{
		public static CommonStatusWindowGroup 	g_CommonStatusWindowGroup;
		public static CommonStoneMenuInfo 		g_CommonStoneMenuInfo;
	}
	/**
	 * A single slot for the medal feature's main object.
	 */
	public static class medal extends MemBase_Object
	{
		public static MedalMenuMain g_MedalMenuMain;
	}
	/**
	 * Holds one slot per state class of the bar feature, plus its context, main and message
	 * controller objects. The state types come from the fade, message, network, save and select
	 * subpackages. Each state therefore has exactly one global instance, so any data a state
	 * object keeps carries over between visits to that state unless other code resets it or stores
	 * a new one.
	 */
	public static class bar extends MemBase_Object
	{
		public static BarCodeCheckState 		g_BarCodeCheckState;
		public static BarCodeSaveState 			g_BarCodeSaveState;
		public static BarCycleCheckState 		g_BarCycleCheckState;
		public static BarDLCodeListState 		g_BarDLCodeListState;
		public static BarDLSaveState 			g_BarDLSaveState;
		public static BarDLState 				g_BarDLState;
		public static BarEnterFadeInState 		g_BarEnterFadeInState;
		public static BarEnterFadeOutState 		g_BarEnterFadeOutState;
		public static BarExitFadeInState 		g_BarExitFadeInState;
		public static BarExitFadeOutState 		g_BarExitFadeOutState;
		public static BarInputCodeState 		g_BarInputCodeState;
		public static BarInputFreeWordState 	g_BarInputFreeWordState;
		public static BarLogoutSaveState 		g_BarLogoutSaveState;
		public static BarMenuContext 			g_BarMenuContext;
		public static BarMenuMain 				g_BarMenuMain;
		public static BarMessageController 		g_BarMessageController;
		public static BarMessageState 			g_BarMessageState;
		public static BarPlayMEState 			g_BarPlayMEState;
		public static BarSelectCodeListState 	g_BarSelectCodeListState;
		public static BarSelectDLState 			g_BarSelectDLState;
		public static BarSelectLogState 		g_BarSelectLogState;
		public static BarSelectPresentState 	g_BarSelectPresentState;
		public static BarSelectProfileState 	g_BarSelectProfileState;
		public static BarSelectStoneTypeState 	g_BarSelectStoneTypeState;
		public static BarSelectThrowState 		g_BarSelectThrowState;
		public static BarSelectTopState 		g_BarSelectTopState;
		public static BarSelectTradeState 		g_BarSelectTradeState;
		public static BarStartSaveState 		g_BarStartSaveState;
		public static BarStopState 				g_BarStopState;
		public static BarTradeSaveState 		g_BarTradeSaveState;
		public static BarTryConnectState 		g_BarTryConnectState;
		public static BarULSaveState 			g_BarULSaveState;
		public static BarULStoneState 			g_BarULStoneState;
		public static SaveMessageState 			g_SaveMessageState;
	}
	/**
	 * Keeps an item menu, a main object and a target menu for this feature.
	 */
	public static class fukubiki extends MemBase_Object
	{
		public static FukubikiItemMenu 		g_FukubikiItemMenu;
		public static FukubikiMenuMain 		g_FukubikiMenuMain;
		public static FukubikiTargetMenu 	g_FukubikiTargetMenu;
	}
	/**
	 * A single slot for the shop menu of this feature.
	 */
	public static class minimini extends MemBase_Object
	{
		public static MiniminiShopMenu g_MiniminiShopMenu;
	}
	/**
	 * Helper objects shared across features: an item-giving data holder and a menu for choosing a
	 * character's carried items.
	 */
	public static class utility extends MemBase_Object
	{
		public static GiveItemData g_GiveItemData;
		public static SelectCharacterHaveItemMenu g_SelectCharacterHaveItemMenu;
	}
	/**
	 * Holds the look, main, name and top menu slots of the monster book.
	 */
	public static class monsterbook extends MemBase_Object
	{
		public static MonsterBookLookMenu 		g_MonsterBookLookMenu;
		public static MonsterBookMenuMain 		g_MonsterBookMenuMain;
		public static MonsterBookNameMenu 		g_MonsterBookNameMenu;
		public static MonsterBookTopMenu 		g_MonsterBookTopMenu;
	}
	/**
	 * Holds the stamp menus for 150 and for all entries, beside the main object.
	 */
	public static class stamp extends MemBase_Object
	{
		public static MonsterStamp150Menu 		g_MonsterStamp150Menu;
		public static MonsterStampAllMenu 		g_MonsterStampAllMenu;
		public static MonsterStampMenuMain 		g_MonsterStampMenuMain;
	}
	/**
	 * Separates the house screen from the park's main screen, one slot each.
	 */
	public static class park extends MemBase_Object
	{
		public static MonsterParkHouseMenuMain	g_MonsterParkHouseMenuMain;
		public static MonsterParkMenuMain 		g_MonsterParkMenuMain;
	}
	/**
	 * Holds only a context and a main object for the special save screens.
	 */
	public static class spsave extends MemBase_Object
	{
		public static SpecialSaveMenuContext g_SpecialSaveMenuContext;
		public static SpecialSaveMenuMain g_SpecialSaveMenuMain;
	}
	/**
	 * Blank lines split the slots by game: the first four serve the lucky game, the next four
	 * share the poker prefix, and the last two belong to the slot machine. PokerBetCoin is set
	 * apart on its own line but belongs to the poker set by name.
	 */
	public static class casino extends MemBase_Object
	{
		public static LuckyHaveCoin	g_LuckyHaveCoin;
		public static LuckyItemWindow	g_LuckyItemWindow;
		public static LuckyMainMenu g_LuckyMainMenu;
		public static LuckyRoot g_LuckyRoot;
		
		public static PokerBetCoin g_PokerBetCoin;
		
		public static PokerHiAndLow g_PokerHiAndLow;
		public static PokerMainMenu g_PokerMainMenu;
		public static PokerRoot g_PokerRoot;
		public static PokerSelectCard	g_PokerSelectCard;
		
		public static SlotMainMenu g_SlotMainMenu;
		public static SlotUpper	g_SlotUpper;
		
	}
	/**
	 * Two keyboard windows sit side by side in separate slots, one of them of the EN type.
	 */
	public static class keyboard extends MemBase_Object
	{
		public static KeyboardWindow g_KeyboardWindow;
		public static KeyboardWindowEN g_KeyboardWindowEN;
	}
	/**
	 * A single slot for the logo screen.
	 */
	public static class logo extends MemBase_Object
	{
		public static LogoMenu g_LogoMenu;
	}
	/**
	 * Holds the license, main, net and top screens used by the load flow.
	 */
	public static class load extends MemBase_Object
	{
		public static LoadLicenseMenu	g_LoadLicenseMenu;
		public static LoadMenuMain		g_LoadMenuMain;
		public static LoadNetMenu 		g_LoadNetMenu;
		public static LoadTopMenu 		g_LoadTopMenu;
	}
	/**
	 * A single slot for the staff screen.
	 */
	public static class staff extends MemBase_Object
	{
		public static StaffMenu 		g_StaffMenu;
	}

	/**
	 * Gathers the puzzle feature's map, control menu, destination windows, piece window, hermit
	 * menus, message window, guides, pedestal menu and stele menu. Each one is held here as a
	 * single shared instance.
	 */
	public static class puzzle extends MemBase_Object
	{
		public static PuzzleAtlas g_PuzzleAtlas;
		public static PuzzleControlMenu g_PuzzleControlMenu;
		public static PuzzleDestinationAreaWindow g_PuzzleDestinationAreaWindow;
		public static PuzzleDestinationWindow g_PuzzleDestinationWindow;
		public static PuzzleHavingPieceWindow g_PuzzleHavingPieceWindow;
		public static PuzzleHermitMenu g_PuzzleHermitMenu;
		public static PuzzleHermitMenu2 g_PuzzleHermitMenu2;
		public static PuzzleMessageWindow g_PuzzleMessageWindow;
		public static PuzzleOperationGuide g_PuzzleOperationGuide;
		public static PuzzlePedestalGuideWindow g_PuzzlePedestalGuideWindow;
		public static PuzzlePedestalMenu g_PuzzlePedestalMenu;
		public static PuzzleSteleMenu g_PuzzleSteleMenu;
	}

	/**
	 * A single slot for the stone radar display.
	 */
	public static class radar extends MemBase_Object
	{
		public static StoneRadar g_StoneRadar;
	}

	/**
	 * Holds the shop list window together with its background, which is kept as a separate object
	 * in its own slot.
	 */
	public static class shoplist extends MemBase_Object
	{
		public static ShopListWindow g_ShopListWindow;
		public static ShopListBackground g_ShopListBackground;
	}
}
