package com.valvirio.android_googleplay.dq7j.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

/**
 * Owns the EGL display and the OpenGL ES 2.0 frame buffer config that every EGLDevice draws with.
 */
public class EGLManager extends MemBase_Object {
	public enum ColorSpec {
		RGBA8(8, 8, 8, 8);

		final int red;
		final int green;
		final int blue;
		final int alpha;

		ColorSpec(int _red, int _green, int _blue, int _alpha) {
			red = _red;
			green = _green;
			blue = _blue;
			alpha = _alpha;
		}
	}

	private static final int DEPTH_SIZE = 16;

	private EGLDisplay display_ = null;
	private EGLConfig config_ = null;

	public EGLManager() {
	}

	/**
	 * Opens the default display and picks a window config of the given color format. A second
	 * call while initialized does nothing.
	 */
	public void initialize(ColorSpec spec) {
		if ( display_ != null ) {
			return;
		}
		EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
		int[] version = new int[2];
		if ( display == null || !EGL14.eglInitialize(display, version, 0, version, 1) ) {
			DebugLog.e("EGLManager", "eglInitialize failed " + EGL14.eglGetError());
			return;
		}
		int[] attribs = {
				EGL14.EGL_RED_SIZE, spec.red,
				EGL14.EGL_GREEN_SIZE, spec.green,
				EGL14.EGL_BLUE_SIZE, spec.blue,
				EGL14.EGL_ALPHA_SIZE, spec.alpha,
				EGL14.EGL_DEPTH_SIZE, DEPTH_SIZE,
				EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
				EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
				EGL14.EGL_NONE
		};
		EGLConfig[] configs = new EGLConfig[1];
		int[] numConfigs = new int[1];
		if ( !EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0 ) {
			DebugLog.e("EGLManager", "eglChooseConfig failed " + EGL14.eglGetError());
			EGL14.eglTerminate(display);
			return;
		}
		display_ = display;
		config_ = configs[0];
	}

	/**
	 * Closes the display. A second call does nothing.
	 */
	public void destroy() {
		if ( display_ != null ) {
			EGL14.eglTerminate(display_);
			display_ = null;
			config_ = null;
		}
	}

	EGLDisplay getDisplay() {
		return display_;
	}

	EGLConfig getConfig() {
		return config_;
	}
}
