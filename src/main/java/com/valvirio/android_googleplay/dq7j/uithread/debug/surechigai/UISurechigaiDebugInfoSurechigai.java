/*
 * Builds a full-screen debug overlay that shows one stored surechigai stone as a column of 17
 * buttons and lets each field be edited. The constructor lays out the buttons, loads stone 0 and
 * calls setTitle. setTitle copies the stone's OtherSurechigaiStone and CommonStoneInfo values into
 * fields and rewrites the labels: all rows for a normal stone, and only rows 0 to 5 for a special
 * one. A tap goes to selectBtn, which opens a word, monster or number picker. The picker's
 * callback writes the chosen value back into the stone and calls setTitle again.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.surechigai;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7LithographNameList;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.CommonStoneInfo;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiMenuUtility;

/**
 * Fields ending in an underscore are caches that setTitle reads from the selected stone. Edits are
 * written to stone_ or info_, never to these caches, and the next setTitle reloads them. The min
 * and max fields are shared by every number picker: each picker method sets them before opening
 * its UINumDebug, and the matching callback reuses them to clamp the input.
 */
public class UISurechigaiDebugInfoSurechigai extends DebugViewInterface {

	// スクロールレイアウト
	private RelativeLayout scroll;
	// ボタン配列
	private Button[] btnArray;  
	// ボタン数
	private int buttonCount_;
	// スクロールレイアウトのx
	private final int scrollLayoutX = 0;
	// スクロールレイアウトのy
	private final int scrollLayoutY = 130;
	
	// ボタンメニューのx座標始めの位置
	private final int  btnFirstPosX  = 20;
	// ボタンメニューのy座標始めの位置
	private final float  btnFirstPosY  = 0;
	// ボタンメニューのy座標のオフセット
	private final int  btnOffsetY   = 45;     
	// ボタンの幅
	private final int btnWidth = 600;    
	// ボタンの高さ
	private final int btnHeight = 80;     
	// ユーザーが入れる前置ワード
	private int frontingWord_;		
	// ユーザーが入れる中間ワード
	private int middleWord_;
	// ユーザーが入れる場所ワード
	private int placeWord_;
	// 出身地の固有性格ワードID
	private int specialWord1Id_;
	// 姿勢の固有性格ワードID
	private int specialWord2Id_;
	// 最小値
	private int min;
	// 最大値
	private int max;
	
	// 場所
	private int homeId_;		
	// 職
	private int jobId_;
	// 姿勢
	private int charaId_;
	// 今の姿
	private int shapeId_;
	// しゃべり
	private int talkId_;
	// 誰タマ
	private int tamerId_;
	// 誰Lnk
	private int leaderNkId_;
	// 誰Lモンスター
	private int leaderMonsterId_;
	
	// アイテムID
	private int itemId_;
	// リーダーモンスターID
	private int monsterId_;
	// サブモンスター１ID
	private int sub1Id_;
	// サブモンスター２ID
	private int sub2Id_;
	// 特殊石版ID
    private int stoneId_;
    // クリア回数
    private int clearCount_;
    // すれちがい回数（通信同士のすれ違い)
    private int surechigaiCount_;
    // 交換回数
    private int tradeCount_; 
    // リーダーモンスターのレベル
    private int leaderLevel_;
    // 配達データフラグ(配信されたデータかどうか)
    private boolean send_;

	// ボーナスエンカウント情報
	private int bonusEncount_;
	
	// 選択されている石板
	private OtherSurechigaiStone stone_;
    // 選択されている石板の共通情報
    private CommonStoneInfo info_; 
	// 石板番号
	private int num_;

	public UISurechigaiDebugInfoSurechigai()
	{
		super(UIApplication.getDelegate().getContext());
		final AppDelegate delegate = UIApplication.getDelegate();
		// The overlay attaches itself to the root view as soon as it is built, so a caller only
		// has to construct it.
		delegate.rootView.addView(this);
		Button clsBtn, backBtn;
		ScrollView scrollView;
		//----
        // ビュー透明度設定
        //----
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Alpha 128 out of 255 gives a half-transparent dark backdrop, so the screen underneath
		// stays faintly visible.
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));
		
		//----
		// 閉じるボタン設定
		//----
		clsBtn = new Button(delegate.getContext());
		clsBtn.setText("閉じる");
		clsBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		clsBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				close((Button)v);
			}
		});
		delegate.setViewFrame(clsBtn, 20, 20, 200, 100);
		// 配置
		addView(clsBtn);
		//----
		// 戻るボタン
		//----
		backBtn = new Button(delegate.getContext());
		backBtn.setText("戻る");
		backBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				returnBtn((Button)v);
			}
		});
		// Placed at x=230, so it sits 10 px to the right of the 200 px wide close button that
		// starts at x=20.
		delegate.setViewFrame(backBtn,  230, 20, 200, 100);
		// 配置
		addView(backBtn);
		//----
        // スクロールの設定
        //----
		scrollView = new ScrollView(delegate.getContext());
		// The scroll area starts at y=130, just below the top buttons, which end at y=120. Its
		// height is the frame height minus 130, so it reaches the bottom of the screen.
		delegate.setViewFrame(scrollView, scrollLayoutX, scrollLayoutY, delegate.getFrameSize().x, delegate.getFrameSize().y - scrollLayoutY);
		// ビューの配置
		addView(scrollView);
		scroll =new RelativeLayout(delegate.getContext());
		// The 900 px height is only provisional; it is replaced at the end of the constructor once
		// the rows are laid out.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		// スクロール領域にレイアウト配置
		scrollView.addView(scroll);
		//## 変数初期化
		num_ = 0;
		// ユーザーが入れる前置ワード
		frontingWord_ = 0;
		// ユーザーが入れる中間ワード
		middleWord_ = 0;
		// ユーザーが入れる場所ワード
		placeWord_ = 0;
		// 出身地の固有性格ワードID
		specialWord1Id_ = 0;
		// 姿勢の固有性格ワードID
		specialWord2Id_ = 0;
		// 場所
		homeId_ = 0;
		// 職
		jobId_ = 0;
		// 姿勢
		charaId_ = 0;
		// 今の姿
		shapeId_ = 0;
		// しゃべり
		talkId_ = 0;
		// 誰タマ
		tamerId_ = 0;
		// 誰Lnk
		leaderNkId_ = 0;
		// 誰Lモンスター
		leaderMonsterId_ = 0;
		// アイテムID
		itemId_ = 0;
		// モンスターID
		monsterId_ = 0;
		// サブモンスター１ID
		sub1Id_ = 0;
		// サブモンスター２ID
		sub2Id_ = 0;
		// 特殊石版ID
		stoneId_ = 0;
		// クリア回数
		clearCount_ = 0;
		// すれちがい回数（通信同士のすれ違い)
		surechigaiCount_ = 0;
		// 交換回数
		tradeCount_ = 0;
		// リーダーモンスターのレベル
		leaderLevel_ = 0;
		// 配達データフラグ(配信されたデータかどうか)
		send_ = false;
		// num_を０に
		num_ = 0;
		// 選択中の石板
        stone_ = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(num_);
        // 石板の共通情報
        info_ = stone_.getCommonStoneInfo();
		// ボーナスエンカウント
		bonusEncount_ = 0;
		//## ボタン数
		buttonCount_ = 17;
		//## ボタン配列作成
		btnArray = new Button[buttonCount_]; 
		//# ボタン設置
        //ボタンの座標
        float x , y;
		
		for(int i = 0 ; i < buttonCount_ ; i++)
		{
			//## ボタン初期化
			Button btn; 
			btn = new Button(delegate.getContext());
			// The view id is the row index; selectBtn switches on it to decide which field the row
			// edits.
			btn.setId(i);
			btn.setGravity(Gravity.LEFT);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			//## 座標の決定
			x = btnFirstPosX;
			// Rows are 90 px apart (45 doubled) and 80 px tall, which leaves a 10 px gap. For
			// example, row 3 starts at y=270 and row 16 ends at 16*90+80=1520.
			y = btnFirstPosY + ((btnOffsetY * i) * 2 );
			delegate.setViewFrame(btn, x, y, btnWidth, btnHeight);
			btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					selectBtn((Button)v);
				}
			});
			scroll.addView(btn);
			//## 配列にボタンを格納
			btnArray[i] = btn;
		}
		
		// The content height becomes 17*45*2=1530 px, just past the bottom of the last row, so
		// every row can be scrolled into view.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, buttonCount_ * btnOffsetY * 2);
		
		//----
		// ラベル名前表示
		//----
		setTitle();
	}
	// ------------ 
	// 概要		: ページのタイトルセット
	// -----------
	private void setTitle()
	{
		// マクロ
	    MacroVariable mv = new MacroVariable();
		// The four labels are indexed by bonusEncount_. The picker for row 11 limits that value to
		// 0..3, one index per label.
		String bonusEncountTag[] = {"なし" , "メタルスライム" , "はぐれメタル", "プラチナキング"};
		//　タイトル
		btnArray[0].setText(String.format("石板番号:%d", num_));
		// 削除
		btnArray[1].setText("この石板を削除する");
		// Every field is reread on each call, so labels shown after a callback reflect the value
		// that was just written.
		frontingWord_ = info_.frontingWord_();
		middleWord_ =	info_.middleWord_();	
		// The stone stores companion nickname IDs. They are converted to monster IDs for the
		// monster text and for the word picker, which selectBtn feeds with sub1Id_ and monsterId_.
		monsterId_ = LevelDataUtility.getMonsterIDFromNicknameID(info_.monsterNkId_());		// リーダーモンスターnk
		sub1Id_ = LevelDataUtility.getMonsterIDFromNicknameID(info_.sub1NkId_()); 		// サブモンスター１nk
		sub2Id_ = LevelDataUtility.getMonsterIDFromNicknameID(info_.sub2NkId_());			// サブモンスター２nk
		stoneId_ = info_.specialStoneId_();			// 特殊石版
		clearCount_ = info_.clearCount_();		// クリア回数
		surechigaiCount_ = info_.surechigaiCount_();		// すれちがい回数（通信同士のすれ違い)
		tradeCount_ = info_.tradeCount_();		// 交換回数
		leaderLevel_ = info_.leaderLevel_();		// リーダーモンスターのレベル
		// すれ違いボーナス
		bonusEncount_ = info_.bonusEncount_();
		//個人性格情報を取得する
		specialWord1Id_ = stone_.getSpecialWord1Id();
		specialWord2Id_ = stone_.getSpecialWord2Id();
		// 最初の見つけたユーザー情報取得
		homeId_ = info_.finderHomeId_();		// 場所
		jobId_ = info_.finderJobId_();			// 職
		charaId_ = info_.finderCharaId_();		// 姿勢
		shapeId_ = stone_.getSenderShapeId();		// 今の姿
		talkId_ = stone_.getSenderTalkId();			// しゃべり
		tamerId_ = stone_.getSpecialTamerNkId();			// 特殊性格誰タマ
		leaderNkId_ = stone_.getSpecialLeaderNkId();			// 特殊性格誰Lnk
		leaderMonsterId_ = stone_.getSpecialLeaderMonsterId();		// 特殊性格誰Lモンスター
		itemId_ = info_.itemId_();	
		// 石板名設定
		SurechigaiMenuUtility.setSurechigaiStoneNameFromWord(num_);
		// 通常石板は全項目を表示し、特殊石板は特殊石板IDと回数のみ表示
		if(stoneId_ == 0 )
		{
			// A previously shown special stone may have hidden rows 6 and up, so they are made
			// visible again here. Rows 0 to 5 are never hidden.
			for(int i = 6 ; i < buttonCount_; i++)
			{
				btnArray[i].setVisibility(View.VISIBLE);
			}
			// 前置ワード
			mv.Set(970000, frontingWord_);
			btnArray[2].setText(String.format("前置ワード:%s", mv.GetText()));
			//　中間ワード
			mv.Set(970000, middleWord_);
			btnArray[3].setText(String.format("中間ワード:%s", mv.GetText()));
			// リーダーモンスター
			mv.Set(928000, monsterId_);
			btnArray[4].setText(String.format("リーダーモンスター:%s", mv.GetText() ));
			// サブモンスター1
			mv.Set(928000, sub1Id_);
			btnArray[5].setText(String.format("おとも1:%s", mv.GetText()));
			// サブモンスター2
			mv.Set(928000, sub2Id_);
			btnArray[6].setText(String.format("おとも2:%s", mv.GetText()));
			// クリア回数
			btnArray[7].setText(String.format("クリア回数:%d", clearCount_));
			// すれちがい回数
			btnArray[8].setText(String.format("すれちがい回数:%d", surechigaiCount_));
			// 交換回数
			btnArray[9].setText(String.format("交換回数:%d", tradeCount_));
			// リーダーレベル
			btnArray[10].setText(String.format("リーダーモンスターレベル:%d", leaderLevel_));
			// ボーナスエンカウント
			btnArray[11].setText(String.format("ボーナスエンカウント:%s", bonusEncountTag[bonusEncount_]));
			// 場所
			mv.Set(950000, homeId_);
			btnArray[12].setText(String.format("出身地:%s", mv.GetText()));
			// 職業
			mv.Set(952000, jobId_);
			btnArray[13].setText(String.format("かたがき:%s", mv.GetText()));
			// 性格
			mv.Set(954000, charaId_);
			btnArray[14].setText(String.format("性格:%s", mv.GetText()));
			// 今の姿
			mv.Set(958000, shapeId_);
			btnArray[15].setText(String.format("仮の姿:%s", mv.GetText()));
			// しゃべり方
			mv.Set(960000, talkId_);
			btnArray[16].setText(String.format("しゃべり方:%s", mv.GetText()));
		}
		else
		{
			// 特殊石板のID
			btnArray[2].setText(String.format("特殊石板ID:%d", stoneId_));
			// クリア回数
			btnArray[3].setText(String.format("クリア回数:%d", clearCount_));
			// すれちがい回数
			btnArray[4].setText(String.format("すれちがい回数:%d", surechigaiCount_));
			// 交換回数
			btnArray[5].setText(String.format("交換回数:%d", tradeCount_));
			// Rows 6 to 16 are hidden; they keep the labels of the last normal stone shown.
			for(int i = 6 ; i < buttonCount_; i++)
			{
			// 残りのボタンは非表示
				btnArray[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	// ------------
	// 概要		:選択されたときのイベント
	//参照		:ボタン
	// -----------
	private void selectBtn(Button button)
	{
		int idx;
		idx = button.getId();
		// Branches on stoneId_ as cached by the last setTitle, so a given row id edits a different
		// field per stone kind. For example, id 3 opens the middle-word picker on a normal stone
		// but the clear-count picker on a special one.
		if(stoneId_ == 0)
		{
			switch(idx)
			{
			//　番号変更
				case 0: 
					stoneNum();
					break;
			// 削除
				case 1: 
					deleteStone();
					break;
			// 	前置ワード(サブモンスター１を参照)
				case 2:
				{
					// Passes the first companion's monster ID, which pairs with sub1, where
					// changing that companion rerolls the fronting word. Case 3 differs only in
					// passing 1 and the leader's ID.
					UISurechigaiDebugLitWord dev = new UISurechigaiDebugLitWord(0, sub1Id_);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							fronting((Integer)obj);
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				}
				break;
			// 中間ワード(リーダーモンスターを参照)
				case 3:
				{
					UISurechigaiDebugLitWord dev = new UISurechigaiDebugLitWord(1, monsterId_);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							middle((Integer)obj);
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				}
				break;
			// リーダーモンスター
				case 4:
				{
					// Picks a monster ID; leaderMonster stores it and rerolls the middle word.
					UISurechigaiDebugMonsterID dev = new UISurechigaiDebugMonsterID();
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							leaderMonster((Integer)obj);
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				}
				break;
			// サブモンスター１
				case 5:
				{
					UISurechigaiDebugMonsterID dev = new UISurechigaiDebugMonsterID();
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							sub1((Integer)obj);
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				}
				break;
			// サブモンスター２
				case 6:
				{
					UISurechigaiDebugMonsterID dev = new UISurechigaiDebugMonsterID();
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							sub2((Integer)obj);
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				}
				break;
			// クリア回数
				case 7:
					clearCountBtn();
					break;
			// すれちがい回数（通信同士のすれ違い)
				case 8:
					surechigaiBtn();
					break;
			// 交換回数
				case 9:
					tradeBtn();
					break;
			// リーダーモンスターのレベル
			case 10:
					min = 0;
					max = 99;
					// Leader level is limited to 0..99, and level clamps to 99 once more.
					UINumDebug dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							level(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// ボーナスエンカウント
			case 11:
					min = 0;
					max = 3;
					// The dev declared in case 10 is reused, since all cases of a switch share one
					// scope.
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							bonus(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// 場所
			case 12:
					homeBtn();
					break;
			// 職業
			case 13:
					jobBtn();
					break;
			// 性格
			case 14:
					charaBtn();
					break;
			// 今の姿
			case 15:
					shapeBtn();
					break;
			// しゃべり方
			case 16:
					talkBtn();
					break;
			
			}	
		}
		else
		{
			switch(idx)
			{
			//　番号変更
				case 0: 
					stoneNum();
					break;
			// 	削除
				case 1: 
					deleteStone();
					break;
			// 	特殊石板ID
				case 2:
					// The special-stone ID picker starts at 1, so this screen can never set a
					// special stone back to 0, which marks a normal stone.
					min = 1;
					max = 510;
					UINumDebug dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							stoneId(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
				//クリア回数										
			case 3:
					clearCountBtn();
					break;
			// すれちがい回数（通信同士のすれ違い)
			case 4:
					surechigaiBtn();
					break;
			// 交換回数
			case 5:
					tradeBtn();
					break;
			// 出身地の固有性格ワード
			case 6:
					min = 1;
					max = 199;
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							spWord1(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// 姿勢の固有性格ワード
			case 7:
					min = 1;
					max = 199;
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							spWord2(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// 場所
			case 8:
					homeBtn();
					break;
			// 職業
			case 9:
					jobBtn();
					break;
			// 性格
			case 10:
					charaBtn();
					break;
			// 今の姿
			case 11:
					shapeBtn();
					break;
			// しゃべり方
			case 12:
					talkBtn();
					break;
			// 誰タマ
			case 13:
					min = 1;
					max = 111;
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							tamer(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// 誰NK
			case 14:
					min = 1;
					max = 111;
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							spLeaderNk(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// リーダーモンスタ
			case 15:
					min = 1;
					max = 600;
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							spLeaderMonsId(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
				break;
			// もらえるアイテムID
			case 16:
					min = 0;
					max = 660;
					dev = new UINumDebug(min , max);
					dev.setCallback(new CallBackObject() {
						@Override
						public void callback(Object obj) {
							itemId(obj.toString());
						}
					});
					// 閉じたときに戻るラベル設定
					dev.setPrevClose(this);
					break;
			}
		}
	}
	// ------------ 
	// 概要		: レベル編集
	// -----------
	private void level(String str)
	{
		// 入力された値を取得
		int val;
		// getValue uses the min and max set when the picker opened. The extra cap keeps the value
		// at most 99 before it is narrowed to short.
		val = UINumDebug.getValue(str , min , max);
		if(val > 99)
		{
			val = 99;
		}
		info_.setLeaderLevel_((short)val);
		// タイトル
		setTitle();
	}
	// ------------ 
	// 概要		: 石板番号の選択
	// -----------
	private void stoneNum()
	{
		min = 0;
		// The valid indexes run from 0 to count-1; for example, 5 stones allow 0..4.
		max = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount() - 1;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				num(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------ 
	// 概要		: 石板番号の設定
	// -----------
	private void num(String str)
	{
		// 入力された値を取得
		num_ = UINumDebug.getValue(str , min , max);
        // The stone and its common info must be reloaded before setTitle, otherwise the labels
        // would keep showing the previous stone.
        stone_ = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(num_);
        // 石板の共通情報
        info_ = stone_.getCommonStoneInfo();
		// タイトル
		setTitle();
	}
	// ------------ 
	// 概要		: 石板の削除
	// -----------
	private void deleteStone()
	{
		// すれちがい石板を削除
		GlobalStatus.getSurechigaiStatus().SurechigaiStoneDelete(num_);
		((UISurechigaiDebugView)getPrev()).setTitle();
		// 親メニューに戻る
		returnBtn(null);
	}
	// ------------ 
	// 概要		:リーダーモンスター編集
	// -----------
	private void leaderMonster(int data)
	{
		// リーダーモンスター
		info_.setMonsterNkId_(LevelDataUtility.getNicknameIDFromMonsterID(data, 0));
		// 自動的に中間ワードをランダムで決める
		info_.setMiddleWord_(getMiddleWordAtRandom(data));
		// タイトル
		setTitle();
	}
	// ------------ 
	// 概要		:サブ１編集
	// -----------
	private void sub1(int data)
	{
		// サブ１モンスター
		info_.setSub1NkId_(LevelDataUtility.getNicknameIDFromMonsterID(data, 0));
		// 自動的に前置ワードをランダムで決める
		info_.setFrontingWord_(getFrontingWordAtRandom(data));
		setTitle();
	}
	// ------------ 
	// 概要		:サブ２編集
	// -----------
	private void sub2(int data)
	{
		// サブ２モンスター
		info_.setSub2NkId_(LevelDataUtility.getNicknameIDFromMonsterID(data, 0));
		setTitle();
	}
	// ------------
	// 概要		:クリア回数入力ボタン
	// -----------
	private void clearCountBtn()
	{
		min = 0;
		// Clear counts are limited to 0..999.
		max = 999;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				clearCount(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:クリア回数
	// -----------
	private void clearCount(String str)
	{
		// 入力された値を取得
		int val;
		// The value is clamped with the min and max set by clearCountBtn when the picker opened.
		val = UINumDebug.getValue(str , min , max);
		// 設定
		info_.setClearCount_(val);
		// タイトル
		setTitle();
	}
	// ------------
	// 概要		:すれ違い回数ボタン
	// -----------
	private void surechigaiBtn()
	{
		min = 0;
		// Surechigai counts are limited to 0..9999.
		max = 9999;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				surechigai(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:すれちがい回数（通信同士のすれ違い)
	// -----------
	private void surechigai(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// 設定
		info_.setSurechigaiCount_(val);
		// タイトル
		setTitle();
	}
	// ------------
	// 概要		:交換回数入力ボタン
	// -----------
	private void tradeBtn()
	{
		min = 0;
		// Trade counts share the 0..9999 range.
		max = 9999;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				trade(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:交換回数
	// -----------
	private void trade(String str)
	{
		int val;
		// 入力された値を取得
		val = UINumDebug.getValue(str , min , max);
		// 設定
		info_.setTradeCount_(val);
		setTitle();
	}
	// ------------
	// 概要		:ボーナスエンカウント
	// -----------
	private void bonus(String str)
	{
		int val;
		// 入力された値を取得
		val = UINumDebug.getValue(str, min, max);
		// 設定
		info_.setBonusEncount_((short)val);
		setTitle();
	}
	// ------------ 
	// 概要		: 前置ワード編集
	// -----------
	private void fronting(int data)
	{
		// 前置はサブモンスターのワードから
		info_.setFrontingWord_(data);
		setTitle();
	}
	// ------------ 
	// 概要		: 中間ワード
	// -----------
	private void middle(int data)
	{
		// data is the word ID returned by the word picker opened from row 3. A later leader change
		// will replace it with a random one.
		info_.setMiddleWord_(data);
		setTitle();
	}
	// ------------ 
	// 概要		: 最初に石板を見つけたユーザーの出身地
	// -----------
	private void homeBtn()
	{
		// 出身地は1～64
		min = 1;
		max = 64;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				home(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:出身地の設定
	// -----------
	private void home(String str)
	{
		int val;
		// 入力された値を取得
		val = UINumDebug.getValue(str , min , max);
		// Finder data goes to the common info. The 1..64 range fits in a byte without wrapping.
		info_.setFinderHomeId_((byte)val);
		setTitle();
	}
	// ------------ 
	// 概要		: 最初に石板を見つけたユーザーの職業
	// -----------
	private void jobBtn()
	{
		min = 1;
		max = 64;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				job(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:職業の設定
	// -----------
	private void job(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// The job ID uses the same 1..64 range and byte narrowing as the home ID.
		info_.setFinderJobId_((byte)val);
		setTitle();
	}
	// ------------ 
	// 概要		: 最初に石板を見つけたユーザーの姿勢
	// -----------
	private void charaBtn()
	{
		min = 1;
		max = 64;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				chara(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:姿勢の設定
	// -----------
	private void chara(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// The finder's character ID also lies in 1..64 and fits in a byte.
		info_.setFinderCharaId_((byte)val);
		setTitle();
	}
	// ------------ 
	// 概要		: 石版を送信したユーザーの今の姿
	// -----------
	private void shapeBtn()
	{
		min = 1;
		max = 64;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				shape(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:今の姿
	// -----------
	private void shape(String str)
	{
	// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// Sender data is written to stone_ itself, not to the common info that holds the finder
		// data.
		stone_.setSenderShapeId((byte)val);
		setTitle();
	}
	// ------------ 
	// 概要		: 石版を送信したユーザーのしゃべり
	// -----------
	private void talkBtn()
	{
		// しゃべりは1～32
		min = 1;
		max = 32;
		UINumDebug dev = new UINumDebug(min , max);
		dev.setCallback(new CallBackObject() {
			@Override
			public void callback(Object obj) {
				talk(obj.toString());
			}
		});
		// 閉じたときに戻るラベル設定
		dev.setPrevClose(this);
	}
	// ------------
	// 概要		:しゃべり方
	// -----------
	private void talk(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// Talk IDs are 1..32, well within byte range.
		stone_.setSenderTalkId((byte)val);
		setTitle();
	}
	// ------------
	// 概要		:特殊石板ID
	// -----------
	private void stoneId(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// A nonzero ID here switches setTitle and selectBtn to the special-stone layout on the
		// next refresh.
		info_.setSpecialStoneId_(val);
		setTitle();
	}
	//---------------
	// 概要		:出身地の固有性格ワード
	// ----------
	private void spWord1(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// The 1..199 range fits in a short without loss.
		stone_.setSpecialWord1Id((short)val);
		setTitle();
	}
	//---------------
	// 概要		:姿勢の固有性格ワード
	// ----------
	private void spWord2(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// Same 1..199 range as the first special word, narrowed to short.
		stone_.setSpecialWord2Id((short)val);
		setTitle();
	}
	//--------------
	// 概要		:特殊性格誰タマ
	// ----------
	private void tamer(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// Values are limited to 1..111 before the narrowing to short.
		stone_.setSpecialTamerNkId((short)val);
		setTitle();
	}
	//-------------
	// 概要		:特殊性格誰リーダーnk
	// ----------
	private void spLeaderNk(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// Values are limited to 1..111, like the tamer ID.
		stone_.setSpecialLeaderNkId((short)val);
		setTitle();
	}
	//-------------
	// 概要		:特殊性格誰リーダーモンスター
	// ----------
	private void spLeaderMonsId(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str , min , max);
		// Stored as int; the picker limits it to 1..600.
		stone_.setSpecialLeaderMonsterId(val);
		setTitle();
	}
	//-------------
	// 概要		:もらえるアイテムID
	// ----------
	private void itemId(String str)
	{
		// 入力された値を取得
		int val;
		val = UINumDebug.getValue(str, min, max);
		// Item IDs are 0..660 and stored as int.
		info_.setItemId_(val);
		setTitle();
	}
	//---------------
	// 概要		:指定したモンスターから中間ワードIDをランダムに抽出する
	// @param data	モンスターID
	// @return	中間ワードのID
	// ----------
	private int getMiddleWordAtRandom(int data)
	{
		int wordId;
		int n = 0;
		// ランダムな値を取得
		n = math.Rand.rand(3);
		// Case 0 picks slot 1, case 1 picks slot 2, and any other value falls to slot 3.
		switch(n)
		{
		case 0:
			wordId = DQ7LithographNameList.getRecord(data).getMiddleWordId1();
			break;
		case 1:
			wordId = DQ7LithographNameList.getRecord(data).getMiddleWordId2();
			break;
		default:
			wordId = DQ7LithographNameList.getRecord(data).getMiddleWordId3();
			break;
		}
		// An empty slot (0) falls back to slot 1. For example, if the roll gives slot 3 and that
		// slot holds 0, slot 1 is returned; if slot 1 is also 0, the result is 0.
		if(wordId == 0 )
		{
			wordId = DQ7LithographNameList.getRecord(data).getMiddleWordId1();
		}
		return wordId;
	}
	//---------------
	// 概要			:指定したモンスターから前置ワードIDをランダムに抽出する
	// @param	data モンスターID
	// @return		前置ワードID
	// ----------
	private int getFrontingWordAtRandom(int data)
	{
		int wordId;
		int n = 0 ;
		// ランダムな値を取得
		n = math.Rand.rand(3);
		// Same slot mapping as getMiddleWordAtRandom, but applied to the fronting-word slots.
		switch(n)
		{
		case 0:
			wordId = DQ7LithographNameList.getRecord(data).getFrontingWordId1();
			break;
		case 1:
			wordId = DQ7LithographNameList.getRecord(data).getFrontingWordId2();
			break;
		default:
			wordId = DQ7LithographNameList.getRecord(data).getFrontingWordId3();
			break;
		}
		// An empty slot falls back to slot 1, so a monster with only its first fronting word
		// filled always gets that word.
		if(wordId == 0 )
		{
			wordId = DQ7LithographNameList.getRecord(data).getFrontingWordId1();
		}
		return wordId;
	}
}
