package g;

import android.content.Context;

/**
 * The screens' database holder: the Context that opens the database, the open helper (d) and the
 * open database (e).
 */
public class g_2 {
    public final Object f_3;
    public Object d;
    public Object e;

    public g_2(Context context) {
        f_3 = context;
    }
}
