// Stand-in for the Midas payment SDK (outside code, a billing service): no payment screen and no
// server. Every payment answers unpaid, on the main thread after the launch call returns; only a
// test's own call to setAnswer makes it answer otherwise.
package com.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pay.api.APPayResponseInfo;

public class AndroidPay {
	public static final int RESULT_PAID = 0;
	public static final int RESULT_UNPAID = 2;
	private static final AndroidPay instance = new AndroidPay();
	private static int resultCode = RESULT_UNPAID;
	private static int realSaveNum;
	private static int payChannel;

	public String offerId;
	public Activity fromActivity;

	public static void Initialize(Activity activity) {
		instance.fromActivity = activity;
	}

	public static void setOfferId(String offerId) {
		instance.offerId = offerId;
	}

	/**
	 * These setters keep nothing in this stub, whereas in the Midas SDK they configure the payment
	 * screen, environment and log.
	 */
	public static void setScreenType(int screenType) {
	}

	public static void setEnv(String env) {
	}

	public static void setLogEnable(boolean enable) {
	}

	public static void setNumberVisible(boolean visible) {
	}

	public static void setPropUnit(String unit) {
	}

	public static void Destory() {
		instance.fromActivity = null;
	}

	public static AndroidPay singleton() {
		return instance;
	}

	/** For tests: the answer that every later payment gets. */
	public static void setAnswer(int code, int saveNum, int channel) {
		resultCode = code;
		realSaveNum = saveNum;
		payChannel = channel;
	}

	public static APPayResponseInfo answer() {
		APPayResponseInfo info = new APPayResponseInfo();
		info.resultCode = resultCode;
		info.realSaveNum = realSaveNum;
		info.payChannel = payChannel;
		return info;
	}

	/** Runs an answer on the main thread, as the payment screen would when it closes. */
	public static void later(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
