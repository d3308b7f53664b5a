// Stand-in for Firebase Remote Config. set() puts a value on the "server"; a() (fetchAndActivate)
// makes the server's values active; c(key) reads an active value, "" when unset.
package m9;

import androidx.emoji2.text.v_2;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final Map<String, String> server = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static b_2 b() {
        return INSTANCE;
    }

    /** setConfigSettingsAsync: the fetch interval does not matter here. */
    public void d(v_2 settings) {
    }

    /** setDefaultsAsync: there are no defaults, so an unset key reads "". */
    public void e() {
    }

    /** fetchAndActivate. */
    public synchronized void a() {
        // Copies the server values at once, while the real fetchAndActivate runs asynchronously
        // and returns a Task.
        active.clear();
        active.putAll(server);
    }

    /** getString. */
    public synchronized String c(String key) {
        return active.getOrDefault(key, "");
    }

    public synchronized void set(String key, String value) {
        server.put(key, value);
    }
}
