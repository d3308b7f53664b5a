/*
 * Tests the ways the splash screen hands over to MainActivity: the full launch under StartApp, the
 * timed splash layout on API 31, and SplashEndRunnable with and without an interstitial ad. The
 * last test clicks MainActivity's buttons. Started activities are read with nextStarted, which
 * consumes each intent, and the main looper is run by hand wherever the screen posts or delays its
 * work.
 */
package welrario.english.punjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import helpers.SplashEndRunnable;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class SplashActivityTest extends ScreenTest {

    @Test
    public void exitAnimationShowsTheSplashAdThenLandsOnMain() throws Exception {
        // launch follows each started activity until none is left, so this passes only if the
        // whole chain, splash ad included, ends on MainActivity.
        Activity landed = StartApp.launch();
        assertTrue(landed instanceof MainActivity);
    }

    @Test
    public void onApi31TheSplashLayoutStaysFiveSecondsThenMainOpens() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is read at run time, so setting it by reflection sends the activity down its API
        // 31 branch; the finally block restores it for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 31);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // 4900 ms then 200 more brackets a five-second delay: nothing has started at 4.9 s,
            // MainActivity has by 5.1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertNull(nextStarted());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void withAnAdMainOpensOnceItClosesWithoutOneAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.interstitialAd);
        // With an interstitial loaded, running the end step starts nothing at once; MainActivity
        // opens only after idle() runs the ad's posted callbacks.
        new SplashEndRunnable(splash, 4).run();
        assertNull(nextStarted());
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.interstitialAd = null;
        // Without an ad, MainActivity is started within run() itself, with no idle needed.
        new SplashEndRunnable(splash, 4).run();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btnHistory, R.id.btnFavorite, R.id.btnPrivacyPolicy};
        Class<?>[] screens = {HistoryActivity.class, FavoriteActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click must start exactly its matching screen; nextStarted consumes that intent,
            // so the next check sees only the next click's.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
