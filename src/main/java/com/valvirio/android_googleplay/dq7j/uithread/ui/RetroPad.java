/*
 * Builds and drives an on-screen directional pad made of a frame image, a movable cursor, a
 * pulsing cursor effect and eight direction buttons, all added to a layout the caller supplies.
 * initPad must run first: it creates the views, records each button's offset from the frame
 * center, places the pad and hides it. Touches go through setPadTouch and setPadRelease, which
 * light at most one button (tracked in lightBtnNumber_) and move the cursor; setPadDirection
 * lights a button from a speed vector instead. Position, scale, visibility and the delegate's
 * PadDraw flag are applied to all the pad views together.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class RetroPad extends MemBase_Object {

	/**
	 * Eight direction buttons, indexed 0..7; also the divisor that gives the 45-degree sectors in
	 * setPadTouch and setPadDirection.
	 */
	private final int PAD_BTN_MAX = 8;
	/**
	 * Number of position types padPositionChange cycles through; padOffset_ has this many entries.
	 */
	private final int PAD_POSITION_TYPE_MAX = 4;

	/**
	 * Touches closer than this to the frame center light no button; compared as squared distances,
	 * so no square root is taken.
	 */
	private final float PAD_CURSOR_MOVE_MIN = 10.0f;
	/**
	 * Radius the cursor is clamped to in setPadTouch; a touch beyond it moves the cursor only this
	 * far, along the same angle.
	 */
	private final float PAD_CURSOR_MOVE_MAX = 60.0f;

	private AppDelegate delegate_;
	private ImageView padFrame_;
	/**
	 * Screen rectangle of the frame, captured once in initPad; later moves and scaling do not
	 * refresh it, so getPadFrameRect returns this snapshot.
	 */
	private Rect padFrame_frame_;
	public ImageView padCursor_;
	private ImageView padCursorEffect_;
	private Bitmap normalCursorImage_;
	private Bitmap yellowCursorImage_;
	private ImageView[] padBtn_;
	private Bitmap[] nomalBtnImage_;
	private Bitmap[] lightBtnImage_;
	/**
	 * Each button's translation minus the frame center at creation, unscaled; setPadPosition
	 * multiplies it by the pad scale to place the buttons around a new center.
	 */
	private PointF[] padBtnLenFromCenter_;
	/**
	 * Index of the lit button, or -1 when none; every path that lights a button first restores the
	 * previously lit one.
	 */
	private int lightBtnNumber_;
	public PointF padCenter_;

	public boolean padMoveFlag_;
	public boolean padMoveStandby_;
	public boolean padCursorStandby_;
	public Integer TouchHash_;
	public Integer CursorHash_;

	private int padPositionType_;
	/**
	 * Chooses the scale factor: 0 gives 1.1, 1 gives 0.9, 2 gives 0.7, 3 gives 0.4 and any other
	 * value 1.0; initPad and setPadPosition each repeat this mapping.
	 */
	private int padSizeType_;

	/**
	 * Pad center x for each position type, refilled from the current frame width on every
	 * padPositionChange call.
	 */
	private int[] padOffset_;

	// アニメーション
	private ObjectAnimator cursorAnim_;

	// Pad Btn ステータス
	public static final int PAD_STATE_NOMAL = 0;
	public static final int PAD_STATE_ACTIVE = 1;

	/**
	 * Starts true so that the setPadVisible(false) at the end of initPad sees a change and
	 * actually hides the views.
	 */
	private boolean padVisible = true;
	/**
	 * Alpha last written to the pad views; setPadVisible writes again only when the value derived
	 * from PadDraw differs from it.
	 */
	private float lastAlpha = 1.0f;

	public RetroPad(AppDelegate delegate) {
		delegate_ = delegate;
	}

	/**
	 * Must run once before the methods that touch the views or arrays, since they are all created
	 * here.
	 */
	public void initPad(ViewGroup layout) {
		// 初期化
		padMoveFlag_ = false;
		padMoveStandby_ = false;
		padCursorStandby_ = false;
		TouchHash_ = null;
		CursorHash_ = null;
		padPositionType_ = 0;
		// Size type 3 makes every scale below resolve to 0.4, and nothing in this class changes it
		// afterwards.
		padSizeType_ = 3;
		padCenter_ = new PointF();

		// Pad フレームの生成
		padFrame_ = delegate_.createImageView(R.drawable.pad_waku);
		// Frame, cursor and effect get first rectangles measured up from the bottom of the frame
		// size; padPositionChange(0) below moves them all to the pad position.
		delegate_.setViewFrame(padFrame_, 192.0f,
				delegate_.getFrameSize().y - 346.0f, 256, 256);
		layout.addView(padFrame_);
		padFrame_frame_ = new Rect();
		padFrame_.getGlobalVisibleRect(padFrame_frame_);

		// PadCursor の生成
		normalCursorImage_ = delegate_.createBitmap(R.drawable.pad_cursor);
		yellowCursorImage_ = delegate_.createBitmap(R.drawable.pad_cursor_yellow);
		padCursor_ = delegate_.createImageView(normalCursorImage_);
		delegate_.setViewFrame(padCursor_, 288.0f,
				delegate_.getFrameSize().y - 252.0f, 256, 256);
		layout.addView(padCursor_);
		// Pad Cursor カーソルエフェクトも追加
		padCursorEffect_ = delegate_.createImageView(R.drawable.pad_cursor_white);
		delegate_.setViewFrame(padCursorEffect_, 288.0f,
				delegate_.getFrameSize().y - 252.0f, 64, 64);
		layout.addView(padCursorEffect_);
		padCursorEffect_.setVisibility(View.INVISIBLE);

		// Cursor Effect アニメーション
		float animScale = 1.0f;
		if(padSizeType_ == 0) animScale = 1.1f;
		if(padSizeType_ == 1) animScale = 0.9f;
		if(padSizeType_ == 2) animScale = 0.7f;
		if(padSizeType_ == 3) animScale = 0.4f;
		// The effect pulses between the pad scale and 1.5 times it, e.g. 0.4 to 0.6 for size type
		// 3, 600 ms each way, reversing until setPadCursorActive cancels it.
		PropertyValuesHolder paramScaleX = PropertyValuesHolder.ofFloat("scaleX",
				animScale, animScale * 1.5f);
		PropertyValuesHolder paramScaleY = PropertyValuesHolder.ofFloat("scaleY",
				animScale, animScale * 1.5f);
		cursorAnim_ = ObjectAnimator.ofPropertyValuesHolder(padCursorEffect_,
				paramScaleX, paramScaleY);
		cursorAnim_.setDuration(600);
		cursorAnim_.setRepeatCount(ValueAnimator.INFINITE);
		cursorAnim_.setRepeatMode(ValueAnimator.REVERSE);

		// Pad Btn の生成
		padBtn_ = new ImageView[PAD_BTN_MAX];
		nomalBtnImage_ = new Bitmap[PAD_BTN_MAX];
		lightBtnImage_ = new Bitmap[PAD_BTN_MAX];
		padBtnLenFromCenter_ = new PointF[PAD_BTN_MAX];
		for (int i = 0 ; i < PAD_BTN_MAX; i ++) {
			// btn 画像の作成 (連番のリソース ID)
			nomalBtnImage_[i] = delegate_.createBitmap(2130838163 + i);
			lightBtnImage_[i] = delegate_.createBitmap(2130838171 + i);
			// Pad Btn の生成
			padBtn_[i] = delegate_.createImageView(nomalBtnImage_[i]);
			layout.addView(padBtn_[i]);
			// Every button starts at the frame's top-left corner so that its offset from the frame
			// center can be recorded below.
			delegate_.setViewTranslate(padBtn_[i], 192, delegate_.getFrameSize().y - 346);
			// A top-left pivot makes the scaling in setPadPosition grow each button from its
			// translated corner, so the scaled offset plus the center lands it in place.
			padBtn_[i].setPivotX(0.0f);
			padBtn_[i].setPivotY(0.0f);
			// 中心からの差分を保存
			float x = delegate_.getViewTranslateX(padBtn_[i])
					- delegate_.getViewCenterX(padFrame_);
			float y = delegate_.getViewTranslateY(padBtn_[i])
					- delegate_.getViewCenterY(padFrame_);
			padBtnLenFromCenter_[i] = new PointF(x, y);
		}
		// Light Btn を -1 (なし) に設定
		lightBtnNumber_ = -1;

		// ポジションのオフセット
		padOffset_ = new int[PAD_POSITION_TYPE_MAX];
		// パッドの位置を設定
		padPositionChange(0);

		// この時点では表示しない
		setPadVisible(false);
	}

	/**
	 * x and y are offsets from the frame center, with y growing downward. Buttons are numbered
	 * clockwise from up, always 0..7. Example: (0, -20) gives 0.5 - 0.5, which rounds to 0 (up).
	 * (20, 0) gives 2.5 - 0.5, which rounds to 2 (right).
	 */
	public void setPadTouch(float x, float y) {
		// btn のライトアップ＆ドロップ
		if (x * x + y * y >= PAD_CURSOR_MOVE_MIN * PAD_CURSOR_MOVE_MIN) {
			// atan2(x, -y) measures the angle clockwise from straight up; adding half a sector
			// centers each 45-degree sector on its button, and round(v - 0.5) then acts as a
			// floor, e.g. 30 degrees gives 52.5, 52.5 / 360 * 8 = 1.17, button 1.
			float rotate = (float) Math.atan2((double) x, (double) -y);
			rotate += Math.PI / PAD_BTN_MAX;
			// Brings the angle into the range 0 to 2π, so the sector index is never negative.
			if (rotate < 0)
				rotate += Math.PI * 2;
			int btnNo = (int) Math.round(rotate
					/ (Math.PI * 2) * PAD_BTN_MAX - 0.5);
			// 違う パッドが光っている場合
			if (lightBtnNumber_ != btnNo) {
				// btn のチェンジと保存
				padBtn_[btnNo].setImageBitmap(lightBtnImage_[btnNo]);
				if (lightBtnNumber_ != -1) {
					padBtn_[lightBtnNumber_]
							.setImageBitmap(nomalBtnImage_[lightBtnNumber_]);
				}
				lightBtnNumber_ = btnNo;
			}
		} else {
			// Inside the dead zone any lit button goes back to its normal image.
			if (lightBtnNumber_ != -1) {
				padBtn_[lightBtnNumber_]
						.setImageBitmap(nomalBtnImage_[lightBtnNumber_]);
			}
			lightBtnNumber_ = -1;
		}

		// カーソルの移動
		if (x * x + y * y >= PAD_CURSOR_MOVE_MAX * PAD_CURSOR_MOVE_MAX) {
			// 距離を60にする
			float rotate = (float) Math.atan2((double) y, (double) x);
			// Keeps the direction but scales the offset to radius 60, e.g. (60, 80) at distance
			// 100 becomes (36, 48); shorter offsets pass through unchanged.
			x = (float) (Math.cos(rotate) * PAD_CURSOR_MOVE_MAX);
			// Only the cursor follows the touch here; the effect stays where setPadPosition or
			// setPadCursorPos left it.
			y = (float) (Math.sin(rotate) * PAD_CURSOR_MOVE_MAX);
		}
		// Pad Cursor の移動
		delegate_.setViewCenter(padCursor_,
				x + delegate_.getViewCenterX(padFrame_),
				y + delegate_.getViewCenterY(padFrame_));
	}

	/**
	 * Unlights any button and puts the cursor back on the frame center, the state that
	 * isMovePadCursor tests for.
	 */
	public void setPadRelease() {
		// btn のライトアップ＆ドロップ
		if (lightBtnNumber_ != -1) {
			padBtn_[lightBtnNumber_]
					.setImageBitmap(nomalBtnImage_[lightBtnNumber_]);
		}
		lightBtnNumber_ = -1;
		// カーソルを中心に
		float x = 0;
		float y = 0;
		// Pad Cursor の移動
		delegate_.setViewCenter(padCursor_,
				x + delegate_.getViewCenterX(padFrame_),
				y + delegate_.getViewCenterY(padFrame_));
	}

	// 位置の変更
	public void padPositionChange() {
		// ポジションオフセットの設定
		padOffset_[0] = 60;
		// Types 0 and 2 share the left position (x 60) and types 1 and 3 the right one (frame
		// width minus 60); e.g. a width of 640 puts type 1 at x 580.
		padOffset_[1] = (int) delegate_.getFrameSize().x - 60;
		padOffset_[2] = 60;
		padOffset_[3] = (int) delegate_.getFrameSize().x - 60;

		// ポジションの設定
		padPositionType_++;
		// Cycles 0, 1, 2, 3, then back to 0, so successive calls alternate sides; the y center is
		// always 120 above the frame bottom.
		if (padPositionType_ >= PAD_POSITION_TYPE_MAX)
			padPositionType_ = 0;

		// パッドの位置を設定
		setPadPosition((float) padOffset_[padPositionType_],
				(float) delegate_.getFrameSize().y - 120.0f);
	}

	/**
	 * Sets the position type directly; type must be 0..3 because it indexes padOffset_, and
	 * initPad must already have allocated padOffset_.
	 */
	public void padPositionChange(int type) {
		// ポジションオフセットの設定
		padOffset_[0] = 60;
		padOffset_[1] = (int) delegate_.getFrameSize().x - 60;
		padOffset_[2] = 60;
		padOffset_[3] = (int) delegate_.getFrameSize().x - 60;

		// ポジションの設定
		padPositionType_ = type;

		// パッドの位置を設定
		setPadPosition((float) padOffset_[padPositionType_],
				(float) delegate_.getFrameSize().y - 120.0f);
	}

	/**
	 * Centers frame, cursor and effect on (x, y) and places each button at its stored offset times
	 * the scale, e.g. an offset of (-100, -50) at scale 0.4 puts its corner at (x - 40, y - 20).
	 */
	public void setPadPosition(float x, float y) {
		// スケール計算
		float padScale = 1.0f;
		if(padSizeType_ == 0) padScale = 1.1f;
		if(padSizeType_ == 1) padScale = 0.9f;
		if(padSizeType_ == 2) padScale = 0.7f;
		if(padSizeType_ == 3) padScale = 0.4f;

		// スケール変更
		float x_ = 0, y_ = 0;
		for (int i = 0 ; i < PAD_BTN_MAX; i ++) {
			x_ = padBtnLenFromCenter_[i].x * padScale;
			y_ = padBtnLenFromCenter_[i].y * padScale;
			delegate_.setViewTranslate(padBtn_[i], x_ + x, y_ + y);
			padBtn_[i].setScaleX(padScale);
			padBtn_[i].setScaleY(padScale);
		}
		// パッドフレーム
		delegate_.setViewCenter(padFrame_, x, y);
		// パッドカーソル
		delegate_.setViewCenter(padCursor_, x, y);
		// パッドカーソルエフェクト
		delegate_.setViewCenter(padCursorEffect_, x, y);

		// スケール変更(共通部分)
		padFrame_.setScaleX(padScale);
		padFrame_.setScaleY(padScale);
		padCursor_.setScaleX(padScale);
		padCursor_.setScaleY(padScale);
		padCursorEffect_.setScaleX(padScale);
		padCursorEffect_.setScaleY(padScale);
	}

	// Pad の表示
	public void setPadVisible(boolean isVisible) {
		int visible = View.INVISIBLE;
		if (isVisible)
			visible = View.VISIBLE;

		// Pad 表示/非表示
		if (padVisible != isVisible) {
			// Visibility is pushed to the views only when the requested state differs from
			// padVisible, not from the views' own state.
			padVisible = isVisible;
			// 全てのパッドの表示を切り替え
			for (int i = 0; i < PAD_BTN_MAX; i++) {
				padBtn_[i].setVisibility(visible);
			}
			// フレームとカーソルの表示を切り替え
			padFrame_.setVisibility(visible);
			padCursor_.setVisibility(visible);
		}

		// カーソルエフェクトは表示時以外はリセット
		if (!isVisible && padCursorEffect_.getVisibility() != visible) {
			// Showing the pad never shows the effect, since only setPadCursorActive(true) does;
			// hiding makes the effect invisible but leaves cursorAnim_ running and the cursor
			// bitmap as it was.
			padCursorEffect_.setVisibility(visible);
		}

		// Pad の透明度設定
		float alpha = 1.0f;
        // With PadDraw false every pad view gets alpha 0 but keeps its visibility, so isPadActive
        // can return true for a pad that cannot be seen.
        AppDelegate g = UIApplication.getDelegate();
        if (!g.PadDraw) {
			alpha = 0.0f;
        }
        // lastAlpha starts at 1.0, so with PadDraw true the first call writes no alpha at all.
        if (lastAlpha != alpha) {
            lastAlpha = alpha;
            for (int i = 0; i < PAD_BTN_MAX; i++) {
				padBtn_[i].setAlpha(alpha);
			}
			padFrame_.setAlpha(alpha);
			padCursor_.setAlpha(alpha);
			padCursorEffect_.setAlpha(alpha);
        }
	}

	// Pad の表示非表示の判定
	public boolean isPadActive() {
		// Reads only the frame, whose visibility setPadVisible changes together with the buttons
		// and cursor.
		return padFrame_.getVisibility() != View.INVISIBLE;
	}

	// パッドのアクティブ状態を設定
	// Pad Cursor のアクティブも設定
	public void setPadCursorActive(boolean isActive) {
        // With PadDraw false this returns before any change, so the cursor keeps its bitmap and
        // the effect its visibility.
        AppDelegate g = UIApplication.getDelegate();
        if (!g.PadDraw) {
            return;
        }
		// The effect's visibility doubles as the active flag, so repeating the same value neither
		// restarts nor cancels the animation.
		int visible = View.INVISIBLE;
		if (isActive)
			visible = View.VISIBLE;
		// 状態が違う場合のみ動作
		if (padCursorEffect_.getVisibility() != visible) {
			// アクティブ状態を設定
			if(isActive){
				// アニメスタート
				cursorAnim_.start();
				// アクティブにする
				padCursor_.setImageBitmap(yellowCursorImage_);
				padCursorEffect_.setVisibility(View.VISIBLE);
			} else {
				// エフェクト停止
				cursorAnim_.cancel();
				// 非アクティブにする
				padCursor_.setImageBitmap(normalCursorImage_);
				padCursorEffect_.setVisibility(View.INVISIBLE);
			}
		}
	}

	// パッドの状態を変化させる
	public void setPadState(int i, int state) {
		// i must be 0..7. NORMAL unlights i only if i is the lit button; ACTIVE restores the
		// previous button and lights i; any other state value does nothing.
		if (state == PAD_STATE_NOMAL) {
			// Nomal 状態の場合は現在のアクティブを殺す
			if (lightBtnNumber_ == i) {
				padBtn_[i].setImageBitmap(nomalBtnImage_[i]);
				lightBtnNumber_ = -1;
			}
		} else if (state == PAD_STATE_ACTIVE) {
			if (lightBtnNumber_ != i) {
				if (lightBtnNumber_ != -1) {
					padBtn_[lightBtnNumber_].setImageBitmap(nomalBtnImage_[lightBtnNumber_]);
				}
				padBtn_[i].setImageBitmap(lightBtnImage_[i]);
				lightBtnNumber_ = i;
			}
		}
	}

	// パッドの状態をすべて変更
	public void setPadStateAll(int state) {
		// Only PAD_STATE_NOMAL has an effect, returning the lit button, if any, to normal; any
		// other state leaves every button unchanged.
		for (int i = 0; i < PAD_BTN_MAX; i++) {
			if (state == PAD_STATE_NOMAL) {
				// Nomal 状態の場合は現在のアクティブを殺す
				if (lightBtnNumber_ == i) {
					padBtn_[i].setImageBitmap(nomalBtnImage_[i]);
					lightBtnNumber_ = -1;
				}
			}
		}
	}

	// 方向のセット
	public void setPadDirection(float xSpeed, float ySpeed) {
        // Skipped when PadDraw is false, so whichever button is lit stays lit.
        AppDelegate g = UIApplication.getDelegate();
        if (!g.PadDraw) {
            return;
        }
		// 移動方向を角度で表す
		float rad = (float) Math.atan2((double) ySpeed, (double) xSpeed);
		if (rad < 0) {
			rad += Math.PI * 2;
		}
		float deg = (float) Math.toDegrees(rad);
		deg = ((int) (deg + 112.5) % 360);

		// 数字を読み替えて処理
		for (int i = 0; i < PAD_BTN_MAX; i++) {
			// Each truncated angle 0..359 falls in exactly one 45-degree band, so one button is
			// activated and the other seven are set to normal.
			if (deg >= i * (360 / PAD_BTN_MAX)
					&& deg < (i + 1) * (360 / PAD_BTN_MAX)) {
				setPadState(i, RetroPad.PAD_STATE_ACTIVE);
			} else {
				setPadState(i, RetroPad.PAD_STATE_NOMAL);
			}
		}
	}

	// カーソルの位置を設定
	public void setPadCursorPos(float x, float y) {
		// Pad Cursor の移動
		delegate_.setViewCenter(padCursor_,
				x + delegate_.getViewCenterX(padFrame_),
				y + delegate_.getViewCenterY(padFrame_));
		// Pad Cursor Effect の移動
		delegate_.setViewCenter(padCursorEffect_,
				x + delegate_.getViewCenterX(padFrame_),
				y + delegate_.getViewCenterY(padFrame_));
	}

	public int getPadSizeType() {
		return padSizeType_;
	}

	/**
	 * True when the cursor center is off the frame center by at least 0.001 on either axis, as
	 * after setPadTouch or setPadCursorPos with a non-zero offset.
	 */
	public boolean isMovePadCursor() {
		// パッドカーソルが真ん中にあるか
		float x = Math.abs(delegate_.getViewCenterX(padCursor_)
				- delegate_.getViewCenterX(padFrame_));
        float y = Math.abs(delegate_.getViewCenterY(padCursor_)
				- delegate_.getViewCenterY(padFrame_));
        return (x >= 0.001f || y >= 0.001f); // x軸かy軸のどちらかに移動量があるか
	}

	public Rect getPadFrameRect() {
		return padFrame_frame_;
	}
}
