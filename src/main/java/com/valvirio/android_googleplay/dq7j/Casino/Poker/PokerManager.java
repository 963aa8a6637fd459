/*
 * Exposes one shared poker game-state object, and nearly every member is a native method. Apart
 * from the instance reference the class holds no fields, so bets, dealt cards, debug overrides,
 * selection flags and high-low results are all read and written through native calls. Callers
 * reach it through getInstance. The debug, select-debug and high-low debug setters each have
 * matching getters that read values back by the same card index.
 */
package com.valvirio.android_googleplay.dq7j.Casino.Poker;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class PokerManager extends MemBase_Object
{
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object.
     */
    private static PokerManager		instance = new PokerManager();

    /**
     * インスタンス取得IFです。
     * @return
     */
    public static PokerManager getInstance() { return instance; }

    /**
     * The coin setters and getters below pass values straight to native code, and nothing on the
     * Java side checks e or coin for sign or range.
     */
    public native void setAnswer(int no);	// 0:HightとLowの選択, 1:HighEnd, 2:LowEnd

    public native void initialize();		// 初期化処理
    public native void startHighAndLow();	// ハーフ（さばき）のゲーム開始

    public native void	setDoubleUpType(int type);	// ダブルアップの種類
    public native int	getDoubleUpType();			// ダブルアップの種類取得

    public native void setBetCoin(int e);
    public native int	getBetCoin();	// ベットしたコイン
    public native void setGetCoin(int coin);
    public native int getGetCoin();		// 取得したトータルコイン

    public native int getMultiple();	// 現在の倍率取得


    /**
     * Public entry that forwards roundType unchanged to the private native dealCard2. The
     * no-argument dealCard below is a separate native overload, not a default for this one.
     */
    public void dealCard(int roundType)
    {
        dealCard2(roundType);
    }
    private native void dealCard2(int roundType);	// カード配る処理
    public native void dealCard();		// カード配る処理

    public native int getCardType(int cardNum);	// カードの種類取得
    public native int getCardNo(int cardNum);	// カードの番号取得

    public native void clearDebugCard();					// デバッグカード設定クリア処理
    public native void setDebugCard(int cardNum, int type, int no);	// デバッグカード設定処理
    public native int getDebugCardType(int cardNum);					// デバッグカードの種類取得
    public native int getDebugCardNo(int cardNum);					// デバッグカードの番号取得

    public native void setDebugHighAndLow(int highType, int highNo, boolean bDebug);		// デバッグハイアンドローのカード設定
    public native int getHighAndLowCardType(boolean highFlag);
    public native int getHighAndLowCardNo(boolean highFlag);
    public native int getHighAndLowResult();				// HightかLowか結果を取得する

    public native void setSelectDebugCard(int cardNum, int type, int no);	// セレクトデバッグカード設定処理
    public native int  getSelectDebugCardType(int cardNum);					// セレクトデバッグカードの種類取得
    public native int  getSelectDebugCardNo(int cardNum);					// セレクトデバッグカードの番号取得

    public native void resetSelectDebugCard();



    public native int judgementCombination();		// 役判定
    public native boolean getCombinationCard(int index);

    public native void setSelectCardFlag(int cardNum, boolean isSelect);
    public native boolean getSelectCardFlag(int cardNum); 	// 0:選択していない,  1:選択している
    public native int getSelectCardResult();
    public native void setSelectCard(int selectCardNum);	// ダブルチャンスでボタンタッチ時

    public native int getSelectCardType(int cardNum);		// 選択したカードの種類取得
    public native int getSelectCardNo(int cardNum);			// 選択したカードの番号取得

    public native void startSelectCard();				// 選択カードスタート処理

    // リモートからのカード選択のため
    public native void reverseSelectCardFlag(int cardIdx);
}
