package com.lornetro.arabic_abc_world;

import android.app.Application;

import com.lornetro.a.AdInitializer;

/**
 * Holds app-wide premium and upgrade flags that activities read through getApplication().
 */
public class GlobalClass extends Application {
    public boolean showUpgrade=true;
    public boolean premiumFlag=false;
    public boolean premium=false;
    ConsentManager subscriptionManager;
    public void setPremiumFlag(boolean indc)
    {
        premiumFlag=indc;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any activity runs; MainMenuClass.checkPremium rebuilds it only if it is
        // null.
        subscriptionManager = new ConsentManager(this);
        AdInitializer.getInstance(this).initialize();
    }

}
