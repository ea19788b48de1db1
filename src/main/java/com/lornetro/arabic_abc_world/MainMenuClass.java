/*
 * Home screen that routes to the learn, draw and play activities and to the share, store and info
 * screens. onCreate picks a layout by exact screen size and then resolves premium status through
 * checkPremium, which caches it on GlobalClass. For non-premium users it sets up the ad view and
 * advances a stored launch counter that opens UpgradeActivity on one creation in three. The mood
 * buttons store 0 or 1 in SettingsPrefs, which LearnActivity and its completion dialog read, and
 * swap the two label backgrounds to show the choice.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lornetro.a.AdManager;

public class MainMenuClass extends Activity {

    ImageView bannerImage;
    TextView arabicText,englishText;
    AdView adView;
    AdManager adController;
    private SettingsPrefs moodPrefs;

    // Picks the layout matching the screen resolution
    private void setLayoutByScreen(){
        // Only exactly 1280x720, or width 1920 with height up to 1080, gets the alternate layout.
        // For example, 1920x1080 and 1920x1000 get it, while 1920x1200 and 720x1280 fall back to
        // activity_main.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        if ((widthPixels == 1280 && heightPixels == 720) || (widthPixels == 1920 && heightPixels <= 1080)) {
            setContentView(R.layout.activity_main_s3);
        }else{
            setContentView(R.layout.activity_main);
        }
    }

    private void initAds(){

        // Creates the adController that onPause and onResume use. onCreate calls this only when
        // checkPremium returned false.
        adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        adController= new AdManager(this, adView);
    }

    /** Opens the intent to go to the learn activity */
    public void Mood1Arabic(View view) {
        Intent intent= new Intent(this, LearnActivity.class);
        startActivity(intent);
    }

    /** Opens the intent to go to the drawing activity */
    public void MoodDraw(View view) {
        Intent intent = new Intent(this, DrawActivity.class);
        startActivity(intent);
    }

    /** Opens the intent to go to the play activity */
    public void MoodPlayArabic(View view) {
        Intent intent = new Intent(this, PlayActivity.class);
        startActivity(intent);
    }

    public boolean checkPremium()
    {
        // BillingPrefs is created and isPurchased read only while subscriptionManager is null, so
        // later calls reuse the cached premium flag. For premium users this hides bannerImage, so
        // the view must be bound before the call, as onCreate does.
        boolean premium=false;
        if(((GlobalClass) getApplication()).subscriptionManager==null)
        {
            ((GlobalClass) getApplication()).subscriptionManager=new BillingPrefs(this);
            ((GlobalClass) getApplication()).premium=((GlobalClass) getApplication()).subscriptionManager.isPurchased();
        }
        if(((GlobalClass) getApplication()).premium)
        {
            premium=true;
            bannerImage.setVisibility(View.GONE);
        }
        else
        {
            premium=false;
        }
        return premium;
    }

    public void btnAboutUsclick(View v) {
        startActivity(new Intent(this, About_Us_Activity.class));
    }

    public void btnMoreAppClick(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Apps")));
    }

    public void btnShareClick(View v) {
        // Builds a plain-text share intent and lets the system chooser pick the target app.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Arabic ABC World");
        String shareText = "I Just Found This Beautiful Kids Islamic App \"Arabic ABC World\" - Download here: https://play.google.com/store/apps/details?id=com.example.arabic_abc_world";
        i.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(i, "Share via"));
    }

    /** Opens the intent to go to the app instruction activity */
    public void btnappInstruction(View view) {
        Intent intent = new Intent(this, App_Instruction.class);
        startActivity(intent);
    }

    public void englishclick(View v) {
        // Stores mood 0, which makes LearnActivity use the word pictures and letter sounds.
        moodPrefs=new SettingsPrefs(this);
        moodPrefs.setMood(0);
        arabicText.setBackgroundResource(R.drawable.back_txt_arabic);
        englishText.setBackgroundResource(R.drawable.back_txt_eng_selected);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutByScreen();
        bannerImage= findViewById(R.id.ImageView01);
        arabicText=findViewById(R.id.texviewArabicmood);
        englishText=findViewById(R.id.texviewEngmood);
        moodPrefs=new SettingsPrefs(this);
        if(!checkPremium())
        {
            initAds();
            // The counter cycles 0..2; the upgrade screen shows when it is 0
            int adcnt=((GlobalClass) getApplication()).subscriptionManager.getAdCount();
            // Trace: a stored 0 shows the upgrade and saves 1; a stored 1 saves 2; a stored 2
            // becomes 3, which wraps to 0, so the next creation shows the upgrade again.
            if(adcnt==0)
            {
                ((GlobalClass) getApplication()).showUpgrade=true;
                ((GlobalClass) getApplication()).subscriptionManager.setAdCount(1);
            }
            else
            {
                ((GlobalClass) getApplication()).showUpgrade=false;
                adcnt++;
                if(adcnt==3)
                {
                    adcnt=0;
                }
                ((GlobalClass) getApplication()).subscriptionManager.setAdCount(adcnt);
            }
            if(((GlobalClass) getApplication()).showUpgrade) {
                Intent intentUpgrade = new Intent(this, UpgradeActivity.class);
                startActivity(intentUpgrade);
            }
        }

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "font/AYearWithoutRain.ttf");
        englishText.setTypeface(custom_font);
        arabicText.setTypeface(custom_font);
        arabicText.setBackgroundResource(R.drawable.back_txt_arabic);
        // Highlights the label of the stored mood: 0 selects the English background and any other
        // value the Arabic one.
        if(((int) moodPrefs.getMoodMap().get("MOOD"))==0)
        {
            arabicText.setBackgroundResource(R.drawable.back_txt_arabic);
            englishText.setBackgroundResource(R.drawable.back_txt_eng_selected);
        }else{
            arabicText.setBackgroundResource(R.drawable.back_txt_arab_selected);
            englishText.setBackgroundResource(R.drawable.back_txt_eng);
        }

        AnalyticsTracker analytics = AnalyticsTracker.getInstance(getApplicationContext());
        analytics.trackScreen("Main Menu");
    }


    @Override
    protected void onPause() {
        super.onPause();
        // premium is read again here, and adController exists only if initAds ran in onCreate.
        if(!((GlobalClass) getApplication()).premium)
            adController.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!((GlobalClass) getApplication()).premium)
            adController.start();
    }

    public void openUpgradeClick(View v) {
        Intent intentUpgrade = new Intent(this, UpgradeActivity.class);
        startActivity(intentUpgrade);
    }

    public void selectmoodarabic(View v) {
        // Stores mood 1. LearnActivity treats any non-zero mood as the alphabet set.
        moodPrefs=new SettingsPrefs(this);
        moodPrefs.setMood(1);
        arabicText.setBackgroundResource(R.drawable.back_txt_arab_selected);
        englishText.setBackgroundResource(R.drawable.back_txt_eng);
    }
}
