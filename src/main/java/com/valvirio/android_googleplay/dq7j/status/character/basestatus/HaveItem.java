/*
 * Wraps one character's item list, identified by the int accesser fixed at construction, as calls
 * into native code. Most public methods forward straight to a native method with accesser_ as the
 * first argument, so their results come back during the call. add, del, delItemIndex, both
 * sortEquipment overloads and breakSpell instead wrap the native call in a UserFunc handed to
 * UIGLInterface.registerStatusSet, so the change is made only when that function runs, and their
 * return values do not reflect it. Slot addresses (ctrlId) and item kinds (itemIndex) are separate
 * spaces: getItemSortIndex maps a kind to its slot and getItem maps a slot back to its kind.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

//● キャラクターの持つアイテムを管理する
public class HaveItem extends MemBase_Object {

	// アクセス先
	private int accesser_;
	
	//コンストラクタ
	public HaveItem(int accesser){
		// The handle is stored once here and nothing reassigns it, so every native call from this
		// object targets the same character.
		accesser_=accesser;
	}
	/**アクセス先を取得する */
	public int getAccesser() {
		// Exposed so other wrappers, such as HaveItemSack.sortOutItem, can address the same native
		// item list.
		return accesser_;
	}
	
	//	アイテムを空にする
	public void clear (){
		clear(accesser_);
	}
	//	アイテムを追加する
	//	itemIndex アイテムの種類
	public		int		addOne( int itemIndex ){
		return addOne(accesser_,itemIndex);
	}
	//	アイテムを数を指定して追加する
	//	itemIndex アイテムの種類
	//	num		追加するアイテムの数
	//	アイテムを追加したアドレスを返す
	public		int		addNum( int itemIndex, int num ){
		// Unlike add, this forwards directly, so the returned slot is the native result of this
		// very call.
		return addNum(accesser_,itemIndex,num);
	}
	//	アイテムを削除する
	//	引数はアイテムを追加した時にもらったアドレス
	//	削除に成功したらtrueを返す
	//	失敗したらfalseを返す
	public		boolean		delOne( int ctrlId ){
		return delOne(accesser_,ctrlId);
	}
	//	アイテムを削除する
	//	引数はアイテムを追加した時にもらったアドレス
	public		boolean		delNum( int ctrlId ){
		return delNum(accesser_,ctrlId);
	}
	//	アイテムを正規ソートする
	public		void		sort(){
		sort(accesser_);
	}
	//	所持しているアイテムの種類の数を取得
	//	アイテムの数を返す
	public		int		getCount(){
		return getCount(accesser_);
	}
	//「アイテムの最大所持数」を取得
	//アイテムの最大所持数を返す
	public		int		getMaxCount(){
		return getMaxCount(accesser_);
	}

	//	getCount()以下のアドレスを渡して、そのアドレスが管理しているアイテムの種類を知る
	//	アクセスするアドレス(int型)
	//	アイテムの種類を返す
	public		int		getItem(int ctrlId){
			return getItem(accesser_,ctrlId);
	}
	//	アイテムの種類から、その種類が持っているアイテムを管理しているアドレスを取得
	//	アイテムの種類(int型)を引数に取る
	//	アドレスを返す
	public		int		getItemSortIndex(int itemIndex){
		return getItemSortIndex(accesser_,itemIndex);
	}
	//	そのアドレスで管理しているアイテムの数を取得
	//	アクセスするアドレス(int型)
	//	アイテムの数を返す
	public		int		getItemCount(int ctrlId){
		return getItemCount(accesser_,ctrlId);
	}
	//	引数のアイテムをキャラクタが持っているかを調べる
	//	アイテムの種類(int型)
	//	もっている場合はtrueを返す,もっていない場合はfalseを返す
	public		boolean		isItem(int itemIndex){
		return isItem(accesser_,itemIndex);
	}

	//	アイテムの最大数を取得する
	public		int		getItemMax(){
		return getItemMax(accesser_);
	}

	//	アイテムの装備状態を設定する
	//	引数は集計アドレス(アイテムの種類はわからないので集計後のアドレスを渡してください)
	public		void		setEquipment(int ctrlId){
		setEquipment(accesser_,ctrlId);
	}
	//	アイテムの装備状態を解除する
	//	引数は集計アドレス(アイテムの種類はわからないので集計後のアドレスを渡してください)
	public		void		resetEquipment(int ctrlId){
		resetEquipment(accesser_,ctrlId);
	}

	//	アイテムの装備状態を解除する
	//	引数はアイテムの種類のアドレス
	public		void		resetEquipmentWithItemIndex(int itemIndex){
		resetEquipmentWithItemIndex(accesser_,itemIndex);
	}

	//	そのアイテムの装備状態を調べる
	//	引数で指定されたアドレスの装備状態をtrue,falseで返す
	public		boolean		isEquipment(int ctrlId){
		return isEquipment(accesser_,ctrlId);
	}
	
	//	引数のアイテムの装備状態をみて、
	//	装備していればそのアイテムのアドレスを返す
	//	引数はアイテムの種類
	public	int		getEquipItem(int itemIndex){
		// Takes an item kind and returns a slot address, the reverse direction of isEquipment,
		// which takes a slot.
		return getEquipItem(accesser_,itemIndex);
	}

	//	引数で指定されたアドレスのアイテムの呪い状態を設定する
	public		void		setSpell(int ctrlId, boolean f){
		setSpell(accesser_,ctrlId,f);
	}
	//	そのアイテムが呪いがかかっているかを調べる
	//	引数で指定されたアドレスの呪い状態をtrue,falseで返す
	public		boolean		isSpell(int ctrlId){
		return isSpell(accesser_,ctrlId);
	}

	//	特殊なアイテムを追加する(表示上は特殊に追加されますが、内部データの処理は同じです)
	public		void		specialAdd(){
		specialAdd(accesser_);
	}


	/**
	 * add() stores the item here; the queued function passes the item given to its own call.
	 */
	private int add_itemIndex;
	//	アイテムを追加する
	//	処理は登録して後で実行されるので、常に0を返す
	public	int		add( final int itemIndex){
		add_itemIndex=itemIndex;
		UIGLInterface.registerStatusSet(new UserFunc(){
			
			@Override
			public void run() {
				// addNative's returned slot is dropped inside run(), so nothing reports where the
				// item went; getItemSortIndex can look it up once the queued function has run.
				addNative(accesser_,itemIndex);
			}
			
		});
		return 0;
	}
	public native int addNative(int accesser_,int add_itemIndex);


	private int del_ctrlId;
	//	アイテムを削除する
	//	引数で指定されたアドレスに入っているアイテムを消す
	//	アイテムの削除に成功すれば、trueを返す
	public		boolean		del( final int ctrlId ){
		del_ctrlId=ctrlId;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				delNative(accesser_,ctrlId);
				
			}
		});
		// Returns true at once, before the queued delNative has run and regardless of its result.
		return true;
	}
	public native int delNative(int accesser_,int del_ctrlId);
	private int del_itemIndex;
	//	アイテムを削除する
	//	引数で指定されたアイテムの種類のアイテムを消す
	//	アイテムの削除に成功すれば、trueを返す
	public		boolean		delItemIndex( final int itemIndex ){
		del_itemIndex=itemIndex;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				// The slot is looked up when the queued function runs, not when delItemIndex is
				// called, so it reflects any queued changes that ran before it.
				int ctrl=getItemSortIndex(itemIndex);
				delNative(accesser_,ctrl);
				
			}
		});
		return true;
	}

	private int sortEquipment_ctrlId;
	//	所持しているアイテムを正規化する
	//	装備状態を配列の前に持ってくる
	//	引数で指定された数のアイテムを持っていなければ、
	//	メッセージを出す
	public		void		sortEquipment( final int ctrlId ){
		// The queued function passes this call's ctrlId, as in add().
		sortEquipment_ctrlId=ctrlId;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				sortEquipmentNative(accesser_,ctrlId);
				
			}
		});
	}

	public native void sortEquipmentNative(int accesser_,int ctrlId);
	public		boolean		isAdd(){
		return isAddNative(accesser_);
	}
	public native boolean isAddNative(int acc);
	//	アイテムが削除されたかをチェックする
	//	引数は、アイテムを送った時にもらったadd値
	public		boolean		isDel( int id ){
		return isDelNative(accesser_,id);
	}
	public native boolean isDelNative(int acc,int id);
	//	指定タイプの装備を解除する
	private int resetEquipmentWithItemType_type;
	public		void		resetEquipmentWithItemType( int type ){
		resetEquipmentWithItemType_type = type;
		// Unlike add, del and sortEquipment, this runs the native reset immediately instead of
		// queueing it through registerStatusSet.
		resetEquipmentWithItemTypeNative(accesser_,resetEquipmentWithItemType_type);
	}
	public native void resetEquipmentWithItemTypeNative( int acc, int type );
	public		void		sortEquipment(){
		// Queued like the ctrlId overload, but it calls the single-argument native form, which
		// takes no slot.
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				sortEquipmentNative(accesser_);
				
			}
		});
	}
	public native void		sortEquipmentNative( int acc);
	//	タイプの装備しているアイテムがなければ-1を返す
	public		int		getEquipmentItem( int type){
		// Passes num 0 to the two-argument form; any -1 result is produced by
		// getEquipmentItemNative, not by this method.
		return getEquipmentItem(type,0);
	}
	//	タイプの装備しているアイテムを取得する
	public		int		getEquipmentItem( int type, int num){
		return getEquipmentItemNative(accesser_,type,num);
	}
	public native int		getEquipmentItemNative( int acc,int type , int num);
	//	そのアイテムが装備している数にかかわらず、持っているかを調べる
	public		boolean		isEquipmentInAllItem( int itemIndex){
		return isEquipmentInAllItemNative(accesser_,itemIndex);
	}
	public native boolean		isEquipmentInAllItemNative( int acc, int itemIndex);
	//	アイテムに空きがあるかどうかを返す
	public		boolean		isSpace( ){
		return isSpaceNative(accesser_);
	}
	public native boolean		isSpaceNative( int acc);
	//	アイテムに呪われているものがあるかどうかを返す
	public		boolean		isSpell( ){
		return isSpellNative(accesser_);
	}
	public native boolean		isSpellNative( int acc);
	//	すべてのアイテムの呪いを解く
	public		void		breakSpell(){
		// Queued, so isSpell() may still report cursed items until the registered function has
		// run.
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				breakSpellNative(accesser_);
				
			}
		});
	}
	public native void		breakSpellNative( int acc);

	//	itemのアドレスでItemDataへのアドレスを取得する
	public		ItemData getItemData(int add){
		long adr = getItemDataAddress(accesser_,add);
		// A fresh ItemData is constructed around the returned address on every call, so two calls
		// for the same slot yield distinct Java objects.
		return new ItemData(adr);
	}

	public native long getItemDataAddress(int acc,int add);

	/**
	 * Native counterparts of the forwarding methods above; each takes the accesser handle as its
	 * first argument.
	 */
	public native void clear (int acc);
	public native int		addOne( int acc,int itemIndex ) ;
	public native int		addNum( int acc,int itemIndex, int num );
	public native boolean		delOne( int acc, int ctrlId );
	public native boolean		delNum( int acc, int ctrlId );
	public native void		sort(int acc );
	public native int		getCount(int acc );
	public native int		getMaxCount(int acc );
	public native int		getItem(int acc,int ctrlId );
	public native int		getItemSortIndex(int acc, int itemIndex );
	public native int		getItemCount(int acc, int ctrlId );
	public native boolean		isItem(int acc, int itemIndex );
	public native int		getItemMax(int acc );
	public native void		setEquipment(int acc, int ctrlId );
	public native void		resetEquipment(int acc, int ctrlId );
	public native void		resetEquipmentWithItemIndex(int acc, int itemIndex );
	public native boolean		isEquipment(int acc, int ctrlId );
	public native int		getEquipItem(int acc, int itemIndex );
	public native void		setSpell(int acc, int ctrlId, boolean f );
	public native boolean		isSpell(int acc, int ctrlId );
	public native void		specialAdd(int acc );

}
