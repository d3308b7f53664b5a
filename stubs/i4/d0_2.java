// Stand-in for the Mobile Ads logger.
package i4;

import android.util.Log;

/**
 * Logs without checking Log.isLoggable, unlike the SDK's logger.
 */
public class d0_2 {
    private static final String TAG = "Ads";

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.i(TAG, message, error);
    }
}
