// Stand-in for freemarker.log.Logger (getLogger) under the name R8 gave it: logs nothing.
package e7;

public final class b_2 {
    public static b_2 g(String category) {
        return new b_2();
    }
}
