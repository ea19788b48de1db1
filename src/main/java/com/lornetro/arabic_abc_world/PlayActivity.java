/*
 * Runs a matching game in which tiles start in shuffled grid cells and each must be dragged onto
 * the slot that shares its array index. The resource callback loads textures, fonts and end-screen
 * art. The scene callback then reads the saved mood, picks the tile textures, and fills the board
 * through loadLevel and animateTilesIn. The touch handler picks, moves and drops tiles and counts
 * correct drops in solvedCount; at 13 it hides the board and loads the next level, or after level
 * 3 shows the result panel through showGameComplete. Ads are set up, paused and resumed only while
 * the application's premium flag is off.
 */
package com.lornetro.arabic_abc_world;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.lornetro.a.AdInitializer;
import com.lornetro.a.AdManager;

import java.io.IOException;

/**
 * The scene callback passes this object to gameScene.a, and the a(pScene, touchEvent) override
 * below drives all play.
 */
public class PlayActivity extends org.andengine.e.a.g implements org.andengine.c.c.c {

    public static boolean active = false;

    /**
     * Created only by initAds, so it stays null for premium users.
     */
    AdManager adManager;
    AdView adView;

    /**
     * Both players come from MediaPlayer.create in loadTextures, which returns null when a clip
     * cannot be prepared, so every use checks for null.
     */
    MediaPlayer correctSound;
    MediaPlayer wrongSound;

    /** Moods */
    private SettingsPrefs                   moodPreferences;
    /**
     * Replaced in the scene callback by the saved "MOOD" value: 0 picks the English textures, and
     * on level 2 only the value 1 picks moodOneIds while any other value gets moodTwoIds.
     */
    int                                     mood = 1;

    /** Scenes, timer and counter text. */
    org.andengine.c.c.e                     gameScene;
    org.andengine.c.c.b.a_2                 scene;
    org.andengine.b.b.b.b_2                 gameTimer;
    org.andengine.c.f.b_2                   counterText;

    /** Textures and Texture Regions. */
    org.andengine.opengl.c.a.a.a_2          backgroundAtlas;
    org.andengine.opengl.c.c.d              backgroundRegion;
    private org.andengine.opengl.c.a.a.c    secondAtlasSmall;
    private org.andengine.opengl.c.a.a.c    secondAtlasLarge;
    private org.andengine.opengl.c.a.a.c    buttonAtlas;

    private org.andengine.opengl.c.c.f      englishTileTexture;
    org.andengine.opengl.c.c.f              tileTexture;
    private org.andengine.opengl.c.c.f      activeTileTexture;
    org.andengine.opengl.c.c.d              timeTexture;
    org.andengine.opengl.c.c.f              tileGreyTexture;
    org.andengine.opengl.c.c.f              restartTileTexture;
    org.andengine.opengl.c.c.f              homeTileTexture;
    private org.andengine.opengl.c.c.f      englishGreyTexture;
    private org.andengine.opengl.c.c.f      activeGreyTexture;
    private org.andengine.opengl.c.c.d      panelTexture;
    private org.andengine.opengl.c.c.d      levelCompleteTexture;
    org.andengine.opengl.c.c.d              homeTexture;
    org.andengine.opengl.c.a.a.c            atlas;
    private org.andengine.opengl.c.c.d      gameOverTexture;
    private org.andengine.opengl.c.c.d      yesIconTexture;
    private org.andengine.opengl.c.a.a.a_2  gameOverAtlas;
    private org.andengine.opengl.c.a.a.a_2  levelCompleteAtlas;

    private org.andengine.opengl.c.d        fontTexture;

    /** Sprites. */
    org.andengine.c.e.a_2                   resultPanel;
    org.andengine.c.e.a_2                   homeButton;
    private org.andengine.c.e.a_2           timeButton;

    BrushSprite                                   restartButton;
    BrushSprite                                   menuHomeButton;
    org.andengine.c.e.a_2                   backgroundSprite;

    /** Camera. */
    private org.andengine.b.a.a_2           cameraBounds;

    /** Fonts */
    private org.andengine.opengl.a.a_2      font;

    /** Sound effects. */
    private org.andengine.a.c.a_2           correctSoundAsset;

    /** Values. */
    float                                   offsetX;
    float                                   offsetY;
    private float                           panelX;
    private float                           panelY;
    private float                           gameOverX;
    private float                           gameOverY;

    float                                   screenHeight;
    float                                   screenWidth;
    boolean gameOver;

    /**
     * Runs 1, 2, 3; the touch handler raises it when a level is finished and treats 4 as the end
     * of the game.
     */
    int                                     currentLevel = 1;
    /**
     * Index into tiles of the last tile picked; it starts at 0 and keeps its value until another
     * tile is picked.
     */
    int                                     currentIndex;
    /**
     * Starts at 1 on levels 1 and 2 and at 9 on level 3; each correct drop adds 1 and reaching 13
     * ends the level, so levels 1 and 2 need 12 drops and level 3 needs 4.
     */
    int                                     solvedCount = 0;
    int                                     secondsLeft = 40;
    /**
     * Highest tile index that has a slot: 11 on levels 1 and 2, which have 12 slots for 16 tiles,
     * and 3 on level 3, which has 4 slots for 8 tiles.
     */
    int                                     completionIndex;
    float                                   tileHeight = 100;
    float                                   tileWidth = 80;
    int                                     rangeStart = 0;
    int                                     rangeEnd = 0;
    int                                     groupStart = 0;
    int                                     groupEnd = 0;
    /**
     * Tile cells in four columns, 670 down to 400 in steps of 90, and five rows, 40 to 420 in
     * steps of 95, where the pair at one index is one cell; levelIndices stops at 15, so only rows
     * 40 to 325 are used.
     */
    public int[]                                  xPositions = new int[] { 670, 580, 490, 400, 670, 580, 490, 400, 670, 580, 490, 400, 670, 580, 490, 400,  670, 580, 490, 400};
    public int[]                                  yPositions = new int[] {  40,  40,  40,  40, 135, 135, 135, 135, 230, 230, 230, 230, 325, 325, 325, 325,  420, 420, 420, 420};

    /**
     * Slot grid of four columns 80 apart, the same as tileWidth, and four rows 110 apart; with at
     * most 12 slots only the first three rows are filled.
     */
    int[]                                   slotXPositions = new int[] { 50, 130, 210, 290,  50,  130,  210,  290,  50,  130,  210,  290,  50,  130,  210,  290};
    int[]                                   slotYPositions = new int[] {110, 110, 110, 110, 220,  220,  220,  220, 330,  330,  330,  330, 440,  440,  440,  440};

    int                                     startLevel = 1;
    int                                     startMood = 1;
    // Variables required for level 3
    public int[]                                  smallXPositions = new int[] { 670, 580, 490, 400, 670, 580, 490, 400};
    int[]                                   smallYPositions = new int[] {  40,  40,  40,  40, 135, 135, 135, 135};
    private final int minTileId = 0;


    private final int maxTileId = 1;
    int[]                                   activeTileIds;
    int[]                                   activeIndices;
    int[]                                   activeXPositions;
    int[]                                   activeYPositions;
    int[]                                   activeSlotIds;
    int[]                                   activeSlotXs;
    int[]                                   activeSlotYs;
    boolean dragging = false;
    /**
     * Sized for the 16 tiles of levels 1 and 2; level 3 rebuilds only the first 8, and every loop
     * stops at activeTileIds.length.
     */
    BrushSprite[]                                 tiles = new BrushSprite[16];
    org.andengine.c.e.a_2[]                 checkmarks = new org.andengine.c.e.a_2[16];
    /**
     * Slot i is the target of tiles[i], and loadLevel gives both the same id, e.g. on level 1 tile
     * 5 and slot 5 both get id 5.
     */
    BrushSprite[]                                 slots = new BrushSprite[12];
    LearnActivity learnActivity = new LearnActivity();

    org.andengine.c.f.b_2                   gameOverText;

    /**
     * Shuffled by loadLevel and then used as the cell lookup for each tile, so its order changes
     * from level to level; levels 1 and 2 share it.
     */
    int[]               levelIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    int[]               smallIndices = {0, 1, 2, 3, 4, 5, 6, 7};
    int[]               allIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    int[]               slotIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    /**
     * Level 2 ids for mood 1: 12 to 23 match moodTwoSlotIds, and 24 to 27 go to tiles 12 to 15,
     * which have no slot.
     */
    int[]               moodOneIds = {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27};
    /**
     * Matches moodOneIds in its first 14 entries; tiles 14 and 15, both past completionIndex, get
     * ids 1 and 6 instead.
     */
    int[]               moodTwoIds = {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 1, 6};
    int[]               moodTwoSlotIds = {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23};

    // Level 3 arrays
    int[]               smallModeIds = {24, 25, 26, 27,  1, 6, 22, 12};
    int[]               smallModeSlotIds = {24, 25, 26, 27};

    int[]               shuffleMap = {3, 2, 1, 0, 7, 6, 5, 4, 11, 10 , 9, 8};
    int[]               identityIndices = {0, 1, 2, 3,  4, 5, 6, 7, 8, 9, 10, 11};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!((GlobalClass)getApplication()).premium) {
            initAds();
        }

    }


    /**
     * The ad view is hidden before AdManager receives it.
     */
    private void initAds() {
        adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        adManager = new AdManager(this, adView);
        AdInitializer.getInstance(this).initialize();
    }


    /**
     * Picks the game-over or level-complete art from gameOver and draws either at scaleX(580) by
     * scaleY(580), about 545.9 by 580, then places restart and home buttons around panelX and
     * panelY and hands the new scene to gameScene.a. Example: the restart button sits at
     * scaleX(323 - 80) ≈ 228.7 and scaleY(200 + 60) ≈ 260. Clearing dragging first stops the touch
     * handler from moving a tile left over from play.
     */
    private void buildResultPanel() {
        dragging = false;
        scene = new org.andengine.c.c.b.a_2(cameraBounds);
        scene.a(0f, 0f);
        if (gameOver) {
            panelTexture = gameOverTexture;
            resultPanel = new org.andengine.c.e.a_2(scaleX(gameOverX), scaleY(gameOverY), scaleX(580), scaleY(580), panelTexture, p());
            gameScene.b(resultPanel);
        }
        else {
            panelTexture = levelCompleteTexture;
            resultPanel = new org.andengine.c.e.a_2(scaleX(gameOverX), scaleY(gameOverY), scaleX(580), scaleY(580), panelTexture, p());
            gameScene.b(resultPanel);
        }
        scene.a(false);
        restartButton = new RestartButton(this, scaleX(panelX - 80), scaleY(panelY + 60), scaleX(155), scaleY(81), restartTileTexture, p());
        restartButton.setTileId(0);
        scene.a((org.andengine.c.c.d) restartButton);
        menuHomeButton = new HomeButton(this, scaleX(panelX + 90), scaleY(panelY + 50), scaleX(155), scaleY(81), homeTileTexture, p());
        scene.a((org.andengine.c.c.d) menuHomeButton);

        scene.b(restartButton);
        scene.b(menuHomeButton);
        gameScene.a((org.andengine.c.c.e) scene);

    }


    /**
     * Each active tile gets its own PlayEventListener. Array slots past activeTileIds.length are
     * not touched.
     */
    final void animateTilesIn() {
        // Reads each tile's a() and b() as loadLevel left them, so this must follow loadLevel, as
        // both callers ensure.
        for (int i=0; i<=activeTileIds.length-1; i++) {
            tiles[i].a(new org.andengine.c.a.e(1.8f, 0, tiles[i].a(), 0, tiles[i].b(),
                    new PlayEventListener(this)));
        }
    }


    /** Sets up the slots and tiles of the given level. */
    private void loadLevel(int level) {
        // A level other than 1, 2 or 3 sets nothing, and the loops below then reuse whatever
        // arrays the previous call left.
        switch(level) {
            case 1:
                rangeStart = 0;
                rangeEnd = 15;
                groupStart = 0;
                groupEnd = 11;
                // Starting at 1 means 12 correct drops, one per slot, bring the total to 13.
                solvedCount = 1;
                completionIndex = 11;
                secondsLeft = 40;
                activeIndices = levelIndices;
                activeXPositions = xPositions;
                activeYPositions = yPositions;
                activeTileIds = allIndices;
                activeSlotIds = slotIndices;
                activeSlotXs = slotXPositions;
                activeSlotYs = slotYPositions;
                break;
            // Level 2 keeps activeSlotXs and activeSlotYs from the level 1 call, and it resets
            // tiles[0], so tiles must already be filled by that call.
            case 2:
                secondsLeft = 40;
                rangeStart = 16;
                rangeEnd = 31;
                groupStart = 12;
                groupEnd = 23;
                solvedCount = 1;
                completionIndex = 11;
                tiles[0].setPressed(false);
                tiles[0].setLift(0);
                activeIndices = levelIndices;
                if (mood == 1) {
                    activeTileIds = moodOneIds;
                }
                else {
                    activeTileIds = moodTwoIds;
                }
                activeSlotIds = moodTwoSlotIds;
                activeXPositions = xPositions;
                activeYPositions = yPositions;
                break;
            case 3:
                secondsLeft = 15;
                activeTileIds = smallModeIds;
                activeSlotIds = smallModeSlotIds;
                activeIndices = smallIndices;
                activeXPositions = smallXPositions;
                activeYPositions = smallYPositions;
                activeSlotXs = slotXPositions;
                activeSlotYs = slotYPositions;
                tiles[0].setPressed(false);
                tiles[0].setLift(0);
                // Only tiles 0 to 3 have a slot. Tiles 4 to 7 always get the wrong sound.
                completionIndex = 3;
                // A start of 9 leaves 4 correct drops, one for each slot, before the total
                // reaches 13.
                solvedCount = 9;
                break;
        }

        // Slots take the grey texture and fixed positions; only the tiles below are shuffled.
        for (int i=0; i<=activeSlotIds.length-1; i++) {
            slots[i] = new BrushSprite(activeSlotXs[i], activeSlotYs[i], tileWidth, tileHeight,
                    activeGreyTexture, p());
            slots[i].setTileId(activeSlotIds[i]);
            gameScene.b(slots[i]);
        }
        // Reordering activeIndices rather than the tiles keeps tile i matched with slot i while
        // moving it to a random cell. Example: if activeIndices[0] becomes 9, tile 0 starts at
        // (580, 230).
        ArrayShuffler.shuffle(activeIndices);
        for (int i=0; i<=activeTileIds.length-1; i++) {
            tiles[i] = new BrushSprite(activeXPositions[activeIndices[i]], activeYPositions[activeIndices[i]],
                    tileWidth, tileHeight, activeTileTexture, p());
            tiles[i].setTileId(activeTileIds[i]);
            tiles[i].setPressed(false);
            tiles[i].setLift(0);
            gameScene.b(tiles[i]);
            // Each checkmark starts at its tile's starting cell with c(false), and the touch
            // handler calls c(true) on it after a correct drop; the tile itself moves to its slot,
            // not the checkmark.
            checkmarks[i] = new org.andengine.c.e.a_2(tiles[i].a(), tiles[i].b(),
                    64, 64, yesIconTexture, p());
            gameScene.b(checkmarks[i]);
            checkmarks[i].c(false);
        }
    }

    /**
     * Multiplies by 800/850 once the factors of 100 cancel, so 850 maps to 800 and 580 to about
     * 545.9.
     */
    public float scaleX(float x) {
        return x*100/850*800/100;
    }

    @Override
    protected int g() {
        return R.layout.main_ad;
    }

    @Override
    protected int h() {
        return R.id.game_rendersurfaceview;
    }



    /**
     * The factors cancel, so the result is y itself up to float rounding; 580 gives 580.
     */
    public float scaleY(float y) {
        return y*100/480*480/100;
    }

    /**
     * Setting gameOver before buildResultPanel selects the game-over art; unlike showGameComplete,
     * the tiles and timer are left as they are.
     */
    public void showGameOver() {
        gameOver = true;
        gameScene.a((org.andengine.c.c.c) null);
        buildResultPanel();
    }

    /**
     * Loops over the current activeTileIds and activeSlotIds lengths, so it must run before
     * loadLevel swaps in the next level's arrays, as the touch handler does.
     */
    public void hideTiles() {
        for (int i=0; i<=activeTileIds.length-1; i++) {
            tiles[i].setPressed(false);
            tiles[i].setLift(0);
            gameScene.c(tiles[i]);
            gameScene.c(checkmarks[i]);
        }
        for (int i=0; i<=activeSlotIds.length-1; i++) {
            gameScene.c(slots[i]);
        }

    }

    public void loadFonts() {
        fontTexture = new org.andengine.opengl.c.a.a.a_2(q(), 128, 128, org.andengine.opengl.c.f.f);
        font = new org.andengine.opengl.a.a_2(r(), fontTexture, Typeface.create(Typeface.createFromAsset(getAssets(), "font/AYearWithoutRain.ttf"), Typeface.BOLD ), 26, true, org.andengine.f.d.a_2.b);
        aq.h().a(fontTexture);
        r().a(font);
    }

    /**
     * Runs after the last level. PlayStartRunnable is posted to the UI thread, the board is
     * cleared, the counter text is blanked, and then buildResultPanel runs.
     */
    public void showGameComplete() {
        runOnUiThread(new PlayStartRunnable(this));
        hideTiles();
        gameScene.a((org.andengine.c.c.c) null);
        gameTimer.l();
        counterText.a("");
        gameScene.b(gameTimer);
        // gameOver is not changed here, so the level-complete art is shown unless showGameOver has
        // already run.
        buildResultPanel();
    }

    private void initCamera() {
        // Half the gap between the 800 by 480 view and the background region's i() and j(); the
        // background sprite itself is drawn from 0, 0 at the full 800 by 480.
        offsetX = (800f - backgroundRegion.i()) / 2f;
        offsetY = (480f - backgroundRegion.j()) / 2f;
        backgroundSprite = new org.andengine.c.e.a_2(0, 0, 800, 480, backgroundRegion, p());
        // loadEndTextures also passes these values, cast to int, when loading the panel art, so
        // what it receives depends on whether this method has already run.
        gameOverX = 110;
        gameOverY = -50;
        Log.e("centerx1", gameOverX + " : " + gameOverY);
        // Anchor for the restart and home buttons in buildResultPanel.
        panelX = 323;
        panelY = 200;

        org.andengine.c.c.a.d sceneBackground = new org.andengine.c.c.a.d(backgroundSprite);
        gameScene.a(sceneBackground);

        homeButton = new org.andengine.c.e.a_2(60,40, 64, 64, homeTexture, p());
        gameScene.b(homeButton);

        timeButton = new org.andengine.c.e.a_2(282, 40, 64, 64, timeTexture, p());
        gameScene.b(timeButton);
         }

    private void initTimer() {
        gameTimer = new org.andengine.b.b.b.b_2(1, true, new CountdownListener(this));
    }

    public void loadEndTextures() {
        buttonAtlas = new org.andengine.opengl.c.a.a.c(q(), 512, 512, org.andengine.opengl.c.f.f);
        gameOverAtlas = new org.andengine.opengl.c.a.a.a_2(q(), 740, 740, org.andengine.opengl.c.f.f);
        levelCompleteAtlas = new org.andengine.opengl.c.a.a.a_2(q(), 740, 740, org.andengine.opengl.c.f.f);
        gameOverTexture = org.andengine.opengl.c.a.a.b_2.a(gameOverAtlas, this, "gameoverback.png", (int) gameOverX, (int) gameOverY);
        levelCompleteTexture = org.andengine.opengl.c.a.a.b_2.a(levelCompleteAtlas, this, "levelcompleteback.png", (int) gameOverX, (int) gameOverY);

        restartTileTexture = org.andengine.opengl.c.a.a.b_2.a(buttonAtlas, this, "restart1.png", 2, 1);
        homeTileTexture = org.andengine.opengl.c.a.a.b_2.a(buttonAtlas, this, "hometile.png", 2, 1);
        try {
            buttonAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0, 1));

        } catch (org.andengine.opengl.c.a.b.a.f e) {
            e.printStackTrace();
        }
        gameOverAtlas.f();
        buttonAtlas.f();
        levelCompleteAtlas.f();
        // Built with font, so loadFonts must already have run.
        gameOverText = new org.andengine.c.f.b_2(300, 240, font, "GAME OVER:GAME COMPLETE", p());
    }
    private void loadTextures() {
        org.andengine.opengl.c.a.a.b_2.a("gfx/");
        atlas = new org.andengine.opengl.c.a.a.c(q(), 2000, 2000, org.andengine.opengl.c.f.f);
        org.andengine.a.c.b_2.a("mfx/");
        try {
            // A failure here is only printed and leaves correctSoundAsset null; the sound played
            // on a correct drop comes from correctSound below.
            correctSoundAsset = org.andengine.a.c.b_2.a(aq.j(), this, "correct2.mp3");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        correctSound = MediaPlayer.create(this, R.raw.correct2);
        wrongSound = MediaPlayer.create(this, R.raw.wrong1);
        tileTexture = org.andengine.opengl.c.a.a.b_2.a(atlas, this, "arabictile.png", 4, 7);
        tileGreyTexture = org.andengine.opengl.c.a.a.b_2.a(atlas, this, "arabicbw.png", 4, 7);
        englishTileTexture = org.andengine.opengl.c.a.a.b_2.a(atlas, this, "english_alphabets.png", 4, 7);
        englishGreyTexture = org.andengine.opengl.c.a.a.b_2.a(atlas, this, "english_alphabets_bnw.png", 4, 7);
        secondAtlasSmall = new org.andengine.opengl.c.a.a.c(q(), 1024, 1024, org.andengine.opengl.c.f.f);
        secondAtlasLarge = new org.andengine.opengl.c.a.a.c(q(), 1600, 1800, org.andengine.opengl.c.f.f);
        backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(q(), 1024, 1024, org.andengine.opengl.c.f.f);
        backgroundRegion = org.andengine.opengl.c.a.a.b_2.a(backgroundAtlas, this, "background.png", 0, 0);

        timeTexture = org.andengine.opengl.c.a.a.b_2.a(atlas, this, "time.png");
        homeTexture = org.andengine.opengl.c.a.a.b_2.a(atlas, this, "home.png");
        yesIconTexture = org.andengine.opengl.c.a.a.b_2.a(secondAtlasLarge, this, "yes_icon.png");
        backgroundAtlas.f();
        try {
            atlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0, 1));
            secondAtlasLarge.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0, 1));
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            e.printStackTrace();
        }
        atlas.f();
        secondAtlasLarge.f();

    }

    @Override
    public org.andengine.b.c.b_2 a() {
        // Kept in a field because buildResultPanel builds its scene with it; the 800 by 480 size
        // is the space scaleX maps into and that initCamera fills with the background.
        cameraBounds = new org.andengine.b.a.a_2(0, 0, 800, 480);
        return new org.andengine.b.c.b_2(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.b_2(), cameraBounds);
    }

    @Override
    public void a(org.andengine.c.c.e pScene, org.andengine.e.d pCallback) {
        pCallback.a();
    }

    @Override
    public void a(org.andengine.e.b_2 pOnCreateResourcesCallback) {
        /** Load resources. */

        this.loadTextures();
        this.loadFonts();
        this.loadEndTextures();

        // Completion is signalled only after all three loaders have run, and loadFonts has to come
        // before loadEndTextures because gameOverText needs the font.
        pOnCreateResourcesCallback.a();
    }

    @Override
    public void a(org.andengine.e.c pOnCreateSceneCallback) {
        aq.a(new org.andengine.c.g.c());

        gameScene = new org.andengine.c.c.e();
        dragging = false;
        gameOver = false;

        /** Set up backgrounds and buttons. */
        this.initCamera();

        // Defaults only; the mood check below overwrites both before loadLevel reads them.
        activeTileTexture = tileTexture;
        activeGreyTexture = tileGreyTexture;
        gameScene.b();
        screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Add counter text
        counterText = new org.andengine.c.f.b_2(300, 48, font, "0123456789", p());
        counterText.a("");
        gameScene.b(counterText);
        /** Set up and attach game timer.*/
        this.initTimer();
        gameScene.a(gameTimer);
        /** Set up arrays of tiles and slots. */
        moodPreferences = new SettingsPrefs(this);
        // A null "MOOD" value would throw NullPointerException when unboxed to int.
        mood = (Integer) moodPreferences.getMoodMap().get("MOOD");

        // Both branches load currentLevel, which is 1 on first creation, and animate it; they
        // differ only in the textures loadLevel draws with.
        if(mood == 0){
            activeTileTexture = englishTileTexture;
            activeGreyTexture = englishGreyTexture;
            loadLevel(currentLevel);
            animateTilesIn();
        }else{
            activeTileTexture = tileTexture;
            activeGreyTexture = tileGreyTexture;
            loadLevel(currentLevel);
            animateTilesIn();
        }
        gameScene.a(this);
        pOnCreateSceneCallback.a(gameScene);

        AnalyticsTracker tracker = AnalyticsTracker.getInstance(getApplicationContext());
        tracker.trackScreen("Play Mode");
    }

    /**
     * The f(), h() and g() checks are independent, so one event may pass more than one. The f()
     * branch finishes the activity when homeButton.d(x, y) holds, or else records an enabled tile
     * under the point. The h() branch moves that tile while dragging is set, and the g() branch
     * scores or rejects the drop.
     */
    @Override
    public boolean a(org.andengine.c.c.e pScene,
                                     org.andengine.d.b.a_2 touchEvent) {
        if (touchEvent.f()) {
            float x = touchEvent.b();
            float y = touchEvent.c();
            // Check if clicking on the home button.
            if (homeButton.d(x, y)) {
                this.finish();
            }
            else {
                // Every tile is tested, so where two overlap the one with the higher index is kept
                // in currentIndex.
                for (int i=0; i<=activeTileIds.length-1; i++){
                    if (tiles[i].enabled && tiles[i].d(x, y)) {
                        if (tiles[i].pressed) {
                            tiles[i].setLift(0);
                            tiles[i].setPressed(false);
                        }
                        currentIndex = i;
                        dragging = true;
                    }
                }
            }
        }
        if (touchEvent.h()) {
            // currentIndex can still name a tile from an earlier touch, so dragging is what keeps
            // unrelated events from moving it.
            if (tiles[currentIndex].enabled) {
                if (dragging) {
                    // The new position is the event point less half of the tile's t() and h().
                    tiles[currentIndex].a(touchEvent.b() - tiles[currentIndex].t() / 2f, touchEvent.c() - tiles[currentIndex].h() / 2f);
                }
            }
        }

        if (touchEvent.g()) {
            // Tiles past completionIndex have no matching slot.
            if (currentIndex > completionIndex) {
                // Any drop of such a tile plays wrongSound even when no drag was active, while
                // lift 10 and pressed are set only when one was.
                tiles[currentIndex].a(tiles[currentIndex].a(), tiles[currentIndex].b());
                if (dragging) {
                    tiles[currentIndex].setLift(10);
                    tiles[currentIndex].setPressed(true);
                }
                dragging = false;
                if(wrongSound!=null){
                    if(wrongSound.isPlaying()){
                        wrongSound.seekTo(0);
                    }
                    wrongSound.start();
                }

            }
            else {
                // The loop counters are not used inside; each pass tests tiles[currentIndex]
                // against slots[currentIndex], and the enabled check and the dragging reset stop
                // one drop from scoring or sounding more than once.
                for (int i=0; i<=activeTileIds.length-1; i++) {
                    for (int j=0; j<=activeSlotIds.length-1; j++) {
                        // Only the slot at the tile's own index is tested, so a tile dropped on
                        // any other slot falls to the else branch.
                        if (tiles[currentIndex].a(slots[currentIndex])) {

                            tiles[currentIndex].a(slots[currentIndex].a(), slots[currentIndex].b());
                            checkmarks[currentIndex].c(true);
                            // Only the first pass that finds the tile enabled scores it;
                            // setEnabled(false) below is what the later passes test.
                            if (tiles[currentIndex].enabled) {
                                tiles[currentIndex].setEnabled(false);
                                tiles[currentIndex].setPressed(false);
                                tiles[currentIndex].setLift(0);

                                if(correctSound!=null){
                                    if(correctSound.isPlaying()){
                                        correctSound.seekTo(0);
                                    }
                                    correctSound.start();
                                }

                                solvedCount += 1;
                                // Example on level 3: solvedCount starts at 9, so the fourth
                                // correct drop makes 13 and currentLevel becomes 4, which goes to
                                // showGameComplete instead of loadLevel.
                                if (solvedCount == 13) {
                                    currentLevel += 1;
                                    tiles[currentIndex].setEnabled(true);
                                    tiles[currentIndex].setPressed(false);
                                    tiles[currentIndex].setLift(0);
                                    // Runs before loadLevel so it still uses this level's tile and
                                    // slot counts.
                                    hideTiles();
                                    if (currentLevel != 4) {
                                        loadLevel(currentLevel);
                                        animateTilesIn();
                                    }
                                    else {
                                        showGameComplete();
                                    }
                                    // The loops must not go on over the next level's tiles,
                                    // and no drag carries over to them.
                                    dragging = false;
                                    return true;
                                }

                            }
                        }
                        else {
                            // On a miss, lift 10, pressed and wrongSound apply only while dragging
                            // is set, and clearing dragging right after lets the remaining passes
                            // skip the sound.
                            tiles[currentIndex].a(tiles[currentIndex].a(),
                                    tiles[currentIndex].b());
                            if (dragging) {
                                tiles[currentIndex].setLift(10);
                                tiles[currentIndex].setPressed(true);
                                if(wrongSound!=null){
                                    if(wrongSound.isPlaying()){
                                        wrongSound.seekTo(0);
                                    }
                                    wrongSound.start();
                                }
                            }
                            dragging = false;
                        }
                    }
                }
            }
        }
        // Every event is reported as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(correctSound != null)
            correctSound.release();
        if(wrongSound != null)
            wrongSound.release();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // adManager exists only when initAds ran, which onCreate does under this same premium
        // check, so the two checks must stay in step.
        if(!((GlobalClass)getApplication()).premium)
            adManager.stop();


    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!((GlobalClass)getApplication()).premium)
            adManager.start();

    }

}
