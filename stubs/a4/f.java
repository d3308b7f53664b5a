// Stand-in for the Mobile Ads AdRequest.
package a4;

import android.os.Bundle;

import g.b0_2;

public class f {
    public final Bundle extras;

    public f(b0_2 builder) {
        extras = new Bundle(builder.extras);
    }
}
