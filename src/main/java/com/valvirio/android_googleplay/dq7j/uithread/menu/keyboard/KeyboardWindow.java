/*
 * Runs an on-screen kana keyboard for name entry: onOpen builds the whole view tree under the app
 * root view and lays out one button per filled record of the hiragana table, and onClose removes
 * it and drops every view reference. Character buttons report through the global
 * menu.keyboard.g_KeyboardWindow instance with command_ 1 and cursor_ set to the pressed table
 * index, then onResultOK writes into the KeyboardDisplayWindow buffer at slot count_. The other
 * buttons are wired to menu_ with tags 2 to 5, 8, 9 and 10, and all but 10 match a command that
 * onResultOK handles. result_ tells how the session ended: 0 while open, 1 after confirm, 2 after
 * cancel or the back key. getPlayerName reads the typed characters back with leading and trailing
 * full-width spaces removed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyboardWindow extends MemBase_Object {

static final int HOLDER_SIZE  = 271;         ///< ホルダ用バッファサイズ(最大バッファサイズ+文字長pad)
static final int TITLE_SIZE  = 64;          ///<タイトル用バッファサイズ

/**
 * Set true only after onOpen returns and false after onClose, so isOpen is still false while the
 * views are being built.
 */
public boolean open_;


byte [] holder_ = new byte[HOLDER_SIZE];       ///<入力されている文字
String title_=new String("");                            ///<タイトル文字列
int count_;                             ///<現在の入力文字数
int maxCount_;                          ///<最大入力文字数
private KeyboardDataRecord[] keyboardTable_;           ///<キーボードテーブル
KeyboardDisplayWindow displayWindow_;   ///<表示窓
/**
 * 0 after onOpen, 1 once command 9 has closed the window, 2 after onResult(2) or the back key.
 */
public int result_;
/**
 * Index into keyboardTable_ of the last pressed character key, copied from the button tag; command
 * 1 in onResultOK reads the record at this index in whichever table is current.
 */
public int cursor_;
public int command_;


public FrameLayout view;
public FrameLayout menuView;
public UIKeyboardWindow menu_;
public UIKeyboardWindowKey key_;
public FrameLayout keyboardFrameView;
public FrameLayout keyboardView;
public CreateWindowLine lineCreater;
public UIKeyboardWindow2 menu2;
/**
 * Character buttons in creation order, one per record with a non-empty normalLabel; the relabel
 * loops walk the table the same way and rely on this order.
 */
public ArrayList<BitmapFontButton> KeyArray;
public ImageView slideView;
/**
 * Eight frames in fixed order: leftUp, dn, dnleftMore, upRight, dnRight, uprightMore, dnrightMore,
 * rightMore; the mode switches address indexes 1 to 4 directly.
 */
public ArrayList<ConnectionWindowView> windowArray;
public BitmapFontButton hiraButton;
public BitmapFontButton kataButton;
public BitmapFontLabel hiraLabel;
public BitmapFontLabel kataLabel;
public ImageView faceWindow;

public int partyIndex;


/**
 * Shared callback for all character buttons; it writes to menu.keyboard.g_KeyboardWindow rather
 * than to the enclosing object, so that global must hold the window that built the buttons.
 */
private class UIKeyboardWindowKey extends PushButton{
	public void pushed(BitmapFontButton btn){
		menu.keyboard.g_KeyboardWindow.cursor_ = btn.tag;
		menu.keyboard.g_KeyboardWindow.command_ = 1;
		menu.keyboard.g_KeyboardWindow.onResult(1);
	    
	}
}

public void Open() {
    onOpen();
    open_ = true;
}
/**
 * onClose sets the view fields to null, so no view member may be used after Close until the next
 * Open rebuilds them.
 */
public void Close() {
    onClose();
    open_ = false;
}
public boolean isOpen(){return open_;}

public int getResult(){ return result_; }

public void setResult(int ret){
    result_ = ret;
}

public void onOpen(){
	
	AppDelegate _globalData= UIApplication.getDelegate();

	
	// A new display window is made on each open; partyIndex is copied into it only after setup, so
	// partyIndex must be set before Open.
	displayWindow_ = new KeyboardDisplayWindow();
	
	
    view = new FrameLayout(_globalData.getContext());
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));


    menuView = new FrameLayout(_globalData.getContext());

    menu_= new UIKeyboardWindow();	
    key_ = new UIKeyboardWindowKey();
    
    keyboardFrameView = new FrameLayout(_globalData.getContext());

    keyboardView = new FrameLayout(_globalData.getContext());

    lineCreater = new CreateWindowLine();

    menu2 = new UIKeyboardWindow2(_globalData.getContext());

    KeyArray = new ArrayList<BitmapFontButton>();

	
	// The back key acts as cancel, setting result_ to 2 before Close; onClose pops this callback,
	// which keeps one push and one pop per session.
	AppBackKey.pushCallBack(new PushButton(){
		public void pushed(BitmapFontButton btn){
				result_ = 2;
				Close();								
		}
	});
    displayWindow_.setup(_globalData.rootView);
    
    displayWindow_.partyIndex = partyIndex;
	
	_globalData.rootView.addView(view);
	
	ConnectionWindowView buf;

	ArrayList<ImageView> views = new ArrayList<ImageView>();	
	
	
	// Every frame below is placed from the bottom edge through frame_h; pad frames start 110 lower
	// and are 110 shorter, so both variants end at the same place, e.g. frame_h-716+636 and
	// frame_h-826+746 both give frame_h-80, where the bottom button row starts.
	int frame_h = _globalData.getFrameSize().y;
	
    
    keyboardTable_    = Hiragana.HIRAGANA_KEYBOARD_TABLE;
    
    


    /* ホルダ・タイトルの設定 */
	holder_ = new byte[HOLDER_SIZE];
	title_ = new String ("");

	

	//setup OpenKeyBoardWindow
	
	menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	view.addView(menuView);


	
	if(_globalData.isPadDevice()){
		buf = ConnectionWindowView.initWithFrame(6,   frame_h-716, 628, 636);
	}else{
		buf = ConnectionWindowView.initWithFrame(6,   frame_h-826, 628, 746);
	}	
		
	ConnectionWindowView leftUp =buf;
	
	if(_globalData.isPadDevice()){
		buf = ConnectionWindowView.initWithFrame( 32,  frame_h-690, 288, 92);
	}else{
		buf = ConnectionWindowView.initWithFrame( 32,  frame_h-800, 288, 92);
	}
	// The Line flags are set before createWindowLine runs, and it is called again whenever the
	// mode switches change them.
	buf.LineDown = false;		
	ConnectionWindowView dn =buf;

	if(_globalData.isPadDevice()){
		buf = ConnectionWindowView.initWithFrame( 32,  frame_h-598, 288, 340);
	}else{
		buf = ConnectionWindowView.initWithFrame( 32,  frame_h-708, 288, 450);	
	}
	buf.LineUp = false;
	buf.LineRight = false;
	
		
	ConnectionWindowView dnleftMore =buf;

	if(_globalData.isPadDevice()){
		buf = ConnectionWindowView.initWithFrame(320,  frame_h-690, 288, 92);
	}else{
		buf = ConnectionWindowView.initWithFrame(320,  frame_h-800, 288, 92);
	}
	buf.LineDown = false;
	// The katakana tab frame starts hidden because the keyboard opens in hiragana mode.
	buf.setVisibility(View.INVISIBLE);
	ConnectionWindowView upRight =buf;

	if(_globalData.isPadDevice()){	
		buf = ConnectionWindowView.initWithFrame(320,  frame_h-598, 288, 340);
	}else{
		buf = ConnectionWindowView.initWithFrame(320,  frame_h-708, 288, 450);
	}
	buf.LineLeft = false;
	ConnectionWindowView dnRight =buf;

	buf = ConnectionWindowView.initWithFrame(554,  frame_h-80, 80, 80);
	ConnectionWindowView uprightMore =buf;
	
	buf = ConnectionWindowView.initWithFrame(406,  frame_h-80, 148, 80);
	ConnectionWindowView dnrightMore =buf;

	if(_globalData.isPadDevice()){
		buf = ConnectionWindowView.initWithFrame(552,  frame_h-582, 40, 308);	
	}else{
		buf = ConnectionWindowView.initWithFrame(552,  frame_h-692, 40, 418);	
	}
	ConnectionWindowView rightMore =buf;

    /* 背景ウィンドウ */
	
	faceWindow = UIMaker.makeWindowWithImage(_globalData.createBitmap(R.drawable.menu)
			,menuView ,
			null, 
			2, 
			1044-2, 
			84, 
			84);
	views.add(faceWindow);

	ConnectionWindowView tmpView[] = new ConnectionWindowView[]{

			//ウィンドウの数だけ追加
			leftUp, 
			dn, 
			dnleftMore, 
			upRight,
			dnRight,
			uprightMore,
			dnrightMore,
			rightMore
		};
	
	windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(tmpView));
	
	FrameLayout convas = ConnectionWindowView.createWindowFrame(windowArray);
	menuView.addView(convas);
	
	if(_globalData.isPadDevice()){		
		// This frame covers dnleftMore and dnRight together, from x 32 to 608, with a black
		// background behind the keys.
		_globalData.setViewFrame(keyboardFrameView, 32,  frame_h-598, 576, 340);
	}else{
		_globalData.setViewFrame(keyboardFrameView, 32,  frame_h-708, 576, 450);
	}
	keyboardFrameView.setBackgroundColor(Color.BLACK);
	
	menuView.addView(keyboardFrameView);

	// The key grid is taller than its 340 or 450 high frame: 65 records make 13 rows, the last
	// starting at (12*56+8)*2 = 1360 and ending at 1448, inside this 1488 height, so only part of
	// the grid fits in the frame at once.
	_globalData.setViewFrame(keyboardView, 0, 0, 552, 1488	);
	keyboardFrameView.addView(keyboardView);

	//line
	lineCreater.createWindowLine(menuView, windowArray);
	
	int h= frame_h;
	//ひらがな・カタカナ切り替え
	if(_globalData.isPadDevice()){
		// The blank button and the label created later share one rect; the label is added to
		// menuView afterwards and is drawn over the button.
		hiraButton = UIMaker.makeButtonWithRect(36,     h-686, 280, 84 ,menuView,null,"");
	}else{
		hiraButton = UIMaker.makeButtonWithRect(36,     h-796, 280, 84 ,menuView,null,"");		
	}
	hiraButton.setPushCallBack(menu_);
	// Tag 5 is the command that switches back to the hiragana table; the katakana button below
	// uses 4.
	hiraButton.tag = (5);
	
	if(_globalData.isPadDevice()){
		kataButton = UIMaker.makeButtonWithRect(324,    h-686, 280, 84 ,menuView,null,"");
	}else{
		kataButton = UIMaker.makeButtonWithRect(324,    h-796, 280, 84 ,menuView,null,"");		
	}
	kataButton.setPushCallBack(menu_);
	kataButton.tag = (4);
	
	if(_globalData.isPadDevice()){
		hiraLabel = UIMaker.makeLabelWithRect(36,     h-686, 280, 84 ,menuView,null,"ひらがな");
	}else{
		hiraLabel = UIMaker.makeLabelWithRect(36,     h-796, 280, 84 ,menuView,null,"ひらがな");		
	}

	hiraLabel.setFontHAlignment(1);
	hiraLabel.setFontVAlignment(1);
	hiraLabel.drawLabel();

	if(_globalData.isPadDevice()){
		kataLabel = UIMaker.makeLabelWithRect(324,    h-686, 280, 84 ,menuView,null,"カタカナ");
	}else{
		kataLabel = UIMaker.makeLabelWithRect(324,    h-796, 280, 84 ,menuView,null,"カタカナ");		
	}

	kataLabel.setFontHAlignment(1);
	kataLabel.setFontVAlignment(1);
	kataLabel.drawLabel();
	
	
	BitmapFontButton push;
	//下横長
	push = UIMaker.makeButtonWithRect(410,    h-76,  140, 72 ,menuView,null,"けってい");
	push.setPushCallBack(menu_);
	// Tag 9 is the confirm command, which closes the window with result_ 1.
	push.tag = (9);


	//右下
	push = UIMaker.makeButtonWithRect(558,     h-76,  72, 72 ,menuView,_globalData.createBitmap(R.drawable.icon_05),72,72,null);
	push.setPushCallBack(menu_);
	// Tag 10 has no case in onResultOK.
	push.tag = (10);

	//゛゜ & もどる
	push = UIMaker.makeButtonWithRect(36,     h-220, 92, 92 ,menuView,null,"゛");
	push.setPushCallBack(menu_);
	// Tags 2 and 3 are the commands that apply ゛ and ゜ to the last typed character.
	push.tag = (2);
	
	push = UIMaker.makeButtonWithRect(160,    h-220, 92, 92 ,menuView,null,"゜");
	push.setPushCallBack(menu_);
	push.tag = (3);

	push = UIMaker.makeButtonWithRect(458,    h-220, 140, 92 ,menuView,null,"もどる");
	push.setPushCallBack(menu_);
	// Tag 8 is the backspace command.
	push.tag = (8);


	if(_globalData.isPadDevice()){
		slideView = _globalData.createImageView(R.drawable.button_frame, 32, 100);
		_globalData.setViewTranslate(slideView, 556,  frame_h-582);
	}else{
		slideView = _globalData.createImageView(R.drawable.button_frame, 32, 126);
		_globalData.setViewTranslate(slideView, 556,  frame_h-692);
	}
	menuView.addView(slideView);

	
	
	
	if(_globalData.isPadDevice()){	
		// menu2 gets the same rect as the rightMore frame, with slideView placed 4 units inside
		// it.
		_globalData.setViewFrame(menu2, 552,  frame_h-582, 40, 308);
	}else{
		_globalData.setViewFrame(menu2, 552,  frame_h-692, 40, 418);
	}
	menuView.addView(menu2);
	
	
    int no,count = 0;


    // キーボードのボタン作成
    int num = getKeyboardDataCount(keyboardTable_);
    for(no=0; no<num; ++no) {
        // Records with an empty first label get no button, so a button's tag (its table index) and
        // its position in KeyArray differ once any record is skipped.
        if( keyboardTable_[ no ].normalLabel[0]==0x00 )
            continue;
    	
    	// Five columns of 100-unit pitch and rows of 112; for no = 7: column 2 gives x = (100+8)*2
    	// = 216 and row 1 gives y = (56+8)*2 = 128, with each key 88 square.
    	BitmapFontButton btn = UIMaker.makeButtonWithRect(((no % 5)*50+8)*2,  ((no / 5)*56+8)*2, 88, 88,keyboardView,KeyArray,new String(keyboardTable_[no].normalLabel,0,3));
    	btn.setPushCallBack(key_);
    	btn.tag = (no);
    }


	keyboardTable_    = Hiragana.HIRAGANA_KEYBOARD_TABLE;
	

    /* ホルダ・タイトルの設定 */
	holder_ = new byte[HOLDER_SIZE];
	title_ = new String ("");
	// These resets run after any earlier setHolder call, so holder text and the count must be set
	// after Open.
	count_ = 0;

	// Overrides any setMaxCount made before Open; this limit gates command 1 in onResultOK.
	maxCount_ = 4;


    /* 表示領域制御 */
    displayWindow_.Open();

    /* 結果を初期化 */
    result_ = 0;
    
    
    count = 0;
    	
    
keyboardTable_    = Hiragana.HIRAGANA_KEYBOARD_TABLE;
    
    
 // キーボードのボタンにタイトル割り当て
    num = getKeyboardDataCount(keyboardTable_);
    // Gives the buttons their hiragana titles again, walking KeyArray with count in step with the
    // skipped records.
    for(no=0; no<num; ++no) {
        if( keyboardTable_[ no ].normalLabel[0]==0x00 )
            continue;
    	BitmapFontButton btn = KeyArray.get(count);
    	btn.setTitle(new String(keyboardTable_[no].normalLabel,0,3));
    	++count;
    }


    /* メニューの初期化 */
    windowArray.get(1).setVisibility(View.VISIBLE); 
    // Hiragana mode: frame 1 visible and frame 3 hidden, with the LineUp flags of frames 2 and 4
    // set to match; commands 4 and 5 redo this pairing.
    windowArray.get(2).LineUp = (false); 
    windowArray.get(3).setVisibility(View.INVISIBLE); 
    windowArray.get(4).LineUp = (true); 
    lineCreater.createWindowLine(menuView, windowArray);
    
	menuView.setVisibility(View.VISIBLE);

	menu.name.g_NameMenuMain.isOpen();
    
}

public void onClose(){

	// The back-key callback is popped first so it is not left on the stack after the views are
	// gone.
	AppBackKey.popCallBack();

    displayWindow_.Close();
    displayWindow_.removeMenu();

	
    // The root view is detached before its children are cleared and the references dropped.
    UIApplication.getDelegate().rootView.removeView(view);

	UIUtility.removeSubViews(view);
	view = null;

	
	menuView.removeAllViews();
	menuView = null;
	keyboardFrameView.removeAllViews();
	keyboardFrameView = null;
	keyboardView.removeAllViews();
	keyboardView = null;
	lineCreater.reset();
	KeyArray.clear();

	lineCreater = null;
	
	menu_ = null;
	key_ = null;
	menu2 = null;
	
	KeyArray = null;
	
	slideView = null;
	windowArray = null;	
	hiraButton = null;
	kataButton = null;
	hiraLabel = null;
	kataLabel = null;
	faceWindow = null;
}

public void onDraw(){

}

public void onUpdate(){

}


/*----------------------------------------------------------------------------*/
/**
* @brief  入力結果取得処理
*
* 入力された結果を反映させ、サブクラスでの拡張処理へ分岐します。
*
* @param 結果タイプ
* @return None.
*
*/
/*----------------------------------------------------------------------------*/
public void onResult(int input)
{

    // Input 1 applies the pending command and input 2 cancels; the display redraw below runs for
    // every input, including after a cancel has closed the window.
    switch (input) {
    /* 入力結果反映 */
    case 1:
        onResultOK();
        break;

    /* キャンセル */
    case 2:
        result_ = 2;
        Close();
        break;

    default:
    }



    /* 表示を更新 */
    displayWindow_.onDraw_();

}

/*----------------------------------------------------------------------------*/
/**
* @brief  文字設定取得処理
*
* ホルダに格納された文字設定を取得します。
*
* @param None.
* @return 設定された文字情報格納配列のアドレス
*
*/
/*----------------------------------------------------------------------------*/
public byte[] getHolder(){

    // Returns the array itself, so writes by the caller change holder_ directly.
    return holder_;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  文字設定処理
*
* ホルダ文字列を設定します。
*
* @param holder 文字列格納配列
* @return None.
*
*/
/*----------------------------------------------------------------------------*/
public void setHolder(byte[] holder) {

	// Copies HOLDER_SIZE (271) bytes, so the source must be at least that long or arraycopy
	// throws; count_ is reset to 0.
	System.arraycopy(holder, 0, holder_, 0, holder_.length);
	
    count_ = 0;


return;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  タイトル取得処理
*
* タイトル記録文字列を取得します。
*
* @param None.
* @return 設定されたタイトル文字列記録配列のアドレス
*
*/
/*----------------------------------------------------------------------------*/
public String getTitle(){

    return title_;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  タイトル設定処理
*
* タイトル記録文字列を設定します。
*
* @param title タイトル記録文字列
* @return None.
*
*/
/*----------------------------------------------------------------------------*/
public void setTitle(String title){
	
	// A null title throws here, since the String copy constructor rejects null.
	title_ = new String(title);
return;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  最大入力文字数取得処理
*
* 最大入力文字数を取得します。
*
* @param None.
* @return 設定されている最大入力文字数
*
*/
/*----------------------------------------------------------------------------*/
public int getMaxCount(){

    return maxCount_;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  最大入力文字数設定処理
*
* 最大入力文字数を設定します。
*
* @param maxCount 最大入力文字数
* @return None.
*
*/
/*----------------------------------------------------------------------------*/
public void setMaxCount(int maxCount){

    // Only takes effect when called after Open, because onOpen sets the limit back to 4.
    maxCount_ = maxCount;
    return;
}

/**
 * Returns the table in use, which commands 4 and 5 switch between katakana and hiragana.
 */
public KeyboardDataRecord[] getKeyboardTable() {
    return keyboardTable_;
}

public KeyboardDisplayWindow getDisplayWindow(){
    return displayWindow_;
}

String noSpaceName_;
public String getPlayerName(){
    String[] buffer = displayWindow_.getBuffer();

    int frontCount = 0;

    int count = 0;
    while (count < 4)
    {
        // A null met while skipping leading spaces, such as an empty first slot, makes the whole
        // result null.
        if (buffer[ count ] == null){
            return null;
        }

        if(buffer[ count ].equals("　")){
            ++count;
            ++frontCount;
        }else{
            break;
        }
    }
    
    int backCount = 0;


    // backCount ends as the length of the trailing run of null or space slots, since any other
    // character sets it back to 0; four spaces give 4 and an empty string.
    for (count = 0; count < 4; ++count)
    {

        if (buffer[ count ] == null){
            ++backCount;
            continue;

        }else if(buffer[ count ].equals("　")){
            ++backCount;
        }else{
            backCount = 0;
        }
    }
    

    StringBuilder sb = new StringBuilder();
    // Keeps slots from frontCount up to, but not including, 4-backCount.
    for (count = 0; count < 4-backCount; ++count)
    {
        if (count >= frontCount)
        {
            sb.append(buffer[ count ]);
        }


    }

    noSpaceName_ = new String(sb);
    
    

    DebugLog.i("DEBUG", noSpaceName_);

    return noSpaceName_;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  入力結果反映処理(ＯＫ時)
*
* OKボタンで入力が決定された際の結果反映を行います。
*
* @param None.
* @return None.
*
*/
/*----------------------------------------------------------------------------*/
void onResultOK(){

    KeyboardDataRecord table;
    // command_ is read once into a local before the switch.
    int command = command_;
        
        switch (command) {
        // キーボード
        case 1:
            table = keyboardTable_[ cursor_ ];
            
            // バッファに余裕があれば文字を表示する
            if( count_<maxCount_ ) {
                displayWindow_.setBuffer(
                    new String(table.normalLabel,0,3), count_ );

                // 文字入力数を増やす
                ++count_;
            }
            break;

        // ゛設定
        case 2: {
            // With nothing typed there is no character to change.
            if( count_==0 )
                break;

            // 文字を取得する
            KeyboardDataRecord code;
            String[] buffer
                = displayWindow_.getBuffer();
            String target =  buffer[ count_-1 ];

            // The lookup also matches a record by its change labels, so a character already
            // changed by one mark can be switched to the other form of the same base record.
            code = searchKeyboardDataFromCharacter( target );
            if(!(code.change1Label[0]==0x00)) {
            	String replace = new String(code.change1Label,0,3);
                displayWindow_.setBuffer( replace, count_-1 );
            }
        }
            break;

        // ゜設定
        case 3: {
            if( count_==0 )
                break;

            // 文字を取得する
            KeyboardDataRecord code;
            String[] buffer
                = displayWindow_.getBuffer();
            String target =  buffer[ count_-1 ];



            code = searchKeyboardDataFromCharacter( target );
            if( !(code.change2Label[0]==0x00) ) {
            	String replace = new String(code.change2Label,0,3);
                displayWindow_.setBuffer( replace, count_-1 );
            }
        }
            break;

        // 戻る
        case 8:
            // Backspace only acts when something is typed; it steps count_ back and clears that
            // slot.
            if( count_!=0 ) {

                --count_;
                // バックスペースなので、入力文字数を一つ減らし、その位置を空にする
                displayWindow_.setBuffer(
                    null, count_  );
            }
            break;


        // 終了
        case 9:

            // Close does not touch result_, so setting 1 after it still stands for the caller to
            // read.
            Close();
            result_ = 1;

            break;

        case 4:
        	{
		    // Switching to katakana retitles the existing buttons in place; this relies on the
		    // katakana table having filled records at the same indexes as hiragana, since tags
		    // stay as table indexes and KeyArray.get throws if there are more.
		    keyboardTable_    = Katakana.KATAKANA_KEYBOARD_TABLE;
		        
		        
		    int no;
			int count = 0;
		    int num = getKeyboardDataCount(keyboardTable_);

		 // キーボードのボタンにタイトル割り当て
		    for(no=0; no<num; ++no) {
		        if( keyboardTable_[ no ].normalLabel[0]==0x00 )
		            continue;
		    	BitmapFontButton btn = KeyArray.get(count);
		    	btn.setTitle(new String(keyboardTable_[no].normalLabel,0,3));
		    	++count;
		    }
		    
            // Katakana mode swaps the tab frames: frame 1 hidden, frame 3 shown, and the LineUp
            // flags of frames 2 and 4 reversed.
            windowArray.get(1).setVisibility(View.INVISIBLE); 
            windowArray.get(2).LineUp = (true); 
            windowArray.get(3).setVisibility(View.VISIBLE); 
            windowArray.get(4).LineUp = (false); 
			lineCreater.createWindowLine(menuView, windowArray);

	    	}
		    
        	break;

        case 5:	
        {
    	    // Switches back to hiragana and restores the same tab pairing that onOpen sets.
    	    keyboardTable_    = Hiragana.HIRAGANA_KEYBOARD_TABLE;
    	    		    
		    int no;
			int count = 0;
		    int num = getKeyboardDataCount(keyboardTable_);
		    
		 // キーボードのボタンにタイトル割り当て
		    for(no=0; no<num; ++no) {
		        if( keyboardTable_[ no ].normalLabel[0]==0x00 )
		            continue;
		    	BitmapFontButton btn = KeyArray.get(count);
		    	btn.setTitle(new String(keyboardTable_[no].normalLabel,0,3));
		    	++count;
		    }
		    
            windowArray.get(1).setVisibility(View.VISIBLE); 
            windowArray.get(2).LineUp = (false); 
            windowArray.get(3).setVisibility(View.INVISIBLE); 
            windowArray.get(4).LineUp = (true); 
			lineCreater.createWindowLine(menuView, windowArray);
		    
        }
        	
        	break;
					
    }

return;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  キーボードデータ数取得処理
*
* キーボード設定情報の数を取得します。
*
* @param table キーボードテーブル
* @return キーボード設定情報の数
*
*/
/*----------------------------------------------------------------------------*/
int getKeyboardDataCount(KeyboardDataRecord[] table){
    // Tables are matched by identity; both known tables give 65 entries (13 rows of 5), and any
    // other array gives 0, so loops over it do nothing.
    if( table==Hiragana.HIRAGANA_KEYBOARD_TABLE ||
        table==Katakana.KATAKANA_KEYBOARD_TABLE )
        return 65;
    else
        return 0 ;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  終了ボタン設定情報検索処理
*
* 終了ボタン動作設定情報をキーボード設定情報テーブルから検索します。
*
* @param None.
* @return 決定ボタン設定情報ポインタ
*
*/
/*----------------------------------------------------------------------------*/
KeyboardDataRecord getEndKeyboardData(){
    int num = getKeyboardDataCount(keyboardTable_);
    int no;
    KeyboardDataRecord data=null;
    for(no=0; no<num; ++no) {
        // Returns the first record in the current table with command 9, or null if there is none.
        if( keyboardTable_[ no ].command==9 ) {
            data = keyboardTable_[ no ];
            break;
        }
    }

    return data;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  キーボード設定情報検索処理
*
* ゛゜ボタン等の設定情報を既存のキーボード設定情報から検索します。
* 複数のキーボードテーブルを検索するため、このメソッドで処理を分岐します。
*
* @param target 検索対象の文字列
* @return 入力された文字情報から検索した、キーボード設定情報のアドレス
*
*/
/*----------------------------------------------------------------------------*/
KeyboardDataRecord searchKeyboardDataFromCharacter(
                        String target )
{
    KeyboardDataRecord code;

    // ひらがなか検索
    code = searchKeyboardDataFromCharacter( target,
                                                       Hiragana.HIRAGANA_KEYBOARD_TABLE );

    // カタカナか検索
    if( code==null ) {
        // Katakana is searched only when hiragana has no match; the result is null if neither
        // table has the character.
        code = searchKeyboardDataFromCharacter( target,
                                                           Katakana.KATAKANA_KEYBOARD_TABLE );
    }


    return code;
}

/*----------------------------------------------------------------------------*/
/**
* @brief  キーボード設定情報検索処理
*
* ゛゜ボタン等の設定情報を既存のキーボード設定情報から検索します。
* 検索するキーボードテーブルは引数で指定します。
*
* @param target 検索対象の文字列
* @param table  検索対象のキーボードテーブル
* @return 検出されたキーボード設定情報のアドレス
*
*/
/*----------------------------------------------------------------------------*/
KeyboardDataRecord searchKeyboardDataFromCharacter(
                                      String target,
                                      KeyboardDataRecord[] table )
{
    int num = getKeyboardDataCount(table);
    int no;
    KeyboardDataRecord data=null;
    String strbuffer = null;

    // キーボードデータの数だけループ
    for(no=0; no<num; ++no) {
        // 文字キー以外ならスキップ
        if( table[ no ].command != 1 )
            continue;

        // 判定用データの取得
       
        if( !(table[ no ].normalLabel[0]==0x00) ) {
        	// Each label is decoded from its first three bytes with the platform charset, so a
        	// match compares the target against exactly that one decoded character.
        	strbuffer = new String(table[no].normalLabel,0,3);
            if( target.equals(strbuffer))
            {
                data = table[ no ];
                break;
            }
        }

        if( !(table[ no ].change1Label[0]==0x00) ) {
        	strbuffer = new String(table[no].change1Label,0,3);
            if( target.equals(strbuffer))
            {
                data = table[ no ];
                break;
            }
        }

        if( !(table[ no ].change2Label[0]==0x00) ) {
        	strbuffer = new String(table[no].change2Label,0,3);
            if( target.equals(strbuffer))
            {
                data = table[ no ];
                break;
            }
        }
    }

    return data;
}

}
