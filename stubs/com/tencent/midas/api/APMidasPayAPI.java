// Stand-in for the Midas payment SDK (outside code): a Midas payment, answered through the callback
// as AndroidPay says; with no openId it asks for login.
package com.tencent.midas.api;

import android.app.Activity;
import android.text.TextUtils;

import com.pay.AndroidPay;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.comm.APBeanUtil;

public class APMidasPayAPI {
	/** The last request launched, as the payment screen would have shown it. */
	public static APMidasBaseRequest lastRequest;

	public static void launchPay(Activity activity, final APMidasBaseRequest request,
			final IAPMidasPayCallBack callBack) {
		lastRequest = request;
		AndroidPay.later(new Runnable() {
			public void run() {
				if (TextUtils.isEmpty(request.openId)) {
					callBack.MidasPayNeedLogin();
					return;
				}
				APMidasResponse response = new APMidasResponse();
				try {
					APBeanUtil.copyProperties(AndroidPay.answer(), response);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				callBack.MidasPayCallBack(response);
			}
		});
	}
}
