/*
 * Robolectric tests for DrawActivity. They run with native graphics so strokes really rasterize,
 * drive the screen through its buttons and touch events, and read pixels back from its drawing
 * view. stroke feeds a horizontal down, move and up gesture. pixel renders the view into a fresh
 * bitmap, so each colour assertion checks what a stroke actually painted. The tests also cover the
 * colour and brush panels, the eraser, stepping through the letter images of each mood, the
 * completion dialog's result codes and the save confirmation, with start, mood and image taken
 * from Host.
 */
package com.lornetro.arabic_abc_world;

import static com.lornetro.arabic_abc_world.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

	/**
	 * Draws a straight line at height y from x 20 through 100 to 180. pixel(draw, 100, y) then
	 * samples the middle of that line.
	 */
	private static void stroke(DrawActivity draw, float y) {
		View view = draw.drawingView;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 180, y, 0));
	}

	/**
	 * Renders the view afresh into an ARGB_8888 bitmap of its current size, so the result is
	 * transparent wherever nothing was drawn. x and y must lie inside the view's laid-out width
	 * and height.
	 */
	private static int pixel(DrawActivity draw, int x, int y) {
		View view = draw.drawingView;
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void strokesPaintInTheChosenColourAndSize() {
		DrawActivity draw = start(DrawActivity.class);
		stroke(draw, 40);
		// Before any chip is picked, strokes use 0xFFFF6600, the first colour in the list below.
		assertEquals(0xFFFF6600, pixel(draw, 100, 40));

		View[] chips = { draw.color1Button, draw.color2Button, draw.color3Button, draw.color4Button, draw.color5Button, draw.color6Button };
		int[] colours = { 0xFFFF6600, 0xFFD5C403, 0xFFFFCC00, 0xFF817D7B, 0xFF3F48FF, 0xFF538913 };
		// Each round opens the colour panel and picks one chip. It then checks the paint colour,
		// checks that only that chip shows paint_selected, and checks that the panel is hidden
		// again.
		for (int i = 0; i < chips.length; i++) {
			draw.colorButton.performClick();
			assertEquals(View.VISIBLE, draw.colorsLayout.getVisibility());
			chips[i].performClick();
			assertEquals(colours[i], draw.drawingView.getPaintColor());
			for (View chip : chips)
				assertEquals(chip == chips[i] ? R.drawable.paint_selected : R.drawable.paint, image(chip));
			assertEquals(View.INVISIBLE, draw.colorsLayout.getVisibility());
		}
		stroke(draw, 80);
		assertEquals(0xFF538913, pixel(draw, 100, 80));

		int[] sizes = { R.id.small_brush, R.id.medium_brush, R.id.large_brush };
		for (int i = 0; i < sizes.length; i++) {
			draw.drawButton.performClick();
			assertEquals(View.VISIBLE, draw.brushSizeLayout.getVisibility());
			draw.findViewById(sizes[i]).performClick();
			// Small, medium and large brushes give widths of 10, 20 and 30. For example, when i is
			// 2 the width is 10f * 3, which is 30.
			assertEquals(10f * (i + 1), draw.drawingView.getDrawPaint().getStrokeWidth(), 0.01f);
		}
		assertEquals(R.drawable.linehover3, image(draw.findViewById(R.id.large_brush)));
		stroke(draw, 140);
		// A 30-wide line at y 140 reaches down to 140 + 15 = 155, so y 152 is painted only if the
		// large brush took effect.
		assertEquals("a 30 wide stroke", 0xFF538913, pixel(draw, 100, 152));

		draw.newButton.performClick();
		// After newButton, the earlier stroke at y 80 is gone and its pixel reads transparent.
		assertEquals(Color.TRANSPARENT, pixel(draw, 100, 80));
	}

	@Test
	public void eraserPaintsWhiteAndThePencilBringsTheColourBack() {
		DrawActivity draw = start(DrawActivity.class);
		stroke(draw, 40);
		// eraseButton opens the eraser panel. The small eraser marks itself with eraserhover1,
		// sets width 10 and paints white over the earlier orange stroke.
		draw.eraseButton.performClick();
		assertEquals(View.VISIBLE, draw.eraserLayout.getVisibility());
		draw.smallEraser.performClick();
		assertEquals(R.drawable.eraserhover1, image(draw.smallEraser));
		assertEquals(10f, draw.drawingView.getDrawPaint().getStrokeWidth(), 0.01f);
		stroke(draw, 40);
		assertEquals(Color.WHITE, pixel(draw, 100, 40));

		draw.eraseButton.performClick();
		draw.largeEraser.performClick();
		assertEquals(30f, draw.drawingView.getDrawPaint().getStrokeWidth(), 0.01f);
		// lastColor keeps the colour that was in use before erasing, and choosing a second eraser
		// size does not overwrite it. colorButton then puts that colour back into both
		// getPaintColor and the draw paint.
		assertEquals("a second eraser tap keeps the colour", 0xFFFF6600, draw.lastColor);
		draw.colorButton.performClick();
		assertEquals(0xFFFF6600, draw.drawingView.getPaintColor());
		assertEquals(0xFFFF6600, draw.drawingView.getDrawPaint().getColor());
	}

	@Test
	public void prevAndNextStepThroughTheMoodsImages() {
		// Mood 0 steps through 26 images from a to z. Mood 1 starts at alif_draw and reaches
		// ye_draw after 27 taps, so it has 28 images.
		mood(0);
		DrawActivity draw = start(DrawActivity.class);
		View next = draw.findViewById(R.id.img_btn_next);
		assertEquals(R.drawable.a, image(draw.alphabetImage));
		assertFalse(draw.prevButton.isEnabled());
		assertEquals(R.drawable.notclickabledraw, image(draw.prevButton));
		next.performClick();
		assertEquals(R.drawable.b, image(draw.alphabetImage));
		assertTrue(draw.prevButton.isEnabled());
		draw.prevButton.performClick();
		// A second prev tap while on the first image must not move below a, and prev stays
		// disabled there.
		draw.prevButton.performClick();
		assertEquals(R.drawable.a, image(draw.alphabetImage));
		assertFalse(draw.prevButton.isEnabled());

		// Twenty-five more next taps reach z without a dialog. The tap after z starts
		// Draw_complete_dialog_activity for a result, and a further tap must not start a second
		// dialog.
		for (int i = 1; i < 26; i++)
			next.performClick();
		assertEquals(R.drawable.z, image(draw.alphabetImage));
		assertNull(shadowOf(draw).getNextStartedActivityForResult());
		next.performClick();
		next.performClick();
		ShadowActivity.IntentForResult complete = shadowOf(draw).getNextStartedActivityForResult();
		assertEquals(Draw_complete_dialog_activity.class.getName(), complete.intent.getComponent().getClassName());
		assertNull("further taps wait for the dialog", shadowOf(draw).getNextStartedActivityForResult());
		// Request code 2 carries the completion answer. RESULT_OK rewinds to the first image with
		// prev disabled, and RESULT_CANCELED finishes the activity.
		draw.onActivityResult(2, Activity.RESULT_OK, null);
		assertEquals(R.drawable.a, image(draw.alphabetImage));
		assertFalse(draw.prevButton.isEnabled());
		draw.onActivityResult(2, Activity.RESULT_CANCELED, null);
		assertTrue(draw.isFinishing());

		mood(1);
		draw = start(DrawActivity.class);
		assertEquals(R.drawable.alif_draw, image(draw.alphabetImage));
		for (int i = 1; i < 28; i++)
			draw.findViewById(R.id.img_btn_next).performClick();
		assertEquals(R.drawable.ye_draw, image(draw.alphabetImage));
	}

	@Test
	public void completionDialogAnswers() {
		// btnRest_learn answers RESULT_OK. btnHome_learn answers RESULT_CANCELED and finishes the
		// dialog.
		Draw_complete_dialog_activity dialog = start(Draw_complete_dialog_activity.class);
		dialog.findViewById(R.id.btnRest_learn).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		dialog = start(Draw_complete_dialog_activity.class);
		dialog.findViewById(R.id.btnHome_learn).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void saveWritesTheDrawingOnlyOnYes() {
		DrawActivity draw = start(DrawActivity.class);
		stroke(draw, 40);
		// save_btn only asks: it starts Diaolog_Activity for a result and writes nothing until
		// onActivityResult gets request code 1 with RESULT_OK.
		draw.findViewById(R.id.save_btn).performClick();
		ShadowActivity.IntentForResult ask = shadowOf(draw).getNextStartedActivityForResult();
		assertEquals(Diaolog_Activity.class.getName(), ask.intent.getComponent().getClassName());

		Diaolog_Activity dialog = start(Diaolog_Activity.class);
		dialog.findViewById(R.id.btnNoDraw).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
		draw.onActivityResult(1, Activity.RESULT_CANCELED, null);
		// No toast appears after a No answer. Only the Yes path ends in the gallery toast.
		assertEquals(0, ShadowToast.shownToastCount());

		dialog = start(Diaolog_Activity.class);
		dialog.findViewById(R.id.btnyesDraw).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		draw.onActivityResult(1, Activity.RESULT_OK, null);
		assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
	}
}
