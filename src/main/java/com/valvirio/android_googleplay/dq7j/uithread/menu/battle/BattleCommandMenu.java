/*
 * Builds and runs the battle command window for one party member: six command buttons and a return
 * button over a frame of joined windows, topped by the actor's name. setupMenu builds every view
 * once and leaves it hidden, and setActor must be called before Open, setVisible(true) or any
 * button press, since all of them read pActor_. A press either records the action on the actor and
 * writes it into that member's action-and-target window, or hides this menu and hands over to
 * another battle menu or to the message window. result tells the caller what happened: 1 after a
 * command button, 2 after return or the back key. While a message is up, onUpdate polls the
 * message window and shows this menu again once it closes.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Battle.BattleSystem.Actor.BattleActorManager;
import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

public class BattleCommandMenu extends BattleWindowBase {
	//インターフェース
	public static final int ATTACK_BUTTON = 0;	///<攻撃ボタン
	public static final int MAGIC_BUTTON = 1;	///<魔法ボタン
	public static final int SKILL_BUTTON = 2;	///<特技ボタン
	public static final int ITEM_BUTTON = 3;	///<どうぐボタン
	public static final int DEFFENCE_BUTTON = 4;	///<防御ボタン
	public static final int ESCAPE_BUTTON = 5;  //	にげる
	public static final int RETURN_BUTTON = 6;	///<戻るボタン
	/**
	 * Update sets this to 0, a command button to 1, and the return button or back key to 2;
	 * callers read it through getResult.
	 */
	int result;

	FrameLayout view;	///<ウィンドウのView
	CreateWindowLine lineCreater;
	/**
	 * Only Open and Close change this, so it can differ from isVisible: setVisible(false) hides
	 * the view but leaves open_ true.
	 */
	boolean open_;	///<ウィンドウが開いているか
	BitmapFontLabel name_;	///<キャラクタの名前
	CharacterStatus pActor_;
	/**
	 * Set when a button showed the message backplate instead of a submenu; onUpdate clears it and
	 * shows this menu again once the message window closes.
	 */
	boolean messageFlag_;	///<開閉が肩代わりされているか

	@Override
	public void setupMenu(ViewController dammy) {
		AppDelegate globalData = UIApplication.getDelegate();

		// One frame-sized layout holds every window, label and button, so the whole menu is shown
		// or hidden with a single visibility change.
		view = new FrameLayout( globalData.getContext() );

		globalData.setViewFrame( view,
			0, 0,
			globalData.getFrameSize().x,
			globalData.getFrameSize().y
			);

		globalData.rootView.addView( view );

		//	Ｌｉｎｅ用生成
		lineCreater = new CreateWindowLine();

		// Windows are added before the label and buttons, so the frame is drawn beneath them, as
		// later FrameLayout children are drawn on top.
		setWindow();
		setLabelAndIcon();
		setButton();

		// The menu starts hidden; Open must be called to show it.
		Close();

		messageFlag_ = false;
	}

	/// 各ウィンドウの設定
	void setWindow() {
		int viewHeight = UIApplication.getDelegate().getFrameSize().y;
	    // Every y is measured up from the bottom edge, so the menu stays anchored to the bottom at
	    // any frame height. Windows 1 to 3 share top viewHeight-360 and height 264, and their
	    // widths join end to end: 6+154=160, 160+378=538, 538+96=634. Line flags are turned off on
	    // the shared edges so the three draw as one panel.
	    ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame( 6, viewHeight - 360, 154, 264 );
	    commandWindow1.LineRight = false;
	    ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame( 160, viewHeight - 360, 378, 264 );
	    commandWindow2.LineLeft = false;
	    commandWindow2.LineRight = false;
	    ConnectionWindowView commandWindow3 = ConnectionWindowView.initWithFrame( 538, viewHeight - 360, 96, 264 );
	    commandWindow3.LineLeft = false;
	    // This window sits directly on top of window 1: viewHeight-404+44 = viewHeight-360. Its
	    // bottom line is switched off to join the two.
	    ConnectionWindowView commandWindow4 = ConnectionWindowView.initWithFrame( 6, viewHeight - 404, 154, 44 );
	    commandWindow4.LineDown = false;
	    ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame( 538,	viewHeight -	96, 96, 96 );
	    
	    ConnectionWindowView[] windowArray = new ConnectionWindowView[] {
	    	commandWindow1, commandWindow2, commandWindow3, commandWindow4, returnWindow
	        };
	    
		view.addView(ConnectionWindowView.createWindowFrame( windowArray ));
	    
	    lineCreater.createWindowLine(view, windowArray);
	}

	/// アイコンとラベルの設定
	void setLabelAndIcon() {
		AppDelegate globalData = UIApplication.getDelegate();
	    // The label lies inside commandWindow4, 4 pixels below its top edge, and has the same
	    // width as that window.
	    name_ = UIMaker.makeLabelWithRect(6, globalData.getFrameSize().y - 400, 154, 32, view, null, null);
	    name_.setFontHAlignment(1);
	}

	/// ボタンの設定
	void setButton() {
		AppDelegate globalData = UIApplication.getDelegate();
		final int viewHeight = globalData.getFrameSize().y;
		WordStringObject	strObj = new WordStringObject();

		// Index = j*3+i, so row j=0 carries tags 0-2 and row j=1 carries tags 3-5, matching the
		// button constants in order.
		int[] tempButtonArray = new int[]{ 920010,920011,920012,920013,920014,920015 };
	   
	    for( int i=0; i<3; i++ ) {
	    	for( int j=0; j<2; j++ ) {
	    		strObj.SetMenuListIDwithMACRO(	tempButtonArray[j*3 + i]	);
		    	// x = (i*102+12)*2 gives 24, 228 and 432; y = viewHeight-(169-j*58)*2 gives
		    	// viewHeight-338 for the first row and viewHeight-222 for the second.
		    	BitmapFontButton button = UIMaker.makeButtonWithRect( (i * 102 +12)*2, viewHeight-(169 - j * 58)*2, 180, 88,
			        view, null, strObj.Get() );
		        // The tag equals the matching constant, e.g. i=2, j=1 gives 5, ESCAPE_BUTTON;
		        // pushedButton dispatches on this value.
		        button.tag = j*3 + i;
		        button.setPushCallBack( new pushedButton() );
	    	}
	    }
		
		// Placed inside returnWindow, which starts at x 538 and y viewHeight-96. Tag 6 equals
		// RETURN_BUTTON.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(	view, null, (546), viewHeight-(88)  );
		returnButton.tag = 6;
		returnButton.setPushCallBack( new pushedButton() );
	}

	private void setPrevWindow() {
		menu.battle.g_BattleTargetMonsterMenu.setPrevWindow( this );
	}

	@Override
	public void Open() {
		open_ = true;

		this.view.setVisibility( View.VISIBLE );
		
		// Update resets result to 0 and reloads the name from pActor_, so setActor must come
		// first.
		Update();

		//	アクションウィンドウとターゲットウィンドウの設定
		updateActionAndTargetWindow();

		//	バックキー
		AppBackKey.pushCallBack( new PushButton() {
			@Override
			public void pushed( BitmapFontButton btn ) {
				// Same outcome as the return button: result 2 and the menu closes.
				result = 2;
				BattleCommandMenu.this.Close();
			}
		});
	}

	@Override
	public void Close() {
		open_ = false;

		this.view.setVisibility( View.INVISIBLE );

		messageFlag_ = false;

		AppBackKey.popCallBack();
	}

	@Override
	public boolean isOpen() {
		return open_;
	}

	public boolean isVisible() {
		return ( this.view.getVisibility() != View.INVISIBLE );
	}

	@Override
	public void setVisible(boolean flag) {
		// Only the view changes; open_ is left as it was. Update then runs for both values, which
		// also resets result to 0.
		if( flag )	this.view.setVisibility( View.VISIBLE );
		else		this.view.setVisibility( View.INVISIBLE );

		Update();

		if( flag ) {
			updateActionAndTargetWindow();
		}

		// The back-key handling is switched off while this menu is hidden and back on when it
		// reappears.
		AppBackKey.setEnable( flag );
	}

	public	void	onUpdate() {
		// Meant to be called repeatedly; it does nothing unless a button has started a message.
		if(	messageFlag_	) {
			if(	!menu.battle.g_BattleMessageWindow.isOpen()		) {
				menu.battle.g_BattleMessageBackplate.Close();
				setVisible( true );
				messageFlag_ = false;
			}
		}
	}

	private void Update() {
		result = 0;
		WordStringObject strObj = new WordStringObject();
	    // The name text is a macro lookup keyed by the actor's index and is redrawn each time.
	    strObj.SetWordTypeIDwithMACROwithoutRuby( 946000, pActor_.getIndex() );
	    name_.setText( strObj.Get() );
	    name_.drawLabel();
	}

	/**
	 * リソースの解放
	 */
	public void removeBattleCommandMenu() {
		// The view is detached before its children are removed. Afterwards Open, Close, setVisible
		// and isVisible dereference the null view, so none of them may be called.
		UIApplication.getDelegate().rootView.removeView( this.view );
		UIUtility.removeSubViews( this.view );
		this.view = null;
		
		this.pActor_ = null;
		this.name_ = null;
		
		if( this.lineCreater != null ) {
			this.lineCreater.reset();
			this.lineCreater = null;
		}
	}

	public int getResult() {
		return result;
	}
	public void setResult( int ret ){
		result = ret;
	}
	public void setActor( CharacterStatus pActor )	{
		pActor_ = pActor;
	}

	/**
	 * Runs the attack choice as the attack button does, but only while the view is visible. Each
	 * branch also plays sound effect 16777290, and this menu is passed straight to the target
	 * menu.
	 */
	public void setOutSideViewCommand() {
		if( isVisible() ) {
			menu.battle.g_BattleMenuContext.setActionIndex( 80 );
			pActor_.setActionCommand( 0, 0, 80 );
			//妖精などの全選択装備
			if(	pActor_.isAllTargetEquipment( 80 )	) {
				//全選択
				pActor_.setActionCommandTarget( -1, 0 );
				//アクションウィンドウに設定
				int actorPlayerIndex = pActor_.getIndex();
				int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( actorPlayerIndex );
				WordStringObject	str = new WordStringObject();
				str.SetMenuListID( 920010 );
				menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), null );
				DQSoundManager.getInstance().playSe(16777290);
				Close();
			}
			else if( BattleMenuUtility.countAliveEnemyGroup() >= 2 ) {
				//複数グループが存在する場合だけ、ターゲット画面を表示する
				setVisible( false );
				menu.battle.g_BattleTargetMonsterMenu.setActor( pActor_ );
				menu.battle.g_BattleTargetMonsterMenu.setPrevWindow( this );
				menu.battle.g_BattleTargetMonsterMenu.Open();
				DQSoundManager.getInstance().playSe(16777290);
			}
			else {
				//モンスターグループが１グループだけのとき
				int target = BattleMenuUtility.getAliveEnemyGroup();
				pActor_.setActionCommandTarget( target, 0 );
				//アクションウィンドウに設定
				int	monsterIndex = MonsterParty.getInstance().getMonsterIndexInGroup( target );
				MacroVariable	monsterMv = new MacroVariable();
				monsterMv.Set( 928000, monsterIndex );
				// When this check on the group's first monster is true, the target name is taken
				// from the party member returned by getMosyasIndex instead of the monster.
				boolean fake = MonsterParty.getInstance().isStatusChangeEnable( target, 0, 32 );
				if(	fake	) {
					int playerIndex = MonsterParty.getInstance().getMosyasIndex( target, 0 );
					MessageMacro.SET_MACRO_ACTOR_PARTY_FAKE_ID( playerIndex, -1 );
					monsterMv.Set( 948000, playerIndex, -1, true );
				}

		        String	monsterName = monsterMv.GetText2();
				int actorPlayerIndex = pActor_.getIndex();
				int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( actorPlayerIndex );
				
				WordStringObject	str = new WordStringObject();
				str.SetMenuListID( 920010 );

				menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), monsterName );
				DQSoundManager.getInstance().playSe(16777290);
				Close();
			}
			// Set even in the target-menu branch, where no target has been chosen yet.
			result = 1;
		}
	}

	private void updateActionAndTargetWindow() {
		//動かすキャラは外部からセットされる
		int playerIndex = pActor_.getIndex();
		// The action-and-target windows are indexed by party position, not by player index.
		int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( playerIndex );

		int commandType = pActor_.getCommandType();
		// Stays 0 for any commandType outside 0..5.
		int commandMenuID = 0;
		switch(	commandType	) {
		case 0:		//	攻撃
			commandMenuID = 920360;
			break;
		case	1:		//	呪文
			commandMenuID = 920361;
			break;
		case	2:		//	特技
			commandMenuID = 920364;
			break;
		case	3:			//	アイテム
			commandMenuID = 920362;
			break;
		case	4:		//	防御
			commandMenuID = 920363;
			break;
		case	5:		//	にげる
			commandMenuID = 920365;
			break;
		}

		MacroVariable	mv = new MacroVariable();
		mv.SetWID( commandMenuID );
		menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( mv.GetText2(), null );
		
		// For player index 1, the text written just above is cleared again with null strings.
		if(	playerIndex == 1	) {
			menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( null, null );
		}
	}

	private	class	pushedButton	extends	PushButton	{
		@Override
		public void pushed( BitmapFontButton button ) {
			if	(	button.tag == BattleCommandMenu.ATTACK_BUTTON	)	{
				menu.battle.g_BattleMenuContext.setActionIndex( 80 );
				// Records the command with 80 as the action; the target is set below in one of
				// three ways.
				pActor_.setActionCommand( 0, 0, 80 );
				//妖精などの全選択装備
				if(	pActor_.isAllTargetEquipment( 80 )	) {
					//全選択
					pActor_.setActionCommandTarget( -1, 0 );
					//アクションウィンドウに設定
					int actorPlayerIndex = pActor_.getIndex();
					int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( actorPlayerIndex );
					WordStringObject	str = new WordStringObject();
					str.SetMenuListID( 920010 );
					menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), null );
					Close();
				}
				else if( BattleMenuUtility.countAliveEnemyGroup() >= 2 ) {
					//複数グループが存在する場合だけ、ターゲット画面を表示する
					setVisible( false );
					menu.battle.g_BattleTargetMonsterMenu.setActor( pActor_ );
					// setPrevWindow registers this menu with the target menu before Open.
					setPrevWindow();
					menu.battle.g_BattleTargetMonsterMenu.Open();
				}
				else {
					//モンスターグループが１グループだけのとき
					int target = BattleMenuUtility.getAliveEnemyGroup();
					pActor_.setActionCommandTarget( target, 0 );
					//アクションウィンドウに設定
					int	monsterIndex = MonsterParty.getInstance().getMonsterIndexInGroup( target );
					MacroVariable	monsterMv = new MacroVariable();
					monsterMv.Set( 928000, monsterIndex );
					boolean fake = MonsterParty.getInstance().isStatusChangeEnable( target, 0, 32 );
					if(	fake	) {
						int playerIndex = MonsterParty.getInstance().getMosyasIndex( target, 0 );
						MessageMacro.SET_MACRO_ACTOR_PARTY_FAKE_ID( playerIndex, -1 );
						monsterMv.Set(	948000, playerIndex, -1, true	);
					}

			        String monsterName = monsterMv.GetText2();
					int actorPlayerIndex = pActor_.getIndex();
					int partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( actorPlayerIndex );
					WordStringObject	str = new WordStringObject();
					str.SetMenuListID( 920010 );
					menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), monsterName );
					Close();
				}
			}
			else	if	(	button.tag == BattleCommandMenu.MAGIC_BUTTON )	{	//	魔法
				setVisible( false );
				// Magic and skill share this check and differ only in the message ID and action
				// type (1L or 2L). The menu is already hidden in both branches.
				if	(	HaveAction.isSkillMagicDisable()	)	{
					menu.battle.g_BattleMessageBackplate.Open();
					menu.battle.g_BattleMessageWindow.setAutoFeed( false );
					menu.battle.g_BattleMessageWindow.start( 801138 );
					messageFlag_ = true;
				}
				else {
					menu.battle.g_BattleActionEffectMenu.setActor( pActor_ );
					menu.battle.g_BattleActionEffectMenu.setActionType( 1L );
					menu.battle.g_BattleActionEffectMenu.Open();
					}
			}
			else	if	(	button.tag == BattleCommandMenu.SKILL_BUTTON	)	{	//	特技
				setVisible( false );
				if	(	HaveAction.isSkillMagicDisable()	)	{	//	特技封印中
					menu.battle.g_BattleMessageBackplate.Open();
					menu.battle.g_BattleMessageWindow.setAutoFeed( false );
					menu.battle.g_BattleMessageWindow.start( 801140 );
					messageFlag_ = true;
				}
				else {
					menu.battle.g_BattleActionEffectMenu.setActor( pActor_ );
					menu.battle.g_BattleActionEffectMenu.setActionType( 2L );
					menu.battle.g_BattleActionEffectMenu.Open();
				}
			}
			else	if	(	button.tag == BattleCommandMenu.ITEM_BUTTON	)	{	//	アイテム
				setVisible( false );
				// Zero items shows a message instead of the item menu. The actor macro is set
				// first so the message can use the actor.
				int count = pActor_.getHaveStatusInfo().getHaveItem().getCount();
				if	(	count	!= 0 )	{	//	アイテムが1つ以上あるなら
					menu.battle.g_BattleItemMenu.setActor( pActor_ );
					menu.battle.g_BattleItemMenu.Open();
				}
				else {	//	アイテムが0個の場合はメッセージバックを出して閉じる
                    MessageMacro.SET_MACRO_ACTOR( pActor_.getIndex() );
                    menu.battle.g_BattleMessageBackplate.Open();
                    menu.battle.g_BattleMessageWindow.setAutoFeed( false );
                    menu.battle.g_BattleMessageWindow.start( 801049 );
                    setVisible( false );
                    messageFlag_ = true;
				}
			}
			else	if	(	button.tag == BattleCommandMenu.DEFFENCE_BUTTON	)	{	//	ぼうぎょ
				// Defending records action 81. The target is the DQCharacter of the context's
				// current player, not taken from pActor_.
				menu.battle.g_BattleMenuContext.setActionIndex( 81 );
				pActor_.setActionCommand( 1, 0, 81 );
				int currentPlayer = menu.battle.g_BattleMenuContext.getCurrentPlayer();
				DQCharacter	chara = PlayerParty.getInstance().getPlayerDQCharacter( currentPlayer );
				pActor_.setActionCommandTarget( 0, chara );
				int	playerIndex = pActor_.getIndex();
				int	partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex( playerIndex );
				WordStringObject	str = new WordStringObject();
				// 920014 is the same ID used for this button's own label, tempButtonArray[4].
				str.SetMenuListID( 920014 );
				menu.battle.g_ActionAndTargetWindowGroup.getChild( partyArrayIndex ).setString( str.Get(), null );
				Close();
			}
			else	if	(	button.tag == BattleCommandMenu.ESCAPE_BUTTON	)	{	//	にげる
				// Escape records nothing on pActor_; it is handed to the actor manager.
				BattleActorManager.getSingleton().setEscape();
				Close();
			}
			else	if	(	button.tag == BattleCommandMenu.RETURN_BUTTON	)	{	//	もどる
				result = 2;
				Close();
				// Returning early keeps result at 2 so the final assignment cannot overwrite it.
				return;
			}

			// Every other branch reaches this point, including those that only opened a submenu or
			// a message. So 1 means a command button was pressed, not that the actor's command is
			// final.
			result = 1;
		}
	}
}
