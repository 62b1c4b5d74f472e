// Stand-in for the Midas payment SDK (outside code): where a Midas payment answers.
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
	void MidasPayCallBack(APMidasResponse response);

	void MidasPayNeedLogin();
}
