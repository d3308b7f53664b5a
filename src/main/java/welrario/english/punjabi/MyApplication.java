/*
 * Sets up app-wide state at process start: it registers for activity lifecycle callbacks, runs a
 * one-time initialization through mobileAds and creates an AppOpenManager. onActivityStarted
 * records the current activity, and onMoveToForeground uses it to show an available app-open ad or
 * to start loading one. onTrimMemory passes memory pressure to the callbacks in the static
 * memoryTrimCallbacks list, which activities fill in onResume and empty in onStop.
 */
package welrario.english.punjabi;

import a4.p_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import helpers.AdsInitListener;
import helpers.AppOpenContentCallback;
import helpers.AppOpenManager;
import helpers.MemoryTrimCallback;
import helpers.ShowCompleteListener;

import f5.b_2;

import g4.g2_2;
import g4.i2_2;
import g4.j2_2;
import g4.x2_2;

import i4.d0_2;

import j5.gq;
import j5.lk;
import j5.mj;
import j5.ow;
import j5.vf;

import java.util.ArrayList;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so one list is shared across all activities and lives as long as the process.
     */
    public static ArrayList<MemoryTrimCallback> memoryTrimCallbacks = new ArrayList<>();
    public AppOpenManager appOpenManager;
    /**
     * The most recently started activity, left unchanged while an app-open ad is showing.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        AdsInitListener initListener = new AdsInitListener();
        final j2_2 mobileAds = j2_2.b();
        // Only the first caller starts the SDK initialization
        boolean startInitialization = false;
        // Under the lock on a: if c is set, the listener is queued in b; else if d is set,
        // AdsInitListener.handleInitialization runs at once; otherwise c is set, the listener is
        // queued, and this call goes on to start initialization.
        synchronized (mobileAds.a) {
            if (mobileAds.c) {
                mobileAds.b.add(initListener);
            } else if (mobileAds.d) {
                AdsInitListener.handleInitialization(mobileAds.a());
            } else {
                mobileAds.c = true;
                mobileAds.b.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (mobileAds.e) {
                try {
                    mobileAds.e(this);
                    mobileAds.f.C1(new i2_2(mobileAds));
                    mobileAds.f.P1(new gq());
                    p_2 requestConfiguration = mobileAds.g;
                    // The configuration is sent only when at least one of a and b is not -1.
                    if (!(requestConfiguration.a == -1 && requestConfiguration.b == -1)) {
                        try {
                            mobileAds.f.s1(new x2_2(requestConfiguration));
                        } catch (RemoteException e2) {
                            d0_2.h("Unable to set request configuration parcel.", e2);
                        }
                    }
                } catch (RemoteException e3) {
                    d0_2.k("MobileAdsSettingManager initialization failed", e3);
                }
                mj.b(this);
                // These flags decide where initialization runs: on the ow.a or ow.b executor, or
                // else on the calling thread, which is the main thread in Application.onCreate.
                if (((Boolean) lk.a.n()).booleanValue() && ((Boolean) g4.q_2.d.c.a(mj.r8)).booleanValue()) {
                    d0_2.e("Initializing on bg thread");
                    ow.a.execute(new g2_2(mobileAds, this, initListener, 0));
                } else if (((Boolean) lk.b.n()).booleanValue() && ((Boolean) g4.q_2.d.c.a(mj.r8)).booleanValue()) {
                    ow.b.execute(new g2_2(mobileAds, this, initListener, 1));
                } else {
                    d0_2.e("Initializing on calling thread");
                    mobileAds.d(this);
                }
            }
        }
        androidx.lifecycle.d0_2.k.h.a(this);
        appOpenManager = new AppOpenManager(this);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_RUNNING_LOW and every higher level notify callbacks. The
        // loop walks backwards so a callback that removes itself does not shift the entries still
        // to be visited. Each callback's exception is caught separately.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            try {
                for (int i = memoryTrimCallbacks.size() - 1; i >= 0; i--) {
                    try {
                        memoryTrimCallbacks.get(i).onMemoryTrim();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
    @Override
    public final void onActivityStarted(Activity activity) {
        // While isShowingAd is true, started activities are not recorded, so currentActivity keeps
        // the one recorded before the ad.
        if (!appOpenManager.isShowingAd) {
            currentActivity = activity;
        }
    }


    /**
     * Does nothing while an ad is showing. Otherwise, if no ad is available it starts a load with
     * currentActivity. If an ad is available, it attaches an AppOpenContentCallback and sets
     * isShowingAd before the show call, so a later ON_START skips both paths while the flag stays
     * true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        try {
            AppOpenManager manager = this.appOpenManager;
            Activity activity = this.currentActivity;
            ShowCompleteListener completeListener = new ShowCompleteListener(1);
            if (!manager.isShowingAd) {
                if (!manager.isAdAvailable()) {
                    manager.loadAd(activity);
                } else {
                    vf appOpenAd = manager.appOpenAd;
                    appOpenAd.b.c = new AppOpenContentCallback(manager, completeListener, activity);
                    manager.isShowingAd = true;
                    try {
                        appOpenAd.a.z1(new b_2(activity), appOpenAd.b);
                    } catch (RemoteException e2) {
                        d0_2.l("#007 Could not call remote method.", e2);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
