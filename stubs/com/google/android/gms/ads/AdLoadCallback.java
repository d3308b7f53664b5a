// Stand-in for the Mobile Ads AdLoadCallback: told when an ad has loaded or failed to.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    /**
     * A plain message here; the SDK passes a LoadAdError.
     */
    public void onAdFailedToLoad(String error) {
    }
}
