// Stand-in for the MSDK sign-in SDK (outside code): the platforms to sign in with.
package com.tencent.msdk.consts;

public enum EPlatform {
	ePlatform_None
}
