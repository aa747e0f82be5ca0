/*
 * Robolectric tests of MyPay's purchase flow, where SingleOperateCenter's static paid flag decides
 * the outcome. Each test sets or leaves that flag, calls buy, then checks which of the two handler
 * callbacks stored a result and that the other one stayed null.
 */
package com.garrino.game.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPayTest {

	private TransactionDetails purchased;
	private String error;

	private void buy(String productId) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyPay pay = new MyPay(activity, new MyPay.IBillingHandler() {
			public void onProductPurchased(TransactionDetails transactionDetails) {
				purchased = transactionDetails;
			}

			public void onBillingError(int errorCode, String errorInfo) {
				// Joins the code and info with a space, so code -1 with info "error" gives the "-1
				// error" that the unpaid test expects.
				error = errorCode + " " + errorInfo;
			}
		}, "key", "game");
		pay.setPayInfos(new String[] {"gold", "gem"}, new int[] {6, 12}, new String[] {"Gold", "Gem"});
		pay.startPay(productId);
	}

	@After
	public void resetStandIn() {
		// paid is static and outlives a single test, so a true left over from one test would make
		// the unpaid test succeed.
		SingleOperateCenter.setPaid(false);
	}

	@Test
	public void paidProductReachesTheGame() {
		SingleOperateCenter.setPaid(true);
		buy("gem");
		assertEquals("gem", purchased.productId);
		assertNotNull(purchased.orderId);
		assertNull(error);
	}

	@Test
	public void unpaidProductIsABillingError() {
		buy("gold");
		assertEquals("-1 error", error);
		assertNull(purchased);
	}
}
