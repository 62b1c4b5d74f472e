/*
 * Shows the serialized notification carried by an alarm broadcast as a local notification, unless
 * it has expired.
 */
package com.tencent.tmgp.SevenHegemony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tmgp.SevenHegemony.utils.NotificationHelper;

public class AlarmReciever extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, Intent intent) {
		// A missing extra fails at toString and a wrong type fails the cast; either is logged
		// below instead of leaving onReceive.
		try {
			NotificationHelper.NotificationMessage notification = (NotificationHelper.NotificationMessage) intent.getSerializableExtra("notification");
			Log.d("cocos2dx", notification.toString());
			if (notification.isExpired()) {
				Log.d("cocos2dx", "expired alarm");
			} else {
				NotificationHelper.showLocalNotification(context, notification);
			}
		} catch (Exception e) {
			Log.e("cocos2dx", e.getMessage(), e);
		}
	}
}
