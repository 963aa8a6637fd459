/*
 * Builds and drives the small world-map screen. setup creates an upper 640x480 panel with a framed
 * background, a clipped map image and a player marker, and a lower panel with a return button and
 * a button that switches to the large map. Open resets the marker state, picks the map textures
 * and chooses which lower window to show. setVisible shows or hides both panels together and
 * pushes or pops a back-key callback. onDraw_ copies the player's position and facing into the
 * marker unless holdingIcon_ is set, and Close writes the player's position back into the atlas
 * status.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.atlas;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;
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

public class WorldAtlas extends MemBase_Object {
	FrameLayout atlasView;//切り抜きビュー
	FrameLayout menuViewUp;
	FrameLayout menuViewDown;

	ImageView back;
	ImageView atlas_2;
	CreateWindowLine 			lineCreater;
	CreateWindowLine 			lineCreater2;
	ConnectionWindowView[] 		windowArray;
	ConnectionWindowView[] 		windowArray2;
	
	ImageView pc; 
	BitmapFontButton shopButton;
    /**
     * Set only by Open and Close; it is independent of whether the panels are currently visible.
     */
    public boolean 	open_;
    
	/**
	 * Dispatches on the tag given in setup: tag 0 (return) hides this atlas, and tag 1 hides it
	 * and shows the large atlas; any other tag does nothing.
	 */
	public void Button( BitmapFontButton btn )
	{
		switch( btn.tag )
		{
		case 0:
			menu.atlas.g_WorldAtlas.setVisible( false );
			break;
		case 1:
			menu.atlas.g_WorldAtlas.setVisible( false );
			menu.atlas.g_WorldAtlasLarge.setVisible( true );
			break;
		}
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
		// Only the upper panel is checked, because setVisible always changes both panels together.
		return menuViewUp.getVisibility()==View.VISIBLE;
	}
	@SuppressLint("ClickableViewAccessibility")
	public void setup( ViewGroup parent )
	{
		AppDelegate app = UIApplication.getDelegate();
		// Anchors the lower windows and buttons to the bottom edge; for example, the 192-high
		// window placed at FRAME_HEIGHT-192 ends exactly at the bottom.
		int FRAME_HEIGHT = app.getFrameSize().y;
		
		menuViewUp = new FrameLayout(app.getContext());
		app.setViewFrame(menuViewUp, 0, 0, 640, 480);
		parent.addView(menuViewUp);
		
		// consume touches so they do not reach views behind the atlas
		menuViewUp.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(final View view, final MotionEvent event) {
	            return true;
	        }
	    });
		
		menuViewDown = new FrameLayout(app.getContext());
		app.setViewFrame(menuViewDown, 0, 0, app.getViewWidth(parent), app.getViewHeight(parent));
		parent.addView(menuViewDown);

		UIMaker.makeWindowWithImage(app.createBitmap(R.drawable.menu), menuViewUp, null, 0, 480, 640, 480);
		
		back = app.createImageView(null);
		// Insets the background 8 px on every side, giving 624x464, and FIT_XY then stretches any
		// image to that size.
		app.setViewFrame(back, 8, 8, 640-16, 480-16);
		menuViewUp.addView(back);
		back.setScaleType(ImageView.ScaleType.FIT_XY);
		
		atlasView = new FrameLayout(app.getContext());
		app.setViewFrame(atlasView, 0, 0, 640, 480);
		menuViewUp.addView(atlasView);
		// The 8 px padding together with clipping keeps the map image and the marker inside the
		// same border as the background.
		atlasView.setClipChildren(true);
		atlasView.setClipToPadding(true);
		atlasView.setPadding(8, 8, 8, 8);
		
		atlas_2 = app.createImageView(null);
		app.setViewFrame(atlas_2, 0, 0, 640, 480);
		atlasView.addView(atlas_2);
		
		Bitmap bitMap_ = app.createBitmap(R.drawable.towntex01);
		// Marker sprite rectangle (U, V, W, H) taken from texparts entry 101 of towntex01.
		int[] rec = new int[]{
				TexParts.texparts[101].U,
				TexParts.texparts[101].V,
				TexParts.texparts[101].W,
				TexParts.texparts[101].H};
		Bitmap r = Bitmap.createBitmap( bitMap_, rec[0], rec[1], rec[2], rec[3]); 
		pc = app.createImageView(r);
		// The initial frame is only a placeholder, because onDraw_ re-centres the marker from
		// position_.
		app.setViewFrame(pc, rec[0], rec[1], rec[2], rec[3]);
		atlasView.addView(pc);

		// Two alternative right-hand windows: the 96x192 one holds both buttons and the 96x96 one
		// only the return button, and onOpen shows exactly one of them.
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(
				538, 
				FRAME_HEIGHT-192,
				96,
				192);

		ConnectionWindowView commandWindow3 = ConnectionWindowView.initWithFrame(
				538, 
				FRAME_HEIGHT-96,
				96,
				96);

		windowArray = new ConnectionWindowView[]{commandWindow2};
		windowArray2 = new ConnectionWindowView[]{commandWindow3};

		menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray));
		menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray2));
		
		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuViewDown, windowArray);
		lineCreater2 = new CreateWindowLine();
		lineCreater2.createWindowLine(menuViewDown, windowArray2);

		// A single callback serves both buttons, and Button tells them apart by tag.
		PushButton pb = new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				Button(btn);
			}
		};
		// At FRAME_HEIGHT-88 the return button sits 8 px inside either window, while the shop
		// button at FRAME_HEIGHT-184 fits only inside the taller window.
		BitmapFontButton retButton = UIMaker.makeReturnButtonWithView( menuViewDown, null, 546, FRAME_HEIGHT-88);
		retButton.setPushCallBack( pb );
		retButton.tag = 0;
				
		shopButton = UIMaker.makeButtonWithRect(546, FRAME_HEIGHT-184, 80, 80, menuViewDown,
				app.createBitmap(R.drawable.icon_08), 80, 80, null); 
		shopButton.setPushCallBack( pb );
		shopButton.tag = 1;
		
		// Both panels start hidden, so nothing appears until setVisible(true).
		menuViewUp.setVisibility(View.INVISIBLE);
		menuViewDown.setVisibility(View.INVISIBLE);
	}

	/**
	 * Each show pushes a back-key callback and each hide pops one, so shows and hides must
	 * alternate to keep the back-key stack balanced.
	 */
	public void setVisible(boolean b)
	{
		if( b )
		{
			menuViewUp.setVisibility(View.VISIBLE);
			menuViewDown.setVisibility(View.VISIBLE);
			// Refreshes the map image and the marker before the panel is raised, so it does not
			// first appear with stale content.
			onDraw_();
			menuViewUp.bringToFront();
			menu.atlas.g_WorldAtlasSymbol.setVisible(b);
			
			AppBackKey.pushCallBack(new PushButton(){
				@Override
				public void pushed(BitmapFontButton btn) {
					// The back key does the same as the return button.
					menu.atlas.g_WorldAtlas.setVisible(false);
				}
			});
		}
		else
		{
			menuViewUp.setVisibility(View.INVISIBLE);
			menuViewDown.setVisibility(View.INVISIBLE);
			menu.atlas.g_WorldAtlasSymbol.setVisible(b);
			AppBackKey.popCallBack();
		}
	}
	
    private float direction_;//MAP上のPCの向き
    private boolean holdingIcon_;//アイコンを保持フラグ trueはプレイヤー位置を更新しない
	
	void onOpen()
	{
		// With the reset value (-32,-32), onDraw_ centres the marker at ((64-32)*2, (24-32)*2) =
		// (64,-16) until a real position is set.
		position_.x = -32;
		position_.y = -32;
		direction_ = 0;
		
		maskGridPosition_.x = -1;
		maskGridPosition_.y = -1;

		holdingIcon_ = false;

		// Textures are rebuilt only when the update flag is set; otherwise the previous background
		// image stays.
		if( GlobalStatus.getWorldAtlasStatus().isTextureUpdateFlag() )
		{
			if( GlobalStatus.getMapChange().isNow() )
			{
				GlobalStatus.getWorldAtlasStatus().setupNowTexture();
				back.setImageResource(R.drawable.lower_world_now);
			}
			else
			{
				GlobalStatus.getWorldAtlasStatus().createPastTexture();
				back.setImageResource(R.drawable.lower_world_past);
			}
		}

		// Outside the world map no symbols are opened, and the marker is frozen because
		// holdingIcon_ blocks updates in both onDraw_ and onClose.
		if( GlobalStatus.getMapChange().isWorld() )
		{
			menu.atlas.g_WorldAtlasSymbol.Open();
		}
		else 
		{
			holdingIcon_ = true;
		}
	
		// If the large map can open, the tall window with both buttons is shown; otherwise the
		// short window with only the return button is shown and the shop button is hidden.
		if( menu.atlas.g_WorldAtlasLarge.canOpen() == true )
		{
			lineCreater.root.setVisibility(View.VISIBLE);
			lineCreater2.root.setVisibility(View.INVISIBLE);
			windowArray[0].setHidden(false);
			windowArray2[0].setHidden(true);
			shopButton.setHidden(false);
		}
		else
		{
			lineCreater.root.setVisibility(View.INVISIBLE);
			lineCreater2.root.setVisibility(View.VISIBLE);
			windowArray[0].setHidden(true);
			windowArray2[0].setHidden(false);
			shopButton.setHidden(true);
		}

		DebugLog.i("WorldAtlas", "WorldAtlas_Opened");
	}

	/**
	 * Stores the player's current position in the atlas status only while not holding, and does
	 * nothing when no player object exists.
	 */
	void onClose()
	{
		menu.atlas.g_WorldAtlasSymbol.Close();
		if( holdingIcon_ == false )
	   	{
			IRemoteObject obj = ObjectAccess.getPCTop();
			if( obj != null ){
				Vector4 position = obj.getPosition();
				setPlayerPosition( position );
			}
	   	}
	}
    /**
     * Does nothing while the atlas status reports failure. The image is chosen by the stage
     * attribute, whereas onOpen chose the background by the map change.
     */
    public void onDraw_()
    {
		if( !GlobalStatus.getWorldAtlasStatus().isFailure() )
		{
			if( GlobalStatus.getStageAttribute().isNow() )
			{
				atlas_2.setImageBitmap(GlobalStatus.getWorldAtlasStatus().imageNow);
			}
			else
			{
				atlas_2.setImageBitmap(GlobalStatus.getWorldAtlasStatus().imagePast);
			}

	    	if( !holdingIcon_ )
	    	{
				IRemoteObject obj = ObjectAccess.getPCTop();
				if( obj != null )
				{
					setPlayerPosition( obj.getPosition() );
			   	    setPlayerDirection(obj.getRotateY());
				}
	    	}

			// Map coordinates become view coordinates by offsetting by (64,24) and doubling; for
			// example, position (10,20) gives centre (148,88).
			UIApplication.getDelegate().setViewCenter(pc, (64+position_.x)*2, (24+position_.y)*2);
	    	// The converted direction is negated for the view rotation.
	    	pc.setRotation(-direction_);
		}
    }
    
    public void onUpdate(){}
	
	void onChangeFocus(){}
	void onChangeVisible(){}
	void onChangeActive(){}

	private Vector2 position_ = new Vector2();//MAP上のPCの座標
	/**MAP上のPCの座標 グリッドからのズレ*/
	private IVector2 maskGridPosition_ = new IVector2();
	/**
	 *　@brief 座標の設定を行う
	 *　@param position PCの座標
*/
	public void setPlayerPosition( Vector4 position )
	{
		// Records the raw position in the status, then converts it to map coordinates; position_
		// ends up equal to the converted values.
		GlobalStatus.getWorldAtlasStatus().setPlayerPosition( position );
		IVector2 pos = GlobalStatus.getWorldAtlasStatus().convertPlayerPosition( position );
	    
		if( position_.x != pos.x )
	    {
			position_.x = pos.x;
	    }
	    if( position_.y != pos.y )
	    {
	    	position_.y = pos.y;
	    }
	}

	/**
	 *　@brief 向きの設定を行う
	 *　@param rot PCの向き
	 */
	public void setPlayerDirection( float rot )
	{
		// Records the raw rotation in the status, and direction_ takes the converted angle used by
		// onDraw_.
		GlobalStatus.getWorldAtlasStatus().setPlayerDirection( rot );
		
		float direction = GlobalStatus.getWorldAtlasStatus().convertPlayerDirection( rot );
		
		if( direction_ != direction )
		{
			direction_ = direction;
		}
	}
}
