package app.contacts;

import android.content.Context;

/** Where a screen's contact queries run: the phone's contacts read through its context. */
public final class ContactFetcher {
    public final Context context;

    public ContactFetcher(Context context) {
        this.context = context;
    }
}
