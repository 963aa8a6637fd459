/*
 * Keeps an open flag around hook methods whose bodies are empty, so opening and closing only
 * change that flag.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;

public class PuzzleSelectedSteleWindow extends MemBase_Object{
    boolean open_;
    
    /**
     * Each hook runs before the flag changes.
     */
    public void Open(){
        onOpen();
        open_ = true;
    }
    
    public void Close(){
        onClose();
        open_ = false;
    }
    
    public boolean isOpen(){
        return open_;
    }
    
    public void setup(ViewController view){
        
    }
    
    public void onOpen(){
        
    }
    
    public void onClose(){
        
    }
    
    public void onDraw(){
        
    }
    
    public void onUpdate(){
        
    }
    
    public void onResult(int option){
        
    }
}
