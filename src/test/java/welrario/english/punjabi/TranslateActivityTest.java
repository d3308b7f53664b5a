/*
 * Tests the translation screen, always opened with the same pair, water in English and its Punjabi
 * text, through open, which runs the activity through resume. It covers what the screen shows, its
 * copy, share and favourite buttons against the clipboard, the chooser intent and the favourites
 * list, speech in each language, the ad counter with its in-app event, banners driven by config
 * values and a configuration change. Ad loads and shows are answered on the main looper, so tests
 * call idle() before checking their results.
 */
package welrario.english.punjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppSettings;

import java.util.List;

import language.LanguageTags;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import s5.b1_2;

public class TranslateActivityTest extends ScreenTest {

    static ActivityController<TranslateActivity> open(String fav) {
        // Fav is passed as the string "0" or "1"; favoriteExtra later holds the toggled value in
        // the same form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class)
                .putExtra("strLang1", "water").putExtra("strLang2", "ਪਾਣੀ")
                .putExtra("tagLang1", "en").putExtra("tagLang2", "pa_IN").putExtra("Fav", fav);
        // Opening alone advances AppSettings.adCounter, as the counter test shows, so each call to
        // open counts.
        return Robolectric.buildActivity(TranslateActivity.class, intent).setup();
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; fails if nothing was ever copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static List<b1_2> events() {
        // Events pile up across opens, so tests note the list's size first and look only past it.
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
    }

    @Test
    public void showsBothTextsAndLanguageNames() {
        TranslateActivity activity = open("0").get();
        assertEquals("water", activity.inputView.getText().toString());
        assertEquals("ਪਾਣੀ", activity.outputView.getText().toString());
        // The expected size treats AppSettings.textSize as sp and converts it to pixels with the
        // display's scaled density, within 0.01 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, AppSettings.textSize,
                activity.getResources().getDisplayMetrics()), activity.outputView.getTextSize(), 0.01f);
        assertEquals("English", activity.sourceLangLabel.getText().toString());
        assertEquals("Punjabi", activity.targetLangLabel.getText().toString());
        // The tag form swaps the underscore for a hyphen, pa_IN giving pa-IN, and leaves a bare
        // language such as pa as it is.
        assertEquals("pa-IN", LanguageTags.toLanguageTag("pa_IN"));
        assertEquals("pa", LanguageTags.toLanguageTag("pa"));
    }

    @Test
    public void copyShareAndFavouriteButtons() {
        // Seeds the same pair with fav "0"; the favourites screen built below counts no rows
        // before the click.
        addRow("water", "ਪਾਣੀ", "en", "pa_IN", "0");
        TranslateActivity activity = open("0").get();
        // The top button copies the input text and the other copies the output; the toast is
        // checked only after the second copy.
        activity.topCopyButton.performClick();
        assertEquals("water", clipboard());
        activity.copyButton.performClick();
        assertEquals("ਪਾਣੀ", clipboard());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        activity.shareButton.performClick();
        // nextStarted gives the chooser; the send intent rides inside it as EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("ਪਾਣੀ", send.getStringExtra(Intent.EXTRA_TEXT));

        // Opened before the toggle and reloaded with loadFavorites after each click, so each count
        // reflects the table at that moment.
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(0, rows(favourites));
        activity.favoriteButton.performClick();
        assertEquals("1", activity.favoriteExtra);
        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
        favourites.loadFavorites();
        assertEquals(1, rows(favourites));
        // A second click toggles back: favoriteExtra returns to "0" and the row leaves the list.
        activity.favoriteButton.performClick();
        assertEquals("0", activity.favoriteExtra);
        favourites.loadFavorites();
        assertEquals(0, rows(favourites));
    }

    @Test
    public void speakButtonsSpeakInTheirLanguageAndStopOnPause() {
        ActivityController<TranslateActivity> controller = open("0");
        TranslateActivity activity = controller.get();
        activity.speakOutputButton.performClick();
        activity.speakInputButton.performClick();
        // The clicks come before either engine is ready; firing each init listener with SUCCESS by
        // hand shows that text clicked early is still spoken once init succeeds.
        shadowOf(activity.outputSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(activity.inputSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("ਪਾਣੀ", shadowOf(activity.outputSpeech).getLastSpokenText());
        assertEquals("water", shadowOf(activity.inputSpeech).getLastSpokenText());
        // The output engine takes pa-IN from the pa_IN tag and the input engine plain en.
        assertEquals("pa-IN", shadowOf(activity.outputSpeech).getCurrentLanguage().toLanguageTag());
        assertEquals("en", shadowOf(activity.inputSpeech).getCurrentLanguage().toLanguageTag());
        // Pausing alone must shut down both engines.
        controller.pause();
        assertTrue(shadowOf(activity.outputSpeech).isShutdown());
        assertTrue(shadowOf(activity.inputSpeech).isShutdown());
    }

    @Test
    public void adCounterLogsInAppAtSixLoadsAtSevenShowsAtEight() {
        // Counter walk: open turns 6 into 7 and logs open_inapp when inapp_ads is On; with no ad,
        // the next step turns 7 into 8 and posts a load; at 8 with an ad, the step after shows it
        // and resets the count to 2.
        AppSettings.adCounter = 6;
        config("inapp_ads", "On");
        int logged = events().size();
        TranslateActivity activity = open("0").get();
        assertEquals(7, AppSettings.adCounter);
        assertEquals("open_inapp", events().get(logged).name);

        // Nulling the ad forces the load path; idle() below runs the posted load that fills
        // interstitialAd.
        activity.interstitialAd = null;
        activity.updateAdCounter();
        assertEquals(8, AppSettings.adCounter);
        idle();
        boolean[] shown = new boolean[1];
        // The callback records the show, which also arrives only after the main looper runs.
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        activity.updateAdCounter();
        assertEquals(2, AppSettings.adCounter);
        idle();
        assertTrue(shown[0]);

        activity.interstitialAd = null;
        // At 8 with no ad loaded, a step must still leave an ad loaded once idle() has run.
        AppSettings.adCounter = 8;
        activity.updateAdCounter();
        idle();
        assertNotNull(activity.interstitialAd);

        // With inapp_ads set to off, opening from 6 adds no event.
        config("inapp_ads", "off");
        AppSettings.adCounter = 6;
        logged = events().size();
        open("0");
        assertEquals(logged, events().size());
    }

    @Test
    public void bannersFollowRemoteConfig() {
        // Both bottom keys set to "come" give a loaded bottom banner whose request carries
        // collapsible=bottom; the top keys stay blank from cleanStart and the top container is
        // hidden.
        config("app_bottombanner_tag", "come");
        config("app_bottombanner_tapdown_tag", "come");
        TranslateActivity activity = open("0").get();
        // The banner fills on a posted task, so loaded is still false until idle().
        idle();
        assertEquals("bottom", activity.bottomBannerAd.request.extras.getString("collapsible"));
        assertTrue(activity.bottomBannerAd.loaded);
        assertEquals(activity.bottomAdContainer, activity.bottomBannerAd.getParent());
        assertEquals(android.view.View.GONE, activity.topAdContainer.getVisibility());
    }

    @Test
    public void configurationChangeLaysOutAgainWithWorkingButtons() {
        ActivityController<TranslateActivity> controller = open("0");
        TranslateActivity activity = controller.get();
        android.view.View before = activity.copyButton;
        // Copies the current configuration so only the orientation differs.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance means the change was handled without recreating the activity; a new
        // copyButton means the layout was set again, and the click below proves the new button's
        // listener works.
        assertTrue(activity == controller.get() && before != activity.copyButton);
        activity.copyButton.performClick();
        assertEquals("ਪਾਣੀ", clipboard());
    }
}
