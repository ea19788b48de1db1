/*
 * Handles the result of the inventory query that SetupListener starts for UpgradeActivity. If the
 * helper was already disposed, it stops. On a failed query, it finishes the activity. Otherwise it
 * sets purchased when an sku_unlock purchase exists and verifyPurchase accepts it, and in that
 * case shows a toast and unlocks, which ends the activity with RESULT_OK.
 */
package com.lornetro.arabic_abc_world;

import android.util.Log;

import com.lornetro.billing.BillingResult;
import com.lornetro.billing.Inventory;
import com.lornetro.billing.InventoryFinishedListener;
import com.lornetro.billing.Purchase;

class InventoryListener implements InventoryFinishedListener
{
	final UpgradeActivity activity;

	InventoryListener(UpgradeActivity a)
	{
		activity = a;
	}

	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory)
	{
		Log.d("6 Kalma Guide", "Query inventory finished.");
		// onDestroy sets billingHelper to null, so a callback that arrives after the activity is
		// gone returns without touching it.
		if (activity.billingHelper == null)
			return;
		if (result.isFailure())
		{
			activity.showErrorAndFinish("Failed to query inventory: " + result);
			return;
		}
		Log.d("6 Kalma Guide", "Query inventory was successful.");
		Purchase premiumPurchase = inventory.getPurchase("sku_unlock");

		// A missing purchase gives false through the short-circuit, so verifyPurchase is never
		// called with null.
		activity.purchased = premiumPurchase != null && activity.verifyPurchase(premiumPurchase);
		Log.d("6 Kalma Guide", "Kalmas " + (activity.purchased ? "Locked" : "Unlocked"));
		if (activity.purchased)
		{
			activity.showToast("Already Purchased");
			activity.unlockAndFinish();
		}
	}
}
