/*
 * Builds AppActivity with Robolectric for each test and checks several things: what start-up hands
 * to TXPlatForm and AndroidPay, the one-time login, the splash timing, the web overlays, link
 * opening, the WeChat entry and the crash handler chain. The TXPlatForm fields and the default
 * handler outlive a test in the process, so setUp resets them before building the activity.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pay.AndroidPay;
import com.tencent.msdk.api.LoginRet;
import com.tencent.tmgp.SevenHegemony.utils.WebViewHelper;
import com.tencent.tmgp.SevenHegemony.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * A one-element array lets the anonymous handler record the crash through a final field.
	 */
	private final Throwable[] crashes = new Throwable[1];
	private final Thread.UncaughtExceptionHandler previousHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable e) {
			crashes[0] = e;
		}
	};
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void setUp() {
		TXPlatForm.deviceInfo = null;
		TXPlatForm.loginRet = null;
		// Set before the activity is built, so any handler the activity installs finds this one
		// underneath, and the test can see crashes reach it.
		Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		// setup() drives the activity through create, start and resume.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() {
		// The crash test has already destroyed the activity itself.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void startHandsDeviceInfoAndTokenToTheGameAndSecondActivityFinishes() {
		assertTrue(TXPlatForm.deviceInfo.contains("Android"));
		// The token must be the one the push stub keeps in the xg_push preferences.
		assertEquals(activity.getSharedPreferences("xg_push", 0).getString("token", null), TXPlatForm.deviceToken);
		assertSame(activity, TXPlatForm.activity);
		assertSame(activity, AndroidPay.singleton().fromActivity);
		assertEquals("YOUR_OFFER_ID", AndroidPay.singleton().offerId);

		// Cleared so the assertion below shows that the second activity did not hand over device
		// info again.
		TXPlatForm.deviceInfo = null;
		AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
		// A second AppActivity finishes at start-up and leaves TXPlatForm, AndroidPay and
		// getInstance pointing at the first one.
		assertTrue(second.isFinishing());
		assertNull(TXPlatForm.deviceInfo);
		assertSame(activity, TXPlatForm.activity);
		assertSame(activity, AndroidPay.singleton().fromActivity);
		assertSame(activity, AppActivity.getInstance());
	}

	@Test
	public void firstResumeLogsInOnceAndTheGameGetsTheAnswer() {
		assertEquals(LoginRet.NOT_SIGNED_IN, TXPlatForm.loginRet.flag);
		TXPlatForm.loginRet = null;
		// Resuming again must not log in a second time, so loginRet stays null.
		controller.pause().resume();
		assertNull(TXPlatForm.loginRet);
	}

	@Test
	public void splashIsGoneAfterThreeSeconds() {
		// At 2900 ms the splash is still attached; another 100 ms, reaching 3000, removes it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNotNull(activity.mSplashLayout.getParent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertNull(activity.mSplashLayout.getParent());
	}

	@Test
	public void noticeOverlayLoadsItsUrlSkipsTelLinksAndCloses() {
		// Type 0 gives the notice title.
		activity.showWebView("https://example.com/notice", 0);
		assertEquals(R.drawable.notice_title, shadowOf(activity.mWebViewTitleBg.getBackground()).getCreatedFromResId());
		ShadowWebView web = shadowOf(activity.mWebView);
		WebViewClient client = web.getWebViewClient();
		// tel: links are taken over (the method returns true) and never loaded, so the last URL is
		// unchanged. Ordinary links are loaded into the same web view.
		assertTrue(client.shouldOverrideUrlLoading(activity.mWebView, "tel:10086"));
		assertEquals("https://example.com/notice", web.getLastLoadedUrl());
		client.shouldOverrideUrlLoading(activity.mWebView, "https://example.com/next");
		assertEquals("https://example.com/next", web.getLastLoadedUrl());

		activity.setWebViewBg("notice_bg.png");
		// The background is set only after the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.mBgLayout.getBackground() instanceof BitmapDrawable);

		activity.mCloseButton.performClick();
		assertNull(activity.mWebViewLayout.getParent());
	}

	@Test
	public void webViewHelperShowsTheDealTitleOrClearsIt() {
		WebViewHelper helper = new WebViewHelper();
		// Type 1 gives the deal title, and type 2 gives no title background at all.
		helper.showWebView(activity, "https://example.com/deal", 1);
		assertEquals(R.drawable.deal_title, shadowOf(lastOverlayTitle().getBackground()).getCreatedFromResId());
		WebView web = (WebView) activity.findViewById(R.id.gameNoticeWebview);
		assertEquals("https://example.com/deal", shadowOf(web).getLastLoadedUrl());
		// Close takes the overlay out of the view tree, so its web view can no longer be found.
		activity.findViewById(R.id.gameNoticeClose).performClick();
		assertNull(activity.findViewById(R.id.gameNoticeWebview));

		helper.showWebView(activity, "https://example.com/other", 2);
		assertNull(lastOverlayTitle().getBackground());
	}

	/**
	 * Returns the title view of the newest overlay, which is taken to be the last child of the
	 * content view.
	 */
	private View lastOverlayTitle() {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1).findViewById(R.id.gameNoticeTitle);
	}

	@Test
	public void openLinkStartsAViewIntent() {
		activity.openLink("https://example.com/forum");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/forum"), intent.getData());
	}

	@Test
	public void weChatEntryHandsItsIntentToSignInAndFinishes() {
		Intent intent = new Intent("wx.callback");
		// The entry activity is only created, so it must finish inside onCreate.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
		assertTrue(entry.isFinishing());
		boolean handled = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MSDK")) {
			// Any one matching MSDK line passes; the text follows the format of Intent.toString.
			handled |= item.msg.startsWith("handleCallback Intent { act=wx.callback");
		}
		assertTrue(handled);
	}

	@Test
	public void crashReachesThePreviousHandlerAndAfterDestroyItIsBack() {
		RuntimeException crash = new RuntimeException("boom");
		// Calls the current default handler directly, as the runtime would on an uncaught
		// exception.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, crashes[0]);
		controller.pause().stop().destroy();
		// After destroy, the default handler is the test's own again.
		assertSame(previousHandler, Thread.getDefaultUncaughtExceptionHandler());
	}
}
