/*
 * NotificationMessage carries a notification's text and expiry, and is Serializable so it can
 * travel as an Intent extra. showLocalNotification builds the notification and posts it on the
 * game channel, creating that channel first on every call.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tencent.tmgp.SevenHegemony.AppActivity;

import java.io.Serializable;

public class NotificationHelper {
	private static final String CHANNEL_ID = "game";

	/** A local notification's text and the time (ms since the epoch) after which it has expired. */
	public static class NotificationMessage implements Serializable {
		public final String title;
		public final String content;
		public final long expireTime;

		public NotificationMessage(String title, String content, long expireTime) {
			this.title = title;
			this.content = content;
			this.expireTime = expireTime;
		}

		public boolean isExpired() {
			// The test is strictly later: with expireTime 1000, the message is still live at 1000
			// and expired at 1001.
			return System.currentTimeMillis() > expireTime;
		}

		@Override
		public String toString() {
			return "NotificationMessage[title=" + title + ", content=" + content + ", expireTime=" + expireTime + "]";
		}
	}

	/** Posts the message; a tap on it opens AppActivity. */
	public static void showLocalNotification(Context context, NotificationMessage message) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// This needs API 26 or later. Creating a channel that already exists only updates its
		// name, so repeating this on every call still leaves one channel.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Game", NotificationManager.IMPORTANCE_DEFAULT));
		// Request code 0 and the same Intent are used each time, so all these notifications share
		// one PendingIntent.
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class),
				PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(context, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(message.title)
				.setContentText(message.content)
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();
		// hashCode is not overridden, so the id follows the object: two messages with the same
		// text both show, and posting the same object again replaces its notification.
		manager.notify(message.hashCode(), notification);
	}
}
