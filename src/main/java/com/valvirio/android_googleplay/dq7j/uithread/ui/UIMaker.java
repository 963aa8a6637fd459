/*
 * Builds the game's on-screen UI pieces: nine-slice window and button bitmaps, labels, buttons,
 * and character face views, which it attaches to a parent ViewGroup and optionally records in a
 * caller's list. Window bitmaps are cut from a caller image into a 3×3 grid by makeFineImage.
 * Button bitmaps are cut from three drawable frames that readButtonImage slices once and stores in
 * static tile arrays. makeButtonImage then stretches those tiles at double size and keeps up to 32
 * results in a soft-reference cache that is evicted oldest first. The static Paint, Rect and RectF
 * are scratch objects that every drawing call overwrites.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * UI作成.
 */
public class UIMaker extends MemBase_Object {

    // ▼プライベート

    /** 画像合成用. */
    private static Paint paint = new Paint();

    /** 画像合成用. */
    private static Rect rect = new Rect();
    /**
     * Destination rectangle reused by makeButtonImage and makeFineImage; each call sets it before
     * every draw, so no value carries over between calls.
     */
    private static RectF rectF = new RectF();

    /**
     * ボタンの画像をキャッシュするキャッシュサイズ.
     */
    private static final int BMPBTN_CACHESIZE = 32;

    /**
     * ボタンの描画イメージをビットマップでキャッシュしておく.
     */
    private static SparseArray<SoftReference<Bitmap>> bmpBtnCache_;
    
    /**
     * Cache keys in insertion order, used only to find the oldest entry when the cache grows past
     * BMPBTN_CACHESIZE; a cache hit does not move its key.
     */
    private static ArrayDeque<Integer> bmpBtnCacheKeyList_;
    
    /**
     * Condition menu ID of the character most recently passed to getFaceImageView; it is
     * overwritten on each such call and read only there.
     */
    private static int menuID = 0;
    // ▼パブリック

    public static final int NORMAL = 0;

    public static final int ITEM_SELECT_WINDOW1 = 1;
    public static final int ITEM_SELECT_WINDOW2 = 2;
    public static final int ITEM_SELECT_WINDOW3 = 3;
    
    // ▲パブリック

    /**
     * 画像で窓を作成.
     * 
     * @param image 使う画像
     * @param view 窓を登録するビュー
     * @param windowArray 窓を登録するビューの配列（内部に新しく作成したImageViewを格納して返す）
     * @param x 表示x座標
     * @param y 表示y座標（左下が起点）
     * @param cx サイズx
     * @param cy サイズy
     * @param isDrawLineUp 上枠線を描画するか
     * @param isDrawLineDown 下枠線を描画するか
     * @param isDrawLineRight 右枠線を描画するか
     * @param isDrawLineLeft 左枠線を描画するか
     * @return 作成したImageView
     */
    public static ImageView makeWindowWithImage(Bitmap image, ViewGroup view, ArrayList<View> windowArray, int x,
            int y, int cx, int cy, boolean isDrawLineUp, boolean isDrawLineDown, boolean isDrawLineRight,
            boolean isDrawLineLeft) {

        ImageView menuWindow = null;

        AppDelegate appDelegate = UIApplication.getDelegate();

        // A null image makes this return null with nothing added to the view or the list.
        if (image != null) {

            // ３×３を分割してそれぞれ画像を作成して繋ぎ合わせる
            Bitmap fineImage = makeFineImage(image, cx, cy, isDrawLineUp, isDrawLineDown, isDrawLineRight, isDrawLineLeft, 0);

            // The view is created even when view is null, in which case it is returned without a
            // frame and without being recorded in windowArray.
            menuWindow = appDelegate.createImageView(fineImage);

            // y is measured from the bottom of the parent, so it is flipped against the parent's
            // height: with a parent 640 tall and y = 200, the frame is set at 440.
            if (view != null) {
                // Yが逆なので補正の値を算出
                float height = appDelegate.getViewHeight(view);

                // 座標と領域をセット
                appDelegate.setViewFrame(menuWindow, x, height - y, cx, cy);

                // ViewGroupにaddView
                view.addView(menuWindow);

                // 渡されたArrayListに登録
                if (windowArray != null) {
                    // The window is recorded only after it has been added to a parent, so a null
                    // view also means nothing is stored in windowArray.
                    windowArray.add(menuWindow);
                }
            }
        }
        return menuWindow;
    }
    
    /**
     * 4辺の線を含めた窓を作る.
     */
    public static ImageView makeWindowWithImage(Bitmap image, ViewGroup view, ArrayList<View> windowArray, int x,
            int y, int cx, int cy) {
        // Draws all four border lines and passes 0 as the image kind.
        return makeWindowWithImage(image, view, windowArray, x, y, cx, cy, true, true, true, true);
    }
    
    /**
     * 種類を指定して4辺の線を含めた窓を作る.
     */
    public static ImageView makeWindowWithImage(Bitmap image, ViewGroup view, ArrayList<View> windowArray, int x,
            int y, int cx, int cy,int imageColor) {

        ImageView menuWindow = null;

        AppDelegate appDelegate = UIApplication.getDelegate();

        // Same steps as the full overload with all four borders drawn; imageColor is passed to
        // makeFineImage, which does not use it for drawing.
        if (image != null) {

            // ３×３を分割してそれぞれ画像を作成して繋ぎ合わせる
            Bitmap fineImage = makeFineImage(image, cx, cy, true, true, true, true, imageColor);

            menuWindow = appDelegate.createImageView(fineImage);

            if (view != null) {
                // Yが逆なので補正の値を算出
                float height = appDelegate.getViewHeight(view);

                // 座標と領域をセット
                appDelegate.setViewFrame(menuWindow, x, height - y, cx, cy);

                // ViewGroupにaddView
                view.addView(menuWindow);

                // 渡されたArrayListに登録
                if (windowArray != null) {
                    windowArray.add(menuWindow);
                }
            }
        }
        return menuWindow;
    }

    /**
     * 文字列Label作成.
     * 
     * @param x 表示x座標
     * @param y 表示y座標（左下が起点）
     * @param width サイズx
     * @param height サイズy
     * @param view 窓を登録するビュー
     * @param labelArray 窓を登録するビューの配列（内部に新しく作成したBitmapFontLabelを格納して返す）
     * @param text 設定テキスト
     * @return 作成したBitmapFontLabel
     */
    public static BitmapFontLabel makeLabelWithRect(int x, int y, int width, int height, ViewGroup view,
            ArrayList<BitmapFontLabel> labelArray, String text) {
        // The label is built directly from the given rectangle; unlike the windows, no
        // parent-height flip is applied here.
        BitmapFontLabel label = new BitmapFontLabel(x, y, width, height);

        if (text != null) {
            // A null text leaves the label's text unset and still draws it.
            label.setText(text);
        }

        // 白文字
        label.setTextColor(0xFFFFFFFF);

        // Font size 2 is the same size the button makers set on buttons.
        label.setFontSize(2);

        // 親ビューに追加
        if (view != null) {
            view.addView(label);
        }

        // 渡された配列に格納
        if (labelArray != null) {
            // Unlike the window makers, the label is recorded even when there is no parent view.
            labelArray.add(label);
        }

        // 実際に文字を描画
        label.drawLabel();

        return label;
    }

    /**
     * ボタン作成.
     * 
     * @param x 表示x座標
     * @param y 表示y座標（左下が起点）
     * @param width サイズx
     * @param height サイズy
     * @param view ボタンを登録するビュー
     * @param buttonArray ボタンを登録するビューの配列（内部に新しく作成したBitmapFontButtonを格納して返す）
     * @param title 設定テキスト
     * @return 作成したBitmapFontButton
     */
    public static BitmapFontButton makeButtonWithRect(int x, int y, int width, int height, ViewGroup view,
            ArrayList<BitmapFontButton> buttonArray, String title) {

        BitmapFontButton button = new BitmapFontButton(x, y, width, height);

        // Both state images come from the shared cache, so buttons of the same size can share one
        // bitmap for each state.
        Bitmap buttonStateNormal = UIMaker.makeButtonImage(width, height, 0);
        Bitmap buttonStateSelected = UIMaker.makeButtonImage(width, height, 1);

        button.setBackgroundImage(buttonStateNormal, 0);
        button.setBackgroundImage(buttonStateSelected, 1);

        // Starts the button in state 0, whose background is the normal image set just above.
        button.setState(0);

        // 親ビューに追加
        if (view != null) {
            view.addView(button);

            button.setFontSize(2);

            // Turns off touch splitting on the parent so that one touch sequence is not spread
            // across several of its child buttons.
            view.setMotionEventSplittingEnabled(false);
        }
        // 渡された配列に格納
        if (buttonArray != null) {
            buttonArray.add(button);
        }

        if (title != null) {
            // The title is applied after the button is added and sized, and only if non-null; the
            // image button overload relies on this by passing null.
            button.setTitle(title);
        }

        return button;
    }


    /**
     * 画像を中央に載せたボタン作成.
     * 
     * @param x 表示x座標
     * @param y 表示y座標（左下が起点）
     * @param width サイズx
     * @param height サイズy
     * @param view ボタンを登録するビュー
     * @param image 載せる画像
     * @param imageWidth 画像の幅
     * @param imageHeight 画像の高さ
     * @param buttonArray ボタンを登録するビューの配列（内部に新しく作成したBitmapFontButtonを格納して返す）
     * @return 作成したBitmapFontButton
     */
    public static BitmapFontButton makeButtonWithRect(int x, int y, int width, int height, ViewGroup view,
            Bitmap image, int imageWidth, int imageHeight,  ArrayList<BitmapFontButton> buttonArray) {

        AppDelegate appDelegate = UIApplication.getDelegate();

        // A plain framed button is built first, and then the image is laid over its centre.
        BitmapFontButton button = makeButtonWithRect(x, y, width, height, view, buttonArray, null);

        if (image != null) {
            ImageView imageView = appDelegate.createImageView(image);
            // Centres the image in the button: a 120×80 button with an 80×80 image puts the image
            // at (20, 0).
            appDelegate.setViewFrame(imageView, (width - imageWidth) / 2, (height - imageHeight) / 2, imageWidth, imageHeight);
            button.addView(imageView);
        }

        return button;
    }

    /**
     * 画像を貼ったボタン作成.
     * 
     * @param image 背景画像
     * @param x 表示x座標
     * @param y 表示y座標（左下が起点）
     * @param width サイズx
     * @param height サイズy
     * @param view ボタンを登録するビュー
     * @param buttonArray ボタンを登録するビューの配列（内部に新しく作成したBitmapFontButtonを格納して返す）
     * @return 作成したBitmapFontButton
     */
    public static BitmapFontButton makeButtonWithImage(Bitmap image, int x, int y, int width, int height, ViewGroup view,
            ArrayList<BitmapFontButton> buttonArray) {

        BitmapFontButton button = new BitmapFontButton(x, y, width, height);

        if (image != null) {
            button.setBackgroundImage(image, 0);
            // The pressed-state background is derived from the same image; if no highlight bitmap
            // is returned, state 1 keeps whatever background it had.
            Bitmap imageSelected = UIApplication.getDelegate().createHighlightBitmap(image);
            if (imageSelected != null) {
                button.setBackgroundImage(imageSelected, 1);
            }

        }

        // 親ビューに追加
        if (view != null) {
            view.addView(button);

            button.setFontSize(2);

            view.setMotionEventSplittingEnabled(false);
        }

        // 渡された配列に格納
        if (buttonArray != null) {
            buttonArray.add(button);
        }

        // The state is set after the button is attached, which differs from makeButtonWithRect,
        // where it is set before.
        button.setState(0);

        return button;
    }

    /**
     * 戻るボタンの作成.
     * 
     * @param view 親ビュー
     * @param buttonArray ボタン配列（渡されたらこの配列にボタン実態を格納して返す）
     * @param x 設置座標x
     * @param y 設置座標y
     * @return ボタン実態
     */
    public static BitmapFontButton makeReturnButtonWithView(ViewGroup view, ArrayList<BitmapFontButton> buttonArray,
            int x, int y) {
        
        // 戻る画像
        final int imgSizeWidth = 80;
        final int imgSizeHeight = 80;

        Bitmap bmpRet = UIApplication.getDelegate().createBitmap(R.drawable.icon_05);

        // The icon is 80×80, the same size as the button, so the centring offset works out to (0,
        // 0) and the icon covers the whole button.
        BitmapFontButton btnRet = makeButtonWithRect(x, y, imgSizeWidth, imgSizeHeight, view, bmpRet, 80, 80, buttonArray);

        return btnRet;
    }

    /**
     * 透過ボタンを領域から作成.
     * 
     * @param x 表示x座標
     * @param y 表示y座標（左下が起点）
     * @param width サイズx
     * @param height サイズy
     * @param view ボタンを登録するビュー
     * @param buttonArray ボタンを登録するビューの配列（内部に新しく作成したBitmapFontButtonを格納して返す）
     * @return 作成したBitmapFontButton
     */
    public static BitmapFontButton makeTransparentButtonWithRect(int x, int y, int width, int height, ViewGroup view,
            ArrayList<BitmapFontButton> buttonArray) {

        // No background images are set, so only the button's own drawing or its children show; it
        // is added and recorded like the other buttons.
        BitmapFontButton button = new BitmapFontButton(x, y, width, height);

        // 親ビューに追加
        if (view != null) {
            view.addView(button);
            view.setMotionEventSplittingEnabled(false);
        }
        // 渡された配列に格納
        if (buttonArray != null) {
            buttonArray.add(button);
        }

        return button;
    }

    /**
     * マスク処理.
     * 
     * @param button マスクするボタン
     */
    public static void buttonMasking(BitmapFontButton button) {

        if (button != null) {

            // ボタンの背景にマスク画像をかぶせる
            Bitmap imageButtonMasked = UIMaker.makeButtonImage(UIApplication.getDelegate()
                    .getViewWidth(button), UIApplication.getDelegate().getViewHeight(button),
                    3);

            // Rebuilds a state-3 image at the button's current size, so a resized button gets a
            // matching mask; only the state 0 background is replaced, and the state 1 image stays
            // as it was.
            button.setFontButtonTextColor(0xFF000000);
            button.setBackgroundImage(imageButtonMasked, 0);
            button.setState(0);
        }
    }

    /**
     * マスク解除.
     * 
     * @param button マスク解除するボタン
     */
    public static void removeButtonMask(BitmapFontButton button) {

        if (button != null) {

            // ボタンにマスクを外した画像をかぶせる
            Bitmap imageButtonNormal = UIMaker.makeButtonImage(UIApplication.getDelegate()
                    .getViewWidth(button), UIApplication.getDelegate().getViewHeight(button),
                    0);

            // Restores the state-0 image and white text; the image is likely to come from the same
            // cache entry makeButtonWithRect used for that size.
            button.setFontButtonTextColor(0xFFFFFFFF);
            button.setBackgroundImage(imageButtonNormal, 0);
            button.setState(0);
        }
    }

    // ============================================================================================

    /** 通常時のボタン画像. */
    static Bitmap trimmedButtonNomal_[] = new Bitmap[9];

    /** 押下時のボタン画像. */
    static Bitmap trimmedButtonPushed_[] = new Bitmap[9];

    /** マスク時のボタン画像. */
    static Bitmap trimmedButtonMasked_[] = new Bitmap[9];

    /** ボタン画像初期化完了フラグ. */
    static boolean isInitializedButtonArray_ = false;

    /**
     * ボタンイメージ読み込み.
     */
    static void readButtonImage() {

        // The three frames are loaded in a fixed order (normal, selected, mask), and that order
        // decides which tile array each one fills below.
        AppDelegate appDelegate = UIApplication.getDelegate();

        // ボタンイメージ読み込み
        Bitmap[] bmpArray = {
                appDelegate.createBitmap(R.drawable.button_frame_),
                appDelegate.createBitmap(R.drawable.button_frame_selected),
                appDelegate.createBitmap(R.drawable.button_mask2),
        };
        // Each frame is cut into thirds with integer division, so a width not divisible by 3 drops
        // its leftover right or bottom pixels.
        for (int i = 0; i < 3; i++) {

            // 3×3にする
            int pixelDiv3Width = bmpArray[i].getWidth() / 3;
            int pixelDiv3Height = bmpArray[i].getHeight() / 3;

            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {

                    // サブイメージを切り取り
                    Bitmap subImage = Bitmap.createBitmap(bmpArray[i], k * pixelDiv3Width, j * pixelDiv3Height,
                            pixelDiv3Width, pixelDiv3Height);

                    if (i == 0) {
                        // Tiles are stored row by row as j * 3 + k, so index 0 is the top-left
                        // corner, 1 the top edge, 4 the centre and 8 the bottom-right corner;
                        // makeButtonImage draws them in this order.
                        trimmedButtonNomal_[j * 3 + k] = subImage;
                    }
                    if (i == 1) {
                        trimmedButtonPushed_[j * 3 + k] = subImage;
                    }
                    if (i == 2) {
                        trimmedButtonMasked_[j * 3 + k] = subImage;
                    }
                }
            }
        }

        // キャッシュを持っておく
        bmpBtnCache_ = new SparseArray<SoftReference<Bitmap>>(BMPBTN_CACHESIZE + 1);
        // The cache is created here and not in the field declaration, so any use of bmpBtnCache_
        // must first pass the isInitializedButtonArray_ check; each call replaces the cache with a
        // new, empty one.
        bmpBtnCacheKeyList_ = new ArrayDeque<Integer>(BMPBTN_CACHESIZE + 1);
        
        // Set last, so the one-time load runs again if a call tries to use the tiles before this
        // point.
        isInitializedButtonArray_ = true;
    }


    /**
     * ボタンの画像を作る.
     * 
     * @param btnWidth 幅
     * @param btnHeight 高さ
     * @param state ステート
     * @return Bitmap
     */
    public static Bitmap makeButtonImage(int btnWidth, int btnHeight, int state) {
        
        // ボタンの画像の初期化
        if (!isInitializedButtonArray_) {
            readButtonImage();
        }
        
        // 一致するキーが無いか探す
        // キーをDWORDにまとめて一つのキーでmapに格納
        // 含む数値は状態(4bit)、width(14bit)、height(14bit)をつなげる
        int key = ((state & 0x0000000F) << 28) | ((btnWidth & 0x00003fff) << 14) | (btnHeight & 0x00003fff);
        
        // Each of width and height keeps only its low 14 bits and state its low 4; state 1 at
        // 100×40 gives (1<<28) | (100<<14) | 40 = 270073896. States 2 and 3 draw the same mask
        // tiles but get separate keys.
        SoftReference<Bitmap> valSoft = bmpBtnCache_.get(key);
        
        // The garbage collector may have cleared a soft reference; in that case the entry and its
        // key are dropped and the image is rebuilt below.
        if (valSoft != null) {
            Bitmap valBmp = valSoft.get();
            if (valBmp != null) {
                return valBmp;
            }
            // null値は消しておく
            else {
                bmpBtnCache_.remove(key);
                // The cast to Integer makes this call remove the matching element rather than
                // treat the key as a position.
                bmpBtnCacheKeyList_.remove((Integer)key);
            }
        }
            

        Bitmap[] bmpArray = null;

        // Only 0 and 1 have their own tiles; every other state, including 3 from buttonMasking,
        // uses the mask tiles.
        if (state == 0) {
            bmpArray = trimmedButtonNomal_;
        }
        else if (state == 1) {
            bmpArray = trimmedButtonPushed_;
        }
        else {
            bmpArray = trimmedButtonMasked_;
        }

        // ×2スケール
        final int SCALE = 2;
        // The bitmap is built at twice the requested size: a 100×40 button becomes a 200×80 image,
        // so the 32-pixel corners cover 16 units of the button.
        btnWidth = btnWidth * SCALE;
        btnHeight = btnHeight * SCALE;

        // 3×3にする
        final int PIXEL_X = 32;
        final int PIXEL_Y = 32;

        

        // The nine tiles below fill this image: corners stay 32×32, edges stretch along one axis
        // and the centre stretches along both. For the 200×80 example the top edge spans x 32 to
        // 168.
        Bitmap buttonImage = Bitmap.createBitmap(btnWidth, btnHeight, Bitmap.Config.ARGB_8888);
        Canvas cxsButtonImage = new Canvas(buttonImage);

        rectF.set(0, 0, PIXEL_X, PIXEL_Y);
        // A null source rectangle draws the whole tile into the destination, scaling it to fit.
        cxsButtonImage.drawBitmap(bmpArray[0], null, rectF, paint);
        rectF.set(PIXEL_X, 0, btnWidth - PIXEL_X, PIXEL_Y);
        cxsButtonImage.drawBitmap(bmpArray[1], null, rectF, paint);
        rectF.set(btnWidth - PIXEL_X, 0, btnWidth, PIXEL_Y);
        cxsButtonImage.drawBitmap(bmpArray[2], null, rectF, paint);
        rectF.set(0, PIXEL_Y, PIXEL_X, btnHeight - PIXEL_Y);
        cxsButtonImage.drawBitmap(bmpArray[3], null, rectF, paint);
        rectF.set(PIXEL_X, PIXEL_Y, btnWidth - PIXEL_X, btnHeight - PIXEL_Y);
        cxsButtonImage.drawBitmap(bmpArray[4], null, rectF, paint);
        rectF.set(btnWidth - PIXEL_X, PIXEL_Y, btnWidth, btnHeight - PIXEL_Y);
        cxsButtonImage.drawBitmap(bmpArray[5], null, rectF, paint);
        rectF.set(0, btnHeight - PIXEL_Y, PIXEL_X, btnHeight);
        cxsButtonImage.drawBitmap(bmpArray[6], null, rectF, paint);
        rectF.set(PIXEL_X, btnHeight - PIXEL_Y, btnWidth - PIXEL_X, btnHeight);
        cxsButtonImage.drawBitmap(bmpArray[7], null, rectF, paint);
        rectF.set(btnWidth - PIXEL_X, btnHeight - PIXEL_Y, btnWidth, btnHeight);
        cxsButtonImage.drawBitmap(bmpArray[8], null, rectF, paint);
        
        // 新しいのをキャッシュに追加
        bmpBtnCache_.append(key, new SoftReference<Bitmap>(buttonImage));
        // The new image is appended at the end of the queue, so it will be the last one removed.
        bmpBtnCacheKeyList_.add(Integer.valueOf(key));
        
        // 古いものからキャッシュから破棄
        if (bmpBtnCacheKeyList_.size() > BMPBTN_CACHESIZE) {
            // With 33 entries the oldest key is taken off the front and removed from the map,
            // which keeps the cache at 32 images.
            int key_ = bmpBtnCacheKeyList_.poll();
            bmpBtnCache_.remove(key_);
        }

        return buttonImage;
    }

    /**
     *  カメラモード用のボタンイメージ生成.
     * @param btnWidth 幅
     * @param btnHeight 高さ
     * @param state ステート
     * @return Bitmap
     */
    public static Bitmap makeButtonImageForCamera(int btnWidth, int btnHeight, int state) {

        // ボタンの画像の初期化
        if (!isInitializedButtonArray_) {
            readButtonImage();
        }

        Bitmap[] bmpArray = null;

        // Picks the tiles the same way as makeButtonImage: state 0, state 1, or the mask tiles for
        // any other value.
        if (state == 0) {
            bmpArray = trimmedButtonNomal_;
        }
        else if (state == 1) {
            bmpArray = trimmedButtonPushed_;
        }
        else {
            bmpArray = trimmedButtonMasked_;
        }

        // ×2スケール
        final int SCALE = 2;
        // The size is doubled and the 32-pixel bands are used as in makeButtonImage, but results
        // are not cached, so every call allocates a new bitmap.
        btnWidth = btnWidth * SCALE;
        btnHeight = btnHeight * SCALE;

        // 3×3にする
        final int PIXEL_X = 32;
        final int PIXEL_Y = 32;

        Bitmap buttonImage = Bitmap.createBitmap(btnWidth, btnHeight, Bitmap.Config.ARGB_8888);
        Canvas cxsButtonImage = new Canvas(buttonImage);

        // 上段は上辺の画像で埋める
        cxsButtonImage.drawBitmap(bmpArray[1], null, new RectF(0, 0, PIXEL_X, PIXEL_Y), paint);
        // Only the top edge tile (1), the centre tile (4) and the bottom edge tile (7) are used,
        // each stretched across the full width of its row, so the image has no corners and no side
        // borders.
        cxsButtonImage.drawBitmap(bmpArray[1], null, new RectF(PIXEL_X, 0, btnWidth - PIXEL_X, PIXEL_Y), paint);
        cxsButtonImage.drawBitmap(bmpArray[1], null, new RectF(btnWidth - PIXEL_X, 0, btnWidth, PIXEL_Y), paint);

        // 中段は背景をベタ適用
        cxsButtonImage.drawBitmap(bmpArray[4], null, new RectF(0, PIXEL_Y, PIXEL_X, btnHeight - PIXEL_Y), paint);
        cxsButtonImage.drawBitmap(bmpArray[4], null, new RectF(PIXEL_X, PIXEL_Y, btnWidth - PIXEL_X, btnHeight - PIXEL_Y), paint);
        cxsButtonImage.drawBitmap(bmpArray[4], null, new RectF(btnWidth - PIXEL_X, PIXEL_Y, btnWidth , btnHeight - PIXEL_Y), paint);

        // 下段は下辺の画像で埋める
        cxsButtonImage.drawBitmap(bmpArray[7], null, new RectF(0, btnHeight - PIXEL_Y, PIXEL_X, btnHeight), paint);
        cxsButtonImage.drawBitmap(bmpArray[7], null, new RectF(PIXEL_X, btnHeight - PIXEL_Y, btnWidth - PIXEL_X, btnHeight), paint);
        cxsButtonImage.drawBitmap(bmpArray[7], null, new RectF(btnWidth - PIXEL_X, btnHeight - PIXEL_Y, btnWidth, btnHeight), paint);

        return buttonImage;
    }
    

    /**
     * ３×３に切ったコマでイメージを作る.
     * 
     * @param image イメージ
     * @param btnWidth 幅
     * @param btnHeight 高さ
     * @param isUp 上に線を描くか
     * @param isDown 下に線を描くか
     * @param isRight 右に線を描くか
     * @param isLeft 左に線を描くか
     * @param imageColor 種類（描画には使わない）
     * @return Bitmap
     */
    public static Bitmap makeFineImage(Bitmap image, int btnWidth, int btnHeight, boolean isUp,
            boolean isDown, boolean isRight, boolean isLeft, int imageColor) {

        // Unlike the button tiles, this slices the caller's image on every call; a source under 3
        // pixels wide or tall gives zero-sized source rectangles.
        Bitmap img = image;
        // ３×３の要素数にする
        int pixelDiv3Width = img.getWidth() / 3;
        int pixelDiv3Height = img.getHeight() / 3;

        // ×2スケール
        final int SCALE = 2;
        btnWidth = btnWidth * SCALE;
        btnHeight = btnHeight * SCALE;

        // 3×3にする
        final int PIXEL_X = 32;
        final int PIXEL_Y = 32;
        
        // ARGB_4444 is used here, while the button images use ARGB_8888. Parts that are skipped
        // stay transparent in the new bitmap.
        Bitmap buttonImage = Bitmap.createBitmap(btnWidth, btnHeight, Bitmap.Config.ARGB_4444);
        Canvas cxsButtonImage = new Canvas(buttonImage);

        // 上と左を描画
        if (isUp && isLeft) {
            rect.set(0, 0, pixelDiv3Width, pixelDiv3Height);
            rectF.set(0, 0, PIXEL_X, PIXEL_Y);
            // A corner is drawn only when both of its edges are on; turning off one edge also
            // leaves its two corners blank.
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        if (isUp) {
            rect.set(pixelDiv3Width, 0, pixelDiv3Width * 2, pixelDiv3Height);
            rectF.set(PIXEL_X, 0, btnWidth - PIXEL_X, PIXEL_Y);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        if (isUp && isRight) {
            rect.set(pixelDiv3Width * 2, 0, pixelDiv3Width * 3, pixelDiv3Height);
            rectF.set(btnWidth - PIXEL_X, 0, btnWidth, PIXEL_Y);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        if (isLeft) {
            rect.set(0, pixelDiv3Height, pixelDiv3Width, pixelDiv3Height * 2);
            rectF.set(0, PIXEL_Y, PIXEL_X, btnHeight - PIXEL_Y);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        // The centre is always drawn into the inset rectangle, so a border that is turned off
        // leaves a transparent 32-pixel strip along that side rather than extending the centre.
        rect.set(pixelDiv3Width, pixelDiv3Height, pixelDiv3Width * 2, pixelDiv3Height * 2);
        rectF.set(PIXEL_X, PIXEL_Y, btnWidth - PIXEL_X, btnHeight - PIXEL_Y);
        cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        if (isRight) {
            rect.set(pixelDiv3Width * 2, pixelDiv3Height, pixelDiv3Width * 3, pixelDiv3Height * 2);
            rectF.set(btnWidth - PIXEL_X, PIXEL_Y, btnWidth, btnHeight - PIXEL_Y);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        if (isDown && isLeft) {
            rect.set(0, pixelDiv3Height * 2, pixelDiv3Width, pixelDiv3Height * 3);
            rectF.set(0, btnHeight - PIXEL_Y, PIXEL_X, btnHeight);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        if (isDown) {
            rect.set(pixelDiv3Width, pixelDiv3Height * 2, pixelDiv3Width * 2, pixelDiv3Height * 3);
            rectF.set(PIXEL_X, btnHeight - PIXEL_Y, btnWidth - PIXEL_X, btnHeight);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }
        if (isDown && isRight) {
            rect.set(pixelDiv3Width * 2, pixelDiv3Height * 2, pixelDiv3Width * 3, pixelDiv3Height * 3);
            rectF.set(btnWidth - PIXEL_X, btnHeight - PIXEL_Y, btnWidth, btnHeight);
            cxsButtonImage.drawBitmap(img, rect, rectF, paint);
        }

        return buttonImage;
    }

    /**
     * 顔画像取得. パーティーインデックスから対応する顔画像Viewを作成.
     * @param partyIndex パーティーインデックス
     * @return RelativeLayout
     */
    public static RelativeLayout getFaceImageView(int partyIndex) {
        AppDelegate appDelegate = UIApplication.getDelegate();
        ImageView faceImage = null;
        Bitmap faceImageBmp = null;
        RelativeLayout rootView = new RelativeLayout(appDelegate.getContext());
        // インデックスがパーティー人数と同じ場合
        if(partyIndex == PlayerParty.getInstance().getPlayerCharacterCount()){
            faceImageBmp = appDelegate.createBitmap(R.drawable.face009);
            faceImage = appDelegate.createImageView(faceImageBmp);
            appDelegate.setViewFrame(faceImage, 0, 0, 64, 64);
            appDelegate.setViewFrame(rootView, 0, 0, 64, 64);
            rootView.addView(faceImage);
        }else{
            // キャラクターの顔画像作成
            CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(partyIndex);
            // Face indices 1 to 6 map to face001 to face006; any other value leaves the bitmap
            // null, and that null is passed to createImageView.
            switch (status.getIndex()) {
            case 1:
                faceImageBmp = appDelegate.createBitmap(R.drawable.face001);
                break;
            case 2:
                faceImageBmp = appDelegate.createBitmap(R.drawable.face002);
                break;
            case 3:
                faceImageBmp = appDelegate.createBitmap(R.drawable.face003);
                break;
            case 4:
                faceImageBmp = appDelegate.createBitmap(R.drawable.face004);
                break;
            case 5:
                faceImageBmp = appDelegate.createBitmap(R.drawable.face005);
                break;
            case 6:
                faceImageBmp = appDelegate.createBitmap(R.drawable.face006);
                break;
            }
            // In this branch the root is only given a frame when a condition icon is added below
            // (86×64).
            faceImage = appDelegate.createImageView(faceImageBmp);
            appDelegate.setViewFrame(faceImage, 0, 0, 64, 64);
            rootView.addView(faceImage);
    
            // ステータス異常のアイコンを表示
            menuID = status.getHaveStatusInfo().getMenuViewInfo().getConditionMenuID();
    
            Bitmap bitmap = null;
            // Three groups of condition menu IDs each select one of three icons; any other ID adds
            // no icon and leaves the root without a frame.
            switch(menuID){
            case 920050:
            case 920051:
                bitmap = appDelegate.createBitmap(R.drawable.status_01);
                break;
            case 920058:
            case 920059:
            case 920060:
            case 920061:
                bitmap = appDelegate.createBitmap(R.drawable.status_02);
                break;
            case 920066:
            case 920067:
                bitmap = appDelegate.createBitmap(R.drawable.status_03);
                break;
            }
    
            if(bitmap != null){
                ImageView statusImage = appDelegate.createImageView(bitmap);
                // The icon sits at x = 54 and is 32 wide, so it ends at 86, which is why the root
                // is widened to 86×64 below.
                appDelegate.setViewFrame(statusImage, 54, 0, 32, 32);
    
                // 死亡_瀕死に応じて着色
                boolean isDeath = status.getHaveStatusInfo().isDeath();
                boolean isNearDeath = status.getHaveStatusInfo().isNearDeath();
    
                // During the battle part the flags come from the menu-view info, not from the live
                // status, so the tint matches what the battle menu shows.
                if (PartUtility.isBattlePart()) {
                    isDeath = status.getHaveStatusInfo().getMenuViewInfo().isDeath();
                    isNearDeath = status.getHaveStatusInfo().getMenuViewInfo().isNearDeath();
                }
    
                // 通常色
                int colorCode = 0xFFFFFFFF;
                if (isDeath) {
                    colorCode = menu.STATUS_COLOR_DEATH;
                }
                // Near-death is tested after death, so when both flags are set the near-death
                // colour is used.
                if (isNearDeath) {
                    colorCode = menu.STATUS_COLOR_NEARDEATH;
                }
                statusImage.setColorFilter(colorCode);
                appDelegate.setViewFrame(rootView, 0, 0, 86, 64);
                rootView.addView(statusImage);
            }
        }
        return rootView;
    }
    
    /**
     * 顔画像取得. アイコンIDから顔画像Viewを作成.
     * @param iconID アイコンID
     * @return ImageView
     */
    public static ImageView getFaceImageView2(int iconID) {
        AppDelegate appDelegate = UIApplication.getDelegate();
        Bitmap faceImageBmp = null;
        
        // Same face mapping as getFaceImageView, except that any ID outside 1 to 6 falls back to
        // face009, so the bitmap is never left unset by the switch.
        switch (iconID) {
        case 1:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face001);
            break;
        case 2:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face002);
            break;
        case 3:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face003);
            break;
        case 4:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face004);
            break;
        case 5:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face005);
            break;
        case 6:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face006);
            break;
        default:
            // それ以外はface009
            faceImageBmp = appDelegate.createBitmap(R.drawable.face009);
        }
        // Returns a bare 64×64 image with no condition icon and no parent.
        ImageView faceImage = appDelegate.createImageView(faceImageBmp);
        appDelegate.setViewFrame(faceImage, 0, 0, 64, 64);
 
        return faceImage;
    }
    
    /**
     * 顔画像取得. アイコンIDから顔画像Bitmapを作成.
     * @param iconID アイコンID
     * @return Bitmap
     */
    public static Bitmap getFaceBitmap(int iconID) {
        AppDelegate appDelegate = UIApplication.getDelegate();
        Bitmap faceImageBmp = null;
        
        // Same mapping as getFaceImageView2 (1 to 6 map to face001 to face006, anything else to
        // face009), but it returns the bitmap without creating a view.
        switch (iconID) {
        case 1:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face001);
            break;
        case 2:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face002);
            break;
        case 3:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face003);
            break;
        case 4:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face004);
            break;
        case 5:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face005);
            break;
        case 6:
            faceImageBmp = appDelegate.createBitmap(R.drawable.face006);
            break;
        default:
            // それ以外はface009
            faceImageBmp = appDelegate.createBitmap(R.drawable.face009);
        }
 
        return faceImageBmp;
    }
    
}
