/*
 * Party member picker for the church. onOpen builds four connected windows, a two-by-two grid of
 * member buttons showing name, face, HP and MP, a return button, a service heading and the gold
 * total. Tapping a member stores that member in the shared church context and sets result 1, while
 * the return button or the back key sets result 2; in both cases finish_ is raised for the caller
 * to poll. The back key callback pushed in onOpen is popped by whichever handler fires, and
 * onClose tears the view down and releases the layout lists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.church;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ChurchPlayerMenu extends MemBase_Object
{
	public FrameLayout view;
	private CreateWindowLine lineCreater;


	private static final int NONE   = 0;
	private static final int MEMBER_BUTTON_1  = 1;
	private static final int MEMBER_BUTTON_2  = 2;
	private static final int MEMBER_BUTTON_3  = 3;
	private static final int MEMBER_BUTTON_4  = 4;

	/**
	 * Read at construction. The field initializers below depend on this order, since viewHeight
	 * must be set before RETURN_WINDOW_Y is computed.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	private int viewHeight = delegate_.getFrameSize().y;
	private int viewWidth = delegate_.getFrameSize().x;
	
	private final int    RETURN_WINDOW_X     = 538;
	/**
	 * The windows stack upward from the bottom: the return window fills the last 96 rows, the
	 * command window the 420 above it, and the type and gold windows the 80 above that.
	 */
	private final int    RETURN_WINDOW_Y     = viewHeight - 96;
	private final int    RETURN_WINDOW_WIDTH = 96;
	private final int    RETURN_WINDOW_HEIGHT = 96;
	private final int    COMMAND_WINDOW_X = 6;
	private final int    COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 420;
	private final int    COMMAND_WINDOW_WIDTH = 628;
	private final int    COMMAND_WINDOW_HEIGHT = 420;
	private final int    TYPE_WINDOW_X = 6;
	private final int    TYPE_WINDOW_Y = COMMAND_WINDOW_Y - 80;
	private final int    TYPE_WINDOW_WIDTH = 240;
	private final int    TYPE_WINDOW_HEIGHT = 80;
	private final int    GOLD_WINDOW_X = 408;
	private final int    GOLD_WINDOW_Y = COMMAND_WINDOW_Y - 80;
	private final int    GOLD_WINDOW_WIDTH = 226;
	private final int    GOLD_WINDOW_HEIGHT = 80;

	int itemCount_ = 0;

	ArrayList<BitmapFontButton> buttonArray;
	ArrayList<BitmapFontLabel> labelArray;

	ArrayList<ConnectionWindowView> windowArray;
	
	public int result_;		
	boolean open_;
	public boolean finish_;

	public void Open() { this.onOpen(); }
	public void Close() { this.onClose(); }
	public boolean isOpen() { return open_; }
	public int getResult() { return result_; }
	public boolean isFinish() { return finish_; } 

	void pushedButton(BitmapFontButton button)
	{
		AppBackKey.popCallBack();
		// Button tags are the party index plus one, so tag 1 selects player 0.
		CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(button.tag - 1);
		menu.church.g_ChurchMenuContext.setPlayer(player);
		result_ = 1;
		finish_ = true;
	}

	void pushedReturn()
	{
		AppBackKey.popCallBack();
		result_ = 2;
		finish_ = true;
	}	
	
	public void onOpen()
	{
		AppBackKey.pushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				ChurchPlayerMenu.this.pushedReturn();
			}});
		
		itemCount_ = PlayerParty.getInstance().getPlayerCharacterCount();

		// Stores the first party member in the context before any button is pressed.
		this.onResult(4);
		
		view = new FrameLayout(delegate_.getContext());
		delegate_.rootView.addView(view);
		
		lineCreater = new CreateWindowLine();
		
		//----------------------------------------------------------
		// コントロールビューを作成
		//----------------------------------------------------------
		FrameLayout window;
		ConnectionWindowView tyepeWindow;
		ConnectionWindowView commandWindow;
		ConnectionWindowView returnWindow;
		ConnectionWindowView goldWindow;

		tyepeWindow = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		commandWindow = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
		returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		goldWindow = ConnectionWindowView.initWithFrame(GOLD_WINDOW_X, GOLD_WINDOW_Y, GOLD_WINDOW_WIDTH, GOLD_WINDOW_HEIGHT);
		
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(tyepeWindow, commandWindow, returnWindow, goldWindow));
		
		// All four windows go into one frame, and connecting lines are then drawn between them.
		window = ConnectionWindowView.createWindowFrame(windowArray);
		view.addView(window);
		
		lineCreater.createWindowLine(view, windowArray);

		//----------------------------------------------------------
		// コントロールビューにコントロールを配置
		//----------------------------------------------------------
		BitmapFontButton button;
		BitmapFontLabel label;

		PushButton pb = new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				ChurchPlayerMenu.this.pushedButton(btn);
			}
		};
		
		
		int m, x, y, offsetX = 0;
		CharacterStatus player_;
		int partyCount = WindowDataUtility.getMemberCount();
		
		m = 0;
		// Slot m runs from 0 to 3 in row-major order, with x as the column and y as the row. m
		// advances even past the party count, so empty slots leave gaps.
		for(y = 0; y < 2; y++)
		{
			for(x = 0; x < 2; x++)
			{
				if( m < partyCount )
				{
					player_ = PlayerParty.getInstance().getPlayerStatus(m);
					
					int color = -1;
					
					// Near death is checked second, so it wins if both flags are set; otherwise
					// color stays -1.
					if( player_.getHaveStatusInfo().getMenuViewInfo().isDeath() ) color = menu.STATUS_COLOR_DEATH;
					if( player_.getHaveStatusInfo().getMenuViewInfo().isNearDeath() ) color = menu.STATUS_COLOR_NEARDEATH; 

					// Columns are 304 apart and rows 180 apart, so slot 3 sits at x 346, 216 below
					// the top of the command window.
					button = UIMaker.makeButtonWithRect(COMMAND_WINDOW_X+36 + 304*x, COMMAND_WINDOW_Y + 36 + 180*y, 260, 140, view,   buttonArray, null);

					button.tag = m+1;
					button.setPushCallBack(pb);
					button.setVisibility(View.VISIBLE);

					Point memberOrigin = new Point();
					Point memberSize = new Point();
					
					memberOrigin.x = (int)delegate_.getViewTranslateX(button);
					memberOrigin.y = (int)delegate_.getViewTranslateY(button);
					memberSize.x = delegate_.getViewWidth(button);
					memberSize.y = delegate_.getViewHeight(button);

					
					// 文字のレイアウト --------------------------------------------------------------------------------
					HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(m);
					
					// 名前
					offsetX    =  10;
					String name = (String)memberData.get("MEMBER_NAME");
					// The name starts at the button's horizontal middle, to the right of the face
					// placed at its left edge.
					label = UIMaker.makeLabelWithRect(memberOrigin.x + memberSize.x/2, memberOrigin.y + 12, 160, 60, view, labelArray, name);
					label.setTextColor(color);
					label.drawLabel();

					RelativeLayout faceImage = UIMaker.getFaceImageView(m);
					delegate_.setViewTranslate(faceImage, memberOrigin.x + offsetX, memberOrigin.y + 6);
					view.addView(faceImage);
					
					// ＨＰ，ＭＰ
					label = UIMaker.makeLabelWithRect(memberOrigin.x + offsetX, memberOrigin.y + 70, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
					label.setTextColor(color);
					label.drawLabel();
					
					int HP = (Integer)memberData.get("MEMBER_HP");
					int MP = (Integer)memberData.get("MEMBER_MP");
					
					// Each value is padded to three digits, so HP 45 and MP 7 give " 45/  7",
					// which is then converted to full-width characters.
					String param = String.format("%3d/%3d", HP, MP);
					
					label = UIMaker.makeLabelWithRect(memberOrigin.x + offsetX, memberOrigin.y + 100, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
					label.setTextColor(color);
					label.drawLabel();

				}
				m++;
			}
		}
		

		
		// ///////////////////////
		// リターンボタン /////////
		button = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X + 8, viewHeight - 88);
		button.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				ChurchPlayerMenu.this.pushedReturn();				
			}});
		
		//////////////////////////
		// コントロールビューウィンドウ上部ラベル
		
		// ウィンドウラベルデータ
		ArrayList<String> tempArray = new ArrayList<String>(Arrays.asList(
				"",
				"",
				"いきかえらせる",
				"どくのちりょう", 
				"のろいをとく"
		));
		
		// Picks the heading from the list above. Entries 0 and 1 are blank, so those services show
		// no heading.
		int topItem = menu.church.g_ChurchMenuContext.getTopItem();
		
		// 種類
		label = UIMaker.makeLabelWithRect(6 + 8, TYPE_WINDOW_Y + 8, 224, 64, view, labelArray, tempArray.get(topItem));
		label.setFontVAlignment(1);
		label.drawLabel();
		
		// お金
		String param = String.format("%6dG", menu.town.g_TownMenuInfo.getGold());
		// Gold is padded to six digits and right-aligned, so 1234 shows as "  1234G" in full-width
		// characters.
		label = UIMaker.makeLabelWithRect(GOLD_WINDOW_X, GOLD_WINDOW_Y + 8, 218, 64, view, labelArray, BitmapFontInfo.convStrFull(param));
		label.setFontVAlignment(1);
		label.setFontHAlignment(2);
		label.drawLabel();
		
		open_ = true;
		finish_ = false;
	}

	public void onClose()
	{
		open_ = false;
		// Detaches the menu from the root view before clearing its children; it expects onOpen to
		// have built the view.
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		
		if(lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}
		if(windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}
		if(labelArray != null)
		{
			labelArray.clear();
			labelArray = null;
		}
		if(buttonArray != null)
		{
			buttonArray.clear();
			buttonArray = null;
		}
	}

	public void onDraw()
	{
	}

	public void onUpdate()
	{
	}

	/**
	 * Only input 4 has any effect, storing player 0 in the shared context; other values do
	 * nothing.
	 */
	public void onResult(int input)
	{
		switch (input)
		{
		case 4:
			CharacterStatus player = PlayerParty.getInstance().getPlayerStatus(0);
			menu.church.g_ChurchMenuContext.setPlayer(player);
			break;
		}
	}
	
}
