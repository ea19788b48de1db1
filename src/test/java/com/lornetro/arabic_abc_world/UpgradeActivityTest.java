/*
 * Drives UpgradeActivity against BillingHelper, whose setPaid decides whether buying sku_unlock
 * succeeds or is found already owned. idle(0) lets the store setup and the purchase callbacks run.
 * assertUnlocked then checks the premium flag, the stored purchase, RESULT_OK and finishing. The
 * last test covers the layout chosen by screen size and both ways to cancel.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lornetro.billing.BillingHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

	@After
	public void tearDown() {
		// Clears the paid flag after each test, so one test's purchase does not carry into the
		// next.
		BillingHelper.setPaid("sku_unlock", false);
	}

	private static void assertUnlocked(UpgradeActivity upgrade) {
		assertTrue(app().premium);
		assertTrue(new BillingPrefs(app()).isPurchased());
		assertEquals(Activity.RESULT_OK, shadowOf(upgrade).getResultCode());
		assertTrue(upgrade.isFinishing());
	}

	@Test
	public void unpaidPurchaseFailsAndCloses() {
		UpgradeActivity upgrade = start(UpgradeActivity.class);
		// setupDone is true only after the looper has run, and the screen stays open waiting for a
		// click.
		idle(0);
		assertTrue(upgrade.setupDone);
		assertFalse(upgrade.isFinishing());
		click(upgrade, "Upgrade");
		assertTrue(upgrade.purchaseInProgress);
		// While purchaseInProgress is set, Back does not close the screen. Once the unpaid
		// purchase returns, the activity finishes by itself and the user is not premium.
		upgrade.onBackPressed();
		assertFalse("Back waits for the store", upgrade.isFinishing());
		idle(0);
		assertFalse(upgrade.purchaseInProgress);
		assertTrue(upgrade.isFinishing());
		assertFalse(app().premium);
		assertFalse(new BillingPrefs(app()).isPurchased());
	}

	@Test
	public void paidPurchaseUnlocks() {
		UpgradeActivity upgrade = start(UpgradeActivity.class);
		idle(0);
		// Paying between setup and the click makes the purchase itself succeed and show the
		// Purchase Successful toast.
		BillingHelper.setPaid("sku_unlock", true);
		click(upgrade, "Upgrade");
		idle(0);
		assertEquals("Purchase Successful", ShadowToast.getTextOfLatestToast());
		assertUnlocked(upgrade);
	}

	@Test
	public void ownedPurchaseUnlocksAtOnce() {
		// When the user has paid before the start, setup finds the purchase and unlocks with the
		// Already Purchased toast, without any click.
		BillingHelper.setPaid("sku_unlock", true);
		UpgradeActivity upgrade = start(UpgradeActivity.class);
		idle(0);
		assertEquals("Already Purchased", ShadowToast.getTextOfLatestToast());
		assertUnlocked(upgrade);
	}

	@Test
	public void layoutBySizeAndCancel() {
		UpgradeActivity upgrade = start(UpgradeActivity.class);
		assertNotNull(withText(upgrade.getWindow().getDecorView(), "Cancel"));
		upgrade.onBackPressed();
		assertTrue(upgrade.isFinishing());
		// At w1280dp-h720dp-mdpi the Cancel text is 28 px, from update_diaolg_small. Both Back and
		// the Cancel button finish the screen.
		RuntimeEnvironment.setQualifiers("w1280dp-h720dp-mdpi");
		upgrade = start(UpgradeActivity.class);
		assertEquals("update_diaolg_small", 28f, ((android.widget.TextView) withText(upgrade.getWindow().getDecorView(), "Cancel")).getTextSize(), 0.1f);
		click(upgrade, "Cancel");
		assertTrue(upgrade.isFinishing());
	}
}
