/*
 * First step of UpgradeActivity's billing chain. A failed setup finishes the activity. A
 * successful one sets setupDone, which openUpgrade needs before it launches a purchase, and starts
 * the inventory query that InventoryListener handles.
 */
package com.lornetro.arabic_abc_world;

import android.util.Log;

import com.lornetro.billing.BillingResult;
import com.lornetro.billing.SetupFinishedListener;

class SetupListener implements SetupFinishedListener
{
	final UpgradeActivity activity;

	SetupListener(UpgradeActivity a)
	{
		activity = a;
	}

	@Override
	public void onSetupFinished(BillingResult result)
	{
		Log.d("6 Kalma Guide", "Setup finished.");
		if (!result.isSuccess())
		{
			activity.showErrorAndFinish("Problem setting up in-app billing: " + result);
			return;
		}
		// This is checked after the failure branch because the helper may have been disposed in
		// onDestroy while setup was still running.
		if (activity.billingHelper == null)
		{
			return;
		}
		Log.d("6 Kalma Guide", "Setup successful. Querying inventory.");
		activity.setupDone = true;
		activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
	}
}
