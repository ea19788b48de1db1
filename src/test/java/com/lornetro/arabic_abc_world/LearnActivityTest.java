/*
 * Drives LearnActivity in both moods through its next, back and replay buttons. It checks each
 * entry's three pictures and its sound resource. assertEntry also requires the player to be
 * playing, which depends on playSounds in setUp. stepToTheEnd walks forward and checks that one
 * tap past the last entry starts the completion dialog with request code 1. The dialog's answers
 * are then fed back through onActivityResult to check that they restart or close the activity.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {

	@Before
	public void setUp() {
		// Must run before any activity starts, so its players get a duration.
		playSounds();
	}

	private static void assertEntry(LearnActivity learn, int left, int middle, int right, int sound) {
		assertEquals(left, image(learn.leftImage));
		assertEquals(middle, image(learn.middleImage));
		assertEquals(right, image(learn.rightImage));
		assertEquals(sound, shadowOf(learn.player).getSourceResId());
		assertTrue(learn.player.isPlaying());
	}

	/** Steps past the last of the entries left; the completion dialog opens. */
	private static void stepToTheEnd(LearnActivity learn, int entries) {
		// The loop makes entries minus 1 taps, which land on the last entry with no dialog yet,
		// and the next tap goes past the end. For English from the start, 25 taps reach zebra and
		// the 26th opens the dialog.
		for (int i = 1; i < entries; i++)
			learn.nextButton.performClick();
		assertNull(shadowOf(learn).getNextStartedActivityForResult());
		learn.nextButton.performClick();
		ShadowActivity.IntentForResult dialog = shadowOf(learn).getNextStartedActivityForResult();
		assertEquals(Learn_mood_complition_dialog.class.getName(), dialog.intent.getComponent().getClassName());
		assertEquals(1, dialog.requestCode);
	}

	@Test
	public void englishMoodShowsTwentySixWords() {
		mood(0);
		LearnActivity learn = start(LearnActivity.class);
		assertEntry(learn, R.drawable.apple, R.drawable.apple_1, R.drawable.apple_arabic, R.raw.a);
		assertFalse(learn.backButton.isEnabled());

		learn.nextButton.performClick();
		assertEntry(learn, R.drawable.ball, R.drawable.ball_1, R.drawable.ball_arabic, R.raw.b);
		assertTrue(learn.backButton.isEnabled());
		// After a next tap the left picture stays INVISIBLE. It turns VISIBLE only once a second
		// of simulated time has passed.
		assertEquals("shown once the middle picture is in", View.INVISIBLE, learn.leftImage.getVisibility());
		idle(1000);
		assertEquals(View.VISIBLE, learn.leftImage.getVisibility());
		MediaPlayer finished = learn.player;
		// Replay after the sound has stopped must create a player with the same sound and leave
		// the old one released, in state END.
		finished.stop();
		learn.findViewById(R.id.btnReplyM3).performClick();
		assertEntry(learn, R.drawable.ball, R.drawable.ball_1, R.drawable.ball_arabic, R.raw.b);
		assertEquals("released", ShadowMediaPlayer.State.END, shadowOf(finished).getState());
		learn.backButton.performClick();
		assertEntry(learn, R.drawable.apple, R.drawable.apple_1, R.drawable.apple_arabic, R.raw.a);
		assertFalse(learn.backButton.isEnabled());

		stepToTheEnd(learn, 26);
		assertEquals(R.drawable.zebra, image(learn.leftImage));
		learn.findViewById(R.id.btnHomeM3).performClick();
		assertTrue(learn.isFinishing());
	}

	@Test
	public void arabicMoodShowsTwentyEightLetters() {
		mood(1);
		LearnActivity learn = start(LearnActivity.class);
		assertEntry(learn, R.drawable.alif_arabic, R.drawable.alif_pic, R.drawable.alif, R.raw.alef);
		learn.nextButton.performClick();
		assertEntry(learn, R.drawable.ba_arabics, R.drawable.ba_pic, R.drawable.ba, R.raw.bayt);
		assertEquals(View.INVISIBLE, learn.rightImage.getVisibility());
		learn.backButton.performClick();
		// Back from ba returns to alif. Ten next taps then land on index 10, za.
		for (int i = 0; i < 10; i++)
			learn.nextButton.performClick();
		assertEntry(learn, R.drawable.za_arabics, R.drawable.za_pic, R.drawable.zaa, R.raw.zaa);
		// Nine more taps reach index 19, fa. stepToTheEnd(learn, 9) then makes eight taps to index
		// 27, the last letter, and a ninth tap to open the dialog.
		for (int i = 10; i < 19; i++)
			learn.nextButton.performClick();
		assertEntry(learn, R.drawable.fa_arabics, R.drawable.fa_pic, R.drawable.fay, R.raw.fel);
		stepToTheEnd(learn, 28 - 19);
		assertEquals(R.drawable.ya, image(learn.rightImage));
	}

	@Test
	public void completionRestartsAtTheFirstEntryOrClosesLearn() {
		mood(0);
		LearnActivity learn = start(LearnActivity.class);
		stepToTheEnd(learn, 26);
		// Request code 1 with RESULT_OK restarts at apple with back disabled and keeps the
		// activity open. RESULT_CANCELED finishes it.
		learn.onActivityResult(1, Activity.RESULT_OK, null);
		assertEntry(learn, R.drawable.apple, R.drawable.apple_1, R.drawable.apple_arabic, R.raw.a);
		assertFalse(learn.backButton.isEnabled());
		assertFalse(learn.isFinishing());
		learn.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertTrue(learn.isFinishing());
	}

	@Test
	public void completionDialogShowsTheMoodAndAnswers() {
		mood(0);
		Learn_mood_complition_dialog dialog = start(Learn_mood_complition_dialog.class);
		// The dialog's text follows the saved mood: 26 English letters for mood 0 and 28 Arabic
		// letters for mood 1.
		assertNotNull(withText(dialog.getWindow().getDecorView(), "Well done! You learned all 26 English letters."));
		dialog.findViewById(R.id.btnRest_learn).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		assertTrue(dialog.isFinishing());

		mood(1);
		dialog = start(Learn_mood_complition_dialog.class);
		assertNotNull(withText(dialog.getWindow().getDecorView(), "Well done! You learned all 28 Arabic letters."));
		dialog.findViewById(R.id.btnHome_learn).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
		assertTrue(dialog.isFinishing());
	}
}
