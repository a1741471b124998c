/*
 * Reads the phone-number rows of the contacts provider sorted by display name, so a contact with
 * two numbers gives two entries; a tap opens the contact's provider view by its contact id rather
 * than calling.
 */
package org.priroto.phone.fragments;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * All contacts with a phone number; a tap opens the contact.
 */
public final class ContactsFragment extends MyViewPagerFragment {
    public ContactsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Entry> loadEntries() {
        List<Entry> entries = new ArrayList<>();
        // Column order here fixes the indexes read below: 0 contact id, 1 name, 2 number.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            // A null cursor from the query ends the loop at once and gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(2);
                // String.valueOf keeps the title non-null, as the search filter lowercases it; the
                // number serves as both second line and number.
                entries.add(new Entry(String.valueOf(cursor.getString(1)), number, number, cursor.getLong(0)));
            }
        }
        return entries;
    }

    @Override
    protected void onEntryClick(Entry entry) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, entry.contactId));
        // NEW_TASK lets the start work whatever kind of context the view holds.
        getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
