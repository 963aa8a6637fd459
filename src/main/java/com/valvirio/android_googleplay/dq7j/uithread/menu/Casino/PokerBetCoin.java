package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PokerMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Locale;

public class PokerBetCoin extends MemBase_Object{

	public static final int BETCOIN_MODE_START = 0;
	public static final int BETCOIN_MODE_BET   = BETCOIN_MODE_START + 1;
	public static final int BETCOIN_MODE_RETRY = BETCOIN_MODE_BET + 1;
	public static final int BETCOIN_MODE_END   = BETCOIN_MODE_RETRY + 1;
	public static final int BETCOIN_TYPE_KAKEKIN = 0;
	public static final int BETCOIN_TYPE_KAKUTOKU = 1;
	
	final AppDelegate delegate_ = UIApplication.getDelegate();
	
	static private final int COIN_WINDOW_1_WIDTH = 628;
	static private final int COIN_WINDOW_1_HEIGHT = 310;
	static private final int COIN_WINDOW_1_X = 6;
	static private final int COIN_WINDOW_1_Y = 6;

	static private final int COIN_WINDOW_2_WIDTH = 328;
	static private final int COIN_WINDOW_2_HEIGHT = 72;
	static private final int COIN_WINDOW_2_X = 306;
	static private final int COIN_WINDOW_2_Y = 316;

	static private final int BET_WINDOW_1_WIDTH = 280;
	static private final int BET_WINDOW_1_X = 6;
	static private final int BET_WINDOW_Y = 296;
	static private final int BET_WINDOW_HEIGHT = 200;
	static private final int BET_WINDOW_NAME_Y = 340;
	static private final int BET_WINDOW_NAME_HEIGHT = 44;
	static private final int BET_WINDOW_2_X = 286;
	static private final int BET_WINDOW_2_WIDTH = 252;
	static private final int BET_WINDOW_3_X = 538;
	static private final int BET_WINDOW_3_WIDTH = 96;

	static private final int BUTTON_10UP = 1;
	static private final int BUTTON_10DOWN = 2;
	static private final int BUTTON_1UP = 3;
	static private final int BUTTON_1DOWN = 4;
	static private final int BUTTON_START = 5;
	static private final int RETURN_BUTTON = 6;

	int mode_;
	int type_;
	int combination_,bet_;
	FrameLayout view;
	FrameLayout menuView_;

	BitmapFontLabel betLbl1_,betLbl10_,haveCoinTitleLbl_,haveCoinLbl_,betCoinTitleLbl_,betCoinLbl_;
	ArrayList<BitmapFontLabel> combiTitleLabel_,combiCoinLabel_;

	CreateWindowLine lineCreater1_,lineCreater2_;
	boolean open_,retry_;
	
	static MessageStringObject messStrObj = new MessageStringObject();
	
	ConnectionWindowView[] windowArray1_,windowArray2_;

	public void setupMenu(final ViewController viewCon_)
	{
		view = new FrameLayout(delegate_.getContext());

		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(view);

		menuView_ = new FrameLayout(delegate_.getContext());

		delegate_.setViewFrame(menuView_, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		view.addView(menuView_);

		lineCreater1_ = new CreateWindowLine();
		lineCreater2_ = new CreateWindowLine();
		combiTitleLabel_ = new ArrayList<BitmapFontLabel>();
		combiCoinLabel_ = new ArrayList<BitmapFontLabel>();
		setMenuWindow();
		setMenuButton();
		setMenuLabelAndIcon();
		setCoinWindow();
		setCoinLabel();

		Close();
	}
	void setMenuWindow()
	{
		int HEIGHT = delegate_.getFrameSize().y;
		ConnectionWindowView nameWindow = ConnectionWindowView.initWithFrame(BET_WINDOW_1_X, HEIGHT - BET_WINDOW_NAME_Y, BET_WINDOW_1_WIDTH, BET_WINDOW_NAME_HEIGHT);
		nameWindow.LineDown = false;

		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(BET_WINDOW_1_X, HEIGHT - BET_WINDOW_Y, BET_WINDOW_1_WIDTH, BET_WINDOW_HEIGHT);
		itemWindow1.LineRight = false;
		
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(BET_WINDOW_2_X, HEIGHT - BET_WINDOW_Y, BET_WINDOW_2_WIDTH, BET_WINDOW_HEIGHT);
		itemWindow2.LineLeft = false;
		itemWindow2.LineRight = false;

		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(BET_WINDOW_3_X, HEIGHT - BET_WINDOW_Y, BET_WINDOW_3_WIDTH, BET_WINDOW_HEIGHT);
		itemWindow3.LineLeft = false;

		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(BET_WINDOW_3_X, HEIGHT - (BET_WINDOW_Y - BET_WINDOW_HEIGHT), BET_WINDOW_3_WIDTH, BET_WINDOW_3_WIDTH);

		windowArray1_ = new ConnectionWindowView[]{nameWindow,itemWindow1,itemWindow2,itemWindow3,returnWindow};

		menuView_.addView(ConnectionWindowView.createWindowFrame(windowArray1_));

		lineCreater1_.createWindowLine(menuView_,windowArray1_);
	}

	void setMenuButton()
	{
		int HEIGHT = delegate_.getFrameSize().y;
		PushButton pb = new PushButton(){
			@Override
			public void pushed(BitmapFontButton button)
			{
				pushedButton(button);
			}
		};
		BitmapFontButton button = UIMaker.makeButtonWithRect(166, HEIGHT-BET_WINDOW_Y+8, 114, 64, menuView_, null, null);
		button.tag = BUTTON_1UP;
		button.setPushCallBack(pb);
		button = UIMaker.makeButtonWithRect(166, HEIGHT-BET_WINDOW_Y+128, 114, 64, menuView_, null, null);
		button.tag = BUTTON_1DOWN;
		button.setPushCallBack(pb);

		button = UIMaker.makeButtonWithRect(32,HEIGHT-BET_WINDOW_Y+8, 114, 64, menuView_, null, null);
		button.tag = BUTTON_10UP;
		button.setPushCallBack(pb);
		button = UIMaker.makeButtonWithRect(32,HEIGHT-BET_WINDOW_Y+128, 114, 64, menuView_, null, null);
		button.tag = BUTTON_10DOWN;
		button.setPushCallBack(pb);
		
		messStrObj.SetMessageIDwithoutRuby(0xE0D37);
		button = UIMaker.makeButtonWithRect(356, HEIGHT - BET_WINDOW_Y + 60, 184, 80, menuView_, null, messStrObj.Get());
		button.tag = BUTTON_START;
		button.setPushCallBack(pb);

		final int RETURN_BUTTON_Y = 8;
		button = UIMaker.makeReturnButtonWithView(menuView_, null, 546,HEIGHT -(BET_WINDOW_Y-BET_WINDOW_HEIGHT) + RETURN_BUTTON_Y);
		button.setPushCallBack(pb);
		button.tag = RETURN_BUTTON;
	}

	void setMenuLabelAndIcon()
	{
		int HEIGHT = delegate_.getFrameSize().y;

		messStrObj.SetMessageIDwithoutRuby(0xE0D18);
		String str = messStrObj.Get();
		UIMaker.makeLabelWithRect(BET_WINDOW_1_X + 1, HEIGHT - BET_WINDOW_NAME_Y + 4,
				BET_WINDOW_1_WIDTH, 32, menuView_, null, str);
		
		ImageView imageView = delegate_.createImageView(R.drawable.menu_cursor_u);
		delegate_.setViewFrame(imageView,BET_WINDOW_1_X + 202, HEIGHT - BET_WINDOW_Y + 8 + 16, 32, 32);
		menuView_.addView(imageView);

		imageView = delegate_.createImageView(R.drawable.menu_cursor_d);
		delegate_.setViewFrame(imageView,BET_WINDOW_1_X + 202, HEIGHT - BET_WINDOW_Y + 128 + 16, 32, 32);
		menuView_.addView(imageView);

		imageView = delegate_.createImageView(R.drawable.menu_cursor_u);
		delegate_.setViewFrame(imageView,BET_WINDOW_1_X + 68, HEIGHT - BET_WINDOW_Y + 8 + 16, 32, 32);
		menuView_.addView(imageView);

		imageView = delegate_.createImageView(R.drawable.menu_cursor_d);
		delegate_.setViewFrame(imageView,BET_WINDOW_1_X + 68, HEIGHT - BET_WINDOW_Y + 128 + 16, 32, 32);
		menuView_.addView(imageView);

		betLbl1_ = UIMaker.makeLabelWithRect(166, HEIGHT - BET_WINDOW_Y + 8 + 64 + 8,
											 114, 32,
											 menuView_, null, null);
		betLbl1_.setFontHAlignment(1);

		betLbl10_ = UIMaker.makeLabelWithRect(32, HEIGHT - BET_WINDOW_Y + 8 + 64 + 8,
											  114, 32,
											  menuView_, null, null);
		betLbl10_.setFontHAlignment(1);

		messStrObj.SetMessageIDwithoutRuby(0xE0D1B);
		UIMaker.makeLabelWithRect(280,HEIGHT - BET_WINDOW_Y + 8 + 64 + 8, 
				32, 32, 
				menuView_, null, messStrObj.Get());

	}

	void setCoinWindow()
	{
		ConnectionWindowView window1left = ConnectionWindowView.initWithFrame(COIN_WINDOW_1_X, COIN_WINDOW_1_Y, 300, COIN_WINDOW_1_HEIGHT);
		window1left.LineRight = false;

		ConnectionWindowView window1right = ConnectionWindowView.initWithFrame(COIN_WINDOW_2_X, COIN_WINDOW_1_Y, COIN_WINDOW_2_WIDTH, COIN_WINDOW_1_HEIGHT);
		window1right.LineLeft = false;

		ConnectionWindowView window2 = ConnectionWindowView.initWithFrame(COIN_WINDOW_2_X, COIN_WINDOW_2_Y, COIN_WINDOW_2_WIDTH, COIN_WINDOW_2_HEIGHT);
		window2.LineUp = false;

		windowArray2_ = new ConnectionWindowView[]{window1left,window1right,window2};

		for(int i = 0; i < windowArray2_.length; i++)
		{
			ConnectionWindowView window = windowArray2_[i];
			window.setTouchStopper(false);
		}

		view.addView(ConnectionWindowView.createWindowFrame(windowArray2_));
		lineCreater2_.createWindowLine(view,windowArray2_);
	}
	void setCoinLabel()
	{
		messStrObj.SetMessageIDwithoutRuby(0xE0D12);
		String str = messStrObj.Get();
		haveCoinTitleLbl_ = UIMaker.makeLabelWithRect(COIN_WINDOW_2_X+4, COIN_WINDOW_2_Y+2, COIN_WINDOW_2_WIDTH, 32, view, null, str);

		haveCoinTitleLbl_.setFontHAlignment(0);
		haveCoinTitleLbl_.drawLabel();

		haveCoinLbl_ = UIMaker.makeLabelWithRect(COIN_WINDOW_2_X, COIN_WINDOW_2_Y+2, COIN_WINDOW_2_WIDTH-4, 32, view, null, null);

		haveCoinLbl_.setFontHAlignment(2);

		messStrObj.SetMessageIDwithoutRuby(0xE0D13);
		str = messStrObj.Get();
		betCoinTitleLbl_ = UIMaker.makeLabelWithRect(COIN_WINDOW_2_X+4, COIN_WINDOW_2_Y+32, COIN_WINDOW_2_WIDTH, 32, view, null, str);
		betCoinTitleLbl_.setFontHAlignment(0);
		betCoinTitleLbl_.drawLabel();
		betCoinLbl_ = UIMaker.makeLabelWithRect(COIN_WINDOW_2_X, COIN_WINDOW_2_Y+32, COIN_WINDOW_2_WIDTH-4, 32, view, null, null);

		betCoinLbl_.setFontHAlignment(2);

		final int[] combiStrID = new int[]{0xE0D21,0xE0D22,0xE0D23,0xE0D24,0xE0D25,0xE0D26,0xE0D27,0xE0D28,0xE0D29,0xE0D2A};
		for(int i = 0; i < 10; i++)
		{
			messStrObj.SetMessageIDwithoutRuby(combiStrID[i]);
			str = messStrObj.Get();
			BitmapFontLabel label;
			label = UIMaker.makeLabelWithRect(10, i*30+8, COIN_WINDOW_1_WIDTH, 32, view, combiTitleLabel_, str);

			label.setFontHAlignment(0);
			label.drawLabel();

			label = UIMaker.makeLabelWithRect(COIN_WINDOW_2_X, i*30+8, COIN_WINDOW_2_WIDTH-4, 32, view, combiCoinLabel_, null);
			label.setFontHAlignment(2);
		}
	}

	
	void initialize()
	{
		combination_ = 0;
		mode_ = BETCOIN_MODE_START;
		type_ = BETCOIN_TYPE_KAKEKIN;

		PokerManager.getInstance().initialize();

		PokerManager.getInstance().setGetCoin(0);
		if(PokerManager.getInstance().getBetCoin() > 10)
		{
			PokerManager.getInstance().setBetCoin(10);
		}
		if(GlobalStatus.getPartyStatus().getCasinoCoin() == 0)
		{
			int messageNum = (int)DQ7PokerMessage.getRecord(3).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(0);
			PokerManager.getInstance().setBetCoin(0);
			retry_ = false;
		}
		else
		{
			int messageNum = (int)DQ7PokerMessage.getRecord(4).getMessage();
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(messageNum);
			menu.system.g_MessageWindow.SetMessageAction(0);
			int have = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
			if(PokerManager.getInstance().getBetCoin() > have)
			{
				PokerManager.getInstance().setBetCoin(have);
			}
			GlobalStatus.getPartyStatus().setCasinoCoin(have - PokerManager.getInstance().getBetCoin());
			setBet(PokerManager.getInstance().getBetCoin());
			retry_ = true;
		}
		String mutableParam = String.format(Locale.getDefault(), "%d",
				PokerManager.getInstance().getBetCoin()%10);
		betLbl1_.setText(BitmapFontInfo.convStrFull(mutableParam));
		betLbl1_.drawLabel();
		mutableParam = String.format(Locale.getDefault(), "%d",
				PokerManager.getInstance().getBetCoin()/10);
		betLbl10_.setText(BitmapFontInfo.convStrFull(mutableParam));
		betLbl10_.drawLabel();
	}

	void onOpen()
	{
		AppBackKey.pushCallBack(new PushButton(){

			@Override
			public void pushed(BitmapFontButton btn) {
				BitmapFontButton button = new BitmapFontButton(0, 0, 1,1);
				button.tag = RETURN_BUTTON;
				pushedButton(button);
			}});

		PokerManager.getInstance().setBetCoin(0);
		setMenuVisible(false);
		initialize();
		onDraw_();
		combinationDraw();
	}

	void onDraw_()
	{
		int have = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
		String mutableParam = String.format(Locale.getDefault(), "%d", have);
		haveCoinLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
		haveCoinLbl_.drawLabel();

		int coin;
		int color;
		if(type_ == BETCOIN_TYPE_KAKEKIN)
		{
			messStrObj.SetMessageIDwithoutRuby(0xE0D13);
			color = Color.WHITE;
			coin = PokerManager.getInstance().getBetCoin();
		}
		else
		{
			messStrObj.SetMessageIDwithoutRuby(0xE0D14);
			if(PokerManager.getInstance().getGetCoin() != 0)
			{
				color = Color.argb(255, 0,150,200);
			}
			else
			{
				color = Color.WHITE;
			}
			coin = PokerManager.getInstance().getGetCoin();
		}
		betCoinTitleLbl_.setTextColor(color);
		betCoinTitleLbl_.setText(messStrObj.Get());
		betCoinTitleLbl_.drawLabel();
		betCoinLbl_.setTextColor(color);
		mutableParam = String.format(Locale.getDefault(), "%d", coin);
		betCoinLbl_.setText(BitmapFontInfo.convStrFull(mutableParam));
		betCoinLbl_.drawLabel();
	}
	void combinationDraw()
	{
		int combiCoin[] = new int[]{500,100,50,20,10,5,4,2,1,1};

		for(int i = 0; i < 10; i++)
		{
			int color = (combination_ == 11 - i)? Color.argb(255, 0,150,200):Color.WHITE;

			combiTitleLabel_.get(i).setTextColor(color);
			combiTitleLabel_.get(i).drawLabel();
			int bet = bet_ == 0? 1 : bet_;

			combiCoinLabel_.get(i).setTextColor(color);
			String mutableParam = String.format(Locale.getDefault(), "%d",
					bet*combiCoin[i]);
			combiCoinLabel_.get(i).setText(BitmapFontInfo.convStrFull(mutableParam));
			combiCoinLabel_.get(i).drawLabel();
		}
	}
	public void onUpdate() {
		switch(mode_)
		{
			case BETCOIN_MODE_START:{
				if(menu.system.g_MessageWindow.isStatEnd())
				{
					if(retry_)
					{
						mode_ = BETCOIN_MODE_BET;
					}
					else
					{
						mode_ = BETCOIN_MODE_END;// ポーカー 終了
					}
				}
			}break;
			case BETCOIN_MODE_BET:{
				if((menuView_.getVisibility() != View.VISIBLE)&&
						(menu.casino.g_PokerMainMenu.isOpen() == false)&&
						(menu.system.g_MessageWindow.isOpen() == false))
				{
					setMenuVisible(true);
					
					int bet = PokerManager.getInstance().getBetCoin();
					int have = (int)GlobalStatus.getPartyStatus().getCasinoCoin();

					PokerManager.getInstance().setBetCoin(bet);
					GlobalStatus.getPartyStatus().setCasinoCoin((long)have);
					setBet(PokerManager.getInstance().getBetCoin());
					onDraw_();
					combinationDraw();
				}
			}break;
			case 3:{
				Close();
				menu.casino.g_PokerRoot.setGameMode('\u0003');// ポーカー 終了
				final int POKER_NEXT_MENU = 15;
				PartUtility.startTown(POKER_NEXT_MENU, 0);
			}break;
		}
	}
	void pushedButton(BitmapFontButton button)
	{
		int bet = PokerManager.getInstance().getBetCoin();
		int have = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
		
		switch(button.tag)
		{
			case BUTTON_10UP:{
				if(bet != 10)
				{
					if(have != 0)
					{
						if(have + bet >= 10)
						{
							PokerManager.getInstance().setBetCoin(10);
							GlobalStatus.getPartyStatus().setCasinoCoin(have - (10-bet));
							DQSoundManager.getInstance().playSe(0x0100008C);
							String mutableParam = String.format(Locale.getDefault(), "%d",
									0);
							betLbl1_.setText(BitmapFontInfo.convStrFull(mutableParam));
							betLbl1_.drawLabel();
							mutableParam = String.format(Locale.getDefault(), "%d", 1);
							betLbl10_.setText(BitmapFontInfo.convStrFull(mutableParam));
							betLbl10_.drawLabel();
						}
						else
						{
							PokerManager.getInstance().setBetCoin(bet + have);
							GlobalStatus.getPartyStatus().setCasinoCoin(0);
							DQSoundManager.getInstance().playSe(0x0100008C);
							String mutableParam = String.format(Locale.getDefault(), "%d",
									bet + have);
							betLbl1_.setText(BitmapFontInfo.convStrFull(mutableParam));
							betLbl1_.drawLabel();
							mutableParam = String.format(Locale.getDefault(), "%d", 0);
							betLbl10_.setText(BitmapFontInfo.convStrFull(mutableParam));
							betLbl10_.drawLabel();
						}
					}
				}
				else
				{
					menu.system.g_MessageWindow.onClose();
					menu.casino.g_PokerMainMenu.Open();
					setMenuVisible(false);
				}
			}break;
			case BUTTON_10DOWN:{
				
				if(bet != 0)
				{
					PokerManager.getInstance().setBetCoin(0);
					GlobalStatus.getPartyStatus().setCasinoCoin(have + bet);
					DQSoundManager.getInstance().playSe(0x0100008C);
					String mutableParam = String.format(Locale.getDefault(), "%d",
							0);
					betLbl1_.setText(BitmapFontInfo.convStrFull(mutableParam));
					betLbl1_.drawLabel();
					mutableParam = String.format(Locale.getDefault(), "%d",
							0);
					betLbl10_.setText(BitmapFontInfo.convStrFull(mutableParam));
					betLbl10_.drawLabel();
				}
			}break;
			case BUTTON_1UP:{
				if(bet != 10)
				{
					if(have != 0)
					{
						PokerManager.getInstance().setBetCoin(bet + 1);
						GlobalStatus.getPartyStatus().setCasinoCoin(have - 1);					
						DQSoundManager.getInstance().playSe(0x0100008C);
						String mutableParam = String.format(Locale.getDefault(), "%d",
								(bet + 1)%10);
						betLbl1_.setText(BitmapFontInfo.convStrFull(mutableParam));
						betLbl1_.drawLabel();
						mutableParam = String.format(Locale.getDefault(), "%d",
								(bet + 1)/10);
						betLbl10_.setText(BitmapFontInfo.convStrFull(mutableParam));
						betLbl10_.drawLabel();
					}
				}
				else
				{
					menu.system.g_MessageWindow.onClose();
					menu.casino.g_PokerMainMenu.Open();
					setMenuVisible(false);
				}
			}break;
			case BUTTON_1DOWN:{
				if(bet != 0)
				{
					PokerManager.getInstance().setBetCoin(bet - 1);
					GlobalStatus.getPartyStatus().setCasinoCoin(have + 1);					
					DQSoundManager.getInstance().playSe(0x0100008C);
					String mutableParam = String.format(Locale.getDefault(), "%d",
							(bet - 1)%10);
					betLbl1_.setText(BitmapFontInfo.convStrFull(mutableParam));
					betLbl1_.drawLabel();
					mutableParam = String.format(Locale.getDefault(), "%d",
							(bet - 1)/10);
					betLbl10_.setText(BitmapFontInfo.convStrFull(mutableParam));
					betLbl10_.drawLabel();
				}
			}break;
			case BUTTON_START:{
				if(bet != 0)
				{
					menu.system.g_MessageWindow.onClose();
					menu.casino.g_PokerMainMenu.Open();
					setMenuVisible(false);
				}
			}break;
			case RETURN_BUTTON:{
				GlobalStatus.getPartyStatus().setCasinoCoin(have + bet);
				mode_ = 3;
			}break;
		}
		setBet(PokerManager.getInstance().getBetCoin());
		onDraw_();
		combinationDraw();
	}


	public void setMode(int mode)
	{
		mode_ = mode;
	}
	public void setType(int type)
	{
		type_ = type;
	}
	public void setCombination(int combi)
	{
		combination_ = combi;
	}
	public void setBet(int bet)
	{
		bet_ = bet;
	}

	public void setMenuVisible(boolean visible)
	{
		menuView_.setVisibility(visible? View.VISIBLE : View.INVISIBLE);
		AppBackKey.setEnable(visible);
	}
	public void Open()
	{
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}
	public void Close()
	{
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		AppBackKey.popCallBack();
	}

	public boolean isOpen()
	{
		return open_;
	}

	public void removeMenu()
	{
		UIUtility.removeSubViews(view);
		delegate_.rootView.removeView(view);
		view = null;
		menuView_ = null;
		windowArray1_ = null;
		windowArray2_ = null;

		if(lineCreater1_ != null)
		{
			lineCreater1_.reset();
			lineCreater1_ = null;
		}
		if(lineCreater2_ != null)
		{
			lineCreater2_.reset();
			lineCreater2_ = null;
		}

		betLbl1_ = null;
		betLbl10_ = null;
		haveCoinTitleLbl_ = null;
		haveCoinLbl_ = null;
		betCoinTitleLbl_ = null;
		betCoinLbl_ = null;
		combiTitleLabel_ = null;
		combiCoinLabel_ = null;
	}
}
