/*
 * Debug overlay for adjusting the live camera with sliders and step buttons: rotation about X and
 * Y in degrees, distance, vertical field of view and shake sensitivity. Each change stores the new
 * value in a field and queues a UserFunc through UIGLInterface.registerStatusSet. That task reads
 * the current camera from native code (CameraChangeStart), replaces one value in GlobalCamera,
 * rebuilds the camera natively (CameraChangeEnd), and then posts updateDisp back through
 * UIGLInterface.runUI. The rot/pos/trg vectors and sc_* fields are written inside those tasks and
 * read by updateDisp. The constructor sets UIRootDebugView's through flag to true, and close and
 * returnBtn set it back to false.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.render.RenderStatus;
import com.valvirio.android_googleplay.dq7j.math.Vector3;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class UICameraDebugView extends DebugViewInterface
{
    /**
     * SeekBar progress is an int, so every value is scaled by this factor to keep four decimals;
     * for example 45.5 degrees is progress 455000, and the 360-degree Y maximum is 3,600,000.
     */
    private static final int SEEKBAR_FACTOR = 10000;

    /**
     * Static camera state shared by every instance: position, target, distance and field of view
     * go straight to RenderStatus, while rotation (radians) and shake sensitivity live only in the
     * static fields below.
     */
    static private class GlobalCamera
    {
        /**
         * Default before any change; the shake slider and buttons keep it within 1.0 to 3.0.
         */
        private static float shakeSensitivity = 1.75f;
        /**
         * Holds radians; setRotate copies the components into this one vector rather than keeping
         * the caller's object.
         */
        private static Vector3 rotateInfo = new Vector3();

        public static Vector3 getPosition() { return RenderStatus.getPosition(); }
        public static void setPosition( Vector3 pos ) { RenderStatus.setPosition( pos ); }

        public static Vector3 getTarget() { return RenderStatus.getTarget(); }
        public static void setTarget(Vector3 trg) { RenderStatus.setTarget(trg); }

        public static float getDistance() { return RenderStatus.getDistance(); }
        public static void setDistance(float value) { RenderStatus.setDistance(value); }

        public static float getSysFovY_foriOS() { return RenderStatus.getSysFovY_foriOS(); }
        public static void setSysFovY_foriOS(float value) { RenderStatus.setSysFovY_foriOS(value); }

        public static Vector3 getRotate() { return rotateInfo; }
        public static float getRotateX() { return rotateInfo.x; }
        public static float getRotateY() { return rotateInfo.y; }
        public static void setRotate(Vector3 rot) { rotateInfo.set(rot); }
        public static void setRotateX(float rad) { rotateInfo.x = rad; }
        public static void setRotateY(float rad) { rotateInfo.y = rad; }
        public static void setShakeSensitivity(float value) { shakeSensitivity = value; }
        public static float getShakeSensitivity() { return shakeSensitivity; }
    }

    /**
     * Reused scratch vectors that each native call overwrites from the returned nine floats; pos
     * and trg feed the text labels.
     */
    private Vector3 rot = new Vector3();
    private Vector3 pos = new Vector3();
    private Vector3 trg = new Vector3();
    /**
     * Display snapshot taken at the end of CameraChangeEnd, with rotations in degrees; updateDisp
     * reads only these.
     */
    private float sc_rotateX ;
    private float sc_rotateY;
    private float sc_distance ;
    private float sc_fovY ;
    private float sc_shake;
    private SeekBar cameraUpDownSlider;
    private TextView updownText;
    private SeekBar cameraYSlider;
    private TextView YText;
    private SeekBar cameraZoomSlider;
    private TextView zoomText;
    private SeekBar cameraFovSlider;
    private TextView fovText;
    private SeekBar shakeSensitivitySlider;
    private TextView shakeText;
    private TextView posText;
    private TextView trgText;
    private Button cameraType;
    private Button cameraControlType;
    /**
     * Latest value for each queued task, read when the task runs rather than when it was queued,
     * so two quick changes both apply the newer value.
     */
    private float sliderValueChanged_value;
    private float zoomSliderValueChanged_value;
    private float shakeSliderValueChanged_value;
    private float YSliderValueChanged_value;
    private float FovSliderValueChanged_value ;

    // 左右ボタンと値表示ラベルを並べ、ラベルを返す
    private TextView addStateBtn(String initstr, View.OnClickListener left, View.OnClickListener right, int y, ViewGroup view)
    {
        // Row y is doubled into a frame position, e.g. y 70 puts the row at 140; left button spans
        // x 20-120, label 130-370, right button 380-480. A null initstr leaves the label empty
        // until updateDisp fills it.
        AppDelegate d = UIApplication.getDelegate();

        Button btnLeft = new Button(d.getContext());
        btnLeft.setText("<<<");
        btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        btnLeft.setOnClickListener(left);
        d.setViewFrame(btnLeft, 20, y * 2, 100, 80);
        view.addView(btnLeft);

        TextView label = new TextView(d.getContext());
        if (initstr != null) {
            label.setText(initstr);
        }
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.GRAY);
        d.setViewFrame(label, 130, y * 2, 240, 60);
        view.addView(label);

        Button btnRight = new Button(d.getContext());
        btnRight.setText(">>>");
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        btnRight.setOnClickListener(right);
        d.setViewFrame(btnRight, 380, y * 2, 100, 80);
        view.addView(btnRight);

        return label;
    }

    public UICameraDebugView()
    {
        super(UIApplication.getDelegate().getContext());
        AppDelegate d = UIApplication.getDelegate();

        // The view attaches itself to the root view and fills it with a transparent background, so
        // only the added controls are drawn.
        d.rootView.addView(this);
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.TRANSPARENT);


        // y only places the button rows (X at 140, distance at 240, Y at 400, fov at 560, shake at
        // 720 after doubling); sliders and the pos/trg labels use fixed frames instead.
        int y = 10;
        y += 60;

        // 閉じるボタン
        Button btnClose = new Button(d.getContext());
        btnClose.setText("閉じる");
        btnClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.close((Button) v);
            }
        });
        d.setViewFrame(btnClose, 20, 20, 200, 100);
        UICameraDebugView.this.addView(btnClose);

        Button btnBack = new Button(d.getContext());
        btnBack.setText("戻る");
        btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.returnBtn((Button) v);
            }
        });
        d.setViewFrame(btnBack, 230, 20, 200, 100);
        UICameraDebugView.this.addView(btnBack);

        // 縦方向へ移動
        updownText = addStateBtn(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.leftBtn((Button) v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.rightBtn((Button) v);
            }
        }, y, UICameraDebugView.this);
        y += 50;
        {
            cameraUpDownSlider = new SeekBar(d.getContext());
            // Rotated to stand upright; its range is 0 to 90 degrees, and the frame below gives
            // its unrotated size and place.
            cameraUpDownSlider.setRotation(270);
            cameraUpDownSlider.setMax((int)(90*SEEKBAR_FACTOR));
            cameraUpDownSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress set from code (updateDisp, the step buttons) is ignored here, so it
                    // never queues a second camera change; the buttons call the change method
                    // themselves.
                    if (!fromUser) return;
                    // Undo the scaling, e.g. progress 455000 becomes 45.5 degrees.
                    float value = (float) progress / SEEKBAR_FACTOR;
                    DebugLog.i("SeekBar", "cameraUpDownSlider" + value);
                    UICameraDebugView.this.sliderValueChanged(value);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            d.setViewFrame(cameraUpDownSlider, 162, 538, 836, 60);
            UICameraDebugView.this.addView(cameraUpDownSlider);

        }

        // 距離
        zoomText = addStateBtn(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.leftBtn2((Button) v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.rightBtn2((Button) v);
            }
        }, y, UICameraDebugView.this);
        y += 40;
        {
            cameraZoomSlider = new SeekBar(d.getContext());
            // Range 0 to 50 distance units; CameraChangeEnd raises anything below 1 to 1, so the
            // bottom of the bar all acts as 1.
            cameraZoomSlider.setMax((int) (50 * SEEKBAR_FACTOR));
            cameraZoomSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    float value = (float) progress / SEEKBAR_FACTOR;
                    DebugLog.i("SeekBar", "cameraZoomSlider" + value);
                    UICameraDebugView.this.zoomSliderValueChanged(value);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            d.setViewFrame(cameraZoomSlider, 20, 320, 500, 60);
            UICameraDebugView.this.addView(cameraZoomSlider);

        }

        //Y
        y += 40;
        YText = addStateBtn(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.leftBtn4((Button) v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.rightBtn4((Button) v);
            }
        }, y, UICameraDebugView.this);
        y += 40;
        {
            cameraYSlider = new SeekBar(d.getContext());
            // Range 0 to 360 degrees.
            cameraYSlider.setMax((int)(360*SEEKBAR_FACTOR));
            cameraYSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    float value = (float) progress / SEEKBAR_FACTOR;
                    DebugLog.i("SeekBar", "cameraYSlider" + value);
                    UICameraDebugView.this.YSliderValueChanged(value);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            d.setViewFrame(cameraYSlider, 20, 480, 500, 60);
            UICameraDebugView.this.addView(cameraYSlider);

        }

        // fovy
        y += 40;
        fovText = addStateBtn(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.leftBtn5((Button) v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.rightBtn5((Button) v);
            }
        }, y, UICameraDebugView.this);
        y += 40;
        {
            cameraFovSlider = new SeekBar(d.getContext());
            // Progress 0 to 178 maps to 1 to 179 degrees through the +1 in the listener below.
            cameraFovSlider.setMax((int)(178*SEEKBAR_FACTOR));
            cameraFovSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    float value = (float) progress / SEEKBAR_FACTOR;
                    // Offset so the lowest field of view is 1 degree, e.g. progress 0 gives 1 and
                    // the maximum gives 179.
                    value += 1.0f;
                    DebugLog.i("SeekBar", "cameraFovSlider" + value);
                    UICameraDebugView.this.FovSliderValueChanged(value);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            d.setViewFrame(cameraFovSlider, 20, 640, 500, 60);
            UICameraDebugView.this.addView(cameraFovSlider);

        }

        // 振り
        y += 40;
        shakeText = addStateBtn(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.leftBtn3((Button) v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UICameraDebugView.this.rightBtn3((Button) v);
            }
        }, y, UICameraDebugView.this);
        y += 40;
        {
            shakeSensitivitySlider = new SeekBar(d.getContext());
            // Progress 0 to 2 maps to a sensitivity of 1.0 to 3.0 through the +1 below.
            shakeSensitivitySlider.setMax(2*SEEKBAR_FACTOR);
            shakeSensitivitySlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    float value = (float) progress / SEEKBAR_FACTOR;
                    value += 1.0f;
                    DebugLog.i("SeekBar", "shakeSensitivitySlider" + value);
                    UICameraDebugView.this.shakeSliderValueChanged(value);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            d.setViewFrame(shakeSensitivitySlider, 20, 800, 500, 60);
            UICameraDebugView.this.addView(shakeSensitivitySlider);

        }

        // Pos
        y += 40;
        // Shows the camera position with one decimal, filled by updateDisp.
        posText = new TextView(d.getContext());
        posText.setText("");
        posText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        posText.setGravity(Gravity.CENTER);
        posText.setTextColor(Color.BLACK);
        posText.setBackgroundColor(Color.GRAY);
        d.setViewFrame(posText, 30, 880, 400, 60);
        addView(posText);

        // Trg
        y += 30;
        trgText = new TextView(d.getContext());
        trgText.setText("");
        trgText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
        trgText.setGravity(Gravity.CENTER);
        trgText.setTextColor(Color.BLACK);
        trgText.setBackgroundColor(Color.GRAY);
        d.setViewFrame(trgText, 30, 940, 400, 60);
        addView(trgText);
        y += 30;

        // Paired with setThrough(false) in close and returnBtn.
        UIRootDebugView.setThrough(true);
        // Initial sync: with GlobalCamera still holding the values just read, Start followed by
        // End re-derives the current camera, then the display is filled from it.
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                CameraChangeStart();
                CameraChangeEnd();
                UIGLInterface.runUI( new Runnable(){
                    public void run(){
                        // true only here. Later updates pass false and leave the sliders where the
                        // user put them.
                        updateDisp(true);
                    }
                } );
            }
        });
    }

    @Override
    public void close(Button btn) {
        UIRootDebugView.setThrough(false);
        super.close(btn);
    }

    @Override
    public void returnBtn(Button btn) {
        UIRootDebugView.setThrough(false);
        super.returnBtn(btn);
    }

    @SuppressWarnings("unused")
    private void camTypeBtn(Button textview){
    }

    private void CameraChangeStart(){
        // The native array is read as nine floats: rotation at 0-2, position at 3-5, target at
        // 6-8; a shorter array throws.
        float[] q=CameraChangeStartNative();

        rot.x=q[0];	rot.y=q[1];	rot.z=q[2];
        pos.x=q[3];	pos.y=q[4];	pos.z=q[5];
        trg.x=q[6];	trg.y=q[7];	trg.z=q[8];

        // Position and target go to RenderStatus, rotation to the static vector, and distance
        // becomes the length of position minus target, e.g. position (0,3,4) and target at the
        // origin give 5.
        GlobalCamera.setPosition(pos);
        GlobalCamera.setTarget(trg);
        GlobalCamera.setRotate(rot);
        Vector3 len= new Vector3();
        len.sub(pos, trg);
        GlobalCamera.setDistance(len.length());
    }

    private void CameraChangeEnd(){
        // Rebuilds the camera from GlobalCamera: keeps the direction from target to position, sets
        // its length to the stored distance, and passes rotation with roll 0 to native code.
        float distance = 0.0f;
        distance = GlobalCamera.getDistance();
        Vector3 rotate = GlobalCamera.getRotate();
        // Distance never goes below 1, e.g. a stored 0.3 is used as 1.
        if( distance < 1.0f ) distance = 1.0f;
        Vector3 s= new Vector3();
        s.sub(GlobalCamera.getPosition(), GlobalCamera.getTarget());
        s.normalize();
        // Example: target (0,0,0), position (0,3,4), distance 10 gives direction (0,0.6,0.8) and a
        // new position (0,6,8).
        s.multiply(s,distance);
        s.add(GlobalCamera.getTarget(),s);
        GlobalCamera.setPosition(s);
        Vector3 position=GlobalCamera.getPosition();
        float roll = 0;
        float q[]=CameraChangeEndNative(rotate.x,rotate.y,roll,position.x,position.y,position.z,distance);

        // The native result replaces rot/pos/trg, but the sc_* values below come from
        // GlobalCamera, not from this array.
        rot.x=q[0];	rot.y=q[1];	rot.z=q[2];
        pos.x=q[3];	pos.y=q[4];	pos.z=q[5];
        trg.x=q[6];	trg.y=q[7];	trg.z=q[8];

        // Rotations are held in radians and shown in degrees.
        sc_rotateX = math.RadToDeg(GlobalCamera.getRotateX());
        sc_rotateY = math.RadToDeg(GlobalCamera.getRotateY());
        sc_distance = distance;
        sc_fovY = GlobalCamera.getSysFovY_foriOS();
        sc_shake = GlobalCamera.getShakeSensitivity();

    }

    /**
     * slider=true also moves the sliders and the shake label. With false only the text labels
     * change. The slider listeners act only on the user's own moves, so setting progress here
     * changes no camera value.
     */
    private void updateDisp(boolean slider){
        if (slider) {
            if (cameraUpDownSlider!=null) {
                // Values are scaled and truncated, e.g. 30.25 degrees gives progress 302500;
                // SeekBar clamps progress outside 0 to max.
                cameraUpDownSlider.setProgress((int)( sc_rotateX *SEEKBAR_FACTOR));
            }
            if (cameraZoomSlider!=null) {
                cameraZoomSlider.setProgress((int)( sc_distance *SEEKBAR_FACTOR));
            }
            if (cameraYSlider!=null) {
                cameraYSlider.setProgress((int) (sc_rotateY*SEEKBAR_FACTOR));
            }
            if (cameraFovSlider!=null) {
                // Field of view and shake subtract the +1 offset the listeners add, e.g. fov 60
                // gives progress 590000.
                cameraFovSlider.setProgress((int)(( sc_fovY-1.0f)*SEEKBAR_FACTOR));
            }
            if (shakeSensitivitySlider!=null) {
                shakeSensitivitySlider.setProgress((int)(( sc_shake-1.0f)*SEEKBAR_FACTOR));
            }
            if (shakeText!=null){
                // Only this branch updates the shake label; shakeSliderValueChanged sets it itself
                // when the value changes.
                shakeText.setText(String.format("振:%f", sc_shake));
            }
        }

        if (updownText!=null) {
            // %f prints six decimals, e.g. X:45.500000.
            updownText.setText(String.format("X:%f", sc_rotateX));
        }
        if (YText!=null) {
            YText.setText(String.format("Y:%f", sc_rotateY));
        }

        if (fovText!=null) {
            fovText.setText(String.format("Fov:%f", sc_fovY));
        }

        if (zoomText!=null) {
            zoomText.setText(String.format("D:%f", sc_distance));
        }
        if (posText!=null) {
            posText.setText(String.format("pos: %.1f, %.1f, %.1f", pos.x, pos.y, pos.z));
        }
        if (trgText!=null) {
            trgText.setText(String.format("trg: %.1f, %.1f, %.1f", trg.x, trg.y, trg.z));
        }

    }

    /**
     * Both return nine floats in the order rotation, position, target; the second takes rotation
     * in radians, with rot_z used as roll.
     */
    private native float[] CameraChangeStartNative();
    private native float[] CameraChangeEndNative(float rot_x,float rot_y,float rot_z,float pos_x,float pos_y,float pos_z,float distance);

    // Xボタン
    private void leftBtn(Button btn){
        // Steps one degree down from the slider's current progress, clamps to 0-90, moves the
        // slider (its listener ignores this) and applies, e.g. 45.5 becomes 44.5.
        float value = (float)cameraUpDownSlider.getProgress() / SEEKBAR_FACTOR -1.0f;
        if( value  > 90 ) value = 90;
        else if	( value < 0 )  value = 0	;
        cameraUpDownSlider.setProgress((int)(value *SEEKBAR_FACTOR));
        sliderValueChanged(value);
    }
    private void rightBtn(Button btn){
        // Steps one degree up from the slider's current progress, clamped to 0-90.
        float value =  (float)cameraUpDownSlider.getProgress() / SEEKBAR_FACTOR +1.0f;
        if     ( value  > 90 ) value = 90;
        else if( value < 0 )  value = 0;
        cameraUpDownSlider.setProgress((int)(value *SEEKBAR_FACTOR));
        sliderValueChanged(value);
    }
    private void sliderValueChanged(float value){
        // Saved for the queued task, which reads it when it runs.
        sliderValueChanged_value = value;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                // Reading the camera fresh keeps the other values as they are; only rotation X is
                // replaced, converted from degrees to radians.
                CameraChangeStart();//カメラ維持
                GlobalCamera.setRotateX(math.DegToRad(sliderValueChanged_value));
                CameraChangeEnd();//カメラ回転
                UIGLInterface.runUI( new Runnable(){
                    public void run(){
                        // false leaves the sliders where the user put them.
                        updateDisp(false);
                    }
                } );
            }
        });
    }

    //Zボタン
    private void leftBtn2(Button btn){
        // Steps one distance unit down, clamped to 0-50.
        float value =  (float)cameraZoomSlider.getProgress() / SEEKBAR_FACTOR -1.0f;
        if     ( value  > 50.0f ) value = 50.0f;
        else if( value < 0 )  value = 0;
        cameraZoomSlider.setProgress((int)(value *SEEKBAR_FACTOR));
        zoomSliderValueChanged(value);
    }
    private void rightBtn2(Button btn){
        // Steps one distance unit up, clamped to 0-50.
        float value =  (float)cameraZoomSlider.getProgress() / SEEKBAR_FACTOR +1.0f;
        if     ( value  > 50.0f ) value = 50.0f;
        else if( value < 0 )  value = 0;
        cameraZoomSlider.setProgress((int)(value *SEEKBAR_FACTOR));
        zoomSliderValueChanged(value);
    }
    private void zoomSliderValueChanged(float value){
        zoomSliderValueChanged_value = value;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                CameraChangeStart();//カメラ維持
                GlobalCamera.setDistance(zoomSliderValueChanged_value);
                CameraChangeEnd();//カメラ回転
                UIGLInterface.runUI( new Runnable(){
                    public void run(){
                        updateDisp(false);
                    }
                } );
            }
        });
    }

    //振りボタン
    private void leftBtn3(Button btn){
        // Undoes the slider offset to get 1.0-3.0, steps 0.1 down and stores the result back minus
        // 1, e.g. 1.75 becomes 1.65.
        float value =  (float)shakeSensitivitySlider.getProgress() / SEEKBAR_FACTOR +1.0f;
        value -= 0.1f;
        if     ( value  > 3.0f ) value = 3.0f;
        else if( value < 1.0f )  value = 1.0f;
        shakeSensitivitySlider.setProgress((int)((value-1.0f) *SEEKBAR_FACTOR));
        shakeSliderValueChanged(value);
    }
    private void rightBtn3(Button btn){
        // Same as the left button but steps 0.1 up, clamped to 3.0.
        float value =  (float)shakeSensitivitySlider.getProgress() / SEEKBAR_FACTOR +1.0f;
        value += 0.1f;
        if     ( value  > 3.0f ) value = 3.0f;
        else if( value < 1.0f )  value = 1.0f;
        shakeSensitivitySlider.setProgress((int)((value-1.0f) *SEEKBAR_FACTOR));
        shakeSliderValueChanged(value);
    }
    private void shakeSliderValueChanged(float value){
        // Set here at once because the updateDisp(false) that follows leaves the shake label
        // alone.
        shakeText.setText(String.format("振:%f",value));
        shakeSliderValueChanged_value = value;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                CameraChangeStart();//カメラ維持
                // Stored only in GlobalCamera's static field; CameraChangeEnd copies it into
                // sc_shake.
                GlobalCamera.setShakeSensitivity(shakeSliderValueChanged_value);
                CameraChangeEnd();//カメラ回転
                UIGLInterface.runUI( new Runnable(){
                    public void run(){
                        updateDisp(false);
                    }
                } );
            }
        });
    }

    //Yボタン
    private void leftBtn4(Button btn){
        // Steps one degree down, clamped to 0-360.
        float value =  (float)cameraYSlider.getProgress() / SEEKBAR_FACTOR -1.0f;
        if( value  > 360.0f ) value = 360.0f;
        else if( value < 0 )  value = 0;
        cameraYSlider.setProgress((int)(value *SEEKBAR_FACTOR));
        YSliderValueChanged(value);
    }
    private void rightBtn4(Button btn){
        // Steps one degree up, clamped to 0-360.
        float value =  (float)cameraYSlider.getProgress() / SEEKBAR_FACTOR +1.0f;
        if     ( value  > 360.0f ) value = 360.0f;
        else if( value < 0 )  value = 0;
        cameraYSlider.setProgress((int)(value *SEEKBAR_FACTOR));
        YSliderValueChanged(value);
    }
    private void YSliderValueChanged(float value){
        YSliderValueChanged_value = value;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                CameraChangeStart();//カメラ維持
                // Replaces rotation Y, converted from degrees to radians.
                GlobalCamera.setRotateY(math.DegToRad(YSliderValueChanged_value));
                CameraChangeEnd();//カメラ回転
                UIGLInterface.runUI( new Runnable(){
                    public void run(){
                        updateDisp(false);
                    }
                } );
            }
        });
    }

    //fovyボタン
    private void leftBtn5(Button btn){
        // Progress plus 1 gives degrees, then one degree down, clamped to 1-179, e.g. progress
        // 590000 is 60, becomes 59 and is stored as 580000.
        float value =  (float)cameraFovSlider.getProgress() / SEEKBAR_FACTOR +1.0f;
        value -= 1.0f;
        if     ( value  > 179.0f ) value = 179.0f;
        if( value < 1 ) value = 1;
        cameraFovSlider.setProgress((int)((value-1.0f) *SEEKBAR_FACTOR));
        FovSliderValueChanged(value);
    }
    private void rightBtn5(Button btn){
        // Same as the left button but one degree up, clamped to 179.
        float value =  (float)cameraFovSlider.getProgress() / SEEKBAR_FACTOR + 1.0f;
        value += 1.0f;
        if     ( value  > 179.0f ) value = 179.0f;
        if( value < 1 ) value = 1;
        cameraFovSlider.setProgress((int)((value-1.0f) *SEEKBAR_FACTOR));
        FovSliderValueChanged(value);
    }
    private void FovSliderValueChanged(float value){
        FovSliderValueChanged_value = value;
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
                CameraChangeStart();//カメラ維持
                // Written to RenderStatus; CameraChangeStart does not overwrite the field of view,
                // so the new value survives into CameraChangeEnd.
                GlobalCamera.setSysFovY_foriOS(FovSliderValueChanged_value);
                CameraChangeEnd();//カメラ回転
                UIGLInterface.runUI( new Runnable(){
                    public void run(){
                        updateDisp(false);
                    }
                } );
            }
        });
    }

}
