/*
 * Shows a two-window header panel for the stand's stone: a top window with a fixed text label and,
 * directly beneath it, a StoneInfoName view. One instance is shared through getInstance. Open
 * builds the layout, inserts it into the delegate's root view just above fadeFarScreen, then draws
 * the window lines and the name view. Close removes and releases the panel, and isOpen reports
 * which of the two states the instance is in.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class StoneStandInfoMenu extends MemBase_Object
{
    /**
     * The holder class is initialized on the first getInstance call. The instance is created then,
     * together with the frame size its layout fields read, and kept for the life of the process.
     */
    private static class InstanceHolder extends MemBase_Object
    {
        private static final StoneStandInfoMenu instance = new StoneStandInfoMenu();
    }
    
    // 台座の石版 タイプ表示
    private static final int    TYPE_WINDOW_HEIGHT = 48;
    private static final int    TYPE_WINDOW_X = 6;
    
    private static final int    TITLE_WINDOW_HEIGHT = 48 + 40;
    private static final int    TITLE_WINDOW_X = 6;
    
    private static final int    WINDOW_ARRAY_TYPE = 0;
    private static final int    WINDOW_ARRAY_TITLE = 1;
    
    private AppDelegate         delegate_ = UIApplication.getDelegate();
    private final int           VIEW_WIDTH = delegate_.getFrameSize().x;
    private final int           VIEW_HEIGHT = delegate_.getFrameSize().y;
    
    private final int           TYPE_WINDOW_WIDTH = VIEW_WIDTH - 6 - 6;
    /**
     * The type window sits 780 pixels above the bottom of the frame, and the title window starts
     * 48 pixels below it, where the 48-high type window ends, so the two touch. For an 1136-high
     * frame that gives y 356 and y 404.
     */
    private final int           TYPE_WINDOW_Y = VIEW_HEIGHT - 130 - 650;
    
    private final int           TITLE_WINDOW_WIDTH = VIEW_WIDTH - 6 - 6;
    private final int           TITLE_WINDOW_Y = TYPE_WINDOW_Y + 48;
    
    private FrameLayout             view;
    private boolean                 isOpen;

    private BitmapFontLabel         typeLabel;
    private StoneInfoName           nameView;

    private ArrayList<ConnectionWindowView> windowArray;
    private CreateWindowLine                lineCreater;
    
    /**
     * init leaves the instance closed with no view; nothing is built until Open.
     */
    private StoneStandInfoMenu(){init();}
    
    public static StoneStandInfoMenu getInstance(){return InstanceHolder.instance;}
    
    // 開放 
    private void Release()
    {
        // Called only from Close. The name view gets its own Release before its reference and
        // every child view are dropped.
        lineCreater = null;
        
        if(windowArray != null)
        {
            windowArray.clear();
            windowArray = null;
        }
        
        typeLabel = null;
        
        if(nameView != null)
        {
            nameView.Release();
            nameView = null;
        }
        
        UIUtility.removeSubViews(view);
        view = null;
    }

    private void init()
    {
        view = null;
        isOpen = false;
    }
    
    // 開く 呼び出し終了はClose()で行う。
    public void Open()
    {
        view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        
        lineCreater = new CreateWindowLine();
        
        setWindow();
        setMenuObject();
        
        // indexOfChild returns -1 when fadeFarScreen is not a child of the root view, so the panel
        // is then inserted at index 0, beneath every other child; otherwise it goes directly above
        // fadeFarScreen.
        int index = delegate_.rootView.indexOfChild(delegate_.fadeFarScreen);
        delegate_.rootView.addView(view, (index + 1));
        
        // Runs only after setWindow and setMenuObject have created windowArray and nameView, which
        // it needs.
        dataStateChange();
        
        isOpen = true;
    }
    
    // 閉じる
    public void Close()
    {
        // Removal comes before Release, because Release sets the view field to null.
        delegate_.rootView.removeView(view);
        Release();
        isOpen = false;
    }    

	public boolean isOpen(){return isOpen;}
    
    private void setWindow()
    {
        windowArray = new ArrayList<ConnectionWindowView>();
        
        ConnectionWindowView wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
        windowArray.add(wnd);
        
        wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
        windowArray.add(wnd);
        
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
    }
    
    private void setMenuObject()
    {
        // The label text is fixed, and alignment 1 is set before the first drawLabel so that the
        // first drawing uses it.
        typeLabel = UIMaker.makeLabelWithRect((16 + 6), (TYPE_WINDOW_Y + 4), TYPE_WINDOW_WIDTH, (TYPE_WINDOW_HEIGHT - 8), view, null, "台座の石版");
        typeLabel.setFontHAlignment(1);
        typeLabel.drawLabel();
        
        nameView = StoneInfoName.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
        view.addView(nameView);
    }
    
    private void dataStateChange()
    {
        lineCreater.createWindowLine(view, windowArray);
        
        nameView.setViewStand();
    }
}
