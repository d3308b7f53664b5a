// Stand-in for the Mobile Ads banner view (AdView): a plain box that loads on the main looper.
package a4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i_2 extends FrameLayout {
    public String adUnitId = "";
    public g_2 adSize;
    public f request;
    public boolean loaded;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** loadAd: an empty unit id or a missing size fails, as the SDK's does. */
    public void b(f request) {
        this.request = request;
        // No network and no AdListener is told of success or failure, unlike the SDK; tests must
        // idle before reading loaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty() || adSize == null) {
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            loaded = true;
        });
    }

    /** pause: nothing refreshes here. */
    public void c() {
    }

    /** resume. */
    public void d() {
    }

    /** destroy. */
    public void a() {
        removeAllViews();
        loaded = false;
    }
}
