/*
 * Bridges the GL game thread and the Android UI thread through static methods the game side calls.
 * Most methods wrap menu, window, fade or viewer work in a Runnable and pass it to runUI. On the
 * UI thread runUI runs it at once; from any other thread it counts the task in signal_AllUI and
 * posts it through the Handler, and WaitUI can spin until that count drops to zero. LockType is a
 * cooperative ownership word (0 free, 1 GL, 2 UI) that both threads take and hand back. Methods
 * that must see their UI work finished post a task that counts down a latch, then block in
 * GLThreadWaitUICountDownLatch. Each frame synchronism applies a requested part change, sends pad
 * state to native code and runs queued UserFunc callbacks, while throwMenuSystemInitialize
 * installs per-part Runnables that set up, update every frame and tear down the menus.
 */
package com.valvirio.android_googleplay.dq7j;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.glthread.graphics.render.RenderStatus;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7FieldSymbol;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7FloorParam;
import com.valvirio.android_googleplay.dq7j.math.IVector2;
import com.valvirio.android_googleplay.dq7j.math.Vector4;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.stage.StageInfo;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.device.Pad;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiSearchMask;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.IMessageFunc;
import com.valvirio.android_googleplay.dq7j.uithread.menu.contest.ContestMenuUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellFlightMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellUseMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsItemSortMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsMemberSortMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsSackSortMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UIGLInterface extends MemBase_Object {
	public static final boolean THREAD_TEST = false;

	/**
	 * Created in initialize, so it is bound to the Looper of the thread that called initialize;
	 * runUI posts cross-thread work through it, and destroy sets it back to null.
	 */
	private static Handler uiHandler_ = null;
	/**
	 * The thread that called initialize; runUI, registerStatusSet and UIThreadCallingAndWait
	 * compare the current thread with it to choose between running inline and posting.
	 */
	private static Thread uiThread_ = null;
	public static boolean uiThread_Sleep = false;
	/**
	 * Monitor that synchronism holds for the whole per-frame exchange; registerStatusSet takes it
	 * on the UI thread so an append cannot interleave with execFunction's loop and clear.
	 */
	private static Object lock_ = null;
	/**
	 * Part id copied from GamePartManager at the start of each synchronism; stays -1 until the
	 * first frame.
	 */
	private static int nowPart_ = -1;
	/**
	 * Pending part request; -1 means none. partChange and casinoChange set it, and synchronism
	 * consumes it and resets it to -1.
	 */
	private static int nextPart_ = -1;
	/**
	 * Fade length and type recorded by partChange and handed to the PartUtility start call in
	 * synchronism; the casino branch does not read them.
	 */
	private static int nextFadeFrame_ = -1;
	private static int nextFadeType_;
	private static int mgType_;
	/**
	 * Input state written through the setPad methods and read, then partly reset, by synchronism
	 * once per frame.
	 */
	private static Pad pad_ = new Pad();
	private static boolean padEnable_ = false;
	/**
	 * isOpenMWUI_ is set whenever setMessageWindowInfo is called; synchronism copies it into
	 * isOpenMWGL_ once per frame, so isMessageWindowOpen returns a value that stays fixed for the
	 * whole frame.
	 */
	private static boolean isOpenMWUI_ = false;
	private static boolean isOpenMWGL_ = false;
	/**
	 * Latch shared by the blocking wrappers: each one stores a fresh count-1 latch here, posts a
	 * task that counts this field down, and waits on it in GLThreadWaitUICountDownLatch.
	 */
	private static CountDownLatch signal = null;
	private static boolean isGameInit_;
	/**
	 * Number of tasks runUI has posted from other threads whose wrapper has not yet finished;
	 * initialize resets it and WaitUI polls it.
	 */
	private static Integer signal_AllUI = 0;
	/**
	 * UserFunc callbacks queued by registerStatusSet; execFunction runs them in order and empties
	 * the list once per frame.
	 */
	private static ArrayList<UserFunc> statusFuncArray_;
	private static ViewController viewController_;
	/**
	 * The Runnables picked by throwMenuSystemInitialize for the current part; the terminate one is
	 * kept so throwMenuSystemTerminate can post it later.
	 */
	private static Runnable menuSystemInitialize_;
	private static Runnable menuSystemExecute_;
	private static Runnable menuSystemTerminate_;
	/**
	 * Lets TownMenuSystemInitialize open the place window even when no area change is reported;
	 * that method clears it again once the previous area id is not -1.
	 */
	private static boolean force_ = false;
	public static Object lock_GLUI_ = new Object();

	/**
	 * Adds a delta to the pending-task count under a monitor and returns the new total; runUI
	 * passes 1 before posting, the wrapper passes -1 when its task ends, and WaitUI passes 0 just
	 * to read it.
	 */
	private static int signal_AllUI_add(int add) {
		synchronized (signal_AllUI) {
			signal_AllUI += add;
			return signal_AllUI;
		}
	}

	/**
	 * Who currently owns the cooperative lock: 0 free, THREAD_LOCKTYPE_GL (1) or
	 * THREAD_LOCKTYPE_UI (2).
	 */
	public static Integer LockType = new Integer(0);
	public static int THREAD_LOCKTYPE_GL = 1;
	public static int THREAD_LOCKTYPE_UI = 2;

	/**
	 * Spins with Thread.yield until the word is free, claims it and returns 0, or until it is
	 * already held by the same type and returns that type unchanged. A 0 result therefore means
	 * this call took the lock and the caller must release it; a non-zero result means an outer
	 * caller still owns it. Passing 0 returns 0 at once, which GLThreadWait relies on. While the
	 * other type holds the word the loop never ends, so a thread that blocks while holding it must
	 * hand it over first.
	 */
	public static int ThreadLock(int type) {
		if (type != 0) {
			while (true) {
				synchronized (LockType) {
					if (LockType == 0) {
						int old = LockType;
						LockType = type;
						// Zeroing the argument is how the return value signals a fresh acquisition
						// rather than a re-entry.
						type = 0;
						break;
					} else if (LockType == type) {
						break;
					}
				}
				try {
					Thread.yield();
				} catch (Exception e) {

				}
			}
		}
		return type;
	}

	/**
	 * Frees the word only when it is held by the given type and returns that type; otherwise it
	 * changes nothing and returns 0, so the caller can pass the result straight back to ThreadLock
	 * to restore exactly what it released.
	 */
	public static int ThreadUnLock(int type) {
		int old = 0;
		synchronized (LockType) {
			old = LockType;
			if (LockType == type) {
				LockType = 0;
			} else {
				old = 0;
			}
		}
		return old;
	}

	/**
	 * Sets the owner without waiting and returns the previous owner so the caller can put it back
	 * afterwards.
	 */
	public static int ThreadChange(int type) {
		int old = 0;
		synchronized (LockType) {
			old = LockType;
			LockType = type;
		}
		return old;
	}

	public static void GLThreadWait() {
		GLThreadWait("null");
	}

	/**
	 * Releases the GL hold for a 100 ns sleep so a posted UI task spinning in ThreadLock can take
	 * the word, then takes it back; if GL did not hold it, ThreadUnLock returns 0 and the later
	 * ThreadLock(0) returns at once.
	 */
	public static void GLThreadWait(String log) {
		int unlockType = ThreadUnLock(THREAD_LOCKTYPE_GL);
		try {
			TimeUnit.NANOSECONDS.sleep(100);
		} catch (Exception e) {
		}
		ThreadLock(unlockType);
	}

	/**
	 * Marks UI as owner before blocking, because each posted wrapper calls ThreadLock(UI) and
	 * would spin for ever against a GL-held word while this thread waits on its latch. The
	 * wrapper's ThreadUnLock then frees the word, and ThreadChange(old) restores the caller's
	 * owner afterwards. When the view controller reports the GL thread is not running, the latch
	 * is counted down here so await returns at once; the task's own countDown on a zero latch then
	 * has no effect. An interrupt is only logged.
	 */
	public static void GLThreadWaitUICountDownLatch(CountDownLatch signal, String log) {
		int old = ThreadChange(THREAD_LOCKTYPE_UI);
		try {
			if (!viewController_.isRunGlThread()) {
				signal.countDown();
			}
			signal.await();
		} catch (InterruptedException e) {
			DebugLog.i("DEBUG", "シグナルエラー");
		}
		ThreadChange(old);
	}

	static CountDownLatch UIThreadCallingAndWaitSignal;
	static Thread UIThreadCallingAndWaitThread = null;

	/**
	 * On the UI thread this returns immediately, since waiting there for the UI thread to run a
	 * posted task could never finish. Elsewhere it first drains every pending runUI task with UI
	 * marked as owner so those tasks can take the lock, then posts a marker and waits until the
	 * marker starts. Handler posts without delay run in order, so by then everything posted
	 * earlier has been dequeued; the marker then keeps the UI thread asleep for 150 ms.
	 */
	public static void UIThreadCallingAndWait() {

		if (!Thread.currentThread().equals(uiThread_)) {
			int old = ThreadChange(THREAD_LOCKTYPE_UI);
			WaitUI();
			ThreadChange(old);

			UIThreadCallingAndWaitSignal = new CountDownLatch(1);
			uiHandler_.post(new Runnable() {
				public void run() {
					try {
						UIThreadCallingAndWaitSignal.countDown();
						Thread.sleep(150);
					} catch (Throwable t) {
						DebugLog.i("System.out", "UIスレッド wait error:" + t);
					}
				}
			});

			try {
				UIThreadCallingAndWaitSignal.await();
				Thread.sleep(1);
			} catch (Throwable e) {

			}
		}
	}

	public static void UIThreadCallingAndRestart() {
	}

	/**
	 * Whichever thread calls this becomes the UI thread: its id is stored and the new Handler
	 * binds to its Looper. Any pending part request is also dropped.
	 */
	public static void initialize(ViewController viewCon) {
		uiHandler_ = new Handler();
		lock_ = new Object();
		nextPart_ = -1;
		// A task the last GL thread counted but never posted (its handler was gone) would keep a
		// restarted GL thread in WaitUI for ever.
		signal_AllUI = 0;
		uiThread_ = Thread.currentThread();
		statusFuncArray_ = new ArrayList<UserFunc>();
		viewController_ = viewCon;
		isGameInit_ = false;
	}

	/**
	 * Clears the handler, monitor, callback list and controller; runUI from another thread,
	 * registerStatusSet and synchronism all use these, so initialize must run again before they
	 * are called.
	 */
	public static void destroy() {
		uiHandler_ = null;
		lock_ = null;
		uiThread_ = null;
		statusFuncArray_ = null;
		viewController_ = null;
	}

	public static void setGameInit() {
		isGameInit_ = true;
	}

	public static boolean isGameInit() {
		return isGameInit_;
	}

	public static ViewController getViewController() {
		return viewController_;
	}

	public static void setupMenu() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.menuSetup();
			}

		});
	}

	public static void cleanupMenu() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.menuCleanup();
			}
		});
	}

	/**
	 * Value refreshed at the start of each synchronism, so it can lag a change made through
	 * partChange by one frame.
	 */
	public static int getCurrentPart() {
		return UIGLInterface.nowPart_;
	}

	/**
	 * Only records the request; nothing changes until the next synchronism, and a second call
	 * before that frame overwrites the first.
	 */
	public static void partChange(int part, int fadeFrame, int type) {
		nextPart_ = part;
		nextFadeFrame_ = fadeFrame;
		nextFadeType_ = type;
	}

	public static void setMessageWindowInfo(boolean open) {
		isOpenMWUI_ = open;
	}

	/**
	 * Value 8 selects the casino branch in synchronism, which starts the casino with the stored
	 * mini-game type and ignores any fade settings.
	 */
	public static void casinoChange(int type) {
		mgType_ = type;
		nextPart_ = 8;
	}

	public static void setPadKeyValue(int key, int state) {
		pad_.setKeyValue(key, state);
	}

	public static int getPadKeyValue(int key) {
		return pad_.getKeyValue(key);
	}

	public static void setPadAxis(float x, float y) {
		pad_.setAxisAX(x);
		pad_.setAxisAY(y);
	}

	public static void setPadSwipeRotate(float r) {
		pad_.setSwipeRotate(r);
	}

	/**
	 * On the UI thread the append takes lock_ because synchronism may be running execFunction on
	 * another thread at that moment; callers on other threads append without it.
	 */
	public static void registerStatusSet(UserFunc func) {
		if (Thread.currentThread().equals(uiThread_)) {
			synchronized (lock_) {
				statusFuncArray_.add(func);
			}
		} else {
			statusFuncArray_.add(func);
		}
	}

	/**
	 * Busy-waits with yield until the view controller reports its update finished; there is no
	 * timeout.
	 */
	public static void updateWait() {
		while (!viewController_.isUpdateEnd()) {
			try {
				Thread.yield();
			} catch (Exception e) {

			}
		}
	}

	public static native void padUpdate(int[] buttonState, float axisX, float axisY, float swipeRotate);

	/**
	 * Per-frame handshake, all under lock_: start the GL frame, refresh nowPart_, apply any
	 * pending part change, hand the pad snapshot to native code, reset some inputs, latch the
	 * message-window flag, and run queued callbacks. Example: after partChange(2, 15, 1) the next
	 * call runs PartUtility.startBattle(15, 1) and sets nextPart_ back to -1.
	 */
	public static void synchronism() {
		synchronized (lock_) {
			viewController_.startGLFrame();
			nowPart_ = GamePartManager.getCurrentPart();
			if (nextPart_ != -1) {
				switch (nextPart_) {
				case 1:
					PartUtility.startTown(nextFadeFrame_, nextFadeType_);
					break;
				case 2:
					PartUtility.startBattle(nextFadeFrame_, nextFadeType_);
					break;
				case 3:
					PartUtility.startTitle(nextFadeFrame_, nextFadeType_);
					break;
				case 4:
					PartUtility.startLogo(nextFadeFrame_, nextFadeType_);
					break;
				case 7:
					PartUtility.startLoadPart(nextFadeFrame_, nextFadeType_);
					break;
				case 8:
					PartUtility.startCasino(mgType_);
					break;
				}
				// Cleared even for an id with no case (for example 5 or 6), so an unknown request
				// is dropped instead of being retried every frame.
				nextPart_ = -1;
			}
			// The pad's lock flag is held around the four reads and the native call, and released
			// before the resets below.
			pad_.setLock(true);
			int[] buttonState = pad_.getButtonState();
			float axisX = pad_.getAxisAX();
			float axisY = pad_.getAxisAY();
			float swipeR = pad_.getSwipeRotate();
			padUpdate(buttonState, axisX, axisY, swipeR);
			pad_.setLock(false);
			// After the snapshot has gone to native code, keys 1 to 6, 9 and 10 are set to state 3
			// and the swipe rotation to 0, so the next frame starts from these values unless the
			// UI thread writes new ones.
			pad_.setKeyValue(1, 3);
			pad_.setKeyValue(2, 3);
			pad_.setKeyValue(5, 3);
			pad_.setKeyValue(6, 3);
			pad_.setKeyValue(3, 3);
			pad_.setKeyValue(4, 3);
			pad_.setKeyValue(9, 3);
			pad_.setKeyValue(10, 3);
			pad_.setSwipeRotate(0);
			isOpenMWGL_ = isOpenMWUI_;
			execFunction();
		}
	}

	/**
	 * Runs callbacks in insertion order and then clears the list; size() is read on every pass, so
	 * a callback registered during the loop also runs in this pass before the clear. Meant to be
	 * called with lock_ held, as synchronism does.
	 */
	public static void execFunction() {
		for (int i = 0; i < UIGLInterface.statusFuncArray_.size(); i++) {
			UIGLInterface.statusFuncArray_.get(i).run();
		}
		UIGLInterface.statusFuncArray_.clear();
	}

	public static void runUI(Runnable runable) {
		runUI("", runable);
	}

	/**
	 * On the UI thread the task runs inline under the UI lock; a nested call gets a non-zero
	 * result from ThreadLock and leaves the release to the outer holder. From any other thread the
	 * pending count goes up before the post, and the wrapper below takes the UI lock, runs the
	 * task, swallows any Exception so the count still goes back down, then releases the lock. The
	 * inline path does not catch exceptions.
	 */
	public static void runUI(final String str, final Runnable runable) {

		if (Thread.currentThread().equals(uiThread_)) {
			int old = ThreadLock(THREAD_LOCKTYPE_UI);
			runable.run();
			if (old == 0) {
				ThreadUnLock(THREAD_LOCKTYPE_UI);
			}
		} else {
			signal_AllUI_add(1);
			class sub implements Runnable {

				Runnable main_ = null;
				String s_;

				sub(Runnable r, String s) {
					main_ = r;
					s_ = s;
				}

				@Override
				public void run() {
					ThreadLock(THREAD_LOCKTYPE_UI);
					try {
						main_.run();
					} catch (Exception e) {

					}
					signal_AllUI_add(-1);
					ThreadUnLock(THREAD_LOCKTYPE_UI);
				}

			}
			sub s = new sub(runable, str);
			uiHandler_.post(s);
		}
	}

	/**
	 * Spins with yield until every task posted through runUI has finished. Posted tasks need the
	 * UI thread and need the lock word to be free or already UI, so the caller must not be the UI
	 * thread or hold the GL lock; UIThreadCallingAndWait switches the owner to UI before calling
	 * it.
	 */
	public static void WaitUI() {
		while (signal_AllUI_add(0) > 0) {
			try {
				Thread.yield();
			} catch (Exception e) {
			}

		}
	}

	/**
	 * Blocking wrapper: the countDown sits in finally so the waiting GL thread is released even if
	 * starting the sub screen throws.
	 */
	public static void SubScreenStart(final int index) {
		signal = new CountDownLatch(1);
		runUI("SubScreenStart", new Runnable() {
			@Override
			public void run() {
				try {
					UIApplication.getDelegate().subScreen.start(index);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "SubScreenStart");
	}

	public static void SubScreenStop() {

		runUI("SubScreenStop", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.subScreen.stop();
			}
		});
	}

	public static void MessageWindowClear(final int index) {

		runUI("MessageWindowClear", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.messageWindow.Clear(index);
			}
		});
	}

	/**
	 * Opens the window through the delegate's messageOpenFunc callback instead of calling the
	 * message window directly.
	 */
	public static void MessageWindowOpen(final int index) {

		runUI("MessageWindowOpen", new Runnable() {
			@Override
			public void run() {
				AppDelegate d = UIApplication.getDelegate();
				IMessageFunc mf = d.messageOpenFunc;
				mf.messageFunc();
			}
		});
	}

	public static void MessageWindowClose() {

		runUI("MessageWindowClose", new Runnable() {
			@Override
			public void run() {
				AppDelegate d = UIApplication.getDelegate();
				IMessageFunc mf = d.messageCloseFunc;
				mf.messageFunc();

			}
		});
	}

	/**
	 * Returns the flag latched by the last synchronism, not the live value set by
	 * setMessageWindowInfo.
	 */
	public static boolean isMessageWindowOpen() {
		return isOpenMWGL_;

	}

	public static void MessageWindowsethiddenCursor(final boolean flag) {
		runUI("MessageWindowsethiddenCursor", new Runnable() {
			@Override
			public void run() {
				AppDelegate d = UIApplication.getDelegate();
				d.messageWindow.sethiddenCursor(flag);
			}
		});

	}

	public static void MessageWindowsethidden() {

		runUI("MessageWindowsethidden", new Runnable() {
			@Override
			public void run() {
				AppDelegate d = UIApplication.getDelegate();
				d.messageWindow.hiddenMessageWindow();
			}
		});

	}

	public static void MessageWindowsetShow() {

		runUI("MessageWindowsetShow", new Runnable() {
			@Override
			public void run() {
				AppDelegate d = UIApplication.getDelegate();
				d.messageWindow.showMessageWindow();
			}
		});

	}

	public static void MessageWindowsetShake(final int x, final int y) {

		runUI("MessageWindowsetShake", new Runnable() {
			@Override
			public void run() {
				AppDelegate d = UIApplication.getDelegate();

				d.messageWindow.setShake(x, y);
			}
		});

	}

	public static void MessageWindowSetMessage(final String text, final int index, final int x, final int y,
			final int len) {

		runUI("MessageWindowSetMessage", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.messageWindow.setMessage(text, index, x, y, len);
			}
		});
	}

	// YesNo

	public static void YesNoWindowOpen() {

		runUI("YesNoWindowOpen", new Runnable() {
			@Override
			public void run() {
				menu.system.g_YesNoWindow.Open();
			}
		});
	}

	/**
	 * Reads the window state directly on the calling thread; unlike the open call it is not
	 * posted.
	 */
	public static boolean isYesNoWindowOpen() {
		return menu.system.g_YesNoWindow.isOpen();
	}

	public static int getYesNoWindowStat() {
		return menu.system.g_YesNoWindow.GetYesNoStat();
	}

	public static void setYesNoWindowStat(final int flag) {
		runUI("setYesNoWindowStat", new Runnable() {
			@Override
			public void run() {
				menu.system.g_YesNoWindow.SetYesNoStat(flag);
			}
		});
	}

	// YesNoForBattle

	public static void YesNoWindowOpenForBattle() {

		runUI("YesNoWindowOpenForBattle", new Runnable() {
			@Override
			public void run() {
				menu.system.g_YesNoWindowForBattle.Open();
			}
		});
	}

	public static boolean isYesNoWindowOpenForBattle() {
		return menu.system.g_YesNoWindowForBattle.isOpen();

	}

	public static int getYesNoWindowStatForBattle() {
		return menu.system.g_YesNoWindowForBattle.GetYesNoStat();
	}

	/**
	 * Type 1 opens the town top menu together with the money menu and fills in the money display,
	 * 2 opens the place window, 3 opens the stone radar; any other value posts a task that does
	 * nothing.
	 */
	public static void openMenu(final int type) {

		runUI("openMenu", new Runnable() {
			@Override
			public void run() {
				switch (type) {
				case 1:
					menu.town.g_TownTopMenu.Open();
					menu.town.g_TownMoneyMenu.Open();
					menu.town.g_TownMoneyMenu.setMoneyMenu();
					break;
				case 2:
					menu.town.g_TownPlaceWindow.Open();
					break;
				case 3:
					menu.radar.g_StoneRadar.Open();
					break;
				}

			}
		});

	}

	public static void closeMenu(final int type) {
	}

	/**
	 * Only type 1 is checked, through the top menu's isResult; every other type returns false.
	 */
	public static boolean isOpenMenu(final int type) {
		boolean result = false;
		switch (type) {
		case 1:
			result = menu.town.g_TownTopMenu.isResult();
			break;
		}
		return result;
	}

	/**
	 * Blocks the GL thread until the chosen facility UI has been set up. Shop-type ids share one
	 * path that initialises trade data for that id; ids 7, 21 and 22 open the inn with inn kinds
	 * 1, 3 and 2; ids 18 and 20 open the job menu and differ only in setNiseJobFlag. Ids 19 and 32
	 * to 35 open no menu: they reset the puzzle status and set its status to 1, and 32 to 35 also
	 * pick pedestal 19 to 22 with color 5. Unknown ids only release the latch.
	 */
	public static void openFacility(final int type) {

		signal = new CountDownLatch(1);

		runUI("openFacility", new Runnable() {
			@Override
			public void run() {
				try {
					switch (type) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 36:
					case 37:
						menu.town.g_MenuTrade.initShop(type);
						menu.town.g_TownShopMenu.Open();
						break;
					case 7:
						menu.town.g_TownInnTopMenu.Open();
						menu.town.g_TownInnTopMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
						menu.town.g_TownMenuInfo.setInnKind(1);
						menu.town.g_TownInnTopMenu.setInitInn();
						break;
					case 8:
						menu.church.g_ChurchMenuMain.start();
						break;
					case 9:
						menu.bank.g_BankMenuMain.start();
						break;
					case 10:
						menu.town.g_TownCoinShopMenu.Open();
						menu.town.g_TownCoinShopMenu.setInitCoinShop();
						break;
					case 11:
						menu.town.g_MenuTrade.initCasino(type);
						menu.town.g_TownGiftMenu.Open();
						menu.town.g_TownGiftMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
						menu.town.g_TownGiftMenu.setInitGift();
						break;
					case 17:
						menu.name.g_NameMenuMain.start();
						break;
					case 18:
						menu.town.g_TownTopJobMenu.Open();
						menu.town.g_TownMenuInfo.setNiseJobFlag(false);
						menu.town.g_TownTopJobMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
						menu.town.g_TownTopJobMenu.setInitTopJob();
						break;
					case 19:
						GlobalStatus.getPuzzleStatus().initialize();
						GlobalStatus.getPuzzleStatus().setStatus(1);
						break;
					case 20:
						menu.town.g_TownTopJobMenu.Open();
						menu.town.g_TownMenuInfo.setNiseJobFlag(true);
						menu.town.g_TownTopJobMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
						menu.town.g_TownTopJobMenu.setInitTopJob();
						break;
					case 21:
						menu.town.g_TownInnTopMenu.Open();
						menu.town.g_TownInnTopMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
						menu.town.g_TownMenuInfo.setInnKind(3);
						menu.town.g_TownInnTopMenu.setInitInn();
						break;
					case 22:
						menu.town.g_TownInnTopMenu.Open();
						menu.town.g_TownInnTopMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
						menu.town.g_TownMenuInfo.setInnKind(2);
						menu.town.g_TownInnTopMenu.setInitInn();
						break;
					case 23:
						menu.spsave.g_SpecialSaveMenuMain.start(1);
						break;
					case 24:
						menu.spsave.g_SpecialSaveMenuMain.start(2);
						break;
					case 25:
						menu.spsave.g_SpecialSaveMenuMain.start(3);
						break;
					case 26:
						menu.minimini.g_MiniminiShopMenu.Open();
						break;
					case 27:
						menu.medal.g_MedalMenuMain.Open();
						break;
					case 28:
						menu.contest.g_ContestMenuMain.start();
						break;
					case 29:
						menu.contest.g_ContestRankingMenu.setSection((byte) 0);
						menu.contest.g_ContestRankingMenu.Open();
						break;
					case 30:
						menu.contest.g_ContestRankingMenu.setSection((byte) 2);
						menu.contest.g_ContestRankingMenu.Open();
						break;
					case 31:
						menu.contest.g_ContestRankingMenu.setSection((byte) 1);
						menu.contest.g_ContestRankingMenu.Open();
						break;
					case 32:
						GlobalStatus.getPuzzleStatus().initialize();
						GlobalStatus.getPuzzleStatus().setPedestal(19);
						GlobalStatus.getPuzzleStatus().setColor(5);
						GlobalStatus.getPuzzleStatus().setStatus(1);
						break;
					case 33:
						GlobalStatus.getPuzzleStatus().initialize();
						GlobalStatus.getPuzzleStatus().setPedestal(20);
						GlobalStatus.getPuzzleStatus().setColor(5);
						GlobalStatus.getPuzzleStatus().setStatus(1);
						break;
					case 34:
						GlobalStatus.getPuzzleStatus().initialize();
						GlobalStatus.getPuzzleStatus().setPedestal(21);
						GlobalStatus.getPuzzleStatus().setColor(5);
						GlobalStatus.getPuzzleStatus().setStatus(1);
						break;
					case 35:
						GlobalStatus.getPuzzleStatus().initialize();
						GlobalStatus.getPuzzleStatus().setPedestal(22);
						GlobalStatus.getPuzzleStatus().setColor(5);
						GlobalStatus.getPuzzleStatus().setStatus(1);
						break;
					case 38:
						menu.surechigai.g_SurechigaiMenuMain.start();
						break;
					case 39:
						menu.iminn.g_IminnMenuMain.start();
						break;
					case 40:
						menu.bar.g_BarMenuMain.start();
						break;
					case 41:
						menu.insert.g_InsertMenuMain.start();
						break;
					case 42:
						menu.fukubiki.g_FukubikiMenuMain.start();
						break;
					case 43:
						menu.park.g_MonsterParkMenuMain.start();
						break;
					case 44:
						menu.park.g_MonsterParkHouseMenuMain.start();
						break;
					case 45:
						menu.stamp.g_MonsterStampMenuMain.start();
						break;
					case 46:
						menu.town.g_JobLevelMenuMain.start();
						break;
					case 47:
						menu.town.g_JobReserveMenuMain.start();
						break;
					case 100:
						menu.puzzle.g_PuzzleMessageWindow.Open();
						break;
					}
				} finally {
					signal.countDown();
				}

			}
		});
		GLThreadWaitUICountDownLatch(signal, "openFacility");
	}

	public static void closeFacility(final int type) {

		runUI("closeFacility", new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	/**
	 * Works out per id whether the facility has finished and returns the opposite, so true means
	 * still running. Shop ids count as done when the shop state is 80, inn ids when the inn state
	 * is 10, job ids at 42, and puzzle ids when the puzzle status is back to 0. Example: id 7 with
	 * inn state 10 returns false. Ids 0, 100 and unknown ids return false at once.
	 */
	public static boolean isOpenFacility(final int type) {
		boolean isEnd = false;

		switch (type) {
		case 0:
			isEnd = true;
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 36:
		case 37:
			if (menu.town.g_TownMenuInfo.getShopState() == 80) {
				isEnd = true;
			}
			break;
		case 7:
		case 21:
		case 22:
			if (menu.town.g_TownMenuInfo.getInnState() == 10) {
				isEnd = true;
			}
			break;
		case 8:
			if (!menu.church.g_ChurchMenuMain.isOpen() && menu.church.g_ChurchMenuMain.isScriptEnd()) {
				isEnd = true;
			}
			break;
		case 9:
			if (!menu.bank.g_BankMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 10:
			if (menu.town.g_TownMenuInfo.getShopState() == 80) {
				isEnd = true;
			}
			break;
		case 11:
			if (menu.town.g_TownMenuInfo.getShopState() == 80) {
				isEnd = true;
			}
			break;
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
			if (menu.town.g_TownMenuInfo.getShopState() == 80) {
				isEnd = true;
			}
			break;
		case 17:
			if (!menu.name.g_NameMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 18:
			if (menu.town.g_TownMenuInfo.getJobState() == 42) {
				isEnd = true;
			}
			break;
		case 19:
			if (GlobalStatus.getPuzzleStatus().getStatus() == 0) {
				isEnd = true;
			}
			break;
		case 20:
			if (menu.town.g_TownMenuInfo.getJobState() == 42) {
				isEnd = true;
			}
			break;
		case 23:
			// Id 23 must also report its script ended, while 24 and 25 below only wait for the
			// menu to close.
			if (!menu.spsave.g_SpecialSaveMenuMain.isOpen() && menu.spsave.g_SpecialSaveMenuMain.isScriptEnd()) {
				isEnd = true;
			}
			break;
		case 24:
			if (!menu.spsave.g_SpecialSaveMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 25:
			if (!menu.spsave.g_SpecialSaveMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 26:
			if (!menu.minimini.g_MiniminiShopMenu.isOpen()) {
				isEnd = true;
			}
			break;
		case 27:
			if (!menu.medal.g_MedalMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 28:
			if (!menu.contest.g_ContestMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 29:
			if (!menu.contest.g_ContestRankingMenu.isOpen()) {
				isEnd = true;
			}
			break;
		case 30:
			if (!menu.contest.g_ContestRankingMenu.isOpen()) {
				isEnd = true;
			}
			break;
		case 31:
			if (!menu.contest.g_ContestRankingMenu.isOpen()) {
				isEnd = true;
			}
			break;
		case 32:
		case 33:
		case 34:
		case 35:
			if (GlobalStatus.getPuzzleStatus().getStatus() == 0) {
				isEnd = true;
			}
			break;
		case 38:
			if (!menu.surechigai.g_SurechigaiMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 39:
			if (!menu.iminn.g_IminnMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 40:
			if (!menu.bar.g_BarMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 41:
			if (!menu.insert.g_InsertMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 42:
			if (!menu.fukubiki.g_FukubikiMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 43:
			if (!menu.park.g_MonsterParkMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 44:
			if (!menu.park.g_MonsterParkHouseMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 45:
			if (!menu.stamp.g_MonsterStampMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 46:
			if (!menu.town.g_JobLevelMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 47:
			if (!menu.town.g_JobReserveMenuMain.isOpen()) {
				isEnd = true;
			}
			break;
		case 100:
			isEnd = true;
			break;
		default:
			isEnd = true;
			break;
		}

		return !isEnd;
	}

	/**
	 * Polls the facility menus in a fixed order; each open one overwrites the result, so when
	 * several are open the one checked last wins, and 0 means none. Example: shop and bank both
	 * open gives 9. The special-save menu maps save types 1, 2 and 3 to 23, 24 and 25; another
	 * save type leaves the earlier value. Ids 48, 49 and 50 come only from this method and have no
	 * case in openFacility.
	 */
	public static int isExecFacility() {
		int facilityType_ = 0;

		if (menu.town.g_TownShopMenu.isOpen()) {
			facilityType_ = 1;
		}
		if (menu.town.g_TownInnTopMenu.isOpen()) {
			facilityType_ = 7;
		}
		if (menu.town.g_TownCoinShopMenu.isOpen()) {
			facilityType_ = 10;
		}
		if (menu.town.g_TownGiftMenu.isOpen()) {
			facilityType_ = 11;
		}
		if (menu.town.g_TownTopJobMenu.isOpen()) {
			facilityType_ = 18;
		}
		if (menu.church.g_ChurchMenuMain.isOpen()) {
			facilityType_ = 8;
		}
		if (menu.bank.g_BankMenuMain.isOpen()) {
			facilityType_ = 9;
		}
		if (menu.name.g_NameMenuMain.isOpen()) {
			facilityType_ = 17;
		}
		if (menu.minimini.g_MiniminiShopMenu.isOpen()) {
			facilityType_ = 26;
		}
		if (menu.medal.g_MedalMenuMain.isOpen()) {
			facilityType_ = 27;
		}
		if (menu.contest.g_ContestMenuMain.isOpen()) {
			facilityType_ = 28;
		}
		if (menu.contest.g_ContestRankingMenu.isOpen()) {
			facilityType_ = 29;
		}
		if (menu.spsave.g_SpecialSaveMenuMain.isOpen()) {
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			switch (saveType) {
			case 1:
				facilityType_ = 23;
				break;
			case 2:
				facilityType_ = 24;
				break;
			case 3:
				facilityType_ = 25;
				break;
			}
		}
		if (menu.surechigai.g_SurechigaiMenuMain.isOpen()) {
			facilityType_ = 38;
		}
		if (menu.iminn.g_IminnMenuMain.isOpen()) {
			facilityType_ = 39;
		}
		if (menu.bar.g_BarMenuMain.isOpen()) {
			facilityType_ = 40;
		}
		if (menu.insert.g_InsertMenuMain.isOpen()) {
			facilityType_ = 41;
		}
		if (menu.park.g_MonsterParkMenuMain.isOpen()) {
			facilityType_ = 43;
		}
		if (menu.park.g_MonsterParkHouseMenuMain.isOpen()) {
			facilityType_ = 44;
		}
		if (menu.fukubiki.g_FukubikiMenuMain.isOpen()) {
			facilityType_ = 42;
		}
		if (menu.stamp.g_MonsterStampMenuMain.isOpen()) {
			facilityType_ = 45;
		}
		if (menu.stamp.g_MonsterStampAllMenu.isOpen()) {
			facilityType_ = 48;
		}
		if (menu.iminn.g_IminnThrowMenuMain.isOpen()) {
			facilityType_ = 49;
		}
		if (menu.stamp.g_MonsterStamp150Menu.isOpen()) {
			facilityType_ = 50;
		}
		if (menu.town.g_JobLevelMenuMain.isOpen()) {
			facilityType_ = 46;
		}
		if (menu.town.g_JobReserveMenuMain.isOpen()) {
			facilityType_ = 47;
		}

		return facilityType_;
	}

	/**
	 * Partner of isExecFacility: true once the menu for the id it returned has closed. Id 38 also
	 * ends when the surechigai search state is 1. Ids with no case, including 0, stay false.
	 */
	public static boolean isEndFacility(int facilityType) {
		boolean result = false;

		switch (facilityType) {
		case 1:
			if (!menu.town.g_TownShopMenu.isOpen()) {
				result = true;
			}
			break;
		case 7:
			if (!menu.town.g_TownInnTopMenu.isOpen()) {
				result = true;
			}
			break;
		case 10:
			if (!menu.town.g_TownCoinShopMenu.isOpen()) {
				result = true;
			}
			break;
		case 11:
			if (!menu.town.g_TownGiftMenu.isOpen()) {
				result = true;
			}
			break;
		case 18:
			if (!menu.town.g_TownTopJobMenu.isOpen()) {
				result = true;
			}
			break;
		case 8:
			if (!menu.church.g_ChurchMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 9:
			if (!menu.bank.g_BankMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 17:
			if (!menu.name.g_NameMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 26:
			if (!menu.minimini.g_MiniminiShopMenu.isOpen()) {
				result = true;
			}
			break;
		case 27:
			if (!menu.medal.g_MedalMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 28:
			if (!menu.contest.g_ContestMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 29:
			if (!menu.contest.g_ContestRankingMenu.isOpen()) {
				result = true;
			}
			break;
		case 23:
		case 24:
		case 25:
			if (!menu.spsave.g_SpecialSaveMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 38:
			if ((!menu.surechigai.g_SurechigaiMenuMain.isOpen())
					|| GlobalStatus.getSurechigaiStatus().getSearchState() == 1) {
				result = true;
			}
			break;
		case 39:
			if (!menu.iminn.g_IminnMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 40:
			if (!menu.bar.g_BarMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 41:
			if (!menu.insert.g_InsertMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 43:
			if (!menu.park.g_MonsterParkMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 44:
			if (!menu.park.g_MonsterParkHouseMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 42:
			if (!menu.fukubiki.g_FukubikiMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 45:
			if (!menu.stamp.g_MonsterStampMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 46:
			if (!menu.town.g_JobLevelMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 47:
			if (!menu.town.g_JobReserveMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 48:
			if (!menu.stamp.g_MonsterStampAllMenu.isOpen()) {
				result = true;
			}
			break;
		case 49:
			if (!menu.iminn.g_IminnThrowMenuMain.isOpen()) {
				result = true;
			}
			break;
		case 50:
			if (!menu.stamp.g_MonsterStamp150Menu.isOpen()) {
				result = true;
			}
			break;
		}

		return result;
	}

	public static void setTownMenuInfoSetJobState(final int state) {
		runUI("setTownMenuInfoSetJobState", new Runnable() {
			@Override
			public void run() {
				menu.town.g_TownMenuInfo.setJobState(state);
			}
		});
	}

	public static void setTownPlaceWindowSetForce(final boolean state) {
		runUI("setTownPlaceWindowSetForce", new Runnable() {
			@Override
			public void run() {
				menu.town.g_TownPlaceWindow.setForce(state);
			}
		});
	}

	public static void townPlaceWindowClose() {
		runUI("townPlaceWindowClose", new Runnable() {
			@Override
			public void run() {
				menu.town.g_TownPlaceWindow.Close();
			}
		});
	}

	public static void setSurechigaiSerachMaskOpen() {
		runUI("setSurechigaiSerachMaskOpen", new Runnable() {
			@Override
			public void run() {
				SurechigaiSearchMask.getInstance().Open();
			}
		});

	}

	public static void setSurechigaiSerachMaskClose() {
		runUI("setSurechigaiSerachMaskClose", new Runnable() {
			@Override
			public void run() {
				SurechigaiSearchMask.getInstance().Close();
			}
		});

	}

	public static void setSurechigaiMenuMainSeachMenuStart() {
		runUI("setSurechigaiMenuMainSeachMenuStart", new Runnable() {
			@Override
			public void run() {
				menu.surechigai.g_SurechigaiMenuMain.seachMenuStart();
			}
		});

	}

	private static long IminnThrowSurechigaiDataAddr;

	/**
	 * The int is widened as unsigned and stored in a static that the posted task reads, for
	 * example -1 becomes 4294967295L instead of -1L; the caller then blocks until the throw menu
	 * has started.
	 */
	public static void setIminnThrowMenuMainStart(int addr) {
		signal = new CountDownLatch(1);
		// 符号なし32bitのアドレスとして扱う
		IminnThrowSurechigaiDataAddr = addr & 0x00000000ffffffffL;
		runUI("setIminnThrowMenuMainStart", new Runnable() {
			@Override
			public void run() {
				try {
					SurechigaiData data = new SurechigaiData(IminnThrowSurechigaiDataAddr);
					menu.iminn.g_IminnThrowMenuMain.start(data);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "setIminnThrowMenuMainStart");
	}

	public static boolean isIminnThrowMenuMainIsOpen() {
		return menu.iminn.g_IminnThrowMenuMain.isOpen();
	}

	public static void setMonsterStamp150Start() {
		runUI("setMonsterStamp150Start", new Runnable() {
			@Override
			public void run() {
				menu.stamp.g_MonsterStamp150Menu.start();
			}
		});

	}

	public static boolean isMonsterStamp150IsOpen() {
		return menu.stamp.g_MonsterStamp150Menu.isOpen();

	}

	/**
	 * Writes the flag directly on the calling thread; only the start call below is posted.
	 */
	public static void setMonsterStampAllsetAllStart(final boolean flag) {
		menu.stamp.g_MonsterStampAllMenu.setStampAllStart(flag);

	}

	public static void setMonsterStampAllStart() {
		runUI("setMonsterStampAllStart", new Runnable() {
			@Override
			public void run() {
				menu.stamp.g_MonsterStampAllMenu.start();
			}
		});

	}

	public static boolean isMonsterStampAllStart() {
		return menu.stamp.g_MonsterStampAllMenu.isStampAllStart();
	}

	public static boolean isMonsterStampAllIsOpen() {
		return menu.stamp.g_MonsterStampAllMenu.isOpen();
	}

	/**
	 * Set on the calling thread before the post and cleared by the UI task after it has reset the
	 * item-display end flag, so isEndItemDispMenu cannot report an end left over from an earlier
	 * display before the new menu is set up.
	 */
	private static boolean startItemDispMenu_waitStart = false;

	public static void startItemDispMenu(final int num0, final int num1, final int num2, final int num3, final int num4,
			final int num5, final int num6, final int num7) {
		startItemDispMenu_waitStart = true;
		runUI("startItemDispMenu", new Runnable() {
			@Override
			public void run() {
				menu.town.g_TownMenuInfo.setMezareEventFlagNumber(num0, num1, num2, num3, num4, num5, num6, num7);
				menu.town.g_TownMenuInfo.setMezareEvent(true);
				ItemSelectMenu _menu = ItemSelectMenu.getInstance();
				_menu.setupMenu(WindowDataUtility.getViewCon(), 0, 0, false);
				WindowDataUtility.setItemDispEnd(false);
				startItemDispMenu_waitStart = false;
			}
		});

	}

	public static boolean isEndItemDispMenu() {
		boolean result = false;
		if (!startItemDispMenu_waitStart) {// UIスレッドで開始されるまで待つ
			if (WindowDataUtility.getItemDispEnd()) {// 終了してたら
				result = true;
			}
		}
		return result;
	}

	public static void setTalkIcon(final float x, final float y, final float z) {

		runUI("setTalkIcon", new Runnable() {
			@Override
			public void run() {
				viewController_.setTalkIcon(x, y, z);
			}
		});

	}

	public static void setTallkIconForChara(final float x, final float y, final float z) {

		runUI("setTallkIconForChara", new Runnable() {
			@Override
			public void run() {
				viewController_.setTallkIconForChara(x, y, z);
			}
		});

	}

	// フェード関係

	public static void fadeIn(final int coltype, final int frame, final boolean near, final boolean up,
			final boolean down) {

		// The fade color is set before every fade, so each call uses its own color type.
		runUI("fadeIn", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.fade.DefaultFadeColor(coltype);
				g.fade.DefaultFadeIn(frame, near, up, down);
			}
		});

	}

	public static void fadeOut(final int coltype, final int frame, final boolean near, final boolean up,
			final boolean down) {
		runUI("fadeOut", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.fade.DefaultFadeColor(coltype);
				g.fade.DefaultFadeOut(frame, near, up, down);
			}
		});

	}

	public static void scriptFadeAlpha(final float alpha) {
		runUI("scriptFadeAlpha", new Runnable() {
			@Override
			public void run() {
			}
		});

	}

	public static void eventFadeIn(final int frame) {

		runUI("eventFadeIn", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.fade.EventFadeIn(frame);
			}
		});

	}

	public static void eventFadeOut(final int frame) {

		runUI("eventFadeOut", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.fade.EventFadeOut(frame);
			}
		});

	}

	/**
	 * Writes the delegate field directly on the calling thread instead of posting it.
	 */
	public static void setPadEnable(final boolean flag) {
		AppDelegate g = UIApplication.getDelegate();

		g.PadEnable = flag;
	}

	public static void setCameraEnable(final boolean flag) {
		AppDelegate g = UIApplication.getDelegate();
		g.CameraEnable = flag;
	}

	public static int getSurechigaiLeaderMonsterId() {
		return menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId();

	}

	public static int getSurechigaiSub1MonsterId() {
		return menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterId();

	}

	/**
	 * Caches are cleared in every part. Outside the battle part it also requests a garbage
	 * collection and blocks until the UI thread has opened the load icon; in the battle part it
	 * returns right after the cache clearing.
	 */
	public static void openLoadIcon() {
		UIApplication.getDelegate().clearCache();

		// パック解除していたメモリをここで開放
		ZipResourceManager.clearCache();

		if (!PartUtility.isBattlePart()) {
			System.gc();

			signal = new CountDownLatch(1);

			runUI(new Runnable() {
				@Override
				public void run() {
					AppDelegate g = UIApplication.getDelegate();
					g.loadIcon.Open();

					signal.countDown();
				}
			});
			GLThreadWaitUICountDownLatch(signal, "openLoadIcon");
		}
	}

	/**
	 * Skipped in the battle part, like the icon opening, and also tells the view controller
	 * loading has ended.
	 */
	public static void closeLoadIcon() {
		if (!PartUtility.isBattlePart()) {
			runUI(new Runnable() {
				@Override
				public void run() {
					AppDelegate g = UIApplication.getDelegate();
					g.loadIcon.Close();
					viewController_.loadEnd();
				}
			});
		}
	}

	public static void setLoadIconVisible(final boolean flag) {
		runUI(new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();
				g.loadIcon.setVisible(flag);
			}
		});
	}

	public static void openStaff() {
		DebugLog.i("DEVLOG", "openStaff");
		runUI("openStaff", new Runnable() {
			public void run() {
				menu.staff.g_StaffMenu.onOpen();
			}
		});
	}

	public static void closeStaff() {
		runUI("closeStaff", new Runnable() {
			@Override
			public void run() {
				menu.staff.g_StaffMenu.onClose();
			}
		});
	}

	public static void openCoptright(final int frame) {
		runUI("openCoptright", new Runnable() {
			@Override
			public void run() {
				AppDelegate g = UIApplication.getDelegate();

				if (g.copyright == null) {
					final Bitmap img = g.createBitmap(R.drawable.retro7_copyright);
					final float scale = (float) g.getFrameSize().x / img.getWidth();

					g.copyright = g.createImageView(img);
					g.setViewFrame(g.copyright, 0.0f, g.getFrameSize().y - (img.getHeight() * scale) - 20,
							(int) (img.getWidth() * scale), (int) (img.getHeight() * scale));
					g.rootView.addView(g.copyright);
				}
				ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(g.copyright, "alpha", 0f, 1f);
				objectAnimator.setDuration(frame * 1000 / 30);
				objectAnimator.start();
			}
		});
	}

	/**
	 * Fades the view out over the same frame-based duration and, when the animation ends, removes
	 * it; nothing happens if no view exists.
	 */
	public static void closeCoptright(final int frame) {
		runUI("closeCoptright", new Runnable() {
			public void run() {
				AppDelegate g = UIApplication.getDelegate();

				if (g.copyright != null) {
					final View view = g.copyright;
					ObjectAnimator anim = ObjectAnimator.ofFloat(g.copyright, "alpha", 1f, 0f);
					anim.addListener(new AnimatorListener() {
						@Override
						public void onAnimationCancel(Animator animation) {
						}

						@Override
						public void onAnimationEnd(Animator animation) {
							view.clearAnimation();
							UIGLInterface.removeCoptright();
						}

						@Override
						public void onAnimationRepeat(Animator animation) {
						}

						@Override
						public void onAnimationStart(Animator animation) {
						}
					});
					anim.setDuration(frame * 1000 / 30);
					anim.start();
				}
			}

		});

	}

	/**
	 * The null check makes repeated calls harmless, and clearing the field lets openCoptright
	 * build a fresh view next time.
	 */
	public static void removeCoptright() {
		runUI("removeCoptright", new Runnable() {
			public void run() {
				AppDelegate g = UIApplication.getDelegate();

				if (g.copyright != null) {
					g.rootView.removeView(g.copyright);
					g.copyright = null;
				}
			}
		});

	}

	/**
	 * Maps a part id to its menu Runnables: 1 town, 2 battle, 4 logo, 7 load, 8 casino. The
	 * execute Runnable is given to the view controller for per-frame use, then the initialize
	 * Runnable is posted. For any other id the execute field is cleared and the method returns
	 * with the controller and the other two fields unchanged. For town, the title flag is true
	 * only on floor "e29nin".
	 */
	public static void throwMenuSystemInitialize(int part) {

		menuSystemExecute_ = null;

		switch (part) {
		case 1:
			menuSystemInitialize_ = new TownMenuSystemInitialize();
			menuSystemTerminate_ = new TownMenuSystemTerminate();
			menuSystemExecute_ = new TownMenuSystemExecute();
			if (GlobalStatus.getMapChange().getFloorName().equals("e29nin")) {
				RenderStatus.setTitleFlag(true);
			} else {
				RenderStatus.setTitleFlag(false);
			}
			break;
		case 2:
			menuSystemInitialize_ = new BattleMenuSystemInitialize();
			menuSystemTerminate_ = new BattleMenuSystemTerminate();
			menuSystemExecute_ = new BattleMenuSystemExecute();
			break;
		case 8:
			menuSystemInitialize_ = new CasinoMenuInitialize();
			menuSystemTerminate_ = new CasinoMenuTerminate();
			menuSystemExecute_ = new CasinoMenuExecute();
			break;
		case 4:
			menuSystemInitialize_ = new LogoMenuInitialize();
			menuSystemTerminate_ = new LogoMenuTerminate();
			menuSystemExecute_ = new LogoMenuExecute();
			break;
		case 7:
			menuSystemInitialize_ = new LoadMenuInitialize();
			menuSystemTerminate_ = new LoadMenuTerminate();
			menuSystemExecute_ = new LoadMenuExecute();
			break;
		default:
			return;
		}

		viewController_.setSystemMenuRun(menuSystemExecute_);

		runUI("throwMenuSystemInitialize", menuSystemInitialize_);
	}

	/**
	 * The per-frame runner is removed first, then the terminate Runnable of the part most recently
	 * set up by throwMenuSystemInitialize is posted.
	 */
	public static void throwMenuSystemTerminate() {
		viewController_.setSystemMenuRun(null);
		runUI("throwMenuSystemTerminate", menuSystemTerminate_);
	}

	public static void throwMenuSystemExecute() {
	}

	// 以下コンテキストメニューの初期化パターン

	static void openLower() {

		// Picks at most one map to show plus the stone radar. World floors other than 5041, 5064
		// and 5067 that are not dark open both world atlases and then close one, keeping the large
		// one only when the big-atlas setting is on and it can open. Those three floors and
		// chapter 9 use the dungeon atlas, and dark world floors use the large atlas. Other floors
		// follow their floor record's town-map value: 1 town, 2 dungeon, 3 large world.
		// AtlasEnable ends true only when some atlas opened.
		AppDelegate d = UIApplication.getDelegate();
		d.AtlasEnable = false;

		int floorID = GlobalStatus.getMapChange().getFloorId();

		// ワールドマップの表記
		if (GlobalStatus.getMapChange().isWorld() && floorID != 5041 && floorID != 5064 && floorID != 5067
				&& !GlobalStatus.getStageAttribute().isDarkFloor()) {
			menu.atlas.g_WorldAtlas.Open();
			menu.atlas.g_WorldAtlasLarge.Open();
			d.AtlasEnable = true;
			if (GlobalStatus.getWorldAtlasStatus().isBigAtlas() && menu.atlas.g_WorldAtlasLarge.canOpen()) {
				menu.atlas.g_WorldAtlas.Close();
			} else {
				menu.atlas.g_WorldAtlasLarge.Close();
			}
		} else if (floorID == 5041 || floorID == 5064 || floorID == 5067) {
			if (menu.atlas.g_DungeonAtlas.canOpen()) {
				menu.atlas.g_DungeonAtlas.Open();
				d.AtlasEnable = true;
			}
		} else {
			if (GlobalStatus.getStoryStatus().getChapter() == 9) {
				// 9章でもアトラス表示
				if (menu.atlas.g_DungeonAtlas.canOpen()) {
					menu.atlas.g_DungeonAtlas.Open();
					d.AtlasEnable = true;
				}
			} else {
				if (GlobalStatus.getMapChange().isWorld() && GlobalStatus.getStageAttribute().isDarkFloor()) {
					if (menu.atlas.g_WorldAtlasLarge.canOpen()) {
						menu.atlas.g_WorldAtlasLarge.Open();
						d.AtlasEnable = true;
					}
				} else {
					int recordNum = LevelDataUtility.getMapIdToRecordNo(floorID);
					DQ7FloorParam param = DQ7FloorParam.getRecord(recordNum);
					// 街の場合
					if (param.getTownMap() == 1) {
						if (menu.atlas.g_TownAtlas.canOpen()) {
							menu.atlas.g_TownAtlas.Open();
							d.AtlasEnable = true;
						}
						// ダンジョンの場合
					} else if (param.getTownMap() == 2) {
						// Floors 2109 to 2112, 3538 and 3541 are dungeon records that get the town
						// atlas instead, without the canOpen check; example: floor 2110 opens
						// g_TownAtlas.
						if (menu.atlas.g_DungeonAtlas.canOpen() && floorID != 2109 && floorID != 2110 && floorID != 2111
								&& floorID != 2112 && floorID != 3538 && floorID != 3541) {
							menu.atlas.g_DungeonAtlas.Open();
							d.AtlasEnable = true;
						} else {
							if (floorID == 2109 || floorID == 2110 || floorID == 2111 || floorID == 2112
									|| floorID == 3538 || floorID == 3541) {
								menu.atlas.g_TownAtlas.Open();
								d.AtlasEnable = true;
							}
						}
						// ワールドマップの場合
					} else if (param.getTownMap() == 3) {
						menu.atlas.g_WorldAtlasLarge.Open();
						d.AtlasEnable = true;
					}
				}
			}
		}

		menu.radar.g_StoneRadar.Open();
	}

	/**
	 * Runs as the town terminate step and closes the lower-screen windows openLower and the puzzle
	 * flow may have opened, plus the money and place windows.
	 */
	private static void closeLower() {
		menu.radar.g_StoneRadar.Close();
		menu.town.g_TownMoneyMenu.Close();
		menu.shoplist.g_ShopListBackground.Close();
		menu.atlas.g_DungeonAtlas.Close();
		menu.atlas.g_WorldAtlas.Close();
		menu.atlas.g_WorldAtlasLarge.Close();
		menu.atlas.g_TownAtlas.Close();

		menu.puzzle.g_PuzzleHermitMenu.Close();
		menu.puzzle.g_PuzzleHermitMenu2.Close();
		menu.puzzle.g_PuzzleHavingPieceWindow.Close();
		menu.puzzle.g_PuzzlePedestalGuideWindow.Close();
		menu.puzzle.g_PuzzleOperationGuide.Close();
		menu.puzzle.g_PuzzleControlMenu.Close();
		menu.puzzle.g_PuzzleMessageWindow.Close();
		menu.puzzle.g_PuzzleDestinationWindow.Close();
		menu.puzzle.g_PuzzleDestinationAreaWindow.Close();
		menu.puzzle.g_PuzzleAtlas.Close();
		menu.puzzle.g_PuzzlePedestalMenu.Close();
		menu.puzzle.g_PuzzleSteleMenu.Close();
		menu.town.g_TownPlaceWindow.Close();
	}

	/**
	 * Town setup run on the UI thread: lower screen first, then the place window, which opens only
	 * on non-world, non-E-area floors when the area changed or force_ is set. It is held back
	 * while the surechigai search state is 1 or 2, and in chapter 9 it opens only if the window is
	 * forced. Outside chapter 9 the current world symbol's flag is set, and symbol 42 also sets
	 * flag 18.
	 */
	private static class TownMenuSystemInitialize extends MemBase_Object implements Runnable {
		@Override
		public void run() {

			UIGLInterface.openLower();
			if (!GlobalStatus.getMapChange().isWorld() && !GlobalStatus.getMapChange().isAreaE()
					&& (GlobalStatus.getMapChange().isAreaChange() || force_)) {
				if (GlobalStatus.getSurechigaiStatus().getSearchState() != 1
						&& GlobalStatus.getSurechigaiStatus().getSearchState() != 2) {
					if (GlobalStatus.getStoryStatus().getChapter() == 9) {
						if (menu.town.g_TownPlaceWindow.isForce()) {
							menu.town.g_TownPlaceWindow.Open();
						}
					} else {
						menu.town.g_TownPlaceWindow.Open();
					}
				}
				if (GlobalStatus.getMapChange().getPreAreaId() != -1) {
					force_ = false;
				}
			}

			if (GlobalStatus.getStoryStatus().getChapter() != 9) {
				int symbolID = getCurrentWorldSymbol();
				if (symbolID != 0) {
					GlobalStatus.getStageInfo().setSymbolFlag(symbolID);
					if (symbolID == 42) {
						GlobalStatus.getStageInfo().setSymbolFlag(18);
					}
				}
			}
		}

	}

	/**
	 * Scans field-symbol records from index 1, so record 0 never matches. An area match keeps the
	 * last matching index. Reaching the record linked to floor 1642, 1975, 1659 or 1994 while
	 * standing on that floor returns 24, 72, 107 or 152 at once. Floor 2986 returns 0 on the first
	 * pass, and a table with one record or fewer also gives 0.
	 */
	private static int getCurrentWorldSymbol() {
		int recordNum = 0;
		int size = (int) DQ7FieldSymbol.getArraySize();
		for (int i = 1; i < size; i++) {
			DQ7FieldSymbol record = DQ7FieldSymbol.getRecord(i);
			int areaID = LevelDataUtility.getMapIdToAreaNo(record.getLinkFloorID());
			if (areaID == GlobalStatus.getMapChange().getAreaId()) {
				recordNum = i;
			}
			if (record.getLinkFloorID() == 1642 && GlobalStatus.getMapChange().getFloorId() == 1642) {
				recordNum = 24;
				break;
			}
			if (record.getLinkFloorID() == 1975 && GlobalStatus.getMapChange().getFloorId() == 1975) {
				recordNum = 72;
				break;
			}
			if (record.getLinkFloorID() == 1659 && GlobalStatus.getMapChange().getFloorId() == 1659) {
				recordNum = 107;
				break;
			}
			if (record.getLinkFloorID() == 1994 && GlobalStatus.getMapChange().getFloorId() == 1994) {
				recordNum = 152;
				break;
			}
			if (GlobalStatus.getMapChange().getFloorId() == 2986) {
				recordNum = 0;
				break;
			}
		}
		return recordNum;
	}

	/**
	 * Per-frame town runner: hides the radar when the debug menu visibility is off, refreshes the
	 * party's menu view data, then updates each open menu in a fixed order, some also drawn. The
	 * item and sack sort menus are updated without an open check. The annotation silences Android
	 * lint's WrongCall check on direct onDraw calls.
	 */
	private static class TownMenuSystemExecute extends MemBase_Object implements Runnable {

		@SuppressLint("WrongCall")
		@Override
		public void run() {

			if (!RetroDebugInfo.isMenuVisible()) {
				if (menu.radar.g_StoneRadar.isOpen()) {
					menu.radar.g_StoneRadar.Close();
				}
			}

			PlayerParty.getInstance().updateMenuViewInfo();

			if (menu.radar.g_StoneRadar.isOpen()) {
				menu.radar.g_StoneRadar.onUpdate();
				menu.radar.g_StoneRadar.onDraw();
			}
			if (menu.atlas.g_StoneIcon.isOpen()) {
				menu.atlas.g_StoneIcon.onUpdate();
				menu.atlas.g_StoneIcon.onDraw();
			}
			if (menu.atlas.g_DungeonAtlas.isOpen()) {
				menu.atlas.g_DungeonAtlas.onUpdate();
			}
			// タウンマップの表記
			if (menu.atlas.g_TownAtlas.isOpen()) {
				menu.atlas.g_TownAtlas.onUpdate();
			}
			// シンボル
			if (menu.atlas.g_WorldAtlasSymbol.isVisible()) {
				menu.atlas.g_WorldAtlasSymbol.onUpdate();
			}
			if (menu.town.g_TownPlaceWindow.isOpen()) {
				menu.town.g_TownPlaceWindow.onUpdate();
			}
			if (menu.town.g_TownStoneColorMenu.isOpen()) {
				menu.town.g_TownStoneColorMenu.onUpdate();
			}
			if (menu.town.g_TownStonePieceMenu.isOpen()) {
				menu.town.g_TownStonePieceMenu.onUpdate();
			}
			if (menu.town.g_TownStoneHavingStateWindow.isOpen()) {
				menu.town.g_TownStoneHavingStateWindow.onUpdate();
			}
			if (menu.town.g_TownStoneAtlas.isOpen()) {
				menu.town.g_TownStoneAtlas.onUpdate();
			}
			if (menu.town.g_TownSurechigaiStoneTypeMenu.isOpen()) {
				menu.town.g_TownSurechigaiStoneTypeMenu.onUpdate();
			}
			if (menu.town.g_TownShopMenu.isOpen()) {
				menu.town.g_TownShopMenu.onUpdate();
				menu.town.g_TownShopMenu.onDraw();
			}
			if (menu.town.g_TownShopItemMenu.isOpen()) {
				menu.town.g_TownShopItemMenu.onUpdate();
				menu.town.g_TownShopItemMenu.onDraw();
			}
			if (menu.town.g_TownShopBuyTargetMenu.isOpen()) {
				menu.town.g_TownShopBuyTargetMenu.onUpdate();
				menu.town.g_TownShopBuyTargetMenu.onDraw();
			}
			if (menu.town.g_TownShopSellTargetMenu.isOpen()) {
				menu.town.g_TownShopSellTargetMenu.onUpdate();
				menu.town.g_TownShopSellTargetMenu.onDraw();
			}
			if (menu.town.g_TownShopSellItemMenu.isOpen()) {
				menu.town.g_TownShopSellItemMenu.onUpdate();
			}
			if (menu.town.g_TownShopSellBagMenu.isOpen()) {
				menu.town.g_TownShopSellBagMenu.onUpdate();
				menu.town.g_TownShopSellBagMenu.onDraw();
			}
			if (menu.town.g_TownShopMoneyMenu.isOpen()) {
				menu.town.g_TownShopMoneyMenu.onUpdate();
				menu.town.g_TownShopMoneyMenu.onDraw();
			}
			if (menu.town.g_TownTopMenu.isOpen()) {
				menu.town.g_TownTopMenu.onUpdate();
			}
			if (SpellSelectMenu.getInstance().isOpen()) {
				SpellSelectMenu.getInstance().onUpdate();
			}
			if (SpellFlightMenu.getInstance().isOpen()) {
				SpellFlightMenu.getInstance().onUpdate();
			}
			if (SpellUseMenu.getInstance().isOpen()) {
				SpellUseMenu.getInstance().onUpdate();
			}
			if (menu.system.g_KeywordSelectMenu.isOpen()) {
				menu.system.g_KeywordSelectMenu.onUpdate();
			}
			if (menu.town.g_TownTopJobMenu.isOpen()) {
				menu.town.g_TownTopJobMenu.onUpdate();
			}
			if (menu.town.g_JobLevelMenuMain.isOpen()) {
				menu.town.g_JobLevelMenuMain.onUpdate();
			}
			if (menu.town.g_JobReserveMenuMain.isOpen()) {
				menu.town.g_JobReserveMenuMain.onUpdate();
			}
			if (menu.system.g_SimpleMenu.isOpen()) {
				menu.system.g_SimpleMenu.onUpdate();
			}
			if (menu.park.g_MonsterParkMenuMain.isOpen()) {
				menu.park.g_MonsterParkMenuMain.onUpdate();
			}
			if (menu.park.g_MonsterParkHouseMenuMain.isOpen()) {
				menu.park.g_MonsterParkHouseMenuMain.onUpdate();
			}
			if (menu.stamp.g_MonsterStamp150Menu.isOpen()) {
				menu.stamp.g_MonsterStamp150Menu.onUpdate();
			}
			if (menu.stamp.g_MonsterStampAllMenu.isOpen()) {
				menu.stamp.g_MonsterStampAllMenu.onUpdate();
			}
			if (menu.stamp.g_MonsterStampMenuMain.isOpen()) {
				menu.stamp.g_MonsterStampMenuMain.onUpdate();
			}
			if (menu.town.g_MonsterStampMenu.isOpen()) {
				menu.town.g_MonsterStampMenu.onUpdate();
			}

			if (menu.iminn.g_IminnMenuMain.isOpen()) {
				menu.iminn.g_IminnMenuMain.onUpdate();
			}
			if (menu.iminn.g_IminnThrowMenuMain.isOpen()) {
				menu.iminn.g_IminnThrowMenuMain.onUpdate();
			}

			if (menu.insert.g_InsertMenuMain.isOpen()) {
				menu.insert.g_InsertMenuMain.onUpdate();
			}
			if (menu.surechigai.g_SurechigaiMenuMain.isOpen()) {
				menu.surechigai.g_SurechigaiMenuMain.onUpdate();
			}

			if (menu.bar.g_BarMenuMain.isOpen()) {
				menu.bar.g_BarMenuMain.onUpdate();
			}
			if (menu.church.g_ChurchMenuMain.isOpen()) {
				menu.church.g_ChurchMenuMain.onUpdate();
			}
			if (menu.church.g_ChurchTopMenu.isOpen()) {
				menu.church.g_ChurchTopMenu.onUpdate();
			}
			if (menu.church.g_ChurchPlayerMenu.isOpen()) {
				menu.church.g_ChurchPlayerMenu.onUpdate();
			}

			if (menu.spsave.g_SpecialSaveMenuMain.isOpen()) {
				menu.spsave.g_SpecialSaveMenuMain.onUpdate();
			}

			if (menu.town.g_TownInnTopMenu.isOpen()) {
				menu.town.g_TownInnTopMenu.onUpdate();
			}
			if (menu.minimini.g_MiniminiShopMenu.isOpen()) {
				menu.minimini.g_MiniminiShopMenu.onUpdate();
			}
			if (menu.bank.g_BankMenuMain.isOpen()) {
				menu.bank.g_BankMenuMain.onUpdate();
			}
			if (menu.bank.g_BankGoldInputMenu.isOpen()) {
				menu.bank.g_BankGoldInputMenu.onDraw();
			}
			if (menu.town.g_TownCoinShopMenu.isOpen()) {
				menu.town.g_TownCoinShopMenu.onUpdate();
				menu.town.g_TownCoinShopMenu.onDraw();
			}
			if (menu.town.g_TownGiftMenu.isOpen()) {
				menu.town.g_TownGiftMenu.onUpdate();
			}
			if (menu.medal.g_MedalMenuMain.isOpen()) {
				menu.medal.g_MedalMenuMain.onUpdate();
			}
			if (menu.name.g_NameMenuMain.isOpen()) {
				menu.name.g_NameMenuMain.onUpdate();
			}
			if (menu.name.g_NameTopMenu.isOpen()) {
				menu.name.g_NameTopMenu.onUpdate();
			}
			if (menu.name.g_NamePlayerMenu.isOpen()) {
				menu.name.g_NamePlayerMenu.onUpdate();
			}
			if (menu.contest.g_ContestMenuMain.isOpen()) {
				menu.contest.g_ContestMenuMain.onUpdate();
			}
			if (menu.contest.g_ContestTopMenu.isOpen()) {
				menu.contest.g_ContestTopMenu.onUpdate();
			}
			if (menu.contest.g_ContestPlayerMenu.isOpen()) {
				menu.contest.g_ContestPlayerMenu.onUpdate();
			}
			if (menu.contest.g_ContestSectionMenu.isOpen()) {
				menu.contest.g_ContestSectionMenu.onUpdate();
			}
			if (menu.contest.g_ContestRankingMenu.isOpen()) {
				menu.contest.g_ContestRankingMenu.onUpdate();
				menu.contest.g_ContestRankingMenu.onDraw();
			}
			if (menu.staff.g_StaffMenu.isOpen()) {
				menu.staff.g_StaffMenu.onUpdate();
			}
			if (menu.fukubiki.g_FukubikiMenuMain.isOpen()) {
				menu.fukubiki.g_FukubikiMenuMain.onUpdate();
			}
			if (menu.fukubiki.g_FukubikiTargetMenu.isOpen()) {
				menu.fukubiki.g_FukubikiTargetMenu.onDraw();
			}

			if (menu.puzzle.g_PuzzleHermitMenu.isOpen()) {
				menu.puzzle.g_PuzzleHermitMenu.onUpdate();
				menu.puzzle.g_PuzzleHermitMenu.onDraw();
			}
			if (menu.puzzle.g_PuzzleHermitMenu2.isOpen()) {
				menu.puzzle.g_PuzzleHermitMenu2.onUpdate();
				menu.puzzle.g_PuzzleHermitMenu2.onDraw();
			}
			if (menu.puzzle.g_PuzzleSteleMenu.isOpen()) {
				menu.puzzle.g_PuzzleSteleMenu.onUpdate();
				menu.puzzle.g_PuzzleSteleMenu.onDraw();
			}
			if (menu.puzzle.g_PuzzleHavingPieceWindow.isOpen()) {
				menu.puzzle.g_PuzzleHavingPieceWindow.onUpdate();
			}
			if (menu.puzzle.g_PuzzlePedestalMenu.isOpen()) {
				menu.puzzle.g_PuzzlePedestalMenu.onUpdate();
				menu.puzzle.g_PuzzlePedestalMenu.onDraw();
			}
			if (menu.puzzle.g_PuzzlePedestalGuideWindow.isOpen()) {
				menu.puzzle.g_PuzzlePedestalGuideWindow.onUpdate();
				menu.puzzle.g_PuzzlePedestalGuideWindow.onDraw();
			}
			if (menu.puzzle.g_PuzzleOperationGuide.isOpen()) {
				menu.puzzle.g_PuzzleOperationGuide.onUpdate();
				menu.puzzle.g_PuzzleOperationGuide.onDraw();
			}
			if (menu.puzzle.g_PuzzleControlMenu.isOpen()) {
				menu.puzzle.g_PuzzleControlMenu.onUpdate();
				menu.puzzle.g_PuzzleControlMenu.onDraw();
			}
			if (menu.puzzle.g_PuzzleMessageWindow.isOpen()) {
				menu.puzzle.g_PuzzleMessageWindow.onUpdate();
				menu.puzzle.g_PuzzleMessageWindow.onDraw();
			}
			if (menu.puzzle.g_PuzzleDestinationWindow.isOpen()) {
				menu.puzzle.g_PuzzleDestinationWindow.onUpdate();
			}
			if (menu.puzzle.g_PuzzleDestinationAreaWindow.isOpen()) {
				menu.puzzle.g_PuzzleDestinationAreaWindow.onUpdate();
				menu.puzzle.g_PuzzleDestinationAreaWindow.onDraw();
			}
			if (menu.puzzle.g_PuzzleAtlas.isOpen()) {
				menu.puzzle.g_PuzzleAtlas.onUpdate();
				menu.puzzle.g_PuzzleAtlas.onDraw();
			}

			if (TacticsTopMenu.getInstance().isOpen()) {
				TacticsTopMenu.getInstance().update();
			}
			if (TacticsMemberSortMenu.getInstance().isOpen()) {
				TacticsMemberSortMenu.getInstance().update();
			}
			TacticsItemSortMenu.getInstance().update();
			TacticsSackSortMenu.getInstance().update();

			if (ItemSelectMenu.getInstance().isOpen()) {
				ItemSelectMenu.getInstance().update();
			}
		}

	}

	private static class TownMenuSystemTerminate extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			UIGLInterface.closeLower();
		}
	}

	// 以下バトルコンテキストメニューの初期化パターン

	private static class BattleMenuSystemInitialize extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			UIApplication.getDelegate();

			menu.common.g_CommonStatusWindowGroup.resetChildren();
		}
	}

	private static class BattleMenuSystemExecute extends MemBase_Object implements Runnable {
		@Override
		public void run() {
		}
	}

	private static class BattleMenuSystemTerminate extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			menu.battle.g_BattleMessageBackplate.Close();
		}
	}

	/**
	 * Types 1, 2, 4, 5 and 6 open windows; type 4 also clears the previous battle target. Type 3
	 * opens nothing here, while closeBattleMenu(3) closes both the status group (5) and the
	 * action/target group (6).
	 */
	public static void openBattleMenu(final int type) {
		runUI(new Runnable() {
			@Override
			public void run() {

				switch (type) {
				case 1:
					menu.battle.g_BattleMessageWindow.onOpen();
					break;
				case 2:
					menu.battle.g_BattleMessageBackplate.Open();
					break;
				case 4:
					menu.battle.g_EncountMessageWindow.Open();
					menu.battle.g_BattleMenuContext.clearPreTarget();
					break;
				case 5:
					menu.common.g_CommonStatusWindowGroup.Open();
					break;
				case 6:
					menu.battle.g_ActionAndTargetWindowGroup.Open();
					break;
				default:
					break;
				}

			}
		});

	}

	public static void closeBattleMenu(final int type) {
		runUI(new Runnable() {
			@Override
			public void run() {

				switch (type) {
				case 1:
					menu.battle.g_BattleMessageWindow.Close();
					break;
				case 2:
					menu.battle.g_BattleMessageBackplate.Close();
					break;
				case 3:
					menu.common.g_CommonStatusWindowGroup.Close();
					menu.battle.g_ActionAndTargetWindowGroup.Close();
					break;
				case 5:
					menu.common.g_CommonStatusWindowGroup.Close();
					break;
				case 6:
					menu.battle.g_ActionAndTargetWindowGroup.Close();
					break;
				default:
					break;
				}

			}
		});

	}

	/**
	 * Only types 1 to 4 can be queried; type 3 reports the action/target group, and 5, 6 or others
	 * return false.
	 */
	public static boolean isOpenBattleMenu(final int type) {
		boolean open = false;

		switch (type) {
		case 1:
			open = menu.battle.g_BattleMessageWindow.isOpen();
			break;
		case 2:
			open = menu.battle.g_BattleMessageBackplate.isOpen();
			break;
		case 3:
			open = menu.battle.g_ActionAndTargetWindowGroup.isOpen();
			break;
		case 4:
			open = menu.battle.g_EncountMessageWindow.isOpen();
			break;
		}

		return open;
	}

	/**
	 * Blocks until the battle main menu close has run on the UI thread; the latch is counted down
	 * in finally so a failing close still releases the GL thread.
	 */
	public static void closeBattleMenuMain() {

		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMenuMain.Close();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "closeBattleMenuMain");

	}

	public static boolean isEndBattleMenuMain() {
		return menu.battle.g_BattleMenuMain.isEnd();
	}

	/**
	 * Posted every time it is called; each window is updated and drawn only while open, and the
	 * annotation silences lint's WrongCall check on the direct onDraw calls.
	 */
	@SuppressLint("WrongCall")
	public static void BattleMessage_Update() {

		runUI(new Runnable() {
			@Override
			public void run() {
				if (menu.battle.g_BattleMessageWindow.isOpen()) {
					menu.battle.g_BattleMessageWindow.onUpdate();
					menu.battle.g_BattleMessageWindow.onDraw();
				}
				if (menu.battle.g_BattleMessageBackplate.isOpen()) {
					menu.battle.g_BattleMessageBackplate.onUpdate();
					menu.battle.g_BattleMessageBackplate.onDraw();
				}
			}
		});

	}

	@SuppressLint("WrongCall")
	public static void BattleMenu_Update() {

		runUI(new Runnable() {
			@Override
			public void run() {
				if (menu.battle.g_BattleMenuMain.isOpen()) {
					menu.battle.g_BattleMenuMain.onUpdate();
					menu.battle.g_BattleMenuMain.onDraw();
				}
				if (menu.battle.g_BattlePopup.isOpen()) {
					menu.battle.g_BattlePopup.onUpdate();
					menu.battle.g_BattlePopup.onDraw();
				}
				if (menu.battle.g_EncountMessageWindow.isOpen()) {
					menu.battle.g_EncountMessageWindow.onUpdate();
					menu.battle.g_EncountMessageWindow.onDraw();
				}
				if (menu.battle.g_BattleMonsterNameWindowGroup.isOpen()) {
					menu.battle.g_BattleMonsterNameWindowGroup.onUpdate();
					menu.battle.g_BattleMonsterNameWindowGroup.onDraw();
				}
				if (menu.battle.g_BattleCommandMenu.isOpen()) {
					menu.battle.g_BattleCommandMenu.onUpdate();
				}
				if (menu.battle.g_BattleTopMenu.isOpen()) {
					menu.battle.g_BattleTopMenu.onUpdate();
				}
				if (menu.battle.g_BattleItemMenu.isOpen()) {
					menu.battle.g_BattleItemMenu.onUpdate();
				}
				if (menu.battle.g_BattleActionEffectMenu.isOpen()) {
					menu.battle.g_BattleActionEffectMenu.onUpdate();
				}
				if (menu.battle.g_BattleMagicAndSkillMenu.isOpen()) {
					menu.battle.g_BattleMagicAndSkillMenu.onUpdate();
				}

			}
		});

	}

	/**
	 * Blocking. When the battle menu has ended it restarts it, refreshes the view data of each
	 * party member (none if the count is 0), opens the status and action/target groups and updates
	 * the lower-screen info. Otherwise it only makes the battle menus visible again.
	 */
	public static void BattleMenuMain_Update() {

		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {

				try {
					if (menu.battle.g_BattleMenuMain.isEnd()) {
						menu.battle.g_BattleMenuMain.start();
						int partyCount = PlayerParty.getInstance().getPlayerCharacterCount();
						for (int i = 0; i < partyCount; ++i) {
							CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
							status.getHaveStatusInfo().updateMenuViewInfo();
						}
						menu.common.g_CommonStatusWindowGroup.Open();
						menu.battle.g_ActionAndTargetWindowGroup.Open();
						menu.battle.g_BattleMenuMain.updateUnderScreenInfo();

					} else {
						menu.battle.g_BattleMenuMain.setAllBattleMenuVisible(true);
					}
				} finally {

					signal.countDown();
				}

			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMenuMain_Update");
	}

	public static void BattlePopup_stopPopupOne(final int x, final int y) {

		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattlePopup.stopPopupOne(x, y);
			}
		});

	}

	public static void BattlePopup_setPopup(final int frame, final int px, final int py, final int dx, final int dy,
			final int num, final boolean kaishin) {

		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattlePopup.setPopup(frame, px, py, dx, dy, num, kaishin);
			}
		});

	}

	/**
	 * preOpen runs immediately on the calling thread, while start is posted and runs later on the
	 * UI thread; the overloads below differ only in how many message ids they pass.
	 */
	public static void BattleMessageWindow_start(final int message1) {
		menu.battle.g_BattleMessageWindow.preOpen();
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattleMessageWindow.start(message1);
			}
		});

	}

	public static void BattleMessageWindow_start(final int message1, final int message2) {
		menu.battle.g_BattleMessageWindow.preOpen();
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattleMessageWindow.start(message1, message2);
			}
		});

	}

	public static void BattleMessageWindow_start(final int message1, final int message2, final int message3) {
		menu.battle.g_BattleMessageWindow.preOpen();
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattleMessageWindow.start(message1, message2, message3);
			}
		});

	}

	public static void BattleMessageWindow_start(final int message1, final int message2, final int message3,
			final int message4) {
		menu.battle.g_BattleMessageWindow.preOpen();
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattleMessageWindow.start(message1, message2, message3, message4);
			}
		});

	}

	public static void BattleMessageWindow_setAutoClose(final boolean autoClose) {

		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattleMessageWindow.setAutoClose(autoClose);
			}
		});
	}

	public static void BattleMessageBackplate_cancelClose() {

		runUI(new Runnable() {
			@Override
			public void run() {
				menu.battle.g_BattleMessageBackplate.cancelClose();
			}
		});

	}

	/**
	 * The blocking wrappers from here on share one pattern: fresh latch, posted task with
	 * countDown in finally, then GLThreadWaitUICountDownLatch, so the GL thread continues only
	 * after the UI call has returned or thrown.
	 */
	public static void BattleMessageBackplate_reserveClose(final int closeTime) {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMessageBackplate.reserveClose(closeTime);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMessageBackplate_reserveClose");

	}

	public static void BattleMessageWindow_execcuteKeyInputOK() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMessageWindow.execcuteKeyInputOK();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMessageWindow_execcuteKeyInputOK");

	}

	public static void BattleMessageWindow_setCursorEnable(final boolean flag) {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMessageWindow.setCursorEnable(flag);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMessageWindow_setCursorEnable");

	}

	public static void BattleMessageWindow_SetFocus(final boolean flag) {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMessageWindow.SetFocus(flag);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMessageWindow_SetFocus");

	}

	/**
	 * Cancels any reserved backplate close and turns auto feed off before restarting with four
	 * message ids, all in one UI task.
	 */
	public static void BattleMessageWindow_Restart(final int mes0, final int mes1, final int mes2, final int mes3) {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMessageBackplate.cancelClose();
					menu.battle.g_BattleMessageWindow.setAutoFeed(false);
					menu.battle.g_BattleMessageWindow.start(mes0, mes1, mes2, mes3);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMessageWindow_Restart");

	}

	public static void BattleMenuMain_updateUnderScreenInfo() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.battle.g_BattleMenuMain.updateUnderScreenInfo();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "BattleMenuMain_updateUnderScreenInfo");

	}

	public static void SlotUpper_startHitBlink(final int index) {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_SlotUpper.startHitBlink(index);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "SlotUpper_startHitBlink");

	}

	public static void SlotUpper_Close() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_SlotUpper.Close();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "SlotUpper_Close");

	}

	public static void SlotMainMenu_Open() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_SlotMainMenu.Open();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "SlotMainMenu_Open");

	}

	public static void SlotMainMenu_setSlotId(final int id) {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_SlotMainMenu.setSlotId(id);
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "SlotMainMenu_setSlotId");

	}

	public static void PokerRoot_Open() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_PokerRoot.Open();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "PokerRoot_Open");

	}

	/**
	 * Reads the mode directly on the calling thread without posting.
	 */
	public static int PokerRoot_getGameMode() {
		return menu.casino.g_PokerRoot.getGameMode();
	}

	public static void PokerBetCoin_Open() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_PokerBetCoin.Open();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "PokerBetCoin_Open");

	}

	public static void LuckyRoot_Open() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_LuckyRoot.Open();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "LuckyRoot_Open");

	}

	public static int LuckyRoot_getGameMode() {
		return menu.casino.g_LuckyRoot.getGameMode();
	}

	public static void LuckyMainMenu_Open() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.casino.g_LuckyMainMenu.Open();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "LuckyMainMenu_Open");

	}

	public static int ContestMenuUtility_getCeremonySection() {
		return ContestMenuUtility.getCeremonySection();
	}

	public static int ContestMenuUtility_getCeremonyChara() {
		return ContestMenuUtility.getCeremonyChara();
	}

	/**
	 * The menu is opened hidden and its five flags are set in the same UI task.
	 */
	public static void PartyChangeMenu_Open(final int malibellFlag, final int melbinFlag, final int gaboFlag,
			final int ailaFlag, final int cancelFlag) {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.system.g_PartyChangeMenu.Open();
				menu.system.g_PartyChangeMenu.setVisible(false);
				menu.system.g_PartyChangeMenu.setMalibellFlag(malibellFlag);
				menu.system.g_PartyChangeMenu.setMelbinFlag(melbinFlag);
				menu.system.g_PartyChangeMenu.setGaboFlag(gaboFlag);
				menu.system.g_PartyChangeMenu.setAilaFlag(ailaFlag);
				menu.system.g_PartyChangeMenu.setCancelFlag(cancelFlag);
			}
		});
	}

	public static void PartyChangeMenu_Update() {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.system.g_PartyChangeMenu.onUpdate();
			}
		});
	}

	/**
	 * Ends only when the result is 1 or 2 and the message window is closed; the && binds tighter,
	 * so result 0 or an open window keeps it running. On the ending call the chosen flag is
	 * written to game flag slot 2, and each later call that still ends writes it again.
	 */
	public static boolean PartyChangeMenu_isEnd() {
		boolean isEnd = true;
		int result = menu.system.g_PartyChangeMenu.getResult();
		if (result != 1 && result != 2 || menu.system.g_MessageWindow.isOpen()) {
			isEnd = false;
		} else {
			int flag = menu.system.g_PartyChangeMenu.getResultFlag();
			GlobalStatus.getGameFlag().set(2, flag);
		}
		return isEnd;
	}

	/**
	 * Result and cursor are reset on the calling thread before the open is posted, so
	 * SelectMenu_isEnd cannot see the previous selection while the open is pending.
	 */
	public static void SelectMenu_Open(final int _menu) {
		menu.system.g_KeywordSelectMenu.setResult(0);
		menu.system.g_KeywordSelectMenu.setCursor(-1);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.system.g_KeywordSelectMenu.Open();
				menu.system.g_KeywordSelectMenu.setType(_menu);
			}
		});
	}

	/**
	 * Ends when the result is 1 and the message window is closed; cursors 0 to 3 write flag1_ to
	 * flag4_ into game flag slot 2, and any other cursor ends without writing.
	 */
	public static boolean SelectMenu_isEnd(int flag1_, int flag2_, int flag3_, int flag4_) {
		boolean isEnd = true;
		if (menu.system.g_KeywordSelectMenu.getResult() == 1 && !menu.system.g_MessageWindow.isOpen()) {
			int cursor = menu.system.g_KeywordSelectMenu.getCursor();
			switch (cursor) {
			case 0:
				GlobalStatus.getGameFlag().set(2, flag1_);
				break;
			case 1:
				GlobalStatus.getGameFlag().set(2, flag2_);
				break;
			case 2:
				GlobalStatus.getGameFlag().set(2, flag3_);
				break;
			case 3:
				GlobalStatus.getGameFlag().set(2, flag4_);
				break;
			default:
				break;
			}
		} else {
			isEnd = false;
		}
		return isEnd;
	}

	/**
	 * Inn state is reset to 0 on the calling thread so EventInn_isEnd, which waits for state 10,
	 * cannot report an end left from an earlier inn.
	 */
	public static void EventInn_Open(final int flagNo, final int flagType) {
		menu.town.g_TownMenuInfo.setInnState(0);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.town.g_TownInnTopMenu.Open();
				menu.town.g_TownInnTopMenu.setEventInnFlagNum(flagNo);
				menu.town.g_TownInnTopMenu.setEventInnFlagType(flagType);
				menu.town.g_TownInnTopMenu.setFloorId(GlobalStatus.getMapChange().getFloorId());
				menu.town.g_TownMenuInfo.setInnKind(1);
				menu.town.g_TownInnTopMenu.setInitInn();
			}
		});
	}

	public static boolean EventInn_isEnd() {
		return menu.town.g_TownMenuInfo.getInnState() == 10;
	}

	/**
	 * start runs on the calling thread; the setters and onOpen run later in the posted task.
	 * Several values are narrowed to byte, so for example a count of 300 becomes 44.
	 */
	public static void SimpleMenu_Open(final int _menu, final int message, final int count, final int flag,
			final int flagType, final int flagNo, final int cursor) {
		menu.system.g_SimpleMenu.start();
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.system.g_SimpleMenu.setMenuType((byte) _menu);
				menu.system.g_SimpleMenu.setMes(message);
				menu.system.g_SimpleMenu.setMesNum((byte) count);
				menu.system.g_SimpleMenu.setYesNo(flag);
				menu.system.g_SimpleMenu.setFlagType((byte) flagType);
				menu.system.g_SimpleMenu.setFlagNum(flagNo);
				menu.system.g_SimpleMenu.setInitCursor((byte) cursor);
				menu.system.g_SimpleMenu.onOpen();
			}
		});
	}

	public static boolean SimpleMenu_isEnd() {
		return menu.system.g_SimpleMenu.isEnd();
	}

	public static void KamisamaSelectMenu1_Open() {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.system.g_KamisamaSelectMenu1.Open();
			}
		});
	}

	public static void KamisamaSelectMenu1_Execute() {
		runUI(new Runnable() {
			@Override
			public void run() {
				if (menu.system.g_KamisamaSelectMenu1.isOpen()) {
					menu.system.g_KamisamaSelectMenu1.onUpdate();
				}
			}
		});
	}

	/**
	 * Cursor -1 means nothing chosen yet, so it keeps returning false; cursors 0 to 4 write flag1_
	 * to flag5_ into slot 2, and a cursor above 4 ends without writing.
	 */
	public static boolean KamisamaSelectMenu1_isEnd(int flag1_, int flag2_, int flag3_, int flag4_, int flag5_) {
		boolean isEnd = false;
		if (menu.system.g_KamisamaSelectMenu1.getResult() == 1 && !menu.system.g_MessageWindow.isOpen()) {
			int cursor = menu.system.g_KamisamaSelectMenu1.getCursor();
			if (cursor != -1) {
				switch (cursor) {
				case 0:
					GlobalStatus.getGameFlag().set(2, flag1_);
					break;
				case 1:
					GlobalStatus.getGameFlag().set(2, flag2_);
					break;
				case 2:
					GlobalStatus.getGameFlag().set(2, flag3_);
					break;
				case 3:
					GlobalStatus.getGameFlag().set(2, flag4_);
					break;
				case 4:
					GlobalStatus.getGameFlag().set(2, flag5_);
					break;
				default:
					break;
				}
				isEnd = true;
			}
		}
		return isEnd;
	}

	public static void KamisamaSelectMenu2_Open() {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.system.g_KamisamaSelectMenu2.Open();
			}
		});
	}

	public static void KamisamaSelectMenu2_Execute() {
		runUI(new Runnable() {
			@Override
			public void run() {
				if (menu.system.g_KamisamaSelectMenu2.isOpen()) {
					menu.system.g_KamisamaSelectMenu2.onUpdate();
				}
			}
		});
	}

	/**
	 * Waits until the menu reports its end, is closed and no message window is open, then maps the
	 * item at the cursor to a flag: 581, 582, 583 give flag1_ to flag3_, 256 flag4_, 122 flag5_,
	 * 393 flag6_; other items end without writing.
	 */
	public static boolean KamisamaSelectMenu2_isEnd(int flag1_, int flag2_, int flag3_, int flag4_, int flag5_,
			int flag6_) {
		boolean isEnd = false;
		if (menu.system.g_KamisamaSelectMenu2.isEndMenu() && !menu.system.g_MessageWindow.isOpen()
				&& !menu.system.g_KamisamaSelectMenu2.isOpen()) {
			int cursor = menu.system.g_KamisamaSelectMenu2.getCursor();
			if (cursor != -1) {
				// 選択されたアイテムIDに対応するフラグを設定
				switch (menu.system.g_KamisamaSelectMenu2.getItem(cursor)) {
				case 122:
					GlobalStatus.getGameFlag().set(2, flag5_);
					break;
				case 256:
					GlobalStatus.getGameFlag().set(2, flag4_);
					break;
				case 393:
					GlobalStatus.getGameFlag().set(2, flag6_);
					break;
				case 581:
					GlobalStatus.getGameFlag().set(2, flag1_);
					break;
				case 582:
					GlobalStatus.getGameFlag().set(2, flag2_);
					break;
				case 583:
					GlobalStatus.getGameFlag().set(2, flag3_);
					break;
				default:
					break;
				}
				isEnd = true;
			}
		}
		return isEnd;
	}

	public static void ShopListWindow_Open() {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.shoplist.g_ShopListWindow.Open();
			}
		});
	}

	public static boolean ShopListWindow_isOpen() {
		return menu.shoplist.g_ShopListWindow.isOpen();
	}

	public static void ShopListWindow_setShopList(final int record) {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.shoplist.g_ShopListWindow.setShopList(record);
			}
		});
	}

	/**
	 * The position is packed into a new Vector4 on the calling thread, so a later call cannot
	 * change the value this posted task reads.
	 */
	public static void TownAtlas_switchAtlas(final int face, final int frame, float destinationPosX,
			float destinationPosY, float destinationPosZ, float destinationPosW, final float destinationDir) {
		final Vector4 destinationPos = new Vector4(destinationPosX, destinationPosY, destinationPosZ,
				destinationPosW);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_TownAtlas.switchAtlas(face, frame, destinationPos, destinationDir);
			}
		});
	}

	public static boolean WorldAtlas_isVisible() {
		return menu.atlas.g_WorldAtlas.isVisible();
	}

	public static boolean WorldAtlasLarge_isVisible() {
		return menu.atlas.g_WorldAtlasLarge.isVisible();
	}

	public static void WorldAtlas_Open() {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_WorldAtlas.Open();
			}
		});
	}

	public static void WorldAtlas_Close() {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_WorldAtlas.Close();
			}
		});
	}

	public static void WorldAtlas_setPlayerPosition(float value1, float value2, float value3, float value4) {
		final Vector4 arg = new Vector4(value1, value2, value3, value4);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_WorldAtlas.setPlayerPosition(arg);
			}
		});
	}

	public static void WorldAtlas_setPlayerDirection(final float value) {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_WorldAtlas.setPlayerDirection(value);
			}
		});
	}

	public static void WorldAtlasLarge_setPlayerPosition(float value1, float value2, float value3, float value4) {
		final Vector4 arg = new Vector4(value1, value2, value3, value4);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_WorldAtlasLarge.setPlayerPosition(arg);
			}
		});
	}

	public static void WorldAtlasLarge_setPlayerDirection(final float value) {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_WorldAtlasLarge.setPlayerDirection(value);
			}
		});
	}

	static Vector4 tempArg = new Vector4();

	public static void TownAtlas_setPlayerPosition(float value1, float value2, float value3, float value4) {
		final Vector4 arg = new Vector4(value1, value2, value3, value4);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_TownAtlas.setPlayerPosition(arg);
			}
		});
	}

	public static void TownAtlas_setPlayerPositionOut(float value1, float value2, float value3, float value4) {
		final Vector4 arg = new Vector4(value1, value2, value3, value4);
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_TownAtlas.setPlayerPositionOut(arg);
			}
		});
	}

	public static void TownAtlas_setPlayerDirection(final float value) {
		runUI(new Runnable() {
			@Override
			public void run() {
				menu.atlas.g_TownAtlas.setPlayerDirection(value);
			}
		});
	}

	public static void StageInfo_itemMenuDataInitialize() {
		runUI(new Runnable() {
			@Override
			public void run() {
				StageInfo.itemMenuDataInitialize();
			}
		});
	}

	/**
	 * Puzzle status calls run directly on the calling thread; only PuzzleStatus_ChangeNext below
	 * is posted and waited for.
	 */
	public static void PuzzleStatus_Initialize() {
		GlobalStatus.getPuzzleStatus().initialize();
	}

	public static int PuzzleStatus_GetStatus() {
		return GlobalStatus.getPuzzleStatus().getStatus();
	}

	public static int PuzzleStatus_GetFloorChangeType() {
		return GlobalStatus.getPuzzleStatus().getFloorChangeType();
	}

	public static int PuzzleStatus_GetCameraMoveType() {
		return GlobalStatus.getPuzzleStatus().getCameraMoveType();
	}

	public static int PuzzleStatus_GetCurrentSteleFloor() {
		return GlobalStatus.getPuzzleStatus().getCurrentSteleFloor();
	}

	public static int PuzzleStatus_GetCurrentPedestalFloor() {
		return GlobalStatus.getPuzzleStatus().getCurrentPedestalFloor();
	}

	public static int PuzzleStatus_GetCurrentStoneCount() {
		return GlobalStatus.getPuzzleStatus().getCurrentStoneCount();
	}

	public static int PuzzleStatus_GetCurrentStoneID(int id) {
		return GlobalStatus.getPuzzleStatus().getCurrentStoneID(id);
	}

	public static boolean PuzzleStatus_Inserted(int itemIndex) {
		return GlobalStatus.getPuzzleStatus().inserted(itemIndex);
	}

	public static void PuzzleStatus_SetStoneControlCancel(boolean flag) {
		GlobalStatus.getPuzzleStatus().setStoneControlCancel(flag);
	}

	public static void PuzzleStatus_CursorActive(boolean flag, boolean right) {
		if (right) {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorActiveR(flag);
		} else {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorActiveL(flag);
		}
	}

	public static void PuzzleStatus_CursorAnimation(boolean flag, boolean right) {
		if (right) {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorAnimationR(flag);
		} else {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorAnimationL(flag);
		}
	}

	public static void PuzzleStatus_SetPuzzleCursorVisible(boolean flag, boolean right) {
		if (right) {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorVisibleR(flag);
		} else {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorVisibleL(flag);
		}
	}

	/**
	 * The right argument selects the right cursor's position, otherwise the left one's.
	 */
	public static int PuzzleStatus_GetPuzzleCursorPositionX(boolean flag, boolean right) {
		return right ? GlobalStatus.getPuzzleStatus().getPuzzleCursorPositionR().x
				: GlobalStatus.getPuzzleStatus().getPuzzleCursorPositionL().x;
	}

	public static int PuzzleStatus_GetPuzzleCursorPositionY(boolean flag, boolean right) {
		return right ? GlobalStatus.getPuzzleStatus().getPuzzleCursorPositionR().y
				: GlobalStatus.getPuzzleStatus().getPuzzleCursorPositionL().y;
	}

	/**
	 * Blocks until changeNext has run on the UI thread, whereas PuzzleStatus_ChangePrev runs
	 * directly on the caller's thread.
	 */
	public static void PuzzleStatus_ChangeNext() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					GlobalStatus.getPuzzleStatus().changeNext();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "PuzzleStatus_ChangeNext");
	}

	public static void PuzzleStatus_ChangePrev() {
		GlobalStatus.getPuzzleStatus().changePrev();
	}

	public static void PuzzleStatus_DeleteHavingStone(int itemIndex) {
		GlobalStatus.getPuzzleStatus().deleteHavingStone(itemIndex);
	}

	public static boolean PuzzleStatus_Having(int itemIndex) {
		return GlobalStatus.getPuzzleStatus().having(itemIndex);
	}

	public static void PuzzleStatus_setPuzzleCursorPosition(int x, int y, boolean right) {
		IVector2 pos = new IVector2(x, y);
		if (right) {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorPositionR(pos);
		} else {
			GlobalStatus.getPuzzleStatus().setPuzzleCursorPositionL(pos);
		}
	}

	public static void PuzzleStatus_SetPuzzleControlMenuRet(boolean flag) {
		GlobalStatus.getPuzzleStatus().setPuzzleControlMenuRet(flag);
	}

	public static boolean PuzzleStatus_IsPuzzleControlMenuRet() {
		return GlobalStatus.getPuzzleStatus().isPuzzleControlMenuRet();
	}

	/**
	 * Initialize, start and terminate each block until the UI call has returned; isEnd reads the
	 * state directly.
	 */
	public static void MonsterBookMenuMain_initialize() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.monsterbook.g_MonsterBookMenuMain.initialize();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "MonsterBookMenuMain_initialize");
	}

	public static void MonsterBookMenuMain_start() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.monsterbook.g_MonsterBookMenuMain.start();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "MonsterBookMenuMain_start");
	}

	public static boolean MonsterBookMenuMain_isEnd() {
		return menu.monsterbook.g_MonsterBookMenuMain.isEnd();
	}

	public static void MonsterBookMenuMain_terminate() {
		signal = new CountDownLatch(1);

		runUI(new Runnable() {
			@Override
			public void run() {
				try {
					menu.monsterbook.g_MonsterBookMenuMain.terminate();
				} finally {
					signal.countDown();
				}
			}
		});
		GLThreadWaitUICountDownLatch(signal, "MonsterBookMenuMain_terminate");
	}

	/**
	 * The viewer-manager wrappers post their call without waiting, so the GL thread continues
	 * before the UI thread runs it.
	 */
	public static void CharacterViewerManager_initialize() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.charaViewerManager.initialize();
			}
		});
	}

	public static void CharacterViewerManager_terminate() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.charaViewerManager.terminate();
			}
		});
	}

	public static void CharacterViewerManager_execute(final int index) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.charaViewerManager.execute(index);
			}
		});
	}

	public static void BattleViewerManager_initialize() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.initialize();
			}
		});
	}

	public static void BattleViewerManager_execute() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.execute();
			}
		});
	}

	public static void BattleViewerManager_executeRedisplay() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.executeRedisplay();
			}
		});
	}

	public static void BattleViewerManager_MonsterNoSet(final int characterRecord) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.MonsterNoSet(characterRecord);
			}
		});
	}

	public static void BattleViewerManager_BattleActionDebugChangeView() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.BattleActionDebugChangeView();
			}
		});
	}

	public static void BattleViewerManager_ActionTypeChangeView(final int action, final int etcAction,
			final int confusionAction, final int type) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.ActionTypeChangeView(action, etcAction, confusionAction, type);
			}
		});
	}

	public static void BattleViewerManager_ActorNoSet(final int actor) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.ActorNoSet(actor);
			}
		});
	}

	public static void BattleViewerManager_TargetNoSet(final int target) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.TargetNoSet(target);
			}
		});
	}

	public static void BattleViewerManager_ActionIndexChangeView() {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.ActionIndexChangeView();
			}
		});
	}

	public static void BattleViewerManager_ActionIndexNoSet(final int action) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.ActionIndexNoSet(action);
			}
		});
	}

	public static void BattleViewerManager_EtcActionNoSet(final int etcAction) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.EtcActionNoSet(etcAction);
			}
		});
	}

	public static void BattleViewerManager_ConfusionActionNoSet(final int confusionAction) {
		runUI(new Runnable() {
			@Override
			public void run() {
				viewController_.battleViewerManager.ConfusionActionNoSet(confusionAction);
			}
		});
	}

	/**
	 * Sets up every casino menu against the view controller, then brings the fade overlay and the
	 * load icon to the front so they stay above the newly added menu views.
	 */
	private static class CasinoMenuInitialize extends MemBase_Object implements Runnable {
		@Override
		public void run() {

			menu.casino.g_SlotUpper.setupMenu(viewController_);
			menu.casino.g_SlotMainMenu.setupMenu(viewController_);
			menu.casino.g_PokerBetCoin.setupMenu(viewController_);
			menu.casino.g_PokerMainMenu.setupMenu(viewController_);
			menu.casino.g_PokerHiAndLow.setupMenu(viewController_);
			menu.casino.g_PokerSelectCard.setupMenu(viewController_);
			menu.casino.g_LuckyItemWindow.setupMenu(viewController_);
			menu.casino.g_LuckyHaveCoin.setupMenu(viewController_);
			menu.casino.g_LuckyMainMenu.setupMenu(viewController_);

			AppDelegate g = UIApplication.getDelegate();
			g.fadeNearScreen.bringToFront();
			g.loadIcon.getView().bringToFront();

		}
	}

	/**
	 * Per-frame casino runner; each menu is updated only while open, and the item window and coin
	 * display have no update step here.
	 */
	private static class CasinoMenuExecute extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			if (menu.casino.g_SlotMainMenu.isOpen()) {
				menu.casino.g_SlotMainMenu.onUpdate();
			}
			if (menu.casino.g_SlotUpper.isOpen()) {
				menu.casino.g_SlotUpper.onUpdate();
			}
			if (menu.casino.g_PokerBetCoin.isOpen()) {
				menu.casino.g_PokerBetCoin.onUpdate();
			}
			if (menu.casino.g_PokerMainMenu.isOpen()) {
				menu.casino.g_PokerMainMenu.onUpdate();
			}
			if (menu.casino.g_PokerHiAndLow.isOpen()) {
				menu.casino.g_PokerHiAndLow.onUpdate();
			}
			if (menu.casino.g_PokerSelectCard.isOpen()) {
				menu.casino.g_PokerSelectCard.onUpdate();
			}
			if (menu.casino.g_LuckyMainMenu.isOpen()) {
				menu.casino.g_LuckyMainMenu.onUpdate();
			}

		}
	}

	/**
	 * Removes the casino menus in the reverse of the order CasinoMenuInitialize set them up.
	 */
	private static class CasinoMenuTerminate extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			DebugLog.i("UIGLInterface", "カジノのターミネイト");
			menu.casino.g_LuckyMainMenu.removeMenu();
			menu.casino.g_LuckyHaveCoin.removeMenu();
			menu.casino.g_LuckyItemWindow.removeMenu();
			menu.casino.g_PokerSelectCard.removeMenu();
			menu.casino.g_PokerHiAndLow.removeMenu();
			menu.casino.g_PokerMainMenu.removeMenu();
			menu.casino.g_PokerBetCoin.removeMenu();
			menu.casino.g_SlotMainMenu.removeMenu();
			menu.casino.g_SlotUpper.removeMenu();
		}
	}

	// ロードシーン

	private static class LoadMenuInitialize extends MemBase_Object implements Runnable {
		@Override
		public void run() {

			// Load-scene setup only starts the main load menu; LoadMenuExecute then updates
			// whichever load menus are open each frame.
			menu.load.g_LoadMenuMain.start();
		}
	}

	private static class LoadMenuExecute extends MemBase_Object implements Runnable {

		@Override
		public void run() {
			if (menu.load.g_LoadMenuMain.isOpen()) {
				menu.load.g_LoadMenuMain.onUpdate();
			}

			if (menu.load.g_LoadNetMenu.isOpen()) {
				menu.load.g_LoadNetMenu.onUpdate();
			}

			if (menu.load.g_LoadLicenseMenu.isOpen()) {
				menu.load.g_LoadLicenseMenu.Update();
			}
		}

	}

	private static class LoadMenuTerminate extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			menu.load.g_LoadMenuMain.end();
		}
	}

	// ロゴシーン

	private static class LogoMenuInitialize extends MemBase_Object implements Runnable {
		@Override
		public void run() {

			menu.logo.g_LogoMenu.Open();
		}
	}

	private static class LogoMenuExecute extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			menu.logo.g_LogoMenu.onUpdate();
		}
	}

	private static class LogoMenuTerminate extends MemBase_Object implements Runnable {
		@Override
		public void run() {
			menu.logo.g_LogoMenu.Close();
		}
	}

	public static void BitmapFontInfo_calcMessageOffset(final String text, final int x) {
		runUI(new Runnable() {
			@Override
			public void run() {
				BitmapFontInfo.calcMessageOffset(text, x);
			}
		});

	}

	/**
	 * Reads the delegate's frame size directly on the calling thread, without posting.
	 */
	public static int AppDelegate_getViewFrameX() {
		AppDelegate g = UIApplication.getDelegate();
		return g.getFrameSize().x;
	}

	public static int AppDelegate_getViewFrameY() {
		AppDelegate g = UIApplication.getDelegate();
		return g.getFrameSize().y;
	}

}
