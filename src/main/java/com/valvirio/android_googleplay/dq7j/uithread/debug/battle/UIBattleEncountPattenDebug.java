/*
 * Shows a debug screen for the monster placement patterns used in battle, switching between normal
 * encounters (pattern 1..20) and event encounters (pattern 100..126). The constructor builds the
 * close and back buttons, the two control buttons and two rows of 21 number labels, then calls
 * setEncount to fill the labels. The mode button flips type_ and refreshes. The pattern button
 * opens a UINumDebug dialog whose callback goes to patternSet, which clamps the number, stores it,
 * passes it to the battle status and refreshes. setEncount finds the matching DQ7EncountPattern
 * record and copies its 21 positions into the back row and those of the next record into the front
 * row.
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
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7EncountPattern;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

import java.util.ArrayList;

public class UIBattleEncountPattenDebug extends DebugViewInterface {
    private int type_;      //通常エンカウント・イベントエンカウントの種類（0 or 1）
    /**
     * Normal-encounter pattern number, kept within 1..20 by patternSet and shown on the second
     * button while type_ is 0.
     */
    private int patten_;    //パターン
    /**
     * Event-encounter pattern number, kept within 100..126 by patternSet and shown on the second
     * button while type_ is 1.
     */
    private int event_;
    /**
     * Index 0 is the mode toggle and index 1 the pattern selector; button() and patternSet rewrite
     * their captions through this list.
     */
    private ArrayList<Button> btnArray;
    /**
     * Lower row of 21 labels; label j shows position j+1 of the record that follows the matched
     * one.
     */
    private ArrayList<TextView> front;
    /**
     * Upper row of 21 labels; label j shows position j+1 of the matched record itself.
     */
    private ArrayList<TextView> back;
    private RelativeLayout scroll;
    
    /*
     * コンストラクタ
     */
    public UIBattleEncountPattenDebug() {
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
        // The scroll area starts at 130 px, below the close and back buttons, which end at 120 px,
        // and fills the rest of the frame height.
        delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y - 130);
        this.addView(scrollView);

        scroll = new RelativeLayout(delegate.getContext());
        // The height of 900 is only provisional; it is replaced once the content height is known.
        delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
        scrollView.addView(scroll);
        
        //コントロールのボタンを生成するうえで必要な変数・配列の初期化
        btnArray = new ArrayList<Button>();
        type_ = 0;
        // The event pattern starts at 100, the lowest value the event range allows.
        event_ = 100;
        patten_ = 1;
        
        // The array order sets each button's ID, which button() switches on: 0 toggles the mode, 1
        // picks the pattern.
        String[] btns = { "通常エンカウント用", String.format("配置パターン : %d", patten_) };
        //ボタンの数だけループ処理
        int y = 0;
        int i;
        for (i = 0; i < btns.length; i++) {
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
            //追加したボタンを保管
            btnArray.add(btn);

            y += 45;
        }

        front = new ArrayList<TextView>();
        back = new ArrayList<TextView>();

        // There are 21 columns, matching getPos1..getPos21. x = (i*10+55)*2 gives 110 px for i=0
        // and 510 px for i=20, a step of 20 px.
        for (i = 0; i < 21; i++) {
            TextView label2 = new TextView(delegate.getContext());
            label2.setBackgroundColor(Color.argb(128, 68, 68, 68));
            label2.setText("0");
            label2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            label2.setTextColor(Color.WHITE);

            //このレイアウトに追加
            delegate.setViewFrame(label2, (i * 10 + 55) * 2, y * 2, 20, 60);
            scroll.addView(label2);
            //追加したラベルを保管
            back.add(label2);

            TextView label = new TextView(delegate.getContext());
            label.setBackgroundColor(Color.argb(128, 68, 68, 68));
            label.setText("0");
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
            label.setTextColor(Color.WHITE);

            //このレイアウトに追加
            delegate.setViewFrame(label, (i * 10 + 55) * 2, (y + 30) * 2, 20, 60);
            scroll.addView(label);
            //追加したラベルを保管
            front.add(label);
        }

        // y goes from 90 to 155, so the content height set next is 310 px.
        y += 65;

        delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, y * 2);

        // The labels must exist before this call, because setEncount writes into front and back.
        setEncount();
    }

    /*
     * ボタン押下時の動作
     */
    private void button(Button button) {
        switch (button.getId()) {
        case 0:     //通常エンカウントとイベントエンカウント切り替え
            // Cycles type_ through 0 and 1 only: 0 becomes 1, and 1 becomes 2, which wraps to 0.
            type_++;
            if (type_ >= 2) {
                type_ = 0;
            }

            if (type_ == 0) {
                btnArray.get(0).setText("通常エンカウント用");
                btnArray.get(1).setText(String.format("配置パターン : %d", patten_));
            } else {
                btnArray.get(0).setText("イベントエンカウント用");
                btnArray.get(1).setText(String.format("配置パターン : %d", event_));
            }
            // Refreshes the labels for the pattern of the mode just selected.
            setEncount();
            break;

        case 1:     //パターンのセット
        {
            // The dialog's range matches the clamping bounds that patternSet applies for the
            // current mode.
            int start = 1;
            int end = 20;
            if (type_ != 0) {
                start = 100;
                end = 126;
            }
            //数値入力ダイアログを生成
            UINumDebug dev = new UINumDebug(start, end);

            //ダイアログ終了時のコールバックを受け取る関数を設定
            dev.setCallback(new CallBackObject()
            {
                // Receives the dialog's result as an Object and passes its string form to
                // patternSet, which parses and clamps it.
                @Override
                public void callback(Object obj) {
                    //コールバックされたのでパターンのセット
                    patternSet(obj.toString());
                }
            });

            //常にこの場所に戻ってくるように設定
            dev.setPrevClose(this);
            break;
        }
        }
    }

    private void patternSet(String str){
        // Starting at -1 means a non-numeric string falls to the lower bound. For example, "abc"
        // gives 1 in normal mode and 100 in event mode.
        int p = -1;
        try {
            p = Integer.parseInt(str);
        } catch(NumberFormatException e){
        }
        if (type_ == 0) {
            // Clamps into 1..20, so "25" becomes 20 and "0" becomes 1.
            if (p < 1) {
                p = 1;
            }
            if (p > 20) {
                p = 20;
            }
            patten_ = p;
            // The chosen number also goes to the battle status as the debug tile number, not only
            // to this screen.
            GlobalStatus.getBattleStatus().setDebugTileNo(patten_);
            btnArray.get(1).setText(String.format("配置パターン : %d", patten_));
        } else {
            // Clamps into 100..126, so "99" becomes 100 and "130" becomes 126.
            if (p < 100) {
                p = 100;
            }
            if (p > 126) {
                p = 126;
            }
            event_ = p;
            GlobalStatus.getBattleStatus().setDebugTileNo(event_);
            btnArray.get(1).setText(String.format("配置パターン : %d", event_));
        }
        setEncount();
    }

    private void setEncount(){
        // This is the number of pattern records, narrowed to int for the loop bound.
        int id = (int)DQ7EncountPattern.getArraySize();

        for (int i = 0; i < id; i++) {
            //指定エンカウント一覧データ取得
            DQ7EncountPattern data = DQ7EncountPattern.getRecord(i);
            // Only the first record whose pattern ID matches the value of the current mode is
            // used. If none matches, the labels keep their previous numbers.
            if ((type_ == 0 && patten_ == data.getPatternId()) ||
                (type_ == 1 && event_ == data.getPatternId())){
                // Each position value is stored as the label's view ID and read back as text at
                // the end of the branch.
                back.get(0).setId(data.getPos1());
                back.get(1).setId(data.getPos2());
                back.get(2).setId(data.getPos3());
                back.get(3).setId(data.getPos4());
                back.get(4).setId(data.getPos5());
                back.get(5).setId(data.getPos6());
                back.get(6).setId(data.getPos7());
                back.get(7).setId(data.getPos8());
                back.get(8).setId(data.getPos9());
                back.get(9).setId(data.getPos10());
                back.get(10).setId(data.getPos11());
                back.get(11).setId(data.getPos12());
                back.get(12).setId(data.getPos13());
                back.get(13).setId(data.getPos14());
                back.get(14).setId(data.getPos15());
                back.get(15).setId(data.getPos16());
                back.get(16).setId(data.getPos17());
                back.get(17).setId(data.getPos18());
                back.get(18).setId(data.getPos19());
                back.get(19).setId(data.getPos20());
                back.get(20).setId(data.getPos21());

                // The lower row is taken from record i+1, the one right after the match.
                data = DQ7EncountPattern.getRecord(i + 1);
                front.get(0).setId(data.getPos1());
                front.get(1).setId(data.getPos2());
                front.get(2).setId(data.getPos3());
                front.get(3).setId(data.getPos4());
                front.get(4).setId(data.getPos5());
                front.get(5).setId(data.getPos6());
                front.get(6).setId(data.getPos7());
                front.get(7).setId(data.getPos8());
                front.get(8).setId(data.getPos9());
                front.get(9).setId(data.getPos10());
                front.get(10).setId(data.getPos11());
                front.get(11).setId(data.getPos12());
                front.get(12).setId(data.getPos13());
                front.get(13).setId(data.getPos14());
                front.get(14).setId(data.getPos15());
                front.get(15).setId(data.getPos16());
                front.get(16).setId(data.getPos17());
                front.get(17).setId(data.getPos18());
                front.get(18).setId(data.getPos19());
                front.get(19).setId(data.getPos20());
                front.get(20).setId(data.getPos21());

                // Turns each stored ID into the label text, for example an ID of 3 shows "3".
                for (int j = 0; j < 21; j++) {
                    back.get(j).setText(String.format("%d", back.get(j).getId()));
                    front.get(j).setText(String.format("%d", front.get(j).getId()));
                }
                // Stops after the first match, so later records with the same pattern ID are
                // ignored.
                break;
            }
        }
    }
}
