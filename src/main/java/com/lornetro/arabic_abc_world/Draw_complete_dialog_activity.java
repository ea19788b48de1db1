/*
 * Shows the completion dialog that DrawActivity opens with request code 2 after the last image.
 * Its reset and home images get listeners built with this activity. DrawActivity restarts at the
 * first image on RESULT_OK and finishes otherwise.
 */
package com.lornetro.arabic_abc_world;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.lornetro.a.AdInitializer;

public class Draw_complete_dialog_activity extends Activity {
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.draw_complete_diaolg);

		AdInitializer.getInstance(this).initialize();
		ImageView restBtnbg = findViewById(R.id.btnRest_learn);
		ImageView homeBtnbg = findViewById(R.id.btnHome_learn);
		
		restBtnbg.setOnClickListener(new DrawDialogOkListener(this));
		homeBtnbg.setOnClickListener(new DrawDialogCloseListener(this));

	}
}
