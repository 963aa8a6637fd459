package com.valvirio.android_googleplay.dq7j;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugConfig;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.gl.GLView;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.render.RenderStatus;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7ReportMessage;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7StoneMessage;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.resource.UIOBBDownloader;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UIRootDebugView;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuView;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.IMessageFunc;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.KamisamaSelectMenu1;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.KamisamaSelectMenu2;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.KeywordSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.LogMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.PartyChangeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.PartyChangeMenuHaveItem;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.PartyChangeMenuStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.SimpleMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIYesNoWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIYesNoWindowForBattle;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIYesNoWindowForOBB;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.UIBattleMessageWindow;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsConfigMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownMenuInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownMoneyMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownPlaceWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.equip.EquipSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.inn.TownInnTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemDeliverMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemDeliverNextMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectedMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemUseFlightMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemUseMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.MonsterStampMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.ReportMenuUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.ReportQuestSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.ReportTopMenu;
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
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CameraUI;
import com.valvirio.android_googleplay.dq7j.uithread.ui.MultiTouchInfo;
import com.valvirio.android_googleplay.dq7j.uithread.ui.RetroPad;
import com.valvirio.android_googleplay.dq7j.uithread.ui.TouchInfo;
import com.valvirio.android_googleplay.dq7j.uithread.ui.TownIcon;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;
import com.valvirio.android_googleplay.dq7j.uithread.utility.FadeManager;
import com.valvirio.android_googleplay.dq7j.uithread.utility.LoadIcon;
import com.valvirio.android_googleplay.dq7j.uithread.utility.SaveIcon;
import com.valvirio.android_googleplay.dq7j.uithread.utility.SubScreen;
import com.valvirio.android_googleplay.dq7j.viewer.BattleViewerManager;
import com.valvirio.android_googleplay.dq7j.viewer.CharacterViewerManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as its own listener for accelerometer events, touches on the root view and the Google API
 * client's connection callbacks, so every one of those entry points runs on this single instance
 * and shares its fields.
 */
public class ViewController extends MemBase_Object implements SensorEventListener, View.OnTouchListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Receives a freshly generated random UUID string on the native side; the static initializer
     * below loads the NativeInterface library when the class is initialized, before any
     * constructor can call this.
     */
    private native void setupUUID(String uuid);

    static { System.loadLibrary("NativeInterface"); }

    /**
     * Static so it outlives this instance: restart() sets it and finishes the activity, a
     * controller constructed afterwards in the same process then skips setupUUID, and DidAppear
     * takes the direct-download path instead of the first-launch prompt before clearing it again.
     */
    private static boolean restartFrag_ = false;
    /**
     * Created in DidLoad only when the OBB data is present; onResume, onPause and onDestroy check
     * it for null before use.
     */
    private GLView glView_;						// ＧＬＳＵＲＦＡＣＥＶＩＥＷ

    private Activity activity_;
    /**
     * Content view of the activity and the target of this touch listener; it holds the GL surface
     * view, the sub screen, an invisible text view and menuView_, drawn in the order they were
     * added.
     */
    public FrameLayout view_;					// メインのビュー

    /**
     * Created only in DidAppear's OBB branch; padExec, padCursorExec, update() and the town menu
     * toggles use it directly, so they need that branch to have run.
     */
    private RetroPad retroPad_ = null;			// バーチャルパッド
    private TownIcon icon_ = null;
    private Retro7Executer executer_;			// ＧＬＳＵＲＦＡＣＥＶＩＥＷ用実行部

    /**
     * Added to menuView_ in DidAppear after the load and save icons so it is drawn over them, then
     * removed and nulled by the first update() call.
     */
    public ImageView backScreen = null;			// 最初につかうグラデーション画像
    public ImageView scriptFadeUp = null;		// 上のスクリプトのフェード
    public ImageView scriptFadeDown = null;     // 下のスクリプトのフェード
    public ImageView fadeFarScreenView = null;	// 遠点スクリーン
    public ImageView fadeNearScreenView = null;	// 近点スクリーン
    public LoadIcon loadIcon = null;			// ロードアイコン
    public SaveIcon saveIcon = null;			// セーブアイコン
    public SubScreen subScreen = null;			// サブスクリーン

    /**
     * Optional per-frame hook: update() runs it after showing or hiding the town controls and
     * before touch handling; setSystemMenuRun replaces it and null turns it off.
     */
    public Runnable systemMenuUpdate_ = null;
    /**
     * Becomes true only at the end of menuSetup; until then onTouch records no touches and returns
     * false, onSensorChanged ignores events and allWindowClose does nothing.
     */
    private boolean isInitEnd_ = false;
    /**
     * Frame handshake flag: startGLFrame clears it and update() sets it again as its very last
     * step, so isUpdateEnd reports whether the last requested UI frame has finished.
     */
    private boolean isUpdateEnd_ = false;
    /**
     * Raised by setTalkIcon or setTallkIconForChara and cleared at the end of every update(), so
     * the talk icon stays shown only while one of them keeps being called between frames.
     */
    private boolean isTalkActive_ = false;
    /**
     * Tracks the camera button and the one swipe pointer in its swipeHash_; created in DidAppear's
     * OBB branch.
     */
    private CameraUI cameraButton_;				// カメラボタン

    /**
     * Stays null unless RetroDebugConfig.Enable is set; when it exists, isDebugClose follows its
     * visibility.
     */
    private Button DebuIcon = null;				// デバッグ
    private UIRootDebugView rootDebug = null;

    public CharacterViewerManager charaViewerManager = null;
    public BattleViewerManager   battleViewerManager = null;

    /**
     * Shared application state created in DidLoad and set to null in onDestroy; most views,
     * windows, enable flags and sync markers used below live on it.
     */
    public AppDelegate _globalData;

    /**
     * Laid out 640 units wide and scaled to the display width in DidLoad; menu windows, icons, the
     * pad and the fade overlays are all added to it.
     */
    public MenuView    menuView_;               // メニュービュー

    /**
     * Obtained in DidAppear only when the OBB data is present, so without it onResume and onStop
     * leave the accelerometer alone.
     */
    private SensorManager sensorManager;

    /**
     * Holds the last value read from DQSoundManager.isEndMe(); several town action states wait for
     * it to be true before moving on, and it is written both directly and from callbacks
     * registered with UIGLInterface.registerStatusSet.
     */
    private boolean isEndMe = false;
    /**
     * Result of ZipResourceManager.initialize in DidLoad; decides whether the full game UI or only
     * the download prompt is built, and whether sound, auto-save and the sensor are handled in the
     * lifecycle methods.
     */
    boolean isOBBDownloadEnd_ = false;

    // 加速度センサ
    protected static final float alpha = 0.8f;

    /**
     * Running low-pass estimate of the slowly changing part of the accelerometer signal; each
     * processed event moves every axis 10% of the way toward the new reading.
     */
    private float[] currentOrientationValues = {0.0f, 0.0f, 0.0f};
    /**
     * The reading minus that estimate, the quickly changing part that the shake test compares
     * against plus or minus 11.75 on each axis.
     */
    private float[] currentAccelerationValues = {0.0f, 0.0f, 0.0f};

    /**
     * Compared with vectorSize, which is a squared length, so a change between two events counts
     * only when its length exceeds 4, because 4 × 4 = 16.
     */
    protected static final double THRESHOLD = 16;
    protected static final double THRESHOLD_MIN = 1;
    private float dx = 0;
    private float dy = 0;
    private float dz = 0;
    /**
     * Gravity-removed values from the previous processed event, used to form dx, dy and dz.
     */
    private float old_x = 0;
    private float old_y = 0;
    private float old_z = 0;
    private double vectorSize = 0;
    /**
     * Incremented on every second event whose change exceeds THRESHOLD, with counted toggling in
     * between; vectorSize_max keeps the largest squared change seen at such an increment.
     */
    long counter = 0;
    boolean counted = false;
    boolean vecx = true;
    boolean vecy = true;
    boolean vecz = true;
    /**
     * Starts true; the first processed event's difference is taken against zeroed old values, and
     * that event only clears this flag and skips the threshold test.
     */
    boolean noiseflg = true;
    private double vectorSize_max = 0;
    /**
     * Static flags for the type 5 message sequence: reset when the sequence opens, set when part 5
     * or part 6 is shown, and either one suppresses part 7.
     */
    static boolean isMes6_ = false;
    static boolean isMes7_ = false;

    // ウインドウをすべて閉じる要求
    boolean allWindowClose_;


    /**
     * Builds only the root FrameLayout and makes it the activity's content view; everything else
     * is created later in DidLoad and DidAppear.
     */
    public ViewController(Activity activity) {
        // A restart keeps the UUID already handed to the native side; only a fresh start generates
        // and passes a new one.
        if(restartFrag_ == false) {
            setupUUID(UUID.randomUUID().toString());
        }
        isInitEnd_ = false;
        isUpdateEnd_ = false;
        activity_ = activity;

        view_ = new FrameLayout(activity_);			           // ＧＬＳＵＲＦＡＣＥＶＩＥＷと画面のレイアウト用
        view_.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); // ＧＬＳＵＲＦＡＣＥＶＩＥＷの画面サイズ

        activity_.setContentView(view_);

    }

    /**
     * Reports the GL view's thread state; glView_ exists only after DidLoad ran with OBB data
     * present.
     */
    public boolean isRunGlThread(){
        return glView_.isRunGlThread();
    }

    /**
     * Static re-entry marker for onSensorChanged, set at the start of processing and cleared at
     * its end; a call that finds it set does nothing.
     */
    static boolean beenhere = false;

    /**
     * Creates the delegate and application singleton and initializes the OBB resources; with OBB
     * data it also builds the Google API client, the GL view and the sub screen, while menuView_,
     * backScreen and the load and save icons are created in both cases.
     */
    public void DidLoad() {
        isInitEnd_ = false;
        _globalData = new AppDelegate(activity_.getWindowManager().getDefaultDisplay(), activity_);
        UIApplication.initialize(_globalData);				// アプリケーションのインスタンスを取得
        // This boolean drives every OBB branch in this class, here and in the lifecycle methods.
        isOBBDownloadEnd_ = ZipResourceManager.initialize(activity_);	// ＯＢＢの初期化


        if(isOBBDownloadEnd_) {
            // The client is built with the Drive API and its file and app-folder scopes, with this
            // object as both connection and failure listener, and stored in the delegate; connect
            // is not called here.
            GoogleApiClient apiClient = new GoogleApiClient.Builder(activity_)
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_FILE)
                    .addScope(Drive.SCOPE_APPFOLDER)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            _globalData.googleApiClient_ = apiClient;

            // The executer is passed into GLView, which runs the GL side with it.
            executer_ = new Retro7Executer();							// 実行部をインスタンス化

            glView_ = new GLView(_globalData, executer_);				// ＧＬＳＵＲＦＡＣＥＶＩＥＷをインスタンス化
            glView_.initView(view_, GLView.ViewType.TYPE_SURFACE_VIEW);		// ＧＬＳＵＲＦＡＣＥＶＩＥＷを初期化
            subScreen = new SubScreen();								// 戦闘突入演出のサブスクリーン
            subScreen.setup(view_);

            // The text colour 0x00000000 has zero alpha, so this view's text is fully transparent
            // while the view still sits above the GL surface and sub screen.
            TextView tv = new TextView(activity_);
            tv.setText("ダミー");
            tv.setTextColor(0x00000000);
            view_.addView(tv);
        }

        // Added after the GL view and sub screen, so it is drawn over both.
        menuView_ = new MenuView(_globalData.getContext());
        view_.addView(menuView_);

        backScreen = _globalData.createImageView(R.drawable.fade);
        backScreen.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backScreen.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if(isOBBDownloadEnd_) {
            // Both script fades are the frame width and 640 high; menuSetup later places one above
            // and one below the screen center.
            scriptFadeUp = _globalData.createImageView(R.drawable.fade,  _globalData.getFrameSize().x,  640);
            scriptFadeDown = _globalData.createImageView(R.drawable.fade, _globalData.getFrameSize().x, 640);
            fadeFarScreenView = _globalData.createImageView(R.drawable.fade);
            fadeFarScreenView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            fadeNearScreenView = _globalData.createImageView(R.drawable.fade);
            fadeNearScreenView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The FadeManager exists only with OBB data; update() steps it each frame while the
            // delegate's FadeEnable flag is set.
            _globalData.fade = new FadeManager();
        }

        // Both icons are added to menuView_ before the fades and windows that menuSetup adds
        // later, so those later views are drawn above them.
        loadIcon = new LoadIcon();
        loadIcon.initLoadIcon();
        menuView_.addView(loadIcon.getView());
        saveIcon = new SaveIcon();
        saveIcon.initSaveIcon();
        menuView_.addView(saveIcon.getView());

        // メニュー画像のリソースＩＤを連番で用意する
        _globalData.menuImageArray = new int[30];
        // Fills 30 consecutive integer resource IDs, base + 0 through base + 29, so entry i is the
        // base value plus i; the array length and the loop bound must stay equal.
        for(int i = 0; i <= 29; i++){
            _globalData.menuImageArray[i] = 2130838242 + i;
        }

        // Lays menuView_ out 640 wide and frame-height tall, pins its pivot to the top-left and
        // scales both axes by display width / 640; on a 1080-pixel-wide display the factor is
        // 1.6875, so 640 units span exactly 1080 pixels and heights grow by the same factor.
        menuView_.setLayoutParams(new FrameLayout.LayoutParams(640, _globalData.getFrameSize().y));
        menuView_.setPivotX(0);
        menuView_.setPivotY(0);
        menuView_.setScaleX(_globalData.getDisplaySize().x / 640.0f);
        menuView_.setScaleY(_globalData.getDisplaySize().x / 640.0f);

        // Every touch on the root view goes to onTouch, which also steps the OBB download prompt
        // before any game touch handling.
        view_.setOnTouchListener(this);

    }

    /**
     * Empty; nothing runs between DidLoad and DidAppear here.
     */
    public void WillAppear() {

    }

    /**
     * Publishes views to the delegate, installs the font and the message show and hide callbacks,
     * puts backScreen on top, and then either builds the in-game controls and starts the GL view,
     * or builds the download prompt whose first state depends on restartFrag_.
     */
    public void DidAppear() {
        _globalData.rootView = menuView_;
        _globalData.loadIcon = loadIcon;
        _globalData.saveIcon = saveIcon;

        // With OBB data the fade screens and script fades are handed to the delegate, the near
        // screen is prepared with initFadeOut and the far one with initFadeIn, a fade-in event
        // starts, and the sensor service is obtained; the accelerometer listener itself is only
        // registered in onResume and removed in onStop.
        if(isOBBDownloadEnd_) {
            _globalData.fadeNearScreen = fadeNearScreenView;
            _globalData.fadeFarScreen = fadeFarScreenView;
            _globalData.scriptFadeUp = scriptFadeUp;
            _globalData.scriptFadeDown = scriptFadeDown;
            _globalData.subScreen = subScreen;

            _globalData.fade.initFadeOut(fadeNearScreenView);
            _globalData.fade.initFadeIn(fadeFarScreenView);
            _globalData.fade.EventFadeIn(0);

            // 加速度センサ
            sensorManager = (SensorManager)
                    activity_.getSystemService(Context.SENSOR_SERVICE);
        }

        // initFont loads the bitmap font into the delegate; messageOpen and messageClose do not
        // open or close anything, they only store the show and hide callbacks.
        initFont();
        messageOpen();
        messageClose();
        menuView_.addView(backScreen);
        // Starts at STATE_NONE; the branch without OBB data below overwrites it with START,
        // DOWNLOAD or FAILED.
        _globalData.obbDownloadState_ = AppDelegate.OBBDownloadState.STATE_NONE;

        if(isOBBDownloadEnd_) {
            // Clears the home and swipe flags that homeCameraExec tests and empties the
            // multi-touch dictionary before any touch is recorded.
            homeTouch_ = false;
            homeDoubleTouch_ = false;
            rightSwipe_ = false;
            leftSwipe_ = false;
            MultiTouchInfo.initTouchInfo();

            // Pad and icons attach to menuView_ after backScreen, so they are drawn above it until
            // update() removes it.
            retroPad_ = new RetroPad(_globalData);
            retroPad_.initPad(menuView_);

            icon_ = new TownIcon();
            icon_.initIcon(menuView_);
            // The pad button swaps the pad and icon layouts; the root, party and ship buttons each
            // send a key press of value 1 to the GL side under their own key number, and the atlas
            // button calls atlasOpen.
            icon_.pad_.setPushCallBack(new PushButton() {
                @Override
                public void pushed(BitmapFontButton btn) {
                    retroPad_.padPositionChange();
                    icon_.iconPositionChange();
                }

            });

            icon_.root_.setPushCallBack(new PushButton() {
                @Override
                public void pushed(BitmapFontButton btn) {
                    UIGLInterface.setPadKeyValue(5, 1);
                }
            });

            icon_.party_.setPushCallBack(new PushButton() {
                @Override
                public void pushed(BitmapFontButton btn) {
                    UIGLInterface.setPadKeyValue(2, 1);
                }
            });

            icon_.atlas_.setPushCallBack(new PushButton() {
                @Override
                public void pushed(BitmapFontButton btn) {
                    atlasOpen();
                }
            });

            icon_.ship_.setPushCallBack(new PushButton() {
                @Override
                public void pushed(BitmapFontButton btn) {
                    UIGLInterface.setPadKeyValue(6, 1);
                }
            });

            // The camera starts hidden with CameraEnable false, so townMenuOn keeps ending and
            // hiding it until something sets CameraEnable to true.
            cameraButton_ = new CameraUI(_globalData);
            cameraButton_.initCamera(menuView_);
            cameraButton_.setCameraVisible(false);
            _globalData.CameraEnable = false;
            // デバッグ（リリースではスイッチが切れている）
            if(RetroDebugConfig.Enable) {
                // The 120×80 button at the top-left opens the debug view; rootDebug is created as
                // a singleton on menuView_ and keeps the button as its root.
                DebuIcon = new Button(activity_);
                DebuIcon.setText("DEBUG");
                DebuIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        debugButtonOn(v);
                    }
                });
                _globalData.setViewFrame(DebuIcon, 0, 0, 120, 80);
                menuView_.addView(DebuIcon);
                rootDebug = UIRootDebugView.createSingleton(_globalData, menuView_);
                rootDebug.root = DebuIcon;
                rootDebug.startSetup();
            }
            // The load icon is queued to open before the GL view starts running.
            loadIcon.postOpen();
            glView_.Start();
        } else {

            // Without OBB data only the message window, the OBB yes/no window and the downloader
            // UI are built; the pad, icons and camera do not exist in this mode.
            _globalData.messageWindow = new UIMessageWindow();
            _globalData.messageWindow.setupWindowWithView(menuView_);
            _globalData.yesnoWindowObb = new UIYesNoWindowForOBB();
            _globalData.yesnoWindowObb.setupWindowWithView(menuView_);
            menu.system.g_UIOBBDownloader = new UIOBBDownloader();
            menu.system.g_UIOBBDownloader.setupMenu(this);
            // After restart() the download is tried at once: if ZipResourceManager.OBBDownloader
            // returns true the three-line progress text, the downloader and the load icon are
            // shown with STATE_DOWNLOAD; if false a failure text is shown with STATE_FAILED, and
            // the next touch offers a retry.
            if (restartFrag_) {
                if (ZipResourceManager.OBBDownloader()) {
                    _globalData.messageWindow.setMessage("データを　ダウンロードしています。　　　", 0, 14, 14, 20);
                    _globalData.messageWindow.setMessage("しばらく　おまちください。　　　　　　　", 1, 14, 34, 20);
                    _globalData.messageWindow.setMessage("　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20);
                    menu.system.g_UIOBBDownloader.Open();
                    UIApplication.getDelegate().loadIcon.Open();
                    _globalData.obbDownloadState_ = AppDelegate.OBBDownloadState.STATE_DOWNLOAD;
                } else {
                    _globalData.messageWindow.setMessage("データのダウンロードに　　　　　　　　　", 0, 14, 14, 20);
                    _globalData.messageWindow.setMessage("失敗しました。　　　　　　　　　　　　　", 1, 14, 34, 20);
                    _globalData.messageWindow.setMessage("　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20);
                    _globalData.obbDownloadState_ = AppDelegate.OBBDownloadState.STATE_FAILED;
                }
            } else {
                // On a first launch only a two-line notice is shown with STATE_START; the next
                // touch in onTouch replaces it with the yes/no question about starting the
                // download.
                _globalData.messageWindow.setMessage("アプリの起動に　必要なデータを　", 0, 14, 14, 16);
                _globalData.messageWindow.setMessage("ダウンロードします。　　　　　　", 1, 14, 34, 16);
                _globalData.obbDownloadState_ = AppDelegate.OBBDownloadState.STATE_START;
            }
            _globalData.messageWindow.showMessageWindow();
        }
        // Cleared whichever branch ran, so a later restart() has to set it again.
        restartFrag_ = false;
    }


    /**
     * Creates the menu objects into menu's static fields, wires those that need menuView_ or this
     * controller, adds the fade overlays and the message and yes/no windows to menuView_, and
     * finally marks both initialization and the update step as finished. It reads scriptFadeUp,
     * fadeNearScreenView and fadeFarScreenView, which DidLoad creates only when OBB data is
     * present, so it needs that path.
     */
    public void menuSetup() {
        menu.town.g_MenuTrade               = new MenuTrade();							// トレードメニュー
        menu.town.g_TownMoneyMenu           = new TownMoneyMenu();                   // 街で表示するマネーメニュー
        menu.town.g_TownTopMenu             = new TownTopMenu();                     // 街で表示するトップメニュー
        menu.town.g_TownMenuInfo            = new TownMenuInfo();                    // 街で使用するデータ群
        menu.town.g_ControlShopRoot         = new ControlShopRoot();                 // ShopRoot
        menu.town.g_TownShopMenu            = new TownShopMenu();                    // 街のショップで表示するメインメニュー
        menu.town.g_TownShopItemMenu        = new TownShopItemMenu();                // 街のショップで表示するアイテムメニュー
        menu.town.g_TownShopMoneyMenu       = new TownShopMoneyMenu();               // 街のショップで表示するマネーメニュー
        menu.town.g_TownShopBuyTargetMenu   = new TownShopBuyTargetMenu();           // 街のショップで表示する購入対象選択メニュー
        menu.town.g_TownShopSellTargetMenu  = new TownShopSellTargetMenu();          // 街のショップで表示する売却対象選択メニュー
        menu.town.g_TownShopSellBagMenu     = new TownShopSellBagMenu();             // 街のショップで表示する売却ロケーション選択メニュー
        menu.town.g_TownShopSellItemMenu    = new TownShopSellItemMenu();            // 街のショップで表示する売却アイテム選択メニュー

        menu.town.g_TownCoinShopMenu        = new TownCoinShopMenu();                // 街のコインショップで表示するメインメニュー
        menu.town.g_TownGiftMenu            = new TownGiftMenu();                    // 街のじまんのいっぴんで表示するメインメニュー

        menu.town.g_TownInnTopMenu          = new TownInnTopMenu();                  // 街宿屋で表示するトップメニュー
        menu.town.g_TownTopJobMenu          = new TownTopJobMenu();                  // 街職業で表示するトップメニュー
        menu.town.g_TownJobMenu             = new TownJobMenu();                     // 街職業で表示するメインメニュー
        menu.town.g_JobLevelMenuMain        = new JobLevelMenuMain();                // 街職業で表示する職業レベルのメインメニュー
        menu.town.g_JobReserveMenuMain      = new JobReserveMenuMain();              // 街職業で表示する職業の予約を入れ替えるメニュー

        menu.town.g_TownStoneColorMenu      = new TownStoneColorMenu();              // 街石版で表示するカラーの選択メニュー
        menu.town.g_TownStonePieceMenu      = new TownStonePieceMenu();              // 街石版で表示するピースを入れるメニュー
        menu.town.g_TownStoneHavingStateWindow  = new TownStoneHavingStateWindow();  // 石版の所持情報ウインドウ
        menu.town.g_TownStoneAtlas   = new TownStoneAtlas();  					     // 街石版の進捗ウインドウ
        menu.town.g_TownPlaceWindow = new TownPlaceWindow();							 // 現在地ウインドウ
        menu.town.g_MonsterStampMenu = new MonsterStampMenu();							 // モンスタースタンプメニュー
        menu.town.g_TownSurechigaiStoneTypeMenu = new TownSurechigaiStoneTypeMenu();     // すれ違い石版タイプ選択



        // Only these three town menus are set up here; the other town objects are just created.
        menu.town.g_TownMoneyMenu.setup(menuView_);
        menu.town.g_TownTopMenu.setup(this, _globalData);
        menu.town.g_TownShopMoneyMenu.setup(menuView_);

        // These two menus receive this controller through a field instead of a setup call.
        menu.town.g_TownStoneColorMenu.viewController = this;
        menu.town.g_MonsterStampMenu.viewController = this;

        menu.church.g_ChurchMenuMain = new ChurchMenuMain();                         // 協会で表示するメインメニュー
        menu.church.g_ChurchMenuContext = new ChurchMenuContext();                   // 協会で表示するメニューコンテキスト
        menu.church.g_ChurchTopMenu = new ChurchTopMenu();                         // 協会で表示するトップメニュー
        menu.church.g_ChurchPlayerMenu = new ChurchPlayerMenu();                     // 協会で表示するプレイヤーメニュー

        menu.bank.g_BankMenuMain = new BankMenuMain();                         // 銀行で表示するメインメニュー
        menu.bank.g_BankTopMenu = new BankTopMenu();                         // 銀行で表示するトップメニュー
        menu.bank.g_BankGoldInputMenu = new BankGoldInputMenu();                     // 銀行で表示するゴールド入力メニュー
        menu.bank.g_BankMenuContext = new BankMenuContext();                   // 銀行で表示するメニューコンテキスト

        menu.name.g_NameMenuMain = new NameMenuMain();                         // 名前で表示するメインメニュー
        menu.name.g_NameTopMenu = new NameTopMenu();                         // 名前で表示するトップメニュー
        menu.name.g_NamePlayerMenu = new NamePlayerMenu();                     // 名前で表示するキャラクターメニュー
        menu.name.g_NameMenuContext = new NameMenuContext();                   // 名前で表示するメニューコンテキスト

        menu.logo.g_LogoMenu = new LogoMenu();                         // タイトルロゴ表示
        // The logo menu is set up right away with both this controller and the delegate.
        menu.logo.g_LogoMenu.setup(this, _globalData);
        menu.load.g_LoadMenuMain = new LoadMenuMain();
        menu.load.g_LoadTopMenu = new LoadTopMenu();
        menu.load.g_LoadNetMenu = new LoadNetMenu();
        menu.load.g_LoadLicenseMenu = new LoadLicenseMenu();

        menu.spsave.g_SpecialSaveMenuMain = new SpecialSaveMenuMain();
        menu.spsave.g_SpecialSaveMenuContext = new SpecialSaveMenuContext();

        // This MessageWindow, not the delegate's UIMessageWindow created further down, is the one
        // townMenuAction opens, fills and polls.
        menu.system.g_MessageWindow = new MessageWindow();	// メッセージウィンドウ
        menu.system.g_LogMenu = new LogMenu();				// ログメニュー
        menu.system.g_SimpleMenu = new SimpleMenu();			// シンプルメニュー
        menu.keyboard.g_KeyboardWindow = new KeyboardWindow();
        menu.keyboard.g_KeyboardWindowEN = new KeyboardWindowEN();

        // 石版関連-----------------------------------------------
        menu.radar.g_StoneRadar = new StoneRadar();
        // The stone radar and the stone windows attach to menuView_ now, so they lie below the
        // fades and message windows added at the end of this method.
        menu.radar.g_StoneRadar.setup(menuView_);
        menu.town.g_TownStoneAtlas.setup(menuView_);
        menu.town.g_TownStoneColorMenu.setup(menuView_);
        menu.town.g_TownStonePieceMenu.setup(menuView_);
        menu.town.g_TownStoneHavingStateWindow.setup(menuView_);

        // モンスター図鑑-----------------------------------------
        menu.monsterbook.g_MonsterBookMenuMain		= new MonsterBookMenuMain();
        menu.monsterbook.g_MonsterBookTopMenu		= new MonsterBookTopMenu();
        menu.monsterbook.g_MonsterBookNameMenu		= new MonsterBookNameMenu();
        menu.monsterbook.g_MonsterBookLookMenu		= new MonsterBookLookMenu();
        // The monster book menus get this controller; update() runs onUpdate for the main and look
        // menus each frame while they are open.
        menu.monsterbook.g_MonsterBookMenuMain.setupMenu(this);
        menu.monsterbook.g_MonsterBookLookMenu.setupMenu(this);
        menu.monsterbook.g_MonsterBookTopMenu.setupMenu(this);
        menu.monsterbook.g_MonsterBookNameMenu.setupMenu(this);

        // バトル関連---------------------------------------------
        menu.battle.g_BattleMenuMain			 = new BattleMenuMain();					//バトルメニュー
        menu.battle.g_EncountMessageWindow		 = new EncountMessageWindow();			//エンカウントメッセージウィンドウ
        menu.battle.g_BattleMessageWindow		 = new BattleMessageWindow();			//戦闘用メッセージウィンドウ
        menu.battle.g_BattleMessageBackplate	 = new BattleMessageBackplate();		//戦闘用メッセージ背景プレート
        menu.battle.g_BattleTopMenu				 = new BattleTopMenu();
        menu.battle.g_BattleCommandMenu			 = new BattleCommandMenu();
        menu.battle.g_BattleActionEffectMenu	 = new BattleActionEffectMenu();
        menu.battle.g_BattleMagicAndSkillMenu	 = new BattleMagicAndSkillMenu();		//戦闘用　呪文・特技ウィンドウ
        menu.battle.g_BattleItemMenu			 = new BattleItemMenu();				//戦闘用　道具ウィンドウ
        menu.battle.g_BattleTacticsMenu			 = new BattleTacticsMenu();				//戦闘用　さくせんウィンドウ
        menu.battle.g_BattleTacticsSelectMenu	 = new BattleTacticsSelectMenu();		//戦闘用　さくせん選択ウィンドウ
        menu.battle.g_BattleSettingTopMenu		 = new BattleSettingTopMenu();			//戦闘用　設定トップウィンドウ
        menu.battle.g_BattleSettingSpeedMenu	 = new BattleSettingSpeedMenu();		//戦闘用　設定　速度設定ウィンドウ
        menu.battle.g_BattleSettingVolumeMenu	 = new BattleSettingVolumeMenu();		//戦闘用　設定　音量設定ウィンドウ
        menu.battle.g_BattleTargetMonsterMenu	 = new BattleTargetMonsterMenu();		//戦闘用　対象者選択(モンスター)ウィンドウ
        menu.battle.g_BattleTargetPlayerMenu	 = new BattleTargetPlayerMenu();		//戦闘用　対象者選択(プレイヤー)ウィンドウ
        menu.battle.g_ActionAndTargetWindowGroup = new ActionAndTargetWindowGroup();	//行動内容と対象者ウィンドウ
        menu.battle.g_BattlePopup				 = new BattlePopup();					//戦闘用　ポップアップウィンドウ
        menu.battle.g_BattleMonsterNameWindowGroup = new BattleMonsterNameWindowGroup();//モンスター名ウィンドウ
        menu.battle.g_BattleMenuContext			 = new BattleMenuContext();				//戦闘メニューコンテキスト
        // The popup and the monster-name group attach to menuView_ directly, while the battle
        // menus below receive this controller through setupMenu.
        menu.battle.g_BattlePopup.setup(menuView_);										// ポップアップセットアップ
        menu.battle.g_BattleMonsterNameWindowGroup.setup(menuView_);					// モンスター名ウィンドウセットアップ

        // メニューのセットアップ
        menu.battle.g_BattleTopMenu.				setupMenu(this);
        menu.battle.g_BattleCommandMenu.			setupMenu(this);
        menu.battle.g_BattleActionEffectMenu.		setupMenu(this);
        menu.battle.g_BattleMagicAndSkillMenu.		setupMenu(this);
        menu.battle.g_BattleItemMenu.				setupMenu(this);
        menu.battle.g_BattleTacticsMenu.			setupMenu(this);
        menu.battle.g_BattleTacticsSelectMenu.		setupMenu(this);
        menu.battle.g_BattleSettingTopMenu.			setupMenu(this);
        menu.battle.g_BattleSettingSpeedMenu.		setupMenu(this);
        menu.battle.g_BattleSettingVolumeMenu.		setupMenu(this);
        menu.battle.g_BattleTargetMonsterMenu.		setupMenu(this);
        menu.battle.g_BattleTargetPlayerMenu.		setupMenu(this);
        menu.battle.g_ActionAndTargetWindowGroup.	setup(this);


        // 共通---------------------------------------------------
        menu.common.g_CommonStatusWindowGroup = new CommonStatusWindowGroup();
        menu.common.g_CommonStoneMenuInfo = new CommonStoneMenuInfo();
        // Only the status window group is set up; the stone info holder is only created.
        menu.common.g_CommonStatusWindowGroup.setup(this);

        menu.utility.g_SelectCharacterHaveItemMenu = new SelectCharacterHaveItemMenu();
        menu.utility.g_GiveItemData = new GiveItemData();
        menu.medal.g_MedalMenuMain = new MedalMenuMain();

        // コンテスト---------------------------------------------
        menu.contest.g_ContestTopMenu = new ContestTopMenu();
        menu.contest.g_ContestMenuMain = new ContestMenuMain();
        menu.contest.g_ContestPlayerMenu = new ContestPlayerMenu();
        menu.contest.g_ContestSectionMenu = new ContestSectionMenu();
        menu.contest.g_ContestRankingMenu = new ContestRankingMenu();
        menu.contest.g_ContestMenuContext = new ContestMenuContext();

        // アトラス関連-------------------------------------------
        menu.atlas.g_DungeonAtlas = new DungeonAtlas();
        menu.atlas.g_TownAtlas = new TownAtlas();
        menu.atlas.g_WorldAtlas = new WorldAtlas();
        menu.atlas.g_WorldAtlasSymbol = new WorldAtlasSymbol();
        menu.atlas.g_WorldAtlasLarge = new WorldAtlasLarge();
        menu.atlas.g_StoneIcon = new StoneIcon();
        menu.shoplist.g_ShopListBackground = new ShopListBackground();
        menu.shoplist.g_ShopListWindow = new ShopListWindow();


        // Atlas and shop-list views attach to menuView_ here; townMenuActionEnd hides or closes
        // them when all windows are closed, and update() disables the pad while either world atlas
        // is visible.
        menu.atlas.g_DungeonAtlas.setup(menuView_);
        menu.atlas.g_TownAtlas.setup(menuView_);
        menu.atlas.g_WorldAtlas.setup(menuView_);
        menu.atlas.g_WorldAtlasSymbol.setup(menuView_);
        menu.atlas.g_WorldAtlasLarge.setup(menuView_);
        menu.atlas.g_StoneIcon.setup(menuView_);
        menu.shoplist.g_ShopListBackground.setup(menuView_);
        menu.shoplist.g_ShopListWindow.setup(menuView_);
        menu.town.g_TownPlaceWindow.setup(menuView_);

        // カジノ関連---------------------------------------------
        menu.casino.g_SlotUpper = new SlotUpper();
        menu.casino.g_SlotMainMenu = new SlotMainMenu();
        menu.casino.g_PokerRoot = new PokerRoot();                         // ポーカーのルートメニュー
        menu.casino.g_PokerBetCoin = new PokerBetCoin();                     // ポーカーのベッティングメニュー
        menu.casino.g_PokerMainMenu = new PokerMainMenu();                   // ポーカーのメインメニュー
        menu.casino.g_PokerHiAndLow = new PokerHiAndLow();                   // ポーカーのハイ＆ロウメニュー
        menu.casino.g_PokerSelectCard = new PokerSelectCard();                       // ポーカーのカード選択メニュー

        menu.casino.g_LuckyRoot = new LuckyRoot();                          // ラッキーのルートメニュー
        menu.casino.g_LuckyItemWindow = new LuckyItemWindow();                // ラッキーのアイテム表示ウインドウ
        menu.casino.g_LuckyHaveCoin = new LuckyHaveCoin();                   // ラッキーの所持コイン表示メニュー
        menu.casino.g_LuckyMainMenu = new LuckyMainMenu();                    // ラッキーのメインメニュー

        // 福引関連-------------------------------------
        menu.fukubiki.g_FukubikiMenuMain = new FukubikiMenuMain();
        menu.fukubiki.g_FukubikiItemMenu = new FukubikiItemMenu();
        menu.fukubiki.g_FukubikiTargetMenu = new FukubikiTargetMenu();


        // すれ違い通信関連----------------------------------
        menu.surechigai.g_SurechigaiMenuMain = new SurechigaiMenuMain();
        menu.surechigai.g_SurechigaiMenuContext = new SurechigaiMenuContext();


        // 移民関連------------------------------------------
        menu.iminn.g_IminnMenuMain = new IminnMenuMain();
        menu.iminn.g_IminnMenuContext = new IminnMenuContext();
        menu.iminn.g_IminnThrowMenuMain = new IminnThrowMenuMain();

        // モンスターパーク関連------------------------------
        menu.park.g_MonsterParkMenuMain = new MonsterParkMenuMain();
        menu.park.g_MonsterParkHouseMenuMain = new MonsterParkHouseMenuMain();


        // 入れ替えメニュー関連-------------------------------
        menu.insert.g_InsertMenuMain = new InsertMenuMain();
        menu.insert.g_InsertMenuContext = new InsertMenuContext();

        // モンスタースタンプメニュー--------------------------
        menu.stamp.g_MonsterStampMenuMain = new MonsterStampMenuMain();
        menu.stamp.g_MonsterStampAllMenu = new MonsterStampAllMenu();
        menu.stamp.g_MonsterStamp150Menu = new MonsterStamp150Menu();


        // バー関連-------------------------------------------
        menu.bar.g_BarMenuContext = new BarMenuContext();
        menu.bar.g_BarMenuMain = new BarMenuMain();
        menu.bar.g_BarMessageController = new BarMessageController();
        menu.bar.g_BarMessageState = new BarMessageState();
        menu.bar.g_SaveMessageState = new SaveMessageState();
        menu.bar.g_BarSelectTopState = new BarSelectTopState();
        menu.bar.g_BarSelectLogState = new BarSelectLogState();
        menu.bar.g_BarSelectTradeState = new BarSelectTradeState();
        menu.bar.g_BarSelectDLState = new BarSelectDLState();
        menu.bar.g_BarSelectStoneTypeState = new BarSelectStoneTypeState();
        menu.bar.g_BarSelectProfileState = new BarSelectProfileState();
        menu.bar.g_BarSelectThrowState = new BarSelectThrowState();
        menu.bar.g_BarStartSaveState = new BarStartSaveState();
        menu.bar.g_BarTradeSaveState = new BarTradeSaveState();
        menu.bar.g_BarDLSaveState = new BarDLSaveState();
        menu.bar.g_BarCodeSaveState = new BarCodeSaveState();
        menu.bar.g_BarLogoutSaveState = new BarLogoutSaveState();
        menu.bar.g_BarEnterFadeInState = new BarEnterFadeInState();
        menu.bar.g_BarEnterFadeOutState = new BarEnterFadeOutState();
        menu.bar.g_BarExitFadeInState = new BarExitFadeInState();
        menu.bar.g_BarExitFadeOutState = new BarExitFadeOutState();
        menu.bar.g_BarDLState = new BarDLState();
        menu.bar.g_BarULSaveState = new BarULSaveState();
        menu.bar.g_BarULStoneState = new BarULStoneState();
        menu.bar.g_BarTryConnectState = new BarTryConnectState();
        menu.bar.g_BarCodeCheckState = new BarCodeCheckState();
        menu.bar.g_BarCycleCheckState = new BarCycleCheckState();
        menu.bar.g_BarInputCodeState = new BarInputCodeState();
        menu.bar.g_BarInputFreeWordState = new BarInputFreeWordState();
        menu.bar.g_BarPlayMEState = new BarPlayMEState();
        menu.bar.g_BarStopState = new BarStopState();
        menu.bar.g_BarSelectPresentState = new BarSelectPresentState();
        menu.bar.g_BarDLCodeListState = new BarDLCodeListState();
        menu.bar.g_BarSelectCodeListState = new BarSelectCodeListState();


        // パズル--------------------------------------------
        menu.puzzle.g_PuzzleHermitMenu = new PuzzleHermitMenu();
        menu.puzzle.g_PuzzleHermitMenu2 = new PuzzleHermitMenu2();
        menu.puzzle.g_PuzzleSteleMenu = new PuzzleSteleMenu();
        menu.puzzle.g_PuzzleHavingPieceWindow = new PuzzleHavingPieceWindow();
        menu.puzzle.g_PuzzlePedestalMenu = new PuzzlePedestalMenu();
        menu.puzzle.g_PuzzleControlMenu = new PuzzleControlMenu();
        menu.puzzle.g_PuzzleDestinationWindow = new PuzzleDestinationWindow();
        menu.puzzle.g_PuzzleDestinationAreaWindow = new PuzzleDestinationAreaWindow();
        menu.puzzle.g_PuzzlePedestalGuideWindow = new PuzzlePedestalGuideWindow();
        menu.puzzle.g_PuzzleOperationGuide = new PuzzleOperationGuide();
        menu.puzzle.g_PuzzleMessageWindow = new PuzzleMessageWindow();
        menu.puzzle.g_PuzzleAtlas = new PuzzleAtlas();

        // Only the first eight puzzle objects receive setup(this) here.
        menu.puzzle.g_PuzzleHermitMenu.setup(this);
        menu.puzzle.g_PuzzleHermitMenu2.setup(this);
        menu.puzzle.g_PuzzleSteleMenu.setup(this);
        menu.puzzle.g_PuzzleHavingPieceWindow.setup(this);
        menu.puzzle.g_PuzzlePedestalMenu.setup(this);
        menu.puzzle.g_PuzzleControlMenu.setup(this);
        menu.puzzle.g_PuzzleDestinationWindow.setup(this);
        menu.puzzle.g_PuzzleDestinationAreaWindow.setup(this);


        // その他--------------------------------------------
        menu.system.g_KamisamaSelectMenu1 = new KamisamaSelectMenu1();
        // Each selection and party-change menu is set up with this controller right after it is
        // created.
        menu.system.g_KamisamaSelectMenu1.setupMenu(this);
        menu.system.g_KamisamaSelectMenu2 = new KamisamaSelectMenu2();
        menu.system.g_KamisamaSelectMenu2.setupMenu(this);
        menu.system.g_KeywordSelectMenu = new KeywordSelectMenu();
        menu.system.g_PartyChangeMenuHaveItem = new PartyChangeMenuHaveItem();
        menu.system.g_PartyChangeMenuHaveItem.setupMenu(this);
        menu.system.g_PartyChangeMenuStatus = new PartyChangeMenuStatus();
        menu.system.g_PartyChangeMenuStatus.setupMenu(this);
        menu.system.g_PartyChangeMenu = new PartyChangeMenu();
        menu.system.g_PartyChangeMenu.setupMenu(this);

        menu.minimini.g_MiniminiShopMenu = new MiniminiShopMenu();

        menu.staff.g_StaffMenu = new StaffMenu();


        // Hands this controller to WindowDataUtility.
        WindowDataUtility.setViewCon(this);

        // scriptFadeUp's top goes to centerY - 640 - 260, so its 640-high bottom edge ends 260
        // above the center, while scriptFadeDown starts 260 below it; with centerY 568 they sit at
        // -332 and 828, leaving a 520-unit band around the center uncovered.
        _globalData.setViewTranslate(scriptFadeUp, 0, (_globalData.getCenter().y - 640) - 260);
        _globalData.setViewTranslate(scriptFadeDown, 0, (_globalData.getCenter().y) + 260);

        // Both fade screens get match-parent layout params before they are added to menuView_.
        fadeNearScreenView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fadeFarScreenView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Later addView calls draw above earlier ones, so the near fade and both script fades lie
        // above the far fade and above anything the window setups in between attach to menuView_,
        // and the yes/no windows come after all of them.
        menuView_.addView(fadeFarScreenView);


        // A fresh UIMessageWindow replaces any one stored by the download path, and the battle
        // message window is created next to it.
        _globalData.messageWindow = new UIMessageWindow();
        _globalData.messageWindow.setupWindowWithView(menuView_);
        _globalData.battleMessageWindow = new UIBattleMessageWindow();
        _globalData.battleMessageWindow.setupWindowWithView(menuView_);

        menu.battle.g_EncountMessageWindow.setup(menuView_);    // エンカウントメッセージ

        menuView_.addView(fadeNearScreenView);
        menuView_.addView(scriptFadeUp);
        menuView_.addView(scriptFadeDown);

        menu.system.g_YesNoWindow = new UIYesNoWindow();
        menu.system.g_YesNoWindow.setupWindowWithView(menuView_);

        menu.system.g_YesNoWindowForBattle = new UIYesNoWindowForBattle();
        menu.system.g_YesNoWindowForBattle.setupWindowWithView(menuView_);



        // From here onTouch records touches, onSensorChanged processes events, and isUpdateEnd
        // reports true until startGLFrame clears it.
        isInitEnd_ = true;
        isUpdateEnd_ = true;
    }

    /**
     * Sets the menu fields listed here to null, along with the delegate's message, battle message
     * and OBB yes/no windows and the downloader, then runs the debug view singleton's cleanup;
     * apart from that cleanup it only drops references.
     */
    public void menuCleanup() {
        // メニューのクリーンナップ
        menu.town.g_MenuTrade = null;
        menu.town.g_TownMoneyMenu = null;
        menu.town.g_TownTopMenu = null;
        menu.town.g_TownMenuInfo = null;
        menu.town.g_ControlShopRoot = null;
        menu.town.g_TownShopMenu = null;
        menu.town.g_TownShopItemMenu = null;
        menu.town.g_TownShopMoneyMenu = null;
        menu.town.g_TownShopBuyTargetMenu = null;
        menu.town.g_TownShopSellTargetMenu = null;
        menu.town.g_TownShopSellBagMenu = null;
        menu.town.g_TownShopSellItemMenu = null;
        menu.town.g_TownCoinShopMenu = null;
        menu.town.g_TownGiftMenu = null;

        menu.town.g_TownInnTopMenu = null;

        menu.town.g_TownTopJobMenu = null;
        menu.town.g_TownJobMenu = null;
        menu.town.g_JobLevelMenuMain = null;
        menu.town.g_JobReserveMenuMain = null;

        menu.town.g_TownStoneColorMenu = null;
        menu.town.g_TownStonePieceMenu = null;
        menu.town.g_TownStoneHavingStateWindow = null;
        menu.town.g_TownStoneAtlas = null;
        menu.town.g_TownPlaceWindow = null;
        menu.town.g_MonsterStampMenu = null;

        menu.town.g_TownSurechigaiStoneTypeMenu = null;

        menu.church.g_ChurchMenuMain = null;
        menu.church.g_ChurchMenuContext = null;
        menu.church.g_ChurchTopMenu = null;
        menu.church.g_ChurchPlayerMenu = null;

        menu.bank.g_BankMenuMain = null;
        menu.bank.g_BankTopMenu = null;
        menu.bank.g_BankGoldInputMenu = null;
        menu.bank.g_BankMenuContext = null;

        menu.name.g_NameMenuMain = null;
        menu.name.g_NameTopMenu = null;
        menu.name.g_NamePlayerMenu = null;

        menu.logo.g_LogoMenu = null;

        menu.load.g_LoadMenuMain = null;
        menu.load.g_LoadTopMenu = null;
        menu.load.g_LoadNetMenu = null;

        menu.spsave.g_SpecialSaveMenuMain = null;
        menu.spsave.g_SpecialSaveMenuContext = null;


        menu.system.g_MessageWindow = null;
        menu.system.g_LogMenu = null;
        menu.system.g_SimpleMenu = null;
        menu.keyboard.g_KeyboardWindow = null;
        menu.keyboard.g_KeyboardWindowEN = null;

        menu.radar.g_StoneRadar = null;

        menu.monsterbook.g_MonsterBookMenuMain = null;
        menu.monsterbook.g_MonsterBookTopMenu = null;
        menu.monsterbook.g_MonsterBookNameMenu = null;
        menu.monsterbook.g_MonsterBookLookMenu = null;

        menu.battle.g_BattleMenuMain = null;
        menu.battle.g_EncountMessageWindow = null;
        menu.battle.g_BattleMessageWindow = null;
        menu.battle.g_BattleMessageBackplate = null;
        menu.battle.g_BattleTopMenu = null;
        menu.battle.g_BattleCommandMenu = null;
        menu.battle.g_BattleActionEffectMenu = null;
        menu.battle.g_BattleMagicAndSkillMenu = null;
        menu.battle.g_BattleItemMenu = null;
        menu.battle.g_BattleTacticsMenu = null;
        menu.battle.g_BattleTacticsSelectMenu = null;
        menu.battle.g_BattleSettingTopMenu = null;
        menu.battle.g_BattleSettingSpeedMenu = null;
        menu.battle.g_BattleSettingVolumeMenu = null;
        menu.battle.g_BattleTargetMonsterMenu = null;
        menu.battle.g_BattleTargetPlayerMenu = null;
        menu.battle.g_ActionAndTargetWindowGroup = null;
        menu.battle.g_BattlePopup = null;
        menu.battle.g_BattleMonsterNameWindowGroup = null;
        menu.battle.g_BattleMenuContext = null;


        menu.common.g_CommonStatusWindowGroup = null;
        menu.common.g_CommonStoneMenuInfo = null;

        menu.utility.g_SelectCharacterHaveItemMenu = null;
        menu.utility.g_GiveItemData = null;

        menu.medal.g_MedalMenuMain = null;

        menu.contest.g_ContestTopMenu = null;
        menu.contest.g_ContestMenuMain = null;
        menu.contest.g_ContestPlayerMenu = null;
        menu.contest.g_ContestSectionMenu = null;
        menu.contest.g_ContestRankingMenu = null;
        menu.contest.g_ContestMenuContext = null;


        menu.atlas.g_DungeonAtlas = null;
        menu.atlas.g_TownAtlas = null;
        menu.atlas.g_WorldAtlas = null;
        menu.atlas.g_WorldAtlasSymbol = null;
        menu.atlas.g_WorldAtlasLarge = null;
        menu.atlas.g_StoneIcon = null;
        menu.shoplist.g_ShopListBackground = null;
        menu.shoplist.g_ShopListWindow = null;


        menu.casino.g_SlotUpper = null;
        menu.casino.g_SlotMainMenu = null;
        menu.casino.g_PokerRoot = null;
        menu.casino.g_PokerBetCoin = null;
        menu.casino.g_PokerMainMenu = null;
        menu.casino.g_PokerHiAndLow = null;
        menu.casino.g_PokerSelectCard = null;
        menu.casino.g_LuckyRoot = null;
        menu.casino.g_LuckyItemWindow = null;
        menu.casino.g_LuckyHaveCoin = null;
        menu.casino.g_LuckyMainMenu = null;

        menu.fukubiki.g_FukubikiMenuMain = null;
        menu.fukubiki.g_FukubikiItemMenu = null;
        menu.fukubiki.g_FukubikiTargetMenu = null;

        menu.surechigai.g_SurechigaiMenuMain = null;
        menu.surechigai.g_SurechigaiMenuContext = null;


        menu.iminn.g_IminnMenuMain = null;
        menu.iminn.g_IminnMenuContext = null;
        menu.iminn.g_IminnThrowMenuMain = null;

        menu.park.g_MonsterParkMenuMain = null;
        menu.park.g_MonsterParkHouseMenuMain = null;

        menu.insert.g_InsertMenuMain = null;
        menu.insert.g_InsertMenuContext = null;

        menu.stamp.g_MonsterStampMenuMain = null;
        menu.stamp.g_MonsterStampAllMenu = null;
        menu.stamp.g_MonsterStamp150Menu = null;


        menu.bar.g_BarMenuContext = null;
        menu.bar.g_BarMenuMain = null;
        menu.bar.g_BarMessageController = null;
        menu.bar.g_BarMessageState = null;
        menu.bar.g_SaveMessageState = null;
        menu.bar.g_BarSelectTopState = null;
        menu.bar.g_BarSelectLogState = null;
        menu.bar.g_BarSelectTradeState = null;
        menu.bar.g_BarSelectDLState = null;
        menu.bar.g_BarSelectStoneTypeState = null;
        menu.bar.g_BarSelectProfileState = null;
        menu.bar.g_BarSelectThrowState = null;
        menu.bar.g_BarStartSaveState = null;
        menu.bar.g_BarTradeSaveState = null;
        menu.bar.g_BarDLSaveState = null;
        menu.bar.g_BarCodeSaveState = null;
        menu.bar.g_BarLogoutSaveState = null;
        menu.bar.g_BarEnterFadeInState = null;
        menu.bar.g_BarEnterFadeOutState = null;
        menu.bar.g_BarExitFadeInState = null;
        menu.bar.g_BarExitFadeOutState = null;
        menu.bar.g_BarDLState = null;
        menu.bar.g_BarULSaveState = null;
        menu.bar.g_BarULStoneState = null;
        menu.bar.g_BarTryConnectState = null;
        menu.bar.g_BarCodeCheckState = null;
        menu.bar.g_BarCycleCheckState = null;
        menu.bar.g_BarInputCodeState = null;
        menu.bar.g_BarInputFreeWordState = null;
        menu.bar.g_BarPlayMEState = null;
        menu.bar.g_BarStopState = null;
        menu.bar.g_BarSelectPresentState = null;
        menu.bar.g_BarDLCodeListState = null;
        menu.bar.g_BarSelectCodeListState = null;

        menu.puzzle.g_PuzzleHermitMenu = null;
        menu.puzzle.g_PuzzleHermitMenu2 = null;
        menu.puzzle.g_PuzzleSteleMenu = null;
        menu.puzzle.g_PuzzleHavingPieceWindow = null;
        menu.puzzle.g_PuzzlePedestalMenu = null;
        menu.puzzle.g_PuzzleControlMenu = null;
        menu.puzzle.g_PuzzleDestinationWindow = null;
        menu.puzzle.g_PuzzleDestinationAreaWindow = null;
        menu.puzzle.g_PuzzlePedestalGuideWindow = null;
        menu.puzzle.g_PuzzleOperationGuide = null;
        menu.puzzle.g_PuzzleMessageWindow = null;
        menu.puzzle.g_PuzzleAtlas = null;

        menu.system.g_KamisamaSelectMenu1 = null;
        menu.system.g_KamisamaSelectMenu2 = null;
        menu.system.g_KeywordSelectMenu = null;
        menu.system.g_PartyChangeMenuHaveItem = null;
        menu.system.g_PartyChangeMenuStatus = null;
        menu.system.g_PartyChangeMenu = null;

        menu.minimini.g_MiniminiShopMenu = null;

        menu.staff.g_StaffMenu = null;

        _globalData.messageWindow = null;
        _globalData.battleMessageWindow = null;
        menu.system.g_YesNoWindow = null;
        menu.system.g_YesNoWindowForBattle = null;
        _globalData.yesnoWindowObb = null;
        menu.system.g_UIOBBDownloader = null;

        // The debug button and root debug view are dropped before the singleton's own cleanup
        // runs.
        DebuIcon = null;
        rootDebug = null;
        UIRootDebugView.cleanup();

        charaViewerManager = null;
    }

    public void onStart() {
    }

    /**
     * Resumes sound only with OBB data, then the GL view, and registers for the first
     * accelerometer in the list at UI rate; with no accelerometer, or without OBB data, no
     * listener is registered.
     */
    public void onResume() {
        if(isOBBDownloadEnd_) {
            DQSoundManager.getInstance().resume();
        }
        if (null != glView_) {
            glView_.onResume();
        }
        if(sensorManager != null) {
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (sensors.size() > 0) {
                Sensor s = sensors.get(0);
                sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * The GL view pauses first; with OBB data a background auto-save then runs and sound is
     * suspended.
     */
    public void onPause() {
        if (null != glView_) {
            glView_.onPause();
        }
        if(isOBBDownloadEnd_) {
            savedata.g_SaveDataAccessController.backGroundAutoSave();
            DQSoundManager.getInstance().suspend();
        }
    }

    /**
     * Ends the OBB downloader on every stop, even when no download ran, and removes the
     * accelerometer listener that onResume registered.
     */
    public void onStop() {
        ZipResourceManager.OBBDownloaderEnd();
        if(sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Tears down in a fixed order: font, GL view, delegate references, zip resources, application
     * singleton, delegate, then the root view's children; afterwards view_ and _globalData are
     * null. It reads _globalData.fontInfo, so DidAppear must have run.
     */
    public void onDestroy() {
        releaseFont();
        if (null != glView_) {
            glView_.onDestroy();
            glView_ = null;
        }
        _globalData.rootView = null;
        _globalData.loadIcon = null;
        _globalData.saveIcon = null;
        menuView_ = null;
        loadIcon = null;
        saveIcon = null;
        ZipResourceManager.cleanup();
        UIApplication.destroy();
        _globalData.terminate();
        _globalData = null;
        view_.removeAllViews();
        view_ = null;
    }

    public boolean isInitializeEnd() {
        return isInitEnd_;
    }
    public boolean isUpdateEnd() {
        return isUpdateEnd_;
    }
    /**
     * Marks the start of a UI frame; update() sets the flag back to true when it finishes.
     */
    public void startGLFrame() {
        isUpdateEnd_ = false;
    }

    public void setSystemMenuRun(Runnable run) {
        systemMenuUpdate_ = run;
    }

    /**
     * One UI frame: removes the startup backScreen once, steps fades, picks which town controls
     * are visible, runs the system menu hook, dispatches every recorded touch, updates the talk
     * icon, reports the message window to the GL side, advances the town item flows and updates
     * the open money, casino and monster book menus. MultiTouchInfo.updateTouchInfo runs only
     * after all touch handlers, and isUpdateEnd_ becomes true as the last step.
     */
    public void update() {
        if(backScreen != null) {
            menuView_.removeView(backScreen);
            backScreen = null;
        }
        // Fade steps run only while the delegate's FadeEnable flag is set.
        if(_globalData.FadeEnable) {
            _globalData.fade.updateFrame();
        }
        // Disabling the pad here takes effect this same frame: unless RetroDebugInfo hides the
        // menus, the branch below then calls townMenuOff, which resets the pad and cursor.
        if(menu.atlas.g_WorldAtlas.isVisible() || menu.atlas.g_WorldAtlasLarge.isVisible()) {
            _globalData.PadEnable = false;
        }

        // When RetroDebugInfo reports menus hidden, menuOff hides the controls without resetting
        // the pad; otherwise PadEnable picks between showing and hiding the town controls.
        if(!RetroDebugInfo.isMenuVisible()) {
            menuOff();
        } else if(_globalData.PadEnable) {
            townMenuOn();
        } else {
            townMenuOff();
        }

        if(systemMenuUpdate_ != null) {
            systemMenuUpdate_.run();
        }
        if(rootDebug != null) {
            rootDebug.updatePosLabel();
        }

        // Touches are handled only while no debug button exists or it is visible.
        if(isDebugClose()) {
            // For each touch the handlers run in this order: camera button, swipe, home, message
            // advance, pad, cursor; padExec and padCursorExec test cameraButton_.isTourch, so a
            // touch on the camera does not also move the player. Any touch that begins this frame
            // also sends key 3 with value 1.
            Iterator<Map.Entry<Integer, TouchInfo>> iter = MultiTouchInfo.getTouchDict().entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, TouchInfo> map = iter.next();
                TouchInfo info = map.getValue();
                cameraButton_.CameraExec(info);
                swipeCameraExec(info);
                homeCameraExec(info);
                messageExec(info);

                padExec(info);			// バーチャルパッドの実行処理
                padCursorExec(info);	// 移動カーソルの実行処理

                if( info.touchBeginFlag ) {
                    UIGLInterface.setPadKeyValue(3, 1);
                }
            }
        }

        // While a talk target was reported since the last frame the talk icon is shown and, if the
        // pad is active and the debug pad type is not 3, the pad cursor is enabled; otherwise the
        // icon is hidden and the cursor disabled.
        if(isTalkActive_)
        {
            if( RetroDebugInfo.getDebugPadType() != 3) { // デバッグパッドが移動ロック中じゃなかったら
                if(retroPad_.isPadActive())
                    retroPad_.setPadCursorActive( true );
            }

            if( icon_.talkIcon_.getVisibility() != View.VISIBLE ) {
                icon_.talkIcon_.setVisibility( View.VISIBLE );
            }
        }
        else
        {
            if( icon_.talkIcon_.getVisibility() != View.INVISIBLE ) {
                icon_.talkIcon_.setVisibility( View.INVISIBLE );
            }
            retroPad_.setPadCursorActive( false ); 	// パッドを押して移動できないようにする
        }
        // Cleared every frame, so a talk target must be reported again before the next update() to
        // keep the icon.
        isTalkActive_ = false;
        // The GL side gets the delegate message window's open state once per frame.
        UIGLInterface.setMessageWindowInfo(_globalData.messageWindow.isOpen());
        // townMenuAction runs first and may reset the action type to 0; townMenuActionEnd then
        // sees that type when it checks for type 6, and also closes the windows asked for by the
        // last finger-up.
        townMenuAction();
        townMenuActionEnd();
        // The money menu refreshes its amount before its own per-frame update.
        if(menu.town.g_TownMoneyMenu.isOpen()) {
            menu.town.g_TownMoneyMenu.setMoneyMenu();
            menu.town.g_TownMoneyMenu.onUpdate();
        }
        if(menu.casino.g_PokerRoot.isOpen())
            menu.casino.g_PokerRoot.onUpdate();
        if(menu.casino.g_LuckyRoot.isOpen())
            menu.casino.g_LuckyRoot.onUpdate();
        if(menu.monsterbook.g_MonsterBookMenuMain.isOpen())
            menu.monsterbook.g_MonsterBookMenuMain.onUpdate();
        if(menu.monsterbook.g_MonsterBookLookMenu.isOpen())
            menu.monsterbook.g_MonsterBookLookMenu.onUpdate();

        // Runs after every handler above, so all of them see the same frame of touch data.
        MultiTouchInfo.updateTouchInfo();
        WindowDataUtility.setTransEnd();
        isUpdateEnd_ = true;
    }


    /**
     * Drives the floating virtual pad from one pointer: a begin places the pad center at the touch
     * and arms it, moving more than 20 pixels starts movement and hides the icons, further moves
     * send direction and axis values with the drawn cursor clamped to the pad radius, and
     * releasing that pointer calls padEnd. With size type 0 and a drag of (90, -120) from center,
     * r = 22500 ≥ 66² = 4356, the angle becomes about 5.356 rad and the cursor lands at (39.6,
     * -52.8).
     */
    public void padExec( TouchInfo info ) {

        // パッドサイズに合わせる。
        float lenMax = 54.0f;
        // Any size type other than 0 to 3 keeps the default of 54.
        if(retroPad_.getPadSizeType() == 0) lenMax = 66.0f;	// 大
        if(retroPad_.getPadSizeType() == 1) lenMax = 54.0f;	// 中
        if(retroPad_.getPadSizeType() == 2) lenMax = 42.0f;	// 小
        if(retroPad_.getPadSizeType() == 3) lenMax = 16.0f;	// カーソル

        // A new pad starts only when the pad is active or RetroDebugInfo hides the menus; it
        // stores the pointer ID so only that finger can move or end it.
        if( info.touchBeginFlag && ( retroPad_.isPadActive() || !RetroDebugInfo.isMenuVisible() ) ) {
            if( !menu.town.g_TownTopMenu.isOpen() && !_globalData.messageWindow.isOpen() && !cameraButton_.isTourch(info.touchBeginPos) ) // メッセージウィンドウ表示中は移動しちゃだめ
            {

                retroPad_.padCenter_.x = info.touchBeginPos.x;
                retroPad_.padCenter_.y = info.touchBeginPos.y;

                // 押した時にすぐに反応はさせない。
                retroPad_.padMoveStandby_ = true;
                retroPad_.TouchHash_ = info.touchPointerID;
            }
        }else if( info.touchFlag &&  info.touchPointerID.equals(retroPad_.TouchHash_)){
            if( !retroPad_.padMoveFlag_){
                if(retroPad_.padMoveStandby_ == true){
                    final float tempX = info.touchPos.x - info.touchBeginPos.x;
                    final float tempY = info.touchPos.y - info.touchBeginPos.y;
                    // Squared distance avoids a square root; a move of (12, 16) gives exactly 400
                    // and does not start movement, while (15, 15) gives 450 and does.
                    final float len = (tempX * tempX) + (tempY * tempY);

                    // タッチ開始位置から20ピクセルより動いたら移動処理開始
                    if( len > (20.0f * 20.0f)  ) {
                        retroPad_.padMoveFlag_ = true;
                        retroPad_.padMoveStandby_ = false;
                        icon_.setIconHidden( true );	// アイコンを消す
                    }
                }
            } else{
                // Offsets are measured from the pad center set at touch begin, not from the
                // previous position.
                float x = info.touchPos.x - retroPad_.padCenter_.x;
                float y = info.touchPos.y - retroPad_.padCenter_.y;

                retroPad_.setPadDirection( x, y );	// 方向をセットする

                // タッチの方向データをセットする。
                UIGLInterface.setPadAxis( x, -y );

                // The axis above went out with y negated, since screen y grows downward; the
                // clamping below changes only the drawn cursor position, not that axis value.
                float r = x * x + y * y;
                float rad = (float)Math.atan2( y, x );
                // atan2 returns -π to π; adding 2π moves negative angles into 0 to 2π, so -0.927
                // becomes 5.356.
                if( rad < 0.0f ) {
                    rad += 6.2831855f;
                }

                // Only drags at or beyond lenMax are pulled back onto the circle; shorter drags
                // keep their exact offset.
                if( r >= lenMax * lenMax ) {
                    x = lenMax * (float)Math.cos( rad );
                    y = lenMax * (float)Math.sin( rad );
                }

                retroPad_.setPadCursorPos( x, y );		// ポイントの位置をセット
            }
        } else if( info.touchEndFlag && info.touchPointerID.equals(retroPad_.TouchHash_)) {
            padEnd();
        }
    }

    /**
     * Resets the pad cursor, pad state, movement flags and owning pointer and sends a zero axis;
     * townMenuOff calls it every frame while the pad is disabled, so it has to work when no pad
     * touch exists.
     */
    public void padEnd() {
        retroPad_.setPadCursorPos(0.0f, 0.0f);
        retroPad_.setPadStateAll(0);			// 接地状態をリセットする。

        icon_.setIconHidden( false );
        retroPad_.padMoveFlag_ = false;
        retroPad_.padMoveStandby_ = false;
        retroPad_.TouchHash_ = null;
        UIGLInterface.setPadAxis( 0.0f, 0.0f );
    }

    /**
     * Detects a tap: a touch arms the cursor when it begins within lenMax of the pad cursor's
     * center (pad active, cursor not moving) or anywhere outside the pad frame when no menu,
     * message or camera blocks it; when an armed touch ends within 20 pixels of where it began and
     * is the pointer stored in CursorHash_, key 1 is sent with value 1. A begin at (100, 100) and
     * end at (110, 112) gives 100 + 144 = 244 < 400, so it fires.
     */
    public void padCursorExec( TouchInfo info ) {

        // パッドサイズに合わせる。
        float lenMax = 54.0f;
        if(retroPad_.getPadSizeType() == 0) lenMax = 66.0f;	// 大
        if(retroPad_.getPadSizeType() == 1) lenMax = 54.0f;	// 中
        if(retroPad_.getPadSizeType() == 2) lenMax = 42.0f;	// 小
        if(retroPad_.getPadSizeType() == 3) lenMax = 16.0f;	// カーソル

        if( info.touchBeginFlag && retroPad_.isPadActive() && !retroPad_.isMovePadCursor() ) {
            final float tempX = info.touchPos.x - _globalData.getViewCenterX( retroPad_.padCursor_ );
            final float tempY = info.touchPos.y - _globalData.getViewCenterY( retroPad_.padCursor_ );
            final float len = (tempX * tempX) + (tempY * tempY);

            if( len < lenMax * lenMax ) {
                retroPad_.padCursorStandby_ = true;
                retroPad_.CursorHash_ = info.touchPointerID;
            }
        }

        // A blocked begin returns from the whole method, so the end check below is skipped for
        // that call.
        if( info.touchBeginFlag && !retroPad_.getPadFrameRect().contains( (int)info.touchPos.x, (int)info.touchPos.y ) ) { // 円範囲内じゃなかったら

            if( menu.town.g_TownTopMenu.isOpen() || _globalData.messageWindow.isOpen() || cameraButton_.isTourch(info.touchBeginPos) )  // メッセージウィンドウ表示中は移動しちゃだめ
            {
                return;
            }
            retroPad_.padCursorStandby_ = true;
            retroPad_.CursorHash_ = info.touchPointerID;
        }

        // The armed flag is cleared on any touch end, so another finger lifting also disarms it;
        // only the stored pointer can actually fire.
        if( info.touchEndFlag && retroPad_.padCursorStandby_ ) {
            retroPad_.padCursorStandby_ = false;
            if( !menu.town.g_TownTopMenu.isOpen() && !_globalData.messageWindow.isOpen() && !cameraButton_.isTourch(info.touchBeginPos) ) { // メッセージウィンドウ表示時と、カメラを触ったときはだめ
                final float tempX = info.touchPos.x - info.touchBeginPos.x;
                final float tempY = info.touchPos.y - info.touchBeginPos.y;
                final float len = (tempX * tempX) + (tempY * tempY);
                if( len < 20.0f * 20.0f && info.touchPointerID.equals(retroPad_.CursorHash_)) { // 20ピクセル以内しか動いてなかったら
                    UIGLInterface.setPadKeyValue(1, 1);
                }
            }
        }
    }

    /**
     * Disarms the cursor and sends key 1 with value 3; townMenuOff calls it every frame while the
     * pad is disabled.
     */
    public void padCursorEnd() {
        retroPad_.padCursorStandby_ = false;
        retroPad_.CursorHash_ = null;
        UIGLInterface.setPadKeyValue(1, 3);
    }

    // スワイプによるカメラ回転
    public void swipeCameraExec( TouchInfo info ) {
        // Only one swipe is tracked at a time, through cameraButton_.swipeHash_: a touch beginning
        // in the camera frame while none is tracked claims it and sends key 9 with value 1, the
        // held drag is converted to 640-unit space and scaled by 0.36 into a swipe rotation, and
        // release sends rotation 0 and key 9 with value 3. On a 1280-pixel-wide display a
        // 200-pixel drag gives add = 100 and rot = 36.
        if( info.touchEndFlag && info.touchPointerID.equals(cameraButton_.swipeHash_) ) {
            cameraButton_.swipeHash_ = null;
            UIGLInterface.setPadSwipeRotate(0.0f);
            UIGLInterface.setPadKeyValue(9, 3);
        } else if( info.touchFlag && info.touchPointerID.equals(cameraButton_.swipeHash_) ) {
            float add = (info.touchPos.x - info.touchBeginPos.x) * 640.0f / _globalData.getDisplaySize().x;
            float rot = 0.36f * add;
            UIGLInterface.setPadSwipeRotate(rot);
        } else if( info.touchBeginFlag && cameraButton_.isFrameTourch(info.touchBeginPos) && cameraButton_.swipeHash_ == null ) {
            cameraButton_.swipeHash_ = info.touchPointerID;
            UIGLInterface.setPadKeyValue(9, 1);
        }
    }

    // カメラのホームボタン
    public void homeCameraExec( TouchInfo info ) {
        // Fires on release over the home button only while the pad is enabled and no swipe is
        // tracked or flagged; it sends key 4 with value 1, the same value a shake sends, and sets
        // homeDoubleTouch_.
        if( info.touchEndFlag && _globalData.PadEnable && cameraButton_.swipeHash_ == null
                && cameraButton_.isHomeTourch(info) && !rightSwipe_ && !leftSwipe_ ) {
            UIGLInterface.setPadKeyValue(4, 1);
            homeDoubleTouch_ = true;
        }
    }

    /**
     * Shared by action types 4, 6, 7, 13 and 14: marks that the curse message has been opened, or
     * for type 7 that the equip menu was removed, so later frames wait for the return step instead
     * of repeating it; it is reset on each return.
     */
    private boolean isMessageEnd;

    /**
     * Runs one step per frame of the town flow that WindowDataUtility.getTownMenuActionType()
     * selects: 1 item use, 2 and 3 give, 13 and 14 curse messages, 6 throw confirmation, 5 a chain
     * of item messages, 4 return after a message, 7 equip, 8, 9 and 10 hint paging, and 12 a
     * yes/no that can remove save entry 4. Flows end by setting the type to 0 and reopening the
     * menu they came from; the final registerStatusSet call, made every frame, sets
     * townMenuActionSync_ to true, and this class never sets it to false.
     */
    private void townMenuAction() {
        // The selected-item menu is updated every frame once sync is set, whatever the action
        // type.
        if(_globalData.townMenuActionSync_) {
            ItemSelectedMenu.getInstance().onUpdate();
        }
        // アイテムが使用されたとき
        if(WindowDataUtility.getTownMenuActionType() == 1) {
            // Item use only forwards the frame update to the use and flight-use menus while sync
            // is set.
            if(_globalData.townMenuActionSync_) {
                ItemUseMenu.getInstance().onUpdate();
                ItemUseFlightMenu.getInstance().onUpdate();
            }
            // アイテムを渡したとき
        } else if(WindowDataUtility.getTownMenuActionType() == 2 ||
                WindowDataUtility.getTownMenuActionType() == 3) {
            // These values were stored in WindowDataUtility by the menu that started the give; the
            // message state below goes 1, 2, then either 5 and 6 or straight to 9, with 7 and 8 as
            // curse branches, and every path reaches 9 and then 0.
            int message_ = WindowDataUtility.getMessage_();
            int messageCount_ = WindowDataUtility.getMessageCount_();
            boolean equipEnable_ = WindowDataUtility.getIsEquipEnable();
            int giveItem_ = WindowDataUtility.getGiveItem();
            int target = WindowDataUtility.getGiveTarget();
            switch(WindowDataUtility.getMessageState_()) {
                case 1:
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            isEndMe = DQSoundManager.getInstance().isEndMe();
                        }
                    });
                    // The deliver menu is removed only when the ME has ended and sync is set; type
                    // 3 casts the stored target menu to ItemDeliverNextMenu and type 2 to
                    // ItemDeliverMenu.
                    if(isEndMe && _globalData.townMenuActionSync_) {
                        if(WindowDataUtility.getTownMenuActionType() == 3) {
                            ItemDeliverNextMenu deliverMenu = (ItemDeliverNextMenu)WindowDataUtility.getTargetMenu();
                            deliverMenu.removeAndNextMenu();
                        } else if(WindowDataUtility.getTownMenuActionType() == 2) {
                            ItemDeliverMenu deliverMenu = (ItemDeliverMenu)WindowDataUtility.getTargetMenu();
                            deliverMenu.removeAndNextMenu();
                        }
                        if(!menu.system.g_MessageWindow.isOpen()) {
                            menu.system.g_MessageWindow.OpenMessage();
                            menu.system.g_MessageWindow.AddMessage(message_, messageCount_);
                            if(equipEnable_) {
                                // The action value 1 << 1 is 2.
                                menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                            }
                            WindowDataUtility.setMessageState_(2);
                        }
                    }
                    break;
                case 2:
                    // Waits for the give message to finish; with an equippable item it asks with
                    // message 805042 and action 5, whose yes/no answer state 5 reads, otherwise it
                    // goes straight to 9.
                    if(menu.system.g_MessageWindow.isStatEnd()) {
                        // 装備できるなら装備するか確認する
                        if(equipEnable_) {
                            menu.system.g_MessageWindow.ReOpenMessage(0);
                            menu.system.g_MessageWindow.AddMessage(805042, messageCount_);
                            menu.system.g_MessageWindow.SetMessageAction(5);
                            WindowDataUtility.setMessageState_(5);
                        } else {
                            WindowDataUtility.setMessageState_(9);
                        }
                    }
                    break;
                // Any result other than 0 or 1 leaves the state at 5, so the question is polled
                // again next frame.
                case 5:
                    //はい
                    if(menu.system.g_MessageWindow.GetYesNoResult() == 0) {
                        WindowDataUtility.setMessageState_(6);
                    }
                    //いいえ
                    else if(menu.system.g_MessageWindow.GetYesNoResult() == 1) {
                        menu.system.g_MessageWindow.onClose();
                        WindowDataUtility.setMessageState_(9);
                    }
                    break;
                case 6:
                    if(menu.system.g_MessageWindow.isStatEnd()) {
                        // The target's current item of the same equip type is checked; a curse
                        // value of 0 or less lets the swap go ahead, and anything above sends the
                        // flow to state 7.
                        int equipType = menu.town.g_TownMenuInfo.getItemType(giveItem_);
                        int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId(equipType, target);
                        if(menu.town.g_TownMenuInfo.getCurse(equipItemId) <= 0) {
                            // 渡したアイテムを所持品から探して装備する
                            int count = 0;
                            HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus(target).getHaveStatusInfo();
                            // Scans the target's items from index 0 upward until it finds the
                            // given item's index, so the given item must already be among the
                            // target's items when this state runs; the first match is equipped.
                            while(true) {
                                int targetItemId = haveStatusInfo.getHaveItem().getItemData(count).getIndex();
                                if(targetItemId == giveItem_) {
                                    menu.town.g_TownMenuInfo.setEquipId(target, count);
                                    // A cursed new item plays an interrupt ME, disables the back
                                    // key and moves to state 8, which waits for that ME before
                                    // showing its message.
                                    if(menu.town.g_TownMenuInfo.getCurse(giveItem_) == 1) {
                                        MessageMacro.SET_MACRO_I_NAME(giveItem_);
                                        DQSoundManager.getInstance().playInterruptMe(16777258);
                                        AppBackKey.setEnable(false);
                                        WindowDataUtility.setMessageState_(8);
                                        isEndMe = false;
                                        break;
                                    }
                                    // The equip has already been set when the dead-target check
                                    // runs; only the message differs, 805047 instead of 805045.
                                    if(menu.town.g_TownMenuInfo.isDeath(target)) {
                                        MessageMacro.SET_MACRO_ACTOR(PlayerParty.getInstance().getPlayerStatus(target).getIndex());
                                        MessageMacro.SET_MACRO_I_NAME(giveItem_);
                                        menu.system.g_MessageWindow.ReOpenMessage(0);
                                        menu.system.g_MessageWindow.AddMessage(805047, messageCount_);
                                        WindowDataUtility.setMessageState_(9);
                                        break;
                                    }
                                    MessageMacro.SET_MACRO_ACTOR(PlayerParty.getInstance().getPlayerStatus(target).getIndex());
                                    MessageMacro.SET_MACRO_I_NAME(giveItem_);
                                    menu.system.g_MessageWindow.ReOpenMessage(0);
                                    menu.system.g_MessageWindow.AddMessage(805045, messageCount_);
                                    WindowDataUtility.setMessageState_(9);
                                    break;
                                }
                                count++;
                            }
                        } else {
                            // 今の装備が呪われていて外せない
                            MessageMacro.SET_MACRO_CURSED_ITEM(equipItemId);
                            AppBackKey.setEnable(false);
                            DQSoundManager.getInstance().playInterruptMe(16777258);
                            WindowDataUtility.setMessageState_(7);
                            isEndMe = false;
                        }
                        // Cleared after every attempt, so a later pass through state 2 does not
                        // ask again.
                        WindowDataUtility.setIsEquipEnable(false);
                    }
                    break;
                case 7:
                    // States 7 and 8 wait for the ME started in state 6, then show their message,
                    // disable the back key and continue to 9.
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            isEndMe = DQSoundManager.getInstance().isEndMe();
                        }
                    });
                    if(isEndMe) {
                        menu.system.g_MessageWindow.ReOpenMessage(0);
                        menu.system.g_MessageWindow.AddMessage(805497, messageCount_);
                        WindowDataUtility.setMessageState_(9);
                        AppBackKey.setEnable(false);
                    }
                    break;
                case 8:
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            isEndMe = DQSoundManager.getInstance().isEndMe();
                        }
                    });
                    if(isEndMe) {
                        menu.system.g_MessageWindow.ReOpenMessage(0);
                        menu.system.g_MessageWindow.AddMessage(805481, messageCount_);
                        WindowDataUtility.setMessageState_(9);
                        AppBackKey.setEnable(false);
                    }
                    break;
                case 9:
                    // Refreshes isEndMe through a registered callback and returns only when the ME
                    // has ended, the message has finished and the window is closed, rebuilding the
                    // item list from the saved member, page and second-window flag.
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            isEndMe = DQSoundManager.getInstance().isEndMe();
                        }
                    });
                    if(isEndMe && menu.system.g_MessageWindow.isStatEnd() && !menu.system.g_MessageWindow.isOpen()) {
                        // アイテムの一覧表示メニューに戻る
                        WindowDataUtility.setMessageState_(0);
                        WindowDataUtility.setTownMenuActionType(0);
                        ItemSelectMenu window = ItemSelectMenu.getInstance();
                        window.setupMenu(this,
                                WindowDataUtility.getMemberIndex(), WindowDataUtility.getMenuPage(), WindowDataUtility.getIsSecondWindowOpen());
                    }
                    break;
                default:
                    break;
            }

        } else if(WindowDataUtility.getTownMenuActionType() == 14) {
            // Type 14 treats any curse value above 0 as cursed; the first synced frame after the
            // ME ends removes the target menu, closes the money menu and opens the message with
            // the item's name macros, clearing townMenuActionEndSync_ so the return waits for a
            // registered callback to set it again.
            isEndMe = DQSoundManager.getInstance().isEndMe();
            if(isEndMe && _globalData.townMenuActionSync_) {
                if(menu.town.g_TownMenuInfo.getCurse(WindowDataUtility.getCurseItemId()) > 0 && isMessageEnd == false) {
                    if(_globalData.townMenuActionSync_ == true) {
                        ItemSelectedMenu menu_ = (ItemSelectedMenu)WindowDataUtility.getTargetMenu();
                        menu_.removeAndNextMenu();
                        menu.town.g_TownMoneyMenu.Close();
                        MessageMacro.SET_MACRO_I_NAME(WindowDataUtility.getCurseItemId());
                        MessageMacro.SET_MACRO_CURSED_ITEM(WindowDataUtility.getCurseItemId());
                        menu.system.g_MessageWindow.OpenMessage();
                        menu.system.g_MessageWindow.AddMessage(WindowDataUtility.getMessage_(), WindowDataUtility.getMessageCount_());
                        menu.system.g_MessageWindow.SetMessageAction(0);
                        _globalData.townMenuActionEndSync_ = false;
                        isMessageEnd = true;
                    }
                } else if(_globalData.townMenuActionEndSync_ && !menu.system.g_MessageWindow.isOpen() && (menu.system.g_MessageWindow.getMessageActionFlag() & 0x20) == 0 && isEndMe)
                {	// アイテムの一覧表示メニューを再び表示
                    // Returns to the item list once end sync is back, the window is closed, bit
                    // 0x20 of the message action flag is clear and the ME has ended, then resets
                    // the action type, the item action flag and the curse item ID to -1.
                    ItemSelectMenu.getInstance().setupMenu(this,
                            WindowDataUtility.getMemberIndex(), WindowDataUtility.getMenuPage(), WindowDataUtility.getIsSecondWindowOpen());
                    WindowDataUtility.setTownMenuActionType(0);
                    WindowDataUtility.setItemActionFlag(false);
                    WindowDataUtility.setCurseItemId(-1);
                    isMessageEnd = false;
                    isEndMe = false;
                }else {
                    // Until those conditions hold, each frame registers a callback that sets
                    // townMenuActionEndSync_ back to true.
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            _globalData.townMenuActionEndSync_ = true;
                        }
                    });
                }
            }else{
                isMessageEnd = false;
            }
            //アイテムを捨てるとき
        } else if(WindowDataUtility.getTownMenuActionType() == 6) {
            //はい
            if(menu.system.g_MessageWindow.GetYesNoResult() == 0 && _globalData.townMenuActionSync_) {
                // Yes shows message 805060 and throws away the item at the saved index, from the
                // member's own items or, when getIsSack is true, from the party sack; the type
                // stays 6 and townMenuActionEnd returns to the item list later.
                menu.system.g_MessageWindow.ReOpenMessage(0);
                menu.system.g_MessageWindow.AddMessage(805060, 1);

                // 捨て処理
                int itemIndex = WindowDataUtility.getItemSelectIndex();
                int targetIndex = WindowDataUtility.getMemberIndex();
                if(WindowDataUtility.getIsSack() == false) {
                    PlayerParty.getInstance().getPlayerStatus(targetIndex).getHaveStatusInfo().execThrow(itemIndex);
                } else {
                    HaveItemSack haveItemSack = GlobalStatus.getPartyStatus().getFukuro();
                    haveItemSack.execThrow(itemIndex);
                }
                isMessageEnd = false;
                isEndMe = false;
            }
            //いいえ
            else if(menu.system.g_MessageWindow.GetYesNoResult() == 1 && _globalData.townMenuActionSync_) {
                // 一個前に戻る
                ItemSelectedMenu window =ItemSelectedMenu.getInstance();
                menu.system.g_MessageWindow.onClose();	// メッセージウィンドウを一回閉じなければいけない
                // No rebuilds the selected-item menu from the saved item data, member, item index,
                // second-window flag and sack flag, and ends the flow.
                window.setupMenu(this,
                        WindowDataUtility.getSelectedItemData(),
                        WindowDataUtility.getMemberIndex(),
                        WindowDataUtility.getItemSelectIndex(),
                        WindowDataUtility.getIsSecondWindowOpen(),
                        WindowDataUtility.getIsSack());
                WindowDataUtility.setTownMenuActionType(0);
                WindowDataUtility.setItemActionFlag(false);
                isMessageEnd = false;
            }
            // 特殊メッセージを順に表示する
        } else if(WindowDataUtility.getTownMenuActionType() == 5) {

            // msgState_ is read once, so although the steps below are separate ifs, each frame
            // advances at most one step, and each step waits for the previous message to finish.
            int msgState_ 	= WindowDataUtility.getMessageState_();
            int message_ 	= WindowDataUtility.getMessage_();
            int messageCount_  = WindowDataUtility.getMessageCount_();
            int equipCount = WindowDataUtility.getEquipCount();
            // メッセージの設定
            if(msgState_ == 1 && !menu.system.g_MessageWindow.isOpen()) {
                // Step 1 opens the first message only while the window is closed, resets the
                // static part flags and jumps to 3.
                menu.system.g_MessageWindow.OpenMessage();
                menu.system.g_MessageWindow.AddMessage(message_, messageCount_);
                menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                WindowDataUtility.setMessageState_(3);
                isMes6_=false;
                isMes7_=false;
            }

            // メッセージ２
            if(msgState_ == 3 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                // The selected item's ID is read from the saved map under a two-digit key, so item
                // index 3 reads "ITEM03_ID"; the stored value must be an Integer for the cast to
                // int.
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));
                // Steps 3 to 10 ask getInpusuMessage for parts 1 to 8 in turn; a 0 result skips
                // showing that part, but the state still advances.
                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(1, itemId);

                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    menu.system.g_MessageWindow.ReOpenMessage(0);
                    menu.system.g_MessageWindow.AddMessage(message_, 1);
                    menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                }
                WindowDataUtility.setMessageState_(4);
            }

            // メッセージ３
            if(msgState_ == 4 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(2, itemId);

                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    menu.system.g_MessageWindow.ReOpenMessage(0);
                    menu.system.g_MessageWindow.AddMessage(message_, 1);
                    menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                }
                WindowDataUtility.setMessageState_(5);
            }

            // メッセージ４
            if(msgState_ == 5 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(3, itemId);

                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    menu.system.g_MessageWindow.ReOpenMessage(0);
                    menu.system.g_MessageWindow.AddMessage(message_, 1);
                    menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                }
                WindowDataUtility.setMessageState_(6);
            }

            // メッセージ５
            if(msgState_ == 6 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(4, itemId);

                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    menu.system.g_MessageWindow.ReOpenMessage(0);
                    menu.system.g_MessageWindow.AddMessage(message_, 1);
                    menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                }
                WindowDataUtility.setMessageState_(7);
            }

            // メッセージ６
            if(msgState_ == 7 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(5, itemId);
                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    // Part 5 is shown only when equipCount is 0, and part 6 in the next step only
                    // when equipCount equals the member count; showing either sets a flag that
                    // suppresses part 7.
                    if(equipCount == 0){
                        menu.system.g_MessageWindow.ReOpenMessage(0);
                        menu.system.g_MessageWindow.AddMessage(message_, 1);
                        menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                        isMes6_=true;
                    }

                }
                WindowDataUtility.setMessageState_(8);
            }

            // メッセージ７
            if(msgState_ == 8 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(6, itemId);
                int partyCount = WindowDataUtility.getMemberCount();
                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    if(equipCount == partyCount){
                        menu.system.g_MessageWindow.ReOpenMessage(0);
                        menu.system.g_MessageWindow.AddMessage(message_, 1);
                        menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                        isMes7_=true;
                    }

                }
                WindowDataUtility.setMessageState_(9);
            }

            // メッセージ８
            if(msgState_ == 9 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                // Part 7 appears only when neither part 5 nor part 6 was shown in this sequence.
                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(7, itemId);

                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0 && isMes6_==false && isMes7_==false) {
                    menu.system.g_MessageWindow.ReOpenMessage(0);
                    menu.system.g_MessageWindow.AddMessage(message_, 1);
                    menu.system.g_MessageWindow.SetMessageAction(1 << 1);
                }

                WindowDataUtility.setMessageState_(10);
            }

            // メッセージ最後
            if(msgState_ == 10 && menu.system.g_MessageWindow.isStatEnd()) {
                HashMap<String, Object> itemData = WindowDataUtility.getSelectedItemData();
                int selectItemNum = WindowDataUtility.getItemSelectIndex();
                int itemId = (int)itemData.get(String.format("ITEM%02d_ID", selectItemNum));

                message_ = menu.town.g_TownMenuInfo.getInpusuMessage(8, itemId);
                // 無効ではない場合のみメッセージを表示する。
                if(message_ != 0) {
                    // The last part is shown without a message action, unlike the earlier parts.
                    menu.system.g_MessageWindow.ReOpenMessage(0);
                    menu.system.g_MessageWindow.AddMessage(message_, 1);
                }
                WindowDataUtility.setMessageState_(11);
            }

            // 状態リセット
            if(msgState_ == 11 && menu.system.g_MessageWindow.isStatEnd() && !menu.system.g_MessageWindow.isOpen()) {
                // Step 11 waits for the window to close, parks the state at 12, ends the flow and
                // rebuilds the selected-item menu from the saved data.
                WindowDataUtility.setMessageState_(12);
                WindowDataUtility.setTownMenuActionType(0);

                // 一個前に戻る
                ItemSelectedMenu window = ItemSelectedMenu.getInstance();
                menu.system.g_MessageWindow.onClose();	// メッセージウィンドウを一回閉じなければいけない
                window.setupMenu(this,
                        WindowDataUtility.getSelectedItemData(),
                        WindowDataUtility.getMemberIndex(),
                        WindowDataUtility.getItemSelectIndex(),
                        WindowDataUtility.getIsSecondWindowOpen(),
                        WindowDataUtility.getIsSack());
            }
        } else if(WindowDataUtility.getTownMenuActionType() == 13) {
            // Type 13 follows the pattern of type 14 with three differences: only a curse value of
            // exactly 1 counts, the menu removed is the ItemSelectedMenu singleton and the back
            // key is disabled, and the return also requires isMessageEnd.
            isEndMe = DQSoundManager.getInstance().isEndMe();
            if(isEndMe && _globalData.townMenuActionSync_) {
                if(menu.town.g_TownMenuInfo.getCurse(WindowDataUtility.getCurseItemId()) == 1 && isMessageEnd == false ) {
                    if(_globalData.townMenuActionSync_ == true) {
                        menu.town.g_TownMoneyMenu.Close();
                        ItemSelectedMenu.getInstance().removeAndNextMenu();
                        _globalData.townMenuActionEndSync_ = false;
                        MessageMacro.SET_MACRO_I_NAME(WindowDataUtility.getCurseItemId());
                        MessageMacro.SET_MACRO_CURSED_ITEM(WindowDataUtility.getCurseItemId());
                        menu.system.g_MessageWindow.OpenMessage();
                        menu.system.g_MessageWindow.AddMessage(WindowDataUtility.getMessage_(), WindowDataUtility.getMessageCount_());
                        menu.system.g_MessageWindow.SetMessageAction(0);
                        isMessageEnd = true;
                        AppBackKey.setEnable(false);
                    }
                } else if(_globalData.townMenuActionEndSync_ && !menu.system.g_MessageWindow.isOpen() && isMessageEnd)
                {	// アイテムの一覧表示メニューを再び表示
                    ItemSelectMenu.getInstance().setupMenu(this,
                            WindowDataUtility.getMemberIndex(), WindowDataUtility.getMenuPage(), WindowDataUtility.getIsSecondWindowOpen());
                    WindowDataUtility.setTownMenuActionType(0);
                    WindowDataUtility.setItemActionFlag(false);
                    WindowDataUtility.setCurseItemId(-1);
                    isMessageEnd = false;
                    isEndMe = false;
                }else{
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            _globalData.townMenuActionEndSync_ = true;
                        }
                    });
                }
            }else{
                isMessageEnd = false;
            }
        } else if(WindowDataUtility.getTownMenuActionType() == 4) {	// メッセージが閉じたときの処理
            // Type 4 returns to the item list as soon as sync is set and the message window is
            // closed.
            if(_globalData.townMenuActionSync_ && !menu.system.g_MessageWindow.isOpen())
            {	// アイテムの一覧表示メニューを再び表示

                ItemSelectMenu.getInstance().setupMenu(this,
                        WindowDataUtility.getMemberIndex(), WindowDataUtility.getMenuPage(), WindowDataUtility.getIsSecondWindowOpen());
                WindowDataUtility.setTownMenuActionType(0);
                WindowDataUtility.setItemActionFlag(false);
                WindowDataUtility.setCurseItemId(-1);
                isMessageEnd = false;
                isEndMe = false;
            }
        } else if(WindowDataUtility.getTownMenuActionType() == 7) {
            // Type 7: a cursed equip (curse value 1) closes the money menu, removes the equip menu
            // and shows the curse message, then sets the curse item ID to 0; an uncursed one only
            // removes the equip menu. Either way the flow reopens EquipSelectMenu with the saved
            // equip type, current equip ID and member once sync, end sync, a closed window, an
            // ended ME and a closed equip menu all hold.
            isEndMe = DQSoundManager.getInstance().isEndMe();
            if(isEndMe && _globalData.townMenuActionSync_) {
                if(menu.town.g_TownMenuInfo.getCurse(WindowDataUtility.getCurseItemId()) == 1 && isMessageEnd == false ) {
                    if(_globalData.townMenuActionSync_) {
                        menu.town.g_TownMoneyMenu.Close();
                        EquipSelectMenu emenu = (EquipSelectMenu)WindowDataUtility.getTargetMenu();
                        emenu.removeAndNextMenu();
                        _globalData.townMenuActionEndSync_ = false;
                        MessageMacro.SET_MACRO_I_NAME(WindowDataUtility.getCurseItemId());
                        MessageMacro.SET_MACRO_CURSED_ITEM(WindowDataUtility.getCurseItemId());
                        menu.system.g_MessageWindow.OpenMessage();
                        menu.system.g_MessageWindow.AddMessage(WindowDataUtility.getMessage_(), WindowDataUtility.getMessageCount_());
                        menu.system.g_MessageWindow.SetMessageAction(0);
                        isMessageEnd = true;
                        WindowDataUtility.setCurseItemId(0);
                        AppBackKey.setEnable(false);
                    }
                }else if(isMessageEnd == false){
                    EquipSelectMenu.getInstance().removeAndNextMenu();
                    isMessageEnd = true;
                    _globalData.townMenuActionEndSync_ = false;
                }else if(_globalData.townMenuActionSync_ && _globalData.townMenuActionEndSync_ &&  !menu.system.g_MessageWindow.isOpen() && isMessageEnd && isEndMe
                        && EquipSelectMenu.getInstance().isOpen() == false)
                {	// 装備選択メニューを再び表示
                    EquipSelectMenu.getInstance().setupMenu(this,
                            WindowDataUtility.getEquipType(),
                            WindowDataUtility.getNowEquipId(),
                            WindowDataUtility.getMemberIndex(), false, false);
                    WindowDataUtility.setTownMenuActionType(0);
                    WindowDataUtility.setCurseItemId(-1);
                    isMessageEnd = false;
                    isEndMe = false;
                }else{
                    UIGLInterface.registerStatusSet(new UserFunc() {
                        @Override
                        public void run() {
                            _globalData.townMenuActionEndSync_ = true;
                        }
                    });
                }
            }else{
                isMessageEnd = false;
            }
        }else if(WindowDataUtility.getTownMenuActionType() == 8 || WindowDataUtility.getTownMenuActionType() == 10){
            // Types 8 and 10 page through hints: nothing happens while the message is still
            // running, a closed window returns to the report top menu, and an open one shows the
            // next record and looks up the one after it.
            if(menu.system.g_MessageWindow.isStatEnd() == false) return;

            // メッセージウィンドウが閉じていたら報告メニューを開く
            if(!menu.system.g_MessageWindow.isOpen()) {
                ReportTopMenu window = ReportTopMenu.getInstance();
                menu.system.g_MessageWindow.onClose();	// メッセージウィンドウを一回閉じなければいけない
                window.setupMenu(this);
                WindowDataUtility.setTownMenuActionType(0);
            } else {	// 閉じていない場合、次のメッセージを設定する
                // ウィンドウデータに保存しておいた次のヒントを取得する
                int nextStoneHint = WindowDataUtility.getNextStoneHint();
                int messageCount = 0;
                int messageNum = 0;
                // Type 8 reads DQ7ReportMessage records and type 10 DQ7StoneMessage records, both
                // indexed by the hint number saved in WindowDataUtility.
                if(WindowDataUtility.getTownMenuActionType() == 8) {
                    messageCount = DQ7ReportMessage.getRecord(nextStoneHint).getMessageCount();
                    messageNum = (int)DQ7ReportMessage.getRecord(nextStoneHint).getMessageNum();
                } else {
                    messageCount = DQ7StoneMessage.getRecord(nextStoneHint).getMessageCount();
                    messageNum = (int)DQ7StoneMessage.getRecord(nextStoneHint).getMessageNum();
                }
                menu.system.g_MessageWindow.OpenMessage();
                menu.system.g_MessageWindow.AddMessage(messageNum, messageCount);
                // 次のメッセージが存在しているかチェックする
                nextStoneHint = ReportMenuUtility.findNextStoneHint(nextStoneHint);
                WindowDataUtility.setNextStoneHint(nextStoneHint);
                // A next hint of 0 means none is left, so action 0 is used instead of 2.
                if(nextStoneHint != 0) {
                    menu.system.g_MessageWindow.SetMessageAction(2);
                } else {
                    menu.system.g_MessageWindow.SetMessageAction(0);
                }
            }

        }else if(WindowDataUtility.getTownMenuActionType() == 9){
            // Type 9 pages through DQ7ReportMessage records only, and on close returns to the
            // quest selection with the saved chapter, division and page.
            if(menu.system.g_MessageWindow.isStatEnd() == false) return;

            if(!menu.system.g_MessageWindow.isOpen()) {
                // 石版の報告選択に戻る
                ReportQuestSelectMenu window = ReportQuestSelectMenu.getInstance();
                menu.system.g_MessageWindow.onClose();	// メッセージウィンドウを一回閉じなければいけない
                window.setupMenu(this,
                        WindowDataUtility.getChapter(),
                        WindowDataUtility.getDivision(),
                        WindowDataUtility.getMenuPage());
                WindowDataUtility.setTownMenuActionType(0);
            } else {
                int nextStoneHint = WindowDataUtility.getNextStoneHint();
                int messageCount = DQ7ReportMessage.getRecord(nextStoneHint).getMessageCount();
                int messageNum = (int)DQ7ReportMessage.getRecord(nextStoneHint).getMessageNum();
                menu.system.g_MessageWindow.OpenMessage();
                menu.system.g_MessageWindow.AddMessage(messageNum, messageCount);
                // 次のヒントを探して保存する
                nextStoneHint = ReportMenuUtility.findNextStoneHint(nextStoneHint);
                WindowDataUtility.setNextStoneHint(nextStoneHint);
                if(nextStoneHint != 0) {
                    menu.system.g_MessageWindow.SetMessageAction(2);
                } else {
                    menu.system.g_MessageWindow.SetMessageAction(0);
                }
            }
        } else if(WindowDataUtility.getTownMenuActionType() == 12 && menu.system.g_MessageWindow.isStatEnd()){ // コントローラー再設定の確認
            // Yes removes save entry 4 only if it exists, closes the window and starts the title;
            // No reopens the tactics settings menu; any other result waits for the next frame.
            if(menu.system.g_MessageWindow.GetYesNoResult() == 0) {
                // 設定データを削除してタイトルに戻る
                if (savedata.g_SaveDataAccessController.isExistOnSaveData(4)) {
                    savedata.g_SaveDataAccessController.removeFromSaveData(4);
                }
                menu.system.g_MessageWindow.onClose();
                WindowDataUtility.setTownMenuActionType(0);
                PartUtility.startTitle();
            } else if(menu.system.g_MessageWindow.GetYesNoResult() == 1){
                // 作戦設定メニューに戻る
                TacticsConfigMenu window = TacticsConfigMenu.getInstance();
                menu.system.g_MessageWindow.onClose();
                window.setupMenu(this);
                WindowDataUtility.setTownMenuActionType(0);
            }
        }

        // 同期を取る
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                _globalData.townMenuActionSync_ = true;
            }
        });
    }

    /**
     * Completes the throw flow of type 6 and then, if the last finger-up asked for it, closes
     * every town window at once.
     */
    private void townMenuActionEnd() {
        if(WindowDataUtility.getTownMenuActionType() == 6) {
            UIGLInterface.registerStatusSet(new UserFunc() {
                @Override
                public void run() {
                    isEndMe = DQSoundManager.getInstance().isEndMe();
                }
            });

            // Same return test as type 14: end sync set, window closed, bit 0x20 of the action
            // flag clear and ME ended; until then the callback below keeps setting end sync each
            // frame.
            if(_globalData.townMenuActionEndSync_ && !menu.system.g_MessageWindow.isOpen() && (menu.system.g_MessageWindow.getMessageActionFlag() & 0x20) == 0 && isEndMe)
            {	// アイテムの一覧表示メニューを再び表示
                ItemSelectMenu window =ItemSelectMenu.getInstance();
                window.setupMenu(this,
                        WindowDataUtility.getMemberIndex(), WindowDataUtility.getMenuPage(), WindowDataUtility.getIsSecondWindowOpen());
                WindowDataUtility.setTownMenuActionType(0);
                WindowDataUtility.setItemActionFlag(false);
            }

            UIGLInterface.registerStatusSet(new UserFunc() {
                @Override
                public void run() {
                    _globalData.townMenuActionEndSync_ = true;
                }
            });
        }

        // ウインドウがすべて閉じられた場合の処理
        if(allWindowClose_) {
            // allWindowClose_ is set from onTouch on finger-up and handled here inside update(),
            // then cleared.
            if(menu.town.g_TownTopMenu.isOpen()) {
                menu.town.g_TownTopMenu.Close();
            }
            // 一番最後に開いたメニューのみ閉じればいい。
            if(WindowDataUtility.getTownOpenedMenu() != null) {
                WindowDataUtility.getTownOpenedMenu().removeAndNextMenu();
                WindowDataUtility.setTownOpenedMenu(null);
            }
            // アトラスも同様
            if(menu.atlas.g_DungeonAtlas.isVisible()) {
                menu.atlas.g_DungeonAtlas.setVisible(false);
            }
            if(menu.atlas.g_TownAtlas.isVisible()) {
                menu.atlas.g_TownAtlas.setVisible(false);
            }
            if(menu.atlas.g_WorldAtlas.isVisible()) {
                menu.atlas.g_WorldAtlas.setVisible(false);
            }
            if(menu.atlas.g_WorldAtlasLarge.isVisible()) {
                menu.atlas.g_WorldAtlasLarge.setVisible(false);
            }
            // ショップリストも同様
            if(menu.shoplist.g_ShopListBackground.isOpen()) {
                menu.shoplist.g_ShopListBackground.Close();
            }
            if(menu.shoplist.g_ShopListWindow.isOpen()) {
                menu.shoplist.g_ShopListWindow.Close();
                PlayerManager.getInstance().setLock(false);
            }
            allWindowClose_ = false;
        }
    }

    void debugButtonOn( View sender ) {
        rootDebug.open();
    }

    /**
     * True when there is no debug button or it is visible; update() handles touches only then.
     */
    public boolean isDebugClose() {
        return DebuIcon == null || DebuIcon.getVisibility() == View.VISIBLE;
    }


    /**
     * Works only while the pad is enabled: hides the talk icon, makes visible the first open atlas
     * in the order town, dungeon, world (only when the large world atlas cannot open), large
     * world, and stops moving floors; the next update() sees a visible world atlas and disables
     * the pad.
     */
    public void atlasOpen() {
        if(_globalData.PadEnable) {
            PlayerManager.getInstance().execAtlas();
            icon_.talkIcon_.setVisibility(View.INVISIBLE);

            if( menu.atlas.g_TownAtlas.isOpen() ) {			// タウンアトラス
                menu.atlas.g_TownAtlas.setVisible(true);
            } else if( menu.atlas.g_DungeonAtlas.isOpen() ) {// ダンジョンアトラス
                menu.atlas.g_DungeonAtlas.setVisible(true);
            } else if( menu.atlas.g_WorldAtlas.isOpen() && (menu.atlas.g_WorldAtlasLarge.canOpen() == false) ) { // ワールドアトラス
                menu.atlas.g_WorldAtlas.setVisible(true);
            } else if( menu.atlas.g_WorldAtlasLarge.isOpen() ) {
                menu.atlas.g_WorldAtlasLarge.setVisible(true);
            }

            DQMapManager.getInstance().stopMovingFloor(true);
        }
    }

    /**
     * Cleared in DidAppear; homeDoubleTouch_ is set by homeCameraExec, and rightSwipe_ or
     * leftSwipe_ being true blocks the home button there.
     */
    boolean homeTouch_;
    boolean homeDoubleTouch_;
    boolean rightSwipe_;
    boolean leftSwipe_;

    /**
     * Every touch event first steps the download prompt: START shows the download question with
     * the OBB yes/no window and moves to CHECK, FAILED shows the retry question and moves to
     * RETRY, RESTART calls restart() and END finishes the activity. Touch tracking starts only
     * after menuSetup, and returning isInitEnd_ means the listener does not consume events before
     * then.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, android.view.MotionEvent event) {
        if(_globalData.obbDownloadState_ == AppDelegate.OBBDownloadState.STATE_START) {
            _globalData.messageWindow.setMessage("データのダウンロードには　　　　　　　　", 0, 14, 14, 20);
            _globalData.messageWindow.setMessage("約１．５ＧＢ以上の　空き容量が必要です。", 1, 14, 34, 20);
            _globalData.messageWindow.setMessage("ダウンロードを　開始しますか？　　　　　", 2, 14, 54, 20);
            _globalData.yesnoWindowObb.Open();
            _globalData.obbDownloadState_ = AppDelegate.OBBDownloadState.STATE_CHECK;
        } else if(_globalData.obbDownloadState_ == AppDelegate.OBBDownloadState.STATE_FAILED) {
            _globalData.messageWindow.setMessage("リトライしますか？　　　　　　　　　　　", 0, 14, 14, 20);
            _globalData.messageWindow.setMessage("　　　　　　　　　　　　　　　　　　　　", 1, 14, 34, 20);
            _globalData.messageWindow.setMessage("　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20);
            _globalData.yesnoWindowObb.Open();
            _globalData.obbDownloadState_ = AppDelegate.OBBDownloadState.STATE_RETRY;
        }else if(_globalData.obbDownloadState_ == AppDelegate.OBBDownloadState.STATE_RESTART){
            restart();
        }else if(_globalData.obbDownloadState_ == AppDelegate.OBBDownloadState.STATE_END){
            activity_.finish();
        }
        if( isInitEnd_ == true )
        {
            // Masked actions keep pointer-down and pointer-up apart from the primary down and up,
            // so each finger is recorded on its own; the last finger up or a cancel releases all
            // touches and then tries the close-all gesture.
            switch( event.getActionMasked() )
            {
                case MotionEvent.ACTION_DOWN:
                    MultiTouchInfo.addTouchInfo( v, event ); // 最初のタッチ情報を追加する
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    MultiTouchInfo.addTouchInfo( v, event ); // 追加のタッチ情報を追加する
                    break;
                case MotionEvent.ACTION_MOVE:
                    MultiTouchInfo.setTouchInfo( v, event );
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    MultiTouchInfo.releaseTouchInfoAll( v , event);
                    allWindowClose(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    MultiTouchInfo.releaseTouchInfo( v, event ); // 離れたタッチ情報を削除する
                    break;
                default:
                    break;
            }
        }
        return isInitEnd_;
    }

    /**
     * The close-all decision is made only after initialization, with no message window open, no
     * item in use, town action type 0, isMezareEvent false, the fade finished and no transition
     * flagged; then menuView_'s own onTouchEvent result decides, and townMenuActionEnd does the
     * closing in the next update().
     */
    private void allWindowClose(MotionEvent event) {
        // Update関数の外で処理をさせるので最後に開閉ステータスを見て、一気に閉じる
        if(isInitializeEnd() && !menu.system.g_MessageWindow.isOpen() && !menu.town.g_TownMenuInfo.isUseItemFlag() && WindowDataUtility.getTownMenuActionType() == 0 && !menu.town.g_TownMenuInfo.isMezareEvent()) {
            AppDelegate g = UIApplication.getDelegate();
            if(g.fade.isFinish() && WindowDataUtility.getTransFlag() == false) {
                allWindowClose_ = menuView_.onTouchEvent(event);
            }
        }
    }

    /**
     * Loads the bitmap font named "font" into the delegate; releaseFont clears and drops it in
     * onDestroy.
     */
    void initFont() {
        _globalData.fontInfo = BitmapFontInfo.fontInfoFrom( "font" );
    }

    void releaseFont() {
        _globalData.fontInfo.clear();
        _globalData.fontInfo = null;
    }

    /**
     * Drops every recorded touch and ends camera control.
     */
    void loadEnd() {
        MultiTouchInfo.releaseTouchInfoAll( null, null );
        cameraButton_.cameraEnd();
    }

    // メッセージウィンドウのタップで送る
    void messageExec( TouchInfo info ) {
        // A release that moved less than 80 pixels from its start calls setKey(true) on
        // menu.system.g_MessageWindow while the delegate's message window is open, or otherwise
        // advances the open battle message window; a drag of (50, 60) gives 6100 < 6400 and
        // counts.
        if( _globalData.messageWindow.isOpen() && info.touchEndFlag ) {
            final float tempX = info.touchPos.x - info.touchBeginPos.x;
            final float tempY = info.touchPos.y - info.touchBeginPos.y;
            final float len = (tempX * tempX) + (tempY * tempY);
            if( len < 80.0f * 80.0f ) {
                menu.system.g_MessageWindow.setKey(true);
            }
        } else if( _globalData.battleMessageWindow.isOpen() && info.touchEndFlag ) {
            final float tempX = info.touchPos.x - info.touchBeginPos.x;
            final float tempY = info.touchPos.y - info.touchBeginPos.y;
            final float len = (tempX * tempX) + (tempY * tempY);
            if( len < 80.0f * 80.0f ) {
                menu.battle.g_BattleMessageWindow.execcuteKeyInputOK();
            }
        }
    }

    // ＭＥＭＯ：コントロールの表示／非表示
    void messageOpen() {
        // The callback is stored now and shows the message window each time the delegate calls it.
        _globalData.messageOpenFunc = new IMessageFunc() {
            @Override
            public void messageFunc() {
                _globalData.messageWindow.showMessageWindow();
            }
        };
    }

    /**
     * Like messageOpen, stores a callback that hides the message window whenever the delegate
     * calls it.
     */
    void messageClose() {
        _globalData.messageCloseFunc = new IMessageFunc() {
            @Override
            public void messageFunc() {
                _globalData.messageWindow.hiddenMessageWindow();
            }
        };
    }

    /**
     * Hides camera, pad, icons and talk icon without ending the camera or resetting pad state,
     * unlike townMenuOff.
     */
    public void menuOff() {
        cameraButton_.setCameraVisible(false);
        retroPad_.setPadVisible(false);
        icon_.setIconHidden(true);
        if(icon_.talkIcon_.getVisibility() != View.INVISIBLE) {
            icon_.talkIcon_.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the pad unless the debug pad type is 3, shows the camera only when CameraEnable is set
     * (otherwise ends and hides it), and shows the icons only while no pad drag is in progress,
     * since padExec hides them during a drag.
     */
    public void townMenuOn() {
        if( RetroDebugInfo.getDebugPadType() != 3) { // デバッグパッドが移動ロック中じゃなかったら
            retroPad_.setPadVisible(true);
        }

        if( _globalData.CameraEnable) {
            cameraButton_.setCameraVisible(true);
        } else {
            cameraButton_.cameraEnd();
            cameraButton_.setCameraVisible(false);
        }

        if(!retroPad_.padMoveFlag_) {
            icon_.setIconHidden( false );
        }


    }

    /**
     * Called every frame while the pad is disabled, so each such frame ends the camera, resets the
     * pad and cursor (sending a zero axis and key 1 with value 3) and hides all controls.
     */
    public void townMenuOff() {
        cameraButton_.cameraEnd();
        cameraButton_.setCameraVisible(false);
        padEnd();
        padCursorEnd();
        retroPad_.setPadVisible(false);
        icon_.setIconHidden( true );
        if(icon_.talkIcon_.getVisibility() != View.INVISIBLE) {
            icon_.talkIcon_.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Projects a 3D point raised by 2.5 on y through RenderStatus.get3Dto2DPointForTalk and maps
     * -1..1 onto the frame, x = -1 to 0 and x = 1 to full width, with y flipped so 1 is the top,
     * then lifts the icon by half its height; on a 640-wide frame x = 0.5 becomes 480. It runs
     * only while the pad is enabled and marks the talk icon active for this frame.
     */
    public void setTalkIcon( float x, float y, float z ) {
        if(_globalData.PadEnable) {
            isTalkActive_ = true;

            PointF pos = RenderStatus.get3Dto2DPointForTalk(x, y + 2.5f, z);

            pos.x = _globalData.getFrameSize().x / 2 * pos.x + _globalData.getFrameSize().x / 2;
            pos.y = -(_globalData.getFrameSize().y / 2) * pos.y + _globalData.getFrameSize().y / 2 - _globalData.getViewHeight(icon_.talkIcon_) / 2;

            _globalData.setViewCenter(icon_.talkIcon_,pos.x,pos.y);

        }
    }


    /**
     * Same mapping as setTalkIcon but without the 2.5 lift on y.
     */
    public void setTallkIconForChara(float x, float y, float z) {
        if(_globalData.PadEnable) {
            isTalkActive_ = true;

            PointF pos = RenderStatus.get3Dto2DPointForTalk(x, y, z);
            pos.x = _globalData.getFrameSize().x / 2 * pos.x + _globalData.getFrameSize().x / 2;
            pos.y = -(_globalData.getFrameSize().y / 2) * pos.y + _globalData.getFrameSize().y / 2 - _globalData.getViewHeight(icon_.talkIcon_) / 2;

            _globalData.setViewCenter(icon_.talkIcon_,pos.x,pos.y);

        }
    }

    // 加速度センサ
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Ignores events unless they come from the accelerometer, initialization has finished, the pad
     * is enabled and HaveAction.isTownMode() is true. The estimate moves 10% toward each reading:
     * from 0, a z reading of 9.8 gives an estimate of 0.98 and a removed value of 8.82. A shake is
     * any axis beyond plus or minus 11.75 after removal; an x reading of 15 with a previous
     * estimate of 0 gives an estimate of 1.5 and a removed value of 13.5, and sends key 4 with
     * value 1.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if ( event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || isInitEnd_ != true || !_globalData.PadEnable || HaveAction.isTownMode() == false) {
            return;
        }
        boolean shake = false;
        float violence = 11.75f;

        if (beenhere == false) {

            beenhere = true;

            currentOrientationValues[0] = event.values[0] * 0.1f + currentOrientationValues[0] * (1.0f - 0.1f);
            currentOrientationValues[1] = event.values[1] * 0.1f + currentOrientationValues[1] * (1.0f - 0.1f);
            currentOrientationValues[2] = event.values[2] * 0.1f + currentOrientationValues[2] * (1.0f - 0.1f);

            // 姿勢を除外した加速度の計算
            currentAccelerationValues[0] = event.values[0] - currentOrientationValues[0];
            currentAccelerationValues[1] = event.values[1] - currentOrientationValues[1];
            currentAccelerationValues[2] = event.values[2] - currentOrientationValues[2];
            dx = currentAccelerationValues[0] - old_x;
            dy = currentAccelerationValues[1] - old_y;
            dz = currentAccelerationValues[2] - old_z;
            //前フレームとの加速度の大きさ
            vectorSize = dx * dx + dy * dy + dz * dz;
            // This counting part updates only counter and vectorSize_max; the shake decision below
            // uses the per-axis values alone.
            if(noiseflg == true) {
                noiseflg = !noiseflg;
            } else {
                //揺れの開始判定
                if(vectorSize > THRESHOLD) {
                    if(counted == true) {
                        counter++;
                        counted = false;
                        if(vectorSize > vectorSize_max) {
                            vectorSize_max = vectorSize;
                        }
                    } else if(counted == false) {
                        counted = true;
                    }

                }
            }

            // 値を保存
            old_x = currentAccelerationValues[0];
            old_y = currentAccelerationValues[1];
            old_z = currentAccelerationValues[2];
            float acceleration_x = currentAccelerationValues[0];
            float acceleration_y = currentAccelerationValues[1];
            float acceleration_z = currentAccelerationValues[2];

            if (acceleration_x > violence || acceleration_x < -1 * violence ||
                    acceleration_y > violence || acceleration_y < -1 * violence ||
                    acceleration_z > violence || acceleration_z < -1 * violence) {
                shake = true;
            }


            if (shake) {
                UIGLInterface.setPadKeyValue(4, 1);
            }

            beenhere = false;

        }
    }


    /**
     * Sets the static restart flag before finishing the activity, so the next controller created
     * in this process skips the UUID setup and starts the OBB download at once in DidAppear.
     */
    public void restart(){
        restartFrag_ = true;
        activity_.finish();
    }

    public boolean isRestart(){
        return restartFrag_;
    }

    /**
     * Acts only when no resolution is already running and the failure follows a sign-in click or
     * an automatic sign-in start; it clears both triggers, marks resolution in progress and calls
     * BaseGameUtils.resolveConnectionFailure with request code 9001, and if that returns false it
     * clears the marker and records CONNECT_FAILED.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        DebugLog.i("NET", result.toString());

        if (!_globalData.resolvingConnectionFailure_) {
            if (_globalData.signInClicked_ || _globalData.autoStartSignInflow_) {
                _globalData.autoStartSignInflow_ = false;
                _globalData.signInClicked_ = false;
                _globalData.resolvingConnectionFailure_ = true;
                if (!BaseGameUtils.resolveConnectionFailure(activity_,
                        _globalData.googleApiClient_, result,
                        9001, "There was an issue with sign-in, please try again later.")) {
                    _globalData.resolvingConnectionFailure_ = false;
                    UIApplication.getDelegate().googlePlayServiceConnect_ = AppDelegate.GooglePlayServiceConnect.CONNECT_FAILED;
                }
            }
        }
    }

    /**
     * Records CONNECT_SUCCESS in the delegate.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        DebugLog.i("NET", "Connect Success");
        _globalData.googlePlayServiceConnect_ = AppDelegate.GooglePlayServiceConnect.CONNECT_SUCCESS;
    }

    /**
     * Calls connect again right away, whatever the suspension cause.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        _globalData.googleApiClient_.connect();
    }


}
