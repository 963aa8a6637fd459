/*
 * Drives the menu for the current puzzle pedestal. If the pedestal is completed, it lists the
 * pedestal's facility names and titles the button for moving; otherwise it shows the held stones
 * and titles it for placing. setup(ViewController) only resets fields, and Open builds the Android
 * views lazily on first use and registers a back-key handler that Close removes. Button presses
 * and the back key feed onResult. Placing runs as a fade-out then a fade-in, both polled by
 * onUpdate, which finally sets the puzzle status and raises ret_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

//
//フィールド上の石版を「置く動き」と「動かす動き」の両方を受け持つ。
//
public class PuzzleControlMenu extends MemBase_Object {
    private FrameLayout menuView;
    private AppDelegate delegate;

    // 小窓群
    private ArrayList<ConnectionWindowView> windowArray;

    // window間の線を作成する
    private CreateWindowLine lineCreater;

    private BitmapFontLabel name_;
    private BitmapFontButton button_;

    private ArrayList<BitmapFontLabel> labelArray;
    private ArrayList<ImageView> texArray;

    private final int TEX_ARRAY_MAX = 10;

    private boolean fadeIn_;
    private boolean fadeOut_;

    /**
     * Set true when the menu ends by placing or moving; setup and onOpen reset it to false.
     */
    public boolean ret_;

    private boolean open_;
    /**
     * False until the private setup() has built the views. Open checks it to build them only once,
     * and Close checks it because menuView is still null before then.
     */
    boolean isSetupMenu;

    // ライフサイクル

    public void Open() {
        if (isSetupMenu == false)
            setup();

        onOpen();
        open_ = true;

        // The back key is routed through Button(null), which becomes a cancel via onResult(2).
        // This handler stays pushed until Close pops it, so each Open must be paired with one
        // Close.
        AppBackKey.pushCallBack(new PushButton() {

            @Override
            public void pushed(BitmapFontButton button) {
                Button(null);
            }
        });
    }

    public void Close() {
        AppBackKey.popCallBack();

        if (isSetupMenu)
            onClose();
        open_ = false;
    }

    public boolean isOpen() {
        return open_;
    }

    // ボタン機能
    public void Button(BitmapFontButton button) {
        // Results go to the shared g_PuzzleControlMenu instance rather than to this object. A null
        // button and tag 0 both cancel, and tag 1 places or moves.
        if (button == null)
            menu.puzzle.g_PuzzleControlMenu.onResult(2);
        else
            switch (button.tag) {
                case 0: // 戻る
                    menu.puzzle.g_PuzzleControlMenu.onResult(2);
                    break;
                case 1: // 置く、移動
                    menu.puzzle.g_PuzzleControlMenu.onResult(1);
                    break;
                default:
                    break;
            }
    }

    /**
     * Only resets the flags and allocates the line helper and the lists; the views are built by
     * the private setup() on the first Open.
     */
    public void setup(ViewController v_c) {
        isSetupMenu = false;
        open_ = false;
        lineCreater = new CreateWindowLine();
        labelArray = new ArrayList<BitmapFontLabel>();
        texArray = new ArrayList<ImageView>();
    }

    private void setup() {
        isSetupMenu = true;
        delegate = UIApplication.getDelegate();
        menuView = new FrameLayout(delegate.getContext());
        // The menu covers the whole frame and is added to the delegate's root view once; later
        // opens only toggle its visibility.
        delegate.setViewFrame(menuView, 0, 0, delegate.getFrameSize().x, delegate.getFrameSize().y);
        delegate.rootView.addView(menuView);
        // Every y position below is an offset from full_height, so the layout hugs the bottom
        // edge. The command strip sits at full_height-400, the info panel 56 lower at -344, and
        // the 96-high button windows at -96.
        int full_height = delegate.getFrameSize().y;

        //
        // window
        //
        ConnectionWindowView w_command =
                ConnectionWindowView.initWithFrame(6, full_height - 400, 628, 56);

        ConnectionWindowView w_command_info =
                ConnectionWindowView.initWithFrame(6, full_height - 344, 628, 248);

        // 右
        ConnectionWindowView w_escape =
                ConnectionWindowView.initWithFrame(538, full_height - 96, 96, 96);
        ConnectionWindowView w_put =
                ConnectionWindowView.initWithFrame(398, full_height - 96, 140, 96);

        windowArray =
                new ArrayList<ConnectionWindowView>(Arrays.asList(w_command, w_command_info,
                        w_escape, w_put));

        // 小窓 list を親フレーム上に作成
        menuView.addView(ConnectionWindowView.createWindowFrame(windowArray));
        // 小窓 list に合わせて線作成
        lineCreater.createWindowLine(menuView, windowArray);
        
		//コマンドラベル（2列×4行）
		for(int i = 0; i < 8; i++)
		{
			// Two columns by four rows, with i%2 picking the column and i/2 the row. So i = 0 sits
			// at x 40, y full_height-328, i = 1 at x 330, and i = 2 drops 56 to full_height-272.
			// onOpen indexes labelArray in this order, one label per facility.
			UIMaker.makeLabelWithRect(2*(20+(i%2)*145), full_height-2*(164-28*(i/2)), 290, 56, menuView, labelArray, "").setFontHAlignment(0);
		}
		
		//テクスチャリスト
		for(int i = 0; i<TEX_ARRAY_MAX; i++){
			ImageView imageview = delegate.createImageView(R.drawable.is501_menu);
			// Five per row, 128 apart: i = 0 lands at x 6, y full_height-344, i = 4 at x 518, and
			// i = 5 starts a second row 128 lower at full_height-216. All images start hidden
			// until onOpen fills them with held stones.
			delegate.setViewFrame(imageview, 2*(3+(i%5)*64), full_height-2*(172-(i/5)*64), 128, 128);
			menuView.addView(imageview);
			texArray.add(imageview);
			imageview.setVisibility(View.INVISIBLE);
		}

		int label_l = 6;
		int label_w = 628;
		name_ = UIMaker.makeLabelWithRect(label_l, full_height-386, label_w, 56, menuView, null, "");
		name_.setFontHAlignment(1);
		
		//ボタン
		button_ = UIMaker.makeButtonWithRect(402, full_height-92, 132, 88, menuView, null, "s");		
		// Tag 1 routes to the place/move result in Button; the button's title is replaced on each
		// open.
		button_.tag = 1;
		button_.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton button) {
				Button(button);
			}
		});
		
		BitmapFontButton button2 = UIMaker.makeReturnButtonWithView(menuView, null, 546, full_height-88);
		button2.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton button) {
				Button(button);
			}
		});
		// Tag 0 makes the return button cancel, the same way the back key does.
		button2.tag = 0;

		
		//開くまでは非表示にしておく
		menuView.setVisibility(View.INVISIBLE);
		
		//フラグの初期化
		fadeIn_ = false;
		fadeOut_ = false;
		ret_ = false;
    }

    public void onOpen()
	{
        // Marks cancelling as allowed; onResult(2) checks this before stepping the puzzle status
        // back.
        GlobalStatus.getPuzzleStatus().setStoneControlCancel(true);

        menuView.setVisibility(View.VISIBLE);

		//フラグの初期化
        ret_ = false;
		fadeIn_ = false;
		fadeOut_ = false;
		
		// Clears every label and hides every stone image left from the previous open, because the
		// two branches below fill different widgets.
		for(int i = 0; i<8 ; i++){
			labelArray.get(i).setText("");
			labelArray.get(i).drawLabel();
		}
		for(int i = 0; i<TEX_ARRAY_MAX ; i++){
			texArray.get(i).setVisibility(View.INVISIBLE);
		}
		//置かれている石版を読み込む
		if(GlobalStatus.getPuzzleStatus().completed(GlobalStatus.getPuzzleStatus().getPedestal()))
		{
			//置かれている石版の時のコマンドラベル
			WordStringObject word = new WordStringObject();
			
			//コマンド [移動]
			word.SetMenuListIDwithMACRO(920926);
			name_.setText(word.Get());
			name_.drawLabel();
			button_.setTitle("移動");
			
			// The facility list comes from the DQ7StoneJump record of the current pedestal. Its
			// six flag fields and six menu-index fields are gathered into parallel arrays, so
			// getFacilityCount must not exceed 6.
			int dest_index = GlobalStatus.getPuzzleStatus().getPedestal();
            int dest_count = DQ7StoneJump.getRecord(dest_index).getFacilityCount();
			long []dest_flag = {DQ7StoneJump.getRecord(dest_index).getFacilityOpenFlag1()
                                ,DQ7StoneJump.getRecord(dest_index).getFacilityOpenFlag2()
                                ,DQ7StoneJump.getRecord(dest_index).getFacilityOpenFlag3()
                                ,DQ7StoneJump.getRecord(dest_index).getFacilityOpenFlag4()
                                ,DQ7StoneJump.getRecord(dest_index).getFacilityOpenFlag5()
                                ,DQ7StoneJump.getRecord(dest_index).getFacilityOpenFlag6()};
			long []dest_menuindex = {DQ7StoneJump.getRecord(dest_index).getFacilityMenuIndex1()
                                    ,DQ7StoneJump.getRecord(dest_index).getFacilityMenuIndex2()
                                    ,DQ7StoneJump.getRecord(dest_index).getFacilityMenuIndex3()
                                    ,DQ7StoneJump.getRecord(dest_index).getFacilityMenuIndex4()
                                    ,DQ7StoneJump.getRecord(dest_index).getFacilityMenuIndex5()
                                    ,DQ7StoneJump.getRecord(dest_index).getFacilityMenuIndex6()};
			for(int i = 0; i<dest_count; i++){
                int n;
				//まずフラグが開通しているかどうか
				if(GlobalStatus.getGameFlag().check(0, (int)dest_flag[i]))
				{
					//開通しているなら施設名を取得して表示
					n = (int)(934000L+dest_menuindex[i]);
					word.SetMenuListIDwithMACRO(n);
					labelArray.get(i).setText(word.Get());
					labelArray.get(i).drawLabel();
				}
				else
				{
					//開通していない場合のメッセージ
					n = 920928;
					word.SetMenuListIDwithMACRO(n);
					labelArray.get(i).setText(word.Get());
					labelArray.get(i).drawLabel();	
				}
			}
			
			
			//行き先ウィンドウを開く
			menu.puzzle.g_PuzzleDestinationAreaWindow.Open();
			//見出しを一番前に出す
			menuView.bringToFront();
		}
		else{ //持っている石版
			//持っている石版のリストのときのコマンドラベル
			name_.setText("持っている石版");
            name_.drawLabel();
			button_.setTitle("置く");
			
			// Shows one image per held stone, in index order, up to TEX_ARRAY_MAX. The stone ID is
			// stored as the view's tag so that onUpdate can read it back when placing.
			int size =  GlobalStatus.getPuzzleStatus().getCurrentStoneCount();
			for(int i = 0; i<size; i++){
				//持っている石版のstone_idの取得
				int stone_id = GlobalStatus.getPuzzleStatus().getCurrentStoneID(i);

				//画像の貼りつけ（石版IDの501からの連番で画像リソースを選ぶ）
				texArray.get(i).setImageBitmap(delegate.createBitmap(2130837604 + (stone_id-501)));
				texArray.get(i).setVisibility(View.VISIBLE);
				texArray.get(i).setTag(stone_id);
			}
		}
    }

    /**
     * Hides this menu and always closes the destination window too, even when the held-stone
     * branch never opened it; that window's Close skips its own hide until its views exist.
     */
    public void onClose()
	{
		//自分自身のviewを隠す
        menuView.setVisibility(View.INVISIBLE);
		
    	//行き先ウィンドウを閉じる
        menu.puzzle.g_PuzzleDestinationAreaWindow.Close();
	}

	public void onDraw()
	{
	}
	public void onUpdate()
	{
		// First stage of placing: once the fade-out started by onResult(1) ends, a 15-frame
		// fade-in begins. Meanwhile each held stone is hidden, removed from the held list, and
		// passed by ID to DQMapManager with a true flag.
		if( fadeOut_ && delegate.fade.isFinish()){
			delegate.fade.DefaultFadeColor(1);
			delegate.fade.DefaultFadeIn(15, true, true, false);
			fadeIn_ = true;
			fadeOut_ = false;
            
			//石版置く時用の処理
			int size = GlobalStatus.getPuzzleStatus().getCurrentStoneCount();
			// Sized for 8 entries, so at most 8 held stones fit in this list.
			int []mapIDslist = new int[8];
			boolean [] use_flag = new boolean[8];

            for(int i = 0; i<size ; i++){
				//持っている石版を隠す
				texArray.get(i).setVisibility(View.INVISIBLE);
				
				// onOpen set the tag to the Integer stone ID, and Integer.hashCode returns that
				// int value, so id is the stone ID.
				int id =  texArray.get(i).getTag().hashCode();
				GlobalStatus.getPuzzleStatus().deleteHavingStone(id);
				
				//リスト登録
				mapIDslist[i] = id;
				use_flag[i] = true;
			}
			
			DQMapManager.getInstance().setMapObjectVisible(mapIDslist, use_flag, size);
		}

		//フェードイン処理完了待ち
		if( fadeIn_ && delegate.fade.isFinish() ){
			fadeIn_ = false;
			//台座が完成していれば完了状態へ
			if(GlobalStatus.getPuzzleStatus().completed(GlobalStatus.getPuzzleStatus().getPedestal()))
			{
				//エフェクトも何も無いお手軽処理
				GlobalStatus.getPuzzleStatus().setStatus(11);
				//このフラグでプロシージャを未来へ進める
				ret_ = true;
				Close();	
			}
		}
	}
	public void onResult(int tag)
	{
		switch(tag)
		{
		// Placing waits for the fades polled in onUpdate, while moving finishes at once with
		// status 11, ret_ true and Close.
		case 1:
			//持っている石版を置く処理（このコントローラが同時に2つ同じ機能を持っていることに注意）
			if(!GlobalStatus.getPuzzleStatus().completed(GlobalStatus.getPuzzleStatus().getPedestal()))
			{
				//フェードアウト
				delegate.fade.DefaultFadeColor(1);
				delegate.fade.DefaultFadeOut(15, true, true, false);
				fadeOut_ = true;
			}
			//移動処理
			else
			{
				GlobalStatus.getPuzzleStatus().setStatus(11);
				
				//このフラグでプロシージャを未来へ進める
				ret_ = true;
				Close();
			}
			
			
			break;
		case 2:
			// Cancel works only while the puzzle status allows it, which onOpen sets. It steps the
			// status back and closes, leaving ret_ false.
			if(GlobalStatus.getPuzzleStatus().canStoneControlCancel())
			{
				GlobalStatus.getPuzzleStatus().changePrev();
				Close();
			}
			break;
		default:
			break;
		}
	}

}
