/*
 * Builds the background-music volume screen: up to four party member panels with name, face and
 * HP/MP, a header window labelled ＢＧＭ, five volume buttons between 小 and 大, a けってい button and a
 * close button. setupMenu must run first. It copies the party data into memberDataArray_, then
 * setWindow, setButton and setLabelAndIcon lay everything out as offsets from viewHeight_, so the
 * layout hangs from the bottom edge of the frame. Picking a different volume button writes its tag
 * minus one into the option status as the BGM volume and moves the highlight mask. Picking the
 * highlighted button again, pressing けってい, the close button or the back key all go through
 * removeMenu, which tears this screen down and rebuilds TacticsConfigMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsConfigMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * The single instance comes from getInstance; the state built by setupMenu lives in instance
 * fields and is released by removeAndNextMenu, so the same object can be set up again at the next
 * opening.
 */
public class ConfigBGMMenu extends BaseWindow {

    //タグ定数
    private static final int MENU_BUTTON_1  = 1;
    private static final int MENU_BUTTON_2  = 2;
    private static final int MENU_BUTTON_3  = 3;
    private static final int MENU_BUTTON_4  = 4;
    private static final int MENU_BUTTON_5  = 5;
    /**
     * Matches the literal tag 6 given to the けってい button in setButton; pushedButton compares
     * against this constant, so the two must change together.
     */
    private static final int SET_BUTTON = 6;
    private static final int RETURN_BUTTON = 7;
    
    //サイズ・座標
    private static final AppDelegate delegate_ = UIApplication.getDelegate();
    /**
     * Read once when the class loads; every y coordinate below is measured from this frame height.
     */
    private static final int   viewHeight_             = delegate_.getFrameSize().y;
    
    private static final int ITEM_WINDOW_1_2_3_4_6_WIDTH    = 296;
    private static final int ITEM_WINDOW_1_2_3_4_HEIGHT     = 132;
    private static final int ITEM_WINDOW_5_WIDTH            = 96;
    private static final int ITEM_WINDOW_5_HEIGHT           = 624;
    private static final int ITEM_WINDOW_6_HEIGHT           = 96;
    private static final int MEMBER_WINDOW_WIDTH        = 236;
    private static final int MEMBER_WINDOW_HEIGHT       = 132;
    private static final int CONFIG_TYPE_WINDOW_WIDTH   = 236;
    private static final int CONFIG_TYPE_WINDOW_HEIGHT  = 96;
    private static final int INTERRUPT_WINDOW_WIDTH     = 296;
    private static final int INTERRUPT_WINDOW_HEIGHT    = 96;

    private static final int MEMBER_WINDOW_X        = 6; //左
    private static final int ITEM_WINDOW_1_2_3_4_6_X = 242; //中
    private static final int ITEM_WINDOW_5_X        = 538; //右

    /**
     * Top of the first member panel. The four 132-pixel panels stack downward from here and end 96
     * pixels above the bottom; with viewHeight_ 960 they start at 336, 468, 600 and 732 and end at
     * 864.
     */
    private static final int MEMBER_WINDOW_1_Y   = viewHeight_ - ITEM_WINDOW_5_HEIGHT; //上1
    private static final int MEMBER_WINDOW_2_Y   = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT; //上2
    private static final int MEMBER_WINDOW_3_Y   = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT; //上3
    private static final int MEMBER_WINDOW_4_Y   = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT; //上4
    
    /**
     * The header row sits 96 pixels above the first member panel, at viewHeight_ - 720; item
     * windows 5 and 6 start on the same row.
     */
    private static final int CONFIG_TYPE_WINDOW_Y    		        = MEMBER_WINDOW_1_Y - CONFIG_TYPE_WINDOW_HEIGHT; //下左
    private static final int ITEM_WINDOW_1_Y = MEMBER_WINDOW_1_Y; //上
    private static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y; //上
    private static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y; //上
    private static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y; //上
    private static final int ITEM_WINDOW_5_Y = CONFIG_TYPE_WINDOW_Y; //下
    private static final int ITEM_WINDOW_6_Y = CONFIG_TYPE_WINDOW_Y; //下中
    /**
     * Directly below item window 4, so this window fills the last 96 pixels of the frame, from
     * viewHeight_ - 96.
     */
    private static final int INTERRUPT_WINDOW_Y  = ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT; //下右

    //メンバーウインドウの種類
    private static final int MEMBER_WINDOW1 = 0;
    private static final int MEMBER_WINDOW2 = 1;
    private static final int MEMBER_WINDOW3 = 2;
    private static final int MEMBER_WINDOW4 = 3;
    /**
     * Number of member slots; setLabelAndIcon subtracts the party size from it so that members
     * fill the lowest slots.
     */
    int memberPosIndexBase_;
    
    
    /**
     * Tag (1 to 5) of the highlighted volume button; setupMenu sets it to BGM volume + 1 and
     * pushedButton keeps that relation when the selection changes.
     */
    int selectButton_ = 3;
    
    //シングルトンのインスタンス
	static ConfigBGMMenu instance;
	
	/**
	 * One map per party member from WindowDataUtility, read in setLabelAndIcon by the keys
	 * MEMBER_NAME, MEMBER_FACE, MEMBER_HP and MEMBER_MP.
	 */
	ArrayList<HashMap<String, Object>> memberDataArray_;
    /**
     * Face views added to view, kept here so that removeAndNextMenu can drop them.
     */
    ArrayList<RelativeLayout> faceArray_;
    CreateWindowLine lineCreater_;
    ViewController viewController_;
    
    /**
     * Call this before anything else on the instance: it creates the root FrameLayout that fills
     * the frame, attaches it to the controller's menu view, allocates the lists the builders
     * append to, then builds windows, buttons and labels in that order.
     */
    public void setupMenu(ViewController viewCon)
    {
    	viewController_	= viewCon;
        view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        viewController_.menuView_.addView(view);
        
        lineCreater_ = new CreateWindowLine();

        //生成
        windowArray	= new ArrayList<ConnectionWindowView>();
        memberDataArray_ = new ArrayList<HashMap<String, Object>>();
        labelArray  = new ArrayList<BitmapFontLabel>();
        buttonArray = new ArrayList<BitmapFontButton>();
        faceArray_  = new ArrayList<RelativeLayout>();
        
        //前回選択したものにカーソル追従
        selectButton_ = GlobalStatus.getOptionStatus().getBgmVolume() + 1;
        
        //プレイヤー情報の取得
        
        int partyCount = WindowDataUtility.getMemberCount();
        // The data is read once here; setLabelAndIcon indexes this list by the same member index,
        // so the party count must not change between the two.
        for (int i=0; i<partyCount; i++) {
            HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
            memberDataArray_.add(memberData);
        }

        memberPosIndexBase_ = 4;

        //ウインドウ作成
        setWindow();
        //ボタン作成
        setButton();
        //テキスト作成
        setLabelAndIcon();
        
        WindowDataUtility.setTownOpenedMenu(this);
    }

    //---------------------------------------------------------
    //ウインドウ作成
    //---------------------------------------------------------
    void setWindow()
    {
    	// 各ウインドウの初期化
        ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT); //左
        memberWindow1.LineRight = false;
        ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT); //左
        memberWindow2.LineRight = false;
        ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT); //左
        memberWindow3.LineRight = false;
        ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT); //左
        memberWindow4.LineRight = false;

        ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_1_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT); //中
        itemWindow1.LineRight = false;itemWindow1.LineDown = false;itemWindow1.LineUp = false;
        ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT); //中
        itemWindow2.LineUp = false;itemWindow2.LineRight = false;itemWindow2.LineDown = false;
        ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT); //中
        itemWindow3.LineUp = false;itemWindow3.LineRight = false;itemWindow3.LineDown = false;
        ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT); //中
        itemWindow4.LineUp = false;itemWindow4.LineRight = false;
        ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X        , ITEM_WINDOW_5_Y, ITEM_WINDOW_5_WIDTH            , ITEM_WINDOW_5_HEIGHT);            //右
        itemWindow5.LineLeft = false;
        ConnectionWindowView itemWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_6_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_6_HEIGHT);             //下中
        itemWindow6.LineDown = false;itemWindow6.LineRight = false;

        ConnectionWindowView interruptWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, INTERRUPT_WINDOW_Y , INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT); //下右
        ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT); //左

        // The close window is a 96-pixel square in the bottom-right corner, beneath item window 5,
        // which ends at viewHeight_ - 96.
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight_ - 96, 96, 96); //右
        
        // This order fixes the indices that windowStateChange relies on: 0 to 3 are the member
        // panels from top to bottom.
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1,memberWindow2,memberWindow3,memberWindow4,itemWindow1,itemWindow2,itemWindow3,itemWindow4,itemWindow5,itemWindow6,configTypeWindow,interruptWindow,returnWindow));
        
        // ウインドウのレイアウト
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));

        // Runs after windowArray is filled, because it hides panels by index and then draws the
        // connecting lines.
        windowStateChange();
    }

    //---------------------------------------------------------
    //テキスト＆顔アイコン作成
    //---------------------------------------------------------
    void setLabelAndIcon()
    {
    	int partyCount = WindowDataUtility.getMemberCount();
        for (int i=0; i<partyCount; i++) {
            // The status is fetched by the same index as memberDataArray_, so both sources must
            // list the members in the same order.
            CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
            int color = 0xFFFFFFFF;
            if (status.getHaveStatusInfo().getMenuViewInfo().isDeath() == true ) {
                color = menu.STATUS_COLOR_DEATH;
            }
            // This is tested after the death check, so when both flags are set the near-death
            // colour wins.
            if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() == true ) {
                color = menu.STATUS_COLOR_NEARDEATH;
            }
        	
            // Slot for this member, counted from the top. With 3 members, i = 0 to 2 gives slots 1
            // to 3, which leaves slot 0 empty; that is the panel windowStateChange hides.
            int memberPosIndex = memberPosIndexBase_ - partyCount + i;
            HashMap<String, Object> memberData = memberDataArray_.get(i);

            //名前のLabel生成
            String name = (String) memberData.get("MEMBER_NAME");
            // ラベルのレイアウト
            BitmapFontLabel label = UIMaker.makeLabelWithRect( 
            		108, viewHeight_ - 606 + memberPosIndex * 130, 160, 60, view, labelArray, name);
            // Each slot sits 130 pixels below the previous one; the name for slot 1 goes at
            // viewHeight_ - 476.
            label.setTextColor(color);
            label.drawLabel();
            
            //顔画像生成
            RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
            // ビューのレイアウト
            delegate_.setViewFrame(faceImage, 
            		26, viewHeight_ - 610 + memberPosIndex * 130, 86, 64);
            view.addView(faceImage);
            faceArray_.add(faceImage);

            //HPMPのLabel生成
            label = UIMaker.makeLabelWithRect( 
            		40, viewHeight_ - 560 + memberPosIndex * 130, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
            label.setTextColor(color);
            label.drawLabel();

            int HP = ((Integer) memberData.get("MEMBER_HP")).intValue();
            int MP = ((Integer) memberData.get("MEMBER_MP")).intValue();
            // Pads each value to three characters, so HP 45 and MP 7 become ' 45/  7' before
            // BitmapFontInfo.convStrFull is applied.
            String param = String.format(Locale.getDefault(), "%1$3d/%2$3d", HP, MP);
            label = UIMaker.makeLabelWithRect(
            		40, viewHeight_ - 536 + memberPosIndex * 130, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
            label.setTextColor(color);
            label.drawLabel();
        }

        String name = "ＢＧＭ";
        // Centred label inside the header window, 32 pixels below its top.
        BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect( 10, CONFIG_TYPE_WINDOW_Y+32, 228, 80, view, labelArray, name);
        configTypeLabel.setFontHAlignment(1);
        configTypeLabel.drawLabel();

        // Placed 40 pixels above the first volume button, at viewHeight_ - 698, to mark the low
        // end of the scale.
        BitmapFontLabel small = UIMaker.makeLabelWithRect( 302, viewHeight_ - 658 - 40, 280, 84, view, labelArray, "小");
        small.setFontHAlignment(1);
        small.drawLabel();

        // y = viewHeight_ - 658 + 416 + 80 = viewHeight_ - 162, just after the fifth button, to
        // mark the high end of the scale.
        BitmapFontLabel big = UIMaker.makeLabelWithRect( 302, viewHeight_ - 658 + 4*104 + 80, 280, 84, view, labelArray, "大");
        big.setFontHAlignment(1);
        big.drawLabel();
        
        labelStateChange();
    }

    //---------------------------------------------------------
    //ボタン作成
    //---------------------------------------------------------
    void setButton()
    {
    	// コールバック設定
    	PushButton pb = new PushButton() {
    		// One callback is shared by the volume buttons and the けってい button; pushedButton tells
    		// them apart by tag.
    		public void pushed(BitmapFontButton button) {
    			pushedButton(button);
    		}
    	}; 
    	
    	// Five buttons 104 pixels apart, starting at viewHeight_ - 658. Button i is labelled and
    	// tagged i + 1, so the number shown equals the tag, and the stored volume is one less.
    	for(int i = 0; i < 5; i++) {
            String s = String.format(Locale.getDefault(), "%d", i + 1);
            BitmapFontButton button = UIMaker.makeButtonWithRect( 
            		302, viewHeight_ - 658 + i*104, 280, 84, view, buttonArray, BitmapFontInfo.convStrFull(s));
            button.tag = i + 1;
            button.setPushCallBack(pb);
    	}
    	
        //決定
        BitmapFontButton interruptButton = UIMaker.makeButtonWithRect( 
        		250, INTERRUPT_WINDOW_Y+4, 280, 88, view, buttonArray, "けってい");
        interruptButton.tag = 6;
        interruptButton.setPushCallBack(pb);

        //閉じるボタン
        setReturnButton();

        // Runs only after buttonArray is complete, because it fetches the button whose tag equals
        // selectButton_ and masks it.
        buttonStateChange();
    }
    //---------------------------------------------------------
    //ウインドウのON/OFF
    //---------------------------------------------------------
    void windowStateChange()
    {
        int partyCount = WindowDataUtility.getMemberCount();
        // Member panels are bottom-aligned: the top 4 - partyCount panels are hidden, and the
        // borders between neighbouring visible panels are switched off so they join into one
        // block. Any count other than 1 to 4 leaves the panels as built.
        if (partyCount == 4) {
            ConnectionWindowView cWindow = windowArray.get(0);
            cWindow.setHidden(false);
            
            cWindow.LineDown = false;
            
            for (int i=1;i<=2;i++)
            {
                cWindow = windowArray.get(i);
                cWindow.setHidden(false);
                
                cWindow.LineDown = false;
                cWindow.LineUp = false;
            }
            
            cWindow = windowArray.get(3);
            cWindow.setHidden(false);
            
            cWindow.LineUp = false;
        } else if (partyCount == 3) {
            ConnectionWindowView cWindow = windowArray.get(0);
            cWindow.setHidden(true);
            
            cWindow = windowArray.get(1);
            cWindow.LineDown = false;
            
            cWindow = windowArray.get(2);
            cWindow.LineUp = false;
            cWindow.LineDown = false;
            
            cWindow = windowArray.get(3);
            cWindow.LineUp = false;
        } else if (partyCount == 2) {
            ConnectionWindowView cWindow = windowArray.get(0);
            cWindow.setHidden(true);
            
            cWindow = windowArray.get(1);
            cWindow.setHidden(true);
            
            cWindow = windowArray.get(2);
            cWindow.LineDown = false;
            
            cWindow = windowArray.get(3);
            cWindow.LineUp = false;
        } else if (partyCount == 1) {
            // A single member uses only the bottom panel, so no shared borders need clearing.
            for (int i = 0; i <= 2; i++) {
                ConnectionWindowView cWindow = windowArray.get(i);
                cWindow.setHidden(true);
            }
        }
        
        // Called last, so the line drawing receives the final hidden states and border flags.
        lineCreater_.createWindowLine(view, windowArray);
    }

    //---------------------------------------------------------
    //テキストのON/OFF
    //---------------------------------------------------------
    void labelStateChange()
    {
    }

    //---------------------------------------------------------
    //ボタンのON/OFF
    //---------------------------------------------------------
    void buttonStateChange()
    {
        // Highlights the current selection; pushedButton removes this mask before changing
        // selectButton_, so only one button stays masked.
        BitmapFontButton button =  getButton(selectButton_);
        UIMaker.buttonMasking(button);
    }

    //---------------------------------------------------------
    //閉じる
    //---------------------------------------------------------
    public void removeMenu(){
        // Tears this screen down first, then rebuilds TacticsConfigMenu with the same view
        // controller.
        removeAndNextMenu();
        TacticsConfigMenu.getInstance().setupMenu(viewController_);
    }
    public void removeAndNextMenu()
    {
        // After the base-class cleanup, the back-key callback pushed in setReturnButton is popped,
        // so each opening pairs one push with one pop.
        super.removeAndNextMenu();

        // バックキー処理解除
        AppBackKey.popCallBack();
    	
    	//メンバーデータの解放
    	if (memberDataArray_ != null) {
			// These fields are nulled after clearing, so setupMenu must run again before this
			// instance is reused.
			memberDataArray_.clear();
			memberDataArray_ = null;		
    	}
    	//アイコンの解放
    	if (faceArray_ != null) {
			faceArray_.clear();
			faceArray_ = null;		
    	}
    	//ウインドウの線
    	if (lineCreater_ != null) {
    		lineCreater_.reset();
			lineCreater_ = null;		
    	}
    }

    void setReturnButton()
    {
        //閉じるボタン
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight_ - 88); //閉じる
        // The close button and the back key both route to removeMenu.
        returnButton.setPushCallBack(new PushButton()
        {
            public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });

        // バックキー処理
        AppBackKey.pushCallBack( new PushButton()
        {
            public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });
    }

    //---------------------------------------------------------
    //ボタン
    //---------------------------------------------------------
    void pushedButton(BitmapFontButton button)
    {
        //音量を選択
        if(button.tag >= 1 && button.tag <= 5)
        {
            // Pressing a different volume unmasks the old button, stores tag - 1 as the volume
            // (button 4 stores 3) and masks the new button. Pressing the button that is already
            // highlighted closes the screen instead.
            if(button.tag != selectButton_)
            {   // 選択中でないボタン
                BitmapFontButton masekdButton = getButton(selectButton_);
                UIMaker.removeButtonMask(masekdButton);

                selectButton_ = button.tag;
                // The volume is saved at once, not on けってい, so closing by any route keeps the last
                // volume picked.
                GlobalStatus.getOptionStatus().setBgmVolume((char)(selectButton_ - 1));
                buttonStateChange();
            }
            else
            {   // 既に選択中のボタン
                removeMenu();
            }
        }
        else if(button.tag == SET_BUTTON)
        {
            removeMenu();
        }
    }

	public static ConfigBGMMenu getInstance()
	{
		// Created on the first call and reused afterwards, so the state for each opening comes
		// only from setupMenu.
		if( instance == null )
			instance = new ConfigBGMMenu();
		
		return instance;
	}
}
