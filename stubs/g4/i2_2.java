// Stand-in for the Mobile Ads start-up callback that the settings manager is given.
package g4;

public class i2_2 {
    public final j2_2 mobileAds;

    public i2_2(j2_2 mobileAds) {
        this.mobileAds = mobileAds;
    }
}
