// Stand-in for the Mobile Ads InterstitialAd.
package j4;

import android.app.Activity;
import android.content.Context;

import a4.f;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAdServer;

public class a_2 {
    private FullScreenContentCallback contentCallback;

    /** load. */
    public static void a(Context context, String adUnitId, f request, AdLoadCallback<a_2> callback) {
        // Context and request are not used here; only the ad unit id and callback go on.
        StandInAdServer.load(adUnitId, callback, a_2::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    /** show. */
    public void c(Activity activity) {
        // The activity is not used here.
        StandInAdServer.show(contentCallback);
    }
}
