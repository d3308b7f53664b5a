/*
 * Receives the ads SDK's start-up callback and writes one debug line per adapter under the tag
 * MyApplication, in the form "Adapter name: state".
 */
package helpers;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/** Logs each ad adapter's state once the ads SDK has started. */
public class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(Map<String, String> adapterStates) {
        handleInitialization(adapterStates);
    }

    /**
     * Static so it can be called without a listener instance; an empty map logs nothing.
     */
    public static void handleInitialization(Map<String, String> adapterStates) {
        for (Map.Entry<String, String> adapter : adapterStates.entrySet()) {
            Log.d("MyApplication", "Adapter " + adapter.getKey() + ": " + adapter.getValue());
        }
    }
}
