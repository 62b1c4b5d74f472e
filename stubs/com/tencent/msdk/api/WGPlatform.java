// Stand-in for the MSDK sign-in SDK (outside code, a sign-in service): it signs nobody in. WGLogin
// answers the registered observer "not signed in"; the other calls are only logged or do nothing.
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.Logger;

public class WGPlatform {
	private static Activity gameActivity;
	private static WGPlatformObserver observer;

	/** True for a second game activity while the first one is alive. */
	public static boolean IsDifferentActivity(Activity activity) {
		if (gameActivity != null && gameActivity != activity && !gameActivity.isDestroyed()) {
			return true;
		}
		gameActivity = activity;
		return false;
	}

	public static void Initialized(Activity activity, MsdkBaseInfo baseInfo) {
		Logger.d("Initialized, offerId " + baseInfo.offerId);
	}

	public static void WGSetPermission(int permission) {
	}

	public static void WGSetObserver(WGPlatformObserver platformObserver) {
		observer = platformObserver;
	}

	public static void WGSetSaveUpdateObserver() {
		Logger.d("WGSetSaveUpdateObserver");
	}

	public static void WGLogPlatformSDKVersion() {
		Logger.d("MSDK stand-in: no sign-in service");
	}

	public static void WGLogin(EPlatform platform) {
		Logger.d("WGLogin " + platform);
		if (observer != null) {
			LoginRet ret = new LoginRet();
			ret.flag = LoginRet.NOT_SIGNED_IN;
			ret.desc = "not signed in";
			observer.OnLoginNotify(ret);
		}
	}

	public static boolean handleCallback(Intent intent) {
		Logger.d("handleCallback " + intent);
		return false;
	}

	public static boolean wakeUpFromHall(Intent intent) {
		return false;
	}

	public static void onPause() {
	}

	public static void onResume() {
	}

	public static void onRestart() {
	}

	public static void onStop() {
	}

	public static void onDestory(Activity activity) {
		if (gameActivity == activity) {
			gameActivity = null;
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
