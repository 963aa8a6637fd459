/*
 * Builds and fills a status panel of bitmap-font labels for one party member: level, nine stat
 * rows, experience, sex, job, job level and a row of stars. setupMenu(ViewController) must run
 * first to create labelArray; the views themselves are built lazily by the first Open or
 * getMenuView. setData then reads the member's status through PlayerParty and writes each value
 * into the label at the matching position in labelArray. isSetupMenu is the shared guard: it
 * decides whether Open and getMenuView must build, and whether Close may touch menuView.
 * removeMenu drops all views and clears the guard so the next Open rebuilds them.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class PartyChangeMenuStatus extends MemBase_Object {

	private AppDelegate delegate;
	private RelativeLayout menuView;

	/**
	 * open_ follows only Open/Close, while isSetupMenu records whether the views currently exist.
	 */
	private boolean open_;
	boolean isSetupMenu;

	private BitmapFontLabel jobLabel ,sexLabel ,joblvLabel,joblvStarLabel;
	/**
	 * setData reads eleven entries by position, so it depends on this list holding the value
	 * labels in the order setupMenu creates the rows.
	 */
	private ArrayList<BitmapFontLabel> labelArray;
	
	public void Open(){
		
		// setupMenu ends by calling Close, which hides the new view and clears open_, so the
		// onOpen below is what makes the panel visible.
		if(!isSetupMenu){
			setupMenu();
		}
		onOpen();
		
		open_ = true;
	}

	public void Close(){
		// setVisible dereferences menuView, which is null before the first build and after
		// removeMenu, so hiding is skipped in those states.
		if(isSetupMenu){
			onClose();
		}
		open_ = false;
	}

	public boolean isOpen(){return open_;}

	public void onOpen(){
		setVisible(true);
	}
	
	public void onClose(){
		setVisible(false);
	}

	public void onDraw(){}
	
	public void onResult(int input){}

	public RelativeLayout getMenuView(){
		// Building here lets a caller attach the view before the first Open; the panel starts out
		// hidden.
		if(!isSetupMenu){setupMenu();}
		return menuView;
	}

	/**
	 * Resets both flags and gives a fresh empty labelArray without building views. It has to run
	 * before the first build, because the private setupMenu hands labelArray to UIMaker.
	 */
	public void setupMenu(ViewController view){
		isSetupMenu = false;
		open_ = false;
		labelArray = new ArrayList<BitmapFontLabel>();
	}

	private void setupMenu(){
		// The flag is set before building so that the Close at the end takes its onClose branch
		// and hides the view.
		isSetupMenu = true;
		delegate = UIApplication.getDelegate();
		menuView = new RelativeLayout(delegate.getContext());

		
		// The job and sex labels, and the two job-level labels below them, start without text and
		// are passed no list, so they stay out of labelArray. setData fills them later.
		jobLabel     = UIMaker.makeLabelWithRect(       8,   4, 280, 36, menuView, null,      null);
		sexLabel     = UIMaker.makeLabelWithRect(     300,   4,  90, 36, menuView, null,      null);

		joblvLabel   = UIMaker.makeLabelWithRect(      48,  40, 320, 36, menuView, null,      null);
		joblvStarLabel=UIMaker.makeLabelWithRect(      48,  76, 320, 36, menuView, null,      null);
		
		// Ten row captions in display order. Two are literal strings ("max HP" and "max MP"), and
		// the rest come from message IDs through getString.
		String strTemp[] ={getString(920215),"最大ＨＰ","最大ＭＰ",getString(920217),getString(920218),getString(920219),getString(920220),getString(920221),getString(920222),getString(920223)};
		String strKoron  = getString(942001);
		int i;
		// Each row sits at y = 136 + i*44, so row 3 is at 268. A row has a caption, the strKoron
		// label and a value label. Only the value label goes into labelArray, at position i.
		for(i=0;i<strTemp.length;i++){
			UIMaker.makeLabelWithRect(     20, 136+i*(22*2), 160, 80, menuView, null,       strTemp[i]);
			UIMaker.makeLabelWithRect(    180, 136+i*(22*2),  48, 80, menuView, null,       strKoron);
			UIMaker.makeLabelWithRect(    210, 136+i*(22*2), 112, 80, menuView, labelArray, null)
				   .setFontHAlignment(2);		
		}
		

		// The experience row is an eleventh row at y = 136 + 10*44 = 576. Its value label becomes
		// labelArray entry 10.
		UIMaker.makeLabelWithRect(20, 136+10*(22*2), 392, 80, menuView, null, "Ｅｘ" +strKoron);
		UIMaker.makeLabelWithRect(50, 136+10*(22*2), 272, 80, menuView, labelArray, null)
		   .setFontHAlignment(2);
		// Leaves the freshly built panel hidden with open_ false until Open shows it.
		Close();
		
	}

	/**
	 * selectMember is passed straight to PlayerParty.getPlayerStatus. The labels must already
	 * exist, so call Open or getMenuView first, or labelArray.get fails on an empty list.
	 */
	public void setData(int selectMember){
		CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember);
	    HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();


		int lv_  = haveStatusInfo.getHaveStatus().getLevel();
		int mhp_ = haveStatusInfo.getHpMax();
		int mmp_ = haveStatusInfo.getMpMax();
		int str_ = haveStatusInfo.getStrength();
		int agi_ = haveStatusInfo.getAgility();
		int pro_ = haveStatusInfo.getProtection();
		int wis_ = haveStatusInfo.getWisdom();
		int cool_= haveStatusInfo.getCool();
		int atk_ = haveStatusInfo.getAttack();
		int def_ = haveStatusInfo.getDefence();
		int exp_ = haveStatusInfo.getExp();
		
		int index = 0;
		String strState;
		
		// %3d pads to at least three characters, so 7 becomes "  7". A value such as 1234 widens
		// rather than being cut. The string then goes through convStrFull before display.
		strState = String.format("%3d",  lv_);
		// The read order is level, max HP, max MP, the five stats, attack, defence and experience.
		// It matches the caption order in setupMenu, so reordering either side mislabels the
		// values.
		BitmapFontLabel label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d", mhp_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();

		strState = String.format("%3d", mmp_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d", str_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d", agi_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d", pro_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d", wis_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d", cool_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d",atk_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%3d",def_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		// Experience uses plain %d, with no padding.
		strState = String.format("%d",exp_);
		label = labelArray.get(index++);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();

	    WordStringObject strObj = new WordStringObject();
		// Sex values 0, 1 and 2 each pick a message ID. Any other value sets no ID on the fresh
		// strObj.
		switch(haveStatusInfo.getHaveStatus().getSex()){
			case 0:                       strObj.SetMenuListID(920211);                           break;
			case 1:                       strObj.SetMenuListID(920212);                           break;
			case 2:                       strObj.SetMenuListID(920213);                           break;
		}
		sexLabel.setText(strObj.Get());
		sexLabel.drawLabel();
		
		int jobNo = haveStatusInfo.getJob();
		int joblv = haveStatusInfo.getJobLevel();
		if(jobNo == 0){
			
			// With no job, the label depends on the character index. Indexes 1 to 6 map to their
			// own IDs, with 2 and 3 picking 920202 and 920201. Any index above 6 becomes 0x07 and
			// shows 920206. An index of 0 or below matches no case, so strObj still holds the sex
			// entry set above.
			int playerId = status.getIndex();
			int boneIndex = (playerId <= 6) ? playerId : 0x07;
			
			switch(boneIndex){
			case 0x01:                    strObj.SetMenuListID(920200);                           break;
			case 0x02:                    strObj.SetMenuListID(920202);                           break;
			case 0x03:                    strObj.SetMenuListID(920201);                           break;
			case 0x04:                    strObj.SetMenuListID(920203);                           break;
			case 0x05:                    strObj.SetMenuListID(920204);                           break;
			case 0x06:                    strObj.SetMenuListID(920205);                           break;
			case 0x07:                    strObj.SetMenuListID(920206);                           break;
			}
		}else{
			// getJobNameID indexes by jobNo-1, so jobNo must be between 1 and 54.
			strObj.SetMenuListIDwithMACRO(getJobNameID(jobNo));
		}
		jobLabel.setText(strObj.Get());
		jobLabel.drawLabel();
		
		// '\0' compares as 0, so a missing job or a zero job level blanks both job-level labels.
		if(jobNo =='\0' || joblv =='\0'){
			joblvLabel.setText("");
			joblvLabel.drawLabel();
			joblvStarLabel.setText("");
			joblvStarLabel.drawLabel();
		}else{
			// getJobLvNameID needs jobNo from 1 to 54 and joblv from 1 to 8.
			strObj.SetMenuListIDwithMACRO(getJobLvNameID(jobNo,joblv));
			joblvLabel.setText(strObj.Get());
			joblvLabel.drawLabel();
			
			// makeRGBAWithRed(0xff, 0xef, 0x34, 0xff) gives an opaque ARGB 0xFFFFEF34 for level 8.
			// Every other level gets opaque white.
			int color = (joblv == 8) ?
				    makeRGBAWithRed(0xff, 0xef, 0x34, 0xff):
				    makeRGBAWithRed(0xff, 0xff, 0xff, 0xff);
			
			joblvStarLabel.setTextColor(color);
			joblvStarLabel.setText(getStarString(joblv));
			joblvStarLabel.drawLabel();
		}
	}
	
	/**
	 * Resolves a message ID to its text through a throwaway WordStringObject.
	 */
	String getString(int mID){
	    WordStringObject strObj = new WordStringObject();
	    strObj.SetMenuListID(mID);
		return strObj.Get(); 	
	}

	/**
	 * Repeats the star once per level, so lv 3 gives "★★★". A level of 0 or below gives "".
	 */
	String getStarString(int lv){
		int i;
		String strStar = "★";
		String strJoblv = "";
		for(i=0;i<lv;i++){
			strJoblv += strStar;
		}
		return strJoblv;
	}

	/**
	 * Takes the colour parts in red, green, blue, alpha order and reorders them for Color.argb,
	 * which wants alpha first.
	 */
	int makeRGBAWithRed(int red, int green, int blue, int alpha){
		return Color.argb(alpha,red, green, blue);
	}
	
	/**
	 * Job numbers are 1-based: jobNo 1 gives 924001 and jobNo 54 gives 924054. Values outside 1 to
	 * 54 throw ArrayIndexOutOfBoundsException.
	 */
	public int getJobNameID(int jobNo){
		int nameID[] = {
			924001 ,924002 ,924003 ,924004 ,924005 ,
			924006 ,924007 ,924008 ,924009 ,924010 ,
			924011 ,924012 ,924013 ,924014 ,924015 ,
			924016 ,924017 ,924018 ,924019 ,924020 ,
			924021 ,924022 ,924023 ,924024 ,924025 ,
			924026 ,924027 ,924028 ,924029 ,924030 ,
			924031 ,924032 ,924033 ,924034 ,924035 ,
			924036 ,924037 ,924038 ,924039 ,924040 ,
			924041 ,924042 ,924043 ,924044 ,924045 ,
			924046 ,924047 ,924048 ,924049 ,924050 ,
			924051 ,924052 ,924053 ,924054 
		};
		return nameID[jobNo-1]; 
	}

	/**
	 * The table has 54 rows of 8, indexed [jobNo-1][jobLv-1], so each entry equals 924061 +
	 * (jobNo-1)*8 + (jobLv-1). For example, jobNo 2 and jobLv 3 give 924071.
	 */
	public int getJobLvNameID(int jobNo,int jobLv){
		int jobLevelName[][] =  {
				{924061 ,924062 ,924063 ,924064 ,924065 ,924066 ,924067 ,924068 },
				{924069 ,924070 ,924071 ,924072 ,924073 ,924074 ,924075 ,924076 },
				{924077 ,924078 ,924079 ,924080 ,924081 ,924082 ,924083 ,924084 },
				{924085 ,924086 ,924087 ,924088 ,924089 ,924090 ,924091 ,924092 },
				{924093 ,924094 ,924095 ,924096 ,924097 ,924098 ,924099 ,924100 },
				{924101 ,924102 ,924103 ,924104 ,924105 ,924106 ,924107 ,924108 },
				{924109 ,924110 ,924111 ,924112 ,924113 ,924114 ,924115 ,924116 },
				{924117 ,924118 ,924119 ,924120 ,924121 ,924122 ,924123 ,924124 },
				{924125 ,924126 ,924127 ,924128 ,924129 ,924130 ,924131 ,924132 },
				{924133 ,924134 ,924135 ,924136 ,924137 ,924138 ,924139 ,924140 },
				{924141 ,924142 ,924143 ,924144 ,924145 ,924146 ,924147 ,924148 },
				{924149 ,924150 ,924151 ,924152 ,924153 ,924154 ,924155 ,924156 },
				{924157 ,924158 ,924159 ,924160 ,924161 ,924162 ,924163 ,924164 },
				{924165 ,924166 ,924167 ,924168 ,924169 ,924170 ,924171 ,924172 },
				{924173 ,924174 ,924175 ,924176 ,924177 ,924178 ,924179 ,924180 },
				{924181 ,924182 ,924183 ,924184 ,924185 ,924186 ,924187 ,924188 },
				{924189 ,924190 ,924191 ,924192 ,924193 ,924194 ,924195 ,924196 },
				{924197 ,924198 ,924199 ,924200 ,924201 ,924202 ,924203 ,924204 },
				{924205 ,924206 ,924207 ,924208 ,924209 ,924210 ,924211 ,924212 },
				{924213 ,924214 ,924215 ,924216 ,924217 ,924218 ,924219 ,924220 },
				{924221 ,924222 ,924223 ,924224 ,924225 ,924226 ,924227 ,924228 },
				{924229 ,924230 ,924231 ,924232 ,924233 ,924234 ,924235 ,924236 },
				{924237 ,924238 ,924239 ,924240 ,924241 ,924242 ,924243 ,924244 },
				{924245 ,924246 ,924247 ,924248 ,924249 ,924250 ,924251 ,924252 },
				{924253 ,924254 ,924255 ,924256 ,924257 ,924258 ,924259 ,924260 },
				{924261 ,924262 ,924263 ,924264 ,924265 ,924266 ,924267 ,924268 },
				{924269 ,924270 ,924271 ,924272 ,924273 ,924274 ,924275 ,924276 },
				{924277 ,924278 ,924279 ,924280 ,924281 ,924282 ,924283 ,924284 },
				{924285 ,924286 ,924287 ,924288 ,924289 ,924290 ,924291 ,924292 },
				{924293 ,924294 ,924295 ,924296 ,924297 ,924298 ,924299 ,924300 },
				{924301 ,924302 ,924303 ,924304 ,924305 ,924306 ,924307 ,924308 },
				{924309 ,924310 ,924311 ,924312 ,924313 ,924314 ,924315 ,924316 },
				{924317 ,924318 ,924319 ,924320 ,924321 ,924322 ,924323 ,924324 },
				{924325 ,924326 ,924327 ,924328 ,924329 ,924330 ,924331 ,924332 },
				{924333 ,924334 ,924335 ,924336 ,924337 ,924338 ,924339 ,924340 },
				{924341 ,924342 ,924343 ,924344 ,924345 ,924346 ,924347 ,924348 },
				{924349 ,924350 ,924351 ,924352 ,924353 ,924354 ,924355 ,924356 },
				{924357 ,924358 ,924359 ,924360 ,924361 ,924362 ,924363 ,924364 },
				{924365 ,924366 ,924367 ,924368 ,924369 ,924370 ,924371 ,924372 },
				{924373 ,924374 ,924375 ,924376 ,924377 ,924378 ,924379 ,924380 },
				{924381 ,924382 ,924383 ,924384 ,924385 ,924386 ,924387 ,924388 },
				{924389 ,924390 ,924391 ,924392 ,924393 ,924394 ,924395 ,924396 },
				{924397 ,924398 ,924399 ,924400 ,924401 ,924402 ,924403 ,924404 },
				{924405 ,924406 ,924407 ,924408 ,924409 ,924410 ,924411 ,924412 },
				{924413 ,924414 ,924415 ,924416 ,924417 ,924418 ,924419 ,924420 },
				{924421 ,924422 ,924423 ,924424 ,924425 ,924426 ,924427 ,924428 },
				{924429 ,924430 ,924431 ,924432 ,924433 ,924434 ,924435 ,924436 },
				{924437 ,924438 ,924439 ,924440 ,924441 ,924442 ,924443 ,924444 },
				{924445 ,924446 ,924447 ,924448 ,924449 ,924450 ,924451 ,924452 },
				{924453 ,924454 ,924455 ,924456 ,924457 ,924458 ,924459 ,924460 },
				{924461 ,924462 ,924463 ,924464 ,924465 ,924466 ,924467 ,924468 },
				{924469 ,924470 ,924471 ,924472 ,924473 ,924474 ,924475 ,924476 },
				{924477 ,924478 ,924479 ,924480 ,924481 ,924482 ,924483 ,924484 },
				{924485 ,924486 ,924487 ,924488 ,924489 ,924490 ,924491 ,924492 }
			};
		return jobLevelName[jobNo-1][jobLv-1];
	}
	
	
	public void setVisible(boolean flag){
		// View.INVISIBLE hides the panel but keeps its layout space.
		int visible = (flag)?View.VISIBLE:View.INVISIBLE;
    	menuView.setVisibility(visible);
	}

	public void setFrame(int x ,int y ,int w,int h){
		// delegate is set only by the private setupMenu and cleared by removeMenu, so this needs
		// the views to be built.
		delegate.setViewFrame(menuView,x,y,w,h);
	}
	
	/**
	 * Drops references and clears isSetupMenu, so the next Open or getMenuView rebuilds the views
	 * into the emptied labelArray.
	 */
	public void removeMenu(){
		jobLabel     = null;
		sexLabel     = null;
		joblvLabel   = null;
		joblvStarLabel = null;
		
		// The list is cleared rather than replaced, so a later build fills the same list. The null
		// check covers a call made before setupMenu(ViewController).
		if(labelArray != null){labelArray.clear();}
		isSetupMenu = false;
		
		// With menuView and delegate null, setVisible and setFrame fail until the next build.
		// Close stays harmless because isSetupMenu is already false.
		menuView = null;
		delegate = null;		
	}

}
