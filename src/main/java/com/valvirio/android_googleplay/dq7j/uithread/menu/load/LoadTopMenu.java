/*
 * Builds and runs the load screen's top menu. Open creates two full-size layers under the
 * controller's menu view: one holds the windows and buttons, and one keeps the portal icon drawn
 * above them. Close detaches both layers and drops every view reference. Button pushes go to one
 * shared UILoadTopMenu callback, which reads the button's tag and calls back into onResult. For
 * result 1, the tag stored in cursor_ picks an entry of items_, which is handed to LoadMenuMain's
 * context as the chosen top item. Which buttons can be used depends on which save slots exist, so
 * setupMenuItem must run after the buttons are built.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

public class LoadTopMenu extends MemBase_Object{

	public boolean open_;		//閉じているか・開いているか（メモリ管理含）
	public int input_;			//直前の入力
	public boolean finish_;		//処理が完了したかどうか
	/**
	 * The push callback sets this to the pushed button's tag, 0 to 7; onResult uses it as an index
	 * into items_ only when it is below ITEM_MAX.
	 */
	public int cursor_;			//カーソル位置
	public FrameLayout menuView;
	/**
	 * Added to the parent after menuView, so the portal icon draws on top of every window and
	 * button.
	 */
	public FrameLayout potalView;
	public CreateWindowLine lineCreater;

	public ArrayList<ConnectionWindowView> windowArray;
	/**
	 * Kept as a field, unlike the other windows, so that setupMenuItem can hide or show it
	 * together with btn5.
	 */
	ConnectionWindowView commandWindow1;
	BitmapFontButton btn1;
	BitmapFontButton btn2;
	BitmapFontButton btn3;
	BitmapFontButton btn4;
	BitmapFontButton btn5;
	/**
	 * Shared with the portal touch listener, which fills it on ACTION_DOWN and tests it on MOVE
	 * and UP.
	 */
	Rect potalFrame;

	//コマンド登録元
	private static final int ITEM_MAX=5;
	/**
	 * Message IDs for the rows, indexed by button tags 0 to 4; setupMenuItem fills them.
	 */
	private int[] items_ = new int[ITEM_MAX];
	UILoadTopMenu menu_;				//menuへのコールバック


	/**
	 * Only wires the callback here; no views exist until Open, so the button fields stay null
	 * until then.
	 */
	public LoadTopMenu()
	{
		FrameLayout parent = UIGLInterface.getViewController().menuView_;
		menu_ = new UILoadTopMenu();
		menu_.root = parent;
	}

	/**
	 * Returns true as soon as any of save slots 1 to 3 exists, checking them in that order; slot 0
	 * and slot 4 are checked by the two helpers below.
	 */
	private boolean isExistAdventureLog()
	{
		for( int i = 1; i <= 3; i++ )
		{
			if (savedata.g_SaveDataAccessController.isExistOnSaveData(i))
			{
				return true;	//1つでも存在すればtrue
			}
		}
		return false;
	}
	private boolean isExistInterruptLog()
	{
		boolean bResult = savedata.g_SaveDataAccessController.isExistOnSaveData(0);
		return bResult;
	}
	private boolean isExistAutoLog()
	{
		boolean bResult = savedata.g_SaveDataAccessController.isExistOnSaveData(4);
		return bResult;
	}

	/**
	 * onOpen runs before open_ is set, so isOpen still reads false while the views are being
	 * built.
	 */
	public void Open()
	{
		//callback
		onOpen();
		open_ = true;
	}

	/**
	 * Needs a prior Open, because onClose uses menuView and potalView straight away.
	 */
	public void Close()
	{
		//callback
		onClose();
		open_ = false;
	}

	public boolean isOpen()
	{
		return open_;
	}

	public int getResult()
	{
		return input_;
	}

	public boolean isFinish()
	{
		return finish_;
	}

	public void onOpen()
	{
		//----------------------------------------------------
		AppDelegate g_app = UIApplication.getDelegate();

		menuView = new FrameLayout(g_app.getContext());
		menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		potalView = new FrameLayout(g_app.getContext());
		potalView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.lineCreater = new CreateWindowLine();
		FrameLayout parent = UIGLInterface.getViewController().menuView_;
		parent.addView(menuView);	// 標準
		menuView.setVisibility(View.VISIBLE);
		parent.addView(potalView);	// ポータルアイコン最前面
		potalView.setVisibility(View.VISIBLE);

		//フレーム作成---------------------------------------------------
		int flameWidth = g_app.getFrameSize().y;
		int flameHeight = g_app.getFrameSize().x;

		// Each window's second argument is an offset from flameWidth. With flameWidth 1280, window
		// 2 starts at 860 with 340 so reaches 1200, windows 3 to 5 start at 1200, and window 1
		// starts at 724 with 96.
		commandWindow1 = ConnectionWindowView.initWithFrame(6,flameWidth - 404 - 96 - 56, 628, 96);
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(6,flameWidth - 80 - 340, 628, 340);
		ConnectionWindowView commandWindow3= ConnectionWindowView.initWithFrame(6,flameWidth - 80,208, 80);
		ConnectionWindowView commandWindow4= ConnectionWindowView.initWithFrame(554,flameWidth - 80, 80, 80);
		ConnectionWindowView commandWindow5= ConnectionWindowView.initWithFrame(406,flameWidth - 80,148, 80);

		// The order here is the order passed to both createWindowFrame and createWindowLine.
		windowArray = new ArrayList<>(Arrays.asList
				(commandWindow1,commandWindow2,commandWindow3,commandWindow4,commandWindow5));
		menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));

		//追加
		this.lineCreater.createWindowLine(menuView, windowArray);

		//ボタン作成--------------------------------------------------------------

		WordStringObject wordStringTemp = new WordStringObject();
		// Each ID labels a button here, and setupMenuItem stores it again in items_ at the index
		// that equals that button's tag.
		wordStringTemp.SetMenuListIDwithMACRO(920580);
		btn1 = (BitmapFontButton)UIMaker.makeButtonWithRect(
				20, flameWidth - 80 - 340 + 10, 600, 72,
				menuView, null,
				wordStringTemp.Get());
		btn1.setPushCallBack(menu_);
		btn1.tag = 0;

		wordStringTemp.SetMenuListIDwithMACRO(920581);
		// Rows step by 82, a 72 button plus a 10 gap. With flameWidth 1280, btn1 to btn4 start at
		// 870, 952, 1034 and 1116, all inside window 2.
		btn2 = (BitmapFontButton)UIMaker.makeButtonWithRect(
				20, flameWidth - 80 - 340 + 10 + 82, 600, 72,
				menuView, null,
				wordStringTemp.Get());
		btn2.setPushCallBack(menu_);
		btn2.tag = 1;

		wordStringTemp.SetMenuListIDwithMACRO(920582);
		btn3 = (BitmapFontButton)UIMaker.makeButtonWithRect(
				20, flameWidth - 80 - 340 + 10 + 82 + 82, 600, 72,
				menuView, null,
				wordStringTemp.Get());
		btn3.setPushCallBack(menu_);
		btn3.tag = 2;

		wordStringTemp.SetMenuListIDwithMACRO(920583);
		btn4 = (BitmapFontButton)UIMaker.makeButtonWithRect(
				20, flameWidth - 80 - 340 + 10 + 82 + 82 + 82, 600, 72,
				menuView, null,
				wordStringTemp.Get());
		btn4.setPushCallBack(menu_);
		btn4.tag = 3;

		// Sits 10 inside commandWindow1, which setupMenuItem shows only when the auto-save slot
		// exists.
		btn5 = (BitmapFontButton)UIMaker.makeButtonWithRect(
				20, flameWidth - 404 - 96 - 56 + 10, 600, 72,
				menuView, null,
				"オートセーブから再開する");
		btn5.setPushCallBack(menu_);
		btn5.tag = 4;

		BitmapFontButton btmp;
		//ライセンスボタン
		btmp = (BitmapFontButton)UIMaker.makeButtonWithRect(
				10, flameWidth - 76, 200, 72,
				menuView, null,
				"License" );
		btmp.setPushCallBack(menu_);
		// Tags 5 to 7 are at or above ITEM_MAX, so onResult never maps them to items_.
		btmp.tag = 5;

		//通信ボタン
		btmp = (BitmapFontButton)UIMaker.makeButtonWithRect(
				410, flameWidth - 76, 140, 72,
				menuView, null,
				"通信" );
		btmp.setPushCallBack(menu_);
		btmp.tag = 6;

		// ポータル
		int size = flameHeight / 5;
		ImageView potal = g_app.createImageView(R.drawable.dq_pic_icon_fin_potal);
		g_app.setViewFrame(potal, flameHeight - 16 - size, 16, size, size);
		potalFrame = new Rect();
		potal.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				ImageView img = (ImageView)v;
				float fx = ev.getX();
				float fy = ev.getY();

				switch(ev.getActionMasked()){
				case MotionEvent.ACTION_DOWN:
					// The global rect is reduced to width and height at the origin, because getX
					// and getY are relative to the icon itself.
					img.getGlobalVisibleRect(potalFrame);
					// 相対位置にする
					potalFrame.right -= potalFrame.left;
					potalFrame.bottom -= potalFrame.top;
					potalFrame.left = 0;
					potalFrame.top = 0;
					// Multiplying by mid grey darkens the icon while it is pressed; multiplying by
					// white restores it.
					img.setColorFilter(Color.argb(255, 128, 128, 128), PorterDuff.Mode.MULTIPLY);
					break;
				case MotionEvent.ACTION_CANCEL:
					img.setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.MULTIPLY);
					break;
				case MotionEvent.ACTION_UP:
					img.setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.MULTIPLY);
					// Launches only if the touch is still over the icon. ACTION_CANCEL only
					// resets the tint.
					if(potalFrame.contains((int)fx, (int)fy)){
						//launch potal
						Context context = UIApplication.getDelegate().getContext();
						// If launching the portal app throws any exception, the catch opens its
						// store listing with ACTION_VIEW instead.
						try {
							Intent intent = context.getPackageManager().getLaunchIntentForPackage( "com.valvirio.android_googleplay.dqportal_gp");
							context.startActivity(intent);
						}catch (Exception e) {
							Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.valvirio.android_googleplay.dqportal_gp");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent);
						}
					}
					break;
				case MotionEvent.ACTION_MOVE:
					// Moving off the icon drops the pressed look, and the event is reported as not
					// handled.
					if(!potalFrame.contains((int)fx, (int)fy)){
						img.setColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.MULTIPLY);
						return false;
					}
					break;
				}
				return true;
			}
		});
		potalView.addView(potal);

		// 巻き戻しボタン
		btmp = (BitmapFontButton)UIMaker.makeButtonWithRect(
				558, flameWidth - 76, 72, 72,
				menuView,
				g_app.createBitmap( R.drawable.icon_06 ) ,72,72,
				null);
		// Tag 7 makes the callback report result 2, so onResult calls the back-key handler.
		btmp.setPushCallBack(menu_);
		btmp.tag = 7;

		//----------------------------------------------------
		setupMenuItem();

		// Resets state after setupMenuItem, so a reopened menu starts unfinished with no pending
		// input.
		this.cursor_ = 0;
		this.input_ = 0;
		this.finish_ = false;
	}

	public void onClose()
	{
		// The layers are hidden and detached from the shared parent before their children are
		// cleared and the references dropped.
		menuView.setVisibility(View.INVISIBLE);
		potalView.setVisibility(View.INVISIBLE);
		FrameLayout parent = UIGLInterface.getViewController().menuView_;
		parent.removeView(menuView);
		parent.removeView(potalView);

		if( lineCreater != null ){
			lineCreater.reset();
			lineCreater = null;
		}
		if( menuView != null ){
			menuView.removeAllViews();
			menuView = null;
		}
		if( potalView != null ){
			potalView.removeAllViews();
			potalView = null;
		}
		if( windowArray != null ){

			windowArray.clear();
			windowArray = null;
		}
		// After these are nulled, only a new Open rebuilds the buttons; setupMenuItem depends on
		// them being set.
		commandWindow1 = null;

		btn1 = null;
		btn2 = null;
		btn3 = null;
		btn4 = null;
		btn5 = null;
		potalFrame = null;
	}
	public void onDraw(){}
	public void onUpdate(){}

	/**
	 * input_ keeps the code for getResult. For example, tag 2 sets items_[2] as the top item,
	 * while tag 6 sets finish_ but skips setTopItem and leaves the previous top item in place.
	 */
	public void onResult(int input)
	{
		this.input_ = input;
		switch(input)
		{
		case 0:
			//入力なし
			break;
		case 1:
			{
				int cursor = this.cursor_;
				this.finish_ = true;
				if(cursor < ITEM_MAX)
				{
					LoadMenuMain.g_LoadMenuContext.setTopItem(items_[cursor]);
				}
			}
			break;
		case 2:
			AppBackKey.onBackPressed();
			break;
		}
	}

	/**
	 * Starts with everything off, then enables buttons by save slot: btn1 and btn4 need any of
	 * slots 1 to 3, btn2 needs slot 0, btn3 is always on, and btn5 with its window appears only
	 * for slot 4.
	 */
	public void setupMenuItem()
	{
		btn1.setEnabled(false);
		btn2.setEnabled(false);
		btn3.setEnabled(false);
		btn4.setEnabled(false);
		btn5.setVisibility(View.INVISIBLE);
		commandWindow1.setVisibility(View.INVISIBLE);

		items_[0] = 920580;
		items_[1] = 920581;
		items_[2] = 920582;
		items_[3] = 920583;
		// Index 4 pairs with btn5's tag, although btn5's label is a literal string rather than
		// this ID.
		items_[4] = 920584;

		if(this.isExistAdventureLog())
		{
			btn1.setEnabled(true);
		}
		if(this.isExistInterruptLog())
		{
			btn2.setEnabled(true);
		}
		btn3.setEnabled(true);
		if(this.isExistAdventureLog())
		{
			btn4.setEnabled(true);
		}
		if(this.isExistAutoLog())
		{
			btn5.setVisibility(View.VISIBLE);
			commandWindow1.setVisibility(View.VISIBLE);
		}

		//初期カーソルを設定
		this.cursor_ = 0;
		LoadMenuMain.g_LoadMenuContext.setTopItem(items_[0]);
		this.lineCreater.createWindowLine(menuView, windowArray);
	}
}
