/*
 * Shows a contest ranking screen for one section: the screen fades out, then, during the fade-in,
 * the background, three framed windows, a title and a 30-row ranking are built. The ranking starts
 * from stored ranks and statuses, and up to six entries from the story status are inserted into it
 * and highlighted. The caller is expected to call onUpdate every frame and onDraw repeatedly.
 * fadeState_ and count_ carry the fade sequence between them, and onDraw builds the UI only once,
 * in FADE_INIT_IN. Pressing return or the back key fades out, removes the views while the screen
 * is dark, fades back in and then calls Close.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

/**
 * コンテストランキングメニュー
 *
 */
public class ContestRankingMenu extends MemBase_Object {

	public static final int MENU_STRENG = 0;
	public static final int MENU_BRAINS = 1;
	public static final int MENU_COOL = 2;
	public static final int MENU_MAX = 3;
	/**
	 * Number of ranking rows; onDraw splits them into two columns of 15.
	 */
	public static final int RANK_MAX = 30;
	
	public static final int FADE_NONE = 0;		// フェード無し
	public static final int FADE_INIT_OUT = 1;	// 最初のフェードアウト（画面を暗くする）
	public static final int FADE_INIT_IN = 2;	// 最初のフェードイン
	public static final int FADE_END_OUT = 3;	// 戻るときのフェードアウト（画面を暗くする）
	public static final int FADE_END_IN = 4;	// 戻るときのフェードイン
	public static final int FADE_MAIN = 5;		// フェード処理が必要ないときは常にこれになる

	public static final int RANKING_GLOBAL_FLAG_986 = 986;
	public static final int RANKING_GLOBAL_FLAG_989 = 989;
	
	AppDelegate delegate_ = UIApplication.getDelegate();
	private boolean open_;
	private boolean finish_;
	private int result_;
	
	// イメージ系
	private ImageView backGround;
	private CreateWindowLine lineCreater;	// 線描画クラス
	private FrameLayout view;				// 全体のuiビュー
	private BitmapFontButton returnButton;
	private ConnectionWindowView windowArray[];	// 枠の配列
	
	// 汎用
	public int fadeState_;	// フェードステート
	public int count_;
	public boolean isDraw_;

	// 画面サイズ
	private int viewWidth = delegate_.getFrameSize().x;
	private int viewHeight = delegate_.getFrameSize().y;

	/**
	 * Windows stack upward from the bottom edge. With viewHeight 960, the return window sits at Y
	 * 864, the 600-tall ranking window at 264 and the 40-tall title at 224.
	 */
	private final int RETURN_WINDOW_X = viewWidth-96;					// 戻るウィンドウ X
	private final int RETURN_WINDOW_Y = viewHeight-96;					// 戻るウィンドウ Y 
	private final int RETURN_WINDOW_WIDTH = 96;							// 戻るウィンドウ 横幅
	private final int RETURN_WINDOW_HEIGHT = 96;						// 戻るウィンドウ 縦幅
	
	private final int RANKING_WINDOW_X = 0;
	private final int RANKING_WINDOW_Y = RETURN_WINDOW_Y-600;
	private final int RANKING_WINDOW_WIDTH = viewWidth;
	private final int RANKING_WINDOW_HEIGHT = 600;
	
	private final int TITLE_WINDOW_X = 6;
	private final int TITLE_WINDOW_Y = RANKING_WINDOW_Y-40;
	private final int TITLE_WINDOW_WIDTH = viewWidth-12;
	private final int TITLE_WINDOW_HEIGHT = 40;

	private byte section_ = 0;
	
	/**
	 * コンストラクタ
	 */
	public ContestRankingMenu() {
	}
	
	/**
	 * 処理を開始する
	 */
	public void Open() {
		onOpen();
	}
	
	/**
	 * 処理を終了する
	 */
	public void Close() {
		onClose();
	}
	
	/**
	 * 開いていたかどうか
	 * @return true -> 開いていた
	 */
	public boolean isOpen() {
		return open_;
	}
	
	/**
	 * 終了したかどうか
	 * @return true -> 終了した
	 */
	public boolean isFinish() {
		return finish_;
	}
	
	/**
	 * 現在の結果
	 * @return 結果
	 */
	public int getResult() {
		return result_;
	}
	
	/**
	 * セクションを設定する
	 * @param section	セクション
	 */
	public void setSection(byte section)
	{
		section_ = section;
	}
	
	public byte getSection()
	{
		return section_;
	}
	
	/**
	 * 戻るボタンが押された
	 */
	private void pushedReturn(){

		// Pops the back-key callback pushed in onDraw and disables the button so a second press
		// cannot restart the fade. count_ is reset because onUpdate measures the FADE_END_OUT
		// phase from zero.
		AppBackKey.popCallBack();
		fadeState_ = FADE_END_OUT;
		delegate_.fade.DefaultFadeOut(15,true,true,false);
		returnButton.setEnabled(false);
		count_ = 0;
	}
	
	/**
	 * 最初にこのメニューが呼ばれる
	 */
	public void onOpen() {
	
		// returnButton is null on the first open; on a reopen before onClose it is re-enabled,
		// since pushedReturn disabled it.
		ContestMenuUtility.isFirstTop();
		delegate_.fade.DefaultFadeOut(15,true,true,false);
		count_ = 0;
		fadeState_ = FADE_INIT_OUT;
		if (returnButton != null)returnButton.setEnabled(true);
		
		// If game flag 986 is set when the menu opens, flag 989 is set too.
		if (GlobalStatus.getGameFlag().check(0,RANKING_GLOBAL_FLAG_986)){
			GlobalStatus.getGameFlag().set(0,RANKING_GLOBAL_FLAG_989);
		}
		
		open_ = true;
		// Cleared so that onDraw builds the screen again for this opening.
		isDraw_ = false;
	}
	
	/**
	 * 閉じる
	 */
	public void onClose() {

		open_ = false;
		// The view is detached before its children are removed and released last. backGround is
		// not removed here because the FADE_END_OUT step in onUpdate has already removed it.
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;	//最後に解放
		backGround = null;
		if (lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}
		returnButton = null;
		windowArray = null;
	}
	
	/**
	 * 描画
	 */
	public void onDraw() {

		// Building waits until the initial fade-out has finished and the state is FADE_INIT_IN.
		// isDraw_ keeps it to one build per open.
		if (fadeState_ != FADE_INIT_IN) return;
		if (isDraw_) return;

		// 戻るボタンが押された
		AppBackKey.pushCallBack(new PushButton(){public void pushed(BitmapFontButton btn){pushedReturn();}});
		
		isDraw_ = true;
		
		Bitmap image = delegate_.createBitmap(R.drawable.ranking_bg_up);
		backGround = delegate_.createImageView(image);
		// The image is scaled to the frame width and keeps its aspect ratio: a 320-wide image on a
		// 640-wide frame gets scale 2, so both sides double.
		float scale = ((float)(delegate_.getFrameSize().x))/image.getWidth();
		delegate_.setViewFrame(backGround,0,0,(int)(image.getWidth()*scale),(int)(image.getHeight()*scale));
		delegate_.rootView.addView(backGround);
		
		// 最初にuiviewを作る
		view = new FrameLayout(delegate_.getContext());
		delegate_.rootView.addView(view);
		
		// The fade screen and load icon are raised above the newly added views so the fade still
		// covers them.
		delegate_.rootView.bringChildToFront(delegate_.fadeNearScreen);
		delegate_.rootView.bringChildToFront(delegate_.loadIcon.getView());
		
		// 初期化
		lineCreater = new CreateWindowLine();

		ConnectionWindowView firstWindow0 = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X,TITLE_WINDOW_Y,TITLE_WINDOW_WIDTH,TITLE_WINDOW_HEIGHT);
		ConnectionWindowView firstWindow1 = ConnectionWindowView.initWithFrame(RANKING_WINDOW_X,RANKING_WINDOW_Y,RANKING_WINDOW_WIDTH,RANKING_WINDOW_HEIGHT);
		ConnectionWindowView firstWindow2 = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X,RETURN_WINDOW_Y,RETURN_WINDOW_WIDTH,RETURN_WINDOW_HEIGHT);
		windowArray = new ConnectionWindowView[]{firstWindow0,firstWindow1,firstWindow2};
		
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));	//先に枠を貼り付け
		lineCreater.createWindowLine(view,windowArray);										//線を引く
		
		// 右下
		returnButton = UIMaker.makeReturnButtonWithView(view,null,RETURN_WINDOW_X+4,RETURN_WINDOW_Y+4);
		returnButton.setPushCallBack(new PushButton(){public void pushed(BitmapFontButton btn){pushedReturn();}});

		WordStringObject word = new WordStringObject();
		// Only sections 0, 1 and 2 set a title ID; any other value leaves the word without a menu
		// ID.
		switch(getSection())
		{
		case 0:	word.SetMenuListID(920648);	break;
		case 1:	word.SetMenuListID(920649);	break;
		case 2:	word.SetMenuListID(920650);	break;
		}
		String title = word.Get();
		BitmapFontLabel titlelabel = UIMaker.makeLabelWithRect(TITLE_WINDOW_X,TITLE_WINDOW_Y,TITLE_WINDOW_WIDTH,TITLE_WINDOW_HEIGHT,view,null,title);
		titlelabel.setFontHAlignment(1);	// 中央揃え
		titlelabel.drawLabel();
		
		// Parallel arrays per row. rankType 936000 marks stored entries and 948000 marks inserted
		// entries, and the colouring below tests that value.
		int rankId[] = new int[RANK_MAX];
		int rankStatus[] = new int[RANK_MAX];
		int rankType[] = new int[RANK_MAX];
		
		for (int i = 0;i < RANK_MAX;i++)
		{
			// Ranks are requested 1-based, so row 0 asks for rank 1.
			rankId[i] = ContestMenuUtility.getRank((char)section_,i+1);
			rankStatus[i] = ContestMenuUtility.getStatus((char)section_,i+1);
			rankType[i] = 936000;
		}
		
		// プレイヤーを設定
		for (int i = 0;i < 6;i++)
		{
			for (int j = 0;j < RANK_MAX;j++)
			{
				if (rankStatus[j] < GlobalStatus.getStoryStatus().getEntryStatus(i,section_))
				{
					for (int k = RANK_MAX-1;k != j;k--)
					{
						rankId[k] = rankId[k-1];
						rankStatus[k] = rankStatus[k-1];
						rankType[k] = rankType[k-1];
					}
					rankId[j] = i+1;
					rankStatus[j] = GlobalStatus.getStoryStatus().getEntryStatus(i,section_);
					rankType[j] = 948000;
					break;
				}
			}
		}
		
		// rankString is padded to width 2 and then converted to full-width characters for the
		// label.
		for (int i = 0;i < RANK_MAX;i++)
		{
			word.SetWordTypeID(rankType[i],rankId[i]);
			
			String name = word.Get();
			String rankString = String.format("%2d．",i+1);
			BitmapFontLabel rankLabel;
			BitmapFontLabel nameLabel;
			
			// Rows 0–14 go in the left column at x 40/140 and rows 15–29 in the right column at x
			// 340/440, spaced 34 px apart. For example, row 16 is placed at
			// RANKING_WINDOW_Y+14+34.
			if (i < 15)
			{
				rankLabel = UIMaker.makeLabelWithRect(40,(RANKING_WINDOW_Y+14+(i*34)),90,30,view,null,BitmapFontInfo.convStrFull(rankString));
				nameLabel = UIMaker.makeLabelWithRect(140,(RANKING_WINDOW_Y+14+(i*34)),200,30,view,null,name);
			}
			else
			{
				rankLabel = UIMaker.makeLabelWithRect(340,(RANKING_WINDOW_Y+14+((i-15)*34)),90,30,view,null,BitmapFontInfo.convStrFull(rankString));
				nameLabel = UIMaker.makeLabelWithRect(440,(RANKING_WINDOW_Y+14+((i-15)*34)),200,30,view,null,name);
			}

			rankLabel.setFontHAlignment(2);	// 右揃え
			rankLabel.drawLabel();
			
			// Inserted entries are recoloured and drawn again so the new colour shows.
			if (rankType[i] != 936000)
			{
				int color = Color.argb(255,0,150,200);
				nameLabel.setTextColor(color);
				nameLabel.drawLabel();
				rankLabel.setTextColor(color);
				rankLabel.drawLabel();
			}
		}
	}
	
	/**
	 * 処理更新
	 */
	public void onUpdate() {

		// count_ runs in every state except FADE_NONE. Each phase ends once count_ exceeds 17,
		// that is after 18 updates, which is longer than the 15 passed to the fade calls.
		if (fadeState_ != FADE_NONE) count_++;
		
		switch (fadeState_) {
		case FADE_INIT_OUT:	// 初期フェードアウト
			if (count_ > 17) {
				fadeState_ = FADE_INIT_IN;
				delegate_.fade.DefaultFadeIn(15,true,true,false);
				count_ = 0;
			}
			break;
		case FADE_INIT_IN:	// 初期フェードイン
			if (count_ > 17) {
				fadeState_ = FADE_MAIN;
				count_ = 0;
			}
			break;
		case FADE_END_OUT:	// 戻るときフェードアウト
			if (count_ > 17) {
				fadeState_ = FADE_END_IN;
				delegate_.fade.DefaultFadeIn(15,true,true,false);
				count_ = 0;
				// The views are removed while the screen is dark, before the fade back in reveals
				// what lies beneath.
				delegate_.rootView.removeView(view);
				delegate_.rootView.removeView(backGround);
				backGround =null;
				view = null;
			}
			break;
		case FADE_END_IN:	// 戻るときフェードイン
			if (count_ > 17) {
				fadeState_ = FADE_NONE;
				// Close is reached only after the closing fade-in. FADE_NONE then stops count_
				// from advancing.
				Close();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 結果を処理
	 * @param input
	 */
	public void onResult(int input) {

		if (fadeState_ != FADE_MAIN) return;
	}
}
