/*
 * Robolectric tests for MyApplication built on ScreenTest. They check ads start-up and adapter
 * logging, and tracking of the current screen. They also follow the app-open ad through loading,
 * showing and reloading, the lifecycle adapter's call to onMoveToForeground, and how screens join
 * and leave memoryTrimCallbacks and are reached by onTrimMemory.
 */
package welrario.english.punjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import g.z;

import j5.vf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class MyApplicationTest extends ScreenTest {

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startUpStartsTheAdsAndLogsEachAdapter() {
        assertTrue(g4.j2_2.b().d);
        assertTrue(ShadowLog.getLogsForTag("MyApplication").stream()
                .anyMatch(log -> log.msg.equals("Adapter com.google.android.gms.ads.MobileAds: READY")));
        assertNotNull(app().appOpenManager);
    }

    @Test
    public void comingToTheForegroundLoadsThenShowsTheAppOpenAd() {
        // Setting up the first screen must make it currentActivity and leave a loaded ad.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(first.get(), app().currentActivity);
        vf loaded = app().appOpenManager.appOpenAd;
        assertNotNull(loaded);
        first.pause().stop();

        // Starting a screen after the first has stopped counts as returning to the foreground, so
        // the loaded ad is shown.
        Activity second = Robolectric.buildActivity(MainActivity.class).create().start().get();
        assertTrue(app().appOpenManager.isShowingAd);
        // A third start while the ad is showing must leave currentActivity on the second screen.
        Robolectric.buildActivity(MainActivity.class).create().start();
        assertSame(second, app().currentActivity);
        // After idle the ad has ended, so the showing flag is cleared and a different ad has been
        // loaded in place of the old one.
        idle();
        assertFalse(app().appOpenManager.isShowingAd);
        assertNotSame(loaded, app().appOpenManager.appOpenAd);
        assertNotNull(app().appOpenManager.appOpenAd);
    }

    @Test
    public void theAdapterCallsOnMoveToForegroundOncePerStartEvent() {
        MyApplication_LifecycleAdapter adapter = new MyApplication_LifecycleAdapter(app());
        z logger = new z();
        // ON_ANY with the onAny flag set must call nothing.
        adapter.callMethods(Lifecycle.Event.ON_ANY, true, logger);
        assertTrue(logger.d.isEmpty());
        // Two ON_START events with the same logger must record onMoveToForeground once, and that
        // call must load an ad.
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, logger.d.get("onMoveToForeground").intValue());
        idle();
        assertTrue(app().appOpenManager.isAdAvailable());
    }

    @Test
    public void memoryTrimReachesEveryScreenInTheList() {
        List<Class<? extends Activity>> screens = List.of(SplashActivity.class, HistoryActivity.class,
                FavoriteActivity.class, TranslateActivity.class);
        // Each screen must be in memoryTrimCallbacks once set up and gone once stopped, so the
        // loop leaves the list empty before the checks below.
        for (Class<? extends Activity> screen : screens) {
            Intent intent = new Intent(app(), screen).putExtra("tagLang1", "en").putExtra("tagLang2", "pa");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            assertTrue(MyApplication.memoryTrimCallbacks.contains(controller.get()));
            controller.pause().stop();
            assertFalse(MyApplication.memoryTrimCallbacks.contains(controller.get()));
        }

        List<String> trimmed = new ArrayList<>();
        MyApplication.memoryTrimCallbacks.add(() -> trimmed.add("first"));
        MyApplication.memoryTrimCallbacks.add(() -> {
            throw new IllegalStateException("broken screen");
        });
        // Level 5 must reach no callback.
        app().onTrimMemory(5);
        assertTrue(trimmed.isEmpty());
        // Level 10 reaches the callbacks in order, and the throwing one added after "first" must
        // not stop onTrimMemory from returning.
        app().onTrimMemory(10);
        assertEquals(List.of("first"), trimmed);
    }
}
