/*
 * Builds a full-screen sound test panel with three sound rows (BGM, ME and SE), four bus rows with
 * -/+ steppers, and stop and play buttons. Each sound row has a type label, a step-left button,
 * the track name, a step-right button and the per-track volume. The constructor merges six SE
 * source tables into one static SeIdTable sorted by ID, sets every level to 100, lays out the
 * buttons, silences all channels and draws. Every click goes through button(), which moves cursor_
 * to the touched sound row, applies a step or opens a picker whose callback writes back, and then
 * redraws with onDraw_(). The effective level is master times bus times track volume, each out of
 * 100, and it is sent to DQSoundManager on play and on each master or bus change.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

public class UISystemSoundDebug  extends DebugViewInterface {

	/**
	 * Field initializers run after the super call and before the constructor body, so this is
	 * already set when the constructor calls buttonMake.
	 */
	private AppDelegate					delegate_ = UIApplication.getDelegate();
	/**
	 * Content panel inside the ScrollView; every button made by buttonMake is added here, not to
	 * this view.
	 */
	private RelativeLayout			scroll;

	// サウンド種別
	public static final int SOUND_BGM = 0;//BGM
	public static final int SOUND_ME = 1;//ME
	public static final int SOUND_SE = 2;//SE

	// サウンド設定可能数
	public static final int SETABLE_SIZE = UISystemSoundDebugUtility.SeBaseIdTable.length
			+ UISystemSoundDebugUtility.SeMatIdTable.length + UISystemSoundDebugUtility.SeMomIdTable.length
			+ UISystemSoundDebugUtility.SePcmIdTable.length + UISystemSoundDebugUtility.SeSfxIdTable.length
			+ UISystemSoundDebugUtility.SeWepIdTable.length;

	// ボタンタグ
	private static int	BTN_BGM = 0;
	/**
	 * Tags double as view IDs and btnArray indices. Each sound row uses five consecutive tags from
	 * its row tag: +1 left, +2 name, +3 right, +4 volume. That gives BGM 0-4, ME 5-9 and SE 10-14,
	 * and onDraw_ and button() rely on this spacing. Each bus row uses three tags (label, -, +),
	 * covering 15 to 26.
	 */
	private static int	BTN_BGM_L = 1;
	private static int	BTN_BGM_NAME = 2;
	private static int	BTN_BGM_R = 3;
	private static int	BTN_BGM_VOLUME = 4;
	private static int	BTN_ME = 5;
	private static int	BTN_ME_L = 6;
	private static int	BTN_ME_NAME = 7;
	private static int	BTN_ME_R = 8;
	private static int	BTN_ME_VOLUME = 9;
	private static int	BTN_SE = 10;
	private static int	BTN_SE_L = 11;
	private static int	BTN_SE_NAME = 12;
	private static int	BTN_SE_R = 13;
	private static int	BTN_SE_VOLUME = 14;
	private static int	BTN_BUS_MASTER = 15;
	private static int	BTN_BUS_MASTER_L = 16;
	private static int	BTN_BUS_MASTER_R = 17;
	private static int	BTN_BUS_BGM = 18;
	private static int	BTN_BUS_BGM_L = 19;
	private static int	BTN_BUS_BGM_R = 20;
	private static int	BTN_BUS_ME = 21;
	private static int	BTN_BUS_ME_L = 22;
	private static int	BTN_BUS_ME_R = 23;
	private static int	BTN_BUS_SE = 24;
	private static int	BTN_BUS_SE_L = 25;
	private static int	BTN_BUS_SE_R = 26;
	private static int	BTN_STOP = 27;
	private static int	BTN_PLAY = 28;
	/**
	 * Every index from 0 to 28 receives a button in the constructor, which onDraw_ needs because
	 * it reads each slot without a null check.
	 */
	private static int	BTN_MAX = 29;

	// ボタン配列
	Button[]	btnArray = new Button[BTN_MAX];

	// 音量
	int[]	bgmVol_ = new int[34];
	/**
	 * Per-track volumes keep their values when the selection changes. The 34 and 35 slots match
	 * the step-right limits of 33 and 34 in button(), and seVol_ follows the sorted SeIdTable
	 * order.
	 */
	int[]	meVol_  = new int[35];
	int[]	seVol_  = new int[SETABLE_SIZE];

	// サウンドIDテーブル作成用
	static  SoundIDTable[]	SeIdTable;

	// 変数
	int	cursor_;
	/**
	 * Selected index per row: bgm_ and me_ index BgmIdTable and MeIdTable directly, while se_
	 * indexes the sorted SeIdTable. cursor_ is only ever BTN_BGM, BTN_ME or BTN_SE.
	 */
	int	bgm_;
	int	me_;
	int	se_;
	int masterVol_;
	int bgmBusVol_;
	int meBusVol_;
	int seBusVol_;

	/**
	 * Track volume captured when play() last ran on each channel. setMaster and the bus setters
	 * scale this value, not the current selection's stored volume.
	 */
	int bgmNowVol_;
	int meNowVol_;
	int seNowVol_;

	/**
	 * コンストラクタ
	 */
	public UISystemSoundDebug() {
		super(UIApplication.getDelegate().getContext());

		// Rebuilt on every construction; getSeFileName reads whichever table the most recent
		// instance built.
		SeIdTable = new SoundIDTable[SETABLE_SIZE];

		AppDelegate delegate = UIApplication.getDelegate();

		// レイアウト設定
		delegate.rootView.addView(this);
		// Covers the whole frame with a half-transparent dark backdrop (alpha 128 of 255).
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		setBackgroundColor(Color.argb(128,16,16,16));

		// 閉じるボタン
		{
			Button	btn = new Button(delegate.getContext());
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,14);

			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					close((Button)view);
				}
			});

			delegate.setViewFrame(btn,20,20		,200,100);
			this.addView(btn);
		}



		// 戻るボタン
		{
			Button	btn = new Button(delegate.getContext());
			btn.setText("戻る");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,14);

			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// All three channels are stopped before returnBtn, so nothing started from the
					// panel keeps playing.
					DQSoundManager.getInstance().stopBgm();
					DQSoundManager.getInstance().stopMe();
					DQSoundManager.getInstance().stopSeAll();
					returnBtn((Button)view);
				}
			});

			delegate.setViewFrame(btn,230,20		,200,100);
			this.addView(btn);
		}

		// スクロール可能なパネルを作る
		ScrollView	scrollView = new ScrollView(delegate.getContext());
		// Fills the frame below the 130-pixel header that holds the close and back buttons, with
		// 20-pixel side margins.
		delegate.setViewFrame(scrollView,20,130,  delegate.getFrameSize().x-40,delegate.getFrameSize().y-130);
		this.addView(scrollView);

		scroll = new RelativeLayout(delegate.getContext());
		// Temporary height; it is reset to 740 once the buttons are laid out.
		delegate.setViewLayoutParams(scroll,delegate.getFrameSize().x,900);
		scrollView.addView(scroll);


		// テーブル作成
		int	index = 0;
		int j;

		// The six copy loops must add up to SETABLE_SIZE, the sum of the six table lengths.
		// If any count changes without the constant, an entry is either left null, which breaks
		// the sort below, or the copy runs past the array.
		for( j=0; j<73; j++ ){
			SeIdTable[index] = new SoundIDTable(UISystemSoundDebugUtility.SeBaseIdTable[j].ID,UISystemSoundDebugUtility.SeBaseIdTable[j].name,UISystemSoundDebugUtility.SeBaseIdTable[j].fileName);
			index++;
		}

		for( j=0; j<1602; j++ ){
			SeIdTable[index] = new SoundIDTable(UISystemSoundDebugUtility.SeMatIdTable[j].ID,UISystemSoundDebugUtility.SeMatIdTable[j].name,UISystemSoundDebugUtility.SeMatIdTable[j].fileName);
			index++;
		}

		for( j=0; j<122; j++ ){
			SeIdTable[index] = new SoundIDTable(UISystemSoundDebugUtility.SeMomIdTable[j].ID,UISystemSoundDebugUtility.SeMomIdTable[j].name,UISystemSoundDebugUtility.SeMomIdTable[j].fileName);
			index++;
		}

		for( j=0; j<169; j++ ){
			SeIdTable[index] = new SoundIDTable(UISystemSoundDebugUtility.SePcmIdTable[j].ID,UISystemSoundDebugUtility.SePcmIdTable[j].name,UISystemSoundDebugUtility.SePcmIdTable[j].fileName);
			index++;
		}

		for( j=0; j<UISystemSoundDebugUtility.SeSfxIdTable.length; j++ ){
			SeIdTable[index] = new SoundIDTable(UISystemSoundDebugUtility.SeSfxIdTable[j].ID,UISystemSoundDebugUtility.SeSfxIdTable[j].name,UISystemSoundDebugUtility.SeSfxIdTable[j].fileName);
			index++;
		}

		for( j=0; j<61; j++ ){
			SeIdTable[index] = new SoundIDTable(UISystemSoundDebugUtility.SeWepIdTable[j].ID,UISystemSoundDebugUtility.SeWepIdTable[j].name,UISystemSoundDebugUtility.SeWepIdTable[j].fileName);
			index++;
		}


		// Exchange sort by ascending ID over all SETABLE_SIZE entries. From
		// here on, se_, seVol_ and getSeFileName all index this sorted order, not the order of the
		// source tables.
		for( int j2=0; j2<SETABLE_SIZE; j2++ ){
			// Each outer pass leaves the smallest remaining ID in slot j2, so the number of
			// comparisons grows with the square of SETABLE_SIZE.
			for( int k=(j2+1); k<SETABLE_SIZE; k++ ){
				if( SeIdTable[j2].ID>SeIdTable[k].ID ){
					SoundIDTable tmp = SeIdTable[j2];
					SeIdTable[j2] = SeIdTable[k];
					SeIdTable[k] = tmp;
				}
			}
		}

		// 変数初期化
		cursor_ = BTN_BGM;
		bgm_ = 0;
		me_ = 0;
		se_ = 0;
		masterVol_ = 100;
		bgmBusVol_ = 100;
		meBusVol_ = 100;
		seBusVol_ = 100;

		for( j=0; j<34; j++ ){
			bgmVol_[j] = 100;
		}

		for( j=0; j<35; j++ ){
			meVol_[j] = 100;
		}

		for( j=0; j<SETABLE_SIZE; j++ ){
			seVol_[j] = 100;
		}


		// Until the first play, bus and master changes scale from 100.
		bgmNowVol_ = 100;
		meNowVol_ = 100;
		seNowVol_ = 100;


		int	y = 0;


		// ボタン作成
		buttonMake2( BTN_BGM	,"BGM"      ,y              );y+=45;
		buttonMake2( BTN_ME	,"ME"       ,y              );y+=45;
		buttonMake2( BTN_SE	,"SE"       ,y              );y+=45;
		// BTN_BUS_MASTER+1 and +2 equal BTN_BUS_MASTER_L and _R, so these -/+ buttons reach the
		// stepper branches in button().
		buttonMake ( BTN_BUS_MASTER	,0,y,200,40		,"Master"		);buttonMake(BTN_BUS_MASTER+1	,210,y,40,40		,"-" );buttonMake(BTN_BUS_MASTER+2	,260,y,40,40		,"+" );y+=45;
		buttonMake ( BTN_BUS_BGM	,0,y,200,40		,"BGM Bus"		);buttonMake(BTN_BUS_BGM+1		,210,y,40,40		,"-" );buttonMake(BTN_BUS_BGM+2		,260,y,40,40		,"+" );y+=45;
		buttonMake( BTN_BUS_ME	,0,y,200,40		,"ME Bus"		);buttonMake(BTN_BUS_ME+1		,210,y,40,40		,"-" );buttonMake(BTN_BUS_ME+2		,260,y,40,40		,"+" );y+=45;
		buttonMake( BTN_BUS_SE		,0,y,200,40		,"SE Bus"		);buttonMake(BTN_BUS_SE+1		,210,y,40,40		,"-" );buttonMake(BTN_BUS_SE+2		,260,y,40,40		,"+" );y+=50;

		buttonMake( BTN_STOP		,10,y,100,45		,"停止"		);buttonMake(BTN_PLAY		,190,y,100,45		,"再生" );y+=50;




		// パネルのスクロール範囲を設定
		delegate.setViewLayoutParams(scroll,delegate.getFrameSize().x,740);



		// 各種音声停止
		DQSoundManager.getInstance().stopBgm();
		// All channels are stopped so the panel starts silent.
		DQSoundManager.getInstance().stopMe();
		DQSoundManager.getInstance().stopSeAll();


		// First draw fills in the names and volume labels and highlights the BGM row.
		onDraw_();
	}

	/**
	 * ボタンを作成
	 */
	private Button buttonMake( int tag,float x, float y, int w,int h,String str){
		// ボタンを作る
		Button btn = new Button(delegate_.getContext());
		btn.setText(str);
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,14);

		btn.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						button((Button)(view));
					}
				});

		// Every layout value is doubled, so callers work in half-scale units; for example the name
		// button at width 140 and height 40 becomes 280 by 80 pixels.
		delegate_.setViewFrame( btn, x*2,y*2, 2*w,2*h );
		btn.setBackgroundColor( Color.GRAY );
		btn.setTextColor( Color.WHITE );
		// The tag becomes the view ID, which button() and onDraw_ read back with getId() to tell
		// buttons apart.
		btn.setId( tag );
		btn.setAlpha(0.8f);
		scroll.addView( btn );

		btnArray[tag] = btn;

		return btn;
	}

	/**
	 * 種別名・←・サウンド名・→・音量の5ボタンを1行に作成
	 */
	private void buttonMake2( int tag,String title, float y){
		// Creates tags tag to tag+4 in the order button() expects. The name text stays blank until
		// onDraw_ fills it.
		buttonMake(tag   ,0,y,40,40		,title		);
		buttonMake(tag+1 ,45,y,30,40		,"←" );
		buttonMake(tag+2 ,80,y,140,40		,"");
		buttonMake(tag+3 ,225,y,30,40		,"→" );
		buttonMake(tag+4 ,260,y,40,40		,"100" );
	}


	/**
	 * Highlights the five buttons of the cursor row as black on white and shows the rest as white
	 * on gray. Name buttons then get the selected file name, and volume and bus buttons get their
	 * current numbers. Tags 15 and up are never highlighted, because cursor_ is only 0, 5 or 10.
	 */
	private void onDraw_(){

		for( int i=0; i<btnArray.length; i++ ){
			Button btn = btnArray[i];

			int	tag = btn.getId();

			// For example, cursor_ 5 highlights tags 5 to 9, which is the ME row.
			if( (tag>=cursor_) && (tag<=(cursor_+4)) ){
				btn.setTextColor(Color.BLACK);
				btn.setBackgroundColor(Color.WHITE);
			}
			else{
				btn.setTextColor(Color.WHITE);
				btn.setBackgroundColor(Color.GRAY);
			}

			if( tag == BTN_BGM_NAME ){
				String str = UISystemSoundDebugUtility.BgmIdTable[bgm_].fileName;
				btn.setText(str);
			}
			else if( tag == BTN_ME_NAME ){
				String str =  UISystemSoundDebugUtility.MeIdTable[me_].fileName;
				btn.setText(str);
			}
			else if( tag == BTN_SE_NAME ){
				// The SE name comes from the sorted SeIdTable; the BGM and ME names come from the
				// utility tables.
				String str =  SeIdTable[se_].fileName;
				btn.setText(str);
			}
			else if( tag == BTN_BGM_VOLUME ){
				btn.setText( String.format("%d", bgmVol_[bgm_] ));
			}
			else if( tag == BTN_ME_VOLUME ){
				btn.setText( String.format("%d", meVol_[me_] ));
			}
			else if( tag == BTN_SE_VOLUME ){
				btn.setText( String.format("%d", seVol_[se_] ));
			}
			else if( tag == BTN_BUS_MASTER ){
				String str =  String.format("Master:%d", masterVol_);
				btn.setText(str);
			}
			else if( tag == BTN_BUS_BGM ){
				String str =  String.format("BGM Bus:%d", bgmBusVol_);
				btn.setText(str);
			}
			else if( tag == BTN_BUS_ME ){
				String str =  String.format("ME Bus:%d", meBusVol_);
				btn.setText(str);
			}
			else if( tag == BTN_BUS_SE ){
				String str =  String.format("SE Bus:%d", seBusVol_);
				btn.setText(str);
			}
		}

	}

	/**
	 * ボタンクリック
	 * @param btn
	 */
	private void button(Button btn) {
		int	tag = btn.getId();

		// カーソル設定
		if( (BTN_BGM<=tag) && (tag<=BTN_BGM_VOLUME) ){
			cursor_ = BTN_BGM;
		}
		else if( (BTN_ME<=tag) && (tag<=BTN_ME_VOLUME) ){
			cursor_ = BTN_ME;
		}
		else if( (BTN_SE<=tag) && (tag<=BTN_SE_VOLUME) ){
			cursor_ = BTN_SE;
		}

		// 選択肢の移動
		if( (tag==BTN_BGM_L) && (bgm_>0) ){
			bgm_--;
		}
		else if( (tag==BTN_ME_L) && (me_>0) ){
			me_--;
		}
		else if( (tag==BTN_SE_L) && (se_>0) ){
			se_--;
		}
		else if( (tag==BTN_BGM_R) && (bgm_<33) ){
			bgm_++;
		}
		else if( (tag==BTN_ME_R) && (me_<34) ){
			me_++;
		}
		else if( (tag==BTN_SE_R) && (se_<(SETABLE_SIZE-1)) ){
			se_++;
		}
		// 選択肢選択
		else if( tag==BTN_BGM_NAME ){
			openNameDebug(SOUND_BGM);
		}
		else if( tag==BTN_ME_NAME ){
			openNameDebug(SOUND_ME);
		}
		else if( tag==BTN_SE_NAME ){
			openNameDebug(SOUND_SE);
		}
		else if( (tag==BTN_BGM_VOLUME) || (tag==BTN_ME_VOLUME) || (tag==BTN_SE_VOLUME) ){
			openNumDebug(new DebugViewInterface.CallBackObject() {
				@Override
				public void callback(Object obj) { setVolumeStr(obj.toString()); }});
		}
		else if( tag==BTN_BUS_MASTER ){
			openNumDebug(new DebugViewInterface.CallBackObject() {
				@Override
				public void callback(Object obj){ setMasterStr(obj.toString()); }});
		}
		else if( tag==BTN_BUS_MASTER_L ){
			// The steppers keep master and bus levels within 0 to 100, moving one unit per click,
			// and send the new level at once.
			if( masterVol_ > 0 ){
				setMaster(masterVol_-1);
			}
		}
		else if( tag==BTN_BUS_MASTER_R ){
			if( masterVol_ < 100 ){
				setMaster(masterVol_+1);
			}
		}
		else if( tag==BTN_BUS_BGM ){
			openNumDebug(new DebugViewInterface.CallBackObject() {
				@Override
				public void callback(Object obj){ setBGMBusStr(obj.toString()); }});
		}
		else if( tag==BTN_BUS_BGM_L ){
			if( bgmBusVol_ > 0 ){
				setBGMBus(bgmBusVol_-1);
			}
		}
		else if( tag==BTN_BUS_BGM_R ){
			if( bgmBusVol_ < 100 ){
				setBGMBus(bgmBusVol_+1);
			}
		}
		else if( tag==BTN_BUS_ME ){
			openNumDebug(new DebugViewInterface.CallBackObject() {
				@Override
				public void callback(Object obj){ setMEBusStr(obj.toString()); }});
		}
		else if( tag==BTN_BUS_ME_L ){
			if( meBusVol_ > 0 ){
				setMEBus(meBusVol_-1);
			}
		}
		else if( tag==BTN_BUS_ME_R ){
			if( meBusVol_ < 100 ){
				setMEBus(meBusVol_+1);
			}
		}
		else if( tag==BTN_BUS_SE ){
			openNumDebug(new DebugViewInterface.CallBackObject() {
				@Override
				public void callback(Object obj){ setSEBusStr(obj.toString()); }});
		}
		else if( tag==BTN_BUS_SE_L ){
			if( seBusVol_ > 0 ){
				setSEBus(seBusVol_-1);
			}
		}
		else if( tag==BTN_BUS_SE_R ){
			if( seBusVol_ < 100 ){
				setSEBus(seBusVol_+1);
			}
		}
		// 再生
		else if( tag==BTN_PLAY ){
			play();
		}
		// 停止
		else if( tag==BTN_STOP ){
			stop();
		}

		// 描画
		onDraw_();
	}


	/**
	 * 数値入力デバッグ呼び出し
	 */
	private void openNumDebug(final CallBackObject sel){

		// The entered value reaches the callback as an Object and is turned into text with
		// toString before the Str setters parse it.
		UINumDebug dev = new UINumDebug(0,100);
		dev.setCallback(sel);
		dev.setPrevClose(this);

	}

	/**
	 * サウンド選択デバッグ呼び出し
	 */
	private void openNameDebug(final int sel){

		// The picker gets the sound kind constant, and its result arrives as an Integer that is
		// unboxed into setSoundID.
		UISystemSoundSelectDebug dev = new UISystemSoundSelectDebug(sel);
		dev.setCallback(new DebugViewInterface.CallBackObject() {
			@Override
			public void callback(Object obj) { setSoundID((Integer)obj);	}});
		dev.setPrevClose(this);

	}


	/**
	 * 文字列変更：IDを変更する
	 */
	private void setSoundID(int sel){

		// The index is stored as given and is then used as an array index by onDraw_ and play.
		if      ( cursor_==BTN_BGM ) { bgm_ = sel; }
		else if	( cursor_==BTN_ME  ) { me_ = sel; }
		else if	( cursor_==BTN_SE  ) { se_ = sel; }

		onDraw_();
	}


	/**
	 *  音量値文字列変更
	 */
	private void setVolumeStr(final String str){

		// Integer.parseInt throws NumberFormatException on text that is not a whole number, and in
		// that case no volume is changed.
		int set = Integer.parseInt(str);
		setVolume(set);
		onDraw_();
	}

	private void setVolume(int vol)
	{
		// Only values above 100 are clamped. The NowVol fields are not updated here, so a later
		// master or bus change sends a level based on the last play.
		if( vol > 100 ){
			vol = 100;
		}

		if( cursor_==BTN_BGM ){
			bgmVol_[bgm_] = vol;

			// Example: master 80, BGM bus 50 and volume 100 give 0.8 × 1.0 × 50 = 40. The ME and
			// SE formulas order the factors differently but give the same product.
			float set = ((float)masterVol_ / 100.0f) * ((float)vol/100.0f) * bgmBusVol_;
			DQSoundManager.getInstance().setBgmDebugVolume((int)set);
		}
		else if( cursor_==BTN_ME ){
			meVol_[me_] = vol;

			float set = ((float)masterVol_ / 100.0f) * (float)vol * (float)meBusVol_/100.0f;
			DQSoundManager.getInstance().setMeDebugVolume((int)set);
		}
		else if( cursor_==BTN_SE ){
			seVol_[se_] = vol;

			float set = ((float)masterVol_ / 100.0f) * (float)vol * (float)seBusVol_/100.0f;
			DQSoundManager.getInstance().setSeDebugVolume((int)set);
		}
	}

	private void setMasterStr(final String str){

		int set = Integer.parseInt(str);
		setMaster(set);
		onDraw_();
	}

	private void setMaster(int vol)
	{
		// Stored as passed. All three channels are then recomputed from each bus level and the
		// volume captured at the last play.
		masterVol_ = vol;

		float set;

		set = ((float)masterVol_ / 100.0f) * (float)bgmBusVol_ * ((float)bgmNowVol_ / 100.0f);
		DQSoundManager.getInstance().setBgmDebugVolume((int)set);
		set = ((float)masterVol_ / 100.0f) * (float)meBusVol_ * ((float)meNowVol_ / 100.0f);
		DQSoundManager.getInstance().setMeDebugVolume((int)set);
		set = ((float)masterVol_ / 100.0f) * (float)seBusVol_ * ((float)seNowVol_ / 100.0f);
		DQSoundManager.getInstance().setSeDebugVolume((int)set);
	}

	private void setBGMBusStr(final String str){

		int set = Integer.parseInt(str);
		setBGMBus(set);
		onDraw_();
	}

	private void setBGMBus(int vol)
	{
		bgmBusVol_ = vol;

		// Example: master 100, bus 30 and last played volume 50 give 1.0 × 30 × 50 / 100 = 15; the
		// int cast drops any fraction.
		float set = ((float)masterVol_ / 100.0f) * (float)bgmBusVol_ * (float)bgmNowVol_/100.0f;
		DQSoundManager.getInstance().setBgmDebugVolume((int)set);
	}

	private void setMEBusStr(final String str){

		int set = Integer.parseInt(str);
		setMEBus(set);
		onDraw_();
	}

	private void setMEBus(int vol)
	{
		meBusVol_ = vol;

		float set = ((float)masterVol_ / 100.0f) * (float)meBusVol_ * (float)meNowVol_/100.0f;
		DQSoundManager.getInstance().setMeDebugVolume((int)set);
	}

	private void setSEBusStr(final String str){

		int set = Integer.parseInt(str);
		setSEBus(set);
		onDraw_();
	}

	private void setSEBus(int vol)
	{
		seBusVol_ = vol;

		float set = ((float)masterVol_ / 100.0f) * (float)seBusVol_ * (float)seNowVol_/100.0f;

		DQSoundManager.getInstance().setSeDebugVolume((int)set);
	}


	private void play()
	{
		float set;

		if( cursor_==BTN_BGM ){
			// Captures the track volume first so later bus and master changes scale from it.
			// Example: master 100, bus 100 and track 70 give 100 × 0.01 × 100 × 70 × 0.01 = 70.
			// That value is passed to the play call and then set again right after it.
			bgmNowVol_ = bgmVol_[bgm_];
			set = (float)masterVol_ * 0.01f * (float)bgmBusVol_ *(float)bgmNowVol_ * 0.01f;
			DQSoundManager.getInstance().playBgmDebug( UISystemSoundDebugUtility.BgmIdTable[bgm_].name,(int)set );
			DQSoundManager.getInstance().setBgmDebugVolume( (int)set );
		}
		else if( cursor_==BTN_ME ){
			meNowVol_ = meVol_[me_];
			set = (float)masterVol_ * 0.01f * (float)meBusVol_ *(float)meNowVol_ * 0.01f;
			DQSoundManager.getInstance().playMeDebug( UISystemSoundDebugUtility.MeIdTable[me_].name,(int)set );
			DQSoundManager.getInstance().setMeDebugVolume( (int)set );
		}
		else if( cursor_==BTN_SE ){
			seNowVol_ = seVol_[se_];
			set = (float)masterVol_ * 0.01f * (float)seBusVol_ *(float)seNowVol_ * 0.01f;
			// SE plays by the name in the sorted SeIdTable at se_.
			DQSoundManager.getInstance().playSeDebug( SeIdTable[se_].name,(int)set );
			DQSoundManager.getInstance().setSeDebugVolume( (int)set );
		}
	}

	private void stop()
	{
		// Any cursor other than BGM or ME falls to the last branch and stops all SE.
		if( cursor_==BTN_BGM ){
			DQSoundManager.getInstance().stopBgm();
		}
		else if( cursor_==BTN_ME ){
			DQSoundManager.getInstance().stopMe();
		}else{
			DQSoundManager.getInstance().stopSeAll();
		}
	}

	public static String getSeFileName(int sel) {
		// The index is in sorted order. Before any instance has been built, SeIdTable is null and
		// this line throws NullPointerException.
		return SeIdTable[sel].fileName;
	}
}
