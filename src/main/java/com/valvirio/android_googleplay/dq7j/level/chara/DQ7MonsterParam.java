/*
 * Wraps one row of a native monster table with stats, many single-byte per-name values, six action
 * slots, camera and symbol values, drop data and render sizes. Unlike the other record wrappers,
 * it also declares native setters for the pattern, the integer and the six action slots. A record
 * reached through getRecord can therefore be written as well as read.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterParam extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7MonsterParam( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7MonsterParam getRecord( int index ){
		// Each call returns a new wrapper, so two wrappers for the same index are distinct Java
		// objects; index is not checked against getArraySize.
		return new DQ7MonsterParam( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	// Characterのid
	public native int getMonsterId();
	// Lv
	public native short getLevel();
	// 経験値
	public native long getExp();
	// 所持Ｇ
	public native int getMoney();
	// ＨＰ最大
	public native int getMaxHP();
	// ＭＰ最大
	public native int getMaxMP();
	// 攻撃力
	public native int getAttack();
	// 守備力
	public native int getDefence();
	// 素早さ
	public native int getAgility();
	// 特殊ビット
	public native byte getFire();
	/**
	 * From getFire onward most of these return one signed byte each; use & 0xFF when a value above
	 * 127 must read as positive.
	 */
	public native byte getMera();
	public native byte getGira();
	public native byte getMahotora();
	public native byte getIo();
	public native byte getVenom();
	public native byte getParalysis();
	public native byte getPoison();
	public native byte getInvincibility();
	public native byte getSlime();
	public native byte getDragon();
	public native byte getZombi();
	public native byte getMetal();
	public native byte getDein();
	public native byte getMahoton();
	public native byte getNifram();
	public native byte getBagi();
	public native byte getBlizzard();
	public native byte getAvoid();
	public native byte getAnothersymbol();
	public native byte getHyado();
	public native byte getZaki();
	public native byte getMegante();
	public native byte getMedapani();
	public native byte getRukanan();
	public native byte getRukani();
	public native byte getFocus();
	public native byte getSymbol();
	public native byte getPattern();
	public native byte getPatternRule();
	/**
	 * getPatternPos returns a short, wider than the byte that getPattern returns.
	 */
	public native short getPatternPos();
	public native float getOffsetX();
	public native float getOffsetY();
	public native float getOffsetZ();
	public native byte getTimes();
	public native byte getFind();
	public native byte getRariho();
	public native byte getGaze();
	public native byte getManusa();
	public native byte getNoDance();
	public native byte getInteger();
	public native byte getRest();
	// 行動
	public native int getAction1();
	public native byte getTroops();
	public native int getAction2();
	public native byte getInit();
	public native int getAction3();
	public native float getEscapeFrame();
	public native short getMenuAngleX();
	public native short getMenuAngleY();
	/**
	 * This class spells it getMenuDistance, while DQ7CharacterInitData uses getMenuDistence; the
	 * two names are not interchangeable.
	 */
	public native short getMenuDistance();
	public native short getMenuOffsetY();
	public native short getUpCamera();
	
	public native byte getGroup1();
	public native byte getGroup2();
	public native byte getGroup3();
	public native byte getGroup4();
	public native byte getGroup5();
	public native byte getGroup6();
	
	public native int getAction4();
	public native byte getInitRatio();
	public native byte getInitReference();
	public native int getAction5();
	public native byte getTameRatio();
	public native byte getAppear();
	public native int getAction6();
	public native byte getItemRatio();
	// 大きさ
	public native float getSizeX();
	public native float getSizeH();
	public native float getSizeZ();
	public native byte getGazeArea();
	
	public native int getHeartNum();
	public native byte getHeartRatio();

	public native int getItem();

	public native float getScale();
	public native float getShadowX();
	public native float getShadowZ();
	public native float getShadowOffsetX();
	public native float getShadowOffsetZ();
	public native byte getShape();
	
	public native int getAnimIndex();
	/**
	 * Returns a String and is the only object-typed getter in this class.
	 */
	public native String getCgNumber();

	// 視線の開始角度と範囲
	public native short  getGazingPlayerAngle();
	public native short  getGazingPlayerRange();

	// book用カメラズーム度合い
	public native float getBookScale();

	public native byte getSky();
	public native byte getMpInfinity();
	
	public native byte getRarihoma();
	public native byte getHeal();

	/**
	 * setPattern and setInteger take an int, while getPattern and getInteger return a byte. A
	 * value outside -128 to 127 therefore cannot come back unchanged through the getters.
	 */
	public native void setPattern(int pattern);
	public native void setInteger(int integer);
	
	/**
	 * Each setActionN pairs with getActionN by number, and both sides use int, so the Java types
	 * match.
	 */
	public native void setAction1(int action);
	public native void setAction2(int action);
	public native void setAction3(int action);
	public native void setAction4(int action);
	public native void setAction5(int action);
	public native void setAction6(int action);

	// シンボル拡大率
	public native float getSymbolScale();

	// シンボル移動速度
	public native float getSymbolSpeedFind();
	public native float getSymbolSpeedFind2();
	public native float getSymbolSpeedIdle();
	
	public native byte getClap();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
