/*
 * Builds and drives a dungeon map overlay made of two frame layouts: an upper 640x480 panel
 * holding a background, the floor's map image, a mask, the player marker and icons, and a lower
 * panel holding a controller window and a return button. setup creates the views and slices icon
 * bitmaps out of one texture sheet, then hides both panels. Open resets the positions and loads
 * the current floor's atlas image. setVisible(true) then locks the player, computes the scroll
 * offset, player position and facing, and creates icon views in onDraw_. setVisible(false) removes
 * every icon view it tracked and unlocks the player, while onUpdate mirrors the stone radar
 * sprites onto the effect views.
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
import com.valvirio.android_googleplay.dq7j.Collision.CollisionSystem;
import com.valvirio.android_googleplay.dq7j.Collision.CollisionTextureInfo;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Model.NodeObject;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.town.remote.ObjectAccess;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Radar.StoneRadar;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.TexParts;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class DungeonAtlas extends MemBase_Object{
	final AppDelegate delegate_ = UIApplication.getDelegate();

	/**
	 * スクロール余白.
	 */
	public static final int SCROLL_MARGIN_WIDTH		= 24*2;
	/**
	 * Both margins are in half-scale atlas units. They are added to every converted map position,
	 * and twice to the image size in updateAtlasPosition, which leaves a 48x32 border around the
	 * map image.
	 */
	public static final int SCROLL_MARGIN_HEIGHT	= 16*2;

	/**
	 * メニュー枠表示位置用定数.
	 */
	static final int MENUCANVAS_WIDTH_LOWER			= 320;
	/**
	 * The half-scale viewport size; the upper panel is 640x480, exactly twice this, which is why
	 * every position is multiplied by 2 before it is placed on a view.
	 */
	static final int MENUCANVAS_HEIGHT_LOWER		= 240;
	
	
	/**
	 * 個別にウィンドウの変形をするために.
	 */
	public FrameLayout	menuViewUp;
	/**
	 * isVisible reports only menuViewUp's visibility; setVisible always changes both panels
	 * together.
	 */
	public FrameLayout	menuViewDown;

	/**
	 * atlasView clips the scrolled map image and every icon to its padded area.
	 */
	public FrameLayout		atlasView;
	public ImageView		atlas_2;
	public ImageView		back;
	public ImageView		mask;
	public ImageView		pc;
	public Bitmap			exitImage;
	public Bitmap			boxOpenImage;
	public Bitmap			boxCloseImage;
	public Bitmap			upImage;
	public Bitmap			downImage;
	public Bitmap			warpImage;
	public Bitmap   		stoneImage;
	public ArrayList<Bitmap> 			effectImage;
	/**
	 * Holds one inner list of three effect views per stone, index-aligned with the three
	 * StoneRadar sprites that onUpdate reads.
	 */
	public ArrayList<ArrayList<ImageView>> 		effect;
	public ArrayList<ImageView> 		exit;
	/**
	 * exit, common and effect record each view that onDraw_ adds, so that setVisible(false) can
	 * remove exactly those views.
	 */
	public ArrayList<ImageView> 		common;
	
	public boolean		open_;
	
	private float		playerDirection_;
	/**
	 * Player marker centre in half-scale view units, with the scroll offset already added by
	 * updatePlayerPosition.
	 */
	private IVector2	playerPosition_		= new IVector2();
	/**
	 * Scroll offset of the map image in half-scale units; updateAtlasPosition sets it to zero or a
	 * negative value when the image is larger than the viewport, and to a centring offset when it
	 * is smaller.
	 */
	private IVector2	atlasPosition_		= new IVector2();
	/**
	 * Set in onOpen from the decoded image; if decoding fails they keep their previous values.
	 */
	private int			atlasImageSizeX		= 0;
	private int			atlasImageSizeY		= 0;
	
	//ウィンドウ用
	public CreateWindowLine 		lineCreater;
	public ConnectionWindowView[]	windowArray;
	
	/**
	 * Tag 0 is the return button wired in setup; it hides the atlas through the global instance
	 * rather than through this.
	 */
	void Button(BitmapFontButton sender) {
		int tag = sender.tag;
		switch(tag) {
		case 0:
			menu.atlas.g_DungeonAtlas.setVisible(false);
			break;
		default:
			break;
		}
	}

	/**
	 * onOpen runs before the flag is set, so isOpen is still false while onOpen loads the floor.
	 */
	public void Open() {
		onOpen();
		open_ = true;
	}

	public void Close() {
		onClose();
		open_ = false;
	}

	public boolean isOpen() {
		return open_;
	}
	
	public boolean isVisible(){
		return (menuViewUp.getVisibility() == View.VISIBLE);
	}
	
	/**
	 * Returns the live field rather than a copy; StoneIcon and onDraw_ read the offset through it.
	 */
	public final IVector2 getAtlasPosition(){
		return atlasPosition_;
	}

	
	/**
	 * Must run once before any other method, since it creates the panels, the views and the bitmap
	 * lists. canvasViewSize is the frame height, used to anchor the controller and the return
	 * button to the bottom edge.
	 */
	public void setup(ViewGroup sv){
		int canvasViewSize = delegate_.getFrameSize().y;
		
		//wrraper
		{
			//上画面
			menuViewUp = new FrameLayout(delegate_.getContext());
			delegate_.setViewFrame(menuViewUp, 0, 0, 640, 480);
			sv.addView(menuViewUp);
			
			// Returning true consumes every touch on the upper panel, so views beneath it receive
			// none while it is shown.
			menuViewUp.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					return true;
				}
			});
			
			//下画面
			menuViewDown = new FrameLayout(delegate_.getContext());
			delegate_.setViewFrame(menuViewDown, 0, 0, delegate_.getViewWidth(sv), delegate_.getViewHeight(sv));
			sv.addView(menuViewDown);
			
			//背景画像
			Bitmap window = delegate_.createBitmap(R.drawable.menu);
			UIMaker.makeWindowWithImage(window, menuViewUp, null, 0, 480, 640, 480);
		}

		{
			//白夜の切り替え
			{
				back = delegate_.createImageView(null);
				// Inset by 8 on each side to match the 8 px padding on atlasView.
				delegate_.setViewFrame(back, 8, 8, 640-8*2, 480-8*2);
				menuViewUp.addView(	back);
				back.setScaleType(ImageView.ScaleType.FIT_XY);
			}
			
			//アトラス用フレーム
			{
				atlasView = new FrameLayout(delegate_.getContext());
				delegate_.setViewFrame(atlasView, 0, 0, 640, 480);
				menuViewUp.addView(atlasView);
				// Clipping combined with the 8 px padding keeps the map image and the icons from
				// drawing over the frame border.
				atlasView.setClipChildren(true);
				atlasView.setClipToPadding(true);
				atlasView.setPadding(8, 8, 8, 8);
				
				//アトラス生成
				atlas_2 = delegate_.createImageView(null);
				delegate_.setViewFrame(atlasView, 0, 0, 320*2, 240*2);
				atlasView.addView( atlas_2);
			}
			
			//アトラス作成
			{
				//マスク
				mask = delegate_.createImageView(null);
				delegate_.setViewFrame(mask, 0, 0, 320*2, 240*2);
				atlasView.addView( mask);				
				
			}
			
			// Each TexParts entry gives a U, V, W, H rectangle within this shared sheet; the
			// blocks below cut one sub-bitmap per entry.
			Bitmap src = delegate_.createBitmap(R.drawable.towntex01);
			
			//pc
			{
				int u = TexParts.texparts[101].U;
				int v = TexParts.texparts[101].V;
				int w = TexParts.texparts[101].W;
				int h = TexParts.texparts[101].H;
				Bitmap src2 = Bitmap.createBitmap(src, u, v, w, h);
				pc = delegate_.createImageView(src2);
				// This initial frame only sizes the marker at twice the texel size; onDraw_
				// re-centres it on the player.
				delegate_.setViewFrame(pc, u*2, v*2, w*2, h*2);
				atlasView.addView( pc);
				pc.setImageBitmap(src2);
			}
			
			//exit
			{
				exit = new ArrayList<ImageView>();
				int u = TexParts.texparts[100].U;
				int v = TexParts.texparts[100].V;
				int w = TexParts.texparts[100].W;
				int h = TexParts.texparts[100].H;
				Bitmap src2 = Bitmap.createBitmap(src, u, v, w, h);
				// Only the bitmap is kept here; drawExit creates one ImageView per exit from it.
				exitImage = Bitmap.createBitmap(src2);
			}
			
			//共有物
			{
				common = new ArrayList<ImageView>();
				int u = TexParts.texparts[98].U;
				int v = TexParts.texparts[98].V;
				int w = TexParts.texparts[98].W;
				int h = TexParts.texparts[98].H;
				Bitmap src2 = Bitmap.createBitmap(src, u, v, w, h);
				// The chest, stair, warp and stone bitmaps are chosen later by drawCommon, by
				// object id, and by the stone loop in onDraw_.
				boxOpenImage = Bitmap.createBitmap(src2);
				
				u = TexParts.texparts[97].U;
				v = TexParts.texparts[97].V;
				w = TexParts.texparts[97].W;
				h = TexParts.texparts[97].H;
				src2 = Bitmap.createBitmap(src, u, v, w, h);
				boxCloseImage = Bitmap.createBitmap(src2);

				u = TexParts.texparts[95].U;
				v = TexParts.texparts[95].V;
				w = TexParts.texparts[95].W;
				h = TexParts.texparts[95].H;
				src2 = Bitmap.createBitmap(src, u, v, w, h);
				upImage = Bitmap.createBitmap(src2);

				u = TexParts.texparts[96].U;
				v = TexParts.texparts[96].V;
				w = TexParts.texparts[96].W;
				h = TexParts.texparts[96].H;
				src2 = Bitmap.createBitmap(src, u, v, w, h);
				downImage = Bitmap.createBitmap(src2);

				u = TexParts.texparts[126].U;
				v = TexParts.texparts[126].V;
				w = TexParts.texparts[126].W;
				h = TexParts.texparts[126].H;
				src2 = Bitmap.createBitmap(src, u, v, w, h);
				warpImage = Bitmap.createBitmap(src2);

				u = TexParts.texparts[102].U;
				v = TexParts.texparts[102].V;
				w = TexParts.texparts[102].W;
				h = TexParts.texparts[102].H;
				src2 = Bitmap.createBitmap(src, u, v, w, h);
				stoneImage = Bitmap.createBitmap(src2);
				
				effectImage = new ArrayList<Bitmap>();
				effect		= new ArrayList<ArrayList<ImageView>>();
				Bitmap		bmp;
				// onUpdate indexes effectImage with a sprite's parts value, so only parts 0 and 1
				// have a bitmap.
				for(int index = 0; index < 2; ++index){
					int id;
					if(index == 0){ 
						id = R.drawable.radar_eff_01;
					}
					else{
						id = R.drawable.radar_eff_02;
					}
					
					bmp = delegate_.createBitmap(id);
					effectImage.add(bmp);
				}
			}
			
			{				
				//コントローラー
				ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(538.0f, canvasViewSize-96, 96, 96);
				windowArray = new ConnectionWindowView[] {
						commandWindow,
				};
				menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray));
				lineCreater = new CreateWindowLine();
				lineCreater.createWindowLine(menuViewDown , windowArray);
								
                //戻るボタンせってい
		        {
		                BitmapFontButton ret = UIMaker.makeReturnButtonWithView(menuViewDown, null, 546, canvasViewSize - 88);
		                ret.setPushCallBack(new PushButton() {
		                        public void pushed(BitmapFontButton sender) {
		                                Button(sender);
		                        }
		                });
		                // Tag 0 routes the press to Button's case 0.
		                ret.tag = 0;
		        }						
			}
		}
		
		// Both panels start hidden until setVisible(true) is called.
		menuViewUp.setVisibility(View.INVISIBLE);
		menuViewDown.setVisibility(View.INVISIBLE);
	}

	/**
	 * Each true call pushes one back-key callback and creates a fresh set of icon views; each
	 * false call pops one callback and removes the views tracked in exit, common and effect.
	 */
	public void setVisible(boolean isVisible){
		if(isVisible){
			menuViewUp.setVisibility(View.VISIBLE);
			menuViewDown.setVisibility(View.VISIBLE);
			
			//更新ストップ
			PlayerManager.getInstance().setLock(true);
			// The order matters: updatePlayerPosition adds atlasPosition_, so the offset must be
			// computed first, and onDraw_ needs both values.
			updateAtlasPosition();
			updatePlayerPosition();
			updatePlayerDirection();
			onDraw_();
			// Raises the upper panel above its siblings in the parent group.
			menuViewUp.bringToFront();		
			
			// The back key performs the same hide as the return button.
			AppBackKey.pushCallBack(new PushButton(){
                public void pushed(BitmapFontButton btn){
                    menu.atlas.g_DungeonAtlas.setVisible(false);
                }
            });
		}
		else{
			AppBackKey.popCallBack();
			menuViewUp.setVisibility(View.INVISIBLE);
			menuViewDown.setVisibility(View.INVISIBLE);
			

			PlayerManager.getInstance().setLock(false);
			
			// The null checks cover a false call made before setup has created the lists.
			if(exit != null){
				for(ImageView im : exit ){
					atlasView.removeView(im);
				}
				exit.clear();
			}
			
			if(common != null){
				for(ImageView im : common ){
					atlasView.removeView(im);
				}
				common.clear();
			}
			
			if(effect != null){
				// Stone icons sit in common; only their effect views are held here.
				for(ArrayList<ImageView> array : effect){
					if(array != null){
						for(ImageView im : array){
							atlasView.removeView(im);
						}
						array.clear();
					}
				}
				effect.clear();
			}
		}
	}
		
	/**
	 * Returns true only when the zip resources hold atlas texture data for the current floor name,
	 * which is the same data that onOpen decodes.
	 */
	public boolean canOpen(){
		String floor = GlobalStatus.getMapChange().getFloorName();
		
		ByteBuffer	byteBuffer = ZipResourceManager.getAtlasDungeonTextureData(floor);
		return byteBuffer != null;
	}
	
	void onOpen()
	{
		// Zeroed on every open so that, if no PC or conversion info exists, the update methods
		// leave neutral values.
		atlasPosition_.x = 0;
		atlasPosition_.y = 0;
		playerPosition_.x = 0;
		playerPosition_.y = 0;
		playerDirection_ = 0.0f;
		
		{
			// The now or past flag selects a matching background and mask pair.
			if(GlobalStatus.getMapChange().isNow()){
				back.setImageResource(R.drawable.lower_map_now);
				mask.setImageResource(R.drawable.lower_map_now_mask);
			}
			else{
				back.setImageResource(R.drawable.lower_map_past);
				mask.setImageResource(R.drawable.lower_map_past_mask);
			}
		}
		
		Bitmap src = null;
		String floor = GlobalStatus.getMapChange().getFloorName();
		
		ByteBuffer	byteBuffer = ZipResourceManager.getAtlasDungeonTextureData(floor);
		if(byteBuffer != null){
			// The copy length is the buffer's capacity, so get reads correctly only when the
			// position is 0 and the limit equals the capacity; otherwise it throws
			// BufferUnderflowException.
			byte[]	bytes = new byte [byteBuffer.capacity()];
			byteBuffer.get(bytes);
			src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		
		if (src != null){
			atlasImageSizeX = src.getWidth();
			atlasImageSizeY = src.getHeight();
			
			// The view is twice the image size to match the doubled canvas.
			delegate_.setViewFrame(atlas_2, 0,0, src.getWidth()*2, src.getHeight()*2);
			atlas_2.setImageBitmap(src);
		}
		
		DQMapManager.getInstance().setupExitInfo();
		menu.atlas.g_StoneIcon.Open();
		
		int floorId = GlobalStatus.getMapChange().getFloorId();
		// For the three floor ids listed, the mask is hidden so the whole atlas shows; every other
		// floor shows it.
		switch(floorId){
		case 5041://幻影
		case 5064://キラピカワールド
		case 5067://メタルハイパーワールド
			mask.setVisibility(View.INVISIBLE);
			break;
			
		default:
			mask.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	void onClose()
	{
		menu.atlas.g_StoneIcon.Close();
	}

	void onDraw_()
	{
		// The offset and margin are doubled for the view; for example, an offset of (-100, -20)
		// gives a translation of ((-100+48)*2, (-20+32)*2) = (-104, 24).
		delegate_.setViewTranslate(atlas_2,(atlasPosition_.x + SCROLL_MARGIN_WIDTH)*2,  (atlasPosition_.y + SCROLL_MARGIN_HEIGHT)*2);
		
		//ワープ
		if(  (GlobalStatus.getStageAttribute().getFloorId() != 5041) /*幻影*/
			)
		{
			drawCommon(5500);
		}
		
		//出口
		if(  (GlobalStatus.getStageAttribute().getFloorId() != 5041) /*幻影*/
				)
		{
			drawExit();
		}
		
		//石像
		{
			// Each stone gets one icon in common and three hidden effect views in effect, which
			// onUpdate later shows.
			int to =  DQMapManager.getInstance().getStoneCount();
			

			for( int index=0; index < to; ++index){
				Vector4 position = DQMapManager.getInstance().getStoneDataPos(index);
				CollisionTextureInfo info = DQMapManager.getInstance().getCollisionTextureInfo();
				if(info == null){
					// Returning here also skips placing the player marker and raising the mask.
					return;
				}
				
				position = info.getConvertPosition(position);
				position.x += SCROLL_MARGIN_WIDTH;
				position.y += SCROLL_MARGIN_HEIGHT;
				
				int	x;
				int y;
				x = (int)(position.x + (float)menu.atlas.g_DungeonAtlas.getAtlasPosition().x);
				y = (int)(position.y + (float)menu.atlas.g_DungeonAtlas.getAtlasPosition().y);
				ImageView img = delegate_.createImageView(stoneImage);
				atlasView.addView(img);
				common.add(img);
				delegate_.setViewLayoutParams(img, stoneImage.getWidth()*2, stoneImage.getHeight()*2);
				delegate_.setViewCenter(img,  x*2, y*2);
				ArrayList<ImageView>	ims = new ArrayList<ImageView>();
				// Three views per stone, one per radar sprite, all centred on the stone.
				for(int count = 0; count < 3; ++count){
					ImageView eff = delegate_.createImageView(effectImage.get(0));
					eff.setVisibility(View.INVISIBLE);
					delegate_.setViewCenter(eff,  x*2, y*2);
					atlasView.addView(eff);
					ims.add(eff);
				}
				effect.add(ims);
			}
			
		}
		
		//プレイヤー位置
		{
			// The player position already includes the scroll offset, so it is only doubled here.
			delegate_.setViewCenter(pc,  playerPosition_.x*2, playerPosition_.y*2);
			atlasView.bringChildToFront(pc);
			// setRotation turns clockwise in degrees, so the angle is negated.
			pc.setRotation(-playerDirection_);
		}
		
		// The mask goes on top of every icon.
		atlasView.bringChildToFront(mask);
	}

	/**
	 * For every stone, effect view i mirrors radar sprite i: a shown sprite sets its bitmap from
	 * parts, its alpha clamped at 0 and a quarter of its scale, so a scale of 2.0 becomes 0.5.
	 * After setVisible(false) the effect list is empty and the loop does nothing.
	 */
	public void onUpdate()
	{
		for(int index = 0; index < effect.size(); ++index){
			ArrayList<ImageView>	ims = effect.get(index);
			for(int count = 0; count < 3; ++count){
				StoneRadar.Sprite cp =  menu.radar.g_StoneRadar.getSprite(count);
				if(cp.display){
					int parts = cp.parts;
					float scale = cp.scale/4.0f;
					float current_alpha = cp.alpha;
					if(current_alpha < 0.0f){
						current_alpha = 0.0f;
					}
					ims.get(count).setVisibility(View.VISIBLE);
					ims.get(count).setImageBitmap(effectImage.get(parts));
					ims.get(count).setAlpha(current_alpha);
					ims.get(count).setScaleX(scale);
					ims.get(count).setScaleY(scale);
				}
				else{
					// The view is set invisible only when it is not already invisible.
					if(ims.get(count).getVisibility() != View.INVISIBLE){
						ims.get(count).setVisibility(View.INVISIBLE);
					}
				}
			}
		}

	}
	
	//--------------------------------プライベート
	
	void updateAtlasPosition(){
		// The image size includes the margin on both sides. For example, a 400-wide map gives 496.
		// A player at converted x 50 (98 with the margin) yields 160-98=62, clamped to 0. At 400
		// (448), 496-448=48 is under 160, so x=320-496=-176. At 200 (248), x=-88. A 200-wide map
		// gives 296<320, so x is centred at 160-148=12.
		int imageWidth = atlasImageSizeX + SCROLL_MARGIN_WIDTH*2;
		int imageHeight = atlasImageSizeY + SCROLL_MARGIN_HEIGHT*2;
		
		
		CollisionTextureInfo info = DQMapManager.getInstance().getCollisionTextureInfo();
		// Without conversion info or a PC, the offset keeps its previous value, which is zero
		// right after onOpen.
		if(info != null){
			IRemoteObject	pc = ObjectAccess.getPCTop();
			if(pc != null){
				Vector4  position = pc.getPosition();
				Vector4 convertPosition = info.getConvertPosition(position);
				convertPosition.x += SCROLL_MARGIN_WIDTH;
				convertPosition.y += SCROLL_MARGIN_HEIGHT;
				
				int x;
				int y;
				
				if(imageWidth >= MENUCANVAS_WIDTH_LOWER){
					x = (int)((float)MENUCANVAS_WIDTH_LOWER*0.5f-convertPosition.x);
					if(x > 0){
						x = 0;
					}
					if(imageWidth - convertPosition.x < MENUCANVAS_WIDTH_LOWER*0.5f){
						x = MENUCANVAS_WIDTH_LOWER-imageWidth;
					}
				}
				else{
					x = MENUCANVAS_WIDTH_LOWER/2 - imageWidth/2;
				}
				
				if(imageHeight >= MENUCANVAS_HEIGHT_LOWER){
					y = (int)((float)MENUCANVAS_HEIGHT_LOWER*0.5f-convertPosition.y);
					if(y > 0){
						y = 0;
					}
					
					if(imageHeight - convertPosition.y < MENUCANVAS_HEIGHT_LOWER*0.5f){
						y = MENUCANVAS_HEIGHT_LOWER-imageHeight;
					}
				}
				else{
					y = MENUCANVAS_HEIGHT_LOWER/2 - imageHeight/2;
				}
				if( atlasPosition_.x != x ){
					atlasPosition_.x = x;
				}
				
				if( atlasPosition_.y != y ){
					atlasPosition_.y = y;
				}
			}
		}
	}
	
	/**
	 * Gives the marker's view position as converted position plus margin plus scroll offset; for
	 * example, 200+48 with an offset of -88 gives 160, the viewport centre.
	 */
	void updatePlayerPosition(){
		CollisionTextureInfo info = DQMapManager.getInstance().getCollisionTextureInfo();
		if(info != null){
			IRemoteObject	pc = ObjectAccess.getPCTop();
			if(pc != null){
				Vector4  position = pc.getPosition();
				Vector4 convertPosition = info.getConvertPosition(position);
				int x = (int)(convertPosition.x + (float)SCROLL_MARGIN_WIDTH);
				int y = (int)(convertPosition.y + (float)SCROLL_MARGIN_HEIGHT);
				
				x += atlasPosition_.x;
				y += atlasPosition_.y;
				
				
				if(playerPosition_.x != x){
					playerPosition_.x = x;
				}

				if(playerPosition_.y != y){
					playerPosition_.y = y;
				}
			}
		}
	}

	
	/**
	 * Converts the PC's Y rotation to degrees and flips it by 180 for the marker; for example, 90
	 * becomes 270 and 200 becomes 20.
	 */
	void updatePlayerDirection(){
		IRemoteObject	pc = ObjectAccess.getPCTop();
		if(pc != null){
			float direction = math.RadToDeg(pc.getRotateY());
			if(playerDirection_ < 0.0f){
				playerDirection_ += 360.0f;
			}
			
			if(direction >= 180.0f)
			{
				direction -= 180.0f;
			}
			else{
				direction += 180.0f;
			}
			
			if(playerDirection_ != direction){
				playerDirection_ = direction;
			}
		}
	}
	
	//共有物のモデル配置
	void drawCommon(int id){
		int   num = DQMapManager.getInstance().getFldModel().getCountByBgCommon(id);

		int x;
		int y;

		for (int i = 0; i < num; i++) { 
			NodeObject pObj;
			pObj = DQMapManager.getInstance().getFldModel().getNodeObjectByBgCommon(id, i); 
			if(pObj == null){
				continue;
			}
			
			// Objects whose place number isFLDVisible rejects get no icon.
			if( DQMapManager.getInstance().isFLDVisible(pObj.getPlaceNumber()) == false){
				continue;
			}
			
			CollisionTextureInfo info = DQMapManager.getInstance().getCollisionTextureInfo();
			if(info == null){
				// Without conversion info no position can be mapped, so the remaining objects are
				// dropped.
				break;
			}
			
			Vector4 translation = pObj.getTranslation();
			
			Vector4 convertPosition = info.getConvertPosition(translation);
			convertPosition.x += SCROLL_MARGIN_WIDTH;
			convertPosition.y += SCROLL_MARGIN_HEIGHT;
			
			x = (int)(convertPosition.x + (float)atlasPosition_.x );
			y = (int)(convertPosition.y + (float)atlasPosition_.y );
			
			int placeNumber = pObj.getPlaceNumber();
			// Place number 0 is skipped only for id 5400.
			if( placeNumber == 0 ){
				switch(id){
				case 5400:
					continue;
				}
			}

			Bitmap img = null;

			switch(id){
			case 5400:
			{
				boolean	bGet;
				int     model;

				// A chest's open or closed image follows the furniture flag mapped from its place
				// number.
				model = LevelDataUtility.getUidToFurnitureFlagIndex( pObj.getPlaceNumber());
				bGet =  GlobalStatus.getStageInfo().isFurnFlag(model);
				if(bGet){
					//取得済み
					img = boxOpenImage;
				}
				else{
					//宝箱
					img = boxCloseImage;
				}
			}
				break;

			case 5100:
			case 5102:
				img = upImage;
				break;

			case 5101:
			case 5103:
				img = downImage;
				break;

			case 5500:
				img = warpImage;
				break;
			default:
		
				break;
			}
			
			ImageView  im = delegate_.createImageView(img);
			atlasView.addView(im);
			common.add(im);
			delegate_.setViewLayoutParams(im, img.getWidth()*2, img.getHeight()*2);
			delegate_.setViewCenter(im,  x*2, y*2);
		}
	}
	
	/**
	 * Adds an exit arrow for each exit that is enabled on collision surface 1 and has a script map
	 * link. The position is pushed one unit along the facing before conversion.
	 */
	void drawExit(){
		float x;
		float y;
		int to = DQMapManager.getInstance().getExitInfoCount();
	
		for(int index = 0; index < to; ++index){
			if(CollisionSystem.isSurfaceDisable(1,  DQMapManager.getInstance().getExitInfoId(index))){
				continue;
			}
			
			
			if(!GlobalStatus.getScriptStatus().isScriptMapLink(DQMapManager.getInstance().getExitInfoId(index))){
				continue;
			}

			Vector4 exitInfoPos = DQMapManager.getInstance().getExitInfoPos(index);
			float rotate =  DQMapManager.getInstance().getExitInfoRot(index);
			
			{
				// Turns the exit rotation into a facing vector. For example, rotate 0 gives deg
				// 90, direction (0, 0, -1), and the position moves by +1 in z; rotate 300 gives
				// 390, wrapped to 30.
				float deg = rotate+90;
				if( deg > 360 )
				{
					deg -= 360; 
				}
				
				float sin =  math.sinDeg(deg);
				float cos =  math.cosDeg(deg);

				Vector4 direction = new Vector4();
				direction.x = cos;
				direction.y = 0;
				direction.z = -sin;
				
				Vector4 temporary = new Vector4();
				temporary.multiply(direction, -1.0f);
				exitInfoPos.add(exitInfoPos, temporary);
			}
			
			CollisionTextureInfo info = DQMapManager.getInstance().getCollisionTextureInfo();
			if(info == null){
				break;
			}
			
			Vector4 convertPosition = info.getConvertPosition(exitInfoPos);
			convertPosition.x += SCROLL_MARGIN_WIDTH;
			convertPosition.y += SCROLL_MARGIN_HEIGHT;
			
			x = (int)(convertPosition.x + (float)atlasPosition_.x);
			y = (int)(convertPosition.y + (float)atlasPosition_.y);
			// Flipped by 180 as with the player marker, then negated for the clockwise
			// setRotation.
			if(rotate >= 180.0f ){
				rotate -= 180.0f;
			}
			else{
				rotate += 180.0f;
			}
			
			ImageView im = delegate_.createImageView(exitImage);
			atlasView.addView(im);
			exit.add(im);
			delegate_.setViewLayoutParams(im, exitImage.getWidth()*2, exitImage.getHeight()*2);
			delegate_.setViewCenter(im,  (int)(x)*2, (int)y*2);
			im.setRotation(-rotate);
		}
	}
}
