/*
 * A panel view that shows two headed blocks of text lines for a job: up to 4 trait lines and up to
 * 3 condition lines. initWithFrame() builds the view, sizes it through the app delegate and
 * creates the headings and empty line labels. setData() later fills the labels from the job's
 * DQ7JobChangeReserveMessage record, splitting each message on newlines. The string helpers share
 * static MessageStringObject and WordStringObject instances across all panels. Release() empties
 * and drops the label lists, so setData() needs a panel that has not been released.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobChangeReserveMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class TownJobChangeReserveMenu extends MemBase_RelativeLayout{
	/**
	 * Shared by every instance: each lookup first sets an id on the object and then reads the text
	 * back.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	static WordStringObject wordStrObj = new WordStringObject();

	/**
	 * Passed to UIMaker.makeLabelWithRect for each trait row; setData reads it by index.
	 */
	private ArrayList<BitmapFontLabel> traitArray;//特性オブジェクト
    private ArrayList<BitmapFontLabel> conditionArray;//条件オブジェクト
    
    ////////////////////////////////////////////////////////////////////////
    //コンストラクタ
    ////////////////////////////////////////////////////////////////////////
    private TownJobChangeReserveMenu() {
    	// Instances come from initWithFrame(), which also sizes the view and adds its labels.
    	super(UIApplication.getDelegate().getContext());
	}

	/**
	 * Creates the view, gives it its frame through the app delegate, then adds its headings and
	 * line labels so it is ready for setData().
	 */
	public static TownJobChangeReserveMenu initWithFrame(float x, float y, int w, int h){
		AppDelegate appdeley;
		TownJobChangeReserveMenu instance;
		
		appdeley = UIApplication.getDelegate();
		instance = new TownJobChangeReserveMenu();
		appdeley.setViewFrame(instance, x, y, w, h);
		
		if(null != instance){
			instance.initViewObject();
		}
		
		return instance;
	}
    
	//メモリ解放
	public void Release(){
		// After this call both lists are null, and setData() or another Release() would
		// dereference null.
		traitArray.clear();
        conditionArray.clear();
		
		traitArray = null;
		conditionArray = null;
	}
	/**
     * 這個界面的Object初期化処理
     */
    private void initViewObject(){
        //---------------------------------------------------------------------
        //定数
        //枠
        final int ATTACK_BASE_X	= 4;	//上の見出しのX
        final int ATTACK_BASE_Y	= 20;	//上の見出しのY
        final int ATTACK_BASE_W	= 388;	//上の見出しの幅
        final int ATTACK_BASE_H	= 44;	//上の見出しの高さ
        
        final int DEF_BASE_X	= ATTACK_BASE_X;				//下の見出しのX
        // The lower heading sits below the upper one by the upper heading's height plus 176: 20 +
        // 44 + 176 = 240.
        final int DEF_BASE_Y	= ATTACK_BASE_Y + ATTACK_BASE_H + 176;				//下の見出しのY
        final int DEF_BASE_W	= 388;				//下の見出しの幅
        final int DEF_BASE_H	= 44;					//下の見出しの高さ
        
        final int ROW_H			= 20;		//行間
        final int FIRST_Y		= 30;					//最初の項目のY
        //---------------------------------------------------------------------
        
        //見出しの後ろに付ける区切り文字
        String strKoron = getString(942001);
        // Each heading is a looked-up word followed by the separator string from id 942001.
        String str1 = getString(920629) + strKoron;
        String str2 = getString(920631) + strKoron;
        
        //見出し----------------------------------
        UIMaker.makeLabelWithRect(ATTACK_BASE_X,
        						ATTACK_BASE_Y,
        						ATTACK_BASE_W, 
        						ATTACK_BASE_H, 
        						this,
        						null,
        						str1);
        
        UIMaker.makeLabelWithRect(DEF_BASE_X,
				DEF_BASE_Y,
				DEF_BASE_W, 
				DEF_BASE_H, 
				this,
				null,
				str2);
        traitArray = new ArrayList<BitmapFontLabel>(4);
		// Trait rows use y = (i*20 + 30)*2, which gives 60, 100, 140 and 180 for i from 0 to 3.
		for(int i=0; i<4; i++){	
			UIMaker.makeLabelWithRect(ATTACK_BASE_X,
                    					(i*ROW_H + FIRST_Y)*2,
                    					ATTACK_BASE_W, 
                    					ATTACK_BASE_H, 
                    					this,
                    					traitArray,
                    					null);
		}
		conditionArray = new ArrayList<BitmapFontLabel>(3 );
		// Condition rows use y = (i*20 + 30 + 110)*2, which gives 280, 320 and 360, below the
		// lower heading at 240.
		for(int i=0; i<3; i++){	
			UIMaker.makeLabelWithRect(ATTACK_BASE_X,
                    					(i*ROW_H + FIRST_Y+110)*2,
                    					ATTACK_BASE_W, 
                    					ATTACK_BASE_H, 
                    					this,
                    					conditionArray,
                    					null);
		}
    }

	
	/**
	 * 特性とコマンド受付条件に文字列をセットする
	 * @param job
	 */
	public void setData(int job){
		int mid;
		String[] strMessArray;
		BitmapFontLabel label;
		
		//特性
		mid = (int)DQ7JobChangeReserveMessage.getRecord(job).getMessage();
		// A message id of 0 means no text: the first label shows a placeholder and the rest are
		// blanked.
		if(mid != 0){
			// Lines beyond the 4 labels are dropped, and labels beyond the lines are cleared, so
			// no text from an earlier job remains. Example: a three-line message fills labels 0 to
			// 2 and clears label 3.
			strMessArray = getStringMessage(mid).split("\n");
			for(int i=0; i<traitArray.size(); i++){
				label = traitArray.get(i);
				
				if(i < strMessArray.length){
					label.setText(strMessArray[i]);
					label.drawLabel();
				}else{
					//無い行はクリア
					label.setText("");
					label.drawLabel();
				}
			}
		}else{
			for(int i=0; i<traitArray.size(); i++){
				label = traitArray.get(i);
				
				if(0 == i){
					label.setText("？？？");
				}else{
					label.setText("");
				}
				
				label.drawLabel();
			}
		}
		
		//コマンド受付条件
		mid = (int)DQ7JobChangeReserveMessage.getRecord(job).getReserveMessage();
		// Same handling for the conditions, using the record's reserve message id across 3 labels.
		if(mid != 0){
			strMessArray = getStringMessage(mid).split("\n");
			for(int i=0; i<conditionArray.size(); i++){
				label = conditionArray.get(i);
				
				if(i < strMessArray.length){
					label.setText(strMessArray[i]);
					label.drawLabel();
				}else{
					//無い行はクリア
					label.setText("");
					label.drawLabel();
				}
			}
		}else{
			for(int i=0; i<conditionArray.size(); i++){
				label = conditionArray.get(i);
				
				if(0 == i){
					label.setText("？？？");
				}else{
					label.setText("");
				}
				
				label.drawLabel();
			}
		}
	}
	
	
	/**
     * 文字列取得
     * @param mID
     * @return
     */
    private String getString(int mID){
    	// Resolves a menu word id through the shared WordStringObject.
    	wordStrObj.SetMenuListID(mID);
    	return wordStrObj.Get();
    }

    /**
     * 文字列取得
     * @param mID
     * @return
     */
    private String getStringMessage(int mID){
    	// Resolves a message id through the shared MessageStringObject; the text may hold several
    	// lines separated by newlines.
    	messStrObj.SetMessageID(mID);
    	return messStrObj.Get();
    }



	
	
	
}
