/*
 * Builds and runs the alphanumeric name-entry keyboard. onOpen builds it under the root view:
 * bordered windows, a scrollable grid of key buttons, OK, back and delete buttons, a slider and an
 * optional face portrait. onClose tears it down. Every button forwards to menu_, and results come
 * back through onResult. That call either ends the session with result 2 or lets onResultOK apply
 * command_ and cursor_ to the text held in displayWindow_. Open and Close wrap onOpen and onClose
 * and keep open_ in step, and getString reads the finished text with blank padding trimmed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyboardWindowEN extends MemBase_Object
{
	/**
	 * Byte length of holder_; setHolder copies exactly this many bytes, so its argument must be at
	 * least 271 long.
	 */
	static final int	HOLDER_SIZE = 271;
	static final int	TITLE_SIZE = 64;

	public boolean                      open_;
	public int                          command_;                               //実行するコマンド
	public int                          cursor_;                                //カーソル位置
	public int                          partyIndex;                             //パーティインデックス
	
	
	public UIKeyboardWindowEN			menu_;
	public UIKeyboardWindow2EN			menu2;
	
	private KeyboardDataRecord[]		keyboardTable_;							//キーボードデータ
	byte[]								holder_ = new byte[HOLDER_SIZE];		//バッファ（得られた文字列）を保持する
	String								title_ = new String("");				//キーボードのタイトル
	
	public int							result_;
	
	public FrameLayout					view;
	public FrameLayout 					keyboardFrameView;
	public ImageView 					slideView;
	public Rect 						slideView_frame_;
	public ArrayList<ConnectionWindowView>	windowArray;
	public FrameLayout					menuView;
	RelativeLayout						faceView;
	public ImageView 					faceWindow;
	private BitmapFontButton 			OKbutton;
	private BitmapFontButton 			returnButton;
	public ArrayList<BitmapFontButton> KeyArray;
	/**
	 * Number of display cells getString scans, and the default maxCount_ set by onOpen.
	 */
	private static final int COLUMNCOUNT = 16;
	public BitmapFontButton 			hiraButton;
	public BitmapFontButton 			kataButton;
	public BitmapFontLabel				hiraLabel;
	public BitmapFontLabel				kataLabel;
	public CreateWindowLine				lineCreater;
	
	public FrameLayout		 				keyboardView;
	KeyboardDisplayWindowEN						displayWindow_;
	
	/**
	 * Index of the next display cell to fill, running from 0 up to maxCount_; setHolder resets it
	 * to 0.
	 */
	int 								count_;
	int 								maxCount_;
	
	String								noSpaceName_;
	
	public KeyboardWindowEN()
	{
		open_ = false;
		result_ = 0;
		
		// Made once and reused across sessions: onOpen calls setup and Open on it, and onClose
		// calls Close.
		displayWindow_ = new KeyboardDisplayWindowEN();
	}
	
	public void Open()
	{
		// onOpen runs before open_ is set, so isOpen still reports false while the views are being
		// built.
		onOpen();
		
		open_ = true;
	}
	
	public void Close()
	{
		onClose();
		
		open_ = false;
	}
	
	public boolean isOpen()
	{
		return open_;
	}
	
	public int getResult()
	{
		return result_;
	}
	
	public void setResult(int ret)
	{
		result_ = ret;
	}
	
	public void onOpen()
	{
		AppDelegate globalData = UIApplication.getDelegate();
		//メニューコントロール初期化
		displayWindow_.setup(globalData.rootView);
		
		view = new FrameLayout(globalData.getContext());
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		globalData.rootView.addView(view);
		
		ArrayList<ImageView>	imageArray = new ArrayList<ImageView>();
		
		// Every window is anchored to the bottom of the frame. For example, on a pad cWindow1
		// starts at H-716 and is 636 tall, ending at H-80; on a phone it spans H-826 + 746 = H-80
		// as well. That leaves an 80 px bottom row for windows 6 and 7 and the OK and back
		// buttons.
		int backGroundHeight = globalData.getFrameSize().y;
		         
		keyboardTable_=Alphabet.ALPHABET_KEYBOARD_TABLE;
		
		
		holder_=new byte[HOLDER_SIZE];
		title_=new String("");
		
		//キーボードウィンドウ
		menuView = new FrameLayout(globalData.getContext());
		menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		view.addView(menuView);
		menu_ = new UIKeyboardWindowEN();
		
		ConnectionWindowView cWindow1;
		if (globalData.isPadDevice())
			cWindow1 = ConnectionWindowView.initWithFrame(6f, backGroundHeight - 716, 628, 636);
		else
			cWindow1 = ConnectionWindowView.initWithFrame(6f, backGroundHeight - 826, 628, 746);
		
		ConnectionWindowView cWindow2;
		if (globalData.isPadDevice())
			cWindow2 = ConnectionWindowView.initWithFrame(32f, backGroundHeight - 690, 288, 92);
		else
			cWindow2 = ConnectionWindowView.initWithFrame(32f, backGroundHeight - 800, 288, 92);
		cWindow2.LineDown = false;
		
		ConnectionWindowView cWindow3;
		if (globalData.isPadDevice())
			cWindow3 = ConnectionWindowView.initWithFrame(32f, backGroundHeight - 598, 288, 340);
		else
			cWindow3 = ConnectionWindowView.initWithFrame(32f, backGroundHeight - 708, 288, 450);
		cWindow3.LineUp    = false;
		cWindow3.LineRight = false;
		
		ConnectionWindowView cWindow5;
		if (globalData.isPadDevice())
			cWindow5 = ConnectionWindowView.initWithFrame(320f, backGroundHeight - 598, 288, 340);
		else
			cWindow5 = ConnectionWindowView.initWithFrame(320f, backGroundHeight - 708, 288, 450);
		cWindow5.LineLeft = false;
		
		
		ConnectionWindowView cWindow6 = ConnectionWindowView.initWithFrame(554f, backGroundHeight - 80, 80, 80);
		
		ConnectionWindowView cWindow7 = ConnectionWindowView.initWithFrame(406f, backGroundHeight - 80, 148, 80);
		
		ConnectionWindowView cWindow8;
		if (globalData.isPadDevice())
			cWindow8 = ConnectionWindowView.initWithFrame(552f, backGroundHeight - 582, 40, 308);
		else
			cWindow8 = ConnectionWindowView.initWithFrame(552f, backGroundHeight - 692, 40, 418);
		
		//顔マーク
		faceWindow = UIMaker.makeWindowWithImage(globalData.createBitmap(R.drawable.menu), menuView , null,  2,  1042,  84,  84);
		imageArray.add(faceWindow);
		
		// cWindow2 ends exactly at the top of cWindow3 and cWindow5 (pad: H-690 + 92 = H-598), the
		// shared edge where LineDown and LineUp were cleared.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(new ConnectionWindowView[] {cWindow1, cWindow2, cWindow3, cWindow5, cWindow6, cWindow7, cWindow8}));
		//キーボードウィンドウの作成
		menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// Covers the same area as cWindow3 and cWindow5 together (x 32 to 608) and serves as the
		// viewport for keyboardView. keyboardView is 928 tall, more than 340 or 450, so only part
		// of the grid shows at once and it is moved vertically through its translationY.
		keyboardFrameView = new FrameLayout(globalData.getContext());
		if (globalData.isPadDevice())
			globalData.setViewFrame(keyboardFrameView, 32f, backGroundHeight - 598 , 576, 340);
		else
			globalData.setViewFrame(keyboardFrameView, 32f, backGroundHeight - 708 , 576, 450);
		keyboardFrameView.setBackgroundColor(Color.BLACK);
		menuView.addView(keyboardFrameView);
		
		keyboardView = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(keyboardView, 0f, 0f , 552, 928);
		keyboardFrameView.addView(keyboardView);
		
		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuView, windowArray);
		
		//Face
		faceView = new RelativeLayout(globalData.getContext());
		menuView.addView(faceView);
		
		//ボタン独自のラベル
		if (globalData.isPadDevice()){
			BitmapFontLabel ENLabel = UIMaker.makeLabelWithRect(36, backGroundHeight - 686, 280, 84, menuView, null, "英数");
			ENLabel.setFontHAlignment(1);
			ENLabel.setFontVAlignment (1);
			ENLabel.drawLabel();
		}
		else{
			BitmapFontLabel ENLabel = UIMaker.makeLabelWithRect(36, backGroundHeight - 796, 280, 84, menuView, null, "英数");
			ENLabel.setFontHAlignment(1);
			ENLabel.setFontVAlignment (1);
			ENLabel.drawLabel();
		}
		OKbutton = UIMaker.makeButtonWithRect(410,  backGroundHeight - 76, 140, 72, menuView, null, "けってい");
		OKbutton.setPushCallBack(new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				menu_.Button_(btn);
			}
		});
		// Tags 8, 9 and 10 are the delete, confirm and back cases that onResultOK switches on.
		OKbutton.tag = 9;		//決定
		// Starts disabled because count_ is 0, and onResultOK only enables it once count_ reaches
		// maxCount_.
		OKbutton.setEnabled(false);
		
		returnButton = UIMaker.makeButtonWithRect(558, backGroundHeight - 76, 72, 72, menuView, globalData.createBitmap(R.drawable.icon_05), 72, 72, null);
		returnButton.setPushCallBack(new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				menu_.Button_(btn);
			}
		});	
		returnButton.tag = 10;	//戻る
		
		{
			//-----------------------------------------------//
			// BButton処理
			//-----------------------------------------------//
			AppBackKey.pushCallBack(new PushButton()
			{
				@Override
				public void pushed(BitmapFontButton btn)
				{
					menu_.Button_(returnButton);
				}
			});

		}
		
		BitmapFontButton killButton = UIMaker.makeButtonWithRect(458,  backGroundHeight - 220, 140, 92, menuView, null, "もどる");
		killButton.setPushCallBack(new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				menu_.Button_(btn);
			}
		});	
		killButton.tag = 8;		//一文字削除
		
		//スライドボタンの作成
		if (globalData.isPadDevice()){
			slideView = globalData.createImageView(R.drawable.button_frame, 32, 100);
			globalData.setViewTranslate(slideView, 556f, backGroundHeight - 582);	
		}
		else{
			slideView = globalData.createImageView(R.drawable.button_frame, 32, 126);
			globalData.setViewTranslate(slideView, 556f, backGroundHeight - 692);	
		}
		slideView_frame_ = new Rect();
		menuView.addView(slideView);
		
		//スライドボタンの上に乗っているウィンドウ
		menu2 = new UIKeyboardWindow2EN(globalData.getContext());
		if (globalData.isPadDevice())
			globalData.setViewFrame(menu2, 552f, backGroundHeight - 582, 40, 308);
		else
			globalData.setViewFrame(menu2, 552f, backGroundHeight - 692, 40, 418);
		menuView.addView(menu2);
			
		KeyArray = new ArrayList<BitmapFontButton>();
		BitmapFontButton btn;
		// For the alphabet table this is 40.
		int keyboardDataCount = getKeyboardDataCount(keyboardTable_);
		
		for (int i=0; i<keyboardDataCount; i++)
		{
			// A record whose label starts with a 0 byte gets no button, leaving a gap while the
			// other keys keep their index-based positions.
			if (keyboardTable_[i].normalLabel[0] != 0)
			{
				// Five columns, placed from the table index. For example, i = 7 is column 2, row
				// 1, giving x = (2*50+8)*2 = 216 and y = (1*56+8)*2 = 128. Index 39 lands in row 7
				// at y = 800, so its bottom edge is at 888, inside the 928-high keyboardView.
				btn = UIMaker.makeButtonWithRect((i % 5 * 50 + 8) * 2, (i / 5 * 56 + 8) * 2 , 88, 88, keyboardView , KeyArray, new String(keyboardTable_[i].normalLabel));
				btn.setPushCallBack(new PushButton()
				{
					@Override
					public void pushed(BitmapFontButton btn)
					{
						menu_.Key_(btn);
					}
				});
				// The tag is the table index, so a key press can be mapped back to its
				// KeyboardDataRecord.
				btn.tag = i;
			}
		}
		
		//キーボードコントロール初期化
		keyboardTable_=Alphabet.ALPHABET_KEYBOARD_TABLE;
		holder_= new byte[HOLDER_SIZE];
		title_=new String("");
		count_=0;
		// By default all 16 cells must be filled before OK is enabled; calling setMaxCount after
		// opening changes that threshold.
		maxCount_ = COLUMNCOUNT;		
		
		
		//画面表示開始
		
		displayWindow_.Open();
		
		result_=0;
		
		keyboardTable_=Alphabet.ALPHABET_KEYBOARD_TABLE;
		
		int count = 0;
		// KeyArray.get(count) relies on the first loop having appended one button per non-empty
		// label in the same order, so count advances only for those records.
		for (int i=0; i<keyboardDataCount; i++)
		{
			if (keyboardTable_[i].normalLabel[0] != 0)
			{
				btn = KeyArray.get(count);
				btn.setTitle(new String(keyboardTable_[i].normalLabel));
				count++;
			}
		}
		
		lineCreater.createWindowLine(menuView, windowArray);
		
		menuView.setVisibility(View.VISIBLE);
	
			
		//facewindowの表示非表示
		if(menu.name.g_NameMenuMain.isOpen())
		{
			faceWindow.setVisibility(View.VISIBLE);
			faceView.setVisibility(View.VISIBLE);
			if (partyIndex < WindowDataUtility.getMemberCount())
				faceView =  UIMaker.getFaceImageView(partyIndex);
			else
				faceView =  UIMaker.getFaceImageView(9);
			// The 64x64 face sits centred in the 84x84 face window.
			globalData.setViewTranslate(faceView, globalData.getViewTranslateX(faceWindow) + 10, globalData.getViewTranslateY(faceWindow) + 10);
			menuView.addView(faceView);
		} else {
			faceWindow.setVisibility(View.INVISIBLE);
			faceView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void onClose()
	{
		// Removes the back-key callback pushed in onOpen.
		AppBackKey.popCallBack();
		
		displayWindow_.Close();
		
		slideView = null;
		slideView_frame_ = null;
		menu_ = null;
		menu2 = null;
		menuView = null;
		
		if (windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}
		
		if (KeyArray != null)
		{
			KeyArray.clear();
			KeyArray = null;
		}
		
		lineCreater = null;
		
		hiraButton = null;
		
		kataButton = null;
		hiraLabel = null;
		kataLabel = null;
		
		keyboardView = null;
		keyboardFrameView = null;
		faceWindow = null;
		
		// The view is detached from the root before its children are cleared; displayWindow_
		// survives for the next session.
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	
	
	public void onDraw()
	{
	}
	
	public void onUpdate()
	{
	}
	
	
	/**
	 * Input 1 applies command_ through onResultOK, and input 2 closes with result 2. Any other
	 * value only redraws. The redraw runs in every case, including right after Close.
	 */
	public void onResult(int input)
	{
		switch (input)
		{
			case 1:
				onResultOK();
				break;
			case 2:
				result_ = 2;
				Close();
				break;
		}
		
		displayWindow_.onDraw_();
	}
	
	public byte[] getHolder()
	{
		return holder_;
	}
	
	public void setHolder(byte[] holder)
	{
		// Copies holder_.length (271) bytes, so a shorter array throws
		// ArrayIndexOutOfBoundsException. It resets count_ so typing restarts at cell 0 whatever
		// was copied.
		for (int i=0; i<holder_.length; i++) holder_[i]=holder[i];
		count_=0;
	}
	
	public String getTitle()
	{
		return title_;
	}
	
	public void setTitle(String title)
	{
		title_=new String(title);
	}
	
	public int getMaxCount()
	{
		return maxCount_;
	}
	
	public void setMaxCount(int maxCount)
	{
		maxCount_=maxCount;
	}

	public KeyboardDataRecord[] getKeyboardTable()
	{
		return keyboardTable_;
	}
	
	public KeyboardDisplayWindowEN getDisplayWindow()
	{
		return displayWindow_;
	}
	
	public String getString()
	{
		String[] buffer = displayWindow_.getBuffer();
		int		frontCount = 0;
		
		for (int i=0; i<COLUMNCOUNT; i++)
		{
			// A null cell reached before any non-blank cell yields null, for example when nothing
			// has been typed.
			if (buffer[i] == null) return null;
			
			if (buffer[i].equals("\u3000"))
			{
				frontCount++;
				continue;
			}
			
			break;
		}
		
		int		backCount = 0;
		
		// Counts the trailing run of null or ideographic-space cells; any filled cell resets the
		// count to 0.
		for (int i=0; i<COLUMNCOUNT; i++)
		{
			if (buffer[i] == null)
			{
				backCount++;
				continue;
			}
			if (buffer[i].equals("\u3000"))
			{
				backCount++;
				continue;
			}
			
			backCount = 0;
		}
		
		StringBuilder sb = new StringBuilder();
		
		for (int i=0; i<COLUMNCOUNT - backCount; i++)
		{
			if (i >= frontCount)
				sb.append(buffer[i]);
		}
		
		noSpaceName_ = new String(sb);
		DebugLog.i("DEBUG", noSpaceName_);
		return noSpaceName_;
	}
	
	void onResultOK()
	{
		// The caller must set command_ first, and also cursor_ for a character key, because case 1
		// uses cursor_ as the table index.
		switch (command_)
		{
			case 8:		//一文字削除
				// Deleting with no characters typed does nothing.
				if (count_!=0)
				{
					count_--;
					displayWindow_.setBuffer(null, count_);
					OKbutton.setEnabled(false);
				}
				break;
			case 9:		//決定
				// Close does not touch result_, so the result is 1 once this case finishes.
				Close();
				result_=1;
				break;
			case 1:		//文字キー
				byte[] label=keyboardTable_[cursor_].normalLabel;
				// Keys pressed after maxCount_ cells are filled are ignored.
				if (count_ < maxCount_)
				{
					displayWindow_.setBuffer(new String(label), count_);
					count_++;
					
				}
				break;
			case 10:	//戻る
				break;
		}
		
		// With maxCount_ 16, the 16th character makes count_ 16 and enables OK; one delete drops
		// it to 15 and disables OK again.
		if (count_ >= maxCount_)
		{
			OKbutton.setEnabled(true);
		}
		else
		{
			OKbutton.setEnabled(false);
		}
	}
	
	//キーボードデータの数を返す
	int getKeyboardDataCount(KeyboardDataRecord[] table)
	{
		// Compares table references, not contents; any other array gives 0, so loops sized by this
		// count do nothing.
		if (table == Alphabet.ALPHABET_KEYBOARD_TABLE) return 40;
		if (table == Hiragana.HIRAGANA_KEYBOARD_TABLE) return 65;
		if (table == Katakana.KATAKANA_KEYBOARD_TABLE) return 65;
		return 0;
	}
	
	//終了キーボードデータを返す
	KeyboardDataRecord getEndKeyboardData()
	{
		int count = getKeyboardDataCount(keyboardTable_);
		
		for (int i=0; i<count; i++)
		{
			// Returns the first record with command 9 within the counted range, or null if there
			// is none.
			if (keyboardTable_[i].command == 9) return keyboardTable_[i];
		}
		
		return null;
	}

	//指定文字からキーボードデータを探す
	KeyboardDataRecord searchKeyboardDataFromCharacter(String character)
	{
		KeyboardDataRecord ret;
		
		// Searches the alphabet, then hiragana, then katakana tables, and returns the first match.
		ret=searchKeyboardDataFromCharacter(character, Alphabet.ALPHABET_KEYBOARD_TABLE);
		if (ret!=null) return ret;
		ret=searchKeyboardDataFromCharacter(character, Hiragana.HIRAGANA_KEYBOARD_TABLE);
		if (ret!=null) return ret;
		ret=searchKeyboardDataFromCharacter(character, Katakana.KATAKANA_KEYBOARD_TABLE);
		if (ret!=null) return ret;
		
		return null;
	}

	//指定文字からキーボードデータを探す
	KeyboardDataRecord searchKeyboardDataFromCharacter(String character, KeyboardDataRecord[] table)
	{
		int count = getKeyboardDataCount(table);
		String work;
		
		for (int i=0; i<count; i++)
		{
			// Only character-key records (command 1) with a non-empty label are compared; the
			// label bytes are decoded with the platform default charset.
			if (table[i].command != 1 || table[i].normalLabel[0] == 0) continue;
			
			work = new String(table[i].normalLabel);
			if (character.equals(work)) return table[i];
		}
		
		return null;
	}
}
