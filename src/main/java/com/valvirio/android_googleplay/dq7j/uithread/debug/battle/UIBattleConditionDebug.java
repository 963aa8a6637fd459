/*
 * Lists the player characters together with battle NPCs, followed by every monster in the monster
 * party, as one scrolling column of buttons. Each label is read through MacroVariable from an
 * index that native code converts. Each button's id is its position in that combined list. A click
 * splits the id at playerCount_ into a character type and index. It then opens the condition
 * editor for that character, linked back to this list.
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
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

import java.util.ArrayList;

public class UIBattleConditionDebug extends DebugViewInterface{

	/**	リスト表示用	*/
	private RelativeLayout		scroll;

	/**
	 * Boundary in the combined button ids: ids below it are player-side rows, and ids from it
	 * onward are monsters.
	 */
	private int			playerCount_;
	private int			monsterCount_;

	/**	コンストラクタ	 */
	public UIBattleConditionDebug(){
		super( UIApplication.getDelegate().getContext() );
		AppDelegate app = UIApplication.getDelegate();

		//	画面をブラックアウトする
		app.rootView.addView(this);
		this.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT ) );
		this.setBackgroundColor(Color.argb(128, 16, 16, 16));

		/*	閉じるボタン 	*/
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

		/*	戻るボタン 	*/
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

		//	リストをセットする
		{
			// One buffer is reused, and GetText is read right after each Set, before the next Set
			// overwrites it.
			MacroVariable mv = new MacroVariable();	// ローカルバッファ
			ArrayList<String> btns = new ArrayList<String>();

			playerCount_ = PlayerParty.getInstance().getPlayerCharacterWithBattleNpcCount();
			// プレイヤー＆NPC
			for( int i=0 ; i<playerCount_; i++ ) {
				// The party position is converted by native code before being set for the text
				// lookup.
				mv.Set( 948000 , PlayerPartyNpcIndex(i) );
				// データ列に追加
				btns.add( mv.GetText() );
			}

			monsterCount_ = MonsterParty.getInstance().getCount();
			// モンスター
			for( int i=0 ; i<monsterCount_ ; i++  ) {
				// Monsters use their own conversion and a different first Set argument from the
				// players.
				mv.Set( 928000 , MonsterPartyIndex(i) );
				// データ列に追加
				btns.add( mv.GetText() );
			}

			// ボタンの作成
			int		y = 0;				//	配置Y,表示処理で使用
			for ( int i=0 ; i<btns.size() ; i++) {
				// ボタンの作成
				Button button_ = new Button(app.getContext());
				// Ids run 0..playerCount_-1 for players, followed by the monsters in order.
				button_.setId(i);
				button_.setText(btns.get( i ));
				button_.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f );
				// Same spacing as the other debug lists: y doubled, so rows are 90 px apart.
				app.setViewFrame( button_ , 20 , y*2 , 600 , 80 );
				button_.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						button( (Button)v );
					}
				});
				// ボタンを追加
				scroll.addView(button_);

				//	次の位置に移動する
				y += 45;
			}

			app.setViewLayoutParams( scroll , app.getFrameSize().x , y*2 );
		}
	}

	//	キーが押された通知
	private void button( Button button_ ){

		int cursor = button_.getId(); // JAVA側カーソル
		int characterType;
		int characterIndex;
		// Example: with 4 player rows and 3 monsters, id 5 is not below 4, so it gives type 2 and
		// index 5 - 4 = 1.
		if(cursor < playerCount_){
			//	PlayerのNPCを選択した場合
			characterType = 1;
			characterIndex = cursor;
		}else{
			//	敵のモンスターを選択した場合
			characterType = 2;
			characterIndex = cursor - playerCount_;
		}
		// The new view attaches itself to the root view in its constructor; this list is then
		// passed to it as its previous view.
		UIBattleConditionChangeDebug dev = new UIBattleConditionChangeDebug( characterType , characterIndex );
		dev.setPrevClose( this );
	}

	/*		↓ネイティブメソッド一覧		*/
	// PlayerPartyのクラスインデックスからメンバーのcharacterIndexに変換
	private native int PlayerPartyNpcIndex(int playerPartyNpcIndex_);

	// MonsterPartyのクラスインデックスからメンバーのcharacterIndexに変換
	private native int MonsterPartyIndex(int dataIndex_);

}
