// Stand-in for the Mobile Ads flag table; its flags have fixed values, so there is nothing to load.
package j5;

import android.content.Context;

public class mj {
    public static final lk r8 = new lk(false);

    public static void b(Context context) {
    }
}
