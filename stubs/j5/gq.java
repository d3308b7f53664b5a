// Stand-in for the Mobile Ads mediation adapter creator; the stand-ins mediate nothing.
package j5;

public class gq {
}
