// Stand-in for the MSDK sign-in SDK (outside code): its log, through android.util.Log.
package com.tencent.msdk.tools;

import android.util.Log;

public class Logger {
	public static void d(String msg) {
		Log.d("MSDK", msg);
	}
}
