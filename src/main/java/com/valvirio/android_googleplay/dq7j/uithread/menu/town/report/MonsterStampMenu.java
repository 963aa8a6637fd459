/*
 * Shows a full-screen album of monster stamps, taken from the battle result's stamp slots, as a
 * 4×4 grid of 16 per page with the stamp count, a page label, arrows and a return button. onOpen
 * counts the filled slots and finds the last one, builds all views on the first call only
 * (isSetupMenu), and on later calls just updates the labels before filling the grid for page 0.
 * Arrow buttons, the return button and the back key all go through Button to
 * g_MonsterStampMenu.onResult: 2 closes, 6 and 7 turn pages with wraparound. onUpdate moves from
 * fade-in straight to select, and in fade-out hands control back to the report menu and closes.
 * Open pushes a back-key callback and starts town task 38, and Close pops and ends them, so the
 * two must be paired.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark.MonsterParkUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.task.TownTaskManager;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class MonsterStampMenu extends MemBase_Object {
	/**
	 * Set only on the first setup; later opens, page turns and getStampResId lookups use the value
	 * kept from then.
	 */
	private AppDelegate						delegate;
	private RelativeLayout					menuView;
	
	/**
	 * Set after onOpen finishes and cleared after onClose.
	 */
	boolean									open_;						// 開閉のフラグ
    boolean                                 end_;
	
	public ViewController   viewController;
	
	/**
	 * state_ starts at STATE_NONE, which onUpdate treats as unexpected, so onUpdate must only run
	 * after onOpen has set STATE_FADEIN.
	 */
	static final int						STATE_NONE						= 0;
	static final int 						STATE_SELECT					= 1;
	static final int 						STATE_FADEIN					= 2;
	static final int 						STATE_FADEOUT					= 3;
	
	/**
	 * Grid size: 4 × 4 = 16 stamp cells per page, which also sets how many slots a page covers.
	 */
	static final int 						WID_MAX							= 4;
	static final int 						HEI_MAX							= 4;
	/**
	 * Tags for the return, left and right buttons, read by Button's switch.
	 */
	static final int 						MENU_CANCEL						= -3;
	static final int 						MENU_L							= -2;
	static final int 						MENU_R							= -1;
	static final int 						MENU_MAX 						= 0;
	
	int										state_;									// ステート
	int										frameCount_;							// フレームカウント
	int										stampCount_;							// スタンプのカウント
	int										monsterId_;								// 先頭スタンプのモンスターID
	int 									page_;									// 現在のページ
	int 									pageMax_;								// 最大のページ
	private ArrayList<ConnectionWindowView> windowArray							= new ArrayList<ConnectionWindowView>();
	private CreateWindowLine				lineCreater							= new CreateWindowLine();
	private ArrayList<ImageView> 			stampArray							= new ArrayList<ImageView>();
	private ArrayList<BitmapFontLabel> 		nameArray							= new ArrayList<BitmapFontLabel>();
	private BitmapFontLabel 				countLabel;
	private BitmapFontLabel 				pageLabel;
	boolean isSetupMenu = false;

    public void Open() {
		onOpen();
		open_ = true;
		// The back key passes a null button, which Button handles the same as the return button.
		AppBackKey.pushCallBack( 
                    new PushButton() {
                        @Override
                        public void pushed(BitmapFontButton btn) {
                            Button(null);
                        }
             } );
	}
	public void Close() {
		onClose();
		open_ = false;
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	public void Button(BitmapFontButton button){
		// A tag that matches no case is ignored.
		if( button == null ){
			menu.town.g_MonsterStampMenu.onResult( 2 );
		}else{
			switch( button .tag ){
				case MENU_CANCEL:
					menu.town.g_MonsterStampMenu.onResult( 2 );
					break;
				case MENU_L:
					menu.town.g_MonsterStampMenu.onResult( 6 );
					break;
				case MENU_R:
					menu.town.g_MonsterStampMenu.onResult( 7 );
					break;
			}
		}
	}
	
	public void onOpen(){
		
		stampCount_ = 0;
		int lastSlot = 0;
		// Scans all 417 slots. Empty slots (id 0) can sit between filled ones, so lastSlot, not
		// stampCount_, sets the page count. With no stamps lastSlot stays 0, giving one page.
		for( int i = 0; i < 417; i++ ){
			if( GlobalStatus.getBattleResult().getStampMonsterId(i) != 0 ){
				stampCount_++;
				lastSlot = i;
			}
		}
		// Slot 0 is read even when it is empty, so this may be 0.
		monsterId_ = GlobalStatus.getBattleResult().getStampMonsterId(0);
		// Last page index, zero-based, from the highest filled slot: slot 19 gives 19 / 16 = 1, so
		// the label reads 1／2.
		pageMax_ = ( lastSlot / (HEI_MAX * WID_MAX) );
		// Every open starts on the first page.
		page_ = 0;
		if( !isSetupMenu ){

			delegate				= UIApplication.getDelegate();
			menuView 				= new RelativeLayout( delegate.getContext() );
			int viewWidth 	= delegate.getFrameSize().x;
			int viewHeight 	= delegate.getFrameSize().y;
            
			delegate.setViewFrame(	menuView, 0, 0, viewWidth, viewHeight);
			delegate.rootView.addView( menuView );
			
			menuView.setBackgroundColor( 0xFF000000 );
			
			Bitmap img = delegate.createBitmap( R.drawable.upper_stamp );
			// Scales the banner to a width of 640, keeping its aspect, and puts its bottom 96 px
			// above the view's bottom edge.
			float rate = (float)640 / (float)img.getWidth();
			ImageView bg = delegate.createImageView( null );
			delegate.setViewFrame( bg, 0, viewHeight - 96 - ( (float)img.getHeight() * rate ), (int)( (float)img.getWidth() * rate ) ,(int)( (float)img.getHeight() * rate ) );
			bg.setImageBitmap( img );
			menuView.addView( bg );
			
			
			// Top of the stamp area; the count window and the grid rows are measured from here.
			int winY = viewHeight - 676 - 160;
			ConnectionWindowView command_window = 			ConnectionWindowView.initWithFrame( 	3.0f * 2.0f, 			viewHeight - 48 * 2,  					viewWidth - 48 * 2 - 6 * 2, 		48 * 2 );
			ConnectionWindowView num_window 	= 			ConnectionWindowView.initWithFrame( 	197 * 2, 				winY,  									120 * 2, 							32 * 2 );
			ConnectionWindowView escape_window = 			ConnectionWindowView.initWithFrame( 	269 * 2, 				viewHeight - 48 * 2,  					48 * 2, 							48 * 2 );
			// The three windows are drawn as one joined frame, and lineCreater adds the lines
			// between them.
			windowArray = new ArrayList<ConnectionWindowView>( Arrays.asList( command_window, num_window, escape_window ) );
			menuView.addView( ConnectionWindowView.createWindowFrame( windowArray ) );
            lineCreater.createWindowLine( menuView, windowArray );
			
			BitmapFontButton leftButton	= UIMaker.makeButtonWithImage( delegate.createBitmap( R.drawable.menu_yaji_l ),
																				5 * 2,
																				viewHeight - 45 * 2,
																				42 * 2,
																				42 * 2,
																				menuView,
																				null );
			leftButton.tag	= MENU_L;
			leftButton.setPushCallBack( 
										new PushButton() {
											@Override
											public void pushed(BitmapFontButton btn) {
										        Button( btn );
											}
										} );
			
			BitmapFontButton rightButton	= UIMaker.makeButtonWithImage( delegate.createBitmap( R.drawable.menu_yaji_r ),
																				222 * 2,
																				viewHeight - 45 * 2,
																				42 * 2,
																				42 * 2,
																				menuView,
																				null );
			rightButton.tag	= MENU_R;
			rightButton.setPushCallBack( 
										new PushButton() {
											@Override
											public void pushed(BitmapFontButton btn) {
										        Button( btn );
											}
										} );
			
			BitmapFontButton returnButton	= UIMaker.makeReturnButtonWithView(	menuView, null, 
																				273 * 2,		
																				viewHeight - 44 * 2 );
			returnButton.tag	= MENU_CANCEL;
			returnButton.setPushCallBack( 
										new PushButton() {
											@Override
											public void pushed(BitmapFontButton btn) {
										        Button( btn );
											}
										} );
            
                        // Shows stampCount_ against MonsterParkUtility.getMonsterParkMax(),
                        // followed by the 匹 counter.
                        String mbText = stampCount_ + "／" + MonsterParkUtility.getMonsterParkMax() + "匹";

			countLabel = UIMaker.makeLabelWithRect(	197 * 2, 									winY,  						
														120 * 2, 									32 * 2, 									
														menuView, 
														null,
														mbText );
			countLabel.setFontHAlignment( 1 );
			countLabel.setFontVAlignment( 1 );
			countLabel.drawLabel();
			
            mbText = (page_ +1) + "／" + (pageMax_+1);
			pageLabel = UIMaker.makeLabelWithRect(				3 * 2,										viewHeight - 48 * 2,  						
														266 * 2, 									48 * 2, 									
														menuView, 
														null,
														mbText );
			pageLabel.setFontHAlignment( 1 );
			pageLabel.setFontVAlignment( 1 );
			pageLabel.drawLabel();
			
            // Built only once; the loop at the end of onOpen and onResult reuse these 16 cells by
            // index.
            for( int i = 0; i < (HEI_MAX * WID_MAX); i++ ){
				int x, y;
				// Column is i % 4 and row is i / 4. For example, i = 5 gives x = (64 + 38) × 2 =
				// 204 and y = winY + (82 + 38) × 2 = winY + 240.
				x = ( ( i % HEI_MAX * 64 ) + 38 ) * 2;
				y = winY + ( ( i / HEI_MAX * 82 ) + 38 ) * 2;
				ImageView stamp = delegate.createImageView( null );
				delegate.setViewFrame( stamp, x, y, 54 * 2, 54 * 2 );
				menuView.addView( stamp );
				stampArray.add( stamp );
				
				
				// The name label sits just under its 108 px stamp and is shifted 10 px left to
				// centre a 128 px label on it.
				BitmapFontLabel stampName = UIMaker.makeLabelWithRect(	x - ( 5 * 2 ), 									y + ( 54 * 2 ),  						
																		64 * 2, 									30 * 2, 									
																		menuView, 
																		null,
																		null );
				stampName.setFontHAlignment( 1 );
				stampName.setFontSize( 0 );
				nameArray.add( stampName );
			}
		}
		else
		{
            // Views already exist, so only the count and page texts are refreshed.
            String mbText = stampCount_ + "／" + MonsterParkUtility.getMonsterParkMax() + "匹";
			countLabel.setText( mbText );
			countLabel.drawLabel();
			
            mbText = (page_ +1) + "／" + (pageMax_+1);
			pageLabel.setText( mbText );
			pageLabel.drawLabel();
		}
		// Hides every cell, then shows only the filled slots of this page. Page p covers slots 16p
		// to 16p + 15, and the 417 bound keeps the slot index in range on the last page.
		for( int i = 0; i < (HEI_MAX * WID_MAX); i++ ){
			stampArray.get(i).setVisibility( View.INVISIBLE );
			nameArray.get(i).setVisibility( View.INVISIBLE );
			if( (page_ * HEI_MAX * WID_MAX) + i < 417 ){
				int stampId = GlobalStatus.getBattleResult().getStampMonsterId( (page_ * HEI_MAX * WID_MAX) + i );
				if( stampId != 0 ){
					stampArray.get(i).setImageBitmap( delegate.createBitmap( getStampResId( stampId ) ) );
					stampArray.get(i).setVisibility( View.VISIBLE );
					MacroVariable macro = new MacroVariable();
					// The monster's name text is read through a MacroVariable set with the stamp's
					// id.
					macro.Set(928000,			stampId);
					String name = macro.GetText2();
					nameArray.get(i).setText( name );
					nameArray.get(i).drawLabel();
					nameArray.get(i).setVisibility( View.VISIBLE );
				}
			}
		}
		menuView.setVisibility( View.VISIBLE );
		// The next onUpdate moves this on to STATE_SELECT.
		state_ = STATE_FADEIN;
		frameCount_ = 0;
		TownTaskManager.getInstance().startTask( 38 );
		isSetupMenu = true;
	}
	
	/**
	 * Pops the callback pushed in Open and ends the task started in onOpen; the views are only
	 * hidden, so the next onOpen reuses them.
	 */
	public void onClose(){
		AppBackKey.popCallBack();
		menuView.setVisibility( View.INVISIBLE );
		TownTaskManager.getInstance().endTask( 38 );
	}
	
	public void onDraw(){
		
	}
	
	public void onUpdate(){
		switch( state_ ){
		case STATE_FADEIN:
			state_ = STATE_SELECT;
			break;
			
		case STATE_SELECT:
			break;
			
		case STATE_FADEOUT:
			// Returns to the report menu: opens the money window, sets up ReportTopMenu with this
			// object's viewController, resets the town menu action type, then closes.
			menu.town.g_TownMoneyMenu.Open();
			ReportTopMenu report = ReportTopMenu.getInstance();
			report.setupMenu( viewController );
			WindowDataUtility.setTownMenuActionType( 0 );
			Close();
			break;
			
		default:
	        //アサーション
	        DebugLog.ASSERT( false, "unexpected menu state!!! state " + state_ );
			return;
		}
	}
	
	public void onResult( int input ){
				
		switch( input ){
			case 2:
				state_ = STATE_FADEOUT;
				break;
			case 6:
				// Going left from the first page wraps to the last. For example, with pageMax_ = 1
				// page 0 goes to page 1, and the label reads 2／2.
				page_--;
				if( page_ < 0 ){
					page_ = pageMax_;
				}
				pageLabel.setText( (page_ +1) + "／" + (pageMax_+1) );
				pageLabel.drawLabel();
				for( int i = 0; i < (HEI_MAX * WID_MAX); i++ ){
					stampArray.get(i).setVisibility( View.INVISIBLE );
					nameArray.get(i).setVisibility( View.INVISIBLE );
					if( (page_ * HEI_MAX * WID_MAX) + i < 417 ){
						int stampId = GlobalStatus.getBattleResult().getStampMonsterId( (page_ * HEI_MAX * WID_MAX) + i );
						if( stampId != 0 ){
							stampArray.get(i).setImageBitmap( delegate.createBitmap( getStampResId( stampId ) ) );
							stampArray.get(i).setVisibility( View.VISIBLE );
							MacroVariable macro = new MacroVariable();
							macro.Set(928000,			stampId);
							String name = macro.GetText2();
							nameArray.get(i).setText( name );
							nameArray.get(i).drawLabel();
							nameArray.get(i).setVisibility( View.VISIBLE );
						}
					}
				}
				break;
			
			case 7:
				// Going right past pageMax_ wraps back to page 0.
				page_++;
				if( page_ > pageMax_ ){
					page_ = 0;
				}
				pageLabel.setText( (page_ +1) + "／" + (pageMax_+1) );
				pageLabel.drawLabel();
				for( int i = 0; i < (HEI_MAX * WID_MAX); i++ ){
					stampArray.get(i).setVisibility( View.INVISIBLE );
					nameArray.get(i).setVisibility( View.INVISIBLE );
					if( (page_ * HEI_MAX * WID_MAX) + i < 417 ){
						int stampId = GlobalStatus.getBattleResult().getStampMonsterId( (page_ * HEI_MAX * WID_MAX) + i );
						if( stampId != 0 ){
							stampArray.get(i).setImageBitmap( delegate.createBitmap( getStampResId( stampId ) ) );
							stampArray.get(i).setVisibility( View.VISIBLE );
							MacroVariable macro = new MacroVariable();
							macro.Set(928000,			stampId);
							String name = macro.GetText2();
							nameArray.get(i).setText( name );
							nameArray.get(i).drawLabel();
							nameArray.get(i).setVisibility( View.VISIBLE );
						}
					}
				}
				break;
				
			default:
				break;
		}
	}
	
	public boolean isEnd(){
		return end_;
	}
	
	public int getMonsterId(){
		return monsterId_;
	}
	
	/**
	 * Maps a monster id to its stamp drawable by adding the id's offset within its range to that
	 * range's first drawable. For example, 455 gives R.drawable.m452 + 3, and id 1 gives m00. This
	 * counts on each range's drawables having consecutive ids. Ids outside every range return -1.
	 */
	private int getStampResId( int monsterId ){
		if( monsterId <= 282 ){
			return R.drawable.m00 + ( monsterId - 1 );
		}else	if( monsterId == 450 ){
			return R.drawable.m450;
		}else	if( 452 <= monsterId && monsterId <= 460 ){
			return R.drawable.m452 + ( monsterId - 452 );
		}else	if( 462 <= monsterId && monsterId <= 469 ){
			return R.drawable.m462 + ( monsterId - 462 );
		}else	if( monsterId == 471 ){
			return R.drawable.m471;
		}else	if( monsterId == 472 ){
			return R.drawable.m472;
		}else	if( 474 <= monsterId && monsterId <= 495 ){
			return R.drawable.m474 + ( monsterId - 474 );
		}else	if( 498 <= monsterId && monsterId <= 541 ){
			return R.drawable.m498 + ( monsterId - 498 );
		}else	if( monsterId == 543 ){
			return R.drawable.m543;
		}else	if( 545 <= monsterId && monsterId <= 563 ){
			return R.drawable.m545 + ( monsterId - 545 );
		}else	if( 565 <= monsterId && monsterId <= 570 ){
			return R.drawable.m565 + ( monsterId - 565 );
		}else	if( 573 <= monsterId && monsterId <= 587 ){
			return R.drawable.m573 + ( monsterId - 573 );
		}else	if( 589 <= monsterId && monsterId <= 591 ){
			return R.drawable.m589 + ( monsterId - 589 );
		}else	if( 593 <= monsterId && monsterId <= 600 ){
			return R.drawable.m593 + ( monsterId - 593 );
		}else{
			return -1;
		}
	}
}
