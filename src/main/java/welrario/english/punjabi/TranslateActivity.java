/*
 * Shows a finished translation pair (source and translated text plus their language tags, all read
 * from the launching intent) with buttons for copying, favoriting, sharing and speaking, and
 * surrounds it with ads. setupViews does all the wiring; it runs after each setContentView in
 * onCreate and onConfigurationChanged. Remote config values decide whether the top and bottom
 * banners load, whether each is requested as collapsible, and whether an analytics event is
 * logged. A static counter in AppSettings, advanced once per setupViews run, paces interstitial
 * loading and showing. The lifecycle methods stop text-to-speech engines and pass pause, resume
 * and destroy calls to whichever banner views exist.
 */
package welrario.english.punjabi;

import a4.f;
import a4.i_2;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.v_2;

import callbacks.TranslateClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppSettings;

import helpers.DatabaseManager;
import helpers.InterstitialLoadCallback;
import helpers.MemoryTrimCallback;

import g.b0_2;
import g.t_2;

import j4.a_2;

import java.util.Locale;

import language.LanguageTags;

import m9.b_2;

import s5.b1_2;

/**
 * Registers itself as a MemoryTrimCallback in MyApplication between onResume and onStop; the
 * callback body is empty.
 */
public class TranslateActivity extends t_2 implements MemoryTrimCallback {

    // Copy and favorite buttons
    public FloatingActionButton topCopyButton, favoriteButton;

    // Input section
    public AppCompatTextView inputView;
    /**
     * Buttons acting on the input text; each gets a TranslateClickListener with its own index in
     * setupViews.
     */
    public FloatingActionButton speakInputButton, copyButton, shareButton;

    // Output section
    public AppCompatTextView outputView;
    public FloatingActionButton speakOutputButton;

    // Language labels
    public AppCompatTextView sourceLangLabel, targetLangLabel;

    // TTS engines
    public TextToSpeech inputSpeech, outputSpeech;

    // Data passed via intent
    public String sourceText, translatedText, sourceLangTag, targetLangTag, favoriteExtra;

    // Interstitial
    public a_2 interstitialAd;

    // Ad Containers
    public FrameLayout topAdContainer, bottomAdContainer;
    /**
     * Null until setupViews runs; each load method discards the previous view and assigns a new
     * one, so these fields always hold the current view.
     */
    public i_2 topBannerAd, bottomBannerAd;

    // Database holder
    public DatabaseManager databaseManager;

    // Firebase
    public FirebaseAnalytics firebaseAnalytics;
    public i8.t_2 crashReporter;
    /**
     * Read by updateAdCounter and both banner loaders, so setupViews must assign it before any of
     * them runs.
     */
    public b_2 remoteConfig;

    // Current activity reference
    public TranslateActivity currentActivity;

    /**
     * Intentionally empty; the activity is in MyApplication.memoryTrimCallbacks only between
     * onResume and onStop.
     */
    @Override
    public final void onMemoryTrim() { /* Optional callback */ }

    /**
     * Increments the ad counter and triggers interstitial ad logic when needed
     */
    public final void updateAdCounter() {
        // AppSettings.adCounter is static, so the cycle continues across activity instances. Trace
        // from 2: calls at 2,3,4,5 just increment; at 6 the event may be logged (→7); at 7 a load
        // starts (→8); at 8 the interstitial shows and the counter returns to 2. One show per
        // seven calls.
        int currentCount = AppSettings.adCounter;

        // The reset goes to 2, not 0, so every later cycle is seven calls long.
        if (currentCount == 8) {
            // Restart the cycle at 2 and show the interstitial if one is loaded
            AppSettings.adCounter = 2;
            if (interstitialAd != null) {
                // When no loaded ad is held, only a fresh load is requested and nothing is shown
                // this cycle; the counter has already been reset to 2.
                interstitialAd.c(this);
            } else {
                loadInterstitialAd();
            }
        } else if (currentCount == 7) {
            // 7 -> 8: Next will be Inter Show, so load now
            AppSettings.adCounter++;
            // Loading one step early gives the ad time to arrive before the call at 8 tries to
            // show it.
            loadInterstitialAd();
        } else if (currentCount == 6) {
            // 6: In App ads
            AppSettings.adCounter++;
            // Only the value "on", in any letter case, logs the event; the counter advances either
            // way.
            String type = remoteConfig.c("inapp_ads");
            if (type.equalsIgnoreCase("on")) {
                // Log the "open_inapp" analytics event
                Bundle parameters = new Bundle();
                // The event is sent with an empty parameter bundle.
                firebaseAnalytics.a.b(new b1_2(firebaseAnalytics.a, null, "open_inapp", parameters, false));
            }
        } else {
            AppSettings.adCounter++;
        }
    }

    /**
     * Looks up views in the current layout, so it must run after setContentView. Each run also
     * rereads the intent extras, reinitializes analytics and remote config, starts an interstitial
     * load and advances the ad counter once.
     */
    public final void setupViews() {
        currentActivity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        z(toolbar);

        if (u() != null) {
            u().r(true);
            u().s();
        }

        // Initialize the database holder
        databaseManager = new DatabaseManager(this);
        
        // Analytics & Firebase components
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        u7.g_2 firebaseApp = u7.g_2.b();
        firebaseApp.a();
        crashReporter = firebaseApp.d.a(i8.t_2.class);
        crashReporter.a.a.b("auto_init", true);
        crashReporter.d = false;
        
        // Remote Config
        remoteConfig = b_2.b();
        v_2 configBuilder = new v_2();
        configBuilder.a();
        remoteConfig.d(new v_2(configBuilder));
        remoteConfig.e();
        remoteConfig.a();

        // Initialize Interstitial Ad
        loadInterstitialAd();

        // Data from intent
        sourceText = getIntent().getStringExtra("strLang1");
        // Extras are shown exactly as passed; no translation happens in this class.
        translatedText = getIntent().getStringExtra("strLang2");
        sourceLangTag = getIntent().getStringExtra("tagLang1");
        targetLangTag = getIntent().getStringExtra("tagLang2");

        // Language labels
        sourceLangLabel = findViewById(R.id.tvlang1);
        targetLangLabel = findViewById(R.id.tvlang2);
        topCopyButton = findViewById(R.id.topbtnCopy);

        favoriteExtra = getIntent().getStringExtra("Fav");

        // Initialize Top Container
        topAdContainer = findViewById(R.id.ad_top_view_container);
        
        // The banner is enabled only when the remote value equals "come" ignoring case; any other
        // value, including an empty one, takes the hidden branch.
        boolean topBannerEnabled = remoteConfig.c("app_topbanner_tag").equalsIgnoreCase("come");
        if (topBannerEnabled) {
            topAdContainer.setVisibility(View.VISIBLE);
            // Posting defers the load until the container has been laid out, so loadTopBanner can
            // read a real width. It still falls back to the window width if the width is 0.
            topAdContainer.post(new Runnable() {
                @Override
                public void run() {
                    loadTopBanner();
                }
            });
        } else {
            if (topBannerAd != null) topBannerAd.a();
            // In the disabled branch a fresh ad view is still created and kept, though never
            // attached or loaded, so the non-null checks in onPause, onResume and onDestroy still
            // apply to it.
            topBannerAd = new i_2(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_top));
            topAdContainer.setVisibility(View.GONE);
        }

        // Initialize Bottom Container
        bottomAdContainer = findViewById(R.id.ad_view_container);

        boolean bannerEnabled = remoteConfig.c("app_bottombanner_tag").equalsIgnoreCase("come");

        if (bannerEnabled) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            // Load banner ad once the container has been laid out
            bottomAdContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Same deferral as the top banner, for the same width reason.
                    loadBottomBanner();
                }
            });
        } else {
            if (bottomBannerAd != null) bottomBannerAd.a();
            bottomBannerAd = new i_2(this);
            bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
            bottomAdContainer.setVisibility(View.GONE);
        }

        // Buttons
        speakInputButton = findViewById(R.id.btnToSpeach1);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        favoriteButton = findViewById(R.id.btnAddToFavorites);
        speakOutputButton = findViewById(R.id.btnToSpeach2);

        // Texts
        inputView = findViewById(R.id.etInput);
        // Both text views use the shared AppSettings.textSize, interpreted as sp.
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.textSize);
        inputView.setText(sourceText);

        outputView = findViewById(R.id.tvOutput);
        outputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.textSize);
        outputView.setText(translatedText);
        
        // Update ad counter
        updateAdCounter();

        // Button tints for older SDKs
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and below the button tints are set in code.
            ColorStateList whiteColor = ColorStateList.valueOf(Color.parseColor("#ffffff"));
            shareButton.setSupportBackgroundTintList(whiteColor);
            copyButton.setSupportBackgroundTintList(whiteColor);
            favoriteButton.setSupportBackgroundTintList(whiteColor);
            speakOutputButton.setSupportBackgroundTintList(whiteColor);

            ColorStateList darkColor = ColorStateList.valueOf(Color.parseColor("#283593"));
            speakInputButton.setSupportBackgroundTintList(darkColor);
            topCopyButton.setSupportBackgroundTintList(darkColor);
        }

        // TranslateClickListener receives this activity and a distinct index per button, 0 through
        // 5, so one listener class serves all six buttons.
        topCopyButton.setOnClickListener(new TranslateClickListener(this, 0));

        favoriteButton.setOnClickListener(new TranslateClickListener(this, 1));

        // Display full language names
        sourceLangLabel.setText(Locale.forLanguageTag(LanguageTags.toLanguageTag(sourceLangTag)).getDisplayLanguage());
        // The stored tag goes through LanguageTags before Locale parsing, and getDisplayLanguage
        // names it in the device's default locale; for example, a resulting tag "en" shows as
        // "English" under an English default locale.
        targetLangLabel.setText(Locale.forLanguageTag(LanguageTags.toLanguageTag(targetLangTag)).getDisplayLanguage());

        // Copy button
        copyButton.setOnClickListener(new TranslateClickListener(this, 2));

        // Share button
        shareButton.setOnClickListener(new TranslateClickListener(this, 3));

        // Output TTS
        speakOutputButton.setOnClickListener(new TranslateClickListener(this, 4));

        // Input TTS
        speakInputButton.setOnClickListener(new TranslateClickListener(this, 5));
    }

    /**
     * Starts an asynchronous load with a fresh request each call, and InterstitialLoadCallback
     * handles the result. setupViews calls this directly and again via updateAdCounter when the
     * counter is 7, or 8 with no loaded ad, so one setup can start two loads.
     */
    public final void loadInterstitialAd() {
        b0_2 requestBuilder = new b0_2(null);
        f adRequest = new f(requestBuilder);
        a_2.a(this, getResources().getString(R.string.admob_inter), adRequest, 
                new InterstitialLoadCallback(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity, but the item is still passed to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The engine fields are not cleared after shutdown, so onStop and onDestroy repeat these
        // calls on the same engines.
        if (inputSpeech != null) {
            inputSpeech.stop();
            inputSpeech.shutdown();
        }
        if (outputSpeech != null) {
            outputSpeech.stop();
            outputSpeech.shutdown();
        }
        // Both banners get the call whenever their view exists, whether or not it was loaded.
        if (bottomBannerAd != null) {
            bottomBannerAd.c();
        }
        if (topBannerAd != null) {
            topBannerAd.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Paired with the removal in onStop, so registration lasts only while the activity is
            // visible.
            if (currentActivity != null) MyApplication.memoryTrimCallbacks.add(currentActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bottomBannerAd != null) {
            bottomBannerAd.d();
        }
        if (topBannerAd != null) {
            topBannerAd.d();
        }
    }

    @Override
    public final void onStop() {
        if (inputSpeech != null) {
            inputSpeech.stop();
            inputSpeech.shutdown();
        }
        if (outputSpeech != null) {
            outputSpeech.stop();
            outputSpeech.shutdown();
        }

        try {
            // Removes the same reference that onResume added.
            if (currentActivity != null) MyApplication.memoryTrimCallbacks.remove(currentActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (inputSpeech != null) {
            inputSpeech.stop();
            inputSpeech.shutdown();
        }
        if (outputSpeech != null) {
            outputSpeech.stop();
            outputSpeech.shutdown();
        }
        if (bottomBannerAd != null) {
            // This is the same call the load methods make on an old view before replacing it.
            bottomBannerAd.a();
        }
        if (topBannerAd != null) {
            topBannerAd.a();
        }
        super.onDestroy();
    }

    /**
     * Loads and displays a Banner Ad at the bottom of the screen.
     * Requests a collapsible banner when the bottom tap-down flag is set, otherwise a standard one.
     */
    public final void loadBottomBanner() {
        // Each call destroys the previous ad view, builds a new one and clears the container, so
        // only one banner is ever attached.
        if (bottomBannerAd != null) bottomBannerAd.a();
        bottomBannerAd = new i_2(this);
        bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);

        a4.g_2 adSize;

        // Width comes from the container in pixels, or from the window if the container is not
        // laid out yet, and is divided by density to get dp. Example: 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            float density = getResources().getDisplayMetrics().density;
            float width = bottomAdContainer.getWidth();
            if (width == 0f) width = bounds.width();
            int adWidth = (int) (width / density);

            adSize = a4.g_2.a(this, adWidth);
        } else {
            // Deprecated, but required for SDKs below 30
            android.view.Display display = getWindowManager().getDefaultDisplay();
            android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float width = bottomAdContainer.getWidth();
            // Same fallback on older SDKs, using the display's pixel width.
            if (width == 0f) width = outMetrics.widthPixels;
            int adWidth = (int) (width / density);

            adSize = a4.g_2.a(this, adWidth);
        }
        bottomBannerAd.setAdSize(adSize);

        f adRequest;
        // Only when this remote value is "come", ignoring case, does the request carry the extra
        // collapsible=bottom; otherwise a plain request is built.
        if (remoteConfig.c("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            b0_2 builder = new b0_2(null);
            builder.u(extras);
            adRequest = new f(builder);
        } else {
            b0_2 builder = new b0_2(null);
            adRequest = new f(builder);
        }
        bottomBannerAd.b(adRequest);
    }

    /**
     * Loads and displays a Banner Ad at the top of the screen.
     * Requests a collapsible banner when the top tap-down flag is set, otherwise a standard one.
     */
    public final void loadTopBanner() {
        // Mirrors loadBottomBanner, using the top container, the top ad unit, the top tap-down
        // flag and collapsible=top; changes to one usually belong in both.
        if (topBannerAd != null) topBannerAd.a();
        topBannerAd = new i_2(this);
        topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_top));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);

        a4.g_2 adSize;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            float density = getResources().getDisplayMetrics().density;
            float width = topAdContainer.getWidth();
            if (width == 0f) width = bounds.width();
            int adWidth = (int) (width / density);

            adSize = a4.g_2.a(this, adWidth);
        } else {
            // Deprecated, but required for SDKs below 30
            android.view.Display display = getWindowManager().getDefaultDisplay();
            android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float width = topAdContainer.getWidth();
            if (width == 0f) width = outMetrics.widthPixels;
            int adWidth = (int) (width / density);

            adSize = a4.g_2.a(this, adWidth);
        }
        topBannerAd.setAdSize(adSize);

        f adRequest;
        // Read separately from app_topbanner_tag, so a top banner can be shown without being
        // collapsible.
        if (remoteConfig.c("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "top");
            b0_2 builder = new b0_2(null);
            builder.u(extras);
            adRequest = new f(builder);
        } else {
            b0_2 builder = new b0_2(null);
            adRequest = new f(builder);
        }
        topBannerAd.b(adRequest);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reinflating the layout replaces every view, so setupViews must run again to rebind
        // fields and listeners. The text is restored from the intent extras, and the run also
        // advances the ad counter again.
        setContentView(R.layout.activity_translate);
        try {
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);

        try {
            // As in onConfigurationChanged, a setup failure does not close the activity.
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
