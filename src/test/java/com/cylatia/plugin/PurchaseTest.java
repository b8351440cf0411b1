/*
 * Orders products through the activity against the billing stub and checks the PurchaseStatus
 * value it reports. The stub is a singleton whose paid flag outlives a test, so unpaid resets it
 * after each one.
 */
package com.cylatia.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylatia.starwarfaremmnew.UnityPlayerActivity;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	private final UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

	@After
	public void unpaid() {
		Purchase.getInstance().setPaid(false);
	}

	@Test
	public void purchaseFailsUnpaidAndSucceedsWhenPaid() {
		// Unpaid, the stub answers 401 with no map, which must end as PURCHASE_FAILURE.
		activity.CallPurchaseProduct("Rookie", false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PurchaseStatus.PURCHASE_FAILURE, activity.GetPurchaseStatus());

		Purchase.getInstance().setPaid(true);
		activity.CallPurchaseProduct("mithril3", true);
		// The call itself resets the status to WAITING, and the order waits until the main looper
		// is idled.
		assertEquals(PurchaseStatus.PURCHASE_WAITING, activity.GetPurchaseStatus());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PurchaseStatus.PURCHASE_SUCCESS, activity.GetPurchaseStatus());
	}

	@Test
	public void billingResultRules() {
		UnityPlayerActivity.IAPListener listener = activity.new IAPListener();
		HashMap<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("payCode", "0001");

		activity.InitPurchase();
		// 1001 with a null map must leave the WAITING that InitPurchase set.
		listener.onBillingFinish(1001, null);
		assertEquals(PurchaseStatus.PURCHASE_WAITING, activity.GetPurchaseStatus());

		// 104 must count as success and 103 as failure, alongside the stub's 102 in the first
		// test.
		listener.onBillingFinish(104, resultMap);
		assertEquals(PurchaseStatus.PURCHASE_SUCCESS, activity.GetPurchaseStatus());

		listener.onBillingFinish(103, resultMap);
		assertEquals(PurchaseStatus.PURCHASE_FAILURE, activity.GetPurchaseStatus());
	}
}
