/*
 * Plain holder for one touch: its current and starting positions, flags for touching, began and
 * ended, and a pointer id that starts as null.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.graphics.PointF;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class TouchInfo extends MemBase_Object {

    public PointF touchPos = new PointF();
    public PointF touchBeginPos = new PointF();
    public boolean touchFlag = false;
    public boolean touchBeginFlag = false;
    public boolean touchEndFlag = false;
    public Integer touchPointerID = null;

    public TouchInfo() {
    }

}
