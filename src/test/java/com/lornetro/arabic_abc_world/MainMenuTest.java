/*
 * Starts MainMenuClass under different screen qualifiers and saved state. It checks the layout
 * chosen, the analytics log, the saved mood, the upgrade prompt, premium handling and the screen
 * each button opens. The upgrade and button checks read started intents through opened, which
 * consumes one intent per call.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void picksTheLayoutByScreenSizeAndTracksTheScreen() {
		// The default qualifiers give 24 px English text, and w1280dp-h720dp-mdpi gives 36 px from
		// the larger layout. The first Analytics log entry must name the Main Menu screen.
		assertEquals(24f, start(MainMenuClass.class).englishText.getTextSize(), 0.1f);
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("Main Menu"));
		RuntimeEnvironment.setQualifiers("w1280dp-h720dp-mdpi");
		assertEquals("activity_main_s3", 36f, start(MainMenuClass.class).englishText.getTextSize(), 0.1f);
	}

	@Test
	public void moodChoiceIsSavedAndShownSelectedInTheFont() {
		MainMenuClass menu = start(MainMenuClass.class);
		assertNotSame(Typeface.DEFAULT, menu.englishText.getTypeface());
		assertNotSame(Typeface.DEFAULT, menu.arabicText.getTypeface());
		// With no saved choice, the Arabic text starts selected.
		assertEquals(R.drawable.back_txt_arab_selected, background(menu.arabicText));

		// A tap stores mood 0 under MOOD, and the next start shows English selected. Tapping
		// Arabic stores 1 and swaps the backgrounds at once.
		menu.englishText.performClick();
		assertEquals(0, new SettingsPrefs(menu).getMoodMap().get("MOOD"));
		menu = start(MainMenuClass.class);
		assertEquals(R.drawable.back_txt_eng_selected, background(menu.englishText));
		assertEquals(R.drawable.back_txt_arabic, background(menu.arabicText));

		menu.arabicText.performClick();
		assertEquals(1, new SettingsPrefs(menu).getMoodMap().get("MOOD"));
		assertEquals(R.drawable.back_txt_eng, background(menu.englishText));
	}

	@Test
	public void upgradeOpensOnEveryThirdLaunch() {
		// Launches 1 and 4 open UpgradeActivity and launches 2 and 3 do not, so the prompt comes
		// on every third launch starting with the first. The launch count must persist from one
		// start to the next.
		boolean[] expected = { true, false, false, true };
		for (int launch = 0; launch < expected.length; launch++)
			assertEquals("launch " + (launch + 1), expected[launch],
					UpgradeActivity.class.getName().equals(opened(start(MainMenuClass.class))));
	}

	@Test
	public void premiumUserGetsNoAdsAndNoUpgradePrompt() {
		playSounds();
		new BillingPrefs(app()).setPurchased(true);
		MainMenuClass menu = start(MainMenuClass.class);
		assertNull(opened(menu));
		// With a stored purchase, the menu starts no upgrade screen and hides its banner. The ad
		// field is null in each of the four screens checked.
		assertEquals(View.GONE, menu.bannerImage.getVisibility());
		assertNull(menu.adController);
		assertNull(start(LearnActivity.class).adController);
		assertNull(start(DrawActivity.class).adManager);
		assertNull(start(PlayActivity.class).adManager);
	}

	@Test
	public void buttonsOpenTheirScreens() {
		MainMenuClass menu = start(MainMenuClass.class);
		// Discards any intent from the launch itself, such as the upgrade prompt, so that each
		// later opened call sees the button's own intent.
		opened(menu);
		String[][] buttons = { { "Learn", "LearnActivity" }, { "Draw", "DrawActivity" }, { "Play", "PlayActivity" },
				{ "About Us", "About_Us_Activity" }, { "Instructions", "App_Instruction" } };
		for (String[] button : buttons) {
			click(menu, button[0]);
			assertEquals(getClass().getPackage().getName() + "." + button[1], opened(menu));
		}
		menu.bannerImage.performClick();
		assertEquals(UpgradeActivity.class.getName(), opened(menu));

		click(menu, "Share");
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share goes through a chooser that wraps an ACTION_SEND intent whose text names the app.
		// More Apps opens a market URI.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Arabic ABC World"));

		click(menu, "More Apps");
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());
	}
}
