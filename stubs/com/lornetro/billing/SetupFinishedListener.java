// Stand-in for the billing client's setup listener.
package com.lornetro.billing;

public interface SetupFinishedListener {
	void onSetupFinished(BillingResult result);
}
