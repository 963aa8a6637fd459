/*
 * Shows one party member's standing in a selected job: name, a proficiency heading, a row of
 * stars, a level-specific job title, and a portrait loaded from a zipped texture. initWithFrame
 * builds the labels through initViewObject. setData(charaID, index) asks menu.town.g_TownJobMenu
 * for the job ID and level at that index, looks up the title ID in a table, and rebuilds the image
 * only when the character or image number changed since the last call. beforChara and
 * beforJobImgNo carry that state between calls, and Release drops the labels and the image.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;

public class TownJobProficiencyMenu extends MemBase_RelativeLayout {

	/**
	 * These hold the last character ID and image job number loaded; the -1 set in initViewObject
	 * forces the first setData to load an image.
	 */
	private int beforChara;
	private int beforJobImgNo;

	private ImageView jobImage;
	private BitmapFontLabel labelName;
	private BitmapFontLabel labelJyuku;
	private BitmapFontLabel labelJobLvStar;
	private BitmapFontLabel labelJobLv;

	private TownJobProficiencyMenu() {
		super(UIApplication.getDelegate().getContext());
	}

	public static TownJobProficiencyMenu initWithFrame(float x, float y, int w, int h) {
		AppDelegate appDelegate = UIApplication.getDelegate();

		TownJobProficiencyMenu view = new TownJobProficiencyMenu();
		appDelegate.setViewFrame(view, x, y, w, h);

		if (view != null) {
			view.initViewObject();
		}

		return view;
	}

	public void Release() {
		// The image is detached from its drawable and bitmap before the reference is dropped; the
		// labels are only nulled and stay in the layout.
		this.labelName = null;
		this.labelJyuku = null;
		this.labelJobLv = null;
		this.labelJobLvStar = null;
		if (this.jobImage != null) {
			this.jobImage.setImageDrawable(null);
			this.jobImage.setImageBitmap(null);
			this.jobImage = null;
		}
	}

	public void initViewObject() {

		// 画像の選択種類を決定する為の情報保持
        this.beforChara = -1;
        this.beforJobImgNo = -1;

		// 名前
		this.labelName = UIMaker.makeLabelWithRect(8, 4, 280, 44, this, null, null);

		// 熟練度
		String strJyuku = getString(920622) + getString(942001);
		this.labelJyuku = UIMaker.makeLabelWithRect(8, 40, 384, 44, this, null, strJyuku);

		// 職名レベル
		this.labelJobLvStar = UIMaker.makeLabelWithRect(48, 76, 344, 44, this, null, null);

		// 職名
		this.labelJobLv = UIMaker.makeLabelWithRect(48, 112, 344, 44, this, null, null);

	}

	public void setData(int charaID, int index) {
		// charaIdx, not charaID, picks the name word and the texture file; charaID is used only to
		// detect a change of character.
		int charaIdx = PlayerParty.getInstance().getPlayerStatus(charaID).getIndex();

		WordStringObject wStr = new WordStringObject();
		wStr.SetWordTypeIDwithMACROwithoutRuby(946000, charaIdx);
		this.labelName.setText(wStr.Get());
		this.labelName.drawLabel();

		// 職業名
		int jobID = this.getJobID(index);
		int jobLv = this.getJobLevel(index);
		// No job (ID 0) or level 0 blanks both job labels; otherwise the table lookup below runs,
		// which needs an ID and level of at least 1.
		if(jobID == 0 || jobLv == 0) {
			this.labelJobLv.setText("");
			this.labelJobLv.drawLabel();
			this.labelJobLvStar.setText("");
			this.labelJobLvStar.drawLabel();
		} else {
			wStr.SetMenuListIDwithMACRO(this.getJobLvNameID(jobID, jobLv));
			this.labelJobLv.setText(wStr.Get());
			this.labelJobLv.drawLabel();
			// Level 8 stars use the master-job colour; every other level is drawn in opaque white.
			this.labelJobLvStar.setTextColor(jobLv== 8? menu.STATUS_COLOR_MASTERJOB:0xffffffff);
			this.labelJobLvStar.setText(this.getStarString(jobLv));
			this.labelJobLvStar.drawLabel();
		}

		// 画像呼び出し
		if(jobID >= 21) {
			// 21以上の職業は0番の画像を使用
			jobID = 0;
		}
		// Reload runs only on a change of character or image number; because jobID is already
		// clamped, moving between two jobs numbered 21 or more keeps the current image.
		if(this.beforJobImgNo != jobID || this.beforChara != charaID) {
			// 画像解放
			if(this.jobImage != null) {
				// The old view is cleared and removed first so only one portrait stays in the
				// layout.
				this.jobImage.setImageDrawable(null);
				this.jobImage.setImageBitmap(null);
				this.removeView(this.jobImage);
				this.jobImage = null;
			}

			// For example charaIdx 1 and jobID 5 give "p0001_j05".
			String fname = String.format("p%04d_j%02d", charaIdx, jobID);
			ByteBuffer data = ZipResourceManager.getJobTextureData(fname);
			Bitmap texture = null;
			if(data != null) {
				// The whole buffer, sized by its capacity, is copied into a byte array from its
				// current position and decoded as an image.
				byte[] bData = new byte[data.capacity()];
				data.get(bData);
				texture = BitmapFactory.decodeByteArray( bData, 0, bData.length );
			}
			// On missing data or a failed decode only a log line is written; the image view is
			// still created and added, with null passed in as the bitmap.
			if(texture==null){
				DebugLog.e("BarProfileShapeButton", "Failed PNG Convert > texJob/" + fname + ".png");
			}

			// 画像作成
			AppDelegate appDelegate = UIApplication.getDelegate();
			this.jobImage = appDelegate.createImageView(texture);
			// The portrait is a 176-pixel square placed at x 248, y 0.
			appDelegate.setViewFrame(this.jobImage, 248, 0, 176, 176);

			// 画像セット
			this.addView(this.jobImage);

			// リロードチェック情報更新
			this.beforChara = charaID;
			// Both values are recorded only after the new image is added, so a later call with the
			// same pair skips the reload.
			this.beforJobImgNo = jobID;
		}
	}

	private String getString(int mID) {
		WordStringObject wordStrObj = new WordStringObject();
		wordStrObj.SetMenuListID(mID);
		return wordStrObj.Get();
	}

	/*
	 * 職業レベルの星文字列取得
	 */
	private String getStarString(int lv) {
		// One star per level: level 3 gives "★★★", and level 0 gives an empty string.
		StringBuilder sb = new StringBuilder();
		String strStar = "★";
		for (int i = 0; i < lv; i++) {
			sb.append(strStar);
		}
		String strJoblv = new String(sb);
		return strJoblv;
	}

	/*
	 * 職業ID取得
	 */
	private int getJobID(int index) {
		return menu.town.g_TownJobMenu.getJobId(index);
	}
	/*
	 * 職業レベル取得
	 */
	private int getJobLevel(int index) {
		// The level lookup is zero-based on the job, so jobID 3 reads entry 2; job 0 has no entry
		// and reports level 0.
		int jobID = this.getJobID(index);
		int jobLv = 0;
		if(jobID == 0) {
			// レベル0(未選択)
			jobLv = 0;
		} else {
			// 0始まりに合わせて１引く
			jobLv = menu.town.g_TownJobMenu.getJobLevel(jobID-1);
		}
		return jobLv;
	}
	/*
	 * 職業名ID取得
	 */
	private int getJobNameID(int index) {
		return menu.town.g_TownJobMenu.getJobNameId(index);
	}
	/*
	 * 職業レベル名ID取得
	 */
	private int getJobLvNameID(int jobID, int jobLv) {
		// レベル１開始から０開始へ
		jobID -= 1;
		// Both arguments start at 1, so jobID 2 and jobLv 3 read row 1, column 2, giving 924071.
		jobLv -= 1;

		// The table has 54 rows of 8 IDs each, so the lookup holds for job IDs 1 to 54 and levels
		// 1 to 8.
		int[][] jobLvTable = new int[][]{
				{924061,924062,924063,924064,924065,924066,924067,924068},
				{924069,924070,924071,924072,924073,924074,924075,924076},
				{924077,924078,924079,924080,924081,924082,924083,924084},
				{924085,924086,924087,924088,924089,924090,924091,924092},
				{924093,924094,924095,924096,924097,924098,924099,924100},
				{924101,924102,924103,924104,924105,924106,924107,924108},
				{924109,924110,924111,924112,924113,924114,924115,924116},
				{924117,924118,924119,924120,924121,924122,924123,924124},
				{924125,924126,924127,924128,924129,924130,924131,924132},
				{924133,924134,924135,924136,924137,924138,924139,924140},
				{924141,924142,924143,924144,924145,924146,924147,924148},
				{924149,924150,924151,924152,924153,924154,924155,924156},
				{924157,924158,924159,924160,924161,924162,924163,924164},
				{924165,924166,924167,924168,924169,924170,924171,924172},
				{924173,924174,924175,924176,924177,924178,924179,924180},
				{924181,924182,924183,924184,924185,924186,924187,924188},
				{924189,924190,924191,924192,924193,924194,924195,924196},
				{924197,924198,924199,924200,924201,924202,924203,924204},
				{924205,924206,924207,924208,924209,924210,924211,924212},
				{924213,924214,924215,924216,924217,924218,924219,924220},
				{924221,924222,924223,924224,924225,924226,924227,924228},
				{924229,924230,924231,924232,924233,924234,924235,924236},
				{924237,924238,924239,924240,924241,924242,924243,924244},
				{924245,924246,924247,924248,924249,924250,924251,924252},
				{924253,924254,924255,924256,924257,924258,924259,924260},
				{924261,924262,924263,924264,924265,924266,924267,924268},
				{924269,924270,924271,924272,924273,924274,924275,924276},
				{924277,924278,924279,924280,924281,924282,924283,924284},
				{924285,924286,924287,924288,924289,924290,924291,924292},
				{924293,924294,924295,924296,924297,924298,924299,924300},
				{924301,924302,924303,924304,924305,924306,924307,924308},
				{924309,924310,924311,924312,924313,924314,924315,924316},
				{924317,924318,924319,924320,924321,924322,924323,924324},
				{924325,924326,924327,924328,924329,924330,924331,924332},
				{924333,924334,924335,924336,924337,924338,924339,924340},
				{924341,924342,924343,924344,924345,924346,924347,924348},
				{924349,924350,924351,924352,924353,924354,924355,924356},
				{924357,924358,924359,924360,924361,924362,924363,924364},
				{924365,924366,924367,924368,924369,924370,924371,924372},
				{924373,924374,924375,924376,924377,924378,924379,924380},
				{924381,924382,924383,924384,924385,924386,924387,924388},
				{924389,924390,924391,924392,924393,924394,924395,924396},
				{924397,924398,924399,924400,924401,924402,924403,924404},
				{924405,924406,924407,924408,924409,924410,924411,924412},
				{924413,924414,924415,924416,924417,924418,924419,924420},
				{924421,924422,924423,924424,924425,924426,924427,924428},
				{924429,924430,924431,924432,924433,924434,924435,924436},
				{924437,924438,924439,924440,924441,924442,924443,924444},
				{924445,924446,924447,924448,924449,924450,924451,924452},
				{924453,924454,924455,924456,924457,924458,924459,924460},
				{924461,924462,924463,924464,924465,924466,924467,924468},
				{924469,924470,924471,924472,924473,924474,924475,924476},
				{924477,924478,924479,924480,924481,924482,924483,924484},
				{924485,924486,924487,924488,924489,924490,924491,924492}
		};

		int lvID = jobLvTable[jobID][jobLv];
		return lvID;
	}

}
