// Stand-in for an R8-merged static holder (an outlined string concatenation, among others).
package util;

public final class PreferenceWriter {
    /** Five parts appended in order. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
