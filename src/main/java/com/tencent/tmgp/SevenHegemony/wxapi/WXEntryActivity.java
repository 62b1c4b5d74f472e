/*
 * Exposes the MSDK WeChat entry activity in this package, inheriting all behavior unchanged.
 */
package com.tencent.tmgp.SevenHegemony.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
