/*
 * Checks the About Us and instruction screens. Their texts must be set, all fourteen instruction
 * texts must use a non-default typeface, and the ad banner must be visible while a network is
 * present. The last test removes the active network and checks three things: the banner is GONE, a
 * recheck is posted about ten seconds ahead, and pausing the activity removes that recheck.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	@Test
	public void aboutUsShowsItsTextAndBanner() {
		About_Us_Activity about = start(About_Us_Activity.class);
		assertNotNull(withText(about.getWindow().getDecorView(),
				"Arabic ABC World helps children learn, trace and play with the English and Arabic alphabets."));
		assertEquals(View.VISIBLE, about.adView.getVisibility());
	}

	@Test
	public void instructionsShowFourteenTextsInTheFont() {
		App_Instruction instructions = start(App_Instruction.class);
		int[] ids = { R.id.TextViewAPP_inst, R.id.TextViewAPP_inst_contents, R.id.TextViewPlay, R.id.TextViewPlay_contents,
				R.id.TextViewDraw, R.id.TextViewDraw_contents, R.id.TextViewLearn, R.id.TextViewLearn_contents,
				R.id.TextViewShare, R.id.TextViewShare_contents, R.id.TextViewmore_apps, R.id.TextViewmore_apps_contents,
				R.id.TextViewAbout, R.id.TextViewAbout_contents };
		for (int id : ids) {
			TextView text = instructions.findViewById(id);
			assertTrue(text.getText().length() > 0);
			assertNotSame(Typeface.DEFAULT, text.getTypeface());
		}
		assertEquals(View.VISIBLE, instructions.adView.getVisibility());
	}

	@Test
	public void offlineBannerIsHiddenAndRechecksOnlyWhileShown() {
		// A null active network is the offline case under test.
		shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		ActivityController<About_Us_Activity> controller = Robolectric.buildActivity(About_Us_Activity.class).setup();
		assertEquals(View.GONE, controller.get().adView.getVisibility());
		idle(0);
		// idle(0) runs only the tasks that are already due, so the next pending task is the
		// recheck, between 9000 and 10000 ms from now.
		long recheckIn = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
		assertTrue(recheckIn > 9000 && recheckIn <= 10000);
		controller.pause();
		// A scheduled time of 0 means the looper holds no pending task, so pause dropped the
		// recheck.
		assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
	}
}
