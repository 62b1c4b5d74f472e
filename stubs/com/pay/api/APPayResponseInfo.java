// Stand-in for the Midas payment SDK (outside code): a payment's answer.
package com.pay.api;

public class APPayResponseInfo {
	public int resultCode;
	public int realSaveNum;
	public int payChannel;
}
