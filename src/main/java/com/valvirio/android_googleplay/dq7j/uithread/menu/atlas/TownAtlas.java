/*
 * Drives the town map screen. setup builds two stacked panels on a ViewGroup, all hidden at first:
 * an upper map panel with a frame image, the map ImageView atlas_2 and two player markers (pc1,
 * pc2), and a lower panel with a shop command window and a return-only window. Open runs onOpen,
 * which resets state, picks a DQ7MapCamera record for the current floor, decodes that record's
 * texture into atlas_2 and decides which lower window to show. setVisible(true) places the marker
 * and locks the player, but the panels only appear on a later onUpdate, once visible_ has been set
 * by a UserFunc handed to UIGLInterface.registerStatusSet. setup must run before Open or
 * setVisible, because both use the views it creates.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.atlas;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.camera.DQCameraManager;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.render.RenderStatus;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7FloorParam;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7MapCamera;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.TexParts;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TownAtlas extends MemBase_Object {

	/**
	 * Used by updateFade, which moves alpha_ toward 255 for IN or toward 0 for OUT and then drops
	 * back to NONE.
	 */
	private static final int FADE_TYPE_NONE = 0;
	private static final int FADE_TYPE_IN = 1;
	private static final int FADE_TYPE_OUT = 2;
	
	/**
	 * Marker centre in map-image pixels. It starts at (-32, -32), left of and above the image
	 * origin, until a position setter writes a real value.
	 */
	private IVector2 position_ = new IVector2();
	/**
	 * Used in place of the projected position whenever holdingIcon_ is true or the map is not
	 * open.
	 */
	private IVector2 outPosition_ = new IVector2();		// 座標(屋外)
	private IVector2 crossFadePosition_ = new IVector2();	// 座標(フェード用)
	
	/**
	 * Open and Close set this only after onOpen or onClose returns, so code running inside those
	 * methods still sees the previous value.
	 */
	public boolean open_ = false;
	AppDelegate delegate = UIApplication.getDelegate();
	
	private float	direction_;			// 向き
	private int		fadeType_;			// フェードタイプ
	private int		fadeFrame_;			// フェード時間
	private int		alpha_;				// フェード量
	private int		lastOutFloorID_;	// 最後に開いた屋外の地図ID
	/**
	 * True selects the fixed pc1 marker at outPosition_. False selects the rotating pc2 marker at
	 * the projected player position.
	 */
	private boolean	holdingIcon_;		// 主人公アイコン表示フラグ
	private int		crossFadeFrame_;	// フェード時間(別地図表示用)
	private int		crossFadeAlpha_;	// 透明度(別地図表示用)
	
	/**
	 * setPlayerPositionOut replaces this with the Vector4 reference it is given, and onClose
	 * writes its x and z into GlobalStatus.
	 */
	Vector4 overviewInfoPos_ = new Vector4();


	public TownAtlas()
	{
		// 初期化
		position_.set( -32, -32 );
		direction_ = 0.0f;
		outPosition_.set( -32, -32 );
		fadeType_ = FADE_TYPE_NONE;
		fadeFrame_ = 0;
		alpha_ = 255;
		
		lastOutFloorID_ = 0;
		// The constructor starts with the held marker, but onOpen clears this flag on every open.
		holdingIcon_ = true;
		crossFadeFrame_ = 0;
		crossFadeAlpha_ = 0;
		crossFadePosition_.set( -32, -32 );
	}
	
	public void Open()
	{
		onOpen();
		open_ = true;
	}
	
	public void Close()
	{
		onClose();
		open_ = false;
	}
	
	public boolean isOpen()
	{
		return open_;
	}
	
	public boolean isVisible()
	{
		return menuViewVisible;
	}
	
	/**
	 * フェードイン開始.
	 * @param frame: フレーム数
	 */
	public void fadeIn(int frame) {
		fadeType_ = FADE_TYPE_IN;
		fadeFrame_ = frame;
	}
	
	/**
	 * フェードアウト. 
	 * @param frame: フレーム数
	 */
	public void fadeOut(int frame) {
		fadeType_ = FADE_TYPE_OUT;
		fadeFrame_ = frame;
	}
	
	/**
	 * Dispatches on the tags set in setup. Tag 0 hides the map. Tag 1 unlocks the player and sets
	 * pad key 6 to 1 but leaves the map visible. Any other tag is ignored.
	 */
	void Button(BitmapFontButton btn)
	{
		// 返す
		switch (btn.tag)
		{
		case 0:		// 閉じる
			menu.atlas.g_TownAtlas.setVisible(false);
			break;
		case 1:		// お店
			PlayerManager.getInstance().setLock(false);
            UIGLInterface.setPadKeyValue(6, 1);
			break;
		}
		
	}
	
	/**
	 * menuViewUp has a fixed size of 640x480 and swallows touches; menuViewDown copies the
	 * parent's layout params.
	 */
	private FrameLayout menuViewUp;
	private FrameLayout menuViewDown;
    public ArrayList<ConnectionWindowView> windowArray;
    public ArrayList<ConnectionWindowView> windowArray2;
	
	/**
	 * Tracks whether the panels are actually showing. visible_ holds the requested state, and
	 * onUpdate brings the two into line.
	 */
	boolean menuViewVisible;
	
	BitmapFontButton shopButton;
	
	public CreateWindowLine lineCreater;
	public CreateWindowLine lineCreater2;
	
	boolean visible_;
	
	public void setup(ViewGroup view)
	{
		// トップメニュー背景
		AppDelegate delegate = UIApplication.getDelegate();
		// The frame height anchors the lower windows to the bottom edge. For example, h = 480 puts
		// the shop window at y 288 and the return window at y 384.
		int h = delegate.getFrameSize().y;
		
		PushButton pb = new PushButton() {

			@Override
			public void pushed(BitmapFontButton button) {
				Button(button);
			}
			
		};
		
		menuViewUp = new FrameLayout(delegate.getContext());
		menuViewUp.setLayoutParams( new FrameLayout.LayoutParams(640, 480) );
		view.addView(menuViewUp);
		// Returning true consumes every touch on the upper panel, so nothing beneath it responds
		// while it is shown.
		menuViewUp.setOnTouchListener( new View.OnTouchListener()  {

			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				// 全画面なので下へタッチを通さない
				return true;
			}
			
		});
		
		menuViewDown = new FrameLayout(delegate.getContext());
		menuViewDown.setLayoutParams(view.getLayoutParams());
		view.addView(menuViewDown);
		
		UIMaker.makeWindowWithImage(delegate.createBitmap(R.drawable.menu), menuViewUp, null, 0, 480, 640, 480);
		
		atlas_2 = delegate.createImageView(null);
		// The map is inset 8 px on each side: 8 + 624 + 8 = 640 and 8 + 464 + 8 = 480.
		delegate.setViewFrame(atlas_2, 8.0f, 8.0f, 624, 464);
		menuViewUp.addView(atlas_2);
		atlas_2.setScaleType(ImageView.ScaleType.FIT_XY);
			
		Bitmap image = (Bitmap) delegate.createBitmap(R.drawable.towntex01);
		// Crops texture part 103 out of towntex01 for pc1. The view is placed at twice the source
		// rectangle's coordinates and size, and setPlayerPosition later recentres it.
		int[] draw = new int[]{ TexParts.texparts[103].U, TexParts.texparts[103].V, TexParts.texparts[103].W, TexParts.texparts[103].H };
		Bitmap trimmedImageRef = Bitmap.createBitmap(image , draw[0], draw[1], draw[2], draw[3] );
		
		pc1 = delegate.createImageView(trimmedImageRef);
		delegate.setViewFrame(pc1, draw[0] * 2, draw[1] * 2, draw[2] * 2, draw[3] * 2);
		menuViewUp.addView(pc1);
		
		// The texture is loaded again rather than reused. Part 101 becomes pc2, the marker that
		// rotates with the player.
		image = (Bitmap) delegate.createBitmap(R.drawable.towntex01);
		draw = new int[]{ TexParts.texparts[101].U, TexParts.texparts[101].V, TexParts.texparts[101].W, TexParts.texparts[101].H };
		trimmedImageRef = Bitmap.createBitmap(image , draw[0], draw[1], draw[2], draw[3] );
		
		pc2 = delegate.createImageView(trimmedImageRef);
		delegate.setViewFrame(pc2, draw[0] * 2, draw[1] * 2, draw[2] * 2, draw[3] * 2);
		menuViewUp.addView(pc2);
		
       // Both windows use x 538 and width 96. The 192-high one holds the shop and return buttons,
       // the 96-high one only the return button, and onOpen shows exactly one of them.
       ConnectionWindowView commandWindow2 = 
               ConnectionWindowView.initWithFrame(538, h - 192, 96, 192);
        
       ConnectionWindowView commandWindow3 = 
               ConnectionWindowView.initWithFrame(538, h - 96, 96, 96);


       windowArray = new ArrayList<ConnectionWindowView>(
               Arrays.asList(commandWindow2));


       windowArray2 = new ArrayList<ConnectionWindowView>(
               Arrays.asList(commandWindow3));

       menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray));

       menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray2));
         
        // onOpen toggles the root of each line creator together with its matching window.
        lineCreater = new CreateWindowLine();
        lineCreater2 = new CreateWindowLine();
        
        lineCreater.createWindowLine(menuViewDown,windowArray);
        lineCreater2.createWindowLine(menuViewDown, windowArray2);
		
		// The return button (tag 0) at h-88 lies inside both windows. The shop button (tag 1) at
		// h-184 lies only inside the taller one.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(menuViewDown, null, 546, h - 88);
		returnButton.setPushCallBack(pb);
		returnButton.tag = 0;
		
		shopButton = UIMaker.makeButtonWithRect(546, h-184, 80, 80, menuViewDown, delegate.createBitmap(R.drawable.icon_04), 80, 80, null);
		shopButton.setPushCallBack(pb);
		shopButton.tag = 1;
		
		// Everything stays hidden until setVisible and onUpdate reveal it.
		menuViewUp.setVisibility(View.INVISIBLE);
		menuViewDown.setVisibility(View.INVISIBLE);
		menuViewVisible = false;
		
		pc1.setVisibility(View.INVISIBLE);
		pc2.setVisibility(View.INVISIBLE);
		
	}
	
	void onOpen() {
		// 状態の初期化
		position_.x = -32;
		position_.y = -32;
		direction_ = 0;
		fadeType_ = FADE_TYPE_NONE;
		fadeFrame_ = 0;
		alpha_ = 255;
		holdingIcon_ = false;
		crossFadeFrame_ = 0;
		crossFadeAlpha_ = 0;
		crossFadePosition_.x = -32;
		crossFadePosition_.y = -32;
		
		// Clearing lastOutFloorID_ when the area has changed keeps the second lookup below from
		// choosing a map from another area.
		int last_areaid = LevelDataUtility.getMapIdToAreaNo(lastOutFloorID_);		// 最後に開いていた屋外マップのエリアID
		if (last_areaid != GlobalStatus.getMapChange().getAreaId()) {				// エリアが違う場合はリセット
			lastOutFloorID_ = 0;
		}
		
		// Three-step lookup: the current floor, then the last outdoor floor, then the first record
		// for the current area.
		DQ7MapCamera mapCamera = getMapCameraFromFloorID(GlobalStatus.getMapChange().getFloorId());
		if (mapCamera == null) {						// 可変マップ以外の場合で通常の地図画像が見つからない時は 
			mapCamera = getMapCameraFromFloorID(lastOutFloorID_);	// 過去に開いた地図で同じエリアの地図を開く。
		}
		
		if (mapCamera == null) {	// それでも見つからない場合はエリアで一番最初にある画像を開く。
			mapCamera = getMapCameraFromAreaID(GlobalStatus.getMapChange().getAreaId());
		}
		
		if (mapCamera != null) {
			String fileName = mapCamera.getImageFile();
			int floorID = GlobalStatus.getMapChange().getFloorId();
			
			// These floor IDs take fixed image file names instead of the record's own name.
			if( floorID == 1193 || floorID == 1194 ) {
				fileName = String.format("m25nout_map3");
			}
			if( floorID == 1195 || floorID == 1196 ) {
				fileName = String.format("m25nout_map2");
			}
			if( floorID == 1197 ) {
				fileName = String.format("m25nout_map6");
			}
			if( floorID == 621 ) {
				fileName = String.format("m07pout3_map1");
			}
				
			
			// Copies capacity() bytes out of the buffer for BitmapFactory. If the texture is
			// missing, atlas_2 keeps its previous bitmap, and neither the camera nor isOutFloor_
			// is updated.
			ByteBuffer bbuff = (ByteBuffer)ZipResourceManager.getAtlasOutmapTextureData(fileName);
			if(bbuff!=null){
				byte[] ba=new byte[bbuff.capacity()];
				bbuff.get(ba);
				Bitmap image = BitmapFactory.decodeByteArray(ba, 0, ba.length);
				atlas_2.setImageBitmap(image);
				
				// The record belongs to another floor, meaning a fallback was used. The marker
				// switches to pc1 at outPosition_, and the map camera is rebuilt for
				// lastOutFloorID_.
				if (mapCamera.getFloorNo() != floorID) {
					// 可変マップの場合はプレイヤーの位置を変更
					holdingIcon_ = true;
					DQCameraManager.getInstance().cleanupMapCamera();	// 現在のまっぷカメラを消す
					DQCameraManager.getInstance().setupMapCamera(lastOutFloorID_);	// カメラ座標を設定
				}
				
				// Only outdoor floors update lastOutFloorID_, so indoor floors can fall back to
				// the last outdoor map.
				isOutFloor_ = isOutFloor();
				if (isOutFloor_) {
					lastOutFloorID_ = floorID;
				}
			}
		}
		
		boolean isOpen = false;
        int nFloor = GlobalStatus.getMapChange().getFloorId();
        int nMap = LevelDataUtility.getMapIdToRecordNo(nFloor);
        DQ7FloorParam pFloorParam = DQ7FloorParam.getRecord(nMap);
		// The shop window is shown only when all three conditions hold and the area has a nonzero
		// shop location record.
		if (GlobalStatus.getStoryStatus().getChapter() != 9 && //序章ではない
				pFloorParam.getShopList() > 0 && 				// ショップリストシステムが有効な地図であり
				!GlobalStatus.getStageAttribute().isAllShoplistVisible(false) // 全ショップリスト表示セーブフラグがＯＦＦの状態
		){
			int area =  LevelDataUtility.getMapIdToAreaNo(nFloor);
			int no = LevelDataUtility.getAreIdToShopLocationRecord(area);
			if (no != 0) {	//店の場所が見つかった
				isOpen = true;
			}
		}
		// Shows one window and its lines and hides the other, with the shop button following the
		// shop window.
		if (isOpen) {		// お店がある
			lineCreater.root.setVisibility(View.VISIBLE);
			lineCreater2.root.setVisibility(View.INVISIBLE);
			windowArray.get(0).setHidden(false);
            windowArray2.get(0).setHidden(true);
            shopButton.setHidden(false);
		}
		else {
			lineCreater.root.setVisibility(View.INVISIBLE);
			lineCreater2.root.setVisibility(View.VISIBLE);
			windowArray.get(0).setHidden(true);
            windowArray2.get(0).setHidden(false);
            shopButton.setHidden(true);
		}
		
	}
	
	public void setVisible(boolean flag)
	{
		if (flag)
		{
			// Recentres the current marker on position_ before anything is shown.
			setPlayerPosition();
			// Only the request is recorded here. onUpdate switches the panels on once visible_
			// becomes true.
			UIGLInterface.registerStatusSet( new UserFunc()
			{
				@Override
				public void run() {
					visible_ = true;
				}
			});
			if (!PlayerManager.getInstance().isLock())
			{
				PlayerManager.getInstance().setLock(true);
			}
			// Uses the floor from the stage attribute, not the one from the map change. On floors
			// listed in isHideFloor the visibility of both markers is left unchanged.
			if (!isHideFloor(GlobalStatus.getStageAttribute().getFloorId())) {
				if (holdingIcon_) {
					delegate.setViewCenter(pc1, position_.x, position_.y);
					pc1.setVisibility(View.VISIBLE);
					pc2.setVisibility(View.INVISIBLE);
				} else {
					delegate.setViewCenter(pc2, position_.x, position_.y);
					pc2.setVisibility(View.VISIBLE);
					pc1.setVisibility(View.INVISIBLE);
					pc2.setRotation( - direction_);
				}
			}
			menuViewUp.bringToFront();
            DebugLog.i("TownAtlas", "posX:" + position_.x + ", posY:" + position_.y + ", dir:" + direction_);
			// Makes the back key hide the map. The else branch pops this callback again.
			AppBackKey.pushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					menu.atlas.g_TownAtlas.setVisible(false);
					
				}
			});
        }
		else
		{
			// Hiding takes effect at once, unlike showing, and releases the player lock.
			visible_ = false;
			menuViewUp.setVisibility(View.INVISIBLE);
			menuViewDown.setVisibility(View.INVISIBLE);
			menuViewVisible = false;
				
			pc1.setVisibility(View.INVISIBLE);
			pc2.setVisibility(View.INVISIBLE);
			if (PlayerManager.getInstance().isLock())
			{
				PlayerManager.getInstance().setLock(false);
			}
			AppBackKey.popCallBack();
		}
		
	}

	
	
	public void onClose() {
		// 屋外地図のみ座標の更新
		if (isOutFloor_) {
			GlobalStatus.getStageInfo().setOverviewInfoPosX( overviewInfoPos_.x );
			GlobalStatus.getStageInfo().setOverviewInfoPosZ( overviewInfoPos_.z );
		}
	}
	
	public void onDraw() {
	}
	
	public void onUpdate() {
		
		// Applies a show request and closes any open shop list first. A hide request that has only
		// cleared visible_ is applied here too.
		if (visible_ && !isVisible())
		{
			if ( menu.shoplist.g_ShopListWindow.isOpen() ) {	//お店リストが開いていたら閉じる
				menu.shoplist.g_ShopListWindow.Close();
			}
			menuViewUp.setVisibility(View.VISIBLE);
			menuViewDown.setVisibility(View.VISIBLE);
			menuViewVisible = true;
			
		}
		else if (!visible_ && isVisible() )
		{
			menuViewUp.setVisibility(View.INVISIBLE);
			menuViewDown.setVisibility(View.INVISIBLE);
			menuViewVisible = false;
		}
	}
	
	void updateFade() {
		int step = 0;
		if (fadeFrame_ != 0) {
			// Integer step. For example, 10 frames gives 25 per call, so a fade-in from 0 reaches
			// 250 after ten calls and clamps to 255 on the eleventh.
			step = 255 / fadeFrame_;
		} else {
			step = 255;
		}
		switch (fadeType_) {
		case FADE_TYPE_IN:
			alpha_ += step;
			if (alpha_ >= 255) {
				alpha_ = 255;
				fadeType_ = FADE_TYPE_NONE;
			}
			break;
		case FADE_TYPE_OUT:
			alpha_ -= step;
			// A fade-out that lands exactly on 0 stays OUT for one more call. With step 255
			// starting from 255, the first call gives 0 and the second clamps and ends the fade.
			if (alpha_ < 0) {
				alpha_ = 0;
				fadeType_ = FADE_TYPE_NONE;
			}
			break;
		}
	}
	
	DQ7MapCamera getMapCameraFromAreaID(int areaID) {
		int ret = getMapCameraIndexFromAreaID(areaID);
		// A native index of -1 means no map camera record matches.
		return ret == -1 ? null : DQ7MapCamera.getRecord(ret);
	}
	
	DQ7MapCamera getMapCameraFromFloorID(int floorID) {
		int ret = getMapCameraIndexFromFloorID(floorID);
		return ret == -1 ? null : DQ7MapCamera.getRecord(ret);
	}
	
	native int getMapCameraIndexFromAreaID(int areaID);
	native int getMapCameraIndexFromFloorID(int floorID);
	
	void drawCrossFadeImage() {
		
	}
	
	
	/**
	 * 現在の地図が屋外マップかどうかを調べる
	 * @return 屋外マップの場合はtrue
	 */
	boolean isOutFloor() {
		// Returns true only when the record found belongs to the current floor itself and its
		// image name has "out" at characters 4 to 6.
		int floorID = GlobalStatus.getMapChange().getFloorId();
		DQ7MapCamera mapCamera =  getMapCameraFromFloorID(floorID);
		if (mapCamera == null ) {
 			int areaID = GlobalStatus.getMapChange().getAreaId();
			mapCamera = getMapCameraFromAreaID(areaID);
		}
		
		if (mapCamera != null) {
			if (mapCamera.getFloorNo() == floorID) {
				String fname = mapCamera.getImageFile();
				if (fname.charAt(4) == 'o' && fname.charAt(5) == 'u' && fname.charAt(6) == 't') {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Counts crossFadeAlpha_ down from 255 and releases the held marker at 0. For example, 30
	 * frames gives step 8: 7 remains after 31 calls, and the 32nd clamps to 0.
	 */
	void updateCrossFade() {
		int step = 0;
		if (crossFadeFrame_ != 0) {
			step = 255 / crossFadeFrame_;
		} else {
			step = 255;
		}
		
		crossFadeAlpha_ -= step;
		if (crossFadeAlpha_ <= 0) {
			crossFadeAlpha_ = 0;
			holdingIcon_ = false;
		}
	}
	
	
	/**
	 * Uses the same two-step lookup without the lastOutFloorID_ fallback or the per-floor file
	 * names. Returns true when texture data exists.
	 */
	public boolean canOpen() {
		int floorID = GlobalStatus.getMapChange().getFloorId();
		DQ7MapCamera mapCamera =  getMapCameraFromFloorID(floorID);
		if (mapCamera == null ) {
 			int areaID = GlobalStatus.getMapChange().getAreaId();
			mapCamera = getMapCameraFromAreaID(areaID);
		}
		if (mapCamera != null) {
			String fname = mapCamera.getImageFile();
			ByteBuffer bbuff = (ByteBuffer)ZipResourceManager.getAtlasOutmapTextureData(fname);
			if(bbuff!=null){
				return true;
			}
		}
		return false;
	}

	/**
	 * プレイヤーの位置を画像座標系に合わせます. 
	 * @param position: プレイヤーの3D座標系での位置
	 */
	public void setPlayerPosition(Vector4 position) {
		int posX = 0;
		int posY = 0;
	
		// The projected position is used only while the map is open and the marker is not held.
		if ( holdingIcon_ == false && open_ )
		{
			Vector2 v2 = RenderStatus.getUp3DTo2DPosition(position);
			posX = (int) (v2.x);
			posY = (int) (v2.y);
		} else {
			posX = outPosition_.x;
			posY = outPosition_.y;
		}
		if (position_.x != posX || position_.y != posY) {
			position_.x = posX;
			position_.y = posY;
		}
		
	}
	
	/**
	 * プレイヤーの位置を画像座標系に合わせます(屋外マップのみ). 
	 * @param position: プレイヤーの3D座標系での位置
	 */
	public void setPlayerPositionOut(Vector4 position) {
		int posX = 0;
		int posY = 0;
		
		if ( holdingIcon_ == false && open_ )
		{
			Vector2 v2 = RenderStatus.getUp3DTo2DPosition(position);
			posX = (int) (v2.x);
			posY = (int) (v2.y);
		} else {
			posX = outPosition_.x;
			posY = outPosition_.y;
		}
		
		if (position_.x != posX || position_.y != posY) {
			position_.x = posX;
			position_.y = posY;
			if ( isOutFloor_) {
				// Stores the caller's Vector4 reference itself. The outdoor pixel position is kept
				// so a later held marker appears where the player was last seen.
				overviewInfoPos_ = position;	// 屋外地図の場合は情報のみ更新(変更時に更新する)
				
				outPosition_.x = position_.x;		// 最後の表示座標を保持(屋外のみ)
				outPosition_.y = position_.y;
			}
		}
		
	}
	
	/**
	 * プレイヤーの座標を画像に設定します. 
	 */
	public void setPlayerPosition() {
		// Only the marker that holdingIcon_ selects is moved.
		if (holdingIcon_) {
			delegate.setViewCenter(pc1, position_.x, position_.y);
		} else {
			delegate.setViewCenter(pc2, position_.x, position_.y);
		}
	}
	
	/**
	 * プレイヤーの向きを設定します. 
	 * @param direction: プレイヤーの向き
	 */
	public void setPlayerDirection(float direction) {
		// 地図は回転しないので 180 度分回転
		float dire;
		// A held marker takes its angle from the stored overview rotation instead of the argument.
		if (holdingIcon_ == false) {
			dire = DQCameraManager.getInstance().getPlayerRotate2D(direction);
		} else {
			dire = DQCameraManager.getInstance().getPlayerRotate2D(GlobalStatus.getStageInfo().getOverviewInfoRot());
		}
		
		// Flips the angle by half a turn: 30 becomes 210 and 200 becomes 20.
		if (dire >= 180.0f) {
			dire -= 180.0f;
		} else {
			dire += 180.0f;
		}
		
		if (direction_ != dire) {
			direction_ = dire;
			
			if (isOutFloor_) {
				// Stores the unflipped direction argument, not dire.
				GlobalStatus.getStageInfo().setOverviewInfoRot( direction );
			}
				
			// プレイヤーの向きを直接回転
			pc2.setRotation(-direction_);
		}
	}
	

	/**
	 * Returns the floor number of the record found, which may belong to another floor of the area,
	 * or 0 when there is none.
	 */
	int getCurrentFloorID() {
		int floorID = GlobalStatus.getMapChange().getFloorId();
		DQ7MapCamera mapCamera =  getMapCameraFromFloorID(floorID);
		if (mapCamera == null ) {
 			int areaID = GlobalStatus.getMapChange().getAreaId();
			mapCamera = getMapCameraFromAreaID(areaID);
		}
		
		if (mapCamera != null) {
			return mapCamera.getFloorNo();
		}
		
		return 0;
	}

	/**
	 * 指定した面の地図画像に切り替える
	 * @param face
	 * @param frame
	 */
	public void switchAtlas(int face, int frame, Vector4 destinationPos, float destinationDir) {
		// The face number is formatted into the file name. Nothing changes if the texture is
		// missing.
		String fileName = String.format(Locale.getDefault(), "m25nout_map%d", face);
		ByteBuffer bbuff = (ByteBuffer)ZipResourceManager.getAtlasOutmapTextureData(fileName);
		if(bbuff!=null) {
			byte[] ba=new byte[bbuff.capacity()];
			bbuff.get(ba);
			Bitmap image = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			atlas_2.setImageBitmap(image);
			
			// The previous marker position is saved before the setters run. Because holdingIcon_
			// is set only afterwards, a marker that was not held is projected with the camera as
			// it was before setupMapCamera rebuilds it.
			crossFadePosition_.x = position_.x;
			crossFadePosition_.y = position_.y;
			setPlayerPosition(destinationPos);
			setPlayerDirection(destinationDir);
			holdingIcon_ = true;
			int floorID = GlobalStatus.getMapChange().getFloorId();
			DQCameraManager.getInstance().setupMapCamera(floorID, face);	// カメラ座標を設定
			// Starts the cross-fade at full opacity. updateCrossFade later clears holdingIcon_.
			crossFadeFrame_ = frame;
			crossFadeAlpha_ = 255;
		}
	}
	
	/**
	 * The marker is not drawn on this fixed set of floor IDs.
	 */
	boolean isHideFloor(int floorID) {
		boolean ret = false;
		// 不可視決め打ち処理
		
		if (floorID == 344) { ret = true;}
		if (floorID == 345) { ret = true;}
		if (floorID == 369) { ret = true;}
		
		if (floorID == 80) { ret = true;}
		if (floorID == 81) { ret = true;}

		if (floorID == 2012) { ret = true;}
		if (floorID == 2013) { ret = true;}
		if (floorID == 3836) { ret = true;}
		if (floorID == 1192) { ret = true;}
		if (floorID == 1193) { ret = true;}
		if (floorID == 1194) { ret = true;}
		if (floorID == 1195) { ret = true;}
		if (floorID == 1196) { ret = true;}
		if (floorID == 1197) { ret = true;}
		if (floorID == 1198) { ret = true;}
		if (floorID == 1199) { ret = true;}

		if (floorID == 2109) { ret = true;}
		if (floorID == 2110) { ret = true;}
		if (floorID == 2111) { ret = true;}
		if (floorID == 2112) { ret = true;}

		if (floorID == 3538) { ret = true;}
		if (floorID == 3541) { ret = true;}
		return ret;
	}

    /**
     * pc1 is the fixed marker and pc2 the rotating marker, both children of menuViewUp. atlas_2
     * shows the decoded map texture.
     */
    public ImageView pc1;
    public ImageView pc2;
    public ImageView atlas_2;

    /**
     * Cached in onOpen. It controls the outdoor-only storage in setPlayerPositionOut,
     * setPlayerDirection and onClose.
     */
    boolean isOutFloor_;
}
