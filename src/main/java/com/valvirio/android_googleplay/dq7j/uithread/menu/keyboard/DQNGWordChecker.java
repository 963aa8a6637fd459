/*
 * Screens a name the player typed against several rules and returns a code for the first rule it
 * breaks, or NG_NAME_TYPE_NONE if it breaks none. checkName runs the checks in a fixed order: the
 * banned-word list, party member names, important words, then a repeated leading character. The
 * banned-word list is read and decoded from a Shift_JIS resource on every call. The name and
 * important-word checks compare the text with strings fetched through WordStringObject.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerDataContainer;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class DQNGWordChecker extends MemBase_Object {

	/**
	 * Result codes for checkName, where 0 means the name is accepted.
	 */
	public static final int NG_NAME_TYPE_NONE			= 0;	//OK
	public static final int NG_NAME_TYPE_CTR_NG_WORD	= 1;	//既存モノ
	public static final int NG_NAME_TYPE_DQ_NG_WORD		= 2;	//DQＮＧワード
	public static final int NG_NAME_TYPE_DUPLICATION	= 3;	//キャラの名前と一緒
	public static final int NG_NAME_TYPE_IMPORTANT_WORD	= 4;	//重要語
	public static final int NG_NAME_TYPE_REPEAT			= 5;	//同じ文字の繰り返し
	public static final int NG_NAME_TYPE_MAX			= 6;

	/**
	 * Text result codes start at 1, so they cannot be compared directly with the name codes, where
	 * 0 means OK.
	 */
	public static final int NG_TEXT_TYPE_NONE 			= 1;	//OK
	public static final int NG_TEXT_TYPE_CTR_NG_WORD	= 2;	//既存モノ
	public static final int NG_TEXT_TYPE_MAX 			= 3;

	/**
	 * 　名前のＮＧチェック
	 * @param text
	 * @param len
	 * @param nameNum
	 * @param isHero
	 * @return NG_NAME_TYPE_*
	 */
	public static int checkName(String text,long len,long nameNum,boolean isHero) {

		// The first check that matches decides the code, so a name that is on the banned list and
		// also matches a party name reports NG_NAME_TYPE_DQ_NG_WORD.
		if(checkDQNGWord(text,len)) {
			//DQNGワード
			return NG_NAME_TYPE_DQ_NG_WORD;
		}else if(checkDuplication(text,isHero)) {
			//だぶり
			return NG_NAME_TYPE_DUPLICATION;
		}else if(checkImportantWord(text,len,isHero)) {
			//重要語
			return NG_NAME_TYPE_IMPORTANT_WORD;
		}else if(checkRepeat(text,len,nameNum)) {
			//同じ文字の連続
			return NG_NAME_TYPE_REPEAT;
		}

		return NG_NAME_TYPE_NONE;
	}
	/**
	 * 　本文のＮＧチェック
	 * @param text
	 * @param len
	 * @return NG_TEXT_TYPE_NONE
	 */
	public static int checkText(String text,long len) {

		return NG_TEXT_TYPE_NONE;
	}

	/**
	 *　DQNGワードチェック
	 * @param text
	 * @param len
	 * @return true=NGワード
	 */
	static boolean checkDQNGWord(String text, long len) {

		boolean ret = false;

		// Only field index 1 of each comma-separated line is compared; lines with fewer than two
		// fields are skipped.
		ByteBuffer allText = ZipResourceManager.getRomfilesData("TEXT/ngword.txt");
		byte[] binBuf = new byte[allText.capacity()];
		allText.get(binBuf);
		Charset charSet = Charset.forName("Shift_JIS");
		String path = new String(binBuf,charSet);

		String[] strBuf = path.split("[\n]");

		//カタカナになっている状態からひらがな化する
		StringBuilder finishString = null;
		int length = text.length();
		finishString = new StringBuilder(length);
		for(int i=0;i<length;i++){
			char c = text.charAt(i);
			// Full-width katakana ァ through ヶ sit 0x60 above the matching hiragana, so カ (U+30AB)
			// becomes か (U+304B). Every other character is kept as is, so the list only needs
			// hiragana entries.
			if(c>='ァ' && c<='ヶ'){
				finishString.append((char)(c-0x60));
			}else{
				finishString.append(c);
			}
		}

		String strText = finishString.toString();

		//テーブル検索
		for(String str : strBuf){
			String[] array = str.split(",");

			//2個目の項目と比較する
			if(array.length<2){
				continue;
			}
			// The match must be exact and whole-string, and the loop never breaks, so once ret is
			// true it stays true.
			if(array[1].equals(strText)){
				ret = true;
			}
		}

		return ret;
	}
	/**
	 * キャラクターの名前と一緒型チェック
	 * @param text
	 * @param isHero
	 * @return true=同じ名前がある
	 */
	static boolean checkDuplication(String text,boolean isHero) {

		// ret never changes, so each early return reports a match and only falling through reports
		// false.
		boolean ret = true;
		WordStringObject word = new WordStringObject();

		// Word slot 1 is compared only for the hero, while slots 2 to 6 are compared for every
		// name.
		if(isHero){
			word.SetWordTypeID(946000, 1);
			if(word.Get().equals(text)){
				return ret;
			}
		}

		for(int i=2;i<7;i++){
			word.SetWordTypeID(946000,i);//仲間
			if(word.Get().equals(text)){
				return ret;
			}
		}
		word.SetMenuListID(946053);
		if(word.Get().equals(text)){
			return ret;
		}


		return false;
	}

	/**
	 * 重要語チェック
	 * @param text
	 * @param len
	 * @param isHero
	 * @return true:重要語と一緒
	 */
	static boolean checkImportantWord(String text,long len,boolean isHero){

		boolean ret = true;
		WordStringObject word = new WordStringObject();

		if(isHero){
			// For the hero, player 1's default name also counts as an important word.
			PlayerData player = PlayerDataContainer.getInstance().getPlayerData(1);
			word.Clear();
			word.Set(player.getDefaultNameString());//初期名前
			if(word.Get().equals(text)){
				return ret;
			}
		}

		for(int i=2;i<=54;i++){
			word.Clear();
			word.SetWordTypeID(932000,i);
			if(word.Get().equals(text)){
				return ret;
			}
		}
		word.Clear();
		word.SetWordTypeID(932000, 53);
		if(word.Get().equals(text)){
			return ret;
		}

		return false;
	}

	/**
	 * 先頭からnameNum文字が同じ文字かどうか
	 * @param text
	 * @param len
	 * @param nameNum
	 * @return true=同じ文字の連続(空文字もtrue)
	 */
	static boolean checkRepeat(String text,long len,long nameNum){

		boolean ret = true;

		// Empty text counts as a repeat, so an empty name that passes the earlier checks is
		// rejected with NG_NAME_TYPE_REPEAT.
		if(text.length()==0){
			return ret;
		}

		char c = text.charAt(0);

		// With nameNum 3, "あああ" returns true, "ああい" fails at i=2, and "ああ" returns false because
		// it is shorter than nameNum. With nameNum 0, any non-empty text returns true.
		for(int i=0;i<nameNum;i++){
			if(text.length()<=i){
				return false;
			}
			DebugLog.i("NAO", ""+i);
			int comparison = text.charAt(i);
			if(comparison!=c){
				return false;
			}

		}

		return ret;

	}

}
