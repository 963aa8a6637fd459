/*
 * Runs the battle command-input state machine and stores the command data for each party member.
 * state_ advances one step per changeNext call, from NONE through PARTY_COMMAND, PLAYER_COMMAND
 * and the camera states, and back to NONE. changePrev can step back only while members are
 * choosing commands. currentPlayer_ picks which of the four command slots the per-command getters
 * and setters touch. The next/previous search asks the PlayerParty singleton which members may
 * act, so setupCommandInput must run before each round to reset the slots and flags. Separate
 * nine-slot tables keep the last magic/skill category choice and the last target for each slot
 * across rounds.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

public class BattleMenuContext extends MemBase_Object
{
	//===========================================================================
	// const define
	//===========================================================================
	static public final int NONE = 0;
	static public final int PARTY_COMMAND = 1; // コマンド入力
	static public final int PARTY_COMMAND_END = 2;
	static public final int PLAYER_COMMAND = 3; // アクション、ターゲット選択
	static public final int PLAYER_COMMAND_END = 4;
	static public final int CAMERA_MOVE = 5; // カメラの移動開始
	static public final int CAMERA_MOVE_END = 6; // カメラの移動完了
	
	//===========================================================================
	// inner class
	//===========================================================================
	class InputCommand extends MemBase_Object
	{
		public InputCommand() {
		}

		// 回復魔法、攻撃魔法、その他スキル、道具
		int category;
		
		byte[] pad = new byte[4];
		
		// アクション番号
		public int actionIndex;

		// ソート用登録ID
		public int sortIndex;
		
		// 使用アイテム番号
		public int itemIndex;
		
		// ターゲット
		public int targetGroup;
		
		// ターゲット
		public DQCharacter pTarget;
	};
	
	// 選択した魔法
	class SelectedAction extends MemBase_Object
	{
		// アクションカテゴリ
		public long category;
	
		// 攻撃魔法
		public int damage;

		// 回復魔法
		public int cure;

		// その他
		public int other;
	};
	
	//===========================================================================
	// メンバ変数
	//===========================================================================
	InputCommand[] commands_;
	
	/**
	 * Index into commands_ and party position of the member now entering commands. It must stay
	 * below 4, the length of commands_, because every per-command accessor indexes with it.
	 */
	int currentPlayer_;
	int state_;
	
	/**
	 * When set, changeNextPlayer ends player input at once even if another member could still act.
	 * setupCommandInput clears it.
	 */
	boolean minadeinFlag_;
	/**
	 * Only stored and returned here. setupCommandInput clears it each round.
	 */
	boolean freeCamera_;
	
	/**
	 * magicActions_ is chosen by action type 1 and skillActions_ by type 2 in getSelectedAction,
	 * indexed by slot 0 to 8. Unlike commands_, setupCommandInput never resets them, so the
	 * choices carry over between rounds.
	 */
	SelectedAction[] magicActions_;
	SelectedAction[] skillActions_;
	/**
	 * Per-slot last target. Only the constructor and clearPreTarget reset it, both to 0.
	 */
	int[] preTarget_;
	
	//===========================================================================
	// コンストラクタ
	//===========================================================================
	public BattleMenuContext()
	{
		// Every entry is created up front, so the accessors never meet a null slot.
		commands_ = new InputCommand[4];
		
		int index;
		for( index = 0; index < 4; index++ ) {
			commands_[ index ] = new InputCommand();
		}
		
		magicActions_ = new SelectedAction[9];
		for( index = 0; index < 9; index++ ) {
			magicActions_[ index ] = new SelectedAction();
		}
		
		skillActions_ = new SelectedAction[9];
		for( index = 0; index < 9; index++ ) {
			skillActions_[ index ] = new SelectedAction();
		}
		
		preTarget_ = new int[9];
	}
	
	//===========================================================================
	// 公開メソッド
	//===========================================================================
	
	//---------------------------------------------------------------------------
	/**
	 	セットアップ
	*/
	//---------------------------------------------------------------------------
	public void setup()
	{
		// Resets only the state. currentPlayer_, the command slots and the flags are left as they
		// were until setupCommandInput runs.
		state_ = NONE;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	コマンド入力開始
	*/
	//---------------------------------------------------------------------------
	public void setupCommandInput()
	{
		// Input starts at member 0 without checking whether that member can act. That check is
		// made when PARTY_COMMAND advances in changeNext.
		currentPlayer_ = 0;
		state_ = PARTY_COMMAND;
		minadeinFlag_ = false;
		freeCamera_ = false;
		
		// All four slots are reset, including those of members who cannot act. A skipped member's
		// slot therefore keeps these defaults.
		for( int loop = 0; loop < 4; loop++ ) {
			commands_[ loop ].category = 5;
			commands_[ loop ].actionIndex = 0;
			commands_[ loop ].sortIndex = 0;
			commands_[ loop ].itemIndex = 0;
			
			commands_[ loop ].targetGroup = -1;
			commands_[ loop ].pTarget = null;
		}
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	次の状態へ変更
	*/
	//---------------------------------------------------------------------------
	public void changeNext()
	{
		// Each call moves exactly one step. NONE and unknown states are left unchanged.
		switch( state_ ) {
			case PARTY_COMMAND:
				// コマンド入力→コマンド入力終了
				state_ = PARTY_COMMAND_END;
				
				// 最初の人へ戻る
				currentPlayer_ = 0;
				
				// コマンド入力すべきかチェック
				PlayerParty playerParty = PlayerParty.getInstance();
				// Trace: if member 0 can act and has command type 5, currentPlayer_ stays 0.
				// Otherwise changeNextPlayer searches from member 1. If it finds, say, member 2,
				// currentPlayer_ becomes 2 and the state stays PARTY_COMMAND_END. If it finds no
				// one, the state becomes PLAYER_COMMAND_END and player input is skipped entirely.
				CharacterStatus status = playerParty.getPlayerStatus( currentPlayer_ );
				if( status.getHaveStatusInfo().isActionEnable() && 
					status.getCommandType() == 5 ) {
				}
				else {
					// 最初に見つかった人のコマンド入力へ
					changeNextPlayer();
				}
				break;
				
			case PARTY_COMMAND_END:
				// コマンド入力終了→プレイヤーコマンド
				state_ = PLAYER_COMMAND;
				break;
				
			case PLAYER_COMMAND:
				// 次へ
				changeNextPlayer();
				break;
				
			case PLAYER_COMMAND_END:
				// 終了へ
				state_ = CAMERA_MOVE;
				break;
				
			case CAMERA_MOVE:
				state_ = CAMERA_MOVE_END;
				break;
				
			case CAMERA_MOVE_END:
				state_ = NONE;
				break;
				
			default:
				break;
		}
	}
	
	//---------------------------------------------------------------------------
	/**
	 	前の状態へ変更
	*/
	//---------------------------------------------------------------------------
	public void changePrev()
	{
		// Stepping back works only between members. In every other state this does nothing.
		switch( state_ ) {
			case PLAYER_COMMAND:
				changePrevPlayer();
				break;
				
			default:
				break;
		}
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	次のプレイヤーを検索
	*/
	//---------------------------------------------------------------------------
	public void changeNextPlayer()
	{
		int next = checkNextPlayer();
		// The flag takes priority over a found member, so a set flag ends input even when next is
		// valid.
		if( next == -1 || minadeinFlag_ ) {
			// 次にいなかったらプレイヤー入力完了
			state_ = PLAYER_COMMAND_END;
		}
		else {
			// 次がいたら処理する
			currentPlayer_ = next;
		}
	}
	
	//---------------------------------------------------------------------------
	/**
	 	前のプレイヤーを検索
	*/
	//---------------------------------------------------------------------------
	public void changePrevPlayer()
	{
		int prev = checkPrevPlayer();
		// Going back past the first eligible member returns to party command input. currentPlayer_
		// is left unchanged in that case.
		if( prev == -1 ) {
			// 前がいなかったらコマンド入力へ戻る
			state_ = PARTY_COMMAND;
		}
		else {
			// 前がいたら処理する
			currentPlayer_ = prev;
		}
	}
	
	//---------------------------------------------------------------------------
	/**
	 	コマンド入力終了
	*/
	//---------------------------------------------------------------------------
	public void changeEnd()
	{
		// Jumps from any state, so the next changeNext goes straight to CAMERA_MOVE.
		state_ = PLAYER_COMMAND_END;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	現在のプレイヤーを取得
	*/
	//---------------------------------------------------------------------------
	public int getCurrentPlayer()
	{
		return currentPlayer_;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	状態を取得
	*/
	//---------------------------------------------------------------------------
	public int getState()
	{
		return state_;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	アクションインデックスを取得
	*/
	//---------------------------------------------------------------------------
	public int getActionIndex()
	{
		// This and the following accessors use the slot of currentPlayer_. A value set before
		// currentPlayer_ changes is read back from a different slot.
		return commands_[ currentPlayer_ ].actionIndex;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	アクションインデックスを設定
	*/
	//---------------------------------------------------------------------------
	public void setActionIndex( int index )
	{
		commands_[ currentPlayer_ ].actionIndex = index;
	}


	//---------------------------------------------------------------------------
	/**
	 	アイテムインデックスを取得
	*/
	//---------------------------------------------------------------------------
	public int getItemIndex()
	{
		return commands_[ currentPlayer_ ].itemIndex;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	アイテムインデックスを設定
	*/
	//---------------------------------------------------------------------------
	public void setItemIndex( int index )
	{
		commands_[ currentPlayer_ ].itemIndex = index;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	コマンドカテゴリを取得
	*/
	//---------------------------------------------------------------------------
	public int getCategory()
	{
		return commands_[ currentPlayer_ ].category;
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	指定したカテゴリのアクションを取得
	*/
	//---------------------------------------------------------------------------
	public int getAction( int slot, long type, long category )
	{
		// Category 8 reads cure, 4 reads damage and 16 reads other. Any other category returns 0.
		int action = 0;
		
		// type must be 1 or 2. Any other value yields null here, and the field read below then
		// throws NullPointerException.
		SelectedAction action_data = getSelectedAction(slot, type);
		
		switch( (int)category ) {
			case 8:
				action = action_data.cure;
				break;
				
			case 4:
				action = action_data.damage;
				break;
				
			case 16:
				action = action_data.other;
				break;
				
			default:
				break;
		}
		
		return action;
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	指定したカテゴリのアクションを設定
	*/
	//---------------------------------------------------------------------------
	public void setAction( int index, int slot, long type, long category )
	{
		// Unrecognised categories leave the entry unchanged. The same type 1 or 2 precondition as
		// getAction applies.
		SelectedAction action_data = getSelectedAction(slot, type);
		
		switch( (int)category ) {
			case 8:
				action_data.cure = index;
				break;
				
			case 4:
				action_data.damage = index;
				break;
				
			case 16:
				action_data.other = index;
				break;
				
			default:
				break;
		}		
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	選択しているアクションカテゴリを取得
	*/
	//---------------------------------------------------------------------------
	public long getActionCategory( int slot, long type )
	{
		SelectedAction action_data = getSelectedAction(slot, type);
		return action_data.category;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	選択したアクションカテゴリを設定
	*/
	//---------------------------------------------------------------------------
	public void setActionCategory( long category, int slot, long type )
	{
		SelectedAction action_data = getSelectedAction(slot, type);
		action_data.category = category;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	前回のターゲットを取得
	*/
	//---------------------------------------------------------------------------
	public int getPreTarget( int slot )
	{
		// slot must be 0 to 8, or the array access throws.
		return preTarget_[ slot ];
	}
	
	//---------------------------------------------------------------------------
	/**
	 	前回ターゲットを設定
	*/
	//---------------------------------------------------------------------------
	public void setPreTarget( int slot, int index )
	{
		preTarget_[ slot ] = index;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	前回ターゲット情報をクリア
	*/
	//---------------------------------------------------------------------------
	public void clearPreTarget()
	{
		// Resets to 0, the same value the constructor leaves.
		for( int loop = 0; loop < 9; loop++ ) {
			preTarget_[ loop ] = 0;
		}
	}
	
	//---------------------------------------------------------------------------
	/**
	 	全滅フラグを取得
	*/
	//---------------------------------------------------------------------------
	public boolean isMinadeinFlag()
	{
		return minadeinFlag_;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	全滅フラグを設定
	*/
	//---------------------------------------------------------------------------
	public void setMinadeinFlag( boolean flag )
	{
		minadeinFlag_ = flag;
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	フリーカメラフラグを取得
	*/
	//---------------------------------------------------------------------------
	public boolean isFreeCamera()
	{
		return freeCamera_;
	}
	
	//---------------------------------------------------------------------------
	/**
	 	フリーカメラフラグを設定
	*/
	//---------------------------------------------------------------------------
	public void setFreeCamera( boolean flag )
	{
		freeCamera_ = flag;		
	}
	
	//===========================================================================
	// 非公開メソッド
	//===========================================================================
	
	//---------------------------------------------------------------------------
	/**
	 	次のキャラクターが入力可能かチェック
	*/
	//---------------------------------------------------------------------------
	int checkNextPlayer()
	{
		// Scans upward from the member after currentPlayer_ for the first member whose action is
		// enabled and whose command type is 5. Example: with currentPlayer_ 1 and a party count of
		// 4, if member 2 is ineligible and member 3 is eligible, it returns 3. With currentPlayer_
		// 3, cursor starts at 4, the loop never runs, and -1 is returned.
		int cursor = currentPlayer_ + 1;
		int partyCount = PlayerParty.getInstance().getPartyCount();
		
		while( cursor < partyCount ) {

			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( cursor );
			if( status.getHaveStatusInfo().isActionEnable() && 
				status.getCommandType() == 5 ) {
				break;
			}
			cursor++;
		}
		
		if( cursor >= partyCount ) {
			cursor = -1;
		}
		return cursor;
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	前のキャラクターが入力可能かチェック
	*/
	//---------------------------------------------------------------------------
	int checkPrevPlayer()
	{
		// Scans downward for the nearest eligible earlier member. If none is found, the loop stops
		// with cursor already at -1. From currentPlayer_ 0 it returns -1 without querying the
		// party.
		int cursor = currentPlayer_ - 1;
		
		while( cursor >= 0 ) {
			
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( cursor );
			if( status.getHaveStatusInfo().isActionEnable() && 
				status.getCommandType() == 5 ) {
				break;
			}
			cursor--;
		}
		
		if( cursor == -1 ) {
			cursor = -1;
		}
		
		return cursor;
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	指定したアクションタイプから対応した情報を取得
	*/
	//---------------------------------------------------------------------------
	SelectedAction getSelectedAction( int slot, long action_type )
	{
		SelectedAction action_data = null;
		// Type 1 maps to the magic table and 2 to the skill table. Other types return null.
		switch( (int)action_type ) {
			case 1:
				action_data = magicActions_[ slot ];
				break;
				
			case 2:
				action_data = skillActions_[ slot ];
				break;
				
			default:
				break;
		}
	
		return action_data;
	}
	
	
	//---------------------------------------------------------------------------
	/**
	 	入力したコマンドをキャラクターに反映
	*/
	//---------------------------------------------------------------------------
	void applyCommand()
	{
		// コマンドカテゴリ設定
		PlayerParty playerParty = PlayerParty.getInstance();
		// The member index and the command slot index are the same number. The category, indexes
		// and target stored in the current slot are copied into that member's status.
		CharacterStatus status = playerParty.getPlayerStatus( currentPlayer_ );
		
		status.setActionCommand( 
			commands_[ currentPlayer_ ].category, 
			commands_[ currentPlayer_ ].actionIndex, 
			commands_[ currentPlayer_ ].sortIndex, 
			commands_[ currentPlayer_ ].itemIndex );
			
		// ターゲット設定
		status.setActionCommandTarget(
				commands_[ currentPlayer_ ].targetGroup,
				commands_[ currentPlayer_ ].pTarget );
	}
};
