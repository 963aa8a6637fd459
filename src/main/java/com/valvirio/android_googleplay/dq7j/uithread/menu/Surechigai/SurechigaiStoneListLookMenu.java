/*
 * Lists the shared stone entries from g_CommonStoneMenuInfo as pages of list buttons in a
 * view-only mode, using the widgets and layout inherited from StoneListWindow with its select
 * buttons hidden. Open fills the labels, sizes pageComp at one item per button, fills the buttons
 * and updates the status; each page change refills them. Tapping an entry hides this list and
 * opens SurechigaiStoneInfoMenu at that entry, whose close callback shows the list again.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneListButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneListWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class SurechigaiStoneListLookMenu extends StoneListWindow {

    private static class InstanceHolder extends MemBase_Object
    {
        private static final SurechigaiStoneListLookMenu instance = new SurechigaiStoneListLookMenu();
    }
    public static SurechigaiStoneListLookMenu getInstance()
    {
        return InstanceHolder.instance;
    }
    private SurechigaiStoneListLookMenu()
    {

    }
    //==========================================================================================
    @Override
    public void Open()
    {
        super.Open();

        setInitSetting();

        int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();

        // The page size equals the number of list buttons, so a full page uses every button.
        pageComp.setData( itemCount, buttonArray.size() );

        // 初期表示リスト
        setButtonInfo();
        
        // ステータス更新
        dataStateChange();
    }
    @Override
    public void Close()
    {
        super.Close();
    }

    //==========================================================================================
    // セットアップルーチン
    //==========================================================================================
    private void setInitSetting() {
        WordStringObject strObj = new WordStringObject();

        // セレクトモード： 無効
        button0.setVisibility( View.INVISIBLE );
        button1.setVisibility( View.INVISIBLE );
        button2.setVisibility( View.INVISIBLE );
        
        // タイトル
        strObj.SetMenuListID( 920978 );
        titleLabel.setText( strObj.Get() );
        titleLabel.drawLabel();
        
        // SS型の場合
        if( menu.surechigai.g_SurechigaiMenuContext.getSelectStoneItemAsSSType() == 1 )
        {
            strObj.SetMenuListID( 920976 );
            typeLabel.setText( strObj.Get() );
            typeLabel.drawLabel();
        }
        else
        {
            strObj.SetMenuListID( 920977 );
            typeLabel.setText( strObj.Get() );
            typeLabel.drawLabel();
        }
    }
    /**
     * Button i shows item getOffsetIdx() + i when i is below getPageOfNum() and that index is
     * below itemCount; other buttons are hidden. For example, with 25 items, offset 20 and
     * getPageOfNum 10, buttons 0 to 4 show items 20 to 24 and buttons 5 to 9 are hidden.
     */
    private void setButtonInfo()
    {
        int listCount = pageComp.getPageOfNum();
        int offsetIdx = pageComp.getOffsetIdx();

        // 表示データ数
        int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();

        // リストボタン設定
        for( int i=0;i<buttonArray.size();i++ )
        {
            StoneListButton button = buttonArray.get( i );
            
            // 表示しなければいけない数か
            if( i < listCount )
            {
                int btnIdx = (offsetIdx+i);

                // アイテム数以下か
                if( btnIdx < itemCount )
                {
                    SurechigaiData info = menu.common.g_CommonStoneMenuInfo.getSelectedItem( btnIdx );
                    
                    String stoneName = SurechigaiUtility.extractStoneName( info );
                    String leaderName = SurechigaiUtility.extractLeaderName( info );
                    // Special stones pass -1 in place of leaderLevel.
                    int lv = (info.specialStoneId == 0) ? (info.leaderLevel) : (-1);
                    // The two flags mark whether this item is the current sending item and whether
                    // it is the current trade item.
                    boolean bSend = (menu.common.g_CommonStoneMenuInfo.getSendingItem() == btnIdx) ? (true) : (false);
                    button.setData( btnIdx, stoneName, leaderName, lv, bSend, (menu.common.g_CommonStoneMenuInfo.getTradeItem() == btnIdx) );
                    
                    button.setVisibility( View.VISIBLE );
                }
                else
                {
                    button.setVisibility( View.INVISIBLE );
                }
            }
            else
            {
                button.setVisibility( View.INVISIBLE );
            }
        }
    }

    //==========================================================================================
    // プッシュルーチン
    //==========================================================================================
    @Override
    public void pushedTargetButton( StoneListButton button )
    {
        // The button's tag becomes the info menu's starting page, which is also its item index,
        // since that menu shows one item per page.
        SurechigaiStoneInfoMenu.getInstance().Open( new CallBackObject() {
            @Override
            public void close() {
                LookEnd();
            }
        }, button.getBtnTag() );
        
        // The list stays hidden while the info menu is up; LookEnd shows it again from the close
        // callback.
        setHidden( true );
    }
    @Override
    public void pushedPageComponentButton( BitmapFontButton button )
    {
        // リストボタン設定
        setButtonInfo();
    }

    //=========================================================================================================
    // 見るメニュー
    // 終了
    private void LookEnd()
    {
        // Called from the info menu's Close before that menu releases its views, so its getResult
        // is still readable here.
        setHidden( false );
        
         if( SurechigaiStoneInfoMenu.getInstance().getResult() == 2 )
         {
         }
    }
}
