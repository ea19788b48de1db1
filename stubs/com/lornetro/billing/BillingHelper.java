// Stand-in for the store's in-app billing client (the store's service cannot be had here). Setup
// succeeds; the store answers after the call returns, as a store does; it answers unpaid: nothing
// is owned and every purchase fails, unless a test's own call to setPaid says otherwise.
package com.lornetro.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingHelper {
	static final int RESPONSE_OK = 0;
	static final int RESPONSE_USER_CANCELED = 1;

	private static final Set<String> paidSkus = new HashSet<>();

	private final Handler handler = new Handler(Looper.getMainLooper());

	public BillingHelper(Context context, String base64PublicKey) {
	}

	/** For tests only: the store treats the sku as paid (owned, and its purchases succeed). */
	public static void setPaid(String sku, boolean paid) {
		if (paid)
			paidSkus.add(sku);
		else
			paidSkus.remove(sku);
	}

	public void startSetup(SetupFinishedListener listener) {
		handler.post(() -> listener.onSetupFinished(new BillingResult(RESPONSE_OK, "Setup successful.")));
	}

	public void queryInventoryAsync(InventoryFinishedListener listener) {
		Inventory inventory = new Inventory();
		for (String sku : paidSkus)
			inventory.purchases.put(sku, new Purchase(sku, ""));
		handler.post(() -> listener.onQueryInventoryFinished(new BillingResult(RESPONSE_OK, "Inventory refresh successful."), inventory));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener, String payload) {
		boolean paid = paidSkus.contains(sku);
		BillingResult result = paid ? new BillingResult(RESPONSE_OK, "Success") : new BillingResult(RESPONSE_USER_CANCELED, "Not paid");
		Purchase purchase = paid ? new Purchase(sku, payload) : null;
		handler.post(() -> listener.onPurchaseFinished(result, purchase));
	}

	/** The stand-in starts no store activity, so no activity result is its own. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Drops the answers still pending. */
	public void dispose() {
		handler.removeCallbacksAndMessages(null);
	}
}
