// Stand-in for the Mobile Ads AdRequest.Builder: it gathers the network extras.
package g;

import android.os.Bundle;

public class b0_2 {
    public final Bundle extras = new Bundle();

    public b0_2(Object unused) {
    }

    /** addNetworkExtrasBundle. */
    public void u(Bundle bundle) {
        extras.putAll(bundle);
    }
}
