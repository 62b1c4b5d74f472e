/*
 * Starts AppActivity with a launcher intent under Robolectric. It prints the log and whether the
 * splash is attached, once just after start and once after the splash delay has passed on the
 * looper clock.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The program's start, not a test (surefire's default run leaves it out):
 * {@code mvn test -Dtest=GameStart} starts AppActivity as the launcher icon does and prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		// Log lines go to standard output as they are written.
		ShadowLog.stream = System.out;
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
		System.out.println("AppActivity is up; splash showing: " + (activity.mSplashLayout.getParent() != null));
		// Advances the main looper's clock by SPLASH_DELAY_TIME, running everything that falls due
		// by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.SPLASH_DELAY_TIME));
		System.out.println("3 seconds later; splash showing: " + (activity.mSplashLayout.getParent() != null));
	}
}
