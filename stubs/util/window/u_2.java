// Stand-in for an unidentified library holder of a shared static map.
package util.window;

import java.util.HashMap;
import java.util.Map;

public final class u_2 {
    public static final Map P = new HashMap();
}
