// Stand-in for the Midas payment SDK (outside code): game-currency payments, answered through the
// delegate as AndroidPay says; with no user id it asks for login.
package com.pay.api;

import android.text.TextUtils;

import com.pay.AndroidPay;

public class APPayGameService {
	private static IAPPayGameServiceCallBack delegate;

	public static void SetDelegate(IAPPayGameServiceCallBack callBack) {
		delegate = callBack;
	}

	public static void LaunchSaveCurrencyView(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, String acctType, String saveValue, boolean isCanChange, int resId) {
		// Drops saveValue and isCanChange, which the Midas SDK uses to preset the amount and
		// whether the player may change it.
		LaunchSaveCurrencyView(userId, userKey, sessionId, sessionType, zoneId, pf, pfKey, acctType, resId);
	}

	public static void LaunchSaveCurrencyView(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, String acctType, int resId) {
		final IAPPayGameServiceCallBack callBack = delegate;
		final boolean needLogin = TextUtils.isEmpty(userId);
		AndroidPay.later(new Runnable() {
			public void run() {
				if (needLogin) {
					callBack.PayGameNeedLogin();
				} else {
					callBack.PayGameServiceCallBack(AndroidPay.answer());
				}
			}
		});
	}
}
