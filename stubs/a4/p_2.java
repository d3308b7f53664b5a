// Stand-in for the Mobile Ads RequestConfiguration: -1 leaves a setting unset.
package a4;

public class p_2 {
    public int a = -1;
    public int b = -1;
}
