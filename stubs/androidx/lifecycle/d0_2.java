// Stand-in for Lifecycle's ProcessLifecycleOwner: k.h.a(observer) finds the observer's generated
// <Observer>_LifecycleAdapter and calls its callMethods with ON_START when the app's first activity
// starts after all had stopped, and ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public class d0_2 {
    public static final d0_2 k = new d0_2();
    public final Registry h = new Registry();

    public static class Registry {
        public void a(LifecycleObserver observer) {
            try {
                Object adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getConstructor(observer.getClass()).newInstance(observer);
                Method callMethods = adapter.getClass().getMethod("callMethods", Lifecycle.Event.class, boolean.class, g.z.class);
                // Without a generated adapter this throws, where Lifecycle falls back to
                // reflection; an observer added while an activity is started is not brought up to
                // STARTED at once, as Lifecycle would.
                ActivityThread.currentApplication().registerActivityLifecycleCallbacks(new Counter(adapter, callMethods));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
            }
        }
    }

    private static class Counter implements Application.ActivityLifecycleCallbacks {
        private final Object adapter;
        private final Method callMethods;
        private int started;

        Counter(Object adapter, Method callMethods) {
            this.adapter = adapter;
            this.callMethods = callMethods;
        }

        private void dispatch(Lifecycle.Event event) {
            g.z logger = new g.z();
            try {
                callMethods.invoke(adapter, event, false, logger);
                callMethods.invoke(adapter, event, true, logger);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (++started == 1) {
                dispatch(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // ON_STOP is sent at once, while ProcessLifecycleOwner waits briefly so a
            // configuration change does not count as a stop.
            if (--started == 0) {
                dispatch(Lifecycle.Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
