package addressbook;

/**
 * Number of tabs the main screen shows, set on each creation of the main screen.
 */
public final class AddressBook {
    public static int pageCount = 3;

    private AddressBook() {
    }
}
