// Stand-in for kotlinx.serialization's StringOpsKt escape tables (ESCAPE_MARKERS, ESCAPE_STRINGS).
package app.json;

public final class StringEscapes {
    public static final String[] ESCAPE_STRINGS = new String[93];
    public static final byte[] ESCAPE_MARKERS = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            ESCAPE_STRINGS[c] = String.format("\\u%04x", c);
            ESCAPE_MARKERS[c] = 1;
        }
        String simple = "\"\"\\\\\bb\tt\nn\ff\rr";
        for (int i = 0; i < simple.length(); i += 2) {
            char c = simple.charAt(i);
            ESCAPE_STRINGS[c] = "\\" + simple.charAt(i + 1);
            ESCAPE_MARKERS[c] = (byte) simple.charAt(i + 1);
        }
    }
}
