/*
 * Shows a paged, read-only list of a shop's goods, one page per shop category that exists and that
 * the current stage allows. setup builds two layers once: a touch-blocking 640×480 panel with the
 * title, seven item and price rows, the page label and arrow buttons, and a lower panel with
 * return and map buttons. Open resets the paging state, locks the player and registers a back-key
 * handler; Close undoes these. setShopList must be called after Open, because onOpen clears
 * shopList_, which every later page lookup reads. The arrow buttons step type_ through categories
 * 1–10, wrapping at the ends, and redraw.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.ShopList;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopGeneral;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopLocation;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Locale;

public class ShopListWindow extends MemBase_Object {
	private final AppDelegate delegate = UIApplication.getDelegate();
	
	public FrameLayout menuViewDown;
	public FrameLayout menuViewUp;
	public ConnectionWindowView[] windowArray;
	public ConnectionWindowView[] windowArray2;
	public CreateWindowLine lineCreater;
	public CreateWindowLine lineCreater2;
	public boolean open_;
	public final static int RETURN_BUTTON  = 0;
	public final static int MAP_BUTTON     = 1;
	public final static int LEFT_BUTTON    = 2;
	public final static int RIGHT_BUTTON   = 3;
	
	public BitmapFontLabel	 title;
	public BitmapFontLabel pageLabel;
	public ArrayList<BitmapFontLabel> itemLabel;
	public ArrayList<BitmapFontLabel> priceLabel;
	private DQ7ShopLocation shopList_ = null;
	private int type_ = 0;
	private int pageMax_;
	private int page_;
	
	/** OPENに切り替える */
	public void Open() {
		onOpen();
		open_ = true;
	}
	
	/** CLOSEに切り替える */
	public void Close() {
		onClose();
		open_ = false;
	}
	
	/** OPENかどうかを返す */
	public boolean isOpen() {
		return open_;
	}
	
	/** ボタンを押した際の処理 */
	void Button(BitmapFontButton button){
		switch(button.tag){
		case RETURN_BUTTON:
			// 画面を閉じる
			menu.shoplist.g_ShopListWindow.Close();
			PlayerManager.getInstance().setLock( false );
			break;
		case MAP_BUTTON:
			// 街アトラスの表示
			menu.atlas.g_TownAtlas.setVisible( true );
			break;
			
		case LEFT_BUTTON: // Left
			// The 2 and 3 passed here equal LEFT_BUTTON and RIGHT_BUTTON, which is what onResult
			// switches on.
			menu.shoplist.g_ShopListWindow.onResult( 2 );
			break;
		case RIGHT_BUTTON: // Right
			menu.shoplist.g_ShopListWindow.onResult( 3 );
			break;
		}
	}

	/** 初期設定 */
	public void setup( ViewGroup view ) {
		int height = delegate.getFrameSize().y;
		
		// The lower layer copies the parent's frame, while the upper one is fixed at 640×480;
		// bottom-anchored controls use the frame height so they follow the real screen height.
		menuViewDown = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(menuViewDown, delegate.getViewTranslateX(view),
				delegate.getViewTranslateY(view), delegate.getViewWidth(view), delegate.getViewHeight(view));
		view.addView(menuViewDown);
		
		menuViewUp = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(menuViewUp, 0, 0, 640, 480);
		view.addView(menuViewUp);
		// イベントのブロック
		menuViewUp.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
				
		// メニューのウィンドウの生成
		ConnectionWindowView view1 = ConnectionWindowView.initWithFrame(538, height - 192, 96, 192);
		ConnectionWindowView view2 = ConnectionWindowView.initWithFrame(60, 40, 640 - 120, 60);
		ConnectionWindowView view3 = ConnectionWindowView.initWithFrame(60, 100, 640 - 120, 300);
		windowArray = new ConnectionWindowView[]{view2, view3};
		windowArray2 = new ConnectionWindowView[]{view1};
		menuViewUp.addView(ConnectionWindowView.createWindowFrame(windowArray));
		menuViewDown.addView(ConnectionWindowView.createWindowFrame(windowArray2));
		
		// 横線の生成
		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuViewUp, windowArray);
		lineCreater2 = new CreateWindowLine();
		lineCreater2.createWindowLine(menuViewDown, windowArray2);
		
		// コールバック用ボタン押下処理 
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}
		};
		
		// 戻るボタンの生成
		BitmapFontButton button; 
		button = UIMaker.makeReturnButtonWithView(menuViewDown, null, 640 - 94, height - 88);
		button.setPushCallBack(pb);
		button.tag = RETURN_BUTTON;

		// マップボタンの生成
		button = UIMaker.makeButtonWithRect(640 - 94, height - 184, 80, 80, menuViewDown,
				delegate.createBitmap(R.drawable.icon_07), 80, 80, null);
		button.setPushCallBack(pb);
		button.tag = MAP_BUTTON;
		
		// 左ボタンの生成
		button = UIMaker.makeButtonWithImage(delegate.createBitmap(R.drawable.menu_yaji_l), 0, 396, 84, 84, menuViewUp, null);
		button.tag = LEFT_BUTTON;
		button.setPushCallBack(pb);
				
		// 右ボタンの生成
		button = UIMaker.makeButtonWithImage(delegate.createBitmap(R.drawable.menu_yaji_r), 640-84, 396, 84, 84, menuViewUp, null);
		button.tag = RIGHT_BUTTON;
		button.setPushCallBack(pb);

		// タイトル（中央揃え）
		title = UIMaker.makeLabelWithRect(60, 50, 640 - 120, 60, menuViewUp, null, "");
		title.setFontHAlignment(1);
		// ページ(1/4)（中央揃え）
		pageLabel = UIMaker.makeLabelWithRect(60, 420, 640 - 120, 60, menuViewUp, null, "１／４");
		pageLabel.setFontHAlignment(1);
		pageLabel.drawLabel();

		// 商品一覧（生成したラベルはリストに追加される）
		itemLabel = new ArrayList<BitmapFontLabel>();
		priceLabel = new ArrayList<BitmapFontLabel>();
		// Builds seven rows, 40 px apart, starting at y=110, so the last row starts at y=350.
		// makeLabelWithRect appends each label to the list it is given, so index i in itemLabel
		// and priceLabel is screen row i; onDraw_ and drawOne depend on this order.
		for(int i=0; i<7; i++){
			UIMaker.makeLabelWithRect(80, 110+i*40, 320-60, 60, menuViewUp, itemLabel, "");
			// 価格は右揃え
			UIMaker.makeLabelWithRect(300, 110+i*40, 320-60, 60, menuViewUp, priceLabel, "").setFontHAlignment(2);
		}
		
		menuViewUp.setVisibility(View.INVISIBLE);
		menuViewDown.setVisibility(View.INVISIBLE);
	}
	
	/** OPENにした際の処理 */
	void onOpen() {
		// Clears the previous shop so a stale list is never shown. Callers must therefore call
		// setShopList after Open, not before.
		shopList_ = null;
		type_ = 0;
		pageMax_ = 0;
		page_ = 0;
		menu.shoplist.g_ShopListBackground.Open();
		menuViewUp.setVisibility(View.VISIBLE);
		menuViewDown.setVisibility(View.VISIBLE);
		menu.atlas.g_TownAtlas.setVisible(false);
		PlayerManager.getInstance().setLock( true );
		
		// This push is balanced by the popCallBack in onClose. Open and Close must alternate, or
		// the back-key stack gains or loses an entry.
		AppBackKey.pushCallBack( new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				menu.shoplist.g_ShopListWindow.Close();
				PlayerManager.getInstance().setLock( false );
			}
		} );
	}
	
	/** CLOSEにした際の処理 */
	void onClose() {
		menu.shoplist.g_ShopListBackground.Close();
		menuViewUp.setVisibility(View.INVISIBLE);
		menuViewDown.setVisibility(View.INVISIBLE);
		
		AppBackKey.popCallBack();
	}
	
	/**
	 * 描画処理
	 */
	void onDraw_(){
		// Types 1–5 are the first set of categories and 6–10 repeat the same titles for the second
		// set. A type outside 1..10, such as the 11 that getNextShopType returns when no category
		// is shown, falls to the assert.
		int titleId = 0;
		switch( type_ ){
		case 1:  titleId = 920392; break; // ぶき
		case 2:  titleId = 920393; break; // ぼうぐ
		case 3:  titleId = 920394; break; // ぶきぼうぐ
		case 4:  titleId = 920395; break; // どうぐ
		case 5:  titleId = 920395; break; // どうぐ
		case 6:  titleId = 920392; break; // ぶき
		case 7:  titleId = 920393; break; // ぼうぐ
		case 8:  titleId = 920394; break; // ぶきぼうぐ
		case 9:  titleId = 920395; break; // どうぐ
		case 10: titleId = 920395; break; // どうぐ
		default: DebugLog.ASSERT(false, "unexpected shop type!!!"); break;
		}

		WordStringObject word = new WordStringObject();
		word.SetMenuListIDwithMACRO( titleId );
		title.setText( word.Get() );
		title.drawLabel();
		
		// Every row is cleared before drawing. Without this, a page with fewer goods would keep
		// the previous page's text in its lower rows.
		for( int i=0; i<7; ++i ){
			itemLabel.get(i).setText("");
			itemLabel.get(i).drawLabel();
			priceLabel.get(i).setText("");
			priceLabel.get(i).drawLabel();
		}
		
		DQ7ShopGeneral shop = getShopItemList( type_ );
		if( shop != null ){
			// A zero item ID means an empty slot. Rows are tied to slot positions, not packed, so
			// if only item1 and item3 are set, row 1 stays blank.
			if( shop.getItem1() != 0 ) drawOne( shop.getItem1(), 0 );
			if( shop.getItem2() != 0 ) drawOne( shop.getItem2(), 1 );
			if( shop.getItem3() != 0 ) drawOne( shop.getItem3(), 2 );
			if( shop.getItem4() != 0 ) drawOne( shop.getItem4(), 3 );
			if( shop.getItem5() != 0 ) drawOne( shop.getItem5(), 4 );
			if( shop.getItem6() != 0 ) drawOne( shop.getItem6(), 5 );
			if( shop.getItem7() != 0 ) drawOne( shop.getItem7(), 6 );
		}
		
		// For example, page_=2 and pageMax_=3 give "2／3", which convStrFull converts before
		// display.
		String paramPageLabel = String.format(Locale.getDefault(), "%1$d／%2$d", page_, pageMax_);
		pageLabel.setText( BitmapFontInfo.convStrFull( paramPageLabel ) );
		pageLabel.drawLabel();
	}

	/**
	 * 更新処理
	 */
	void onUpdate(){
	}
	
	/**
	 * 結果取得
	 * @param result 押されたボタン
	 */
	void onResult(int result){
		// Each arrow moves to the nearest shown category and wraps at the ends. Example with shown
		// types {2,5,7} and pageMax_=3: pressing right on 7 finds no later type (8, 9 and 10 are
		// null, so the search reaches 11). type_ then becomes getNextShopType(0)=2 and page_
		// becomes 1. Pressing left on 2 reaches 0, so type_ becomes getPrevShopType(11)=7 and
		// page_ becomes 3.
		switch( result ){
		case LEFT_BUTTON: {
			int type = getPrevShopType( type_ );
			if( type == 0 ){
				type_ = getPrevShopType( 11 );
				page_ = pageMax_;
			}else{
				type_ = type;
				page_ -= 1;
			}
			onDraw_();
		}break;
		case RIGHT_BUTTON: {
			int type = getNextShopType( type_ );
			if( type == 11 ){
				type_ = getNextShopType( 0 );
				page_ = 1;
			}else{
				type_ = type;
				page_ += 1;
			}
			onDraw_();
		}break;
		}
	}
																						
	void drawOne( int itemID, int line ){
		
		// The item's text ID is its item ID plus the fixed offset 922000. The price comes from the
		// native getPrice.
		int itemnameID = itemID + 922000;
		int price = getPrice( itemID );
		
		WordStringObject word = new WordStringObject();
		word.SetMenuListIDwithMACRO( itemnameID );
		
		itemLabel.get(line).setText( word.Get() );
		itemLabel.get(line).drawLabel();
		// The price is formatted with a fixed suffix character, then passed through convStrFull
		// like the page label.
		String parmIiemLabel = String.format(Locale.getDefault(), "%d\uff27", price);
		priceLabel.get(line).setText( BitmapFontInfo.convStrFull( parmIiemLabel ) );
		priceLabel.get(line).drawLabel();
	}
	
	/**
	 * Returns the category's record only if the record ID is nonzero and the stage attribute makes
	 * that type visible; otherwise it returns null. Any type outside 1..10 also returns null.
	 * shopList_ must already be set by setShopList.
	 */
	DQ7ShopGeneral getShopItemList( int type ){
		DQ7ShopGeneral shop = null;
		
		switch( type ){
		case 1: shop = DQ7ShopGeneral.getRecord( shopList_.getWeapon1() ); break;
		case 2: shop = DQ7ShopGeneral.getRecord( shopList_.getArmor1() ); break;
		case 3: shop = DQ7ShopGeneral.getRecord( shopList_.getWeaponAndArmor1() ); break;
		case 4: shop = DQ7ShopGeneral.getRecord( shopList_.getItem1() ); break;
		case 5: shop = DQ7ShopGeneral.getRecord( shopList_.getGeneral1() ); break;

		case 6: shop = DQ7ShopGeneral.getRecord( shopList_.getWeapon2() ); break; 
		case 7: shop = DQ7ShopGeneral.getRecord( shopList_.getArmor2() ); break;
		case 8: shop = DQ7ShopGeneral.getRecord( shopList_.getWeaponAndArmor2() ); break;
		case 9: shop = DQ7ShopGeneral.getRecord( shopList_.getItem2() ); break;
		case 10: shop = DQ7ShopGeneral.getRecord( shopList_.getGeneral2() ); break;
		default: break;
		}
		
		if( shop != null ){
			if( shop.getID() == 0 ) shop = null;
		}
		
		if( shop != null ){
			if( GlobalStatus.getStageAttribute().isShoplistVisible( type ) == false ){
				shop = null;
			}
		}
		
		return shop;
	}
	
	int getNextShopType( int type ){
		// Scans upward and stops at the first type that getShopItemList accepts. It returns 11 if
		// none is found, and returns 11 at once if given 11. The caller treats 11 as "past the
		// end".
		while( type != 11 ){
			type += 1;
			DQ7ShopGeneral shop = getShopItemList( type );
			if( shop != null ){
				break;
			}
		}
		
		return type;
	}
	
	int getPrevShopType( int type ){
		// This mirrors getNextShopType downward: 0 means no earlier shown type was found.
		while( type != 0 ){
			type -= 1;
			DQ7ShopGeneral shop = getShopItemList( type );
			if( shop != null ){
				break;
			}
		}
		
		return type;
	}
	
	/**
	 * pageMax_ counts every slot whose record ID is nonzero and whose list the stage shows. Each
	 * getRecord result here is dereferenced directly.
	 */
	public void setShopList( int shopID ){
		shopList_ = DQ7ShopLocation.getRecord( shopID );
		// type_ starts at the first shown category, counted from the 0 sentinel. If none is shown,
		// type_ becomes 11 and onDraw_ takes its default branch.
		type_ = getNextShopType( 0 );
		page_ = 1;
		pageMax_ = 0;
		
		DQ7ShopGeneral shop = null;
		// Each of the ten checks uses the same type number that getShopItemList maps to that slot.
		// This keeps pageMax_ equal to the number of types that paging can visit.
		shop = DQ7ShopGeneral.getRecord( shopList_.getWeapon1() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 1 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getArmor1() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 2 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getWeaponAndArmor1() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 3 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getItem1() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 4 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getGeneral1() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 5 ) ) pageMax_ += 1;

		shop = DQ7ShopGeneral.getRecord( shopList_.getWeapon2() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 6 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getArmor2() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 7 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getWeaponAndArmor2() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 8 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getItem2() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 9 ) ) pageMax_ += 1;
		shop = DQ7ShopGeneral.getRecord( shopList_.getGeneral2() );
		if( shop.getID() != 0 && GlobalStatus.getStageAttribute().isShoplistVisible( 10 ) ) pageMax_ += 1;
		
		onDraw_();
	}

	/**
	 * Implemented in native code through JNI. drawOne calls it for every item it shows.
	 */
	native int getPrice( int itemID );
}
