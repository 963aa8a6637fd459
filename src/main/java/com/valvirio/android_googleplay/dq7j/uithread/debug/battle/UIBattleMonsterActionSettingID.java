/*
 * Builds a full-screen debug overlay that lists monster battle actions as tappable buttons, each
 * labelled with its index and name. The constructor attaches the view to the app's root view, adds
 * two header buttons wired to the inherited close and returnBtn, and fills a scrolling layout with
 * one button per action. Tapping an action button first passes that button, whose view id is its
 * action index, to the inherited callback and then to returnBtn. The name table and
 * MONSTER_ACTION_MAX must stay in step, since the constructor reads the table by index up to that
 * bound.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;

public class UIBattleMonsterActionSettingID extends DebugViewInterface
{
	/**
	 * Number of action buttons the constructor creates, covering indices 0 to 338; the name table
	 * must hold at least this many entries or the loop throws ArrayIndexOutOfBoundsException.
	 */
	public static final int MONSTER_ACTION_MAX = 339;

	/**
	 * Display names indexed by action number, so each entry's position is its ID; the reserved
	 * "予備" blocks keep the later ranges at fixed offsets, and inserting or removing an entry
	 * shifts every ID after it.
	 */
	public static final String[] monsterActionName =
		{
			// 0-68
			"なし",
			"メラ", "メラミ", "メラゾーマ",
			"ギラ", "ベギラマ", "ベギラゴン",
			"イオ", "イオラ", "イオナズン",
			"バギ", "バギマ", "バギクロス",
			"コールレイン", "メイルストローム",
			"ヒャド", "ヒャダルコ", "マヒャド",
			"ライデイン", "ギガデイン", "ミナデイン",
			"ザキ", "ザラキ", "ザラキーマ",
			"ニフラム", "メガンテ",
			"ラリホー", "ラリホーマ", "マホトーン",
			"マヌーサ", "メダパニ", "メダパニ（モ）",
			"マホトラ", "マホカンタ", "マホターン",
			"マホキテ", "ルカニ", "ルカナン",
			"スカラ", "スカラ（自）", "スカラ（他）",
			"スクルト", "バイキルト",
			"フバーハ", "マジックバリア", "ドラゴラム",
			"アストロン", "アストロン（モ）",
			"ホイミ", "自ホイミ", "他ホイミ",
			"ベホイミ", "自ベホイミ", "他ベホイミ",
			"ベホマ", "自ベホマ", "他ベホマ", "ベホマラー", "ベホマズン",
			"ザオラル", "ザオリク", "メガザル", "キアリー", "キアリク", "パルプンテ",
			"バシルーラ", "マジャスティス", "ギガジャスティス", "ザオリク２",

			// 69-79
			"予備", "予備", "予備", "予備", "予備",
			"予備", "予備", "予備", "予備", "予備", "予備",

			// 80-221
			"通常攻撃",
			"ぼうぎょ１",
			"ぼうぎょ２",
			"ちからため",
			"きあいため",
			"めいそう",
			"だいぼうぎょ",
			"みがわり",
			"におうだち",
			"みかわしきゃく",
			"せいれいのうた",
			"てんしのうたごえ",
			"おいかぜ",
			"ウールガード",
			"ノアのはこぶね",
			"うけながし",
			"ふしぎなおどり",
			"さそうおどり",
			"しのおどり",
			"ハッスルダンス",
			"メガザルダンス",
			"メダパニダンス",
			"マホトラおどり",
			"おどりふうじ",
			"つるぎのまい",
			"マッスルダンス",
			"ステテコダンス",
			"ひつじのダンス",
			"しのびわらい",
			"あまいいき",
			"どくのいき",
			"もうどくのきり",
			"やけつくいき",
			"あやしいきり",
			"すなけむり",
			"まぶしいひかり",
			"ぶきみなひかり",
			"なめまわし",
			"ひゃくれつなめ",
			"のろいのうた",
			"たたかいのうた",
			"さざなみのうた",
			"ゆりかごのうた",
			"ひつじかぞえうた",
			"まふうじのうた",
			"コミックソング",
			"やすらぎのうた",
			"めざめのうた",
			"おたけび",
			"ほえろ",
			"つきとばし",
			"あしばらい",
			"ぼけ",
			"つっこみ",
			"いっぱつギャグ",
			"くすぐりのけい",
			"しっぺがえし",
			"いてつくはどう",
			"いなずま",
			"かまいたち",
			"ハリケーン",
			"しんくうは",
			"ひのいき",
			"かえんのいき",
			"はげしいほのお",
			"しゃくねつ",
			"れんごくかえん",
			"つめたいいき",
			"こおりのいき",
			"こごえるふぶき",
			"かがやくいき",
			"つなみ",
			"ひばしら",
			"マグマ",
			"じわれ",
			"じひびき",
			"ビッグバン",
			"いしつぶて",
			"がんせきおとし",
			"めいどうふうま",
			"グランドクロス",
			"マダンテ",
			"ジゴスパーク",
			"みなごろし",
			"たいあたり",
			"ぶつかれ",
			"マトンアタック",
			"すてみ",
			"きゅうしょづき",
			"ばくれつけん",
			"まじんぎり",
			"はやぶさぎり",
			"へんてこぎり",
			"ぬすっとぎり",
			"さみだれけん",
			"ムーンサルト",
			"しっぷうづき",
			"もろばぎり",
			"ドラゴンぎり",
			"ゾンビぎり",
			"メタルぎり",
			"いなずまぎり",
			"かえんぎり",
			"しんくうぎり",
			"マヒャドぎり",
			"とびひざげり",
			"かもめがえし",
			"せんじょうダンス",
			"あみなわ",
			"すいめんげり",
			"まわしげり",
			"せいけんづき",
			"ともえなげ",
			"みねうち",
			"まものならし",
			"かみつけ",
			"ひきさけ",
			"とおぼえ",
			"どとうのひつじ",
			"ぐんたいよび",
			"ギガスラッシュ",
			"アルテマソード",
			"しょうかん",
			"げんましょうかん",
			"へんしん",
			"ぱふぱふ",
			"ぱふぱふ２",
			"ちからため２",
			"きあいため２",
			"ねむりこうげき",
			"どくこうげき",
			"まひこうげき",
			"こんらんこうげき",
			"ミス攻撃",
			"ツメ攻撃",
			"変身攻撃",
			"援護砲撃",
			"会心攻撃",
			"ポイズンダガー",
			"かぶとわり",
			"ミラクルソード",
			"せいしんとういつ",

			// 222-226
			"予備", "予備", "予備", "予備", "予備",

			// 227-234
			"通常ホイミ", "通常ベホイミ", "通常ベホマ",
			"通常ベホマラー", "通常ベホマズン",
			"通常キアリー", "通常ザオラル",
			"通常ザオリク",

			// 235-247
			"ルーラ",
			"リレミト",
			"トヘロス",
			"トラマナ",
			"インパス",
			"フローミ",
			"レミラーマ",
			"タカのめ",
			"うみどりのめ",
			"ねる",
			"とうぞくのはな",
			"しのびあし",
			"くちぶえ",

			// 248-257
			"予備",
			"予備",
			"予備",
			"予備",
			"予備",
			"予備",
			"予備",
			"予備",
			"予備",
			"予備",

			// 258-266
			"何もしない１",
			"何もしない２",
			"何もしない３",
			"何もしない４",
			"何もしない５",
			"何もしない６",
			"スライム合体",
			"痛恨１",
			"痛恨２",

			// 267-287
			"メッセージ攻撃１",
			"メッセージ攻撃２",
			"メッセージ攻撃３",
			"メッセージ攻撃４",
			"メッセージ攻撃５",
			"メッセージ攻撃６",
			"メッセージ攻撃７",
			"メッセージ攻撃８",
			"メッセージ攻撃９",
			"メッセージ攻撃１０",
			"メッセージ攻撃１１",
			"メッセージ攻撃１２",
			"メッセージ攻撃１３",
			"メッセージ攻撃１４",
			"メッセージ攻撃１５",
			"メッセージ攻撃１６",
			"メッセージ攻撃１７",
			"メッセージ攻撃１８",
			"メッセージ攻撃１９",
			"メッセージ攻撃２０",
			"メッセージ攻撃２１",

			// 288-299
			"ふしぎなおどり１",
			"ふしぎなおどり２",
			"ふしぎなおどり３",
			"逃げる",
			"にげる３",
			"いなずま２",
			"つなみ２",
			"ひばしら２",
			"マグマ２",
			"じひびき２",
			"作戦変更",
			"小爆発",

			// 300-302
			"同種呼び１",
			"同種呼び２",
			"同種呼び３",

			// 303-312
			"異種呼び１",
			"異種呼び２",
			"異種呼び３",
			"異種呼び４",
			"異種呼び５",
			"異種呼び６",
			"異種呼び７",
			"異種呼び８",
			"異種呼び９",
			"異種呼び１０",

			// 313-325
			"肉片をとばす１",
			"肉片をとばす２",
			"じょうたいへんか１",
			"じょうたいへんか２",
			"じょうたいへんか３",
			"じょうたいへんか４",
			"じょうたいへんか５",
			"じょうたいへんか６",
			"じょうたいへんか７",
			"じょうたいへんか８",
			"じょうたいへんか９",
			"正体を明かす１",
			"正体を明かす２",

			// 326-338
			"とげあたり",
			"たたきつける",
			"ねんじボール",
			"いてつくれいき",
			"かえんをなげる",
			"おぞましいおたけび",
			"あやしいひとみ",
			"いとをはく",
			"ぬすむ",
			"いのる",
			"マダンテ２",
			"モシャス",
			"もうどくのきり（モ）"

		};

	/**
	 * Content container inside the ScrollView; it is given a provisional height of 900 and is
	 * resized once every action button has been added.
	 */
	private	RelativeLayout	scroll;

	public	UIBattleMonsterActionSettingID()
	{
		super(UIApplication.getDelegate().getContext());

		final AppDelegate app = UIApplication.getDelegate();

		// The view attaches itself to the root view during construction, so creating an instance
		// is enough to show it.
		app.rootView.addView(this);
		this.setLayoutParams(
				new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
		// Alpha 128 of 255 gives a half-transparent dark backdrop over the screen underneath.
		this.setBackgroundColor(Color.argb(128,16,16,16));

		Button	btnBack = new Button(app.getContext());
		btnBack.setText("閉じる");
		btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnBack.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				close((Button)v);
			}
		});
		app.setViewFrame(btnBack, 20.0f, 20.0f, 200, 100);
		this.addView(btnBack);

		Button	btnReturn = new Button(app.getContext());
		btnReturn.setText("戻る");
		btnReturn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		btnReturn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				returnBtn((Button)v);
			}
		});
		app.setViewFrame(btnReturn, 230.0f, 20.0f, 200, 100);
		this.addView(btnReturn);

		ScrollView	scrollView = new ScrollView(app.getContext());
		// The list starts at y=130, just below the 100-high header buttons placed at y=20, and
		// fills the rest of the frame height.
		app.setViewFrame(scrollView, 0.0f, 130.0f, app.getFrameSize().x, app.getFrameSize().y-130);
		this.addView(scrollView);

		scroll = new RelativeLayout(app.getContext());
		app.setViewLayoutParams(scroll, app.getFrameSize().x, 900);
		scrollView.addView(scroll);

		int y = 0;
		// One button is made per action; its view id is set to i so the click handler can recover
		// the action index from the button alone.
		for ( int i = 0; i < MONSTER_ACTION_MAX; i++ )
		{
			String	name;
			// The index is padded to three characters, e.g. i=5 gives "  5: ベギラマ", so the labels
			// line up.
			name = String.format("%3d: %s", i, monsterActionName[i] );

			Button	button = new Button(app.getContext());
			button.setId(i);
			button.setText(name);
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			button.setGravity(	Gravity.LEFT );
			// Buttons sit at y*2 with y stepping by 45, so button i is placed at 90*i and, being
			// 80 high, leaves a 10-pixel gap before the next one; button 2, for instance, starts
			// at 180.
			app.setViewFrame(button, 20.0f, y*2, 600, 80);
			button.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					button((Button)v);
				}
			});
			scroll.addView(button);

			// Advances the running offset; after the loop y is 339*45 = 15255, and the final
			// resize sets the container height to 30510.
			y += 45;
		}
		// Resize the list container to fit all generated buttons
		app.setViewLayoutParams(scroll, app.getFrameSize().x, y*2);
	}

	/**
	 * Shared click handler for every action button; the button carries its action index as its
	 * view id.
	 */
	private void button( final Button button )
	{
		// The selected button is handed to the inherited callback before returnBtn runs, so the
		// selection is delivered before the view performs its return step.
		callback( button );
		super.returnBtn( button );
	}
}
