/*
 * Shows a small bottom-left window that tells whether the player holds any stone of the color
 * picked in the stele menu. setup(ViewController) resets the flags and allocates helpers, and the
 * first Open builds the view tree. onOpen then shows the view and calls draw. draw reads the stele
 * menu's cursor through the shared menu.puzzle.g_PuzzleSteleMenu and asks the puzzle status for
 * the held count of the matching color.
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
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

public class PuzzleHavingPieceWindow extends MemBase_Object {

	boolean open_;
	/**
	 * True once the views exist; Close checks it because menuView is null until then.
	 */
	boolean isSetupMenu;


	private AppDelegate delegate;

	private FrameLayout menuView;
	private BitmapFontLabel name;

	private ArrayList<ConnectionWindowView> windowArray;
	
	private CreateWindowLine lineCreater;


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
	 * Must run before Open, since the private setup() uses the lineCreater created here.
	 */
	public void setup( ViewController viewController ){
		open_=false;
		isSetupMenu = false;
		windowArray = new ArrayList<ConnectionWindowView> ();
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
		
		ConnectionWindowView c1 =
	        ConnectionWindowView.initWithFrame(6, v-(48*2), 392, 48<<1);
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(c1));
        
		menuView.addView( ConnectionWindowView.createWindowFrame(windowArray) );
		
		lineCreater.createWindowLine( menuView, windowArray );

		WordStringObject wordStringObject1 = new WordStringObject();
		WordStringObject wordStringObject2 = new WordStringObject();
		
		wordStringObject1.SetMenuListIDwithMACRO(920916);
		wordStringObject2.SetMenuListIDwithMACRO(920918);
		
		// The initial text joins the two messages with no separator; draw replaces it on every
		// open with a full-width colon between them.
		String message = wordStringObject1.Get() + wordStringObject2.Get();
		name = UIMaker.makeLabelWithRect( 30, v-(35*2), 392, 48<<1, menuView, null, message );
		name.setFontHAlignment( 0 );
		name.drawLabel();
		
		menuView.setVisibility( View.INVISIBLE );
		
	}
	public void onOpen(){
		menuView.setVisibility( View.VISIBLE );
		draw();
	}
	public void onClose(){
		menuView.setVisibility( View.INVISIBLE );

	}
	public void draw(){
		
		// 色
		int color=0;
		// Maps the stele menu cursor to a color code: cursor 0 gives 1, cursor 1 gives 3, cursor 2
		// gives 4 and cursor 3 gives 2, and any other cursor leaves color 0.
		switch( menu.puzzle.g_PuzzleSteleMenu.cursor_ ) {
		case 0: color=1; break;
		case 1: color=3; break;
		case 2: color=4; break;
		case 3: color=2; break;
		}

		
		// 持っているか
		int havingStone = GlobalStatus.getPuzzleStatus().getHavingStoneCountByColor(color);
		
		// Both branches start with message 920916 and differ only in the second part: 920917 when
		// at least one stone is held, 920918 when none is.
		if( havingStone != 0 ) {

			// 1個以上持っている
			WordStringObject wordStringObject1 = new WordStringObject();
			WordStringObject wordStringObject2 = new WordStringObject();

			wordStringObject1.SetMenuListIDwithMACRO(920916);
			wordStringObject2.SetMenuListIDwithMACRO(920917);
			
			String message = wordStringObject1.Get() + "：" + wordStringObject2.Get();
			name.setText(message);
			name.drawLabel();

		} else {

			// 一つも無い
			WordStringObject wordStringObject1 = new WordStringObject();
			WordStringObject wordStringObject2 = new WordStringObject();

			wordStringObject1.SetMenuListIDwithMACRO(920916);
			wordStringObject2.SetMenuListIDwithMACRO(920918);
			
			String message = wordStringObject1.Get() + "：" + wordStringObject2.Get();
			name.setText(message);
			name.drawLabel();
			
		}
		
	}
	public void onUpdate(){}
	/**
	 * Accepts any input and does nothing with it.
	 */
	public void onResult( int input ){
		switch( input ) {
		case 0:
			break;
		}
	}
}
