/*
 * Holds at most one loaded ad in appOpenAd, and isLoadingAd keeps loads from overlapping.
 * AppOpenContentCallback clears appOpenAd and isShowingAd when an ad ends and then calls loadAd
 * again.
 */
package helpers;

import android.content.Context;

import a4.f;

import com.google.android.gms.ads.AdLoadCallback;

import g.b0_2;

import j5.vf;

import welrario.english.punjabi.MyApplication;
import welrario.english.punjabi.R;

/** Keeps one app-open ad loaded for MyApplication to show when the app comes to the foreground. */
public class AppOpenManager {
    private final MyApplication application;
    /**
     * True from the start of a load until either callback runs, so a second loadAd in that window
     * returns at once.
     */
    private boolean isLoadingAd;
    public boolean isShowingAd;
    public vf appOpenAd;

    public AppOpenManager(MyApplication application) {
        this.application = application;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Loads one app-open ad unless one is loaded or loading. */
    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        // The ad unit id is read from string resources.
        vf.load(context, application.getString(R.string.admob_app_open), new f(new b0_2(null)), new AdLoadCallback<vf>() {
            @Override
            public void onAdLoaded(vf ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // A failed load leaves appOpenAd null, so the next loadAd call tries again.
                isLoadingAd = false;
            }
        });
    }
}
