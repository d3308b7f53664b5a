// Stand-in for Firebase Crashlytics: a.a keeps its data-collection settings, d whether to collect.
package i8;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Core a = new Core();
    public boolean d = true;

    public static class Core {
        public final Settings a = new Settings();
    }

    public static class Settings {
        public final Map<String, Boolean> values = new HashMap<>();

        public void b(String key, boolean value) {
            values.put(key, value);
        }
    }
}
