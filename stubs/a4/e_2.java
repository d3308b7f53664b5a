// Stand-in for the Mobile Ads AdLoader: it loads one plain native ad.
package a4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.StandInAdServer;

import g4.p2_2;

import j5.gs;

public class e_2 {
    private final p2_2 loader;

    public e_2(Context context, p2_2 loader) {
        this.loader = loader;
    }

    /** loadAd. */
    public void a(f request) {
        // Ignores the request; every load with a unit id gives this fixed ad, unlike the SDK.
        StandInAdServer.load(loader.builder.adUnitId, loader.builder.listener, () -> {
            gs ad = new gs();
            ad.headline = "Ad";
            ad.callToAction = "Open";
            ad.media = new ColorDrawable(Color.LTGRAY);
            return ad;
        });
    }
}
