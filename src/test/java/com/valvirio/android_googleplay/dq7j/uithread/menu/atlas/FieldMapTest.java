/*
 * Tests field overlays that are stepped frame by frame: the area-name banner, the world map opened
 * from the town icon, the tablet radar and the street's price list. Setup resets the engine and
 * starts a town. It hands frame stepping to the test with ownFrames and marks the party as walking
 * before one frame, so time advances only through frames(). Class-level shadows pass every flag
 * check, make the radar always find a tablet, and give the street fixed shop lists whose first
 * item follows the record number. Some tests add shadows for a stale world-map picture or seventy
 * found symbols.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7FieldSymbol;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopGeneral;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopLocation;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.menu.WorldAtlasStatus;
import com.valvirio.android_googleplay.dq7j.status.stage.StageAttribute;
import com.valvirio.android_googleplay.dq7j.status.stage.StageInfo;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Radar.StoneRadar;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownPlaceWindow;
import com.valvirio.android_googleplay.dq7j.uithread.ui.TownIcon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/** The area-name banner, the lower-screen maps, the tablet radar and the street price list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Field.class, FieldMapTest.Held.class,
        FieldMapTest.Detector.class, FieldMapTest.Street.class, FieldMapTest.Lists.class, FieldMapTest.Shown.class})
public class FieldMapTest {
    /** The radar has been obtained (every flag checked is set). */
    @Implements(GameFlag.class)
    public static class Held {
        /**
         * Every check passes, whatever the type and index.
         */
        @Implementation protected boolean check(int type, int index) { return true; }
    }

    /** The engine finds a tablet on this floor. */
    @Implements(StoneRadar.class)
    public static class Detector {
        @Implementation protected int detectStoneNative() { return StoneRadar.RADAR_PARTS_FLOOR_RESPONSE; }
    }

    /** The street's shops: weapons in list 3 and items in list 4, and general goods where a test sets a list. */
    @Implements(DQ7ShopLocation.class)
    public static class Street {
        /**
         * Static, and set back to 0 in setup so one test's general list does not reach the next.
         */
        static short general1;
        @Implementation protected short getWeapon1() { return 3; }
        @Implementation protected short getItem1() { return 4; }
        @Implementation protected short getGeneral1() { return general1; }
    }

    /** List n, if any, is list n and sells item 100 + n first. */
    @Implements(DQ7ShopGeneral.class)
    public static class Lists {
        @RealObject DQ7ShopGeneral list;
        /**
         * The record comes from the real object's private record_ field by reflection.
         */
        private int record() { return ReflectionHelpers.<Integer>getField(list, "record_"); }
        @Implementation protected short getID() { return (short) record(); }
        /**
         * Record 0 gives item 0 and any other record n gives 100 + n, so list 3 starts with 103.
         */
        @Implementation protected int getItem1() { return record() == 0 ? 0 : 100 + record(); }
    }

    /** The stage shows every kind of list but the one a test hides. */
    @Implements(StageAttribute.class)
    public static class Shown {
        static int hidden;
        /**
         * With hidden left at 0, only type 0 reports as not visible.
         */
        @Implementation protected boolean isShoplistVisible(int type) { return type != hidden; }
    }

    /** The world map's picture is out of date, so opening it draws it again. */
    @Implements(WorldAtlasStatus.class)
    public static class Redrawn {
        @Implementation protected boolean isTextureUpdateFlag() { return true; }
    }

    /** Seventy world symbols, each one found and not hidden (its end flag, set, has ended the hiding). */
    @Implements(WorldAtlasSymbol.class)
    public static class Symbols {
        /**
         * Reports 70 for every type, matching the 70 markers the symbol test expects.
         */
        @Implementation protected int getSymbolRecordCount(int type) { return 70; }
    }

    @Implements(StageInfo.class)
    public static class Found {
        @Implementation protected boolean isSymbolFlag(int flag) { return true; }
    }

    @Implements(DQ7FieldSymbol.class)
    public static class Ended {
        @Implementation protected int getInvisibleEndFlag() { return 1; }
    }

    private GameHost host;

    @Before
    public void town() throws Exception {
        // Static shadow values are reset before the engine starts, since an earlier test may have
        // changed them.
        Street.general1 = 0;
        Shown.hidden = 0;
        FieldEngine.reset();
        host = FieldEngine.startTown();
        // After ownFrames the engine advances only when the test calls frame, which the frame
        // counts below rely on.
        FieldEngine.ownFrames(host);
        FieldEngine.Field.walking = true;
        FieldEngine.frame(host);
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    // Each iteration is one engine frame; the timing asserts count frames through this loop.
    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            FieldEngine.frame(host);
        }
    }

    /** The engine offers the world map, and the player taps its icon. */
    private void openWorldMap() throws Exception {
        UIGLInterface.WorldAtlas_Open();
        // One frame lets the offer reach the town icon before its atlas button is tapped; icon_ is
        // private, so it is read by reflection.
        frames(1);
        TownIcon icon = ReflectionHelpers.getField(host.viewController, "icon_");
        FieldEngine.tap(icon.atlas_);
    }

    @Test
    public void theAreaNameFadesInHoldsAndClosesOrGoesAtOnceWhenTheEngineAsks() throws Exception {
        TownPlaceWindow place = menu.town.g_TownPlaceWindow;
        UIGLInterface.openMenu(2);
        assertTrue(place.isOpen());
        assertEquals(0.0f, place.label.getAlpha(), 0);
        frames(6);
        // After 6 frames the alpha is 5/15, so the fade starts one frame after opening and rises
        // by 1/15 a frame.
        assertEquals(5 / 15.0f, place.label.getAlpha(), 0.001f);
        frames(140);
        // Still open after 146 frames; 10 more close it, so the hold ends between frame 147 and
        // 156.
        assertTrue(place.isOpen());
        frames(10);
        assertFalse(place.isOpen());

        UIGLInterface.openMenu(2);
        frames(20);
        // The close request ends the banner at once, mid-hold, without waiting for the fade.
        UIGLInterface.townPlaceWindowClose();
        assertFalse(place.isOpen());
    }

    @Test
    public void theMapIconShowsTheWorldMapWhichStopsThePadUntilTheBackKeyHidesIt() throws Exception {
        openWorldMap();
        assertTrue(menu.atlas.g_WorldAtlas.isVisible());
        // The pad is disabled one frame after the map shows, and enabled one frame after the back
        // key hides it, so each check follows a frame.
        frames(1);
        assertFalse(UIApplication.getDelegate().PadEnable);
        AppBackKey.onBackPressed(host.activity.get());
        assertFalse(menu.atlas.g_WorldAtlas.isVisible());
        frames(1);
        assertTrue(UIApplication.getDelegate().PadEnable);
    }

    @Test
    @Config(shadows = FieldMapTest.Redrawn.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWorldMapIsDrawnFromItsTextureUnderAnArabicLocale() throws Exception {
        Locale old = Locale.getDefault();
        // ar-EG is set because its default number formatting uses non-ASCII digits. The old locale
        // is restored in finally so later tests keep theirs.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            openWorldMap();
            Bitmap past = GlobalStatus.getWorldAtlasStatus().imagePast;
            assertEquals(0xff00ff00, past.getPixel(160, 120));
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    @Config(shadows = {Symbols.class, Found.class, Ended.class})
    public void theWorldMapMarksEverySymbolFound() throws Exception {
        openWorldMap();
        assertTrue(menu.atlas.g_WorldAtlas.isVisible());
        // One child per symbol: 70 records, each one found and none hidden.
        assertEquals(70, menu.atlas.g_WorldAtlasSymbol.view.getChildCount());
    }

    @Test
    public void theRadarPulsesEveryFifteenFramesOverATabletsFloor() throws Exception {
        StoneRadar radar = menu.radar.g_StoneRadar;
        assertTrue(radar.isOpen());
        UIGLInterface.openMenu(3);
        frames(1);
        // One frame after openMenu(3), sprite 0 shows and sprite 1 does not.
        assertTrue(radar.getSprite(0).display);
        assertFalse(radar.getSprite(1).display);
        frames(14);
        assertFalse(radar.getSprite(1).display);
        // Sprite 1 appears on frame 16, fifteen frames after the first.
        frames(1);
        assertTrue(radar.getSprite(1).display);
    }

    @Test
    public void thePriceListPagesThroughTheStreetsShopsAndWraps() throws Exception {
        UIGLInterface.ShopListWindow_Open();
        UIGLInterface.ShopListWindow_setShopList(7);
        assertTrue(UIGLInterface.ShopListWindow_isOpen());
        // With list 7, weapons 3, items 4 and no general goods, the list has two pages.
        assertEquals("１／２", menu.shoplist.g_ShopListWindow.pageLabel.getText());
        assertEquals("０Ｇ", menu.shoplist.g_ShopListWindow.priceLabel.get(0).getText());
        // Tag 3 moves forward and wraps from page 2 to page 1; tag 2 moves back, wrapping from 1
        // to 2.
        FieldEngine.tap(UIApplication.getDelegate().rootView, 3);
        assertEquals("２／２", menu.shoplist.g_ShopListWindow.pageLabel.getText());
        FieldEngine.tap(UIApplication.getDelegate().rootView, 3);
        assertEquals("１／２", menu.shoplist.g_ShopListWindow.pageLabel.getText());
        FieldEngine.tap(UIApplication.getDelegate().rootView, 2);
        assertEquals("２／２", menu.shoplist.g_ShopListWindow.pageLabel.getText());
        // The back key closes the price list.
        AppBackKey.onBackPressed(host.activity.get());
        assertFalse(UIGLInterface.ShopListWindow_isOpen());
    }

    @Test
    public void aListTheStageHidesIsNotCountedInThePages() throws Exception {
        Street.general1 = 5;
        // General list 5 is named, but hiding type 5 keeps the page count at two.
        Shown.hidden = 5;
        UIGLInterface.ShopListWindow_Open();
        UIGLInterface.ShopListWindow_setShopList(7);
        assertEquals("１／２", menu.shoplist.g_ShopListWindow.pageLabel.getText());
        FieldEngine.tap(UIApplication.getDelegate().rootView, 2);
        assertEquals("２／２", menu.shoplist.g_ShopListWindow.pageLabel.getText());
    }
}
