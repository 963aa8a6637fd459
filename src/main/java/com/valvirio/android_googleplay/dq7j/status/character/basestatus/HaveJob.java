/*
 * Exposes one character's job data, selected by the int accesser given to the constructor, through
 * native calls. Reads, such as job, level, experience, the job-change cooldown and the stat
 * effects, forward straight to a native method with accesser_ first and return its value. Writes,
 * namely setJob, levelup, setJobLevel, setExp and addExp, copy their arguments into fields and
 * wrap the native call in a UserFunc given to UIGLInterface.registerStatusSet. The change
 * therefore happens only when that function runs, and a read made right after a write may still
 * see the old value.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class HaveJob extends MemBase_Object {


	/* ****************************************************************************/
	/*
		変数 定義
	*/
	/* ****************************************************************************/

	
	// アクセス先
	private int accesser_;
	
	//コンストラクタ
	public HaveJob(int accesser){
		// The handle is fixed here and passed as the first argument of every native call this
		// object makes.
		accesser_=accesser;
	}
	
	private int setJob_job;
	//「本職」を変更する
	//本職(Shokugyo)
	public	void		setJob( int job ){
		setJob_job=job;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				setJobNative(accesser_,setJob_job);
				
			}
		});
	}
	public native void setJobNative(int acc,int job);
	
	//「本職」を取得する
	//本職(Shokugyo)(int)を返す
	public	int		getJob(){
		return getJobNative(accesser_);
	}
	public native int getJobNative(int acc);

	private int levelup_level;
	//	レベルアップの条件を満たしていればレベルアップを行う
	public	boolean		levelup(){ return levelup(0);}
	public	boolean		levelup(int level){ 
		levelup_level=level;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				levelupNative(accesser_,levelup_level);
				
			}
		});
		// Returns true as soon as the work is queued, whether or not the level-up condition is
		// met; isLevelup reports that condition.
		return true;
	}
	public native void levelupNative(int acc,int level);
	//	レベルアップできるかを返す
	public	boolean		isLevelup(){
		return isLevelupNative(accesser_);
	}
	public native boolean isLevelupNative(int acc);

	private int setJobLevel_job;
	private int setJobLevel_level;
	//	職業のレベルを設定する
	public	void		setJobLevel( final int job, final int level ){
		setJobLevel_job=job;
		setJobLevel_level=level;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				setJobLevelNative(accesser_,job,level);
				
			}
		});
	}
	public native void setJobLevelNative(int acc,int job,int level);
	//	職業のレベルを返す
	public	int		getJobLevel( ){
		return getJobLevel(0);
	}
	//	引数の職業のレベルを返す
	public	int		getJobLevel( int job){
		return getJobLevelNative(accesser_,job);
	}
	public native int getJobLevelNative(int acc,int job);

	
	private int setExp_exp;
	//	経験値を設定する(パーティーのスーパーLVを上げるのは別)
	public	void		setExp( int exp ){
		setExp_exp=exp;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				setExpNative(accesser_,setExp_exp);
			}
		});
	}
	public native void setExpNative(int acc,int exp);
	private int addExp_exp;
	//	経験値を加算する
	public	void		addExp( final int exp ){
		addExp_exp=exp;
		UIGLInterface.registerStatusSet(new UserFunc() {

			@Override
			public void run() {
				// Uses the final parameter exp captured by this call, so each queued addExp sends
				// its own amount.
				addExpNative(accesser_,exp);
			}
		});
	}
	public native void addExpNative(int acc,int exp);
	public	int		getExp(){
		return getExpNative(accesser_);
	}
	public native int getExpNative(int acc);
	

	private int setExp_job;
	private int setExp_exp2;
	/**
	 * This two-argument form names a job explicitly and goes through setExpNative2 instead of the
	 * one-argument setExpNative.
	 */
	public	void		setExp( final int job, final int exp ){
		setExp_job=job;
		setExp_exp2=exp;
		UIGLInterface.registerStatusSet(new UserFunc() {
			
			@Override
			public void run() {
				setExpNative2(accesser_,job,exp);
				
			}
		});
	}
	public native void setExpNative2(int acc,int job,int exp);

	//	普通に 経験値を取得する 
	public	int		getJobExp( ){
		return getJobExp(0);
	}
	//	引数のじょぶの経験値を取得する 
	public	int		getJobExp( int job){
		return getJobExpNative(accesser_,job);
	}
	public native int getJobExpNative(int acc,int job);
	//	転職クールタイムの残り戦闘回数を取得する
	public	int		getBattleCountJobLevelup(){
		return getBattleCountJobLevelupNative(accesser_);
	}
	public native int		getBattleCountJobLevelupNative( int acc);
	//	次のレベルに上がるために必要な経験値を返す
	//		次のレベルが無いときは0を返す
	public	int		getNextLevelExp(){
		return getNextLevelExpNative(accesser_);
	}
	public native int		getNextLevelExpNative(int acc);

	// 引数の職業、レベル時の経験値を求める
	public int getExp(int job,int level){
		return getExpNative2(accesser_,job,level);
	}
	public native int getExpNative2(int acc,int job,int level);

	
	// ちから計算
	public	short		getEffectStrength(short str){
		return getEffectStrengthNative(accesser_,str);
	}
	public native short	getEffectStrengthNative(int accesser_,short str);
	// すばやさ計算
	public	short		getEffectAgility(short spd){
		return getEffectAgilityNative(accesser_,spd);
	}
	public native short	getEffectAgilityNative(int accesser_,short spd);

	// みのまもり計算	
	public	short		getEffectProtection(short def){
		return getEffectProtectionNative(accesser_,def);
	}
	public native short	getEffectProtectionNative(int accesser_,short def);
	
	// まりょく計算	
	public	short		getEffectWisdom(short base){
		return getEffectWisdomNative(accesser_,base);
	}
	public native short	getEffectWisdomNative(int accesser_,short base);

	// かっこよさ計算	
	public	short		getEffectCool(short luk){
		return getEffectCoolNative(accesser_,luk);
	}
	public native short	getEffectCoolNative(int accesser_,short luk);
	
	// 最大HP計算
	public	short		getEffectHpMax(short base){
		return getEffectHpMaxNative(accesser_,base);
	}
	public native short	getEffectHpMaxNative(int accesser_,short base);
	
	// 最大MP計算
	public	short		getEffectMpMax(short base){
		return getEffectMpMaxNative(accesser_,base);
	}
	public native short	getEffectMpMaxNative(int accesser_,short base);
	// 職業とレベルでまほうを調べる
	public static native boolean isJobMagic(int accesser_, int job, int level);

	
}
