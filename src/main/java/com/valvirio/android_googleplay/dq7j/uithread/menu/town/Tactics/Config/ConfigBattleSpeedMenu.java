/*
 * Shows the battle-speed option screen: a column of party member status windows on the left, three
 * speed buttons on the right with a confirm button below them, and a return button. setupMenu
 * builds a full-screen parent view and reads the stored speed into selectButton_ and the party
 * data. It then lays out windows, buttons and labels in that order, because masking and label
 * placement rely on what the earlier steps created. Pressing a different speed button saves the
 * new speed at once. Pressing the current speed, the confirm button, the return button or the
 * Android back key tears the screen down and reopens the tactics config menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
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
 * Kept as a lazily created single instance (see getInstance); its lists are allocated in setupMenu
 * and cleared on removal, so they are only valid between those two calls.
 */
public class ConfigBattleSpeedMenu extends BaseWindow {

    /**
     * Shared app delegate, used here for the context, the frame size and positioning views.
     */
    private static final AppDelegate delegate_ = UIApplication.getDelegate();

    /**
     * Screen height, read once when the class loads; every Y position below is found by
     * subtracting from it, so the layout stays anchored to the bottom of the screen.
     */
    private static final int viewHeight_ = delegate_.getFrameSize().y;

    //ステータスウィンドウ
    private static final int MEMBER_WINDOW_WIDTH = 236;
    private static final int MEMBER_WINDOW_HEIGHT = 132;
    private static final int MEMBER_WINDOW_X = 6;
    /**
     * The top member window starts 624 above the bottom. For example, a 960-high frame puts it at
     * 336, and the four 132-high windows then end at 864, which is 96 above the bottom.
     */
    private static final int MEMBER_WINDOW_1_Y = viewHeight_-640+16;
    private static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
    private static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
    private static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
    private static final int CONFIG_TYPE_WINDOW_WIDTH = 236;
    private static final int CONFIG_TYPE_WINDOW_HEIGHT = 96;
    private static final int CONFIG_TYPE_WINDOW_X = 6;
    /**
     * The config type window sits directly above the member column; in the 960 example it is at
     * 336 - 96 = 240.
     */
    private static final int CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - CONFIG_TYPE_WINDOW_HEIGHT;
    
    private static final int MEMBER_WINDOW1  = 0;
    private static final int MEMBER_WINDOW2  = 1;
    private static final int MEMBER_WINDOW3  = 2;
    private static final int MEMBER_WINDOW4  = 3;
    
    private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
    private static final int ITEM_WINDOW_1_2_3_4_6_X = 242;
    private static final int ITEM_WINDOW_1_2_3_4_6_WIDTH = 296;
    private static final int ITEM_WINDOW_1_Y = MEMBER_WINDOW_1_Y;
    private static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
    private static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
    private static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
    private static final int ITEM_WINDOW_5_WIDTH = 96;
    /**
     * Spans all four item rows: 4 * 132 = 528.
     */
    private static final int ITEM_WINDOW_5_HEIGHT = 4*ITEM_WINDOW_1_2_3_4_HEIGHT;
    /**
     * Placed just right of the item windows: 242 + 296 = 538.
     */
    private static final int ITEM_WINDOW_5_X = ITEM_WINDOW_1_2_3_4_6_X+ITEM_WINDOW_1_2_3_4_6_WIDTH;
    private static final int ITEM_WINDOW_5_Y = MEMBER_WINDOW_1_Y;
    private static final int ITEM_WINDOW_6_HEIGHT = 96;
    private static final int ITEM_WINDOW_6_Y = CONFIG_TYPE_WINDOW_Y;
    private static final int INTERRUPT_WINDOW_WIDTH = 296;
    private static final int INTERRUPT_WINDOW_HEIGHT = 96;
    private static final int INTERRUPT_WINDOW_X = 242;
    /**
     * Directly below the fourth item window at viewHeight_ - 96, so its 96 height reaches the
     * bottom edge.
     */
    private static final int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y+ITEM_WINDOW_1_2_3_4_HEIGHT;

    //ボタンの種類
    private static final int MENU_BUTTON_1 = 1;
    private static final int MENU_BUTTON_2 = 2;
    private static final int MENU_BUTTON_3 = 3;
    private static final int SET_BUTTON = 4;

    ViewController viewController_;
    /**
     * One data map per party member from WindowDataUtility, in party order; setLabelAndIcon reads
     * the name, face, HP and MP from it.
     */
    ArrayList<HashMap<String,Object>> memberDataArray_;
    /**
     * Face views added to the parent view, kept so removeAndNextMenu can clear them.
     */
    ArrayList< RelativeLayout > faceArray_;
    //ラインクラス
    CreateWindowLine lineCreater_;

    //選択中のボタン
    int selectButton_ = 2;
    
    /**
     * Number of slots used to bottom-align members: member i goes to slot memberPosIndexBase_ -
     * partyCount + i. For example, 4 slots and 2 members use slots 2 and 3.
     */
    int memberPosIndexBase_;

    /**
     * Must run before the other methods here, because it creates view and every list they fill; it
     * rebuilds them each time the shared instance is reopened.
     */
    public void setupMenu(ViewController viewCon)
    {
        viewController_=viewCon;
        /* 親viewを生成*/
        view = new FrameLayout( delegate_.getContext() );
        delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        viewController_.menuView_.addView(view);
        lineCreater_ = new CreateWindowLine();
        windowArray = new  ArrayList<ConnectionWindowView>();
        memberDataArray_ = new  ArrayList<HashMap<String,Object>>();
        labelArray      = new ArrayList<BitmapFontLabel>();
        buttonArray     = new ArrayList<BitmapFontButton>();
        faceArray_ = new ArrayList<RelativeLayout>();
        
        // Stored speed 0, 1 or 2 maps to button tags 1, 2 or 3 (fast, normal, slow); pushedButton
        // reverses this by subtracting 1.
        selectButton_ = GlobalStatus.getOptionStatus().getBattleSpeed()+1;

        //メンバーのキャラクター情報取得
        int partyCount = WindowDataUtility.getMemberCount();
        for(int i=0;i<partyCount;i++){
            HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
            memberDataArray_.add(memberData);
        }
        //表示を下揃えにする
        memberPosIndexBase_=4;
        
        //ウィンドウの設定
        setWindow();
        //ボタンの設定
        setButton();
        //ラベルとアイコン設定
        setLabelAndIcon();

        WindowDataUtility.setTownOpenedMenu(this);
    }

    //ウィンドウ設定
    void setWindow()
    {
        //パーティウィンドウ
        ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X,MEMBER_WINDOW_1_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
        memberWindow1.LineRight = false;
        ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X,MEMBER_WINDOW_2_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
        memberWindow2.LineRight = false;
        ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X,MEMBER_WINDOW_3_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
        memberWindow3.LineRight = false;
        ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X,MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
        memberWindow4.LineRight = false;
        //アイテムウィンドウ
        ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X,ITEM_WINDOW_1_Y,ITEM_WINDOW_1_2_3_4_6_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow1.LineRight = false;
        itemWindow1.LineDown = false;
        ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X,ITEM_WINDOW_2_Y,ITEM_WINDOW_1_2_3_4_6_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow2.LineUp = false;
        itemWindow2.LineRight = false;
        itemWindow2.LineDown = false;
        ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X,ITEM_WINDOW_3_Y,ITEM_WINDOW_1_2_3_4_6_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow3.LineUp = false;
        itemWindow3.LineRight = false;
        itemWindow3.LineDown = false;
        ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X,ITEM_WINDOW_4_Y,ITEM_WINDOW_1_2_3_4_6_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
        itemWindow4.LineUp = false;
        itemWindow4.LineRight = false;
        ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X,ITEM_WINDOW_5_Y,ITEM_WINDOW_5_WIDTH,ITEM_WINDOW_5_HEIGHT);
        itemWindow5.LineLeft = false;
        ConnectionWindowView interruptWindow = ConnectionWindowView.initWithFrame(INTERRUPT_WINDOW_X,INTERRUPT_WINDOW_Y,INTERRUPT_WINDOW_WIDTH,INTERRUPT_WINDOW_HEIGHT);
        // 設定コンフィグウィンドウ
        ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X,CONFIG_TYPE_WINDOW_Y,CONFIG_TYPE_WINDOW_WIDTH,CONFIG_TYPE_WINDOW_HEIGHT);
        // 戻るウィンドウ
        ConnectionWindowView returnWindow    = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X,viewHeight_-ITEM_WINDOW_6_HEIGHT,ITEM_WINDOW_5_WIDTH,ITEM_WINDOW_6_HEIGHT);

        // Order matters: indices 0 to 3 must be the member windows from top to bottom, because
        // windowStateChange addresses them by index.
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1,memberWindow2,memberWindow3,memberWindow4,itemWindow1,itemWindow2,itemWindow3,itemWindow4,itemWindow5,configTypeWindow,interruptWindow,returnWindow));

        //各ウィンドウに対してレイアウトを作成し、親Viewに載せる
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
        // Called after windowArray is replaced, so the visibility and line changes apply to the
        // windows just placed.
        windowStateChange();
    }

    //ラベルとアイコン設定
    void setLabelAndIcon(){
        WordStringObject strObj = new WordStringObject();

        int partyCount = WindowDataUtility.getMemberCount();

        //アイコンとラベル設定
        for(int i=0; i<partyCount; i++){
            //キャラのステータス取得
            CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);

            int color=-1;
            if ( status.getHaveStatusInfo().getMenuViewInfo().isDeath() ) {
                color = menu.STATUS_COLOR_DEATH;
            }
            // Near death is checked second, so it wins when both flags are set; with neither flag
            // set, color stays -1.
            if ( status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() ) {
                color = menu.STATUS_COLOR_NEARDEATH;
            }
            int memberPosIndex = memberPosIndexBase_-partyCount+i;
            HashMap<String,Object> memberData = memberDataArray_.get(i);

            //名前ラベル
            {
                String name = (String)(memberData.get("MEMBER_NAME"));
                // Rows are 130 apart in these label offsets; for example, slot 3 puts the name at
                // viewHeight_ - 606 + 390 = viewHeight_ - 216.
                BitmapFontLabel label = UIMaker.makeLabelWithRect(108,viewHeight_-606+(memberPosIndex)*130,160,60,view,labelArray,name);
                label.setTextColor(color);
                label.drawLabel();
            }

            //アイコン
            {
                RelativeLayout faceImage = (RelativeLayout)(memberData.get("MEMBER_FACE"));
                delegate_.setViewFrame(faceImage,26,viewHeight_-610+(memberPosIndex)*130, 86,64);
                view.addView(faceImage);
                faceArray_.add(faceImage);
            }
            BitmapFontLabel label;
            //HPラベル
            {
                label = UIMaker.makeLabelWithRect(40,viewHeight_- 560+(memberPosIndex)*130,160,60,view,labelArray,"ＨＰ　　ＭＰ");
                label.setTextColor(color);
                label.drawLabel();
            }

            //HP/MP
            {
                int HP = (int)(memberData.get("MEMBER_HP"));
                int MP = (int)(memberData.get("MEMBER_MP"));
                // Right-aligns each value in three columns, so HP 45 and MP 7 give " 45/  7";
                // values above 999 widen the string. The result goes through
                // BitmapFontInfo.convStrFull before drawing.
                String param = String.format(Locale.getDefault(), "%1$3d/%2$3d",HP, MP);
                label = UIMaker.makeLabelWithRect(40,viewHeight_- 536+(memberPosIndex)*130,220,60,view,labelArray,BitmapFontInfo.convStrFull(param));
                label.setTextColor(color);
                label.drawLabel();
            }
        }

        {
            // The caption for the config type window is looked up by menu list ID, and its
            // horizontal alignment is set to 1.
            strObj.SetMenuListID(920374);
            String name = strObj.Get();
            BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(10,CONFIG_TYPE_WINDOW_Y+32,228,80,view,labelArray,name);
            configTypeLabel.setFontHAlignment(1);
            configTypeLabel.drawLabel();
        }

        labelStateChange();
    }

    //ボタン設定
    void setButton() {
        // One shared callback serves the three speed buttons and the confirm button; pushedButton
        // tells them apart by tag.
        PushButton pb = new PushButton(){
            @Override public void pushed(BitmapFontButton button){
                pushedButton(button);
            }
        };
        String[] array = {"はやい","ふつう","おそい"};

        for(int i=0;i<array.length;i++){
            BitmapFontButton button = UIMaker.makeButtonWithRect(302,viewHeight_-590+i*104,280,84,view,buttonArray,array[i]);
            // Tags 1 to 3 follow the array order (fast, normal, slow), which matches the stored
            // speed plus one.
            button.tag = MENU_BUTTON_1+i;
            button.setPushCallBack(pb);
        }

        // The confirm button sits inside the window below the item column, inset 8 across and 4
        // down.
        BitmapFontButton interruptButton = UIMaker.makeButtonWithRect(INTERRUPT_WINDOW_X+8,INTERRUPT_WINDOW_Y+4,280,88,view,buttonArray,"けってい");
        interruptButton.tag = SET_BUTTON;
        interruptButton.setPushCallBack(pb);
        setReturnButton();
        // Must come after the buttons are created: it looks up the button for selectButton_ and
        // masks it to show the current choice.
        buttonStateChange();
    }

    //人数に応じてウィンドウ変化
    void windowStateChange(){
        int partyCount = WindowDataUtility.getMemberCount();

        // With four members, all four windows show, and the touching edges between neighbours have
        // their line flags cleared so the windows join into one column.
        if(partyCount == 4) {
            for(int i=0;i<1;i++){
                ConnectionWindowView cWindow = windowArray.get(0);
                cWindow.setHidden(false);
                cWindow.LineDown = false;
            }
            for(int i=1;i<=2;i++){
                ConnectionWindowView cWindow = windowArray.get(i);
                cWindow.setHidden(false);
                //中のメンバーウィンドウのラインを接続
                cWindow.LineDown = false;
                cWindow.LineUp = false;
            }
            for(int i=3;i<=3;i++){
                ConnectionWindowView cWindow = windowArray.get(i);
                cWindow.setHidden(false);
                //末端のメンバーウィンドウのラインを接続
                cWindow.LineUp = false;
            }
        }
        else if(partyCount == 3) {
            //第一ウィンドウを表示させない
            for(int i=0;i<1;i++){
                ConnectionWindowView cWindow = windowArray.get(0);
                cWindow.setHidden(true);
            }
            //パーティ第一窓の下接続線を削除
            {
                ConnectionWindowView cWindow = windowArray.get(1);
                cWindow.LineDown = false;
            }
            //第二窓のライン状態更新
            {
                ConnectionWindowView cWindow = windowArray.get(2);
                cWindow.LineUp = false;
                cWindow.LineDown = false;
            }
            //第三窓の上接続線を削除
            {
                ConnectionWindowView cWindow = windowArray.get(3);
                cWindow.LineUp = false;
            }

        }
        else if(partyCount == 2) {
            //第一、第二ウィンドウを表示させない
            for(int i=0;i<1;i++){
                ConnectionWindowView cWindow = windowArray.get(0);
                cWindow.setHidden(true);
            }
            for(int i=1;i<2;i++){
                ConnectionWindowView cWindow = windowArray.get(i);
                cWindow.setHidden(true);
            }
            //第二窓の下接続線を削除
            {
                ConnectionWindowView cWindow = windowArray.get(2);
                cWindow.LineDown = false;
            }
            //第三窓の上接続線を削除
            {
                ConnectionWindowView cWindow = windowArray.get(3);
                cWindow.LineUp = false;
            }

        }
        else if(partyCount == 1){
            //第一、第二、第三ウィンドウを表示させない
            for(int i=0;i<=2;i++){
                // A single member uses only the bottom window, which keeps all of its edge lines.
                // Any count other than 1 to 4 leaves the windows as created.
                ConnectionWindowView cWindow = windowArray.get(i);
                cWindow.setHidden(true);
            }
        }

        // Runs after the flags above are set, so the line pass sees the final visibility and
        // edges.
        lineCreater_.createWindowLine(view,windowArray);
    }

    //ラベル状態遷移
    void labelStateChange() {
    }

    //ボタン状態遷移
    void buttonStateChange() {
        //選択状態ボタン
        BitmapFontButton button = getButton(selectButton_);
        // Masking marks the selected speed button; pushedButton removes the mask from the old
        // choice before a new one is masked.
        UIMaker.buttonMasking(button);
    }

    //メニュー削除
    @Override
    public void removeMenu() {
        // Tears this screen down first, then reopens the tactics config menu on the same view
        // controller.
        removeAndNextMenu();
        TacticsConfigMenu.getInstance().setupMenu(viewController_);
    }
    
    @Override
    public void removeAndNextMenu() {
        //親クラスの削除処理
        super.removeAndNextMenu();
        
        // Pops the back-key callback pushed in setReturnButton, keeping the back-key stack
        // balanced across each open and close.
        AppBackKey.popCallBack();

        //配列削除
        if(memberDataArray_!=null){
            memberDataArray_.clear();
            memberDataArray_=null;
        }
        if(faceArray_!=null){
            faceArray_.clear();
            faceArray_=null;
        }
        if(lineCreater_!=null){
            lineCreater_.reset();
            lineCreater_=null;
        }
    }

    void setReturnButton(){
        //戻るボタン
        BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,null,ITEM_WINDOW_5_X+8,viewHeight_-88);
        returnButton.setPushCallBack(new PushButton() {
            @Override public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });
        
        //Androidの戻るキー操作
        AppBackKey.pushCallBack(new PushButton() {
            @Override public void pushed(BitmapFontButton btn) {
                removeMenu();
            }
        });
    }

    void pushedButton(BitmapFontButton button){
        if(button.tag>=MENU_BUTTON_1 && button.tag <= MENU_BUTTON_3) {
            // Switching speed removes the mask from the old button, masks the new one and saves
            // tag - 1 at once. For example, pressing the slow button (tag 3) stores 2, and the
            // menu stays open.
            if(button.tag!=selectButton_){
                BitmapFontButton maskedButton = getButton(selectButton_);
                UIMaker.removeButtonMask(maskedButton);

                selectButton_=button.tag;
                UIMaker.buttonMasking(button);

                GlobalStatus.getOptionStatus().setBattleSpeed(selectButton_-1);

                buttonStateChange();
            }
            else{
                removeMenu();
            }
        }
        else if(button.tag == SET_BUTTON){
            removeMenu();
        }
    }



    //instance保存用
    static ConfigBattleSpeedMenu instance;
    /**
     * Creates the single shared instance on first use; every later opening of this screen reuses
     * it.
     */
    public static ConfigBattleSpeedMenu getInstance() {
        if(instance==null){
            instance = new ConfigBattleSpeedMenu();
        }
        return instance;
    }

}
