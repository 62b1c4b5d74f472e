/*
 * init installs a process-wide default handler that logs under cocos2dx and forwards to the
 * handler found at install time, and destroy restores that handler. sOwner both marks the install
 * and decides who may undo it.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.content.Context;
import android.util.Log;

/** Logs uncaught exceptions, then hands them on to the handler that was there before. */
public class CrashReport {
	private static Context sOwner;
	private static Thread.UncaughtExceptionHandler sPrevious;

	public static void init(Context context) {
		// A second init is ignored, so the handler is never wrapped around itself.
		if (sOwner != null) {
			return;
		}
		sOwner = context;
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		sPrevious = previous;
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				Log.e("cocos2dx", "crash in thread " + thread.getName(), e);
				if (previous != null) {
					previous.uncaughtException(thread, e);
				}
			}
		});
	}

	/** Puts the handler from before init back; only the context that called init can. */
	public static void destroy(Context context) {
		if (context == sOwner) {
			Thread.setDefaultUncaughtExceptionHandler(sPrevious);
			// Cleared so that a later init can install the handler again.
			sOwner = null;
		}
	}
}
