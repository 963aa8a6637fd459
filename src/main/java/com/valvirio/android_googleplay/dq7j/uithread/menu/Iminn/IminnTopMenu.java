/*
 * Singleton top window with a fixed title and two buttons that are always shown. Two more buttons,
 * from menu list entries 921002 and 921003, appear only when the Geihinnkann flag is set. A cancel
 * button titled from entry 921004 is shown, the return button is hidden, and dataStateChange
 * refreshes the window once every setting is made.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;

public class IminnTopMenu extends SimpleMenuWindow{
    
    @Override
    public void Open(){
        super.Open();
        
        WordStringObject strObj = new WordStringObject();
        String mcap;
        
        //menu title
        super.setTitle("\u306a\u306b\u3092\u3057\u307e\u3059\u304b\uff1f");

        //buttons
        strObj.SetMenuListID(921000);
        mcap = strObj.Get();
        super.setButton(0, true, mcap);
        
        strObj.SetMenuListID(921001);
        mcap = strObj.Get();
        super.setButton(1, true, mcap);
    
        // Without the flag, buttons 2 and 3 are hidden, which leaves two choices.
        if(!GlobalStatus.getIminnStatus().isGeihinnkannFlag()){
            super.setButton(2, false, null);
            super.setButton(3, false, null);
        }else{
            strObj.SetMenuListID(921002);
            mcap = strObj.Get();
            super.setButton(2, true, mcap);
        
            strObj.SetMenuListID(921003);
            mcap = strObj.Get();
            super.setButton(3, true, mcap);
        }
        
        //cancel button
        strObj.SetMenuListID(921004);
        mcap = strObj.Get();
        super.setCancelButton(true, mcap);
        
        //return button
        super.setReturnButton(false);
        
        // Must come last so the refresh sees every title and button setting.
        dataStateChange();
    }


    private IminnTopMenu(){}

    private static class InstanceHolder extends MemBase_Object {            // singleton holder
        private static final IminnTopMenu instance = new IminnTopMenu();
    }
      
    public static IminnTopMenu getInstance() {
        return InstanceHolder.instance;
    }     
}
