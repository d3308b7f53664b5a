/*
 * Called when a native ad finishes loading. It hands the ad, with the stored layout cast to
 * NativeAdView, to the screen chosen by index.
 */
package helpers;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

import j5.gs;

import welrario.english.punjabi.FavoriteActivity;
import welrario.english.punjabi.HistoryActivity;

/**
 * Binds a loaded native ad into the dialog layout it was given, whose root is the NativeAdView,
 * through the screen's populateNativeAd: index 0 Favorite, 2 History.
 */
public class NativeAdCallback implements OnNativeAdLoadedListener {
    private final int index;
    private final Object activity;
    private final View layout;

    public NativeAdCallback(int index, Object activity, View layout) {
        this.index = index;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(gs ad) {
        // Any index other than 0 is taken as HistoryActivity, so the object passed must match its
        // index or the cast fails.
        if (index == 0) {
            ((FavoriteActivity) activity).populateNativeAd(ad, (NativeAdView) layout);
        } else {
            ((HistoryActivity) activity).populateNativeAd(ad, (NativeAdView) layout);
        }
    }
}
