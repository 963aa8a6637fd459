/*
 * Shared application object: it holds the Android Context, the EGL manager and device, and the
 * screen view, plus many public UI handles and flags that other code reads and writes directly. At
 * construction and on each changeDisplaySize it maps the real display onto a virtual frame 640
 * units wide, keeping the scale factor and the frame center. Bitmaps decoded from resources are
 * cached by resource ID, and darkened copies by the source's hashCode, until clearCache. The
 * ImageView and ImageButton helpers build on those caches, and the view helpers place views by
 * translation plus layout-params size. It also connects and disconnects the Google API client and
 * tracks the state in googlePlayServiceConnect_.
 */
package com.valvirio.android_googleplay.dq7j;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.gl.EGLDevice;
import com.valvirio.android_googleplay.dq7j.gl.EGLManager;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuView;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.IMessageFunc;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.UIYesNoWindowForOBB;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.UIBattleMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.utility.FadeManager;
import com.valvirio.android_googleplay.dq7j.uithread.utility.LoadIcon;
import com.valvirio.android_googleplay.dq7j.uithread.utility.SaveIcon;
import com.valvirio.android_googleplay.dq7j.uithread.utility.SubScreen;

import java.util.HashMap;

public class AppDelegate extends MemBase_Object {

	/**
	 * Stage of the OBB download flow, held in obbDownloadState_; nothing in this class changes it.
	 */
	public enum OBBDownloadState {
		STATE_NONE, // none
		STATE_START, // start
		STATE_CHECK, // check
		STATE_DOWNLOAD, // download
		STATE_SUCCESS, // success
		STATE_FAILED, // failed
		STATE_RETRY, // retry
		STATE_RESTART, // restart
		STATE_END, // end
	};

	/**
	 * Only connectGooglePlayServices and disconnectGooglePlayServices here write this, and neither
	 * ever sets CONNECT_FAILED.
	 */
	public enum GooglePlayServiceConnect {
		CONNECT_NONE, // 初期状態
		CONNECT_SUCCESS, // 接続完了
		CONNECT_FAILED, // 接続失敗
	};

	public boolean FadeEnable;
	public boolean CameraEnable;
	public boolean PadEnable;
	public boolean PadDraw = false;

	public boolean AtlasEnable = true;


	public static final int RC_NONE = -1;
	public static final int RC_SIGN_IN = 9001;
	
	/**
	 * Width of the virtual screen; magnification_, frameSize_ and center_ all derive from it.
	 */
	private final int SOFTWARE_DISPLAY_SIZE_X = 640;

	// ステージ
	public SubScreen subScreen;
	public LoadIcon loadIcon;
	public SaveIcon saveIcon;
	public UIBattleMessageWindow battleMessageWindow;
	
	
	public MenuView rootView;
	public FadeManager fade;// フェードイン・フェードアウト
	public ImageView fadeNearScreen;
	public ImageView fadeFarScreen;
	public ImageView scriptFadeUp;
	public ImageView scriptFadeDown;
	public ImageView copyright;
	public BitmapFontInfo fontInfo; // フォントデータ

	public OBBDownloadState obbDownloadState_;
	UIYesNoWindowForOBB yesnoWindowObb;

	// Google Play Games
	public GoogleApiClient googleApiClient_;
	public GooglePlayServiceConnect googlePlayServiceConnect_;
	public boolean resolvingConnectionFailure_ = false;
	public boolean autoStartSignInflow_ = true;
	/**
	 * Set by connectGooglePlayServices when it starts a connection and cleared by
	 * disconnectGooglePlayServices.
	 */
	public boolean signInClicked_ = false;

	public Bitmap bitmapFontImage;
	public IMessageFunc messageOpenFunc;
	public IMessageFunc messageCloseFunc;

	public UIMessageWindow messageWindow;
	
	//メッセージ表示等を町メニューの操作と同期するフラグ
	public boolean townMenuActionSync_;
	public boolean townMenuActionEndSync_;

	public int[] menuImageArray;

	public HashMap<String, Integer> ckAnimFrameDic_ = null;
	
	private Context context_;
	private EGLManager eglManager_;
	private EGLDevice eglDevice_;
	private Display display_;
	private View screenView_;

	private Point displaySize_;
	private Point frameSize_;
	private PointF center_;
	private float magnification_; // ツール製作時解像度と端末解像度の比率

	/**
	 * Decode options shared by every resource decode in this class.
	 */
	private BitmapFactory.Options bmpOpts_;
	private boolean isPadDevice_;

	public AppDelegate(Display display, Context context) {
		this.context_ = context;
		this.display_ = display;

		this.eglManager_ = new EGLManager();
		eglDevice_ = null;

		this.displaySize_ = new Point();
		this.display_.getSize(this.displaySize_);
		// getSize fills displaySize_ first, and changeDisplaySize then derives the frame values
		// from it.
		this.changeDisplaySize(this.displaySize_.x, this.displaySize_.y);

		this.bmpOpts_ = new BitmapFactory.Options();
		// With inScaled false, decodeResource keeps each image's stored pixel size instead of
		// scaling it for screen density.
		this.bmpOpts_.inScaled = false;
		this.bmpOpts_.inDensity = 0;

		
		// A height/width ratio at or below 1.35 counts as a pad: 1536x2048 gives 1.33, a pad,
		// while 1080x1920 gives 1.78, not one. Any landscape size gives a ratio below 1 and also
		// counts.
		if((float)this.displaySize_.y/this.displaySize_.x <= 1.35f){
			isPadDevice_ = true;
		}else{
			isPadDevice_ = false;
		}
		
		{
			copyright = null;
			
		
		}
		
		// Both caches start empty here; their fields are declared further down with no
		// initializer.
		bmpCache_ = new HashMap<Integer, Bitmap>();
		bmpHighlightedCache_ = new HashMap<Integer, Bitmap>();
	}
	
	
	public void terminate() {
		// Drops only the device reference; the EGL manager and the bitmap caches are kept.
		this.eglDevice_ = null;
	}
	
	/**
	 * Bitmaps already handed out stay usable; later calls just decode or darken again.
	 */
	public void clearCache() {
		bmpCache_.clear();
		bmpHighlightedCache_.clear();
	}

	public void changeDisplaySize(int x, int y) {
		displaySize_.x = x;
		displaySize_.y = y;
		
		// Example: a 1080x1920 display gives magnification 1080/640 = 1.6875 and frame height
		// (int)(1137.78 + 0.99) = 1138, so the center is (320, 569). The +0.99 rounds a fractional
		// height up, while an exact 1136.0 stays 1136.
		magnification_ = (float) displaySize_.x/SOFTWARE_DISPLAY_SIZE_X;
		
		// displaySize_ is updated in place, but the frame and center get new objects, so
		// references taken earlier from getFrameSize or getCenter keep the old values.
		frameSize_ = new Point();
		frameSize_.set(SOFTWARE_DISPLAY_SIZE_X, (int) (this.displaySize_.y/magnification_+0.99));
		
		center_ = new PointF();
		// The frame fields are ints, so the halves are integer-divided before becoming floats:
		// height 1137 gives 568.
		center_.set(frameSize_.x / 2, frameSize_.y / 2);
		
	}

	public Context getContext() {
		return context_;
	}

	public EGLManager getEGLManager() {
		return eglManager_;
	}

	public void setEGLDevice(EGLDevice device) {
		eglDevice_ = device;
	}

	public EGLDevice getEGLDevice() {
		return eglDevice_;
	}

	public void setScreenView(View view) {
		this.screenView_ = view;
	}

	public View getScreenView() {
		return (View) this.screenView_;
	}

	/**
	 * A TextureView is read at once. The GL view is a SurfaceView, whose valid surface PixelCopy
	 * copies into bmp a little later, on the main looper.
	 */
	public void getScreenImage(Bitmap bmp) {
		if (this.screenView_ instanceof TextureView) {
			((TextureView) this.screenView_).getBitmap(bmp);
		} else if (this.screenView_ instanceof SurfaceView) {
			Surface surface = ((SurfaceView) this.screenView_).getHolder().getSurface();
			// A missing or invalid surface, or a view of any other type, leaves bmp unchanged.
			if (surface != null && surface.isValid()) {
				// The listener does nothing with the result code, so the caller is not told when
				// bmp has been written.
				PixelCopy.request(surface, bmp, result -> { }, new Handler(Looper.getMainLooper()));
			}
		}
	}

	/**
	 * Both conversions return the value unchanged, so real and software coordinates share one
	 * scale.
	 */
	public float changeValueRealviewToSoftwareview(float value) {
		return value;
	}

	public float changeValueSoftwareviewToRealview(float value) {
		return value;
	}
	
	public boolean isPadDevice(){
		return isPadDevice_;
	}

	public Point getDisplaySize() {
		return displaySize_;
	}

	public Point getFrameSize() {
		return frameSize_;
	}

	public PointF getCenter() {
		return center_;
	}

	
	//ビットマップをリソースIDからつくるとき一次キャッシュして加速する
	/////////////////////////////////////////////////////////
	public Bitmap createBitmap(int resId) {

		// A failed decode stores null, which the next get also returns, so that resource is
		// decoded again on every call.
		Bitmap bmp = bmpCache_.get(resId);
		if (bmp == null) {
			bmp = BitmapFactory.decodeResource(context_.getResources(), resId,
					bmpOpts_);
			bmpCache_.put(resId, bmp);
		}

		return bmp;
	}
	
	public Bitmap createBitmap(int resId, boolean useCache) {
		// With useCache false the decode neither reads nor fills bmpCache_, so each call returns a
		// new bitmap.
		return useCache ? createBitmap(resId) 
			: BitmapFactory.decodeResource(context_.getResources(), resId, bmpOpts_);
	}

	public Bitmap createHighlightBitmap(Bitmap image) {

		// 元画像のhashCodeをキーにキャッシュする
		Integer key = image.hashCode();
		
		// A hit is returned without checking the source's size or pixels, so later changes to the
		// source don't show in the cached copy.
		Bitmap highlighted = bmpHighlightedCache_.get(key);
		if (highlighted == null) {

			int Width = image.getWidth();
			int Height = image.getHeight();
			
			int[] pixels = new int[Width * Height];
			
			// ARGB_4444 keeps 4 bits per channel, so the copy has coarser color steps than an
			// 8-bit source.
			highlighted = Bitmap.createBitmap(Width, Height,
					Bitmap.Config.ARGB_4444);
			Canvas canvas = new Canvas(highlighted);
			
			image.getPixels(pixels, 0, Width, 0, 0, Width, Height);
			
			for (int i = 0; i < Width; i++) {		
				for (int j = 0; j < Height; j++) {
					// Pixels are stored row by row, so (column i, row j) sits at j * Width + i.
					int pixel = pixels[j * Width + i];
					// Each RGB channel is scaled to 60% and truncated, with alpha kept: 255,128,10
					// becomes 153,76,6.
					int r = (int) (Color.red(pixel) * 0.6);
					int g = (int) (Color.green(pixel) * 0.6);
					int b = (int) (Color.blue(pixel) * 0.6);
					pixels[j * Width + i] = Color.argb(Color.alpha(pixel), r, g, b);
				}
			}

			highlighted.setPixels(pixels, 0, Width, 0, 0, Width, Height);
			canvas.drawBitmap(highlighted, 0, 0, null);
			bmpHighlightedCache_.put(key, highlighted);
		}
		
		return highlighted;
	}
	
	//一時キャッシュ対象物
	private HashMap<Integer, Bitmap>bmpCache_;
	private HashMap<Integer, Bitmap>bmpHighlightedCache_;
	/////////////////////////////////////////////////////////

	public ImageView createImageView(int resId) {

		Bitmap bmp = createBitmap(resId);

		return createImageView(bmp);
	}
	
	public ImageView createImageView(int resId, int w, int h) {

		Bitmap bmp = createBitmap(resId);

		return createImageView(bmp, w, h);
	}
	
	public ImageView createImageView(Bitmap bmp) {
		
		ImageView view = new ImageView(context_);

        // A null bitmap leaves the view with no layout params, yet the center and size helpers
        // below all read getLayoutParams().
        if (bmp != null) {
            setViewImageBitmap(view, bmp);
        }
        
		return view;
	}
	
	public ImageView createImageView(Bitmap bmp, int newWidth, int newHeight) {
		
		
		Bitmap rbmp = bmp;
		
		// Filtering off means nearest-pixel scaling; unlike the one-argument overload, bmp is not
		// checked for null.
		rbmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, false);
				
				
		ImageView view = new ImageView(context_);
        setViewImageBitmap(view, rbmp);
		
		return view;
	}
	
	
	

	public ImageButton createImageButton(int resId, int sizeX, int sizeY) {

		Bitmap image = createBitmap(resId);

		return createImageButton(image, sizeX, sizeY);
	}

	public ImageButton createImageButton(Bitmap image, int sizeX, int sizeY) {

		ImageButton button = new ImageButton(context_);
		button.setImageBitmap(image);
		// The button gets the given size, not the bitmap's, and CENTER_CROP fills it by cropping
		// whatever overflows.
		button.setLayoutParams(new ViewGroup.LayoutParams(sizeX, sizeY));
		button.setScaleType(ImageView.ScaleType.CENTER_CROP);

		return button;
	}

	public void setViewImageBitmap(ImageView v, Bitmap image) {

		if (image == null) {
			// A null image becomes a 1x1 ALPHA_8 bitmap, so the view still gets 1x1 layout params.
			image = Bitmap
					.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
		}

		v.setImageBitmap(image);

		int width = (int) ((float) image.getWidth());
		int height = (int) ((float) image.getHeight());
		v.setLayoutParams(new ViewGroup.LayoutParams(width, height));
	}

	public void setViewCenter(View v, float x, float y) {
		setViewCenterX(v, x);
		setViewCenterY(v, y);
	}

	public void setViewCenterX(View v, float x) {
		// Translation is an offset from the view's layout origin, so centering subtracts half the
		// width (integer-divided): width 100 centered at 320 gives 270.
		float tx = x - v.getLayoutParams().width / 2;
		v.setTranslationX(tx);
	}

	public void setViewCenterY(View v, float y) {
		float ty = y - v.getLayoutParams().height / 2;
		v.setTranslationY(ty);
	}

	public PointF getViewCenter(View v) {
		PointF ret = new PointF();
		float cx = getViewCenterX(v);
		float cy = getViewCenterY(v);

		ret.set(cx, cy);
		return ret;
	}

	public float getViewCenterX(View v) {
		int w = v.getLayoutParams().width;
		// The translation is cut to an int first: translation 270.7 with width 100 returns 320.
		int cx = (int) v.getTranslationX() + w / 2;
		return cx;
	}

	public float getViewCenterY(View v) {
		int h = v.getLayoutParams().height;
		int cy = (int) v.getTranslationY() + h / 2;
		return cy;
	}

	public void setViewTranslate(View v, float x, float y) {
		setViewTranslateX(v, x);
		setViewTranslateY(v, y);
	}

	public void setViewTranslateX(View v, float x) {
		v.setTranslationX(x);
	}

	public void setViewTranslateY(View v, float y) {
		v.setTranslationY(y);
	}

	public float getViewTranslateX(View v) {
		return v.getTranslationX();
	}

	public float getViewTranslateY(View v) {
		return v.getTranslationY();
	}

	public int getViewWidth(View v) {
		return v.getLayoutParams().width;
	}

	public int getViewHeight(View v) {
		return v.getLayoutParams().height;
	}

	public void setViewLayoutParams(View v, int w, int h) {
		ViewGroup.LayoutParams params = v.getLayoutParams();

		// A view without params gets FrameLayout params, while existing params keep their class
		// and only their width and height change.
		if (params == null) {

			params = new FrameLayout.LayoutParams(w, h);

		} else {

			params.width = Math.round(w);
			params.height = Math.round(h);
		}

		v.setLayoutParams(params);
	}

	public void setViewFrame(View v, float x, float y, int w, int h) {
		// x and y become translation, so they are offsets from the view's layout position, not
		// margins.
		setViewTranslate(v, x, y);
		setViewLayoutParams(v, w, h);
	}

	public String getSaveDirectoryPath() {
		return context_.getExternalFilesDir(null).getPath();
	}

	public void connectGooglePlayServices() {
		// Reset first so callers polling the state see CONNECT_NONE until some other code records
		// a result; only an already connected client gives CONNECT_SUCCESS here.
		this.googlePlayServiceConnect_ = GooglePlayServiceConnect.CONNECT_NONE;
		if (!this.googleApiClient_.isConnected()) {
			// googleApiClient_ must be assigned before this is called; nothing in this class
			// creates it.
			this.signInClicked_ = true;
			this.googleApiClient_.connect();
		} else {
			this.googlePlayServiceConnect_ = GooglePlayServiceConnect.CONNECT_SUCCESS;
		}
	}

	public void disconnectGooglePlayServices() {
		this.signInClicked_ = false;
		if (this.googleApiClient_.isConnected()) {
			this.googleApiClient_.disconnect();
		}
		// The state ends CONNECT_NONE whether or not the client was connected.
		this.googlePlayServiceConnect_ = GooglePlayServiceConnect.CONNECT_NONE;
	}
	
}
