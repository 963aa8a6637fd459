/*
 * Shows a single name label for a facility of the puzzle's current pedestal. setup(ViewController)
 * creates the label directly on the root view and hides it. It must run before Open, Close or
 * onDraw, because those use name_ without a null check. Open and Close only toggle the label's
 * visibility. onDraw looks up the pedestal's DQ7StoneJump record and writes an opened facility's
 * name into the label.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

//-----------------------------------------------------------
// 施設ウィンドウ
//-----------------------------------------------------------
public class PuzzleFacilityWindow extends MemBase_Object {
	
	boolean open_;

	public void Open(){
		this.onOpen();
		open_=true;
	}
	public void Close(){

		this.onClose();
		open_=false;
	}
	
	
	public boolean isOpen(){
		return open_;
	}
	public void setup(ViewController viewController){
		AppDelegate delegate = UIApplication.getDelegate();
		// Placed 386 pixels above the frame's bottom edge, with a 6-pixel left margin and 628
		// pixels of width.
		name_ = UIMaker.makeLabelWithRect( 6, delegate.getFrameSize().y-386, 628, 56, delegate.rootView, null, "" );
		name_.setVisibility( View.INVISIBLE );
	}
	public void onOpen(){
		name_.setVisibility( View.VISIBLE );
	}
	public void onClose(){
		name_.setVisibility( View.INVISIBLE );
	}
	/**
	 * Each opened facility overwrites the same label, so the name left showing belongs to the last
	 * opened facility in record order; if none is open, the label keeps its earlier text.
	 */
	public void onDraw(){
		
		int stone = GlobalStatus.getPuzzleStatus().getPedestal();
		
		int max = DQ7StoneJump.getRecord(stone).getFacilityCount();
		
		int openFlag[] = {
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag1(), 
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag2(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag3(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag4(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag5(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag6()
		};
		
		int menuIndex[] = {
				DQ7StoneJump.getRecord(stone).getFacilityMenuIndex1(), 
				DQ7StoneJump.getRecord(stone).getFacilityMenuIndex2(),
				DQ7StoneJump.getRecord(stone).getFacilityMenuIndex3(),
				DQ7StoneJump.getRecord(stone).getFacilityMenuIndex4(),
				DQ7StoneJump.getRecord(stone).getFacilityMenuIndex5(),
				DQ7StoneJump.getRecord(stone).getFacilityMenuIndex6()
		};
				
		// max is used as an index into the six-entry arrays, so the record's facility count must
		// lie between 0 and 6.
		for( int i=0; i<max; i++ ) {

			if( GlobalStatus.getGameFlag().check(0,openFlag[i]) ) {
				// Facility menu indices are added to 934000 directly, without the offset that the
				// destination window subtracts; e.g. index 5 gives 934005.
				int locationMessageID = 934000+menuIndex[i];

				WordStringObject wordStringObject = new WordStringObject();
				wordStringObject.SetMenuListIDwithMACRO(locationMessageID);
				
				name_.setText( wordStringObject.Get());
				
				name_.drawLabel();

			}
		}

	}
	/**
	 * Repeats the flag lookup from onDraw and counts opened facilities in a local variable; it
	 * draws nothing and changes no field.
	 */
	public void onUpdate(){
		
		int stone = GlobalStatus.getPuzzleStatus().getPedestal();
		
		int max = DQ7StoneJump.getRecord(stone).getFacilityCount();
		
		int openFlag[] = {
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag1(), 
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag2(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag3(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag4(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag5(),
				DQ7StoneJump.getRecord(stone).getFacilityOpenFlag6()
		};
		
		
		int num = 0;
		
		for( int i=0; i<max; i++ ) {
			if( GlobalStatus.getGameFlag().check(0,openFlag[i]) ) {
		
				num++;
					
			}
		}
		
		
	}
	public void onResult( int input ){}
		

	
	private BitmapFontLabel name_;


}
