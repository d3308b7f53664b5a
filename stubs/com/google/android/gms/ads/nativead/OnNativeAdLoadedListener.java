// Stand-in for the Mobile Ads NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import j5.gs;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(gs ad);
}
