// Stand-in for the Mobile Ads client factory that the native ad loader builder is made with.
package android.support.v4.media;

public class b_2 {
}
