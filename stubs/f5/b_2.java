// Stand-in for the Mobile Ads ObjectWrapper.
package f5;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
