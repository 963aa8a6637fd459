/*
 * Supplies the device lifecycle hooks. initializeUser passes the app's external files directory,
 * with a trailing slash, to native code, then runs graphics, canvas, sound, message, debug menu,
 * part and game setup in that order. terminateUser ends them in reverse, except that graphics ends
 * before canvas. Most hooks forward straight to a native method. initializeGraphics also sets up
 * the GL viewport, projection and particle drawer and loads the motion frame table into the app
 * delegate. initializeGame runs native game setup between LevelData.setup and
 * GlobalStatus.initialize.
 */
package com.valvirio.android_googleplay.dq7j.glthread.main;

import android.graphics.Point;
import android.opengl.GLES20;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.particle.ParticleDraw;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.render.RenderStatus;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GameDevice;
import com.valvirio.android_googleplay.dq7j.level.LevelData;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class GameDeviceStone extends GameDevice
{
	@Override
	public void initializeUser()
	{
		//Native側のアプリケーションライブラリに端末固有のパスを伝える
		this.preInitializeUserNative( delegate_.getContext().getExternalFilesDir(null).getPath() + "/" );

		this.initializeGraphics();

		this.initializeCanvas();

		this.initializeSound();

		this.initializeMessage();

		this.initializeDebugMenu();

		this.initializeGamePart();

		this.initializeGame();

	}

	@Override
	public void terminateUser()
	{
		this.terminateGame();

		this.terminateGamePart();

		this.terminateDebugMenu();

		this.terminateMessage();

		this.terminateSound();

		this.terminateGraphics();

		this.terminateCanvas();

	}

	@Override
	public void initializeGraphics()
	{

		//初期化
		RenderStatus.initialize();

		Point size = delegate_.getDisplaySize();

		// Viewport and render frame both cover the whole display.
		GLES20.glViewport(0, 0, size.x, size.y);

		RenderStatus.setRenderFrame( size.x, size.y );

		// Aspect is width over height, e.g. 1080 by 1920 gives 0.5625, used with a 45 degree angle
		// and clip planes at 0.5 and 1000.
		float ratio = (float) size.x/size.y;
		RenderStatus.setPerspectiveProjection( 45.0f, ratio, 0.5f, 1000.0f);

		ParticleDraw particleDraw = new ParticleDraw();
		RenderStatus.setParticleDraw(particleDraw);

		//アプリデリゲートにテキストの値を渡す
		AppDelegate d = UIApplication.getDelegate();

		// Each call replaces the delegate's table with a fresh map.
		d.ckAnimFrameDic_ = new HashMap<String, Integer>();
		{
			ByteBuffer bdata = ZipResourceManager.getRomfilesData("TEXT/motion_frame.txt");
            byte[] a = new byte [bdata.capacity()] ;
            bdata.get(a); 
            String str = new String(a);
            // Lines split on CR or LF, so CRLF text yields empty entries that the length check
            // below skips; bytes decode with the platform default charset.
            String textData[] = str.split("[\r\n]");
			for (String s : textData) {
				// Each line holds a name, then a frame count, separated by single spaces, e.g.
				// walk 24 maps walk to 24. Extra fields are ignored, a repeated name keeps its
				// last count, and a non-numeric count throws NumberFormatException.
				String param[] = s.split(" ");
				if (param.length < 2) {
					continue;
				}

				//アニメーションデータ分だけ入れる
				d.ckAnimFrameDic_.put(param[0], Integer.parseInt(param[1]));

			}
		}
        
		// Receives the drawer registered above, so setParticleDraw has to come first.
		this.initializeGraphicsNative(RenderStatus.getParticleDraw());

	}

	@Override
	public void terminateGraphics()
	{
		this.terminateGraphicsNative();
	}

	@Override
	public void initializeCanvas()
	{
		this.initializeCanvasNative();
	}

	@Override
	public void terminateCanvas()
	{
		this.terminateCanvasNative();
	}

	@Override
	public void initializeSound()
	{
		this.initializeSoundNative();
	}

	@Override
	public void terminateSound()
	{
		this.terminateSoundNative();
	}

	@Override
	public void initializeMessage()
	{
		this.initializeMessageNative();
	}

	@Override
	public void terminateMessage()
	{
		this.terminateMessageNative();
	}

	@Override
	public void initializeDebugMenu()
	{
	}

	@Override
	public void terminateDebugMenu()
	{
	}

	@Override
	public void initializeGamePart()
	{
		this.initializeGamePartNative();
	}

	@Override
	public void terminateGamePart()
	{
		this.terminateGamePartNative();
	}

	@Override
	public void initializeGame()
	{
		// Level data is set up before native game init, and GlobalStatus after it.
		LevelData.setup();

		this.initializeGameNative();

		GlobalStatus.initialize();

	}

	@Override
	public void terminateGame()
	{
		this.terminateGameNative();
	}

	/**
	 * Bodies are supplied by native code through JNI.
	 */
	public native void preInitializeUserNative(String str);

	public native void initializeGraphicsNative(ParticleDraw particleDraw);
	public native void terminateGraphicsNative();

	public native void initializeCanvasNative();
	public native void terminateCanvasNative();

	public native void initializeSoundNative();
	public native void terminateSoundNative();

	public native void initializeMessageNative();
	public native void terminateMessageNative();

	public native void initializeGamePartNative();
	public native void terminateGamePartNative();

	public native void initializeGameNative();
	public native void terminateGameNative();

	public static native void userFunction();
	public static native void userExecute();
	public static native void userTerminate();

	/**
	 * Restarts the town part with default arguments, only when the current part already is the
	 * town part.
	 */
	private void mapChangeFunc()
	{
		if( PartUtility.isTownPart() )
		{
			PartUtility.startTown();
		}

	}

}
