// Small working replacement for the XG push SDK (outside code): its settings; it has no debug log.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
	public static void enableDebug(Context context, boolean enable) {
	}
}
