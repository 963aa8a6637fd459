/*
 * Singleton two-choice window whose title depends on whether the iminn context's top item is 0.
 * Its two buttons carry menu list entries 921005 and 921006, the same pair IminnMonsterMenu shows
 * as its type strings. Buttons 2 and 3 and the cancel button are hidden and the return button is
 * shown.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class IminnSelectTypeMenu extends SimpleMenuWindow{

    @Override
    public void Open(){
        super.Open();
        
        WordStringObject strObj = new WordStringObject();
        String mcap;
        
        
        //menu title
        if(menu.iminn.g_IminnMenuContext.getTopItem()==0){
            // Top item 0 gets one fixed title string, and every other top item gets the other.
            mcap = "\u3069\u3061\u3089\u306e\u3000\u3088\u3046\u3059\u3092 \u307f\u307e\u3059\u304b\uff1f";
        }else{
            mcap = "\u3069\u3061\u3089\u306e\u65b9\u3068\u3000\u5225\u308c\u307e\u3059\u304b\uff1f";
        }
        super.setTitle(mcap);
        
        //buttons
        strObj.SetMenuListID(921005);
        mcap = strObj.Get();
        super.setButton(0, true, mcap);
        
        strObj.SetMenuListID(921006);
        mcap = strObj.Get();
        super.setButton(1, true, mcap);
    
        //unused buttons
        super.setButton(2, false, null);
        super.setButton(3, false, null);
        
        //cancel button
        super.setCancelButton(false, null);
        
        //return button
        super.setReturnButton(true);
        
        // Runs last so the refresh sees the title and every button setting made above.
        dataStateChange();
    }


    private IminnSelectTypeMenu(){}

    private static class InstanceHolder extends MemBase_Object {            // singleton holder
        private static final IminnSelectTypeMenu instance = new IminnSelectTypeMenu();
    }
      
    public static IminnSelectTypeMenu getInstance() {
        return InstanceHolder.instance;
    }     
}
