/*
 * Checks that the splash opens the main menu after about two seconds and finishes itself. It also
 * checks that app().premium is set from the SIM country, the network country or a stored purchase.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void opensTheMainMenuAfterTwoSeconds() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		// Nothing has opened at 1900 ms, and the menu has opened by 2050 ms, so the delay lies
		// between the two.
		idle(1900);
		assertNull(opened(splash));
		idle(150);
		assertEquals(MainMenuClass.class.getName(), opened(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void restrictedCountryMakesTheUserPremium() {
		ShadowTelephonyManager telephony = shadowOf(app().getSystemService(TelephonyManager.class));
		// A non-empty SIM country is used first, so GB wins over the PK network. Once the SIM
		// country is empty, the PK network makes the user premium.
		telephony.setNetworkCountryIso("PK");
		telephony.setSimCountryIso("GB");
		Robolectric.setupActivity(SplashScreen.class);
		assertFalse("the SIM country comes first", app().premium);

		telephony.setSimCountryIso("");
		Robolectric.setupActivity(SplashScreen.class);
		assertTrue("else the network country, in any case", app().premium);
	}

	@Test
	public void storedPurchaseMakesTheUserPremium() {
		new BillingPrefs(app()).setPurchased(true);
		Robolectric.setupActivity(SplashScreen.class);
		assertTrue(app().premium);
	}
}
