/*
 * Wraps one native character object by its address and its slot in the party. Reset and
 * remote-object lookup go through the stored address, while status lookup goes through PlayerParty
 * by party index, so the two fields must describe the same character. reset is handed to
 * UIGLInterface.registerStatusSet rather than run directly.
 */
package com.valvirio.android_googleplay.dq7j.Character;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;

/**
 * ＤＱキャラクタークラスです。
 * キャラクターオブジェクトをラップしたオブジェクトになります。
 */
public class DQCharacter extends MemBase_Object
{
    //キャラクターアドレスです。
    private long adrs_;
    //パーティの番号です。
    private int index_;

    /**
     * コンストラクタです。
     * @param adrs      ＤＱキャラクターオブジェクトのアドレスです。
     * @param index     パーティの番号です。
     */
    public DQCharacter(long adrs, int index)
    {
        adrs_ = adrs;
        index_ = index;
    }

    /**
     * 自身の持つ：キャラクターオブジェクトのアドレスを返します。
     * @return キャラクターオブジェクトのアドレスを返します。
     */
    public long getAddres()
    {
        return adrs_;
    }

    /**
     * パーティリセット処理を行います。
     */
    public void reset()
    {
        UIGLInterface.registerStatusSet(new UserFunc(){
            @Override
            public void run(){
                // adrs_ is read through the enclosing instance when the UserFunc runs, not copied
                // when reset is called.
                reset(adrs_);
            }}
        );
    }
    /**
     * 話しかけられた時の状態をセットします。
     * @param target    話しかけられた時の相手オブジェクト(キャラクターオブジェクト）のアドレスです。
     * @param subType   サブタイプです。
     */
    public static native void setTalkState(int target, int subType);

    /**
     * 話しかけられた時の状態を解除します。
     * @param target    話しかけられた時の相手オブジェクト(キャラクターオブジェクト）のアドレスです。
     * @param removeFlag   何かしらのフラグ？
     */
    public static native void removeTalkState(int target, int removeFlag);

    /**
     * パーティ番号を指定することで、キャラクターステータスを取得する事が出来ます。
     * @return キャラクターステータスです。
     */
    public CharacterStatus getCharacterStatus()
    {
        // Uses index_ rather than adrs_, so a DQCharacter built with a wrong index returns another
        // member's status.
        return PlayerParty.getInstance().getPlayerStatus( index_ );
    }

    /**
     * 自身の持つキャラクターオブジェクトのリモートオブジェクトを取得します。
     * @return 自身の持つキャラクターオブジェクトのリモートオブジェクトを返します。
     */
    public IRemoteObject getRemoteObject()
    {
        // Creates a new IRemoteObject around the native handle on every call, so two calls yield
        // distinct wrapper objects.
        return new IRemoteObject ( getRemoteObject( adrs_ ) );
    }

    private native void reset(long adrs);
    private native long getRemoteObject(long adrs);
}
