// Stand-in for the Mobile Ads app-open ad: a shows it, b holds its full-screen content callback.
package j5;

import android.content.Context;
import android.os.RemoteException;

import a4.f;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAdServer;

import f5.b_2;

public class vf {
    public final Presenter a = new Presenter();
    public final ContentCallbackHolder b = new ContentCallbackHolder();

    /** AppOpenAd.load. */
    public static void load(Context context, String adUnitId, f request, AdLoadCallback<vf> callback) {
        StandInAdServer.load(adUnitId, callback, vf::new);
    }

    public static class Presenter {
        /** Shows the ad over the wrapped activity. */
        public void z1(b_2 activity, ContentCallbackHolder holder) throws RemoteException {
            // The wrapped activity is not used here.
            StandInAdServer.show(holder.c);
        }
    }

    public static class ContentCallbackHolder {
        public FullScreenContentCallback c;
    }
}
