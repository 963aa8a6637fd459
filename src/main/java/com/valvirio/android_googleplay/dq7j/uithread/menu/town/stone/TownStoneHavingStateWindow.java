/*
 * Shows a detail screen for one tablet stone picked in the piece list: its color name, where it
 * was obtained, whether it is held or placed, a descriptive message, its destination area and its
 * position in the list. Open builds the views once, then onOpen registers a back-key handler,
 * opens the atlas and fills the labels from puzzle status, stone list records, jump records and
 * game flags. The arrow buttons step the shared index in g_TownStonePieceMenu, whose setIndex
 * passes the new stone back here through setStone before onDraw repaints. The return button closes
 * this window and reopens the list. setStone must be called before Open, since onOpen draws from
 * stone_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("WrongCall")
public class TownStoneHavingStateWindow extends MemBase_Object
{
	/**
	 * True once the private setup has built the views; Close checks it so that onClose never runs
	 * on a null menuView.
	 */
	boolean isSetupMenu;
	public boolean open_;
	ArrayList <ConnectionWindowView> windowArray;
	ArrayList <BitmapFontButton> btnArray;
	CreateWindowLine lineCreater;
	RelativeLayout menuView;
	AppDelegate delegate_;

	/**
	 * Button tags; Button maps them to onResult codes 7, 6 and 2.
	 */
	public static final int NONE = 0;
	public static final int MENU_R = 1;
	public static final int MENU_L = 2;
	public static final int MENU_CANCEL = 3;
	public static final int MENU_MAX = 4;

	/**
	 * Shared by all instances and used only for the comment text, which is looked up by message ID
	 * without ruby rather than by menu list ID.
	 */
	static MessageStringObject messStrObj;
	
	BitmapFontLabel nameLabel;
	
	private int viewHeight;
	private int viewWidth;

	BitmapFontLabel pageLabel;
	BitmapFontLabel areaLabel;
	BitmapFontLabel areaLabel2;
	BitmapFontLabel placeLabel;
	BitmapFontLabel placeLabel2;
	BitmapFontLabel stateLabel;
	BitmapFontLabel stateLabel2;
	BitmapFontLabel commentLabel;
	
	/**
	 * Stone ID that onDraw shows; starts at 0 and is set by setStone, which TownStonePieceMenu
	 * calls when a stone is opened or the index changes.
	 */
	private int stone_;
	
	static
	{
		messStrObj = new MessageStringObject();
	}

	public TownStoneHavingStateWindow()
	{
		delegate_ = UIApplication.getDelegate();
		
		viewHeight = delegate_.getFrameSize().y;
		viewWidth = delegate_.getFrameSize().x;
		
		stone_ = 0;
	}

	/**
	 * Builds the views on first use, then shows and draws them; open_ becomes true only after
	 * onOpen has run.
	 */
	public void Open()
	{
		if ( !isSetupMenu ) {
			setup();
		}
		onOpen();
		open_ = true;
	}

	/**
	 * Skips onClose when the views were never built.
	 */
	public void Close()
	{
		if ( isSetupMenu ) {
			onClose();
		}
		open_ = false;
	}

	public boolean isOpen()
	{
		return open_;
	}

	void setStone(int stone)
	{
		stone_ = stone;
	}

	/**
	 * Turns a pressed button's tag into an onResult code: right arrow 7, left arrow 6, return 2.
	 * The call goes through the global menu.town instance, not this.
	 */
	private void Button( BitmapFontButton button )
	{
		switch ( button.tag ) {
		
		case MENU_R:
			menu.town.g_TownStoneHavingStateWindow.onResult(7);
			break;
		case MENU_L:
			menu.town.g_TownStoneHavingStateWindow.onResult(6);
			break;
		case MENU_CANCEL:
			menu.town.g_TownStoneHavingStateWindow.onResult(2);
			break;
		case NONE:
			break;
		}
	}
	
	/**
	 * Resets both flags so that the next Open runs the private setup and builds the views again.
	 */
	public void setup( ViewGroup view )
	{
		isSetupMenu = false;
		open_ = false;
	}
	
	/**
	 * Creates the layout under the root view: six framed windows (name tag, two text panes, page
	 * bar, destination banner at the top, return slot), the arrow and return buttons and the
	 * labels, then hides it until onOpen. The caption labels keep their text; placeLabel2,
	 * stateLabel2, areaLabel2, commentLabel, nameLabel and pageLabel get theirs in onDraw.
	 */
	private void setup()
	{
		isSetupMenu = true;
		ViewGroup view = delegate_.rootView;
		menuView = new RelativeLayout(delegate_.getContext());
		view.addView(menuView);

		ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame(6, viewHeight-408, 232, 56);
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(6, viewHeight-352, 628, 128);
		ConnectionWindowView commandWindow3 = ConnectionWindowView.initWithFrame(6, viewHeight-224, 628, 128);
		ConnectionWindowView commandWindow4 = ConnectionWindowView.initWithFrame(6, viewHeight-96, 532, 96);
		ConnectionWindowView commandWindow5 = ConnectionWindowView.initWithFrame(6, viewHeight-888, 460, 56);
		ConnectionWindowView escapeWindow = ConnectionWindowView.initWithFrame(538, viewHeight-96, 96, 96);
		windowArray = new ArrayList<ConnectionWindowView> (
				Arrays.asList(commandWindow1, commandWindow2, commandWindow3, commandWindow4, commandWindow5, escapeWindow));
		View frame = ConnectionWindowView.createWindowFrame(windowArray);
		menuView.addView(frame);

		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuView, windowArray);
		
		WordStringObject strObj = new WordStringObject();
		
		// One callback is shared by all three buttons; Button tells them apart by tag.
		PushButton pb = new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				Button( btn );
			}
		};
		
		Bitmap bmp = delegate_.createBitmap(R.drawable.menu_yaji_l);
		BitmapFontButton button = UIMaker.makeButtonWithImage(bmp, 10, viewHeight-90, 84, 84, menuView, null);
		button.tag = MENU_L;
		button.setPushCallBack(pb);

		bmp = delegate_.createBitmap(R.drawable.menu_yaji_r);
		button = UIMaker.makeButtonWithImage(bmp, 432, viewHeight-90, 84, 84, menuView, null);
		button.tag = MENU_R;
		button.setPushCallBack(pb);
		
		button = UIMaker.makeReturnButtonWithView(menuView, null, 546, viewHeight-88);
		button.setPushCallBack(pb);
		button.tag = MENU_CANCEL;
		
		pageLabel = UIMaker.makeLabelWithRect(6, viewHeight-68, 532, 60, menuView, null,"１／４");
		pageLabel.setFontHAlignment( 1 );
		pageLabel.drawLabel();
		
		nameLabel =  UIMaker.makeLabelWithRect(6, viewHeight-402, 232, 56, menuView, null, "ふしぎな石版緑");  
		nameLabel.setFontHAlignment( 1 );
		nameLabel.drawLabel();
		
		placeLabel = UIMaker.makeLabelWithRect(6, viewHeight-336, 140, 56, menuView, null, "入手場所：");
		placeLabel.setFontHAlignment( 2 );
		placeLabel.drawLabel();

		stateLabel = UIMaker.makeLabelWithRect(6, viewHeight-288, 140, 56, menuView, null, "状態：");
		stateLabel.setFontHAlignment( 2 );
		stateLabel.drawLabel();

		placeLabel2 = UIMaker.makeLabelWithRect(150, viewHeight-336, 500, 56, menuView, null, "オルフィー");

		stateLabel2 = UIMaker.makeLabelWithRect(150, viewHeight-288, 500, 56, menuView, null, "台座に置いてある");

		areaLabel = UIMaker.makeLabelWithRect(20, viewHeight-880, 500, 56, menuView, null, "行き先：");

		areaLabel2 = UIMaker.makeLabelWithRect(130, viewHeight-880, 500, 56, menuView, null,"ユバール族の休息地周辺");

		commentLabel = UIMaker.makeLabelWithRect(20, viewHeight-192, 628, 128, menuView, null, "石版");
		
		// Starts hidden so that only onOpen makes it visible.
		menuView.setVisibility( View.INVISIBLE );
	}
	
	/**
	 * The back key calls onResult(MENU_L), and because MENU_L is 2 it takes the return-to-list
	 * branch, not the left-arrow branch (6). The atlas is opened and the labels drawn before the
	 * atlas receives stone_.
	 */
	public void onOpen()
	{	
		AppBackKey.pushCallBack( new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				onResult( MENU_L );
			} } );
		
		menuView.setVisibility( View.VISIBLE );
		
		menu.town.g_TownStoneAtlas.Open();
		
		onDraw();
		
		menu.town.g_TownStoneAtlas.setStone(stone_);
	}
	
	/**
	 * Undoes onOpen: pops the back-key handler pushed there, closes the atlas, hides the views and
	 * sets the atlas stone back to 0.
	 */
	public void onClose()
	{
		AppBackKey.popCallBack();
		
		menu.town.g_TownStoneAtlas.Close();
		
		menuView.setVisibility( View.INVISIBLE );

		menu.town.g_TownStoneAtlas.setStone(0);
	}
	
	/**
	 * Refreshes every dynamic label from stone_. Whether the stone has been taken decides most of
	 * the text: an untaken stone shows the fixed menu text 934270 for both place and comment.
	 */
	public void onDraw()
	{
		WordStringObject strObj = new WordStringObject();
		
		// Puzzle status is keyed by item index, so the stone ID is converted first; took and
		// inserted below are both asked with this value.
		int stoneItem = GlobalStatus.getPuzzleStatus().getItemIndexFromStoneIndex(stone_);

		{
			int index = 0;
			if(GlobalStatus.getPuzzleStatus().took(stoneItem))
			{
				index = LevelDataUtility.getStoneListRecordFromStoneID(stone_);
				int placeIndex = (int) DQ7StoneList.getRecord(index).getPlaceID();

				// Place names are menu-list entries offset from 934000, e.g. place ID 12 gives
				// 934012.
				index = 934000 + placeIndex;
			}
			else
			{
				index = 934270;
			}
			strObj.SetMenuListIDwithMACRO(index);
			placeLabel2.setText(strObj.Get());
			placeLabel2.drawLabel();
		}
		
		{
			// Index 0 means not taken, 1 taken but not inserted, 2 taken and inserted; the table
			// lists 920471 before 920470.
			int stateMessage[] = { 920469, 920471, 920470 };
			
			int index = 0;
			if(GlobalStatus.getPuzzleStatus().took(stoneItem))
			{
				if(GlobalStatus.getPuzzleStatus().inserted(stoneItem))
				{
					index = 2;
				}
				else
				{
					index = 1;
				}
			}

			strObj.SetMenuListIDwithMACRO( stateMessage[index] );
			stateLabel2.setText(strObj.Get());
			stateLabel2.drawLabel();
		}

		if(GlobalStatus.getPuzzleStatus().took(stoneItem))
		{
			int index = LevelDataUtility.getStoneListRecordFromStoneID(stone_);
			int message = (int) DQ7StoneList.getRecord(index).getMessage();

			// The message ID comes straight from the stone list record and goes through the static
			// messStrObj, not strObj.
			messStrObj.SetMessageIDwithoutRuby(message);
			commentLabel.setText(messStrObj.Get());
			commentLabel.drawLabel();
		}
		else
		{
			int index = 934270;
			strObj.SetMenuListIDwithMACRO( index );
			commentLabel.setText(strObj.Get());
			commentLabel.drawLabel();
		}
		
		{
			// The destination comes from the stone's pedestal record in DQ7StoneJump and is shown
			// only once check(0, flag) reports that pedestal's open flag as set; otherwise place
			// index 125 is used, giving 934125.
			int placeIndex=0;
			{
				int index = LevelDataUtility.getStoneListRecordFromStoneID(stone_);
				int pedestal = (int) DQ7StoneList.getRecord(index).getPedestalIndex();
				
				int flag = (int) DQ7StoneJump.getRecord(pedestal).getPedestalOpenFlag();
				
				if(GlobalStatus.getGameFlag().check(0, flag))
				{
					placeIndex = (int) DQ7StoneJump.getRecord(pedestal).getPedestalMenuIndex();
				}
				else
				{
					placeIndex = 125;
				}
			}

			int index = 934000 + placeIndex;
			strObj.SetMenuListIDwithMACRO( index );
			areaLabel2.setText(strObj.Get());
			areaLabel2.drawLabel();
		}
		
		{
			int index = LevelDataUtility.getStoneListRecordFromStoneID(stone_);
			int color = (int) DQ7StoneList.getRecord(index).getColor();
			// Maps the record's color 1 to 5 to a name ID, in the order 1, 2, 3, 4, 5 to 920452,
			// 920455, 920454, 920453, 920456; any other color gives ID 0.
			switch( color )
			{
			case 1:	index = 920452; break;
			case 2:	index = 920455; break;
			case 3:		index = 920454; break;
			case 4:		index = 920453; break;
			case 5:		index = 920456; break;
			default:	index = 0; break;
			}
			
			strObj.SetMenuListIDwithMACRO( index );
			nameLabel.setText(strObj.Get());
			nameLabel.drawLabel();
		}
		
		// The page shows the list's current index plus one over its stone count, e.g. index 2 of
		// 10 stones reads 3／10 in full-width characters.
		int page = menu.town.g_TownStonePieceMenu.index_+1;
		int max = menu.town.g_TownStonePieceMenu.stoneArraySize_;

		String mutableParam = String.format("%d／%d", page, max);
		pageLabel.setText(BitmapFontInfo.convStrFull(mutableParam));
		pageLabel.drawLabel();
	}
	
	public void onUpdate()
	{		
	}

	/**
	 * Handles 2 (back to the list), 6 (previous stone) and 7 (next stone); other codes do nothing.
	 */
	public void onResult( int input )
	{
		switch ( input ) {
		
		//---------------------------------------------------
		// 元のメニューに戻る
		case 2:
			Close();
			// Close runs first, so its back-key pop happens before the list's onOpen pushes its
			// own handler.
			menu.town.g_TownStonePieceMenu.Open();
			break;

		//---------------------------------------------------
		// 左に移動
		case 6:
		{
			int index = menu.town.g_TownStonePieceMenu.index_;
			int max = menu.town.g_TownStonePieceMenu.stoneArraySize_;
			
			// Wraps around: from index 0 with 5 stones it goes to 4.
			index--;
			if(index < 0)
			{
				index = max-1;
			}
			// setIndex also calls setStone on this window, so stone_ already holds the new stone
			// when it is passed to the atlas and drawn.
			menu.town.g_TownStonePieceMenu.setIndex(index);
			
			menu.town.g_TownStoneAtlas.setStone(stone_);
			
			onDraw();
		}
		break;

		//---------------------------------------------------
		// 右に移動
		case 7:
		{
			int index = menu.town.g_TownStonePieceMenu.index_;
			int max = menu.town.g_TownStonePieceMenu.stoneArraySize_;
			
			index++;
			// Wraps to 0 past the last entry, e.g. index 4 of 5 stones becomes 0.
			if(index >= max)
			{
				index = 0;
			}
			menu.town.g_TownStonePieceMenu.setIndex(index);
			
			menu.town.g_TownStoneAtlas.setStone(stone_);
			
			onDraw();
		}
		break;
		
		}
	}
}
