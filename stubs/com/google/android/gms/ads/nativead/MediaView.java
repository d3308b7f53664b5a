// Stand-in for the Mobile Ads MediaView: it shows the ad's media drawable.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a drawable here; the SDK's takes a MediaContent.
     */
    public void setMediaContent(Drawable media) {
        setImageDrawable(media);
    }
}
