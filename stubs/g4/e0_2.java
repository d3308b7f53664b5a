// Stand-in for the Mobile Ads AdLoader.Builder.
package g4;

import android.os.RemoteException;

import j5.fn;

public class e0_2 extends q2_2 {
    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** forNativeAd. */
    public void q0(fn listener) throws RemoteException {
        this.listener = listener;
    }

    /** build: the loader client. */
    public p2_2 j() throws RemoteException {
        return new p2_2(this);
    }
}
