/*
 * Shows the destination list for the puzzle's current color: a title window plus up to six
 * destination names in two columns. Setup happens in two steps. setup(ViewController) resets the
 * flags and allocates the lists, and the private setup() builds the views on the first Open.
 * onOpen then loads the pedestal group for the color held in GlobalStatus's puzzle status through
 * setColor. It calls draw, which fills the labels from DQ7StoneJump records and game flags.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

//-----------------------------------------------------------
// 行き先ウィンドウ
//-----------------------------------------------------------
public class PuzzleDestinationWindow extends MemBase_Object {

	/**
	 * Subtracted from a pedestal's menu index, and the result is added to 934000; e.g. menu index
	 * 403 gives offset 3 and message ID 934003, while 400 gives offset 0 and its label is left
	 * empty.
	 */
	public static final int MENU_ID_OFFSET = 400;
	
	boolean open_;
	/**
	 * Set only by the private setup(), so Open builds the views once, and Close skips onClose
	 * while menuView is still null.
	 */
	boolean isSetupMenu;


	private AppDelegate delegate;

	private FrameLayout menuView;
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<ConnectionWindowView> windowArray;
	
	private CreateWindowLine lineCreater;
	
					/**
					 * Pedestals of the selected color; null when the color is 0, and then draw
					 * changes no label.
					 */
					PedestalGroup pedestalGroup_;


	public void Open(){
		if( !isSetupMenu ) {
			setup();
		}
		this.onOpen();
		open_=true;
	}

	public void Close(){
		if( isSetupMenu ) {
			this.onClose();
		}
		open_=false;
	}

	
	public boolean isOpen(){
		return open_;
	}
	public void onClose(){
		menuView.setVisibility( View.INVISIBLE );
	}
	public void onUpdate(){
	}
	public void onResult( int input ){
	}
	/**
	 * Must run before Open, because the private setup() uses the lineCreater and labelArray
	 * created here; resetting isSetupMenu makes the next Open build a new view tree.
	 */
	public void setup( ViewController viewController ){
		isSetupMenu = false;
		open_=false;
		windowArray = new ArrayList<ConnectionWindowView> ();
		lineCreater = new CreateWindowLine();
		
		labelArray = new ArrayList<BitmapFontLabel>();
		pedestalGroup_ = new PedestalGroup();

	}


	private void setup(){
		isSetupMenu = true;
		delegate = UIApplication.getDelegate();
		
		menuView = new FrameLayout( delegate.getContext() );
		delegate.setViewFrame( menuView, 
					       0, 0,
					       delegate.getFrameSize().x,
					       delegate.getFrameSize().y );
		delegate.rootView.addView( menuView );

		// Frame height; every window and label here is placed relative to the bottom edge.
		int v = delegate.getFrameSize().y;
        ConnectionWindowView c1=
	        ConnectionWindowView.initWithFrame(6, v-(272*2), 628, 56);
	        
	    ConnectionWindowView c2=
	        ConnectionWindowView.initWithFrame(6, v-(244*2), 628, 168);

	    windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(c1,c2));
	
	    menuView.addView( ConnectionWindowView.createWindowFrame(windowArray) );
		lineCreater.createWindowLine( menuView, windowArray );

		// ラベル
		WordStringObject wordStringObject = new WordStringObject();
		wordStringObject.SetMenuListIDwithMACRO(920919);
		BitmapFontLabel nameLabel = UIMaker.makeLabelWithRect( 6, v-(265*2), 628, 56, menuView, null, wordStringObject.Get());
		nameLabel.setFontHAlignment( 1 );
		nameLabel.drawLabel();
	
		for( int i=0; i<6; i++ ) {
			// Two columns by three rows: even i gives x 40 and odd i gives x 354, while i/2 of 0,
			// 1 and 2 gives y v-480, v-424 and v-368; draw reads these labels back from labelArray
			// by index 0 to 5.
			nameLabel = UIMaker.makeLabelWithRect( 2*(20+157*(i%2)), v-(240-28*(i/2))*2, 314, 56, menuView, labelArray, "" );
			nameLabel.setFontHAlignment( 0 );
		}
		
		// 隠しとく！
		menuView.setVisibility( View.INVISIBLE );
	}


	public void onOpen(){
		// Cleared so that setColor decides the group again from the current puzzle color.
		pedestalGroup_ = null;
		
		int color = GlobalStatus.getPuzzleStatus().getColor();
		setColor( color );
		
		menuView.setVisibility( View.VISIBLE );
		draw();
	}
	
	
	public void draw(){
		if( this.pedestalGroup_ != null ) {
			
			// Blank all six first so that names from a previous color do not remain.
			for( int i=0; i<6; i++ ) {
				labelArray.get(i).setText("");
			}
			
			int max = pedestalGroup_.getCount();
			
			int lp=0;
			for( int i=0; i<max; i++ ) {
				
				int pedestal = pedestalGroup_.getPedestal( i );
				int openFlag = DQ7StoneJump.getRecord( pedestal ).getPedestalOpenFlag();
				
				// A pedestal whose open flag is unset shows the placeholder text instead of its
				// name.
				if( GlobalStatus.getGameFlag().check(0,openFlag) ) {
					
					int menuIndex = DQ7StoneJump.getRecord( pedestal ).getPedestalMenuIndex();
					int offsetID = menuIndex - MENU_ID_OFFSET;

					if( offsetID != 0 ) {
						int locationMessageID = 934000+offsetID;

						WordStringObject wordStringObject = new WordStringObject();
					    wordStringObject.SetMenuListIDwithMACRO(locationMessageID);
							    
					    labelArray.get(i).setText( wordStringObject.Get());
						labelArray.get(i).drawLabel();
					}					    
					
					lp++;
					
				} else {
				    labelArray.get(i).setText("？ ？ ？");
					labelArray.get(i).drawLabel();
				}
				
			}
			
			// Slots past the group's size are only redrawn with the empty text set above.
			for( int i=max; i<6; i++ ) {
				labelArray.get(i).drawLabel();
			}
			
			
		}
	}

	
				
	/**
	 * For a nonzero color, reloads pedestalGroup_ from the puzzle status and tallies how many of
	 * its pedestals have their open flag set; the tally is kept in a local variable.
	 */
	public void setColor( int color ) {
		
		if( color == 0 ) {
			pedestalGroup_ = null;
			
		} else {
			
			
			pedestalGroup_ = GlobalStatus.getPuzzleStatus().getPedestalGroup( color );
			
			
			int count = 0;
			for( int i=0; i<pedestalGroup_.getCount(); i++ ) {
				
				int pedestal = pedestalGroup_.getPedestal( i );
				int openFlag = DQ7StoneJump.getRecord( pedestal ).getPedestalOpenFlag();
				
				if( GlobalStatus.getGameFlag().check(0,openFlag) ) {
					
					count++;
				}
			}
		}
			
	}



}
