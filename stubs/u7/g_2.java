// Stand-in for FirebaseApp: d makes and keeps one instance of each component class.
package u7;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final Components d = new Components();

    public static g_2 b() {
        return INSTANCE;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void a() {
    }

    public static class Components {
        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            return type.cast(made.computeIfAbsent(type, t -> {
                try {
                    // Builds a missing component with its no-argument constructor, while
                    // FirebaseApp takes components from registered component registrars.
                    return t.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }
}
