// Stand-in for the Mobile Ads SDK's start-up state (behind MobileAds.initialize). Callers take the
// locks a and e themselves; d finishes start-up and tells the queued listeners.
package g4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import j5.gq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class j2_2 {
    private static final j2_2 INSTANCE = new j2_2();

    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Start-up is under way. */
    public boolean c;
    /** Start-up has finished. */
    public boolean d;
    public final Object e = new Object();
    public SettingsManager f;
    public final a4.p_2 g = new a4.p_2();

    public static j2_2 b() {
        return INSTANCE;
    }

    /** The initialization status: the one adapter here, the SDK itself, and its state. */
    public Map<String, String> a() {
        return Collections.singletonMap("com.google.android.gms.ads.MobileAds", d ? "READY" : "NOT_READY");
    }

    /** Connects the settings manager. */
    public void e(Context context) {
        if (f == null) {
            f = new SettingsManager();
        }
    }

    public void d(Context context) {
        List<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(a());
        }
    }

    /** The SDK's settings manager: it keeps what start-up hands it. */
    public static class SettingsManager {
        public i2_2 initCallback;
        public gq adapterCreator;
        public x2_2 requestConfiguration;

        public void C1(i2_2 callback) throws RemoteException {
            initCallback = callback;
        }

        public void P1(gq creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void s1(x2_2 configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
