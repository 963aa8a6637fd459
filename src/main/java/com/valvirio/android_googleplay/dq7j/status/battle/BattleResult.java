package com.valvirio.android_googleplay.dq7j.status.battle;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

import java.util.ArrayDeque;

/**
 * 戦闘結果ステータスクラス.
 */
public class BattleResult extends StatusBase
{
	/** アタッチ用グローバルフラグの先頭値. */
	public static final int ATTACH_GLOBAL_FLAG			= 1122;
	/** アタッチ用グローバルフラグの最後の値. */
	public static final int LAST_ATTACH_GLOBAL_FLAG		= 3809;

	/** 撃破数の最大値. */
	public static final int DEFEAT_MAX					= 999;
	/** 撃破レベルの最大値. */
	public static final int DEFEAT_LEVEL_MAX			= 99;
	/** 撃破時ダメージの最大値. */
	public static final int DEFEAT_MAX_DAMAGE			= 9999;

	/** 総撃破数の最大値. */
	public static final int DEFEAT_ALL_MAX				= 99999;

	/** アイテム取得数の最大値. */
	public static final int GETITEM_MAX					= BattleResult.DEFEAT_MAX;

	/** モンスタースタンプの配列数. */
	public static final int	MONSTER_STAMP_MAX			= 417;

	/** スタンプカウントの最大値. */
	public static final int MONSTER_STAMP_COUNT_MAX		= DEFEAT_LEVEL_MAX;

	/** スタンプ数150. */
	public static final int MONSTER_STAMP_150			= 150;


	/** モンスター厩舎: 小屋最大値 . */
	public static final int MONSTER_PARK_HOUSE_MAX		= 10;
	/** 小屋の中の最大モンスター数 . */
	public static final int MONSTER_PARK_MONSTRE_MAX	= 24;

	public BattleResult()
	{
		// initialize() is empty in this class, so construction touches no native state.
		initialize();
	}

	/**
	 *初期化
	 *@return なし
	 */
	@Override
	public void initialize()
	{
	}

	/**
	 * モンスター撃破数セッター.
	 * ネイティブへの反映は登録した処理として後で実行される.
	 */
	private ArrayDeque<Integer> setMonsterCount_index = new ArrayDeque<Integer>();
	/**
	 * Arguments wait in two parallel FIFO queues, one entry per call, so calls made before the
	 * deferred work runs each keep their own values.
	 */
	private ArrayDeque<Integer> setMonsterCount_count = new ArrayDeque<Integer>();
	public void setMonsterCount(final int index, final int count)
	{
		// Add to both queues together; each callback polls one element from each, so a missing add
		// would shift every later pair.
		setMonsterCount_index.add(index);
		setMonsterCount_count.add(count);

		// The native write is deferred; getMonsterCount shows the new value only after the
		// registered callback has run.
		UIGLInterface.registerStatusSet(new UserFunc()
		{
			// Takes the oldest queued index and count, which belong to this call only if callbacks
			// run once each, in registration order.
			public void run(){setMonsterCountNative(setMonsterCount_index.poll(), setMonsterCount_count.poll());}
		});
	}

	/**
	 *アイテムカウントセッター
	 *同期ユーティリティ
	 *@param index アイテムステータスの配列インデックス
	 *@param count セットするアイテム数
	 *@return なし
	 */
	private ArrayDeque<Integer> setMonsterItemCount_index = new ArrayDeque<Integer>();
	/**
	 * Same queue pairing as setMonsterCount: one index/count entry per call, consumed oldest
	 * first.
	 */
	private ArrayDeque<Integer> setMonsterItemCount_count = new ArrayDeque<Integer>();
	public void setMonsterItemCount(final int index, final int count)
	{
		setMonsterItemCount_index.add(index);
		setMonsterItemCount_count.add(count);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterItemCountNative(setMonsterItemCount_index.poll(), setMonsterItemCount_count.poll());}
		});
	}

	/**
	 *モンスターアイテムカウント加算
	 *同期ユーティリティ
	 *@param index インデックス
	 *@param itemIndex アイテムインデックス
	 *@return なし
	 */
	private ArrayDeque<Integer> addMonsterItemCount_index = new ArrayDeque<Integer>();
	private ArrayDeque<Integer> addMonsterItemCount_itemIndex = new ArrayDeque<Integer>();
	/**
	 * Deferred like the other setters; each callback consumes the oldest queued index/itemIndex
	 * pair.
	 */
	public void addMonsterItemCount(final int index, final int itemIndex)
	{
		addMonsterItemCount_index.add(index);
		addMonsterItemCount_itemIndex.add(itemIndex);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){addMonsterItemCountNative(addMonsterItemCount_index.poll(), addMonsterItemCount_itemIndex.poll());}
		});
	}

	/**
	 *モンスターレベルセッター
	 *同期ユーティリティ
	 *@param index インデックス
	 *@param level セットするレベル
	 *@return なし
	 */
	private int setMonsterLevel_index;
	private int setMonsterLevel_level;
	/**
	 * Unlike the queued setters, this one keeps its arguments in single fields; each callback
	 * passes the values captured from its own call.
	 */
	public void setMonsterLevel(final int index,final int level)
	{
		setMonsterLevel_index = index;
		setMonsterLevel_level = level;

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterLevelNative(index, level);}
		});
	}

	/**
	 *モンスター発見フラグセッター
	 *同期ユーティリティ
	 *@param index インデックス
	 *@param flag 発見フラグ
	 *@return なし
	 */
	private ArrayDeque<Integer> setMonsterEncount_index = new ArrayDeque<Integer>();
	/**
	 * Flags are queued boxed beside their indices and paired oldest first.
	 */
	private ArrayDeque<Boolean> setMonsterEncount_flag = new ArrayDeque<Boolean>();
	public void setMonsterEncount(final int index, final boolean flag)
	{
		setMonsterEncount_index.add(index);
		setMonsterEncount_flag.add(flag);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterEncountNative(setMonsterEncount_index.poll(), setMonsterEncount_flag.poll());}
		});
	}

	/**
	 *モンスター追加フラグセッター
	 *同期ユーティリティ
	 *@param index インデックス
	 *@param flag 追加フラグ
	 *@return なし
	 */
	private ArrayDeque<Integer> setMonsterAttach_index = new ArrayDeque<Integer>();
	private ArrayDeque<Boolean> setMonsterAttach_flag = new ArrayDeque<Boolean>();
	/**
	 * Same deferred, queued pattern; getMonsterAttachCount and the other getters read native state
	 * at once.
	 */
	public void setMonsterAttach(final int index, final boolean flag)
	{
		setMonsterAttach_index.add(index);
		setMonsterAttach_flag.add(flag);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterAttachNative(setMonsterAttach_index.poll(), setMonsterAttach_flag.poll());}
		});
	}

	/**
	 *モンスター追加カウントセッター
	 *同期ユーティリティ
	 *@param index インデックス
	 *@param count 追加カウント
	 *@return なし
	 */
	private ArrayDeque<Integer> setMonsterAttachCount_index = new ArrayDeque<Integer>();
	private ArrayDeque<Integer> setMonsterAttachCount_count = new ArrayDeque<Integer>();
	/**
	 * Index and count are queued per call and paired oldest first.
	 */
	public void setMonsterAttachCount(final int index, final int count)
	{
		setMonsterAttachCount_index.add(index);
		setMonsterAttachCount_count.add(count);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterAttachCountNative(setMonsterAttachCount_index.poll(), setMonsterAttachCount_count.poll());}
		});
	}

	/**
	 *モンスター送信フラグセッター
	 *同期ユーティリティ
	 *@param index インデックス
	 *@param flag 送信フラグ
	 *@return なし
	 */
	private ArrayDeque<Integer> setMonsterSend_index = new ArrayDeque<Integer>();
	private ArrayDeque<Boolean> setMonsterSend_flag = new ArrayDeque<Boolean>();
	/**
	 * isMonsterSend reflects the new flag only after this callback runs.
	 */
	public void setMonsterSend(final int index, final boolean flag)
	{
		setMonsterSend_index.add(index);
		setMonsterSend_flag.add(flag);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterSendNative(setMonsterSend_index.poll(), setMonsterSend_flag.poll());}
		});
	}

	/**
	 *モンスター厩舎の小屋の中の預け入れたモンスター数
	 *同期ユーティリティ
	 *@param index 小屋指定インデックス
	 *@param count 小屋の中のモンスター数
	 *@return なし
	 */
	private ArrayDeque<Integer> setMonsterParkHouseMonsterCount_index = new ArrayDeque<Integer>();
	private ArrayDeque<Byte> setMonsterParkHouseMonsterCount_count = new ArrayDeque<Byte>();
	/**
	 * count is a byte, so callers narrow it before the call; MONSTER_PARK_MONSTRE_MAX (24) fits
	 * within that range.
	 */
	public void setMonsterParkHouseMonsterCount(final int index, final byte count)
	{
		setMonsterParkHouseMonsterCount_index.add(index);
		setMonsterParkHouseMonsterCount_count.add(count);

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setMonsterParkHouseMonsterCountNative(setMonsterParkHouseMonsterCount_index.poll(), setMonsterParkHouseMonsterCount_count.poll());}
		});
	}

	/**
	 * 送信用モンスター更新.
	 */
	public void updateSendMonster()
	{
		// No arguments are queued; the native update just runs when the callback does.
		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){updateSendMonsterNative();}
		});
	}

	/**
	 * 初期化.
	 */
	private native void initializeNative();

	/**
	 * 初期化.
	 */
	public native void initialize(int index);

	/**
	 *勝利数を取得
	 *@return 勝利数
	 */
	public native int getVictoryCount();

	/**
	 *勝利数を設定
	 *@param count 勝利数
	 *@return なし
	 */
	public native void setVictoryCount(int count);

	/**
	 *バトル回数を取得
	 *@return バトル回数
	 */
	public native int getBattleCount();

	/**
	 *バトル回数を設定
	 *@param count バトル回数
	 *@return なし
	 */
	public native void setBattleCount(int count);

	/**
	 *モンスターごとの撃破数をセットする
	 *@param index ステータス配列のインデックス
	 *@param count 撃破数
	 *@return なし
	 */
	private native void setMonsterCountNative(int index, int count);

	/**
	 *モンスターごとの撃破数を取得する
	 *@param index ステータス配列のインデックス
	 *@return 撃破数
	 */
	public native int getMonsterCount(int index);

	/**
	 *モンスターごとのアイテムIndex値を取得する
	 *@param index ステータス配列のインデックス
	 *@return アイテムIndex
	 */
	public native short getMonsterItemIndex(int index);

	/**
	 *モンスターごとのアイテムカウント値を取得する
	 *@param index ステータス配列のインデックス
	 *@return アイテムカウント
	 */
	public native int getMonsterItemCount(int index);

	/**
	 *アイテムカウントセッター
	 *@param index アイテムステータスの配列インデックス
	 *@param count セットするアイテム数
	 *@return なし
	 */
	private native void setMonsterItemCountNative(int index, int count);

	/**
	 *モンスターアイテムカウント加算
	 *@param index インデックス
	 *@param itemIndex アイテムインデックス
	 *@return なし
	 */
	private native void addMonsterItemCountNative(int index,int itemIndex);

	/**
	 *モンスターレベルセッター
	 *@param index インデックス
	 *@param level セットするレベル
	 *@return なし
	 */
	private native void setMonsterLevelNative(int index, int level);

	/**
	 *モンスターレベル取得
	 *@param index インデックス
	 *@return レベル
	 */
	public native short getMonsterLevel(int index);

	/**
	 *モンスター発見フラグセッター
	 *@param index インデックス
	 *@param flag 発見フラグ
	 *@return なし
	 */
	private native void setMonsterEncountNative(int index, boolean flag);

	/**
	 *モンスター発見フラグ取得
	 *@param index インデックス
	 *@return 発見フラグ
	 */
	public native boolean isMonsterEncount(int index);

	/**
	 *モンスター追加フラグセッター
	 *@param index インデックス
	 *@param flag 追加フラグ
	 *@return なし
	 */
	private native void setMonsterAttachNative(int index, boolean flag);

	/**
	 *モンスター追加カウントセッター
	 *@param index インデックス
	 *@param count 追加カウント
	 *@return なし
	 */
	private native void setMonsterAttachCountNative(int index, int count);

	/**
	 *モンスター追加カウント取得
	 *@param index インデックス
	 *@return 追加カウント
	 */
	public native int getMonsterAttachCount(int index);

	/**
	 *モンスター総数セッター
	 *@param count セットするカウント
	 *@return なし
	 */
	public native void setTotalMonsterCount(int count);

	/**
	 *モンスター総数取得
	 *@return カウント
	 */
	public native int getTotalMonsterCount();

	/**
	 *モンスターEXP取得
	 *@param index インデックス
	 *@return EXP
	 */
	public native long getMonsterExp(int index);

	/**
	 *モンスターGOLD取得
	 *@param index インデックス
	 *@return GOLD
	 */
	public native long getMonsterGold(int index);

	/**
	 *モンスター総EXP取得
	 *@param index インデックス
	 *@return 総EXP
	 */
	public native long getMonsterTotalExp(int index);

	/**
	 *モンスター総GOLD取得
	 *@param index インデックス
	 *@return 総GOLD
	 */
	public native long getMonsterTotalGold(int index);

	/**
	 * モンスター送信フラグセッター
	 *
	 * @param index セットする番号
	 * @param flag 送るか否か
	 */
	private native void setMonsterSendNative(int index, boolean flag);

	/**
	 * モンスター送信フラグ取得
	 *
	 * @param index 取得する番号
	 *
	 * @return true：モンスターを送る false：送らない
	 */
	public native boolean isMonsterSend(int index);

	/**
	 * 小屋の中のモンスター数セッター
	 *
	 * @param index 小屋指定インデックス
	 * @param count モンスター数
	 */
	private native void setMonsterParkHouseMonsterCountNative(int index, byte count);

	/**
	 * 小屋の中のモンスター数取得
	 *
	 * @param index 小屋指定インデックス
	 *
	 * @return モンスター数
	 */
	public native int getMonsterParkHouseMonsterCount(int index);

	/**
	 * 送信用モンスター更新
	 */
	private native void updateSendMonsterNative();

	/**
	 * スタンプ変更フラグ取得
	 *
	 * @param index ステータスindex
	 *
	 */
	public native boolean isStampChangeFlag(int index);

	/**
	 * スタンプ変更フラグセット
	 *
	 * @param index フラグを立てたい ステータスindex
	 * @param flag スタンプ用フラグ
	 *
	 * @return なし
	 */
	public native void setStampChangeFlag(int index, boolean flag);

	/**
	 * スタンプ初期化
	 *
	 * @return なし
	 */
	public native void ResetStamp();

	/**
	 * スタンプ用モンスター登録
	 *
	 * @param monster_id モンスターID
	 *
	 * @return なし
	 */
	public native void setStampMonsterId(int monster_id);

	/**
	 * スタンプ用モンスター登録解除
	 *
	 * @param monster_id モンスターID
	 *
	 * @return なし
	 */
	public native void delStampMonsterId(int monster_id);

	/**
	 * スタンプ用モンスターID取得
	 *
	 * @param index インデックス
	 *
	 * @return モンスターID
	 */
	public native int getStampMonsterId(int index);

	/**
	 * スタンプカウント停止中か
	 *
	 * @return 停止中ならtrue
	 */
	public native boolean isStampCountStop();

	/**
	 * スタンプ数取得
	 *
	 * @param index 欲しい ステータスindex
	 *
	 * @return それぞれの数
	 */
	public native long getStampCount(int index);

	/**
	 * スタンプ数セット
	 *
	 * @param index セットするステータスindex
	 * @param count セットする値
	 *
	 * @return なし
	 */
	public native void setStampCount(int index, int count);
}
