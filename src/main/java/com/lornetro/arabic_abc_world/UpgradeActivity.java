/*
 * A screen that sells the sku_unlock upgrade through the billing helper. onCreate builds the
 * helper and starts setup. SetupListener then sets setupDone and queries inventory, and
 * InventoryListener closes the screen at once if the item is already owned. openUpgrade launches
 * the purchase flow, and PurchaseListener's success path leads to unlockAndFinish, which records
 * premium in GlobalClass and BillingPrefs and returns RESULT_OK. The error paths log and finish.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class UpgradeActivity extends Activity
{
	com.lornetro.billing.BillingHelper billingHelper;
	com.lornetro.billing.InventoryFinishedListener inventoryListener;
	com.lornetro.billing.PurchaseFinishedListener purchaseFinishedListener;
	BillingPrefs billingPrefs;
	boolean purchased = false;
	boolean setupDone = false;
	boolean purchaseInProgress = false;

	public UpgradeActivity()
	{
		inventoryListener = new InventoryListener(this);
		purchaseFinishedListener = new PurchaseListener(this);
	}

	private void setupLayout()
	{
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;

		// Exactly 1280x720, or 1920 wide with a height of at most 1080, gets the small layout. For
		// example, 1920x1200 or a 720x1280 portrait screen gets update_dialog instead.
		if (width == 1280 && height == 720 || width == 1920 && height <= 1080)
		{
			setContentView(R.layout.update_diaolg_small);
			Log.e("nexus s3", "nexus s3");
		}
		else
		{
			setContentView(R.layout.update_dialog);
			Log.e("small ", "small");
		}
	}

	public void unlockAndFinish()
	{
		if (((GlobalClass) getApplication()).subscriptionManager == null)
		{
			((GlobalClass) getApplication()).subscriptionManager = new BillingPrefs(getApplicationContext());
		}

		((GlobalClass) getApplication()).premium = true;
		((GlobalClass) getApplication()).subscriptionManager.setPurchased(true);
		Intent returnIntent = new Intent();
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	void showErrorAndFinish(String error)
	{
		Log.e("6 Kalma Guide", "****Error: " + error);
		finish();
	}

	boolean verifyPurchase(com.lornetro.billing.Purchase purchase)
	{
		purchase.getDeveloperPayload();
		return true;
	}

	public void showToast(String message)
	{
		Toast toast = Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.d("6 Kalma Guide", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

		// While the helper exists, any result it does not claim goes to the superclass. After
		// onDestroy sets it to null, results are dropped.
		if (billingHelper != null)
		{
			if (billingHelper.handleActivityResult(requestCode, resultCode, data))
			{
				Log.d("6 Kalma Guide", "onActivityResult handled by IABUtil.");
			}
			else
			{
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back is ignored while a purchase is running, from openUpgrade until PurchaseListener
		// clears the flag.
		if (!purchaseInProgress)
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupLayout();
		billingPrefs = new BillingPrefs(this);
		String base64EncodedPublicKey = getString(R.string.inapp_purchase_key);
		billingHelper = new com.lornetro.billing.BillingHelper(this, base64EncodedPublicKey);
		// The helper field must be assigned before setup starts, because SetupListener reads
		// activity.billingHelper to query the inventory.
		billingHelper.startSetup(new SetupListener(this));
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.d("6 Kalma Guide", "Destroying helper.");
		// Disposing the helper and setting it to null lets the billing listeners detect a
		// destroyed activity through their null checks.
		if (billingHelper != null)
		{
			billingHelper.dispose();
			billingHelper = null;
		}
	}

	public void openCancel(View v)
	{
		finish();
	}

	public void openUpgrade(View v)
	{
		// If the item is already owned, the screen closes. If setup has finished, the flow
		// launches with request code 10001 and an empty payload. Otherwise setup has not completed
		// yet, and the screen closes.
		if (purchased)
		{
			showErrorAndFinish("No need! You're subscribed");
		}
		else if (setupDone)
		{
			purchaseInProgress = true;
			String payload = "";
			billingHelper.launchPurchaseFlow(this, "sku_unlock", 10001, purchaseFinishedListener, payload);
		}
		else
		{
			showErrorAndFinish("In-app builling not setup");
		}
	}
}
