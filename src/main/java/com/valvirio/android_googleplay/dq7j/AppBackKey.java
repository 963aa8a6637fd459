/*
 * Routes the Android back key either to an in-game button or to a quit-confirmation dialog.
 * Screens call pushCallBack with the button that should get the key and popCallBack on leaving.
 * Each push saves the previous button and enable flag on two parallel stacks, so pops restore them
 * in last-in-first-out order. onBackPressed presses the current button, with a sound effect,
 * through UIGLInterface.runUI if one is set and enabled, and otherwise shows this dialog, whose
 * yes button finishes the activity. All state is static, so the whole process shares one back-key
 * stack.
 */
package com.valvirio.android_googleplay.dq7j;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_DialogFragment;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;

import java.util.Stack;

public class AppBackKey extends MemBase_DialogFragment {

	private static final String TAG = AppBackKey.class.getSimpleName();
	private static final String TITLE = "終了確認";
	private static final String MESSAGE = "アプリを終了しますか？";

	/**
	 * Only setBackPress and getBackPress touch this flag.
	 */
	private static boolean isPush = false;
	private static PushButton push_ = null;
	/**
	 * setEnable can clear this without popping, so the dialog appears while the button stays on
	 * the stack.
	 */
	private static boolean isEnable_ = false;
	
	/**
	 * Entry i of each stack holds the button and flag that were current before push i+1; the two
	 * are always pushed and popped together.
	 */
	private static Stack<PushButton>callbackStack = new Stack<PushButton>();
	private static Stack<Boolean>enableStack = new Stack<Boolean>();

	public static void onBackPressed(Activity activity) {
		if (isEnable_ && push_ != null) {
			UIGLInterface.runUI(
					new Runnable() {

						@Override
						public void run() {
							DQSoundManager.getInstance().playSe(16777290);
							// push_ is read when the Runnable runs, not when it is posted, so a
							// pop in between changes which button is pressed.
							push_.pushed(null);
						}
					});
		} else {
			AppBackKey dialog = new AppBackKey();
			dialog.show(activity.getFragmentManager(), TAG);
		}
	}
	
	public static void onBackPressed() {
		onBackPressed((Activity)UIApplication.getDelegate().getContext());
	}
	

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(TITLE);
		builder.setMessage(MESSAGE);
		builder.setPositiveButton("はい",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						getActivity().finish();
					}
				});
		builder.setNegativeButton("いいえ",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// onCancel below is empty, so "no" only closes the dialog.
						onCancel(dialog);
					}
				});
		return builder.create();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
	
	
	public static void setBackPress(boolean flag) {
		isPush = flag;
	}

	public static boolean getBackPress() {
		return isPush;
	}
	
	public static void pushCallBack(PushButton push) {
		// A null button still adds a level, which disables the back key until the matching pop.
		callbackStack.push(push_);
		enableStack.push(isEnable_);
		push_ = push;
		isEnable_ = push!=null;
		DebugLog.i("BackKeyCallback", String.format("push (Stak = %d)", callbackStack.size()));
	}
	
	public static void popCallBack() {
		// More pops than pushes logs a warning and resets to no button and disabled, rather than
		// throwing EmptyStackException.
		if (!callbackStack.isEmpty() && !enableStack.isEmpty()) {
			push_ = callbackStack.pop();
			isEnable_ = enableStack.pop();
			
			DebugLog.i("BackKeyCallback", String.format("pop (Stak = %d)", callbackStack.size()));
			
		} else {
			DebugLog.w("BackKeyCallback", "pop warning -> push回数よりpop回数が多い！");
			clearCallBack();
		}
	}
	
	public static void clearCallBack() {
		push_ = null;
		isEnable_ = false;
		callbackStack.clear();
		enableStack.clear();
	}
	
	/**
	 * Affects only the current level; the next push saves this value and the matching pop brings
	 * it back.
	 */
	public static void setEnable(boolean isEnable) {
		isEnable_ = isEnable;
	}
	
}
