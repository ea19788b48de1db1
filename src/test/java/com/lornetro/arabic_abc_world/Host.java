/*
 * Static helpers that the Robolectric tests import to start activities, advance the main looper,
 * set the saved mood and inspect views. image, background and opened report which drawable
 * resource built a view and which activity was started last. This lets tests assert on resource
 * ids and class names instead of pixels.
 */
package com.lornetro.arabic_abc_world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** What the tests need of the host. */
final class Host {

	static GlobalClass app() {
		return (GlobalClass) RuntimeEnvironment.getApplication();
	}

	static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * Runs the main-looper tasks that fall due within millis of simulated time, so postDelayed
	 * work fires without real waiting.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The host plays sounds once it knows their length. */
	static void playSounds() {
		// Gives every data source a 10000 ms duration with no preparation delay. It must be called
		// before an activity creates its players.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10000, 0));
	}

	static void mood(int mood) {
		new SettingsPrefs(app()).setMood(mood);
	}

	static int image(View view) {
		return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * Pops the next started intent, so each call consumes one intent. It returns null when none is
	 * pending.
	 */
	static String opened(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** Clicks the view that shows the text. */
	static void click(Activity activity, String text) {
		withText(activity.getWindow().getDecorView(), text).performClick();
	}

	/**
	 * Searches depth first from view and returns the first TextView whose text equals text
	 * exactly, or null if there is none.
	 */
	static View withText(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}
}
