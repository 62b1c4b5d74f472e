// Stand-in for the Midas payment SDK (outside code): a month-card request.
package com.tencent.midas.api.request;

public class APMidasMonthRequest extends APMidasBaseRequest {
	public String serviceCode;
	public String serviceName;
	public String remark;
	public boolean autoPay;
	public int serviceType;
}
