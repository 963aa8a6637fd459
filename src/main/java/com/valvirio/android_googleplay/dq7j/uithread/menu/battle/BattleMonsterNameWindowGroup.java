/*
 * Lays out four monster name windows each frame, one per monster group index, above their groups
 * on screen. onUpdate first places each window over its group. It then runs eight passes that push
 * overlapping windows upward, and shifts every shown window down if any has gone above the top.
 * Only then does each child refresh its text and size and draw. Since sizes refresh after
 * positioning, placement uses each window's size from the previous frame. Overlap and shift math
 * works on halved positions and sizes and writes back doubled values.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterPartyUtility;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector2;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

@SuppressLint("WrongCall")
public class BattleMonsterNameWindowGroup extends MemBase_Object{
	private static final int MONSTER_NAME_CHILD_MAX = 4;

	private BattleMonsterNameWindow[]		children_ = new BattleMonsterNameWindow[MONSTER_NAME_CHILD_MAX];
	private boolean m_Visible_;
	private boolean open_;

	public BattleMonsterNameWindowGroup()
	{
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			// setup must give these windows views before any other call.
			children_[i] = new BattleMonsterNameWindow();
		}
	}

	public void Open(){
		onOpen();
	}
	public void Close(){
		onClose();
	}
	public boolean isOpen(){
		return open_;
	}

	/**
	 * Valid indexes are 0 to 3.
	 */
	public BattleMonsterNameWindow getChild(int index){
		return children_[ index ];
	}

	//========================================================================
	public void setup(ViewGroup view){
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			children_[i].setup(view);
		}
	}
	public void onOpen(){
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			children_[i].Open();
			// This must follow Open, which resets the child's group ID to 0; child i then always
			// shows group i.
			children_[i].setGroupID( i );
		}
		open_ = true;
	}
	public void onClose(){
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			children_[i].Close();
		}
		open_ = false;
	}
	public void onDraw(){

	}
	public void onUpdate(){
		//子ｳｨﾝドゥ更新
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			//モンスターPartyの位置に合わせる
			updateSubWindowPosition(i);
		}
		
		// Every ordered pair is checked in each of eight passes, so a move that causes a new
		// overlap can be undone in a later pass.
		for(int maxcallCount = 0; maxcallCount < 8; maxcallCount++)
		{
			for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
			{
		    	for(int j = 0; j < MONSTER_NAME_CHILD_MAX; j++)
		    	{
					avoidSubWindow(i, j);
		    	}
			}
    	}
		
		//画面上端より上に出たウィンドウがあれば全体を下へずらす
		{
			boolean notMax = false;
			float nyk = 0.0f; 
			for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
			{
				int monsterCount = MonsterParty.getInstance().getMonsterCountInGroup(i);
				if( monsterCount != 0 )
				{
					// Only groups with monsters count, and nyk ends as the lowest halved Y below
					// zero.
					float ny = (float)children_[i].getYpos()/2.0f;
					if(ny<nyk)
					{
						notMax = true;
						nyk = ny;
					}
				}
			}
		    if(notMax)
		    {
		    	// Example: a lowest halved Y of -10 gives nyk 12, so a window at Y -20 moves to
		    	// (-10 + 12) * 2 = 4.
		    	nyk = nyk*(-1)+2;
		    	for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
				{
					int monsterCount = MonsterParty.getInstance().getMonsterCountInGroup(i);
					if( monsterCount != 0 )
					{
				    	// The int cast binds before the division, which truncates toward zero.
				    	int y = (int)children_[i].getYpos()/2;
				    	children_[i].setYpos((y+nyk)*2);
					}
				}
			}
		}
		
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			children_[i].onUpdate();
			children_[i].onDraw();
		}
	}

	//========================================================================
	//内部処理
	private void updateSubWindowPosition(int index){
		// Fills s_lu and s_rd with the group's screen rectangle; its left edge, width and top are
		// used here.
		MonsterPartyUtility.getMonsterGroupScreenPosition(index, s_lu, s_rd);

	    int rectW = (int) (s_rd.x - s_lu.x);
	    int subW = (int) children_[index].getWidth();
	    int subH = (int) children_[index].getHeight();
	    // The window is centered on the rectangle and raised 32 pixels plus half its height above
	    // its top. With left 400, right 500 and width 144, x is 400 + 50 - 72 = 378.
	    int x = (int) (s_lu.x + rectW/2 - subW/2);
	    int y = (int)(s_lu.y - 32 - subH/2);
	    
	    AppDelegate globalData = UIApplication.getDelegate();
	    float wid = globalData.getFrameSize().x - 16;
	    float hei = globalData.getFrameSize().y - 16;
	    // Clamps keep a 16-pixel margin inside the frame. The right and bottom clamps run last, so
	    // they win when a window is too large for the space.
	    if(x < 16)x = 16;
	    if(x+subW > wid)x = (int) (wid - subW/1);
	    if(y < 16) y=16;
	    if(y+subH > hei) y = (int) (hei - subH/1);
	    
	    children_[index].setXpos(x);
	    children_[index].setYpos(y);
	}
	private void avoidSubWindow(int mainIndex, int subIndex)
	{
		int mainCount = MonsterParty.getInstance().getMonsterCountInGroup(mainIndex);
		int subCount = MonsterParty.getInstance().getMonsterCountInGroup(subIndex);
		// Empty groups and a window paired with itself are skipped.
		if( mainCount == 0 || subCount == 0 || mainIndex == subIndex )
		{
			return;
		}
		else
		{
			BattleMonsterNameWindow subA = children_[mainIndex];
			BattleMonsterNameWindow subB = children_[subIndex];
			float mainPosX = (float)subA.getXpos()/2;
			float mainPosY = (float)subA.getYpos()/2;
			float mainSizeW = (float)subA.getWidth()/2;
			float mainSizeH = (float)subA.getHeight()/2;
			float subPosX = (float)subB.getXpos()/2;
			float subPosY = (float)subB.getYpos()/2;
			float subSizeW = (float)subB.getWidth()/2;
			float subSizeH = (float)subB.getHeight()/2;
			if( mainPosX < subPosX )
			{
				// Equal edges count as overlap, because only a strict gap returns.
				if( mainPosX + mainSizeW < subPosX )	//被ってない
				{
					return;
				}
			}
			else
			{
				if( subPosX + subSizeW < mainPosX )	//被ってない
				{
					return;
				}
			}
			if( mainPosY < subPosY )
			{
				if( mainPosY + mainSizeH < subPosY )	//被ってない
				{
					return;
				}
			}
			else
			{
				if( subPosY + subSizeH < mainPosY )	//被ってない
				{
					return;
				}
			}

			//上にある方をさらに上へずらす
			if( mainPosY < subPosY )
			{
				//mainを上へ
				subA.setYpos((mainPosY-8)*2);
			}
			else
			{
				//subを上へ
				subB.setYpos((subPosY-8)*2);
			}
			return;
		}
	}
	//========================================================================

	public void onChangeVisible(){
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			int monsterCount = MonsterParty.getInstance().getMonsterCountInGroup(i);
			if( monsterCount == 0 )
			{
				children_[i].SetVisible(false);
			}
			else
			{
				// Empty groups stay hidden, and the others take m_Visible_.
				children_[i].SetVisible(m_Visible_);
			}
		}
	}

	//========================================================================
	//後始末処理
	public void cleanup(){
		for(int i = 0; i < MONSTER_NAME_CHILD_MAX; i++)
		{
			children_[i].cleanup();
		}
	}

	//========================================================================
	//変数
	static Vector2 s_lu = new Vector2();
	/**
	 * Scratch vectors, overwritten by each updateSubWindowPosition.
	 */
	static Vector2 s_rd = new Vector2();
}
