// Small working replacement for the XG push SDK (outside code): registration issues a device token,
// made once and kept in the app's preferences, so it stays the same for the install.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
	public static void registerPush(Context context, XGIOperateCallback callback) {
		SharedPreferences prefs = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
		String token = prefs.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("token", token).apply();
		}
		// Answers before returning, whereas the XG SDK answers asynchronously, after server
		// registration.
		callback.onSuccess(token, 0);
	}

	public static void onActivityStoped(Activity activity) {
	}
}
