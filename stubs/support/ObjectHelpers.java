// Stand-in for the outlined data-class helpers R8 made (hashCode and toString steps).
package support;

public abstract class ObjectHelpers {
    /** One hashCode step: (hash + value's hash) times the multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The last toString step: appends the value and the closing character. */
    public static String appendAndClose(StringBuilder sb, float value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
