// Stand-in for the Midas payment SDK (outside code): a Midas payment's answer.
package com.tencent.midas.api;

public class APMidasResponse {
	public int resultCode;
	public int realSaveNum;
	public int payChannel;
}
