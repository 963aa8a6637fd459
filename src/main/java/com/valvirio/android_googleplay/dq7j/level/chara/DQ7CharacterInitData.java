/*
 * Wraps one row of a native table of starting character data. It covers base stats, gear, level
 * and job, paired normal and battle skills, an icon and two image names, and long runs of per-name
 * byte values. It also covers placement and menu camera values, money, experience and monster IDs.
 * Each getter is native, and the object holds only the record position set once by the private
 * constructor through getRecord.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7CharacterInitData extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7CharacterInitData( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7CharacterInitData getRecord( int index ){
		// A new wrapper is made on every call, and index is not checked against getArraySize, so
		// an invalid index is not rejected here.
		return new DQ7CharacterInitData( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native short getCharacterId();
	public native byte getCharacter();
	// 性別
	public native int getSex();
	// 初期ＨＰ
	public native int getHP();
	// 初期MP
	public native int getMP();
	// 初期力
	public native int getStrength();
	// 初期素早さ
	public native int getAgility();
	// 初期身の守り
	public native int getVitality();
	// 初期かしこさ
	public native int getWisdom();
	// 初期かっこよさ
	public native int getCool();
	// 所持頭
	public native int getHat();
	// 所持装備
	public native short getEquipment();
	// 所持武器
	public native int getWeapon();
	// 所持盾
	public native int getShield();
	// 所持鎧
	public native int getArmor();

	// 初期レベル
	public native short getLevel();
	// 初期最大レベル
	public native short getMostLv();
	// 初期職業
	public native short getJob();
	public native int getCareer();

	// 特技
	public native int getNormal1();
	/**
	 * Skills come in seven numbered pairs, each a normal entry followed by a battle entry with the
	 * same suffix, so pair n is getNormaln and getBattlen.
	 */
	public native int getBattle1();
	public native int getNormal2();
	public native int getBattle2();
	public native int getNormal3();
	public native int getBattle3();
	public native int getNormal4();
	public native int getBattle4();
	public native int getNormal5();
	public native int getBattle5();
	public native int getNormal6();
	public native int getBattle6();
	public native int getNormal7();
	public native int getBattle7();

	// アイコン
	public native short getIcon();
	/**
	 * These two return String and are the only object-typed getters here; every other getter
	 * returns a primitive.
	 */
	public native String getCgNoTown();
	public native String getCgNoBattle();

	public native int getIndex();

	/**
	 * From here through getInvincibility, each getter returns one signed byte per name. No Java
	 * code groups or indexes these getters, so adding another column means declaring another
	 * native method.
	 */
	public native byte getSlime();
	public native byte getGyaosu();
	public native byte getTenchi();
	public native byte getFighter();
	public native byte getSage();
	public native byte getMagician();
	public native byte getAndreal();
	public native byte getDarkBishop();
	public native byte getHanaKawasemi();
	public native byte getKusattaShitai();
	public native byte getHoimiSlime();
	public native byte getEvilEsterk();
	public native byte getPriest();
	public native byte getPastor();
	public native byte getThief();
	public native byte getGleeman();
	public native byte getMagicalFighter();
	public native byte getMonsterTrainer();
	public native byte getBattleMaster();
	public native byte getBasaka();
	public native byte getMimic();
	public native byte getIdoMajin();
	public native byte getMajinBudo();
	public native byte getDeathMachine();
	public native byte getDragoSlime();
	public native byte getEvilTurtle();
	public native byte getRoseBattler();
	public native byte getFlying();
	public native byte getInvincibility();
	
	public native float getOffsetX();
	public native float getOffsetZ();
	public native float getSizeX();
	public native float getSizeH();
	public native float getSizeZ();
	public native float getScale();
	
	public native float getShadowX();
	public native float getShadowZ();
	public native float getShadowOffsetX();
	public native float getShadowOffsetZ();
	
	public native byte getShape();
	public native short getMenuAngleX();
	public native short getMenuAngleY();
	public native short getMenuOffsetY();
	/**
	 * The name is spelled getMenuDistence here, and callers must use this exact spelling; it
	 * differs from getMenuDistance in DQ7MonsterParam.
	 */
	public native short getMenuDistence();
	
	// 初期所持Ｇ
	public native int getMoney();
	
	// 取得経験値
	public native long getExp();
	
	/**
	 * A second run of per-name byte getters starts here and continues, after a blank line, through
	 * getFlyingDevil.
	 */
	public native byte getBombRock();
	public native byte getCosmoPhantom();
	public native byte getDanbiramucho();
	public native byte getGeryuon();
	public native byte getHellBattler();
	public native byte getProtoKiller();
	public native byte getGodHand();
	public native byte getPirate();
	public native byte getSuperStar();
	public native byte getGrappler();
	public native byte getHero();
	public native byte getRippusu();
	public native byte getDanceJewel();
	public native byte getGigaMutie();
	public native byte getGolem();
	public native byte getCurseLamp();
	public native byte getKimera();
	public native byte getNijikujyaku();
	public native byte getThunderRat();
	
	public native byte getDancer();
	public native byte getLizardMan();
	public native byte getPaladin();
	public native byte getComedian();
	public native byte getMariner();
	public native byte getPlatinumKing();
	public native byte getShinigamiKizoku();
	public native byte getFlyingDevil();
	
	// 初期モンスターデータ
	// モンスターＩＤ
	public native int getMonsterID();
	
	/**
	 * These two IDs are separate from getMonsterID above and, like it, are plain ints.
	 */
	public native int getMosyasuMonsterID();
	public native int getMosyasuCGNumber();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
