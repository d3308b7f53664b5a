// Stand-in for Firebase Remote Config's settings and their builder.
package androidx.emoji2.text;

public class v_2 {
    public long minimumFetchIntervalSeconds = 43200;

    public v_2() {
    }

    public v_2(v_2 builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    /** setMinimumFetchIntervalInSeconds(0): fetch on every call. */
    public void a() {
        minimumFetchIntervalSeconds = 0;
    }
}
