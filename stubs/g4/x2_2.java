// Stand-in for the Mobile Ads request configuration parcel.
package g4;

import a4.p_2;

public class x2_2 {
    public final p_2 configuration;

    public x2_2(p_2 configuration) {
        this.configuration = configuration;
    }
}
