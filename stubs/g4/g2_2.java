// Stand-in for the Mobile Ads task that finishes start-up on an executor.
package g4;

import android.content.Context;

public class g2_2 implements Runnable {
    private final j2_2 mobileAds;
    private final Context context;

    public g2_2(j2_2 mobileAds, Context context, Object listener, int unused) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        mobileAds.d(context);
    }
}
