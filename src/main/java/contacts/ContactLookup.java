package contacts;

import android.content.Context;

/**
 * Holds the context the in-call service looks callers up with.
 */
public final class ContactLookup {
    public final Context context;

    public ContactLookup(Context context) {
        this.context = context;
    }
}
