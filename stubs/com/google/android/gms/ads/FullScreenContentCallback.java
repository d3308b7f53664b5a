// Stand-in for the Mobile Ads FullScreenContentCallback of a shown full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * A plain message here; the SDK passes an AdError.
     */
    public void onAdFailedToShowFullScreenContent(String error) {
    }
}
