/*
 * Drives the battle command menu once per frame from the shared g_BattleMenuContext state. It
 * opens the top menu, command menu and monster-name windows, then advances the context when a menu
 * reports a result. onOpen adds a tap view to the root view. tapFlag_ is public so it can be
 * raised between frames; onUpdate reads it and clears it at the end of every call. start resets
 * command input and ends at once if no member can act, and isEnd reports done once the state is
 * back to NONE or the menu is closed. Status windows are refreshed whenever member display info or
 * the party count changes.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Battle.BattleSystem.Actor.BattleActorManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.camera.DQCameraManager;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.MenuViewInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class BattleMenuMain extends MemBase_Object
{
	public boolean tapFlag_;
	
	/**
	 * Last party count seen by detectRefresh. onOpen seeds it from a count that includes battle
	 * NPCs, while detectRefresh compares it against getPlayerCharacterCount. If the two differ,
	 * the first update forces a refresh.
	 */
	int prePartyCount_;
	
	boolean open_;
	
	UIBattleMenuMain tapView;
	
	boolean detectRefresh()
	{
		// Returns true if any member's reflect-end flag was false or if the party count changed.
		// Either change triggers a refresh.
		boolean bUpdateFlag = false;
		int count = PlayerParty.getInstance().getPlayerCharacterCount();
		for( int i = 0; i < count; i++ ) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( i );
			if( status != null ) {
				MenuViewInfo menuViewInfo = status.getHaveStatusInfo().getMenuViewInfo();

				if( menuViewInfo.isReflectEndFlag() == false ) {
					bUpdateFlag = true;
					// Setting the flag consumes the change, so the same change does not refresh
					// again on the next frame.
					menuViewInfo.setReflectEndFlag( true );
				}
			}
		}
		
		if( prePartyCount_ != count ) {
			bUpdateFlag = true;
			prePartyCount_ = count;
		}
		return bUpdateFlag;
	}

	
	public void onOpen() 
	{
		prePartyCount_ = PlayerParty.getInstance().getPlayerCharacterWithBattleNpcCount();
		menu.battle.g_BattleMenuContext.setup();
		
		AppDelegate g = UIApplication.getDelegate();
		
		// A fresh view is created on each open, and onClose removes it and drops the reference.
		tapView = new UIBattleMenuMain( g.getContext() );

		// The view spans the full frame width, starts 320 down, and is 680 shorter than the frame.
		g.setViewFrame( tapView, 0.0f, 320.0f, g.getFrameSize().x, g.getFrameSize().y - 680 );
		
		g.rootView.addView( tapView );
		
		open_ = true;
		tapFlag_ = false;
	}
	
	public void onClose() 
	{
		open_ = false;
		UIApplication.getDelegate().rootView.removeView( tapView );
		tapView = null;
	}
	
	public void onDraw() 
	{

	}

	public void onUpdate()
	{
		int state = menu.battle.g_BattleMenuContext.getState();
		
		switch( state ){
			case BattleMenuContext.NONE:
				tapView.setVisibility( View.INVISIBLE );
				break;
				
			case BattleMenuContext.PARTY_COMMAND:
				tapView.setVisibility( View.VISIBLE );
				
				// Order matters: a tap closes the top menu with result 1, so the check below sees
				// it closed in the same frame and advances the context.
				if( menu.battle.g_BattleTopMenu.isOpen() &&
						menu.battle.g_BattleTopMenu.isVisible() && tapFlag_ ) {
					// topMenuが表示中にタップされたら閉じる
					menu.battle.g_BattleTopMenu.setResult( 1 );
					menu.battle.g_BattleTopMenu.Close();
					// 決定音
					final DQSoundManager SIU = DQSoundManager.getInstance();
					SIU.playSe( 16777290 );
				}

				if( !menu.battle.g_BattleTopMenu.isOpen() ) {
					// Result 0 opens the top menu, 1 advances or ends input if an escape
					// succeeded, and 2 only resets. Resetting to 0 means that if changePrev later
					// returns to PARTY_COMMAND, the top menu opens again.
					int result = menu.battle.g_BattleTopMenu.getResult();
					switch( result ) {
						case 0:
							menu.battle.g_BattleTopMenu.Open();
							menu.common.g_CommonStatusWindowGroup.resetChildren();
							break;
						case 1:
							if( BattleActorManager.getSingleton().isEscape() ) {
								// 逃走が成功していたら何もせず、コマンドも選択させずに戦闘終了
								menu.battle.g_BattleMenuContext.changeEnd();
							} else {
								menu.battle.g_BattleMenuContext.changeNext();
							}
							menu.battle.g_BattleTopMenu.setResult( 0 );
							break;
						case 2:
							menu.battle.g_BattleTopMenu.setResult( 0 );
							break;
						default: break;
					}
				}
				break;
				
			case BattleMenuContext.PARTY_COMMAND_END:
				// 通過
				menu.battle.g_BattleMenuContext.changeNext();
				break;
				
			case BattleMenuContext.PLAYER_COMMAND:

				tapView.setVisibility( View.VISIBLE );
				
				// The target menu takes precedence over the command menu when both are open.
				if( menu.battle.g_BattleTargetMonsterMenu.isOpen() && tapFlag_ ) {
					menu.battle.g_BattleTargetMonsterMenu.setOutSideViewCommand();
				} else if( menu.battle.g_BattleCommandMenu.isOpen() && tapFlag_ ) {
					menu.battle.g_BattleCommandMenu.setOutSideViewCommand();
				}
				
				if( !menu.battle.g_BattleCommandMenu.isOpen() ) {
					int result = menu.battle.g_BattleCommandMenu.getResult();
					switch( result ) {
						case 0:
						{
							// 現在のプレイヤーのコマンドメニューを開く
							int actorNo = menu.battle.g_BattleMenuContext.getCurrentPlayer();
							PlayerParty playerParty = PlayerParty.getInstance();

							CharacterStatus cs = playerParty.getPlayerStatus( actorNo );
							menu.battle.g_BattleCommandMenu.setActor( cs );
							menu.battle.g_BattleCommandMenu.Open( );
							menu.battle.g_BattleMonsterNameWindowGroup.Open( );
							break;
						}
						case 1:
							if( BattleActorManager.getSingleton().isEscape() ) {
								// 逃走が成功していたら何もせず、コマンドも選択させずに戦闘終了
								menu.battle.g_BattleMenuContext.changeEnd();
							} else {
								menu.battle.g_BattleMenuContext.changeNext();
							}
							
							// The reset to 0 makes the next frame reopen the menu, now for the new
							// currentPlayer_.
							menu.battle.g_BattleCommandMenu.setResult( 0 );
							menu.battle.g_BattleMonsterNameWindowGroup.Close( );
							break;
						case 2:
							menu.battle.g_BattleCommandMenu.setResult( 0 );
							// This may return the state to PARTY_COMMAND if no earlier member can
							// act.
							menu.battle.g_BattleMenuContext.changePrev();
							menu.battle.g_BattleMonsterNameWindowGroup.Close( );
							break;
						default: break;
							
					}
				}
				break;
			case BattleMenuContext.PLAYER_COMMAND_END:
				menu.battle.g_BattleMenuContext.changeNext();
				menu.common.g_CommonStatusWindowGroup.resetChildren();
				break;
				
			case BattleMenuContext.CAMERA_MOVE:
				// The state can stay here for many frames until the camera manager reports that
				// the move has ended.
				if( DQCameraManager.getInstance().isEndMoveCamera() ) {
					menu.battle.g_BattleMenuContext.changeNext();
				}
				break;
				
			case BattleMenuContext.CAMERA_MOVE_END:
				menu.battle.g_BattleMenuContext.changeNext();				
				break;
			default: break;
			
		}
		
		// Runs every frame after the state handling, whatever the state.
		if( detectRefresh() ) {
			// 更新されたメッセージ全てをリフレッシュ
			menu.common.g_CommonStatusWindowGroup.resetChildren();
			
			// 更新されたアクション名以外に、未選択、全滅の表示も必要
			menu.battle.g_ActionAndTargetWindowGroup.resetChildren();

			menu.common.g_CommonStatusWindowGroup.onUpdate();
		}
		
		// Cleared so a tap counts for one update only.
		tapFlag_ = false;
	}
	

	public boolean isOpen()
	{
		return open_;
	}
	public void Open()
	{
		onOpen();
	}
	public void Close()
	{
		onClose();
	}

	public void start()
	{
		// Order matters: onOpen calls setup, which sets NONE. setupCommandInput must run
		// afterwards to set PARTY_COMMAND.
		if( isOpen() == false ) {
			Open();
		}

		// コマンド入力の開始
		menu.battle.g_BattleMenuContext.setupCommandInput();
		// コマンドメニューの結果をリセット
		menu.battle.g_BattleCommandMenu.setResult( 0 );

		// 味方の一人以上が行動可能かチェック
		boolean bActionEnable = false;
		int count = PlayerParty.getInstance().getPartyCount();
		// Only action-enabled is checked, not command type. If no member can act, changeEnd skips
		// straight to PLAYER_COMMAND_END.
		for( int i = 0; i < count; ++i ) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( i );
			if( ( status.getHaveStatusInfo().isActionEnable() == true ) ) {
				bActionEnable = true;
			}
		}

		if( bActionEnable == false ) {
			menu.battle.g_BattleMenuContext.changeEnd();
		}
	}
	

	public boolean isEnd(){
		int state = menu.battle.g_BattleMenuContext.getState();	
		
		if( state == BattleMenuContext.NONE ) {
			return true;
		}
		return !isOpen();
	}
	
	/**
	 * For each party member, picks a text ID from the command type (0 to 5), builds the text, and
	 * writes it to the window at the position PlayerPartyUtility maps the member's index to.
	 */
	public void updateUnderScreenInfo()
	{
		PlayerParty playerParty = PlayerParty.getInstance();
		int count = playerParty.getPartyCount();
		for( int i = 0; i < count; ++i ) {
			CharacterStatus status = playerParty.getPlayerStatus( i );
			int commandType = status.getCommandType();
			MacroVariable mv = new MacroVariable();
			switch( commandType ) {
			case 0:
				mv.SetWID( 920360 );
				
				break;
			case 1:
				mv.SetWID( 920361 );
				
				break;
			case 2:
				mv.SetWID( 920364 );	
				
				break;
			case 3:
				mv.SetWID( 920362 );	
				
				break;
			case 4:
				mv.SetWID( 920363 );	
				
				break;
			case 5:
				mv.SetWID( 920365 );	
				break;
			default:break;
			}
			
			int playerIndex = status.getIndex();
			int renewalPlayerIndex = PlayerPartyUtility.getPartyPositionArrayIndex( playerIndex );
			
			menu.battle.g_ActionAndTargetWindowGroup.getChild( renewalPlayerIndex ).setString( mv.GetText2(), null );

			// This tests the status index, not the loop counter. That member's string is set above
			// and then cleared here.
			if( playerIndex == 1 ) {
				// このプレイヤーは表示なし
				menu.battle.g_ActionAndTargetWindowGroup.getChild( renewalPlayerIndex ).setString( null, null );
			} 
		}
	}

	public boolean isFreeCamera()
	{
		return menu.battle.g_BattleMenuContext.isFreeCamera();
	}

	public void setAllBattleMenuVisible(boolean bVisible) {
	}
}
