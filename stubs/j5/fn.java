// Stand-in for the Mobile Ads wrapper that hands a loaded native ad to its listener.
package j5;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public class fn extends AdLoadCallback<gs> {
    private final OnNativeAdLoadedListener listener;

    public fn(OnNativeAdLoadedListener listener, int unused) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(gs ad) {
        listener.onNativeAdLoaded(ad);
    }
}
