// Stand-in for R8-outlined data-class hashCode steps (add a field's hash, then multiply).
package app.dialer.actions;

public final class FloatHashHelper {
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
