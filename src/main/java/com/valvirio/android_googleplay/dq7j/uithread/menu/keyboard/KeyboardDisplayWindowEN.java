/*
 * Draws a sixteen-slot name-entry strip. setup builds a hidden layer holding one framed window and
 * a row of sixteen blank slot labels in four groups of four, split by dash labels. onOpen resets a
 * sixteen-entry buffer and shows the layer. Entries are set one at a time or from a whole string
 * through setBuffer, and onDraw_ copies the buffer into the slot labels. Close releases every view
 * and list, so setup must run again before the next Open.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import android.view.ViewGroup;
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
import java.util.Arrays;

public class KeyboardDisplayWindowEN extends MemBase_Object {
    /**
     * The parent given to setup; onClose removes menuView from this view.
     */
    private ViewGroup view_;
	private FrameLayout menuView;
	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine lineCreater;
	private ArrayList<BitmapFontLabel> labelArray;
    /**
     * Caller offsets added to the window and label positions; offy_ can also receive the tablet
     * keyboard shift.
     */
    private int offx_, offy_;

	public boolean open_;

	public void setup(ViewGroup view) {
        setup(view, 0, 0);
    }
    public void setup(ViewGroup view, int offx, int offy) {
        AppDelegate data = UIApplication.getDelegate();

        view_ = view;
        menuView = new FrameLayout(data.getContext());
        menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(menuView);
        offx_ = offx;
        offy_ = offy;
        // The automatic tablet shift applies only when the caller passed an offy of 0; a nonzero
        // offset is used as given.
        if (data.isPadDevice() && offy_ == 0) {
            // on tablets, move the window up when the keyboard would cover it
            int keyboardTop = data.getFrameSize().y - 716;
            if (keyboardTop < 130) {
                offy_ = keyboardTop - 130;
            }
        }

        ConnectionWindowView commandWindow_;
        if (data.isPadDevice()) {
            // With offx_ 0, the window spans x 40 to 600.
            commandWindow_ = ConnectionWindowView.initWithFrame(40 + offx_, 60 + offy_, 560, 60);
        }
        else {
            commandWindow_ = ConnectionWindowView.initWithFrame(40 + offx_, 80 + offy_, 560, 60);
        }

        windowArray = new ArrayList<>(Arrays.asList(commandWindow_));

        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));

        lineCreater = new CreateWindowLine();
        lineCreater.createWindowLine(menuView, windowArray);

        labelArray = new ArrayList<BitmapFontLabel>();
        // Left edge of the first slot. The y lies inside the window: 70 on tablets against a top
        // of 60, and 92 on phones against a top of 80.
        int x = 60 + offx_;
        int y;
        if (data.isPadDevice()) {
            y = 70 + offy_;
        }
        else {
            y = 92 + offy_;
        }
        // 16 character slots in groups of four, separated by dashes
        BitmapFontLabel label;
        // Iterations 4, 9 and 14 make 16-wide dash separators. These get a null list, so they stay
        // out of labelArray, which keeps labelArray index equal to slot index 0 to 15. The row is
        // 16×30 + 3×16 = 528 wide, running from 60 to 588 inside the window.
        for (int i = 0; i < 19; i++) {
            if ((i != 4) && (i != 9) && (i != 14)) {
                label = UIMaker.makeLabelWithRect(x, y, 30, 60, menuView, labelArray, "＿");
                x += 30;
                label.setFontSize(1);
                label.setFontHAlignment(1);
                label.drawLabel();
            }
            else {
                label = UIMaker.makeLabelWithRect(x, y, 16, 60, menuView, null, "-");
                x += 16;
                label.setFontSize(1);
                label.setFontHAlignment(1);
                label.drawLabel();
            }
        }

        menuView.setVisibility(FrameLayout.INVISIBLE);
	}


	public void Open(){
		onOpen();
		open_=true;
	}

	public void Close(){
		onClose();
		open_=false;
	}

	public boolean isOpen(){
		return open_;
	}


    private int rowCount_;
    private int columnCount_;
    private String[] buffer_;

	public void onOpen(){
        rowCount_ = 1;
        // 16 matches the sixteen slot labels that onDraw_ indexes.
        columnCount_ = 16;
        buffer_ = new String[columnCount_];

        for (int i = 0; i < columnCount_; i++)
            buffer_[i] = null;

        menuView.setVisibility(FrameLayout.VISIBLE);
        // reset every slot to the blank mark
        for (int i = 0; i < labelArray.size(); i++) {
            labelArray.get(i).setText("＿");
            labelArray.get(i).drawLabel();
        }
	}

	public void onClose(){
        if(menuView != null){
            lineCreater = null;

            if (windowArray != null) {
                windowArray.clear();
                windowArray = null;
            }
            if (labelArray != null) {
                labelArray.clear();
                labelArray = null;
            }

            // Once labelArray is null, onDraw_ does nothing until setup runs again.
            view_.removeView(menuView);
            UIUtility.removeSubViews(menuView);
            menuView = null;
            view_ = null;
        }
	}

	public void onDraw_(){
        if (labelArray != null) {
            for (int x = 0; x < columnCount_; x++) {
                if (buffer_[x] != null) {
                    labelArray.get(x).setText(buffer_[x]);
                    labelArray.get(x).drawLabel();
                }
                else {
                    labelArray.get(x).setText("＿");
                    labelArray.get(x).drawLabel();
                }
            }
        }
	}
	public void onUpdate(){}

    public String[] getBuffer() { return buffer_; }

    public void setBuffer(String text, int index){ buffer_[index] = text; }
    /**
     * Fills one UTF-16 char per slot from index 0. For example, "ABC" sets slots 0 to 2, and slots
     * from 3 onward keep their earlier values. Text longer than buffer_ throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setBuffer(String text) {
        for (int i = 0; i < text.length(); i++) {
            buffer_[i] = text.substring(i, i+1);
        }
    }

    public int getRowCount() { return rowCount_; }
    public void setRowCount(int y) { rowCount_ = y; }

    int getColumnCount() { return columnCount_;}
    /**
     * Replaces the buffer with y nulls; a value above 16 makes onDraw_ index past the labels.
     */
    void setColumnCount(int y) {
        columnCount_ = y;
        buffer_ = new String[columnCount_];

        for (int i = 0; i < columnCount_; i++)
            buffer_[i] = null;
    }
}
