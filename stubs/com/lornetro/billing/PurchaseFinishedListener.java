// Stand-in for the billing client's purchase listener.
package com.lornetro.billing;

public interface PurchaseFinishedListener {
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
