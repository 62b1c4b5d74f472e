/*
 * init must come before getDeviceInfo, which reads the display metrics through mContext and
 * otherwise throws NullPointerException. The reported size follows the current orientation, as
 * DisplayMetrics does.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceHelper {
	private Context mContext;

	public void init(Context context) {
		mContext = context;
	}

	/** Model, Android version and screen size in pixels, e.g. "Pixel|Android 15|1080x1920". */
	public String getDeviceInfo() {
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		return Build.MODEL + "|Android " + Build.VERSION.RELEASE + "|" + metrics.widthPixels + "x" + metrics.heightPixels;
	}
}
