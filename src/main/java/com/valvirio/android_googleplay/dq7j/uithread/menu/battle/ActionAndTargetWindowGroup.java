/*
 * Manages the backplate and exactly four ActionAndTargetWindow columns for the battle menu,
 * showing one column per party member. setup builds everything hidden, Open shows the backplate
 * and the columns up to the party's character count, Close hides all of them, and cleanup detaches
 * them. Every loop assumes four children.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

import java.util.ArrayList;
import java.util.Arrays;

public class ActionAndTargetWindowGroup extends MemBase_Object {
	boolean open_;
	int partyCount_;
	ArrayList<ActionAndTargetWindow> children_; // ActionAndTargetWindow
	ActionAndTargetBackplate backplate_;	
	
	public void setup( ViewController viewCon ){
		
		backplate_ = new ActionAndTargetBackplate();
		backplate_.setupWindowWithView( viewCon );
		
		children_ =  new ArrayList<ActionAndTargetWindow>(Arrays.asList(
		  		  new ActionAndTargetWindow(),
		  		  new ActionAndTargetWindow(),
		  		  new ActionAndTargetWindow(),
		  		  new ActionAndTargetWindow()
		  		  ));

		for( int c=0 ;  c<4 ; c++ ){//自身の子供をまとめて生成する
			// (c*80+3)*2 gives x positions 6, 166, 326 and 486; with labels 148 wide, neighbouring
			// columns are 12 pixels apart.
			children_.get(c).setXpos( (c*80+3)*2 );
			children_.get(c).setupMenu( viewCon );
		};
		
		// resetChildren opens the columns for present members, but the loop below closes all four
		// again, so after setup nothing is visible.
		resetChildren();

		for( int i=0 ;  i<4 ; i++ ){
			children_.get(i).Close();
		}

		open_ = false;
	};
	

	public void cleanup(){
		for( int i=0 ; i<4 ; i++ ){
			children_.get(i).removeActionAndTargetWindow();		
		}
		children_  = null;
		backplate_.removeActionAndTargetBackplate();
		backplate_ = null;
	}


	public void Open()
	{
		backplate_.Open();
		partyCount_ =  PlayerParty.getInstance().getPlayerCharacterCount() ;
		for( int i=0 ; i<4 ; i++ ){
			// For a party of three, columns 0 to 2 show and column 3 is hidden; a count above four
			// still shows just the four columns.
			if( i < partyCount_ ){
				children_.get(i).Open();		
			}else{
				children_.get(i).Close();		
			}
		}
		open_ = true;
	}

	public void Close()
	{
		backplate_.Close();
		for( int i=0 ; i<4 ; i++ ){
			children_.get(i).Close();		
		}
		open_ = false;
	}

	public boolean isOpen()
	{
		return open_;
	}
	
	public void onUpdate(){
		for( int i=0 ; i<4 ; i++ ){
			children_.get(i).isOpen();
		}
	}

	public void resetChildren() 
	{
		partyCount_ =  PlayerParty.getInstance().getPlayerCharacterCount() ;
		for( int i=0 ; i<4 ; i++ ){
			if( i <  partyCount_ )
				children_.get(i).Open();
			else
				children_.get(i).Close();
		}
		
	}
	
	/**
	 * Indices outside 0 to 3 throw IndexOutOfBoundsException from the list.
	 */
	public ActionAndTargetWindow getChild(int index) {
		ActionAndTargetWindow cs = children_.get(index);
		return cs;
	}		

	public void resetActionAndTargetWindow(){

	}

}
