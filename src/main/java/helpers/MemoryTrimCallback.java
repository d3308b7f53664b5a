/*
 * Implemented by the screens that register in MyApplication.memoryTrimCallbacks.
 */
package helpers;

/** A screen that MyApplication tells when memory runs low. */
public interface MemoryTrimCallback {
    void onMemoryTrim();
}
