/*
 * Passed to an interstitial load. It writes the loaded ad into the public interstitialAd field of
 * the screen chosen by index, where code such as SplashEndRunnable reads it later.
 */
package helpers;

import com.google.android.gms.ads.AdLoadCallback;

import j4.a_2;

import welrario.english.punjabi.FavoriteActivity;
import welrario.english.punjabi.HistoryActivity;
import welrario.english.punjabi.SplashActivity;
import welrario.english.punjabi.TranslateActivity;

/**
 * Stores a loaded interstitial in the screen's interstitialAd (index 0 Favorite, 1 History,
 * 3 Splash, 4 Translate); a failed load leaves the field as it is.
 */
public class InterstitialLoadCallback extends AdLoadCallback<a_2> {
    /**
     * Typed as Object so one class serves all four screens; the index decides the cast, so it must
     * match the object passed.
     */
    private final Object activity;
    private final int index;

    public InterstitialLoadCallback(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        switch (index) {
            case 0:
                ((FavoriteActivity) activity).interstitialAd = ad;
                break;
            case 1:
                ((HistoryActivity) activity).interstitialAd = ad;
                break;
            case 3:
                ((SplashActivity) activity).interstitialAd = ad;
                break;
            // Every index not matched above, 4 included, is treated as TranslateActivity.
            default:
                ((TranslateActivity) activity).interstitialAd = ad;
        }
    }
}
