// Stand-in for a Mobile Ads flag with its value; a and b choose a background start-up, off here.
package j5;

public class lk {
    public static final lk a = new lk(false);
    public static final lk b = new lk(false);
    private final Object value;

    public lk(Object value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
