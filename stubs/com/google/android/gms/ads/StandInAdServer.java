// The ad stand-ins' server: it answers loads and shows on the main looper, as the Mobile Ads SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class StandInAdServer {
    private StandInAdServer() {
    }

    /** An empty ad unit id fails to load; any other loads the ad made by plainAd. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, Supplier<T> plainAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad("Invalid ad unit id");
            } else {
                callback.onAdLoaded(plainAd.get());
            }
        });
    }

    /** A shown full-screen ad reports shown, then closed. */
    public static void show(FullScreenContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                // Dismissal follows showing in the same pass, whereas the SDK reports it only when
                // the user closes the ad.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
