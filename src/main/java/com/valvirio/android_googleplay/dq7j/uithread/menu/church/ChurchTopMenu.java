/*
 * Builds and tears down the church's top command screen: a question prompt, six command buttons in
 * two adjoining windows, and a separate quit window, all inside one FrameLayout added to the
 * delegate's root view. Open builds the views through onOpen and Close removes them through
 * onClose, with open_ tracking which state holds. Every button shares one push callback, which
 * records a zero-based top item in the shared church menu context and marks the shared top-menu
 * instance finished. A caller polls isFinish and getResult to learn that a choice was made.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.church;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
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

public class ChurchTopMenu extends MemBase_Object {

	/**
	 * Zero-based top-item indices stored in the church menu context; each equals the matching
	 * button tag below minus one.
	 */
	public static final int MENU_PRAY   = 0;
	public static final int MENU_OMEN   = 1;
	public static final int MENU_REVIVE = 2;
	public static final int MENU_DETOX  = 3;
	public static final int MENU_CURSE  = 4;
	public static final int MENU_CANCEL = 5;
	public static final int MENU_MAX    = 6;
	
	/**
	 * One-based button tags; pushedButton subtracts one to reach the MENU_ index, so OINORI 1
	 * becomes MENU_PRAY 0 and YAMERU 6 becomes MENU_CANCEL 5.
	 */
	private static final int OINORI     = 1;
	private static final int OTSUGE     = 2;
	private static final int FUKKATSU   = 3;
	private static final int DOKU_CHIRYOU	= 4;
	private static final int NOROI_TOKU = 5;
	private static final int YAMERU     = 6;

	public FrameLayout view;
	ArrayList<ConnectionWindowView> windowArray;
	ArrayList<BitmapFontLabel> labelArray;
	ArrayList<BitmapFontButton> buttonArray;
	private CreateWindowLine lineCreater;
	public int result_;
	public boolean finish_;
	boolean open_;

	/**
	 * Field initializers run in textual order, so the delegate must be assigned before the
	 * frame-size fields that read it; the frame size is read once, when the instance is built.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate(); 
	                
	private final int viewHeight = delegate_.getFrameSize().y;
	private final int viewWidth  = delegate_.getFrameSize().x;

	/**
	 * Windows stack upward from the bottom of the frame: for a frame height of 640, the return
	 * window sits at y 544, the command row at 324 and the question window at 244, with the return
	 * window 6 pixels in from the right edge.
	 */
	private final int RETURN_WINDOW_X = viewWidth - 206;
	private final int RETURN_WINDOW_Y = viewHeight - 96;
	private final int RETURN_WINDOW_WIDTH = 200;
	private final int RETURN_WINDOW_HEIGHT = 96;
	private final int COMMAND_WINDOW_X_1 = 6;
	private final int COMMAND_WINDOW_X_2 = 186;
	private final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 220;
	private final int COMMAND_WINDOW_WIDTH_1 = 180;
	private final int COMMAND_WINDOW_WIDTH_2 = 448;
	private final int COMMAND_WINDOW_HEIGHT = 220;
	private final int QUESTION_WINDOW_X = 6;
	private final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - 80;
	private final int QUESTION_WINDOW_WIDTH = 180;
	private final int QUESTION_WINDOW_HEIGHT = 80;

	public ChurchTopMenu(){
	}
	
	public void Open(){
    	onOpen();
	}
	
	public void Close(){
		onClose();
	}
	
	public boolean isOpen(){
		return open_;
	}
	
	public int getResult(){
		return result_;
	}
	
	public boolean isFinish(){
		return finish_;
	}
	
	/**
	 * The result goes to the shared instance menu.church.g_ChurchTopMenu rather than to this
	 * object, and result_ is always OINORI (1) whichever button was pushed; only the context's top
	 * item tells the choices apart.
	 */
	private void pushedButton(BitmapFontButton button) {
		menu.church.g_ChurchMenuContext.setTopItem(button.tag - 1);
		menu.church.g_ChurchTopMenu.result_ = OINORI;
		menu.church.g_ChurchTopMenu.finish_ = true;
	}
	
	
    public void onOpen(){
		// The container is attached to the root view before any child is added, and onClose
		// detaches it again.
		view = new FrameLayout(delegate_.getContext());
		delegate_.rootView.addView(view);
		lineCreater = new CreateWindowLine();

		// 窓を作る．
		ConnectionWindowView questionWindow   = ConnectionWindowView.initWithFrame(
				COMMAND_WINDOW_X_1,      QUESTION_WINDOW_Y,
				QUESTION_WINDOW_WIDTH,   QUESTION_WINDOW_HEIGHT);
		ConnectionWindowView commandWindow1   = ConnectionWindowView.initWithFrame(
				COMMAND_WINDOW_X_1,      COMMAND_WINDOW_Y,
				COMMAND_WINDOW_WIDTH_1,  COMMAND_WINDOW_HEIGHT);
		// The two command windows touch at x 186, so the border line on their shared edge is
		// turned off on both sides.
		commandWindow1.LineRight = false;
		ConnectionWindowView commandWindow2   = ConnectionWindowView.initWithFrame(
				COMMAND_WINDOW_X_2,      COMMAND_WINDOW_Y,
				COMMAND_WINDOW_WIDTH_2,  COMMAND_WINDOW_HEIGHT);
		commandWindow2.LineLeft = false;
		ConnectionWindowView returnWindow     = ConnectionWindowView.initWithFrame(
				RETURN_WINDOW_X,      RETURN_WINDOW_Y,
				RETURN_WINDOW_WIDTH,  RETURN_WINDOW_HEIGHT);

		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(questionWindow, commandWindow1, commandWindow2, returnWindow));
		View windowView = ConnectionWindowView.createWindowFrame(windowArray);
		view.addView(windowView);
		// The connecting lines are built from the same window list that the frame uses, so the two
		// stay in step.
		lineCreater.createWindowLine(view, windowArray);
  
		/* コールバックセット */
		PushButton pb =  new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn){
				pushedButton(btn);
			}
		};
		BitmapFontButton oinoriButton = UIMaker.makeButtonWithRect(18, COMMAND_WINDOW_Y + 12, 294, 92, view,
				buttonArray,
				"おいのりをする");
		oinoriButton.tag = OINORI;
		oinoriButton.setPushCallBack(pb);
		// Praying stays in the layout even when saving is not allowed; it is hidden rather than
		// removed, so its measured size can still place the other buttons.
		if (!menu.church.g_ChurchMenuContext.canSave()) {
			oinoriButton.setVisibility(View.INVISIBLE);
		}
		Point oinoriButtonOrigin = new Point();
		Point oinoriButtonSize = new Point();
		oinoriButtonOrigin.x = (int)delegate_.getViewTranslateX(oinoriButton);
		oinoriButtonOrigin.y = (int)delegate_.getViewTranslateY(oinoriButton);
		oinoriButtonSize.x = delegate_.getViewWidth(oinoriButton);
		oinoriButtonSize.y = delegate_.getViewHeight(oinoriButton);
		int otsugeX;
		// With praying shown, the omen button sits 14 pixels to its right; otherwise the button is
		// centred on x 314, so a measured width of 294 gives otsugeX 314 - 147 = 167.
		if (menu.church.g_ChurchMenuContext.canSave()) {
			otsugeX = oinoriButtonOrigin.x + oinoriButtonSize.x + 14;
		} else {
			int baseX = 314;
			otsugeX = baseX - oinoriButtonSize.x / 2;
		}
		BitmapFontButton otsugeButton = UIMaker.makeButtonWithRect(otsugeX, oinoriButtonOrigin.y,
				oinoriButtonSize.x, oinoriButtonSize.y, view,
				buttonArray,
				"おつげをきく");
		otsugeButton.tag = OTSUGE;
		otsugeButton.setPushCallBack(pb);
		BitmapFontButton fukkatsuButton = UIMaker.makeButtonWithRect(oinoriButtonOrigin.x + 2, oinoriButtonOrigin.y + oinoriButtonSize.y + 12, 190, oinoriButtonSize.y, view,
				buttonArray,
				"いきかえ\nらせる");
		fukkatsuButton.tag = FUKKATSU;
		fukkatsuButton.setPushCallBack(pb);
		Point fukkatsuButtonOrigin = new Point();
		Point fukkatsuButtonSize = new Point();
		fukkatsuButtonOrigin.x = (int)delegate_.getViewTranslateX(fukkatsuButton);
		fukkatsuButtonOrigin.y = (int)delegate_.getViewTranslateY(fukkatsuButton);
		fukkatsuButtonSize.x = delegate_.getViewWidth(fukkatsuButton);
		fukkatsuButtonSize.y = delegate_.getViewHeight(fukkatsuButton);
		BitmapFontButton dokuChiryouButton = UIMaker.makeButtonWithRect(fukkatsuButtonOrigin.x + fukkatsuButtonSize.x + 14,
				fukkatsuButtonOrigin.y, fukkatsuButtonSize.x, fukkatsuButtonSize.y, view,
				buttonArray,
				"どくの\nちりょう");
		dokuChiryouButton.tag = DOKU_CHIRYOU;
		dokuChiryouButton.setPushCallBack(pb);
		// The third button in the row steps two widths and two gaps from the first, so a width of
		// 190 puts it 408 pixels to the right of the revive button.
		BitmapFontButton noroiTokuButton = UIMaker.makeButtonWithRect(fukkatsuButtonOrigin.x + ((fukkatsuButtonSize.x + 14) * 2),
				fukkatsuButtonOrigin.y, fukkatsuButtonSize.x, fukkatsuButtonSize.y, view,
				buttonArray,
				"のろいを\nとく");
		noroiTokuButton.tag = NOROI_TOKU;
		noroiTokuButton.setPushCallBack(pb);
		BitmapFontButton yameruButton = UIMaker.makeButtonWithRect(RETURN_WINDOW_X + 4, RETURN_WINDOW_Y + 4, 192, 88, view,
				buttonArray,
				"やめる");
		yameruButton.tag = YAMERU;
		yameruButton.setPushCallBack(pb);

		UIMaker.makeLabelWithRect(14, QUESTION_WINDOW_Y + 4, 164, 72, view,
				labelArray,
				"なにを\nしますか？");
        
		// The context always starts on MENU_PRAY, even when the pray button is hidden.
		menu.church.g_ChurchMenuContext.setTopItem(ChurchTopMenu.MENU_PRAY);
		// onResult with DOKU_CHIRYOU sets the same MENU_PRAY top item as the line above.
		onResult(DOKU_CHIRYOU);
		open_ = true;
		finish_ = false;
    }
	
	
    /**
     * Detaches the container first, then empties it and drops each reference; the null checks let
     * a second call skip the lists and line creator that have already been released.
     */
    public void onClose(){
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		if (lineCreater != null) { lineCreater.reset(); lineCreater = null; }
		if (windowArray != null) { windowArray.clear(); windowArray = null; }
		if (labelArray != null) { labelArray.clear(); labelArray = null; }
		if (buttonArray != null) { buttonArray.clear(); buttonArray = null; }
		open_ = false;
    }
	
     void onDraw(){}
	
    public void onUpdate(){}



    /**
     * Only the DOKU_CHIRYOU input has an effect, which is to reset the top item to MENU_PRAY;
     * every other input is ignored.
     */
    void onResult(int input){
		 switch(input){
			  case DOKU_CHIRYOU:
				  menu.church.g_ChurchMenuContext.setTopItem(ChurchTopMenu.MENU_PRAY);
				  break;
			  default:
				  break;
		  }
     }

};
