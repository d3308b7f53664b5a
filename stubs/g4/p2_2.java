// Stand-in for the Mobile Ads ad loader client, over its builder's state.
package g4;

public class p2_2 {
    public final q2_2 builder;

    public p2_2(q2_2 builder) {
        this.builder = builder;
    }
}
