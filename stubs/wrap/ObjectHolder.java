// Stand-in for GMS ObjectWrapper (wraps an object for a binder call).
package wrap;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
