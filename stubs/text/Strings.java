// Stand-in for Kotlin's string concatenation helper (Intrinsics.stringPlus) under another name.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
