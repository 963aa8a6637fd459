/*
 * Builds a town report screen that shows the party members on the left (face, name, HP and MP) and
 * up to four chapter buttons on the right, with a return button below. The shared instance from
 * getInstance is reused, and setupMenu rebuilds its state each time: it registers a back-key
 * callback, creates the root layout, snapshots member data and chapter titles, then runs
 * setWindow, setButton and setLabelAndIcon in that order. The return button and the back key tear
 * the screen down and open ReportTopMenu. A chapter button tears it down and opens
 * ReportDivisionSelectMenu with that chapter's zero-based index.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ReportPastQuestMenu extends BaseWindow{
    
	private static final AppDelegate delegate_ = UIApplication.getDelegate();

	/**
	 * Read once at class load from the frame size; every vertical position below is measured up
	 * from the bottom of the frame by subtracting from this value.
	 */
	private static final int viewHeight = delegate_.getFrameSize().y;
	/**
	 * Must stay declared after viewHeight: static fields initialise in textual order, and this
	 * constructor runs the instance initialisers that read viewHeight, which would still be 0 if
	 * it came later.
	 */
	private static ReportPastQuestMenu instance = new ReportPastQuestMenu();
	
	private final int MEMBER_WINDOW_X = 6;
    /**
     * Four 132-pixel rows are stacked from here: window 1 at h-624, 2 at h-492, 3 at h-360, 4 at
     * h-228, ending at h-96 above the strip used by the return window.
     */
    private final int MEMBER_WINDOW_1_Y = viewHeight - 604 - 20;
    private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
    private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
    private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
    private final int MEMBER_WINDOW_WIDTH = 236;
    private final int MEMBER_WINDOW_HEIGHT = 132;

    private final int CONFIG_TYPE_WINDOW_X = 6;
    /**
     * Sits directly on top of member window 1, so its top is h-720.
     */
    private final int CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 96;
    private final int CONFIG_TYPE_WINDOW_WIDTH = 236;
    private final int CONFIG_TYPE_WINDOW_HEIGHT = 96;

    /**
     * Member windows end at x 242 (6 + 236), where item windows 1–4 begin; those end at 538 (242 +
     * 296), where item window 5 begins, so the columns touch.
     */
    private final int ITEM_WINDOW_1_2_3_4_X = 242;
    private final int ITEM_WINDOW_5_X = 538;
    private final int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
    private final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
    private final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
    private final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
    private final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
    private final int ITEM_WINDOW_5_WIDTH = 96;
    private final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
    /**
     * 528 pixels, so from h-624 it reaches h-96, exactly where the return window starts.
     */
    private final int ITEM_WINDOW_5_HEIGHT = 96 * 6 - 48;

    /**
     * Indices into windowArray; they only hold while the list order built in setWindow stays
     * unchanged.
     */
    private static final int MEMBER_WINDOW1 = 0;
    private static final int MEMBER_WINDOW2 = 1;
    private static final int MEMBER_WINDOW3 = 2;
    private static final int MEMBER_WINDOW4 = 3;
    
    /**
     * Tag range for the chapter buttons, tagged 1 to 4 in setButton.
     */
    private static final int MENU_BUTTON_1 = 1;
    private static final int MENU_BUTTON_4 = 4;
    
	private ViewController viewController;

    private CreateWindowLine lineCreater;

    private ArrayList<HashMap<String, Object>> memberDataArray;
    private ArrayList<String> menulistArray;
    /**
     * Members are bottom-aligned into four slots: member i of n goes to slot base - n + i, so a
     * party of two uses slots 2 and 3 (windows 3 and 4).
     */
    private int memberPosIndexBase;
    
    public void setupMenu(ViewController viewCon){
		// Every push here must be matched by the pop in removeAndNextMenu, or back-key handlers
		// pile up across visits.
		AppBackKey.pushCallBack(
        new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        }
        );
        this.view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(this.view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        this.viewController = viewCon;
        viewCon.menuView_.addView(this.view);
        this.lineCreater = new CreateWindowLine();
		this.buttonArray = new ArrayList<BitmapFontButton>();
		this.labelArray = new ArrayList<BitmapFontLabel>();
		this.memberDataArray = new ArrayList<HashMap<String, Object>>();
		this.menulistArray = new ArrayList<String>();
		
        // The list is indexed by party position, and setLabelAndIcon reads it with the same index.
        int partyCount = WindowDataUtility.getMemberCount();
        for(int i = 0; i < partyCount; i++){
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray.add(memberData);
        }
		// Title i labels the button tagged i + 1.
		menulistArray.add("第１章");
		menulistArray.add("第２章");
		menulistArray.add("第３章");
		menulistArray.add("第４章");
		
        this.memberPosIndexBase = 4;

        // Frames are added first, so the buttons and labels added after them draw on top in the
        // FrameLayout.
        setWindow();
        setButton();
        setLabelAndIcon(); 
        WindowDataUtility.setTownOpenedMenu(this);
    }

    private void setWindow(){
        ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        // The Line flags are cleared on sides where a window meets a neighbour, such as member
        // windows meeting the item column and item windows 1–4 stacked on one another.
        memberWindow1.LineRight = false;
        ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow2.LineRight = false;
        ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow3.LineRight = false;
        ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow4.LineRight = false;

        ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow1.LineRight = false;
        itemWindow1.LineDown = false;
        ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow2.LineUp = false;
        itemWindow2.LineRight = false;
        itemWindow2.LineDown = false;
        ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow3.LineUp = false;
        itemWindow3.LineRight = false;
        itemWindow3.LineDown = false;
        ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow4.LineUp = false;
        itemWindow4.LineRight = false;
        ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
        itemWindow5.LineLeft = false;

        ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight - 96, 96, 96);

        // This order defines the MEMBER_WINDOW indices; item windows start at index 4.
        this.windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
                memberWindow1, memberWindow2, memberWindow3, memberWindow4,
                itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5,
                configTypeWindow, returnWindow));

        this.view.addView(ConnectionWindowView.createWindowFrame(this.windowArray));
		// Needs windowArray filled, because it hides unused member windows and adjusts their
		// shared edges.
		windowStateChange();
    }
    
    private void setLabelAndIcon(){
        int partyCount = WindowDataUtility.getMemberCount();
        for(int i = 0; i < partyCount; i++){
            CharacterStatus status  = PlayerParty.getInstance().getPlayerStatus(i);
            int color = Color.WHITE;
            if(status.getHaveStatusInfo().getMenuViewInfo().isDeath())
            	color = menu.STATUS_COLOR_DEATH;
        	// Tested after death, so a member flagged both ways gets the near-death colour.
        	if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
        		color = menu.STATUS_COLOR_NEARDEATH;
        	// Example: with three members, i = 0 gives slot 1, the second row from the top.
        	int memberPosIndex = memberPosIndexBase - partyCount + i;

			HashMap<String, Object> memberData = memberDataArray.get(i);
			
			//名前のラベル作成
            String name = (String) memberData.get("MEMBER_NAME");
            // Rows are spaced 130 pixels apart (65 * 2), so slot 1 puts the name at h-476.
            BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + memberPosIndex * 65 * 2, 160, 60, view, this.labelArray, name);
            label.setTextColor(color);
            label.drawLabel();

            RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
            // The face view comes from memberData and is placed by translation, 4 pixels above the
            // name row.
            delegate_.setViewTranslate(faceImage, 26, viewHeight - 610 + memberPosIndex * 130);
            view.addView(faceImage);
            
            //HP,MPラベル
            label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + memberPosIndex * 65 * 2, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
            label.setTextColor(color);
            label.drawLabel();
            
            //HP値，MP値
			int HP = (Integer) memberData.get("MEMBER_HP");
			int MP = (Integer) memberData.get("MEMBER_MP");
            // Each value is padded to three characters, so HP 45 and MP 7 give " 45/  7" before
            // conversion to full-width characters.
            String param = String.format("%3d", HP) + "/" + String.format("%3d", MP);

            
            label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + memberPosIndex * 65 * 2, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
            label.setTextColor(color);
            label.drawLabel();            
        }

        String name = "かこのぼうけん";
        BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(10, CONFIG_TYPE_WINDOW_Y + 32, 228, 80, this.view, this.labelArray, name);
        configTypeLabel.setFontHAlignment(1);
        configTypeLabel.drawLabel();
        
		labelStateChange();
    }

    private void setButton(){
        int positionX = 302;
        int positionY = viewHeight - 590;
        // Chapter buttons are stacked 104 pixels apart from h-590 and are created without titles;
        // buttonStateChange titles or hides them.
        for(int i = 0; i < 4; i++){
        	BitmapFontButton button = UIMaker.makeButtonWithRect(positionX, positionY + i * 52 * 2, 280, 84, this.view, this.buttonArray, null);
        	// The tag is the only link back to the chapter in pushedButton and buttonStateChange.
        	button.tag = i + 1;
        	button.setPushCallBack(new PushButton(){
				@Override
				public void pushed(BitmapFontButton btn) {
				    pushedButton(btn);
				}
			});
        }
        // Placed 8 pixels inside the 96-pixel return window at (538, h-96).
        setReturnButton();

        buttonStateChange();
    }

    private void windowStateChange(){
        int partyCount = WindowDataUtility.getMemberCount();
        // Only a party of exactly four shows all member windows and clears the edges between each
        // pair of neighbours.
        if(partyCount == 4){
            ConnectionWindowView cWindow = this.windowArray.get(MEMBER_WINDOW1);
            cWindow.setVisibility(View.VISIBLE);
            cWindow.LineDown = false;
            
            for(int i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++){
                cWindow = this.windowArray.get(i);
                cWindow.setVisibility(View.VISIBLE);
                cWindow.LineDown = false;
                cWindow.LineUp = false;
            }
            
            cWindow = this.windowArray.get(MEMBER_WINDOW4);
            cWindow.setVisibility(View.VISIBLE);
            cWindow.LineUp = false;
        }
        else if(partyCount == 3){
            ConnectionWindowView cWindow = this.windowArray.get(MEMBER_WINDOW1);
            cWindow.setVisibility(View.INVISIBLE);
        	
            cWindow = this.windowArray.get(MEMBER_WINDOW2);
            cWindow.LineDown = false;

            cWindow = this.windowArray.get(MEMBER_WINDOW3);
            cWindow.LineUp = false;
            cWindow.LineDown = false;

            cWindow = this.windowArray.get(MEMBER_WINDOW4);
            cWindow.LineUp = false;
        }
        else if(partyCount == 2){
            ConnectionWindowView cWindow = this.windowArray.get(MEMBER_WINDOW1);
            cWindow.setVisibility(View.INVISIBLE);

            cWindow = this.windowArray.get(MEMBER_WINDOW2);
            cWindow.setVisibility(View.INVISIBLE);

            cWindow = this.windowArray.get(MEMBER_WINDOW3);
            cWindow.LineDown = false;

            cWindow = this.windowArray.get(MEMBER_WINDOW4);
            cWindow.LineUp = false;
        }
        else if(partyCount == 1){
			for(int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW3; i++){
				ConnectionWindowView cWindow = this.windowArray.get(i);
		        cWindow.setVisibility(View.INVISIBLE);
			}
        }

        // Runs last, so it sees the final visibility and Line flags for every window.
        this.lineCreater.createWindowLine(this.view, this.windowArray);
    }

    private void labelStateChange(){
    }

    private void buttonStateChange(){
		for(int i = 0; i < 4; i++){
			BitmapFontButton button = getButton(i + 1);
			// A chapter button is shown only when countEpisode for chapter number i + 1 with true
			// returns non-zero; any other result hides it.
			if(ReportMenuUtility.countEpisode((byte)(i + 1), true) != 0){
		        button.setVisibility(View.VISIBLE);
		        // getButton is passed the same i + 1 tag given in setButton.
		        button.setTitle(this.menulistArray.get(i));
			}
			else{
			    button.setVisibility(View.INVISIBLE);
			}
		}
    }

    @Override
	public void removeMenu(){		
        // Teardown keeps viewController, so the top menu can be built in the same container.
        removeAndNextMenu();
		ReportTopMenu.getInstance().setupMenu(this.viewController);
	}
	
    @Override
    public void removeAndNextMenu(){
        // The base teardown runs first, then the back-key callback from setupMenu is popped and
        // the per-visit lists are released.
        super.removeAndNextMenu();
        AppBackKey.popCallBack();
        
        // The null checks let a second call skip lists that were already released.
        if(this.memberDataArray != null){
			this.memberDataArray.clear();
            this.memberDataArray = null;
        }
        if(this.menulistArray != null){
			this.menulistArray.clear();
            this.menulistArray = null;
        }
        if(this.lineCreater != null){
            this.lineCreater.reset();
            this.lineCreater = null;
        }
    }
    
    private void setReturnButton(){
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 
                ITEM_WINDOW_5_X + 8, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton(){
		    public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
		});
    }

    private void pushedButton(BitmapFontButton button){
        // Ignores any tag outside 1–4; tag 3, for example, gives index 2 for the third chapter.
        if(button.tag >= MENU_BUTTON_1 && button.tag <= MENU_BUTTON_4){
            int index = button.tag - 1;

            // This screen is torn down before the next menu is set up, and viewController survives
            // the teardown for that call.
            removeAndNextMenu();
            ReportDivisionSelectMenu.getInstance().setupMenu(this.viewController, index);
        }
    }

    /**
     * Returns the one instance created at class load; callers must run setupMenu before using it.
     */
    public static ReportPastQuestMenu getInstance(){
        return instance;
    }
}
