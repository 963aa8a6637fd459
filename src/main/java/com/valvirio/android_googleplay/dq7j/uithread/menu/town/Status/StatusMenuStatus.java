/*
 * Builds a status panel of fixed-position bitmap-font labels and fills it from one party member's
 * stats. initWithFrame sets the view frame and then calls initViewObject to create every label;
 * setData must come after that, because it writes into the labels made there. The value labels are
 * gathered in labelArray in row order, and setData walks that list with a running index, so the
 * two methods must list the rows in the same order. setData also fills the sex, job name and
 * job-level labels, picking the string IDs from switches and lookup tables. Release drops the
 * label references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import android.graphics.Color;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class StatusMenuStatus extends StatusMenuSubView{
	BitmapFontLabel jobLabel;
	BitmapFontLabel sexLabel;
	BitmapFontLabel joblvLabel;
	BitmapFontLabel joblvStarLabel;
	/**
	 * Holds the eleven value labels in display order: ten stat rows at indexes 0 to 9, then
	 * experience at index 10.
	 */
	ArrayList<BitmapFontLabel> labelArray;
	
	/**
	 * Must run before setData, because the label fields stay null until initViewObject creates
	 * them here.
	 */
	public void initWithFrame(float _x, float _y, int _width, int _height){
		AppDelegate Application;
		Application = UIApplication.getDelegate();
		
		//フレーム設定
		Application.setViewFrame(this, _x, _y, _width, _height);
		
		if( this != null ){
			//このViewの部品の生成
			initViewObject();
		}
	}

	//メモリ開放
	@Override
	public void Release() {
		// After this, setData would throw a NullPointerException on labelArray or the label
		// fields, so call it only once the panel is no longer filled.
		jobLabel = null;
		sexLabel = null;
		joblvLabel = null;
		joblvStarLabel = null;
		labelArray = null;
	}
	
	/**
	 * Each row has a caption at x 20, a separator at x 180 and a value at x 230, and rows are 44
	 * apart from y 136. For example, row 0 sits at 136 and row 9 at 532, and the experience row at
	 * 576 keeps the same spacing. Only the value labels get labelArray as the sixth argument,
	 * which is the list setData reads from.
	 */
	void initViewObject(){
		//jobラベル
		jobLabel = UIMaker.makeLabelWithRect(
				8, 4,
				280, 36,
				this,
				null,
				null
				);
		//性別ラベル
		sexLabel = UIMaker.makeLabelWithRect(
				300, 4,
				90, 36,
				this,
				null,
				null
				);
		
		//jobLV説明+Lv
		joblvLabel = UIMaker.makeLabelWithRect(
				48, 40,
				320, 36,
				this,
				null,
				null
				);
		//jobLV★1以上のときに表示
		joblvStarLabel = UIMaker.makeLabelWithRect(
				48, 76,
				320, 36,
				this,
				null,
				null
				);
		
		//文字列
		String tempStrArray[] = {
				getString(920215),
				"最大ＨＰ",	//最大HP
				"最大ＭＰ",	//最大MP
				getString(920217),
				getString(920218),
				getString(920219),
				getString(920220),
				getString(920221),
				getString(920222),
				getString(920223),
		};
		// Fetched once and reused as the separator text on every row and on the experience
		// caption.
		String strKoron = getString(942001);
		
		// Created before the loop because the value labels are added to it inside the loop. Their
		// order here fixes the indexes setData uses.
		labelArray = new ArrayList<BitmapFontLabel>();
		//描画設定
		for( int cnt = 0 ; cnt < tempStrArray.length ; cnt++ ){
			//ラベルたち
			UIMaker.makeLabelWithRect(
					20, ( cnt * 44 ) + 136,
					160, 36,
					this,
					null,
					tempStrArray[cnt]
					);
			
			// The separator column between the caption and the value.
			UIMaker.makeLabelWithRect(
					180, ( cnt * 44 ) + 136,
					30, 36,
					this,
					null,
					strKoron
					);
			
			//ステータス
			UIMaker.makeLabelWithRect(
					230, ( cnt * 44 ) + 136,
					90, 36,
					this,
					labelArray,
					null
					).setFontHAlignment(
							2
							);
		}
		//Exp
		UIMaker.makeLabelWithRect(
				20, 576,
				80, 36,
				this,
				null,
				"Ｅｘ" + strKoron
				);
		
		//ステータス
		UIMaker.makeLabelWithRect(
				80, 576,
				240, 36,
				this,
				labelArray,
				null
				).setFontHAlignment(
						2
						);
	}
	
	//データセット
	@Override
	public void setData(int selectMember){
    	//プレイヤーの情報取得
    	CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember);
    	// Every value below comes from HaveStatusInfo, apart from the character index used for the
    	// unchanged-job name.
    	HaveStatusInfo statusHaveInfo = status.getHaveStatusInfo();
    	WordStringObject strObj;
    	BitmapFontLabel label;
    	int labelIdx = 0;
    	//各ステータス
    	int lv_ = statusHaveInfo.getHaveStatus().getLevel();
    	short mhp_ = statusHaveInfo.getHpMax();
    	short mmp_ = statusHaveInfo.getMpMax();
    	short str_ = statusHaveInfo.getStrength();
    	short agi_= statusHaveInfo.getAgility();
    	short pro_ = statusHaveInfo.getProtection();
    	short wis_ = statusHaveInfo.getWisdom();
    	short cool_ = statusHaveInfo.getCool();
    	short atk_ = statusHaveInfo.getAttack();
    	short def_ = statusHaveInfo.getDefence();
    	int exp_ = statusHaveInfo.getExp();
    	String strState = "";
    	
		//ステータスセット
    	strState = String.format("%3d", lv_);
    	// labelIdx is used and then incremented, so each block takes the next label. The blocks
    	// must stay in the same order as the rows built in initViewObject: level, max HP, max MP,
    	// then the remaining seven stats.
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	// "%3d" pads to at least three characters, so 7 becomes "  7", while 1234 stays "1234".
    	strState = String.format("%3d", mhp_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", mmp_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", str_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", agi_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", pro_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", wis_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", cool_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", atk_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	strState = String.format("%3d", def_);
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	//Exp
    	strState = String.valueOf(exp_);
    	// Experience is written without width padding. It uses index 10, the wider label created
    	// last in initViewObject.
    	label = labelArray.get(labelIdx++);
    	label.setText(BitmapFontInfo.convStrFull(strState));
    	label.drawLabel();
    	
    	//性別
    	strObj = new WordStringObject();
    	// Sex codes 0, 1 and 2 each select their own menu string ID.
    	switch( statusHaveInfo.getHaveStatus().getSex() ){
    		case 0:
    			strObj.SetMenuListID(920211);
    			break;
    			
    		case 1:
    			strObj.SetMenuListID(920212);
    			break;
    			
    		case 2:
    			strObj.SetMenuListID(920213);
    			break;
    			
    		default:
    			break;
    	}
    	sexLabel.setText(strObj.Get());
    	sexLabel.drawLabel();
    	
    	//転職しているかどうかでJob名を表示
    	int jobNo = statusHaveInfo.getJob();
    	int joblv = statusHaveInfo.getJobLevel();
    	if( jobNo == 0 ){
    		//No転職
    		int playerId = status.getIndex();
    		
    		//7以降はまとめて同じ表示
    		if( playerId > 6 ){
    			playerId = 7;
    		}
    		switch( playerId ){
    			case 1:
    				strObj.SetMenuListID(920200);
    				break;
    				
    			case 2:
    				strObj.SetMenuListID(920202);
    				break;
    				
    			case 3:
    				strObj.SetMenuListID(920201);
    				break;
    				
    			case 4:
    				strObj.SetMenuListID(920203);
    				break;
    				
    			case 5:
    				strObj.SetMenuListID(920204);
    				break;
    				
    			case 6:
    				strObj.SetMenuListID(920205);
    				break;
    				
    			case 7:
    				strObj.SetMenuListID(920206);
    				break;
    				
    			default:
    				break;
    		}
    	}else{
	    	// A nonzero job number selects from the 54-entry job name table, so it must be between
	    	// 1 and 54.
	    	strObj.SetMenuListIDwithMACRO(getJobNameID(jobNo));
    	}
    	jobLabel.setText(strObj.Get());
    	jobLabel.drawLabel();
    	
    	//JobLv
    	if( jobNo != 0 && joblv != 0 ){
    		//転職していてJobLvあり
	    	strObj.SetMenuListIDwithMACRO(getJobLvNameID(
	    			jobNo,
	    			joblv
	    			)
	    		);
		    // Reached only when both jobNo and joblv are nonzero. getJobLvNameID indexes its table
		    // with [jobNo-1][joblv-1], so joblv must be between 1 and 8.
		    joblvLabel.setText(strObj.Get());
		    joblvLabel.drawLabel();
		    
		    //★1以上のときに
		    int color = Color.WHITE;
		    // Only the top level, 8, the last column of the level table, switches from white to
		    // the opaque colour (255, 239, 52).
		    if( joblv == 8 ){
		    	color = Color.argb(255, 255, 239, 52);
		    }
		    
		    // Shows one star per job level. For example, joblv 3 gives three stars.
		    joblvStarLabel.setText(getStarString(joblv));
		    // The colour is set on every call, so a label that was coloured for level 8 goes back
		    // to white for a lower level.
		    joblvStarLabel.setTextColor(color);
		    joblvStarLabel.drawLabel();
    	}else{
    		//転職していないか★がない
    		joblvLabel.setText("");
    		// The same label objects are reused for every member, so both are cleared. Without
    		// this, a previous member's job-level text and stars would stay on screen.
    		joblvLabel.drawLabel();
    		joblvStarLabel.setText("");
    		joblvStarLabel.drawLabel();
    	}
	}
	
	//文字列を１個取り出し
	String getString(int mID){
		//文字列1個取得
		WordStringObject strObj = new WordStringObject();
		// A new WordStringObject is made for each lookup, so separate calls share no state.
		strObj.SetMenuListID(mID);
		
		return strObj.Get();
	}
	
	//★マークの作成
	String getStarString(int lv){
		String caracter = "★";
		String strJoblv = "";
		// Adds one star per loop, so a level of 0 or less returns an empty string.
		for( int cnt = 0; cnt < lv; cnt++ ){
			strJoblv += caracter;
		}
		return strJoblv;
	}
	
	//対応するJob名の取得
	int getJobNameID(int jobNo){
		// Holds 54 consecutive IDs, one per job number, with job 1 at index 0.
		int mStrId[] = {
			924001,
			924002,
			924003,
			924004,
			924005,
			924006,
			924007,
			924008,
			924009,
			924010,
			924011,
			924012,
			924013,
			924014,
			924015,
			924016,
			924017,
			924018,
			924019,
			924020,
			924021,
			924022,
			924023,
			924024,
			924025,
			924026,
			924027,
			924028,
			924029,
			924030,
			924031,
			924032,
			924033,
			924034,
			924035,
			924036,
			924037,
			924038,
			924039,
			924040,
			924041,
			924042,
			924043,
			924044,
			924045,
			924046,
			924047,
			924048,
			924049,
			924050,
			924051,
			924052,
			924053,
			924054,
		};
		
		// Converts the job number to a zero-based index. For example, jobNo 1 gives index 0, which
		// is 924001.
		return mStrId[jobNo - 1];
	}
	
	//対応するJobLvの取得
	int getJobLvNameID(int jobNo, int jobLv){
		// Holds 54 rows of 8 consecutive IDs, one row per job and one column per level. Row r
		// starts at 924061 + 8r, so each ID is 924061 + 8*(jobNo-1) + (jobLv-1).
		int mStrId[][] = {
			{
				924061,
				924062,
				924063,
				924064,
				924065,
				924066,
				924067,
				924068
			},
			{
				924069,
				924070,
				924071,
				924072,
				924073,
				924074,
				924075,
				924076
			},
			{
				924077,
				924078,
				924079,
				924080,
				924081,
				924082,
				924083,
				924084
			},
			{
				924085,
				924086,
				924087,
				924088,
				924089,
				924090,
				924091,
				924092
			},
			{
				924093,
				924094,
				924095,
				924096,
				924097,
				924098,
				924099,
				924100
			},
			{
				924101,
				924102,
				924103,
				924104,
				924105,
				924106,
				924107,
				924108
			},
			{
				924109,
				924110,
				924111,
				924112,
				924113,
				924114,
				924115,
				924116
			},
			{
				924117,
				924118,
				924119,
				924120,
				924121,
				924122,
				924123,
				924124
			},
			{
				924125,
				924126,
				924127,
				924128,
				924129,
				924130,
				924131,
				924132
			},
			{
				924133,
				924134,
				924135,
				924136,
				924137,
				924138,
				924139,
				924140
			},
			{
				924141,
				924142,
				924143,
				924144,
				924145,
				924146,
				924147,
				924148
			},
			{
				924149,
				924150,
				924151,
				924152,
				924153,
				924154,
				924155,
				924156
			},
			{
				924157,
				924158,
				924159,
				924160,
				924161,
				924162,
				924163,
				924164
			},
			{
				924165,
				924166,
				924167,
				924168,
				924169,
				924170,
				924171,
				924172
			},
			{
				924173,
				924174,
				924175,
				924176,
				924177,
				924178,
				924179,
				924180
			},
			{
				924181,
				924182,
				924183,
				924184,
				924185,
				924186,
				924187,
				924188
			},
			{
				924189,
				924190,
				924191,
				924192,
				924193,
				924194,
				924195,
				924196
			},
			{
				924197,
				924198,
				924199,
				924200,
				924201,
				924202,
				924203,
				924204
			},
			{
				924205,
				924206,
				924207,
				924208,
				924209,
				924210,
				924211,
				924212
			},
			{
				924213,
				924214,
				924215,
				924216,
				924217,
				924218,
				924219,
				924220
			},
			{
				924221,
				924222,
				924223,
				924224,
				924225,
				924226,
				924227,
				924228
			},
			{
				924229,
				924230,
				924231,
				924232,
				924233,
				924234,
				924235,
				924236
			},
			{
				924237,
				924238,
				924239,
				924240,
				924241,
				924242,
				924243,
				924244
			},
			{
				924245,
				924246,
				924247,
				924248,
				924249,
				924250,
				924251,
				924252
			},
			{
				924253,
				924254,
				924255,
				924256,
				924257,
				924258,
				924259,
				924260
			},
			{
				924261,
				924262,
				924263,
				924264,
				924265,
				924266,
				924267,
				924268
			},
			{
				924269,
				924270,
				924271,
				924272,
				924273,
				924274,
				924275,
				924276
			},
			{
				924277,
				924278,
				924279,
				924280,
				924281,
				924282,
				924283,
				924284
			},
			{
				924285,
				924286,
				924287,
				924288,
				924289,
				924290,
				924291,
				924292
			},
			{
				924293,
				924294,
				924295,
				924296,
				924297,
				924298,
				924299,
				924300
			},
			{
				924301,
				924302,
				924303,
				924304,
				924305,
				924306,
				924307,
				924308
			},
			{
				924309,
				924310,
				924311,
				924312,
				924313,
				924314,
				924315,
				924316
			},
			{
				924317,
				924318,
				924319,
				924320,
				924321,
				924322,
				924323,
				924324
			},
			{
				924325,
				924326,
				924327,
				924328,
				924329,
				924330,
				924331,
				924332
			},
			{
				924333,
				924334,
				924335,
				924336,
				924337,
				924338,
				924339,
				924340
			},
			{
				924341,
				924342,
				924343,
				924344,
				924345,
				924346,
				924347,
				924348
			},
			{
				924349,
				924350,
				924351,
				924352,
				924353,
				924354,
				924355,
				924356
			},
			{
				924357,
				924358,
				924359,
				924360,
				924361,
				924362,
				924363,
				924364
			},
			{
				924365,
				924366,
				924367,
				924368,
				924369,
				924370,
				924371,
				924372
			},
			{
				924373,
				924374,
				924375,
				924376,
				924377,
				924378,
				924379,
				924380
			},
			{
				924381,
				924382,
				924383,
				924384,
				924385,
				924386,
				924387,
				924388
			},
			{
				924389,
				924390,
				924391,
				924392,
				924393,
				924394,
				924395,
				924396
			},
			{
				924397,
				924398,
				924399,
				924400,
				924401,
				924402,
				924403,
				924404
			},
			{
				924405,
				924406,
				924407,
				924408,
				924409,
				924410,
				924411,
				924412
			},
			{
				924413,
				924414,
				924415,
				924416,
				924417,
				924418,
				924419,
				924420
			},
			{
				924421,
				924422,
				924423,
				924424,
				924425,
				924426,
				924427,
				924428
			},
			{
				924429,
				924430,
				924431,
				924432,
				924433,
				924434,
				924435,
				924436
			},
			{
				924437,
				924438,
				924439,
				924440,
				924441,
				924442,
				924443,
				924444
			},
			{
				924445,
				924446,
				924447,
				924448,
				924449,
				924450,
				924451,
				924452
			},
			{
				924453,
				924454,
				924455,
				924456,
				924457,
				924458,
				924459,
				924460
			},
			{
				924461,
				924462,
				924463,
				924464,
				924465,
				924466,
				924467,
				924468
			},
			{
				924469,
				924470,
				924471,
				924472,
				924473,
				924474,
				924475,
				924476
			},
			{
				924477,
				924478,
				924479,
				924480,
				924481,
				924482,
				924483,
				924484
			},
			{
				924485,
				924486,
				924487,
				924488,
				924489,
				924490,
				924491,
				924492
			},
		};
		
		// For example, jobNo 2 and jobLv 3 give row 1, column 2: 924061 + 8 + 2 = 924071.
		return mStrId[jobNo - 1][jobLv - 1];
	}
}
