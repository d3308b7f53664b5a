// Stand-in for the Mobile Ads AdRequest.Builder: it gathers the network extras.
package g;

import android.os.Bundle;

import a2.e_2;

public class b0_2 {
    public final Bundle extras = new Bundle();

    public b0_2(e_2 unused) {
    }

    /** addNetworkExtrasBundle. */
    public void u(Bundle bundle) {
        extras.putAll(bundle);
    }
}
