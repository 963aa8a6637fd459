/*
 * Maps each stone's position onto the dungeon atlas for radar effects. onDraw converts a stone's
 * map position through the collision texture info, adds the DungeonAtlas margins and the global
 * scroll offset, and passes the result to drawEffect. drawEffect walks the three StoneRadar
 * sprites, skipping hidden ones and ones with negative alpha; it creates no views itself.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.atlas;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.Collision.CollisionTextureInfo;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Radar.StoneRadar;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/**
 * StoneIcon has an open flag that Open sets and Close clears. Only onDraw does any work.
 */
public class StoneIcon extends MemBase_Object {
	public boolean open_;
	
	public void Close() {
		open_ = false;
		onClose();
	}

	public void Open() {
		open_ = true;
		onOpen();
	}

	public boolean isOpen() {
		return open_;
	}
	
	public void setup(View sv){
	}
	
	public void onOpen()
	{
	}
	
	public void onClose()
	{
	}
	
	/**
	 * Stops at the first stone if no conversion info exists; x and y are in half-scale view units,
	 * like DungeonAtlas's icon positions.
	 */
	public void onDraw()
	{
		int   num;

		num = DQMapManager.getInstance().getStoneCount();
		for(int index = 0; index < num; ++index){
			Vector4 stone = DQMapManager.getInstance().getStoneDataPos(index);
			CollisionTextureInfo info = DQMapManager.getInstance().getCollisionTextureInfo();
			if(info == null){
				break;
			}
			
			stone = info.getConvertPosition(stone);
			stone.x += DungeonAtlas.SCROLL_MARGIN_WIDTH;
			stone.y += DungeonAtlas.SCROLL_MARGIN_HEIGHT;
					
			int	x;
			int y;
			// The cast happens before the offset is added, unlike in DungeonAtlas, so the results
			// can differ by one for negative fractional positions.
			x = (int)stone.x + menu.atlas.g_DungeonAtlas.getAtlasPosition().x;
			y = (int)stone.y + menu.atlas.g_DungeonAtlas.getAtlasPosition().y;
			drawEffect(x, y);
		}
	}
	
	public void onUpdate()
	{
	}
	
	//--------------------------------プライベート
	void drawEffect(int x, int y){
		for(int count = 0; count < 3; ++count){
			
			StoneRadar.Sprite cp =  menu.radar.g_StoneRadar.getSprite(count);
			if(cp.display == false)
			{
				continue;
			}
			
			float current_alpha = cp.alpha;
			if(current_alpha < 0.0f){
				continue;
			}
		}
		
	}
}
