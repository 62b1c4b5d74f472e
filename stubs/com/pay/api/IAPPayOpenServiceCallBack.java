// Stand-in for the Midas payment SDK (outside code): where a month-card payment answers.
package com.pay.api;

public interface IAPPayOpenServiceCallBack {
	void PayOpenServiceCallBack(APPayResponseInfo responseInfo);

	void PayOpenServiceNeedLogin();
}
