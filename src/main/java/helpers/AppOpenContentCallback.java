/*
 * Attached to a shown app-open ad. When the ad ends either way, it resets AppOpenManager's shared
 * state through that class's public fields, so the manager can load and show another ad.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * When the app-open ad is closed or fails to show: clears the ad and the showing flag, tells the
 * listener and loads the next ad.
 */
public class AppOpenContentCallback extends FullScreenContentCallback {
    private final AppOpenManager manager;
    private final ShowCompleteListener listener;
    private final Activity activity;

    public AppOpenContentCallback(AppOpenManager manager, ShowCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        done();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        done();
    }

    private void done() {
        // The ad must be cleared before loadAd below, because loadAd returns at once while an ad
        // is still available.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        // This starts the next load straight away, so an ad can be ready for the next time the app
        // comes to the foreground.
        manager.loadAd(activity);
    }
}
