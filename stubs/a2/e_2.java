// Stand-in for the type that the Mobile Ads request builder is made with; callers pass null.
package a2;

public class e_2 {
}
