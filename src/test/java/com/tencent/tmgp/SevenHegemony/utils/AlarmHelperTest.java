/*
 * Schedules a real alarm through AlarmHelper and fires its PendingIntent by hand, so AlarmReciever
 * shows the notification without waiting for the clock. It then gives the receiver an expired
 * message and an intent with no message, and expects no notification from either.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.tencent.tmgp.SevenHegemony.AlarmReciever;
import com.tencent.tmgp.SevenHegemony.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

	@Test
	public void alarmShowsItsNotificationWhenItGoesOff() throws Exception {
		AlarmHelper.init(app);
		// The alarm fires a minute ahead and the message expires a minute after that, so the
		// message is still live when it is sent by hand.
		long at = System.currentTimeMillis() + 60000;
		AlarmHelper.setAlarm(new NotificationHelper.NotificationMessage("Energy", "Your energy is full", at + 60000), at);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		assertEquals(at, alarm.getTriggerAtMs());

		// Sends the broadcast at once instead of waiting a minute; idle lets AlarmReciever handle
		// it.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification shown = notifications.getAllNotifications().get(0);
		assertEquals("Energy", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your energy is full", shown.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(AppActivity.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void expiredOrMissingMessageShowsNothing() {
		// expireTime is one ms in the past, so isExpired is true.
		Intent expired = new Intent().putExtra("notification",
				new NotificationHelper.NotificationMessage("Old", "gone", System.currentTimeMillis() - 1));
		new AlarmReciever().onReceive(app, expired);
		new AlarmReciever().onReceive(app, new Intent());
		assertTrue(notifications.getAllNotifications().isEmpty());
		// Only the two onReceive calls log under cocos2dx here, and the third of their lines must
		// be at ERROR level.
		assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("cocos2dx").get(2).type);
	}
}
