/*
 * Shows a paged list of entries built by IminnMonsterInfo.createList, with up to three under
 * buttons whose roles depend on the iminn context's top item and the Geihinnkann flag. Open
 * assigns the roles and title, titles the type label and buttons, builds the list and fills the
 * list buttons for the first page shown. The role fields changeButton through backButton are
 * shared by setTypeString and pushedUnderButton, so the roles must be assigned before either runs.
 * The delete, call and back actions close the window with result 1 only after an entry has been
 * selected. Looking at an entry opens IminnMonsterInfoMenu and hides this window, and LookEnd
 * restores it and may run one of those actions.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.util.ArrayList;

/**
 * One shared instance comes through getInstance; Open rebuilds the data list and setInitSetting
 * the role fields, and Close sets them to null.
 */
public class IminnMonsterMenu extends IminnMenuWindow {
    
    /**
     * Under-button roles: a role with no button on the current screen stays null, and
     * pushedUnderButton matches the pushed button against these by reference.
     */
    BitmapFontButton changeButton;
    BitmapFontButton lookButton;
    BitmapFontButton deleteButton;
    BitmapFontButton callButton;
    BitmapFontButton backButton;

    /**
     * Kept so that a later selection or page change can remove this button's mask before another
     * is masked.
     */
    IminnMenuButton selectedButton;         //currently selected list button
    
    /**
     * Entries for the current type, rebuilt by Open and pushChangeButton; it is handed to
     * IminnMonsterInfoMenu together with the selected position.
     */
    ArrayList<IminnMonsterInfo> dataArray;

    private IminnMonsterMenu(){}

    private static class InstanceHolder extends MemBase_Object {            // singleton holder
        private static final IminnMonsterMenu instance = new IminnMonsterMenu();
    }
      
    public static IminnMonsterMenu getInstance() {
        return InstanceHolder.instance;
    }
   
     @Override
    public void Open() {
        super.Open();
        
        // Must run before setTypeString, which titles only the role fields assigned here.
        setInitSetting();
        
        setTypeString();
        
        dataArray = IminnMonsterInfo.createList();
        
        // Paging is sized from the entry count and the number of list buttons.
        pageComp.setData(dataArray.size(), buttonArray.size());
        
        setButtonInfo();

        dataStateChange();

        selectedButton = null;
    }
     
     
    @Override
    public void Close() {
        // The selected button is unmasked before the reference is dropped, because setButtonInfo
        // can only unmask through selectedButton.
        if(dataArray!=null){
            dataArray.clear();
            dataArray = null;
        }
        
        if(selectedButton!=null){
            selectedButton.removeButtonMask();
            selectedButton = null;
        }
        
        changeButton = null;
        lookButton = null;
        deleteButton = null;
        callButton = null;
        backButton = null;

        selectedButton = null;

        super.Close();
    }

    //assigns the under buttons and the title depending on the top menu item
    private void setInitSetting(){
        WordStringObject strObj = new WordStringObject();
        
        // Each of the four cases assigns all five role fields, so roles from an earlier Open do
        // not carry over.
        switch(menu.iminn.g_IminnMenuContext.getTopItem()){
            case 0:
                // Case 0 offers only the change button, and only with the flag set; without the
                // flag no under button is visible.
                if(GlobalStatus.getIminnStatus().isGeihinnkannFlag()==true){
                    changeButton = button0;
                    lookButton = null;
                    deleteButton = null;
                    callButton=null;
                    backButton=null;
                    button0.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.INVISIBLE);
                    button2.setVisibility(View.INVISIBLE);
                }else{
                    changeButton = null;
                    lookButton = null;
                    deleteButton = null;
                    callButton=null;
                    backButton=null;
                    button0.setVisibility(View.INVISIBLE);
                    button1.setVisibility(View.INVISIBLE);
                    button2.setVisibility(View.INVISIBLE);
                }
                
                strObj.SetMenuListID(921007);
                break;
            case 1:
                // With the flag set, button0 changes type, button1 deletes and button2 looks;
                // without it the change role is dropped, and delete and look move down to button0
                // and button1.
                if(GlobalStatus.getIminnStatus().isGeihinnkannFlag()==true){
                    changeButton = button0;
                    lookButton = button2;
                    deleteButton = button1;
                    callButton=null;
                    backButton=null;
                    button0.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                }else{
                    changeButton = null;
                    lookButton = button1;
                    deleteButton = button0;
                    callButton=null;
                    backButton=null;
                    button0.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.INVISIBLE);
                }
                
                strObj.SetMenuListID(921008);
                break;
            case 2:
                // Cases 2 and 3 share one layout: button0 runs the case's own action, button1
                // looks, and button2 is hidden.
                changeButton = null;
                lookButton = button1;
                deleteButton = null;
                callButton=button0;
                backButton=null;
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.INVISIBLE);
                strObj.SetMenuListID(921009);
                break;
            case 3:
                changeButton = null;
                lookButton = button1;
                deleteButton = null;
                callButton=null;
                backButton=button0;
                button0.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.INVISIBLE);
                strObj.SetMenuListID(921010);
                break;
        }
        // The title comes from the menu list entry chosen by the case.
        titleLabel.setText(strObj.Get());
        titleLabel.drawLabel();
     }
    
    private void setTypeString(){
        WordStringObject strObj = new WordStringObject();
        
        //the type label shows the current type, the change button the other one
        if(menu.iminn.g_IminnMenuContext.getTypeItem()==0){
            strObj.SetMenuListID(921005);
            typeLabel.setText(strObj.Get());
            typeLabel.drawLabel();
            
            // strObj is reused: once the label is drawn, it is pointed at the other entry, which
            // the change button title then reads.
            strObj.SetMenuListID(921006);
        }else{
            strObj.SetMenuListID(921006);
            typeLabel.setText(strObj.Get());
            typeLabel.drawLabel();
            
            strObj.SetMenuListID(921005);
        }
        
        if(changeButton!=null) changeButton.setTitle(strObj.Get());
        // The other four roles get fixed titles, and any role that is null on this screen is
        // skipped.
        if(lookButton!=null) lookButton.setTitle("\u307f\u308b");
        if(deleteButton!=null) deleteButton.setTitle("\u308f\u304b\u308c\u308b");
        if(callButton!=null) callButton.setTitle("\u307e\u306d\u304f");
        if(backButton!=null) backButton.setTitle("\u51fa\u3059");
    }
    
    private void setButtonInfo(){
        int listCount = pageComp.getPageOfNum();        //number of entries on this page
        int offsetNum = pageComp.getOffsetIdx();        //index of the first entry on this page

        // Filling a page always drops the selection: the cursor goes to -1 and any masked button
        // is unmasked, so a selection never points at an entry on another page.
        setCursor(-1);     //reset the cursor

        if(selectedButton!=null){
            selectedButton.removeButtonMask();
            selectedButton = null;
        }
        
        // Example: with 8 list buttons, offset 8, 5 entries on the page and 13 entries in total,
        // buttons 0 to 4 show entries 8 to 12 and buttons 5 to 7 are hidden.
        for(int i=0; i<buttonArray.size(); i++){
            IminnMenuButton listButton = buttonArray.get(i);
            
            if(i<listCount){
                int num = offsetNum + i;
                    
                // If the page count runs past the end of the list, the button is hidden instead of
                // reading out of range.
                if( num<dataArray.size() ){
                    IminnMonsterInfo mdata = dataArray.get(num);
                    listButton.setData(num,mdata.monsterName,mdata.raceName,mdata.lv);
                    listButton.setVisibility(View.VISIBLE);
                }else{
                    listButton.setVisibility(View.INVISIBLE);
                }
            }
            else{
                listButton.setVisibility(View.INVISIBLE);
            }
        }   
    }
   

    @Override
    public void pushedTargetButton(IminnMenuButton mbutton) {
        // With top item 0 a tap opens the details at once, passing the button tag as the start
        // position; on other screens a tap selects the entry, and an under button then acts on it.
        if(menu.iminn.g_IminnMenuContext.getTopItem() == 0){
            CallBackObject funcCb = new CallBackObject() {
                @Override
                public void close() {
                    LookEnd();
                }
            };

            IminnMonsterInfoMenu.getInstance().Open(funcCb, dataArray,mbutton.getBtnTag());
            setHidden(true);    //hide this layer while the info menu is shown
        }else{
            //select the pushed entry
            if(getCursor() != mbutton.getBtnTag()){
                if(selectedButton!=null){
                    selectedButton.removeButtonMask();
                    selectedButton = null;
                }
                selectedButton = mbutton;
                selectedButton.buttonMasking();
                setCursor(mbutton.getBtnTag());
            }
        }
    }
    
    @Override
    public void pushedUnderButton(BitmapFontButton button){
        // Role fields that are null on this screen never equal a pushed button, so only a role
        // shown here can fire.
        if(button == changeButton) pushChangeButton();
        if(button == lookButton) pushLookButton();
        if(button == deleteButton) pushDeleteButton();
        if(button == callButton) pushCallButton();
        if(button == backButton) pushBackButton();
    }
    
    private void pushChangeButton(){
        //switch the displayed type
        if(menu.iminn.g_IminnMenuContext.getTypeItem()==0){
            menu.iminn.g_IminnMenuContext.setTypeItem(1);
        }else{
            menu.iminn.g_IminnMenuContext.setTypeItem(0);
        }
        setTypeString();
        
        // The list is rebuilt after the type switch, and setButtonInfo clears the old selection,
        // so no cursor is left over from the previous list.
        dataArray = IminnMonsterInfo.createList();
        pageComp.setData(dataArray.size(), 8);
        setButtonInfo();
    }
    
    private void pushLookButton(){
        int cs = getCursor();

        // The cursor is -1 until an entry is selected, so the button does nothing before that.
        if(cs>=0){
            CallBackObject funcCb = new CallBackObject() {
                @Override
                public void close() {
                    LookEnd();
                }
            };
            
            IminnMonsterInfoMenu.getInstance().Open(funcCb,dataArray,cs);
            setHidden(true);    //hide this layer while the info menu is shown
        }
    }

    private void pushDeleteButton(){
        int cs = getCursor();
        
        if(cs>=0){
            // Delete, call and back all end the same way: with an entry selected, the window
            // closes with result 1.
            setResult(1);
            Close();
        }
    }
    
    private void pushCallButton(){
        int cs = getCursor();
        
        if(cs>=0){
            setResult(1);
            Close();
        }
    }
    
    private void pushBackButton(){
        int cs = getCursor();
        
        if(cs>=0){
            setResult(1);
            Close();
        }
    }
    
    @Override
    public void pushedPageComponentButton(BitmapFontButton button){
        // Any page button refills the list buttons for the page pageComp now reports, which also
        // clears the selection.
        setButtonInfo();
    }
    
    //called when the info menu is closed
    private void LookEnd(){
        setHidden(false);
        
        // Result 2 from the info menu only restores this window. Any other result adopts the info
        // menu's cursor and runs the top item's action: 1 runs pushDeleteButton, 2 pushCallButton,
        // 3 pushBackButton, and 0 just returns to the list. Each of those closes this window only
        // if the adopted cursor is 0 or more.
        if(IminnMonsterInfoMenu.getInstance().getResult()!=2){
            setCursor(IminnMonsterInfoMenu.getInstance().getCursor());
        
            switch(menu.iminn.g_IminnMenuContext.getTopItem()){
                case 0:
                    break;
                case 1:
                    pushDeleteButton();
                    break;
                case 2:
                    pushCallButton();
                    break;
                case 3:
                    pushBackButton();
                    break;
            }
        }
    }
}
