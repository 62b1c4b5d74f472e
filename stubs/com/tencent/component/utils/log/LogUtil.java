// Small working replacement for the component library's log (outside code), through android.util.Log.
package com.tencent.component.utils.log;

import android.util.Log;

public class LogUtil {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
