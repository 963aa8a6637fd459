/*
 * Draws the four-slot name-entry strip used by the name menu. setup builds a hidden full-screen
 * layer holding one framed window, four blank slot labels and a face frame. Open resets a
 * four-entry buffer and shows the layer, adding the named member's portrait when the name menu is
 * open. Callers fill the buffer with setBuffer and call onDraw_ to copy it into the labels. setup
 * has to run before Open, and again after Close or removeMenu, because both null menuView and
 * onOpen uses it without a check.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

// Shows the four characters of the name being entered, with the member's face.
public class KeyboardDisplayWindow extends MemBase_Object {
	/**
	 * Full-screen layer that holds every view of this window; it is null after onClose or
	 * removeMenu.
	 */
	private FrameLayout menuView;
	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine lineCreater;
	/**
	 * Slot labels in left-to-right order, so index i of this list shows index i of buffer_.
	 */
	private ArrayList<BitmapFontLabel> labelArray;
    /**
     * faceView is an empty placeholder whose translation marks where the portrait goes; faceWindow
     * is the framed backdrop behind it.
     */
    private ImageView faceView, faceWindow;
    /**
     * Read by onOpen; a value at or past the party's member count selects the face009 portrait
     * instead of a member's face.
     */
    public int partyIndex;

	public boolean open_;

	void setup(ViewGroup view) {
        AppDelegate data = UIApplication.getDelegate();

        menuView = new FrameLayout(data.getContext());
        menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lineCreater = new CreateWindowLine();
        labelArray = new ArrayList<>();
        view.addView(menuView);

        faceView = new ImageView(data.getContext());
        // Vertical shift for the tablet layout; it stays 0 or becomes negative.
        int offy = 0;
        ConnectionWindowView commandWindow_;
        if (data.isPadDevice()) {

            // on tablets, move the window up when the keyboard would cover it
            int keyboardTop = data.getFrameSize().y - 716;
            if (keyboardTop < 130) {
                offy = keyboardTop - 130;
            }

            commandWindow_ = ConnectionWindowView.initWithFrame(80.f, 60 + offy, 480, 60);

            // This y subtracts offy, so a negative offy moves the face frame down by the same
            // amount that the command window moves up.
            faceWindow = UIMaker.makeWindowWithImage(data.createBitmap(R.drawable.menu), menuView, null,
                    0, data.getViewHeight(menuView) - 50 - offy, 80, 80);

            data.setViewFrame(faceView, 8, 58 + offy, 64, 64);

        }
        else {
            commandWindow_ = ConnectionWindowView.initWithFrame(80.f, 80.f, 480, 60);

            faceWindow = UIMaker.makeWindowWithImage(data.createBitmap(R.drawable.menu),        menuView, null,
                    0, data.getViewHeight(menuView) - 70, 80, 80);

            data.setViewFrame(faceView, 8, 78, 64, 64);
        }
        menuView.addView(faceView);

        // The single-window list is shared by createWindowFrame, which draws the frame, and
        // createWindowLine, which draws its lines.
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(commandWindow_));

        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
        lineCreater.createWindowLine(menuView, windowArray);

        if (data.isPadDevice()) {
            // Four 60-wide slots at x 200, 260, 320 and 380, added to labelArray in that order;
            // the y uses the same offy as the window.
            BitmapFontLabel label = UIMaker.makeLabelWithRect(200, offy + 70, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();

            label = UIMaker.makeLabelWithRect(260, offy + 70, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();

            label = UIMaker.makeLabelWithRect(320, offy + 70, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();

            label = UIMaker.makeLabelWithRect(380, offy + 70, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();
        }
        else {
            BitmapFontLabel label = UIMaker.makeLabelWithRect(200, 90, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();

            label = UIMaker.makeLabelWithRect(260, 90, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();

            label = UIMaker.makeLabelWithRect(320, 90, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();

            label = UIMaker.makeLabelWithRect(380, 90, 60, 60, menuView, labelArray, "＿");
            label.setFontHAlignment(1);
            label.drawLabel();
        }

        // Stays hidden until onOpen makes it visible.
        menuView.setVisibility(FrameLayout.INVISIBLE);
	}


	/**
	 * onOpen runs first, so open_ becomes true only after the layer has been reset and shown.
	 */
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

	/**
	 * Rebuilds the buffer as four nulls, which discards any earlier setBuffer or setColumnCount.
	 */
	public void onOpen(){

        rowCount_ = 1;
        columnCount_ = 4;
        buffer_ = new String[columnCount_];

        for (int i = 0; i < columnCount_; i++)
            buffer_[i] = null;

        menuView.setVisibility(FrameLayout.VISIBLE);
        // reset every slot to the blank mark
        for (int i = 0; i < labelArray.size(); i++) {
            labelArray.get(i).setText("＿");
            labelArray.get(i).drawLabel();
        }

        // The portrait is shown only while the name menu is open; otherwise both face views are
        // hidden.
        if(menu.name.g_NameMenuMain.isOpen() == true){

            // face of the member being named
            AppDelegate data = UIApplication.getDelegate();
            ImageView tempView = null;

            if (partyIndex < WindowDataUtility.getMemberCount()) {

                // The portrait is chosen from the member's status index, from 1 to 6, not from
                // partyIndex itself.
                CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(partyIndex);

                if(player.getIndex() == 1)
                    tempView = data.createImageView(R.drawable.face001);
                else if(player.getIndex() == 2)
                    tempView = data.createImageView(R.drawable.face002);
                else if(player.getIndex() == 3)
                    tempView = data.createImageView(R.drawable.face003);
                else if(player.getIndex() == 4)
                    tempView = data.createImageView(R.drawable.face004);
                else if(player.getIndex() == 5)
                    tempView = data.createImageView(R.drawable.face005);
                else if(player.getIndex() == 6)
                    tempView = data.createImageView(R.drawable.face006);

            }
            else
                tempView = data.createImageView(R.drawable.face009);

            faceWindow.setVisibility(FrameLayout.VISIBLE);
            // The new portrait copies faceView's translation, so faceView serves only as a
            // position marker. The portrait is not kept in a field, so it leaves only when onClose
            // or removeMenu clears menuView.
            data.setViewTranslate(tempView, data.getViewTranslateX(faceView), data.getViewTranslateY(faceView));
            menuView.addView(tempView);
        }
        else{
            faceWindow.setVisibility(FrameLayout.INVISIBLE);
            faceView.setVisibility(FrameLayout.INVISIBLE);
        }
	}

	/**
	 * Removes menuView from the delegate's rootView and drops faceView. labelArray, lineCreater
	 * and faceWindow are kept until removeMenu.
	 */
	public void onClose(){
        if(menuView != null){
            windowArray.clear();
            menuView.removeAllViews();
            faceView = null;

            UIApplication.getDelegate().rootView.removeView(menuView);
            menuView = null;
        }
	}

    /**
     * Full teardown: every step checks for null, so it can follow onClose or run twice.
     */
    public void removeMenu(){
        if(menuView != null){
            UIApplication.getDelegate().rootView.removeView(menuView);
            UIUtility.removeSubViews(menuView);
            menuView = null;
        }

        if(windowArray != null){ windowArray.clear(); windowArray = null; }
        if(labelArray != null){ labelArray.clear(); labelArray = null;}
        if(lineCreater != null){ lineCreater.reset(); lineCreater = null; }
        faceView = null;
        faceWindow = null;
    }

	/**
	 * For each of the columnCount_ slots, it shows the buffer entry or the blank mark. For
	 * example, a buffer of {"A", null, null, null} displays A followed by three blanks. It needs a
	 * buffer from onOpen or setColumnCount, and columnCount_ must not exceed the four labels.
	 */
	public void onDraw_(){
        if(labelArray != null){
            for (int x = 0; x < columnCount_; x++) {
                if(buffer_[x] !=  null){
                    labelArray.get(x).setText(buffer_[x]);
                    labelArray.get(x).drawLabel();
                }
                else{
                    labelArray.get(x).setText("＿");
                    labelArray.get(x).drawLabel();
                }
            }
        }

	}
	public void onUpdate(){}


    public String[] getBuffer() { return buffer_; }

    /**
     * index must lie in 0 to columnCount_-1; the change appears on the next onDraw_.
     */
    public void setBuffer(String text, int index){ buffer_[index] = text; }

    public int getRowCount() { return rowCount_;}
    public void setRowCount(int y) { rowCount_ = y;}

    public int getColumnCount() { return columnCount_;}
    /**
     * Replaces the buffer with y nulls, which discards every entry already set.
     */
    public void setColumnCount(int y) {
        columnCount_ = y;
        buffer_ = new String[columnCount_];

        for (int i = 0; i < columnCount_; i++)
            buffer_[i] = null;
    }
}
