/*
 * Launches the app from SplashScreen in Robolectric, follows the intent it starts after two
 * simulated seconds, and prints what the next screen shows. That screen is rendered with native
 * graphics into target/screen.png. It asserts nothing and serves as a manual run.
 */
package com.lornetro.arabic_abc_world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the app in its host: mvn -q test -Dtest=RunApp */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void run() throws Exception {
		// The host plays the app's sounds once it knows their length.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Activity splash = Robolectric.setupActivity(SplashScreen.class);
		// Two seconds of simulated time let the splash's delayed start fire.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The started component name is turned into an Activity class, and passing next gives the
		// activity the intent the splash sent.
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Opened: " + screen.getClass().getSimpleName());
		if (screen instanceof MainMenuClass) {
			MainMenuClass menu = (MainMenuClass) screen;
			// The selected mood is read from the drawable behind the English text:
			// back_txt_eng_selected means English and anything else means Arabic.
			boolean english = shadowOf(menu.englishText.getBackground()).getCreatedFromResId() == R.drawable.back_txt_eng_selected;
			System.out.println("Mood texts: " + menu.englishText.getText() + ", " + menu.arabicText.getText()
					+ "; selected: " + (english ? menu.englishText : menu.arabicText).getText());
			// The menu may also start a second screen, such as the upgrade prompt, which is
			// printed as well.
			Intent upgrade = shadowOf(menu).getNextStartedActivity();
			if (upgrade != null)
				System.out.println("It also opened: " + upgrade.getComponent().getShortClassName());
		}
		View root = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. FileOutputStream throws if the target
		// directory does not exist.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screen.png");
	}
}
