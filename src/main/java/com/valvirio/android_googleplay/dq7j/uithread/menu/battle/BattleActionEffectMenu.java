/*
 * A battle submenu where the player picks whether an action for one party member is a damage, cure
 * or other kind, then passes that choice on to the magic and skill menu. setupMenu builds a
 * full-frame layer of joined windows, two header labels, three category buttons and a return
 * button, and leaves it hidden. setActor and setActionType must be called before Open, because
 * Open and setVisible(true) read pActor_ and actionType_. If the actor has no matching actions, a
 * battle message is shown and the menu hides until onUpdate sees the message window close. Open
 * pushes a back-key callback that Close pops, so each Open needs exactly one Close.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

public class BattleActionEffectMenu extends MemBase_Object
{
	public static final int ACTION_WINDOW_1_WIDTH	= 77;
	public static final int ACTION_WINDOW_2_WIDTH	= 77;
	public static final int ACTION_WINDOW_3_WIDTH	= 112;
	public static final int ACTION_WINDOW_4_WIDTH	= 48;

	/**
	 * Each X is the previous X plus that window's width, so the columns sit side by side at 3, 80,
	 * 157 and 269.
	 */
	public static final int ACTION_WINDOW_1_X		= 3;
	public static final int ACTION_WINDOW_2_X		= ACTION_WINDOW_1_X + ACTION_WINDOW_1_WIDTH;
	public static final int ACTION_WINDOW_3_X		= ACTION_WINDOW_2_X + ACTION_WINDOW_2_WIDTH;
	public static final int ACTION_WINDOW_4_X		= ACTION_WINDOW_3_X + ACTION_WINDOW_3_WIDTH;

	public static final int ACTION_WINDOW_Y		= 180;
	public static final int ACTION_WINDOW_HEIGHT	= 132;
	public static final int ACTION_WINDOW_NAME_Y		= 202;
	public static final int ACTION_WINDOW_NAME_HEIGHT	= 22;


	/**
	 * These tags equal the loop index used in setButton, so button i gets tag i and pushedButton
	 * can dispatch on it.
	 */
	public static final int DAMAGE_BUTTON	= 0;
	public static final int CURE_BUTTON		= 1;
	public static final int OTHER_BUTTON	= 2;
	public static final int RETURN_BUTTON	= 3;


	FrameLayout					view;
	ConnectionWindowView[]		windowArray;
	CreateWindowLine			lineCreater;

	BitmapFontLabel				nameLabel_;
	BitmapFontLabel				actionTypeLabel_;

	CharacterStatus				pActor_;
	/**
	 * Compared with 1 and 2 to pick header text and messages, and OR'd with a category bit when
	 * counting the actor's actions.
	 */
	long						actionType_;
	boolean						open_;
	/**
	 * Set while a no-effects battle message is on screen; onUpdate clears it and shows the menu
	 * again.
	 */
	boolean						messageFlag_;

	public BattleActionEffectMenu()
	{
	}


	/**
	 * Must run before any other method, since it creates the view, window lines, labels and
	 * buttons that they use.
	 */
	public void setupMenu(ViewController viewCon)
	{

    	//　we get the global AppDelegate.
        AppDelegate globalData = UIApplication.getDelegate();


        /** set the view.*/
        view = new FrameLayout(globalData.getContext());
        globalData.setViewFrame(view,
								0.0f,
								0.0f,
								globalData.getFrameSize().x,
								globalData.getFrameSize().y);
        viewCon.menuView_.addView(view);

        lineCreater = new CreateWindowLine();


        // Windows are added before labels and buttons because later FrameLayout children draw on
        // top, so the text and buttons stay visible over the frames.
        setWindow();
        setLabelAndIcon();
        setButton();


        view.setVisibility( View.INVISIBLE );
        open_ = false;
        messageFlag_ = false;
	}

	/**
	 * Does nothing until messageFlag_ is set; then, once the message window reports closed, it
	 * hides the backplate, re-shows this menu and clears the flag so the restore runs once per
	 * message.
	 */
	public void onUpdate()
	{
		if ( messageFlag_ )
		{
			if ( false == menu.battle.g_BattleMessageWindow.isOpen() )
			{
		    	// close the message backplate.
		    	menu.battle.g_BattleMessageBackplate.Close();

				setVisible( true );
				messageFlag_ = false;
			}
		}
	}

	private void setWindow()
	{
    	//　we get the global AppDelegate.
        AppDelegate globalData = UIApplication.getDelegate();

    	int offset;
    	// Positions are measured up from the bottom of the frame; with a height of 640, the effect
    	// windows span y 280 to 544 and the 44-high header windows sit directly above at 236.
    	offset = globalData.getFrameSize().y;

        /** name window.*/
        ConnectionWindowView nameWindow;
        nameWindow = ConnectionWindowView.initWithFrame(	6.0f,
															offset - 360 - 44,
															154,
															44 );
        nameWindow.LineRight = false;
        nameWindow.LineDown = false;

        /** action type window.*/
        ConnectionWindowView actionTypeWindow;
        actionTypeWindow = ConnectionWindowView.initWithFrame(	160.0f,
																offset - 360 - 44,
																154,
																44 );
        actionTypeWindow.LineDown = false;

        /** action and target window 1.*/
        ConnectionWindowView windowEffect_1;
        // The effect windows tile edge to edge, 6+154=160, 160+154=314, 314+224=538 and
        // 538+96=634, and the Line flags are cleared on the sides that touch a neighbour.
        windowEffect_1 = ConnectionWindowView.initWithFrame(	6.0f,
																offset - 360,
																154,
																264 );
        windowEffect_1.LineRight = false;

        /** action and target window 2.*/
        ConnectionWindowView windowEffect_2;
        windowEffect_2 = ConnectionWindowView.initWithFrame(	160.0f,
																offset - 360,
																154,
																264 );
        windowEffect_2.LineLeft = false;
        windowEffect_2.LineRight = false;

        /** action and target window 3.*/
        ConnectionWindowView windowEffect_3;
        windowEffect_3 = ConnectionWindowView.initWithFrame(	314.0f,
																offset - 360,
																224,
																264 );
        windowEffect_3.LineLeft = false;
        windowEffect_3.LineRight = false;

        /** action and target window 4.*/
        ConnectionWindowView windowEffect_4;
        windowEffect_4 = ConnectionWindowView.initWithFrame(	538.0f,
																offset - 360,
																96,
																264 );
        windowEffect_4.LineLeft = false;

        /** return.*/
        ConnectionWindowView returnWindow;
        // Since 360-264=96, this 96-high window starts exactly where the effect windows end and
        // runs to the bottom of the frame.
        returnWindow = ConnectionWindowView.initWithFrame(	538.0f,
															offset - 96,
															96,
															96 );


        // create the array of windows which are going to be connected.
        windowArray = new ConnectionWindowView[] { nameWindow,
        											actionTypeWindow,
        											windowEffect_1,
        											windowEffect_2,
        											windowEffect_3,
        											windowEffect_4,
        											returnWindow };

        view.addView(	ConnectionWindowView.createWindowFrame( windowArray ) );

        // lineCreater must already exist here, which is why setupMenu creates it before calling
        // setWindow.
        lineCreater.createWindowLine( view, windowArray );
	}


	public void setLabelAndIcon()
	{
    	//　we get the global AppDelegate.
        AppDelegate globalData = UIApplication.getDelegate();

    	int offset;
    	offset = globalData.getFrameSize().y;

    	// The label starts 4 px below the header window's top and is 32 high, so it sits inside
    	// the 44-high window.
    	nameLabel_ = UIMaker.makeLabelWithRect(	6,
	    										offset - 360 - 40,
	    										154,
	    										32,
												view,
												null,
												null );
    	// centered.
    	nameLabel_.setFontHAlignment(1);

    	actionTypeLabel_ = UIMaker.makeLabelWithRect(	160,
	    													offset - 360 - 40,
	    													154,
	    													32,
															view,
															null,
															null );
    	// centered.
    	actionTypeLabel_.setFontHAlignment(1);
	}

	public void setButton()
	{
    	//　we get the global AppDelegate.
        AppDelegate globalData = UIApplication.getDelegate();

    	int offset;
    	offset = globalData.getFrameSize().y;

    	WordStringObject strObj = new WordStringObject();

    	// Menu list IDs for the three button captions, in tag order: damage, cure, other.
    	int[] tempButtonArray = { 920020, 920021, 920022 };

    	for ( int i = 0 ; i < 3 ; ++i )
    	{
        	strObj.SetMenuListIDwithMACRO( tempButtonArray[i] );

        	// x is 24 + 204*i, giving 24, 228 and 432; with a width of 180, each button keeps a 24
        	// px gap to the next.
        	BitmapFontButton button  = UIMaker.makeButtonWithRect( 24 + 102 * 2 * i,
	    	    													offset - 360 + 22,
	    	    													180,
	    	    													88,
	    	    													view,
																	null,
																	strObj.Get() );

        	button.tag = i;
        	button.setPushCallBack( new pushedButton() );
    	}

    	// The return button is inset 8 px from the return window's corner at (538, offset-96).
    	BitmapFontButton returnButton  = UIMaker.makeReturnButtonWithView(view, null, 546, offset - 88);
    	returnButton.tag = RETURN_BUTTON;
    	returnButton.setPushCallBack( new pushedButton() );
	}


	// open the action effect menu.
	public void Open()
	{
		open_ = true;

    	// set the label.
    	WordStringObject str = new WordStringObject();

    	// The name text is built from word type 946000 using the actor's index, so setActor must
    	// have been called.
    	str.SetWordTypeIDwithMACROwithoutRuby( 946000, pActor_.getIndex() );
    	nameLabel_.setText(str.Get());
    	nameLabel_.drawLabel();


		// visible.
		setVisible( true );

		// push the call back.
		AppBackKey.pushCallBack( new PushButton()
		{
			@Override
			public void	pushed(BitmapFontButton b)
			{
				// close.
				Close();

				// show the battle command menu again.
				menu.battle.g_BattleCommandMenu.setVisible( true );
			}
		});
	}

	// close the action effect menu.
	public void Close()
	{
		view.setVisibility( View.INVISIBLE );
		open_ = false;

		// pop the call back.
		AppBackKey.popCallBack();
	}

	// whether is open or not.
	public boolean isOpen()
	{
		return open_;
	}


	public void setVisible(boolean flag)
	{
		// The action-type header is refreshed every time the menu is shown, so it follows the
		// latest setActionType call.
		if ( flag == true )
		{
			view.setVisibility( View.VISIBLE );
			updateActionAndTargetWindow();
		}
		else
			view.setVisibility( View.INVISIBLE );


		// key.
		AppBackKey.setEnable( flag );
	}

	// remove the menu.
	public void removeBattleActionEffectMenu()
	{
		// remove from the root view.
		UIApplication.getDelegate().rootView.removeView(view);


		// remove subviews.
		UIUtility.removeSubViews( view );

		// Every reference is dropped, so setupMenu must run again before the menu can be used.
		view = null;
		windowArray = null;
		pActor_ = null;
		nameLabel_ = null;
		actionTypeLabel_ = null;

		if ( lineCreater != null )
		{
			lineCreater.reset();
			lineCreater = null;
		}
	}

	private void updateActionAndTargetWindow()
	{
		// The actor index is mapped to a party slot so the matching child of the action-and-target
		// window group is updated.
		int playerIndex =  pActor_.getIndex();

		int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( playerIndex );

    	WordStringObject str = new WordStringObject();

		// Only types 1 and 2 write text; any other type leaves both the party window and the
		// header label unchanged.
		if ( actionType_ == 1 )
		{
	    	str.SetMenuListID( 920011 );
	    	menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), null );

	    	actionTypeLabel_.setText( str.Get() );
	    	actionTypeLabel_.drawLabel();
		}

		if ( actionType_ == 2 )
		{
	    	str.SetMenuListID( 920012 );
	    	menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), null );

	    	actionTypeLabel_.setText( str.Get() );
	    	actionTypeLabel_.drawLabel();
		}
	}

	public void setActor(CharacterStatus pActor)
	{
		pActor_ = pActor;
	}

	public void setActionType(long actionType)
	{
		actionType_ = actionType;
	}


	/**
	 * One class serves all four buttons and chooses its behaviour from the pushed button's tag.
	 */
	private class pushedButton extends PushButton
	{
		@Override
		public void	pushed(BitmapFontButton b)
		{
			// Stays 0 only for a tag outside 0 to 3, in which case the count below uses
			// actionType_ alone.
			long actionCategory = 0;

			// category bits: damage = 4, cure = 8, other = 16.
			if ( b.tag == DAMAGE_BUTTON )
			{
				actionCategory = 4;
			}
			else if ( b.tag == CURE_BUTTON )
			{
				actionCategory = 8;
			}
			else if ( b.tag == OTHER_BUTTON )
			{
				actionCategory = 16;
			}
			else if ( b.tag == RETURN_BUTTON )
			{
				// close.
				Close();

				// show the battle command menu again.
				menu.battle.g_BattleCommandMenu.setVisible( true );

				return ;
			}


	    	// The query mask joins type and category bits; for example, type 1 with cure (8)
	    	// counts actions matching 9.
	    	int count = pActor_.getHaveStatusInfo().getHaveAction().getCount( actionType_ | actionCategory );

			// no effects.
			if ( count ==  0 )
	    	{
				int messageID;

				// Types 1 and 2 show different message IDs; for other types no message starts, so
				// onUpdate may re-show the menu as soon as the message window reports closed.
				switch( (int)actionType_ )
				{
				case 1:
					menu.battle.g_BattleMessageBackplate.Open();

	                // set the auto feed.
	                menu.battle.g_BattleMessageWindow.setAutoFeed(false);

					// message.
					messageID = 801115;
					menu.battle.g_BattleMessageWindow.start( messageID );
					break;

				case 2:
					menu.battle.g_BattleMessageBackplate.Open();

	                // set the auto feed.
	                menu.battle.g_BattleMessageWindow.setAutoFeed(false);

					// message.
					messageID = 801045;
					menu.battle.g_BattleMessageWindow.start( messageID );
					break;
				}

				// The menu hides without Close, so open_ stays true and the back-key callback
				// stays pushed while the message is shown.
				setVisible( false );
				messageFlag_ = true;

				return ;
	    	}


			int playerID = pActor_.getIndex();

			// set the skill selected command.
			menu.battle.g_BattleMenuContext.setActionCategory( actionCategory, playerID, actionType_ );


			// Hidden rather than closed, so the back-key callback stays on the stack and open_
			// stays true during the skill menu.
			setVisible( false );

    		// open the skill menu.
    		//-------------------------------
        	menu.battle.g_BattleMagicAndSkillMenu.setActor( pActor_ );
        	// The skill menu receives the same actor, type and category used in the count above,
        	// so it works from the same non-empty set.
        	menu.battle.g_BattleMagicAndSkillMenu.setActionType( actionType_ );

        	menu.battle.g_BattleMagicAndSkillMenu.setActionCategory( actionCategory );
        	menu.battle.g_BattleMagicAndSkillMenu.Open();
    		//-------------------------------
		}
	}
}
