// Stand-in for the Midas payment SDK (outside code): month-card payments, answered through the
// delegate as AndroidPay says; with no user id it asks for login.
package com.pay.api;

import android.text.TextUtils;

import com.pay.AndroidPay;

public class APPayOpenService {
	private static IAPPayOpenServiceCallBack delegate;

	public static void SetDelegate(IAPPayOpenServiceCallBack callBack) {
		delegate = callBack;
	}

	public static IAPPayOpenServiceCallBack GetDelegate() {
		return delegate;
	}

	public static void LaunchOpenServiceView(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, String serviceCode, String serviceName, int resId,
			String openNum, String productId, boolean isCanChange, String remark) {
		// Drops openNum, productId and isCanChange, which the Midas SDK uses to preset the order.
		LaunchOpenServiceView(userId, userKey, sessionId, sessionType, zoneId, pf, pfKey, serviceCode, serviceName,
				resId, remark);
	}

	public static void LaunchOpenServiceView(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, String serviceCode, String serviceName, int resId, String remark) {
		final IAPPayOpenServiceCallBack callBack = delegate;
		final boolean needLogin = TextUtils.isEmpty(userId);
		AndroidPay.later(new Runnable() {
			public void run() {
				if (needLogin) {
					callBack.PayOpenServiceNeedLogin();
				} else {
					callBack.PayOpenServiceCallBack(AndroidPay.answer());
				}
			}
		});
	}
}
