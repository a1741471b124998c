// Stand-in for AndroidX WindowInsetsCompat.Impl (consumed state).
package viewcompat;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
