// Stand-in for the Mobile Ads AdLoader.Builder's factory: it makes the builder for one ad unit.
package g4;

import android.content.Context;
import android.support.v4.media.b_2;

import j5.gq;

public class j_2 {
    private final String adUnitId;

    public j_2(b_2 clientFactory, Context context, String adUnitId, gq adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Makes the loader builder. */
    public e0_2 d(Context context, boolean unused) {
        return new e0_2(adUnitId);
    }
}
