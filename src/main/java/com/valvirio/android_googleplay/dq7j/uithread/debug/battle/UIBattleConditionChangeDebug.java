/*
 * Shows one battle character, given by type and index, as 33 status-condition rows, each labeled
 * enabled or disabled. Initial states come from native queries. Two rows share a kind and are told
 * apart by the action index in use. A click flips the row locally and snapshots the kind and state
 * arrays. It then registers a callback with UIGLInterface that passes those copies to the native
 * conditionChange. The result is posted back through runUI, which either closes the view or
 * replaces the states and redraws the labels.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIBattleConditionChangeDebug extends DebugViewInterface{

	/**
	 * Sizes the three parallel arrays, and must equal the number of labels in setTitle, which has
	 * exactly 33 entries.
	 */
	private static final int				CONDITION_COUNT = 33;	//状態異常の数

	/**	リスト表示用	*/
	private RelativeLayout		scroll;

	/**
	 * Row states read by setTitle; rows line up by position with conditionDefines_ and btnArray.
	 */
	private boolean[]		conditions_ = new boolean[CONDITION_COUNT];		//状態異常の状態
	private int[]			conditionDefines_ = new int[CONDITION_COUNT];	//状態異常の種類
	private Button[] 		btnArray = new Button[CONDITION_COUNT];

	/**
	 * These are snapshots taken on each click. The status-set callback captures its own copies, so
	 * it works on the values from that click.
	 */
	private boolean			conditionChange_closeWindow;
	private int[]			conditionChange_conDef;
	private boolean[]		conditionChange_cond;
	private int				conditionChange_cursor;

	/**
	 * Type 2 is handled as a monster below; the pair is forwarded to every native call.
	 */
	private int				characterType_;
	private int				characterIndex_;


	/**	コンストラクタ	 */
	private UIBattleConditionChangeDebug(){
		super( UIApplication.getDelegate().getContext() );
	}

	public UIBattleConditionChangeDebug( int type , int index ){
		super( UIApplication.getDelegate().getContext() );
		AppDelegate app = UIApplication.getDelegate();

		//	画面をブラックアウトする
		app.rootView.addView(this);
		this.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT ) );
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		//	閉じるボタン
		Button button = new Button(app.getContext());
		button.setText("閉じる");
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
		button.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close( (Button)v );
			}
		});
		app.setViewFrame( button , 20 , 20 , 200 , 100 );
		this.addView(button);

		//	戻るボタン
		button = new Button(app.getContext());
		button.setText("戻る");
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
		button.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnBtn( (Button)v );
			}
		});
		app.setViewFrame( button , 230 , 20 , 200 , 100 );
		this.addView(button);

		ScrollView scrollView = new ScrollView(app.getContext());
		app.setViewFrame( scrollView , 0 , 130 , app.getFrameSize().x , app.getFrameSize().y - 130 );
		this.addView(scrollView);

		scroll = new RelativeLayout(app.getContext());
		app.setViewLayoutParams( scroll , app.getFrameSize().x , 900 );
		scrollView.addView(scroll);

		// These must be set before the stChangeIsEnable calls below, because the one-argument
		// wrappers read these fields.
		characterType_ = type;
		characterIndex_ = index;

		// Kind values passed to native code per row; rows 7 and 8 both hold 27 and are told apart
		// after the loop.
		conditionDefines_[0] = 18;
		conditionDefines_[1] = 20;
		conditionDefines_[2] = 22;
		conditionDefines_[3] = 23;
		conditionDefines_[4] = 24;
		conditionDefines_[5] = 25;
		conditionDefines_[6] = 26;
		conditionDefines_[7] = 27;
		conditionDefines_[8] = 27;

		conditionDefines_[9] = 28;
		conditionDefines_[10] = 29;
		conditionDefines_[11] = 30;
		conditionDefines_[12] = 31;
		conditionDefines_[13] = 32;
		conditionDefines_[14] = 33;
		conditionDefines_[15] = 34;
		conditionDefines_[16] = 35;
		conditionDefines_[17] = 36;
		conditionDefines_[18] = 37;
		conditionDefines_[19] = 38;
		conditionDefines_[20] = 39;
		conditionDefines_[21] = 40;
		conditionDefines_[22] = 42;
		conditionDefines_[23] = 43;
		conditionDefines_[24] = 44;
		conditionDefines_[25] = 45;
		conditionDefines_[26] = 46;
		conditionDefines_[27] = 47;
		conditionDefines_[28] = 57;
		conditionDefines_[29] = 56;
		conditionDefines_[30] = 61;
		conditionDefines_[31] = 62;
		conditionDefines_[32] = 41;

		for (int i=0; i<CONDITION_COUNT ; i++ ) {
			conditions_[i] = stChangeIsEnable(conditionDefines_[i]);
		}

		//	モンスターの場合は先頭2つの種類が異なる
		if(characterType_ == 2){
			// For type 2, rows 0 and 1 take their state from kinds 19 and 21, but
			// conditionDefines_ keeps 18 and 20, and those are the values sent to conditionChange.
			conditions_[0] = stChangeIsEnable(19);
			conditions_[1] = stChangeIsEnable(21);
		}
		//	同じ種類を共有する項目は、使用中のアクションで判定する
		if(stChangeIsEnable(conditionDefines_[7])){
			if(stChangeGetActionIndex(conditionDefines_[7]) == 44){
				conditions_[7] = true;
			}else{
				conditions_[7] = false;
			}
		}
		if(stChangeIsEnable(conditionDefines_[8])){
			if(stChangeGetActionIndex(conditionDefines_[8]) == 116){
				conditions_[8] = true;
			}else{
				conditions_[8] = false;
			}
		}

		//	リストをセットする
		int		y = 0;				//	配置Y,表示処理で使用
		for ( int i=0 ; i<CONDITION_COUNT ; i++) {
			// ボタンの作成
			Button button_ = new Button(app.getContext());
			// The row index is stored as the view id so button() can address the parallel arrays.
			button_.setId(i);
			button_.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
			app.setViewFrame( button_ , 20 , y*2 , 600 , 80 );
			button_.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					button( (Button)v );
				}
			});
			// ボタンを追加
			scroll.addView(button_);
			btnArray[i] = button_;

			//	次の位置に移動する
			y += 45;
		}
		app.setViewLayoutParams( scroll , app.getFrameSize().x , y*2 );
		// Must come after the loop, since setTitle writes into every btnArray slot.
		this.setTitle();
	}

	/**
	 * Labels each row as "name: 有効" or "name: 無効" from conditions_, by position in the label
	 * table.
	 */
	private void setTitle(){
		String[] btns = {
				"アストロン","ノアのはこぶね","マヒ",
				"眠り","マヌーサ","まぶしいひかり",
				"バイキルト","マジックバリア","ぶきみなひかり",
				"フバーハ","おいかぜ","マホカンタ",
				"マホターン","モシャス","溜め系",
				"マホトーン","ドラゴラム","混乱",
				"1ターン休み","毒","猛毒",
				"マホキテ","ギガジャスティス","フィズルゾーン",
				"みかわしきゃく","おどりふうじ","せいれいのうた",
				"てんしのうたごえ","守備力減少","守備力増加",
				"こおりつき","MP回復","予約系"
		};

		// 状態異常
		for (int i=0; i<CONDITION_COUNT ; i++) {
			btnArray[i].setText(
					String.format("%s: %s" , btns[i] , conditions_[i]?"有効":"無効" )
			);
		}
	}

	//	キーが押された通知
	private void button( Button button_ ){

		DebugLog.i("UIBattleConditionChangeDebug","button");
		// Row index taken from the view id set in the constructor, from 0 to 32.
		final int cursor = button_.getId(); // JAVA側カーソル

		// 状態を反転する
		conditions_[cursor] = !conditions_[cursor];

		conditionChange_cursor = cursor;
		// The copies go to the callback, so the native call and any later click do not share the
		// same arrays.
		final int[] conDef = conditionDefines_.clone();
		final boolean[] cond = conditions_.clone();
		conditionChange_conDef = conDef;
		conditionChange_cond = cond;

		// Only registers the work; conditionChange runs when UIGLInterface invokes this callback,
		// not during the click.
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				DebugLog.i("UIBattleConditionChangeDebug","conditionChange");

				// cond is handed to native code, which may write into it, so result is copied
				// afterward and reflects what native code left.
				final boolean closeWindow = conditionChange(
						characterType_, characterIndex_, cursor, conDef ,cond );
				conditionChange_closeWindow = closeWindow;
				final boolean[] result = cond.clone();

				// 結果をUIスレッドで反映する
				UIGLInterface.runUI( new Runnable() {
					@Override
					public void run() {
						DebugLog.i("UIBattleConditionChangeDebug","handler.post");

						// ウィンドウを閉じる
						if(closeWindow){
							// A true result from conditionChange closes the view by the same path
							// as the 閉じる button, and the labels are not redrawn.
							close(null);
							return;	// こっから先は処理しなくていい
						}

						// Replaces the whole state array with this click's result before the
						// labels are rebuilt.
						conditions_ = result;
						setTitle();
					}
				});
			}
		});
	}

	//技が使用可能かを調べる
	public boolean stChangeIsEnable(int rel_) {
		return stChangeIsEnable(characterType_, characterIndex_, rel_);
	}

	//使用中の技のアクションを取得する
	public int stChangeGetActionIndex(int rel_) {
		return stChangeGetActionIndex( characterType_, characterIndex_, rel_);
	}
	private native boolean stChangeIsEnable(int type ,int index,int rel_);
	private native int stChangeGetActionIndex(int type, int index, int rel_);
	public native boolean conditionChange(int type, int index, int cursor, int[] conDef, boolean[] cond);
}
