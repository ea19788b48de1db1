/*
 * Handles the end of the sku_unlock purchase flow started by UpgradeActivity.openUpgrade. It
 * clears purchaseInProgress on every path so the back button works again. On an error or a failed
 * verification it finishes the activity. For the sku_unlock item it marks the activity purchased
 * and unlocks premium through unlockAndFinish.
 */
package com.lornetro.arabic_abc_world;

import android.util.Log;

import com.lornetro.billing.BillingResult;
import com.lornetro.billing.Purchase;
import com.lornetro.billing.PurchaseFinishedListener;

class PurchaseListener implements PurchaseFinishedListener
{
	final UpgradeActivity activity;

	PurchaseListener(UpgradeActivity a)
	{
		activity = a;
	}

	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase)
	{
		Log.d("6 Kalma Guide", (new StringBuilder()).append("Purchase finished: ").append(result).append(", purchase: ").append(purchase).toString());
		// A null helper means onDestroy has already run, so only the flag is reset.
		if (activity.billingHelper == null)
		{
			activity.purchaseInProgress = false;
			return;
		}
		if (result.isFailure())
		{
			activity.purchaseInProgress = false;
			activity.showErrorAndFinish((new StringBuilder()).append("Error purchasing: ").append(result).toString());
			return;
		}
		if (!activity.verifyPurchase(purchase))
		{
			activity.purchaseInProgress = false;
			activity.showErrorAndFinish("Error purchasing. Authenticity verification failed.");
			return;
		}
		Log.d("6 Kalma Guide", "Purchase successful.");
		// Any other SKU unlocks nothing; the flag is still cleared below.
		if (purchase.getSku().equals("sku_unlock"))
		{
			Log.d("6 Kalma Guide", "Purchased.");
			activity.purchased = true;
			activity.showToast("Purchase Successful");
			activity.unlockAndFinish();
		}
		activity.purchaseInProgress = false;
	}
}
