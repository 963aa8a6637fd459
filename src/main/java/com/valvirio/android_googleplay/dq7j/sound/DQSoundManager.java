/*
 * Controls BGM, ME and SE playback through one shared instance whose work is done in native code.
 * Each public play, stop, change and volume setter wraps its native call in a UserFunc and hands
 * it to UIGLInterface.registerStatusSet instead of calling it at once, so the call runs when that
 * UserFunc is executed. The isEnd queries, the volume getters, suspend and resume call native
 * directly on the caller's thread. Short overloads fill in omitted arguments: fade frames of 0
 * and, for interrupt ME, restart set to true.
 */
package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

public class DQSoundManager extends MemBase_Object {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and every caller
	 * shares the same object.
	 */
	private static DQSoundManager instance = new DQSoundManager();
	
	public static DQSoundManager getInstance() {
		return instance;
	}
	
	/**
	 * Unlike the setters below, suspend and resume reach native immediately rather than through
	 * registerStatusSet, so their order relative to UserFuncs already handed off depends on when
	 * those run.
	 */
	public void suspend() {
		DebugLog.i("NAO", "suspend1");
		suspendNative();
	}
	public void resume() {
		resumeNative();
	}
	
	/**
	 * Queries read native state immediately; a play or stop just passed to registerStatusSet is
	 * not guaranteed to show here yet, because its native call happens only when the UserFunc
	 * runs.
	 */
	public native boolean isEndBgm();
	public native boolean isEndMe();
	public native boolean isEndSe(int ctrl);
	
	/**
	 * Calling these directly skips the registerStatusSet hand-off that the public wrappers use.
	 */
	public native void playBgmNative( int label, int fadeFrame );
	public native void playBgmByDsnoNative( int dsNo, int fadeFrame );
	public native void changeBgmNative( int label, int fadeOutFrame, int fadeInFrame );
	public native void changeBgmByDsnoNative( int dsNo, int fadeOutFrame, int fadeInFrame );
	public native void stopBgmNative( int fadeFrame );
	public native void replayBgmNative();
	public native void setBgmVolumeNative( int vol, int fadeFrame );
	public native void setBgmPlayerVolumeNative( int vol );
	public native void playMeNative( int label, int fadeFrame );
	public native void stopMeNative( int fadeFrame );
	public native void setMeVolumeNative( int vol, int fadeFrame );
	public native void playInterruptMeNative( int label, boolean restart, int fadeFrame );
	public native void playInterruptMeByDsnoNative( int dsNo, boolean restart, int fadeFrame );
	public native void playSeNative( int label, int fadeFrame );
	public native void playSeByDsnoNative( int dsNo, int fadeFrame );
	public native void playSeDelayNative( int label, int delayFrame, int fadeFrame );
	public native void playSeDelayByDsnoNative( int dsNo, int delayFrame, int fadeFrame );
	public native void playSeForbidMultiNative( int label, int fadeFrame );
	public native void stopSeNative( int ctrl, int fadeFrame );
	public native void stopSeAllNative( int fadeFrame );
	public native void stopSeByLabelNative( int label, int fadeFrame );
	public native void stopSeByDsnoNative( int dsNo, int fadeFrame );
	public native void setSeVolumeNative( int ctrl, int vol, int fadeFrame );
	public native void setSePlayerVolumeNative( int vol );
	
	public native void suspendNative();
	public native void resumeNative();
	
	public native void playBgmDebug( long dataAddress, int loopSec );
	public native void playMeDebug( long dataAddress, int loopSec );
	public native void playSeDebug( long dataAddress, int loopSec );
	
	
	public native void setBgmDebugVolume( int vol );
	public native void setMeDebugVolume( int vol );
	public native void setSeDebugVolume( int vol );
	
	public native int getBgmVolume();
	public native int getBgmPlayerVolume();
	public native int getMeVolume();
	public native int getSeVolume(int ctrl);
	public native int getSePlayerVolume();
	
	public void playBgm(int label ) { playBgm(label, 0); }
	/**
	 * Arguments are final so the anonymous UserFunc can capture them; their values are fixed at
	 * call time, and the deferred native call sees exactly what was passed here.
	 */
	public void playBgm(final int label, final int fadeFrame ) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playBgmNative(label, fadeFrame);
			}
		});
	}
	public void playBgmByDsno(int dsNo) { playBgmByDsno(dsNo, 0); }
	public void playBgmByDsno(final int dsNo, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playBgmByDsnoNative(dsNo, fadeFrame);
			}
		});
	}
	private int changeBgmByDsno_dsNo;
	private int changeBgmByDsno_fadeOutFrame;
	private int changeBgmByDsno_fadeInFrame;
	public void changeBgm(int label) { changeBgm(label, 0, 0); }
	/**
	 * Takes separate fade-out and fade-in frame counts; the one-argument form passes 0 for both.
	 */
	public void changeBgm(final int label, final int fadeOutFrame, final int fadeInFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				changeBgmNative(label, fadeOutFrame, fadeInFrame);
			}
		});
	}
	public void changeBgmByDsno(int dsNo) { changeBgmByDsno(dsNo, 0, 0); }
	public void changeBgmByDsno(final int dsNo, final int fadeOutFrame, final int fadeInFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				changeBgmByDsnoNative(dsNo, fadeOutFrame, fadeInFrame);
			}
		});
	}
	
	public void stopBgm() { stopBgm(0); }
	public void stopBgm(final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				stopBgmNative(fadeFrame);
			}
		});
	}
	
	/**
	 * Has no arguments to capture, but is still queued like the others rather than called
	 * directly.
	 */
	public void replayBgm() {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				replayBgmNative();
			}
		});
	}
	
	public void setBgmVolume(int vol) { setBgmVolume(vol, 0); }
	public void setBgmVolume(final int vol, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				setBgmVolumeNative(vol, fadeFrame);
			}
		});
	}
	
	/**
	 * Takes no fade, unlike setBgmVolume; the two reach separate native setters, and
	 * getBgmPlayerVolume reads the value this one sets.
	 */
	public void setBgmPlayerVolume(final int vol) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				setBgmPlayerVolumeNative(vol);
			}
		});
	}
	
	public void playMe(int label) { playMe(label, 0); }
	public void playMe(final int label, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playMeNative(label, fadeFrame);
			}
		});
	}
	
	public void stopMe() { stopMe(0); }
	public void stopMe(final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				stopMeNative(fadeFrame);
			}
		});
	}
	
	public void setMeVolume(int vol) { setMeVolume(vol, 0); }
	public void setMeVolume(final int vol, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				setMeVolumeNative(vol, fadeFrame);
			}
		});
	}
	
	/**
	 * Defaults restart to true and fadeFrame to 0. The three-argument form has package access, so
	 * code outside this package cannot pick a fade for interrupt ME, and the same holds for the
	 * ByDsno form.
	 */
	public void playInterruptMe(int label) { playInterruptMe(label, true, 0); }
	public void playInterruptMe(int label, boolean restart) { playInterruptMe(label, restart, 0); }
	void playInterruptMe(final int label, final boolean restart, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playInterruptMeNative(label, restart, fadeFrame);
			}
		});
	}
	
	public void playInterruptMeByDsno(int dsNo) { playInterruptMeByDsno(dsNo, true, 0); }
	public void playInterruptMeByDsno(int dsNo, boolean restart) { playInterruptMeByDsno(dsNo, restart, 0); }
	void playInterruptMeByDsno(final int dsNo, final boolean restart, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playInterruptMeByDsnoNative(dsNo, restart, fadeFrame);
			}
		});
	}
	
	public void playSe(int label) { playSe(label, 0); }
	public void playSe(final int label, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playSeNative(label, fadeFrame);
			}
		});
	}
	public void playSeByDsno(int dsNo) { playSeByDsno(dsNo, 0); }
	public void playSeByDsno(final int dsNo, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playSeByDsnoNative(dsNo, fadeFrame);
			}
		});
	}
	/**
	 * delayFrame has no default and must always be given; only fadeFrame falls back to 0.
	 */
	public void playSeDelay(int label, int delayFrame) { playSeDelay(label, delayFrame, 0); }
	public void playSeDelay(final int label, final int delayFrame, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playSeDelayNative(label, delayFrame, fadeFrame);
			}
		});
	}
	
	public void playSeDelayByDsno(int dsNo, int delayFrame) { playSeDelayByDsno(dsNo, delayFrame, 0); }
	public void playSeDelayByDsno(final int dsNo, final int delayFrame, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playSeDelayByDsnoNative(dsNo, delayFrame, fadeFrame);
			}
		});
	}
	
	/**
	 * The wrapper adds no check of its own, so any handling specific to this call lives in native
	 * code.
	 */
	public void playSeForbidMulti(int label) { playSeForbidMulti(label, 0); }
	public void playSeForbidMulti(final int label, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				playSeForbidMultiNative(label, fadeFrame);
			}
		});
	}
	
	/**
	 * stopSe and setSeVolume pick an effect by ctrl, the same value isEndSe and getSeVolume take,
	 * while stopSeByLabel and stopSeByDsno select by label or dsNo instead.
	 */
	public void stopSe(int ctrl) { stopSe(ctrl, 0); }
	public void stopSe(final int ctrl, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				stopSeNative(ctrl, fadeFrame);
			}
		});
	}
	
	public void stopSeAll() { stopSeAll(0); }
	public void stopSeAll(final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				stopSeAllNative(fadeFrame);
			}
		});
	}
	
	public void stopSeByLabel(int label) { stopSeByLabel(label, 0); }
	public void stopSeByLabel(final int label, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				stopSeByLabelNative(label, fadeFrame);
			}
		});
	}

	public void stopSeByDsno(int dsNo) { stopSeByDsno(dsNo, 0); }
	public void stopSeByDsno(final int dsNo, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				stopSeByDsnoNative(dsNo, fadeFrame);
			}
		});
	}

	public void setSeVolume(int ctrl, int vol) { setSeVolume(ctrl, vol, 0); }
	public void setSeVolume(final int ctrl, final int vol, final int fadeFrame) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				setSeVolumeNative(ctrl, vol, fadeFrame);
			}
		});
	}
	
	/**
	 * Takes no ctrl and no fade, unlike setSeVolume, which needs both a ctrl and a fadeFrame.
	 */
	public void setSePlayerVolume(final int vol) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				setSePlayerVolumeNative(vol);
			}
		});
	}
}
