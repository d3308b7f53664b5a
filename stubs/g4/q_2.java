// Stand-in for the Mobile Ads client: d.c reads flags.
package g4;

import j5.lk;

public class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(lk flag) {
            return flag.n();
        }
    }
}
