/*
 * Runs a tracing screen: one image from a fixed set is shown beside a DrawingView canvas, and the
 * user steps through the set with prev and next. The user can draw with a brush, change colors and
 * erase. Erasing paints white, so lastColor keeps the color from before erasing, and the draw and
 * color buttons restore it. Three tool panels (brush size, colors, eraser size) are toggled with
 * hidden flags, so opening one closes the others. Saving and finishing the set go through two
 * dialog activities, started for results 1 and 2 and handled in onActivityResult. Banner ads run
 * only when the app is not premium.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.lornetro.a.AdInitializer;
import com.lornetro.a.AdManager;

import java.util.UUID;

public class DrawActivity extends Activity implements View.OnClickListener {

	ImageButton		color2Button, color3Button, color4Button, color5Button,
			color6Button, color1Button;
	ImageView		smallEraser, largeEraser;

	private SettingsPrefs	prefs;
	/**
	 * Read once in onCreate from the prefs map under "MOOD"; 0 selects letterDrawables and any
	 * other value selects drawingDrawables.
	 */
	private Integer			mood;

	ImageView				drawButton, eraseButton, newButton,
			alphabetImage;

	private ImageView		saveButton;

	LinearLayout			brushSizeLayout, colorsLayout,
			eraserLayout;

	/**
	 * Size levels: 1 small, 2 medium, 3 large. The switches below map them to the float sizes, and
	 * any other value leaves the size unchanged. Both start at 2 in onCreate.
	 */
	int						eraserSize, brushSize;

	ImageView				colorButton, prevButton;

	/**
	 * Filled from integer resources in onCreate and passed to the DrawingView as stroke widths.
	 */
	float					smallBrushSize, mediumBrushSize, largeBrushSize;

	/**
	 * Paint color in use before the eraser switched to white; it is 0 until the first erase saves
	 * a color.
	 */
	int						lastColor;

	DrawingView				drawingView;
	/**
	 * 26 images at indices 0 to 25, matching maxIndex 25 when mood is 0.
	 */
	int[]					letterDrawables	= {
			R.drawable.a,

			R.drawable.b,
			R.drawable.c,
			R.drawable.d,
			R.drawable.e,
			R.drawable.f,
			R.drawable.g,
			R.drawable.h,
			R.drawable.i,
			R.drawable.j,
			R.drawable.k,
			R.drawable.l,
			R.drawable.m,
			R.drawable.n,
			R.drawable.o,
			R.drawable.p,
			R.drawable.q,
			R.drawable.r,
			R.drawable.s,
			R.drawable.t,
			R.drawable.u,
			R.drawable.v,
			R.drawable.w,
			R.drawable.x,
			R.drawable.y,
			R.drawable.z,

												};

	/**
	 * 28 images at indices 0 to 27, matching maxIndex 27 for any other mood.
	 */
	int[]						drawingDrawables	= {
			R.drawable.alif_draw,
			R.drawable.be_draw,
			R.drawable.te_draw,
			R.drawable.se,
			R.drawable.jeem_draw,
			R.drawable.ha_draw,
			R.drawable.khay_draw,
			R.drawable.dal_draw,
			R.drawable.zal_draw,
			R.drawable.ray_draw,
			R.drawable.zay_draw,
			R.drawable.seen_draw,
			R.drawable.sheen_draw,
			R.drawable.suad_draw,
			R.drawable.duad_draw,
			R.drawable.toien_draw,
			R.drawable.zoyen_draw,
			R.drawable.ayn_draw,
			R.drawable.gayn_draw,
			R.drawable.fay_draw,
			R.drawable.qaf_draw,
			R.drawable.kaf_draw,
			R.drawable.lam_draw,
			R.drawable.mem_draw,
			R.drawable.noon_draw,
			R.drawable.ha1_draw,
			R.drawable.waw_draw,
			R.drawable.ye_draw
												};
	/**
	 * Set in onCreate to one of the two arrays; every image update indexes it with currentIndex.
	 */
	int[]						currentImages;

	int							currentIndex		= 0;
	/**
	 * Last valid index of currentImages; onCreate sets it to that array's length minus one.
	 */
	int							maxIndex			= 25;

	AdView						adView;
	AdManager					adManager;

	ImageView					mediumBrush, mediumEraser;

	/**
	 * Each flag is true while its panel is closed. Opening a panel sets the other two flags true,
	 * so after any toggle at most one panel is marked open.
	 */
	boolean						eraserPanelHidden	= true,
			colorPanelHidden = true, brushPanelHidden = true;

	/**
	 * Closes only the color panel and restores the pencil icon; the caller updates
	 * colorPanelHidden.
	 */
	private void resetToolbar() {

		colorsLayout.setVisibility(View.INVISIBLE);
		colorButton.setImageResource(R.drawable.pencil);
	}

	/**
	 * Sets both the current and last brush size on the view and hides the brush-size panel, so a
	 * caller that wants that panel shown must make it visible afterwards.
	 */
	final void setBrushSize(float newSize) {

		drawingView.setBrushSize(newSize);
		drawingView.setLastBrushSize(newSize);
		brushSizeLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Hides all three panels and restores every tool icon to its unhighlighted image.
	 */
	private void resetPanels() {

		colorsLayout.setVisibility(View.INVISIBLE);
		brushSizeLayout.setVisibility(View.INVISIBLE);
		eraserLayout.setVisibility(View.INVISIBLE);

		colorButton.setImageResource(R.drawable.pencil);
		eraseButton.setImageResource(R.drawable.rubber);
		drawButton.setImageResource(R.drawable.brush);

	}

	/**
	 * Hides the banner before AdManager decides visibility by connectivity.
	 */
	private void setupAds() {
		adView = this.findViewById(R.id.adView);
		adView.setVisibility(View.GONE);

		adManager = new AdManager(this, adView);
		AdInitializer.getInstance(this).initialize();
	}

	/**
	 * Returns to painting, restores the pre-erase color, applies the brush level, then toggles the
	 * color panel and rebinds the six swatch listeners.
	 */
	public void btncolorClick(View view) {
		drawingView.setErase(false);
		colorButton.setImageResource(R.drawable.pencilhover);
		int paintColor = drawingView.getPaintColor();
		// White paint means the eraser was in use. Masking drops the alpha byte before formatting,
		// e.g. lastColor 0xFFFF6600 becomes "#FF6600".
		if (paintColor == Color.WHITE) {
			String colorPattern = String.format("#%06X", 0xFFFFFF & lastColor);
			drawingView.setColor(colorPattern);
		} else {

			// Otherwise the view's current color is reapplied to its paint.
			drawingView.getDrawPaint().setColor(paintColor);
		}
		// setBrushSize hides the brush panel here; the toggle below then decides which panel ends
		// up visible.
		switch (brushSize) {
		case 1:
			setBrushSize(smallBrushSize);
			break;

		case 2:
			setBrushSize(mediumBrushSize);
			break;

		case 3:
			setBrushSize(largeBrushSize);
			break;
		}

		// Opening the color panel closes the eraser and brush panels and marks them hidden.
		if (colorPanelHidden) {

			eraserLayout.setVisibility(View.INVISIBLE);
			colorsLayout.setVisibility(View.VISIBLE);
			brushSizeLayout.setVisibility(View.INVISIBLE);
			eraseButton.setImageResource(R.drawable.rubber);
			drawButton.setImageResource(R.drawable.brush);

			colorPanelHidden = false;
			eraserPanelHidden = true;
			brushPanelHidden = true;
		} else {
			resetToolbar();
			colorPanelHidden = true;

			colorButton.setImageResource(R.drawable.pencil);
		}

		// setOnClickListener replaces any earlier listener, so rebinding on every press still
		// leaves one listener per swatch.
		color1Button.setOnClickListener(new ColorOrangeClickListener(this));
		color2Button
				.setOnClickListener(new ColorDarkYellowClickListener(this));
		color3Button.setOnClickListener(new ColorGoldClickListener(this));
		color4Button.setOnClickListener(new ColorGreyClickListener(this));
		color5Button.setOnClickListener(new ColorBlueClickListener(this));
		color6Button.setOnClickListener(new ColorGreenClickListener(this));

	}

	public void gotohome(View view) {
		finish();
	}

	/**
	 * Request 1 returns from the save dialog and request 2 from the completion dialog; any other
	 * code is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 1) {

			if (resultCode == Activity.RESULT_OK) {

				// The drawing cache supplies the bitmap for the gallery insert. It is destroyed
				// after the attempt whether or not the insert succeeded.
				drawingView.setDrawingCacheEnabled(true);
				// attempt to save the drawing
				String imgSaved = MediaStore.Images.Media.insertImage(
						getContentResolver(), drawingView.getDrawingCache(),
						UUID.randomUUID().toString() + ".png", "drawing");
				// insertImage returns null when the insert fails. The random UUID gives each saved
				// image a distinct title.
				if (imgSaved != null) {
					Toast savedToast = Toast.makeText(getApplicationContext(),
							"Drawing saved to Gallery!", Toast.LENGTH_SHORT);
					savedToast.show();

				} else {
					Toast unsavedToast = Toast
							.makeText(getApplicationContext(),
									"Oops! Image could not be saved.",
									Toast.LENGTH_SHORT);
					unsavedToast.show();

				}
				drawingView.destroyDrawingCache();
			}

		}

		// Any result other than OK, including the default RESULT_CANCELED when the dialog is
		// backed out of, ends this activity.
		if (requestCode == 2) {

			if (resultCode == Activity.RESULT_OK) {
				// Restarts the set at the first image and disables prev, as at startup.
				currentIndex = 0;
				alphabetImage.setImageResource(currentImages[currentIndex]);
				prevButton.setEnabled(false);
				prevButton.setImageResource(R.drawable.notclickabledraw);

			} else {

				finish();
			}

		}
	}

	/**
	 * Dispatches on view id for the draw, erase, new and save buttons that onCreate registers with
	 * this activity.
	 */
	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.draw_btn) {
			// Looked up on each press; mediumBrush was already cached in onCreate.
			ImageView smallBrush = findViewById(R.id.small_brush);
			ImageView largeBrush = findViewById(R.id.large_brush);
			drawingView.setErase(false);

			drawButton.setImageResource(R.drawable.brushincontainerhover);
			// setBrushSize hides the brush panel; the toggle further down may show it again.
			switch (brushSize) {
			case 1:
				setBrushSize(smallBrushSize);
				break;

			case 2:
				setBrushSize(mediumBrushSize);
				break;

			case 3:
				setBrushSize(largeBrushSize);
				break;
			}
			int paintColor = drawingView.getPaintColor();

			// Same pre-erase color restore as in btncolorClick.
			if (paintColor == Color.WHITE) {
				String colorPattern = String.format("#%06X", 0xFFFFFF
						& lastColor);
				drawingView.setColor(colorPattern);
			} else {
				drawingView.getDrawPaint().setColor(paintColor);
				Log.e("color int : ", lastColor + "");
			}

			if (brushPanelHidden) {
				brushSizeLayout.setVisibility(View.VISIBLE);
				eraserLayout.setVisibility(View.INVISIBLE);
				colorsLayout.setVisibility(View.INVISIBLE);
				eraseButton.setImageResource(R.drawable.rubber);
				colorButton.setImageResource(R.drawable.pencil);

				brushPanelHidden = false;
				colorPanelHidden = true;
				eraserPanelHidden = true;

			} else {
				brushPanelHidden = true;
				brushSizeLayout.setVisibility(View.INVISIBLE);
				drawButton.setImageResource(R.drawable.brush);
			}

			// Rebound on each press. Each stroke listener gets this activity together with the
			// small and large brush views.
			smallBrush.setOnClickListener(new StrokeOneClickListener(this,
					smallBrush, largeBrush));

			mediumBrush.setOnClickListener(new StrokeTwoClickListener(this,
					smallBrush, largeBrush));

			largeBrush.setOnClickListener(new StrokeThreeClickListener(this,
					smallBrush, largeBrush));

		} else if (view.getId() == R.id.erase_btn) {
			eraseButton.setImageResource(R.drawable.rubbberincontainerhover);
			// Only a non-white color is saved, so pressing erase twice keeps the color from before
			// the first erase rather than white.
			if (drawingView.getPaintColor() != Color.WHITE) {
				lastColor = drawingView.getPaintColor();
				drawingView.setColor("#ffffff");
			}
			if (eraserPanelHidden) {
				eraserLayout.setVisibility(View.VISIBLE);
				colorsLayout.setVisibility(View.INVISIBLE);
				brushSizeLayout.setVisibility(View.INVISIBLE);
				colorButton.setImageResource(R.drawable.pencil);
				drawButton.setImageResource(R.drawable.brush);

				eraserPanelHidden = false;
				colorPanelHidden = true;
				brushPanelHidden = true;
			} else {
				eraserLayout.setVisibility(View.INVISIBLE);
				eraserPanelHidden = true;
				eraseButton.setImageResource(R.drawable.rubber);

			}
			// Erasing draws with white, so the eraser level is applied through the same brush size
			// setter.
			switch (eraserSize) {
			case 1:
				setBrushSize(smallBrushSize);
				break;

			case 2:
				setBrushSize(mediumBrushSize);
				break;

			case 3:
				setBrushSize(largeBrushSize);
				break;
			}

			smallEraser.setOnClickListener(new EraserOneClickListener(this));

			mediumEraser.setOnClickListener(new EraserTwoClickListener(this));


			largeEraser.setOnClickListener(new EraserThreeClickListener(this));

		} else if (view.getId() == R.id.new_btn) {

			// Clears the canvas but keeps the current image and index.
			drawingView.clearCanvas();
			resetPanels();

		} else if (view.getId() == R.id.save_btn) {

			// The dialog's answer arrives in onActivityResult with request code 1.
			Intent intent = new Intent(DrawActivity.this,
					Diaolog_Activity.class);
			startActivityForResult(intent, 1);
			resetPanels();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawing_layout1);
		AnalyticsTracker.getInstance(this.getApplicationContext()).trackScreen("Draw Mode");

		// Integer resources are widened to float for the stroke widths.
		smallBrushSize = getResources().getInteger(R.integer.small_size);
		mediumBrushSize = getResources().getInteger(R.integer.medium_size);
		largeBrushSize = getResources().getInteger(R.integer.large_size);

		drawingView = findViewById(R.id.drawing);
		colorButton = findViewById(R.id.color_btn);
		color2Button = findViewById(R.id.img_color2);
		color3Button = findViewById(R.id.img_color3);
		color5Button = findViewById(R.id.img_color_5);
		color4Button = findViewById(R.id.ImageButton01);
		color6Button = findViewById(R.id.img_color_6);
		prevButton = findViewById(R.id.img_btn_prev);
		drawButton = findViewById(R.id.draw_btn);
		drawButton.setOnClickListener(this);
		drawingView.setBrushSize(mediumBrushSize);

		eraseButton = findViewById(R.id.erase_btn);
		eraseButton.setOnClickListener(this);
		newButton = findViewById(R.id.new_btn);
		newButton.setOnClickListener(this);
		saveButton = findViewById(R.id.save_btn);
		saveButton.setOnClickListener(this);

		alphabetImage = findViewById(R.id.img_alphabets);

		// Initial paint color; the first swatch is shown as selected further down to match it.
		drawingView.setColor("#FFFF6600");

		brushSizeLayout = findViewById(R.id.layoutBrushSize);
		colorsLayout = findViewById(R.id.layoutColorsSelect);
		eraserLayout = findViewById(R.id.layout_eraser_select);
		color1Button = findViewById(R.id.img_color1);

		prefs = new SettingsPrefs(this);

		mediumBrush = findViewById(R.id.medium_brush);
		// The medium brush and eraser icons start highlighted, matching brushSize and eraserSize 2
		// set below.
		mediumBrush.setImageResource(R.drawable.linehover2);
		color1Button.setImageResource(R.drawable.paint_selected);

		mediumEraser = findViewById(R.id.medium_brush_eraser);

		smallEraser = findViewById(R.id.small_brush_eraser);
		largeEraser = findViewById(R.id.large_brush_eraser);
		smallEraser.setImageResource(R.drawable.eraser1);
		largeEraser.setImageResource(R.drawable.eraser3);
		mediumEraser.setImageResource(R.drawable.eraserhover2);

		// Applies the medium width to the view and also hides the brush panel.
		setBrushSize(mediumBrushSize);
		eraserSize = 2;
		brushSize = 2;

		prevButton.setEnabled(false);
		prevButton.setImageResource(R.drawable.notclickabledraw);

		// The map value is cast to Integer and unboxed for the comparison with 0.
		mood = (Integer) prefs.getMoodMap().get("MOOD");

		if (mood == 0) {
			currentImages = letterDrawables;
			maxIndex = 25;
		} else {
			currentImages = drawingDrawables;
			maxIndex = 27;
		}

		// currentIndex is 0 here, so the first image of the chosen set is shown.
		alphabetImage.setImageResource(currentImages[currentIndex]);

		// adManager exists only when the app is not premium, so onPause and onResume repeat this
		// check before using it.
		if (!((GlobalClass) getApplication()).premium) {
			setupAds();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (!((GlobalClass) getApplication()).premium) {
			adManager.stop();
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		if (!((GlobalClass) getApplication()).premium) {
			adManager.start();
		}
	}

	/**
	 * Handles the prev and next arrows. Each press clears the canvas and closes the panels, then
	 * moves currentIndex by one.
	 */
	public void updateImage(View view) {

		drawingView.clearCanvas();
		resetPanels();

		switch (view.getId()) {

		case R.id.img_btn_prev:
			// The range guard also ignores presses while currentIndex sits one past maxIndex after
			// the completion dialog has opened.
			if ((currentIndex >= 0) && (currentIndex <= maxIndex)) {

				currentIndex--;

				// Clamps at the first image; once at 0, prev is disabled.
				if (currentIndex < 0)
					currentIndex = 0;

				if (currentIndex <= 0) {

					prevButton.setEnabled(false);
					prevButton.setImageResource(R.drawable.notclickabledraw);
				}

				alphabetImage.setImageResource(currentImages[currentIndex]);
			}
			break;
		case R.id.img_btn_next:
			if ((currentIndex >= 0) && (currentIndex <= maxIndex)) {

				currentIndex++;

				// Stepping past the last image, e.g. 25 to 26 with letters, opens the completion
				// dialog with request 2 instead of indexing past the array. currentIndex stays at
				// 26 until onActivityResult resets it to 0 or finishes the activity.
				if (currentIndex > maxIndex) {
					Intent intent = new Intent(DrawActivity.this,Draw_complete_dialog_activity.class);
					startActivityForResult(intent, 2);
					resetPanels();
					
				}
				else
					alphabetImage.setImageResource(currentImages[currentIndex]);

				// Any step that lands above 0 re-enables prev and restores its arrow icon.
				if (currentIndex > 0) {

					prevButton.setEnabled(true);
					prevButton.setImageResource(R.drawable.back_arrow_draw);
				}
			}

			break;
		}

	}

}
