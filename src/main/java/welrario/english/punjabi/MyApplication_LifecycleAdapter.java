/*
 * Routes lifecycle events to MyApplication: only ON_START, with onAny false, calls
 * onMoveToForeground. With a logger, bit 1 under the method name in logger.d marks the call as
 * made. For example, a missing entry gives mask 0, which is stored as 1 and the call runs; the
 * next call sees 1 and returns.
 */
package welrario.english.punjabi;

import androidx.lifecycle.Lifecycle;

import g.z;

public class MyApplication_LifecycleAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    public final void callMethods(Lifecycle.Event owner, boolean onAny, z logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (owner == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger already recorded it
                Integer previous = logger.d.get("onMoveToForeground");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.d.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.mReceiver.onMoveToForeground();
        }
    }
}
