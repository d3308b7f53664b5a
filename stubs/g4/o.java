// Stand-in for the Mobile Ads client registry: f.b is the client factory.
package g4;

import android.support.v4.media.b_2;

public class o {
    public static final o f = new o();
    public final b_2 b = new b_2();
}
