/*
 * Queues message-window, voice and sound commands for native code, and answers questions about the
 * message window's state. Each command method copies its arguments into private fields of its own
 * and passes UIGLInterface.registerStatusSet a UserFunc whose run calls the matching private
 * native method with those fields, so the native call is made from that callback rather than
 * inside the public method. Queries such as isOpenMessage and isYesNoResult instead read
 * menu.system.g_MessageWindow at call time, and isEndMessage calls into native code directly with
 * no callback.
 */
package com.valvirio.android_googleplay.dq7j.uithread.message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class MessageSystem  extends MemBase_Object{
    /**
     * The callback reads this field when run executes, not when openMessage returns, so it passes
     * whatever value the field holds at that moment.
     */
    private int openMessageNative_messageNo;
	public void openMessage(int _messageNo){
        openMessageNative_messageNo = _messageNo;
        // The anonymous UserFunc reaches the field through the enclosing MessageSystem instance;
        // openMessageNative is not called until run executes.
        UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openMessageNative(openMessageNative_messageNo); }});
	}
	
	private int openChainMessage_mes;
	/**
	 * Same deferred pattern as openMessage, with its own field so a pending openMessage callback
	 * keeps its own message number.
	 */
	public void openChainMessage(int _mes){
	    openChainMessage_mes = _mes;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openChainMessageNative(openChainMessage_mes); }});
	}
	
    private int addMessage_mes;
    private int addMessage_count;
	/**
	 * Both values are stored before registering, so the callback forwards them to addMessageNative
	 * as one pair in the same order.
	 */
	public void addMessage(int _mes , int _count){
	    addMessage_mes = _mes;
	    addMessage_count = _count;
        UIGLInterface.registerStatusSet(new UserFunc() { public void run() { addMessageNative(addMessage_mes,addMessage_count); }});
	}
	

	private boolean setYesNo_flag;
	/**
	 * The flag is stored and later handed to setYesNoNative; the answer chosen by the player is
	 * read back separately through isYesNoResult.
	 */
	public void setYesNo(boolean _flag){
	    setYesNo_flag = _flag;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { setYesNoNative(setYesNo_flag); }});
	}
	/**
	 * Reads the window's put state directly with no callback, so the value reflects the window as
	 * it is at the moment of the call.
	 */
	public boolean isTalkingMessage(){
        return menu.system.g_MessageWindow.isStatPut();
	}

    private boolean PauseMessage_flag;
    /**
     * Deferred like the other commands; PauseMessageNative receives the flag stored here when the
     * callback runs.
     */
    public void PauseMessage( boolean _flag ){
     PauseMessage_flag = _flag;
     UIGLInterface.registerStatusSet(new UserFunc() { public void run() { PauseMessageNative(PauseMessage_flag);}});
    }
    /**
     * True for every window state except the end state, so it is the negation of isStatEnd.
     */
    public boolean isOpenMessage(){
        return !menu.system.g_MessageWindow.isStatEnd();
    }
	
	/**
	 * Returns false only when GetYesNoResult yields 1; results such as 0, 2 or -1 all return true.
	 */
	public boolean isYesNoResult(){
	    int yn = menu.system.g_MessageWindow.GetYesNoResult();
	    return yn == 0 || yn != 1;
	}

    private int openAutoCloseMessage_messageNo;
    private int openAutoCloseMessage_frame;
	/**
	 * The message number and frame count travel together to openAutoCloseMessageNative in that
	 * order.
	 */
	public void openAutoCloseMessage(int _messageNo, int _frame){
	    openAutoCloseMessage_messageNo = _messageNo;
	    openAutoCloseMessage_frame = _frame;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openAutoCloseMessageNative(openAutoCloseMessage_messageNo,openAutoCloseMessage_frame); }});
	}
	
    private int openShakeWindowMessage_messageNo;
    private int openShakeWindowMessage_count;
	/**
	 * Stores the message number and count, then defers openShakeWindowMessageNative to the
	 * callback.
	 */
	public void openShakeWindowMessage(int _messageNo, int _count){
	    openShakeWindowMessage_messageNo = _messageNo;
	    openShakeWindowMessage_count = _count;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openShakeWindowMessageNative(openShakeWindowMessage_messageNo,openShakeWindowMessage_count); }});
	}
	
	private int openDelayMessage_messageNo;
	private int openDelayMessage_frame;
	/**
	 * The frame value is passed unchanged to openDelayMessageNative; no range check is made here,
	 * so zero or negative values reach native code as given.
	 */
	public void openDelayMessage(int _messageNo, int _frame){
	    openDelayMessage_messageNo = _messageNo;
	    openDelayMessage_frame = _frame;
		UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openDelayMessageNative(openDelayMessage_messageNo,openDelayMessage_frame); }});
	}
	
	private int openNarrationMessage1_messageNo;
    private int openNarrationMessage1_count;
	/**
	 * Stores the message number and count for openNarrationMessage1Native, deferred through the
	 * same callback pattern.
	 */
	public void openNarrationMessage1(int _messageNo, int _count){
	    openNarrationMessage1_messageNo = _messageNo;
	    openNarrationMessage1_count = _count;
		UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openNarrationMessage1Native(openNarrationMessage1_messageNo,openNarrationMessage1_count); }});
	}
	
    private int openNarrationMessage2_mess1;
    private int openNarrationMessage2_mess2;
    private int openNarrationMessage2_mess3;
    private int openNarrationMessage2_mess4;
    private int openNarrationMessage2_mess5;
    private int openNarrationMessage2_mess6;
    private int openNarrationMessage2_mess7;
    private int openNarrationMessage2_mess8;
	/**
	 * All eight values are stored first and passed to openNarrationMessage2Native in argument
	 * order, mess1 through mess8; unused slots must still be filled by the caller since there are
	 * no shorter overloads.
	 */
	public void openNarrationMessage2(int _mess1, int _mess2, int _mess3, int _mess4, int _mess5, int _mess6, int _mess7, int _mess8){
        openNarrationMessage2_mess1 = _mess1;
        openNarrationMessage2_mess2 = _mess2;
        openNarrationMessage2_mess3 = _mess3;
        openNarrationMessage2_mess4 = _mess4;
        openNarrationMessage2_mess5 = _mess5;
        openNarrationMessage2_mess6 = _mess6;
        openNarrationMessage2_mess7 = _mess7;
        openNarrationMessage2_mess8 = _mess8;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openNarrationMessage2Native(
                            openNarrationMessage2_mess1,
                            openNarrationMessage2_mess2,
                            openNarrationMessage2_mess3,
                            openNarrationMessage2_mess4,
                            openNarrationMessage2_mess5,
                            openNarrationMessage2_mess6,
                            openNarrationMessage2_mess7,
                            openNarrationMessage2_mess8
        ); }});
	}
	
    private int openNarrationAutoCloseMessage_messageNo;
    private int openNarrationAutoCloseMessage_count;
    private int openNarrationAutoCloseMessage_frame;
	/**
	 * Three values are forwarded in the order messageNo, count, frame, matching the native
	 * signature.
	 */
	public void openNarrationAutoCloseMessage(int _messageNo,int _count,int _frame){
	    openNarrationAutoCloseMessage_messageNo = _messageNo;
	    openNarrationAutoCloseMessage_count = _count;
	    openNarrationAutoCloseMessage_frame = _frame;
		UIGLInterface.registerStatusSet(new UserFunc() { public void run() { openNarrationAutoCloseMessageNative(
		                openNarrationAutoCloseMessage_messageNo,
		                openNarrationAutoCloseMessage_count,
		                openNarrationAutoCloseMessage_frame
		); }});
	}
	
	private int playSound_no;
	/**
	 * Even a single sound number is routed through the callback, so playSoundNative runs from run,
	 * not from this method.
	 */
	public void playSound(int _no){
	    playSound_no = _no;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { playSoundNative(playSound_no); }});
	}
	
    private int appointVoice_voice1;
    private int appointVoice_voice2;
    private int appointVoice_voice3;
    private int appointVoice_voice4;
    private int appointVoice_voice5;
    private int appointVoice_voice6;
    private int appointVoice_voice7;
    private int appointVoice_voice8;
	/**
	 * The eight voice numbers are stored in separate fields and forwarded in order to
	 * appointVoiceNative when the callback runs.
	 */
	public void appointVoice(int _voice1, int _voice2, int _voice3, int _voice4, int _voice5, int _voice6, int _voice7, int _voice8){
        appointVoice_voice1 =   _voice1;
        appointVoice_voice2 =   _voice2;
        appointVoice_voice3 =   _voice3;
        appointVoice_voice4 =   _voice4;
        appointVoice_voice5 =   _voice5;
        appointVoice_voice6 =   _voice6;
        appointVoice_voice7 =   _voice7;
        appointVoice_voice8 =   _voice8;
        UIGLInterface.registerStatusSet(new UserFunc() { public void run() { appointVoiceNative(
                                        appointVoice_voice1,
                                        appointVoice_voice2,
                                        appointVoice_voice3,
                                        appointVoice_voice4,
                                        appointVoice_voice5,
                                        appointVoice_voice6,
                                        appointVoice_voice7,
                                        appointVoice_voice8
        ); }});
	}
    /**
     * Each shorter overload fills the missing trailing slots with -1 and delegates to the
     * eight-argument form; for example appointVoice(5) forwards 5 followed by seven -1 values.
     * Only the one-argument and eight-argument forms are public, the others are package-private.
     */
    void appointVoice(int _voice, int _voice2, int _voice3, int _voice4, int _voice5, int _voice6, int _voice7) { appointVoice( _voice,  _voice2,  _voice3,  _voice4,  _voice5,  _voice6,  _voice7,-1); }
    void appointVoice(int _voice, int _voice2, int _voice3, int _voice4, int _voice5, int _voice6) { appointVoice( _voice,  _voice2,  _voice3,  _voice4,  _voice5,  _voice6,-1,-1); }
    void appointVoice(int _voice, int _voice2, int _voice3, int _voice4, int _voice5) { appointVoice( _voice,  _voice2,  _voice3,  _voice4,  _voice5,-1,-1,-1); }
    void appointVoice(int _voice, int _voice2, int _voice3, int _voice4) { appointVoice( _voice,  _voice2,  _voice3,  _voice4,-1,-1,-1,-1); }
    void appointVoice(int _voice, int _voice2, int _voice3) { appointVoice( _voice,  _voice2,  _voice3,-1,-1,-1,-1,-1); }
    void appointVoice(int _voice, int _voice2) { appointVoice( _voice,  _voice2,-1,-1,-1,-1,-1,-1);  }
    public void appointVoice(int _voice) { appointVoice( _voice, -1,-1,-1,-1,-1,-1,-1);  }
	
	/**
	 * Takes no arguments, so no field is needed; the callback calls appointCleanNative directly.
	 */
	public void appointClean(){
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { appointCleanNative(); }});
	}
	
    private boolean enableVoiceNative_enable;
	/**
	 * The flag stored here is read by the callback and passed to enableVoiceNative.
	 */
	public void enableVoice( boolean _enable ){
	    enableVoiceNative_enable = _enable ;
	    UIGLInterface.registerStatusSet(new UserFunc() { public void run() { enableVoiceNative(enableVoiceNative_enable); }});
	}
	
	//NATIVE FUNCTION
	public native boolean isEndMessage();
	/**
	 * These private natives are reached only through the UserFunc callbacks above; isEndMessage,
	 * declared just before them as public, is the one native that callers invoke directly.
	 */
	private native void PauseMessageNative(boolean flag);
    private native void openMessageNative( int messageNo );
    private native void openChainMessageNative( int mes );
    private native void addMessageNative(int mes,int count);
    private native void setYesNoNative(boolean flag);
    private native void openAutoCloseMessageNative( int messageNo, int frame );
    private native void openShakeWindowMessageNative( int messageNo, int count );
    private native void openDelayMessageNative( int messageNo, int frame );
    private native void openNarrationMessage1Native( int messageNo, int count );
    private native void openNarrationMessage2Native( int mess1, int mess2, int mess3, int mess4, int mess5, int mess6, int mess7, int mess8);
    private native void openNarrationAutoCloseMessageNative( int messageNo, int count, int frame );
    private native void playSoundNative(int no);
    private native void appointVoiceNative(int voice, int voice2, int voice3, int voice4, int voice5, int voice6, int voice7, int voice8);
    private native void appointCleanNative();
    private native void enableVoiceNative( boolean enable );
    
	/**
	 * Empty body, so calling it changes neither the stored fields nor the message window;
	 * terminate below is likewise empty.
	 */
	void initialise() {
	}
	
	void terminate() {
	}

}
