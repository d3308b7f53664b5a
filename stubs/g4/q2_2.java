// Stand-in for the Mobile Ads ad loader builder's state: the ad unit and the native ad listener.
// A bare one is the fallback that loads nothing.
package g4;

import com.google.android.gms.ads.AdLoadCallback;

import j5.gs;

public class q2_2 {
    public String adUnitId = "";
    public AdLoadCallback<gs> listener = new AdLoadCallback<gs>() { };
}
