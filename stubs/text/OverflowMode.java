// Stand-in for a library lookup interface that R8 merged into CallUtils (lookup(key, value)).
package text;

public interface OverflowMode {
    String lookup(String key, String value);
}
