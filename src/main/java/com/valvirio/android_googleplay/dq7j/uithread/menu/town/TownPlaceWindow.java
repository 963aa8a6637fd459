/*
 * Shows the current area's name in a centred window that fades in, stays for a while, then fades
 * out and closes itself. setup makes a hidden 640 by 480 layer on the given parent, along with the
 * word object used for the name. onOpen fills in the name, builds the window, border lines and
 * label at zero alpha, and shows the layer. onUpdate, called once per frame, drives a frame
 * counter through the fade-in, idle and fade-out phases and calls Close at the end.
 * closeWithFadeOut skips the rest of the idle phase, and the force flag is only stored and read
 * back here.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class TownPlaceWindow {

	//	画像マップのスケール
	static final int WINDOW_SIZE_X	= 297;
	static final int WINDOW_SIZE_Y	= 201;

	static final int WINDOW_WIDTH	= 87;	// 三分割十字スケール 左右両端ウィンドウサイズ
	static final int WINDOW_HEIGHT	= 31;	// 三分割十字スケール(64時) 上下両端ウィンドウサイズ

	static final int VIEW_WIDTH		= 640;	// 最終的なサイズ
	final AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * This is taken from the delegate's frame height when the class is initialised.
	 */
	static final int VIEW_HEIGHT	= UIApplication.getDelegate().getFrameSize().y;	// 動的に最終的なサイズ


	public ConnectionWindowView window;
	public BitmapFontLabel label;
	boolean open_;
	public CreateWindowLine lineCreater;

	/**
	 * Frame counter for the fade timeline; onOpen resets it and every onUpdate advances it.
	 */
	int currentFrame_;
	boolean force_;

	WordStringObject word_;
	
	float windowPosX_;
	float windowPosY_;
	float baseWindowX_;
	float baseWindowY_;
	RelativeLayout view_;
	
	int windowFrameWidth_;	// メッセージウィンドウ最終的なフレームサイズ
	int windowFrameHeight_;

	int marginX_;
	int marginY_;
	int stringOffsetX_;
	int stringOffsetY_;
	int stringPosX_;
	int stringPosY_;
	int fontSize_;
	int textWidth_;

	/**
	 * Timeline: fade in over frames 0 to 15, stay idle up to frame 135, fade out up to frame 150,
	 * and close on frame 151.
	 */
	static final int FADE_FRAME		= 15;	// フェードイン／フェードアウトフレーム数
	static final int IDLING_FRAME	= 120;	// アイドリングフレーム数


	public TownPlaceWindow() {
		
	}

	public void Open() {
		onOpen();
	}
	
	public void Close() {
		onClose();
	}
	
	public boolean isOpen() {
		return open_;
	}

	public boolean isForce() {
		return force_;
	}

	public void setForce(boolean force) {
		force_ = force;
	}

	/**
	 * This needs setup to have run first, because word_ and view_ are created there.
	 */
	public void onOpen() {
		currentFrame_ = 0;
		
		//	エリアID
		word_.SetWordTypeID(900000, GlobalStatus.getStageAttribute().getFloorId());

		// In chapter 9, if a stone has been inserted, its name is set into the word before the
		// name is read back.
		if (GlobalStatus.getStoryStatus().getChapter() == 9) {
			//	第九章で破魔の紋石がインサート済みなら
			if (GlobalStatus.getSurechigaiStatus().isExistInsertedStone()) {
				//	「エリア名−破魔の紋石アイテム名」とする
				word_.Set(GlobalStatus.getSurechigaiStatus().getInsertedStoneName());
			}
		}
		
		String place_name;
		float off_x;

		place_name = word_.Get();

		// Allows 15 units per character plus 16 of padding on a 320-wide scale that is doubled
		// below; for example, a 4-character name gives width 76 and off_x 122, so the window spans
		// x 244 to 396, centred on 320.
		textWidth_ = place_name.length() * 15;
		
		int width = textWidth_ + 16;
		off_x = 160 - (width/2);
		window = ConnectionWindowView.initWithFrame(off_x*2, 4, width*2, 60);
		view_.addView(window);
		// The window, lines and label all start fully transparent, and onUpdate raises their alpha
		// from frame 0.
		window.setAlpha(0.0f);

		//	ウィンドウライン作成
		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(view_, new ConnectionWindowView[] { window });
		lineCreater.root.setAlpha(0.0f);

		//	ラベル部品を作成
		label = UIMaker.makeLabelWithRect((160 - (width/2))*2, 18, (width*2)-4, 60, view_, null, place_name);
		label.setFontHAlignment(1);
		label.drawLabel();
		label.setAlpha(0.0f);

		open_ = true;
		
		// setup hid this layer, and onClose hides it again.
		view_.setVisibility(View.VISIBLE);
	}
	
	public void onClose() {
		if (open_) {
			//	ウィンドウ削除
			view_.removeView(window);
			window = null;
			
			//	ラベル部品を削除
			view_.removeView(label);
			label = null;
			
			//	ウィンドウライン消去
			lineCreater.reset();
			lineCreater = null;
			
			open_ = false;
			
			view_.setVisibility(View.INVISIBLE);		

		}
	}

	public void onDraw() {
		
	}

	public void onUpdate() {
		// This is 135, the last idle frame.
		int max_frame = FADE_FRAME + IDLING_FRAME;

		float adj;
		if (currentFrame_ <= FADE_FRAME) {
			//	フェードイン
			adj = (float)currentFrame_ / (float)FADE_FRAME;
			window.setAlpha(adj);
			label.setAlpha(adj);
			lineCreater.root.setAlpha(adj);
		} else if (currentFrame_ <= FADE_FRAME + IDLING_FRAME) {
			//	アイドリング
		} else {
			if (currentFrame_ <= max_frame + FADE_FRAME) {
				//	フェードアウト
				adj = (float)(currentFrame_ - (max_frame)) / (float)FADE_FRAME;
				adj = 1.0f - adj;
				window.setAlpha(adj);
				label.setAlpha(adj);
				lineCreater.root.setAlpha(adj);
			} else {
				// Close clears window and label; later updates reach this branch again, and
				// onClose's open_ guard stops it from acting a second time.
				Close();
			}
		}

		currentFrame_ ++;
	}

	public void onResult() {
		
	}
	
	public void closeWithFadeOut() {
		// Moves the counter to the last idle frame, so the next update starts fading out at 136; a
		// counter already past that point is left alone. During fade-in, alpha jumps from its
		// current value straight to 14/15.
		if (currentFrame_ < FADE_FRAME + IDLING_FRAME) {
			currentFrame_ = FADE_FRAME + IDLING_FRAME;
		}
	}

	public void setup(ViewGroup view) {
        AppDelegate delegate = UIApplication.getDelegate();
        view_ = new RelativeLayout(delegate.getContext());
        // A fixed 640 by 480 layer at the top-left, which stays hidden until onOpen.
        delegate.setViewFrame(view_, 0.0f, 0.0f, VIEW_WIDTH, 480);
        view.addView(view_);
        view_.setVisibility(View.INVISIBLE);

       	word_ = new WordStringObject();
	}
	

}
