/*
 * Shows a full-screen debug panel for editing one battle character's HP, MP, strength, defence,
 * agility and (for monsters only) a 0–6 stat, and writes each change back through native code. The
 * constructor turns the list position it is given into a native character type and index, builds
 * six value buttons, and calls setTitle to read the current stats. Tapping a value button opens a
 * UINumDebug number entry. Its callback clamps the text, and a task registered with UIGLInterface
 * writes the value natively and then posts setTitle so the buttons show the stored stats again.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.battle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugViewInterface;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UINumDebug;

import java.util.ArrayList;

//--------------------------------------------------------------------------
//バトルモンスターパラメータ変更
//--------------------------------------------------------------------------
public class UIBattleMonsterParamChangeDebug extends DebugViewInterface
{
	private UIBattleMonsterParamChangeDebug()
	{
		super(UIApplication.getDelegate().getContext());
	}

	public UIBattleMonsterParamChangeDebug( int monstar )
	{
		super(UIApplication.getDelegate().getContext());
		// The raw list position is stored first; the block below rewrites index_ in place, so
		// later code always sees the native index rather than the list position.
		setIndex(monstar);
		AppDelegate delegate = UIApplication.getDelegate();

		// The panel attaches itself to the root view, so constructing it is enough to show it.
		delegate.rootView.addView(this);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor( Color.argb(128, 16, 16, 16));


		//閉じるボタン
		{
			Button btn = new Button(delegate.getContext());
			btn.setText("閉じる");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					UIBattleMonsterParamChangeDebug.this.close((Button)v);
				}
			});
			delegate.setViewFrame(btn, 20, 20, 200, 100);
			this.addView(btn);
		}


		//戻るボタン
		{
			Button btn = new Button(delegate.getContext());
			btn.setText("戻る");
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					UIBattleMonsterParamChangeDebug.this.returnBtn((Button)v);
				}
			});
			delegate.setViewFrame(btn, 230, 20, 200, 100);
			this.addView(btn);
		}

		//スクロール位置
		ScrollView scrollView = new ScrollView(delegate.getContext());
		// The scroll area fills the screen below the 130 px strip that holds the close and back
		// buttons.
		delegate.setViewFrame(scrollView, 0, 130, delegate.getFrameSize().x, delegate.getFrameSize().y-130);
		this.addView(scrollView);

		scroll = new RelativeLayout(delegate.getContext());
		// A fixed 900 px content height covers the six value buttons, the last of which ends at
		// 450 + 80 = 530.
		delegate.setViewLayoutParams(scroll, delegate.getFrameSize().x, 900);
		scrollView.addView(scroll);

		
		{
			// Positions at or past the monster count are battle NPCs from
			// UIBattleMonsterParamDebug's list, which numbers them from the player count upward.
			// For example, with 3 monsters and 4 players, position 4 becomes (4 - 3) + 4 = 5 with
			// type 1, while position 2 stays monster index 2 with type 2.
			if( index_ >= MonsterParty.getInstance().getCount() )
			{
				//プレイヤーか？
				int playerNum = PlayerParty.getInstance().getPlayerCharacterCount();
				index_ = (index_ - MonsterParty.getInstance().getCount()) + playerNum;
				characterType = 1;
			}
			else
			{
				//モンスター
				characterType = 2;
			}
		}
		


		btnArray_ = new ArrayList<Button>();
		int y=0;
		// Button ids 0–5 equal ST_HP through ST_ATTACH, so button() and setTitle use the id and
		// the constant interchangeably.
		for(int i=0;i<6;i++)
		{
			Button btn = new Button(delegate.getContext());
			btn.setId(i);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			// The y*2 step places the buttons 90 px apart (0, 90, ..., 450), leaving a 10 px gap
			// below each 80 px button.
			delegate.setViewFrame(btn, 20, y*2, 600, 80);
			btn.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					UIBattleMonsterParamChangeDebug.this.button((Button)v);
				}
			});

			scroll.addView(btn);
			btnArray_.add(btn);

			y+=45;
		}
		
		
		setTitle();

		
	}


	/**
	 * Refreshes the cached stats from native code and relabels the buttons. mhp_ and mmp_ are read
	 * here as well because hp() and mp() use them as upper limits, so this must run before any
	 * value button is used. The array size matches ST_MAX.
	 */
	private void setTitle()
	{
		int[] status = new int[8];
		getStatus( characterType, index_, status );
		hp_ = status[ UIBattleMonsterParamChangeDebug.ST_HP ];
		mp_ = status[ UIBattleMonsterParamChangeDebug.ST_MP ];
		strength_ = status[ UIBattleMonsterParamChangeDebug.ST_STR ];
		protection_ = status[ UIBattleMonsterParamChangeDebug.ST_PRO ];
		agility_ = status[ UIBattleMonsterParamChangeDebug.ST_AGI ];
		
		// Type 1 characters do not read this slot, so attach_ keeps its default or previous value,
		// and their button is hidden below.
		if( characterType == 2 ){
			attach_ = status[ UIBattleMonsterParamChangeDebug.ST_ATTACH ];
			
		}
		mhp_ = status[ UIBattleMonsterParamChangeDebug.ST_MHP ];
		mmp_ = status[ UIBattleMonsterParamChangeDebug.ST_MMP ];
		
		
		btnArray_.get(UIBattleMonsterParamChangeDebug.ST_HP).setText( String.format("HP: %d", hp_ ));
		btnArray_.get(UIBattleMonsterParamChangeDebug.ST_MP).setText( String.format("MP: %d", mp_ ));
		btnArray_.get(UIBattleMonsterParamChangeDebug.ST_STR).setText( String.format("ちから: %d", strength_ ));
		btnArray_.get(UIBattleMonsterParamChangeDebug.ST_PRO).setText( String.format("みのまもり: %d", protection_ ));
		btnArray_.get(UIBattleMonsterParamChangeDebug.ST_AGI).setText( String.format("すばやさ: %d", agility_ ));

		if( characterType == 2 ){
			btnArray_.get(UIBattleMonsterParamChangeDebug.ST_ATTACH).setVisibility(View.VISIBLE);
			btnArray_.get(UIBattleMonsterParamChangeDebug.ST_ATTACH).setText( String.format("なつき度: %d", attach_ ));
			
		}else{
			// INVISIBLE rather than GONE keeps the button's space in the layout; a hidden button
			// also cannot be tapped, so attach() is only reached for monsters.
			btnArray_.get(UIBattleMonsterParamChangeDebug.ST_ATTACH).setVisibility(View.INVISIBLE);
		}

	}

	private void button( Button button )
	{

		// The id was assigned in the constructor loop and selects which stat is being edited.
		int cursor = button.getId();
		switch(cursor){
		case 0:{
			//HP
			UINumDebug dev = new UINumDebug(1,mhp_);
			dev.setCallback(new CallBackObject(){
				public void callback( Object data )
				{
					UIBattleMonsterParamChangeDebug.this.hp(data.toString());
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 1:{
			//MP
			UINumDebug dev = new UINumDebug(0,mmp_);
			dev.setCallback(new CallBackObject(){
				public void callback( Object data )
				{
					UIBattleMonsterParamChangeDebug.this.mp(data.toString());
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 2:{
			//ちから
			UINumDebug dev = new UINumDebug(0,999);
			dev.setCallback(new CallBackObject(){
				public void callback( Object data )
				{
					UIBattleMonsterParamChangeDebug.this.strength(data.toString());
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 3:{
			//みのまもり
			UINumDebug dev = new UINumDebug(0,999);
			dev.setCallback(new CallBackObject(){
				public void callback( Object data )
				{
					UIBattleMonsterParamChangeDebug.this.protection(data.toString());
				}
			});
			dev.setPrevClose(this);
			break;

		}
		case 4:{
			//すばやさ
			UINumDebug dev = new UINumDebug(0,999);
			dev.setCallback(new CallBackObject(){
				public void callback( Object data )
				{
					UIBattleMonsterParamChangeDebug.this.agility(data.toString());
				}
			});
			dev.setPrevClose(this);
			break;
		}
		case 5:{
			//なつき度
			UINumDebug dev = new UINumDebug(0,6);
			dev.setCallback(new CallBackObject(){
				public void callback( Object data )
				{
					UIBattleMonsterParamChangeDebug.this.attach(data.toString());
				}
			});
			dev.setPrevClose(this);
			break;

		}

		default:break;
		}
	}

	
	/**
	 * Parses the entered text and clamps it to 1..mhp_. Unparsable text leaves -1 and so becomes
	 * 1. For example, "0" becomes 1, and "500" with mhp_ 120 becomes 120. If mhp_ is 0, the value
	 * is first raised to 1 and then lowered to 0.
	 */
	private void hp( String val )
	{
		int tmp = -1;
		try{ tmp = Integer.parseInt(val); }catch(NumberFormatException e){}
		if( tmp < 1 )tmp = 1;
		if( tmp > mhp_ )tmp = mhp_;
		// The value is kept in a field, not a local, because the UserFunc reads it only when it
		// runs. If another entry arrives before then, it replaces the stored value.
		setStatus_hp = tmp;
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				// Writes the one stat natively using the type and index resolved in the
				// constructor.
				UIBattleMonsterParamChangeDebug.this.setStatus( characterType, index_, UIBattleMonsterParamChangeDebug.ST_HP, setStatus_hp );
			
				// The button relabel is posted through runUI, so setTitle runs there only after
				// setStatus has returned and reads back the value actually stored.
				UIGLInterface.runUI(new Runnable(){
					public void run()
					{
						UIBattleMonsterParamChangeDebug.this.setTitle();
					}
				});
			}
		});
	}
	/**
	 * Same flow as hp(), but the floor is 0, so unparsable text gives 0 and the cap is mmp_.
	 */
	private void mp( String val )
	{
		int tmp = -1;
		try{ tmp = Integer.parseInt(val); }catch(NumberFormatException e){}
		if( tmp < 0 )tmp = 0;
		if( tmp > mmp_ )tmp = mmp_;
		setStatus_mp = tmp;
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				UIBattleMonsterParamChangeDebug.this.setStatus( characterType, index_, UIBattleMonsterParamChangeDebug.ST_MP, setStatus_mp );
			
				UIGLInterface.runUI(new Runnable(){
					public void run()
					{
						UIBattleMonsterParamChangeDebug.this.setTitle();
					}
				});
			}
		});
	}
	/**
	 * Clamps to 0..999 and writes ST_STR. protection() and agility() do the same for their own
	 * stats.
	 */
	private void strength( String val )
	{
		int tmp = -1;
		try{ tmp = Integer.parseInt(val); }catch(NumberFormatException e){}
		if( tmp < 0 )tmp = 0;
		if( tmp > 999 )tmp = 999;
		setStatus_strength = tmp;
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				UIBattleMonsterParamChangeDebug.this.setStatus( characterType, index_, UIBattleMonsterParamChangeDebug.ST_STR, setStatus_strength );
			
				UIGLInterface.runUI(new Runnable(){
					public void run()
					{
						UIBattleMonsterParamChangeDebug.this.setTitle();
					}
				});
			}
		});
	}
	private void protection( String val )
	{
		int tmp = -1;
		try{ tmp = Integer.parseInt(val); }catch(NumberFormatException e){}
		if( tmp < 0 )tmp = 0;
		if( tmp > 999 )tmp = 999;
		setStatus_protection = tmp;
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				UIBattleMonsterParamChangeDebug.this.setStatus( characterType, index_, UIBattleMonsterParamChangeDebug.ST_PRO, setStatus_protection );
			
				UIGLInterface.runUI(new Runnable(){
					public void run()
					{
						UIBattleMonsterParamChangeDebug.this.setTitle();
					}
				});
			}
		});
	}

	private void agility( String val )
	{
		int tmp = -1;
		try{ tmp = Integer.parseInt(val); }catch(NumberFormatException e){}
		if( tmp < 0 )tmp = 0;
		if( tmp > 999 )tmp = 999;
		setStatus_agility = tmp;
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				UIBattleMonsterParamChangeDebug.this.setStatus( characterType, index_, UIBattleMonsterParamChangeDebug.ST_AGI, setStatus_agility );
			
				UIGLInterface.runUI(new Runnable(){
					public void run()
					{
						UIBattleMonsterParamChangeDebug.this.setTitle();
					}
				});
			}
		});
	}

	/**
	 * Clamps to 0..6. For example, "9" becomes 6 and "abc" becomes 0. The value is then written as
	 * ST_ATTACH.
	 */
	private void attach( String val )
	{
		int tmp = -1;
		try{ tmp = Integer.parseInt(val); }catch(NumberFormatException e){}
		if( tmp < 0 )tmp = 0;
		if( tmp > 6 )tmp = 6;
		setStatus_attach = tmp;
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run()
			{
				UIBattleMonsterParamChangeDebug.this.setStatus( characterType, index_, UIBattleMonsterParamChangeDebug.ST_ATTACH, setStatus_attach );
			
				UIGLInterface.runUI(new Runnable(){
					public void run()
					{
						UIBattleMonsterParamChangeDebug.this.setTitle();
					}
				});
			}
		});
	}





	
	private int index_;
	/**
	 * 1 means a battle NPC and 2 means a monster. The value is passed unchanged to both native
	 * calls and decides whether the attach slot is shown.
	 */
	private int characterType;

	private static final int ST_HP = 0;
	private static final int ST_MP = 1;
	private static final int ST_STR = 2;
	private static final int ST_PRO = 3;
	private static final int ST_AGI = 4;
	private static final int ST_ATTACH = 5;
	/**
	 * Slots 6 and 7 are only read, to cap HP and MP input; no setter writes them.
	 */
	private static final int ST_MHP = 6; //MAXを取得するためのもの
	private static final int ST_MMP = 7; //MAXを取得するためのもの
	private static final int ST_MAX = 8;

	private void setIndex( int idx )
	{
		index_ = idx;
	}
	
	/**
	 * The native pair shares the meaning of ct and index. getStatus fills the first ST_MAX slots
	 * of the array in ST_* order.
	 */
	private native void setStatus( int ct, int index, int st, int param );
	private native void getStatus( int ct, int index, int[] status );

	
	
	private int hp_;
	private int mp_;
	private int strength_;
	private int protection_;
	private int agility_;
	private int attach_;
	private int mhp_;
	private int mmp_;
	/**
	 * Pending values handed to the registered write tasks, one per stat so that concurrent edits
	 * of different stats do not overwrite each other.
	 */
	private int setStatus_hp;
	private int setStatus_mp;
	private int setStatus_strength;
	private int setStatus_protection;
	private int setStatus_agility;
	private int setStatus_attach;
	
	private ArrayList<Button> btnArray_;

	private RelativeLayout scroll;
}
