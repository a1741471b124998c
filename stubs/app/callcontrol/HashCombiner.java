// Stand-in for R8-outlined data-class hashCode steps (add a field's hash, then multiply).
package app.callcontrol;

public final class HashCombiner {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
