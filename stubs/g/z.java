// Stand-in for Lifecycle's MethodCallsLogger: the generated adapter records its calls in d.
package g;

import java.util.HashMap;
import java.util.Map;

public class z {
    public final Map<String, Integer> d = new HashMap<>();
}
