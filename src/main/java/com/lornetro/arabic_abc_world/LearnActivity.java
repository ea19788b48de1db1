/*
 * Shows a paged lesson one entry at a time, as three images plus a sound clip. onCreate reads the
 * saved mood and picks parallel arrays: mood 0 uses the 26 word pictures and letter sounds with
 * maxPage 25, and any other mood uses the 28 alphabet images and word sounds with maxPage 27.
 * index is the shared cursor into all of them: btnClick moves it, playWord renders it, and
 * stepping past maxPage opens the completion dialog, whose result either restarts at 0 or closes
 * the screen. Ads are set up, started and stopped only when the application is not premium.
 */
package com.lornetro.arabic_abc_world;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.lornetro.a.AdInitializer;
import com.lornetro.a.AdManager;

public class LearnActivity extends Activity {

    ImageView leftImage, rightImage, middleImage, nextButton, backButton;
    private ImageView activeImage;
    Animation leftAnimation, middleAnimation, rightAnimation, arabicMoodAnimation;
    private Animation moodAnimation,rightAnimationRef;
    AdView adView;
    RelativeLayout rootLayout;
    SettingsPrefs moodPrefs;
    int mood;
    private int maxPage;
    AdManager adController;
    /**
     * Chosen in onCreate from the arrays below. Each must hold at least maxPage + 1 entries,
     * because playWord indexes them with index values up to maxPage.
     */
    private int [] leftImages,middleImages,rightImages;
    public static boolean learnActive=false;
    MediaPlayer player;
    int [] sounds;

    /**
     * Mood 0 set: wordImages, wordImagesAlt, arabicWordNames and letterSounds run in parallel,
     * with 26 entries each and one entry per position.
     */
    int[] wordImages = {R.drawable.apple, R.drawable.ball, R.drawable.cake,
            R.drawable.door, R.drawable.egg, R.drawable.fish, R.drawable.glass,
            R.drawable.hat, R.drawable.icecreame, R.drawable.jar,
            R.drawable.kite, R.drawable.lamp, R.drawable.mosque,
            R.drawable.needle, R.drawable.owl, R.drawable.parrot,
            R.drawable.queen, R.drawable.rock, R.drawable.snake,
            R.drawable.tomato, R.drawable.umbrella, R.drawable.van,
            R.drawable.wheel, R.drawable.xylophone, R.drawable.yolk,
            R.drawable.zebra};

    int[] wordImagesAlt = {R.drawable.apple_1, R.drawable.ball_1,
            R.drawable.cake_1, R.drawable.door_1, R.drawable.egg_1,
            R.drawable.fish_1, R.drawable.glass_1, R.drawable.hat_1,
            R.drawable.icecreame_1, R.drawable.jar_1, R.drawable.kite_1,
            R.drawable.lamp_1, R.drawable.mosque_1, R.drawable.needle_1,
            R.drawable.owl_1, R.drawable.parrot_1, R.drawable.queen_1,
            R.drawable.rock_1, R.drawable.snake_1, R.drawable.tomato_1,
            R.drawable.umbrella_1, R.drawable.van_1, R.drawable.wheel_1,
            R.drawable.xylophone_1, R.drawable.yolk_1, R.drawable.zebra_1};

    int[] arabicWordNames = {R.drawable.apple_arabic, R.drawable.ball_arabic,
            R.drawable.cakearabic, R.drawable.door_arabic,
            R.drawable.egg_arabic, R.drawable.fish_arabic,
            R.drawable.glassarabic, R.drawable.hat_arabic,
            R.drawable.icecreamearabic, R.drawable.jar_arabic,
            R.drawable.kitearabic, R.drawable.lamparabic,
            R.drawable.mosquearabc, R.drawable.needlearabic,
            R.drawable.owlarabic, R.drawable.parrotarabic,
            R.drawable.queenarabic, R.drawable.rockarabic,
            R.drawable.snakearabic, R.drawable.tomatoarabic,
            R.drawable.umbrelarabic, R.drawable.vanarabic,
            R.drawable.wheelarabic, R.drawable.xylophonearabic,
            R.drawable.yolkarabic, R.drawable.zebraarabic};

    /**
     * Set for any other mood: alphabetImages, alphabetPics, alphabetArabic and alphabetSounds run
     * in parallel, with 28 entries each.
     */
    int[] alphabetImages = {R.drawable.alif, R.drawable.ba, R.drawable.ta,
            R.drawable.sa, R.drawable.jeem, R.drawable.ha, R.drawable.khay,
            R.drawable.dal, R.drawable.zaal, R.drawable.raa, R.drawable.zaa,
            R.drawable.seen, R.drawable.sheen, R.drawable.suaad,
            R.drawable.duad, R.drawable.toein, R.drawable.zoyein,
            R.drawable.ayn, R.drawable.gayn, R.drawable.fay, R.drawable.qaaf,
            R.drawable.kaaf, R.drawable.laam, R.drawable.meem, R.drawable.noon,
            R.drawable.ha1, R.drawable.waw, R.drawable.ya};

    int[] alphabetPics = {R.drawable.alif_pic, R.drawable.ba_pic,
            R.drawable.ta_pic, R.drawable.sa_pic, R.drawable.jeem_pic,
            R.drawable.ha_pic, R.drawable.khay_pic, R.drawable.dal_pic,
            R.drawable.zal_pic, R.drawable.ra_pic, R.drawable.za_pic,
            R.drawable.seen_pic, R.drawable.sheen_pic, R.drawable.suad_pic,
            R.drawable.duad_pic, R.drawable.toen_pic, R.drawable.zoein_pic,
            R.drawable.ayn_pic, R.drawable.gayn_pic, R.drawable.fa_pic,
            R.drawable.qaf_pic, R.drawable.kaf_pic, R.drawable.lam_pic,
            R.drawable.meem_pic, R.drawable.noon_pic, R.drawable.ha1_pic,
            R.drawable.waw_pic, R.drawable.ya_pic};

    int[] alphabetArabic = {R.drawable.alif_arabic, R.drawable.ba_arabics,
            R.drawable.ta_arabics, R.drawable.sa_arabics,
            R.drawable.jeem_arabics, R.drawable.ha_arabics,
            R.drawable.khay_arabics, R.drawable.dal_arabics,
            R.drawable.zaal_arabics, R.drawable.ra_arabics,
            R.drawable.za_arabics, R.drawable.seen_arabics,
            R.drawable.sheen_arabics, R.drawable.suad_arabics,
            R.drawable.duad_arabics, R.drawable.toen_arabics,
            R.drawable.zoen_arabics, R.drawable.ayn_arabics,
            R.drawable.gayn_arabics, R.drawable.fa_arabics,
            R.drawable.qaf_arabics, R.drawable.kaf_arabics,
            R.drawable.lam_arabics, R.drawable.meem_arabics,
            R.drawable.noon_arabics, R.drawable.ha1_arabics,
            R.drawable.waw_arabics, R.drawable.ya_arabics};


    int[] alphabetSounds = { R.raw.alef, R.raw.bayt, R.raw.tuffah, R.raw.som,
            R.raw.jaml, R.raw.hajr, R.raw.khubz, R.raw.dajaj,
            R.raw.zalaurah, R.raw.rajul, R.raw.zaa,
            R.raw.sayyarah, R.raw.sajarah, R.raw.saqar,
            R.raw.zowdaad, R.raw.tifl, R.raw.zilal, R.raw.ebadat,
            R.raw.ghazal, R.raw.fel, R.raw.qehwa, R.raw.kursee,
            R.raw.laham, R.raw.masjid, R.raw.najm,
            R.raw.helal, R.raw.wadood, R.raw.ye };

    int letterSounds[]={
            R.raw.a,
            R.raw.b,
            R.raw.c,
            R.raw.d,
            R.raw.e,
            R.raw.f,
            R.raw.g,
            R.raw.h,
            R.raw.i,
            R.raw.j,
            R.raw.k,
            R.raw.l,
            R.raw.m,
            R.raw.n,
            R.raw.o,
            R.raw.p,
            R.raw.q,
            R.raw.r,
            R.raw.s,
            R.raw.t,
            R.raw.u,
            R.raw.v,
            R.raw.w,
            R.raw.x,
            R.raw.y,
            R.raw.z
    };

    int[] emptyImages=new int[0];
    int[] emptySounds = new int[0];

    /**
     * Cursor shared by btnClick, playWord and onActivityResult. It stays within 0..maxPage while
     * an entry is shown and sits at maxPage + 1 while the completion dialog is up.
     */
    int index=0;

    /**
     * adController only exists after this runs. onPause and onResume check the same premium flag
     * before using it.
     */
    private void initAds(){
        adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        adController= new AdManager(this, adView);
        AdInitializer.getInstance(this).showAd();
    }

    /**
     * Loads a fresh copy of the middle animation on every call instead of reusing the one
     * bindViews caches, and attaches an AnimationEndListener built from this activity and the
     * view.
     */
    private void animateIn(ImageView imageView) {
        final Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.animation2m3middle);
        imageView.startAnimation(animation);
        animation.setAnimationListener(new AnimationEndListener(this, imageView));
    }

    /**
     * sounds must already be chosen, because the first player is prepared from sounds[index]. That
     * is why onCreate picks the arrays before calling this.
     */
    public void bindViews() {
        rootLayout = findViewById(R.layout.arabic_layout_mood3);
        leftImage = findViewById(R.id.imageViewArabicM3Left);
        middleImage = findViewById(R.id.img_m3Middle);
        rightImage = findViewById(R.id.img_m3Right);
        nextButton = findViewById(R.id.btnNextM3);
        backButton = findViewById(R.id.btnBackM3);
        backButton.setEnabled(false);
        leftAnimation = AnimationUtils.loadAnimation(this, R.anim.animation1m3left);
        middleAnimation = AnimationUtils.loadAnimation(this, R.anim.animation2m3middle);
        rightAnimation = AnimationUtils.loadAnimation(this, R.anim.animation3m3right);
        arabicMoodAnimation = AnimationUtils.loadAnimation(this, R.anim.animationarabicmood);
        // This player is the one the first playWord call stops or releases before creating its
        // own.
        player = MediaPlayer.create(LearnActivity.this, sounds[index]);
    }

    // Navigation button click handler
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.btnHomeM3:
                finish();
                break;
            case R.id.btnBackM3:
                // Once index is past maxPage, after the dialog has opened, both back and next
                // return without changing anything.
                if (index < 0 || index > maxPage)
                    return;
                // The decrement is clamped at 0, and reaching 0 greys out the back button.
                index--;
                if (index < 0)
                    index = 0;
                if (index <= 0) {
                    backButton.setEnabled(false);
                    backButton.setImageResource(R.drawable.notclickable_learn);
                }
                playWord();
                break;
            case R.id.btnNextM3:
                if (index < 0 || index > maxPage)
                    return;
                // Example with maxPage 25: at index 25, next makes 26, which opens the completion
                // dialog with request code 1 and skips playWord.
                index++;
                if (index > 0) {
                    backButton.setEnabled(true);
                    backButton.setImageResource(R.drawable.back_back_btn_m3);
                }
                if (index > maxPage) {
                    Intent si = new Intent(LearnActivity.this, Learn_mood_complition_dialog.class);
                    startActivityForResult(si, 1);

                }
                if (index <= maxPage) {
                    playWord();
                }
                break;
            case R.id.btnReplyM3:
                playWord();
                break;
        }
    }

    /**
     * Fills the three image views for index and plays sounds[index]. Mood 0 leaves only the middle
     * and right images visible; any other mood leaves only the left and middle ones.
     */
    private void playWord(){
        if (mood == 0) {
            leftImage.setImageResource(leftImages[index]);
            leftImage.setVisibility(View.INVISIBLE);
            middleImage.setImageResource(middleImages[index]);
            animateIn(middleImage);
            rightImage.setImageResource(rightImages[index]);
            rightImage.startAnimation(rightAnimation);
            // The current player is released, and stopped first if its clip is still playing,
            // before a new player for this entry starts.
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(LearnActivity.this,
                        sounds[index]);
                player.start();
            } else {
                player.release();
                player = MediaPlayer.create(LearnActivity.this,
                        sounds[index]);
                player.start();
            }
        } else {
            // In this mood the clip starts before the images are updated.
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player = MediaPlayer.create(LearnActivity.this,
                        sounds[index]);
                player.start();
            } else {
                player.release();
                player = MediaPlayer.create(LearnActivity.this,
                        sounds[index]);
                player.start();
            }
            // The left image animates with arabicMoodAnimation, the middle one goes through
            // animateIn, and the right one is hidden.
            leftImage.setImageResource(leftImages[index]);
            leftImage.startAnimation(arabicMoodAnimation);
            middleImage.setImageResource(middleImages[index]);
            animateIn(middleImage);
            rightImage.setImageResource(rightImages[index]);
            rightImage.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    // RESULT_OK restarts from the first entry with back disabled. Any other
                    // result, including a cancelled dialog, closes this screen.
                    case RESULT_OK:
                        index = 0;
                        backButton.setEnabled(false);
                        backButton
                                .setImageResource(R.drawable.notclickable_learn);
                        playWord();
                        break;
                    default:
                        finish();
                        break;
                }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.arabic_layout_mood3);
        AnalyticsTracker analytics = AnalyticsTracker.getInstance(getApplicationContext());
        analytics.trackScreen("Learn Mode");
        moodPrefs=new SettingsPrefs(this);
        // The stored value is unboxed to int: 0 selects the word set and any other value the
        // alphabet set.
        mood=(int) moodPrefs.getMoodMap().get("MOOD");
        if(mood==0) {
            rightImages=arabicWordNames;
            leftImages=wordImages;
            middleImages=wordImagesAlt;
            // maxPage is the last valid index, so 26 entries give 25.
            maxPage=25;
            rightAnimationRef=rightAnimation;
            activeImage=leftImage;
            sounds = letterSounds;
            }
        else {
            activeImage=rightImage;
            rightImages=alphabetImages;
            leftImages=alphabetArabic;
            middleImages = alphabetPics;
            // 28 entries give a last index of 27.
            maxPage=27;
            moodAnimation=arabicMoodAnimation;
            sounds = alphabetSounds;
        }
        // bindViews must follow the array choice because it builds the player from sounds[index].
        // playWord then shows entry 0.
        bindViews();
        playWord();
        backButton.setEnabled(false);
        backButton.setImageResource(R.drawable.notclickable_learn);
        // premium is read from the application object. Ads are set up only when it is false, and
        // onPause and onResume repeat the same check before touching adController.
        if(!((GlobalClass) getApplication()).premium)
            initAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created by the last playWord call, or by bindViews if playWord never
        // replaced it.
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(!((GlobalClass) getApplication()).premium)
            adController.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!((GlobalClass) getApplication()).premium)
            adController.start();
    }
}
