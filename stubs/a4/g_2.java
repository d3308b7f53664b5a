// Stand-in for the Mobile Ads AdSize: an anchored adaptive banner size in dp.
package a4;

import android.content.Context;

public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize: the width given, a height of 50 to 90 dp. */
    public static g_2 a(Context context, int width) {
        // Ignores the context, which the SDK uses to read the screen.
        return new g_2(width, Math.max(50, Math.min(90, width / 7)));
    }
}
