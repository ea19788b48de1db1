package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

/**
 * Shows the splash layout for SPLASH_DELAY_MS (2000 ms) before SplashNavigator runs. It also
 * settles the premium flag, which decides whether PlayActivity sets up ads.
 */
public class SplashScreen extends Activity {

    private static int SPLASH_DELAY_MS = 2000;


    private void checkRestrictedCountry() {
        // Devices in these countries get the premium flag, so no ads are shown.
        String restricted_countries[] = {"il", "gq", "ag", "ga", "bw", "by", "ib", "uy", "mu", "kn", "mf", "pa", "mx", "nc", "cw", "gu", "dm", "bg", "gd", "kz", "ly", "lc", "ve",
                "ir", "ro", "cr", "mp", "sr", "ai", "br", "vc", "me", "tc", "za", "pe", "mk", "co", "az", "rs", "th", "cu", "tn", "do", "tl", "ck", "jm", "cn",
                "ec", "mv", "tm", "ms", "bz", "ba", "pw", "gy", "as", "al", "na", "sv", "ua", "to", "dz", "xk", "pm", "eg", "bt", "ws", "ao", "lk", "py", "jo", "ki",
                "ge", "nu", "am", "mn", "sz", "ma", "gt", "sy", "nr", "id", "bo", "vu", "fj", "cg", "cd", "iq", "hn", "ph", "cv", "in", "wf", "uz", "vn", "md", "sb",
                "tv", "ni", "gh", "la", "pk", "ng", "pg", "dj", "eh", "mh", "sh", "sd", "kg", "kh", "st", "cm", "tj", "ye", "fm", "mr", "ls", "td", "bd", "sn", "gm",
                "ke", "kp", "tz", "ci", "zm", "bj", "ug", "rw", "sl", "mm", "bf", "np", "km", "ht", "mz", "et", "tg", "ml", "gw", "gn", "tk", "mg", "af", "sd", "mw",
                "ne", "cf", "er", "lr", "so", "bi", "zw", "cg", "yt", "mc", "bl", "mf", "va", "io"};

        // The SIM country is used first, and the network country only when that is empty. The code
        // is lowercased to match the list. If both are empty, nothing matches and the flag stays
        // as it was.
        TelephonyManager manager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        //getSimCountryIso() fetches from the SIM cards (e.g. SIM card's network provider)
        String countryCode = manager.getSimCountryIso();
        //getNetworkCountryIso() fetches from the network (e.g. cell tower)
        if(countryCode.equals("")){
            countryCode = manager.getNetworkCountryIso();
        }
        countryCode = countryCode.toLowerCase();

        // A match only ever sets the flag to true. Duplicate codes in the list do no harm, and a
        // non-match never clears the flag.
        for (int i = 0; i < restricted_countries.length; i++) {
            if (countryCode.equals(restricted_countries[i])) {
                ((GlobalClass) getApplication()).setPremiumFlag(true);
            }
        }
    }

    private void initConsent(){
        if(((GlobalClass) getApplication()).subscriptionManager == null){
            ((GlobalClass) getApplication()).subscriptionManager = new BillingPrefs(getApplicationContext());
            ((GlobalClass) getApplication()).premium = ((GlobalClass) getApplication()).subscriptionManager.isPurchased();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // initConsent must run first. It assigns premium from isPurchased only while
        // subscriptionManager is null, and a later assignment would overwrite the country result.
        initConsent();
        checkRestrictedCountry();

        new Handler().postDelayed(new SplashNavigator(this), SPLASH_DELAY_MS);

        // These calls are made only on API level 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            com.b.s.a(getApplicationContext());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            com.b.a.a_2.b(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            com.b.a.a_2.a(this);
        }
    }

}
