// Stand-in for the billing client's inventory listener.
package com.lornetro.billing;

public interface InventoryFinishedListener {
	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
