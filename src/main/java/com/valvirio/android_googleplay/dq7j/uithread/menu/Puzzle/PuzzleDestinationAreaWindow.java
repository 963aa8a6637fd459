/*
 * Shows a single bottom-left window labelled with the destination of the current puzzle pedestal.
 * setup(ViewController) just resets state, and the first Open builds the views. onDraw looks up
 * the pedestal's DQ7StoneJump record on each call to choose between the destination's text and a
 * fixed not-yet-open text. PuzzleControlMenu opens it for completed pedestals and closes it from
 * its own onClose.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

public class PuzzleDestinationAreaWindow extends MemBase_Object
{

	/**
	 * Set by the private setup() once the views exist. Open uses it to build them only once, and
	 * Close skips onClose before then because menuView is still null.
	 */
	boolean
			isSetupMenu;
	private boolean
			open_;
	private BitmapFontLabel name;
	
	
	private FrameLayout menuView;
	private AppDelegate delegate;
	
	
	//小窓
	private ArrayList<ConnectionWindowView> windowArray;

	//window間の線を作成する
	private CreateWindowLine lineCreater;
	
	//--------------------------------------------
	//ライフサイクル
	//--------------------------------------------
	public void Open()
	{
		if(isSetupMenu == false)
			setup();

		
		onOpen();
		open_ = true;
	}
	public void Close()
	{
		if(isSetupMenu)
			onClose();
		open_ = false;
	}
	public boolean isOpen()
	{
		return open_;
	}
	
	//--------------------------------------------
	//セットアップ
	//--------------------------------------------
	public void setup(ViewController v_c)
	{
		isSetupMenu = false;
		open_ = false;
		lineCreater = new CreateWindowLine();
	}
	private void setup(){
		isSetupMenu = true;
		delegate = UIApplication.getDelegate();
		menuView = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(menuView, 0, 0, delegate.getFrameSize().x, delegate.getFrameSize().y);
		delegate.rootView.addView(menuView);
		int full_height = delegate.getFrameSize().y;
		
		// A 392 by 96 window at x 6 that reaches the bottom edge; it ends at x 398, where
		// PuzzleControlMenu's equally tall put-button window begins.
		ConnectionWindowView w_map = ConnectionWindowView.initWithFrame(6, full_height-96, 392, 96);


		windowArray = new ArrayList<ConnectionWindowView>(
				Arrays.asList( w_map ));
		
		//小窓 list を親フレーム上に作成
		menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
		//小窓 list に合わせて線作成
		lineCreater.createWindowLine(menuView, windowArray);
		
		// The fixed heading is drawn once here; only the name label below it changes in onDraw.
		BitmapFontLabel destination_label = UIMaker.makeLabelWithRect(30, full_height-86, 392, 96, menuView, null, "行き先：");
		destination_label.setFontHAlignment(0);
		destination_label.drawLabel();
		
		// Placed 36 lower and 20 further right than the heading, so the destination text sits
		// beneath it.
		name = UIMaker.makeLabelWithRect(50, full_height-50, 392, 96, menuView, null, "");
		name.setFontHAlignment(0);
		
		//開くまでは非表示にしておく
		menuView.setVisibility(View.INVISIBLE);
	}
	
	public void onOpen(){
		menuView.setVisibility(View.VISIBLE);
	}
	public void onClose(){
		menuView.setVisibility(View.INVISIBLE);
	}

	public void onDraw()
	{
		//こっちは行き先用なのでセットする名前は場所になります。
		int pedestal = GlobalStatus.getPuzzleStatus().getPedestal();
		int open_flag = DQ7StoneJump.getRecord(pedestal).getPedestalOpenFlag();
		if(GlobalStatus.getGameFlag().check(0, open_flag)){
			int dest_menuindex = DQ7StoneJump.getRecord(pedestal).getPedestalMenuIndex();
			// A menu index of 0 leaves the label with whatever text it already had. Otherwise the
			// text ID is 934000 plus the index: index 12 gives 934012.
			if( dest_menuindex != 0 )
			{
				int n = 934000+dest_menuindex;
				WordStringObject word = new WordStringObject();
				word.SetMenuListIDwithMACRO(n);
				name.setText(word.Get());
				name.drawLabel();
			}
		}
		else{
			//まだ開通していないペデスタル
			WordStringObject word = new WordStringObject();
			// The same fixed text that PuzzleControlMenu shows for facilities whose flag is not
			// set.
			word.SetMenuListIDwithMACRO(920928);
			name.setText(word.Get());
			name.drawLabel();
		}
	}
	public void onUpdate()
	{
	}
	public void onResult(int tag)
	{
		switch(tag)
		{
		}
	}
}
