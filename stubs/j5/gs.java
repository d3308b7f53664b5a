// Stand-in for the Mobile Ads NativeAd: its assets, null where the ad has none.
package j5;

import android.graphics.drawable.Drawable;

public class gs {
    public String body, headline, advertiser, callToAction, price, store;
    public Drawable media;
    public Double stars;
    /** The icon. */
    public Image c;

    public String a() {
        return body;
    }

    public String b() {
        return headline;
    }

    public String c() {
        return advertiser;
    }

    public String d() {
        return callToAction;
    }

    /** The media content. */
    public Drawable e() {
        return media;
    }

    public String f() {
        return price;
    }

    public Double g() {
        return stars;
    }

    public String h() {
        return store;
    }

    /** NativeAd.Image. */
    public static class Image {
        public Drawable b;
    }
}
