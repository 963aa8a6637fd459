/*
 * Provides a debug menu that sets up a test battle: pick up to four monster IDs with counts, open
 * the encounter pattern and battle background screens, reset the monster choices, or start the
 * battle. The state lives in this object's fields. The monster selection screen is handed this
 * instance, and the package-private getters and setters address the four ID/count pairs by slot
 * index 0..3. Starting a battle registers a function with UIGLInterface that passes the ID/count
 * pairs and tile_ to the native battleSettingNative, then hands PartUtility.startBattle to
 * UIGLInterface.runUI, while the menu closes at once.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.encount.Encount;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class UIBattleGroupSelectDebug extends DebugViewInterface {
    /**
     * Taken from Encount when the menu is built and passed to battleSettingNative. monsterReset
     * does not change it.
     */
    private int tile_;                  //エンカウントのタイルID
    private int encountPattern_;        //配置パターン
    /**
     * Slots 1 to 4 pair with the count fields below; slot n is reached with index n-1 in the
     * getters and setters.
     */
    private int monsterId1_;            //ID1
    private int monsterId2_;            //ID2
    private int monsterId3_;            //ID3
    private int monsterId4_;            //ID4
    /**
     * Only the first slot starts with a count of 1, so by default a battle holds one monster of ID
     * 1.
     */
    private int monsterCount1_;         //ID1の数
    private int monsterCount2_;         //ID2の数
    private int monsterCount3_;         //ID3の数
    private int monsterCount4_;         //ID4の数
    private RelativeLayout scroll;

    /*
     * コンストラクタ
     */
    public UIBattleGroupSelectDebug() {
        super(UIApplication.getDelegate().getContext());

        AppDelegate delegate = UIApplication.getDelegate();
        
        //このレイアウトを呼び元のViewに追加する
        delegate.rootView.addView(this);

        //このレイアウトの装飾
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setBackgroundColor(Color.argb(128, 16, 16, 16));
        
        //閉じるボタンの生成
        Button btnClose = new Button(delegate.getContext());
        btnClose.setText("閉じる");
        btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        //ボタン押下時の動作を登録
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close((Button)view);
            }
        });
        delegate.setViewFrame(btnClose, 20, 20, 200, 100);
        //このレイアウトに追加
        this.addView(btnClose);
        
        //戻るボタンの生成
        Button btnBack = new Button(delegate.getContext());
        btnBack.setText("戻る");
        btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        //ボタン押下時の動作を登録
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnBtn((Button)view);
            }
        });
        delegate.setViewFrame(btnBack, 230, 20, 200, 100);
        //このレイアウトに追加
        this.addView(btnBack);

        ScrollView scrollView = new ScrollView(delegate.getContext());
        // The scroll area starts at 130 px, below the close and back buttons, which end at 120 px.
        delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y - 130);
        this.addView(scrollView);

        scroll = new RelativeLayout(delegate.getContext());
        delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
        scrollView.addView(scroll);

        // The array order sets each button's ID, 0..4, which button() switches on.
        String[] btns = { "モンスター選択", "エンカウントパターン", "戦闘背景", "リセット", "バトル開始" };
        //ボタンの数だけループ処理
        int y = 0;
        for (int i = 0; i < btns.length; i++) {
            Button btn = new Button(delegate.getContext());
            btn.setId(i);                           //ボタンにIDを設定
            btn.setText(btns[i]);                   //表示テキストを設定
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            
            //ボタン押下時の動作を登録
            delegate.setViewFrame(btn, 20, y * 2, 600, 80);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    button((Button)view);
                }
            });
            
            //このレイアウトに追加
            scroll.addView(btn);
            
            y += 45;
        }
        // After five buttons y is 225, so the content height becomes 450 px, replacing the
        // provisional 900.
        delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y * 2);
        
        // The tile is read once, when the menu is built.
        tile_               = Encount.getSingleton().getTileId();
        encountPattern_     = 1;
        monsterId1_         = 1;
        monsterId2_         = 1;
        monsterId3_         = 1;
        monsterId4_         = 1;
        monsterCount1_      = 1;
        monsterCount2_      = 0;
        monsterCount3_      = 0;
        monsterCount4_      = 0;
    }
    
    /*
     * ボタン押下時の動作
     */
    private void button(Button button) {
        switch (button.getId()) {
        case 0:             //モンスター選択
        {
            //モンスター選択ダイアログを生成
            UIBattleGroupSelectMonsterDebug dev = new UIBattleGroupSelectMonsterDebug(this);

            //常にこの場所に戻ってくるように設定
            dev.setPrevClose(this);
            break;
        }

        case 1:             //エンカウントパターン
        {
            //エンカウントパターン設定画面を生成
            UIBattleEncountPattenDebug dev = new UIBattleEncountPattenDebug();

            //常にこの場所に戻ってくるように設定
            dev.setPrevClose(this);
            break;
        }

        case 2:             //戦闘背景
        {
            //戦闘背景変更画面を生成
            UIBattleBackGroundChangeDebug dev = new UIBattleBackGroundChangeDebug();

            //常にこの場所に戻ってくるように設定
            dev.setPrevClose(this);
            break;
        }

        case 3:             //リセット
            //モンスター設定のリセット
            monsterReset();
            break;

        case 4:             //バトル実行
        {   
            //バトル開始処理を登録
            UIGLInterface.registerStatusSet(new UserFunc() {
                @Override
                public void run() {
                    //バトルの為のセットアップ
                    battleSettingNative(new int[] { monsterId1_, monsterCount1_, monsterId2_, monsterCount2_, monsterId3_, monsterCount3_, monsterId4_, monsterCount4_ }, tile_);

                    //UIスレッドでバトル画面表示関数をコール
                    UIGLInterface.runUI(new Runnable() {
                        @Override
                        public void run() {
                            PartUtility.startBattle();
                        }
                    });
                }
            });

            //このメニューを閉じる
            super.close(button);
            break;
        }
        }
    }

    /*
     * パーツの識別に応じたモンスター取得関数
     */
    int getMonsterId(int num) {
        // Indices outside 0..3 return 0.
        int ret = 0;

        switch (num) {
        case 0:             //モンスター１
            ret = monsterId1_;
            break;
        case 1:             //モンスター２
            ret = monsterId2_;
            break;
        case 2:             //モンスター３
            ret = monsterId3_;
            break;
        case 3:             //モンスター４
            ret = monsterId4_;
            break;
        }

        return ret;
    }

    /*
     * パーツの識別に応じたモンスター数取得関数
     */
    int getMonsterCount(int num) {
        // Indices outside 0..3 return a count of 0.
        int ret = 0;

        switch (num) {
        case 0:             //モンスター１の数
            ret = monsterCount1_;
            break;
        case 1:             //モンスター２の数
            ret = monsterCount2_;
            break;
        case 2:             //モンスター３の数
            ret = monsterCount3_;
            break;
        case 3:             //モンスター４の数
            ret = monsterCount4_;
            break;
        }

        return ret;
    }

    /*
     * パーツの識別に応じたモンスター登録関数
     */
    void setMonsterId(int num, int id) {
        // Indices outside 0..3 are ignored and leave every slot unchanged.
        switch (num) {
        case 0:             //ID1
            monsterId1_ = id;
            break;
        case 1:             //ID2
            monsterId2_ = id;
            break;
        case 2:             //ID3
            monsterId3_ = id;
            break;
        case 3:             //ID4
            monsterId4_ = id;
            break;
        }
    }

    /*
     * パーツの識別に応じたモンスターの数登録関数
     */
    void setMonsterCount(int num, int count) {
        // Indices outside 0..3 are ignored. The count is stored as given, with no range check.
        switch (num) {
        case 0:             //ID1の数
            monsterCount1_ = count;
            break;
        case 1:             //ID2の数
            monsterCount2_ = count;
            break;
        case 2:             //ID3の数
            monsterCount3_ = count;
            break;
        case 3:             //ID4の数
            monsterCount4_ = count;
            break;
        }
    }

    /*
     * モンスター情報のリセット
     */
    private void monsterReset() {
        // Restores the constructor's defaults (one monster of ID 1 in slot 1, the other counts 0)
        // and sets the map change's battle floor ID to 0. tile_ keeps its value.
        encountPattern_ = 1;
        monsterId1_     = 1;
        monsterId2_     = 1;
        monsterId3_     = 1;
        monsterId4_     = 1;
        monsterCount1_  = 1;
        monsterCount2_  = 0;
        monsterCount3_  = 0;
        monsterCount4_  = 0;
        GlobalStatus.getMapChange().setBtlFloorId(0);
    }

    /*
     * バトルのセットアップ
     */
    private native void battleSettingNative(int[] monster, int tile);
}
