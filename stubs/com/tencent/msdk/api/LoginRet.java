// Stand-in for the MSDK sign-in SDK (outside code): a login answer.
package com.tencent.msdk.api;

public class LoginRet {
	public static final int NOT_SIGNED_IN = -1;
	public int flag;
	public String desc;
}
