/*
 * Callback that AdManager invokes when an interstitial closes or none is ready.
 */
package com.lornetro.a;

public interface DismissListener
{
    void onDismissed();
}
