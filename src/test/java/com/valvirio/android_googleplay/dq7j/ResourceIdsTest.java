/*
 * Checks that drawable ids the game computes from a literal number, or from a base id plus an
 * offset, land on drawables with the expected names and decode to bitmaps. Also checks that the
 * bitmap font and a fixed-width label draw Japanese text. Each test registers a fresh AppDelegate
 * with UIApplication in setUp, which createBitmap and the label drawing use, and tearDown destroys
 * it so the next test starts from nothing.
 */
package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The drawable ids that the code reaches by number or by adding to an id, and the bitmap font. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private AppDelegate delegate;
    private Resources res;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The delegate is built from the default display and the application context, the same
        // pair the other tests use.
        delegate = new AppDelegate(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(), context);
        UIApplication.initialize(delegate);
        res = context.getResources();
    }

    @After
    public void tearDown() {
        UIApplication.destroy();
    }

    @Test
    public void numericIdsInTheCodeDecodeAsPlaceholdersOfTheirKind() {
        // Each row is {first id, how many consecutive ids, name prefix}. The first row spans 583 -
        // 501 + 1 = 83 ids, one for each stone from 501 to 583.
        Object[][] runs = {
                {2130837604, 583 - 501 + 1, "is5"},   // PuzzleControlMenu: stone 501..583
                {2130838163, 8, "pad_btn0"}, {2130838171, 8, "pad_btn_light"},   // RetroPad
                {2130838203, 8, "slot3_parts"}, {2130838211, 18, "slot5_parts"},   // SlotUpper
                {2130838242, 30, "window_"}};   // ViewController: menuImageArray
        for (Object[] run : runs) {
            for (int i = 0; i < (int) run[1]; i++) {
                // For example, the third id of the first RetroPad row is 2130838163 + 2; its entry
                // name must start with pad_btn0 and its bitmap must decode.
                int id = (int) run[0] + i;
                String name = res.getResourceEntryName(id);
                assertTrue(name, name.startsWith((String) run[2]));
                assertNotNull(name, delegate.createBitmap(id));
            }
        }
        // Ties the literal first id of the window row to the generated constant, so ids that shift
        // after a resource change make this assertion fail.
        assertEquals(2130838242, R.drawable.window_00);
    }

    @Test
    public void stampAndFaceRunsAreConsecutive() {
        // MonsterStampMenu.getStampResId: head + (monster id - first id of the run)
        int[][] runs = {{R.drawable.m00, 1, 282}, {R.drawable.m452, 452, 460}, {R.drawable.m462, 462, 469},
                {R.drawable.m474, 474, 495}, {R.drawable.m498, 498, 541}, {R.drawable.m545, 545, 563},
                {R.drawable.m565, 565, 570}, {R.drawable.m573, 573, 587}, {R.drawable.m589, 589, 591},
                {R.drawable.m593, 593, 600}};
        for (int[] run : runs) {
            for (int monster = run[1]; monster <= run[2]; monster++) {
                // Monster 1 is the only one whose name breaks the m%03d pattern: it maps to m00.
                // Monster 455 in the row headed by m452 is id m452 + 3 and must be named m455.
                assertEquals(monster == 1 ? "m00" : String.format("m%03d", monster),
                        res.getResourceEntryName(run[0] + monster - run[1]));
            }
            // Only the last id of each row is decoded, which shows that the row's end still holds
            // a drawable that loads.
            assertNotNull(delegate.createBitmap(run[0] + run[2] - run[1]));
        }
        // BattleTacticsMenu: base_rgb_cm_face00 + (playerIndex - 1) for players 1..6
        for (int i = 0; i < 6; i++) {
            assertEquals("base_rgb_cm_face0" + i, res.getResourceEntryName(R.drawable.base_rgb_cm_face00 + i));
        }
    }

    @Test
    public void fontHoldsTheCodesTextAndDrawsUnknownCharactersAsQuestionMark() {
        BitmapFontInfo font = BitmapFontInfo.fontInfoFrom("font");
        // Wide glyphs are 30 pixels, narrow ones such as '?' 14, all 32 high.
        for (char c : "データのダウンロードに失敗しました。はい".toCharArray()) {
            Bitmap glyph = font.getImageFor(c);
            assertEquals(String.valueOf(c), 30, glyph.getWidth());
            assertEquals(32, glyph.getHeight());
        }
        assertEquals(14, font.getImageFor('A').getWidth());
        assertEquals(14, font.getImageFor('\u9f98').getWidth());
    }

    /**
     * Robolectric's native graphics mode draws real pixels into bitmaps, so getPixel below reads
     * what drawLabel actually drew.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fixedWidthLabelKeepsItsFirstLineWhenTheTextGrowsASecondLine() {
        delegate.fontInfo = BitmapFontInfo.fontInfoFrom("font");
        BitmapFontLabel label = new BitmapFontLabel(0, 0, 300, 100);
        label.setFixedBufferWidth(true);
        label.setText("はい");
        label.drawLabel();
        // With a fixed buffer width, growing the text to two lines redraws into a taller bitmap.
        // The check below looks only at the old first line.
        label.setText("はい\nはい");
        label.drawLabel();
        Bitmap shown = ((BitmapDrawable) ((ImageView) label.getChildAt(0)).getDrawable()).getBitmap();
        // The bitmap is now two rows high; the first row must still hold "はい".
        int inked = 0;
        for (int y = 0; y < shown.getHeight() / 2; y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                // The top byte of an ARGB pixel is its alpha; any pixel with non-zero alpha in the
                // top half counts as ink from the first line.
                if ((shown.getPixel(x, y) >>> 24) != 0) {
                    inked++;
                }
            }
        }
        assertTrue(inked > 0);
    }
}
