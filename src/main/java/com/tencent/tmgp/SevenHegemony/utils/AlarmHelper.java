/*
 * init keeps the application context, which every later setAlarm needs. setAlarm wraps the message
 * in a broadcast Intent aimed at AlarmReciever and hands it to AlarmManager as a one-shot wake-up
 * alarm.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tencent.tmgp.SevenHegemony.AlarmReciever;

public class AlarmHelper {
	/**
	 * This is null until init, so setAlarm called earlier throws NullPointerException while
	 * building the Intent.
	 */
	private static Context sContext;
	private static int sRequestCode;

	public static void init(Context context) {
		sContext = context.getApplicationContext();
	}

	/** At triggerAtMillis (ms since the epoch) AlarmReciever shows the message, unless it has expired. */
	public static void setAlarm(NotificationHelper.NotificationMessage message, long triggerAtMillis) {
		Intent intent = new Intent(sContext, AlarmReciever.class).putExtra("notification", message);
		// Each alarm has its own request code, so a later one does not replace it.
		PendingIntent operation = PendingIntent.getBroadcast(sContext, ++sRequestCode, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) sContext.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP takes wall-clock time and wakes the device. set may deliver late, because
		// Android batches inexact alarms.
		alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
	}
}
