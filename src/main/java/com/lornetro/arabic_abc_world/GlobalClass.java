/*
 * Application object shared by all activities: it holds the premium and upgrade flags and the
 * billing helper that MainMenuClass fills in, and asks AdInitializer to initialize once per
 * process.
 */
package com.lornetro.arabic_abc_world;

import android.app.Application;

import com.lornetro.a.AdInitializer;

public class GlobalClass extends Application {
    public boolean showUpgrade=true;
    public boolean premiumFlag=false;
    public boolean premium=false;
    BillingPrefs subscriptionManager;
    public void setPremiumFlag(boolean indc)
    {
        premium=indc;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdInitializer.getInstance(this).initialize();
    }

}
