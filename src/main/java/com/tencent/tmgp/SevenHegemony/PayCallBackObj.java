/*
 * Holds one payment answer as four final ints, set once in the constructor.
 * TXPlatForm.PayGameServiceCallBack keeps the latest one in payResult and logs its fields.
 */
package com.tencent.tmgp.SevenHegemony;

/** A payment's answer as the game gets it; payType is 0 for game currency, 1 for a month card. */
public class PayCallBackObj {
	public final int resultCode;
	public final int realSaveNum;
	public final int payChannel;
	public final int payType;

	public PayCallBackObj(int resultCode, int realSaveNum, int payChannel, int payType) {
		this.resultCode = resultCode;
		this.realSaveNum = realSaveNum;
		this.payChannel = payChannel;
		this.payType = payType;
	}
}
