/*
 * Pairs a tag with a value, both fixed at construction.
 */
package app.sysid;

public final class TagWithValue {
    public final String tag;
    public final String value;


    public TagWithValue(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
