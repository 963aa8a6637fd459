/*
 * Shows one monster group's name in a framed label above the battle scene, sized from the name's
 * length. setup must run first to build the frame, background image and label inside the given
 * view. onOpen resets text and size, and setGroupID picks the group. Each onUpdate recomputes
 * visibility, text, frame size and a position key from the current party state, and onDraw copies
 * the text into the label. The two static string helpers are shared by every instance and refilled
 * on each updateText, so they carry nothing between calls.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class BattleMonsterNameWindow extends MemBase_Object{
	private FrameLayout window;
	private ImageView	windowImage;
	ViewGroup			view;
	AppDelegate			delegate;
	private boolean open_;
	private int groupID_;
	private int cursorKey_;
	private String text_;

	/**
	 * Width counts characters and height counts lines; updateText sets them and updateWindowSize
	 * turns them into pixels.
	 */
	int width_;
	int height_;
	private BitmapFontLabel label;

	public BattleMonsterNameWindow()
	{
		delegate = UIApplication.getDelegate();
	}

	//========================================================================
	//wrapper
	public void			Open(){
		onOpen();
	}
	public void			Close(){
		onClose();
	}
	public boolean		isOpen(){
		return open_;
	}

	public void setXpos(float x){
		delegate.setViewTranslateX(window, x);
	}

	public void setYpos(float y){
		delegate.setViewTranslateY(window, y);
	}

	public void setWidth(int w){
		// The image takes the frame's height after the frame is resized, so both views end up the
		// same size.
		delegate.setViewLayoutParams(window, w, delegate.getViewHeight(window));
		delegate.setViewLayoutParams(windowImage, w, delegate.getViewHeight(window));
	}
	public void setHeight(int h){
		delegate.setViewLayoutParams(window, delegate.getViewWidth(window), h);
		delegate.setViewLayoutParams(windowImage, delegate.getViewWidth(window), h);
	}
	public float getXpos(){
		return delegate.getViewTranslateX(window);
	}
	public float getYpos(){
		return delegate.getViewTranslateY(window);
	}
	public float getWidth(){
		return delegate.getViewWidth(window);
	}
	public float getHeight(){
		return delegate.getViewHeight(window);
	}
	public void SetVisible( boolean flag )
	{
		if(flag)
		{
			window.setVisibility(View.VISIBLE);
		}
		else
		{
			window.setVisibility(View.INVISIBLE);
		}
	}
	public FrameLayout getWindow(){
		return window;
	}

	public void setGroupID(int groupID){
		groupID_ = groupID;
	}
	public int getCursorKey(){
		return cursorKey_;
	}
	public final String getText(){
		return text_;
	}

	//========================================================================
	public void setup(ViewGroup view)
	{
		window = new FrameLayout( delegate.getContext() );
		delegate.setViewFrame(window, 0, 0, 1, 1);	//位置とサイズが不定値だとエラーになる
		view.addView(window);

		// Frame and image start at 1x1 and get real sizes on the first update while the group has
		// monsters.
		windowImage = UIMaker.makeWindowWithImage( delegate.createBitmap(R.drawable.menu), window, null, 0,0,1,1 );
		window.setVisibility(View.INVISIBLE);

		// onDraw replaces this starting rectangle with one matching the frame.
		label = new BitmapFontLabel( 0, 0, 160, 40 );
		label.setFontSize(2);
		label.setTextColor(Color.WHITE);
		label.setFontHAlignment(1);
		label.setFontVAlignment(1);
		window.addView( label );
	}
	public void onOpen(){
		// Null text keeps onDraw idle until updateText has run. onOpen does not make the frame
		// visible; updateVisible does.
		text_ = null;
		groupID_ = 0;
		cursorKey_ = 0;
		open_ = true;
		label.setText("");
		width_ = 0;
		height_ = 0;
	}
	public void onClose(){
		open_ = false;
		window.setVisibility(View.INVISIBLE);
	}
	public void onDraw(){
		if(text_ != null && text_.equals("") == false)
		{
			delegate.setViewFrame(label, 0,0, delegate.getViewWidth(window), delegate.getViewHeight(window));
			label.setText(text_);
			label.drawLabel();
		}
	}
	public void onUpdate(){
		updateVisible();
		updateText();
		updateWindowSize();
		// The key is Y times 10000 plus X, so x 100, y 50 gives 500100. Windows sort by row, then
		// column, while X stays below 10000.
		cursorKey_ = (int) ( delegate.getViewTranslateY(window) * 10000 + delegate.getViewTranslateX(window) );
	}

	private void updateVisible(){
		//敵が存在しないか、メッセージウィンドウが開いているときはウィンドウを隠す
		int monsterCount = MonsterParty.getInstance().getMonsterCountInGroup( groupID_ );
		// The free-camera check runs last, so it hides the frame even when the group has monsters.
		if( monsterCount == 0 || menu.battle.g_BattleMessageWindow.isOpen() ){
			window.setVisibility(View.INVISIBLE);
		}else{
			window.setVisibility(View.VISIBLE);
		}
		//自由カメラの時は出さない
		if( menu.battle.g_BattleMenuContext.isFreeCamera() ){
			window.setVisibility(View.INVISIBLE);
		}
	}
	private void updateText(){
		int monsterCount = MonsterParty.getInstance().getMonsterCountInGroup( groupID_ );
		// With an empty group, text_ keeps its last value and updateVisible hides the frame.
		if( monsterCount != 0 ){
			int monsterID = MonsterParty.getInstance().getMonsterIndexInGroup( groupID_ );
			monsterName.SetWordTypeID( 928000, monsterID );
			if( monsterCount == 1 )
			{
				// When the group's first monster passes this isStatusChangeEnable check, the index
				// from getMosyasIndex goes through the party fake-ID macro, and that name replaces
				// the monster's.
				boolean fake = MonsterParty.getInstance().isStatusChangeEnable( groupID_ , 0, 32 );
				int playerIndex = 0;
				if(fake)
				{
					playerIndex = MonsterParty.getInstance().getMosyasIndex(groupID_, 0);
					MessageMacro.SET_MACRO_ACTOR_PARTY_FAKE_ID(playerIndex, -1);
					s_mv.Set( 948000, playerIndex, -1, true );
				}
				else
				{	//マクロ処理
					s_mv.Set( 928000, monsterID );
				}
				text_ = s_mv.GetText();
				String str = text_;
				// One line, as wide as the expanded name.
				width_ = str.length();
				height_= 1;
			}
			else
			{
				// Several monsters: the name, then a second line with × and the count, converted
				// to full width. The width counts only the name line.
				text_ = BitmapFontInfo.convStrFull(monsterName.Get() + "\n×" + monsterCount);
				String str = monsterName.Get();
				width_ = str.length();
				height_ = 2;
			}
		}
	}
	private void updateWindowSize(){
		//サイズで補正
		int monsterCount = MonsterParty.getInstance().getMonsterCountInGroup( groupID_ );
		if( monsterCount != 0 ){
			int prewidth = window.getLayoutParams().width;
			int preheight = window.getLayoutParams().height;
			int wid = width_;
			int hei = height_;
			// Each character or line takes 15 units, plus 12 for the border, then everything is
			// doubled for the view. A 4-character single-line name gives 72 by 27, or 144 by 54
			// pixels, and two lines give a height of 84.
			wid *= 15;	//1文字分の表示サイズ
			hei *= 15;
			wid += 12;
			hei += 12;
			// The background bitmap is rebuilt only when the size changes.
			if( prewidth != ( wid * 2 ) || preheight != ( hei * 2 ) ){
				windowImage.setImageBitmap(UIMaker.makeFineImage( delegate.createBitmap(R.drawable.menu),
								wid * 2, hei * 2, true, true, true, true, 0) );
				setWidth( wid * 2 );
				setHeight( hei * 2 );
			}
		}
	}
	//========================================================================

	//========================================================================
	//後始末処理
	public void cleanup(){
		// The fields end up null, so setup must run again before any other call.
		label.removeAllViews();
		label = null;
		window.removeAllViews();
		window = null;
		windowImage = null;
		text_ = null;
	}

	/**
	 * Shared scratch objects, set before each read in updateText.
	 */
	static WordStringObject		monsterName = new WordStringObject();
	static MacroVariable s_mv = new MacroVariable();
}
