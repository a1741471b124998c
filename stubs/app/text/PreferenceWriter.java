// Stand-in for R8-outlined StringBuilder steps of Kotlin data-class toString under one name.
package app.text;

public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    public static String end(StringBuilder builder, String a, String b) {
        builder.append(a).append(b);
        return builder.toString();
    }
}
