/*
 * Battle menu that lists the acting character's spells or skills four to a page, each with its MP
 * cost, plus a description of the slot under the cursor, and turns a confirmed slot into a
 * recorded action command with a target. setupMenu builds every view once and leaves it hidden.
 * The caller must set the actor, action type and category before Open, because onOpen reads them
 * to count, page and label the actions. A confirm either fixes the target at once and closes this
 * menu with the command and effect menus, or hides it and hands over to a player or monster target
 * menu, or shows a blocking message that onUpdate later clears. State is shared through the global
 * menu.battle objects.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Locale;

public class BattleMagicAndSkillMenu extends BattleWindowBase{

	private static final int WINDOW_NAME_HEIGHT = 22;
	private static final int WINDOW_TEXT_WIDTH = 266;
	private static final int WINDOW_1_X = 3;
	private static final int WINDOW_2_X = 80;
	private static final int WINDOW_3_X = 157;
	private static final int WINDOW_4_X = 200;
	private static final int WINDOW_5_X = 269;
	private static final int WINDOW_1_WIDTH = 77;
	private static final int WINDOW_2_WIDTH = 77;
	private static final int WINDOW_3_WIDTH = 43;
	private static final int WINDOW_4_WIDTH = 69;
	private static final int WINDOW_5_WIDTH = 48;
	private static final int WINDOW_Y = 180;
	private static final int WINDOW_HEIGHT = 132;
	private static final int WINDOW_NAME_Y = 202;

	
	/**
	 * Button tags: 0 to 3 are the four action slots of the current page, in the same order as the
	 * slot lists; the pushed handler treats any tag below 4 as a slot.
	 */
	private static final int BUTTON1 = 0;
	private static final int BUTTON2 = 1;
	private static final int BUTTON3 = 2;
	private static final int BUTTON4 = 3;
	private static final int LEFT_BUTTON = 4;
	private static final int RIGHT_BUTTON = 5;
	private static final int RETURN_BUTTON = 6;
	
	FrameLayout view;
	/**
	 * Cleared by inputOK when the target is fixed without another menu, which makes inputOK close
	 * this menu; it stays true while a target menu or message is showing.
	 */
	boolean open_;
	CharacterStatus pActor_;
	/**
	 * Type and category are joined with bitwise OR into the one filter passed to getCount and
	 * getAction.
	 */
	long actionType_;
	long actionCategory_;
	BitmapFontLabel nameLabel_;
	BitmapFontLabel titleLabel_;
	BitmapFontLabel pageLabel_;
	BitmapFontLabel textLabel_;
	BitmapFontButton leftButton_;
	BitmapFontButton rightButton_;
	/**
	 * Slot within the page, 0 to 3; the absolute action position is (page_ - 1) * 4 + cursor_.
	 */
	int cursor_;
	/**
	 * One-based page number; the last page is (actionCount_ - 1) / 4 + 1.
	 */
	int page_;
	int actionCount_;
	boolean initializedCursor_;
	/**
	 * Set when inputOK starts a message window and hides this menu; onUpdate polls it to bring the
	 * menu back.
	 */
	boolean messageFlag_;
	
	ConnectionWindowView[] windowArray_;
	CreateWindowLine lineCreater_;
	ArrayList<BitmapFontLabel> actionLabelArray_;	//アクションの名前
	ArrayList<BitmapFontLabel> mpTextLabelArray_;	//アクションのラベル
	ArrayList<BitmapFontLabel> mpNumLabelArray_;	//アクションのポイント数字
	ArrayList<BitmapFontButton> actionButtonArray_;	//ボタン
	
	/**
	 * Shared by all instances and refilled before each use, so the text from Get() must be read
	 * right after the ID is set.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	static WordStringObject wordStrObj = new WordStringObject();
	private static final int ACTION_ID_MINADEIN = 20;	//みなでいんのID

	////////////////////////
	//タグ処理付き独自ボタン//
	////////////////////////
	private class pushedButton extends PushButton{
		@Override
		public void pushed(BitmapFontButton button){
			// Tapping the slot that is already highlighted confirms it; tapping any other slot
			// only moves the highlight there.
			if(button.tag < 4){
				if(cursor_ == button.tag){
					inputOK();
				}else{
					cursorChange(button.tag);
				}
			}else if(button.tag == LEFT_BUTTON){		//←ボタン
				// Paging wraps: with 9 actions there are (9 - 1) / 4 + 1 = 3 pages, so going left
				// from page 1 lands on page 3.
				page_--;
				if(page_ == 0){
					page_ = (actionCount_ - 1) / 4 + 1;
				}
				pageChange();
				// After a page change the highlight always restarts at the first slot, which
				// pageChange has just un-highlighted.
				cursorChange(0);
			}else if(button.tag == RIGHT_BUTTON){	//→ボタン
				page_++;
				if(page_ > (actionCount_ - 1) / 4 + 1){
					page_ = 1;
				}
				pageChange();
				cursorChange(0);
			}else if(button.tag == RETURN_BUTTON){	//もどるボタン
				// Leaving with the return button hides this menu and shows the effect menu that
				// opened it again.
				BattleMagicAndSkillMenu.this.Close();
				menu.battle.g_BattleActionEffectMenu.setVisible(true);
			}
		}
	}

	@Override
	public void setupMenu(ViewController viewCon){
		AppDelegate globalData = UIApplication.getDelegate();
		
		// The full-frame container must exist before setWindow, setButton and setLabelAndIcon run,
		// since they all add their views to it.
		view = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
		viewCon.menuView_.addView(view);
		
		lineCreater_ = new CreateWindowLine();
		actionLabelArray_ = new ArrayList<BitmapFontLabel>();
		actionButtonArray_ = new ArrayList<BitmapFontButton>();
		mpTextLabelArray_ = new ArrayList<BitmapFontLabel>();
		mpNumLabelArray_ = new ArrayList<BitmapFontLabel>();
		setWindow();
		setButton();
		setLabelAndIcon();
		page_ = 1;
		cursor_ = 0;
		initializedCursor_ = false;
		// The menu is built hidden; Open makes it visible.
		Close();
	}
	
	/**
	 * Lays out nine joined windows, bottom-anchored on the frame height: a name header and a type
	 * header, five columns for the action grid, a text box and a return box.
	 */
	private void setWindow(){
		AppDelegate globalData = UIApplication.getDelegate();
		int frameHeight = globalData.getFrameSize().y;
		ConnectionWindowView nameWindow = ConnectionWindowView.initWithFrame(6, frameHeight - 404, 154, 44 );
		// Edge lines are turned off where two windows meet so the row draws as one connected
		// frame.
		nameWindow.LineRight = false;
		nameWindow.LineDown = false;
		ConnectionWindowView actionTypeWindow = ConnectionWindowView.initWithFrame(160, frameHeight - 404, 154, 44 );
		actionTypeWindow.LineDown = false;


		ConnectionWindowView window1 = ConnectionWindowView.initWithFrame(6, frameHeight - 360, 154, 264 );
		window1.LineRight = false;
		ConnectionWindowView window2 = ConnectionWindowView.initWithFrame(160, frameHeight - 360, 154, 264 );
		window2.LineLeft = false;
		window2.LineRight = false;
		ConnectionWindowView window3 = ConnectionWindowView.initWithFrame(314, frameHeight - 360, 86, 264 );
		window3.LineLeft = false;
		window3.LineRight = false;
		ConnectionWindowView window4 = ConnectionWindowView.initWithFrame(400, frameHeight - 360, 138, 264 );
		window4.LineLeft = false;
		window4.LineRight = false;
		ConnectionWindowView window5 = ConnectionWindowView.initWithFrame(538, frameHeight - 360, 96, 264 );
		window5.LineLeft = false;
		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(6, frameHeight-96, 532, 96);
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, frameHeight - 96, 96, 96);

		windowArray_ = new ConnectionWindowView[]{nameWindow, actionTypeWindow, window1, window2, window3, window4, window5, textWindow, returnWindow};
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
		lineCreater_.createWindowLine(view, windowArray_);
	}
	
	private void setLabelAndIcon(){
		AppDelegate globalData = UIApplication.getDelegate();
		int frameHeight = globalData.getFrameSize().y;
		BitmapFontLabel label;
		BitmapFontLabel mpLabel;
		BitmapFontLabel mpValue;
		// Builds the 2 by 2 grid in row-major order, so list index i*2 + j gives slot 0 top-left,
		// 1 top-right, 2 bottom-left, 3 bottom-right, matching the button tags; e.g. j = 1 gives x
		// = (148 + 20) * 2 = 336, and row i = 1 sits 96 pixels lower than row 0.
		for(int i=0; i<2; i++){
			for(int j=0; j<2; j++){
				label = UIMaker.makeLabelWithRect((j*148 + 20)*2, frameHeight - (166 - i*48)*2, 268, 80, view, actionLabelArray_, null);
				label.setVisibility(View.INVISIBLE);
				label.setFontHAlignment(1);
				wordStrObj.SetMenuListID(920282);
				// The MP caption is the same on every slot, so it is fixed once here; only the
				// number label beside it changes per page.
				mpLabel = UIMaker.makeLabelWithRect((j*148 + 20)*2, frameHeight - (146 - i*48)*2, 268, 80, view, mpTextLabelArray_, wordStrObj.Get()+"："); 
				mpLabel.setVisibility(View.INVISIBLE);
				mpLabel.setFontSize(0);
				mpLabel.setFontHAlignment(1);
				mpLabel.setTextColor(Color.rgb(0, 0x99, 0));
				mpLabel.drawLabel();
				mpValue = UIMaker.makeLabelWithRect((j*148 + 24)*2, frameHeight - (146 - i*48)*2, 252, 80, view, mpNumLabelArray_, null);
				mpValue.setVisibility(View.INVISIBLE);
				mpValue.setFontSize(0);
				mpValue.setFontHAlignment(2);
				mpValue.setTextColor(Color.rgb(0, 0x99, 0));
			}
		}
		
		// Header, page counter and description labels are not kept in any list; they are refreshed
		// directly by onOpen, pageChange and cursorChange.
		nameLabel_ = UIMaker.makeLabelWithRect(6, frameHeight-400, 154, 32, view, null, null);
		nameLabel_.setFontHAlignment(1);
		titleLabel_ = UIMaker.makeLabelWithRect(160, frameHeight-400, 154, 32, view, null, null);
		titleLabel_.setFontHAlignment(1);
		pageLabel_ = UIMaker.makeLabelWithRect(200, frameHeight - 144, 240, 32, view, null, null);
		pageLabel_.setFontHAlignment(1);
		textLabel_ = UIMaker.makeLabelWithRect(10, frameHeight - 88, 522, 80, view, null, null);
	}
	
	private void setButton(){
		AppDelegate globalData = UIApplication.getDelegate();
		int frameHeight = globalData.getFrameSize().y;
		BitmapFontButton button;
		for(int i=0; i<2; i++){
			for(int j=0; j<2; j++){
				// Slot buttons sit 10 pixels above their name label and are 4 pixels taller, so
				// they cover the name and MP lines below it.
				button = UIMaker.makeButtonWithRect((j*148 + 20)*2, frameHeight - (171 - i*48)*2, 268, 84, view, actionButtonArray_, null);
				button.tag = i*2 + j;
				button.setVisibility(View.INVISIBLE);
				button.setPushCallBack(new pushedButton());
			}
		}
		// The arrow buttons are appended to the same list at positions 4 and 5; pageChange and
		// cursorChange only touch positions 0 to 3.
		leftButton_ = UIMaker.makeButtonWithImage(globalData.createBitmap(R.drawable.menu_yaji_l), 0, frameHeight - 168, 84, 84, view, actionButtonArray_);
		leftButton_.tag = LEFT_BUTTON;
		leftButton_.setPushCallBack(new pushedButton());
		leftButton_.setVisibility(View.INVISIBLE);
		rightButton_ = UIMaker.makeButtonWithImage(globalData.createBitmap(R.drawable.menu_yaji_r), 556, frameHeight - 168, 84, 84, view, actionButtonArray_);
		rightButton_.tag = RIGHT_BUTTON;
		rightButton_.setPushCallBack(new pushedButton());
		rightButton_.setVisibility(View.INVISIBLE);

		// The return button is kept in no list and is never hidden by paging.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, frameHeight - 88);
		returnButton.tag = RETURN_BUTTON;
		returnButton.setPushCallBack(new pushedButton());
	}

	private void inputOK(){
		// Maps the highlighted slot to an action ID; e.g. page 2, cursor 1 reads filtered position
		// 5.
		int actionIndex = pActor_.getHaveStatusInfo().getHaveAction().getAction((page_ - 1) * 4 + cursor_, actionType_ | actionCategory_);
		
		menu.battle.g_BattleMenuContext.setActionIndex(actionIndex);
		
		// The command is written before the checks below, so it is already set even when a message
		// stops the confirm.
		pActor_.setActionCommand(2, 0, actionIndex);
		
		if(actionIndex == ACTION_ID_MINADEIN){
			// When the party-wide action cannot be used now, message 801051 is shown and the
			// confirm stops with this menu hidden; onUpdate restores it once the message closes.
			if(!PlayerPartyUtility.isExecMinadein()){
				menu.battle.g_BattleMessageBackplate.Open();
				menu.battle.g_BattleMessageWindow.setAutoFeed(false);
				menu.battle.g_BattleMessageWindow.start(801051);
				setVisible(false);
				messageFlag_ = true;
				return;
			}
			menu.battle.g_BattleMenuContext.setMinadeinFlag(true);
		}

		int mp = pActor_.getHaveStatusInfo().getMp();
		int useMp = pActor_.getHaveStatusInfo().getUseMp(actionIndex);
		// Not enough MP shows message 801043 instead of setting a target; the menu stays open and
		// comes back through onUpdate.
		if(mp < useMp){
			menu.battle.g_BattleMessageBackplate.Open();
			menu.battle.g_BattleMessageWindow.setAutoFeed(false);
			menu.battle.g_BattleMessageWindow.start(801043);
			setVisible(false);
			messageFlag_ = true;
		}else{
			byte direct = DQ7ActionParam.getRecord(actionIndex).getDirect();
			byte range = DQ7ActionParam.getRecord(actionIndex).getRange();
			
			// The action's direction picks how the target is found; direction values not handled
			// here set no target and leave the menu open.
			switch(direct){
		    case 0:
		    case 4:
		    	// Directions 0 and 4 take the target -1 with no character, and need no choice.
		    	pActor_.setActionCommandTarget(-1, 0);
		        open_ = false;
		        menu.battle.g_BattleActionEffectMenu.Close();
		        menu.battle.g_BattleCommandMenu.Close();
		        break;
		    case 1:
		    {
		    	int playerID = menu.battle.g_BattleMenuContext.getCurrentPlayer();
		        DQCharacter chara = PlayerParty.getInstance().getPlayerDQCharacter(playerID);
		        // Direction 1 always targets the character of the current player in the menu
		        // context.
		        pActor_.setActionCommandTarget(0, chara);
		        open_ = false;
		        menu.battle.g_BattleActionEffectMenu.Close();
		        menu.battle.g_BattleCommandMenu.Close();
		    	break;
		    }
		    case 2:
		        // For direction 2 with range 1, a one-member party needs no choice: member 0 is
		        // targeted and the action and target names are written into the actor's window at
		        // its party position.
		        if(range == 1){
		        	int count = PlayerParty.getInstance().getPartyCount();
		            if(count == 1){
		            	DQCharacter chara = PlayerParty.getInstance().getPlayerDQCharacter(0);
		                pActor_.setActionCommandTarget(0, chara);
		                MacroVariable tmpMacroVar = new MacroVariable();
		                tmpMacroVar.Set(944000, actionIndex);
		                String actionName = tmpMacroVar.GetText2();
		                int actorID = pActor_.getIndex();
		                MacroVariable playerMacroVar = new MacroVariable();
		                playerMacroVar.Set(948000, actorID);
		                String playerName = playerMacroVar.GetText2();
		                int position = PlayerPartyUtility.getPartyPositionArrayIndex(actorID);
		                ActionAndTargetWindow window = menu.battle.g_ActionAndTargetWindowGroup.getChild(position);
		                window.setString(actionName, playerName);
		                open_ = false;
		                menu.battle.g_BattleActionEffectMenu.Close();
		                menu.battle.g_BattleCommandMenu.Close();
		            }else{
		                // With more members the choice goes to the player target menu; open_ stays
		                // true, so this menu is only hidden and can be returned to.
		                setVisible(false);
		                menu.battle.g_BattleTargetPlayerMenu.setActor(pActor_);
		                menu.battle.g_BattleTargetPlayerMenu.setActionType(actionType_);
		                menu.battle.g_BattleTargetPlayerMenu.setPrevWindow(this);
		                menu.battle.g_BattleTargetPlayerMenu.Open();
		            }
		        }else{
		            pActor_.setActionCommandTarget(0, 0);
		            open_ = false;
		            menu.battle.g_BattleActionEffectMenu.Close();
		            menu.battle.g_BattleCommandMenu.Close();
		        }
		        break;
		    case 3:
		        // For direction 3, ranges 1 and 2 need an enemy group, except for actions 104, 169
		        // and 197, which take target -1 like direction 0.
		        if(range == 1 || range == 2){
		            if(actionIndex == 104 || actionIndex == 169 || actionIndex == 197){
		                pActor_.setActionCommandTarget(-1, 0);
		                open_ = false;
		                menu.battle.g_BattleActionEffectMenu.Close();
		                menu.battle.g_BattleCommandMenu.Close();
		            }else if(BattleMenuUtility.countAliveEnemyGroup() >= 2){
		                setVisible(false);
		                menu.battle.g_BattleTargetMonsterMenu.setActor(pActor_);
		                menu.battle.g_BattleTargetMonsterMenu.setActionType(actionType_);
		                menu.battle.g_BattleTargetMonsterMenu.setPrevWindow(this);
		                menu.battle.g_BattleTargetMonsterMenu.Open();
		            }else{
		            	int target = BattleMenuUtility.getAliveEnemyGroup();
		                pActor_.setActionCommandTarget(target, 0);
		                MacroVariable tmpMacroVar = new MacroVariable();
		                tmpMacroVar.Set(944000, actionIndex);
		                String actionName = tmpMacroVar.GetText2();
		                int species = MonsterParty.getInstance().getMonsterIndexInGroup(target);
		                MacroVariable monsterMacroVar = new MacroVariable();
		                monsterMacroVar.Set(928000, species);
		                // When this status check passes for the group, the target name is built
		                // from a party member index instead of the monster species.
		                if(MonsterParty.getInstance().isStatusChangeEnable(target, 0, 0x20)){
		                	int playerIndex = MonsterParty.getInstance().getMosyasIndex(target , 0);
		                	MessageMacro.SET_MACRO_ACTOR_PARTY_FAKE_ID(playerIndex, -1);
		                	monsterMacroVar.Set(948000, playerIndex, -1, true);
		                }
		                String name = monsterMacroVar.GetText2();
		                int actorID = pActor_.getIndex();
		                int position = PlayerPartyUtility.getPartyPositionArrayIndex(actorID);
		                ActionAndTargetWindow window = menu.battle.g_ActionAndTargetWindowGroup.getChild(position);
		                window.setString(actionName, name);
		                open_ = false;
		                menu.battle.g_BattleActionEffectMenu.Close();
		                menu.battle.g_BattleCommandMenu.Close();
		            }
		        }else{
		            pActor_.setActionCommandTarget(-1, 0);
		            open_ = false;
		            menu.battle.g_BattleActionEffectMenu.Close();
		            menu.battle.g_BattleCommandMenu.Close();
		        }
		        break;
		    }
			// The choice is remembered per actor, type and category; onOpen reads it back to put
			// the cursor on the same action next time.
			int playerID = pActor_.getIndex();
			menu.battle.g_BattleMenuContext.setAction(actionIndex, playerID, actionType_, actionCategory_);
			
		    if(!open_){
		    	Close();
		    }
		}
	}
	
	//ページの切り替わり
	private void pageChange(){
		
		// Each slot is filled while its absolute position is below actionCount_; e.g. with 6
		// actions, page 2 fills slots 0 and 1 and hides 2 and 3.
		for(int i = 0; i < 4; i++){
			BitmapFontLabel label = actionLabelArray_.get(i);
			BitmapFontLabel numLabel = mpNumLabelArray_.get(i);
			
		    if((page_ - 1) * 4 + i < actionCount_){
		    	int actionIndex = pActor_.getHaveStatusInfo().getHaveAction().getAction((page_ - 1) * 4 + i, actionType_ | actionCategory_);
		    	MacroVariable tmpMacroVar = new MacroVariable();
		        tmpMacroVar.Set(926000, actionIndex);
		        label.setText(tmpMacroVar.GetText());
		        label.drawLabel();
		        int mp = pActor_.getHaveStatusInfo().getUseMp(actionIndex);
		        // The MP cost and the page counter are converted to full-width digits before
		        // display.
		        String mpText = String.format(Locale.getDefault(), "%d",  mp);
		        numLabel.setText(BitmapFontInfo.convStrFull(mpText));
		        numLabel.drawLabel();
		        label.setVisibility(View.VISIBLE);
		        actionButtonArray_.get(i).setVisibility(View.VISIBLE);
		        actionLabelArray_.get(i).setVisibility(View.VISIBLE);
		        mpTextLabelArray_.get(i).setVisibility(View.VISIBLE);
		        numLabel.setVisibility(View.VISIBLE);
		    }else{
				label.setVisibility(View.INVISIBLE);
				actionButtonArray_.get(i).setVisibility(View.INVISIBLE);
				actionLabelArray_.get(i).setVisibility(View.INVISIBLE);
				mpTextLabelArray_.get(i).setVisibility(View.INVISIBLE);
				numLabel.setVisibility(View.INVISIBLE);
		    }
			
			// Every slot is reset to unhighlighted white here, so callers follow this with
			// cursorChange to highlight one again.
			UIMaker.removeButtonMask(actionButtonArray_.get(i));
			actionLabelArray_.get(i).setTextColor(Color.WHITE);
			actionLabelArray_.get(i).drawLabel();
		}
		// Shows the page counter, e.g. 2/3 for page 2 of 9 actions.
		String pageText = String.format(Locale.getDefault(), "%d/%d", page_, (actionCount_ - 1) / 4 + 1);
		pageLabel_.setText(BitmapFontInfo.convStrFull(pageText));
		pageLabel_.drawLabel();
	}
	
	//カーソルの切り替わり
	private void cursorChange(int cursor){
		// The old slot must be un-highlighted before cursor_ is overwritten, or its mask and black
		// text would remain.
		UIMaker.removeButtonMask(actionButtonArray_.get(cursor_));
		actionLabelArray_.get(cursor_).setTextColor(Color.WHITE);
		actionLabelArray_.get(cursor_).drawLabel();
		
		cursor_ = cursor;

		UIMaker.buttonMasking(actionButtonArray_.get(cursor_));
		actionLabelArray_.get(cursor_).setTextColor(Color.BLACK);
		actionLabelArray_.get(cursor_).drawLabel();
		
		// The description is cleared and drawn empty before the new text is set.
		textLabel_.setText(null);
		textLabel_.drawLabel();

		int actionIndex = pActor_.getHaveStatusInfo().getHaveAction().getAction((page_ - 1) * 4 + cursor_, actionType_ | actionCategory_);
		// The description comes from the selected action's menu-message ID in its parameter
		// record.
		int message = (int)DQ7ActionParam.getRecord(actionIndex).getMenuMes();
		messStrObj.SetMessageIDwithoutRuby(message);
		
		String str = messStrObj.Get();
		
		textLabel_.setText(str);
		textLabel_.drawLabel();

		updateActionAndTargetWindow();
	}
	
	/**
	 * Shows the category word and the highlighted action's name in the actor's action window;
	 * action types other than 1 and 2 leave that window unchanged.
	 */
	private void updateActionAndTargetWindow(){
		int actionIndex = pActor_.getHaveStatusInfo().getHaveAction().getAction((page_ - 1) * 4 + cursor_, actionType_ | actionCategory_);
		MacroVariable tmpMacroVar = new MacroVariable();
		tmpMacroVar.Set(944000, actionIndex);
		String actionName = tmpMacroVar.GetText2();
		int actorID = pActor_.getIndex();
		int position = PlayerPartyUtility.getPartyPositionArrayIndex(actorID);
		if(actionType_ == 1){//魔法
			wordStrObj.SetMenuListID(920011);
			ActionAndTargetWindow window = menu.battle.g_ActionAndTargetWindowGroup.getChild(position);
			window.setString(wordStrObj.Get(), actionName);
		}
		if(actionType_ == 2){//特技
			wordStrObj.SetMenuListID(920012);
			ActionAndTargetWindow window = menu.battle.g_ActionAndTargetWindowGroup.getChild(position);
			window.setString(wordStrObj.Get(), actionName);
		}
	}

	public void onOpen(){
		wordStrObj.SetWordTypeIDwithMACROwithoutRuby(946000, pActor_.getIndex());
		nameLabel_.setText(wordStrObj.Get());
		nameLabel_.drawLabel();
		actionCount_ = pActor_.getHaveStatusInfo().getHaveAction().getCount(actionType_ | actionCategory_);
		// Arrows appear only when there is more than one page: 4 actions give (4 - 1) / 4 = 0 and
		// hide them, 5 give 1 and show them; 0 actions give -1 / 4 = 0 in Java, so they are hidden
		// too.
		if((actionCount_ - 1) / 4 == 0){
			leftButton_.setVisibility(View.INVISIBLE);
			rightButton_.setVisibility(View.INVISIBLE);
		}else{
			leftButton_.setVisibility(View.VISIBLE);
			rightButton_.setVisibility(View.VISIBLE);
		}
		if(actionType_ == 1){//魔法
			wordStrObj.SetMenuListID(920011);
			titleLabel_.setText(wordStrObj.Get());
			titleLabel_.drawLabel();
		}
		if(actionType_ == 2){//特技
			wordStrObj.SetMenuListID(920012);
			titleLabel_.setText(wordStrObj.Get());
			titleLabel_.drawLabel();
		}
		
		//前に選んだアクションがどのカーソルに表示されているかを探す。
		int actorID = pActor_.getIndex();
		// Restores the last action chosen for this actor: an absolute position of 6 becomes page 6
		// / 4 + 1 = 2 and slot 6 % 4 = 2.
		int action = menu.battle.g_BattleMenuContext.getAction(actorID, actionType_, actionCategory_);
		cursor_ = findActionInMenu(action);
		page_ = cursor_ / 4 + 1;
		cursor_ = cursor_ % 4;
		// The page is filled before the cursor is set, since cursorChange reads the action on the
		// current page.
		pageChange();
		cursorChange(cursor_);
	}
	
	/**
	 * Type and category are reset on every close, so the setters must be called again before the
	 * next Open.
	 */
	public void onClose(){
		actionType_ = 0;
		actionCategory_ = 0;
		messageFlag_ = false;
	}
	
	/**
	 * Scans every action in the filtered list; if the ID appears more than once the last position
	 * wins, and when it is absent the result is 0, the first slot of page 1.
	 */
	private int findActionInMenu(int action){
		int targetID = 0;
		int count = pActor_.getHaveStatusInfo().getHaveAction().getCount(actionType_ | actionCategory_);
		for(int i = 0; i < count; i++){
			int actionID = pActor_.getHaveStatusInfo().getHaveAction().getAction(i, actionType_ | actionCategory_);
			if(actionID == action){
				targetID = i;
			}
		}
		return targetID;
	}
	
	@Override
	public void Open(){
		view.setVisibility(View.VISIBLE);
		open_ = true;
		// page_ is reset here but onOpen replaces it with the page of the last chosen action.
		page_ = 1;
		onOpen();
		setVisible(true);
		
		// The back key does the same as the return button; the callback pushed here is popped in
		// Close, so each Open needs a matching Close.
		AppBackKey.pushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				BattleMagicAndSkillMenu.this.Close();
				menu.battle.g_BattleActionEffectMenu.setVisible(true);
			}
			
		});

	}
		
	@Override
	public void Close(){
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		onClose();
		
		AppBackKey.popCallBack();

	}
	
	@Override
	public void setVisible(boolean flag){
		if(flag){
			view.setVisibility(View.VISIBLE);
			updateActionAndTargetWindow();
		}else{
			view.setVisibility(View.INVISIBLE);
		}
		
		// While a target menu or message hides this menu, the back key is disabled, and it is
		// enabled again when the menu is shown.
		AppBackKey.setEnable(flag);

	}
	
	@Override
	public boolean isOpen(){
		return open_;
	}
	
	/**
	 * Must be called each frame while a message started by inputOK is showing; once the message
	 * window closes, the backplate goes and this menu returns.
	 */
	public void onUpdate(){
		if(messageFlag_){
			if(!menu.battle.g_BattleMessageWindow.isOpen()){
				menu.battle.g_BattleMessageBackplate.Close();
				setVisible(true);
				messageFlag_ = false;
			}
		}
	}
	
	/**
	 * Drops every view and reference; setupMenu must run again before this object can be opened.
	 */
	public void removeMenu(){
		AppDelegate globalData = UIApplication.getDelegate();

		globalData.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		windowArray_ = null;
		pActor_ = null;
		leftButton_ = null;
		rightButton_ = null;
		nameLabel_ = null;
		titleLabel_ = null;
		pageLabel_ = null;
		textLabel_ = null;
		if(actionLabelArray_ != null){
			actionLabelArray_.clear();
			actionLabelArray_ = null;
		}
		if(mpTextLabelArray_ != null){
			mpTextLabelArray_.clear();
			mpTextLabelArray_ = null;
		}
		if(mpNumLabelArray_ != null){
			mpNumLabelArray_.clear();
			mpNumLabelArray_ = null;
		}
		if(actionButtonArray_ != null){
			actionButtonArray_.clear();
			actionButtonArray_ = null;
		}
		if(lineCreater_ != null){
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
	
	//////////
	//Setter//
	//////////
	void setActor(CharacterStatus pActor){
		pActor_ = pActor;
	}
	void setActionType(long actionType){
		actionType_ = actionType;
	}
	void setActionCategory(long actionCategory){
		actionCategory_ = actionCategory;
	}
}
