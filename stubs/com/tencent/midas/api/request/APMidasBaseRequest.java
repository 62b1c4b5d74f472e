// Stand-in for the Midas payment SDK (outside code): what every Midas payment request holds.
package com.tencent.midas.api.request;

public class APMidasBaseRequest {
	public String offerId;
	public String openId;
	public String openKey;
	public String sessionId;
	public String sessionType;
	public String zoneId;
	public String pf;
	public String pfKey;
	public int resId;
	public String saveValue;
	public boolean isCanChange;
}
