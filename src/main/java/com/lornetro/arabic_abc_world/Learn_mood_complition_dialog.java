/*
 * Completion screen that LearnActivity opens with request code 1 after its last entry. It picks
 * one of two layouts from the saved mood (0 or any other value), asks AdInitializer to show an ad,
 * and wires the restart and home buttons to listeners built from this activity. LearnActivity
 * restarts on RESULT_OK and closes on any other result.
 */
package com.lornetro.arabic_abc_world;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.lornetro.a.AdInitializer;

public class Learn_mood_complition_dialog extends Activity {

    private SettingsPrefs moodPrefs;
    private int mood;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moodPrefs=new SettingsPrefs(this);
        mood=(int) moodPrefs.getMoodMap().get("MOOD");
        if(mood==0)
        {
            this.setContentView(R.layout.eng_learn_complete_dialog);
        }else{
            this.setContentView(R.layout.arabic_lear_comp_dialog);
        }
        AdInitializer.getInstance(this).showAd();
        ImageView btnRest_learn = findViewById(R.id.btnRest_learn);
        ImageView btnHome_learn = findViewById(R.id.btnHome_learn);

        btnRest_learn.setOnClickListener(new MoodDialogOkListener(this));
        btnHome_learn.setOnClickListener(new MoodDialogCloseListener(this));
    }
}
