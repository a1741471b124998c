// Stand-in for kotlin.Lazy under the name R8 gave it; hands on to the Kotlin standard library's lazy.
package lazy;

import kotlin.Lazy;

public final class LazyBinding implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyBinding(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
