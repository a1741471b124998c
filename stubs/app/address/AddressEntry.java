// Stand-in for a commons-library contact-source entry (name, and the static search match) under the name R8 gave it.
package app.address;

public class AddressEntry {
    public String name = "";

    /** An entry matches when its name holds the text, case ignored. */
    public static boolean matches(AddressEntry entry, String text) {
        return entry.name.toLowerCase().contains(text.toLowerCase());
    }
}
