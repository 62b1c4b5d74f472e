// Stand-in for the MSDK sign-in SDK (outside code): the observer that receives the login answer.
package com.tencent.msdk.api;

public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet ret);
}
