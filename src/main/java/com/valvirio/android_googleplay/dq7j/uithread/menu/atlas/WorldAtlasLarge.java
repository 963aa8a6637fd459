/*
 * Shows a scrollable large map with a player marker, ship and flying-vehicle markers, exit arrows
 * and warp markers on the upper panel, and a lower panel holding a return button and, on world
 * floors, a button that switches to the small atlas. setup builds every view once and leaves them
 * hidden. Open runs onOpen, which resets marker positions and decodes the atlas image for a chosen
 * floor; setVisible(true) then converts field positions to atlas pixels, scrolls the image and
 * places the markers. All placement math works on a 320 by 240 logical canvas and is doubled when
 * applied to views. The chosen atlas floor, player position and rotation are written to the global
 * stage info so later opens can reuse them.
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
import com.valvirio.android_googleplay.dq7j.Character.DQVehicleManager;
import com.valvirio.android_googleplay.dq7j.Collision.CollisionSystem;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Model.NodeObject;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7WorldAtlasOffsetLarge;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.town.remote.ObjectAccess;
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

public class WorldAtlasLarge extends MemBase_Object {
	final AppDelegate delegate = UIApplication.getDelegate();
	
	/**
	 * Logical canvas size for scroll and marker math; the draw methods also use its halves, 160
	 * and 120, as literals, so these must change together.
	 */
	static final int MENUCANVAS_WIDTH_LOWER = 320;
	static final int MENUCANVAS_HEIGHT_LOWER = 240;

	public boolean  open_;
	
	/**
	 * 2079 / 3200 equals the 0.6496875 scale used in convertFloorPosToAtlasPos, and the 1600 added
	 * there is half of FLD_LENGTH.
	 */
	private final float FLD_LENGTH = 40 * 80;
	private final float PNG_LENGTH = 2079.0f;
	/**
	 * convertFloorPosToAtlasPos multiplies by sliceLength_ / BASE_SLICE_LENGTH, so the default
	 * slice length of 64 leaves positions unscaled.
	 */
	private final float BASE_SLICE_LENGTH = 64;
	
	FrameLayout menuViewUp;
	FrameLayout menuViewDown;
	
	FrameLayout atlasView;
	
	ImageView back;
	ImageView atlas;
	ImageView ship;
	ImageView fly;
	ImageView pc1;
	ImageView pc2;
	ArrayList<ImageView> exit;
	Bitmap exitImage;
	ArrayList<ImageView> warp;
	Bitmap warpImage;
	
	ConnectionWindowView[] windowArray;
	ConnectionWindowView[] windowArray2;
	BitmapFontButton shopButton;
	
	CreateWindowLine lineCreater;
	CreateWindowLine lineCreater2;
	
	/**
	 * Marker positions in logical atlas pixels; -32 marks "not placed", which the bounds tests in
	 * drawShip and drawFly reject.
	 */
	private IVector2 playerPosition_ = new IVector2();
	private IVector2 shipPosition_ = new IVector2();
	private IVector2 flyPosition_ = new IVector2();
	
	boolean			changeAtlasFlag_ = false;
	
	/**
	 * Size of the decoded atlas bitmap in logical pixels; stays 0 until a load succeeds, and every
	 * scroll and bounds calculation reads it through getDrawWidth and getDrawHeight.
	 */
	int atlasWidth = 0;
	int atlasHeight = 0;
	private float playerDirection_;
	/**
	 * True while the map is opened away from the world map; it freezes the player position against
	 * setPlayerPosition and makes drawPlayer use the unrotated pc1 icon.
	 */
	private boolean holdingIcon_;
	private int sliceLength_;
	
	/**
	 * Tag 0 is the return button and only hides this atlas; tag 1 hides it and shows the small
	 * atlas instead.
	 */
	public void Button(BitmapFontButton sender) {
		switch(sender.tag) {
		case 0:
			menu.atlas.g_WorldAtlasLarge.setVisible(false);
			break;
		case 1:
			menu.atlas.g_WorldAtlasLarge.setVisible(false);
			menu.atlas.g_WorldAtlas.setVisible(true);
			break;
		}
	}	

	/**
	 * Starts every marker at the -32 sentinel so nothing is drawn before the first onOpen.
	 */
	public WorldAtlasLarge() {
		
		playerPosition_.set(-32, -32);
		playerDirection_ = 0.0f;
		shipPosition_.set(-32, -32);
		flyPosition_.set(-32, -32);
		this.holdingIcon_ = false;
		
		this.sliceLength_ = 64;
	}
	
	/**
	 * onOpen runs before open_ becomes true, so setPlayerPosition calls made inside it are
	 * ignored; setVisible(true) is the first point where live positions are accepted.
	 */
	public void Open() {
		onOpen();
		open_ = true;
	}
	/**
	 * onClose runs while open_ is still true, so its last setPlayerPosition still updates the
	 * stored position.
	 */
	public void Close() {
		onClose();
		open_ = false;
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	/**
	 * Reads menuViewUp, so it throws if called before setup.
	 */
	public boolean isVisible() {
		return (menuViewUp.getVisibility() == View.VISIBLE);
	}
	
	public int getSliceLength() {
		return this.sliceLength_;
	}
	
	public void setSliceLength(int length) {
		this.sliceLength_ = length;
	}
	
	/**
	 * Must run once before Open, setVisible or isVisible, since they all use the views created
	 * here.
	 */
	public void setup(ViewGroup view) {
		
		AppDelegate delegate = UIApplication.getDelegate();
		int viewHeight = delegate.getFrameSize().y;
		
		menuViewUp = new FrameLayout(delegate.getContext());
		delegate.setViewLayoutParams(menuViewUp, 640, 480);
		view.addView(menuViewUp);
		// Swallow touches so they do not reach the views below the atlas
		menuViewUp.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		// The lower panel spans the full frame height, so its windows and buttons are placed
		// relative to viewHeight from the bottom.
		menuViewDown = new FrameLayout(delegate.getContext());
		delegate.setViewLayoutParams(menuViewDown, 640, viewHeight);
		view.addView(menuViewDown);
		
		//	Background
		UIMaker.makeWindowWithImage(
				delegate.createBitmap(R.drawable.menu),
				menuViewUp, null, 0, 480, 640, 480);
		
		// Its image is chosen in onOpen, depending on the present or past map state.
		back = delegate.createImageView(null);
		delegate.setViewFrame(back, 8, 8, 624, 464);
		menuViewUp.addView(back);
		back.setScaleType(ImageView.ScaleType.FIT_XY);
		
		// The 8-pixel padding with clipping keeps the scrolled atlas inside the border drawn by
		// the background window.
		atlasView = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(atlasView, 0, 0, 640, 480);
		menuViewUp.addView(atlasView);
		atlasView.setClipChildren(true);
		atlasView.setClipToPadding(true);
		atlasView.setPadding(8, 8, 8, 8);
		
		atlas = delegate.createImageView(null);
		// Placeholder size; load replaces the frame with twice the decoded image size.
		delegate.setViewFrame(atlas, 0, 0, 640, 640);
		atlasView.addView(atlas);

		Bitmap image = delegate.createBitmap(R.drawable.towntex02);
		int[] frame;
		Bitmap trimmedImageRef;
		
		// Each icon is cropped from a texture sheet using a texparts entry and shown at twice the
		// crop size; the frame origin here is only a start, because the draw methods recenter the
		// icons.
		frame = new int[]{TexParts.texparts[125].U, TexParts.texparts[125].V, TexParts.texparts[125].W, TexParts.texparts[125].H};
		trimmedImageRef = Bitmap.createBitmap(image, frame[0], frame[1], frame[2], frame[3]);
		ship = delegate.createImageView(trimmedImageRef);
		delegate.setViewFrame(ship, frame[0]*2, frame[1]*2, frame[2]*2, frame[3]*2);
		atlasView.addView(ship);

		frame = new int[]{TexParts.texparts[127].U, TexParts.texparts[127].V, TexParts.texparts[127].W, TexParts.texparts[127].H};
		trimmedImageRef = Bitmap.createBitmap(image, frame[0], frame[1], frame[2], frame[3]);
		fly = delegate.createImageView(trimmedImageRef);
		delegate.setViewFrame(fly, frame[0]*2, frame[1]*2, frame[2]*2, frame[3]*2);
		atlasView.addView(fly);
		
		image = delegate.createBitmap(R.drawable.towntex01);
		frame = new int[]{TexParts.texparts[103].U, TexParts.texparts[103].V, TexParts.texparts[103].W, TexParts.texparts[103].H};
		trimmedImageRef = Bitmap.createBitmap(image, frame[0], frame[1], frame[2], frame[3]);
		pc1 = delegate.createImageView(trimmedImageRef);
		delegate.setViewFrame(pc1, frame[0]*2, frame[1]*2, frame[2]*2, frame[3]*2);
		atlasView.addView(pc1);
		
		frame = new int[]{TexParts.texparts[101].U, TexParts.texparts[101].V, TexParts.texparts[101].W, TexParts.texparts[101].H};
		trimmedImageRef = Bitmap.createBitmap(image, frame[0], frame[1], frame[2], frame[3]);
		pc2 = delegate.createImageView(trimmedImageRef);
		delegate.setViewFrame(pc2, frame[0]*2, frame[1]*2, frame[2]*2, frame[3]*2);
		atlasView.addView(pc2);
		
		exit = new ArrayList<ImageView>();
		image = delegate.createBitmap(R.drawable.towntex02);
		frame = new int[]{TexParts.texparts[146].U, TexParts.texparts[146].V, TexParts.texparts[146].W, TexParts.texparts[146].H};
		trimmedImageRef = Bitmap.createBitmap(image, frame[0], frame[1], frame[2], frame[3]);
		// Kept as bitmaps because drawExit and drawWarp create a new ImageView per marker on every
		// show.
		exitImage = Bitmap.createBitmap(trimmedImageRef);
		
		warp = new ArrayList<ImageView>();
		frame = new int[]{TexParts.texparts[126].U, TexParts.texparts[126].V, TexParts.texparts[126].W, TexParts.texparts[126].H};
		trimmedImageRef = Bitmap.createBitmap(image, frame[0], frame[1], frame[2], frame[3]);
		warpImage = Bitmap.createBitmap(trimmedImageRef);

		//		Menu on the lower screen
		
		final int WINDOW_WIDTH = 96;
		final int SIDEBUTTON_SIZE = 80;

		// Both windows share one column; onOpen shows exactly one of them, the taller one
		// including the atlas-switch button.
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(538, viewHeight-192, WINDOW_WIDTH, 5*32+32);
		ConnectionWindowView commandWindow3 = ConnectionWindowView.initWithFrame(538, viewHeight-96, WINDOW_WIDTH, 2*32+32);

		windowArray = new ConnectionWindowView[] { commandWindow2 };
		
		windowArray2 = new ConnectionWindowView[] { commandWindow3 };
		
		menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray));
		menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray2));
		
		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuViewDown, windowArray);
		lineCreater2 = new CreateWindowLine();
		lineCreater2.createWindowLine(menuViewDown, windowArray2);
				
		// Shared by both buttons; Button tells them apart by the tag set below.
		PushButton pb = new PushButton(){
			public void pushed(BitmapFontButton button) {
				WorldAtlasLarge.this.Button(button);
			}
		};

		//	Return button
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView( menuViewDown, null, 546, viewHeight-88);
		returnButton.setPushCallBack(pb);
		returnButton.tag = 0;
	    
		shopButton = 
			UIMaker.makeButtonWithRect(
				546, viewHeight-184, SIDEBUTTON_SIZE, SIDEBUTTON_SIZE,
				menuViewDown, delegate.createBitmap( R.drawable.icon_07 ), SIDEBUTTON_SIZE, SIDEBUTTON_SIZE, null );
		shopButton.setPushCallBack(pb);
		shopButton.tag = 1;

		// Everything stays hidden until setVisible(true).
		menuViewUp.setVisibility(View.INVISIBLE);
		menuViewDown.setVisibility(View.INVISIBLE);

	}

	/**
	 * Chooses which atlas floor to load and where the player marker sits, then picks the
	 * background and lower-panel layout.
	 */
	void onOpen() {
		
		// Resetting to the sentinel means a floor that loads nothing leaves no stale marker from
		// the previous open.
		playerPosition_.x = -32;
		playerPosition_.y = -32;
		playerDirection_ = 0.0f;
		shipPosition_.x = -32;
		shipPosition_.y = -32;
		flyPosition_.x = -32;
		flyPosition_.y = -32;
		this.holdingIcon_ = false;
		
		// On the world map the current floor's own atlas is loaded; the player position is filled
		// in later by setVisible from the live character.
		if(GlobalStatus.getMapChange().isWorld()){
			final int aFlyingFloorID = GlobalStatus.getMapChange().getFloorId();

			load(aFlyingFloorID);
		}else{
		    // For other floors a fixed atlas floor and fixed field position are chosen by current
		    // floor ID, and the icon is held there.
		    final int NPC_COLLISION_RECORD_NO = 3753;
			final int currentFloorID = GlobalStatus.getMapChange().getFloorId();
			final int previousFloorID = GlobalStatus.getStageInfo().getWorldAtlasInfoFloorID();
			Vector4 prevPos = new Vector4(GlobalStatus.getStageInfo().getWorldAtlasInfoPosX(), GlobalStatus.getStageInfo().getWorldAtlasInfoPosY(), GlobalStatus.getStageInfo().getWorldAtlasInfoPosZ(), GlobalStatus.getStageInfo().getWorldAtlasInfoPosW());

			// Outside the world map the atlas of a fixed floor is shown with the icon held at a fixed spot
			if(currentFloorID == NPC_COLLISION_RECORD_NO && previousFloorID != 5116){
				load(5116);
				{
				    Vector4 pos = new Vector4();
				    pos.x = 120.0f;
				    pos.y = 0.0f;
				    pos.z = 2.0f;
				    playerPosition_ = convertFloorPosToAtlasPos(pos, 5116, 5116);
				    
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosX(pos.x);
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosY(pos.y);
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosZ(pos.z);
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosW(pos.w);
				}
			}else if(currentFloorID == NPC_COLLISION_RECORD_NO && previousFloorID == 5116 && !(114.0f <= prevPos.x && prevPos.x <= 124.0f && 86.5f <= prevPos.z && prevPos.z <= 91.0f)){
				load(5116);
				{
				    Vector4 pos = new Vector4();
				    pos.x = 120.0f;
				    pos.y = 0.0f;
				    pos.z = 2.0f;
				    playerPosition_ = convertFloorPosToAtlasPos(pos, 5116, 5116);
				    
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosX(pos.x);
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosY(pos.y);
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosZ(pos.z);
				    GlobalStatus.getStageInfo().setWorldAtlasInfoPosW(pos.w);
				}
			}else if(currentFloorID == 3433){
				load(5142);
				{
					Vector4 pos = new Vector4();
					pos.x = 75.0f;
					pos.y = 0.0f;
					pos.z = -393.5f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5142, 5142);
				}
			}else if(currentFloorID == 3729 || currentFloorID==3730){
				load(5028);
				{
					Vector4 pos = new Vector4();
					pos.x = -135.0f;
					pos.y = 0.0f;
					pos.z = -98.5f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5028, 5028);
				}
			}else if(currentFloorID == 3741 || currentFloorID==3742){
				load(5029);
				{
					Vector4 pos = new Vector4();				
					pos.x = -211.5f;
					pos.y = 0.0f;
					pos.z = 185.5f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5029, 5029);
				}
			}
			else if(currentFloorID == 3029 ){
				load(5062);
				{
					Vector4 pos = new Vector4();				
					pos.x = 147.25f;
					pos.y = 0.0f;
					pos.z = 11.5f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5062, 5062);
				}
			}
			else if(currentFloorID == 3040 ){
				load(5153);
				{
					Vector4 pos = new Vector4();				
					pos.x = 147.25f;
					pos.y = 0.0f;
					pos.z = 11.5f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5153, 5153);
				}
			}
			else if(currentFloorID == 1559 ){
				load(5089);
				{
					Vector4 pos = new Vector4();				
					pos.x = 2.65f;
					pos.y = 0.0f;
					pos.z = 40.5f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5089, 5089);
				}
			}
			else if(currentFloorID == 2520 ){
				load(5256);
				{
					Vector4 pos = new Vector4();				
					pos.x = -235.0f;
					pos.y = 0.0f;
					pos.z = 71.0f;
					playerPosition_ = convertFloorPosToAtlasPos(pos, 5256, 5256);
				}
			}
			else {
				// Fall back to the last stored atlas floor and position
				if( GlobalStatus.getStageInfo().getWorldAtlasInfoFloorID() != 0 ) {
					final int aFlyingFloorID = GlobalStatus.getStageInfo().getWorldAtlasInfoFloorID();
					load(aFlyingFloorID);
					{
						Vector4 pos = new Vector4( GlobalStatus.getStageInfo().getWorldAtlasInfoPosX(), GlobalStatus.getStageInfo().getWorldAtlasInfoPosY(), GlobalStatus.getStageInfo().getWorldAtlasInfoPosZ(), GlobalStatus.getStageInfo().getWorldAtlasInfoPosW() );
						playerPosition_ = convertFloorPosToAtlasPos(pos, aFlyingFloorID, aFlyingFloorID);
					}
				}
			}
			
			// Set for every non-world floor, including the case where nothing was loaded.
			holdingIcon_ = true;
		}
		
		if(GlobalStatus.getMapChange().isNow()) back.setImageResource(R.drawable.lower_map_now);
		else back.setImageResource(R.drawable.lower_map_past);
		
		// Exit data must be refreshed here because drawExit reads it when the map is shown.
		DQMapManager.getInstance().setupExitInfo();
		// Only on a non-dark world floor does the window with the switch-to-small-atlas button
		// appear; otherwise the shorter return-only window is shown.
		if( GlobalStatus.getStageAttribute().isWorld() && (!GlobalStatus.getStageAttribute().isDarkFloor()) ){
			lineCreater.root.setVisibility(View.VISIBLE);
			lineCreater2.root.setVisibility(View.INVISIBLE);
			windowArray[0].setHidden(false);
			windowArray2[0].setHidden(true);
			shopButton.setHidden(false);
		}else{
			lineCreater.root.setVisibility(View.INVISIBLE);
			lineCreater2.root.setVisibility(View.VISIBLE);
			windowArray[0].setHidden(true);
			windowArray2[0].setHidden(false);
			shopButton.setHidden(true);
		}

		DebugLog.i("WorldAtlasLarge", "WorldAtlasLarge_Opened");

	}
	
	/**
	 * Showing recomputes everything from current state; hiding removes the per-show exit and warp
	 * views so the next show can rebuild them.
	 */
	public void setVisible(boolean flag) {
		if ( flag ) {
			menuViewUp.setVisibility(View.VISIBLE);
			menuViewDown.setVisibility(View.VISIBLE);
					
			// All four icons are hidden first; only the branches below that pass their checks make
			// one visible again.
			if (pc1 != null)
				pc1.setVisibility(View.INVISIBLE);
			if (pc2 != null)
				pc2.setVisibility(View.INVISIBLE);
			if (ship != null)
				ship.setVisibility(View.INVISIBLE);
			if (fly != null)
				fly.setVisibility(View.INVISIBLE);

			final IRemoteObject obj = ObjectAccess.getPCTop();
			// Live position is taken only when not held; the direction is always refreshed when
			// the character exists.
			if (! holdingIcon_ && obj != null) {
				Vector4 position = obj.getPosition();
				setPlayerPosition(position);
			}		
			
			if (obj != null) {
				final float direction = obj.getRotateY();
				setPlayerDirection(direction);
			}
			
			// playerPosition_ must be final before this point, because the atlas scroll and every
			// marker offset are derived from it; setupShip and setupFly must run before drawShip
			// and drawFly.
			drawAtlas();
			setupShip();
			setupFly();
			if (GlobalStatus.getStageAttribute().isNow()) {
				if (DQVehicleManager.isDrawShip())
					drawShip();
				if (DQVehicleManager.isDrawSkyStone())
					drawFly();
			}
			drawExit();
			int currentFloorID = GlobalStatus.getStageAttribute().getFloorId();
			// Warp markers are skipped on floors 3753 and 5095.
			if (currentFloorID != 3753 && currentFloorID != 5095){
				drawWarp();
			}
			drawPlayer();
			menuViewUp.bringToFront();
			// Each show pushes a back-key callback and each hide pops one, so shows and hides must
			// alternate to keep the back-key stack balanced.
			AppBackKey.pushCallBack(new PushButton(){
				public void pushed(BitmapFontButton btn) {
					menu.atlas.g_WorldAtlasLarge.setVisible(false);
				}
			});
		}
		 else {
			menuViewUp.setVisibility(View.INVISIBLE);
			menuViewDown.setVisibility(View.INVISIBLE);
			
			// drawWarp does not clear old markers itself, so this removal is what keeps warp views
			// from piling up across shows.
			if (exit != null) {
				for (ImageView view : exit) {
					view.setVisibility(View.INVISIBLE);
					atlasView.removeView(view);
				}
				exit.clear();
			}
			if (warp != null) {
				for (ImageView view : warp) {
					atlasView.removeView(view);
				}
				warp.clear();
			}
			
			AppBackKey.popCallBack();

		}		
		
	}
	
	/**
	 * Stores the final live position unless the icon is held; setPlayerPosition itself still needs
	 * open_ true, which Close guarantees.
	 */
	public void onClose() {
		if (! holdingIcon_) {
			final IRemoteObject obj = ObjectAccess.getPCTop();
			if (obj != null) {
				Vector4 position = obj.getPosition();
				setPlayerPosition(position);
			}
		}

		DebugLog.i("WorldAtlasLarge", "WorldAtlasLarge_Close");
	}

	
	void onDraw_() {
	}
	
	/**
	 * True only when the current floor has an atlas offset record and its texture data is present
	 * in the resource archive.
	 */
	public boolean canOpen() {
		int floorID = GlobalStatus.getStageAttribute().getFloorId();

		DQ7WorldAtlasOffsetLarge record = getWorldAtlasOffsetLargeRecord(floorID);
		if (record != null) {
			ByteBuffer bbuff = ZipResourceManager.getAtlasWorldLargeTextureData(record.getFileName());
			if (bbuff != null)
				return true;
		}
		
		return false;
	}
	
	public void onUpdate() {
	}

	/**
	 * Ignored while closed or held; the stage info is written only when the converted pixel
	 * position changes, so small moves within the same pixel are not stored.
	 */
	public void setPlayerPosition(Vector4 position) {
		if (open_ && !this.holdingIcon_) {
			int floorID = GlobalStatus.getStageAttribute().getFloorId();
			IVector2 pos = convertFloorPosToAtlasPos(position, floorID,floorID);
			if (playerPosition_.x != pos.x
				|| playerPosition_.y != pos.y)
			{
				playerPosition_.x = pos.x;
				playerPosition_.y = pos.y;
				
				GlobalStatus.getStageInfo().setWorldAtlasInfoPosX(position.x);
				GlobalStatus.getStageInfo().setWorldAtlasInfoPosY(position.y);
				GlobalStatus.getStageInfo().setWorldAtlasInfoPosZ(position.z);
				GlobalStatus.getStageInfo().setWorldAtlasInfoPosW(position.w);
			}
		}
	}
	/**
	 * Converts radians to degrees and flips by 180, e.g. 90 becomes 270 and 200 becomes 20;
	 * drawPlayer rotates pc2 by the negated value, while the stage info keeps the raw radians.
	 */
	public void setPlayerDirection(float direction) {
	    float dir = math.RadToDeg(direction);
	    if(playerDirection_ < 0.0f)
	    {
	    	playerDirection_ += 360.0f;
	    }
	    
	    if(dir >= 180.0f)
	    {
	    	dir -= 180.0f;
	    }
	    else
	    {
	    	dir += 180.0f;
	    }

	    if(playerDirection_ != dir)
	    {
			playerDirection_ = dir;
			GlobalStatus.getStageInfo().setWorldAtlasInfoRot(direction);
	    }		
	}

	
	/**
	 * If there is no record, no texture data or decoding fails, atlas size, stored floor ID and
	 * the shown image stay as they were.
	 */
	void load(int floorID) {
		Bitmap image = null;

		DQ7WorldAtlasOffsetLarge record = getWorldAtlasOffsetLargeRecord( floorID );
		if (record != null) {
			
			ByteBuffer bbuff = null;
			bbuff = ZipResourceManager.getAtlasWorldLargeTextureData( record.getFileName() );
			if (bbuff != null) {
				byte[] ba = new byte[bbuff.capacity()];
				bbuff.get(ba);
				image = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			}
			
		    if( image != null ) {
		      atlasWidth = image.getWidth();
		      atlasHeight = image.getHeight();
		      GlobalStatus.getStageInfo().setWorldAtlasInfoFloorID( floorID );
			  // The view is twice the bitmap size, matching the doubled logical-to-view scale used
			  // everywhere else.
			  delegate.setViewFrame(atlas, 0, 0, image.getWidth()*2, image.getHeight()*2);
			  atlas.setImageBitmap(image); 
		    }
		}
	}
	

	/**
	 * Scrolls the atlas so the player stays at the canvas centre, clamped at the image edges, or
	 * centred when the image is narrower; e.g. width 1000 and player x 100 gives 60, clamped to 0;
	 * player x 950 leaves 50 to the right edge, so moveX = 320 - 1000 = -680; width 200 gives 160
	 * - 100 = 60.
	 */
	void drawAtlas() {
		// Scroll the atlas so the player is centered, clamped to the image edges
		int imageWidth = getDrawWidth();

		int moveX = MENUCANVAS_WIDTH_LOWER / 2 - playerPosition_.x;
		if (moveX > 0)
			moveX = 0;
		if (imageWidth - playerPosition_.x < MENUCANVAS_WIDTH_LOWER / 2)
			moveX = MENUCANVAS_WIDTH_LOWER - imageWidth;
		if (imageWidth < MENUCANVAS_WIDTH_LOWER)
			moveX = MENUCANVAS_WIDTH_LOWER / 2 - imageWidth / 2;
		
		int imageHeight = getDrawHeight();

		int moveY = MENUCANVAS_HEIGHT_LOWER / 2 - playerPosition_.y;
		if (moveY > 0)
			moveY = 0;
    	if(imageHeight - playerPosition_.y < MENUCANVAS_HEIGHT_LOWER / 2)
    		moveY = MENUCANVAS_HEIGHT_LOWER - imageHeight;
    	if (imageHeight < MENUCANVAS_HEIGHT_LOWER)
			moveY = MENUCANVAS_HEIGHT_LOWER / 2 - imageHeight / 2;
    		
    	delegate.setViewTranslate(atlas, moveX * 2, moveY * 2);
	}

	/**
	 * Gives the player's on-screen spot under the same scroll as drawAtlas; e.g. width 1000 and
	 * player x 950 gives x = 320 - 50 = 270, which equals the -680 scroll plus 950.
	 */
	void drawPlayer() {
		int imageWidth = getDrawWidth();
		
		int x = MENUCANVAS_WIDTH_LOWER/2;
		if (playerPosition_.x < MENUCANVAS_WIDTH_LOWER/2)
			x = playerPosition_.x;
		if (imageWidth - playerPosition_.x < MENUCANVAS_WIDTH_LOWER/2)
			x = MENUCANVAS_WIDTH_LOWER - (imageWidth - playerPosition_.x);
		if (imageWidth < MENUCANVAS_WIDTH_LOWER)
			x = MENUCANVAS_WIDTH_LOWER/2 - imageWidth / 2 + playerPosition_.x;
		
		int imageHeight = getDrawHeight();
		
		int y = MENUCANVAS_HEIGHT_LOWER/2;
		if (playerPosition_.y < MENUCANVAS_HEIGHT_LOWER/2)
			y = playerPosition_.y;
		if (imageHeight - playerPosition_.y < MENUCANVAS_HEIGHT_LOWER/2)
			y = MENUCANVAS_HEIGHT_LOWER - (imageHeight - playerPosition_.y);
		if (imageHeight < MENUCANVAS_HEIGHT_LOWER)
			y = MENUCANVAS_HEIGHT_LOWER/2 - imageHeight / 2 + playerPosition_.y;
		
	    // The held icon is drawn unrotated; the live icon is rotated by the flipped direction from
	    // setPlayerDirection.
	    if(holdingIcon_){
		    delegate.setViewCenter(pc1, x*2, y*2);
			pc1.setVisibility(View.VISIBLE);
			atlasView.bringChildToFront(pc1);
	    }
	    else{
		    delegate.setViewCenter(pc2, x*2, y*2);
			pc2.setRotation(-playerDirection_);
			pc2.setVisibility(View.VISIBLE);
			atlasView.bringChildToFront(pc2);
	    }
	}

	/**
	 * Rebuilds exit markers from the exit info prepared in onOpen, using the current stage floor
	 * for conversion.
	 */
	void drawExit() {
    	for(ImageView iv : exit) {
    		atlasView.removeView(iv);
    	}
    	exit.clear();
    	
    	int count = DQMapManager.getInstance().getExitInfoCount();
    	for (int i = 0; i < count; i++) {
    		// An exit is drawn only if its collision surface is enabled and the script status has
    		// its map link set.
    		if( !CollisionSystem.isSurfaceDisable( 1,
    				DQMapManager.getInstance().getExitInfoId(i) ) &&
    				GlobalStatus.getScriptStatus().isScriptMapLink(DQMapManager.getInstance().getExitInfoId(i))
    				) {	
    			Vector4 position = DQMapManager.getInstance().getExitInfoPos(i);
    			float dir = DQMapManager.getInstance().getExitInfoRot(i);

    			int floorID = GlobalStatus.getStageAttribute().getFloorId();
    			IVector2 pos = convertFloorPosToAtlasPos(position, floorID,floorID);

				// Repeats the scroll offset from drawAtlas so the marker moves with the image,
				// then adds the exit's atlas position.
				int imageWidth = getDrawWidth();
				int x = 160 - playerPosition_.x;
				if (x > 0) x = 0;
				if (imageWidth - playerPosition_.x < 160)
					x = MENUCANVAS_WIDTH_LOWER - imageWidth;
				if (imageWidth < MENUCANVAS_WIDTH_LOWER)
					x = 160 - imageWidth / 2;
				
				x = x + pos.x;
				
				int imageHeight = getDrawHeight();
				int y = 120 - playerPosition_.y;
				if (y > 0) y = 0;
				if (imageHeight - playerPosition_.y < 120)
					y = MENUCANVAS_HEIGHT_LOWER - imageHeight;
				if (imageHeight < MENUCANVAS_HEIGHT_LOWER)
					y = 120 - imageHeight / 2;
				
				y = y + pos.y;

    			ImageView image = delegate.createImageView(exitImage);
    			atlasView.addView(image);
    			exit.add(image);
    			delegate.setViewLayoutParams(image, exitImage.getWidth() * 2, exitImage.getHeight() * 2);
    			delegate.setViewCenter(image, x * 2, y * 2);
    			// Rotated by the negated exit rotation, as pc2 is, so both turn the same way on
    			// screen.
    			image.setRotation(-dir);
    		}
    	}    	
    }

	/**
	 * Drawn only if the ship position falls strictly inside -32 to the image size on both axes, so
	 * the -32 sentinel from onOpen never shows.
	 */
	void drawShip() {
		int imageWidth = getDrawWidth();
		int imageHeight = getDrawHeight();

		if (-32 < shipPosition_.x && shipPosition_.x < imageWidth 
			&& -32 < shipPosition_.y && shipPosition_.y < imageHeight)
		{
			int x = 160 - playerPosition_.x;
			if (x > 0) x = 0;
			if (imageWidth - playerPosition_.x < 160)
				x = MENUCANVAS_WIDTH_LOWER - imageWidth;
			if (imageWidth < MENUCANVAS_WIDTH_LOWER)
				x = 160 - imageWidth / 2;
			x = x + shipPosition_.x;
			
			int y = 120 - playerPosition_.y;
			if (y > 0) y = 0;
			if (imageHeight - playerPosition_.y < 120)
				y = MENUCANVAS_HEIGHT_LOWER - imageHeight;
			if (imageHeight < MENUCANVAS_HEIGHT_LOWER)
				y = 120 - imageHeight / 2;
			y = y + shipPosition_.y;
    	  			
			delegate.setViewCenter(ship, x * 2, y * 2);
			
			ship.setVisibility(View.VISIBLE);
			atlasView.bringChildToFront(ship);
		}
    }
    
    /**
     * Same scroll offset as drawShip, but the accepted range ends 32 pixels before the right and
     * bottom edges.
     */
    void drawFly() {
		int imageWidth = getDrawWidth();
		int imageHeight = getDrawHeight();
		
		if (-32 < flyPosition_.x && flyPosition_.x <  imageWidth - 32
			&& -32 < flyPosition_.y && flyPosition_.y <  imageHeight - 32)
		{
			int x = 160 - playerPosition_.x;
			if (x > 0) x = 0;
			if (imageWidth - playerPosition_.x < 160)
				x = MENUCANVAS_WIDTH_LOWER - imageWidth;
			if (imageWidth < MENUCANVAS_WIDTH_LOWER)
				x = 160 - imageWidth / 2;
			x = x + flyPosition_.x;
			
			int y = 120 - playerPosition_.y;
			if (y > 0) y = 0;
			if (imageHeight - playerPosition_.y < 120)
				y = MENUCANVAS_HEIGHT_LOWER - imageHeight;
			if (imageHeight < MENUCANVAS_HEIGHT_LOWER)
				y = 120 - imageHeight / 2;
			y = y + flyPosition_.y;
						
			delegate.setViewCenter(fly, x * 2, y * 2);
			fly.setVisibility(View.VISIBLE);
			
			atlasView.bringChildToFront(fly);
		}
    }
	
	/**
	 * Places a marker for each visible node of the 5500 common model, converted against the stored
	 * atlas floor rather than the current stage floor.
	 */
	void drawWarp(){
    	int count = DQMapManager.getInstance().getFldModel().getCountByBgCommon(5500);
    	
    	for (int i = 0; i < count; i++) {
    		NodeObject nodeObject = DQMapManager.getInstance().getFldModel().getNodeObjectByBgCommon(5500, i); 
    		if ((nodeObject != null) && DQMapManager.getInstance().isFLDVisible(nodeObject.getPlaceNumber())) {
    			int floorID = GlobalStatus.getStageInfo().getWorldAtlasInfoFloorID();
    			Vector4 pos3d = nodeObject.getTranslation();
    			IVector2 pos2d = convertFloorPosToAtlasPos(pos3d,floorID,floorID);				
    			
				int imageWidth = getDrawWidth();
				int x = 160 - playerPosition_.x;
				if (x > 0) x = 0;
				if (imageWidth - playerPosition_.x < 160)
					x = MENUCANVAS_WIDTH_LOWER - imageWidth;
				if (imageWidth < MENUCANVAS_WIDTH_LOWER)
					x = 160 - imageWidth / 2;
				
				x = x + pos2d.x;
				
				int imageHeight = getDrawHeight();
				int y = 120 - playerPosition_.y;
				if (y > 0) y = 0;
				if (imageHeight - playerPosition_.y < 120)
					y = MENUCANVAS_HEIGHT_LOWER - imageHeight;
				if (imageHeight < MENUCANVAS_HEIGHT_LOWER)
					y = 120 - imageHeight / 2;
				
				y = y + pos2d.y;

    			ImageView image = delegate.createImageView(warpImage);
    			delegate.setViewLayoutParams(image, warpImage.getWidth() * 2, warpImage.getHeight() * 2);
    			atlasView.addView(image);
    			warp.add(image);
    			
    			delegate.setViewCenter(image, x * 2, y * 2);
			}
    	}    	
	}

	/**
	 * Maps a field position to logical atlas pixels: after vehicle-position conversion it is
	 * scaled by 10, shifted by 1600 and scaled by 0.6496875; e.g. a converted x of 12 gives (120 +
	 * 1600) * 0.6496875 = 1117.46, truncated to 1117 before the record offset.
	 */
	IVector2 convertFloorPosToAtlasPos(Vector4 position, int orgFloorID,int dstFloorID) {
		// Mutates and returns the converted vector; the multiply below also works on it in place.
		position = GlobalStatus.getWorldAtlasStatus().convertWalkPosToVehiclePos(position, orgFloorID);

		// Field coordinates (scaled by 10, origin shifted by half the field length) to atlas pixels
		position.multiply(position, 10.0f);
		float scale = 0.6496875f; 

		IVector2 atlasPosition = new IVector2();
		atlasPosition.x = (int)((position.x + 1600) * scale);
		atlasPosition.y = (int)((position.z + 1600) * scale);

		// Without a record for the destination floor the raw whole-field pixels are returned with
		// no offset or slice scaling.
		DQ7WorldAtlasOffsetLarge record = getWorldAtlasOffsetLargeRecord( dstFloorID );
		if (record != null) {
			atlasPosition.x -= record.getOffsetX();
			atlasPosition.y -= record.getOffsetY();
			// The float factor is applied through compound assignment, so the result is truncated
			// back to int.
			atlasPosition.x *= (sliceLength_ / BASE_SLICE_LENGTH);
			atlasPosition.y *= (sliceLength_ / BASE_SLICE_LENGTH);
		}

		return atlasPosition;
	}

    /**
     * A native index of -1 means the floor has no large-atlas record, so null is returned.
     */
    DQ7WorldAtlasOffsetLarge getWorldAtlasOffsetLargeRecord(int floorID) {
    	int ret = getWorldAtlasOffsetLargeRecordIndex(floorID);
    	return ((ret == -1) ? null : DQ7WorldAtlasOffsetLarge.getRecord(ret));
    }
	
	native int getWorldAtlasOffsetLargeRecordIndex(int floorID);
	
	/**
	 * Converts from the ship's own map to the loaded atlas floor, so the destination record's
	 * offset places it on the shown image.
	 */
	void setupShip() {
		Vector4 pos3d = GlobalStatus.getStageInfo().getRideShipVehiclePos();
		int orgFloorID = GlobalStatus.getStageInfo().getShipMapId();
		int dstFloorID = GlobalStatus.getStageInfo().getWorldAtlasInfoFloorID();
		shipPosition_ = convertFloorPosToAtlasPos(pos3d,orgFloorID,dstFloorID);		
	}
	
	/**
	 * Same as setupShip, using the flying vehicle's position and floor.
	 */
	void setupFly() {
		Vector4 pos3d = GlobalStatus.getStageInfo().getRideSkyVehiclePos();
		int orgFloorID = GlobalStatus.getStageInfo().getRideSkyVehicleFloor();
		int dstFloorID = GlobalStatus.getStageInfo().getWorldAtlasInfoFloorID();
		flyPosition_ = convertFloorPosToAtlasPos(pos3d,orgFloorID,dstFloorID);		
	}
	
	/**
	 * Scroll and bounds math uses the bitmap's own size, the logical scale, not the doubled view
	 * size.
	 */
	int getDrawWidth() {
		return atlasWidth;
	}
	int getDrawHeight() {
		return atlasHeight;
	}

}
