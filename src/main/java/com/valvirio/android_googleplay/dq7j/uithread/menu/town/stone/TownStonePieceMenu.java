/*
 * Lists the tablet stones of one color as pages of eight buttons and passes the picked stone to
 * TownStoneHavingStateWindow. setColor must run before Open: it fills stones_ from DQ7StoneList
 * and resets the page and selection. onDraw_ paints the page at cursor_, titling each button by
 * color if the stone was taken or with a fixed text if not, and tags each button with its list
 * position. A tap goes through Button to onResult(1), which closes this menu and opens the state
 * window on stones_[index_]. index_ and stoneArraySize_ are public so that window can step through
 * the same list.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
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

public class TownStonePieceMenu extends MemBase_Object
{
	/**
	 * True once the private setup has built the views.
	 */
	boolean isSetupMenu;
	public boolean open_;
	public ArrayList <ConnectionWindowView> windowArray;
	public ArrayList <BitmapFontButton> btnArray;
	public CreateWindowLine lineCreater;
	public RelativeLayout menuView;
	AppDelegate delegate_;
	public BitmapFontLabel nameLabel;

	/**
	 * Control tags are negative so they never clash with stone button tags, which are list
	 * positions starting at 0.
	 */
	public static final int NONE = 0;
	public static final int MENU_R = -1;
	public static final int MENU_L = -2;
	public static final int MENU_CANCEL = -3;
	public static final int MENU_MAX = -4;
	/**
	 * Capacity of stones_, fixed at 256 entries.
	 */
	private static final int STONE_ARRAY_MAX = 256;
	
	private int viewHeight;
	private int viewWidth;
	
	/**
	 * Zero-based page number; page p shows list positions 8p to 8p+7.
	 */
	public int cursor_;

	/**
	 * Position in stones_ of the selected stone; stoneIndex_ holds the stone value at that
	 * position.
	 */
	public int index_;
	public int stoneIndex_;
	
	/**
	 * Stone indices copied from DQ7StoneList records; only the first stoneArraySize_ entries are
	 * filled, the rest stay 0.
	 */
	private int[] stones_;
	/**
	 * Color filter; 0 matches every stone.
	 */
	private int color_;
	
	public int stoneArraySize_;
	
	public BitmapFontLabel pageLabel;
	
	public TownStonePieceMenu()
	{
		delegate_ = UIApplication.getDelegate();
		
		viewHeight = delegate_.getFrameSize().y;
		viewWidth = delegate_.getFrameSize().x;
		
		stones_ = new int[STONE_ARRAY_MAX];
		
		for(int i=0;i<STONE_ARRAY_MAX;i++)
		{
			stones_[i] = 0;
		}
		color_ = 0;
		stoneArraySize_ = 0;
	}

	public void Open()
	{
		if ( !isSetupMenu ) {
			setup();
		}
		onOpen();
		open_ = true;
	}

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

	/**
	 * Arrow and return tags map to onResult 7, 6 and 2. Any other tag is a list position, stored
	 * in index_ before onResult(1) opens that stone.
	 */
	private void Button( BitmapFontButton button )
	{
		switch ( button.tag ) {
		
		case MENU_R:
			menu.town.g_TownStonePieceMenu.onResult(7);
			break;
		case MENU_L:
			menu.town.g_TownStonePieceMenu.onResult(6);
			break;
		case MENU_CANCEL:
			menu.town.g_TownStonePieceMenu.onResult(2);
			break;
		default:
			menu.town.g_TownStonePieceMenu.index_=button.tag;
			menu.town.g_TownStonePieceMenu.onResult(1);
			break;	
		
		}
	}
	
	public void setup( ViewGroup view )
	{
		isSetupMenu = false;
		open_ = false;
	}
	
	/**
	 * Builds the title and list windows, eight list buttons, the arrows, the return button and the
	 * page label, then hides the view until onOpen.
	 */
	private void setup()
	{
		isSetupMenu = true;
		ViewGroup view = delegate_.rootView;
		menuView = new RelativeLayout(delegate_.getContext());
		view.addView(menuView);

		ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame(6, viewHeight-544, 628, 56);
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(6, viewHeight-488, 628, 392);
		ConnectionWindowView escapeWindow = ConnectionWindowView.initWithFrame(538, viewHeight-96, 96, 96);
		
		windowArray = new ArrayList<ConnectionWindowView>(
				Arrays.asList(commandWindow1, commandWindow2, escapeWindow));
		View frame = ConnectionWindowView.createWindowFrame(windowArray);
		menuView.addView(frame);

		lineCreater = new CreateWindowLine();
		lineCreater.createWindowLine(menuView, windowArray);
		btnArray = new ArrayList<BitmapFontButton>();

		WordStringObject strObj = new WordStringObject();
		
		nameLabel = UIMaker.makeLabelWithRect(6, viewHeight-530, 628, 56, menuView, null, "");
		nameLabel.setFontHAlignment( 1 );
		
		PushButton pb = new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				Button( btn );
			}
		};
		
		// Two columns of four rows: x is 48 for even i and 344 for odd, and y steps by 72 per row,
		// so i = 5 lands at x 344, y viewHeight-324. Buttons enter btnArray in this order, which
		// onDraw_ relies on.
		for ( int i = 0; i < 8; i++ )
		{
			BitmapFontButton button = UIMaker.makeButtonWithRect(
					(i%2*148*2)+48, viewHeight - 536+68+(i/2*36*2),
					248, 60, menuView, btnArray, "");
			button.setPushCallBack(pb);
		}

		Bitmap bmp = delegate_.createBitmap(R.drawable.menu_yaji_l);
		BitmapFontButton button = UIMaker.makeButtonWithImage(bmp, 0,
				viewHeight - 190, 84, 84, menuView, null);
		button.tag = MENU_L;
		button.setPushCallBack(pb);

		bmp = delegate_.createBitmap(R.drawable.menu_yaji_r);
		button = UIMaker.makeButtonWithImage(bmp, 556,
				viewHeight - 190, 84, 84, menuView, null);
		button.tag = MENU_R;
		button.setPushCallBack(pb);

		button = UIMaker.makeReturnButtonWithView(menuView, null, 546, viewHeight-88);
		button.tag = MENU_CANCEL;
		button.setPushCallBack(pb);

		pageLabel = UIMaker.makeLabelWithRect(60, viewHeight-170, 520, 60, menuView, null,"１／４");
		pageLabel.setFontHAlignment( 1 );
		pageLabel.drawLabel();
		
		cursor_ = 0;

		menuView.setVisibility( View.INVISIBLE );
	}
	
	/**
	 * Pushes a back-key handler that returns to the color menu, opens the atlas, titles the list
	 * from the color menu's cursor, then draws page 0 before making the view visible.
	 */
	public void onOpen()
	{				
		AppBackKey.pushCallBack( new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				onResult( 2 );
			} } );	
		WordStringObject strObj = new WordStringObject();
		
		menu.town.g_TownStoneAtlas.Open();
		
		{
			// The color menu cursor must be 0 to 6, one value per title ID in the table.
			int index = menu.town.g_TownStoneColorMenu.cursor_;
			int[] names = new int[]{
					920451,
					920452,
					920453,
					920454,
					920455,
					920456,
					920457
			};
			
			strObj.SetMenuListIDwithMACRO(names[index]);
			nameLabel.setText(strObj.Get());
			nameLabel.drawLabel();
		}
		
		cursor_ = 0;
		onDraw_();
		
		menuView.setVisibility( View.VISIBLE );
	}
	
	/**
	 * Pops the back-key handler pushed in onOpen, sets the puzzle status pedestal to 0, closes the
	 * atlas and hides the view.
	 */
	public void onClose()
	{
		AppBackKey.popCallBack();

		GlobalStatus.getPuzzleStatus().setPedestal( 0 );
		
		menu.town.g_TownStoneAtlas.Close();
		
		menuView.setVisibility( View.INVISIBLE );
	}
	
	/**
	 * All eight buttons are hidden first and only positions that exist on this page are shown
	 * again, so the last page can show fewer than eight.
	 */
	public void onDraw_()
	{
		int index;
		
		for(int i=0;i<8;i++)
		{
			btnArray.get(i).setHidden(true);
		}

		WordStringObject strObj = new WordStringObject();
		
		// index first holds the page's first position; inside the loop it is reused for color and
		// name IDs.
		index = cursor_ * 8;
		int end = (cursor_ + 1) * 8;
		int roop = 0;
		for(int i = index;i < end;i++)
		{
			if(i>=stoneArraySize_) break;
			
			int stone = stones_[i];
			int stoneItem = GlobalStatus.getPuzzleStatus().getItemIndexFromStoneIndex(stone);

			if(GlobalStatus.getPuzzleStatus().took(stoneItem))
			{
				// Color 1 to 5 selects a name ID and any other color gives 0; untaken stones all
				// share ID 920468 instead.
				index = (int) DQ7StoneList.getRecord(stone).getColor();
				switch( index )
				{
				case 1:	index = 920459; break;
				case 2:	index = 920462; break;
				case 3:		index = 920461; break;
				case 4:		index = 920460; break;
				case 5:		index = 920463; break;
				default:	index = 0; break;
				}
				
				strObj.SetMenuListIDwithMACRO(index);
				btnArray.get(roop).setTitle(strObj.Get());
				btnArray.get(roop).setHidden(false);
				// The tag is the position in stones_, which Button reads back into index_.
				btnArray.get(roop).tag = i;
			}
			else
			{
				strObj.SetMenuListIDwithMACRO(920468);
				btnArray.get(roop).setTitle(strObj.Get());
				btnArray.get(roop).setHidden(false);
				btnArray.get(roop).tag = i;
			}
			roop++;
		}

		// Page count is (size-1)/8+1; 20 stones give 3 pages, and 0 stones give 1 because Java
		// integer division truncates -1/8 to 0.
		String mutableParam = String.format("%d／%d", cursor_+1, ((stoneArraySize_-1)/8)+1);
		pageLabel.setText(BitmapFontInfo.convStrFull(mutableParam));
		pageLabel.drawLabel();
	}
	
	public void onUpdate()
	{		
	}

	public void onResult( int input )
	{
		switch ( input ) {
		
		//---------------------------------------------------
		// 元のメニューに戻る
		case 2:
			Close();
			menu.town.g_TownStoneColorMenu.Open();
			menu.town.g_TownStoneAtlas.setStone(0);
			break;

		//---------------------------------------------------
		// 左に移動
		case 6:
		{
			// Going left from page 0 wraps to the last page, (20-1)/8 = 2 for 20 stones.
			cursor_--;
			if(cursor_ < 0)
			{
				cursor_ = (stoneArraySize_-1) / 8;
			}
			onDraw_();
		}
		break;

		//---------------------------------------------------
		// 右に移動
		case 7:
		{
			cursor_++;
			// Wraps to 0 once the page would start at or past the end, e.g. page 3 with 20 stones
			// would start at 24.
			if((cursor_ * 8) >= stoneArraySize_)
			{
				cursor_ = 0;
			}
			onDraw_();
		}
		break;
		
		case 1:
		{	
			// Closed before the state window opens, so the back-key pop comes before the window's
			// push.
			Close();
			//set stoneWindow
			stoneIndex_ = stones_[index_];
			menu.town.g_TownStoneHavingStateWindow.setStone(stoneIndex_);
			menu.town.g_TownStoneHavingStateWindow.Open();
		}
		break;
	
		}
	}

	public void setColor(int color)
	{
		color_ = color;
		
		setupStoneArray();
	}
	
	/**
	 * Clears the array, then scans DQ7StoneList from record 1, so record 0 is never listed, and
	 * appends the index value of each record that matches the color. Page and selection reset to
	 * the start, so a new color always begins on page 0.
	 */
	public void setupStoneArray()
	{
		//init
		for(int i=0;i<STONE_ARRAY_MAX;i++)
		{
			stones_[i] = 0;
		}
		
		int max = (int) DQ7StoneList.getArraySize();
		stoneArraySize_ = 0;
		for(int i=1;i<max;i++)
		{
			if( (DQ7StoneList.getRecord(i).getColor() == color_)
					|| (color_ == 0)
					)
			{
				stones_[stoneArraySize_++] = (int)DQ7StoneList.getRecord(i).getIndex();
			}
		}
		
		cursor_ = 0;
		index_ = 0;
		stoneIndex_ = 0;
	}
	
	/**
	 * Called by the state window's arrows; it keeps index_ and stoneIndex_ in step and pushes the
	 * new stone into the window's stone_. index must be between 0 and stoneArraySize_-1.
	 */
	public void setIndex(int index)
	{
		index_ = index;
		stoneIndex_ = stones_[index_];

		menu.town.g_TownStoneHavingStateWindow.setStone(stoneIndex_);
	}

}
