package com.valvirio.android_googleplay.dq7j.uithread.utility;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.util.ArrayList;

/**
 * フェード処理を行うためのクラス
 * 
 * 例
 * ・マップ遷移時全体フェード
 * ・ウィンドウ展開時
 * 
 * 対応
 * ・全体フェード
 * ・画像個別フェード
 * の機能は未定義。が、処理はできそう
 * 
 */
public class FadeManager extends MemBase_Object
{
	//フェードの種類  
	public static final int FADE_COLOR_BLACK = 0x00;	//黒
	public static final int FADE_COLOR_WHITE = 0x01;	//白
	
	/**
	 * Fade state for one ImageView. alpha_ and last use a 0 to 255 scale, and the entry is dropped
	 * from fadeInfos once frame reaches 0.
	 */
	public class FadeManagerInfo extends MemBase_Object{

		public ImageView view = null; //管理している ImageView
		public int frame;		//フェード時間
		public float last;		//終了時
		public float add;		//加算値
		public float alpha_;	//現在の透過度
	}
	
	private ArrayList<FadeManagerInfo> fadeInfos = new ArrayList<FadeManagerInfo>(); //イメージ情報を保持
	
	private int defaultColor_ = 0x000000;
	
	/**
	 * コンストラクタ
	 */
	public FadeManager(){
		isFinish_ = true;  //終了フラグは立てておく
		FadeInfo_ = new EventFadeInfo();
	};
	
	/**
	 * ImageView からフェード情報を取得する。
	 * ない場合は対象に登録する
	 * @param view
	 * @return フェード情報
	 */
	public FadeManagerInfo getInfo(ImageView view){
		FadeManagerInfo inf = null; 
		//既にある場合は、それを返す
		for(int i = 0; i < fadeInfos.size(); i++){
			FadeManagerInfo info = fadeInfos.get(i);
			// Matched by identity, so each ImageView has at most one entry; starting a new fade on
			// a view that is still fading reuses and resets it.
			if(info.view == view){
				inf = info;
				return inf;
			}
		}
		
		//ない場合は登録
		inf = new FadeManagerInfo();
		inf.view = view;
		inf.frame = 0;
		inf.add = 0.0f;
		inf.last = 0.0f;
		inf.alpha_ = 0.0f;
		fadeInfos.add(inf);
		return inf;
	}

	
	/**
	 * イメージ処理 初期化(In)
	 * 値の初期化
	 * ここではカラーと透明度の設定のみ
	 */
	public void initFadeIn(ImageView view){
		
		//TODO 色指定したい場合
		view.setColorFilter(defaultColor_, PorterDuff.Mode.SRC );

		//透明度はカラーのアルファ値で
		view.setAlpha( 0.0f );
	}
	
	/**
	 * イメージ処理 初期化(Out)
	 * 値の初期化
	 * ここではカラーと透明度の設定のみ
	 */
	public void initFadeOut(ImageView view){
		
		//TODO 色指定したい場合
		view.setColorFilter(0xff000000 | defaultColor_, PorterDuff.Mode.SRC );
		
		//透明度はカラーのアルファ値で
		view.setAlpha(1.0f);

	}

	
	/**
	 * FadeIn 開始
	 * view に登録されている ImageView を フェードインさせる
	 */
	public void fadeIn(ImageView view ,int frame){
		if(view == null) return;
		
		//フェード情報を指定して、状態の初期化をする
		FadeManagerInfo info = getInfo( view );
		info.alpha_ = 255.0f;
		info.frame = frame;
		info.last = 0.0f;
		// Step per update, e.g. frame 10 gives (0 - 255) / 10 = -25.5. With a frame of 0 or less
		// the step is infinite, but the entry ends on its first update, which applies last
		// instead.
		info.add = ((info.last - info.alpha_) / frame);
		
		// One flag is shared by all views, so it reports only the most recent start or finish.
		isFinish_ = false;
	}
	
	/**
	 * FadeOut 開始
	 * view に登録されている ImageView を フェードアウトさせる
	 */
	public void fadeOut(ImageView view ,int frame){
		if(view == null) return;
			
		//フェード情報を指定して、状態の初期化をする
		FadeManagerInfo info = getInfo( view );
		info.alpha_ = 0.0f;
		info.frame = frame;
		info.last = 255.0f;
		info.add = ((info.last - info.alpha_) / frame);
		
		isFinish_ = false;
	}
	
	/**
	 * フレームごとの処理
	 * フェード用のイメージ表現を更新する
	 */
	public void updateFrame(){

		//スクリプトフェード処理のループ
		EventFadeLoop();
		
		//すべてのフェードを処理
		for(int i = fadeInfos.size() - 1; i >= 0; i--){

			// Walking from the end lets a finished entry be removed without skipping the next one.
			FadeManagerInfo info = fadeInfos.get(i);
			//更新処理
			
			int color = defaultColor_;
			// The alpha goes into the top byte; 255 << 24 gives a negative int, which is still a
			// valid ARGB colour.
			color = color | ((int)info.alpha_ << 24);
			info.view.setColorFilter(color, PorterDuff.Mode.SRC );
			
			//透明度はカラーのアルファ値
			info.view.setAlpha( info.alpha_ / 255.0f );

			//テクスチャがフェードしてるかの判定
			info.frame --;
			// The value is drawn before the step is added. With frame N, updates 1 to N-1 draw
			// start + (k-1) * add, and update N applies last.
			info.alpha_ += info.add;
			if(info.frame <= 0){

				//色指定
				int last = defaultColor_;
				last = last | ((int)info.last << 24);
				info.view.setColorFilter(last, PorterDuff.Mode.SRC );
				
				//透明度はカラーのアルファ値
				info.view.setAlpha( info.last / 255.0f );

				
				//完了したので、削除
				fadeInfos.remove(info);
				
				// Set as soon as any one entry completes, even if other views are still fading.
				isFinish_ = true;
			}
		}
	}
	
	/**
	 * デフォルトフェードの色を指定
	 * 指定されていない場合、黒になる
	 * @param coltype
	 */
	public void DefaultFadeColor(int coltype){

		// Any other value leaves the current colour unchanged.
		if(coltype == FadeManager.FADE_COLOR_WHITE)
			defaultColor_ = 0xFFFFFF;
		
		if(coltype == FadeManager.FADE_COLOR_BLACK)
			defaultColor_ = 0x000000;
	}
	
	/**
	 * デフォルトフェードイン処理
	 * @param frame
	 * @param near 前方表示
	 * @param up 上タッチ領域
	 * @param down 下タッチ領域
	 */
	public void DefaultFadeIn(int frame,boolean near,boolean up,boolean down){
		AppDelegate g = UIApplication.getDelegate();
	
		//サブ画面かメイン画面かを判別
		ImageView view = g.fadeFarScreen;//サブ画面
		if(near){
			view = g.fadeNearScreen; //メイン画面
		}
		
		//画面位置の設定(仮)
		if(up){
			// Nothing is faded unless up is true.
			g.fade.fadeIn(view, frame); //このフレーム単位でフェードする
		}
	}
	
	/**
	 * デフォルトフェードアウト処理
	 * @param frame
	 * @param near 前方
	 * @param up 上タッチ領域
	 * @param down 下タッチ領域
	 */
	public void DefaultFadeOut(int frame,boolean near,boolean up,boolean down){
		AppDelegate g = UIApplication.getDelegate();

		//サブ画面かメイン画面かを判別
		ImageView view = g.fadeFarScreen;//サブ画面
		if(near){
			// Each bringToFront lifts a view above the rest, so fadeNearScreen, raised last, ends
			// up over both script fades and the staff menu.
			g.scriptFadeUp.bringToFront();
			g.scriptFadeDown.bringToFront();
			menu.staff.g_StaffMenu.bringToFront();

			view = g.fadeNearScreen; //メイン画面
			view.bringToFront();
		}

		//画面位置の設定（仮）
		if(up){
			g.fade.fadeOut(view, frame); //このフレーム単位でフェードする

		}
	}

		
	
	
	
	//
	//イベント系フェード処理
	//
	
	
	//全体フェード処理
	private EventFadeInfo FadeInfo_;
	/**
	 * One shared fade applied to scriptFadeUp and scriptFadeDown, as an integer from 0 to 255.
	 */
	private class EventFadeInfo extends MemBase_Object{

		public int count = 0;			//現在のカウント（終了判定用）
		public int frame = 0;			//完了カウント
	
		public int start = 0;			//開始
		public int last = 0;			//終了
		public int value = 0;			//現在値
		
	};

	
	/**
	 * イベントフェード(In)
	 * @param frame
	 */
	public void EventFadeIn(int frame){
		
		int allframe = frame;
		// Clamped to 1 so the division in EventFadeLoop never divides by zero.
		if(frame < 1) allframe = 1;
		
		//引数からフェード用の値をセット
		FadeInfo_.count = 0;					//カウントは０から
		FadeInfo_.frame = allframe;			//トータルフレーム
		
		// The fade starts from the current value, so reversing a fade midway does not jump.
		FadeInfo_.start = FadeInfo_.value;		//現在の値
		FadeInfo_.last = 0;						//終了時の値であるのでフェイドイン処理からは 0 を設定
		
		// The first step is drawn inside this call, so a one-frame fade is already complete on
		// return.
		EventFadeLoop();
	}
	
	/**
	 * イベントフェード(Out)
	 * @param frame
	 */
	public void EventFadeOut(int frame){
		
		int allframe = frame;
		if(frame < 1) allframe = 1;
		
		//引数からフェード用の値をセット
		FadeInfo_.count = 0;					//カウントは０から
		FadeInfo_.frame = allframe;			//トータルフレーム
		
		FadeInfo_.start = FadeInfo_.value;		//現在の値
		FadeInfo_.last = 255;					//フェードアウトから最大濃度は 255 を設定
		
		EventFadeLoop();
	}
	
	/**
	 * フェードの処理
	 * このループ内で処理。
	 * TODO 完了処理にできそう
	 */
	public void EventFadeLoop(){
		
		//現在のカウントを調べて、完了してないかをチェック
		if(FadeInfo_.count < FadeInfo_.frame){

			//AppDelegateに伝達
			AppDelegate g = UIApplication.getDelegate();
		
			//加算など計算
			int value = 0;
			// count advances even when there is no delegate, so the fade can finish without
			// drawing anything.
			FadeInfo_.count ++;
			if(g != null){
				
				//redraw
				if(FadeInfo_.count >= FadeInfo_.frame){
					value = FadeInfo_.last;
				}
				else{
					// Linear interpolation, e.g. start 0, last 255, frame 4: count 1 gives 63,
					// count 2 gives 127.
					value = FadeInfo_.start +
							(((FadeInfo_.last - FadeInfo_.start) * FadeInfo_.count) / FadeInfo_.frame);
				}

				// The RGB part is always black here; defaultColor_ does not apply to event fades.
				g.scriptFadeUp.setColorFilter(value << 24, PorterDuff.Mode.SRC );
				g.scriptFadeUp.setAlpha( value / 255.0f );

				g.scriptFadeDown.setColorFilter(value << 24, PorterDuff.Mode.SRC );
				g.scriptFadeDown.setAlpha( value / 255.0f );

				//フェード値の保持 イベント用
				FadeInfo_.value = value;
			}
		}
		else{
			
			//完了判定（繰り返し処理）が入ってこないように
			//maxを０にする
			FadeInfo_.frame = 0;
			// Resetting both to 0 keeps IsEventFadeEnd true until the next EventFadeIn or
			// EventFadeOut.
			FadeInfo_.count = 0;
		}
	}
	
	public boolean IsEventFadeEnd(){
		
		// The idle state (0, 0) also counts as ended.
		if(FadeInfo_.count < FadeInfo_.frame)
			return false;
			
		return true;
	}
	
	
	
	
	
	/**
	 * 処理が完了しているかどうか
	 * @return bool
	 */
	private boolean isFinish_;
	public boolean isFinish(){
		return isFinish_;
	}
}
