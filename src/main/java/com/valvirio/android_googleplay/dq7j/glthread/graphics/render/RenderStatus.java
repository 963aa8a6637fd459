package com.valvirio.android_googleplay.dq7j.glthread.graphics.render;

import android.graphics.PointF;
import android.opengl.Matrix;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.camera.DQCameraManager;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.particle.ParticleDraw;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.math.Matrix4;
import com.valvirio.android_googleplay.dq7j.math.Vector2;
import com.valvirio.android_googleplay.dq7j.math.Vector3;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/**
 * Holds all camera, projection and screen-filter state as statics. view_, viewSub_, fogColor_,
 * grayScale, sepiaScale and the projection buffers are null until initialize runs.
 */
public class RenderStatus extends MemBase_Object
{
	//カメラ効果
	public static final int CAMERA_EFFECT_NONE		  	 = 0;	//カメラ効果無し
	/**
	 * Values stored in cameraEffectType. setCrossFadeFlag switches between CAMERA_CROSS_FADE and
	 * CAMERA_EFFECT_NONE.
	 */
	public static final int CAMERA_CROSS_FADE         	 = 1;	//クロスフェイドでカメラ切り替え
	public static final int CAMERA_BATTLE_EFFECT_IN		 = 2;	//バトル画面へのカメラ効果
	public static final int CAMERA_BATTLE_EFFECT_IN_LOOP = 3;	//バトル画面カメラ戦闘中
	public static final int CAMERA_BATTLE_EFFECT_OUT	 = 4;	//バトルカメラから戻る
	public static final int CAMERA_BATTLE_EFFECT_OUT_LOOP= 5;	//戻るカメラ最後を保持

	private static int _defaultRenderWidth;
	private static int _defaultRenderHeight;

	//視点情報
	static private ViewInfo view_;
	static private ViewInfo viewSub_;

	//クロスフェイドの重み
	public static float _crossWeight;

	private static boolean sepiaFlag;
	
	// 表示フィルター
	static private float fogPower_;					// !< 遠景のフォグ濃度
	static private float fogMin_, fogMax_;			// !< フォグの最小距離、最大距離
	static private float fogColor_[];				// !< フォグの色

	// 色テンプレート
	static private float grayScale[];					// !< 0.0f or 1.0f を入れると色味を取り除いて黒とか白へ感じを変えられる

	static private float sepiaScale[];


	/**
	 * A 16-float column-major matrix, as android.opengl.Matrix uses. It is public and written in
	 * place by both view-projection calculations.
	 */
	static public float[] viewProjectionMatrix_ = new float[16];	// !< 視点・投影処理計算用行列
	public static Matrix4 vpMtx_ = new Matrix4();	//View * Proj行列
	public static Matrix4 pMtx_ = new Matrix4();	//Proj行列
	public static Matrix4 vMtx_ = new Matrix4();	//View行列

	static private boolean isEndInitialize_ = false;

	static private boolean isRenderReady_ = false;		//!< レンダリングの準備が完了している状態かどうかを保持するフラグ

	private static boolean enableFldDraw_ = false;		//フィールドを描画するか。
	private static boolean enableModelDraw_ = false;	//モデルを描画するか。

	private static boolean useSubView_ = false;			//!< サブカメラ論理定義。trueは定義を使う。falseなら使わない。

	static private Vector3 cameraPosVec = new Vector3();		//カメラの場所
	static private Vector3 cameraVecVec = new Vector3();		//カメラ位置からターゲット座標への方向ベクトル
	static private Vector3 cameraTarVec = new Vector3();		//カメラが見ているターゲット座標
	static private Vector3 cameraUp = new Vector3();			//カメラアップ
	static private Vector3 cameraNorVec = new Vector3();		//正規化したカメラの向きベクトル
	static private Vector3 cameraRight = new Vector3();		

	/**
	 * The fixed world up used by both calcCameraInfo variants to orthogonalize the camera up.
	 */
	private static Vector3 upVector = new Vector3(0f, 1f, 0f);

	/**
	 * Public and mutable. getMinBorder and getMaxBorder return these same objects, so changes
	 * through them are seen everywhere.
	 */
	public static Vector3 MaxBorder = new Vector3(10000f, 0f, 10000f);
	public static Vector3 MinBorder = new Vector3(-10000f, 0f, -10000f);

	private static int prevProgram = -1;

	private static ParticleDraw particleDraw_;			//パーティクルムーブ用クラス

	public static int cameraEffectType;

    private static PointF pos2d_;

    private static float[] vec3d_;

    private static float[] ret3d_;
    
	/*! @fn public static void Initialize()
	* @public
	* @brief RenderStatusの初期化
	*/
	public static void initialize(){
		// Resets the flags and replaces both ViewInfo objects, so any camera values set before
		// this call are lost.
		isEndInitialize_ = false;
		isRenderReady_ = false;
		//バトルカメラ用変数
		cameraEffectType = 0;
		
		view_ = new ViewInfo();
		viewSub_ = new ViewInfo();
		
		useSubView_ = false;

		//変数初期化
		fogPower_ = 0.0f;
		fogMin_ = 0.0f;
		fogMax_ = 0.0f;
		// The fog color starts as all zeros. The gray and sepia scales start at 1.0 for each
		// channel.
		fogColor_ = new float[4];

		grayScale = new float[3];
		grayScale[0] = 1.0f;		// !< 0.0f or 1.0f を入れると色味を取り除いて黒とか白へ感じを変えられる
		grayScale[1] = 1.0f;
		grayScale[2] = 1.0f;

		sepiaScale = new float[3];
		sepiaScale[0] = 1.0f;
		sepiaScale[1] = 1.0f;
		sepiaScale[2] = 1.0f;
		sepiaFlag = false;

		enableFldDraw_ = true;
		enableModelDraw_ = true;

        pos2d_ = new PointF();
        vec3d_ = new float[4];
        ret3d_ = new float[4];

        //コリジョンカメラ動作設定
        cameraCollisiomCtrl_onStart(17.0f);

	}
	/*! @fn public static void Destroy()
	* @public
	* @brief RenderStatusの終了処理
	*/
	public static void destroy(){


	}
	/*! @fn public static void SetRenderFrame(int width, int height)
	* @public
	* @brief RenderFrameの設定
	* @param int width 設定する幅
	* @param int height 設定する高さ
	*/
	public static void setRenderFrame(int width, int height){
		_defaultRenderWidth = width;
		_defaultRenderHeight = height;
	}
	/*! @fn public static int GetRenderWidth()
	* @public
	* @brief RenderFrameの幅を取得
	* @return 設定されている幅
	*/
	public static int getRenderWidth(){
		return _defaultRenderWidth;
	}
	/*! @fn public static int GetRenderHeight()
	* @public
	* @brief RenderFrameの高さを取得
	* @return 設定されている高さ
	*/
	public static int getRenderHeight(){
		return _defaultRenderHeight;
	}
	/*! @fn	public static void SetEndInitialize(bool flag)
	 *	@brief EndInitializeのフラグを設定
	 *	@param[in]	bool flag 設定するフラグ
	 */
	public static void setEndInitialize(boolean flag){
		isEndInitialize_ = flag;
	}
	/*! @fn	public static bool IsEndInitialize()
	 *	@brief EndInitializeの状態を取得
	 *	@return	bool フラグの状態
	 */
	public static boolean isEndInitialize(){
		return isEndInitialize_;
	}

	/*! @fn public static void SetRenderReady(bool flag)
	* @public
	* @brief レンダリング準備完了フラグを設定
	*    @param[in]bool flag設定するフラグ
	*    レンダリング準備がすべて完了したらフラグをtrueにする。
	*/	
	public static void setRenderReady(boolean flag){
		isRenderReady_ = flag;
	}
	/*! @fn public static bool IsRenderReady()
	* @public
	* @brief レンダリング準備完了フラグを取得
	*/
	public static boolean isRenderReady(){
		return isRenderReady_;
	}
	/*! @fn	public static void SetParticleDraw(ParticleDraw draw)
	 *	@brief 各シーンで作成するParticleDrawを設定
	 *	@param[in]	ParticleDraw draw 設定するParticleDraw
	 */
	public static void setParticleDraw(ParticleDraw draw){
		particleDraw_ = draw;
	}
	/*! @fn	public static ParticleDraw GetParticleDraw()
	 *	@brief 設定した各シーンのParticleDrawを取得
	 */
	public static ParticleDraw getParticleDraw(){
		return particleDraw_;
	}
	/*! @fn	public static void SetViewMatrix(float eyeX , float eyeY, float eyeZ,
	float gazeX, float gazeY, float gazeZ,
	float upX, float upY, float upZ)
	 *	@brief View座標の設定
	 *	@param[in]	float eyeX / eyeY / eyeZ カメラ座標を設定
	 *	@param[in]	float gazeX / gazeY / gazeZ カメラが向いている座標を設定
	 *	@param[in]	float upX / upY / upZ カメラの上方向を設定
	 */
	public static void setView(float eyeX , float eyeY, float eyeZ, 
			float gazeX, float gazeY, float gazeZ,
			float upX, float upY, float upZ) {

		view_.position_[0] = eyeX;
		view_.position_[1] = eyeY;
		view_.position_[2] = eyeZ;
		view_.position_[3] = 1.0f;
		
		// The direction is stored unnormalized as gaze minus eye, so its length is the
		// camera-to-target distance. getDistance, setDistance and getTarget depend on this. The
		// fourth element is written as 1.0f.
		view_.direction_[0] = gazeX - eyeX;
		view_.direction_[1] = gazeY - eyeY;
		view_.direction_[2] = gazeZ - eyeZ;
		view_.direction_[3] = 1.0f;
		
		view_.up_[0] = upX;
		view_.up_[1] = upY;
		view_.up_[2] = upZ;
		view_.up_[3] = 1.0f;
		
	}
	/*! @fn public static void CameraUpdate()
	* @public
	* @brief カメラ位置の計算
	*/
	public static void cameraUpdate(){
		// The projection is built from calcFovY, not the fovy_ stored by setPerspectiveProjection.
		// fovy_ reaches the matrix only through whatever ViewInfo does with it.
		if (cameraExec()) {
			Matrix.perspectiveM(view_.projectionMatrix, 0, view_.calcFovY, view_.aspect_, view_.zNear_, view_.zFar_);
			// Ｖ・Ｐ合成行列生成と設定
			calcViewProjectionMatrix();
			// カメラの各種情報の計算
			calcCameraInfo();
		}
	}
	/*! @fn public static boolean CameraExec()
	* @public
	* @brief カメラ位置の計算(内部動作)
	* @return カメラ位置の計算が実行出来たかを返す。
	*/
	public static boolean cameraExec() {
		boolean ret = false;

		// パート4,7,9ではカメラ行列の計算を行わない
		if (   PartUtility.getCurrentPart() != 4
				&& PartUtility.getCurrentPart() != 7
				&& PartUtility.getCurrentPart() != 9 ) {

			view_.calcMatrix();
			
			ret = true;
		}

		return ret;
	}
	/*! @fn public static void SetPerspectiveProjection(float fovy, float aspect, float zNear, float zFar)
	* @public 
	* @brief 射影行列(Projection)パラメータ設定
	* @param[in] fovy Y方向の画角設定
	* @param[in] aspect アスペクト(width/height)設定
	* @param[in] zNear ニアクリップ距離の設定
	* @param[in] zFar ファークリップ距離設定
	*/
	public static void setPerspectiveProjection(float fovy, float aspect, float zNear, float zFar){
		view_.fovy_ = fovy;
		view_.aspect_ = aspect;
		view_.zNear_ = zNear;
		view_.zFar_ = zFar;
	}
	/*! @fn public static float GetPerspectiveFovy()
	* @public 
	* @brief fovyを取得
	*/
	public static float getPerspectiveFovy(){
		return view_.fovy_;
	}
	/*! @fn public static float GetPerspectiveAspect()
	* @public 
	* @brief aspectを取得
	*/
	public static float getPerspectiveAspect(){
		return view_.aspect_;
	}
	/*! @fn public static float GetPerspectiveNear()
	* @public 
	* @brief zNearを取得
	*/
	public static float getPerspectiveNear(){
		return view_.zNear_;
	}
	/*! @fn public static float GetPerspectiveFar()
	* @public 
	* @brief zFarを取得
	*/
	public static float getPerspectiveFar(){
		return view_.zFar_;
	}
	/*! @fn public static float[] GetViewPosition()
	* @public 
	* @brief View座標を取得
	*/
	public static float[] getViewPosition(){
		// These getters return the live arrays. Writing into them changes the camera state
		// directly.
		return view_.position_;
	}
	/*! @fn public static float[] GetViewDirection()
	* @public 
	* @brief Viewの方向を取得
	*/
	public static float[] getViewDirection(){
		return view_.direction_;
	}
	/*! @fn public static float[] GetViewUp()
	* @public 
	* @brief Viewの上方向を取得
	*/
	public static float[] getViewUp(){
		return view_.up_;
	}
	/*! @fn public static float[] GetViewMatrix()
	* @public 
	* @brief viewMatrixを取得
	*/
	public static float[] getViewMatrix(){
		return view_.viewMatrix_;
	}
	/*! @fn public static float[] GetProjectionMatrix()
	* @public 
	* @brief projectionMatrixを取得
	*/
	public static float[] getProjectionMatrix(){
		return view_.projectionMatrix;
	}
	/*! @fn public static float[] GetViewProjectionMatrix()
	* @public 
	* @brief viewProjectionMatrix_を取得
	*/
	public static float[] getViewProjectionMatrix(){
		return viewProjectionMatrix_;
	}
	/*! @fn public static Matrix4 GetViewMatrixForMatrix4()
	* @public
	* @brief viewMatrix_を取得
	*/
	public static Matrix4 getViewMatrixForMatrix4() {
		// Loads the matrix into the shared vMtx_. Every caller gets the same instance, and the
		// next call overwrites it. pMtx_ and vpMtx_ behave the same way.
		vMtx_.set( view_.viewMatrix_ );
		return vMtx_;
	}
	/*! @fn public static Matrix4 GetProjectionMatrixForMatrix4()
	* @public
	* @brief projectionMatrixを取得
	*/
	public static Matrix4 getProjectionMatrixForMatrix4() {
		pMtx_.set( view_.projectionMatrix );
		return pMtx_;
	}
	/*! @fn public static Matrix4 GetViewProjectionMatrixForMatrix4()
	* @public
	* @brief viewProjectionMatrix_を取得
	*/
	public static Matrix4 getViewProjectionMatrixForMatrix4() {

		vpMtx_.set( viewProjectionMatrix_ );
		return vpMtx_;
	}
	/*! @fn public static void CalcViewProjectionMatrix()
	* @public
	* @brief 現在のView×Projectionマトリックスを計算する
	*/
	public static void calcViewProjectionMatrix(){
		Matrix.setIdentityM(viewProjectionMatrix_, 0);
		// Android Matrix computes lhs * rhs, so this is P * V: a vertex goes through view first,
		// then projection.
		Matrix.multiplyMM(viewProjectionMatrix_,
				0,
				view_.projectionMatrix,
				0,
				view_.viewMatrix_,
				0);
	}
	/*! @fn public static void SetUseSubView(boolean flag)
	* @public
	* @brief サブビューを使うか・使わないかを設定する
	* @param[in] boolean flag trueの場合はサブビューを使う
	* false の場合は使わない
	*/
	public static void setUseSubView(boolean flag){
		useSubView_ = flag;
	}
	public static boolean isUseSubView(){
		return useSubView_;
	}
	/*! @fn public static void SetSubView(float eyeX, float eyeY, float eyeZ,
	float gazeX, float gazeY, float gazeZ,
	float upX, float upY, float upZ)
	* @public
	* @brief サブビューVIEW座標の設定
	* @param[in] eyeX/eyeY/eyeZ 目の座標
	* @param[in] gazeX/gazeY/gazeZ カメラが向いてる点の座標
	* @param[in] upX/upY/upZ カメラの上方向
	* SetView同様のイメージで設定する。
	*/
	public static void setSubView(float eyeX, float eyeY, float eyeZ,
			float gazeX, float gazeY, float gazeZ,
			float upX, float upY, float upZ) {

		viewSub_.position_[0] = eyeX;
		viewSub_.position_[1] = eyeY;
		viewSub_.position_[2] = eyeZ;
		viewSub_.position_[3] = 1.0f;

		viewSub_.direction_[0] = gazeX - eyeX;
		viewSub_.direction_[1] = gazeY - eyeY;
		viewSub_.direction_[2] = gazeZ - eyeZ;
		viewSub_.direction_[3] = 1.0f;

		viewSub_.up_[0] = upX;
		viewSub_.up_[1] = upY;
		viewSub_.up_[2] = upZ;
		viewSub_.up_[3] = 1.0f;
	}
	/*! @fn public static void SetSubPerspectiveProjection(float fovy, float aspect, float zNear, float zFar)
	* @public
	* @brief サブビューの射影行列(Projection)パラメータ設定
	* @param[in] fovy Y方向の画角設定
	* @param[in] aspect アスペクト(width/height)設定
	* @param[in] zNear ニアクリップ距離の設定
	* @param[in] zFar ファークリップ距離設定
	*/
	public static void setSubPerspectiveProjection(float fovy, float aspect, float zNear, float zFar){
		viewSub_.fovy_ = fovy;
		viewSub_.aspect_ = aspect;
		viewSub_.zNear_ = zNear;
		viewSub_.zFar_ = zFar;
	}
	/*! @fn public static void CameraSubUpdate()
	* @public
	* @brief サブビューのカメラ位置の計算
	*/
	public static void cameraSubUpdate() {
		//サブビュー用の射影行列を計算
		Matrix.perspectiveM(
				viewSub_.projectionMatrix,
				0, 
				ViewInfo.calcRetroFovY(viewSub_.fovy_), 
				viewSub_.aspect_, 
				viewSub_.zNear_, 
				viewSub_.zFar_);
	}
	/*! @fn public static void SetCameraInfo(	bool sub, 
	float fovy, 
	float aspect, 
	float zNear, 
	float zFar,
	float eyeX , 
	float eyeY, 
	float eyeZ, 
	float gazeX, 
	float gazeY, 
	float gazeZ,
	float upX, 
	float upY, 
	float upZ	)
	* @public
	* @brief カメラの情報をまとめて設定
	* @param[in] sub カメラ情報を設定する場所を指す。
	* sub = true の場合はサブビュー関連の値を、
	* sub = false の場合はビュー関連の値を設定する
	* @param[in] fovy カメラ射影行列のY方向の画角を設定
	* @param[in] aspect カメラ射影行列のアスペクトを設定
	* @param[in] zNear カメラ射影行列のニアクリップを設定
	* @param[in] zFar カメラ射影行列のファークリップを設定
	* @param[in] eyeX / eyeY / eyeZ カメラ位置を設定
	* @param[in] gazeX / gazeY / gazeZ カメラが向いている座標を設定
	* @param[in] upX / upY / upZ カメラの上方向を設定
	*/
	public static void setCameraInfo(	boolean sub, float fovy, float aspect, float zNear, float zFar,
			float eyeX , float eyeY, float eyeZ, float gazeX, float gazeY, float gazeZ,
			float upX, float upY, float upZ	) {
		if( !sub ){
			RenderStatus.setPerspectiveProjection(fovy, aspect, zNear, zFar);
			RenderStatus.setView(	eyeX , eyeY, eyeZ, gazeX, gazeY, gazeZ, upX, upY, upZ);

		}else{
			RenderStatus.setSubPerspectiveProjection(fovy, aspect, zNear, zFar);
			RenderStatus.setSubView( eyeX , eyeY, eyeZ, gazeX, gazeY, gazeZ, upX, upY, upZ);
		}
	}
	// 表示フィルター関連
	/*! @fn	public static void SetFogPower(float fogPower)
	 *	@public
	 *	@brief	遠景のフォグ濃度
	 *	@param[in]	float fogPower 濃度
	 */
	public static void setFogPower(float power) {
		fogPower_ = power;
	}
	/*! @fn	public static float GetFogPower()
	 *	@public
	 *	@brief	遠景のフォグ濃度を取得
	 */
	public static float getFogPower() {
		return fogPower_;
	}
	/*! @fn	public static void SetFogMin(float fogMin)
	 *	@public
	 *	@brief	フォグの最小範囲
	 *	@param[in]	float fogMin 最小範囲
	 */
	public static void setFogMin(float min) {
		fogMin_ = min;
	}
	/*! @fn	public static float GetFogMin()
	 *	@public
	 *	@brief	フォグの最小範囲を取得
	 */
	public static float getFogMin() {
		return fogMin_;
	}
	/*! @fn	public static void SetFogMax(float fogMax)
	 *	@public
	 *	@brief	フォグの最大範囲を設定
	 *	@param[in]	float fogMax 最大範囲
	 */
	public static void setFogMax(float max) {
		fogMax_ = max;
	}
	/*! @fn	public static float GetFogMax()
	 *	@public
	 *	@brief	フォグの最大範囲を取得
	 */
	public static float getFogMax() {
		return fogMax_;
	}
	/*!	@fn	public static void SetGrayScale(float r, float g, float b)
	 *	@public
	 *	@brief	白黒濃度のそれぞれを設定
	 *	@param[in]	float r 赤の濃度
	 *	@param[in]	float g 緑の濃度
	 *	@param[in]	float b 青の濃度
	 */
	public static void setGrayScale(float r, float g, float b) {
		grayScale[0] = r;
		grayScale[1] = g;
		grayScale[2] = b;
	}
	/*! @fn	public static float[] GetGrayScale()
	 *	@public
	 *	@brief	色味のr,g,b情報を配列で取得
	 */
	public static float[] getGrayScale() {
		// Returns the stored array itself. A caller writing to it changes the filter state without
		// calling setGrayScale. The same holds for the sepia and fog color arrays.
		float ret[] = grayScale;
		return ret;
	}
	/*! @fn public static float GetGrayScaleR()
	 *	@public
	 *	@brief	色味r情報の取得
	 */
	public static float getGrayScaleR() {
		float ret = grayScale[0];
		return ret;
	}
	/*! @fn	public static float GetGrayScaleG()
	 *	@public
	 *	@brief	色味g情報の取得
	 */
	public static float getGrayScaleG() {
		float ret = grayScale[1];
		return ret;
	}
	/*! @fn	public static float GetGrayScaleB()
	 *	@public
	 *	@brief	色味b情報の取得
	 */
	public static float getGrayScaleB() {
		float ret = grayScale[2];
		return ret;
	}

	/*! @fn	public static void SetSepiaScale(float r, float g, float b)
	 *	@public
	 *	@brief	セピア濃度のそれぞれを設定
	 *	@param[in]	float r セピアの赤の濃度
	 *	@param[in]	float g セピアの緑の濃度
	 *	@param[in]	float b セピアの青の濃度
	 */
	public static void setSepiaScale(float r, float g, float b) {
		sepiaScale[0] = r;
		sepiaScale[1] = g;
		sepiaScale[2] = b;
	}
	/*! @fn	public static float[] GetSepiaScale()
	 *	@public
	 *	@brief	セピアのr,g,b情報を配列で取得
	 */
	public static float[] getSepiaScale() {
		float ret[] = sepiaScale;
		return ret;
	}
	/*! @fn public static float GetSepiaScaleR()
	 *	@public
	 *	@brief	セピアr情報の取得
	 */
	public static float getSepiaScaleR() {
		float ret = sepiaScale[0];
		return ret;
	}
	/*! @fn	public static float GetSepiaScaleG()
	 *	@public
	 *	@brief	セピアg情報の取得
	 */
	public static float getSepiaScaleG() {
		float ret = sepiaScale[1];
		return ret;
	}
	/*! @fn	public static float GetSepiaScaleB()
	 *	@public
	 *	@brief	セピアb情報の取得
	 */
	public static float getSepiaScaleB() {
		float ret = sepiaScale[2];
		return ret;
	}
	/*!	@fn	public static void SetSepiaFlag(bool flag)
	 *	@public
	 *	@brief	セピアのフラグを設定
	 *	@param[in]	bool sepia セピアのフラグ
	 */
	public static void setSepiaFlag(boolean sepia) {
		sepiaFlag = sepia;
	}
	/*! @fn	public static bool IsSepiaFlag()
	 *	@public
	 *	@brief	セピアのフラグを取得
	 */
	public static boolean isSepiaFlag() {
		return sepiaFlag;
	}

	/*! @fn	public static void SetFogColor( float colorR,
	 *									float colorG,
	 *									float colorB,
	 *									float colorA )
	 *	@public
	 *	@brief	フォグのカラーを設定
	 *	@param[in]	float colorR フォグのカラー（そのままR）
	 *	@param[in]	float colorG フォグのカラー（そのままG）
	 *	@param[in]	float colorB フォグのカラー（そのままB）
	 *	@param[in]	float colorA フォグのカラー（そのままA）
	 */
	public static void setFogColor( float colorR,
			float colorG,
			float colorB,
			float colorA ) {
		fogColor_[0] = colorR;
		fogColor_[1] = colorG;
		fogColor_[2] = colorB;
		fogColor_[3] = colorA;
	}
	/*! @fn	public static float[] GetFogColor()
	 *	@public
	 *	@brief	フォグのカラーをfloat配列で取得
	 */
	public static float[] getFogColor() {
		float ret[] = fogColor_;
		return ret;
	}
	/*! @fn	public static float GetFogColorR()
	 *	@public
	 *	@brief	フォグのカラーＲを取得
	 */	
	public static float getFogColorR() {
		float ret = fogColor_[0];

		return ret;
	}
	/*! @fn	public static float GetFogColorG()
	 *	@public
	 *	@brief	フォグのカラーＧを取得
	 */	
	public static float getFogColorG() {
		float ret = fogColor_[1];

		return ret;
	}
	/*! @fn	public static float GetFogColorB()
	 *	@public
	 *	@brief	フォグのカラーＢを取得
	 */	
	public static float getFogColorB() {
		float ret = fogColor_[2];

		return ret;
	}
	/*! @fn	public static float GetFogColorA()
	 *	@public
	 *	@brief	フォグのカラーＡを取得
	 */	
	public static float getFogColorA() {
		float ret = fogColor_[3];

		return ret;
	}
	/*! @fn	static public	void ClearBindData()
	 * 	@public
	 *	@brief 何も行わない
	 */
	static public void clearBindData() {
	}

	/*! @fn	public static void SetEnableDrawFld(boolean enabled)
	 *	@public
	 *	@brief	フィールドを描画するかを設定
	 *	@param[in]	boolean enabled trueでフィールド描画
	 */
	public static void setEnableDrawFld(boolean enabled) {
		enableFldDraw_ = enabled;
	}
	/*! @fn	public static boolean IsEnableDrawFld()
	 *	@public
	 *	@brief	フィールドを描画するかを取得
	 *	@return	boolean trueでフィールド描画
	 */
	public static boolean isEnableDrawFld() {
		return enableFldDraw_;
	}

	/*! @fn	public static void SetEnableDrawModel(boolean enabled)
	 *	@public
	 *	@brief	モデルを描画するかを設定
	 *	@param[in]	boolean enabled trueでモデル描画
	 */
	public static void setEnableDrawModel(boolean enabled) {
		enableModelDraw_ = enabled;
	}
	/*! @fn	public static boolean IsEnableDrawModel()
	 *	@public
	 *	@brief	モデルを描画するかを取得
	 *	@return	boolean trueでモデル描画
	 */
	public static boolean isEnableDrawModel() {
		return enableModelDraw_;

	}

	/*! @fn public static void CalcCameraInfo()
	 *	@public
	 *	@brief 視点から注視点までのベクトル計算を行う。
	 */
	public static void calcCameraInfo() {
		float newvec_x;
		float newvec_y;
		float newvec_z;

		//現在のカメラ位置座標
		cameraPosVec.set(	view_.position_[0],
				view_.position_[1],
				view_.position_[2]	);

		//カメラから見たターゲット座標のベクトル
		newvec_x = view_.direction_[0];
		newvec_y = view_.direction_[1];
		newvec_z = view_.direction_[2];
		cameraVecVec.set( newvec_x, newvec_y, newvec_z );
		cameraVecVec.normalize();

		//カメラ位置から見たターゲット座標
		newvec_x = view_.position_[0] + view_.direction_[0];
		newvec_y = view_.position_[1] + view_.direction_[1];
		newvec_z = view_.position_[2] + view_.direction_[2];
		cameraTarVec.set(	newvec_x,	newvec_y,	newvec_z	);

		//カメラの上方向を計算
		newvec_x = view_.up_[0];
		newvec_y = view_.up_[1];
		newvec_z = view_.up_[2];
		cameraUp.set(	newvec_x, newvec_y, newvec_z	);

		//カメラの注視点ベクトルを作成
		newvec_x = view_.direction_[0];
		newvec_y = view_.direction_[1];
		newvec_z = view_.direction_[2];
		cameraNorVec.set(	newvec_x, newvec_y, newvec_z	);
		cameraNorVec.normalize();


		// Removes the part of the view direction along world up, leaving an up vector at right
		// angles to the view. The up vector set just above is overwritten here. The view_.up_
		// values are copied in but have no effect on the result.
		float dot = cameraVecVec.dot(upVector);
		// After this line cameraVecVec no longer holds the normalized direction; read cameraNorVec
		// for that. If the view looks straight up or down, upVector minus this projection is a
		// zero vector before normalize.
		cameraVecVec.multiply(cameraVecVec,dot);

		cameraUp.sub(upVector,cameraVecVec);
		cameraUp.normalize();

		//右ベクトルの計算
		cameraRight.cross(cameraUp,cameraNorVec);
		cameraRight.normalize();
		// The cross product of up and direction is negated to give the right vector exposed by
		// getCameraRight.
		cameraRight.multiply(cameraRight, -1f);

	}
	/*! @fn public static Vector3 GetCameraPosition()
	 *	@public
	 *	@brief カメラのあるワールド座標を返す
	 */
	public static Vector3 getCameraPosition(){
		return cameraPosVec;
	}
	/*! @fn public static Vector3 GetCameraTarget()
	 *	@public
	 *	@brief カメラから見ているワールド座標を返す
	 */
	public static Vector3 getCameraTarget(){
		return cameraTarVec;
	}
	/*! @fn public static Vector3 GetCameraDirection()
	 *	@public
	 *	@brief カメラから見ている方向ベクトルを返す
	 */
	public static Vector3 getCameraDirection(){
		return cameraNorVec;
	}
	/*! @fn public static Vector3 GetCameraUp()
	 *	@public
	 *	@brief カメラの上方向ベクトルを返す
	 */
	public static Vector3 getCameraUp(){
		return cameraUp;
	}
	/*! @fn public static Vector3 GetCameraRight()
	 *	@public
	 *	@brief カメラからの右方向ベクトルを返す
	 */
	public static Vector3 getCameraRight(){
		return cameraRight;
	}
	/*!	@fn		public static PointF Get3Dto2DPoint(float position_x,float position_y,float position_z)
	 *	@public
	 *	@brief	3Dの位置を2Dに変換して、Pointを取得
	 *	@param[in]float position_x X軸3Dの位置変数
	 *	@param[in]float position_y Y軸3Dの位置変数
	 *	@param[in]float position_z Z軸3Dの位置変数
	 */
	public static PointF get3Dto2DPoint(float  position_x,float  position_y,float  position_z){
		// Returns the shared pos2d_ object, which get3Dto2DPointForTalk also returns. Each call
		// overwrites the previous result, so copy it if it must be kept.
		PointF pointRet = pos2d_;

		vec3d_[0] = position_x;
		vec3d_[1] = position_y;
		vec3d_[2] = position_z;
		vec3d_[3] = 1.0f;

		Matrix.multiplyMV(
				ret3d_,
				0,
				getViewProjectionMatrix(),
				0,
				vec3d_,
				0
			);

		// Perspective divide: clip x and y over clip w give normalized device coordinates, about
		// -1 to 1 inside the view. A w of 0 gives Infinity or NaN in float arithmetic rather than
		// an exception.
		pointRet.set(ret3d_[0]/ret3d_[3],ret3d_[1]/ret3d_[3]);
		// Maps device coordinates to render pixels, with y flipped so 0 is the top. The halves use
		// integer division, so an odd width of 1281 gives 640. With width 1280 and x = 0.5, the
		// result is 640 * 0.5 + 640 = 960.
		pointRet.set(RenderStatus.getRenderWidth()/2	* pointRet.x + RenderStatus.getRenderWidth()/2,
					-(RenderStatus.getRenderHeight()/2) * pointRet.y + RenderStatus.getRenderHeight()/2	);


		//View座標による変換。
		AppDelegate globalData = UIApplication.getDelegate();
		//! View座標の幅
		int viewWidth = globalData.getFrameSize().x;
		//! View座標の高さ
		int viewHeight = globalData.getFrameSize().y;

		// Rescales from render resolution to the frame size from AppDelegate. With render 1280x720
		// and frame 1920x1080, x 960 becomes 1440. A render width or height still at 0 makes this
		// divide by zero.
		pointRet.x = (float)(viewWidth *  pointRet.x) / (float)RenderStatus.getRenderWidth();
		pointRet.y = (float)(viewHeight * pointRet.y) / (float)RenderStatus.getRenderHeight();

		return pointRet;
	}
	
	/*!	@fn		public static PointF Get3Dto2DPointForTalk(float position_x,float position_y,float position_z)
	 *	@public
	 *	@brief	3Dの位置を2Dに変換して、Pointを取得(会話専用)
	 *	@param[in]float position_x X軸3Dの位置変数
	 *	@param[in]float position_y Y軸3Dの位置変数
	 *	@param[in]float position_z Z軸3Dの位置変数
	 */
	public static PointF get3Dto2DPointForTalk(float  position_x,float  position_y,float  position_z){
		PointF pointRet = pos2d_;

		vec3d_[0] = position_x;
		vec3d_[1] = position_y;
		vec3d_[2] = position_z;
		vec3d_[3] = 1.0f;

		Matrix.multiplyMV(
				ret3d_,
				0,
				getViewProjectionMatrix(),
				0,
				vec3d_,
				0
			);

		// Unlike get3Dto2DPoint, this stops at device coordinates: -1 to 1, y up, with no pixel or
		// frame scaling.
		pointRet.set(ret3d_[0]/ret3d_[3],ret3d_[1]/ret3d_[3]);
		
		return pointRet;
	}
	//タイトルフラグ
	public static void setTitleFlag(boolean flag) {
		view_.isTitle_ = flag;
	}
	//カメラセット
	public static void setCameraEffectType(int type) {
		cameraEffectType = type;
	}
	public static int getCameraEffectType() {
		return cameraEffectType;
	}
	public static void setCrossFadeFlag(boolean isCrossFade, float weight){
		// Clamps the weight to 0..1; for example, -0.2 becomes 0. A NaN weight passes both checks
		// unchanged.
		if( weight < 0.0f )	weight = 0.0f;
		if( weight > 1.0f ) weight = 1.0f;

		if(isCrossFade){
			cameraEffectType = RenderStatus.CAMERA_CROSS_FADE;
		}else {
			// Switching crossfade off resets the effect only when crossfade is the current one. A
			// battle effect type is left as it is.
			if(cameraEffectType == RenderStatus.CAMERA_CROSS_FADE){
				cameraEffectType = RenderStatus.CAMERA_EFFECT_NONE;
			}
		}
		_crossWeight = weight;

	}
	//クロスフェイド用のカメラ設定
	public static void setCrossfadeCamera(boolean isFirstCamera) {
		if( isFirstCamera){
			view_.setCrossfadeCamera();
		}else{
			viewSub_.setCrossfadeCamera();
		}

	}
	/**
	 * Overwrites the same viewProjectionMatrix_ that calcViewProjectionMatrix writes. After this
	 * call, getViewProjectionMatrix and get3Dto2DPoint follow the chosen crossfade camera. The
	 * crossMatrix is used in place of viewMatrix_.
	 */
	public static void calcViewProjectionMatrixCross(boolean isFirstCamera) {
		Matrix.setIdentityM(viewProjectionMatrix_, 0);

		if( isFirstCamera ){
			Matrix.multiplyMM(	viewProjectionMatrix_,
								0,
								view_.projectionMatrix,
								0,
								view_.crossMatrix,
								0	);
		}else{
			Matrix.multiplyMM(	viewProjectionMatrix_,
								0,
								viewSub_.projectionMatrix,
								0,
								viewSub_.crossMatrix,
								0	);
		}
	}
	/*! @fn public static void CalcCameraInfoCross(boolean isFirstCamera)
	 *	@public
	 *	@brief クロスフェイド用
	 */
	public static void calcCameraInfoCross(boolean isFirstCamera) {
		ViewInfo v;
		if (isFirstCamera) {
			v = view_;
		} else {
			v = viewSub_;
		}

		// Direction comes from the crossfade target minus position. The orthogonalization below is
		// the same as in calcCameraInfo, so crossCamUp is also overwritten.
		float posX = v.crossCamTar.x - v.crossCamPos.x;
		float posY = v.crossCamTar.y - v.crossCamPos.y;
		float posZ = v.crossCamTar.z - v.crossCamPos.z;

		//現在のカメラ位置座標
		cameraPosVec.set(v.crossCamPos.x, v.crossCamPos.y, v.crossCamPos.z);

		//カメラから見たターゲット座標のベクトル
		cameraVecVec.set(posX, posY, posZ);
		cameraVecVec.normalize();

		//カメラの上方向を計算
		cameraUp.set(v.crossCamUp.x, v.crossCamUp.y, v.crossCamUp.z);

		//カメラの注視点ベクトルを作成
		cameraNorVec.set(posX, posY, posZ);
		cameraNorVec.normalize();

		float dot = cameraVecVec.dot(upVector);
		cameraVecVec.multiply(cameraVecVec, dot);
		cameraUp.sub(upVector, cameraVecVec);
		cameraUp.normalize();

		//右ベクトルの計算
		cameraRight.cross(cameraUp, cameraNorVec);
		cameraRight.normalize();
		cameraRight.multiply(cameraRight, -1f);
	}
	//Fovの変更フレームを設定
	public static void changeFovFrame(int type, int frame) {
		view_.changeFovFrame(type, frame);

	}
	//最小・最大Border
	public static Vector3 getMinBorder() {
		return MinBorder;
	}
	public static Vector3 getMaxBorder() {
		return MaxBorder;
	}
	private static Vector3 subCameraPosition_ = new Vector3();
	private static Vector3 subCameraTarget_ = new Vector3();
	private static Matrix4 matViewProjSub_ = new Matrix4();

	public static void setSubCameraPosition(float x, float y, float z) {
		subCameraPosition_.set(x, y, z);
	}

	public static void setSubCameraTarget(float x, float y, float z) {
		subCameraTarget_.set(x, y, z);
	}

	static Matrix4 subCameraCalcMatSubView = new Matrix4();
	static Matrix4 subCameraCalcMatSubProj = new Matrix4();

	/**
	 * This sub-camera path is independent of viewSub_. It uses its own position and target, a
	 * fixed world up of (0,1,0), and near and far clips of 1 and 800.
	 */
	public static void subCameraCalc() {
		//ビュー・プロジェクションマトリクスの作成
		//サブ画面作成
		subCameraCalcMatSubView.identity();
		subCameraCalcMatSubProj.identity();

		// 640x480のアスペクト
		float subAspect = (float)Math.abs(640 / 480.0f);
		// Takes the field of view from DQCameraManager, not from view_ or viewSub_.
		float fovy = DQCameraManager.getInstance().getFovY();

		Matrix.setLookAtM(subCameraCalcMatSubView.getFloatArray(), 0,
				subCameraPosition_.x,  subCameraPosition_.y,  subCameraPosition_.z,
				subCameraTarget_.x, subCameraTarget_.y, subCameraTarget_.z,
                0.0f, 1.0f, 0.0f);
		// 射影行列 (Projection Matrix)
		Matrix.perspectiveM(subCameraCalcMatSubProj.getFloatArray(), 0,
				fovy, subAspect, 1.0f, 800.0f);
		// ＶＰ計算
		Matrix.multiplyMM(	matViewProjSub_.getFloatArray(), 0,
				subCameraCalcMatSubProj.getFloatArray(), 0, subCameraCalcMatSubView.getFloatArray(), 0);
	}

	/** 3D→2Dの変換計算用 */
	static float[] tempFloatVector = new float[4];
	/**
	 * Shared result object, overwritten by each getUp3DTo2DPosition call.
	 */
	static Vector2 getUp3DTo2DPositionRet_ = new Vector2();

	public static Vector2 getUp3DTo2DPosition(Vector4 pos) {
		// Rebuilds the sub view-projection on every call, so recent setSubCameraPosition and
		// setSubCameraTarget values always apply.
		subCameraCalc();

		Matrix.multiplyMV(tempFloatVector, 0, matViewProjSub_.getFloatArray(), 0, pos.toFloatArray(), 0);

		// Maps to a fixed 640x480 space with y down. Dividing by w * 2 and adding 0.5 turns -1..1
		// into 0..1. A device x of 0 gives 320, and a device y of 1 gives 0.
		tempFloatVector[0] = ((tempFloatVector[0] / (tempFloatVector[3] * 2.0f)) + 0.5f) * 640.0f;
		tempFloatVector[1] = (0.5f - (tempFloatVector[1] / (tempFloatVector[3] * 2.0f))) * 480.0f;

		getUp3DTo2DPositionRet_.set(tempFloatVector[0], tempFloatVector[1]);

		return getUp3DTo2DPositionRet_;
	}
	/**
	 * Returns a new Vector3 each call, unlike the getCamera* getters, which return shared fields.
	 */
	public static Vector3 getPosition() {
		return new Vector3(view_.position_[0], view_.position_[1], view_.position_[2]);
	}
	/**
	 * Moves the eye without touching direction_, so the target moves along with it. To set both
	 * position and target, call setPosition first, then setTarget.
	 */
	public static void setPosition(Vector3 pos) {
		view_.position_[0] = pos.x;
		view_.position_[1] = pos.y;
		view_.position_[2] = pos.z;
	}
	public static Vector3 getTarget() {
		return new Vector3(	view_.position_[0] + view_.direction_[0],
				view_.position_[1] + view_.direction_[1],
				view_.position_[2] + view_.direction_[2]);
	}
	public static void setTarget(Vector3 trg) {
		// Keeps the eye and recomputes the offset from it to the new target.
		view_.direction_[0] = trg.x - view_.position_[0];
		view_.direction_[1] = trg.y - view_.position_[1];
		view_.direction_[2] = trg.z - view_.position_[2];
	}
	public static float getDistance() {
		return new Vector3(view_.direction_[0], view_.direction_[1], view_.direction_[2]).length();
	}
	public static void setDistance(float dis) {

		// Keeps the heading and rescales the offset. For direction (3,0,4) with length 5,
		// setDistance(10) gives (6,0,8). A negative distance turns the camera to face the opposite
		// way.
		Vector3 dir = new Vector3(view_.direction_[0], view_.direction_[1], view_.direction_[2]);

		dir.normalize();

		view_.direction_[0] = dir.x * dis;
		view_.direction_[1] = dir.y * dis;
		view_.direction_[2] = dir.z * dis;
	}
	public static float getSysFovY_foriOS() {
		return view_.defaultFovY;
	}
	public static void setSysFovY_foriOS(float fov) {
		view_.defaultFovY = fov;
	}


	/*! @fn public static native void CameraCollisiomCtrl_onStart()
	 *	@public
	 *	@brief コリジョンカメラの開始処理
	 */
	public static native void cameraCollisiomCtrl_onStart( float radius );

	/*! @fn public static native void CameraCollisiomCtrl_execute()
	 *	@public
	 *	@brief コリジョンカメラの実行処理
	 */
	public static native void cameraCollisiomCtrl_execute();

	/*!	@fn public static native int GetPointLightCount()
	 *	@public
	 *	@brief ポイントライトの数を取得します
	 */
	public static native int getPointLightCount();

	/*!	@fn public static native int GetConeLightCount()
	 *	@public
	 *	@brief コーンライトの数を取得します
	 */
	public static native int getConeLightCount();

	/*!	@fn public static native int GetLightCount()
	 *	@public
	 *	@brief 現在のライトの数を取得します
	 */
	public static native int getLightCount();

	public static native int getSpotLightCount();

	/*!	@fn public static native void GLChangeProgram( int nProgID )
	 */
	public static native void glChangeProgram( int nProgID );
}
