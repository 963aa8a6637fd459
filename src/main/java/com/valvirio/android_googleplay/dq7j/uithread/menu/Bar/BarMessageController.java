/*
 * Starts bar and save messages in the shared message window and remembers which text ID is
 * showing. startBarMessage and startSaveMessage each look up a text ID and a voice flag, choose an
 * action code for the message index, and set macros. Both then hand off to startMessage, which
 * opens or reopens the window, queues the text, applies the action and records msgID_.
 * getBarMessage and getSaveMessage map the recorded text ID back to a message index. isEnd and
 * getYesNoResult only read the window's state.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7SpecialSaveMessage;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7BarMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

public class BarMessageController extends MemBase_Object
{
	/**
	 * Static, so every instance shares it; setSaveMessageMacro overwrites it on each call before
	 * passing its text on as the play-time macro.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	/**
	 * Text ID last given to startMessage; it is 0 until a message starts and feeds getMessageID
	 * and both reverse lookups.
	 */
	private int msgID_;
	
	public void startBarMessage( int msg_ )
	{
		// Keeps this default of 3 only when msg_ matches no case below.
		int startType = 3;
		boolean voiceSe = false;
	
		// The record is read by index msg_ before the switch checks that index, so the table must
		// contain msg_.
		DQ7BarMessage data = DQ7BarMessage.getRecord( msg_ );
		int message = (int)data.getMessage();
		// Any non-zero vocal-sound value turns voice on.
		if ( data.getVocalSound() != 0 )	{ voiceSe = true; }
		else							{ voiceSe = false; }
		
		// Covers every bar message index from 19 to 154 with an action code. For example, 23 gives
		// 8, 25 gives 0 and 140 gives 6. Any other index reaches the assert with startType still
		// 3.
		switch ( msg_ )
		{
		case 19:
			startType = 2;
			break;

		case 20:
			startType = 2;
			break;

		case 21:
			startType = 3;
			break;

		case 22:
			startType = 1;
			break;

		case 23:
			startType = 8;
			break;

		case 24:
			startType = 2;
			break;

		case 25:
			startType = 0;
			break;

		case 26:
			startType = 0;
			break;

		case 27:
			startType = 2;
			break;

		case 28:
			startType = 2;
			break;

		case 29:
			startType = 2;
			break;

		case 30:
			startType = 0;
			break;

		case 31:
			startType = 2;
			break;

		case 32:
			startType = 2;
			break;

		case 33:
			startType = 2;
			break;

		case 34:
			startType = 2;
			break;

		case 35:
			startType = 2;
			break;

		case 36:
			startType = 2;
			break;

		case 37:
			startType = 2;
			break;

		case 38:
			startType = 2;
			break;

		case 39:
			startType = 2;
			break;

		case 40:
			startType = 2;
			break;

		case 41:
			startType = 2;
			break;

		case 42:
			startType = 2;
			break;

		case 43:
			startType = 5;
			break;

		case 44:
			startType = 2;
			break;

		case 45:
			startType = 0;
			break;

		case 46:
			startType = 5;
			break;

		case 47:
			startType = 2;
			break;

		case 48:
			startType = 0;
			break;

		case 49:
			startType = 2;
			break;

		case 50:
			startType = 2;
			break;

		case 51:
			startType = 5;
			break;

		case 52:
			startType = 2;
			break;

		case 53:
			startType = 5;
			break;

		case 54:
			startType = 5;
			break;

		case 55:
			startType = 2;
			break;

		case 56:
			startType = 2;
			break;

		case 57:
			startType = 8;
			break;

		case 58:
			startType = 3;
			break;

		case 59:
			startType = 2;
			break;

		case 60:
			startType = 2;
			break;

		case 61:
			startType = 2;
			break;

		case 62:
			startType = 3;
			break;

		case 63:
			startType = 0;
			break;

		case 64:
			startType = 5;
			break;

		case 65:
			startType = 3;
			break;

		case 66:
			startType = 8;
			break;

		case 67:
			startType = 3;
			break;

		case 68:
			startType = 2;
			break;

		case 69:
			startType = 0;
			break;

		case 70:
			startType = 2;
			break;

		case 71:
			startType = 2;
			break;

		case 72:
			startType = 2;
			break;

		case 73:
			startType = 2;
			break;

		case 74:
			startType = 2;
			break;

		case 75:
			startType = 2;
			break;

		case 76:
			startType = 5;
			break;

		case 77:
			startType = 0;
			break;

		case 78:
			startType = 4;
			break;

		case 79:
			startType = 3;
			break;

		case 80:
			startType = 8;
			break;

		case 81:
			startType = 2;
			break;

		case 82:
			startType = 5;
			break;

		case 83:
			startType = 0;
			break;

		case 84:
			startType = 2;
			break;

		case 85:
			startType = 7;
			break;

		case 86:
			startType = 5;
			break;

		case 87:
			startType = 2;
			break;

		case 88:
			startType = 2;
			break;

		case 89:
			startType = 2;
			break;

		case 90:
			startType = 3;
			break;

		case 91:
			startType = 8;
			break;

		case 92:
			startType = 2;
			break;

		case 93:
			startType = 5;
			break;

		case 94:
			startType = 8;
			break;

		case 95:
			startType = 2;
			break;

		case 96:
			startType = 5;
			break;

		case 97:
			startType = 0;
			break;

		case 98:
			startType = 2;
			break;

		case 99:
			startType = 2;
			break;

		case 100:
			startType = 2;
			break;

		case 101:
			startType = 5;
			break;

		case 102:
			startType = 2;
			break;

		case 103:
			startType = 2;
			break;

		case 104:
			startType = 2;
			break;

		case 105:
			startType = 2;
			break;

		case 106:
			startType = 2;
			break;

		case 107:
			startType = 5;
			break;

		case 108:
			startType = 2;
			break;

		case 109:
			startType = 2;
			break;

		case 110:
			startType = 0;
			break;

		case 111:
			startType = 0;
			break;

		case 112:
			startType = 5;
			break;

		case 113:
			startType = 2;
			break;

		case 114:
			startType = 2;
			break;

		case 115:
			startType = 0;
			break;

		case 116:
			startType = 5;
			break;

		case 117:
			startType = 0;
			break;

		case 118:
			startType = 2;
			break;

		case 119:
			startType = 0;
			break;

		case 120:
			startType = 5;
			break;

		case 121:
			startType = 2;
			break;

		case 122:
			startType = 2;
			break;

		case 123:
			startType = 0;
			break;

		case 124:
			startType = 4;
			break;

		case 125:
			startType = 5;
			break;

		case 126:
			startType = 5;
			break;

		case 127:
			startType = 2;
			break;

		case 128:
			startType = 2;
			break;

		case 129:
			startType = 3;
			break;

		case 130:
			startType = 0;
			break;

		case 131:
			startType = 2;
			break;

		case 132:
			startType = 5;
			break;

		case 133:
			startType = 2;
			break;

		case 134:
			startType = 2;
			break;

		case 135:
			startType = 2;
			break;

		case 136:
			startType = 3;
			break;

		case 137:
			startType = 2;
			break;

		case 138:
			startType = 0;
			break;

		case 139:
			startType = 5;
			break;

		case 140:
			startType = 6;
			break;

		case 141:
			startType = 3;
			break;

		case 142:
			startType = 2;
			break;

		case 143:
			startType = 2;
			break;

		case 144:
			startType = 2;
			break;

		case 145:
			startType = 3;
			break;

		case 146:
			startType = 3;
			break;

		case 147:
			startType = 3;
			break;

		case 148:
			startType = 3;
			break;

		case 149:
			startType = 3;
			break;

		case 150:
			startType = 4;
			break;

		case 151:
			startType = 3;
			break;

		case 152:
			startType = 3;
			break;

		case 153:
			startType = 5;
			break;

		case 154:
			startType = 3;
			break;

		default:
			DebugLog.ASSERT( false, "unexpected bar message!!!" );
			break;

		}

		setBarMessageMacro();

		startMessage( message, startType, voiceSe );
	}

	public void startSaveMessage( int msg_ )
	{
		int startType = 3;
		int message = 0;
		boolean voiceSe = false;

		// The table size decides whether msg_ is read from the table or from the fixed cases
		// below.
		int SAVE_MESSAGE_ARRAY_SIZE = (int)DQ7SpecialSaveMessage.getArraySize();
		
		// An index inside the table takes its text ID from getMessage1 and its voice flag from the
		// record.
		if ( msg_ < SAVE_MESSAGE_ARRAY_SIZE )
		{
			DQ7SpecialSaveMessage data = DQ7SpecialSaveMessage.getRecord( msg_ );
			message = (int)data.getMessage1();
			if ( data.getVocalSound() != 0 )	{ voiceSe = true; }
			else							{ voiceSe = false; }
		}
		else
		{
			// テーブル外のメッセージ
			switch( msg_ )
			{
				// Only 32, 33 and 34 have fixed text IDs here, and voice stays off for them; any
				// other index past the table leaves message at 0.
				case 32:	message = 844065; break;
				case 33:	message = 844067; break;
				case 34:	message = 844069; break;
				default:
					break;
			}
		}

		// The action code depends only on msg_, whichever source supplied the text. For example, 3
		// gives 8, 33 gives 5 and 38 gives 7; unlisted indices assert and keep 3.
		switch ( msg_ )
		{
		case 3:
			startType = 8;
			break;

		case 4:
			startType = 8;
			break;

		case 5:
			startType = 8;
			break;

		case 32:
			startType = 0;
			break;

		case 33:
			startType = 5;
			break;

		case 34:
			startType = 5;
			break;

		case 38:
			startType = 7;
			break;

		default:
			DebugLog.ASSERT( false, "unexpected bar message!!!" );
			break;

		}

		// The save id, hero name and play-time macros are set before startMessage queues the text.
		setSaveMessageMacro();

		startMessage( message, startType, voiceSe );
	}

	public boolean isEnd()
	{
		boolean result = menu.system.g_MessageWindow.isStatEnd();
		return result;
	}

	public int getMessageID()
	{
		return msgID_;
	}

	/**
	 * Scans the whole bar table with no early exit, so the last index whose text ID equals msgID_
	 * wins. If indices 5 and 9 share msgID_, the result is 9. The result is 0 both for index 0 and
	 * when nothing matches.
	 */
	public int getBarMessage()
	{
		int msg = 0;
		int BAR_MESSAGE_ARRAY_SIZE = (int)DQ7BarMessage.getArraySize();

		for ( int i = 0; i < BAR_MESSAGE_ARRAY_SIZE; i++ )
		{
			DQ7BarMessage data = DQ7BarMessage.getRecord( i );
			if ( data.getMessage() == msgID_ )		{ msg = i; }
		}
		return msg;
	}

	/**
	 * Works like getBarMessage on the save table. The three fixed text IDs are checked afterwards
	 * and override the scan, so indices 32 to 34 from startSaveMessage map back to themselves.
	 */
	public int getSaveMessage(){
		int msg = 0;

		final int SAVE_MESSAGE_ARRAY_SIZE = (int)DQ7SpecialSaveMessage.getArraySize();

		for ( int i = 0; i < SAVE_MESSAGE_ARRAY_SIZE; i++ )
		{
			DQ7SpecialSaveMessage data = DQ7SpecialSaveMessage.getRecord( i );
			if ( data.getMessage1() == msgID_ )		{ msg = i; }
		}
		
		if ( msgID_ == 844065 ) { msg = 32; }
		if ( msgID_ == 844067 ) { msg = 33; }
		if ( msgID_ == 844069 ) { msg = 34; }
			
		return msg;
	}

	public int getYesNoResult()
	{
		int MessageWindow =menu.system.g_MessageWindow.GetYesNoResult();
		return MessageWindow;
	}

/// メッセージ開始
	private void startMessage( int msgID_, int msgAct_, boolean voiceSe_ )
	{
		/// メッセージが開いていたら開き直す
		if ( menu.system.g_MessageWindow.isOpen() ){
			// An already open window is reopened with argument 0 instead of being opened again;
			// either way the text is then queued below.
			menu.system.g_MessageWindow.ReOpenMessage( 0 );
		}
		else
		{
			menu.system.g_MessageWindow.OpenMessage();
		}

		// The message, its action and the voice setting are applied in that order to the window
		// just opened.
		menu.system.g_MessageWindow.AddMessage( msgID_, 1 );

		// メッセージの各動作を決定
		menu.system.g_MessageWindow.SetMessageAction( msgAct_ );

		message.g_Message.enableVoice( voiceSe_ );

		// this. is needed because the parameter shadows the field of the same name; the field is
		// written only after the window has the message.
		this.msgID_ = msgID_;
	}


	// バーメニューメッセージ用マクロセット
	private void setBarMessageMacro()
	{
		// マクロがないのでなにも無し
	}


	// セーブデータメッセージ用マクロセット
	private void setSaveMessageMacro()
	{
		// 選択されたセーブデータ
		int saveID;
		// The selected log menu item is used as the save slot index for the hero name and play
		// time lookups below.
		saveID = menu.bar.g_BarMenuContext.getLogMenuItem();
		MessageMacro.SET_MACRO_SAVE_ID( saveID );

		// 主人公の名前
		String heroName = GlobalStatus.getSystemSaveData().getHeroName( saveID );
		MessageMacro.SET_MACRO_LOG_HERO( heroName );

		// 合計プレイ時間
		int playTime;
		int hour;
		int minute;
		// The stored play time is one packed int; the GameStatus helpers split it into hours and
		// minutes.
		playTime = (int)GlobalStatus.getSystemSaveData().getPlayTime( saveID );
		hour = GameStatus.EXTRACT_HOUR( playTime );
		minute = GameStatus.EXTRACT_MINUTE( playTime );

		WordStringObject objColon = new WordStringObject(); 
		objColon.SetMenuListID( 942001 );
		// Minutes are padded to two digits and hours are not, with the word from menu list ID
		// 942001 between them. For example, hour 12 and minute 5 give 12, that word, then 05.
		messStrObj.Set( String.format( "%d%s%02d", hour, objColon.Get(), minute ));
		MessageMacro.SET_MACRO_PLAY_TIME( messStrObj.Get() );
	}
}
