// Stand-in for androidx.lifecycle.Observer under the name R8 gave it (onChanged = a).
package androidx.lifecycle;

public interface C_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
