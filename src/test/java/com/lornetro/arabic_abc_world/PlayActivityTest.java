/*
 * Plays the AndEngine matching game inside Robolectric by sending MotionEvents to its render view
 * and advancing simulated time. touch scales camera coordinates to view pixels, drag moves a tile
 * to a point, and solve drops the first n tiles onto their own slots and then waits two seconds.
 * The tests cover wrong and correct drops, three levels up to the final panel in both moods,
 * running out of time, and the restart and home buttons.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

	private PlayActivity play;

	@Before
	public void setUp() {
		playSounds();
	}

	/**
	 * The two idle seconds let the game start up before the first touch. The 40-second counter
	 * then reads 38.
	 */
	private void startPlay() {
		play = start(PlayActivity.class);
		idle(2000);
	}

	/** A touch on the render view at a point of the 800x480 camera. */
	private void touch(int action, float x, float y) {
		View view = play.findViewById(R.id.game_rendersurfaceview);
		// Maps a camera point to view pixels. For example, on a 1600x960 view the camera point
		// (400, 240) becomes (800, 480).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0));
	}

	private void tap(org.andengine.c.e.a_2 sprite) {
		touch(MotionEvent.ACTION_DOWN, sprite.a() + sprite.t() / 2, sprite.b() + sprite.h() / 2);
		touch(MotionEvent.ACTION_UP, sprite.a() + sprite.t() / 2, sprite.b() + sprite.h() / 2);
	}

	private void drag(org.andengine.c.e.a_2 tile, float x, float y) {
		touch(MotionEvent.ACTION_DOWN, tile.a() + tile.t() / 2, tile.b() + tile.h() / 2);
		touch(MotionEvent.ACTION_MOVE, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void solve(int tiles) {
		for (int i = 0; i < tiles; i++)
			drag(play.tiles[i], play.slots[i].a() + 40, play.slots[i].b() + 50);
		idle(2000);
	}

	@Test
	public void tilesDroppedOnTheirSlotsSnapAndCount() {
		mood(0);
		startPlay();
		// Level 1 has 16 tiles and 12 slots, so tiles 12 to 15 have no slot.
		assertEquals(16, play.activeTileIds.length);
		assertEquals(12, play.activeSlotIds.length);
		assertTrue(play.gameScene.d(play.slots[11]) && play.gameScene.d(play.tiles[15]));
		assertEquals("38", play.counterText.j());

		// A tile dropped on the wrong slot plays wrongSound and stays pressed. Tile 14, which has
		// no slot, stays pressed in the same way when dropped on slot 0, and correctSound does not
		// play.
		drag(play.tiles[0], play.slots[3].a() + 40, play.slots[3].b() + 50);
		assertTrue(play.wrongSound.isPlaying());
		assertTrue(play.tiles[0].pressed);
		drag(play.tiles[14], play.slots[0].a() + 40, play.slots[0].b() + 50);
		assertTrue("a tile with no slot", play.tiles[14].pressed);
		assertFalse(play.correctSound.isPlaying());

		drag(play.tiles[0], play.slots[0].a() + 40, play.slots[0].b() + 50);
		// A correct drop snaps the tile to the slot's a() and b(), plays correctSound, disables
		// the tile and brings solvedCount to 2. Dropping the same tile again leaves solvedCount at
		// 2.
		assertEquals(play.slots[0].a(), play.tiles[0].a(), 0.01f);
		assertEquals(play.slots[0].b(), play.tiles[0].b(), 0.01f);
		assertTrue(play.checkmarks[0].k());
		assertFalse(play.checkmarks[1].k());
		assertTrue(play.correctSound.isPlaying());
		assertFalse(play.tiles[0].enabled);
		assertEquals(2, play.solvedCount);
		drag(play.tiles[0], play.slots[0].a() + 40, play.slots[0].b() + 50);
		assertEquals("a placed tile counts once", 2, play.solvedCount);
	}

	@Test
	public void threeLevelsLeadToTheGameCompletePanel() {
		mood(1);
		startPlay();
		solve(12);
		// Twelve correct drops move the game to level 2, where tile 0 gets 12 from m(). The
		// counter restarts at 40 and reads 38 after the two idle seconds in solve.
		assertEquals(2, play.currentLevel);
		assertEquals(12, play.tiles[0].m());
		assertEquals("40 seconds again", "38", play.counterText.j());
		float x = play.tiles[11].a();
		// A drag that starts at (375, 20), away from every tile, must move none of them.
		touch(MotionEvent.ACTION_DOWN, 375, 20);
		touch(MotionEvent.ACTION_MOVE, 200, 300);
		touch(MotionEvent.ACTION_UP, 200, 300);
		assertEquals("a touch off the tiles drags none", x, play.tiles[11].a(), 0.01f);
		solve(12);
		assertEquals(3, play.currentLevel);
		// Level 3 has 8 tiles, and its counter reads 13 two seconds in.
		assertEquals(8, play.activeTileIds.length);
		assertEquals("13", play.counterText.j());
		int solved = play.solvedCount;
		drag(play.tiles[4], play.slots[4].a() + 40, play.slots[4].b() + 50);
		// At level 3, a drop onto slot 4 counts nothing, since that slot no longer exists.
		assertEquals("level 2's slot is gone", solved, play.solvedCount);
		// Level 3 needs four drops. After solve(3) the level is still 3. solve(4) drops tiles 0 to
		// 2 again, which do not count twice, and tile 3 finishes the level.
		solve(3);
		assertEquals(3, play.currentLevel);
		solve(4);
		assertEquals(4, play.currentLevel);
		// Finishing level 3 leaves gameOver false and makes gameScene.l() return play.scene. It
		// attaches resultPanel, blanks the counter and logs No Ad under the interstitial tag.
		assertFalse(play.gameOver);
		assertSame(play.scene, play.gameScene.l());
		assertTrue(play.gameScene.d(play.resultPanel));
		assertEquals("", play.counterText.j());
		assertTrue(ShadowLog.getLogsForTag("interstitial Ad").stream().anyMatch(log -> log.msg.equals("No Ad")));

		mood(0);
		startPlay();
		solve(12);
		solve(12);
		solve(3);
		// The English mood also needs a fourth drop at level 3: after three drops the level stays
		// at 3.
		assertEquals("English fills all four slots too", 3, play.currentLevel);
	}

	@Test
	public void timeUpShowsGameOverAndStopsTheBoard() {
		startPlay();
		// Thirty-eight idle seconds on top of the two in startPlay use up the 40-second counter.
		// gameOver is then set, and drags no longer move tiles.
		idle(38000);
		assertEquals("0", play.counterText.j());
		assertTrue(play.gameOver);
		assertSame(play.scene, play.gameScene.l());
		float x = play.tiles[0].a();
		drag(play.tiles[0], play.slots[0].a() + 40, play.slots[0].b() + 50);
		assertEquals(x, play.tiles[0].a(), 0.01f);
		// Five more seconds leave the counter at 0.
		idle(5000);
		assertEquals("0", play.counterText.j());
	}

	@Test
	public void panelRestartsOrLeavesAndTheBoardHomeLeaves() {
		startPlay();
		idle(38000);
		// After time runs out, restartButton opens a new PlayActivity and finishes this one.
		// menuHomeButton only finishes, and homeButton on the live board finishes too.
		tap(play.restartButton);
		assertEquals(PlayActivity.class.getName(), opened(play));
		assertTrue(play.isFinishing());

		startPlay();
		assertEquals("a new game", 1, play.currentLevel);
		idle(38000);
		tap(play.menuHomeButton);
		assertNull(opened(play));
		assertTrue(play.isFinishing());

		startPlay();
		tap(play.homeButton);
		assertTrue(play.isFinishing());
	}
}
