/*
 * Each setter, and the login observer, overwrites one static field and logs it, so only the latest
 * value is held. The WG methods pass straight through to WGPlatform.
 */
package com.tencent.tmgp.SevenHegemony;

import android.app.Activity;
import android.util.Log;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;

/**
 * The Java side of the bridge to the game. What is handed to the game is kept here, where the game
 * reads it, and logged under the "cocos2dx" tag.
 */
public class TXPlatForm {
	public static Activity activity;
	public static String deviceInfo;
	public static String deviceToken;
	public static LoginRet loginRet;
	public static PayCallBackObj payResult;

	/**
	 * There is one observer for the process, and each login notification replaces loginRet.
	 */
	private static final WGPlatformObserver observer = new WGPlatformObserver() {
		@Override
		public void OnLoginNotify(LoginRet ret) {
			loginRet = ret;
			Log.d("cocos2dx", "login: flag " + ret.flag + ", " + ret.desc);
		}
	};

	public static void setObserver(boolean register) {
		// With false, null is passed in place of the observer.
		WGPlatform.WGSetObserver(register ? observer : null);
	}

	public static void WGSetSaveUpdateObserver() {
		WGPlatform.WGSetSaveUpdateObserver();
	}

	public static void WGLogPlatformSDKVersion() {
		WGPlatform.WGLogPlatformSDKVersion();
	}

	public static void SetActivity(Activity gameActivity) {
		activity = gameActivity;
	}

	public static void setDeviceInfo(String info) {
		deviceInfo = info;
		Log.d("cocos2dx", "device info: " + info);
	}

	public static void setDeviceToken(String token) {
		deviceToken = token;
		Log.d("cocos2dx", "device token: " + token);
	}

	public static void PayGameServiceCallBack(PayCallBackObj callBackObj) {
		// The answer is stored before it is logged, so a null callBackObj clears payResult and
		// then throws NullPointerException at the log line.
		payResult = callBackObj;
		Log.d("cocos2dx", "pay: result " + callBackObj.resultCode + ", saved " + callBackObj.realSaveNum
				+ ", channel " + callBackObj.payChannel + ", type " + callBackObj.payType);
	}
}
