/*
 * Wraps an item bag whose native methods act on the object itself rather than on an accesser
 * handle, so each public method is a thin pass-through to a native call with no queueing. Items
 * are addressed either by kind (itemId) or by slot (ctrlId), and getItemSortIndex converts a kind
 * to a slot. Sorting can target the bag with a SortType code, or a character's list through its
 * HaveItem accesser.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

//
//	キャラクターの持つアイテムを管理するぶくろ
//
public class HaveItemSack extends MemBase_Object {

	/** ItemSortType */
	public class SortType extends MemBase_Object {
		/**
		 * Integer codes passed as plain ints to sortOutSack(int); the no-argument sortOutSack uses
		 * Same, which is 2.
		 */
		public static final int Kind = 0;
		public static final int Name = 1;
		public static final int Same = 2;
	};

	//	クリア
	public	native void		clear();


	//	所持しているアイテムの種類の数を取得
	//	アイテムの数を返す
	public	int		getCount(){
			return getCount0();
	}
	public native int		getCount0();
	//	getCount()以下のアドレスを渡して、そのアドレスが管理しているアイテムの種類を知る
	//	アクセスするアドレス(int型)
	//	アイテムの種類を返す
	public	int		getItem( int ctrlId ){
			return getItem0(ctrlId);
	}
	public native int		getItem0( int ctrlId );

	//	そのアドレスで管理しているアイテムの数を取得
	//	アクセスするアドレス(int型)
	//	アイテムの数を返す
	public	int		getItemCount( int ctrlId ){
		return getItemCount0(ctrlId);
	}
	public native int		getItemCount0( int ctrlId );

	//	引数のアイテムをキャラクタが持っているかを調べる
	//	アイテムの種類(int型)
	//	もっている場合はtrueを返す,もっていない場合はfalseを返す
	public	boolean		isItem( int itemId ){
		return isItem0(itemId);
	}
	public native boolean		isItem0( int itemId );
	
	//	アイテムの種類から、その種類が持っているアイテムを管理しているアドレスを取得
	//	アイテムの種類(int型)を引数に取る
	//	アドレスを返す
	public	int		getItemSortIndex( int itemId ){
		return getItemSortIndex0(itemId);
	}
	public native int		getItemSortIndex0( int itemId );
	//	アイテムを追加する
	//	itemId アイテムの種類
	//	num		追加するアイテムの数
	//	アイテムを追加したアドレスを返す
	public	int		add( int itemId, int num ){
		return add0(itemId,num);
	}
	private native int		add0( int itemId, int num );

	//	アイテムを追加する
	//	itemId アイテムの種類
	//	アイテムを追加したアドレスを返す
	public	int		add( int itemId){
		return add1(itemId);
	}

	private native int		add1( int itemId );
	//	アイテムを削除する
	//	引数はアイテムを追加した時にもらったアドレス
	//	削除に成功したらtrueを返す
	//	失敗したらfalseを返す
	public	native boolean		del( int ctrlId );

	//	アイテムを正規ソートする
	public	void		sortOutSack(){
		sortOutSack(SortType.Same);
	}
	//	アイテムを正規ソートする
	public native void		sortOutSack( int sortType );

	//	アイテムを正規ソートする
	public	void		sortOutItem(HaveItem item){
		// Reads the HaveItem's accesser so that the native sort targets that character's item list
		// rather than this bag.
		sortOutItem(item.getAccesser());
	}
	//	アイテムを正規ソートする
	public native void		sortOutItem( int accesser );


	//	アイテムを捨てる
	//	ctrlIndexはsortOut以後のcontrolIndex
	public	native void		execThrow( int itemSortIndex );

	public	native void		fill();

	//	itemのアドレスでItemDataへのアドレスを取得する
	public ItemData getItemData(int add){
		long adr = getItemDataAddress(add );
		// Like HaveItem.getItemData, this builds a new ItemData around the native address on every
		// call.
		return new ItemData(adr);

	}
	public native long getItemDataAddress(int add);
}
