/*
 * Runs the hermit's entry menu: a prompt window, two option buttons and a cancel button, all built
 * on the first Open. Each press goes through Button, which stores the button's tag as cursor_ on
 * the shared menu.puzzle.g_PuzzleHermitMenu and calls onResult there. onResult dispatches to
 * respondOK or respondCancel. Both close the menu, then move the puzzle status forward with
 * changeNext or back with changePrev.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

//-----------------------------------------------------------
// 隠者メニュー（エントリーメニュー）

//-----------------------------------------------------------
public class PuzzleHermitMenu extends MemBase_Object {
	
	/**
	 * Result codes for onResult; it handles only MENU_LISTEN and MENU_CANCEL.
	 */
	public final static int MENU_CHECK=0;
	public final static int MENU_LISTEN=1;
	public final static int MENU_CANCEL=2;
	public final static int MENU_MAX = 3;
		
	public boolean open_;
	boolean isSetupMenu;


	private AppDelegate delegate;

	private FrameLayout menuView;
	private ArrayList<ConnectionWindowView> windowArray;
	
	private CreateWindowLine lineCreater;
	
	/**
	 * Tag of the pressed button, from 0 to 2; reset to 0 on each open and read by respondOK.
	 */
	public int cursor_;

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
	/**
	 * Works on the global instance rather than on this, so a press affects
	 * menu.puzzle.g_PuzzleHermitMenu whichever instance built the button; tags 0 and 1 both report
	 * MENU_LISTEN and differ only through cursor_, and any other tag reports MENU_CANCEL.
	 */
	public void Button( BitmapFontButton button ) {
		menu.puzzle.g_PuzzleHermitMenu.cursor_ = button.tag;
			
		if( button.tag == 0 ) {
			menu.puzzle.g_PuzzleHermitMenu.onResult( PuzzleHermitMenu.MENU_LISTEN );
		
		} else if( button.tag == 1 ) {
			menu.puzzle.g_PuzzleHermitMenu.onResult( PuzzleHermitMenu.MENU_LISTEN );
	
		} else {
			menu.puzzle.g_PuzzleHermitMenu.onResult( PuzzleHermitMenu.MENU_CANCEL );
		} 
	}



	/**
	 * Only resets the flags and creates lineCreater; the views come from the private setup() on
	 * the first Open, and this method must run before it.
	 */
	public void setup( ViewController viewController ){
		isSetupMenu = false;
		open_=false;
		lineCreater = new CreateWindowLine();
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

		int v = delegate.getFrameSize().y;
        // Three windows: a prompt box at v-290, the option strip at v-210 with a height of 130,
        // and the cancel box at the bottom right (x 442, y v-80).
        ConnectionWindowView c0=
	        ConnectionWindowView.initWithFrame(6, v-(145*2), 172, 80);
	        
	    ConnectionWindowView c1=
	        ConnectionWindowView.initWithFrame(6, v-(105*2), 628, 130);
        
        ConnectionWindowView c2=
	        ConnectionWindowView.initWithFrame(221*2, v-(40*2), 192, 80);
	    windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(c0,c1,c2));
	
	    menuView.addView( ConnectionWindowView.createWindowFrame(windowArray) );
		lineCreater.createWindowLine( menuView, windowArray );
	
	
		// One message object is reused: each button reads Get before the next
		// SetMenuListIDwithMACRO changes the ID.
		WordStringObject wordstring = new WordStringObject();
		BitmapFontLabel name;
		name = UIMaker.makeLabelWithRect( 6<<1, v-(142*2), 172, 80, menuView, null,
									      "なにを\nしますか？");
		name.setFontHAlignment( 0 );
		name.drawLabel();
		
		wordstring.SetMenuListIDwithMACRO( 920915 );
		// Both option buttons sit 24 pixels below the top of the option strip (v-210+24 = v-186),
		// at x 66 and x 358, each 210 by 80.
		BitmapFontButton button = UIMaker.makeButtonWithRect( 33<<1,	v-(105<<1)+(12<<1), 
															   105<<1, 40<<1 , 
															   menuView,
															   null, 
															   wordstring.Get() );
		button.tag = 0;
		// The callback forwards to Button, which routes the press through the global instance.
		button.setPushCallBack( new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				Button( btn );
			}
			
		} );
		wordstring.SetMenuListIDwithMACRO( 920901 );
		button = UIMaker.makeButtonWithRect( 179<<1, v-(105<<1)+(12<<1), 
											 105<<1, 40<<1 ,
											 menuView,
											 null, 
											 wordstring.Get() );
		button.tag = 1;
		button.setPushCallBack( new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				Button( btn );
			}
			
		} );
		
		wordstring.SetMenuListIDwithMACRO( 920903 );
		// The cancel button sits inside the bottom-right window, 184 by 72, at x 446 and y v-76.
		button = UIMaker.makeButtonWithRect( 223*2, v-(38*2),
											  92*2, 36*2,
											  menuView,
											  null, 
											  wordstring.Get() );
		button.tag = 2;
		button.setPushCallBack( new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				Button( btn );
			}
			
		} );
	
		// 隠しとく！
		menuView.setVisibility( View.INVISIBLE );
	}


	public void onOpen(){
		// Reset so that a choice from a previous opening does not carry over.
		cursor_=0;
		menuView.setVisibility( View.VISIBLE );
	}
	public void onClose(){
		menuView.setVisibility( View.INVISIBLE );
	}
	public void onDraw(){
	}
	public void onUpdate(){
	}
	public void onResult( int input ){
		switch( input ) {
			case MENU_LISTEN:
				this.respondOK();
				break;				
			case MENU_CANCEL:
				this.respondCancel();
				break;
		}
	}

	
	/**
	 * Cursors 0 and 1 both close the menu and advance the puzzle status; cursor 2 is handled as a
	 * cancel.
	 */
	public void respondOK(){
		switch( cursor_ ) {
		case 0:
			Close();
			
			GlobalStatus.getPuzzleStatus().changeNext();
			break;		
			
		case 1:
			Close();
			
			GlobalStatus.getPuzzleStatus().changeNext();
			break;
			
		case 2:
			respondCancel();
			break;
		}
	}
	

	/**
	 * Reached from the cancel button or from cursor 2 in respondOK.
	 */
	public void respondCancel(){
		
		Close();
		
		GlobalStatus.getPuzzleStatus().changePrev();
	}

}
