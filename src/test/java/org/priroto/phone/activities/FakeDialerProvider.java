/*
 * A read-only content provider for tests, registered under both the contacts and the call log
 * authorities, that answers queries from two static lists the tests fill. Call log URIs return
 * every call row. Every other URI returns phone rows, filtered by a starred selection or a
 * phone_lookup path and sorted by name when the order asks for it. A delete empties the call list
 * whatever the URI. The lists are static and shared by every instance, and install() empties them.
 */
package org.priroto.phone.activities;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import contactlist.ContactsSupport;
import org.robolectric.Robolectric;

/**
 * Contacts (phones, contacts, phone lookup) and call log rows for the dialer's queries, registered
 * under the real authorities.
 */
public final class FakeDialerProvider extends ContactsSupport.ReadOnlyProvider {
    /** id, name, number, starred */
    public static final List<Object[]> phones = new ArrayList<>();
    /** number, name, date */
    public static final List<Object[]> calls = new ArrayList<>();

    /**
     * Empties both lists before registering, so rows from an earlier test are gone. Tests must
     * call this before adding rows, as MainActivityTest's setUp does.
     */
    public static void install() {
        phones.clear();
        calls.clear();
        Robolectric.setupContentProvider(FakeDialerProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(FakeDialerProvider.class, CallLog.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // For each call row, NUMBER maps to call[0], CACHED_NAME to call[1] and every other
        // projected column to call[2], the date. Selection and sort order are ignored here.
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            for (Object[] call : calls) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    row.add(CallLog.Calls.NUMBER.equals(column) ? call[0] : CallLog.Calls.CACHED_NAME.equals(column) ? call[1] : call[2]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        // This only checks that the selection mentions the STARRED column; its value and the
        // selection arguments are never read.
        boolean starredOnly = selection != null && selection.contains(ContactsContract.CommonDataKinds.Phone.STARRED);
        // content://com.android.contacts/phone_lookup/<number> matches the rows of that number.
        String lookup = "phone_lookup".equals(uri.getPathSegments().get(0)) ? uri.getLastPathSegment() : null;
        // Works on a copy, so sorting never reorders the shared static list.
        List<Object[]> rows = new ArrayList<>(phones);
        if (sortOrder != null && sortOrder.startsWith(ContactsContract.Contacts.DISPLAY_NAME)) {
            rows.sort(Comparator.comparing(phone -> (String) phone[1]));
        }
        for (Object[] phone : rows) {
            // && binds tighter than ||, so a row is skipped when it is unstarred under a starred
            // query, or when PhoneNumberUtils.compare says it doesn't match the looked-up number.
            if (starredOnly && !Boolean.TRUE.equals(phone[3]) || lookup != null && !PhoneNumberUtils.compare(lookup, (String) phone[2])) {
                continue;
            }
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                // Ids come from phone[0], the number from phone[2] and display_name from phone[1].
                // Starred becomes 1 or 0, type is always TYPE_MOBILE, and any other column gets
                // null.
                row.add(column.equals("_id") || column.equals("contact_id") ? phone[0]
                        : column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) || column.equals("number") ? phone[2]
                        : column.equals("starred") ? (Boolean.TRUE.equals(phone[3]) ? 1 : 0)
                        : column.equals(ContactsContract.CommonDataKinds.Phone.TYPE) || column.equals("type") ? ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        : column.equals("display_name") ? phone[1] : null);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Ignores the URI and selection and reports how many call rows it removed, for example 1
        // after MainActivityTest's setUp.
        int count = calls.size();
        calls.clear();
        return count;
    }
}
