/*
 * Shows the party-member picker for the naming flow. onOpen builds a view of three connected
 * windows on the app root: one button per party member plus a final sack slot, a return button,
 * and a question whose wording depends on the top item stored in the shared name context. Pressing
 * a slot writes the chosen player ID into that context and the keyboard window's party index, then
 * closes with result 1. The return button or the back key closes with result 2. Callers open the
 * menu, poll isFinish and read getResult; onClose removes the view and drops the held lists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.name;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class NamePlayerMenu extends MemBase_Object
{
	public void Open() { onOpen(); }
	public void Close() { onClose(); }
	public boolean isOpen() { return open_; }
	public boolean isFinish() { return finish_; }
	public int getResult() { return result_; }
	
    // adapter
    AppDelegate adapter_ = UIApplication.getDelegate();
    public FrameLayout view;
    private CreateWindowLine lineCreater;
    private ArrayList<ConnectionWindowView> windowArray;
    private ArrayList<BitmapFontLabel> labelArray;
    private ArrayList<BitmapFontButton> buttonArray;
    private boolean open_;
    public boolean finish_;
    public int result_;
    
    /**
     * Frame height is read at construction and the window constants below are derived from it.
     * This works only because instance fields initialise in textual order, so this field must stay
     * above them.
     */
    private int viewHeight = adapter_.getFrameSize().y;
    private final int RETURN_WINDOW_X = 538;
    /**
     * Windows stack upward from the bottom edge. With a height of 960, the return window sits at y
     * 864, the command window at 524 and the question window at 444.
     */
    private final int RETURN_WINDOW_Y = viewHeight - 96;
    private final int RETURN_WINDOW_WIDTH= 96;
    private final int RETURN_WINDOW_HEIGHT= 96;
    private final int COMMAND_WINDOW_X = 6;
    private final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 340;
    private final int COMMAND_WINDOW_WIDTH= 628;
    private final int COMMAND_WINDOW_HEIGHT= 340;
    private final int QUESTION_WINDOW_X = 6;
    private final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - 80;
    private final int QUESTION_WINDOW_WIDTH= 628;
    private final int QUESTION_WINDOW_HEIGHT= 80;

    /**
     * Party size, captured in onOpen; a slot whose tag equals it is the sack slot.
     */
    private int itemCount_ = 0;
    
    public NamePlayerMenu()
    {
    }
    
    
    /**
     * Handles a press on any slot button. It first pops the back-key callback pushed in onOpen, so
     * that callback does not outlive the menu.
     */
    private void pushedButton(BitmapFontButton button)
    {
    	AppBackKey.popCallBack();
    	
    	// the slot after the last party member is the sack
    	if(button.tag == PlayerParty.getInstance().getPlayerCharacterCount())
    	{
    		// The sack slot has no CharacterStatus, so fixed values are stored instead of a player
    		// lookup.
    		menu.name.g_NameMenuContext.setPlayerID(53);
    		menu.keyboard.g_KeyboardWindow.partyIndex = 4;
    	}
    	else
    	{
    		// Tags match party positions. Tag 2 reads the third member, stores its index as the
    		// player ID and stores the position itself as the keyboard's party index.
    		CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(button.tag);
    		menu.name.g_NameMenuContext.setPlayerID(player.getIndex());
    		menu.keyboard.g_KeyboardWindow.partyIndex = button.tag;
    	}
    	
    	finish_ = true;
    	result_ = 1;
    	
    	this.Close();
    }
    
    /**
     * Shared by the return button and the back key; result 2 tells the caller that no player was
     * picked.
     */
    private void pushedReturn()
    {
    	AppBackKey.popCallBack();
    	
    	finish_ = true;
        result_ = 2;
        
        this.Close();
    }
    
	public void onOpen()
    {
		// Registered first so the back key acts like the return button while the menu is open;
		// both exit paths pop it again.
		AppBackKey.pushCallBack(new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn) 
			{
				pushedReturn();
			}
		});
    	
		itemCount_ = PlayerParty.getInstance().getPlayerCharacterCount();
		
    	// Reset here rather than in the constructor, so one instance can be reopened after a
    	// previous result has been read.
    	open_ = true;
        finish_ = false;
        result_ = 0;
        
        // メインビュー生成
        view = new FrameLayout(adapter_.getContext());

        // 作ったビューを追加
        adapter_.rootView.addView(view);
        
        // ライン作成
        lineCreater = new CreateWindowLine();
        
        // ウィンドウ作成
        ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT);
        ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
        
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(questionWindow, commandWindow, returnWindow));
        
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
        lineCreater.createWindowLine(view, windowArray);
            
        // One listener serves every slot; the button's tag tells pushedButton which slot was
        // pressed.
        PushButton pb = new PushButton()
        {
			@Override
			public void pushed(BitmapFontButton btn) 
			{
				pushedButton(btn);
			}
        };
        
        // Fills a grid of 2 columns by 3 rows, left to right. Slots 0 to itemCount_-1 are members
        // and slot itemCount_ is the sack, so a party of 4 yields five buttons tagged 0 to 4. At
        // most six slots exist, so the sack appears only while the party has five or fewer
        // members.
        int count = 0;
        for (int i=0; i<3; i++)
        {
        	for (int j=0; j<2; j++)
        	{
        		if(count <= itemCount_) 
        		{
		        	// Count 3 lands in row 1, column 1: x = 36 + 306 = 342 and y =
		        	// COMMAND_WINDOW_Y + 26 + 96.
		        	BitmapFontButton button = UIMaker.makeButtonWithRect(36 + j * 306, COMMAND_WINDOW_Y + 26 + i * 96, 256, 80, view, buttonArray, null);
		        	button.setPushCallBack(pb);
		        	button.tag = count;
		        	
		        	String text_;
		        	if(count < itemCount_) 
		        	{
			        	CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(count);
						WordStringObject strObj = new WordStringObject();
						// Resolves the member's display name from a word table keyed by the player
						// index, without ruby text.
						strObj.SetWordTypeIDwithMACROwithoutRuby(946000, player.getIndex());
				        text_ = strObj.Get();
		        	}
		        	else
		        	{
		        		text_ = WindowDataUtility.getSackName();
		        	}
		        	
		            // The label copies the button's rectangle shifted 100 px right, which leaves
		            // room for the face image placed at the button's origin plus 8.
		            BitmapFontLabel name = UIMaker.makeLabelWithRect((int)adapter_.getViewTranslateX(button) + 100, (int)adapter_.getViewTranslateY(button), adapter_.getViewWidth(button), adapter_.getViewHeight(button), view, labelArray, text_);
		            name.setFontVAlignment(1);
		            name.drawLabel();
		            
		            ImageView faceImage;
		            if(count < itemCount_) 
		        	{
		            	faceImage = UIMaker.getFaceImageView2(PlayerParty.getInstance().getPlayerStatus(count).getIndex());
		        	}
		            else
		            {
		            	// The sack slot uses a fixed face image index instead of a member's.
		            	faceImage = UIMaker.getFaceImageView2(9);
		            }
		            
		            adapter_.setViewTranslate(faceImage, (int)adapter_.getViewTranslateX(button) + 8, (int)adapter_.getViewTranslateY(button) + 8);
		            view.addView(faceImage);
		            
		            count++;
        		}
        	}
        }
        
        BitmapFontButton yameru = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
        yameru.setPushCallBack(new PushButton()
        {
			@Override
			public void pushed(BitmapFontButton btn) 
			{
				pushedReturn();
			}
        });
            
        String title;
        // Top item 0 (change name) asks who will change their name; any other value asks who will
        // restore it.
        if(menu.name.g_NameMenuContext.getTopItem() == 0)
		{
			title = "だれが　なまえを　かえますか？";
		}
        else
        {
        	title = "だれが　なまえを　もどしますか？";
        }
        
        BitmapFontLabel question = UIMaker.makeLabelWithRect(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT, view, labelArray, title);
        question.setFontHAlignment(1);
        question.setFontVAlignment(1);
        question.drawLabel();
    }   
    
    /**
     * Detaches the view from the root, strips its children and nulls every held reference, then
     * clears open_ so isOpen reports false.
     */
    public void onClose()
    {
    	adapter_.rootView.removeView(view);
    	UIUtility.removeSubViews(view);
        view = null;
        
        if(lineCreater != null)
        { 
        	lineCreater.reset();
        	lineCreater = null;
        }
        if(windowArray != null) 
        {
        	windowArray.clear();
        	windowArray = null;
        }
        if(labelArray != null) 
        {
        	labelArray.clear();
        	labelArray = null;
        }
        if(buttonArray != null) 
        {
        	buttonArray.clear();
        	buttonArray = null;
        }
        
        open_ = false;
    }
    
	public void onDraw() 
	{
		
	}
	public void onUpdate() 
	{
		
	}
    /**
     * For input 4, selects slot 0. With an empty party that slot is the sack and ID 53 is stored;
     * otherwise the first member's index is stored. Every other input is ignored.
     */
    public void onResult(int input)
    {
    	switch(input)
		{
    		case 4:
    			int cursor = 0;
    			if(cursor == itemCount_) 
    			{
    				menu.name.g_NameMenuContext.setPlayerID(53);	
    			}
    			else
    			{
    				CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(cursor);
    				menu.name.g_NameMenuContext.setPlayerID(player.getIndex());
    			}
    			break;
    			
    		default:
    			break;
		}
    } 
    void onChangeFocus(){}
}
