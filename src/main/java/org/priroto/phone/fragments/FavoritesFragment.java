/*
 * Runs the ContactsFragment query narrowed to starred rows, with the same column order and name
 * sorting, and calls the tapped entry's number instead of opening the contact.
 */
package org.priroto.phone.fragments;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The starred contacts with a phone number; a tap calls the number.
 */
public final class FavoritesFragment extends MyViewPagerFragment {
    public FavoritesFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Entry> loadEntries() {
        List<Entry> entries = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The selection binds 1 through its argument array, so only rows whose STARRED column is 1
        // come back.
        try (Cursor cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, ContactsContract.CommonDataKinds.Phone.STARRED + " = ?", new String[]{"1"},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(2);
                entries.add(new Entry(String.valueOf(cursor.getString(1)), number, number, cursor.getLong(0)));
            }
        }
        return entries;
    }

    @Override
    protected void onEntryClick(Entry entry) {
        // callNumber places the call straight away, or opens the dialer with the number when
        // calling is not allowed.
        callNumber(entry.number);
    }
}
