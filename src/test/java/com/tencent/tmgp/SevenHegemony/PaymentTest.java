/*
 * Drives each buy method on a live AppActivity against the payment stubs. Through assertGameGets
 * it checks that a loading dialog shows first and that the game then gets the stub's answer as a
 * PayCallBackObj. The stub's answer is static, so tests set it before buying, and tearDown puts it
 * back to unpaid.
 */
package com.tencent.tmgp.SevenHegemony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.pay.AndroidPay;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasMonthRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		// Cleared after the activity is built, so only a payment can fill it.
		TXPlatForm.payResult = null;
	}

	@After
	public void tearDown() {
		AndroidPay.setAnswer(AndroidPay.RESULT_UNPAID, 0, 0);
		controller.pause().stop().destroy();
	}

	/** The loading dialog shows first; when the payment answers it goes and the game gets the answer. */
	private void assertGameGets(int resultCode, int realSaveNum, int payChannel, int payType) {
		// Runs only the first queued task: after it, the dialog must be up and no answer given
		// yet. idle then runs the rest, including the stub's posted answer.
		shadowOf(Looper.getMainLooper()).runOneTask();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertNull(TXPlatForm.payResult);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(loading.isShowing());
		PayCallBackObj result = TXPlatForm.payResult;
		assertEquals(resultCode, result.resultCode);
		assertEquals(realSaveNum, result.realSaveNum);
		assertEquals(payChannel, result.payChannel);
		assertEquals(payType, result.payType);
		// Cleared so that a second payment in the same test is checked on its own.
		TXPlatForm.payResult = null;
	}

	@Test
	public void customGameCoinAnswerReachesTheGameAsCash() {
		// PAID with 60 saved on channel 3 reaches the game as 0, 60 and 3, with payType 0 for game
		// currency.
		AndroidPay.setAnswer(AndroidPay.RESULT_PAID, 60, 3);
		activity.buyCustomGameCoin("openid", "key", "sid", "st", "1", "pf", "pfkey", "60", true, 0);
		assertGameGets(AndroidPay.RESULT_PAID, 60, 3, 0);
	}

	@Test
	public void fixedGameCoinAnswersUnpaidOrAsksForLogin() {
		activity.buyFixedGameCoin("openid", "key", "sid", "st", "1", "pf", "pfkey", 0);
		assertGameGets(AndroidPay.RESULT_UNPAID, 0, 0, 0);
		// An empty openid makes the stub ask for login, which reaches the game as -10 with zeros.
		activity.buyFixedGameCoin("", "key", "sid", "st", "1", "pf", "pfkey", 0);
		assertGameGets(-10, 0, 0, 0);
	}

	@Test
	public void customMonthCardAnswersThroughMidasAsMonthCard() {
		AndroidPay.setAnswer(AndroidPay.RESULT_PAID, 30, 2);
		activity.buyMonthCardCustom("openid", "key", "sid", "st", "1", "pf", "pfkey", "VIP", "Month card", 0,
				"3", true, "remark", 1);
		assertGameGets(AndroidPay.RESULT_PAID, 30, 2, 1);
		// The custom month card goes through APMidasPayAPI, whose last request keeps the amount
		// "3" and isCanChange, while autoPay stays false.
		APMidasMonthRequest request = (APMidasMonthRequest) APMidasPayAPI.lastRequest;
		assertEquals("3", request.saveValue);
		assertTrue(request.isCanChange);
		assertFalse(request.autoPay);
		activity.buyMonthCardCustom("", "key", "sid", "st", "1", "pf", "pfkey", "VIP", "Month card", 0,
				"1", true, "remark", 1);
		assertGameGets(-10, 0, 0, 1);
	}

	@Test
	public void defaultMonthCardAnswersAsMonthCard() {
		// With no answer set, the stub answers unpaid, and the game sees it with payType 1.
		activity.buyMonthCardDefault("openid", "key", "sid", "st", "1", "pf", "pfkey", "VIP", "Month card", 0, "r");
		assertGameGets(AndroidPay.RESULT_UNPAID, 0, 0, 1);
	}

	@Test
	public void subscribeMonthCardWithoutUserAsksForLogin() {
		activity.buySubscribeMonthCard("", "key", "sid", "st", "1", "pf", "pfkey", "VIP", "Month card", 0, "1",
				"product", true, "r");
		assertGameGets(-10, 0, 0, 1);
	}
}
