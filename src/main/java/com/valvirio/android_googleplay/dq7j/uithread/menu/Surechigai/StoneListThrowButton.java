/*
 * Builds one row of the stone list: a narrow change button on the left and a wide target button on
 * the right, overlaid with a trade icon and labels for stone text, a name and a level. A row is
 * created by initWithFrame, laid out by setup, then filled by setData; setData, setMask and
 * getBtnTag use child views that exist only between setup and Release. Pressing the change button
 * may toggle a masked state that recolours the labels and masks the target button, then hands the
 * row to the PushStoneListThrowButton given to setup.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class StoneListThrowButton  extends MemBase_RelativeLayout{
	
	private BitmapFontButton button;
	private BitmapFontButton changeButton;
	private ImageView iconTrade;
	private BitmapFontLabel labelStone;
	private BitmapFontLabel labelName;
	private BitmapFontLabel labelLv;
	private BitmapFontLabel labelLevel;
	
	private boolean isMask;
	
	private PushStoneListThrowButton callback;
	
	/**
	 * 初期化メソッド。
	 * @return 指定フレームで作成したインスタンス。
	 */
	public static StoneListThrowButton initWithFrame(float x, float y, int w, int h){
		// The constructor is private, so this is the only way to get a row; it only sizes the
		// frame, and setup must still run before the row is used.
		AppDelegate delegate = UIApplication.getDelegate();
		StoneListThrowButton instance = new StoneListThrowButton();
		delegate.setViewFrame(instance, x, y, w, h);

		return instance;
	}

	private StoneListThrowButton(){
		super(UIApplication.getDelegate().getContext());
	}
	
	/**
	 * 解放処理。
	 */
	public void Release(){
		// The trade icon's image is cleared before its reference is dropped; after this, any
		// setData, setMask or pushChangeButton call on the row would hit null fields.
		changeButton	= null;
		button			= null;
		if(iconTrade != null){
			iconTrade.setImageDrawable(null);
			iconTrade.setImageBitmap(null);
			iconTrade = null;
		}
		labelStone		= null;
		labelName		= null;
		labelLv			= null;
		labelLevel		= null;
		callback		= null;
	}
	
	/**
	 * Lays out the children relative to the row's own frame, so initWithFrame must run first.
	 * Worked example for a 136-high row: the change button sits at x 8, y 16, 120 wide and 104
	 * high; offx becomes 128, so the target button starts at x 136 and is w - 144 wide; the icon
	 * sits at x 144, y (136 - 64) / 2 = 36; offx then becomes 200, putting the stone label at x
	 * 224 and the level label at x 420.
	 */
	public void setup(PushButton callbackSelector, PushStoneListThrowButton callbackChangeSelector){
		
		AppDelegate delegate = UIApplication.getDelegate();
		int w = delegate.getViewWidth(this);
		int h = delegate.getViewHeight(this);
		float x = 0;
		float y = 0;
		
		isMask = false;
		callback = callbackChangeSelector;
		
		int offx = (int)x + 8;
		int offw = 120;
		// isMask is reset to false above before setChangeButtonText runs, so the first title shown
		// is the unmasked one.
		changeButton = UIMaker.makeButtonWithRect(offx, (int)y + 16, offw, h - 32, this, null, null);
		changeButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushChangeButton(btn);
			}
		});
		setChangeButtonText();
		
		offx += offw;
		offw = w - offx + (int)x;
		button = UIMaker.makeButtonWithRect(offx + 8, (int)y + 16, offw - 16, h - 32, this, null, null);
		if(callbackSelector != null){
			button.setPushCallBack(callbackSelector);
		}
		iconTrade = makeImageView(R.drawable.sekiban_08, offx + 16.f, y + (h - 64) / 2, this, null);
		
		offx += 72;
		labelStone = UIMaker.makeLabelWithRect(offx + 24, (int)y + 30, offw - 48, 60, this, null, null);
		labelName = UIMaker.makeLabelWithRect(offx + 24, (int)y + 70, 136, 60, this, null, null);
		labelLv = UIMaker.makeLabelWithRect(offx + 160, (int)y + 70, 120, 60, this, null, "Ｌｖ．");
		labelLevel = UIMaker.makeLabelWithRect(offx + 220, (int)y + 70, 80, 60, this, null, null);
		labelLevel.setFontHAlignment(2);
	}
	
	/**
	 * The tag is stored on the target button, and the window's pushedTargetButton later reads it
	 * back as the selected cursor. A negative lv hides both level labels and leaves their text as
	 * it was; otherwise lv is formatted with %2d, so 5 becomes " 5", then passed through
	 * BitmapFontInfo.convStrFull before drawing.
	 */
	public void setData(int tag, String stone, String name, int lv, boolean sendMark, boolean tradeMark){
		button.tag = tag;
		
		iconTrade.setVisibility(tradeMark ? View.VISIBLE : View.INVISIBLE);
		
		labelStone.setText(stone);
		labelStone.drawLabel();
		labelName.setText(name);
		labelName.drawLabel();
		
		if(lv < 0){
			labelLv.setVisibility(View.INVISIBLE);
			labelLevel.setVisibility(View.INVISIBLE);
		}else{
			labelLv.setVisibility(View.VISIBLE);
			labelLevel.setVisibility(View.VISIBLE);
			labelLevel.setText(BitmapFontInfo.convStrFull(String.format("%2d" , lv)));
			labelLevel.drawLabel();
		}
		
	}
	
	public int getBtnTag() {
		return button.tag;
	}
	
	public boolean isMask(){
		return isMask;
	}
	/**
	 * The mask toggles only while the trade icon is hidden, so a row that setData gave a tradeMark
	 * cannot be masked from here; the callback fires in both cases, so the listener can read
	 * isMask afterwards.
	 */
	public void pushChangeButton(BitmapFontButton button){
		if(iconTrade.getVisibility() != VISIBLE){
			setMask(!isMask);
		}
		
		if(callback != null){
			callback.pushed(this);
		}
	}
	/**
	 * Masked rows get black text and a masked target button, unmasked rows get white text and no
	 * mask; the change button title is refreshed and every label is redrawn after the colour
	 * change.
	 */
	public void setMask(boolean doMask){
		isMask = doMask;
		if(isMask){
			labelStone.setTextColor(Color.BLACK);
			labelName.setTextColor(Color.BLACK);
			labelLv.setTextColor(Color.BLACK);
			labelLevel.setTextColor(Color.BLACK);
			UIMaker.buttonMasking(button);
		}else{
			labelStone.setTextColor(Color.WHITE );
			labelName.setTextColor(Color.WHITE );
			labelLv.setTextColor(Color.WHITE );
			labelLevel.setTextColor(Color.WHITE );
			UIMaker.removeButtonMask(button);
		}
		
		setChangeButtonText();
		labelStone.drawLabel();
		labelName.drawLabel();
		labelLv.drawLabel();
		labelLevel.drawLabel();
	}
	
	/**
	 * The title follows isMask: a menu-list string looked up through WordStringObject when masked,
	 * the fixed えらぶ text otherwise.
	 */
	private void setChangeButtonText(){
		if(isMask){
			WordStringObject strObj = new WordStringObject();
			strObj.SetMenuListID(920135);
			changeButton.setTitle(strObj.Get());
		}else{
			changeButton.setTitle("えらぶ");
		}
		
	}
	
	/**
	 * The image view is framed at twice the bitmap's pixel size; the parent and the list are both
	 * optional and are skipped when null.
	 */
	private ImageView makeImageView(int resId, float dirx, float diry, ViewGroup view_, ArrayList<ImageView> array){
		AppDelegate delegate = UIApplication.getDelegate();
		Bitmap	bmp = delegate.createBitmap(resId);
		ImageView imgView = delegate.createImageView(bmp);
		delegate.setViewFrame(imgView, dirx, diry, bmp.getWidth() * 2, bmp.getHeight() * 2);
		
		if( view_ != null ){
			view_.addView(imgView);
		}
		
		if( array != null ){
			array.add(imgView);
		}
		
		return imgView;
	}

}
