// Stand-in for the GMS client-telemetry feature holder under the name R8 gave it.
package q4;

import d4.d_2;

public final class b_2 {
    public static final d_2 a = new d_2("CLIENT_TELEMETRY");
    public static final d_2[] b = {a};
}
