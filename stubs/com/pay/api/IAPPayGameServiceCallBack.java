// Stand-in for the Midas payment SDK (outside code): where a game-currency payment answers.
package com.pay.api;

public interface IAPPayGameServiceCallBack {
	void PayGameServiceCallBack(APPayResponseInfo responseInfo);

	void PayGameNeedLogin();
}
