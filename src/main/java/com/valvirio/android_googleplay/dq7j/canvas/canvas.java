/*
 * Groups constants for menu drawing: integer ids for menu parts and menu texture types, plus enums
 * for window styles, layers, modes and results, fade layers, texture banks and backplates. The
 * class holds no state or methods. Each enum's ordinal follows its declaration order, so inserting
 * or reordering an entry changes the ordinal of every entry after it.
 */
package com.valvirio.android_googleplay.dq7j.canvas;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class canvas extends MemBase_Object {
    
    /**
     * The four part ids run from 0 to 3 with no gaps, so MENU_PARTS_MAX equals their count and can
     * size an array indexed by them.
     */
    public static final int MENU_PARTS_LEFT = 0;
    public static final int MENU_PARTS_RIGHT = 1;
    public static final int MENU_PARTS_DOWN = 2;
    public static final int MENU_PARTS_LINE = 3;
    public static final int MENU_PARTS_MAX = 4;
    
    /**
     * Texture type ids are sparse: 2, 3, 6 to 10, 15, 17, 26, 31, 35 and 36 have no constant here.
     */
    public static final int MENU_TEX_TYPE_CURSOR = 0;
    public static final int MENU_TEX_TYPE_ICON = 1;
    public static final int MENU_TEX_TYPE_SELECTMASK = 4;
    public static final int MENU_TEX_TYPE_SELECTBACK = 5;
    public static final int MENU_TEX_TYPE_MAGIC = 11;
    public static final int MENU_TEX_TYPE_MEMBERACT = 12;
    public static final int MENU_TEX_TYPE_HELP = 13;
    public static final int MENU_TEX_TYPE_FACE = 14;
    public static final int MENU_TEX_TYPE_WAIT_CURSOR = 16;
    public static final int MENU_TEX_TYPE_WINDOW = 18;
    public static final int MENU_TEX_TYPE_WINDOW_DARK = 19;
    public static final int MENU_TEX_TYPE_NAMEANDHP_DARK = 20;
    public static final int MENU_TEX_TYPE_MEMBERACT_DARK = 21;
    public static final int MENU_TEX_TYPE_DAMAGE_POPUP = 22;
    public static final int MENU_TEX_TYPE_CURSOR_DARK = 23;
    public static final int MENU_TEX_TYPE_CURSOR_ANIM = 24;
    public static final int MENU_TEX_TYPE_CURSOR_RIGHT = 25;
    public static final int MENU_TEX_TYPE_MAGIC_DARK = 27;
    public static final int MENU_TEX_TYPE_HELP_DARK = 28;
    public static final int MENU_TEX_TYPE_PARTS = 29;
    public static final int MENU_TEX_TYPE_PARTS_DARK = 30;
    public static final int MENU_TEX_TYPE_KAISHIN = 32;
    public static final int MENU_TEX_TYPE_CURSOR_RIGHT_DARK = 33;
    public static final int MENU_TEX_TYPE_WHITE8x8 = 34;
    public static final int MENU_TEX_TYPE_RADAR = 37;
    public static final int MENU_TEX_TYPE_RADAR_EFFECT = 38;
    /**
     * One past the largest id, 38, so a table sized by MENU_TEX_TYPE_MAX also has slots for every
     * unused id in the gaps.
     */
    public static final int MENU_TEX_TYPE_MAX = 39;
    

    /**
     * Declared without an access modifier, like every enum in this class, so only classes in this
     * package can name it.
     */
    enum CANVASWINDOW_STYLE
    {
        CANVASWINDOW_STYLE_NONE,
        /// ウィンドウ
        CANVASWINDOW_STYLE_WINDOW,
        /// 奥
        CANVASWINDOW_STYLE_BACK,
        /// 枠
        CANVASWINDOW_STYLE_FRAME
    };
    
    /**
     * Layers mostly come in UPPER and LOWER pairs, but LOWER_BACK1 to LOWER_BACK4 and LOWER_ALERT
     * have no UPPER counterpart.
     */
    enum CANVASWINDOW_LAYER
    {
        CANVASWINDOW_LAYER_UPPER_BACK,
        CANVASWINDOW_LAYER_LOWER_BACK,
        CANVASWINDOW_LAYER_LOWER_BACK1,
        CANVASWINDOW_LAYER_LOWER_BACK2,
        CANVASWINDOW_LAYER_LOWER_BACK3,
        CANVASWINDOW_LAYER_LOWER_BACK4,
        /// 遠
        CANVASWINDOW_LAYER_UPPER_FAR,
        /// 遠
        CANVASWINDOW_LAYER_LOWER_FAR,
        /// 中
        CANVASWINDOW_LAYER_UPPER,
        /// 中
        CANVASWINDOW_LAYER_LOWER,
        /// 近
        CANVASWINDOW_LAYER_UPPER_NEAR,
        CANVASWINDOW_LAYER_LOWER_NEAR,
        /// 重要なメッセージ
        CANVASWINDOW_LAYER_LOWER_ALERT,
        CANVASWINDOW_LAYER_UPPER_FADEBACK,
        CANVASWINDOW_LAYER_LOWER_FADEBACK,
        CANVASWINDOW_LAYER_UPPER_FADEMIDDLE,
        CANVASWINDOW_LAYER_LOWER_FADEMIDDLE,
        CANVASWINDOW_LAYER_UPPER_FADEFRONT,
        CANVASWINDOW_LAYER_LOWER_FADEFRONT,

        /**
         * MAX has ordinal 19, the count of real layers before it. INVALID comes after it, so
         * looping over values() also yields MAX and INVALID.
         */
        CANVASWINDOW_LAYER_MAX,
        CANVASWINDOW_LAYER_INVALID
    };
    
    enum CANVASWINDOW_MODE
    {
        CANVASWINDOW_MODE_NONE,
        /// アクティブ(入力可能
        CANVASWINDOW_MODE_ACTIVE,
        /// アクティブ(入力不能、見える
        CANVASWINDOW_MODE_ACTIVEDISP,
        /// 非アクティブ
        CANVASWINDOW_MODE_INACTIVE
    };

    /**
     * NONE sits beside the two outcomes OK and CANCEL, giving a value distinct from either.
     */
    enum CANVASWINDOW_RESULT
    {
        CANVASWINDOW_RESULT_NONE,
        CANVASWINDOW_RESULT_OK,
        CANVASWINDOW_RESULT_CANCEL
    };
    
    /**
     * MENU_FADE_LAYER_MAX has ordinal 4, equal to the number of fade layers above it.
     */
    enum MENU_FADE_LAYER
    {
        MENU_FADE_LAYER_FRONT,
        MENU_FADE_LAYER_MIDDLE,
        MENU_FADE_LAYER_BACK,
        MENU_FADE_LAYER_LOWER,
        MENU_FADE_LAYER_MAX
    };

    
    /**
     * Ordinals run as follows: TEXTURE 0, SYSTEM 1, UPPER0 and UPPER1 2 to 3, LOWER0 to LOWER5 4
     * to 9, MAP 10, DEBUG 11, the twenty DAIZA banks 12 to 31, the twenty DAIZA active banks 32 to
     * 51, PARK00 to PARK10 52 to 62, MONSTER00 and MONSTER01 63 to 64, and ICON 65.
     * CANVAS_TEXTUREBANK_MAX therefore has ordinal 66, the bank count.
     */
    enum CANVAS_TEXTUREBANK
    {
        CANVAS_TEXTUREBANK_TEXTURE,
        CANVAS_TEXTUREBANK_SYSTEM, // システム
        CANVAS_TEXTUREBANK_UPPER0, // テクスチャ　アッパー
        CANVAS_TEXTUREBANK_UPPER1,
        CANVAS_TEXTUREBANK_LOWER0, // ロワー   テクスチャ
        CANVAS_TEXTUREBANK_LOWER1, // ロワー   テクスチャ
        CANVAS_TEXTUREBANK_LOWER2, // ロワー   テクスチャ
        CANVAS_TEXTUREBANK_LOWER3, // ロワー   テクスチャ
        CANVAS_TEXTUREBANK_LOWER4, // ロワー   テクスチャ
        CANVAS_TEXTUREBANK_LOWER5, // ロワー   テクスチャ
        CANVAS_TEXTUREBANK_MAP, // マップ限定

        /// デバッグ用　フォント
        CANVAS_TEXTUREBANK_DEBUG,
        
        CANVAS_TEXTUREBANK_DAIZA00, // 大座地形00
        CANVAS_TEXTUREBANK_DAIZA01, // 大座地形01
        CANVAS_TEXTUREBANK_DAIZA02, // 大座地形02
        CANVAS_TEXTUREBANK_DAIZA03, // 大座地形03
        CANVAS_TEXTUREBANK_DAIZA04, // 大座地形04
        CANVAS_TEXTUREBANK_DAIZA05, // 大座地形05
        CANVAS_TEXTUREBANK_DAIZA06, // 大座地形06
        CANVAS_TEXTUREBANK_DAIZA07, // 大座地形07
        CANVAS_TEXTUREBANK_DAIZA08, // 大座地形08
        CANVAS_TEXTUREBANK_DAIZA09, // 大座地形09
        CANVAS_TEXTUREBANK_DAIZA10, // 大座地形10
        CANVAS_TEXTUREBANK_DAIZA11, // 大座地形11
        CANVAS_TEXTUREBANK_DAIZA12, // 大座地形12
        CANVAS_TEXTUREBANK_DAIZA13, // 大座地形13
        CANVAS_TEXTUREBANK_DAIZA14, // 大座地形14
        CANVAS_TEXTUREBANK_DAIZA15, // 大座地形15
        CANVAS_TEXTUREBANK_DAIZA16, // 大座地形16
        CANVAS_TEXTUREBANK_DAIZA17, // 大座地形17
        CANVAS_TEXTUREBANK_DAIZA18, // 大座地形18
        CANVAS_TEXTUREBANK_DAIZA19, // 大座地形19
        CANVAS_TEXTUREBANK_DAIZA_ACTIVE00, // 大座地形00
        CANVAS_TEXTUREBANK_DAIZA_ACTIVE01, // 大座地形01
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE02, // 大座地形02
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE03, // 大座地形03
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE04, // 大座地形04
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE05, // 大座地形05
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE06, // 大座地形06
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE07, // 大座地形07
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE08, // 大座地形08
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE09, // 大座地形09
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE10, // 大座地形10
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE11, // 大座地形11
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE12, // 大座地形12
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE13, // 大座地形13
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE14, // 大座地形14
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE15, // 大座地形15
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE16, // 大座地形16
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE17, // 大座地形17
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE18, // 大座地形18
        CANVAS_TEXTUREBANK_DAIZA_AVTIVE19, // 大座地形19
        CANVAS_TEXTUREBANK_PARK00,
        CANVAS_TEXTUREBANK_PARK01,
        CANVAS_TEXTUREBANK_PARK02,
        CANVAS_TEXTUREBANK_PARK03,
        CANVAS_TEXTUREBANK_PARK04,
        CANVAS_TEXTUREBANK_PARK05,
        CANVAS_TEXTUREBANK_PARK06,
        CANVAS_TEXTUREBANK_PARK07,
        CANVAS_TEXTUREBANK_PARK08,
        CANVAS_TEXTUREBANK_PARK09,
        CANVAS_TEXTUREBANK_PARK10,
        CANVAS_TEXTUREBANK_MONSTER00, // モンスター
        CANVAS_TEXTUREBANK_MONSTER01, // モンスター
        CANVAS_TEXTUREBANK_ICON, // アイコン固定共通

        CANVAS_TEXTUREBANK_MAX, // まくす
    };
    
    /**
     * Unlike the other enums it has no MAX entry, so values().length gives its count of two.
     */
    enum CANVAS_BACKPLATE
    {
        /// 町
        CANVAS_BACKPLATE_TOWN,
        /// 戦闘
        CANVAS_BACKPLATE_BATTLE,
    };
    
}
