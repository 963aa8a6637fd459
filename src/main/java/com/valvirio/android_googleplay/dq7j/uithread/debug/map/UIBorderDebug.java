/*
 * Builds a full-screen, half-transparent debug panel over the app's root view, with close and back
 * buttons, a scrolling area of labels, four border sliders, L and R rotate buttons, and a list of
 * map buttons. The constructor creates every view and wires each listener. After that, everything
 * runs from those listeners. Moving a slider turns its integer progress into a float border value
 * and writes that value into the label paired with the slider. A map button copies its id into
 * modelLabel. Each rotate button runs the camera start and end hooks and then calls setDirection.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.map;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

//------------------------------------------------------------------------
// 境界デバッグ用UI
//------------------------------------------------------------------------
public class UIBorderDebug extends DebugViewInterface {
	
	//-------------------------------------------------------------------------------------------
	// 入れ物
	//-------------------------------------------------------------------------------------------
	
	// マップボタンの数
	private int mapButtonCount;
	
	// スクロールビュー用のレイアウト
	private RelativeLayout scroll;
	
	// モデル
	private TextView modelLabel;
	
	// 向き
	private TextView direction;
	
    // Z最小
    private TextView borderMinZLabel;
    /**
     * Each slider is paired with the label placed just above it, and the slider's listener is the
     * only code that writes text into that label.
     */
    private SeekBar borderMinZ;
    
    // X最小
    private TextView borderMinXLabel;
    private SeekBar borderMinX;
    
    // Z最大
    private TextView borderMaxZLabel;
    private SeekBar borderMaxZ;
    
    // X最大
    private TextView borderMaxXLabel;
    private SeekBar borderMaxX;

    /** SeekBar の細かさ。進捗をこの数値で割った値がボーダーの位置となる */
    private static final int SEEKBAR_FACTOR = 10000;

	//-------------------------------------------------------------------------------------------
	// 初期化
	//-------------------------------------------------------------------------------------------
	//コンストラクタ
	public UIBorderDebug(){
		super(UIApplication.getDelegate().getContext());
		
		AppDelegate dele = (AppDelegate)UIApplication.getDelegate();
		// The panel attaches itself to the root view here, so constructing it is enough to show it
		// and no caller has to add it.
		dele.rootView.addView(this);
		
		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
    			FrameLayout.LayoutParams.MATCH_PARENT, 
    			FrameLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(layout);
		// Alpha 128 out of 255 lets the screen beneath show through the dark gray backdrop at
		// about half strength.
		setBackgroundColor(Color.argb(128, 16, 16, 16));

		//×ボタン
		Button btnClose = new Button(dele.getContext());
		btnClose.setText("閉じる");
		btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnClose.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// close and returnBtn are handlers inherited from DebugViewInterface, and each
				// receives the button that was tapped.
				close((Button)v);
			}
		});
		dele.setViewFrame(btnClose, 20, 20, 200, 100);
		addView(btnClose);
		
		//戻るボタン
		Button btnBack = new Button(dele.getContext());
		btnBack.setText("戻る");
		btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnBack.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		dele.setViewFrame(btnBack, 230, 20, 200, 100);
		addView(btnBack);
		
		//スクロールビュー
		ScrollView scrollView = new ScrollView(dele.getContext());
		// The ScrollView starts 130 below the top, under the two header buttons, and its height is
		// the frame height minus that 130, so it reaches the bottom of the frame.
		dele.setViewFrame(scrollView, 0, 130, 
				dele.getFrameSize().x, dele.getFrameSize().y - 130);
		addView(scrollView);
		
		//スクロールビュー用のレイアウト
		scroll = new RelativeLayout(dele.getContext());
		// 900 is only the starting content height. setMapBottun enlarges it when a new button
		// would end past it.
		dele.setViewLayoutParams(scroll, dele.getFrameSize().x, 900);
		scrollView.addView(scroll);
		
		// モデルに関するラベル
		modelLabel = new TextView(dele.getContext());
		// "ALL" matches the first map button added at the end of the constructor. groupBtn treats
		// that button's id 0 as the ALL selection.
		modelLabel.setText("ALL");
		modelLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		modelLabel.setGravity(Gravity.CENTER);
		modelLabel.setTextColor(Color.BLACK);
		modelLabel.setBackgroundColor(Color.GRAY);
		dele.setViewFrame(modelLabel, 20, 0, 400, 40);
		scroll.addView(modelLabel);
		
		// 向きのラベル
		direction = new TextView(dele.getContext());
		direction.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		direction.setGravity(Gravity.CENTER);
		direction.setTextColor(Color.BLACK);
		direction.setBackgroundColor(Color.GRAY);
		dele.setViewFrame(direction, 20, 50, 400, 40);
		scroll.addView(direction);
		
		///////////////////////////////////////////////////////////////////
		// Z最小
		borderMinZLabel = new TextView(dele.getContext());
		// The four border labels get no text here. Each shows a value only after its slider first
		// reports a progress change.
		borderMinZLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		borderMinZLabel.setGravity(Gravity.CENTER);
		borderMinZLabel.setTextColor(Color.BLACK);
		borderMinZLabel.setBackgroundColor(Color.GRAY);
		dele.setViewFrame(borderMinZLabel, 20, 170, 400, 40);
		scroll.addView(borderMinZLabel);

						
		//ボーダーZスライダー用
		borderMinZ = new SeekBar(dele.getContext()); 
		borderMinZ.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
                // Minimum sliders subtract 100, so progress 0..1,000,000 maps to -100.0..0.0. For
                // example, progress 250000 gives 25.0 - 100 = -75.0.
                float val = (float)progress / (float)SEEKBAR_FACTOR - 100.0f;
                DebugLog.i("SeekBar", "borderMinZ" + val);
                sliderValueChangedZ(val);
            }
        });        
		dele.setViewFrame(borderMinZ, 20, 210, 580, 60);
		scroll.addView(borderMinZ);			
		// The max is set after the listener is attached. At 1,000,000 it covers the 100-unit span
		// at SEEKBAR_FACTOR steps per unit.
		borderMinZ.setMax(SEEKBAR_FACTOR*100);
		
		///////////////////////////////////////////////////////////////////
		// X最小
		borderMinXLabel = new TextView(dele.getContext());
		borderMinXLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		borderMinXLabel.setGravity(Gravity.CENTER);
		borderMinXLabel.setTextColor(Color.BLACK);
		borderMinXLabel.setBackgroundColor(Color.GRAY);
		dele.setViewFrame(borderMinXLabel, 20, 290, 400, 40);
		scroll.addView(borderMinXLabel);
		
		//ボーダーXスライダー用
		borderMinX = new SeekBar(dele.getContext()); 
		borderMinX.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
                float val = (float)progress / (float)SEEKBAR_FACTOR - 100.0f;
                DebugLog.i("SeekBar", "borderMinX" + val);
                sliderValueChangedX(val);
            }
        });        
		dele.setViewFrame(borderMinX, 20, 330, 580, 60);
		scroll.addView(borderMinX);			
		borderMinX.setMax(SEEKBAR_FACTOR*100);
		///////////////////////////////////////////////////////////////////
		// Z
		borderMaxZLabel = new TextView(dele.getContext());
		borderMaxZLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		borderMaxZLabel.setGravity(Gravity.CENTER);
		borderMaxZLabel.setTextColor(Color.BLACK);
		borderMaxZLabel.setBackgroundColor(Color.GRAY);
		dele.setViewFrame(borderMaxZLabel, 20, 410, 400, 40);
		scroll.addView(borderMaxZLabel);

						
		//ボーダーZスライダー用
		borderMaxZ = new SeekBar(dele.getContext()); 
		borderMaxZ.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
                // Maximum sliders subtract no offset, so the same progress range maps to
                // 0.0..100.0, and progress 250000 here gives 25.0.
                float val = (float)progress / (float)SEEKBAR_FACTOR;
                DebugLog.i("SeekBar", "borderMaxZ" + val);
                sliderValueChangedZMax(val);
            }
        });        
		dele.setViewFrame(borderMaxZ, 20, 450, 580, 60);
		scroll.addView(borderMaxZ);			
		borderMaxZ.setMax(SEEKBAR_FACTOR*100);
		
		///////////////////////////////////////////////////////////////////
		// X
		borderMaxXLabel = new TextView(dele.getContext());
		borderMaxXLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		borderMaxXLabel.setGravity(Gravity.CENTER);
		borderMaxXLabel.setTextColor(Color.BLACK);
		borderMaxXLabel.setBackgroundColor(Color.GRAY);
		dele.setViewFrame(borderMaxXLabel, 20, 530, 400, 40);
		scroll.addView(borderMaxXLabel);
		
		//ボーダーXスライダー用
		borderMaxX = new SeekBar(dele.getContext()); 
		borderMaxX.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
                float val = (float)progress / (float)SEEKBAR_FACTOR;
                DebugLog.i("SeekBar", "borderMaxX" + val);
                sliderValueChangedXMax(val);
            }
        });        
		dele.setViewFrame(borderMaxX, 20, 570, 580, 60);
		scroll.addView(borderMaxX);			
		borderMaxX.setMax(SEEKBAR_FACTOR*100);

		///////////////////////////////////////////////////////////////////
		//左回転
		Button Lbtn = new Button(dele.getContext());
		Lbtn.setText("L");
		Lbtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		Lbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// Both rotate buttons run the same sequence: the camera start hook, the camera end
				// hook, then setDirection.
				rotateL((Button)v);
			}
		});
		dele.setViewFrame(Lbtn, 20, 650, 100, 60);
		scroll.addView(Lbtn);
		
		//右回転
		Button Rbtn = new Button(dele.getContext());
		Rbtn.setText("R");
		Rbtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		Rbtn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				rotateR((Button)v);
			}
		});
		dele.setViewFrame(Rbtn, 400, 650, 100, 60);
		scroll.addView(Rbtn);

    	// マップ関連の初期化
    	mapButtonCount = 0;
    	// 全体
    	setMapBottun("ALL");
    	// 初期設定
    	setDirection();
	}

	//-------------------------------------------------------------------------------------------
	// マップボタン
	//-------------------------------------------------------------------------------------------
	
	// マップボタン追加
	private void setMapBottun(String str){

		// Adds one map button below the sliders and rotate buttons, and grows the scroll content
		// when the new button would fall outside it.
		AppDelegate dele = (AppDelegate)UIApplication.getDelegate();
		
		// スクロール範囲に作れる最下端
		int pos = 385 + 50 + (55 * mapButtonCount);
		
		// pos = 435 + 55*count is half the new button's bottom edge. The button is placed at (385
		// + 55*count)*2 with height 100, so for count 0 it spans 770 to 870, which matches pos*2 =
		// 870.
		Button btn = new Button(dele.getContext());
		btn.setText(str);
		// The id is the button's ordinal: 0 for the first ("ALL"), 1 for the next, and so on.
		// groupBtn depends on this numbering.
		btn.setId(mapButtonCount);
		btn.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				groupBtn((Button)v);
			}
		});
		dele.setViewFrame(btn, 20, (385 + 55 * mapButtonCount)*2, 600, 100);
		// For the first button, 870 fits inside the initial 900, so the height is left alone. A
		// second button needs 980, so the content is enlarged to that.
		scroll.addView(btn);
		
		// スクロール範囲に収まらなかった場合スクロールをできるようにする
		if(dele.getViewHeight(scroll) < pos*2){
			// スクロールできる範囲を設定
			dele.setViewLayoutParams(
					scroll, 
					dele.getViewWidth(scroll), pos*2);
		}
		// The count advances only after the id and position have been used, so the next button
		// gets the next id and sits 110 lower.
		mapButtonCount++;
	}
	
	// ボタン
	private void groupBtn(Button button){

		// 選択しているボタンのIDを取得(ALLは-1)
		int id = button.getId() - 1;
		
		// マップ名の表示
		modelLabel.setId(button.getId());
		// Subtracting one turns the ALL button's id 0 into -1, and only that case changes the
		// label text. modelLabel's id is updated for every button.
		if(id == -1){
			modelLabel.setText("ALL");
		}
	}

	//-------------------------------------------------------------------------------------------
	// 向きの設定
	//-------------------------------------------------------------------------------------------	
	
	// 設定
	private void setDirection(){
	}
	
	// 左回転
	private void rotateL(Button button){
		
		// cameraStart and CameraEnd run back to back, and setDirection is called after both.
		cameraStart();
		
		CameraEnd();
		
		// テキスト変更
		setDirection();
	}
	
	// 右回転
	private void rotateR(Button button){
		
		cameraStart();
		
		CameraEnd();
		
		// テキスト変更
		setDirection();
	}

	//-------------------------------------------------------------------------------------------
	// ボーダーの位置
	//-------------------------------------------------------------------------------------------
	private void sliderValueChangedXMax(float val){
		// Each slider handler formats its value with %f, which prints six decimal places in the
		// default locale's format; -75.0 appears as -75.000000 after the prefix.
		int id = modelLabel.getId() - 1;		
		borderMaxXLabel.setText(String.format("X最大: %f", val));
	}

	private void sliderValueChangedZMax(float val){
		int id = modelLabel.getId() - 1;
		borderMaxZLabel.setText(String.format("Z最大: %f", val));
	}
	
	private void sliderValueChangedX(float val){
		int id = modelLabel.getId() - 1;		
		borderMinXLabel.setText(String.format("X最小: %f", val));
	}

	private void sliderValueChangedZ(float val){
		int id = modelLabel.getId() - 1;
		borderMinZLabel.setText(String.format("Z最小: %f", val));
	}

	//-------------------------------------------------------------------------------------------
	// カメラモード
	//-------------------------------------------------------------------------------------------

	// 開始
	private void cameraStart(){
	}
	
	// 終了
	private void CameraEnd(){
	}

}
