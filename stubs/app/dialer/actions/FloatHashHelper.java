// Stand-in for R8-outlined hashCode steps of Kotlin data classes (float fields) under one name.
package app.dialer.actions;

public final class FloatHashHelper {
    private FloatHashHelper() {
    }

    /** (Float.hashCode(value) + hash) * multiplier */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return combineFloat(value, hash, multiplier);
    }

    /** an outlined data-class toString tail: the last value, the closing char, then the text */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
