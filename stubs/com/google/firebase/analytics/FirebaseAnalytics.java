// Stand-in for Firebase Analytics: a records the logged events, in order.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s5.b1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Recorder a = new Recorder();

    /**
     * Ignores the context, unlike Firebase, which builds the instance from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class Recorder {
        public final List<b1_2> events = new ArrayList<>();

        public synchronized void b(b1_2 event) {
            events.add(event);
        }
    }
}
