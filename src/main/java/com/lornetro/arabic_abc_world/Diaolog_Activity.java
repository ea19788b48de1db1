/*
 * Shows the save confirmation dialog. Its yes and no images get listeners built with this
 * activity. DrawActivity opens it with request code 1 and saves only on RESULT_OK.
 */
package com.lornetro.arabic_abc_world;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class Diaolog_Activity extends Activity {
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.save_dialog);

		ImageView yesBtnbg = findViewById(R.id.btnyesDraw);
		ImageView noBtnbg = findViewById(R.id.btnNoDraw);
		yesBtnbg.setOnClickListener(new DialogOkListener(this));
		noBtnbg.setOnClickListener(new DialogCloseListener(this));

	}

}
