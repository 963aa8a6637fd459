/*
 * Keeps a static registry of touches, keyed by an increasing counter rather than by pointer id.
 * addTouchInfo creates an entry on a down event, and setTouchInfo updates the positions of entries
 * whose pointer is in the event. releaseTouchInfo marks the entries matching the lifted pointer as
 * ended, and releaseTouchInfoAll marks every entry ended. updateTouchInfo clears the begin and end
 * flags and drops released entries, so each flag stays readable only until the next update.
 * initTouchInfo must be called first, because infoDict starts null.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressLint({"UseSparseArrays", "UseValueOf"})
public class MultiTouchInfo extends MemBase_Object
{
	// Keys come from count, so one pointer id can appear under two keys while an old entry is not
	// yet removed.
	private static HashMap<Integer, TouchInfo> infoDict;
	// Never reset; it grows by one with each added touch.
	static int count = 0;
	
	static public void initTouchInfo()
	{
		infoDict = new HashMap<Integer, TouchInfo>();
	}
    
	static public void updateTouchInfo()
	{
		TouchInfo info;
		Iterator<Map.Entry<Integer,TouchInfo>> iter = infoDict.entrySet().iterator();
		 
		//HashMapからIteratorを取得し、ゴミを消す
			Map.Entry<Integer, TouchInfo> map;
			while(iter.hasNext()){
			map = iter.next();
			info = map.getValue();
			
			// フラグを全て初期化
			info.touchBeginFlag = false;
			info.touchEndFlag = false;
			
			
			// タッチを離したら削除
			if( info.touchFlag == false )
			{
				DebugLog.i("TOUCHLOG", "Release:"+info.touchPointerID);
			    // Removing through the iterator avoids the ConcurrentModificationException that
			    // infoDict.remove would throw inside the loop.
			    iter.remove();
			}
		}
	}
	
	static public void addTouchInfo( View v, MotionEvent event )
	{
		int ptrIndex = event.getActionIndex();
		int pointID = event.getPointerId(ptrIndex);
		DebugLog.i("TOUCHLOG", "Touch:"+pointID);
		// The entry is only added when the action index is a valid pointer index.
		if( ptrIndex < event.getPointerCount() )
		{
			// A counter key: the third down event gets key 2 even if the first two touches are
			// already gone.
			Integer key = count++;
			TouchInfo info = new TouchInfo();
			info.touchPointerID = pointID;
			info.touchBeginPos.x = event.getX( ptrIndex );
			info.touchBeginPos.y = event.getY( ptrIndex );
			info.touchPos.x = event.getX( ptrIndex );
			info.touchPos.y = event.getY( ptrIndex );
			info.touchBeginFlag = true;
			info.touchFlag = true;
			info.touchEndFlag = false;
			infoDict.put( key, info );
		}
	}
	
	static public void setTouchInfo( View v, MotionEvent event )
	{
		TouchInfo info;
		Iterator<Map.Entry<Integer,TouchInfo>> iter = infoDict.entrySet().iterator();
		 
		//HashMapからIteratorを取得
			Map.Entry<Integer, TouchInfo> map;
			while(iter.hasNext()){
			map = iter.next();
			info = map.getValue();
			
			int pointID = info.touchPointerID;
			// findPointerIndex returns -1 for a pointer missing from this event, so that entry
			// keeps its last position.
			int ptrIndex = event.findPointerIndex( pointID );
			if( ptrIndex >= 0 )
			{
				// ポインターの座標を更新
				info.touchPos.x = event.getX( ptrIndex );
				info.touchPos.y = event.getY( ptrIndex );
			}
		}
	}
	
	static public void releaseTouchInfo( View v, MotionEvent event )
	{
		int pointID = event.getPointerId(event.getActionIndex());
		TouchInfo info;
		Iterator<Map.Entry<Integer,TouchInfo>> iter = infoDict.entrySet().iterator();
		 
		//HashMapからIteratorを取得
			Map.Entry<Integer, TouchInfo> map;
			while(iter.hasNext()){
			map = iter.next();
			info = map.getValue();

			// Matches by pointer id, so every entry with that id is marked, including an older one
			// not yet removed.
			if( info.touchPointerID == pointID )
			{
				int ptrIndex = event.findPointerIndex( pointID );
				if( ptrIndex >= 0 )
				{
					// ポインターの座標を更新
					info.touchPos.x = event.getX( ptrIndex );
					info.touchPos.y = event.getY( ptrIndex );
				}
				// touchFlag false makes the next updateTouchInfo remove this entry.
				info.touchBeginFlag = false;
				info.touchFlag = false;
				info.touchEndFlag = true;
			}
		}
	}
	
	static public void releaseTouchInfoAll( View v, MotionEvent event )
	{
		TouchInfo info;
		Iterator<Map.Entry<Integer,TouchInfo>> iter = infoDict.entrySet().iterator();
		 
		//HashMapからIteratorを取得
			Map.Entry<Integer, TouchInfo> map;
			while(iter.hasNext()){
			map = iter.next();
			info = map.getValue();
			// Every entry is marked ended whatever the event holds; neither v nor event is read.
			info.touchBeginFlag = false;
			info.touchFlag = false;
			info.touchEndFlag = true;
		}
	}
	
	static public TouchInfo getTouchInfo( Integer hash )
	{
		// The argument is a counter key, not a pointer id. Entries already removed give null.
		return infoDict.get( hash );
	}
	
	static public HashMap<Integer,TouchInfo> getTouchDict()
	{
		// Returns the map itself, so callers' changes affect the registry.
		return infoDict;
	}
}
