/*
 * Builds the camera view matrix from position_, direction_ and up_, and picks each frame's
 * vertical field of view, stored in calcFovY. calcMatrix first steps any field-of-view transition
 * started by changeFovY or changeFovFrame. It then chooses the angle from the native part number,
 * the fade state and the event state. setCrossfadeCamera builds a separate crossMatrix and cross
 * vectors from the same fields. calcRetroFovY converts an angle authored for a 400 by 240 frame to
 * the current display, and caches its last result in static fields shared by every instance.
 */
package com.valvirio.android_googleplay.dq7j.glthread.graphics.render;

import android.opengl.Matrix;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.math.Vector3;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class ViewInfo extends MemBase_Object {
	
	public ViewInfo() {
		this.defaultFovY = 60.0f;
		
		this.initFovY(false);
	}
	
	public float[] viewMatrix_ = new float[16];
	public float[] projectionMatrix = new float[16];
	//! カメラ座標.
	public float[] position_   = new float[4];
	//! カメラ注視方向.
	public float[] direction_  = new float[4];
	//! カメラの上方向.
	public float[] up_         = new float[4];
	//! 視野角.
	public float fovy_;
	//! アスペクト比.
	public float aspect_;
	//! 視野角(外部修正用)
	public float fovYNow;
	public float fovAdd;
	public float defaultFovY;
	//! 手前クリップ面z値.
	public float zNear_;
	//! 奥クリップ面z値.
	public float zFar_;
	
	public boolean isTitle_;
	
	/**
	 * Angle chosen by the latest calcMatrix or setCrossfadeCamera; changeFovY starts its
	 * transition from here, not from fovYNow.
	 */
	public float calcFovY;
	
	Vector3 calc_pos = new Vector3();
	Vector3 calc_trg = new Vector3();
	Vector3 calc_up = new Vector3();
	
	Vector3 p = new Vector3();
	Vector3 t = new Vector3();
	Vector3 u = new Vector3();
	Vector3 d = new Vector3();
	
	/**
	 * Cache for calcRetroFovY, keyed only on the input angle in radians; a repeated input returns
	 * the stored result, and a zero key means there is no usable entry.
	 */
	private static float _lastFovDS;
	private static float _lastFovY;
	
	private static float _lastBattleFovDS;
	private static float _lastBattleFovY;
	
	public float[] crossMatrix = new float[16];
	public Vector3 crossCamPos = new Vector3();
	public Vector3 crossCamTar = new Vector3();
	public Vector3 crossCamUp = new Vector3();
	
	public void updateFovY(){
		if(fovCount > 0){
			fovYNow += fovAdd;
			fovCount--;
		}
	}
	
	/**
	 * Sets up a linear transition over frame calls of updateFovY, e.g. calcFovY 60 to nextFovY 90
	 * over 10 frames gives fovAdd 3, which reaches 90 after ten steps.
	 */
	public void changeFovY(float nextFovY, int frame){
		//視野角を現在値から次の値に変える
		fovYNow = calcFovY;
		fovAdd = nextFovY - fovYNow;
		fovAdd /= frame;
		
		fovCount = frame;
	}
	
	/**
	 * シレンかそれ以外かで視野角の初期値を変える
	 * @param isSiren
	 */
	public void initFovY(boolean isSiren)
	{
		if(isSiren == true){
			fovYNow = calcRetroFovY(fovy_);
		}else{
			fovYNow = 60.0f;
		}
	}
	
	
	/**
	 * 視野角を取得(マップか、それ以外で変わる)
	 */
	public float getFovY()
	{
		return this.calcFovY;
	}
	
	
	
	/**
	 * Must run once per frame, because it both advances the transition and stores calcFovY; the
	 * target point is position_ plus direction_, so direction_ need not be unit length here.
	 */
	public void calcMatrix()
	{
		updateFovY();
		
		calc_pos.set(0,0,0);
		calc_trg.set(0,0,0);
		calc_up.set(0,0,0);
		
		// 判定のみで処理は行わない
		if( !GlobalStatus.getScriptStatus().isEventRunningFlag() && PartUtility.getCurrentPart() == 1 )
		{
		}
		
		p.set(position_[0], position_[1], position_[2]);
		t.set(position_[0] + direction_[0], position_[1] + direction_[1], position_[2] + direction_[2]);
		u.set(up_[0], up_[1], up_[2]);
		this.d.set(direction_[0], direction_[1], direction_[2]);

		this.d.normalize();
		float calc_fovY = 0.0f;
		
		
		float target_fovY;//目標視野角
		// Outside part 1 the angle always comes from fovy_; in part 1 an unfinished fade cancels
		// any transition, then a running transition wins, then a running event uses fovy_, and
		// otherwise defaultFovY applies.
		if(PartUtility.getCurrentPart() != 1){
			target_fovY = calcRetroFovY(fovy_);
		}else{
			AppDelegate d = UIApplication.getDelegate();
			if(d.fade.isFinish() == false){
				fovCount = 0;
			}
			
			if(fovCount > 0){
				target_fovY = fovYNow;
			}else{
				if(GlobalStatus.getScriptStatus().isEventRunningFlag() == true){
					//イベント中の場合
					target_fovY = calcRetroFovY( fovy_ );
				}else{
					target_fovY = defaultFovY;
				}
			}
		}
		
		calc_pos.add(calc_pos, p);
        calc_trg.add(calc_trg, t);
        calc_up .add(calc_up , u);
		
        calc_fovY = target_fovY;
        calcFovY = calc_fovY;
		
        Matrix.setLookAtM( viewMatrix_, 0, calc_pos.x,calc_pos.y,calc_pos.z, calc_trg.x,calc_trg.y,calc_trg.z, calc_up.x,calc_up.y,calc_up.z);
	}

    /**
     * Type 1 eases to the converted fovy_ angle; any other type eases back to 60 degrees.
     */
    public void changeFovFrame(int type, int frame)
    {
        float fov;
        if( type == 1 )
        {
            fov = ViewInfo.calcRetroFovY( fovy_ );
            changeFovY(fov, frame);
        }
        else
        {
            fov = 60.0f;
            changeFovY(fov, frame);
        }
    }
	
	/** X軸方向視野角取得 */
	public static float getFovX(float fov)
	{
		// Treats fov as a vertical angle in radians over a 400 by 240 plane and returns the
		// horizontal angle, e.g. 60 degrees gives half-height 120 at distance 207.85 and
		// half-width 200, so about 87.8 degrees.
		float dsw = 400.0f;//SHIRENFIT
		float dsh = 240.0f;//SHIRENFIT

		float y_dsfov = fov;

		float y_theta = y_dsfov/2.0f;

		float y_c = dsh/2;
		float y_b = y_c / (float)Math.tan(y_theta);

		float x_b = y_b;
		float x_c = dsw/2;

		float tan_theta = x_c / x_b;
		float x_theta = (float)Math.atan(tan_theta);

		float x_fov = x_theta * 2;

		return x_fov;

	}
	
	/** レイアウトエディタの視野角からY軸方向の視野角取得 */
	public static float calcRetroFovY(float fovy)
	{
		float iosw = 640.0f;
		float iosh = 960.0f;

		// fovyからX軸方向視野角を算出
		float fov = (float)Math.toRadians(fovy);
		
		float x_fov;
		if(_lastFovDS > 0 && _lastFovY > 0){
			if(fov == _lastFovDS){
				return (float)Math.toDegrees(_lastFovY);
			}
		}
		
		_lastFovDS = fov;
		x_fov = getFovX(fov);
		
		AppDelegate d = UIApplication.getDelegate();
		if(d.getDisplaySize().x == 0 || d.getDisplaySize().y == 0){
			//エラー時の表示
			iosw = 640.0f;
			iosh = 960.0f;
			// Clearing the key keeps this fallback result from being reused once the display
			// reports a size.
			_lastFovDS = 0;
		}else{
			iosw = d.getDisplaySize().x;
			iosh = d.getDisplaySize().y;
			
		}

		// Keeps the horizontal angle and solves for the vertical one on the display, e.g. 87.8
		// degrees on 1080 by 1920 gives distance 561.2 and about 119.4 degrees.
		float x_theta = x_fov/2;
		float x_c = iosw/2;

		float x_b = x_c / (float)Math.tan(x_theta);

		float y_b = x_b;
		float y_c = iosh/2;

		float tan_theta = y_c / y_b;
		float y_theta = (float)Math.atan(tan_theta);

		float y_fov = y_theta * 2;
		
		_lastFovY = y_fov;

		return  (float)Math.toDegrees(y_fov);

	}
	
	/**
	 * Frames left in the current transition; zero means none is running.
	 */
	public int fovCount;

    /**
     * Unlike calcMatrix, this writes the normalized direction back into direction_, ignores any
     * transition and always uses the converted fovy_, leaving viewMatrix_ unchanged.
     */
    public void setCrossfadeCamera(){
		calc_pos.set(0,0,0);
		calc_trg.set(0,0,0);
		calc_up.set(0,0,0);
		
		p.set(position_[0], position_[1], position_[2]);
		t.set(position_[0] + direction_[0], position_[1] + direction_[1], position_[2] + direction_[2]);
		u.set(up_[0], up_[1], up_[2]);
		d.set(direction_[0], direction_[1], direction_[2]);

		d.normalize();
		
		direction_[0] = d.x;
		direction_[1] = d.y;
		direction_[2] = d.z;

		float calc_fovY = 0.0f;
		
		float target_fovY;//目標視野角
		target_fovY = calcRetroFovY(fovy_);
        
        calc_pos.add(calc_pos, p);
        calc_trg.add(calc_trg, t);
        calc_up .add(calc_up , u);
        
        calc_fovY = target_fovY;
        calcFovY = calc_fovY;
        
        
        crossCamPos.set(calc_pos);
        crossCamTar.set(calc_trg);
        crossCamUp.set(calc_up);
        
        Matrix.setLookAtM( crossMatrix, 0, calc_pos.x,calc_pos.y,calc_pos.z, calc_trg.x,calc_trg.y,calc_trg.z, calc_up.x,calc_up.y,calc_up.z);
    }

}
