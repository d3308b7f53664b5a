// Stand-in for a Firebase Analytics event: its name and parameters.
package s5;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class b1_2 {
    public final String name;
    public final Bundle parameters;

    public b1_2(FirebaseAnalytics.Recorder recorder, String origin, String name, Bundle parameters, boolean unused) {
        this.name = name;
        this.parameters = parameters;
    }
}
