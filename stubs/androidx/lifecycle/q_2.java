// Stand-in for Lifecycle's LifecycleObserver.
package androidx.lifecycle;

public interface q_2 {
}
