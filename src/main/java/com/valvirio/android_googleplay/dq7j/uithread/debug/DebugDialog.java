/*
 * A dialog fragment that builds a simple AlertDialog from static title and message fields, with a
 * single OK button.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_DialogFragment;

public class DebugDialog extends MemBase_DialogFragment {
	@SuppressWarnings("unused")
	private static final String TAG = DebugDialog.class.getSimpleName();

	public static final void show(String title, String msg) {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Uses the fragment's host activity as the context, so this must run while the fragment is
		// attached.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// A null title or message is skipped, so either part may be left out of the dialog.
		if (title_ != null) {
			builder.setTitle(title_);
		}
		if (message_ != null) {
			builder.setMessage(message_);
		}
		// A null listener means that tapping OK only dismisses the dialog.
		builder.setPositiveButton("OK", null);

		return builder.create();
	}

	/**
	 * Static, so every instance of this dialog shows the same title and message.
	 */
	private static String title_;
	private static String message_;
}
